/*
 * Reverts a repository object to its active version, then brings open editors and the navigator
 * back in line with it. run first opens a JDBC connection to check that the server supports the
 * feature, and closes it again. It then uses the supplied resource controller or loads one from
 * the URI, checks that reverting is possible, asks the user to confirm and calls revertToActive.
 * Afterwards it either reopens the editor through OpenEditorHandler or reopens every matching open
 * editor, reports the status, and queues a navigator refresh. Controllers that this action loaded
 * itself are disposed at the end.
 */
package com.sap.ndb.studio.modeler.actions;

import com.sap.ndb.studio.modeler.base.ModelerBaseActivator;
import com.sap.ndb.studio.modeler.base.ModelerEditorInput;
import com.sap.ndb.studio.modeler.base.NewViewInfo;
import com.sap.ndb.studio.modeler.base.PrivilegeEditorInput;
import com.sap.ndb.studio.modeler.base.ViewEditorInput;
import com.sap.ndb.studio.modeler.base.common.BIResourceType;
import com.sap.ndb.studio.modeler.base.modelerhelper.ModelerFactory;
import com.sap.ndb.studio.modeler.base.navigator.IAnalyticalObjectsFolder;
import com.sap.ndb.studio.modeler.base.navigator.IAnalyticalObjectsTypeFolder;
import com.sap.ndb.studio.modeler.base.util.ConnectionUtil;
import com.sap.ndb.studio.modeler.command.handlers.OpenEditorHandler;
import com.sap.ndb.studio.modeler.editor.ModelerEditorActivator;
import com.sap.ndb.studio.modeler.editor.exception.ResourceInitializeException;
import com.sap.ndb.studio.modeler.editor.impl.ModelerEditor;
import com.sap.ndb.studio.modeler.i18n.Messages;
import com.sap.ndb.studio.sdk.base.Configuration;
import com.sap.ndb.studio.sdk.base.IStatusMessage;
import com.sap.ndb.studio.sdk.base.ResourceType;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.compatibility.FeatureCompatibilityCheckerService;
import com.sap.ndb.studio.sdk.base.exceptions.InformationModelException;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;
import com.sap.ndb.studio.sdk.repository.exception.FolderDoesNotExistException;
import com.sap.ndb.studio.sdk.repository.model.FolderEditingStateType;
import com.sap.ndb.studio.sdk.repository.model.IRepositoryPackage;
import com.sap.ndb.studio.sdk.resource.base.core.IResourceController;
import com.sap.ndb.studio.sdk.resource.base.core.IResourceManager;
import com.sap.ndb.studio.sdk.resource.base.exception.RevertToActiveNotPossibleException;
import com.sap.ndb.studio.sdk.resource.repository.core.impl.AbstractResourceController;

import java.io.IOException;
import java.net.URI;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.Locale;

import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IEditorReference;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;

public class RevertToActiveAction extends Action {
	private IResourceController iResourceController;
	/**
	 * True only when built from a controller. It selects reopening through OpenEditorHandler
	 * instead of searching open editors for the URI and showing the success dialog.
	 */
	private boolean launchEditor = false;
	private URI uri;
	/**
	 * Set only by loadResourceController, so dispose releases controllers this action created and
	 * leaves a caller-supplied controller alone.
	 */
	private boolean disposeResourceController;

	/**
	 * Used when the caller already holds a loaded controller; the URI is read from it so both
	 * constructors leave uri set.
	 */
	public RevertToActiveAction(IResourceController iResourceController) {
		super(Messages.REVERT_TO_ACTIVE_ACTION_XMIT);
		this.iResourceController = iResourceController;
		launchEditor = true;
		uri = iResourceController.getURI();
	}

	/**
	 * The controller is looked up and loaded lazily in run, and disposed there afterwards.
	 */
	public RevertToActiveAction(URI uri) {
		super(Messages.REVERT_TO_ACTIVE_ACTION_XMIT);
		this.uri = uri;
		launchEditor = false;
	}

