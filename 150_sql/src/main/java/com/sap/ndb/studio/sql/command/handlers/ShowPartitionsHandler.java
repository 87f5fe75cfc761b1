/*
 * Opens the table partitions editor for a system derived from the current selection, or retargets
 * one that is already open. The first selected element is resolved to an ISAPSystem, and a schema
 * filter is taken from it, defaulting to "%". If an editor for that system is found, it receives
 * the new schema and is updated. Otherwise the user may be asked for JDBC credentials, a
 * connection is opened under a busy cursor to populate the engine and its user, and a new input
 * carrying the schema and active features is built. Every step writes the shared status field, and
 * later steps run only while that status is OK.
 */
package com.sap.ndb.studio.sql.command.handlers;

import com.sap.ndb.studio.admin.model.system.Engine;
import com.sap.ndb.studio.catalog.IConnectionResource;
import com.sap.ndb.studio.catalog.ISchemaNDB;
import com.sap.ndb.studio.catalog.ITables;
import com.sap.ndb.studio.catalog.internal.ConnectionResource;
import com.sap.ndb.studio.catalog.internal.TableTables;
import com.sap.ndb.studio.common.CallableUtil;
import com.sap.ndb.studio.datamodel.ISAPInstance;
import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.datamodel.controler.DataModel;
import com.sap.ndb.studio.jdbc.IJDBCConnectionProps;
import com.sap.ndb.studio.jdbc.JDBCConnectionStatus;
import com.sap.ndb.studio.navigator.dialogs.JDBCPropertyDialog;
import com.sap.ndb.studio.navigator.i18n.Messages;
import com.sap.ndb.studio.sql.SQLStudioUIPlugin;
import com.sap.ndb.studio.sql.editor.tablepartitions.TablePartitionsEditor;
import com.sap.ndb.studio.sql.editor.tablepartitions.TablePartitionsEditorInput;
import com.sap.ndb.studio.sql.i18n.Resources;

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
import org.eclipse.emf.common.util.EList;
import org.eclipse.jface.dialogs.ErrorDialog;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.window.Window;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IWorkbenchSite;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.handlers.HandlerUtil;
import org.eclipse.ui.progress.IProgressService;

public class ShowPartitionsHandler extends AbstractHandler {

	/**
	 * These fields carry state from execute into the helper methods and the background callable,
	 * so the helpers rely on execute having set sapSystem first.
	 */
	private ISAPSystem sapSystem;
	private Connection connection;
	private IConnectionResource resource;
	/**
	 * Filled inside the callable of openSQLConnection and passed into the new editor input; it is
	 * not reset between calls.
	 */
	private EList<String> activeFeatures;
	private IStatus status;

