// Stand-in for the MPAndroidChart library (its 3.0 API), which no registry here serves: only the
// members that the app calls. It keeps what callers set and gives it back; no rendering,
// animation or gestures.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.formatter.IValueFormatter;

import java.util.List;

/**
 * Keeps its entries and settings; unlike MPAndroidChart, it computes no min or max values.
 */
public class LineDataSet {
  /**
   * Only LINEAR here; the library's Mode also has stepped and bezier modes.
   */
  public enum Mode { LINEAR }

  private final List<Entry> entries;
  private final String label;
  private int fillColor;
  private float lineWidth;
  private float circleRadius;
  private float valueTextSize;
  private float formLineWidth;
  private float formSize;
  private IValueFormatter valueFormatter;
  private YAxis.AxisDependency axisDependency = YAxis.AxisDependency.LEFT;

  public LineDataSet(List<Entry> entries, String label) {
    this.entries = entries;
    this.label = label;
  }

  public List<Entry> getEntries() { return entries; }

  public String getLabel() { return label; }

  // Drawing options: nothing is drawn.
  public void setColors(int[] colors) {}

  public int getFillColor() { return fillColor; }

  public void setFillColor(int fillColor) { this.fillColor = fillColor; }

  public float getLineWidth() { return lineWidth; }

  /**
   * Kept as passed; the library clamps this to 0..10 and converts it from dp to pixels.
   */
  public void setLineWidth(float lineWidth) { this.lineWidth = lineWidth; }

  public float getCircleRadius() { return circleRadius; }

  public void setCircleRadius(float circleRadius) { this.circleRadius = circleRadius; }

  public float getValueTextSize() { return valueTextSize; }

  public void setValueTextSize(float valueTextSize) { this.valueTextSize = valueTextSize; }

  public float getFormLineWidth() { return formLineWidth; }

  public void setFormLineWidth(float formLineWidth) { this.formLineWidth = formLineWidth; }

  public float getFormSize() { return formSize; }

  public void setFormSize(float formSize) { this.formSize = formSize; }

  public void setDrawCircles(boolean enabled) {}

  public void setDrawCircleHole(boolean enabled) {}

  public void setDrawValues(boolean enabled) {}

  public void setDrawFilled(boolean enabled) {}

  public void setMode(Mode mode) {}

  public IValueFormatter getValueFormatter() { return valueFormatter; }

  public void setValueFormatter(IValueFormatter valueFormatter) {
    this.valueFormatter = valueFormatter;
  }

  public YAxis.AxisDependency getAxisDependency() { return axisDependency; }

  public void setAxisDependency(YAxis.AxisDependency axisDependency) {
    this.axisDependency = axisDependency;
  }
}
