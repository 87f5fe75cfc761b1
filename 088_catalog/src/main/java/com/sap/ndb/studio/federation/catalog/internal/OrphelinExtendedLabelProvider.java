package com.sap.ndb.studio.federation.catalog.internal;

import com.sap.ndb.studio.federation.services.img.FederationImages;

import org.eclipse.swt.graphics.Image;

/**
 * Label provider of the extended tables that are still defined on the extended storage: the rows
 * read as those of the remote source proxies, with the extended table icon.
 */
public class OrphelinExtendedLabelProvider extends OrphelinProxiesLabelProvider {

	@Override
	public Image getImage(Object element) {
		return FederationImages.IMAGES_OBJ16.EXTENDED_TABLE.image();
	}

}
