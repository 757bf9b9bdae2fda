/*
 * Turns the shared connect dialog into a success tip and closes the activity 1.5 seconds later,
 * creating and showing the dialog only if ConnectDialogHelper holds none.
 */
package app.equalizer

import com.evmelix.essonio.R
import com.evmelix.essonio.ui.headset.ConnectActivity
import dialog.ConnectDialogHelper
import dialog.DialogTask
import dialog.ImplTypeTask
import dialogbase.DialogBase
import kotlinx.coroutines.delay
import types.TipTypes

// Shows the connecting dialog, waits briefly, then closes the screen
suspend fun connectDelayFinishCoroutine(activity: ConnectActivity) {
        val message = activity.getString(R.string.connect_success)
        // noInstance also decides below whether the dialog is shown or only refreshed.
        val noInstance = ConnectDialogHelper.isAbsent()
        DialogBase.log("noInstance:$noInstance")
        if (noInstance) {
            ConnectDialogHelper.create()
        }

        val dialog = ConnectDialogHelper.get()
        dialog.message = message
        // Type 2 is written to both type and typeState; an ImplTypeTask is posted to the main
        // thread only if the dialog has an impl.
        if (dialog.type != 2) {
            dialog.typeState = TipTypes.fromIndex(2)
            dialog.type = 2
            if (dialog.impl != null) {
                val impl = dialog.impl!!
                DialogBase.runOnMain(ImplTypeTask(impl, 2, 0))
            }
        }
        dialog.refresh()
        if (noInstance) {
            val shown = ConnectDialogHelper.get()
            shown.show()
            DialogBase.runOnMain(DialogTask(shown, 0))
        } else {
            ConnectDialogHelper.get().refresh()
            val current = ConnectDialogHelper.get()
            val state = ConnectDialogHelper.get().type
            if (current.type != state) {
                current.typeState = TipTypes.fromIndex(state)
                current.type = state
                if (current.impl != null) {
                    val impl = current.impl!!
                    DialogBase.runOnMain(ImplTypeTask(impl, state, 0))
                }
            }
        }
        ConnectDialogHelper.get()
        // delay suspends rather than blocks, so cancelling the caller's scope during these 1500 ms
        // skips finish.
        delay(1500)
        activity.finish()
    }
