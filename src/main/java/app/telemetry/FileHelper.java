/*
 * Finds app files by name in the app's internal files directory and opens or deletes them. When no
 * such file exists, openStream falls back to a bundled asset of the same name.
 */
package app.telemetry;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Iterator;
import java.util.List;

import com.blankj.utilcode.util.FileUtils;

public final class FileHelper {
   public static final FileHelper INSTANCE = new FileHelper();

   /**
    * A record whose file no longer exists is skipped, so missing files do not stop the loop.
    */
   public static void deleteFiles(Context context, List<FileRecord> records) {
      Iterator<FileRecord> iterator = records.iterator();

      while(iterator.hasNext()) {
         File file = findFile(context, iterator.next().name);
         if (file != null) {
            FileUtils.delete(file);
         }
      }

   }

   public static File filesDir(Context context) {
      File dir = context.getFilesDir();
      return dir;
   }

   public static File findFile(Context context, String name) {
      File file = new File(context.getFilesDir(), name);
      return file.exists() ? file : null;
   }

   /**
    * Returns null only when no file exists and the asset cannot be opened. If an existing file
    * fails to open, the exception is rethrown instead.
    */
   public static InputStream openStream(Context context, String name) {
      File file = findFile(context, name);
      if (file != null) {
         try {
            return new FileInputStream(file);
         } catch (FileNotFoundException e) {
            // passed on unchecked, the method declares no exceptions
            throw sneakyThrow(e);
         }
      } else {
         try {
            AssetManager assets = context.getAssets();
            InputStream stream = assets.open(name);
            return stream;
         } catch (IOException e) {
            return null;
         }
      }
   }

   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
