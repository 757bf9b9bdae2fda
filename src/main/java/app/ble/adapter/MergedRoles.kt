package app.ble.adapter

import androidx.appcompat.widget.ActionMenuView
import app.menu.MenuCallback
import java.io.Serializable

/*
 * Declarations for the library roles merged into MultiHandler (ProfileInstaller's result
 * listener, the AppCompat menu view's fields): only the members MultiHandler uses.
 */

interface InstallResultListener {
    fun onInstallResult(code: Int, data: Serializable?)

    fun logDiagnosticCompressed()
}

/** The menu view's item-click listener (a ToolbarAdapter when a Toolbar owns the view). */
val ActionMenuView.onMenuItemClickListener: Any?
    get() = field("mOnMenuItemClickListener")

/** The menu view's menu callback. */
val ActionMenuView.menuBuilderCallback: MenuCallback?
    get() = field("mMenuBuilderCallback") as? MenuCallback

private fun ActionMenuView.field(name: String): Any? =
    ActionMenuView::class.java.getDeclaredField(name).apply { isAccessible = true }.get(this)

