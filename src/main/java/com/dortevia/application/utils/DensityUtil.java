package com.dortevia.application.utils;

import android.content.Context;

public class DensityUtil {
  /** A size in pixels as scaled pixels, for the screen's font scale. */
  public static int px2sp(Context context, float pxValue) {
    float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
    return (int) (pxValue / fontScale + 0.5f);
  }
}
