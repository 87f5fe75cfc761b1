/*
 * Deletes the modeler objects selected in the navigator after the user confirms, and keeps the
 * delete command enabled only for resource types that allow it. execute fills the shared lists
 * objectNames and listOfObjects from the selection and confirms with the user. deleteJob then
 * refuses to go on while a selected object is open in an editor, and unregisters the objects from
 * the navigator. It looks up which selected objects exist as views in the database, asks the
 * change-tracking service for change info on those, and schedules the delete job. setEnabled works
 * on its own, from the registered resource actions.
 */
package com.sap.ndb.studio.modeler.command.handlers;

import com.sap.ndb.studio.dwb.core.destination.IDestination;
import com.sap.ndb.studio.dwb.repository.core.RepositoryFileId;
import com.sap.ndb.studio.dwb.repository.core.RepositoryResourceId;
import com.sap.ndb.studio.dwb.repository.cts.IChangeInfo;
import com.sap.ndb.studio.dwb.team.ui.cts.IChangeTrackingProvider;
import com.sap.ndb.studio.dwb.tools.core.internal.destination.SapSystemDestinationAdapterFactory;
import com.sap.ndb.studio.modeler.base.ModelerBaseActivator;
import com.sap.ndb.studio.modeler.base.PrivilegeEditorInput;
import com.sap.ndb.studio.modeler.base.ViewEditorInput;
import com.sap.ndb.studio.modeler.base.navigator.IAnalyticalObjectsResource;
import com.sap.ndb.studio.modeler.base.navigator.impl.AnalyticalObjectsFolder;
import com.sap.ndb.studio.modeler.base.util.ConnectionUtil;
import com.sap.ndb.studio.modeler.dialog.CustomProductionSystemWarningDialog;
import com.sap.ndb.studio.modeler.editor.ModelerEditorActivator;
import com.sap.ndb.studio.modeler.editor.impl.ModelerEditor;
import com.sap.ndb.studio.modeler.i18n.Messages;
import com.sap.ndb.studio.modeler.job.ModelerJob;
import com.sap.ndb.studio.modeler.job.ModelerJobFactory;
import com.sap.ndb.studio.modeler.job.log.ui.JobType;
import com.sap.ndb.studio.modeler.menus.RegisterActions;
import com.sap.ndb.studio.modeler.utils.SystemUsageUtil;
import com.sap.ndb.studio.sdk.base.ResourceType;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidInputException;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;
import com.sap.ndb.studio.sdk.repository.provider.newdbrepository.impl.objects.EmptyChangeInfo;

import java.net.URI;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.expressions.IEvaluationContext;
import org.eclipse.jface.dialogs.ErrorDialog;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorReference;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;

/**
 * 
 * This handler reacts on the 'delete' menu item delete analytical and attribute views
 * 
 */

public class DeleteHandler extends AbstractHandler {

	/**
	 * Set in deleteJob from the URI of each ModelerEditor it scans, so the close-editor message
	 * names the last such editor seen, not the selected object.
	 */
	String objectName;
	/**
	 * Filled together with listOfObjects in execute, one entry per selected resource, in selection
	 * order.
	 */
	private List<String> objectNames = new ArrayList<String>();
	/**
	 * The first entry decides the production-system check, the JDBC connection and the context URI
	 * of the delete job.
	 */
	private List<URI> listOfObjects = new ArrayList<URI>();

