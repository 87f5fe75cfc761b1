package com.sap.ndb.studio.admin.landscape.reorg;

import com.sap.ndb.studio.admin.AdminPlugin;
import com.sap.ndb.studio.admin.i18n.Messages;
import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.jdbc.util.SQLExecutor;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.PlatformObject;
import org.eclipse.core.runtime.Status;

/**
 * LandscapeReorgPlan class.
 * 
 * 
 */
public class LandscapeReorgPlan extends PlatformObject {

    /**
     * Default number of steps retrieved per chunk.
     */
    private static final int CHUNK_MAX = 300;

    /**
     * Only these names are matched against the STATUS column. Any other value is counted as
     * unknown.
     */
    public enum STEP_STATUS {
        STARTED, FINISHED, FAILED, UNKNOWN
    }

    /** Landscape reorg content. */
    private LandscapeReorgContent content;
    /** Reorg id. */
    private long reorgId;
    /** A plan is mapped against a database table. */
	private HashMap<Long, LandscapeReorgStep> mapPlan;
    /** whether the current plan reflects a history or is still being created. */
    private boolean fromHistory;
    /** Database connection. */
    private Connection connection;

    /** Size in terms of elements of the plan to be retrieved. */
    private long planChunkMax;
    /** Number of steps in the plan. */
    private long planStepCount;
    /** Value of first step in the current plan. */
    private long planStepFirst;

    /**
     * Per-status counts, filled only for history plans by updatePlanStepCount. They stay 0 for a
     * live plan.
     */
    private long planStepStarted;
    private long planStepFailed;
    private long planStepFinished;
    private long planStepUnknown;

    public LandscapeReorgPlan(LandscapeReorgContent content, long reorgId, boolean fromHistory, Connection connection) {
    	mapPlan = new HashMap<Long, LandscapeReorgStep>();
        this.content = content;
        this.reorgId = reorgId;
        this.fromHistory = fromHistory;
        this.connection = connection;
        this.planChunkMax = CHUNK_MAX;
    }

