/*
 * Builds the objects and converts the data-type values of an EMF access-control model. The static
 * init first asks the global EPackage registry for a factory already registered under the model's
 * namespace URI, and constructs a new one only when none is found or the lookup fails. The generic
 * create, createFromString and convertToString entry points switch on the classifier ID of the
 * requested EClass or EDataType and forward to one typed method per classifier. Each object comes
 * from a plain no-argument constructor, and this class sets nothing on it. Enumeration types are
 * parsed with each enum's static get lookup and printed with toString. The remaining data types go
 * to the EMF base-class string conversion.
 */
package com.sap.ndb.studio.sql.model.accesscontrol.impl;

import com.sap.ndb.studio.sql.model.accesscontrol.AccesscontrolFactory;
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
import com.sap.ndb.studio.sql.model.accesscontrol.Authorization;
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
import com.sap.ndb.studio.sql.model.accesscontrol.FoundPackage;
import com.sap.ndb.studio.sql.model.accesscontrol.FoundPrincipal;
import com.sap.ndb.studio.sql.model.accesscontrol.GlobalAuditSettings;
import com.sap.ndb.studio.sql.model.accesscontrol.GlobalUser;
import com.sap.ndb.studio.sql.model.accesscontrol.GrantedRole;
import com.sap.ndb.studio.sql.model.accesscontrol.GrantedRoles;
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
import com.sap.ndb.studio.sql.model.accesscontrol.PrincipalMode;
import com.sap.ndb.studio.sql.model.accesscontrol.PrincipalType;
import com.sap.ndb.studio.sql.model.accesscontrol.Privileges;
import com.sap.ndb.studio.sql.model.accesscontrol.RangeValueFilter;
import com.sap.ndb.studio.sql.model.accesscontrol.RemoteSourceAction;
import com.sap.ndb.studio.sql.model.accesscontrol.RemoteSourcePrivilege;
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
import com.sap.ndb.studio.sql.model.accesscontrol.ValueFilterOperand;
import com.sap.ndb.studio.sql.model.accesscontrol.ValueFilterOperator;
import com.sap.ndb.studio.sql.model.accesscontrol.X509Authentication;
import com.sap.ndb.studio.sql.model.accesscontrol.X509Credential;

import java.util.HashSet;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * An implementation of the model <b>Factory</b>.
 */
public class AccesscontrolFactoryImpl extends EFactoryImpl implements AccesscontrolFactory {
	/**
	 * Creates the default factory implementation.
	 */
	public static AccesscontrolFactory init() {
		// The registry lookup comes first so that callers share the factory already bound to this
		// namespace URI instead of each getting a separate instance.
		try {
			// The cast is inside the try. If the registry holds something that is not an
			// AccesscontrolFactory, the ClassCastException is caught below and logged, and the
			// method still returns a usable factory.
			AccesscontrolFactory theAccesscontrolFactory = (AccesscontrolFactory) EPackage.Registry.INSTANCE
					.getEFactory("http://www.sap.com/ndb/SQLCoreModelAccessControl.ecore"); //$NON-NLS-1$
			// A null result means nothing is registered under that URI. Control then skips the
			// catch block and reaches the fallback constructor.
			if (theAccesscontrolFactory != null) {
				return theAccesscontrolFactory;
			}
		} catch (Exception exception) {
			// Failures are only logged, never rethrown, so init does not throw from the lookup.
			// The caller cannot tell a logged failure from a plain miss, because both end in the
			// same fallback.
			EcorePlugin.INSTANCE.log(exception);
		}
		// The fallback instance is not put into the registry here. A later call to init therefore
		// repeats the lookup and, on another miss, builds yet another factory.
		return new AccesscontrolFactoryImpl();
	}

	/**
	 * Creates an instance of the factory.
	 */
	public AccesscontrolFactoryImpl() {
		// Adds nothing to the base EFactoryImpl setup. getAccesscontrolPackage returns whatever
		// package the base class holds, and this constructor does not set one.
		super();
	}

