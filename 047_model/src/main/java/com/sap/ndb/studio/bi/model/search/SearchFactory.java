/*
 * Declares one create method per search metamodel class, seven in all, plus access to the search
 * package.
 */
package com.sap.ndb.studio.bi.model.search;

import com.sap.ndb.studio.bi.model.search.impl.SearchFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

public interface SearchFactory extends EFactory {
	/**
	 * Built by SearchFactoryImpl.init() when this interface is first initialized, and shared by
	 * all callers.
	 */
	SearchFactory	eINSTANCE	= SearchFactoryImpl.init();

	AttributeReference createAttributeReference();

	AttributeReferenceOrdered createAttributeReferenceOrdered();

	SearchableAttributeProperties createSearchableAttributeProperties();

	SearchableObjectProperties createSearchableObjectProperties();

	UiAreaAttributeReference createUiAreaAttributeReference();

	UiAreaAttributeReferences createUiAreaAttributeReferences();

	UiAreas createUiAreas();

	SearchPackage getSearchPackage();

}
