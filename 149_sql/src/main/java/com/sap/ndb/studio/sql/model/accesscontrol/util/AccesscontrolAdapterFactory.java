package com.sap.ndb.studio.sql.model.accesscontrol.util;

import com.sap.ndb.studio.model.base.INamedObject;
import com.sap.ndb.studio.model.base.IObjectWithDescription;
import com.sap.ndb.studio.repository.model.resource.AbstractRepositoryObject;
import com.sap.ndb.studio.repository.model.resource.ILifeTimeEvents;
import com.sap.ndb.studio.repository.model.resource.IObjectWithInnerDescriptions;
import com.sap.ndb.studio.repository.model.resource.IRepositoryObject;
import com.sap.ndb.studio.repository.model.resource.IResourceObject;
import com.sap.ndb.studio.repository.model.resource.ResourceObject;
import com.sap.ndb.studio.sql.model.accesscontrol.AccesscontrolPackage;
import com.sap.ndb.studio.sql.model.accesscontrol.AgentPrivilege;
import com.sap.ndb.studio.sql.model.accesscontrol.ApplicationPrivilege;
import com.sap.ndb.studio.sql.model.accesscontrol.AuditPolicies;
import com.sap.ndb.studio.sql.model.accesscontrol.AuditPolicy;
import com.sap.ndb.studio.sql.model.accesscontrol.AuditPolicyPrincipal;
import com.sap.ndb.studio.sql.model.accesscontrol.AuditTargetObject;
import com.sap.ndb.studio.sql.model.accesscontrol.AuthenticatedUser;
import com.sap.ndb.studio.sql.model.accesscontrol.AuthenticationMethod;
import com.sap.ndb.studio.sql.model.accesscontrol.Authorization;
import com.sap.ndb.studio.sql.model.accesscontrol.AuthorizationObject;
import com.sap.ndb.studio.sql.model.accesscontrol.ConnectedUser;
import com.sap.ndb.studio.sql.model.accesscontrol.CustomPrivilege;
import com.sap.ndb.studio.sql.model.accesscontrol.DynamicAgentAction;
import com.sap.ndb.studio.sql.model.accesscontrol.DynamicAuditAction;
import com.sap.ndb.studio.sql.model.accesscontrol.DynamicObjectAction;
import com.sap.ndb.studio.sql.model.accesscontrol.DynamicPSEAction;
import com.sap.ndb.studio.sql.model.accesscontrol.DynamicRemoteSourceAction;
import com.sap.ndb.studio.sql.model.accesscontrol.DynamicSchemaAction;
import com.sap.ndb.studio.sql.model.accesscontrol.DynamicSystemAction;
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
import com.sap.ndb.studio.sql.model.accesscontrol.ObjectPrivilege;
import com.sap.ndb.studio.sql.model.accesscontrol.PSEPrivilege;
import com.sap.ndb.studio.sql.model.accesscontrol.PackagePrivilege;
import com.sap.ndb.studio.sql.model.accesscontrol.PasswordAuthentication;
import com.sap.ndb.studio.sql.model.accesscontrol.PasswordBlacklistEntries;
import com.sap.ndb.studio.sql.model.accesscontrol.PasswordBlacklistEntry;
import com.sap.ndb.studio.sql.model.accesscontrol.PasswordPolicy;
import com.sap.ndb.studio.sql.model.accesscontrol.PersistenceEncryption;
import com.sap.ndb.studio.sql.model.accesscontrol.PersistenceEncryptionKeyModel;
import com.sap.ndb.studio.sql.model.accesscontrol.PersistenceEncryptionStatus;
import com.sap.ndb.studio.sql.model.accesscontrol.Principal;
import com.sap.ndb.studio.sql.model.accesscontrol.Privilege;
import com.sap.ndb.studio.sql.model.accesscontrol.Privileges;
import com.sap.ndb.studio.sql.model.accesscontrol.RangeValueFilter;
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
import com.sap.ndb.studio.sql.model.accesscontrol.SchemaPrivilege;
import com.sap.ndb.studio.sql.model.accesscontrol.SingleValueFilter;
import com.sap.ndb.studio.sql.model.accesscontrol.StructuredPrivilege;
import com.sap.ndb.studio.sql.model.accesscontrol.SystemLicense;
import com.sap.ndb.studio.sql.model.accesscontrol.SystemPrivilege;
import com.sap.ndb.studio.sql.model.accesscontrol.TruncatAuditTrailModel;
import com.sap.ndb.studio.sql.model.accesscontrol.User;
import com.sap.ndb.studio.sql.model.accesscontrol.UserParameterEntry;
import com.sap.ndb.studio.sql.model.accesscontrol.UserParameters;
import com.sap.ndb.studio.sql.model.accesscontrol.UserPrivilege;
import com.sap.ndb.studio.sql.model.accesscontrol.Users;
import com.sap.ndb.studio.sql.model.accesscontrol.ValueFilter;
import com.sap.ndb.studio.sql.model.accesscontrol.ValueFilterOperand;
import com.sap.ndb.studio.sql.model.accesscontrol.X509Authentication;
import com.sap.ndb.studio.sql.model.accesscontrol.X509Credential;
import com.sap.ndb.studio.sql.model.interfaces.IDeployable;
import com.sap.ndb.studio.sql.model.interfaces.IDropable;
import com.sap.ndb.studio.sql.model.interfaces.IFilterable;
import com.sap.ndb.studio.sql.model.interfaces.IModifiable;
import com.sap.ndb.studio.sql.model.interfaces.IPasswordChangeable;
import com.sap.ndb.studio.sql.model.interfaces.IPersisted;
import com.sap.ndb.studio.sql.model.interfaces.IRetrievable;
import com.sap.ndb.studio.sql.model.interfaces.IValidable;
import com.sap.ndb.studio.sql.model.interfaces.IVersionDependent;
import com.sap.ndb.studio.sql.model.sqlbase.NamedResourceObject;
import com.sap.ndb.studio.sql.model.sqlbase.SQLObject;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.ecore.EObject;

