/*
 * Manages a directory in app-internal storage that holds language-specific JSON files. getOtaDir
 * creates the directory on demand. getOtaJsonFile picks the file name from the stored language,
 * falling back to "en". saveOtaFile writes UTF-8 text to that file and returns a success flag
 * together with the file. clearOtaDir empties the directory. getEnglishResources builds,
 * separately, a Resources object forced to the English locale.
 */
package com.pririnex.daldazo.ota;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import com.pririnex.compass.foodbook.R;
import com.pririnex.daldazo.address_management.views.AddressLazyProvider;
import com.pririnex.daldazo.database.PreferenceStore;
import com.pririnex.daldazo.utils.AppManager;

import java.io.File;
import java.nio.charset.Charset;
import java.util.Iterator;
import java.util.Locale;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.io.FileTreeWalk;
import kotlin.io.FileWalkDirection;
import kotlin.io.FilesKt;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

public abstract class OtaFiles {

  public static final Lazy lazyInstance = LazyKt.lazy(new AddressLazyProvider(6));

  /**
   * Deletes only the directory's direct entries; a File.delete failure, such as on a non-empty
   * subdirectory, returns false and is ignored. Any exception is caught and printed.
   */
  public static void clearOtaDir(Context context) {
    File dir = getOtaDir(context);
    try {
      if (dir.isDirectory()) {
        // Delete all files in directory
        File[] files = dir.listFiles();
        if (files != null) {
          for (File file : files) {
            file.delete();
          }
        }
      } else {
        // If it's not a directory, delete it
        dir.delete();
        // Use Kotlin's file walking API for recursive deletion, bottom-up
        FileWalkDirection bottomUpEnum = FileWalkDirection.BOTTOM_UP;
        FileTreeWalk walk = new FileTreeWalk(dir, bottomUpEnum);
        Iterator iterator = walk.iterator();
        boolean allDeleted = true;
        while (iterator.hasNext()) {
          File child = (File) iterator.next();
          if (!child.delete() && child.exists()) {
            allDeleted = false;
          }
        }
      }
    } catch (Exception e) {
      e.printStackTrace();
      e.getLocalizedMessage();
    }
  }

  /**
   * Returns the file with the given name inside the OTA directory.
   */
  public static File findOtaFile(Context context, String skuName) {
    // The returned File may not exist yet; saveOtaFile relies on writeText to create it.
    File osaFilesDir = getOtaDir(context);
    File potentialStaticFile = new File(
        android.support.v4.media.f_2.h(osaFilesDir.getPath(), File.separator, skuName));

    if (potentialStaticFile.isFile() && potentialStaticFile.exists()) {
      return potentialStaticFile;
    } else {
      return new File(
          android.support.v4.media.f_2.h(osaFilesDir.getPath(), File.separator, skuName));
    }
  }

  /**
   * Returns Pair(TRUE, file) only when the write finishes and the file exists and is readable; an
   * exception or a failed check gives Pair(FALSE, null). For example, language "fr" with isStatic
   * true writes fr-static.json.
   */
  public static Pair saveOtaFile(Context context, String strings,
      boolean isStatic) {
    try {
      File fileObj = getOtaJsonFile(context, isStatic);
      // An existing file is replaced by a fresh empty one before writing, so no earlier content
      // remains.
      if (fileObj.exists()) {
        fileObj.delete();
        fileObj.createNewFile();
      }

      Charset charset = Charsets.UTF_8;
      FilesKt.writeText(fileObj, strings, charset);
      fileObj.getName();
      fileObj.exists();
      FilesKt.readText(fileObj, charset);

      if (!fileObj.exists()) {
        return new Pair(Boolean.FALSE, null);
      }

      if (!fileObj.canRead()) {
        return new Pair(Boolean.FALSE, null);
      }

      return new Pair(Boolean.TRUE, fileObj);

    } catch (Exception e) {
      return new Pair(Boolean.FALSE, null);
    }
  }

  public static Resources getEnglishResources() {
    // When the app context is null, no English context can be made and the method returns null.
    Context context = AppManager.holder.getInstance().appContext;

    Configuration conf = new Configuration(
        context != null && (context.getResources()
            != null) ? context.getResources().getConfiguration() : null);
    conf.setLocale(new Locale("en"));
    try {
      Context englishContext =
          context != null ? context.createConfigurationContext(conf) : null;
      Resources resources = englishContext != null ? englishContext.getResources() : null;
      // After the English context has been derived, the same Configuration is switched back to the
      // device default locale and pushed into the app context's own resources.
      conf.setLocale(Locale.getDefault());
      if (context != null) {
        if (context.getResources() != null) {
          context.getResources().updateConfiguration(conf,
              context.getResources().getDisplayMetrics());
        }
      }
      return resources;
    } catch (Exception e) {
      e.toString();
      // On any failure, falls back to the app context's normal resources, which follow its current
      // locale rather than English.
      return context != null ? context.getResources() : null;
    }
  }

  /**
   * Builds the path from the app_name string and "ota_shastrings" under getFilesDir. If mkdir
   * cannot create it, for example because a parent is missing, mkdirs creates the parents too.
   * clearOtaDir and findOtaFile call this method, so the directory exists after each of those
   * calls.
   */
  public static File getOtaDir(Context context) {
    String path = android.support.v4.media.f_2.h(
        context.getString(R.string.app_name), File.separator, "ota_shastrings");
    File directory = new File(context.getFilesDir(), path);
    directory.mkdir();
    if (!directory.exists()) {
      directory.mkdirs();
    }
    return directory;
  }

  public static File getOtaJsonFile(Context context, boolean isStatic) {
    String currentLanguage = PreferenceStore.getLanguage(context);
    // Null or blank language (for example "  ") falls back to "en", giving en.json or
    // en-static.json.
    if (currentLanguage == null || StringsKt.isBlank(currentLanguage)) {
      currentLanguage = null;
    }

    if (currentLanguage == null) {
      currentLanguage = "en";
    }
    if (isStatic) {
      return findOtaFile(context, currentLanguage.concat("-static.json"));
    } else {
      return findOtaFile(context, currentLanguage.concat(".json"));
    }
  }
}
