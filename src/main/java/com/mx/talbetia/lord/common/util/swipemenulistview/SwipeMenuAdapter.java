/*
 * Wraps a list's adapter so that every row comes inside a SwipeMenuLayout with the menu of its
 * view type, and hands menu button clicks on to the list's OnMenuItemClickListener with the row's
 * position and the button's index. Data-set observers go to the wrapped adapter, so that its
 * changes reach the list.
 */
package com.mx.talbetia.lord.common.util.swipemenulistview;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListAdapter;

/**
 * Sits between the list and the caller's adapter; counts, items, ids and view types all come from
 * the wrapped adapter unchanged.
 */
class SwipeMenuAdapter extends BaseAdapter implements SwipeMenuView.OnSwipeItemClickListener {
    private final ListAdapter adapter;
    private final SwipeMenuListView listView;

    SwipeMenuAdapter(ListAdapter adapter, SwipeMenuListView listView) {
        this.adapter = adapter;
        this.listView = listView;
    }

    @Override
    public int getCount() {
        return adapter.getCount();
    }

    @Override
    public Object getItem(int position) {
        return adapter.getItem(position);
    }

    @Override
    public long getItemId(int position) {
        return adapter.getItemId(position);
    }

    @Override
    public int getItemViewType(int position) {
        return adapter.getItemViewType(position);
    }

    @Override
    public int getViewTypeCount() {
        return adapter.getViewTypeCount();
    }

    /**
     * Observers go to the wrapped adapter because its data-set notifications are the ones that
     * must reach the list.
     */
    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        adapter.registerDataSetObserver(observer);
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
        adapter.unregisterDataSetObserver(observer);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SwipeMenuLayout layout;
        // A recycled row keeps its menu: the menu is closed and the wrapped adapter rebinds the
        // existing content view in place.
        if (convertView instanceof SwipeMenuLayout) {
            layout = (SwipeMenuLayout) convertView;
            layout.closeMenu();
            adapter.getView(position, layout.getContentView(), parent);
        } else {
            // A new row builds its menu once, for the row's view type, so a recycled row of that
            // type gets a matching menu; with no creator the menu stays empty.
            SwipeMenu menu = new SwipeMenu(parent.getContext(), adapter.getItemViewType(position));
            if (listView.getMenuCreator() != null) {
                listView.getMenuCreator().create(menu);
            }
            SwipeMenuView menuView = new SwipeMenuView(menu, listView);
            menuView.setOnSwipeItemClickListener(this);
            layout = new SwipeMenuLayout(adapter.getView(position, null, parent), menuView);
        }
        // Set on every call because recycled menu views move between rows; onItemClick reads it
        // back as the row's position.
        layout.getMenuView().setPosition(position);
        return layout;
    }

    @Override
    public void onItemClick(SwipeMenuView view, SwipeMenu menu, int index) {
        // The listener gets the row's position, the menu and the button's index. The row's menu is
        // closed afterwards whether or not a listener is set, with the parent taken as the
        // SwipeMenuLayout built in getView.
        if (listView.getOnMenuItemClickListener() != null) {
            listView.getOnMenuItemClickListener().onMenuItemClick(view.getPosition(), menu, index);
        }
        ((SwipeMenuLayout) view.getParent()).closeMenu();
    }
}
