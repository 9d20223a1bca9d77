/*
 * Declares a content provider that adds nothing to the support library's FileProvider.
 */
package wuliu.paybao.wuliu.utils;

import android.support.v4.content.FileProvider;

public class BuglyFileProvider extends FileProvider {
}
