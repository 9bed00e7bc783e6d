/*
 * Shows wallpaper thumbnails with no caption in a RecyclerView and opens WallViewActivity on a
 * tap, passing only the tapped index. Because the index is the only data sent, the receiving
 * screen has to find the item in a list with the same order. ImageViewAdapter, for instance, pages
 * through Utils.wallListModelList rather than this adapter's list.
 */
package com.drataren.cricketvideos.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.drataren.cricketvideos.Model.WallListModel;
import com.drataren.cricketvideos.R;
import com.drataren.cricketvideos.WallViewActivity;

import java.util.List;

public class WallListAdapter extends RecyclerView.Adapter<WallListAdapter.MyView> {
    Context context;
    List<WallListModel> wallListModelList;

    public WallListAdapter(Context context, List<WallListModel> wallListModelList) {
        this.context = context;
        this.wallListModelList = wallListModelList;
    }

    @Override
    public MyView onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyView(LayoutInflater.from(context).inflate(R.layout.wall_list_design,parent,false));
    }

    @Override
    public void onBindViewHolder(MyView holder, final int position) {

        Glide.with(context)
                .load(wallListModelList.get(position).getURL())
                .placeholder(R.drawable.loder)
                .into(holder.img);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, WallViewActivity.class);
                // The index is zero-based: tapping the third row sends position 2.
                intent.putExtra("position",position);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return wallListModelList.size();
    }

    /**
     * The holder keeps only the image view, since these rows show no text.
     */
    public class MyView extends RecyclerView.ViewHolder {
        ImageView img;
        public MyView(View view) {
            super(view);
            img=view.findViewById(R.id.img);
        }
    }
}
