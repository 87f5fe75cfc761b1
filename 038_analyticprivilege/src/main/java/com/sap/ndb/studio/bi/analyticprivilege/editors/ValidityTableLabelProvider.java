/*
 * Supplies the validity table's cell text from ValidityCompositeObjectWrapper rows: column 0 shows
 * the operator's localized name, columns 2 and 3 the lower and upper values, and no images are
 * drawn.
 */
package com.sap.ndb.studio.bi.analyticprivilege.editors;

import com.sap.ndb.studio.bi.analyticprivilege.i18n.Messages;

import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.graphics.Image;

/**
 * Label provider of validity table
 * 
 */
class ValidityTableLabelProvider extends LabelProvider implements ITableLabelProvider {

	@Override
	public Image getColumnImage(Object element, int columnIndex) {
		return null;
	}

	@Override
	public String getColumnText(Object element, int columnIndex) {
		String result = "";
		// Elements of any other type show as empty text.
		if (!(element instanceof ValidityCompositeObjectWrapper)) {
			return "";
		}
		ValidityCompositeObjectWrapper wrapper = (ValidityCompositeObjectWrapper) element;
		switch (columnIndex) {
		case 0:
			result = getOperatorName(wrapper);
			break;
		case 1:
			// The inclusion column gets no text.
			result = null;
			break;
		case 2:
			result = wrapper.getLowerString();
			break;
		case 3:
			result = wrapper.getUpperString();
			break;

		}
		// Column indexes beyond 3 return the initial empty string; column 3 is null for single
		// value filters.
		return result;
	}

	/**
	 * @return the display name of the operator, null for operators without one
	 */
	private String getOperatorName(ValidityCompositeObjectWrapper wrapper) {
		switch (wrapper.getOperator()) {
		case EQUAL:
			return Messages.EQUAL_XLST;
		case LESS_THAN:
			return Messages.LESS_THAN_XLST;
		case LESS_EQUAL:
			return Messages.LESS_EQUAL_XLST;
		case GREATER_THAN:
			return Messages.GREATER_THAN_XLST;
		case GREATER_EQUAL:
			return Messages.GREATER_EQUAL_XLST;
		case BETWEEN:
			return Messages.BETWEEN_XLST;
		default:
			// Operators not listed above get null as their name.
			return null;
		}
	}

}
