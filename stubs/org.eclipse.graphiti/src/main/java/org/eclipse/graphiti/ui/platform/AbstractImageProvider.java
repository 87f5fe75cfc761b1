/* Stand-in for the Graphiti diagram framework (org.eclipse.graphiti): base of image providers. */
package org.eclipse.graphiti.ui.platform;

import java.util.HashMap;
import java.util.Map;

/**
 * Base of image providers: subclasses register their images in {@link #addAvailableImages()}.
 */
public abstract class AbstractImageProvider implements IImageProvider {

	private final Map<String, String> imagePaths = new HashMap<String, String>();
	private boolean imagesAdded;
	private String providerId;
	private String pluginId;

	/**
	 * Registers the images by calling {@link #addImageFilePath(String, String)}.
	 */
	protected abstract void addAvailableImages();

	/**
	 * @param imageId
	 *            the image id
	 * @param path
	 *            the path of its file in the plug-in
	 */
	protected final void addImageFilePath(String imageId, String path) {
		imagePaths.put(imageId, path);
	}

	@Override
	public String getImageFilePath(String imageId) {
		if (!imagesAdded) {
			imagesAdded = true;
			addAvailableImages();
		}
		return imagePaths.get(imageId);
	}

	@Override
	public String getProviderId() {
		return providerId;
	}

	@Override
	public void setProviderId(String providerId) {
		this.providerId = providerId;
	}

	@Override
	public String getPluginId() {
		return pluginId;
	}

	@Override
	public void setPluginId(String pluginId) {
		this.pluginId = pluginId;
	}
}
