/*
 * Label provider that shows Catalog elements by their owning SAP system's name, both as
 * description and as decorated text, dropping the incoming text; every other element falls back to
 * CatalogLabelProvider.
 */
package com.sap.ndb.studio.tools.common.hana.nature;

import com.sap.ndb.studio.catalog.contentprovider.CatalogLabelProvider;
import com.sap.ndb.studio.catalog.internal.Catalog;

public class CatalogsLabelProvider extends CatalogLabelProvider {

	public CatalogsLabelProvider() {
		super();
	}
	
	@Override
	public String getDescription(Object anElement) {
		if (anElement instanceof Catalog) {
		      Catalog catalog = (Catalog) anElement;
		      return catalog.getSAPSystem().getName();
		}

		return super.getDescription(anElement);
	}	
	
	@Override
	protected String decorateText(String input, Object element) {
		if (element instanceof Catalog) {
			Catalog catalog = (Catalog) element;
			return catalog.getSAPSystem().getName();
		}
		
		return super.decorateText(input, element);
	}
}
