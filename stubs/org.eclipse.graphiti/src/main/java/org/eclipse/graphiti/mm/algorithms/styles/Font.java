/* Stand-in for the Graphiti diagram framework (org.eclipse.graphiti): a font of the diagram. */
package org.eclipse.graphiti.mm.algorithms.styles;

import org.eclipse.emf.ecore.EObject;

/**
 * A font kept once in the diagram and referred to by texts and styles.
 */
public interface Font extends EObject {

	/**
	 * @return the font name
	 */
	String getName();

	/**
	 * @param name
	 *            the font name
	 */
	void setName(String name);

	/**
	 * @return the size in points
	 */
	int getSize();

	/**
	 * @param size
	 *            the size in points
	 */
	void setSize(int size);

	/**
	 * @return whether the font is italic
	 */
	boolean isItalic();

	/**
	 * @param italic
	 *            whether the font is italic
	 */
	void setItalic(boolean italic);

	/**
	 * @return whether the font is bold
	 */
	boolean isBold();

	/**
	 * @param bold
	 *            whether the font is bold
	 */
	void setBold(boolean bold);
}
