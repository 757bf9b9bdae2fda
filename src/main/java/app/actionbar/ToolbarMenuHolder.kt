package app.actionbar

import android.view.Window

/** A toolbar action bar's menu click listener: passes items on to the window callback. */
class ToolbarMenuHolder(val actionBar: ActionBar) {
    class ActionBar(val menuCallback: MenuCallback)

    class MenuCallback(val windowCallback: Window.Callback)
}
