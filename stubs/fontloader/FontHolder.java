// Stand-in: androidx TypefaceCompat's ResourcesCallbackAdapter as the font runnable reads it: its
// FontCallback (may be null).
package fontloader;

public final class FontHolder {
    public Object callback;
}
