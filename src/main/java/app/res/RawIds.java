/*
 * Exposes raw resource identifiers as static ints; a is a literal, the rest copy values from
 * R.raw.
 */
package app.res;

import brarera.ganeshaarti.R;

public abstract class RawIds {
	public static int a = 2132017159;
	public static int ganeshaarti = R.raw.ganeshaarti;
	public static int sound_effect1 = R.raw.sound_effect1;
	public static int sound_effect2 = R.raw.sound_effect2;
}