	/**
	 * Generic creation entry point that maps an EClass to its typed create method by classifier ID
	 * alone. The integer case labels must stay in step with the IDs the package assigns to its
	 * classes. A shifted number would silently build an object of the wrong type instead of
	 * failing.
	 */
	public EObject create(EClass eClass) {
		// Example: an EClass whose getClassifierID returns 17 reaches createUser and yields a new
		// UserImpl, while 18 yields a ConnectedUserImpl and 19 an InternalUserImpl.
		switch (eClass.getClassifierID()) {
			case 4: return createSystemPrivilege();
			case 5: return createSchemaPrivilege();
			case 6: return createObjectPrivilege();
			case 8: return createPackagePrivilege();
			case 9: return createCustomPrivilege();
			case 10: return createStructuredPrivilege();
			case 13: return createValueFilterOperand();
			case 14: return createSingleValueFilter();
			case 15: return createRangeValueFilter();
			case 16: return createListValueFilter();
			case 17: return createUser();
			case 18: return createConnectedUser();
			case 19: return createInternalUser();
			case 20: return createExternalUser();
			case 21: return createGlobalUser();
			case 22: return createRole();
			case 23: return createAuthorization();
			case 24: return createUsers();
			case 25: return createRoles();
			case 26: return createPrivileges();
			case 27: return createFoundPrincipal();
			case 28: return createGrantedRole();
			case 29: return createGrantedRoles();
			case 31: return createFoundPackage();
			case 33: return createAuthenticatedUser();
			case 34: return createKerberosAuthentication();
			case 35: return createPasswordAuthentication();
			case 36: return createSamlAuthentication();
			case 37: return createSamlIdentityProviders();
			case 38: return createSamlIdentityProvider();
			case 39: return createAuditPolicy();
			case 40: return createAuditPolicies();
			case 41: return createGlobalAuditSettings();
			case 42: return createAuditPolicyPrincipal();
			case 43: return createAuditTargetObject();
			case 44: return createSapLogonTicketAuthentication();
			case 45: return createSapAssertionTicketAuthentication();
			case 46: return createX509Authentication();
			case 47: return createX509Credential();
			case 48: return createApplicationPrivilege();
			case 49: return createPasswordPolicy();
			case 50: return createPasswordBlacklistEntry();
			case 51: return createPasswordBlacklistEntries();
			case 52: return createRemoteSourcePrivilege();
			case 54: return createPersistenceEncryptionStatus();
			case 55: return createPersistenceEncryption();
			case 56: return createUserPrivilege();
			case 57: return createTruncatAuditTrailModel();
			case 58: return createPersistenceEncryptionKeyModel();
			case 59: return createLicense();
			case 60: return createSystemLicense();
			case 61: return createUserParameterEntry();
			case 62: return createUserParameters();
			case 63: return createPSEPrivilege();
			case 64: return createAgentPrivilege();
			case 65: return createDynamicSchemaAction();
			case 66: return createDynamicObjectAction();
			case 67: return createDynamicPSEAction();
			case 68: return createDynamicRemoteSourceAction();
			case 69: return createDynamicAgentAction();
			case 70: return createDynamicSystemAction();
			case 71: return createDynamicAuditAction();
			// IDs with no case end here: 0 to 3, 7, 11, 12, 30, 32, 53, and everything from 72 up.
			// The IDs from 72 to 103 belong to data types and are handled by createFromString
			// instead.
			default:
				// The message embeds the class's getName value. For a class named Foo it reads:
				// The class 'Foo' is not a valid classifier.
				throw new IllegalArgumentException(new StringBuilder("The class '").append(eClass.getName()).append("' is not a valid classifier").toString()); //$NON-NLS-1$ //$NON-NLS-2$
		}
	}

	/**
	 * Parses a serialized value for one of this model's data types. IDs 72 to 94 are enumerations
	 * and go to get-based lookups that reject unknown text with an exception. IDs 95 to 103 are
	 * Java-typed data types (a set, a class, lists and maps) and go to the inherited conversion.
	 */
	@Override
	public Object createFromString(EDataType eDataType, String initialValue) {
		// The case labels here and in convertToString must pair each ID with the same data type.
		// Otherwise a value written by one switch cannot be read back by the other.
		switch (eDataType.getClassifierID()) {
			case 72:
				return createSystemActionFromString(eDataType, initialValue);
			case 73:
				return createSchemaActionFromString(eDataType, initialValue);
			case 74:
				return createObjectActionFromString(eDataType, initialValue);
			case 75:
				return createPackageActionFromString(eDataType, initialValue);
			case 76:
				return createPrincipalModeFromString(eDataType, initialValue);
			case 77:
				return createValueFilterOperatorFromString(eDataType, initialValue);
			case 78:
				return createPrincipalTypeFromString(eDataType, initialValue);
			case 79:
				return createPackageTypeFromString(eDataType, initialValue);
			case 80:
				return createPredefinedRolesFromString(eDataType, initialValue);
			case 81:
				return createPredefinedUsersFromString(eDataType, initialValue);
			case 82:
				return createAuditActionFromString(eDataType, initialValue);
			case 83:
				return createAuditLevelFromString(eDataType, initialValue);
			case 84:
				return createAuditEventStateFromString(eDataType, initialValue);
			case 85:
				return createAuditTrailTargetFromString(eDataType, initialValue);
			case 86:
				return createTimeUnitFromString(eDataType, initialValue);
			case 87:
				return createPasswordPolicyIniParamsFromString(eDataType, initialValue);
			case 88:
				return createRemoteSourceActionFromString(eDataType, initialValue);
			case 89:
				return createEncryptionStateFromString(eDataType, initialValue);
			case 90:
				return createUserActionFromString(eDataType, initialValue);
			case 91:
				return createAuditPolicyInvalidationReasonFromString(eDataType, initialValue);
			case 92:
				return createDataBaseTypeFromString(eDataType, initialValue);
			case 93:
				return createPSEActionFromString(eDataType, initialValue);
			case 94:
				return createAgentActionFromString(eDataType, initialValue);
			case 95:
				return createAdminPrivilegesFromString(eDataType, initialValue);
			case 96:
				return createAuthenticationMethodClassFromString(eDataType, initialValue);
			case 97:
				return createAuditActionListListFromString(eDataType, initialValue);
			case 98:
				return createDynamicAuditActionListListFromString(eDataType, initialValue);
			case 99:
				return createDynamicAuditActionListFromString(eDataType, initialValue);
			case 100:
				return createAuditLevelToAuditTargetsFromString(eDataType, initialValue);
			case 101:
				return createSamlCredentialsFromString(eDataType, initialValue);
			case 102:
				return createX509CredentialsFromString(eDataType, initialValue);
			case 103:
				return createUserParametersTemplateFromString(eDataType, initialValue);
			// Any ID outside 72 to 103, including an EClass ID passed by mistake, is rejected, and
			// the data type's name is put into the message.
			default:
				throw new IllegalArgumentException(new StringBuilder("The datatype '").append(eDataType.getName()).append("' is not a valid classifier").toString()); //$NON-NLS-1$ //$NON-NLS-2$
		}
	}

