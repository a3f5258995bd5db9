// Stand-in for the product's reward server, which can't be had here: on a loopback port it answers the
// reward endpoint, POST ad/reward, with a reward worked out from the finished ad it was sent.
package rewardserver

import com.bradero.kcynf.entity.AdReward
import com.bradero.kcynf.helper.ad.report.AdRepository
import com.google.gson.Gson
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress

fun start(port: Int): HttpServer {
    val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
    server.createContext("/ad/reward") { exchange ->
        val params = Gson().fromJson(exchange.requestBody.reader(), AdRepository.Params::class.java)
        // A tenth of the ad's ecpm, in coins.
        val body = Gson().toJson(AdReward(params.ecpm / 10)).toByteArray()
        exchange.sendResponseHeaders(200, body.size.toLong())
        exchange.responseBody.use { it.write(body) }
    }
    server.start()
    return server
}

fun main(args: Array<String>) {
    val server = start(args.firstOrNull()?.toInt() ?: 8088)
    println("reward server on http://127.0.0.1:${server.address.port}/")
}
