/*
 * Shows a grid of word buttons behind a welcome dialog that opens on top of it, and offers a
 * full-screen ad when the user leaves with the back key. onCreate must run its steps in order:
 * inflate the layout, show the dialog, look up the dialog's views, then fill, size and wire the
 * buttons. The dialog's text switches between two string sets by the parity of a shared press
 * counter. An interstitial ad is requested once per onCreate and kept in a field until it is
 * dismissed or fails. Back and the dialog's home button both return to MainActivity and finish
 * this activity; only back tries to show the ad.
 */
package brarera.ganeshaarti;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import app.res.AdLimiter;
import app.res.AppIds;
import app.res.DimenRes;
import app.res.DrawableRes;
import app.res.LayoutIds;
import app.res.StringIds;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * The word buttons, the dialog views they were looked up from, the language counter and the ad
 * reference all live on the instance. Every callback reads and writes them directly, so they hold
 * state for as long as the activity lives.
 */
public class Prashnavali extends Activity
{
	/**
	 * Only welcomeDialog is created in onCreate, and it must exist before any of its views are
	 * looked up. dialog is set only when showHintDialog runs.
	 */
	public Dialog welcomeDialog,dialog;
	/**
	 * pressCount decides which language the welcome dialog shows. An even value means the next
	 * click switches to the alternate strings, and an odd value means it switches back.
	 */
	public int toggleCount=0,pressCount=0;
	TextView titleText ,bodyText;
	TextView titleView,subtitleView,noteView,countView,firstLine,secondLine,thirdLine,numberLine;
	/**
	 * Slot i holds the button whose id is button(i+1), and the matching label is words[i]. words
	 * must have an entry for every button index, or the fill loop in onCreate throws
	 * ArrayIndexOutOfBoundsException.
	 */
	Button[] wordButtons=new Button[225];
	Button languageButton,spareButton;
//sthapana####
		public String words[]={"\u0938\u0941", "\u092a\u094d\u0930", "\u0909", "\u092c\u093f", "\u0939\u094b", "\u092e\u0941",
								"\u0917", "\u092c", "\u0938\u0941", "\u0928\u0941", "\u092c\u093f", "\u0918", "\u0927\u093f", "\u0907",
								"\u0926", "\u0930", "\u0930\u0941", "\u092b", "\u0938\u093f", "\u0938\u093f", "\u0930\u0939\u093f\u0902",
								"\u092c\u0938", "\u0939\u093f", "\u092e\u0902", "\u0932", "\u0928", "\u0932", "\u092f", "\u0928",
								"\u0905\u0902", "\u0938\u0941\u091c", "\u0938\u094b", "\u0917", "\u0938\u0941", "\u0915\u0941", "\u092e",
								"\u0938", "\u0917", "\u0924", "\u0928", "\u0907", "\u0932", "\u0927\u093e", "\u092c\u0947", "\u0928\u094b",
								"\u0924\u094d\u092f", "\u0930", "\u0928", "\u0915\u0941", "\u091c\u094b", "\u092e", "\u0930\u093f",
								"\u0930", "\u0930", "\u0905", "\u0915\u0940", "\u0939\u094b", "\u0938\u0902", "\u0930\u093e", "\u092f",
								"\u092a\u0941", "\u0938\u0941", "\u0925", "\u0938\u0940", "\u091c\u0947", "\u0907", "\u0917", "\u092e",
								"\u0938\u0902", "\u0915", "\u0930\u0947", "\u0939\u094b", "\u0938", "\u0938", "\u0928\u093f", "\u0924",
								"\u0930", "\u0924", "\u0930", "\u0938", "\u0939\u0941\u0901", "\u0939", "\u092c", "\u092c", "\u092a",
								"\u091a\u093f", "\u0938", "\u0939\u093f\u0902", "\u0938", "\u0924\u0941", "\u092e", "\u0915\u093e",
								"\u093e", "\u0930", "\u0930", "\u092e", "\u092e\u093f", "\u092e\u0940", "\u092e\u094d\u0939\u093e",
								"\u093e", "\u091c\u093e", "\u0939\u0942", "\u0939\u0940\u0902", "\u093e", "\u093e", "\u0924\u093e",
								"\u0930\u093e", "\u0930\u0947", "\u0930\u0940", "\u0939\u0943", "\u0915\u093e", "\u092b", "\u0916\u093e",
								"\u091c\u0942", "\u0908", "\u0930", "\u0930\u093e", "\u092a\u0942", "\u0926", "\u0932", "\u0928\u093f",
								"\u0915\u094b", "\u091c\u094b", "\u0917\u094b", "\u0928", "\u092e\u0941", "\u091c", "\u092f",
								"\u0928\u0947", "\u092e\u0928\u093f", "\u0915", "\u091c", "\u092a", "\u0938", "\u0932", "\u0939\u093f",
								"\u0930\u093e", "\u092e\u093f", "\u0938", "\u0930\u093f", "\u0917", "\u0926", "\u0928\u094d\u092e\u0941",
								"\u0916", "\u092e", "\u0916\u093f", "\u091c\u093f", "\u092e", "\u0924", "\u091c\u0902",
								"\u0938\u093f\u0902", "\u0916", "\u0928\u0941", "\u0928", "\u0915\u094b", "\u092e\u093f",
								"\u0928\u093f\u091c", "\u0930\u094d\u0915", "\u0917", "\u0927\u0941", "\u0927", "\u0938\u0941",
								"\u0915\u093e", "\u0938", "\u0930", "\u0917\u0941", "\u092c", "\u092e", "\u0905", "\u0930\u093f",
								"\u0928\u093f", "\u092e", "\u0932", "\u093e", "\u0928", "\u095d", "\u0924\u0940", "\u0928", "\u0915",
								"\u092d", "\u0928\u093e", "\u092a\u0941", "\u0935", "\u0905", "\u093e", "\u0930", "\u0932", "\u093e",
								"\u090f", "\u0924\u0941", "\u0930", "\u0928", "\u0928\u0941", "\u0935\u0948", "\u0925", "\u0938\u093f",
								"\u0939\u0941", "\u0938\u0941", "\u092e\u094d\u0939\u093e", "\u0930\u093e", "\u0930", "\u0938", "\u0938",
								"\u0930", "\u0924", "\u0928", "\u0916", "\u093e", "\u091c", "\u093e", "\u0930", "\u093e", "\u093e",
								"\u0932\u093e", "\u0927\u0940", "\u093e", "\u0930\u0940", "\u093e", "\u0939\u0942", "\u0939\u0940\u0902",
								"\u0916\u093e", "\u091c\u0942", "\u0908", "\u0930\u093e", "\u0930\u0947"};
	/**
	 * Null until a load succeeds, and set back to null after the ad is dismissed or fails to show.
	 * A null value stops showInterstitialIfReady from doing anything.
	 */
	private InterstitialAd interstitialAd;

//Ad limiting##############
	AdLimiter adLimiter;
	/**
	 * Shows the ad only when one has loaded and the limiter allows it, then records the showing.
	 * When either check fails the call does nothing.
	 */
	void showInterstitialIfReady() {
		if (interstitialAd != null && adLimiter.canShow()) {
			interstitialAd.show(this);
			// The showing is recorded only after show() has been called, so a skipped or absent ad
			// never counts against the limit.
			adLimiter.recordShown();
		}
	}

