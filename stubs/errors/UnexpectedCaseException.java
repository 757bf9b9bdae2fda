// Stand-in: the name under which the code throws kotlin's NoWhenBranchMatchedException (a when with
// no matching branch; kind 7 of the R8-merged exception class); it is one.
package errors;

import kotlin.NoWhenBranchMatchedException;

public final class UnexpectedCaseException extends NoWhenBranchMatchedException {
    public final int kind;

    public UnexpectedCaseException(int kind) {
        this.kind = kind;
    }
}
