/*
 * Orders Catalog tree siblings: categories give tenant-less catalogs the lowest rank and Continue
 * entries the highest, synonym folders precede schema folders, and two catalog objects compare by
 * case-insensitive name with a case-sensitive tiebreak, while other pairs use the base comparison.
 */
package com.sap.ndb.studio.catalog.contentprovider;

import com.sap.ndb.studio.catalog.ICatalog;
import com.sap.ndb.studio.catalog.ICatalogObject;
import com.sap.ndb.studio.catalog.internal.Continue;
import com.sap.ndb.studio.catalog.internal.SchemaSDB;
import com.sap.ndb.studio.catalog.internal.SynonymTables;
import com.sap.ndb.studio.catalog.internal.UserDefinedTables;
import com.sap.ndb.studio.datamodel.IFolder;
import com.sap.ndb.studio.datamodel.ISAPSystem;

import java.text.Collator;
import java.util.Locale;

import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerSorter;

/**
 * Implementation of a standard sorter for the Catalog view
 */
public class CatalogSorter extends ViewerSorter {

	/**
	 * category of a Catalog
	 */
	public int category(Object element) {
		// A catalog bound to a tenant falls through to the type checks below instead of getting
		// category 2.
		if (element instanceof ICatalog) {
			//general catalog, not attached to a Tenant
			if (((ICatalog) element).getTenantName() == null)
				return 2;
		}
		
		if(element instanceof Continue){
			return Integer.MAX_VALUE;
		}
		
		if (element instanceof IFolder) {
			return 3;
		}
		
		if (element instanceof ISAPSystem) {
			return 4;
		}
		
		if (element instanceof UserDefinedTables) {
			return 5;
		}
		return 6;
	}

	/* (non-Javadoc)
	 * @see org.eclipse.jface.viewers.ViewerSorter#compare(org.eclipse.jface.viewers.Viewer, java.lang.Object, java.lang.Object)
	 */
	public int compare(Viewer viewer, Object e1, Object e2) {

		// Any pair with a Continue entry goes to the base comparison, which ranks by category
		// first, so its Integer.MAX_VALUE category keeps it after its siblings.
		if((e1 instanceof Continue) || (e2 instanceof Continue)){
			return super.compare(viewer, e1, e2);
		}
		
		//Sort Synonyms before Schema folders
		if ((e1 instanceof SynonymTables) && (e2 instanceof SchemaSDB) ){
			return -1;
		}
		if ((e1 instanceof SchemaSDB) && (e2 instanceof SynonymTables) ){
			return 1;
		}
		
		if ((e1 instanceof ICatalogObject) && (e2 instanceof ICatalogObject)) {
				
			int tmp = ((ICatalogObject)e1).getName().toUpperCase(Locale.ENGLISH).
				                      compareTo(((ICatalogObject)e2).getName().toUpperCase(Locale.ENGLISH));

			if(tmp == 0){
				// Ties compare in reverse order: for e1 abc and e2 ABC, ABC.compareTo(abc) is
				// negative, so abc sorts before ABC.
				tmp = ( ((ICatalogObject)e2).getName().compareTo(((ICatalogObject)e1).getName() ) );
			}
			
			return tmp;	

		}
		return super.compare(viewer, e1, e2);
	}
	
	public CatalogSorter() {
		super();
	}

	public CatalogSorter(Collator collator) {
		super(collator);
	}
}
