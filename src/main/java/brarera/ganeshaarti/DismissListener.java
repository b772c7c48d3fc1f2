/*
 * Closes the owner's dialog and resets every word button's background to the plain cell drawable,
 * clearing any highlight left on the cells.
 */
package brarera.ganeshaarti;

import android.view.View;

import app.res.DrawableRes;

class DismissListener implements View.OnClickListener {
    final CellClickListener cell;

    DismissListener(CellClickListener cell) {
        this.cell = cell;
    }

    @Override
    public void onClick(View v) {
        cell.owner.dialog.dismiss();
        for (int j = 0; j < cell.owner.wordButtons.length; j++) {
            cell.owner.wordButtons[j].setBackgroundResource(DrawableRes.plainCell);
        }
    }
}
