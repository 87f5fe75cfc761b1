/*
 * Lets the Delete key remove items from the change tree: on key release it maps the tree
 * selection, opens the delete dialog for a change or for a contributor with the mapped id, and
 * shows any failure as a message in the view.
 */
package com.sap.ndb.studio.dwb.tools.changetracking.views;

import com.sap.ndb.studio.dwb.tools.changetracking.ChangeTrackingException;
import com.sap.ndb.studio.dwb.tools.changetracking.adapters.ChangeSelectionMappingException;
import com.sap.ndb.studio.dwb.tools.changetracking.adapters.RepositoryChangeTreeSelectionMapper;
import com.sap.ndb.studio.dwb.tools.changetracking.adapters.RepositoryChangeViewAdapter;
import com.sap.ndb.studio.dwb.tools.changetracking.handlers.OpenCommentDialog;

import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.KeyListener;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PlatformUI;

public class ChangeTreeKeyListener implements KeyListener{

	private final RepositoryChangeView repositoryChangeView;
	private final TreeViewer treeViewer;
	private final RepositoryChangeViewAdapter repositoryChangeViewAdapter;
	
	public ChangeTreeKeyListener(RepositoryChangeView repositoryChangeView,
			TreeViewer treeView, RepositoryChangeViewAdapter adapter) {
		
		this.repositoryChangeView = repositoryChangeView;
		this.treeViewer = treeView;
		this.repositoryChangeViewAdapter = adapter;
	}

	@Override
	public void keyPressed(KeyEvent e) {

	}

	@Override
	public void keyReleased(KeyEvent e) {
		// Acts on release rather than press, and only for the Delete key; keyPressed does nothing.
		if (e.keyCode == SWT.DEL){
			IStructuredSelection selection = (IStructuredSelection)treeViewer.getSelection();
			IWorkbenchWindow activeWorkbenchWindow = PlatformUI.getWorkbench().getActiveWorkbenchWindow();
			RepositoryChangeTreeSelectionMapper selectionMapper;
			
			
			try {
				selectionMapper = new RepositoryChangeTreeSelectionMapper(selection);
			} catch (ChangeSelectionMappingException mappingException){
				// A selection that cannot be mapped is ignored without a message.
				return;
			}
			try {
				// A change is checked before a contributor; a selection that is neither leaves the
				// tree untouched.
				if (selectionMapper.isChange()) {
					String id = selectionMapper.getChangeId();
					OpenCommentDialog.openDeleteChangeDialog(activeWorkbenchWindow,
							repositoryChangeViewAdapter, selection, id);
				} else if (selectionMapper.isContributor()) {
					String id = selectionMapper.getChangerId();
					OpenCommentDialog.openDeleteContributorDialog(activeWorkbenchWindow,
							repositoryChangeViewAdapter, selection, id);
				} else {
					return;
				}
			} catch (ChangeTrackingException | ChangeSelectionMappingException we) {
				repositoryChangeView.showMessage(we.getLocalizedMessage());
			}
		}
	}

}
