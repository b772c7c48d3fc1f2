package brarera.ganeshaarti;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.core.content.ContextCompat;

/**
 * Fired by the alarm that settings sets. Starts AlarmPlayingService, which plays the alarm
 * sound and posts its notification from onStartCommand.
 */
public class AlarmReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        ContextCompat.startForegroundService(context, new Intent(context, AlarmPlayingService.class));
    }
}
