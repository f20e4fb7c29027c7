/*
 * Stacks two views: a title row on top and, below it, a hidden list of entries that each title tap
 * shows or hides. setDropMenuAdapter builds one entry view per adapter position. Tapping an entry
 * records it as current, copies its text into the title, hides the list and then calls the
 * adapter's selectTabView. currentValue is kept when the adapter is swapped, so the earlier pick
 * is applied to the new entries.
 */
package com.dortevia.application.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dortevia.application.adapter.DropMenuAdapter;
import com.dortevia.icannetzero.R;

/**
 * A row showing the picked entry of a drop menu; a tap opens the adapter's entries below it, and
 * picking one closes them and hands it to the adapter's selectTabView.
 */
public class DropMenuView extends LinearLayout {
  private final TextView titleView;
  private final LinearLayout menuView;
  private DropMenuAdapter adapter;
  private int currentValue;

  public DropMenuView(Context context, AttributeSet attrs) {
    super(context, attrs);
    setOrientation(VERTICAL);
    menuView = new LinearLayout(context);
    menuView.setOrientation(VERTICAL);
    menuView.setBackgroundResource(R.color.navbar_bgcolor);
    menuView.setVisibility(GONE);
    titleView = new TextView(context);
    titleView.setTextColor(getResources().getColor(R.color.text_white, null));
    titleView.setBackgroundResource(R.drawable.selector_row);
    titleView.setPadding(30, 30, 30, 30);
    titleView.setOnClickListener(v ->
        menuView.setVisibility(menuView.getVisibility() == VISIBLE ? GONE : VISIBLE));
    addView(titleView);
    addView(menuView);
  }

  public void setDropMenuAdapter(DropMenuAdapter adapter) {
    this.adapter = adapter;
    // Clears the entries of any earlier adapter before adding the new ones.
    menuView.removeAllViews();
    for (int i = 0; i < adapter.getCount(); i++) {
      final int position = i;
      View item = adapter.getContentMenuView(position, menuView);
      item.setPadding(0, 20, 0, 20);
      item.setOnClickListener(v -> {
        setCurrentSelected(position);
        menuView.setVisibility(GONE);
        adapter.selectTabView(position, titleView, item instanceof TextView ? (TextView) item : null);
      });
      menuView.addView(item);
    }
    // Applies the kept pick again; with no entry at that index, the title text stays as it was.
    setCurrentSelected(currentValue);
  }

  /** Shows an entry as picked without telling the adapter. */
  public void setCurrentSelected(int position) {
    currentValue = position;
    View item = menuView.getChildAt(position);
    // Only a TextView entry can give its text to the title; any other entry view leaves the title
    // unchanged.
    if (item instanceof TextView) {
      titleView.setText(((TextView) item).getText());
    }
  }

  public int getCurrentValue() {
    return currentValue;
  }
}
