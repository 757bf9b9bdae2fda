/*
 * A two-argument callback whose behaviour is chosen by kind, covering three groups: logging a
 * countdown tick, list setup for the scan-device, equalizer, function-card and log-file item
 * types, and fold steps over coroutine context elements where obj is the accumulator and obj2 the
 * element. Case 2 registers EqualizerModel with a kind-3 instance as its layout provider, so
 * instances of this class also serve as the per-type layout lookups. Arguments are cast to the
 * types each kind expects, so a mismatched kind throws ClassCastException.
 */
package app.handlers;

import com.evmelix.essonio.R;
import androidx.recyclerview.widget.RecyclerView;

import com.evmelix.essonio.ui.WelcomeActivity;
import com.evmelix.essonio.ui.headset.ConnectActivity;
import com.evmelix.essonio.ui.headset.EqualizerActivity2;
import com.evmelix.essonio.ui.me.LogSettingsActivity;

import java.io.File;
import java.lang.reflect.Modifier;
import java.util.Map;

import async.ContextMarker;
import context.ContextChain;
import context.ContextElement;
import context.ContextKey;
import context.ContextKeyElement;
import app.context.CoroutineContextNode;
import app.context.NoContext;
import kotlin.Unit;
import app.ticker.TimeoutResource;
import dispatch.SharedValue;
import kotlin.jvm.functions.Function2;
import app.equalizer.ConnectDeviceModel;
import app.equalizer.DeviceViewBinder;
import app.equalizer.EqualizerModel;
import home.ItemModel;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.TypeIntrinsics;
import list.ListBuilder;
import timber.log.Timber;

// 按 kind 分发的双参数回调：倒计时日志、列表项布局与列表配置，以及协程上下文的折叠运算。
public final class ListBindingDispatcher implements Function2 {
    /**
     * Fixed at construction; values 0 to 12 have their own cases and any other value runs the
     * context-combining fold.
     */
    public final int kind;

