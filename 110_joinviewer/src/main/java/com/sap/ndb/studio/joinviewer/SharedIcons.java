package com.sap.ndb.studio.joinviewer;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.graphics.Image;
import org.eclipse.ui.plugin.AbstractUIPlugin;

/**
 * Icons of the join viewer for metadata objects (tables, keys) and data types, from the plug-in's
 * "icons/Metadata" and "icons/DataTypes" folders. With isPooled true an image is shared and must
 * not be disposed by the caller; with false it is new and belongs to the caller.
 */
public final class SharedIcons {

	private static final String PLUGIN_ID = "com.sap.ndb.studio.joinviewer"; //$NON-NLS-1$

	/**
	 * Pool of shared images, keyed by descriptor. Only pooled requests add entries.
	 */
	private static final Map<ImageDescriptor, Image> registry = new HashMap<ImageDescriptor, Image>();

	private SharedIcons() {
		// Forbidden constructor
	}

	/**
	 * Data-type icons. Each descriptor is resolved when the class is first used; a missing file is
	 * logged and replaced by the missing-image descriptor.
	 */
	public static final class DataTypes {
		private DataTypes() {
			// Forbidden constructor
		}

		public static final ImageDescriptor BLOB = getImageDescriptor("icons/DataTypes/Blob.png"); //$NON-NLS-1$

		public static Image getBlob(final boolean isPooled) {
			return getPooledImage(isPooled, BLOB);
		}

		public static final ImageDescriptor DATE_TIME = getImageDescriptor("icons/DataTypes/DateTime.png"); //$NON-NLS-1$

		public static Image getDateTime(final boolean isPooled) {
			return getPooledImage(isPooled, DATE_TIME);
		}

		public static final ImageDescriptor NUMERIC = getImageDescriptor("icons/DataTypes/Numeric.png"); //$NON-NLS-1$

		public static Image getNumeric(final boolean isPooled) {
			return getPooledImage(isPooled, NUMERIC);
		}

		public static final ImageDescriptor STRING = getImageDescriptor("icons/DataTypes/String.png"); //$NON-NLS-1$

		public static Image getString(final boolean isPooled) {
			return getPooledImage(isPooled, STRING);
		}
	}

	/**
	 * Metadata icons.
	 */
	public static final class Metadata {
		private Metadata() {
			// Forbidden constructor
		}

		public static final ImageDescriptor FOREIGN_KEY = getImageDescriptor("icons/Metadata/ForeignKey.png"); //$NON-NLS-1$

		public static Image getForeignKey(final boolean isPooled) {
			return getPooledImage(isPooled, FOREIGN_KEY);
		}

		public static final ImageDescriptor PRIMARY_KEY = getImageDescriptor("icons/Metadata/PrimaryKey.png"); //$NON-NLS-1$

		public static Image getPrimaryKey(final boolean isPooled) {
			return getPooledImage(isPooled, PRIMARY_KEY);
		}

		public static final ImageDescriptor TABLE = getImageDescriptor("icons/Metadata/Table.png"); //$NON-NLS-1$

		public static Image getTable(final boolean isPooled) {
			return getPooledImage(isPooled, TABLE);
		}
	}

	private static Image getPooledImage(boolean isPooled, ImageDescriptor descriptor) {
		if (!isPooled) {
			return getImage(descriptor);
		}
		Image image = registry.get(descriptor);
		// A pooled image disposed by someone else is logged and recreated.
		if (image == null || image.isDisposed()) {
			if (image != null) {
				log("Image disposed : " + descriptor, null); //$NON-NLS-1$
			}
			image = getImage(descriptor);
			registry.put(descriptor, image);
		}
		return image;
	}

	private static ImageDescriptor getImageDescriptor(String path) {
		Exception exception = null;
		ImageDescriptor descriptor = null;
		try {
			descriptor = AbstractUIPlugin.imageDescriptorFromPlugin(PLUGIN_ID, path);
		} catch (Exception e) {
			exception = e;
		}
		if (descriptor == null) {
			log("Image not found : " + path, exception); //$NON-NLS-1$
			descriptor = ImageDescriptor.getMissingImageDescriptor();
		}
		return descriptor;
	}

	/**
	 * Creates an image from a descriptor; if that fails, the failure is logged and the missing
	 * image is used.
	 */
	private static Image getImage(ImageDescriptor imageDescriptor) {
		Exception exception = null;
		Image image = null;
		try {
			image = imageDescriptor.createImage();
		} catch (Exception e) {
			exception = e;
		}
		if (image == null) {
			log("Image can't be loaded : " + imageDescriptor, exception); //$NON-NLS-1$
			image = ImageDescriptor.getMissingImageDescriptor().createImage();
		}
		return image;
	}

	private static void log(String text, Throwable exception) {
		// Outside a running platform (no bundle) there is no log to write to.
		if (Platform.getBundle(PLUGIN_ID) != null) {
			Platform.getLog(Platform.getBundle(PLUGIN_ID)).log(new Status(IStatus.ERROR, PLUGIN_ID, 0, text, exception));
		}
	}
}
