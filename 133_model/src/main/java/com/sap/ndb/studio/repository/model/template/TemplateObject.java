package com.sap.ndb.studio.repository.model.template;

import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Object</b></em>'.
 */
public interface TemplateObject extends EObject {

	/**
	 * Returns the value of the '<em><b>Package Id</b></em>' attribute.
	 */
	String getPackageId();

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.repository.model.template.TemplateObject#getPackageId <em>Package Id</em>}' attribute.
	 */
	void setPackageId(String value);

	/**
	 * Returns the value of the '<em><b>Object Name</b></em>' attribute.
	 */
	String getObjectName();

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.repository.model.template.TemplateObject#getObjectName <em>Object Name</em>}' attribute.
	 */
	void setObjectName(String value);

	/**
	 * Returns the value of the '<em><b>Object Type</b></em>' attribute.
	 */
	String getObjectType();

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.repository.model.template.TemplateObject#getObjectType <em>Object Type</em>}' attribute.
	 */
	void setObjectType(String value);

} // TemplateObject
