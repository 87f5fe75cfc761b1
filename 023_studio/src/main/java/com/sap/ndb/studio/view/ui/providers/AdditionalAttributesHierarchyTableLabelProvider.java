/*
 * Supplies the text for a table of edge-attribute rows. The first column shows the name of the
 * attribute's element, or a click-to-add prompt, and every other column is blank. No column ever
 * gets an image.
 */
package com.sap.ndb.studio.view.ui.providers;

import com.sap.ndb.studio.model.base.SortDirection;
import com.sap.ndb.studio.model.data.hier.EdgeAttribute;
import com.sap.ndb.studio.view.ui.i18n.Messages;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.graphics.Image;

public class AdditionalAttributesHierarchyTableLabelProvider extends LabelProvider implements ITableLabelProvider {

	private final Map<SortDirection, String> sortDirection = new HashMap<SortDirection, String>();

	public AdditionalAttributesHierarchyTableLabelProvider() {
		sortDirection.put(SortDirection.ASC, Messages.ASCENDING_XTXT);
		sortDirection.put(SortDirection.DESC, Messages.DESCENDING_XTXT);
	}

	@Override
	public Image getColumnImage(Object element, int columnIndex) {
		return null;
	}

	@Override
	public String getColumnText(Object element, int columnIndex) {
		// A null element passes this cast and falls through to the prompt. Any non-null object
		// that is not an EdgeAttribute throws ClassCastException here.
		EdgeAttribute attribute = (EdgeAttribute) element;

		if (columnIndex == 0) {
			if (attribute != null) {
				if (attribute.getElement() != null) {
					return attribute.getElement().getName();
				}
			}

			// Reached both for a null row and for an attribute that has no element yet, so an
			// empty placeholder row reads as a prompt to add one.
			return "<Click to add>";
		} else {
			return "";
		}
	}
}
