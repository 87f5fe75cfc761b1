package com.sap.ndb.studio.sql.model.accesscontrol.impl;

import com.sap.ndb.studio.sql.model.accesscontrol.AccesscontrolPackage;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.impl.EPackageImpl;

public class AccesscontrolPackageImpl extends EPackageImpl implements AccesscontrolPackage {
	private EClass authorizationObjectEClass = null;

	private EClass principalEClass = null;

	private EClass privilegeEClass = null;

	private EClass flatPrivilegeEClass = null;

	private EClass systemPrivilegeEClass = null;

	private EClass schemaPrivilegeEClass = null;

	private EClass objectPrivilegeEClass = null;

	private EClass repositoryPrivilegeEClass = null;

	private EClass packagePrivilegeEClass = null;

	private EClass customPrivilegeEClass = null;

	private EClass structuredPrivilegeEClass = null;

	private EClass restrictionEClass = null;

	private EClass valueFilterEClass = null;

	private EClass valueFilterOperandEClass = null;

	private EClass singleValueFilterEClass = null;

	private EClass rangeValueFilterEClass = null;

	private EClass listValueFilterEClass = null;

	private EClass userEClass = null;

	private EClass connectedUserEClass = null;

	private EClass internalUserEClass = null;

	private EClass externalUserEClass = null;

	private EClass globalUserEClass = null;

	private EClass roleEClass = null;

	private EClass authorizationEClass = null;

	private EClass usersEClass = null;

	private EClass rolesEClass = null;

	private EClass privilegesEClass = null;

	private EClass foundPrincipalEClass = null;

	private EClass grantedRoleEClass = null;

	private EClass grantedRolesEClass = null;

	private EClass iPrivilegedObjectEClass = null;

	private EClass foundPackageEClass = null;

	private EClass authenticationMethodEClass = null;

	private EClass authenticatedUserEClass = null;

	private EClass passwordAuthenticationEClass = null;

	private EClass kerberosAuthenticationEClass = null;

	private EClass samlAuthenticationEClass = null;

	private EClass samlIdentityProvidersEClass = null;

	private EClass samlIdentityProviderEClass = null;

	private EClass auditPolicyEClass = null;

	private EClass auditPoliciesEClass = null;

	private EClass globalAuditSettingsEClass = null;

	private EClass auditTargetObjectEClass = null;

	private EClass sapLogonTicketAuthenticationEClass = null;

	private EClass sapAssertionTicketAuthenticationEClass = null;

	private EClass x509AuthenticationEClass = null;

	private EClass x509CredentialEClass = null;

	private EClass applicationPrivilegeEClass = null;

	private EClass passwordPolicyEClass = null;

	private EClass passwordBlacklistEntryEClass = null;

	private EClass passwordBlacklistEntriesEClass = null;

	private EClass remoteSourcePrivilegeEClass = null;

	private EClass iUserManagementFeaturesEClass = null;

	private EClass persistenceEncryptionStatusEClass = null;

	private EClass persistenceEncryptionEClass = null;

	private EClass userPrivilegeEClass = null;

	private EClass truncatAuditTrailModelEClass = null;

	private EClass persistenceEncryptionKeyModelEClass = null;

	private EClass licenseEClass = null;

	private EClass systemLicenseEClass = null;

	private EClass userParameterEntryEClass = null;

	private EClass userParametersEClass = null;

	private EClass psePrivilegeEClass = null;

	private EClass agentPrivilegeEClass = null;

	private EClass dynamicSchemaActionEClass = null;

	private EClass dynamicObjectActionEClass = null;

	private EClass dynamicPSEActionEClass = null;

	private EClass dynamicRemoteSourceActionEClass = null;

	private EClass dynamicAgentActionEClass = null;

	private EClass dynamicSystemActionEClass = null;

	private EClass dynamicAuditActionEClass = null;

	private EClass auditPolicyPrincipalEClass = null;

	private EEnum systemActionEEnum = null;

	private EEnum schemaActionEEnum = null;

