package com.sap.ndb.studio.bi.search.ui.providers;

import java.util.Map;

import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.graphics.Image;

/**
 * Labels of the search view's details table: the attribute description in the first column and
 * its value in the second.
 */
public class SearchDetailsLabelProvider extends LabelProvider implements ITableLabelProvider {

	@Override
	public Image getColumnImage(Object element, int columnIndex) {
		return null;
	}

	@Override
	public String getColumnText(Object element, int columnIndex) {
		if (!(element instanceof Map.Entry<?, ?>)) {
			return columnIndex == 0 ? getText(element) : ""; //$NON-NLS-1$
		}
		Map.Entry<?, ?> entry = (Map.Entry<?, ?>) element;
		Object value = columnIndex == 0 ? entry.getKey() : columnIndex == 1 ? entry.getValue() : null;
		return value == null ? "" : value.toString(); //$NON-NLS-1$
	}
}
