package com.sap.ndb.studio.view.ui.providers;

import com.sap.ndb.studio.view.ui.dialogs.DisplayFolderTree;

import java.util.Collection;

/**
 * Tree of the display folders of a view. The input is the root of the folder tree, which itself is
 * not shown; every folder lists its sub folders and its measures.
 */
public class DisplayFolderTreeContentProvider extends ChildListTreeContentProvider {

	@Override
	protected Collection<?> getChildList(Object parentElement) {
		return parentElement instanceof DisplayFolderTree ? ((DisplayFolderTree) parentElement).getList() : null;
	}

	/**
	 * The folder above a folder; a root is its own parent and so has none. Measures do not know
	 * their folder.
	 */
	@Override
	public Object getParent(Object element) {
		if (element instanceof DisplayFolderTree) {
			DisplayFolderTree parent = ((DisplayFolderTree) element).getParent();
			return parent != element ? parent : null;
		}
		return null;
	}

	@Override
	public boolean hasChildren(Object element) {
		return element instanceof DisplayFolderTree && ((DisplayFolderTree) element).hasChildren();
	}
}
