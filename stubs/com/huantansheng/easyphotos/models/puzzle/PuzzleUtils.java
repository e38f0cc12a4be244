package com.huantansheng.easyphotos.models.puzzle;

import com.huantansheng.easyphotos.models.puzzle.template.slant.NumberSlantLayout;
import com.huantansheng.easyphotos.models.puzzle.template.straight.NumberStraightLayout;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for EasyPhotos' PuzzleUtils: the collage layouts for a number of pieces. */
public class PuzzleUtils {

    /** type 0 is a slant layout, any other a straight one. */
    public static PuzzleLayout getPuzzleLayout(int type, int count, int theme) {
        return type == 0 ? new NumberSlantLayout(count, theme) : new NumberStraightLayout(count, theme);
    }

    public static List<PuzzleLayout> getPuzzleLayouts(int count) {
        List<PuzzleLayout> list = new ArrayList<>();
        if (count > 1) {
            for (int t = 0; t < NumberSlantLayout.THEME_COUNT; t++) list.add(new NumberSlantLayout(count, t));
        }
        int straight = count > 1 ? NumberStraightLayout.THEME_COUNT : 1;
        for (int t = 0; t < straight; t++) list.add(new NumberStraightLayout(count, t));
        return list;
    }
}
