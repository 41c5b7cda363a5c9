package com.fensavel;

// aapt v1 forces attr to type 0x01: anim and attr swapped their type bytes (0x7f01 <-> 0x7f04) here.
public final class R {

    private R() {}

    public static final class anim {

        public static int splash_logo_in = 2130968620;

        public static int splash_out = 2130968621;

        public static int splash_subtitle_in = 2130968622;

        public static int splash_title_in = 2130968623;

        private anim() {
        }
    }

    public static final class array {

        public static int thanks_display_options = 2130903040;

        public static int thanks_popup_sub_options = 2130903041;

        public static int thanks_popup_title_options = 2130903042;

        private array() {
        }
    }

    public static final class attr {

        public static int frontSubText = 2130772464;

        public static int frontText = 2130772465;

        private attr() {
        }
    }

    public static final class color {

        public static int aurora_amber = 2131099677;

        public static int aurora_green = 2131099678;

        public static int aurora_red = 2131099679;

        public static int award_big = 2131099680;

        public static int award_giant = 2131099681;

        public static int award_mid = 2131099682;

        public static int award_small = 2131099683;

        public static int award_thanks = 2131099684;

        public static int bg_app = 2131099689;

        public static int bg_card = 2131099690;

        public static int bg_press = 2131099691;

        public static int black = 2131099692;

        public static int brand_accent = 2131099693;

        public static int brand_primary = 2131099694;

        public static int chip_text_selected = 2131099709;

        public static int chip_text_selector = 2131099710;

        public static int chip_text_unselected = 2131099711;

        public static int cosmos_black = 2131099712;

        public static int cosmos_deep = 2131099713;

        public static int cosmos_haze = 2131099714;

        public static int cosmos_mid = 2131099715;

        public static int cosmos_surface = 2131099716;

        public static int gold = 2131099763;

        public static int gold_deep = 2131099764;

        public static int gold_light = 2131099765;

        public static int gradient_cosmos_end = 2131099766;

        public static int gradient_cosmos_start = 2131099767;

        public static int gradient_gold_end = 2131099768;

        public static int gradient_gold_start = 2131099769;

        public static int gradient_purple_end = 2131099770;

        public static int gradient_purple_start = 2131099771;

        public static int gua_1 = 2131099772;

        public static int gua_10 = 2131099773;

        public static int gua_10_deep = 2131099774;

        public static int gua_10_light = 2131099775;

        public static int gua_1_deep = 2131099776;

        public static int gua_1_light = 2131099777;

        public static int gua_2 = 2131099778;

        public static int gua_2_deep = 2131099779;

        public static int gua_2_light = 2131099780;

        public static int gua_3 = 2131099781;

        public static int gua_3_deep = 2131099782;

        public static int gua_3_light = 2131099783;

        public static int gua_4 = 2131099784;

        public static int gua_4_deep = 2131099785;

        public static int gua_4_light = 2131099786;

        public static int gua_5 = 2131099787;

        public static int gua_5_deep = 2131099788;

        public static int gua_5_light = 2131099789;

        public static int gua_6 = 2131099790;

        public static int gua_6_deep = 2131099791;

        public static int gua_6_light = 2131099792;

        public static int gua_7 = 2131099793;

        public static int gua_7_deep = 2131099794;

        public static int gua_7_light = 2131099795;

        public static int gua_8 = 2131099796;

        public static int gua_8_deep = 2131099797;

        public static int gua_8_light = 2131099798;

        public static int gua_9 = 2131099799;

        public static int gua_9_deep = 2131099800;

        public static int gua_9_light = 2131099801;

        public static int ink = 2131099804;

        public static int ink_hint = 2131099805;

        public static int ink_line = 2131099806;

        public static int ink_sub = 2131099807;

        public static int lotus = 2131099808;

        public static int moon_silver = 2131100378;

        public static int moon_silver_hint = 2131100379;

        public static int moon_silver_sub = 2131100380;

        public static int nebula_purple = 2131100436;

        public static int nebula_purple_deep = 2131100437;

        public static int nebula_purple_dim = 2131100438;

        public static int nebula_purple_light = 2131100439;

        public static int purple_200 = 2131100450;

        public static int purple_500 = 2131100451;

        public static int purple_700 = 2131100452;

        public static int scrim_40 = 2131100455;

        public static int scrim_60 = 2131100456;

        public static int scrim_80 = 2131100457;

        public static int star_gold = 2131100462;

        public static int star_gold_deep = 2131100463;

        public static int star_gold_dim = 2131100464;

        public static int star_gold_light = 2131100465;

        public static int tab_icon = 2131100472;

        public static int tab_text = 2131100473;

        public static int teal_200 = 2131100474;

        public static int teal_700 = 2131100475;

        public static int white = 2131100478;

