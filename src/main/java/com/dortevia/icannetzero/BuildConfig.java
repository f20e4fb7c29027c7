package com.dortevia.icannetzero;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.app.dortevia.eloncity";
  public static final String BUILD_TYPE = "release";
  public static final String aboutinfo[] = new String[] {"1 Example Street, Sampletown, ST 00000","1-800-555-0100","support@vendor.example","www.vendor.example"};
  public static final int device_row_item_count = 1;
  public static final String baseacitivty_backgroundcolr = "#000000";
  public static final boolean statubar_color_is_black = true;
  public static final String bugly_appid = "YOUR_BUGLY_APP_ID";
  public static final int VERSION_CODE = 128;
  public static final String VERSION_NAME = "3.0.1_release";
}
