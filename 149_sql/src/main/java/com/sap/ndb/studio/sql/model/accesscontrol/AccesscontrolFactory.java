package com.sap.ndb.studio.sql.model.accesscontrol;

import com.sap.ndb.studio.sql.model.accesscontrol.impl.AccesscontrolFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

/**
 * The <b>Factory</b> for the model. It provides a create method for each non-abstract class of the
 * model.
 *
 * @see com.sap.ndb.studio.sql.model.accesscontrol.AccesscontrolPackage
 */
public interface AccesscontrolFactory extends EFactory {

	/**
	 * The singleton instance of the factory.
	 */
	AccesscontrolFactory eINSTANCE = AccesscontrolFactoryImpl.init();

	/**
	 * Returns a new object of class '<em>System Privilege</em>'.
	 *
	 * @return a new object of class '<em>System Privilege</em>'.
	 */
	SystemPrivilege createSystemPrivilege();

	/**
	 * Returns a new object of class '<em>Schema Privilege</em>'.
	 *
	 * @return a new object of class '<em>Schema Privilege</em>'.
	 */
	SchemaPrivilege createSchemaPrivilege();

	/**
	 * Returns a new object of class '<em>Object Privilege</em>'.
	 *
	 * @return a new object of class '<em>Object Privilege</em>'.
	 */
	ObjectPrivilege createObjectPrivilege();

	/**
	 * Returns a new object of class '<em>Package Privilege</em>'.
	 *
	 * @return a new object of class '<em>Package Privilege</em>'.
	 */
	PackagePrivilege createPackagePrivilege();

	/**
	 * Returns a new object of class '<em>Custom Privilege</em>'.
	 *
	 * @return a new object of class '<em>Custom Privilege</em>'.
	 */
	CustomPrivilege createCustomPrivilege();

	/**
	 * Returns a new object of class '<em>Structured Privilege</em>'.
	 *
	 * @return a new object of class '<em>Structured Privilege</em>'.
	 */
	StructuredPrivilege createStructuredPrivilege();

	/**
	 * Returns a new object of class '<em>Value Filter Operand</em>'.
	 *
	 * @return a new object of class '<em>Value Filter Operand</em>'.
	 */
	ValueFilterOperand createValueFilterOperand();

	/**
	 * Returns a new object of class '<em>Single Value Filter</em>'.
	 *
	 * @return a new object of class '<em>Single Value Filter</em>'.
	 */
	SingleValueFilter createSingleValueFilter();

	/**
	 * Returns a new object of class '<em>Range Value Filter</em>'.
	 *
	 * @return a new object of class '<em>Range Value Filter</em>'.
	 */
	RangeValueFilter createRangeValueFilter();

	/**
	 * Returns a new object of class '<em>List Value Filter</em>'.
	 *
	 * @return a new object of class '<em>List Value Filter</em>'.
	 */
	ListValueFilter createListValueFilter();

	/**
	 * Returns a new object of class '<em>User</em>'.
	 *
	 * @return a new object of class '<em>User</em>'.
	 */
	User createUser();

	/**
	 * Returns a new object of class '<em>Connected User</em>'.
	 *
	 * @return a new object of class '<em>Connected User</em>'.
	 */
	ConnectedUser createConnectedUser();

	/**
	 * Returns a new object of class '<em>Internal User</em>'.
	 *
	 * @return a new object of class '<em>Internal User</em>'.
	 */
	InternalUser createInternalUser();

	/**
	 * Returns a new object of class '<em>External User</em>'.
	 *
	 * @return a new object of class '<em>External User</em>'.
	 */
	ExternalUser createExternalUser();

	/**
	 * Returns a new object of class '<em>Global User</em>'.
	 *
	 * @return a new object of class '<em>Global User</em>'.
	 */
	GlobalUser createGlobalUser();

	/**
	 * Returns a new object of class '<em>Role</em>'.
	 *
	 * @return a new object of class '<em>Role</em>'.
	 */
	Role createRole();

	/**
	 * Returns a new object of class '<em>Authorization</em>'.
	 *
	 * @return a new object of class '<em>Authorization</em>'.
	 */
	Authorization createAuthorization();

	/**
	 * Returns a new object of class '<em>Users</em>'.
	 *
	 * @return a new object of class '<em>Users</em>'.
	 */
	Users createUsers();

	/**
	 * Returns a new object of class '<em>Roles</em>'.
	 *
	 * @return a new object of class '<em>Roles</em>'.
	 */
	Roles createRoles();

	/**
	 * Returns a new object of class '<em>Privileges</em>'.
	 *
	 * @return a new object of class '<em>Privileges</em>'.
	 */
	Privileges createPrivileges();

	/**
	 * Returns a new object of class '<em>Found Principal</em>'.
	 *
	 * @return a new object of class '<em>Found Principal</em>'.
	 */
	FoundPrincipal createFoundPrincipal();