	/**
	 * Inverse of createFromString for the same IDs. Enumerations print through toString, and the
	 * Java-typed data types use the inherited single-argument conversion. Every enumeration
	 * converter maps a null value to null instead of throwing.
	 */
	@Override
	public String convertToString(EDataType eDataType, Object instanceValue) {
		// Example: a data type with ID 86 routes to convertTimeUnitToString. The text it returns
		// is what createTimeUnitFromString later hands to TimeUnit.get when reading the value
		// back.
		switch (eDataType.getClassifierID()) {
			case 72:
				return convertSystemActionToString(eDataType, instanceValue);
			case 73:
				return convertSchemaActionToString(eDataType, instanceValue);
			case 74:
				return convertObjectActionToString(eDataType, instanceValue);
			case 75:
				return convertPackageActionToString(eDataType, instanceValue);
			case 76:
				return convertPrincipalModeToString(eDataType, instanceValue);
			case 77:
				return convertValueFilterOperatorToString(eDataType, instanceValue);
			case 78:
				return convertPrincipalTypeToString(eDataType, instanceValue);
			case 79:
				return convertPackageTypeToString(eDataType, instanceValue);
			case 80:
				return convertPredefinedRolesToString(eDataType, instanceValue);
			case 81:
				return convertPredefinedUsersToString(eDataType, instanceValue);
			case 82:
				return convertAuditActionToString(eDataType, instanceValue);
			case 83:
				return convertAuditLevelToString(eDataType, instanceValue);
			case 84:
				return convertAuditEventStateToString(eDataType, instanceValue);
			case 85:
				return convertAuditTrailTargetToString(eDataType, instanceValue);
			case 86:
				return convertTimeUnitToString(eDataType, instanceValue);
			case 87:
				return convertPasswordPolicyIniParamsToString(eDataType, instanceValue);
			case 88:
				return convertRemoteSourceActionToString(eDataType, instanceValue);
			case 89:
				return convertEncryptionStateToString(eDataType, instanceValue);
			case 90:
				return convertUserActionToString(eDataType, instanceValue);
			case 91:
				return convertAuditPolicyInvalidationReasonToString(eDataType, instanceValue);
			case 92:
				return convertDataBaseTypeToString(eDataType, instanceValue);
			case 93:
				return convertPSEActionToString(eDataType, instanceValue);
			case 94:
				return convertAgentActionToString(eDataType, instanceValue);
			case 95:
				return convertAdminPrivilegesToString(eDataType, instanceValue);
			case 96:
				return convertAuthenticationMethodClassToString(eDataType, instanceValue);
			case 97:
				return convertAuditActionListListToString(eDataType, instanceValue);
			case 98:
				return convertDynamicAuditActionListListToString(eDataType, instanceValue);
			case 99:
				return convertDynamicAuditActionListToString(eDataType, instanceValue);
			case 100:
				return convertAuditLevelToAuditTargetsToString(eDataType, instanceValue);
			case 101:
				return convertSamlCredentialsToString(eDataType, instanceValue);
			case 102:
				return convertX509CredentialsToString(eDataType, instanceValue);
			case 103:
				return convertUserParametersTemplateToString(eDataType, instanceValue);
			// The same rejection as in createFromString, so an unsupported data type fails both
			// when writing and when reading.
			default:
				throw new IllegalArgumentException(new StringBuilder("The datatype '").append(eDataType.getName()).append("' is not a valid classifier").toString()); //$NON-NLS-1$ //$NON-NLS-2$
		}
	}

	/**
	 * Called by create for classifier ID 4. Each call returns a distinct new object, so two
	 * callers never share an instance through this factory.
	 */
	@Override
	public SystemPrivilege createSystemPrivilege() {
		// The local is typed to the implementation class, but the method returns it through the
		// interface, so callers depend only on SystemPrivilege.
		SystemPrivilegeImpl systemPrivilege = new SystemPrivilegeImpl();
		return systemPrivilege;
	}

	/**
	 * Reached from create with classifier ID 5.
	 */
	@Override
	public SchemaPrivilege createSchemaPrivilege() {
		SchemaPrivilegeImpl schemaPrivilege = new SchemaPrivilegeImpl();
		return schemaPrivilege;
	}

	/**
	 * Reached with ID 6. create has no case 7, so an EClass with that ID is refused rather than
	 * mapped to a neighbouring privilege type.
	 */
	@Override
	public ObjectPrivilege createObjectPrivilege() {
		ObjectPrivilegeImpl objectPrivilege = new ObjectPrivilegeImpl();
		return objectPrivilege;
	}

	/**
	 * Reached with ID 8.
	 */
	@Override
	public PackagePrivilege createPackagePrivilege() {
		PackagePrivilegeImpl packagePrivilege = new PackagePrivilegeImpl();
		return packagePrivilege;
	}

	/**
	 * Reached with ID 9.
	 */
	@Override
	public CustomPrivilege createCustomPrivilege() {
		CustomPrivilegeImpl customPrivilege = new CustomPrivilegeImpl();
		return customPrivilege;
	}

	/**
	 * Reached with ID 10, the last privilege kind before the gap at 11 and 12 in create.
	 */
	@Override
	public StructuredPrivilege createStructuredPrivilege() {
		StructuredPrivilegeImpl structuredPrivilege = new StructuredPrivilegeImpl();
		return structuredPrivilege;
	}

	/**
	 * Reached with ID 13. The three filter kinds that follow use 14, 15 and 16.
	 */
	@Override
	public ValueFilterOperand createValueFilterOperand() {
		ValueFilterOperandImpl valueFilterOperand = new ValueFilterOperandImpl();
		return valueFilterOperand;
	}

	@Override
	public SingleValueFilter createSingleValueFilter() {
		SingleValueFilterImpl singleValueFilter = new SingleValueFilterImpl();
		return singleValueFilter;
	}

	@Override
	public RangeValueFilter createRangeValueFilter() {
		RangeValueFilterImpl rangeValueFilter = new RangeValueFilterImpl();
		return rangeValueFilter;
	}

