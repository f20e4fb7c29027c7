/*
 * Builds a row from the layout's attributes: a title that fills the spare width, a grey value
 * text, and a switch shown only when titleViewSwitch is true. The switch reports through a click
 * listener rather than a checked-change listener, so setClickSwitch and other setChecked calls
 * change its state without reaching OnSwitchClickListener.
 */
package com.dortevia.application.customviews;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.dortevia.icannetzero.R;

/**
 * A titled row (titleViewTitle) with a value on its right and, with titleViewSwitch, a switch.
 */
public class TitleView extends LinearLayout {
  /** Told the switch's new state when the user flips it. */
  public interface OnSwitchClickListener {
    void onSwitchClick(boolean checked);
  }

  private final TextView valueView;
  private final Switch switchView;
  private OnSwitchClickListener switchListener;

  public TitleView(Context context, AttributeSet attrs) {
    super(context, attrs);
    setOrientation(HORIZONTAL);
    setGravity(Gravity.CENTER_VERTICAL);
    setBackgroundResource(R.drawable.selector_row);
    setPadding(30, 30, 30, 30);
    TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TitleView);
    TextView titleView = new TextView(context);
    titleView.setText(a.getString(R.styleable.TitleView_titleViewTitle));
    titleView.setTextColor(getResources().getColor(R.color.text_white, null));
    addView(titleView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
    valueView = new TextView(context);
    valueView.setTextColor(getResources().getColor(R.color.text_grey, null));
    addView(valueView);
    switchView = new Switch(context);
    // The switch is added even when hidden, so getSwitchIsCheck can still read its state.
    switchView.setVisibility(a.getBoolean(R.styleable.TitleView_titleViewSwitch, false) ? VISIBLE : GONE);
    switchView.setOnClickListener(v -> {
      if (switchListener != null) {
        // The click arrives after the tap has already toggled the switch, so isChecked gives the
        // listener the new state.
        switchListener.onSwitchClick(switchView.isChecked());
      }
    });
    addView(switchView);
    a.recycle();
  }

  public void setValue(String value) {
    valueView.setText(value);
  }

  public void setOnSwitchClick(OnSwitchClickListener listener) {
    switchListener = listener;
  }

  /** Sets the switch without telling the listener. */
  public void setClickSwitch(boolean checked) {
    switchView.setChecked(checked);
  }

  public boolean getSwitchIsCheck() {
    return switchView.isChecked();
  }
}
