/* Stand-in for the Graphiti diagram framework (org.eclipse.graphiti): a gradient rendering style. */
package org.eclipse.graphiti.mm.algorithms.styles;

import org.eclipse.emf.ecore.EObject;

/**
 * A gradient fill that runs from a start color at the top to an end color at the bottom. Colors
 * are hexadecimal RGB strings such as "FFFFFF".
 */
public interface AdaptedGradientColoredAreas extends EObject {

	/**
	 * @return the identifier of the predefined gradient
	 */
	String getId();

	/**
	 * @param id
	 *            the identifier of the predefined gradient
	 */
	void setId(String id);

	/**
	 * @return the top color, as hexadecimal RGB
	 */
	String getStartColor();

	/**
	 * @param color
	 *            the top color, as hexadecimal RGB
	 */
	void setStartColor(String color);

	/**
	 * @return the bottom color, as hexadecimal RGB
	 */
	String getEndColor();

	/**
	 * @param color
	 *            the bottom color, as hexadecimal RGB
	 */
	void setEndColor(String color);
}
