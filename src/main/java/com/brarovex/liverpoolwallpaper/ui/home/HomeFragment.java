/*
 * Shows the wallpaper catalogue in a three-column grid. When online, init() reads the Firebase
 * node named by Config.WALLPAPER once, copies each entry into the local database with its local
 * favorite flag, and shows the entries in reverse order. Offline, or when that read is cancelled,
 * the grid comes from the local database instead. adapter() swaps in the list and toggles the grid
 * against the empty-state view. A tap opens SetWallpaper for a result, and the returned result
 * reloads the list from the local database.
 */
package com.brarovex.liverpoolwallpaper.ui.home;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;

import com.brarovex.liverpoolwallpaper.R;
import com.brarovex.liverpoolwallpaper.adapter.PhotoAdapter;
import com.brarovex.liverpoolwallpaper.databinding.FragmentHomeBinding;
import com.brarovex.liverpoolwallpaper.layout.SetWallpaper;
import com.brarovex.liverpoolwallpaper.model.Wallpaper;
import com.brarovex.liverpoolwallpaper.util.BaseFragment;
import com.brarovex.liverpoolwallpaper.util.Config;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class HomeFragment extends BaseFragment implements PhotoAdapter.OnclickImage {
    private PhotoAdapter mPhotoAdapter;
    /**
     * The list currently shown. Tapped positions index it, so every adapter() call replaces it
     * together with the adapter.
     */
    private List<Wallpaper> listImage = new ArrayList<>();
    private FragmentHomeBinding homeBinding;
    private DatabaseReference mDatabase;

    @Nullable
    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container, boolean attachToParent) {
        homeBinding = FragmentHomeBinding.inflate(inflater, container, attachToParent);
        return homeBinding.getRoot();
    }

    @Override
    protected void init() {
        // Root reference. loadData reads the child named by Config.WALLPAPER under it.
        mDatabase = FirebaseDatabase.getInstance().getReference();
        // Both views stay hidden until adapter() decides, which for the remote read happens only
        // in its callback.
        homeBinding.wallpapers.setVisibility(View.GONE);
        homeBinding.noData.getRoot().setVisibility(View.GONE);
        showAdsBanner(homeBinding.homeAds);
        if (isConnected()) {
            loadData();
        } else {
            // Offline, the cached rows are shown in the order the database returns them. With none
            // cached, both views stay hidden.
            listImage = db.listWallpaper();
            if (listImage.size() > 0) {
                adapter(listImage);
            }
        }
    }

    private void adapter(List<Wallpaper> wallpapers) {
        listImage = wallpapers;
        if (listImage != null && listImage.size() > 0) {
            homeBinding.wallpapers.setVisibility(View.VISIBLE);
            homeBinding.noData.getRoot().setVisibility(View.GONE);
            mPhotoAdapter = new PhotoAdapter(getActivity(), listImage, isConnected(), this);
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 3);
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // An ad row spans all three columns as a full-width row. Every other type
                    // takes one cell.
                    return (mPhotoAdapter.getItemViewType(position) == PhotoAdapter.LAYOUT_ADS ? 3 : 1);
                }
            });
            homeBinding.wallpapers.setLayoutManager(gridLayoutManager);
            homeBinding.wallpapers.setItemAnimator(new DefaultItemAnimator());
            homeBinding.wallpapers.setAdapter(mPhotoAdapter);
            mPhotoAdapter.notifyDataSetChanged();
        } else {
            homeBinding.wallpapers.setVisibility(View.GONE);
            homeBinding.noData.getRoot().setVisibility(View.VISIBLE);
        }
    }

    /**
     * Starts a one-time read and returns at once, before the callback has added anything. The list
     * reaches the screen through adapter() inside onDataChange, and init() does not use the
     * returned value.
     */
    private List<Wallpaper> loadData() {
        List<Wallpaper> wallpapers = new ArrayList<>();
        mDatabase.child(Config.WALLPAPER).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                for (DataSnapshot data : snapshot.getChildren()) {
                    Wallpaper wallpaper = data.getValue(Wallpaper.class);
                    // The favorite flag is taken from the local database before the upsert, so the
                    // stored row keeps the user's choice.
                    wallpaper.setFavorite(db.isFavoriteWallpaper(wallpaper.getId()) ? 1 : 0);
                    // Inserts unseen ids and updates known ones, keeping one local row per id.
                    if (!db.isWallpaper(wallpaper.getId())) {
                        db.addWallpaper(wallpaper);
                    } else {
                        db.updateWallpaper(wallpaper);
                    }
                    wallpapers.add(wallpaper);
                }
                // Shows the snapshot's children last to first; for example, A, B, C becomes C, B,
                // A.
                Collections.reverse(wallpapers);
                adapter(wallpapers);
            }
            @Override
            public void onCancelled(@NonNull DatabaseError error) {
                listImage = db.listWallpaper();
                Collections.reverse(listImage);
                if (listImage.size() > 0) {
                    adapter(listImage);
                }
            }
        });
        return wallpapers;
    }

    @Override
    public void selectedPosition(int position) {
        // Offline taps only show a toast, and SetWallpaper is not opened.
        if (!isConnected()) {
            Toast.makeText(getActivity(), getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
            return;
        }
        Intent intent = new Intent(getActivity(), SetWallpaper.class);
        intent.putExtra("wallpaper", listImage.get(position));
        // Config.REQUEST_CODE_REFRESH is passed here as the request code.
        startActivityForResult(intent, Config.REQUEST_CODE_REFRESH);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads from the local database, reversed to match the remote order, when the result
        // code equals Config.REQUEST_CODE_REFRESH.
        if (resultCode == Config.REQUEST_CODE_REFRESH) {
            listImage = db.listWallpaper();
            Collections.reverse(listImage);
            adapter(listImage);
        }
    }
}
