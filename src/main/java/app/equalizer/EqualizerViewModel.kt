/*
 * Holds the equalizer screen's state: the selected preset, a custom-mode flag and ten band levels
 * published as a StateFlow. The init block reads the device's current code from
 * BleManager.eqValueFlow to pick the starting state, so it must stay below presetEqMap, because
 * Kotlin runs property initializers and init blocks in declaration order. selectPreset and
 * setCustomMode move between presets and custom mode, and currentPreset remembers the last preset
 * so leaving custom mode can restore it. Custom levels are read back from MMKV as a
 * comma-separated string, and sendEqToDevice writes a preset code to a connected device.
 */
package app.equalizer

import app.ble2.GeneralBleAdapter
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.ui.base.BaseViewModel
import app.ble3.BleManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import app.codec.ProtocolEncoder
import app.protocol.CommandType
import timber.log.Timber
import prefs.Prefs
import com.tencent.mmkv.MMKV

/**
 * EQ调节页面ViewModel
 */
class EqualizerViewModel : BaseViewModel() {

    // 当前选中的预设
    private val _presetLiveData = MutableLiveData<EqualizerPreset?>()
    /**
     * A null value means no preset is selected, which is the case in custom mode.
     */
    val presetValue: LiveData<EqualizerPreset?> = _presetLiveData

    // 当前选中的预设（用于恢复）
    private var currentPreset: EqualizerPreset = EqualizerPreset.NATURAL

    // 自定义模式标识
    private val _customModeLiveData = MutableLiveData(false)
    val customModeValue: LiveData<Boolean> = _customModeLiveData

    // EQ值存储
    private val eqValues = MutableStateFlow(
        intArrayOf(-6, -10, -12, -12, 1, -1, 0, -2, -11, 0)
    )
    val eqValuesFlow: StateFlow<IntArray> = eqValues.asStateFlow()

    // The names under which EqualizerActivity and its click listeners reach the members above.
    @JvmField val stateLiveData: LiveData<EqualizerPreset?> = _presetLiveData
    @JvmField val valueLiveData: LiveData<Boolean> = _customModeLiveData
    /**
     * The same MutableStateFlow as eqValues, so writes made through this field reach eqValuesFlow
     * collectors.
     */
    @JvmField val bandLevels: MutableStateFlow<IntArray> = eqValues
    @JvmField val selectedPreset = LiveValue(_presetLiveData)
    @JvmField val customMode = LiveValue(_customModeLiveData)

    /** Sets a MutableLiveData's value, under the set() the reset listener calls. */
    class LiveValue<T>(private val data: MutableLiveData<T>) {
        fun set(value: T) {
            data.value = value
        }
    }

    /** Stores one band's level (-12..12), e.g. after a slider drag. */
    fun setBand(index: Int, level: Int) {
        // Because IntArray equality is identity, StateFlow only emits when it gets a new array, so
        // writing into the current array in place would not update the sliders.
        eqValues.value = eqValues.value.copyOf().also { it[index] = level }
    }

    // 预设EQ值映射
    private val presetEqMap = mapOf(
        EqualizerPreset.NATURAL to intArrayOf(-6, -10, -12, -12, 1, -1, 0, -2, -11, 0),
        EqualizerPreset.ROCK to intArrayOf(8, 5, -1, -3, -1, 2, 4, 6, 8, 9),
        EqualizerPreset.POP to intArrayOf(-2, 2, 4, 4, 0, -2, -3, -3, -2, -2),
        EqualizerPreset.JAZZ to intArrayOf(4, 3, 1, 2, -2, -2, 0, 2, 4, 5),
        EqualizerPreset.COUNTRY to intArrayOf(3, 0, 0, 2, 2, 0, 0, 2, 3, 3),
        EqualizerPreset.CLASSIC to intArrayOf(5, 4, 3, 2, -2, -2, 0, 2, 3, 4)
    )

    init {
        // 根据设备当前的eq值确定默认选中状态
        val eqValue = BleManager.instance.eqValueFlow.value
        // Code 17 marks custom mode; it is the same code setCustomMode(true) passes to
        // updateEqValue.
        if (eqValue == 17) {
            // 自定义模式（17）
            _customModeLiveData.value = true
            _presetLiveData.value = null

            // 加载自定义EQ值
            val savedEqValues = loadCustomEq()
            eqValues.value = savedEqValues
            Timber.tag(tag)
            Timber.d("初始化为自定义模式，加载保存的EQ值: ${savedEqValues.joinToString()}")
        } else {
            // 非自定义模式，根据值确定预设
            _customModeLiveData.value = false
            // Finds the preset whose code equals the device value. If none matches, the else
            // branch selects NATURAL and keeps the initial levels, which are the same as NATURAL's
            // entry in presetEqMap.
            val preset = EqualizerPreset.values().find { it.value == eqValue }
            if (preset != null) {
                _presetLiveData.value = preset
                currentPreset = preset
                // 加载对应预设的EQ值
                val defaultEqValues = presetEqMap[preset]
                defaultEqValues?.let {
                    // The copy keeps presetEqMap's arrays from being shared with a flow that
                    // bandLevels exposes for writing.
                    eqValues.value = it.copyOf()
                }
                Timber.tag(tag)
                Timber.d("初始化EQ预设: ${preset.name} (code: $eqValue)")
            } else {
                // 如果值不匹配任何预设，使用自然预设
                _presetLiveData.value = EqualizerPreset.NATURAL
                currentPreset = EqualizerPreset.NATURAL
                Timber.tag(tag)
                Timber.d("初始化EQ预设: 默认使用自然预设 (设备返回值: $eqValue)")
            }
        }
    }

