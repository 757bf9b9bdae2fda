package app.ble3

import androidx.room.RoomDatabase

// The Room callback that ComponentFactory adds to the "zrun_room" database. No file holds what it did; it
// adds nothing to Room's own creation and opening.
object DatabaseCallback : RoomDatabase.Callback()
