/*
 * Tests the forum from the list through a post and its floors to one floor's replies. It covers
 * replying by button and by the keyboard's send action, likes that are refused the second time,
 * sharing, opening a post from a notification, and the guest and empty-input refusals. TestServer
 * is reset before and after each test, so the seed holds 3 replies and 2 likes. Replies are
 * checked as floorid:content:member strings. Likes are checked as floorid:member strings, where
 * floorid 0 means the post itself.
 */
package wuliu.paybao.wuliu.forum

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import cn.sharesdk.onekeyshare.OnekeyShare
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import wuliu.paybao.wuliu.R
import wuliu.paybao.wuliu.TestServer
import wuliu.paybao.wuliu.activity.LunTanActivity
import wuliu.paybao.wuliu.activity.LunTanFloorXiangQingActivity
import wuliu.paybao.wuliu.activity.LunTanXiangQingActivity
import wuliu.paybao.wuliu.activity.MessageActivity
import wuliu.paybao.wuliu.all
import wuliu.paybao.wuliu.collect.CollectKit.tab
import wuliu.paybao.wuliu.collect.CollectKit.tap
import wuliu.paybao.wuliu.collect.CollectKit.texts
import wuliu.paybao.wuliu.follow
import wuliu.paybao.wuliu.rows

/** The forum: list, post with its floors, a floor with its replies; replies and likes. */
@RunWith(RobolectricTestRunner::class)
class ForumTest {
    /**
     * Title of post B1; the helpers find its row by this text.
     */
    private val b1 = "跑江苏到山东的线路，高速费怎么算最省"

    @Before @After
    fun fresh() = TestServer.reset()

    /** No line of the app opens the forum list: it is started by its Intent (it reads no extras). */
    private fun forum(): LunTanActivity {
        TestServer.home()
        return Robolectric.buildActivity(LunTanActivity::class.java, Intent(RuntimeEnvironment.getApplication(), LunTanActivity::class.java))
            .setup().get().also { TestServer.settle() }
    }

    /**
     * Opens the forum list, taps the row showing b1 and follows the Intent to the post page.
     */
    private fun post(): LunTanXiangQingActivity = forum().let { tap(it.window.decorView, b1); follow(it, LunTanXiangQingActivity::class.java) }

    private fun Activity.root() = window.decorView

    /** Taps the view and returns the toast then shown. */
    private fun click(v: View): String? = v.performClick().let { TestServer.settle(); ShadowToast.getTextOfLatestToast() }

    /** The bottom bar's like button (rows have their own). */
    private fun Activity.likeBar() = (findViewById<EditText>(R.id.sure_btn).parent as ViewGroup).findViewById<View>(R.id.dianzai_btn)

    private fun replies() = synchronized(TestServer.store()) { TestServer.store().table("bbsreply").map { it["floorid"] + ":" + it["replycontent"] + ":" + it["MemberNo"] } }

    private fun likes() = synchronized(TestServer.store()) { TestServer.store().table("bbslikes").map { it["floorid"] + ":" + it["MemberNo"] } }

    @Test
    fun readsAPostRepliesLikesAndSharesIt() {
        TestServer.login()
        val list = forum()
        assertEquals(listOf("雨季运输水果要注意什么", b1), texts(list.root(), R.id.tv3))
        assertEquals(listOf("0", "3"), texts(list.root(), R.id.tv6))
        tap(list.root(), b1)
        val post = follow(list, LunTanXiangQingActivity::class.java)
        // Opening the post leaves B1's IsDot at 13.
        assertEquals("13", TestServer.store().find("bbs", "Id", "B1")["IsDot"])
        assertEquals(listOf("走高速按轴数收费，夜间没有优惠", "可以办ETC卡，有折扣"), texts(post.root(), R.id.tv3))
        assertTrue(all(post.root()).any { it is TextView && it.isShown && it.text.startsWith("谢谢，长知识了") })

        post.findViewById<EditText>(R.id.sure_btn).setText("按车型走ETC更省")
        assertEquals("评论已发布成功，请耐心等待审核！", click(post.findViewById(R.id.pinglun_btn)))
        // A sent reply clears the input.
        assertEquals("", post.findViewById<EditText>(R.id.sure_btn).text.toString())
        val id = TestServer.store().table("bbsreply").last()["Id"]
        // A reply to the post starts a new floor, so its floorid equals its own Id.
        assertEquals("$id:按车型走ETC更省:M100001", replies().last())
        post.onRefresh()
        TestServer.settle()
        assertEquals("按车型走ETC更省", texts(post.root(), R.id.tv3).last())

        assertEquals("点赞成功", click(post.likeBar()))
        assertEquals("您已经赞过了", click(post.likeBar()))
        // The post's like is stored with floorid 0 and the refused second tap adds nothing, giving
        // the two seed likes plus one.
        assertEquals(listOf("0:M200001", "R1:M300001", "0:M100001"), likes())
        list.onRefresh()
        TestServer.settle()
        // The post's likes went from 1 to 2 and its reply count from 3 to 4.
        assertEquals(listOf("0", "2"), texts(list.root(), R.id.tv5))
        assertEquals(listOf("0", "4"), texts(list.root(), R.id.tv6))

        post.findViewById<View>(R.id.right_icon_fenxiang).performClick()
        TestServer.settle()
        assertEquals(b1, OnekeyShare.lastShare.params.title)
    }

