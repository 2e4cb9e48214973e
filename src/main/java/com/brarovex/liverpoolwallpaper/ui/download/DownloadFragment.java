/*
 * Shows the images saved in the download folder as a two-column grid, and opens SettingWallpaper
 * on the one tapped. init() hides the empty-state view and the progress bar. adapter() then reads
 * the folder through getAllFileFolder and either fills the grid or shows the empty state. The same
 * images list feeds the adapter and resolves tapped positions, so the two must stay in step.
 */
package com.brarovex.liverpoolwallpaper.ui.download;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarovex.liverpoolwallpaper.adapter.GalleryAdapter;
import com.brarovex.liverpoolwallpaper.databinding.FragmentFavoriteBinding;
import com.brarovex.liverpoolwallpaper.layout.SettingWallpaper;
import com.brarovex.liverpoolwallpaper.util.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class DownloadFragment extends BaseFragment implements GalleryAdapter.EventGallery {
    private FragmentFavoriteBinding downloadBinding;
    private GalleryAdapter adapter;
    /**
     * Replaced by the folder listing in adapter(). Positions passed to sendWallpaper index this
     * list.
     */
    private List<String> images = new ArrayList<>();

    @Nullable
    @Override
    protected View initView(LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent) {
        downloadBinding = FragmentFavoriteBinding.inflate(getLayoutInflater());
        return downloadBinding.getRoot();
    }

    @Override
    protected void init() {
        downloadBinding.noData.getRoot().setVisibility(View.GONE);
        downloadBinding.progressBar.setVisibility(View.GONE);
        adapter();
    }

    private void adapter() {
        images = getAllFileFolder();
        // An empty folder, or one that cannot be listed, yields an empty list and so the
        // empty-state view.
        if (images != null && images.size() > 0) {
            downloadBinding.listRecent.setVisibility(View.VISIBLE);
            downloadBinding.noData.getRoot().setVisibility(View.GONE);
            // A new adapter is built on every call, in "folder" mode.
            adapter = new GalleryAdapter(getActivity(), images, "folder", this);
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2, RecyclerView.VERTICAL, false);
            downloadBinding.listRecent.setLayoutManager(gridLayoutManager);
            downloadBinding.listRecent.setItemAnimator(new DefaultItemAnimator());
            downloadBinding.listRecent.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        } else {
            downloadBinding.listRecent.setVisibility(View.GONE);
            downloadBinding.noData.getRoot().setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void sendWallpaper(int position) {
        Intent intent = new Intent(getActivity(), SettingWallpaper.class);
        // Passes the full file path with type "Folder", where RecentFragment sends "Gallery" with
        // an asset path.
        intent.putExtra("wallpaper", images.get(position));
        intent.putExtra("type", "Folder");
        startActivity(intent);
    }
}