/**
 * The Adapter Factory for the model. It provides an adapter <code>createXXX</code> method for each class of the model.
 * <!-- end-user-doc -->
 * @see com.sap.ndb.studio.sql.model.accesscontrol.AccesscontrolPackage
 * @generated
 */
public class AccesscontrolAdapterFactory extends AdapterFactoryImpl {
	/**
	 * The cached model package.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	protected static AccesscontrolPackage modelPackage;

	/**
	 * Creates an instance of the adapter factory.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public AccesscontrolAdapterFactory() {
		if (modelPackage == null) {
			modelPackage = AccesscontrolPackage.eINSTANCE;
		}
	}

	/**
	 * Returns whether this factory is applicable for the type of the object.
	 * <!-- begin-user-doc -->
	 * This implementation returns <code>true</code> if the object is either the model's package or is an instance object
	 * of the model.
	 * <!-- end-user-doc -->
	 * @return whether this factory is applicable for the type of the object.
	 * @generated
	 */
	public boolean isFactoryForType(Object object) {
		if (object == modelPackage) {
			return true;
		}
		if (object instanceof EObject) {
			if (((EObject) object).eClass().getEPackage() == modelPackage)
				return true;
			return false;
		}
		return false;
	}

	/**
	 * The switch that delegates to the <code>createXXX</code> methods.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	protected AccesscontrolSwitch<Adapter> modelSwitch = new AccesscontrolSwitch<Adapter>() {
		public Adapter caseAuthorizationObject(AuthorizationObject object) {
			return createAuthorizationObjectAdapter();
		}

		public Adapter casePrincipal(Principal object) {
			return createPrincipalAdapter();
		}

		public Adapter casePrivilege(Privilege object) {
			return createPrivilegeAdapter();
		}

		public Adapter caseFlatPrivilege(FlatPrivilege object) {
			return createFlatPrivilegeAdapter();
		}

		public Adapter caseSystemPrivilege(SystemPrivilege object) {
			return createSystemPrivilegeAdapter();
		}

		public Adapter caseSchemaPrivilege(SchemaPrivilege object) {
			return createSchemaPrivilegeAdapter();
		}

		public Adapter caseObjectPrivilege(ObjectPrivilege object) {
			return createObjectPrivilegeAdapter();
		}

		public Adapter caseRepositoryPrivilege(RepositoryPrivilege object) {
			return createRepositoryPrivilegeAdapter();
		}

		public Adapter casePackagePrivilege(PackagePrivilege object) {
			return createPackagePrivilegeAdapter();
		}

		public Adapter caseCustomPrivilege(CustomPrivilege object) {
			return createCustomPrivilegeAdapter();
		}

		public Adapter caseStructuredPrivilege(StructuredPrivilege object) {
			return createStructuredPrivilegeAdapter();
		}

		public Adapter caseRestriction(Restriction object) {
			return createRestrictionAdapter();
		}

		public Adapter caseValueFilter(ValueFilter object) {
			return createValueFilterAdapter();
		}

		public Adapter caseValueFilterOperand(ValueFilterOperand object) {
			return createValueFilterOperandAdapter();
		}

		public Adapter caseSingleValueFilter(SingleValueFilter object) {
			return createSingleValueFilterAdapter();
		}

		public Adapter caseRangeValueFilter(RangeValueFilter object) {
			return createRangeValueFilterAdapter();
		}

		public Adapter caseListValueFilter(ListValueFilter object) {
			return createListValueFilterAdapter();
		}

		public Adapter caseUser(User object) {
			return createUserAdapter();
		}

		public Adapter caseConnectedUser(ConnectedUser object) {
			return createConnectedUserAdapter();
		}

		public Adapter caseInternalUser(InternalUser object) {
			return createInternalUserAdapter();
		}

		public Adapter caseExternalUser(ExternalUser object) {
			return createExternalUserAdapter();
		}

		public Adapter caseGlobalUser(GlobalUser object) {
			return createGlobalUserAdapter();
		}

		public Adapter caseRole(Role object) {
			return createRoleAdapter();
		}

		public Adapter caseAuthorization(Authorization object) {
			return createAuthorizationAdapter();
		}

		public Adapter caseUsers(Users object) {
			return createUsersAdapter();
		}

		public Adapter caseRoles(Roles object) {
			return createRolesAdapter();
		}

		public Adapter casePrivileges(Privileges object) {
			return createPrivilegesAdapter();
		}

		public Adapter caseFoundPrincipal(FoundPrincipal object) {
			return createFoundPrincipalAdapter();
		}

		public Adapter caseGrantedRole(GrantedRole object) {
			return createGrantedRoleAdapter();
		}

		public Adapter caseGrantedRoles(GrantedRoles object) {
			return createGrantedRolesAdapter();
		}

		public Adapter caseIPrivilegedObject(IPrivilegedObject object) {
			return createIPrivilegedObjectAdapter();
		}

		public Adapter caseFoundPackage(FoundPackage object) {
			return createFoundPackageAdapter();
		}

		public Adapter caseAuthenticationMethod(AuthenticationMethod object) {
			return createAuthenticationMethodAdapter();
		}

		public Adapter caseAuthenticatedUser(AuthenticatedUser object) {
			return createAuthenticatedUserAdapter();
		}

		public Adapter caseKerberosAuthentication(KerberosAuthentication object) {
			return createKerberosAuthenticationAdapter();
		}

		public Adapter casePasswordAuthentication(PasswordAuthentication object) {
			return createPasswordAuthenticationAdapter();
		}

		public Adapter caseSamlAuthentication(SamlAuthentication object) {
			return createSamlAuthenticationAdapter();
		}

		public Adapter caseSamlIdentityProviders(SamlIdentityProviders object) {
			return createSamlIdentityProvidersAdapter();
		}

		public Adapter caseSamlIdentityProvider(SamlIdentityProvider object) {
			return createSamlIdentityProviderAdapter();
		}

		public Adapter caseAuditPolicy(AuditPolicy object) {
			return createAuditPolicyAdapter();
		}

		public Adapter caseAuditPolicies(AuditPolicies object) {
			return createAuditPoliciesAdapter();
		}

		public Adapter caseGlobalAuditSettings(GlobalAuditSettings object) {
			return createGlobalAuditSettingsAdapter();
		}

		public Adapter caseAuditPolicyPrincipal(AuditPolicyPrincipal object) {
			return createAuditPolicyPrincipalAdapter();
		}

		public Adapter caseAuditTargetObject(AuditTargetObject object) {
			return createAuditTargetObjectAdapter();
		}

		public Adapter caseSapLogonTicketAuthentication(SapLogonTicketAuthentication object) {
			return createSapLogonTicketAuthenticationAdapter();
		}

		public Adapter caseSapAssertionTicketAuthentication(SapAssertionTicketAuthentication object) {
			return createSapAssertionTicketAuthenticationAdapter();
		}

		public Adapter caseX509Authentication(X509Authentication object) {
			return createX509AuthenticationAdapter();
		}

		public Adapter caseX509Credential(X509Credential object) {
			return createX509CredentialAdapter();
		}

		public Adapter caseApplicationPrivilege(ApplicationPrivilege object) {
			return createApplicationPrivilegeAdapter();
		}

		public Adapter casePasswordPolicy(PasswordPolicy object) {
			return createPasswordPolicyAdapter();
		}

		public Adapter casePasswordBlacklistEntry(PasswordBlacklistEntry object) {
			return createPasswordBlacklistEntryAdapter();
		}

		public Adapter casePasswordBlacklistEntries(PasswordBlacklistEntries object) {
			return createPasswordBlacklistEntriesAdapter();
		}

		public Adapter caseRemoteSourcePrivilege(RemoteSourcePrivilege object) {
			return createRemoteSourcePrivilegeAdapter();
		}

		public Adapter caseIUserManagementFeatures(IUserManagementFeatures object) {
			return createIUserManagementFeaturesAdapter();
		}

		public Adapter casePersistenceEncryptionStatus(PersistenceEncryptionStatus object) {
			return createPersistenceEncryptionStatusAdapter();
		}

		public Adapter casePersistenceEncryption(PersistenceEncryption object) {
			return createPersistenceEncryptionAdapter();
		}

		public Adapter caseUserPrivilege(UserPrivilege object) {
			return createUserPrivilegeAdapter();
		}

		public Adapter caseTruncatAuditTrailModel(TruncatAuditTrailModel object) {
			return createTruncatAuditTrailModelAdapter();
		}

		public Adapter casePersistenceEncryptionKeyModel(PersistenceEncryptionKeyModel object) {
			return createPersistenceEncryptionKeyModelAdapter();
		}

		public Adapter caseLicense(License object) {
			return createLicenseAdapter();
		}

		public Adapter caseSystemLicense(SystemLicense object) {
			return createSystemLicenseAdapter();
		}

		public Adapter caseUserParameterEntry(UserParameterEntry object) {
			return createUserParameterEntryAdapter();
		}

		public Adapter caseUserParameters(UserParameters object) {
			return createUserParametersAdapter();
		}

		public Adapter casePSEPrivilege(PSEPrivilege object) {
			return createPSEPrivilegeAdapter();
		}

		public Adapter caseAgentPrivilege(AgentPrivilege object) {
			return createAgentPrivilegeAdapter();
		}

		public Adapter caseDynamicSchemaAction(DynamicSchemaAction object) {
			return createDynamicSchemaActionAdapter();
		}

		public Adapter caseDynamicObjectAction(DynamicObjectAction object) {
			return createDynamicObjectActionAdapter();
		}

		public Adapter caseDynamicPSEAction(DynamicPSEAction object) {
			return createDynamicPSEActionAdapter();
		}

		public Adapter caseDynamicRemoteSourceAction(DynamicRemoteSourceAction object) {
			return createDynamicRemoteSourceActionAdapter();
		}

		public Adapter caseDynamicAgentAction(DynamicAgentAction object) {
			return createDynamicAgentActionAdapter();
		}

		public Adapter caseDynamicSystemAction(DynamicSystemAction object) {
			return createDynamicSystemActionAdapter();
		}

		public Adapter caseDynamicAuditAction(DynamicAuditAction object) {
			return createDynamicAuditActionAdapter();
		}

		public Adapter caseILifeTimeEvents(ILifeTimeEvents object) {
			return createILifeTimeEventsAdapter();
		}

		public Adapter caseINamedObject(INamedObject object) {
			return createINamedObjectAdapter();
		}

		public Adapter caseIRepositoryObject(IRepositoryObject object) {
			return createIRepositoryObjectAdapter();
		}

		public Adapter caseAbstractRepositoryObject(AbstractRepositoryObject object) {
			return createAbstractRepositoryObjectAdapter();
		}

		public Adapter caseIObjectWithDescription(IObjectWithDescription object) {
			return createIObjectWithDescriptionAdapter();
		}

		public Adapter caseIObjectWithInnerDescriptions(IObjectWithInnerDescriptions object) {
			return createIObjectWithInnerDescriptionsAdapter();
		}

		public Adapter caseIResourceObject(IResourceObject object) {
			return createIResourceObjectAdapter();
		}

		public Adapter caseResourceObject(ResourceObject object) {
			return createResourceObjectAdapter();
		}

		public Adapter caseNamedResourceObject(NamedResourceObject object) {
			return createNamedResourceObjectAdapter();
		}

		public Adapter caseSQLObject(SQLObject object) {
			return createSQLObjectAdapter();
		}

		public Adapter caseIDeployable(IDeployable object) {
			return createIDeployableAdapter();
		}

		public Adapter caseIRetrievable(IRetrievable object) {
			return createIRetrievableAdapter();
		}

		public Adapter caseIModifiable(IModifiable object) {
			return createIModifiableAdapter();
		}

		public Adapter caseIDropable(IDropable object) {
			return createIDropableAdapter();
		}

		public Adapter caseIPasswordChangeable(IPasswordChangeable object) {
			return createIPasswordChangeableAdapter();
		}

		public Adapter caseIFilterable(IFilterable object) {
			return createIFilterableAdapter();
		}

		public Adapter caseIVersionDependent(IVersionDependent object) {
			return createIVersionDependentAdapter();
		}

		public Adapter caseIPersisted(IPersisted object) {
			return createIPersistedAdapter();
		}

		public Adapter caseIValidable(IValidable object) {
			return createIValidableAdapter();
		}

		public Adapter defaultCase(EObject object) {
			return createEObjectAdapter();
		}
	};

	/**
	 * Creates an adapter for the <code>target</code>.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param target the object to adapt.
	 * @return the adapter for the <code>target</code>.
	 * @generated
	 */
	public Adapter createAdapter(Notifier target) {
		return modelSwitch.doSwitch((EObject) target);
	}


	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.sql.model.accesscontrol.AuthorizationObject <em>Authorization Object</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.sql.model.accesscontrol.AuthorizationObject
	 * @generated
	 */
	public Adapter createAuthorizationObjectAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.sql.model.accesscontrol.Principal <em>Principal</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.sql.model.accesscontrol.Principal
	 * @generated
	 */
	public Adapter createPrincipalAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.sql.model.accesscontrol.Privilege <em>Privilege</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.sql.model.accesscontrol.Privilege
	 * @generated
	 */
	public Adapter createPrivilegeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.sql.model.accesscontrol.FlatPrivilege <em>Flat Privilege</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.sql.model.accesscontrol.FlatPrivilege
	 * @generated
	 */
	public Adapter createFlatPrivilegeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.sql.model.accesscontrol.SystemPrivilege <em>System Privilege</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.sql.model.accesscontrol.SystemPrivilege
	 * @generated
	 */
	public Adapter createSystemPrivilegeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.sql.model.accesscontrol.SchemaPrivilege <em>Schema Privilege</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.sql.model.accesscontrol.SchemaPrivilege
	 * @generated
	 */
	public Adapter createSchemaPrivilegeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.sql.model.accesscontrol.ObjectPrivilege <em>Object Privilege</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.sql.model.accesscontrol.ObjectPrivilege
	 * @generated
	 */
	public Adapter createObjectPrivilegeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.sql.model.accesscontrol.RepositoryPrivilege <em>Repository Privilege</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.sql.model.accesscontrol.RepositoryPrivilege
	 * @generated
	 */
	public Adapter createRepositoryPrivilegeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.sql.model.accesscontrol.PackagePrivilege <em>Package Privilege</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.sql.model.accesscontrol.PackagePrivilege
	 * @generated
	 */
	public Adapter createPackagePrivilegeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.sql.model.accesscontrol.CustomPrivilege <em>Custom Privilege</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.sql.model.accesscontrol.CustomPrivilege
	 * @generated
	 */
	public Adapter createCustomPrivilegeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.sql.model.accesscontrol.StructuredPrivilege <em>Structured Privilege</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.sql.model.accesscontrol.StructuredPrivilege
	 * @generated
	 */
	public Adapter createStructuredPrivilegeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.sql.model.accesscontrol.Restriction <em>Restriction</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.sql.model.accesscontrol.Restriction
	 * @generated
	 */
	public Adapter createRestrictionAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.sql.model.accesscontrol.ValueFilter <em>Value Filter</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.sql.model.accesscontrol.ValueFilter
	 * @generated
	 */
	public Adapter createValueFilterAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.sql.model.accesscontrol.ValueFilterOperand <em>Value Filter Operand</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.sql.model.accesscontrol.ValueFilterOperand
	 * @generated
	 */
	public Adapter createValueFilterOperandAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.sql.model.accesscontrol.SingleValueFilter <em>Single Value Filter</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.sql.model.accesscontrol.SingleValueFilter
	 * @generated
	 */
	public Adapter createSingleValueFilterAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.sql.model.accesscontrol.RangeValueFilter <em>Range Value Filter</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.sql.model.accesscontrol.RangeValueFilter
	 * @generated
	 */
	public Adapter createRangeValueFilterAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.sql.model.accesscontrol.ListValueFilter <em>List Value Filter</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.sql.model.accesscontrol.ListValueFilter
	 * @generated
	 */
	public Adapter createListValueFilterAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.sql.model.accesscontrol.User <em>User</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.sql.model.accesscontrol.User
	 * @generated
	 */
	public Adapter createUserAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.sql.model.accesscontrol.ConnectedUser <em>Connected User</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.sql.model.accesscontrol.ConnectedUser
	 * @generated
	 */
	public Adapter createConnectedUserAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.sql.model.accesscontrol.InternalUser <em>Internal User</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.sql.model.accesscontrol.InternalUser
	 * @generated
	 */
	public Adapter createInternalUserAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.sql.model.accesscontrol.ExternalUser <em>External User</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.sql.model.accesscontrol.ExternalUser
	 * @generated
	 */
	public Adapter createExternalUserAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.sql.model.accesscontrol.GlobalUser <em>Global User</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.sql.model.accesscontrol.GlobalUser
	 * @generated
	 */
	public Adapter createGlobalUserAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.sql.model.accesscontrol.Role <em>Role</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.sql.model.accesscontrol.Role
	 * @generated
	 */
	public Adapter createRoleAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.sql.model.accesscontrol.Authorization <em>Authorization</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.sql.model.accesscontrol.Authorization
	 * @generated
	 */
	public Adapter createAuthorizationAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.sql.model.accesscontrol.Users <em>Users</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.sql.model.accesscontrol.Users
	 * @generated
	 */
	public Adapter createUsersAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.sql.model.accesscontrol.Roles <em>Roles</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.sql.model.accesscontrol.Roles
	 * @generated
	 */
	public Adapter createRolesAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.sql.model.accesscontrol.Privileges <em>Privileges</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.sql.model.accesscontrol.Privileges
	 * @generated
	 */
	public Adapter createPrivilegesAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.sql.model.accesscontrol.FoundPrincipal <em>Found Principal</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.sql.model.accesscontrol.FoundPrincipal
	 * @generated
	 */
	public Adapter createFoundPrincipalAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.sql.model.accesscontrol.GrantedRole <em>Granted Role</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.sql.model.accesscontrol.GrantedRole
	 * @generated
	 */
	public Adapter createGrantedRoleAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.sql.model.accesscontrol.GrantedRoles <em>Granted Roles</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.sql.model.accesscontrol.GrantedRoles
	 * @generated
	 */
	public Adapter createGrantedRolesAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.sql.model.accesscontrol.IPrivilegedObject <em>IPrivileged Object</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.sql.model.accesscontrol.IPrivilegedObject
	 * @generated
	 */
	public Adapter createIPrivilegedObjectAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.sql.model.accesscontrol.FoundPackage <em>Found Package</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.sql.model.accesscontrol.FoundPackage
	 * @generated
	 */
	public Adapter createFoundPackageAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.sql.model.accesscontrol.AuthenticationMethod <em>Authentication Method</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.sql.model.accesscontrol.AuthenticationMethod
	 * @generated
	 */
	public Adapter createAuthenticationMethodAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.sql.model.accesscontrol.AuthenticatedUser <em>Authenticated User</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.sql.model.accesscontrol.AuthenticatedUser
	 * @generated
	 */
	public Adapter createAuthenticatedUserAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.sql.model.accesscontrol.PasswordAuthentication <em>Password Authentication</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.sql.model.accesscontrol.PasswordAuthentication
	 * @generated
	 */
	public Adapter createPasswordAuthenticationAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.sql.model.accesscontrol.KerberosAuthentication <em>Kerberos Authentication</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.sql.model.accesscontrol.KerberosAuthentication
	 * @generated
	 */
	public Adapter createKerberosAuthenticationAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.sql.model.accesscontrol.SamlAuthentication <em>Saml Authentication</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.sql.model.accesscontrol.SamlAuthentication
	 * @generated
	 */
	public Adapter createSamlAuthenticationAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.sql.model.accesscontrol.SamlIdentityProviders <em>Saml Identity Providers</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.sql.model.accesscontrol.SamlIdentityProviders
	 * @generated
	 */
	public Adapter createSamlIdentityProvidersAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.sql.model.accesscontrol.SamlIdentityProvider <em>Saml Identity Provider</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.sql.model.accesscontrol.SamlIdentityProvider
	 * @generated
	 */
	public Adapter createSamlIdentityProviderAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.sql.model.accesscontrol.AuditPolicy <em>Audit Policy</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.sql.model.accesscontrol.AuditPolicy
	 * @generated
	 */
	public Adapter createAuditPolicyAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.sql.model.accesscontrol.AuditPolicies <em>Audit Policies</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.sql.model.accesscontrol.AuditPolicies
	 * @generated
	 */
	public Adapter createAuditPoliciesAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.sql.model.accesscontrol.GlobalAuditSettings <em>Global Audit Settings</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.sql.model.accesscontrol.GlobalAuditSettings
	 * @generated
	 */
	public Adapter createGlobalAuditSettingsAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.sql.model.accesscontrol.AuditTargetObject <em>Audit Target Object</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.sql.model.accesscontrol.AuditTargetObject
	 * @generated
	 */
	public Adapter createAuditTargetObjectAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.sql.model.accesscontrol.SapLogonTicketAuthentication <em>Sap Logon Ticket Authentication</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.sql.model.accesscontrol.SapLogonTicketAuthentication
	 * @generated
	 */
	public Adapter createSapLogonTicketAuthenticationAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.sql.model.accesscontrol.SapAssertionTicketAuthentication <em>Sap Assertion Ticket Authentication</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.sql.model.accesscontrol.SapAssertionTicketAuthentication
	 * @generated
	 */
	public Adapter createSapAssertionTicketAuthenticationAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.sql.model.accesscontrol.X509Authentication <em>X509 Authentication</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.sql.model.accesscontrol.X509Authentication
	 * @generated
	 */
	public Adapter createX509AuthenticationAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.sql.model.accesscontrol.X509Credential <em>X509 Credential</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.sql.model.accesscontrol.X509Credential
	 * @generated
	 */
	public Adapter createX509CredentialAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.sql.model.accesscontrol.ApplicationPrivilege <em>Application Privilege</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.sql.model.accesscontrol.ApplicationPrivilege
	 * @generated
	 */
	public Adapter createApplicationPrivilegeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.sql.model.accesscontrol.PasswordPolicy <em>Password Policy</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.sql.model.accesscontrol.PasswordPolicy
	 * @generated
	 */
	public Adapter createPasswordPolicyAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.sql.model.accesscontrol.PasswordBlacklistEntry <em>Password Blacklist Entry</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.sql.model.accesscontrol.PasswordBlacklistEntry
	 * @generated
	 */
	public Adapter createPasswordBlacklistEntryAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.sql.model.accesscontrol.PasswordBlacklistEntries <em>Password Blacklist Entries</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.sql.model.accesscontrol.PasswordBlacklistEntries
	 * @generated
	 */
	public Adapter createPasswordBlacklistEntriesAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.sql.model.accesscontrol.RemoteSourcePrivilege <em>Remote Source Privilege</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.sql.model.accesscontrol.RemoteSourcePrivilege
	 * @generated
	 */
	public Adapter createRemoteSourcePrivilegeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.sql.model.accesscontrol.IUserManagementFeatures <em>IUser Management Features</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.sql.model.accesscontrol.IUserManagementFeatures
	 * @generated
	 */
	public Adapter createIUserManagementFeaturesAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.sql.model.accesscontrol.PersistenceEncryptionStatus <em>Persistence Encryption Status</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.sql.model.accesscontrol.PersistenceEncryptionStatus
	 * @generated
	 */
	public Adapter createPersistenceEncryptionStatusAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.sql.model.accesscontrol.PersistenceEncryption <em>Persistence Encryption</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.sql.model.accesscontrol.PersistenceEncryption
	 * @generated
	 */
	public Adapter createPersistenceEncryptionAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.sql.model.accesscontrol.UserPrivilege <em>User Privilege</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.sql.model.accesscontrol.UserPrivilege
	 * @generated
	 */
	public Adapter createUserPrivilegeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.sql.model.accesscontrol.TruncatAuditTrailModel <em>Truncat Audit Trail Model</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.sql.model.accesscontrol.TruncatAuditTrailModel
	 * @generated
	 */
	public Adapter createTruncatAuditTrailModelAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.sql.model.accesscontrol.PersistenceEncryptionKeyModel <em>Persistence Encryption Key Model</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.sql.model.accesscontrol.PersistenceEncryptionKeyModel
	 * @generated
	 */
	public Adapter createPersistenceEncryptionKeyModelAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.sql.model.accesscontrol.License <em>License</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.sql.model.accesscontrol.License
	 * @generated
	 */
	public Adapter createLicenseAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.sql.model.accesscontrol.SystemLicense <em>System License</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.sql.model.accesscontrol.SystemLicense
	 * @generated
	 */
	public Adapter createSystemLicenseAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.sql.model.accesscontrol.UserParameterEntry <em>User Parameter Entry</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.sql.model.accesscontrol.UserParameterEntry
	 * @generated
	 */
	public Adapter createUserParameterEntryAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.sql.model.accesscontrol.UserParameters <em>User Parameters</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.sql.model.accesscontrol.UserParameters
	 * @generated
	 */
	public Adapter createUserParametersAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.sql.model.accesscontrol.PSEPrivilege <em>PSE Privilege</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.sql.model.accesscontrol.PSEPrivilege
	 * @generated
	 */
	public Adapter createPSEPrivilegeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.sql.model.accesscontrol.AgentPrivilege <em>Agent Privilege</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.sql.model.accesscontrol.AgentPrivilege
	 * @generated
	 */
	public Adapter createAgentPrivilegeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.sql.model.accesscontrol.DynamicSchemaAction <em>Dynamic Schema Action</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.sql.model.accesscontrol.DynamicSchemaAction
	 * @generated
	 */
	public Adapter createDynamicSchemaActionAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.sql.model.accesscontrol.DynamicObjectAction <em>Dynamic Object Action</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.sql.model.accesscontrol.DynamicObjectAction
	 * @generated
	 */
	public Adapter createDynamicObjectActionAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.sql.model.accesscontrol.DynamicPSEAction <em>Dynamic PSE Action</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.sql.model.accesscontrol.DynamicPSEAction
	 * @generated
	 */
	public Adapter createDynamicPSEActionAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.sql.model.accesscontrol.DynamicRemoteSourceAction <em>Dynamic Remote Source Action</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.sql.model.accesscontrol.DynamicRemoteSourceAction
	 * @generated
	 */
	public Adapter createDynamicRemoteSourceActionAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.sql.model.accesscontrol.DynamicAgentAction <em>Dynamic Agent Action</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.sql.model.accesscontrol.DynamicAgentAction
	 * @generated
	 */
	public Adapter createDynamicAgentActionAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.sql.model.accesscontrol.DynamicSystemAction <em>Dynamic System Action</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.sql.model.accesscontrol.DynamicSystemAction
	 * @generated
	 */
	public Adapter createDynamicSystemActionAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.sql.model.accesscontrol.DynamicAuditAction <em>Dynamic Audit Action</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.sql.model.accesscontrol.DynamicAuditAction
	 * @generated
	 */
	public Adapter createDynamicAuditActionAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.sql.model.accesscontrol.AuditPolicyPrincipal <em>Audit Policy Principal</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.sql.model.accesscontrol.AuditPolicyPrincipal
	 * @generated
	 */
	public Adapter createAuditPolicyPrincipalAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.model.base.INamedObject <em>INamed Object</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.model.base.INamedObject
	 * @generated
	 */
	public Adapter createINamedObjectAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.repository.model.resource.ILifeTimeEvents <em>ILife Time Events</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.repository.model.resource.ILifeTimeEvents
	 * @generated
	 */
	public Adapter createILifeTimeEventsAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.model.base.IObjectWithDescription <em>IObject With Description</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.model.base.IObjectWithDescription
	 * @generated
	 */
	public Adapter createIObjectWithDescriptionAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.repository.model.resource.IRepositoryObject <em>IRepository Object</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.repository.model.resource.IRepositoryObject
	 * @generated
	 */
	public Adapter createIRepositoryObjectAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.repository.model.resource.AbstractRepositoryObject <em>Abstract Repository Object</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.repository.model.resource.AbstractRepositoryObject
	 * @generated
	 */
	public Adapter createAbstractRepositoryObjectAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.repository.model.resource.IObjectWithInnerDescriptions <em>IObject With Inner Descriptions</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.repository.model.resource.IObjectWithInnerDescriptions
	 * @generated
	 */
	public Adapter createIObjectWithInnerDescriptionsAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.repository.model.resource.IResourceObject <em>IResource Object</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.repository.model.resource.IResourceObject
	 * @generated
	 */
	public Adapter createIResourceObjectAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.repository.model.resource.ResourceObject <em>Resource Object</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.repository.model.resource.ResourceObject
	 * @generated
	 */
	public Adapter createResourceObjectAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.sql.model.sqlbase.NamedResourceObject <em>Named Resource Object</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.sql.model.sqlbase.NamedResourceObject
	 * @generated
	 */
	public Adapter createNamedResourceObjectAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.sql.model.sqlbase.SQLObject <em>SQL Object</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.sql.model.sqlbase.SQLObject
	 * @generated
	 */
	public Adapter createSQLObjectAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.sql.model.interfaces.IDeployable <em>IDeployable</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.sql.model.interfaces.IDeployable
	 * @generated
	 */
	public Adapter createIDeployableAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.sql.model.interfaces.IRetrievable <em>IRetrievable</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.sql.model.interfaces.IRetrievable
	 * @generated
	 */
	public Adapter createIRetrievableAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.sql.model.interfaces.IModifiable <em>IModifiable</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.sql.model.interfaces.IModifiable
	 * @generated
	 */
	public Adapter createIModifiableAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.sql.model.interfaces.IDropable <em>IDropable</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.sql.model.interfaces.IDropable
	 * @generated
	 */
	public Adapter createIDropableAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.sql.model.interfaces.IPasswordChangeable <em>IPassword Changeable</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.sql.model.interfaces.IPasswordChangeable
	 * @generated
	 */
	public Adapter createIPasswordChangeableAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.sql.model.interfaces.IValidable <em>IValidable</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.sql.model.interfaces.IValidable
	 * @generated
	 */
	public Adapter createIValidableAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.sql.model.interfaces.IPersisted <em>IPersisted</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.sql.model.interfaces.IPersisted
	 * @generated
	 */
	public Adapter createIPersistedAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.sql.model.interfaces.IVersionDependent <em>IVersion Dependent</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.sql.model.interfaces.IVersionDependent
	 * @generated
	 */
	public Adapter createIVersionDependentAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.sql.model.interfaces.IFilterable <em>IFilterable</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.sql.model.interfaces.IFilterable
	 * @generated
	 */
	public Adapter createIFilterableAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for the default case.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @generated
	 */
	public Adapter createEObjectAdapter() {
		return null;
	}

}
