/*
 * Shows the function bound to each headset key gesture for the left or right side, and lets the
 * user pick a new one. The displayed side is held in isLeftHand. switchHand sets it, and both
 * updateKeyViews and getCurrentKeyMapping read it to select mappings with hand 0 (left) or 1
 * (right). initViews first selects the left tab. It then uses the stored device name and type to
 * decide whether the long-press row is shown and which name list resolves function codes, renders
 * the built-in mappings and launches KeySettingsCoroutine. findKeyMapping and showFunctionDialog
 * only forward to getCurrentKeyMapping and showShortcutPopup.
 */
package com.evmelix.essonio.ui.headset;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import com.evmelix.essonio.R;

import app.device.DeviceType;
import app.model.KeyMapping;


import app.databinding.LinearDetailBase;
import app.equalizer.KeyClickListener;
import app.equalizer.KeySettingsCoroutine;
import app.equalizer.KeyFunctionItemBinder;
import app.equalizer.SelectableItem;

import popup.PopupDialog;
import popup.PopupInfo;
import popup.PopupRunnable;

import popuputil.PopupUtils;

import animation.PopupAnimator;


import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.LifecycleOwnerKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

import app.ui.base.BaseActivity;

import core.CoroutineUtils;

import timber.log.Timber;

import prefs.Prefs;

public final class KeySettingsActivity extends BaseActivity{
    
    // M31专用协议功能列表 (0-7号功能)
    public ArrayList keyItems = CollectionsKt.arrayListOf(new SelectableItem[]{
        new SelectableItem("无作用", false),      // 0号功能
        new SelectableItem("播放/暂停", false),   // 1号功能
        new SelectableItem("上一曲", false),      // 2号功能
        new SelectableItem("下一曲", false),      // 3号功能
        new SelectableItem("音量加", false),      // 4号功能
        new SelectableItem("音量减", false),      // 5号功能
        new SelectableItem("语音助手", false),    // 6号功能
        new SelectableItem("游戏模式", false)     // 7号功能
    });
    
    // 功能名称列表，用于显示
    // 对应M31专用协议功能码 (0-7号功能)
    public ArrayList functionNames = CollectionsKt.arrayListOf(new String[]{
        "无作用",    // 0号功能
        "播放/暂停", // 1号功能
        "上一曲",    // 2号功能
        "下一曲",    // 3号功能
        "音量加",    // 4号功能
        "音量减",    // 5号功能
        "语音助手",  // 6号功能
        "游戏模式"   // 7号功能
    });
    
    /**
     * 是否支持长按功能 - 根据设备名称动态确定
     * 某些设备型号不支持长按功能，需要特殊处理
     */
    public boolean supportsLongPress = true; // 默认支持长按功能
    
    /**
     * 按键映射配置数组
     * 包含左手和右手按键的默认功能映射关系
     */
    public KeyMapping[] keyMappings = new KeyMapping[]{
        // 左手按键配置
        new KeyMapping(0,1,0),
        new KeyMapping(0,2,0),
        new KeyMapping(0,3,0),
        new KeyMapping(0,4,0),
        // 右手按键配置
        new KeyMapping(1,1,0),
        new KeyMapping(1,2,0),
        new KeyMapping(1,3,0),
        new KeyMapping(1,4,0)
    };

    // 点击操作标题列表，用于显示不同的点击类型
    public final ArrayList clickTitles=CollectionsKt.arrayListOf(new String[]{"单击","双击","三击","长按"});
    
    /**
     * 根据位置获取功能名称
     * 
     * @param position 功能代码
     * @param positionName 位置名称，用于错误日志
     * @return 功能名称字符串
     */
    public final String getFunctionName(int position, String positionName) {
        // getOrNull yields null for any code outside 0..lastIndex, negative codes included,
        // instead of throwing. Example: with the eight-entry list, code 8 fails. Once initViews
        // swaps in the nine-entry general list, code 8 resolves to "挂断来电".
        String function = (String)CollectionsKt.getOrNull(functionNames, position);
        if (function == null) {
            Timber.tag(tag);
            // lastIndex is size minus one, so the warning for the eight-entry list reads "有效范围:
            // 0..7".
            int maxValue = CollectionsKt.getLastIndex(functionNames);
            String msg = "未知功能码 - "+positionName+" (functionCode: "+position+", 有效范围: 0.."+maxValue+")";
            Timber.w(msg);
        }
        // Callers always get a displayable string: an unknown code shows "未知功能" after the warning
        // has been logged.
        return function != null ? function : "未知功能";
    }

