/* Stand-in for the Graphiti diagram framework (org.eclipse.graphiti): a diagram. */
package org.eclipse.graphiti.mm.pictograms;

import org.eclipse.emf.common.util.EList;
import org.eclipse.graphiti.mm.StyleContainer;
import org.eclipse.graphiti.mm.algorithms.styles.Color;
import org.eclipse.graphiti.mm.algorithms.styles.Font;

/**
 * The root of the pictogram model: it holds the top-level shapes, all connections, and the
 * colors, fonts and styles used in it.
 */
public interface Diagram extends ContainerShape, StyleContainer {

	/**
	 * @return the diagram type id
	 */
	String getDiagramTypeId();

	/**
	 * @param id
	 *            the diagram type id
	 */
	void setDiagramTypeId(String id);

	/**
	 * @return the name
	 */
	String getName();

	/**
	 * @param name
	 *            the name
	 */
	void setName(String name);

	/**
	 * @return the grid size, 0 for none
	 */
	int getGridUnit();

	/**
	 * @param gridUnit
	 *            the grid size, 0 for none
	 */
	void setGridUnit(int gridUnit);

	/**
	 * @return whether shapes snap to the grid
	 */
	boolean isSnapToGrid();

	/**
	 * @param snap
	 *            whether shapes snap to the grid
	 */
	void setSnapToGrid(boolean snap);

	/**
	 * @return the live list of connections
	 */
	EList<Connection> getConnections();

	/**
	 * @return the live list of colors
	 */
	EList<Color> getColors();

	/**
	 * @return the live list of fonts
	 */
	EList<Font> getFonts();
}
