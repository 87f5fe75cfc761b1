/*
 * Handles a command run from the performance page of the administration editor and opens a
 * read-only trace wizard for the selected item. It reads the trace kind from a command parameter
 * and takes the first selected thread value or table row. From that item it pulls the database
 * user, application user, application and version, and it checks the connected user's admin
 * privileges for that trace kind. Finally it launches the trace command against the editor's
 * system. Each call to execute stores the section, system, element and view type in fields, and
 * the getter methods and checkPrivileges read those fields.
 */
package com.sap.ndb.studio.admin.performance;

import com.sap.ndb.studio.admin.AdminPlugin;
import com.sap.ndb.studio.admin.editors.AdministrationEditor;
import com.sap.ndb.studio.admin.editors.AdministrationEditorInput;
import com.sap.ndb.studio.admin.i18n.Messages;
import com.sap.ndb.studio.admin.model.ActiveFeature;
import com.sap.ndb.studio.admin.model.system.ActiveFeatures;
import com.sap.ndb.studio.admin.model.system.Engine;
import com.sap.ndb.studio.admin.performance.PerformanceSection.TYPE;
import com.sap.ndb.studio.admin.performance.threads.ServicesThreadValue;
import com.sap.ndb.studio.admin.trace.wizard.TraceWizard;
import com.sap.ndb.studio.admin.trace.wizard.TraceWizard.TRACE_TYPE;
import com.sap.ndb.studio.dataexplorer.datatable.DataRow;
import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.sql.model.accesscontrol.SystemAction;
import com.sap.ndb.studio.ui.misc.CommandUtil;

import java.util.Map;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.emf.common.util.EList;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.osgi.util.NLS;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.forms.editor.IFormPage;
import org.eclipse.ui.handlers.HandlerUtil;

public class PerformanceTraceConfigHandler extends AbstractHandler {

	/**
	 * Id of the command whose parameter carries the name of a PERFORMANCE_TRACE_CONFIG_TYPE
	 * constant.
	 */
	public static final String COMMAND_TRACE_CONFIG = "com.sap.ndb.studio.admin.command.traceconfig"; //$NON-NLS-1$
	/**
	 * Key of that parameter; its value must match a constant name exactly, because Enum.valueOf is
	 * case-sensitive.
	 */
	public static final String COMMAND_TRACE_CONFIG_PARAM_TYPE = "com.sap.ndb.studio.admin.command.traceconfig.parameter.type"; //$NON-NLS-1$

	/**
	 * These fields hold per-call state set by execute, so the handler instance carries values from
	 * one call into the helper methods.
	 */
	private PERFORMANCE_TRACE_CONFIG_TYPE traceConfigType;

	/**
	 * The view the section shows; the column-name methods switch on it to find the right column in
	 * a DataRow.
	 */
	private TYPE fromViewType;
	private PerformanceSection section;
	private ISAPSystem sapSystem;
	private Object element;
	private String databaseUser;
	private String application;
	private String applicationUser;
	private String applicationVer;

