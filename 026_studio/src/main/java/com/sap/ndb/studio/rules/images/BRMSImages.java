package com.sap.ndb.studio.rules.images;

import com.sap.ndb.studio.rules.RulesActivator;

import java.net.URL;

import org.eclipse.core.runtime.FileLocator;
import org.eclipse.core.runtime.Path;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.graphics.Image;

@SuppressWarnings("restriction")
public class BRMSImages {

    private static final String ICONS_PATH = "icons/"; //$NON-NLS-1$

    public static final String IMG_MOVE_TO_TOP = "movetotop.gif"; //$NON-NLS-1$
    public static final String IMG_MOVE_TO_BOTTOM = "movetobottom.gif"; //$NON-NLS-1$
    public static final String IMG_MOVE_DOWN_BUTTON = "movedown.gif"; //$NON-NLS-1$
    public static final String IMG_MOVE_UP_BUTTON = "moveup.gif";

    /**
     * Loads an image from the plug-in's icons folder.
     *
     * @param key the file name of the icon
     * @return the image
     */
    public static Image getImage(String key) {

        URL url = null;

        // Resolves the key against the bundle's icons folder, so "moveup.gif" becomes
        // "icons/moveup.gif".
        url = FileLocator.find(RulesActivator.getDefault().getBundle(), Path.fromOSString(ICONS_PATH + key), null);
        // Every call creates a new Image, which the caller owns and must dispose.
        Image image = ImageDescriptor.createFromURL(url).createImage();

        return image;
    }

}
