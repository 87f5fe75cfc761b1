/*
 * Shows the plan search space of a cached plan opened in a GraphEditor by running a compile, build
 * and display job chain for its first statement. Only inputs whose cache info marks the plan valid
 * are accepted. If an alternative plans tab already exists, it is selected instead of preparing
 * again. When the cached plan's user differs from the editor's user, the handler asks for that
 * user's password and opens a separate connection, storing it as the editor's plan fix connection.
 * The compile and build units then use that connection, while display uses the editor's own.
 */
package com.sap.ndb.planviz.graph.handler;

import com.google.common.base.Strings;
import com.sap.ndb.planviz.common.connection.PVConnectionContainer;
import com.sap.ndb.planviz.common.handler.UKAbstractHandler;
import com.sap.ndb.planviz.common.job.BuildActivePlanJobUnit;
import com.sap.ndb.planviz.common.job.CompileJobUnit;
import com.sap.ndb.planviz.common.job.MetaJobUnit;
import com.sap.ndb.planviz.common.util.ConnectionUtil;
import com.sap.ndb.planviz.common.util.PlatformUtil;
import com.sap.ndb.planviz.connection.ConnectionContainer;
import com.sap.ndb.planviz.connection.IConnectionInfo;
import com.sap.ndb.planviz.constant.FeatureNumber;
import com.sap.ndb.planviz.exception.PlanVizErrorCode;
import com.sap.ndb.planviz.exception.PlanVizException;
import com.sap.ndb.planviz.graph.editor.GraphEditor;
import com.sap.ndb.planviz.graph.editor.GraphEditorInput;
import com.sap.ndb.planviz.graph.i18n.Messages;
import com.sap.ndb.planviz.graph.job.DisplayPlanJobUnit;
import com.sap.ndb.planviz.handler.CommandParameterId;
import com.sap.ndb.planviz.sql.SQLStatement;
import com.sap.ndb.studio.datamodel.manager.SAPSystemObject;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Locale;

import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.IInputValidator;
import org.eclipse.jface.dialogs.InputDialog;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.window.Window;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CTabFolder;
import org.eclipse.swt.custom.CTabItem;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.handlers.HandlerUtil;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 
 * UKPreparePlanCacheHandler
 * Handler for obtaining the plan search space of a cached plan from given editor object.
 * 
 * 1. Get or create plan fix connection based on connection info from cache info map.
 *
 * 2. Get statements and connection from the editor.
 *
 * 3. Set previously created plan fix or normal connection to plan viz mode(logic is same to UKPrepareHandler)
 *
 * 4. Create CompileJobUnit.
 *
 * 5. Create BuildActivePlanJobUnit and DisplayPlanJobUnit for the plan search space.
 */
@SuppressWarnings("restriction")
public class UKPreparePlanCacheHandler extends UKAbstractHandler {

	private static String PLANVIZ_PERSPECTIVE = "com.sap.ndb.planviz.layout.PlanVizPerspective";

	private static final Logger logger = LoggerFactory.getLogger(UKPreparePlanCacheHandler.class.getName());

	public Object execute(ExecutionEvent event) throws ExecutionException {

		IEditorPart part = HandlerUtil.getActiveEditor(event);
		if (part instanceof GraphEditor) {
			prepare((GraphEditor) part);
		}

		return null;
	}