	/**
	 * Returns a new object of class '<em>Granted Role</em>'.
	 *
	 * @return a new object of class '<em>Granted Role</em>'.
	 */
	GrantedRole createGrantedRole();

	/**
	 * Returns a new object of class '<em>Granted Roles</em>'.
	 *
	 * @return a new object of class '<em>Granted Roles</em>'.
	 */
	GrantedRoles createGrantedRoles();

	/**
	 * Returns a new object of class '<em>Found Package</em>'.
	 *
	 * @return a new object of class '<em>Found Package</em>'.
	 */
	FoundPackage createFoundPackage();

	/**
	 * Returns a new object of class '<em>Authenticated User</em>'.
	 *
	 * @return a new object of class '<em>Authenticated User</em>'.
	 */
	AuthenticatedUser createAuthenticatedUser();

	/**
	 * Returns a new object of class '<em>Kerberos Authentication</em>'.
	 *
	 * @return a new object of class '<em>Kerberos Authentication</em>'.
	 */
	KerberosAuthentication createKerberosAuthentication();

	/**
	 * Returns a new object of class '<em>Password Authentication</em>'.
	 *
	 * @return a new object of class '<em>Password Authentication</em>'.
	 */
	PasswordAuthentication createPasswordAuthentication();

	/**
	 * Returns a new object of class '<em>Saml Authentication</em>'.
	 *
	 * @return a new object of class '<em>Saml Authentication</em>'.
	 */
	SamlAuthentication createSamlAuthentication();

	/**
	 * Returns a new object of class '<em>Saml Identity Providers</em>'.
	 *
	 * @return a new object of class '<em>Saml Identity Providers</em>'.
	 */
	SamlIdentityProviders createSamlIdentityProviders();

	/**
	 * Returns a new object of class '<em>Saml Identity Provider</em>'.
	 *
	 * @return a new object of class '<em>Saml Identity Provider</em>'.
	 */
	SamlIdentityProvider createSamlIdentityProvider();

	/**
	 * Returns a new object of class '<em>Audit Policy</em>'.
	 *
	 * @return a new object of class '<em>Audit Policy</em>'.
	 */
	AuditPolicy createAuditPolicy();

	/**
	 * Returns a new object of class '<em>Audit Policies</em>'.
	 *
	 * @return a new object of class '<em>Audit Policies</em>'.
	 */
	AuditPolicies createAuditPolicies();

	/**
	 * Returns a new object of class '<em>Global Audit Settings</em>'.
	 *
	 * @return a new object of class '<em>Global Audit Settings</em>'.
	 */
	GlobalAuditSettings createGlobalAuditSettings();

	/**
	 * Returns a new object of class '<em>Audit Policy Principal</em>'.
	 *
	 * @return a new object of class '<em>Audit Policy Principal</em>'.
	 */
	AuditPolicyPrincipal createAuditPolicyPrincipal();

	/**
	 * Returns a new object of class '<em>Audit Target Object</em>'.
	 *
	 * @return a new object of class '<em>Audit Target Object</em>'.
	 */
	AuditTargetObject createAuditTargetObject();

	/**
	 * Returns a new object of class '<em>Sap Logon Ticket Authentication</em>'.
	 *
	 * @return a new object of class '<em>Sap Logon Ticket Authentication</em>'.
	 */
	SapLogonTicketAuthentication createSapLogonTicketAuthentication();

	/**
	 * Returns a new object of class '<em>Sap Assertion Ticket Authentication</em>'.
	 *
	 * @return a new object of class '<em>Sap Assertion Ticket Authentication</em>'.
	 */
	SapAssertionTicketAuthentication createSapAssertionTicketAuthentication();

	/**
	 * Returns a new object of class '<em>X509 Authentication</em>'.
	 *
	 * @return a new object of class '<em>X509 Authentication</em>'.
	 */
	X509Authentication createX509Authentication();

	/**
	 * Returns a new object of class '<em>X509 Credential</em>'.
	 *
	 * @return a new object of class '<em>X509 Credential</em>'.
	 */
	X509Credential createX509Credential();

	/**
	 * Returns a new object of class '<em>Application Privilege</em>'.
	 *
	 * @return a new object of class '<em>Application Privilege</em>'.
	 */
	ApplicationPrivilege createApplicationPrivilege();

	/**
	 * Returns a new object of class '<em>Password Policy</em>'.
	 *
	 * @return a new object of class '<em>Password Policy</em>'.
	 */
	PasswordPolicy createPasswordPolicy();

	/**
	 * Returns a new object of class '<em>Password Blacklist Entry</em>'.
	 *
	 * @return a new object of class '<em>Password Blacklist Entry</em>'.
	 */
	PasswordBlacklistEntry createPasswordBlacklistEntry();

	/**
	 * Returns a new object of class '<em>Password Blacklist Entries</em>'.
	 *
	 * @return a new object of class '<em>Password Blacklist Entries</em>'.
	 */
	PasswordBlacklistEntries createPasswordBlacklistEntries();

