/*
 * Provides the "Open With" submenu for the repository history page. When one revision is selected
 * and the chosen editor is not the default text editor, the choice goes to the repository
 * navigation service; otherwise the inherited Team menu opens the file. selectionChanged must be
 * called before openEditor, because it stores the selection that openEditor reads. isEnabled reads
 * the viewer's current selection instead.
 */
package com.sap.ndb.studio.dwb.team.ui.internal.handlers;

import com.sap.ndb.studio.dwb.repository.model.repository.IVersionInfo;
import com.sap.ndb.studio.dwb.team.internal.history.RepositoryFileHistoryRevision;
import com.sap.ndb.studio.dwb.tools.ui.navigation.IRepositoryNavigationService;

import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.StructuredViewer;
import org.eclipse.team.internal.ui.actions.OpenWithMenu;
import org.eclipse.team.ui.history.HistoryPage;
import org.eclipse.ui.IEditorDescriptor;
import org.eclipse.ui.PlatformUI;

/**
 * Opens a submenu {@link HistoryViewOpenWithMenu} that allows the user to choose the Editor he wants to use to open a
 * resource.
 *
 */
public class HistoryViewOpenWithMenu extends OpenWithMenu {

	/**
	 * Used only by isEnabled to read the live selection of the history viewer.
	 */
	final private StructuredViewer viewer;
	/**
	 * Last selection passed in through selectionChanged. It is null until the first call, and
	 * openEditor reads it.
	 */
	private IStructuredSelection selection;
	
	/**
	 * Constructs a menu for opening a file directly when invoked
	 * 
	 * @param page
	 * @param viewer
	 */
	public HistoryViewOpenWithMenu(HistoryPage page, StructuredViewer viewer) {
		super(page);
		this.viewer = viewer;
	}
	
	public void selectionChanged(IStructuredSelection selection) {
		// The superclass gets the selection first, so the inherited menu and this field hold the
		// same elements.
		super.selectionChanged(selection);
		this.selection = selection;
	}
	
	/* (non-Javadoc)
	 * @see org.eclipse.team.internal.ui.actions.OpenWithMenu#openEditor(org.eclipse.ui.IEditorDescriptor, boolean)
	 */
	protected void openEditor(IEditorDescriptor editorDescriptor, boolean openUsingDescriptor) {
		
		IRepositoryNavigationService navigationService = (IRepositoryNavigationService) 
			PlatformUI.getWorkbench().getService(IRepositoryNavigationService.class);
		
		// Two routes. One selected revision with any editor other than the default text editor
		// opens through the navigation service at that revision's version. For example, two
		// selected revisions, or the default text editor, fall back to the inherited behaviour.
		if ((selection.size() == 1) && (!"org.eclipse.ui.DefaultTextEditor".equals(editorDescriptor.getId()))) { //$NON-NLS-1$
			RepositoryFileHistoryRevision fileRevision = (RepositoryFileHistoryRevision) selection.getFirstElement();
			IVersionInfo versionInfo = fileRevision.getVersionInfo();
			navigationService.openEditor(fileRevision.getFileId(), versionInfo.getVersionNumber(),
					versionInfo.getType(), fileRevision.getWorkspaceLocation());
		} else {
			super.openEditor(editorDescriptor, openUsingDescriptor);
		}
	}
	
	public boolean isEnabled() {
		// True only when the viewer's selection holds exactly one element and it is a history
		// revision. The selection is cast to a structured selection each time it is read.
		if ((viewer.getSelection() != null) && (((IStructuredSelection) viewer.getSelection()).size() == 1) && (
				((IStructuredSelection) viewer.getSelection()).getFirstElement() instanceof RepositoryFileHistoryRevision)) {
			return true;
		}
		return false;
	}
	
}