	public void run() {
		
		//is feature supported
		if(!isRevertToActiveSupported()){
			showErrorPopup(Messages.ERROR_FEATURE_NOT_SUPPORTED_XMSG);
			return;
		}
		
		//check for revert to active possible
		if (iResourceController == null) {
			try {
				loadResourceController();
			} catch (InvalidURIException e) {
				ModelerEditorActivator.getLogger().log(e.getMessage(), e);
				return;
			} catch (InformationModelException e) {
				ModelerEditorActivator.getLogger().log(e.getMessage(), e);
				return;
			} catch (ResourceInitializeException e) {
				ModelerEditorActivator.getLogger().log(e.getMessage(), e);
			} catch (IOException e) {
				ModelerEditorActivator.getLogger().log(e.getMessage(), e);
			}
		}
		// The possibility check is made only when a controller exists.
		if (iResourceController!=null && !iResourceController.isRevertToActivePossible()) {
			showErrorPopup(Messages.ERROR_REVERT_NOT_POSSIBLE_XMSG);
			return;
		}

		// show confirmation message
		boolean ok = MessageDialog.openQuestion(Display.getDefault().getActiveShell(), Messages.REVERT_TO_ACTIVE_XTIT, Messages.CNF_MSG_REVERT_TO_ACTIVE_XMSG);
		if (!ok)
			return;

		// initiate revert to active
		IStatusMessage iStatusMessage = null;
		try {
			iStatusMessage = iResourceController.revertToActive();
		} catch (RevertToActiveNotPossibleException e) {
			ModelerEditorActivator.getLogger().log(e.getMessage(), e);
		} catch (UnsupportedOperationException e) {
			ModelerEditorActivator.getLogger().log(e.getMessage(), e);
		}
		// reopen the corresponding editor
		if (launchEditor){
			// The editor is reopened with the locale from getModelLocale, so a NonLocal package
			// keeps its input locale. On failure, dispose runs but the navigator refresh is
			// skipped.
			OpenEditorHandler openEditorHandler = new OpenEditorHandler(iResourceController.getURI(), true, getModelLocale(), false);
			try {
				openEditorHandler.execute(new ExecutionEvent());
			} catch (ExecutionException e) {
				ModelerEditorActivator.getLogger().log(e.getMessage(), e);
				dispose();
				return;
			}
		}
		// display success or failure message
		if (iStatusMessage != null) {
			if (IStatusMessage.StatusType.OK.equals(iStatusMessage.getStatus())) {
				if (!launchEditor) {
					IEditorReference[] editorReferences = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().getEditorReferences();
					for (int i = 0; i < editorReferences.length; i++) {
						IEditorPart editorPart = editorReferences[i].getEditor(false);
						if (editorPart instanceof ModelerEditor) { //New Modeler
							// Editors are matched by comparing URI hash codes, not by equals. Each
							// match is closed without saving and reopened so it shows the reverted
							// content.
							if (uri.hashCode() == ((ModelerEditor) editorPart).getURI().hashCode()) {
								refreshEditor(uri, editorPart, getModelLocale());
							}
						} else { //Old Editors
							// Editors other than ModelerEditor are recognised by their input type,
							// and each input class exposes its URI through a different getter.
							try {
								IEditorInput editorInput = editorReferences[i].getEditorInput();
								if (editorInput instanceof ViewEditorInput) {
									if (uri.hashCode() == ((ViewEditorInput) editorInput).getObjectUri().hashCode()) {
										refreshEditor(uri, editorPart, getModelLocale());
									}
								} else if (editorInput instanceof PrivilegeEditorInput) {
									if (uri.hashCode() == ((PrivilegeEditorInput) editorInput).getURI().hashCode()) {
										refreshEditor(uri, editorPart, getModelLocale());
									}
								} else if (editorInput instanceof ModelerEditorInput) {
									if (uri.hashCode() == ((ModelerEditorInput) editorInput).getURI().hashCode()) {
										refreshEditor(uri, editorPart, getModelLocale());
									}
								}
							} catch (PartInitException e) {
								ModelerEditorActivator.getLogger().log(e.getMessage(), e);
							}
						}
					}
					MessageDialog.openInformation(Display.getDefault().getActiveShell(), Messages.REVERT_TO_ACTIVE_XTIT, Messages.REVERT_TO_ACTIVE_SUCCESS_XMSG);
				}
			} else {
				showErrorPopup(iStatusMessage.getMessage());
			}

		}
		// refresh navigator and dispose resource controller
		refreshNavigator(uri);
		dispose();
	}

	/**
	 * Only releases a controller created by loadResourceController; the null check covers a lookup
	 * that failed before assignment.
	 */
	private void dispose() {
		if (disposeResourceController) {
			if (iResourceController != null) {
				iResourceController.dispose();
			}
		}
	}

