/*
 * Builds and runs a chain of job units that fetch and show the estimated plan for the statements
 * of the active preparable part. Plan-cache editor inputs go to UKPreparePlanCacheHandler instead.
 * For all other parts the handler switches to the PlanViz perspective, puts the connection into
 * PlanViz mode and parses the optional comma-separated parameters. It then appends, for each
 * statement on its own fresh connection instance, a compile, optional rewrite-step, build,
 * display, optional enumeration-step and optional parameter-fill unit behind one MetaJobUnit.
 * Finally it runs the whole chain as a single job.
 */
package com.sap.ndb.planviz.graph.handler;

import com.google.common.base.Splitter;
import com.google.common.collect.Lists;
import com.sap.ndb.planviz.PlanVizDefines;
import com.sap.ndb.planviz.common.connection.PVConnectionManager;
import com.sap.ndb.planviz.common.handler.UKAbstractHandler;
import com.sap.ndb.planviz.common.job.BuildActivePlanJobUnit;
import com.sap.ndb.planviz.common.job.CompileJobUnit;
import com.sap.ndb.planviz.common.job.JobUnit;
import com.sap.ndb.planviz.common.job.MetaJobUnit;
import com.sap.ndb.planviz.common.job.RewriteStepJobUnit;
import com.sap.ndb.planviz.common.util.CommandUtil;
import com.sap.ndb.planviz.common.util.PlatformUtil;
import com.sap.ndb.planviz.connection.ConnectionContainer;
import com.sap.ndb.planviz.constant.FeatureNumber;
import com.sap.ndb.planviz.exception.PlanVizErrorCode;
import com.sap.ndb.planviz.exception.PlanVizException;
import com.sap.ndb.planviz.graph.editor.GraphEditor;
import com.sap.ndb.planviz.graph.editor.GraphEditorInput;
import com.sap.ndb.planviz.graph.job.DisplayPlanJobUnit;
import com.sap.ndb.planviz.graph.job.EnumerationStepJobUnit;
import com.sap.ndb.planviz.graph.job.FillEstimatedParamJobUnit;
import com.sap.ndb.planviz.sql.IOptimizerTracePreparable;
import com.sap.ndb.planviz.sql.IPreparable;
import com.sap.ndb.planviz.sql.SQLStatement;
import com.sap.ndb.planviz.util.StringUtils;

import java.sql.SQLException;
import java.util.List;
import java.util.Map;

import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.swt.widgets.Event;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IPerspectiveDescriptor;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.handlers.HandlerUtil;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * {@code UKPrepareHandler} retrieves an estimated plan.
 * <p>
 * The flow of the handler is as follows.<br/>
 * 
 * <pre>
 * 1. Cached plans are delegated to {@code UKPreparePlanCacheHandler}. <br/>
 * 2. Switch to the PlanViz perspective. <br/>
 * 3. Set the connection container to the planviz mode <br/>
 * 4. For each statement: <br/>
 *    1. Get a new connection container instance <br/>
 *    2. Create the compile job unit <br/>
 *    3. Create the rewrite step job unit in rewrite step mode <br/>
 *    4. Create job units that build and display the plan <br/>
 *    5. Create the enumeration step job unit in enumeration step mode <br/>
 *    6. Create the estimated param job unit if supported <br/>
 * 5. Run all job units <br/>
 * 
 * </pre>
 * 
 * @see com.sap.ndb.planviz.sql.IPreparable
 * @see com.sap.ndb.planviz.common.job.CompileJobUnit
 * @see com.sap.ndb.planviz.common.job.BuildActivePlanJobUnit
 * @see com.sap.ndb.planviz.graph.job.DisplayPlanJobUnit
 */
@SuppressWarnings("restriction")
public class UKPrepareHandler extends UKAbstractHandler {

	/**
	 * Perspective id compared against the active page's perspective, and shown when they differ.
	 */
	private static String PLANVIZ_PERSPECTIVE = "com.sap.ndb.planviz.layout.PlanVizPerspective";

	private static final Logger logger = LoggerFactory.getLogger(UKPrepareHandler.class.getName());

	/**
	 * Schema and parameters come only from a trigger that is an SWT Event whose data is a Map;
	 * otherwise both stay null and preparation runs without them.
	 */
	public Object execute(ExecutionEvent event) throws ExecutionException {

		IWorkbenchPart part = HandlerUtil.getActivePart(event);
		if (part instanceof IPreparable) {

			String schema = null;
			String parameters = null;

			Object trigger = event.getTrigger();
			if (trigger instanceof Event) {
				Object data = ((Event) trigger).data;
				if (data instanceof Map) {
					schema = (String) ((Map<?, ?>) data).get("param_sql_schema");
					parameters = (String) ((Map<?, ?>) data).get("param_sql_parameters");

				}
			}
			prepare((IPreparable) part, schema, parameters);
		}
		
		return null;
	}

