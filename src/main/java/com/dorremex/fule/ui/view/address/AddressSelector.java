/*
 * Builds a region picker entirely in code: a horizontal tab bar, a one-pixel divider and a
 * RecyclerView that takes the remaining height. setTabAmount creates one Tab per level and makes
 * the first one current, and setCities replaces the listed areas. Each row tap goes to
 * AreaItemClickListener with that row's AreaInfo. Each tab tap updates tabIndex, the colours and
 * the indicator before calling the TabSelectCallback. The underline is not a view: dispatchDraw
 * paints it under the tab whose index TabController holds, so moving it only needs an invalidate.
 */
package com.dorremex.fule.ui.view.address;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorremex.fule.model.AreaInfo;
import com.dorremex.fule.util.DisplayUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The region picker view: a row of tabs (one per level; the current one is red and
 * underlined, later ones hidden until reached) above a list of the current level's areas.
 * Picking an area runs AreaItemClickListener; tapping a tab selects it and calls the
 * TabSelectCallback, which reloads that level through setCities.
 */
public class AddressSelector extends LinearLayout {
    /**
     * Used both as the indicator's paint colour and as the text colour of a selected tab.
     */
    static final int COLOR_SELECTED = 0xFFE53935;
    static final int COLOR_NORMAL = 0xFF333333;

    /**
     * Set through setOnItemClickListener; none of this class's own methods calls it.
     */
    AreaSelectCallback callback;
    TabSelectCallback tabSelectCallback;
    /**
     * The tab last made current by a tab tap or by setTabAmount; selectTab does not change it, and
     * TabController keeps its own index for the underline.
     */
    int tabIndex;
    List<Tab> tabs = new ArrayList<>();
    TabController tabController = new TabController(this);
    /**
     * The list's backing data, owned here: setCities copies into it, so later changes to the
     * caller's list do not reach the view.
     */
    ArrayList<AreaInfo> cities = new ArrayList<>();
    private LinearLayout tabBar;
    private RecyclerView list;
    private AreaAdapter adapter;
    private Paint indicatorPaint = new Paint();

    public AddressSelector(Context context) {
        this(context, null);
    }

