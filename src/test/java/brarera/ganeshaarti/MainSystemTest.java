/*
 * Checks how MainActivity answers the rest of Android: notification actions, phone calls and audio
 * focus, the back-button exit dialog, store and home intents, remote config dialogs and the lyrics
 * screens. Work runs on the main thread through Host.onMain, and time moves with Host.advance.
 * serve() passes every intent the app starts to one myforegroundservice controller, as Android
 * would, and tap() then acts on that service's notification, id 1980. tearDown clears the remote
 * config property that remoteConfig sets, so the file is read only by the test that wrote it.
 */
package brarera.ganeshaarti;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.media.AudioManager;
import android.preference.PreferenceManager;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowTelephonyManager;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/** MainActivity's links to the rest of Android: notification, calls, audio focus, exit dialog, store, remote config, lyrics. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class MainSystemTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private MainActivity main;
    /**
     * Built from the first intent serve() passes on and reused for the rest, so later actions
     * reach the service that posted the notification.
     */
    private ServiceController<myforegroundservice> service;

    @Before
    public void setUp() throws Exception {
        Host.boot();
    }

    @After
    public void tearDown() {
        // Cleared after each test so that a later one starts without the config file.
        System.clearProperty("firebase.remoteconfig.file");
    }

    private void start() {
        main = Host.start(MainActivity.class, new Intent(app, MainActivity.class)).get();
    }

    private void click(View view) {
        Host.onMain(view::performClick);
        Host.onMain(() -> { }); // what the click posted, such as a dialog button's handler
    }

    private void click(int id) {
        click(main.findViewById(id));
    }

    private String label() {
        return ((TextView) main.findViewById(R.id.play_label)).getText().toString();
    }

    /** Android hands each started intent to the running service; its broadcasts then reach the activity. */
    private void serve() {
        AtomicBoolean more = new AtomicBoolean(true);
        // Repeats until the queue of started services is empty, since handling one intent can
        // start another; the first intent creates and starts the service, and later ones go to
        // that same instance.
        while (more.get()) {
            Host.onMain(() -> {
                Intent intent = shadowOf(app).getNextStartedService();
                more.set(intent != null);
                if (intent != null && service == null) {
                    service = Robolectric.buildService(myforegroundservice.class, intent).create().startCommand(0, 0);
                } else if (intent != null) {
                    service.withIntent(intent).startCommand(0, 0);
                }
            });
        }
    }

    private Notification notification() {
        // The notification posted under id 1980, or null once it is gone.
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(1980);
    }

    /** The user taps the notification's action with this title. */
    private void tap(String title) throws Exception {
        // Sends the matching action's PendingIntent on the main thread, wrapping a send failure in
        // AssertionError, then serves whatever it started; a title with no match fails the test.
        for (Notification.Action action : notification().actions) {
            if (action.title.equals(title)) {
                Host.onMain(() -> {
                    try {
                        action.actionIntent.send();
                    } catch (Exception e) {
                        throw new AssertionError(e);
                    }
                });
                serve();
                return;
            }
        }
        throw new AssertionError("no action " + title);
    }

    private String actions() {
        // Titles in order and space separated, such as Pause Stop.
        StringBuilder titles = new StringBuilder();
        for (Notification.Action action : notification().actions) {
            titles.append(action.title).append(' ');
        }
        return titles.toString().trim();
    }

    /**
     * Starts playback and lets the time run, leaving the track playing.
     */
    private void playFor(long millis) {
        click(R.id.playPause_toggleButton);
        Host.advance(millis);
    }

    private void assertPlaying(boolean playing) {
        AtomicBoolean now = new AtomicBoolean();
        // A null player counts as not playing, which covers the state after Stop.
        Host.onMain(() -> now.set(main.playerMain != null && main.playerMain.isPlaying()));
        assertEquals(playing, now.get());
    }

    private Intent nextStarted() {
        // Next activity the main screen started, or null when there is none.
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void notificationPausePlayAndStopActOnThePlayer() throws Exception {
        start();
        click(R.id.playPause_toggleButton);
        serve();
        // The first action follows the player in each step here, Pause while playing and Play
        // while paused, with Stop second; Stop clears the player and removes the notification.
        assertEquals("Pause Stop", actions());

        tap("Pause");
        assertPlaying(false);
        assertEquals("Play", label());
        assertEquals("Play Stop", actions());

        tap("Play");
        assertPlaying(true);
        assertEquals("Pause", label());
        assertEquals("Pause Stop", actions());

        tap("Stop");
        assertNull(main.playerMain);
        assertEquals("Play", label());
        assertNull(notification());
    }

    @Test
    public void callAndAudioFocusLossPauseTheTrackAndItResumesAfter() {
        start();
        playFor(10_000);
        // Waits until the static playback position shows the track has run before the call
        // arrives.
        Host.await(() -> assertTrue(MainActivity.playbackPosition > 0));
        ShadowTelephonyManager phone = shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE));
        // Ringing and off-hook each pause the track and idle resumes it; a transient focus loss
        // then pauses it and a gain resumes it.
        Host.onMain(() -> phone.setCallState(TelephonyManager.CALL_STATE_RINGING));
        assertPlaying(false);
        Host.onMain(() -> phone.setCallState(TelephonyManager.CALL_STATE_IDLE));
        assertPlaying(true);
        Host.onMain(() -> phone.setCallState(TelephonyManager.CALL_STATE_OFFHOOK));
        assertPlaying(false);
        Host.onMain(() -> phone.setCallState(TelephonyManager.CALL_STATE_IDLE));
        assertPlaying(true);

        // Listener taken from the app's last audio focus request.
        AudioManager.OnAudioFocusChangeListener focus =
                shadowOf((AudioManager) app.getSystemService(Context.AUDIO_SERVICE)).getLastAudioFocusRequest().listener;
        Host.onMain(() -> focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS_TRANSIENT));
        assertPlaying(false);
        Host.onMain(() -> focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_GAIN));
        assertPlaying(true);
    }

    @Test
    public void callEndAndFocusGainDoNotRestartATrackTheUserPausedOrStopped() {
        start();
        playFor(10_000);
        // The user pauses here, so a call ending or focus returning must leave the track paused;
        // after Stop, none of the call or focus events bring a player back.
        click(R.id.playPause_toggleButton);
        ShadowTelephonyManager phone = shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE));
        AudioManager.OnAudioFocusChangeListener focus =
                shadowOf((AudioManager) app.getSystemService(Context.AUDIO_SERVICE)).getLastAudioFocusRequest().listener;
        Host.onMain(() -> phone.setCallState(TelephonyManager.CALL_STATE_IDLE));
        Host.onMain(() -> focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_GAIN));
        assertPlaying(false);

        click(R.id.stop_button);
        Host.onMain(() -> phone.setCallState(TelephonyManager.CALL_STATE_RINGING));
        Host.onMain(() -> phone.setCallState(TelephonyManager.CALL_STATE_IDLE));
        Host.onMain(() -> focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS));
        Host.onMain(() -> focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_GAIN));
        assertNull(main.playerMain);
    }

    private Dialog back() {
        // Back opens the exit dialog, which is taken as the latest dialog shown.
        Host.onMain(main::onBackPressed);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    @Test
    public void backOpensExitDialogWhoseButtonsShareRateAndMail() {
        start();
        Dialog dialog = back();

        // Without WhatsApp installed, the rate button only shows a toast and starts nothing; once
        // the package is installed, it starts an intent carrying the share for com.whatsapp in
        // EXTRA_INTENT, whose text ends with the store link.
        click(dialog.findViewById(R.id.rate_button));
        assertEquals("WhatsApp not Installed", ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted());
        PackageInfo whatsApp = new PackageInfo();
        whatsApp.packageName = "com.whatsapp";
        shadowOf(app.getPackageManager()).installPackage(whatsApp);
        click(dialog.findViewById(R.id.rate_button));
        Intent share = nextStarted().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("com.whatsapp", share.getPackage());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("https://play.google.com/store/apps/details?id=brarera.ganeshaarti"));

        // The share button opens the store page, and feedback starts a mail to support whose
        // subject holds the app name and a bracketed part ending in _1; the dialog stays open
        // throughout.
        click(dialog.findViewById(R.id.share_button));
        assertEquals("market://details?id=brarera.ganeshaarti", nextStarted().getDataString());

        click(dialog.findViewById(R.id.feedback_button));
        Intent mail = nextStarted();
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals("support@publisher.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        assertTrue(mail.getStringExtra(Intent.EXTRA_SUBJECT).matches("Ganesh aarti App \\(.+-.+_1\\)"));
        assertTrue(dialog.isShowing());
    }

    @Test
    public void exitDialogCancelStaysAndQuitEndsAppAndPlayback() {
        start();
        playFor(1000);
        Dialog dialog = back();
        // Cancel closes the dialog but leaves the activity and the track running.
        click(dialog.findViewById(R.id.cancel_button));
        assertFalse(dialog.isShowing());
        assertFalse(main.isFinishing());
        assertPlaying(true);

        // Set to 4 first so that the reset to 0 on Quit can be seen; Quit also finishes the
        // activity, stops myforegroundservice and kills the process.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putInt("counterforsplash", 4).commit();
        click(back().findViewById(R.id.quit_button));
        assertTrue(main.isFinishing());
        assertEquals(0, PreferenceManager.getDefaultSharedPreferences(app).getInt("counterforsplash", -1));
        assertEquals(myforegroundservice.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
    }

    @Test
    public void moreAppOpensStoreSearchFirstThenGoesHome() {
        start();
        // The first press opens the publisher's store search and turns the button into Minimize
        // with the back drawable; the second sends a home intent whose only flag is
        // FLAG_ACTIVITY_NEW_TASK and leaves the activity unfinished.
        click(R.id.more_apps_button);
        assertEquals("market://search?q=pub:\"Demo Publisher\"", nextStarted().getDataString());
        assertEquals("Minimize", ((TextView) main.findViewById(R.id.more_apps_label)).getText().toString());
        assertEquals(R.drawable.tab_backbutton, shadowOf(main.findViewById(R.id.more_apps_button).getBackground()).getCreatedFromResId());

        click(R.id.more_apps_button);
        Intent home = nextStarted();
        assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, home.getFlags());
        assertFalse(main.isFinishing());
    }

    private void remoteConfig(String lines, int storedUses) throws IOException {
        // Writes the given properties to a temporary file, points firebase.remoteconfig.file at it
        // and stores the use count, so the next start() reads both.
        File file = File.createTempFile("remote", ".properties");
        file.deleteOnExit();
        try (FileWriter out = new FileWriter(file)) {
            out.write(lines);
        }
        System.setProperty("firebase.remoteconfig.file", file.getPath());
        PreferenceManager.getDefaultSharedPreferences(app).edit().putInt("app_use_counter_string", storedUses).commit();
    }

    @Test
    public void remoteConfigBringsUpUpdateAndRateDialogs() throws IOException {
        // With a use count of 1, these keys bring up the update dialog and then the news dialog as
        // the last two shown; each positive button opens its store link, and the more-apps count
        // view ends up visible.
        remoteConfig("App_Update_Request=2\nShow_new_app_dialogue=true\nNew_app_message_frequency=2\n"
                + "New_app_link=market://details?id=other.app\nNew_app_message_1=Hello\nNew_app_message_2=New app\n"
                + "New_app_message_3=Try it\nNew_app_message_title=News\nMore_app_by_our_team=5\n", 1);
        start();
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        AlertDialog update = (AlertDialog) shown.get(shown.size() - 2);
        AlertDialog rate = (AlertDialog) shown.get(shown.size() - 1);
        ShadowAlertDialog updateShadow = shadowOf(update);
        assertEquals("Update Ganesh aarti App", updateShadow.getTitle().toString());
        assertTrue(updateShadow.getMessage().toString().startsWith("New version of this app is available"));
        assertEquals("News", shadowOf(rate).getTitle().toString());
        // Message lines are joined with blank lines, and the message starts with a newline.
        assertEquals("\nHello\n\nNew app\n\nTry it", shadowOf(rate).getMessage().toString());

        click(update.getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("market://details?id=brarera.ganeshaarti", nextStarted().getDataString());
        click(rate.getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("market://details?id=other.app", nextStarted().getDataString());
        assertEquals(View.VISIBLE, main.moreAppsCountView.getVisibility());
    }

    @Test
    public void noDialogWithDefaultsOnOtherCountsOrWhenUpToDate() throws IOException {
        // Three starts each open no alert dialog: no config file with a count of 1, the same
        // dialog keys with a count of 2, and App_Update_Request=1 with a count of 1.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putInt("app_use_counter_string", 1).commit();
        start();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals(View.INVISIBLE, main.moreAppsCountView.getVisibility());

        remoteConfig("App_Update_Request=2\nShow_new_app_dialogue=true\nNew_app_message_frequency=2\n", 2);
        start();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        remoteConfig("App_Update_Request=1\n", 1);
        start();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void lyricButtonsOpenLyricsWhoseHomeButtonsReturn() {
        start();
        // Each lyrics button starts its screen, and that screen's home button starts MainActivity
        // again.
        click(R.id.hindi_button);
        Intent hindi = nextStarted();
        assertEquals(hindilyrics.class.getName(), hindi.getComponent().getClassName());
        hindilyrics hindiScreen = Host.start(hindilyrics.class, hindi).get();
        click(hindiScreen.findViewById(R.id.home_button));
        assertEquals(MainActivity.class.getName(), shadowOf(hindiScreen).getNextStartedActivity().getComponent().getClassName());

        click(R.id.english_button);
        Intent english = nextStarted();
        assertEquals(englishlyrics.class.getName(), english.getComponent().getClassName());
        englishlyrics englishScreen = Host.start(englishlyrics.class, english).get();
        click(englishScreen.findViewById(R.id.home_button));
        assertEquals(MainActivity.class.getName(), shadowOf(englishScreen).getNextStartedActivity().getComponent().getClassName());
    }
}
