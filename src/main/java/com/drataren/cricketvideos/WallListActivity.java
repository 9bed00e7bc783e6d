/*
 * Shows one category's wallpapers as a two-column grid. onCreate asks SplashActivity's shared
 * CustomAdClass for a full-screen ad, loads a banner, titles the screen from the "catname" extra
 * and subscribes to wallpaper/<id> in Firebase. Each snapshot becomes a list of WallListModel
 * URLs. That list feeds a new WallListAdapter and also replaces Utils.wallListModelList, which
 * WallViewActivity downloads from. onDestroy detaches the listener through the stored reference.
 */
package com.drataren.cricketvideos;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.drataren.cricketvideos.Adapter.WallListAdapter;
import com.drataren.cricketvideos.Ads.Admob;
import com.drataren.cricketvideos.Model.WallListModel;

import java.util.ArrayList;
import java.util.List;

public class WallListActivity extends AppCompatActivity {

    RecyclerView recyclerView;
    List<WallListModel> wallListModelList;
    TextView txt_Cat_name;
    LinearLayout container;
    DatabaseReference reference;
    ValueEventListener listener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wall_list);
        // Relies on SplashActivity having set the static customAdClass earlier in this process.
        SplashActivity.customAdClass.showFullAdd(WallListActivity.this, false);
        recyclerView = findViewById(R.id.recyler);
        txt_Cat_name = findViewById(R.id.txt_cat_name);
        container = findViewById(R.id.adView);
        Admob.loadAds(container, WallListActivity.this);
        // Reads the "catname" extra; if it is absent, concatenation shows "null Wallpaper".
        txt_Cat_name.setText(getIntent().getStringExtra("catname")+" Wallpaper");
        // A span count of 2 gives two columns, filled row by row in the default vertical
        // direction.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        getData();
    }

    /*
     * Getting Wallpaper
     * */
    private void getData() {
        FirebaseDatabase database = FirebaseDatabase.getInstance();
        // The "id" extra selects the node; the entries read below sit one level deeper, at
        // wallpaper/<id>/wallpaper.
        reference = database.getReference("wallpaper").child(getIntent().getStringExtra("id"));
        // The listener stays registered until onDestroy, so each data change rebuilds the list
        // from scratch.
        listener = reference.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                // Replaced with a new list on each callback, so URLs from an older snapshot never
                // carry over.
                wallListModelList = new ArrayList<>();
                if (snapshot != null)
                {
                    for (DataSnapshot snapshot1 : snapshot.child("wallpaper").getChildren()) {
                        // Only the "url" child is read; a missing one gives a model with a null
                        // URL.
                        String wallpaper  = snapshot1.child("url").getValue(String.class);
                        WallListModel wallListModel = new WallListModel(wallpaper);
                        wallListModelList.add(wallListModel);
                    }
                    // Publishes the list for WallViewActivity, which indexes it by position. It is
                    // replaced on every data change while this screen is open.
                    Utils.wallListModelList = wallListModelList;
                    recyclerView.setAdapter(new WallListAdapter(WallListActivity.this, wallListModelList));
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the listener saved in getData, which stops both the list rebuilds and the Utils
        // updates once the screen closes.
        reference.removeEventListener(listener);
    }

    /*
     * Onback button
     * */
    public void img_back(View view)
    {
        onBackPressed();
    }

}
