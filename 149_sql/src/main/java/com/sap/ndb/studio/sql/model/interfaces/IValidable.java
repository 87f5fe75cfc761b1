package com.sap.ndb.studio.sql.model.interfaces;

import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>IValidable</b></em>'.
 * <!-- end-user-doc -->
 *
 *
 * @see com.sap.ndb.studio.sql.model.interfaces.InterfacesPackage#getIValidable()
 * @model interface="true" abstract="true" annotation="SAP modelVersion_dot_xmi='2' mustBeDifferentNamed='false' mustBeDifferentIdNamed='true' mustBeDifferentDisplayedNamed='true"
 * @generated
 */
public interface IValidable extends EObject {
	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @model
	 * @generated NOT
	 */
	DeployResult validate();
} // IValidable
