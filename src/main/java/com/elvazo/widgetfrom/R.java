package com.elvazo.widgetfrom;

public final class R {
  private R() {}

  public static final class color {
    public static int black = 0x7f050022;

    public static int purple_200 = 0x7f0502ce;

    public static int purple_500 = 0x7f0502cf;

    public static int purple_700 = 0x7f0502d0;

    public static int teal_200 = 0x7f0502dd;

    public static int teal_700 = 0x7f0502de;

    public static int white = 0x7f0502e9;

    private color() {}
  }

  public static final class drawable {
    public static int a = 0x7f070029;

    public static int crop_item_bg = 0x7f070119;

    public static int default_btn_bg = 0x7f07011a;

    public static int dialog_setting_bg = 0x7f070121;

    public static int ic_launcher_background = 0x7f07012a;

    public static int ic_launcher_foreground = 0x7f07012b;

    public static int item_time_bg = 0x7f070135;

    public static int photo_widget_select_list_item_bg = 0x7f070250;

    public static int plan1_progressbar = 0x7f070251;

    public static int plan1_progressbar2 = 0x7f070252;

    public static int plan2_or_progress2 = 0x7f070253;

    public static int plan2_progressbar1 = 0x7f070254;

    public static int plan2_progressbar2 = 0x7f070255;

    public static int plan3_item_bai_bg = 0x7f070256;

    public static int plan3_item_fen_bg = 0x7f070257;

    public static int plan3_power_bg1 = 0x7f070258;

    public static int plan3_progressbar1 = 0x7f070259;

    public static int plan3_progressbar2 = 0x7f07025a;

    public static int plan4_item_bg = 0x7f07025b;

    public static int plan4_progressbar1 = 0x7f07025c;

    public static int plan4_progressbar2 = 0x7f07025d;

    public static int plan5_progressbar1 = 0x7f07025e;

    public static int plan5_progressbar2 = 0x7f07025f;

    public static int plan_1_item_bg_1 = 0x7f070260;

    public static int plan_1_item_bg_2 = 0x7f070261;

    public static int power1_progressbar = 0x7f070262;

    public static int power1_status_1 = 0x7f070263;

    public static int search_city_edit_bg = 0x7f0702a2;

    public static int select_photo_item_bg = 0x7f0702a3;

    public static int select_photo_submit_btn = 0x7f0702a4;

    public static int setting_fragment_bg = 0x7f0702a5;

    public static int start_theme = 0x7f0702ab;

    public static int time_widget_2_default_bg = 0x7f0702ad;

    public static int vip_banner_btn = 0x7f0702c5;

    public static int wallpaper_fragment_list_title_icon_bg = 0x7f0702c6;

    public static int wallpaper_my_widget_btn_bg = 0x7f0702c7;

    public static int widget_color_bg_1 = 0x7f0702c8;

    public static int widget_color_bg_1_preview = 0x7f0702c9;

    public static int widget_color_bg_2 = 0x7f0702ca;

    public static int widget_color_bg_2_preview = 0x7f0702cb;

    public static int widget_color_bg_3 = 0x7f0702cc;

    public static int widget_color_bg_3_preview = 0x7f0702cd;

    public static int widget_color_bg_4 = 0x7f0702ce;

    public static int widget_color_bg_4_preview = 0x7f0702cf;

    public static int widget_color_bg_5 = 0x7f0702d0;

    public static int widget_color_bg_5_preview = 0x7f0702d1;

    public static int widget_color_bg_6 = 0x7f0702d2;

    public static int widget_color_bg_6_preview = 0x7f0702d3;

    public static int widget_date1_default_bg = 0x7f0702d4;

    public static int widget_date4_default_bg = 0x7f0702d5;

    public static int widget_date_3_mark = 0x7f0702d6;

    public static int widget_my_widget_item_bg = 0x7f0702d7;

    public static int widget_plan2_item_bg = 0x7f0702d8;

