/*
 * Runs a search game on a grid of 315 buttons: each round 11 cells are picked at random, and
 * tapping one of them marks it found, advances an on-screen progress count and adds one to a
 * lifetime find total kept in default shared preferences. onCreate wires everything in a fixed
 * order: banner and interstitial ads, the cell buttons and their listeners, the first board, the
 * animations and then the text views and control buttons. The click handlers only run after
 * onCreate returns, so they can use fields assigned late in it. Finding all 11 sets finished and
 * plays a reveal animation on the found cells, whose end shows the reset and share controls; reset
 * plays a grid animation whose end restores clickability and deals a new board. Leaving the screen
 * may show an interstitial, gated on a completed round and on AdLimiter, and sharing sends a
 * capture of the progress text with a fixed message to one hardcoded messaging-app package.
 */
package brarera.ganeshaarti;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

import app.res.AdLimiter;
import app.res.AnimRes;
import app.res.AppIds;
import app.res.DimenRes;
import app.res.DrawableRes;
import app.res.LayoutIds;
import app.ImageSaver;
import app.ScreenshotUtils;

/**
 * Board state lives only in instance fields and is never written to a Bundle, so a recreated
 * activity starts a fresh board; only the lifetime total survives, in preferences.
 */
public class findramnaam extends Activity {
    /**
     * In-memory copy of the persisted lifetime total; recordFind re-reads the preference before
     * each increment, so the stored value stays the source of truth.
     */
    int totalCount;
    /**
     * Raw list of boxed indices 0 to 314, refilled and shuffled for every new board; clearing
     * first keeps it at exactly 315 entries.
     */
    ArrayList indexPool = new ArrayList();
    Button resetButton, backButton;
    Button shareButton;
    GridLayout grid;
    TextView progressText, countText, titleText, footerText;
    Animation revealAnimation, clickAnimation, gridEntryAnimation, fadeInAnimation, resetAnimation;
    /**
     * Positions of the hidden cells for the current round; the length 11 is also the win target
     * and the denominator of the progress text, and the click test compares against slots 0 to 10
     * one by one, so changing the length means changing that test too.
     */
    int[] answerIndices = new int[11];
    /**
     * Finds in the current round, from 0 up to 11; resetBoard sets it back to 0.
     */
    int foundCount = 0;
    private InterstitialAd interstitialAd;
    /**
     * Share of the screen height given to the banner container, so a 2000 px tall screen gets a
     * 200 px container.
     */
    private float adHeightRatio = 0.1f;
    /**
     * Written only as a side effect of getAdSize; onCreate reads it after loadBanner to size the
     * banner container.
     */
    private int adHeightPx;
    private int adHeightDp;
    private AdView adView;
    private LinearLayout adContainer;
    private FirebaseAnalytics analytics;
    /**
     * Assigned only here and when a round completes, so once true it stays true for the life of
     * this activity, including after a reset.
     */
    private Boolean finished = false;
    /**
     * Decides, through canShow and recordShown, whether a ready interstitial may be shown; created
     * in onCreate before any path can reach showInterstitial.
     */
    AdLimiter interstitialGate;

    // Also stores the banner container height as a fraction of the screen height.
    private com.google.android.gms.ads.AdSize getAdSize() {
        // Reads the full display metrics in pixels, together with the density used to convert them
        // to dp.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        float screenHeightPixels = outMetrics.heightPixels;
        // With heightPixels 2000 and density 2.5, adHeightPx is 200, while the dp line below gives
        // (int)(800) * 0.1 = 80.
        adHeightPx = (int) (adHeightRatio * screenHeightPixels);
        adHeightDp = (int) ((int) (screenHeightPixels / density) * adHeightRatio);

        // The adaptive banner API takes its width in dp: a width of 1080 px at density 2.5 gives
        // 432, and the returned size suits the current orientation.
        int adWidth = (int) (widthPixels / density);

        return com.google.android.gms.ads.AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    /**
     * Builds a default request and sizes the banner before loading it; the getAdSize call here is
     * also what fills adHeightPx for onCreate.
     */
    private void loadBanner() {
        com.google.android.gms.ads.AdRequest adRequest =
                new com.google.android.gms.ads.AdRequest.Builder().build();

        com.google.android.gms.ads.AdSize adSize = getAdSize();

        // The AdView needs its size set before loadAd is called, so these two lines keep their
        // order.
        adView.setAdSize(adSize);
        adView.loadAd(adRequest);
    }


    private void shareImage(File file) {
        // The authority must equal the FileProvider authority declared for this package;
        // getUriForFile throws IllegalArgumentException when it does not, or when the file lies
        // outside that provider's configured paths.
        Uri uri = FileProvider.getUriForFile(this, this.getApplicationContext().getPackageName()
                + ".my.package.name.provider", file);

        String whatsAppPackage = "com.whatsapp";
        Intent intent = new Intent(android.content.Intent.ACTION_SEND);
        intent.setType("image/jpeg");
        PackageManager pm = getPackageManager();
        try {
            // Serves only as an installed check: when the package is absent, NameNotFoundException
            // skips straight to the toast and no intent is started.
            pm.getPackageInfo(whatsAppPackage, PackageManager.GET_META_DATA);
            // Pinning the package limits the chooser to that single app.
            intent.setPackage(whatsAppPackage);
            intent.putExtra(android.content.Intent.EXTRA_STREAM, uri);
            // Without this grant the receiving app could not open the content URI.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.putExtra(Intent.EXTRA_TEXT, "जो ध्यावे श्री गणेश भगवान का नाम, उसके पूरे हो सब काम\n\n" +
                    "Download Ganesh Aarti app from Google Play Store \n" +
                    "https://play.google.com/store/apps/details?id=brarera.ganeshaarti");
            startActivity(Intent.createChooser(intent, "Share with"));
        } catch (PackageManager.NameNotFoundException e) {
            Toast.makeText(this, "WhatsApp not Installed",
                    Toast.LENGTH_SHORT).show();
        }
    }