        private color() {
        }
    }

    public static final class dimen {

        public static int balance_arrow_size = 2131165266;

        public static int balance_icon_size = 2131165267;

        public static int bottle_height = 2131165268;

        public static int bottle_stroke = 2131165269;

        public static int bottle_width = 2131165270;

        public static int chip_margin_horizontal = 2131165274;

        public static int chip_spacing = 2131165275;

        public static int combo_progress_height = 2131165277;

        public static int combo_text_size = 2131165278;

        public static int disc_center_size = 2131165337;

        public static int disc_hint_text = 2131165338;

        public static int disc_outer_radius = 2131165339;

        public static int disc_outline_width = 2131165340;

        public static int disc_zodiac_size = 2131165341;

        public static int glow_radius_large = 2131165345;

        public static int glow_radius_medium = 2131165346;

        public static int glow_radius_small = 2131165347;

        public static int height_btn_submit = 2131165348;

        public static int height_chip_row = 2131165349;

        public static int height_history = 2131165350;

        public static int height_mode_row = 2131165351;

        public static int height_tab_bar = 2131165352;

        public static int height_top_bar = 2131165353;

        public static int oracle_eye_size = 2131165994;

        public static int oracle_hint_badge = 2131165995;

        public static int radius_circle = 2131165996;

        public static int radius_lg = 2131165997;

        public static int radius_md = 2131165998;

        public static int radius_pill = 2131165999;

        public static int radius_sm = 2131166000;

        public static int radius_xl = 2131166001;

        public static int shadow_radius_large = 2131166002;

        public static int shadow_radius_medium = 2131166003;

        public static int shadow_radius_small = 2131166004;

        public static int size_chip = 2131166005;

        public static int size_dialog_width = 2131166006;

        public static int size_dialog_width_large = 2131166007;

        public static int size_icon_large = 2131166008;

        public static int size_icon_medium = 2131166009;

        public static int size_icon_small = 2131166010;

        public static int space_12 = 2131166011;

        public static int space_16 = 2131166012;

        public static int space_2 = 2131166013;

        public static int space_20 = 2131166014;

        public static int space_24 = 2131166015;

        public static int space_32 = 2131166016;

        public static int space_4 = 2131166017;

        public static int space_40 = 2131166018;

        public static int space_48 = 2131166019;

        public static int space_8 = 2131166020;

        public static int stroke_medium = 2131166021;

        public static int stroke_thick = 2131166022;

        public static int stroke_thin = 2131166023;

        public static int text_huge = 2131166024;

        public static int text_lg = 2131166025;

        public static int text_md = 2131166026;

        public static int text_sm = 2131166027;

        public static int text_xl = 2131166028;

        public static int text_xs = 2131166029;

        public static int width_balance_item = 2131166038;

        public static int width_side_panel = 2131166039;

        private dimen() {
        }
    }

    public static final class drawable {

        public static int bg_about_info = 2131230841;

        public static int bg_activate_input = 2131230842;

        public static int bg_activate_tag_active = 2131230843;

        public static int bg_activate_tag_inactive = 2131230844;

        public static int bg_avatar = 2131230845;

        public static int bg_award_big = 2131230846;

        public static int bg_award_giant = 2131230847;

        public static int bg_award_hidden = 2131230848;

        public static int bg_award_mid = 2131230849;

        public static int bg_award_small = 2131230850;

        public static int bg_award_thanks = 2131230851;

        public static int bg_balance_left_selector = 2131230852;

        public static int bg_balance_right_selector = 2131230853;

        public static int bg_bottombar = 2131230854;

        public static int bg_btn_constellation_gold = 2131230855;

        public static int bg_btn_constellation_outline = 2131230856;

        public static int bg_btn_open_gold = 2131230857;

        public static int bg_card = 2131230858;

        public static int bg_card_constellation = 2131230859;

        public static int bg_card_normal = 2131230860;

        public static int bg_chip_gold = 2131230861;

        public static int bg_chip_lotus = 2131230862;

        public static int bg_chip_selector = 2131230863;

        public static int bg_circle_gold = 2131230864;

        public static int bg_circle_gray = 2131230865;

        public static int bg_circle_ink = 2131230866;

        public static int bg_codex_badge_current = 2131230867;

        public static int bg_codex_item = 2131230868;

        public static int bg_constellation_gradient = 2131230869;

        public static int bg_detail_back = 2131230870;

        public static int bg_detail_chip = 2131230871;

        public static int bg_detail_flip_all = 2131230872;

        public static int bg_detail_header = 2131230873;

        public static int bg_detail_tier_badge = 2131230874;

        public static int bg_dialog = 2131230875;

        public static int bg_dialog_card = 2131230876;

        public static int bg_dialog_constellation = 2131230877;

