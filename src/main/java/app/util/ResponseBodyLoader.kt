/*
 * Turns an HTTP response into a FetchResult by reading its body, resolving the full URL and
 * marking the data as coming from the network.
 */
package app.util

import app.data.DataSource
import app.fetch.FetchResult

suspend fun ResponseBodyLoader(
    client: HttpClient,
    response: HttpResponse
): FetchResult {
    // A response without a body fails immediately with IllegalStateException.
    val source = HttpClient.readBody(client, response.body ?: error("body == null"))

    val fullUrl = HttpClient.buildUrl(client.baseUrl, response.request.url)

    return FetchResult(source, fullUrl, DataSource.NETWORK)
}
