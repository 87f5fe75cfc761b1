/*
 * Offers a drop-down toolbar action for an open model. Its entries switch between the active and
 * inactive versions, revert to active, or take the object over from another user's workspace. The
 * constructor caches the resource controller and its repository and registers itself as menu
 * creator, so getMenu(Control) rebuilds the entries from the controller's state each time the menu
 * opens. A plain click goes through run(): when a takeover is needed it asks through
 * SwitchVersionDialog, otherwise it toggles directly. Both switching and takeover end by executing
 * an OpenEditorHandler built for the controller's URI and the model locale.
 */
package com.sap.ndb.studio.modeler.actions;

import com.sap.ndb.studio.modeler.base.ModelerBaseActivator;
import com.sap.ndb.studio.modeler.base.navigator.IAnalyticalObjectsFolder;
import com.sap.ndb.studio.modeler.base.navigator.IAnalyticalObjectsTypeFolder;
import com.sap.ndb.studio.modeler.base.util.ConnectionUtil;
import com.sap.ndb.studio.modeler.command.handlers.OpenEditorHandler;
import com.sap.ndb.studio.modeler.dialog.SwitchVersionDialog;
import com.sap.ndb.studio.modeler.editor.ModelerEditorActivator;
import com.sap.ndb.studio.modeler.i18n.Messages;
import com.sap.ndb.studio.sdk.base.IStatusMessage;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.compatibility.FeatureCompatibilityCheckerService;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;
import com.sap.ndb.studio.sdk.repository.capability.IWorkspace;
import com.sap.ndb.studio.sdk.repository.exception.AuthorizationException;
import com.sap.ndb.studio.sdk.repository.exception.FolderDoesNotExistException;
import com.sap.ndb.studio.sdk.repository.model.FolderEditingStateType;
import com.sap.ndb.studio.sdk.repository.model.IRepositoryPackage;
import com.sap.ndb.studio.sdk.repository.newdbrepository.impl.NewDBRepository;
import com.sap.ndb.studio.sdk.resource.base.core.IResourceController;
import com.sap.ndb.studio.sdk.resource.base.core.ResourceVersion;

import java.net.URI;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.List;
import java.util.Locale;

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

public class SwitchVersionAction extends Action implements IMenuCreator {

    /**
     * Target version requested by a menu entry; switchVersion(VersionId) compares it with the
     * controller's current version.
     */
    private enum VersionId {
        active, inactive
    };

	private IResourceController iResourceController;
	/**
	 * True when the controller currently shows the inactive version, so a plain toggle goes to
	 * active; it is recomputed before use because every switch changes the current version.
	 */
	private boolean showActive = false;
	/**
	 * Menu built by the last getMenu(Control) call; it is disposed before the next one is built
	 * and in dispose().
	 */
	private Menu menu;
	private NewDBRepository repo;
	/**
	 * Cursor of the parent control saved before the busy cursor is set; getMenu restores it in its
	 * finally block.
	 */
	private Cursor oldCursor;
    private Cursor busyCursor;

	/**
	 * The cast requires the controller's repository to be a NewDBRepository, otherwise
	 * construction throws a ClassCastException.
	 */
	public SwitchVersionAction(IResourceController iResource) {
		iResourceController = iResource;
        showActive = iResource.getCurrentVersion().equals(ResourceVersion.INACTIVE) ? true : false;
		repo = (NewDBRepository) iResourceController.getResourceManager()
				.getRepository();
		setMenuCreator(this);
	}

	public SwitchVersionAction() {
	}

	@Override
	public void run() {

        // Read again on each click because an earlier switch may have changed the current version.
        showActive = iResourceController.getCurrentVersion().equals(ResourceVersion.INACTIVE) ? true : false;
		if (iResourceController.isTakeoverNeeded()) {
			SwitchVersionDialog switchVersionDialog = new SwitchVersionDialog(
					Display.getCurrent().getActiveShell(), iResourceController);
			int returnCode = switchVersionDialog.open();
			// Return code 22 leads to takeOver and 23 to switchVersion; any other value leaves the
			// object as it is.
			switch (returnCode) {
			case 22:
				takeOver();
				break;
			case 23:
                switchVersion();
				break;
			default:
				// do nothing
			}
		} else {
            if (iResourceController.isToggleActiveInactiveAllowed()) {
		switchVersion();
            } else {
                // The message names the version the user could not switch to: active while the
                // inactive one is shown, and inactive otherwise.
                String msg = null;
                if (showActive) {
                    msg = NLS.bind(Messages.TOGGLE_NOT_POSSIBLE_XTXT, Messages.ACTIVE_XTXT);
                } else {
                    msg = NLS.bind(Messages.TOGGLE_NOT_POSSIBLE_XTXT, Messages.INACTIVE_XTXT);
                }
                MessageDialog.openInformation(Display.getDefault().getActiveShell(), Messages.SWITCH_VERSION_XTIT, msg);
            }
        }
    }

