/*
 * Shows a grid of wallpaper thumbnails from a list of strings, read either as file paths or as
 * asset names depending on the type string given at construction. Binding loads each image on the
 * calling thread and stores the position in the image view's tag. A tap reads that tag back and
 * passes the position to the EventGallery callback.
 */
package com.brarovex.liverpoolwallpaper.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.brarovex.liverpoolwallpaper.R;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public class GalleryAdapter extends RecyclerView.Adapter<GalleryAdapter.GalleryViewHolder> implements View.OnClickListener {
    private List<String> images;
    private Context mContext;
    /**
     * Must be non-null, since binding calls compareToIgnoreCase on it; any value other than
     * "folder", in any letter case, makes the strings be opened as assets.
     */
    private String typeAdapter;
    private EventGallery eventGallery;

    public GalleryAdapter(Context context, List<String> images,String typeAdapter,EventGallery eventGallery) {
        this.images = images;
        this.eventGallery = eventGallery;
        this.mContext = context;
        this.typeAdapter = typeAdapter;
    }


    @Override
    public GalleryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_wallpaper, parent, false);
        return new GalleryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(GalleryViewHolder holder, int position) {
     // "folder" images are file paths on storage, others are asset names
     if(typeAdapter.compareToIgnoreCase("folder")==0){
         File file = new File(images.get(position));
         if(file.exists()){
             Bitmap myBitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
             holder.image.setImageBitmap(myBitmap);
         }else {
             // Clearing the image keeps a recycled holder from still showing the picture of the
             // item it was last bound to.
             holder.image.setImageDrawable(null);
         }
     }else {
         InputStream asset = null;
         try {
             asset = mContext.getAssets().open(images.get(position));
         } catch (IOException e) {
             e.printStackTrace();
         }
         Drawable drawable = Drawable.createFromStream(asset, null);
         try {
             if (asset != null) asset.close();
         } catch (IOException e) {
             e.printStackTrace();
         }
         holder.image.setImageDrawable(drawable);
     }
        // The position is stored as an Integer tag so onClick can tell which item was tapped
        // without a per-holder field.
        holder.image.setOnClickListener(this);
        holder.image.setTag(position);
    }


    @Override
    public int getItemCount() {
        return images.size();
    }

    @Override
    public void onClick(View view) {
        // The tag holds the Integer set at bind time.
        int position = (int) view.getTag();
        if (view.getId()==R.id.item) {
            // Every bound item is rebound before the callback runs, so each visible image is read
            // again from storage or assets.
            notifyDataSetChanged();
            eventGallery.sendWallpaper(position);

        }
}

    public class GalleryViewHolder extends RecyclerView.ViewHolder {
        private ImageView image;

        public GalleryViewHolder(View view) {
            super(view);
            image = view.findViewById(R.id.item);

        }
    }


    /**
     * Implemented by the host to react to a tapped thumbnail; it receives the adapter position,
     * which indexes the same list passed to the constructor.
     */
    public interface EventGallery{
        void sendWallpaper(int position);



    }
}
