/*
 * Loads icon images from this plugin and caches them per descriptor. The descriptors in Small are
 * built once, when the class loads, through getImageDescriptor, which logs and falls back to the
 * missing-image descriptor instead of returning null. Each getter takes a cached flag: true
 * returns the shared image from the registry, recreating it if it was disposed; false creates a
 * new image that is not recorded here. dispose frees every cached image and empties the registry,
 * so later cached requests build fresh images.
 */
package com.sap.ndb.studio.authdepviewer;

import com.sap.ndb.studio.authdepviewer.i18n.Messages;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.graphics.Image;
import org.eclipse.ui.plugin.AbstractUIPlugin;

/**
 * Icons cache
 */
public final class Icons {
	private static final String PLUGIN_ID = "com.sap.ndb.studio.authdepviewer"; //$NON-NLS-1$
	/**
	 * Maps each descriptor to the one shared image made from it; entries leave only through
	 * dispose.
	 */
	private static final Map<ImageDescriptor, Image> registry = new HashMap<ImageDescriptor, Image>();

	private Icons() {
	}

	private static Image getPooledImage(boolean cached,
			ImageDescriptor imageDescriptor) {
		Image result = null;
		if (cached) {
			// An entry that exists but was disposed is logged, then replaced by a new image under
			// the same key.
			result = registry.get(imageDescriptor);
			// Image has been removed somehow otherwise, fetch new one
			if (result == null || result.isDisposed()) {
				if (result != null) {
					log(Messages.Icons_Image_Disposed_notr + imageDescriptor,
							null);
				}
				// cannot get the pooled image, thus get a new one
				result = getImage(imageDescriptor);
				registry.put(imageDescriptor, result);
			}
		} else {
			// This image is never put in the registry, so dispose does not free it; the caller has
			// to.
			result = getImage(imageDescriptor);
		}
		return result;
	}

	/**
	 * Each constant is paired with a getter that passes it to getPooledImage with the caller's
	 * cached flag.
	 */
	public static final class Small {
		private Small() {
		}

		public static final ImageDescriptor ERROR = getImageDescriptor("icons/Small/Error.png"); //$NON-NLS-1$

		public static Image getError(boolean cached) {
			return getPooledImage(cached, Small.ERROR);
		}

		public static final ImageDescriptor WARNING = getImageDescriptor("icons/Small/Warning.png"); //$NON-NLS-1$

		public static Image getWarning(boolean cached) {
			return getPooledImage(cached, Small.WARNING);
		}

		public static final ImageDescriptor STATUS_VALID = getImageDescriptor("icons/Small/StatusValid.png"); //$NON-NLS-1$

		public static Image getStatusValid(boolean cached) {
			return getPooledImage(cached, Small.STATUS_VALID);
		}

		public static final ImageDescriptor HEADER_COLLAPSED = getImageDescriptor("icons/Small/HeaderCollapsed.png"); //$NON-NLS-1$

		public static Image getHeaderCollapsed(boolean cached) {
			return getPooledImage(cached, Small.HEADER_COLLAPSED);
		}

		public static final ImageDescriptor HEADER_EXPANDED = getImageDescriptor("icons/Small/HeaderExpanded.png"); //$NON-NLS-1$

		public static Image getHeaderExpanded(boolean cached) {
			return getPooledImage(cached, Small.HEADER_EXPANDED);
		}

		public static final ImageDescriptor HEADER_JOINS_ONLY = getImageDescriptor("icons/Small/HeaderJoinsOnly.png"); //$NON-NLS-1$

		public static Image getHeaderJoinsOnly(boolean cached) {
			return getPooledImage(cached, Small.HEADER_JOINS_ONLY);
		}

		public static final ImageDescriptor RESET_ZOOM = getImageDescriptor("icons/Small/ResetZoom.png"); //$NON-NLS-1$

		public static Image getResetZoom(boolean cached) {
			return getPooledImage(cached, Small.RESET_ZOOM);
		}

		public static final ImageDescriptor FORBIDDEN = getImageDescriptor("icons/Small/Forbidden.png");
		public static Image getForbidden(boolean cached) {
			return getPooledImage(cached, Small.FORBIDDEN);
		}
	}

	// Static method for getting ImageDescriptor

	private static ImageDescriptor getImageDescriptor(String path) {
		return getImageDescriptor(path, true);
	}

	private static ImageDescriptor getImageDescriptor(String path,
			boolean logWarning) {
		// The exception is kept only so it can be attached to the log entry written below.
		Exception e = null;
		ImageDescriptor imageDescriptor = null;
		try {
			imageDescriptor = AbstractUIPlugin.imageDescriptorFromPlugin(
					Icons.PLUGIN_ID, path);
		} catch (Exception ex) {
			e = ex;
		}
		if (imageDescriptor == null) {
			if (logWarning) {
				log(Messages.Icons_Image_Not_Found_notr + path, e);
			}
			// From here on the result is never null, so callers need no null check.
			imageDescriptor = ImageDescriptor.getMissingImageDescriptor();
		}
		return imageDescriptor;
	}

	private static Image getImage(ImageDescriptor imageDescriptor) {
		Exception e = null;
		Image image = null;
		try {
			image = imageDescriptor.createImage();
		} catch (Exception ex) {
			e = ex;
		}

		if (image == null) {
			log(Messages.Icons_Image_Not_Loaded_notr + imageDescriptor, e);
			// The fallback is also a new image, and it enters the registry like any other when the
			// call was cached.
			image = ImageDescriptor.getMissingImageDescriptor().createImage();
		}
		return image;
	}

	public static void dispose() {
		for (Map.Entry<ImageDescriptor, Image> entry : registry.entrySet()) {
			entry.getValue().dispose();
		}
		// Clearing after disposal stops getPooledImage from handing out disposed images; the next
		// cached call simply creates a new one.
		registry.clear();
	}

	private static void log(String message, Throwable t) {
		// Every message here is logged with ERROR severity, including the note about a disposed
		// cached image.
		IStatus stat = new Status(IStatus.ERROR, PLUGIN_ID, 0, message, t);
		Platform.getLog(Platform.getBundle(PLUGIN_ID)).log(stat);
	}
}
