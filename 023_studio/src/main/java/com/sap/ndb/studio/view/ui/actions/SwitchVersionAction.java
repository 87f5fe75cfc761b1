/*
 * Provides a toolbar drop-down action for an object's editor that moves between the object's
 * active and inactive version and takes the object over from another user's workspace. run()
 * handles a plain click: when a takeover is needed it opens SwitchVersionDialog and routes on the
 * dialog's return code, otherwise it switches version or explains why it cannot. getMenu(Control)
 * rebuilds the drop-down on every request and enables each item from the resource controller's
 * state: concurrent inactive workspaces, toggle permission, foreign-workspace rights and server
 * support for revert. Items end in switchVersion(VersionId), which reopens the editor through
 * OpenEditorHandler, or in takeOver, which asks the controller to take over, refreshes the
 * navigator and reopens or closes the editor.
 */
package com.sap.ndb.studio.view.ui.actions;

import com.sap.ndb.studio.modeler.base.ModelerBaseActivator;
import com.sap.ndb.studio.modeler.base.navigator.IAnalyticalObjectsFolder;
import com.sap.ndb.studio.modeler.base.navigator.IAnalyticalObjectsTypeFolder;
import com.sap.ndb.studio.modeler.base.util.ConnectionUtil;
import com.sap.ndb.studio.modeler.base.util.DBUtil;
import com.sap.ndb.studio.modeler.dialog.SwitchVersionDialog;
import com.sap.ndb.studio.modeler.editor.ModelerEditorActivator;
import com.sap.ndb.studio.sdk.base.IStatusMessage;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.compatibility.FeatureCompatibilityCheckerService;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;
import com.sap.ndb.studio.sdk.repository.capability.IWorkspace;
import com.sap.ndb.studio.sdk.repository.exception.AuthorizationException;
import com.sap.ndb.studio.sdk.repository.exception.FolderDoesNotExistException;
import com.sap.ndb.studio.sdk.repository.model.FolderEditingStateType;
import com.sap.ndb.studio.sdk.repository.model.IRepositoryFile;
import com.sap.ndb.studio.sdk.repository.model.IRepositoryPackage;
import com.sap.ndb.studio.sdk.repository.newdbrepository.INewDBRepositoryFile;
import com.sap.ndb.studio.sdk.repository.newdbrepository.impl.NewDBRepository;
import com.sap.ndb.studio.sdk.resource.base.core.IResourceController;
import com.sap.ndb.studio.sdk.resource.base.core.ResourceVersion;
import com.sap.ndb.studio.view.ui.ViewUIActivator;
import com.sap.ndb.studio.view.ui.handlers.OpenEditorHandler;
import com.sap.ndb.studio.view.ui.i18n.Messages;

import java.net.URI;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.ActionContributionItem;
import org.eclipse.jface.action.IMenuCreator;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Cursor;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.MenuItem;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchWindow;

public class SwitchVersionAction extends Action implements IMenuCreator {

	/**
	 * True when the controller currently shows the inactive version, so a toggle goes to the
	 * active one; it is recomputed in the constructor, run and switchVersion(VersionId) because
	 * the version can change between calls.
	 */
	private boolean showActive = false;
	private IResourceController iResourceController;
	private Menu menu;
	private NewDBRepository repo;
	private Cursor oldCursor;
	private Cursor busyCursor;

	/**
	 * Key compared with the takeover workspace's name in takeOver to decide whether the
	 * default-workspace message is shown instead of the name.
	 */
	private final String DEFAULT_WS_KEY = "";
	
	/**
	 * Leaves iResourceController and repo null, so run and getMenu need the other constructor.
	 */
	public SwitchVersionAction(){
		super();
	}
	
	/**
	 * Separate enum for this switcher action.
	 */
	private enum VersionId {
		active, inactive
	}

