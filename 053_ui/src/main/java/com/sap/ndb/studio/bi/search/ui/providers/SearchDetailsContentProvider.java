package com.sap.ndb.studio.bi.search.ui.providers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.eclipse.jface.viewers.IStructuredContentProvider;

/**
 * Content of the search view's details table: the input maps each attribute description of the
 * selected result to its value; there is one row per entry, ordered by description.
 */
public class SearchDetailsContentProvider implements IStructuredContentProvider {

	@Override
	public Object[] getElements(Object inputElement) {
		if (!(inputElement instanceof Map<?, ?>)) {
			return new Object[0];
		}
		List<Map.Entry<String, String>> entries = new ArrayList<Map.Entry<String, String>>();
		for (Map.Entry<?, ?> entry : ((Map<?, ?>) inputElement).entrySet()) {
			entries.add(new java.util.AbstractMap.SimpleImmutableEntry<String, String>(
					String.valueOf(entry.getKey()), entry.getValue() == null ? "" : String.valueOf(entry.getValue()))); //$NON-NLS-1$
		}
		Collections.sort(entries, (a, b) -> a.getKey().compareToIgnoreCase(b.getKey()));
		return entries.toArray();
	}
}
