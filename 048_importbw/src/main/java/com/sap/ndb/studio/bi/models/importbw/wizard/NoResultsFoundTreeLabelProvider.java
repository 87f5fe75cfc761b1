/*
 * Label provider adding nothing to LabelProvider; getText returns the default text.
 */
package com.sap.ndb.studio.bi.models.importbw.wizard;

import org.eclipse.jface.viewers.LabelProvider;

public class NoResultsFoundTreeLabelProvider extends LabelProvider {

	@Override
	public String getText(Object element) {
		return super.getText(element);
	}

}
