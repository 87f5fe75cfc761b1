package com.sap.ndb.studio.admin.model.monitoring.catalog;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Table Part Runtime Info</b></em>'.
 * <!-- end-user-doc -->
 *
 *
 * @see com.sap.ndb.studio.admin.model.monitoring.catalog.CatalogPackage#getTablePartRuntimeInfo()
 * @model
 * @generated
 */
public interface TablePartRuntimeInfo extends CatalogRuntimeInfo {
} // TablePartRuntimeInfo
