package com.dortevia.application.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/** A small progress mark for a request under way. */
public class RequestLoadingView extends ProgressBar {
  public RequestLoadingView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
