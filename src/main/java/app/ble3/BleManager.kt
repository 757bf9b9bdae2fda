/*
 * Keeps one Bluetooth adapter at a time, chosen by device type, and turns its events into state
 * flows that screens observe. switchProtocol stops the old forwarding job, releases the old
 * adapter, then builds and initialises a new one and launches a job that copies its state events
 * into adapterState. The collector started in init maps each event onto the connection, MAC,
 * battery, EQ, key, version, feature and scanning flows. connect switches protocol first when the
 * device type changes, clears per-device values and asks the adapter to connect. Failures are
 * emitted into the same adapterState stream, and of those only connection failures reach
 * connectionState.
 */
package app.ble3

import android.app.Application
import app.ble2.BleAdapter
import app.ble2.BleAdapterImpl
import app.ble2.BatteryEvent
import app.ble2.BleConnectEvent
import app.ble2.BleEvent
import app.ble2.CustomEqEvent
import app.ble2.DisconnectedEvent
import app.ble2.EqUpdatedEvent
import app.ble2.FirmwareVersionEvent
import app.ble2.FunctionSupportEvent
import app.ble2.GameModeEvent
import app.ble2.KeyAbilityEvent
import app.ble2.ErrorEvent
import app.ble2.ErrorType
import app.ble2.GeneralBleAdapter
import app.ble2.InitialState
import app.ble2.ScanStarted
import app.ble2.ScanStopped
import app.codec.ProtocolEncoder
import app.device.DeviceType
import app.model.BatteryInfo
import app.model.KeyItem
import app.model.KeyMapping
import app.protocol.CommandType
import com.evmelix.essonio.R
import com.kongzue.dialogx.dialogs.PopTip
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import model.DeviceFunction
import storage.KeyValueStore
import timber.log.Timber

/**
 * Shared through instance; every screen reads the same flows from it.
 */
class BleManager {

    /**
     * Must be assigned before the first switchProtocol, because adapter init reads
     * context.applicationContext. Otherwise the access throws, the catch treats it as a failed
     * switch and adapter becomes null.
     */
    lateinit var context: Application

    companion object {

        /**
         * SYNCHRONIZED makes concurrent first reads build exactly one BleManager.
         */
        @JvmField
        val instanceLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            BleManager()
        }

