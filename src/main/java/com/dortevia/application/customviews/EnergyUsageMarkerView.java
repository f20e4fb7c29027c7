package com.dortevia.application.customviews;

import android.content.Context;
import android.widget.TextView;

import com.dortevia.icannetzero.R;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;

/**
 * Shows a touched value of the energy chart: its time, as the x axis labels it, and its value;
 * SOC values are divided by the SOC multiple.
 */
public class EnergyUsageMarkerView extends MarkerView {
  private final IAxisValueFormatter xAxisValueFormatter;
  private final TextView contentView;
  private int socMut = 1;

  public EnergyUsageMarkerView(Context context, IAxisValueFormatter xAxisValueFormatter) {
    super(context, R.layout.energy_usage_marker_view);
    this.xAxisValueFormatter = xAxisValueFormatter;
    contentView = findViewById(R.id.marker_content);
  }

  public void setSOCMut(int socMut) {
    this.socMut = socMut;
  }

  @Override
  public void refreshContent(Entry e, Highlight highlight) {
    float value = e.getY();
    if ("SOC".equals(getChartView().getData().getDataSetByIndex(highlight.getDataSetIndex()).getLabel())) {
      value /= socMut;
    }
    contentView.setText(xAxisValueFormatter.getFormattedValue(e.getX(), null) + "\n" + value);
  }
}
