/*
 * Fetches the calculation scenario models for a connection and shows them as a calc optimization
 * step page in that connection's graph editor. fetchCalcScenarioInfo reads the original,
 * instantiated and optimized models from the first result row. run parses them, then adds the page
 * with the SQL statement on the UI thread. A missing table still completes the job;
 * NO_REFERENCING_CALCULATION_SCENARIO ends it silently; other failures go to exceptionManager.
 */
package com.sap.ndb.planviz.graph.job;

import com.sap.ndb.planviz.calcview.model.CalculationScenarioSet;
import com.sap.ndb.planviz.common.job.AbstractJobUnit;
import com.sap.ndb.planviz.connection.ConnectionContainer;
import com.sap.ndb.planviz.exception.PlanVizErrorCode;
import com.sap.ndb.planviz.exception.PlanVizException;
import com.sap.ndb.planviz.graph.editor.GraphEditor;
import com.sap.ndb.planviz.sql.SQLStatement;
import com.sap.ndb.planviz.table.TableWrapper;

import java.sql.SQLException;

import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.PartInitException;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class FetchCalcOptStepJobUnit extends AbstractJobUnit {
	private static final Logger logger = LoggerFactory.getLogger(FetchCalcOptStepJobUnit.class.getName());
	private ConnectionContainer connection = null;
	private GraphEditor graphEditor;
	private SQLStatement sql;

	public FetchCalcOptStepJobUnit(String name, ConnectionContainer connection, SQLStatement sql) {
		super(name);
		this.connection = connection;
		this.sql = sql;
	}

	@Override
	public boolean preprocess() throws PlanVizException {
		// A failed previous job stops the chain without touching this job's completion flag. A
		// previous job must be set.
		if (!previous.isComplete()) {
			return false;
		}
		return true;
	}

	@Override
	public void run() throws PlanVizException {
		// Null when no table came back; the job then completes without adding a page.
		final CalculationScenarioSet scnSet = fetchCalcScenarioInfo();
		if (scnSet != null) {
			try {
				// Parsing runs on the job's thread, so the display thread only looks up the editor
				// and adds the page.
				scnSet.parseModelWithJsonString();
				Display.getDefault().syncExec(new Runnable() {
					@Override
					public void run() {
						graphEditor = GraphEditor.getGraphEditor(connection);
						try {
							// A PartInitException here is reported, and run still reaches
							// setComplete(true).
							graphEditor.addCalcOptStepPage(scnSet, sql);
						} catch (PartInitException e) {
							exceptionManager.handleException(
									new PlanVizException(PlanVizErrorCode.FAILED_ADD_PAGE_TO_MAIN_EDITOR, e), logger);
						}
					}
				});
			} catch (Throwable e) {
				if (e instanceof PlanVizException) {
					PlanVizException pe = (PlanVizException) e;
					// Only this code is silent, and it returns before setComplete. Every other
					// throwable, parse errors included, is wrapped as
					// FAILED_ADD_PAGE_TO_MAIN_EDITOR and the job still completes.
					if (PlanVizErrorCode.NO_REFERENCING_CALCULATION_SCENARIO.equals(pe.getErrorCode())) {
						// do nothing
						return;
					}
				}
				exceptionManager
						.handleException(new PlanVizException(PlanVizErrorCode.FAILED_ADD_PAGE_TO_MAIN_EDITOR, e),
								logger);
			}
		}
		setComplete(true);
	}

	private CalculationScenarioSet fetchCalcScenarioInfo() throws PlanVizException {
		try {
			TableWrapper wrapper = connection.fetchCalcScenarioInfo();
			if (wrapper == null) {
				return null;
			}
			// Only row 0 is read, and each column is cast to String.
			String originalModel = (String) wrapper.getValue(0, "CE_ORIGINAL_MODELS");
			String instantiatedModel = (String) wrapper.getValue(0, "CE_INSTANTIATED_MODEL");
			String optimizedModel = (String) wrapper.getValue(0, "CE_OPTIMIZED_MODEL");
			return new CalculationScenarioSet(originalModel, instantiatedModel, optimizedModel);
		} catch (SQLException e) {
			// Propagates out of run before setComplete is reached.
			throw new PlanVizException(PlanVizErrorCode.FAILED_EXECUTE_ACTION, e);
		}
	}

}
