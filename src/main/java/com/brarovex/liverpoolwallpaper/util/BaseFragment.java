/*
 * Base for the app's fragments. onCreateView asks the subclass for its view through initView. Once
 * the activity exists, onActivityCreated opens the local database and calls init(), so init() can
 * rely on both the view bindings and db. It also offers a connectivity check, a banner loader, and
 * a listing of the download folder that matches BaseActivity's.
 */
package com.brarovex.liverpoolwallpaper.util;

import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.brarovex.liverpoolwallpaper.database.DatabaseHandler;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public abstract class BaseFragment extends Fragment {

    @Nullable
    protected abstract View initView(LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent);

    protected abstract void init();

    /**
     * Null until onActivityCreated, so it must not be used from initView.
     */
    protected DatabaseHandler db;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned view to the
        // container itself.
        return initView(inflater, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        db = new DatabaseHandler(getActivity());
        init();
    }

    protected boolean isConnected() {
        return Connectivity.isConnectedFast(getActivity());
    }

    /**
     * Builds a new request on each call and loads only when online. Offline, the banner is hidden.
     */
    protected void showAdsBanner(AdView mAdView) {
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("2C80FB89C4C6C0D1857FCA6DF2F17AD2").build();
        if (isConnected()) {
            mAdView.setVisibility(View.VISIBLE);
            mAdView.loadAd(adRequest);
        } else {
            mAdView.setVisibility(View.GONE);
        }
    }

    private String getExternalStorageDirectory() {
        String path = Environment.getExternalStorageDirectory().getAbsolutePath();
        if (path == null || path.length() <= 0) return null;
        return path;
    }

    private File getExternalFilesDir() {
        // Null when app-specific external storage is unavailable. It needs an attached activity.
        File path = getActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (path == null || path.getAbsolutePath() == null) return null;
        return path;
    }

    /**
     * Lists full paths in the download folder, preferring the app's Pictures folder. A missing or
     * unreadable folder gives an empty list.
     */
    protected List<String> getAllFileFolder() {
        String pathFolder;
        List<String> allFiles = new ArrayList<>();
        if (getExternalFilesDir() != null) {
            // File collapses the repeated slashes, so this names .../Pictures/LivepoolWallpaper.
            pathFolder = getExternalFilesDir() + "/" + File.separator + "/" + Config.FOLDER_DOWNLOAD;
        } else {
            pathFolder = getExternalStorageDirectory() + File.separator + Config.FOLDER_DOWNLOAD;
        }
        if (pathFolder == null) return allFiles;
        File directory = new File(pathFolder);
        File[] files = directory.listFiles();
        allFiles.clear();
        // listFiles() returns null when the folder is missing or unreadable
        if (files == null) return allFiles;
        for (File file : files) {
            allFiles.add(file.getPath());
        }
        return allFiles;
    }
}
