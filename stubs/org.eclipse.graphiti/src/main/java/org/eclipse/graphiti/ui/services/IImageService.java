/* Stand-in for the Graphiti diagram framework (org.eclipse.graphiti): the image service. */
package org.eclipse.graphiti.ui.services;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.graphics.Image;

/**
 * Finds images by the ids image providers register them under.
 */
public interface IImageService {

	/**
	 * @param providerId
	 *            the diagram type provider id
	 * @param imageId
	 *            the image id
	 * @return the descriptor, or null when no image provider knows the id
	 */
	ImageDescriptor getImageDescriptorForId(String providerId, String imageId);

	/**
	 * @param providerId
	 *            the diagram type provider id
	 * @param imageId
	 *            the image id
	 * @return the image, shared and disposed with the display, or null
	 */
	Image getImageForId(String providerId, String imageId);
}
