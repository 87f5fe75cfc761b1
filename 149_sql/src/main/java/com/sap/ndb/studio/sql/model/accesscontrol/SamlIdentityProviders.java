/*
 * EMF container that holds an EList of SamlIdentityProvider entries, together with a load-defaults
 * switch and a modified flag.
 */
package com.sap.ndb.studio.sql.model.accesscontrol;

import com.sap.ndb.studio.sql.model.interfaces.IDeployable;
import com.sap.ndb.studio.sql.model.interfaces.IModifiable;
import com.sap.ndb.studio.sql.model.interfaces.IRetrievable;
import com.sap.ndb.studio.sql.model.interfaces.IVersionDependent;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface SamlIdentityProviders extends EObject, IRetrievable, IModifiable, IDeployable, IVersionDependent {

	/**
	 * Version numbers 0 and 1 as named int constants, available to implementers and callers
	 * through the interface type.
	 */
	public static final int SAML_VERSION_0 = 0;
	public static final int SAML_VERSION_1 = 1;

	EList<SamlIdentityProvider> getIdentityProviders();

	boolean isLoadDefaults();
	void setLoadDefaults(boolean value);

	boolean isModified();

}
