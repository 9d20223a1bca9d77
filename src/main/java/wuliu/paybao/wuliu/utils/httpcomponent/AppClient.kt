/*
 * Builds one OkHttpClient and installs it in OkGo. Its interceptor rewrites each request's scheme,
 * host and port whenever the override property is set.
 */
package wuliu.paybao.wuliu.utils.httpcomponent

import android.app.Application

import com.lzy.okgo.OkGo

import okhttp3.HttpUrl
import okhttp3.OkHttpClient

/**
 * Sets OkGo up. With the system property wuliu.server (e.g. "http://127.0.0.1:8080") every request
 * goes to that server instead: scheme, host and port are replaced, path and query are kept.
 */
object AppClient {
    const val SERVER_PROPERTY = "wuliu.server"

    fun initOkGo(app: Application) {
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            val request = chain.request()
            // The property is read on every request, so setting or clearing it takes effect at
            // once. A value that HttpUrl cannot parse leaves requests unchanged.
            val server = System.getProperty(SERVER_PROPERTY)?.let { HttpUrl.parse(it) }
            if (server == null) chain.proceed(request)
            else chain.proceed(request.newBuilder().url(request.url().newBuilder()
                    .scheme(server.scheme()).host(server.host()).port(server.port()).build()).build())
        }.build()
        OkGo.getInstance().init(app).setOkHttpClient(client)
    }
}
