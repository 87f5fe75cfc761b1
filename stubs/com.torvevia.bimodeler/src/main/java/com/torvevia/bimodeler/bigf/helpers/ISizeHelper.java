/* Stand-in for the Torvevia BI modeler graphical framework (com.torvevia.bimodeler.bigf): the size source used by automatic layouts. */
package com.torvevia.bimodeler.bigf.helpers;

import org.eclipse.draw2d.geometry.Dimension;

/**
 * Gives the size a diagram element takes, so that a layout can place elements before (or without)
 * their figures being shown.
 */
public interface ISizeHelper {

	/**
	 * @param element
	 *            a diagram element
	 * @return the width and height the element takes
	 */
	Dimension getSize(Object element);
}
