package com.dortevia.application.customviews;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dortevia.icannetzero.R;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * A titled setting row whose value can be edited. From the layout: configTitle, configSubTitle,
 * configKey (the device's name for the value), configMultiple (device value times it is the value
 * shown), configInfo (told to the info listener on a tap) and configRange (the values allowed,
 * as JSON such as "[{start:5,end:10}]").
 */
public class ConfigView extends LinearLayout {
  private final TextView subTitleView;
  private final EditText valueView;
  private final String configKey;
  private final double configMultiple;
  private final String configInfo;
  private String configRange;
  private OnClickInfoListener clickInfoListener;

  public ConfigView(Context context, AttributeSet attrs) {
    super(context, attrs);
    setOrientation(HORIZONTAL);
    setGravity(Gravity.CENTER_VERTICAL);
    setBackgroundResource(R.drawable.selector_row);
    setPadding(30, 20, 30, 20);
    TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ConfigView);
    configKey = a.getString(R.styleable.ConfigView_configKey);
    configMultiple = a.getFloat(R.styleable.ConfigView_configMultiple, 1f);
    configInfo = a.getString(R.styleable.ConfigView_configInfo);
    configRange = a.getString(R.styleable.ConfigView_configRange);

    LinearLayout titles = new LinearLayout(context);
    titles.setOrientation(VERTICAL);
    TextView titleView = new TextView(context);
    titleView.setText(a.getString(R.styleable.ConfigView_configTitle));
    titleView.setTextColor(getResources().getColor(R.color.text_white, null));
    subTitleView = new TextView(context);
    subTitleView.setText(a.getString(R.styleable.ConfigView_configSubTitle));
    subTitleView.setTextColor(getResources().getColor(R.color.text_grey, null));
    titles.addView(titleView);
    titles.addView(subTitleView);
    addView(titles, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
    valueView = new EditText(context);
    valueView.setTextColor(getResources().getColor(R.color.text_white, null));
    valueView.setGravity(Gravity.END);
    addView(valueView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
    a.recycle();

    setOnClickListener(v -> {
      if (clickInfoListener != null) {
        clickInfoListener.onClick(configInfo == null ? "" : configInfo);
      }
    });
  }

  public String getConfigKey() {
    return configKey;
  }

  public double getConfigMultiple() {
    return configMultiple;
  }

  /** Shows a number with as many decimals as the multiple has. */
  public void setTabValue(Double value) {
    int scale = Math.max(0, BigDecimal.valueOf(configMultiple).stripTrailingZeros().scale());
    valueView.setText(BigDecimal.valueOf(value).setScale(scale, RoundingMode.HALF_UP)
        .stripTrailingZeros().toPlainString());
  }

  /** The value shown as a number, or null when it is none. */
  public Double getTabValue() {
    try {
      return Double.valueOf(getRightValue().trim());
    } catch (NumberFormatException e) {
      return null;
    }
  }

  public void setRightValue(String value) {
    valueView.setText(value);
  }

  public String getRightValue() {
    return valueView.getText().toString();
  }

  public void setConfig(String value) {
    setRightValue(value);
  }

  public String getConfig() {
    return getRightValue();
  }

  public void setConfigSubTitle(String subTitle) {
    subTitleView.setText(subTitle);
  }

  public String getConfigRange() {
    return configRange;
  }

  public void setConfigRange(String range) {
    configRange = range;
  }

  /** True when the value is empty, or outside every span of the range. */
  public boolean getError() {
    if (getRightValue().trim().isEmpty()) {
      return true;
    }
    if (configRange == null || configRange.isEmpty()) {
      return false;
    }
    Double value = getTabValue();
    if (value == null) {
      return true;
    }
    for (JsonElement element : JsonParser.parseString(configRange).getAsJsonArray()) {
      JsonObject span = element.getAsJsonObject();
      if (value >= span.get("start").getAsDouble() && value <= span.get("end").getAsDouble()) {
        return false;
      }
    }
    return true;
  }

  /** The value in the device's units: the value shown over the multiple. */
  public int getOriginalDataValue() {
    Double value = getTabValue();
    return value == null ? 0 : (int) Math.round(value / configMultiple);
  }

  public void setClickInfoListener(OnClickInfoListener listener) {
    clickInfoListener = listener;
  }
}
