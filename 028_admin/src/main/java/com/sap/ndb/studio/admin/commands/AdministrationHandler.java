/*
 * Opens the administration editor for the SAP system behind the current selection, or brings
 * forward an already open editor for it. When no such editor is open, execute may ask for missing
 * JDBC credentials, then open a SQL connection and populate the engine model under a busy cursor,
 * or fall back to a SAPControl connection. In SQL mode it also loads host and database content
 * before opening the editor. The fields sapSystem, connection, engine, isTenantDB and status are
 * shared by execute and its helpers, each helper resets status on entry, and execute checks it
 * between steps. Failures end in an error dialog, or in a change-password dialog for JDBC message
 * code 414.
 */
package com.sap.ndb.studio.admin.commands;

import com.sap.ndb.studio.admin.AdminContentManager;
import com.sap.ndb.studio.admin.AdminPlugin;
import com.sap.ndb.studio.admin.editors.AdministrationEditor;
import com.sap.ndb.studio.admin.editors.AdministrationEditorInput;
import com.sap.ndb.studio.admin.editors.pages.AdministrationFormPage;
import com.sap.ndb.studio.admin.i18n.Messages;
import com.sap.ndb.studio.admin.model.EngineAdapterFactory;
import com.sap.ndb.studio.admin.model.system.Engine;
import com.sap.ndb.studio.common.CallableUtil;
import com.sap.ndb.studio.datamodel.ISAPInstance;
import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.datamodel.controler.DataModel;
import com.sap.ndb.studio.datamodel.manager.SAPSystemManager;
import com.sap.ndb.studio.datamodel.manager.SAPSystemObject;
import com.sap.ndb.studio.datamodel.util.LabelUtil;
import com.sap.ndb.studio.jdbc.IJDBCConnectionProps;
import com.sap.ndb.studio.jdbc.JDBCConnectionStatus;
import com.sap.ndb.studio.jdbc.JDBCPlugin;
import com.sap.ndb.studio.jdbc.widgets.ChangePasswordDialog;
import com.sap.ndb.studio.navigator.dialogs.JDBCPropertyDialog;
import com.sap.ndb.studio.navigator.operations.UpdateSAPSystemOperation;
import com.sap.ndb.studio.sapcontrol.SAPControl;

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
import org.eclipse.core.runtime.MultiStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.dialogs.ErrorDialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.window.Window;
import org.eclipse.osgi.util.NLS;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchSite;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.handlers.HandlerUtil;
import org.eclipse.ui.progress.IProgressService;

public class AdministrationHandler extends AbstractHandler {

	/**
	 * Resolved from the selection in execute, and replaced by the property dialog's system when
	 * the user enters credentials.
	 */
	private ISAPSystem sapSystem;
	/**
	 * Written inside the background callable of openSQLConnection and stays null until a JDBC
	 * connection succeeds; execute then passes it into the editor input.
	 */
	private Connection connection;
	/**
	 * Engine model for the editor input: the system object's adapter in SQL mode, or a new one
	 * from EngineAdapterFactory otherwise.
	 */
	private Engine engine;
	/**
	 * True when the system's database type is USER_DB; such systems get an editor only with a
	 * working SQL connection.
	 */
	private boolean isTenantDB = false;
	/**
	 * Running result of the current execution; because it is a field, its value also survives from
	 * one execute call to the next.
	 */
	private IStatus status;

