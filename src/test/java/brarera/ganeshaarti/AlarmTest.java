/*
 * Drives the alarm end to end on Robolectric. The settings screen schedules the alarm and the test
 * fires its PendingIntent. The test then builds AlarmPlayingService itself from the recorded start
 * intent, because Robolectric only records service starts and does not run them. Under
 * INSTRUMENTATION_TEST looper mode the test runs off the main thread, so every touch of views or
 * components goes through Host.onMain.
 */
package brarera.ganeshaarti;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowProcess;

import java.util.Calendar;
import java.util.concurrent.atomic.AtomicReference;

/** The alarm set in settings goes off, plays, and its Continue App resumes the track or Cancel Alarm ends it. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class AlarmTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void reset() {
        // mediaPlayer is static and outlives a test, so it is cleared first; otherwise an earlier
        // test's player could satisfy the isPlaying check.
        AlarmPlayingService.mediaPlayer = null;
    }

    @Test
    public void alarmSetInSettingsPlaysAndContinueAppResumesTheTrack() throws Exception {
        Host.boot();
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        settings screen = Host.start(settings.class, new Intent(app, settings.class)).get();
        // The alarm time is two minutes from now; assertAlarm then expects that exact trigger time
        // and a SettingsTest.DAY repeat interval.
        Calendar at = Calendar.getInstance();
        at.add(Calendar.MINUTE, 2);
        Host.onMain(() -> {
            SettingsTest.setTime(screen, at);
            screen.findViewById(R.id.alarm_daily).performClick();
            screen.findViewById(R.id.alarm_status).performClick();
        });
        ShadowAlarmManager.ScheduledAlarm alarm = SettingsTest.assertAlarm(at.getTimeInMillis(), SettingsTest.DAY);

        Host.onMain(() -> {
            try {
                // A Runnable cannot throw checked exceptions, so a failed send is rethrown as an
                // AssertionError, which fails the test.
                alarm.operation.send();
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        // An empty main-thread run lets the broadcast reach its receiver before the next started
        // service is read.
        Host.onMain(() -> { });
        Intent start = shadowOf(app).getNextStartedService();
        assertEquals(AlarmPlayingService.class.getName(), start.getComponent().getClassName());
        Host.onMain(() -> Robolectric.buildService(AlarmPlayingService.class, start).create().startCommand(0, 1));
        assertTrue(AlarmPlayingService.mediaPlayer.isPlaying());
        Notification shown = shadowOf(app.getSystemService(NotificationManager.class)).getNotification(2101);
        assertEquals(app.getString(R.string.app_name_hindi), shadowOf(shown).getContentTitle());
        assertEquals("Continue App", shown.actions[1].title);
        Host.advance(700);
        // This position is taken after 700 ms of app time, so the later check proves the main
        // player did not restart at 0, since 0 is below alarmAt + 500.
        int alarmAt = AlarmPlayingService.mediaPlayer.getCurrentPosition();

        shown.actions[1].actionIntent.send();
        // The action's PendingIntent only records the activity start, so the test launches
        // MainActivity itself with that same intent.
        Intent resume = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), resume.getComponent().getClassName());
        MainActivity main = Host.start(MainActivity.class, resume).get();
        Host.onMain(() -> {
            assertEquals("Pause", main.playLabel.getText().toString());
            assertTrue(main.playerMain.isPlaying());
            assertTrue(main.playerMain.getCurrentPosition() >= alarmAt + 500);
        });
        assertEquals(AlarmPlayingService.class.getName(),
                shadowOf(app).getNextStoppedService().getComponent().getClassName());
    }

    @Test
    public void cancelAlarmEndsTheApp() throws Exception {
        Host.boot();
        AtomicReference<ServiceController<AlarmPlayingService>> alarm = new AtomicReference<>();
        // Here the service is started directly, with no alarm set. The AtomicReference carries the
        // controller out of the lambda, which cannot assign to a local variable.
        Host.onMain(() -> alarm.set(Robolectric.buildService(AlarmPlayingService.class).create().startCommand(0, 1)));
        Notification shown = shadowOf(app.getSystemService(NotificationManager.class)).getNotification(2101);
        assertEquals("Cancel Alarm", shown.actions[0].title);

        shown.actions[0].actionIntent.send();
        Intent cancel = shadowOf(app).getNextStartedService();
        // The recorded cancel intent is fed back to the same service instance as a second start,
        // and that start is what ends the process.
        Host.onMain(() -> alarm.get().withIntent(cancel).startCommand(0, 2));
        assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
    }
}
