/*
 * Compiles, executes and visualizes the SQL statements of the active part when that part is an
 * IPreparable. execute reads an optional schema and a comma-separated parameter string from the
 * trigger event and passes them to prepareAndExecute. That method switches to the PlanViz
 * perspective and checks the connection. It then builds one job chain that, for each statement,
 * compiles, prepares, fills parameters, executes, builds the plan model and displays it. The whole
 * chain is then run as a single job. Errors are reported through handleException instead of being
 * thrown.
 */
package com.sap.ndb.planviz.graph.handler;

import com.google.common.base.Splitter;
import com.google.common.collect.Lists;
import com.sap.ndb.planviz.common.base.BaseActivator;
import com.sap.ndb.planviz.common.handler.UKAbstractHandler;
import com.sap.ndb.planviz.common.job.BuildActivePlanJobUnit;
import com.sap.ndb.planviz.common.job.CompileJobUnit;
import com.sap.ndb.planviz.common.job.ExecuteJobUnit;
import com.sap.ndb.planviz.common.job.JobUnit;
import com.sap.ndb.planviz.common.job.MetaJobUnit;
import com.sap.ndb.planviz.common.job.PrepareStmtJobUnit;
import com.sap.ndb.planviz.common.util.PlatformUtil;
import com.sap.ndb.planviz.connection.ConnectionContainer;
import com.sap.ndb.planviz.constant.FeatureNumber;
import com.sap.ndb.planviz.exception.PlanVizErrorCode;
import com.sap.ndb.planviz.exception.PlanVizException;
import com.sap.ndb.planviz.graph.job.DisplayPlanJobUnit;
import com.sap.ndb.planviz.graph.job.FillPlanParamJobUnit;
import com.sap.ndb.planviz.sql.IPreparable;
import com.sap.ndb.planviz.sql.SQLStatement;
import com.sap.ndb.planviz.util.StringUtils;

import java.sql.SQLException;
import java.util.List;
import java.util.Map;

import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.swt.widgets.Event;
import org.eclipse.ui.IPerspectiveDescriptor;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.handlers.HandlerUtil;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This class is used to handle Compile, Execute and Visualize Plan
 * 
 */
public class UKExecuteAndVisualizeHandler extends UKAbstractHandler {

	/**
	 * This is the perspective id compared against the active page's perspective, which is switched
	 * to when it does not match.
	 */
	private static String PLANVIZ_PERSPECTIVE = "com.sap.ndb.planviz.layout.PlanVizPerspective";

	private static final Logger logger = LoggerFactory.getLogger(UKExecuteAndVisualizeHandler.class.getName());

	@Override
	public Object execute(ExecutionEvent event) throws ExecutionException {
		IWorkbenchPart part = HandlerUtil.getActivePart(event);
		// Parts that cannot supply statements are ignored, and the command returns null without
		// doing anything.
		if (part instanceof IPreparable) {
			String schema = null;
			String parameters = null;

			/*
			 * get parameters (i.e., schema name, parameters of SQL statements) from event.trigger
			 */
			Object trigger = event.getTrigger();
			if (trigger instanceof Event) {
				Object data = ((Event) trigger).data;
				// Schema and parameters are read only when the trigger's data is a Map. The keys
				// "param_sql_schema" and "param_sql_parameters" are read, and both values are cast
				// to String. When they are absent, both stay null.
				if (data instanceof Map<?, ?>) {
					schema = (String) ((Map<?, ?>) data).get("param_sql_schema");
					parameters = (String) ((Map<?, ?>) data).get("param_sql_parameters");
				}
			}
			prepareAndExecute((IPreparable) part, schema, parameters);
		}

		return null;
	}

