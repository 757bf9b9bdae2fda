// Stand-in for an obfuscated AMap SDK internal: a helper bound to one EditText (constructor only).
package com.amap.api.col._3sl;

import android.widget.EditText;

public final class a0_2 {
    public final EditText editText;

    public a0_2(EditText editText) {
        this.editText = editText;
    }
}
