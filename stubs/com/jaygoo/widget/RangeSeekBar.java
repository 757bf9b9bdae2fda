// Stand-in for Jay-Goo RangeSeekBar's com.jaygoo.widget.RangeSeekBar (not served here): a one-thumb
// slider over [rsb_min, rsb_max] that tells its OnRangeChangedListener about changes. Only what the
// app calls; VerticalRangeSeekBar draws it.
package com.jaygoo.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import com.evmelix.essonio.R;

/**
 * Only rsb_min and rsb_max are read, so the library's other attributes have no effect here; this
 * class, unlike the library's, draws nothing itself.
 */
public class RangeSeekBar extends View {

    final float min;
    final float max;
    private final SeekBar leftSeekBar = new SeekBar();
    private OnRangeChangedListener listener;

    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RangeSeekBar);
        min = a.getFloat(R.styleable.RangeSeekBar_rsb_min, 0f);
        max = a.getFloat(R.styleable.RangeSeekBar_rsb_max, 100f);
        a.recycle();
        leftSeekBar.progress = min;
    }

    public void setOnRangeChangedListener(OnRangeChangedListener listener) {
        this.listener = listener;
    }

    public SeekBar getLeftSeekBar() {
        return leftSeekBar;
    }

    public void setProgress(float value) {
        setProgress(value, false);
    }

    void setProgress(float value, boolean fromUser) {
        leftSeekBar.progress = Math.max(min, Math.min(max, value));
        invalidate();
        if (listener != null) {
            listener.onRangeChanged(this, leftSeekBar.progress, leftSeekBar.progress, fromUser);
        }
    }

    void tracking(boolean start) {
        if (listener == null) {
            return;
        }
        if (start) {
            listener.onStartTrackingTouch(this, true);
        } else {
            listener.onStopTrackingTouch(this, true);
        }
    }
}
