package com.sap.ndb.studio.ui.viewers;

import org.eclipse.jface.viewers.ICellEditorValidator;

/**
 * Validator of the cell editors of the {@link FilterRow}. A filter is one line of text (see
 * {@link FilterRow} for its syntax); text with line breaks, which can only come in by pasting, is
 * refused so that the row keeps showing the whole filter.
 */
public class FilterRowCellEditorValidator implements ICellEditorValidator {

	/**
	 * Error text for a filter that is not a single line of text.
	 */
	static final String ERROR_NOT_ONE_LINE = "A filter must be a single line of text"; //$NON-NLS-1$

	/**
	 * @see ICellEditorValidator#isValid(Object)
	 */
	public String isValid(Object value) {
		if (value == null) {
			return null;
		}
		if (!(value instanceof String)) {
			return ERROR_NOT_ONE_LINE;
		}
		String text = (String) value;
		if (text.indexOf('\n') >= 0 || text.indexOf('\r') >= 0) {
			return ERROR_NOT_ONE_LINE;
		}
		return null;
	}
}
