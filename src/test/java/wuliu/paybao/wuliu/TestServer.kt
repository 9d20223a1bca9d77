package wuliu.paybao.wuliu

import android.os.Looper
import com.sun.net.httpserver.HttpServer
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer
import stubserver.Store
import wuliu.paybao.wuliu.utils.httpcomponent.AppClient
import java.net.InetSocketAddress

/**
 * For Robolectric tests of the app's requests: the stand-in server, started once and named in the
 * wuliu.server property (every request of the app goes there), and a main-looper wait.
 */
object TestServer {
    private val server: StubServer by lazy {
        StubServer.start().also { s -> Runtime.getRuntime().addShutdownHook(Thread { s.stop() }) }
    }

    /** Starts the server (once) and points the app at it; call before the app's requests. */
    fun start(): StubServer = server.also { System.setProperty(AppClient.SERVER_PROPERTY, it.baseUrl()) }

    fun store(): Store = start().store()

    /** Lets the main looper run until done() holds: callbacks of requests arrive there. */
    fun idleUntil(timeoutMs: Long = 10_000, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + timeoutMs
        while (!done()) {
            check(System.currentTimeMillis() < deadline) { "no callback within $timeoutMs ms" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
    }

    /** Runs block with every request answered by reply (HTTP 200), then points the app back at the server. */
    fun withReply(reply: String, block: () -> Unit) {
        val http = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        http.createContext("/") { ex ->
            val bytes = reply.toByteArray(Charsets.UTF_8)
            ex.requestBody.readBytes()
            ex.sendResponseHeaders(200, bytes.size.toLong())
            ex.responseBody.use { it.write(bytes) }
        }
        http.start()
        try {
            System.setProperty(AppClient.SERVER_PROPERTY, "http://127.0.0.1:${http.address.port}")
            block()
        } finally {
            http.stop(0)
            start()
        }
    }
}
