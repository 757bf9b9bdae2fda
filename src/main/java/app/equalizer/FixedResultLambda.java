/*
 * Two-argument Kotlin lambda whose result ignores its inputs: after a type check on position and a
 * null check on receiver, it returns the item_quick_opetation layout id. FunctionListSetup builds
 * it with variant 0 or 1.
 */
package app.equalizer;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import com.evmelix.essonio.R;

public final class FixedResultLambda extends Lambda implements Function2 {
    public final int variant;

    public FixedResultLambda(int arity, int variant) {
        super(arity);
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object receiver, Object position) {
        // Both variants resolve to the same item layout
        switch (this.variant) {
            case 0:
                ((Number) position).intValue();
                Intrinsics.checkNotNullParameter(receiver, "$this$null");
                return R.layout.item_quick_opetation;
            default:
                ((Number) position).intValue();
                Intrinsics.checkNotNullParameter(receiver, "$this$null");
                return R.layout.item_quick_opetation;
        }
    }
}
