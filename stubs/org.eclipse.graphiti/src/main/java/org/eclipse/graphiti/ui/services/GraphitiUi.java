/* Stand-in for the Graphiti diagram framework (org.eclipse.graphiti): the user interface services. */
package org.eclipse.graphiti.ui.services;

import org.eclipse.graphiti.ui.internal.services.ImageService;

/**
 * Gives the user interface services.
 */
public final class GraphitiUi {

	private static final IImageService IMAGE_SERVICE = new ImageService();

	private GraphitiUi() {
	}

	/**
	 * @return the image service
	 */
	public static IImageService getImageService() {
		return IMAGE_SERVICE;
	}
}
