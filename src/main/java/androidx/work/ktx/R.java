package androidx.work.ktx;

public final class R {
  private R() {}

  public static final class id {
    public static final int action_container = 0x7f090040;
    public static final int action_divider = 0x7f090042;
    public static final int action_image = 0x7f090043;
    public static final int action_text = 0x7f09004b;
    public static final int actions = 0x7f090052;
    public static final int async = 0x7f090068;
    public static final int blocking = 0x7f090073;
    public static final int chronometer = 0x7f09009a;
    public static final int forever = 0x7f090144;
    public static final int icon = 0x7f090186;
    public static final int icon_group = 0x7f090187;
    public static final int info = 0x7f09019d;
    public static final int italic = 0x7f0901ad;
    public static final int line1 = 0x7f0901cf;
    public static final int line3 = 0x7f0901d0;
    public static final int normal = 0x7f090240;
    public static final int notification_background = 0x7f090241;
    public static final int notification_main_column = 0x7f090242;
    public static final int notification_main_column_container = 0x7f090243;
    public static final int right_icon = 0x7f0902bb;
    public static final int right_side = 0x7f0902bd;
    public static final int text = 0x7f090336;
    public static final int text2 = 0x7f090337;
    public static final int time = 0x7f090343;
    public static final int title = 0x7f090346;

    private id() {}
  }

  public static final class string {
    public static final int status_bar_notification_info_overflow = 0x7f1002ab;

    private string() {}
  }

  public static final class layout {
    public static final int notification_action = 0x7f0c00b8;
    public static final int notification_action_tombstone = 0x7f0c00b9;
    public static final int notification_template_custom_big = 0x7f0c00c0;
    public static final int notification_template_icon_group = 0x7f0c00c1;
    public static final int notification_template_part_chronometer = 0x7f0c00c5;
    public static final int notification_template_part_time = 0x7f0c00c6;

    private layout() {}
  }

  public static final class drawable {
    public static final int notification_action_background = 0x7f070171;
    public static final int notification_bg = 0x7f070172;
    public static final int notification_bg_low = 0x7f070173;
    public static final int notification_bg_low_normal = 0x7f070174;
    public static final int notification_bg_low_pressed = 0x7f070175;
    public static final int notification_bg_normal = 0x7f070176;
    public static final int notification_bg_normal_pressed = 0x7f070177;
    public static final int notification_icon_background = 0x7f070178;
    public static final int notification_template_icon_bg = 0x7f070179;
    public static final int notification_template_icon_low_bg = 0x7f07017a;
    public static final int notification_tile_bg = 0x7f07017b;
    public static final int notify_panel_notification_icon_bg = 0x7f07017c;

    private drawable() {}
  }

  public static final class dimen {
    public static final int compat_button_inset_horizontal_material = 0x7f06007a;
    public static final int compat_button_inset_vertical_material = 0x7f06007b;
    public static final int compat_button_padding_horizontal_material = 0x7f06007c;
    public static final int compat_button_padding_vertical_material = 0x7f06007d;
    public static final int compat_control_corner_material = 0x7f06007e;
    public static final int notification_action_icon_size = 0x7f060155;
    public static final int notification_action_text_size = 0x7f060156;
    public static final int notification_big_circle_margin = 0x7f060157;
    public static final int notification_content_margin_start = 0x7f060158;
    public static final int notification_large_icon_height = 0x7f060159;
    public static final int notification_large_icon_width = 0x7f06015a;
    public static final int notification_main_column_padding_top = 0x7f06015b;
    public static final int notification_media_narrow_margin = 0x7f06015c;
    public static final int notification_right_icon_size = 0x7f06015d;
    public static final int notification_right_side_padding_top = 0x7f06015e;
    public static final int notification_small_icon_background_padding = 0x7f06015f;
    public static final int notification_small_icon_size_as_large = 0x7f060160;
    public static final int notification_subtext_size = 0x7f060161;
    public static final int notification_top_pad = 0x7f060162;
    public static final int notification_top_pad_large_text = 0x7f060163;

    private dimen() {}
  }

  public static final class color {
    public static final int notification_action_color_filter = 0x7f0500b9;
    public static final int notification_icon_bg_color = 0x7f0500ba;
    public static final int ripple_material_light = 0x7f0500cd;
    public static final int secondary_text_default_material_light = 0x7f0500d0;

    private color() {}
  }

  public static final class bool {
    public static final int abc_action_bar_embed_tabs = 0x7f040000;
    public static final int enable_system_alarm_service_default = 0x7f040006;
    public static final int enable_system_job_service_default = 0x7f040007;
    public static final int workmanager_test_configuration = 0x7f04000f;

    private bool() {}
  }

  public static final class integer {
    public static final int status_bar_notification_info_maxnum = 0x7f0a0021;

    private integer() {}
  }

  public static final class style {
    public static final int TextAppearance_Compat_Notification = 0x7f110149;
    public static final int TextAppearance_Compat_Notification_Info = 0x7f11014a;
    public static final int TextAppearance_Compat_Notification_Line2 = 0x7f11014c;
    public static final int TextAppearance_Compat_Notification_Time = 0x7f11014f;
    public static final int TextAppearance_Compat_Notification_Title = 0x7f110151;
    public static final int Widget_Compat_NotificationActionContainer = 0x7f11020c;
    public static final int Widget_Compat_NotificationActionText = 0x7f11020d;

    private style() {}
  }

  public static final class attr {
    public static final int font = 0x7f0300f0;
    public static final int fontProviderAuthority = 0x7f0300f2;
    public static final int fontProviderCerts = 0x7f0300f3;
    public static final int fontProviderFetchStrategy = 0x7f0300f4;
    public static final int fontProviderFetchTimeout = 0x7f0300f5;
    public static final int fontProviderPackage = 0x7f0300f6;
    public static final int fontProviderQuery = 0x7f0300f7;
    public static final int fontStyle = 0x7f0300f8;
    public static final int fontWeight = 0x7f0300fa;

    private attr() {}
  }

  public static final class styleable {
    public static final int[] FontFamily = {
      0x7f0300f2, 0x7f0300f3, 0x7f0300f4, 0x7f0300f5,
      0x7f0300f6, 0x7f0300f7
    };
    public static final int FontFamilyFont_android_font = 0;
    public static final int FontFamilyFont_android_fontStyle = 2;
    public static final int FontFamilyFont_android_fontVariationSettings = 4;
    public static final int FontFamilyFont_android_fontWeight = 1;
    public static final int FontFamilyFont_android_ttcIndex = 3;
    public static final int FontFamilyFont_font = 5;
    public static final int FontFamilyFont_fontStyle = 6;
    public static final int FontFamilyFont_fontVariationSettings = 7;
    public static final int FontFamilyFont_fontWeight = 8;
    public static final int FontFamilyFont_ttcIndex = 9;
    public static final int FontFamily_fontProviderAuthority = 0;
    public static final int FontFamily_fontProviderCerts = 1;
    public static final int FontFamily_fontProviderFetchStrategy = 2;
    public static final int FontFamily_fontProviderFetchTimeout = 3;
    public static final int FontFamily_fontProviderPackage = 4;
    public static final int FontFamily_fontProviderQuery = 5;
    public static final int[] FontFamilyFont = {
      0x01010532, 0x01010533, 0x0101053f, 0x0101056f,
      0x01010570, 0x7f0300f0, 0x7f0300f8, 0x7f0300f9,
      0x7f0300fa, 0x7f030247
    };

    private styleable() {}
  }
}
