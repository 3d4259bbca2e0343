/*
 * Measures text for a ticker view by caching each character's width from the Paint and keeping
 * line height and ascent from its font metrics. It also holds the scrolling direction.
 * computeFontMetrics runs at construction and empties the width cache, so it must be called again
 * after the Paint's font settings change.
 */
package unnamed;

import android.graphics.Paint;

import com.robinhood.ticker.TickerView;

import java.util.HashMap;
import java.util.Map;

public class TickerTextMeasurer {
   private final Paint paint;
   private final Map<Character, Float> charWidthCache = new HashMap<>(256);

   private float lineHeight;
   private float ascent;
   private TickerView.ScrollingDirection scrollingDirection = TickerView.ScrollingDirection.ANY;

   public TickerTextMeasurer(Paint paint) {
      this.paint = paint;
      computeFontMetrics();
   }

   public float getAscent() {
      return ascent;
   }

   public void setScrollingDirection(TickerView.ScrollingDirection scrollingDirection) {
      this.scrollingDirection = scrollingDirection;
   }

   public float getCharWidth(char ch) {
      // The zero char counts as width 0 and is never measured or cached.
      if (ch == 0) {
         return 0;
      }

      Float width = charWidthCache.get(ch);
      if (width != null) {
         return width;
      }

      String str = Character.toString(ch);
      float charWidth = paint.measureText(str);
      charWidthCache.put(ch, charWidth);

      return charWidth;
   }

   public float getLineHeight() {
      return lineHeight;
   }

   public TickerView.ScrollingDirection getScrollingDirection() {
      return scrollingDirection;
   }

   public void computeFontMetrics() {
      charWidthCache.clear();
      final Paint.FontMetrics metrics = paint.getFontMetrics();
      // top is negative above the baseline, so ascent is its positive distance. Example: top -20
      // and bottom 5 give lineHeight 25 and ascent 20.
      lineHeight = metrics.bottom - metrics.top;
      ascent = -metrics.top;
   }
}
