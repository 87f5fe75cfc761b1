/*
 * Data a deployment job exposes after it runs; DeploymentServiceProvider copies these values into
 * a DeploymentJobChangeEvent when the job is done.
 */
package com.sap.ndb.studio.dwb.team.internal.provider;

import com.sap.ndb.studio.dwb.repository.core.RepositoryFileId;
import com.sap.ndb.studio.dwb.repository.model.repository.IActivationResults;
import com.sap.ndb.studio.dwb.repository.model.repository.ICheckResults;
import com.sap.ndb.studio.dwb.tools.core.resources.IRepositoryWorkspaceLocation;

import java.util.Calendar;
import java.util.Set;

import org.eclipse.core.runtime.IStatus;

public interface IDeploymentJob {

    Set<RepositoryFileId> getAffectedFiles();

    IRepositoryWorkspaceLocation getWorkspaceLocation();

    long getDuration();

    Calendar getStartTime();

    Calendar getEndTime();

    int getType();

    IActivationResults getActivationResults();

    ICheckResults getCheckResults();

    /**
     * May return null, in which case the provider falls back to the Eclipse job result.
     */
    IStatus getStatus();

}
