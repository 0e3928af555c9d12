// Stand-in for BaseRecyclerViewAdapterHelper's BaseQuickAdapter:
// a RecyclerView adapter that inflates one row layout per item and hands each row to convert(),
// dispatches item, child and long clicks with the data position, shows an empty view while there
// is no data, and asks for the next page through a footer row at the end of the list.
package com.chad.library.adapter.base;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.Collection;
import java.util.List;

public abstract class BaseQuickAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {

    // Row types: data rows, the load-more footer; the empty view's type is its layout id.
    private static final int ITEM_VIEW = 0;
    private static final int FOOTER_VIEW = -2;

    private static final int LOAD_IDLE = 0;
    private static final int LOAD_RUNNING = 1;
    private static final int LOAD_FAILED = 2;
    private static final int LOAD_ENDED = 3;

    protected Context mContext;

    private final int layoutResId;
    private List<T> data;
    private int emptyLayoutResId;

    private OnItemClickListener onItemClickListener;
    private OnItemChildClickListener onItemChildClickListener;
    private OnItemLongClickListener onItemLongClickListener;
    private RequestLoadMoreListener loadMoreListener;
    private boolean loadMoreEnabled;
    private int loadMoreState = LOAD_IDLE;

    private final Handler handler = new Handler(Looper.getMainLooper());
    // Posted rather than called from onBindViewHolder, so the listener may change the adapter.
    private final Runnable loadMoreRequest = new Runnable() {
        @Override
        public void run() {
            loadMoreListener.onLoadMoreRequested();
        }
    };

    public BaseQuickAdapter(int layoutResId, List<T> data) {
        this.layoutResId = layoutResId;
        // A null list is stored as it is, so getItemCount and the other calls that read data
        // throw; BaseRecyclerViewAdapterHelper replaces a null list with an empty ArrayList.
        this.data = data;
    }

    protected abstract void convert(BaseViewHolder helper, T item);

    public void bindToRecyclerView(RecyclerView recyclerView) {
        if (recyclerView.getAdapter() != this) {
            recyclerView.setAdapter(this);
        }
    }

    public List<T> getData() {
        return data;
    }

    /** Replaces the list (kept by reference) and starts load-more afresh. */
    public void setNewData(List<T> data) {
        // Null is kept here as well, unlike the library, which swaps in an empty list.
        this.data = data;
        loadMoreState = LOAD_IDLE;
        handler.removeCallbacks(loadMoreRequest);
        notifyDataSetChanged();
    }

    public void addData(Collection<? extends T> newData) {
        boolean wasEmpty = data.isEmpty();
        int start = data.size();
        data.addAll(newData);
        if (wasEmpty) {
            notifyDataSetChanged();
        } else {
            notifyItemRangeInserted(start, newData.size());
        }
    }

