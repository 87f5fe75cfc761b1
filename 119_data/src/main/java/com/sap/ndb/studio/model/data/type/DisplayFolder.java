package com.sap.ndb.studio.model.data.type;

import com.sap.ndb.studio.repository.model.resource.NamedObjectWithEndUserTexts;

/**
 * <!-- begin-user-doc --> A representation of the model object '
 * <em><b>Display Folder</b></em>'. <!-- end-user-doc -->
 * 
 * <!-- begin-model-doc --> This diagram presents the view folder and element
 * objects. <!-- end-model-doc -->
 * 
 * 
 * @see com.sap.ndb.studio.model.data.type.TypesPackage#getDisplayFolder()
 * @model
 * @generated
 */
public interface DisplayFolder extends NamedObjectWithEndUserTexts {
} // DisplayFolder