    public static int widget_power1_default_bg = 0x7f0702d9;

    private drawable() {}
  }

  public static final class font {
    public static int font = 0x7f080000;

    private font() {}
  }

  public static final class id {
    public static int alphaBtn = 0x7f090065;

    public static int alphaNumber = 0x7f090066;

    public static int backColorList = 0x7f09008d;

    public static int backColorView = 0x7f09008e;

    public static int backImagesList = 0x7f090093;

    public static int bannerImage = 0x7f090097;

    public static int battery_3_max_image_1 = 0x7f09009b;

    public static int battery_3_max_image_2 = 0x7f09009c;

    public static int battery_3_max_image_3 = 0x7f09009d;

    public static int battery_3_max_image_4 = 0x7f09009e;

    public static int battery_3_max_image_5 = 0x7f09009f;

    public static int battery_3_min_image_1 = 0x7f0900a0;

    public static int battery_3_min_image_2 = 0x7f0900a1;

    public static int battery_3_min_image_3 = 0x7f0900a2;

    public static int battery_3_min_image_4 = 0x7f0900a3;

    public static int battery_3_min_image_5 = 0x7f0900a4;

    public static int battery_3_text_1 = 0x7f0900a5;

    public static int battery_3_text_2 = 0x7f0900a6;

    public static int battery_3_text_3 = 0x7f0900a7;

    public static int battery_3_text_4 = 0x7f0900a8;

    public static int battery_3_text_5 = 0x7f0900a9;

    public static int bigDay = 0x7f0900b1;

    public static int bigText1 = 0x7f0900b2;

    public static int bigText2 = 0x7f0900b3;

    public static int bigText3 = 0x7f0900b4;

    public static int bigText4 = 0x7f0900b5;

    public static int bigText5 = 0x7f0900b6;

    public static int bottomLayout = 0x7f0900bd;

    public static int cancel = 0x7f0900d2;

    public static int cancelBtn = 0x7f0900d3;

    public static int cityList = 0x7f0900e7;

    public static int cityName = 0x7f0900e8;

    public static int close = 0x7f0900f1;

    public static int colorView = 0x7f0900fa;

    public static int cropImage = 0x7f090110;

    public static int date = 0x7f09011f;

    public static int date1 = 0x7f090120;

    public static int date2 = 0x7f090121;

    public static int date3 = 0x7f090122;

    public static int date4 = 0x7f090123;

    public static int date5 = 0x7f090124;

    public static int dateAndWeekLow = 0x7f090125;

    public static int dateAndWeekUp = 0x7f090126;

    public static int day = 0x7f090128;

    public static int delete = 0x7f090130;

    public static int download = 0x7f09014b;

    public static int du1 = 0x7f090155;

    public static int du2 = 0x7f090156;

    public static int du3 = 0x7f090157;

    public static int du4 = 0x7f090158;

    public static int duNumber = 0x7f090159;

    public static int editPhoto = 0x7f09015e;

    public static int feixingOn = 0x7f090172;

    public static int fontColorList = 0x7f090181;

    public static int gu1 = 0x7f090195;

    public static int gu2 = 0x7f090196;

    public static int gu3 = 0x7f090197;

    public static int gu4 = 0x7f090198;

    public static int gu5 = 0x7f090199;

    public static int guideImage = 0x7f09019a;

    public static int hour = 0x7f0901a3;

    public static int icon = 0x7f0901a4;

    public static int image = 0x7f0901aa;

    public static int image1 = 0x7f0901ab;

    public static int image2 = 0x7f0901ac;

    public static int image3 = 0x7f0901ad;

    public static int img = 0x7f0901b1;

    public static int item10001 = 0x7f0901c2;

    public static int item10002 = 0x7f0901c3;

    public static int item10003 = 0x7f0901c4;

    public static int item10004 = 0x7f0901c5;

    public static int item10005 = 0x7f0901c6;

    public static int item110001 = 0x7f0901c7;

