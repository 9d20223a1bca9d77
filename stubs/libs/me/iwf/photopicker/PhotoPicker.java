// Stand-in for PhotoPicker (me.iwf.photopicker), not the real library: start() opens the system image
// chooser. The app reads the picked file paths from the result extra KEY_SELECTED_PHOTOS (a String
// ArrayList); the system chooser returns a content Uri instead, so tests hand back that extra.
package me.iwf.photopicker;

import android.app.Activity;
import android.content.Intent;

public class PhotoPicker {
    public static final int REQUEST_CODE = 233;
    public static final String KEY_SELECTED_PHOTOS = "SELECTED_PHOTOS";

    public static Builder builder() { return new Builder(); }

    public static class Builder {
        private int photoCount = 9;
        private boolean showGif;

        public Builder setPhotoCount(int count) { photoCount = count; return this; }
        /** The system chooser offers its own sources; camera and preview options have no effect. */
        public Builder setShowCamera(boolean show) { return this; }
        public Builder setShowGif(boolean show) { showGif = show; return this; }
        public Builder setPreviewEnabled(boolean enabled) { return this; }

        public void start(Activity activity, int requestCode) {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE);
            // Only turns multiple selection on or off; unlike the library's picker, the chooser
            // does not stop at photoCount.
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, photoCount > 1);
            if (!showGif) intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/jpeg", "image/png", "image/webp"});
            activity.startActivityForResult(intent, requestCode);
        }
    }
}
