package com.sap.ndb.planviz.statistics.common.interfaces;

import com.sap.ndb.planviz.statistics.common.listeners.skel.ScrollListener;

/**
 * This Scrollable interface provides the listeners for scroll events.
 */
public interface Scrollable {
    /**
     * @param inListener
     *            new ScrollListener to add
     */
    void addScrollListener(ScrollListener inListener);

    /**
     * @param inListener
     *            ScrollListener to remove.
     */
    void removeScrollListener(ScrollListener inListener);

    /**
     * @param inEvent
     *            ScrollEvent to notify
     */
    void notifyScrollListeners(ScrollListener.ScrollEvent inEvent);
}
