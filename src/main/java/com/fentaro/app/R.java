package com.fentaro.app;

public final class R {
  private R() {}

  public static final class color {
    public static int black = 2131034145;
    public static int splash_background = 2131034878;
    public static int white = 2131034887;

    private color() {}
  }

  public static final class drawable {
    public static int app_logo = 2131165303;
    public static int bg_btn_white_outline = 2131165306;
    public static int bg_btn_white_solid = 2131165307;
    public static int bg_glossy_badge_blue = 2131165308;
    public static int bg_glossy_badge_green = 2131165309;
    public static int bg_glossy_badge_neutral = 2131165310;
    public static int bg_glossy_badge_orange = 2131165311;
    public static int bg_glossy_btn_danger = 2131165312;
    public static int bg_glossy_btn_primary = 2131165313;
    public static int bg_glossy_btn_secondary = 2131165314;
    public static int bg_glossy_card = 2131165315;
    public static int bg_glossy_dialog = 2131165316;
    public static int bg_glossy_item = 2131165317;
    public static int bg_glossy_item_selected = 2131165318;
    public static int bg_gradient_blue_dialog = 2131165319;
    public static int ic_arrow_back = 2131165333;
    public static int ic_bluetooth_connected = 2131165335;
    public static int ic_bluetooth_disabled = 2131165336;
    public static int ic_check_circle = 2131165343;
    public static int ic_error_outline = 2131165346;
    public static int splash_logo = 2131165429;

    private drawable() {}
  }

  public static final class id {
    public static int btnAllowBluetooth = 2131230818;
    public static int btnBack = 2131230819;
    public static int btnCancelBluetooth = 2131230820;
    public static int btnCloseDialog = 2131230821;
    public static int btnDangerAction = 2131230822;
    public static int btnExitCancel = 2131230823;
    public static int btnExitConfirm = 2131230824;
    public static int btnPrimaryAction = 2131230825;
    public static int btnSettingsAction = 2131230826;
    public static int deviceAddress = 2131230878;
    public static int deviceIcon = 2131230879;
    public static int deviceList = 2131230880;
    public static int deviceName = 2131230881;
    public static int dialogIcon = 2131230882;
    public static int dialogIconContainer = 2131230883;
    public static int dialogPrinterAddress = 2131230884;
    public static int dialogPrinterName = 2131230885;
    public static int dialogStatusBadge = 2131230886;
    public static int dialogTitle = 2131230887;
    public static int dialogTrustBadge = 2131230888;
    public static int fabPrinter = 2131230923;
    public static int navBarScrim = 2131231043;
    public static int noInternetBanner = 2131231054;
    public static int offlineView = 2131231064;
    public static int progressBar = 2131231100;
    public static int retryButton = 2131231107;
    public static int selectBadge = 2131231135;
    public static int splashLogo = 2131231156;
    public static int statusBarScrim = 2131231173;
    public static int statusText = 2131231174;
    public static int toastContainer = 2131231214;
    public static int toastIcon = 2131231215;
    public static int toastMessage = 2131231216;
    public static int webView = 2131231246;

    private id() {}
  }

  public static final class layout {
    public static int activity_main = 2131427356;
    public static int activity_printer_settings = 2131427357;
    public static int activity_splash = 2131427358;
    public static int dialog_bluetooth_rationale = 2131427375;
    public static int dialog_exit_confirm = 2131427376;
    public static int dialog_printer_status = 2131427377;
    public static int item_bluetooth_device = 2131427380;
    public static int layout_custom_toast = 2131427381;

    private layout() {}
  }

  public static final class mipmap {
    public static int ic_launcher = 2131558400;
    public static int ic_launcher_foreground = 2131558401;
    public static int ic_launcher_round = 2131558402;

    private mipmap() {}
  }

  public static final class string {
    public static int app_name = 2131689500;
    public static int connect = 2131689519;
    public static int no_printer_connected = 2131689628;
    public static int printer_settings_title = 2131689634;
    public static int save_default = 2131689635;
    public static int scan_paired_devices = 2131689636;
    public static int site_url = 2131689643;

    private string() {}
  }

  public static final class style {
    public static int Theme_Fentaro = 2131755531;
    public static int Theme_Fentaro_Splash = 2131755532;

    private style() {}
  }
}
