/*
 * Builds a horizontal bar of three TextViews from the layout's attributes: a back button, a title
 * that takes the remaining width, and a right button. The bar attaches no taps itself; callers get
 * the back and right buttons through the getters and attach their own.
 */
package com.dortevia.application.customviews;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dortevia.icannetzero.R;

/**
 * A screen's top bar: a back button, the title (navTitle) and one right-hand text button
 * (navRightText), shown only when the layout labels it.
 */
public class NavView extends LinearLayout {
  private final TextView backBtn;
  private final TextView titleView;
  private final TextView rightBtn;

  public NavView(Context context, AttributeSet attrs) {
    super(context, attrs);
    setOrientation(HORIZONTAL);
    setGravity(Gravity.CENTER_VERTICAL);
    setBackgroundResource(R.color.navbar_bgcolor);
    TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.NavView);
    backBtn = addButton(context.getString(R.string.back), 0);
    titleView = addButton(a.getString(R.styleable.NavView_navTitle), 1);
    // Drops the button background that addButton gave it, so the title does not draw as a button.
    titleView.setBackground(null);
    titleView.setGravity(Gravity.CENTER);
    String rightText = a.getString(R.styleable.NavView_navRightText);
    rightBtn = addButton(rightText, 0);
    // A layout without navRightText yields null here, which hides the right button.
    rightBtn.setVisibility(rightText == null ? GONE : VISIBLE);
    a.recycle();
  }

  private TextView addButton(String text, float weight) {
    TextView view = new TextView(getContext());
    view.setText(text);
    view.setTextColor(getResources().getColor(R.color.text_white, null));
    view.setBackgroundResource(R.drawable.selector_button);
    view.setPadding(30, 30, 30, 30);
    // Weight 0 sizes the view to its text; any other weight gives it zero width and a share of the
    // spare space.
    addView(view, new LayoutParams(weight == 0 ? LayoutParams.WRAP_CONTENT : 0,
        LayoutParams.WRAP_CONTENT, weight));
    return view;
  }

  public void setTitle(String title) {
    titleView.setText(title);
  }

  public TextView getBackBtn() {
    return backBtn;
  }

  public TextView getRightBtn() {
    return rightBtn;
  }
}
