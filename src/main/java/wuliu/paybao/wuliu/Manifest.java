/*
 * Exposes the JPush message permission name as a string constant.
 */
package wuliu.paybao.wuliu;

public final class Manifest {
    public static final class permission {
        public static final String JPUSH_MESSAGE="wuliu.paybao.wuliu.permission.JPUSH_MESSAGE";
    }
}
