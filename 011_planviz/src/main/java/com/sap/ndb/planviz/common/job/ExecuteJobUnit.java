package com.sap.ndb.planviz.common.job;

import com.sap.ndb.planviz.common.base.BaseActivator;
import com.sap.ndb.planviz.connection.ConnectionContainer;
import com.sap.ndb.planviz.exception.PlanVizErrorCode;
import com.sap.ndb.planviz.exception.PlanVizException;

import org.eclipse.jface.preference.IPreferenceStore;

/**
 * The Class ExecuteJobUnit.
 */
public class ExecuteJobUnit extends AbstractJobUnit {

    /** The with result. */
    private boolean withResult;

    /** The connection. */
    private ConnectionContainer connection;

    /**
     * Instantiates a new execute job unit.
     *
     * @param name the name
     * @param withResult whether the result is fetched
     * @param connection
     */
    public ExecuteJobUnit(String name, boolean withResult, ConnectionContainer connection) {
        super(name);
        this.withResult = withResult;
        this.connection = connection;
    }

    @Override
	public boolean preprocess() throws PlanVizException {
        // Stops this unit when the preceding unit did not complete; a predecessor must be set.
        if (previous.isComplete() == false) {
            /* Previous JobUnit did not complete */
            return false;
        }

        return true;
    }

    @Override
	public void run() throws PlanVizException {
        // The connection reference is dropped on every exit from run, so each instance runs once.
        try {
            // Row limit and fetch-all flag are read from the plug-in preferences on every run.
            IPreferenceStore preferenceStore = BaseActivator.getDefault().getPreferenceStore();
            int maxRow = preferenceStore.getInt("graph_fetch_size");
            boolean fetchAll = preferenceStore.getBoolean("graph_fetch_all");

            if (withResult) {
                connection.runExecute(maxRow, fetchAll);
            } else {
                connection.runExecuteWithoutResult(maxRow, fetchAll);
            }

            setComplete(true);

        } catch (Exception e) {
            setComplete(false);
            throw new PlanVizException(PlanVizErrorCode.FAILED_EXECUTE_ACTION, e);
        } finally {
			// release the connection reference
			if (connection != null) { connection = null;}
        }
    }

    @Override
    public void cancelJob() throws PlanVizException {
        try {
            // The reference is dropped whether or not cancelling succeeded.
            connection.cancelStatement("viz");
        } catch (Exception e) {
            throw new PlanVizException(PlanVizErrorCode.FAILED_CANCEL_STATEMENT, e);
        } finally {
		// release the connection reference
            connection = null;
        }
    }

    /**
     * Checks if is with result.
     *
     * @return true, if is with result
     */
    public boolean isWithResult() {
        return withResult;
    }

    /**
     * Sets the with result.
     *
     * @param withResult the new with result
     */
    public void setWithResult(boolean withResult) {
        this.withResult = withResult;
    }

}
