package com.sap.ndb.studio.federation.propertygrid.model.parameter.impl;

import com.sap.ndb.studio.federation.propertygrid.model.parameter.FileParameter;
import com.sap.ndb.studio.federation.propertygrid.model.parameter.ParameterPackage;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>File Parameter</b></em>'.
 */
public class FileParameterImpl extends ParameterImpl implements FileParameter {
	/**
	 * Protected so instances are created through the package's factory.
	 */
	protected FileParameterImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ParameterPackage.Literals.FILE_PARAMETER;
	}
} //FileParameterImpl
