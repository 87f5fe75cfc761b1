/* Stand-in for the Torvevia BI modeler graphical framework (com.torvevia.bimodeler.bigf): a figure that can be highlighted or dimmed. */
package com.torvevia.bimodeler.bigf.figures.interfaces;

/**
 * A figure that can be shown highlighted or dimmed, for example to single out related tables.
 */
public interface IHighlightable {

	/**
	 * Shows the figure highlighted.
	 */
	void highlight();

	/**
	 * Shows the figure dimmed. A level of 0 gives back the normal look.
	 * 
	 * @param level
	 *            the dimming in percent, 0 to 100
	 */
	void dim(int level);
}