        public static int bg_disc_circle = 2131230878;

        public static int bg_flip_card_front = 2131230879;

        public static int bg_flip_card_front_v2 = 2131230880;

        public static int bg_hero_garden = 2131230881;

        public static int bg_input_star_bottle = 2131230882;

        public static int bg_logo_splash = 2131230883;

        public static int bg_privacy_card = 2131230884;

        public static int bg_privacy_scrim = 2131230885;

        public static int bg_prob_bar_bg = 2131230886;

        public static int bg_prob_bar_big = 2131230887;

        public static int bg_prob_bar_giant = 2131230888;

        public static int bg_prob_bar_mid = 2131230889;

        public static int bg_prob_bar_small = 2131230890;

        public static int bg_prob_bar_thanks = 2131230891;

        public static int bg_prob_dot_big = 2131230892;

        public static int bg_prob_dot_giant = 2131230893;

        public static int bg_prob_dot_mid = 2131230894;

        public static int bg_prob_dot_small = 2131230895;

        public static int bg_prob_dot_thanks = 2131230896;

        public static int bg_prob_row = 2131230897;

        public static int bg_stat_chip = 2131230898;

        public static int bg_tier_badge_amber = 2131230899;

        public static int bg_tier_badge_emerald = 2131230900;

        public static int bg_tier_badge_gold = 2131230901;

        public static int bg_tier_card_amber = 2131230902;

        public static int bg_tier_card_emerald = 2131230903;

        public static int bg_tier_card_gold = 2131230904;

        public static int bg_topbar = 2131230905;

        public static int btn_gold = 2131230910;

        public static int btn_gold_disabled = 2131230911;

        public static int btn_line = 2131230912;

        public static int chip_text_selector = 2131230917;

        public static int ic_about = 2131230923;

        public static int ic_activate = 2131230924;

        public static int ic_arrow_down = 2131230926;

        public static int ic_arrow_right = 2131230927;

        public static int ic_arrow_up = 2131230928;

        public static int ic_back = 2131230929;

        public static int ic_balance = 2131230930;

        public static int ic_close = 2131230939;

        public static int ic_coin = 2131230940;

        public static int ic_coin_gold = 2131230941;

        public static int ic_combo = 2131230942;

        public static int ic_combo_chain = 2131230943;

        public static int ic_gua = 2131230944;

        public static int ic_hint_star = 2131230945;

        public static int ic_history_scroll = 2131230946;

        public static int ic_info = 2131230947;

        public static int ic_logo_cat = 2131230949;

        public static int ic_logo_splash = 2131230950;

        public static int ic_lotus = 2131230951;

        public static int ic_money_bag = 2131230955;

        public static int ic_muyu = 2131230960;

        public static int ic_oracle_eye = 2131230961;

        public static int ic_setting = 2131230963;

        public static int ic_sound = 2131230964;

        public static int ic_star_bottle = 2131230965;

        public static int ic_status_dot = 2131230966;

        public static int ic_studio_logo = 2131230967;

        public static int ic_tab_gongde = 2131230968;

        public static int ic_tab_guaguale = 2131230969;

        public static int ic_tab_mine = 2131230970;

        public static int ic_tab_stellar = 2131230971;

        public static int ic_theme = 2131230972;

        public static int ic_vibrate = 2131230973;

        public static int line_gold_h = 2131230974;

        public static int line_h = 2131230975;

        public static int progress_combo = 2131231048;

        public static int progress_level = 2131231049;

        private drawable() {
        }
    }

    public static final class id {

        public static int balanceLeft = 2131296337;

        public static int balanceLeftContainer = 2131296338;

        public static int balanceRight = 2131296339;

        public static int balanceRightContainer = 2131296340;

        public static int bgGradient = 2131296345;

        public static int btnActHistory = 2131296349;

        public static int btnActSubmit = 2131296350;

        public static int btnAgain = 2131296351;

        public static int btnAgree = 2131296352;

        public static int btnAll = 2131296353;

        public static int btnBack = 2131296354;

        public static int btnBackHistory = 2131296355;

        public static int btnCancel = 2131296356;

        public static int btnClose = 2131296357;

        public static int btnCloseGlass = 2131296358;

        public static int btnCloseTop = 2131296359;

        public static int btnConfirm = 2131296360;

        public static int btnConfirmLeave = 2131296361;

        public static int btnConfirmStay = 2131296362;

        public static int btnContinue = 2131296363;

        public static int btnContinueCombo = 2131296364;

        public static int btnHome = 2131296365;

        public static int btnOpen = 2131296366;

        public static int btnPlayAgain = 2131296367;

        public static int btnStopCombo = 2131296368;

        public static int btnSubmit = 2131296369;

        public static int btnViewStarMap = 2131296370;

