package com.bridatix.common.listeners;

/**
 * Interface definition for a callback to be invoked when a view is scrolled.
 */
public interface ScrollChangeListener {

    /**
     * Argument order follows View.onScrollChanged: new x, new y, old x, old y.
     */
    public void onScroll(int x, int y, int oldX, int OldY);

}
