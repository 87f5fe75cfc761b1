package com.sap.ndb.studio.federation.catalog.internal;

import com.sap.ndb.studio.federation.model.catalog.ProxyTable;
import com.sap.ndb.studio.federation.services.img.FederationImages;

import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.graphics.Image;

/**
 * Label provider of the proxy tables defined on a remote source: each row shows the proxy as
 * "SCHEMA"."TABLE" with the proxy table icon. The images come from the shared image registry and
 * are not disposed here.
 */
public class OrphelinProxiesLabelProvider extends LabelProvider {

	@Override
	public Image getImage(Object element) {
		return FederationImages.IMAGES_OBJ16.PROXY_TABLE.image();
	}

	@Override
	public String getText(Object element) {
		if (element instanceof ProxyTable) {
			ProxyTable proxy = (ProxyTable) element;
			return "\"" + proxy.getSchemaName() + "\".\"" + proxy.getTableName() + "\""; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		}
		return super.getText(element);
	}

}
