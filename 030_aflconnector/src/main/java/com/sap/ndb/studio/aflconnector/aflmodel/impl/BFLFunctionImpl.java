package com.sap.ndb.studio.aflconnector.aflmodel.impl;

import com.sap.ndb.studio.aflconnector.aflmodel.AFLModelPackage;
import com.sap.ndb.studio.aflconnector.aflmodel.BFLFunction;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>BFL Function</b></em>'.
 * <!-- begin-user-doc --> <!-- end-user-doc -->
 *
 * @generated
 */
public class BFLFunctionImpl extends FunctionImpl implements BFLFunction {
	protected BFLFunctionImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return AFLModelPackage.Literals.BFL_FUNCTION;
	}

} //BFLFunctionImpl
