/*
 * Rejects unsuccessful HTTP statuses before passing the response to the caller's block.
 */
package app.util

import app.startup.InitializationException

suspend fun <T> ResponseStatusCheck(response: HttpResponse, block: suspend (HttpResponse) -> T): T {
    // Any 2xx status and 304 are accepted. For example, 404 throws and the block never runs.
    if (response.statusCode !in 200..299 && response.statusCode != 304) {
        throw InitializationException("HTTP ${response.statusCode}", 2)
    }
    return block(response)
}
