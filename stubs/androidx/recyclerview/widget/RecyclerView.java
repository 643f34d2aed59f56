// Stand-in for androidx.recyclerview.widget.RecyclerView (AAR-only): a ViewGroup that creates and binds
// a view holder for every item of its adapter (no recycling), lays them out as its LinearLayoutManager or
// GridLayoutManager says (a list or a grid along the scroll axis, with item decoration offsets), scrolls
// by dragging or scrollToPosition, reports scrolling to its OnScrollListeners, and snaps after a drag
// when a SnapHelper is attached. notify* calls on the adapter rebind the items.
package androidx.recyclerview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RecyclerView extends ViewGroup {
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;
    public static final int NO_POSITION = -1;
    public static final long NO_ID = -1;
    public static final int SCROLL_STATE_IDLE = 0;
    public static final int SCROLL_STATE_DRAGGING = 1;
    public static final int SCROLL_STATE_SETTLING = 2;

    private Adapter adapter;
    private LayoutManager layoutManager;
    private final List<ViewHolder> holders = new ArrayList<>();
    private final List<ItemDecoration> decorations = new ArrayList<>();
    private final List<OnScrollListener> scrollListeners = new ArrayList<>();
    private final State state = new State();
    private final Rect tempRect = new Rect();
    SnapHelper snapHelper;
    private int scrollState = SCROLL_STATE_IDLE;
    private int pendingScrollPosition = NO_POSITION;
    private int contentMain;
    private final int touchSlop;
    private float downX;
    private float downY;
    private float lastX;
    private float lastY;

    private final AdapterDataObserver observer = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            rebuild();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
            for (int position = positionStart; position < positionStart + itemCount; position++) {
                if (position >= holders.size()
                        || holders.get(position).itemViewType != adapter.getItemViewType(position)) {
                    rebuild();
                    return;
                }
            }
            for (int position = positionStart; position < positionStart + itemCount; position++) {
                adapter.bindViewHolder(holders.get(position), position, payload);
            }
            requestLayout();
        }
    };

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setClipToPadding(true);
    }

    // ---- adapter and layout manager ----

    public void setAdapter(Adapter newAdapter) {
        if (adapter != null) {
            adapter.observers.remove(observer);
        }
        adapter = newAdapter;
        if (adapter != null) {
            adapter.observers.add(observer);
        }
        rebuild();
    }

    public Adapter getAdapter() {
        return adapter;
    }

    /**
     * A manager already attached to another RecyclerView is taken over silently here; the
     * library's RecyclerView throws IllegalArgumentException in that case.
     */
    public void setLayoutManager(LayoutManager manager) {
        if (layoutManager != null) {
            layoutManager.recyclerView = null;
        }
        layoutManager = manager;
        if (manager != null) {
            manager.recyclerView = this;
        }
        scrollTo(0, 0);
        requestLayout();
    }

    public LayoutManager getLayoutManager() {
        return layoutManager;
    }

    /**
     * Empty body; the library's RecyclerView stores this flag and uses it when handling adapter
     * changes.
     */
    public void setHasFixedSize(boolean hasFixedSize) {
    }

    public void addItemDecoration(ItemDecoration decoration) {
        decorations.add(decoration);
        setWillNotDraw(false);
        requestLayout();
    }

    public void removeItemDecoration(ItemDecoration decoration) {
        decorations.remove(decoration);
        requestLayout();
    }

    public void addOnScrollListener(OnScrollListener listener) {
        scrollListeners.add(listener);
    }

    public void removeOnScrollListener(OnScrollListener listener) {
        scrollListeners.remove(listener);
    }

    public void clearOnScrollListeners() {
        scrollListeners.clear();
    }

    public int getScrollState() {
        return scrollState;
    }

    public ViewHolder getChildViewHolder(View child) {
        // No parent check: the library throws IllegalArgumentException for a view that is not a
        // direct child, while here a view with other LayoutParams fails the cast instead.
        LayoutParams params = (LayoutParams) child.getLayoutParams();
        return params.viewHolder;
    }

    public int getChildAdapterPosition(View child) {
        ViewHolder holder = child.getParent() == this ? getChildViewHolder(child) : null;
        return holder == null ? NO_POSITION : holder.getAdapterPosition();
    }

    public ViewHolder findViewHolderForAdapterPosition(int position) {
        return position >= 0 && position < holders.size() ? holders.get(position) : null;
    }

    /** Makes a holder for each item (reusing those of the same view type) and binds it. */
    private void rebuild() {
        SparseArray<List<ViewHolder>> pool = new SparseArray<>();
        for (ViewHolder holder : holders) {
            List<ViewHolder> list = pool.get(holder.itemViewType);
            if (list == null) {
                list = new ArrayList<>();
                pool.put(holder.itemViewType, list);
            }
            list.add(holder);
            holder.position = NO_POSITION;
            holder.owner = null;
        }
        holders.clear();
        removeAllViews();
        if (adapter != null) {
            int count = adapter.getItemCount();
            for (int position = 0; position < count; position++) {
                int viewType = adapter.getItemViewType(position);
                List<ViewHolder> list = pool.get(viewType);
                ViewHolder holder = list != null && !list.isEmpty() ? list.remove(list.size() - 1)
                        : adapter.createViewHolder(this, viewType);
                holder.owner = this;
                adapter.bindViewHolder(holder, position, null);
                holders.add(holder);
                ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
                LayoutParams lp;
                if (params instanceof LayoutParams) {
                    lp = (LayoutParams) params;
                } else if (params == null) {
                    lp = generateDefaultLayoutParams();
                } else {
                    lp = (LayoutParams) generateLayoutParams(params);
                }
                lp.viewHolder = holder;
                // An item view that already has a parent is detached from it here, whereas the
                // library's Adapter.createViewHolder throws IllegalStateException when
                // onCreateViewHolder returns an attached view.
                if (holder.itemView.getParent() instanceof ViewGroup) {
                    ((ViewGroup) holder.itemView.getParent()).removeView(holder.itemView);
                }
                addView(holder.itemView, lp);
            }
        }
        requestLayout();
        invalidate();
    }

    // ---- measuring and layout ----

    private boolean isVertical() {
        // With no layout manager the items are still measured and laid out as a vertical list,
        // unlike the library's RecyclerView, which skips layout until a manager is set.
        return layoutManager == null || layoutManager.getOrientationInternal() == VERTICAL;
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        boolean vertical = isVertical();
        int crossSpec = vertical ? widthSpec : heightSpec;
        int mainSpec = vertical ? heightSpec : widthSpec;
        int crossPadding = vertical ? getPaddingLeft() + getPaddingRight() : getPaddingTop() + getPaddingBottom();
        int mainPadding = vertical ? getPaddingTop() + getPaddingBottom() : getPaddingLeft() + getPaddingRight();
        int crossMode = MeasureSpec.getMode(crossSpec);
        int crossAvail = Math.max(0, MeasureSpec.getSize(crossSpec) - crossPadding);
        int mainMode = MeasureSpec.getMode(mainSpec);
        int mainAvail = mainMode == MeasureSpec.UNSPECIFIED ? 0
                : Math.max(0, MeasureSpec.getSize(mainSpec) - mainPadding);
        int spanCount = layoutManager == null ? 1 : Math.max(1, layoutManager.getSpanCountInternal());
        state.itemCount = adapter == null ? 0 : adapter.getItemCount();

        int lineStart = 0;
        int lineSize = 0;
        int spanInLine = 0;
        int maxCross = 0;
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            int position = lp.viewHolder != null ? lp.viewHolder.position : i;
            int spanSize = spanCount == 1 ? 1
                    : Math.max(1, Math.min(spanCount, layoutManager.getSpanSizeInternal(position)));
            if (spanInLine + spanSize > spanCount) {
                lineStart += lineSize;
                lineSize = 0;
                spanInLine = 0;
            }
            Rect offsets = lp.decorInsets;
            offsets.setEmpty();
            for (ItemDecoration decoration : decorations) {
                tempRect.setEmpty();
                decoration.getItemOffsets(tempRect, child, this, state);
                offsets.left += tempRect.left;
                offsets.top += tempRect.top;
                offsets.right += tempRect.right;
                offsets.bottom += tempRect.bottom;
            }
            int crossInsets = vertical ? lp.leftMargin + lp.rightMargin + offsets.left + offsets.right
                    : lp.topMargin + lp.bottomMargin + offsets.top + offsets.bottom;
            int mainInsets = vertical ? lp.topMargin + lp.bottomMargin + offsets.top + offsets.bottom
                    : lp.leftMargin + lp.rightMargin + offsets.left + offsets.right;
            int cellStart = crossAvail * spanInLine / spanCount;
            int cellSize = crossAvail * (spanInLine + spanSize) / spanCount - cellStart;
            int childCrossSpec;
            if (spanCount > 1) {
                childCrossSpec = getChildMeasureSpec(MeasureSpec.makeMeasureSpec(cellSize, MeasureSpec.EXACTLY),
                        crossInsets, vertical ? lp.width : lp.height);
            } else {
                childCrossSpec = getChildMeasureSpec(MeasureSpec.makeMeasureSpec(crossAvail,
                        crossMode == MeasureSpec.UNSPECIFIED ? MeasureSpec.UNSPECIFIED : MeasureSpec.AT_MOST),
                        crossInsets, vertical ? lp.width : lp.height);
                if ((vertical ? lp.width : lp.height) == ViewGroup.LayoutParams.MATCH_PARENT
                        && crossMode != MeasureSpec.UNSPECIFIED) {
                    childCrossSpec = MeasureSpec.makeMeasureSpec(Math.max(0, crossAvail - crossInsets),
                            MeasureSpec.EXACTLY);
                }
            }
            int mainDimension = vertical ? lp.height : lp.width;
            int childMainSpec;
            if (mainDimension >= 0) {
                childMainSpec = MeasureSpec.makeMeasureSpec(mainDimension, MeasureSpec.EXACTLY);
            } else if (mainDimension == ViewGroup.LayoutParams.MATCH_PARENT && mainMode != MeasureSpec.UNSPECIFIED) {
                childMainSpec = MeasureSpec.makeMeasureSpec(Math.max(0, mainAvail - mainInsets), MeasureSpec.EXACTLY);
            } else {
                childMainSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            }
            if (vertical) {
                child.measure(childCrossSpec, childMainSpec);
            } else {
                child.measure(childMainSpec, childCrossSpec);
            }
            int childMain = (vertical ? child.getMeasuredHeight() : child.getMeasuredWidth()) + mainInsets;
            int childCross = (vertical ? child.getMeasuredWidth() : child.getMeasuredHeight()) + crossInsets;
            lp.mainStart = lineStart + (vertical ? lp.topMargin + offsets.top : lp.leftMargin + offsets.left);
            lp.crossStart = (spanCount > 1 ? cellStart : 0)
                    + (vertical ? lp.leftMargin + offsets.left : lp.topMargin + offsets.top);
            lineSize = Math.max(lineSize, childMain);
            maxCross = Math.max(maxCross, spanCount > 1 ? crossAvail : childCross);
            spanInLine += spanSize;
        }
        contentMain = lineStart + lineSize;

        int crossSize = resolveSize(maxCross + crossPadding, crossSpec);
        int mainSize = resolveSize(contentMain + mainPadding, mainSpec);
        if (vertical) {
            setMeasuredDimension(Math.max(crossSize, getSuggestedMinimumWidth()),
                    Math.max(mainSize, getSuggestedMinimumHeight()));
        } else {
            setMeasuredDimension(Math.max(mainSize, getSuggestedMinimumWidth()),
                    Math.max(crossSize, getSuggestedMinimumHeight()));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        boolean vertical = isVertical();
        boolean reverse = layoutManager != null && layoutManager.getReverseLayoutInternal();
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            int width = child.getMeasuredWidth();
            int height = child.getMeasuredHeight();
            int main = lp.mainStart;
            if (reverse) {
                main = contentMain - main - (vertical ? height : width);
            }
            int left = getPaddingLeft() + (vertical ? lp.crossStart : main);
            int top = getPaddingTop() + (vertical ? main : lp.crossStart);
            child.layout(left, top, left + width, top + height);
        }
        if (pendingScrollPosition != NO_POSITION) {
            int position = pendingScrollPosition;
            pendingScrollPosition = NO_POSITION;
            scrollToPositionNow(position);
        } else {
            scrollMainTo(mainOffset());
        }
    }

    private int mainOffset() {
        return isVertical() ? getScrollY() : getScrollX();
    }

    private int maxMainOffset() {
        boolean vertical = isVertical();
        int viewport = vertical ? getHeight() - getPaddingTop() - getPaddingBottom()
                : getWidth() - getPaddingLeft() - getPaddingRight();
        return Math.max(0, contentMain - viewport);
    }

    /** Scrolls so that the main-axis offset is target (clamped), and tells the scroll listeners. */
    private void scrollMainTo(int target) {
        int clamped = Math.max(0, Math.min(target, maxMainOffset()));
        int old = mainOffset();
        if (clamped == old) {
            return;
        }
        if (isVertical()) {
            // Scrolling moves the View scroll offset, so getScrollX and getScrollY report the
            // position here; the library's RecyclerView leaves them at 0 and ignores scrollTo,
            // moving its children instead.
            scrollTo(0, clamped);
        } else {
            scrollTo(clamped, 0);
        }
        int delta = clamped - old;
        for (OnScrollListener listener : new ArrayList<>(scrollListeners)) {
            if (isVertical()) {
                listener.onScrolled(this, 0, delta);
            } else {
                listener.onScrolled(this, delta, 0);
            }
        }
    }

    public void scrollToPosition(int position) {
        if (isLaidOut() && !isLayoutRequested()) {
            scrollToPositionNow(position);
        } else {
            pendingScrollPosition = position;
            requestLayout();
        }
    }

    /**
     * Jumps at once with no animation, unlike the library, which animates the scroll.
     */
    public void smoothScrollToPosition(int position) {
        scrollToPosition(position);
    }

    /**
     * The item's leading edge is always brought to the viewport start (clamped at the ends), even
     * when the item is already visible; the library's LinearLayoutManager scrolls only as far as
     * needed to show the target.
     */
    private void scrollToPositionNow(int position) {
        ViewHolder holder = findViewHolderForAdapterPosition(position);
        if (holder == null) {
            return;
        }
        View view = holder.itemView;
        boolean vertical = isVertical();
        int start = vertical ? view.getTop() - getPaddingTop() : view.getLeft() - getPaddingLeft();
        LayoutParams lp = (LayoutParams) view.getLayoutParams();
        start -= vertical ? lp.topMargin + lp.decorInsets.top : lp.leftMargin + lp.decorInsets.left;
        scrollMainTo(start);
    }

    @Override
    public void scrollBy(int x, int y) {
        scrollMainTo(mainOffset() + (isVertical() ? y : x));
    }

    @Override
    public boolean canScrollVertically(int direction) {
        if (!isVertical()) {
            return false;
        }
        return direction < 0 ? getScrollY() > 0 : getScrollY() < maxMainOffset();
    }

    @Override
    public boolean canScrollHorizontally(int direction) {
        if (isVertical()) {
            return false;
        }
        return direction < 0 ? getScrollX() > 0 : getScrollX() < maxMainOffset();
    }

    private void setScrollState(int newState) {
        if (newState == scrollState) {
            return;
        }
        scrollState = newState;
        for (OnScrollListener listener : new ArrayList<>(scrollListeners)) {
            listener.onScrollStateChanged(this, newState);
        }
    }

    // ---- touch scrolling ----

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = event.getX();
                downY = lastY = event.getY();
                return false;
            case MotionEvent.ACTION_MOVE:
                float distance = isVertical() ? event.getY() - downY : event.getX() - downX;
                if (Math.abs(distance) > touchSlop && maxMainOffset() > 0) {
                    lastX = event.getX();
                    lastY = event.getY();
                    getParent().requestDisallowInterceptTouchEvent(true);
                    setScrollState(SCROLL_STATE_DRAGGING);
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = event.getX();
                downY = lastY = event.getY();
                return maxMainOffset() > 0;
            case MotionEvent.ACTION_MOVE:
                if (scrollState != SCROLL_STATE_DRAGGING) {
                    float distance = isVertical() ? event.getY() - downY : event.getX() - downX;
                    if (Math.abs(distance) <= touchSlop) {
                        return true;
                    }
                    setScrollState(SCROLL_STATE_DRAGGING);
                }
                int dx = Math.round(lastX - event.getX());
                int dy = Math.round(lastY - event.getY());
                lastX = event.getX();
                lastY = event.getY();
                scrollBy(dx, dy);
                return true;
            // Lifting the finger never flings here: the drag stops where it is and only a snap may
            // follow, while the library's RecyclerView flings with the touch velocity.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (scrollState == SCROLL_STATE_DRAGGING) {
                    if (snapHelper != null && layoutManager != null) {
                        // SETTLING goes straight to IDLE because snapTo scrolls instantly; in the
                        // library SETTLING lasts while the snap or fling animates.
                        setScrollState(SCROLL_STATE_SETTLING);
                        View snapView = snapHelper.findSnapView(layoutManager);
                        if (snapView != null) {
                            snapTo(snapView);
                        }
                    }
                    setScrollState(SCROLL_STATE_IDLE);
                }
                return true;
            default:
                return true;
        }
    }

    /** Scrolls so that the view's centre is at the centre of the viewport. */
    void snapTo(View view) {
        if (isVertical()) {
            int viewport = getHeight() - getPaddingTop() - getPaddingBottom();
            int center = (view.getTop() + view.getBottom()) / 2 - getPaddingTop();
            scrollMainTo(center - viewport / 2);
        } else {
            int viewport = getWidth() - getPaddingLeft() - getPaddingRight();
            int center = (view.getLeft() + view.getRight()) / 2 - getPaddingLeft();
            scrollMainTo(center - viewport / 2);
        }
    }

    // ---- drawing ----

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (ItemDecoration decoration : decorations) {
            decoration.onDraw(canvas, this, state);
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        for (ItemDecoration decoration : decorations) {
            decoration.onDrawOver(canvas, this, state);
        }
    }

    @Override
    protected int computeVerticalScrollRange() {
        return isVertical() ? contentMain : super.computeVerticalScrollRange();
    }

    @Override
    protected int computeHorizontalScrollRange() {
        return isVertical() ? super.computeHorizontalScrollRange() : contentMain;
    }

    // ---- layout params ----

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return isVertical() ? new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
                : new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams params) {
        if (params instanceof MarginLayoutParams) {
            return new LayoutParams((MarginLayoutParams) params);
        }
        return new LayoutParams(params);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams params) {
        return params instanceof LayoutParams;
    }

    public static class LayoutParams extends MarginLayoutParams {
        ViewHolder viewHolder;
        final Rect decorInsets = new Rect();
        int mainStart;
        int crossStart;

        public LayoutParams(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(MarginLayoutParams source) {
            super(source);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }
    }

    // ---- nested library types ----

    public abstract static class Adapter<VH extends ViewHolder> {
        final List<AdapterDataObserver> observers = new ArrayList<>();
        private boolean hasStableIds;

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public void onBindViewHolder(VH holder, int position, List<Object> payloads) {
            onBindViewHolder(holder, position);
        }

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }

        public long getItemId(int position) {
            return NO_ID;
        }

        /**
         * Can be changed at any time here; the library throws IllegalStateException if the adapter
         * has registered observers.
         */
        public void setHasStableIds(boolean hasStableIds) {
            this.hasStableIds = hasStableIds;
        }

        public final boolean hasStableIds() {
            return hasStableIds;
        }

        public final VH createViewHolder(ViewGroup parent, int viewType) {
            VH holder = onCreateViewHolder(parent, viewType);
            holder.itemViewType = viewType;
            return holder;
        }

        @SuppressWarnings("unchecked")
        final void bindViewHolder(ViewHolder holder, int position, Object payload) {
            holder.position = position;
            holder.itemId = hasStableIds ? getItemId(position) : NO_ID;
            List<Object> payloads = payload == null ? Collections.emptyList() : Collections.singletonList(payload);
            onBindViewHolder((VH) holder, position, payloads);
        }

        public final boolean hasObservers() {
            return !observers.isEmpty();
        }

        /**
         * Duplicates and null are added without complaint, unlike the library's Observable, which
         * throws for a null or already registered observer.
         */
        public void registerAdapterDataObserver(AdapterDataObserver observer) {
            observers.add(observer);
        }

        public void unregisterAdapterDataObserver(AdapterDataObserver observer) {
            // An observer that is not registered is ignored here; the library's Observable throws
            // IllegalStateException for it.
            observers.remove(observer);
        }

        public final void notifyDataSetChanged() {
            for (AdapterDataObserver observer : new ArrayList<>(observers)) {
                observer.onChanged();
            }
        }

        public final void notifyItemChanged(int position) {
            notifyItemRangeChanged(position, 1, null);
        }

        public final void notifyItemChanged(int position, Object payload) {
            notifyItemRangeChanged(position, 1, payload);
        }

        public final void notifyItemRangeChanged(int positionStart, int itemCount) {
            notifyItemRangeChanged(positionStart, itemCount, null);
        }

        public final void notifyItemRangeChanged(int positionStart, int itemCount, Object payload) {
            for (AdapterDataObserver observer : new ArrayList<>(observers)) {
                observer.onItemRangeChanged(positionStart, itemCount, payload);
            }
        }

        public final void notifyItemInserted(int position) {
            notifyItemRangeInserted(position, 1);
        }

        public final void notifyItemRangeInserted(int positionStart, int itemCount) {
            for (AdapterDataObserver observer : new ArrayList<>(observers)) {
                observer.onItemRangeInserted(positionStart, itemCount);
            }
        }

        public final void notifyItemRemoved(int position) {
            notifyItemRangeRemoved(position, 1);
        }

        public final void notifyItemRangeRemoved(int positionStart, int itemCount) {
            for (AdapterDataObserver observer : new ArrayList<>(observers)) {
                observer.onItemRangeRemoved(positionStart, itemCount);
            }
        }

        public final void notifyItemMoved(int fromPosition, int toPosition) {
            for (AdapterDataObserver observer : new ArrayList<>(observers)) {
                observer.onItemRangeMoved(fromPosition, toPosition, 1);
            }
        }
    }

    /** Each change callback rebuilds all items unless overridden. */
    public abstract static class AdapterDataObserver {
        public void onChanged() {
        }

        public void onItemRangeChanged(int positionStart, int itemCount) {
            onChanged();
        }

        public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
            onItemRangeChanged(positionStart, itemCount);
        }

        public void onItemRangeInserted(int positionStart, int itemCount) {
            onChanged();
        }

        public void onItemRangeRemoved(int positionStart, int itemCount) {
            onChanged();
        }

        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            onChanged();
        }
    }

    public abstract static class ViewHolder {
        public final View itemView;
        int position = NO_POSITION;
        int itemViewType;
        long itemId = NO_ID;
        RecyclerView owner;

        public ViewHolder(View itemView) {
            if (itemView == null) {
                throw new IllegalArgumentException("itemView may not be null");
            }
            this.itemView = itemView;
        }

        public final int getAdapterPosition() {
            return owner == null ? NO_POSITION : position;
        }

        public final int getBindingAdapterPosition() {
            return getAdapterPosition();
        }

        public final int getAbsoluteAdapterPosition() {
            return getAdapterPosition();
        }

        public final int getLayoutPosition() {
            return position;
        }

        public final int getItemViewType() {
            return itemViewType;
        }

        public final long getItemId() {
            return itemId;
        }
    }

    public abstract static class LayoutManager {
        RecyclerView recyclerView;

        int getOrientationInternal() {
            return VERTICAL;
        }

        int getSpanCountInternal() {
            return 1;
        }

        int getSpanSizeInternal(int position) {
            return 1;
        }

        boolean getReverseLayoutInternal() {
            return false;
        }

        public boolean canScrollVertically() {
            return getOrientationInternal() == VERTICAL;
        }

        public boolean canScrollHorizontally() {
            return getOrientationInternal() == HORIZONTAL;
        }

        public int getChildCount() {
            return recyclerView == null ? 0 : recyclerView.getChildCount();
        }

        public View getChildAt(int index) {
            return recyclerView == null ? null : recyclerView.getChildAt(index);
        }

        public int getItemCount() {
            return recyclerView == null || recyclerView.adapter == null ? 0 : recyclerView.adapter.getItemCount();
        }

        public int getPosition(View view) {
            return ((LayoutParams) view.getLayoutParams()).viewHolder.getLayoutPosition();
        }

        public View findViewByPosition(int position) {
            ViewHolder holder = recyclerView == null ? null : recyclerView.findViewHolderForAdapterPosition(position);
            return holder == null ? null : holder.itemView;
        }

        public void scrollToPosition(int position) {
            if (recyclerView != null) {
                recyclerView.scrollToPosition(position);
            }
        }

        public int getWidth() {
            return recyclerView == null ? 0 : recyclerView.getWidth();
        }

        public int getHeight() {
            return recyclerView == null ? 0 : recyclerView.getHeight();
        }
    }

    public static class State {
        int itemCount;

        public int getItemCount() {
            return itemCount;
        }
    }

    public abstract static class ItemDecoration {
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, State state) {
            outRect.set(0, 0, 0, 0);
        }

        public void onDraw(Canvas canvas, RecyclerView parent, State state) {
        }

        public void onDrawOver(Canvas canvas, RecyclerView parent, State state) {
        }
    }

    public abstract static class OnScrollListener {
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        }

        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        }
    }
}
