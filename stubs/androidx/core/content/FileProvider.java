package androidx.core.content;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.res.XmlResourceParser;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.OpenableColumns;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import org.xmlpull.v1.XmlPullParser;

/**
 * Stand-in for androidx.core's FileProvider: serves, as content uris of its authority, the files
 * under the cache roots that its paths resource (meta-data android.support.FILE_PROVIDER_PATHS)
 * names. c(0, context, authority) is the authority's paths; their c(file) is the file's uri.
 */
public class FileProvider extends ContentProvider {
    private static final String META_DATA = "android.support.FILE_PROVIDER_PATHS";
    private String authority;

    public static Paths c(int kind, Context context, String authority) {
        return new Paths(context, authority);
    }

    @Override
    public void attachInfo(Context context, ProviderInfo info) {
        super.attachInfo(context, info);
        authority = info.authority.split(";")[0];
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        File file = new Paths(getContext(), authority).file(uri);
        MatrixCursor cursor = new MatrixCursor(new String[] {OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE});
        cursor.addRow(new Object[] {file.getName(), file.length()});
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        String name = new Paths(getContext(), authority).file(uri).getName();
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(name.substring(name.lastIndexOf('.') + 1));
        return type != null ? type : "application/octet-stream";
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        return ParcelFileDescriptor.open(new Paths(getContext(), authority).file(uri), ParcelFileDescriptor.parseMode(mode));
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException("Files are not inserted");
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("Files are not updated");
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return new Paths(getContext(), authority).file(uri).delete() ? 1 : 0;
    }

    /** The roots of an authority by their names, read from its provider's paths resource. */
    public static final class Paths {
        private final String authority;
        private final Map<String, File> roots = new LinkedHashMap<>();

        Paths(Context context, String authority) {
            this.authority = authority;
            PackageManager manager = context.getPackageManager();
            ProviderInfo info = manager.resolveContentProvider(authority, PackageManager.GET_META_DATA);
            if (info == null) {
                throw new IllegalArgumentException("No provider with paths for " + authority);
            }
            try (XmlResourceParser parser = info.loadXmlMetaData(manager, META_DATA)) {
                if (parser == null) {
                    throw new IllegalArgumentException("The provider of " + authority + " names no paths");
                }
                for (int event = parser.next(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                    if (event == XmlPullParser.START_TAG && "cache-path".equals(parser.getName())) {
                        File root = new File(context.getCacheDir(), parser.getAttributeValue(null, "path"));
                        roots.put(parser.getAttributeValue(null, "name"), root.getCanonicalFile());
                    }
                }
            } catch (IOException | org.xmlpull.v1.XmlPullParserException e) {
                throw new IllegalArgumentException("Unreadable paths of " + authority, e);
            }
        }

        /** The file's content uri, under the root that holds it most closely. */
        public Uri c(File file) {
            String path;
            try {
                path = file.getCanonicalPath();
            } catch (IOException e) {
                throw new IllegalArgumentException("No path for " + file);
            }
            Map.Entry<String, File> match = null;
            for (Map.Entry<String, File> root : roots.entrySet()) {
                String rootPath = root.getValue().getPath();
                if ((path.equals(rootPath) || path.startsWith(rootPath + "/"))
                        && (match == null || rootPath.length() > match.getValue().getPath().length())) {
                    match = root;
                }
            }
            if (match == null) {
                throw new IllegalArgumentException("No root of " + authority + " holds " + path);
            }
            String relative = path.substring(Math.min(path.length(), match.getValue().getPath().length() + 1));
            return new Uri.Builder().scheme("content").authority(authority)
                    .encodedPath(Uri.encode(match.getKey()) + '/' + Uri.encode(relative, "/")).build();
        }

        File file(Uri uri) {
            String name = uri.getPathSegments().get(0);
            File root = roots.get(name);
            if (root == null) {
                throw new IllegalArgumentException("No root for " + uri);
            }
            File file;
            try {
                file = new File(root, uri.getPath().substring(name.length() + 2)).getCanonicalFile();
            } catch (IOException e) {
                throw new IllegalArgumentException("No path for " + uri);
            }
            if (!file.getPath().startsWith(root.getPath() + "/")) {
                throw new SecurityException("Outside its root: " + uri);
            }
            return file;
        }
    }
}
