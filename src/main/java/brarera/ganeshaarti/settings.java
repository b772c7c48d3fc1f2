/*
 * Settings screen that schedules a one-time or daily alarm broadcast, sets a bundled aarti audio
 * as the device ringtone, shows a banner ad, and opens share, rating, store, email and privacy
 * links. onCreate wires every view and restores the alarm hour, minute, enabled state and mode
 * from the "Share" preferences; back and home write them again and return RESULT_OK. The alarm
 * checkbox listener and the time-picker listener share alarmManager and alarmIntent, keyed by
 * request code 19000, so a later schedule or cancel replaces the earlier one. Ringtone setup is a
 * permission chain: request code 1 (storage) leads to checkWriteSettings, code 2 (system write
 * access) leads to setRingtone, and code 3 is the notification permission needed before an alarm
 * is scheduled.
 */
package brarera.ganeshaarti;

import android.Manifest;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.TimePickerDialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetFileDescriptor;
import android.graphics.Color;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.Html;
import android.text.Spannable;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import app.res.AppIds;
import app.res.LayoutIds;
import app.res.StyleIds;
import app.res.StringIds;

/**
 * The fields below are shared between onCreate's listeners and the permission and activity-result
 * callbacks. The view fields are assigned in onCreate, and ringtoneCheckBox is assigned only near
 * its end.
 */
public class settings extends Activity {
	private AdView adView;
	private LinearLayout adContainer;
	/**
	 * Pixel and dp heights for the ad container, filled by getAdSize as one tenth of the screen
	 * height; both stay 0 until loadAd has run.
	 */
	private int adHeight, adHeightDp;	
	private final int mode = 1;
	private AlarmManager alarmManager;
	/**
	 * Last broadcast PendingIntent built for AlarmReceiver with request code 19000; the alarm
	 * checkbox listener reuses it to cancel, or looks one up when it is still null.
	 */
	private PendingIntent alarmIntent;
	/**
	 * The "Share" preferences file opened in onCreate; the alarm hour is stored under "username"
	 * and the minute under "password".
	 */
	private SharedPreferences prefs;
	/**
	 * alarmHour and alarmMinute are 24-hour values from the picker or preferences, with a default
	 * of 06:00; currentHour and currentMinute are a clock snapshot taken when scheduling, and the
	 * remaining values are derived from both pairs.
	 */
	private int alarmHour, alarmMinute, currentHour, currentMinute, remainingHours, remainingMinutes;
	private Boolean oneTimeAlarm, dailyAlarm, alarmEnabled;
	/**
	 * Points to the most recently constructed activity; it is used as a Context for the picker
	 * title view and for the content resolver in setRingtone.
	 */
	private static settings instance;
	private CheckBox alarmCheckBox;
	public static String marketSearchUrl = "market://search?q=pub:\"Sample Apps\"";
	/**
	 * Read from the "new_button_action" extra; 1 opens the name search screen as soon as onCreate
	 * has wired its button.
	 */
	int newButtonAction = 0;
	private RadioGroup alarmRadioGroup; 
	Button rateButton, storeButton, emailButton, moreAppsButton, findNameButton, shareAppButton, updateButton, adsFreeButton, whatsappButton, nameSearchButton;
	private Button setTimeButton;
	private TextView timeText;
	Button ringtoneInfoText, setRingtoneButton;
	CheckBox ringtoneCheckBox;
	TextView tipText, titleText;
	Button privacyButton, homeButton;
	private String appTitle = "Ganesh Aarti";
	NotificationManager notificationManager;
	/**
	 * Read from the "AppStartByAlarm" extra; 1 marks a launch caused by the alarm.
	 */
	int startedByAlarm = 0;
	String versionName = "...";
	String supportEmail = "support@sampleapps.example", emailSubject = "Ganesh Aarti";
	/**
	 * useCounter is copied from the "app_use_counter_string" extra and appended to the support
	 * email subject.
	 */
	int emailSubjectResId = StyleIds.email_subject, useCounter = 0;
	String shareSubject = "Ganesh Aarti-Android App"; 
	String shareHtmlBody = "<p>Hi, Try the best Ganesh Aarti App available on Google Play Store, Follow the below link to install it from Google Play Market..</p>";
	String shareLinkSuffix = "https://play.google.com/store/apps/details?id=brarera.ganeshaarti</a>";
	String detailsUrl = "market://details?id=brarera.ganeshaarti";
	String ringtoneLabel = "Set As Ringtone", folderName = "/sampleapps", ringtoneFileName = "ganeshaarti.mp3";
	/**
	 * Raw resource URI of the audio that setRingtone copies; ringtoneFileName is both the copy's
	 * file name and the title the initial checkbox check compares against.
	 */
	String ringtoneUri = "android.resource://brarera.ganeshaarti/raw/ganeshaarti";
	private FirebaseAnalytics analytics;
    int counter = 0;
	/**
	 * Alarm mode buttons; scheduling reads whichever one is checked, so with neither checked no
	 * alarm is registered.
	 */
	RadioButton oneTimeRadio = null, dailyRadio = null;

