package com.sap.ndb.studio.admin.model.monitoring.catalog;

import com.sap.ndb.studio.admin.model.interfaces.IRetrievableWithStatus;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Catalog Runtime Info Container</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.studio.admin.model.monitoring.catalog.CatalogRuntimeInfoContainer#getSchema <em>Schema</em>}</li>
 *   <li>{@link com.sap.ndb.studio.admin.model.monitoring.catalog.CatalogRuntimeInfoContainer#getTable <em>Table</em>}</li>
 *   <li>{@link com.sap.ndb.studio.admin.model.monitoring.catalog.CatalogRuntimeInfoContainer#getRuntimeInfoList <em>Runtime Info List</em>}</li>
 * </ul>
 *
 * @see com.sap.ndb.studio.admin.model.monitoring.catalog.CatalogPackage#getCatalogRuntimeInfoContainer()
 * @model
 * @generated
 */
public interface CatalogRuntimeInfoContainer extends EObject, IRetrievableWithStatus {
	/**
	 * Returns the value of the '<em><b>Schema</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Schema</em>' attribute.
	 * @see #setSchema(String)
	 * @see com.sap.ndb.studio.admin.model.monitoring.catalog.CatalogPackage#getCatalogRuntimeInfoContainer_Schema()
	 * @model
	 * @generated
	 */
	String getSchema();

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.admin.model.monitoring.catalog.CatalogRuntimeInfoContainer#getSchema <em>Schema</em>}' attribute.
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
	 * @see com.sap.ndb.studio.admin.model.monitoring.catalog.CatalogPackage#getCatalogRuntimeInfoContainer_Table()
	 * @model
	 * @generated
	 */
	String getTable();

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.admin.model.monitoring.catalog.CatalogRuntimeInfoContainer#getTable <em>Table</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Table</em>' attribute.
	 * @see #getTable()
	 * @generated
	 */
	void setTable(String value);

	/**
	 * Returns the value of the '<em><b>Runtime Info List</b></em>' containment reference list.
	 * The list contents are of type {@link com.sap.ndb.studio.admin.model.monitoring.catalog.CatalogRuntimeInfo}.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Runtime Info List</em>' containment reference list.
	 * @see com.sap.ndb.studio.admin.model.monitoring.catalog.CatalogPackage#getCatalogRuntimeInfoContainer_RuntimeInfoList()
	 * @model
	 * @generated
	 */
	EList<CatalogRuntimeInfo> getRuntimeInfoList();

} // CatalogRuntimeInfoContainer
