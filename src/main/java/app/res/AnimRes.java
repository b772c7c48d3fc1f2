/*
 * Copies animation resource ids from R.anim into public static int fields; none is final, so any
 * code can reassign them.
 */
package app.res;

import brarera.ganeshaarti.R;

public abstract class AnimRes {
	public static int button_click = R.anim.button_click;
	public static int button_press = R.anim.button_press;
	/**
	 * Holds the same id as button_click, but the two are separate fields, so reassigning one
	 * leaves the other unchanged.
	 */
	public static int buttonClick = R.anim.button_click;
	public static int click = R.anim.click;
	public static int fadeIn = R.anim.fade_in;
	public static int gridEntry = R.anim.grid_entry;
	public static int intro1 = R.anim.intro1;
	public static int intro2 = R.anim.intro2;
	public static int intro3 = R.anim.intro3;
	public static int option_select = R.anim.option_select;
	public static int pop_in = R.anim.pop_in;
	public static int reveal = R.anim.reveal;
	public static int sound_press = R.anim.sound_press;
	public static int tab_select = R.anim.tab_select;
}
