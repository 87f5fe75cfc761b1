/*
 * Opens the authorization dependency editor for a selected table, procedure or function. execute
 * resolves the system from the selection, insists on one of those three inputs, and runs
 * AsyncReadFeaturesAndPrivileges under a busy cursor to open a JDBC connection and fill the
 * features and connected-user references. It then checks the returned status, the user's
 * privileges and, when the column-view dependency feature is not active, the view type. Failed
 * status, privilege or view-type checks schedule a CloseConnectionJob for the connection before
 * returning. When all checks pass, the connection is handed to the editor input.
 */
package com.sap.ndb.studio.authdepviewer.commands;

import com.sap.ndb.studio.admin.model.ActiveFeature;
import com.sap.ndb.studio.admin.model.system.ActiveFeatures;
import com.sap.ndb.studio.authdepviewer.AuthDepViewerPlugin;
import com.sap.ndb.studio.authdepviewer.editor.AuthDepViewerEditorInput;
import com.sap.ndb.studio.authdepviewer.i18n.Messages;
import com.sap.ndb.studio.catalog.ITableNDB;
import com.sap.ndb.studio.catalog.internal.CatalogObject;
import com.sap.ndb.studio.catalog.internal.Function;
import com.sap.ndb.studio.catalog.internal.Procedure;
import com.sap.ndb.studio.catalog.internal.TableNDB;
import com.sap.ndb.studio.common.CallableUtil;
import com.sap.ndb.studio.common.CloseConnectionJob;
import com.sap.ndb.studio.datamodel.ISAPInstance;
import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.datamodel.controler.DataModel;
import com.sap.ndb.studio.datamodel.util.LabelUtil;
import com.sap.ndb.studio.jdbc.IJDBCConnectionProps;
import com.sap.ndb.studio.jdbc.JDBCConnectionStatus;
import com.sap.ndb.studio.jdbc.JDBCPlugin;
import com.sap.ndb.studio.sql.model.accesscontrol.ConnectedUser;
import com.sap.ndb.studio.sql.model.accesscontrol.SystemAction;

import java.lang.reflect.InvocationTargetException;
import java.sql.Connection;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.dialogs.ErrorDialog;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IWorkbenchSite;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.handlers.HandlerUtil;
import org.eclipse.ui.progress.IProgressService;

