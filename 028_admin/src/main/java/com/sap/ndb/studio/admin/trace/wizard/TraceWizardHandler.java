/*
 * Command handler that opens the trace wizard. It resolves the target system and engine from the
 * current selection and reads the trace type and other command parameters. It then opens a JDBC
 * connection and loads the engine's connected user inside a busy-cursor operation. If that
 * succeeds, it shows the wizard and refreshes an active administration editor afterwards. The
 * connection, engine and status live in fields so the background callable and execute share them,
 * and the connection is closed in a finally block whether or not the wizard opened.
 */
package com.sap.ndb.studio.admin.trace.wizard;

import com.sap.ndb.studio.admin.AdminPlugin;
import com.sap.ndb.studio.admin.editors.AdministrationEditor;
import com.sap.ndb.studio.admin.editors.AdministrationEditorInput;
import com.sap.ndb.studio.admin.i18n.Messages;
import com.sap.ndb.studio.admin.model.system.Engine;
import com.sap.ndb.studio.common.CallableUtil;
import com.sap.ndb.studio.common.CloseConnectionHandler;
import com.sap.ndb.studio.datamodel.ISAPInstance;
import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.datamodel.controler.DataModel;
import com.sap.ndb.studio.datamodel.util.LabelUtil;
import com.sap.ndb.studio.jdbc.IJDBCConnectionProps;
import com.sap.ndb.studio.jdbc.JDBCConnectionStatus;
import com.sap.ndb.studio.jdbc.JDBCPlugin;

import java.lang.reflect.InvocationTargetException;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.concurrent.Callable;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.dialogs.ErrorDialog;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.window.Window;
import org.eclipse.osgi.util.NLS;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.handlers.HandlerUtil;
import org.eclipse.ui.progress.IProgressService;

/**
 * Class with Handler funtion for handling all trace wizard types.
 */
public class TraceWizardHandler extends AbstractHandler {

	/** ID of the tracing command ({@value}). */
	public static final String COMMAND_TRACE = "com.sap.ndb.studio.admin.command.trace";

	/**
	 * The type parameter must hold a TRACE_TYPE constant name. The privilege parameter is read
	 * with Boolean.valueOf, so "true" in any case gives true, and null or any other text gives
	 * false.
	 */
	public static final String COMMAND_TRACE_PARAMETER_TYPE = "com.sap.ndb.studio.admin.command.parameter.tracetype";
	public static final String COMMAND_TRACE_PARAMETER_CONTEXT = "com.sap.ndb.studio.admin.command.parameter.tracecontextname";
	public static final String COMMAND_TRACE_PARAMETER_HAS_PRIVILEDGES = "com.sap.ndb.studio.admin.command.parameter.readOnly";

	public static final String COMMAND_TRACE_PARAMETER_DB_USER = "com.sap.ndb.studio.admin.command.trace.parameter.databaseuser";
	public static final String COMMAND_TRACE_PARAMETER_APP_USER = "com.sap.ndb.studio.admin.command.trace.parameter.applicationuser";
	public static final String COMMAND_TRACE_PARAMETER_APP_NAME = "com.sap.ndb.studio.admin.command.trace.parameter.applicationname";
	public static final String COMMAND_TRACE_PARAMETER_APP_VER = "com.sap.ndb.studio.admin.command.trace.parameter.applicationversion";
	
	/**
	 * Per-invocation state, reset or overwritten on each execute and read by openSQLConnection and
	 * its callable.
	 */
	private ISAPSystem sapSystem;
	private Engine engine;
	private Connection connection;
	private IStatus status;

	/**
	 * Kept as the raw parameter text; it is converted to boolean only where it is used.
	 */
	private String hasPrivilege;
	private String databaseUser;
	private String applicationUser;
	private String applicationName;
	private String applicationVer;