    /**
     * 获取当前显示一侧指定点击类型的按键配置副本
     *
     * @param clickType 点击类型
     * @return 按键配置副本，找不到时返回null
     */
    public final KeyMapping getCurrentKeyMapping(int clickType) {
        // Reads the flow's current value once, so the result reflects the key list at call time
        // and not any later update.
        Iterator iterator = ((Iterable) CoroutineUtils.getBleManager().keySettings.keyListFlow.getValue()).iterator();
        KeyMapping found = null;
        while (iterator.hasNext()) {
            KeyMapping item = (KeyMapping) iterator.next();
            // The side is encoded as hand 0 for left and 1 for right. The first mapping that
            // matches both the side and clickType wins, and any later duplicates are ignored.
            if (item.hand == (isLeftHand ? 0 : 1) && item.clickType == clickType) {
                found = item;
                break;
            }
        }
        // Returns null when the list holds no mapping for this side and click type, for example
        // when it is empty. Otherwise the match is passed through KeyMapping.copy.
        return found != null ? KeyMapping.copy(found, 0, 0, 7) : null;
    }
    
    /** The name under which KeyClickListener looks the row's mapping up: getCurrentKeyMapping. */
    public final KeyMapping findKeyMapping(int clickType) {
        return getCurrentKeyMapping(clickType);
    }

    /** The name under which KeyClickListener opens the function dialog: showShortcutPopup. */
    public final void showFunctionDialog(KeyMapping keyModel) {
        showShortcutPopup(keyModel);
    }

    /**
     * Builds a KeyFunctionItemBinder from the given mapping and the stored device type and
     * configures a PopupDialog around it. It then makes sure one view of the popup is registered
     * with PopupUtils and posts a PopupRunnable to display it. keyModel is only logged and handed
     * on, so a null from getCurrentKeyMapping reaches the binder unchanged.
     */
    public final void showShortcutPopup(KeyMapping keyModel) {

        // The device type is read from Prefs on every call and not cached, so a stored change is
        // seen the next time the popup opens.
        int deviceTypeNum = Prefs.getDeviceType(1);
        
        Timber.tag(tag);
        DeviceType deviceType = DeviceType.Companion.fromValue(deviceTypeNum);
        String message = "打开快捷操作弹窗 - deviceKeyModel: "+keyModel+", deviceType: "+deviceType;
        Timber.d(message);
        
        // 创建Binder，传入按键配置和设备类型
        KeyFunctionItemBinder binder = new KeyFunctionItemBinder(this, keyModel, deviceTypeNum);
        
        // 创建PopupWindow
        PopupDialog popup = new PopupDialog();
        
        // 配置PopupWindow属性
        popup.dismissOnBackPressed = true;
        // Pressing back and touching outside both close the popup, and enableDrag is switched on
        // as well.
        popup.dismissOnTouchOutside = true;
        popup.dimAmount = -1.0f;
        popup.enableDrag = true;
        
        // 配置动画
        PopupAnimator backgroundAnimator = new PopupAnimator(0);
        // The background, inside and outside animators are three separate PopupAnimator instances,
        // each built with 0 and each enabled.
        backgroundAnimator.enabled = true;
        popup.backgroundAnimator = backgroundAnimator;

        PopupAnimator insideAnimator = new PopupAnimator(0);
        insideAnimator.enabled = true;
        popup.insideAnimator = insideAnimator;
        
        PopupAnimator outsideAnimator = new PopupAnimator(0);
        outsideAnimator.enabled = true;
        popup.outsideAnimator = outsideAnimator;
        
        // 设置自身引用
        popup.selfRef = popup;
        
        // 设置Binder
        popup.binder = binder;
        
        // 初始化PopupWindow
        popup.init();

        
        // 在需要时才获取DecorView
        if (popup.getDecorView() == null) {
            popup.isBottomPopup();
            
            // 根据是否为底部弹窗选择布局并创建视图
            int layoutId = popup.isBottomPopup() ? R.layout.layout_dialogx_bottom_material : R.layout.layout_dialogx_bottom_material_dark;
            // Inflates the bottom material layout when isBottomPopup is true and the dark variant
            // otherwise.
            View view = popup.inflate(layoutId);
            
            // 创建PopupInfo
            PopupInfo info = new PopupInfo(popup, view);
            // popupInfo ties the popup to the inflated view; the final post happens only if this
            // field is non-null.
            popup.popupInfo = info;
            
            // 设置contentView的tag
            if (view != null) {
                // Tagging the root view with the popup lets code that holds only the view get the
                // popup back through getTag.
                view.setTag(popup);
            }
            
            // Each branch registers exactly one view with PopupUtils: the freshly inflated view
            // here, or the existing decor view below.
            PopupUtils.register(view);
        } else {
            PopupUtils.register(popup.getDecorView());
        }
        
        // 设置状态为正在显示
        popup.state = 2;
        
        // 显示PopupWindow
        if (popup.popupInfo != null) {
            // Display is deferred by posting. If popupInfo is still null, nothing is posted and
            // the popup is not shown.
            PopupUtils.post(new PopupRunnable(popup, 0));
        }
    }

