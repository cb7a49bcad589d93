// Stands in for Matisse (com.zhihu.matisse, not served): starts a pick from an activity or fragment, and reads
// the answer of the system's picture picker.
package com.zhihu.matisse;

import android.app.Activity;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.Log;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.zhihu.matisse.filter.Filter;
import com.zhihu.matisse.internal.entity.IncapableCause;
import com.zhihu.matisse.internal.entity.Item;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Entry of the picker. The answer's pictures are the intent's ClipData URIs, else its data URI; a content URI is
 * copied into the cache dir ("matisse/") so that a file path can be returned, a file URI gives its path. The
 * filters of the pending pick drop the pictures they refuse, with their cause as a toast.
 */
public class Matisse {
    private static Context appContext;
    /** The answer last read, and what it gave, so that reading it again copies nothing again. */
    private static Intent readData;
    private static List<Uri> readUris = new ArrayList<>();
    private static List<String> readPaths = new ArrayList<>();

    private final WeakReference<Activity> activity;
    private final WeakReference<Fragment> fragment;

    private Matisse(Activity activity, Fragment fragment) {
        this.activity = new WeakReference<>(activity);
        this.fragment = new WeakReference<>(fragment);
    }

    public static Matisse from(Activity activity) {
        appContext = activity.getApplicationContext();
        return new Matisse(activity, null);
    }

    public static Matisse from(Fragment fragment) {
        appContext = fragment.requireContext().getApplicationContext();
        return new Matisse(fragment.getActivity(), fragment);
    }

    /**
     * The settings of a pick of the given types.
     */
    public SelectionCreator choose(Set<MimeType> types, boolean mediaTypeExclusive) {
        return new SelectionCreator(this, types, mediaTypeExclusive);
    }

    /**
     * The picked pictures as file paths.
     */
    public static List<String> obtainPathResult(Intent data) {
        read(data);
        return new ArrayList<>(readPaths);
    }

    /**
     * The picked pictures as URIs.
     */
    public static List<Uri> obtainResult(Intent data) {
        read(data);
        return new ArrayList<>(readUris);
    }

    Activity activity() {
        return activity.get();
    }

    Fragment fragment() {
        return fragment.get();
    }

    /** A new pick starts: the next answer is read afresh. */
    static void forget() {
        readData = null;
        readUris = new ArrayList<>();
        readPaths = new ArrayList<>();
    }

    private static void read(Intent data) {
        if (data != null && data == readData) {
            return;
        }
        SelectionCreator settings = SelectionCreator.pending;
        List<Uri> uris = new ArrayList<>();
        List<String> paths = new ArrayList<>();
        for (Uri uri : picked(data)) {
            String path = ContentResolver.SCHEME_CONTENT.equals(uri.getScheme()) ? copy(uri) : uri.getPath();
            if (path == null) {
                continue;
            }
            IncapableCause cause = settings == null ? null : check(settings, uri, path);
            if (cause != null) {
                Toast.makeText(appContext, cause.message, Toast.LENGTH_SHORT).show();
                continue;
            }
            uris.add(uri);
            paths.add(path);
        }
        readData = data;
        readUris = uris;
        readPaths = paths;
        if (settings != null && settings.onSelectedListener != null) {
            settings.onSelectedListener.onSelected(uris, paths);
        }
    }

    private static List<Uri> picked(Intent data) {
        List<Uri> uris = new ArrayList<>();
        if (data == null) {
            return uris;
        }
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                if (clip.getItemAt(i).getUri() != null) {
                    uris.add(clip.getItemAt(i).getUri());
                }
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        return uris;
    }

    /** Copies a content URI into the cache dir; null when it can't be read. */
    private static String copy(Uri uri) {
        ContentResolver resolver = appContext.getContentResolver();
        String name = uri.getLastPathSegment() == null ? "picture" : uri.getLastPathSegment();
        name = name.replaceAll("[^A-Za-z0-9._-]", "_");
        if (name.indexOf('.') < 0) {
            MimeType type = typeOfMime(resolver.getType(uri));
            if (type != null) {
                name = name + "." + type.extensions.get(0);
            }
        }
        File dir = new File(appContext.getCacheDir(), "matisse");
        dir.mkdirs();
        File file = new File(dir, System.currentTimeMillis() + "_" + name);
        try (InputStream in = resolver.openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        } catch (IOException e) {
            Log.e("matisse", "cannot read " + uri, e);
            return null;
        }
        return file.getAbsolutePath();
    }

    /** Asks the filters of the pick that apply to the picture's type; the first refusal, else null. */
    private static IncapableCause check(SelectionCreator settings, Uri uri, String path) {
        String mimeType = ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())
                ? appContext.getContentResolver().getType(uri) : null;
        if (mimeType == null) {
            MimeType type = typeOfPath(path);
            mimeType = type == null ? null : type.mimeType;
        }
        Item item = null;
        for (Filter filter : settings.filters) {
            if (!filter.appliesTo(mimeType)) {
                continue;
            }
            if (item == null) {
                BitmapFactory.Options bounds = new BitmapFactory.Options();
                bounds.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(path, bounds);
                item = new Item(mimeType, new File(path).length(), bounds.outWidth, bounds.outHeight);
            }
            IncapableCause cause = filter.filter(appContext, item);
            if (cause != null) {
                return cause;
            }
        }
        return null;
    }

    private static MimeType typeOfMime(String mimeType) {
        for (MimeType type : MimeType.values()) {
            if (type.mimeType.equals(mimeType)) {
                return type;
            }
        }
        return null;
    }

    private static MimeType typeOfPath(String path) {
        String extension = path.substring(path.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT);
        for (MimeType type : MimeType.values()) {
            if (type.extensions.contains(extension)) {
                return type;
            }
        }
        return null;
    }
}
