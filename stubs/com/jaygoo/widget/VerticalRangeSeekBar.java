// Stand-in for Jay-Goo RangeSeekBar's com.jaygoo.widget.VerticalRangeSeekBar (not served here): the
// slider drawn upright, min at the bottom; dragging moves the thumb. Greyed by setEnabled(false).
package com.jaygoo.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * Maps the touch height onto min..max and rounds it: width 40, height 200 and range 0..100 give a
 * radius of 10, and a touch at y 100 gives 100*90/180 = 50. The colours are fixed here, unlike the
 * library, which takes them from attributes.
 */
public class VerticalRangeSeekBar extends RangeSeekBar {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public VerticalRangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = Math.min(getWidth(), getHeight()) / 4f;
        float cx = getWidth() / 2f;
        float top = radius;
        float bottom = getHeight() - radius;
        float y = bottom - (bottom - top) * (getLeftSeekBar().getProgress() - min) / (max - min);
        paint.setColor(Color.LTGRAY);
        canvas.drawRect(cx - radius / 4f, top, cx + radius / 4f, bottom, paint);
        paint.setColor(isEnabled() ? Color.rgb(0x21, 0x96, 0xF3) : Color.GRAY);
        canvas.drawRect(cx - radius / 4f, y, cx + radius / 4f, bottom, paint);
        canvas.drawCircle(cx, y, radius, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        float radius = Math.min(getWidth(), getHeight()) / 4f;
        float span = getHeight() - 2 * radius;
        float value = min + (max - min) * (getHeight() - radius - event.getY()) / span;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                getParent().requestDisallowInterceptTouchEvent(true);
                tracking(true);
                setProgress(Math.round(value), true);
                return true;
            case MotionEvent.ACTION_MOVE:
                setProgress(Math.round(value), true);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                tracking(false);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
