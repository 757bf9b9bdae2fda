/*
 * Drives a Bluetooth LE headset through the FastBle BleManager in the shared BleSession singleton,
 * encoding requests and decoding replies into events. init() must run first: it configures the
 * manager, builds the command queue that writes to the session's device, and starts jobs under
 * initJob. Requests go from sendCommand to the queue to BleManager.write; replies enter
 * onDataReceived, which decodes the command code and payload on a background coroutine. Results
 * and errors go to eventFlow, which getState() exposes read-only; gameModeEnabled holds a pending
 * game-mode value until it is acknowledged. release() cancels those jobs so init() can run again.
 */
package app.ble2

import android.app.Application
import android.bluetooth.BluetoothProfile
import app.ble.BleSession
import app.ble.CommandQueue
import app.ble.ConnectionCallback
import app.ble.WriteCallback
import app.ble.adapter.MultiHandler
import app.codec.ProtocolEncoder
import app.convert.toKeyAbilityList
import app.logging.BluetoothLogs
import app.model.BatteryInfo
import app.model.KeyItem
import app.parser.DeviceInfo
import app.parser.FunctionSupport
import app.protocol.CommandType
import com.clj.fastble.BleManager
import com.clj.fastble.scan.BleScanRuleConfig
import com.clj.fastble.utils.BleLog
import com.clj.fastble.utils.HexUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import model.DeviceFunction

class GeneralBleAdapter : BleAdapter {
    /**
     * Guards init(): once true, further init() calls return at once until release() sets it back
     * to false.
     */
    private var initialized = false

    /** The game mode a set request asks for; emitted as GameModeEvent when the headset acks it. */
    var gameModeEnabled: Boolean? = null

    /**
     * Shared singleton session: the manager, command queue and current device read here are the
     * same objects handed to ConnectionCallback, so init() must fill bleManager and cmdSendQueue
     * before any other method touches them.
     */
    val bleService: BleSession = BleSession.instance

    /**
     * Runs parsing, error reporting, delayed disconnects and the init jobs on Dispatchers.Default;
     * the SupervisorJob keeps one failed child from cancelling its siblings.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    /** The session collector and the state poll that init() starts; release() cancels them. */
    private var initJob = SupervisorJob()

    /**
     * Has no replay, so a collector sees only events emitted after it subscribes; while
     * subscribers exist up to 10 events are buffered before emit suspends, and with none, emitted
     * events are dropped.
     */
    val eventFlow = MutableSharedFlow<Any>(extraBufferCapacity = 10)

    override fun getState(): Flow<Any> =
        eventFlow.asSharedFlow()

    /**
     * Builds a new MultiHandler from 17 and this adapter on every call and forwards the event to
     * its emit.
     */
    suspend fun handleConnectionState(event: Any?) = MultiHandler(17, this).emit(event)

    // 连接设备
    override fun connect(address: String) {
        // The callback gets the address and the shared session; the log line below does not wait
        // for the outcome, which arrives through that callback.
        bleService.bleManager.connect(
            address,
            ConnectionCallback(address, bleService, 0)
        )
        BluetoothLogs.d("GeneralBle", "GeneralBleAdapter 开始连接设备：$address")
    }

    // 断开连接
    override fun disconnect() {
        // Returns at once; the session's device is disconnected 500 ms later on scope, so the log
        // below comes first and the device used is whichever is current when the delay ends.
        scope.launch {
            delay(500)
            bleService.bleManager.disconnect(bleService.device)
        }
        BluetoothLogs.d("GeneralBle", "GeneralBleAdapter 断开连接")
    }

    override fun cancelConnection() {
        // Unlike disconnect(), this acts immediately and on every device BleManager holds, not
        // only the session's device.
        bleService.bleManager.disconnectAllDevice()
    }

