/*
 * Supplies the tree of folders, links and systems for choosing a system. Children always come from
 * the shared DataModel tree. An ITree is unwrapped to its root. A container yields only its
 * IFolder, ILink and ISAPSystem children. Any other object has none. Systems are always shown as
 * leaves, so browsing stops at them.
 */
package com.sap.ndb.studio.sql.editor.common;

import com.sap.ndb.studio.datamodel.IContainer;
import com.sap.ndb.studio.datamodel.IElement;
import com.sap.ndb.studio.datamodel.IFolder;
import com.sap.ndb.studio.datamodel.ILink;
import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.datamodel.ITree;
import com.sap.ndb.studio.datamodel.controler.DataModel;

import java.util.ArrayList;
import java.util.Collection;

import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.Viewer;

/**
 * The content provider for systems selection.
 */
public class SystemContentProvider implements ITreeContentProvider {

	/**
	 * {@inheritDoc}
	 */
	@SuppressWarnings("unchecked")
	public Object[] getChildren(Object element)
	{
		if (element instanceof ITree) {
			// If the root is not an IContainer, this yields an empty array.
			return getChildren(((ITree) element).getRoot());
		} else if(element instanceof IContainer) {
			ArrayList<IElement> list = new ArrayList<IElement>();
			Collection<IElement> children = DataModel.getTree()
													.getChildren((IContainer) element);
			for (IElement child:children) {
				// Checks the runtime class, the same as instanceof. Every other element kind is
				// hidden from the chooser.
				if (IFolder.class.isAssignableFrom(child.getClass()) ||
					ILink.class.isAssignableFrom(child.getClass()) ||
					ISAPSystem.class.isAssignableFrom(child.getClass())) {
					list.add(child);
				}
			}
			return list.toArray(new IElement[list.size()]);
		} 
		return new Object[0];
	}
	
	/**
	 * {@inheritDoc}
	 */
	public Object[] getElements(Object element)
	{
		// The viewer input can be the tree itself, and its top level is the root's filtered
		// children.
		return getChildren(element);
	}

	/**
	 * {@inheritDoc}
	 */
	public Object getParent(Object element)
	{
		if (element instanceof IElement) {
			// The parent comes from the global DataModel tree, not from the viewer's input.
			return DataModel.getTree().getParent((IElement) element);
		}

		return null;
	}

	/**
	 * {@inheritDoc}
	 */
	public boolean hasChildren(Object element) 
	{
		// Systems never expand here, even if their type is also a container.
		if (element instanceof ISAPSystem) {
			return false;
		}
		// Builds the full filtered child list just to test emptiness, so a folder with only hidden
		// children shows no expand arrow.
		if (getChildren(element).length > 0) {
			return true;
		}

		return false;
	}

	/**
	 * {@inheritDoc}
	 */
	public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
	}

	/**
	 * {@inheritDoc}
	 */
	public void dispose() {
	}
}
