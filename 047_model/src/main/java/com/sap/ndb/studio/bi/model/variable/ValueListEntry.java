package com.sap.ndb.studio.bi.model.variable;

import com.sap.ndb.studio.repository.model.resource.IDObjectWithDescription;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Value List
 * Entry</b></em>'. <!-- end-user-doc -->
 * 
 * 
 * @see com.sap.ndb.studio.bi.model.variable.VariablePackage#getValueListEntry()
 * @model
 * @generated
 */
public interface ValueListEntry extends IDObjectWithDescription {
 
} // ValueListEntry
