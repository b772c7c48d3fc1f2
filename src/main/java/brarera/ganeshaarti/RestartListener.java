package brarera.ganeshaarti;

import android.content.Intent;
import android.view.View;

import app.res.DrawableRes;

class RestartListener implements View.OnClickListener{
    final PageSetup page;
    RestartListener(PageSetup page){
        this.page=page;
    }
    @Override
    public void onClick(View v) {
        page.owner.dialog.dismiss();
        for(int j=0; j<=224; j++){
            page.owner.wordButtons[j].setBackgroundResource(DrawableRes.plainCell);
        }
        final Intent t= new Intent(page.owner,MainActivity.class);
        page.owner.startActivity(t);
        page.owner.finish();
    }
}
