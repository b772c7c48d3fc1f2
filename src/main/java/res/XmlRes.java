/*
 * Holds the id of R.xml.remote_config_defaults in one mutable static field.
 */
package res;

import brarera.ganeshaarti.R;

public abstract class XmlRes {
	public static int remote_config_defaults = R.xml.remote_config_defaults;
}
