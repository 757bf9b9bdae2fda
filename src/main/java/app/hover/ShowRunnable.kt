package app.hover

import app.menu.MenuBuilderData
import app.menu.MenuItemData
import app.menu.MenuNodeEntry

/** The delayed show of a hovered menu item's sub-menu: closes the menus after the hovered one. */
class ShowRunnable(
    private val owner: Any,
    private val next: MenuNodeEntry?,
    private val item: MenuItemData,
    private val menu: MenuBuilderData?,
) : Runnable {
    override fun run() {
        next?.menu?.close(false)
    }
}
