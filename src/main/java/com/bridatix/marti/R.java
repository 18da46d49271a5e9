package com.bridatix.marti;

public final class R {

    public static final class color {
        public static int ic_launcher_background = 2131100113;

        private color() {
        }
    }

    public static final class drawable {
        public static int ic_launcher_background = 2131231296;
        public static int ic_launcher_foreground = 2131231297;

        private drawable() {
        }
    }

    public static final class id {
        public static int globalLoaderContainer = 2131428373;
        public static int lottieLoader = 2131428939;
        public static int lvGif = 2131428942;
        public static int main = 2131428944;
        public static int navHostFragment = 2131429058;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_main = 2131623974;

        private layout() {
        }
    }

    public static final class mipmap {
        public static int ic_launcher = 2131820544;
        public static int ic_launcher_foreground = 2131820545;
        public static int ic_launcher_round = 2131820546;

        private mipmap() {
        }
    }

    public static final class raw {
        public static int booking_canceled = 2132017164;
        public static int default_notification = 2132017167;
        public static int keep = 2132017171;
        public static int payment_method_changed = 2132017175;
        public static int tag = 2132017179;

        private raw() {
        }
    }

    public static final class string {
        public static int MAPS_API_KEY = 2132082688;
        public static int app_name = 2132082722;
        public static int com_google_firebase_crashlytics_mapping_file_id = 2132082746;
        public static int default_web_client_id = 2132082797;
        public static int facebook_app_id = 2132082858;
        public static int facebook_client_token = 2132082859;
        public static int firebase_database_url = 2132082864;
        public static int gcm_defaultSenderId = 2132082865;
        public static int google_api_key = 2132082866;
        public static int google_app_id = 2132082867;
        public static int google_crash_reporting_api_key = 2132082868;
        public static int google_storage_bucket = 2132082870;
        public static int project_id = 2132083058;
        public static int shortcut_courier_short_label = 2132083071;
        public static int shortcut_home_short_label = 2132083072;
        public static int shortcut_tag_short_label = 2132083073;

        private string() {
        }
    }

    public static final class style {
        public static int Base_Theme_Martiandroid = 2132148316;
        public static int Theme_Martiandroid = 2132148992;

        private style() {
        }
    }

    public static final class xml {
        public static int backup_rules = 2132279297;
        public static int data_extraction_rules = 2132279298;
        public static int launcher_shortcuts = 2132279302;

        private xml() {
        }
    }

    private R() {
    }
}