	@Override
	public ListValueFilter createListValueFilter() {
		ListValueFilterImpl listValueFilter = new ListValueFilterImpl();
		return listValueFilter;
	}

	/**
	 * Reached with ID 17. The other user kinds below use 18 to 21, so each subtype must be created
	 * through its own method to get the matching implementation class.
	 */
	@Override
	public User createUser() {
		UserImpl user = new UserImpl();
		return user;
	}

	@Override
	public ConnectedUser createConnectedUser() {
		ConnectedUserImpl connectedUser = new ConnectedUserImpl();
		return connectedUser;
	}

	@Override
	public InternalUser createInternalUser() {
		InternalUserImpl internalUser = new InternalUserImpl();
		return internalUser;
	}

	@Override
	public ExternalUser createExternalUser() {
		ExternalUserImpl externalUser = new ExternalUserImpl();
		return externalUser;
	}

	@Override
	public GlobalUser createGlobalUser() {
		GlobalUserImpl globalUser = new GlobalUserImpl();
		return globalUser;
	}

	/**
	 * Reached with ID 22, and the authorization method below with 23.
	 */
	@Override
	public Role createRole() {
		RoleImpl role = new RoleImpl();
		return role;
	}

	@Override
	public Authorization createAuthorization() {
		AuthorizationImpl authorization = new AuthorizationImpl();
		return authorization;
	}

	/**
	 * IDs 24, 25 and 26 produce the container objects for users, roles and privileges, in that
	 * order.
	 */
	@Override
	public Users createUsers() {
		UsersImpl users = new UsersImpl();
		return users;
	}

	@Override
	public Roles createRoles() {
		RolesImpl roles = new RolesImpl();
		return roles;
	}

	@Override
	public Privileges createPrivileges() {
		PrivilegesImpl privileges = new PrivilegesImpl();
		return privileges;
	}

	/**
	 * Reached with ID 27. The granted role and its container follow as 28 and 29.
	 */
	@Override
	public FoundPrincipal createFoundPrincipal() {
		FoundPrincipalImpl foundPrincipal = new FoundPrincipalImpl();
		return foundPrincipal;
	}

	@Override
	public GrantedRole createGrantedRole() {
		GrantedRoleImpl grantedRole = new GrantedRoleImpl();
		return grantedRole;
	}

	@Override
	public GrantedRoles createGrantedRoles() {
		GrantedRolesImpl grantedRoles = new GrantedRolesImpl();
		return grantedRoles;
	}

	/**
	 * Reached with ID 31. create has no case for 30 or 32.
	 */
	@Override
	public FoundPackage createFoundPackage() {
		FoundPackageImpl foundPackage = new FoundPackageImpl();
		return foundPackage;
	}

	/**
	 * Reached with ID 33.
	 */
	@Override
	public AuthenticatedUser createAuthenticatedUser() {
		AuthenticatedUserImpl authenticatedUser = new AuthenticatedUserImpl();
		return authenticatedUser;
	}

	/**
	 * Reached with ID 35, although it sits before the Kerberos method, whose ID is 34. Source
	 * order has no effect on dispatch; only the case labels in create matter.
	 */
	@Override
	public PasswordAuthentication createPasswordAuthentication() {
		PasswordAuthenticationImpl passwordAuthentication = new PasswordAuthenticationImpl();
		return passwordAuthentication;
	}

	@Override
	public KerberosAuthentication createKerberosAuthentication() {
		KerberosAuthenticationImpl kerberosAuthentication = new KerberosAuthenticationImpl();
		return kerberosAuthentication;
	}

	/**
	 * Reached with ID 36. Identity providers follow as 37 for the container and 38 for a single
	 * entry.
	 */
	@Override
	public SamlAuthentication createSamlAuthentication() {
		SamlAuthenticationImpl samlAuthentication = new SamlAuthenticationImpl();
		return samlAuthentication;
	}

	@Override
	public SamlIdentityProviders createSamlIdentityProviders() {
		SamlIdentityProvidersImpl samlIdentityProviders = new SamlIdentityProvidersImpl();
		return samlIdentityProviders;
	}

	@Override
	public SamlIdentityProvider createSamlIdentityProvider() {
		SamlIdentityProviderImpl samlIdentityProvider = new SamlIdentityProviderImpl();
		return samlIdentityProvider;
	}

	/**
	 * Reached with ID 39. ID 40 yields the container of policies and 41 the global settings.
	 */
	@Override
	public AuditPolicy createAuditPolicy() {
		AuditPolicyImpl auditPolicy = new AuditPolicyImpl();
		return auditPolicy;
	}

	@Override
	public AuditPolicies createAuditPolicies() {
		AuditPoliciesImpl auditPolicies = new AuditPoliciesImpl();
		return auditPolicies;
	}

	@Override
	public GlobalAuditSettings createGlobalAuditSettings() {
		GlobalAuditSettingsImpl globalAuditSettings = new GlobalAuditSettingsImpl();
		return globalAuditSettings;
	}

	/**
	 * Reached with ID 43. ID 42 is served by createAuditPolicyPrincipal near the end of the class.
	 */
	@Override
	public AuditTargetObject createAuditTargetObject() {
		AuditTargetObjectImpl auditTargetObject = new AuditTargetObjectImpl();
		return auditTargetObject;
	}

	/**
	 * IDs 44 and 45 produce the two ticket-based authentication objects.
	 */
	@Override
	public SapLogonTicketAuthentication createSapLogonTicketAuthentication() {
		SapLogonTicketAuthenticationImpl sapLogonTicketAuthentication = new SapLogonTicketAuthenticationImpl();
		return sapLogonTicketAuthentication;
	}

