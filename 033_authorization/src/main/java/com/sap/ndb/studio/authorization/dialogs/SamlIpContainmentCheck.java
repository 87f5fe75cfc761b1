package com.sap.ndb.studio.authorization.dialogs;

import com.sap.ndb.studio.sql.model.accesscontrol.SamlIdentityProvider;

/**
 * A single-method test of whether a given SamlIdentityProvider is contained.
 */
public interface SamlIpContainmentCheck {
	boolean contains(SamlIdentityProvider ip);
}
