/*
 * Bridges a drag from the change tree into the workbench's local selection transfer: at drag start
 * the tree's whole selection is stored there and the view's message is cleared with null, and when
 * data is requested only the first selected element is set as the event data.
 */
package com.sap.ndb.studio.dwb.tools.changetracking.views;

import org.eclipse.jface.util.LocalSelectionTransfer;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.swt.dnd.DragSourceEvent;
import org.eclipse.swt.dnd.DragSourceListener;

public class ChangeTreeDragListener implements DragSourceListener {

	private final RepositoryChangeView repositoryChangeView;
	private final TreeViewer changeTree;

	public ChangeTreeDragListener(RepositoryChangeView repositoryChangeView, TreeViewer changeTree){
		this.repositoryChangeView = repositoryChangeView;
		this.changeTree = changeTree;
	}
	
	@Override
	public void dragStart(DragSourceEvent event) {
		LocalSelectionTransfer.getTransfer().setSelection(changeTree.getSelection());
		repositoryChangeView.showMessage(null);
	}

	@Override
	public void dragSetData(DragSourceEvent event) {
		IStructuredSelection selection = (IStructuredSelection) changeTree.getSelection();
		event.data = selection.getFirstElement();
	}

	@Override
	public void dragFinished(DragSourceEvent event) {
	}

}
