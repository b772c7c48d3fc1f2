/*
 * Checks the daily image screen against a folder of JPEGs written for each test. Images 1, 3 and 4
 * exist, each with a distinct width, so a view's bitmap width tells which file it shows; image 2
 * has no file and falls back to a drawable. One test walks through viewing, saving, sharing and
 * sending to com.whatsapp, and the other covers that package being absent.
 */
package brarera.ganeshaarti;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.Calendar;

import javax.imageio.ImageIO;

@RunWith(RobolectricTestRunner.class)
public class DailyImageTest {
    /**
     * JUnit creates this folder before each test and deletes it afterwards, so every test starts
     * with only the files setUp writes.
     */
    @Rule
    public TemporaryFolder storage = new TemporaryFolder();
    /**
     * This is the day of the month, 1 to 31, without padding. On the 5th the files are
     * brarera_ganesh_5_1.jpg and so on, and the saved and shared names use the same 5.
     */
    private final int day = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);

    /** Puts today's images 1, 3 and 4 in the storage stand-in, each its own width; image 2 is missing. */
    @Before
    public void setUp() throws Exception {
        Host.boot();
        for (int n : new int[] {1, 3, 4}) {
            File jpeg = new File(storage.getRoot(), "images/brarera_ganesh_" + day + "_" + n + ".jpg");
            jpeg.getParentFile().mkdirs();
            ImageIO.write(new BufferedImage(10 * n, 8, BufferedImage.TYPE_INT_RGB), "jpg", jpeg);
        }
        // The property is set only after the files exist; the widths asserted later hold only if
        // the screen reads its images from this folder.
        System.setProperty("firebase.storage.dir", storage.getRoot().getPath());
    }

    @After
    public void tearDown() {
        System.clearProperty("firebase.storage.dir");
    }

    /**
     * This works only when the view's drawable is a BitmapDrawable; any other drawable fails the
     * cast.
     */
    private static int width(ImageView view) {
        return ((BitmapDrawable) view.getDrawable()).getBitmap().getWidth();
    }

    private static dailyimage start() {
        dailyimage screen = Robolectric.buildActivity(dailyimage.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    private static void assertJpeg(InputStream in) throws Exception {
        // Checks for the JPEG start-of-image marker, bytes FF D8; try-with-resources closes the
        // stream even when an assertion fails.
        try (in) {
            assertEquals(0xFF, in.read());
            assertEquals(0xD8, in.read());
        }
    }

    @Test
    public void showsTheDaysImagesOrDefaultsAndViewsSavesAndSharesOne() throws Exception {
        dailyimage screen = start();
        assertEquals(View.INVISIBLE, screen.findViewById(R.id.loading_text_1).getVisibility());
        assertEquals(10, width(screen.findViewById(R.id.image_button_1)));
        // Image 2 has no file, so its button keeps the default_image_2 background, which is
        // identified by the resource it was created from.
        assertEquals(R.drawable.default_image_2,
                shadowOf(screen.findViewById(R.id.image_button_2).getBackground()).getCreatedFromResId());
        assertEquals(40, width(screen.findViewById(R.id.image_button_4)));

        screen.findViewById(R.id.image_button_3).performClick();
        ImageView selected = screen.findViewById(R.id.selected_image);
        assertEquals(View.VISIBLE, selected.getVisibility());
        assertEquals(30, width(selected));
        assertEquals(View.INVISIBLE, screen.findViewById(R.id.image_grid).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.save_layout).getVisibility());

        screen.findViewById(R.id.back_to_grid_button).performClick();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.image_grid).getVisibility());
        assertEquals(View.INVISIBLE, selected.getVisibility());
        assertEquals(View.INVISIBLE, screen.findViewById(R.id.save_layout).getVisibility());

        // The image saved is the one with no file behind it; the assertions below only require
        // that a JPEG appears under the external pictures folder.
        screen.findViewById(R.id.image_button_2).performClick();
        screen.findViewById(R.id.save_layout).performClick();
        assertEquals("Saved!!", ShadowToast.getTextOfLatestToast());
        String name = "bluefernapps_ganesh_" + day + "_2.jpg";
        assertJpeg(new FileInputStream(new File(Environment.getExternalStorageDirectory(),
                "pictures/Bluefern Apps Pictures/" + name)));

        screen.findViewById(R.id.share_layout).performClick();
        Intent send = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The share URI names the same file as the save, under the pictures path of the app's
        // FileProvider authority.
        assertEquals("content://brarera.ganeshaarti.my.package.name.provider/pictures/" + name, uri.toString());

        PackageInfo whatsApp = new PackageInfo();
        whatsApp.packageName = "com.whatsapp";
        // Registering a PackageInfo is enough for the package manager to report com.whatsapp as
        // installed. The send then goes through a chooser whose inner intent targets that package
        // and grants read access to the URI.
        shadowOf(screen.getPackageManager()).installPackage(whatsApp);
        screen.findViewById(R.id.whatsapp_layout).performClick();
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        Intent toWhatsApp = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("com.whatsapp", toWhatsApp.getPackage());
        assertEquals(uri, toWhatsApp.getParcelableExtra(Intent.EXTRA_STREAM));
        assertTrue((toWhatsApp.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }

    @Test
    public void whatsAppNotInstalledIsToldAndNothingStarts() {
        dailyimage screen = start();
        screen.findViewById(R.id.image_button_1).performClick();
        // No package was installed in this test, so the toast appears and nothing is launched.
        screen.findViewById(R.id.whatsapp_layout).performClick();
        assertEquals("WhatsApp not Installed", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(screen).getNextStartedActivity());
    }
}