	@Override
	public Menu getMenu(Control parent) {
		// A fresh menu is built on every opening so that checks and enablement match the current
		// state; the previous menu is disposed first.
		if (menu != null) {
			menu.dispose();
		}
		menu = new Menu(parent);
		try {

            // show wait cursor
            oldCursor = parent.getCursor();
            setBusyCursor(parent);

            boolean isCurrentVersionActive = iResourceController.getCurrentVersion().equals(ResourceVersion.ACTIVE);

            // view active action
            Action viewActive = new Action(Messages.VIEW_ACITVE_XMIT) {
                @Override
                public void run() {
                    switchVersion(VersionId.active);
                }
            };
            // Exactly one of the two view entries is checked, matching the version currently
            // shown.
            viewActive.setChecked(isCurrentVersionActive);

            // view inactive action
            Action viewInactive = new Action(Messages.VIEW_INACTIVE_XMIT) {
                @Override
                public void run() {
                    switchVersion(VersionId.inactive);
                }
            };
            viewInactive.setChecked(!isCurrentVersionActive);

            // revert to active action
            Action revertToActive = new RevertToActiveAction(iResourceController);
            revertToActive.setEnabled(iResourceController.isRevertToActivePossible());

            // take over action
            IWorkspace workspace = iResourceController.getTakeOverInformation();
            // When the controller reports a foreign workspace, the label ends with that
            // workspace's user; otherwise the generic take-over text is used.
            String takeOverLable = Messages.TAKE_OVER_XMIT;
			if (workspace != null) {
                takeOverLable = Messages.TAKE_OVER_FROM_XMIT + workspace.getUser();
			}
            Action takOver = new Action(takeOverLable) {
				@Override
				public void run() {
					takeOver();
				}
			};

            // enablement for take over action
			boolean isTakeOverNeeded = false;
			boolean canWorkInForeignWorkspace = false;
			try {
				canWorkInForeignWorkspace = repo.canWorkInForeignWorkspace();
				isTakeOverNeeded = iResourceController.isTakeoverNeeded()
						&& canWorkInForeignWorkspace;
				if (!isTakeOverNeeded) {
					takOver.setEnabled(false);
				}
			} catch (UnsupportedOperationException e) {
				ModelerEditorActivator.getLogger().log(e.getMessage(), e);
			} catch (AuthorizationException e) {
				ModelerEditorActivator.getLogger().log(e.getMessage(), e);
			}

            // enablement for view active/ inactive
            boolean toggleAllowed = iResourceController.isToggleActiveInactiveAllowed();
            // Without toggle permission, only the entry for the version already shown stays
            // enabled; for example, while active is shown, View Inactive is disabled.
            if (!toggleAllowed) {
                if (isCurrentVersionActive) {
                    viewInactive.setEnabled(false);
                } else if (!isCurrentVersionActive) {
                    viewActive.setEnabled(false);
                }
            }

            addActionToMenu(menu, viewActive);
            addActionToMenu(menu, viewInactive);

            // Show revert to active only if the system supports it
            if (isRevertToActiveSupported()) {
                addActionToMenu(menu, revertToActive);
            }

			// The separator sets the take-over entry apart from the version entries above it.
			new MenuItem(menu, SWT.SEPARATOR);

            addActionToMenu(menu, takOver);

		} finally {
			parent.setCursor(oldCursor);
		}

		return menu;
	}