	/**
	 * Stores this activity in the static field as soon as the framework constructs it, before
	 * onCreate.
	 */
	public settings() {
		instance = this;
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		  // Handles the three request codes used in this class: 1 for storage, 2 for write
		  // settings (the pre-M runtime path), and 3 for notifications. An empty grantResults
		  // array, as when a request is interrupted, counts as a denial.
		  switch (requestCode) {
			case 1: {
				if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
					// Storage was granted, so the ringtone chain continues with the system write
					// check, which may start another request with code 2.
					checkWriteSettings(this);
				}
				else  {
					ringtoneCheckBox.setChecked(false);
					Toast.makeText(this, "Permission not granted, Ringtone not set", Toast.LENGTH_SHORT).show();
				}
				break;
			}	
			case 2: {
				if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
					setRingtone();
				}
				else {
					ringtoneCheckBox.setChecked(false);
					Toast.makeText(this, "Permission not granted, Ringtone not set", Toast.LENGTH_SHORT).show();
				}
				break;
			}
			case 3: {
				// Nothing is scheduled here; after granting, the user has to tick the alarm box
				// again.
				String message = "Permission not granted";
				if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
					message = "Permission granted, set alarm now";
					}
					Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
				break;
			}
		  }
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Code 2 is the return from the system write-settings screen opened by checkWriteSettings.
		// Access is checked again with canWrite because the result code does not say whether the
		// user allowed it. Any other request code, or access that is still missing, unticks the
		// ringtone box.
		if (requestCode == 2 && Settings.System.canWrite(this)) setRingtone();
		else {
			ringtoneCheckBox.setChecked(false);
			Toast.makeText(this, "Permission not granted, Ringtone not set", Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * Shows the alarm as HH:MM and recomputes the hours left until it, wrapping negatives into the
	 * next day: alarm hour 6 at current hour 14 gives -8 + 24 = 16. Minutes are a plain difference
	 * of the two minute fields.
	 */
	private void updateTimeText() {

	timeText.setText(new StringBuilder()
	.append(padTime(alarmHour)).append(":")
	.append(padTime(alarmMinute)));
	remainingHours = alarmHour - currentHour;
	if (remainingHours < 0) remainingHours += 24;
	remainingMinutes = alarmMinute - currentMinute;
 
	}    
    
	/**
	 * Receives the picked time. With the alarm box ticked it reschedules right away at the new
	 * time; otherwise it only stores and displays the time.
	 */
	private TimePickerDialog.OnTimeSetListener timeSetListener = new TimePickerDialog.OnTimeSetListener() {
		public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
			alarmHour = hourOfDay;
			alarmMinute = minute;
			if (alarmCheckBox.isChecked()) { 
			updateTimeText();
			Toast toast = Toast.makeText(getApplicationContext(), "Alarm Enabled @ "+timeText.getText(), Toast.LENGTH_SHORT);
			toast.setGravity(Gravity.CENTER, 0, -100);
			toast.show();

	 		// Fresh snapshot of the wall clock that the four branches below compare against.
	 		java.util.Calendar cal = java.util.Calendar.getInstance();
			currentHour = cal.get(java.util.Calendar.HOUR_OF_DAY);      
			currentMinute = cal.get(java.util.Calendar.MINUTE);
			updateTimeText();

			java.util.Calendar calendar = java.util.Calendar.getInstance();
			// Exactly one of these four branches applies. A time earlier than now, or equal to the
			// current minute, sets HOUR_OF_DAY above 23, and the lenient Calendar rolls that into
			// tomorrow. At 14:30, an alarm of 06:00 sets hour 30, which becomes 06:00 next day;
			// 14:30 becomes 14:30 tomorrow; 14:45 stays today.
			if (alarmHour - currentHour < 0) 	calendar.set(java.util.Calendar.HOUR_OF_DAY, (alarmHour+24));
    			if ((alarmHour - currentHour == 0) && (alarmMinute - currentMinute <= 0))  calendar.set(java.util.Calendar.HOUR_OF_DAY, (alarmHour+24));
			if ((alarmHour - currentHour == 0) && (alarmMinute - currentMinute > 0))  calendar.set(java.util.Calendar.HOUR_OF_DAY, alarmHour);
			if (alarmHour - currentHour > 0) 	  calendar.set(java.util.Calendar.HOUR_OF_DAY, alarmHour);	
		         														    
			calendar.set(java.util.Calendar.MINUTE, alarmMinute);
		               	// Seconds are zeroed so the alarm fires at the start of the minute;
		               	// milliseconds keep the value getInstance gave.
		               	calendar.set(java.util.Calendar.SECOND, 0);
			Intent intent = new Intent(settings.this, AlarmReceiver.class);
	 		intent.putExtra("alarm_message", "O'Doyle Rules!");
		       	// Request code 19000 with FLAG_UPDATE_CURRENT makes every scheduling reuse one
		       	// PendingIntent, so the cancel below removes any earlier alarm. From API 31 a
		       	// mutability flag is mandatory, hence FLAG_IMMUTABLE on that branch.
		       	if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)   alarmIntent = PendingIntent.getBroadcast(getBaseContext(), 19000,  intent,PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
		     	else 	alarmIntent = PendingIntent.getBroadcast(getBaseContext(), 19000,  intent,PendingIntent.FLAG_UPDATE_CURRENT);
     
			alarmManager = (AlarmManager)getSystemService(ALARM_SERVICE);
			// One-time mode uses set, which fires once; the system may defer its delivery.
			if (oneTimeRadio.isChecked()) {
				if (alarmManager!= null) alarmManager.cancel(alarmIntent);
				alarmManager.set(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), alarmIntent);
			}

			if (dailyRadio.isChecked())  {
				if (alarmManager!= null) 	alarmManager.cancel(alarmIntent);	
				// Daily mode repeats every INTERVAL_DAY from the first trigger time computed
				// above.
				alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), AlarmManager.INTERVAL_DAY, alarmIntent);
			}
						
		}
				
		updateTimeText();
		// With the box unticked, the picked time is only shown and the reset hook runs.
		if (!alarmCheckBox.isChecked())  resetAlarm();	
	}  		  		 	     
	};
        
	/**
	 * Pads to two digits: 7 gives "07", 12 gives "12".
	 */
	private static String padTime(int number) {
		
		if (number >= 10)   return String.valueOf(number);
		else return "0" + String.valueOf(number);
	}
 
	/**
	 * Sends ACTION_SEND with an empty recipient list, so the chosen app asks for a recipient. The
	 * HTML body and the link suffix are joined before Html.fromHtml turns them into styled text.
	 */
	private void shareAppByEmail() {
		Intent appIntent = new Intent(Intent.ACTION_SEND);
		appIntent.setType("text/html");
		appIntent.putExtra(Intent.EXTRA_EMAIL, new String[] {""});     
		appIntent.putExtra(Intent.EXTRA_SUBJECT, shareSubject);
		appIntent.putExtra(Intent.EXTRA_TEXT, Html.fromHtml(shareHtmlBody+shareLinkSuffix));
		startActivity(appIntent);
	}
	
	private void shareWhatsApp() {
		    final PackageManager pm = getPackageManager();
		    try {
			    Intent appIntent = new Intent(Intent.ACTION_SEND);
			    appIntent.setType("text/plain");
			    // getPackageInfo throws NameNotFoundException when the messaging app's package is
			    // absent, which leads to the toast instead of a chooser.
			    PackageInfo info = pm.getPackageInfo("com.whatsapp", PackageManager.GET_META_DATA);
			    //Check if package exists or not. If not then code 
			    //in catch block will be called 
			    appIntent.setPackage("com.whatsapp");
			    appIntent.putExtra(Intent.EXTRA_TEXT, "Hi, Try the best ganesh aarti app available on Google play store, I am loving it and I am sure you will like it too. Install app from                               https://play.google.com/store/apps/details?id=brarera.ganeshaarti");
			    startActivity(Intent.createChooser(appIntent, "Share with"));
			} catch (PackageManager.NameNotFoundException e) {
			    Toast.makeText(this, "WhatsApp not Installed", Toast.LENGTH_SHORT).show();
		    }
	}
				
	/**
	 * Switches the ringer to vibrate; onCreate treats vibrate mode as the ringtone not being set,
	 * so the box reopens unticked.
	 */
	private void setSilentMode()
	{
		AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
		audioManager.setRingerMode(AudioManager.RINGER_MODE_VIBRATE);
	}
	
	/**
	 * The subject is emailSubject followed by manufacturer, model and useCounter in parentheses;
	 * with a counter of 5 it ends in "_5)".
	 */
	private void sendEmail() {
	        Intent emailIntent = new Intent(Intent.ACTION_SEND);
		emailIntent.setType("plain/text");
		emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[] { supportEmail });
		emailIntent.putExtra( android.content.Intent.EXTRA_SUBJECT, emailSubject + " (" + Build.MANUFACTURER + "-" + Build.MODEL + "_" + useCounter + ")");
		startActivity(emailIntent);
	}
    	
	/**
	 * Returns the title of the current default ringtone, or "notfound" when the lookup throws
	 * SecurityException or NullPointerException.
	 */
	private String getRingtoneTitle() {
        	String title = "notfound";
		try {
        		Uri currentRingtone = RingtoneManager.getActualDefaultRingtoneUri(getApplicationContext(), RingtoneManager.TYPE_RINGTONE);
			title = RingtoneManager.getRingtone(this, currentRingtone).getTitle(this);
		} catch (SecurityException e) { }
        	catch (NullPointerException e) { }
        	return title; 
    	}      
  
	/**
	 * Opens the store details page for this package through its market URI.
	 */
	private void openRateApp() {
	        startActivity(new Intent(Intent.ACTION_VIEW, 
			                         Uri.parse(detailsUrl)));
    	}
	
	/**
	 * On API 33 and later, notifications need a runtime grant. A missing grant starts request code
	 * 3 and returns false, so the caller unticks the box and cancels instead of scheduling. Older
	 * versions always return true.
	 */
	public boolean checkNotificationPermission() {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
			if (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
				ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.POST_NOTIFICATIONS}, 3);
				Toast.makeText(this, "Please grant notification permission", Toast.LENGTH_SHORT).show();
				return false;
			}
			return true;
		}
		return true;
	}

	/**
	 * Opens the store search for the publisher, the same target as openMoreApps and handleAdsFree.
	 */
	private void openStore() {
		startActivity(new Intent(Intent.ACTION_VIEW, 
		Uri.parse(marketSearchUrl)));
	}

	private void openMoreApps() {
		startActivity(new Intent(Intent.ACTION_VIEW, 
		Uri.parse(marketSearchUrl)));
	}

	/**
	 * Starts the findramnaam screen and then logs a "Find_Name_started" analytics event.
	 */
	public void openFindName() {
		startActivity(new Intent(this, findramnaam.class));    
        
		Bundle extras = new Bundle();
		extras.putString("Find_Name_started", "Find_Name_started");
		analytics.logEvent("Find_Name_started", extras);
	}


 

	private void openGooglePlayPage() {
		startActivity(new Intent(Intent.ACTION_VIEW, 
		Uri.parse(detailsUrl)));
	}

	 private void openAppDetails() {
        	startActivity(new Intent(Intent.ACTION_VIEW, 
			                             Uri.parse(detailsUrl)));
    	 	}

	/**
	 * Opens the privacy policy page in whatever app handles the web URI.
	 */
	private void openPrivacyPolicy() {
		startActivity(new Intent(Intent.ACTION_VIEW, 
		Uri.parse("https://sampleapps.example/privacy-policy/")));	
	}

 	private void resetAlarm()  {
	}

	void showRingtoneSet() {
		Toast toast = Toast.makeText(this, appTitle + " set as Ringtone", Toast.LENGTH_SHORT);
		toast.setGravity(Gravity.CENTER, 0, -150);
		toast.show();
	}

	void showSettingRingtone() {
		Toast toast = Toast.makeText(this, "Please wait, Setting Ringtone", Toast.LENGTH_SHORT);
		toast.setGravity(Gravity.CENTER, 0, -150);
		toast.show();
	}

 	private void showDoNotDisturbWarning() {
		Toast.makeText(this, "Turn off Do Not Disturb Mode to change Ringtone", Toast.LENGTH_LONG).show();
	}

    	// Method to request storage permission at a time of app use 
	private void requestStoragePermission() {
		// When the grant is missing, the box is unticked while the dialog is up, and a grant
		// continues through onRequestPermissionsResult code 1. With storage already granted, the
		// chain moves straight to the write-settings check.
		if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {	
			requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
			ringtoneCheckBox.setChecked(false);
		}
		else checkWriteSettings(this);
	}

    	/**
    	 * Last gate before setRingtone. From API 23, WRITE_SETTINGS is a special permission
    	 * granted on a system screen, so it is checked with canWrite. When it is missing, that
    	 * screen is opened for this package with request code 2 and the flow resumes in
    	 * onActivityResult. Below 23, it goes through the runtime request path, answered in
    	 * onRequestPermissionsResult code 2.
    	 */
    	public void checkWriteSettings(Activity activity) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			if (Settings.System.canWrite(activity))   setRingtone();
		        else {	
		              Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
			      intent.setData(Uri.parse("package:" + activity.getPackageName()));
			      activity.startActivityForResult(intent, 2);	
			}
         	}
        	else {
			if (ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_SETTINGS) != PackageManager.PERMISSION_GRANTED) {
				ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.WRITE_SETTINGS}, 2); 
		        }
			else   setRingtone();
	    	}
	}

    	@Override
	public void onBackPressed() {
		// Saves the alarm state with a synchronous commit before finishing, so the next onCreate
		// restore reads these values; the home button repeats the same writes.
		SharedPreferences.Editor editor = prefs.edit();
		
		editor.putInt("username", alarmHour);
		editor.putInt("password", alarmMinute);
		editor.putBoolean("alarmstate", alarmCheckBox.isChecked());
		editor.putBoolean("Ringtonestatus", ringtoneCheckBox.isChecked());
		editor.putBoolean("alarmonetime_1", (oneTimeRadio.isChecked()));
		editor.putBoolean("alarmdaily_1", (dailyRadio.isChecked()));  
		editor.commit();
		remainingHours = alarmHour - currentHour;
		if (remainingHours <= 0) {remainingHours += 24;}
		remainingMinutes = alarmMinute - currentMinute;
       		Intent returnIntent = new Intent();
		// Returns RESULT_OK with "key4" set to true to the activity that started this one for a
		// result.
		returnIntent.putExtra("key4", true);
		setResult(Activity.RESULT_OK, returnIntent);
		
		finish();
	}    
 
    	/** Called when the activity is first created. */
        @Override
        public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);		
		setContentView(LayoutIds.settings);		
		// Starts ad SDK initialization with an empty completion callback; the banner request below
		// does not wait for it.
		MobileAds.initialize(this, new OnInitializationCompleteListener() {
	      		@Override
	      		public void onInitializationComplete(InitializationStatus initializationStatus) {
	      		}
	        });
        
		adContainer = (LinearLayout) findViewById(AppIds.banner);
 		adView = new AdView(this);
 		adView.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
		adContainer.addView(adView);
		adContainer.setGravity(Gravity.CENTER_VERTICAL);
		// loadAd runs getAdSize, which fills adHeight, so it has to come before the container
		// height is set below; otherwise the height would be 0.
		loadAd();
		LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)adContainer.getLayoutParams();
		params.height= adHeight;	
		analytics = FirebaseAnalytics.getInstance(this);
		titleText = (TextView) findViewById(AppIds.title_bar);
		timeText = (TextView) findViewById(AppIds.current_time);
		setTimeButton = (Button) findViewById(AppIds.set_time);
		alarmCheckBox = (CheckBox) findViewById(AppIds.alarm_status);
		setRingtoneButton = (Button) findViewById(AppIds.set_ringtone);
		ringtoneInfoText = (Button) findViewById(AppIds.ringtone_info);
		
		tipText = (TextView) findViewById(AppIds.tip);
		setTimeButton.setOnClickListener(new  View.OnClickListener() {
			@Override
		    	public void onClick(View v) {
				// The picker is built at 12:00 in 12-hour display and then moved to the stored
				// alarm time; the listener still receives 24-hour values.
				TimePickerDialog timePicker = new TimePickerDialog(settings.this, timeSetListener, 12, 0, false);
				timePicker.updateTime(alarmHour, alarmMinute);
				
				DialogInterface.OnShowListener onShowListener = new DialogInterface.OnShowListener() {
					@Override
				    	public void onShow(DialogInterface dialog) {
						// Minimum width 1 lets both dialog buttons shrink to their text. The
						// buttons exist only once the dialog is shown, hence the show listener.
						timePicker.getButton(DialogInterface.BUTTON_NEGATIVE).setMinWidth(1);
							timePicker.getButton(DialogInterface.BUTTON_POSITIVE).setMinWidth(1);
				    	}
				};
				timePicker.setOnShowListener(onShowListener);	
				// The custom title is a centered white-on-black TextView created on the static
				// instance.
				TextView title = new TextView(instance);
				title.setText("Set Alarm Time");
				title.setBackgroundColor(Color.BLACK);
				title.setPadding(10,20,10,20);
				title.setGravity(Gravity.CENTER);
				title.setTextColor(Color.WHITE);
				title.setTextSize(25);
				timePicker.setCustomTitle(title);
				timePicker.show();
			}
		});
		
        // Launch extras are read before the preferences, so the startedByAlarm check below can
        // override the restored state. A missing bundle or a missing key leaves each value at 0.
        Bundle extras1 = getIntent().getExtras();  
		        
        if (extras1 != null)  {
		        startedByAlarm = extras1.getInt("AppStartByAlarm", 0);
		        useCounter = extras1.getInt("app_use_counter_string", 0);
			newButtonAction = extras1.getInt("new_button_action", 0);
		} 
        alarmRadioGroup = (RadioGroup) findViewById(AppIds.alarm_radio_group);
        // Radio clicks only log analytics; the chosen mode is read when scheduling.
        View.OnClickListener oneTimeListener = new View.OnClickListener() {
        	public void onClick(View v) {
        		Bundle extras = new Bundle();
			extras.putString("Alarm_onetime", "Alarm_onetime");
			analytics.logEvent("Alarm_onetime", extras);
            	}
        };
    	
        View.OnClickListener dailyListener = new View.OnClickListener() {
        	public void onClick(View v) {
        		Bundle extras = new Bundle();
			extras.putString("Alarm_repeatdaily", "Alarm_repeatdaily");
			analytics.logEvent("Alarm_repeatdaily", extras);
            	}
        };
        
        oneTimeRadio = (RadioButton) findViewById(AppIds.alarm_onetime);
        oneTimeRadio.setOnClickListener(oneTimeListener);
        
        dailyRadio = (RadioButton) findViewById(AppIds.alarm_daily);
        dailyRadio.setOnClickListener(dailyListener); 
     
        // clicking alarm checkbox to set alarm
        alarmCheckBox.setOnClickListener(new View.OnClickListener() {
        	
        	@Override
        	public void onClick(View v) {
			// Unticking, or a missing notification permission on API 33 and later, cancels the
			// alarm. When alarmIntent is null, as in a fresh activity, FLAG_NO_CREATE looks up the
			// existing 19000 PendingIntent without creating one. Intent matching ignores extras,
			// so one scheduled with the message extra is still found. The lookup returns null when
			// nothing is scheduled, and then nothing is cancelled.
			if (checkNotificationPermission() == false || alarmCheckBox.isChecked() == false ) { 	
				alarmCheckBox.setChecked(false);		
				alarmManager = (AlarmManager)getSystemService(ALARM_SERVICE);
				if (alarmIntent == null) alarmIntent = PendingIntent.getBroadcast(getBaseContext(), 19000, new Intent(settings.this, AlarmReceiver.class),
						Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_NO_CREATE | PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_NO_CREATE);
			        if (alarmIntent != null) {
					alarmManager.cancel(alarmIntent);
					// Cancelling the PendingIntent itself as well makes later FLAG_NO_CREATE
					// lookups return null.
					alarmIntent.cancel();
				}
				return;
			}

			Bundle extras = new Bundle();
			extras.putString("Alarm_set", "Alarm_set");
			analytics.logEvent("Alarm_set", extras);

			updateTimeText();
			Toast toast = Toast.makeText(getApplicationContext(), "Alarm Enabled @ "+timeText.getText(), Toast.LENGTH_SHORT);
			toast.setGravity(Gravity.CENTER, 0, -100);
			toast.show();
                    
			// Same scheduling as in timeSetListener, using the time already held in alarmHour and
			// alarmMinute.
			java.util.Calendar cal = java.util.Calendar.getInstance();
			currentHour = cal.get(java.util.Calendar.HOUR_OF_DAY);
    			currentMinute = cal.get(java.util.Calendar.MINUTE);
			
			updateTimeText();
			java.util.Calendar calendar = java.util.Calendar.getInstance();
						
   			if (alarmHour - currentHour < 0) 	calendar.set(java.util.Calendar.HOUR_OF_DAY, (alarmHour+24));
    			if ((alarmHour - currentHour == 0) && (alarmMinute - currentMinute <= 0))  calendar.set(java.util.Calendar.HOUR_OF_DAY, (alarmHour+24));
			if ((alarmHour - currentHour == 0) && (alarmMinute - currentMinute > 0))  calendar.set(java.util.Calendar.HOUR_OF_DAY, alarmHour);
   			if (alarmHour - currentHour > 0) 	calendar.set(java.util.Calendar.HOUR_OF_DAY, alarmHour);
			
    			calendar.set(java.util.Calendar.MINUTE, alarmMinute);
			calendar.set(java.util.Calendar.SECOND, 0);
     			Intent intent = new Intent(settings.this, AlarmReceiver.class);
			intent.putExtra("alarm_message", "O'Doyle Rules!");
    
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)   {
				alarmIntent = PendingIntent.getBroadcast(getBaseContext(), 19000,  intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
			}
     
     			else  	alarmIntent = PendingIntent.getBroadcast(getBaseContext(), 19000,  intent,PendingIntent.FLAG_UPDATE_CURRENT);
			alarmManager = (AlarmManager)getSystemService(ALARM_SERVICE);

			if (oneTimeRadio.isChecked()) {
				if (alarmManager != null) {
					alarmManager.cancel(alarmIntent);
				}
				alarmManager.set(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), alarmIntent);
			}

			if (dailyRadio.isChecked()) {
				if (alarmManager != null) {
					alarmManager.cancel(alarmIntent);
				}
				alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), AlarmManager.INTERVAL_DAY, alarmIntent);
			}
        	}  
		});

		java.util.Calendar cal = java.util.Calendar.getInstance();
		// Restores the state with defaults of 06:00, alarm off and one-time mode.
		prefs = getSharedPreferences ("Share", Context.MODE_PRIVATE);
		alarmHour = prefs.getInt("username", 6);
		alarmMinute = prefs.getInt("password", 0);	
		alarmEnabled = prefs.getBoolean("alarmstate", false);
		oneTimeAlarm = prefs.getBoolean("alarmonetime_1", true);
		dailyAlarm = prefs.getBoolean("alarmdaily_1", false);	
		
		oneTimeRadio.setChecked(oneTimeAlarm);
		dailyRadio.setChecked(dailyAlarm);	
		alarmCheckBox.setChecked(alarmEnabled);
        	
		// A launch by the alarm in one-time mode shows the alarm as off, since an alarm registered
		// with set does not fire again.
		if (startedByAlarm == 1 && oneTimeRadio.isChecked()) alarmCheckBox.setChecked(false);

		updateTimeText();
        	
		// Returns to previous screen

		homeButton = (Button) findViewById(AppIds.home);
				// Performs the same save and result as back, but also starts MainActivity before
				// finishing.
				homeButton.setOnClickListener(new View.OnClickListener() {
					public void onClick(View v) {
					Intent intent = new Intent(settings.this, MainActivity.class);
					startActivity(intent);
		        	
					SharedPreferences.Editor editor = prefs.edit();
					editor.putInt("username", alarmHour);          
					editor.putInt("password", alarmMinute);

					editor.putBoolean("alarmstate", alarmCheckBox.isChecked());
					editor.putBoolean("Ringtonestatus", ringtoneCheckBox.isChecked());
					editor.putBoolean("alarmonetime_1", (oneTimeRadio.isChecked()));
					editor.putBoolean("alarmdaily_1", (dailyRadio.isChecked()));   
					editor.commit();       
					remainingHours = alarmHour - currentHour;
					if (alarmHour - currentHour > 0 ) remainingHours = alarmHour - currentHour;
					else remainingHours = alarmHour + 24 - currentHour;
					remainingMinutes = alarmMinute - currentMinute;

					Intent returnIntent = new Intent();
					returnIntent.putExtra("key4", true); 
					setResult(Activity.RESULT_OK, returnIntent);
					finish();
				}
			});
      
        		nameSearchButton = (Button) findViewById(AppIds.name_search);
        		nameSearchButton.setOnClickListener(new View.OnClickListener() {
        			public void onClick(View v) {    		  
				openFindName();	
			}    
		});
		
        		// Has to follow setOnClickListener; performClick on a button without a listener
        		// does nothing.
        		if (newButtonAction == 1 ) 	nameSearchButton.performClick();

			privacyButton = (Button) findViewById(AppIds.privacy_qa);
			privacyButton.setOnClickListener(new View.OnClickListener() {
		        public void onClick(View v) {
	        		openPrivacyPolicy();
			}
        	});

    		rateButton = (Button) findViewById(AppIds.rate_app);
	    	rateButton.setOnClickListener(new View.OnClickListener() {
        			public void onClick(View v) {
            			openRateApp();
			}
		});

    		storeButton = (Button) findViewById(AppIds.store_app);
		storeButton.setOnClickListener(new View.OnClickListener() {
      		public void onClick(View v) {
            	openStore();
         	}		  
    		});
    	
		emailButton = (Button) findViewById(AppIds.email_button);
		emailButton.setOnClickListener(new View.OnClickListener() {
      		public void onClick(View v) {
            	sendEmail();
       }	   
    		});  
    	
		moreAppsButton = (Button) findViewById(AppIds.more_apps);
		moreAppsButton.setOnClickListener(new View.OnClickListener() {
      		public void onClick(View v) {
            	openMoreApps();
        	}		  
    		});
    	
		// This button opens the store details page; the name search screen is reached through
		// nameSearchButton.
		findNameButton = (Button) findViewById(AppIds.find_name_app);
		findNameButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
            	openGooglePlayPage();
        	}		  
    		});

		shareAppButton = (Button) findViewById(AppIds.share_app);
		shareAppButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
            			shareAppByEmail();
        	}
    		});


		// The view with id info is the share-to-messaging-app button; the analytics event is
		// logged whether or not that app is installed.
		whatsappButton = (Button) findViewById(AppIds.info);
		whatsappButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
            			shareWhatsApp();	
				
				Bundle extras = new Bundle();
				extras.putString("Whatsapp_settings", "Whatsapp_settings");
				analytics.logEvent("Whatsapp_settings", extras);	
        		}
	    	});
    	
		updateButton = (Button) findViewById(AppIds.update_app);
		updateButton.setOnClickListener(new View.OnClickListener() {
        		public void onClick(View v) {
            			openAppDetails();
        		}
	    	});
    	
		adsFreeButton = (Button) findViewById(AppIds.ads_free_button);
		adsFreeButton.setOnClickListener(new View.OnClickListener() {
        		public void onClick(View v) {
            			handleAdsFree();
			}
    		});	
    	
    		ringtoneCheckBox = (CheckBox) findViewById(AppIds.ringtone_status);
    	
    	// Check if ringtone is already set or not
    		AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
		// The box starts ticked only when the default ringtone's title equals ringtoneFileName and
		// the ringer is not on vibrate; "notfound" from a failed lookup never matches.
		if (getRingtoneTitle().equals(ringtoneFileName) && audioManager.getRingerMode() != AudioManager.RINGER_MODE_VIBRATE)  { 
			ringtoneCheckBox.setChecked(true);
		}
		else ringtoneCheckBox.setChecked(false);
    	     	    	
		notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
	 
		ringtoneCheckBox.setOnClickListener(new View.OnClickListener() {
          public void onClick(View v) {
             	// Ticking walks the permission chain. Below API 23 it goes straight to
             	// checkWriteSettings. From 23 it proceeds only when Do Not Disturb is off
             	// (INTERRUPTION_FILTER_ALL), and API 23 to 28 first ask for storage because the
             	// copy goes to shared external storage. With Do Not Disturb on, the box is
             	// reverted.
             	if (ringtoneCheckBox.isChecked()) {
				showSettingRingtone();

				if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
					checkWriteSettings(settings.this);	
					return;
				}
				if (notificationManager.getCurrentInterruptionFilter() == NotificationManager.INTERRUPTION_FILTER_ALL) {
					if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
						requestStoragePermission();	
						return;
					}
					checkWriteSettings(settings.this);
					return;	
				}
				showDoNotDisturbWarning();
				ringtoneCheckBox.setChecked(false);		
			}	
			else {
				// Unticking switches to vibrate, again only when Do Not Disturb is off; otherwise
				// the box is ticked again.
				if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
					setSilentMode();
					return;		
				}
                          	if (notificationManager.getCurrentInterruptionFilter() == NotificationManager.INTERRUPTION_FILTER_ALL) setSilentMode();
                           	else  {
					showDoNotDisturbWarning();
					ringtoneCheckBox.setChecked(true);
				}
			}
          }
	});
    	
		ringtoneInfoText.setText("Ringtone :\n\nSet the aarti as ringtone.\n(System may take little longer time to set ringtone)", TextView.BufferType.SPANNABLE);
	         
		// Span offsets are counted against the literal text: 0 to 10 is "Ringtone :" in bold, and
		// 10 to 94 is the smaller black body. The text ends at index 91, so the 12 appended spaces
		// keep index 94 inside it; setSpan throws if an end passes the text length. Changing the
		// wording means recounting.
		ringtoneInfoText.append("            ");
		Spannable sb1 = (Spannable)ringtoneInfoText.getText();
		int start1 = 10;  
		int end1 = 94;
		sb1.setSpan(new RelativeSizeSpan(0.8f),start1, end1,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		sb1.setSpan(new ForegroundColorSpan(Color.BLACK),start1 ,end1,0);
		sb1.setSpan(new StyleSpan(Typeface.BOLD), 0,10 ,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
         
		adsFreeButton.setText("Ads free :\n\nGet the ads free/ donate version of this app on Google play to motivate the developer team", TextView.BufferType.SPANNABLE);
		 
		// Same scheme: "Ads free :" plus the blank line is 0 to 12, and the 102-character text is
		// padded to 121 so that end 115 fits.
		adsFreeButton.append("                   ");
		Spannable sb4 = (Spannable)adsFreeButton.getText();
		int start4 = 12;  
		int end4 = 115;
		sb4.setSpan(new RelativeSizeSpan(0.8f),start4,end4,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		sb4.setSpan(new ForegroundColorSpan(Color.BLACK),start4,end4,0);
		sb4.setSpan(new StyleSpan(Typeface.BOLD), 0,12,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

		// If the package lookup throws, versionName keeps "...".
		try {
	        	versionName = getPackageManager().getPackageInfo(getPackageName(),0).versionName;
		    	}
			catch (PackageManager.NameNotFoundException e1) {
			    e1.printStackTrace();
			}
    	
		updateButton.setText("Check for update :    installed ver.- "+	 versionName +
	        	"\n\nCheck for update on Google play & get the latest version.  ", TextView.BufferType.SPANNABLE);	         
	        	updateButton.append("                   ");
			Spannable sb5 = (Spannable)updateButton.getText();
			// 0 to 18 covers "Check for update :". The unpadded text is 99 characters plus the
			// version name length, so end 99 always fits, but the black range stops earlier in the
			// body as the version name grows.
			int start5 = 18; 
			int end5 = 99;
			sb5.setSpan(new RelativeSizeSpan(0.8f),start5,end5,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			sb5.setSpan(new ForegroundColorSpan(Color.BLACK),start5,end5,0);
			sb5.setSpan(new StyleSpan(Typeface.BOLD), 0,18,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    } 	
    	
	/**
	 * Final step of the ringtone chain. It forces the ringer to normal, copies the raw audio into
	 * Download/sampleapps under external storage, and then makes the copy the default ringtone.
	 * The outcome is reported through the ringtone box and toasts.
	 */
	private void setRingtone() {
    	 	
		Bundle extras = new Bundle();
		extras.putString("Ringtone_set", "Ringtone_set");
		analytics.logEvent("Ringtone_set", extras);
    	
		AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
		audioManager.setRingerMode(AudioManager.RINGER_MODE_NORMAL);
    		File sdCard = Environment.getExternalStorageDirectory();
	   	File file = new File(sdCard + "/Download" + "/sampleapps", ringtoneFileName);

    	 	// Creates the folder and an empty file first; the copy below overwrites the file in
    	 	// either case.
    	 	if(!file.getParentFile().exists())  file.getParentFile().mkdirs();
    	 	if(!file.exists()) {
	    			try {	      			
			       	file.createNewFile();
		       }
		       catch (IOException e1) {
			       e1.printStackTrace();
		       }
	     	}
    	 	Uri uri = Uri.parse(ringtoneUri);
		ContentResolver cr = instance.getContentResolver();
		AssetFileDescriptor fd = null;
	   	try {
	      		// Opens the bundled raw audio through its android.resource URI using the content
	      		// resolver.
	      		fd = cr.openAssetFileDescriptor(uri, "r");	
	    	} 
		catch (FileNotFoundException e) { }
	    	   
		// Copies in 1024-byte chunks until read returns -1, and try-with-resources closes both
		// streams. An IOException unticks the box and returns before any ringtone change.
		try (FileInputStream fis = fd.createInputStream();
			FileOutputStream fos = new FileOutputStream(file)) {
	      		byte[] readData = new byte[1024];
	      		int i = fis.read(readData);
	   		while (i != -1) {
		   		fos.write(readData, 0, i);
		   		i = fis.read(readData);
		   	}
		
	      		fos.close();	
			} 
			catch (IOException e) {
	       		e.printStackTrace();
				ringtoneCheckBox.setChecked(false);
				Toast.makeText(this, "Ringtone feature is not working, Please grant permissions", Toast.LENGTH_SHORT).show();
				return;
			}
    		 
		// These MediaStore values are used only by the pre-Q insert below.
		ContentValues values = new ContentValues();
	 	values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mpeg");
	 	values.put(MediaStore.MediaColumns.SIZE, file.length());
	 	values.put(MediaStore.MediaColumns.ARTIST, getString(StringIds.app_name));	
	 	values.put(MediaStore.MediaColumns.TITLE, getString(StringIds.app_name));		          	
	 	values.put(MediaStore.Audio.Media.IS_RINGTONE, true);	      	
	 	values.put(MediaStore.Audio.Media.IS_NOTIFICATION, false);	
	 	values.put(MediaStore.Audio.Media.IS_ALARM, false);	
	 	values.put(MediaStore.Audio.Media.IS_MUSIC, false);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
			// From API 29 the file is exposed through FileProvider. The authority is the package
			// name plus ".my.package.name.provider" and has to match a provider declared for this
			// package, or getUriForFile throws.
			Uri newUri = FileProvider.getUriForFile(this, getPackageName() + ".my.package.name.provider", file);
			RingtoneManager.setActualDefaultRingtoneUri(getBaseContext(), RingtoneManager.TYPE_RINGTONE, newUri);  
			ringtoneCheckBox.setChecked(true);
			showRingtoneSet();	
		}     	 	
    	 	else {
	    			try   {  
        	     values.put(MediaStore.MediaColumns.DATA, file.getAbsolutePath());
		    Uri contentUri = MediaStore.Audio.Media.getContentUriForPath(file.getAbsolutePath());
		    // Removes any existing media row for the same path before inserting, so repeated runs
		    // do not leave two entries for the file.
		    getContentResolver().delete(contentUri, MediaStore.MediaColumns.DATA+"=\""+ file.getAbsolutePath() + "\"",null);
		    Uri newUri = cr.insert(contentUri, values);
		
		    // insert returns the content URI of the new row, which becomes the default ringtone.
		    RingtoneManager.setActualDefaultRingtoneUri(getBaseContext(), RingtoneManager.TYPE_RINGTONE, newUri);  
			ringtoneCheckBox.setChecked(true);
			showRingtoneSet();
	    	}
	    	catch(Throwable th) { 	  		
		    Toast.makeText(this, "Ringtone feature is not working, Please grant permissions", Toast.LENGTH_SHORT).show();
		    Bundle extras1 = new Bundle();
		    extras1.putString("Ringtone_error", "Ringtone_error");
		    analytics.logEvent("Ringtone_error", extras1);	               
	     	}
	}
    }

	/**
	 * Opens the publisher search in the store.
	 */
	private void handleAdsFree() {
		startActivity(new Intent(Intent.ACTION_VIEW, 
		Uri.parse(marketSearchUrl)));
	}

	/**
	 * Returns an anchored adaptive banner sized to the screen width in dp. It also sets adHeight
	 * and adHeightDp to one tenth of the screen height. A screen 1080 px wide at density 2.75
	 * gives 392 dp, and 2400 px tall gives adHeight 240.
	 */
	private AdSize getAdSize() {
 		
		Display display = getWindowManager().getDefaultDisplay();
       	DisplayMetrics outMetrics = new DisplayMetrics();
 		display.getMetrics(outMetrics);
		float widthPixels = outMetrics.widthPixels;
		float density = outMetrics.density;
		float heightPixels = outMetrics.heightPixels;
		adHeight  = (int) (adHeightRatio * heightPixels);
 		int heightDp = (int) (heightPixels / density);       	
 		adHeightDp = (int) (adHeightRatio * heightDp);
 		int adWidthDp =  (int) (widthPixels  / density);
 		return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidthDp);		
	}

	/**
	 * Share of the screen height used for the ad container. It is set when the object is
	 * constructed, so it is ready before onCreate calls getAdSize.
	 */
	private float adHeightRatio = 0.1f;

	// Request for an ad from the Google mobile ads and load into adview	
        private void loadAd() {		
             	// The size is set before loadAd, because the AdView needs an ad size before it can
             	// load.
             	AdRequest adRequest = new AdRequest.Builder()	
			.build();
       		
       		AdSize adSize = getAdSize();		
       		adView.setAdSize(adSize);
             	adView.loadAd(adRequest);
       }

	/**
	 * Resume, pause and destroy are forwarded to the AdView so its work starts, stops and is
	 * released together with the activity.
	 */
	@Override
	public void onResume() {
		super.onResume();
		adView.resume();
	}

	@Override
	protected void onPause() {
		adView.pause();
		super.onPause();
	}

	@Override
	protected void onDestroy() {
		adView.destroy();
		super.onDestroy();
	}

	@Override
	    public void onStart() {
        	super.onStart();
    	}

    	@Override
	public void onStop() {
   		super.onStop();
 	}
}
