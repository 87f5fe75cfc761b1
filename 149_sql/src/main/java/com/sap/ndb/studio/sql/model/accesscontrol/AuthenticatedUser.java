/*
 * Contract for a user that authenticates itself: its authentication methods, flags for each login
 * mechanism, a validity period and restriction flags, plus password change through
 * IPasswordChangeable.
 */
package com.sap.ndb.studio.sql.model.accesscontrol;

import com.sap.ndb.studio.sql.model.interfaces.IPasswordChangeable;

import java.util.Date;

import org.eclipse.emf.common.util.EList;

public interface AuthenticatedUser extends User, IPasswordChangeable {

	EList<AuthenticationMethod> getAuthenticationMethods();

	boolean isPasswordActive();

	void setPasswordActive(boolean value);

	boolean isKerberosActive();

	void setKerberosActive(boolean value);

	boolean isSamlActive();

	void setSamlActive(boolean value);

	boolean isX509Active();

	void setX509Active(boolean value);

	Date getValidFrom();

	void setValidFrom(Date value);

	Date getValidUntil();

	void setValidUntil(Date value);

	boolean isSapLogonTicketActive();

	void setSapLogonTicketActive(boolean value);

	boolean isSapAssertionTicketActive();

	void setSapAssertionTicketActive(boolean value);

	boolean isRestricted();

	void setRestricted(boolean value);

	boolean isRestrictedUserClientConnection();

	void setRestrictedUserClientConnection(boolean value);

	boolean isNoForceFirstePasswordChange();

	void setNoForceFirstePasswordChange(boolean value);

	/**
	 * Generic lookup by class: the return type follows the Class argument, so callers get a typed
	 * method without casting.
	 */
	@SuppressWarnings("hiding")
	<T extends AuthenticationMethod> T getAuthenticationMethod(Class<T> clazz);

	boolean isInsideValidityPeriod();
}
