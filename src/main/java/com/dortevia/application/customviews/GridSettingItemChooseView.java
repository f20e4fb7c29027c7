package com.dortevia.application.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.dortevia.icannetzero.R;

import java.util.ArrayList;

/**
 * A chooser over the screen: one of a list of strings, confirmed with its sure button, which
 * hides the chooser and tells the listener the string, the chooser's id and its index.
 */
public class GridSettingItemChooseView extends LinearLayout {
  /** Told the chosen string, the id given with the strings, and the string's index. */
  public interface OnSureListener {
    void onSure(String title, int id, int index);
  }

  private final RadioGroup group;
  private ArrayList<String> items = new ArrayList<>();
  private int id;
  private OnSureListener sureListener;

  public GridSettingItemChooseView(Context context, AttributeSet attrs) {
    super(context, attrs);
    setOrientation(VERTICAL);
    setBackgroundResource(R.color.navbar_bgcolor);
    setClickable(true);
    setVisibility(GONE);
    group = new RadioGroup(context);
    addView(group);
    TextView sureBtn = new TextView(context);
    sureBtn.setText(R.string.sure);
    sureBtn.setTextColor(getResources().getColor(R.color.text_white, null));
    sureBtn.setBackgroundResource(R.drawable.selector_button);
    sureBtn.setPadding(40, 30, 40, 30);
    sureBtn.setOnClickListener(v -> {
      int index = group.indexOfChild(group.findViewById(group.getCheckedRadioButtonId()));
      if (index < 0) {
        return;
      }
      setVisibility(GONE);
      if (sureListener != null) {
        sureListener.onSure(items.get(index), id, index);
      }
    });
    addView(sureBtn);
  }

  public void updateStr(ArrayList<String> strs, int id) {
    this.items = strs;
    this.id = id;
    group.removeAllViews();
    for (String str : strs) {
      RadioButton button = new RadioButton(getContext());
      button.setId(generateViewId());
      button.setText(str);
      button.setTextColor(getResources().getColor(R.color.text_white, null));
      group.addView(button);
    }
  }

  public void show() {
    setVisibility(VISIBLE);
  }

  public void setSureListener(OnSureListener listener) {
    sureListener = listener;
  }
}