    /**
     * 更新按键视图显示
     * 根据当前选中的手型过滤并显示对应的按键配置
     * 
     * @param keyList 按键配置列表
     */
    public final void updateKeyViews(List keyList) {
        String handType = isLeftHand ? "左键" : "右键";
        
        ArrayList filteredList = new ArrayList();
        Iterator iterator = keyList.iterator();
        while (iterator.hasNext()) {
            Object item = iterator.next();
            // Keeps only the mappings for the displayed side. With the built-in eight mappings
            // that leaves four per side, or three once long press has been filtered out.
            boolean matchesHand = ((KeyMapping)item).hand == (isLeftHand ? 0 : 1);
            if (matchesHand) {
                filteredList.add(item);
            }
        }

        Timber.tag(tag);
        String msg = "更新"+handType+"配置UI - 过滤后数据大小: "+filteredList.size();
        Timber.d(msg);
        
        Iterator iterator2 = filteredList.iterator();
        while (iterator2.hasNext()) {
            KeyMapping keyModel = (KeyMapping)iterator2.next();
            // clickType chooses the row: 1 is single, 2 double, 3 triple and 4 long press. Any
            // other type updates no view.
            String title = "未知功能";
            int type = keyModel.clickType;
            int functionCode = keyModel.functionCode;
            if (type == 1) {
                title = getFunctionName(functionCode, "单击");
                ((LinearDetailBase)getBinding()).tvSingleClick.setText(title);
                Timber.tag(tag);
                String msg2 = "  单击 -> "+title+" (functionCode: "+functionCode+")";
                Timber.d(msg2);
            } else if (type == 2) {
                title = getFunctionName(functionCode, "双击");
                ((LinearDetailBase)getBinding()).tvDoubleClick.setText(title);
                Timber.tag(tag);
                String msg3 = "  双击 -> "+title+" (functionCode: "+functionCode+")";
                Timber.d(msg3);
            } else if (type == 3) {
                title = getFunctionName(functionCode, "三击");
                ((LinearDetailBase)getBinding()).tvTripleClick.setText(title);
                Timber.tag(tag);
                String msg4 = "  三击 -> "+title+" (functionCode: "+functionCode+")";
                Timber.d(msg4);
            } else if (type == 4) {
                // 根据设备能力决定是否显示长按功能
                if (supportsLongPress) {
                    // The long-press row is written only while supportsLongPress holds; otherwise
                    // its mapping is skipped with a warning.
                    title = getFunctionName(functionCode, "长按");
                    ((LinearDetailBase)getBinding()).tvLongPress.setText(title);
                    Timber.tag(tag);
                    String msg5 = "  长按 -> "+title+" (functionCode: "+functionCode+")";
                    Timber.d(msg5);
                } else {
                    // 设备不支持长按功能，不更新UI
                    Timber.tag(tag);
                    String message = "  长按功能被忽略（设备不支持）";
                    Timber.w(message);
                }
            }
        }

    }

    /**
     * Written only by switchHand. true selects hand 0 mappings and false selects hand 1 mappings.
     */
    public boolean isLeftHand = true; // 当前是否为左手模式

