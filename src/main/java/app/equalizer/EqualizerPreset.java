/*
 * Equalizer presets, each carrying the integer code that is matched against emitted values and
 * sent to the device.
 */
package app.equalizer;

public enum EqualizerPreset {
    NATURAL(0),
    ROCK(1),
    POP(2),
    JAZZ(3),
    COUNTRY(4),
    CLASSIC(5);

    public final int value;

    EqualizerPreset(int value) { this.value = value; }

    public static final NoOpCollector noOp = new NoOpCollector();
}
