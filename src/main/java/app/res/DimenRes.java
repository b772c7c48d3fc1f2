/*
 * Copies dimension resource ids from R.dimen into public, non-final static int fields, one field
 * per id under the same name.
 */
package app.res;

import brarera.ganeshaarti.R;

/**
 * Each field is a resource id, not a size; turn it into pixels with
 * getResources().getDimension(id), as CellClickListener does for defaultTextSize. Being abstract,
 * the class cannot be instantiated directly.
 */
public abstract class DimenRes {
	public static int alternateTextSize = R.dimen.alternateTextSize;
	public static int arc_bottom_margin = R.dimen.arc_bottom_margin;
	public static int arc_right_margin = R.dimen.arc_right_margin;
	public static int cellText = R.dimen.cellText;
	public static int compoundCellText = R.dimen.compoundCellText;
	public static int controls_margin_start = R.dimen.controls_margin_start;
	public static int daily_image_button_offset = R.dimen.daily_image_button_offset;
	/**
	 * CellClickListener reads this one, divides its pixel value by the display density and passes
	 * the result to setTextSize for each of the dialog's four answer lines.
	 */
	public static int defaultTextSize = R.dimen.defaultTextSize;
	public static int flame_height = R.dimen.flame_height;
	public static int flame_width = R.dimen.flame_width;
	public static int gridPadding = R.dimen.gridPadding;
	public static int introAltTextSize = R.dimen.introAltTextSize;
	public static int introTextSize = R.dimen.introTextSize;
	public static int lamp_height = R.dimen.lamp_height;
	public static int lamp_width = R.dimen.lamp_width;
	public static int more_apps_margin = R.dimen.more_apps_margin;
	public static int more_apps_width = R.dimen.more_apps_width;
	public static int prayer_button_height = R.dimen.prayer_button_height;
	public static int prayer_button_width = R.dimen.prayer_button_width;
	public static int shortcut_button_height = R.dimen.shortcut_button_height;
	public static int shortcut_button_spacing = R.dimen.shortcut_button_spacing;
	public static int shortcut_button_width = R.dimen.shortcut_button_width;
	public static int sound_button2_height = R.dimen.sound_button2_height;
	public static int sound_button2_width = R.dimen.sound_button2_width;
	public static int sound_button_width = R.dimen.sound_button_width;
	public static int specialCellText = R.dimen.specialCellText;
	public static int stop_button_margin = R.dimen.stop_button_margin;
	public static int stop_button_width = R.dimen.stop_button_width;
	public static int toggle_button_margin = R.dimen.toggle_button_margin;
	public static int toggle_button_width = R.dimen.toggle_button_width;
}
