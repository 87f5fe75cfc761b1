/*
 * Supplies the image and text for each node of a schema tree, picking by the node's type through a
 * fixed sequence of instanceof checks where the first match wins. Catalog objects show their name
 * and catalog image, pending fetches show a pending marker, and search results show schema.table.
 * The listener methods do nothing and isLabelProperty returns false, so this provider never asks
 * the viewer to relabel on a property change. getImage creates a new Image from a descriptor on
 * each call.
 */
package com.sap.ndb.studio.bi.dataprovisioning.datafoundation;

import com.sap.ndb.studio.bi.dataprovisioning.DataProvisioningPlugin;
import com.sap.ndb.studio.bi.search.model.SearchResult;
import com.sap.ndb.studio.catalog.CatalogUIPlugin;
import com.sap.ndb.studio.catalog.contentprovider.PendingFetchAdapter;
import com.sap.ndb.studio.catalog.i18n.Resources;
import com.sap.ndb.studio.catalog.internal.Catalog;
import com.sap.ndb.studio.catalog.internal.CatalogFolder;
import com.sap.ndb.studio.catalog.internal.CatalogObject;
import com.sap.ndb.studio.catalog.internal.SchemaSDB;
import com.sap.ndb.studio.catalog.internal.TableNDB;
import com.sap.ndb.studio.images.Images;

import java.util.List;

import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.jface.viewers.ILabelProviderListener;
import org.eclipse.swt.graphics.Image;

/**
 * The SchemaTreeLabelProvider class provides labels of objects to be displayed
 * in a schema tree.
 * 
 */
public class SchemaTreeLabelProvider implements ILabelProvider {

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * org.eclipse.jface.viewers.IBaseLabelProvider#addListener(org.eclipse.jface
	 * .viewers.ILabelProviderListener)
	 */
	public void addListener(ILabelProviderListener listener) {
		// empty
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.jface.viewers.IBaseLabelProvider#dispose()
	 */
	public void dispose() {
		// empty
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * org.eclipse.jface.viewers.IBaseLabelProvider#isLabelProperty(java.lang
	 * .Object, java.lang.String)
	 */
	public boolean isLabelProperty(Object element, String property) {
		// False tells the viewer that no property change alters a label.
		return false;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * org.eclipse.jface.viewers.IBaseLabelProvider#removeListener(org.eclipse
	 * .jface.viewers.ILabelProviderListener)
	 */
	public void removeListener(ILabelProviderListener listener) {
		// empty
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.jface.viewers.ILabelProvider#getImage(java.lang.Object)
	 */
	public Image getImage(Object element) {

		// Check order matters: an element that also matches a later type gets the image of the
		// first check it passes.
		if (element instanceof Catalog)
			return Images.IMAGES_OBJ16.FOLDER.imageDescriptor().createImage();

		if (element instanceof SchemaSDB)
			return Resources.getImageDescriptor(
					((CatalogObject) element).getImageName()).createImage();

		if (element instanceof CatalogFolder)
			return Images.IMAGES_OBJ16.FOLDER.imageDescriptor().createImage();

		if (element instanceof CatalogObject)
			return Resources.getImageDescriptor(
					((CatalogObject) element).getImageName()).createImage();

		// Plain strings share the pending image with fetch placeholders.
		if (element instanceof PendingFetchAdapter || element instanceof String)
			return Images.IMAGES_OBJ16.PENDING.imageDescriptor()
					.createImage();

		if (element instanceof ITreeProvider) {
			return ((ITreeProvider) element).getImage();
		}

		if (element instanceof SearchResult)
			return ((SearchResult) element).getImage();

		// Unmatched elements get no image.
		return null;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.jface.viewers.ILabelProvider#getText(java.lang.Object)
	 */
	@Override
	public String getText(Object element) {

		// Checks run in the same type order as getImage, so text and image come from the same
		// branch.
		if (element instanceof Catalog)
			return ((Catalog) element).getName();

		if (element instanceof SchemaSDB)
			return ((SchemaSDB) element).getLabel();

		if (element instanceof CatalogFolder)
			return ((CatalogFolder) element).getName();

		if (element instanceof CatalogObject)
			return ((CatalogObject) element).getName();

		if (element instanceof PendingFetchAdapter)
			return Resources.Pending_XTND;

		if (element instanceof ITreeProvider) {
			return ((ITreeProvider) element).getName();
		}

		// With Schema attribute ["SALES"] and Name attribute ["ORDERS"] this returns
		// "SALES.ORDERS". A missing attribute, an empty list or a non-string value throws, and the
		// catch falls back to displayText.
		if (element instanceof SearchResult) {
			// displaytext contains only name - we want to have schema.table
			// displayText
			final SearchResult sr = (SearchResult) element;

			try {
				@SuppressWarnings("unchecked")
				final List<String> l1 = (List) sr
						.getAttributeValues("Schema"); //$NON-NLS-1$
				@SuppressWarnings("unchecked")
				final List<String> l2 = (List) sr
						.getAttributeValues("Name"); //$NON-NLS-1$
				return l1.get(0).concat(".").concat(l2.get(0)); //$NON-NLS-1$
			} catch (Exception e) { // in case anything is wrong with value
									// lookups/conversions
				// just return standard display text in case of exception:
				DataProvisioningPlugin.getLogger().log(e.getMessage(), e);
				return sr.displayText;
			}
		}

		// Strings are shown unchanged.
		if (element instanceof String) {
			return (String) element;
		}

		// When the catalog plugin is not showing all catalog folders and the table has a comment,
		// the comment leads: comment "Orders" and name "T1" give "Orders (T1)".
		if (element instanceof TableNDB) {
			String tmp = ((TableNDB) element).getName();
			
			if(!CatalogUIPlugin.getShowAllCatalogFolders()){
				String comment = ((TableNDB) element).getComment();
				if (comment != null) {
					tmp = comment + " (" + tmp + ")"; //$NON-NLS-1$ //$NON-NLS-2$
				}			
			}			
			return tmp;
		}

		// Elements of no known type get no text.
		return null;
	}
}