    /** The layout shown as the only row while the data is empty. */
    public void setEmptyView(int layoutResId) {
        emptyLayoutResId = layoutResId;
        if (data.isEmpty()) {
            notifyDataSetChanged();
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public void setOnItemChildClickListener(OnItemChildClickListener listener) {
        onItemChildClickListener = listener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        onItemLongClickListener = listener;
    }

    /** Turns load-more on: the listener is asked for more once the footer row is bound. */
    public void setOnLoadMoreListener(RequestLoadMoreListener listener, RecyclerView recyclerView) {
        loadMoreListener = listener;
        bindToRecyclerView(recyclerView);
        changeLoadMore(LOAD_IDLE, true);
    }

    public void setEnableLoadMore(boolean enable) {
        changeLoadMore(LOAD_IDLE, enable);
    }

    /** The requested page has arrived; the next one may be asked for. */
    public void loadMoreComplete() {
        changeLoadMore(LOAD_IDLE, loadMoreEnabled);
    }

    /** The requested page failed; a tap on the footer asks again. */
    public void loadMoreFail() {
        changeLoadMore(LOAD_FAILED, loadMoreEnabled);
    }

    /** There are no more pages: the footer goes and nothing more is asked for until setNewData. */
    public void loadMoreEnd() {
        // In BaseRecyclerViewAdapterHelper, loadMoreEnd() leaves an end-of-list footer showing;
        // here the footer row is removed.
        changeLoadMore(LOAD_ENDED, loadMoreEnabled);
    }

    private boolean hasFooter() {
        return !data.isEmpty() && loadMoreListener != null && loadMoreEnabled
                && loadMoreState != LOAD_ENDED;
    }

    private void changeLoadMore(int state, boolean enabled) {
        boolean hadFooter = hasFooter();
        loadMoreState = state;
        loadMoreEnabled = enabled;
        if (state != LOAD_RUNNING) {
            handler.removeCallbacks(loadMoreRequest);
        }
        boolean footer = hasFooter();
        if (hadFooter && footer) {
            notifyItemChanged(data.size());
        } else if (hadFooter) {
            notifyItemRemoved(data.size());
        } else if (footer) {
            notifyItemInserted(data.size());
        }
    }

    private void requestLoadMore() {
        loadMoreState = LOAD_RUNNING;
        handler.post(loadMoreRequest);
    }

    @Override
    public int getItemCount() {
        if (data.isEmpty()) {
            return emptyLayoutResId != 0 ? 1 : 0;
        }
        return data.size() + (hasFooter() ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        if (data.isEmpty()) {
            return emptyLayoutResId;
        }
        return position == data.size() ? FOOTER_VIEW : ITEM_VIEW;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            final GridLayoutManager grid = (GridLayoutManager) manager;
            // The empty view and the footer take a whole row.
            grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return getItemViewType(position) == ITEM_VIEW ? 1 : grid.getSpanCount();
                }
            });
        }
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        if (viewType == FOOTER_VIEW) {
            return createFooter();
        }
        LayoutInflater inflater = LayoutInflater.from(mContext);
        if (viewType != ITEM_VIEW) {
            return new BaseViewHolder(inflater.inflate(viewType, parent, false), this);
        }
        final BaseViewHolder holder = new BaseViewHolder(inflater.inflate(layoutResId, parent, false), this);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int position = holder.getAdapterPosition();
                if (onItemClickListener != null && position != RecyclerView.NO_POSITION) {
                    onItemClickListener.onItemClick(BaseQuickAdapter.this, view, position);
                }
            }
        });
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                int position = holder.getAdapterPosition();
                return onItemLongClickListener != null && position != RecyclerView.NO_POSITION
                        && onItemLongClickListener.onItemLongClick(BaseQuickAdapter.this, view, position);
            }
        });
        return holder;
    }

    private BaseViewHolder createFooter() {
        TextView footer = new TextView(mContext);
        int padding = (int) (12 * mContext.getResources().getDisplayMetrics().density);
        footer.setPadding(0, padding, 0, padding);
        footer.setGravity(Gravity.CENTER);
        footer.setLayoutParams(new RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        footer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (loadMoreState == LOAD_FAILED) {
                    requestLoadMore();
                    bindFooter((TextView) view);
                }
            }
        });
        return new BaseViewHolder(footer, this);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        int viewType = holder.getItemViewType();
        if (viewType == ITEM_VIEW) {
            convert(holder, data.get(position));
        } else if (viewType == FOOTER_VIEW) {
            // The footer comes into view: the end of the list is reached.
            if (loadMoreState == LOAD_IDLE) {
                requestLoadMore();
            }
            bindFooter((TextView) holder.itemView);
        }
    }

    private void bindFooter(TextView footer) {
        footer.setText(loadMoreState == LOAD_FAILED ? "加载失败，点击重试" : "正在加载…");
    }

    void onItemChildClick(View view, int position) {
        if (onItemChildClickListener != null) {
            onItemChildClickListener.onItemChildClick(this, view, position);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface OnItemChildClickListener {
        void onItemChildClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface OnItemLongClickListener {
        boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface RequestLoadMoreListener {
        void onLoadMoreRequested();
    }
}
