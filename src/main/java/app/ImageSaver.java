package app;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImageSaver {
    /** Writes the bitmap as a JPEG named filename in directory (created if missing). */
    public static File saveBitmap(Bitmap bitmap, String filename, File directory) {
        directory.mkdirs();
        File file = new File(directory, filename);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return file;
    }
}
