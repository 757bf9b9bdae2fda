// Stand-in: the name under which the code calls Coil 3's ImageRequest.Builder: data is the data
// (here a drawable id), the target is set through PictureTargets.into, build() makes the request.
package imagerequest;

import android.content.Context;
import android.widget.ImageView;

public final class PictureRequestBuilder {
    private final Context context;
    public Object data;
    ImageView target;

    public PictureRequestBuilder(Context context) {
        this.context = context;
    }

    public PictureRequest build() {
        coil3.request.ImageRequest.Builder builder = new coil3.request.ImageRequest.Builder(context).data(data);
        if (target != null) {
            coil3.request.ImageRequests_androidKt.target(builder, target);
        }
        return new PictureRequest(builder.build());
    }
}
