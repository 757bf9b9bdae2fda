// Stand-in for Jay-Goo RangeSeekBar's com.jaygoo.widget.SeekBar (not served here): one thumb's value.
package com.jaygoo.widget;

public class SeekBar {

    float progress;

    public float getProgress() {
        return progress;
    }
}
