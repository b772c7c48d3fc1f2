/*
 * Shows a 2x2 grid of four images chosen by the day of the month and lets the user open one
 * full-size, save it, or share it, with banner and interstitial ads and Firebase Analytics events
 * around it. onCreate wires the views and ads, then starts a chain that downloads the four images
 * from Firebase Storage one after another (1→2→3→4). Each step sets its bitmap and "loaded" flag
 * before starting the next step. The grid buttons read those flags and copy the matching bitmap
 * and index into selectedBitmap/selectedIndex. The save and share actions then write
 * selectedBitmap to external storage and hand the file to other apps.
 */
package brarera.ganeshaarti;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.GridLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.storage.FileDownloadTask;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;

import java.io.File;
import java.io.IOException;
import java.util.Calendar;

import app.res.AdLimiter;
import app.res.AnimRes;
import app.res.AppIds;
import app.res.DrawableRes;
import app.ImageSaver;
import app.res.LayoutIds;

public class dailyimage extends Activity {
	TextView labelTop,labelBottom;
	ImageButton imageButton1,imageButton2,imageButton3,imageButton4;
	/**
	 * Single full-width view that replaces the grid when one image is opened;
	 * showSelectedImageView and showGridView toggle between the two.
	 */
	ImageButton selectedImageView;
	Button backToGridButton,shareButton, homeButton;
	Bitmap bitmap1,bitmap2,bitmap3,bitmap4;
	/**
	 * Field initialisers run before onCreate, so bitmap1 is still null here and selectedBitmap
	 * starts as null; it only gets a value from a grid click or the back-to-grid button.
	 */
	Bitmap selectedBitmap=bitmap1;
	TextView loadingText1,loadingText2,loadingText3,loadingText4;
	String dayOfMonth;
	GridLayout gridLayout;
	/**
	 * Image number 1 to 4 of the current selection, used as the last part of the saved file name.
	 */
	int selectedIndex = 1;
	LinearLayout saveLayout, whatsAppLayout,shareLayout;
	/**
	 * Each imageNLoaded flag is set on both download success and failure, so a click only shows
	 * the loading toast while that download is still pending. storagePermissionGranted is never
	 * reset to false once set.
	 */
	Boolean image1Loaded = false, image2Loaded = false, image3Loaded = false, image4Loaded = false, storagePermissionGranted = false;
	private LinearLayout adContainer;
	private InterstitialAd interstitialAd;
	AdLimiter adLimiter;
	private AdView adView;
	/**
	 * Fraction of the screen height given to the banner container; getAdSize turns it into
	 * adHeightPixels.
	 */
	private float adHeightRatio = 0.1f;
	Animation clickAnimation;
	
