/*
 * Maps federation catalog model objects to the text and 16-pixel icons the navigator shows for
 * them. getText prefers an adapter node's display name over the plain model name. getImage and
 * getImageDescriptor test the object's runtime type against the same set of model classes and pick
 * the matching icon from the shared FederationImages registry. Neither method keeps state, so
 * calls can come in any order.
 */
package com.sap.ndb.studio.federation.services.ds.impl;

import com.sap.ndb.studio.federation.model.catalog.ExtendedStorage;
import com.sap.ndb.studio.federation.model.catalog.FederationObject;
import com.sap.ndb.studio.federation.model.catalog.IFederationCatalogModel;
import com.sap.ndb.studio.federation.model.catalog.ProxyTable;
import com.sap.ndb.studio.federation.model.catalog.RemoteSourcesFolder;
import com.sap.ndb.studio.federation.model.catalog.SourceObject;
import com.sap.ndb.studio.federation.model.catalog.SourcesFolder;
import com.sap.ndb.studio.federation.model.catalog.TableTablesProxy;
import com.sap.ndb.studio.federation.model.remote.AdapterNode;
import com.sap.ndb.studio.federation.services.api.ILabelProviderService;
import com.sap.ndb.studio.federation.services.img.FederationImages;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.graphics.Image;

/**
 * The default label provider implementation for federation catalog objects.
 */
public class FederationLabelProviderService implements ILabelProviderService {

    /**
     * Lifecycle hook with nothing to do; the service holds no fields, so it needs no setup here
     * and no teardown in deactivate.
     */
    public void activate() {
    }

    public void deactivate() {
    }

    /**
     * {@inheritDoc}
     *
     * @see com.sap.ndb.studio.federation.services.api.ILabelProviderService#getText(com.sap.ndb.studio.federation.model.catalog.IFederationCatalogModel)
     */
    public String getText(IFederationCatalogModel modelObject) {

        // Adapter nodes carry a separate display name, which is shown instead of their name; every
        // other model object falls back to getName, so modelObject must not be null.
        if (modelObject instanceof AdapterNode) {
            AdapterNode node = (AdapterNode) modelObject;
            return node.getDisplayName();
        } else {
            return modelObject.getName();
        }

    }

    /**
     * {@inheritDoc}
     *
     * @see com.sap.ndb.studio.federation.services.api.ILabelProviderService#getImage(com.sap.ndb.studio.federation.model.catalog.IFederationCatalogModel)
     */
    public Image getImage(IFederationCatalogModel modelObject) {
        // Branches are tested top to bottom and the first matching type wins, so a class that
        // extends another listed type must sit above it to get its own icon. Objects of no listed
        // type, and null, fall through to the null return.
        if (modelObject instanceof SourceObject) {
            return FederationImages.IMAGES_OBJ16.CNX.image();
        } else if (modelObject instanceof SourcesFolder) {
            return FederationImages.IMAGES_OBJ16.FOLDER.image();
        } else if (modelObject instanceof ExtendedStorage) {
            return FederationImages.IMAGES_OBJ16.EXTENDED_STORAGE.image();
        } else if (modelObject instanceof ProxyTable) {
            ProxyTable proxyTable = (ProxyTable) modelObject;
            // Extended tables get one icon whether they arrive as proxy tables or as table
            // folders, e.g. a ProxyTable with isExtended true gets EXTENDED_TABLE and otherwise
            // PROXY_TABLE.
            if (proxyTable.isExtended()) {
                return FederationImages.IMAGES_OBJ16.EXTENDED_TABLE.image();
            } else {
                return FederationImages.IMAGES_OBJ16.PROXY_TABLE.image();
            }
        } else if (modelObject instanceof TableTablesProxy) {
            TableTablesProxy proxySchemaTable = (TableTablesProxy) modelObject;
            if (proxySchemaTable.isForExtended()) {
                return FederationImages.IMAGES_OBJ16.EXTENDED_TABLE.image();
            } else {
                return FederationImages.IMAGES_OBJ16.PROXY_TABLE.image();
            }
        } else if (modelObject instanceof RemoteSourcesFolder) {
            return FederationImages.IMAGES_OBJ16.FOLDER.image();
        } else if (modelObject instanceof FederationObject) {
            return FederationImages.IMAGES_OBJ16.ADMIN.image();
        }

        // Null tells the caller there is no icon for this object.
        return null;

    }

    /**
     * {@inheritDoc}
     *
     * @see com.sap.ndb.studio.federation.services.api.ILabelProviderService#getImageDescriptor(com.sap.ndb.studio.federation.model.catalog.IFederationCatalogModel)
     */
    public ImageDescriptor getImageDescriptor( IFederationCatalogModel modelObject ) {
        // Uses the same type-to-icon mapping as getImage but returns descriptors, which callers
        // can use to create or decorate their own images; the first matching type wins here as
        // well.
        if (modelObject instanceof SourcesFolder) {
            return FederationImages.IMAGES_OBJ16.FOLDER.imageDescriptor();
        } else if (modelObject instanceof ExtendedStorage) {
            return FederationImages.IMAGES_OBJ16.EXTENDED_STORAGE.imageDescriptor();
        } else if (modelObject instanceof SourceObject) {
            return FederationImages.IMAGES_OBJ16.CNX.imageDescriptor();
        } else if (modelObject instanceof ProxyTable) {
            ProxyTable proxyTable = (ProxyTable) modelObject;
            if (proxyTable.isExtended()) {
                return FederationImages.IMAGES_OBJ16.EXTENDED_TABLE.imageDescriptor();
            } else {
                return FederationImages.IMAGES_OBJ16.PROXY_TABLE.imageDescriptor();
            }
        } else if (modelObject instanceof TableTablesProxy) {
            TableTablesProxy proxySchemaTable = (TableTablesProxy) modelObject;
            if (proxySchemaTable.isForExtended()) {
                return FederationImages.IMAGES_OBJ16.EXTENDED_TABLE.imageDescriptor();
            } else {
                return FederationImages.IMAGES_OBJ16.PROXY_TABLE.imageDescriptor();
            }
        } else if (modelObject instanceof RemoteSourcesFolder) {
            return FederationImages.IMAGES_OBJ16.FOLDER.imageDescriptor();
        } else if (modelObject instanceof FederationObject) {
            return FederationImages.IMAGES_OBJ16.ADMIN.imageDescriptor();
        }
        // Unmatched types and null input get no descriptor.
        return null;
    }

}
