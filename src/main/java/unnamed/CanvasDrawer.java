/*
 * Interface with two callbacks: one reports a new bounds Rect, the other draws onto a Canvas using
 * a Paint and a Bitmap.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

/**
 * 画布绘制
 */
public interface CanvasDrawer {

  void onBoundsChanged(Rect rect);
  void drawOn(Canvas canvas, Paint paint, Bitmap bitmap);

}