	@Override
	public Object execute(ExecutionEvent event) throws ExecutionException {
		// Reset on every execution since the field still holds the previous run's result.
		status = Status.OK_STATUS;
		Object element = null;
		ISelection selection = HandlerUtil.getCurrentSelection(event);
		IWorkbenchSite site = HandlerUtil.getActiveSite(event);

		// Only the first element of a structured selection is used; any other selection leaves
		// element null, so the final else returns at once.
		if (selection instanceof IStructuredSelection) {
			element = ((IStructuredSelection) selection).getFirstElement();
		}
		sapSystem = null;
		connection = null;

		// An instance is mapped to its parent in the data model tree, and other adaptables are
		// asked for an ISAPSystem; an unsupported or null element ends without any dialog.
		if (element instanceof ISAPSystem) {
			sapSystem = (ISAPSystem) element;
		} else if (element instanceof ISAPInstance) {
			sapSystem = (ISAPSystem) DataModel.getTree().getParent((ISAPInstance) element);
		} else if (element instanceof IAdaptable) {
			sapSystem = (ISAPSystem) ((IAdaptable) element).getAdapter(ISAPSystem.class);
		} else {
			return null;
		}

		// An adapter may return null, which becomes a warning status that is shown in the error
		// dialog at the end.
		if (sapSystem == null) {
			status = AdminPlugin.getStatusUtil().getStatus(IStatus.WARNING, Messages.NO_VALID_IPNUT_ymsg);
		}
		String autoRefresh = "false";
		AdministrationEditor.PAGE page = null;

		if (status.isOK()) {
			// The optional page id must match an AdministrationEditor.PAGE constant name; an
			// unknown value is only logged and page stays null, which later means keeping the
			// currently active page.
			String pageId = event.getParameter("com.sap.ndb.studio.admin.command.parameter.pageid");
			if (pageId != null) {
				try {
					page = AdministrationEditor.PAGE.valueOf(pageId);
				} catch (IllegalArgumentException e) {
					// This local status hides the field, so the unknown page is logged without
					// failing the execution.
					IStatus status = AdminPlugin.getStatusUtil().getStatus(IStatus.WARNING,
							NLS.bind(Messages.OPEN_ADMIN_UNKNOWN_PAGE_notr,
									LabelUtil.getSAPSystemLabel(sapSystem, LabelUtil.LABEL_FORMAT.FULL)), e);
					AdminPlugin.getLogger().log(status);
				}
			}
			// Auto refresh is on only for "true" in any letter case; a missing parameter becomes
			// "false" just below.
			autoRefresh = event.getParameter("com.sap.ndb.studio.admin.command.parameter.autorefresh");
		}

		if (autoRefresh == null) {
			autoRefresh = "false";
		}
		AdministrationEditorInput input = null;
		// Subclasses choose the mode; AdministrationSAPSystemHandler returns false and works
		// through SAPControl only.
		boolean withSQLConnection = isWithSQLConnection();

		if (status.isOK()) {
			// This input only serves the findEditor lookup for an already open editor; it is
			// replaced or cleared below.
			input = new AdministrationEditorInput(sapSystem, null, null, AdministrationEditor.PAGE.OVERVIEW);
			input.setWithSQLConnection(withSQLConnection);
			AdministrationEditor administrationEditor = null;
			IEditorPart editorPart = site.getPage().findEditor(input);
			if (editorPart instanceof AdministrationEditor) {
				administrationEditor = (AdministrationEditor) editorPart;
			}

			if (administrationEditor != null) {
				AdministrationFormPage activePage = administrationEditor.getActiveFormPage();
				// With no requested page the active page counts as the needed one, so the else
				// branch just refreshes the open editor.
				AdministrationFormPage neededPage = page == null ? activePage : administrationEditor.getFormPage(page);

				// When the needed page differs, a stale page is only activated, while a current
				// one is activated and the editor is also updated.
				if (neededPage != null && activePage.getPageEnum() != neededPage.getPageEnum()) {
					if (neededPage.isStale()) {
						administrationEditor.setActiveFormPage(page);
					} else {
						administrationEditor.setActiveFormPage(page);
						administrationEditor.update();
					}
				} else {
					administrationEditor.update();
				}
			}
			// Cleared so that the lookup input is never used to open a new editor; the real input
			// is built below only on success.
			if (administrationEditor == null) {
				input = null;
				// Credentials are requested first, so openSQLConnection runs only if the user did
				// not cancel the dialog.
				if (withSQLConnection) {
					status = requestSQLConnectionProperties(event);
					if (status.isOK()) {
						status = openSQLConnection();
					}
				}
				SAPSystemObject sapSystemObject = SAPSystemManager.getInstance().getSAPSystem(sapSystem.getName());
				// Recomputed on each run from the system manager's database type for this system.
				isTenantDB = SAPSystemObject.DATABASE_TYPE.USER_DB.equals(sapSystemObject.getDatabaseType());
				// A tenant database continues only after a successful SQL connection; otherwise
				// nothing opens, and with an OK status no dialog appears either.
				if (!isTenantDB || (withSQLConnection && status.isOK())) {
					SAPControlConnectionHelper helper = new SAPControlConnectionHelper(SAPSystemManager.getInstance()
							.getSAPSystem(sapSystem.getName()));
					// SAPControl is a fallback used only when it is enabled for the system, and
					// only if SQL mode is off or the SQL attempt failed with a
					// JDBCConnectionStatus whose connection is null.
					if (!status.isOK() || !withSQLConnection) {
						boolean trySAPControlConnection = false;
						if (sapSystemObject.getSystemSAPControl().isEnabled()) {
							if (status.getException() instanceof JDBCConnectionStatus) {
								JDBCConnectionStatus jdbcConnectionStatus = (JDBCConnectionStatus) status
										.getException();
								if (jdbcConnectionStatus.getConnection() == null) {
									trySAPControlConnection = true;
								}
							}
							if (trySAPControlConnection || !withSQLConnection) {
								// METHODS lists the SAPControl calls requested for this
								// connection.
								status = helper.openSAPControlConnection(HandlerUtil.getActiveShell(event), METHODS);
								// From here on the editor runs without SQL, so the engine comes
								// from EngineAdapterFactory and no content is preloaded.
								withSQLConnection = false;
							}
						}
					}
					if (status.isOK()) {
						if (withSQLConnection) {
							engine = getModelObject(sapSystemObject);
						} else {
							engine = EngineAdapterFactory.newEngine(sapSystemObject);
						}
						// The real input carries the open connection, the engine and the requested
						// page, which may be null.
						input = new AdministrationEditorInput(sapSystem, connection, engine, page);
						input.setWithSQLConnection(withSQLConnection);
						input.setAutoRefresh(autoRefresh.equalsIgnoreCase("true"));
						if (withSQLConnection) {
							// Hosts and databases are loaded before the editor opens; a failure
							// here keeps the editor closed and shows the error instead.
							status = updateContent(input.getAdminContentManager());
						}
					}
				}
			}
		}

		// When an editor was already open, input is still the lookup input, so openEditor
		// activates that existing editor.
		if (status.isOK() && (!isTenantDB || withSQLConnection)) {
			try {
				// A null site or page is turned into a NullPointerException that is not caught
				// here and leaves execute.
				if (site == null)
					throw new NullPointerException();

				IWorkbenchPage pageW = site.getPage();
				if (pageW == null)
					throw new NullPointerException();
				site.getPage().openEditor(input, "com.sap.ndb.studio.admin.editors.administrationeditor");
			} catch (PartInitException e) {
				status = AdminPlugin.getStatusUtil().getStatus(IStatus.ERROR,
						Messages.WORKBENCH_CANNOT_INITIALIZED_notr, e);
			}
		}
		// Cancelled operations, such as closing the credentials dialog or interrupting the busy
		// cursor, end silently.
		if (!status.isOK() && (status.getSeverity() != IStatus.CANCEL)) {
			if (status.getException() instanceof JDBCConnectionStatus) {
				JDBCConnectionStatus jdbcConnectionStatus = (JDBCConnectionStatus) status.getException();
				// JDBC message codes choose the reaction: -708 and 416 show an error under the
				// navigator title (416 with the driver's message text), 414 asks for a new
				// password and then runs UpdateSAPSystemOperation, and any other code gets the
				// generic admin error.
				if (jdbcConnectionStatus.getJDBCExceptionHandler().getMessageCode() == -708) {
					ErrorDialog.openError(HandlerUtil.getActiveShell(event),
							com.sap.ndb.studio.navigator.i18n.Messages.SAPInstanceGroup_0_xtit,
							Messages.ERROR_OPEN_ADMIN_EDITOR_xmsg, status);
				} else if (jdbcConnectionStatus.getJDBCExceptionHandler().getMessageCode() == 416) {
					ErrorDialog.openError(HandlerUtil.getActiveShell(event),
							com.sap.ndb.studio.navigator.i18n.Messages.SAPInstanceGroup_0_xtit, jdbcConnectionStatus
									.getJDBCExceptionHandler().getMessageText(), status);
				} else if (jdbcConnectionStatus.getJDBCExceptionHandler().getMessageCode() == 414) {
					ChangePasswordDialog changePasswordDialog = new ChangePasswordDialog(
							HandlerUtil.getActiveShell(event), sapSystem);
					if (changePasswordDialog.open() == Window.OK) {
						UpdateSAPSystemOperation updateSAPSystemOperation = new UpdateSAPSystemOperation(sapSystem);
						updateSAPSystemOperation.execute();
					}
				} else {
					ErrorDialog.openError(HandlerUtil.getActiveShell(event), Messages.ADMIN_EDITOR_xtit,
							Messages.ERROR_OPEN_ADMIN_EDITOR_xmsg, status);
				}
			} else if (status instanceof MultiStatus && status.getChildren().length > 0) {
				ErrorDialog.openError(HandlerUtil.getActiveShell(event), Messages.ADMIN_EDITOR_xtit,
						Messages.ERROR_OPEN_ADMIN_EDITOR_xmsg, status.getChildren()[status.getChildren().length - 1]);
			} else {
				ErrorDialog.openError(HandlerUtil.getActiveShell(event), Messages.ADMIN_EDITOR_xtit,
						Messages.ERROR_OPEN_ADMIN_EDITOR_xmsg, status);
			}
		}
		return null;
	}