	public Object execute(final ExecutionEvent event) throws ExecutionException {
		// Reset at the start so that a status left from an earlier run cannot block this one.
		status = Status.OK_STATUS;
		Object instance = null;
		String schema = null;
		ISelection sel = HandlerUtil.getCurrentSelection(event);

		if (sel instanceof IStructuredSelection) {
			IStructuredSelection iss = (IStructuredSelection) sel;
			instance = iss.getFirstElement();
		}
		IWorkbenchSite iws = HandlerUtil.getActiveSite(event);
		sapSystem = null;
		connection = null;
		// The system is resolved in this order: the element itself, an instance's parent in the
		// data model tree, then any other adaptable's adapter. Other element kinds, including a
		// null element from an empty selection, return without a message.
		if (instance instanceof ISAPSystem)
			sapSystem = (ISAPSystem) instance;
		else if (instance instanceof ISAPInstance)
			sapSystem = (ISAPSystem) DataModel.getTree().getParent((ISAPInstance) instance);
		else if (instance instanceof IAdaptable)
			sapSystem = (ISAPSystem) ((IAdaptable)instance).getAdapter(ISAPSystem.class);
		else
			return null;
		
		// Adaptation can still yield null; the resulting warning skips all later steps and is
		// shown in the error dialog at the end.
		if(sapSystem == null)
			status = SQLStudioUIPlugin.getStatusUtil().getStatus(IStatus.WARNING, Resources.NO_VALID_IPNUT_ymsg);
			

		if (status.isOK()){
			schema = null;
			// A schema node gives its own name, a tables folder gives its parent schema's name,
			// and anything else gives the wildcard "%".
			if (instance instanceof ISchemaNDB)
				schema = ((ISchemaNDB) instance).getName();
			else if (instance instanceof TableTables)
				schema = ((ISchemaNDB)((ITables) instance).getParent()).getName();
			else	
				schema = "%";
		}

		// check, if an editor already exists for this SAP system
		TablePartitionsEditorInput input = null;

		if (status.isOK()) {

			// This input uses whatever resource the field currently holds and no schema; it serves
			// here to look up an open editor through findEditor.
			input = new TablePartitionsEditorInput(this.resource, sapSystem, null);
			TablePartitionsEditor tablePartitionsEditor = null;
			

			IEditorPart editorPart = iws.getPage().findEditor(input);
			if (editorPart instanceof TablePartitionsEditor)
				tablePartitionsEditor = (TablePartitionsEditor) editorPart;

			// An existing editor keeps its input and only has its schema replaced; the active page
			// is marked to load from the tree before the editor is updated.
			if (tablePartitionsEditor != null && schema != null && schema.length() != 0) {
				TablePartitionsEditor tmpTablePartitionsEditor = tablePartitionsEditor;
				
				((TablePartitionsEditorInput)tmpTablePartitionsEditor.getEditorInput()).setSchema(schema);
				tmpTablePartitionsEditor.getActiveFormPage().setLoadFromTree(true);
				tmpTablePartitionsEditor.update();
			}
			// A connection is built only when no editor was found. The probe input is dropped
			// first, so any failure leaves input null and the open step is skipped.
			if (tablePartitionsEditor == null) {

				//ask the user for JDBC properties, if necessary
				input = null;
				// Each status gates the next step: credentials first, then the connection, then
				// the input built with the populated features.
				status = requestSQLConnectionProperties(event);

				if (status.isOK())
					status = openSQLConnection();

				if (status.isOK())
					input = new TablePartitionsEditorInput(this.resource, sapSystem, schema, activeFeatures);
			}
		}

		if (status.isOK()) {

			try {
				// For an editor that was found above, this is called with the probe input;
				// otherwise it opens the newly built input.
				iws.getPage().openEditor(input, "com.sap.ndb.studio.sql.editors.tablepartitionseditor"); //$NON-NLS-1$
			} catch (PartInitException e) {
				status = SQLStudioUIPlugin.getStatusUtil().getStatus(IStatus.ERROR, Resources.ERR_PART_INIT_YMSG, e);
			}
		}
		// A CANCEL status, from the credentials dialog or an interrupted progress run, ends
		// silently; other failures show a dialog. JDBC failures choose the title and text by
		// message code: -708 gets an empty text, 416 gets the driver's message text, and any other
		// code gets the generic partitions error.
		if (!status.isOK() && status.getSeverity() != IStatus.CANCEL) {
		  if(status.getException() instanceof  JDBCConnectionStatus){
		    JDBCConnectionStatus ex = (JDBCConnectionStatus) status.getException();
		    
		    if(ex.getJDBCExceptionHandler().getMessageCode() == -708)
		      ErrorDialog.openError(HandlerUtil.getActiveShell(event), Messages.SAPInstanceGroup_0_xtit, "", status); //$NON-NLS-1$
		    else if(ex.getJDBCExceptionHandler().getMessageCode() == 416)
		      ErrorDialog.openError(HandlerUtil.getActiveShell(event), Messages.SAPInstanceGroup_0_xtit, ex.getJDBCExceptionHandler().getMessageText(), status);
        else
		      ErrorDialog.openError(HandlerUtil.getActiveShell(event), Resources.TablePartitions_title_xtit, Resources.TablePartitions_error_open_editor_ytxt, status);
		  }
		  else 
		  ErrorDialog.openError(HandlerUtil.getActiveShell(event), Resources.TablePartitions_title_xtit, Resources.TablePartitions_error_open_editor_ytxt, status);
		}
		return null;
	}

