package app.util

import coil3.annotation.InternalCoilApi
import coil3.decode.DataSource
import coil3.fetch.FetchResult
import coil3.decode.ImageSource
import coil3.fetch.SourceFetchResult
import coil3.network.NetworkFetcher
import coil3.network.NetworkResponse
import okio.Buffer
import okio.FileSystem

@OptIn(InternalCoilApi::class)
suspend fun ResponseBodyLoader(
    client: NetworkFetcher,
    url: String,
    response: NetworkResponse
): FetchResult {
    // A response without a body throws IllegalStateException.
    val body = response.body ?: error("body == null")
    val source = ImageSource(Buffer().also { body.writeTo(it) }, FileSystem.SYSTEM)

    // The MIME type is the Content-Type header's, or the URL's when that header is missing or
    // text/plain.
    val mimeType = client.getMimeType(url, response.headers["Content-Type"])

    return SourceFetchResult(source, mimeType, DataSource.NETWORK)
}