	/**
     * Prepare and execute SQL statements.
     * 
     * @param preparable
     * @param schema
     * @param parameters
     */
	@SuppressWarnings("restriction")
	public void prepareAndExecute(IPreparable preparable, String schema, String parameters) throws ExecutionException {
		SQLStatement[] statements = preparable.getStatements();
		ConnectionContainer connection = preparable.getConnectionContainer();
		if (connection == null) {
			// Without a connection container the method returns silently, before any perspective
			// switch.
			return;
		}
		// A failure while switching perspective is only logged. The method then carries on to
		// prepare and execute.
		try {
			IWorkbenchPage activePage = PlatformUtil.getActivePage();
			if (activePage != null) {
				IPerspectiveDescriptor perspective = activePage.getPerspective();
				if (perspective == null || !PLANVIZ_PERSPECTIVE.equals(perspective.getId())) {
					PlatformUtil.switchToPerspective(PLANVIZ_PERSPECTIVE, true);
				}
			}
		} catch (Exception e) {
			handleException(e, logger);
		}

		try {
			if (statements.length > 1 && connection.equals(FeatureNumber.NOT_SUPPORTED)) {
				throw new PlanVizException(PlanVizErrorCode.NOT_SUPPORTED_FEATURE, "Preparing multiple plan");
			}

			// PlanViz mode is set on the original connection before any per-statement instance is
			// created. A SQLException here becomes FAILED_SET_PLANVIZ and stops the chain from
			// being built.
			if (connection.isValid()) {
				try {
					connection.setPlanVizMode(true);
				} catch (SQLException e) {
					throw new PlanVizException(PlanVizErrorCode.FAILED_SET_PLANVIZ, e);
				}

				List<String> parameterList = null;
				// Example: "a, b ,,c" becomes ["a", "b", "", "c"]. A null or blank string leaves
				// parameterList null, and that null is handed to every DisplayPlanJobUnit.
				if (!StringUtils.isNullOrEmptyAfterTrim(parameters)) {
					parameterList = Lists.newArrayList();
					Iterable<String> params = Splitter.on(',').trimResults().split(parameters);
					if (params != null) {
						for (String param : params) {
							parameterList.add(param == null ? "" : param.trim());
						}
					}
				}
				// The preference "graph_show_result" is read once and applied to every
				// ExecuteJobUnit in the chain.
				boolean showResult = BaseActivator.getDefault().getPreferenceStore().getBoolean("graph_show_result");
				// The meta unit holds the connection taken before the loop, and job always points
				// at the last unit appended.
				MetaJobUnit meta = new MetaJobUnit(connection.getConnection());
				JobUnit job = meta;
				for (SQLStatement statement : statements) {
					// Each statement gets a new container instance derived from the previous one,
					// and all six units for that statement share it.
					connection = connection.getNewInstance(false);

					// Each statement appends six units after job, and job moves to the last of
					// them. With two statements, twelve units follow meta in statement order.
					job = job.setNext(new CompileJobUnit("Preparing...", connection, statement, schema,
							4));

					job = job.setNext(new PrepareStmtJobUnit("Preparing SQL statement", null, statement, connection,
							false, true));

					job = job.setNext(new FillPlanParamJobUnit("Checking parameter input", connection, statement))
							.setNext(new ExecuteJobUnit("Executing Plan", showResult, connection));
					job = job.setNext(new BuildActivePlanJobUnit("Creating plan model", null, connection,
							2))
							.setNext(
									new DisplayPlanJobUnit("Visualizing executed plan", connection, parameterList,
											false));
				}
				// hasNext is false only when there were no statements, and in that case no job is
				// run.
				if (meta.hasNext()) {
					run("Visualizing Execution Plan...", meta);
				}
			} else {
				throw new PlanVizException(PlanVizErrorCode.INVALID_CONNECTION);
			}
		} catch (PlanVizException e) {
			// Only PlanVizException is caught here. The NOT_SUPPORTED_FEATURE, FAILED_SET_PLANVIZ
			// and INVALID_CONNECTION cases all end in handleException.
			handleException(e, logger);
		}
	}
}
