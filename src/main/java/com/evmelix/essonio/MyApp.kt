package com.evmelix.essonio

import android.app.Application
import app.ble3.BleManager
import app.logging.FileLoggingTree
import com.kongzue.dialogx.DialogX
import com.tencent.mmkv.MMKV
import com.therouter.TheRouter
import com.therouter.setContext
import kotlin.properties.Delegates
import timber.log.Timber

/**
 * The application: logging (with the file tree while file logging is on), storage, routes,
 * dialogs and the BLE manager's context.
 */
class MyApp : Application() {

    companion object {
        var instance: MyApp by Delegates.notNull()

        /** The planted file tree while file logging is on; the log screen's switch plants or uproots it. */
        @JvmField
        var fileTree: FileLoggingTree? = null
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
        Timber.plant(Timber.DebugTree())
        if (getSharedPreferences("log_settings", MODE_PRIVATE).getBoolean("file_logging_enabled", false)) {
            fileTree = FileLoggingTree(this).also { Timber.plant(it) }
        }
        MMKV.initialize(this)
        // What TheRouter's own content provider does at start, for hosts that create providers late.
        setContext(this)
        TheRouter.init(this)
        DialogX.init(this)
        BleManager.instance.context = this
    }
}
