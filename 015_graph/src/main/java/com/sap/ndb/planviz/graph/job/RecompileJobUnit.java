/*
 * Recompiles the estimated plan for the given parameters on a connection, first switching to the
 * requested schema when one is named.
 */
package com.sap.ndb.planviz.graph.job;

import com.sap.ndb.planviz.common.job.AbstractJobUnit;
import com.sap.ndb.planviz.connection.ConnectionContainer;
import com.sap.ndb.planviz.exception.PlanVizErrorCode;
import com.sap.ndb.planviz.exception.PlanVizException;
import com.sap.ndb.planviz.util.StringUtils;

import java.io.IOException;
import java.sql.SQLException;

public class RecompileJobUnit extends AbstractJobUnit {
    private ConnectionContainer connection;

    private String schema;

    private String[] params;

    public RecompileJobUnit(String name, ConnectionContainer connectionContainer, String schema, String[] params) {
        super(name);
        this.connection = connectionContainer;
        this.schema = schema;
        this.params = params;
    }

    public boolean preprocess() throws PlanVizException {
        return true;
    }

    public void run() throws PlanVizException {
        try {
            // A null or whitespace-only schema leaves the connection's current schema unchanged.
            if (!StringUtils.isNullOrEmptyAfterTrim(schema)) {
                connection.setCurrentSchema(schema);
            }
            connection.recompileEstimate(params);

            setComplete(true);
        } catch (SQLException e) {
            setComplete(false);
            throw new PlanVizException(PlanVizErrorCode.FAILED_COMPILE, e);
        } catch (IOException e) {
            setComplete(false);
            throw new PlanVizException(PlanVizErrorCode.FAILED_CREATE_PLAN_FILE, e);
        }
    }

    /**
     * Cancels the running statement under the "viz" tag and drops the connection reference in
     * finally, whether or not cancelling succeeded.
     */
    public void cancelJob() throws PlanVizException {
        try {
            connection.cancelStatement("viz");
        } catch (Exception e) {
            throw new PlanVizException(PlanVizErrorCode.FAILED_CANCEL_STATEMENT, e);
        } finally {
            connection = null;
        }
    }
}
