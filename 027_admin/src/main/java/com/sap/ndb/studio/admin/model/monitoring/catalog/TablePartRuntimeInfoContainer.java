package com.sap.ndb.studio.admin.model.monitoring.catalog;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Table Part Runtime Info Container</b></em>'.
 * <!-- end-user-doc -->
 *
 *
 * @see com.sap.ndb.studio.admin.model.monitoring.catalog.CatalogPackage#getTablePartRuntimeInfoContainer()
 * @model
 * @generated
 */
public interface TablePartRuntimeInfoContainer extends CatalogRuntimeInfoContainer {
} // TablePartRuntimeInfoContainer
