package app.dispatch3;

import apksig.FilePath;

import com.android.tools.build.bundletool.io.ApkSerializerHelper;
import com.android.tools.build.bundletool.model.ZipPath;

/** Paths of module entries as they are laid out in an APK. */
public final class PathUtils {
    private PathUtils() {
    }

    /**
     * The path a module entry takes inside an APK (manifest/ and dex/ files move to the top,
     * root/ is stripped); binaryApk maps the resource table to resources.arsc. Hands on to
     * bundletool's ApkSerializerHelper.toApkEntryPath over the entry path's text.
     */
    public static ZipPath toZipPath(FilePath path, boolean binaryApk) {
        return ApkSerializerHelper.toApkEntryPath(ZipPath.create(path.toString()), binaryApk);
    }
}