	/**
	 * Steps run in a fixed order: validity check, existing-tab shortcut, optional new connection,
	 * feature and port checks, perspective switch, then job building.
	 */
	public void prepare(GraphEditor graphEditor) throws ExecutionException {

		GraphEditorInput input = (GraphEditorInput) graphEditor.getEditorInput();
		// Boolean.valueOf is true only for "true" ignoring case, so a missing or other value makes
		// the plan count as invalid.
		String validValue = (String) input.getCacheInfoMap().get(CommandParameterId.PLAN_CACHE_IS_VALID.getId());
		boolean isValid = Boolean.valueOf(validValue);

		// only valid plan is allowed
		if (!isValid) {
			throw new ExecutionException("Only 'valid' plans are allowed for obtaining search space.");
		}

		// An existing alternative plans tab is reused, which avoids asking for a password or
		// compiling again.
		if (preparedPlanExists(graphEditor)) {
			return;
		}
		// 1. Get or create plan fix connection based on connection info from
		// cache info map.
		if (!getNewConnection(graphEditor, input)) {
			return;
		}

		// 2. Get statements and connection from the editor.
		SQLStatement[] statements = graphEditor.getStatements();
		// This is the editor's own connection, not the plan fix connection that getNewConnection
		// may have just set.
		ConnectionContainer connection = graphEditor.getConnectionContainer();
		
		if (connection == null) {
			return;
		}

		if (!connection.support(FeatureNumber.PLAN_PIN_MODE)) {
			throw new ExecutionException("Plan pin feature is not provided by this version.");
		}

		// Only a connection port ending in "15" goes on; any other port shows an error dialog and
		// returns without throwing.
		if (!connection.getPort().endsWith("15")) {
			openErrorMessage("Plan pin feature is not applicable for slave servers.");
			return;
		}

		if (!PlatformUtil.getActivePage().getPerspective().getId().equals(PLANVIZ_PERSPECTIVE)) {
			PlatformUtil.switchToPerspective(PLANVIZ_PERSPECTIVE, true);
		}

		try {
			// Currently, plan preparation for multiple statements not supported
			if (statements.length > 1) {
				if (((Object) connection).equals(FeatureNumber.NOT_SUPPORTED)) {
					throw new PlanVizException(PlanVizErrorCode.NOT_SUPPORTED_FEATURE, "Preparing multiple plan");
				}
			}

			 // 3. Set previously created plan fix or normal connection to plan viz mode
			if (connection.isValid()) {
				try {
					connection.setPlanVizMode(true);
				} catch (SQLException e) {
					throw new PlanVizException(PlanVizErrorCode.FAILED_SET_PLANVIZ, e);
				}

				// The chain head is bound to the editor connection even when later units use the
				// plan fix connection.
				MetaJobUnit meta = new MetaJobUnit(connection.getConnection());

				ConnectionContainer differentUserConnection = graphEditor.getPlanFixConnection();

				if (statements == null || statements.length <= 0) {
					return;
				} else {

					// A plan fix connection is switched to PlanViz mode too; a failure there is
					// only reported, and the chain below still uses it. Compile and build run on
					// the plan fix connection when present, while display always uses the editor
					// connection.
					if (differentUserConnection != null) {
						 try {
							 differentUserConnection.setPlanVizMode(true);
						 } catch (SQLException e) {
							 handleException(e, logger);
						 }
						}

						 // 4. Create CompileJobUnit
					meta.setNext(
							new CompileJobUnit("Preparing...",
									(differentUserConnection == null) ? connection : differentUserConnection, statements[0]))
			        // 5. Create BuildActivePlanJobUnit and display the plan search space
							.setNext(new BuildActivePlanJobUnit("Creating plan model", null,
									(differentUserConnection == null) ? connection : differentUserConnection))
							.setNext(new DisplayPlanJobUnit("Displaying plan search space", connection, true));
				}

				// Only the first statement is prepared; any further statements are ignored.
				run("Generating Plan Search Space...", meta);

			} else {
				throw new PlanVizException(PlanVizErrorCode.INVALID_CONNECTION);
			}
		} catch (PlanVizException e) {
			handleException(e, logger);
		}

	}

    /*
     *  1. Compare user name of connection with cache info map. If same user is requested, return.
     *
     *  2. When user name is different, create new connection for user name.
     *
     */
	private boolean getNewConnection(GraphEditor preparable, GraphEditorInput input) {

		// Returns false to abort preparation (no connection, cancelled dialog or failure) and true
		// to continue, whether or not a new connection was made.
		ConnectionContainer connection = preparable.getConnectionContainer();
		if (connection == null) {
			return false;
		}

		// 1. Compare user name of connection with cache info map. If same user is requested, return.
		String userName = (String) input.getCacheInfoMap().get(CommandParameterId.PLAN_CACHE_USER_NAME.getId());
		String host = (String) input.getCacheInfoMap().get(CommandParameterId.PLAN_CACHE_HOST.getId());
		// The comparison ignores case, and a missing user name in the cache info never matches, so
		// it goes down the new-connection path.
		if (!connection.getUserId().equalsIgnoreCase(userName)) {
			// request password from password dialog box.
			// parameter is DB owner user, host and port
			try {
				// getPort yields "-1" when the plan id has no row. Such a port, or any not
				// starting with "3", makes the method return true without a new connection, and
				// the editor connection is used.
				String port = getPort(connection, input);
				if (!port.startsWith("3")) {
					return true;
				}

				Shell shell = Display.getDefault().getActiveShell();
				// The title reads user@host:port; it is also the target named in the validator's
				// message.
				StringBuffer title = new StringBuffer(userName);
				title.append("@");
				title.append(host);
				title.append(":");
				title.append(port);

				PasswordInputDialog dlg = new PasswordInputDialog(
						 shell, title.toString(), Messages.PASSWORD_XFLD,
						 null,
						 new InputValidator(title.toString()));

				// Cancelling the password dialog aborts preparation rather than falling back to
				// the editor connection.
				if (openDialog(dlg) != Window.OK) {
					return false;
				}
				// create a new connection from cache info map.
				String instanceNumber = port.substring(1, 3);
				// The preceding line takes the two characters after the first one of the port,
				// e.g. "31234" gives "12". The database type, name and locale are copied from the
				// editor connection, so the new connection targets the same kind of database.
				IConnectionInfo info = connection.getConnectionInfo();
				SAPSystemObject.DATABASE_TYPE databaseType = (SAPSystemObject.DATABASE_TYPE) info.getDatabaseType();
				String databaseName = info.getDatabaseName();
				Locale locale = info.getLocale();
				// create new connection
				Connection conn = createNewConnection(userName, host, port, dlg, databaseType, databaseName, locale);
				String instanceName = ConnectionUtil.getDBInstanceName(conn, databaseType, databaseName);

				String schemaName = (String) input.getCacheInfoMap().get(CommandParameterId.PLAN_CACHE_SCHEMA_NAME.getId());
				// create new connection container.
				ConnectionContainer newConnection = createConnectionContainer(userName, host, instanceNumber, conn, instanceName);
				newConnection.setCurrentSchema(schemaName);
				// Storing the container on the editor makes later prepare and pin calls prefer it
				// over the editor connection.
				preparable.setPlanFixConnection(newConnection);
				return true;
			} catch (Exception e) {
				// show error message.
				openErrorMessage("Error occurred while attempting new connection for plan pin.");
				// Any failure from the port query, a non-numeric plan id or the connect call ends
				// here and aborts preparation.
				handleException(e, logger);
				return false;
			}
		}
		return true;
	}
	
	
	/**
	 * Protected factory methods like this one let subclasses replace connection creation, error
	 * display and dialog opening.
	 */
	protected PVConnectionContainer createConnectionContainer(String userName, String host, String instanceNumber, Connection conn, String instanceName) throws Exception {
		return new PVConnectionContainer(
				 host,
				 instanceNumber,
				 userName,
				 instanceName,
				 conn);
	}

