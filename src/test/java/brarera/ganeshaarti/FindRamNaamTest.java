/*
 * Checks the find-the-name game: a grid of cells 0 to 314 with 11 answers listed in answerIndices,
 * a per-round progress and a total kept across runs. It also checks a reset that picks new answers
 * and a share of a JPEG screenshot through a FileProvider URI. Backgrounds are compared by the
 * drawable resource each was created from.
 */
package brarera.ganeshaarti;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.time.Duration;
import java.util.Arrays;
import java.util.stream.IntStream;

@RunWith(RobolectricTestRunner.class)
public class FindRamNaamTest {

    @Before
    public void setUp() throws Exception {
        Host.boot();
    }

    private static int background(View view) {
        return shadowOf(view.getBackground()).getCreatedFromResId();
    }

    private static String text(findramnaam game, int id) {
        return ((TextView) game.findViewById(id)).getText().toString();
    }

    private static findramnaam start() {
        findramnaam game = Robolectric.buildActivity(findramnaam.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return game;
    }

    @Test
    public void tappingTheElevenHiddenCellsFindsThemRevealsResetsAndSharesAScreenshot() throws Exception {
        findramnaam game = start();
        // The answers are cloned, so the check after reset compares against the first answers even
        // if reset rewrites this same array in place.
        int[] hidden = game.answerIndices.clone();
        assertEquals(R.drawable.cell_hidden, background(game.buttons[hidden[0]]));
        assertEquals("0", text(game, R.id.countText));

        // Scans the cells for the first one not drawn as cell_hidden, which is how the answers
        // start; getAsInt throws if no such cell exists.
        int miss = IntStream.range(0, 315).filter(c -> background(game.buttons[c]) != R.drawable.cell_hidden).findFirst().getAsInt();
        game.buttons[miss].performClick();
        assertEquals("0 / 11", text(game, R.id.progressText));

        game.buttons[hidden[0]].performClick();
        assertEquals("1 / 11", text(game, R.id.progressText));
        assertEquals("1", text(game, R.id.countText));
        assertEquals(R.drawable.cell_found, background(game.buttons[hidden[0]]));
        // A found cell stops being clickable, so tapping it again cannot count twice.
        assertFalse(game.buttons[hidden[0]].isClickable());

        for (int i = 1; i < 11; i++) game.buttons[hidden[i]].performClick();
        assertEquals("11 / 11", text(game, R.id.progressText));
        assertEquals("11", text(game, R.id.countText));
        // The eleventh find gets its own drawable, cell_found_last, instead of cell_found.
        assertEquals(R.drawable.cell_found_last, background(game.buttons[hidden[10]]));
        View reset = game.findViewById(R.id.resetButton);
        assertEquals(View.INVISIBLE, reset.getVisibility());

        // The reset button stays hidden after the last find and must show within 5 s of
        // main-looper time; idleFor runs whatever is posted in that span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(View.VISIBLE, reset.getVisibility());
        reset.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals("0 / 11", text(game, R.id.progressText));
        // Reset draws new answers and makes the old answer cells tappable again.
        assertNotEquals(Arrays.toString(hidden), Arrays.toString(game.answerIndices));
        for (int cell : hidden) assertTrue(game.buttons[cell].isClickable());
        assertEquals(R.drawable.cell_hidden, background(game.buttons[game.answerIndices[0]]));

        PackageInfo whatsApp = new PackageInfo();
        whatsApp.packageName = "com.whatsapp";
        shadowOf(game.getPackageManager()).installPackage(whatsApp);
        // With com.whatsapp registered, sharing starts a chooser around an ACTION_SEND of
        // image/jpeg aimed at that package.
        game.findViewById(R.id.shareButton).performClick();
        Intent chooser = shadowOf(game).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("com.whatsapp", send.getPackage());
        assertEquals("image/jpeg", send.getType());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The shared segment matches the cache folder that ScreenshotUtils.shareDir creates.
        // Reading the URI back works because Host.boot created the FileProvider, and the first
        // bytes must be the JPEG marker FF D8.
        assertEquals("content://brarera.ganeshaarti.my.package.name.provider/shared/screenshotramnaam.jpg", uri.toString());
        try (InputStream jpeg = game.getContentResolver().openInputStream(uri)) {
            assertEquals(0xFF, jpeg.read());
            assertEquals(0xD8, jpeg.read());
        }
    }

    @Test
    public void theTotalIsKeptAcrossRunsAndSharingWithoutWhatsAppSaysSo() {
        // The first run is built without idling the looper and torn down through destroy. The new
        // instance must still show the total of 1 while its round starts again at 0 / 11.
        ActivityController<findramnaam> first = Robolectric.buildActivity(findramnaam.class).setup();
        first.get().buttons[first.get().answerIndices[0]].performClick();
        first.pause().stop().destroy();

        findramnaam game = start();
        assertEquals("1", text(game, R.id.countText));
        assertEquals("0 / 11", text(game, R.id.progressText));
        game.buttons[game.answerIndices[0]].performClick();
        assertEquals("2", text(game, R.id.countText));

        game.findViewById(R.id.shareButton).performClick();
        // No package is installed in this test, so sharing only shows the toast.
        assertEquals("WhatsApp not Installed", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(game).getNextStartedActivity());
    }
}
