package com.huantansheng.easyphotos.models.puzzle;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.CornerPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for EasyPhotos' SquarePuzzleView (the library is not served): a square collage that lays
 * each picture into its piece of the layout (scaled to cover it), with spacing between pieces,
 * rounded corners and an outer padding. A tap selects a piece, which can then be turned, flipped
 * or replaced.
 */
public class SquarePuzzleView extends View {

    /** Told of the piece a tap selected, or of null and -1 when the tap selected none. */
    public interface OnPieceSelectedListener {
        void onPieceSelected(PuzzlePiece piece, int position);
    }

    /** One piece: its picture and how that picture is turned and mirrored. */
    public static class PuzzlePiece {
        public Drawable drawable;
        public int degrees;
        public boolean flipX;
        public boolean flipY;
        Path path = new Path();
    }

    private PuzzleLayout puzzleLayout;
    private final List<PuzzlePiece> pieces = new ArrayList<>();
    private float piecePadding;
    private float pieceRadian;
    private boolean touchEnable = true;
    private boolean needDrawLine;
    private boolean needDrawOuterLine;
    private int selected = -1;
    private OnPieceSelectedListener listener;
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint selectPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public SquarePuzzleView(Context context) {
        this(context, null);
    }

    public SquarePuzzleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setColor(Color.WHITE);
        linePaint.setStrokeWidth(2f);
        selectPaint.setStyle(Paint.Style.STROKE);
        selectPaint.setColor(Color.parseColor("#FF4081"));
        selectPaint.setStrokeWidth(6f);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int size = Math.min(getMeasuredWidth(), getMeasuredHeight());
        if (size == 0) size = Math.max(getMeasuredWidth(), getMeasuredHeight());
        setMeasuredDimension(size, size);
    }

    public PuzzleLayout getPuzzleLayout() {
        return puzzleLayout;
    }

    /** A new layout starts with empty pieces; addPiecesDrawable fills them. */
    public void setPuzzleLayout(PuzzleLayout layout) {
        puzzleLayout = layout;
        pieces.clear();
        if (layout != null) {
            for (int i = 0; i < layout.getAreaCount(); i++) pieces.add(new PuzzlePiece());
        }
        selected = -1;
        invalidate();
    }

    public float getPiecePadding() {
        return piecePadding;
    }

    public void setPiecePadding(float padding) {
        piecePadding = padding;
        invalidate();
    }

    public float getPieceRadian() {
        return pieceRadian;
    }

    public void setPieceRadian(float radian) {
        pieceRadian = radian;
        invalidate();
    }

    public boolean isTouchEnable() {
        return touchEnable;
    }

    public void setTouchEnable(boolean enable) {
        touchEnable = enable;
    }

    public boolean isNeedDrawLine() {
        return needDrawLine;
    }

    public void setNeedDrawLine(boolean need) {
        needDrawLine = need;
        invalidate();
    }

    public void setNeedDrawOuterLine(boolean need) {
        needDrawOuterLine = need;
        invalidate();
    }

    public void setOnPieceSelectedListener(OnPieceSelectedListener listener) {
        this.listener = listener;
    }

    /** Puts the pictures into the pieces in order; pieces beyond the list stay empty. */
    public void addPiecesDrawable(List<? extends Drawable> drawables) {
        for (int i = 0; i < pieces.size(); i++) {
            PuzzlePiece piece = pieces.get(i);
            piece.drawable = drawables != null && i < drawables.size() ? drawables.get(i) : null;
            piece.degrees = 0;
            piece.flipX = false;
            piece.flipY = false;
        }
        invalidate();
    }

    public void replace(Drawable drawable) {
        PuzzlePiece piece = selectedPiece();
        if (piece == null) return;
        piece.drawable = drawable;
        piece.degrees = 0;
        piece.flipX = false;
        piece.flipY = false;
        invalidate();
    }

    public void rotate(float degrees) {
        PuzzlePiece piece = selectedPiece();
        if (piece == null) return;
        piece.degrees = (piece.degrees + Math.round(degrees)) % 360;
        invalidate();
    }

    public void rotate(int index, int degrees) {
        if (index < 0 || index >= pieces.size()) return;
        pieces.get(index).degrees = degrees % 360;
        invalidate();
    }

    public void flipHorizontally() {
        PuzzlePiece piece = selectedPiece();
        if (piece == null) return;
        piece.flipX = !piece.flipX;
        invalidate();
    }

    public void flipVertically() {
        PuzzlePiece piece = selectedPiece();
        if (piece == null) return;
        piece.flipY = !piece.flipY;
        invalidate();
    }

    /** Drops the selection, so that the picture is drawn without its mark. */
    public void clearHandling() {
        selected = -1;
        invalidate();
    }

    public void reset() {
        setPuzzleLayout(null);
        needDrawLine = false;
        needDrawOuterLine = false;
    }

    private PuzzlePiece selectedPiece() {
        return selected >= 0 && selected < pieces.size() ? pieces.get(selected) : null;
    }

    private RectF contentBounds() {
        return new RectF(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(),
                getHeight() - getPaddingBottom());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (puzzleLayout == null) return;
        RectF bounds = contentBounds();
        CornerPathEffect corner = pieceRadian > 0 ? new CornerPathEffect(pieceRadian) : null;
        for (int i = 0; i < pieces.size(); i++) {
            PuzzlePiece piece = pieces.get(i);
            piece.path = puzzleLayout.getPath(i, bounds, piecePadding / 2f);
            canvas.save();
            canvas.clipPath(piece.path);
            if (piece.drawable != null) drawPiece(canvas, piece);
            canvas.restore();
            if (needDrawLine) {
                linePaint.setPathEffect(corner);
                canvas.drawPath(piece.path, linePaint);
            }
            if (i == selected) {
                selectPaint.setPathEffect(corner);
                canvas.drawPath(piece.path, selectPaint);
            }
        }
        if (needDrawOuterLine) canvas.drawRect(bounds, linePaint);
    }

    private void drawPiece(Canvas canvas, PuzzlePiece piece) {
        RectF area = new RectF();
        piece.path.computeBounds(area, true);
        Drawable d = piece.drawable;
        int w = d.getIntrinsicWidth() > 0 ? d.getIntrinsicWidth() : Math.round(area.width());
        int h = d.getIntrinsicHeight() > 0 ? d.getIntrinsicHeight() : Math.round(area.height());
        boolean sideways = piece.degrees % 180 != 0;
        float shownW = sideways ? h : w, shownH = sideways ? w : h;
        float scale = Math.max(area.width() / shownW, area.height() / shownH);
        canvas.save();
        canvas.translate(area.centerX(), area.centerY());
        canvas.rotate(piece.degrees);
        canvas.scale(piece.flipX ? -scale : scale, piece.flipY ? -scale : scale);
        d.setBounds(-w / 2, -h / 2, w - w / 2, h - h / 2);
        d.draw(canvas);
        canvas.restore();
    }

    /**
     * Only a lifted finger is handled in this stub, selecting the tapped piece or clearing the
     * selection; EasyPhotos' view also lets a finger drag or pinch the picture inside its piece
     * and drag the lines between pieces.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnable) return false;
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            int hit = -1;
            for (int i = 0; i < pieces.size(); i++) {
                RectF b = new RectF();
                pieces.get(i).path.computeBounds(b, true);
                Region r = new Region();
                r.setPath(pieces.get(i).path, new Region((int) b.left, (int) b.top, (int) b.right, (int) b.bottom));
                if (r.contains((int) event.getX(), (int) event.getY())) hit = i;
            }
            selected = hit == selected ? -1 : hit;
            if (listener != null) listener.onPieceSelected(selectedPiece(), selected);
            invalidate();
            performClick();
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
