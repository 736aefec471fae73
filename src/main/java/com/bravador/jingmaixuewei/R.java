package com.bravador.jingmaixuewei;

/**
 * Class containing the generated references
 */
public final class R {
    private R() {}

    public static final class color {
        public static final int bg = 2131034151;
        public static final int black = 2131034152;
        public static final int colorAccent = 2131034167;
        public static final int colorPrimary = 2131034168;
        public static final int colorPrimaryDark = 2131034169;
        public static final int main_tab_text = 2131034222;
        public static final int main_tab_text2 = 2131034223;
        public static final int purple_200 = 2131034319;
        public static final int purple_500 = 2131034320;
        public static final int purple_700 = 2131034321;
        public static final int teal_200 = 2131034335;
        public static final int teal_700 = 2131034336;
        public static final int text_primary = 2131034340;
        public static final int title_color = 2131034341;
        public static final int white = 2131034352;

        private color() {}
    }

    public static final class dimen {
        public static final int activity_horizontal_margin = 2131099730;
        public static final int activity_vertical_margin = 2131099731;

        private dimen() {}
    }

    public static final class drawable {
        public static final int bg = 2131165272;
        public static final int checkbox_selector = 2131165281;
        public static final int dxjy = 2131165287;
        public static final int et_cursor = 2131165288;
        public static final int ic_close = 2131165318;
        public static final int ic_dashboard_black_24dp = 2131165319;
        public static final int ic_home_black_24dp = 2131165320;
        public static final int ic_launcher_background = 2131165322;
        public static final int ic_launcher_foreground = 2131165323;
        public static final int ic_notifications_black_24dp = 2131165328;
        public static final int icon = 2131165329;
        public static final int item_pay_selector = 2131165330;
        public static final int jingluo_detail_bg = 2131165331;
        public static final int jingluo_name_bg = 2131165332;
        public static final int pay_button_selector = 2131165366;
        public static final int privacy_bottom_radius12 = 2131165367;
        public static final int white_selector12 = 2131165389;
        public static final int white_transparent_selector = 2131165390;
        public static final int xuewei_child_bg = 2131165391;

        private drawable() {}
    }

