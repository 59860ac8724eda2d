// Stand-in for the AMap 3D map SDK (com.amap.api.maps), which needs native code: keeps the camera
// position, the markers and the listener; a camera move reports its end to the listener at once.
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public class AMap {
  public interface OnCameraChangeListener {
    void onCameraChange(CameraPosition position);

    void onCameraChangeFinish(CameraPosition position);
  }

  private final MapView view;
  private final UiSettings uiSettings = new UiSettings();
  private final List<Marker> markers = new ArrayList<>();
  private OnCameraChangeListener cameraChangeListener;
  private CameraPosition cameraPosition;

  AMap(MapView view) {
    this.view = view;
  }

  public UiSettings getUiSettings() {
    return uiSettings;
  }

  public void setOnCameraChangeListener(OnCameraChangeListener listener) {
    cameraChangeListener = listener;
  }

  public Marker addMarker(MarkerOptions options) {
    Marker marker = new Marker(options, removed -> {
      markers.remove(removed);
      view.invalidate();
    });
    markers.add(marker);
    view.invalidate();
    return marker;
  }

  public void animateCamera(CameraUpdate update) {
    cameraPosition = update.position;
    view.invalidate();
    if (cameraChangeListener != null) {
      cameraChangeListener.onCameraChange(cameraPosition);
      cameraChangeListener.onCameraChangeFinish(cameraPosition);
    }
  }

  public CameraPosition getCameraPosition() {
    return cameraPosition;
  }

  List<Marker> getMarkers() {
    return markers;
  }
}
