/*
 * Static one-line wrappers that forward their arguments unchanged to platform and library calls.
 * They cover WindowInsets.Builder creation and inset setters, opening a typed image asset,
 * creating an ImageWriter, saving CoordinatorLayout styleable data and turning off force dark on a
 * dialog layout. IntermediateSurface uses newImageWriter.
 */
package app.compat;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.TypedArray;
import android.graphics.ImageFormat;
import android.graphics.Insets;
import android.media.ImageWriter;
import android.net.Uri;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.WindowInsets;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.kongzue.dialogx.util.views.DialogXBaseRelativeLayout;

import java.io.FileNotFoundException;

public abstract class CompatHelper {
    public static void setSystemGestureInsets(android.view.WindowInsets.Builder builder, Insets systemGestureInsets) {
        builder.setSystemGestureInsets(systemGestureInsets);
    }

    public static void setMandatorySystemGestureInsets(android.view.WindowInsets.Builder builder, Insets mandatorySystemGestureInsets) {
        builder.setMandatorySystemGestureInsets(mandatorySystemGestureInsets);
    }

    public static void setTappableElementInsets(android.view.WindowInsets.Builder builder, Insets tappableElementInsets) {
        builder.setTappableElementInsets(tappableElementInsets);
    }

    public static AssetFileDescriptor openImageAssetFile(ContentResolver resolver, Uri uri, Bundle bundle) throws FileNotFoundException {
        // Only an image MIME type is requested, and the null cancellation signal means the open
        // cannot be cancelled.
        return resolver.openTypedAssetFile(uri, "image/*", bundle, null);
    }

    public static ImageWriter newImageWriter(Surface surface) {
        // Up to two images in YUV_420_888, the same format and count as the ImageReader that
        // IntermediateSurface builds, so frames from that reader fit this writer.
        return ImageWriter.newInstance(surface, 2, ImageFormat.YUV_420_888);
    }

    public static WindowInsets.Builder newInsetsBuilder() {
        return new WindowInsets.Builder();
    }

    public static WindowInsets.Builder copyInsetsBuilder(WindowInsets windowInsets) {
        return new WindowInsets.Builder(windowInsets);
    }

    public static void setSystemWindowInsets(android.view.WindowInsets.Builder builder, Insets systemWindowInsets) {
        builder.setSystemWindowInsets(systemWindowInsets);
    }

    public static void saveCoordinatorAttributes(CoordinatorLayout coordinatorLayout, Context context, int[] iArr, AttributeSet attributeSet, TypedArray typedArray) {
        // Passes a fixed default style attribute and 0 as the default style resource.
        coordinatorLayout.saveAttributeDataForStyleable(context, iArr, attributeSet, typedArray, 2130903373, 0);
    }

    public static void disableForceDark(DialogXBaseRelativeLayout dialogXBaseRelativeLayout) {
        // Keeps the system from automatically darkening this layout when a dark theme is active.
        dialogXBaseRelativeLayout.setForceDarkAllowed(false);
    }

    public static void setStableInsets(android.view.WindowInsets.Builder builder, Insets stableInsets) {
        builder.setStableInsets(stableInsets);
    }
}
