/*
 * Implements many unrelated callback interfaces in one class, keeping one untyped `target` and an
 * integer `kind` that each constructor sets. Each override casts `target` to the type it needs, so
 * an instance only works for the callbacks that match how it was built, and any other call fails
 * on the cast. Menu callbacks forward to presenter, action-menu-view or menu-view-handler state.
 * The install callback logs a result and stores it on a ProfileInstallReceiver. The flow collector
 * turns two families of BLE events into common connect, disconnect, error and data events and
 * emits them on the adapter's event flow.
 */
package app.ble.adapter

import android.content.Context
import android.os.SystemClock
import android.util.Log
import android.view.MenuItem
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.ActionMenuView
import androidx.fragment.app.Z_2
import androidx.profileinstaller.ProfileInstallReceiver
import app.actionbar.ToolbarMenuHolder
import app.ble.general.GeneralBleEvent
import app.ble.general.GeneralConnectedEvent
import app.ble.general.GeneralDataEvent
import app.ble.general.GeneralErrorEvent
import app.ble.general.GeneralDisconnectedEvent
import app.ble.hble.HBleConnectedEvent
import app.ble.hble.HBleDataEvent
import app.ble.hble.HBleErrorEvent
import app.ble.hble.HBleEvent
import app.ble.hble.HBleDisconnectedEvent
import app.ble2.BleAdapterImpl
import app.ble2.BleConnectEvent
import app.ble2.DataReceived
import app.ble2.DisconnectedEvent
import app.ble2.ErrorEvent
import app.ble2.ErrorType
import app.ble2.GeneralBleAdapter
import app.buffer.BufferSlot
import app.buffer.SlotSource
import app.callback.EmojiInitConfig
import options.DelegatingOptions
import options.OptionsReader
import app.device.DeviceType
import app.emoji.MetadataLoader
import app.emoji.NamedThreadFactory
import app.hover.ShowRunnable
import app.menu.MenuBuilderData
import app.menu.MenuCallback
import app.menu.MenuItemData
import app.menu.MenuItemImpl
import app.menu.MenuNodeEntry
import app.menu.MenuViewCallback
import app.menu.MenuViewHandler
import app.progress.ProgressListener
import app.reflect.ObjectFactory
import app.startup.InitTask
import app.text.TextWatcherHelper
import app.widget.ItemHoverListener
import app.widget.MenuPresenterState
import app.widget.ScrollStateListener
import app.widget.ToolbarAdapter
import com.amap.api.col._3sl.a0_2
import java.io.Serializable
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.LinkedBlockingDeque
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

/**
 * The roles share no state beyond target and kind, and kind is read only by emit, where 17 selects
 * the general BLE path.
 */
