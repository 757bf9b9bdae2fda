package util;

/**
 * Message text helpers.
 */
public final class Messages {

    private Messages() {
    }

    /** The message followed by the value, e.g. "... Received: " + tag. */
    public static String format(String message, Object value) {
        return message + value;
    }
}