    override fun isConnected(): Boolean {
        // With no session device the state defaults to 0 (BluetoothProfile.STATE_DISCONNECTED), so
        // the result is false; otherwise the GATT state comes from the system BluetoothManager.
        val device = bleService.device
        val state = if (device != null) {
            bleService.bleManager.bluetoothManager.getConnectionState(
                device.device,
                BluetoothProfile.GATT
            )
        } else {
            0
        }
        return state == BluetoothProfile.STATE_CONNECTED
    }


    // 初始化ble
    override fun init(application: Application) {
        if (initialized) return
        // The manager must be set and initialised before the queue below is built, because the
        // queue's send step writes through bleService.bleManager.
        bleService.bleManager = BleManager.getInstance()
        bleService.bleManager.init(application)
        BleLog.isPrint = false
        // Connect attempts time out after 5000 ms, scans after 10000 ms, and automatic reconnects
        // are set to 0 attempts with a 300000 ms interval.
        bleService.bleManager.setConnectOverTime(5 * 1000L)
        bleService.bleManager.initScanRule(BleScanRuleConfig.Builder().setScanTimeOut(10 * 1000L).build())
        bleService.bleManager.setReConnectCount(0, 5 * 60 * 1000L)
        // The queue runs on the session's scope; its send step reads bleService.device at send
        // time, so a command dequeued while no device is set is not written.
        bleService.cmdSendQueue = CommandQueue(
            scope = bleService.scope,
            onSend = { data ->
                bleService.device?.let {
                    bleService.bleManager.write(it, ProtocolEncoder.SERVICE_UUID, ProtocolEncoder.WRITE_UUID, data, WriteCallback(0))
                }
            },
            timeoutEnabled = true
        )
        // A fresh job is needed because release() cancels the previous one and a cancelled job
        // cannot start new children; passing it to launch makes it the parent of both coroutines
        // instead of scope's job, so cancelling it stops only them.
        initJob = SupervisorJob()
        // The coroutine body comes from errorSender with this adapter and runs under initJob, so
        // release() cancels it.
        scope.launch(initJob, block = errorSender(this))
        // Every second the connection state is read; a failure in that read is reported as
        // UNKNOWN_ERROR and the loop keeps running until release().
        scope.launch(initJob) {
            while (true) {
                delay(1000)
                try {
                    // 检查状态
                    if (isConnected()) {
                    }
                } catch (e: Exception) {
                    eventFlow.emit(
                        ErrorEvent(
                            null,
                            ErrorType.UNKNOWN_ERROR,
                            "状态更新失败：${e.message}"
                        )
                    )
                }
            }
        }
        // Set only after every step above has returned; an exception earlier leaves it false, so a
        // later init() call starts over.
        initialized = true
        BluetoothLogs.d("GeneralBle", "GeneralBleAdapter 初始化完成")
    }

    override fun requestDeviceStatus() {
        // Sends the same request as the last one in onConnected(), so the reply lands in the
        // GET_HEADSET_ADV_DEVICE_EQ branch of onDataReceived and comes back as a CustomEqEvent.
        sendCommand(
            ProtocolEncoder.toByteArray(
                ProtocolEncoder.encode(
                    command = CommandType.GET_HEADSET_ADV_DEVICE_EQ,
                    data = byteArrayOf(0)
                )
            )
        )
    }

