package com.sap.ndb.studio.dwb.team.ui.internal.handlers;

import com.sap.ndb.studio.dwb.repository.core.RepositoryFileId;
import com.sap.ndb.studio.dwb.repository.core.RepositoryResourceId;
import com.sap.ndb.studio.dwb.repository.model.repository.IRepositoryFile;
import com.sap.ndb.studio.dwb.repository.model.repository.IVersionInfo;
import com.sap.ndb.studio.dwb.repository.model.repository.VersionType;
import com.sap.ndb.studio.dwb.team.IRepositoryWorkspaceClientLocation;
import com.sap.ndb.studio.dwb.team.internal.RepositoryResourceSet;
import com.sap.ndb.studio.dwb.team.internal.history.RepositoryFileHistoryRevision;
import com.sap.ndb.studio.dwb.team.internal.history.RepositoryFileRevision;
import com.sap.ndb.studio.dwb.team.internal.history.RepositoryFileRevisionProxy;
import com.sap.ndb.studio.dwb.team.internal.statushandlers.IErrorStatusHandler;
import com.sap.ndb.studio.dwb.team.sync.HanaThreeWaySubscriber;
import com.sap.ndb.studio.dwb.team.syncdb.ISyncDb;
import com.sap.ndb.studio.dwb.team.syncdb.ISyncEntry;
import com.sap.ndb.studio.dwb.team.syncdb.SyncState;
import com.sap.ndb.studio.dwb.team.ui.i18n.Messages;
import com.sap.ndb.studio.dwb.team.ui.internal.DwbTeamUiPlugin;
import com.sap.ndb.studio.dwb.team.ui.internal.compare.RepositoryCompareEditorInput;
import com.sap.ndb.studio.dwb.team.ui.internal.compare.RepositoryFileRevisionTypedElement;
import com.sap.ndb.studio.dwb.team.ui.internal.statushandlers.UserNotificationErrorStatusHandler;
import com.sap.ndb.studio.dwb.team.ui.views.treemodel.RepositoryBrowserFileNode;
import com.sap.ndb.studio.dwb.team.ui.views.treemodel.RepositoryBrowserResourceNode;
import com.sap.ndb.studio.dwb.team.util.HanaTeamProviderUtil;
import com.sap.ndb.studio.dwb.tools.core.resources.IRepositoryWorkspaceLocation;

import java.util.Set;

import org.eclipse.compare.CompareEditorInput;
import org.eclipse.compare.CompareUI;
import org.eclipse.compare.ITypedElement;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.util.OpenStrategy;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.team.internal.ui.Utils;
import org.eclipse.team.ui.synchronize.SaveableCompareEditorInput;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IReusableEditor;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.handlers.HandlerUtil;

/**
 * This is the abstract base class for every command handler that displays a
 * Compare Editor.
 */
public abstract class CompareHandler extends Handler {

	/** The selection in effect when this compare handler was invoked. */
	protected IStructuredSelection selection;
	/**
	 * The page in which this compare handler was invoked.
	 */
	protected IWorkbenchPage activePage;

	/**
	 * The part in which this compare handler was invoked.
	 */
	protected IWorkbenchPart activePart;

	/**
	 * Contains the shared compare handler logic for every compare handler.
	 */
	@Override
	public final Object execute(ExecutionEvent event) throws ExecutionException {

		// retrieve dynamic dependencies
		selection = (IStructuredSelection) HandlerUtil.getCurrentSelection(event);
		// Page and part are stored before validation because subclasses read these fields in
		// validateSelection and createCompareEditorInput.
		activePage = getActivePage(event);
		activePart = getActivePart(event);
		IErrorStatusHandler errorHandler = new UserNotificationErrorStatusHandler(activePart);

		// validate
		IStatus status = validateSelection();
		if (!status.isOK()) {
			// A failed validation is reported with CANCEL severity but keeps the message and
			// exception of the validation status.
			errorHandler.handleStatus(DwbTeamUiPlugin.getStatusUtil().getStatus(IStatus.CANCEL, status.getMessage(), status.getException()));
			return null;
		}

		CompareEditorInput editorInput = createCompareEditorInput();
		// A null input means the subclass found nothing to compare, so the command ends silently.
		if (null == editorInput) {
			// nothing to open
			return null;
		}

		openInCompareEditor(editorInput);

		return null;
	}

