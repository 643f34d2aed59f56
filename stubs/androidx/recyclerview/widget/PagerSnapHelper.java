// Stand-in for androidx.recyclerview.widget.PagerSnapHelper (AAR-only): snaps to the item whose
// centre is nearest the centre of the RecyclerView, one page at a time.
package androidx.recyclerview.widget;

import android.view.View;

public class PagerSnapHelper extends SnapHelper {
    public PagerSnapHelper() {
    }

    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        RecyclerView parent = layoutManager.recyclerView;
        if (parent == null) {
            return null;
        }
        boolean vertical = layoutManager.getOrientationInternal() == RecyclerView.VERTICAL;
        // The centre is half the full height or width plus the scroll offset, ignoring padding,
        // whereas the library's PagerSnapHelper takes the centre of the padded area.
        int center = vertical ? parent.getScrollY() + parent.getHeight() / 2 : parent.getScrollX() + parent.getWidth() / 2;
        View closest = null;
        int best = Integer.MAX_VALUE;
        for (int i = 0; i < layoutManager.getChildCount(); i++) {
            View child = layoutManager.getChildAt(i);
            int childCenter = vertical ? (child.getTop() + child.getBottom()) / 2 : (child.getLeft() + child.getRight()) / 2;
            int distance = Math.abs(childCenter - center);
            if (distance < best) {
                best = distance;
                closest = child;
            }
        }
        return closest;
    }
}
