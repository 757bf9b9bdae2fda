package text;

import C3.l;

import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

/**
 * typeface is always null from the constructor, so only color and the click handler take effect.
 */
public final class ClickableLinkSpan extends ClickableSpan {
    public final l clickHandler;
    public final Integer color;
    public final Typeface typeface;

    @Override // android.text.style.ClickableSpan
    public final void onClick(View view) {
        D3.j_2.e("widget", view);
        l handler = this.clickHandler;
        if (handler != null) {
            handler.invoke(view);
        }
    }

    @Override // android.text.style.ClickableSpan, android.text.style.CharacterStyle
    public final void updateDrawState(TextPaint textPaint) {
        D3.j_2.e("ds", textPaint);
        Number number = this.color;
        if (number != null) {
            textPaint.setColor(number.intValue());
        }
        Typeface typeface = this.typeface;
        if (typeface != null) {
            textPaint.setTypeface(typeface);
        }
    }

    public ClickableLinkSpan(Integer num, l handler) {
        this.color = num;
        this.typeface = null;
        this.clickHandler = handler;
    }
}