    /**
     * 左右手按键配置切换方法
     * 切换左右手按键配置的显示和背景样式
     * 
     * @param isLeft 为true时切换到右键，为false时切换到左键
     */
    public final void switchHand(boolean isLeft) {
        // The flag is inverted: true moves to the right tab and false to the left one, and
        // handType names the target side.
        String handType = isLeft ? "右键" : "左键";
        
        Timber.tag(tag);
        Timber.d("切换到"+handType+" - isLeft参数: "+isLeft);
        
        if (isLeft) {
            // 切换到右键显示
            ((LinearDetailBase)getBinding()).tvLeftKey.setBackgroundResource(android.R.color.transparent);
            ((LinearDetailBase)getBinding()).tvLeftKey.setTextColor(getColor(R.color.text_unselected));
            ((LinearDetailBase)getBinding()).tvRightKey.setBackgroundResource(R.drawable.bg_tab_selected);
            ((LinearDetailBase)getBinding()).tvRightKey.setTextColor(getColor(R.color.text_selected));
            // isLeftHand must change before the refresh below, because updateKeyViews filters by
            // it.
            isLeftHand = false;
            
            Timber.tag(tag);
            Timber.d("  UI更新完成 - 当前显示：右键");
        } else {
            // 切换到左键显示
            ((LinearDetailBase)getBinding()).tvLeftKey.setBackgroundResource(R.drawable.bg_tab_selected);
            ((LinearDetailBase)getBinding()).tvLeftKey.setTextColor(getColor(R.color.text_selected));
            ((LinearDetailBase)getBinding()).tvRightKey.setBackgroundResource(android.R.color.transparent);
            ((LinearDetailBase)getBinding()).tvRightKey.setTextColor(getColor(R.color.text_unselected));
            isLeftHand = true;
            
            Timber.tag(tag);
            Timber.d("  UI更新完成 - 当前显示：左键");
        }

        // 立即刷新一次显示
        Object keyList = CoroutineUtils.getBleManager().keySettings.keyListFlow.getValue();
        // An empty key list leaves the row texts unchanged and only logs a warning.
        if (!((List)keyList).isEmpty()) {
            Timber.tag(tag);
            String msg = "  刷新按键配置显示 - keyList大小: "+((List)keyList).size();
            Timber.d(msg);
            // The whole list is passed on, and updateKeyViews does the side filtering.
            updateKeyViews((List)keyList);
        } else {
            Timber.tag(tag);
            String message = "  按键配置列表为空，无法刷新显示";
            Timber.w(message);
        }
    }

    /**
     * 按键设置页面的布局资源ID
     */
    @Override
    public final int getLayoutId() {
        return R.layout.activity_key_settings;
    }

