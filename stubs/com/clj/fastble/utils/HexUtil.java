// Stand-in for FastBle's com.clj.fastble.utils.HexUtil (the library is not served).
package com.clj.fastble.utils;

public final class HexUtil {
    /** Lower-case hex, with a space after each byte when addSpace is set. */
    public static String formatHexString(byte[] data, boolean addSpace) {
        if (data == null || data.length < 1) return null;
        StringBuilder sb = new StringBuilder();
        for (byte b : data) {
            sb.append(String.format("%02x", b & 0xff));
            if (addSpace) sb.append(' ');
        }
        return sb.toString().trim();
    }
}
