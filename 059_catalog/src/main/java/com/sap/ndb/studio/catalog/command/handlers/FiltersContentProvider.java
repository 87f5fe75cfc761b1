/*
 * Turns the first element of a selection into label strings that describe filters. A Catalog
 * yields one "Schemas" entry with its filter appended when one is set. A schema yields the text of
 * each child with double quotes removed, and any other connection resource yields its name. Input
 * that is not a structured selection, or whose first element matches none of these cases, gives
 * null.
 */
package com.sap.ndb.studio.catalog.command.handlers;

import com.sap.ndb.studio.catalog.IConnectionResource;
import com.sap.ndb.studio.catalog.ISchemaNDB;
import com.sap.ndb.studio.catalog.internal.Catalog;
import com.sap.ndb.studio.catalog.internal.SchemaNDB;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredContentProvider;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.Viewer;

/**
 * IStructuredContentProvider giving the filter labels for the first element
 * of the selection.
 */
public class FiltersContentProvider implements IStructuredContentProvider {

	/**
	 * Main Constructor
	 */
	public FiltersContentProvider(ISelection selection) {
		super();
		getElements(selection);
	}

	/*
	 * (non-Javadoc)
	 * @see org.eclipse.jface.viewers.IStructuredContentProvider#getElements(java.lang.Object)
	 */
	public final Object[] getElements(Object inputElement) {

		Object firstElem = null;
		List<Object> list = new ArrayList<Object>();

		if (inputElement instanceof IStructuredSelection) {
			firstElem = ((IStructuredSelection) inputElement).getFirstElement();
		}
		if (firstElem instanceof Catalog) {
			// The stored filter is shown in display form, so "'A%'" becomes "A*".
			String filter = formatFilter(((Catalog) firstElem).getFilter());
			if (filter != null && !filter.equals("")) {
				list.add("Schemas - Filter : " + filter);
			}
			else {
				list.add("Schemas");
			}
			return list.toArray();
		}
		else if (firstElem instanceof ISchemaNDB) {
			for (Object object : ((SchemaNDB) firstElem).getChildren()) {
				// Children are shown by their toString text with every double quote removed, so
				// "\"T1\"" becomes T1.
				list.add(object.toString().replace("\"", ""));
			}
			return list.toArray();
		}
		else if (firstElem instanceof IConnectionResource && !(firstElem instanceof ISchemaNDB)
				&& !(firstElem instanceof Catalog)) {
			return new Object[] { ((IConnectionResource) firstElem).getName() };
		}
		return null;
	}

	/**
	 * Formats the filter by replacing '%' with '*' and removing single quotes.
	 * 
	 * @param filterItem
	 *            the filter
	 * @return the filter
	 */
	private String formatFilter(String filterItem) {
		// A null filter passes through as null, and getElements then shows plain "Schemas", the
		// same as for an empty filter.
		if (filterItem != null) {
			if (filterItem.contains("%")) {
				filterItem = filterItem.replace("%", "*");
			}
			if (filterItem.contains("'")) {
				filterItem = filterItem.replace("'", "");
			}
		}
		return filterItem;
	}

	/*
	 * (non-Javadoc)
	 * @see org.eclipse.jface.viewers.IContentProvider#dispose()
	 */
	public void dispose() {
	}

	/*
	 * (non-Javadoc)
	 * @see org.eclipse.jface.viewers.IContentProvider#inputChanged(org.eclipse.jface.viewers.Viewer,
	 * java.lang.Object, java.lang.Object)
	 */
	public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
	}
}
