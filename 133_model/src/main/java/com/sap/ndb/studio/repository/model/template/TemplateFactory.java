package com.sap.ndb.studio.repository.model.template;

import com.sap.ndb.studio.repository.model.template.impl.TemplateFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

/**
 * <!-- begin-user-doc -->
 * The <b>Factory</b> for the model.
 * It provides a create method for each non-abstract class of the model.
 */
public interface TemplateFactory extends EFactory {
	/**
	 * The singleton instance of the factory.
	 */
	TemplateFactory eINSTANCE = TemplateFactoryImpl.init();

	/**
	 * Returns a new object of class '<em>Instance</em>'.
	 */
	TemplateInstance createTemplateInstance();

	/**
	 * Returns a new object of class '<em>Object</em>'.
	 */
	TemplateObject createTemplateObject();

	/**
	 * Returns a new object of class '<em>Parameter</em>'.
	 */
	Parameter createParameter();

	/**
	 * Returns the package supported by this factory.
	 */
	TemplatePackage getTemplatePackage();

} // TemplateFactory
