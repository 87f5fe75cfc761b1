/*
 * Supplies icons and labels for remote-source metadata trees. getImage chooses an icon by element
 * type. For adapter nodes it checks, in order, the importable flag, the type string and whether
 * the node can expand. getText uses an adapter node's display name, a metadata object's name or an
 * error's message. Elements that match none of these, including adapter nodes that fail every
 * check, are handed to a FederationWorkbenchAdapter.
 */
package com.sap.ndb.studio.federation.catalog.navigator;

import com.sap.ndb.studio.federation.model.remote.AbstractRemoteMetadata;
import com.sap.ndb.studio.federation.model.remote.AbstractRemoteTable;
import com.sap.ndb.studio.federation.model.remote.AdapterNode;
import com.sap.ndb.studio.federation.model.remote.AdapterNodeContinue;
import com.sap.ndb.studio.federation.model.remote.Database;
import com.sap.ndb.studio.federation.model.remote.Owner;
import com.sap.ndb.studio.federation.services.img.FederationImages;
import com.sap.ndb.studio.images.Images;

import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.graphics.Image;

/**
 * Label provider for a content provider for remote sources metadata
 *
 */
public class SourceLabelProvider extends LabelProvider {

	/**
	 * Fallback for image and label of elements not matched by type; one instance per provider.
	 */
	private FederationWorkbenchAdapter sourceAdapter = new FederationWorkbenchAdapter();

	@Override
	public Image getImage(final Object element) {

		if (element instanceof Database) {
			return FederationImages.IMAGES_OBJ16.QUALIFIER.image();
		} else if (element instanceof Owner) {
			return FederationImages.IMAGES_OBJ16.OWNER.image();
		} else if (element instanceof AbstractRemoteTable) {
			return Images.IMAGES_OBJ16.TABLE.image();
		} else if (element instanceof AdapterNodeContinue) {
			return Images.IMAGES_OBJ16.INFO_BALL.image();
		} else if (element instanceof AdapterNode) {
			final AdapterNode adapterNode = (AdapterNode) element;
			// Importable nodes show the table icon whatever their type string says.
			if (adapterNode.isImportable() || "TABLE".equals(adapterNode.getType())) { //$NON-NLS-1$
				return Images.IMAGES_OBJ16.TABLE.image();
			} else if ("DATABASE".equals(adapterNode.getType())){ //$NON-NLS-1$
				return FederationImages.IMAGES_OBJ16.QUALIFIER.image();
			} else if ("SCHEMA/OWNER".equals(adapterNode.getType())){ //$NON-NLS-1$
				return FederationImages.IMAGES_OBJ16.OWNER.image();
			} else if (adapterNode.isExpandable()) {
				return Images.IMAGES_OBJ16.FOLDER.image();
			}

		} else if (element instanceof Throwable){
			return FederationImages.IMAGES_OBJ16.ERROR.image();
		}
		// Builds a new Image from the adapter's descriptor on each call to this fallback.
		return sourceAdapter.getImageDescriptor(element).createImage();
	}

	@Override
	public String getText(final Object element) {
		if (element instanceof AdapterNode) {
			return ((AdapterNode) element).getDisplayName();
		} else 	if (element instanceof AbstractRemoteMetadata) {
			return ((AbstractRemoteMetadata) element).getName();
		} else if (element instanceof Throwable) {
			return ((Throwable)element).getMessage();
		}
		// Elements matching none of the types above get their label from the workbench adapter.
		return sourceAdapter.getLabel(element);
	}
}
