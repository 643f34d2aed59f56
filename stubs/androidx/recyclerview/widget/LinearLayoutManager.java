// Stand-in for androidx.recyclerview.widget.LinearLayoutManager (AAR-only): tells the RecyclerView
// stand-in to lay its items out in one vertical or horizontal line, and finds the visible items.
package androidx.recyclerview.widget;

import android.content.Context;
import android.view.View;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public static final int HORIZONTAL = RecyclerView.HORIZONTAL;
    public static final int VERTICAL = RecyclerView.VERTICAL;

    private int orientation;
    private boolean reverseLayout;

    public LinearLayoutManager(Context context) {
        this(context, VERTICAL, false);
    }

    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        this.orientation = orientation;
        this.reverseLayout = reverseLayout;
    }

    public int getOrientation() {
        return orientation;
    }

    /**
     * Any int is kept here and by the constructor, unlike the library's LinearLayoutManager, which
     * throws IllegalArgumentException for an orientation other than HORIZONTAL or VERTICAL.
     */
    public void setOrientation(int orientation) {
        this.orientation = orientation;
        if (recyclerView != null) {
            recyclerView.requestLayout();
        }
    }

    public boolean getReverseLayout() {
        return reverseLayout;
    }

    public void setReverseLayout(boolean reverseLayout) {
        this.reverseLayout = reverseLayout;
        if (recyclerView != null) {
            recyclerView.requestLayout();
        }
    }

    @Override
    int getOrientationInternal() {
        return orientation;
    }

    @Override
    boolean getReverseLayoutInternal() {
        return reverseLayout;
    }

    public int findFirstVisibleItemPosition() {
        return findVisible(true, false);
    }

    public int findFirstCompletelyVisibleItemPosition() {
        return findVisible(true, true);
    }

    public int findLastVisibleItemPosition() {
        return findVisible(false, false);
    }

    public int findLastCompletelyVisibleItemPosition() {
        return findVisible(false, true);
    }

    /** Position of the first or last item (in adapter order) inside the viewport, or NO_POSITION. */
    private int findVisible(boolean first, boolean completely) {
        if (recyclerView == null) {
            return RecyclerView.NO_POSITION;
        }
        boolean vertical = orientation == VERTICAL;
        int start = vertical ? recyclerView.getScrollY() + recyclerView.getPaddingTop()
                : recyclerView.getScrollX() + recyclerView.getPaddingLeft();
        int end = vertical ? recyclerView.getScrollY() + recyclerView.getHeight() - recyclerView.getPaddingBottom()
                : recyclerView.getScrollX() + recyclerView.getWidth() - recyclerView.getPaddingRight();
        int result = RecyclerView.NO_POSITION;
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            int childStart = vertical ? child.getTop() : child.getLeft();
            int childEnd = vertical ? child.getBottom() : child.getRight();
            boolean visible = completely ? childStart >= start && childEnd <= end
                    : childEnd > start && childStart < end;
            if (visible) {
                int position = getPosition(child);
                if (result == RecyclerView.NO_POSITION || (first ? position < result : position > result)) {
                    result = position;
                }
            }
        }
        return result;
    }
}
