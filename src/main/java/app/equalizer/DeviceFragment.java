package app.equalizer;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.base.BaseFragment;
import app.ble3.BleManager;
import app.databinding.DetailCardBinding;
import app.model.BatteryInfo;
import app.device.DeviceType;
import prefs.Prefs;

import com.tencent.mmkv.MMKV;

import java.util.ArrayList;

/**
 * Card screen for the stored headset. It shows battery levels, the device image, the stored
 * address and the list of functions for that device.
 */
public final class DeviceFragment extends BaseFragment<DetailCardBinding> {
    public final G0.f_2 viewModelLazy;
    public final CheckedChangeHandler checkedChangeListener;

    public DeviceFragment() {
        OwnerProvider ownerProducer = new OwnerProvider(0, this);
        p3.b_2 storeLazy = w.a_2.s(p3.c_2.NONE, new OwnerProvider(1, ownerProducer));
        D3.e_2 viewModelClass = D3.s.a(DeviceViewModel.class);
        StoreProvider storeProducer = new StoreProvider(storeLazy, 0);
        StoreProvider factoryProducer = new StoreProvider(storeLazy, 1);
        ExtrasProvider extrasProducer = new ExtrasProvider(0, this, storeLazy);
        this.viewModelLazy = new G0.f_2(viewModelClass, storeProducer, extrasProducer, factoryProducer);
        this.checkedChangeListener = new CheckedChangeHandler(0, this);
    }

    @Override
    public final int getLayoutId() {
        return 2131427394;
    }

