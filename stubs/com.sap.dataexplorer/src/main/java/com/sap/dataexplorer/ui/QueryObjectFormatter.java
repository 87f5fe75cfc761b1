/* Stand-in for the data explorer library: turns cell values into what the data explorer shows. */
package com.sap.dataexplorer.ui;

import com.sap.dataexplorer.core.dataprovider.QueryObject;

import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.RGB;

/**
 * Decides how the data explorer shows the values of a query object: their text, colours and
 * image.
 */
public interface QueryObjectFormatter {

	/**
	 * @param queryObject the query object of the column
	 * @param value the cell value; null for the null value
	 * @return the text shown
	 */
	String format(QueryObject queryObject, Object value);

	/**
	 * @param queryObject the query object of the column
	 * @param value the cell value
	 * @return the text colour, or null for the default
	 */
	RGB getForeground(QueryObject queryObject, Object value);

	/**
	 * @param queryObject the query object of the column
	 * @param value the cell value
	 * @return the background colour, or null for the default
	 */
	RGB getBackground(QueryObject queryObject, Object value);

	/**
	 * @param queryObject the query object of the column
	 * @param value the cell value
	 * @return the image shown before the text, or null
	 */
	Image getImage(QueryObject queryObject, Object value);
}