open class MultiHandler : InstallResultListener, MetadataLoader, ScrollStateListener, MenuViewCallback,
    MenuCallback, ItemHoverListener, ProgressListener, FlowCollector<Any?>, ObjectFactory, DelegatingOptions {

    /**
     * Holds the object every callback works on; its runtime type must fit the role, e.g.
     * MenuPresenterState for expandItem and onMenuModeChanged, GeneralBleAdapter or BleAdapterImpl
     * for emit.
     */
    @JvmField
    var target: Any? = null

    constructor() {
        // Kind 21 leaves target null, so every override that casts target throws unless target is
        // assigned afterwards through this public var.
        this.kind = 21
    }

    constructor(clazz: ArrayList<*>) {
        this.kind = 16
        // Copies the list, so later changes to the caller's list are not seen through target.
        this.target = ArrayList(clazz)
    }

    /**
     * When the given menu is the presenter's own menu the answer is false without asking anyone;
     * otherwise the presenter's callback decides, and with no callback the answer is false.
     */
    override fun expandItem(menu: MenuBuilderData): Boolean {
        val presenter = target as MenuPresenterState
        val presenterMenu: MenuBuilderData? = presenter.menu
        if (menu === presenterMenu) {
            return false
        }
        // the sub-menu must carry its item
        (menu as MenuItemImpl).item!!
        val callback = presenter.callback
        if (callback != null) {
            return callback.expandItem(menu)
        }
        return false
    }

    override fun onIndexChanged(i: Int) {}

    /**
     * Maps known result codes to names; code 9 and any unlisted code log an empty message.
     */
    override fun onInstallResult(code: Int, data: Serializable?) {
        val s: String

        when (code) {
            1 -> {
                s = "RESULT_INSTALL_SUCCESS"
            }
            2 -> {
                s = "RESULT_ALREADY_INSTALLED"
            }
            3 -> {
                s = "RESULT_UNSUPPORTED_ART_VERSION"
            }
            4 -> {
                s = "RESULT_NOT_WRITABLE"
            }
            5 -> {
                s = "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            }
            6 -> {
                s = "RESULT_BASELINE_PROFILE_NOT_FOUND"
            }
            7 -> {
                s = "RESULT_IO_EXCEPTION"
            }
            8 -> {
                s = "RESULT_PARSE_EXCEPTION"
            }
            10 -> {
                s = "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            }
            11 -> {
                s = "RESULT_DELETE_SKIP_FILE_SUCCESS"
            }
            else -> s = ""
        }
        // Codes 6, 7 and 8 are logged as errors with data cast to Throwable, and every other code,
        // unknown ones included, is a debug log; the code is stored on the receiver whichever
        // branch ran.
        if (code != 6 && code != 7 && code != 8) {
            Log.d("ProfileInstaller", s)
        } else {
            Log.e("ProfileInstaller", s, data as Throwable?)
        }
        (target as ProfileInstallReceiver).setResultCode(code)
    }

    override fun onMenuItemSelected(menu: MenuBuilderData?, item: MenuItem): Boolean {
        // With no click listener on the view the item is reported as unhandled.
        val listener = (target as ActionMenuView).onMenuItemClickListener ?: return false
        val toolbar = (listener as ToolbarAdapter).toolbar
        // Each list entry sees the item first; the first one returning true ends the walk and the
        // window callback below is never reached.
        for (provider in toolbar.G.c as CopyOnWriteArrayList<*>) {
            if ((provider as Z_2).a.p(item)) {
                return true
            }
        }
        val clickListener = toolbar.I
        // Falls back to the window callback, passing 0 as the first argument, and reports false
        // when no such listener is set.
        return (if (clickListener != null) (clickListener as ToolbarMenuHolder).actionBar.menuCallback.windowCallback.onMenuItemSelected(0, item) else false)
    }

    override fun onMenuModeChanged(menu: MenuBuilderData, flag: Boolean) {
        // For a sub-menu item the whole menu tree is closed from its root before the presenter's
        // callback is told of the change.
        if (menu is MenuItemImpl) {
            menu.parentMenu.rootMenu().close(false)
        }
        val menuListener = (target as MenuPresenterState).callback
        if (menuListener != null) {
            menuListener.onMenuModeChanged(menu, flag)
        }
    }

    override fun onMenuUpdated(menu: MenuBuilderData) {
        val menuCallback = (target as ActionMenuView).menuBuilderCallback
        if (menuCallback != null) {
            menuCallback.onMenuUpdated(menu)
        }
    }

    override fun onProgressChanged(i: Int, value: Float) {}

    override fun onScrollStateChanged(i: Int) {}

    override fun logDiagnosticCompressed() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    constructor(size: Int, source: SlotSource) {
        this.kind = 1
        // Builds size slots, each created with the same source; size 0 gives an empty array.
        this.target = Array(size) { BufferSlot(source) }
    }

    constructor(activity: TextView) {
        this.kind = 7
        this.target = TextWatcherHelper(activity)
    }

    /**
     * Lets a caller choose any kind and target pair, including 17 for the general BLE path in
     * emit, which no other constructor selects.
     */
    constructor(kind: Int, target: Any?) {
        this.kind = kind
        this.target = target
    }

    constructor(text: EditText) {
        this.kind = 6
        this.target = a0_2(text)
    }

    constructor(context: Context) {
        this.kind = 5
        // Keeps the application context rather than the passed one, so target does not hold a
        // shorter-lived context.
        this.target = context.applicationContext
    }

    override fun schedulePendingShow(menu: MenuBuilderData?, item: MenuItemData) {
        val handler = target as MenuViewHandler
        // The null token clears every pending message on the hover handler, so an earlier
        // scheduled show is dropped even when this call then returns early.
        handler.hoverHandler.removeCallbacksAndMessages(null)
        val entries = handler.showingMenus
        val size = entries.size
        var index = -1
        for (i in 0 until size) {
            if (menu === (entries[i] as MenuNodeEntry).menu) {
                index = i
                break
            }
        }
        // A menu that is not currently showing schedules nothing.
        if (index == -1) {
            return
        }
        val next = index + 1
        // Example: with three showing entries and the menu at index 1, nextEntry is entries[2];
        // with the menu at index 2, next is 3 and nextEntry is null.
        val nextEntry = if (next < entries.size) entries[next] as MenuNodeEntry else null
        val show = ShowRunnable(this, nextEntry, item, menu)
        val uptime = SystemClock.uptimeMillis() + 200L
        // Posts with the menu as token, 200 ms ahead on the uptime clock, so cancelPendingShow can
        // remove just this menu's pending show.
        handler.hoverHandler.postAtTime(show, menu, uptime)
    }

    override fun cancelPendingShow(menu: MenuBuilderData?, item: MenuItemData) {
        (target as MenuViewHandler).hoverHandler.removeCallbacksAndMessages(menu)
    }

    override fun startEmojiInit(initConfig: EmojiInitConfig) {
        val threadFactory = NamedThreadFactory("EmojiCompatInitializer")
        // Zero core threads, a maximum of one and an unbounded queue mean queued tasks run one at
        // a time on a single worker created on demand.
        val executor = ThreadPoolExecutor(0, 1, 15L, TimeUnit.SECONDS, LinkedBlockingDeque(), threadFactory)
        // An idle worker stops after 15 seconds, so the pool keeps no thread once its work is
        // done.
        executor.allowCoreThreadTimeOut(true)
        // The executor itself is passed into the task along with this instance and the constant 3.
        executor.execute(InitTask(this, initConfig, executor, 3))
    }

    /**
     * Only kind decides the path: 17 treats value as a GeneralBleEvent, anything else as an
     * HBleEvent, and a value from the other family fails the cast.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {
            17 -> handleGeneralBleEvent(value as GeneralBleEvent)
            else -> handleHBleEvent(value as HBleEvent)
        }
    }

    override fun delegate(): OptionsReader = target as OptionsReader

    /**
     * Calls the no-argument constructor held in target and rewraps each reflective failure in a
     * RuntimeException; for InvocationTargetException the cause is the constructor's own
     * exception, not the wrapper.
     */
    override fun newInstanceOrThrow() = (target as Constructor<*>).let {
        try {
            it.newInstance()
        } catch (e: InstantiationException) {
            throw RuntimeException("Failed to invoke $it with no args", e)
        } catch (e: InvocationTargetException) {
            throw RuntimeException("Failed to invoke $it with no args", e.targetException)
        } catch (e: IllegalAccessException) {
            throw RuntimeException(
                    "Unexpected IllegalAccessException occurred (Gson 2.9.1). Certain ReflectionAccessFilter features require Java >= 9 to work correctly." +
                            " If you are not using ReflectionAccessFilter, report this to the Gson maintainers.",
                    e,
            )
        }}

    /**
     * Each of the four event types is handled by one branch; an event of any other type emits
     * nothing. Connect and data events are tagged HEAD_PHONE_GENERAL.
     */
    suspend fun handleGeneralBleEvent(event: GeneralBleEvent) {
        val adapter = target as GeneralBleAdapter
        val deviceType = DeviceType.HEAD_PHONE_GENERAL
        var errorType = ErrorType.DATA_PARSE_ERROR
        if (event is GeneralConnectedEvent) {
            val events = adapter.eventFlow
            val connectEvent = BleConnectEvent(event.device, deviceType)
            events.emit(connectEvent)
            return
        }
        if (event is GeneralDisconnectedEvent) {
            val events = adapter.eventFlow
            val disconnected = DisconnectedEvent(event.mac)
            events.emit(disconnected)
            return
        }
        if (event is GeneralErrorEvent) {
            var error: ErrorType
            // Ordinals 1, 2 and 4 map to CONNECTION_FAILED and 5 to DATA_PARSE_ERROR; any ordinal
            // above 5 throws, so a new enum value needs its own branch here.
            when (event.kind.ordinal) {
                0 -> error = ErrorType.UNKNOWN_ERROR
                1, 2 -> error = ErrorType.CONNECTION_FAILED
                3 -> error = ErrorType.COMMAND_SEND_ERROR
                4 -> error = ErrorType.CONNECTION_FAILED
                5 -> error = errorType
                else -> throw NoWhenBranchMatchedException()
            }
            val errorMsg = event.message
            val errorEvent = ErrorEvent(event.device, error, errorMsg)
            adapter.eventFlow.emit(errorEvent)
            return
        }
        // The raw data is emitted before parsing, so subscribers receive DataReceived even when
        // parsing then fails.
        if(event is GeneralDataEvent) {
            val events = adapter.eventFlow
            val dataEvent = DataReceived(event.device, event.data, deviceType)
            events.emit(dataEvent)
            try {
                adapter.onDataReceived(event.data)
            } catch (exception: Exception) {
                var s = "GeneralBleAdapter 数据解析失败："+exception
                val logger = Timber.Forest
                logger.tag("GeneralBle")
                logger.e(s)
                val errorEvent = ErrorEvent(event.device, errorType, exception.message)
                adapter.eventFlow.emit(errorEvent)
            }
        }
    }

    /**
     * Follows the same steps as the general handler, but tags connect and data events with
     * HEAD_PHONE_M31.
     */
    suspend fun handleHBleEvent(event: HBleEvent) {
        val adapter = target as BleAdapterImpl
        if (event is HBleConnectedEvent) {
            val events = adapter.eventFlow
            val connectEvent = BleConnectEvent(event.device, DeviceType.HEAD_PHONE_M31)
            events.emit(connectEvent)
            return
        }
        if (event is HBleDisconnectedEvent) {
            val events = adapter.eventFlow
            val disconnected = DisconnectedEvent(event.mac)
            events.emit(disconnected)
            return
        }
        if (event is HBleErrorEvent) {
            val message = event.message
            // The keywords are checked in order and the first match wins, so a message holding
            // both is CONNECTION_FAILED and one holding neither is UNKNOWN_ERROR.
            val errorType = if (message.contains("连接")) ErrorType.CONNECTION_FAILED
            else if (message.contains("超时")) ErrorType.TIMEOUT_ERROR
            else ErrorType.UNKNOWN_ERROR
            val events = adapter.eventFlow
            // Unlike the general path, this error event carries no device.
            val errorEvent = ErrorEvent(null, errorType, message)
            events.emit(errorEvent)
            return
        }

        if (event is HBleDataEvent) {
            val events = adapter.eventFlow
            val dataEvent = DataReceived(event.device, event.data, DeviceType.HEAD_PHONE_M31)
            events.emit(dataEvent)
            try {
                adapter.onDataReceived(event.data)
            } catch (exception: Exception) {
                var s= "HBleAdapter 数据解析失败："+exception
                val logger = Timber.Forest
                logger.tag("BleLib")
                logger.e(s)
                // Parse failures here are logged under a different tag but otherwise handled as in
                // the general path.
                val errorEvent = ErrorEvent(event.device, ErrorType.DATA_PARSE_ERROR, exception.message)
                adapter.eventFlow.emit(errorEvent)
            }
        }
    }

    // selects which of the implemented roles this instance serves
    val kind: Int
}
