/*
 * Lists wallpapers and banner ads in one RecyclerView, choosing the row kind from each Wallpaper's
 * isAds flag. getItemViewType maps that flag to a view type, and onCreateViewHolder inflates the
 * ad or wallpaper layout for it. onBindViewHolder then either loads a banner into the AdView or
 * fills in the view count, favorite icon and Picasso image. A tap on a wallpaper image passes its
 * adapter position, kept in the view tag, to the OnclickImage callback; ad rows get no click
 * listener here.
 */
package com.brarovex.liverpoolwallpaper.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

import com.brarovex.liverpoolwallpaper.R;
import com.brarovex.liverpoolwallpaper.model.Wallpaper;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class PhotoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    private List<Wallpaper> listImage;
    private Context mContext;
    private OnclickImage mOnclick;
    /**
     * Both values are only distinct view-type keys; any type other than LAYOUT_ADS gets the
     * wallpaper layout and holder.
     */
    public static final int LAYOUT_ADS = 1;
    private static final int LAYOUT_WALLPAPER = 3;
    /**
     * Set once in the constructor. When true, binding hides each wallpaper row's no-internet
     * warning; when false, binding leaves the warning's visibility unchanged.
     */
    private boolean mConnect;

    public PhotoAdapter(Context mContext, List<Wallpaper> listImage, boolean isConnect, OnclickImage mOnclick) {
        this.mContext = mContext;
        this.listImage = listImage;
        this.mOnclick = mOnclick;
        this.mConnect = isConnect;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == LAYOUT_ADS) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_adapter_ads, parent, false);
            return new ViewHolderAds(view);

        } else {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_home_wallpaper, parent, false);
            return new ViewHolderWallpaper(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The holder's own view type is checked instead of recomputing it from the list, so the
        // cast below matches the layout that was actually inflated.
        if (holder.getItemViewType() == LAYOUT_ADS) {
            ViewHolderAds viewHolderAds = (ViewHolderAds) holder;
            showAdsBanner(viewHolderAds.ads);


        } else {

            final Wallpaper wallpaper = listImage.get(position);
            final ViewHolderWallpaper viewHolderWallpaper = (ViewHolderWallpaper) holder;
            if (wallpaper == null) {
                return;
            }
            if (mConnect) {
                viewHolderWallpaper.warning.setVisibility(View.GONE);
            }
            viewHolderWallpaper.countView.setText(countView(wallpaper.getView()));
            // A favorite value of 1 selects the ic_favorite_disabel drawable, and any other value
            // selects ic_favorite_enable.
            viewHolderWallpaper.imgFavorite.setImageResource(wallpaper.getFavorite() == 1 ? R.drawable.ic_favorite_disabel : R.drawable.ic_favorite_enable);
            if (wallpaper.getPath() != null && !wallpaper.getPath().isEmpty()) {

                CircularProgressDrawable circularProgressDrawable = new CircularProgressDrawable(mContext);
                circularProgressDrawable.setStrokeWidth(5f);
                circularProgressDrawable.setCenterRadius(30f);
                circularProgressDrawable.start();


                Picasso.with(mContext).load(wallpaper.getPath()).placeholder(circularProgressDrawable).error(R.drawable.ic_no_thumbnail).into(viewHolderWallpaper.item);
            } else viewHolderWallpaper.item.setImageResource(R.drawable.ic_no_thumbnail);
            viewHolderWallpaper.item.setTag(position);
            viewHolderWallpaper.item.setOnClickListener(this);

        }
    }

    /**
     * Builds a fresh AdRequest that marks one device id as a test device, and starts loading it
     * into the given banner each time an ad row is bound.
     */
    public void showAdsBanner(AdView viewbanner) {
        final AdRequest adRequest = new AdRequest.Builder().
                addTestDevice("2C80FB89C4C6C0D1857FCA6DF2F17AD2").build();
        viewbanner.loadAd(adRequest);
    }

    private String countLike(List<String> countLike) {
        if (countLike == null || countLike.isEmpty()) countLike = new ArrayList<>();
        return countLike.size() < 1000 ? String.valueOf(countLike.size()) : countLike.size() / 1000 + "K+";
    }

    /**
     * Counts below 1000 are shown as they are; larger ones are cut to whole thousands by integer
     * division, so 999 gives "999" and 2500 gives "2K+".
     */
    private String countView(int countView) {
        return countView < 1000 ? String.valueOf(countView) : countView / 1000 + "K+";
    }

    @Override
    public int getItemCount() {
        return listImage.size();
    }

    @Override
    public int getItemViewType(int position) {
        return (listImage.get(position).isAds()) ? LAYOUT_ADS : LAYOUT_WALLPAPER;
    }

    public class ViewHolderWallpaper extends RecyclerView.ViewHolder {

        private ImageView item, imgFavorite;
        private TextView countView,countLike,warning;

        public ViewHolderWallpaper(View view) {
            super(view);
            item = view.findViewById(R.id.item);
            countView = view.findViewById(R.id.countView);
            imgFavorite = view.findViewById(R.id.imgFavorite);
            warning = view.findViewById(R.id.noInternet);
        }
    }

    public class ViewHolderAds extends RecyclerView.ViewHolder {
        private AdView ads;

        public ViewHolderAds(View view) {
            super(view);
            ads = view.findViewById(R.id.adsAdapter);
        }

    }

    @Override
    public void onClick(View view) {
        // The Integer tag was set during binding, so it holds the position the view had when it
        // was last bound.
        int position = (int) view.getTag();
        if (view.getId() == R.id.item) {
            mOnclick.selectedPosition(position);
        }

    }

    public interface OnclickImage {
        void selectedPosition(int position);

    }
}
