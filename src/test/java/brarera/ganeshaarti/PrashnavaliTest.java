/*
 * Robolectric tests drive the Prashnavali screen through its dialogs and word grid. Setup shows a
 * welcome dialog whose language button switches its texts between the base and Alt strings.
 * Pressing a word cell highlights the column of that cell, taken as the index mod 9, and opens an
 * answer dialog for that column. Closing the answer resets the grid, while its restart button, the
 * welcome dialog's home button and the back key each start MainActivity and finish this screen.
 * The helpers read dialog texts, check cell backgrounds and take the next started intent.
 */
package brarera.ganeshaarti;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class PrashnavaliTest {

    /**
     * Looks the view up by id inside the dialog, casts it to TextView and turns its text into a
     * String, so it can be compared with getString results.
     */
    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    /**
     * Walks all 225 cells, which fall into 9 columns by index mod 9. Cells in the given column
     * must carry lit and all others must carry others. Passing column -1 matches no cell, because
     * j is never negative, so every cell must carry others and lit is never checked.
     */
    private static void assertCells(Prashnavali oracle, int column, int lit, int others) {
        for (int j = 0; j < 225; j++) {
            // getCreatedFromResId gives the drawable resource the background was inflated from, so
            // the check compares resource ids rather than pixels.
            int background = shadowOf(oracle.wordButtons[j].getBackground()).getCreatedFromResId();
            assertEquals("cell " + j, j % 9 == column ? lit : others, background);
        }
    }

    private static Intent assertMainScreenStarted(Prashnavali oracle) {
        // Takes the intent off the activity's queue of started intents, so a later call sees the
        // next one, or null when there is none.
        Intent started = shadowOf(oracle).getNextStartedActivity();
        assertNotNull("nothing started", started);
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        return started;
    }

    @Test
    public void welcomeTogglesLanguageAndAWordOpensTheAnswerOfItsColumn() {
        Prashnavali oracle = Robolectric.buildActivity(Prashnavali.class).setup().get();
        // The welcome dialog is shown during setup, so right after setup it is the latest dialog.
        Dialog welcome = ShadowDialog.getLatestDialog();
        assertTrue(welcome.isShowing());
        assertEquals(oracle.getString(R.string.introTitle), text(welcome, R.id.introTitleText));
        // A first press switches the title and body to the Alt strings and relabels the button
        // "Hindi". The second press below switches everything back.
        welcome.findViewById(R.id.languageButton).performClick();
        assertEquals("Hindi", text(welcome, R.id.languageButton));
        assertEquals(oracle.getString(R.string.introTitleAlt), text(welcome, R.id.introTitleText));
        assertEquals(oracle.getString(R.string.introBodyAlt), text(welcome, R.id.introBodyText));
        welcome.findViewById(R.id.languageButton).performClick();
        assertEquals("English", text(welcome, R.id.languageButton));
        assertEquals(oracle.getString(R.string.introBody), text(welcome, R.id.introBodyText));
        welcome.findViewById(R.id.closeButton).performClick();
        assertFalse(welcome.isShowing());

        oracle.wordButtons[202].performClick(); // 202 % 9 == 4
        // Cell 202 lies in column 4, so the highlighted cells are 4, 13, 22 and so on up to 220,
        // which is 25 cells. Every other cell shows cell_background while the answer is open.
        assertCells(oracle, 4, R.drawable.highlighted_cell, R.drawable.cell_background);
        Dialog answer = ShadowDialog.getLatestDialog();
        assertEquals(oracle.getString(R.string.dialogTitle), text(answer, R.id.titleText));
        assertEquals(oracle.getString(R.string.answer4Line1), text(answer, R.id.firstLine));
        assertEquals(oracle.getString(R.string.answer4Number), text(answer, R.id.numberLine));
        // The answer dialog has its own language button, which switches the title and lines to
        // their Alt strings in the same way.
        answer.findViewById(R.id.languageButton).performClick();
        assertEquals("Hindi", text(answer, R.id.languageButton));
        assertEquals(oracle.getString(R.string.dialogTitleAlt), text(answer, R.id.titleText));
        assertEquals(oracle.getString(R.string.answer4Line3Alt), text(answer, R.id.thirdLine));
        answer.findViewById(R.id.closeButton).performClick();
        assertFalse(answer.isShowing());
        // After the answer closes, every cell shows plain_cell, which is not the cell_background
        // used while an answer was open.
        assertCells(oracle, -1, 0, R.drawable.plain_cell);

        // Cell 9 lies in column 0, since 9 % 9 == 0, so the answer shows the answer0 lines.
        oracle.wordButtons[9].performClick();
        answer = ShadowDialog.getLatestDialog();
        assertEquals(oracle.getString(R.string.answer0Line2), text(answer, R.id.secondLine));
        answer.findViewById(R.id.restartButton).performClick();
        assertFalse(answer.isShowing());
        assertMainScreenStarted(oracle);
        assertTrue(oracle.isFinishing());
    }

    @Test
    public void welcomeHomeAndBackReturnToTheMainScreenBelowAndCloseThisOne() {
        // The same checks run twice, each time on a fresh activity: first through the welcome
        // dialog's home button, then through the back key.
        for (boolean back : new boolean[] {false, true}) {
            Prashnavali oracle = Robolectric.buildActivity(Prashnavali.class).setup().get();
            Dialog welcome = ShadowDialog.getLatestDialog();
            if (back) {
                oracle.onBackPressed();
            } else {
                welcome.findViewById(R.id.homeButton).performClick();
                assertFalse(welcome.isShowing());
            }
            Intent main = assertMainScreenStarted(oracle);
            // The flags must be exactly CLEAR_TOP together with SINGLE_TOP, so any further flag on
            // the intent fails the test.
            assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP, main.getFlags());
            assertTrue(oracle.isFinishing());
        }
    }
}
