// Stand-in: the name under which the first-commit copies of Coil's NetworkFetcher steps (app.util.ResponseBodyLoader,
// ResponseStatusCheck) read Coil's NetworkResponse: statusCode is its code, body its body, and request.url
// (the renamer's names) its Content-Type header. Hands on to the response it holds.
package app.util

import coil3.network.NetworkResponse
import coil3.network.NetworkResponseBody

class HttpResponse(val response: NetworkResponse) {
    val statusCode: Int get() = response.code
    val body: NetworkResponseBody? get() = response.body
    val request: Request get() = Request(response.headers["Content-Type"])

    class Request(val url: String?)
}
