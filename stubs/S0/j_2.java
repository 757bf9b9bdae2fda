// Stand-in: R8's name for Coil 3's ImageRequests_androidKt: b(builder, imageView) is
// builder.target(imageView).
package S0;

import android.widget.ImageView;

public final class j_2 {
    private j_2() {}

    public static e_2 b(e_2 builder, ImageView imageView) {
        builder.target = imageView;
        return builder;
    }
}
