/* Stand-in for the Graphiti diagram framework (org.eclipse.graphiti): Image. */
package org.eclipse.graphiti.mm.algorithms;

/**
 * An image, named by the id under which an image provider registers it.
 */
public interface Image extends GraphicsAlgorithm {

	/**
	 * @return the image id
	 */
	String getId();

	/**
	 * @param id
	 *            the image id
	 */
	void setId(String id);
}