    public static final class id {
        public static final int adLinearLayout = 2131230787;
        public static final int adsRl = 2131230791;
        public static final int btClose = 2131230812;
        public static final int btCommit = 2131230813;
        public static final int btOpen = 2131230814;
        public static final int btVip = 2131230815;
        public static final int bt_ok = 2131230817;
        public static final int checkbox = 2131230828;
        public static final int clockFrame = 2131230840;
        public static final int close = 2131230842;
        public static final int container = 2131230846;
        public static final int etName = 2131230893;
        public static final int etName2 = 2131230894;
        public static final int etPhone = 2131230895;
        public static final int etRemark = 2131230896;
        public static final int etVerification = 2131230897;
        public static final int expandListView = 2131230899;
        public static final int fragmentContent = 2131230912;
        public static final int image = 2131230934;
        public static final int imageView = 2131230935;
        public static final int item = 2131230940;
        public static final int itemCareView = 2131230941;
        public static final int ivArrow = 2131230943;
        public static final int ivBack = 2131230944;
        public static final int ivClose = 2131230945;
        public static final int ivDitu = 2131230946;
        public static final int ivIcon = 2131230947;
        public static final int ivImage = 2131230948;
        public static final int ivJiaxiang = 2131230949;
        public static final int ivSearch = 2131230950;
        public static final int ivTabFaxiang = 2131230951;
        public static final int ivTabGPS = 2131230952;
        public static final int ivVipIcon = 2131230953;
        public static final int ll = 2131230969;
        public static final int llAbout = 2131230970;
        public static final int llAgreement = 2131230971;
        public static final int llBingZheng = 2131230972;
        public static final int llBottom = 2131230973;
        public static final int llCode = 2131230974;
        public static final int llDelete = 2131230975;
        public static final int llIndicator = 2131230976;
        public static final int llLoginButton = 2131230977;
        public static final int llLoginContainer = 2131230978;
        public static final int llOpinion = 2131230979;
        public static final int llOut = 2131230980;
        public static final int llPrivacy = 2131230981;
        public static final int llResult = 2131230982;
        public static final int llSearch = 2131230983;
        public static final int llShare = 2131230984;
        public static final int llTabDitu = 2131230985;
        public static final int llTabFaxiang = 2131230986;
        public static final int llTabGPS = 2131230987;
        public static final int llTabJiaxiang = 2131230988;
        public static final int llVip = 2131230989;
        public static final int llXueWei = 2131230990;
        public static final int ll_product_wrapper = 2131230992;
        public static final int mainImage = 2131230995;
        public static final int mobile_navigation = 2131231020;
        public static final int navigation_dashboard = 2131231059;
        public static final int navigation_home = 2131231061;
        public static final int navigation_notifications = 2131231062;
        public static final int recyclerView = 2131231097;
        public static final int rlCancel = 2131231103;
        public static final int rlCheckJingLuo = 2131231104;
        public static final int rlDetail = 2131231105;
        public static final int rlEmpty = 2131231106;
        public static final int rlItem = 2131231107;
        public static final int rlOk = 2131231108;
        public static final int rlSearch = 2131231109;
        public static final int rootView = 2131231111;
        public static final int tabLayout = 2131231170;
        public static final int text = 2131231189;
        public static final int text_home = 2131231197;
        public static final int timeText = 2131231208;
        public static final int tips = 2131231209;
        public static final int top = 2131231215;
        public static final int tvAgreement = 2131231238;
        public static final int tvAliyPay = 2131231239;
        public static final int tvAppName = 2131231240;
        public static final int tvAppVersion = 2131231241;
        public static final int tvBinZheng = 2131231242;
        public static final int tvBuy = 2131231243;
        public static final int tvCancel = 2131231244;
        public static final int tvClose = 2131231245;
        public static final int tvContent = 2131231246;
        public static final int tvDate = 2131231247;
        public static final int tvDate2 = 2131231248;
        public static final int tvDes = 2131231249;
        public static final int tvDitu = 2131231250;
        public static final int tvGetCode = 2131231251;
        public static final int tvGoLogin = 2131231252;
        public static final int tvGoRegister = 2131231253;
        public static final int tvHour = 2131231254;
        public static final int tvHourDes = 2131231255;
        public static final int tvJiaxiang = 2131231256;
        public static final int tvJingluo = 2131231257;
        public static final int tvKind = 2131231258;
        public static final int tvLogin = 2131231259;
        public static final int tvLoginState = 2131231260;
        public static final int tvMessage = 2131231261;
        public static final int tvName = 2131231263;
        public static final int tvPart = 2131231264;
        public static final int tvPriceSign = 2131231265;
        public static final int tvPrivacy = 2131231266;
        public static final int tvQQ = 2131231267;
        public static final int tvSearchState = 2131231268;
        public static final int tvTabFaxiang = 2131231269;
        public static final int tvTabGPS = 2131231270;
        public static final int tvTabVR = 2131231271;
        public static final int tvTextCount = 2131231272;
        public static final int tvTitle = 2131231273;
        public static final int tvUserAgreement = 2131231274;
        public static final int tvUserName = 2131231275;
        public static final int tvViewPagerPos = 2131231276;
        public static final int tvViewPagerSize = 2131231277;
        public static final int tvWechatPay = 2131231278;
        public static final int tv_current_price = 2131231285;
        public static final int tv_product_features = 2131231290;
        public static final int viewPager = 2131231296;
        public static final int watch = 2131231303;
        public static final int webView = 2131231304;

        private id() {}
    }