	private FirebaseAnalytics analytics;
	
@Override
	public void onBackPressed()
	{
		// Goes back to MainActivity, reusing an existing instance instead of stacking a new one.
		// It does not call super. The interstitial (if allowed) is shown before finish() closes
		// this screen.
		startActivity(new Intent(this, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
		showInterstitialAd();
		finish();
	}

@Override
public void onCreate(Bundle savedInstanceState) {
	
	super.onCreate(savedInstanceState);
	
	// Lets this screen show over the lock screen, wakes the display, and keeps it on while the
	// activity is visible.
	getWindow().addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
	getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
	// requestWindowFeature must come before setContentView, or the framework throws.
	requestWindowFeature(Window.FEATURE_NO_TITLE);
	
		
		setContentView(LayoutIds.daily_image);
		adLimiter = new AdLimiter();
		
		// The completion callback is empty, so ad loading below does not wait for initialisation
		// to finish.
		MobileAds.initialize(this, new OnInitializationCompleteListener() {
			@Override
			public void onInitializationComplete(InitializationStatus initializationStatus) {}
		});
		// Create the banner ad view.
		adContainer = (LinearLayout) findViewById(AppIds.ad_container);
		
		// Create an ad view.

		adView = new AdView(this);

		adView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");

		adContainer.addView(adView);
		adContainer.setGravity(Gravity.CENTER_VERTICAL);
		// loadBannerAd calls getAdSize, which fills adHeightPixels, so it must run before the
		// container height is read below; otherwise the height would still be 0.
		loadBannerAd();
		
		// set the ad container block size
		
		android.widget.RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) adContainer.getLayoutParams();
		params.height = adHeightPixels;
		// Loaded only here, once per activity; showInterstitialAd later depends on this having
		// completed.
		loadInterstitialAd();
		
		analytics=FirebaseAnalytics.getInstance(this);
		Bundle eventParams = new Bundle();
		eventParams.putString("Daily_image_activity", "Daily_image_activity");
		analytics.logEvent("Daily_image_activity", eventParams);
		
		// Only warns; the downloads below are started anyway and fall back to bundled images if
		// they fail.
		if (!isNetworkConnected()){
			Toast.makeText(dailyimage.this, "Check Internet Connection", Toast.LENGTH_SHORT).show();
		}
		
		clickAnimation = AnimationUtils.loadAnimation(this, AnimRes.button_click);
		
		gridLayout = (GridLayout) findViewById(AppIds.image_grid);
		imageButton1 = (ImageButton) findViewById(AppIds.image_button_1);
		imageButton2 = (ImageButton) findViewById(AppIds.image_button_2);
		imageButton3 = (ImageButton) findViewById(AppIds.image_button_3);
		imageButton4 = (ImageButton) findViewById(AppIds.image_button_4);
		backToGridButton = (Button) findViewById(AppIds.back_to_grid_button);
		loadingText1 = (TextView) findViewById(AppIds.loading_text_1);
		loadingText2 = (TextView) findViewById(AppIds.loading_text_2);
		loadingText3 = (TextView) findViewById(AppIds.loading_text_3);
		loadingText4 = (TextView) findViewById(AppIds.loading_text_4);
		homeButton=(Button)findViewById(AppIds.home_button);

		// Starts in grid mode: the back button and the large view are hidden until an image is
		// chosen.
		backToGridButton.setVisibility(View.INVISIBLE);

		backToGridButton.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				backToGridButton.startAnimation(clickAnimation);
				// Leaving the large view resets the selection to image 1's bitmap but leaves
				// selectedIndex unchanged.
				selectedBitmap = bitmap1;
				showGridView();
			}
		});

		imageButton1.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				// Same pattern for all four buttons: open the image only when its download step
				// has finished (success or fallback), otherwise show a toast.
				if (image1Loaded) {
					selectedIndex = 1;
					selectedBitmap = bitmap1;
					showSelectedImageView();
				}else{

					showLoadingMessage();


				}
			}
		});

		imageButton2.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				if (image2Loaded) {
					selectedIndex = 2;
					selectedBitmap = bitmap2;
					showSelectedImageView();
				}else{

					showLoadingMessage();
				}

			}
		});

		imageButton3.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				if (image3Loaded) {
					selectedIndex = 3;
					selectedBitmap = bitmap3;
					showSelectedImageView();
				}else{

					showLoadingMessage();
				}
			}
		});

		imageButton4.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				if (image4Loaded) {
					selectedIndex = 4;
					selectedBitmap = bitmap4;
					showSelectedImageView();
				}else{

					showLoadingMessage();
				}
			}
		});

		selectedImageView = (ImageButton) findViewById(AppIds.selected_image);
		selectedImageView.setVisibility(View.INVISIBLE);
		shareButton = (Button) findViewById(AppIds.share_button);
		saveLayout = (LinearLayout) findViewById(AppIds.save_layout);
		whatsAppLayout = (LinearLayout) findViewById(AppIds.whatsapp_layout);
		shareLayout = (LinearLayout) findViewById(AppIds.share_layout);
		labelTop = (TextView) findViewById(AppIds.label_top);
		labelBottom = (TextView) findViewById(AppIds.label_bottom);

		// Loads the font file from the app's assets; if the asset is missing, createFromAsset
		// throws and onCreate fails.
		Typeface myTypeFace=Typeface.createFromAsset(getAssets(), "fonts/Barkentina.otf");
		labelTop.setTypeface(myTypeFace);
		labelBottom.setTypeface(myTypeFace);

		labelTop.setVisibility(View.VISIBLE);
		labelBottom.setVisibility(View.VISIBLE);
		
		

		// The save/share controls are disabled and hidden until an image is opened, so their
		// handlers cannot run with the initial null selection.
		shareButton.setEnabled(false);
		saveLayout.setEnabled(false);
		whatsAppLayout.setEnabled(false);
		shareLayout.setEnabled(false);
		shareButton.setVisibility(View.INVISIBLE);
		saveLayout.setVisibility(View.INVISIBLE);
		whatsAppLayout.setVisibility(View.INVISIBLE);
		shareLayout.setVisibility(View.INVISIBLE);

		// Only attaches listeners; nothing is saved or shared until the user clicks.
		setupShareButton();
		setupSaveButton();
		setupWhatsAppButton();
		setupShareLayout();
		
		homeButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// The home button behaves exactly like the system back key.
				onBackPressed();
			}
		});

		DisplayMetrics metrics= new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(metrics);
		int screenWidth = metrics.widthPixels;

		// Height equals the screen width in pixels, so the grid and the large view are square. For
		// example, a 1080-pixel-wide screen gives a 1080x1080 area.
		android.widget.RelativeLayout.LayoutParams layoutParams=new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, screenWidth);
		layoutParams.setMargins(0,0,0,0);
		selectedImageView.setLayoutParams(layoutParams);
		gridLayout.setLayoutParams(layoutParams);

		Calendar c = Calendar.getInstance();
		// Not zero-padded. On the 7th, this gives "7", so the paths become ..._7_1.jpg to
		// ..._7_4.jpg.
		dayOfMonth = String.valueOf(c.get(Calendar.DAY_OF_MONTH));
		// Starts the download chain; loadImage1 triggers 2, which triggers 3, which triggers 4.
		loadImage1();
	}

	/**
	 * Shows the interstitial only when one is loaded and AdLimiter.canShow() allows it, then
	 * records the showing in the limiter. After the ad is dismissed or fails to show, the callback
	 * in loadInterstitialAd clears the field. Because loading happens only in onCreate, later
	 * calls here are no-ops for the rest of this activity.
	 */
	void showInterstitialAd()
	{
		// only show when an ad is loaded and the limiter allows it
		if(interstitialAd!=null && adLimiter.canShow()){
			interstitialAd.show(dailyimage.this);
			adLimiter.recordShown();
		}
	}

	public void setupSaveButton() {

		saveLayout.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				saveLayout.startAnimation(clickAnimation);
				// The directory is created first so the save that follows has a folder to write
				// into.
				createPictureDirectory();
				saveImage();

				Bundle params = new Bundle();
				params.putString("Daily_image_saved", "Daily_image_saved");
				analytics.logEvent("Daily_image_saved", params);

			}
		});
	}

	public void setupWhatsAppButton() {

		whatsAppLayout.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				whatsAppLayout.startAnimation(clickAnimation);
				createPictureDirectory();
				shareToWhatsApp();

				Bundle params = new Bundle();
				params.putString("Daily_image_whatsapp", "Daily_image_whatsapp");
				analytics.logEvent("Daily_image_whatsapp", params);
			}
		});
	}

	/**
	 * Unlike the other three handlers, this one logs no analytics event.
	 */
	public void setupShareButton() {
		shareButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				shareButton.startAnimation(clickAnimation);
				createPictureDirectory();
				shareImage();
			}
		});
	}

