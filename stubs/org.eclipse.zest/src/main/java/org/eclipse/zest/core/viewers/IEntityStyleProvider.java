/* Stand-in for the Zest graph viewer (org.eclipse.zest.core): the look of the nodes of a graph. */
package org.eclipse.zest.core.viewers;

import org.eclipse.draw2d.IFigure;
import org.eclipse.swt.graphics.Color;

/**
 * Implemented by a label provider to style the nodes of a graph viewer. A <code>null</code>
 * colour means the default.
 */
public interface IEntityStyleProvider {

	/**
	 * @param entity
	 *            a node element
	 * @return the background of the highlighted node
	 */
	Color getNodeHighlightColor(Object entity);

	/**
	 * @param entity
	 *            a node element
	 * @return the colour of the border
	 */
	Color getBorderColor(Object entity);

	/**
	 * @param entity
	 *            a node element
	 * @return the colour of the border of the highlighted node
	 */
	Color getBorderHighlightColor(Object entity);

	/**
	 * @param entity
	 *            a node element
	 * @return the width of the border, 0 or less for none
	 */
	int getBorderWidth(Object entity);

	/**
	 * @param entity
	 *            a node element
	 * @return the background colour
	 */
	Color getBackgroundColour(Object entity);

	/**
	 * @param entity
	 *            a node element
	 * @return the colour of the text
	 */
	Color getForegroundColour(Object entity);

	/**
	 * @param entity
	 *            a node element
	 * @return the tooltip figure, <code>null</code> for none
	 */
	IFigure getTooltip(Object entity);

	/**
	 * @param entity
	 *            a node element
	 * @return whether the node grows while the mouse is over it
	 */
	boolean fisheyeNode(Object entity);
}
