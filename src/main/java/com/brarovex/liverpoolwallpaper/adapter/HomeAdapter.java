/*
 * Pages a list of Wallpaper items as cards with a title and an image fetched by Picasso.
 * instantiateItem inflates each page, adds it to the container and returns the view itself as the
 * page key. That is why isViewFromObject compares by identity and destroyItem removes that same
 * view. Tapping a card passes its position, kept in the card's tag, to the SlideNewsClick
 * callback.
 */
package com.brarovex.liverpoolwallpaper.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.swiperefreshlayout.widget.CircularProgressDrawable;
import androidx.viewpager.widget.PagerAdapter;

import com.brarovex.liverpoolwallpaper.R;
import com.brarovex.liverpoolwallpaper.model.Wallpaper;
import com.squareup.picasso.Picasso;

import java.util.List;

public class HomeAdapter extends PagerAdapter implements View.OnClickListener {
    private Context mContext;
    private List<Wallpaper> wallpapers;
    private SlideNewsClick slideNewsClick;

    public HomeAdapter(Context context, List<Wallpaper> wallpapers, SlideNewsClick slideNewsClick) {
        this.mContext = context;
        this.wallpapers = wallpapers;
        this.slideNewsClick = slideNewsClick;
    }

    @Override
    public int getCount() {
        return wallpapers.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.home_item, container, false);
        ImageView imgNews = view.findViewById(R.id.imgNews);
        TextView title = view.findViewById(R.id.title);
        CardView cardView = view.findViewById(R.id.cardNews);
        title.setText(wallpapers.get(position).getTitle());
        // A null or empty path skips Picasso and shows the no-thumbnail image at once. Otherwise a
        // started progress spinner is the placeholder until the load ends, and a failed load also
        // falls back to the no-thumbnail image.
        if (wallpapers.get(position).getPath() != null && !wallpapers.get(position).getPath().isEmpty()) {
            CircularProgressDrawable circularProgressDrawable = new CircularProgressDrawable(mContext);
            circularProgressDrawable.setStrokeWidth(5f);
            circularProgressDrawable.setCenterRadius(30f);
            circularProgressDrawable.start();


            Picasso.with(mContext).load(wallpapers.get(position).getPath()).placeholder(circularProgressDrawable).error(R.drawable.ic_no_thumbnail).into(imgNews);
        } else imgNews.setImageResource(R.drawable.ic_no_thumbnail);

        cardView.setTag(position);
        cardView.setOnClickListener(this);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    /**
     * Delegating to PagerAdapter keeps its default of POSITION_UNCHANGED, so notifyDataSetChanged
     * does not recreate pages that already exist.
     */
    @Override
    public int getItemPosition(Object object) {
        return super.getItemPosition(object);
    }

    @Override
    public void onClick(View view) {
        // The tag is the Integer set in instantiateItem, and the id check limits the callback to
        // the card view.
        int position = (int) view.getTag();
        if (view.getId() == R.id.cardNews) {
            slideNewsClick.detailNews(position);
        }
    }


    public interface SlideNewsClick {
        void detailNews(int position);
    }
}
