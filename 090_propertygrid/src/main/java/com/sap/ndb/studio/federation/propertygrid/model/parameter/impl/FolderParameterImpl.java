package com.sap.ndb.studio.federation.propertygrid.model.parameter.impl;

import com.sap.ndb.studio.federation.propertygrid.model.parameter.FolderParameter;
import com.sap.ndb.studio.federation.propertygrid.model.parameter.ParameterPackage;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>Folder Parameter</b></em>'.
 */
public class FolderParameterImpl extends ParameterImpl implements FolderParameter {
	/**
	 * Protected so instances are created through the package's factory.
	 */
	protected FolderParameterImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ParameterPackage.Literals.FOLDER_PARAMETER;
	}
} //FolderParameterImpl