    // 连接成功
    override fun onConnected() {
        // Each request below is enqueued from its own coroutine; only failures raised while
        // building or launching them reach this catch and become UNKNOWN_ERROR.
        try {
            BluetoothLogs.d("GeneralBle", "GeneralBleAdapter 连接成功，开始同步设备状态")
            // 同步电量
            sendCommand(
                ProtocolEncoder.toByteArray(
                    ProtocolEncoder.encode(
                        command = CommandType.GET_BATTERY,
                        data = byteArrayOf(0)
                    )
                )
            )
            // 同步设备型号
            sendCommand(
                ProtocolEncoder.toByteArray(
                    ProtocolEncoder.encode(
                        command = CommandType.GET_DEVICE_TYPE,
                        data = byteArrayOf(0)
                    )
                )
            )
            // Like the two above, each request here carries a single zero data byte; replies are
            // matched by command code in onDataReceived, not by the order of sending.
            sendCommand(
                ProtocolEncoder.toByteArray(
                    ProtocolEncoder.encode(
                        command = CommandType.GET_FUNCTION_SUPPORT,
                        data = byteArrayOf(0)
                    )
                )
            )
            // The reply to this request is only logged; no event is emitted for it.
            sendCommand(
                ProtocolEncoder.toByteArray(
                    ProtocolEncoder.encode(
                        command = CommandType.GET_NOISE,
                        data = byteArrayOf(0)
                    )
                )
            )
            sendCommand(
                ProtocolEncoder.toByteArray(
                    ProtocolEncoder.encode(
                        command = CommandType.GET_HEADSET_ADV_DEVICE_EQ,
                        data = byteArrayOf(0)
                    )
                )
            )
            // Its reply emits a GameModeEvent straight from the payload, independent of
            // gameModeEnabled.
            sendCommand(
                ProtocolEncoder.toByteArray(
                    ProtocolEncoder.encode(
                        command = CommandType.GET_GAME_MODE,
                        data = byteArrayOf(0)
                    )
                )
            )


        } catch (e: Exception) {
            BluetoothLogs.e("GeneralBle", "GeneralBleAdapter 连接成功处理异常：$e")
            // The error is emitted from a new coroutine so this non-suspending callback can still
            // publish it.
            scope.launch { eventFlow.emit(ErrorEvent(null, ErrorType.UNKNOWN_ERROR, e.message)) }
        }
    }

    //停止
    override fun release() {
        // disconnect() launches its own delayed coroutine, so the device is released roughly 500
        // ms after this call returns.
        scope.launch {
            disconnect()
        }
        // When cmdSendQueueOrNull is null the clear is skipped; otherwise pending commands are
        // cleared on the queue's own scope, after this method has returned.
        bleService.cmdSendQueueOrNull?.let {
            it.scope.launch {
                it.clear()
            }
        }
        // Stops the error sender and the state poll started by init(); with initialized reset, the
        // next init() builds a new queue and new jobs.
        initJob.cancel()
        initialized = false
        BluetoothLogs.d("GeneralBle", "GeneralBleAdapter 资源已释放")

    }

    override fun onDestroy() {
        // Tears down the BleManager without touching initialized or initJob, so release() is what
        // stops this adapter's own coroutines.
        bleService.bleManager.destroy()
    }


