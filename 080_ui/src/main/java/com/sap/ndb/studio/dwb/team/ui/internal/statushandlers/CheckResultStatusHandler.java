/*
 * Routes job statuses so that real errors reach the inherited notification handling, while check
 * results alone open a check-result dialog. handleStatus filters a failed status at ERROR severity
 * with check results dropped. Whatever survives goes to the superclass; if nothing survives, the
 * CheckResultsStatus is looked up and handed to handleCheckResults, which subclasses may override.
 * The dialog's image is either fixed at construction or derived from the highest severity among
 * the check result entries.
 */
package com.sap.ndb.studio.dwb.team.ui.internal.statushandlers;

import com.sap.ndb.studio.dwb.repository.model.repository.ICheckResult;
import com.sap.ndb.studio.dwb.repository.model.repository.ICheckResults;
import com.sap.ndb.studio.dwb.team.internal.runnables.RepositoryCheckRunnable;
import com.sap.ndb.studio.dwb.team.internal.statushandlers.CheckResultsStatus;
import com.sap.ndb.studio.dwb.team.ui.dialogs.CheckResultStatusDialog;
import com.sap.ndb.studio.dwb.team.ui.internal.providers.ActivePartShellProvider;

import java.util.Map;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.MultiStatus;
import org.eclipse.core.runtime.QualifiedName;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.window.IShellProvider;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.IWorkbenchPart;

/**
 * Handler called in scope of Repository operations with expected check results.<br/>
 * Error statuses are passed on to the user notification handling; when only check results
 * remain, they are shown by {@link #handleCheckResults(CheckResultsStatus)}.
 */
public class CheckResultStatusHandler extends UserNotificationErrorStatusHandler {
    
    private final String errorDialogMessage;
    /**
     * The value -1 means the image is derived from the entries' severities in calculateImageType;
     * any other value is used as is.
     */
    private final int errorDialogImageType;
    
    /**
     * A null title turns the check-result dialog off entirely.
     */
    protected String errorDialogTitle;
    
    
    public CheckResultStatusHandler(IWorkbenchPart activePart) {
        this(new ActivePartShellProvider(activePart), -1, null, null);
    }
    
    public CheckResultStatusHandler(IWorkbenchPart activePart, String errorMessage, String dialogTitle) {
        this(new ActivePartShellProvider(activePart), -1, errorMessage, dialogTitle);
    }
    
    public CheckResultStatusHandler(IShellProvider shellProvider, String errorDialogMessage, String errorDialogTitle) {
        this(shellProvider, -1, errorDialogMessage, errorDialogTitle);
    }
    
    public CheckResultStatusHandler(IShellProvider shellProvider, int errorDialogImageType, String errorDialogMessage, String errorDialogTitle) {
        super(shellProvider);
        this.errorDialogImageType = errorDialogImageType;
        this.errorDialogMessage = errorDialogMessage;
        this.errorDialogTitle = errorDialogTitle;
    }

    /**
     * @see com.sap.ndb.studio.dwb.team.internal.statushandlers.LoggingErrorStatusHandler#handleStatus(
     *      org.eclipse.core.runtime.IStatus, org.eclipse.core.runtime.jobs.Job, java.util.Map)
     */
    @Override
    public final void handleStatus(IStatus status, Job job, Map<QualifiedName, Object> properties) {
        
        // OK and cancelled statuses skip filtering and go straight to the superclass.
        if (!status.isOK() && status.getSeverity() != IStatus.CANCEL) {
            IStatus filteredStatus = filterStatus(status, IStatus.ERROR, false); // check results are dropped
            if (filteredStatus != null) {
                super.handleStatus(filteredStatus, job, properties);
            } else {
                // Reached when filtering left nothing: either the status was below ERROR, or each
                // error part of it was a check result.
                CheckResultsStatus checkResultStatus = RepositoryCheckRunnable.findCheckResultsStatus(status);                
                handleCheckResults(checkResultStatus);
            }
        } else {
            super.handleStatus(status, job, properties);
        }
    }
    
