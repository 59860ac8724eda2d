// Stand-in for the AMap 3D map SDK (com.amap.api.maps), which needs native code: icon, flatness and
// position of a marker to add.
package com.amap.api.maps.model;

public class MarkerOptions {
  private BitmapDescriptor icon;
  private boolean flat;
  private LatLng position;

  public MarkerOptions icon(BitmapDescriptor icon) {
    this.icon = icon;
    return this;
  }

  public MarkerOptions setFlat(boolean flat) {
    this.flat = flat;
    return this;
  }

  public MarkerOptions position(LatLng position) {
    this.position = position;
    return this;
  }

  public LatLng getPosition() {
    return position;
  }
}
