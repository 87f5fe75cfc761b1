package com.sap.ndb.studio.repository.model.resource;

import com.sap.ndb.studio.repository.model.resource.impl.ResourceFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

/**
 * <!-- begin-user-doc --> The <b>Factory</b> for the model. It provides a create method for each
 * non-abstract class of the model. <!-- end-user-doc -->
 * 
 * @generated
 */
public interface ResourceFactory extends EFactory {
	/**
	 * The singleton instance of the factory. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	ResourceFactory eINSTANCE = ResourceFactoryImpl.init();

	/**
	 * Returns a new object of class '<em>Origin</em>'. <!-- begin-user-doc --> <!-- end-user-doc
	 * -->
	 * 
	 * @return a new object of class '<em>Origin</em>'.
	 * 
	 * @generated
	 */
	Origin createOrigin();

	/**
	 * Returns a new object of class '<em>Simple Qualified Name</em>'. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @return a new object of class '<em>Simple Qualified Name</em>'.
	 * 
	 * 
	 */
	SimpleQualifiedName createSimpleQualifiedName();

	/**
	 * Returns a new object of class '<em>Resource Metadata</em>'. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @return a new object of class '<em>Resource Metadata</em>'.
	 * 
	 * 
	 */
	ResourceMetadata createResourceMetadata();

	/**
	 * Returns a new object of class '<em>Qualified Name Reference</em>'. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @return a new object of class '<em>Qualified Name Reference</em>'.
	 * 
	 * 
	 */
	QualifiedNameReference createQualifiedNameReference();

	/**
	 * Returns the package supported by this factory. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return the package supported by this factory.
	 * 
	 * @generated
	 */
	ResourcePackage getResourcePackage();

}