	private EEnum objectActionEEnum = null;

	private EEnum packageActionEEnum = null;

	private EEnum principalModeEEnum = null;

	private EEnum valueFilterOperatorEEnum = null;

	private EEnum principalTypeEEnum = null;

	private EEnum packageTypeEEnum = null;

	private EEnum predefinedRolesEEnum = null;

	private EEnum predefinedUsersEEnum = null;

	private EEnum auditActionEEnum = null;

	private EEnum auditLevelEEnum = null;

	private EEnum auditEventStateEEnum = null;

	private EEnum auditTrailTargetEEnum = null;

	private EEnum timeUnitEEnum = null;

	private EEnum passwordPolicyIniParamsEEnum = null;

	private EEnum remoteSourceActionEEnum = null;

	private EEnum encryptionStateEEnum = null;

	private EEnum userActionEEnum = null;

	private EEnum auditPolicyInvalidationReasonEEnum = null;

	private EEnum dataBaseTypeEEnum = null;

	private EEnum pseActionEEnum = null;

	private EEnum agentActionEEnum = null;

	private EDataType adminPrivilegesEDataType = null;

	private EDataType authenticationMethodClassEDataType = null;

	private EDataType auditActionListListEDataType = null;

	private EDataType dynamicAuditActionListListEDataType = null;

	private EDataType dynamicAuditActionListEDataType = null;