        public static int cardRoot = 2131296373;

        public static int cbNoMore = 2131296374;

        public static int cell0 = 2131296375;

        public static int cell1 = 2131296376;

        public static int cell2 = 2131296377;

        public static int cell3 = 2131296378;

        public static int cell4 = 2131296379;

        public static int cellCard = 2131296380;

        public static int chipsRow = 2131296390;

        public static int comboStreak = 2131296398;

        public static int custom_toast_layout = 2131296411;

        public static int etActCode = 2131296449;

        public static int etInputNumber = 2131296450;

        public static int flipBack = 2131296466;

        public static int flipFront = 2131296467;

        public static int floatLayer = 2131296468;

        public static int fragmentContainer = 2131296471;

        public static int glassBigLevel = 2131296476;

        public static int glassBigName = 2131296477;

        public static int glassLevelName = 2131296478;

        public static int glassLevelNum = 2131296479;

        public static int groupCombo = 2131296483;

        public static int historyContainer = 2131296488;

        public static int ivAboutClose = 2131296505;

        public static int ivAboutLogo = 2131296506;

        public static int ivActClose = 2131296507;

        public static int ivActHistoryClose = 2131296508;

        public static int ivLogo = 2131296509;

        public static int ivMuyu = 2131296510;

        public static int ivTabGongde = 2131296511;

        public static int ivTabGuaguale = 2131296512;

        public static int ivTabMine = 2131296513;

        public static int iv_toast_logo = 2131296514;

        public static int layoutHintRefund = 2131296519;

        public static int levelChip = 2131296523;

        public static int levelChipBig = 2131296524;

        public static int modeRow = 2131296558;

        public static int nebulaSettle = 2131296597;

        public static int oracleEye = 2131296621;

        public static int pbGongdeQuota = 2131296633;

        public static int probList = 2131296641;

        public static int progressCombo = 2131296642;

        public static int progressLevel = 2131296643;

        public static int resultOverlay = 2131296650;

        public static int rowAbout = 2131296657;

        public static int rowActivate = 2131296658;

        public static int rowCodex = 2131296659;

        public static int rowJoinUs = 2131296660;

        public static int rowPrivacy = 2131296661;

        public static int rvActHistory = 2131296663;

        public static int rvCodex = 2131296664;

        public static int rvGuaguas = 2131296665;

        public static int rvHistory = 2131296666;

        public static int scrollHistory = 2131296673;

        public static int scrollPolicy = 2131296676;

        public static int starBottle = 2131296714;

        public static int starBottleContainer = 2131296715;

        public static int starHistory = 2131296716;

        public static int starMapDisc = 2131296717;

        public static int starTrailBar = 2131296718;

        public static int tabGongde = 2131296729;

        public static int tabGuaguale = 2131296730;

        public static int tabMine = 2131296731;

        public static int tierBadge = 2131296762;

        public static int topBar = 2131296769;

        public static int tvAboutVersion = 2131296780;

        public static int tvActError = 2131296781;

        public static int tvActivateStatus = 2131296782;

        public static int tvAssetCoin = 2131296783;

        public static int tvAssetGongde = 2131296784;

        public static int tvAssetOpen = 2131296785;

        public static int tvBackName = 2131296786;

        public static int tvBackReward = 2131296787;

        public static int tvBetAmount = 2131296788;

        public static int tvCardNumber = 2131296789;

        public static int tvCodexStatus = 2131296790;

        public static int tvCoin = 2131296791;

        public static int tvCombo = 2131296792;

        public static int tvComboProgress = 2131296793;

        public static int tvConfirmMsg = 2131296794;

        public static int tvConfirmRisk = 2131296795;

        public static int tvConfirmTitle = 2131296796;

        public static int tvCorrectAnswer = 2131296797;

        public static int tvCurrentBadge = 2131296798;

        public static int tvCurrentBet = 2131296799;

        public static int tvCurrentMultiplier = 2131296800;

        public static int tvDetailProgress = 2131296801;

        public static int tvDetailProgressLabel = 2131296802;

        public static int tvDetailTotalConsume = 2131296803;

        public static int tvDeviation = 2131296804;

        public static int tvExpectedReward = 2131296805;

        public static int tvFrontMain = 2131296806;

        public static int tvFrontSub = 2131296807;

        public static int tvGiantReward = 2131296808;

        public static int tvGongde = 2131296809;

        public static int tvGongdeQuota = 2131296810;

        public static int tvGuaGiant = 2131296811;

        public static int tvGuaName = 2131296812;

        public static int tvGuaPrice = 2131296813;

        public static int tvGuaSub = 2131296814;

        public static int tvHint = 2131296815;

        public static int tvHintCost = 2131296816;

        public static int tvHintDesc = 2131296817;

        public static int tvHintDisplay = 2131296818;

