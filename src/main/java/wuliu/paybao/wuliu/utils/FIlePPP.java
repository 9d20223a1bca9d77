/*
 * An empty subclass that inherits FileProvider's behaviour unchanged.
 */
package wuliu.paybao.wuliu.utils;

import android.support.v4.content.FileProvider;

public class FIlePPP extends FileProvider {
}
