// Stand-in for Google's UMP SDK (User Messaging Platform) FormError; the consent stand-ins never raise one.
package com.google.android.ump;

public class FormError {
    public int getErrorCode() {
        return 0;
    }

    public String getMessage() {
        return "";
    }
}
