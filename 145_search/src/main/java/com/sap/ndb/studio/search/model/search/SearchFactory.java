package com.sap.ndb.studio.search.model.search;

import com.sap.ndb.studio.search.model.search.impl.SearchFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

/**
 * <!-- begin-user-doc --> The <b>Factory</b> for the model. It provides a
 * create method for each non-abstract class of the model. <!-- end-user-doc -->
 * @see com.sap.ndb.studio.search.model.search.SearchPackage
 * @generated
 */
public interface SearchFactory extends EFactory {
	/**
	 * The singleton instance of the factory. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * @generated
	 */
	SearchFactory eINSTANCE = SearchFactoryImpl
			.init();

	/**
	 * Returns a new object of class '<em>Searchable Element Properties</em>'. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @return a new object of class '<em>Searchable Element Properties</em>'.
	 * @generated
	 */
	SearchableElementProperties createSearchableElementProperties();

	/**
	 * Returns the package supported by this factory. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return the package supported by this factory.
	 * @generated
	 */
	SearchPackage getSearchPackage();

} //SearchFactory
