/*
 * Forwards progress reports to an Eclipse IProgressMonitor. The monitor's task starts lazily on
 * the first setProgress call, using that call's total. Progress text that arrives before then is
 * kept and shown as the subtask once the task begins. Later calls go straight to the monitor.
 */
package com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.wizard;

import com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.smp.progress.ProgressObserverIF;

import org.eclipse.core.runtime.IProgressMonitor;

/**
 * Adapter between ProgressObserverIF and eclipse IProgressMonitor class
 * 
 *
 */
public class ProgressObserverAdapter implements ProgressObserverIF {

    private IProgressMonitor monitor = null;
    private String taskName = null;
    boolean taskStarted = false;
    private String subTaskName;
    private int currentWorked = 0;

    /**
     * Constructor 
     * @param monitor The eclipse progress monitor.
     * @param taskName The name of the task shown once progress starts.
     */
    public ProgressObserverAdapter(IProgressMonitor monitor, String taskName) {
        this.monitor = monitor;
        this.taskName = taskName;
    }

    @Override
    public void setProgress(int current, int total) {

        if (this.taskStarted) {
            // worked takes increments, so the delta since the last reported value is sent:
            // setProgress(10,100) followed by setProgress(25,100) reports 10, then 15.
            this.monitor.worked(current-this.currentWorked);
            this.currentWorked = current;
        } else {
            this.taskStarted = true;
            // The total is used only here, so totals passed in later calls are ignored.
            this.monitor.beginTask(taskName, total);
            this.monitor.worked(current-this.currentWorked);
            this.currentWorked = current;
            if (this.subTaskName != null) {
                this.monitor.subTask(this.subTaskName);
            }
        }
    }

    @Override
    public void setProgressText(String message) {
        if (this.taskStarted) {
            this.monitor.subTask(message);
        } else {
            // Before the task starts, only the latest text is kept.
            this.subTaskName = message;
        }
    }

    @Override
    public boolean isCanceled() {
        return this.monitor.isCanceled();
    }


}
