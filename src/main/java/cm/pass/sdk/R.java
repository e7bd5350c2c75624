package cm.pass.sdk;

public final class R {
    public static final class anim {
        public static final int umcsdk_anim_loading = 0x7f040001;
    }
    public static final class drawable {
        public static final int umcsdk_check_image = 0x7f020029;
        public static final int umcsdk_exception_bg = 0x7f02002a;
        public static final int umcsdk_exception_icon = 0x7f02002b;
        public static final int umcsdk_get_smscode_btn_bg = 0x7f02002c;
        public static final int umcsdk_load_complete_w = 0x7f02002d;
        public static final int umcsdk_load_dot_white = 0x7f02002e;
        public static final int umcsdk_login_btn_bg = 0x7f02002f;
        public static final int umcsdk_login_btn_normal = 0x7f020030;
        public static final int umcsdk_login_btn_press = 0x7f020031;
        public static final int umcsdk_login_btn_unable = 0x7f020032;
        public static final int umcsdk_mobile_logo = 0x7f020033;
        public static final int umcsdk_return_bg = 0x7f020034;
        public static final int umcsdk_shape_input = 0x7f020035;
        public static final int umcsdk_sms_normal = 0x7f020036;
        public static final int umcsdk_sms_press = 0x7f020037;
        public static final int umcsdk_sms_unable = 0x7f020038;
        public static final int umcsdk_toast_bg = 0x7f020039;
        public static final int umcsdk_uncheck_image = 0x7f02003a;
    }
    public static final class dimen {
        public static final int umcsdk_btn_height = 0x7f060000;
        public static final int umcsdk_capaids_margin = 0x7f060001;
        public static final int umcsdk_dimen_eight = 0x7f060002;
        public static final int umcsdk_dimen_fifteen = 0x7f060003;
        public static final int umcsdk_dimen_ten = 0x7f060004;
        public static final int umcsdk_dimen_twenty = 0x7f060005;
        public static final int umcsdk_font_eighteen = 0x7f060006;
        public static final int umcsdk_font_eleven = 0x7f060007;
        public static final int umcsdk_font_fourteen = 0x7f060008;
        public static final int umcsdk_font_seventeen = 0x7f060009;
        public static final int umcsdk_font_sixteen = 0x7f06000a;
        public static final int umcsdk_font_ten = 0x7f06002c;
        public static final int umcsdk_font_thirteen = 0x7f06002d;
        public static final int umcsdk_font_twenteen = 0x7f06000b;
        public static final int umcsdk_loginbtn_left = 0x7f06000c;
        public static final int umcsdk_loginbtn_margin = 0x7f06000d;
        public static final int umcsdk_min_width = 0x7f06000e;
        public static final int umcsdk_mobilelogo_margin = 0x7f06000f;
        public static final int umcsdk_padding_account = 0x7f060010;
        public static final int umcsdk_padding_container = 0x7f060011;
        public static final int umcsdk_server_checkbox_size = 0x7f060012;
        public static final int umcsdk_server_clause_margin = 0x7f060013;
        public static final int umcsdk_smscode_login_margin = 0x7f060014;
        public static final int umcsdk_smscode_margin = 0x7f060015;
        public static final int umcsdk_title_height = 0x7f060016;
        public static final int umcsdk_version_margin = 0x7f060017;
    }
    public static final class string {
        public static final int umcsdk_account_login = 0x7f050001;
        public static final int umcsdk_account_name = 0x7f050002;
        public static final int umcsdk_auto_login = 0x7f050003;
        public static final int umcsdk_auto_login_ing = 0x7f050004;
        public static final int umcsdk_capability = 0x7f050005;
        public static final int umcsdk_capaids_text = 0x7f050006;
        public static final int umcsdk_clause = 0x7f050007;
        public static final int umcsdk_cmcc_wap = 0x7f050008;
        public static final int umcsdk_cmcc_wifi = 0x7f050009;
        public static final int umcsdk_get = 0x7f05000a;
        public static final int umcsdk_get_sms_code = 0x7f05000b;
        public static final int umcsdk_getphonenumber_timeout = 0x7f05000c;
        public static final int umcsdk_getsmscode_failure = 0x7f05000d;
        public static final int umcsdk_hint_passwd = 0x7f05000e;
        public static final int umcsdk_hint_username = 0x7f05000f;
        public static final int umcsdk_local_mobile = 0x7f050010;
        public static final int umcsdk_login = 0x7f050011;
        public static final int umcsdk_login_account_info_expire = 0x7f050038;
        public static final int umcsdk_login_failure = 0x7f050012;
        public static final int umcsdk_login_ing = 0x7f050013;
        public static final int umcsdk_login_limit = 0x7f050039;
        public static final int umcsdk_login_other_number = 0x7f050014;
        public static final int umcsdk_login_owner_number = 0x7f050015;
        public static final int umcsdk_login_success = 0x7f050016;
        public static final int umcsdk_network_error = 0x7f050017;
        public static final int umcsdk_oauth_version_name = 0x7f05003a;
        public static final int umcsdk_openapi_error = 0x7f050018;
        public static final int umcsdk_other_wap = 0x7f050019;
        public static final int umcsdk_other_wifi = 0x7f05001a;
        public static final int umcsdk_permission = 0x7f05001b;
        public static final int umcsdk_permission_no = 0x7f05001c;
        public static final int umcsdk_permission_ok = 0x7f05001d;
        public static final int umcsdk_permission_tips = 0x7f05001e;
        public static final int umcsdk_phonenumber_failure = 0x7f05001f;
        public static final int umcsdk_pref_about = 0x7f050020;
        public static final int umcsdk_pref_item1 = 0x7f05003b;
        public static final int umcsdk_pref_item2 = 0x7f05003c;
        public static final int umcsdk_pref_value1 = 0x7f05003d;
        public static final int umcsdk_pref_value2 = 0x7f05003e;
        public static final int umcsdk_sms_login = 0x7f050021;
        public static final int umcsdk_smscode_error = 0x7f050022;
        public static final int umcsdk_smscode_wait_time = 0x7f050023;
        public static final int umcsdk_smslogin_failure = 0x7f050024;
        public static final int umcsdk_sure = 0x7f050025;
        public static final int umcsdk_switch_account = 0x7f050026;
        public static final int umcsdk_verify_identity = 0x7f050027;
        public static final int umcsdk_version_name = 0x7f05003f;
    }
}
