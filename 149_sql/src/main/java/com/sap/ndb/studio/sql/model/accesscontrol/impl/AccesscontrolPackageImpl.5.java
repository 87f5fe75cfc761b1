package com.sap.ndb.studio.sql.model.accesscontrol.impl;

import com.sap.ndb.studio.model.base.BasePackage;
import com.sap.ndb.studio.sql.model.accesscontrol.AccesscontrolPackage;
import com.sap.ndb.studio.sql.model.accesscontrol.AgentAction;
import com.sap.ndb.studio.sql.model.accesscontrol.AgentPrivilege;
import com.sap.ndb.studio.sql.model.accesscontrol.ApplicationPrivilege;
import com.sap.ndb.studio.sql.model.accesscontrol.AuditAction;
import com.sap.ndb.studio.sql.model.accesscontrol.AuditEventState;
import com.sap.ndb.studio.sql.model.accesscontrol.AuditLevel;
import com.sap.ndb.studio.sql.model.accesscontrol.AuditPolicies;
import com.sap.ndb.studio.sql.model.accesscontrol.AuditPolicy;
import com.sap.ndb.studio.sql.model.accesscontrol.AuditPolicyInvalidationReason;
import com.sap.ndb.studio.sql.model.accesscontrol.AuditPolicyPrincipal;
import com.sap.ndb.studio.sql.model.accesscontrol.AuditTargetObject;
import com.sap.ndb.studio.sql.model.accesscontrol.AuditTrailTarget;
import com.sap.ndb.studio.sql.model.accesscontrol.AuthenticatedUser;
import com.sap.ndb.studio.sql.model.accesscontrol.AuthenticationMethod;
import com.sap.ndb.studio.sql.model.accesscontrol.Authorization;
import com.sap.ndb.studio.sql.model.accesscontrol.AuthorizationObject;
import com.sap.ndb.studio.sql.model.accesscontrol.ConnectedUser;
import com.sap.ndb.studio.sql.model.accesscontrol.CustomPrivilege;
import com.sap.ndb.studio.sql.model.accesscontrol.DataBaseType;
import com.sap.ndb.studio.sql.model.accesscontrol.DynamicAgentAction;
import com.sap.ndb.studio.sql.model.accesscontrol.DynamicAuditAction;
import com.sap.ndb.studio.sql.model.accesscontrol.DynamicObjectAction;
import com.sap.ndb.studio.sql.model.accesscontrol.DynamicPSEAction;
import com.sap.ndb.studio.sql.model.accesscontrol.DynamicRemoteSourceAction;
import com.sap.ndb.studio.sql.model.accesscontrol.DynamicSchemaAction;
import com.sap.ndb.studio.sql.model.accesscontrol.DynamicSystemAction;
import com.sap.ndb.studio.sql.model.accesscontrol.EncryptionState;
import com.sap.ndb.studio.sql.model.accesscontrol.ExternalUser;
import com.sap.ndb.studio.sql.model.accesscontrol.FlatPrivilege;
import com.sap.ndb.studio.sql.model.accesscontrol.FoundPackage;
import com.sap.ndb.studio.sql.model.accesscontrol.FoundPrincipal;
import com.sap.ndb.studio.sql.model.accesscontrol.GlobalAuditSettings;
import com.sap.ndb.studio.sql.model.accesscontrol.GlobalUser;
import com.sap.ndb.studio.sql.model.accesscontrol.GrantedRole;
import com.sap.ndb.studio.sql.model.accesscontrol.GrantedRoles;
import com.sap.ndb.studio.sql.model.accesscontrol.IPrivilegedObject;
import com.sap.ndb.studio.sql.model.accesscontrol.IUserManagementFeatures;
import com.sap.ndb.studio.sql.model.accesscontrol.InternalUser;
import com.sap.ndb.studio.sql.model.accesscontrol.KerberosAuthentication;
import com.sap.ndb.studio.sql.model.accesscontrol.License;
import com.sap.ndb.studio.sql.model.accesscontrol.ListValueFilter;
import com.sap.ndb.studio.sql.model.accesscontrol.ObjectAction;
import com.sap.ndb.studio.sql.model.accesscontrol.ObjectPrivilege;
import com.sap.ndb.studio.sql.model.accesscontrol.PSEAction;
import com.sap.ndb.studio.sql.model.accesscontrol.PSEPrivilege;
import com.sap.ndb.studio.sql.model.accesscontrol.PackageAction;
import com.sap.ndb.studio.sql.model.accesscontrol.PackagePrivilege;
import com.sap.ndb.studio.sql.model.accesscontrol.PackageType;
import com.sap.ndb.studio.sql.model.accesscontrol.PasswordAuthentication;
import com.sap.ndb.studio.sql.model.accesscontrol.PasswordBlacklistEntries;
import com.sap.ndb.studio.sql.model.accesscontrol.PasswordBlacklistEntry;
import com.sap.ndb.studio.sql.model.accesscontrol.PasswordPolicy;
import com.sap.ndb.studio.sql.model.accesscontrol.PasswordPolicyIniParams;
import com.sap.ndb.studio.sql.model.accesscontrol.PersistenceEncryption;
import com.sap.ndb.studio.sql.model.accesscontrol.PersistenceEncryptionKeyModel;
import com.sap.ndb.studio.sql.model.accesscontrol.PersistenceEncryptionStatus;
import com.sap.ndb.studio.sql.model.accesscontrol.PredefinedRoles;
import com.sap.ndb.studio.sql.model.accesscontrol.PredefinedUsers;
import com.sap.ndb.studio.sql.model.accesscontrol.Principal;
import com.sap.ndb.studio.sql.model.accesscontrol.PrincipalMode;
import com.sap.ndb.studio.sql.model.accesscontrol.PrincipalType;
import com.sap.ndb.studio.sql.model.accesscontrol.Privilege;
import com.sap.ndb.studio.sql.model.accesscontrol.Privileges;
import com.sap.ndb.studio.sql.model.accesscontrol.RangeValueFilter;
import com.sap.ndb.studio.sql.model.accesscontrol.RemoteSourceAction;
import com.sap.ndb.studio.sql.model.accesscontrol.RemoteSourcePrivilege;
import com.sap.ndb.studio.sql.model.accesscontrol.RepositoryPrivilege;
import com.sap.ndb.studio.sql.model.accesscontrol.Restriction;
import com.sap.ndb.studio.sql.model.accesscontrol.Role;
import com.sap.ndb.studio.sql.model.accesscontrol.Roles;
import com.sap.ndb.studio.sql.model.accesscontrol.SamlAuthentication;
import com.sap.ndb.studio.sql.model.accesscontrol.SamlIdentityProvider;
import com.sap.ndb.studio.sql.model.accesscontrol.SamlIdentityProviders;
import com.sap.ndb.studio.sql.model.accesscontrol.SapAssertionTicketAuthentication;
import com.sap.ndb.studio.sql.model.accesscontrol.SapLogonTicketAuthentication;
import com.sap.ndb.studio.sql.model.accesscontrol.SchemaAction;
import com.sap.ndb.studio.sql.model.accesscontrol.SchemaPrivilege;
import com.sap.ndb.studio.sql.model.accesscontrol.SingleValueFilter;
import com.sap.ndb.studio.sql.model.accesscontrol.StructuredPrivilege;
import com.sap.ndb.studio.sql.model.accesscontrol.SystemAction;
import com.sap.ndb.studio.sql.model.accesscontrol.SystemLicense;
import com.sap.ndb.studio.sql.model.accesscontrol.SystemPrivilege;
import com.sap.ndb.studio.sql.model.accesscontrol.TimeUnit;
import com.sap.ndb.studio.sql.model.accesscontrol.TruncatAuditTrailModel;
import com.sap.ndb.studio.sql.model.accesscontrol.User;
import com.sap.ndb.studio.sql.model.accesscontrol.UserAction;
import com.sap.ndb.studio.sql.model.accesscontrol.UserParameterEntry;
import com.sap.ndb.studio.sql.model.accesscontrol.UserParameters;
import com.sap.ndb.studio.sql.model.accesscontrol.UserPrivilege;
import com.sap.ndb.studio.sql.model.accesscontrol.Users;
import com.sap.ndb.studio.sql.model.accesscontrol.ValueFilter;
import com.sap.ndb.studio.sql.model.accesscontrol.ValueFilterOperand;
import com.sap.ndb.studio.sql.model.accesscontrol.ValueFilterOperator;
import com.sap.ndb.studio.sql.model.accesscontrol.X509Authentication;
import com.sap.ndb.studio.sql.model.accesscontrol.X509Credential;
import com.sap.ndb.studio.sql.model.interfaces.InterfacesPackage;
import com.sap.ndb.studio.sql.model.sqlbase.SqlBasePackage;
import com.sap.ndb.studio.sql.model.tables.TablesPackage;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EGenericType;
import org.eclipse.emf.ecore.EOperation;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.ETypeParameter;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;
import org.eclipse.emf.ecore.xml.type.XMLTypePackage;

/**
 * Package implementation for the access control model. This part sets up the package contents:
 * it registers the supertypes of each class, then initializes the classes, references, attributes,
 * operations, enums and data types.
 */
public class AccesscontrolPackageImpl extends EPackageImpl implements AccesscontrolPackage {
  /**
   * initializePackageContents dereferences these metaobjects without null checks, so each field
   * must hold its EClass, EEnum or EDataType before that method runs.
   */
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

  private boolean isInitialized = false;

