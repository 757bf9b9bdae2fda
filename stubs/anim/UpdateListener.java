// Stand-in: DialogX PopTip's animator listener (kind 1: moves the tip's body to the animated y).
package anim;

import android.animation.ValueAnimator;
import android.view.View;

public final class UpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final Object owner;
    public View target;

    public UpdateListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        if (target != null) target.setY((Float) animation.getAnimatedValue());
    }
}