	@Override
	public Object execute(ExecutionEvent event) throws ExecutionException {

		// Get the performance section
		section = null;
		// Only an AdministrationEditor whose active page is a PerformancePage qualifies; any other
		// editor leaves section null and ends the call.
		IEditorPart editor = HandlerUtil.getActiveEditor(event);
		if (editor instanceof AdministrationEditor) {
			IFormPage page = ((AdministrationEditor) editor)
					.getActivePageInstance();
			if (page instanceof PerformancePage) {
				section = ((PerformancePage) page).getSection();
				sapSystem = ((AdministrationEditorInput) editor
						.getEditorInput()).getSAPSystem();
			}
		}
		if (section == null || sapSystem == null) {
			return null;
		}

		fromViewType = section.getViewType();
		Map<?, ?> parameters = event.getParameters();
		Object oType = parameters.get(COMMAND_TRACE_CONFIG_PARAM_TYPE);
		traceConfigType = null;
		// A missing or non-string parameter leaves the type null. An unknown name, for example
		// "sql" in lower case, makes valueOf throw, which is logged and also leaves the type null.
		if (oType instanceof String) {
			try {
				traceConfigType = PERFORMANCE_TRACE_CONFIG_TYPE
						.valueOf((String) oType);
			} catch (IllegalArgumentException e) {
				AdminPlugin.getLogger().log(e.getMessage(), e);
			}
		}

		// in case that we don't have a type then return here
		if (traceConfigType == null) {
			return null;
		}

		// Retrieve the referenced element
		ISelection selection = HandlerUtil.getCurrentSelection(event);
		if (selection instanceof IStructuredSelection) {
			element = ((IStructuredSelection) selection).getFirstElement();
		}
		// Only the first selected element is used.
		if (element == null) {
			return null;
		}

		// retrieve required values from (user) action context
		this.databaseUser = getDatabaseUser();
		this.applicationVer = getApplicationVersion();
		this.applicationUser = getApplicationUser();
		this.application = getApplication();

		// convert enum
		TraceWizard.TRACE_TYPE traceWizardType = null;
		// EXPENSIVE maps to the wizard's STATEMENTS type; the other three keep the same name.
		switch (traceConfigType) {
		case SQL:
			traceWizardType = TraceWizard.TRACE_TYPE.SQL;
			break;
		case PERFORMANCE:
			traceWizardType = TRACE_TYPE.PERFORMANCE;
			break;
		case EXPENSIVE:
			traceWizardType = TRACE_TYPE.STATEMENTS;
			break;
		case PLAN:
			traceWizardType = TRACE_TYPE.PLAN;
			break;
		}
		// Null here only if a config type constant has no case in the switch above.
		if (traceWizardType == null) {
			// should never happen
			AdminPlugin.getLogger().log(
					NLS.bind(Messages.PerformanceTraceConfigHandler_wrong_type_notr,
							traceConfigType.name()));
			return null;
		}

		// check privileges
		if (!checkPrivileges(traceWizardType)) {
			MessageDialog.openWarning(HandlerUtil.getActiveShell(event),
					Messages.ADMIN_EDITOR_xtit,
					Messages.PerformanceTraceConfig_NO_PRIVS_YMSG);
			return null;
		}

		// Parameter names and values pair up by position, so both arrays must keep the same order.
		// readOnly is passed as "true", and any user or application value not found is passed as
		// null. The selection carries the system the trace applies to.
		CommandUtil.execute(
				"com.sap.ndb.studio.admin.command.trace", //$NON-NLS-1$
				new String[] {
						"com.sap.ndb.studio.admin.command.parameter.tracetype", //$NON-NLS-1$
						"com.sap.ndb.studio.admin.command.parameter.readOnly", //$NON-NLS-1$
						"com.sap.ndb.studio.admin.command.trace.parameter.databaseuser", //$NON-NLS-1$
						"com.sap.ndb.studio.admin.command.trace.parameter.applicationuser", //$NON-NLS-1$
						"com.sap.ndb.studio.admin.command.trace.parameter.applicationname", //$NON-NLS-1$
						"com.sap.ndb.studio.admin.command.trace.parameter.applicationversion" }, //$NON-NLS-1$
				new Object[] { traceWizardType.name(),
						new Boolean(true).toString(), databaseUser,
						applicationUser, application, applicationVer },
				new StructuredSelection(sapSystem));
		return null;
	}

	/**
	 * Get database user from current selection
	 */
	private String getDatabaseUser() {
		// A thread value exposes the user directly. A DataRow is looked up by the view's column
		// names, and a non-string value gives null.
		if (element instanceof ServicesThreadValue)
			return ((ServicesThreadValue) element).getUser();
		if (element instanceof DataRow) {
			DataRow dataRow = (DataRow) element;
			// All candidate column names for the view are passed to the row together.
			String[] names = getDatabaseUserColumnNames(fromViewType);
			Object value = dataRow.getValue(names);
			if (value instanceof String) {
				return (String) value;
			}
		}

		return null;
	}

	/**
	 * Get database user column names from the view type
	 */
	private String[] getDatabaseUserColumnNames(TYPE fromViewType) {
		// A view type without a case gets an empty name array.
		switch (fromViewType) {
		case THREADS:
			return new String[] { Messages.USER_xcol };
		case SESSIONS:
			return new String[] { "Database User" }; //$NON-NLS-1$
		case BLOCKED_TRANSACTIONS:
			return new String[] { "USER_NAME" }; //$NON-NLS-1$
		}
		return new String[0];
	}

	/**
	 * Get application version from current selection
	 */
	private String getApplicationVersion() {
		// Thread values carry no application version, so null is returned.
		if (element instanceof ServicesThreadValue)
			return null;
		if (element instanceof DataRow) {
			DataRow dataRow = (DataRow) element;
			String[] names = getApplicationVersionColumnNames(fromViewType);
			Object value = dataRow.getValue(names);
			if (value instanceof String) {
				return (String) value;
			}
		}

		return null;
	}

	/**
	 * Get application version column names from the view type
	 */
	private String[] getApplicationVersionColumnNames(TYPE fromViewType) {
		switch (fromViewType) {
		case THREADS:
			return new String[] { Messages.APPLICATION_USER_xcol };
		case SESSIONS:
			return new String[] { "Application Version" }; //$NON-NLS-1$
		case BLOCKED_TRANSACTIONS:
			// Blocked transactions have no version column.
			return new String[] {};
		}
		return new String[0];
	}

