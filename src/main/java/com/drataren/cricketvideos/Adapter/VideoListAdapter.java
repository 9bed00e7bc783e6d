/*
 * Lists videos in a RecyclerView, each row showing a thumbnail and a subtitle. A tap hands that
 * video's URL to whichever installed app can view it, through an ACTION_VIEW intent. The list
 * given to the constructor is read at bind and click time, and its size is the row count.
 */
package com.drataren.cricketvideos.Adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.drataren.cricketvideos.Model.VideoListModel;
import com.drataren.cricketvideos.R;

import java.util.List;

public class VideoListAdapter extends RecyclerView.Adapter<VideoListAdapter.MyView> {

    Context context;
    List<VideoListModel> videoListModelList;

    public VideoListAdapter(Context context, List<VideoListModel> videoListModelList) {
        this.context = context;
        this.videoListModelList = videoListModelList;
    }

    @Override
    public MyView onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyView(LayoutInflater.from(context).inflate(R.layout.video_list_design,parent,false));
    }

    @Override
    public void onBindViewHolder(final MyView holder, final int position) {

        // The thumbnail comes from getImageUrl, while the click uses getVideoUrl, a separate field
        // of the same model.
        Glide.with(context)
                .load(videoListModelList.get(position).getImageUrl())
                .placeholder(R.drawable.loder)
                .into(holder.img);
        // The row title is the model's subtitle, not a separate title field.
        holder.txt_title.setText(videoListModelList.get(position).getSubTitle());
        // The click reads the item at the position captured when the row was bound.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any exception while building or launching the intent shows a short toast instead
                // of crashing. One case is ActivityNotFoundException, thrown when no app handles
                // the URI.
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(videoListModelList.get(position).getVideoUrl()));
                    context.startActivity(intent);
                }catch (Exception e){
                    Toast.makeText(context, "Something Went To Wrong", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return videoListModelList.size();
    }

    /**
     * Looks up the thumbnail and title views once per inflated row.
     */
    public class MyView extends RecyclerView.ViewHolder {
        ImageView img;
        TextView txt_title;
        public MyView(View view) {
            super(view);
            img=view.findViewById(R.id.imageview);
            txt_title=view.findViewById(R.id.txt_title);
        }
    }
}
