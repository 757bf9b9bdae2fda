package com.evmelix.essonio.core.db

import androidx.room.RoomDatabase

// The app's Room database "zrun_room" (ComponentFactory builds it). No file holds its tables or DAOs, so it
// declares none; Room's generated implementation comes with them.
abstract class ZRoomDB : RoomDatabase()
