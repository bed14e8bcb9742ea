// Stand-in for Google's UMP SDK ConsentRequestParameters (and its Builder): carries nothing.
package com.google.android.ump;

public class ConsentRequestParameters {
    public static class Builder {
        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}