  /**
   * Completes the initialization of the package and its meta-model. Only the first call has an effect.
   */
  public void initializePackageContents() {
    // The flag is set before any work is done. A second call, including one made while this method
    // is still running, therefore returns at once instead of adding every supertype, feature and
    // literal a second time. Nothing resets it.
    if (isInitialized) return;
    isInitialized = true;

    // Initialize package
    setName("accesscontrol");
    setNsPrefix("AccessControl");
    setNsURI("http://www.sap.com/ndb/SQLCoreModelAccessControl.ecore");

    // Obtain other dependent packages
    SqlBasePackage theSqlBasePackage = (SqlBasePackage)EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/SQLCoreModelSqlBase.ecore");
    InterfacesPackage theInterfacesPackage = (InterfacesPackage)EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/SQLCoreModelInterfaces.ecore");
    BasePackage theBasePackage = (BasePackage)EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/BaseModelBase.ecore");
    EcorePackage theEcorePackage = (EcorePackage)EPackage.Registry.INSTANCE.getEPackage(EcorePackage.eNS_URI);
    XMLTypePackage theXMLTypePackage = (XMLTypePackage)EPackage.Registry.INSTANCE.getEPackage(XMLTypePackage.eNS_URI);
    TablesPackage theTablesPackage = (TablesPackage)EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/SQLCoreModelTables.ecore");

    // Set supertypes for classes
    authorizationObjectEClass.getESuperTypes().add(theSqlBasePackage.getSQLObject());
    // IPrivilegedObject is listed after SQLObject, so the features inherited from SQLObject come
    // first in every subclass.
    authorizationObjectEClass.getESuperTypes().add(this.getIPrivilegedObject());
    principalEClass.getESuperTypes().add(this.getAuthorizationObject());
    principalEClass.getESuperTypes().add(theInterfacesPackage.getIDeployable());
    principalEClass.getESuperTypes().add(theInterfacesPackage.getIRetrievable());
    principalEClass.getESuperTypes().add(theInterfacesPackage.getIModifiable());
    principalEClass.getESuperTypes().add(theInterfacesPackage.getIDropable());
    principalEClass.getESuperTypes().add(this.getIUserManagementFeatures());
    privilegeEClass.getESuperTypes().add(this.getAuthorizationObject());
    privilegeEClass.getESuperTypes().add(theInterfacesPackage.getIDeployable());
    privilegeEClass.getESuperTypes().add(theInterfacesPackage.getIDropable());
    privilegeEClass.getESuperTypes().add(theInterfacesPackage.getIModifiable());
    flatPrivilegeEClass.getESuperTypes().add(this.getPrivilege());
    systemPrivilegeEClass.getESuperTypes().add(this.getFlatPrivilege());
    schemaPrivilegeEClass.getESuperTypes().add(this.getFlatPrivilege());
    objectPrivilegeEClass.getESuperTypes().add(this.getFlatPrivilege());
    repositoryPrivilegeEClass.getESuperTypes().add(this.getFlatPrivilege());
    packagePrivilegeEClass.getESuperTypes().add(this.getRepositoryPrivilege());
    customPrivilegeEClass.getESuperTypes().add(this.getPrivilege());
    structuredPrivilegeEClass.getESuperTypes().add(this.getPrivilege());
    // Restriction and the value-filter classes list EObject as their only supertype. They gain
    // none of the deployable, retrievable or modifiable interfaces that the principal and
    // privilege classes have.
    restrictionEClass.getESuperTypes().add(theEcorePackage.getEObject());
    valueFilterEClass.getESuperTypes().add(theEcorePackage.getEObject());
    valueFilterOperandEClass.getESuperTypes().add(theEcorePackage.getEObject());
    singleValueFilterEClass.getESuperTypes().add(this.getValueFilter());
    rangeValueFilterEClass.getESuperTypes().add(this.getValueFilter());
    listValueFilterEClass.getESuperTypes().add(this.getValueFilter());
    userEClass.getESuperTypes().add(this.getPrincipal());
    connectedUserEClass.getESuperTypes().add(this.getUser());
    internalUserEClass.getESuperTypes().add(this.getUser());
    internalUserEClass.getESuperTypes().add(theInterfacesPackage.getIPasswordChangeable());
    externalUserEClass.getESuperTypes().add(this.getUser());
    globalUserEClass.getESuperTypes().add(this.getUser());
    roleEClass.getESuperTypes().add(this.getPrincipal());
    authorizationEClass.getESuperTypes().add(theEcorePackage.getEObject());
    authorizationEClass.getESuperTypes().add(theInterfacesPackage.getIDeployable());
    authorizationEClass.getESuperTypes().add(theInterfacesPackage.getIModifiable());
    authorizationEClass.getESuperTypes().add(theInterfacesPackage.getIRetrievable());
    usersEClass.getESuperTypes().add(theEcorePackage.getEObject());
    usersEClass.getESuperTypes().add(theInterfacesPackage.getIDeployable());
    usersEClass.getESuperTypes().add(theInterfacesPackage.getIRetrievable());
    rolesEClass.getESuperTypes().add(theEcorePackage.getEObject());
    rolesEClass.getESuperTypes().add(theInterfacesPackage.getIDeployable());
    rolesEClass.getESuperTypes().add(theInterfacesPackage.getIRetrievable());
    privilegesEClass.getESuperTypes().add(theEcorePackage.getEObject());
    privilegesEClass.getESuperTypes().add(theInterfacesPackage.getIDeployable());
    privilegesEClass.getESuperTypes().add(theInterfacesPackage.getIRetrievable());
    privilegesEClass.getESuperTypes().add(theInterfacesPackage.getIModifiable());
    privilegesEClass.getESuperTypes().add(theInterfacesPackage.getIFilterable());
    foundPrincipalEClass.getESuperTypes().add(theEcorePackage.getEObject());
    foundPrincipalEClass.getESuperTypes().add(this.getIUserManagementFeatures());
    foundPrincipalEClass.getESuperTypes().add(theBasePackage.getINamedObject());
    grantedRoleEClass.getESuperTypes().add(theEcorePackage.getEObject());
    grantedRoleEClass.getESuperTypes().add(theInterfacesPackage.getIDeployable());
    grantedRoleEClass.getESuperTypes().add(theInterfacesPackage.getIDropable());
    grantedRoleEClass.getESuperTypes().add(theInterfacesPackage.getIModifiable());
    grantedRolesEClass.getESuperTypes().add(theEcorePackage.getEObject());
    grantedRolesEClass.getESuperTypes().add(theInterfacesPackage.getIDeployable());
    grantedRolesEClass.getESuperTypes().add(theInterfacesPackage.getIRetrievable());
    grantedRolesEClass.getESuperTypes().add(theInterfacesPackage.getIModifiable());
    grantedRolesEClass.getESuperTypes().add(theInterfacesPackage.getIFilterable());
    foundPackageEClass.getESuperTypes().add(theBasePackage.getINamedObject());
    authenticationMethodEClass.getESuperTypes().add(theEcorePackage.getEObject());
    authenticationMethodEClass.getESuperTypes().add(theInterfacesPackage.getIDeployable());
    authenticationMethodEClass.getESuperTypes().add(theInterfacesPackage.getIDropable());
    authenticationMethodEClass.getESuperTypes().add(theInterfacesPackage.getIRetrievable());
    authenticationMethodEClass.getESuperTypes().add(theInterfacesPackage.getIModifiable());
    authenticatedUserEClass.getESuperTypes().add(this.getUser());
    authenticatedUserEClass.getESuperTypes().add(theInterfacesPackage.getIPasswordChangeable());
    kerberosAuthenticationEClass.getESuperTypes().add(this.getAuthenticationMethod());
    passwordAuthenticationEClass.getESuperTypes().add(this.getAuthenticationMethod());
    samlAuthenticationEClass.getESuperTypes().add(this.getAuthenticationMethod());
    samlIdentityProvidersEClass.getESuperTypes().add(theEcorePackage.getEObject());
    samlIdentityProvidersEClass.getESuperTypes().add(theInterfacesPackage.getIRetrievable());
    samlIdentityProvidersEClass.getESuperTypes().add(theInterfacesPackage.getIModifiable());
    samlIdentityProvidersEClass.getESuperTypes().add(theInterfacesPackage.getIDeployable());
    samlIdentityProvidersEClass.getESuperTypes().add(theInterfacesPackage.getIVersionDependent());
    samlIdentityProviderEClass.getESuperTypes().add(theEcorePackage.getEObject());
    samlIdentityProviderEClass.getESuperTypes().add(theInterfacesPackage.getIDeployable());
    samlIdentityProviderEClass.getESuperTypes().add(theInterfacesPackage.getIRetrievable());
    samlIdentityProviderEClass.getESuperTypes().add(theInterfacesPackage.getIDropable());
    samlIdentityProviderEClass.getESuperTypes().add(theInterfacesPackage.getIModifiable());
    samlIdentityProviderEClass.getESuperTypes().add(theInterfacesPackage.getIPersisted());
    samlIdentityProviderEClass.getESuperTypes().add(theInterfacesPackage.getIVersionDependent());
    auditPolicyEClass.getESuperTypes().add(theEcorePackage.getEObject());
    auditPolicyEClass.getESuperTypes().add(theInterfacesPackage.getIRetrievable());
    auditPolicyEClass.getESuperTypes().add(theInterfacesPackage.getIDeployable());
    auditPolicyEClass.getESuperTypes().add(theInterfacesPackage.getIDropable());
    auditPolicyEClass.getESuperTypes().add(theInterfacesPackage.getIModifiable());
    auditPolicyEClass.getESuperTypes().add(theInterfacesPackage.getIValidable());
    auditPolicyEClass.getESuperTypes().add(theInterfacesPackage.getIPersisted());
    auditPoliciesEClass.getESuperTypes().add(theEcorePackage.getEObject());
    auditPoliciesEClass.getESuperTypes().add(theInterfacesPackage.getIDeployable());
    auditPoliciesEClass.getESuperTypes().add(theInterfacesPackage.getIRetrievable());
    auditPoliciesEClass.getESuperTypes().add(theInterfacesPackage.getIModifiable());
    auditPoliciesEClass.getESuperTypes().add(theInterfacesPackage.getIValidable());
    auditPoliciesEClass.getESuperTypes().add(theInterfacesPackage.getIVersionDependent());
    auditPoliciesEClass.getESuperTypes().add(theInterfacesPackage.getIFilterable());
    globalAuditSettingsEClass.getESuperTypes().add(theEcorePackage.getEObject());
    globalAuditSettingsEClass.getESuperTypes().add(theInterfacesPackage.getIRetrievable());
    globalAuditSettingsEClass.getESuperTypes().add(theInterfacesPackage.getIDeployable());
    globalAuditSettingsEClass.getESuperTypes().add(theInterfacesPackage.getIModifiable());
    globalAuditSettingsEClass.getESuperTypes().add(theInterfacesPackage.getIValidable());
    globalAuditSettingsEClass.getESuperTypes().add(theInterfacesPackage.getIVersionDependent());
    sapLogonTicketAuthenticationEClass.getESuperTypes().add(this.getAuthenticationMethod());
    sapAssertionTicketAuthenticationEClass.getESuperTypes().add(this.getAuthenticationMethod());
    x509AuthenticationEClass.getESuperTypes().add(this.getAuthenticationMethod());
    x509CredentialEClass.getESuperTypes().add(theInterfacesPackage.getIDeployable());
    applicationPrivilegeEClass.getESuperTypes().add(this.getPrivilege());
    passwordPolicyEClass.getESuperTypes().add(theEcorePackage.getEObject());
    passwordPolicyEClass.getESuperTypes().add(theInterfacesPackage.getIRetrievable());
    passwordPolicyEClass.getESuperTypes().add(theInterfacesPackage.getIDeployable());
    passwordPolicyEClass.getESuperTypes().add(theInterfacesPackage.getIModifiable());
    passwordPolicyEClass.getESuperTypes().add(theInterfacesPackage.getIValidable());
    passwordBlacklistEntryEClass.getESuperTypes().add(theEcorePackage.getEObject());
    passwordBlacklistEntryEClass.getESuperTypes().add(theInterfacesPackage.getIDeployable());
    passwordBlacklistEntryEClass.getESuperTypes().add(theInterfacesPackage.getIRetrievable());
    passwordBlacklistEntryEClass.getESuperTypes().add(theInterfacesPackage.getIDropable());
    passwordBlacklistEntryEClass.getESuperTypes().add(theInterfacesPackage.getIModifiable());
    passwordBlacklistEntryEClass.getESuperTypes().add(theInterfacesPackage.getIPersisted());
    passwordBlacklistEntriesEClass.getESuperTypes().add(theEcorePackage.getEObject());
    passwordBlacklistEntriesEClass.getESuperTypes().add(theInterfacesPackage.getIDeployable());
    passwordBlacklistEntriesEClass.getESuperTypes().add(theInterfacesPackage.getIRetrievable());
    passwordBlacklistEntriesEClass.getESuperTypes().add(theInterfacesPackage.getIModifiable());
    passwordBlacklistEntriesEClass.getESuperTypes().add(theInterfacesPackage.getIFilterable());
    remoteSourcePrivilegeEClass.getESuperTypes().add(this.getFlatPrivilege());
    persistenceEncryptionStatusEClass.getESuperTypes().add(theInterfacesPackage.getIDeployable());
    persistenceEncryptionStatusEClass.getESuperTypes().add(theInterfacesPackage.getIRetrievable());
    persistenceEncryptionEClass.getESuperTypes().add(theInterfacesPackage.getIDeployable());
    persistenceEncryptionEClass.getESuperTypes().add(theInterfacesPackage.getIModifiable());
    persistenceEncryptionEClass.getESuperTypes().add(theInterfacesPackage.getIRetrievable());
    userPrivilegeEClass.getESuperTypes().add(this.getFlatPrivilege());
    truncatAuditTrailModelEClass.getESuperTypes().add(theInterfacesPackage.getIDeployable());
    persistenceEncryptionKeyModelEClass.getESuperTypes().add(theInterfacesPackage.getIDeployable());
    licenseEClass.getESuperTypes().add(theInterfacesPackage.getIDeployable());
    licenseEClass.getESuperTypes().add(theInterfacesPackage.getIRetrievable());
    systemLicenseEClass.getESuperTypes().add(theInterfacesPackage.getIRetrievable());
    systemLicenseEClass.getESuperTypes().add(theInterfacesPackage.getIVersionDependent());
    systemLicenseEClass.getESuperTypes().add(theInterfacesPackage.getIDeployable());
    systemLicenseEClass.getESuperTypes().add(theInterfacesPackage.getIDropable());
    userParameterEntryEClass.getESuperTypes().add(theEcorePackage.getEObject());
    userParameterEntryEClass.getESuperTypes().add(theInterfacesPackage.getIDeployable());
    userParametersEClass.getESuperTypes().add(theEcorePackage.getEObject());
    psePrivilegeEClass.getESuperTypes().add(this.getFlatPrivilege());
    agentPrivilegeEClass.getESuperTypes().add(this.getFlatPrivilege());

    // Initialize classes and features; add operations and parameters
    initEClass(authorizationObjectEClass, AuthorizationObject.class, "AuthorizationObject", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

    initEClass(principalEClass, Principal.class, "Principal", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    // assignedRoles is required, single-valued and not containment, so the GrantedRoles object is
    // referenced rather than owned. An object that is only referenced and is contained nowhere
    // cannot be saved with the model.
    initEReference(getPrincipal_AssignedRoles(), this.getGrantedRoles(), null, "assignedRoles", null, 1, 1, Principal.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    // This points at another Principal without owning it. Proxies are resolved when the reference
    // is read.
    initEReference(getPrincipal_OriginalPrincipal(), this.getPrincipal(), null, "originalPrincipal", null, 0, 1, Principal.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getPrincipal_CreatedOn(), theBasePackage.getTimestamp(), "createdOn", null, 0, 1, Principal.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getPrincipal_CreatedBy(), theEcorePackage.getEString(), "createdBy", null, 0, 1, Principal.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getPrincipal_ChangedOn(), theBasePackage.getTimestamp(), "changedOn", null, 0, 1, Principal.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getPrincipal_ChangedBy(), theEcorePackage.getEString(), "changedBy", null, 0, 1, Principal.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    // grantedPrivileges and indirectPrivileges are transient. They are not written when a
    // principal is saved, although both are required 1..1, so after loading they stay empty until
    // something fills them again.
    initEReference(getPrincipal_GrantedPrivileges(), this.getPrivileges(), null, "grantedPrivileges", null, 1, 1, Principal.class, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEReference(getPrincipal_IndirectPrivileges(), this.getPrivileges(), null, "indirectPrivileges", null, 1, 1, Principal.class, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    // theXMLTypePackage.getBoolean() is the primitive boolean type, so these attributes cannot
    // hold null. getBooleanObject, used on PersistenceEncryption, is the nullable form.
    initEAttribute(getPrincipal_QuotedRoleSupport(), theXMLTypePackage.getBoolean(), "quotedRoleSupport", "false", 0, 1, Principal.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getPrincipal_PopulateUsingEffectivePrivileges(), theXMLTypePackage.getBoolean(), "populateUsingEffectivePrivileges", "false", 0, 1, Principal.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEReference(getPrincipal_ConnectedUser(), this.getConnectedUser(), null, "connectedUser", null, 0, 1, Principal.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getPrincipal_SchemaLocalRolesSupport(), theXMLTypePackage.getBoolean(), "schemaLocalRolesSupport", "false", 0, 1, Principal.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getPrincipal_SchemaName(), theXMLTypePackage.getString(), "schemaName", null, 0, 1, Principal.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    // This declares the operation in the metamodel only; its behaviour lives in the Java class
    // named in initEClass. isModified is declared separately on each class that has it rather than
    // inherited from one shared supertype.
    addEOperation(principalEClass, theXMLTypePackage.getBoolean(), "isModified", 0, 1, IS_UNIQUE, IS_ORDERED);

    initEClass(privilegeEClass, Privilege.class, "Privilege", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    // Grantor and grantee are both required Principal references, and neither is owned by the
    // privilege.
    initEReference(getPrivilege_Grantor(), this.getPrincipal(), null, "grantor", null, 1, 1, Privilege.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEReference(getPrivilege_Grantee(), this.getPrincipal(), null, "grantee", null, 1, 1, Privilege.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    // This is a required boolean with no default literal, so it starts as false.
    initEAttribute(getPrivilege_GrantOption(), theEcorePackage.getEBoolean(), "grantOption", null, 1, 1, Privilege.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getPrivilege_QuotedRoleSupport(), theXMLTypePackage.getBoolean(), "quotedRoleSupport", "false", 0, 1, Privilege.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(flatPrivilegeEClass, FlatPrivilege.class, "FlatPrivilege", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    // object is typed by INamedObject from the base package, so any named object fits, not only
    // SQL objects. It is required here, while Privileges.object is optional.
    initEReference(getFlatPrivilege_Object(), theBasePackage.getINamedObject(), null, "object", null, 1, 1, FlatPrivilege.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    addEOperation(flatPrivilegeEClass, theXMLTypePackage.getString(), "getObjectName", 0, 1, IS_UNIQUE, IS_ORDERED);

    initEClass(systemPrivilegeEClass, SystemPrivilege.class, "SystemPrivilege", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    // The action is typed as the general EEnumerator rather than SystemAction, so any Enumerator
    // implementation can be stored in it. It is transient, so it is left out when the model is
    // saved and has to be set again after loading. It is required, 1..1, and validation checks
    // that.
    initEAttribute(getSystemPrivilege_Action(), theEcorePackage.getEEnumerator(), "action", null, 1, 1, SystemPrivilege.class, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(schemaPrivilegeEClass, SchemaPrivilege.class, "SchemaPrivilege", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    // This follows the same pattern as SystemPrivilege.action: typed EEnumerator, transient and
    // required.
    initEAttribute(getSchemaPrivilege_Action(), theEcorePackage.getEEnumerator(), "action", null, 1, 1, SchemaPrivilege.class, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(objectPrivilegeEClass, ObjectPrivilege.class, "ObjectPrivilege", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    // This follows the same pattern as SystemPrivilege.action: typed EEnumerator, transient and
    // required.
    initEAttribute(getObjectPrivilege_Action(), theEcorePackage.getEEnumerator(), "action", null, 1, 1, ObjectPrivilege.class, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(repositoryPrivilegeEClass, RepositoryPrivilege.class, "RepositoryPrivilege", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

    initEClass(packagePrivilegeEClass, PackagePrivilege.class, "PackagePrivilege", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    // Unlike the other privilege actions, this one is typed by the PackageAction enum, is optional
    // and is not transient, so it is saved with the model.
    initEAttribute(getPackagePrivilege_Action(), this.getPackageAction(), "action", null, 0, 1, PackagePrivilege.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(customPrivilegeEClass, CustomPrivilege.class, "CustomPrivilege", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    // The action of a custom privilege is a free string, so no enum constrains its value.
    initEAttribute(getCustomPrivilege_Action(), theEcorePackage.getEString(), "action", null, 1, 1, CustomPrivilege.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(structuredPrivilegeEClass, StructuredPrivilege.class, "StructuredPrivilege", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEAttribute(getStructuredPrivilege_Type(), theEcorePackage.getEString(), "type", null, 0, 1, StructuredPrivilege.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    // Restrictions are referenced, not contained, by a structured privilege, so they have to be
    // owned elsewhere to be saved.
    initEReference(getStructuredPrivilege_Restrictions(), this.getRestriction(), null, "restrictions", null, 0, -1, StructuredPrivilege.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getStructuredPrivilege_SchemaName(), theEcorePackage.getEString(), "schemaName", null, 0, 1, StructuredPrivilege.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(restrictionEClass, Restriction.class, "Restriction", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEAttribute(getRestriction_Type(), theEcorePackage.getEString(), "type", null, 1, 1, Restriction.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    // object is 0..*, so a restriction may name no SQL object at all.
    initEReference(getRestriction_Object(), theSqlBasePackage.getSQLObject(), null, "object", null, 0, -1, Restriction.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    // At least one value filter is required. Validation checks the lower bound of 1; building the
    // list does not.
    initEReference(getRestriction_ValueFilters(), this.getValueFilter(), null, "valueFilters", null, 1, -1, Restriction.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(valueFilterEClass, ValueFilter.class, "ValueFilter", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEAttribute(getValueFilter_Operator(), this.getValueFilterOperator(), "operator", null, 1, 1, ValueFilter.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    // including is unsettable with a default of true. eIsSet reports whether it was set
    // explicitly, and eUnset returns it to true. Code that must tell an explicit true from the
    // default has to ask eIsSet.
    initEAttribute(getValueFilter_Including(), theEcorePackage.getEBoolean(), "including", "true", 0, 1, ValueFilter.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(valueFilterOperandEClass, ValueFilterOperand.class, "ValueFilterOperand", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEAttribute(getValueFilterOperand_Value(), theEcorePackage.getEString(), "value", null, 0, 1, ValueFilterOperand.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(singleValueFilterEClass, SingleValueFilter.class, "SingleValueFilter", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEAttribute(getSingleValueFilter_Value(), theEcorePackage.getEString(), "value", null, 0, 1, SingleValueFilter.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(rangeValueFilterEClass, RangeValueFilter.class, "RangeValueFilter", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEAttribute(getRangeValueFilter_LowValue(), theEcorePackage.getEString(), "lowValue", null, 0, 1, RangeValueFilter.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getRangeValueFilter_HighValue(), theEcorePackage.getEString(), "highValue", null, 0, 1, RangeValueFilter.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(listValueFilterEClass, ListValueFilter.class, "ListValueFilter", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    // Operands are contained, so a list filter owns them, and adding an operand already owned
    // elsewhere moves it here. At least one operand is required.
    initEReference(getListValueFilter_Operands(), this.getValueFilterOperand(), null, "operands", null, 1, -1, ListValueFilter.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(userEClass, User.class, "User", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEAttribute(getUser_Type(), this.getPrincipalMode(), "type", null, 0, 1, User.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getUser_Identified(), this.getPrincipalMode(), "identified", null, 0, 1, User.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getUser_DropCascading(), theEcorePackage.getEBoolean(), "dropCascading", null, 0, 1, User.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    // userParameters is required, but the user does not own it.
    initEReference(getUser_UserParameters(), this.getUserParameters(), null, "userParameters", null, 1, 1, User.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    addEOperation(userEClass, theXMLTypePackage.getString(), "getClientId", 0, 1, IS_UNIQUE, IS_ORDERED);

    // A null return type declares a void operation. op is reused for every operation that takes
    // parameters, and addEParameter attaches to whatever op currently holds, so each parameter
    // must directly follow its own operation.
    EOperation op = addEOperation(userEClass, null, "setClientId", 0, 1, IS_UNIQUE, IS_ORDERED);
    addEParameter(op, theXMLTypePackage.getString(), "clientId", 0, 1, IS_UNIQUE, IS_ORDERED);

    initEClass(connectedUserEClass, ConnectedUser.class, "ConnectedUser", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    // adminPrivileges is unsettable, so eIsSet tells a value that was set explicitly apart from
    // one never set. Its type, AdminPrivileges, is a HashSet of SystemAction held as a single
    // value. Adding to or removing from that set in place raises no change notification; only
    // setting a new set does.
    initEAttribute(getConnectedUser_AdminPrivileges(), this.getAdminPrivileges(), "adminPrivileges", "", 1, 1, ConnectedUser.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEReference(getConnectedUser_User(), this.getUser(), null, "user", null, 1, 1, ConnectedUser.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    // serverUtcTimeDiff is a primitive int with a default of 0, so it is never null.
    initEAttribute(getConnectedUser_ServerUtcTimeDiff(), theXMLTypePackage.getInt(), "serverUtcTimeDiff", "0", 0, 1, ConnectedUser.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getConnectedUser_LocalServerTime(), theBasePackage.getSQLTimestamp(), "localServerTime", null, 0, 1, ConnectedUser.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getConnectedUser_UtcServerTime(), theBasePackage.getSQLTimestamp(), "utcServerTime", null, 0, 1, ConnectedUser.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    // hasAdminPrivilege takes a SystemAction, while hasAdminEditorPrivilege below takes no
    // argument.
    op = addEOperation(connectedUserEClass, theEcorePackage.getEBoolean(), "hasAdminPrivilege", 0, 1, IS_UNIQUE, IS_ORDERED);
    addEParameter(op, this.getSystemAction(), "adminPrivilege", 0, 1, IS_UNIQUE, IS_ORDERED);

    addEOperation(connectedUserEClass, theEcorePackage.getEBoolean(), "hasAdminEditorPrivilege", 0, 1, IS_UNIQUE, IS_ORDERED);

    initEClass(internalUserEClass, InternalUser.class, "InternalUser", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEAttribute(getInternalUser_Password(), theEcorePackage.getEString(), "password", null, 0, 1, InternalUser.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    // This operation is declared on InternalUser but is typed to return the general User.
    op = addEOperation(internalUserEClass, this.getUser(), "createInternalUser", 0, 1, IS_UNIQUE, IS_ORDERED);
    addEParameter(op, theEcorePackage.getEString(), "name", 0, 1, IS_UNIQUE, IS_ORDERED);

    initEClass(externalUserEClass, ExternalUser.class, "ExternalUser", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEAttribute(getExternalUser_ExternalId(), theEcorePackage.getEString(), "externalId", null, 0, 1, ExternalUser.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(globalUserEClass, GlobalUser.class, "GlobalUser", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

    initEClass(roleEClass, Role.class, "Role", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEAttribute(getRole_Visibility(), this.getPrincipalMode(), "visibility", null, 0, 1, Role.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getRole_GlobalId(), theEcorePackage.getEString(), "globalId", null, 0, 1, Role.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    // partOfRoles is required and reuses the GrantedRoles type that also serves
    // Principal.assignedRoles.
    initEReference(getRole_PartOfRoles(), this.getGrantedRoles(), null, "partOfRoles", null, 1, 1, Role.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(authorizationEClass, Authorization.class, "Authorization", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    // The lists of an Authorization are required single references, and none is contained.
    // privilegeList and structuredPrivilegeList share the Privileges type.
    initEReference(getAuthorization_UserList(), this.getUsers(), null, "userList", null, 1, 1, Authorization.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEReference(getAuthorization_RoleList(), this.getRoles(), null, "roleList", null, 1, 1, Authorization.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEReference(getAuthorization_PrivilegeList(), this.getPrivileges(), null, "privilegeList", null, 1, 1, Authorization.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    // principalNames is the only multi-valued reference on Authorization, and it may be empty.
    initEReference(getAuthorization_PrincipalNames(), this.getFoundPrincipal(), null, "principalNames", null, 0, -1, Authorization.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEReference(getAuthorization_StructuredPrivilegeList(), this.getPrivileges(), null, "structuredPrivilegeList", null, 1, 1, Authorization.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    // This operation takes a live connection and declares SQLException through addEException, so
    // callers of the matching Java method have to handle that exception. maxPrincipals is a plain
    // int with no bounds in the model.
    op = addEOperation(authorizationEClass, this.getFoundPrincipal(), "getPrincipalNames", 0, -1, IS_UNIQUE, IS_ORDERED);
    addEParameter(op, theBasePackage.getConnection(), "connection", 0, 1, IS_UNIQUE, IS_ORDERED);
    addEParameter(op, theEcorePackage.getEString(), "principalName", 0, 1, IS_UNIQUE, IS_ORDERED);
    addEParameter(op, theEcorePackage.getEInt(), "maxPrincipals", 0, 1, IS_UNIQUE, IS_ORDERED);
    addEException(op, theInterfacesPackage.getSQLException());

    op = addEOperation(authorizationEClass, this.getFoundPrincipal(), "getRoleNames", 0, -1, IS_UNIQUE, IS_ORDERED);
    addEParameter(op, theBasePackage.getConnection(), "connection", 0, 1, IS_UNIQUE, IS_ORDERED);
    addEParameter(op, theEcorePackage.getEString(), "principalName", 0, 1, IS_UNIQUE, IS_ORDERED);
    addEParameter(op, theEcorePackage.getEInt(), "maxPrincipals", 0, 1, IS_UNIQUE, IS_ORDERED);
    addEException(op, theInterfacesPackage.getSQLException());

    // This operation returns Privilege objects, not FoundPrincipal, although its limit parameter
    // is also named maxPrincipals.
    op = addEOperation(authorizationEClass, this.getPrivilege(), "getStructuredPrivilegeNames", 0, -1, IS_UNIQUE, IS_ORDERED);
    addEParameter(op, theBasePackage.getConnection(), "connection", 0, 1, IS_UNIQUE, IS_ORDERED);
    addEParameter(op, theEcorePackage.getEString(), "privilegeName", 0, 1, IS_UNIQUE, IS_ORDERED);
    addEParameter(op, theEcorePackage.getEInt(), "maxPrincipals", 0, 1, IS_UNIQUE, IS_ORDERED);
    addEException(op, theInterfacesPackage.getSQLException());

    initEClass(usersEClass, Users.class, "Users", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEReference(getUsers_Users(), this.getUser(), null, "users", null, 0, -1, Users.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    // getConnectedUser returns at most one ConnectedUser for the given connection and may throw
    // SQLException.
    op = addEOperation(usersEClass, this.getConnectedUser(), "getConnectedUser", 0, 1, IS_UNIQUE, IS_ORDERED);
    addEParameter(op, theBasePackage.getConnection(), "connection", 0, 1, IS_UNIQUE, IS_ORDERED);
    addEException(op, theInterfacesPackage.getSQLException());

    initEClass(rolesEClass, Roles.class, "Roles", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEReference(getRoles_Roles(), this.getRole(), null, "roles", null, 0, -1, Roles.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(privilegesEClass, Privileges.class, "Privileges", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    // Privileges.object is optional, unlike FlatPrivilege.object, which is required.
    initEReference(getPrivileges_Object(), theBasePackage.getINamedObject(), null, "object", null, 0, 1, Privileges.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    // Privileges are referenced, not contained, so the same Privilege can appear in several lists.
    initEReference(getPrivileges_Privileges(), this.getPrivilege(), null, "privileges", null, 0, -1, Privileges.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getPrivileges_GranteeName(), theXMLTypePackage.getString(), "granteeName", null, 0, 1, Privileges.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getPrivileges_PopulateUsingEffectivePrivileges(), theXMLTypePackage.getBoolean(), "populateUsingEffectivePrivileges", "false", 0, 1, Privileges.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEReference(getPrivileges_ConnectedUser(), this.getConnectedUser(), null, "connectedUser", null, 0, 1, Privileges.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getPrivileges_GranteeSchema(), ecorePackage.getEString(), "granteeSchema", null, 0, 1, Privileges.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    op = addEOperation(privilegesEClass, this.getPrivileges(), "getPrivileges", 0, 1, IS_UNIQUE, IS_ORDERED);
    // action is a multi-valued parameter, so the matching Java method takes a list of
    // SystemAction, and an empty list is a valid argument.
    addEParameter(op, this.getSystemAction(), "action", 0, -1, IS_UNIQUE, IS_ORDERED);

    op = addEOperation(privilegesEClass, this.getPrivileges(), "getDirectPrivileges", 0, 1, IS_UNIQUE, IS_ORDERED);
    addEParameter(op, this.getPrincipal(), "principal", 0, 1, IS_UNIQUE, IS_ORDERED);

    op = addEOperation(privilegesEClass, this.getPrivileges(), "getIndirectPrivileges", 0, 1, IS_UNIQUE, IS_ORDERED);
    addEParameter(op, this.getPrincipal(), "principal", 0, 1, IS_UNIQUE, IS_ORDERED);

    addEOperation(privilegesEClass, theXMLTypePackage.getBoolean(), "isModified", 0, 1, IS_UNIQUE, IS_ORDERED);

    initEClass(foundPrincipalEClass, FoundPrincipal.class, "FoundPrincipal", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    // name, type and mode are required, while creator and schema may be absent.
    initEAttribute(getFoundPrincipal_Name(), theEcorePackage.getEString(), "name", null, 1, 1, FoundPrincipal.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getFoundPrincipal_Type(), this.getPrincipalType(), "type", null, 1, 1, FoundPrincipal.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getFoundPrincipal_Mode(), this.getPrincipalMode(), "mode", null, 1, 1, FoundPrincipal.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getFoundPrincipal_Creator(), theEcorePackage.getEString(), "creator", null, 0, 1, FoundPrincipal.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getFoundPrincipal_Schema(), ecorePackage.getEString(), "schema", null, 0, 1, FoundPrincipal.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    addEOperation(foundPrincipalEClass, theEcorePackage.getEString(), "getDisplayString", 0, 1, IS_UNIQUE, IS_ORDERED);

    initEClass(grantedRoleEClass, GrantedRole.class, "GrantedRole", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEAttribute(getGrantedRole_Grantee(), theEcorePackage.getEString(), "grantee", null, 0, 1, GrantedRole.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getGrantedRole_GranteeType(), this.getPrincipalType(), "granteeType", null, 0, 1, GrantedRole.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEReference(getGrantedRole_Role(), this.getRole(), null, "role", null, 0, 1, GrantedRole.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getGrantedRole_Grantor(), theEcorePackage.getEString(), "grantor", null, 0, 1, GrantedRole.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getGrantedRole_Grantable(), theEcorePackage.getEBoolean(), "grantable", null, 0, 1, GrantedRole.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getGrantedRole_QuotedRoleSupport(), theXMLTypePackage.getBoolean(), "quotedRoleSupport", "false", 0, 1, GrantedRole.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    // grantAsRepo is a required boolean with an explicit default of false.
    initEAttribute(getGrantedRole_GrantAsRepo(), theEcorePackage.getEBoolean(), "grantAsRepo", "false", 1, 1, GrantedRole.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getGrantedRole_GranteeSchema(), ecorePackage.getEString(), "granteeSchema", "null", 0, 1, GrantedRole.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getGrantedRole_SchemaLocalRolesSupport(), theXMLTypePackage.getBoolean(), "schemaLocalRolesSupport", "false", 0, 1, GrantedRole.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(grantedRolesEClass, GrantedRoles.class, "GrantedRoles", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    // roles holds GrantedRole objects by reference, not by containment.
    initEReference(getGrantedRoles_Roles(), this.getGrantedRole(), null, "roles", null, 0, -1, GrantedRoles.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getGrantedRoles_GranteeName(), theXMLTypePackage.getString(), "granteeName", null, 0, 1, GrantedRoles.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getGrantedRoles_PopulateUsingEffectiveRoles(), theXMLTypePackage.getBoolean(), "populateUsingEffectiveRoles", "false", 0, 1, GrantedRoles.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEReference(getGrantedRoles_ConnectedUser(), this.getConnectedUser(), null, "connectedUser", null, 0, 1, GrantedRoles.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getGrantedRoles_GranteeSchema(), ecorePackage.getEString(), "granteeSchema", "", 0, 1, GrantedRoles.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    addEOperation(grantedRolesEClass, theXMLTypePackage.getBoolean(), "isModified", 0, 1, IS_UNIQUE, IS_ORDERED);

    // This classifier is abstract and an interface, so it has no instances of its own. It is mixed
    // in as the second supertype of AuthorizationObject, which is how every principal and
    // privilege gains getGrantedPrivileges and getIndirectPrivileges.
    initEClass(iPrivilegedObjectEClass, IPrivilegedObject.class, "IPrivilegedObject", IS_ABSTRACT, IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

    addEOperation(iPrivilegedObjectEClass, this.getPrivileges(), "getGrantedPrivileges", 0, 1, IS_UNIQUE, IS_ORDERED);

    addEOperation(iPrivilegedObjectEClass, this.getPrivileges(), "getIndirectPrivileges", 0, 1, IS_UNIQUE, IS_ORDERED);

    initEClass(foundPackageEClass, FoundPackage.class, "FoundPackage", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEAttribute(getFoundPackage_Name(), theEcorePackage.getEString(), "name", null, 1, 1, FoundPackage.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getFoundPackage_Type(), this.getPackageType(), "type", "NATIVE", 0, 1, FoundPackage.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(authenticationMethodEClass, AuthenticationMethod.class, "AuthenticationMethod", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    // The attribute is named Credentials with a capital C and is typed EJavaObject, so any object
    // fits. The concrete subclasses declare their own getCredentials operations with narrower
    // results: EString for Kerberos and password, SamlCredentials (a Map of String to String) for
    // SAML, and X509Credentials (a List of X509Credential) for X.509.
    initEAttribute(getAuthenticationMethod_Credentials(), ecorePackage.getEJavaObject(), "Credentials", null, 0, 1, AuthenticationMethod.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    // This is the opposite of AuthenticatedUser.authenticationMethods, and the two declarations
    // name each other, so they must be changed together. Setting user from this side also inserts
    // the method into that user's list. Both ends stay in step without further code.
    initEReference(getAuthenticationMethod_User(), this.getAuthenticatedUser(), this.getAuthenticatedUser_AuthenticationMethods(), "user", null, 1, 1, AuthenticationMethod.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    // originalMethod is a non-owning reference to another AuthenticationMethod, of the same kind
    // as Principal.originalPrincipal.
    initEReference(getAuthenticationMethod_OriginalMethod(), this.getAuthenticationMethod(), null, "originalMethod", null, 0, 1, AuthenticationMethod.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    // acquireCredentials is void and takes no parameters, so its result has to be read back
    // through the object.
    addEOperation(authenticationMethodEClass, null, "acquireCredentials", 0, 1, IS_UNIQUE, IS_ORDERED);

    addEOperation(authenticationMethodEClass, theXMLTypePackage.getBoolean(), "isModified", 0, 1, IS_UNIQUE, IS_ORDERED);

    initEClass(authenticatedUserEClass, AuthenticatedUser.class, "AuthenticatedUser", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    // Containment with an opposite: the user reference of AuthenticationMethod is the other end,
    // so adding a method to this list sets its user, and removing it clears that user again.
    // Because the list owns its elements, a method belongs to at most one user; adding it to a
    // second user's list takes it out of the first. The bounds 1..20 are not enforced by the list
    // itself. EMF validation reports a user with no method or with more than twenty. Proxies are
    // not resolved on this list, so its elements are expected to be real objects rather than
    // proxies.
    initEReference(getAuthenticatedUser_AuthenticationMethods(), this.getAuthenticationMethod(), this.getAuthenticationMethod_User(), "authenticationMethods", null, 1, 20, AuthenticatedUser.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getAuthenticatedUser_PasswordActive(), theXMLTypePackage.getBoolean(), "passwordActive", null, 0, 1, AuthenticatedUser.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getAuthenticatedUser_KerberosActive(), theXMLTypePackage.getBoolean(), "kerberosActive", null, 0, 1, AuthenticatedUser.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getAuthenticatedUser_SamlActive(), theXMLTypePackage.getBoolean(), "samlActive", null, 0, 1, AuthenticatedUser.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getAuthenticatedUser_X509Active(), theXMLTypePackage.getBoolean(), "x509Active", null, 0, 1, AuthenticatedUser.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getAuthenticatedUser_ValidFrom(), ecorePackage.getEDate(), "validFrom", null, 0, 1, AuthenticatedUser.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getAuthenticatedUser_ValidUntil(), ecorePackage.getEDate(), "validUntil", null, 0, 1, AuthenticatedUser.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getAuthenticatedUser_SapLogonTicketActive(), theXMLTypePackage.getBoolean(), "sapLogonTicketActive", null, 0, 1, AuthenticatedUser.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getAuthenticatedUser_SapAssertionTicketActive(), theXMLTypePackage.getBoolean(), "sapAssertionTicketActive", null, 0, 1, AuthenticatedUser.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getAuthenticatedUser_Restricted(), theXMLTypePackage.getBoolean(), "restricted", "false", 0, 1, AuthenticatedUser.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getAuthenticatedUser_RestrictedUserClientConnection(), theXMLTypePackage.getBoolean(), "restrictedUserClientConnection", "false", 0, 1, AuthenticatedUser.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getAuthenticatedUser_NoForceFirstePasswordChange(), theXMLTypePackage.getBoolean(), "noForceFirstePasswordChange", "false", 0, 1, AuthenticatedUser.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    // <T extends AuthenticationMethod> T getAuthenticationMethod(Class<T> authMethod)
    op = addEOperation(authenticatedUserEClass, null, "getAuthenticationMethod", 0, 1, IS_UNIQUE, IS_ORDERED);
    // T is declared on the operation itself rather than on the class, so each call fixes T
    // separately.
    ETypeParameter t1 = addETypeParameter(op, "T");
    // Bounding T by AuthenticationMethod means a class argument outside that hierarchy does not
    // fit the signature.
    EGenericType g1 = createEGenericType(this.getAuthenticationMethod());
    t1.getEBounds().add(g1);
    // This builds the parameter type Class<T> as EJavaClass with T as its type argument. g1 is
    // reused for the return type below, so the parameter has to be added before g1 is reassigned.
    g1 = createEGenericType(theEcorePackage.getEJavaClass());
    EGenericType g2 = createEGenericType(t1);
    g1.getETypeArguments().add(g2);
    addEParameter(op, g1, "authMethod", 0, 1, IS_UNIQUE, IS_ORDERED);
    // The return type is set here as plain T and replaces the null type given to addEOperation.
    // With it, getAuthenticationMethod(PasswordAuthentication.class) is typed to return a
    // PasswordAuthentication without a cast.
    g1 = createEGenericType(t1);
    initEOperation(op, g1);

    addEOperation(authenticatedUserEClass, theXMLTypePackage.getBoolean(), "isInsideValidityPeriod", 0, 1, IS_UNIQUE, IS_ORDERED);

    initEClass(kerberosAuthenticationEClass, KerberosAuthentication.class, "KerberosAuthentication", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

    // This narrows the result of getCredentials to a String for Kerberos.
    addEOperation(kerberosAuthenticationEClass, theEcorePackage.getEString(), "getCredentials", 0, 1, IS_UNIQUE, IS_ORDERED);

    initEClass(passwordAuthenticationEClass, PasswordAuthentication.class, "PasswordAuthentication", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

    addEOperation(passwordAuthenticationEClass, theEcorePackage.getEString(), "getCredentials", 0, 1, IS_UNIQUE, IS_ORDERED);

    initEClass(samlAuthenticationEClass, SamlAuthentication.class, "SamlAuthentication", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

    // For SAML the credentials are a Map from String to String.
    addEOperation(samlAuthenticationEClass, this.getSamlCredentials(), "getCredentials", 0, 1, IS_UNIQUE, IS_ORDERED);

    initEClass(samlIdentityProvidersEClass, SamlIdentityProviders.class, "SamlIdentityProviders", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    // Identity providers are referenced, not contained, by this collection.
    initEReference(getSamlIdentityProviders_IdentityProviders(), this.getSamlIdentityProvider(), null, "identityProviders", null, 0, -1, SamlIdentityProviders.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getSamlIdentityProviders_LoadDefaults(), theXMLTypePackage.getBoolean(), "loadDefaults", "false", 0, 1, SamlIdentityProviders.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    addEOperation(samlIdentityProvidersEClass, theXMLTypePackage.getBoolean(), "isModified", 0, 1, IS_UNIQUE, IS_ORDERED);

    initEClass(samlIdentityProviderEClass, SamlIdentityProvider.class, "SamlIdentityProvider", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    // SamlProviderName, SubjectName and IssuerName start with a capital letter. Reflective lookups
    // and saved models use these names exactly as written, so they must not be changed to match
    // the lower-case convention of the other features.
    initEAttribute(getSamlIdentityProvider_SamlProviderName(), theEcorePackage.getEString(), "SamlProviderName", null, 1, 1, SamlIdentityProvider.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getSamlIdentityProvider_SubjectName(), theEcorePackage.getEString(), "SubjectName", null, 1, 1, SamlIdentityProvider.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getSamlIdentityProvider_IssuerName(), theEcorePackage.getEString(), "IssuerName", null, 1, 1, SamlIdentityProvider.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getSamlIdentityProvider_EntityId(), theEcorePackage.getEString(), "entityId", null, 0, 1, SamlIdentityProvider.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getSamlIdentityProvider_EnableUserCreation(), theXMLTypePackage.getBoolean(), "enableUserCreation", "false", 0, 1, SamlIdentityProvider.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    addEOperation(samlIdentityProviderEClass, theXMLTypePackage.getBoolean(), "isModified", 0, 1, IS_UNIQUE, IS_ORDERED);

    initEClass(auditPolicyEClass, AuditPolicy.class, "AuditPolicy", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEAttribute(getAuditPolicy_Enabled(), theXMLTypePackage.getBoolean(), "enabled", "true", 0, 1, AuditPolicy.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getAuditPolicy_IncludeUsers(), theXMLTypePackage.getBoolean(), "includeUsers", "true", 0, 1, AuditPolicy.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getAuditPolicy_EventState(), this.getAuditEventState(), "eventState", null, 0, 1, AuditPolicy.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getAuditPolicy_PolicyName(), theXMLTypePackage.getString(), "policyName", "", 0, 1, AuditPolicy.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    // Enum defaults are written as literal strings and are resolved against the literals of
    // AuditLevel when the default is read. A string that matches no literal cannot be turned into
    // a value, so renaming a literal means updating this string as well.
    initEAttribute(getAuditPolicy_AuditLevel(), this.getAuditLevel(), "auditLevel", "INFO", 0, 1, AuditPolicy.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    // subjects and objects are both contained in the policy. objects needs at least one entry,
    // while subjects may be empty.
    initEReference(getAuditPolicy_Subjects(), this.getAuditPolicyPrincipal(), null, "subjects", null, 0, -1, AuditPolicy.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEReference(getAuditPolicy_Objects(), this.getAuditTargetObject(), null, "objects", null, 1, -1, AuditPolicy.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getAuditPolicy_Version(), theXMLTypePackage.getInt(), "version", "0", 0, 1, AuditPolicy.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    // trails is a multi-valued enum attribute marked unique. Adding a target already in the list
    // is refused, so each trail target appears at most once.
    initEAttribute(getAuditPolicy_Trails(), this.getAuditTrailTarget(), "trails", null, 0, -1, AuditPolicy.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    // This default is resolved against the literals of DataBaseType in the same way as the other
    // enum defaults.
    initEAttribute(getAuditPolicy_DataBaseType(), this.getDataBaseType(), "dataBaseType", "SINGLEDB", 0, 1, AuditPolicy.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    // auditActions are referenced, not owned, so the DynamicAuditAction objects must be kept
    // elsewhere.
    initEReference(getAuditPolicy_AuditActions(), this.getDynamicAuditAction(), null, "auditActions", null, 0, -1, AuditPolicy.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    addEOperation(auditPolicyEClass, theXMLTypePackage.getBoolean(), "isChanged", 0, 1, IS_UNIQUE, IS_ORDERED);

    addEOperation(auditPolicyEClass, theXMLTypePackage.getBoolean(), "isObjectAccessPolicy", 0, 1, IS_UNIQUE, IS_ORDERED);

    addEOperation(auditPolicyEClass, theXMLTypePackage.getBoolean(), "isProcedureExecutionPolicy", 0, 1, IS_UNIQUE, IS_ORDERED);

    // isAlterableChanged compares this policy with another AuditPolicy passed in as original.
    op = addEOperation(auditPolicyEClass, theXMLTypePackage.getBoolean(), "isAlterableChanged", 0, 1, IS_UNIQUE, IS_ORDERED);
    addEParameter(op, this.getAuditPolicy(), "original", 0, 1, IS_UNIQUE, IS_ORDERED);

    initEClass(auditPoliciesEClass, AuditPolicies.class, "AuditPolicies", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    // Policies are contained, so adding a policy that another AuditPolicies already holds moves it
    // here.
    initEReference(getAuditPolicies_Policies(), this.getAuditPolicy(), null, "policies", null, 0, -1, AuditPolicies.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getAuditPolicies_Version(), theXMLTypePackage.getInt(), "version", "0", 0, 1, AuditPolicies.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getAuditPolicies_DataBaseType(), this.getDataBaseType(), "dataBaseType", null, 0, 1, AuditPolicies.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    // This attribute is typed by DynamicAuditActionListList, a list of lists of
    // DynamicAuditAction.
    initEAttribute(getAuditPolicies_AuditActionEventList(), this.getDynamicAuditActionListList(), "auditActionEventList", null, 0, 1, AuditPolicies.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    op = addEOperation(auditPoliciesEClass, theXMLTypePackage.getInt(), "indexOf", 0, 1, IS_UNIQUE, IS_ORDERED);
    addEParameter(op, this.getAuditPolicy(), "policy", 0, 1, IS_UNIQUE, IS_ORDERED);

    op = addEOperation(auditPoliciesEClass, this.getAuditPolicy(), "get", 0, 1, IS_UNIQUE, IS_ORDERED);
    addEParameter(op, theXMLTypePackage.getInt(), "index", 0, 1, IS_UNIQUE, IS_ORDERED);

    // The result is declared required 1..1; it is the only operation here with that lower bound.
    op = addEOperation(auditPoliciesEClass, theEcorePackage.getEBoolean(), "isAllowedAuditEvent", 1, 1, IS_UNIQUE, IS_ORDERED);
    addEParameter(op, this.getDynamicAuditAction(), "auditEvent", 0, 1, IS_UNIQUE, IS_ORDERED);

    op = addEOperation(auditPoliciesEClass, this.getDynamicAuditActionListList(), "getAuditEventList", 0, 1, IS_UNIQUE, IS_ORDERED);
    addEParameter(op, theBasePackage.getConnection(), "connection", 0, 1, IS_UNIQUE, IS_ORDERED);

    addEOperation(auditPoliciesEClass, theEcorePackage.getEBoolean(), "hasChanged", 0, 1, IS_UNIQUE, IS_ORDERED);

    addEOperation(auditPoliciesEClass, theXMLTypePackage.getBoolean(), "isModified", 0, 1, IS_UNIQUE, IS_ORDERED);

    op = addEOperation(auditPoliciesEClass, this.getDynamicAuditActionList(), "getAuditActionList", 0, 1, IS_UNIQUE, IS_ORDERED);
    addEParameter(op, theBasePackage.getConnection(), "connection", 0, 1, IS_UNIQUE, IS_ORDERED);

    initEClass(globalAuditSettingsEClass, GlobalAuditSettings.class, "GlobalAuditSettings", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEAttribute(getGlobalAuditSettings_Enabled(), theXMLTypePackage.getBoolean(), "enabled", "false", 0, 1, GlobalAuditSettings.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    // This default is resolved against the literal strings of AuditTrailTarget, not against the
    // Java constant names. It must equal one of those literal strings.
    initEAttribute(getGlobalAuditSettings_Target(), this.getAuditTrailTarget(), "target", "SYSLOGPROTOCOL", 0, 1, GlobalAuditSettings.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getGlobalAuditSettings_AuditTraceDirectory(), theXMLTypePackage.getString(), "auditTraceDirectory", null, 0, 1, GlobalAuditSettings.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    // auditLevelToAuditTrails is a Map held as one required attribute value. Changing entries
    // inside the map raises no notification; listeners only see a change when a new map is set.
    initEAttribute(getGlobalAuditSettings_AuditLevelToAuditTrails(), this.getAuditLevelToAuditTargets(), "auditLevelToAuditTrails", null, 1, 1, GlobalAuditSettings.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getGlobalAuditSettings_DataBaseType(), this.getDataBaseType(), "dataBaseType", "SINGLEDB", 0, 1, GlobalAuditSettings.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    addEOperation(globalAuditSettingsEClass, theXMLTypePackage.getBoolean(), "isModified", 0, 1, IS_UNIQUE, IS_ORDERED);

    initEClass(auditPolicyPrincipalEClass, AuditPolicyPrincipal.class, "AuditPolicyPrincipal", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    // valid is required and defaults to true.
    initEAttribute(getAuditPolicyPrincipal_Valid(), theXMLTypePackage.getBoolean(), "valid", "true", 1, 1, AuditPolicyPrincipal.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getAuditPolicyPrincipal_Name(), theXMLTypePackage.getString(), "name", null, 1, 1, AuditPolicyPrincipal.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getAuditPolicyPrincipal_ValidityReason(), this.getAuditPolicyInvalidationReason(), "validityReason", null, 0, 1, AuditPolicyPrincipal.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(auditTargetObjectEClass, AuditTargetObject.class, "AuditTargetObject", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEAttribute(getAuditTargetObject_Name(), theXMLTypePackage.getString(), "name", null, 0, 1, AuditTargetObject.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getAuditTargetObject_Schema(), theXMLTypePackage.getString(), "schema", null, 0, 1, AuditTargetObject.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    // type comes from ObjectType in the tables package. It is the only classifier here taken from
    // TablesPackage, and that is why that package is looked up at the top.
    initEAttribute(getAuditTargetObject_Type(), theTablesPackage.getObjectType(), "type", null, 0, 1, AuditTargetObject.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getAuditTargetObject_Valid(), theXMLTypePackage.getBoolean(), "valid", "true", 0, 1, AuditTargetObject.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getAuditTargetObject_ValidityReason(), this.getAuditPolicyInvalidationReason(), "validityReason", null, 0, 1, AuditTargetObject.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(sapLogonTicketAuthenticationEClass, SapLogonTicketAuthentication.class, "SapLogonTicketAuthentication", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

    initEClass(sapAssertionTicketAuthenticationEClass, SapAssertionTicketAuthentication.class, "SapAssertionTicketAuthentication", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

    initEClass(x509AuthenticationEClass, X509Authentication.class, "X509Authentication", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

    // For X.509 the credentials are a List of X509Credential objects, the class declared below.
    addEOperation(x509AuthenticationEClass, this.getX509Credentials(), "getCredentials", 0, 1, IS_UNIQUE, IS_ORDERED);

    initEClass(x509CredentialEClass, X509Credential.class, "X509Credential", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEAttribute(getX509Credential_Subject(), theXMLTypePackage.getString(), "subject", "", 0, 1, X509Credential.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getX509Credential_Issuer(), theXMLTypePackage.getString(), "issuer", "", 0, 1, X509Credential.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getX509Credential_TrustStore(), theXMLTypePackage.getString(), "trustStore", "", 0, 1, X509Credential.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(applicationPrivilegeEClass, ApplicationPrivilege.class, "ApplicationPrivilege", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

    initEClass(passwordPolicyEClass, PasswordPolicy.class, "PasswordPolicy", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEAttribute(getPasswordPolicy_PasswordCharacter(), theXMLTypePackage.getString(), "passwordCharacter", "", 1, 1, PasswordPolicy.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    // These are required int attributes that all default to -1. Each has a matching isDefault
    // boolean further down, which is a separate, non-derived attribute and is not computed from
    // the value.
    initEAttribute(getPasswordPolicy_PasswordLength(), theXMLTypePackage.getInt(), "passwordLength", "-1", 1, 1, PasswordPolicy.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getPasswordPolicy_ForcePasswordChange(), theXMLTypePackage.getBoolean(), "forcePasswordChange", "true", 1, 1, PasswordPolicy.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getPasswordPolicy_LastUsedPassword(), theXMLTypePackage.getInt(), "lastUsedPassword", "-1", 1, 1, PasswordPolicy.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getPasswordPolicy_ConnectionAttempts(), theXMLTypePackage.getInt(), "connectionAttempts", "-1", 1, 1, PasswordPolicy.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getPasswordPolicy_LockTime(), theXMLTypePackage.getInt(), "lockTime", "-1", 1, 1, PasswordPolicy.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getPasswordPolicy_MinPasswordLifetime(), theXMLTypePackage.getInt(), "minPasswordLifetime", "-1", 1, 1, PasswordPolicy.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getPasswordPolicy_MaxPasswordLifetime(), theXMLTypePackage.getInt(), "maxPasswordLifetime", "-1", 1, 1, PasswordPolicy.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getPasswordPolicy_UnusedInitialPasswordLifetime(), theXMLTypePackage.getInt(), "unusedInitialPasswordLifetime", "-1", 1, 1, PasswordPolicy.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getPasswordPolicy_UnusedProductionPasswordLifetime(), theXMLTypePackage.getInt(), "unusedProductionPasswordLifetime", "-1", 1, 1, PasswordPolicy.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getPasswordPolicy_ExpirationWarningPeriod(), theXMLTypePackage.getInt(), "expirationWarningPeriod", "-1", 1, 1, PasswordPolicy.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getPasswordPolicy_IsDefaultPasswordCharacter(), theXMLTypePackage.getBoolean(), "isDefaultPasswordCharacter", "false", 0, 1, PasswordPolicy.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getPasswordPolicy_IsDefaultPasswordLength(), theXMLTypePackage.getBoolean(), "isDefaultPasswordLength", "false", 0, 1, PasswordPolicy.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getPasswordPolicy_IsDefaultForcePasswordChange(), theXMLTypePackage.getBoolean(), "isDefaultForcePasswordChange", "false", 0, 1, PasswordPolicy.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getPasswordPolicy_IsDefaultConnectionAttempts(), theXMLTypePackage.getBoolean(), "isDefaultConnectionAttempts", "false", 0, 1, PasswordPolicy.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getPasswordPolicy_IsDefaultLockTime(), theXMLTypePackage.getBoolean(), "isDefaultLockTime", "false", 0, 1, PasswordPolicy.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getPasswordPolicy_IsDefaultMinPasswordLifetime(), theXMLTypePackage.getBoolean(), "isDefaultMinPasswordLifetime", "false", 0, 1, PasswordPolicy.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getPasswordPolicy_IsDefaultMaxPasswordLifetime(), theXMLTypePackage.getBoolean(), "isDefaultMaxPasswordLifetime", "false", 0, 1, PasswordPolicy.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getPasswordPolicy_IsDefaultUnusedInitialPasswordLifetime(), theXMLTypePackage.getBoolean(), "isDefaultUnusedInitialPasswordLifetime", "false", 0, 1, PasswordPolicy.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getPasswordPolicy_IsDefaultUnusedProductivePasswordLifetime(), theXMLTypePackage.getBoolean(), "isDefaultUnusedProductivePasswordLifetime", "false", 0, 1, PasswordPolicy.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getPasswordPolicy_IsDefaultExpirationWarningPeriod(), theXMLTypePackage.getBoolean(), "isDefaultExpirationWarningPeriod", "false", 0, 1, PasswordPolicy.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getPasswordPolicy_IsDefaultLastUsedPassword(), theXMLTypePackage.getBoolean(), "isDefaultLastUsedPassword", "false", 0, 1, PasswordPolicy.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getPasswordPolicy_FailingParams(), this.getPasswordPolicyIniParams(), "failingParams", null, 0, -1, PasswordPolicy.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    // originalPolicy is a non-owning reference to another PasswordPolicy.
    initEReference(getPasswordPolicy_OriginalPolicy(), this.getPasswordPolicy(), null, "originalPolicy", null, 0, 1, PasswordPolicy.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getPasswordPolicy_SystemDB(), theXMLTypePackage.getBoolean(), "systemDB", "false", 0, 1, PasswordPolicy.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getPasswordPolicy_SystemUserPasswordLock(), theXMLTypePackage.getBoolean(), "systemUserPasswordLock", "true", 0, 1, PasswordPolicy.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getPasswordPolicy_DefaultSystemUserPasswordLock(), theXMLTypePackage.getBoolean(), "defaultSystemUserPasswordLock", "true", 0, 1, PasswordPolicy.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getPasswordPolicy_SystemUserPasswordLockSupported(), theXMLTypePackage.getBoolean(), "systemUserPasswordLockSupported", "false", 0, 1, PasswordPolicy.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    // getDefaultTimeUnit takes a PasswordPolicyIniParams literal and returns a TimeUnit.
    op = addEOperation(passwordPolicyEClass, this.getTimeUnit(), "getDefaultTimeUnit", 0, 1, IS_UNIQUE, IS_ORDERED);
    addEParameter(op, this.getPasswordPolicyIniParams(), "initParamName", 0, 1, IS_UNIQUE, IS_ORDERED);

    initEClass(passwordBlacklistEntryEClass, PasswordBlacklistEntry.class, "PasswordBlacklistEntry", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEAttribute(getPasswordBlacklistEntry_Term(), theXMLTypePackage.getString(), "term", null, 1, 1, PasswordBlacklistEntry.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    // contained and caseSensitive are required booleans that default to false.
    initEAttribute(getPasswordBlacklistEntry_Contained(), theXMLTypePackage.getBoolean(), "contained", "false", 1, 1, PasswordBlacklistEntry.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getPasswordBlacklistEntry_CaseSensitive(), theXMLTypePackage.getBoolean(), "caseSensitive", "false", 1, 1, PasswordBlacklistEntry.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    addEOperation(passwordBlacklistEntryEClass, theXMLTypePackage.getBoolean(), "isChanged", 0, 1, IS_UNIQUE, IS_ORDERED);

    // getOriginal returns another PasswordBlacklistEntry of the same type.
    addEOperation(passwordBlacklistEntryEClass, this.getPasswordBlacklistEntry(), "getOriginal", 0, 1, IS_UNIQUE, IS_ORDERED);

    initEClass(passwordBlacklistEntriesEClass, PasswordBlacklistEntries.class, "PasswordBlacklistEntries", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    // Entries are contained, so removing one from this list detaches it from the collection.
    initEReference(getPasswordBlacklistEntries_Entries(), this.getPasswordBlacklistEntry(), null, "entries", null, 0, -1, PasswordBlacklistEntries.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getPasswordBlacklistEntries_TableExists(), theXMLTypePackage.getBoolean(), "tableExists", "true", 0, 1, PasswordBlacklistEntries.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getPasswordBlacklistEntries_MissingPrivilege(), theXMLTypePackage.getString(), "missingPrivilege", "", 0, 1, PasswordBlacklistEntries.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    addEOperation(passwordBlacklistEntriesEClass, theEcorePackage.getEBoolean(), "hasChanged", 0, 1, IS_UNIQUE, IS_ORDERED);

    addEOperation(passwordBlacklistEntriesEClass, theXMLTypePackage.getBoolean(), "isModified", 0, 1, IS_UNIQUE, IS_ORDERED);

    initEClass(remoteSourcePrivilegeEClass, RemoteSourcePrivilege.class, "RemoteSourcePrivilege", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    // This follows the same pattern as SystemPrivilege.action: typed EEnumerator, transient and
    // required.
    initEAttribute(getRemoteSourcePrivilege_Action(), theEcorePackage.getEEnumerator(), "action", null, 1, 1, RemoteSourcePrivilege.class, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    // This is another interface, mixed into Principal and FoundPrincipal. Each operation passes a
    // feature as a plain int, and the model places no range on it.
    initEClass(iUserManagementFeaturesEClass, IUserManagementFeatures.class, "IUserManagementFeatures", IS_ABSTRACT, IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

    op = addEOperation(iUserManagementFeaturesEClass, theXMLTypePackage.getBoolean(), "hasUserManagementFeature", 0, 1, IS_UNIQUE, IS_ORDERED);
    addEParameter(op, theXMLTypePackage.getInt(), "feature", 0, 1, IS_UNIQUE, IS_ORDERED);

    op = addEOperation(iUserManagementFeaturesEClass, null, "addUserManagementFeature", 0, 1, IS_UNIQUE, IS_ORDERED);
    addEParameter(op, theXMLTypePackage.getInt(), "feature", 0, 1, IS_UNIQUE, IS_ORDERED);

    addEOperation(iUserManagementFeaturesEClass, theXMLTypePackage.getInt(), "getUserManagementFeatures", 0, 1, IS_UNIQUE, IS_ORDERED);

    op = addEOperation(iUserManagementFeaturesEClass, null, "setUserManagementFeatures", 0, 1, IS_UNIQUE, IS_ORDERED);
    addEParameter(op, theXMLTypePackage.getInt(), "feature", 0, 1, IS_UNIQUE, IS_ORDERED);

    initEClass(persistenceEncryptionStatusEClass, PersistenceEncryptionStatus.class, "PersistenceEncryptionStatus", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    // Here encryptionState is an int defaulting to 0, while PersistenceEncryption.encryptionState
    // is a list reference. Feature names only need to be unique within one class.
    initEAttribute(getPersistenceEncryptionStatus_EncryptionState(), theXMLTypePackage.getInt(), "encryptionState", "0", 0, 1, PersistenceEncryptionStatus.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getPersistenceEncryptionStatus_Service(), theXMLTypePackage.getString(), "service", null, 0, 1, PersistenceEncryptionStatus.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getPersistenceEncryptionStatus_Host(), theXMLTypePackage.getString(), "host", null, 0, 1, PersistenceEncryptionStatus.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getPersistenceEncryptionStatus_Port(), theXMLTypePackage.getString(), "port", null, 0, 1, PersistenceEncryptionStatus.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(persistenceEncryptionEClass, PersistenceEncryption.class, "PersistenceEncryption", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEAttribute(getPersistenceEncryption_OverallEncryptRequested(), this.getEncryptionState(), "overallEncryptRequested", "OFF", 0, 1, PersistenceEncryption.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    // This encryptionState holds status objects by reference and does not own them.
    initEReference(getPersistenceEncryption_EncryptionState(), this.getPersistenceEncryptionStatus(), null, "encryptionState", null, 0, -1, PersistenceEncryption.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    // BooleanObject allows null, so encryptionSwitch has three states: null, false and true. It
    // starts as null because no default literal is given.
    initEAttribute(getPersistenceEncryption_EncryptionSwitch(), theXMLTypePackage.getBooleanObject(), "encryptionSwitch", null, 0, 1, PersistenceEncryption.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    // This attribute is declared not changeable, so its value is meant to be read through the
    // model, not set from outside.
    initEAttribute(getPersistenceEncryption_ServiceName(), theXMLTypePackage.getBooleanObject(), "serviceName", null, 0, 1, PersistenceEncryption.class, !IS_TRANSIENT, !IS_VOLATILE, !IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    addEOperation(persistenceEncryptionEClass, theXMLTypePackage.getBoolean(), "isModified", 0, 1, IS_UNIQUE, IS_ORDERED);

    addEOperation(persistenceEncryptionEClass, theXMLTypePackage.getBoolean(), "persistenceStateEqualsRequest", 0, 1, IS_UNIQUE, IS_ORDERED);

    initEClass(userPrivilegeEClass, UserPrivilege.class, "UserPrivilege", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    // This action is typed by UserAction and is not transient, so it is saved with the model.
    // UserAction has a single literal, ATTACH_DEBUGGER, which is therefore also its default.
    initEAttribute(getUserPrivilege_Action(), this.getUserAction(), "action", null, 1, 1, UserPrivilege.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(truncatAuditTrailModelEClass, TruncatAuditTrailModel.class, "TruncatAuditTrailModel", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEAttribute(getTruncatAuditTrailModel_TruncateUntil(), theEcorePackage.getEDate(), "truncateUntil", null, 0, 1, TruncatAuditTrailModel.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(persistenceEncryptionKeyModelEClass, PersistenceEncryptionKeyModel.class, "PersistenceEncryptionKeyModel", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEAttribute(getPersistenceEncryptionKeyModel_ReEncrypt(), theXMLTypePackage.getBoolean(), "reEncrypt", "false", 0, 1, PersistenceEncryptionKeyModel.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(licenseEClass, License.class, "License", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEAttribute(getLicense_ProductName(), theXMLTypePackage.getString(), "productName", null, 0, 1, License.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getLicense_Valid(), theXMLTypePackage.getBoolean(), "valid", "false", 0, 1, License.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getLicense_Permanent(), theXMLTypePackage.getBoolean(), "permanent", "false", 0, 1, License.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getLicense_ProductLimit(), theXMLTypePackage.getString(), "productLimit", "", 0, 1, License.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getLicense_EndDate(), theXMLTypePackage.getString(), "endDate", null, 0, 1, License.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getLicense_StartDate(), theXMLTypePackage.getString(), "startDate", null, 0, 1, License.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getLicense_HardwareID(), theXMLTypePackage.getString(), "hardwareID", null, 0, 1, License.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getLicense_ProductDescription(), theXMLTypePackage.getString(), "productDescription", null, 0, 1, License.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getLicense_ProductLimitDescription(), theXMLTypePackage.getString(), "productLimitDescription", null, 0, 1, License.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getLicense_ProductUsage(), theXMLTypePackage.getString(), "productUsage", null, 0, 1, License.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getLicense_GlasID(), theXMLTypePackage.getString(), "glasID", null, 0, 1, License.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getLicense_FirstInstallationTime(), theXMLTypePackage.getString(), "firstInstallationTime", null, 0, 1, License.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(systemLicenseEClass, SystemLicense.class, "SystemLicense", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    // Licenses are referenced, not contained, by SystemLicense.
    initEReference(getSystemLicense_Licenses(), this.getLicense(), null, "licenses", null, 0, -1, SystemLicense.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getSystemLicense_HardwareID(), theXMLTypePackage.getString(), "hardwareID", null, 0, 1, SystemLicense.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getSystemLicense_SystemId(), theXMLTypePackage.getString(), "systemId", null, 0, 1, SystemLicense.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getSystemLicense_EndDate(), theXMLTypePackage.getString(), "endDate", null, 0, 1, SystemLicense.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getSystemLicense_StartDate(), theXMLTypePackage.getString(), "startDate", null, 0, 1, SystemLicense.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getSystemLicense_Measurement(), theXMLTypePackage.getString(), "measurement", null, 0, 1, SystemLicense.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getSystemLicense_BwMeasurement(), theXMLTypePackage.getString(), "bwMeasurement", null, 0, 1, SystemLicense.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getSystemLicense_ProductUsage(), theXMLTypePackage.getString(), "productUsage", null, 0, 1, SystemLicense.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getSystemLicense_ProductLimit(), theXMLTypePackage.getString(), "productLimit", null, 0, 1, SystemLicense.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getSystemLicense_InstallationNumber(), theXMLTypePackage.getString(), "installationNumber", null, 0, 1, SystemLicense.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getSystemLicense_SystemNumber(), theXMLTypePackage.getString(), "systemNumber", null, 0, 1, SystemLicense.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getSystemLicense_VersionIsWrong(), theXMLTypePackage.getBoolean(), "versionIsWrong", "false", 0, 1, SystemLicense.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getSystemLicense_NoPrivileges(), theXMLTypePackage.getBoolean(), "noPrivileges", "false", 0, 1, SystemLicense.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getSystemLicense_NoCatalogPrivileges(), theXMLTypePackage.getBoolean(), "noCatalogPrivileges", "false", 0, 1, SystemLicense.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getSystemLicense_Valid(), theXMLTypePackage.getBoolean(), "valid", "false", 0, 1, SystemLicense.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getSystemLicense_Permanent(), theXMLTypePackage.getBoolean(), "permanent", "false", 0, 1, SystemLicense.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    // systemIsDown is the only SystemLicense flag that defaults to true.
    initEAttribute(getSystemLicense_SystemIsDown(), theXMLTypePackage.getBoolean(), "systemIsDown", "true", 0, 1, SystemLicense.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getSystemLicense_EnforcedLicense(), theXMLTypePackage.getBoolean(), "enforcedLicense", "false", 0, 1, SystemLicense.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getSystemLicense_DevelopmentLicense(), theXMLTypePackage.getBoolean(), "developmentLicense", "false", 0, 1, SystemLicense.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getSystemLicense_LockedDown(), theXMLTypePackage.getBoolean(), "lockedDown", "false", 0, 1, SystemLicense.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getSystemLicense_SystemNumberSupported(), theXMLTypePackage.getBoolean(), "systemNumberSupported", "false", 0, 1, SystemLicense.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getSystemLicense_LockedDownSupported(), theXMLTypePackage.getBoolean(), "lockedDownSupported", "false", 0, 1, SystemLicense.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getSystemLicense_EnforcedSupported(), theXMLTypePackage.getBoolean(), "enforcedSupported", "false", 0, 1, SystemLicense.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getSystemLicense_LicenseKey(), theXMLTypePackage.getString(), "licenseKey", null, 0, 1, SystemLicense.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(userParameterEntryEClass, UserParameterEntry.class, "UserParameterEntry", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    // key and value are both optional, so an entry may hold a null key or a null value. persisted
    // defaults to false.
    initEAttribute(getUserParameterEntry_Key(), theXMLTypePackage.getString(), "key", null, 0, 1, UserParameterEntry.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getUserParameterEntry_Value(), theXMLTypePackage.getString(), "value", null, 0, 1, UserParameterEntry.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getUserParameterEntry_Persisted(), theXMLTypePackage.getBoolean(), "persisted", "false", 0, 1, UserParameterEntry.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    // UserParameters declares no attributes; all of its map-like behaviour comes from the
    // operations declared below.
    initEClass(userParametersEClass, UserParameters.class, "UserParameters", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

    // entrySet returns UserParametersTemplate, which is a List of UserParameterEntry and not a
    // Set, so the result is ordered and indexed like a list.
    addEOperation(userParametersEClass, this.getUserParametersTemplate(), "entrySet", 0, 1, IS_UNIQUE, IS_ORDERED);

    // put takes the key first and the value second, and returns a String.
    op = addEOperation(userParametersEClass, theXMLTypePackage.getString(), "put", 0, 1, IS_UNIQUE, IS_ORDERED);
    addEParameter(op, theXMLTypePackage.getString(), "key", 0, 1, IS_UNIQUE, IS_ORDERED);
    addEParameter(op, theXMLTypePackage.getString(), "value", 0, 1, IS_UNIQUE, IS_ORDERED);

    op = addEOperation(userParametersEClass, theXMLTypePackage.getString(), "get", 0, 1, IS_UNIQUE, IS_ORDERED);
    addEParameter(op, theXMLTypePackage.getString(), "key", 0, 1, IS_UNIQUE, IS_ORDERED);

    addEOperation(userParametersEClass, null, "clear", 0, 1, IS_UNIQUE, IS_ORDERED);

    addEOperation(userParametersEClass, theXMLTypePackage.getInt(), "size", 0, 1, IS_UNIQUE, IS_ORDERED);

    // UserParameters has two operations named remove, told apart only by parameter type: a String
    // key here and a UserParameterEntry further down. Renaming or retyping either parameter can
    // make the two clash.
    op = addEOperation(userParametersEClass, null, "remove", 0, 1, IS_UNIQUE, IS_ORDERED);
    addEParameter(op, theXMLTypePackage.getString(), "key", 0, 1, IS_UNIQUE, IS_ORDERED);

    op = addEOperation(userParametersEClass, null, "addEntry", 0, 1, IS_UNIQUE, IS_ORDERED);
    addEParameter(op, this.getUserParameterEntry(), "entry", 0, 1, IS_UNIQUE, IS_ORDERED);

    op = addEOperation(userParametersEClass, null, "remove", 0, 1, IS_UNIQUE, IS_ORDERED);
    addEParameter(op, this.getUserParameterEntry(), "entry", 0, 1, IS_UNIQUE, IS_ORDERED);

    initEClass(psePrivilegeEClass, PSEPrivilege.class, "PSEPrivilege", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    // This follows the same pattern as SystemPrivilege.action: typed EEnumerator, transient and
    // required.
    initEAttribute(getPSEPrivilege_Action(), theEcorePackage.getEEnumerator(), "action", null, 1, 1, PSEPrivilege.class, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(agentPrivilegeEClass, AgentPrivilege.class, "AgentPrivilege", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    // This follows the same pattern as SystemPrivilege.action: typed EEnumerator, transient and
    // required.
    initEAttribute(getAgentPrivilege_Action(), theEcorePackage.getEEnumerator(), "action", null, 1, 1, AgentPrivilege.class, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    // Each Dynamic...Action class has the same three attributes, name, literal and value, and none
    // has a default. value is a primitive int, so it starts at 0.
    initEClass(dynamicSchemaActionEClass, DynamicSchemaAction.class, "DynamicSchemaAction", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEAttribute(getDynamicSchemaAction_Name(), theXMLTypePackage.getString(), "name", null, 0, 1, DynamicSchemaAction.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getDynamicSchemaAction_Literal(), theXMLTypePackage.getString(), "literal", null, 0, 1, DynamicSchemaAction.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getDynamicSchemaAction_Value(), theXMLTypePackage.getInt(), "value", null, 0, 1, DynamicSchemaAction.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(dynamicObjectActionEClass, DynamicObjectAction.class, "DynamicObjectAction", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEAttribute(getDynamicObjectAction_Name(), theXMLTypePackage.getString(), "name", null, 0, 1, DynamicObjectAction.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getDynamicObjectAction_Literal(), theXMLTypePackage.getString(), "literal", null, 0, 1, DynamicObjectAction.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getDynamicObjectAction_Value(), theXMLTypePackage.getInt(), "value", null, 0, 1, DynamicObjectAction.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(dynamicPSEActionEClass, DynamicPSEAction.class, "DynamicPSEAction", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEAttribute(getDynamicPSEAction_Name(), theXMLTypePackage.getString(), "name", null, 0, 1, DynamicPSEAction.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getDynamicPSEAction_Literal(), theXMLTypePackage.getString(), "literal", null, 0, 1, DynamicPSEAction.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getDynamicPSEAction_Value(), theXMLTypePackage.getInt(), "value", null, 0, 1, DynamicPSEAction.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(dynamicRemoteSourceActionEClass, DynamicRemoteSourceAction.class, "DynamicRemoteSourceAction", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEAttribute(getDynamicRemoteSourceAction_Name(), theXMLTypePackage.getString(), "name", null, 0, 1, DynamicRemoteSourceAction.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getDynamicRemoteSourceAction_Literal(), theXMLTypePackage.getString(), "literal", null, 0, 1, DynamicRemoteSourceAction.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getDynamicRemoteSourceAction_Value(), theXMLTypePackage.getInt(), "value", null, 0, 1, DynamicRemoteSourceAction.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(dynamicAgentActionEClass, DynamicAgentAction.class, "DynamicAgentAction", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEAttribute(getDynamicAgentAction_Name(), theXMLTypePackage.getString(), "name", null, 0, 1, DynamicAgentAction.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getDynamicAgentAction_Literal(), theXMLTypePackage.getString(), "literal", null, 0, 1, DynamicAgentAction.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getDynamicAgentAction_Value(), theXMLTypePackage.getInt(), "value", null, 0, 1, DynamicAgentAction.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(dynamicSystemActionEClass, DynamicSystemAction.class, "DynamicSystemAction", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEAttribute(getDynamicSystemAction_Name(), theXMLTypePackage.getString(), "name", null, 0, 1, DynamicSystemAction.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getDynamicSystemAction_Literal(), theXMLTypePackage.getString(), "literal", null, 0, 1, DynamicSystemAction.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getDynamicSystemAction_Value(), theXMLTypePackage.getInt(), "value", null, 0, 1, DynamicSystemAction.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    // This class adds actionGroup and its description plus two mandatory flags. The flags are
    // primitive booleans with no default, so they start as false.
    initEClass(dynamicAuditActionEClass, DynamicAuditAction.class, "DynamicAuditAction", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEAttribute(getDynamicAuditAction_ActionGroup(), theXMLTypePackage.getInt(), "actionGroup", null, 0, 1, DynamicAuditAction.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getDynamicAuditAction_ActionGroupDescription(), theXMLTypePackage.getString(), "actionGroupDescription", null, 0, 1, DynamicAuditAction.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getDynamicAuditAction_Name(), theXMLTypePackage.getString(), "name", null, 0, 1, DynamicAuditAction.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getDynamicAuditAction_IsUserMandatory(), theXMLTypePackage.getBoolean(), "isUserMandatory", null, 0, 1, DynamicAuditAction.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getDynamicAuditAction_IsObjectMandatory(), theXMLTypePackage.getBoolean(), "isObjectMandatory", null, 0, 1, DynamicAuditAction.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getDynamicAuditAction_Literal(), theXMLTypePackage.getString(), "literal", null, 0, 1, DynamicAuditAction.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getDynamicAuditAction_Value(), theXMLTypePackage.getInt(), "value", null, 0, 1, DynamicAuditAction.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    // Initialize enums and add enum literals
    initEEnum(systemActionEEnum, SystemAction.class, "SystemAction");
    addEEnumLiteral(systemActionEEnum, SystemAction.UNKNOWN);
    addEEnumLiteral(systemActionEEnum, SystemAction.USER_ADMIN);
    addEEnumLiteral(systemActionEEnum, SystemAction.ROLE_ADMIN);
    addEEnumLiteral(systemActionEEnum, SystemAction.DATA_ADMIN);
    addEEnumLiteral(systemActionEEnum, SystemAction.CREATE_SCHEMA);
    addEEnumLiteral(systemActionEEnum, SystemAction.DEVELOPMENT);
    addEEnumLiteral(systemActionEEnum, SystemAction.CREATE_SCENARIO);
    addEEnumLiteral(systemActionEEnum, SystemAction.CREATE_STRUCTURED_PRIVILEGE);
    addEEnumLiteral(systemActionEEnum, SystemAction.BACKUP_ADMIN);
    addEEnumLiteral(systemActionEEnum, SystemAction.SAVEPOINT_ADMIN);
    addEEnumLiteral(systemActionEEnum, SystemAction.INIFILE_ADMIN);
    addEEnumLiteral(systemActionEEnum, SystemAction.LOG_ADMIN);
    addEEnumLiteral(systemActionEEnum, SystemAction.MONITOR_ADMIN);
    addEEnumLiteral(systemActionEEnum, SystemAction.VERSION_ADMIN);
    addEEnumLiteral(systemActionEEnum, SystemAction.OPTIMIZER_ADMIN);
    addEEnumLiteral(systemActionEEnum, SystemAction.RESOURCE_ADMIN);
    addEEnumLiteral(systemActionEEnum, SystemAction.SERVICE_ADMIN);
    addEEnumLiteral(systemActionEEnum, SystemAction.SESSION_ADMIN);
    addEEnumLiteral(systemActionEEnum, SystemAction.TENANT_ADMIN);
    addEEnumLiteral(systemActionEEnum, SystemAction.TRACE_ADMIN);
    addEEnumLiteral(systemActionEEnum, SystemAction.CATALOG_READ);
    addEEnumLiteral(systemActionEEnum, SystemAction.IMPORT);
    addEEnumLiteral(systemActionEEnum, SystemAction.EXPORT);
    addEEnumLiteral(systemActionEEnum, SystemAction.SCENARIO_ADMIN);
    addEEnumLiteral(systemActionEEnum, SystemAction.REPO_IMPORT);
    addEEnumLiteral(systemActionEEnum, SystemAction.REPO_EXPORT);
    addEEnumLiteral(systemActionEEnum, SystemAction.AUDIT_ADMIN);
    addEEnumLiteral(systemActionEEnum, SystemAction.REPO_MAINTAIN_DELIVERY_UNITS);
    addEEnumLiteral(systemActionEEnum, SystemAction.REPO_WORK_IN_FOREIGN_WORKSPACE);
    addEEnumLiteral(systemActionEEnum, SystemAction.STRUCTUREDPRIVILEGE_ADMIN);
    addEEnumLiteral(systemActionEEnum, SystemAction.LICENSE_ADMIN);
    addEEnumLiteral(systemActionEEnum, SystemAction.CREATE_RSCRIPT);
    addEEnumLiteral(systemActionEEnum, SystemAction.TRUST_ADMIN);
    addEEnumLiteral(systemActionEEnum, SystemAction.BACKUP_OPERATOR);
    addEEnumLiteral(systemActionEEnum, SystemAction.CREDENTIAL_ADMIN);
    addEEnumLiteral(systemActionEEnum, SystemAction.CREATE_REMOTE_SOURCE);
    addEEnumLiteral(systemActionEEnum, SystemAction.AUDIT_OPERATOR);
    addEEnumLiteral(systemActionEEnum, SystemAction.REPO_MODIFY_FOREIGN_CONTRIBUTION);
    addEEnumLiteral(systemActionEEnum, SystemAction.REPO_MODIFY_OWN_CONTRIBUTION);
    addEEnumLiteral(systemActionEEnum, SystemAction.REPO_MODIFY_CHANGE);
    addEEnumLiteral(systemActionEEnum, SystemAction.REPO_CONFIGURE);
    addEEnumLiteral(systemActionEEnum, SystemAction.TABLE_ADMIN);
    addEEnumLiteral(systemActionEEnum, SystemAction.DATABASE_ADMIN);
    addEEnumLiteral(systemActionEEnum, SystemAction.AGENT_ADMIN);
    addEEnumLiteral(systemActionEEnum, SystemAction.ADAPTER_ADMIN);
    addEEnumLiteral(systemActionEEnum, SystemAction.EXTENDED_STORAGE_ADMIN);
    addEEnumLiteral(systemActionEEnum, SystemAction.SSL_ADMIN);
    addEEnumLiteral(systemActionEEnum, SystemAction.CERTIFICATE_ADMIN);
    addEEnumLiteral(systemActionEEnum, SystemAction.WORKLOAD_ADMIN);
    addEEnumLiteral(systemActionEEnum, SystemAction.WORKLOAD_CAPTURE_ADMIN);
    addEEnumLiteral(systemActionEEnum, SystemAction.WORKLOAD_REPLAY_ADMIN);

    initEEnum(schemaActionEEnum, SchemaAction.class, "SchemaAction");
    addEEnumLiteral(schemaActionEEnum, SchemaAction.DROP);
    addEEnumLiteral(schemaActionEEnum, SchemaAction.CREATE_ANY);
    addEEnumLiteral(schemaActionEEnum, SchemaAction.INSERT);
    addEEnumLiteral(schemaActionEEnum, SchemaAction.SELECT);
    addEEnumLiteral(schemaActionEEnum, SchemaAction.UPDATE);
    addEEnumLiteral(schemaActionEEnum, SchemaAction.DELETE);
    addEEnumLiteral(schemaActionEEnum, SchemaAction.EXECUTE);
    addEEnumLiteral(schemaActionEEnum, SchemaAction.ALTER);
    addEEnumLiteral(schemaActionEEnum, SchemaAction.INDEX);
    addEEnumLiteral(schemaActionEEnum, SchemaAction.DEBUG);
    addEEnumLiteral(schemaActionEEnum, SchemaAction.TRIGGER);
    addEEnumLiteral(schemaActionEEnum, SchemaAction.REFERENCES);

    initEEnum(objectActionEEnum, ObjectAction.class, "ObjectAction");
    addEEnumLiteral(objectActionEEnum, ObjectAction.INSERT);
    addEEnumLiteral(objectActionEEnum, ObjectAction.SELECT);
    addEEnumLiteral(objectActionEEnum, ObjectAction.UPDATE);
    addEEnumLiteral(objectActionEEnum, ObjectAction.DELETE);
    addEEnumLiteral(objectActionEEnum, ObjectAction.EXECUTE);
    addEEnumLiteral(objectActionEEnum, ObjectAction.INDEX);
    addEEnumLiteral(objectActionEEnum, ObjectAction.ALTER);
    addEEnumLiteral(objectActionEEnum, ObjectAction.DROP);
    addEEnumLiteral(objectActionEEnum, ObjectAction.ALL_PRIVILEGES);
    addEEnumLiteral(objectActionEEnum, ObjectAction.DEBUG);
    addEEnumLiteral(objectActionEEnum, ObjectAction.TRIGGER);
    addEEnumLiteral(objectActionEEnum, ObjectAction.REFERENCES);
    addEEnumLiteral(objectActionEEnum, ObjectAction.PROCESS_REMOTE_SUBSCRIPTION_EXCEPTION);

    initEEnum(packageActionEEnum, PackageAction.class, "PackageAction");
    addEEnumLiteral(packageActionEEnum, PackageAction.REPO_READ);
    addEEnumLiteral(packageActionEEnum, PackageAction.REPO_EDIT_NATIVE_OBJECTS);
    addEEnumLiteral(packageActionEEnum, PackageAction.REPO_ACTIVATE_NATIVE_OBJECTS);
    addEEnumLiteral(packageActionEEnum, PackageAction.REPO_MAINTAIN_NATIVE_PACKAGES);
    addEEnumLiteral(packageActionEEnum, PackageAction.REPO_EDIT_IMPORTED_OBJECTS);
    addEEnumLiteral(packageActionEEnum, PackageAction.REPO_ACTIVATE_IMPORTED_OBJECTS);
    addEEnumLiteral(packageActionEEnum, PackageAction.REPO_MAINTAIN_IMPORTED_PACKAGES);

    // The first literal added becomes the default for any attribute of this type that names no
    // default. User.type, User.identified, Role.visibility and FoundPrincipal.mode therefore all
    // start as INTERNAL. Inserting a literal ahead of INTERNAL would change all four defaults.
    initEEnum(principalModeEEnum, PrincipalMode.class, "PrincipalMode");
    addEEnumLiteral(principalModeEEnum, PrincipalMode.INTERNAL);
    addEEnumLiteral(principalModeEEnum, PrincipalMode.EXTERNAL);
    addEEnumLiteral(principalModeEEnum, PrincipalMode.GLOBAL);
    addEEnumLiteral(principalModeEEnum, PrincipalMode.AUTHENTICATED);

    // EQUAL is first, so ValueFilter.operator holds EQUAL before anything sets it, even though the
    // attribute is required.
    initEEnum(valueFilterOperatorEEnum, ValueFilterOperator.class, "ValueFilterOperator");
    addEEnumLiteral(valueFilterOperatorEEnum, ValueFilterOperator.EQUAL);
    addEEnumLiteral(valueFilterOperatorEEnum, ValueFilterOperator.LESS_THAN);
    addEEnumLiteral(valueFilterOperatorEEnum, ValueFilterOperator.LESS_EQUAL);
    addEEnumLiteral(valueFilterOperatorEEnum, ValueFilterOperator.GREATER_THAN);
    addEEnumLiteral(valueFilterOperatorEEnum, ValueFilterOperator.GREATER_EQUAL);
    addEEnumLiteral(valueFilterOperatorEEnum, ValueFilterOperator.BETWEEN);
    addEEnumLiteral(valueFilterOperatorEEnum, ValueFilterOperator.IN);
    addEEnumLiteral(valueFilterOperatorEEnum, ValueFilterOperator.CONTAINS_PATTERN);
    addEEnumLiteral(valueFilterOperatorEEnum, ValueFilterOperator.IS_NULL);

    // USER comes first, so FoundPrincipal.type and GrantedRole.granteeType both default to USER.
    initEEnum(principalTypeEEnum, PrincipalType.class, "PrincipalType");
    addEEnumLiteral(principalTypeEEnum, PrincipalType.USER);
    addEEnumLiteral(principalTypeEEnum, PrincipalType.ROLE);

    // FoundPackage.type names NATIVE explicitly, and NATIVE is also the first literal, so both
    // rules give the same default.
    initEEnum(packageTypeEEnum, PackageType.class, "PackageType");
    addEEnumLiteral(packageTypeEEnum, PackageType.NATIVE);
    addEEnumLiteral(packageTypeEEnum, PackageType.IMPORTED);

    initEEnum(predefinedRolesEEnum, PredefinedRoles.class, "PredefinedRoles");
    addEEnumLiteral(predefinedRolesEEnum, PredefinedRoles.MODELING);
    addEEnumLiteral(predefinedRolesEEnum, PredefinedRoles.MONITORING);
    addEEnumLiteral(predefinedRolesEEnum, PredefinedRoles.SUPPORT);
    addEEnumLiteral(predefinedRolesEEnum, PredefinedRoles.CONTENT_ADMIN);
    addEEnumLiteral(predefinedRolesEEnum, PredefinedRoles.PUBLIC);

    initEEnum(predefinedUsersEEnum, PredefinedUsers.class, "PredefinedUsers");
    addEEnumLiteral(predefinedUsersEEnum, PredefinedUsers.SYSTEM);
    addEEnumLiteral(predefinedUsersEEnum, PredefinedUsers.SYS);
    addEEnumLiteral(predefinedUsersEEnum, PredefinedUsers._SYS_STATISTICS);
    addEEnumLiteral(predefinedUsersEEnum, PredefinedUsers._SYS_REPO);

    // UNKNOWN is last here, unlike in SystemAction. An attribute of this type without its own
    // default would therefore start as SELECT.
    initEEnum(auditActionEEnum, AuditAction.class, "AuditAction");
    addEEnumLiteral(auditActionEEnum, AuditAction.SELECT);
    addEEnumLiteral(auditActionEEnum, AuditAction.INSERT);
    addEEnumLiteral(auditActionEEnum, AuditAction.UPDATE);
    addEEnumLiteral(auditActionEEnum, AuditAction.DELETE);
    addEEnumLiteral(auditActionEEnum, AuditAction.EXECUTE);
    addEEnumLiteral(auditActionEEnum, AuditAction.GRANT_ANY);
    addEEnumLiteral(auditActionEEnum, AuditAction.REVOKE_ANY);
    addEEnumLiteral(auditActionEEnum, AuditAction.GRANT_PRIVILEGE);
    addEEnumLiteral(auditActionEEnum, AuditAction.REVOKE_PRIVILEGE);
    addEEnumLiteral(auditActionEEnum, AuditAction.GRANT_STRUCTURED_PRIVILEGE);
    addEEnumLiteral(auditActionEEnum, AuditAction.REVOKE_STRUCTURED_PRIVILEGE);
    addEEnumLiteral(auditActionEEnum, AuditAction.GRANT_ROLE);
    addEEnumLiteral(auditActionEEnum, AuditAction.REVOKE_ROLE);
    addEEnumLiteral(auditActionEEnum, AuditAction.CREATE_USER);
    addEEnumLiteral(auditActionEEnum, AuditAction.CREATE_ROLE);
    addEEnumLiteral(auditActionEEnum, AuditAction.CREATE_STRUCTURED_PRIVILEGE);
    addEEnumLiteral(auditActionEEnum, AuditAction.CREATE_TABLE);
    addEEnumLiteral(auditActionEEnum, AuditAction.DROP_USER);
    addEEnumLiteral(auditActionEEnum, AuditAction.DROP_ROLE);
    addEEnumLiteral(auditActionEEnum, AuditAction.DROP_STRUCTURED_PRIVILEGE);
    addEEnumLiteral(auditActionEEnum, AuditAction.DROP_TABLE);
    addEEnumLiteral(auditActionEEnum, AuditAction.CONNECT);
    addEEnumLiteral(auditActionEEnum, AuditAction.SYSTEM_CONFIGURATION_CHANGE);
    addEEnumLiteral(auditActionEEnum, AuditAction.ENABLE_AUDIT_POLICY);
    addEEnumLiteral(auditActionEEnum, AuditAction.DISABLE_AUDIT_POLICY);
    addEEnumLiteral(auditActionEEnum, AuditAction.SET_SYSTEM_LICENSE);
    addEEnumLiteral(auditActionEEnum, AuditAction.UNSET_SYSTEM_LICENSE);
    addEEnumLiteral(auditActionEEnum, AuditAction.ALTER_STRUCTURED_PRIVILEGE);
    addEEnumLiteral(auditActionEEnum, AuditAction.ALTER_USER);
    addEEnumLiteral(auditActionEEnum, AuditAction.ACTIVATE_REPOSITORY_CONTENT);
    // ALL sits in the middle of the list. Only the order of getELiterals depends on its place; its
    // value does not.
    addEEnumLiteral(auditActionEEnum, AuditAction.ALL);
    addEEnumLiteral(auditActionEEnum, AuditAction.GRANT_APPLICATION_PRIVILEGE);
    addEEnumLiteral(auditActionEEnum, AuditAction.REVOKE_APPLICATION_PRIVILEGE);
    addEEnumLiteral(auditActionEEnum, AuditAction.EXPORT_REPOSITORY_CONTENT);
    addEEnumLiteral(auditActionEEnum, AuditAction.IMPORT_REPOSITORY_CONTENT);
    addEEnumLiteral(auditActionEEnum, AuditAction.DISCONNECT_SESSION);
    addEEnumLiteral(auditActionEEnum, AuditAction.CANCEL_SESSION);
    addEEnumLiteral(auditActionEEnum, AuditAction.BACKUP_CATALOG_DELETE);
    addEEnumLiteral(auditActionEEnum, AuditAction.ALTER_TABLE);
    addEEnumLiteral(auditActionEEnum, AuditAction.ALTER_PERSISTENCE_ENCRYPTION);
    addEEnumLiteral(auditActionEEnum, AuditAction.CREATE_DATABASE);
    addEEnumLiteral(auditActionEEnum, AuditAction.ALTER_DATABASE);
    addEEnumLiteral(auditActionEEnum, AuditAction.DROP_DATABASE);
    addEEnumLiteral(auditActionEEnum, AuditAction.RENAME_DATABASE);
    addEEnumLiteral(auditActionEEnum, AuditAction.START_DATABASE);
    addEEnumLiteral(auditActionEEnum, AuditAction.STOP_DATABASE);
    addEEnumLiteral(auditActionEEnum, AuditAction.CREATE_EXTENDED_STORAGE);
    addEEnumLiteral(auditActionEEnum, AuditAction.ALTER_EXTENDED_STORAGE);
    addEEnumLiteral(auditActionEEnum, AuditAction.DROP_EXTENDED_STORAGE);
    addEEnumLiteral(auditActionEEnum, AuditAction.CREATE_REMOTE_SUBSCRIPTION);
    addEEnumLiteral(auditActionEEnum, AuditAction.ALTER_REMOTE_SUBSCRIPTION);
    addEEnumLiteral(auditActionEEnum, AuditAction.DROP_REMOTE_SUBSCRIPTION);
    addEEnumLiteral(auditActionEEnum, AuditAction.CREATE_AGENT);
    addEEnumLiteral(auditActionEEnum, AuditAction.ALTER_AGENT);
    addEEnumLiteral(auditActionEEnum, AuditAction.DROP_AGENT);
    addEEnumLiteral(auditActionEEnum, AuditAction.CREATE_ADAPTER);
    addEEnumLiteral(auditActionEEnum, AuditAction.ALTER_ADAPTER);
    addEEnumLiteral(auditActionEEnum, AuditAction.DROP_ADAPTER);
    addEEnumLiteral(auditActionEEnum, AuditAction.STOP_SERVICE);
    addEEnumLiteral(auditActionEEnum, AuditAction.CREATE_VIEW);
    addEEnumLiteral(auditActionEEnum, AuditAction.DROP_VIEW);
    addEEnumLiteral(auditActionEEnum, AuditAction.CREATE_PROCEDURE);
    addEEnumLiteral(auditActionEEnum, AuditAction.DROP_PROCEDURE);
    addEEnumLiteral(auditActionEEnum, AuditAction.UNKNOWN);

    // AuditPolicy.auditLevel names INFO as its default, so moving INFO does not affect that
    // attribute. Only attributes that give no default would follow the first literal, EMERGENCY.
    initEEnum(auditLevelEEnum, AuditLevel.class, "AuditLevel");
    addEEnumLiteral(auditLevelEEnum, AuditLevel.EMERGENCY);
    addEEnumLiteral(auditLevelEEnum, AuditLevel.CRITICAL);
    addEEnumLiteral(auditLevelEEnum, AuditLevel.ALERT);
    addEEnumLiteral(auditLevelEEnum, AuditLevel.WARNING);
    addEEnumLiteral(auditLevelEEnum, AuditLevel.INFO);
    addEEnumLiteral(auditLevelEEnum, AuditLevel.UNKNOWN);

    // SUCCESSFUL is first, which makes it the default of AuditPolicy.eventState, since that
    // attribute gives no literal of its own.
    initEEnum(auditEventStateEEnum, AuditEventState.class, "AuditEventState");
    addEEnumLiteral(auditEventStateEEnum, AuditEventState.SUCCESSFUL);
    addEEnumLiteral(auditEventStateEEnum, AuditEventState.UNSUCCESSFUL);
    addEEnumLiteral(auditEventStateEEnum, AuditEventState.ALL);
    addEEnumLiteral(auditEventStateEEnum, AuditEventState.UNKNOWN);

    // SYSLOG is first, but AuditPolicy.trails is a list, so it starts empty rather than holding
    // SYSLOG.
    initEEnum(auditTrailTargetEEnum, AuditTrailTarget.class, "AuditTrailTarget");
    addEEnumLiteral(auditTrailTargetEEnum, AuditTrailTarget.SYSLOG);
    addEEnumLiteral(auditTrailTargetEEnum, AuditTrailTarget.FILE);
    addEEnumLiteral(auditTrailTargetEEnum, AuditTrailTarget.DATABASE);

    initEEnum(timeUnitEEnum, TimeUnit.class, "TimeUnit");
    addEEnumLiteral(timeUnitEEnum, TimeUnit.SEC);
    addEEnumLiteral(timeUnitEEnum, TimeUnit.MIN);
    addEEnumLiteral(timeUnitEEnum, TimeUnit.HOURS);
    addEEnumLiteral(timeUnitEEnum, TimeUnit.DAY);
    addEEnumLiteral(timeUnitEEnum, TimeUnit.WEEK);
    addEEnumLiteral(timeUnitEEnum, TimeUnit.MONTH);
    addEEnumLiteral(timeUnitEEnum, TimeUnit.YEAR);

    initEEnum(passwordPolicyIniParamsEEnum, PasswordPolicyIniParams.class, "PasswordPolicyIniParams");
    addEEnumLiteral(passwordPolicyIniParamsEEnum, PasswordPolicyIniParams.FORCE_FIRST_PASSWORD_CHANGE);
    addEEnumLiteral(passwordPolicyIniParamsEEnum, PasswordPolicyIniParams.LAST_USED_PASSWORDS);
    addEEnumLiteral(passwordPolicyIniParamsEEnum, PasswordPolicyIniParams.MAXIMUM_INVALID_CONNECT_ATTEMPTS);
    addEEnumLiteral(passwordPolicyIniParamsEEnum, PasswordPolicyIniParams.MAXIMUM_PASSWORD_LIFETIME);
    addEEnumLiteral(passwordPolicyIniParamsEEnum, PasswordPolicyIniParams.MAXIMUM_UNUSED_INITAL_PASSWORD_LIFETIME);
    addEEnumLiteral(passwordPolicyIniParamsEEnum, PasswordPolicyIniParams.MAXIMUM_UNUSED_PRODUCTIVE_PASSWORD_LIFETIME);
    addEEnumLiteral(passwordPolicyIniParamsEEnum, PasswordPolicyIniParams.MINIMAL_PASSWORD_LENGTH);
    addEEnumLiteral(passwordPolicyIniParamsEEnum, PasswordPolicyIniParams.MINIMUM_PASSWORD_LIFETIME);
    addEEnumLiteral(passwordPolicyIniParamsEEnum, PasswordPolicyIniParams.PASSWORD_EXPIRE_WARNING_TIME);
    addEEnumLiteral(passwordPolicyIniParamsEEnum, PasswordPolicyIniParams.PASSWORD_LAYOUT);
    addEEnumLiteral(passwordPolicyIniParamsEEnum, PasswordPolicyIniParams.PASSWORD_LOCK_TIME);
    addEEnumLiteral(passwordPolicyIniParamsEEnum, PasswordPolicyIniParams.PASSWORD_LOCK_FOR_SYSTEM_USER);

    initEEnum(remoteSourceActionEEnum, RemoteSourceAction.class, "RemoteSourceAction");
    addEEnumLiteral(remoteSourceActionEEnum, RemoteSourceAction.CREATE_VIRTUAL_TABLE);
    addEEnumLiteral(remoteSourceActionEEnum, RemoteSourceAction.DROP);
    addEEnumLiteral(remoteSourceActionEEnum, RemoteSourceAction.CREATE_REMOTE_SUBSCRIPTION);
    addEEnumLiteral(remoteSourceActionEEnum, RemoteSourceAction.PROCESS_REMOTE_SUBSCRIPTION_EXCEPTION);
    addEEnumLiteral(remoteSourceActionEEnum, RemoteSourceAction.ALTER);
    addEEnumLiteral(remoteSourceActionEEnum, RemoteSourceAction.CREATE_VIRTUAL_FUNCTION);

    // PersistenceEncryption.overallEncryptRequested names OFF explicitly, so its default does not
    // depend on ON being first.
    initEEnum(encryptionStateEEnum, EncryptionState.class, "EncryptionState");
    addEEnumLiteral(encryptionStateEEnum, EncryptionState.ON);
    addEEnumLiteral(encryptionStateEEnum, EncryptionState.OFF);
    addEEnumLiteral(encryptionStateEEnum, EncryptionState.UNKNOWN);

    initEEnum(userActionEEnum, UserAction.class, "UserAction");
    addEEnumLiteral(userActionEEnum, UserAction.ATTACH_DEBUGGER);

    // UNKNOWN_USER is the first literal. validityReason on AuditPolicyPrincipal and on
    // AuditTargetObject gives no default literal, so it reads UNKNOWN_USER until it is set, even
    // while valid is true.
    initEEnum(auditPolicyInvalidationReasonEEnum, AuditPolicyInvalidationReason.class, "AuditPolicyInvalidationReason");
    addEEnumLiteral(auditPolicyInvalidationReasonEEnum, AuditPolicyInvalidationReason.UNKNOWN_USER);
    addEEnumLiteral(auditPolicyInvalidationReasonEEnum, AuditPolicyInvalidationReason.INVALID_OBJECT);
    addEEnumLiteral(auditPolicyInvalidationReasonEEnum, AuditPolicyInvalidationReason.UNKNOWN_OBJECT);
    addEEnumLiteral(auditPolicyInvalidationReasonEEnum, AuditPolicyInvalidationReason.INVALID_ACTION_ON_OBJECT);

    // SINGLEDB is first. AuditPolicies.dataBaseType names no default, so it also starts as
    // SINGLEDB, the same as the two dataBaseType attributes that name it explicitly.
    initEEnum(dataBaseTypeEEnum, DataBaseType.class, "DataBaseType");
    addEEnumLiteral(dataBaseTypeEEnum, DataBaseType.SINGLEDB);
    addEEnumLiteral(dataBaseTypeEEnum, DataBaseType.SYSTEMDB);
    addEEnumLiteral(dataBaseTypeEEnum, DataBaseType.TENANTDB);

    initEEnum(pseActionEEnum, PSEAction.class, "PSEAction");
    addEEnumLiteral(pseActionEEnum, PSEAction.REFERENCES);
    addEEnumLiteral(pseActionEEnum, PSEAction.ALTER);
    addEEnumLiteral(pseActionEEnum, PSEAction.DROP);

    initEEnum(agentActionEEnum, AgentAction.class, "AgentAction");
    addEEnumLiteral(agentActionEEnum, AgentAction.AGENT_MESSAGING);

    // Initialize data types
    initEDataType(adminPrivilegesEDataType, HashSet.class, "AdminPrivileges", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS, "java.util.HashSet<SystemAction>");
    initEDataType(authenticationMethodClassEDataType, Class.class, "AuthenticationMethodClass", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS, "java.lang.Class<T>");
    initEDataType(auditActionListListEDataType, List.class, "AuditActionListList", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS, "java.util.List<java.util.List<com.sap.ndb.studio.sql.model.accesscontrol.AuditAction>>");
    initEDataType(dynamicAuditActionListListEDataType, List.class, "DynamicAuditActionListList", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS, "java.util.List<java.util.List<com.sap.ndb.studio.sql.model.accesscontrol.DynamicAuditAction>>");
    initEDataType(dynamicAuditActionListEDataType, List.class, "DynamicAuditActionList", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS, "java.util.List<com.sap.ndb.studio.sql.model.accesscontrol.DynamicAuditAction>");
    initEDataType(auditLevelToAuditTargetsEDataType, Map.class, "AuditLevelToAuditTargets", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS, "java.util.Map<com.sap.ndb.studio.sql.model.accesscontrol.AuditLevel, java.util.List<com.sap.ndb.studio.sql.model.accesscontrol.AuditTrailTarget>>");
    initEDataType(samlCredentialsEDataType, Map.class, "SamlCredentials", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS, "java.util.Map<java.lang.String, java.lang.String>");
    initEDataType(x509CredentialsEDataType, List.class, "X509Credentials", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS, "java.util.List<com.sap.ndb.studio.sql.model.accesscontrol.X509Credential>");
    initEDataType(userParametersTemplateEDataType, List.class, "UserParametersTemplate", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS, "java.util.List<com.sap.ndb.studio.sql.model.accesscontrol.UserParameterEntry>");

    // Create resource
    createResource("http://www.sap.com/ndb/SQLCoreModelAccessControl.ecore");

    // Create annotations
    createExtendedMetaDataAnnotations();
  }
}
