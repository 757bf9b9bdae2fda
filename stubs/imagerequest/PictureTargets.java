// Stand-in: the name under which the code calls Coil 3's ImageRequest.Builder.target(ImageView)
// (ImageRequests_androidKt.target).
package imagerequest;

import android.widget.ImageView;

public final class PictureTargets {
    private PictureTargets() {}

    public static PictureRequestBuilder into(PictureRequestBuilder builder, ImageView imageView) {
        builder.target = imageView;
        return builder;
    }
}