	public SwitchVersionAction(IResourceController iResource) {
		super();

		iResourceController = iResource;
		showActive = iResource.getCurrentVersion().equals(ResourceVersion.INACTIVE);
		// The cast requires the controller's repository to be a NewDBRepository; any other
		// repository type throws ClassCastException here.
		repo = (NewDBRepository) iResourceController.getResourceManager().getRepository();
		// Registering itself as menu creator gives the action a drop-down whose items come from
		// getMenu(Control).
		setMenuCreator(this);

	}

	/**
	 * Default action: takes over the object or switches between its active and inactive version.
	 */
	@Override
	public void run() {
		showActive = iResourceController.getCurrentVersion().equals(ResourceVersion.INACTIVE);

		if (iResourceController.isTakeoverNeeded()) {
			SwitchVersionDialog switchVersionDialog = new SwitchVersionDialog(Display.getCurrent().getActiveShell(), iResourceController);
			final int returnCode = switchVersionDialog.open();

			switch (returnCode) {
			// Dialog return code 22 leads to a takeover and 23 to a version switch; any other code
			// does nothing.
			case 22:
				takeOver();
				break;

			case 23:
				switchVersion();
				break;

			default:
				break;
			}

		} else if (iResourceController.isToggleActiveInactiveAllowed()) {
			switchVersion();
		} else {
			// The message names the version that cannot be shown: active while the inactive one is
			// open, inactive otherwise.
			String msg = null;
			if (showActive) {
				msg = NLS.bind(Messages.SWITCH_VERSION_NOT_POSSIBLE_YMSG, Messages.ACTIVE_XMSG);
			} else {
				msg = NLS.bind(Messages.SWITCH_VERSION_NOT_POSSIBLE_YMSG, Messages.INACTIVE_XMSG);
			}
			MessageDialog.openInformation(Display.getDefault().getActiveShell(), Messages.SWITCH_VERSION_XTIT, msg);
		}
	}

	public void dispose() {
		if (menu != null) {
			menu.dispose();
			menu = null;
		}
	}

	public Menu getMenu(Menu parent) {
		return null;
	}