	/**
	 * The flag is set before the lookup, so a controller assigned before a later failure is still
	 * disposed. The resource manager is found from the system part of the URI, and only
	 * AbstractResourceController instances are explicitly loaded.
	 */
	private void loadResourceController() throws InvalidURIException, InformationModelException, ResourceInitializeException, IOException {
		disposeResourceController = true;
		// get resource controller and load it
		try {
			IResourceManager resMgr = ModelerFactory.getResourceManager(URIToolKit.getSystemURI(uri));
			iResourceController = resMgr.get(uri);
		} catch (InvalidURIException e) {
			throw e;
		} catch (InformationModelException e) {
			throw e;
		}
		try {
			if (iResourceController instanceof AbstractResourceController)
				((AbstractResourceController) iResourceController).load();
		} catch (IOException e) {
			throw e;
		}
	}

	/**
	 * Returns null unless the object's package is in the NonLocal editing state; in that state it
	 * returns the resource manager input's locale. Package lookup failures are logged and also
	 * lead to null.
	 */
	private Locale getModelLocale() {
		Locale locale = null;
		IRepositoryPackage repoPackage = null;
		try {
			repoPackage = iResourceController.getResourceManager().getRepository().getPackage(URIToolKit.getPackageURI(iResourceController.getURI()));
		} catch (FolderDoesNotExistException e) {
			ModelerEditorActivator.getLogger().log(e.getMessage(), e);
		} catch (InvalidURIException e) {
			ModelerEditorActivator.getLogger().log(e.getMessage(), e);
		}
		FolderEditingStateType folderEditingState = null;
		if (repoPackage != null) {
			folderEditingState = repoPackage.getEditingState();
		}
		// A package with no editing state, or any state other than NonLocal, keeps the locale
		// null.
		if (folderEditingState != null && folderEditingState == FolderEditingStateType.NonLocal) {
			locale = iResourceController.getResourceManager().getInput().getLocale();
		}
		return locale;
	}	
	
	/**
	 * Every error popup in this action shares the revert title; only the message varies.
	 */
	private void showErrorPopup(String message) {
		MessageDialog.openError(Display.getDefault().getActiveShell(), Messages.REVERT_TO_ACTIVE_XTIT, message);
	}

	/**
	 * Runs later on the UI thread, so run returns before the navigator is updated. For a type
	 * folder, the repository's object type folder for the URI is refreshed first, and then the
	 * viewer redraws the parent node.
	 */
	private void refreshNavigator(final URI uri) {
		Display.getDefault().asyncExec(new Runnable() {
			public void run() {
				// refresh objects folder for repository
				IAnalyticalObjectsFolder iCtlgObjectsFolder = (IAnalyticalObjectsFolder) ModelerBaseActivator.getParentNode(uri);
				try {
					if (iCtlgObjectsFolder instanceof IAnalyticalObjectsTypeFolder) {
						iCtlgObjectsFolder.getRepository().getObjectTypeFolder(uri, iCtlgObjectsFolder.getResourceType()).refresh(false);
					}
					ModelerBaseActivator.getCommonNavigatorViewer().refresh(iCtlgObjectsFolder);
				} catch (Exception e) {
					ModelerEditorActivator.getLogger().log(e.getMessage(), e);
				}

			}
		});
	}