	/**
	 * Either entry point lands here. Cached-plan editors return right after delegating, so none of
	 * the steps below touch them.
	 */
	public void prepare(IPreparable preparable, String schema, String parameters) throws ExecutionException {

		if (preparable instanceof GraphEditor ) {
			IEditorInput editorInput = ((GraphEditor) preparable).getEditorInput();
			if (editorInput instanceof GraphEditorInput && ((GraphEditorInput) editorInput).isCachedPlan()) {
				preparePlanCache(preparable);
				return;
			}
		}
		
		SQLStatement[] statements = preparable.getStatements();
		ConnectionContainer connection = preparable.getConnectionContainer();
		// A part without a connection is ignored silently, with no error shown.
		if (connection == null) {
			return;
		}

		// Perspective switching sits in its own try, so a failure there is reported but does not
		// stop the preparation that follows.
		try {
			// Switch to the PlanViz perspective if it is not active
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
			// Currently, plan preparation for multiple statements not supported
			if (statements.length > 1) {
				if (((Object) connection).equals(FeatureNumber.NOT_SUPPORTED)) {
					throw new PlanVizException(PlanVizErrorCode.NOT_SUPPORTED_FEATURE, "Preparing multiple plan");
				}
			}
			// Only a valid connection reaches job building; otherwise the INVALID_CONNECTION error
			// goes to handleException.
			if (connection.isValid()) {
				try {
					connection.setPlanVizMode(true);
				} catch (SQLException e) {
					throw new PlanVizException(PlanVizErrorCode.FAILED_SET_PLANVIZ, e);
				}

				if (PlanVizDefines.isPlanViz()) {
					try {
						// A failure to clear SQL markers is swallowed on purpose, so a missing
						// marker command never blocks plan preparation.
						CommandUtil.executeCommand("pvcommand.sql.clearMarker");
					} catch (PlanVizException e) {
						
					}
				}
				List<String> parameterList = null;
				// Blank or null parameters leave parameterList null. Otherwise "a, b ,,c" yields
				// ["a", "b", "", "c"], keeping empty entries so positions line up with the
				// statement's parameters.
				if (!StringUtils.isNullOrEmptyAfterTrim(parameters)) {
					parameterList = Lists.newArrayList();
					Iterable<String> params = Splitter.on(',').trimResults().split(parameters);
					if (params != null) {
						for (String param : params) {
							parameterList.add(param == null ? "" : param.trim());
						}
					}
				}

				// meta is the head that gets run; job always points at the tail, so each setNext
				// appends in order.
				MetaJobUnit meta = new MetaJobUnit(connection.getConnection());
				JobUnit job = meta;

				boolean isRewriteStepMode = false;
				boolean isEnumStepMode = false;

				if (preparable instanceof IOptimizerTracePreparable) {
					isRewriteStepMode = ((IOptimizerTracePreparable) preparable).isRewriteStepMode();
					isEnumStepMode = ((IOptimizerTracePreparable) preparable).isEnumStepMode();
				}

				// For a GraphEditor the rewrite-step flag is decided by whether it has a rewrite
				// steps tab, overriding the value taken from the trace interface.
				if (preparable instanceof GraphEditor) {
					isRewriteStepMode = ((GraphEditor) preparable).hasRewriteStepsTab();
				}

				// The original connection is registered first. Each statement then gets a new
				// instance derived from the previous one, so its units share their own connection
				// and do not clash with other statements.
				PVConnectionManager.getConnectionManager().addConnection(connection);
				for (SQLStatement statement : statements) {
					connection = connection.getNewInstance(false);
					PVConnectionManager.getConnectionManager().addConnection(connection);
					connection.setRewriteStepMode(isRewriteStepMode);
					job = job.setNext(new CompileJobUnit("Preparing...", connection, statement, schema));
					if (isRewriteStepMode) {
						job = job.setNext(new RewriteStepJobUnit("Retrieving rewrite steps", connection));
					}
					job = job.setNext(new BuildActivePlanJobUnit("Creating plan model", null, connection)).setNext(
							new DisplayPlanJobUnit("Visualizing estimated plan", connection, parameterList, isRewriteStepMode));
					// Per statement the order is fixed: compile, rewrite steps if enabled, build
					// model, display, enumeration steps if enabled, then parameter fill when the
					// server supports it.
					if (isEnumStepMode) {
						job = job.setNext(new EnumerationStepJobUnit("Retrieving enumeration steps"));
					}
					if (connection.support(FeatureNumber.PLAN_PREPARATION_WITH_PARAM)) {
						job = job.setNext(new FillEstimatedParamJobUnit("Checking params...", connection, statement));
					}

				}

				// With an empty statements array only meta exists, so nothing is run.
				if (meta.hasNext()) {
					run("Generating Plan Search Space...", meta);
				}
			} else {
				throw new PlanVizException(PlanVizErrorCode.INVALID_CONNECTION);
			}
		} catch (PlanVizException e) {
			handleException(e, logger);
		}
	}

	/**
	 * A new handler instance does the cached-plan work, so none of this handler's state is shared.
	 */
	protected void preparePlanCache(IPreparable preparable) throws ExecutionException {
		UKPreparePlanCacheHandler handler = new UKPreparePlanCacheHandler();
		handler.prepare((GraphEditor) preparable);
	}
}
