// Stand-in: the name under which the first-commit copy of Coil's NetworkFetcher step (app.util.ResponseBodyLoader)
// reaches the fetcher: baseUrl is the URL it fetches, readBody its toImageSource (the body read into memory) and
// buildUrl its getMimeType (the renamer's names). Both hand on to Coil.
package app.util

import coil3.annotation.InternalCoilApi
import coil3.decode.ImageSource
import coil3.network.NetworkResponseBody
import coil3.util.MimeTypeMap
import okio.Buffer
import okio.FileSystem

class HttpClient(val baseUrl: String, val fileSystem: FileSystem) {
    companion object {
        suspend fun readBody(client: HttpClient, body: NetworkResponseBody): ImageSource {
            val buffer = Buffer()
            body.writeTo(buffer)
            return ImageSource(buffer, client.fileSystem)
        }

        /** A missing or text/plain content type is guessed from the URL's extension; parameters are dropped. */
        @OptIn(InternalCoilApi::class)
        fun buildUrl(url: String, contentType: String?): String? {
            if (contentType == null || contentType.startsWith("text/plain")) {
                MimeTypeMap.getMimeTypeFromUrl(url)?.let { return it }
            }
            return contentType?.substringBefore(';')
        }
    }
}