    public ListBindingDispatcher(int i) {
        kind = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int intValue;
        switch (kind) {
            case 0:
                TimeoutResource timeoutResource = (TimeoutResource) obj;
                // obj2 is the tick value as a Long; it is only logged.
                long longValue = ((Long) obj2).longValue();
                Intrinsics.checkNotNullParameter(timeoutResource, "$this$subscribe");
                Timber.tag("倒计时");
                Timber.i(String.valueOf(longValue));
                return Unit.INSTANCE;
            case 1:
                ConnectDeviceModel connectDeviceModel = (ConnectDeviceModel) obj;
                // The Integer argument is unboxed but not used; every ConnectDeviceModel row gets
                // the same layout.
                intValue = ((Integer) obj2).intValue();
                Intrinsics.checkNotNullParameter(connectDeviceModel, "$this$addType");
                return Integer.valueOf(R.layout.item_scan_device);
            case 2:
                ListBuilder listBuilder = (ListBuilder) obj;
                Intrinsics.checkNotNullParameter(listBuilder, "$this$setup");
                Intrinsics.checkNotNullParameter(obj2, "it");
                // Kind 3 maps every EqualizerModel to the equalizer item layout.
                ListBindingDispatcher layoutProvider = new ListBindingDispatcher(3);
                // 按模型类是否为接口放入不同的类型表
                if (Modifier.isInterface(EqualizerModel.class.getModifiers())) {
                    Map interfaceTypes = listBuilder.interfaceTypes;
                    KClass kClass = Reflection.getOrCreateKotlinClass(EqualizerModel.class);
                    // Checks that the provider can be treated as a two-argument function before it
                    // is stored in the map.
                    TypeIntrinsics.beforeCheckcastToFunctionOfArity(layoutProvider, 2);
                    interfaceTypes.put(kClass, layoutProvider);
                } else {
                    Map classTypes = listBuilder.classTypes;
                    KClass kClass = Reflection.getOrCreateKotlinClass(EqualizerModel.class);
                    TypeIntrinsics.beforeCheckcastToFunctionOfArity(layoutProvider, 2);
                    classTypes.put(kClass, layoutProvider);
                }
                // Row binding and taps on itemEqLayout are delegated to other callbacks sharing
                // this ListBuilder.
                listBuilder.onBind = new DeviceViewBinder(1);
                listBuilder.onClick(R.id.itemEqLayout, new UiCallback(1, listBuilder));
                return Unit.INSTANCE;
            case 3:
                EqualizerModel equalizerModel = (EqualizerModel) obj;
                intValue = ((Integer) obj2).intValue();
                Intrinsics.checkNotNullParameter(equalizerModel, "$this$addType");
                return Integer.valueOf(R.layout.item_equalizer);
            case 4:
                ItemModel itemModel = (ItemModel) obj;
                intValue = ((Integer) obj2).intValue();
                Intrinsics.checkNotNullParameter(itemModel, "$this$addType");
                return Integer.valueOf(R.layout.item_function_card);
            case 5:
                File file = (File) obj;
                intValue = ((Integer) obj2).intValue();
                Intrinsics.checkNotNullParameter(file, "$this$addType");
                return Integer.valueOf(R.layout.item_log_file);
            case 6:
                // Unboxes and reboxes, so a null obj throws NullPointerException instead of
                // passing through.
                Boolean valueOf = Boolean.valueOf(((Boolean) obj).booleanValue());
                return valueOf;
            case 7:
                // Kinds 7 and 8 both add the element to the accumulator context with plus.
                CoroutineContextNode coroutineContextNode = (CoroutineContextNode) obj;
                ContextElement contextElement = (ContextElement) obj2;
                return coroutineContextNode.plus(contextElement);
            case 8:
                CoroutineContextNode coroutineContextNode2 = (CoroutineContextNode) obj;
                ContextElement contextElement2 = (ContextElement) obj2;
                return coroutineContextNode2.plus(contextElement2);
            case 9:
                ContextElement contextElement3 = (ContextElement) obj2;
                // Counts ContextMarker elements; any other element leaves the accumulator as it
                // is.
                if (!(contextElement3 instanceof ContextMarker)) {
                    return obj;
                }
                // A non-Integer accumulator counts as 1. Worked: accumulator 2 and a marker give
                // 3; a non-Integer accumulator and a marker give 2; an accumulator of 0 returns
                // the marker element itself.
                int count = obj instanceof Integer ? ((Integer) obj).intValue() : 1;
                return count == 0 ? contextElement3 : Integer.valueOf(count + 1);
            case 10:
                ContextMarker contextMarker = (ContextMarker) obj;
                ContextElement contextElement6 = (ContextElement) obj2;
                // Keeps the first ContextMarker seen: a non-null accumulator wins, otherwise the
                // element is taken if it is a marker, else null.
                return contextMarker == null ? contextElement6 instanceof ContextMarker ? (ContextMarker) contextElement6 : null : contextMarker;
            case 11:
                SharedValue sharedValue = (SharedValue) obj;
                // Returns the accumulator unchanged and ignores the element.
                return sharedValue;
            case 12:
                String str = (String) obj;
                ContextElement contextElement4 = (ContextElement) obj2;
                Intrinsics.checkNotNullParameter(str, "acc");
                Intrinsics.checkNotNullParameter(contextElement4, "element");
                // Joins element texts with a comma and space: "" then A gives "A", and "A" then B
                // gives "A, B".
                return str.length() == 0 ? contextElement4.toString() : str + ", " + contextElement4;
            default:
                CoroutineContextNode coroutineContextNode4 = (CoroutineContextNode) obj;
                ContextElement contextElement5 = (ContextElement) obj2;
                CoroutineContextNode result = contextElement5;
                Intrinsics.checkNotNullParameter(coroutineContextNode4, "acc");
                Intrinsics.checkNotNullParameter(contextElement5, "element");
                // Removing the element's key first means an element whose key is already present
                // replaces the old one instead of being added twice.
                CoroutineContextNode minusKey = coroutineContextNode4.minusKey(contextElement5.getKey());
                NoContext emptyContext = NoContext.INSTANCE;
                // When nothing else remains the result is the element alone, as set above.
                if (minusKey != emptyContext) {
                    ContextKey key = ContextKey.INSTANCE;
                    // A ContextKey element in the rest is lifted out so it ends up as the first
                    // argument of the outer chain.
                    ContextKeyElement contextKeyElement = (ContextKeyElement) minusKey.get(key);
                    if (contextKeyElement == null) {
                        result = new ContextChain(contextElement5, minusKey);
                    } else {
                        CoroutineContextNode coroutineContextNode5 = minusKey.minusKey(key);
                        if (coroutineContextNode5 == emptyContext) {
                            result = new ContextChain(contextKeyElement, contextElement5);
                        } else {
                            // Worked: accumulator holding A and the ContextKey element K, plus a
                            // new element B, gives ContextChain(K, ContextChain(B, A)).
                            result = new ContextChain(contextKeyElement, new ContextChain(contextElement5, coroutineContextNode5));
                        }
                    }
                }
                return result;
        }
    }
}