	/**
	 * Back does not run the default handling. It brings MainActivity forward, offers the ad, and
	 * closes this screen itself.
	 */
	@Override
	public void onBackPressed()
	{
		Intent i=new Intent(Prashnavali.this,MainActivity.class);
		// CLEAR_TOP with SINGLE_TOP reuses a MainActivity already on the back stack and removes
		// anything above it, instead of stacking a new copy.
		i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
		startActivity(i);
		// The ad is shown after MainActivity has been started, while this activity can still act
		// as the host passed to show(this).
		showInterstitialIfReady();
		finish();
	}

	/**
	 * Dismisses the welcome dialog before the activity is torn down, so its window is not left
	 * attached to a destroyed activity. The dismiss does nothing if the dialog is already closed.
	 */
	@Override
	protected void onDestroy()
	{
		welcomeDialog.dismiss();
		super.onDestroy();
	}

	/**
	 * The order of steps matters here. The dialog must exist before its views are looked up, and
	 * setContentView must come before findWordButtons.
	 */
	@Override
	public void onCreate(Bundle bundle)
	{
		super.onCreate(bundle);
		setContentView(LayoutIds.prashnavali);
		// Creates welcomeDialog, which the lookups below depend on. Moving this call later would
		// leave welcomeDialog null, and those lookups would throw a NullPointerException.
		showWelcomeDialog();
		// The limiter is created before any back press can reach showInterstitialIfReady.
		adLimiter = new AdLimiter();
		//Ad#######
		loadInterstitial();

		// These ids are looked up in the dialog's own layout, not the activity's, because the
		// dialog has a separate content view.
		titleText=(TextView)welcomeDialog.findViewById(AppIds.introTitleText);
		bodyText=(TextView)welcomeDialog.findViewById(AppIds.introBodyText);
		titleText.setText(StringIds.introTitle);
		bodyText.setText(StringIds.introBody);
		// getDimension returns pixels, so dividing by density gives a density-independent number,
		// which setTextSize treats as sp. For example, 54px at density 3.0 gives 18, and 40px at
		// density 1.5 gives 26.67, which the cast truncates to 26.
		bodyText.setTextSize((int)(getResources().getDimension(DimenRes.introTextSize)/getResources().getDisplayMetrics().density));		
		languageButton=(Button)welcomeDialog.findViewById(AppIds.languageButton);
		// The button label names the language the next click will switch to, not the one being
		// shown.
		languageButton.setOnClickListener
			(new View.OnClickListener(){
				@Override
				public void onClick(View v){
				// Trace: the first click sees pressCount 0, which is even, so it shows the
				// alternate strings and the label "Hindi", and the counter becomes 1. The second
				// click sees an odd value, restores the default strings and the label "English",
				// and the counter becomes 2.
				if(pressCount%2==0){
					// The alternate text uses its own size dimension, and the else branch restores
					// the default one.
					languageButton.setText("Hindi");
					bodyText.setTextSize((int)(getResources().getDimension(DimenRes.introAltTextSize)/getResources().getDisplayMetrics().density));
					titleText.setText(StringIds.introTitleAlt);
					bodyText.setText(StringIds.introBodyAlt);
					
				}
				else{
					languageButton.setText("English");
					bodyText.setTextSize((int)(getResources().getDimension(DimenRes.introTextSize)/getResources().getDisplayMetrics().density));
					titleText.setText(StringIds.introTitle);
					bodyText.setText(StringIds.introBody);

				}
				// The counter goes up after either branch, so each click flips the parity.
				pressCount++;
				}});
		// Home leaves the screen without showing an ad, unlike the back key.
		Button home =(Button)welcomeDialog.findViewById(AppIds.homeButton);
		home.setOnClickListener
			(new View.OnClickListener(){
				@Override
				public void onClick(View p1)
				{
					// The dialog is dismissed before finish() so it does not outlive the activity
					// that owns it.
					welcomeDialog.dismiss();
					Intent i=new Intent(Prashnavali.this,MainActivity.class);
					i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
					startActivity(i);
					finish();
					
				}
			});
		// Closing only dismisses the dialog and reveals the grid behind it. The activity stays
		// open.
		Button done =(Button)welcomeDialog.findViewById(AppIds.closeButton);
		done.setOnClickListener(
		new View.OnClickListener(){
			@Override
			public void onClick(View p1)
			{
				welcomeDialog.dismiss();
			}
		});
		// Fills wordButtons from the activity layout. It must come before the loop below, which
		// dereferences every slot.
		findWordButtons();
		// Computed once, outside the loop, using the same pixel-to-sp conversion as the dialog
		// text.
		int cellTextSize=(int)(getResources().getDimension(DimenRes.cellText)/getResources().getDisplayMetrics().density);
		// Every button gets the same label colour, background and base size. Specific cells are
		// resized afterward.
		for(int i=0;i<wordButtons.length;i++)
		{
			// words is indexed by the button slot, so the label order follows the order of the
			// array entries.
			wordButtons[i].setText(words[i]);
			wordButtons[i].setTextColor(Color.parseColor("#450413"));
			wordButtons[i].setBackgroundResource(DrawableRes.cellBackground);
			wordButtons[i].setTextSize(cellTextSize);

		}
		
		// Runs after the uniform sizing loop. If it ran earlier, the loop would overwrite the
		// per-cell sizes it sets.
		setWordTextSizes();
		
		// Listeners are attached last, once every slot is known to be filled and styled.
		bindWordClicks();
	}

