package app.ble2

/**
 * Maps one incoming command id and payload to an event on the command queue.
 */
class CommandPayloadHandler(val commandId: Byte, val payload: ByteArray, val adapter: BleAdapterImpl) {

    suspend fun invokeSuspend() {
        val commandQueue = adapter.BleAdapterImpl_commandQueue

        when (commandId.toInt()) {
            1 -> {
                if (payload.isEmpty()) return
                val batteryData = r2.BatteryData(payload[0], payload[1])
                val battery = model.BatteryInfo(payload[0], payload[1], 0)
                commandQueue.emit(BatteryEvent(battery))
                adapter.logError("HBleAdapter 电量更新：$batteryData")
            }
            2 -> {
                if (payload.isEmpty()) return
                val eqMode = payload[0].toInt()
                commandQueue.emit(EqUpdatedEvent(eqMode))
                adapter.logError("HBleAdapter EQ模式更新：$eqMode")
            }
            11 -> {
                if (payload.isEmpty()) return
                // Only byte value 1 counts as on; any other value reads as off.
                val gameMode = payload[0] == 1.toByte()
                commandQueue.emit(GameModeEvent(gameMode))
                adapter.logError("HBleAdapter 游戏模式更新：$gameMode")
            }
            14, 15 -> {
                if (payload.isEmpty()) return
                // 24 字节负载：8 个按键，每个 3 字节
                val abilities = if (payload.size == 24) {
                    val list = mutableListOf<r2.KeyAbility>()
                    for (i in 0 until 8) {
                        val offset = i * 3
                        val isTouch = payload[offset] == 1.toByte()
                        // A touch flag of 1 maps to 0 and anything else to 1, so bytes 01 05 02
                        // give (0, 5, 2).
                        list.add(r2.KeyAbility( if (isTouch) 0 else 1, payload[offset+1], payload[offset+2]))
                    }
                    list
                } else {
                    // Any length other than 24 gives an empty list, which is still emitted.
                    emptyList()
                }
                val pressEvent = abilities.map {
                    model.KeyPressInfo(it.touch, it.sp, it.position)
                }
                commandQueue.emit(KeyAbilityEvent(pressEvent))
                adapter.logError("HBleAdapter 按键能力更新：${abilities}")
            }
            else -> {
                // Unknown ids are only logged and emit no event.
                adapter.logError("HBleAdapter 未处理的命令：${commandId.toInt()}")
            }
        }
    }
}
