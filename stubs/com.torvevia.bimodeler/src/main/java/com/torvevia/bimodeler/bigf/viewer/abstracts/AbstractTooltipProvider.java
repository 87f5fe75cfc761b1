/* Stand-in for the Torvevia BI modeler graphical framework (com.torvevia.bimodeler.bigf): the tooltips of the figures of a viewer. */
package com.torvevia.bimodeler.bigf.viewer.abstracts;

import org.eclipse.draw2d.IFigure;

/**
 * Gives the tooltip of an element's figure. The viewer sets it on each figure it loads.
 * 
 * @param <E>
 *            type of the model elements
 */
public abstract class AbstractTooltipProvider<E> {

	/**
	 * @param element
	 *            a shown element
	 * @return the tooltip figure, <code>null</code> for no tooltip
	 */
	public abstract IFigure getTooltip(E element);
}
