/*
 * Turns task-monitor calls, which may come from worker threads, into updates on the given widget's
 * UI thread, and throttles them so a flood of progress events doesn't swamp the display. worked,
 * setTaskName and setTaskCost each wrap their update in a UIRunnable. That runnable runs at once
 * on the UI thread or is queued with asyncExec from any other thread. Subclasses implement the
 * three ui* methods that actually change widgets. Each kind of update has its own EventData, so
 * throttling one kind never suppresses another.
 */
package com.sap.ndb.studio.bi.integrity.ui;

import com.torvevia.dsl.commons.monitor.AbstractTaskMonitor;

import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Widget;

public abstract class RuleTaskMonitor extends AbstractTaskMonitor {

    /**
     * In milliseconds; an update superseded by a newer one of its kind is still applied if the
     * last applied update of that kind is at least this old.
     */
    private static final long MAX_REFRESH_TIME = 250;

    // -- static class

    private static class EventData {
        /**
         * Count of updates of this kind created so far; each UIRunnable takes the next value as
         * its sequence number.
         */
        public long nbEvent;
        /**
         * Time in milliseconds when an update of this kind was last applied.
         */
        public long lastRunTime;
    }

    // -- class

    private abstract class UIRunnable implements Runnable {

        private long number;
        private EventData data;

        public UIRunnable(EventData data) {
            // The counter is bumped in the constructor on the calling thread, before the runnable
            // is queued, so queued runnables see newer updates as soon as they are created.
            this.number = ++data.nbEvent;
            this.data = data;
        }

        /**
         * return true if this runnable should be run, false otherwise
         */
        protected boolean doRun() {
            long time = System.currentTimeMillis();
            // An update is skipped only when a newer one of its kind exists and less than 250 ms
            // has passed since the last applied one. Example: updates 1, 2 and 3 are queued 100 ms
            // after the last run. Updates 1 and 2 are skipped, and 3, being the newest, runs and
            // resets lastRunTime.
            if (data.nbEvent > this.number && (time - data.lastRunTime) < MAX_REFRESH_TIME) {
                return false;
            } else {
                data.lastRunTime = time;
                return true;
            }
        }
    }

    // -- RuleTaskMonitor --

    private Display display;
    private Widget widget;

    private EventData workedData = new EventData();
    private EventData taskNameData = new EventData();
    private EventData taskCostData = new EventData();

    /**
     * Sum of work from skipped worked updates, added to the next applied one so no progress is
     * lost. Example: worked(5) is skipped, then worked(3) runs uiWorked(8).
     */
    private int cachedWork;

    public RuleTaskMonitor(Widget widget) {
        // The display is taken from the widget here, and every later update is routed through it.
        if (widget == null || widget.isDisposed()) {
            throw new IllegalArgumentException();
        }
        this.display = widget.getDisplay();
        this.widget = widget;
    }

    public void worked(final int work) {
        if (widgetDisposed()) {
            return;
        }
        execute(new UIRunnable(workedData) {

            public void run() {
                if (doRun()) {
                    uiWorked(work + cachedWork);
                    cachedWork = 0;
                } else {
                    // progress is batched, aggregate worked amount between
                    // refresh
                    cachedWork += work;
                }
            }
        });
    }

    protected void setTaskName(final String name) {
        if (widgetDisposed()) {
            return;
        }
        execute(new UIRunnable(taskNameData) {

            public void run() {
                if (doRun()) {
                    uiSetTaskName(name);
                }
            }
        });
    }

    protected void setTaskCost(final int cost) {
        if (widgetDisposed()) {
            return;
        }
        execute(new UIRunnable(taskCostData) {

            public void run() {
                // A new cost begins a fresh task, so carried-over work is dropped even when this
                // cost update is itself skipped.
                cachedWork = 0;
                if (doRun()) {
                    uiSetTaskCost(cost);
                }
            }
        });
    }

    /**
     * called in the UI thread
     */
    protected abstract void uiWorked(int work);

    /**
     * called in the UI thread
     */
    protected abstract void uiSetTaskName(String name);

    /**
     * called in the UI thread
     */
    protected abstract void uiSetTaskCost(int cost);

    /**
     * Drops the widget reference on first noticing disposal, so later calls return early without
     * touching it again.
     */
    private boolean widgetDisposed() {
        if (widget == null) {
            return true;
        } else if (widget.isDisposed()) {
            widget = null;
            return true;
        } else {
            return false;
        }
    }

    /**
     * execute the runnable synchronously or asynchronously depending the calling thread.
     */
    private void execute(Runnable runnable) {
        // Display.getCurrent returns null off UI threads, so equality means the caller is already
        // on this display's UI thread and can run directly.
        if (display == Display.getCurrent()) {
            runnable.run();
        } else {
            display.asyncExec(runnable);
        }
    }

}
