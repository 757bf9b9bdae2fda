/*
 * A set of one-argument callbacks, chosen by kind, for list binding and small conversions. Kinds 0
 * to 3 are onBind handlers. Each gets or creates a typed data binding for the row's view, then
 * fills it from the row model: a ConnectDeviceModel, EqualizerModel, IconTextItem or
 * SelectableItem. Kind 5 returns a default provider's result and kind 6 narrows a context element
 * to a JobElement. Kinds 7 and up turn a number into hexadecimal text. Any Throwable raised inside
 * invoke leaves through rethrow.
 */
package app.equalizer;

import android.view.View;
import android.widget.ImageView;

import app.ble.DeviceAddress;
import app.context.ContextElement;
import app.databinding.ConstraintImageTextBinding;
import app.databinding.ImageConstraintBinding;
import app.databinding.ImageTextBinding;
import app.databinding.ImageTextStackBinding;
import app.device.DeviceType;

import androidx.databinding.ViewDataBinding;

import com.evmelix.essonio.R;

import kotlin.Unit;
import coroutine.JobElement;
import defaults.DefaultFactories;
import kotlin.jvm.functions.Function1;
import coil3.ImageLoader;
import coil3.SingletonImageLoader;
import coil3.request.ImageRequest;
import coil3.request.ImageRequests_androidKt;
import listkit.BindHolder;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.InvocationTargetException;
import java.util.Arrays;

public final class DeviceViewBinder implements Function1 {

    /**
     * Selects the case in invoke. Values not listed, including those above 13 and negative ones,
     * take the default branch.
     */
    public final int kind;

