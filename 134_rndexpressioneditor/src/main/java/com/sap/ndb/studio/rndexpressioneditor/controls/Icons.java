/*
 * Supplies the plugin's icons. Each descriptor is resolved from the plugin bundle once, when the
 * class loads. A getter returns either a shared Image cached in a static registry keyed by
 * descriptor, or a new Image that the caller must dispose. Pooled images stay alive until
 * dispose() frees them all. A missing file or a failed load is logged as an error and replaced by
 * the platform's missing-image picture.
 */
package com.sap.ndb.studio.rndexpressioneditor.controls;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.graphics.Image;
import org.eclipse.ui.plugin.AbstractUIPlugin;

public class Icons {
	private static final String PLUGIN_ID = "com.sap.ndb.studio.rndexpressioneditor";
	private static final Map<ImageDescriptor, Image> registry = new HashMap<ImageDescriptor, Image>();
	
	private static final ImageDescriptor DISPLAY_MODE = getImageDescriptor("icons/DisplayMode.png");
	public static Image getDisplayMode(boolean isPooled) {
		return getPooledImage(isPooled, DISPLAY_MODE);
	}
	
	private static final ImageDescriptor PROPERTIES = getImageDescriptor("icons/Properties.png");
	public static Image getProperties(boolean isPooled) {
		return getPooledImage(isPooled, PROPERTIES);
	}
	
	private static final ImageDescriptor FORMULA = getImageDescriptor("icons/Formula.png");
	public static Image getFormula(boolean isPooled) {
		return getPooledImage(isPooled, FORMULA);
	}
	
	/** Folder icon */
    public static final ImageDescriptor FOLDER = Icons.getImageDescriptor("icons/folder.gif"); //$NON-NLS-1$
    
    public static Image getFolder(boolean isPooled) {
		return getPooledImage(isPooled, FOLDER);
	}
    
    private static final ImageDescriptor STATUS_VALID = getImageDescriptor("icons/StatusValid.png");
	public static Image getStatusValid(boolean isPooled) {
		return getPooledImage(isPooled, STATUS_VALID);
	}
	
	/**
	 * A pooled image that has been disposed elsewhere is logged and rebuilt into the registry, so
	 * the next pooled request still gets a usable image.
	 */
	private static Image getPooledImage(boolean isPooled, ImageDescriptor imageDescriptor) {
		Image image = null;
		if (isPooled) {
			image = registry.get(imageDescriptor);
			if (image == null || image.isDisposed()) {
				if (image != null)
					log("Image disposed : " + imageDescriptor, null);
				image = getImage(imageDescriptor);
				registry.put(imageDescriptor, image);
			}
		} else
			image = getImage(imageDescriptor);
		return image;
	}

	private static ImageDescriptor getImageDescriptor(String path) {
		return getImageDescriptor(path, true);
	}

	/**
	 * Never returns null: an exception or a null result from imageDescriptorFromPlugin yields the
	 * missing-image descriptor, and the failure is logged only when log is true.
	 */
	private static ImageDescriptor getImageDescriptor(String path, boolean log) {
		Exception ex = null;
		ImageDescriptor imageDescriptor = null;
		try {
			imageDescriptor = AbstractUIPlugin.imageDescriptorFromPlugin(PLUGIN_ID, path);
		} catch (Exception e) {
			ex = e;
		}

		if (imageDescriptor == null) {
			if (log)
				log("Image not found : " + path, ex);
			imageDescriptor = ImageDescriptor.getMissingImageDescriptor();
		}

		return imageDescriptor;
	}

	private static Image getImage(ImageDescriptor imageDescriptor) {
		Exception ex = null;
		Image img = null;
		try {
			img = imageDescriptor.createImage();
		} catch (Exception e) {
			ex = e;
		}

		if (img == null) {
			log("Image can't be loaded : " + imageDescriptor, ex);
			img = ImageDescriptor.getMissingImageDescriptor().createImage();
		}

		return img;
	}
	
	/**
	 * Disposes every pooled image and empties the registry, so later pooled getters create new
	 * images; images handed out with isPooled false are not tracked here.
	 */
	public static void dispose() {
		for (Map.Entry<ImageDescriptor, Image> entry : registry.entrySet()) {
			Image image = entry.getValue();
			image.dispose();
		}
		registry.clear();
	}
	
	/**
	 * Writes an ERROR status to this bundle's platform log.
	 */
	private static void log(String msg, Throwable ex) {
		IStatus status = new Status(IStatus.ERROR, PLUGIN_ID, IStatus.OK, msg, ex);
		Platform.getLog(Platform.getBundle(PLUGIN_ID)).log(status);
	}
}
