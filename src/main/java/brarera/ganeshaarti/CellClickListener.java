/*
 * Handles a tap on one cell of the owner's word grid. It highlights every cell whose position has
 * the same remainder modulo 9 as the tapped index, asks the owner to show its hint dialog, then
 * fills that dialog's views and stores them in the owner's fields. The same remainder picks which
 * of nine answers the dialog shows, and the dialog's three buttons get new listeners built around
 * this one.
 */
package brarera.ganeshaarti;

import android.view.View;
import android.widget.Button;

import app.res.AppIds;
import app.res.DimenRes;
import app.res.DrawableRes;
import app.res.StringIds;

/**
 * There is one instance per cell. index is the cell's position in owner.wordButtons, and onClick
 * uses it only as index%9, so cells 2, 11 and 20 behave the same.
 */
class CellClickListener implements View.OnClickListener{
    final Prashnavali owner;
final int index;
    CellClickListener(Prashnavali owner,int index){
        this.owner=owner;
        this.index=index;
    }
    @Override
    public void onClick(View v) {
        // highlight every ninth cell starting from the tapped column
        for(int j=index%9; j<owner.wordButtons.length; j+=9){
            owner.wordButtons[j].setBackgroundResource(DrawableRes.highlightedCell);
        }
        // This call comes before every lookup below, because those all read their views from
        // owner.dialog.
        owner.showHintDialog();
        // The views go into owner's fields rather than locals, so they stay reachable through
        // owner after onClick returns.
        owner.titleView=owner.dialog.findViewById(AppIds.titleText);

        owner.subtitleView=owner.dialog.findViewById(AppIds.subtitleText);

        owner.noteView=owner.dialog.findViewById(AppIds.noteText);

        owner.countView=owner.dialog.findViewById(AppIds.countText);



        owner.titleView.setText(StringIds.dialogTitle);

        owner.subtitleView.setText(StringIds.dialogSubtitle);

        owner.noteView.setText(StringIds.dialogNote);

        owner.countView.setText(StringIds.dialogCount);
        owner.firstLine=owner.dialog.findViewById(AppIds.firstLine);
        owner.secondLine=owner.dialog.findViewById(AppIds.secondLine);
        owner.thirdLine=owner.dialog.findViewById(AppIds.thirdLine);
        owner.numberLine=owner.dialog.findViewById(AppIds.numberLine);
        // getDimension returns pixels and setTextSize(float) takes scaled pixels, so dividing by
        // density turns the value back into dp: 36 px at density 2.0 gives 18. The int cast drops
        // any fraction, so 17.6 becomes 17, and with a user font scale other than 1 the shown size
        // follows that scale.
        owner.firstLine.setTextSize((int)(owner.getResources().getDimension(DimenRes.defaultTextSize) / owner.getResources().getDisplayMetrics().density));
        owner.secondLine.setTextSize((int)(owner.getResources().getDimension(DimenRes.defaultTextSize) / owner.getResources().getDisplayMetrics().density));
        owner.thirdLine.setTextSize((int)(owner.getResources().getDimension(DimenRes.defaultTextSize) / owner.getResources().getDisplayMetrics().density));
        owner.numberLine.setTextSize((int)(owner.getResources().getDimension(DimenRes.defaultTextSize) / owner.getResources().getDisplayMetrics().density));

        // For an index of 0 or above the remainder is 0 to 8, so exactly one of these nine
        // branches runs; index 20 gives 2 and the answer2 strings.
        if (index%9==0){
            owner.firstLine.setText(StringIds.answer0Line1);
            owner.secondLine.setText(StringIds.answer0Line2);
            owner.thirdLine.setText(StringIds.answer0Line3);
            owner.numberLine.setText(StringIds.answer0Number);
        }
        if (index%9==1){
            owner.firstLine.setText(StringIds.answer1Line1);
            owner.secondLine.setText(StringIds.answer1Line2);
            owner.thirdLine.setText(StringIds.answer1Line3);
            owner.numberLine.setText(StringIds.answer1Number);
        }
        if (index%9==2){
            owner.firstLine.setText(StringIds.answer2Line1);
            owner.secondLine.setText(StringIds.answer2Line2);
            owner.thirdLine.setText(StringIds.answer2Line3);
            owner.numberLine.setText(StringIds.answer2Number);
        }
        if (index%9==3){
            owner.firstLine.setText(StringIds.answer3Line1);
            owner.secondLine.setText(StringIds.answer3Line2);
            owner.thirdLine.setText(StringIds.answer3Line3);
            owner.numberLine.setText(StringIds.answer3Number);
        }
        if (index%9==4){
            owner.firstLine.setText(StringIds.answer4Line1);
            owner.secondLine.setText(StringIds.answer4Line2);
            owner.thirdLine.setText(StringIds.answer4Line3);
            owner.numberLine.setText(StringIds.answer4Number);
        }
        if (index%9==5){
            owner.firstLine.setText(StringIds.answer5Line1);
            owner.secondLine.setText(StringIds.answer5Line2);
            owner.thirdLine.setText(StringIds.answer5Line3);
            owner.numberLine.setText(StringIds.answer5Number);
        }
        if (index%9==6){
            owner.firstLine.setText(StringIds.answer6Line1);
            owner.secondLine.setText(StringIds.answer6Line2);
            owner.thirdLine.setText(StringIds.answer6Line3);
            owner.numberLine.setText(StringIds.answer6Number);
        }
        if (index%9==7){
            owner.firstLine.setText(StringIds.answer7Line1);
            owner.secondLine.setText(StringIds.answer7Line2);
            owner.thirdLine.setText(StringIds.answer7Line3);
            owner.numberLine.setText(StringIds.answer7Number);
        }
        if (index%9==8){
            owner.firstLine.setText(StringIds.answer8Line1);
            owner.secondLine.setText(StringIds.answer8Line2);
            owner.thirdLine.setText(StringIds.answer8Line3);
            owner.numberLine.setText(StringIds.answer8Number);
        }

        // Each tap makes fresh listeners for the dialog's buttons and hands each one this
        // listener; only the language button is kept in a field of owner.
        owner.languageButton=owner.dialog.findViewById(AppIds.languageButton);
        owner.languageButton.setOnClickListener(new LanguageToggleListener(this));
        Button restartButton=owner.dialog.findViewById(AppIds.restartButton);
        restartButton.setOnClickListener(new RestartListener(this));
        Button closeButton=owner.dialog.findViewById(AppIds.closeButton);
        closeButton.setOnClickListener(new DismissListener(this));
    }

}
