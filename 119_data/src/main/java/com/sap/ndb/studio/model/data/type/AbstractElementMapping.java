package com.sap.ndb.studio.model.data.type;

import com.sap.ndb.studio.model.data.intf.IWithDisplayName;

/**
 * <!-- begin-user-doc --> A representation of the model object '
 * <em><b>Abstract Element Mapping</b></em>'. <!-- end-user-doc -->
 * 
 * <!-- begin-model-doc --> This diagram shows the dependencies between the
 * various types used to model the mappings from the entry to the other (target)
 * view. <!-- end-model-doc -->
 * 
 * 
 * @see com.sap.ndb.studio.model.data.type.TypesPackage#getAbstractElementMapping()
 * @model abstract="true"
 * @generated
 */
public interface AbstractElementMapping extends IWithDisplayName {
	/**
	 * Returns the value of the '<em><b>Target Name</b></em>' attribute. The
	 * default value is <code>""</code>. <!-- begin-user-doc --> <!--
	 * end-user-doc --> <!-- begin-model-doc --> For an element mapping this is
	 * the name of the other view's element. For a parameter mapping this is the
	 * name of the other occurring parameter resp. 'Fixed' or 'Masked'.
	 * <!-- end-model-doc -->
	 * 
	 * @return the value of the '<em>Target Name</em>' attribute.
	 * @see #setTargetName(String)
	 * @see com.sap.ndb.studio.model.data.type.TypesPackage#getAbstractElementMapping_TargetName()
	 * @model default=""
	 * @generated
	 */
	String getTargetName();

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.model.data.type.AbstractElementMapping#getTargetName <em>Target Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Target Name</em>' attribute.
	 * @see #getTargetName()
	 * @generated
	 */
	void setTargetName(String value);

} // AbstractElementMapping