	/**
	 * Executes the delete operation from the context menu
	 */
	public Object execute(ExecutionEvent event) throws ExecutionException {
		// Both lists are rebuilt on each run so that entries from an earlier execution don't get
		// deleted again.
		objectNames = new ArrayList<String>();
		listOfObjects = new ArrayList<URI>();

		ISelection selection = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getSelectionService().getSelection();

		if (selection instanceof IStructuredSelection) {
			List<?> objects = ((IStructuredSelection) selection).toList();

			for (Object object : objects) {

				// A folder anywhere in the selection cancels the whole command, even if resources
				// before it were already collected.
				if (object instanceof AnalyticalObjectsFolder) {
					return null;
				} else if (object instanceof IAnalyticalObjectsResource) {
					IAnalyticalObjectsResource resource = (IAnalyticalObjectsResource) object;
					objectNames.add(resource.getName());
					listOfObjects.add(((IAnalyticalObjectsResource) object).getURI());
				}

			}

			// With no deletable resource selected, no dialog is shown.
			if (listOfObjects.size() == 0) {
				return null;
			}

			boolean lProceed;

			// display appropriate deletion confirmation dialog
			if (SystemUsageUtil.isProductionSystem(listOfObjects.get(0))) {

				// Only the first object's system is checked, so a mixed selection gets the
				// production warning only if its first item is on a production system.
				MessageDialog warningDialog = new CustomProductionSystemWarningDialog(Messages.CONFIRM_DELETE_XTIT, Messages.DELETE_OBJECT_YMSG);
				int value = warningDialog.open();

				// Only button index 0 counts as consent; any other return value cancels the
				// deletion.
				if (value == 0) {
					lProceed = true;
				} else {
					lProceed = false;
				}
			} else {
				lProceed = MessageDialog.openQuestion(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell().getShell(), Messages.CONFIRM_DELETE_XTIT,
						Messages.DELETE_OBJECT_YMSG);
			}

			// delete objects
			if (lProceed) {
				deleteJob();
			}
		}

		return null;
	}

