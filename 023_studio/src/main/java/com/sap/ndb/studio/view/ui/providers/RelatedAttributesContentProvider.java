package com.sap.ndb.studio.view.ui.providers;

import com.sap.ndb.studio.model.data.type.Element;

/**
 * Lists the relationships of a column to the attributes related to it.
 */
public class RelatedAttributesContentProvider extends ArrayOrMapContentProvider {

	@Override
	public Object[] getElements(Object inputElement) {
		if (inputElement instanceof Element) {
			return ((Element) inputElement).getElementRelationships().toArray();
		}
		return super.getElements(inputElement);
	}
}
