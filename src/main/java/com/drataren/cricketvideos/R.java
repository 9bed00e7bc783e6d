package com.drataren.cricketvideos;

public final class R {
    private R() {}

    public static final class color {
        public static final int black = 0x7f050021;
        public static final int dark_blue = 0x7f05003d;
        public static final int dark_red = 0x7f05003e;
        public static final int drawer_horizontal_line = 0x7f050069;
        public static final int light_red = 0x7f050070;
        public static final int main_light = 0x7f05020d;
        public static final int mid_red = 0x7f0502aa;
        public static final int purple_200 = 0x7f0502ed;
        public static final int purple_500 = 0x7f0502ee;
        public static final int purple_700 = 0x7f0502ef;
        public static final int teal_200 = 0x7f0502fc;
        public static final int teal_700 = 0x7f0502fd;
        public static final int trasperent = 0x7f050300;
        public static final int white = 0x7f050301;

        private color() {}
    }

    public static final class drawable {
        public static final int dhoni = 0x7f0700a1;
        public static final int grad_one = 0x7f0700a5;
        public static final int grad_two = 0x7f0700a6;
        public static final int ic_back = 0x7f0700a8;
        public static final int ic_disclamer = 0x7f0700ab;
        public static final int ic_dot = 0x7f0700ac;
        public static final int ic_download_btn = 0x7f0700ad;
        public static final int ic_launcher_background = 0x7f0700af;
        public static final int ic_launcher_foreground = 0x7f0700b0;
        public static final int ic_more = 0x7f0700b4;
        public static final int ic_pnp = 0x7f0700ba;
        public static final int ic_rate = 0x7f0700bb;
        public static final int ic_share = 0x7f0700bd;
        public static final int loder = 0x7f0700be;
        public static final int logoooo = 0x7f0700bf;
        public static final int logout = 0x7f0700c0;
        public static final int right_arrow = 0x7f070108;
        public static final int ripple_effect = 0x7f070109;
        public static final int roundicon = 0x7f07010a;
        public static final int splash = 0x7f07010b;

        private drawable() {}
    }

    public static final class font {
        public static final int blackjack = 0x7f080000;
        public static final int poppins_black = 0x7f080001;
        public static final int poppins_bold = 0x7f080002;
        public static final int poppins_extrabold = 0x7f080003;
        public static final int poppins_extralight = 0x7f080004;
        public static final int poppins_light = 0x7f080005;
        public static final int poppins_medium = 0x7f080006;
        public static final int poppins_regular = 0x7f080007;
        public static final int poppins_semibold = 0x7f080008;
        public static final int poppins_thin = 0x7f080009;

        private font() {}
    }

    public static final class id {
        public static final int adView = 0x7f090047;
        public static final int arrow = 0x7f090055;
        public static final int bg = 0x7f090061;
        public static final int cat_img = 0x7f090073;
        public static final int cat_name = 0x7f090074;
        public static final int cat_viewpager = 0x7f090075;
        public static final int cd = 0x7f090076;
        public static final int cd_no = 0x7f090077;
        public static final int cd_yes = 0x7f090078;
        public static final int drawer = 0x7f0900b9;
        public static final int dw_disclaimer = 0x7f0900bb;
        public static final int dw_more = 0x7f0900bc;
        public static final int dw_pnp = 0x7f0900bd;
        public static final int dw_rate = 0x7f0900be;
        public static final int dw_share = 0x7f0900bf;
        public static final int full_imageview = 0x7f0900e0;
        public static final int ic_back = 0x7f0900f5;
        public static final int ic_download = 0x7f0900f6;
        public static final int imageview = 0x7f0900fe;
        public static final int img = 0x7f0900ff;
        public static final int img_gradient = 0x7f090100;
        public static final int recyler = 0x7f090184;
        public static final int recylerview = 0x7f090185;
        public static final int rl = 0x7f09018b;
        public static final int rl_one = 0x7f09018c;
        public static final int setting = 0x7f0901b4;
        public static final int txt = 0x7f09020b;
        public static final int txt_cat_name = 0x7f09020c;
        public static final int txt_one = 0x7f09020d;
        public static final int txt_title = 0x7f09020e;
        public static final int video_cat_indicator = 0x7f090215;
        public static final int video_cat_viewpager = 0x7f090216;
        public static final int viewPagerMain = 0x7f090217;
        public static final int webview = 0x7f090220;

        private id() {}
    }

    public static final class layout {
        public static final int activity_main = 0x7f0c001c;
        public static final int activity_splash = 0x7f0c001d;
        public static final int activity_start = 0x7f0c001e;
        public static final int activity_video_list = 0x7f0c001f;
        public static final int activity_wall_list = 0x7f0c0020;
        public static final int activity_wall_view = 0x7f0c0021;
        public static final int dislaminar = 0x7f0c0035;
        public static final int exit_dialog = 0x7f0c0038;
        public static final int full_image_view = 0x7f0c0039;
        public static final int no_internet = 0x7f0c006d;
        public static final int policy = 0x7f0c007e;
        public static final int video_cat_design = 0x7f0c0085;
        public static final int video_list_design = 0x7f0c0086;
        public static final int wall_list_design = 0x7f0c0087;
        public static final int wallcatdesign = 0x7f0c0088;

        private layout() {}
    }

    public static final class mipmap {
        public static final int ic_launcher = 0x7f0e0000;
        public static final int ic_launcher_foreground = 0x7f0e0001;
        public static final int ic_launcher_round = 0x7f0e0002;

        private mipmap() {}
    }

    public static final class string {
        public static final int app_name = 0x7f11001c;
        public static final int default_web_client_id = 0x7f11003b;
        public static final int disclaminar = 0x7f11003c;
        public static final int gcm_defaultSenderId = 0x7f110046;
        public static final int google_api_key = 0x7f110047;
        public static final int google_app_id = 0x7f110048;
        public static final int google_crash_reporting_api_key = 0x7f110049;
        public static final int google_storage_bucket = 0x7f11004a;
        public static final int project_id = 0x7f1100cc;

        private string() {}
    }

    public static final class style {
        public static final int Theme_CricketHighlight2023 = 0x7f12021d;
        public static final int Theme_FullView = 0x7f120224;

        private style() {}
    }

    public static final class xml {
        public static final int backup_rules = 0x7f140000;
        public static final int data_extraction_rules = 0x7f140001;

        private xml() {}
    }

}
