/* Stand-in for the Zest graph viewer (org.eclipse.zest.core): the look of the connections of a graph. */
package org.eclipse.zest.core.viewers;

import org.eclipse.draw2d.IFigure;
import org.eclipse.swt.graphics.Color;

/**
 * Implemented by a label provider to style the connections of a graph viewer.
 */
public interface IConnectionStyleProvider {

	/**
	 * @param rel
	 *            a relationship
	 * @return style bits: 2 directed (arrow at the destination), 8 dashed, 16 dotted, 32
	 *         dash-dotted
	 */
	int getConnectionStyle(Object rel);

	/**
	 * @param rel
	 *            a relationship
	 * @return the colour of the line, <code>null</code> for the default
	 */
	Color getColor(Object rel);

	/**
	 * @param rel
	 *            a relationship
	 * @return the colour of the highlighted line, <code>null</code> for the default
	 */
	Color getHighlightColor(Object rel);

	/**
	 * @param rel
	 *            a relationship
	 * @return the width of the line, 0 or less for the default
	 */
	int getLineWidth(Object rel);

	/**
	 * @param entity
	 *            a relationship
	 * @return the tooltip figure, <code>null</code> for none
	 */
	IFigure getTooltip(Object entity);
}
