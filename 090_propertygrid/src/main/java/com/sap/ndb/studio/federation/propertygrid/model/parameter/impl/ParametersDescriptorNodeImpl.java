package com.sap.ndb.studio.federation.propertygrid.model.parameter.impl;

import com.sap.ndb.studio.federation.propertygrid.model.parameter.ParameterPackage;
import com.sap.ndb.studio.federation.propertygrid.model.parameter.ParametersDescriptorNode;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Parameters Descriptor Node</b></em>'.
 * <!-- end-user-doc -->
 *
 */
public class ParametersDescriptorNodeImpl extends EObjectImpl implements ParametersDescriptorNode {
	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected ParametersDescriptorNodeImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return ParameterPackage.Literals.PARAMETERS_DESCRIPTOR_NODE;
	}

} //ParametersDescriptorNodeImpl
