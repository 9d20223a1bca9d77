/*
 * Checks that the Robolectric application is a BaseApplication that has set up OkGo with itself as
 * context and initialized Fresco. It also checks that a user saved in preferences can be read back
 * and then cleared.
 */
package wuliu.paybao.wuliu.base

import com.facebook.drawee.backends.pipeline.Fresco
import com.lzy.okgo.OkGo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import wuliu.paybao.wuliu.bean.LoginBean

@RunWith(RobolectricTestRunner::class)
class BaseApplicationTest {
    @Test
    fun startsItsSdksAndKeepsTheUserInPreferences() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is BaseApplication)
        assertSame(app, OkGo.getInstance().context)
        assertTrue(Fresco.hasBeenInitialized())
        // With the second argument true, getUser returns null when no user is stored.
        assertNull(BaseApplication.getUser(app, true))
        val user = LoginBean()
        user.memberUser = user.MemberUser()
        // The nested bean classes are created through their enclosing instances, and each level is
        // set before the member number is written.
        user.memberUser.listitem = user.memberUser.listitem()
        user.memberUser.listitem.memberNo = "M100001"
        BaseApplication.setUser(app, user)
        assertEquals("M100001", BaseApplication.getUser(app)!!.memberUser.listitem.memberNo)
        BaseApplication.setUser(app, null)
        // After clearing, the one-argument getUser still returns a bean, with an empty member
        // number instead of null.
        assertEquals("", BaseApplication.getUser(app)!!.memberUser.listitem.memberNo)
    }
}