	/**
	 * Returns a new object of class '<em>Remote Source Privilege</em>'.
	 *
	 * @return a new object of class '<em>Remote Source Privilege</em>'.
	 */
	RemoteSourcePrivilege createRemoteSourcePrivilege();

	/**
	 * Returns a new object of class '<em>Persistence Encryption Status</em>'.
	 *
	 * @return a new object of class '<em>Persistence Encryption Status</em>'.
	 */
	PersistenceEncryptionStatus createPersistenceEncryptionStatus();

	/**
	 * Returns a new object of class '<em>Persistence Encryption</em>'.
	 *
	 * @return a new object of class '<em>Persistence Encryption</em>'.
	 */
	PersistenceEncryption createPersistenceEncryption();

	/**
	 * Returns a new object of class '<em>User Privilege</em>'.
	 *
	 * @return a new object of class '<em>User Privilege</em>'.
	 */
	UserPrivilege createUserPrivilege();

	/**
	 * Returns a new object of class '<em>Truncat Audit Trail Model</em>'.
	 *
	 * @return a new object of class '<em>Truncat Audit Trail Model</em>'.
	 */
	TruncatAuditTrailModel createTruncatAuditTrailModel();

	/**
	 * Returns a new object of class '<em>Persistence Encryption Key Model</em>'.
	 *
	 * @return a new object of class '<em>Persistence Encryption Key Model</em>'.
	 */
	PersistenceEncryptionKeyModel createPersistenceEncryptionKeyModel();

	/**
	 * Returns a new object of class '<em>License</em>'.
	 *
	 * @return a new object of class '<em>License</em>'.
	 */
	License createLicense();

	/**
	 * Returns a new object of class '<em>System License</em>'.
	 *
	 * @return a new object of class '<em>System License</em>'.
	 */
	SystemLicense createSystemLicense();

	/**
	 * Returns a new object of class '<em>User Parameter Entry</em>'.
	 *
	 * @return a new object of class '<em>User Parameter Entry</em>'.
	 */
	UserParameterEntry createUserParameterEntry();

	/**
	 * Returns a new object of class '<em>User Parameters</em>'.
	 *
	 * @return a new object of class '<em>User Parameters</em>'.
	 */
	UserParameters createUserParameters();

	/**
	 * Returns a new object of class '<em>PSE Privilege</em>'.
	 *
	 * @return a new object of class '<em>PSE Privilege</em>'.
	 */
	PSEPrivilege createPSEPrivilege();

	/**
	 * Returns a new object of class '<em>Agent Privilege</em>'.
	 *
	 * @return a new object of class '<em>Agent Privilege</em>'.
	 */
	AgentPrivilege createAgentPrivilege();

	/**
	 * Returns a new object of class '<em>Dynamic Schema Action</em>'.
	 *
	 * @return a new object of class '<em>Dynamic Schema Action</em>'.
	 */
	DynamicSchemaAction createDynamicSchemaAction();

	/**
	 * Returns a new object of class '<em>Dynamic Object Action</em>'.
	 *
	 * @return a new object of class '<em>Dynamic Object Action</em>'.
	 */
	DynamicObjectAction createDynamicObjectAction();

	/**
	 * Returns a new object of class '<em>Dynamic PSE Action</em>'.
	 *
	 * @return a new object of class '<em>Dynamic PSE Action</em>'.
	 */
	DynamicPSEAction createDynamicPSEAction();

	/**
	 * Returns a new object of class '<em>Dynamic Remote Source Action</em>'.
	 *
	 * @return a new object of class '<em>Dynamic Remote Source Action</em>'.
	 */
	DynamicRemoteSourceAction createDynamicRemoteSourceAction();

	/**
	 * Returns a new object of class '<em>Dynamic Agent Action</em>'.
	 *
	 * @return a new object of class '<em>Dynamic Agent Action</em>'.
	 */
	DynamicAgentAction createDynamicAgentAction();

	/**
	 * Returns a new object of class '<em>Dynamic System Action</em>'.
	 *
	 * @return a new object of class '<em>Dynamic System Action</em>'.
	 */
	DynamicSystemAction createDynamicSystemAction();

	/**
	 * Returns a new object of class '<em>Dynamic Audit Action</em>'.
	 *
	 * @return a new object of class '<em>Dynamic Audit Action</em>'.
	 */
	DynamicAuditAction createDynamicAuditAction();

	/**
	 * Returns the user with the given name known to this factory, or <code>null</code> if there is none.
	 *
	 * @param name the user name
	 * @return the user or <code>null</code>
	 */
	User findUser(String name);

	/**
	 * Returns the package supported by this factory.
	 *
	 * @return the package supported by this factory.
	 */
	AccesscontrolPackage getAccesscontrolPackage();

} // AccesscontrolFactory
