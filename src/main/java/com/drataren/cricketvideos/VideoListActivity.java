/*
 * Shows the videos of one category as a vertical list. onCreate asks SplashActivity's shared
 * CustomAdClass for a full-screen ad, sets the title from the "cat_name" extra, loads a banner
 * into the adView container, then subscribes to the Firebase node categories/<id>. Each snapshot
 * becomes VideoListModel objects handed to a new VideoListAdapter. The reference and listener
 * fields let onDestroy detach exactly the listener that getVideoList registered.
 */
package com.drataren.cricketvideos;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.drataren.cricketvideos.Adapter.VideoListAdapter;
import com.drataren.cricketvideos.Ads.Admob;
import com.drataren.cricketvideos.Model.VideoListModel;

import java.util.ArrayList;
import java.util.List;

public class VideoListActivity extends AppCompatActivity {

    RecyclerView recyclerView;
    List<VideoListModel> videoListModelList;
    TextView textView;
    LinearLayout container;
    DatabaseReference reference;
    ValueEventListener listener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_list);
        // Relies on SplashActivity having set the static customAdClass earlier in this process.
        SplashActivity.customAdClass.showFullAdd(VideoListActivity.this, false);
        recyclerView = findViewById(R.id.recylerview);
        textView = findViewById(R.id.txt_cat_name);
        // A missing "cat_name" extra becomes the text "null Highlights" through string
        // concatenation.
        textView.setText(getIntent().getStringExtra("cat_name") + " Highlights");
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        container = findViewById(R.id.adView);
        Admob.loadAds(container, this);
        getVideoList();
    }

    private void getVideoList() {
        FirebaseDatabase database = FirebaseDatabase.getInstance();
        // The "id" extra picks the category key; the reference is kept in a field so onDestroy
        // detaches from the same node.
        reference = database.getReference("categories").child(getIntent().getStringExtra("id"));
        // The listener stays registered until onDestroy, so each change under the category rebuilds
        // the list and installs a new adapter.
        listener = reference.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                // A fresh list is built on each callback, so entries from an earlier snapshot
                // never pile up.
                videoListModelList = new ArrayList<>();
                if (snapshot != null)
                {
                    // With no "video" child the loop does nothing and an adapter with zero items
                    // is set.
                    for (DataSnapshot snapshot1 : snapshot.child("video").getChildren()) {
                        // A child missing videoUrl, imageUrl or subTitle yields null for that
                        // field, which is passed to the model as is.
                        String videourl  = snapshot1.child("videoUrl").getValue(String.class);
                        String imageurl  = snapshot1.child("imageUrl").getValue(String.class);
                        String title = snapshot1.child("subTitle").getValue(String.class);
                        VideoListModel videoListModel = new VideoListModel(videourl, imageurl, title);
                        videoListModelList.add(videoListModel);
                    }
                    recyclerView.setAdapter(new VideoListAdapter(VideoListActivity.this, videoListModelList));
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Uses the fields set in getVideoList, which ran in onCreate, so they match the registered
        // listener.
        reference.removeEventListener(listener);
    }

    /**
     * The View parameter fits the signature Android requires for handlers named by a layout's
     * onClick attribute.
     */
    public void img_back(View view)
    {
        onBackPressed();
    }
}