	public Menu getMenu(Control parent) {
		// Each request disposes the previous menu, so at most one menu is alive; dispose() frees
		// the last one.
		if (menu != null) {
			menu.dispose();
		}
		menu = new Menu(parent);
		try {
			// The cursor is saved before the busy cursor is set and restored in finally, even when
			// building the menu fails.
			oldCursor = parent.getCursor();
			setBusyCursor(parent);
			boolean isCurrentVersionActive = false;
			isCurrentVersionActive = iResourceController.getCurrentVersion().equals(ResourceVersion.ACTIVE);

			// view Active Menue Item
			Action viewActive = new Action(Messages.VIEW_ACTIVE_XMIT) {
				public void run() {
					switchVersion(VersionId.active);
				}
			};
			viewActive.setChecked(isCurrentVersionActive);

			// view Inactive Menue Item
			Action viewInactive = new Action(Messages.VIEW_INACTIVE_XMIT) {
				public void run() {
					switchVersion(VersionId.inactive);
				}
			};
			viewInactive.setChecked(!isCurrentVersionActive);

			// Revert To Active Item
			Action revertToActive = new RevertToActiveAction(iResourceController);
			revertToActive.setEnabled(iResourceController.isRevertToActivePossible());

			// Current User Take Over. Default is false. Computed below.
			boolean isTakeOverNeeded = false;

			// Take Over
			IWorkspace workspace = iResourceController.getTakeOverInformation();
			String takeOverLable = Messages.TAKE_OVER_XMIT;
			if (workspace != null) {
				takeOverLable = Messages.TAKE_OVER_FROM_XMIT + workspace.getUser();
			}
			Action takOver = new Action(takeOverLable) {
				public void run() {
					takeOver();
				}
			};

			boolean canWorkInForeignWorkspace = false;

			// Determine whether more than one workspace with an inactive file exist.
			Map<String, String> inactiveFiles = iResourceController.getConcurrentInactiveWorkspaces();
			// With more than one workspace holding an inactive copy, takeover and viewing the
			// inactive version are disabled regardless of foreign-workspace rights, and viewing
			// the active version is also disabled when the inactive one is open and toggling is
			// not allowed.
			if (inactiveFiles.size() > 1) {
				takOver.setEnabled(false);
				viewInactive.setEnabled(false);
				boolean toggleAllowed = iResourceController.isToggleActiveInactiveAllowed();
				if (!toggleAllowed) {
					if (!isCurrentVersionActive) {
						// If toggling is not allowed, disable viewActive also.
						viewActive.setEnabled(false);
					}
				}
			} else {
				try {
					canWorkInForeignWorkspace = repo.canWorkInForeignWorkspace();

					// Takeover stays enabled only when the controller needs one and the repository
					// allows working in a foreign workspace.
					isTakeOverNeeded = iResourceController.isTakeoverNeeded() && canWorkInForeignWorkspace;
					if (!isTakeOverNeeded) {
						takOver.setEnabled(false);
					}
					boolean toggleAllowed = iResourceController.isToggleActiveInactiveAllowed();
					if (!toggleAllowed) {
						if (isCurrentVersionActive) {
							// If toggling is not allowed, disable viewInactive also.
							viewInactive.setEnabled(false);
						} else {
							if (!isCurrentVersionActive) {
								viewActive.setEnabled(false);
							}
						}
					}
				} catch (AuthorizationException e) {
					// An authorization failure is only logged; the menu is still built with the
					// items' states as set so far.
					ViewUIActivator.getLogger().log(e.getMessage());
				}
			}
			this.addActionToMenu(menu, viewActive);
			this.addActionToMenu(menu, viewInactive);
			// The revert item appears only when the server supports it, which opens and closes a
			// JDBC connection each time the menu is built.
			if(isRevertToActiveSupported()) {
				this.addActionToMenu(menu, revertToActive);
			}
			// The separator keeps the takeover item apart from the version items.
			new MenuItem(menu, SWT.SEPARATOR);

			this.addActionToMenu(menu, takOver);

		} catch (Exception e) {
			// Any failure is reported and logged, and whatever part of the menu was already filled
			// is still returned.
			DBUtil.handleException(e);
			ViewUIActivator.getLogger().log(e.getMessage());
		} finally {
			parent.setCursor(oldCursor);
		}

		return menu;
	}

	/**
	 * Opens a JDBC connection for the object's URI, asks FeatureCompatibilityCheckerService
	 * whether REVERT_TO_ACTIVE is supported on it, and closes the connection in finally; a failed
	 * close is only logged.
	 */
	private boolean isRevertToActiveSupported() {
		URI uri = iResourceController.getURI();
		Connection connection = getConnection(uri);
		
		try {
			if (!FeatureCompatibilityCheckerService.REVERT_TO_ACTIVE.isSupported(connection)) {
				return false;
			}
		} finally {
			try {
				if(connection != null && !connection.isClosed()) {
					connection.close();
					connection = null;
				}
			} catch (SQLException e) {
				ViewUIActivator.getLogger().log(e.getMessage());
			}
		}
		return true;
	}
	
	/**
	 * Reports and logs any failure from ConnectionUtil and returns null in that case.
	 */
	public Connection getConnection(URI uri) {
		try {
			Connection connection = null;
			connection = ConnectionUtil.getJDBCConnection(uri);
			return connection;
		} catch (Exception e) {
			DBUtil.handleException(e);
			ViewUIActivator.getLogger().log(e.getMessage());
			return null;
		}
	}

	protected void addActionToMenu(Menu parent, Action action) {
		ActionContributionItem item = new ActionContributionItem(action);
		// An index of -1 makes ActionContributionItem append the item at the end of the menu.
		item.fill(parent, -1);
	}
	
