/* Stand-in for the Graphiti diagram framework (org.eclipse.graphiti): an image provider. */
package org.eclipse.graphiti.ui.platform;

/**
 * Gives the file paths, within a plug-in, of the images a diagram type uses by id.
 */
public interface IImageProvider {

	/**
	 * @return the id of the diagram type provider the images are for
	 */
	String getProviderId();

	/**
	 * @param providerId
	 *            the id of the diagram type provider the images are for
	 */
	void setProviderId(String providerId);

	/**
	 * @return the plug-in holding the image files
	 */
	String getPluginId();

	/**
	 * @param pluginId
	 *            the plug-in holding the image files
	 */
	void setPluginId(String pluginId);

	/**
	 * @param imageId
	 *            an image id
	 * @return the path of its file in the plug-in, or null if this provider does not know it
	 */
	String getImageFilePath(String imageId);
}
