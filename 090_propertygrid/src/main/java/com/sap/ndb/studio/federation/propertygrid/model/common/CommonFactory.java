package com.sap.ndb.studio.federation.propertygrid.model.common;

import com.sap.ndb.studio.federation.propertygrid.model.common.impl.CommonFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

/**
 * The <b>Factory</b> for the common model. It provides a create method for each non-abstract class
 * of the model.
 * @see com.sap.ndb.studio.federation.propertygrid.model.common.CommonPackage
 */
public interface CommonFactory extends EFactory {
	/**
	 * The singleton instance of the factory.
	 */
	CommonFactory eINSTANCE = CommonFactoryImpl.init();

	/**
	 * Returns a new object of class '<em>Entity</em>'.
	 */
	Entity createEntity();

	/**
	 * Returns a new object of class '<em>Property</em>'.
	 */
	Property createProperty();

	/**
	 * Returns a new property with the given name and value; it is not added to any provider.
	 */
	Property createProperty(String name, String value);

	/**
	 * Returns a new object of class '<em>Variable</em>'.
	 */
	Variable createVariable();

	/**
	 * Returns a new object of class '<em>Field</em>'.
	 */
	Field createField();

	/**
	 * Returns the package supported by this factory.
	 */
	CommonPackage getCommonPackage();

} // CommonFactory
