// Stand-in for Luban (top.zibin:Luban), not the real library: scales the image down to at most
// MAX_SIDE pixels a side and writes it as a JPEG in the cache dir, off the main thread; the
// listener is called on the main thread.
package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class Luban {
    static final int MAX_SIDE = 1280, QUALITY = 60;
    private final Context context;
    private File file;
    private OnCompressListener listener;

    private Luban(Context context) { this.context = context; }

    public static Luban with(Context context) { return new Luban(context); }

    public Luban load(File file) { this.file = file; return this; }

    public Luban setCompressListener(OnCompressListener listener) { this.listener = listener; return this; }

    public void launch() {
        final Handler main = new Handler(Looper.getMainLooper());
        main.post(new Runnable() { @Override public void run() { listener.onStart(); } });
        new Thread(new Runnable() {
            @Override public void run() {
                try {
                    final File out = compress();
                    main.post(new Runnable() { @Override public void run() { listener.onSuccess(out); } });
                } catch (final Exception e) {
                    main.post(new Runnable() { @Override public void run() { listener.onError(e); } });
                }
            }
        }).start();
    }

    /**
     * Does not turn JPEGs by their EXIF orientation as Luban does, and scales to the fixed
     * MAX_SIDE rather than by Luban's own size rules.
     */
    private File compress() throws IOException {
        BitmapFactory.Options o = new BitmapFactory.Options();
        o.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getPath(), o);
        int side = Math.max(o.outWidth, o.outHeight);
        o = new BitmapFactory.Options();
        o.inSampleSize = 1;
        while (side / o.inSampleSize > MAX_SIDE * 2) o.inSampleSize *= 2;
        Bitmap bitmap = BitmapFactory.decodeFile(file.getPath(), o);
        if (bitmap == null) throw new IOException("cannot decode " + file);
        float scale = Math.min(1f, (float) MAX_SIDE / Math.max(bitmap.getWidth(), bitmap.getHeight()));
        if (scale < 1f) bitmap = Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale), Math.round(bitmap.getHeight() * scale), true);
        File out = new File(context.getCacheDir(), "luban_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream os = new FileOutputStream(out)) {
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, os)) throw new IOException("cannot write " + out);
        }
        return out;
    }
}