	/**
	 * Hook for subclasses; true makes execute require a JDBC connection and preload hosts and
	 * databases.
	 */
	protected boolean isWithSQLConnection() {
		return true;
	}

	/**
	 * Loops while the system's JDBC properties are not external and have no user name, opening
	 * JDBCPropertyDialog each round; OK takes the dialog's system and checks again, and cancel
	 * returns a CANCEL status. Without an IJDBCConnectionProps adapter no dialog appears and OK is
	 * returned.
	 */
	private IStatus requestSQLConnectionProperties(ExecutionEvent event) {
		status = Status.OK_STATUS;
		boolean request = false;
		do {
			request = false;
			Object adapter = sapSystem.getAdapter(IJDBCConnectionProps.class);
			if (adapter instanceof IJDBCConnectionProps) {
				IJDBCConnectionProps props = (IJDBCConnectionProps) adapter;
				if (!props.isExternally() && (props.getUserName() == null || props.getUserName().length() == 0)) {
					request = true;
				}
			}
			if (request) {
				JDBCPropertyDialog dialog = new JDBCPropertyDialog(HandlerUtil.getActiveShell(event), sapSystem,
						Messages.OPEN_ADMINISTRATION_xfld);
				if (dialog.open() == IDialogConstants.OK_ID) {
					sapSystem = dialog.getSAPSystem();
				} else {
					status = AdminPlugin.getStatusUtil().getStatus(IStatus.CANCEL);
					request = false;
				}
			}
		} while (request);

		return status;
	}

