package com.dortevia.application.customviews;

import android.content.Context;
import android.util.AttributeSet;

/** A setting row of the engineering screen. */
public class SConfigView extends ConfigView {
  public SConfigView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
