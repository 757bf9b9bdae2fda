/*
 * Builds one object per index when invoked as a no-argument function, returning it as Any?, so
 * callers must cast the result. Indices 0, 1, 4, 8 and 9 construct fragments and managers, and 3
 * returns O0.c_2.a. Index 2 builds a Coil disk cache sized from its volume. Indices 5 to 7 supply
 * Coil's OkHttp network client and the fetcher and decoder target lists. Any other index opens the
 * Room database zrun_room. Apart from index 3, every call constructs a new object.
 */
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
import coil3.annotation.InternalCoilApi
import coil3.disk.DiskCache
import coil3.network.okhttp.internal.CallFactoryNetworkClient
import coil3.network.okhttp.internal.OkHttpNetworkFetcherServiceLoaderTarget
import coil3.util.DecoderServiceLoaderTarget
import com.evmelix.essonio.core.db.ZRoomDB
import java.util.Arrays
import java.util.ServiceConfigurationError
import java.util.ServiceLoader
import kotlinx.coroutines.Dispatchers
import okio.FileSystem
import okhttp3.OkHttpClient
import okhttp3.internal.toImmutableList

// Index-dispatched factory: each index builds one lazily created instance.
@OptIn(InternalCoilApi::class)
class ComponentFactory(val index: Int) : () -> Any? {
    override fun invoke(): Any? = when (index) {
        0 -> DeviceFragment()
        1 -> SettingsFragment()
        2 -> {
            val fileSystem = FileSystem.SYSTEM
            val context = Dispatchers.IO
            // The cache lives in a fixed subdirectory of the system temporary directory.
            val directory = FileSystem.SYSTEM_TEMPORARY_DIRECTORY.resolve("coil3_disk_cache")
            // Disk cache size: 2% of the volume, clamped to 10 MB .. 250 MB
            var maxSize = 10485760L
            // Any failure while measuring the volume leaves maxSize at the 10 MB default.
            try {
                val file = directory.toFile()
                // mkdir makes sure the directory exists so StatFs can query its volume; its result
                // is ignored.
                file.mkdir()
                val stats = StatFs(file.absolutePath)
                // Example: a 64 GB volume gives about 1.28 GB, above the ceiling, so maxSize
                // becomes 262144000. A 256 MB volume gives about 5.1 MB, below the floor, so the
                // 10485760 default stays.
                val size = (0.02 * (stats.blockSizeLong * stats.blockCountLong)).toLong()
                if (size >= 10485760L) {
                    maxSize = 262144000L
                    if (size <= 262144000L) {
                        maxSize = size
                    }
                }
            } catch (e: Exception) {
            }
            // Cache cleanup work runs on Dispatchers.IO.
            DiskCache.Builder().directory(directory).fileSystem(fileSystem).maxSizeBytes(maxSize).cleanupDispatcher(context).build()
        }
        3 -> O0.c_2.a
        4 -> BleSession()
        5 -> CallFactoryNetworkClient(OkHttpClient())
        6 -> {
            // The single target is wrapped in a list iterator; any error while creating it is
            // rethrown as ServiceConfigurationError, the error type ServiceLoader itself reports.
            val iterator: Iterator<OkHttpNetworkFetcherServiceLoaderTarget> = try {
                Arrays.asList(OkHttpNetworkFetcherServiceLoaderTarget()).iterator()
            } catch (e: Throwable) {
                throw ServiceConfigurationError(e.message, e)
            }
            iterator.asSequence().toList().toImmutableList()
        }
        // Finds decoder targets through ServiceLoader using that class's own loader; the list is
        // empty when none are registered.
        7 -> ServiceLoader.load(DecoderServiceLoaderTarget::class.java, DecoderServiceLoaderTarget::class.java.classLoader)
                .iterator().asSequence().toList().toImmutableList()
        8 -> ConnectionManager()
        9 -> AppBleManager()
        else -> Room.databaseBuilder(AppContextHolder.context, ZRoomDB::class.java, "zrun_room")
            .addCallback(DatabaseCallback)
            .build()
    }
}
