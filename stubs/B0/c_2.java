// Stand-in: R8's name for kotlin-stdlib's NoWhenBranchMatchedException (a when without a matching
// branch); it is one. The int is R8's merged-constructor marker and carries no message.
package B0;

import kotlin.NoWhenBranchMatchedException;

public final class c_2 extends NoWhenBranchMatchedException {
    public c_2(int kind) {
        super();
    }
}