public void setupShareLayout() {
	shareLayout.setOnClickListener(new View.OnClickListener() {
		public void onClick(View v) {
			shareLayout.startAnimation(clickAnimation);
			createPictureDirectory();
			
				shareImage();
				
				Bundle params = new Bundle();
				params.putString("Daily_image_shared", "Daily_image_shared");
				analytics.logEvent("Daily_image_shared", params);
		
		}
	});
}

	/**
	 * Writes the selected bitmap to a file and opens the system share sheet for it. From Android M
	 * up to (but not including) Q, it asks for runtime write permission first. On other versions
	 * it just sets the flag to true.
	 */
	private void shareImage() {

		if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.M &&
			Build.VERSION.SDK_INT<Build.VERSION_CODES.Q){
			// requestPermissions is asynchronous, so on a first request the flag stays false and
			// nothing is shared on this click; the user's answer only matters on a later click.
			checkStoragePermission();
		}else{
			storagePermissionGranted=true;
		}

		if (storagePermissionGranted) {

			File imageFile;

			if(selectedBitmap != null){
				
				File directory = new File(Environment.getExternalStorageDirectory()+ File.separator + "pictures/Bluefern Apps Pictures");

				// For example, day 7 with image 3 selected gives a name ending in "_7_3.jpg". The
				// same day and index overwrite the same name.
				String filename= "bluefernapps_ganesh_" + dayOfMonth + "_"
				+ selectedIndex + ".jpg";

				imageFile = ImageSaver.saveBitmap(selectedBitmap, filename, directory);

				launchShareIntent(imageFile);
			}else{
				Toast.makeText(this, "Error: Picture not saved", Toast.LENGTH_SHORT).show();
			}
		}
	}

	/**
	 * Same permission and file steps as shareImage, but the saved file goes to the messaging-app
	 * intent instead of the general share sheet.
	 */
	private void shareToWhatsApp() {

		if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.M &&
			Build.VERSION.SDK_INT<Build.VERSION_CODES.Q){
			checkStoragePermission();
		}else{
			storagePermissionGranted=true;
		}

		if (storagePermissionGranted) {

			File imageFile;

			if(selectedBitmap != null){
				File directory = new File(Environment.getExternalStorageDirectory() + File.separator + "pictures/Bluefern Apps Pictures");

				String filename= "bluefernapps_ganesh_" + dayOfMonth + "_"
				+ selectedIndex + ".jpg";

				imageFile = ImageSaver.saveBitmap(selectedBitmap, filename, directory);

				launchWhatsAppIntent(imageFile);
			}else{
				Toast.makeText(this, "Error: Picture not saved", Toast.LENGTH_SHORT).show();
			}
		}
	}

	/**
	 * Same permission gate as the share methods, then saves to the pictures folder. It shows a
	 * progress toast and then a result toast. The result depends only on whether selectedBitmap
	 * was null, not on what ImageSaver returned.
	 */
	private void saveImage() {

		if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.M &&
			Build.VERSION.SDK_INT<Build.VERSION_CODES.Q){
			checkStoragePermission();
		}else{
			storagePermissionGranted=true;
		}

		if (storagePermissionGranted) {
			Toast.makeText(dailyimage.this, "Saving Image in Bluefern Apps Pictures", Toast.LENGTH_SHORT).show();

			String filename = "bluefernapps_ganesh_" + dayOfMonth + "_"
			+ selectedIndex + ".jpg";
			String toast;

			if(selectedBitmap != null){
				File directory = new File(Environment.getExternalStorageDirectory()+ File.separator + "pictures/Bluefern Apps Pictures");
 
				ImageSaver.saveBitmap(selectedBitmap, filename, directory);
				toast = "Saved!!";

			}else{
				toast = "Error: Image not saved";
			}
			Toast.makeText(dailyimage.this, toast, Toast.LENGTH_SHORT).show();
		}
	}
	/**
	 * FileProvider.getUriForFile throws IllegalArgumentException when the authority or the file's
	 * folder is not configured for a provider, so the authority string must match the app's
	 * provider declaration.
	 */
	private void launchShareIntent(File imageFile) {

		// Create the URI from the media storage directory
		Uri imageUri = FileProvider.getUriForFile(this,
		getApplicationContext().getPackageName() + ".my.package.name.provider", imageFile);

		Intent sendIntent = new Intent();
		sendIntent.setAction(Intent.ACTION_SEND);

		// Any MIME type is declared, so the chooser may list apps that do not handle images.
		sendIntent.setType("*/*");
		sendIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
		sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Ganesh Aarti: App by Bluefern Apps");
		// Without this flag the receiving app could not read the content URI.
		sendIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

		// Only a missing target activity is caught; the toast text names the messaging app even
		// though this is the general share path.
		try {
			startActivity(sendIntent);
		} catch (ActivityNotFoundException ex) {
			Toast.makeText(dailyimage.this, "Sharing on Whatsapp failed, Please try again later", Toast.LENGTH_SHORT).show();
		}
	}


	/**
	 * Targets one app by package name. getPackageInfo throws NameNotFoundException when that
	 * package is not installed, so the catch block doubles as an "installed?" check before
	 * setPackage restricts the intent.
	 */
	private void launchWhatsAppIntent(File imageFile) {

		Uri imageUri = FileProvider.getUriForFile(this,
		getApplicationContext().getPackageName() + ".my.package.name.provider", imageFile);
		PackageManager pm = getPackageManager();
		try {

			Intent waIntent = new Intent(Intent.ACTION_SEND);
			waIntent.setType("text/plain");

			pm.getPackageInfo("com.whatsapp",
			PackageManager.GET_META_DATA);
			//Check if package exists or not. If not then code
			//in catch block will be called
			waIntent.setPackage("com.whatsapp");

			waIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
			waIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

			// Wrapped in a chooser even though the intent is already limited to one package.
			startActivity(Intent.createChooser(waIntent, "Share with"));


		} catch (PackageManager.NameNotFoundException e) {
			Toast.makeText(dailyimage.this, "WhatsApp not Installed", Toast.LENGTH_SHORT).show();
		}
	}

	

	/**
	 * Creates the folder under the public Pictures directory, including any missing parent
	 * folders. An existing directory is left as is, and the mkdirs result is not checked.
	 */
	public void createPictureDirectory() {
		
		File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + File.separator + "Bluefern Apps Pictures");

		if (!dir.exists() && !dir.isDirectory()) {
			dir.mkdirs();
		}

	}



	/**
	 * Sets storagePermissionGranted only when the permission is already held. Otherwise it starts
	 * the system request with request code 0, and the result is not handled in this class.
	 */
	private void checkStoragePermission() {

		if(checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)!= PackageManager.PERMISSION_GRANTED){
			requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},0);

		}else{
			storagePermissionGranted=true;
		}
	}

