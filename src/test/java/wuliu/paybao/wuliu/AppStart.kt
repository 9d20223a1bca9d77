/*
 * A Robolectric test that starts the server and resolves the launcher Activity from the package
 * manager. It sets that Activity up, waits for requests and the main looper, checks one home
 * label, then draws the window into a PNG. The 360 x 640 dp xhdpi qualifier makes the picture 720
 * x 1280 pixels.
 */
package wuliu.paybao.wuliu

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * Starts the app as its host does: the stand-in server, then the manifest's launcher Activity; shows
 * the home tab with what the server holds and writes its picture to target/app-start.png.
 * Run: mvn -B -q test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AppStart {
    @Test
    fun start() {
        TestServer.start()
        val app = RuntimeEnvironment.getApplication()
        // !! fails the test when the manifest declares no launcher.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val activity = Robolectric.buildActivity(Class.forName(launch.component!!.className) as Class<Activity>, launch).setup().get()
        // settle waits for the app's first requests. The extra idle afterwards flushes anything
        // posted after settle returned.
        TestServer.settle()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("海量真实货源", activity.findViewById<TextView>(R.id.tv111).text.toString())
        val root = activity.window.decorView
        // The decor view has been laid out by setup, so the bitmap takes the window's size.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val png = File("target/app-start.png").absoluteFile
        png.parentFile.mkdirs()
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("App started at ${launch.component!!.className}; screenshot: $png")
    }
}