	@Override
	public SapAssertionTicketAuthentication createSapAssertionTicketAuthentication() {
		SapAssertionTicketAuthenticationImpl sapAssertionTicketAuthentication = new SapAssertionTicketAuthenticationImpl();
		return sapAssertionTicketAuthentication;
	}

	/**
	 * Reached with ID 46. ID 47 gives the single credential object below.
	 */
	@Override
	public X509Authentication createX509Authentication() {
		X509AuthenticationImpl x509Authentication = new X509AuthenticationImpl();
		return x509Authentication;
	}

	@Override
	public X509Credential createX509Credential() {
		X509CredentialImpl x509Credential = new X509CredentialImpl();
		return x509Credential;
	}

	/**
	 * Reached with ID 48.
	 */
	@Override
	public ApplicationPrivilege createApplicationPrivilege() {
		ApplicationPrivilegeImpl applicationPrivilege = new ApplicationPrivilegeImpl();
		return applicationPrivilege;
	}

	/**
	 * Reached with ID 49. The blacklist entry and its container follow as 50 and 51.
	 */
	@Override
	public PasswordPolicy createPasswordPolicy() {
		PasswordPolicyImpl passwordPolicy = new PasswordPolicyImpl();
		return passwordPolicy;
	}

	@Override
	public PasswordBlacklistEntry createPasswordBlacklistEntry() {
		PasswordBlacklistEntryImpl passwordBlacklistEntry = new PasswordBlacklistEntryImpl();
		return passwordBlacklistEntry;
	}

	@Override
	public PasswordBlacklistEntries createPasswordBlacklistEntries() {
		PasswordBlacklistEntriesImpl passwordBlacklistEntries = new PasswordBlacklistEntriesImpl();
		return passwordBlacklistEntries;
	}

	/**
	 * Reached with ID 52. create has no case 53.
	 */
	@Override
	public RemoteSourcePrivilege createRemoteSourcePrivilege() {
		RemoteSourcePrivilegeImpl remoteSourcePrivilege = new RemoteSourcePrivilegeImpl();
		return remoteSourcePrivilege;
	}

	/**
	 * Reached with ID 54. ID 55 gives the encryption object itself.
	 */
	@Override
	public PersistenceEncryptionStatus createPersistenceEncryptionStatus() {
		PersistenceEncryptionStatusImpl persistenceEncryptionStatus = new PersistenceEncryptionStatusImpl();
		return persistenceEncryptionStatus;
	}

	@Override
	public PersistenceEncryption createPersistenceEncryption() {
		PersistenceEncryptionImpl persistenceEncryption = new PersistenceEncryptionImpl();
		return persistenceEncryption;
	}

	/**
	 * Reached with ID 56.
	 */
	@Override
	public UserPrivilege createUserPrivilege() {
		UserPrivilegeImpl userPrivilege = new UserPrivilegeImpl();
		return userPrivilege;
	}

	/**
	 * Reached with ID 57.
	 */
	@Override
	public TruncatAuditTrailModel createTruncatAuditTrailModel() {
		TruncatAuditTrailModelImpl truncatAuditTrailModel = new TruncatAuditTrailModelImpl();
		return truncatAuditTrailModel;
	}

	/**
	 * Reached with ID 58.
	 */
	@Override
	public PersistenceEncryptionKeyModel createPersistenceEncryptionKeyModel() {
		PersistenceEncryptionKeyModelImpl persistenceEncryptionKeyModel = new PersistenceEncryptionKeyModelImpl();
		return persistenceEncryptionKeyModel;
	}

	/**
	 * IDs 59 and 60 produce the two licence objects.
	 */
	@Override
	public License createLicense() {
		LicenseImpl license = new LicenseImpl();
		return license;
	}

	@Override
	public SystemLicense createSystemLicense() {
		SystemLicenseImpl systemLicense = new SystemLicenseImpl();
		return systemLicense;
	}

	/**
	 * ID 61 gives a single parameter entry and 62 the container.
	 */
	@Override
	public UserParameterEntry createUserParameterEntry() {
		UserParameterEntryImpl userParameterEntry = new UserParameterEntryImpl();
		return userParameterEntry;
	}

	@Override
	public UserParameters createUserParameters() {
		UserParametersImpl userParameters = new UserParametersImpl();
		return userParameters;
	}

	/**
	 * Reached with ID 63. The agent privilege follows with 64.
	 */
	@Override
	public PSEPrivilege createPSEPrivilege() {
		PSEPrivilegeImpl psePrivilege = new PSEPrivilegeImpl();
		return psePrivilege;
	}

	@Override
	public AgentPrivilege createAgentPrivilege() {
		AgentPrivilegeImpl agentPrivilege = new AgentPrivilegeImpl();
		return agentPrivilege;
	}

	/**
	 * IDs 65 to 71 cover the dynamic action objects, in the same order as the case labels: schema,
	 * object, PSE, remote source, agent, system and audit.
	 */
	@Override
	public DynamicSchemaAction createDynamicSchemaAction() {
		DynamicSchemaActionImpl dynamicSchemaAction = new DynamicSchemaActionImpl();
		return dynamicSchemaAction;
	}

	@Override
	public DynamicObjectAction createDynamicObjectAction() {
		DynamicObjectActionImpl dynamicObjectAction = new DynamicObjectActionImpl();
		return dynamicObjectAction;
	}

	@Override
	public DynamicPSEAction createDynamicPSEAction() {
		DynamicPSEActionImpl dynamicPSEAction = new DynamicPSEActionImpl();
		return dynamicPSEAction;
	}

	@Override
	public DynamicRemoteSourceAction createDynamicRemoteSourceAction() {
		DynamicRemoteSourceActionImpl dynamicRemoteSourceAction = new DynamicRemoteSourceActionImpl();
		return dynamicRemoteSourceAction;
	}

