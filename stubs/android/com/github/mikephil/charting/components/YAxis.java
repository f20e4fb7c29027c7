// Stand-in for the MPAndroidChart library (its 3.0 API), which no registry here serves: only the
// members that the app calls. It keeps what callers set and gives it back; no rendering,
// animation or gestures.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
  public enum AxisDependency { LEFT, RIGHT }

  private int zeroLineColor;
  private float zeroLineWidth = 1f;

  public void setDrawZeroLine(boolean enabled) {}

  public int getZeroLineColor() { return zeroLineColor; }

  public void setZeroLineColor(int color) { zeroLineColor = color; }

  public float getZeroLineWidth() { return zeroLineWidth; }

  public void setZeroLineWidth(float width) { zeroLineWidth = width; }
}
