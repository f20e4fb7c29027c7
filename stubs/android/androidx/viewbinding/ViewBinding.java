// Stand-in for androidx.viewbinding (part of the Android Gradle plugin's view binding, not served
// as a Maven artifact): the interface that every generated binding implements.
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

public interface ViewBinding {
  @NonNull
  View getRoot();
}
