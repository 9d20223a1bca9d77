// Stand-in for ShareSDK's OnekeyShare (Mob), not the real library. The share service is not rebuilt
// here: show() shares to the platform named by nextPlatform (no sheet is shown), lets the customize
// callback fill the ShareParams, keeps this share in lastShare and reports it complete.
package cn.sharesdk.onekeyshare;

import android.content.Context;

import java.util.HashMap;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

public class OnekeyShare {
    /** Name of the platform the next show() shares to, e.g. "Wechat", "WechatMoments", "QQ", "QZone". */
    public static String nextPlatform = "Wechat";
    /** The share made by the last show(). */
    public static OnekeyShare lastShare;

    public Platform platform;
    public final Platform.ShareParams params = new Platform.ShareParams();
    private PlatformActionListener callback;
    private ShareContentCustomizeCallback customize;

    /** No sign-in happens here, so there is nothing to disable. */
    public void disableSSOWhenAuthorize() {}

    public void setCallback(PlatformActionListener callback) { this.callback = callback; }

    public void setShareContentCustomizeCallback(ShareContentCustomizeCallback customize) { this.customize = customize; }

    public void show(Context context) {
        platform = new Platform(nextPlatform);
        if (customize != null) customize.onShare(platform, params);
        lastShare = this;
        // Here onComplete always runs before show() returns, with an empty map. ShareSDK reports
        // later, after the platform answers, and may call onError or onCancel instead.
        if (callback != null) callback.onComplete(platform, Platform.ACTION_SHARE, new HashMap<String, Object>());
    }
}
