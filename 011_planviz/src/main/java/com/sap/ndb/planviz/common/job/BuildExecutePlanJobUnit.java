/*
 * Runs the statement behind an active plan after pinning the plan's nodes, as the step that
 * follows plan building in a job chain. preprocess takes the ActivePlan from a preceding
 * BuildActivePlanJobUnit and skips the step when that unit did not complete. run then checks the
 * connection, SQL and pinned ids, pins the nodes, prepares the statement and executes it without
 * fetching a result. Because display is set, JobExecutor runs preprocess and run on the UI thread
 * through Display.syncExec.
 */
package com.sap.ndb.planviz.common.job;

import com.google.common.base.Strings;
import com.sap.ndb.planviz.common.base.BaseActivator;
import com.sap.ndb.planviz.common.exception.Console;
import com.sap.ndb.planviz.connection.ConnectionContainer;
import com.sap.ndb.planviz.exception.PlanVizErrorCode;
import com.sap.ndb.planviz.exception.PlanVizException;
import com.sap.ndb.planviz.model.ActivePlan;

import java.io.IOException;
import java.sql.SQLException;

import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.osgi.util.NLS;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Execute a prepared plan for result with plan visualization
 */
public class BuildExecutePlanJobUnit extends AbstractJobUnit {
    private static final Logger logger = LoggerFactory.getLogger(BuildExecutePlanJobUnit.class.getName());
    private ActivePlan activePlan;
    private ConnectionContainer connectionContainer;

    public BuildExecutePlanJobUnit(String name, ConnectionContainer connectionContainer) {
        super(name);
        // Marks the unit for the UI thread: JobExecutor wraps preprocess, run and postprocess of
        // such units in a synchronous Display call instead of scheduling them as background jobs.
        display = true;
        this.connectionContainer = connectionContainer;
    }

    @Override
	public boolean preprocess() throws PlanVizException {
        // With no predecessor, or one that is not a BuildActivePlanJobUnit, activePlan stays null
        // and run returns at once.
        if (previous != null) {
            if (previous.isComplete() == false) {
                setComplete(false);
                return false;
            }
            
            if (previous instanceof BuildActivePlanJobUnit) {
                BuildActivePlanJobUnit buildActivePlanJobUnit = (BuildActivePlanJobUnit) previous;
                activePlan = buildActivePlanJobUnit.getActivePlan();
            }
        }
        return true;
    }

    @Override
	public void run() throws PlanVizException {
        if (activePlan==null) {
            return;
        }
        
        // Plans loaded from a file are reported on the console and skipped before the connection
        // is checked.
        if (activePlan.getModel().isFromFile()) {
            Console.error("Cannot execute with plan opened from file.");
            return;
        }
        
        String pinIds = activePlan.getPinnedIds(false);
        String sql = activePlan.getModel().getSource().getSql();
        try {
			if (connectionContainer==null || !connectionContainer.isValid()) {
				throw new PlanVizException(PlanVizErrorCode.INVALID_CONNECTION);
			}
			if (Strings.isNullOrEmpty(sql)) {
				Console.error("No SQL found for execution.");
				return;
			}
			// A null id string is treated as a pruned plan and aborts with EXECUTE_PRUNED_PLAN.
			if (pinIds == null) {
				throw new PlanVizException(PlanVizErrorCode.EXECUTE_PRUNED_PLAN);
			}
			
            // pin node for execution
			if (logger.isInfoEnabled()) {
				logger.info(NLS.bind("trying to pin nodes {0}", pinIds));
			}
            try {
                connectionContainer.pinNodesForExecution(pinIds);
            } catch (Exception e) {
                throw new PlanVizException(PlanVizErrorCode.FAILED_PIN_NODES, pinIds, e);
            }

            // Nodes are pinned first, then the same SQL is prepared and executed; the fetch size
            // and fetch-all flag come from the plug-in preferences.
            connectionContainer.prepareStatement(sql, true);
		    
            IPreferenceStore preferenceStore = BaseActivator.getDefault().getPreferenceStore();
            int maxRow = preferenceStore.getInt("graph_fetch_size");
            boolean fetchAll = preferenceStore.getBoolean("graph_fetch_all");
            connectionContainer.runExecuteWithoutResult(maxRow, fetchAll);
			
            setComplete(true);
		} catch (PlanVizException pe) {
			logger.error(pe.getMessage(), pe);
		} catch (SQLException e) {
			logger.error(e.getMessage(), e);
		} catch (IOException e) {
			logger.error(e.getMessage(), e);
		}

        
    }

    /**
     * @return the activePlan
     */
    public ActivePlan getActivePlan() {
        return activePlan;
    }

}
