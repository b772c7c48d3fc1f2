package brarera.ganeshaarti;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.test.platform.app.InstrumentationRegistry;

import androidx.core.content.FileProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.firebase.provider.FirebaseInitProvider;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The host's part of a device under Robolectric (see shared BUILD-NOTES): the decoder's answer for
 * the app's raw sounds, the manifest's content providers that Robolectric does not create, starting
 * activities on the main thread, moving app time, taking a screenshot.
 * Callers run under @LooperMode(INSTRUMENTATION_TEST), as MainActivity's ticker needs.
 */
final class Host {
    /** The aarti track is 4:15 long; the short effects and the alarm take a second. */
    static final int TRACK_MS = 255_000;
    /** The app's player threads poll every 387 ms. */
    private static final long POLL_MS = 400;
    private static final List<MainActivity> mains = new ArrayList<>();

    private Host() {
    }

    /**
     * Starts each test as a new app process would: the player threads of earlier tests' screens
     * end (they poll until they find no player), MainActivity's static position is at rest, and
     * the library statics that outlive a test's app are dropped: the LocalBroadcastManager with
     * earlier activities' receivers, and the roots FileProvider parsed (each test has its own folders).
     */
    static void boot() throws InterruptedException, ReflectiveOperationException {
        if (!mains.isEmpty()) {
            mains.forEach(main -> main.playerMain = null);
            mains.clear();
            Thread.sleep(POLL_MS);
        }
        MainActivity.playbackPosition = 0;
        Field broadcasts = LocalBroadcastManager.class.getDeclaredField("mInstance");
        broadcasts.setAccessible(true);
        broadcasts.set(null, null);
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        onMain(() -> Robolectric.setupContentProvider(FirebaseInitProvider.class,
                "brarera.ganeshaarti.firebaseinitprovider"));
        onMain(() -> Robolectric.buildContentProvider(FileProvider.class).create(RuntimeEnvironment.getApplication()
                .getPackageManager().resolveContentProvider("brarera.ganeshaarti.my.package.name.provider", PackageManager.GET_META_DATA)));
        DataSource track = DataSource.toDataSource("android.resource://brarera.ganeshaarti/" + R.raw.ganeshaarti);
        ShadowMediaPlayer.setMediaInfoProvider(
                source -> new ShadowMediaPlayer.MediaInfo(source.equals(track) ? TRACK_MS : 1000, 0));
    }

    static <T extends Activity> ActivityController<T> start(Class<T> type, Intent intent) {
        AtomicReference<ActivityController<T>> controller = new AtomicReference<>();
        onMain(() -> controller.set(Robolectric.buildActivity(type, intent).setup()));
        onMain(() -> { });
        if (controller.get().get() instanceof MainActivity) {
            mains.add((MainActivity) controller.get().get());
        }
        return controller.get();
    }

    static void onMain(Runnable work) {
        InstrumentationRegistry.getInstrumentation().runOnMainSync(work);
    }

    /** Moves app time on in steps, giving the main thread a moment to run what became due. */
    static void advance(long millis) {
        for (long done = 0; done < millis; done += 100) {
            ShadowSystemClock.advanceBy(Duration.ofMillis(Math.min(100, millis - done)));
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            onMain(() -> { });
        }
    }

    /**
     * Waits for what the app's player threads post, which they poll in real time: with app time held
     * still, re-runs the checks on the screen every 50 ms of real time until they pass or 10 s have
     * gone, then runs them once more so that a failure reports itself.
     */
    static void await(Runnable checks) {
        for (long end = System.nanoTime() + 10_000_000_000L; System.nanoTime() < end; ) {
            try {
                checks.run();
                return;
            } catch (AssertionError notYet) {
                try {
                    Thread.sleep(50);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            }
        }
        checks.run();
    }

    static File screenshot(Activity activity, File file) throws IOException {
        AtomicReference<Bitmap> bitmap = new AtomicReference<>();
        onMain(() -> {
            View root = activity.getWindow().getDecorView();
            Bitmap shot = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(shot));
            bitmap.set(shot);
        });
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.get().compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
