package app.util

import app.startup.InitializationException
import coil3.network.NetworkResponse

/**
 * Accepts any 2xx status and 304 Not Modified. Everything else, redirects included, throws with
 * the code in the message.
 */
suspend fun <T> ResponseStatusCheck(response: NetworkResponse, block: suspend (NetworkResponse) -> T): T {
    if (response.code !in 200..299 && response.code != 304) {
        throw InitializationException("HTTP ${response.code}", 2)
    }
    return block(response)
}
