/*
 * RecyclerView adapter that hands layout choice and binding to ItemViewDelegate objects kept in an
 * ItemViewDelegateManager. getItemViewType asks the manager for a delegate key, and
 * onCreateViewHolder looks that key up again, inflates the delegate's getViewType value as a
 * layout id and attaches listeners. onBindViewHolder then passes the item to the manager's
 * convert. Subclasses register delegates through addItemViewDelegate once the constructor has
 * created the manager, and all item events go to one OnItemListener that is read when each event
 * fires.
 */
package com.brivetor.lib_common.ui.adapter.recycler;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.brivetor.lib_common.ui.adapter.recycler.delegate.ItemViewDelegate;
import com.brivetor.lib_common.ui.adapter.recycler.delegate.ItemViewDelegateManager;
import com.brivetor.lib_common.ui.adapter.recycler.delegate.RecyclerViewHolder;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"WeakerAccess", "unused"})
public class BaseDelegateAdapter<T> extends RecyclerView.Adapter<RecyclerViewHolder> {
    private ItemViewDelegateManager delegateManager;
    private OnItemListener          listener;
    // Starts as an empty list; the two-argument constructor replaces it with the caller's list
    // itself, so later setItems calls clear and refill that same list.
    protected List<T>               items = new ArrayList<>();
    private   Context               context;


    BaseDelegateAdapter(Context context) {
        initContext(context);
    }

    BaseDelegateAdapter(Context context, List<T> items) {
        this.items = items;
        initContext(context);
    }

    // Hook for subclasses: returning false makes setItemListeners attach no listeners at all.
    boolean isClickEnabled() {
        return true;
    }

    // Hook called after each holder is inflated and before its listeners are attached.
    void onViewHolderCreated() {
    }

    /**
     * 子类调用，注册item
     */
    void addItemViewDelegate(ItemViewDelegate<T> itemViewDelegate) {
        delegateManager.addDelegate(itemViewDelegate);
    }

    /**
     * 为item设置点击、长按和焦点监听
     */
    void setItemListeners(final RecyclerViewHolder holder, int position) {
        if (isClickEnabled()) {
            View view = holder.getItemView();
            if (view == null) return;
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        holder.getAdapterPosition();
                        listener.onItemClick();
                    }
                }
            });
            view.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (listener != null) {
                        holder.getAdapterPosition();
                        return listener.onItemLongClick();
                    }
                    // Without a listener the long press is not consumed.
                    return false;
                }
            });
            // hasFocusable is true when the root or any descendant can take focus, and then the
            // listener goes on the root; otherwise it goes only on a child that holds focus at
            // this moment, and none is added if no child does.
            if (view.hasFocusable()) {
                view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View v, boolean hasFocus) {
                        if (listener != null) {
                            int position = holder.getAdapterPosition();
                            // onItemFocus fires only when focus is gained, while onFocusChange
                            // reports both gain and loss.
                            if (hasFocus) listener.onItemFocus(position);
                            listener.onFocusChange(v, hasFocus);
                        }
                    }
                });
            } else {
                View view1 = view.findFocus();
                if (view1 != null) {
                    view1.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                        @Override
                        public void onFocusChange(View v, boolean hasFocus) {
                            if (listener != null) {
                                int position = holder.getAdapterPosition();
                                if (hasFocus) listener.onItemFocus(position);
                                listener.onFocusChange(v, hasFocus);
                            }
                        }
                    });
                }
            }
        }
    }

    boolean hasDelegates() {
        return delegateManager.getCount() > 0;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Falls back to the default type 0 when there is no list or no delegate; otherwise the
        // manager returns the key of a matching delegate.
        if (items == null) {
            return super.getItemViewType(position);
        } else if (!hasDelegates()) {
            return super.getItemViewType(position);
        } else {
            return delegateManager.getViewTypeFor(items.get(position), position);
        }
    }

    private void initContext(Context context) {
        this.context = context;
        this.delegateManager = new ItemViewDelegateManager();
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The delegate's getViewType is used as a layout resource id, which BaseRecyclerAdapter
        // supplies as its layoutId.
        ItemViewDelegate delegate = delegateManager.getDelegate(viewType);
        int layoutId = delegate.getViewType();
        RecyclerViewHolder holder = RecyclerViewHolder.create(context, parent, layoutId);

        onViewHolderCreated();
        setItemListeners(holder, viewType);
        return holder;
    }

    void bindItem(final RecyclerViewHolder holder, T item, List<Object> payloads) {
        // Binds with the holder's current adapter position rather than the position that
        // RecyclerView passed in.
        delegateManager.convert(holder, item, holder.getAdapterPosition(), payloads);
    }

    @Override
    public void onBindViewHolder(final RecyclerViewHolder holder, int position) {
        // An empty payload list is always passed, so delegates bind the whole row each time.
        List<Object> payloads = new ArrayList<>();
        T t = items.get(position);
        bindItem(holder, t, payloads);
    }

    /*************************为已有的列表绑定数据集 start**********************************/

    /**
     * 设置数据集
     */
    public void setItems(List<T> items) {
        // A null list is ignored and the current items stay in place; otherwise the old items are
        // cleared with one refresh, then the new ones are added and refreshed again.
        if (items == null) return;
        if (this.items.size() != 0) {
            this.items.clear();
            notifyDataSetChanged();
        }
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    /**
     * 返回集合对象，修改后调用notifyDataSetChanged
     */
    public List<T> getItems() {
        // Returns the live list; after changing it, callers must notify the adapter themselves.
        return items;
    }
    /*************************为已有的列表绑定数据集 end**********************************/


    /*************************全局监听器 start**********************************/
    public interface OnItemListener {
        void onItemClick();

        boolean onItemLongClick();

        void onItemFocus(int position);

        void onFocusChange(View v, boolean hasFocus);
    }


    public void setOnItemListener(OnItemListener listener) {
        this.listener = listener;
    }
    /*************************全局监听器 end**********************************/
}