	/**
	 * initiate open editor check because objects can not be deleted while they are open in an editor
	 */
	private void deleteJob() {
		// If there is no workbench, window or page, the editor scan is skipped and nothing is
		// unregistered, but the deletion itself still goes ahead.
		IWorkbench workbench = PlatformUI.getWorkbench();
		if (workbench != null) {

			IWorkbenchWindow activeWorkbenchWindow = workbench.getActiveWorkbenchWindow();
			if (activeWorkbenchWindow != null) {
				IWorkbenchPage activePage = activeWorkbenchWindow.getActivePage();
				if (activePage != null) {
					IEditorReference[] editors = activePage.getEditorReferences();
					for (IEditorReference iEditorPart : editors) {
						// getEditor(false) does not restore editors, so an editor that was never
						// restored returns null and is checked through its editor input in the
						// else branch.
						if (iEditorPart.getEditor(false) instanceof ModelerEditor) {
							ModelerEditor editor = (ModelerEditor) iEditorPart.getEditor(false);

							try {
								objectName = URIToolKit.getObjectNameFromURI(editor.getURI());
							} catch (InvalidURIException e) {
								ModelerEditorActivator.getLogger().log(e.getMessage(), e);
							}
							URI editorURI = editor.getURI();
							for (URI objURI : listOfObjects) {
								boolean error = false;
								try {
									// The suffix is added to both URIs so that a selected URI
									// without a suffix still matches the editor's file. If adding
									// it fails, the URIs are compared as they are. Reassigning
									// objURI does not change listOfObjects.
									objURI = URIToolKit.addFileSuffix(objURI);
									editorURI = URIToolKit.addFileSuffix(editor.getURI());
								} catch (InvalidURIException e) {
									ModelerEditorActivator.getLogger().log(e.getMessage(), e);
								} catch (InvalidInputException e) {
									ModelerEditorActivator.getLogger().log(e.getMessage(), e);
								}
								// A match ends deleteJob before any job is scheduled. Unregister
								// calls already made during this scan are not undone.
								if (objURI.equals(editorURI)) {
									error = true;
									MessageDialog.openError(Display.getDefault().getActiveShell(), Messages.CLOSE_EDITOR_XTIT, NLS.bind(Messages.CLOSE_EDITOR_BEFORE_DELETION_YMSG,
											objectName));
									return;
								} else {
									// Unregistering happens inside the editor loop, so it runs
									// once per open editor for each object and not at all when no
									// editor is open.
									if (!error) {
										// unregister element in delete before physically deleting it from DB
										ModelerBaseActivator.unRegisterCommonViewerElement(objURI);
									}

								}
							}
						} else {
							for (URI objURI : listOfObjects) {
								boolean error = false;
								try {
									IEditorInput editorInput = iEditorPart.getEditorInput();
									if (editorInput instanceof ViewEditorInput) {
										// Open view and privilege editors are matched by comparing
										// the hash codes of the two URIs.
										if (objURI.hashCode() == ((ViewEditorInput) editorInput).getObjectUri().hashCode()) {
											error = true;
											MessageDialog.openError(Display.getDefault().getActiveShell(), Messages.CLOSE_EDITOR_XTIT, NLS.bind(
													Messages.CLOSE_EDITOR_BEFORE_DELETION_YMSG, objectName));
											return;
										}
									} else if (editorInput instanceof PrivilegeEditorInput) {
										if (objURI.hashCode() == ((PrivilegeEditorInput) editorInput).getURI().hashCode()) {
											error = true;
											MessageDialog.openError(Display.getDefault().getActiveShell(), Messages.CLOSE_EDITOR_XTIT, NLS.bind(
													Messages.CLOSE_EDITOR_BEFORE_DELETION_YMSG, objectName));
											return;
										}
									}
								} catch (PartInitException e) {
									ModelerEditorActivator.getLogger().log(e.getMessage(), e);
								}
								if (!error) {
									// unregister element in delete before physically deleting it from DB
									ModelerBaseActivator.unRegisterCommonViewerElement(objURI);
								}
							}
						}
					}
				}
			}
		}

		Connection conn = null;
		try {
			// The connection comes from the first object. Any failure leaves conn null, which
			// skips the view lookup, so no object gets change info.
			conn = ConnectionUtil.getJDBCConnection(listOfObjects.get(0));
		} catch (Exception e) {
		}

		// one bind placeholder per view name
		String views = "";
		List<String> viewNames = new ArrayList<String>();

		for (URI uri : listOfObjects) {
			try {
				// The key has the form "package/object", the same form later compared against the
				// VIEW_NAME column.
				viewNames.add(URIToolKit.getPackageNameFromURI(uri) + "/" + URIToolKit.getObjectNameFromURI(uri));
				// A placeholder is added only when the name was added too, so the counts stay
				// equal. For example, three URIs give "?,?,?," here and "?,?,?" after the last
				// character is trimmed below.
				views = "?," + views;
			} catch (InvalidURIException e) {

			}
		}
		views = views.substring(0, views.length() - 1);

		// The placeholders are filled with setString below, so the view names are bound as values
		// and never spliced into the SQL text.
		String query = "SELECT * FROM \"" + "PUBLIC" + "\".\"VIEWS\" where view_name in (" + views + ")";

		List<String> activeObjectNames = new ArrayList<String>();

		if (conn != null) {
			try {
				PreparedStatement prest = conn.prepareStatement(query);
				for (int i = 0; i < viewNames.size(); i++) {
					// JDBC parameters are 1-based, hence i + 1.
					prest.setString(i + 1, viewNames.get(i));
				}
				ResultSet resultSet = prest.executeQuery();
				if (resultSet != null) {
					if (resultSet.next()) {
						do {

							activeObjectNames.add(resultSet.getString("VIEW_NAME"));

						} while (resultSet.next());
					}
				}
			} catch (SQLException e) {
			} finally {
				// The connection is closed in finally, whether or not the query succeeded.
				if (conn != null) {
					try {
						conn.close();
					} catch (SQLException e) {
					}
				}
			}
		}

		// Only objects whose "package/object" key came back from the view query get a
		// RepositoryFileId. systemURI takes the system of the last match and stays null when
		// nothing matched.
		Set<RepositoryResourceId> set = new HashSet<RepositoryResourceId>();
		URI systemURI = null;
		for (URI uri : listOfObjects) {
			for (String actObj : activeObjectNames) {
				try {
					if (actObj.equals(URIToolKit.getPackageNameFromURI(uri) + "/" + URIToolKit.getObjectNameFromURI(uri))) {
						set.add(new RepositoryFileId(URIToolKit.getPackageNameFromURI(uri), URIToolKit.getObjectNameFromURI(uri), URIToolKit.deriveFileSuffix(uri)));
						systemURI = URIToolKit.getSystemURI(uri);
					}
				} catch (InvalidURIException e) {
				}
			}
		}

		IChangeTrackingProvider changeTrackingProvider = getChangeTrackingProvider();

		IChangeInfo info = null;
		IDestination destination = null;

		if (changeTrackingProvider != null) {
			try {
				// The destination is taken from the system of the matched objects; a URI error
				// leaves it null, and the provider is still asked.
				destination = (IDestination) new SapSystemDestinationAdapterFactory().getAdapter(ConnectionUtil.getSAPSystem(systemURI), IDestination.class);
			} catch (InvalidURIException e) {
			}

			// The provider gets the shell so it can show its own dialogs while building the change
			// info.
			info = changeTrackingProvider.getChangeInfo(set, destination, PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell().getShell());
		}

		com.sap.ndb.studio.sdk.repository.newdbrepository.IChangeInfo changeInfo = null;
		if (info != null) {

			// A status code of 4 or 8 with a non-empty message shows the error and stops the
			// deletion without scheduling a job.
			if ((info.getStatus().getCode() == 4 || info.getStatus().getCode() == 8) && !info.getStatus().getMessage().isEmpty()) {
				ErrorDialog err = new ErrorDialog(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell().getShell(), Messages.CHANGE_TRACKING_XMSG,
						Messages.DELETION_CHANGE_TRACKING_ERROR_XMSG, info.getStatus(), info.getStatus().getSeverity());

				if (err.open() == org.eclipse.jface.window.Window.OK) {
					err.close();
				}

				return;
			}

			// The change id and description are carried into the repository's IChangeInfo type.
			// With no provider or no info, changeInfo stays null and the job gets null.
			changeInfo = new EmptyChangeInfo(info.getChangeId(), info.getDescription());
		}

		// Delete job
		ModelerJob deleteJob = ModelerJobFactory.getInstance().createDeleteJob(JobType.DELETION_TYPE.getDisplayName(), listOfObjects.get(0), listOfObjects, changeInfo);
		deleteJob.schedule();
	}

