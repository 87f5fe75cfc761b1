/*
 * Snapshot of one finished deployment job, built by DeploymentServiceProvider once the job is done
 * and handed to each listener whose event mask matches its type. The constructor stores every
 * value as given through init, and the getters return them unchanged. The exceptions are the
 * affected files, which come back as a read-only view, and the workspace location and duration,
 * which are derived from the stored data.
 */
package com.sap.ndb.studio.dwb.team.internal.provider;

import com.sap.ndb.studio.dwb.repository.core.RepositoryFileId;
import com.sap.ndb.studio.dwb.repository.model.repository.IActivationResults;
import com.sap.ndb.studio.dwb.repository.model.repository.ICheckResults;
import com.sap.ndb.studio.dwb.team.internal.RepositoryResourceSet;
import com.sap.ndb.studio.dwb.tools.core.deployment.IDeploymentJobChangeEvent;
import com.sap.ndb.studio.dwb.tools.core.resources.IRepositoryWorkspaceLocation;

import java.util.Calendar;
import java.util.Collections;
import java.util.Set;

import org.eclipse.core.runtime.IStatus;

public class DeploymentJobChangeEvent implements IDeploymentJobChangeEvent {

    private IActivationResults               activationResults;
    private ICheckResults                    checkResults;
    /**
     * Serves both as the affected-file set and as the source of the workspace location, so it must
     * be non-null for either getter to work.
     */
    RepositoryResourceSet<RepositoryFileId> repositoryResources;
    private Calendar                         startTime;
    private Calendar                         endTime;
    private int                              type;
    private IStatus                          status;

    public DeploymentJobChangeEvent(final IStatus status,
        final IActivationResults activationResults,
        final ICheckResults checkResults,
        final RepositoryResourceSet<RepositoryFileId> repositoryResources,
        final Calendar startTime,
        final Calendar endTime,
        final int type) {
        init(status, activationResults, checkResults, repositoryResources, startTime, endTime, type);
    }

    private void init(final IStatus status,
        final IActivationResults activationResults,
        final ICheckResults checkResults,
        final RepositoryResourceSet<RepositoryFileId> repositoryResources,
        final Calendar startTime,
        final Calendar endTime,
        final int type) {
        this.status = status;
        this.activationResults = activationResults;
        this.checkResults = checkResults;
        this.repositoryResources = repositoryResources;
        this.startTime = startTime;
        this.endTime = endTime;
        this.type = type;
    }

    @Override
    public IActivationResults getActivationResults() {
        return activationResults;
    }

    @Override
    public ICheckResults getCheckResults() {
        return checkResults;
    }

    @Override
    public Set<RepositoryFileId> getAffectedFiles() {
        // Wraps the set in a read-only view rather than copying it, so listeners cannot add or
        // remove files but still see the same set object.
        return Collections.unmodifiableSet(repositoryResources);
    }

    @Override
    public IRepositoryWorkspaceLocation getWorkspaceLocation() {
        return repositoryResources.getWorkspaceLocation();
    }

    @Override
    public long getDuration() {
        // Elapsed time in milliseconds; for example a start at 10:00:00.000 and an end at
        // 10:00:02.500 give 2500.
        return endTime.getTimeInMillis() - startTime.getTimeInMillis();
    }

    @Override
    public Calendar getStartTime() {
        return startTime;
    }

    @Override
    public Calendar getEndTime() {
        return endTime;
    }

    @Override
    public int getType() {
        return type;
    }

    @Override
    public IStatus getStatus() {
        return status;
    }

}