	/**
	 * Returns the editor input's locale only when the object's package has editing state NonLocal;
	 * otherwise, or when the package lookup fails, it returns null.
	 */
	private Locale getModelLocale() {
		Locale locale = null;
		IRepositoryPackage repoPackage = null;
		try {
			repoPackage = iResourceController
					.getResourceManager()
					.getRepository()
					.getPackage(
							URIToolKit.getPackageURI(iResourceController
									.getURI()));
		} catch (FolderDoesNotExistException e) {
			ModelerEditorActivator.getLogger().log(e.getMessage(), e);
		} catch (InvalidURIException e) {
			ModelerEditorActivator.getLogger().log(e.getMessage(), e);
		}
		if (repoPackage != null) {
			FolderEditingStateType folderEditingState = repoPackage.getEditingState();

			if (folderEditingState != null && folderEditingState == FolderEditingStateType.NonLocal) {
				locale = iResourceController.getResourceManager().getInput().getLocale();
			}
		}
		return locale;
	}

	private void takeOver() {
		final URI uri = iResourceController.getURI();
		final IWorkspace workspace = iResourceController.getTakeOverInformation();
		String ws_name = null;
		IRepositoryFile repoFile = null;
		boolean isDeleted = false;
		String object_name = null, package_name = null, fully_qualified_obj_name = null;

		// Chooses the workspace name shown in the confirmation: the default-workspace message when
		// the name equals DEFAULT_WS_KEY, else the name itself.
		if (workspace.getWorkspace().equals(DEFAULT_WS_KEY)) {
			ws_name = Messages.DEFAULT_WS_YMSG;
		} else {
			ws_name = workspace.getWorkspace();
		}

		try {
			object_name = URIToolKit.getObjectNameFromURI(uri);
			package_name = URIToolKit.getPackageNameFromURI(uri);

			// The file is read from the takeover workspace only to learn whether it is marked as
			// deleted; a URI error is logged and the takeover then goes on as for a file that is
			// not deleted.
			repoFile = repo.getFile(workspace, URIToolKit.getResourceTypeFromURI(uri), object_name, package_name);

			fully_qualified_obj_name = package_name + "." + object_name;

			if (repoFile != null) {
				INewDBRepositoryFile newdbFile = (INewDBRepositoryFile) repoFile;
				isDeleted = newdbFile.isDeleted();
			}

		} catch (InvalidURIException e) {
			ModelerEditorActivator.getLogger().log(e.getMessage(), e);
		}

		// A deleted object needs the user's confirmation, and after a successful takeover the
		// active editor is closed without saving instead of being reopened.
		if (isDeleted) {

			String[] bindings = new String[] { fully_qualified_obj_name, ws_name, workspace.getUser() };

			boolean proceedWithTakeover = MessageDialog.openConfirm(Display.getDefault().getActiveShell(),
					Messages.TAKE_OVER_MESSAGE_TITLE_FOR_MARKED_FOR_DELETE_OBJECTS_XTIT,
					NLS.bind(Messages.TAKE_OVER_MESSAGE_CONTENT_FOR_MARKED_FOR_DELETE_OBJECTS_XMSG, bindings));

			if (proceedWithTakeover) {

				IStatusMessage status = iResourceController.takeOver();

				if (status.getStatus().equals(IStatusMessage.StatusType.ERROR)) {

					// An error without children shows the top message; otherwise the first child
					// with ERROR status supplies the text.
					if (status.getChildren().size() == 0) {
						MessageDialog.openError(Display.getDefault().getActiveShell(), Messages.ERROR_XTIT,
								status.getMessage());
					} else {
						List<IStatusMessage> children = status.getChildren(IStatusMessage.StatusType.ERROR);
						MessageDialog.openError(Display.getDefault().getActiveShell(), Messages.ERROR_XTIT,
								children.get(0).getMessage());
					}

				} else {

					refreshNavigator(iResourceController.getURI());

					IWorkbenchWindow workbenchWindow = ModelerEditorActivator.getDefault().getWorkbench()
							.getActiveWorkbenchWindow();
					IWorkbenchPage page = workbenchWindow.getActivePage();
					if (page != null) {
						page.closeEditor(page.getActiveEditor(), false);
					}

				}
			}

		} else {

			IStatusMessage status = iResourceController.takeOver();

			if (status.getStatus().equals(IStatusMessage.StatusType.ERROR)) {

				if (status.getChildren().size() == 0)
					MessageDialog.openError(Display.getDefault().getActiveShell(), Messages.ERROR_XTIT,
							status.getMessage());
				else {
					List<IStatusMessage> children = status.getChildren(IStatusMessage.StatusType.ERROR);
					MessageDialog.openError(Display.getDefault().getActiveShell(), Messages.ERROR_XTIT, children
							.get(0).getMessage());
				}

			} else {

				refreshNavigator(iResourceController.getURI());

				// After a successful takeover the object's editor is reopened through
				// OpenEditorHandler with the package's model locale.
				OpenEditorHandler openEditorHandler = new OpenEditorHandler(iResourceController.getURI(), false, getModelLocale(), false);
				try {
					openEditorHandler.execute(new ExecutionEvent());
				} catch (ExecutionException e) {
					ModelerEditorActivator.getLogger().log(e.getMessage(), e);
				}

			}

		}

	}

