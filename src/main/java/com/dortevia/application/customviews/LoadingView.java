package com.dortevia.application.customviews;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dortevia.icannetzero.R;

/**
 * An overlay over a screen while it loads: a progress mark, a message and a reload control.
 * hide() stops the progress mark and leaves the message and the reload control; a screen that
 * loaded sets the overlay invisible.
 */
public class LoadingView extends LinearLayout {
  private final ProgressBar progressBar;
  private final TextView msgView;
  private final TextView reloadView;

  public LoadingView(Context context, AttributeSet attrs) {
    super(context, attrs);
    setOrientation(VERTICAL);
    setGravity(Gravity.CENTER);
    setClickable(true);
    setBackgroundResource(R.color.overlay_bg);
    progressBar = new ProgressBar(context);
    msgView = new TextView(context);
    msgView.setText(R.string.loading);
    msgView.setTextColor(getResources().getColor(R.color.text_white, null));
    reloadView = new TextView(context);
    reloadView.setText(R.string.reload);
    reloadView.setTextColor(getResources().getColor(R.color.text_white, null));
    reloadView.setBackgroundResource(R.drawable.selector_button);
    reloadView.setPadding(40, 20, 40, 20);
    addView(progressBar);
    addView(msgView);
    addView(reloadView);
  }

  public void show(Activity activity) {
    activity.runOnUiThread(() -> {
      setVisibility(VISIBLE);
      progressBar.setVisibility(VISIBLE);
    });
  }

  public void hide() {
    progressBar.setVisibility(GONE);
  }

  public void setMsgStr(String msg) {
    msgView.setText(msg);
  }

  public TextView getLoadingReloadView() {
    return reloadView;
  }
}