	/**
	 * Connects and populates the engine in a callable under busyCursorWhile; the status field is
	 * set from inside the runnable and returned after it finishes.
	 */
	private IStatus openSQLConnection() {
		status = Status.OK_STATUS;

		final IJDBCConnectionProps props = (IJDBCConnectionProps) sapSystem.getAdapter(IJDBCConnectionProps.class);
		IProgressService progressService = PlatformUI.getWorkbench().getProgressService();
		try {
			progressService.busyCursorWhile(new IRunnableWithProgress() {
				@Override
				public void run(IProgressMonitor monitor) throws InvocationTargetException, InterruptedException {
					Callable<IStatus> callable = new Callable<IStatus>() {
						@Override
						public IStatus call() throws Exception {
							IStatus status = Status.OK_STATUS;
							try {
								// Writes the connection field from the background callable;
								// execute reads it once this method returns.
								connection = JDBCPlugin.createConnection(props, monitor);
							} catch (JDBCConnectionStatus e) {
								status = AdminPlugin.getStatusUtil().getStatus(IStatus.ERROR, e.getMessage(), e);
							}
							SAPSystemObject sapSystemObject = SAPSystemManager.getInstance().getSAPSystem(
									sapSystem.getName());
							// This local engine hides the field; execute assigns the field
							// separately afterwards.
							Engine engine = getModelObject(sapSystemObject);
							// On a failed connection, a previously populated engine has its
							// connected user's admin privileges unset before the error is
							// returned.
							if (!status.isOK()) {
								if (engine.isPopulated() && engine.getConnectedUser() != null) {
									engine.getConnectedUser().unsetAdminPrivileges();
								}
								return status;
							}

							if (status.isOK()) {
								// An engine already populated with a connected user only loads
								// that user lazily on the new connection; otherwise the whole
								// engine is populated.
								if (engine.isPopulated() && engine.getConnectedUser() != null) {
									try {
										engine.getConnectedUser().populateLazy(connection);
									} catch (SQLException e) {
										JDBCConnectionStatus jdbcConnectionStatus = new JDBCConnectionStatus(e);
										status = AdminPlugin.getStatusUtil().getStatus(IStatus.ERROR,
												jdbcConnectionStatus.getMessage(), jdbcConnectionStatus);
									}
								} else {
									status = engine.populate(connection);
								}
							}

							// A working connection whose user lacks the admin editor privilege
							// still fails, with a warning.
							if (status.isOK() && !engine.getConnectedUser().hasAdminEditorPrivilege()) {
								status = AdminPlugin.getStatusUtil().getStatus(IStatus.WARNING,
										Messages.NO_PRIVILEGE_FOR_ADMIN_YMSG);
							}
							return status;
						}
					};

					// The callable's result is stored in the field, so the outer method can return
					// it after busyCursorWhile ends.
					status = CallableUtil.executeCallable(callable, null, monitor);
				}
			});
		} catch (InterruptedException e) {
			// Interruption becomes a CANCEL status, for which execute shows no dialog; an
			// InvocationTargetException is reported with its target exception.
			status = AdminPlugin.getStatusUtil().getStatus(IStatus.CANCEL, Messages.OPERATION_CANCELED_notr, e);
		} catch (InvocationTargetException e) {
			status = AdminPlugin.getStatusUtil().getStatus(IStatus.ERROR, e.getTargetException().getMessage(),
					e.getTargetException());
		}
		return status;
	}