	/**
	 * Refresh the navigator for modified objects
	 * 
	 * @param uri
	 *            URI of the currently open object
	 */
	private void refreshNavigator(final URI uri) {

		// asyncExec queues the refresh on the UI thread and returns at once, so the navigator
		// updates after the caller finishes.
		Display.getDefault().asyncExec(new Runnable() {

			public void run() {
				// Find the parent node of the object and refresh it.
				IAnalyticalObjectsFolder folder = (IAnalyticalObjectsFolder) ModelerBaseActivator
						.getParentNode(uri);
				try {
					// A type folder first refreshes the repository's object-type folder for the
					// URI, then the common navigator viewer refreshes the folder node.
					if (folder instanceof IAnalyticalObjectsTypeFolder) {

						folder.getRepository().getObjectTypeFolder(uri, folder.getResourceType()).refresh(false);
					}
					ModelerBaseActivator.getCommonNavigatorViewer().refresh(folder);

				} catch (Exception e) {
					ModelerEditorActivator.getLogger().log(e.getMessage(), e);
				}

			}
		});

	}

	/**
	 * Targets the active version when showActive is true, else the inactive one, using the value
	 * run just recomputed.
	 */
	private void switchVersion() {
		if (showActive) {
			this.switchVersion(VersionId.active);
		} else {
			this.switchVersion(VersionId.inactive);
		}
	}

	private void switchVersion(VersionId id) {

		boolean isCurrentVersionActive = false;
		isCurrentVersionActive = iResourceController.getCurrentVersion().equals(ResourceVersion.ACTIVE);
		showActive = iResourceController.getCurrentVersion().equals(ResourceVersion.INACTIVE);
		// Returns early when the requested version is already open, e.g. choosing the active item
		// while the active version is shown.
		if (isCurrentVersionActive && VersionId.active.equals(id) || !isCurrentVersionActive
				&& VersionId.inactive.equals(id)) {
			return;
		}

		OpenEditorHandler openEditorHandler = null;

		// The fourth handler argument is true only when no takeover is needed and the target is
		// the active version.
		if (!iResourceController.isTakeoverNeeded() && showActive) {
			openEditorHandler = new OpenEditorHandler(iResourceController.getURI(), showActive, getModelLocale(), true);
		} else {
			openEditorHandler = new OpenEditorHandler(iResourceController.getURI(), showActive, getModelLocale(), false);
		}

		// When a takeover is needed the handler receives the takeover workspace as its foreign
		// workspace.
		if (iResourceController.isTakeoverNeeded()) {
			openEditorHandler.setForeignWorkspace(iResourceController.getTakeOverInformation());
		}
		try {
			openEditorHandler.execute(new ExecutionEvent());

		} catch (ExecutionException e) {
			ModelerEditorActivator.getLogger().log(e.getMessage(), e);
		}

	}

	/**
	 * Sets the Busy Cursor.
	 */

	public void setBusyCursor(Control parent) {
		// A new wait cursor is created on every call.
		busyCursor = new Cursor(Display.getCurrent(), SWT.CURSOR_WAIT);
		parent.setCursor(busyCursor);
	}

}
