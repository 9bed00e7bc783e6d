/*
 * Shows wallpapers in a ViewPager, starting at the "position" extra, and lets the user download
 * the one on screen. The position field starts from that extra and follows onPageSelected.
 * downloadWallpaper uses it to index Utils.wallListModelList, the list WallListActivity published,
 * so the visible page and the downloaded entry share one index. A full-screen ad is requested on
 * entry and on every page change. The download goes to the system DownloadManager, which saves
 * into the public Downloads folder under a subfolder named after app_name.
 */
package com.drataren.cricketvideos;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.drataren.cricketvideos.Adapter.ImageViewAdapter;
import com.drataren.cricketvideos.Ads.Admob;

import java.io.File;
import java.util.Random;

public class WallViewActivity extends AppCompatActivity {
    TextView txt_cat_name;
    LinearLayout container;
    ImageView ic_download;
    ViewPager viewPager;
    ImageViewAdapter viewPagerAdapter;
    int position;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wall_view);
        SplashActivity.customAdClass.showFullAdd(WallViewActivity.this, false);
        // Defaults to 0 when the extra is absent, so the first page opens and the first entry is
        // the download target.
        position = getIntent().getIntExtra("position", 0);
        viewPager = findViewById(R.id.viewPagerMain);
        ic_download = findViewById(R.id.ic_download);
        viewPagerAdapter = new ImageViewAdapter(this);
        viewPager.setAdapter(viewPagerAdapter);
        // Called right after setAdapter so the pager opens on the chosen wallpaper rather than
        // page 0.
        viewPager.setCurrentItem(position);
        viewPagerAdapter.notifyDataSetChanged();
        container = findViewById(R.id.adView);
        txt_cat_name = findViewById(R.id.txt_cat_name);
        // The title comes from Utils.cat_name, not an extra; if it was never set the text reads
        // "null Wallpaper".
        txt_cat_name.setText(Utils.cat_name+" Wallpaper");
        Admob.loadAds(container, WallViewActivity.this);
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the download target in step with the visible page; without it, swiping and
                // then downloading would save the first-opened wallpaper.
                WallViewActivity.this.position = position;
                // A full-screen ad is requested on every page change, not only on entry.
                SplashActivity.customAdClass.showFullAdd(WallViewActivity.this, false);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        ic_download.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                downloadWallpaper();
            }
        });
    }

    /**
     * 36 characters, so a 6-character suffix has 36^6 = 2,176,782,336 possible values.
     */
    private static final String ALLOWED_CHARACTERS ="0123456789qwertyuiopasdfghjklzxcvbnm";

    /**
     * Draws each of sizeOfRandomString characters independently, with repeats allowed; a size of 0
     * returns an empty string.
     */
    private static String getRandomString(int sizeOfRandomString) {
        // nextInt(36) returns 0 to 35, so every draw is a valid index into ALLOWED_CHARACTERS.
        Random random = new Random();
        StringBuilder sb = new StringBuilder(sizeOfRandomString);
        for(int i=0;i<sizeOfRandomString;++i)
            sb.append(ALLOWED_CHARACTERS.charAt(random.nextInt(ALLOWED_CHARACTERS.length())));

        return sb.toString();
    }

    /*
     * Download Wallpaper
     * */
    void downloadWallpaper()
    {
        try {
            // Builds <external storage>/Download/<app_name> and creates it if missing; below, only
            // the file's name is reused, because DownloadManager sets the real destination.
            File directory = new File(Environment.getExternalStorageDirectory() + "/Download/"+getResources().getString(R.string.app_name));
            if (!directory.exists()) {
                directory.mkdirs();
            }
            // The name is app_name + "_cricket_highlight" + six random characters + ".png", e.g.
            // <app_name>_cricket_highlighta3k9z0.png; the suffix makes a repeated name unlikely.
            File file = new File(directory+"/"+getResources().getString(R.string.app_name)+"_cricket_highlight"+getRandomString(6)+".png");
            DownloadManager mgr = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
            // Any exception here, such as from an absent list or an out-of-range position, jumps
            // to the catch and shows the error toast.
            Uri downloadUri = Uri.parse(Utils.wallListModelList.get(position).getURL());
            DownloadManager.Request request = new DownloadManager.Request(downloadUri);
            // A second getRandomString call, so the notification title has a different suffix from
            // the file name and no ".png".
            request.setTitle(getResources().getString(R.string.app_name)+"_cricket_highlight"+getRandomString(6));
            request.setDescription("Downloading");
            // The notification shows while the download runs and stays after it completes.
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, getResources().getString(R.string.app_name)+"/"+file.getName());
            mgr.enqueue(request);
            // enqueue only queues the request; the transfer goes on inside DownloadManager after
            // this method returns.
            Toast.makeText(this, "Downloaded started successfully", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            // An exception thrown before enqueue means nothing was queued, and the user sees only
            // this toast.
            Toast.makeText(this, "Something went wrong!", Toast.LENGTH_SHORT).show();
        }
    }

    /*
     * Onback Button
     * */
    public void ic_back(View view)
    {
        onBackPressed();
    }
}
