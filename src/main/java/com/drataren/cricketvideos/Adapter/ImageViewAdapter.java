/*
 * Pages through full-screen images in a ViewPager, reading the static Utils.wallListModelList
 * rather than a list of its own. The page count and each page's URL therefore follow whatever that
 * list holds when the pager asks. Each page is inflated, filled by Glide, added to the container
 * and returned as its own key.
 */
package com.drataren.cricketvideos.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.drataren.cricketvideos.R;
import com.drataren.cricketvideos.Utils;

import java.util.Objects;

public class ImageViewAdapter extends PagerAdapter {

    Context context;

    public ImageViewAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return Utils.wallListModelList.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The view is inflated with no parent, so the addView call below is the only place it gets
        // attached.
        View view = inflater.inflate(R.layout.full_image_view,null);
        ImageView img = view.findViewById(R.id.full_imageview);
        Glide.with(context)
                .load(Utils.wallListModelList.get(position).getURL())
                .placeholder(R.drawable.loder)
        .into(img);
        Objects.requireNonNull(container).addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // instantiateItem returns the page view itself as the key, so it can be cast and removed
        // directly.
        container.removeView((View)object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // An identity check is enough because each page view is its own key.
        return (view==object);
    }
}