    /**
     * Loads up to planChunkMax steps with id >= stepId into the map. Cached steps outside [stepId,
     * stepId + planChunkMax] are dropped first. Cached steps that are refetched keep their object,
     * and history steps only get status, error and dates refreshed. planStepFirst stays 0 unless
     * the update succeeds.
     */
    public IStatus updatePlan(IProgressMonitor monitor, long stepId) {
        IStatus status = Status.OK_STATUS;
        // upper bound of the step ids kept in the plan
        Long stepCountMax = stepId + planChunkMax;
        // Iterating over a copy lets entries be removed from mapPlan without a
        // ConcurrentModificationException.
        Map<Long, LandscapeReorgStep> mapPlanCopy = new HashMap<Long, LandscapeReorgStep>();
        mapPlanCopy.putAll(this.mapPlan);
        Iterator<Long> ite = mapPlanCopy.keySet().iterator();
        // go through plan and remove all the steps which do not fulfill the condition above
        // 1. greater or equal to first step
        // 2. lower or equal to first step + planChunkMax
        while (ite.hasNext()) {
            Long key = ite.next();
            // Both bounds are inclusive: with stepId 100 and a chunk of 300, keys 100 through 400
            // are kept.
            if ( (key >= stepId) && (key <= stepCountMax)) {
                continue;
            }
            this.mapPlan.remove(key);
        }
        // reset the first step until the update succeeds
        planStepFirst = 0;

        ResultSet resultSet = null;
        StringBuffer strBuffer = new StringBuffer();
        strBuffer.append("SELECT ");

        // Adds TOP before specifying which columns the query should retrieve in case the planChunkMax is not negative
        if (this.planChunkMax >= 0) {
            strBuffer.append("TOP ");
            strBuffer.append(planChunkMax);
        }

        // columns to select
        strBuffer.append(" \"STEP_ID\", \"SCHEMA_NAME\", \"TABLE_NAME\", ").append(
                              "\"NEW_PARTITION_SPEC\", \"OLD_PARTITION_SPEC\", \"PARTITION\", ")
                 .append("\"NEW_HOST\", \"NEW_PORT\", \"OLD_HOST\", \"OLD_PORT\"");

        // Update the SQL statement accordingly ->
        // Differentiates between history info and live info and accordingly retrieves different pieces of information from the Table
        if (fromHistory) {
            // History rows add columns 11 to 14 (status, error, start and end date). The live plan
            // has only the ten shared columns, so those indexes are read only when fromHistory is
            // set.
            strBuffer.append(", \"STATUS\", \"ERROR\", \"START_DATE\", \"END_DATE\"").append(
                    " FROM \"PUBLIC\".\"REORG_STEPS\"");
        } else {
            strBuffer.append(" FROM \"PUBLIC\".\"REORG_PLAN\"");
        }
        // apply conditions based on parameters - fetches the top planChunkMax entries of the Table
        // which are greater than or equal to the specified stepId
        strBuffer.append(" WHERE \"STEP_ID\" >= ").append(stepId);
        // Only history rows are filtered by this reorg id. The live plan query has no reorg
        // filter.
        if (fromHistory) {
            strBuffer.append(" AND \"REORG_ID\" = ").append(Long.toString(this.reorgId));
        }

        // execute the built statement
        SQLExecutor sqlExecutor = new SQLExecutor(connection, strBuffer.toString());
        sqlExecutor.setHideMonitorSubTask(true);
        status = sqlExecutor.execute(monitor);

        if (status.isOK()) {
        	long count = 0;
            resultSet = sqlExecutor.getResultSet();

            try {
                // a chunk maximum of -1 means no limit
                while (resultSet.next()
                        && (this.planChunkMax == -1L || count < this.planChunkMax)) {

                    // stepId is the first column of the current row
                    Long longStepId = Long.valueOf(resultSet.getLong(1));

                    if (this.mapPlan.containsKey(longStepId)) {
                        // key exists in plan map
                        LandscapeReorgStep step = this.mapPlan.get(longStepId);
                        if (fromHistory) {
                            // set step information
                            step.setStatus(resultSet.getString(11));
                            step.setError(resultSet.getString(12));
                            step.setStartDate(resultSet.getTimestamp(13));
                            step.setEndDate(resultSet.getTimestamp(14));
                        }
                    } else {
                    	LandscapeReorgStep step;
                        if (fromHistory) {
                            // set step information
                            step = new LandscapeReorgStep(this.content, this.reorgId,
                                    longStepId.longValue(), resultSet.getString(2),
                                    resultSet.getString(3), resultSet.getString(4),
                                    resultSet.getString(5), resultSet.getString(6),
                                    resultSet.getString(7), resultSet.getLong(8),
                                    resultSet.getString(9), resultSet.getLong(10),
                                    resultSet.getString(11), // status
                                    resultSet.getString(12), // error
                                    resultSet.getTimestamp(13), // start date
                                    resultSet.getTimestamp(14)); // end date
                        } else {
                            // set step information
                            step = new LandscapeReorgStep(this.content, longStepId.longValue(),
                                    resultSet.getString(2), resultSet.getString(3),
                                    resultSet.getString(4), resultSet.getString(5),
                                    resultSet.getString(6), resultSet.getString(7),
                                    resultSet.getLong(8), resultSet.getString(9),
                                    resultSet.getLong(10));
                        }
                        this.mapPlan.put(longStepId, step);
                    }
                    count++;
                }
            } catch (SQLException sqle) {
                status = AdminPlugin.getStatusUtil().getStatus(IStatus.ERROR,
                        Messages.Reorg_SQL_ERROR_ON_STEPS_notr, sqle);
            } finally {
                if (resultSet != null) {
                    try {
                        resultSet.close();
                    } catch (SQLException sqle) {
                        AdminPlugin.getLogger().log(Messages.ERROR_ON_CLOSE_RESULTSET_notr, sqle);
                    }
                }
            }
        }
        // Set only on success, so a failed query or a SQL error leaves planStepFirst at 0.
        if (status.isOK()) {
            this.planStepFirst = stepId;
        }
        return status;
    }

