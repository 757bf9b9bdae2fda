/*
 * Span that invokes an optional handler with the clicked view and, when drawn, applies an optional
 * color and typeface; a null handler makes clicks do nothing.
 */
package text;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

public final class ClickableLinkSpan extends ClickableSpan {
    public final Function1 clickHandler;
    public final Integer color;
    public final Typeface typeface;

    @Override // android.text.style.ClickableSpan
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "widget");
        Function1 handler = this.clickHandler;
        if (handler != null) {
            handler.invoke(view);
        }
    }

    @Override // android.text.style.ClickableSpan, android.text.style.CharacterStyle
    public final void updateDrawState(TextPaint textPaint) {
        Intrinsics.checkNotNullParameter(textPaint, "ds");
        Number number = this.color;
        if (number != null) {
            textPaint.setColor(number.intValue());
        }
        Typeface typeface = this.typeface;
        if (typeface != null) {
            textPaint.setTypeface(typeface);
        }
    }

    /**
     * This constructor always sets typeface to null, so only the color and click handling take
     * effect.
     */
    public ClickableLinkSpan(Integer num, Function1 handler) {
        this.color = num;
        this.typeface = null;
        this.clickHandler = handler;
    }
}
