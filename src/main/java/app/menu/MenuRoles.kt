package app.menu

import android.os.Handler
import android.view.MenuItem

/*
 * Declarations for the AppCompat menu roles merged into MultiHandler: only the members it uses.
 */

interface MenuViewCallback {
    fun expandItem(menu: MenuBuilderData): Boolean

    fun onMenuModeChanged(menu: MenuBuilderData, flag: Boolean)
}

interface MenuCallback {
    fun onMenuItemSelected(menu: MenuBuilderData?, item: MenuItem): Boolean

    fun onMenuUpdated(menu: MenuBuilderData)
}

/** A menu; close() closes it and its sub-menus. */
open class MenuBuilderData {
    open fun rootMenu(): MenuBuilderData = this

    open fun close(allMenusAreClosing: Boolean) {}
}

/** A sub-menu: the item that opens it and the menu it belongs to. */
class MenuItemImpl(val item: MenuItemData?, val parentMenu: MenuBuilderData) : MenuBuilderData() {
    override fun rootMenu(): MenuBuilderData = parentMenu.rootMenu()
}

class MenuItemData

/** One showing menu of a cascading popup. */
class MenuNodeEntry(val menu: MenuBuilderData?)

/** A cascading popup: its hover handler and the menus showing, outermost first. */
class MenuViewHandler(val hoverHandler: Handler, val showingMenus: List<Any>)
