package com.sap.ndb.studio.repository.model.template;

import com.sap.ndb.studio.repository.model.resource.IResourceObject;
import com.sap.ndb.studio.repository.model.resource.ResourceObject;

import org.eclipse.emf.common.util.EList;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Instance</b></em>'.
 */
public interface TemplateInstance extends ResourceObject, IResourceObject {

	/**
	 * Returns the value of the '<em><b>Template Object</b></em>' reference.
	 */
	TemplateObject getTemplateObject();

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.repository.model.template.TemplateInstance#getTemplateObject <em>Template Object</em>}' reference.
	 */
	void setTemplateObject(TemplateObject value);

	/**
	 * Returns the value of the '<em><b>Parameters</b></em>' containment reference list.
	 */
	EList<Parameter> getParameters();

	/**
	 * Returns the value of the '<em><b>Default Schema</b></em>' attribute.
	 */
	String getDefaultSchema();

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.repository.model.template.TemplateInstance#getDefaultSchema <em>Default Schema</em>}' attribute.
	 */
	void setDefaultSchema(String value);

} // TemplateInstance
