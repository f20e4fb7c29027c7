// Stand-in for the MPAndroidChart library (its 3.0 API), which no registry here serves: only the
// members that the app calls. It keeps what callers set and gives it back; no rendering,
// animation or gestures.
package com.github.mikephil.charting.data;

public class Entry {
  private final float x;
  private final float y;

  public Entry(float x, float y) {
    this.x = x;
    this.y = y;
  }

  public float getX() { return x; }

  public float getY() { return y; }
}
