/*
 * Closes the owner's dialog, resets every word button to the plain cell background, then launches
 * MainActivity and finishes the owner activity.
 */
package brarera.ganeshaarti;

import android.content.Intent;
import android.view.View;

import app.res.DrawableRes;

class RestartListener implements View.OnClickListener{
    final CellClickListener cell;
    RestartListener(CellClickListener cell){
        this.cell=cell;
    }
    @Override
    public void onClick(View v) {
        cell.owner.dialog.dismiss();
        for(int j=0; j<cell.owner.wordButtons.length; j++){
            cell.owner.wordButtons[j].setBackgroundResource(DrawableRes.plainCell);
        }
        final Intent intent= new Intent(cell.owner,MainActivity.class);
        cell.owner.startActivity(intent);
        // Finishing after the launch removes the current owner from the back stack, so Back does
        // not return to it.
        cell.owner.finish();
    }
}
