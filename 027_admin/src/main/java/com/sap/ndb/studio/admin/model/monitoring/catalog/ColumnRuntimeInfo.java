package com.sap.ndb.studio.admin.model.monitoring.catalog;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Column Runtime Info</b></em>'.
 * <!-- end-user-doc -->
 *
 *
 * @see com.sap.ndb.studio.admin.model.monitoring.catalog.CatalogPackage#getColumnRuntimeInfo()
 * @model
 * @generated
 */
public interface ColumnRuntimeInfo extends CatalogRuntimeInfo {
} // ColumnRuntimeInfo