	/**
	 * Get application user from current selection
	 */
	private String getApplicationUser() {
		// A thread value gives its application user directly, so no column lookup is done.
		if (element instanceof ServicesThreadValue)
			return ((ServicesThreadValue) element).getApplicationUser();
		if (element instanceof DataRow) {
			DataRow dataRow = (DataRow) element;
			String[] names = getApplicationUserColumnNames(fromViewType);
			Object value = dataRow.getValue(names);
			if (value instanceof String) {
				return (String) value;
			}
		}

		return null;
	}

	/**
	 * Get application user column names from the view type
	 */
	private String[] getApplicationUserColumnNames(TYPE fromViewType) {
		switch (fromViewType) {
		case THREADS:
			return new String[] { Messages.APPLICATION_USER_xcol };
		case SESSIONS:
			// Two candidate header names are given for the sessions view.
			return new String[] { "Appl. User", "Application User" }; //$NON-NLS-1$ //$NON-NLS-2$
		case BLOCKED_TRANSACTIONS:
			return new String[] { "APPLICATION_USER_NAME" }; //$NON-NLS-1$
		}
		return new String[0];
	}

	/**
	 * Get application from current selection
	 */
	private String getApplication() {
		// Thread values carry no application name, so null is returned.
		if (element instanceof ServicesThreadValue)
			return null;
		if (element instanceof DataRow) {
			DataRow dataRow = (DataRow) element;
			String[] names = getApplicationColumnNames(fromViewType);
			Object value = dataRow.getValue(names);
			if (value instanceof String) {
				return (String) value;
			}
		}

		return null;
	}

	/**
	 * Get application column names from the view type
	 */
	private String[] getApplicationColumnNames(TYPE fromViewType) {
		switch (fromViewType) {
		case THREADS:
			// The threads view has no application column.
			return new String[] {};
		case SESSIONS:
			return new String[] { "Application" }; //$NON-NLS-1$
		case BLOCKED_TRANSACTIONS:
			return new String[] { "APPLICATION" }; //$NON-NLS-1$
		}
		return new String[0];
	}

	/**
	 * 
	 * @param traceWizardType
	 * @return true, if user has required privileges
	 */
	private boolean checkPrivileges(TRACE_TYPE traceWizardType) {
		// Stays false when the engine, its active features or the feature list is missing, which
		// selects the stricter SQL and statements rule below.
		boolean supportsOnlyTraceAdmin = false;

		// The engine comes from the admin connection of the editor input behind the section's
		// page.
		Engine engine = ((AdministrationEditorInput) section.getPage()
				.getEditorInput()).getAdminConnection().getEngine();
		if (engine != null) {
			ActiveFeatures activeFeaturesElement = engine.getActiveFeatures();
			if (activeFeaturesElement != null) {
				EList<String> features = activeFeaturesElement
						.getActiveFeatures();
				if (features != null) {
					supportsOnlyTraceAdmin = features
							.contains(ActiveFeature.M_TRACE_ADMIN_ONLY.name());
				}
			}
		}

		// For SQL and STATEMENTS with the trace-admin-only feature active, either TRACE_ADMIN or
		// INIFILE_ADMIN is enough. Without that feature only INIFILE_ADMIN counts, so a user with
		// just TRACE_ADMIN is allowed an SQL trace only when the feature is active. PERFORMANCE
		// and PLAN always need TRACE_ADMIN.
		switch (traceWizardType) {
		case SQL:
		case STATEMENTS:
			if (supportsOnlyTraceAdmin) {
				// TRACE ADMIN or INIFILE ADMIN is accepted
				if (engine.getConnectedUser().hasAdminPrivilege(
						SystemAction.TRACE_ADMIN)
						|| engine.getConnectedUser().hasAdminPrivilege(
								SystemAction.INIFILE_ADMIN)) {
					return true;
				}
			} else {
				return engine.getConnectedUser().hasAdminPrivilege(
						SystemAction.INIFILE_ADMIN);
			}
			// Reached when the feature is active but the user has neither privilege, which leads
			// to the false result below.
			break;
		case PERFORMANCE: // fall through
		case PLAN:
			return engine.getConnectedUser().hasAdminPrivilege(
					SystemAction.TRACE_ADMIN);
		}
		return false;
	}

	/**
	 * Names accepted in the command's type parameter; execute converts each one to a
	 * TraceWizard.TRACE_TYPE.
	 */
	public static enum PERFORMANCE_TRACE_CONFIG_TYPE {
		SQL, PERFORMANCE, EXPENSIVE, PLAN
	}
}
