// Stand-in: R8's name for BRV's DefaultDecoration (com.drake.brv.DefaultDecoration, a stand-in too);
// it is one.
package h1;

import android.content.Context;

import com.drake.brv.DefaultDecoration;

public class h_2 extends DefaultDecoration {
    public h_2(Context context) {
        super(context);
    }
}
