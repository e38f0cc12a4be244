package com.huantansheng.easyphotos.models.puzzle.template.slant;

import com.huantansheng.easyphotos.models.puzzle.PuzzleLayout;

/**
 * Stand-in for EasyPhotos' slant collage layouts: strips whose dividers lean, theme 0 side by side,
 * theme 1 one above another.
 */
public class NumberSlantLayout extends PuzzleLayout {
    public static final int THEME_COUNT = 2;
    private static final float LEAN = 0.08f;

    public NumberSlantLayout(int count, int theme) {
        super(theme);
        int n = Math.max(1, count);
        for (int i = 0; i < n; i++) {
            float a = i / (float) n, b = (i + 1) / (float) n;
            float a0 = i == 0 ? 0 : a + LEAN, a1 = i == 0 ? 0 : a - LEAN;
            float b0 = i == n - 1 ? 1 : b + LEAN, b1 = i == n - 1 ? 1 : b - LEAN;
            if (theme == 0) addQuad(a0, 0, b0, 0, b1, 1, a1, 1);
            else addQuad(0, a0, 1, a1, 1, b1, 0, b0);
        }
    }
}
