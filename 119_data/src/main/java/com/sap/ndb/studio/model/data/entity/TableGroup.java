package com.sap.ndb.studio.model.data.entity;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Table Group</b></em>'.
 * The table group a table belongs to, given by group type, subtype and name.
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.studio.model.data.entity.TableGroup#getType <em>Type</em>}</li>
 *   <li>{@link com.sap.ndb.studio.model.data.entity.TableGroup#getSubtype <em>Subtype</em>}</li>
 *   <li>{@link com.sap.ndb.studio.model.data.entity.TableGroup#getName <em>Name</em>}</li>
 * </ul>
 *
 * @see com.sap.ndb.studio.model.data.entity.EntityPackage#getTableGroup()
 * @model
 */
public interface TableGroup extends EObject {
	/**
	 * Returns the value of the '<em><b>Type</b></em>' attribute.
	 * <p>
	 * The group type.
	 * </p>
	 *
	 * @return the value of the '<em>Type</em>' attribute.
	 * @see #setType(String)
	 * @see com.sap.ndb.studio.model.data.entity.EntityPackage#getTableGroup_Type()
	 * @model
	 */
	String getType();

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.model.data.entity.TableGroup#getType <em>Type</em>}' attribute.
	 *
	 * @param value the new value of the '<em>Type</em>' attribute.
	 * @see #getType()
	 */
	void setType(String value);

	/**
	 * Returns the value of the '<em><b>Subtype</b></em>' attribute.
	 * <p>
	 * The group subtype, if any.
	 * </p>
	 *
	 * @return the value of the '<em>Subtype</em>' attribute.
	 * @see #setSubtype(String)
	 * @see com.sap.ndb.studio.model.data.entity.EntityPackage#getTableGroup_Subtype()
	 * @model
	 */
	String getSubtype();

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.model.data.entity.TableGroup#getSubtype <em>Subtype</em>}' attribute.
	 *
	 * @param value the new value of the '<em>Subtype</em>' attribute.
	 * @see #getSubtype()
	 */
	void setSubtype(String value);

	/**
	 * Returns the value of the '<em><b>Name</b></em>' attribute.
	 * <p>
	 * The group name.
	 * </p>
	 *
	 * @return the value of the '<em>Name</em>' attribute.
	 * @see #setName(String)
	 * @see com.sap.ndb.studio.model.data.entity.EntityPackage#getTableGroup_Name()
	 * @model
	 */
	String getName();

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.model.data.entity.TableGroup#getName <em>Name</em>}' attribute.
	 *
	 * @param value the new value of the '<em>Name</em>' attribute.
	 * @see #getName()
	 */
	void setName(String value);
} // TableGroup
