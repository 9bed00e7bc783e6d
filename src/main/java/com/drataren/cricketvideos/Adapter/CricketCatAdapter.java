/*
 * Shows category rows in a RecyclerView, each with a Glide-loaded thumbnail and a name, and opens
 * VideoListActivity for the tapped row. The constructor keeps a reference to the list it is given.
 * Items are read from that list at bind and click time, and the row count is its size at each
 * getItemCount call.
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
import com.drataren.cricketvideos.Model.CricketCatModel;
import com.drataren.cricketvideos.R;
import com.drataren.cricketvideos.VideoListActivity;

import java.util.List;

public class CricketCatAdapter extends RecyclerView.Adapter<CricketCatAdapter.MyView> {

    Context context;
    List<CricketCatModel> cricketCatModelList;

    public CricketCatAdapter(Context context, List<CricketCatModel> cricketCatModelList) {
        this.context = context;
        this.cricketCatModelList = cricketCatModelList;
    }

    @Override
    public MyView onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyView(LayoutInflater.from(context).inflate(R.layout.video_cat_design,parent,false));
    }

    @Override
    public void onBindViewHolder(MyView holder, final int position) {
        // The loader drawable shows as a placeholder while the image at the row's URL loads.
        Glide.with(context)
                .load(cricketCatModelList.get(position).getURL())
                .placeholder(R.drawable.loder)
                .into(holder.img);
        holder.cat_name.setText(cricketCatModelList.get(position).getName());

        // The listener captures the position at bind time, so a click reads the item at that
        // index.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, VideoListActivity.class);
                // The category id goes out under "id" and its name under "cat_name". The receiving
                // activity must look up these exact keys.
                intent.putExtra("id",cricketCatModelList.get(position).getId());
                intent.putExtra("cat_name",cricketCatModelList.get(position).getName());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return cricketCatModelList.size();
    }

    /**
     * Looks up the image and name views once per inflated row, so binding does not search the
     * layout again.
     */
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
