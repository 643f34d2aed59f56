// Stand-in for androidx.recyclerview.widget.SnapHelper (AAR-only): once attached, the RecyclerView
// stand-in scrolls to the view this helper picks after each drag.
package androidx.recyclerview.widget;

import android.view.View;

public abstract class SnapHelper {
    RecyclerView recyclerView;

    public void attachToRecyclerView(RecyclerView recyclerView) {
        if (this.recyclerView == recyclerView) {
            return;
        }
        if (this.recyclerView != null) {
            this.recyclerView.snapHelper = null;
        }
        this.recyclerView = recyclerView;
        if (recyclerView != null) {
            if (recyclerView.snapHelper != null) {
                throw new IllegalStateException("An instance of OnFlingListener already set.");
            }
            // Unlike androidx, attaching sets no fling or scroll listener and snaps nothing at
            // once.
            recyclerView.snapHelper = this;
        }
    }

    public abstract View findSnapView(RecyclerView.LayoutManager layoutManager);
}
