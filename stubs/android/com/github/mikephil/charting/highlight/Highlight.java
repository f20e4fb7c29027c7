// Stand-in for the MPAndroidChart library (its 3.0 API), which no registry here serves: only the
// members that the app calls. It keeps what callers set and gives it back; no rendering,
// animation or gestures.
package com.github.mikephil.charting.highlight;

/** A touched value: its x, y and the index of the data set it belongs to. */
public class Highlight {
  private final float x;
  private final float y;
  private final int dataSetIndex;

  public Highlight(float x, float y, int dataSetIndex) {
    this.x = x;
    this.y = y;
    this.dataSetIndex = dataSetIndex;
  }

  public float getX() { return x; }

  public float getY() { return y; }

  public int getDataSetIndex() { return dataSetIndex; }
}
