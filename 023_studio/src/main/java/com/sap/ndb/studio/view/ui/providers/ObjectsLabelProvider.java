/*
 * Labels entries in a viewer that mixes plain strings with search results. Strings are shown as
 * they are. A SearchResult shows its own image and its display text, qualified by its package or
 * schema name when one is present.
 */
package com.sap.ndb.studio.view.ui.providers;

import com.sap.ndb.studio.bi.search.model.SearchResult;

import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.graphics.Image;

/**
 * The Class ObjectsLabelProvider.
 */
public class ObjectsLabelProvider extends LabelProvider {

	@Override
	public Image getImage(final Object element) {
		if (element instanceof SearchResult) {
			SearchResult result = (SearchResult) element;
			return result.getImage();
		}

		return null;
	}

	@Override
	public String getText(final Object element) {
		if (element instanceof String) {
			return (String) element;
		}

		if (element instanceof SearchResult) {
			SearchResult sr = (SearchResult) element;

			String schemaOrPackageName = null;
			if (sr.getAttributeValues("Package") != null) {
				// Package takes precedence over Schema, and only the first value of the attribute
				// list is used; for example, display text Sales with Package [a.b] becomes "Sales
				// (a.b)".
				schemaOrPackageName = (String) sr.getAttributeValues("Package").get(0);
			} else if (sr.getAttributeValues("Schema") != null) {
				schemaOrPackageName = (String) sr.getAttributeValues("Schema").get(0);
			}

			if (sr.displayText != null) {
				// A missing or empty qualifier shows the display text alone, without empty
				// parentheses.
				if (schemaOrPackageName == null || schemaOrPackageName.isEmpty()) {
					return sr.displayText;
				}

				return sr.displayText + " (" + schemaOrPackageName + ")";
			}

			// Without display text, the label is qualifier dot name; string concatenation renders
			// an absent qualifier as the text null, for example "null.ORDERS".
			return schemaOrPackageName + "." + sr.name;
		}

		return null;
	}

}