    /**
     * Returns true if revert to active is supported by the system
     */
    private boolean isRevertToActiveSupported() {
        // Opens a new JDBC connection on every call, which means every time the menu is built. The
        // connection is closed in finally, and a SQLException on close is only logged, so the
        // result computed before it is still returned.
        URI uri = iResourceController.getURI();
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
     * Returns system specific database connection, or null if it cannot be obtained
     */
    public Connection getConnection(URI uri) {
        // Any exception type from ConnectionUtil is caught and logged, not only SQLException.
        Connection connection = null;
        try {
            connection = ConnectionUtil.getJDBCConnection(uri);
        } catch (Exception e) {
            ModelerEditorActivator.getLogger().log(e.getMessage(), e);
            return null;
        }
        return connection;
    }

	protected void addActionToMenu(final Menu parent, final Action action) {
		// Index -1 appends the item at the end of the menu, so entries appear in the order they
		// are added.
		ActionContributionItem item = new ActionContributionItem(action);
		item.fill(parent, -1);
	}

	@Override
	public Menu getMenu(final Menu parent) {
		// handled with getMenu(final Control parent) only
		return null;
	}

	@Override
	public void dispose() {
		// Clearing the field after disposal stops getMenu(Control) from disposing the same menu
		// again.
		if (menu != null) {
			menu.dispose();
			menu = null;
		}
	}

	/**
	 * Returns the locale of the resource manager's input only when the object's package is in the
	 * NonLocal editing state. In every other case it returns null, and that null is passed on to
	 * OpenEditorHandler. These cases include a package that does not exist or an invalid URI, both
	 * of which are logged.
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
		FolderEditingStateType folderEditingState = null;
		if (repoPackage != null) {
			folderEditingState = repoPackage.getEditingState();
		}
		if (folderEditingState != null
				&& FolderEditingStateType.NonLocal == folderEditingState) {
			locale = iResourceController.getResourceManager().getInput()
					.getLocale();
		}
		return locale;
	}

	private void takeOver() {
		// An ERROR status is shown in a dialog: the top-level message when there are no children,
		// otherwise the message of the first ERROR child. Any other status counts as success.
		IStatusMessage status = iResourceController.takeOver();
		if (status.getStatus().equals(IStatusMessage.StatusType.ERROR)) {
			if (status.getChildren().size() == 0) {
				MessageDialog.openError(Display.getDefault().getActiveShell(),
						Messages.ERROR_XTIT, status.getMessage());
			} else {
				List<IStatusMessage> children = status
						.getChildren(IStatusMessage.StatusType.ERROR);
				MessageDialog.openError(Display.getDefault().getActiveShell(),
						Messages.ERROR_XTIT, children.get(0).getMessage());
			}
		} else {
			// The navigator refresh is only queued here; the editor handler below runs first, in
			// the current call.
			refreshNavigator(iResourceController.getURI());

			OpenEditorHandler openEditorHandler;

			openEditorHandler = new OpenEditorHandler(
					iResourceController.getURI(), false, getModelLocale(), false);
			try {
				// The handler runs with an empty ExecutionEvent; an ExecutionException is logged
				// and not shown to the user.
				openEditorHandler.execute(new ExecutionEvent());
			} catch (ExecutionException e1) {
				ModelerEditorActivator.getLogger().log(e1.getMessage(), e1);
			}

		}
	}

	private void refreshNavigator(final URI uri) {
		// Runs later on the UI thread through asyncExec. For a type folder, the repository's
		// object type folder is refreshed before the navigator viewer refreshes the parent node;
		// exceptions from these refresh calls are logged.
		Display.getDefault().asyncExec(new Runnable() {

                    @Override
			public void run() {
				IAnalyticalObjectsFolder folder = (IAnalyticalObjectsFolder) ModelerBaseActivator
						.getParentNode(uri);
				try {
					if (folder instanceof IAnalyticalObjectsTypeFolder) {
						folder.getRepository()
								.getObjectTypeFolder(uri,
										folder.getResourceType())
								.refresh(false);
					}
					ModelerBaseActivator.getCommonNavigatorViewer().refresh(
							folder);
				} catch (Exception e) {
					ModelerEditorActivator.getLogger().log(e.getMessage(), e);
				}
			}
		});
	}

	private void switchVersion() {
		// Maps the flag to a target: inactive shown leads to active, otherwise to inactive.
		if (showActive) {
            switchVersion(VersionId.active);
        } else {
            switchVersion(VersionId.inactive);
		}
	}

    /**
     * Switch version
     */
    private void switchVersion(VersionId id) {

        boolean isCurrentVersionActive = iResourceController.getCurrentVersion().equals(ResourceVersion.ACTIVE);
        showActive = iResourceController.getCurrentVersion().equals(ResourceVersion.INACTIVE) ? true : false;

        // Requesting the version already shown returns without opening anything, for example
        // choosing View Active while active is shown.
        if ((!isCurrentVersionActive && VersionId.inactive.equals(id))
                || (isCurrentVersionActive && VersionId.active.equals(id))) {
            return;
        }

        OpenEditorHandler openEditorHandler = null;

        if (!iResourceController.isTakeoverNeeded() && showActive) {
            // only call revert to active if 1) we don't need take over && 2) we currently
            // have an inactive version
            openEditorHandler = new OpenEditorHandler(iResourceController.getURI(), showActive,
                    getModelLocale(), true);
            } else {
            // Every other case builds the same handler with the last argument false.
            openEditorHandler = new OpenEditorHandler(iResourceController.getURI(),
                    showActive, getModelLocale(), false);
            }

		// With a takeover pending, the handler also receives the foreign workspace reported by the
		// controller.
		if (iResourceController.isTakeoverNeeded()) {
			openEditorHandler.setForeignWorkspace(iResourceController
					.getTakeOverInformation());
		}

		try {
			openEditorHandler.execute(new ExecutionEvent());
		} catch (ExecutionException e1) {
			ModelerEditorActivator.getLogger().log(e1.getMessage(), e1);
		}
	}

	/**
	 * Sets busy cursor.
	 */
	public void setBusyCursor(Control parent) {
		// Display.getCurrent() is null off the UI thread, so this must be called on the UI thread.
		busyCursor = new Cursor(Display.getCurrent(), SWT.CURSOR_WAIT);
		parent.setCursor(busyCursor);
	}

}
