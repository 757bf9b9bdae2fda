// Stand-in: coil-network-okhttp's CallFactoryNetworkClient (not served
// here): Coil's network requests run as OkHttp calls of the given factory.
package coil3.network.okhttp.internal

import coil3.network.NetworkClient
import coil3.network.NetworkHeaders
import coil3.network.NetworkRequest
import coil3.network.NetworkResponse
import coil3.network.NetworkResponseBody
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Call
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okio.Buffer

class CallFactoryNetworkClient(private val callFactory: Call.Factory) : NetworkClient {
    override suspend fun <T> executeRequest(request: NetworkRequest, block: suspend (NetworkResponse) -> T): T {
        val body = request.body?.let { requestBody -> Buffer().also { requestBody.writeTo(it) }.readByteArray().toRequestBody() }
        val builder = Request.Builder().url(request.url).method(request.method, body)
        request.headers.asMap().forEach { (name, values) -> values.forEach { builder.addHeader(name, it) } }
        val response = withContext(Dispatchers.IO) { callFactory.newCall(builder.build()).execute() }
        return response.use {
            val headers = NetworkHeaders.Builder()
            it.headers.forEach { (name, value) -> headers.add(name, value) }
            block(
                NetworkResponse(
                    code = it.code,
                    requestMillis = it.sentRequestAtMillis,
                    responseMillis = it.receivedResponseAtMillis,
                    headers = headers.build(),
                    body = it.body?.source()?.let(::NetworkResponseBody),
                    delegate = it,
                )
            )
        }
    }
}
