/*
 * Feeds a table with the tables connected to a proposed table. Only the first element of the input
 * Collection is inspected: for [tableA, tableB], the result is tableA's connected tables. A
 * non-collection, an empty collection, or a first element that is not an ITableInfo all give an
 * empty array.
 */
package com.sap.ndb.studio.view.ui.providers;

import com.sap.ndb.studio.sdk.base.proposals.ITableInfo;

import java.util.Collection;
import java.util.Iterator;

import org.eclipse.jface.viewers.IStructuredContentProvider;
import org.eclipse.jface.viewers.Viewer;

public class ProposeTableContentProvider implements IStructuredContentProvider {

	public void dispose() {
	}

	public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
	}

	@SuppressWarnings("unchecked")
	public Object[] getElements(Object inputElement) {
		if (inputElement instanceof Collection) {
			if (((Collection) inputElement).size() > 0) {
				Collection<Object> coll = (Collection<Object>)inputElement;
				Iterator<Object> it = coll.iterator();
				if (it.hasNext()) {
					Object obj = it.next();
					if (obj instanceof ITableInfo) {
						ITableInfo table = (ITableInfo) obj;
						return table.getConnectedTables().toArray();
					}
				}
			}
		}
		return new Object[0];
	}

}
