package com.sap.ndb.studio.federation.propertygrid.model.parameter.impl;

import com.sap.ndb.studio.federation.propertygrid.model.parameter.BooleanParameter;
import com.sap.ndb.studio.federation.propertygrid.model.parameter.ParameterPackage;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>Boolean Parameter</b></em>'.
 */
public class BooleanParameterImpl extends ParameterImpl implements BooleanParameter {
	/**
	 * Protected so instances are created through the package's factory.
	 */
	protected BooleanParameterImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ParameterPackage.Literals.BOOLEAN_PARAMETER;
	}
} //BooleanParameterImpl
