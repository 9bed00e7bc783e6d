/*
 * Loads two lists from the Firebase Realtime Database and shows each in its own vertical list.
 * Each child of the categories node becomes a CricketCatModel in videoRecyclerView, and each child
 * of wallpaper becomes a WallCatModel in wallRecyclerView. onCreate prepares both views before
 * getCategories attaches the listeners, because the listeners set adapters on those views.
 * onDestroy detaches both listeners, so it needs getCategories to have stored each reference and
 * listener pair.
 */
package com.drataren.cricketvideos;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.drataren.cricketvideos.Adapter.CricketCatAdapter;
import com.drataren.cricketvideos.Adapter.WallCatAdapter;
import com.drataren.cricketvideos.Model.CricketCatModel;
import com.drataren.cricketvideos.Model.WallCatModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Main screen: the video categories of "categories" above the wallpaper categories of "wallpaper".
 */
public class MainActivity extends AppCompatActivity {

    RecyclerView videoRecyclerView;
    RecyclerView wallRecyclerView;
    /**
     * Each reference is kept next to its listener so that onDestroy can remove a listener from the
     * same reference it was added to.
     */
    DatabaseReference categories;
    DatabaseReference wallpaper;
    ValueEventListener categoriesListener;
    ValueEventListener wallpaperListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // recylerview holds the video categories and recyler holds the wallpaper categories; the
        // tests find the lists by these ids.
        videoRecyclerView = findViewById(R.id.recylerview);
        wallRecyclerView = findViewById(R.id.recyler);
        // A RecyclerView lays out no rows without a layout manager, so both lists get one that
        // stacks rows vertically.
        videoRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        wallRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // This must come after the view lookups and layout managers, because the listeners set
        // adapters on both views.
        getCategories();
    }

    /*
     * Getting Video and Wallpaper Categories
     * */
    private void getCategories() {
        FirebaseDatabase database = FirebaseDatabase.getInstance();
        categories = database.getReference("categories");
        // addValueEventListener returns the listener it was given, so the field holds the exact
        // object to remove later. The listener fires with the current data and then again on each
        // change under categories.
        categoriesListener = categories.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                // Each delivery carries the whole node, so the list is rebuilt from scratch
                // instead of appended to.
                List<CricketCatModel> cricketCatModelList = new ArrayList<>();
                for (DataSnapshot snapshot1 : snapshot.getChildren()) {
                    // The child's key becomes the id, as in cat2, and name and url come from its
                    // fields. getValue gives null for a missing field, so a model can hold a null
                    // name or url.
                    cricketCatModelList.add(new CricketCatModel(snapshot1.getKey(),
                            snapshot1.child("name").getValue(String.class), snapshot1.child("url").getValue(String.class)));
                }
                // A new adapter replaces the shown rows on every change. MainActivity.this is
                // needed because a plain this here would be the listener.
                videoRecyclerView.setAdapter(new CricketCatAdapter(MainActivity.this, cricketCatModelList));
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });
        wallpaper = database.getReference("wallpaper");
        wallpaperListener = wallpaper.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                List<WallCatModel> wallCatModelList = new ArrayList<>();
                for (DataSnapshot snapshot1 : snapshot.getChildren()) {
                    // This builds wallpaper models the same way: the key, then the name and url
                    // fields, each of which may be null.
                    wallCatModelList.add(new WallCatModel(snapshot1.getKey(),
                            snapshot1.child("name").getValue(String.class), snapshot1.child("url").getValue(String.class)));
                }
                wallRecyclerView.setAdapter(new WallCatAdapter(MainActivity.this, wallCatModelList));
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching stops deliveries once the screen is gone; otherwise a later change would still
        // set adapters on this activity's views. MainActivityTest checks that the adapter stays
        // the same after destroy.
        categories.removeEventListener(categoriesListener);
        wallpaper.removeEventListener(wallpaperListener);
    }
}
