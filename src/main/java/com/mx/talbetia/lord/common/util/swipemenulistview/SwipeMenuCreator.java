/*
 * Fills the swipe menu of each view type of a list.
 */
package com.mx.talbetia.lord.common.util.swipemenulistview;

public interface SwipeMenuCreator {
    void create(SwipeMenu menu);
}