	/**
	 * Maps the 1-based view ids to 0-based slots. For example, button1 goes to slot 0 and
	 * button225 goes to slot 224. A missing id leaves a null slot, which fails later in onCreate's
	 * loop.
	 */
	public void findWordButtons()
	{
	wordButtons[0]=(Button)findViewById(AppIds.button1);
	wordButtons[1]=(Button)findViewById(AppIds.button2);
	wordButtons[2]=(Button)findViewById(AppIds.button3);
	wordButtons[3]=(Button)findViewById(AppIds.button4);
	wordButtons[4]=(Button)findViewById(AppIds.button5);
	wordButtons[5]=(Button)findViewById(AppIds.button6);
	wordButtons[6]=(Button)findViewById(AppIds.button7);
	wordButtons[7]=(Button)findViewById(AppIds.button8);
	wordButtons[8]=(Button)findViewById(AppIds.button9);
	wordButtons[9]=(Button)findViewById(AppIds.button10);
	wordButtons[10]=(Button)findViewById(AppIds.button11);
	wordButtons[11]=(Button)findViewById(AppIds.button12);
	wordButtons[12]=(Button)findViewById(AppIds.button13);
	wordButtons[13]=(Button)findViewById(AppIds.button14);
	wordButtons[14]=(Button)findViewById(AppIds.button15);
	wordButtons[15]=(Button)findViewById(AppIds.button16);
	wordButtons[16]=(Button)findViewById(AppIds.button17);
	wordButtons[17]=(Button)findViewById(AppIds.button18);
	wordButtons[18]=(Button)findViewById(AppIds.button19);
	wordButtons[19]=(Button)findViewById(AppIds.button20);
	wordButtons[20]=(Button)findViewById(AppIds.button21);
	wordButtons[21]=(Button)findViewById(AppIds.button22);
	wordButtons[22]=(Button)findViewById(AppIds.button23);
	wordButtons[23]=(Button)findViewById(AppIds.button24);
	wordButtons[24]=(Button)findViewById(AppIds.button25);
	wordButtons[25]=(Button)findViewById(AppIds.button26);
	wordButtons[26]=(Button)findViewById(AppIds.button27);
	wordButtons[27]=(Button)findViewById(AppIds.button28);
	wordButtons[28]=(Button)findViewById(AppIds.button29);
	wordButtons[29]=(Button)findViewById(AppIds.button30);
	wordButtons[30]=(Button)findViewById(AppIds.button31);
	wordButtons[31]=(Button)findViewById(AppIds.button32);
	wordButtons[32]=(Button)findViewById(AppIds.button33);
	wordButtons[33]=(Button)findViewById(AppIds.button34);
	wordButtons[34]=(Button)findViewById(AppIds.button35);
	wordButtons[35]=(Button)findViewById(AppIds.button36);
	wordButtons[36]=(Button)findViewById(AppIds.button37);
	wordButtons[37]=(Button)findViewById(AppIds.button38);
	wordButtons[38]=(Button)findViewById(AppIds.button39);
	wordButtons[39]=(Button)findViewById(AppIds.button40);
	wordButtons[40]=(Button)findViewById(AppIds.button41);
	wordButtons[41]=(Button)findViewById(AppIds.button42);
	wordButtons[42]=(Button)findViewById(AppIds.button43);
	wordButtons[43]=(Button)findViewById(AppIds.button44);
	wordButtons[44]=(Button)findViewById(AppIds.button45);
	wordButtons[45]=(Button)findViewById(AppIds.button46);
	wordButtons[46]=(Button)findViewById(AppIds.button47);
	wordButtons[47]=(Button)findViewById(AppIds.button48);
	wordButtons[48]=(Button)findViewById(AppIds.button49);
	wordButtons[49]=(Button)findViewById(AppIds.button50);
	wordButtons[50]=(Button)findViewById(AppIds.button51);
	wordButtons[51]=(Button)findViewById(AppIds.button52);
	wordButtons[52]=(Button)findViewById(AppIds.button53);
	wordButtons[53]=(Button)findViewById(AppIds.button54);
	wordButtons[54]=(Button)findViewById(AppIds.button55);
	wordButtons[55]=(Button)findViewById(AppIds.button56);
	wordButtons[56]=(Button)findViewById(AppIds.button57);
	wordButtons[57]=(Button)findViewById(AppIds.button58);
	wordButtons[58]=(Button)findViewById(AppIds.button59);
	wordButtons[59]=(Button)findViewById(AppIds.button60);
	wordButtons[60]=(Button)findViewById(AppIds.button61);
	wordButtons[61]=(Button)findViewById(AppIds.button62);
	wordButtons[62]=(Button)findViewById(AppIds.button63);
	wordButtons[63]=(Button)findViewById(AppIds.button64);
	wordButtons[64]=(Button)findViewById(AppIds.button65);
	wordButtons[65]=(Button)findViewById(AppIds.button66);
	wordButtons[66]=(Button)findViewById(AppIds.button67);
	wordButtons[67]=(Button)findViewById(AppIds.button68);
	wordButtons[68]=(Button)findViewById(AppIds.button69);
	wordButtons[69]=(Button)findViewById(AppIds.button70);
	wordButtons[70]=(Button)findViewById(AppIds.button71);
	wordButtons[71]=(Button)findViewById(AppIds.button72);
	wordButtons[72]=(Button)findViewById(AppIds.button73);
	wordButtons[73]=(Button)findViewById(AppIds.button74);
	wordButtons[74]=(Button)findViewById(AppIds.button75);
	wordButtons[75]=(Button)findViewById(AppIds.button76);
	wordButtons[76]=(Button)findViewById(AppIds.button77);
	wordButtons[77]=(Button)findViewById(AppIds.button78);
	wordButtons[78]=(Button)findViewById(AppIds.button79);
	wordButtons[79]=(Button)findViewById(AppIds.button80);
	wordButtons[80]=(Button)findViewById(AppIds.button81);
	wordButtons[81]=(Button)findViewById(AppIds.button82);
	wordButtons[82]=(Button)findViewById(AppIds.button83);
	wordButtons[83]=(Button)findViewById(AppIds.button84);
	wordButtons[84]=(Button)findViewById(AppIds.button85);
	wordButtons[85]=(Button)findViewById(AppIds.button86);
	wordButtons[86]=(Button)findViewById(AppIds.button87);
	wordButtons[87]=(Button)findViewById(AppIds.button88);
	wordButtons[88]=(Button)findViewById(AppIds.button89);
	wordButtons[89]=(Button)findViewById(AppIds.button90);
	wordButtons[90]=(Button)findViewById(AppIds.button91);
	wordButtons[91]=(Button)findViewById(AppIds.button92);
	wordButtons[92]=(Button)findViewById(AppIds.button93);
	wordButtons[93]=(Button)findViewById(AppIds.button94);
	wordButtons[94]=(Button)findViewById(AppIds.button95);
	wordButtons[95]=(Button)findViewById(AppIds.button96);
	wordButtons[96]=(Button)findViewById(AppIds.button97);
	wordButtons[97]=(Button)findViewById(AppIds.button98);
	wordButtons[98]=(Button)findViewById(AppIds.button99);
	wordButtons[99]=(Button)findViewById(AppIds.button100);
	wordButtons[100]=(Button)findViewById(AppIds.button101);
	wordButtons[101]=(Button)findViewById(AppIds.button102);
	wordButtons[102]=(Button)findViewById(AppIds.button103);
	wordButtons[103]=(Button)findViewById(AppIds.button104);
	wordButtons[104]=(Button)findViewById(AppIds.button105);
	wordButtons[105]=(Button)findViewById(AppIds.button106);
	wordButtons[106]=(Button)findViewById(AppIds.button107);
	wordButtons[107]=(Button)findViewById(AppIds.button108);
	wordButtons[108]=(Button)findViewById(AppIds.button109);
	wordButtons[109]=(Button)findViewById(AppIds.button110);
	wordButtons[110]=(Button)findViewById(AppIds.button111);
	wordButtons[111]=(Button)findViewById(AppIds.button112);
	wordButtons[112]=(Button)findViewById(AppIds.button113);
	wordButtons[113]=(Button)findViewById(AppIds.button114);
	wordButtons[114]=(Button)findViewById(AppIds.button115);
	wordButtons[115]=(Button)findViewById(AppIds.button116);
	wordButtons[116]=(Button)findViewById(AppIds.button117);
	wordButtons[117]=(Button)findViewById(AppIds.button118);
	wordButtons[118]=(Button)findViewById(AppIds.button119);
	wordButtons[119]=(Button)findViewById(AppIds.button120);
	wordButtons[120]=(Button)findViewById(AppIds.button121);
	wordButtons[121]=(Button)findViewById(AppIds.button122);
	wordButtons[122]=(Button)findViewById(AppIds.button123);
	wordButtons[123]=(Button)findViewById(AppIds.button124);
	wordButtons[124]=(Button)findViewById(AppIds.button125);
	wordButtons[125]=(Button)findViewById(AppIds.button126);
	wordButtons[126]=(Button)findViewById(AppIds.button127);
	wordButtons[127]=(Button)findViewById(AppIds.button128);
	wordButtons[128]=(Button)findViewById(AppIds.button129);
	wordButtons[129]=(Button)findViewById(AppIds.button130);
	wordButtons[130]=(Button)findViewById(AppIds.button131);
	wordButtons[131]=(Button)findViewById(AppIds.button132);
	wordButtons[132]=(Button)findViewById(AppIds.button133);
	wordButtons[133]=(Button)findViewById(AppIds.button134);
	wordButtons[134]=(Button)findViewById(AppIds.button135);
	wordButtons[135]=(Button)findViewById(AppIds.button136);
	wordButtons[136]=(Button)findViewById(AppIds.button137);
	wordButtons[137]=(Button)findViewById(AppIds.button138);
	wordButtons[138]=(Button)findViewById(AppIds.button139);
	wordButtons[139]=(Button)findViewById(AppIds.button140);
	wordButtons[140]=(Button)findViewById(AppIds.button141);
	wordButtons[141]=(Button)findViewById(AppIds.button142);
	wordButtons[142]=(Button)findViewById(AppIds.button143);
	wordButtons[143]=(Button)findViewById(AppIds.button144);
	wordButtons[144]=(Button)findViewById(AppIds.button145);
	wordButtons[145]=(Button)findViewById(AppIds.button146);
	wordButtons[146]=(Button)findViewById(AppIds.button147);
	wordButtons[147]=(Button)findViewById(AppIds.button148);
	wordButtons[148]=(Button)findViewById(AppIds.button149);
	wordButtons[149]=(Button)findViewById(AppIds.button150);
	wordButtons[150]=(Button)findViewById(AppIds.button151);
	wordButtons[151]=(Button)findViewById(AppIds.button152);
	wordButtons[152]=(Button)findViewById(AppIds.button153);
	wordButtons[153]=(Button)findViewById(AppIds.button154);
	wordButtons[154]=(Button)findViewById(AppIds.button155);
	wordButtons[155]=(Button)findViewById(AppIds.button156);
	wordButtons[156]=(Button)findViewById(AppIds.button157);
	wordButtons[157]=(Button)findViewById(AppIds.button158);
	wordButtons[158]=(Button)findViewById(AppIds.button159);
	wordButtons[159]=(Button)findViewById(AppIds.button160);
	wordButtons[160]=(Button)findViewById(AppIds.button161);
	wordButtons[161]=(Button)findViewById(AppIds.button162);
	wordButtons[162]=(Button)findViewById(AppIds.button163);
	wordButtons[163]=(Button)findViewById(AppIds.button164);
	wordButtons[164]=(Button)findViewById(AppIds.button165);
	wordButtons[165]=(Button)findViewById(AppIds.button166);
	wordButtons[166]=(Button)findViewById(AppIds.button167);
	wordButtons[167]=(Button)findViewById(AppIds.button168);
	wordButtons[168]=(Button)findViewById(AppIds.button169);
	wordButtons[169]=(Button)findViewById(AppIds.button170);
	wordButtons[170]=(Button)findViewById(AppIds.button171);
	wordButtons[171]=(Button)findViewById(AppIds.button172);
	wordButtons[172]=(Button)findViewById(AppIds.button173);
	wordButtons[173]=(Button)findViewById(AppIds.button174);
	wordButtons[174]=(Button)findViewById(AppIds.button175);
	wordButtons[175]=(Button)findViewById(AppIds.button176);
	wordButtons[176]=(Button)findViewById(AppIds.button177);
	wordButtons[177]=(Button)findViewById(AppIds.button178);
	wordButtons[178]=(Button)findViewById(AppIds.button179);
	wordButtons[179]=(Button)findViewById(AppIds.button180);
	wordButtons[180]=(Button)findViewById(AppIds.button181);
	wordButtons[181]=(Button)findViewById(AppIds.button182);
	wordButtons[182]=(Button)findViewById(AppIds.button183);
	wordButtons[183]=(Button)findViewById(AppIds.button184);
	wordButtons[184]=(Button)findViewById(AppIds.button185);
	wordButtons[185]=(Button)findViewById(AppIds.button186);
	wordButtons[186]=(Button)findViewById(AppIds.button187);
	wordButtons[187]=(Button)findViewById(AppIds.button188);
	wordButtons[188]=(Button)findViewById(AppIds.button189);
	wordButtons[189]=(Button)findViewById(AppIds.button190);
	wordButtons[190]=(Button)findViewById(AppIds.button191);
	wordButtons[191]=(Button)findViewById(AppIds.button192);
	wordButtons[192]=(Button)findViewById(AppIds.button193);
	wordButtons[193]=(Button)findViewById(AppIds.button194);
	wordButtons[194]=(Button)findViewById(AppIds.button195);
	wordButtons[195]=(Button)findViewById(AppIds.button196);
	wordButtons[196]=(Button)findViewById(AppIds.button197);
	wordButtons[197]=(Button)findViewById(AppIds.button198);
	wordButtons[198]=(Button)findViewById(AppIds.button199);
	wordButtons[199]=(Button)findViewById(AppIds.button200);
	wordButtons[200]=(Button)findViewById(AppIds.button201);
	wordButtons[201]=(Button)findViewById(AppIds.button202);
	wordButtons[202]=(Button)findViewById(AppIds.button203);
	wordButtons[203]=(Button)findViewById(AppIds.button204);
	wordButtons[204]=(Button)findViewById(AppIds.button205);
	wordButtons[205]=(Button)findViewById(AppIds.button206);
	wordButtons[206]=(Button)findViewById(AppIds.button207);
	wordButtons[207]=(Button)findViewById(AppIds.button208);
	wordButtons[208]=(Button)findViewById(AppIds.button209);
	wordButtons[209]=(Button)findViewById(AppIds.button210);
	wordButtons[210]=(Button)findViewById(AppIds.button211);
	wordButtons[211]=(Button)findViewById(AppIds.button212);
	wordButtons[212]=(Button)findViewById(AppIds.button213);
	wordButtons[213]=(Button)findViewById(AppIds.button214);
	wordButtons[214]=(Button)findViewById(AppIds.button215);
	wordButtons[215]=(Button)findViewById(AppIds.button216);
	wordButtons[216]=(Button)findViewById(AppIds.button217);
	wordButtons[217]=(Button)findViewById(AppIds.button218);
	wordButtons[218]=(Button)findViewById(AppIds.button219);
	wordButtons[219]=(Button)findViewById(AppIds.button220);
	wordButtons[220]=(Button)findViewById(AppIds.button221);
	wordButtons[221]=(Button)findViewById(AppIds.button222);
	wordButtons[222]=(Button)findViewById(AppIds.button223);
	wordButtons[223]=(Button)findViewById(AppIds.button224);
	wordButtons[224]=(Button)findViewById(AppIds.button225);
	}
	/**
	 * Each button gets its own CellClickListener, built with this activity and the button's slot
	 * index. Through that index the listener can tell which cell was pressed.
	 */
	public void bindWordClicks()
	{
	for(int j=0;j<wordButtons.length;j++)
	{
	// j is a new variable on each pass of the loop, so every listener receives a distinct index
	// rather than a shared one.
	wordButtons[j].setOnClickListener(
		(new CellClickListener(this,j))
		);}
	}
	/**
	 * Overrides the uniform size that onCreate set, for a fixed list of slot indices. These
	 * indices must stay in step with the order of the words array.
	 */
	public void setWordTextSizes()
	{
		// Uses the same pixel-to-sp conversion as the base cell size, but from a separate
		// dimension resource.
		int compoundTextSize=(int)(getResources().getDimension(DimenRes.compoundCellText)/getResources().getDisplayMetrics().density);
		wordButtons[20].setTextSize(compoundTextSize);
		wordButtons[21].setTextSize(compoundTextSize);
		wordButtons[30].setTextSize(compoundTextSize);
		wordButtons[98].setTextSize(compoundTextSize);
		wordButtons[129].setTextSize(compoundTextSize);
		wordButtons[142].setTextSize(compoundTextSize);
		wordButtons[198].setTextSize(compoundTextSize);
		// Slot 156 alone gets a third size, taken from its own dimension resource.
		wordButtons[156].setTextSize((int)(getResources().getDimension(DimenRes.specialCellText)/getResources().getDisplayMetrics().density));
	}
	
	
	/**
	 * Builds and shows the welcome panel and stores it in welcomeDialog. onCreate then looks up
	 * its views and wires its buttons.
	 */
	public void showWelcomeDialog(){
		// Theme_Light_Panel gives the dialog a plain panel style with no window frame.
		// FEATURE_NO_TITLE must be requested before setContentView.
		welcomeDialog=new Dialog(Prashnavali.this,android.R.style.Theme_Light_Panel);
		welcomeDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		welcomeDialog.setContentView(LayoutIds.welcomeDialog);
		welcomeDialog.show();
		// With cancelable false, neither the back key nor a touch outside closes the panel. Only
		// the close and home buttons dismiss it.
		welcomeDialog.setCancelable(false);
		
		// The dim settings are applied after show(), when the dialog window exists and has
		// attributes to change.
		WindowManager.LayoutParams p=welcomeDialog.getWindow().getAttributes();
		// A dim amount of 0.85 darkens the activity behind the panel to 15 percent of its
		// brightness, but only while FLAG_DIM_BEHIND is set.
		p.dimAmount=0.85f;
		welcomeDialog.getWindow().setAttributes(p);
		welcomeDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
	}

