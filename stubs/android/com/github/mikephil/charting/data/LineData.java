// Stand-in for the MPAndroidChart library (its 3.0 API), which no registry here serves: only the
// members that the app calls. It keeps what callers set and gives it back; no rendering,
// animation or gestures.
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LineData {
  private final List<LineDataSet> dataSets;

  public LineData(LineDataSet... dataSets) {
    this.dataSets = new ArrayList<>(Arrays.asList(dataSets));
  }

  public void addDataSet(LineDataSet dataSet) { dataSets.add(dataSet); }

  public List<LineDataSet> getDataSets() { return dataSets; }

  public LineDataSet getDataSetByIndex(int index) { return dataSets.get(index); }

  public void notifyDataChanged() {}
}
