package brarera.ganeshaarti;

import android.view.View;

import app.res.DimenRes;
import app.res.StringIds;

class LanguageToggleListener implements View.OnClickListener {
    final PageSetup page;

    LanguageToggleListener(PageSetup page) {
        this.page = page;
    }

    @Override
    public void onClick(View v) {
        if (page.owner.toggleCount % 2 == 0) {
            page.owner.languageButton.setText("Hindi");
            page.owner.firstLine.setTextSize((int) (page.owner.getResources().getDimension(DimenRes.alternateTextSize) / page.owner.getResources().getDisplayMetrics().density));
            page.owner.secondLine.setTextSize((int) (page.owner.getResources().getDimension(DimenRes.alternateTextSize) / page.owner.getResources().getDisplayMetrics().density));
            page.owner.thirdLine.setTextSize((int) (page.owner.getResources().getDimension(DimenRes.alternateTextSize) / page.owner.getResources().getDisplayMetrics().density));
            page.owner.numberLine.setTextSize((int) (page.owner.getResources().getDimension(DimenRes.alternateTextSize) / page.owner.getResources().getDisplayMetrics().density));
            page.owner.titleView.setText(StringIds.dialogTitleAlt);

            page.owner.subtitleView.setText(StringIds.dialogSubtitleAlt);

            page.owner.noteView.setText(StringIds.dialogNoteAlt);

            page.owner.countView.setText(StringIds.dialogCountAlt);
        } else {
            page.owner.languageButton.setText("English");
            page.owner.firstLine.setTextSize((int) (page.owner.getResources().getDimension(DimenRes.defaultTextSize) / page.owner.getResources().getDisplayMetrics().density));
            page.owner.secondLine.setTextSize((int) (page.owner.getResources().getDimension(DimenRes.defaultTextSize) / page.owner.getResources().getDisplayMetrics().density));
            page.owner.thirdLine.setTextSize((int) (page.owner.getResources().getDimension(DimenRes.defaultTextSize) / page.owner.getResources().getDisplayMetrics().density));
            page.owner.numberLine.setTextSize((int) (page.owner.getResources().getDimension(DimenRes.defaultTextSize) / page.owner.getResources().getDisplayMetrics().density));
            page.owner.titleView.setText(StringIds.dialogTitle);

            page.owner.subtitleView.setText(StringIds.dialogSubtitle);

            page.owner.noteView.setText(StringIds.dialogNote);

            page.owner.countView.setText(StringIds.dialogCount);
        }
        page.owner.toggleCount++;
        if (page.index%9==0) {
            if (page.owner.toggleCount % 2 == 0) {
                page.owner.firstLine.setText(StringIds.answer0Line1);
                page.owner.secondLine.setText(StringIds.answer0Line2);

                page.owner.thirdLine.setText(StringIds.answer0Line3);
                page.owner.numberLine.setText(StringIds.answer0Number);
            } else {
                page.owner.firstLine.setText(StringIds.answer0Line1Alt);
                page.owner.secondLine.setText(StringIds.answer0Line2Alt);

                page.owner.thirdLine.setText(StringIds.answer0Line3Alt);
                page.owner.numberLine.setText(StringIds.answer0NumberAlt);

            }
        }
        if (page.index%9==1) {
            if (page.owner.toggleCount % 2 == 0) {
                page.owner.firstLine.setText(StringIds.answer1Line1);
                page.owner.secondLine.setText(StringIds.answer1Line2);

                page.owner.thirdLine.setText(StringIds.answer1Line3);
                page.owner.numberLine.setText(StringIds.answer1Number);
            } else {
                page.owner.firstLine.setText(StringIds.answer1Line1Alt);
                page.owner.secondLine.setText(StringIds.answer1Line2Alt);

                page.owner.thirdLine.setText(StringIds.answer1Line3Alt);
                page.owner.numberLine.setText(StringIds.answer1NumberAlt);

            }
        }
        if (page.index%9==2) {
            if (page.owner.toggleCount % 2 == 0) {
                page.owner.firstLine.setText(StringIds.answer2Line1);
                page.owner.secondLine.setText(StringIds.answer2Line2);

                page.owner.thirdLine.setText(StringIds.answer2Line3);
                page.owner.numberLine.setText(StringIds.answer2Number);
            } else {
                page.owner.firstLine.setText(StringIds.answer2Line1Alt);
                page.owner.secondLine.setText(StringIds.answer2Line2Alt);

                page.owner.thirdLine.setText(StringIds.answer2Line3Alt);
                page.owner.numberLine.setText(StringIds.answer2NumberAlt);

            }
        }
        if (page.index%9==3) {
            if (page.owner.toggleCount % 2 == 0) {
                page.owner.firstLine.setText(StringIds.answer3Line1);
                page.owner.secondLine.setText(StringIds.answer3Line2);

                page.owner.thirdLine.setText(StringIds.answer3Line3);
                page.owner.numberLine.setText(StringIds.answer3Number);
            } else {
                page.owner.firstLine.setText(StringIds.answer3Line1Alt);
                page.owner.secondLine.setText(StringIds.answer3Line2Alt);

                page.owner.thirdLine.setText(StringIds.answer3Line3Alt);
                page.owner.numberLine.setText(StringIds.answer3NumberAlt);

            }
        }
        if (page.index%9==4) {
            if (page.owner.toggleCount % 2 == 0) {
                page.owner.firstLine.setText(StringIds.answer4Line1);
                page.owner.secondLine.setText(StringIds.answer4Line2);

                page.owner.thirdLine.setText(StringIds.answer4Line3);
                page.owner.numberLine.setText(StringIds.answer4Number);
            } else {
                page.owner.firstLine.setText(StringIds.answer4Line1Alt);
                page.owner.secondLine.setText(StringIds.answer4Line2Alt);

                page.owner.thirdLine.setText(StringIds.answer4Line3Alt);
                page.owner.numberLine.setText(StringIds.answer4NumberAlt);

            }
        }
        if (page.index%9==5) {
            if (page.owner.toggleCount % 2 == 0) {
                page.owner.firstLine.setText(StringIds.answer5Line1);
                page.owner.secondLine.setText(StringIds.answer5Line2);

                page.owner.thirdLine.setText(StringIds.answer5Line3);
                page.owner.numberLine.setText(StringIds.answer5Number);
            } else {
                page.owner.firstLine.setText(StringIds.answer5Line1Alt);
                page.owner.secondLine.setText(StringIds.answer5Line2Alt);

                page.owner.thirdLine.setText(StringIds.answer5Line3Alt);
                page.owner.numberLine.setText(StringIds.answer5NumberAlt);

            }
        }
        if (page.index%9==6) {
            if (page.owner.toggleCount % 2 == 0) {
                page.owner.firstLine.setText(StringIds.answer6Line1);
                page.owner.secondLine.setText(StringIds.answer6Line2);

                page.owner.thirdLine.setText(StringIds.answer6Line3);
                page.owner.numberLine.setText(StringIds.answer6Number);
            } else {
                page.owner.firstLine.setText(StringIds.answer6Line1Alt);
                page.owner.secondLine.setText(StringIds.answer6Line2Alt);

                page.owner.thirdLine.setText(StringIds.answer6Line3Alt);
                page.owner.numberLine.setText(StringIds.answer6NumberAlt);

            }
        }
        if (page.index%9==7) {
            if (page.owner.toggleCount % 2 == 0) {
                page.owner.firstLine.setText(StringIds.answer7Line1);
                page.owner.secondLine.setText(StringIds.answer7Line2);

                page.owner.thirdLine.setText(StringIds.answer7Line3);
                page.owner.numberLine.setText(StringIds.answer7Number);
            } else {
                page.owner.firstLine.setText(StringIds.answer7Line1Alt);
                page.owner.secondLine.setText(StringIds.answer7Line2Alt);

                page.owner.thirdLine.setText(StringIds.answer7Line3Alt);
                page.owner.numberLine.setText(StringIds.answer7NumberAlt);

            }
        }
        if (page.index%9==8) {
            if (page.owner.toggleCount % 2 == 0) {
                page.owner.firstLine.setText(StringIds.answer8Line1);
                page.owner.secondLine.setText(StringIds.answer8Line2);

                page.owner.thirdLine.setText(StringIds.answer8Line3);
                page.owner.numberLine.setText(StringIds.answer8Number);
            } else {
                page.owner.firstLine.setText(StringIds.answer8Line1Alt);
                page.owner.secondLine.setText(StringIds.answer8Line2Alt);

                page.owner.thirdLine.setText(StringIds.answer8Line3Alt);
                page.owner.numberLine.setText(StringIds.answer8NumberAlt);

            }
        }
    }
}
