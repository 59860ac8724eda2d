// Stand-in for the AMap 3D map SDK (com.amap.api.maps), which needs native code: the two gesture
// and button switches the app sets.
package com.amap.api.maps;

public class UiSettings {
  private boolean zoomGesturesEnabled = true;
  private boolean myLocationButtonEnabled;

  public boolean isZoomGesturesEnabled() {
    return zoomGesturesEnabled;
  }

  public void setZoomGesturesEnabled(boolean enabled) {
    zoomGesturesEnabled = enabled;
  }

  public boolean isMyLocationButtonEnabled() {
    return myLocationButtonEnabled;
  }

  public void setMyLocationButtonEnabled(boolean enabled) {
    myLocationButtonEnabled = enabled;
  }
}
