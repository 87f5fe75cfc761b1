/*
 * Produces the description text for Catalog tree elements by type, checking catalog, schema,
 * table, folder, general catalog object and pending placeholder in that order and returning null
 * for anything else.
 */
package com.sap.ndb.studio.catalog.contentprovider;

import com.sap.ndb.studio.catalog.CatalogUIPlugin;
import com.sap.ndb.studio.catalog.i18n.Resources;
import com.sap.ndb.studio.catalog.internal.Catalog;
import com.sap.ndb.studio.catalog.internal.CatalogFolder;
import com.sap.ndb.studio.catalog.internal.CatalogObject;
import com.sap.ndb.studio.catalog.internal.SchemaSDB;
import com.sap.ndb.studio.catalog.internal.TableNDB;

import org.eclipse.ui.model.WorkbenchLabelProvider;
import org.eclipse.ui.navigator.IDescriptionProvider;

/**
 * Implementation of a standard label provider for Catalog view
 */
public class CatalogLabelProvider extends WorkbenchLabelProvider implements IDescriptionProvider {
	
	public String getDescription(Object anElement) {
		if (anElement instanceof Catalog) {
			return anElement.toString();
		}
		
		if (anElement instanceof SchemaSDB) {
			return ((SchemaSDB)anElement).getLabel();
		}
		
		if (anElement instanceof TableNDB) {
			String tmp = ((TableNDB)anElement).getName();
			// The comment-first form applies only when show-all-catalog-folders is off and the
			// preference is on; e.g. table ORDERS with comment Open orders shows Open orders
			// (ORDERS), while a null comment leaves just ORDERS.
			if ( ( !CatalogUIPlugin.getShowAllCatalogFolders() ) 
					&& CatalogUIPlugin.getPreferences().getShowCommentFirst()) {
				String comment = ((TableNDB)anElement).getComment();
				if (comment != null) {
					tmp = comment + " (" + tmp + ")";
				}
			}
			return tmp;
		}
		if (anElement instanceof CatalogFolder) {
			return ((CatalogFolder)anElement).getName();
		}
		if (anElement instanceof CatalogObject) {
			return ((CatalogObject)anElement).getName();
		}
		if (anElement instanceof PendingFetchAdapter) {
			return Resources.Pending_XTND;
		}
		
		return null;
	}
}