    public static int item110001Name = 0x7f0901c8;

    public static int item110002 = 0x7f0901c9;

    public static int item110002Name = 0x7f0901ca;

    public static int item110003 = 0x7f0901cb;

    public static int item110004 = 0x7f0901cc;

    public static int item110005 = 0x7f0901cd;

    public static int item110005Name = 0x7f0901ce;

    public static int item110006 = 0x7f0901cf;

    public static int item20001 = 0x7f0901d1;

    public static int item20002 = 0x7f0901d2;

    public static int item20003 = 0x7f0901d3;

    public static int item20004 = 0x7f0901d4;

    public static int item20005 = 0x7f0901d5;

    public static int item30001 = 0x7f0901d7;

    public static int item30002 = 0x7f0901d8;

    public static int item30003 = 0x7f0901d9;

    public static int item30004 = 0x7f0901da;

    public static int item40001 = 0x7f0901dc;

    public static int item40002 = 0x7f0901dd;

    public static int item40003 = 0x7f0901de;

    public static int item40004 = 0x7f0901df;

    public static int item50001 = 0x7f0901e1;

    public static int item50002 = 0x7f0901e2;

    public static int item50003 = 0x7f0901e3;

    public static int item50004 = 0x7f0901e4;

    public static int item50005 = 0x7f0901e5;

    public static int lanyaOn = 0x7f090460;

    public static int lanyaOnBg = 0x7f090461;

    public static int leftBtn = 0x7f090467;

    public static int liangdu = 0x7f09046c;

    public static int list = 0x7f090471;

    public static int location = 0x7f090484;

    public static int min = 0x7f0904af;

    public static int myWidget = 0x7f0904d8;

    public static int name = 0x7f0904d9;

    public static int networkOn = 0x7f0904e1;

    public static int networkOnBg = 0x7f0904e2;

    public static int notLayout = 0x7f0904ed;

    public static int number = 0x7f0904f4;

    public static int p1 = 0x7f090502;

    public static int p2 = 0x7f090503;

    public static int p3 = 0x7f090504;

    public static int p4 = 0x7f090505;

    public static int p5 = 0x7f090506;

    public static int permissionTipsText = 0x7f090519;

    public static int photo = 0x7f090520;

    public static int photosList = 0x7f090521;

    public static int play = 0x7f090523;

    public static int playBtn = 0x7f090524;

    public static int powerLayout = 0x7f09052e;

    public static int powerNumber = 0x7f09052f;

    public static int powerProgress = 0x7f090530;

    public static int power_min = 0x7f090531;

    public static int preview = 0x7f090533;

    public static int progress = 0x7f090538;

    public static int refreshLayout = 0x7f090554;

    public static int returnBtn = 0x7f090556;

    public static int rightBtn = 0x7f09055c;

    public static int searchCity = 0x7f090576;

    public static int seekBar = 0x7f09058f;

    public static int seekNumber = 0x7f090590;

    public static int selectBg = 0x7f090591;

    public static int selectLocation = 0x7f090592;

    public static int selectPhoto = 0x7f090593;

    public static int selectPhotoItem = 0x7f090594;

    public static int selected = 0x7f090597;

    public static int settingsLayout = 0x7f09059d;

    public static int shandian = 0x7f09059f;

    public static int statusImage = 0x7f0905d6;

    public static int storageProgress = 0x7f0905d9;

    public static int storageText = 0x7f0905da;

    public static int submit = 0x7f0905dd;

    public static int submitLayout = 0x7f0905df;

    public static int tabLayout = 0x7f0905e4;

    public static int tabList = 0x7f0905e5;

    public static int tianqiText = 0x7f090609;

    public static int time = 0x7f09060a;

    public static int timeBtn = 0x7f09060b;

    public static int times = 0x7f09060e;

    public static int tips = 0x7f09060f;

    public static int tips2 = 0x7f090610;

    public static int title = 0x7f090615;

