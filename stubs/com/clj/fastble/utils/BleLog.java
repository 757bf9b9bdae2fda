// Stand-in for FastBle's com.clj.fastble.utils.BleLog (the library is not served).
package com.clj.fastble.utils;

import android.util.Log;

public final class BleLog {
    public static boolean isPrint = true;
    private static final String TAG = "FastBle";

    public static void d(String msg) { if (isPrint && msg != null) Log.d(TAG, msg); }

    public static void e(String msg) { if (isPrint && msg != null) Log.e(TAG, msg); }
}
