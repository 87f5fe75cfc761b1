package com.sap.ndb.studio.quickview;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.graphics.Image;
import org.eclipse.ui.plugin.AbstractUIPlugin;

/**
 * Provides icons for the quickview viewer.
 */
public class Icons {
	
	/**
	 * Icon paths are resolved inside this bundle, and log entries are filed under it.
	 */
	private static final String PLUGIN_ID = "com.sap.ndb.studio.quickview";
	
	//pool to hold the images in order for better resource control
	private static final Map<ImageDescriptor, Image> registry = new HashMap<ImageDescriptor, Image>();
	
	/**
	 * Empty favorites icon
	 */
	public final static ImageDescriptor FAVORITES_EMPTY = getImageDescriptor("icons/favoritesEmpty.png");

	/**
	 * With pool true, the caller gets the shared image, which only dispose() releases. With pool
	 * false, the caller owns a new image and must dispose it.
	 */
	public static Image getFavoritesEmpty(boolean pool) {
		return getPooledImage(pool, FAVORITES_EMPTY);
	}

	/**
	 * Filled favorites icon
	 */
	public final static ImageDescriptor FAVORITES_FILLED = getImageDescriptor("icons/favoritesFilled.png");
	
	public static Image getFavoritesFilled(boolean pool) {
		return getPooledImage(pool, FAVORITES_FILLED);
	}
	/**
	 * Expand all icon
	 */
	public final static ImageDescriptor EXPAND_ALL = getImageDescriptor("icons/ExpandAll.png");
	
	public static Image getExpandAll(boolean pool) {
		return getPooledImage(pool, EXPAND_ALL);
	}
	
	/**
	 * Collapse all icon
	 */
	public final static ImageDescriptor COLLAPSE_ALL = getImageDescriptor("icons/CollapseAll.png");
	
	public static Image getCollapseAll(boolean pool) {
		return getPooledImage(pool, COLLAPSE_ALL);
	}
	
	/**
	 * Show more icon
	 */
	public final static ImageDescriptor SHOW_MORE = getImageDescriptor("icons/show_more.png");
	
	public static Image getShowMore(boolean pool) {
		return getPooledImage(pool, SHOW_MORE);
	}
	
	/**
	 * Show less icon
	 */
	public final static ImageDescriptor SHOW_LESS = getImageDescriptor("icons/show_less.png");
	
	public static Image getShowLess(boolean pool) {
		return getPooledImage(pool, SHOW_LESS);
	}
	/**
	 * Gets the pooled image
	 * @param pool is for decide get pooled image or not
	 * @param descriptor is the  ImageDescriptor of Image
	 * @return Image : Return image
	 */
	private static Image getPooledImage(boolean pool, ImageDescriptor descriptor) {
		Image image = null;

		//get image from pool
		if (pool) {
			// The pool is keyed by the static descriptor constants, so each icon has at most one
			// pooled image.
			image = registry.get(descriptor);

			//image was not found or has been already disposed, create a new one and add it to the pool
			if (image == null || image.isDisposed()) {
				// A disposed image still in the pool means a shared image was disposed from
				// outside. That is logged, and the image is replaced.
				if (image != null) {
					log("Image disposed : " + descriptor, null);
				}

				image = getImage(descriptor);
				registry.put(descriptor, image);
			}
		} else {
			//create a new image without adding it to the pool
			//this image has to be disposed manually
			image = getImage(descriptor);
		}

		return image;
	}
	
	private static ImageDescriptor getImageDescriptor(String path) {
		return getImageDescriptor(path, true);
	}

	private static ImageDescriptor getImageDescriptor(String path, boolean logError) {
		ImageDescriptor descriptor = null;
		Exception ex = null;

		try {
			descriptor = AbstractUIPlugin.imageDescriptorFromPlugin(PLUGIN_ID, path);
		} catch (Exception e) {
			ex = e;
		}

		if (descriptor == null) {
			if (logError) {
				log("Image not found : " + path, ex);
			}
			// Falling back here keeps every descriptor constant non-null, so getImage never
			// receives null.
			descriptor = ImageDescriptor.getMissingImageDescriptor();
		}

		return descriptor;
	}

	private static Image getImage(ImageDescriptor descriptor) {
		Image image = null;
		Exception ex = null;

		try {
			image = descriptor.createImage();
		} catch (Exception e) {
			ex = e;
		}

		if (image == null) {
			log("Image can't be loaded : " + descriptor, ex);
			// Failed image creation also falls back to the missing-image picture, so callers never
			// get a null image.
			image = ImageDescriptor.getMissingImageDescriptor().createImage();
		}

		return image;
	}
	
	/**
	 * Disposes all images in the pool.
	 */
	public static void dispose() {
		// Afterwards the pool is empty, and a later pooled request creates fresh images. Images
		// handed out unpooled are not touched here.
		for (Map.Entry<ImageDescriptor, Image> item : registry.entrySet()) {
			Image img = item.getValue();
			img.dispose();
		}
		registry.clear();
	}
	
	private static void log(String message, Throwable ex) {
		IStatus status = new Status(Status.ERROR, PLUGIN_ID, Status.OK, message, ex);
		Platform.getLog(Platform.getBundle(PLUGIN_ID)).log(status);
	}
}