    public static int titleLayout = 0x7f090618;

    public static int topLayout = 0x7f090622;

    public static int viewPager = 0x7f090679;

    public static int wallpaperImage = 0x7f09068b;

    public static int wallpaperList = 0x7f09068c;

    public static int weather = 0x7f09068d;

    public static int weatherText = 0x7f09068e;

    public static int weatherTextLayout = 0x7f09068f;

    public static int week = 0x7f090693;

    public static int week1 = 0x7f090694;

    public static int week2 = 0x7f090695;

    public static int week3 = 0x7f090696;

    public static int week4 = 0x7f090697;

    public static int week5 = 0x7f090698;

    public static int weekMark1 = 0x7f090699;

    public static int weekMark2 = 0x7f09069a;

    public static int weekMark3 = 0x7f09069b;

    public static int weekMark4 = 0x7f09069c;

    public static int weekMark5 = 0x7f09069d;

    public static int widgetBack = 0x7f09069f;

    public static int widgetList = 0x7f0906a0;

    public static int widgetName = 0x7f0906a1;

    public static int wifiOn = 0x7f0906a2;

    public static int wifiOnBg = 0x7f0906a3;

    public static int yinliang = 0x7f0906b1;

    private id() {}
  }

  public static final class layout {
    public static int a = 0x7f0c0000;

    public static int activity_crop = 0x7f0c001d;

    public static int activity_crop_preview = 0x7f0c001e;

    public static int activity_guide_setting = 0x7f0c001f;

    public static int activity_main = 0x7f0c0020;

    public static int activity_photo_preview = 0x7f0c0021;

    public static int activity_photo_select = 0x7f0c0022;

    public static int activity_setting = 0x7f0c0023;

    public static int activity_weather_city = 0x7f0c0026;

    public static int activity_widget_setting = 0x7f0c0027;

    public static int dialog_alpha_setting = 0x7f0c008e;

    public static int dialog_play_setting = 0x7f0c0090;

    public static int dialog_time_setting = 0x7f0c0091;

    public static int fragment1_widget = 0x7f0c0092;

    public static int fragment2_widget = 0x7f0c0093;

    public static int fragment3_widget = 0x7f0c0094;

    public static int fragment4_widget = 0x7f0c0095;

    public static int fragment5_widget = 0x7f0c0096;

    public static int fragment6_widget = 0x7f0c0097;

    public static int fragment_main = 0x7f0c0098;

    public static int fragment_setting = 0x7f0c0099;

    public static int fragment_setting2 = 0x7f0c009a;

    public static int fragment_wallpaper = 0x7f0c009b;

    public static int fragment_widget_list = 0x7f0c009c;

    public static int item_city_list = 0x7f0c009d;

    public static int item_crop_image_list = 0x7f0c009e;

    public static int item_main_tab = 0x7f0c009f;

    public static int item_my_widget = 0x7f0c00a0;

    public static int item_select_photo_list = 0x7f0c00a1;

    public static int item_setting_colors = 0x7f0c00a2;

    public static int item_setting_font_colors = 0x7f0c00a3;

    public static int item_setting_images = 0x7f0c00a4;

    public static int item_time = 0x7f0c00a5;

    public static int item_wallpaper_list = 0x7f0c00a6;

    public static int item_widget_list = 0x7f0c00a7;

    public static int widget_battery_level_1 = 0x7f0c01ab;

    public static int widget_battery_level_2 = 0x7f0c01ac;

    public static int widget_battery_level_3 = 0x7f0c01ad;

    public static int widget_battery_level_4 = 0x7f0c01ae;

    public static int widget_battery_level_5 = 0x7f0c01af;

    public static int widget_date_level_1 = 0x7f0c01b0;

    public static int widget_date_level_2 = 0x7f0c01b1;

    public static int widget_date_level_3 = 0x7f0c01b2;

    public static int widget_date_level_4 = 0x7f0c01b3;