    private void shareScreenshot() {
        // Only the progress text view is captured, so the shared image shows that view, for
        // example the finished count.
        Bitmap bitmap = ScreenshotUtils.captureView(progressText);

        if (bitmap != null) {
            // The capture is saved as a JPEG under a fixed file name in the directory from
            // ScreenshotUtils.shareDir, then handed to shareImage to be sent.
            File file = ImageSaver.saveBitmap(bitmap, "screenshotramnaam.jpg", ScreenshotUtils.shareDir(this));
            shareImage(file);
        } else {
            // When capture fails the user sees a short toast and still gets a text-only share.
            Toast.makeText(this, "Failed", Toast.LENGTH_SHORT).show();

            shareText();
        }
    }

    /**
     * Called once per found cell: it adds one to the persisted lifetime total, shows it, and logs
     * an analytics event at fixed milestones.
     */
    private void recordFind() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        // The default of 0 covers the first run, when the key has never been written.
        totalCount = prefs.getInt("update_find_name_total_count_string", 0);
        SharedPreferences.Editor editor = prefs.edit();
        // The prefix increment stores the new value: a stored 10 becomes 11 on disk, and then the
        // check below logs the eleven event.
        editor.putInt("update_find_name_total_count_string", ++totalCount);
        // commit writes synchronously, so the new total is on disk before the milestone checks
        // run.
        editor.commit();
        // Concatenating with an empty string passes a CharSequence; setText with a bare int would
        // treat the number as a string resource id.
        countText.setText("" + totalCount);

