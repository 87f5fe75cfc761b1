/*
 * Supplies images and labels for search results, and passes plain strings such as type-filter
 * entries through unchanged. Labels combine a result's display text with its package or schema
 * name. Listener registration is ignored and no property change ever forces a relabel.
 */
package com.sap.ndb.studio.modeler.providers;

import com.sap.ndb.studio.bi.search.model.SearchResult;

import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.jface.viewers.ILabelProviderListener;
import org.eclipse.swt.graphics.Image;

public class ObjectsLabelProvider
		implements ILabelProvider {

	@Override
	public Image getImage(Object element) {

		// handle the tabbed properties sheet
		if (element instanceof SearchResult) {
			SearchResult searchResult = (SearchResult) element;
			// The image comes from the search result itself; every other element gets no image.
			return searchResult.getImage();
		}

		return null;
	}

	// ********************************************************************
	// Labels
	// ********************************************************************
	@Override
	public String getText(Object element) {
		// type label
		if (element instanceof String) { // from type filter
			// check if this is just a type name
			return (String) element;
		}

		// handle the tabbed properties sheet
		else if (element instanceof SearchResult) {
			SearchResult searchResult = (SearchResult) element;

			String schemaOrPackageName = null;

			String propertyName = "Package";
			// The Package attribute takes precedence over Schema, and only the first value of the
			// chosen attribute is used.
			if (searchResult.getAttributeValues(propertyName) != null) {
				schemaOrPackageName = (String) searchResult.getAttributeValues(propertyName).get(0);
			}
			else {
				propertyName = "Schema";
				if (searchResult.getAttributeValues(propertyName) != null) {
					schemaOrPackageName = (String) searchResult.getAttributeValues(propertyName).get(0);
				}
			}

			if (searchResult.displayText != null) {
				// Example: display text SALES with package a.b gives "SALES (a.b)"; an empty or
				// absent name leaves just SALES.
				if (schemaOrPackageName != null && !schemaOrPackageName.isEmpty()) {
					return searchResult.displayText + " (" + schemaOrPackageName + ")";
				}
				else {
					return searchResult.displayText;
				}
			}
			else {
				// Without display text the label is the qualified name, for example package a.b
				// and name SALES give "a.b.SALES".
				return schemaOrPackageName + '.' + searchResult.name;
			}
		}

		// default handling
		return null;
	}

	@Override
	public void addListener(ILabelProviderListener listener) {
		// unsupported
	}

	@Override
	public void dispose() {
		// ignore
	}

	@Override
	public boolean isLabelProperty(Object element, String property) {
        // assume no properties
		return false;
	}

	@Override
	public void removeListener(ILabelProviderListener listener) {
		// unsupported
	}
}
