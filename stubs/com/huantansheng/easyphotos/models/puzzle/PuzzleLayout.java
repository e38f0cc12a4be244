package com.huantansheng.easyphotos.models.puzzle;

import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for EasyPhotos' PuzzleLayout (the library is not served): the pieces of a collage as
 * polygons on the unit square; the view scales them to its own size.
 */
public abstract class PuzzleLayout {
    protected final int theme;
    protected final List<PointF[]> pieces = new ArrayList<>();

    protected PuzzleLayout(int theme) {
        this.theme = theme;
    }

    public int getTheme() {
        return theme;
    }

    public int getAreaCount() {
        return pieces.size();
    }

    protected void addRect(float l, float t, float r, float b) {
        pieces.add(new PointF[]{new PointF(l, t), new PointF(r, t), new PointF(r, b), new PointF(l, b)});
    }

    protected void addQuad(float x1, float y1, float x2, float y2, float x3, float y3, float x4, float y4) {
        pieces.add(new PointF[]{new PointF(x1, y1), new PointF(x2, y2), new PointF(x3, y3), new PointF(x4, y4)});
    }

    /** Piece i laid out in bounds, pulled in by padding on every side. */
    public Path getPath(int i, RectF bounds, float padding) {
        PointF[] pts = pieces.get(i);
        float cx = 0, cy = 0;
        for (PointF p : pts) {
            cx += p.x / pts.length;
            cy += p.y / pts.length;
        }
        Path path = new Path();
        for (int k = 0; k < pts.length; k++) {
            float x = bounds.left + pts[k].x * bounds.width();
            float y = bounds.top + pts[k].y * bounds.height();
            float px = bounds.left + cx * bounds.width(), py = bounds.top + cy * bounds.height();
            x += Math.signum(px - x) * padding;
            y += Math.signum(py - y) * padding;
            if (k == 0) path.moveTo(x, y); else path.lineTo(x, y);
        }
        path.close();
        return path;
    }
}