public class AuthDepViewerEditorHandler extends AbstractHandler {
	@Override
	public Object execute(final ExecutionEvent event) throws ExecutionException {
		IStatus status = Status.OK_STATUS;
		Shell shell = HandlerUtil.getActiveShell(event);
		Object firstElement = null;

		ISelection currentSelection = HandlerUtil.getCurrentSelection(event);
		if (currentSelection instanceof IStructuredSelection) {
			firstElement = ((IStructuredSelection) currentSelection).getFirstElement();
		}

		// The system comes from the selected element itself, from the parent of a selected
		// instance in the data model tree, or from an adapter; any other selection, including
		// none, returns quietly.
		ISAPSystem system = null;
		if (firstElement instanceof ISAPSystem) {
			system = (ISAPSystem) firstElement;
		} else if (firstElement instanceof ISAPInstance) {
			system = (ISAPSystem) DataModel.getTree().getParent((ISAPInstance) firstElement);
		} else if (firstElement instanceof IAdaptable) {
			system = (ISAPSystem) ((IAdaptable) firstElement).getAdapter(ISAPSystem.class);
		} else {
			return null;
		}

		Object input = null;
		// When the adapter yields no system, input stays null and the warning below is shown.
		if (system != null) {
			if (firstElement instanceof TableNDB) {
				input = (TableNDB) firstElement;
			} else if (firstElement instanceof Procedure) {
				input = (Procedure) firstElement;
			} else if (firstElement instanceof Function) {
				input = (Function) firstElement;
			}
		}

		if (input == null) {
			MessageDialog.openWarning(shell,
					Messages.AuthDepViewerEditorHandler_Open_Dependency_Viewer_xtit,
					Messages.NO_VALID_IPNUT_ymsg);
			return null;
		}

		// Holders that the background runnable fills and execute reads after busyCursorWhile
		// returns.
		final AtomicReference<ActiveFeatures> featuresRef = new AtomicReference<>();
		final AtomicReference<ConnectedUser> connectedUserRef = new AtomicReference<>();

		final IProgressService service = PlatformUI.getWorkbench().getProgressService();
		AsyncReadFeaturesAndPrivileges runnable = new AsyncReadFeaturesAndPrivileges(system,
				featuresRef, connectedUserRef);

		try {
			// Blocks until the runnable finishes on another thread, showing a busy cursor and, for
			// long runs, a progress dialog.
			service.busyCursorWhile(runnable);
		} catch (InterruptedException ie) {
			status = AuthDepViewerPlugin.getStatusUtil().getStatus(IStatus.CANCEL,
					Messages.AuthDepViewerEditorHandler_Canel_operation_xmsg, ie);
			return null;
		} catch (InvocationTargetException ie) {
			status = AuthDepViewerPlugin
					.getStatusUtil()
					.getStatus(
							IStatus.ERROR,
							NLS.bind(
									Messages.AuthDepViewerEditorHandler_Error_Open_Depencency_Viewer_xmsg,
									LabelUtil.getSAPSystemLabel(system)), ie.getTargetException());
			return null;
		}

		final Connection connection = runnable.getConnection();
		status = runnable.getStatus();

		// no connection, or reading features and privileges reported an error or warning
		if (connection == null || (status.getSeverity() & IStatus.ERROR + IStatus.WARNING) != 0) {
			AuthDepViewerPlugin.getLogger().log(status);
			ErrorDialog.openError(shell,
					Messages.AuthDepViewerEditorHandler_Open_Dependency_Viewer_xtit,
					Messages.AuthDepViewerEditorHandler_ERROR_DISPLAY_GRAPH_xmsg, status);
			CloseConnectionJob.scheduleCloseConnectionJob("", connection, false); //$NON-NLS-1$
			return null;
		}

		// check privileges
		if (connectedUserRef.get() == null
				|| (!connectedUserRef.get().hasAdminPrivilege(SystemAction.CATALOG_READ) && !connectedUserRef
				.get().hasAdminPrivilege(SystemAction.DATA_ADMIN))) {
			MessageDialog.openInformation(shell,
					Messages.AuthDepViewerEditorHandler_Open_Dependency_Viewer_xtit,
					NLS.bind(Messages.WARNING_PRIVILEGES_ymsg, SystemAction.CATALOG_READ
							.getLiteral(), SystemAction.DATA_ADMIN.getLiteral()));
			CloseConnectionJob.scheduleCloseConnectionJob("", connection, false); //$NON-NLS-1$
			return null;
		}

		// Without the M_COLUMNVIEW_DEPENDENCY feature, OLAP and JOIN views are refused; other
		// tables, procedures and functions go on.
		if (featuresRef != null && !featuresRef.get().getActiveFeatures().contains(ActiveFeature.M_COLUMNVIEW_DEPENDENCY.name())) {
			if (input instanceof ITableNDB) {
				String tableType = ((ITableNDB) input).getStringTableType();
				if ("OLAP VIEW".equals(tableType) || "JOIN VIEW".equals(tableType)) { //$NON-NLS-1$ //$NON-NLS-2$
					MessageDialog.openInformation(shell,
							Messages.AuthDepViewerEditorHandler_Open_Dependency_Viewer_xtit,
							Messages.AuthDepViewerEditorHandler_UNSUPPORTED_VIEW_TYPES_ymsg);//not supported view type
					CloseConnectionJob.scheduleCloseConnectionJob("", connection, false); //$NON-NLS-1$
					return null;
				}
			}
		}

		// The editor input receives the open connection together with the features that were read.
		AuthDepViewerEditorInput editorInput = new AuthDepViewerEditorInput((CatalogObject) input,
				connection, featuresRef.get());
		// Only an OK severity opens the editor; an INFO or CANCEL status that passed the mask
		// above ends here without an editor.
		if (status.isOK()) {
			try {
				IWorkbenchSite site = HandlerUtil.getActiveSite(event);
				if (site != null) {
					// With no active site nothing opens, and the method still returns null.
					site.getPage().openEditor(editorInput, "com.sap.ndb.studio.authdepviewer.editor"); //$NON-NLS-1$
				}
			} catch (PartInitException e) {
				status = AuthDepViewerPlugin.getStatusUtil().getStatus(IStatus.ERROR,
						Messages.Error_Workbench_Open_xmsg, e);
				AuthDepViewerPlugin.getLogger().log(status);
				ErrorDialog.openError(shell,
						Messages.AuthDepViewerEditorHandler_Open_Dependency_Viewer_xtit,
						Messages.Error_Workbench_Open_xmsg, status);
				return null;
			}
		}
		return null;
	}

