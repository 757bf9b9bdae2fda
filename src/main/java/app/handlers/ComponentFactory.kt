package app.handlers

import android.os.StatFs
import androidx.room.Room
import app.ble3.AppBleManager
import app.ble.BleSession
import app.ble3.AppContextHolder
import app.ble3.DatabaseCallback
import app.connection.ConnectionManager
import app.equalizer.DeviceFragment
import app.logs.ui.SettingsFragment
import app.util.CoroutineUtils
import com.evmelix.essonio.core.db.ZRoomDB
import java.util.Arrays
import java.util.ServiceConfigurationError
import java.util.ServiceLoader
import okhttp3.OkHttpClient

// Index-dispatched factory: each index builds one lazily created instance.
class ComponentFactory(val index: Int) : () -> Any? {
    /**
     * Any index outside 0..9 falls through to building the Room database named "zrun_room".
     */
    override fun invoke(): Any? = when (index) {
        0 -> DeviceFragment()
        1 -> SettingsFragment()
        2 -> {
            val fileSystem = X3.q_2.a
            val dispatcher = N3.A_2.a
            val context = U3.d_2.c
            val directory = X3.q_2.b.e("coil3_disk_cache")
            // Disk cache size: 2% of the volume, clamped to 10 MB .. 250 MB
            var maxSize = 10485760L
            // If mkdir or StatFs throws, the 10 MB default is kept.
            try {
                val file = directory.f()
                file.mkdir()
                val stats = StatFs(file.absolutePath)
                // Worked example: a 64 GB volume gives about 1.28 GB, clamped to 262144000 (250
                // MB). A 256 MB volume gives about 5 MB, so the 10485760 (10 MB) floor stays.
                val size = (0.02 * (stats.blockSizeLong * stats.blockCountLong)).toLong()
                if (size >= 10485760L) {
                    maxSize = 262144000L
                    if (size <= 262144000L) {
                        maxSize = size
                    }
                }
            } catch (e: Exception) {
            }
            I0.j_2(maxSize, context, fileSystem, directory)
        }
        3 -> O0.c_2.a
        4 -> BleSession()
        5 -> R0.b_2(OkHttpClient())
        6 -> {
            val iterator: Iterator<R0.d_2> = try {
                Arrays.asList(R0.d_2()).iterator()
            } catch (e: Throwable) {
                // A failure while building the provider is rethrown as ServiceConfigurationError,
                // the error ServiceLoader uses for a broken provider.
                throw ServiceConfigurationError(e.message, e)
            }
            CoroutineUtils.toReadOnlyList(iterator.asSequence().toList())
        }
        7 -> CoroutineUtils.toReadOnlyList(
            ServiceLoader.load(X0.b_2::class.java, X0.b_2::class.java.classLoader)
                .iterator().asSequence().toList()
        )
        8 -> ConnectionManager()
        9 -> AppBleManager()
        else -> Room.databaseBuilder(AppContextHolder.context, ZRoomDB::class.java, "zrun_room")
            .addCallback(DatabaseCallback)
            .build()
    }
}
