// Stand-in: androidx.core's ContentInfoCompat.BuilderCompat (the builder of a ContentInfoCompat:
// link URI, extras, build).
package content;

import android.net.Uri;
import android.os.Bundle;

import androidx.core.view.ContentInfoCompat;

public interface ContentBuilder {
    void setLinkUri(Uri uri);

    void setExtras(Bundle extras);

    ContentInfoCompat build();
}