    public static int widget_photo_1 = 0x7f0c01b4;

    public static int widget_photo_2 = 0x7f0c01b5;

    public static int widget_photo_3 = 0x7f0c01b6;

    public static int widget_photo_4 = 0x7f0c01b7;

    public static int widget_photo_5 = 0x7f0c01b8;

    public static int widget_plan_1 = 0x7f0c01b9;

    public static int widget_plan_2 = 0x7f0c01ba;

    public static int widget_plan_3 = 0x7f0c01bb;

    public static int widget_plan_4 = 0x7f0c01bc;

    public static int widget_plan_5 = 0x7f0c01bd;

    public static int widget_plan_6 = 0x7f0c01be;

    public static int widget_time_2 = 0x7f0c01c2;

    public static int widget_weather_1 = 0x7f0c01c3;

    public static int widget_weather_2 = 0x7f0c01c4;

    public static int widget_weather_3 = 0x7f0c01c5;

    public static int widget_weather_4 = 0x7f0c01c6;

    private layout() {}
  }

  public static final class mipmap {
    public static int add_photo_img = 0x7f0f0000;

    public static int battery_3_max_image_1 = 0x7f0f0001;

    public static int battery_3_max_image_2 = 0x7f0f0002;

    public static int battery_3_max_image_3 = 0x7f0f0003;

    public static int battery_3_max_image_4 = 0x7f0f0004;

    public static int battery_3_max_image_5 = 0x7f0f0005;

    public static int battery_3_min_image_1 = 0x7f0f0006;

    public static int battery_3_min_image_2 = 0x7f0f0007;

    public static int battery_3_min_image_3 = 0x7f0f0008;

    public static int battery_3_min_image_4 = 0x7f0f0009;

    public static int battery_3_min_image_5 = 0x7f0f000a;

    public static int battery_3_widget_bg = 0x7f0f000b;

    public static int bg_default_1 = 0x7f0f000c;

    public static int bg_default_11 = 0x7f0f000d;

    public static int bg_default_2 = 0x7f0f000e;

    public static int bg_default_22 = 0x7f0f000f;

    public static int bg_default_3 = 0x7f0f0010;

    public static int bg_default_33 = 0x7f0f0011;

    public static int bg_default_4 = 0x7f0f0012;

    public static int bg_default_44 = 0x7f0f0013;

    public static int bg_default_5 = 0x7f0f0014;

    public static int bg_default_55 = 0x7f0f0015;

    public static int bg_default_6 = 0x7f0f0016;

    public static int bg_default_66 = 0x7f0f0017;

    public static int check_box_selected = 0x7f0f00ae;

    public static int close_activity = 0x7f0f00b2;

    public static int crop_set_icon_1 = 0x7f0f00b3;

    public static int crop_set_icon_2 = 0x7f0f00b4;

    public static int crop_set_icon_3 = 0x7f0f00b5;

    public static int crop_set_icon_4 = 0x7f0f00b6;

    public static int delete_img_icon = 0x7f0f00b7;

    public static int guide_setting_img = 0x7f0f00b8;

    public static int ic_launcher = 0x7f0f00b9;

    public static int ic_launcher_round = 0x7f0f00ba;

    public static int icon = 0x7f0f00bb;

    public static int icon_r = 0x7f0f00bc;

    public static int main_fragment_page_bg = 0x7f0f00c0;

    public static int main_tab_no_select_1 = 0x7f0f00c1;

    public static int main_tab_no_select_2 = 0x7f0f00c2;

    public static int main_tab_no_select_3 = 0x7f0f00c3;

    public static int main_tab_select_1 = 0x7f0f00c4;

    public static int main_tab_select_2 = 0x7f0f00c5;

    public static int main_tab_select_3 = 0x7f0f00c6;

    public static int mine_vip_banner_bg = 0x7f0f00c7;

    public static int pay_3_no_select_item = 0x7f0f00c8;