	/**
	 * The command has been executed, so extract extract the needed information
	 * from the application context.
	 */
	public Object execute(final ExecutionEvent event) throws ExecutionException {

		status = Status.OK_STATUS;
		
		Object element = null;
		ISelection selection = HandlerUtil.getCurrentSelection(event);
		if (selection instanceof IStructuredSelection) {
			element = ((IStructuredSelection) selection).getFirstElement();
		}
		
		// Cleared so that values from a previous invocation do not carry over to this one.
		sapSystem = null;
		engine = null;
		connection = null;
		
		// An editor input supplies both system and engine; the other selection kinds supply only
		// the system, and the engine is derived below.
		if (element instanceof AdministrationEditorInput) {
			sapSystem = ((AdministrationEditorInput)element).getSAPSystem();
			engine = ((AdministrationEditorInput)element).getEngine();
		}
		else if (element instanceof ISAPSystem) {
			sapSystem = (ISAPSystem)element;
		} 
		else if (element instanceof ISAPInstance) {
			sapSystem = (ISAPSystem)DataModel.getTree().getParent((ISAPInstance)element);
		} 
		else if (element instanceof IAdaptable) {
			sapSystem = (ISAPSystem)(((IAdaptable) element).getAdapter(ISAPSystem.class));
		}
		
		if (engine == null) {
			// Requires that one of the branches above found a system.
			engine = (Engine)sapSystem.getAdapter(Engine.class);
		}
		
		TraceWizard.TRACE_TYPE traceType = null;
		String contextName = null;
		
		if (status.isOK()) {
			String traceTypeValue = event.getParameter(TraceWizardHandler.COMMAND_TRACE_PARAMETER_TYPE);
			if (traceTypeValue != null) {
				try {
					// If the value is unknown, the warning is logged and traceType stays null, so
					// the wizard opens on its type page.
					traceType  = TraceWizard.TRACE_TYPE.valueOf(traceTypeValue);
				}
				catch (IllegalArgumentException e) {
					IStatus status = AdminPlugin.getStatusUtil().getStatus(IStatus.WARNING, NLS.bind(Messages.OPEN_TRACE_UNKNOWN_TYPE_notr, LabelUtil.getSAPSystemLabel(sapSystem, LabelUtil.LABEL_FORMAT.FULL)), e);
					AdminPlugin.getLogger().log(status);
				}
			}
			contextName = event.getParameter(TraceWizardHandler.COMMAND_TRACE_PARAMETER_CONTEXT);
			hasPrivilege = event.getParameter(TraceWizardHandler.COMMAND_TRACE_PARAMETER_HAS_PRIVILEDGES);
			
			databaseUser = event.getParameter(TraceWizardHandler.COMMAND_TRACE_PARAMETER_DB_USER);
			applicationUser = event.getParameter(TraceWizardHandler.COMMAND_TRACE_PARAMETER_APP_USER);
			applicationName = event.getParameter(TraceWizardHandler.COMMAND_TRACE_PARAMETER_APP_NAME);			
			applicationVer = event.getParameter(TraceWizardHandler.COMMAND_TRACE_PARAMETER_APP_VER);			
		}

		try {
			// Also opens the connection and loads the engine's user, so the privilege check below
			// reflects the current state.
			status = openSQLConnection();
			// isOK() is false for warnings too, so the wizard does not open when the admin
			// privilege is missing; the status is then shown, a cancel excepted.
			if (status.isOK()) {
				
				// The wizard receives the engine's active features for its kernel profiler page.
				TraceWizard wizard = new TraceWizard(engine.getActiveFeatures().getActiveFeatures());
				TraceWizardInput input = new TraceWizardInput(sapSystem, connection, traceType, contextName, hasPrivilege);
				input.setDatabaseUser(databaseUser);
				input.setApplicationUser(applicationUser);
				input.setApplicationName(applicationName);
				input.setApplicationVer(applicationVer);
				
				// init must precede dialog.create, because create has the wizard add its pages and
				// addPages reads the input stored by init.
				wizard.init(PlatformUI.getWorkbench(), new StructuredSelection(input));
				TraceWizardDialog dialog = new TraceWizardDialog(HandlerUtil.getActiveShell(event), wizard);
				dialog.create();

				if (dialog.getCurrentPage() instanceof TraceBasePage) 
					((TraceBasePage)dialog.getCurrentPage()).setHasPrivilege(Boolean.valueOf(hasPrivilege));

				// Skip the trace type page
				if (!(Boolean.valueOf(hasPrivilege))) {
					// A missing privilege parameter also counts as no privilege, because
					// Boolean.valueOf(null) is false.
					dialog.nextPageHandler();
					// disable the next and finish button as no parameter can be specified for this view
					dialog.setButtons(false, false, true, "", "");
				}
				
				
				// Blocks until the dialog closes and returns Window.OK or Window.CANCEL.
				int dialogid = dialog.open();
				// also update if a PEPT trace was canceled after leaving the start page
				if (dialogid == Window.OK || 
					(dialogid == Window.CANCEL && traceType != null && traceType.equals(TraceWizard.TRACE_TYPE.PEPT) && !(dialog.getCurrentPage() instanceof PEPTPage)))
				{
					// trace wizard was finished, therefore update the input editor
					IEditorPart editor = HandlerUtil.getActiveEditor(event);
					// The refresh happens only when the active editor is an AdministrationEditor.
					if (editor instanceof AdministrationEditor) {
						AdministrationEditor adminEditor = (AdministrationEditor)editor;
						adminEditor.update();
					}
				}
			}
			else if (status.getSeverity() != IStatus.CANCEL) {
				// A failed populate gives a multi-status without text of its own: its last step names the failure.
				IStatus[] steps = status.getChildren();
				ErrorDialog.openError(HandlerUtil.getActiveShell(event), Messages.TRACE_CONF_XTIT,
						steps.length > 0 ? steps[steps.length - 1].getMessage() : null, status);
			}
		}
		finally {
			if (connection != null) {
				// The connection is closed even when the wizard never opened. The field is then
				// cleared so it never holds a closed connection.
				CloseConnectionHandler.execute(NLS.bind(Messages.ADMIN_CON_CLOSING_CONNECTION_xtxt, sapSystem.getId()), connection, true);
				connection = null;
			}
		}

		return null;
	}

