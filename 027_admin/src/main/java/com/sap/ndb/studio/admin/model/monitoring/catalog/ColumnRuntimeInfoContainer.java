package com.sap.ndb.studio.admin.model.monitoring.catalog;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Column Runtime Info Container</b></em>'.
 * <!-- end-user-doc -->
 *
 *
 * @see com.sap.ndb.studio.admin.model.monitoring.catalog.CatalogPackage#getColumnRuntimeInfoContainer()
 * @model
 * @generated
 */
public interface ColumnRuntimeInfoContainer extends CatalogRuntimeInfoContainer {
} // ColumnRuntimeInfoContainer