	// Creates the classes, features, enums and data types of the model; runs only once.
	public void createPackageContents() {
		// isCreated is set before any classifier is made. Any later call, including one made while
		// this method is still running, returns without adding duplicate classifiers.
		if (isCreated)
			return;
		isCreated = true;

		// Each classifier ID is the classifier's index in this package's classifier list, because
		// every create call appends. IDs must therefore run 0, 1, 2 and onward with no gap, in
		// call order. Adding a class means renumbering everything after it, including the enums
		// and data types.
		authorizationObjectEClass = createEClass(0);

		principalEClass = createEClass(1);
		// Each feature number is the feature's index among all features of the owning class,
		// counting inherited ones first. Principal's own features start at 10, so 10 features (0
		// to 9) come from its supertypes. The calls must stay in ascending order, since each call
		// appends to the class's own feature list.
		createEReference(principalEClass, 10);
		createEReference(principalEClass, 11);
		createEAttribute(principalEClass, 12);
		createEAttribute(principalEClass, 13);
		createEAttribute(principalEClass, 14);
		createEAttribute(principalEClass, 15);
		createEReference(principalEClass, 16);
		createEReference(principalEClass, 17);
		createEAttribute(principalEClass, 18);
		createEAttribute(principalEClass, 19);
		createEReference(principalEClass, 20);
		createEAttribute(principalEClass, 21);
		createEAttribute(principalEClass, 22);

		privilegeEClass = createEClass(2);
		createEReference(privilegeEClass, 10);
		createEReference(privilegeEClass, 11);
		createEAttribute(privilegeEClass, 12);
		createEAttribute(privilegeEClass, 13);

		flatPrivilegeEClass = createEClass(3);
		// Flat privilege's single own feature is 14. This means it inherits 14 features: the 10
		// that privilege inherits plus privilege's own 10 to 13.
		createEReference(flatPrivilegeEClass, 14);

		systemPrivilegeEClass = createEClass(4);
		// The system, schema, object, package, remote source, user, PSE and agent privileges each
		// add exactly one feature at 15. Each therefore inherits 15 features, one more than flat
		// privilege's total of 14 plus its own.
		createEAttribute(systemPrivilegeEClass, 15);

		schemaPrivilegeEClass = createEClass(5);
		createEAttribute(schemaPrivilegeEClass, 15);

		objectPrivilegeEClass = createEClass(6);
		createEAttribute(objectPrivilegeEClass, 15);

		// Repository privilege declares no own features, so it has no feature calls and only
		// reserves classifier ID 7.
		repositoryPrivilegeEClass = createEClass(7);

		packagePrivilegeEClass = createEClass(8);
		createEAttribute(packagePrivilegeEClass, 15);

		customPrivilegeEClass = createEClass(9);
		// Custom privilege's own features start at 14, the same as flat privilege, so it also
		// inherits 14 features.
		createEAttribute(customPrivilegeEClass, 14);

		structuredPrivilegeEClass = createEClass(10);
		// Structured privilege inherits 14 features, so its own three are numbered 14 to 16.
		createEAttribute(structuredPrivilegeEClass, 14);
		createEReference(structuredPrivilegeEClass, 15);
		createEAttribute(structuredPrivilegeEClass, 16);

		// Restriction's features start at 0, so it inherits no structural features.
		restrictionEClass = createEClass(11);
		createEAttribute(restrictionEClass, 0);
		createEReference(restrictionEClass, 1);
		createEReference(restrictionEClass, 2);

		valueFilterEClass = createEClass(12);
		createEAttribute(valueFilterEClass, 0);
		createEAttribute(valueFilterEClass, 1);

		valueFilterOperandEClass = createEClass(13);
		createEAttribute(valueFilterOperandEClass, 0);

		singleValueFilterEClass = createEClass(14);
		// Single value filter's own feature is 2, after the two features numbered 0 and 1 that it
		// inherits.
		createEAttribute(singleValueFilterEClass, 2);

		rangeValueFilterEClass = createEClass(15);
		// Range value filter inherits two features, so its own pair is numbered 2 and 3.
		createEAttribute(rangeValueFilterEClass, 2);
		createEAttribute(rangeValueFilterEClass, 3);

		listValueFilterEClass = createEClass(16);
		// List value filter inherits two features, so its one reference is numbered 2.
		createEReference(listValueFilterEClass, 2);

		userEClass = createEClass(17);
		// User's own features start at 23. This gives it 23 inherited features (0 to 22), the same
		// count as principal's total (10 inherited plus 13 own).
		createEAttribute(userEClass, 23);
		createEAttribute(userEClass, 24);
		createEAttribute(userEClass, 25);
		createEReference(userEClass, 26);

		connectedUserEClass = createEClass(18);
		// Connected user's own features start at 27, one past user's last (26).
		createEAttribute(connectedUserEClass, 27);
		createEReference(connectedUserEClass, 28);
		createEAttribute(connectedUserEClass, 29);
		createEAttribute(connectedUserEClass, 30);
		createEAttribute(connectedUserEClass, 31);

		internalUserEClass = createEClass(19);
		// Internal and external users each add a single feature at 27, so each inherits 27
		// features.
		createEAttribute(internalUserEClass, 27);

		externalUserEClass = createEClass(20);
		createEAttribute(externalUserEClass, 27);

		// Global user declares no own features and only reserves classifier ID 21.
		globalUserEClass = createEClass(21);

		roleEClass = createEClass(22);
		// Role numbers its own features from 23, like user, so it inherits 23 features.
		createEAttribute(roleEClass, 23);
		createEAttribute(roleEClass, 24);
		createEReference(roleEClass, 25);

		authorizationEClass = createEClass(23);
		// Authorization and the classes after it mostly start at 0, so they inherit no structural
		// features.
		createEReference(authorizationEClass, 0);
		createEReference(authorizationEClass, 1);
		createEReference(authorizationEClass, 2);
		createEReference(authorizationEClass, 3);
		createEReference(authorizationEClass, 4);

		usersEClass = createEClass(24);
		createEReference(usersEClass, 0);

		rolesEClass = createEClass(25);
		createEReference(rolesEClass, 0);

		privilegesEClass = createEClass(26);
		createEReference(privilegesEClass, 0);
		createEReference(privilegesEClass, 1);
		createEAttribute(privilegesEClass, 2);
		createEAttribute(privilegesEClass, 3);
		createEReference(privilegesEClass, 4);
		createEAttribute(privilegesEClass, 5);

		foundPrincipalEClass = createEClass(27);
		createEAttribute(foundPrincipalEClass, 0);
		createEAttribute(foundPrincipalEClass, 1);
		createEAttribute(foundPrincipalEClass, 2);
		createEAttribute(foundPrincipalEClass, 3);
		createEAttribute(foundPrincipalEClass, 4);

		grantedRoleEClass = createEClass(28);
		createEAttribute(grantedRoleEClass, 0);
		createEAttribute(grantedRoleEClass, 1);
		createEReference(grantedRoleEClass, 2);
		createEAttribute(grantedRoleEClass, 3);
		createEAttribute(grantedRoleEClass, 4);
		createEAttribute(grantedRoleEClass, 5);
		createEAttribute(grantedRoleEClass, 6);
		createEAttribute(grantedRoleEClass, 7);
		createEAttribute(grantedRoleEClass, 8);

		grantedRolesEClass = createEClass(29);
		createEReference(grantedRolesEClass, 0);
		createEAttribute(grantedRolesEClass, 1);
		createEAttribute(grantedRolesEClass, 2);
		createEReference(grantedRolesEClass, 3);
		createEAttribute(grantedRolesEClass, 4);

		iPrivilegedObjectEClass = createEClass(30);

		foundPackageEClass = createEClass(31);
		createEAttribute(foundPackageEClass, 0);
		createEAttribute(foundPackageEClass, 1);

		authenticationMethodEClass = createEClass(32);
		createEAttribute(authenticationMethodEClass, 0);
		createEReference(authenticationMethodEClass, 1);
		createEReference(authenticationMethodEClass, 2);

		authenticatedUserEClass = createEClass(33);
		// Authenticated user's own features run from 27 to 38, after 27 inherited ones.
		createEReference(authenticatedUserEClass, 27);
		createEAttribute(authenticatedUserEClass, 28);
		createEAttribute(authenticatedUserEClass, 29);
		createEAttribute(authenticatedUserEClass, 30);
		createEAttribute(authenticatedUserEClass, 31);
		createEAttribute(authenticatedUserEClass, 32);
		createEAttribute(authenticatedUserEClass, 33);
		createEAttribute(authenticatedUserEClass, 34);
		createEAttribute(authenticatedUserEClass, 35);
		createEAttribute(authenticatedUserEClass, 36);
		createEAttribute(authenticatedUserEClass, 37);
		createEAttribute(authenticatedUserEClass, 38);

		// Kerberos takes ID 34 and password takes 35, the reverse of their field order. The call
		// order here must keep matching the IDs.
		kerberosAuthenticationEClass = createEClass(34);

		passwordAuthenticationEClass = createEClass(35);

		samlAuthenticationEClass = createEClass(36);

		samlIdentityProvidersEClass = createEClass(37);
		createEReference(samlIdentityProvidersEClass, 0);
		createEAttribute(samlIdentityProvidersEClass, 1);

		samlIdentityProviderEClass = createEClass(38);
		createEAttribute(samlIdentityProviderEClass, 0);
		createEAttribute(samlIdentityProviderEClass, 1);
		createEAttribute(samlIdentityProviderEClass, 2);
		createEAttribute(samlIdentityProviderEClass, 3);
		createEAttribute(samlIdentityProviderEClass, 4);

		auditPolicyEClass = createEClass(39);
		createEAttribute(auditPolicyEClass, 0);
		createEAttribute(auditPolicyEClass, 1);
		createEAttribute(auditPolicyEClass, 2);
		createEAttribute(auditPolicyEClass, 3);
		createEAttribute(auditPolicyEClass, 4);
		createEReference(auditPolicyEClass, 5);
		createEReference(auditPolicyEClass, 6);
		createEAttribute(auditPolicyEClass, 7);
		createEAttribute(auditPolicyEClass, 8);
		createEAttribute(auditPolicyEClass, 9);
		createEReference(auditPolicyEClass, 10);

		auditPoliciesEClass = createEClass(40);
		createEReference(auditPoliciesEClass, 0);
		createEAttribute(auditPoliciesEClass, 1);
		createEAttribute(auditPoliciesEClass, 2);
		createEAttribute(auditPoliciesEClass, 3);

		globalAuditSettingsEClass = createEClass(41);
		createEAttribute(globalAuditSettingsEClass, 0);
		createEAttribute(globalAuditSettingsEClass, 1);
		createEAttribute(globalAuditSettingsEClass, 2);
		createEAttribute(globalAuditSettingsEClass, 3);
		createEAttribute(globalAuditSettingsEClass, 4);

		// This class takes ID 42 and is created before the audit target object class (43),
		// although its field is declared last. Creation order follows the IDs, not the field
		// order, and swapping the two calls would swap their list positions.
		auditPolicyPrincipalEClass = createEClass(42);
		createEAttribute(auditPolicyPrincipalEClass, 0);
		createEAttribute(auditPolicyPrincipalEClass, 1);
		createEAttribute(auditPolicyPrincipalEClass, 2);

		auditTargetObjectEClass = createEClass(43);
		createEAttribute(auditTargetObjectEClass, 0);
		createEAttribute(auditTargetObjectEClass, 1);
		createEAttribute(auditTargetObjectEClass, 2);
		createEAttribute(auditTargetObjectEClass, 3);
		createEAttribute(auditTargetObjectEClass, 4);

		sapLogonTicketAuthenticationEClass = createEClass(44);

		sapAssertionTicketAuthenticationEClass = createEClass(45);

		x509AuthenticationEClass = createEClass(46);

		x509CredentialEClass = createEClass(47);
		createEAttribute(x509CredentialEClass, 0);
		createEAttribute(x509CredentialEClass, 1);
		createEAttribute(x509CredentialEClass, 2);

		applicationPrivilegeEClass = createEClass(48);

		passwordPolicyEClass = createEClass(49);
		createEAttribute(passwordPolicyEClass, 0);
		createEAttribute(passwordPolicyEClass, 1);
		createEAttribute(passwordPolicyEClass, 2);
		createEAttribute(passwordPolicyEClass, 3);
		createEAttribute(passwordPolicyEClass, 4);
		createEAttribute(passwordPolicyEClass, 5);
		createEAttribute(passwordPolicyEClass, 6);
		createEAttribute(passwordPolicyEClass, 7);
		createEAttribute(passwordPolicyEClass, 8);
		createEAttribute(passwordPolicyEClass, 9);
		createEAttribute(passwordPolicyEClass, 10);
		createEAttribute(passwordPolicyEClass, 11);
		createEAttribute(passwordPolicyEClass, 12);
		createEAttribute(passwordPolicyEClass, 13);
		createEAttribute(passwordPolicyEClass, 14);
		createEAttribute(passwordPolicyEClass, 15);
		createEAttribute(passwordPolicyEClass, 16);
		createEAttribute(passwordPolicyEClass, 17);
		createEAttribute(passwordPolicyEClass, 18);
		createEAttribute(passwordPolicyEClass, 19);
		createEAttribute(passwordPolicyEClass, 20);
		createEAttribute(passwordPolicyEClass, 21);
		createEAttribute(passwordPolicyEClass, 22);
		// The kind of each call must match the feature it numbers. Index 23 here is a reference
		// among attributes, and using the wrong kind at that position would change that feature's
		// type.
		createEReference(passwordPolicyEClass, 23);
		createEAttribute(passwordPolicyEClass, 24);
		createEAttribute(passwordPolicyEClass, 25);
		createEAttribute(passwordPolicyEClass, 26);
		createEAttribute(passwordPolicyEClass, 27);

		passwordBlacklistEntryEClass = createEClass(50);
		createEAttribute(passwordBlacklistEntryEClass, 0);
		createEAttribute(passwordBlacklistEntryEClass, 1);
		createEAttribute(passwordBlacklistEntryEClass, 2);

		passwordBlacklistEntriesEClass = createEClass(51);
		createEReference(passwordBlacklistEntriesEClass, 0);
		createEAttribute(passwordBlacklistEntriesEClass, 1);
		createEAttribute(passwordBlacklistEntriesEClass, 2);

		remoteSourcePrivilegeEClass = createEClass(52);
		createEAttribute(remoteSourcePrivilegeEClass, 15);

		iUserManagementFeaturesEClass = createEClass(53);

		persistenceEncryptionStatusEClass = createEClass(54);
		createEAttribute(persistenceEncryptionStatusEClass, 0);
		createEAttribute(persistenceEncryptionStatusEClass, 1);
		createEAttribute(persistenceEncryptionStatusEClass, 2);
		createEAttribute(persistenceEncryptionStatusEClass, 3);

		persistenceEncryptionEClass = createEClass(55);
		createEAttribute(persistenceEncryptionEClass, 0);
		createEReference(persistenceEncryptionEClass, 1);
		createEAttribute(persistenceEncryptionEClass, 2);
		createEAttribute(persistenceEncryptionEClass, 3);

		userPrivilegeEClass = createEClass(56);
		createEAttribute(userPrivilegeEClass, 15);

		truncatAuditTrailModelEClass = createEClass(57);
		createEAttribute(truncatAuditTrailModelEClass, 0);

		persistenceEncryptionKeyModelEClass = createEClass(58);
		createEAttribute(persistenceEncryptionKeyModelEClass, 0);

		licenseEClass = createEClass(59);
		createEAttribute(licenseEClass, 0);
		createEAttribute(licenseEClass, 1);
		createEAttribute(licenseEClass, 2);
		createEAttribute(licenseEClass, 3);
		createEAttribute(licenseEClass, 4);
		createEAttribute(licenseEClass, 5);
		createEAttribute(licenseEClass, 6);
		createEAttribute(licenseEClass, 7);
		createEAttribute(licenseEClass, 8);
		createEAttribute(licenseEClass, 9);
		createEAttribute(licenseEClass, 10);
		createEAttribute(licenseEClass, 11);

		systemLicenseEClass = createEClass(60);
		createEReference(systemLicenseEClass, 0);
		createEAttribute(systemLicenseEClass, 1);
		createEAttribute(systemLicenseEClass, 2);
		createEAttribute(systemLicenseEClass, 3);
		createEAttribute(systemLicenseEClass, 4);
		createEAttribute(systemLicenseEClass, 5);
		createEAttribute(systemLicenseEClass, 6);
		createEAttribute(systemLicenseEClass, 7);
		createEAttribute(systemLicenseEClass, 8);
		createEAttribute(systemLicenseEClass, 9);
		createEAttribute(systemLicenseEClass, 10);
		createEAttribute(systemLicenseEClass, 11);
		createEAttribute(systemLicenseEClass, 12);
		createEAttribute(systemLicenseEClass, 13);
		createEAttribute(systemLicenseEClass, 14);
		createEAttribute(systemLicenseEClass, 15);
		createEAttribute(systemLicenseEClass, 16);
		createEAttribute(systemLicenseEClass, 17);
		createEAttribute(systemLicenseEClass, 18);
		createEAttribute(systemLicenseEClass, 19);
		createEAttribute(systemLicenseEClass, 20);
		createEAttribute(systemLicenseEClass, 21);
		createEAttribute(systemLicenseEClass, 22);
		createEAttribute(systemLicenseEClass, 23);

		userParameterEntryEClass = createEClass(61);
		createEAttribute(userParameterEntryEClass, 0);
		createEAttribute(userParameterEntryEClass, 1);
		createEAttribute(userParameterEntryEClass, 2);

		userParametersEClass = createEClass(62);

		psePrivilegeEClass = createEClass(63);
		createEAttribute(psePrivilegeEClass, 15);

		agentPrivilegeEClass = createEClass(64);
		createEAttribute(agentPrivilegeEClass, 15);

		dynamicSchemaActionEClass = createEClass(65);
		createEAttribute(dynamicSchemaActionEClass, 0);
		createEAttribute(dynamicSchemaActionEClass, 1);
		createEAttribute(dynamicSchemaActionEClass, 2);

		dynamicObjectActionEClass = createEClass(66);
		createEAttribute(dynamicObjectActionEClass, 0);
		createEAttribute(dynamicObjectActionEClass, 1);
		createEAttribute(dynamicObjectActionEClass, 2);

		dynamicPSEActionEClass = createEClass(67);
		createEAttribute(dynamicPSEActionEClass, 0);
		createEAttribute(dynamicPSEActionEClass, 1);
		createEAttribute(dynamicPSEActionEClass, 2);

		dynamicRemoteSourceActionEClass = createEClass(68);
		createEAttribute(dynamicRemoteSourceActionEClass, 0);
		createEAttribute(dynamicRemoteSourceActionEClass, 1);
		createEAttribute(dynamicRemoteSourceActionEClass, 2);

		dynamicAgentActionEClass = createEClass(69);
		createEAttribute(dynamicAgentActionEClass, 0);
		createEAttribute(dynamicAgentActionEClass, 1);
		createEAttribute(dynamicAgentActionEClass, 2);

		dynamicSystemActionEClass = createEClass(70);
		createEAttribute(dynamicSystemActionEClass, 0);
		createEAttribute(dynamicSystemActionEClass, 1);
		createEAttribute(dynamicSystemActionEClass, 2);

		dynamicAuditActionEClass = createEClass(71);
		createEAttribute(dynamicAuditActionEClass, 0);
		createEAttribute(dynamicAuditActionEClass, 1);
		createEAttribute(dynamicAuditActionEClass, 2);
		createEAttribute(dynamicAuditActionEClass, 3);
		createEAttribute(dynamicAuditActionEClass, 4);
		createEAttribute(dynamicAuditActionEClass, 5);
		createEAttribute(dynamicAuditActionEClass, 6);

		// Enums continue the same classifier numbering straight after the last class (71). They
		// must be created after all classes so that their IDs, 72 to 94, match their positions in
		// the list.
		systemActionEEnum = createEEnum(72);
		schemaActionEEnum = createEEnum(73);
		objectActionEEnum = createEEnum(74);
		packageActionEEnum = createEEnum(75);
		principalModeEEnum = createEEnum(76);
		valueFilterOperatorEEnum = createEEnum(77);
		principalTypeEEnum = createEEnum(78);
		packageTypeEEnum = createEEnum(79);
		predefinedRolesEEnum = createEEnum(80);
		predefinedUsersEEnum = createEEnum(81);
		auditActionEEnum = createEEnum(82);
		auditLevelEEnum = createEEnum(83);
		auditEventStateEEnum = createEEnum(84);
		auditTrailTargetEEnum = createEEnum(85);
		timeUnitEEnum = createEEnum(86);
		passwordPolicyIniParamsEEnum = createEEnum(87);
		remoteSourceActionEEnum = createEEnum(88);
		encryptionStateEEnum = createEEnum(89);
		userActionEEnum = createEEnum(90);
		auditPolicyInvalidationReasonEEnum = createEEnum(91);
		dataBaseTypeEEnum = createEEnum(92);
		pseActionEEnum = createEEnum(93);
		agentActionEEnum = createEEnum(94);

		// Data types take the last classifier IDs, from 95 upward, directly after the final enum
		// (94).
		adminPrivilegesEDataType = createEDataType(95);
		authenticationMethodClassEDataType = createEDataType(96);
		auditActionListListEDataType = createEDataType(97);
		dynamicAuditActionListListEDataType = createEDataType(98);
		dynamicAuditActionListEDataType = createEDataType(99);
		auditLevelToAuditTargetsEDataType = createEDataType(100);
		samlCredentialsEDataType = createEDataType(101);
		x509CredentialsEDataType = createEDataType(102);
		userParametersTemplateEDataType = createEDataType(103);
	}

}
