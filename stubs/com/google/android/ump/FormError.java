// Stand-in for the consent SDK's FormError: the stand-in never reports one.
package com.google.android.ump;

public class FormError {
    private FormError() {
    }
}