/**
 * The banner view is created in onCreate, so these lifecycle hooks always have a non-null adView
 * to forward pause, resume and destroy to.
 */
@Override
protected void onDestroy() {
	adView.destroy();
	super.onDestroy();
}

	@Override
	protected void onPause() {
		adView.pause();
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
		adView.resume();
	}
	
	private int adHeightPixels;
	private int adHeightDp;
	
	/**
	 * Reads the screen metrics, records the banner container height as a side effect, and returns
	 * an adaptive anchored banner size for the full screen width in dp.
	 */
	private AdSize getAdSize() {
		Display display = getWindowManager().getDefaultDisplay();
		DisplayMetrics outMetrics = new DisplayMetrics();
		display.getMetrics(outMetrics);

		float widthPixels = outMetrics.widthPixels;
		float density = outMetrics.density;

		float heightPixels = outMetrics.heightPixels;

		// For example, with 2000 px height and density 2.5: adHeightPixels = 200; adHeightDp =
		// (int)(0.1 × 800) = 80.
		adHeightPixels = (int)(heightPixels * adHeightRatio);
		adHeightDp = (int)(adHeightRatio * (int)(heightPixels/density));

		// For example, 1080 px ÷ 2.5 = 432 dp, which is the width passed to the adaptive size.
		int adWidth = (int) (widthPixels / density);

		return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
	}
	
	/**
	 * getActiveNetworkInfo returns null when there is no default network, which counts as offline
	 * here. It is called twice, so the two calls can see different states.
	 */
	private boolean isNetworkConnected(){
		ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		return cm.getActiveNetworkInfo()!=null && cm.getActiveNetworkInfo().isConnected();
	}
	
	/**
	 * Must run after adView is attached and before the container height is applied in onCreate,
	 * because getAdSize sets adHeightPixels.
	 */
	private void loadBannerAd() {
		// Create an ad request.
		AdRequest adRequest = new AdRequest.Builder().build();

		// Get the ad size.
		AdSize adSize = getAdSize();

		// Set the ad view's ad size.
		adView.setAdSize(adSize);

		// Start loading the ad.
		adView.loadAd(adRequest);
	}
	
	/**
	 * First link of the download chain. It fetches images/…_<day>_1.jpg into a temp file, then
	 * decodes it. On either outcome it marks image 1 loaded and starts loadImage2, so one failed
	 * image does not stop the rest.
	 */
	public void loadImage1() {
		
		String imagePath = "images/brarera_ganesh_" + dayOfMonth + "_1.jpg";
		StorageReference photoReference = FirebaseStorage.getInstance().getReference().child(imagePath);

		File file1=null;
		String file1Name="bluefernapps_ganesh_" + dayOfMonth + "_1";

		try {
			// The suffix has no leading dot, so the temp name ends in "…jpg" directly. If creation
			// throws, file1 stays null.
			file1=File.createTempFile(file1Name, "jpg");
		} catch (IOException e) {
			e.printStackTrace();
		}
		// A final copy is needed because the anonymous listeners below capture it.
		final File finalfile1=file1;

		photoReference.getFile(finalfile1).addOnSuccessListener(new OnSuccessListener<FileDownloadTask.TaskSnapshot>() {
			@Override
			public void onSuccess(FileDownloadTask.TaskSnapshot taskSnapshot) {
				
				loadingText1.setVisibility(View.INVISIBLE);
				bitmap1 = BitmapFactory.decodeFile(finalfile1.getAbsolutePath());
				imageButton1.setImageBitmap(bitmap1);
				image1Loaded = true;
				loadImage2();
			}
		}).addOnFailureListener(new OnFailureListener() {
			@Override
			public void onFailure(@NonNull Exception exception) {
				// Fallback: the bundled drawable is shown as the button background (not its
				// image), and it is also decoded into bitmap1 so save and share still have a
				// bitmap.
				loadingText1.setVisibility(View.INVISIBLE);
				imageButton1.setBackgroundResource(DrawableRes.default_image_1);
				bitmap1 = BitmapFactory.decodeResource(getResources(), DrawableRes.default_image_1);
				image1Loaded = true;
				loadImage2();
			}
		});

	}

	/**
	 * Last link of the chain, started by loadImage3. On success or fallback, it only sets bitmap4
	 * and the flag; nothing follows it.
	 */
	public void loadImage4() {
		
		String imagePath = "images/brarera_ganesh_" + dayOfMonth + "_4.jpg";
		StorageReference photoReference = FirebaseStorage.getInstance().getReference().child(imagePath);

		File file4=null;
		String file4Name="bluefernapps_ganesh_" + dayOfMonth + "_4";

		try {
			file4=File.createTempFile(file4Name, "jpg");
		} catch (IOException e) {
			e.printStackTrace();
		}
		final File finalfile4=file4;

		photoReference.getFile(finalfile4).addOnSuccessListener(new OnSuccessListener<FileDownloadTask.TaskSnapshot>() {
			@Override
			public void onSuccess(FileDownloadTask.TaskSnapshot taskSnapshot) {
				
				loadingText4.setVisibility(View.INVISIBLE);
				bitmap4 = BitmapFactory.decodeFile(finalfile4.getAbsolutePath());
				imageButton4.setImageBitmap(bitmap4);
				image4Loaded = true;

			}
		}).addOnFailureListener(new OnFailureListener() {
			@Override
			public void onFailure(@NonNull Exception exception) {
				loadingText4.setVisibility(View.INVISIBLE);
				imageButton4.setBackgroundResource(DrawableRes.default_image_4);
				bitmap4 = BitmapFactory.decodeResource(getResources(), DrawableRes.default_image_4);
				image4Loaded = true;

			}
		});

	}

	/**
	 * Second link, started only after image 1 has finished. On either outcome it starts
	 * loadImage3.
	 */
	public void loadImage2() {
		
		String imagePath = "images/brarera_ganesh_" + dayOfMonth + "_2.jpg";
		StorageReference photoReference = FirebaseStorage.getInstance().getReference().child(imagePath);

		File file2=null;
		String file2Name="bluefernapps_ganesh_" + dayOfMonth + "_2";

		try {
			file2=File.createTempFile(file2Name, "jpg");
		} catch (IOException e) {
			e.printStackTrace();
		}
		final File finalfile2=file2;

		photoReference.getFile(finalfile2).addOnSuccessListener(new OnSuccessListener<FileDownloadTask.TaskSnapshot>() {
			@Override
			public void onSuccess(FileDownloadTask.TaskSnapshot taskSnapshot) {
				
				loadingText2.setVisibility(View.INVISIBLE);
				bitmap2 = BitmapFactory.decodeFile(finalfile2.getAbsolutePath());
				imageButton2.setImageBitmap(bitmap2);
				image2Loaded = true;
				loadImage3();
			}
		}).addOnFailureListener(new OnFailureListener() {
			@Override
			public void onFailure(@NonNull Exception exception) {
				loadingText2.setVisibility(View.INVISIBLE);
				imageButton2.setBackgroundResource(DrawableRes.default_image_2);
				bitmap2=BitmapFactory.decodeResource(getResources(), DrawableRes.default_image_2);
				image2Loaded = true;
				loadImage3();
			}
		});

	}

	

	/**
	 * Third link. On success it decodes before hiding the loading text, the reverse of the other
	 * steps. On either outcome it starts loadImage4.
	 */
	public void loadImage3() {
		
		String imagePath = "images/brarera_ganesh_" + dayOfMonth + "_3.jpg";
		StorageReference photoReference = FirebaseStorage.getInstance().getReference().child(imagePath);

		File file3=null;
		String file3Name="bluefernapps_ganesh_" + dayOfMonth + "_3";

		try {
			file3=File.createTempFile(file3Name, "jpg");
		} catch (IOException e) {
			e.printStackTrace();
		}
		final File finalfile3=file3;

		photoReference.getFile(finalfile3).addOnSuccessListener(new OnSuccessListener<FileDownloadTask.TaskSnapshot>() {
			@Override
			public void onSuccess(FileDownloadTask.TaskSnapshot taskSnapshot) {


				bitmap3 = BitmapFactory.decodeFile(finalfile3.getAbsolutePath());
				imageButton3.setImageBitmap(bitmap3);
				loadingText3.setVisibility(View.INVISIBLE);
				image3Loaded = true;
				loadImage4();
			}
		}).addOnFailureListener(new OnFailureListener() {
			@Override
			public void onFailure(@NonNull Exception exception) {
				loadingText3.setVisibility(View.INVISIBLE);
				imageButton3.setBackgroundResource(DrawableRes.default_image_3);
				bitmap3 = BitmapFactory.decodeResource(getResources(), DrawableRes.default_image_3);
				image3Loaded = true;
				loadImage4();
			}
		});
	}

	/**
	 * Returns to grid mode: the opposite of showSelectedImageView for every control it touches. It
	 * disables the save/share controls again so they cannot act while the grid is showing.
	 */
	public void showGridView() {
		backToGridButton.setVisibility(View.INVISIBLE);
		selectedImageView.setVisibility(View.INVISIBLE);
		gridLayout.setVisibility(View.VISIBLE);
		shareButton.setEnabled(false);
		saveLayout.setEnabled(false);
		whatsAppLayout.setEnabled(false);
		shareLayout.setEnabled(false);
		shareButton.setVisibility(View.INVISIBLE);
		saveLayout.setVisibility(View.INVISIBLE);
		whatsAppLayout.setVisibility(View.INVISIBLE);
		shareLayout.setVisibility(View.INVISIBLE); 

		labelTop.setVisibility(View.VISIBLE);
		labelBottom.setVisibility(View.VISIBLE);

	}
	/**
	 * On a successful load, the ad is kept and given a callback that clears it after it is
	 * dismissed or fails to show. A load failure leaves the field null, so showInterstitialAd does
	 * nothing.
	 */
	public void loadInterstitialAd(){
	     InterstitialAd.load(dailyimage.this,"YOUR_INTERSTITIAL_AD_UNIT_ID", new AdRequest.Builder().build(),
			new InterstitialAdLoadCallback(){
				@Override
				public void onAdFailedToLoad(@NonNull LoadAdError adError) {
					interstitialAd=null;
				}
				@Override
				public void onAdLoaded(@NonNull InterstitialAd ad) {
					interstitialAd=ad;
					interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
						@Override
						public void onAdFailedToShowFullScreenContent(AdError adError)
						{
							interstitialAd=null;
						}
						@Override
						public void onAdShowedFullScreenContent()
						{
						}
						@Override
						public void onAdDismissedFullScreenContent()
						{
							interstitialAd=null;
						}
					});
				}
			}
		     );
	}