        public static int tvHintRefund = 2131296819;

        public static int tvHintRound = 2131296820;

        public static int tvHintUsed = 2131296821;

        public static int tvHistoryEmpty = 2131296822;

        public static int tvHistoryTitle = 2131296823;

        public static int tvItemCode = 2131296824;

        public static int tvItemReward = 2131296825;

        public static int tvItemTime = 2131296826;

        public static int tvLevelHint = 2131296827;

        public static int tvLevelProgressConsumed = 2131296828;

        public static int tvLevelProgressHint = 2131296829;

        public static int tvLevelProgressLabel = 2131296830;

        public static int tvModeBig = 2131296831;

        public static int tvModeSmall = 2131296832;

        public static int tvName = 2131296833;

        public static int tvNetProfit = 2131296834;

        public static int tvOpenPrice = 2131296835;

        public static int tvPlayerAnswer = 2131296836;

        public static int tvPlayerGuess = 2131296837;

        public static int tvPolicy = 2131296838;

        public static int tvPopReward = 2131296839;

        public static int tvPopSub = 2131296840;

        public static int tvPopTitle = 2131296841;

        public static int tvProbName = 2131296842;

        public static int tvProbPercent = 2131296843;

        public static int tvProbReward = 2131296844;

        public static int tvProbTitle = 2131296845;

        public static int tvResult = 2131296846;

        public static int tvResultLabel = 2131296847;

        public static int tvRewardAmount = 2131296848;

        public static int tvSkip = 2131296849;

        public static int tvStatOpenCount = 2131296850;

        public static int tvStatProfit = 2131296851;

        public static int tvStatWin = 2131296852;

        public static int tvSubtitle = 2131296853;

        public static int tvTabGongde = 2131296854;

        public static int tvTabGuaguale = 2131296855;

        public static int tvTabMine = 2131296856;

        public static int tvTierCode = 2131296857;

        public static int tvTierNumber = 2131296858;

        public static int tvTitle = 2131296859;

        public static int tvTodayClick = 2131296860;

        public static int tvTotalAmount = 2131296861;

        public static int tvTotalGames = 2131296862;

        public static int tvVersion = 2131296863;

        public static int tvWinRate = 2131296864;

        public static int tv_toast_text = 2131296865;

        public static int vProbBar = 2131296871;

        public static int vProbDot = 2131296872;

        private id() {
        }
    }

    public static final class layout {

        public static int activity_guaguale_detail = 2131492892;

        public static int activity_level_codex = 2131492893;

        public static int activity_main = 2131492894;

        public static int activity_splash = 2131492895;

        public static int custom_toast = 2131492897;

        public static int dialog_about = 2131492913;

        public static int dialog_activate = 2131492914;

        public static int dialog_activate_history = 2131492915;

        public static int dialog_combo_continue = 2131492916;

        public static int dialog_hint_confirm = 2131492917;

        public static int dialog_history_replay = 2131492918;

        public static int dialog_level_detail = 2131492919;

        public static int dialog_privacy = 2131492920;

        public static int dialog_result_precise = 2131492921;

        public static int dialog_result_stellar = 2131492922;

        public static int fragment_gongde = 2131492923;

        public static int fragment_guaguale = 2131492924;

        public static int fragment_mine = 2131492925;

        public static int fragment_oracle = 2131492926;

        public static int header_guaguale = 2131492927;

        public static int item_guagua = 2131492928;

        public static int item_level_codex = 2131492929;

        public static int item_prob_row = 2131492930;

        public static int item_used_code = 2131492931;

        public static int layout_flip_card = 2131492932;

        public static int layout_flip_card_v2 = 2131492933;

        public static int scratch_cell = 2131492991;

        public static int scratch_cell_v2 = 2131492992;

        public static int view_confirm_dialog = 2131492997;

        public static int view_result_dialog = 2131492998;

        private layout() {
        }
    }

    public static final class mipmap {

        public static int ic_launcher = 2131623936;

        public static int ic_launcher_round = 2131623937;

        private mipmap() {
        }
    }

    public static final class string {

        public static int about_app_subtitle = 2131755035;

        public static int about_close = 2131755036;

        public static int about_copyright = 2131755037;

        public static int about_effective_date_label = 2131755038;

        public static int about_effective_date_value = 2131755039;

        public static int about_features = 2131755040;

        public static int about_intro = 2131755041;

        public static int about_section_features = 2131755042;

        public static int about_section_intro = 2131755043;

        public static int about_section_tips = 2131755044;

        public static int about_studio_label = 2131755045;

        public static int about_studio_value = 2131755046;

        public static int about_tips = 2131755047;

        public static int about_title = 2131755048;

        public static int about_version_label = 2131755049;

        public static int action_back = 2131755050;