    /**
     * 加载自定义EQ值
     */
    fun loadCustomEq(): IntArray {
        val savedValues = MMKV.defaultMMKV().getString("custom_eq_values", "")

        return if (!savedValues.isNullOrEmpty()) {
            try {
                // For example, "3, -2, 0" parses to [3, -2, 0]. The result has as many bands as
                // there are stored entries.
                val valuesArray = savedValues.split(",").map { it.trim().toInt() }
                valuesArray.toIntArray()
            } catch (e: Exception) {
                Timber.tag(tag)
                Timber.e(e, "加载自定义EQ值失败")
                // 如果解析失败，返回默认值
                IntArray(10) { 0 }
            }
        } else {
            Timber.tag(tag)
            Timber.d("首次使用自定义EQ，返回默认值（全0）")
            // 首次使用，返回全0
            IntArray(10) { 0 }
        }
    }

    /**
     * 保存自定义EQ值
     */
    fun saveCustomEq() {
        // joinToString separates values with ", " by default, and the trim in loadCustomEq strips
        // those spaces when the string is read back.
        val values = eqValues.value.joinToString()
        Prefs.put("custom_eq_values", values)
        Timber.tag(tag)
        Timber.d("保存自定义EQ值: $values")
    }

    /**
     * 选择预设EQ（自然、摇滚、流行、爵士、乡村、古典）
     */
    fun selectPreset(preset: EqualizerPreset) {
        // 记录当前选择的预设
        _presetLiveData.value = preset
        _customModeLiveData.value = false
        currentPreset = preset

        // 加载预设的EQ值
        val presetValues = presetEqMap[preset]
        presetValues?.let {
            eqValues.value = it.copyOf()
        }
    }

    /**
     * 设置自定义模式
     */
    fun setCustomMode(isCustom: Boolean) {
        // Entering custom mode reports code 17 through updateEqValue but sends no SET_EQ command.
        // Leaving it sends the restored preset's code.
        _customModeLiveData.value = isCustom

        if (isCustom) {
            // 进入自定义模式：取消预设选择，加载保存的自定义EQ值，更新eq为17
            _presetLiveData.value = null
            val savedEqValues = loadCustomEq()
            eqValues.value = savedEqValues

            // 更新eq值为17
            BleManager.instance.updateEqValue(17)
            Timber.tag(tag)
            Timber.d("切换到自定义模式，加载保存的EQ值: ${savedEqValues.joinToString()}，更新eq为17")
        } else {
            // 切换回预设模式：恢复上次选择的预设或默认自然预设
            val presetToRestore = currentPreset
            _presetLiveData.value = presetToRestore

            // 加载对应预设的EQ值
            val defaultEqValues = presetEqMap[presetToRestore]
            defaultEqValues?.let {
                eqValues.value = it.copyOf()
            }

            // 发送到设备
            sendEqToDevice(presetToRestore.value)
            Timber.tag(tag)
            Timber.d("切换回预设模式，恢复上次选择的预设: ${presetToRestore.name} (code: ${presetToRestore.value})")
        }
    }

    /**
     * 发送EQ值到设备
     */
    fun sendEqToDevice(eqValue: Int) {
        // When not connected, nothing is sent and updateEqValue is not called.
        if (BleManager.instance.isConnected()) {
            val manager = BleManager.instance
            val bleAdapter = manager.adapter
            if (bleAdapter is GeneralBleAdapter) {
                // The payload is a single byte, and toByte keeps the low 8 bits, so a code of 200
                // is sent as -56.
                bleAdapter.sendCommand(ProtocolEncoder.toByteArray(ProtocolEncoder.encode(CommandType.SET_EQ, byteArrayOf(eqValue.toByte()))))
            } else {
                Timber.tag("BleLib")
                Timber.w("AppBleManager 当前协议不支持游戏模式设置")
                manager.onUnsupportedProtocol()
                // The early return also skips updateEqValue, so the stored code only changes after
                // a command has been sent.
                return
            }
            // 同步更新eq值
            BleManager.instance.updateEqValue(eqValue)
            Timber.tag(tag)
            Timber.d("设置EQ成功：$eqValue")
        } else {
            Timber.tag(tag)
            Timber.e("设备未连接，设置EQ失败！")
        }
    }
}
