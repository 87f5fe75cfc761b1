/*
 * Feeds a JFace tree viewer its nodes. The top level comes from a Model's list or from a plain
 * ArrayList given as input, and after that each IDSTreeNode answers for its own children, parent
 * and whether it has children. Input or elements of any other type give null, or false for
 * hasChildren.
 */
package com.sap.ndb.studio.importmetadata.viewer.providers;

import com.sap.ndb.studio.importmetadata.model.Model;
import com.sap.ndb.studio.importmetadata.treenodes.IDSTreeNode;

import java.util.ArrayList;

import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.Viewer;

/*Tree Node ContentProvider */
public class ImportdsTreeContentProvider implements ITreeContentProvider {

	public Object[] getChildren(Object parentElement) {
		if (parentElement instanceof IDSTreeNode) {
			// A new array is built from the node's child collection on every call, so the viewer
			// always sees the node's current children.
			return ((IDSTreeNode) parentElement).getChildren().toArray();
		}
		return null;
	}

	public Object getParent(Object element) {
		if (element instanceof IDSTreeNode) {
			return ((IDSTreeNode) element).getParent();
		}
		return null;
	}

	public boolean hasChildren(Object element) {
		if (element instanceof IDSTreeNode) {
			return ((IDSTreeNode) element).hasChildren();
		}

		return false;
	}

	public Object[] getElements(Object inputElement) {
		/* Model is the root element for the tree */
		if (inputElement instanceof Model) {
			// When the input is a Model, the list returned by its getModel is the set of root
			// nodes.
			return ((Model) inputElement).getModel().toArray();
		} else if (inputElement instanceof ArrayList) {
			return ((ArrayList) inputElement).toArray();
		}
		// Any input that is neither a Model nor an ArrayList gives the viewer no root elements.
		return null;
	}

	public void dispose() {

	}

	public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {

	}

}
