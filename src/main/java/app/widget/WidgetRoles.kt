package app.widget

import app.menu.MenuBuilderData
import app.menu.MenuItemData
import app.menu.MenuViewCallback

/*
 * Declarations for the AppCompat toolbar/menu roles merged into MultiHandler: only the members
 * it uses.
 */

interface ScrollStateListener {
    fun onScrollStateChanged(i: Int)
}

interface ItemHoverListener {
    fun schedulePendingShow(menu: MenuBuilderData?, item: MenuItemData)

    fun cancelPendingShow(menu: MenuBuilderData?, item: MenuItemData)
}

/** A menu presenter: its menu and the callback it reports to. */
class MenuPresenterState(val menu: MenuBuilderData?, val callback: MenuViewCallback?)

/** A toolbar's menu-item listener: the toolbar's menu providers (G.c) and click listener (I). */
class ToolbarAdapter(val toolbar: Toolbar) {
    class Toolbar(val G: MenuHost, val I: Any?)

    class MenuHost(val c: java.util.concurrent.CopyOnWriteArrayList<Any>)
}