    @Override
    public final void setupViews() {
        DetailCardBinding binding = (DetailCardBinding) getBinding();
        ClickActionListener clickActionListener = new ClickActionListener(0, this);
        binding.badgeImage.setOnClickListener(clickActionListener);
        DetailCardBinding binding2 = (DetailCardBinding) getBinding();
        NavigationClickListener navigationClickListener = new NavigationClickListener(0);
        binding2.actionButton.setOnClickListener(navigationClickListener);
        RecyclerView recyclerView = ((DetailCardBinding) getBinding()).itemList;
        D3.j_2.d("rv", recyclerView);
        q3.r_2.p(recyclerView);
        RecyclerSetupListener setupListener = new RecyclerSetupListener(this, 0);
        q3.r_2.y(recyclerView, setupListener);
        // Coroutines launched in the view's lifecycle scope are cancelled when the view is
        // destroyed, so they need no manual cleanup.
        N3.t_2.m(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), null, new HeadsetStateCoroutine(this, null), 3);
        DetailCardBinding binding3 = (DetailCardBinding) getBinding();
        NavigationClickListener navigationClickListener2 = new NavigationClickListener(1);
        // The enable switch gets both a click listener and a checked-change listener, and both
        // fire on a user tap.
        binding3.enableSwitch.setOnClickListener(navigationClickListener2);
        DetailCardBinding binding4 = (DetailCardBinding) getBinding();
        CheckedChangeHandler checkedChangeHandler = this.checkedChangeListener;
        binding4.enableSwitch.setOnCheckedChangeListener(checkedChangeHandler);
        N3.t_2.m(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), null, new HeadsetProfileCoroutine(this, null), 3);
        N3.t_2.m(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), null, new HeadsetSettingsCoroutine(this, null), 3);
    }

    @Override
    public final void setupData() {
    }

    /**
     * Static helper: connected picks one divider background and label text, disconnected picks the
     * other. Both views are always written, so a call fully replaces the previous state.
     */
    public static final void updateStatusBackground(DeviceFragment fragment, boolean connected) {
        if (connected) {
            ((DetailCardBinding) fragment.getBinding()).divider.setBackgroundResource(2131165322);
            DetailCardBinding binding = (DetailCardBinding) fragment.getBinding();
            String str = fragment.getString(2131689522);
            binding.actionLabel.setText(str);
        } else {
            ((DetailCardBinding) fragment.getBinding()).divider.setBackgroundResource(2131165323);
            DetailCardBinding binding2 = (DetailCardBinding) fragment.getBinding();
            String str2 = fragment.getString(2131689524);
            binding2.actionLabel.setText(str2);
        }
    }

    /**
     * Levels are shown as the number followed by "%", so 85 becomes "85%". No range check is made,
     * so values such as -1 or 120 appear as they are.
     */
    public final void updateBatteryLevels(int leftLevel, int rightLevel, int caseLevel) {
        int typeId = Prefs.getDeviceType(0);
        DeviceType.Companion.getClass();
        // This device type shows left and right in the body and footer and hides the header, and
        // caseLevel is ignored. No connection state or name check applies here.
        if (DeviceType.Companion.fromId(typeId) == DeviceType.HEAD_PHONE_M31) {
            ((DetailCardBinding) getBinding()).bodyLayout.setVisibility(0);
            ((DetailCardBinding) getBinding()).footerLayout.setVisibility(0);
            ((DetailCardBinding) getBinding()).headerLayout.setVisibility(8);
            DetailCardBinding binding = (DetailCardBinding) getBinding();
            StringBuilder sbAppend = new StringBuilder().append(leftLevel);
            String str = "%";
            binding.bodyText.setText(sbAppend.append("%").toString());
            DetailCardBinding binding2 = (DetailCardBinding) getBinding();
            binding2.footerText.setText(new StringBuilder().append(rightLevel).append(str).toString());
        } else {
            String name = Prefs.mmkv.getString("device_name", "");
            ((DetailCardBinding) getBinding()).headerLayout.setVisibility(0);
            Object mmkv = BleManager.instanceLazy;
            BleManager bleManagerR = BleManager.getInstance();
            int connectStatus = bleManagerR.connectState;
            // Connect state 0 shows the left/right layouts and any other value shows only the
            // header. The named models below override this choice.
            if (connectStatus == 0) {
                ((DetailCardBinding) getBinding()).bodyLayout.setVisibility(0);
                ((DetailCardBinding) getBinding()).footerLayout.setVisibility(0);
                ((DetailCardBinding) getBinding()).headerLayout.setVisibility(8);
            } else {
                ((DetailCardBinding) getBinding()).bodyLayout.setVisibility(8);
                ((DetailCardBinding) getBinding()).footerLayout.setVisibility(8);
                ((DetailCardBinding) getBinding()).headerLayout.setVisibility(0);
            }
            // A null name, or one not listed below, falls through to the generic branch. That
            // branch keeps the visibility chosen by the connect state.
            if (name != null) {
                switch (name) {
                    case "ES-M13":
                    case "ES-M91S Ultra":
                    case "ES-Britney":
                        // These models show the left and right levels only
                        ((DetailCardBinding) getBinding()).bodyLayout.setVisibility(0);
                        ((DetailCardBinding) getBinding()).footerLayout.setVisibility(0);
                        ((DetailCardBinding) getBinding()).headerLayout.setVisibility(8);
                        DetailCardBinding binding3 = (DetailCardBinding) getBinding();
                        binding3.bodyText.setText(new StringBuilder().append(leftLevel).append("%").toString());
                        DetailCardBinding binding4 = (DetailCardBinding) getBinding();
                        binding4.footerText.setText(new StringBuilder().append(rightLevel).append("%").toString());
                        return;
                    case "ES-SWIM":
                    // These models get one level only, the left value shown in the header.
                    // rightLevel and caseLevel are dropped.
                    case "P8S":
                        // These models show a single level
                        ((DetailCardBinding) getBinding()).bodyLayout.setVisibility(8);
                        ((DetailCardBinding) getBinding()).footerLayout.setVisibility(8);
                        ((DetailCardBinding) getBinding()).headerLayout.setVisibility(0);
                        DetailCardBinding binding5 = (DetailCardBinding) getBinding();
                        binding5.headerTitle.setText(new StringBuilder().append(leftLevel).append("%").toString());
                        return;
                    default:
                        break;
                }
            }
            // All three texts are written even though only some are visible, so the hidden ones
            // are already current if the connect state changes later.
            DetailCardBinding binding6 = (DetailCardBinding) getBinding();
            binding6.bodyText.setText(new StringBuilder().append(leftLevel).append("%").toString());
            DetailCardBinding binding7 = (DetailCardBinding) getBinding();
            binding7.footerText.setText(new StringBuilder().append(rightLevel).append("%").toString());
            DetailCardBinding binding8 = (DetailCardBinding) getBinding();
            binding8.headerTitle.setText(new StringBuilder().append(caseLevel).append("%").toString());
        }
    }

    /**
     * true shows the stored address and hides the detail layout. false reverses that and also
     * clears the icon image.
     */
    public final void updateMacView(boolean show) {
        if (show) {
            ((DetailCardBinding) getBinding()).contentLayout.setVisibility(0);
            ((DetailCardBinding) getBinding()).detailLayout.setVisibility(8);
            DetailCardBinding binding = (DetailCardBinding) getBinding();
            String name = Prefs.mmkv.getString("device_mac", "");
            binding.statusText.setText(name);
            return;
        }
        ((DetailCardBinding) getBinding()).contentLayout.setVisibility(8);
        ((DetailCardBinding) getBinding()).detailLayout.setVisibility(0);
        ((DetailCardBinding) getBinding()).iconImage.setImageDrawable(null);
    }

    @Override
    public final void onResume() {
        super.onResume();
        RecyclerView recyclerView = ((DetailCardBinding) getBinding()).itemList;
        D3.j_2.d("rv", recyclerView);
        // The list is rebuilt and replaced on every resume, so it follows the currently stored
        // device name.
        ArrayList list = new ArrayList<FunctionItem>();
        int type = Prefs.getDeviceType(0);
        DeviceType.Companion.getClass();
        DeviceType.Companion.fromId(type);
        MMKV mmkv = Prefs.mmkv;
        String s = mmkv.getString("device_name", "");
        String name = s == null ? "" : s;
        // The key settings entry needs a non-empty name other than P8S or ES-SWIM, the two
        // single-level models. An empty name gets no entry.
        if (name.length() > 0 && !name.equals("P8S") && !name.equals("ES-SWIM")) {
            list.add(new FunctionItem(2131558444, "按键设置"));
        }
        list.add(new FunctionItem(2131558417, "查找耳机"));
        list.add(new FunctionItem(2131558413, "EQ均衡器设置"));
        list.add(new FunctionItem(2131558448, "设备升级"));
        q3.r_2.m(recyclerView).q(list);

        String deviceNameKey = Prefs.mmkv.getString("device_mac", "");
        String name2 = Prefs.mmkv.getString("device_name", "");
        String nameKey = name2 == null ? "" : name2;
        int deviceType = Prefs.getDeviceType(0);
        Object instance = BleManager.instanceLazy;
        Q3.c_2 status = (Q3.c_2) BleManager.getInstance().batteryStatus.flow;
        // The current battery value is read once here. A null value skips the update and leaves
        // the previous texts in place.
        BatteryInfo batteryInfo = (BatteryInfo) ((Q3.k) status).e();
        if (batteryInfo != null) {
            updateBatteryLevels(batteryInfo.batteryL, batteryInfo.batteryR, batteryInfo.batteryCh);
        }
        ((DetailCardBinding) getBinding()).hintText.setText(nameKey);
        // Ordinal 0 uses one image whatever the name, and ordinal 1 picks an image per model name.
        // Any other ordinal throws, so a new DeviceType constant needs a branch here.
        int i = DeviceType.Companion.fromId(deviceType).ordinal();
        if (i == 0) {
            ImageView deviceImgIv = ((DetailCardBinding) getBinding()).iconImage;
            D3.j_2.d("deviceImgIv", deviceImgIv);
            Integer drawableResId = 2131558419;
            G0.r_2 loader = G0.C_2.a(deviceImgIv.getContext());
            S0.e_2 requestBuilder = new S0.e_2(deviceImgIv.getContext());
            requestBuilder.c = drawableResId;
            S0.j_2.b(requestBuilder, deviceImgIv);
            S0.h_2 request = requestBuilder.a();
            G0.y_2 realLoader = (G0.y_2) loader;
            realLoader.b(request);
        } else if (i == 1) {
            switch (nameKey) {
                case "ES-M13":
                    ImageView deviceImgIv2 = ((DetailCardBinding) getBinding()).iconImage;
                    D3.j_2.d("deviceImgIv", deviceImgIv2);
                    Integer drawableResId2 = 2131558424;
                    G0.r_2 loader2 = G0.C_2.a(deviceImgIv2.getContext());
                    S0.e_2 requestBuilder2 = new S0.e_2(deviceImgIv2.getContext());
                    requestBuilder2.c = drawableResId2;
                    S0.j_2.b(requestBuilder2, deviceImgIv2);
                    S0.h_2 request2 = requestBuilder2.a();
                    G0.y_2 realLoader2 = (G0.y_2) loader2;
                    realLoader2.b(request2);
                    break;
                case "ES-SWIM":
                case "P8S":
                    ImageView deviceImgIv3 = ((DetailCardBinding) getBinding()).iconImage;
                    D3.j_2.d("deviceImgIv", deviceImgIv3);
                    Integer drawableResId3 = 2131558421;
                    G0.r_2 loader3 = G0.C_2.a(deviceImgIv3.getContext());
                    S0.e_2 requestBuilder3 = new S0.e_2(deviceImgIv3.getContext());
                    requestBuilder3.c = drawableResId3;
                    S0.j_2.b(requestBuilder3, deviceImgIv3);
                    S0.h_2 request3 = requestBuilder3.a();
                    G0.y_2 realLoader3 = (G0.y_2) loader3;
                    realLoader3.b(request3);
                    break;
                case "ES-M91S Ultra":
                    ImageView deviceImgIv4 = ((DetailCardBinding) getBinding()).iconImage;
                    D3.j_2.d("deviceImgIv", deviceImgIv4);
                    Integer drawableResId4 = 2131558422;
                    G0.r_2 loader4 = G0.C_2.a(deviceImgIv4.getContext());
                    S0.e_2 requestBuilder4 = new S0.e_2(deviceImgIv4.getContext());
                    requestBuilder4.c = drawableResId4;
                    S0.j_2.b(requestBuilder4, deviceImgIv4);
                    S0.h_2 request4 = requestBuilder4.a();
                    G0.y_2 realLoader4 = (G0.y_2) loader4;
                    realLoader4.b(request4);
                    break;
                case "ES-Britney":
                    ImageView deviceImgIv5 = ((DetailCardBinding) getBinding()).iconImage;
                    D3.j_2.d("deviceImgIv", deviceImgIv5);
                    Integer drawableResId5 = 2131558423;
                    G0.r_2 loader5 = G0.C_2.a(deviceImgIv5.getContext());
                    S0.e_2 requestBuilder5 = new S0.e_2(deviceImgIv5.getContext());
                    requestBuilder5.c = drawableResId5;
                    S0.j_2.b(requestBuilder5, deviceImgIv5);
                    S0.h_2 request5 = requestBuilder5.a();
                    G0.y_2 realLoader5 = (G0.y_2) loader5;
                    realLoader5.b(request5);
                    break;
                // An unknown model name under the second type falls back to the same drawable as
                // the first type.
                default:
                    ImageView deviceImgIv6 = ((DetailCardBinding) getBinding()).iconImage;
                    D3.j_2.d("deviceImgIv", deviceImgIv6);
                    Integer drawableResId6 = 2131558419;
                    G0.r_2 loader6 = G0.C_2.a(deviceImgIv6.getContext());
                    S0.e_2 requestBuilder6 = new S0.e_2(deviceImgIv6.getContext());
                    requestBuilder6.c = drawableResId6;
                    S0.j_2.b(requestBuilder6, deviceImgIv6);
                    S0.h_2 request6 = requestBuilder6.a();
                    G0.y_2 realLoader6 = (G0.y_2) loader6;
                    realLoader6.b(request6);
                    break;
            }
        } else {
            throw new B0.c_2(7);
        }
        // The address view is shown only when an address is stored.
        updateMacView(deviceNameKey.length() > 0);
    }
}
