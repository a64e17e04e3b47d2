// Stand-in for vipulasri's TimelineView (com.github.vipulasri.timelineview, not served by Maven): a
// vertical timeline cell that draws its start line (top half), its marker (centre) and its end line
// (bottom half) in the colours it is given; the first and last cells hide the outer line.
package com.github.vipulasri.timelineview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

public class TimelineView extends View {

    /** Where a cell sits in the list, which decides the lines it shows. */
    public static class LineType {
        public static final int NORMAL = 0;
        public static final int START = 1;
        public static final int END = 2;
        public static final int ONLYONE = 3;
    }

    private Drawable marker;
    private int startLineColor = 0xff9e9e9e;
    private int endLineColor = 0xff9e9e9e;
    private boolean showStartLine = true;
    private boolean showEndLine = true;
    private final int markerSize;
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public TimelineView(Context context) {
        this(context, null);
    }

    public TimelineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        markerSize = Math.round(20 * density);
        linePaint.setStyle(Paint.Style.FILL);
        linePaint.setStrokeWidth(Math.max(1f, 2 * density));
        setMinimumWidth(markerSize);
    }

    /** START for the first of several rows, END for the last, ONLYONE for a single row, else NORMAL. */
    public static int getTimeLineViewType(int position, int totalSize) {
        if (totalSize == 1) {
            return LineType.ONLYONE;
        } else if (position == 0) {
            return LineType.START;
        } else if (position == totalSize - 1) {
            return LineType.END;
        }
        return LineType.NORMAL;
    }

    /** Uses the drawable, tinted in the colour, as the marker (a copy, so other users keep theirs). */
    public void setMarker(Drawable marker, int color) {
        this.marker = marker == null ? null : marker.mutate();
        if (this.marker != null) {
            this.marker.setTint(color);
        }
        invalidate();
    }

    public void setStartLineColor(int color, int viewType) {
        startLineColor = color;
        initLine(viewType);
    }

    public void setEndLineColor(int color, int viewType) {
        endLineColor = color;
        initLine(viewType);
    }

    /** Hides the start line on the first (or only) row and the end line on the last (or only) row. */
    public void initLine(int viewType) {
        showStartLine = viewType != LineType.START && viewType != LineType.ONLYONE;
        showEndLine = viewType != LineType.END && viewType != LineType.ONLYONE;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int width = getWidth() - left - getPaddingRight();
        int height = getHeight() - top - getPaddingBottom();
        if (width <= 0 || height <= 0) {
            return;
        }
        float centerX = left + width / 2f;
        float centerY = top + height / 2f;
        int size = Math.min(markerSize, Math.min(width, height));
        float markerTop = centerY - size / 2f;
        float markerBottom = centerY + size / 2f;

        if (showStartLine) {
            linePaint.setColor(startLineColor);
            canvas.drawLine(centerX, top, centerX, marker != null ? markerTop : centerY, linePaint);
        }
        if (showEndLine) {
            linePaint.setColor(endLineColor);
            canvas.drawLine(centerX, marker != null ? markerBottom : centerY, centerX, top + height, linePaint);
        }
        if (marker != null) {
            int markerLeft = Math.round(centerX - size / 2f);
            int markerTopPx = Math.round(markerTop);
            marker.setBounds(markerLeft, markerTopPx, markerLeft + size, markerTopPx + size);
            marker.draw(canvas);
        }
    }
}
