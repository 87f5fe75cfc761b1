package com.sap.ndb.studio.admin.model.monitoring.catalog;

import java.util.Map;

import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Catalog Runtime Info</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.studio.admin.model.monitoring.catalog.CatalogRuntimeInfo#getSchema <em>Schema</em>}</li>
 *   <li>{@link com.sap.ndb.studio.admin.model.monitoring.catalog.CatalogRuntimeInfo#getTable <em>Table</em>}</li>
 *   <li>{@link com.sap.ndb.studio.admin.model.monitoring.catalog.CatalogRuntimeInfo#getAttributes <em>Attributes</em>}</li>
 * </ul>
 *
 * @see com.sap.ndb.studio.admin.model.monitoring.catalog.CatalogPackage#getCatalogRuntimeInfo()
 * @model
 * @generated
 */
public interface CatalogRuntimeInfo extends EObject {
	/**
	 * Returns the value of the '<em><b>Schema</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Schema</em>' attribute.
	 * @see #setSchema(String)
	 * @see com.sap.ndb.studio.admin.model.monitoring.catalog.CatalogPackage#getCatalogRuntimeInfo_Schema()
	 * @model
	 * @generated
	 */
	String getSchema();

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.admin.model.monitoring.catalog.CatalogRuntimeInfo#getSchema <em>Schema</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Schema</em>' attribute.
	 * @see #getSchema()
	 * @generated
	 */
	void setSchema(String value);

	/**
	 * Returns the value of the '<em><b>Table</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Table</em>' attribute.
	 * @see #setTable(String)
	 * @see com.sap.ndb.studio.admin.model.monitoring.catalog.CatalogPackage#getCatalogRuntimeInfo_Table()
	 * @model
	 * @generated
	 */
	String getTable();

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.admin.model.monitoring.catalog.CatalogRuntimeInfo#getTable <em>Table</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Table</em>' attribute.
	 * @see #getTable()
	 * @generated
	 */
	void setTable(String value);

	/**
	 * Returns the value of the '<em><b>Attributes</b></em>' attribute.
	 * The key is of type {@link java.lang.String},
	 * and the value is of type {@link java.lang.Object},
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Attributes</em>' attribute.
	 * @see #setAttributes(Map)
	 * @see com.sap.ndb.studio.admin.model.monitoring.catalog.CatalogPackage#getCatalogRuntimeInfo_Attributes()
	 * @model
	 * @generated
	 */
	Map<String, Object> getAttributes();

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.admin.model.monitoring.catalog.CatalogRuntimeInfo#getAttributes <em>Attributes</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Attributes</em>' attribute.
	 * @see #getAttributes()
	 * @generated
	 */
	void setAttributes(Map<String, Object> value);

} // CatalogRuntimeInfo
