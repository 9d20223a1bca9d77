// Stand-in for ShareSDK's Platform (Mob), not the real library: a named share target and the
// parameters of one share.
package cn.sharesdk.framework;

import android.graphics.Bitmap;

/**
 * Here a Platform is only the name passed in, while ShareSDK's Platform is abstract and is
 * obtained through ShareSDK.getPlatform(name).
 */
public class Platform {
    public static final int SHARE_WEBPAGE = 4;
    public static final int ACTION_SHARE = 9;
    private final String name;

    public Platform(String name) { this.name = name; }

    public String getName() { return name; }

    public static class ShareParams {
        private String title, text, imageUrl, url, titleUrl;
        private int shareType;
        private Bitmap imageData;

        public void setTitle(String title) { this.title = title; }
        public String getTitle() { return title; }
        public void setText(String text) { this.text = text; }
        public String getText() { return text; }
        public void setImageUrl(String imageUrl) { this.imageUrl = imageUrl; }
        public String getImageUrl() { return imageUrl; }
        public void setUrl(String url) { this.url = url; }
        public String getUrl() { return url; }
        public void setTitleUrl(String titleUrl) { this.titleUrl = titleUrl; }
        public String getTitleUrl() { return titleUrl; }
        public void setShareType(int shareType) { this.shareType = shareType; }
        public int getShareType() { return shareType; }
        public void setImageData(Bitmap imageData) { this.imageData = imageData; }
        public Bitmap getImageData() { return imageData; }
    }
}
