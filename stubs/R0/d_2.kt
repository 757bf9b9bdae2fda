// Stand-in: the name under which the code makes coil-network-okhttp's OkHttpNetworkFetcherServiceLoaderTarget
// (not served here): Coil's network fetcher for Uris, over a new OkHttpClient (R0.b_2).
package R0

import coil3.Uri
import coil3.annotation.InternalCoilApi
import coil3.fetch.Fetcher
import coil3.network.NetworkFetcher
import coil3.util.FetcherServiceLoaderTarget
import okhttp3.OkHttpClient

@OptIn(InternalCoilApi::class)
class d_2 : FetcherServiceLoaderTarget<Uri> {
    override fun factory(): Fetcher.Factory<Uri> = NetworkFetcher.Factory(networkClient = { b_2(OkHttpClient()) })
    override fun type() = Uri::class
}
