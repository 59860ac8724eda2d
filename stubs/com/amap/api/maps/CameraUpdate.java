// Stand-in for the AMap 3D map SDK (com.amap.api.maps), which needs native code: a camera move to
// a position.
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;

public final class CameraUpdate {
  final CameraPosition position;

  CameraUpdate(CameraPosition position) {
    this.position = position;
  }
}
