/* Stand-in for the Graphiti diagram framework (org.eclipse.graphiti): the image service. */
package org.eclipse.graphiti.ui.internal.services;

import org.eclipse.graphiti.tb.ContextEntryHelper;
import org.eclipse.graphiti.ui.internal.ExtensionManager;
import org.eclipse.graphiti.ui.platform.IImageProvider;
import org.eclipse.graphiti.ui.services.IImageService;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.resource.ImageRegistry;
import org.eclipse.jface.resource.JFaceResources;
import org.eclipse.swt.graphics.Image;
import org.eclipse.ui.ISharedImages;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.plugin.AbstractUIPlugin;

/**
 * Finds images through the image providers of a diagram type provider; the platform's warning,
 * error and edit images are known under their Graphiti ids.
 */
public class ImageService implements IImageService {

	/** Id of the platform warning image. */
	public static final String WARNING = "org.eclipse.graphiti.eclipse.warning.tsk"; //$NON-NLS-1$
	/** Id of the platform error image. */
	public static final String ERROR = "org.eclipse.graphiti.eclipse.error.tsk"; //$NON-NLS-1$

	@Override
	public ImageDescriptor getImageDescriptorForId(String providerId, String imageId) {
		if (imageId == null) {
			return null;
		}
		String sharedImage = getSharedImageName(imageId);
		if (sharedImage != null && PlatformUI.isWorkbenchRunning()) {
			return PlatformUI.getWorkbench().getSharedImages().getImageDescriptor(sharedImage);
		}
		for (IImageProvider provider : ExtensionManager.getImageProviders(providerId)) {
			String path = provider.getImageFilePath(imageId);
			if (path != null) {
				ImageDescriptor descriptor = AbstractUIPlugin.imageDescriptorFromPlugin(provider.getPluginId(), path);
				if (descriptor != null) {
					return descriptor;
				}
			}
		}
		return null;
	}

	@Override
	public Image getImageForId(String providerId, String imageId) {
		if (imageId == null) {
			return null;
		}
		ImageRegistry registry = JFaceResources.getImageRegistry();
		String key = "org.eclipse.graphiti/" + providerId + "/" + imageId; //$NON-NLS-1$ //$NON-NLS-2$
		Image image = registry.get(key);
		if (image == null) {
			ImageDescriptor descriptor = getImageDescriptorForId(providerId, imageId);
			if (descriptor == null) {
				return null;
			}
			registry.put(key, descriptor);
			image = registry.get(key);
		}
		return image;
	}

	private static String getSharedImageName(String imageId) {
		if (WARNING.equals(imageId)) {
			return ISharedImages.IMG_OBJS_WARN_TSK;
		} else if (ERROR.equals(imageId)) {
			return ISharedImages.IMG_OBJS_ERROR_TSK;
		} else if (ContextEntryHelper.DELETE_ICON.equals(imageId)) {
			return ISharedImages.IMG_TOOL_DELETE;
		} else if (ContextEntryHelper.EXPAND_ICON.equals(imageId)) {
			return ISharedImages.IMG_OBJ_ADD;
		} else if (ContextEntryHelper.COLLAPSE_ICON.equals(imageId)) {
			return ISharedImages.IMG_ELCL_COLLAPSEALL;
		}
		return null;
	}
}
