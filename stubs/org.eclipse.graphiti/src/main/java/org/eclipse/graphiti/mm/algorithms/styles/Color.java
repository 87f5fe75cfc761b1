/* Stand-in for the Graphiti diagram framework (org.eclipse.graphiti): a color of the diagram. */
package org.eclipse.graphiti.mm.algorithms.styles;

import org.eclipse.emf.ecore.EObject;

/**
 * An RGB color kept once in the diagram and referred to by graphics algorithms and styles.
 */
public interface Color extends EObject {

	/**
	 * @return the red part, 0..255
	 */
	int getRed();

	/**
	 * @param red
	 *            the red part
	 */
	void setRed(int red);

	/**
	 * @return the green part, 0..255
	 */
	int getGreen();

	/**
	 * @param green
	 *            the green part
	 */
	void setGreen(int green);

	/**
	 * @return the blue part, 0..255
	 */
	int getBlue();

	/**
	 * @param blue
	 *            the blue part
	 */
	void setBlue(int blue);
}
