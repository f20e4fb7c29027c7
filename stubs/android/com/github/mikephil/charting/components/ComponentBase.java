// Stand-in for the MPAndroidChart library (its 3.0 API), which no registry here serves: only the
// members that the app calls. It keeps what callers set and gives it back; no rendering,
// animation or gestures.
package com.github.mikephil.charting.components;

public abstract class ComponentBase {
  private boolean enabled = true;
  private int textColor;
  private float textSize = 10f;

  public boolean isEnabled() { return enabled; }

  public void setEnabled(boolean enabled) { this.enabled = enabled; }

  public int getTextColor() { return textColor; }

  public void setTextColor(int textColor) { this.textColor = textColor; }

  public float getTextSize() { return textSize; }

  public void setTextSize(float textSize) { this.textSize = textSize; }
}
