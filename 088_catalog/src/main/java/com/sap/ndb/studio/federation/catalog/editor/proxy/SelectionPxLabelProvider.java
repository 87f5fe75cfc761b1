/*
 * Supplies the icon and text for each element of the remote-object selection tree, choosing by the
 * element's runtime type and, for adapter nodes, by their type string and flags. Remote metadata,
 * adapter nodes, continuation markers and errors are handled here. Any other element is cast to
 * IFederationCatalogModel and passed to the shared label provider service.
 */
package com.sap.ndb.studio.federation.catalog.editor.proxy;

import com.sap.ndb.studio.federation.catalog.CatalogActivator;
import com.sap.ndb.studio.federation.catalog.i18n.CatalogMessages;
import com.sap.ndb.studio.federation.model.catalog.IFederationCatalogModel;
import com.sap.ndb.studio.federation.model.remote.AbstractRemoteMetadata;
import com.sap.ndb.studio.federation.model.remote.AdapterNode;
import com.sap.ndb.studio.federation.model.remote.AdapterNodeContinue;
import com.sap.ndb.studio.federation.model.remote.Database;
import com.sap.ndb.studio.federation.model.remote.Owner;
import com.sap.ndb.studio.federation.model.remote.Table;
import com.sap.ndb.studio.federation.services.api.ILabelProviderService;
import com.sap.ndb.studio.federation.services.img.FederationImages;
import com.sap.ndb.studio.images.Images;

import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.jface.viewers.ILabelProviderListener;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.graphics.Image;

public class SelectionPxLabelProvider implements ILabelProvider {
	
	/**
	 * Looked up once in the constructor. getImage and getText fall back to it for elements they do
	 * not handle themselves.
	 */
	ILabelProviderService service;
	
	public SelectionPxLabelProvider() {
		service = (ILabelProviderService) CatalogActivator.instance().getService(ILabelProviderService.class);
	}	

	public void addListener(ILabelProviderListener listener) {

	}

	public void dispose() {
	}

	public boolean isLabelProperty(Object element, String property) {
		return false;
	}

	public void removeListener(ILabelProviderListener listener) {
	}

	/**
	 * Order matters: AdapterNodeContinue is tested before AdapterNode, so an element matching both
	 * gets the info icon instead of the adapter-node rules.
	 */
	public Image getImage(Object element) {
		if (element instanceof Database) {
			return FederationImages.IMAGES_OBJ16.QUALIFIER.image();
		} else if (element instanceof Owner) {
			return FederationImages.IMAGES_OBJ16.OWNER.image();
		} else if (element instanceof Table) {
			return Images.IMAGES_OBJ16.TABLE.image();
		} else if (element instanceof AdapterNodeContinue) {
			return Images.IMAGES_OBJ16.INFO_BALL.image();			
		} else 	if (element instanceof AdapterNode) {
			AdapterNode adapterNode = (AdapterNode) element;
			// Importable nodes get the table icon whatever their type, so an importable node of
			// type "DATABASE" still shows as a table. The type strings are compared
			// case-sensitively, and a null type fails every comparison.
			if (adapterNode.isImportable() || "TABLE".equals(adapterNode.getType())) {
				return Images.IMAGES_OBJ16.TABLE.image();
			}  else if ("DATABASE".equals(adapterNode.getType())) {
				return FederationImages.IMAGES_OBJ16.QUALIFIER.image();
			} else if ("SCHEMA/OWNER".equals(adapterNode.getType())) {
				return FederationImages.IMAGES_OBJ16.OWNER.image();
			} else if (adapterNode.isExpandable()) {
				return Images.IMAGES_OBJ16.FOLDER.image();
			}

		} else if (element instanceof Throwable) {
			return FederationImages.IMAGES_OBJ16.ERROR.image();
		}
		// Expects every element not returned above to be an IFederationCatalogModel; anything else
		// fails the cast with ClassCastException.
		return service.getImage((IFederationCatalogModel)element);
	}

	public String getText(Object element) {
		if (element instanceof AdapterNodeContinue) {
			// Shows the continuation's limit in the message, for example a limit of 500 is bound
			// into the text as "500".
			return NLS.bind(CatalogMessages.remote_objects_limit_reached, 
							Integer.valueOf(((AdapterNodeContinue)element).getLimit()));
		} else if (element instanceof AdapterNode) {
			return ((AdapterNode) element).getDisplayName();
		} else if (element instanceof AbstractRemoteMetadata) {
			return ((AbstractRemoteMetadata) element).getName();
		} else if (element instanceof Throwable) {
			// Errors in the tree show their own message, which may be null when the throwable was
			// created without one.
			return ((Throwable) element).getMessage();
		}
		return service.getText((IFederationCatalogModel)element);
	}

}
