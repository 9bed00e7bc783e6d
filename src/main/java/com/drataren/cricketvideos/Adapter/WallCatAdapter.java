/*
 * Lists wallpaper categories in a RecyclerView, with a Glide-loaded image and a name per row, and
 * opens WallListActivity for the tapped category. Before starting the activity, the click also
 * writes the category name into the static Utils.cat_name. Other code can then read the current
 * category without going through the intent.
 */
package com.drataren.cricketvideos.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.drataren.cricketvideos.Model.WallCatModel;
import com.drataren.cricketvideos.R;
import com.drataren.cricketvideos.Utils;
import com.drataren.cricketvideos.WallListActivity;

import java.util.List;

public class WallCatAdapter extends RecyclerView.Adapter<WallCatAdapter.MyView> {

    Context context;
    List<WallCatModel> wallCatModelList;

    public WallCatAdapter(Context context, List<WallCatModel> wallCatModelList) {
        this.context = context;
        this.wallCatModelList = wallCatModelList;
    }

    @Override
    public MyView onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyView(LayoutInflater.from(context).inflate(R.layout.wallcatdesign,parent,false));
    }

    @Override
    public void onBindViewHolder(MyView holder, final int position) {

        Glide.with(context)
                .load(wallCatModelList.get(position).getURL())
                .placeholder(R.drawable.loder)
                .into(holder.img);
        holder.cat_name.setText(wallCatModelList.get(position).getName());

        // The listener captures the position at bind time and reads that index from
        // wallCatModelList when tapped.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This runs before startActivity, so the value is already set when the next screen
                // starts. Each tap overwrites it, so only the last tapped category is kept.
                Utils.cat_name = wallCatModelList.get(position).getName();
                Intent intent = new Intent(context, WallListActivity.class);
                intent.putExtra("id",wallCatModelList.get(position).getId());
                // The name is sent under "catname", unlike the "cat_name" key CricketCatAdapter
                // uses. Receivers must read the matching key.
                intent.putExtra("catname",wallCatModelList.get(position).getName());
                context.startActivity(intent);
            }
        });

    }

    @Override
    public int getItemCount() {
        return wallCatModelList.size();
    }

    public class MyView extends RecyclerView.ViewHolder {
        ImageView img;
        TextView cat_name;
        public MyView(View view) {
            super(view);
            img=view.findViewById(R.id.cat_img);
            cat_name=view.findViewById(R.id.cat_name);
        }
    }
}
