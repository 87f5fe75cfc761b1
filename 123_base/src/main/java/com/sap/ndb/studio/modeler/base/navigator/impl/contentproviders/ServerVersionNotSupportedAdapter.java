/*
 * Acts as a tree node that stands in for content when the server is not compatible, showing a
 * warning icon and the matching message. It adapts only to IWorkbenchAdapter, has no parent, and
 * reports no children.
 */
package com.sap.ndb.studio.modeler.base.navigator.impl.contentproviders;

import com.sap.ndb.studio.modeler.base.FrameworkIcons;
import com.sap.ndb.studio.modeler.base.i18n.Messages;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.graphics.ImageData;
import org.eclipse.ui.model.IWorkbenchAdapter;

/**
 * The Class ServerVersionNotSupportedAdapter.
 * 
 */
public class ServerVersionNotSupportedAdapter implements IAdaptable,
        IWorkbenchAdapter
{

    /*
     * (non-Javadoc)
     * 
     * @see
     * org.eclipse.ui.model.IWorkbenchAdapter#getChildren(java.lang.Object)
     */
    public Object[] getChildren(Object o)
    {
        // Returns null rather than an empty array, so callers must check for null before
        // iterating.
        return null;
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * org.eclipse.ui.model.IWorkbenchAdapter#getImageDescriptor(java.lang.
     * Object)
     */
    public ImageDescriptor getImageDescriptor(Object object)
    {
        // The descriptor reads the warning image data each time it is asked to create an image,
        // instead of holding a copy.
        return new ImageDescriptor()
        {
            @Override
            public ImageData getImageData()
            {
                return FrameworkIcons.Small.getWarning(true).getImageData();
            }
        };
    }

    /*
     * (non-Javadoc)
     * 
     * @see org.eclipse.ui.model.IWorkbenchAdapter#getLabel(java.lang.Object)
     */
    public String getLabel(Object o)
    {
        // Every element gets the same fixed label; the argument is ignored.
        return Messages.ServerVersionNotSupportedAdapter_SERVER_NOT_COMPATIBLE_YMSG;
    }

    /*
     * (non-Javadoc)
     * 
     * @see org.eclipse.ui.model.IWorkbenchAdapter#getParent(java.lang.Object)
     */
    public Object getParent(Object o)
    {
        return null;
    }

    /*
     * (non-Javadoc)
     * 
     * @see org.eclipse.core.runtime.IAdaptable#getAdapter(java.lang.Class)
     */
    @SuppressWarnings("unchecked")
    public Object getAdapter(@SuppressWarnings("rawtypes") Class adapter)
    {
        // Any adapter type other than IWorkbenchAdapter yields null.
        if (adapter == IWorkbenchAdapter.class)
        {
            return this;
        }
        return null;
    }

}
