package com.sap.ndb.studio.sql.model.ude.impl;

import com.sap.ndb.studio.sql.model.ude.ProcedureParameter;
import com.sap.ndb.studio.sql.model.ude.UdePackage;

import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc --> An implementation of the model object '
 * <em><b>Procedure Parameter</b></em>'. <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 * </ul>
 * 
 * @generated
 */
public class ProcedureParameterImpl extends UDEParameterImpl implements
		ProcedureParameter {
	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 */
	@Override
	protected EClass eStaticClass() {
		return UdePackage.Literals.PROCEDURE_PARAMETER;
	}

} // ProcedureParameterImpl
