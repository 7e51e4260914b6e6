/*
 * androidx.core FileProvider's SimplePathStrategy for code that builds content URIs itself: the named roots of the
 * provider of an authority, read from its android.support.FILE_PROVIDER_PATHS meta-data (FileProvider keeps this
 * private), and its removeTrailingSlash.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.res.XmlResourceParser;
import android.os.Environment;
import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public final class FileProviderPaths {
    public final String authority;
    /**
     * Maps each tag's name attribute to its canonical root directory. A later tag with the same
     * name replaces the earlier one.
     */
    public final HashMap roots = new HashMap();

    private FileProviderPaths(String authority) {
        this.authority = authority;
    }

    /** Parses the paths of the provider registered for authority (resourceId 0: read it from the provider's meta-data). */
    public static FileProviderPaths getPathStrategy(Context context, String authority, int resourceId) {
        FileProviderPaths paths = new FileProviderPaths(authority);
        // GET_META_DATA is needed for loadXmlMetaData below to see the provider's meta-data. The
        // call returns null when no provider is registered for the authority.
        ProviderInfo info = context.getPackageManager().resolveContentProvider(authority, PackageManager.GET_META_DATA);
        if (info == null) {
            throw new IllegalArgumentException("Couldn't find meta-data for provider with authority " + authority);
        }
        // A nonzero resourceId replaces the meta-data lookup. loadXmlMetaData yields null when the
        // meta-data key is absent.
        XmlResourceParser parser = resourceId != 0 ? context.getResources().getXml(resourceId) : info.loadXmlMetaData(context.getPackageManager(), "android.support.FILE_PROVIDER_PATHS");
        if (parser == null) {
            throw new IllegalArgumentException("Missing android.support.FILE_PROVIDER_PATHS meta-data");
        }
        try {
            // Only start tags are examined. The enclosing paths tag also arrives here, but it
            // matches no branch, keeps target null and is skipped.
            for (int type = parser.next(); type != XmlPullParser.END_DOCUMENT; type = parser.next()) {
                if (type != XmlPullParser.START_TAG) {
                    continue;
                }
                String tag = parser.getName();
                String name = parser.getAttributeValue(null, "name");
                String path = parser.getAttributeValue(null, "path");
                File target = null;
                if ("root-path".equals(tag)) {
                    target = new File("/");
                } else if ("files-path".equals(tag)) {
                    target = context.getFilesDir();
                } else if ("cache-path".equals(tag)) {
                    target = context.getCacheDir();
                } else if ("external-path".equals(tag)) {
                    target = Environment.getExternalStorageDirectory();
                } else if ("external-files-path".equals(tag)) {
                    File[] dirs = context.getExternalFilesDirs(null);
                    // Only the first directory, primary storage, is used. An empty array or a null
                    // first entry leaves target null, so the tag is skipped.
                    target = dirs.length > 0 ? dirs[0] : null;
                } else if ("external-cache-path".equals(tag)) {
                    File[] dirs = context.getExternalCacheDirs();
                    target = dirs.length > 0 ? dirs[0] : null;
                } else if ("external-media-path".equals(tag)) {
                    File[] dirs = context.getExternalMediaDirs();
                    target = dirs.length > 0 ? dirs[0] : null;
                }
                if (target != null && name != null && !name.isEmpty()) {
                    // path is resolved under the tag's base directory. For example, cache-path
                    // with path "captures/" maps the name to cacheDir/captures; with no path, the
                    // base directory itself is the root.
                    File root = path != null ? new File(target, path) : target;
                    try {
                        // getCanonicalFile resolves ".." segments and symbolic links, so the
                        // stored root is a real path.
                        paths.roots.put(name, root.getCanonicalFile());
                    } catch (IOException e) {
                        // This IllegalArgumentException is not caught by the outer catch, which
                        // takes only IOException and XmlPullParserException. It leaves the method
                        // after the finally closes the parser.
                        throw new IllegalArgumentException("Failed to resolve canonical path for " + root, e);
                    }
                }
            }
        } catch (IOException | XmlPullParserException e) {
            throw new IllegalArgumentException("Failed to parse android.support.FILE_PROVIDER_PATHS meta-data", e);
        } finally {
            // Runs on success and on every failure above, so the parser is closed on both paths.
            parser.close();
        }
        return paths;
    }

    public static String removeTrailingSlash(String path) {
        // Only one trailing slash is removed: "a//" becomes "a/", and "" is returned unchanged.
        return path.length() > 0 && path.charAt(path.length() - 1) == '/' ? path.substring(0, path.length() - 1) : path;
    }
}
