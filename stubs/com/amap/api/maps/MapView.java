// Stand-in for the AMap 3D map SDK (com.amap.api.maps), which needs native code. Only the members
// the app calls: a View that keeps the camera and marker state of its AMap and draws a plain
// background with the markers as dots.
package com.amap.api.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;

public class MapView extends View {
  private final AMap map = new AMap(this);
  private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

  public MapView(Context context) {
    super(context);
  }

  public MapView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public AMap getMap() {
    return map;
  }

  public void onCreate(Bundle savedInstanceState) {
  }

  public void onResume() {
  }

  public void onPause() {
  }

  public void onDestroy() {
  }

  public void onSaveInstanceState(Bundle outState) {
  }

  @Override
  protected void onDraw(Canvas canvas) {
    canvas.drawColor(Color.rgb(0xE8, 0xEE, 0xE0));
    LatLng center = map.getCameraPosition() == null ? null : map.getCameraPosition().target;
    paint.setColor(Color.rgb(0xF2, 0x3C, 0x3C));
    for (Marker marker : map.getMarkers()) {
      LatLng p = marker.getPosition();
      if (center == null || p == null) {
        continue;
      }
      // about 1 px per 10 m around the camera target
      float x = getWidth() / 2f + (float) ((p.longitude - center.longitude) * 10000);
      float y = getHeight() / 2f - (float) ((p.latitude - center.latitude) * 10000);
      canvas.drawCircle(x, y, 8, paint);
    }
  }
}