    protected void handleCheckResults(CheckResultsStatus checkResultsStatus) {
   
        if (errorDialogTitle != null && checkResultsStatus != null) {
            final ICheckResults checkResults = checkResultsStatus.getCheckResults();
            final int image = calculateImageType(checkResults);
            
            // syncExec runs the dialog code on the UI thread, and the calling thread waits until
            // the runnable returns.
            Display.getDefault().syncExec(new Runnable() {
                @Override
                public void run() {
                    CheckResultStatusDialog.handleCheckResults(
                            shellProvider.getShell(), errorDialogTitle, image, errorDialogMessage,
                            checkResults.getEntries());
                }
            });
        }
    }
    
    private int calculateImageType(ICheckResults checkResults) {
        if (errorDialogImageType == -1) {
            // Example: entries of INFO and WARNING give WARNING and so MessageDialog.WARNING; no
            // entries leave OK and give MessageDialog.NONE.
            int maxStatusSeverity = IStatus.OK;
            for (ICheckResult checkResult : checkResults.getEntries()) {
                int statusSeverity = checkResult.getSeverity().toIStatusSeverity();
                    if (statusSeverity > maxStatusSeverity) {
                    maxStatusSeverity = statusSeverity;
                }
            }
            switch (maxStatusSeverity) {
                case IStatus.INFO:
                    return MessageDialog.INFORMATION;
                case IStatus.WARNING:
                    return MessageDialog.WARNING;
                case IStatus.ERROR:
                    return MessageDialog.ERROR;
                default:
                    return MessageDialog.NONE;
            }    
            
        } else {
            return errorDialogImageType;
        }
    }
    
    
    //----------------------------
    // Status filtering
    //----------------------------
    
    /**
     * Filter status, i.e. if no status applies (for the supplied minimum severity), then <code>null</code> is returned.<br/>
     * 
     * @param status status to be filtered against supplied minimum severity
     * @param minSeverity minimum severity
     * @param addCheckResults to flag if CheckResults should be added to output.
     * @return filtered status or <code>null</code>
     */
    public static IStatus filterStatus(IStatus status, int minSeverity, boolean addCheckResults) {        
        // the filtering is applied twice on purpose
        IStatus result = doFilterStatus(status, minSeverity, addCheckResults);
        // The second pass collapses what the first one rebuilt. A multi-status with children
        // [check result, error] becomes a new MultiStatus holding only the error, and the second
        // pass unwraps that to the error itself. One with only check-result children becomes an
        // empty MultiStatus of severity OK, which the second pass turns into null.
        return doFilterStatus(result, minSeverity, addCheckResults);
    }
    
    private static IStatus doFilterStatus(IStatus status, int minSeverity, boolean addCheckResults) {
        IStatus result = null;
        // A null status, or one below minSeverity, is dropped and null is returned.
        if (status != null && status.getSeverity() >= minSeverity) {
            // This test comes before the multi-status test, so a CheckResultsStatus is kept or
            // dropped whole.
            if (status instanceof CheckResultsStatus) {
                if (addCheckResults) {
                    result = status;
                } else {
                    result = null;
                }
            } else {
                if (!status.isMultiStatus()) {
                    result = status;
                } else {
                    IStatus[] children = status.getChildren();
                    // A multi-status without children is kept unchanged; with one child, it is
                    // replaced by that child's filtered result.
                    if (children.length == 0) {
                        result = status;
                    } else if (children.length == 1) {
                        result = doFilterStatus(children[0], minSeverity, addCheckResults);
                    } else if (children.length > 1) {
                        // With several children, a fresh MultiStatus keeps the parent's plugin,
                        // code, message and exception. It starts at OK, and add raises its
                        // severity to the highest child kept.
                        result = new MultiStatus(status.getPlugin(), status.getCode(), status.getMessage(), status.getException());
                        for (IStatus childStatus : children) {
                            childStatus = doFilterStatus(childStatus, minSeverity, addCheckResults);
                            if (childStatus != null) {
                                ((MultiStatus)result).add(childStatus);
                            }
                        }
                    }
                }
            }
        }
        return result;
    }
    
}