	/**
	 * Runs on the progress service's worker thread; execute reads its results through
	 * getConnection and getStatus afterwards.
	 */
	static class AsyncReadFeaturesAndPrivileges implements IRunnableWithProgress {
		/**
		 * Set from inside the anonymous callable; it stays null when the connection cannot be
		 * created.
		 */
		Connection connection = null;
		private IStatus status = Status.OK_STATUS;
		final ISAPSystem system;
		final AtomicReference<ActiveFeatures> featuresRef;
		final AtomicReference<ConnectedUser> connectedUserRef;

		public AsyncReadFeaturesAndPrivileges(final ISAPSystem system,
				final AtomicReference<ActiveFeatures> featuresRef,
				final AtomicReference<ConnectedUser> connectedUserRef) {
			this.system = system;
			this.featuresRef = featuresRef;
			this.connectedUserRef = connectedUserRef;
		}

		public Connection getConnection() {
			return connection;
		}

		public IStatus getStatus() {
			return status;
		}

		@Override
		public void run(IProgressMonitor monitor) throws InvocationTargetException,
				InterruptedException {
			try {
				// Any exception becomes an ERROR status instead of propagating, so execute sees
				// failures only through getStatus.
				status = openConnectionAndGetPrivelegeAndFeatures(monitor);
			} catch (Exception e) {
				status = AuthDepViewerPlugin
						.getStatusUtil()
						.getStatus(
								IStatus.ERROR,
								NLS.bind(
										Messages.AuthDepViewerEditorHandler_Error_Open_Connection_xmsg,
										LabelUtil.getSAPSystemLabel(system)), e);
			}
		}

		private IStatus openConnectionAndGetPrivelegeAndFeatures(final IProgressMonitor monitor) {
			Object propObj = system.getAdapter(IJDBCConnectionProps.class);
			if (propObj instanceof IJDBCConnectionProps) {
				final IJDBCConnectionProps props = (IJDBCConnectionProps) propObj;
				// The properties are loaded before the callable uses them to connect.
				props.load();
				Callable<IStatus> toRunConnectAndGetFeaturesAndPrivelege = new Callable<IStatus>() {
					@Override
					public IStatus call() throws Exception {
						try {
							// A JDBCConnectionStatus failure is turned into an ERROR status and
							// leaves connection null.
							connection = JDBCPlugin.createConnection(props, monitor);
						} catch (JDBCConnectionStatus e) {
							return AuthDepViewerPlugin
									.getStatusUtil()
									.getStatus(
											IStatus.ERROR,
											NLS.bind(
													Messages.AuthDepViewerEditorHandler_Error_Open_Connection_xmsg,
													LabelUtil.getSAPSystemLabel(system)), e);
						}

						// On a successful connection, this call's status becomes the result, and
						// it fills both references.
						return FeatureAndPrivilegeUtil.getFeaturesAndPrivileges(system,
								featuresRef, connectedUserRef, connection);
					}
				};

				// The status field is assigned here and again in run with the same returned value.
				status = CallableUtil.executeCallable(toRunConnectAndGetFeaturesAndPrivelege,
						null, monitor);
				return status;
			}
			// Reached when the system offers no JDBC connection properties; run catches it and
			// reports it as an ERROR status.
			throw new RuntimeException(Messages.AuthDepViewerEditorHandler_RUNTIME_ERROR_notr);
		}
	}
}