	/**
	 * Creates a {@link CompareEditorInput} depending on the current selection.
	 * 
	 * @return A created and valid editor input, or <code>null</code>.
	 */
	protected abstract CompareEditorInput createCompareEditorInput();

	/**
	 * Checks that the selection is not null and not empty.
	 * 
	 * @return The status describing this selection's validity, never
	 *         <code>null</code>.
	 */
	protected IStatus validateSelection() {
		// A missing or empty selection gives an ERROR status; any non-empty selection passes here.
		if (null == selection || selection.isEmpty()) {
			return DwbTeamUiPlugin.getStatusUtil().getStatus(IStatus.ERROR, Messages.RepositoryHandler_NoResourceSelection_xmsg);
		}

		return Status.OK_STATUS;
	}

	/**
	 * Opens the editor input in a compare editor, reusing an existing one if
	 * possible.
	 * 
	 * @param editorInput
	 *            which defines the content of the editor
	 */
	protected final void openInCompareEditor(CompareEditorInput editorInput) {
		// check for previously opened editor and reuse if possible
		IEditorPart editor = Utils.findReusableCompareEditor(editorInput, activePage, new Class[] { RepositoryCompareEditorInput.class });

		// An editor with an equal input only gets focus. Otherwise the found editor is reused with
		// the new input. OpenStrategy.activateOnOpen() picks between activating it and only
		// bringing it to the top.
		if (null != editor) {
			IEditorInput otherInput = editor.getEditorInput();
			if (otherInput.equals(editorInput)) {
				// simply provide focus to editor
				if (OpenStrategy.activateOnOpen()) {
					activePage.activate(editor);
				} else {
					activePage.bringToTop(editor);
				}
			} else {
				// reuse the existing compare editor with possibly new content
				CompareUI.reuseCompareEditor(editorInput, (IReusableEditor) editor);
				if (OpenStrategy.activateOnOpen()) {
					activePage.activate(editor);
				} else {
					activePage.bringToTop(editor);
				}
			}
		} else {
			// simply open a new compare editor
			CompareUI.openCompareEditor(editorInput, OpenStrategy.activateOnOpen());
		}
	}

	/**
	 * Requires a non-empty selection and uses only its first file. An editable client-side element
	 * is preferred. Otherwise a read-only element is built from the version info of the first
	 * selected browser node, which is cast to RepositoryBrowserFileNode.
	 */
	final ITypedElement createWorkspaceTypedElementFromSelection() {
		/*
		 * NOTE: The history table viewer requires a little extra treatment...
		 */
		if (selection.getFirstElement() instanceof RepositoryFileHistoryRevision) {
			return createWorkspaceTypedElement((RepositoryFileHistoryRevision) selection.getFirstElement());
		}

		RepositoryResourceSet<RepositoryResourceId> selectedRepositoryResources = getRepositoryResourcesFromSelection(selection, activePart);
		IRepositoryWorkspaceLocation workspaceLocation = selectedRepositoryResources.getWorkspaceLocation();
		// Further selected files are ignored.
		RepositoryFileId fileId = (RepositoryFileId) selectedRepositoryResources.getFileIds().iterator().next();

		ITypedElement typedElement = null;

		if (workspaceLocation instanceof IRepositoryWorkspaceClientLocation) {
			typedElement = createClientWorkspaceTypedElement(((IRepositoryWorkspaceClientLocation) workspaceLocation), fileId);
		}

		if (null == typedElement) {
			// no client file or not allowed, so create a read-only typed element from repository file...
			Set<RepositoryBrowserResourceNode> selectedResourceNodes = getBrowserResourceNodesFromSelection(selection);
			RepositoryBrowserFileNode fileNode = (RepositoryBrowserFileNode) selectedResourceNodes.iterator().next();
			IVersionInfo versionInfo = fileNode.getFile().getVersionInfo();

			RepositoryFileHistoryRevision fileRevision = new RepositoryFileHistoryRevision(workspaceLocation, fileId, versionInfo);

			typedElement = createTypedElement(fileRevision);
		}

		return typedElement;
	}

