/*
 * Empty Application subclass that adds nothing to the default Application.
 */
package brarera.ganeshaarti;

import android.app.Application;

public class MyApplication extends Application {
}
