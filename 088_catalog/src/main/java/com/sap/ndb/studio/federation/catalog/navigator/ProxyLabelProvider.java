package com.sap.ndb.studio.federation.catalog.navigator;

import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.graphics.Image;

/**
 * Label provider delegating to the federation workbench adapter.
 */
public class ProxyLabelProvider extends LabelProvider {
    private FederationWorkbenchAdapter adapter = new FederationWorkbenchAdapter();

    /* (non Javadoc)
     * Method declared in ILabelProvider
     */
    @Override
	public Image getImage(final Object element) {
        // createImage returns a new Image on every call, and SWT images hold system resources
        // until disposed.
        return adapter.getImageDescriptor(element).createImage();
    }

    /* (non Javadoc)
     * Method declared in ILabelProvider
     */
    @Override
	public String getText(final Object element) {
        return adapter.getLabel(element);
    }

}
