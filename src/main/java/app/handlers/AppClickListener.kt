/*
 * Handles clicks on a dialog's buttons, picking the action from the mode fixed at construction.
 * Every mode dismisses the ClickOwner. Mode 0 also finishes every activity it can find and ends
 * the process. Values 1 to 4 only dismiss. Any other value first switches the device's game mode
 * off over BLE, when a connected GeneralBleAdapter is present. The exit path reads its activities
 * from Z0.l.g.a. Only when that list is empty does it rebuild the list by reflection and store the
 * result back into it.
 */
package app.handlers

import android.app.Activity
import android.util.Log
import android.view.View
import app.codec.ProtocolEncoder
import app.dialog.ClickOwner
import app.protocol.CommandType
import prefs.Prefs
import app.ble3.BleManager
import com.evmelix.essonio.core.ble.GeneralBleAdapter
import java.util.LinkedList

/**
 * mode picks the branch in onClick; any value outside 0 to 4, negative ones included, takes the
 * BLE game-mode branch.
 */
class AppClickListener(val owner: ClickOwner, val mode: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                owner.dismiss()
                val allActivities: LinkedList<Activity> = Z0.l.g.a
                // The loop below works on a copy, so later changes to Z0.l.g.a do not affect which
                // activities are finished.
                val activities: List<Activity> =
                    if (allActivities.isNotEmpty()) LinkedList(allActivities)
                    else {
                        val list = LinkedList<Activity>()
                        // Holds the first record found that is not paused; it is skipped in the
                        // loop and put at the head afterwards.
                        var resumedActivity: Activity? = null
                        // Fall back to reading the activity records of the ActivityThread by reflection
                        run {
                            try {
                                // A null result from Z0.l.c() ends the fallback with an empty
                                // list.
                                val activityThread = Z0.l.c() ?: return@run
                                val mActivitiesField = activityThread.javaClass.getDeclaredField("mActivities")
                                mActivitiesField.isAccessible = true
                                val value = mActivitiesField[activityThread]
                                // If mActivities is not a Map, the fallback ends with an empty
                                // list.
                                if (value !is Map<*, *>) return@run
                                for (activityRecord in value.values) {
                                    val activityRecordClass: Class<*> = activityRecord!!.javaClass
                                    val activityField = activityRecordClass.getDeclaredField("activity")
                                    activityField.isAccessible = true
                                    val activity = activityField[activityRecord] as Activity
                                    // Only the first unpaused record becomes resumedActivity;
                                    // every other record is pushed to the front, reversing the
                                    // map's order. Example: records A (paused), B (not paused), C
                                    // (paused) give [C, A], and B is then put first: [B, C, A].
                                    if (resumedActivity == null) {
                                        val pausedField = activityRecordClass.getDeclaredField("paused")
                                        pausedField.isAccessible = true
                                        if (!pausedField.getBoolean(activityRecord)) {
                                            resumedActivity = activity
                                            continue
                                        }
                                    }
                                    list.addFirst(activity)
                                }
                            } catch (e: Exception) {
                                // Any reflection failure is only logged; the activities collected
                                // before it are kept.
                                Log.e("UtilsActivityLifecycle", "getActivitiesByReflect: " + e.message)
                            }
                            // This runs after the try, so a resumed activity found before a
                            // failure is still placed first.
                            val resumed = resumedActivity
                            if (resumed != null) {
                                list.addFirst(resumed)
                            }
                        }
                        // Storing the rebuilt list into Z0.l.g.a means a later call finds it
                        // non-empty and skips reflection.
                        allActivities.addAll(list)
                        LinkedList(allActivities)
                    }
                for (next in activities) {
                    next.finish()
                    // Zero animation ids suppress the exit transition of each finished activity.
                    next.overridePendingTransition(0, 0)
                }
                // Ends the process with status 0 after every collected activity has been asked to
                // finish.
                System.exit(0)
            }

            1 -> {
                owner.dismiss()
            }

            2 -> {
                owner.dismiss()
            }

            3 -> {
                owner.dismiss()
            }

            4 -> {
                owner.dismiss()
            }

            else -> {
                val manager = BleManager.instance
                // The command is sent only when the current adapter is a GeneralBleAdapter and it
                // is connected; otherwise the dialog just closes.
                if (manager.adapter is GeneralBleAdapter && manager.isConnected()) {
                    val adapter = manager.adapter as GeneralBleAdapter
                    // Encodes a GAME_MODE command whose payload is a single zero byte and sends
                    // the resulting bytes.
                    adapter.sendCommand(ProtocolEncoder.toByteArray(ProtocolEncoder.encode(CommandType.GAME_MODE, byteArrayOf(0))))
                    // The stored game_mode flag becomes false only on the path where the command
                    // was handed to the adapter.
                    Prefs.put("game_mode", false)
                }
                owner.dismiss()
            }
        }
    }
}
