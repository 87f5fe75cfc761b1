/*
 * Executes a connection container's SQL as a job step when earlier steps allow it. preprocess
 * halts the chain in three cases: a failed previous job, a FillPlanParamJobUnit that left its
 * parameter page open (recorded for isOpenParamPage), or a PrepareStmtJobUnit that was not
 * continued. run executes once and then drops the container reference. cancelJob cancels the
 * running statement.
 */
package com.sap.ndb.planviz.graph.job;

import com.sap.ndb.planviz.common.job.AbstractJobUnit;
import com.sap.ndb.planviz.common.job.IResultTableInjector;
import com.sap.ndb.planviz.common.job.JobUnit;
import com.sap.ndb.planviz.common.job.PrepareStmtJobUnit;
import com.sap.ndb.planviz.connection.ConnectionContainer;
import com.sap.ndb.planviz.exception.PlanVizErrorCode;
import com.sap.ndb.planviz.exception.PlanVizException;
import com.sap.ndb.planviz.table.TableWrapper;

import java.sql.SQLException;

public class ExecuteSQLJobUnit extends AbstractJobUnit implements IResultTableInjector {
	private boolean openParamPage;
	private ConnectionContainer connectionContainer;

	public ExecuteSQLJobUnit(String name, ConnectionContainer connectionContainer) {
		super(name);

		this.connectionContainer = connectionContainer;
	}

	@Override
	public boolean preprocess() throws PlanVizException {
		JobUnit prev = this.getPrevious();
		if (prev != null) {
			if (!prev.isComplete()) {
				setComplete(false);
				return false;
			} else if (prev instanceof FillPlanParamJobUnit) {
				// Fill parameter job
				if (((FillPlanParamJobUnit) prev).isOpenParamPage()) {
					// parameter page is open
					openParamPage = true;
					// Incomplete rather than failed: the flag lets callers tell a pending
					// parameter page apart from an error.
					setComplete(false);
					return false;
				}
			} else if (prev instanceof PrepareStmtJobUnit) {
				if (!((PrepareStmtJobUnit) prev).isContinued()) {
					setComplete(false);
					return false;
				}
			}
		}
		return true;
	}

	@Override
	public void run() throws PlanVizException {
		try {
			connectionContainer.runExecuteSQL(1001, true);
			setComplete(true);
		} catch (SQLException e) {
			// A SQLException marks the job incomplete and is rethrown wrapped as
			// FAILED_EXECUTE_ACTION.
			setComplete(false);
			throw new PlanVizException(PlanVizErrorCode.FAILED_EXECUTE_ACTION, e);
		} finally {
			// Cleared after success and failure alike, so any later run or cancelJob finds it
			// null.
			if (connectionContainer != null) {
				connectionContainer = null;
			}
		}
	}

	@Override
	public void cancelJob() throws PlanVizException {
		try {
			// Any failure is wrapped as FAILED_CANCEL_STATEMENT, and the reference is cleared
			// either way.
			connectionContainer.cancelStatement("sql");
		} catch (Exception e) {
			throw new PlanVizException(PlanVizErrorCode.FAILED_CANCEL_STATEMENT, e);
		} finally {
			connectionContainer = null;
		}
	}

	@Override
	public TableWrapper getResultTable() {
		// Always null: this unit supplies no result table to inject.
		return null;
	}

	/**
	 * @return the openParamPage
	 */
	public boolean isOpenParamPage() {
		return openParamPage;
	}
}
