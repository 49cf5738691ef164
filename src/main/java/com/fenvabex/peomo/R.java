package com.fenvabex.peomo;

public final class R {
	public static final class xml {
		public static final int permission_file_paths=0x7f050000;
	}
	public static final class attr {
		public static final int font = 0x7f010033;
		public static final int fontProviderAuthority = 0x7f01002c;
		public static final int fontProviderCerts = 0x7f01002f;
		public static final int fontProviderFetchStrategy = 0x7f010030;
		public static final int fontProviderFetchTimeout = 0x7f010031;
		public static final int fontProviderPackage = 0x7f01002d;
		public static final int fontProviderQuery = 0x7f01002e;
		public static final int fontStyle = 0x7f010032;
		public static final int fontWeight = 0x7f010034;
	}
	public static final class style {
		public static final int TextAppearance_Compat_Notification=0x7f090003;
		public static final int TextAppearance_Compat_Notification_Info=0x7f090004;
		public static final int TextAppearance_Compat_Notification_Info_Media=0x7f090005;
		public static final int TextAppearance_Compat_Notification_Line2=0x7f090011;
		public static final int TextAppearance_Compat_Notification_Line2_Media=0x7f090012;
		public static final int TextAppearance_Compat_Notification_Media=0x7f090006;
		public static final int TextAppearance_Compat_Notification_Time=0x7f090007;
		public static final int TextAppearance_Compat_Notification_Time_Media=0x7f090008;
		public static final int TextAppearance_Compat_Notification_Title=0x7f090009;
		public static final int TextAppearance_Compat_Notification_Title_Media=0x7f09000a;
		public static final int Widget_Compat_NotificationActionContainer=0x7f09000b;
		public static final int Widget_Compat_NotificationActionText=0x7f09000c;
		public static final int lbpromo_dialog_style=0x7f090017;
		public static final int lbpromo_dialog_style_anim=0x7f090018;
		public static final int Permission=0x7f09000d;
		public static final int Permission_Theme=0x7f09000f;
		public static final int Permission_Theme_Activity=0x7f090010;
		public static final int Permission_Theme_Dialog=0x7f090002;
	}
	public static final class string {
		public static final int lbpromo_inter_intent_failed=0x7f07001c;
		public static final int lbpromo_appstore_name_default=0x7f07001b;
		public static final int lbpromo_notifi_title=0x7f07001d;
		public static final int lbpromo_notifi_title_suffix=0x7f07001e;
		public static final int status_bar_notification_info_overflow=0x7f070000;
		public static final int lbpromo_appstore_name_4399=0x7f070043;
		public static final int lbpromo_appstore_name_mi=0x7f070045;
		public static final int lbpromo_appstore_name_oppo=0x7f070046;
		public static final int lbpromo_appstore_name_huawei=0x7f070044;
		public static final int lbpromo_floater_frame_desp=0x7f070048;
		public static final int lbpromo_floater_image_desp=0x7f070049;
		public static final int lbpromo_appstore_name_vivo=0x7f070047;
		public static final int dialog_button_cancel=0x7f07000b;
		public static final int dialog_button_continue=0x7f07000c;
		public static final int dialog_button_setting=0x7f07000f;
		public static final int dialog_title_permission_rationale=0x7f070012;
		public static final int msg_permission_rationale=0x7f070020;
		public static final int msg_permission_rationale_always_failed=0x7f070021;
		public static final int permission_name_calendar=0x7f070026;
		public static final int permission_name_camera=0x7f070027;
		public static final int permission_name_contacts=0x7f070028;
		public static final int permission_name_location=0x7f070029;
		public static final int permission_name_microphone=0x7f07002a;
		public static final int permission_name_phone=0x7f07002b;
		public static final int permission_name_sensors=0x7f07002c;
		public static final int permission_name_sms=0x7f07002d;
		public static final int permission_name_storage=0x7f07002e;
		public static final int app_name=0x7f07003e;
	}
	public static final class layout {
		public static final int lbpromo_interstitial_layout=0x7f030017;
		public static final int notification_action=0x7f030019;
		public static final int notification_action_tombstone=0x7f03001a;
		public static final int notification_media_action=0x7f03001b;
		public static final int notification_media_cancel_action=0x7f03001c;
		public static final int notification_template_big_media=0x7f03001d;
		public static final int notification_template_big_media_custom=0x7f03001e;
		public static final int notification_template_big_media_narrow=0x7f03001f;
		public static final int notification_template_big_media_narrow_custom=0x7f030020;
		public static final int notification_template_custom_big=0x7f030021;
		public static final int notification_template_icon_group=0x7f030022;
		public static final int notification_template_lines_media=0x7f030023;
		public static final int notification_template_media=0x7f030024;
		public static final int notification_template_media_custom=0x7f030025;
		public static final int notification_template_part_chronometer=0x7f030026;
		public static final int notification_template_part_time=0x7f030027;
		public static final int lbpromo_floater_layout=0x7f030016;
		public static final int activity_promo_test=0x7f030001;
	}
	public static final class integer {
		public static final int cancel_button_image_alpha=0x7f0d0000;
		public static final int status_bar_notification_info_maxnum=0x7f0d0001;
	}
	public static final class id {
		public static final int action0=0x7f0c004e;
		public static final int action_container=0x7f0c004b;
		public static final int action_divider=0x7f0c0052;
		public static final int action_image=0x7f0c004c;
		public static final int action_text=0x7f0c004d;
		public static final int actions=0x7f0c005c;
		public static final int async=0x7f0c000e;
		public static final int blocking=0x7f0c000f;
		public static final int bt_load=0x7f0c0014;
		public static final int bt_show=0x7f0c0015;
		public static final int cancel_action=0x7f0c004f;
		public static final int chronometer=0x7f0c0057;
		public static final int end_padder=0x7f0c005e;
		public static final int forever=0x7f0c0010;
		public static final int icon=0x7f0c0059;
		public static final int icon_group=0x7f0c005d;
		public static final int info=0x7f0c0058;
		public static final int italic=0x7f0c0011;
		public static final int lbpromo_download_button=0x7f0c0045;
		public static final int rel_container=0x7f0c0016;
		public static final int line1=0x7f0c0000;
		public static final int line3=0x7f0c0001;
		public static final int media_actions=0x7f0c0051;
		public static final int normal=0x7f0c0012;
		public static final int notification_background=0x7f0c005a;
		public static final int notification_main_column=0x7f0c0054;
		public static final int notification_main_column_container=0x7f0c0053;
		public static final int lbpromo_bottom_layout=0x7f0c0044;
		public static final int lbpromo_close_button=0x7f0c0043;
		public static final int right_icon=0x7f0c005b;
		public static final int right_side=0x7f0c0055;
		public static final int status_bar_latest_event_content=0x7f0c0050;
		public static final int text=0x7f0c0002;
		public static final int text2=0x7f0c0003;
		public static final int time=0x7f0c0056;
		public static final int lbpromo_image=0x7f0c0042;
		public static final int lbpromo_floater_img=0x7f0c0041;
		public static final int title=0x7f0c0004;
		public static final int lbpromo_floater_frame=0x7f0c0040;
	}
	public static final class drawable {
		public static final int lbpromo_close=0x7f02002e;
		public static final int lbpromo_download=0x7f02002f;
		public static final int lbpromo_fly_ads=0x7f020030;
		public static final int notification_action_background=0x7f02003e;
		public static final int notification_bg=0x7f02003f;
		public static final int notification_bg_low=0x7f020040;
		public static final int notification_bg_low_normal=0x7f020041;
		public static final int notification_bg_low_pressed=0x7f020042;
		public static final int notification_bg_normal=0x7f020043;
		public static final int notification_bg_normal_pressed=0x7f020044;
		public static final int notification_icon_background=0x7f020045;
		public static final int notification_template_icon_bg=0x7f020057;
		public static final int notification_template_icon_low_bg=0x7f020058;
		public static final int notification_tile_bg=0x7f020046;
		public static final int notify_panel_notification_icon_bg=0x7f020047;
	}
	public static final class dimen {
		public static final int compat_button_inset_horizontal_material=0x7f0a0005;
		public static final int compat_button_inset_vertical_material=0x7f0a0006;
		public static final int compat_button_padding_horizontal_material=0x7f0a0007;
		public static final int compat_button_padding_vertical_material=0x7f0a0008;
		public static final int compat_control_corner_material=0x7f0a0009;
		public static final int notification_action_icon_size=0x7f0a000b;
		public static final int notification_action_text_size=0x7f0a000c;
		public static final int notification_big_circle_margin=0x7f0a000d;
		public static final int notification_content_margin_start=0x7f0a0001;
		public static final int notification_large_icon_height=0x7f0a000e;
		public static final int notification_large_icon_width=0x7f0a000f;
		public static final int notification_main_column_padding_top=0x7f0a0002;
		public static final int notification_media_narrow_margin=0x7f0a0003;
		public static final int notification_right_icon_size=0x7f0a0010;
		public static final int notification_right_side_padding_top=0x7f0a0000;
		public static final int notification_small_icon_background_padding=0x7f0a0011;
		public static final int notification_small_icon_size_as_large=0x7f0a0012;
		public static final int notification_subtext_size=0x7f0a0013;
		public static final int notification_top_pad=0x7f0a0014;
		public static final int notification_top_pad_large_text=0x7f0a0015;
	}
	public static final class color {
		public static final int notification_action_color_filter=0x7f0b0000;
		public static final int notification_icon_bg_color=0x7f0b0003;
		public static final int notification_material_background_media_default_color=0x7f0b0004;
		public static final int primary_text_default_material_dark=0x7f0b0005;
		public static final int ripple_material_light=0x7f0b0006;
		public static final int secondary_text_default_material_dark=0x7f0b0007;
		public static final int secondary_text_default_material_light=0x7f0b0008;
	}
	public static final class bool {
		public static final int abc_action_bar_embed_tabs=0x7f080000;
	}
	public static final class anim {
		public static final int lbpromo_dialog_ani_enter=0x7f040004;
		public static final int lbpromo_dialog_ani_exit=0x7f040005;
	}
	public static final class styleable {
		public static final int[] FontFamily ={
			0x7f01002c, 0x7f01002d, 0x7f01002e, 0x7f01002f,
			0x7f010030, 0x7f010031
		};
		public static final int[] FontFamilyFont ={
			0x7f010032, 0x7f010033, 0x7f010034
		};
		public static final int FontFamilyFont_font = 1;
		public static final int FontFamilyFont_fontStyle = 0;
		public static final int FontFamilyFont_fontWeight = 2;
		public static final int FontFamily_fontProviderAuthority = 0;
		public static final int FontFamily_fontProviderCerts = 3;
		public static final int FontFamily_fontProviderFetchStrategy = 4;
		public static final int FontFamily_fontProviderFetchTimeout = 5;
		public static final int FontFamily_fontProviderPackage = 1;
		public static final int FontFamily_fontProviderQuery = 2;
	}
}
