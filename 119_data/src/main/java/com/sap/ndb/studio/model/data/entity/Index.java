package com.sap.ndb.studio.model.data.entity;

import com.sap.ndb.studio.model.base.INamedObject;
import com.sap.ndb.studio.model.base.SortDirection;
import com.sap.ndb.studio.model.data.type.Element;

import org.eclipse.emf.common.util.EList;

/**
 * A representation of the model object '<em><b>Index</b></em>'.
 * An index on elements of a table.
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.studio.model.data.entity.Index#getElements <em>Elements</em>}</li>
 *   <li>{@link com.sap.ndb.studio.model.data.entity.Index#getName <em>Name</em>}</li>
 *   <li>{@link com.sap.ndb.studio.model.data.entity.Index#getType <em>Type</em>}</li>
 *   <li>{@link com.sap.ndb.studio.model.data.entity.Index#isUnique <em>Unique</em>}</li>
 *   <li>{@link com.sap.ndb.studio.model.data.entity.Index#getOrder <em>Order</em>}</li>
 * </ul>
 *
 * @see com.sap.ndb.studio.model.data.entity.EntityPackage#getIndex()
 * @model
 */
public interface Index extends INamedObject {
	/**
	 * Returns the value of the '<em><b>Elements</b></em>' reference list.
	 * The list contents are of type {@link Element}.
	 * <p>
	 * The elements that are indexed, in index order.
	 * </p>
	 *
	 * @return the value of the '<em>Elements</em>' reference list.
	 * @see com.sap.ndb.studio.model.data.entity.EntityPackage#getIndex_Elements()
	 * @model
	 */
	EList<Element> getElements();

	/**
	 * Returns the value of the '<em><b>Name</b></em>' attribute.
	 * <p>
	 * The name of the index in the database.
	 * </p>
	 *
	 * @return the value of the '<em>Name</em>' attribute.
	 * @see #setName(String)
	 * @see com.sap.ndb.studio.model.data.entity.EntityPackage#getIndex_Name()
	 * @model
	 */
	String getName();

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.model.data.entity.Index#getName <em>Name</em>}' attribute.
	 *
	 * @param value the new value of the '<em>Name</em>' attribute.
	 * @see #getName()
	 */
	void setName(String value);

	/**
	 * Returns the value of the '<em><b>Type</b></em>' attribute.
	 * The literals are from the enumeration {@link IndexType}.
	 * <p>
	 * The kind of index.
	 * </p>
	 *
	 * @return the value of the '<em>Type</em>' attribute.
	 * @see IndexType
	 * @see #setType(IndexType)
	 * @see #isSetType()
	 * @see #unsetType()
	 * @see com.sap.ndb.studio.model.data.entity.EntityPackage#getIndex_Type()
	 * @model
	 */
	IndexType getType();

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.model.data.entity.Index#getType <em>Type</em>}' attribute.
	 *
	 * @param value the new value of the '<em>Type</em>' attribute.
	 * @see IndexType
	 * @see #isSetType()
	 * @see #unsetType()
	 * @see #getType()
	 */
	void setType(IndexType value);

	/**
	 * Unsets the value of the '{@link com.sap.ndb.studio.model.data.entity.Index#getType <em>Type</em>}' attribute.
	 *
	 * @see #isSetType()
	 * @see #getType()
	 * @see #setType(IndexType)
	 */
	void unsetType();

	/**
	 * Returns whether the value of the '{@link com.sap.ndb.studio.model.data.entity.Index#getType <em>Type</em>}' attribute is set.
	 *
	 * @return whether the value of the '<em>Type</em>' attribute is set.
	 * @see #unsetType()
	 * @see #getType()
	 * @see #setType(IndexType)
	 */
	boolean isSetType();

	/**
	 * Returns the value of the '<em><b>Unique</b></em>' attribute.
	 * <p>
	 * Whether the indexed values are unique.
	 * </p>
	 *
	 * @return the value of the '<em>Unique</em>' attribute.
	 * @see #setUnique(boolean)
	 * @see #isSetUnique()
	 * @see #unsetUnique()
	 * @see com.sap.ndb.studio.model.data.entity.EntityPackage#getIndex_Unique()
	 * @model
	 */
	boolean isUnique();

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.model.data.entity.Index#isUnique <em>Unique</em>}' attribute.
	 *
	 * @param value the new value of the '<em>Unique</em>' attribute.
	 * @see #isSetUnique()
	 * @see #unsetUnique()
	 * @see #isUnique()
	 */
	void setUnique(boolean value);

	/**
	 * Unsets the value of the '{@link com.sap.ndb.studio.model.data.entity.Index#isUnique <em>Unique</em>}' attribute.
	 *
	 * @see #isSetUnique()
	 * @see #isUnique()
	 * @see #setUnique(boolean)
	 */
	void unsetUnique();

	/**
	 * Returns whether the value of the '{@link com.sap.ndb.studio.model.data.entity.Index#isUnique <em>Unique</em>}' attribute is set.
	 *
	 * @return whether the value of the '<em>Unique</em>' attribute is set.
	 * @see #unsetUnique()
	 * @see #isUnique()
	 * @see #setUnique(boolean)
	 */
	boolean isSetUnique();

	/**
	 * Returns the value of the '<em><b>Order</b></em>' attribute.
	 * The literals are from the enumeration {@link SortDirection}.
	 * <p>
	 * The sort direction of the index.
	 * </p>
	 *
	 * @return the value of the '<em>Order</em>' attribute.
	 * @see SortDirection
	 * @see #setOrder(SortDirection)
	 * @see #isSetOrder()
	 * @see #unsetOrder()
	 * @see com.sap.ndb.studio.model.data.entity.EntityPackage#getIndex_Order()
	 * @model
	 */
	SortDirection getOrder();

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.model.data.entity.Index#getOrder <em>Order</em>}' attribute.
	 *
	 * @param value the new value of the '<em>Order</em>' attribute.
	 * @see SortDirection
	 * @see #isSetOrder()
	 * @see #unsetOrder()
	 * @see #getOrder()
	 */
	void setOrder(SortDirection value);

	/**
	 * Unsets the value of the '{@link com.sap.ndb.studio.model.data.entity.Index#getOrder <em>Order</em>}' attribute.
	 *
	 * @see #isSetOrder()
	 * @see #getOrder()
	 * @see #setOrder(SortDirection)
	 */
	void unsetOrder();

	/**
	 * Returns whether the value of the '{@link com.sap.ndb.studio.model.data.entity.Index#getOrder <em>Order</em>}' attribute is set.
	 *
	 * @return whether the value of the '<em>Order</em>' attribute is set.
	 * @see #unsetOrder()
	 * @see #getOrder()
	 * @see #setOrder(SortDirection)
	 */
	boolean isSetOrder();
} // Index
