/*
 * Fits a bitmap inside the view, centers it and outlines a fixed crop box over its middle. onDraw
 * and getClipBitmap both recompute the two rectangles from the current view size. That keeps the
 * returned crop matched to the drawn box for the same size.
 */
package com.torrerix.component.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/** 搜题裁剪：居中显示图片，中间框内的部分为裁剪结果。 */
public class SearchPictureClipView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF imageRect = new RectF();
    private final RectF clipRect = new RectF();
    private Bitmap picture;

    public SearchPictureClipView(Context context) {
        this(context, null);
    }

    public SearchPictureClipView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.WHITE);
        paint.setStrokeWidth(4f);
    }

    public void setPicture(Bitmap picture) {
        this.picture = picture;
        invalidate();
    }

    /** 框内的图片部分 */
    public Bitmap getClipBitmap() {
        if (picture == null) {
            return null;
        }
        layoutRects();
        // Maps view pixels back to bitmap pixels. In a 1000x800 view, a 2000x1000 picture shows
        // 1000 wide, so the scale is 2. The box (100,275)-(900,525) then becomes a crop at
        // (200,250) that is 1600x500.
        float scale = picture.getWidth() / imageRect.width();
        int left = Math.max(0, (int) ((clipRect.left - imageRect.left) * scale));
        int top = Math.max(0, (int) ((clipRect.top - imageRect.top) * scale));
        // Clamps keep the crop inside the bitmap and at least 1 px in each dimension.
        int width = Math.min(picture.getWidth() - left, Math.max(1, (int) (clipRect.width() * scale)));
        int height = Math.min(picture.getHeight() - top, Math.max(1, (int) (clipRect.height() * scale)));
        return Bitmap.createBitmap(picture, left, top, Math.max(1, width), Math.max(1, height));
    }

    private void layoutRects() {
        // Before layout the size is 0. Using at least 1 avoids dividing by zero.
        float w = Math.max(1, getWidth());
        float h = Math.max(1, getHeight());
        // Fit-center scale. With a 1000x800 view and a 2000x1000 picture, min(0.5, 0.8) = 0.5,
        // which gives an image rect of (0,150)-(1000,650).
        float scale = Math.min(w / picture.getWidth(), h / picture.getHeight());
        float iw = picture.getWidth() * scale;
        float ih = picture.getHeight() * scale;
        imageRect.set((w - iw) / 2f, (h - ih) / 2f, (w + iw) / 2f, (h + ih) / 2f);
        clipRect.set(imageRect);
        // The box keeps the middle 80% of the shown width and 50% of its height.
        clipRect.inset(iw / 10f, ih / 4f);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (picture == null) {
            return;
        }
        layoutRects();
        canvas.drawBitmap(picture, null, imageRect, null);
        canvas.drawRect(clipRect, paint);
    }
}