    /**
     * This method just updates the plan step count
     * i.e. it queries the corresponding System Table to find i) either the number of steps or
     * like for the current step (from history) their status -> calculates from that the count
     */
    public IStatus updatePlanStepCount(IProgressMonitor monitor) {
        // Every counter is reset first, so a failed query leaves zeros rather than stale values.
        // History plans get per-status counts and their sum; live plans get only the total.
        IStatus status = Status.OK_STATUS;

        this.planStepCount = 0;
        this.planStepStarted = 0;
        this.planStepFailed = 0;
        this.planStepFinished = 0;
        this.planStepUnknown = 0;

        ResultSet resultSet = null;
        String strSql = null;

        // if history -> add information about status
        if (fromHistory) {
            strSql = new StringBuilder("SELECT \"STATUS\", COUNT(\"STEP_ID\") FROM \"PUBLIC\".\"REORG_STEPS\" WHERE \"REORG_ID\" = ")
                    .append(Long.toString(this.reorgId)).append(" GROUP BY \"STATUS\"").toString();
        }
        // no history -> count the steps only
        else {
            strSql = "SELECT COUNT(\"STEP_ID\") FROM \"PUBLIC\".\"REORG_PLAN\"";
        }

        SQLExecutor sqlExecutor = new SQLExecutor(connection, strSql.toString());
        sqlExecutor.setHideMonitorSubTask(true);
        status = sqlExecutor.execute(monitor);

        if (status.isOK()) {
            resultSet = sqlExecutor.getResultSet();

            try {
                // regarding history - query reorg steps
                if (fromHistory) {
                    while (resultSet.next()) {
                        String str = resultSet.getString(1);
                        if (STEP_STATUS.STARTED.name().equals(str)) {
                            this.planStepStarted = resultSet.getLong(2);
                        } else if (STEP_STATUS.FINISHED.name().equals(str)) {
                            this.planStepFinished = resultSet.getLong(2);
                        } else if (STEP_STATUS.FAILED.name().equals(str)) {
                            this.planStepFailed = resultSet.getLong(2);
                        } else {
                            // Added up rather than assigned, because each unrecognised status,
                            // including null, forms its own group. Groups of FINISHED 10, FAILED
                            // 2, and two others of 1 and 3 give unknown 4 and a total of 16.
                            this.planStepUnknown += resultSet.getLong(2);
                        }
                    }
                    this.planStepCount = this.planStepStarted + this.planStepFinished
                            + this.planStepFailed + this.planStepUnknown;
                }
                // live plan -> simply get the single count value
                else {
                    // If COUNT yields no row, the total stays 0.
                    if (resultSet.next()) {
                        this.planStepCount = resultSet.getLong(1);
                    }
                }

            } catch (SQLException sqle) {
                status = AdminPlugin.getStatusUtil().getStatus(IStatus.ERROR,
                        Messages.Reorg_SQL_ERROR_ON_STEPS_notr, sqle);
            } finally {
                if (resultSet != null) {
                    try {
                        resultSet.close();
                    } catch (SQLException sqle) {
                        AdminPlugin.getLogger().log(Messages.ERROR_ON_CLOSE_RESULTSET_notr, sqle);
                    }
                }
            }
        }
        return status;
    }

    public long getPlanChunkMax() {
        return planChunkMax;
    }

    /**
     * -1 removes the row limit. The value also sets the width of the window of cached steps that
     * updatePlan keeps.
     */
    public void setPlanChunkMax(long planChunkMax) {
        this.planChunkMax = planChunkMax;
    }

    public long getPlanStepCount() {
        return planStepCount;
    }

    public long getPlanStepFirst() {
        return planStepFirst;
    }

    public long getPlanStepStarted() {
        return planStepStarted;
    }

    public long getPlanStepFailed() {
        return planStepFailed;
    }

    public long getPlanStepFinished() {
        return planStepFinished;
    }

    public long getPlanStepUnknown() {
        return planStepUnknown;
    }

    /**
     * A new array on each call, in HashMap order rather than step id order.
     */
    public LandscapeReorgStep[] getSteps() {
        return mapPlan.values().toArray(new LandscapeReorgStep[mapPlan.size()]);
    }

    public boolean isFromHistory() {
        return fromHistory;
    }

    @Override
    public Object getAdapter(Class adapter) {
        // Lets generic code obtain the system of a plan through its content.
        if (ISAPSystem.class.equals(adapter)) {
            return this.content.getSAPSystem();
        }
        return super.getAdapter(adapter);
    }
}
