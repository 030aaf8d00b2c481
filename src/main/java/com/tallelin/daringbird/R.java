package com.tallelin.daringbird;

public final class R {
    private R() {
    }

    public static final class color {
        public static final int black = 2131034145;
        public static final int ic_launcher_background = 2131034222;
        public static final int purple_200 = 2131034706;
        public static final int purple_500 = 2131034707;
        public static final int purple_700 = 2131034708;
        public static final int teal_200 = 2131034722;
        public static final int teal_700 = 2131034723;
        public static final int white = 2131034729;

        private color() {
        }
    }

    public static final class drawable {
        public static final int balloon_shooter = 2131165274;
        public static final int bird_hunt = 2131165275;
        public static final int bluebird_frame_1 = 2131165276;
        public static final int bluebird_frame_2 = 2131165277;
        public static final int bluebird_frame_3 = 2131165278;
        public static final int bluebird_frame_4 = 2131165279;
        public static final int bluebird_frame_5 = 2131165280;
        public static final int bluebird_frame_6 = 2131165281;
        public static final int bluebird_frame_7 = 2131165282;
        public static final int bluebird_frame_8 = 2131165283;
        public static final int call_cupid = 2131165292;
        public static final int compass = 2131165312;
        public static final int ctd = 2131165313;
        public static final int currency_converter = 2131165314;
        public static final int eight_puzzle = 2131165320;
        public static final int forest1_background = 2131165321;
        public static final int game_over = 2131165322;
        public static final int gre_wordlists = 2131165325;
        public static final int green_tube_bottom = 2131165326;
        public static final int green_tube_top = 2131165327;
        public static final int ic_launcher_background = 2131165330;
        public static final int ic_launcher_foreground = 2131165331;
        public static final int main_background = 2131165347;
        public static final int math_games = 2131165358;
        public static final int more = 2131165359;
        public static final int ping_pong_lite = 2131165383;
        public static final int play = 2131165384;
        public static final int red_tube_bottom = 2131165385;
        public static final int red_tube_top = 2131165386;
        public static final int retro_snake = 2131165387;
        public static final int roll_the_dice = 2131165388;
        public static final int space_shooter = 2131165389;
        public static final int spin_the_bottle = 2131165390;
        public static final int super_santa_run = 2131165391;
        public static final int tap_to_start = 2131165392;
        public static final int vocabulary_booster = 2131165397;
        public static final int weather_update = 2131165398;

        private drawable() {
        }
    }

    public static final class id {
        public static final int adViewGameOver = 2131230790;
        public static final int adViewMainActivity = 2131230791;
        public static final int adViewMoreApps = 2131230792;
        public static final int button = 2131230828;
        public static final int button2 = 2131230829;
        public static final int imageView = 2131230959;
        public static final int imageView1 = 2131230960;
        public static final int my_recycler_view = 2131231038;
        public static final int textView = 2131231175;
        public static final int textView1 = 2131231176;
        public static final int textView2 = 2131231177;
        public static final int tvPersonalBest = 2131231203;
        public static final int tvScore = 2131231204;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_main = 2131427356;
        public static final int activity_more_apps = 2131427357;
        public static final int game_over = 2131427376;
        public static final int single_row = 2131427434;

        private layout() {
        }
    }

    public static final class mipmap {
        public static final int ic_launcher = 2131492864;
        public static final int ic_launcher_foreground = 2131492865;
        public static final int ic_launcher_round = 2131492866;

        private mipmap() {
        }
    }

    public static final class raw {
        public static final int die = 2131623936;
        public static final int hit = 2131623937;
        public static final int point = 2131623938;
        public static final int swoosh = 2131623939;
        public static final int wing = 2131623940;

        private raw() {
        }
    }

    public static final class string {
        public static final int app_name = 2131689500;
        public static final int banner_adunit_id = 2131689502;
        public static final int tv_more_main = 2131689632;
        public static final int tv_play_main = 2131689633;
        public static final int tv_privacy_policy_main = 2131689634;
        public static final int tv_settings_main = 2131689635;

        private string() {
        }
    }

    public static final class style {
        public static final int Theme_AppCompat_Light_NoActionBar_FullScreen = 2131755533;
        public static final int Theme_DaringBird = 2131755535;

        private style() {
        }
    }

    public static final class xml {
        public static final int backup_rules = 2131886080;
        public static final int data_extraction_rules = 2131886081;

        private xml() {
        }
    }
}
