package com.dortevia.application.utils;

/**
 * The app's session state: whether a user is logged in, whether the HTTPS requests are in use,
 * and the current device. Nothing logs in or picks a device yet, so whoever does sets them here.
 */
public class CommonInsUtil {
  private static boolean isLoginState = false;
  private static boolean isUseHTTPSReq = false;
  private static String currentDevSN = "";
  /** Whole hours from GMT. */
  private static int currDevTimezone = 0;
  private static boolean theArm73IsContain57Key = false;

  public static boolean isIsLoginState() {
    return isLoginState;
  }

  public static void setIsLoginState(boolean loginState) {
    isLoginState = loginState;
  }

  public static boolean isIsUseHTTPSReq() {
    return isUseHTTPSReq;
  }

  public static void setIsUseHTTPSReq(boolean useHTTPSReq) {
    isUseHTTPSReq = useHTTPSReq;
  }

  public static String getCurrentDevSN() {
    return currentDevSN;
  }

  public static void setCurrentDevSN(String devSN) {
    currentDevSN = devSN;
  }

  public static int getCurrDevTimezone() {
    return currDevTimezone;
  }

  public static void setCurrDevTimezone(int timezone) {
    currDevTimezone = timezone;
  }

  public static void setTheArm73IsContain57Key(boolean contain) {
    theArm73IsContain57Key = contain;
  }
}
