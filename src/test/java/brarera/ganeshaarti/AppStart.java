package brarera.ganeshaarti;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;

import java.io.File;

/**
 * The start: launches one activity of the app under Robolectric the way Android would
 * (-Dactivity=NAME, MainActivity by default), lets it run a few seconds of app time,
 * writes a PNG of its window under target/ and prints the path. Run it with
 * mvn test -Dtest=AppStart [-Dactivity=settings]
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
public class AppStart {
    @Test
    public void start() throws Exception {
        String name = System.getProperty("activity", "MainActivity");
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName("brarera.ganeshaarti." + name);
        Host.boot();
        Activity activity = Host.start(type, new Intent(RuntimeEnvironment.getApplication(), type)).get();
        Host.advance(3000);
        File png = Host.screenshot(activity, new File("target/screens/" + name + ".png"));
        System.out.println("Screenshot: " + png.getAbsolutePath());
    }
}
