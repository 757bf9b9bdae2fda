// Stand-in: R8's name for Coil 3's ImageRequest.Builder: c is the data (here a drawable id), the
// target is set through S0.j_2.b, and a() is build(). Hands on to coil3.request.ImageRequest.Builder.
package S0;

import android.content.Context;
import android.widget.ImageView;

public final class e_2 {
    private final Context context;
    public Object c;
    ImageView target;

    public e_2(Context context) {
        this.context = context;
    }

    public h_2 a() {
        coil3.request.ImageRequest.Builder builder = new coil3.request.ImageRequest.Builder(context).data(c);
        if (target != null) {
            coil3.request.ImageRequests_androidKt.target(builder, target);
        }
        return new h_2(builder.build());
    }
}