    public static int pay_3_select_item = 0x7f0f00c9;

    public static int pay_submit_btn = 0x7f0f00ca;

    public static int photo3_widget_bg = 0x7f0f00cd;

    public static int photo4_widget_bg = 0x7f0f00ce;

    public static int photo5_img_1 = 0x7f0f00cf;

    public static int photo5_img_2 = 0x7f0f00d0;

    public static int photo5_img_3 = 0x7f0f00d1;

    public static int photo5_widget_bg = 0x7f0f00d2;

    public static int photo_preview_1 = 0x7f0f00d3;

    public static int photo_preview_2 = 0x7f0f00d4;

    public static int photo_preview_3 = 0x7f0f00d5;

    public static int photo_preview_4 = 0x7f0f00d6;

    public static int photo_preview_5 = 0x7f0f00d7;

    public static int photo_preview_6 = 0x7f0f00d8;

    public static int photo_preview_7 = 0x7f0f00d9;

    public static int photo_preview_8 = 0x7f0f00da;

    public static int photo_preview_9 = 0x7f0f00db;

    public static int photo_widget_1_bg = 0x7f0f00dc;

    public static int photo_widget_2_bg = 0x7f0f00dd;

    public static int photo_widget_defailt_image_1 = 0x7f0f00de;

    public static int plan2_back_frame_img = 0x7f0f00df;

    public static int plan2_guang_img = 0x7f0f00e0;

    public static int plan2_item_img_1 = 0x7f0f00e1;

    public static int plan2_item_img_2 = 0x7f0f00e2;

    public static int plan2_item_img_3 = 0x7f0f00e3;

    public static int plan2_item_img_4 = 0x7f0f00e4;

    public static int plan2_plan_img = 0x7f0f00e5;

    public static int plan2_power_icon = 0x7f0f00e6;

    public static int plan3_guang = 0x7f0f00e7;

    public static int plan3_lanya1 = 0x7f0f00e8;

    public static int plan3_lanya2 = 0x7f0f00e9;

    public static int plan3_wangluo1 = 0x7f0f00ea;

    public static int plan3_wangluo2 = 0x7f0f00eb;

    public static int plan3_wifi1 = 0x7f0f00ec;

    public static int plan3_wifi2 = 0x7f0f00ed;

    public static int plan4_lanya_1 = 0x7f0f00ee;

    public static int plan4_lanya_2 = 0x7f0f00ef;

    public static int plan4_liangdu_1 = 0x7f0f00f0;

    public static int plan4_shengyin_1 = 0x7f0f00f1;

    public static int plan4_shouji = 0x7f0f00f2;

    public static int plan4_wangluo_1 = 0x7f0f00f3;

    public static int plan4_wangluo_2 = 0x7f0f00f4;

    public static int plan4_wifi_1 = 0x7f0f00f5;

    public static int plan4_wifi_2 = 0x7f0f00f6;

    public static int plan6_img_1 = 0x7f0f00f7;

    public static int plan6_img_2 = 0x7f0f00f8;

    public static int plan_1_network_icon = 0x7f0f00f9;

    public static int plan_1_wifi_icon = 0x7f0f00fa;

    public static int plan_power_icon = 0x7f0f00fb;

    public static int plan_week_img = 0x7f0f00fc;

    public static int power2_default_back_img = 0x7f0f00fd;

    public static int power2_image = 0x7f0f00fe;

    public static int power4_default_back = 0x7f0f00ff;

    public static int power4_gutou_image = 0x7f0f0100;

    public static int power4_image = 0x7f0f0101;

    public static int power5_img_1 = 0x7f0f0102;

    public static int power5_img_2 = 0x7f0f0103;

    public static int power5_img_3 = 0x7f0f0104;

    public static int power5_img_4 = 0x7f0f0105;

    public static int power5_img_5 = 0x7f0f0106;

    public static int power5_status_1 = 0x7f0f0107;

