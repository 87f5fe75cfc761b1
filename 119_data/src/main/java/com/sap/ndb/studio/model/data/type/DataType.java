package com.sap.ndb.studio.model.data.type;

import com.sap.ndb.studio.model.data.intf.IProxy;
import com.sap.ndb.studio.repository.model.resource.RepositoryObject;

/**
 * <!-- begin-user-doc --> A representation of the model object '<em><b>Data Type</b></em>'. <!-- end-user-doc -->
 *
 * <!-- begin-model-doc --> This diagram shows the data types associated with UDF and SQL-Script definitions. <!-- end-model-doc -->
 *
 *
 * @see com.sap.ndb.studio.model.data.type.TypesPackage#getDataType()
 * @model abstract="true"
 * @generated
 */
public interface DataType extends RepositoryObject, IProxy {
    /**
     * Returns the value of the '<em><b>Full QName</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * The full qualified name of the data type (as it is used in catalog objects, etc)
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Full QName</em>' attribute.
     * @see com.sap.ndb.studio.model.data.type.TypesPackage#getDataType_FullQualifiedName()
     * @model unsettable="true"
     * @generated
     */
    String getFullQualifiedName();
} // DataType
