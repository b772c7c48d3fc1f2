/*
 * Keeps a foreground media-style notification in step with playback and relays presses of its
 * buttons. onStartCommand routes on the intent action. The three actions ending in _main only
 * redraw or remove the notification. The three plain actions are the ones the notification buttons
 * send back to this service; they also rebroadcast the same action inside the app so other
 * components can react. isPlaying decides whether buildNotification offers Pause or Play, so it is
 * set before each rebuild. Every update reuses notification id 1980, which replaces a single
 * notification instead of adding more.
 */
package brarera.ganeshaarti;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import androidx.media.app.NotificationCompat.MediaStyle;

import app.res.DrawableRes;
import app.res.StringIds;

/**
 * @noinspection ALL
 */
public class myforegroundservice extends Service {

    /**
     * Must be set before each buildNotification call, because it chooses the Pause or Play button.
     */
    private boolean isPlaying = false;
    /**
     * Returning null means the service can only be started, not bound.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // START_STICKY allows the system to restart the service with a null intent, so a missing
        // intent or action is ignored. An unknown action matches no case and changes nothing.
        if (intent != null && intent.getAction() != null) {
            String action = intent.getAction();
            switch (action) {
                case "brarera.ganeshaarti.ACTION_PLAY_main":
                    showPlayingNotification();
                    break;
                case "brarera.ganeshaarti.ACTION_PAUSE_main":
                    showPausedNotification();
                    break;
                case "brarera.ganeshaarti.ACTION_STOP_main":
                    removeNotification();
                    break;
                case "brarera.ganeshaarti.ACTION_PAUSE":
                    pauseService();
                    break;
                case "brarera.ganeshaarti.ACTION_PLAY":
                    playService();
                    break;
                case "brarera.ganeshaarti.ACTION_STOP":
                    stopService();
                    break;
            }
        }
        return START_STICKY;
    }

    /**
     * Clears the flag, leaves the foreground state, removes the notification and stops the
     * service, all without broadcasting anything.
     */
    private void removeNotification() {
        isPlaying = false;
        stopForeground(true);
        stopSelf();
    }

    /**
     * The broadcast stays inside this app's process. Only receivers registered with
     * LocalBroadcastManager for the same action receive it.
     */
    private void sendBroadcastIntent(Intent intent) {
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    /**
     * Unlike removeNotification, this announces the stop before ending the service, so listeners
     * learn that playback should stop.
     */
    private void stopService() {
        // Notify other classes that playback has stopped
        isPlaying = false;
        Intent stopIntent = new Intent("brarera.ganeshaarti.ACTION_STOP");
        sendBroadcastIntent(stopIntent);
        stopForeground(true);
        stopSelf();
    }

    /**
     * The flag is set first so the rebuilt notification offers Pause. The broadcast then tells
     * listeners to start playback.
     */
    private void playService() {
        // Notify other classes that playback has started
        isPlaying = true; // Set a flag to indicate that playback is active
        startForeground(1980, buildNotification("Now playing"));
        Intent playIntent = new Intent("brarera.ganeshaarti.ACTION_PLAY");
        sendBroadcastIntent(playIntent);
    }
    /**
     * Gives the same notification as playService but sends no broadcast. It is used when only the
     * notification needs updating.
     */
    private void showPlayingNotification() {
        isPlaying = true; // Set a flag to indicate that playback is active
        startForeground(1980, buildNotification("Now playing"));
    }

    /**
     * Stays in the foreground with a Paused notification that now offers Play, so the service is
     * not stopped, then broadcasts the pause.
     */
    private void pauseService() {
        // Notify other classes that playback has paused
        isPlaying = false; // Set a flag to indicate that playback is paused
        startForeground(1980, buildNotification("Paused"));
        Intent pauseIntent=new Intent("brarera.ganeshaarti.ACTION_PAUSE");
        sendBroadcastIntent(pauseIntent);
    }

    /**
     * Same notification change as pauseService, without telling any listeners.
     */
    private void showPausedNotification() {
        isPlaying = false; // Set a flag to indicate that playback is paused
        // Update the notification to show the playback is paused
        startForeground(1980, buildNotification("Paused"));
    }

    /**
     * All three action intents use request code 0. They stay separate PendingIntents because
     * intent matching also compares the action, so Play, Pause and Stop do not replace each other.
     */
    private PendingIntent createActionIntent(String action) {
        Intent intent = new Intent(this, myforegroundservice.class);
        intent.setAction(action);
        return PendingIntent.getService(this, 0, intent, PendingIntent.FLAG_IMMUTABLE);
    }

    private Notification buildNotification(String text) {
        // Tapping the notification body brings MainActivity forward, reusing an existing instance
        // rather than stacking a new one.
        Intent mainIntent = new Intent(this, MainActivity.class);
        mainIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        PendingIntent contentPendingIntent = PendingIntent.getActivity(this, 0, mainIntent, PendingIntent.FLAG_IMMUTABLE);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "some_channel_id")
                .setSmallIcon(DrawableRes.notification_icon)
                .setContentTitle(getString(StringIds.text_intent))
                .setContentText("(App by Lotus Apps)")
                .setColor(Color.WHITE)
                .setContentIntent(contentPendingIntent);

        // Add actions for different playback states
        if (isPlaying) {
            // Exactly one of Pause or Play is added first and Stop always second, so compact-view
            // indices 0 and 1 always point at both buttons.
            builder.addAction(DrawableRes.not_pause, "Pause", createActionIntent("brarera.ganeshaarti.ACTION_PAUSE"));
        } else {
            builder.addAction(DrawableRes.not_play, "Play", createActionIntent("brarera.ganeshaarti.ACTION_PLAY"));
        }
        builder.addAction(DrawableRes.not_stop, "Stop", createActionIntent("brarera.ganeshaarti.ACTION_STOP"))
                .setStyle(new MediaStyle().setShowActionsInCompactView(0, 1));

        Notification notification = builder.build();

        // Channels exist only from Android 8.0. The channel id matches the builder's, and it is
        // created before the caller posts the notification through startForeground. Creating a
        // channel whose id already exists does not duplicate it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel("some_channel_id", "Ganesh Aarti", NotificationManager.IMPORTANCE_LOW);
            notificationChannel.setDescription("Lotus Apps");
            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.createNotificationChannel(notificationChannel);
        }

        return notification;
    }
}