    public static final class layout {
        public static final int activity_about = 2131427356;
        public static final int activity_buy_vip = 2131427357;
        public static final int activity_jibing_detail = 2131427358;
        public static final int activity_jibing_kind = 2131427359;
        public static final int activity_jing_luo_detail = 2131427360;
        public static final int activity_jingluo = 2131427361;
        public static final int activity_keshi_kind = 2131427362;
        public static final int activity_large_image = 2131427363;
        public static final int activity_main = 2131427364;
        public static final int activity_opinion = 2131427365;
        public static final int activity_policy = 2131427366;
        public static final int activity_search = 2131427367;
        public static final int activity_share = 2131427368;
        public static final int activity_splash = 2131427369;
        public static final int activity_wx_entry = 2131427370;
        public static final int activity_xue_wei = 2131427371;
        public static final int activity_xue_wei_detail = 2131427372;
        public static final int child_layout = 2131427379;
        public static final int dialog_buy = 2131427396;
        public static final int dialog_login = 2131427397;
        public static final int dialog_logout = 2131427398;
        public static final int dialog_policy = 2131427399;
        public static final int dialog_register = 2131427400;
        public static final int dialog_tips = 2131427401;
        public static final int fragment_bingzheng = 2131427402;
        public static final int fragment_home = 2131427403;
        public static final int fragment_image = 2131427404;
        public static final int fragment_jing_luo = 2131427405;
        public static final int fragment_jing_luo_item = 2131427406;
        public static final int fragment_load_data = 2131427407;
        public static final int fragment_setting = 2131427408;
        public static final int group_layout = 2131427409;
        public static final int item_buy = 2131427410;
        public static final int item_jibing = 2131427411;
        public static final int item_jing_luo = 2131427412;
        public static final int item_keshi = 2131427413;
        public static final int item_keshi_kind = 2131427414;
        public static final int item_search_layout = 2131427415;
        public static final int item_xuewei = 2131427416;
        public static final int item_xuewei_child = 2131427417;
        public static final int xuewei_child_layout = 2131427492;
        public static final int xuewei_group_layout = 2131427493;

        private layout() {}
    }

