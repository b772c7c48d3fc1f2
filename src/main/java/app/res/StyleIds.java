/*
 * Exposes style resource identifiers as static ints: a to c are literals, email_subject comes from
 * R.style.
 */
package app.res;

import brarera.ganeshaarti.R;

public abstract class StyleIds {
	public static int a = 2131755008;
	public static int b = 2131755010;
	public static int c = 2131755011;
	public static int email_subject = R.style.email_subject;
}