	protected synchronized IChangeTrackingProvider getChangeTrackingProvider() {
		// The provider is looked up as a workbench service on each call, so it is null when no
		// such service is registered.
		return (IChangeTrackingProvider) PlatformUI.getWorkbench().getService(IChangeTrackingProvider.class);
	}

	@Override
	public void setEnabled(Object evaluationContext) {
		Object treeObject = null;
		URI objectURI = null;
		ResourceType resType = null;

		Map<String, Object> regActions = RegisterActions.getResourceActions();
		if (regActions == null || regActions.entrySet().size() == 0) {
		} else {
			if (!(evaluationContext instanceof IEvaluationContext)) {
				return;
			}

			if (evaluationContext instanceof IEvaluationContext) {
				IEvaluationContext eval = (IEvaluationContext) evaluationContext;
				treeObject = eval.getDefaultVariable();

				if (treeObject instanceof List<?>) {
					List<?> objects = (List<?>) treeObject;

					for (Object selectedObj : objects) {
						if (selectedObj instanceof IAnalyticalObjectsResource) {
							objectURI = (((IAnalyticalObjectsResource) selectedObj).getURI());

							try {
								resType = URIToolKit.getResourceTypeFromURI(objectURI);
							} catch (InvalidURIException e) {
								ModelerEditorActivator.getLogger().log(e.getMessage(), e);
							}
							Object regAction = null;

							if (resType != null) {
								regAction = regActions.get(resType.getName());
							}
							if (regAction == null) {
								setBaseEnabled(true);
								return;
							} else if (((HashMap<?, ?>) regAction).get("delete") != null) {
								// Do not alter.
							} else {
								setBaseEnabled(false);
								return;
							}
						}
					}
					setBaseEnabled(true);
					return;
				} else {
					return;
				}
			}
		}
		setBaseEnabled(false);
	}
}
