// Stand-in for the MPAndroidChart library (its 3.0 API), which no registry here serves: only the
// members that the app calls. It keeps what callers set and gives it back; no rendering,
// animation or gestures.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.LineData;

/**
 * Keeps what callers set and hands it back; unlike MPAndroidChart, setNoDataText and both animate
 * calls here do nothing.
 */
public class LineChart extends View {
  private final XAxis xAxis = new XAxis();
  private final YAxis axisLeft = new YAxis();
  private final YAxis axisRight = new YAxis();
  private final Legend legend = new Legend();
  private LineData data;
  private MarkerView marker;
  private boolean doubleTapToZoomEnabled = true;

  public LineChart(Context context) {
    super(context);
  }

  public LineChart(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public XAxis getXAxis() { return xAxis; }

  public YAxis getAxisLeft() { return axisLeft; }

  public YAxis getAxisRight() { return axisRight; }

  public Legend getLegend() { return legend; }

  public LineData getData() { return data; }

  public void setData(LineData data) { this.data = data; }

  public MarkerView getMarker() { return marker; }

  public void setMarker(MarkerView marker) { this.marker = marker; }

  public void setNoDataText(String text) {}

  public boolean isDoubleTapToZoomEnabled() { return doubleTapToZoomEnabled; }

  public void setDoubleTapToZoomEnabled(boolean enabled) { doubleTapToZoomEnabled = enabled; }

  // Drawing options and animations: nothing is drawn.
  public void setDrawGridBackground(boolean enabled) {}

  public void setDrawBorders(boolean enabled) {}

  public void setExtraBottomOffset(float offset) {}

  public void animateX(int durationMillis, Easing.EasingFunction easing) {}

  public void animateY(int durationMillis, Easing.EasingFunction easing) {}

  /**
   * Only invalidates here; the library first recomputes its axis ranges from the data.
   */
  public void notifyDataSetChanged() { invalidate(); }
}
