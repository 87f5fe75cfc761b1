/*
 * Supplies label text and icon for search result entries in a JFace viewer, and a plain string is
 * shown as its own text. A SearchResult shows its display text, followed by its Package attribute
 * in parentheses, or its Schema attribute if there is no Package. Only the first value of that
 * attribute is used.
 */
package com.sap.ndb.studio.bi.analyticprivilege.providers;

import com.sap.ndb.studio.bi.analyticprivilege.util.Util;
import com.sap.ndb.studio.bi.search.model.SearchResult;

import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.graphics.Image;

public class SearchResultsLabelProvider extends LabelProvider {

	@Override
	public Image getImage(Object element) {
		if (element instanceof SearchResult) {
			SearchResult result = (SearchResult) element;
			return result.getImage();
		}
		return null;
	}

	@Override
	public String getText(Object element) {
		if (element instanceof String) {
			return (String) element;
		} else if (element instanceof SearchResult) {
			SearchResult sr = (SearchResult) element;
			String schemaOrPackageName = null;
			if (sr.getAttributeValues("Package") != null) {
				schemaOrPackageName = (String) sr.getAttributeValues("Package").get(0);
			} else if (sr.getAttributeValues("Schema") != null) {
				schemaOrPackageName = (String) sr.getAttributeValues("Schema").get(0);
			}
			if (sr.displayText != null) {
				if (schemaOrPackageName != null && !schemaOrPackageName.isEmpty()) {
					return new StringBuilder(String.valueOf(sr.displayText)).append(" ").append(
							Util.bracketUtil(schemaOrPackageName, Util.BracketType.PARENTHESES)).toString();
				} else {
					return sr.displayText;
				}
			} else {
				// With no display text the label is qualifier.name. If neither attribute exists,
				// String.valueOf renders the missing qualifier as the text null.
				return new StringBuilder(String.valueOf(schemaOrPackageName)).append(".").append(sr.name).toString();
			}
		}
		return null;
	}
}
