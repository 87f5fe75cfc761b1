package com.sap.ndb.planviz.swt.util;

import org.eclipse.swt.layout.GridLayout;

/**
 * Layouts for composites placed inside other composites, whose own margins would otherwise add up.
 */
public class LayoutUtil {

	/**
	 * Creates a grid layout without margins around its cells.
	 *
	 * @param numColumns the number of columns
	 * @param makeColumnsEqualWidth whether all columns get the same width
	 * @return the layout
	 */
	public static GridLayout createGridLayoutWithoutMargin(int numColumns, boolean makeColumnsEqualWidth) {
		GridLayout layout = new GridLayout(numColumns, makeColumnsEqualWidth);
		layout.marginWidth = 0;
		layout.marginHeight = 0;
		layout.marginLeft = 0;
		layout.marginRight = 0;
		layout.marginTop = 0;
		layout.marginBottom = 0;
		return layout;
	}
}
