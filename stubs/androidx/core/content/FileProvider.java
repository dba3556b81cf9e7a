package androidx.core.content;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.res.XmlResourceParser;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Stand-in for androidx.core's FileProvider: content uris for the files under the cache-path
 * roots that its android.support.FILE_PROVIDER_PATHS meta-data names, each uri being the root's
 * name followed by the file's path under it; the files are opened read-only.
 */
public class FileProvider extends ContentProvider {
    /** The roots of the provider with this authority, read from its meta-data (the int is unused). */
    public static PathStrategy getPathStrategy(int unused, Context context, String authority) {
        return new PathStrategy(context, authority);
    }

    /** The named roots of one provider. */
    public static final class PathStrategy {
        private final String authority;
        private final HashMap<String, File> roots = new HashMap<>();

        PathStrategy(Context context, String authority) {
            this.authority = authority;
            PackageManager packageManager = context.getPackageManager();
            ProviderInfo info = packageManager.resolveContentProvider(authority, PackageManager.GET_META_DATA);
            if (info == null) {
                throw new IllegalArgumentException("No provider for authority " + authority);
            }
            try (XmlResourceParser parser = info.loadXmlMetaData(packageManager, "android.support.FILE_PROVIDER_PATHS")) {
                for (int type = parser.next(); type != XmlPullParser.END_DOCUMENT; type = parser.next()) {
                    // Only cache-path roots are read; androidx's FileProvider also accepts
                    // files-path, external-path and the other root tags.
                    if (type == XmlPullParser.START_TAG && "cache-path".equals(parser.getName())) {
                        String path = parser.getAttributeValue(null, "path");
                        roots.put(parser.getAttributeValue(null, "name"),
                                new File(context.getCacheDir(), path == null ? "" : path).getCanonicalFile());
                    }
                }
            } catch (IOException | XmlPullParserException e) {
                throw new IllegalArgumentException("Unreadable paths of " + authority, e);
            }
        }

        /** The content uri of a file under one of the roots. */
        public Uri getUriForFile(File file) {
            String path;
            try {
                path = file.getCanonicalPath();
            } catch (IOException e) {
                throw new IllegalArgumentException("No canonical path for " + file, e);
            }
            for (String name : roots.keySet()) {
                String root = roots.get(name).getPath();
                if (path.startsWith(root + File.separator)) {
                    Uri.Builder builder = new Uri.Builder().scheme("content").authority(authority).appendPath(name);
                    for (String segment : path.substring(root.length() + 1).split(File.separator)) {
                        builder.appendPath(segment);
                    }
                    return builder.build();
                }
            }
            throw new IllegalArgumentException("No root holds " + path);
        }

        File fileFor(Uri uri) throws FileNotFoundException {
            List<String> segments = uri.getPathSegments();
            File root = segments.isEmpty() ? null : roots.get(segments.get(0));
            if (root == null) {
                throw new FileNotFoundException("No root for " + uri);
            }
            return new File(root, String.join(File.separator, segments.subList(1, segments.size())));
        }
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        File file = getPathStrategy(0, getContext(), uri.getAuthority()).fileFor(uri);
        // The mode is ignored and the file always opens read-only, while androidx's FileProvider
        // opens it in the mode asked for.
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // Null here; androidx's FileProvider answers with the file's display name and size.
        return null;
    }

    @Override
    public String getType(Uri uri) {
        // Null here; androidx's FileProvider derives the MIME type from the file's extension.
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException("Read-only provider");
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        // Throws here; androidx's FileProvider deletes the file.
        throw new UnsupportedOperationException("Read-only provider");
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("Read-only provider");
    }
}
