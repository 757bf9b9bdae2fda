// Stand-in: an AMap SDK internal (obfuscated com.amap.api.col.3sl, which Java cannot name) as
// app.runner.DispatchRunnable's AMap branches reach it. The AMap stand-in (a plain map view) runs
// none of those branches.
package com.amap.api.col._3sl;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class A2_2 {
    private A2_2() {
    }

    /** The text's UTF-8 bytes. */
    public static byte[] i(String text) {
        return text == null ? new byte[0] : text.getBytes(StandardCharsets.UTF_8);
    }

    /** The SDK's hidden-string decoder: not stood in (the SDK's hidden strings stay hidden). */
    public static String n(String hidden) {
        throw new UnsupportedOperationException("AMap's hidden strings are not part of the stand-in");
    }

    /** Lower-case hex of the bytes. */
    public static String s(byte[] bytes) {
        StringBuilder out = new StringBuilder();
        if (bytes != null) for (byte b : bytes) out.append(String.format("%02x", b & 0xff));
        return out.toString();
    }

    /** The time formatted with the pattern. */
    public static String b(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(millis));
    }
}