    public static int power5_status_2 = 0x7f0f0108;

    public static int power5_status_3 = 0x7f0f0109;

    public static int power5_status_4 = 0x7f0f010a;

    public static int power5_status_5 = 0x7f0f010b;

    public static int power_1_mark_1 = 0x7f0f010c;

    public static int power_1_mark_2 = 0x7f0f010d;

    public static int preview_image_bottom_img = 0x7f0f010e;

    public static int quesheng = 0x7f0f010f;

    public static int sanjiaoxing = 0x7f0f0110;

    public static int select_checkbox_1 = 0x7f0f0111;

    public static int select_checkbox_2 = 0x7f0f0112;

    public static int select_photo_image = 0x7f0f0113;

    public static int setting_dialog_close = 0x7f0f0114;

    public static int setting_dialog_submit = 0x7f0f0115;

    public static int shandian_img = 0x7f0f0116;

    public static int start_back = 0x7f0f0117;

    public static int start_icon = 0x7f0f0118;

    public static int time1_item0_bg = 0x7f0f011a;

    public static int time1_item1_bg = 0x7f0f011b;

    public static int time1_item2_bg = 0x7f0f011c;

    public static int time_widget_preview_1 = 0x7f0f011d;

    public static int time_widget_preview_2 = 0x7f0f011e;

    public static int time_widget_preview_3 = 0x7f0f011f;

    public static int time_widget_preview_4 = 0x7f0f0120;

    public static int time_widget_preview_5 = 0x7f0f0121;

    public static int turn_btn_image = 0x7f0f0122;

    public static int user_def_icon = 0x7f0f0123;

    public static int user_top_image = 0x7f0f0124;

    public static int vip_banner_logo = 0x7f0f0125;

    public static int wallpaper_fragment_bg = 0x7f0f0126;

    public static int wallpaper_fragment_my_widget_btn_icon = 0x7f0f0127;

    public static int wallpaper_fragment_top_banner_image = 0x7f0f0128;

    public static int weather2_img = 0x7f0f0129;

    public static int weather3_img = 0x7f0f012a;

    public static int weather4_img = 0x7f0f012b;

    public static int weather_1_img_1 = 0x7f0f012c;

    public static int weather_widget_default_bg_1 = 0x7f0f012d;

    public static int weather_widget_default_bg_2 = 0x7f0f012e;

    public static int weather_widget_default_bg_3 = 0x7f0f012f;

    public static int weather_widget_default_bg_4 = 0x7f0f0130;

    public static int widget_date1_default_bg = 0x7f0f0131;

    public static int widget_date2_default_bg = 0x7f0f0132;

    public static int widget_date2_default_bg1 = 0x7f0f0133;

    public static int widget_date2_default_bg2 = 0x7f0f0134;

    public static int widget_date2_img_1 = 0x7f0f0135;

    public static int widget_date2_img_2 = 0x7f0f0136;

    public static int widget_date3_default_bg = 0x7f0f0137;

    public static int widget_date3_kuang = 0x7f0f0138;

    public static int widget_date4_default_bg = 0x7f0f0139;

    public static int widget_date_1_img = 0x7f0f013a;

    public static int widget_date_2_img = 0x7f0f013b;

    public static int widget_date_3_img = 0x7f0f013c;

    public static int widget_date_3_mark_img_1 = 0x7f0f013d;

    public static int widget_date_3_mark_img_2 = 0x7f0f013e;

    public static int widget_date_4_img = 0x7f0f013f;

    public static int widget_date_5_img = 0x7f0f0140;

    public static int widget_date_6_img = 0x7f0f0141;

    public static int widget_delete = 0x7f0f0142;

    public static int widget_plan_1_default_bg = 0x7f0f0143;

    public static int widget_plan_1_preview = 0x7f0f0144;

    public static int widget_plan_2_default_bg = 0x7f0f0145;

    public static int widget_plan_2_preview = 0x7f0f0146;

