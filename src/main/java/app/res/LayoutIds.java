/*
 * Holds layout resource identifiers as public static int fields for other code to read; the
 * abstract class only groups these values and has no methods.
 */
package app.res;

import brarera.ganeshaarti.R;

public abstract class LayoutIds {
	/**
	 * Fields a through p are integer literals fixed in this source, unlike the named fields below,
	 * which take their values from the generated R.layout class.
	 */
	public static int a = 2131427357;
	public static int b = 2131427374;
	public static int c = 2131427390;
	public static int d = 2131427391;
	public static int e = 2131427392;
	public static int f = 2131427393;
	public static int g = 2131427394;
	public static int h = 2131427395;
	public static int i = 2131427396;
	public static int j = 2131427397;
	public static int k = 2131427398;
	public static int l = 2131427401;
	public static int m = 2131427472;
	public static int n = 2131427473;
	public static int o = 2131427477;
	public static int p = 2131427481;
	/**
	 * The named fields are copied from R.layout once, when this class is initialized; none are
	 * final, so any code may reassign them and later readers see the new value.
	 */
	public static int daily_image = R.layout.daily_image;
	public static int english_lyrics = R.layout.english_lyrics;
	public static int exit_dialog = R.layout.exit_dialog;
	public static int findramnaam = R.layout.findramnaam;
	public static int hindi_lyrics = R.layout.hindi_lyrics;
	public static int hintDialog = R.layout.hint_dialog;
	public static int main = R.layout.main;
	public static int prashnavali = R.layout.prashnavali;
	public static int settings = R.layout.settings;
	public static int tablayout1 = R.layout.tablayout1;
	public static int tablayout2 = R.layout.tablayout2;
	public static int tablayout3 = R.layout.tablayout3;
	public static int tablayout4 = R.layout.tablayout4;
	public static int tablayout5 = R.layout.tablayout5;
	public static int welcomeDialog = R.layout.welcome_dialog;
}
