// Stand-in: coil-network-okhttp's OkHttpNetworkFetcherServiceLoaderTarget
// (not served here): Coil's network fetcher for Uris, over a new OkHttpClient (CallFactoryNetworkClient).
package coil3.network.okhttp.internal

import coil3.Uri
import coil3.annotation.InternalCoilApi
import coil3.fetch.Fetcher
import coil3.network.NetworkFetcher
import coil3.util.FetcherServiceLoaderTarget
import okhttp3.OkHttpClient

@OptIn(InternalCoilApi::class)
class OkHttpNetworkFetcherServiceLoaderTarget : FetcherServiceLoaderTarget<Uri> {
    override fun factory(): Fetcher.Factory<Uri> = NetworkFetcher.Factory(networkClient = { CallFactoryNetworkClient(OkHttpClient()) })
    override fun type() = Uri::class
}
