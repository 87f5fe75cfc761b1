/*
 * Specializes the check-result handler for activation: when check results carry errors but no
 * conflicts, it offers a retry instead of the plain dialog. The retry runs as a delayed job that
 * asks the callback for a choice. Choosing retry opens a second dialog whose answer is mapped to
 * activation flags, and the callback then builds and schedules a new activation job for the files
 * left inactive. Conflicts and results below ERROR still go to the inherited dialog.
 */
package com.sap.ndb.studio.dwb.team.ui.internal.statushandlers;

import com.sap.ndb.studio.dwb.repository.core.RepositoryFileId;
import com.sap.ndb.studio.dwb.repository.model.repository.IActivationResults;
import com.sap.ndb.studio.dwb.repository.model.repository.ICheckResult;
import com.sap.ndb.studio.dwb.repository.model.repository.ICheckResults;
import com.sap.ndb.studio.dwb.repository.model.repository.IRepositoryFile;
import com.sap.ndb.studio.dwb.team.internal.RepositoryClientResourceSet;
import com.sap.ndb.studio.dwb.team.internal.statushandlers.ActivationResultsStatus;
import com.sap.ndb.studio.dwb.team.internal.statushandlers.CheckResultsStatus;
import com.sap.ndb.studio.dwb.team.internal.statushandlers.IErrorStatusHandler;
import com.sap.ndb.studio.dwb.team.ui.dialogs.ActivateRetryDialog;
import com.sap.ndb.studio.dwb.team.ui.dialogs.ActivationFailedDialog;
import com.sap.ndb.studio.dwb.team.ui.i18n.Messages;

import java.util.HashSet;
import java.util.Set;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.jface.window.IShellProvider;
import org.eclipse.swt.widgets.Display;

public class RetryActivateErrorHandler extends CheckResultStatusHandler {
    
    /**
     * Integer.MIN_VALUE serves as a sentinel meaning no activation should run; only the default
     * branch of the mapping below yields it.
     */
    public static final int INVALID_FLAGS = 0x80000000;
    
    private final RepositoryClientResourceSet<RepositoryFileId> repositoryResources;
    
    private final IRetryActivateErrorHandlerCallback callback;
    
    
    public RetryActivateErrorHandler(IShellProvider shellProvider, RepositoryClientResourceSet<RepositoryFileId> repositoryResources,
        IRetryActivateErrorHandlerCallback callback) {
        
        super(shellProvider, Messages.ActivateHandler_ResolveConflictsFirst_YMSG, Messages.ActivationStatusDialog_ActivationFinished_XTIT);
        // Null resources are rejected here; the callback is stored without a check and is first
        // used when the retry job runs.
        if (repositoryResources == null) {
            throw new IllegalArgumentException("repositoryResources is null"); //$NON-NLS-1$
        }
        this.repositoryResources = repositoryResources;
        this.callback = callback;
    }
    
    /**
     * @see com.sap.ndb.studio.dwb.team.ui.internal.statushandlers.CheckResultStatusHandler#handleCheckResults(
     *      com.sap.ndb.studio.dwb.team.internal.statushandlers.CheckResultsStatus)
     */
    @Override
    protected void handleCheckResults(CheckResultsStatus checkResultsStatus) {
        if (checkResultsStatus != null) {
            ICheckResults checkResults = checkResultsStatus.getCheckResults();
            
            // Severity is taken from the status itself, not from its entries. In this branch the
            // status must be an ActivationResultsStatus, or the cast below throws
            // ClassCastException.
            if (!hasConflicts(checkResults) && checkResultsStatus.getSeverity() >= IStatus.ERROR) { // errors without conflicts
                IActivationResults activationResults = ((ActivationResultsStatus)checkResultsStatus).getActivationResults();
                runRetryJob(activationResults);
                return;
            } 

            handleErrorInternal(checkResultsStatus);
        }
    }
    
    /**
     * Package-private hop to the inherited dialog, reached for conflicts or for statuses below
     * ERROR.
     */
    void handleErrorInternal(CheckResultsStatus checkResultsStatus) {
        super.handleCheckResults(checkResultsStatus);
    }
    
    void runRetryJob(final IActivationResults activationResults) {
        
        Job job = new Job(Messages.RetryActivateErrorHandler_RetryActivation_xmsg) {
            @Override
            protected IStatus run(IProgressMonitor monitor) {
                // run returns OK once getRetryOption returns, regardless of the option later
                // delivered to the close callback.
                callback.getRetryOption(activationResults.getCheckResults().getEntries(), new ActivationFailedDialog.ICloseCallback() {
                    @Override
                    public void closed(int closeOption) {
                        // retry option selected
                        if (closeOption == 1025) {
                            ActivateRetryDialog.handleCheckResults(Display.getDefault().getActiveShell(), new ActivationFailedDialog.ICloseCallback() {
                                @Override
                                public void closed(int returnValue) {
                                    
                                    int activationFlags = INVALID_FLAGS;
                                    // map the dialog choice to activation flags
                                    switch (returnValue) {
                                        case 2:
                                            activationFlags = 4;
                                            break;
                                        case 3:
                                            activationFlags = 2;
                                            break;
                                        default:
                                            activationFlags = INVALID_FLAGS;
                                            break;
                                    }
                                    if (activationFlags != INVALID_FLAGS) {
                                        // Duplicate ids collapse in the set; the new resource set
                                        // keeps the original workspace location but covers only
                                        // the files the activation left inactive.
                                        Set<RepositoryFileId> inactiveFileIds = new HashSet<RepositoryFileId>();
                                        for (IRepositoryFile repositoryFile : activationResults.getInactiveFiles()) {
                                            inactiveFileIds.add(repositoryFile.getId());
                                        }
                                        RepositoryClientResourceSet<RepositoryFileId> inactiveFiles = new RepositoryClientResourceSet<RepositoryFileId>(
                                                repositoryResources.getWorkspaceLocation(), inactiveFileIds);
                                        
                                        // The follow-up handler uses a fixed image type instead of
                                        // deriving one, along with its own message and title.
                                        IErrorStatusHandler callbackErrorStatusHandler = new CheckResultStatusHandler(shellProvider, IStatus.WARNING, 
                                            Messages.ActivationStatusDialog_ForcedActivationProtocol_XMSG, 
                                            Messages.ActivationStatusDialog_ActivationFinished_XTIT);
                                        
                                        callback.createJob(callbackErrorStatusHandler, inactiveFiles, activationFlags).schedule();
                                    }
                                }
                            }, activationResults.getCheckResults().getEntries());
                        }
                    }
                    
                });
                return Status.OK_STATUS;
            }
        };
        // The job is scheduled with a 1000 ms delay, and all user interaction happens inside its
        // run.
        job.schedule(1000);


    }

    boolean hasConflicts(ICheckResults checkResults) {
        // Stops at the first conflict entry; no entries means no conflicts.
        for (ICheckResult checkResult : checkResults.getEntries()) {
            if (checkResult.isConflict()) {
                return true;
            }
        }
        return false;
    }
    
    

}