	/**
	 * Updates HOSTS content and, only if that succeeds, DATABASES content, under a busy cursor
	 * with the same status handling as openSQLConnection.
	 */
	private IStatus updateContent(final AdminContentManager adminContentManager) {
		status = Status.OK_STATUS;
		IProgressService progressService = PlatformUI.getWorkbench().getProgressService();
		try {
			progressService.busyCursorWhile(new IRunnableWithProgress() {
				@Override
				public void run(IProgressMonitor monitor) throws InvocationTargetException, InterruptedException {
					Callable<IStatus> callable = new Callable<IStatus>() {
						@Override
						public IStatus call() throws Exception {
							IStatus status = adminContentManager.getContent(AdminContentManager.ADMIN_CONTENT.HOSTS)
									.update(monitor, null);
							if (status.isOK()) {
								status = adminContentManager.getContent(AdminContentManager.ADMIN_CONTENT.DATABASES)
										.update(monitor, null);
							}
							return status;
						}
					};

					status = CallableUtil.executeCallable(callable, null, monitor);
				}
			});
		} catch (InterruptedException e) {
			status = AdminPlugin.getStatusUtil().getStatus(IStatus.CANCEL, Messages.OPERATION_CANCELED_notr, e);
		} catch (InvocationTargetException e) {
			status = AdminPlugin.getStatusUtil().getStatus(IStatus.ERROR, e.getTargetException().getMessage(),
					e.getTargetException());
		}
		return status;
	}

	private Engine getModelObject(SAPSystemObject sapSystemObject) {
		// The cast accepts an Engine or null from the system object's adapter.
		Engine engine = (Engine) sapSystemObject.getAdapter(Engine.class);
		return engine;
	}

	/**
	 * SAPControl methods requested when execute opens the fallback SAPControl connection.
	 */
	private static final SAPControl.METHOD[] METHODS = { SAPControl.METHOD.PARAMETER_VALUE,
			SAPControl.METHOD.GET_INSTANCE_PROPERTIES, SAPControl.METHOD.GET_SYSTEM_INSTANCE_LIST,
			SAPControl.METHOD.GET_PROCESS_LIST, SAPControl.METHOD.LIST_LOG_FILES, SAPControl.METHOD.READ_LOG_FILE,
			SAPControl.METHOD.OS_EXECUTE };
}