/**
 * Logs a selection event and switches to the single-image view. It enables and shows the
 * save/share controls and hides the grid and labels. Callers must set selectedBitmap and
 * selectedIndex first.
 */
public void showSelectedImageView() {
	
	Bundle params = new Bundle();
	params.putString("Daily_image_selected", "Daily_image_selected");
	analytics.logEvent("Daily_image_selected", params);
	
	backToGridButton.setVisibility(View.VISIBLE);
	selectedImageView.setVisibility(View.VISIBLE);
	// Shows whatever selectedBitmap holds at this moment; the grid click handlers set it just
	// before calling this method.
	selectedImageView.setImageBitmap(selectedBitmap);
	gridLayout.setVisibility(View.INVISIBLE);
	shareButton.setEnabled(true);
	saveLayout.setEnabled(true);
	whatsAppLayout.setEnabled(true);
	shareLayout.setEnabled(true);
	shareButton.setVisibility(View.VISIBLE);
	saveLayout.setVisibility(View.VISIBLE);
	whatsAppLayout.setVisibility(View.VISIBLE);
	shareLayout.setVisibility(View.VISIBLE); 
	
	
	labelTop.setVisibility(View.INVISIBLE);
	labelBottom.setVisibility(View.INVISIBLE);
}

	/**
	 * Used when a grid button is pressed before its download step has finished.
	 */
	public void showLoadingMessage() {

		Toast.makeText(dailyimage.this, "Loading image..", Toast.LENGTH_SHORT).show();
	}
}
