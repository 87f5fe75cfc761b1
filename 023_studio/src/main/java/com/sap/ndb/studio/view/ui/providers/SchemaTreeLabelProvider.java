/*
 * Supplies icons and text for catalog tree nodes, search results and placeholder strings. Each
 * method tests types in a fixed order, so the first match wins. The listener methods do nothing,
 * and no property change is reported as affecting a label.
 */
package com.sap.ndb.studio.view.ui.providers;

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
import com.sap.ndb.studio.view.ui.ITreeProvider;
import com.sap.ndb.studio.view.ui.ViewUIActivator;

import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.jface.viewers.ILabelProviderListener;
import org.eclipse.swt.graphics.Image;

public class SchemaTreeLabelProvider implements ILabelProvider {

	@Override
	public void addListener(ILabelProviderListener listener) {

	}

	@Override
	public void dispose() {

	}

	@Override
	public boolean isLabelProperty(Object element, String property) {
		return false;
	}

	@Override
	public void removeListener(ILabelProviderListener listener) {

	}

	@Override
	public Image getImage(Object element) {
		// Catalog and SchemaSDB are tested before the more general CatalogFolder and
		// CatalogObject. Each call creates a new Image from a descriptor.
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
		// Plain strings share the pending icon with fetch placeholders.
		if (element instanceof PendingFetchAdapter || element instanceof String) {
			return Images.IMAGES_OBJ16.PENDING.imageDescriptor().createImage();
		} 
		else if (element instanceof ITreeProvider) {
			return ((ITreeProvider) element).getImage();
		} 
		else if (element instanceof SearchResult) {
			return ((SearchResult) element).getImage();
		}
		
		// Elements that match no type get no icon.
		return null;
	}

	@Override
	public String getText(Object element) {
		if (element instanceof Catalog) {
			return ((Catalog) element).getName();
		}
		
		if (element instanceof SchemaSDB) {
			return ((SchemaSDB) element).getLabel();
		}
		
		if (element instanceof CatalogFolder) {
			return ((CatalogFolder) element).getName();
		}
		
		if (element instanceof CatalogObject) {
			return ((CatalogObject) element).getName();
		}
		
		if (element instanceof PendingFetchAdapter) {
			return Resources.Pending_XTND;
		}
		else if (element instanceof ITreeProvider) {
			return ((ITreeProvider) element).getName();
		}
		else if (element instanceof SearchResult) {
			final SearchResult searchResult = (SearchResult) element;
			// Builds "schema.name" from the first "Schema" and "Name" values. Any exception, such
			// as a missing attribute, an empty list or a non-String value, is logged, and the
			// result's display text is used instead.
			try { 
				return ((String) searchResult.getAttributeValues("Schema").get(0))
								.concat(".").concat(
										(String) searchResult
												.getAttributeValues("Name").get(0));
			}
			catch (Exception ex) {
				ViewUIActivator.getLogger().log(ex.getMessage(), ex);
			}
			return searchResult.displayText;
		}
		else if (element instanceof String) {
			return (String)element;
		}
		else if (element instanceof TableNDB) {
			String tmp = ((TableNDB)element).getName();

			// add table comment 
			if (!CatalogUIPlugin.getShowAllCatalogFolders()) {
				String comment = ((TableNDB)element).getComment();				
				if (comment != null) {
					tmp = new StringBuilder(comment).append(" (").append(tmp).append(")").toString();
				}
			}
			
			return tmp;
		}

		
		// Unrecognised elements get no text.
		return null;
	}
}
