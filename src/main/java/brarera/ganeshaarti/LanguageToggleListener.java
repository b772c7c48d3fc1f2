/*
 * Switches the owner's answer dialog between a default and an alternate language variant on each
 * click. The owner's toggleCount is the shared state. Its parity before the click picks the button
 * caption, the text size of the four lines and the dialog's header strings. It is then
 * incremented, and its new parity picks which of two string sets fills the answer lines. The
 * cell's index modulo 9 chooses which of nine answers those lines show.
 */
package brarera.ganeshaarti;

import android.view.View;

import app.res.DimenRes;
import app.res.StringIds;

class LanguageToggleListener implements View.OnClickListener {
    /**
     * Gives access both to the owner's shared views and state and to the index that selects the
     * answer.
     */
    final CellClickListener cell;

    /**
     * Only keeps the reference; nothing is read until a click.
     */
    LanguageToggleListener(CellClickListener cell) {
        this.cell = cell;
    }

    @Override
    public void onClick(View v) {
        // Parity is tested before the increment further down. An even count, such as 0 on the
        // first click, switches to the alternate variant with caption "Hindi". An odd count
        // switches back to the default variant with caption "English".
        if (cell.owner.toggleCount % 2 == 0) {
            cell.owner.languageButton.setText("Hindi");
            // getDimension returns pixels, and dividing by the display density turns them back
            // into density-independent units, which setTextSize reads as scaled pixels. The int
            // cast truncates, so 27px at density 1.5 gives 18.
            cell.owner.firstLine.setTextSize((int) (cell.owner.getResources().getDimension(DimenRes.alternateTextSize) / cell.owner.getResources().getDisplayMetrics().density));
            cell.owner.secondLine.setTextSize((int) (cell.owner.getResources().getDimension(DimenRes.alternateTextSize) / cell.owner.getResources().getDisplayMetrics().density));
            cell.owner.thirdLine.setTextSize((int) (cell.owner.getResources().getDimension(DimenRes.alternateTextSize) / cell.owner.getResources().getDisplayMetrics().density));
            cell.owner.numberLine.setTextSize((int) (cell.owner.getResources().getDimension(DimenRes.alternateTextSize) / cell.owner.getResources().getDisplayMetrics().density));
            // The title, subtitle, note and count change together with the caption, so the whole
            // header uses the alternate resources.
            cell.owner.titleView.setText(StringIds.dialogTitleAlt);

            cell.owner.subtitleView.setText(StringIds.dialogSubtitleAlt);

            cell.owner.noteView.setText(StringIds.dialogNoteAlt);

            cell.owner.countView.setText(StringIds.dialogCountAlt);
        } else {
            cell.owner.languageButton.setText("English");
            // Same conversion as above, but from the default size resource, which restores the
            // original line size.
            cell.owner.firstLine.setTextSize((int) (cell.owner.getResources().getDimension(DimenRes.defaultTextSize) / cell.owner.getResources().getDisplayMetrics().density));
            cell.owner.secondLine.setTextSize((int) (cell.owner.getResources().getDimension(DimenRes.defaultTextSize) / cell.owner.getResources().getDisplayMetrics().density));
            cell.owner.thirdLine.setTextSize((int) (cell.owner.getResources().getDimension(DimenRes.defaultTextSize) / cell.owner.getResources().getDisplayMetrics().density));
            cell.owner.numberLine.setTextSize((int) (cell.owner.getResources().getDimension(DimenRes.defaultTextSize) / cell.owner.getResources().getDisplayMetrics().density));
            cell.owner.titleView.setText(StringIds.dialogTitle);

            cell.owner.subtitleView.setText(StringIds.dialogSubtitle);

            cell.owner.noteView.setText(StringIds.dialogNote);

            cell.owner.countView.setText(StringIds.dialogCount);
        }
        // Must sit between the two halves, because the answer blocks below test the new parity.
        // From count 0 the header switches to alternate and the count becomes 1; that is odd, so
        // the blocks also pick the Alt strings. Moving this line would pair alternate headers with
        // default answers. Parity stays consistent on overflow: Integer.MAX_VALUE is odd and wraps
        // to the even Integer.MIN_VALUE.
        cell.owner.toggleCount++;
        // The index wraps every nine cells, so index 9 or 18 shows the same answer as index 0. The
        // nine checks are separate ifs, but at most one matches. A negative index gives a negative
        // remainder that matches none and leaves the lines unchanged.
        if (cell.index%9==0) {
            // An even count after the increment means the default variant is active, so the plain
            // answer strings are used.
            if (cell.owner.toggleCount % 2 == 0) {
                cell.owner.firstLine.setText(StringIds.answer0Line1);
                cell.owner.secondLine.setText(StringIds.answer0Line2);

                cell.owner.thirdLine.setText(StringIds.answer0Line3);
                // numberLine gets its own string for each answer and was sized together with the
                // three text lines above.
                cell.owner.numberLine.setText(StringIds.answer0Number);
            } else {
                // An odd count means the alternate variant, matching the alternate header set
                // chosen above.
                cell.owner.firstLine.setText(StringIds.answer0Line1Alt);
                cell.owner.secondLine.setText(StringIds.answer0Line2Alt);

                cell.owner.thirdLine.setText(StringIds.answer0Line3Alt);
                cell.owner.numberLine.setText(StringIds.answer0NumberAlt);

            }
        }
        // For example, index 10 gives 10 % 9 = 1, so this block fills the lines from the answer1
        // set.
        if (cell.index%9==1) {
            if (cell.owner.toggleCount % 2 == 0) {
                cell.owner.firstLine.setText(StringIds.answer1Line1);
                cell.owner.secondLine.setText(StringIds.answer1Line2);

                cell.owner.thirdLine.setText(StringIds.answer1Line3);
                cell.owner.numberLine.setText(StringIds.answer1Number);
            } else {
                cell.owner.firstLine.setText(StringIds.answer1Line1Alt);
                cell.owner.secondLine.setText(StringIds.answer1Line2Alt);

                cell.owner.thirdLine.setText(StringIds.answer1Line3Alt);
                cell.owner.numberLine.setText(StringIds.answer1NumberAlt);

            }
        }
        // The remaining blocks repeat the same pattern for remainders 2 through 8, each with its
        // own numbered string set and Alt counterpart.
        if (cell.index%9==2) {
            if (cell.owner.toggleCount % 2 == 0) {
                cell.owner.firstLine.setText(StringIds.answer2Line1);
                cell.owner.secondLine.setText(StringIds.answer2Line2);

                cell.owner.thirdLine.setText(StringIds.answer2Line3);
                cell.owner.numberLine.setText(StringIds.answer2Number);
            } else {
                cell.owner.firstLine.setText(StringIds.answer2Line1Alt);
                cell.owner.secondLine.setText(StringIds.answer2Line2Alt);

                cell.owner.thirdLine.setText(StringIds.answer2Line3Alt);
                cell.owner.numberLine.setText(StringIds.answer2NumberAlt);

            }
        }
        if (cell.index%9==3) {
            if (cell.owner.toggleCount % 2 == 0) {
                cell.owner.firstLine.setText(StringIds.answer3Line1);
                cell.owner.secondLine.setText(StringIds.answer3Line2);

                cell.owner.thirdLine.setText(StringIds.answer3Line3);
                cell.owner.numberLine.setText(StringIds.answer3Number);
            } else {
                cell.owner.firstLine.setText(StringIds.answer3Line1Alt);
                cell.owner.secondLine.setText(StringIds.answer3Line2Alt);

                cell.owner.thirdLine.setText(StringIds.answer3Line3Alt);
                cell.owner.numberLine.setText(StringIds.answer3NumberAlt);

            }
        }
        if (cell.index%9==4) {
            if (cell.owner.toggleCount % 2 == 0) {
                cell.owner.firstLine.setText(StringIds.answer4Line1);
                cell.owner.secondLine.setText(StringIds.answer4Line2);

                cell.owner.thirdLine.setText(StringIds.answer4Line3);
                cell.owner.numberLine.setText(StringIds.answer4Number);
            } else {
                cell.owner.firstLine.setText(StringIds.answer4Line1Alt);
                cell.owner.secondLine.setText(StringIds.answer4Line2Alt);

                cell.owner.thirdLine.setText(StringIds.answer4Line3Alt);
                cell.owner.numberLine.setText(StringIds.answer4NumberAlt);

            }
        }
        if (cell.index%9==5) {
            if (cell.owner.toggleCount % 2 == 0) {
                cell.owner.firstLine.setText(StringIds.answer5Line1);
                cell.owner.secondLine.setText(StringIds.answer5Line2);

                cell.owner.thirdLine.setText(StringIds.answer5Line3);
                cell.owner.numberLine.setText(StringIds.answer5Number);
            } else {
                cell.owner.firstLine.setText(StringIds.answer5Line1Alt);
                cell.owner.secondLine.setText(StringIds.answer5Line2Alt);

                cell.owner.thirdLine.setText(StringIds.answer5Line3Alt);
                cell.owner.numberLine.setText(StringIds.answer5NumberAlt);

            }
        }
        if (cell.index%9==6) {
            if (cell.owner.toggleCount % 2 == 0) {
                cell.owner.firstLine.setText(StringIds.answer6Line1);
                cell.owner.secondLine.setText(StringIds.answer6Line2);

                cell.owner.thirdLine.setText(StringIds.answer6Line3);
                cell.owner.numberLine.setText(StringIds.answer6Number);
            } else {
                cell.owner.firstLine.setText(StringIds.answer6Line1Alt);
                cell.owner.secondLine.setText(StringIds.answer6Line2Alt);

                cell.owner.thirdLine.setText(StringIds.answer6Line3Alt);
                cell.owner.numberLine.setText(StringIds.answer6NumberAlt);

            }
        }
        if (cell.index%9==7) {
            if (cell.owner.toggleCount % 2 == 0) {
                cell.owner.firstLine.setText(StringIds.answer7Line1);
                cell.owner.secondLine.setText(StringIds.answer7Line2);

                cell.owner.thirdLine.setText(StringIds.answer7Line3);
                cell.owner.numberLine.setText(StringIds.answer7Number);
            } else {
                cell.owner.firstLine.setText(StringIds.answer7Line1Alt);
                cell.owner.secondLine.setText(StringIds.answer7Line2Alt);

                cell.owner.thirdLine.setText(StringIds.answer7Line3Alt);
                cell.owner.numberLine.setText(StringIds.answer7NumberAlt);

            }
        }
        // Last remainder: with index 17 and a count of 3 after the increment, 17 % 9 = 8 and the
        // odd parity select the answer8 Alt strings.
        if (cell.index%9==8) {
            if (cell.owner.toggleCount % 2 == 0) {
                cell.owner.firstLine.setText(StringIds.answer8Line1);
                cell.owner.secondLine.setText(StringIds.answer8Line2);

                cell.owner.thirdLine.setText(StringIds.answer8Line3);
                cell.owner.numberLine.setText(StringIds.answer8Number);
            } else {
                cell.owner.firstLine.setText(StringIds.answer8Line1Alt);
                cell.owner.secondLine.setText(StringIds.answer8Line2Alt);

                cell.owner.thirdLine.setText(StringIds.answer8Line3Alt);
                cell.owner.numberLine.setText(StringIds.answer8NumberAlt);

            }
        }
    }
}