        @JvmStatic
        val instance: BleManager
            get() = instanceLazy.value

    }

    /**
     * Null until the first switch, so the first connect always runs switchProtocol.
     */
    private var deviceType: DeviceType? = null

    /**
     * Replaced by switchProtocol and set to null when a switch fails.
     */
    var adapter: BleAdapter? = null

    /** Forwards the current adapter's events; cancelled when the protocol is switched. */
    private var adapterEvents: Job? = null

    private var deviceIndex = 0

    /**
     * SupervisorJob lets one failed child coroutine end without cancelling the others, such as the
     * init collector or the forwarding job.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * Seeded with InitialState, which the collector's when does not match, so it is ignored. The
     * buffer of 64 lets emitters continue while the collector lags.
     */
    private val adapterState = MutableSharedFlow<Any?>(replay = 1, extraBufferCapacity = 64).apply { tryEmit(InitialState) }

    val _connected = MutableStateFlow(false)

    val connectedFlow = _connected.asStateFlow()

    val _scanning = MutableStateFlow(false)

    val scanningFlow = _scanning.asStateFlow()


    // 按键配置状态流
    val _keyConfigs = MutableStateFlow<List<KeyMapping>>(emptyList())

    val keyConfigsFlow = _keyConfigs.asStateFlow()


    val _pendingCommand = MutableStateFlow<Any?>(null)

    val pendingCommandFlow = _pendingCommand.asStateFlow()

    val _mac = MutableStateFlow<String?>(null)

    val macFlow = _mac.asStateFlow()

    /**
     * Stays "" from connect until a BleConnectEvent arrives. During that window a
     * DisconnectedEvent is dropped unless its deviceMac is also "".
     */
    var mac:String = ""


    private val eqValue = MutableStateFlow(0)
    val eqValueFlow = eqValue.asStateFlow()

    private val listFlow = MutableStateFlow<List<Any>>(emptyList())

    // What the screens read besides the flows above.
    val headsetState = connectedFlow

    /**
     * replay 1 gives a late subscriber the last connection outcome.
     */
    private val _connectionState = MutableSharedFlow<BleEvent>(replay = 1, extraBufferCapacity = 16)

    /** BleConnectEvent, DisconnectedEvent, or ErrorEvent of a failed connection. */
    val connectionState = _connectionState.asSharedFlow()

    private val battery = MutableStateFlow<BatteryInfo?>(null)

    val headsetProfile = battery.asStateFlow()

    @JvmField
    val batteryStatus = BatteryStatus(headsetProfile)

    private val gameMode = MutableStateFlow(false)

    val headsetSettings = gameMode.asStateFlow()

    val equalizerSettings = eqValueFlow

    val keySettings = keyConfigsFlow

    private val _customEq = MutableStateFlow<List<Int>>(emptyList())

    val customEq = _customEq.asStateFlow()

    private val _deviceVersion = MutableStateFlow<String?>(null)

    val deviceVersion = _deviceVersion.asStateFlow()

    private val features = MutableStateFlow<DeviceFunction?>(null)

    val deviceState = DeviceState(features.asStateFlow())

    /** flow is the battery StateFlow that the home card reads. */
    class BatteryStatus(@JvmField val flow: StateFlow<BatteryInfo?>)

    /** Read by the home card's battery layout; nothing writes it, so it stays 0. */
    @JvmField
    var connectState = 0

    class DeviceState(val features: StateFlow<DeviceFunction?>)

    /**
     * Only shows the same toast as showToast.
     */
    fun onUnsupportedProtocol() = showToast()



    init {
        /**
         * Runs for the life of scope, which is never cancelled in this class.
         */
        scope.launch {
            adapterState.collect {


                // Each adapter event updates the public flows it carries; adapterState buffers
                // bursts, so the collector sees every event in order.
                when (it) {
                    is BleConnectEvent -> {
                        _connected.value = true
                        // Held in both the plain field and _mac; the plain field is what
                        // DisconnectedEvent is compared against.
                        mac = it.device.mac
                        _mac.value = mac
                        _connectionState.emit(it)
                    }

                    // A link that drops after another device took over (the released adapter's
                    // delayed disconnect) leaves the current state alone.
                    is DisconnectedEvent -> if (it.deviceMac == mac) {
                        _connected.value = false
                        _connectionState.emit(it)
                    }

                    is ErrorEvent -> {
                        // Other error types, such as UNKNOWN_ERROR from a failed switch, stay
                        // inside adapterState and are never shown on connectionState.
                        if (it.errorType == ErrorType.CONNECTION_FAILED) _connectionState.emit(it)
                    }

                    is BatteryEvent -> battery.value = it.battery

                    is GameModeEvent -> gameMode.value = it.isGameMode

                    is EqUpdatedEvent -> eqValue.value = it.eqMode

                    is CustomEqEvent -> _customEq.value = it.values.map { v -> v as Int }

                    is FirmwareVersionEvent -> _deviceVersion.value = it.version

                    is FunctionSupportEvent -> features.value = it.function

                    is KeyAbilityEvent -> _keyConfigs.value = it.keyList.map { key ->
                        (key as KeyItem).let { k -> KeyMapping(k.keyIndex, k.keyControl, k.keyAbility) }
                    }

                    is ScanStarted -> {
                        _scanning.value = true
                    }

                    is ScanStopped -> {
                        _scanning.value = false
                    }
                }


            }
        }
    }

    /**
     * 连接设备，设备类型变化时先切换协议
     * @param mac 设备MAC地址
     * @param type 设备类型
     */

    fun connect(mac:String, type:DeviceType) {

        try {
            // Equal types reuse the current adapter without releasing it.
            if (deviceType != type) {
                switchProtocol(type)
            }
            // Per-device state is cleared before connecting so values from the previous device are
            // not shown; connected turns true again only on a BleConnectEvent.
            adapter?.let {
                val message = "AppBleManager 开始连接设备：$mac，设备类型：$type"
                Timber.tag("BleLib")
                Timber.d(message)
                // 重置EQ值
                eqValue.value = 0
                // 重置待处理命令
                _pendingCommand.value = null
                // 重置按键配置
                _keyConfigs.value = emptyList()
                // 重置设备连接状态
                _connected.value = false
                // Cleared so a DisconnectedEvent from the previous device no longer matches.
                this.mac = ""
                it.connect(mac)
            } ?: run {
                Timber.tag("BleLib")
                Timber.e("AppBleManager 当前适配器为空，无法连接设备")
                // 发送未初始化错误
                scope.launch {
                    adapterState.emit(ErrorEvent(null, ErrorType.UNKNOWN_ERROR, "适配器未初始化"))
                    }
                }

        } catch (e: Exception) {
            val message = "AppBleManager 连接设备失败：$e"
            Timber.tag("BleLib")
            Timber.e(message)
            // 发送连接失败错误
            scope.launch {
                adapterState.emit(ErrorEvent(null, ErrorType.CONNECTION_FAILED, e.message))
            }
        }

    }

    fun isConnected(): Boolean {
        // 检查适配器是否存在并且连接状态为true
        return adapter?.isConnected()
            ?: false // 给予默认值false，防止空指针异常
    }


    fun sendEqBands(bands: IntArray) {
        val adapter = adapter
        // Only GeneralBleAdapter accepts band data; for any other adapter, or none, the call does
        // nothing.
        if (adapter is GeneralBleAdapter) {
            // 关键：需转为实际偏移量
            // 例如：期望-6dB → 发送(-6+12)*10=60（0x3C）
            val bands = bands.map { (it + 12) * 10 }.map { it.toByte() }
                .toMutableList()
            // The bands are framed as an EQ_BANDS command and then flattened into raw bytes for
            // sending.
            val data = ProtocolEncoder.toByteArray(ProtocolEncoder.encode(CommandType.EQ_BANDS, bands.toByteArray()))

            adapter.sendCommand(data)
        }
    }


    /**
     * 显示提示框（应用级Toast提示）
     */
    fun showToast() {
        // Without a context no tip is shown and no error is raised.
        if (::context.isInitialized) {
            PopTip.show(context.getString(R.string.toast_unknow_choseble))
        }
    }

    // 切换蓝牙协议
    fun switchProtocol(type: DeviceType) {
        try {
            // 先释放旧适配器

            adapterEvents?.cancel()
            adapter?.release()

            // 创建新适配器
            val newAdapter: BleAdapter = when (type) {
                DeviceType.HEAD_PHONE_M31 -> {
                    BleAdapterImpl()
                }
                DeviceType.HEAD_PHONE_GENERAL -> {

                    GeneralBleAdapter()
                }
                else -> {
                    // 抛出异常，表示设备类型不支持
                    throw IllegalArgumentException("不支持的设备类型: $type")
                }
            }
            // deviceType is set here before init, so it keeps the new type even if init then
            // fails.
            adapter = newAdapter
            deviceType = type
            // The chosen type is stored by its numeric value under "device_type".
            KeyValueStore.putInt("device_type", type.value)
            // 初始化新适配器
            newAdapter.init(context.applicationContext as Application)
            // Adapter events are forwarded so the init collector updates the public flows.
            adapterEvents = scope.launch {
                // This reads the adapter field when the coroutine runs, not the local newAdapter.
                adapter?.let {
                    it.state.collect { event ->
                        // 转发状态事件到adapterState
                        adapterState.emit(event)
                    }
                }
            }
            val message = "AppBleManager 协议切换完成：$type"
            Timber.tag("BleLib")
            Timber.d(message)
        } catch (e: Exception) {
            // After this, connect finds no adapter and reports "适配器未初始化".
            adapter = null
            val message = "AppBleManager 协议切换失败：$e"
            Timber.tag("BleLib")
            Timber.e(message)
            // 发送协议切换失败错误
            scope.launch {
                adapterState.emit(ErrorEvent(null, ErrorType.UNKNOWN_ERROR, "协议切换失败：${e.message}"))
            }
        }
    }

    /**
     * 更新本地EQ值
     * @param value EQ值
     */
    fun updateEqValue(value: Int) {

        // Only changes the local flow; no command is sent to the device.
        eqValue.value = value
        val message = "AppBleManager 本地EQ值已更新：$value"
        Timber.tag("BleLib")
        Timber.d(message)
    }


    // 更新按键配置
    fun updateKeyConfig(config: KeyMapping) {

        // 立即更新按键配置
        val updatedConfigs = _keyConfigs.value.toMutableList()
        val existingIndex =
            updatedConfigs.indexOfFirst { it.key == config.key && it.action == config.action }
        if (existingIndex != -1) {
            // Only function is replaced; the other fields of the found mapping are kept.
            updatedConfigs[existingIndex] = updatedConfigs[existingIndex].copy(
                function = config.function
            )
            _keyConfigs.value = updatedConfigs
            val message = "AppBleManager 按键能力已立即更新：key=${config.key}, action=${config.action}, function=${config.function}"
            Timber.tag("BleLib")
            Timber.d(message)
        } else {
            val message = "AppBleManager 未找到匹配的按键配置：key=${config.key}, action=${config.action}"
            Timber.tag("BleLib")
            Timber.w(message)
        }
    }

}
