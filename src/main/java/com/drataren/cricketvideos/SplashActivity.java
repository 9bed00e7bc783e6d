package com.drataren.cricketvideos;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.onesignal.OneSignal;
import com.drataren.cricketvideos.Ads.CustomAdClass;

/**
 * Entry screen. It waits for a network, reads the "ads" node into Utils, creates the shared
 * CustomAdClass and then opens MainActivity.
 */
public class SplashActivity extends AppCompatActivity {
    Handler handler = new Handler();
    /**
     * The list, video and wallpaper screens call showFullAdd on this in onCreate, so it has to be
     * assigned before they open. onDataChange assigns it just before starting MainActivity.
     */
    public static CustomAdClass customAdClass;
    public static BottomSheetDialog nointernet;
    private static final String ONESIGNAL_APP_ID = "YOUR_ONESIGNAL_APP_ID";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // When online, the config loads and push is set up at once. When offline, a blocking sheet
        // is shown and connectivity is polled every 100 ms.
        if (isNetworkConnected())
        {
            getData();
            OneSignal.setLogLevel(OneSignal.LOG_LEVEL.VERBOSE, OneSignal.LOG_LEVEL.NONE);
            OneSignal.initWithContext(SplashActivity.this);
            OneSignal.setAppId(ONESIGNAL_APP_ID);
            OneSignal.promptForPushNotifications();
        }else
        {
            nointernet = new BottomSheetDialog(this);
            nointernet.setContentView(R.layout.no_internet);
            // The user cannot dismiss the sheet. Only the polling runnable closes it once a
            // network appears.
            nointernet.setCancelable(false);
            nointernet.show();
            handler.postDelayed(runnable, 100);
        }
    }

    /*
     * Polls until the network is available, then loads the config and sets up push notifications
     * */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // If the device is online at onCreate, the runnable is never posted and onCreate sets
            // up push itself.
            if (isNetworkConnected())
            {
                nointernet.dismiss();
                getData();
                OneSignal.setLogLevel(OneSignal.LOG_LEVEL.VERBOSE, OneSignal.LOG_LEVEL.NONE);
                // Initialize with your OneSignal App ID
                OneSignal.initWithContext(SplashActivity.this);
                OneSignal.setAppId(ONESIGNAL_APP_ID);
                // Use this method to prompt for push notifications.
                OneSignal.promptForPushNotifications();
                // The runnable reposts itself only in the else branch, so polling stops here.
                handler.removeCallbacks(runnable);
            }else
            {
                handler.postDelayed(runnable, 100);
            }
        }
    };


    @Override
    protected void onDestroy() {
        super.onDestroy();
        handler.removeCallbacks(runnable);
    }

    /*
     * Results Of Permissions
     * */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 300 reloads the config. The toast below shows for every code.
        if (requestCode == 300)
        {
            getData();
        }
        Toast.makeText(SplashActivity.this, requestCode+"", Toast.LENGTH_SHORT).show();
    }

    /*
     * Network connection check
     * */
    private boolean isNetworkConnected() {
        boolean result = false;
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            // A null active network means offline. Otherwise the network must be both available
            // and connected.
            result = activeNetworkInfo != null && activeNetworkInfo.isAvailable() && activeNetworkInfo.isConnected();
        }
        catch (Exception e) {
            // Any failure leaves result false, so callers treat it as offline.
            Log.e("Connectivity Exception", e.getMessage());
        }
        return result;
    }

    /*
     * Getting App config Data
     * */
    public void getData()
    {
        FirebaseDatabase database = FirebaseDatabase.getInstance();
        DatabaseReference reference = database.getReference("ads");
        // The listener stays registered until MainActivity opens. Until then every change under
        // "ads" runs onDataChange again.
        reference.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                if (dataSnapshot != null)
                {
                    String banner = dataSnapshot.child("banner").getValue(String.class);
                    String interstital = dataSnapshot.child("interstital").getValue(String.class);
                    // A missing adscount, adsshow or showbanner child returns null, which is
                    // taken as 0 or false.
                    Integer adsCount = dataSnapshot.child("adscount").getValue(Integer.class);
                    Boolean adsShow = dataSnapshot.child("adsshow").getValue(Boolean.class);
                    Boolean showbanner = dataSnapshot.child("showbanner").getValue(Boolean.class);

                    Utils.bannerID = banner;
                    Utils.interstitalID = interstital;
                    Utils.adsCount = adsCount != null ? adsCount : 0;
                    Utils.adsShow = Boolean.TRUE.equals(adsShow);
                    Utils.showbanner = Boolean.TRUE.equals(showbanner);

                    // MainActivity opens only when an interstitial ID is present. Otherwise the
                    // splash stays on screen.
                    if (Utils.interstitalID != null)
                    {
                        reference.removeEventListener(this);
                        customAdClass = new CustomAdClass(SplashActivity.this);
                        startActivity(new Intent(SplashActivity.this, MainActivity.class));
                    }
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {
                // On a read failure, MainActivity opens with Utils still holding its default
                // values.
                startActivity(new Intent(SplashActivity.this, MainActivity.class));
            }
        });
    }
}
