/*
 * The application class Robolectric runs, which puts SoLoader in test mode before the normal
 * startup.
 */
package wuliu.paybao.wuliu.base

import com.facebook.soloader.SoLoader

/**
 * The app under Robolectric (robolectric.properties): BaseApplication with Fresco's SoLoader in its
 * test mode first, since a JVM has no native library dir (SoLoader.init throws a NullPointerException
 * in ApplicationSoSource there).
 */
class TestBaseApplication : BaseApplication() {
    override fun onCreate() {
        SoLoader.setInTestMode()
        super.onCreate()
    }
}
