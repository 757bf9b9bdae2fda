package app.ble2

import kotlinx.coroutines.flow.MutableSharedFlow

/** The name the reporters and CommandPayloadHandler use for BleAdapterImpl.commandQueue. */
val BleAdapterImpl.BleAdapterImpl_commandQueue: MutableSharedFlow<Any>
    get() = commandQueue
