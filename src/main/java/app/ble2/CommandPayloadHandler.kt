/*
 * Decodes one command from its id byte and payload, emits the matching typed event on the
 * adapter's event flow, then logs the decoded value. Ids 1, 2, 11, 14 and 15 are decoded, and any
 * other id is only logged. A payload too short for its id returns early, so neither an event nor a
 * log entry is produced.
 */
package app.ble2

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Maps one incoming command id and payload to an event on the adapter's event flow.
 */
class CommandPayloadHandler(val commandId: Byte, val payload: ByteArray, val adapter: BleAdapterImpl) : suspend (CoroutineScope) -> Unit {
    constructor(commandId: Byte, payload: ByteArray, adapter: BleAdapterImpl, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(commandId, payload, adapter)

    override suspend fun invoke(scope: CoroutineScope) = invokeSuspend()


    suspend fun invokeSuspend() {
        val eventFlow = adapter.eventFlow

        // Both id and payload bytes are signed, so a payload byte of 0xFF reaches the events below
        // as -1.
        when (commandId.toInt()) {
            1 -> {
                // Battery needs at least two bytes, and the third BatteryInfo value is always 0.
                if (payload.size < 2) return
                val battery = app.model.BatteryInfo(payload[0].toInt(), payload[1].toInt(), 0)
                eventFlow.emit(BatteryEvent(battery))
                adapter.log("HBleAdapter 电量更新：$battery")
            }
            2 -> {
                if (payload.isEmpty()) return
                val eqMode = payload[0].toInt()
                eventFlow.emit(EqUpdatedEvent(eqMode))
                adapter.log("HBleAdapter EQ模式更新：$eqMode")
            }
            11 -> {
                if (payload.isEmpty()) return
                // Only a byte equal to 1 means on, so 0, 2 or any other value reports off.
                val gameMode = payload[0] == 1.toByte()
                eventFlow.emit(GameModeEvent(gameMode))
                adapter.log("HBleAdapter 游戏模式更新：$gameMode")
            }
            14, 15 -> {
                if (payload.isEmpty()) return
                // 24 字节负载：8 个按键，每个 3 字节
                val abilities = if (payload.size == 24) {
                    val list = mutableListOf<app.model.KeyItem>()
                    for (i in 0 until 8) {
                        val offset = i * 3
                        val isTouch = payload[offset] == 1.toByte()
                        // A flag byte of 1 maps to 0 and any other flag maps to 1. For example,
                        // key 2 reads the flag at byte 6 and the two values at bytes 7 and 8.
                        list.add(app.model.KeyItem( if (isTouch) 0 else 1, payload[offset+1].toInt(), payload[offset+2].toInt()))
                    }
                    list
                } else {
                    // A non-empty payload of any length other than 24 still emits an event,
                    // carrying an empty list.
                    emptyList()
                }
                eventFlow.emit(KeyAbilityEvent(ArrayList(abilities)))
                adapter.log("HBleAdapter 按键能力更新：${abilities}")
            }
            else -> {
                // Unknown ids emit nothing, so listeners on the event flow never see them.
                adapter.log("HBleAdapter 未处理的命令：${commandId.toInt()}")
            }
        }
    }
}
