// Stand-in for the MPAndroidChart library (its 3.0 API), which no registry here serves: only the
// members that the app calls. It keeps what callers set and gives it back; no rendering,
// animation or gestures.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
  public enum LegendForm { SQUARE, LINE }

  public enum LegendVerticalAlignment { BOTTOM }

  public enum LegendHorizontalAlignment { LEFT }

  public enum LegendOrientation { HORIZONTAL }

  private LegendForm form = LegendForm.SQUARE;
  private LegendVerticalAlignment verticalAlignment = LegendVerticalAlignment.BOTTOM;
  private LegendHorizontalAlignment horizontalAlignment = LegendHorizontalAlignment.LEFT;
  private LegendOrientation orientation = LegendOrientation.HORIZONTAL;

  public LegendForm getForm() { return form; }

  public void setForm(LegendForm form) { this.form = form; }

  public LegendVerticalAlignment getVerticalAlignment() { return verticalAlignment; }

  public void setVerticalAlignment(LegendVerticalAlignment alignment) {
    verticalAlignment = alignment;
  }

  public LegendHorizontalAlignment getHorizontalAlignment() { return horizontalAlignment; }

  public void setHorizontalAlignment(LegendHorizontalAlignment alignment) {
    horizontalAlignment = alignment;
  }

  public LegendOrientation getOrientation() { return orientation; }

  public void setOrientation(LegendOrientation orientation) { this.orientation = orientation; }

  public void setDrawInside(boolean drawInside) {}
}
