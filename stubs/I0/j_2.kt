// Stand-in: the name under which the code makes Coil's disk cache (RealDiskCache, internal to Coil) from
// its size, clean-up dispatcher, file system and directory; hands on to Coil's DiskCache.Builder.
package I0

import coil3.disk.DiskCache
import kotlinx.coroutines.CoroutineDispatcher
import okio.FileSystem

class j_2(maxSize: Long, cleanupDispatcher: CoroutineDispatcher, fileSystem: FileSystem, directory: X3.q_2.Dir) :
    DiskCache by DiskCache.Builder()
        .directory(directory.path)
        .fileSystem(fileSystem)
        .maxSizeBytes(maxSize)
        .cleanupDispatcher(cleanupDispatcher)
        .build()