	final ITypedElement createTypedElement(RepositoryBrowserFileNode browserNode) {
		IRepositoryFile repositoryFile = browserNode.getFile();
		RepositoryFileRevisionProxy fileRevision = new RepositoryFileRevisionProxy(browserNode.getWorkspaceNode().getWorkspaceLocation(), repositoryFile.getId(), repositoryFile.getVersionInfo());
		return createTypedElement(fileRevision);
	}

	/**
	 * Prefers the client-side element for the revision's file. Otherwise it falls back to the
	 * revision's workspace revision.
	 */
	final ITypedElement createWorkspaceTypedElement(RepositoryFileHistoryRevision rightFileRevision) {
		IRepositoryWorkspaceLocation workspaceLocation = rightFileRevision.getWorkspaceLocation();

		ITypedElement typedElement = null;

		if (workspaceLocation instanceof IRepositoryWorkspaceClientLocation) {
			typedElement = createClientWorkspaceTypedElement(((IRepositoryWorkspaceClientLocation) workspaceLocation), rightFileRevision.getFileId());
		}

		if (null == typedElement) {
			// no client file or not allowed, so create a read-only typed
			// element from repository file...
			typedElement = createWorkspaceRevisionTypedElement(rightFileRevision);
		}

		return typedElement;
	}

	/**
	 * Throws IllegalStateException when the revision carries no workspace revision.
	 */
	final ITypedElement createWorkspaceRevisionTypedElement(RepositoryFileHistoryRevision rightFileRevision) {
		RepositoryFileHistoryRevision workspaceRevision = rightFileRevision.getWorkspaceRevision();
		if (null == workspaceRevision) {
			throw new IllegalStateException("Workspacde revision missing for " + rightFileRevision);
		}

		return createTypedElement(workspaceRevision);
	}

	/**
	 * Returns null when the sync entry state is NOT_EXISTING, so callers fall back to a repository
	 * revision. When several resources map to the file, the one with the shortest path is used as
	 * the editable element. With no mapped resource, a read-only element is built from the sync
	 * entry's version info.
	 */
	final ITypedElement createClientWorkspaceTypedElement(IRepositoryWorkspaceClientLocation workspaceLocation, RepositoryFileId fileId) {
		ISyncDb syncDb = HanaThreeWaySubscriber.getSyncDb(workspaceLocation);
		ISyncEntry syncEntry = syncDb.getSyncEntry(fileId);

		// if we have a file in the workspace
		if (syncEntry.getState() != SyncState.NOT_EXISTING) {
			Set<IResource> resources = HanaTeamProviderUtil.findMappedResources(fileId, workspaceLocation);
			if (false == resources.isEmpty()) {
				IFile file = (IFile) HanaTeamProviderUtil.findResourceWithShortestPath(resources);
				// we can create a read-write typed element
				return SaveableCompareEditorInput.createFileElement(file);
			} else {
				// we only have a read-only typed element
				RepositoryFileRevisionProxy fileRevision = new RepositoryFileRevisionProxy(workspaceLocation, syncEntry.getFileId(), syncEntry.getVersionInfo());
				return createTypedElement(fileRevision);
			}
		}

		return null;
	}

	/**
	 * Always compares against the ACTIVE version of the file.
	 */
	final ITypedElement createActiveTypedElement(IRepositoryWorkspaceLocation workspaceLocation, RepositoryFileId fileId) {
		RepositoryFileRevisionProxy fileRevision = new RepositoryFileRevisionProxy(workspaceLocation, fileId, VersionType.ACTIVE);
		return createTypedElement(fileRevision);
	}

	final ITypedElement createTypedElement(RepositoryFileRevision fileRevision) {
		return new RepositoryFileRevisionTypedElement(fileRevision);
	}

}
