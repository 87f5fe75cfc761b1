/* Stand-in for the data explorer library: the formatter the data explorer uses by default. */
package com.sap.dataexplorer.ui;

import com.sap.dataexplorer.core.dataprovider.QueryObject;
import com.sap.dataexplorer.core.util.DataTableHelper;

import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.RGB;

/**
 * Shows values as {@link DataTableHelper#formatValue(Object)} gives them and the null value as
 * {@value #NULL_TEXT} in grey.
 */
public class DefaultQueryObjectFormatter implements QueryObjectFormatter {

	/** The text shown for the null value. */
	public static final String NULL_TEXT = "?"; //$NON-NLS-1$

	private static final RGB NULL_COLOR = new RGB(128, 128, 128);

	@Override
	public String format(QueryObject queryObject, Object value) {
		return value == null ? NULL_TEXT : DataTableHelper.formatValue(value);
	}

	@Override
	public RGB getForeground(QueryObject queryObject, Object value) {
		return value == null ? NULL_COLOR : null;
	}

	@Override
	public RGB getBackground(QueryObject queryObject, Object value) {
		// the default formatter keeps the background of the table
		return null;
	}

	@Override
	public Image getImage(QueryObject queryObject, Object value) {
		// the default formatter shows text only
		return null;
	}
}
