// Stand-in for the MPAndroidChart library (its 3.0 API), which no registry here serves: only the
// members that the app calls. It keeps what callers set and gives it back; no rendering,
// animation or gestures.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.IAxisValueFormatter;

public abstract class AxisBase extends ComponentBase {
  private float axisLineWidth = 1f;
  private int axisLineColor;
  private float granularity = 1f;
  private float axisMaximum;
  private float axisMinimum;
  private IAxisValueFormatter valueFormatter;

  // Drawing options: nothing is drawn.
  public void setDrawGridLines(boolean enabled) {}

  public void setDrawAxisLine(boolean enabled) {}

  public void enableAxisLineDashedLine(float lineLength, float spaceLength, float phase) {}

  public float getAxisLineWidth() { return axisLineWidth; }

  public void setAxisLineWidth(float width) { axisLineWidth = width; }

  public int getAxisLineColor() { return axisLineColor; }

  public void setAxisLineColor(int color) { axisLineColor = color; }

  public void setLabelCount(int count, boolean force) {}

  public float getGranularity() { return granularity; }

  public void setGranularity(float granularity) { this.granularity = granularity; }

  public float getAxisMaximum() { return axisMaximum; }

  public void setAxisMaximum(float max) { axisMaximum = max; }

  public float getAxisMinimum() { return axisMinimum; }

  public void setAxisMinimum(float min) { axisMinimum = min; }

  public IAxisValueFormatter getValueFormatter() { return valueFormatter; }

  public void setValueFormatter(IAxisValueFormatter formatter) { valueFormatter = formatter; }
}