        public static int action_back_home = 2131755051;

        public static int action_cancel = 2131755052;

        public static int action_confirm = 2131755053;

        public static int action_play_again = 2131755054;

        public static int activate_btn_submit = 2131755055;

        public static int activate_close = 2131755056;

        public static int activate_history_count_format = 2131755057;

        public static int activate_history_empty = 2131755058;

        public static int activate_history_title = 2131755059;

        public static int activate_input_empty = 2131755060;

        public static int activate_input_hint = 2131755061;

        public static int activate_input_invalid = 2131755062;

        public static int activate_input_label = 2131755063;

        public static int activate_input_used = 2131755064;

        public static int activate_reward_format = 2131755065;

        public static int activate_reward_label = 2131755066;

        public static int activate_reward_value = 2131755067;

        public static int activate_source_tip = 2131755068;

        public static int activate_subtitle = 2131755069;

        public static int activate_success_format = 2131755070;

        public static int activate_title = 2131755071;

        public static int activate_used_format = 2131755072;

        public static int app_name = 2131755074;

        public static int award_big = 2131755076;

        public static int award_giant = 2131755077;

        public static int award_mid = 2131755078;

        public static int award_small = 2131755079;

        public static int award_thanks = 2131755080;

        public static int bet_confirm = 2131755081;

        public static int bet_custom = 2131755082;

        public static int bet_custom_hint = 2131755083;

        public static int bet_hint = 2131755084;

        public static int bet_title = 2131755085;

        public static int btn_back_history = 2131755092;

        public static int btn_continue_combo = 2131755093;

        public static int btn_hint_abandon = 2131755094;

        public static int btn_hint_cancel = 2131755095;

        public static int btn_hint_confirm = 2131755096;

        public static int btn_hint_use = 2131755097;

        public static int btn_play_again = 2131755098;

        public static int btn_stop_combo = 2131755099;

        public static int btn_view_star_map = 2131755100;

        public static int codex_cell_max = 2131755112;

        public static int codex_cell_unlocked_false = 2131755113;

        public static int codex_cell_unlocked_true = 2131755114;

        public static int codex_current = 2131755115;

        public static int codex_detail_duration = 2131755116;

        public static int codex_detail_effects = 2131755117;

        public static int codex_detail_glow = 2131755118;

        public static int codex_detail_layers = 2131755119;

        public static int codex_detail_lightning = 2131755120;

        public static int codex_detail_particles = 2131755121;

        public static int codex_detail_progress = 2131755122;

        public static int codex_detail_spark = 2131755123;

        public static int codex_detail_star = 2131755124;

        public static int codex_detail_stardust = 2131755125;

        public static int codex_detail_stream = 2131755126;

        public static int codex_detail_total_consume = 2131755127;

        public static int codex_detail_vortex = 2131755128;

        public static int codex_locked = 2131755129;

        public static int codex_sub = 2131755130;

        public static int codex_title = 2131755131;

        public static int codex_unlocked = 2131755132;

        public static int combo = 2131755133;

        public static int combo_level_1 = 2131755134;

        public static int combo_level_2 = 2131755135;

        public static int combo_level_3 = 2131755136;

        public static int combo_level_4 = 2131755137;

        public static int combo_level_5 = 2131755138;

        public static int combo_max = 2131755139;

        public static int combo_multiplier = 2131755140;

        public static int combo_progress = 2131755141;

        public static int combo_title = 2131755142;

        public static int dialog_combo_content_format = 2131755143;

        public static int dialog_combo_sub = 2131755144;

        public static int dialog_combo_title = 2131755145;

        public static int dialog_hint_content_format = 2131755146;

        public static int dialog_hint_title = 2131755147;

        public static int dialog_history_title = 2131755148;

        public static int dialog_result_content_format = 2131755149;

        public static int dialog_result_precise_title = 2131755150;

        public static int dialog_result_stellar_title = 2131755151;

        public static int extreme_max = 2131755155;

        public static int extreme_max_desc = 2131755156;

        public static int extreme_min = 2131755157;

        public static int extreme_min_desc = 2131755158;

        public static int flip_current = 2131755161;

        public static int flip_next = 2131755162;

        public static int flip_question = 2131755163;

        public static int footer_hint = 2131755164;

        public static int footer_warning = 2131755165;

        public static int gold_coin = 2131755166;

        public static int gong_de = 2131755167;

        public static int gongde_combo_format = 2131755168;

        public static int gongde_hint = 2131755169;

        public static int gua_10_name = 2131755170;

        public static int gua_1_name = 2131755171;

        public static int gua_2_name = 2131755172;

        public static int gua_3_name = 2131755173;

        public static int gua_4_name = 2131755174;

        public static int gua_5_name = 2131755175;

        public static int gua_6_name = 2131755176;

