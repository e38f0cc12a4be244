package com.huantansheng.easyphotos.models.puzzle.template.straight;

import com.huantansheng.easyphotos.models.puzzle.PuzzleLayout;

/**
 * Stand-in for EasyPhotos' straight collage layouts: theme 0 a grid filled row by row, theme 1
 * the same filled column by column, theme 2 one large piece above a row of the others.
 */
public class NumberStraightLayout extends PuzzleLayout {
    public static final int THEME_COUNT = 3;

    public NumberStraightLayout(int count, int theme) {
        super(theme);
        if (count <= 1) {
            addRect(0, 0, 1, 1);
        } else if (theme == 2) {
            addRect(0, 0, 1, 0.6f);
            float w = 1f / (count - 1);
            for (int i = 0; i < count - 1; i++) addRect(i * w, 0.6f, (i + 1) * w, 1);
        } else {
            boolean rows = theme == 0;
            int lines = (int) Math.ceil(Math.sqrt(count));
            int per = (int) Math.ceil(count / (double) lines);
            int placed = 0;
            for (int line = 0; line < lines; line++) {
                int inLine = Math.min(per, count - placed);
                for (int j = 0; j < inLine; j++, placed++) {
                    float a0 = line / (float) lines, a1 = (line + 1) / (float) lines;
                    float b0 = j / (float) inLine, b1 = (j + 1) / (float) inLine;
                    if (rows) addRect(b0, a0, b1, a1); else addRect(a0, b0, a1, b1);
                }
            }
        }
    }
}
