package ps.center.utils;

import android.content.Context;
import android.media.MediaScannerConnection;

import java.io.File;

public class FileUtils {
    /** Has the media scanner add the saved picture, so that it shows in the album. */
    public static void updatePhoto(Context context, File file) {
        // The type is always PNG, the format BitmapUtils.saveBitmap writes.
        MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()}, new String[]{"image/png"}, null);
    }
}