        public static int gua_7_name = 2131755177;

        public static int gua_8_name = 2131755178;

        public static int gua_9_name = 2131755179;

        public static int guaguale_card_front = 2131755180;

        public static int guaguale_card_front_sub = 2131755181;

        public static int guaguale_flip_all = 2131755182;

        public static int guaguale_flip_all_sub = 2131755183;

        public static int guaguale_flip_hint = 2131755184;

        public static int guaguale_no_gold = 2131755185;

        public static int guaguale_open = 2131755186;

        public static int guaguale_prob_tip = 2131755187;

        public static int guaguale_rule_tip = 2131755188;

        public static int guaguale_sub = 2131755189;

        public static int guaguale_title = 2131755190;

        public static int hint_available = 2131755192;

        public static int hint_cost_format = 2131755193;

        public static int hint_desc = 2131755194;

        public static int hint_range_desc = 2131755195;

        public static int hint_round_1 = 2131755196;

        public static int hint_round_1_desc = 2131755197;

        public static int hint_round_2 = 2131755198;

        public static int hint_round_2_desc = 2131755199;

        public static int hint_round_3 = 2131755200;

        public static int hint_round_3_desc = 2131755201;

        public static int hint_round_4 = 2131755202;

        public static int hint_round_4_desc = 2131755203;

        public static int hint_round_5 = 2131755204;

        public static int hint_round_5_desc = 2131755205;

        public static int hint_title = 2131755206;

        public static int hint_used = 2131755207;

        public static int history_down = 2131755208;

        public static int history_empty = 2131755209;

        public static int history_lose = 2131755210;

        public static int history_tie = 2131755211;

        public static int history_title = 2131755212;

        public static int history_up = 2131755213;

        public static int history_win = 2131755214;

        public static int input_hint_disabled = 2131755216;

        public static int input_hint_empty = 2131755217;

        public static int input_hint_out_of_range = 2131755218;

        public static int input_hint_valid = 2131755219;

        public static int mine_assets = 2131755259;

        public static int mine_assets_sub = 2131755260;

        public static int mine_coin = 2131755261;

        public static int mine_default_name = 2131755262;

        public static int mine_gongde = 2131755263;

        public static int mine_level_1 = 2131755264;

        public static int mine_level_10 = 2131755265;

        public static int mine_level_2 = 2131755266;

        public static int mine_level_3 = 2131755267;

        public static int mine_level_4 = 2131755268;

        public static int mine_level_5 = 2131755269;

        public static int mine_level_6 = 2131755270;

        public static int mine_level_7 = 2131755271;

        public static int mine_level_8 = 2131755272;

        public static int mine_level_9 = 2131755273;

        public static int mine_level_consumed_format = 2131755274;

        public static int mine_level_current_format = 2131755275;

        public static int mine_level_format = 2131755276;

        public static int mine_level_max = 2131755277;

        public static int mine_level_progress_default = 2131755278;

        public static int mine_level_progress_format = 2131755279;

        public static int mine_open_count = 2131755280;

        public static int mine_setting = 2131755281;

        public static int mine_title = 2131755282;

        public static int mode_big = 2131755283;

        public static int mode_big_desc = 2131755284;

        public static int mode_hint = 2131755285;

        public static int mode_hint_input = 2131755286;

        public static int mode_small = 2131755287;

        public static int mode_small_desc = 2131755288;

        public static int multiplier_format = 2131755351;

        public static int multiplier_fuzzy = 2131755352;

        public static int multiplier_precise = 2131755353;

        public static int oracle_reveal = 2131755354;

        public static int oracle_submit = 2131755355;

        public static int oracle_submit_hint = 2131755356;

        public static int oracle_subtitle = 2131755357;

        public static int oracle_title = 2131755358;

        public static int oracle_waiting = 2131755359;

        public static int pop_big = 2131755365;

        public static int pop_big_sub = 2131755366;

        public static int pop_giant = 2131755367;

        public static int pop_giant_sub = 2131755368;

        public static int pop_mid = 2131755369;

        public static int pop_mid_sub = 2131755370;

        public static int pop_small = 2131755371;

        public static int pop_small_sub = 2131755372;

        public static int pop_thanks = 2131755373;

        public static int pop_thanks_sub = 2131755374;

        public static int privacy_action_agree = 2131755375;

        public static int privacy_app_version = 2131755376;

        public static int privacy_check_no_more = 2131755377;

        public static int privacy_effective_date = 2131755378;

        public static int privacy_force_exit_msg = 2131755379;

        public static int privacy_hint_ready_no_more = 2131755380;

        public static int privacy_hint_ready_still = 2131755381;

        public static int privacy_hint_scroll = 2131755382;

        public static int privacy_policy_full = 2131755383;