    public static int widget_plan_3_default_bg = 0x7f0f0147;

    public static int widget_plan_3_preview = 0x7f0f0148;

    public static int widget_plan_4_default_bg = 0x7f0f0149;

    public static int widget_plan_4_preview = 0x7f0f014a;

    public static int widget_plan_5_default_bg = 0x7f0f014b;

    public static int widget_plan_5_preview = 0x7f0f014c;

    public static int widget_plan_6_default_bg = 0x7f0f014d;

    public static int widget_plan_6_preview = 0x7f0f014e;

    public static int widget_power1_default_bg = 0x7f0f014f;

    public static int widget_power5_default_bg = 0x7f0f0150;

    public static int widget_preview_battery_1 = 0x7f0f0151;

    public static int widget_preview_battery_2 = 0x7f0f0152;

    public static int widget_preview_battery_3 = 0x7f0f0153;

    public static int widget_preview_battery_4 = 0x7f0f0154;

    public static int widget_preview_battery_5 = 0x7f0f0155;

    public static int widget_preview_date_1 = 0x7f0f0156;

    public static int widget_preview_date_2 = 0x7f0f0157;

    public static int widget_preview_date_3 = 0x7f0f0158;

    public static int widget_preview_date_4 = 0x7f0f0159;

    public static int widget_preview_photo_1 = 0x7f0f015a;

    public static int widget_preview_photo_2 = 0x7f0f015b;

    public static int widget_preview_photo_3 = 0x7f0f015c;

    public static int widget_preview_photo_4 = 0x7f0f015d;

    public static int widget_preview_photo_5 = 0x7f0f015e;

    public static int widget_preview_weather_1 = 0x7f0f015f;

    public static int widget_preview_weather_2 = 0x7f0f0160;

    public static int widget_preview_weather_3 = 0x7f0f0161;

    public static int widget_preview_weather_4 = 0x7f0f0162;

    private mipmap() {}
  }

  public static final class string {
    public static int app_name = 0x7f12001c;

    private string() {}
  }

  public static final class style {
    public static int Theme_WidgetFrom = 0x7f130286;

    public static int LaunchTheme = 0x7f130130;

    private style() {}
  }

  public static final class xml {
    public static int backup_rules = 0x7f150000;

    public static int data_extraction_rules = 0x7f150008;

    public static int widget_xml_battery_1 = 0x7f15000c;

    public static int widget_xml_battery_2 = 0x7f15000d;

    public static int widget_xml_battery_3 = 0x7f15000e;

    public static int widget_xml_battery_4 = 0x7f15000f;

    public static int widget_xml_battery_5 = 0x7f150010;

    public static int widget_xml_date_1 = 0x7f150011;

    public static int widget_xml_date_2 = 0x7f150012;

    public static int widget_xml_date_3 = 0x7f150013;

    public static int widget_xml_date_4 = 0x7f150014;

    public static int widget_xml_photo_1 = 0x7f150015;

    public static int widget_xml_photo_2 = 0x7f150016;

    public static int widget_xml_photo_3 = 0x7f150017;

    public static int widget_xml_photo_4 = 0x7f150018;

    public static int widget_xml_photo_5 = 0x7f150019;

    public static int widget_xml_plan_1 = 0x7f15001a;

    public static int widget_xml_plan_2 = 0x7f15001b;

    public static int widget_xml_plan_3 = 0x7f15001c;

    public static int widget_xml_plan_4 = 0x7f15001d;

    public static int widget_xml_plan_5 = 0x7f15001e;

    public static int widget_xml_plan_6 = 0x7f15001f;

    public static int widget_xml_time_2 = 0x7f150020;

    public static int widget_xml_weather_1 = 0x7f150021;

    public static int widget_xml_weather_2 = 0x7f150022;

    public static int widget_xml_weather_3 = 0x7f150023;

    public static int widget_xml_weather_4 = 0x7f150024;

    private xml() {}
  }
}
