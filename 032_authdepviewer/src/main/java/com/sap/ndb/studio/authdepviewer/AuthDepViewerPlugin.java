/*
 * Plugin activator for the viewer. On start it publishes itself as the shared instance, then
 * creates the status and logging helpers that other classes fetch through static getters. It also
 * registers two generated 16x16 glyph images under the OR_NODE and AND_NODE keys. Stop disposes
 * the Icons resources and clears the shared instance, so getDefault returns null before start and
 * after stop. The static getters only return what start assigned.
 */
package com.sap.ndb.studio.authdepviewer;

import com.sap.ndb.studio.common.logger.Logger;
import com.sap.ndb.studio.common.status.StatusUtil;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.ImageData;
import org.eclipse.swt.graphics.PaletteData;
import org.eclipse.swt.graphics.RGB;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.osgi.framework.BundleContext;

@SuppressWarnings("deprecation")
public class AuthDepViewerPlugin extends AbstractUIPlugin {
	public static final String PLUGIN_ID = "com.sap.ndb.studio.authdepviewer"; //$NON-NLS-1$

	private static AuthDepViewerPlugin plugin;
    private static Logger logger;
    private static StatusUtil statusUtil;
    
    public static final String AND_NODE = "AndNode"; //$NON-NLS-1$
    public static final String OR_NODE = "OrNode"; //$NON-NLS-1$
    
	public void start(BundleContext context) throws Exception {
		super.start(context);

		plugin = this;
        // statusUtil has to exist first because the Logger constructor takes it as an argument.
        statusUtil = new StatusUtil(plugin);
		logger = new Logger(plugin, statusUtil);
		
		// The label provider looks these images up by the OR_NODE and AND_NODE keys to draw
		// logic-gate nodes.
		this.getImageRegistry().put(OR_NODE, createTransparentTextImage16x16("\u2228", 4, 0));
		this.getImageRegistry().put(AND_NODE, createTransparentTextImage16x16("\u2227", 4, 0));
	}

	public void stop(BundleContext context) throws Exception {
        Icons.dispose();
		plugin = null;
		super.stop(context);
	}

	public static AuthDepViewerPlugin getDefault() {
		return plugin;
	}
	
	/**
	 * Draws text onto a 16x16, 8-bit image whose two-entry palette maps index 0 to white and index
	 * 1 to black. A new ImageData is all zeros and index 0 is marked transparent, so only the
	 * drawn pixels show. The caller owns the returned image.
	 */
	public Image createTransparentTextImage16x16(String text, int xPos, int yPos) {
	    Display display = Display.getDefault();
        final RGB whiteRGB = display.getSystemColor(SWT.COLOR_WHITE).getRGB();
	    final RGB blackRGB = display.getSystemColor(SWT.COLOR_BLACK).getRGB();
        PaletteData paletteData = new PaletteData(new RGB[]{whiteRGB, blackRGB});
        ImageData imgData = new ImageData(16, 16, 8, paletteData);
        imgData.transparentPixel = 0;
        Image img = new Image( display, imgData);
        GC gc = new GC(img);
        gc.drawText(text, xPos, yPos, true);
        // Disposing the GC releases the native drawing context; the image it drew on stays valid.
        gc.dispose();
        return img;
	}
	
    /**
     * @return logger
     */
    public static Logger getLogger() {
        return logger;
    }
    
    /**
     * @return status util
     */
    public static StatusUtil getStatusUtil() {
        return statusUtil;
    }

    /**
     * Returns an image descriptor for the image file at the given
     * plug-in relative path.
     *
     * @param path the path
     * @return the image descriptor
     */
    public static ImageDescriptor getImageDescriptor(String path) {
        return imageDescriptorFromPlugin(PLUGIN_ID, path);
    }


	
}
