/*
 * Placeholder tree element for a fetch still in progress. It shows the pending label and icon, has
 * no children and no parent, and adapts only to IWorkbenchAdapter, returning itself. The removed
 * flag is only stored and read here through its accessors.
 */
package com.sap.ndb.studio.authorization.contentprovider;

import com.sap.ndb.studio.catalog.i18n.Resources;
import com.sap.ndb.studio.images.Images;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.ui.model.IWorkbenchAdapter;

public class PendingFetchAdapter implements IAdaptable, IWorkbenchAdapter {

    
    /**
     * Set by callers through setRemoved and read back through isRemoved; nothing in this class
     * acts on it.
     */
    boolean removed = false;

    public PendingFetchAdapter() {
        
    }
    
    public boolean isRemoved() {
        return removed;
    }

    public void setRemoved(boolean removedValue) {
        this.removed = removedValue;
    }


    @Override
    public Object[] getChildren(Object object) {
        return new Object[0];
    }

    @SuppressWarnings("rawtypes")
	@Override
    public Object getAdapter(Class adapter) {
        // Returning itself lets the workbench label and content providers render the placeholder;
        // any other adapter request gets null.
        if (adapter == IWorkbenchAdapter.class) return this;
        return null;
    }


    @Override
    public ImageDescriptor getImageDescriptor(Object object) {
        return Images.IMAGES_OBJ16.PENDING.imageDescriptor();
    }


    @Override
    public String getLabel(Object object) {
    	return Resources.Pending_XTND;
    }

    @Override
    public Object getParent(Object object) {
        return null;
    }
}
