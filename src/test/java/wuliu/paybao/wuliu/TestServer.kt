/*
 * Starts the StubServer lazily and points AppClient's override property at it. It also offers
 * waits that pump Robolectric's main looper while OkGo's calls run on their own threads. Tests
 * call start (or home or login, which call it) first, settle after each action, and reset when
 * they need fresh data. withReply swaps in a one-answer server for the length of a block.
 */
package wuliu.paybao.wuliu

import android.content.Intent
import android.os.Looper
import com.lzy.okgo.OkGo
import com.sun.net.httpserver.HttpServer
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer
import stubserver.Store
import wuliu.paybao.wuliu.activity.MyActivity
import wuliu.paybao.wuliu.base.BaseApplication
import wuliu.paybao.wuliu.bean.LoginBean
import wuliu.paybao.wuliu.bean.RootBean
import wuliu.paybao.wuliu.mapper.UserMapper
import wuliu.paybao.wuliu.requestbean.LoginAccountRequset
import wuliu.paybao.wuliu.utils.httpcomponent.AppClient
import wuliu.paybao.wuliu.utils.httpcomponent.OkGoStringCallBack
import java.net.InetSocketAddress

/**
 * For Robolectric tests of the app's requests: the stand-in server, started once and named in the
 * wuliu.server property (every request of the app goes there), and a main-looper wait.
 */
object TestServer {
    /**
     * lazy creates one stub server per test JVM, and the shutdown hook stops it when the JVM
     * exits.
     */
    private val server: StubServer by lazy {
        StubServer.start().also { s -> Runtime.getRuntime().addShutdownHook(Thread { s.stop() }) }
    }

    /** Starts the server (once) and points the app at it; call before the app's requests. */
    fun start(): StubServer = server.also { System.setProperty(AppClient.SERVER_PROPERTY, it.baseUrl()) }

    /**
     * Goes through start, so reading the store also sets the override property.
     */
    fun store(): Store = start().store()

    /** Puts the server's data back to its seed, for tests that must not see what earlier tests changed. */
    fun reset() = store().reset()

    /** Lets the main looper run until done() holds: callbacks of requests arrive there. */
    fun idleUntil(timeoutMs: Long = 10_000, done: () -> Boolean) {
        // The timeout counts wall time rather than looper time, because replies arrive on real
        // network threads.
        val deadline = System.currentTimeMillis() + timeoutMs
        while (!done()) {
            check(System.currentTimeMillis() < deadline) { "no callback within $timeoutMs ms" }
            shadowOf(Looper.getMainLooper()).idle()
            // The short sleep gives the HTTP threads time to deliver before the looper is idled
            // again.
            Thread.sleep(5)
        }
    }

    /** Lets the main looper run until no request of the app is in flight and nothing is left to run. */
    fun settle(timeoutMs: Long = 10_000) {
        // OkGo's dispatcher counts running and queued calls. Both being zero, with an idle looper,
        // means no callback is still due.
        val dispatcher = OkGo.getInstance().okHttpClient.dispatcher()
        idleUntil(timeoutMs) {
            // Idling before the counts are read lets callbacks queue follow-up requests first.
            shadowOf(Looper.getMainLooper()).idle()
            dispatcher.runningCallsCount() + dispatcher.queuedCallsCount() == 0 && shadowOf(Looper.getMainLooper()).isIdle
        }
    }

    /** Logs in through the app's login op and keeps the user as the app does (BaseApplication.setUser). */
    fun login(mob: String = "13800000001", pwd: String = "123456"): LoginBean {
        val app = RuntimeEnvironment.getApplication()
        var user: LoginBean? = null
        start()
        // this.pwd is needed because the parameter has the same name as the bean's field.
        UserMapper.login(LoginAccountRequset().apply { username = mob; this.pwd = pwd },
            object : OkGoStringCallBack<LoginBean>(app, LoginBean::class.java, false) {
                override fun onSuccess2Bean(bean: LoginBean) { user = bean }
                // error(...) throws from inside the callback, so a refused login fails the test
                // rather than waiting out the timeout.
                override fun onErrorMy(root: RootBean?) { error("login refused: " + root?.returnDesc) }
            })
        // Spins the looper until onSuccess2Bean has stored the bean.
        idleUntil { user != null }
        BaseApplication.setUser(app, user)
        return user!!
    }

    /** Starts the app at its launcher, MyActivity, as the host does, and lets its first requests finish. */
    fun home(intent: Intent? = null): MyActivity {
        start()
        val activity = Robolectric.buildActivity(MyActivity::class.java, intent).setup().get()
        settle()
        return activity
    }

    /** Runs block with every request answered by reply (HTTP 200), then points the app back at the server. */
    fun withReply(reply: String, block: () -> Unit) {
        // Port 0 lets the system pick a free port, which is read back from http.address.
        val http = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        http.createContext("/") { ex ->
            val bytes = reply.toByteArray(Charsets.UTF_8)
            // The request body is read in full before answering, so the client has finished
            // sending.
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
            // finally points the property back at the stub server even when block throws.
            start()
        }
    }
}
