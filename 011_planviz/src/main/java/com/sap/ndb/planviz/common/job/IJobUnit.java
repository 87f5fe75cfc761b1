/*
 * Methods a job unit needs to join a chain: executor wiring, successor lookup, progress reporting
 * and scheduling.
 */
package com.sap.ndb.planviz.common.job;

import org.eclipse.core.runtime.IProgressMonitor;

/**
 * Job Unit Interface
 *
 */
public interface IJobUnit {
    void setExecutor(JobExecutor executor);
    JobUnit getNext();
    int getTotalWork();
    String getName();
    void setProgressGroup(IProgressMonitor monitor, int work);
    void setSystem(boolean system);
    void schedule();
}
