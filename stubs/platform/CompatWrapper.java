// Stand-in: R8's merged androidx.core compat wrapper: as InputContentInfoCompat its impl is the
// InputContentImpl; as ContentInfoCompat.BuilderCompat31Impl (API 31+) it builds through
// ContentInfoCompat.Builder.
package platform;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;

import androidx.core.view.ContentInfoCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;

import content.ContentBuilder;
import inputcontent.InputContentImpl;

public final class CompatWrapper implements ContentBuilder {
    public final Object impl;
    private final ContentInfoCompat.Builder builder;

    public CompatWrapper(InputContentInfoCompat info) {
        impl = new InputContentImpl(info);
        builder = null;
    }

    public CompatWrapper(ClipData clip, int source) {
        impl = null;
        // Unlike androidx's BuilderCompat31Impl, which wraps the platform ContentInfo.Builder
        // directly, this builds through ContentInfoCompat.Builder, which picks its own
        // implementation.
        builder = new ContentInfoCompat.Builder(clip, source);
    }

    @Override
    public void setLinkUri(Uri uri) {
        builder.setLinkUri(uri);
    }

    @Override
    public void setExtras(Bundle extras) {
        builder.setExtras(extras);
    }

    @Override
    public ContentInfoCompat build() {
        return builder.build();
    }
}
