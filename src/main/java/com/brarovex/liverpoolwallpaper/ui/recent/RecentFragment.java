/*
 * Shows the wallpapers bundled in the app's assets under the wallpaper folder as a two-column
 * grid. init() lists them through images(). adapter() stores the list, fills the grid or shows the
 * empty state, then hides the progress bar in either case. A tap sends the asset path to
 * SettingWallpaper with type "Gallery".
 */
package com.brarovex.liverpoolwallpaper.ui.recent;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarovex.liverpoolwallpaper.adapter.GalleryAdapter;
import com.brarovex.liverpoolwallpaper.databinding.FragmentRecentBinding;
import com.brarovex.liverpoolwallpaper.layout.SettingWallpaper;
import com.brarovex.liverpoolwallpaper.util.BaseFragment;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class RecentFragment extends BaseFragment implements GalleryAdapter.EventGallery {
    private FragmentRecentBinding recentBinding;
    private GalleryAdapter adapter;
    /**
     * Set by adapter(). Positions from sendWallpaper index this list.
     */
    private List<String> wallpapers = new ArrayList<>();

    @Nullable
    @Override
    protected View initView(LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent) {
        recentBinding = FragmentRecentBinding.inflate(inflater, container, attachToParent);
        return recentBinding.getRoot();
    }

    @Override
    protected void init() {
        adapter(images("wallpaper"));
    }

    private void adapter(List<String> wallpapers) {
        // Stored before the check, so the adapter and sendWallpaper share one list.
        this.wallpapers = wallpapers;
        if (this.wallpapers != null && this.wallpapers.size() > 0) {
            recentBinding.listRecent.setVisibility(View.VISIBLE);
            recentBinding.noData.getRoot().setVisibility(View.GONE);
            adapter = new GalleryAdapter(getActivity(), this.wallpapers, "Gallery", this);
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2, RecyclerView.VERTICAL, false);
            recentBinding.listRecent.setLayoutManager(gridLayoutManager);
            recentBinding.listRecent.setItemAnimator(new DefaultItemAnimator());
            recentBinding.listRecent.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        } else {
            recentBinding.listRecent.setVisibility(View.GONE);
            recentBinding.noData.getRoot().setVisibility(View.VISIBLE);
        }
        // Runs after both branches, so the progress bar ends hidden whether or not any asset was
        // found.
        recentBinding.progressBar.setVisibility(View.GONE);
    }

    /**
     * Returns asset-relative paths; for example, file a.jpg under wallpaper gives wallpaper/a.jpg.
     * An IOException from list() is only printed, and the list is returned empty.
     */
    public ArrayList<String> images(String rootPath) {
        ArrayList<String> imagenames = new ArrayList<>();
        try {
            for (String file : getContext().getAssets().list(rootPath)) {
                imagenames.add(rootPath + File.separator + file);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return imagenames;
    }

    @Override
    public void sendWallpaper(int position) {
        Intent intent = new Intent(getActivity(), SettingWallpaper.class);
        intent.putExtra("wallpaper", wallpapers.get(position));
        intent.putExtra("type", "Gallery");
        startActivity(intent);
    }
}