    public static final class mipmap {
        public static final int about_bg = 2131492864;
        public static final int about_icon = 2131492865;
        public static final int check_jingluo_bg = 2131492869;
        public static final int check_n = 2131492870;
        public static final int check_s = 2131492871;
        public static final int clock_bg = 2131492872;
        public static final int clock_hour_icon = 2131492873;
        public static final int clock_minute_icon = 2131492874;
        public static final int clock_second_icon = 2131492875;
        public static final int dialog_logout_bg = 2131492876;
        public static final int dialog_tips_bg = 2131492877;
        public static final int dialog_tips_button = 2131492878;
        public static final int dialog_tips_button_s = 2131492879;
        public static final int empty_icon = 2131492880;
        public static final int et_account = 2131492881;
        public static final int et_bg = 2131492882;
        public static final int et_password = 2131492883;
        public static final int home_viewpager_bg = 2131492884;
        public static final int ic_back = 2131492885;
        public static final int ic_launcher = 2131492886;
        public static final int ic_launcher_round = 2131492887;
        public static final int item_expand_bg = 2131492888;
        public static final int item_expand_down_arrow = 2131492889;
        public static final int item_expand_icon = 2131492890;
        public static final int item_expand_right_arrow = 2131492891;
        public static final int item_right_arrow = 2131492892;
        public static final int jingluo1 = 2131492893;
        public static final int jingluo10 = 2131492894;
        public static final int jingluo11 = 2131492895;
        public static final int jingluo12 = 2131492896;
        public static final int jingluo2 = 2131492897;
        public static final int jingluo3 = 2131492898;
        public static final int jingluo4 = 2131492899;
        public static final int jingluo5 = 2131492900;
        public static final int jingluo6 = 2131492901;
        public static final int jingluo7 = 2131492902;
        public static final int jingluo8 = 2131492903;
        public static final int jingluo9 = 2131492904;
        public static final int jingluo_bg = 2131492905;
        public static final int jingluo_detail_bg = 2131492906;
        public static final int jingluoxuanhuan_bg = 2131492907;
        public static final int keshi_item1 = 2131492908;
        public static final int keshi_item2 = 2131492909;
        public static final int keshi_item3 = 2131492910;
        public static final int keshi_item4 = 2131492911;
        public static final int keshi_item5 = 2131492912;
        public static final int keshi_item6 = 2131492913;
        public static final int keshi_item7 = 2131492914;
        public static final int keshi_item8 = 2131492915;
        public static final int keshi_item_bg = 2131492916;
        public static final int login_top = 2131492918;
        public static final int logout_et = 2131492919;
        public static final int logout_icon = 2131492920;
        public static final int main_home = 2131492921;
        public static final int main_home2 = 2131492922;
        public static final int main_magnetic = 2131492923;
        public static final int main_magnetic2 = 2131492924;
        public static final int main_mine = 2131492925;
        public static final int main_mine2 = 2131492926;
        public static final int main_scenic = 2131492927;
        public static final int main_scenic2 = 2131492928;
        public static final int main_vr2 = 2131492929;
        public static final int opinion_et_bg = 2131492930;
        public static final int opinion_item_bg = 2131492931;
        public static final int privacy_agree_bg = 2131492932;
        public static final int privacy_reject_bg = 2131492933;
        public static final int right_arrow = 2131492934;
        public static final int search_bg = 2131492935;
        public static final int search_bingzheng_icon = 2131492936;
        public static final int search_empty_bg = 2131492937;
        public static final int search_et_bg = 2131492938;
        public static final int search_flag_icon = 2131492939;
        public static final int search_icon = 2131492940;
        public static final int search_xuewei_bg = 2131492941;
        public static final int search_xuewei_icon = 2131492942;
        public static final int second_icon = 2131492943;
        public static final int setting_about_icon = 2131492944;
        public static final int setting_agreent_icon = 2131492945;
        public static final int setting_bg = 2131492946;
        public static final int setting_head = 2131492947;
        public static final int setting_item_bg = 2131492948;
        public static final int setting_not_login = 2131492949;
        public static final int setting_opinion_icon = 2131492950;
        public static final int setting_privacy_icon = 2131492951;
        public static final int setting_share_icon = 2131492952;
        public static final int setting_vip_normal = 2131492953;
        public static final int setting_vip_top = 2131492954;
        public static final int setting_vip_vip = 2131492955;
        public static final int splash_bg = 2131492956;
        public static final int tablayout_bg = 2131492957;
        public static final int viewpager_indicator = 2131492958;
        public static final int viewpager_indicator_s = 2131492959;
        public static final int vip_bg = 2131492960;
        public static final int vip_dialog_bg = 2131492961;
        public static final int vip_dialog_close = 2131492962;
        public static final int vip_icon = 2131492963;
        public static final int vip_item_bg = 2131492964;
        public static final int vip_item_bg_s = 2131492965;
        public static final int vip_list_bg = 2131492966;
        public static final int vip_pay_bg = 2131492967;
        public static final int vip_pay_bg_s = 2131492968;
        public static final int vip_pay_button_bg = 2131492969;
        public static final int vip_pay_type_bg = 2131492970;
        public static final int xuewei_bg = 2131492971;
        public static final int xuewei_detail_stepbg = 2131492972;
        public static final int xuewei_detail_top_bg = 2131492973;
        public static final int xuewei_group_bg = 2131492974;
        public static final int xuewei_group_bg2 = 2131492975;
        public static final int xuewei_item_icon = 2131492976;

        private mipmap() {}
    }

    public static final class navigation {
        public static final int mobile_navigation = 2131558400;

        private navigation() {}
    }

    public static final class string {
        public static final int app_name = 2131755037;
        public static final int title_dashboard = 2131755117;
        public static final int title_home = 2131755118;
        public static final int title_notifications = 2131755119;

        private string() {}
    }

    public static final class style {
        public static final int AppTheme = 2131820553;
        public static final int Theme_MireTorXueWei = 2131820981;
        public static final int buyDialogTheme = 2131821288;
        public static final int clock_text = 2131821289;
        public static final int dialogTheme = 2131821291;

        private style() {}
    }

    public static final class xml {
        public static final int gdt_file_path = 2131951618;
        public static final int network_security_config = 2131951619;

        private xml() {}
    }
}
