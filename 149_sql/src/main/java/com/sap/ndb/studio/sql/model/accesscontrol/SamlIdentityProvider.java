/*
 * EMF model object for one SAML identity provider, with string properties for the provider name,
 * subject name, issuer name and entity id, and a boolean user-creation switch, each with a getter
 * and setter. It also takes on the deploy, retrieve, drop, modify, persist and version-dependent
 * contracts through its parent interfaces.
 */
package com.sap.ndb.studio.sql.model.accesscontrol;

import com.sap.ndb.studio.sql.model.interfaces.IDeployable;
import com.sap.ndb.studio.sql.model.interfaces.IDropable;
import com.sap.ndb.studio.sql.model.interfaces.IModifiable;
import com.sap.ndb.studio.sql.model.interfaces.IPersisted;
import com.sap.ndb.studio.sql.model.interfaces.IRetrievable;
import com.sap.ndb.studio.sql.model.interfaces.IVersionDependent;

import org.eclipse.emf.ecore.EObject;

public interface SamlIdentityProvider extends EObject, IDeployable, IRetrievable, IDropable, IModifiable, IPersisted, IVersionDependent {

	String getSamlProviderName();
	void setSamlProviderName(String value);

	String getSubjectName();
	void setSubjectName(String value);

	String getIssuerName();
	void setIssuerName(String value);

	String getEntityId();
	void setEntityId(String value);

	boolean isEnableUserCreation();
	void setEnableUserCreation(boolean value);

	/**
	 * A read-only flag: unlike the properties above, it has no setter here.
	 */
	boolean isModified();

}
