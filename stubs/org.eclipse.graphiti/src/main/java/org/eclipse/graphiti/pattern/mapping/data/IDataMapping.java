/* Stand-in for the Graphiti diagram framework (org.eclipse.graphiti): data mapping. */
package org.eclipse.graphiti.pattern.mapping.data;

import org.eclipse.graphiti.mm.pictograms.PictogramLink;
import org.eclipse.graphiti.util.IColorConstant;

/**
 * What an element of a pattern shows for the business objects it is linked to.
 */
public interface IDataMapping {

	/**
	 * @param link
	 *            the element's link
	 * @return the text to show
	 */
	String getText(PictogramLink link);

	/**
	 * @param link
	 *            the element's link
	 * @return the image to show, or null
	 */
	String getImageId(PictogramLink link);

	/**
	 * @param link
	 *            the element's link
	 * @return the text color, or null for the default
	 */
	IColorConstant getTextColor(PictogramLink link);
}
