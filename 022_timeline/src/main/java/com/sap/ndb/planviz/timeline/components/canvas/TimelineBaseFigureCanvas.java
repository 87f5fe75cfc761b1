/*
 * A FigureCanvas that stores an active plan and a set of scroll listeners. notifyScrollListeners
 * passes each event to every registered listener; subclasses call it when their scroll bars move.
 */
package com.sap.ndb.planviz.timeline.components.canvas;

import com.google.common.collect.Sets;
import com.sap.ndb.planviz.model.ActivePlan;
import com.sap.ndb.planviz.timeline.listener.skel.ScrollListener;

import java.util.Set;

import org.eclipse.draw2d.FigureCanvas;
import org.eclipse.swt.widgets.Composite;

public class TimelineBaseFigureCanvas extends FigureCanvas {
    /**
     * A HashSet: registering the same listener twice has no effect, and the notification order is
     * unspecified.
     */
    private final Set<ScrollListener> scrollListeners = Sets.newHashSet();
    private ActivePlan activePlan;
    public TimelineBaseFigureCanvas(final Composite parent, final int style) {
        super(parent, style);
    }
    public ActivePlan getActivePlan() {
        return activePlan;
    }
    public void setActivePlan(final ActivePlan activePlan) {
        this.activePlan = activePlan;
    }

    public void addScrollListener(final ScrollListener listener) {
        scrollListeners.add(listener);
    }

    public void removeScrollListener(final ScrollListener listener) {
        scrollListeners.remove(listener);
    }

    public void notifyScrollListeners(final ScrollListener.ScrollEvent event) {
        for(ScrollListener listener : scrollListeners) {
            listener.scroll(event);
        }
    }
}
