package brarera.ganeshaarti;

import android.view.View;

import app.res.DrawableRes;

class DismissListener implements View.OnClickListener {
    final PageSetup page;

    DismissListener(PageSetup page) {
        this.page = page;
    }

    @Override
    public void onClick(View v) {
        page.owner.dialog.dismiss();
        for (int j = 0; j <= 224; j++) {
            page.owner.wordButtons[j].setBackgroundResource(DrawableRes.plainCell);
        }
    }
}