    // 发送命令
    fun sendCommand(command: ByteArray) {
        // Only failures while reading the queue or launching are caught here as UNKNOWN_ERROR; the
        // enqueue runs later in the queue's scope, so its errors and the actual write happen after
        // this returns.
        try {
            val queue = bleService.cmdSendQueue
            queue.scope.launch {
                queue.enqueueCommand(command)
            }
            // Logged as space-separated two-digit hex; %02X on a Byte prints its unsigned value,
            // so bytes 10 and -1 appear as 0A FF.
            BluetoothLogs.d(
                tag = "GeneralBle",
                message = "GeneralBleAdapter 发送命令：${
                    command.joinToString(" ") { "%02X".format(it) }
                }"
            )

        } catch (e: Exception) {
            BluetoothLogs.e("GeneralBle", "GeneralBleAdapter 发送命令失败：$e")
            scope.launch {
                eventFlow.emit(
                    ErrorEvent(
                        null,
                        ErrorType.UNKNOWN_ERROR,
                        "发送命令失败：${e.message}"
                    )
                )
            }
        }

    }

    // 接收数据
    fun onDataReceived(data: ByteArray) {
        try {
            BluetoothLogs.d(
                tag = "GeneralBle",
                message = "GeneralBleAdapter 解析数据：${data.joinToString(" ") { "%02X".format(it) }}"
            )
            // Frames of 0 to 2 bytes are rejected here with DATA_PARSE_ERROR before any coroutine
            // starts; longer frames are checked only by the indexing below.
            if (data.size < 3) {

                BluetoothLogs.e("GeneralBle", "GeneralBleAdapter 数据长度异常，长度：${data.size}")
                scope.launch { eventFlow.emit(ErrorEvent(null, ErrorType.DATA_PARSE_ERROR, "数据长度异常，长度：${data.size}")) }

                return
            }
            // Each frame is parsed in its own coroutine on Dispatchers.Default, so this method
            // returns before any event is emitted and frames arriving close together may emit in a
            // different order.
            scope.launch {
                try {
                    if (data.size < 3) return@launch
                    // The command code is taken from bytes 4 and 5, so bytes 01 03 give 259; a
                    // frame shorter than 6 bytes throws here and is reported as DATA_PARSE_ERROR by
                    // the catch below.
                    val command = data.sliceArray(4..5)
                    // 命令码为两字节大端
                    val commandCode: Int? = if (command.size != 2) {
                        null
                    } else {
                        ((command[0].toInt() and 0xff) shl 8) or (command[1].toInt() and 0xff)
                    }
                    // Payload length is big-endian in bytes 7 and 8: bytes 00 0A give 10, so the
                    // payload is bytes 9 through 18 and keyIndex reads byte 19.
                    val dataLength = ((data[7].toInt() and 0xff) shl 8) or (data[8].toInt() and 0xff)
                    val valueBytes = data.sliceArray(9 until 9 + dataLength)
                    val index = 9 + dataLength
                    // This reads the byte right after the payload, so every frame must hold at
                    // least 10 + dataLength bytes or parsing stops here with DATA_PARSE_ERROR.
                    val keyIndex = data[index]
                    // when takes the first branch whose code matches, in the order written; a code
                    // matching none, including null, falls to the empty else and produces no
                    // event.
                    when (commandCode) {
                        257 -> {
                            BluetoothLogs.d("GeneralBleAdapter", "绑定成功")
                        }

                        258 -> {
                            BluetoothLogs.d("GeneralBleAdapter", "解绑成功")
                        }

                        CommandType.GET_DEVICE_TYPE.code -> {
                            // This branch reads payload bytes 0 through 39, so a shorter payload
                            // throws and is reported as DATA_PARSE_ERROR; the first three bytes
                            // become the version list as signed ints, e.g. 01 02 03 gives [1, 2,
                            // 3].
                            val versionList = arrayListOf(
                                valueBytes[0].toInt(),
                                valueBytes[1].toInt(),
                                valueBytes[2].toInt()
                            )
                            val eqMode = valueBytes[3]
                            // gameModeEnabled, the pending set request, is left unchanged by this
                            // branch.
                            val gameMode = valueBytes[4].toInt() == 1
                            val keys = valueBytes.sliceArray(5..12).toKeyAbilityList()
                            // The three text fields are fixed slices of 6, 12 and 6 bytes, each
                            // decoded as UTF-8 with any padding bytes kept in the string.
                            val firmwareVersion = valueBytes.sliceArray(13..18).toString(Charsets.UTF_8)
                            val state = valueBytes.sliceArray(19..30).toString(Charsets.UTF_8)
                            val deviceType = valueBytes[31]
                            val neck = valueBytes[32]
                            val sn = valueBytes.sliceArray(33..38).toString(Charsets.UTF_8)
                            val earMode = valueBytes[39]
                            val deviceInfo = DeviceInfo(
                                versionList,
                                eqMode,
                                gameMode,
                                keys,
                                firmwareVersion,
                                state,
                                deviceType,
                                neck,
                                sn,
                                earMode,
                            )
                            BluetoothLogs.d(
                                "GeneralBleAdapter",
                                "获取设备信息：$deviceInfo"
                            )

                            // The five events go out in this fixed order with 10 ms pauses between
                            // them, all from this one parse coroutine.
                            eventFlow.emit(GameModeEvent(gameMode))
                            delay(10)
                            eventFlow.emit(EqUpdatedEvent(deviceInfo.eqMode.toInt()))
                            delay(10)
                            eventFlow.emit(FirmwareVersionEvent(deviceInfo.version))
                            delay(10)
                            eventFlow.emit(DeviceTypeEvent(deviceInfo.type.toInt()))
                            delay(10)
                            eventFlow.emit(KeyAbilityEvent(ArrayList(deviceInfo.keys.map {
                                KeyItem(
                                    keyIndex = it.keyIndex,
                                    keyControl = it.keyControl,
                                    keyAbility = it.keyAbility
                                )
                            })))
                        }

                        // Code 769 and GET_BATTERY share this branch and decode identically.
                        769, CommandType.GET_BATTERY.code -> {
                            // The three payload bytes, read signed, map in order to batteryL,
                            // batteryR and batteryCh; byte 0x64 becomes 100.
                            val batteryInfo = listOf(
                                valueBytes[0].toInt(),
                                valueBytes[1].toInt(),
                                valueBytes[2].toInt()
                            )
                            BluetoothLogs.d("GeneralBleAdapter", "获取电量信息：$batteryInfo")
                            eventFlow.emit(
                                BatteryEvent(
                                    BatteryInfo(
                                        batteryL = batteryInfo[0],
                                        batteryR = batteryInfo[1],
                                        batteryCh = batteryInfo[2]
                                    )
                                )
                            )
                        }

                        262 -> {
                            // Here the whole payload goes to toKeyAbilityList, whereas the
                            // device-info branch converts only bytes 5 through 12.
                            val keys = valueBytes.toKeyAbilityList()
                            BluetoothLogs.d(
                                "GeneralBleAdapter",
                                "                              ：$keys"
                            )

                            eventFlow.emit(KeyAbilityEvent(ArrayList(keys.map {
                                KeyItem(
                                    keyIndex = it.keyIndex,
                                    keyControl = it.keyControl,
                                    keyAbility = it.keyAbility
                                )
                            })))
                        }


                        CommandType.GET_HEADSET_ADV_DEVICE_EQ.code -> {
                            // Each of the first ten bytes is read unsigned, divided by 10 with
                            // integer division and offset by -12: 0 gives -12, 120 gives 0, 125
                            // also gives 0 and 255 gives 13.
                            val eq = listOf(
                                valueBytes[0],
                                valueBytes[1],
                                valueBytes[2],
                                valueBytes[3],
                                valueBytes[4],
                                valueBytes[5],
                                valueBytes[6],
                                valueBytes[7],
                                valueBytes[8],
                                valueBytes[9]
                            ).map { it.toUByte().toInt() / 10 - 12 }
                            BluetoothLogs.d(
                                "GeneralBleAdapter",
                                "获取自定义EQ：$eq"
                            )
                            eventFlow.emit(CustomEqEvent(ArrayList(eq)))
                        }

                        CommandType.GET_FUNCTION_SUPPORT.code -> {
                            // Only the first payload byte is used; CommandType.bitAt takes bits 0
                            // to 5 of it, one per flag, and a flag is true only when bitAt returns
                            // 1.
                            val support = valueBytes[0]
                            val functionSupport = FunctionSupport(
                                toothMonitorLeft = CommandType.bitAt(support, 0) == 1,
                                toothMonitorRight = CommandType.bitAt(support, 1) == 1,
                                toothMonitorInCase = CommandType.bitAt(support, 2) == 1,
                                acceleratedSensor = CommandType.bitAt(support, 3) == 1,
                                volumeKey = CommandType.bitAt(support, 4) == 1,
                                smallGaming = CommandType.bitAt(support, 5) == 1,
                            )
                            BluetoothLogs.d(
                                "GeneralBleAdapter",
                                "获取功能支持：$functionSupport"
                            )
                            // Fields are copied one to one into DeviceFunction under other names:
                            // acceleratedSensor becomes accelerometer, volumeKey becomes
                            // volumeButtons and smallGaming becomes gamingLightingEffects.
                            eventFlow.emit(
                                FunctionSupportEvent(
                                    DeviceFunction(
                                        toothMonitorLeft = functionSupport.toothMonitorLeft,
                                        toothMonitorRight = functionSupport.toothMonitorRight,
                                        toothMonitorInCase = functionSupport.toothMonitorInCase,
                                        accelerometer = functionSupport.acceleratedSensor,
                                        volumeButtons = functionSupport.volumeKey,
                                        gamingLightingEffects = functionSupport.smallGaming,
                                    )
                                )
                            )
                        }

                        CommandType.GET_NOISE.code -> {
                            val noise = valueBytes[0]
                            BluetoothLogs.d(
                                "GeneralBleAdapter",
                                "获取噪音：${noise.toInt()}"
                            )
                        }

                        CommandType.GET_GAME_MODE.code -> {
                            // Only a first payload byte of exactly 1 means true; any other value,
                            // 2 included, emits false.
                            val gameMode = valueBytes[0].toInt() == 1
                            BluetoothLogs.d(
                                "GeneralBleAdapter",
                                "获取模式：$gameMode"
                            )
                            eventFlow.emit(GameModeEvent(gameMode))
                        }

                        CommandType.GAME_MODE.code -> {
                            // An empty payload counts as a failed set and drops the pending value
                            // without emitting; any non-empty payload counts as success whatever
                            // its bytes.
                            if (valueBytes.isEmpty()) {
                                BluetoothLogs.w(
                                    "GeneralBleAdapter",
                                    "设置游戏模式失败"
                                )
                                gameModeEnabled = null
                            } else {
                                BluetoothLogs.d(
                                    "GeneralBleAdapter",
                                    "设置游戏模式成功"
                                )
                                // The pending value is emitted once and then cleared, so a second
                                // acknowledgement with nothing pending emits nothing.
                                gameModeEnabled?.let {
                                    eventFlow.emit(GameModeEvent(it))
                                    gameModeEnabled = null
                                }
                            }
                        }

                        CommandType.KEY_SETTING.code -> {
                            // These three set acknowledgements are only logged, with the whole
                            // frame rather than just the payload.
                            BluetoothLogs.d(
                                "GeneralBleAdapter",
                                "设置按键成功：${HexUtil.formatHexString(data, true)}"
                            )
                        }

                        CommandType.SET_EQ.code -> {
                            BluetoothLogs.d(
                                "GeneralBleAdapter",
                                "设置预设EQ成功：${HexUtil.formatHexString(data, true)}"
                            )
                        }

                        CommandType.EQ_BANDS.code -> {
                            BluetoothLogs.d(
                                "GeneralBleAdapter",
                                "设置自定义EQ成功：${HexUtil.formatHexString(data, true)}"
                            )
                        }

                        else -> {}
                    }
                } catch (e: Exception) {
                    BluetoothLogs.e("GeneralBle", "GeneralBleAdapter 数据解析异常：$e")
                    // The error is emitted from a separate coroutine, and the failing parse
                    // coroutine ends here without rethrowing.
                    scope.launch { eventFlow.emit(ErrorEvent(null, ErrorType.DATA_PARSE_ERROR, e.message)) }
                }
            }
        } catch (e: Exception) {
            // Catches failures raised before the parse coroutine starts, such as in the hex
            // logging or the launch itself.
            BluetoothLogs.e("GeneralBle", "GeneralBleAdapter 数据解析异常：$e")
            scope.launch { eventFlow.emit(ErrorEvent(null, ErrorType.DATA_PARSE_ERROR, e.message)) }
        }

    }

    companion object {
        /**
         * Packet parsing of the CRC-checked variant, the function whose continuation is SyncContinuation:
         * the packet's payload goes through the CRC check (crcCheckHandler). Without a packet nothing is
         * parsed.
         */
        @JvmStatic
        suspend fun parsePacket(adapter: GeneralBleAdapter, packet: packets.Packet?) {
            if (packet != null) {
                // coroutineScope suspends until every coroutine started inside it has finished, so
                // parsePacket returns only after the handler's work is done, and a failure there
                // is rethrown to the caller.
                kotlinx.coroutines.coroutineScope { crcCheckHandler(adapter, packet.payload)(this) }
            }
        }
    }

}
