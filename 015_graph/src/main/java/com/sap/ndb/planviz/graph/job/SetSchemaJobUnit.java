/*
 * Switches the connection's current schema as a job step. A blank or null schema makes the step a
 * no-op that still completes.
 */
package com.sap.ndb.planviz.graph.job;

import com.sap.ndb.planviz.common.job.AbstractJobUnit;
import com.sap.ndb.planviz.connection.ConnectionContainer;
import com.sap.ndb.planviz.exception.PlanVizErrorCode;
import com.sap.ndb.planviz.exception.PlanVizException;
import com.sap.ndb.planviz.util.StringUtils;

import java.sql.SQLException;

public class SetSchemaJobUnit extends AbstractJobUnit {
    private ConnectionContainer connectionContainer;

    private String schema;

    public SetSchemaJobUnit(String name, ConnectionContainer connectionContainer, String schema) {
        super(name);
        this.connectionContainer = connectionContainer;
        this.schema = schema;
    }

    public boolean preprocess() throws PlanVizException {
        return true;
    }

    public void run() throws PlanVizException {
        try {
            if (!StringUtils.isNullOrEmptyAfterTrim(schema)) {
                connectionContainer.setCurrentSchema(schema);
            }
            setComplete(true);
        } catch (SQLException e) {
            setComplete(false);
            throw new PlanVizException(PlanVizErrorCode.FAILED_EXECUTE_ACTION, e);
        } finally {
            if (connectionContainer != null) {
                connectionContainer = null;
            }
        }
    }

    /**
     * Cancels the statement under the "sql" tag and, like run, releases the connection reference
     * even when cancelling throws.
     */
    public void cancelJob() throws PlanVizException {
        try {
            connectionContainer.cancelStatement("sql");
        } catch (Exception e) {
            throw new PlanVizException(PlanVizErrorCode.FAILED_CANCEL_STATEMENT, e);
        } finally {
            connectionContainer = null;
        }
    }
}
