/*
 * Loads plugin icons as image descriptors once, when the class is initialized, and hands out SWT
 * images built from them. Each image is either shared from a static cache or freshly created.
 * getPooledImage keeps one image per descriptor in the registry, and dispose() frees and empties
 * that cache. Missing resources and failed image creation are written to the platform log and
 * replaced with the standard missing-image placeholder, so callers get a placeholder image instead
 * of an exception.
 */
package com.sap.ndb.studio.expressioneditor;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.graphics.Image;
import org.eclipse.ui.plugin.AbstractUIPlugin;

public class Icons { 
	private static final String PLUGIN_ID = "com.sap.ndb.studio.expressioneditor";
	/**
	 * Holds the shared images, keyed by descriptor. Entries are added on the first pooled request
	 * and removed only by dispose().
	 */
	private static final Map<ImageDescriptor, Image> registry = new HashMap<ImageDescriptor, Image>();
	
	private static final ImageDescriptor DISPLAY_MODE = getImageDescriptor("icons/DisplayMode.png");
	
	public static Image getDisplayMode(boolean pooledImage) {
		return getPooledImage(pooledImage, DISPLAY_MODE);
	}
	
	private static final ImageDescriptor PROPERTIES = getImageDescriptor("icons/Properties.png");
	
	public static Image getProperties(boolean pooledImage) {
		return getPooledImage(pooledImage, PROPERTIES);
	}
	
	private static final ImageDescriptor FORMULA = getImageDescriptor("icons/Formula.png");
	
	public static Image getFormula(boolean pooledImage) {
		return getPooledImage(pooledImage, FORMULA);
	}
	
	public static final ImageDescriptor FOLDER = getImageDescriptor("icons/folder.gif");
	public static Image getFolder(boolean pooledImage) {
		return getPooledImage(pooledImage, FOLDER);
	}
	
	private static final ImageDescriptor STATUS_VALID = getImageDescriptor("icons/StatusValid.png");
	
	public static Image getStatusValid(boolean pooledImage) {
		return getPooledImage(pooledImage, STATUS_VALID);
	}
	

	
	/**
	 * With pooledImage true the cache owns the image and the caller must not dispose it. With
	 * false a new image is created on every call and the caller owns it.
	 */
	private static Image getPooledImage(boolean pooledImage, ImageDescriptor imageDescriptor) {
		Image image = null;
		
		if (pooledImage) {
			image = registry.get(imageDescriptor);
			// A cached image that someone disposed is logged and replaced, so a pooled getter
			// still hands back a usable image.
			if (image == null || image.isDisposed()) {
				if (image != null) {
					
					log("Image disposed : " + imageDescriptor, null);
				}
				image = getImage(imageDescriptor);
				registry.put(imageDescriptor, image);
			}
		}
		else {
			image = getImage(imageDescriptor);
		}
		
		return image;
	}
		
	private static ImageDescriptor getImageDescriptor(String pluginImageId) {
		return getImageDescriptor(pluginImageId, true);
	}

	/**
	 * A lookup that returns null or throws falls back to the missing-image descriptor, so the
	 * static descriptor fields are set even when an icon file is absent.
	 */
	private static ImageDescriptor getImageDescriptor(String pluginImageId, boolean logError) {
		Exception ex = null;
		ImageDescriptor imageDescriptor = null;
		try {
			imageDescriptor = AbstractUIPlugin.imageDescriptorFromPlugin(PLUGIN_ID, pluginImageId);
		} catch (Exception ex2) {
			ex = ex2;
		}
		
		if (imageDescriptor == null) {
			if (logError) {
				log("Image not found : " + pluginImageId, ex);
			}
			imageDescriptor = ImageDescriptor.getMissingImageDescriptor();
		}
		
		return imageDescriptor;
	}
	
	private static Image getImage(ImageDescriptor imageDescriptor) {
		Exception ex = null;
		Image image = null;
		try {
			image = imageDescriptor.createImage();
		} catch (Exception ex2) {
			ex = ex2;
		}
		
		// This is reached when createImage throws or yields null. The exception, if any, is
		// logged.
		if (image == null) {
			
			log("Image can't be loaded : " + imageDescriptor, ex);
			image = ImageDescriptor.getMissingImageDescriptor().createImage();
		}
		
		return image;
	}
	
	/**
	 * Any image handed out as pooled becomes unusable after this. The next pooled request creates
	 * and caches a fresh one.
	 */
	public static void dispose() {
		for (Map.Entry<ImageDescriptor, Image> entry : registry.entrySet()) {
			entry.getValue().dispose();
		}
		registry.clear();
	}
	
	private static void log(String errMessage, Throwable ex) {
		IStatus status = new Status(IStatus.ERROR, PLUGIN_ID, 0, errMessage, ex);
		Platform.getLog(Platform.getBundle(PLUGIN_ID)).log(status);
	}
	
}
