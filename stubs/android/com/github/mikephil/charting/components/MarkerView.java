// Stand-in for the MPAndroidChart library (its 3.0 API), which no registry here serves: only the
// members that the app calls. It keeps what callers set and gives it back; no rendering,
// animation or gestures.
package com.github.mikephil.charting.components;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

/** The view shown over a touched value; subclasses fill it in refreshContent. */
public class MarkerView extends RelativeLayout {
  private LineChart chartView;

  public MarkerView(Context context, int layoutResource) {
    super(context);
    LayoutInflater.from(context).inflate(layoutResource, this);
  }

  public LineChart getChartView() { return chartView; }

  public void setChartView(LineChart chart) { chartView = chart; }

  public void refreshContent(Entry e, Highlight highlight) {}
}
