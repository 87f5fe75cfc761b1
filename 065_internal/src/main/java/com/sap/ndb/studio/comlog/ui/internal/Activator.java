package com.sap.ndb.studio.comlog.ui.internal;

import com.sap.ndb.studio.common.debug.Debug;
import com.sap.ndb.studio.common.debug.IDebugOptionsTracker;
import com.sap.ndb.studio.common.logger.Logger;

import java.net.MalformedURLException;
import java.net.URL;

import org.eclipse.core.runtime.Platform;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.resource.ImageRegistry;
import org.eclipse.osgi.service.debug.DebugOptions;
import org.eclipse.osgi.service.debug.DebugOptionsListener;
import org.eclipse.osgi.service.debug.DebugTrace;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.osgi.framework.BundleContext;

/**
 * The activator class controls the plug-in life cycle.
 */
@SuppressWarnings("deprecation")
public class Activator
		extends AbstractUIPlugin
		implements DebugOptionsListener {

	/** The plug-in ID. */
	public static final String PLUGIN_ID = "com.sap.ndb.studio.comlog.ui"; //$NON-NLS-1$

	/** The Eclipse tracer handle. */
	private static DebugTrace tracer;

	/** The message logger. */
	private static Logger logger;

	/** Handle to the debug options tracker. */
	private IDebugOptionsTracker debugOptionsTracker;

	/** The debug flag. */
	private static boolean debug = false;

	/** The debug option. */
	public static final String DEBUG = "/debug"; //$NON-NLS-1$

	/** The shared instance. */
	private static Activator plugin;

	/**
	 * Returns the shared instance.
	 *
	 * @return  the shared instance
	 */
	public static Activator getDefault() {
		// Returns null before start() has run and again once stop() has begun.
		return plugin;
	}

	/**
	 * Returns a cached images for the specified base name.
	 *
	 * @param  uid  the unique image ID
	 * @return      the cached image or {@code null} if no image found for
	 *              given base name
	 */
	public static Image getCachedImage(final String uid) {
		// Test for plug-in shutdown and startup
		// -> instance is null in both cases
		Activator a = getDefault();
		// Without a started plug-in a throwaway instance supplies the registry, so images created
		// in that state are not cached across calls.
		if (a == null) {
			a = new Activator();
		}
		final ImageRegistry ir = a.getImageRegistry();
		Image image = ir.get(uid);
		if (image == null) {
			final ImageDescriptor id = getImageDescriptor(uid);
			if (id != null) {
				image = id.createImage(true);
				ir.put(uid, image);
			}
		}
		return image;
	}

	/**
	 * Returns an image descriptor for the image for the specified base name.
	 *
	 * @param  uid  the unique image ID
	 * @return      {@code ImageDescriptor} for image or {@code null} if no
	 *               image found for given base name
	 */
	public static ImageDescriptor getImageDescriptor(final String uid) {
		// With no started plug-in, a descriptor for a placeholder file URL is returned instead of
		// a bundle resource, and null only if that URL cannot be built.
		if (getDefault() != null) {
			return imageDescriptorFromPlugin(PLUGIN_ID, uid);
		}
		try {
			return ImageDescriptor.createFromURL(new URL("file:/dummy")); //$NON-NLS-1$
		} catch (MalformedURLException e) {
			return null;
		}
	}

	/**
	 * Returns the image for the specified base name. The returned image should
	 * not be disposed since it is kept in the plugin's image registry.
	 *
	 * @param  uid  the unique image ID
	 * @return      image for given base name
	 */
	public Image getImage(final String uid) {
		final ImageRegistry iReg = getImageRegistry();
		Image imag = iReg.get(uid);
		if (imag == null) {
			final ImageDescriptor iDesc = imageDescriptorFromPlugin(PLUGIN_ID, uid);
			// The registry stores the descriptor and creates the image on the next get, so it also
			// owns and disposes that image.
			iReg.put(uid, iDesc);
			imag = iReg.get(uid);
		}
		return imag;
	}

	/**
	 * Responds to a debug option change.
	 *
	 * @param options debug option
	 */
	@Override
	public void optionsChanged(final DebugOptions options) {
		// The tracer is replaced on every option change, so callers should fetch it through
		// getTracer each time. The flag key is PLUGIN_ID + DEBUG, i.e.
		// "com.sap.ndb.studio.comlog.ui/debug".
		Activator.tracer = options.newDebugTrace(PLUGIN_ID, this.getClass());
		Activator.debug = options.getBooleanOption(PLUGIN_ID + DEBUG, false);
	}

	/**
	 * Returns the message logger.
	 *
	 * @return the message logger
	 */
	public static Logger getLogger() {
		return Activator.logger;
	}

	/**
	 * Returns the Eclipse tracer handle.
	 *
	 * @return the tracer
	 */
	public static DebugTrace getTracer() {
		return Activator.tracer;
	}

	/**
	 * Returns the debug flag.
	 *
	 * @return the debug flag
	 */
	public static boolean isDebug() {
		return Activator.debug;
	}

	/** {@inheritDoc} */
	@Override
	protected ImageRegistry createImageRegistry() {
		// Outside a running platform, the registry is bound directly to the default display.
		if (Platform.isRunning()) {
			return super.createImageRegistry();
		}
		return new ImageRegistry(Display.getDefault());
	}

	/**
	 * Initialize bundle.
	 *
	 * @param context The own bundles context.
	 * @throws Exception if starting the bundle fails.
	 */
	@Override
	public void start(final BundleContext context) throws Exception {
		super.start(context);
		// The shared instance is published only after super.start returns, so getDefault stays
		// null until the bundle is initialized.
		Activator.plugin = this;
		Activator.logger = new Logger(this);
		this.debugOptionsTracker = Debug.registerDebugOptionsListener(this, PLUGIN_ID);
	}

	/** {@inheritDoc} */
	@Override
	public void stop(final BundleContext context) throws Exception {
		// The listener is removed first so no option change arrives during shutdown. getDefault
		// turns null before super.stop, and the logger stays set until super.stop has returned.
		this.debugOptionsTracker.unregister();
		Activator.plugin = null;
		super.stop(context);
		Activator.logger = null;
	}
}
