/*
 * An enum singleton that builds the team-provider jobs and attaches a shared set of default job
 * change listeners to each one. Callers first register listeners with the add methods, then call a
 * create method. Each create method constructs one concrete repository job and then calls
 * addDefaultListeners on it before returning it. Only the listeners registered at that moment are
 * attached, so listeners added or cleared later leave existing jobs unchanged. The listener set is
 * shared state for the whole process, because the enum has a single constant.
 */
package com.sap.ndb.studio.dwb.team.internal.jobs;

import com.sap.ndb.studio.dwb.repository.core.RepositoryFileId;
import com.sap.ndb.studio.dwb.repository.cts.IChangeInfo;
import com.sap.ndb.studio.dwb.team.internal.RepositoryClientResourceSet;
import com.sap.ndb.studio.dwb.team.internal.RepositoryResourceSet;
import com.sap.ndb.studio.dwb.team.internal.history.RepositoryFileHistoryRevision;
import com.sap.ndb.studio.dwb.team.internal.statushandlers.IErrorStatusHandler;

import java.util.Collection;
import java.util.HashSet;

import org.eclipse.core.runtime.jobs.IJobChangeListener;
import org.eclipse.core.runtime.jobs.Job;

/**
 * Factory for creation of commands. Returns jobs that should get performed.
 * 
 * 
 */
public enum JobFactory {
  /**
   * The only constant; getInstance returns it, so every caller shares one listener set.
   */
  INSTANCE;

  public static final String DEVWORKBENCH_JOB_FAMILY = "com.sap.ndb.studio.dwb.team.jobs";

  public static JobFactory getInstance() {
    return INSTANCE;
  }

  /**
   * A HashSet, so registering the same listener twice attaches it to a job only once.
   */
  private final Collection<IJobChangeListener> defaultJobChangeListeners = new HashSet<IJobChangeListener>();

  public void addDefaultJobChangeListener(IJobChangeListener jobChangeListener) {
    defaultJobChangeListeners.add(jobChangeListener);
  }

  public void addDefaultJobChangeListeners(Collection<IJobChangeListener> jobChangeListeners) {
    defaultJobChangeListeners.addAll(jobChangeListeners);
  }

  public void clearDefaultJobChangeListeners() {
    defaultJobChangeListeners.clear();
  }

  /**
   * Returns a fresh copy, so callers can't change the registered set through the result.
   */
  public Collection<IJobChangeListener> getDefaultJobChangeListeners() {
    return new HashSet<IJobChangeListener>(defaultJobChangeListeners);
  }

  /**
   * Attaches each listener that is registered when the job is created; the job's later lifecycle
   * events reach exactly these listeners.
   */
  private void addDefaultListeners(Job job) {
    for (IJobChangeListener defaultJobChangeListener : defaultJobChangeListeners) {
      job.addJobChangeListener(defaultJobChangeListener);
    }
  }

  public Job createCommitJob(RepositoryClientResourceSet<?> repositoryResources,
      IErrorStatusHandler errorStatusHandler) {
    // Passes true as the third constructor argument, which RepositoryCommitJob documents as
    // processing pending commits.
    Job job = new RepositoryCommitJob(repositoryResources, errorStatusHandler, true);
    addDefaultListeners(job);

    return job;
  }

  /**
   * The resource set must be typed on RepositoryFileId here, because RepositoryActivateJob's
   * constructor requires it.
   */
  public Job createActivateJob(RepositoryClientResourceSet<RepositoryFileId> repositoryResources,
      int flags, IChangeInfo changeInfo, IErrorStatusHandler errorStatusHandler) {
    Job job = new RepositoryActivateJob(repositoryResources, flags, changeInfo, errorStatusHandler);
    addDefaultListeners(job);

    return job;
  }

  public Job createCheckJob(RepositoryClientResourceSet<?> repositoryResources, int flags,
      IErrorStatusHandler errorStatusHandler) {
    Job job = new RepositoryCheckJob(repositoryResources, flags, errorStatusHandler);
    addDefaultListeners(job);

    return job;
  }

  public Job createResetJob(RepositoryClientResourceSet<?> repositoryResources, int flags,
      IErrorStatusHandler errorStatusHandler) {
    Job job = new RepositoryResetJob(repositoryResources, flags, errorStatusHandler);
    addDefaultListeners(job);

    return job;
  }

  public Job createResolveJob(RepositoryClientResourceSet<?> repositoryResources, int flags,
      IErrorStatusHandler errorStatusHandler) {
    Job job = new RepositoryResolveJob(repositoryResources, flags, errorStatusHandler);
    addDefaultListeners(job);

    return job;
  }

  public Job createRegenerateJob(RepositoryClientResourceSet<?> repositoryResources, IErrorStatusHandler errorStatusHandler) {
    Job job = new RepositoryRegenerateJob(repositoryResources, errorStatusHandler);
    addDefaultListeners(job);

    return job;
  }

  public Job createCheckoutJob(RepositoryClientResourceSet<?> repositoryResources, int flags,
      IErrorStatusHandler errorStatusHandler) {
    Job job = new RepositoryCheckoutJob(repositoryResources, flags, errorStatusHandler);
    addDefaultListeners(job);

    return job;
  }

  public Job createRemoveFromClientJob(RepositoryClientResourceSet<?> repositoryResources, int flags,
      IErrorStatusHandler errorStatusHandler) {
    Job job = new RepositoryRemoveFromClientJob(repositoryResources, flags, errorStatusHandler);
    addDefaultListeners(job);

    return job;
  }

  public Job createDeleteResourcesJob(RepositoryClientResourceSet<?> repositoryResources, int flags, IChangeInfo changeInfo,
      IErrorStatusHandler errorStatusHandler) {
    Job job = new RepositoryDeleteResourcesJob(repositoryResources, flags, changeInfo, errorStatusHandler);
    addDefaultListeners(job);

    return job;
  }

  /**
   * Takes a plain RepositoryResourceSet rather than a client resource set, matching the
   * RepositoryDeleteWorkspacesJob constructor.
   */
  public Job createDeleteWorkspacesJob(RepositoryResourceSet<?> repositoryResources, final int flags, IErrorStatusHandler errorStatusHandler) {
    Job job = new RepositoryDeleteWorkspacesJob(repositoryResources, flags, errorStatusHandler);
    addDefaultListeners(job);

    return job;
  }

  /**
   * Builds its resource set from the revision alone, so no resource set is passed in.
   */
  public Job createCheckoutFileRevision(RepositoryFileHistoryRevision fileRevision, int flags, IErrorStatusHandler errorStatusHandler) {
    Job job = new RepositoryCheckoutFileRevisionJob(fileRevision, flags, errorStatusHandler);
    addDefaultListeners(job);

    return job;
  }

}
