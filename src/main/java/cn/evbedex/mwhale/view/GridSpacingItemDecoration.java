/*
 * Item decoration that gives every cell half the spacing on each side.
 */
package cn.evbedex.mwhale.view;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Leaves the same spacing around every grid cell.
 */
public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

    private final int spacing;

    public GridSpacingItemDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        // Neighbours each add half, so the gap between cells equals spacing while the outer edges
        // get half; integer division makes spacing 5 give 2 per side and 4 between cells.
        int half = spacing / 2;
        outRect.set(half, half, half, half);
    }
}