        public static int privacy_studio = 2131755384;

        public static int privacy_subtitle = 2131755385;

        public static int privacy_title = 2131755386;

        public static int result_combo_continue = 2131755387;

        public static int result_combo_fail = 2131755388;

        public static int result_combo_success = 2131755389;

        public static int result_correct = 2131755390;

        public static int result_earn_format = 2131755391;

        public static int result_exact = 2131755392;

        public static int result_fuzzy = 2131755393;

        public static int result_hint_refund_format = 2131755394;

        public static int result_lose_format = 2131755395;

        public static int result_refund_format = 2131755396;

        public static int result_tie = 2131755397;

        public static int result_wrong = 2131755398;

        public static int set_about = 2131755403;

        public static int set_activate = 2131755404;

        public static int set_activate_status_active = 2131755405;

        public static int set_activate_status_inactive = 2131755406;

        public static int set_codex = 2131755407;

        public static int set_join_us = 2131755408;

        public static int set_privacy = 2131755409;

        public static int splash_skip = 2131755412;

        public static int splash_subtitle = 2131755413;

        public static int splash_version = 2131755414;

        public static int tab_gongde = 2131755416;

        public static int tab_guaguale = 2131755417;

        public static int tab_mine = 2131755418;

        public static int tab_stellar = 2131755419;

        public static int today_click = 2131755420;

        public static int tooltip_combo_max = 2131755421;

        public static int tooltip_hint_exhausted = 2131755422;

        public static int tooltip_low_gold = 2131755423;

        public static int tooltip_mode_locked = 2131755424;

        private string() {
        }
    }

    public static final class style {

        public static int AwardCell = 2131820555;

        public static int AwardCell_Gold = 2131820556;

        public static int BalanceStyle = 2131820557;

        public static int BalanceStyle_Left = 2131820558;

        public static int BalanceStyle_Right = 2131820559;

        public static int BtnPrimary = 2131820836;

        public static int BtnSecondary = 2131820837;

        public static int BtnStyle = 2131820838;

        public static int BtnStyle_Disabled = 2131820839;

        public static int BtnStyle_Outline = 2131820840;

        public static int BtnStyle_StarGold = 2131820841;

        public static int CardAlertDialog = 2131820842;

        public static int CardAlertDialog_Body = 2131820843;

        public static int CardAlertDialog_NegativeButton = 2131820844;

        public static int CardAlertDialog_PositiveButton = 2131820845;

        public static int CardAlertDialog_Title = 2131820846;

        public static int CardStyle = 2131820847;

        public static int CardStyle_Cosmos = 2131820848;

        public static int CardStyle_Dialog = 2131820849;

        public static int ChipStyle = 2131820853;

        public static int CodexDetailCell = 2131820854;

        public static int DialogStyle_Constellation = 2131820855;

        public static int DialogStyle_Constellation_Full = 2131820856;

        public static int InputStyle = 2131820857;

        public static int InputStyle_StarBottle = 2131820858;

        public static int PrivacyDialogStyle = 2131820893;

        public static int ProgressStyle = 2131820894;

        public static int ProgressStyle_Combo = 2131820895;

        public static int ShapeAppearance_CardAlertDialog = 2131820913;

        public static int TextHint = 2131821096;

        public static int TextNumber = 2131821097;

        public static int TextStyle = 2131821098;

        public static int TextStyle_Aurora = 2131821099;

        public static int TextStyle_Aurora_Amber = 2131821100;

        public static int TextStyle_Aurora_Green = 2131821101;

        public static int TextStyle_Aurora_Red = 2131821102;

        public static int TextStyle_Moon = 2131821103;

        public static int TextStyle_Moon_Hint = 2131821104;

        public static int TextStyle_Moon_Main = 2131821105;

        public static int TextStyle_Moon_Sub = 2131821106;

        public static int TextStyle_Nebula = 2131821107;

        public static int TextStyle_Star = 2131821108;

        public static int TextStyle_Star_Huge = 2131821109;

        public static int TextStyle_Star_LG = 2131821110;

        public static int TextStyle_Star_XL = 2131821111;

        public static int TextSub = 2131821112;

        public static int TextTitle = 2131821113;

        public static int Theme_Codex = 2131821136;

        public static int Theme_Main = 2131821143;

        public static int Theme_Privacy = 2131821218;

        public static int Theme_Splash = 2131821219;

        private style() {
        }
    }

    public static final class styleable {

        public static int[] FlipCardView = {2130772464, 2130772465};

        public static int FlipCardView_frontSubText;

        public static int FlipCardView_frontText = 1;

        private styleable() {
        }
    }

    public static final class xml {

        public static int backup_rules = 2131951616;

        public static int data_extraction_rules = 2131951617;

        private xml() {
        }
    }
}
