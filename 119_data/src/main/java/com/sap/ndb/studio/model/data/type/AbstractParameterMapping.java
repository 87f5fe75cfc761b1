package com.sap.ndb.studio.model.data.type;

import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc --> A representation of the model object '
 * <em><b>Abstract Parameter Mapping</b></em>'. <!-- end-user-doc -->
 * 
 * <!-- begin-model-doc --> This diagram shows the dependencies between the
 * various types used to model the mappings from the entry to the other (target)
 * view. <!-- end-model-doc -->
 * 
 * 
 * @see com.sap.ndb.studio.model.data.type.TypesPackage#getAbstractParameterMapping()
 * @model abstract="true"
 * @generated
 */
public interface AbstractParameterMapping extends EObject {
	/**
	 * Returns the value of the '<em><b>Parameter Name Other View</b></em>'
	 * attribute. The default value is <code>""</code>. <!-- begin-user-doc --> <!-- end-user-doc --> <!-- begin-model-doc --> The name as it occurs
	 * in the target view (for select parameters the substituting view).
	 * <!-- end-model-doc -->
	 * 
	 * @return the value of the '<em>Parameter Name Other View</em>' attribute.
	 * @see #setParameterNameOtherView(String)
	 * @see com.sap.ndb.studio.model.data.type.TypesPackage#getAbstractParameterMapping_ParameterNameOtherView()
	 * @model default=""
	 * @generated
	 */
	String getParameterNameOtherView();

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.model.data.type.AbstractParameterMapping#getParameterNameOtherView <em>Parameter Name Other View</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Parameter Name Other View</em>' attribute.
	 * @see #getParameterNameOtherView()
	 * @generated
	 */
	void setParameterNameOtherView(String value);

} // AbstractParameterMapping
