/*
 * Robolectric tests for the settings screen, covering its ringtone checkbox, its link and share
 * buttons, the alarm time, mode and switch, and the result it hands back. Before each test,
 * Host.boot() runs and a fresh settings activity is opened into screen, which some tests later
 * replace by reopening the activity. Choices saved in the app's shared preferences stay from one
 * opened screen to the next within a test, so reopening is how persistence is checked. The click
 * helper runs pending main-looper work before the assertions look at anything, and started()
 * consumes one started intent per call.
 */
package brarera.ganeshaarti;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.AppOpsManager;
import android.app.Application;
import android.app.NotificationManager;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Process;
import android.provider.Settings;
import android.widget.CompoundButton;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.util.Calendar;

/** The settings screen's ringtone and buttons, and the alarm rules that AlarmTest's alarm rests on. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    /**
     * One day in milliseconds, 86,400,000. It is added to the expected trigger time when the
     * chosen clock time is not later than now.
     */
    static final long DAY = 24 * 60 * 60 * 1000L;
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The activity under test. Tests that reopen the screen assign the new instance here, so the
     * helpers always act on the current one.
     */
    private settings screen;

    @Before
    public void open() throws Exception {
        Host.boot();
        screen = open(new Intent(app, settings.class));
    }

    private settings open(Intent intent) {
        return Robolectric.buildActivity(settings.class, intent).setup().get();
    }

    /**
     * Idling the main looper runs whatever the click posted to the main thread, such as toasts or
     * saved state, before the caller asserts anything.
     */
    private void click(int id) {
        screen.findViewById(id).performClick();
        shadowOf(getMainLooper()).idle();
    }

    private boolean checked(int id) {
        return ((CompoundButton) screen.findViewById(id)).isChecked();
    }

    /**
     * Removes the next started intent from the queue and returns it, so each call returns a
     * different intent, or null when nothing further was started.
     */
    private Intent started() {
        return shadowOf(screen).getNextStartedActivity();
    }

    /** Sets the time in the dialog that Set Alarm Time opens, as the user would. */
    static void setTime(Activity screen, Calendar at) {
        // Opens the time picker with the Set Alarm Time button and takes it as the latest dialog.
        // It sets only the hour and minute of at, then confirms with the positive button, so the
        // seconds and the date of at are never passed on.
        screen.findViewById(R.id.set_time).performClick();
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateTime(at.get(Calendar.HOUR_OF_DAY), at.get(Calendar.MINUTE));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /** The alarm's trigger time equals {@code expected} up to the seconds the code drops. */
    static ShadowAlarmManager.ScheduledAlarm assertAlarm(long expected, long interval) {
        ShadowAlarmManager alarms = shadowOf(RuntimeEnvironment.getApplication().getSystemService(AlarmManager.class));
        // Exactly one alarm may be scheduled, so setting a new time while the alarm is on has to
        // replace the old alarm rather than add a second one.
        assertEquals(1, alarms.getScheduledAlarms().size());
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.type);
        // Suppose expected is 07:05:42.3 and the code schedules 07:05:00. The two are 42,300 ms
        // apart, which is under the 61,000 ms allowed.
        assertTrue(alarm.triggerAtTime + " vs " + expected, Math.abs(alarm.triggerAtTime - expected) < 61_000);
        // An interval of 0 means a non-repeating alarm.
        assertEquals(interval, alarm.interval);
        return alarm;
    }

    private void writeSettings(int mode) {
        // Sets the WRITE_SETTINGS app-op for this app's uid. MODE_ERRORED makes the permission
        // read as refused and MODE_ALLOWED makes it read as granted.
        shadowOf(app.getSystemService(AppOpsManager.class))
                .setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), app.getPackageName(), mode);
    }

    @Test
    public void ringtoneCheckboxSetsTheAartiOnceWriteSettingsIsGranted() throws Exception {
        // In the first phase the permission is refused. The click then asks for the system page
        // that manages write settings for this package, and a cancelled answer leaves the box
        // unchecked and sets no ringtone.
        writeSettings(AppOpsManager.MODE_ERRORED);
        click(R.id.ringtone_status);
        Intent ask = started();
        assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, ask.getAction());
        assertEquals("package:brarera.ganeshaarti", ask.getDataString());
        shadowOf(screen).receiveResult(ask, Activity.RESULT_CANCELED, null);
        assertFalse(checked(R.id.ringtone_status));
        assertEquals("Permission not granted, Ringtone not set", ShadowToast.getTextOfLatestToast());
        assertNull(RingtoneManager.getActualDefaultRingtoneUri(app, RingtoneManager.TYPE_RINGTONE));

        File copy = new File(Environment.getExternalStorageDirectory(), "Download/sampleapps/ganeshaarti.mp3");
        assertTrue(copy.mkdirs()); // a folder in the copy's place: the copy cannot be written
        // In the second phase the permission is granted but the copy cannot be written. The box
        // must then stay unchecked and the error toast must appear.
        writeSettings(AppOpsManager.MODE_ALLOWED);
        click(R.id.ringtone_status);
        assertFalse(checked(R.id.ringtone_status));
        assertEquals("Ringtone feature is not working, Please grant permissions", ShadowToast.getTextOfLatestToast());
        assertNull(RingtoneManager.getActualDefaultRingtoneUri(app, RingtoneManager.TYPE_RINGTONE));
        assertTrue(copy.delete());

        // In the third phase the permission is refused at click time but granted before the answer
        // comes back.
        writeSettings(AppOpsManager.MODE_ERRORED);
        click(R.id.ringtone_status);
        writeSettings(AppOpsManager.MODE_ALLOWED);
        // The answer still carries RESULT_CANCELED, yet the ringtone is set. This shows the result
        // handler checks the permission itself rather than the result code.
        shadowOf(screen).receiveResult(started(), Activity.RESULT_CANCELED, null);
        assertTrue(checked(R.id.ringtone_status));
        assertEquals("Ganesh Aarti set as Ringtone", ShadowToast.getTextOfLatestToast());
        Uri tone = RingtoneManager.getActualDefaultRingtoneUri(app, RingtoneManager.TYPE_RINGTONE);
        assertEquals("content://brarera.ganeshaarti.my.package.name.provider/ringtone/ganeshaarti.mp3", tone.toString());
        try (AssetFileDescriptor sound = app.getResources().openRawResourceFd(R.raw.ganeshaarti);
             InputStream set = app.getContentResolver().openInputStream(tone)) {
            // The ringtone served through the content URI must be as long as the raw aarti
            // resource, which shows the whole sound was copied.
            assertEquals(sound.getLength(), set.readAllBytes().length);
        }
    }

    @Test
    public void ringtoneCheckboxUnderDoNotDisturbWarnsAndUncheckingSetsVibrate() {
        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        AudioManager audio = app.getSystemService(AudioManager.class);
        // With the interruption filter set to none, the click only shows a warning toast. The box
        // stays unchecked and no permission page is opened.
        notifications.setInterruptionFilter(NotificationManager.INTERRUPTION_FILTER_NONE);
        click(R.id.ringtone_status);
        assertFalse(checked(R.id.ringtone_status));
        assertEquals("Turn off Do Not Disturb Mode to change Ringtone", ShadowToast.getTextOfLatestToast());
        assertNull(started());

        notifications.setInterruptionFilter(NotificationManager.INTERRUPTION_FILTER_ALL);
        // When the ringer is silent, checking the box switches it to normal. Unchecking then
        // leaves the ringer on vibrate, not back on silent.
        audio.setRingerMode(AudioManager.RINGER_MODE_SILENT);
        click(R.id.ringtone_status);
        assertEquals(AudioManager.RINGER_MODE_NORMAL, audio.getRingerMode());
        click(R.id.ringtone_status);
        assertEquals(AudioManager.RINGER_MODE_VIBRATE, audio.getRingerMode());
    }

    @Test
    public void eachButtonSendsItsIntent() {
        String search = "market://search?q=pub:\"Sample Apps\"", details = "market://details?id=brarera.ganeshaarti";
        // views and pages are read in pairs, so views[i] must open pages[i]. Reordering one array
        // without the other breaks the test.
        int[] views = {R.id.store_app, R.id.rate_app, R.id.more_apps, R.id.ads_free_button, R.id.update_app,
                R.id.find_name_app, R.id.privacy_qa};
        String[] pages = {search, details, search, search, details, details, "https://sampleapps.example/privacy-policy/"};
        for (int i = 0; i < views.length; i++) {
            click(views[i]);
            Intent page = started();
            assertEquals(Intent.ACTION_VIEW, page.getAction());
            assertEquals(pages[i], page.getDataString());
        }
        // Share sends text whose subject is the app name and whose body holds the store page of
        // this package.
        click(R.id.share_app);
        Intent share = started();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("Ganesh Aarti-Android App", share.getStringExtra(Intent.EXTRA_SUBJECT));
        assertTrue(share.getCharSequenceExtra(Intent.EXTRA_TEXT).toString()
                .contains("https://play.google.com/store/apps/details?id=brarera.ganeshaarti"));
        // The email button fills the first recipient and a subject starting with the app's name.
        click(R.id.email_button);
        Intent mail = started();
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals("support@sampleapps.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        assertTrue(mail.getStringExtra(Intent.EXTRA_SUBJECT).startsWith("Ganesh Aarti ("));
        click(R.id.name_search);
        assertEquals(findramnaam.class.getName(), started().getComponent().getClassName());

        // While the package the code looks for is not installed, the button shows a toast and
        // starts nothing.
        click(R.id.info);
        assertNull(started());
        assertEquals("WhatsApp not Installed", ShadowToast.getTextOfLatestToast());
        PackageInfo whatsapp = new PackageInfo();
        whatsapp.packageName = "com.whatsapp";
        // Once that package is installed through the shadow package manager, a chooser is started
        // whose wrapped text intent is aimed at that package.
        shadowOf(app.getPackageManager()).installPackage(whatsapp);
        click(R.id.info);
        Intent chooser = started();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent text = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("com.whatsapp", text.getPackage());
        assertTrue(text.getStringExtra(Intent.EXTRA_TEXT).contains("details?id=brarera.ganeshaarti"));
    }

    @Test
    public void backAndHomeKeepTheAlarmChoiceAndReturnTheResultMainActivityReads() {
        // Calendar.getInstance() takes today's date. Only the hour, 7, and the minute, 5, reach
        // the picker.
        Calendar at = Calendar.getInstance();
        at.set(Calendar.HOUR_OF_DAY, 7);
        at.set(Calendar.MINUTE, 5);
        setTime(screen, at);
        click(R.id.alarm_daily);
        // Back must finish the screen with RESULT_OK and key4 set to true in the result intent,
        // which is the result the test name says MainActivity reads.
        screen.onBackPressed();
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertTrue(shadowOf(screen).getResultIntent().getBooleanExtra("key4", false));

        screen = open(new Intent(app, settings.class));
        // The saved time comes back zero-padded as HH:mm, so 7:05 shows as "07:05".
        assertEquals("07:05", ((TextView) screen.findViewById(R.id.current_time)).getText().toString());
        assertTrue(checked(R.id.alarm_daily));
        click(R.id.alarm_onetime);
        // Home behaves like back: it starts MainActivity, finishes the screen with the same result
        // and keeps the one-time choice.
        click(R.id.home);
        assertEquals(MainActivity.class.getName(), started().getComponent().getClassName());
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertTrue(shadowOf(screen).getResultIntent().getBooleanExtra("key4", false));
        screen = open(new Intent(app, settings.class));
        assertTrue(checked(R.id.alarm_onetime));
    }

    @Test
    public void alarmIsSetForTheNextTimeTheClockShowsThatTimeAndOffCancelsIt() {
        // The alarm switch needs the notification permission, so it is granted first; the next
        // test covers the refused case.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        ShadowAlarmManager alarms = shadowOf(app.getSystemService(AlarmManager.class));
        // Each offset is added to now. Offsets 2 and 60 lie ahead, so the alarm is due today.
        // Offsets 0, -2 and -60 are not ahead, so the alarm is due a day later. For example, with
        // now at 10:00:30 and offset 0, the alarm at 10:00:00 is already past, and 10:00 tomorrow
        // is expected.
        for (int minutes : new int[] {2, 0, -2, 60, -60}) {
            Calendar at = Calendar.getInstance();
            at.add(Calendar.MINUTE, minutes);
            long expected = at.getTimeInMillis() + (minutes > 0 ? 0 : DAY);
            setTime(screen, at);
            // Picking a time while the switch is off schedules nothing.
            assertTrue(alarms.getScheduledAlarms().isEmpty());
            click(R.id.alarm_status);
            assertAlarm(expected, 0);
            assertEquals(String.format("Alarm Enabled @ %02d:%02d", at.get(Calendar.HOUR_OF_DAY), at.get(Calendar.MINUTE)),
                    ShadowToast.getTextOfLatestToast());
            // Setting the same time again while the alarm is on still leaves exactly one alarm at
            // the same trigger time.
            setTime(screen, at);
            assertAlarm(expected, 0);
            click(R.id.alarm_status);
            assertTrue(alarms.getScheduledAlarms().isEmpty());
        }
        // The switch is left on, the screen is closed with back and then reopened. The switch must
        // come back checked, and turning it off on the new instance must cancel the alarm set by
        // the old one.
        click(R.id.alarm_status);
        screen.onBackPressed();
        screen = open(new Intent(app, settings.class));
        assertTrue(checked(R.id.alarm_status));
        click(R.id.alarm_status);
        assertTrue(alarms.getScheduledAlarms().isEmpty());
    }

    @Test
    public void alarmNeedsTheNotificationPermission() {
        // Without the notification permission, turning the switch on leaves it off, schedules
        // nothing and requests POST_NOTIFICATIONS.
        click(R.id.alarm_status);
        assertFalse(checked(R.id.alarm_status));
        assertTrue(shadowOf(app.getSystemService(AlarmManager.class)).getScheduledAlarms().isEmpty());
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, shadowOf(screen).getLastRequestedPermission().requestedPermissions[0]);
        assertEquals("Please grant notification permission", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void afterTheAlarmWentOffAOneTimeAlarmShowsOffAndADailyOneStaysOn() {
        for (boolean daily : new boolean[] {false, true}) {
            // commit writes synchronously, so the newly opened screen reads these values. The
            // alarm is on, and exactly one of the one-time and daily flags is set.
            app.getSharedPreferences("Share", 0).edit().putBoolean("alarmstate", true)
                    .putBoolean("alarmonetime_1", !daily).putBoolean("alarmdaily_1", daily).commit();
            // The AppStartByAlarm extra set to 1 marks a start caused by the alarm. After that, a
            // one-time alarm must show off while a daily alarm stays on.
            screen = open(new Intent(app, settings.class).putExtra("AppStartByAlarm", 1));
            assertEquals(daily, checked(R.id.alarm_status));
        }
    }
}
