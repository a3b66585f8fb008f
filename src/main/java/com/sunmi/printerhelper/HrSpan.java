/*
 * A text span that draws an 8-pixel line across the whole canvas width, halfway between top and
 * bottom, while reporting zero width. HtmlTagHandler attaches it for hr tags.
 */
package com.sunmi.printerhelper;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;

public class HrSpan extends ReplacementSpan {
    @Override
    public void draw(Canvas canvas, CharSequence text, int start,
                     int end, float x, int top, int y, int bottom, Paint paint) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(8);

        // Integer division happens before the float conversion: top 10 and bottom 45 give 27, not
        // 27.5.
        float middle = (top+bottom)/2;
        canvas.drawLine(0, middle, canvas.getWidth(), middle, paint);
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end,
                       Paint.FontMetricsInt fm) {
        return 0;  // Or, if required, return the line's width if known.
    }
}
