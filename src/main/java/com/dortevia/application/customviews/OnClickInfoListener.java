package com.dortevia.application.customviews;

/** Told a ConfigView row's info text when the row is tapped. */
public interface OnClickInfoListener {
  void onClick(String info);
}
