package com.dortevia.application.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/** The text that tells what a tapped setting does. */
public class DescriptionView extends TextView {
  public DescriptionView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void setDescriptionText(String text) {
    setText(text);
  }
}
