/*
 * Insets every RecyclerView cell equally on all four sides. Two neighbouring cells end up two
 * insets apart, while the outer edge of the grid gets one.
 */
package utils;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Leaves a small gap around every cell of a grid.
 */
public final class SpacesItemDecoration extends RecyclerView.ItemDecoration {
    /** Gap on each side of a cell, in pixels at the screen's density. */
    private static final float SPACE_DP = 2f;

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Rounded to whole pixels: at density 2.75, 2 × 2.75 = 5.5 becomes 6 px; at density 1 it
        // stays 2 px.
        int space = Math.round(SPACE_DP * view.getResources().getDisplayMetrics().density);
        outRect.set(space, space, space, space);
    }
}
