package com.sap.ndb.studio.sql.model.ude.impl;

import com.sap.ndb.studio.sql.model.ude.FunctionParameter;
import com.sap.ndb.studio.sql.model.ude.UdePackage;

import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc --> An implementation of the model object '
 * <em><b>Function Parameter</b></em>'. <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 * </ul>
 * 
 * @generated
 */
public class FunctionParameterImpl extends UDEParameterImpl implements
		FunctionParameter {
	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 */
	@Override
	protected EClass eStaticClass() {
		return UdePackage.Literals.FUNCTION_PARAMETER;
	}

} //FunctionParameterImpl