    @Override
    public final void initViews() {
        // 设置工具栏
        Toolbar toolbar = ((LinearDetailBase)getBinding()).toolbarBinding.toolbar;
        setupToolbar("按键设置", toolbar);

        // 初始化左右手按键配置界面
        switchHand(false);

        // 获取当前设备名称和类型，用于判断支持的功能
        String deviceName = "";
        // MMKV returns the supplied default when the key is missing. The null check also keeps
        // deviceName non-null for the equals tests below.
        String value = Prefs.mmkv.getString("device_name", "");
        if (value != null) {
            deviceName = value;
        }

        int deviceIndex = Prefs.getDeviceType(0);
        DeviceType deviceType = DeviceType.Companion.fromValue(deviceIndex);
        
        Timber.tag(tag);
        String msg = "初始化按键设置 - 设备名称: "+deviceName+", 设备类型: "+deviceType;
        Timber.d(msg);
        
        // 根据设备名称判断是否支持长按功能
        // 某些特定型号的设备不支持长按功能，需要特殊处理
        supportsLongPress = !(deviceName.equals("ES-M13") || deviceName.equals("ES-M91S Ultra"));
        
        // Only the two exact names tested above, compared case-sensitively, disable long press; an
        // empty or unknown name keeps it enabled. This runs after switchHand, so the refresh
        // inside that call used the field's initial value, true.
        Timber.tag(tag);
        String msg2 = "设备能力检查 - 是否支持长按: "+supportsLongPress;
        Timber.d(msg2);
        
        // Only HEAD_PHONE_GENERAL switches to the nine-entry general lists, and every other type
        // keeps the eight-entry lists. The same code can therefore mean different things: code 2
        // is "上一曲" in the default list but "语音助手" in the general one.
        if (deviceType == DeviceType.HEAD_PHONE_GENERAL) {
            // 使用通用协议功能列表 - 包含9个功能项，适配通用设备协议
            keyItems = generalKeyItems;
            // The fields are replaced by reference, so afterwards functionNames and
            // generalFunctionNames point to the same list object.
            functionNames = generalFunctionNames;
            
            Timber.tag(tag);
            Timber.d("使用通用协议功能列表");
        } else {
            Timber.tag(tag);
            Timber.d("使用M31专用协议功能列表");
        }
        
        // 如果设备不支持长按功能，进行UI和数据适配
        if (!supportsLongPress) {
            Timber.tag(tag);
            Timber.d("设备不支持长按，执行UI和数据适配");
            
            // 隐藏长按UI
            ((LinearDetailBase)getBinding()).layoutLongPress.setVisibility(View.GONE);
            
            // 构建新的KeyValue数组，排除长按项(类型4)
            KeyMapping[] originalKeys = keyMappings;
            int originalSize = originalKeys.length;
            
            ArrayList filteredList = new ArrayList();
            for (KeyMapping key : originalKeys) {
                // Example: the eight built-in mappings, four per side, become six, with click
                // types 1 to 3 for each hand.
                if (key.clickType != 4) { // 类型4是长按，只添加非长按项
                    filteredList.add(key);
                }
            }
            // keyMappings now refers to a new, shorter array; the old array is held in
            // originalKeys only for the size in the log.
            keyMappings = (KeyMapping[]) filteredList.toArray(new KeyMapping[0]);
            
            Timber.tag(tag);
            String filterMsg = "  过滤长按项 - 原始: " + originalSize + ", 过滤后: " + keyMappings.length;
            Timber.d(filterMsg);
            
            // 从titles列表中移除长按
            clickTitles.remove("长按");
            
            Timber.tag(tag);
            // By this point clickTitles has dropped "长按" through remove(Object), leaving three
            // titles.
            String titleMsg = "  titles列表: " + clickTitles;
            Timber.d(titleMsg);
        } else {
            // 显示长按UI
            ((LinearDetailBase)getBinding()).layoutLongPress.setVisibility(View.VISIBLE);
            
            Timber.tag(tag);
            Timber.d("设备支持长按，显示长按UI");
        }
        
        // 初始化按键配置视图
        Timber.tag(tag);
        String initMsg = "初始化按键配置视图 - 当前keyValueList大小: " + keyMappings.length;
        Timber.d(initMsg);
        // The built-in mappings all carry function code 0, so this first render shows "无作用" in
        // each visible row for the displayed side.
        List keyList = ArraysKt.toList(keyMappings);
        
        updateKeyViews(keyList);
        // KeySettingsCoroutine runs in the activity's lifecycleScope and is cancelled with it. The
        // listeners set next use indices 0 to 3 for the gesture rows and 4 and 5 for the side
        // tabs. Index 3 is attached only when long press is supported, so the hidden row gets no
        // listener.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new KeySettingsCoroutine(this, null));
        
        // 设置监听器
        ((LinearDetailBase)getBinding()).layoutSingleClick.setOnClickListener(new KeyClickListener(this, 0));
        ((LinearDetailBase)getBinding()).layoutDoubleClick.setOnClickListener(new KeyClickListener(this, 1));
        ((LinearDetailBase)getBinding()).layoutTripleClick.setOnClickListener(new KeyClickListener(this, 2));
        
        // 只有设备支持长按功能才添加长按监听器
        if (supportsLongPress) {
            ((LinearDetailBase)getBinding()).layoutLongPress.setOnClickListener(new KeyClickListener(this, 3));
        }
        
        ((LinearDetailBase)getBinding()).tvLeftKey.setOnClickListener(new KeyClickListener(this, 4));
        ((LinearDetailBase)getBinding()).tvRightKey.setOnClickListener(new KeyClickListener(this, 5));
    }

    // 通用协议功能列表 - 适用于通用设备协议
    // 包含9个功能项，适配通用设备协议 (0-8号功能)
    public final ArrayList generalKeyItems = CollectionsKt.arrayListOf(new SelectableItem[]{
        new SelectableItem("无作用", false),      // 0号功能
        new SelectableItem("播放/暂停", false),   // 1号功能
        new SelectableItem("语音助手", false),    // 2号功能
        new SelectableItem("上一曲", false),      // 3号功能
        new SelectableItem("下一曲", false),      // 4号功能
        new SelectableItem("音量加", false),      // 5号功能
        new SelectableItem("音量减", false),      // 6号功能
        new SelectableItem("接听来电", false),    // 7号功能
        new SelectableItem("挂断来电", false)     // 8号功能
    });
    
    // 通用协议功能名称列表，用于显示
    // 对应通用设备协议功能码 (0-8号功能)
    public final ArrayList generalFunctionNames = CollectionsKt.arrayListOf(new String[]{
        "无作用",    // 0号功能
        "播放/暂停", // 1号功能
        "语音助手",  // 2号功能
        "上一曲",    // 3号功能
        "下一曲",    // 4号功能
        "音量加",    // 5号功能
        "音量减",    // 6号功能
        "接听来电",  // 7号功能
        "挂断来电"   // 8号功能
    });
}
