/*
 * Handles drops onto the change tree, moving a resource between changes or merging one change into
 * another. drop first records the tree node under the cursor and climbs from it to the enclosing
 * change, then the adapter base calls validateDrop and performDrop, which read the dragged item
 * back from the local selection transfer filled by the drag listener. Both the source and target
 * change must be open; otherwise an error dialog is shown and the drop is refused.
 */
package com.sap.ndb.studio.dwb.tools.changetracking.views;

import com.sap.ndb.studio.dwb.tools.changetracking.ChangeTrackingException;
import com.sap.ndb.studio.dwb.tools.changetracking.IDEErrorHandler;
import com.sap.ndb.studio.dwb.tools.changetracking.adapters.RepositoryChangeViewAdapter;
import com.sap.ndb.studio.dwb.tools.changetracking.handlers.OpenCommentDialog;
import com.sap.ndb.studio.dwb.tools.changetracking.i18n.Messages;
import com.sap.ndb.studio.dwb.tools.changetracking.model.ChangeTreeViewModelNode;
import com.sap.ndb.studio.dwb.tools.changetracking.model.RepositoryChangeTreeModel;
import com.sap.ndb.studio.dwb.tools.changetracking.model.RepositoryChangeTreeModel.Change;
import com.sap.ndb.studio.dwb.tools.changetracking.model.RepositoryChangeTreeModel.RepositoryResource;
import com.sap.ndb.studio.dwb.tools.changetracking.model.RepositoryChangeTreeModel.RepositoryResourceList;
import com.sap.ndb.studio.dwb.tools.changetracking.model.RepositoryChangeTreeModel.changeStatus;

import org.eclipse.jface.util.LocalSelectionTransfer;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerDropAdapter;
import org.eclipse.swt.dnd.DropTargetEvent;
import org.eclipse.swt.dnd.TransferData;
import org.eclipse.swt.widgets.Shell;

public class ChangeTreeDropListener extends ViewerDropAdapter{

	private final RepositoryChangeView repositoryChangeView;
	private final RepositoryChangeViewAdapter viewAdapter;
	/**
	 * Node under the cursor and its enclosing change, set in drop and cleared after a successful
	 * performDrop.
	 */
	private Object targetNode;
	private Change targetChange;
	private final Shell shell;
	
	public ChangeTreeDropListener(RepositoryChangeView repositoryChangeView, Viewer viewer, RepositoryChangeViewAdapter viewAdapter) {
		super(viewer);
		this.repositoryChangeView = repositoryChangeView;
		this.viewAdapter = viewAdapter;
		this.shell = viewer.getControl().getShell(); 
	}

	/**
	 * The target change must be worked out before super.drop, because the base adapter calls
	 * performDrop from there and performDrop reads targetChange.
	 */
	@Override public void drop(DropTargetEvent event) {
		this.targetNode = determineTarget(event);
		if (targetNode!=null){
			calculateTargetChange();
		}
		super.drop(event);
	}

	/**
	 * Walks up parent links until a Change is reached; if the chain ends first, root becomes null
	 * and targetChange is set to null.
	 */
	private void calculateTargetChange() {
		ChangeTreeViewModelNode root = null;
		if (targetNode instanceof ChangeTreeViewModelNode) {
			root = (ChangeTreeViewModelNode) targetNode;
			while (root!=null && !(root instanceof RepositoryChangeTreeModel.Change)){
				root = root.getParent();
			}
			targetChange = (Change) root;
		} 
	}
	
	@Override
	public boolean performDrop(Object data) {
		IStructuredSelection selection = (IStructuredSelection)LocalSelectionTransfer.getTransfer().getSelection();
		if (selection!=null && !selection.isEmpty() && selection.getFirstElement() instanceof ChangeTreeViewModelNode) {
			ChangeTreeViewModelNode modelEl = (ChangeTreeViewModelNode) selection.getFirstElement();
			if (modelEl instanceof RepositoryResource) {
				// A dragged resource sits in a resource list whose parent is its change, so two
				// steps up reach the source change.
				Change sourceChange = (Change) modelEl.getParent().getParent();
				// Dropping back into the same change is refused without a message.
				if (sourceChange==targetChange) return false;
				if (!sourceChange.getStatus().equals(changeStatus.OPEN.getName())){
					IDEErrorHandler.displayError(Messages.INVALID_CHANGE_SELECTION_XTIT, String.format(Messages.CHANGE_ALREADY_RELEASED_XMSG, sourceChange.getChangeID()));
					return false;
				} else if (!targetChange.getStatus().equals(changeStatus.OPEN.getName())){
					IDEErrorHandler.displayError(Messages.INVALID_CHANGE_SELECTION_XTIT, String.format(Messages.CHANGE_ALREADY_RELEASED_XMSG, targetChange.getChangeID()));
					return false;
				} else {
					try {
						viewAdapter.moveResource((RepositoryResource)modelEl, targetChange);
					} catch (ChangeTrackingException e) {
						repositoryChangeView.showMessage(e.getLocalizedMessage());
						return false;
					}
				}
				// Only a completed move clears the cached target; every refusal above returns
				// before this point.
				this.targetNode = null;
				this.targetChange = null;
				return true;
			} else if (modelEl instanceof Change) {
				Change sourceChange = (Change) modelEl;
				if (!sourceChange.getStatus().equals(changeStatus.OPEN.getName())){
					IDEErrorHandler.displayError(Messages.INVALID_CHANGE_SELECTION_XTIT, String.format(Messages.CHANGE_ALREADY_RELEASED_XMSG, sourceChange.getChangeID()));
					return false;
				} else if (!targetChange.getStatus().equals(changeStatus.OPEN.getName())){
					IDEErrorHandler.displayError(Messages.INVALID_CHANGE_SELECTION_XTIT, String.format(Messages.CHANGE_ALREADY_RELEASED_XMSG, targetChange.getChangeID()));
					return false;
				} else {
					boolean result;
					try {
						// The merge is confirmed through a dialog, and its boolean result decides
						// whether the drop counts as done.
						result = OpenCommentDialog.openMergeDialog(shell, viewAdapter, (Change) modelEl, targetChange);
					} catch (ChangeTrackingException e) {
						repositoryChangeView.showMessage(e.getLocalizedMessage());
						return false;
					}
					if (result){					
						this.targetNode = null;
						this.targetChange = null;
						return true;
					}
					return false;
				}
			} else return false;
		}
		return false;
	}

	@Override
	public boolean validateDrop(Object target, int operation,
			TransferData transferType) {
		IStructuredSelection selection = (IStructuredSelection)LocalSelectionTransfer.getTransfer().getSelection();
		//only the current selection is processed by drag and drop
		if (selection!=null && !selection.isEmpty() && selection.getFirstElement() instanceof ChangeTreeViewModelNode) {
			ChangeTreeViewModelNode modelEl = (ChangeTreeViewModelNode)selection.getFirstElement();
			// A resource may go onto a resource list that is not its own, or onto a change that is
			// not its own; for example a resource in change A hovered over change B is accepted,
			// but over A's own list it is refused.
			if (modelEl instanceof RepositoryResource && target!=null &&
					((modelEl.getParent()!=target && target instanceof RepositoryResourceList)
							||
					(((RepositoryResourceList)modelEl.getParent()).getParent()!=target) && target instanceof Change))					
				return true;
			else if (modelEl instanceof Change && target!=null && 
							target instanceof Change && modelEl!=target)
				return true;
			else return false;
	    }			
		return false;
	}
}