	/**
	 * Loops while the properties, unless marked external, have a null or empty user name. Each
	 * pass opens the credentials dialog; on OK it takes the system the dialog returns and checks
	 * again. Cancel sets a CANCEL status and ends the loop. A system whose adapter is not
	 * IJDBCConnectionProps is never prompted.
	 */
	private IStatus requestSQLConnectionProperties(ExecutionEvent event) {
		status = Status.OK_STATUS;

		boolean request = false;
		do {
			request = false;
			 
    	Object adapter = sapSystem.getAdapter(IJDBCConnectionProps.class);
    	if(adapter instanceof IJDBCConnectionProps){
    			IJDBCConnectionProps iJDProps = (IJDBCConnectionProps) adapter;
    			if(!iJDProps.isExternally()){
    				if (iJDProps.getUserName() == null || iJDProps.getUserName().length() == 0) {
    					request = true;
    				}
    			}
    	}
				if (request) {
					JDBCPropertyDialog dialog = new JDBCPropertyDialog(HandlerUtil.getActiveShell(event), sapSystem, Resources.OPEN_ADMINISTRATION_xfld);
					// The dialog's system replaces the field, so the next pass reads that system's
					// properties.
					if (dialog.open() == Window.OK)
						sapSystem = dialog.getSAPSystem();
					else {
						status = SQLStudioUIPlugin.getStatusUtil().getStatus(IStatus.CANCEL);
						request = false;
					}
		}
		} while (request);

		return status;
	}

	private IStatus openSQLConnection() {

		status = Status.OK_STATUS;
		
		// A new resource is created for each connection attempt and stored in the field, which
		// later findEditor probes and the new editor input then use.
		this.resource = new ConnectionResource(null,"TablePartitionsEditor");
		this.resource.setSAPSystem(this.sapSystem);
		IJDBCConnectionProps props = (IJDBCConnectionProps)sapSystem.getAdapter(IJDBCConnectionProps.class);
		this.resource.setJDBCConnectionProps(props);
		
		// busyCursorWhile runs the runnable with a progress monitor; its two checked exceptions
		// are mapped to statuses below.
		IProgressService progressService = PlatformUI.getWorkbench().getProgressService();
		try {
			progressService.busyCursorWhile(new IRunnableWithProgress() {
				public void run(IProgressMonitor monitor) throws InvocationTargetException, InterruptedException {
					Callable<IStatus> callable = new Callable<IStatus>() {
						public IStatus call() throws Exception {
							IStatus status = Status.OK_STATUS;

							// The connection is stored in the field, and the engine and user
							// population below reuse it.
							connection = resource.getConnection();
							

							Engine engine = (Engine) sapSystem.getAdapter(Engine.class);

							if (!status.isOK()) {
								if (engine.isPopulated() && engine.getConnectedUser() != null)
									engine.getConnectedUser().unsetAdminPrivileges();
								return status;
							}

							// The engine is populated only when it is not yet populated or has no
							// connected user; an engine that is already populated with a user is
							// reused as is.
							if (status.isOK() && (!engine.isPopulated() || engine.getConnectedUser() == null))
								status = engine.populate(connection);

							if (status.isOK()) {
								try {
									// An SQLException here is wrapped in a JDBCConnectionStatus,
									// so that execute can pick the dialog text by its message
									// code.
									engine.getConnectedUser().populateLazy(connection);
								} catch (SQLException e) {
									JDBCConnectionStatus jdbcStatus = new JDBCConnectionStatus(e);
									status = SQLStudioUIPlugin.getStatusUtil().getStatus(IStatus.ERROR, jdbcStatus.getMessage(), jdbcStatus);
								}
							}
							// A missing admin editor privilege gives a WARNING; since a warning is
							// not OK, the editor does not open and the error dialog is shown.
							if (status.isOK() && !engine.getConnectedUser().hasAdminEditorPrivilege())
								status = SQLStudioUIPlugin.getStatusUtil().getStatus(IStatus.WARNING, Resources.NO_PRIVILEGE_FOR_TAB_DISTRIB_YMSG);
							// Active features are read even when the status above is not OK.
							activeFeatures = engine.getActiveFeatures().getActiveFeatures();
							return status;
						}
					};
					// CallableUtil runs the callable with the monitor, and its returned status
					// becomes the shared status handed back to execute.
					status = CallableUtil.executeCallable(callable, null, monitor);
				}
			});
		} catch (InterruptedException e) {
			// An interrupt maps to CANCEL, which execute does not report; a failure inside the
			// runnable maps to ERROR with the target exception's message.
			status = SQLStudioUIPlugin.getStatusUtil().getStatus(IStatus.CANCEL, Resources.OPERATION_CANCELED_NOTR, e);
		} catch (InvocationTargetException e) {
			status = SQLStudioUIPlugin.getStatusUtil().getStatus(IStatus.ERROR, e.getTargetException().getMessage(), e.getTargetException());
		}

		return status;
	}
}
