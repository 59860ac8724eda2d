// Stand-in for the AMap 3D map SDK (com.amap.api.maps), which needs native code: a marker on the map.
package com.amap.api.maps.model;

import java.util.function.Consumer;

public class Marker {
  private final MarkerOptions options;
  private final Consumer<Marker> remover;

  public Marker(MarkerOptions options, Consumer<Marker> remover) {
    this.options = options;
    this.remover = remover;
  }

  public void remove() {
    remover.accept(this);
  }

  public LatLng getPosition() {
    return options.getPosition();
  }
}
