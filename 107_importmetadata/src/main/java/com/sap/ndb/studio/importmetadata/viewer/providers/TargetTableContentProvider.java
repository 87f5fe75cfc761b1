package com.sap.ndb.studio.importmetadata.viewer.providers;

import com.sap.ndb.studio.importmetadata.treenodes.IDSTreeNode;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;

import org.eclipse.jface.viewers.IStructuredContentProvider;
import org.eclipse.jface.viewers.Viewer;

/**
 * This ContentProvider returns the entries of a HashMap or the elements
 * present in a HashSet
 */
public class TargetTableContentProvider implements
		IStructuredContentProvider {
	/**
	 * Gets the elements of the specified input element.
	 * @param inputElement HashMap of entries or HashSet of elements
	 * @return Object[] Array of elements
	 */
	public Object[] getElements(Object inputElement) {
		// A HashMap input yields its Map.Entry objects, which the consistency check sorter and
		// label provider read as ImportBrowseNode keys with SQLTable values.
		if (inputElement instanceof HashMap) {
			HashMap<?, ?> resultHashMap = (HashMap<?, ?>) inputElement;
			Collection<?> set = resultHashMap.entrySet();
			return set.toArray();
		} else {					
			// Any input that is not a HashMap is taken to be a HashSet of IDSTreeNode; other types
			// throw ClassCastException. Hash order is arbitrary, so display order is left to the
			// viewer's sorter.
			@SuppressWarnings("unchecked")
			HashSet<IDSTreeNode> selectedTableObjects = (HashSet<IDSTreeNode>) inputElement;
			return selectedTableObjects.toArray();
		}
	}


	/**
	 * methodnot need to implemented
	 */
	public void dispose() {

	}

	/**
	 * method not need to implemented
	 */
	public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {

	}
}
