/*
 * Plays a looping alarm sound as a foreground service with a notification. onCreate prepares the
 * shared static MediaPlayer, and onStartCommand builds a notification whose actions either send a
 * STOP intent back to this service or open MainActivity, then starts playback and moves the
 * service to the foreground. The static position is refreshed from the player by getPosition and
 * on destroy, so both need onCreate to have run first.
 */
package brarera.ganeshaarti;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.IBinder;
import android.os.Process;
import android.os.Vibrator;
import android.util.Log;

import androidx.core.app.NotificationCompat;

public class AlarmPlayingService extends Service {
    /**
     * Static so other classes can reach the single player; it stays null until onCreate runs.
     */
    public static MediaPlayer mediaPlayer;
     /**
      * Matched in onStartCommand to recognise intents sent by the notification's Cancel Alarm
      * action.
      */
     String  stopAction = "STOP";

    private Vibrator vibrator;
    public static int position;

    /**
     * Reads the playback offset in milliseconds, caches it in position and returns it; calling it
     * before the service is created throws.
     */
    public static int getPosition(){
        position = mediaPlayer.getCurrentPosition();
        return position;
    }
    private void savePositionAndStop() {
        // save the playback position
        position = mediaPlayer.getCurrentPosition();

        // Passing true also removes the notification shown by startForeground.
        stopForeground(true); //stop the notification
    }

    public AlarmPlayingService() {
    }

    @Override
    public IBinder onBind(Intent intent){
        // Not a bound service, so clients can only start it with an intent.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Loads the bundled alarm sound; looping keeps it playing until the player is stopped.
        mediaPlayer = MediaPlayer.create(this, R.raw.alarm);
        mediaPlayer.setLooping(true);
        vibrator =(Vibrator) getSystemService(VIBRATOR_SERVICE);

    }

    @Override
    public void onDestroy() {
        mediaPlayer.stop();
        savePositionAndStop();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        // A STOP intent comes from the Cancel Alarm action built below, not from a fresh start.
        if (stopAction.equals(intent.getAction())) {
            Log.d("Cancel_Notification","called to cancel service");
            stopForeground(true);
            // Kills the app's own process, which ends the sound along with the service.
            Process.killProcess(Process.myPid()); // Stop the running process

        }
        Intent stopIntent = new Intent(this, AlarmPlayingService.class);
        stopIntent.setAction(stopAction);

        PendingIntent stopPendingIntent;
        // Android 12 and later require every PendingIntent to declare mutability, so
        // FLAG_IMMUTABLE is added there; FLAG_CANCEL_CURRENT replaces any earlier one with request
        // code 0.
        if (Build.VERSION.SDK_INT>= Build.VERSION_CODES.S) {
            stopPendingIntent = PendingIntent.getService(this, 0, stopIntent,
                    PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        } else {
            stopPendingIntent = PendingIntent.getService(this, 0, stopIntent,
                    PendingIntent.FLAG_CANCEL_CURRENT);
        }

        Intent mainIntent = new Intent(this, MainActivity.class);
        mainIntent.putExtra("KEY001","StopAlarm");
        // CLEAR_TOP with SINGLE_TOP delivers the intent to an existing MainActivity instead of
        // stacking a new copy.
        mainIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP  | Intent.FLAG_ACTIVITY_SINGLE_TOP);

        PendingIntent contentPendingIntent ;
        PendingIntent continuePendingIntent;
        if (Build.VERSION.SDK_INT>= Build.VERSION_CODES.S) {
            // FLAG_ONE_SHOT lets each of these PendingIntents be sent only once.
            contentPendingIntent = PendingIntent.getActivity(this, 0, mainIntent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
            continuePendingIntent = PendingIntent.getActivity(this, 0, mainIntent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
        }else{
            contentPendingIntent = PendingIntent.getActivity(this, 0, mainIntent, PendingIntent.FLAG_ONE_SHOT);
            continuePendingIntent = PendingIntent.getActivity(this, 0, mainIntent, PendingIntent.FLAG_ONE_SHOT);
        }
        // The channel id must match the channel created below on Android O and later.
        Notification notification = new NotificationCompat.Builder(this,"my_channel_id")
                .setSmallIcon(R.drawable.iconlarm)
                .setAutoCancel(true)
                .setContentTitle(getString(R.string.app_name_hindi))
                .setContentText("(App by Lotusapps)")
                .setTicker(getString(R.string.app_name_hindi))
                .setContentIntent(contentPendingIntent)
                .setStyle(new NotificationCompat.BigPictureStyle()

                        .bigPicture(BitmapFactory.decodeResource(this.getResources(), R.drawable.icon)))
                        .addAction(R.drawable.ic_launcher_foreground,"Cancel Alarm",stopPendingIntent)
                        .addAction(R.drawable.ic_launcher_foreground,"Continue App",continuePendingIntent)


                .build();

        // Channels are required from Android O on; creating an existing one again only updates its
        // name and description.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            String channelId = "my_channel_id";
            CharSequence channelName = "my Channel";
            NotificationChannel channel = new NotificationChannel(channelId,channelName, NotificationManager.IMPORTANCE_LOW);
            channel.setDescription("Lotus Apps");
            NotificationManager notificationManager = (NotificationManager)getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.createNotificationChannel(channel);
        }

        mediaPlayer.start();
        // 2101 is the notification id; going foreground shows the notification while the sound
        // plays.
        startForeground(2101, notification);
        // If the system kills the service, it is not restarted.
        return START_NOT_STICKY;
    }


}