	@Override
	public DynamicAgentAction createDynamicAgentAction() {
		DynamicAgentActionImpl dynamicAgentAction = new DynamicAgentActionImpl();
		return dynamicAgentAction;
	}

	@Override
	public DynamicSystemAction createDynamicSystemAction() {
		DynamicSystemActionImpl dynamicSystemAction = new DynamicSystemActionImpl();
		return dynamicSystemAction;
	}

	@Override
	public DynamicAuditAction createDynamicAuditAction() {
		DynamicAuditActionImpl dynamicAuditAction = new DynamicAuditActionImpl();
		return dynamicAuditAction;
	}

	/**
	 * Reached with ID 42. It is out of source order but is still found through case 42 in create.
	 */
	@Override
	public AuditPolicyPrincipal createAuditPolicyPrincipal() {
		AuditPolicyPrincipalImpl auditPolicyPrincipal = new AuditPolicyPrincipalImpl();
		return auditPolicyPrincipal;
	}

	/**
	 * Parses text for data type ID 72. get returns null for text that matches no literal, and that
	 * null becomes an IllegalArgumentException here, so this method never returns null.
	 */
	public SystemAction createSystemActionFromString(EDataType eDataType, String initialValue) {
		// The lookup is the enum's own static get, so this factory keeps no table of its own.
		SystemAction result = SystemAction.get(initialValue);
		// For an input X the exception text reads: The value 'X' is not a valid enumerator of
		// '<name of eDataType>'. The eDataType argument is used only for this message.
		if (result == null) throw new IllegalArgumentException(new StringBuilder("The value '").append(initialValue).append("' is not a valid enumerator of '").append(eDataType.getName()).append("'").toString()); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		return result;
	}

	/**
	 * Counterpart of createSystemActionFromString. A null value returns null without calling
	 * toString, which avoids a NullPointerException. A round trip works only if get accepts the
	 * string that toString produces.
	 */
	public String convertSystemActionToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * Parser for ID 73. It follows the same rule: an unmatched value throws instead of returning
	 * null.
	 */
	public SchemaAction createSchemaActionFromString(EDataType eDataType, String initialValue) {
		SchemaAction result = SchemaAction.get(initialValue);
		if (result == null) throw new IllegalArgumentException(new StringBuilder("The value '").append(initialValue).append("' is not a valid enumerator of '").append(eDataType.getName()).append("'").toString()); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		return result;
	}

	public String convertSchemaActionToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * Parser for ID 74.
	 */
	public ObjectAction createObjectActionFromString(EDataType eDataType, String initialValue) {
		ObjectAction result = ObjectAction.get(initialValue);
		if (result == null) throw new IllegalArgumentException(new StringBuilder("The value '").append(initialValue).append("' is not a valid enumerator of '").append(eDataType.getName()).append("'").toString()); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		return result;
	}

	public String convertObjectActionToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * Parser for ID 75.
	 */
	public PackageAction createPackageActionFromString(EDataType eDataType, String initialValue) {
		PackageAction result = PackageAction.get(initialValue);
		if (result == null) throw new IllegalArgumentException(new StringBuilder("The value '").append(initialValue).append("' is not a valid enumerator of '").append(eDataType.getName()).append("'").toString()); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		return result;
	}

	public String convertPackageActionToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * Parser for ID 76.
	 */
	public PrincipalMode createPrincipalModeFromString(EDataType eDataType, String initialValue) {
		PrincipalMode result = PrincipalMode.get(initialValue);
		if (result == null) throw new IllegalArgumentException(new StringBuilder("The value '").append(initialValue).append("' is not a valid enumerator of '").append(eDataType.getName()).append("'").toString()); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		return result;
	}

	public String convertPrincipalModeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * Parser for ID 77, the operator used with the value filter objects created for IDs 13 to 16.
	 */
	public ValueFilterOperator createValueFilterOperatorFromString(EDataType eDataType, String initialValue) {
		ValueFilterOperator result = ValueFilterOperator.get(initialValue);
		if (result == null) throw new IllegalArgumentException(new StringBuilder("The value '").append(initialValue).append("' is not a valid enumerator of '").append(eDataType.getName()).append("'").toString()); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		return result;
	}

	public String convertValueFilterOperatorToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * Parser for ID 78.
	 */
	public PrincipalType createPrincipalTypeFromString(EDataType eDataType, String initialValue) {
		PrincipalType result = PrincipalType.get(initialValue);
		if (result == null) throw new IllegalArgumentException(new StringBuilder("The value '").append(initialValue).append("' is not a valid enumerator of '").append(eDataType.getName()).append("'").toString()); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		return result;
	}

	public String convertPrincipalTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * Parser for ID 79.
	 */
	public PackageType createPackageTypeFromString(EDataType eDataType, String initialValue) {
		PackageType result = PackageType.get(initialValue);
		if (result == null) throw new IllegalArgumentException(new StringBuilder("The value '").append(initialValue).append("' is not a valid enumerator of '").append(eDataType.getName()).append("'").toString()); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		return result;
	}

	public String convertPackageTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * Parser for ID 80.
	 */
	public PredefinedRoles createPredefinedRolesFromString(EDataType eDataType, String initialValue) {
		PredefinedRoles result = PredefinedRoles.get(initialValue);
		if (result == null) throw new IllegalArgumentException(new StringBuilder("The value '").append(initialValue).append("' is not a valid enumerator of '").append(eDataType.getName()).append("'").toString()); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		return result;
	}