	protected void openErrorMessage(String message) {
		Shell shell = Display.getCurrent().getActiveShell();
        MessageDialog.openError(shell, Messages.ERROR_XTIT, message);
	}

	/**
	 * The password is read from the dialog's value, so this must be called only after the dialog
	 * closed with OK.
	 */
	protected Connection createNewConnection(String userName, String host, String port, InputDialog dlg,
			SAPSystemObject.DATABASE_TYPE databaseType, String databaseName, Locale locale) throws Exception {
		return ConnectionUtil.getConnection(host, port, userName, dlg.getValue(), locale, databaseType, databaseName);
	}

	protected int openDialog(Dialog dlg) {
		return dlg.open();
	}

	/**
	 * Looks up the SQL port of the service that holds the cached plan by joining services and plan
	 * cache on host and port for the given plan id. It returns "-1" when no row matches.
	 */
	private String getPort(ConnectionContainer connectionContainer, GraphEditorInput input) throws SQLException {

		int port = -1;
		Connection connection = connectionContainer.getConnection();
		String sql = "select sql_port from m_services s join m_sql_plan_cache p on s.host = p.host and s.port = p.port where p.plan_id = ?";

		String planId = (String) input.getCacheInfoMap().get(CommandParameterId.PLAN_CACHE_PLAN_ID.getId());

		PreparedStatement preparedStatement = connection.prepareStatement(sql);
		preparedStatement.setInt(1, Integer.valueOf(planId));
		ResultSet rs = preparedStatement.executeQuery();

		if (rs.next()) {
			port = rs.getInt("sql_port");
		}
		rs.close();
		preparedStatement.close();
		return String.valueOf(port);
	}

	/**
	 * The tab is found by prefix: the localized alternative plans label must split into exactly
	 * three words, and a tab whose text starts with the first word is selected and reported to the
	 * editor. A label of any other word count disables reuse.
	 */
	private boolean preparedPlanExists(GraphEditor graphEditor) {

		CTabFolder tabFolder = graphEditor.getTabFolder();

		if (tabFolder != null) {
			CTabItem[] items = tabFolder.getItems();
			if (items != null) {
				String alterPlans = Messages.ALTERNATIVE_PLANS_XTXT;
				String[] split = alterPlans.split("\\s");
				if (split == null || split.length != 3) {
					return false;
				}

				for (CTabItem item : items) {
					String text = item.getText();
					if (text.startsWith(split[0])) {
						tabFolder.setSelection(item);
						graphEditor.tabChanged(item);
						return true;
					}
				}
			}
		}
		return false;
	}

	
	private class PasswordInputDialog extends InputDialog {

		public PasswordInputDialog(Shell parentShell, String dialogTitle, String dialogMessage, String initialValue,
				IInputValidator validator) {
			super(parentShell, dialogTitle, dialogMessage, initialValue, validator);
		}

		@Override
		protected int getInputTextStyle() {
			// SWT.PASSWORD masks the typed text.
			return SWT.SINGLE | SWT.BORDER | SWT.PASSWORD;
		}
	}

	/**
	 * Non-empty check for the password dialog; the returned message is shown and blocks OK until
	 * text is entered.
	 */
	private class InputValidator implements IInputValidator {

		private String text;

		/**
		 * Validator that requires a non-empty password.
		 * 
		 * @param text
		 *            target shown in the error message.
		 */
		public InputValidator(String text) {
			super();
			this.text = text;
		}

		@Override
		public String isValid(String newText) {
			if (Strings.isNullOrEmpty(newText)) {
				return "Enter the password required for accessing " + text;
			}
			return null;
		}
	}
}
