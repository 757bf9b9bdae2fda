// Stand-in: R8's name for the block that BRV's RecyclerView.divider { } runs on a new DefaultDecoration
// (com.drake.brv, a stand-in too): setDivider(width, dp). Hands on to it.
package l1;

import com.drake.brv.DefaultDecoration;

public final class a_2 {
    private final int width;
    private final boolean dp;

    public a_2(int width, boolean dp) {
        this.width = width;
        this.dp = dp;
    }

    public void invoke(DefaultDecoration decoration) {
        decoration.setDivider(width, dp);
    }
}
