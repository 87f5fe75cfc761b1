package com.sap.ndb.studio.dwb.tools.changetracking.providers;

import com.sap.ndb.studio.dwb.tools.changetracking.model.ChangeTreeViewModelNode;
import com.sap.ndb.studio.dwb.tools.changetracking.model.RepositoryChangeTreeModel;

import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.Viewer;

/**
 * The implementation of the {@link ITreeContentProvider} for a given 
 * change tree model. The root node is {@link RepositoryChangeTreeModel}
 * and the tree view for the requests is an instance of it.
 *
 */
public class ChangeTreeViewContentProvider implements ITreeContentProvider {
	
	/**
	 * Internal model of a tree view that can be displayed.
	 */
	private final RepositoryChangeTreeModel changeTree = new RepositoryChangeTreeModel();
	
	
	/**
	 * @return model of a tree view that can be displayed
	 */
	public RepositoryChangeTreeModel getChangeTreeModel(){
		return changeTree;
	}
	
	@Override
	public void dispose() {
	}

	/**
	 * Nothing to do here, because the content always comes from changeTree and not from the viewer
	 * input.
	 */
	@Override
	public void inputChanged(final Viewer viewer, final Object oldInput, final Object newInput) {
	}

	@Override
	public Object[] getElements(final Object inputElement) {
		// inputElement is ignored; the roots are always the children of the internal model.
		return getChildren(changeTree);
	}

	@Override
	public Object[] getChildren(final Object parentElement) {
		// Every element must be a ChangeTreeViewModelNode, otherwise the cast throws
		// ClassCastException.
		return ((ChangeTreeViewModelNode)parentElement).getChildren();
	}

	@Override
	public Object getParent(final Object element) {
		return ((ChangeTreeViewModelNode)element).getParent();
	}

	@Override
	public boolean hasChildren(final Object element) {
		return ((ChangeTreeViewModelNode)element).hasChildren();
	}

}
