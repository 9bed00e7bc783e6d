/*
 * Holds static state shared across screens: the ad settings SplashActivity reads from the "ads"
 * node, plus the wallpaper list and category name read by other activities.
 */
package com.drataren.cricketvideos;

import com.drataren.cricketvideos.Model.WallListModel;

import java.util.List;

public class Utils {

    public static List<WallListModel> wallListModelList = null;
    public static String cat_name;
    public static String bannerID = null;
    public static String interstitalID = null;
    public static int adsCount = 0;
    public static boolean adsShow = false;
    public static boolean showbanner = false;
}
