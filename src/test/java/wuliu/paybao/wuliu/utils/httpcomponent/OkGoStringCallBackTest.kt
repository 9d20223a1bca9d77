/*
 * Sends a real login through UserMapper.login and checks which OkGoStringCallBack hook receives
 * the reply. A good login yields the parsed bean in onSuccess2Bean, and ReturnCode 3 goes to
 * onSpecial. A refused login gives onErrorMy the parsed root, and a body with no Root element
 * gives onError the exception. Every hook writes into outcome, and login blocks until one has
 * fired, so each test sees the first hook's value.
 */
package wuliu.paybao.wuliu.utils.httpcomponent

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import wuliu.paybao.wuliu.TestServer
import wuliu.paybao.wuliu.bean.LoginBean
import wuliu.paybao.wuliu.bean.RootBean
import wuliu.paybao.wuliu.mapper.UserMapper
import wuliu.paybao.wuliu.requestbean.LoginAccountRequset

/** The request path: UserMapper.login through OkGo to the stand-in server, read by OkGoStringCallBack. */
@RunWith(RobolectricTestRunner::class)
class OkGoStringCallBackTest {
    /**
     * Stays null until a hook fires; login polls for it to turn non-null, and JUnit's fresh
     * instance per test makes it start null each time.
     */
    private var outcome: Any? = null

    @Before
    fun setUp() {
        // Started before every test so the request made by login has a server to answer it.
        TestServer.start()
    }

    private fun login(username: String, pwd: String): Any {
        // The request bean is filled through apply, so username and pwd are set before
        // UserMapper.login reads them.
        val bean = LoginAccountRequset().apply { this.username = username; this.pwd = pwd }
        UserMapper.login(bean, object : OkGoStringCallBack<LoginBean>(RuntimeEnvironment.getApplication(), LoginBean::class.java, false) {
            override fun onSuccess2Bean(bean: LoginBean) { outcome = bean }
            override fun onSpecial(bean: LoginBean) { outcome = "special " + bean.returnDesc }
            override fun onErrorMy(root: RootBean?) { outcome = root }
            override fun onError(response: com.lzy.okgo.model.Response<String>?) { outcome = response!!.exception }
        })
        // The reply arrives asynchronously, so without this wait outcome would still be null and
        // outcome!! would throw.
        TestServer.idleUntil { outcome != null }
        return outcome!!
    }

    @Test
    fun loginLandsInOnSuccess2BeanWithTheUser() {
        val user = login("13800000001", "123456") as LoginBean
        assertEquals("1", user.returnCode)
        assertEquals("M100001", user.memberUser.listitem.memberNo)
        assertEquals("张伟", user.memberUser.listitem.name)
    }

    @Test
    fun wrongPasswordLandsInOnErrorMyWithTheServersText() {
        val root = login("13800000001", "bad") as RootBean
        assertEquals("用户名或密码错误", root.returnDesc)
    }

    @Test
    fun replyWithoutRootLandsInOnError() {
        // withReply limits the HTML body to this block; the cast to Throwable fails the test
        // unless onError, rather than onErrorMy or onSuccess2Bean, handled it.
        TestServer.withReply("<html>busy</html>") { assertNotNull(login("13800000001", "123456") as Throwable) }
    }

    @Test
    fun returnCode3LandsInOnSpecial() {
        // ReturnCode 3 is what routes to onSpecial, which prefixes "special " to ReturnDesc, so
        // the whole expected string is that prefix plus the desc text.
        TestServer.withReply("<soap:Envelope><Root xmlns=\"\"><ReturnCode>3</ReturnCode><ReturnDesc>请先购买VIP</ReturnDesc></Root></soap:Envelope>") {
            assertEquals("special 请先购买VIP", login("13800000001", "123456"))
        }
    }
}
