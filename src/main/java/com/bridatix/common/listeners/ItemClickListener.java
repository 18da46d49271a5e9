/*
 * Generic callback that passes the clicked item's data of type T.
 */
package com.bridatix.common.listeners;

public interface ItemClickListener<T> {
    void onItemClick(T data);
}
