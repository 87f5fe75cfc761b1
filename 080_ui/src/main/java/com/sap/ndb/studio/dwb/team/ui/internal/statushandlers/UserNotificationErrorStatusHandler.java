package com.sap.ndb.studio.dwb.team.ui.internal.statushandlers;

import com.sap.ndb.studio.dwb.team.i18n.Messages;
import com.sap.ndb.studio.dwb.team.internal.jobs.RepositoryJob;
import com.sap.ndb.studio.dwb.team.internal.statushandlers.LoggingErrorStatusHandler;
import com.sap.ndb.studio.dwb.team.ui.internal.DwbTeamUiPlugin;
import com.sap.ndb.studio.dwb.team.ui.internal.providers.ActivePartShellProvider;
import com.sap.ndb.studio.dwb.team.ui.util.StatusLineHelper;

import java.util.Map;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.MultiStatus;
import org.eclipse.core.runtime.QualifiedName;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.jface.action.IStatusLineManager;
import org.eclipse.jface.window.IShellProvider;
import org.eclipse.osgi.util.NLS;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.statushandlers.StatusAdapter;
import org.eclipse.ui.statushandlers.StatusManager;

public class UserNotificationErrorStatusHandler extends LoggingErrorStatusHandler {
    
 
    /**
     * Subclasses use this provider for their own dialogs.
     */
    public final IShellProvider shellProvider;
  
    
    public UserNotificationErrorStatusHandler(IWorkbenchPart activePart) {
        this.shellProvider = new ActivePartShellProvider(activePart);
    }

    public UserNotificationErrorStatusHandler(IShellProvider shellProvider) {
        this.shellProvider = shellProvider;
    }
    
    /**
     * @see com.sap.ndb.studio.dwb.team.internal.statushandlers.LoggingErrorStatusHandler#handleStatus(
     *      org.eclipse.core.runtime.IStatus, org.eclipse.core.runtime.jobs.Job, java.util.Map)
     */
    @Override
    public void handleStatus(IStatus status, Job job, Map<QualifiedName, Object> properties) {
        
        // A null status is logged as an error and otherwise ignored, so callers get no exception.
        if (status == null) {
            DwbTeamUiPlugin.getLogger().log("Error occurred during status handling", new NullPointerException("Status object is null")); //$NON-NLS-1$ //$NON-NLS-2$
            return;
        }
        StatusAdapter statusAdapter = null;
        // OK and cancel statuses never open a dialog; their message only goes to the status line.
        if (status.isOK() || status.getSeverity() == IStatus.CANCEL) {
            showStatusMessage(status.getMessage());
        } else {
            // read the minimum severity for the popup dialog
            int minSeverity = readPopupLevel();
            IStatus filteredStatus = filterStatusInternal(status, minSeverity);
            // When filtering leaves nothing, no dialog opens and nothing is passed to the
            // StatusManager here.
            if (filteredStatus == null) {
                // Popup for this status should not be displayed at all
                return;
                
            } else if (filteredStatus instanceof RepositoryJob.SubTasks) {
                 
                // Sub-task statuses are wrapped into a new multi-status
                filteredStatus = new MultiStatus(
                    filteredStatus.getPlugin(),
                    filteredStatus.getCode(),
                    filteredStatus.getChildren(),
                    NLS.bind(Messages.ErrorStatusHandler_ErrorJobExecution_xmsg, filteredStatus.getMessage()),
                    filteredStatus.getException());
                
                // It is because a new status was created and it doesn't reference to the job
                statusAdapter = createStatusAdapter(filteredStatus, null, properties);
                
            } else {
                statusAdapter = createStatusAdapter(filteredStatus, job, properties);
            }

            handleStatus(statusAdapter);  
        }
        
    }
    
    /**
     * Filter supplied status with the supplied minimum severity.
     * It is expected that this method will be overriden by sub-classes.
     * 
     * @param status status to be filtered
     * @param minSeverity minimum severity
     * 
     * @return filtered status or <code>null</code>
     */
    protected IStatus filterStatusInternal(IStatus status, int minSeverity) {
        // Subclasses override this to change what reaches the dialog; the default filters by
        // minSeverity alone.
        return filterStatus(status, minSeverity);
    }
    
    /**
     * Passes the adapted status to the status manager to be logged, shown and blocked on.
     * 
     * @param statusAdapter adapted status. <br/>
     *        Could be safely asked for adaptable <b>IStatus</b>, <b>Job</b> or <b>Map<QualifiedName, Object></b> object.
     */
    public void handleStatus(StatusAdapter statusAdapter) {
        // LOG, SHOW and BLOCK together log the status and show it, blocking until it has been
        // handled.
        StatusManager.getManager().handle(statusAdapter,
            StatusManager.LOG | StatusManager.SHOW | StatusManager.BLOCK);
    }  

    protected void showStatusMessage(final String message) {
        // Empty or blank messages and the OK status's own message are skipped, so a successful run
        // leaves the status line untouched.
        if (message != null && message.trim().length() > 0
            && !Status.OK_STATUS.getMessage().equals(message)) {
            
            // asyncExec returns at once, and the update runs later on the UI thread. A shell must
            // be available at call time because its display is used.
            shellProvider.getShell().getDisplay().asyncExec(new Runnable() {
                @Override
                public void run() {
                    IStatusLineManager statusLineManager = StatusLineHelper.getStatusLineManager(null);
                    if (statusLineManager != null) {
                        DwbTeamUiPlugin.getDefault().getStatusLineHelper()
                            .setMessage(statusLineManager, null, message);
                    }
                }
            });
        }
    }
    
}
