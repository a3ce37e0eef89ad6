package com.zhihu.matisse;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Stand-in for Matisse, a media picker UI: forResult starts the system's pick intent
 * (ACTION_GET_CONTENT) for the chosen mime types, and obtainPathResult reads the picked paths back
 * from the result: the EXTRA_RESULT_SELECTION_PATH string list when the result carries one, else
 * the path of each returned uri.
 */
public final class Matisse {
    /** Result extra: ArrayList<String> of the picked files' paths. */
    public static final String EXTRA_RESULT_SELECTION_PATH = "extra_result_selection_path";

    private final Activity activity;
    private final Fragment fragment;

    private Matisse(Activity activity, Fragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
    }

    public static Matisse from(Activity activity) {
        return new Matisse(activity, null);
    }

    public static Matisse from(Fragment fragment) {
        return new Matisse(null, fragment);
    }

    public static List<String> obtainPathResult(Intent data) {
        ArrayList<String> paths = data.getStringArrayListExtra(EXTRA_RESULT_SELECTION_PATH);
        if (paths != null) return paths;
        paths = new ArrayList<>();
        ClipData clipData = data.getClipData();
        if (clipData != null) {
            for (int i = 0; i < clipData.getItemCount(); i++) {
                Uri uri = clipData.getItemAt(i).getUri();
                if (uri != null) paths.add(uri.getPath());
            }
        } else if (data.getData() != null) {
            paths.add(data.getData().getPath());
        }
        return paths;
    }

    public SelectionCreator choose(Set<MimeType> mimeTypes) {
        return new SelectionCreator(this, mimeTypes);
    }

    void startActivityForResult(Intent intent, int requestCode) {
        if (fragment != null) {
            fragment.startActivityForResult(intent, requestCode);
        } else {
            activity.startActivityForResult(intent, requestCode);
        }
    }
}
