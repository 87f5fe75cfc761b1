package com.sap.ndb.studio.view.model.view;

import java.math.BigInteger;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>View Node Runtime</b></em>'.
 *
 * <p>
 * The following features are supported:
 * <ul>
 *   <li>{@link com.sap.ndb.studio.view.model.view.ViewNodeRuntime#getSqlQuery <em>Sql Query</em>}</li>
 *   <li>{@link com.sap.ndb.studio.view.model.view.ViewNodeRuntime#getCreateViewStatement <em>Create View Statement</em>}</li>
 *   <li>{@link com.sap.ndb.studio.view.model.view.ViewNodeRuntime#getNodeType <em>Node Type</em>}</li>
 *   <li>{@link com.sap.ndb.studio.view.model.view.ViewNodeRuntime#getRuntime <em>Runtime</em>}</li>
 *   <li>{@link com.sap.ndb.studio.view.model.view.ViewNodeRuntime#getResultRows <em>Result Rows</em>}</li>
 * </ul>
 * </p>
 */
public interface ViewNodeRuntime extends EObject {

	/**
	 * Returns the value of the '<em><b>Sql Query</b></em>' attribute.
	 * @return the value of the '<em>Sql Query</em>' attribute.
	 * @see #setSqlQuery(String)
	 */
	String getSqlQuery();

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.view.model.view.ViewNodeRuntime#getSqlQuery <em>Sql Query</em>}' attribute.
	 * @param value the new value of the '<em>Sql Query</em>' attribute.
	 * @see #getSqlQuery()
	 */
	void setSqlQuery(String value);

	/**
	 * Returns the value of the '<em><b>Create View Statement</b></em>' attribute.
	 * @return the value of the '<em>Create View Statement</em>' attribute.
	 * @see #setCreateViewStatement(String)
	 */
	String getCreateViewStatement();

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.view.model.view.ViewNodeRuntime#getCreateViewStatement <em>Create View Statement</em>}' attribute.
	 * @param value the new value of the '<em>Create View Statement</em>' attribute.
	 * @see #getCreateViewStatement()
	 */
	void setCreateViewStatement(String value);

	/**
	 * Returns the value of the '<em><b>Node Type</b></em>' attribute.
	 * The literals are from the enumeration {@link com.sap.ndb.studio.view.model.view.ViewNodeType}.
	 * @return the value of the '<em>Node Type</em>' attribute.
	 * @see com.sap.ndb.studio.view.model.view.ViewNodeType
	 * @see #isSetNodeType()
	 * @see #unsetNodeType()
	 * @see #setNodeType(ViewNodeType)
	 */
	ViewNodeType getNodeType();

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.view.model.view.ViewNodeRuntime#getNodeType <em>Node Type</em>}' attribute.
	 * @param value the new value of the '<em>Node Type</em>' attribute.
	 * @see com.sap.ndb.studio.view.model.view.ViewNodeType
	 * @see #isSetNodeType()
	 * @see #unsetNodeType()
	 * @see #getNodeType()
	 */
	void setNodeType(ViewNodeType value);

	/**
	 * Unsets the value of the '{@link com.sap.ndb.studio.view.model.view.ViewNodeRuntime#getNodeType <em>Node Type</em>}' attribute.
	 * @see #isSetNodeType()
	 * @see #getNodeType()
	 * @see #setNodeType(ViewNodeType)
	 */
	void unsetNodeType();

	/**
	 * Returns whether the value of the '{@link com.sap.ndb.studio.view.model.view.ViewNodeRuntime#getNodeType <em>Node Type</em>}' attribute is set.
	 * @return whether the value of the '<em>Node Type</em>' attribute is set.
	 * @see #unsetNodeType()
	 * @see #getNodeType()
	 * @see #setNodeType(ViewNodeType)
	 */
	boolean isSetNodeType();

	/**
	 * Returns the value of the '<em><b>Runtime</b></em>' attribute.
	 * @return the value of the '<em>Runtime</em>' attribute.
	 * @see #setRuntime(BigInteger)
	 */
	BigInteger getRuntime();

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.view.model.view.ViewNodeRuntime#getRuntime <em>Runtime</em>}' attribute.
	 * @param value the new value of the '<em>Runtime</em>' attribute.
	 * @see #getRuntime()
	 */
	void setRuntime(BigInteger value);

	/**
	 * Returns the value of the '<em><b>Result Rows</b></em>' attribute.
	 * @return the value of the '<em>Result Rows</em>' attribute.
	 * @see #setResultRows(BigInteger)
	 */
	BigInteger getResultRows();

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.view.model.view.ViewNodeRuntime#getResultRows <em>Result Rows</em>}' attribute.
	 * @param value the new value of the '<em>Result Rows</em>' attribute.
	 * @see #getResultRows()
	 */
	void setResultRows(BigInteger value);

} // ViewNodeRuntime
