/*
 * Hooks the Project Explorer's Open command so it also opens repository browser file nodes.
 * fillActionBars refreshes one lazily created action with the current selection and registers it
 * as the global OPEN handler. When run, the action walks the selection, skips anything that is not
 * a file node, and opens each file. Files in client workspace locations go through
 * BrowserOpenFileHandler, and all other files go through the active window's navigation service.
 */
package com.sap.ndb.studio.dwb.team.ui.views.providers;

import com.sap.ndb.studio.dwb.repository.core.RepositoryFileId;
import com.sap.ndb.studio.dwb.repository.model.repository.VersionType;
import com.sap.ndb.studio.dwb.team.IRepositoryWorkspaceClientLocation;
import com.sap.ndb.studio.dwb.team.ui.i18n.Messages;
import com.sap.ndb.studio.dwb.team.ui.internal.handlers.BrowserOpenFileHandler;
import com.sap.ndb.studio.dwb.team.ui.views.treemodel.RepositoryBrowserFileNode;
import com.sap.ndb.studio.dwb.tools.core.resources.IRepositoryWorkspaceLocation;
import com.sap.ndb.studio.dwb.tools.ui.navigation.IRepositoryNavigationService;

import java.util.Collections;
import java.util.List;

import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.action.GroupMarker;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.ui.IActionBars;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.actions.SelectionListenerAction;
import org.eclipse.ui.navigator.CommonActionProvider;
import org.eclipse.ui.navigator.ICommonActionConstants;
import org.eclipse.ui.statushandlers.StatusManager;

/**
 * {@link CommonActionProvider} that extends the Open action in to Project Explorer view to work for the RepositoryBrowserFileNodes.
 */
public class ProjectExplorerOpenActionProvider extends CommonActionProvider {
	/**
	 * Created on first use by getOrCreateOpenAction and reused afterwards, so every fillActionBars
	 * call updates the same instance.
	 */
	private SelectionListenerAction openAction;

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void fillActionBars(IActionBars actionBars) {
		super.fillActionBars(actionBars);
		IStructuredSelection sSelection = getSelection();
		// With no selection, the OPEN handler is left as it was.
		if (sSelection != null) {
			// The action reads getStructuredSelection() in run(), so it must be told of the
			// selection before it is registered.
			getOrCreateOpenAction().selectionChanged(sSelection);
			// Fill the non-double click Open menu item
			IAction propertiesAction = getOrCreateOpenAction();
			actionBars.setGlobalActionHandler(ICommonActionConstants.OPEN, propertiesAction);
		}
	}

	@Override
	public void fillContextMenu(IMenuManager mgr) {
		// Only empty named groups are added, which gives other contributions fixed slots in the
		// context menu.
		mgr.add(new GroupMarker("group.history"));
		mgr.add(new GroupMarker("group.structure"));
	}

	protected IStructuredSelection getSelection() {
		return (IStructuredSelection) getContext().getSelection();
	}

	private SelectionListenerAction getOrCreateOpenAction() {
		if (openAction != null) {
			return openAction;
		}

		openAction = new SelectionListenerAction(Messages.OpenActionProvider_OpenAction_xmit) {
			@Override
			public void run() {
				// Each selected file is opened on its own, and other selected objects are ignored.
				for(Object object: getStructuredSelection().toArray()) {
					if(object instanceof RepositoryBrowserFileNode == false) {
						continue;
					}
					RepositoryBrowserFileNode fileNode = (RepositoryBrowserFileNode) object;
					IRepositoryWorkspaceLocation workspaceLocation = fileNode.getWorkspaceNode().getWorkspaceLocation();
					// Both open paths take a collection of ids, so the single file id is wrapped
					// in a one-element list.
					List<RepositoryFileId> fileIds = Collections.singletonList(fileNode.getFile().getId());
					if(workspaceLocation instanceof IRepositoryWorkspaceClientLocation) {
						// Open with the browser open handler
						IRepositoryWorkspaceClientLocation workspaceClientLocation = (IRepositoryWorkspaceClientLocation) workspaceLocation;
						BrowserOpenFileHandler openFileHandler = new BrowserOpenFileHandler();
						try {
							openFileHandler.openObjects(workspaceClientLocation, fileIds);
						}
						catch(ExecutionException ex) {
							final IStatus errorStatus = new Status(IStatus.ERROR, "com.sap.ndb.studio.dwb.team.ui",
									Messages.ProjectExplorerOpenActionProvider_errorWhileOpening_xmsg, ex);
							// An open failure is logged and shown to the user, and the loop goes
							// on with the next selected object.
							StatusManager.getManager().handle(errorStatus, StatusManager.LOG | StatusManager.SHOW);
						}
					}
					else {
						// Open with a navigation service
						IWorkbenchWindow workbenchWindow = PlatformUI.getWorkbench().getActiveWorkbenchWindow();
						IRepositoryNavigationService navigationService = (IRepositoryNavigationService) workbenchWindow.getService(IRepositoryNavigationService.class);
						for(RepositoryFileId fileId: fileIds) {
							navigationService.openEditor(fileId, -1, VersionType.UNDEFINED, workspaceLocation);
						}
					}
				}
			}

			@Override
			public boolean isEnabled() {
				// Reports enabled for any selection, since run() does the filtering itself.
				return true;
			}
		};
		return openAction;
	}
}
