// Stand-in: Material's SideSheetBehavior (not in the served Material 1.4.0), with only the two
// members the code calls: viewRef, the sheet's view, and startSettling, which moves the sheet to a state.
package com.google.android.material.sidesheet;

import android.view.View;

import java.lang.ref.WeakReference;

public class SideSheetBehavior {
    public static final int STATE_EXPANDED = 3;
    public static final int STATE_HIDDEN = 5;

    /** The sheet's view. */
    public WeakReference<View> viewRef = new WeakReference<>(null);
    public int state = STATE_HIDDEN;

    /** Moves the sheet to state: hidden leaves the view invisible, any other state shows it. */
    public void startSettling(View view, int state, boolean releasing) {
        this.state = state;
        view.setVisibility(state == STATE_HIDDEN ? View.INVISIBLE : View.VISIBLE);
    }
}