	public String convertPredefinedRolesToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * Parser for ID 81.
	 */
	public PredefinedUsers createPredefinedUsersFromString(EDataType eDataType, String initialValue) {
		PredefinedUsers result = PredefinedUsers.get(initialValue);
		if (result == null) throw new IllegalArgumentException(new StringBuilder("The value '").append(initialValue).append("' is not a valid enumerator of '").append(eDataType.getName()).append("'").toString()); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		return result;
	}

	public String convertPredefinedUsersToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * Parser for ID 82. AuditAction is also the element type of the list-of-lists data type at ID
	 * 97, but that type is read through the inherited conversion, not through this method.
	 */
	public AuditAction createAuditActionFromString(EDataType eDataType, String initialValue) {
		AuditAction result = AuditAction.get(initialValue);
		if (result == null) throw new IllegalArgumentException(new StringBuilder("The value '").append(initialValue).append("' is not a valid enumerator of '").append(eDataType.getName()).append("'").toString()); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		return result;
	}

	public String convertAuditActionToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * Parser for ID 83. AuditLevel is also the key type of the map data type at ID 100, which is
	 * read through the inherited conversion.
	 */
	public AuditLevel createAuditLevelFromString(EDataType eDataType, String initialValue) {
		AuditLevel result = AuditLevel.get(initialValue);
		if (result == null) throw new IllegalArgumentException(new StringBuilder("The value '").append(initialValue).append("' is not a valid enumerator of '").append(eDataType.getName()).append("'").toString()); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		return result;
	}

	public String convertAuditLevelToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public AuditEventState createAuditEventStateFromString(EDataType eDataType, String initialValue) {
		AuditEventState result = AuditEventState.get(initialValue);
		if (result == null) throw new IllegalArgumentException(new StringBuilder("The value '").append(initialValue).append("' is not a valid enumerator of '").append(eDataType.getName()).append("'").toString()); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		return result;
	}

	public String convertAuditEventStateToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * Parser for ID 85. AuditTrailTarget also appears as the list element type in the map data
	 * type at ID 100.
	 */
	public AuditTrailTarget createAuditTrailTargetFromString(EDataType eDataType, String initialValue) {
		AuditTrailTarget result = AuditTrailTarget.get(initialValue);
		if (result == null) throw new IllegalArgumentException(new StringBuilder("The value '").append(initialValue).append("' is not a valid enumerator of '").append(eDataType.getName()).append("'").toString()); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		return result;
	}

	public String convertAuditTrailTargetToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * Parser for ID 86.
	 */
	public TimeUnit createTimeUnitFromString(EDataType eDataType, String initialValue) {
		TimeUnit result = TimeUnit.get(initialValue);
		if (result == null) throw new IllegalArgumentException(new StringBuilder("The value '").append(initialValue).append("' is not a valid enumerator of '").append(eDataType.getName()).append("'").toString()); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		return result;
	}

	public String convertTimeUnitToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * Parser for ID 87.
	 */
	public PasswordPolicyIniParams createPasswordPolicyIniParamsFromString(EDataType eDataType, String initialValue) {
		PasswordPolicyIniParams result = PasswordPolicyIniParams.get(initialValue);
		if (result == null) throw new IllegalArgumentException(new StringBuilder("The value '").append(initialValue).append("' is not a valid enumerator of '").append(eDataType.getName()).append("'").toString()); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		return result;
	}

	public String convertPasswordPolicyIniParamsToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * Parser for ID 88.
	 */
	public RemoteSourceAction createRemoteSourceActionFromString(EDataType eDataType, String initialValue) {
		RemoteSourceAction result = RemoteSourceAction.get(initialValue);
		if (result == null) throw new IllegalArgumentException(new StringBuilder("The value '").append(initialValue).append("' is not a valid enumerator of '").append(eDataType.getName()).append("'").toString()); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		return result;
	}

	public String convertRemoteSourceActionToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * Parser for ID 89.
	 */
	public EncryptionState createEncryptionStateFromString(EDataType eDataType, String initialValue) {
		EncryptionState result = EncryptionState.get(initialValue);
		if (result == null) throw new IllegalArgumentException(new StringBuilder("The value '").append(initialValue).append("' is not a valid enumerator of '").append(eDataType.getName()).append("'").toString()); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		return result;
	}

	public String convertEncryptionStateToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * Parser for ID 90.
	 */
	public UserAction createUserActionFromString(EDataType eDataType, String initialValue) {
		UserAction result = UserAction.get(initialValue);
		if (result == null) throw new IllegalArgumentException(new StringBuilder("The value '").append(initialValue).append("' is not a valid enumerator of '").append(eDataType.getName()).append("'").toString()); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		return result;
	}

	public String convertUserActionToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * Parser for ID 91.
	 */
	public AuditPolicyInvalidationReason createAuditPolicyInvalidationReasonFromString(EDataType eDataType, String initialValue) {
		AuditPolicyInvalidationReason result = AuditPolicyInvalidationReason.get(initialValue);
		if (result == null) throw new IllegalArgumentException(new StringBuilder("The value '").append(initialValue).append("' is not a valid enumerator of '").append(eDataType.getName()).append("'").toString()); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		return result;
	}

	public String convertAuditPolicyInvalidationReasonToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * Parser for ID 92.
	 */
	public DataBaseType createDataBaseTypeFromString(EDataType eDataType, String initialValue) {
		DataBaseType result = DataBaseType.get(initialValue);
		if (result == null) throw new IllegalArgumentException(new StringBuilder("The value '").append(initialValue).append("' is not a valid enumerator of '").append(eDataType.getName()).append("'").toString()); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		return result;
	}

	public String convertDataBaseTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * Parser for ID 93.
	 */
	public PSEAction createPSEActionFromString(EDataType eDataType, String initialValue) {
		PSEAction result = PSEAction.get(initialValue);
		if (result == null) throw new IllegalArgumentException(new StringBuilder("The value '").append(initialValue).append("' is not a valid enumerator of '").append(eDataType.getName()).append("'").toString()); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		return result;
	}

