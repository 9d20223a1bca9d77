/*
 * Gives every screen the same start-up order: the subclass layout is set first, so the title-bar
 * views exist to be found, and only then does startAction run. The title, back-arrow and toolbar
 * steps look views up by id and skip quietly when a layout lacks them. Runtime permissions go
 * through AndPermission, and success comes back to subclasses through the overridable doSomeThings
 * hook, keyed by the caller's request code.
 */
package wuliu.paybao.wuliu.base

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.Toolbar
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import com.yanzhenjie.permission.AndPermission
import com.yanzhenjie.permission.Permission

import wuliu.paybao.wuliu.R

/**
 * Base of the app's screens: shows setLayoutId()'s layout, takes its title bar (the title_bar
 * include: toolbar, title_text, left_icon, right_icon, right_icon_fenxiang, right_text) as the
 * action bar, then calls startAction().
 */
abstract class BaseActivity : AppCompatActivity() {
    companion object {
        /** Per fragment (its simple class name): false once its notice bar was closed. */
        val hashMap = HashMap<String, Any?>()
    }

    /**
     * onCreate reads this once and passes it to setContentView before any view lookup.
     */
    abstract fun setLayoutId(): Int

    abstract fun startAction()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(setLayoutId())
        findViewById<Toolbar?>(R.id.toolbar)?.let {
            setSupportActionBar(it)
            // The default action-bar title is hidden, so only title_text shows the screen name.
            supportActionBar?.setDisplayShowTitleEnabled(false)
        }
        // Runs last, after the content view and action bar exist, so subclass setup can find its
        // views.
        startAction()
    }

    fun setTitleCenter(title: String?) {
        // Does nothing when the layout has no title_text; a null title leaves the text empty.
        findViewById<TextView?>(R.id.title_text)?.text = title
    }

    /** Shows the back arrow of the title bar; a tap closes the screen. */
    fun showLeftBackButton() {
        findViewById<ImageView?>(R.id.left_icon)?.apply {
            visibility = View.VISIBLE
            setOnClickListener { finish() }
        }
    }

    fun getContext(): Context = this

    fun startAnimActivity(intent: Intent) {
        startActivity(intent)
        // Must follow startActivity to apply to this transition: the new screen slides in from the
        // left while this one fades out.
        overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.fade_out)
    }

    /** Asks for the permissions; once all are granted, doSomeThings(requestCode) runs. */
    fun getPermissions(requestCode: Int, vararg permissions: String) {
        // When a permission is denied, the denied ones are named in a long toast and doSomeThings
        // is not called.
        AndPermission.with(this)
                .permission(*permissions)
                .onGranted { doSomeThings(requestCode) }
                .onDenied { denied -> Toast.makeText(this, "需要权限:" + Permission.transformText(this, denied), Toast.LENGTH_LONG).show() }
                .start()
    }

    /**
     * Empty by default; subclasses override it to act on the code they passed to getPermissions.
     */
    open fun doSomeThings(requestCode: Int) {
    }
}
