// Stand-in for the Google Play Games SDK: initialising does nothing.
package com.google.android.gms.games;

import android.content.Context;

public final class PlayGamesSdk {
    public static void initialize(Context context) {
    }
}