        // Checks use exact equality and the total only ever rises by one per call, so each
        // milestone logs once as the count passes it.
        if (totalCount == 11) {
            Bundle params = new Bundle();
            String find_eleven = "Name_Find_eleven";
            // The event's only parameter uses the event name as both key and value.
            params.putString(find_eleven, find_eleven);
            analytics.logEvent(find_eleven, params);
        }
        if (totalCount == 100) {
            Bundle params = new Bundle();
            String find_one_hundred = "Name_Find_one_hundred";
            params.putString(find_one_hundred, find_one_hundred);
            analytics.logEvent(find_one_hundred, params);
        }
        if (totalCount == 1000) {
            Bundle params = new Bundle();
            String find_one_thousand = "Name_Find_one_thousand";
            params.putString(find_one_thousand, find_one_thousand);
            analytics.logEvent(find_one_thousand, params);
        }
        if (totalCount == 5000) {
            Bundle params = new Bundle();
            String find_five_thousand = "Name_Find_five_thousand";
            params.putString(find_five_thousand, find_five_thousand);
            analytics.logEvent(find_five_thousand, params);
        }
    }

    /**
     * Text-only version of shareImage, used when no screenshot could be made, with the same
     * installed check and toast fallback.
     */
    private void shareText() {
        String whatsAppPackage = "com.whatsapp";
        Intent intent = new Intent(android.content.Intent.ACTION_SEND);
        intent.setType("text/plain");
        PackageManager pm = getPackageManager();
        try {
            pm.getPackageInfo(whatsAppPackage, PackageManager.GET_META_DATA);
            intent.setPackage(whatsAppPackage);
            intent.putExtra(Intent.EXTRA_TEXT, "जो ध्यावे श्री गणेश भगवान का नाम, उसके पूरे हो सब काम\n\n" +
                    "Download ganesh Aarti app from Google Play Store https://play.google.com/store/apps/details?id=brarera.ganeshaarti");
            startActivity(Intent.createChooser(intent, "Share with"));
        } catch (PackageManager.NameNotFoundException e) {
            Toast.makeText(this, "WhatsApp not Installed",
                    Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Slots are filled by bindButtons in cell-id order; that index order drives both the
     * alternating backgrounds and the positions shuffleAnswers picks from.
     */
    Button[] buttons = new Button[315];

    /**
     * Repaints and re-deals the board; bindButtons must already have run, because every slot is
     * dereferenced. Clickability is left alone here, and the reset animation listener restores it.
     */
    public void resetBoard() {
        for (int i = 0; i < buttons.length; i++) {
            // Backgrounds alternate by index parity, so cell 0 gets cellEven, cell 1 cellOdd, and
            // so on.
            if (i % 2 == 0) {
                buttons[i].setBackgroundResource(DrawableRes.cellEven);
            }
            if (i % 2 == 1) {
                buttons[i].setBackgroundResource(DrawableRes.cellOdd);
            }
        }

        // New hidden positions must be chosen before they are painted below.
        this.shuffleAnswers();

        for (int i = 0; i < answerIndices.length; i++) {
            // Painting after the parity pass lets the hidden background replace the normal colour
            // on those 11 cells.
            buttons[answerIndices[i]].setBackgroundResource(DrawableRes.cellHidden);
        }

        // The progress text is not touched here; the reset animation listener updates it after
        // this call.
        foundCount = 0;
    }

    /**
     * Full display height in pixels, used as the grid's layout height.
     */
    public int getScreenHeight() {
        return getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * Full display width in pixels, used as the grid's layout width.
     */
    public int getScreenWidth() {
        return getResources().getDisplayMetrics().widthPixels;
    }

    // Picks 11 distinct cells that hide the name.
    public void shuffleAnswers() {
        // Rebuilds the pool 0 to 314 from scratch each time, so earlier rounds leave no trace.
        indexPool.clear();
        for (int j = 0; j < buttons.length; j++) {
            indexPool.add(j);
        }

        // A full random permutation means taking its first 11 entries yields distinct cells with
        // no retry loop.
        Collections.shuffle(indexPool);

        for (int i = 0; i < answerIndices.length; i++) {
            // The cast unboxes the Integer stored in the raw list.
            answerIndices[i] = (int) indexPool.get(i);
        }
    }

    /**
     * Maps slot i to the view with id cell i; it must run before resetBoard and setClickListeners,
     * which use every slot, and a missing view leaves a null that they would throw on.
     */
    public void bindButtons() {
        buttons[0] = (Button) findViewById(AppIds.cell0);
        buttons[1] = (Button) findViewById(AppIds.cell1);
        buttons[2] = (Button) findViewById(AppIds.cell2);
        buttons[3] = (Button) findViewById(AppIds.cell3);
        buttons[4] = (Button) findViewById(AppIds.cell4);
        buttons[5] = (Button) findViewById(AppIds.cell5);
        buttons[6] = (Button) findViewById(AppIds.cell6);
        buttons[7] = (Button) findViewById(AppIds.cell7);
        buttons[8] = (Button) findViewById(AppIds.cell8);

        buttons[9] = (Button) findViewById(AppIds.cell9);
        buttons[10] = (Button) findViewById(AppIds.cell10);
        buttons[11] = (Button) findViewById(AppIds.cell11);
        buttons[12] = (Button) findViewById(AppIds.cell12);
        buttons[13] = (Button) findViewById(AppIds.cell13);
        buttons[14] = (Button) findViewById(AppIds.cell14);
        buttons[15] = (Button) findViewById(AppIds.cell15);
        buttons[16] = (Button) findViewById(AppIds.cell16);
        buttons[17] = (Button) findViewById(AppIds.cell17);
        buttons[18] = (Button) findViewById(AppIds.cell18);
        buttons[19] = (Button) findViewById(AppIds.cell19);
        buttons[20] = (Button) findViewById(AppIds.cell20);
        buttons[21] = (Button) findViewById(AppIds.cell21);
        buttons[22] = (Button) findViewById(AppIds.cell22);
        buttons[23] = (Button) findViewById(AppIds.cell23);
        buttons[24] = (Button) findViewById(AppIds.cell24);
        buttons[25] = (Button) findViewById(AppIds.cell25);
        buttons[26] = (Button) findViewById(AppIds.cell26);
        buttons[27] = (Button) findViewById(AppIds.cell27);
        buttons[28] = (Button) findViewById(AppIds.cell28);
        buttons[29] = (Button) findViewById(AppIds.cell29);
        buttons[30] = (Button) findViewById(AppIds.cell30);
        buttons[31] = (Button) findViewById(AppIds.cell31);

        buttons[32] = (Button) findViewById(AppIds.cell32);
        buttons[33] = (Button) findViewById(AppIds.cell33);
        buttons[34] = (Button) findViewById(AppIds.cell34);
        buttons[35] = (Button) findViewById(AppIds.cell35);
        buttons[36] = (Button) findViewById(AppIds.cell36);
        buttons[37] = (Button) findViewById(AppIds.cell37);
        buttons[38] = (Button) findViewById(AppIds.cell38);
        buttons[39] = (Button) findViewById(AppIds.cell39);
        buttons[40] = (Button) findViewById(AppIds.cell40);
        buttons[41] = (Button) findViewById(AppIds.cell41);
        buttons[42] = (Button) findViewById(AppIds.cell42);
        buttons[43] = (Button) findViewById(AppIds.cell43);
        buttons[44] = (Button) findViewById(AppIds.cell44);
        buttons[45] = (Button) findViewById(AppIds.cell45);
        buttons[46] = (Button) findViewById(AppIds.cell46);
        buttons[47] = (Button) findViewById(AppIds.cell47);
        buttons[48] = (Button) findViewById(AppIds.cell48);
        buttons[49] = (Button) findViewById(AppIds.cell49);
        buttons[50] = (Button) findViewById(AppIds.cell50);
        buttons[51] = (Button) findViewById(AppIds.cell51);
        buttons[52] = (Button) findViewById(AppIds.cell52);
        buttons[53] = (Button) findViewById(AppIds.cell53);
        buttons[54] = (Button) findViewById(AppIds.cell54);
        buttons[55] = (Button) findViewById(AppIds.cell55);
        buttons[56] = (Button) findViewById(AppIds.cell56);
        buttons[57] = (Button) findViewById(AppIds.cell57);
        buttons[58] = (Button) findViewById(AppIds.cell58);
        buttons[59] = (Button) findViewById(AppIds.cell59);
        buttons[60] = (Button) findViewById(AppIds.cell60);
        buttons[61] = (Button) findViewById(AppIds.cell61);
        buttons[62] = (Button) findViewById(AppIds.cell62);
        buttons[63] = (Button) findViewById(AppIds.cell63);
        buttons[64] = (Button) findViewById(AppIds.cell64);
        buttons[65] = (Button) findViewById(AppIds.cell65);
        buttons[66] = (Button) findViewById(AppIds.cell66);
        buttons[67] = (Button) findViewById(AppIds.cell67);
        buttons[68] = (Button) findViewById(AppIds.cell68);
        buttons[69] = (Button) findViewById(AppIds.cell69);
        buttons[70] = (Button) findViewById(AppIds.cell70);
        buttons[71] = (Button) findViewById(AppIds.cell71);
        buttons[72] = (Button) findViewById(AppIds.cell72);
        buttons[73] = (Button) findViewById(AppIds.cell73);
        buttons[74] = (Button) findViewById(AppIds.cell74);
        buttons[75] = (Button) findViewById(AppIds.cell75);
        buttons[76] = (Button) findViewById(AppIds.cell76);
        buttons[77] = (Button) findViewById(AppIds.cell77);
        buttons[78] = (Button) findViewById(AppIds.cell78);

        buttons[79] = (Button) findViewById(AppIds.cell79);
        buttons[80] = (Button) findViewById(AppIds.cell80);
        buttons[81] = (Button) findViewById(AppIds.cell81);
        buttons[82] = (Button) findViewById(AppIds.cell82);
        buttons[83] = (Button) findViewById(AppIds.cell83);
        buttons[84] = (Button) findViewById(AppIds.cell84);
        buttons[85] = (Button) findViewById(AppIds.cell85);
        buttons[86] = (Button) findViewById(AppIds.cell86);
        buttons[87] = (Button) findViewById(AppIds.cell87);
        buttons[88] = (Button) findViewById(AppIds.cell88);
        buttons[89] = (Button) findViewById(AppIds.cell89);
        buttons[90] = (Button) findViewById(AppIds.cell90);
        buttons[91] = (Button) findViewById(AppIds.cell91);
        buttons[92] = (Button) findViewById(AppIds.cell92);
        buttons[93] = (Button) findViewById(AppIds.cell93);
        buttons[94] = (Button) findViewById(AppIds.cell94);
        buttons[95] = (Button) findViewById(AppIds.cell95);
        buttons[96] = (Button) findViewById(AppIds.cell96);
        buttons[97] = (Button) findViewById(AppIds.cell97);
        buttons[98] = (Button) findViewById(AppIds.cell98);

        buttons[99] = (Button) findViewById(AppIds.cell99);
        buttons[100] = (Button) findViewById(AppIds.cell100);
        buttons[101] = (Button) findViewById(AppIds.cell101);
        buttons[102] = (Button) findViewById(AppIds.cell102);
        buttons[103] = (Button) findViewById(AppIds.cell103);
        buttons[104] = (Button) findViewById(AppIds.cell104);
        buttons[105] = (Button) findViewById(AppIds.cell105);
        buttons[106] = (Button) findViewById(AppIds.cell106);
        buttons[107] = (Button) findViewById(AppIds.cell107);
        buttons[108] = (Button) findViewById(AppIds.cell108);
        buttons[109] = (Button) findViewById(AppIds.cell109);
        buttons[110] = (Button) findViewById(AppIds.cell110);
        buttons[111] = (Button) findViewById(AppIds.cell111);
        buttons[112] = (Button) findViewById(AppIds.cell112);
        buttons[113] = (Button) findViewById(AppIds.cell113);
        buttons[114] = (Button) findViewById(AppIds.cell114);
        buttons[115] = (Button) findViewById(AppIds.cell115);
        buttons[116] = (Button) findViewById(AppIds.cell116);
        buttons[117] = (Button) findViewById(AppIds.cell117);
        buttons[118] = (Button) findViewById(AppIds.cell118);
        buttons[119] = (Button) findViewById(AppIds.cell119);
        buttons[120] = (Button) findViewById(AppIds.cell120);
        buttons[121] = (Button) findViewById(AppIds.cell121);
        buttons[122] = (Button) findViewById(AppIds.cell122);
        buttons[123] = (Button) findViewById(AppIds.cell123);
        buttons[124] = (Button) findViewById(AppIds.cell124);
        buttons[125] = (Button) findViewById(AppIds.cell125);
        buttons[126] = (Button) findViewById(AppIds.cell126);
        buttons[127] = (Button) findViewById(AppIds.cell127);
        buttons[128] = (Button) findViewById(AppIds.cell128);

        buttons[129] = (Button) findViewById(AppIds.cell129);
        buttons[130] = (Button) findViewById(AppIds.cell130);
        buttons[131] = (Button) findViewById(AppIds.cell131);
        buttons[132] = (Button) findViewById(AppIds.cell132);
        buttons[133] = (Button) findViewById(AppIds.cell133);
        buttons[134] = (Button) findViewById(AppIds.cell134);
        buttons[135] = (Button) findViewById(AppIds.cell135);
        buttons[136] = (Button) findViewById(AppIds.cell136);
        buttons[137] = (Button) findViewById(AppIds.cell137);
        buttons[138] = (Button) findViewById(AppIds.cell138);
        buttons[139] = (Button) findViewById(AppIds.cell139);
        buttons[140] = (Button) findViewById(AppIds.cell140);
        buttons[141] = (Button) findViewById(AppIds.cell141);
        buttons[142] = (Button) findViewById(AppIds.cell142);
        buttons[143] = (Button) findViewById(AppIds.cell143);
        buttons[144] = (Button) findViewById(AppIds.cell144);
        buttons[145] = (Button) findViewById(AppIds.cell145);
        buttons[146] = (Button) findViewById(AppIds.cell146);
        buttons[147] = (Button) findViewById(AppIds.cell147);
        buttons[148] = (Button) findViewById(AppIds.cell148);

        buttons[149] = (Button) findViewById(AppIds.cell149);
        buttons[150] = (Button) findViewById(AppIds.cell150);
        buttons[151] = (Button) findViewById(AppIds.cell151);
        buttons[152] = (Button) findViewById(AppIds.cell152);
        buttons[153] = (Button) findViewById(AppIds.cell153);
        buttons[154] = (Button) findViewById(AppIds.cell154);
        buttons[155] = (Button) findViewById(AppIds.cell155);
        buttons[156] = (Button) findViewById(AppIds.cell156);
        buttons[157] = (Button) findViewById(AppIds.cell157);
        buttons[158] = (Button) findViewById(AppIds.cell158);
        buttons[159] = (Button) findViewById(AppIds.cell159);
        buttons[160] = (Button) findViewById(AppIds.cell160);
        buttons[161] = (Button) findViewById(AppIds.cell161);
        buttons[162] = (Button) findViewById(AppIds.cell162);
        buttons[163] = (Button) findViewById(AppIds.cell163);
        buttons[164] = (Button) findViewById(AppIds.cell164);
        buttons[165] = (Button) findViewById(AppIds.cell165);
        buttons[166] = (Button) findViewById(AppIds.cell166);
        buttons[167] = (Button) findViewById(AppIds.cell167);
        buttons[168] = (Button) findViewById(AppIds.cell168);

        buttons[169] = (Button) findViewById(AppIds.cell169);
        buttons[170] = (Button) findViewById(AppIds.cell170);
        buttons[171] = (Button) findViewById(AppIds.cell171);
        buttons[172] = (Button) findViewById(AppIds.cell172);
        buttons[173] = (Button) findViewById(AppIds.cell173);
        buttons[174] = (Button) findViewById(AppIds.cell174);
        buttons[175] = (Button) findViewById(AppIds.cell175);
        buttons[176] = (Button) findViewById(AppIds.cell176);
        buttons[177] = (Button) findViewById(AppIds.cell177);
        buttons[178] = (Button) findViewById(AppIds.cell178);
        buttons[179] = (Button) findViewById(AppIds.cell179);
        buttons[180] = (Button) findViewById(AppIds.cell180);
        buttons[181] = (Button) findViewById(AppIds.cell181);
        buttons[182] = (Button) findViewById(AppIds.cell182);
        buttons[183] = (Button) findViewById(AppIds.cell183);
        buttons[184] = (Button) findViewById(AppIds.cell184);
        buttons[185] = (Button) findViewById(AppIds.cell185);
        buttons[186] = (Button) findViewById(AppIds.cell186);
        buttons[187] = (Button) findViewById(AppIds.cell187);
        buttons[188] = (Button) findViewById(AppIds.cell188);

        buttons[189] = (Button) findViewById(AppIds.cell189);
        buttons[190] = (Button) findViewById(AppIds.cell190);
        buttons[191] = (Button) findViewById(AppIds.cell191);
        buttons[192] = (Button) findViewById(AppIds.cell192);
        buttons[193] = (Button) findViewById(AppIds.cell193);
        buttons[194] = (Button) findViewById(AppIds.cell194);
        buttons[195] = (Button) findViewById(AppIds.cell195);
        buttons[196] = (Button) findViewById(AppIds.cell196);
        buttons[197] = (Button) findViewById(AppIds.cell197);
        buttons[198] = (Button) findViewById(AppIds.cell198);
        buttons[199] = (Button) findViewById(AppIds.cell199);
        buttons[200] = (Button) findViewById(AppIds.cell200);
        buttons[201] = (Button) findViewById(AppIds.cell201);
        buttons[202] = (Button) findViewById(AppIds.cell202);
        buttons[203] = (Button) findViewById(AppIds.cell203);
        buttons[204] = (Button) findViewById(AppIds.cell204);
        buttons[205] = (Button) findViewById(AppIds.cell205);
        buttons[206] = (Button) findViewById(AppIds.cell206);
        buttons[207] = (Button) findViewById(AppIds.cell207);
        buttons[208] = (Button) findViewById(AppIds.cell208);

        buttons[209] = (Button) findViewById(AppIds.cell209);
        buttons[210] = (Button) findViewById(AppIds.cell210);
        buttons[211] = (Button) findViewById(AppIds.cell211);
        buttons[212] = (Button) findViewById(AppIds.cell212);
        buttons[213] = (Button) findViewById(AppIds.cell213);
        buttons[214] = (Button) findViewById(AppIds.cell214);
        buttons[215] = (Button) findViewById(AppIds.cell215);
        buttons[216] = (Button) findViewById(AppIds.cell216);
        buttons[217] = (Button) findViewById(AppIds.cell217);
        buttons[218] = (Button) findViewById(AppIds.cell218);
        buttons[219] = (Button) findViewById(AppIds.cell219);
        buttons[220] = (Button) findViewById(AppIds.cell220);
        buttons[221] = (Button) findViewById(AppIds.cell221);
        buttons[222] = (Button) findViewById(AppIds.cell222);
        buttons[223] = (Button) findViewById(AppIds.cell223);
        buttons[224] = (Button) findViewById(AppIds.cell224);
        buttons[225] = (Button) findViewById(AppIds.cell225);
        buttons[226] = (Button) findViewById(AppIds.cell226);
        buttons[227] = (Button) findViewById(AppIds.cell227);
        buttons[228] = (Button) findViewById(AppIds.cell228);
        buttons[229] = (Button) findViewById(AppIds.cell229);
        buttons[230] = (Button) findViewById(AppIds.cell230);
        buttons[231] = (Button) findViewById(AppIds.cell231);
        buttons[232] = (Button) findViewById(AppIds.cell232);
        buttons[233] = (Button) findViewById(AppIds.cell233);
        buttons[234] = (Button) findViewById(AppIds.cell234);
        buttons[235] = (Button) findViewById(AppIds.cell235);
        buttons[236] = (Button) findViewById(AppIds.cell236);
        buttons[237] = (Button) findViewById(AppIds.cell237);
        buttons[238] = (Button) findViewById(AppIds.cell238);
        buttons[239] = (Button) findViewById(AppIds.cell239);
        buttons[240] = (Button) findViewById(AppIds.cell240);
        buttons[241] = (Button) findViewById(AppIds.cell241);
        buttons[242] = (Button) findViewById(AppIds.cell242);
        buttons[243] = (Button) findViewById(AppIds.cell243);
        buttons[244] = (Button) findViewById(AppIds.cell244);
        buttons[245] = (Button) findViewById(AppIds.cell245);
        buttons[246] = (Button) findViewById(AppIds.cell246);
        buttons[247] = (Button) findViewById(AppIds.cell247);
        buttons[248] = (Button) findViewById(AppIds.cell248);

        buttons[249] = (Button) findViewById(AppIds.cell249);
        buttons[250] = (Button) findViewById(AppIds.cell250);
        buttons[251] = (Button) findViewById(AppIds.cell251);
        buttons[252] = (Button) findViewById(AppIds.cell252);
        buttons[253] = (Button) findViewById(AppIds.cell253);
        buttons[254] = (Button) findViewById(AppIds.cell254);
        buttons[255] = (Button) findViewById(AppIds.cell255);
        buttons[256] = (Button) findViewById(AppIds.cell256);
        buttons[257] = (Button) findViewById(AppIds.cell257);
        buttons[258] = (Button) findViewById(AppIds.cell258);
        buttons[259] = (Button) findViewById(AppIds.cell259);
        buttons[260] = (Button) findViewById(AppIds.cell260);
        buttons[261] = (Button) findViewById(AppIds.cell261);
        buttons[262] = (Button) findViewById(AppIds.cell262);
        buttons[263] = (Button) findViewById(AppIds.cell263);
        buttons[264] = (Button) findViewById(AppIds.cell264);
        buttons[265] = (Button) findViewById(AppIds.cell265);
        buttons[266] = (Button) findViewById(AppIds.cell266);
        buttons[267] = (Button) findViewById(AppIds.cell267);
        buttons[268] = (Button) findViewById(AppIds.cell268);

        buttons[269] = (Button) findViewById(AppIds.cell269);
        buttons[270] = (Button) findViewById(AppIds.cell270);
        buttons[271] = (Button) findViewById(AppIds.cell271);
        buttons[272] = (Button) findViewById(AppIds.cell272);
        buttons[273] = (Button) findViewById(AppIds.cell273);
        buttons[274] = (Button) findViewById(AppIds.cell274);
        buttons[275] = (Button) findViewById(AppIds.cell275);
        buttons[276] = (Button) findViewById(AppIds.cell276);
        buttons[277] = (Button) findViewById(AppIds.cell277);
        buttons[278] = (Button) findViewById(AppIds.cell278);
        buttons[279] = (Button) findViewById(AppIds.cell279);
        buttons[280] = (Button) findViewById(AppIds.cell280);
        buttons[281] = (Button) findViewById(AppIds.cell281);
        buttons[282] = (Button) findViewById(AppIds.cell282);
        buttons[283] = (Button) findViewById(AppIds.cell283);
        buttons[284] = (Button) findViewById(AppIds.cell284);
        buttons[285] = (Button) findViewById(AppIds.cell285);
        buttons[286] = (Button) findViewById(AppIds.cell286);
        buttons[287] = (Button) findViewById(AppIds.cell287);
        buttons[288] = (Button) findViewById(AppIds.cell288);

        buttons[289] = (Button) findViewById(AppIds.cell289);
        buttons[290] = (Button) findViewById(AppIds.cell290);
        buttons[291] = (Button) findViewById(AppIds.cell291);
        buttons[292] = (Button) findViewById(AppIds.cell292);
        buttons[293] = (Button) findViewById(AppIds.cell293);
        buttons[294] = (Button) findViewById(AppIds.cell294);
        buttons[295] = (Button) findViewById(AppIds.cell295);
        buttons[296] = (Button) findViewById(AppIds.cell296);
        buttons[297] = (Button) findViewById(AppIds.cell297);
        buttons[298] = (Button) findViewById(AppIds.cell298);
        buttons[299] = (Button) findViewById(AppIds.cell299);
        buttons[300] = (Button) findViewById(AppIds.cell300);
        buttons[301] = (Button) findViewById(AppIds.cell301);
        buttons[302] = (Button) findViewById(AppIds.cell302);
        buttons[303] = (Button) findViewById(AppIds.cell303);
        buttons[304] = (Button) findViewById(AppIds.cell304);
        buttons[305] = (Button) findViewById(AppIds.cell305);
        buttons[306] = (Button) findViewById(AppIds.cell306);
        buttons[307] = (Button) findViewById(AppIds.cell307);
        buttons[308] = (Button) findViewById(AppIds.cell308);
        buttons[309] = (Button) findViewById(AppIds.cell309);
        buttons[310] = (Button) findViewById(AppIds.cell310);
        buttons[311] = (Button) findViewById(AppIds.cell311);
        buttons[312] = (Button) findViewById(AppIds.cell312);
        buttons[313] = (Button) findViewById(AppIds.cell313);
        buttons[314] = (Button) findViewById(AppIds.cell314);
    }

    public void setClickListeners() {
        for (int i = 0; i < buttons.length; i++) {
            // A final copy of the loop index lets each anonymous listener keep its own cell
            // position.
            final int position = i;
            buttons[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Every tap animates the cell, whether or not it hides the name.
                    buttons[position].startAnimation(clickAnimation);

                    // Compares the tapped position with all 11 hidden positions; a miss does
                    // nothing more.
                    if (position == answerIndices[0] || position == answerIndices[1] || position == answerIndices[2]
                            || position == answerIndices[3] || position == answerIndices[4] || position == answerIndices[5]
                            || position == answerIndices[6] || position == answerIndices[7] || position == answerIndices[8]
                            || position == answerIndices[9] || position == answerIndices[10]) {

                        // The first six finds (foundCount 0 to 5) get cellFound, the later ones
                        // cellFoundLast, and the eleventh (foundCount 10) is set to cellFoundLast
                        // again below.
                        if (foundCount < 6) {
                            buttons[position].setBackgroundResource(DrawableRes.cellFound);
                        } else {
                            buttons[position].setBackgroundResource(DrawableRes.cellFoundLast);
                        }
                        if (foundCount == 10) {
                            buttons[position].setBackgroundResource(DrawableRes.cellFoundLast);
                        }

                        // Making the found cell unclickable stops a second tap from counting it
                        // twice; the reset animation listener makes it clickable again.
                        buttons[position].setClickable(false);
                        foundCount++;

                        // With four cells found this shows "4 / 11".
                        progressText.setText(foundCount + " / " + answerIndices.length);

                        recordFind();

                        // Reached on the eleventh find, which completes the round.
                        if (foundCount == answerIndices.length) {
                            finished = true;

                            for (int i = 0; i < answerIndices.length; i++) {
                                // Plays the reveal on all 11 hidden cells; its end listener then
                                // shows the reset and share buttons.
                                buttons[answerIndices[i]].startAnimation(revealAnimation);
                            }
                        }
                    }
                }
            });
        }
    }

    /**
     * Loads one interstitial for this activity; the load callback stores it, and the field is
     * cleared again once it is dismissed, fails to show or fails to load, so a loaded ad is shown
     * at most once.
     */
    public void loadInterstitial() {
        InterstitialAd.load(this, "ca-app-pub-0000000000000000/0000000000",
                new com.google.android.gms.ads.AdRequest.Builder().build(), new com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        findramnaam.this.interstitialAd = interstitialAd;

                        interstitialAd.setFullScreenContentCallback(
                                new com.google.android.gms.ads.FullScreenContentCallback() {
                                    @Override
                                    public void onAdDismissedFullScreenContent() {
                                        findramnaam.this.interstitialAd = null;
                                    }

                                    @Override
                                    public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                                        findramnaam.this.interstitialAd = null;
                                    }

                                    @Override
                                    public void onAdShowedFullScreenContent() {
                                    }
                                });
                    }

                    @Override
                    public void onAdFailedToLoad(com.google.android.gms.ads.LoadAdError loadAdError) {
                        findramnaam.this.interstitialAd = null;
                    }
                });
    }

    void showInterstitial() {
        // The field is null while loading, after a failed load and after the ad has been used.
        if (interstitialAd != null) {
            // Shows only after a round in this activity has been completed and only when AdLimiter
            // allows it.
            if (finished && interstitialGate.canShow()) {
                interstitialAd.show(this);
                // The show is recorded right after the call so AdLimiter can count it for later
                // decisions.
                interstitialGate.recordShown();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Both back paths finish the activity first and then offer the interstitial.
        finish();

        showInterstitial();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call below.
        setContentView(LayoutIds.findramnaam);

        interstitialGate = new AdLimiter();

        // The initialization callback is empty, so its result is not used.
        MobileAds.initialize(this, new com.google.android.gms.ads.initialization.OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(com.google.android.gms.ads.initialization.InitializationStatus initializationStatus) {
            }
        });

        adContainer = findViewById(AppIds.adContainer);
        // The banner view is created in code, given its unit id and placed in the container from
        // the layout.
        adView = new AdView(this);
        adView.setAdUnitId("ca-app-pub-0000000000000000/1111111111");
        adContainer.addView(adView);
        adContainer.setGravity(Gravity.CENTER_VERTICAL);
        // This must run before the next two lines, because adHeightPx is only set inside
        // getAdSize.
        loadBanner();
        LinearLayout.LayoutParams containerParams = (LinearLayout.LayoutParams) adContainer.getLayoutParams();
        // Changes the container's existing LayoutParams object in place to the computed banner
        // height.
        containerParams.height = adHeightPx;

        loadInterstitial();

        // Set before any cell tap can reach recordFind or the share button's event logging.
        analytics = FirebaseAnalytics.getInstance(this);

        backButton = (Button) findViewById(AppIds.backButton);
        backButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                finish();

                showInterstitial();
            }
        });

        // The order is binding, then listeners, then the first board, since the later two use
        // every slot that bindButtons fills.
        bindButtons();
        setClickListeners();

        resetBoard();

        // Played when the screen opens and again after each reset; its listener methods are empty.
        gridEntryAnimation = AnimationUtils.loadAnimation(this, AnimRes.gridEntry);
        gridEntryAnimation.setAnimationListener(new Animation.AnimationListener() {
            public void onAnimationEnd(Animation anim) {
            }

            public void onAnimationRepeat(Animation anim) {
            }

            public void onAnimationStart(Animation anim) {
            }
        });
        fadeInAnimation = AnimationUtils.loadAnimation(this, AnimRes.fadeIn);
        // One click animation instance is shared by the cells and the share and reset buttons.
        clickAnimation = AnimationUtils.loadAnimation(this, AnimRes.buttonClick);

        revealAnimation = AnimationUtils.loadAnimation(this, AnimRes.reveal);
        revealAnimation.setAnimationListener(new Animation.AnimationListener() {
            public void onAnimationEnd(Animation arg0) {
                // The reset button starts out INVISIBLE, so a completed round is what first shows
                // it; the share button fades in alongside it.
                resetButton.setVisibility(View.VISIBLE);
                resetButton.startAnimation(fadeInAnimation);
                shareButton.startAnimation(fadeInAnimation);
            }

            public void onAnimationRepeat(Animation arg0) {
            }

            public void onAnimationStart(Animation arg0) {
            }
        });

        // A separate instance loaded from the same resource as revealAnimation, so it can carry
        // its own end listener that re-deals the board.
        resetAnimation = AnimationUtils.loadAnimation(this, AnimRes.reveal);
        // With fillAfter false the grid does not stay in the animation's end state once it
        // finishes.
        resetAnimation.setFillAfter(false);
        resetAnimation.setAnimationListener(new Animation.AnimationListener() {
            public void onAnimationEnd(Animation arg0) {
                // Found cells were made unclickable during play, so all 315 are enabled again
                // before the new round.
                for (int i = 0; i < buttons.length; i++) {
                    buttons[i].setClickable(true);
                }

                resetBoard();

                // The entry animation replays on the freshly dealt board.
                grid.startAnimation(gridEntryAnimation);

                // resetBoard has just zeroed foundCount, so this shows "0 / 11".
                progressText.setText(foundCount + " / " + answerIndices.length);
            }

            public void onAnimationRepeat(Animation arg0) {
            }

            public void onAnimationStart(Animation arg0) {
            }
        });

        // The grid is assigned after the listeners that use it were created; those listeners run
        // only later, once an animation ends.
        grid = (GridLayout) findViewById(AppIds.grid);
        // The grid is sized to the full display width and height in pixels.
        RelativeLayout.LayoutParams gridparams = new RelativeLayout.LayoutParams(getScreenWidth(),
                getScreenHeight());
        grid.setLayoutParams(gridparams);
        // The same padding dimension is applied on all four sides.
        grid.setPadding(getResources().getDimensionPixelOffset(DimenRes.gridPadding),
                getResources().getDimensionPixelOffset(DimenRes.gridPadding),
                getResources().getDimensionPixelOffset(DimenRes.gridPadding),
                getResources().getDimensionPixelOffset(DimenRes.gridPadding));

        progressText = (TextView) findViewById(AppIds.progressText);
        countText = (TextView) findViewById(AppIds.countText);

        shareButton = (Button) findViewById(AppIds.shareButton);
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Share taps animate the button, then capture and send the progress view.
                shareButton.startAnimation(clickAnimation);

                shareScreenshot();

                // The share event is logged on every tap, whatever the share outcome.
                Bundle params = new Bundle();
                String find_name_share = "Name_find_Share";
                params.putString(find_name_share, find_name_share);
                analytics.logEvent(find_name_share, params);
            }
        });

        resetButton = (Button) findViewById(AppIds.resetButton);
        // The reset button stays hidden until the first completed round's reveal ends.
        resetButton.setVisibility(View.INVISIBLE);
        resetButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stops the share button's fade before the grid reset starts.
                shareButton.clearAnimation();
                resetButton.startAnimation(clickAnimation);
                // The board itself is only re-dealt when this animation ends, in resetAnimation's
                // listener.
                grid.startAnimation(resetAnimation);
            }
        });

        titleText = (TextView) findViewById(AppIds.titleText);
        footerText = (TextView) findViewById(AppIds.footerText);

        // Shows the stored lifetime total at once, before any find in this session.
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        totalCount = prefs.getInt("update_find_name_total_count_string", 0);
        countText.setText("" + totalCount);

        // Plays the grid entry animation once when the screen first opens.
        grid.startAnimation(gridEntryAnimation);
    }

    /**
     * Releases the banner view before the activity itself is torn down.
     */
    protected void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }

        super.onDestroy();
    }

    protected void onPause() {
        if (adView != null) {
            // The banner is paused before the superclass pause and resumed after the superclass
            // resume.
            adView.pause();
        }

        super.onPause();
    }

    public void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }

    /**
     * Adds nothing beyond the superclass behaviour.
     */
    public void onStart() {
        super.onStart();
    }

    /**
     * Adds nothing beyond the superclass behaviour.
     */
    public void onStop() {
        super.onStop();
    }
}
