/*
 * Shows the saved headset's card (image, name, connection dot, battery levels), or a no-device
 * layout when no address is stored, plus a list of function entries. The constructor builds a
 * lazily created DeviceViewModel from provider objects that wrap this fragment. setupViews
 * attaches listeners, sets up the recycler list and launches three coroutines in the view
 * lifecycle scope. onResume rebuilds the list and redraws the card from Prefs values and the
 * BleManager singleton. updateStatusBackground and updateBatteryLevels are the redraw steps that
 * take connection and battery values.
 */
package app.equalizer;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.base.BaseFragment;
import app.ble3.BleManager;
import app.databinding.DetailCardBinding;
import app.model.BatteryInfo;
import app.device.DeviceType;
import prefs.Prefs;

import coil3.ImageLoader;
import coil3.SingletonImageLoader;
import coil3.request.ImageRequest;
import coil3.request.ImageRequests_androidKt;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import kotlinx.coroutines.flow.StateFlow;
import kotlin.LazyThreadSafetyMode;
import viewmodel.ViewModelLazy;
import kotlin.NoWhenBranchMatchedException;
import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import com.evmelix.essonio.R;
import com.drake.brv.utils.RecyclerUtilsKt;

public final class DeviceFragment extends BaseFragment<DetailCardBinding> {
    /**
     * Lazy handle to this fragment's DeviceViewModel, built in the constructor from the class
     * reference plus store, factory and extras producers.
     */
    public final ViewModelLazy viewModelLazy;
    /**
     * A single checked-change handler instance, created once in the constructor and attached to
     * gameModeSwitch in setupViews.
     */
    public final CheckedChangeHandler checkedChangeListener;

