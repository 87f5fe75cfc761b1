package com.sap.ndb.studio.cds.editor.ui;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.resource.ImageRegistry;
import org.eclipse.swt.graphics.Image;
import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.osgi.framework.BundleContext;

/**
 * Controls the life cycle of the CDS source editor plug-in. It holds the editor's preference
 * store, hands out the plug-in's images and logs the errors of the editor classes. Outside a
 * running platform (e.g. in unit tests) errors go to standard error.
 */
public class Activator extends AbstractUIPlugin {

	/** The plug-in id. */
	public static final String PLUGIN_ID = "com.sap.ndb.studio.cds.editor.ui"; //$NON-NLS-1$

	private static Activator plugin;

	@Override
	public void start(BundleContext context) throws Exception {
		super.start(context);
		plugin = this;
	}

	@Override
	public void stop(BundleContext context) throws Exception {
		plugin = null;
		super.stop(context);
	}

	/**
	 * @return the running plug-in instance, or null before start and after stop
	 */
	public static Activator getDefault() {
		return plugin;
	}

	/**
	 * Returns the image at the given path of this plug-in (the path may start with
	 * <code>$nl$</code>). Images are created once and kept in the plug-in's image registry.
	 *
	 * @param path
	 *            the plug-in relative path of the image
	 * @return the image, or null when the plug-in has no such image
	 */
	public Image getImage(String path) {
		ImageRegistry registry = getImageRegistry();
		Image image = registry.get(path);
		if (image == null) {
			ImageDescriptor descriptor = imageDescriptorFromPlugin(PLUGIN_ID, path);
			if (descriptor == null) {
				return null;
			}
			registry.put(path, descriptor);
			image = registry.get(path);
		}
		return image;
	}

	/**
	 * Logs an error with its exception.
	 *
	 * @param e
	 *            the exception caught
	 */
	public static void log(Throwable e) {
		String message = e.getMessage() != null ? e.getMessage() : e.getClass().getName();
		IStatus status = new Status(IStatus.ERROR, PLUGIN_ID, message, e);
		Activator activator = plugin;
		if (activator != null) {
			activator.getLog().log(status);
			return;
		}
		System.err.println(status);
		e.printStackTrace();
	}
}
