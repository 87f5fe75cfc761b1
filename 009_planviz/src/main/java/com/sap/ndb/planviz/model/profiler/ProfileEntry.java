/*
 * Profiler tree node that adds a start time string and a thread number to the step list and
 * formats both into a display name.
 */
package com.sap.ndb.planviz.model.profiler;

public class ProfileEntry extends AbstractProfileModel {
    private String startTime;
    private long threadNumber;

    public ProfileEntry() {
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public long getThreadNumber() {
        return threadNumber;
    }

    public void setThreadNumber(long threadNumber) {
        this.threadNumber = threadNumber;
    }

    /**
     * Example: start time "t0" and thread 7 give "Time=t0, Thread=7"; a null start time prints as
     * "null".
     */
    public String getEntryName() {
        return new StringBuilder("Time=").append(this.getStartTime()).append(", ")
                .append("Thread=").append(this.getThreadNumber())
                .toString();
    }
}
