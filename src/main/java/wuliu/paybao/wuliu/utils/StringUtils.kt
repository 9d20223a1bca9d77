/*
 * Reads the app's own version name from the package manager; !! throws if it is unset.
 */
package wuliu.paybao.wuliu.utils

import android.content.Context

object StringUtils {
    /** The app's versionName. */
    fun getVerName(context: Context): String =
            context.packageManager.getPackageInfo(context.packageName, 0).versionName!!
}
