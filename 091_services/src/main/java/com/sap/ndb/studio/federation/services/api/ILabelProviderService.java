/*
 * Supplies the display text, image and image descriptor for a federation catalog model object, one
 * method for each.
 */
package com.sap.ndb.studio.federation.services.api;

import com.sap.ndb.studio.federation.model.catalog.IFederationCatalogModel;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.graphics.Image;

public interface ILabelProviderService {

	public String getText(IFederationCatalogModel model);

	public Image getImage(IFederationCatalogModel model);

	public ImageDescriptor getImageDescriptor(IFederationCatalogModel model);

}