	private void refreshEditor(final URI uri, final IEditorPart editorPart, final Locale locale) {
		// syncExec blocks run until the editor is closed and reopened, so the success dialog
		// appears only after every matching editor has been reloaded.
		Display.getDefault().syncExec(new Runnable() {
			public void run() {
				IWorkbenchPage activePage = (PlatformUI.getWorkbench().getActiveWorkbenchWindow()).getActivePage();
				// The editor is closed without a save prompt, so unsaved changes are discarded in
				// favour of the reverted content.
				if (activePage != null)
					activePage.closeEditor(editorPart, false);
				// open a new editor
				ResourceType resourceType = null;
				String editorId = null;
				// Without a resource type neither an editor id nor an input can be chosen, so a
				// bad URI ends the refresh after the editor has already been closed.
				try {
					resourceType = URIToolKit.getResourceTypeFromURI(uri);
				} catch (InvalidURIException e) {
					ModelerEditorActivator.getLogger().log(e.getMessage(), e);
					return;
				}
				
				// Calculation views open in the view editor unless the legacy-editor command-line
				// parameter is present, in which case the scenario editor is used.
				boolean enableViewForCView = !Configuration.existsCommandLineParameter(Configuration.COMMAND_LINE_PARAM_ENABLE_LEGACY_EDITOR_CV);
				
				// Attribute and analytic views share the view editor; any type not listed falls
				// back to the generic modeler editor id.
				if (resourceType != null && resourceType.equals(BIResourceType.ATTRIBUTE_VIEW.getBaseResourceType())) {
					editorId = "com.sap.ndb.studio.view.ui.editors.ViewMultiPageEditor";
				} else if (resourceType != null && resourceType.equals(BIResourceType.ANALYTIC_VIEW.getBaseResourceType())) {
					editorId = "com.sap.ndb.studio.view.ui.editors.ViewMultiPageEditor";
				}  else if (resourceType != null && resourceType.equals(BIResourceType.CALCULATION_VIEW.getBaseResourceType())) {
					editorId = "com.sap.ndb.studio.bi.scenario.editors.ScenarioMultiPageEditor";
					if(enableViewForCView){
						editorId = "com.sap.ndb.studio.view.ui.editors.ViewMultiPageEditor";						
					}	
				} else if (resourceType != null && resourceType.equals(BIResourceType.ANALYTIC_PRIVILEGE.getBaseResourceType())){
					editorId = "com.sap.ndb.studio.bi.analyticprivilege.editor";
				} else if (resourceType != null && resourceType.equals(BIResourceType.PROCEDURE.getBaseResourceType())){
					editorId = "com.sap.ndb.studio.bi.sql.script.editor";
				} else if (resourceType != null && resourceType.equals(BIResourceType.TABLE.getBaseResourceType())){
					editorId = ModelerEditorInput.CATALOG_TABLE_EDITOR_ID;
				} else {
					editorId = "com.sap.ndb.studio.modeler.base.ModelerEditor";
				}
				
				if (activePage != null) {
					// A failed name lookup is only logged and leaves objectName null, which is
					// then passed into the input constructors.
					String objectName = null;
					try {
						objectName = URIToolKit.getObjectNameFromURIString(uri.toString());
					} catch (InvalidURIException e) {
						ModelerEditorActivator.getLogger().log(e.getMessage(), e);
					}
					IEditorInput editorInput = null;
					// The input class is chosen to match the editor id picked above. For example,
					// a calculation view with the legacy parameter gets a ModelerEditorInput, and
					// without it gets a ViewEditorInput built without a name.
					if (resourceType != null && resourceType.equals(BIResourceType.ANALYTIC_PRIVILEGE.getBaseResourceType())) {
						editorInput = new PrivilegeEditorInput(uri, objectName, false, null, false, locale);
					} else if ((resourceType != null && resourceType.equals(BIResourceType.ANALYTIC_VIEW.getBaseResourceType())) || (resourceType != null && resourceType.equals(BIResourceType.ATTRIBUTE_VIEW.getBaseResourceType()))) {
						NewViewInfo newViewInfo = new NewViewInfo(resourceType);
						newViewInfo.setName(objectName);
						editorInput = new ViewEditorInput(uri, newViewInfo, locale);
					} else if (resourceType != null && resourceType.equals(BIResourceType.CALCULATION_VIEW.getBaseResourceType())) {
						if(enableViewForCView){
							editorInput = new ViewEditorInput(uri, new NewViewInfo(resourceType), locale);
						} else {
							editorInput = new ModelerEditorInput(uri, objectName, true, false, locale);
						}
						
					} else{
						editorInput = new ModelerEditorInput(uri, objectName, true, false, locale);
					}
					try {
						activePage.openEditor(editorInput, editorId);
					} catch (Exception e) {
						ModelerEditorActivator.getLogger().log(e.getMessage(), e);
					}
				}
			}
		});
	}

	/**
	 * Returns false when the feature check says no. The connection is closed in finally whatever
	 * the check returns, and an SQLException while closing is only logged.
	 */
	private boolean isRevertToActiveSupported() {
		boolean supported = false;
		Connection connection = null;
		try {
			connection = getConnection(uri);
			if (FeatureCompatibilityCheckerService.REVERT_TO_ACTIVE.isSupported(connection)) {
				supported = true;
			}
		} finally {
			try {
				if (connection != null && !connection.isClosed()) {
					connection.close();
				}

			} catch (SQLException e) {
				ModelerEditorActivator.getLogger().log(e.getMessage(), e);
				connection = null;
			}

		}

		return supported;

	}
	
	/**
	 * Any exception from ConnectionUtil is logged and turned into a null return, so callers must
	 * handle a null connection.
	 */
	public Connection getConnection(URI uri) {
		Connection connection = null;

		try {
			connection = ConnectionUtil.getJDBCConnection(uri);
		} catch (Exception e) {
			ModelerEditorActivator.getLogger().log(e.getMessage(), e);
			return null;
		}

		return connection;
	}
}