	/**
	 * Builds a second panel from the hint layout and stores it in dialog, separate from the
	 * welcome panel. It cannot be cancelled either, and it dims the screen behind less, by 0.5.
	 */
	public void showHintDialog()
	{
		dialog=new Dialog(Prashnavali.this,android.R.style.Theme_Light_Panel);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(LayoutIds.hintDialog);
		dialog.show();
		dialog.setCancelable(false);
		
		WindowManager.LayoutParams p=dialog.getWindow().getAttributes();
		p.dimAmount=0.5f;
		dialog.getWindow().setAttributes(p);
		dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
	}
	/**
	 * Starts an asynchronous interstitial load. The result comes back through the callback, which
	 * sets or clears interstitialAd, so the ad is not ready when this method returns.
	 */
	public void loadInterstitial() {

		// Request a new interstitial
		AdRequest adRequest = new AdRequest.Builder().build();

		// Load the interstitial with this activity's adUnitId
		InterstitialAd.load(this, "ca-app-pub-0000000000000000/0000000000", adRequest, new InterstitialAdLoadCallback() {
				// On success, the loaded ad is handed to onAdReady, which stores it and attaches
				// the show callbacks.
				@Override
				public void onAdLoaded(InterstitialAd ad) {
					onAdReady(ad);                        }

				@Override
				public void onAdFailedToLoad(LoadAdError loadAdError) {
					// A failed load leaves the field null, so a later back press simply skips the
					// ad.
					interstitialAd = null;                            }

				// Stores the ad so showInterstitialIfReady can find it. It then attaches callbacks
				// that clear the reference once the ad has been used or has failed.
				public void onAdReady(InterstitialAd ad) {
					// Set the ad reference when it loads

					interstitialAd = ad;

					// Set full screen content callback to manage ad events
					interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
							@Override
							public void onAdDismissedFullScreenContent() {
								// Clearing the reference after dismissal means the same ad is
								// never shown again. Since loadInterstitial runs only from
								// onCreate, this activity instance gets no further ad afterward.
								interstitialAd = null;

							}

							@Override
							public void onAdFailedToShowFullScreenContent(AdError adError) {
								// A failed show clears the reference the same way a dismissal
								// does, so later calls skip the ad.
								interstitialAd = null;
							}

							// Nothing happens when the ad appears. The show has already been
							// recorded in showInterstitialIfReady.
							@Override
							public void onAdShowedFullScreenContent() {
								// Ad is successfully shown.
							}
						});
				}
			});
	}
}