	/**
	 * Opens the SQL connection 
	 * @return status of the connection attempt
	 */
	private IStatus openSQLConnection() {
		// busyCursorWhile runs the runnable while the workbench shows a busy cursor. The callable
		// writes the connection into the field that execute later uses and closes.
		status = Status.OK_STATUS;
		final IJDBCConnectionProps props = (IJDBCConnectionProps)sapSystem.getAdapter(IJDBCConnectionProps.class);
		IProgressService progressService = PlatformUI.getWorkbench().getProgressService();
		try {
			progressService.busyCursorWhile(new IRunnableWithProgress() {

				public void run(final IProgressMonitor monitor) throws InvocationTargetException, InterruptedException {

					Callable<IStatus> callable = new Callable<IStatus>() {

						public IStatus call() throws Exception {

							IStatus status = Status.OK_STATUS;

							try {
								connection = JDBCPlugin.createConnection(props, monitor);
							} catch (JDBCConnectionStatus e) {
								status = AdminPlugin.getStatusUtil().getStatus(IStatus.ERROR, e.getMessage(), e);
							}

							// On failure, the connected user's admin privileges are unset, so the
							// UI offers reconnecting.
							if (!status.isOK()) {
								// set no privileges if the admin connection can not be established. To ensure, that
								// the UI is set accordingly
								// and the user has possibilities to connect again
								if (engine.isPopulated() && engine.getConnectedUser() != null)
									engine.getConnectedUser().unsetAdminPrivileges();
								return status;
							}

							// Populate runs only when the engine is not yet populated or has no
							// connected user, which reuses earlier loads.
							if (status.isOK() && (!engine.isPopulated() || engine.getConnectedUser() == null)) {
								status = engine.populate(connection);
							}

							if (status.isOK()) {
								try {
									// SQL errors here are wrapped in a JDBCConnectionStatus,
									// giving them the same message form as connection failures.
									engine.getConnectedUser().populateLazy(connection);
								} catch (SQLException e) {
									JDBCConnectionStatus jdbcConnectionStatus = new JDBCConnectionStatus(e);
									status = AdminPlugin.getStatusUtil().getStatus(IStatus.ERROR, jdbcConnectionStatus.getMessage(), jdbcConnectionStatus);
								}
							}

							// A warning rather than an error, yet still not OK, so execute does
							// not open the wizard.
							if (status.isOK() && !engine.getConnectedUser().hasAdminEditorPrivilege()) {
								// No privileges for admin at this time
								status = AdminPlugin.getStatusUtil().getStatus(IStatus.WARNING, Messages.NO_PRIVILEGE_FOR_ADMIN_YMSG);
							}
							return status;
						}
					};

					// The callable's result is stored in the outer status field, which this method
					// returns.
					status = CallableUtil.executeCallable(callable, null, monitor);

				}
			});
		} catch (InterruptedException e) {
			// Interruption maps to CANCEL severity, which execute does not report in an error
			// dialog.
			status = AdminPlugin.getStatusUtil().getStatus(IStatus.CANCEL, Messages.OPERATION_CANCELED_notr, e);
		} catch (InvocationTargetException e) {
			// The wrapped exception is unwrapped so the error shows the real cause and message.
			status = AdminPlugin.getStatusUtil().getStatus(IStatus.ERROR, e.getTargetException().getMessage(), e.getTargetException());
		}
		return status;
	}
}
