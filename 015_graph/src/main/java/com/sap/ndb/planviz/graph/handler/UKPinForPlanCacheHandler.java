package com.sap.ndb.planviz.graph.handler;

import com.google.common.base.Strings;
import com.sap.ndb.planviz.common.editor.SQLParamInputComposite;
import com.sap.ndb.planviz.common.handler.UKAbstractHandler;
import com.sap.ndb.planviz.common.job.JobUnit;
import com.sap.ndb.planviz.common.job.MetaJobUnit;
import com.sap.ndb.planviz.common.job.PinForPlanCacheJobUnit;
import com.sap.ndb.planviz.connection.ConnectionContainer;
import com.sap.ndb.planviz.exception.PlanVizErrorCode;
import com.sap.ndb.planviz.exception.PlanVizException;
import com.sap.ndb.planviz.graph.component.GraphComposite;
import com.sap.ndb.planviz.graph.editor.GraphEditor;
import com.sap.ndb.planviz.graph.editor.GraphEditorInput;
import com.sap.ndb.planviz.graph.i18n.Messages;
import com.sap.ndb.planviz.model.ActivePlan;
import com.sap.ndb.planviz.sql.SQLStatement;

import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.handlers.HandlerUtil;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 
 * UKPinForPlanCacheHandler
 * Handler for pinning the plan of the current tab of the given editor into the plan cache.
 * 
 * 1. Check if previous active plan is from FILE. If it is from file, nothing is pinned.
 *
 * 2. Get pinned plan ids from the active plan.
 *
 * 3. Get cache information for pin from the editor input.
 *
 * 4. Use the plan fix connection if present, otherwise the editor's connection.
 *
 * 5. Get SQL statement text.
 *
 * 6. Create MetaJobUnit.
 *
 * 7. Create PinForPlanCacheJobUnit.
 *
 * 8. Prepare the SQL statement (or EXECUTE PLANVIZ) and show a message on success.
 */
@SuppressWarnings("restriction")
public class UKPinForPlanCacheHandler extends UKAbstractHandler {

	/**
	 * Sent in place of the plan's SQL when the connection does not use the system procedure.
	 */
	private static final Logger logger = LoggerFactory.getLogger(UKPinForPlanCacheHandler.class.getName());

	private static final String EXECUTE_QUERY = "EXECUTE PLANVIZ";

	@Override
	public Object execute(ExecutionEvent event) throws ExecutionException {

		// Only a GraphEditor part is pinned; any other active part is ignored.
		IWorkbenchPart part = HandlerUtil.getActivePart(event);
		if (GraphEditor.class.isInstance(part)) {
			GraphEditor graphEditor = GraphEditor.class.cast(part);
			pinCurrentPlan(graphEditor);
		}
		return null;
	}

	@SuppressWarnings("deprecation")
	private void pinCurrentPlan(GraphEditor graphEditor) {

		/*
		 * graph editor has plan fix connection and general connection. plan fix
		 * connection takes precedence.
		 */

		ConnectionContainer differentUserConnection = graphEditor.getPlanFixConnection();
		// When a plan fix connection is set, it replaces the editor connection for every step of
		// the pin.
		ConnectionContainer connection = (differentUserConnection == null) ? graphEditor.getConnectionContainer()
				: differentUserConnection;
		if (connection == null) {
			return;
		}

        // The plan comes from the current tab. A tab that is neither a parameter input nor a graph
        // gives null, and nothing is pinned.
        ActivePlan prevActivePlan = getPreviousActivePlan(graphEditor);

		// 1. Check if previous active plan is from FILE.
		if (prevActivePlan == null || prevActivePlan.getModel().isFromFile()) {
			return;
		}

		// 2. Get pinned plan ids from the active plan
		String pinIds = prevActivePlan.getPinnedIds();

		// 5. Get SQL statement text.
		String sql = prevActivePlan.getModel().getSource().getSql();

		try {
			// Connection validity is checked first, so an invalid connection is reported even when
			// there is no SQL.
			if (connection == null || !connection.isValid()) {
				throw new PlanVizException(PlanVizErrorCode.INVALID_CONNECTION);
			}

			// Empty or null SQL ends without a message, but missing pin ids raise
			// EXECUTE_PRUNED_PLAN.
			if (Strings.isNullOrEmpty(sql)) {
				return;
			}

			if (pinIds == null) {
				throw new PlanVizException(PlanVizErrorCode.EXECUTE_PRUNED_PLAN);
			}

			// 3. Get cache information for pin from the editor input.
			GraphEditorInput editorInput = (GraphEditorInput) graphEditor.getEditorInput();

			// 6. Create MetaJobUnit.
			MetaJobUnit meta = new MetaJobUnit(connection.getConnection());

			// 7. Create PinForPlanCacheJobUnit.
			PinForPlanCacheJobUnit pinJob = new PinForPlanCacheJobUnit(Messages.PIN_FOR_PLAN_CACHE_XMIT, sql, pinIds,
					connection, editorInput.getCacheInfoMap());

			// The prepare unit is attached to the unit returned here, so it comes after the pin
			// job in the chain.
			JobUnit jUnit = meta.setNext(pinJob);

			// 8. Prepare the SQL statement, or EXECUTE PLANVIZ without system procedure.
			SQLStatement sqlStatement = new SQLStatement(sql);
			if (connection.isUseSystemProcedure()) {
				jUnit.setNext(new PrepareStmtJobUnit("Preparing SQL statement", null, sqlStatement, connection, false,
						true, editorInput));
			} else {
				jUnit.setNext(new PrepareStmtJobUnit("Preparing SQL statement", null, new SQLStatement(EXECUTE_QUERY),
						connection, false, true, editorInput));
			}

			run(Messages.PIN_FOR_PLAN_CACHE_XMIT, meta);

		} catch (PlanVizException pe) {
			handleException(pe, logger);
		}

	}

    private ActivePlan getPreviousActivePlan(GraphEditor graphEditor) {

        Control control = graphEditor.getCurrentTabControl();
        if (SQLParamInputComposite.class.isInstance(control)) {
            SQLParamInputComposite paramComposite = SQLParamInputComposite.class.cast(control);
            return paramComposite.getActivePlan();
        } else if (GraphComposite.class.isInstance(control)) {
            GraphComposite graphComposite = GraphComposite.class.cast(control);
            return graphComposite.getActivePlan();
        }
        return null;
    }

	/**
	 * 
	 * Just overriding PrepareStmtJobUnit class for a popup after completion.
	 *
	 */
	private class PrepareStmtJobUnit extends com.sap.ndb.planviz.common.job.PrepareStmtJobUnit {

		public PrepareStmtJobUnit(String name, String keyString, SQLStatement sqlStatement,
				ConnectionContainer connection, boolean continuable, boolean isExecutePlan, GraphEditorInput input) {
			super(name, keyString, sqlStatement, connection, continuable, isExecutePlan);
		}

		@Override
		public void postprocess() {

			super.postprocess();
			// The success dialog appears only when the prepare step completed; an incomplete run
			// shows nothing.
			if (isComplete()) {

				// syncExec opens the dialog on the UI thread and blocks the caller until the
				// runnable has finished.
				Display.getDefault().syncExec(new Runnable() {

					@Override
					public void run() {

						Shell shell = Display.getDefault().getActiveShell();
						MessageDialog.openInformation(shell, Messages.INFORMATION_XTXT,
								Messages.PLAN_STORE_SUCCESSFUL_YMSG);

					}
				});
			}
		}
	}
}
