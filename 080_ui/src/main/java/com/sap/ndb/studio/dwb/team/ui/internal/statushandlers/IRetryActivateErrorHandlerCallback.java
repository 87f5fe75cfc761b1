/*
 * Callback used by RetryActivateErrorHandler. getRetryOption receives the check result entries and
 * a close callback whose option value decides whether a retry follows. createJob returns a job for
 * the given resources, activation flags and status handler, which the caller then schedules.
 */
package com.sap.ndb.studio.dwb.team.ui.internal.statushandlers;

import com.sap.ndb.studio.dwb.repository.core.RepositoryFileId;
import com.sap.ndb.studio.dwb.repository.model.repository.ICheckResult;
import com.sap.ndb.studio.dwb.team.internal.RepositoryClientResourceSet;
import com.sap.ndb.studio.dwb.team.internal.statushandlers.IErrorStatusHandler;
import com.sap.ndb.studio.dwb.team.ui.dialogs.ActivationFailedDialog;

import java.util.List;

import org.eclipse.core.runtime.jobs.Job;

public interface IRetryActivateErrorHandlerCallback {
    
    void getRetryOption(final List<ICheckResult> entries, final ActivationFailedDialog.ICloseCallback callback);
    
    
    Job createJob(IErrorStatusHandler errorStatusHandler, RepositoryClientResourceSet<RepositoryFileId> resources, int activationFlags);

}
