/*
 * Groups workflow jobs with one start/end execution time pair, either as a single job carrying its
 * own time or as a given array with a time the caller supplies.
 */
package com.sap.ndb.planviz.statistics.common.module.workflow;

import com.sap.ndb.planviz.algorithm.Dual;

import java.sql.Timestamp;

public class WorkflowAggregatedJob {

    private final WorkflowJob[] jobs;

    private final Dual<Timestamp> executionTime;

    public WorkflowAggregatedJob(final WorkflowJob job) {
        this.jobs = new WorkflowJob[] { job };
        this.executionTime = job.getExecutionTime();
    }

    /**
     * Both arguments are stored exactly as passed, with no copy and no check that the time matches
     * the jobs.
     */
    public WorkflowAggregatedJob(final WorkflowJob[] jobs, final Dual<Timestamp> executionTime) {
        this.jobs = jobs;
        this.executionTime = executionTime;
    }

    public WorkflowJob[] getJobs() {
        return this.jobs;
    }

    public Dual<Timestamp> getExecutionTime() {
        return this.executionTime;
    }
}
