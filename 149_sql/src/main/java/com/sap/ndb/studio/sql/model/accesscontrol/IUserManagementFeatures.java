/*
 * Declares an EMF object whose user management capabilities live in one int bit mask that can be
 * read or replaced whole, extended by one flag, or tested flag by flag.
 */
package com.sap.ndb.studio.sql.model.accesscontrol;

import org.eclipse.emf.ecore.EObject;

public interface IUserManagementFeatures extends EObject {

	/**
	 * Each constant is a distinct power of two, so features combine by bitwise OR; for example
	 * PASSWORD_SUPPORT | KERBEROS_SUPPORT gives 6.
	 */
	final int NEW_USER_MANAGEMENT = 1;
	final int PASSWORD_SUPPORT = 2;
	final int KERBEROS_SUPPORT = 4;
	final int SAML_SUPPORT = 8;
	final int X509_SUPPORT = 16;
	final int VALIDITY_PERIOD = 32;
	final int SAP_LOGON_TICKET_SUPPORT = 64;
	final int SAP_ASSERTION_TICKET_SUPPORT = 128;
	final int RESTRICTED_USER_SUPPORT = 256;
	final int UTF8_USER_NAMES = 512;
	final int RESTRICTED_USER_CLIENT_CONNECT_SUPPORT = 1024;
	final int QUOTED_ROLE = 4096;
	final int SCHEMA_LOCAL_ROLES = 8192;
	final int NO_FORCE_FIRST_PASSWORD_CHANGE = 16384;

	boolean hasUserManagementFeature(int feature);

	void addUserManagementFeature(int feature);

	int getUserManagementFeatures();

	void setUserManagementFeatures(int userManagementFeatures);

}
