/*
 * Terminates a debug launch that has not ended within the shared timeout. startTimeout schedules a
 * job with that timeout; when the job runs, it terminates a still-running launch and reports an
 * error status, or returns OK if the launch already ended. notifyStopTimeout cancels the job and
 * needs startTimeout to have run first, since only startTimeout assigns it.
 */
package com.sap.ndb.studio.xse.debugger.core.handlers;

import com.sap.ndb.studio.xse.debugger.core.XSDBGJob;
import com.sap.ndb.studio.xse.debugger.core.i18n.Messages;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.debug.core.DebugException;
import org.eclipse.debug.core.ILaunch;

public class XSDBGLoginTimeoutHandler implements XSDBGTimeoutHandler {

    private ILaunch launch;
    private XSDBGJob timeoutJob;

    public XSDBGLoginTimeoutHandler(ILaunch launch) {
        this.launch = launch;
    }

    public void startTimeout() {
        timeoutJob = new XSDBGJob("Handle XS Debug Timeout") {

            protected IStatus run(IProgressMonitor monitor) {
                if (!launch.isTerminated()) {
                    try {
                        launch.terminate();
                        return new Status(IStatus.ERROR, "com.sap.ndb.studio.xse.debugger.core", Messages.FAILED_SESSTION_ATTACH_TIMEOUT_XMSG);
                    } catch (DebugException e) {
                        // A failed terminate reports the exception's own message instead of the
                        // timeout message.
                        return new Status(IStatus.ERROR, "com.sap.ndb.studio.xse.debugger.core", e.getLocalizedMessage());
                    }
                }
                return Status.OK_STATUS;
            }
        };
        timeoutJob.schedule(timeout);
    }

    public void notifyStopTimeout() {
        timeoutJob.cancel();
    }

}