    @Test
    fun repliesInsideAFloorAndLikesItOnce() {
        TestServer.login()
        val post = post()
        // Row 1 is floor R1; liking it stores R1 for this member.
        assertEquals("点赞成功", click(rows(post.root())[1].findViewById(R.id.dianzai_btn)))
        rows(post.root())[1].findViewById<View>(R.id.tv5).performClick()
        // tv5 opens a dialog, which the back key must close.
        ShadowDialog.getLatestDialog().apply { onBackPressed(); assertTrue(!isShowing) }
        tap(post.root(), "查看更多回复 ›")
        val floor = follow(post, LunTanFloorXiangQingActivity::class.java)
        assertEquals(listOf("王强", "走高速按轴数收费，夜间没有优惠"), listOf(R.id.tv1, R.id.tv3).map { floor.findViewById<TextView>(it).text.toString() })
        assertEquals(listOf("谢谢，长知识了"), texts(floor.root(), R.id.tv3))

        // The keyboard's send action submits like the reply button, here with floorid R1.
        floor.findViewById<EditText>(R.id.sure_btn).apply { setText("不客气") }.onEditorAction(EditorInfo.IME_ACTION_SEND)
        TestServer.settle()
        assertEquals("评论已发布成功，请耐心等待审核！", ShadowToast.getTextOfLatestToast())
        assertEquals("R1:不客气:M100001", replies().last())
        // A reply inside a floor records the floor's author as ReplyToMan.
        assertEquals("王强", TestServer.store().table("bbsreply").last()["ReplyToMan"])
        floor.onRefresh()
        TestServer.settle()
        assertEquals(listOf("谢谢，长知识了", "不客气"), texts(floor.root(), R.id.tv3))

        // On the floor page the bottom bar's like targets R1, which was already liked above.
        assertEquals("您已经赞过了", click(floor.likeBar()))
        // Row 0 here is reply R2, so this like is stored as R2.
        assertEquals("点赞成功", click(rows(floor.root())[0].findViewById(R.id.dianzai_btn)))
        assertEquals(listOf("0:M200001", "R1:M300001", "R1:M100001", "R2:M100001"), likes())
    }

    @Test
    fun opensThePostOfAForumNotification() {
        TestServer.login()
        val home = TestServer.home()
        // The fifth home tab's right_icon22 opens the message list.
        home.tab(4).findViewById<View>(R.id.right_icon22).performClick()
        val notices = follow(home, MessageActivity::class.java)
        tap(notices.root(), "论坛回复")
        val post = follow(notices, LunTanXiangQingActivity::class.java)
        assertEquals("B1", post.intent.getStringExtra("bbsid"))
        assertEquals(listOf("走高速按轴数收费，夜间没有优惠", "可以办ETC卡，有折扣"), texts(post.root(), R.id.tv3))
    }

    @Test
    fun guestsNeitherReplyNorLikeEmptyRepliesAreRefusedAndTheListEnds() {
        val list = forum()
        // The list is laid out and settled once before reading the footer, so the second layout
        // sees the state after any request the first one started.
        rows(list.root())
        TestServer.settle()
        assertEquals("没有更多了", (rows(list.root()).last() as TextView).text.toString())
        assertEquals(2, list.adapter.count)
        tap(list.root(), b1)
        val post = follow(list, LunTanXiangQingActivity::class.java)
        post.findViewById<EditText>(R.id.sure_btn).setText("游客回复")
        // A guest is refused both replying and liking with the same login toast.
        assertEquals("请先登录", click(post.findViewById(R.id.pinglun_btn)))
        assertEquals("请先登录", click(post.likeBar()))

        TestServer.login()
        val again = post()
        assertEquals("回复内容不能为空", click(again.findViewById(R.id.pinglun_btn)))
        // Neither the guest attempts nor the empty reply changed the seeded 3 replies and 2 likes.
        assertEquals(3, replies().size)
        assertEquals(2, likes().size)
        // An unknown bbsid ends in a toast saying the post does not exist.
        Robolectric.buildActivity(LunTanXiangQingActivity::class.java, Intent().putExtra("bbsid", "B9")).setup()
        TestServer.settle()
        assertEquals("帖子不存在", ShadowToast.getTextOfLatestToast())
    }
}
