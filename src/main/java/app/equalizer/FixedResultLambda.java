package app.equalizer;

/**
 * Row layout provider for the function list. The variant has no effect, and every position gets
 * the same layout.
 */
public final class FixedResultLambda extends D3.k implements C3.p_2 {
    public final int variant;

    public FixedResultLambda(int arity, int variant) {
        super(arity);
        this.variant = variant;
    }

    @Override
    public final Object c(Object receiver, Object position) {
        // Both variants resolve to the same item layout
        switch (this.variant) {
            case 0:
                ((Number) position).intValue();
                D3.j_2.e("$this$null", receiver);
                return 2131427404;
            default:
                ((Number) position).intValue();
                D3.j_2.e("$this$null", receiver);
                return 2131427404;
        }
    }
}
