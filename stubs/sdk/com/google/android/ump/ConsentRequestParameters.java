// Stand-in for Google's User Messaging Platform (consent) SDK: parameters of a consent info
// update; they carry nothing.
package com.google.android.ump;

public final class ConsentRequestParameters {
    public static final class Builder {
        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}
