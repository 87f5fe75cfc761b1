package com.sap.ndb.studio.admin.model.monitoring.catalog;

import com.sap.ndb.studio.admin.model.interfaces.IRetrievableWithStatus;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Table Runtime Info</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.studio.admin.model.monitoring.catalog.TableRuntimeInfo#getTablePartInfoContainer <em>Table Part Info Container</em>}</li>
 *   <li>{@link com.sap.ndb.studio.admin.model.monitoring.catalog.TableRuntimeInfo#getColumnInfoContainer <em>Column Info Container</em>}</li>
 * </ul>
 *
 * @see com.sap.ndb.studio.admin.model.monitoring.catalog.CatalogPackage#getTableRuntimeInfo()
 * @model
 * @generated
 */
public interface TableRuntimeInfo extends CatalogRuntimeInfo, IRetrievableWithStatus {
	/**
	 * Returns the value of the '<em><b>Table Part Info Container</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Table Part Info Container</em>' reference.
	 * @see #setTablePartInfoContainer(TablePartRuntimeInfoContainer)
	 * @see com.sap.ndb.studio.admin.model.monitoring.catalog.CatalogPackage#getTableRuntimeInfo_TablePartInfoContainer()
	 * @model
	 * @generated
	 */
	TablePartRuntimeInfoContainer getTablePartInfoContainer();

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.admin.model.monitoring.catalog.TableRuntimeInfo#getTablePartInfoContainer <em>Table Part Info Container</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Table Part Info Container</em>' reference.
	 * @see #getTablePartInfoContainer()
	 * @generated
	 */
	void setTablePartInfoContainer(TablePartRuntimeInfoContainer value);

	/**
	 * Returns the value of the '<em><b>Column Info Container</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Column Info Container</em>' reference.
	 * @see #setColumnInfoContainer(ColumnRuntimeInfoContainer)
	 * @see com.sap.ndb.studio.admin.model.monitoring.catalog.CatalogPackage#getTableRuntimeInfo_ColumnInfoContainer()
	 * @model
	 * @generated
	 */
	ColumnRuntimeInfoContainer getColumnInfoContainer();

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.admin.model.monitoring.catalog.TableRuntimeInfo#getColumnInfoContainer <em>Column Info Container</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Column Info Container</em>' reference.
	 * @see #getColumnInfoContainer()
	 * @generated
	 */
	void setColumnInfoContainer(ColumnRuntimeInfoContainer value);

} // TableRuntimeInfo