    public DeviceViewBinder(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            // obj2 ends up as the typed binding, or stays null when none could be had. Each bind
            // case draws only when it is non-null.
            Object obj2 = null;
            Unit unit = Unit.INSTANCE;

            switch (this.kind) {
                // Binds one scanned device row with its name, MAC, signal bars and a device
                // picture.
                case 0:
                    BindHolder holder = (BindHolder) obj;
                    Intrinsics.checkNotNullParameter(holder, "$this$onBind");
                    // The model is cast before any binding work, so a row holding another model
                    // type fails here even when no binding is made.
                    ConnectDeviceModel connectDeviceModel = (ConnectDeviceModel) holder.getModel();
                    ViewDataBinding viewDataBinding = holder.binding;
                    if (viewDataBinding == null) {
                        // A failure inside bind is swallowed. The row stays unbound and binding
                        // stays null, so the next bind tries again. Missing method and access
                        // errors are not caught here and propagate.
                        try {
                            // Calls the static bind(View) of the binding class with a null receiver.
                            // A result of any other type is treated as no binding.
                            Object invoke = ImageTextStackBinding.class.getMethod("bind", View.class).invoke(null, holder.itemView);
                            if (!(invoke instanceof ImageTextStackBinding)) {
                                invoke = null;
                            }
                            ImageTextStackBinding imageTextStackBinding = (ImageTextStackBinding) invoke;
                            // The binding is cached on the holder, so later binds of a recycled
                            // row skip the reflective lookup.
                            holder.binding = imageTextStackBinding;
                            obj2 = imageTextStackBinding;
                        } catch (InvocationTargetException unused) {
                        }
                    } else {
                        // An existing binding of another type is not replaced. obj2 stays null and
                        // the row is left as it is.
                        if (viewDataBinding instanceof ImageTextStackBinding) {
                            obj2 = viewDataBinding;
                        }
                        obj2 = (ImageTextStackBinding) obj2;
                    }
                    if (obj2 != null) {
                        ImageTextStackBinding imageTextStackBinding2 = (ImageTextStackBinding) obj2;
                        DeviceAddress deviceAddress = connectDeviceModel.bleDevice;
                        imageTextStackBinding2.nameTv.setText(deviceAddress.getName());
                        imageTextStackBinding2.macTv.setText(deviceAddress.getMac());
                        // Maps signal strength in dBm to one of five bars: -65 and above gives 4,
                        // -80 to -66 gives 3, -95 to -81 gives 2, -110 to -96 gives 1, and
                        // anything lower gives 0. For example, -70 fails the first test and passes
                        // the second, so it gets bar 3.
                        int rssi = deviceAddress.rssi;
                        if (rssi >= -65) {
                            imageTextStackBinding2.signalIv.setImageResource(R.drawable.svg_signal_bar_4);
                        } else if (rssi >= -80) {
                            imageTextStackBinding2.signalIv.setImageResource(R.drawable.svg_signal_bar_3);
                        } else if (rssi >= -95) {
                            imageTextStackBinding2.signalIv.setImageResource(R.drawable.svg_signal_bar_2);
                        } else if (rssi >= -110) {
                            imageTextStackBinding2.signalIv.setImageResource(R.drawable.svg_signal_bar_1);
                        } else {
                            imageTextStackBinding2.signalIv.setImageResource(R.drawable.svg_signal_bar_0);
                        }
                        // The device type is tested before any name, so the M31 type gets its
                        // picture whatever name it advertises. Names are compared with the literal
                        // on the left, so a null name matches no branch and falls to the last one.
                        if (connectDeviceModel.deviceType == DeviceType.HEAD_PHONE_M31) {
                            ImageView imageView = imageTextStackBinding2.deviceImgIv;
                            Intrinsics.checkNotNullExpressionValue(imageView, "deviceImgIv");
                            Integer valueOf = Integer.valueOf(R.drawable.m31_pic);
                            // Each branch loads a drawable through the shared Coil image loader
                            // into deviceImgIv. enqueue runs the request asynchronously, so the
                            // image appears later rather than at once.
                            ImageLoader loader = SingletonImageLoader.get(imageView.getContext());
                            ImageRequest.Builder builder = new ImageRequest.Builder(imageView.getContext());
                            builder.data(valueOf);
                            ImageRequests_androidKt.target(builder, imageView);
                            loader.enqueue(builder.build());
                        } else if ("ES-M91S Ultra".equals(deviceAddress.getName())) {
                            ImageView imageView2 = imageTextStackBinding2.deviceImgIv;
                            Intrinsics.checkNotNullExpressionValue(imageView2, "deviceImgIv");
                            Integer valueOf2 = Integer.valueOf(R.drawable.m91);
                            ImageLoader loader2 = SingletonImageLoader.get(imageView2.getContext());
                            ImageRequest.Builder builder2 = new ImageRequest.Builder(imageView2.getContext());
                            builder2.data(valueOf2);
                            ImageRequests_androidKt.target(builder2, imageView2);
                            loader2.enqueue(builder2.build());
                        } else if ("ES-M13".equals(deviceAddress.getName())) {
                            ImageView imageView3 = imageTextStackBinding2.deviceImgIv;
                            Intrinsics.checkNotNullExpressionValue(imageView3, "deviceImgIv");
                            Integer valueOf3 = Integer.valueOf(R.drawable.device_m13);
                            ImageLoader loader3 = SingletonImageLoader.get(imageView3.getContext());
                            ImageRequest.Builder builder3 = new ImageRequest.Builder(imageView3.getContext());
                            builder3.data(valueOf3);
                            ImageRequests_androidKt.target(builder3, imageView3);
                            loader3.enqueue(builder3.build());
                        } else if ("ES-Britney".equals(deviceAddress.getName())) {
                            ImageView imageView4 = imageTextStackBinding2.deviceImgIv;
                            Intrinsics.checkNotNullExpressionValue(imageView4, "deviceImgIv");
                            Integer valueOf4 = Integer.valueOf(R.drawable.device_brittney);
                            ImageLoader loader4 = SingletonImageLoader.get(imageView4.getContext());
                            ImageRequest.Builder builder4 = new ImageRequest.Builder(imageView4.getContext());
                            builder4.data(valueOf4);
                            ImageRequests_androidKt.target(builder4, imageView4);
                            loader4.enqueue(builder4.build());
                        } else if ("ES-SWIM".equals(deviceAddress.getName()) || "P8S".equals(deviceAddress.getName())) {
                            ImageView imageView5 = imageTextStackBinding2.deviceImgIv;
                            Intrinsics.checkNotNullExpressionValue(imageView5, "deviceImgIv");
                            Integer valueOf5 = Integer.valueOf(R.drawable.device_p8s);
                            ImageLoader loader5 = SingletonImageLoader.get(imageView5.getContext());
                            ImageRequest.Builder builder5 = new ImageRequest.Builder(imageView5.getContext());
                            builder5.data(valueOf5);
                            ImageRequests_androidKt.target(builder5, imageView5);
                            loader5.enqueue(builder5.build());
                        } else {
                            // Any other device shows the same picture as the M31 type.
                            ImageView imageView6 = imageTextStackBinding2.deviceImgIv;
                            Intrinsics.checkNotNullExpressionValue(imageView6, "deviceImgIv");
                            Integer valueOf6 = Integer.valueOf(R.drawable.m31_pic);
                            ImageLoader loader6 = SingletonImageLoader.get(imageView6.getContext());
                            ImageRequest.Builder builder6 = new ImageRequest.Builder(imageView6.getContext());
                            builder6.data(valueOf6);
                            ImageRequests_androidKt.target(builder6, imageView6);
                            loader6.enqueue(builder6.build());
                        }
                    }
                    return unit;

                case 1:
                    BindHolder holder2 = (BindHolder) obj;
                    Intrinsics.checkNotNullParameter(holder2, "$this$onBind");
                    ViewDataBinding viewDataBinding2 = holder2.binding;
                    // Uses the same get-or-create binding pattern as case 0, here with
                    // ImageTextBinding.
                    if (viewDataBinding2 == null) {
                        try {
                            Object invoke2 = ImageTextBinding.class.getMethod("bind", View.class).invoke(null, holder2.itemView);
                            if (!(invoke2 instanceof ImageTextBinding)) {
                                invoke2 = null;
                            }
                            ImageTextBinding imageTextBinding = (ImageTextBinding) invoke2;
                            holder2.binding = imageTextBinding;
                            obj2 = imageTextBinding;
                        } catch (InvocationTargetException unused2) {
                        }
                    } else {
                        if (viewDataBinding2 instanceof ImageTextBinding) {
                            obj2 = viewDataBinding2;
                        }
                        obj2 = (ImageTextBinding) obj2;
                    }
                    if (obj2 != null) {
                        ImageTextBinding imageTextBinding2 = (ImageTextBinding) obj2;
                        EqualizerModel equalizerModel = (EqualizerModel) holder2.getModel();
                        // Every field is set on each bind, visibility included, so a recycled row
                        // keeps nothing from the item it showed before.
                        imageTextBinding2.iconIv.setImageResource(equalizerModel.bgImageRes);
                        imageTextBinding2.typeTv.setText(equalizerModel.type);
                        // 0 and 8 are View.VISIBLE and View.GONE, so the marker shows only for a
                        // selected model and takes no space otherwise.
                        imageTextBinding2.selectedView.setVisibility(equalizerModel.selected ? 0 : 8);
                    }
                    return unit;

                case 2:
                    BindHolder holder3 = (BindHolder) obj;
                    Intrinsics.checkNotNullParameter(holder3, "$this$onBind");
                    ViewDataBinding viewDataBinding3 = holder3.binding;
                    if (viewDataBinding3 == null) {
                        try {
                            Object invoke3 = ConstraintImageTextBinding.class.getMethod("bind", View.class).invoke(null, holder3.itemView);
                            if (!(invoke3 instanceof ConstraintImageTextBinding)) {
                                invoke3 = null;
                            }
                            ConstraintImageTextBinding constraintImageTextBinding = (ConstraintImageTextBinding) invoke3;
                            holder3.binding = constraintImageTextBinding;
                            obj2 = constraintImageTextBinding;
                        } catch (InvocationTargetException unused3) {
                        }
                    } else {
                        if (viewDataBinding3 instanceof ConstraintImageTextBinding) {
                            obj2 = viewDataBinding3;
                        }
                        obj2 = (ConstraintImageTextBinding) obj2;
                    }
                    if (obj2 != null) {
                        ConstraintImageTextBinding constraintImageTextBinding2 = (ConstraintImageTextBinding) obj2;
                        IconTextItem item = (IconTextItem) holder3.getModel();
                        constraintImageTextBinding2.iconIv.setImageResource(item.iconRes);
                        constraintImageTextBinding2.titleTv.setText(item.text);
                    }
                    return unit;

                case 3:
                    BindHolder holder4 = (BindHolder) obj;
                    Intrinsics.checkNotNullParameter(holder4, "$this$onBind");
                    SelectableItem selectableItem = (SelectableItem) holder4.getModel();
                    ViewDataBinding viewDataBinding4 = holder4.binding;
                    // As in case 0, the model is read before the binding; cases 1 and 2 read it
                    // only after a binding exists.
                    if (viewDataBinding4 == null) {
                        try {
                            Object invoke4 = ImageConstraintBinding.class.getMethod("bind", View.class).invoke(null, holder4.itemView);
                            if (!(invoke4 instanceof ImageConstraintBinding)) {
                                invoke4 = null;
                            }
                            ImageConstraintBinding imageConstraintBinding = (ImageConstraintBinding) invoke4;
                            holder4.binding = imageConstraintBinding;
                            obj2 = imageConstraintBinding;
                        } catch (InvocationTargetException unused4) {
                        }
                    } else {
                        if (viewDataBinding4 instanceof ImageConstraintBinding) {
                            obj2 = viewDataBinding4;
                        }
                        obj2 = (ImageConstraintBinding) obj2;
                    }
                    if (obj2 != null) {
                        ImageConstraintBinding imageConstraintBinding2 = (ImageConstraintBinding) obj2;
                        imageConstraintBinding2.nameTv.setText(selectableItem.name);
                        // Every bind sets one of the two select icons, so a recycled row never
                        // keeps the icon of the item it showed before.
                        if (selectableItem.selected) {
                            imageConstraintBinding2.selectIv.setImageResource(R.drawable.svg_select_active);
                        } else {
                            imageConstraintBinding2.selectIv.setImageResource(R.drawable.svg_select_nomal);
                        }
                    }
                    return unit;

                case 4:
                    ResultKt.throwOnFailure(obj);
                    Intrinsics.checkNotNullParameter(null, "it");
                    throw null;

                case 5:
                    Intrinsics.checkNotNullParameter(obj, "it");
                    // Beyond the null check the argument is ignored, and the result is whatever
                    // the shared DefaultFactories provider yields.
                    return DefaultFactories.provider.invoke();

                case 6:
                    ContextElement element = (ContextElement) obj;
                    // Any element that is not a JobElement gives null.
                    if (!(element instanceof JobElement)) {
                        element = null;
                    }
                    return (JobElement) element;

                case 7:
                    byte byteValue = (Byte) obj;
                    // Turns one byte into two uppercase hex digits by table lookup. The byte
                    // widens to a sign-extended int, but the masks keep only its low 8 bits. 0x3C
                    // gives indexes 3 and 12, so "3C", and -1 gives 15 and 15, so "FF".
                    return "" + "0123456789ABCDEF".charAt((byteValue & 240) >>> 4) + "0123456789ABCDEF".charAt((byteValue & 15));

                case 8:
                    byte byteValue2 = (Byte) obj;
                    // Does the same conversion as case 7.
                    return "" + "0123456789ABCDEF".charAt((byteValue2 & 240) >>> 4) + "0123456789ABCDEF".charAt((byteValue2 & 15));

                case 9:
                    // %02X prints a Byte as unsigned uppercase hex padded to two digits. 5 gives
                    // "05" and -1 gives "FF", the same as cases 7 and 8.
                    return String.format("%02X", Arrays.copyOf(new Object[]{(Byte) obj}, 1));

                case 10:
                    return String.format("%02X", Arrays.copyOf(new Object[]{(Byte) obj}, 1));

                case 11:
                    return String.format("%02X", Arrays.copyOf(new Object[]{(Byte) obj}, 1));

                case 12:
                    return String.format("%02X", Arrays.copyOf(new Object[]{(Byte) obj}, 1));

                case 13:
                    // With an Integer the same pattern can give more than two digits: 255 gives
                    // "FF", 256 gives "100", and -1 gives "FFFFFFFF".
                    return String.format("%02X", Arrays.copyOf(new Object[]{(Integer) obj}, 1));

                default:
                    return String.format("%02X", Arrays.copyOf(new Object[]{(Byte) obj}, 1));
            }
        } catch (Throwable thrown) {
            // Catches every Throwable and throws the same object again, unwrapped. The throw
            // keyword is only there for Java's flow rules, since rethrow never returns normally.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked reflection failures unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased to Throwable, so this cast checks nothing and the original exception object
        // is thrown as it is.
        throw (T) thrown;
    }
}
