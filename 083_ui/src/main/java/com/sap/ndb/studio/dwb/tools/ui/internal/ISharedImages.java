package com.sap.ndb.studio.dwb.tools.ui.internal;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.graphics.Image;

/**
 * Each constant is both the registry key and a bundle-relative icon path. The platform resolves
 * the $nl$ segment to a locale-specific folder when one exists.
 */
public interface ISharedImages {

    public final String IMG_CLASSPATH = "$nl$/icons/classpath.gif"; //$NON-NLS-1$

    public final String IMG_CLASSPATH_OFFLINE = "$nl$/icons/classpath_offline.gif"; //$NON-NLS-1$

    String IMG_CLEAR_TEXTFIELD = "$nl$/icons/full/ovr16/clear_textfield.gif"; //$NON-NLS-1$
    

    /**
     * Returns the image with the given key in the shared image registry
     * 
     * @param key
     *            a {@link ISharedImages} constant
     * @return the image associated with the given key or <code>null</code> if none
     */
    public abstract Image getImage(String key);

    /**
     * Returns the image descriptor with the given key in the shared image registry
     * 
     * @param key
     *            a {@link ISharedImages} constant
     * @return the image descriptor associated with the given key or <code>null</code> if none
     */
    public abstract ImageDescriptor getImageDescriptor(String key);

}