	public String convertPSEActionToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * Parser for ID 94, the last enumeration. Data types from 95 on are not enums and never call
	 * get.
	 */
	public AgentAction createAgentActionFromString(EDataType eDataType, String initialValue) {
		AgentAction result = AgentAction.get(initialValue);
		if (result == null) throw new IllegalArgumentException(new StringBuilder("The value '").append(initialValue).append("' is not a valid enumerator of '").append(eDataType.getName()).append("'").toString()); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		return result;
	}

	public String convertAgentActionToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * Parser for ID 95. Unlike the enum parsers, it ignores eDataType and hands the text to the
	 * inherited single-argument createFromString. The raw HashSet cast throws ClassCastException
	 * if that call returns another type; a null result passes through as null.
	 */
	public HashSet<Object> createAdminPrivilegesFromString(EDataType eDataType, String initialValue) {
		return (HashSet)super.createFromString(initialValue);
	}

	/**
	 * Writes through the inherited single-argument convertToString, the counterpart of the call in
	 * createAdminPrivilegesFromString.
	 */
	public String convertAdminPrivilegesToString(EDataType eDataType, Object instanceValue) {
		return super.convertToString(instanceValue);
	}

	/**
	 * Parser for ID 96. The cast to Class<Object> checks only that the result is a Class, because
	 * generic type arguments are erased at run time.
	 */
	public Class<Object> createAuthenticationMethodClassFromString(EDataType eDataType, String initialValue) {
		return (Class<Object>)super.createFromString(initialValue);
	}

	/**
	 * Shares the one inherited converter with every other non-enum data type, so the written form
	 * depends on the value alone and not on eDataType.
	 */
	public String convertAuthenticationMethodClassToString(EDataType eDataType, Object instanceValue) {
		return super.convertToString(instanceValue);
	}

	/**
	 * Parser for ID 97. As with the other generic casts here, only the outer List type is checked
	 * at this point. The element types are not verified until elements are read as AuditAction
	 * lists.
	 */
	public List<List<AuditAction>> createAuditActionListListFromString(EDataType eDataType, String initialValue) {
		return (List<List<AuditAction>>)super.createFromString(initialValue);
	}

	public String convertAuditActionListListToString(EDataType eDataType, Object instanceValue) {
		return super.convertToString(instanceValue);
	}

	/**
	 * Parser for ID 98, a list of lists like ID 97.
	 */
	public List<List<DynamicAuditAction>> createDynamicAuditActionListListFromString(EDataType eDataType, String initialValue) {
		return (List<List<DynamicAuditAction>>)super.createFromString(initialValue);
	}

	public String convertDynamicAuditActionListListToString(EDataType eDataType, Object instanceValue) {
		return super.convertToString(instanceValue);
	}

	/**
	 * Parser for ID 99, a single list rather than a list of lists.
	 */
	public List<DynamicAuditAction> createDynamicAuditActionListFromString(EDataType eDataType, String initialValue) {
		return (List<DynamicAuditAction>)super.createFromString(initialValue);
	}

	public String convertDynamicAuditActionListToString(EDataType eDataType, Object instanceValue) {
		return super.convertToString(instanceValue);
	}

	/**
	 * Parser for ID 100. The cast verifies only that the result is a Map, not its key or value
	 * types.
	 */
	public Map<AuditLevel, List<AuditTrailTarget>> createAuditLevelToAuditTargetsFromString(EDataType eDataType, String initialValue) {
		return (Map<AuditLevel, List<AuditTrailTarget>>)super.createFromString(initialValue);
	}

	public String convertAuditLevelToAuditTargetsToString(EDataType eDataType, Object instanceValue) {
		return super.convertToString(instanceValue);
	}

	/**
	 * Parser for ID 101, expected to yield a string-to-string map.
	 */
	public Map<String, String> createSamlCredentialsFromString(EDataType eDataType, String initialValue) {
		return (Map<String, String>)super.createFromString(initialValue);
	}

	public String convertSamlCredentialsToString(EDataType eDataType, Object instanceValue) {
		return super.convertToString(instanceValue);
	}

	/**
	 * Parser for ID 102.
	 */
	public List<X509Credential> createX509CredentialsFromString(EDataType eDataType, String initialValue) {
		return (List<X509Credential>)super.createFromString(initialValue);
	}

	public String convertX509CredentialsToString(EDataType eDataType, Object instanceValue) {
		return super.convertToString(instanceValue);
	}

	/**
	 * Parser for ID 103, the highest data type ID handled in either switch.
	 */
	public List<UserParameterEntry> createUserParametersTemplateFromString(EDataType eDataType, String initialValue) {
		return (List<UserParameterEntry>)super.createFromString(initialValue);
	}

	public String convertUserParametersTemplateToString(EDataType eDataType, Object instanceValue) {
		return super.convertToString(instanceValue);
	}

	/**
	 * Returns the package held by the base factory, cast to the model's package interface. The
	 * result is null until a package has been set on this factory. The call throws
	 * ClassCastException if a package of another type was set.
	 */
	@Override
	public AccesscontrolPackage getAccesscontrolPackage() {
		return (AccesscontrolPackage)getEPackage();
	}

	/**
	 * @deprecated
	 */
	@Deprecated
	public static AccesscontrolPackage getPackage() {
		// Static access to the package singleton, independent of any factory instance. Unlike
		// getAccesscontrolPackage, it does not depend on which package this factory was attached
		// to.
		return AccesscontrolPackage.eINSTANCE;
	}

	@Override
	public User findUser(String name) {
		return null;
	}

} //AccesscontrolFactoryImpl