    public AddressSelector(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AddressSelector(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        setBackgroundColor(Color.WHITE);
        indicatorPaint.setColor(COLOR_SELECTED);
        tabBar = new LinearLayout(context);
        tabBar.setOrientation(HORIZONTAL);
        addView(tabBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        View divider = new View(context);
        divider.setBackgroundColor(0xFFDDDDDD);
        addView(divider, new LayoutParams(LayoutParams.MATCH_PARENT, 1));
        list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        adapter = new AreaAdapter(this);
        list.setAdapter(adapter);
        // A height of 0 with weight 1 makes the list fill whatever the tabs and the divider leave.
        addView(list, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
    }

    /**
     * Builds the tabs; the first one reads "请选择" and is current, the others stay hidden.
     */
    public void setTabAmount(int amount) {
        // Old tabs are cleared first, so a second call starts a fresh pick with no earlier names.
        tabBar.removeAllViews();
        tabs.clear();
        int padH = DisplayUtils.dp2px(getContext(), 12);
        int padV = DisplayUtils.dp2px(getContext(), 12);
        for (int i = 0; i < amount; i++) {
            Tab tab = new Tab(getContext(), i);
            tab.setPadding(padH, padV, padH, padV);
            // Each tab gets its own listener, which reads the level from the tab's index.
            tab.setOnClickListener(new TabClickListener(this));
            tabs.add(tab);
            tabBar.addView(tab, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
        tabIndex = 0;
        // With amount 0 no tab becomes current, and the index check in dispatchDraw keeps the
        // indicator from reading a missing tab.
        if (amount > 0) {
            tabs.get(0).setText("请选择");
            // selectTab(0) hides every tab except the first.
            selectTab(0);
            tabController.moveTo(0);
        }
    }

    public void setOnItemClickListener(AreaSelectCallback callback) {
        this.callback = callback;
    }

    public void setOnTabSelectedListener(TabSelectCallback tabSelectCallback) {
        this.tabSelectCallback = tabSelectCallback;
    }

    /**
     * Shows the given areas as the current level's list.
     */
    public void setCities(ArrayList<AreaInfo> cities) {
        this.cities.clear();
        // A null list just empties the view.
        if (cities != null) {
            this.cities.addAll(cities);
        }
        adapter.notifyDataSetChanged();
        // Scrolls back to the top so a new level does not open where the previous one was
        // scrolled.
        list.scrollToPosition(0);
    }

    /**
     * Makes the tab at index current after a pick: it and the earlier tabs are shown, the later
     * ones (whose picks no longer apply) are hidden.
     */
    void selectTab(int index) {
        // Only the colours change here; the underline follows TabController, which callers move
        // separately.
        markSelected(index);
        for (int i = 0; i < tabs.size(); i++) {
            // With four tabs and index 1, tabs 0 and 1 are shown and tabs 2 and 3 are GONE.
            tabs.get(i).setVisibility(i <= index ? VISIBLE : GONE);
        }
    }

    void markSelected(int index) {
        for (int i = 0; i < tabs.size(); i++) {
            // setSelected drives the Tab's ColorStateList, so exactly the tab at index switches to
            // COLOR_SELECTED.
            tabs.get(i).setSelected(i == index);
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Children are drawn first, so the indicator lies on top of them.
        super.dispatchDraw(canvas);
        // The indicator is drawn under the current tab wherever the layout has put it.
        if (tabController.index < tabs.size()) {
            Tab tab = tabs.get(tabController.index);
            if (tab.getVisibility() == VISIBLE) {
                // Tab positions are relative to tabBar, so tabBar's own offset is added to get
                // this view's coordinates.
                float left = tabBar.getLeft() + tab.getLeft();
                float bottom = tabBar.getTop() + tab.getBottom();
                // The bar is 2 dp high, for example 6 px at density 3, and exactly as wide as the
                // tab.
                canvas.drawRect(left, bottom - DisplayUtils.dp2px(getContext(), 2), left + tab.getWidth(),
                        bottom, indicatorPaint);
            }
        }
    }

    public interface TabSelectCallback {
        void onTabSelected(AddressSelector selector, Tab tab);
    }

    /**
     * A level's tab: it shows the name picked at that level, red when current.
     */
    public static class Tab extends TextView {
        private int index;

        Tab(Context context, int index) {
            super(context);
            this.index = index;
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            setGravity(Gravity.CENTER);
            setSingleLine(true);
            // The first matching state set wins: selected gives COLOR_SELECTED, and the empty set
            // matches every other state.
            setTextColor(new ColorStateList(new int[][]{{android.R.attr.state_selected}, {}},
                    new int[]{COLOR_SELECTED, COLOR_NORMAL}));
        }

        public int getIndex() {
            return index;
        }
    }

    /**
     * Keeps which tab the indicator is under.
     */
    static final class TabController {
        final AddressSelector selector;
        int index;

        TabController(AddressSelector selector) {
            this.selector = selector;
        }

        void moveTo(int index) {
            this.index = index;
            selector.invalidate();
        }
    }

    static final class TabClickListener implements View.OnClickListener {
        final AddressSelector selector;

        TabClickListener(AddressSelector selector) {
            this.selector = selector;
        }

        @Override
        public final void onClick(View view) {
            Tab tab = (Tab) view;
            // A tab tap does not hide the later tabs; only selectTab does that.
            selector.tabIndex = tab.getIndex();
            selector.markSelected(selector.tabIndex);
            selector.tabController.moveTo(selector.tabIndex);
            // Without a callback the tap still moves the highlight, but the list keeps the areas
            // it has.
            if (selector.tabSelectCallback != null) {
                selector.tabSelectCallback.onTabSelected(selector, tab);
            }
        }
    }

    static final class AreaAdapter extends RecyclerView.Adapter<AreaHolder> {
        final AddressSelector selector;

        AreaAdapter(AddressSelector selector) {
            this.selector = selector;
        }

        @Override
        public AreaHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            TextView text = new TextView(parent.getContext());
            int padH = DisplayUtils.dp2px(parent.getContext(), 16);
            int padV = DisplayUtils.dp2px(parent.getContext(), 12);
            text.setPadding(padH, padV, padH, padV);
            text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            text.setTextColor(COLOR_NORMAL);
            text.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT,
                    RecyclerView.LayoutParams.WRAP_CONTENT));
            return new AreaHolder(text);
        }

        @Override
        public void onBindViewHolder(AreaHolder holder, int position) {
            // Reads the selector's shared list, so rows show the latest setCities data after
            // notifyDataSetChanged.
            AreaInfo info = selector.cities.get(position);
            holder.text.setText(info.getName());
            holder.text.setTag(info);
            // A new listener on every bind ties the click to the area now shown in this row, since
            // holders are recycled.
            holder.text.setOnClickListener(new AreaItemClickListener(this, info));
        }

        @Override
        public int getItemCount() {
            return selector.cities.size();
        }
    }

    static final class AreaHolder extends RecyclerView.ViewHolder {
        final TextView text;

        AreaHolder(TextView text) {
            super(text);
            this.text = text;
        }
    }
}