    public DeviceFragment() {
        OwnerProvider ownerProducer = new OwnerProvider(0, this);
        // ownerProducer wraps this fragment and storeLazy wraps ownerProducer.
        // LazyThreadSafetyMode.NONE computes the value without locking, so its first read must
        // come from one thread only.
        Lazy storeLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new OwnerProvider(1, ownerProducer));
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(DeviceViewModel.class);
        // Both StoreProvider instances and the FactoryProvider share storeLazy, so they all
        // resolve against the same computed owner. The integer is the only difference between the
        // store and extras producers.
        StoreProvider storeProducer = new StoreProvider(storeLazy, 0);
        StoreProvider extrasProducer = new StoreProvider(storeLazy, 1);
        FactoryProvider factoryProducer = new FactoryProvider(0, this, storeLazy);
        this.viewModelLazy = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
        this.checkedChangeListener = new CheckedChangeHandler(0, this);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_headset;
    }

    @Override
    public final void setupViews() {
        DetailCardBinding binding = (DetailCardBinding) getBinding();
        ClickActionListener clickActionListener = new ClickActionListener(0, this);
        binding.menuIv.setOnClickListener(clickActionListener);
        DetailCardBinding binding2 = (DetailCardBinding) getBinding();
        // The integer tells NavigationClickListener instances apart: 0 is given to the add-device
        // button here and 1 to the game-mode switch below.
        NavigationClickListener navigationClickListener = new NavigationClickListener(0);
        binding2.btnAddDevice.setOnClickListener(navigationClickListener);
        RecyclerView recyclerView = ((DetailCardBinding) getBinding()).recyclerView;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "rv");
        // "rv" is the label reported if the binding's recyclerView is null. linear gives the list
        // a linear layout manager before setup runs RecyclerSetupListener against it.
        RecyclerUtilsKt.linear(recyclerView);
        RecyclerSetupListener setupListener = new RecyclerSetupListener(this, 0);
        RecyclerUtilsKt.setup(recyclerView, setupListener);
        // Coroutines launched in the view's lifecycle scope are cancelled when the view is
        // destroyed, so they need no manual cleanup.
        BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new HeadsetStateCoroutine(this, null));
        DetailCardBinding binding3 = (DetailCardBinding) getBinding();
        NavigationClickListener navigationClickListener2 = new NavigationClickListener(1);
        // The switch carries two listeners: NavigationClickListener(1) for clicks and the field's
        // shared handler for checked changes.
        binding3.gameModeSwitch.setOnClickListener(navigationClickListener2);
        DetailCardBinding binding4 = (DetailCardBinding) getBinding();
        CheckedChangeHandler checkedChangeHandler = this.checkedChangeListener;
        binding4.gameModeSwitch.setOnCheckedChangeListener(checkedChangeHandler);
        // These coroutines are launched right after the first and share its scope, so the code
        // sets no order among the three.
        BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new HeadsetProfileCoroutine(this, null));
        BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new HeadsetSettingsCoroutine(this, null));
    }

    @Override
    public final void setupData() {
    }

    /**
     * Static, so it takes the fragment as a parameter. true sets the connected dot and
     * status_connected text, and false sets the disconnected pair. It reads the binding, so it may
     * run only while the fragment's view exists.
     */
    public static final void updateStatusBackground(DeviceFragment fragment, boolean connected) {
        if (connected) {
            ((DetailCardBinding) fragment.getBinding()).connectStatusDot.setBackgroundResource(R.drawable.dot_connected);
            DetailCardBinding binding = (DetailCardBinding) fragment.getBinding();
            String statusText = fragment.getString(R.string.status_connected);
            binding.connectStatusTv.setText(statusText);
        } else {
            ((DetailCardBinding) fragment.getBinding()).connectStatusDot.setBackgroundResource(R.drawable.dot_disconnected);
            DetailCardBinding binding2 = (DetailCardBinding) fragment.getBinding();
            String statusText2 = fragment.getString(R.string.status_disconnected);
            binding2.connectStatusTv.setText(statusText2);
        }
    }

    /**
     * Chooses which battery layouts are visible and writes their texts, each the integer followed
     * by "%", e.g. 85 gives "85%". The choice goes first by stored device type, then by
     * BleManager's connect state, and finally by stored device name. A matching name overrides the
     * connect-state choice.
     */
    public final void updateBatteryLevels(int leftLevel, int rightLevel, int caseLevel) {
        int typeId = Prefs.getDeviceType(0);
        DeviceType.Companion.getClass();
        // This device type shows left and right in their layouts and hides the case one, and
        // caseLevel is ignored. No connection state or name check applies here.
        if (DeviceType.Companion.fromId(typeId) == DeviceType.HEAD_PHONE_M31) {
            ((DetailCardBinding) getBinding()).batteryLeftLayout.setVisibility(0);
            ((DetailCardBinding) getBinding()).batteryRightLayout.setVisibility(0);
            ((DetailCardBinding) getBinding()).batteryCaseLayout.setVisibility(8);
            DetailCardBinding binding = (DetailCardBinding) getBinding();
            StringBuilder sbAppend = new StringBuilder().append(leftLevel);
            String percent = "%";
            binding.batteryLeftTv.setText(sbAppend.append("%").toString());
            DetailCardBinding binding2 = (DetailCardBinding) getBinding();
            binding2.batteryRightTv.setText(new StringBuilder().append(rightLevel).append(percent).toString());
        } else {
            // With no stored name the default "" comes back and matches no case, so the generic
            // path at the end runs.
            String name = Prefs.mmkv.getString("device_name", "");
            ((DetailCardBinding) getBinding()).batteryCaseLayout.setVisibility(0);
            BleManager bleManager = BleManager.getInstance();
            int connectStatus = bleManager.connectState;
            // Connect state 0 shows the left/right layouts and any other value shows only the
            // case one. The named models below override this choice.
            if (connectStatus == 0) {
                ((DetailCardBinding) getBinding()).batteryLeftLayout.setVisibility(0);
                ((DetailCardBinding) getBinding()).batteryRightLayout.setVisibility(0);
                ((DetailCardBinding) getBinding()).batteryCaseLayout.setVisibility(8);
            } else {
                ((DetailCardBinding) getBinding()).batteryLeftLayout.setVisibility(8);
                ((DetailCardBinding) getBinding()).batteryRightLayout.setVisibility(8);
                ((DetailCardBinding) getBinding()).batteryCaseLayout.setVisibility(0);
            }
            // A switch on a null String throws, hence the check. Each matching model returns
            // early, so the generic text updates below are skipped for it.
            if (name != null) {
                switch (name) {
                    case "ES-M13":
                    case "ES-M91S Ultra":
                    case "ES-Britney":
                        // These models show the left and right levels only
                        ((DetailCardBinding) getBinding()).batteryLeftLayout.setVisibility(0);
                        ((DetailCardBinding) getBinding()).batteryRightLayout.setVisibility(0);
                        ((DetailCardBinding) getBinding()).batteryCaseLayout.setVisibility(8);
                        DetailCardBinding binding3 = (DetailCardBinding) getBinding();
                        binding3.batteryLeftTv.setText(new StringBuilder().append(leftLevel).append("%").toString());
                        DetailCardBinding binding4 = (DetailCardBinding) getBinding();
                        binding4.batteryRightTv.setText(new StringBuilder().append(rightLevel).append("%").toString());
                        return;
                    case "ES-SWIM":
                    // These models get one level only, the left value shown in the case layout.
                    // rightLevel and caseLevel are dropped.
                    case "P8S":
                        // These models show a single level
                        ((DetailCardBinding) getBinding()).batteryLeftLayout.setVisibility(8);
                        ((DetailCardBinding) getBinding()).batteryRightLayout.setVisibility(8);
                        ((DetailCardBinding) getBinding()).batteryCaseLayout.setVisibility(0);
                        DetailCardBinding binding5 = (DetailCardBinding) getBinding();
                        // Only batteryCaseTv is written, so the hidden left and right texts keep
                        // whatever they showed before.
                        binding5.batteryCaseTv.setText(new StringBuilder().append(leftLevel).append("%").toString());
                        return;
                    default:
                        break;
                }
            }
            // Generic path for any other name. All three texts are written, but visibility was
            // already set by the connect state. E.g. state 0 with levels 80, 75, 60 shows "80%"
            // and "75%", while the hidden case text still gets "60%".
            DetailCardBinding binding6 = (DetailCardBinding) getBinding();
            binding6.batteryLeftTv.setText(new StringBuilder().append(leftLevel).append("%").toString());
            DetailCardBinding binding7 = (DetailCardBinding) getBinding();
            binding7.batteryRightTv.setText(new StringBuilder().append(rightLevel).append("%").toString());
            DetailCardBinding binding8 = (DetailCardBinding) getBinding();
            binding8.batteryCaseTv.setText(new StringBuilder().append(caseLevel).append("%").toString());
        }
    }

    /**
     * true shows the device card and false the no-device layout. In the false case the device
     * image is also cleared.
     */
    public final void updateMacView(boolean show) {
        if (show) {
            ((DetailCardBinding) getBinding()).deviceLayout.setVisibility(0);
            ((DetailCardBinding) getBinding()).noDeviceLayout.setVisibility(8);
            DetailCardBinding binding = (DetailCardBinding) getBinding();
            // The title text comes from the device_mac key, not from device_name.
            String name = Prefs.mmkv.getString("device_mac", "");
            binding.deviceTitleTv.setText(name);
            return;
        }
        ((DetailCardBinding) getBinding()).deviceLayout.setVisibility(8);
        ((DetailCardBinding) getBinding()).noDeviceLayout.setVisibility(0);
        ((DetailCardBinding) getBinding()).deviceImgIv.setImageDrawable(null);
    }

    @Override
    public final void onResume() {
        // Runs on every resume, so the list and the card are rebuilt from stored values each time
        // the screen returns.
        super.onResume();
        RecyclerView recyclerView = ((DetailCardBinding) getBinding()).recyclerView;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "rv");
        ArrayList list = new ArrayList<FunctionItem>();
        int type = Prefs.getDeviceType(0);
        DeviceType.Companion.getClass();
        DeviceType.Companion.fromId(type);
        MMKV mmkv = Prefs.mmkv;
        String s = mmkv.getString("device_name", "");
        String name = s == null ? "" : s;
        // The ic_func_keys entry comes first and is added only when a name is stored and it is
        // neither of the two single-level models. So the list holds four entries for other named
        // devices and three otherwise.
        if (name.length() > 0 && !name.equals("P8S") && !name.equals("ES-SWIM")) {
            list.add(new FunctionItem(R.mipmap.ic_func_keys, "按键设置"));
        }
        list.add(new FunctionItem(R.mipmap.ic_func_find, "查找耳机"));
        list.add(new FunctionItem(R.mipmap.ic_func_eq, "EQ均衡器设置"));
        list.add(new FunctionItem(R.mipmap.ic_func_upgrade, "设备升级"));
        // getBindingAdapter reads the adapter attached by setup in setupViews, so this relies on
        // setupViews having run before the first resume.
        RecyclerUtilsKt.getBindingAdapter(recyclerView).q(list);

        String deviceMac = Prefs.mmkv.getString("device_mac", "");
        String storedName = Prefs.mmkv.getString("device_name", "");
        String deviceName = storedName == null ? "" : storedName;
        int deviceType = Prefs.getDeviceType(0);
        StateFlow status = BleManager.getInstance().batteryStatus.flow;
        // Takes the StateFlow's current value once instead of collecting it. A null value means no
        // reading, and the battery texts are left as they were.
        BatteryInfo batteryInfo = (BatteryInfo) status.getValue();
        if (batteryInfo != null) {
            updateBatteryLevels(batteryInfo.batteryL, batteryInfo.batteryR, batteryInfo.batteryCh);
        }
        ((DetailCardBinding) getBinding()).hintTv.setText(deviceName);
        // The type's ordinal picks the image. Ordinal 0 always loads pic_m31. Ordinal 1 chooses by
        // stored name and falls back to pic_m31. Any other ordinal throws
        // NoWhenBranchMatchedException.
        int typeOrdinal = DeviceType.Companion.fromId(deviceType).ordinal();
        if (typeOrdinal == 0) {
            ImageView deviceImgIv = ((DetailCardBinding) getBinding()).deviceImgIv;
            Intrinsics.checkNotNullExpressionValue(deviceImgIv, "deviceImgIv");
            Integer drawableResId = R.mipmap.pic_m31;
            // Every branch repeats the same steps: take the app-wide coil ImageLoader, build a
            // request with the mipmap id as data and deviceImgIv as target, then enqueue it. The
            // image therefore arrives after this call returns.
            ImageLoader loader = SingletonImageLoader.get(deviceImgIv.getContext());
            ImageRequest.Builder requestBuilder = new ImageRequest.Builder(deviceImgIv.getContext());
            requestBuilder.data(drawableResId);
            ImageRequests_androidKt.target(requestBuilder, deviceImgIv);
            ImageRequest request = requestBuilder.build();
            loader.enqueue(request);
        } else if (typeOrdinal == 1) {
            // deviceName was defaulted from null to "" above, so this String switch never sees
            // null. Two names share pic_p8s.
            switch (deviceName) {
                case "ES-M13":
                    ImageView deviceImgIv2 = ((DetailCardBinding) getBinding()).deviceImgIv;
                    Intrinsics.checkNotNullExpressionValue(deviceImgIv2, "deviceImgIv");
                    Integer drawableResId2 = R.mipmap.pic_m13;
                    ImageLoader loader2 = SingletonImageLoader.get(deviceImgIv2.getContext());
                    ImageRequest.Builder requestBuilder2 = new ImageRequest.Builder(deviceImgIv2.getContext());
                    requestBuilder2.data(drawableResId2);
                    ImageRequests_androidKt.target(requestBuilder2, deviceImgIv2);
                    ImageRequest request2 = requestBuilder2.build();
                    loader2.enqueue(request2);
                    break;
                case "ES-SWIM":
                case "P8S":
                    ImageView deviceImgIv3 = ((DetailCardBinding) getBinding()).deviceImgIv;
                    Intrinsics.checkNotNullExpressionValue(deviceImgIv3, "deviceImgIv");
                    Integer drawableResId3 = R.mipmap.pic_p8s;
                    ImageLoader loader3 = SingletonImageLoader.get(deviceImgIv3.getContext());
                    ImageRequest.Builder requestBuilder3 = new ImageRequest.Builder(deviceImgIv3.getContext());
                    requestBuilder3.data(drawableResId3);
                    ImageRequests_androidKt.target(requestBuilder3, deviceImgIv3);
                    ImageRequest request3 = requestBuilder3.build();
                    loader3.enqueue(request3);
                    break;
                case "ES-M91S Ultra":
                    ImageView deviceImgIv4 = ((DetailCardBinding) getBinding()).deviceImgIv;
                    Intrinsics.checkNotNullExpressionValue(deviceImgIv4, "deviceImgIv");
                    Integer drawableResId4 = R.mipmap.pic_m91s_ultra;
                    ImageLoader loader4 = SingletonImageLoader.get(deviceImgIv4.getContext());
                    ImageRequest.Builder requestBuilder4 = new ImageRequest.Builder(deviceImgIv4.getContext());
                    requestBuilder4.data(drawableResId4);
                    ImageRequests_androidKt.target(requestBuilder4, deviceImgIv4);
                    ImageRequest request4 = requestBuilder4.build();
                    loader4.enqueue(request4);
                    break;
                case "ES-Britney":
                    ImageView deviceImgIv5 = ((DetailCardBinding) getBinding()).deviceImgIv;
                    Intrinsics.checkNotNullExpressionValue(deviceImgIv5, "deviceImgIv");
                    Integer drawableResId5 = R.mipmap.pic_britney;
                    ImageLoader loader5 = SingletonImageLoader.get(deviceImgIv5.getContext());
                    ImageRequest.Builder requestBuilder5 = new ImageRequest.Builder(deviceImgIv5.getContext());
                    requestBuilder5.data(drawableResId5);
                    ImageRequests_androidKt.target(requestBuilder5, deviceImgIv5);
                    ImageRequest request5 = requestBuilder5.build();
                    loader5.enqueue(request5);
                    break;
                default:
                    ImageView deviceImgIv6 = ((DetailCardBinding) getBinding()).deviceImgIv;
                    Intrinsics.checkNotNullExpressionValue(deviceImgIv6, "deviceImgIv");
                    Integer drawableResId6 = R.mipmap.pic_m31;
                    ImageLoader loader6 = SingletonImageLoader.get(deviceImgIv6.getContext());
                    ImageRequest.Builder requestBuilder6 = new ImageRequest.Builder(deviceImgIv6.getContext());
                    requestBuilder6.data(drawableResId6);
                    ImageRequests_androidKt.target(requestBuilder6, deviceImgIv6);
                    ImageRequest request6 = requestBuilder6.build();
                    loader6.enqueue(request6);
                    break;
            }
        } else {
            throw new NoWhenBranchMatchedException();
        }
        // Runs after the image request is queued. A non-empty stored address shows the device
        // card, and an empty one shows the no-device layout.
        updateMacView(deviceMac.length() > 0);
    }
}
