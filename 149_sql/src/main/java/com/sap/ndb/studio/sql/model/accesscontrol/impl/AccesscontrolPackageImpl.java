/*
 * Defines, at run time, the Ecore metamodel of an access control model: principals, privileges and
 * value filters, authentication methods, audit and password policies, persistence encryption,
 * licenses and user parameters, together with their enums and data types. The static init() builds
 * a single instance, runs createPackageContents on it and on seven sibling packages, runs
 * initializePackageContents on all eight, and then freezes the package and registers it under its
 * namespace URI. createPackageContents fills the private classifier fields and each class's own
 * feature list. The get accessors return those fields or cast a list entry by its position.
 * initializePackageContents adds supertypes, types, bounds, defaults, operations, enum literals
 * and data types, then finishes with the XML names from createExtendedMetaDataAnnotations.
 */
package com.sap.ndb.studio.sql.model.accesscontrol.impl;

import com.sap.ndb.studio.repository.model.resource.ResourcePackage;
import com.sap.ndb.studio.repository.model.template.TemplatePackage;
import com.sap.ndb.studio.sql.model.accesscontrol.AccesscontrolFactory;
import com.sap.ndb.studio.sql.model.accesscontrol.AccesscontrolPackage;
import com.sap.ndb.studio.sql.model.constraints.ConstraintsPackage;
import com.sap.ndb.studio.sql.model.constraints.impl.ConstraintsPackageImpl;
import com.sap.ndb.studio.sql.model.datatypes.DatatypesPackage;
import com.sap.ndb.studio.sql.model.datatypes.impl.DatatypesPackageImpl;
import com.sap.ndb.studio.sql.model.expressions.ExpressionsPackage;
import com.sap.ndb.studio.sql.model.expressions.impl.ExpressionsPackageImpl;
import com.sap.ndb.studio.sql.model.interfaces.InterfacesPackage;
import com.sap.ndb.studio.sql.model.interfaces.impl.InterfacesPackageImpl;
import com.sap.ndb.studio.sql.model.sqlbase.SqlBasePackage;
import com.sap.ndb.studio.sql.model.sqlbase.impl.SqlBasePackageImpl;
import com.sap.ndb.studio.sql.model.tables.TablesPackage;
import com.sap.ndb.studio.sql.model.tables.impl.TablesPackageImpl;
import com.sap.ndb.studio.sql.model.ude.UdePackage;
import com.sap.ndb.studio.sql.model.ude.impl.UdePackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;
import org.eclipse.emf.ecore.xml.type.XMLTypePackage;
import com.sap.ndb.studio.model.base.BasePackage;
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
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import org.eclipse.emf.ecore.EGenericType;
import org.eclipse.emf.ecore.EOperation;
import org.eclipse.emf.ecore.ETypeParameter;

/**
 * EMF package implementation of the access control model. It holds the metaclass, enum and
 * data type fields, the static initialization that registers this package together with the
 * related packages, and accessors for the access control classes and their features.
 */
public class AccesscontrolPackageImpl extends EPackageImpl implements AccesscontrolPackage {

    /**
     * These fields stay null until createPackageContents assigns them. The getters below return
     * null, or throw when they index into a feature list, if used before init() has run.
     *
     * initializePackageContents dereferences these metaobjects without null checks, so each field
     * must hold its EClass, EEnum or EDataType before that method runs.
     */
    private EClass authorizationObjectEClass = null;
    /**
     * Principal's EClass is the root of the user and role classes. Its own feature list has 13
     * entries, which the getPrincipal_ accessors read at indexes 0 to 12. createPackageContents
     * gives the same features IDs 10 to 22, because feature IDs count the ten inherited features
     * first.
     */
    private EClass principalEClass = null;
    /**
     * Privilege's EClass sits at the top of every privilege kind here. FlatPrivilege,
     * CustomPrivilege, StructuredPrivilege and ApplicationPrivilege extend it directly. The
     * system, schema, object, repository, package, remote source, user, PSE and agent privileges
     * reach it through FlatPrivilege.
     */
    private EClass privilegeEClass = null;
    private EClass flatPrivilegeEClass = null;
    private EClass systemPrivilegeEClass = null;
    private EClass schemaPrivilegeEClass = null;
    private EClass objectPrivilegeEClass = null;
    /**
     * RepositoryPrivilege is abstract and creates no features. It exists only as a link in the
     * supertype chain from FlatPrivilege to PackagePrivilege, so PackagePrivilege numbers its
     * action exactly as the direct FlatPrivilege subclasses do.
     */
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
    /**
     * User's EClass extends Principal. ConnectedUser, InternalUser, ExternalUser, GlobalUser and
     * AuthenticatedUser all extend it, and each numbers its own first feature 27, because User's
     * four features follow the 23 it inherits.
     */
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
    /**
     * The IPrivilegedObject EClass is initialized as an abstract interface with no features. It
     * only carries two operation signatures, and AuthorizationObject lists it as its second
     * supertype, so every principal and privilege class inherits those operations.
     */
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
    /**
     * IUserManagementFeatures is also an abstract interface without features. Its four operations
     * pass user management features as a single int. Principal and FoundPrincipal list it as a
     * supertype.
     */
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

    /**
     * The enum fields receive classifier IDs 72 to 94, after the 72 classes numbered 0 to 71.
     * createPackageContents only makes empty EEnum objects; initEEnum and addEEnumLiteral set each
     * one's Java enum class and literals in the second phase.
     */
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

    /**
     * The data type fields take the last classifier IDs, 95 to 103. Each stands for a library Java
     * type (HashSet, Class, List or Map). Its generic form is kept only as an instance type name
     * string, so EMF checks values against the raw class and never against the type arguments.
     */
    private EDataType adminPrivilegesEDataType = null;
    private EDataType authenticationMethodClassEDataType = null;
    private EDataType auditActionListListEDataType = null;
    private EDataType dynamicAuditActionListListEDataType = null;
    private EDataType dynamicAuditActionListEDataType = null;
    private EDataType auditLevelToAuditTargetsEDataType = null;
    private EDataType samlCredentialsEDataType = null;
    private EDataType x509CredentialsEDataType = null;
    private EDataType userParametersTemplateEDataType = null;

    /**
     * The constructor is private, so callers can obtain the package only through init(). The
     * namespace URI passed here must equal the one init() looks up and registers. The factory
     * passed here becomes the package's EFactory instance, which getAccesscontrolFactory later
     * casts back.
     */
    private AccesscontrolPackageImpl() {
        super("http://www.sap.com/ndb/SQLCoreModelAccessControl.ecore", AccesscontrolFactory.eINSTANCE);
    }

    /**
     * This flag is static, so it covers every caller of init(), unlike isCreated and
     * isInitialized, which guard a single instance. Once it is true, init() builds nothing and
     * answers from the global package registry.
     */
    private static boolean isInited = false;

    /**
     * Builds the package on the first call and returns it as the interface type. The order is
     * fixed. The flag is set first, then the packages this one depends on are loaded, then all
     * eight packages have their contents created before any of them is initialized, and only then
     * is this package frozen and registered.
     */
    public static AccesscontrolPackage init() {
        // On a repeat call the result is whatever the registry holds under the namespace URI.
        // Normally that is the instance the first call stored at the end, and the cast expects the
        // entry to implement AccesscontrolPackage.
        if (isInited)
            return (AccesscontrolPackage)EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/SQLCoreModelAccessControl.ecore");

        // Reuses an AccesscontrolPackageImpl that is already in the registry, and otherwise
        // constructs a new one. The instanceof test is needed because a registry value can also be
        // an EPackage.Descriptor or some other object, which must not be cast to this class.
        AccesscontrolPackageImpl theAccesscontrolPackage = (AccesscontrolPackageImpl)(EPackage.Registry.INSTANCE.get("http://www.sap.com/ndb/SQLCoreModelAccessControl.ecore") instanceof AccesscontrolPackageImpl ? EPackage.Registry.INSTANCE.get("http://www.sap.com/ndb/SQLCoreModelAccessControl.ecore")
                : new AccesscontrolPackageImpl());

        // The flag is set before any other package is touched, because the eINSTANCE reads below
        // can start other packages' own initialization. If that path calls init() again, it now
        // takes the early return instead of building a second instance.
        isInited = true;

        // Reading eINSTANCE and calling eClass() makes each of these four packages load and
        // initialize itself. Their classifiers then exist before the second phase below refers to
        // Ecore and XMLType types through registry lookups.
        EcorePackage.eINSTANCE.eClass();
        ResourcePackage.eINSTANCE.eClass();
        TemplatePackage.eINSTANCE.eClass();
        // XMLType supplies the boolean, int, string and Boolean object types that most attributes
        // of this package use. It must therefore be registered before initializePackageContents
        // looks it up by namespace URI.
        XMLTypePackage.eINSTANCE.eClass();

        // Each sibling package is taken from the registry when an Impl instance is already there.
        // Otherwise its interface's eINSTANCE is used and cast to the Impl. This package's
        // initialization refers to classifiers of the SqlBase, Interfaces and Tables packages, so
        // all of them are built in this same pass.
        SqlBasePackageImpl theSqlBasePackage = (SqlBasePackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/SQLCoreModelSqlBase.ecore") instanceof SqlBasePackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/SQLCoreModelSqlBase.ecore")
                : SqlBasePackage.eINSTANCE);
        // The Constraints, Tables, Expressions, Datatypes, Interfaces and Ude packages follow the
        // same lookup-or-instance pattern. They are held as Impl types because
        // createPackageContents and initializePackageContents are called on them directly below,
        // and those methods belong to the Impl classes.
        ConstraintsPackageImpl theConstraintsPackage = (ConstraintsPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/SQLCoreModelConstraints.ecore") instanceof ConstraintsPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/SQLCoreModelConstraints.ecore")
                : ConstraintsPackage.eINSTANCE);
        TablesPackageImpl theTablesPackage = (TablesPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/SQLCoreModelTables.ecore") instanceof TablesPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/SQLCoreModelTables.ecore")
                : TablesPackage.eINSTANCE);
        ExpressionsPackageImpl theExpressionsPackage = (ExpressionsPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/SQLCoreModelExpressions.ecore") instanceof ExpressionsPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/SQLCoreModelExpressions.ecore")
                : ExpressionsPackage.eINSTANCE);
        DatatypesPackageImpl theDatatypesPackage = (DatatypesPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/SQLCoreModelDataTypes.ecore") instanceof DatatypesPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/SQLCoreModelDataTypes.ecore")
                : DatatypesPackage.eINSTANCE);
        InterfacesPackageImpl theInterfacesPackage = (InterfacesPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/SQLCoreModelInterfaces.ecore") instanceof InterfacesPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/SQLCoreModelInterfaces.ecore")
                : InterfacesPackage.eINSTANCE);
        UdePackageImpl theUdePackage = (UdePackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/SQLCoreModelUDE.ecore") instanceof UdePackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/SQLCoreModelUDE.ecore")
                : UdePackage.eINSTANCE);

        // Phase one creates every classifier and feature of all eight packages before any of them
        // is initialized. Cross-package calls in phase two, such as
        // theSqlBasePackage.getSQLObject(), read fields that are filled here. Those calls would
        // return null if the owning package had not run this step yet.
        theAccesscontrolPackage.createPackageContents();
        theSqlBasePackage.createPackageContents();
        theConstraintsPackage.createPackageContents();
        theTablesPackage.createPackageContents();
        theExpressionsPackage.createPackageContents();
        theDatatypesPackage.createPackageContents();
        theInterfacesPackage.createPackageContents();
        theUdePackage.createPackageContents();

        // Phase two sets supertypes, types, bounds, defaults, operations, enum literals and data
        // types. Each package reaches the others only through classifier objects, which all exist
        // after phase one, so the order of these eight calls does not affect those lookups.
        theAccesscontrolPackage.initializePackageContents();
        theSqlBasePackage.initializePackageContents();
        theConstraintsPackage.initializePackageContents();
        theTablesPackage.initializePackageContents();
        theExpressionsPackage.initializePackageContents();
        theDatatypesPackage.initializePackageContents();
        theInterfacesPackage.initializePackageContents();
        theUdePackage.initializePackageContents();

        // freeze() marks the package as finished so that EMF may cache metadata derived from it.
        // The metamodel must not be changed afterwards. Only this package is frozen here.
        theAccesscontrolPackage.freeze();

        // Registration comes last, so no lookup by this URI can find a partly built package from
        // this path. From here on, the early return in later init() calls and any other registry
        // lookup by the URI get this instance.
        EPackage.Registry.INSTANCE.put("http://www.sap.com/ndb/SQLCoreModelAccessControl.ecore",
                theAccesscontrolPackage);
        // The same object comes back on every call: directly after the first build, and through
        // the registry afterwards.
        return theAccesscontrolPackage;
    }

    /**
     * AuthorizationObject creates no features of its own, so only its class accessor exists. The
     * ten features it inherits are what give Principal and Privilege their starting feature ID of
     * 10.
     */
    @Override
    public EClass getAuthorizationObject() {
        return authorizationObjectEClass;
    }

    @Override
    public EClass getPrincipal() {
        return principalEClass;
    }

    /**
     * Each feature accessor casts the entry at a fixed position in the class's own feature list.
     * That position comes from the order of the createEReference and createEAttribute calls for
     * the class. assignedRoles is created first for Principal, so it is index 0. Reordering those
     * calls without updating these indexes returns the wrong feature or fails on the cast.
     */
    @Override
    public EReference getPrincipal_AssignedRoles() {
        return (EReference)principalEClass.getEStructuralFeatures().get(0);
    }

    /**
     * originalPrincipal is the second feature created for Principal, so it is index 1. It is an
     * optional reference (0..1) to another Principal.
     */
    @Override
    public EReference getPrincipal_OriginalPrincipal() {
        return (EReference)principalEClass.getEStructuralFeatures().get(1);
    }

    /**
     * Index 2 here is feature ID 12 in createPackageContents. Principal's local positions 0 to 12
     * map to IDs 10 to 22, because the ten inherited features come first. The list read here holds
     * only local features, so the local index is the one that works.
     */
    @Override
    public EAttribute getPrincipal_CreatedOn() {
        return (EAttribute)principalEClass.getEStructuralFeatures().get(2);
    }

    @Override
    public EAttribute getPrincipal_CreatedBy() {
        return (EAttribute)principalEClass.getEStructuralFeatures().get(3);
    }

    /**
     * createdOn at 2 and changedOn at 4 use the base package's Timestamp type, while createdBy at
     * 3 and changedBy at 5 are strings. The casts all go to EAttribute, but the value types
     * alternate.
     */
    @Override
    public EAttribute getPrincipal_ChangedOn() {
        return (EAttribute)principalEClass.getEStructuralFeatures().get(4);
    }

    @Override
    public EAttribute getPrincipal_ChangedBy() {
        return (EAttribute)principalEClass.getEStructuralFeatures().get(5);
    }

    /**
     * grantedPrivileges is index 6. initializePackageContents declares it transient, so its value
     * is not written when a model is saved, even though it is changeable and resolves proxies like
     * Principal's other references.
     */
    @Override
    public EReference getPrincipal_GrantedPrivileges() {
        return (EReference)principalEClass.getEStructuralFeatures().get(6);
    }

    /**
     * indirectPrivileges at index 7 has the same type, Privileges, and the same flags as
     * grantedPrivileges, including transient. Both are required single references, but the lower
     * bound of 1 is only checked when a model is validated.
     */
    @Override
    public EReference getPrincipal_IndirectPrivileges() {
        return (EReference)principalEClass.getEStructuralFeatures().get(7);
    }

    /**
     * quotedRoleSupport is index 8 of Principal. Privilege and GrantedRole declare separate
     * attributes with the same name and the same false default, each at its own index in its own
     * class, so one accessor cannot stand in for another.
     */
    @Override
    public EAttribute getPrincipal_QuotedRoleSupport() {
        return (EAttribute)principalEClass.getEStructuralFeatures().get(8);
    }

    @Override
    public EAttribute getPrincipal_PopulateUsingEffectivePrivileges() {
        return (EAttribute)principalEClass.getEStructuralFeatures().get(9);
    }

    /**
     * Index 10 is a reference placed between attributes, so the casts in Principal's accessors
     * follow no simple pattern. Each cast must match whether createEReference or createEAttribute
     * made that position; here it was createEReference with ID 20.
     */
    @Override
    public EReference getPrincipal_ConnectedUser() {
        return (EReference)principalEClass.getEStructuralFeatures().get(10);
    }

    @Override
    public EAttribute getPrincipal_SchemaLocalRolesSupport() {
        return (EAttribute)principalEClass.getEStructuralFeatures().get(11);
    }

    /**
     * schemaName at index 12 is Principal's last local feature. That count of 13, added to the ten
     * inherited before it, is why the first own feature of both User and Role gets ID 23.
     */
    @Override
    public EAttribute getPrincipal_SchemaName() {
        return (EAttribute)principalEClass.getEStructuralFeatures().get(12);
    }

    @Override
    public EClass getPrivilege() {
        return privilegeEClass;
    }

    /**
     * Privilege's list starts again at index 0 even though its IDs start at 10, because each
     * EClass keeps its own local list. grantor and grantee are both required references to
     * Principal and neither is a containment.
     */
    @Override
    public EReference getPrivilege_Grantor() {
        return (EReference)privilegeEClass.getEStructuralFeatures().get(0);
    }

    @Override
    public EReference getPrivilege_Grantee() {
        return (EReference)privilegeEClass.getEStructuralFeatures().get(1);
    }

    /**
     * grantOption is index 2, a required EBoolean without a default literal. Because EBoolean maps
     * to primitive boolean, it reads false until it is set.
     */
    @Override
    public EAttribute getPrivilege_GrantOption() {
        return (EAttribute)privilegeEClass.getEStructuralFeatures().get(2);
    }

    @Override
    public EAttribute getPrivilege_QuotedRoleSupport() {
        return (EAttribute)privilegeEClass.getEStructuralFeatures().get(3);
    }

    /**
     * FlatPrivilege is abstract and adds only the object reference. Each concrete subclass under
     * it adds just an action attribute, so every flat privilege is an object plus an action.
     */
    @Override
    public EClass getFlatPrivilege() {
        return flatPrivilegeEClass;
    }

    /**
     * This single local feature sits at index 0 with ID 14, because Privilege's four features take
     * IDs 10 to 13. Every class under FlatPrivilege therefore creates its action with ID 15.
     */
    @Override
    public EReference getFlatPrivilege_Object() {
        return (EReference)flatPrivilegeEClass.getEStructuralFeatures().get(0);
    }

    @Override
    public EClass getSystemPrivilege() {
        return systemPrivilegeEClass;
    }

    /**
     * The system privilege action is typed EEnumerator and marked transient. It can hold a literal
     * of any Enumerator type, and it is never saved. The schema, object, remote source, PSE and
     * agent privileges declare their action attribute the same way.
     */
    @Override
    public EAttribute getSystemPrivilege_Action() {
        return (EAttribute)systemPrivilegeEClass.getEStructuralFeatures().get(0);
    }

    @Override
    public EClass getSchemaPrivilege() {
        return schemaPrivilegeEClass;
    }

    @Override
    public EAttribute getSchemaPrivilege_Action() {
        return (EAttribute)schemaPrivilegeEClass.getEStructuralFeatures().get(0);
    }

    @Override
    public EClass getObjectPrivilege() {
        return objectPrivilegeEClass;
    }

    @Override
    public EAttribute getObjectPrivilege_Action() {
        return (EAttribute)objectPrivilegeEClass.getEStructuralFeatures().get(0);
    }

    @Override
    public EClass getRepositoryPrivilege() {
        return repositoryPrivilegeEClass;
    }

    /**
     * PackagePrivilege inherits through RepositoryPrivilege, which adds nothing, so its action
     * still has ID 15 at index 0. Unlike the system privilege action, it is typed with the
     * PackageAction enum, it is optional, and it is saved.
     */
    @Override
    public EClass getPackagePrivilege() {
        return packagePrivilegeEClass;
    }

    @Override
    public EAttribute getPackagePrivilege_Action() {
        return (EAttribute)packagePrivilegeEClass.getEStructuralFeatures().get(0);
    }

    /**
     * CustomPrivilege extends Privilege directly, so its action gets ID 14 rather than 15. It is a
     * required plain string instead of an enum or Enumerator.
     */
    @Override
    public EClass getCustomPrivilege() {
        return customPrivilegeEClass;
    }

    @Override
    public EAttribute getCustomPrivilege_Action() {
        return (EAttribute)customPrivilegeEClass.getEStructuralFeatures().get(0);
    }

    @Override
    public EClass getStructuredPrivilege() {
        return structuredPrivilegeEClass;
    }

    /**
     * StructuredPrivilege has three local features: type at 0, restrictions at 1 and schemaName at
     * 2. Their IDs are 14 to 16 because the class extends Privilege directly.
     */
    @Override
    public EAttribute getStructuredPrivilege_Type() {
        return (EAttribute)structuredPrivilegeEClass.getEStructuralFeatures().get(0);
    }

    /**
     * restrictions is a many-valued (0..*) non-containment reference to Restriction. The
     * restrictions it lists are not owned here, so they must be contained somewhere else to be
     * saved with a resource.
     */
    @Override
    public EReference getStructuredPrivilege_Restrictions() {
        return (EReference)structuredPrivilegeEClass.getEStructuralFeatures().get(1);
    }

    @Override
    public EAttribute getStructuredPrivilege_SchemaName() {
        return (EAttribute)structuredPrivilegeEClass.getEStructuralFeatures().get(2);
    }

    /**
     * Restriction is abstract and extends only EObject, so its feature IDs and local indexes
     * coincide: type is 0, object is 1 and valueFilters is 2.
     */
    @Override
    public EClass getRestriction() {
        return restrictionEClass;
    }

/*
 * EMF package implementation for the access control model, providing the accessor
 * methods for its classes and features.
 */

    public EAttribute getRestriction_Type() {
        // type is a required string with no default. The object reference at index 1 is a list of
        // the SqlBase package's SQLObject, which is one reason that package is built in the same
        // init() pass.
        return (EAttribute) restrictionEClass.getEStructuralFeatures().get(0);
    }

    public EReference getRestriction_Object() {
        return (EReference) restrictionEClass.getEStructuralFeatures().get(1);
    }

    /**
     * valueFilters has lower bound 1 and is a non-containment list. An empty list is accepted at
     * run time and is only reported when a model is validated.
     */
    public EReference getRestriction_ValueFilters() {
        return (EReference) restrictionEClass.getEStructuralFeatures().get(2);
    }

    /**
     * ValueFilter is abstract. SingleValueFilter, RangeValueFilter and ListValueFilter extend it
     * and inherit operator and including, which is why each subclass creates its own features
     * starting at ID 2.
     */
    public EClass getValueFilter() {
        return valueFilterEClass;
    }

    /**
     * operator is index 0, required, and typed with ValueFilterOperator without a default literal.
     * A new filter therefore reads EQUAL, the first literal added for that enum, until an operator
     * is set.
     */
    public EAttribute getValueFilter_Operator() {
        return (EAttribute) valueFilterEClass.getEStructuralFeatures().get(0);
    }

    /**
     * including at index 1 is the only unsettable feature of ValueFilter. Its default is true,
     * unsetting it brings it back to true, and isSet tells an explicitly given value apart from
     * that default.
     */
    public EAttribute getValueFilter_Including() {
        return (EAttribute) valueFilterEClass.getEStructuralFeatures().get(1);
    }

    /**
     * ValueFilterOperand is a class of its own, not a ValueFilter. It wraps one string value so
     * that a ListValueFilter can hold several values as separate contained objects.
     */
    public EClass getValueFilterOperand() {
        return valueFilterOperandEClass;
    }

    public EAttribute getValueFilterOperand_Value() {
        return (EAttribute) valueFilterOperandEClass.getEStructuralFeatures().get(0);
    }

    /**
     * SingleValueFilter's value is at local index 0 but has feature ID 2, after operator and
     * including inherited from ValueFilter.
     */
    public EClass getSingleValueFilter() {
        return singleValueFilterEClass;
    }

    public EAttribute getSingleValueFilter_Value() {
        return (EAttribute) singleValueFilterEClass.getEStructuralFeatures().get(0);
    }

    public EClass getRangeValueFilter() {
        return rangeValueFilterEClass;
    }

    /**
     * lowValue (index 0, ID 2) and highValue (index 1, ID 3) are optional strings. Nothing in the
     * metamodel requires either one to be set, or the low value to order below the high one.
     */
    public EAttribute getRangeValueFilter_LowValue() {
        return (EAttribute) rangeValueFilterEClass.getEStructuralFeatures().get(0);
    }

    public EAttribute getRangeValueFilter_HighValue() {
        return (EAttribute) rangeValueFilterEClass.getEStructuralFeatures().get(1);
    }

    public EClass getListValueFilter() {
        return listValueFilterEClass;
    }

    /**
     * operands is a containment list with lower bound 1. Each operand belongs to a single list
     * filter and is saved inside it, and adding an operand to a second filter's list removes it
     * from the first.
     */
    public EReference getListValueFilter_Operands() {
        return (EReference) listValueFilterEClass.getEStructuralFeatures().get(0);
    }

    /**
     * User is not abstract, so EMF can create plain User objects as well as objects of its five
     * subclasses.
     */
    public EClass getUser() {
        return userEClass;
    }

    /**
     * User's local list starts at index 0 with type, while its IDs start at 23 after the 23
     * features inherited through Principal. type and identified at index 1 both use the
     * PrincipalMode enum.
     */
    public EAttribute getUser_Type() {
        return (EAttribute) userEClass.getEStructuralFeatures().get(0);
    }

    public EAttribute getUser_Identified() {
        return (EAttribute) userEClass.getEStructuralFeatures().get(1);
    }

    /**
     * dropCascading at index 2 is an EBoolean with no default literal, so it reads false until it
     * is set.
     */
    public EAttribute getUser_DropCascading() {
        return (EAttribute) userEClass.getEStructuralFeatures().get(2);
    }

    /**
     * userParameters at index 3 is User's fourth and last feature, so subclasses number their own
     * features from 27. It is a required single non-containment reference to UserParameters.
     */
    public EReference getUser_UserParameters() {
        return (EReference) userEClass.getEStructuralFeatures().get(3);
    }

    /**
     * ConnectedUser adds five features with IDs 27 to 31. Its user reference at index 1 points to
     * a separate User object and is not a self reference.
     */
    public EClass getConnectedUser() {
        return connectedUserEClass;
    }

    /**
     * adminPrivileges at index 0 has the AdminPrivileges data type, a HashSet of SystemAction. It
     * is required and unsettable, with an empty default literal.
     */
    public EAttribute getConnectedUser_AdminPrivileges() {
        return (EAttribute) connectedUserEClass.getEStructuralFeatures().get(0);
    }

    public EReference getConnectedUser_User() {
        return (EReference) connectedUserEClass.getEStructuralFeatures().get(1);
    }

    /**
     * serverUtcTimeDiff at index 2 is an int that defaults to 0. localServerTime and utcServerTime
     * at indexes 3 and 4 use the base package's SQLTimestamp type.
     */
    public EAttribute getConnectedUser_ServerUtcTimeDiff() {
        return (EAttribute) connectedUserEClass.getEStructuralFeatures().get(2);
    }

    public EAttribute getConnectedUser_LocalServerTime() {
        return (EAttribute) connectedUserEClass.getEStructuralFeatures().get(3);
    }

    public EAttribute getConnectedUser_UtcServerTime() {
        return (EAttribute) connectedUserEClass.getEStructuralFeatures().get(4);
    }

    /**
     * InternalUser, ExternalUser and ConnectedUser all extend User, so each numbers its first own
     * feature 27. Feature IDs are only unique along one inheritance line, not across sibling
     * classes.
     */
    public EClass getInternalUser() {
        return internalUserEClass;
    }

    /**
     * password is InternalUser's only feature, so the accessor reads index 0.
     */
    public EAttribute getInternalUser_Password() {
        return (EAttribute) internalUserEClass.getEStructuralFeatures().get(0);
    }

    public EClass getExternalUser() {
        return externalUserEClass;
    }

    public EAttribute getExternalUser_ExternalId() {
        return (EAttribute) externalUserEClass.getEStructuralFeatures().get(0);
    }

    /**
     * GlobalUser adds no features, so only its class accessor exists; everything it holds comes
     * from User and Principal.
     */
    public EClass getGlobalUser() {
        return globalUserEClass;
    }

    public EClass getRole() {
        return roleEClass;
    }

    /**
     * Role extends Principal directly, so its IDs start at 23 like User's, while its local list
     * starts at 0 with visibility, a PrincipalMode value.
     */
    public EAttribute getRole_Visibility() {
        return (EAttribute) roleEClass.getEStructuralFeatures().get(0);
    }

    public EAttribute getRole_GlobalId() {
        return (EAttribute) roleEClass.getEStructuralFeatures().get(1);
    }

    /**
     * partOfRoles at index 2 is a required single reference typed GrantedRoles. That is the same
     * target type as Principal's assignedRoles, which Role also inherits.
     */
    public EReference getRole_PartOfRoles() {
        return (EReference) roleEClass.getEStructuralFeatures().get(2);
    }

    /**
     * Authorization extends EObject and three interface classes, yet its features begin at ID 0.
     * This shows that those interface classes contribute no features.
     */
    public EClass getAuthorization() {
        return authorizationEClass;
    }

    /**
     * userList, roleList, privilegeList and structuredPrivilegeList are required single
     * references, and principalNames at index 3 is the only list. None of the five is a
     * containment.
     */
    public EReference getAuthorization_UserList() {
        return (EReference) authorizationEClass.getEStructuralFeatures().get(0);
    }

    public EReference getAuthorization_RoleList() {
        return (EReference) authorizationEClass.getEStructuralFeatures().get(1);
    }

    public EReference getAuthorization_PrivilegeList() {
        return (EReference) authorizationEClass.getEStructuralFeatures().get(2);
    }

    public EReference getAuthorization_PrincipalNames() {
        return (EReference) authorizationEClass.getEStructuralFeatures().get(3);
    }

    /**
     * Index 4 is typed Privileges, the same type as privilegeList at index 2. The two are told
     * apart only by position and name.
     */
    public EReference getAuthorization_StructuredPrivilegeList() {
        return (EReference) authorizationEClass.getEStructuralFeatures().get(4);
    }

    public EClass getUsers() {
        return usersEClass;
    }

    /**
     * Users holds one 0..* non-containment list of User at index 0. The class also declares a
     * getConnectedUser operation that takes a connection.
     */
    public EReference getUsers_Users() {
        return (EReference) usersEClass.getEStructuralFeatures().get(0);
    }

    public EClass getRoles() {
        return rolesEClass;
    }

    /**
     * Roles mirrors Users, with a single non-containment list of Role at index 0.
     */
    public EReference getRoles_Roles() {
        return (EReference) rolesEClass.getEStructuralFeatures().get(0);
    }

    /**
     * Privileges has six features that mix references and attributes. It is one of the few classes
     * here that also lists IFilterable as a supertype.
     */
    public EClass getPrivileges() {
        return privilegesEClass;
    }

    /**
     * object at 0 is an optional INamedObject from the base package, and privileges at 1 is a list
     * of Privilege. Indexes 2, 3 and 5 are attributes and 4 is a reference, matching their
     * creation order.
     */
    public EReference getPrivileges_Object() {
        return (EReference) privilegesEClass.getEStructuralFeatures().get(0);
    }

    public EReference getPrivileges_Privileges() {
        return (EReference) privilegesEClass.getEStructuralFeatures().get(1);
    }

    public EAttribute getPrivileges_GranteeName() {
        return (EAttribute) privilegesEClass.getEStructuralFeatures().get(2);
    }

    public EAttribute getPrivileges_PopulateUsingEffectivePrivileges() {
        return (EAttribute) privilegesEClass.getEStructuralFeatures().get(3);
    }

    /**
     * connectedUser is the fifth feature, at index 4, and granteeSchema is the last, at 5.
     */
    public EReference getPrivileges_ConnectedUser() {
        return (EReference) privilegesEClass.getEStructuralFeatures().get(4);
    }

    public EAttribute getPrivileges_GranteeSchema() {
        return (EAttribute) privilegesEClass.getEStructuralFeatures().get(5);
    }

    /**
     * FoundPrincipal lists IUserManagementFeatures and INamedObject among its supertypes. Its IDs
     * still start at 0, so neither of them adds features.
     */
    public EClass getFoundPrincipal() {
        return foundPrincipalEClass;
    }

    /**
     * name, type and mode at indexes 0 to 2 are required. creator and schema at 3 and 4 are
     * optional strings.
     */
    public EAttribute getFoundPrincipal_Name() {
        return (EAttribute) foundPrincipalEClass.getEStructuralFeatures().get(0);
    }

    public EAttribute getFoundPrincipal_Type() {
        return (EAttribute) foundPrincipalEClass.getEStructuralFeatures().get(1);
    }

    public EAttribute getFoundPrincipal_Mode() {
        return (EAttribute) foundPrincipalEClass.getEStructuralFeatures().get(2);
    }

    public EAttribute getFoundPrincipal_Creator() {
        return (EAttribute) foundPrincipalEClass.getEStructuralFeatures().get(3);
    }

    public EAttribute getFoundPrincipal_Schema() {
        return (EAttribute) foundPrincipalEClass.getEStructuralFeatures().get(4);
    }

    /**
     * GrantedRole keeps the grantee and grantor as strings and the grantee type as a
     * PrincipalType. Only the granted role itself, at index 2, is a reference to a Role object.
     */
    public EClass getGrantedRole() {
        return grantedRoleEClass;
    }

    public EAttribute getGrantedRole_Grantee() {
        return (EAttribute) grantedRoleEClass.getEStructuralFeatures().get(0);
    }

    public EAttribute getGrantedRole_GranteeType() {
        return (EAttribute) grantedRoleEClass.getEStructuralFeatures().get(1);
    }

    public EReference getGrantedRole_Role() {
        return (EReference) grantedRoleEClass.getEStructuralFeatures().get(2);
    }

    public EAttribute getGrantedRole_Grantor() {
        return (EAttribute) grantedRoleEClass.getEStructuralFeatures().get(3);
    }

    /**
     * grantable at index 4 is an EBoolean with no default. quotedRoleSupport and grantAsRepo at 5
     * and 6 default to false, and grantAsRepo is required.
     */
    public EAttribute getGrantedRole_Grantable() {
        return (EAttribute) grantedRoleEClass.getEStructuralFeatures().get(4);
    }

    public EAttribute getGrantedRole_QuotedRoleSupport() {
        return (EAttribute) grantedRoleEClass.getEStructuralFeatures().get(5);
    }

    public EAttribute getGrantedRole_GrantAsRepo() {
        return (EAttribute) grantedRoleEClass.getEStructuralFeatures().get(6);
    }

    /**
     * granteeSchema and schemaLocalRolesSupport, at 7 and 8, are the last two of GrantedRole's
     * nine features.
     */
    public EAttribute getGrantedRole_GranteeSchema() {
        return (EAttribute) grantedRoleEClass.getEStructuralFeatures().get(7);
    }

    public EAttribute getGrantedRole_SchemaLocalRolesSupport() {
        return (EAttribute) grantedRoleEClass.getEStructuralFeatures().get(8);
    }

    /**
     * GrantedRoles has five features: the roles list at 0, granteeName at 1,
     * populateUsingEffectiveRoles at 2, connectedUser at 3 and granteeSchema at 4.
     */
    public EClass getGrantedRoles() {
        return grantedRolesEClass;
    }

    public EReference getGrantedRoles_Roles() {
        return (EReference) grantedRolesEClass.getEStructuralFeatures().get(0);
    }

    public EAttribute getGrantedRoles_GranteeName() {
        return (EAttribute) grantedRolesEClass.getEStructuralFeatures().get(1);
    }

    public EAttribute getGrantedRoles_PopulateUsingEffectiveRoles() {
        return (EAttribute) grantedRolesEClass.getEStructuralFeatures().get(2);
    }

    public EReference getGrantedRoles_ConnectedUser() {
        return (EReference) grantedRolesEClass.getEStructuralFeatures().get(3);
    }

    public EAttribute getGrantedRoles_GranteeSchema() {
        return (EAttribute) grantedRolesEClass.getEStructuralFeatures().get(4);
    }

    /**
     * IPrivilegedObject has no feature accessors because it has no features, only the two
     * operations declared during initialization.
     */
    public EClass getIPrivilegedObject() {
        return iPrivilegedObjectEClass;
    }

    /**
     * FoundPackage's name at index 0 is required, while type at index 1 is optional and defaults
     * to the PackageType literal NATIVE.
     */
    public EClass getFoundPackage() {
        return foundPackageEClass;
    }

    public EAttribute getFoundPackage_Name() {
        return (EAttribute) foundPackageEClass.getEStructuralFeatures().get(0);
    }

    public EAttribute getFoundPackage_Type() {
        return (EAttribute) foundPackageEClass.getEStructuralFeatures().get(1);
    }

    /**
     * AuthenticationMethod is abstract. None of its six subclasses adds features, so all
     * authentication data lives in the three features read here.
     */
    public EClass getAuthenticationMethod() {
        return authenticationMethodEClass;
    }

    /**
     * Credentials, capitalized in its name, is an EJavaObject, so any object fits. The Kerberos
     * and password subclasses declare a getCredentials operation returning a string, the SAML one
     * a string map, and the X.509 one a credential list.
     */
    public EAttribute getAuthenticationMethod_Credentials() {
        return (EAttribute) authenticationMethodEClass.getEStructuralFeatures().get(0);
    }

    /**
     * user at index 1 is the opposite of AuthenticatedUser.authenticationMethods. Setting either
     * end updates the other, and because the list end is a containment, the user is also the
     * method's container.
     */
    public EReference getAuthenticationMethod_User() {
        return (EReference) authenticationMethodEClass.getEStructuralFeatures().get(1);
    }

    /**
     * originalMethod at index 2 is an optional reference to another AuthenticationMethod. It takes
     * no part in the opposite pairing of user.
     */
    public EReference getAuthenticationMethod_OriginalMethod() {
        return (EReference) authenticationMethodEClass.getEStructuralFeatures().get(2);
    }

    public EClass getAuthenticatedUser() {
        return authenticatedUserEClass;
    }

    /**
     * Index 0 here has ID 27. The list contains between 1 and 20 methods and does not resolve
     * proxies. Both bounds are only checked when a model is validated.
     */
    public EReference getAuthenticatedUser_AuthenticationMethods() {
        return (EReference) authenticatedUserEClass.getEStructuralFeatures().get(0);
    }

    /**
     * The six Active flags, at indexes 1 to 4, 7 and 8, have no default literal and read false
     * until they are set.
     */
    public EAttribute getAuthenticatedUser_PasswordActive() {
        return (EAttribute) authenticatedUserEClass.getEStructuralFeatures().get(1);
    }

    public EAttribute getAuthenticatedUser_KerberosActive() {
        return (EAttribute) authenticatedUserEClass.getEStructuralFeatures().get(2);
    }

    public EAttribute getAuthenticatedUser_SamlActive() {
        return (EAttribute) authenticatedUserEClass.getEStructuralFeatures().get(3);
    }

    public EAttribute getAuthenticatedUser_X509Active() {
        return (EAttribute) authenticatedUserEClass.getEStructuralFeatures().get(4);
    }

    /**
     * validFrom at 5 and validUntil at 6 are EDate values and can be null. The same class declares
     * the isInsideValidityPeriod operation.
     */
    public EAttribute getAuthenticatedUser_ValidFrom() {
        return (EAttribute) authenticatedUserEClass.getEStructuralFeatures().get(5);
    }

    public EAttribute getAuthenticatedUser_ValidUntil() {
        return (EAttribute) authenticatedUserEClass.getEStructuralFeatures().get(6);
    }

    public EAttribute getAuthenticatedUser_SapLogonTicketActive() {
        return (EAttribute) authenticatedUserEClass.getEStructuralFeatures().get(7);
    }

    public EAttribute getAuthenticatedUser_SapAssertionTicketActive() {
        return (EAttribute) authenticatedUserEClass.getEStructuralFeatures().get(8);
    }

    /**
     * restricted, restrictedUserClientConnection and noForceFirstePasswordChange, at 9 to 11,
     * default to false. noForceFirstePasswordChange is the twelfth and last feature, with ID 38.
     */
    public EAttribute getAuthenticatedUser_Restricted() {
        return (EAttribute) authenticatedUserEClass.getEStructuralFeatures().get(9);
    }

    public EAttribute getAuthenticatedUser_RestrictedUserClientConnection() {
        return (EAttribute) authenticatedUserEClass.getEStructuralFeatures().get(10);
    }

    public EAttribute getAuthenticatedUser_NoForceFirstePasswordChange() {
        return (EAttribute) authenticatedUserEClass.getEStructuralFeatures().get(11);
    }

    /**
     * The authentication subclasses have only class accessors. createPackageContents creates
     * KerberosAuthentication (ID 34) before PasswordAuthentication (ID 35), so classifier IDs
     * follow creation order and not the order of these getters or fields.
     */
    public EClass getPasswordAuthentication() {
        return passwordAuthenticationEClass;
    }

    public EClass getKerberosAuthentication() {
        return kerberosAuthenticationEClass;
    }

    public EClass getSamlAuthentication() {
        return samlAuthenticationEClass;
    }

    /**
     * SamlIdentityProviders holds a non-containment list of providers at 0, and loadDefaults,
     * which defaults to false, at 1.
     */
    public EClass getSamlIdentityProviders() {
        return samlIdentityProvidersEClass;
    }

    public EReference getSamlIdentityProviders_IdentityProviders() {
        return (EReference) samlIdentityProvidersEClass.getEStructuralFeatures().get(0);
    }

    public EAttribute getSamlIdentityProviders_LoadDefaults() {
        return (EAttribute) samlIdentityProvidersEClass.getEStructuralFeatures().get(1);
    }

    /**
     * SamlIdentityProvider's first three features, SamlProviderName, SubjectName and IssuerName,
     * are required and are named with a capital letter. entityId and enableUserCreation at 3 and 4
     * are optional.
     */
    public EClass getSamlIdentityProvider() {
        return samlIdentityProviderEClass;
    }

    public EAttribute getSamlIdentityProvider_SamlProviderName() {
        return (EAttribute) samlIdentityProviderEClass.getEStructuralFeatures().get(0);
    }

    public EAttribute getSamlIdentityProvider_SubjectName() {
        return (EAttribute) samlIdentityProviderEClass.getEStructuralFeatures().get(1);
    }

    public EAttribute getSamlIdentityProvider_IssuerName() {
        return (EAttribute) samlIdentityProviderEClass.getEStructuralFeatures().get(2);
    }

    public EAttribute getSamlIdentityProvider_EntityId() {
        return (EAttribute) samlIdentityProviderEClass.getEStructuralFeatures().get(3);
    }

    public EAttribute getSamlIdentityProvider_EnableUserCreation() {
        return (EAttribute) samlIdentityProviderEClass.getEStructuralFeatures().get(4);
    }

    /**
     * AuditPolicy's accessors are split. enabled, includeUsers and auditActions are here, and the
     * rest are with the audit getters further down. All of them index the same eleven-entry list.
     */
    public EClass getAuditPolicy() {
        return auditPolicyEClass;
    }

    /**
     * auditActions is index 10, the last feature created for AuditPolicy, even though its getter
     * comes first. The other features run from enabled at 0 to dataBaseType at 9.
     */
    public EReference getAuditPolicy_AuditActions() {
        return (EReference) auditPolicyEClass.getEStructuralFeatures().get(10);
    }

    /**
     * enabled at 0 and includeUsers at 1 are boolean attributes, and both default to true.
     */
    public EAttribute getAuditPolicy_Enabled() {
        return (EAttribute) auditPolicyEClass.getEStructuralFeatures().get(0);
    }

    public EAttribute getAuditPolicy_IncludeUsers() {
        return (EAttribute) auditPolicyEClass.getEStructuralFeatures().get(1);
    }

/*
 * EMF package of the access control model. The accessors return its classifiers,
 * and its features looked up by their position in each class's feature list.
 */


	/**
	 * Specifies whether the package has been created.
	 */
	private boolean isCreated = false;

	/**
	 * GlasID and FirstInstallationTime are License's last two attributes, at 10 and 11. Its other
	 * ten attributes are read by the License getters further down.
	 */
	@Override
	public EAttribute getLicense_GlasID() {
		return (EAttribute) licenseEClass.getEStructuralFeatures().get(10);
	}

	@Override
	public EAttribute getLicense_FirstInstallationTime() {
		return (EAttribute) licenseEClass.getEStructuralFeatures().get(11);
	}

	@Override
	public EClass getSystemLicense() {
		return systemLicenseEClass;
	}

	/**
	 * SystemLicense's list starts with the licenses reference at 0, followed by 23 attributes at 1
	 * to 23. Its IDs also start at 0, so its interface supertypes contribute no features.
	 */
	@Override
	public EReference getSystemLicense_Licenses() {
		return (EReference) systemLicenseEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getSystemLicense_HardwareID() {
		return (EAttribute) systemLicenseEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getSystemLicense_SystemId() {
		return (EAttribute) systemLicenseEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EAttribute getSystemLicense_EndDate() {
		return (EAttribute) systemLicenseEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EAttribute getSystemLicense_StartDate() {
		return (EAttribute) systemLicenseEClass.getEStructuralFeatures().get(4);
	}

	@Override
	public EAttribute getSystemLicense_Measurement() {
		return (EAttribute) systemLicenseEClass.getEStructuralFeatures().get(5);
	}

	@Override
	public EAttribute getSystemLicense_BwMeasurement() {
		return (EAttribute) systemLicenseEClass.getEStructuralFeatures().get(6);
	}

	@Override
	public EAttribute getSystemLicense_ProductUsage() {
		return (EAttribute) systemLicenseEClass.getEStructuralFeatures().get(7);
	}

	@Override
	public EAttribute getSystemLicense_ProductLimit() {
		return (EAttribute) systemLicenseEClass.getEStructuralFeatures().get(8);
	}

	@Override
	public EAttribute getSystemLicense_InstallationNumber() {
		return (EAttribute) systemLicenseEClass.getEStructuralFeatures().get(9);
	}

	/**
	 * systemNumber at 10 and installationNumber at 9 are strings, like the other descriptive
	 * SystemLicense values. The booleans start at versionIsWrong, index 11.
	 */
	@Override
	public EAttribute getSystemLicense_SystemNumber() {
		return (EAttribute) systemLicenseEClass.getEStructuralFeatures().get(10);
	}

	@Override
	public EAttribute getSystemLicense_VersionIsWrong() {
		return (EAttribute) systemLicenseEClass.getEStructuralFeatures().get(11);
	}

	@Override
	public EAttribute getSystemLicense_NoPrivileges() {
		return (EAttribute) systemLicenseEClass.getEStructuralFeatures().get(12);
	}

	@Override
	public EAttribute getSystemLicense_NoCatalogPrivileges() {
		return (EAttribute) systemLicenseEClass.getEStructuralFeatures().get(13);
	}

	@Override
	public EAttribute getSystemLicense_Valid() {
		return (EAttribute) systemLicenseEClass.getEStructuralFeatures().get(14);
	}

	@Override
	public EAttribute getSystemLicense_Permanent() {
		return (EAttribute) systemLicenseEClass.getEStructuralFeatures().get(15);
	}

	/**
	 * systemIsDown at 16 is the only SystemLicense boolean that defaults to true. The other
	 * booleans, from versionIsWrong to enforcedSupported, default to false.
	 */
	@Override
	public EAttribute getSystemLicense_SystemIsDown() {
		return (EAttribute) systemLicenseEClass.getEStructuralFeatures().get(16);
	}

	@Override
	public EAttribute getSystemLicense_EnforcedLicense() {
		return (EAttribute) systemLicenseEClass.getEStructuralFeatures().get(17);
	}

	@Override
	public EAttribute getSystemLicense_DevelopmentLicense() {
		return (EAttribute) systemLicenseEClass.getEStructuralFeatures().get(18);
	}

	@Override
	public EAttribute getSystemLicense_LockedDown() {
		return (EAttribute) systemLicenseEClass.getEStructuralFeatures().get(19);
	}

	/**
	 * The three Supported flags at 20 to 22 default to false, and licenseKey at 23 is the last
	 * feature.
	 */
	@Override
	public EAttribute getSystemLicense_SystemNumberSupported() {
		return (EAttribute) systemLicenseEClass.getEStructuralFeatures().get(20);
	}

	@Override
	public EAttribute getSystemLicense_LockedDownSupported() {
		return (EAttribute) systemLicenseEClass.getEStructuralFeatures().get(21);
	}

	@Override
	public EAttribute getSystemLicense_EnforcedSupported() {
		return (EAttribute) systemLicenseEClass.getEStructuralFeatures().get(22);
	}

	@Override
	public EAttribute getSystemLicense_LicenseKey() {
		return (EAttribute) systemLicenseEClass.getEStructuralFeatures().get(23);
	}

	/**
	 * UserParameterEntry holds key at 0, value at 1 and persisted at 2. Only persisted has a
	 * default, which is false.
	 */
	@Override
	public EClass getUserParameterEntry() {
		return userParameterEntryEClass;
	}

	@Override
	public EAttribute getUserParameterEntry_Key() {
		return (EAttribute) userParameterEntryEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getUserParameterEntry_Value() {
		return (EAttribute) userParameterEntryEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getUserParameterEntry_Persisted() {
		return (EAttribute) userParameterEntryEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * UserParameters has no features. Its map-like behavior is declared only as operations:
	 * entrySet, put, get, clear, size, two remove overloads and addEntry.
	 */
	@Override
	public EClass getUserParameters() {
		return userParametersEClass;
	}

	/**
	 * AuditPolicyPrincipal is created with classifier ID 42, before AuditTargetObject at 43,
	 * although its field is declared last.
	 */
	@Override
	public EClass getAuditPolicyPrincipal() {
		return auditPolicyPrincipalEClass;
	}

	/**
	 * valid is required and defaults to true. name at 1 is required, and validityReason at 2 is an
	 * optional AuditPolicyInvalidationReason.
	 */
	@Override
	public EAttribute getAuditPolicyPrincipal_Valid() {
		return (EAttribute) auditPolicyPrincipalEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getAuditPolicyPrincipal_Name() {
		return (EAttribute) auditPolicyPrincipalEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getAuditPolicyPrincipal_ValidityReason() {
		return (EAttribute) auditPolicyPrincipalEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * PSEPrivilege and AgentPrivilege extend FlatPrivilege, so their action is index 0 with ID 15.
	 * It is typed EEnumerator and transient, like the system privilege action.
	 */
	@Override
	public EClass getPSEPrivilege() {
		return psePrivilegeEClass;
	}

	@Override
	public EAttribute getPSEPrivilege_Action() {
		return (EAttribute) psePrivilegeEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getAgentPrivilege() {
		return agentPrivilegeEClass;
	}

	@Override
	public EAttribute getAgentPrivilege_Action() {
		return (EAttribute) agentPrivilegeEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Each of the six Dynamic...Action classes (schema, object, PSE, remote source, agent and
	 * system) holds name at 0, literal at 1 and value at 2. These are the same three parts an
	 * EEnumLiteral carries, kept here as plain string and int attributes.
	 */
	@Override
	public EClass getDynamicSchemaAction() {
		return dynamicSchemaActionEClass;
	}

	@Override
	public EAttribute getDynamicSchemaAction_Name() {
		return (EAttribute) dynamicSchemaActionEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getDynamicSchemaAction_Literal() {
		return (EAttribute) dynamicSchemaActionEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getDynamicSchemaAction_Value() {
		return (EAttribute) dynamicSchemaActionEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EClass getDynamicObjectAction() {
		return dynamicObjectActionEClass;
	}

	@Override
	public EAttribute getDynamicObjectAction_Name() {
		return (EAttribute) dynamicObjectActionEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getDynamicObjectAction_Literal() {
		return (EAttribute) dynamicObjectActionEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getDynamicObjectAction_Value() {
		return (EAttribute) dynamicObjectActionEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EClass getDynamicPSEAction() {
		return dynamicPSEActionEClass;
	}

	@Override
	public EAttribute getDynamicPSEAction_Name() {
		return (EAttribute) dynamicPSEActionEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getDynamicPSEAction_Literal() {
		return (EAttribute) dynamicPSEActionEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getDynamicPSEAction_Value() {
		return (EAttribute) dynamicPSEActionEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EClass getDynamicRemoteSourceAction() {
		return dynamicRemoteSourceActionEClass;
	}

	@Override
	public EAttribute getDynamicRemoteSourceAction_Name() {
		return (EAttribute) dynamicRemoteSourceActionEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getDynamicRemoteSourceAction_Literal() {
		return (EAttribute) dynamicRemoteSourceActionEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getDynamicRemoteSourceAction_Value() {
		return (EAttribute) dynamicRemoteSourceActionEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EClass getDynamicAgentAction() {
		return dynamicAgentActionEClass;
	}

	@Override
	public EAttribute getDynamicAgentAction_Name() {
		return (EAttribute) dynamicAgentActionEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getDynamicAgentAction_Literal() {
		return (EAttribute) dynamicAgentActionEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getDynamicAgentAction_Value() {
		return (EAttribute) dynamicAgentActionEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EClass getDynamicSystemAction() {
		return dynamicSystemActionEClass;
	}

	@Override
	public EAttribute getDynamicSystemAction_Name() {
		return (EAttribute) dynamicSystemActionEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getDynamicSystemAction_Literal() {
		return (EAttribute) dynamicSystemActionEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getDynamicSystemAction_Value() {
		return (EAttribute) dynamicSystemActionEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * DynamicAuditAction has seven attributes in a different order: actionGroup and
	 * actionGroupDescription first, then name, the two mandatory flags, and literal and value
	 * last. Its name is therefore index 2, not 0 as in the other dynamic action classes.
	 */
	@Override
	public EClass getDynamicAuditAction() {
		return dynamicAuditActionEClass;
	}

	@Override
	public EAttribute getDynamicAuditAction_ActionGroup() {
		return (EAttribute) dynamicAuditActionEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getDynamicAuditAction_ActionGroupDescription() {
		return (EAttribute) dynamicAuditActionEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getDynamicAuditAction_Name() {
		return (EAttribute) dynamicAuditActionEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * isUserMandatory at 3 and isObjectMandatory at 4 have no default literal and read false until
	 * they are set.
	 */
	@Override
	public EAttribute getDynamicAuditAction_IsUserMandatory() {
		return (EAttribute) dynamicAuditActionEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EAttribute getDynamicAuditAction_IsObjectMandatory() {
		return (EAttribute) dynamicAuditActionEClass.getEStructuralFeatures().get(4);
	}

	@Override
	public EAttribute getDynamicAuditAction_Literal() {
		return (EAttribute) dynamicAuditActionEClass.getEStructuralFeatures().get(5);
	}

	@Override
	public EAttribute getDynamicAuditAction_Value() {
		return (EAttribute) dynamicAuditActionEClass.getEStructuralFeatures().get(6);
	}

	/**
	 * The enum accessors return the EEnum objects made in createPackageContents. Those objects
	 * stay empty until initializePackageContents adds the literals of the matching Java enum.
	 */
	@Override
	public EEnum getSystemAction() {
		return systemActionEEnum;
	}

	@Override
	public EEnum getSchemaAction() {
		return schemaActionEEnum;
	}

	@Override
	public EEnum getObjectAction() {
		return objectActionEEnum;
	}

	@Override
	public EEnum getPackageAction() {
		return packageActionEEnum;
	}

	@Override
	public EEnum getPrincipalMode() {
		return principalModeEEnum;
	}

	@Override
	public EEnum getValueFilterOperator() {
		return valueFilterOperatorEEnum;
	}

	@Override
	public EEnum getPrincipalType() {
		return principalTypeEEnum;
	}

	@Override
	public EEnum getPackageType() {
		return packageTypeEEnum;
	}

	@Override
	public EEnum getPredefinedRoles() {
		return predefinedRolesEEnum;
	}

	@Override
	public EEnum getPredefinedUsers() {
		return predefinedUsersEEnum;
	}

	/**
	 * No feature or operation of this package's metamodel is typed with the AuditAction enum. It
	 * appears only inside the instance type name of the AuditActionListList data type, and the
	 * audit features use DynamicAuditAction objects instead.
	 */
	@Override
	public EEnum getAuditAction() {
		return auditActionEEnum;
	}

	@Override
	public EEnum getAuditLevel() {
		return auditLevelEEnum;
	}

	@Override
	public EEnum getAuditEventState() {
		return auditEventStateEEnum;
	}

	@Override
	public EEnum getAuditTrailTarget() {
		return auditTrailTargetEEnum;
	}

	/**
	 * TimeUnit is the return type of PasswordPolicy's getDefaultTimeUnit operation.
	 */
	@Override
	public EEnum getTimeUnit() {
		return timeUnitEEnum;
	}

	@Override
	public EEnum getPasswordPolicyIniParams() {
		return passwordPolicyIniParamsEEnum;
	}

	@Override
	public EEnum getRemoteSourceAction() {
		return remoteSourceActionEEnum;
	}

	@Override
	public EEnum getEncryptionState() {
		return encryptionStateEEnum;
	}

	@Override
	public EEnum getUserAction() {
		return userActionEEnum;
	}

	@Override
	public EEnum getAuditPolicyInvalidationReason() {
		return auditPolicyInvalidationReasonEEnum;
	}

	@Override
	public EEnum getDataBaseType() {
		return dataBaseTypeEEnum;
	}

	@Override
	public EEnum getPSEAction() {
		return pseActionEEnum;
	}

	@Override
	public EEnum getAgentAction() {
		return agentActionEEnum;
	}

	/**
	 * AdminPrivileges is the type of ConnectedUser.adminPrivileges.
	 */
	@Override
	public EDataType getAdminPrivileges() {
		return adminPrivilegesEDataType;
	}

	@Override
	public EDataType getAuthenticationMethodClass() {
		return authenticationMethodClassEDataType;
	}

	@Override
	public EDataType getAuditActionListList() {
		return auditActionListListEDataType;
	}

	/**
	 * DynamicAuditActionListList is the type of AuditPolicies.auditActionEventList and the result
	 * type of its getAuditEventList operation.
	 */
	@Override
	public EDataType getDynamicAuditActionListList() {
		return dynamicAuditActionListListEDataType;
	}

	/**
	 * DynamicAuditActionList is the result type of AuditPolicies.getAuditActionList.
	 */
	@Override
	public EDataType getDynamicAuditActionList() {
		return dynamicAuditActionListEDataType;
	}

	/**
	 * AuditLevelToAuditTargets is the type of the required
	 * GlobalAuditSettings.auditLevelToAuditTrails attribute.
	 */
	@Override
	public EDataType getAuditLevelToAuditTargets() {
		return auditLevelToAuditTargetsEDataType;
	}

	/**
	 * SamlCredentials is the return type of SamlAuthentication.getCredentials.
	 */
	@Override
	public EDataType getSamlCredentials() {
		return samlCredentialsEDataType;
	}

	/**
	 * X509Credentials is the return type of X509Authentication.getCredentials.
	 */
	@Override
	public EDataType getX509Credentials() {
		return x509CredentialsEDataType;
	}

	/**
	 * UserParametersTemplate is the return type of UserParameters.entrySet, and its instance class
	 * is List, not Set.
	 */
	@Override
	public EDataType getUserParametersTemplate() {
		return userParametersTemplateEDataType;
	}

	/*
	 * Classifier and feature accessors of the audit, password policy, encryption, license and
	 * X.509 classes. Each feature accessor reads the feature at its position in the class's own
	 * feature list, in the order createPackageContents creates them.
	 */

	@Override
	public EAttribute getAuditPolicy_EventState() {
		// eventState is index 2 of AuditPolicy. It is an AuditEventState with no default literal,
		// so it reads SUCCESSFUL, the enum's first literal, until it is set.
		return (EAttribute) auditPolicyEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * policyName at index 3 defaults to an empty string rather than null.
	 */
	@Override
	public EAttribute getAuditPolicy_PolicyName() {
		return (EAttribute) auditPolicyEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * auditLevel at index 4 defaults to the AuditLevel literal INFO.
	 */
	@Override
	public EAttribute getAuditPolicy_AuditLevel() {
		return (EAttribute) auditPolicyEClass.getEStructuralFeatures().get(4);
	}

	/**
	 * subjects at index 5 is a containment list of AuditPolicyPrincipal, so those principals are
	 * owned by the policy and saved with it.
	 */
	@Override
	public EReference getAuditPolicy_Subjects() {
		return (EReference) auditPolicyEClass.getEStructuralFeatures().get(5);
	}

	/**
	 * objects at index 6 is a containment list with lower bound 1. An empty list is only reported
	 * when a model is validated.
	 */
	@Override
	public EReference getAuditPolicy_Objects() {
		return (EReference) auditPolicyEClass.getEStructuralFeatures().get(6);
	}

	/**
	 * version at index 7 is an int that defaults to 0. AuditPolicies has a separate version
	 * attribute of its own.
	 */
	@Override
	public EAttribute getAuditPolicy_Version() {
		return (EAttribute) auditPolicyEClass.getEStructuralFeatures().get(7);
	}

	/**
	 * trails at index 8 is a many-valued enum attribute, so its values are written as repeated
	 * elements rather than as one XML attribute.
	 */
	@Override
	public EAttribute getAuditPolicy_Trails() {
		return (EAttribute) auditPolicyEClass.getEStructuralFeatures().get(8);
	}

	/**
	 * dataBaseType at index 9 defaults to the SINGLEDB literal, while AuditPolicies.dataBaseType
	 * has no default literal.
	 */
	@Override
	public EAttribute getAuditPolicy_DataBaseType() {
		return (EAttribute) auditPolicyEClass.getEStructuralFeatures().get(9);
	}

	/**
	 * AuditPolicies owns its policies through a containment list at 0, followed by version,
	 * dataBaseType and auditActionEventList.
	 */
	@Override
	public EClass getAuditPolicies() {
		return auditPoliciesEClass;
	}

	@Override
	public EReference getAuditPolicies_Policies() {
		return (EReference) auditPoliciesEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getAuditPolicies_Version() {
		return (EAttribute) auditPoliciesEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getAuditPolicies_DataBaseType() {
		return (EAttribute) auditPoliciesEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * auditActionEventList at index 3 is single-valued with the DynamicAuditActionListList data
	 * type, so the whole nested list is one attribute value.
	 */
	@Override
	public EAttribute getAuditPolicies_AuditActionEventList() {
		return (EAttribute) auditPoliciesEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * GlobalAuditSettings has five attributes. Its enabled attribute defaults to false, unlike
	 * AuditPolicy.enabled.
	 */
	@Override
	public EClass getGlobalAuditSettings() {
		return globalAuditSettingsEClass;
	}

	@Override
	public EAttribute getGlobalAuditSettings_Enabled() {
		return (EAttribute) globalAuditSettingsEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getGlobalAuditSettings_Target() {
		return (EAttribute) globalAuditSettingsEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getGlobalAuditSettings_AuditTraceDirectory() {
		return (EAttribute) globalAuditSettingsEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * auditLevelToAuditTrails at index 3 is required and holds a map from AuditLevel to lists of
	 * AuditTrailTarget.
	 */
	@Override
	public EAttribute getGlobalAuditSettings_AuditLevelToAuditTrails() {
		return (EAttribute) globalAuditSettingsEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EAttribute getGlobalAuditSettings_DataBaseType() {
		return (EAttribute) globalAuditSettingsEClass.getEStructuralFeatures().get(4);
	}

	/**
	 * AuditTargetObject has name, schema, type, valid and validityReason. type uses the Tables
	 * package's ObjectType, which is one reason that package is built in the same init() pass.
	 */
	@Override
	public EClass getAuditTargetObject() {
		return auditTargetObjectEClass;
	}

	@Override
	public EAttribute getAuditTargetObject_Name() {
		return (EAttribute) auditTargetObjectEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getAuditTargetObject_Schema() {
		return (EAttribute) auditTargetObjectEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getAuditTargetObject_Type() {
		return (EAttribute) auditTargetObjectEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * valid at index 3 defaults to true, and validityReason at index 4 is an optional
	 * AuditPolicyInvalidationReason.
	 */
	@Override
	public EAttribute getAuditTargetObject_Valid() {
		return (EAttribute) auditTargetObjectEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EAttribute getAuditTargetObject_ValidityReason() {
		return (EAttribute) auditTargetObjectEClass.getEStructuralFeatures().get(4);
	}

	/**
	 * The two ticket authentication classes and X509Authentication add no features, so only class
	 * accessors exist for them.
	 */
	@Override
	public EClass getSapLogonTicketAuthentication() {
		return sapLogonTicketAuthenticationEClass;
	}

	@Override
	public EClass getSapAssertionTicketAuthentication() {
		return sapAssertionTicketAuthenticationEClass;
	}

	@Override
	public EClass getX509Authentication() {
		return x509AuthenticationEClass;
	}

	/**
	 * X509Credential's only supertype is IDeployable. Its attribute IDs start at 0, so that
	 * interface class contributes no features.
	 */
	@Override
	public EClass getX509Credential() {
		return x509CredentialEClass;
	}

	/**
	 * subject, issuer and trustStore all default to an empty string rather than null.
	 */
	@Override
	public EAttribute getX509Credential_Subject() {
		return (EAttribute) x509CredentialEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getX509Credential_Issuer() {
		return (EAttribute) x509CredentialEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getX509Credential_TrustStore() {
		return (EAttribute) x509CredentialEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * ApplicationPrivilege extends Privilege and adds nothing, so it has only Privilege's four
	 * features.
	 */
	@Override
	public EClass getApplicationPrivilege() {
		return applicationPrivilegeEClass;
	}

	/**
	 * PasswordPolicy has 28 features. Indexes 0 to 10 hold eleven required values, 11 to 21 hold
	 * eleven isDefault flags, and then come failingParams, originalPolicy and four system user
	 * flags.
	 */
	@Override
	public EClass getPasswordPolicy() {
		return passwordPolicyEClass;
	}

	@Override
	public EAttribute getPasswordPolicy_PasswordCharacter() {
		return (EAttribute) passwordPolicyEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * passwordLength at 1 and the other int values at 3 to 10 default to -1. forcePasswordChange
	 * at 2 defaults to true.
	 */
	@Override
	public EAttribute getPasswordPolicy_PasswordLength() {
		return (EAttribute) passwordPolicyEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getPasswordPolicy_ForcePasswordChange() {
		return (EAttribute) passwordPolicyEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EAttribute getPasswordPolicy_LastUsedPassword() {
		return (EAttribute) passwordPolicyEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EAttribute getPasswordPolicy_ConnectionAttempts() {
		return (EAttribute) passwordPolicyEClass.getEStructuralFeatures().get(4);
	}

	@Override
	public EAttribute getPasswordPolicy_LockTime() {
		return (EAttribute) passwordPolicyEClass.getEStructuralFeatures().get(5);
	}

	@Override
	public EAttribute getPasswordPolicy_MinPasswordLifetime() {
		return (EAttribute) passwordPolicyEClass.getEStructuralFeatures().get(6);
	}

	@Override
	public EAttribute getPasswordPolicy_MaxPasswordLifetime() {
		return (EAttribute) passwordPolicyEClass.getEStructuralFeatures().get(7);
	}

	@Override
	public EAttribute getPasswordPolicy_UnusedInitialPasswordLifetime() {
		return (EAttribute) passwordPolicyEClass.getEStructuralFeatures().get(8);
	}

	@Override
	public EAttribute getPasswordPolicy_UnusedProductionPasswordLifetime() {
		return (EAttribute) passwordPolicyEClass.getEStructuralFeatures().get(9);
	}

	@Override
	public EAttribute getPasswordPolicy_ExpirationWarningPeriod() {
		return (EAttribute) passwordPolicyEClass.getEStructuralFeatures().get(10);
	}

	/**
	 * The isDefault flags do not follow the order of the values. lastUsedPassword is value index
	 * 3, but its flag isDefaultLastUsedPassword is the last one, at 21. All eleven flags default
	 * to false.
	 */
	@Override
	public EAttribute getPasswordPolicy_IsDefaultPasswordCharacter() {
		return (EAttribute) passwordPolicyEClass.getEStructuralFeatures().get(11);
	}

	@Override
	public EAttribute getPasswordPolicy_IsDefaultPasswordLength() {
		return (EAttribute) passwordPolicyEClass.getEStructuralFeatures().get(12);
	}

	@Override
	public EAttribute getPasswordPolicy_IsDefaultForcePasswordChange() {
		return (EAttribute) passwordPolicyEClass.getEStructuralFeatures().get(13);
	}

	@Override
	public EAttribute getPasswordPolicy_IsDefaultConnectionAttempts() {
		return (EAttribute) passwordPolicyEClass.getEStructuralFeatures().get(14);
	}

	@Override
	public EAttribute getPasswordPolicy_IsDefaultLockTime() {
		return (EAttribute) passwordPolicyEClass.getEStructuralFeatures().get(15);
	}

	@Override
	public EAttribute getPasswordPolicy_IsDefaultMinPasswordLifetime() {
		return (EAttribute) passwordPolicyEClass.getEStructuralFeatures().get(16);
	}

	@Override
	public EAttribute getPasswordPolicy_IsDefaultMaxPasswordLifetime() {
		return (EAttribute) passwordPolicyEClass.getEStructuralFeatures().get(17);
	}

	@Override
	public EAttribute getPasswordPolicy_IsDefaultUnusedInitialPasswordLifetime() {
		return (EAttribute) passwordPolicyEClass.getEStructuralFeatures().get(18);
	}

	@Override
	public EAttribute getPasswordPolicy_IsDefaultUnusedProductivePasswordLifetime() {
		return (EAttribute) passwordPolicyEClass.getEStructuralFeatures().get(19);
	}

	@Override
	public EAttribute getPasswordPolicy_IsDefaultExpirationWarningPeriod() {
		return (EAttribute) passwordPolicyEClass.getEStructuralFeatures().get(20);
	}

	@Override
	public EAttribute getPasswordPolicy_IsDefaultLastUsedPassword() {
		return (EAttribute) passwordPolicyEClass.getEStructuralFeatures().get(21);
	}

	/**
	 * failingParams at 22 is a many-valued PasswordPolicyIniParams attribute, written as repeated
	 * elements.
	 */
	@Override
	public EAttribute getPasswordPolicy_FailingParams() {
		return (EAttribute) passwordPolicyEClass.getEStructuralFeatures().get(22);
	}

	/**
	 * originalPolicy at 23 is the only reference among PasswordPolicy's features, an optional link
	 * to another PasswordPolicy. This accessor therefore casts to EReference while its neighbors
	 * cast to EAttribute.
	 */
	@Override
	public EReference getPasswordPolicy_OriginalPolicy() {
		return (EReference) passwordPolicyEClass.getEStructuralFeatures().get(23);
	}

	/**
	 * systemDB at index 24 defaults to false.
	 */
	@Override
	public EAttribute getPasswordPolicy_SystemDB() {
		return (EAttribute) passwordPolicyEClass.getEStructuralFeatures().get(24);
	}

	/**
	 * systemUserPasswordLock at 25 and defaultSystemUserPasswordLock at 26 default to true.
	 * systemUserPasswordLockSupported at 27, the last feature, defaults to false.
	 */
	@Override
	public EAttribute getPasswordPolicy_SystemUserPasswordLock() {
		return (EAttribute) passwordPolicyEClass.getEStructuralFeatures().get(25);
	}

	@Override
	public EAttribute getPasswordPolicy_DefaultSystemUserPasswordLock() {
		return (EAttribute) passwordPolicyEClass.getEStructuralFeatures().get(26);
	}

	@Override
	public EAttribute getPasswordPolicy_SystemUserPasswordLockSupported() {
		return (EAttribute) passwordPolicyEClass.getEStructuralFeatures().get(27);
	}

	/**
	 * PasswordBlacklistEntry has three required attributes: term, plus contained and
	 * caseSensitive, which both default to false.
	 */
	@Override
	public EClass getPasswordBlacklistEntry() {
		return passwordBlacklistEntryEClass;
	}

	@Override
	public EAttribute getPasswordBlacklistEntry_Term() {
		return (EAttribute) passwordBlacklistEntryEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getPasswordBlacklistEntry_Contained() {
		return (EAttribute) passwordBlacklistEntryEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getPasswordBlacklistEntry_CaseSensitive() {
		return (EAttribute) passwordBlacklistEntryEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * PasswordBlacklistEntries owns its entries through a containment list at 0. tableExists at 1
	 * defaults to true and missingPrivilege at 2 to an empty string.
	 */
	@Override
	public EClass getPasswordBlacklistEntries() {
		return passwordBlacklistEntriesEClass;
	}

	@Override
	public EReference getPasswordBlacklistEntries_Entries() {
		return (EReference) passwordBlacklistEntriesEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getPasswordBlacklistEntries_TableExists() {
		return (EAttribute) passwordBlacklistEntriesEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getPasswordBlacklistEntries_MissingPrivilege() {
		return (EAttribute) passwordBlacklistEntriesEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * RemoteSourcePrivilege extends FlatPrivilege, so its action has ID 15. Like the system
	 * privilege action, it is a transient EEnumerator.
	 */
	@Override
	public EClass getRemoteSourcePrivilege() {
		return remoteSourcePrivilegeEClass;
	}

	@Override
	public EAttribute getRemoteSourcePrivilege_Action() {
		return (EAttribute) remoteSourcePrivilegeEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * IUserManagementFeatures has only a class accessor; its operations are declared in
	 * initializePackageContents.
	 */
	@Override
	public EClass getIUserManagementFeatures() {
		return iUserManagementFeaturesEClass;
	}

	/**
	 * PersistenceEncryptionStatus holds encryptionState as an int that defaults to 0, and service,
	 * host and port as strings.
	 */
	@Override
	public EClass getPersistenceEncryptionStatus() {
		return persistenceEncryptionStatusEClass;
	}

	@Override
	public EAttribute getPersistenceEncryptionStatus_EncryptionState() {
		return (EAttribute) persistenceEncryptionStatusEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getPersistenceEncryptionStatus_Service() {
		return (EAttribute) persistenceEncryptionStatusEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getPersistenceEncryptionStatus_Host() {
		return (EAttribute) persistenceEncryptionStatusEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EAttribute getPersistenceEncryptionStatus_Port() {
		return (EAttribute) persistenceEncryptionStatusEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EClass getPersistenceEncryption() {
		return persistenceEncryptionEClass;
	}

	/**
	 * overallEncryptRequested at 0 is an EncryptionState that defaults to OFF.
	 */
	@Override
	public EAttribute getPersistenceEncryption_OverallEncryptRequested() {
		return (EAttribute) persistenceEncryptionEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * encryptionState at 1 is a non-containment list of PersistenceEncryptionStatus. It is a
	 * different feature from the int attribute of the same name in that class.
	 */
	@Override
	public EReference getPersistenceEncryption_EncryptionState() {
		return (EReference) persistenceEncryptionEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * encryptionSwitch at 2 is a Boolean object, so it can be null as well as true or false.
	 */
	@Override
	public EAttribute getPersistenceEncryption_EncryptionSwitch() {
		return (EAttribute) persistenceEncryptionEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EAttribute getPersistenceEncryption_ServiceName() {
		return (EAttribute) persistenceEncryptionEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * UserPrivilege extends FlatPrivilege. Its action (ID 15) is typed with the UserAction enum,
	 * is required, and, unlike the EEnumerator actions, is not transient.
	 */
	@Override
	public EClass getUserPrivilege() {
		return userPrivilegeEClass;
	}

	@Override
	public EAttribute getUserPrivilege_Action() {
		return (EAttribute) userPrivilegeEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * TruncatAuditTrailModel has a single EDate attribute, truncateUntil.
	 */
	@Override
	public EClass getTruncatAuditTrailModel() {
		return truncatAuditTrailModelEClass;
	}

	@Override
	public EAttribute getTruncatAuditTrailModel_TruncateUntil() {
		return (EAttribute) truncatAuditTrailModelEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * PersistenceEncryptionKeyModel has a single boolean, reEncrypt, which defaults to false.
	 */
	@Override
	public EClass getPersistenceEncryptionKeyModel() {
		return persistenceEncryptionKeyModelEClass;
	}

	@Override
	public EAttribute getPersistenceEncryptionKeyModel_ReEncrypt() {
		return (EAttribute) persistenceEncryptionKeyModelEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * License's first ten attributes are read here at indexes 0 to 9. The getters for 10 and 11
	 * sit further up.
	 */
	@Override
	public EClass getLicense() {
		return licenseEClass;
	}

	@Override
	public EAttribute getLicense_ProductName() {
		return (EAttribute) licenseEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * valid at 1 and permanent at 2 default to false, and productLimit at 3 defaults to an empty
	 * string. The end and start dates at 4 and 5 are kept as strings.
	 */
	@Override
	public EAttribute getLicense_Valid() {
		return (EAttribute) licenseEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getLicense_Permanent() {
		return (EAttribute) licenseEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EAttribute getLicense_ProductLimit() {
		return (EAttribute) licenseEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EAttribute getLicense_EndDate() {
		return (EAttribute) licenseEClass.getEStructuralFeatures().get(4);
	}

	@Override
	public EAttribute getLicense_StartDate() {
		return (EAttribute) licenseEClass.getEStructuralFeatures().get(5);
	}

	@Override
	public EAttribute getLicense_HardwareID() {
		return (EAttribute) licenseEClass.getEStructuralFeatures().get(6);
	}

	@Override
	public EAttribute getLicense_ProductDescription() {
		return (EAttribute) licenseEClass.getEStructuralFeatures().get(7);
	}

	@Override
	public EAttribute getLicense_ProductLimitDescription() {
		return (EAttribute) licenseEClass.getEStructuralFeatures().get(8);
	}

	@Override
	public EAttribute getLicense_ProductUsage() {
		return (EAttribute) licenseEClass.getEStructuralFeatures().get(9);
	}

	/**
	 * getEFactoryInstance returns the factory given to the constructor unless another one was set
	 * later. The cast requires that factory to be an AccesscontrolFactory.
	 */
	@Override
	public AccesscontrolFactory getAccesscontrolFactory() {
		return (AccesscontrolFactory) getEFactoryInstance();
	}

	// Creates the classes, features, enums and data types of the model; runs only once.
	public void createPackageContents() {
		// The per-instance flag makes repeat calls do nothing. Without it, a second call would
		// create a second set of classifiers and overwrite every field.
		if (isCreated)
			return;
		// The flag is set before anything is created, so a call that reaches this method again
		// while creation is under way also returns at once.
		isCreated = true;

		// createEClass gives each class its classifier ID and appends it to the package's
		// classifier list. The IDs 0 to 103 used in this method therefore match the classifiers'
		// positions in creation order.
		authorizationObjectEClass = createEClass(0);

		// createEReference and createEAttribute append to the class's own feature list, and the
		// number passed is the feature ID, which counts inherited features first. Principal's IDs
		// 10 to 22 therefore land at local positions 0 to 12, the indexes its getters use.
		principalEClass = createEClass(1);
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

		// Privilege also starts at 10, because it and Principal inherit the same ten features
		// through AuthorizationObject.
		privilegeEClass = createEClass(2);
		createEReference(privilegeEClass, 10);
		createEReference(privilegeEClass, 11);
		createEAttribute(privilegeEClass, 12);
		createEAttribute(privilegeEClass, 13);

		// FlatPrivilege's single reference gets ID 14, after Privilege's 10 to 13.
		flatPrivilegeEClass = createEClass(3);
		createEReference(flatPrivilegeEClass, 14);

		// SystemPrivilege, SchemaPrivilege and ObjectPrivilege each create their action at 15,
		// after FlatPrivilege's 14.
		systemPrivilegeEClass = createEClass(4);
		createEAttribute(systemPrivilegeEClass, 15);

		schemaPrivilegeEClass = createEClass(5);
		createEAttribute(schemaPrivilegeEClass, 15);

		objectPrivilegeEClass = createEClass(6);
		createEAttribute(objectPrivilegeEClass, 15);

		// RepositoryPrivilege creates no features, so PackagePrivilege below still starts at 15.
		repositoryPrivilegeEClass = createEClass(7);

		packagePrivilegeEClass = createEClass(8);
		createEAttribute(packagePrivilegeEClass, 15);

		// CustomPrivilege extends Privilege directly, so its action is 14.
		customPrivilegeEClass = createEClass(9);
		createEAttribute(customPrivilegeEClass, 14);

		// StructuredPrivilege also extends Privilege directly, so its three features are 14 to 16.
		structuredPrivilegeEClass = createEClass(10);
		createEAttribute(structuredPrivilegeEClass, 14);
		createEReference(structuredPrivilegeEClass, 15);
		createEAttribute(structuredPrivilegeEClass, 16);

		// Restriction and the value filter classes extend EObject, so their IDs start at 0.
		restrictionEClass = createEClass(11);
		createEAttribute(restrictionEClass, 0);
		createEReference(restrictionEClass, 1);
		createEReference(restrictionEClass, 2);

		valueFilterEClass = createEClass(12);
		createEAttribute(valueFilterEClass, 0);
		createEAttribute(valueFilterEClass, 1);

		valueFilterOperandEClass = createEClass(13);
		createEAttribute(valueFilterOperandEClass, 0);

		// SingleValueFilter starts at 2, after operator and including from ValueFilter.
		// RangeValueFilter (2 and 3) and ListValueFilter (2) follow the same rule.
		singleValueFilterEClass = createEClass(14);
		createEAttribute(singleValueFilterEClass, 2);

		rangeValueFilterEClass = createEClass(15);
		createEAttribute(rangeValueFilterEClass, 2);
		createEAttribute(rangeValueFilterEClass, 3);

		listValueFilterEClass = createEClass(16);
		createEReference(listValueFilterEClass, 2);

		// User's four features are 23 to 26, after the 23 it inherits through Principal.
		userEClass = createEClass(17);
		createEAttribute(userEClass, 23);
		createEAttribute(userEClass, 24);
		createEAttribute(userEClass, 25);
		createEReference(userEClass, 26);

		// ConnectedUser's five features are 27 to 31.
		connectedUserEClass = createEClass(18);
		createEAttribute(connectedUserEClass, 27);
		createEReference(connectedUserEClass, 28);
		createEAttribute(connectedUserEClass, 29);
		createEAttribute(connectedUserEClass, 30);
		createEAttribute(connectedUserEClass, 31);

		// InternalUser and ExternalUser each create one attribute at 27, the same ID as
		// ConnectedUser's first feature. The three classes are siblings, so the IDs do not clash.
		internalUserEClass = createEClass(19);
		createEAttribute(internalUserEClass, 27);

		externalUserEClass = createEClass(20);
		createEAttribute(externalUserEClass, 27);

		globalUserEClass = createEClass(21);

		// Role extends Principal as User does, so its three features are 23 to 25.
		roleEClass = createEClass(22);
		createEAttribute(roleEClass, 23);
		createEAttribute(roleEClass, 24);
		createEReference(roleEClass, 25);

		// Authorization's IDs start at 0 even though it lists IDeployable, IModifiable and
		// IRetrievable as supertypes. This shows those interface classes add no features, so the
		// ten features inherited by Principal and Privilege can only come through SQLObject.
		authorizationEClass = createEClass(23);
		createEReference(authorizationEClass, 0);
		createEReference(authorizationEClass, 1);
		createEReference(authorizationEClass, 2);
		createEReference(authorizationEClass, 3);
		createEReference(authorizationEClass, 4);

		usersEClass = createEClass(24);
		createEReference(usersEClass, 0);

		rolesEClass = createEClass(25);
		createEReference(rolesEClass, 0);

		// Privileges has six features, 0 to 5, with references and attributes interleaved. The
		// getters' casts follow this exact sequence.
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

		// GrantedRole has nine features, and its only reference, role, is at 2.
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

		// IPrivilegedObject, classifier 30, is created with no features.
		iPrivilegedObjectEClass = createEClass(30);

		foundPackageEClass = createEClass(31);
		createEAttribute(foundPackageEClass, 0);
		createEAttribute(foundPackageEClass, 1);

		// AuthenticationMethod's three features are 0 to 2, and its subclasses create none.
		authenticationMethodEClass = createEClass(32);
		createEAttribute(authenticationMethodEClass, 0);
		createEReference(authenticationMethodEClass, 1);
		createEReference(authenticationMethodEClass, 2);

		// AuthenticatedUser extends User, so its twelve features are 27 to 38, starting with the
		// authenticationMethods reference.
		authenticatedUserEClass = createEClass(33);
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

		// KerberosAuthentication is created with ID 34 and PasswordAuthentication with 35, the
		// reverse of their field and getter order. Only this creation order sets the IDs.
		kerberosAuthenticationEClass = createEClass(34);

		passwordAuthenticationEClass = createEClass(35);

		samlAuthenticationEClass = createEClass(36);

		// SamlIdentityProviders (37) has two features and SamlIdentityProvider (38) has five, all
		// numbered from 0.
		samlIdentityProvidersEClass = createEClass(37);
		createEReference(samlIdentityProvidersEClass, 0);
		createEAttribute(samlIdentityProvidersEClass, 1);

		samlIdentityProviderEClass = createEClass(38);
		createEAttribute(samlIdentityProviderEClass, 0);
		createEAttribute(samlIdentityProviderEClass, 1);
		createEAttribute(samlIdentityProviderEClass, 2);
		createEAttribute(samlIdentityProviderEClass, 3);
		createEAttribute(samlIdentityProviderEClass, 4);

		// AuditPolicy's eleven features are created in the order its getters index, ending with
		// the auditActions reference at 10.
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

		// AuditPolicyPrincipal takes classifier ID 42 here, so AuditTargetObject becomes 43, and
		// the three authentication classes that follow take 44 to 46.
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

		// X509Credential (47) has three attributes numbered from 0.
		x509CredentialEClass = createEClass(47);
		createEAttribute(x509CredentialEClass, 0);
		createEAttribute(x509CredentialEClass, 1);
		createEAttribute(x509CredentialEClass, 2);

		applicationPrivilegeEClass = createEClass(48);

		// PasswordPolicy's 28 features run from 0 to 27. Position 23 is a reference and every
		// other position is an attribute.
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
		createEReference(passwordPolicyEClass, 23);
		createEAttribute(passwordPolicyEClass, 24);
		createEAttribute(passwordPolicyEClass, 25);
		createEAttribute(passwordPolicyEClass, 26);
		createEAttribute(passwordPolicyEClass, 27);

		// PasswordBlacklistEntry (50) and PasswordBlacklistEntries (51) each have three features.
		passwordBlacklistEntryEClass = createEClass(50);
		createEAttribute(passwordBlacklistEntryEClass, 0);
		createEAttribute(passwordBlacklistEntryEClass, 1);
		createEAttribute(passwordBlacklistEntryEClass, 2);

		passwordBlacklistEntriesEClass = createEClass(51);
		createEReference(passwordBlacklistEntriesEClass, 0);
		createEAttribute(passwordBlacklistEntriesEClass, 1);
		createEAttribute(passwordBlacklistEntriesEClass, 2);

		// RemoteSourcePrivilege extends FlatPrivilege, so its action is 15.
		remoteSourcePrivilegeEClass = createEClass(52);
		createEAttribute(remoteSourcePrivilegeEClass, 15);

		iUserManagementFeaturesEClass = createEClass(53);

		// PersistenceEncryptionStatus (54) and PersistenceEncryption (55) have four features each;
		// in the latter, position 1 is a reference.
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

		// UserPrivilege (56) is another FlatPrivilege subclass, with its action at 15.
		userPrivilegeEClass = createEClass(56);
		createEAttribute(userPrivilegeEClass, 15);

		truncatAuditTrailModelEClass = createEClass(57);
		createEAttribute(truncatAuditTrailModelEClass, 0);

		persistenceEncryptionKeyModelEClass = createEClass(58);
		createEAttribute(persistenceEncryptionKeyModelEClass, 0);

		// License (59) has twelve attributes. SystemLicense (60) below has a reference followed by
		// 23 attributes.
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

		// UserParameterEntry (61) has three attributes, and UserParameters (62) has none.
		userParameterEntryEClass = createEClass(61);
		createEAttribute(userParameterEntryEClass, 0);
		createEAttribute(userParameterEntryEClass, 1);
		createEAttribute(userParameterEntryEClass, 2);

		userParametersEClass = createEClass(62);

		// PSEPrivilege (63) and AgentPrivilege (64) extend FlatPrivilege and create their action
		// at 15.
		psePrivilegeEClass = createEClass(63);
		createEAttribute(psePrivilegeEClass, 15);

		agentPrivilegeEClass = createEClass(64);
		createEAttribute(agentPrivilegeEClass, 15);

		// The six Dynamic...Action classes (65 to 70) each create three attributes, and
		// DynamicAuditAction (71) creates seven.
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

		// createEEnum only makes empty EEnum objects with IDs 72 to 94. initEEnum and
		// addEEnumLiteral fill them in the second phase.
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

		// The last nine classifiers, 95 to 103, are data types. initEDataType sets their Java
		// classes later.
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

/*
 * Package implementation for the access control model. This part sets up the package contents:
 * it registers the supertypes of each class, then initializes the classes, references, attributes,
 * operations, enums and data types.
 */

  private boolean isInitialized = false;

  /**
   * Completes the initialization of the package and its meta-model. Only the first call has an effect.
   */
  public void initializePackageContents() {
    // Guards against a repeated call, because adding supertypes, operations and literals a second
    // time would duplicate them.
    if (isInitialized) return;
    isInitialized = true;

    // Initialize package
    setName("accesscontrol");
    // This prefix is used for the package's namespace when models are written as XML.
    setNsPrefix("AccessControl");
    // This URI must match the one given to the constructor and used by init() for registry
    // lookups. The same URI is passed to createResource at the end of this method.
    setNsURI("http://www.sap.com/ndb/SQLCoreModelAccessControl.ecore");

    // Obtain other dependent packages
    SqlBasePackage theSqlBasePackage = (SqlBasePackage)EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/SQLCoreModelSqlBase.ecore");
    // These packages are found by URI, so each must already be registered. init() arranges this
    // for the sibling packages and for the four packages it touches first. A package missing from
    // the registry gives null here, and its first use below then throws NullPointerException.
    InterfacesPackage theInterfacesPackage = (InterfacesPackage)EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/SQLCoreModelInterfaces.ecore");
    // BasePackage supplies INamedObject, Timestamp, SQLTimestamp and Connection, which are used
    // here as supertypes, attribute types and operation parameter types.
    BasePackage theBasePackage = (BasePackage)EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/BaseModelBase.ecore");
    EcorePackage theEcorePackage = (EcorePackage)EPackage.Registry.INSTANCE.getEPackage(EcorePackage.eNS_URI);
    XMLTypePackage theXMLTypePackage = (XMLTypePackage)EPackage.Registry.INSTANCE.getEPackage(XMLTypePackage.eNS_URI);
    TablesPackage theTablesPackage = (TablesPackage)EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/SQLCoreModelTables.ecore");

    // Set supertypes for classes
    authorizationObjectEClass.getESuperTypes().add(theSqlBasePackage.getSQLObject());
    // SQLObject was added just above as AuthorizationObject's first supertype, and
    // IPrivilegedObject second. Supertype order sets the order of inherited features, so
    // SQLObject's features take IDs 0 to 9 in every class below.
    authorizationObjectEClass.getESuperTypes().add(this.getIPrivilegedObject());
    // Principal combines AuthorizationObject with four interface classes and
    // IUserManagementFeatures. Judging by the feature numbering, only AuthorizationObject
    // contributes features.
    principalEClass.getESuperTypes().add(this.getAuthorizationObject());
    principalEClass.getESuperTypes().add(theInterfacesPackage.getIDeployable());
    principalEClass.getESuperTypes().add(theInterfacesPackage.getIRetrievable());
    principalEClass.getESuperTypes().add(theInterfacesPackage.getIModifiable());
    principalEClass.getESuperTypes().add(theInterfacesPackage.getIDropable());
    principalEClass.getESuperTypes().add(this.getIUserManagementFeatures());
    // Privilege has the same first supertype as Principal, which is why both number their own
    // features from 10.
    privilegeEClass.getESuperTypes().add(this.getAuthorizationObject());
    privilegeEClass.getESuperTypes().add(theInterfacesPackage.getIDeployable());
    privilegeEClass.getESuperTypes().add(theInterfacesPackage.getIDropable());
    privilegeEClass.getESuperTypes().add(theInterfacesPackage.getIModifiable());
    // The privilege tree: FlatPrivilege is under Privilege; the system, schema, object and
    // repository privileges are under FlatPrivilege; PackagePrivilege is under
    // RepositoryPrivilege; and the custom and structured privileges sit directly under Privilege.
    flatPrivilegeEClass.getESuperTypes().add(this.getPrivilege());
    systemPrivilegeEClass.getESuperTypes().add(this.getFlatPrivilege());
    schemaPrivilegeEClass.getESuperTypes().add(this.getFlatPrivilege());
    objectPrivilegeEClass.getESuperTypes().add(this.getFlatPrivilege());
    repositoryPrivilegeEClass.getESuperTypes().add(this.getFlatPrivilege());
    packagePrivilegeEClass.getESuperTypes().add(this.getRepositoryPrivilege());
    customPrivilegeEClass.getESuperTypes().add(this.getPrivilege());
    structuredPrivilegeEClass.getESuperTypes().add(this.getPrivilege());
    // Restriction, ValueFilter and ValueFilterOperand derive from EObject only, so they carry none
    // of the SQL object features that principals and privileges inherit.
    restrictionEClass.getESuperTypes().add(theEcorePackage.getEObject());
    valueFilterEClass.getESuperTypes().add(theEcorePackage.getEObject());
    valueFilterOperandEClass.getESuperTypes().add(theEcorePackage.getEObject());
    singleValueFilterEClass.getESuperTypes().add(this.getValueFilter());
    rangeValueFilterEClass.getESuperTypes().add(this.getValueFilter());
    listValueFilterEClass.getESuperTypes().add(this.getValueFilter());
    // User and Role both extend Principal, and the user kinds below extend User.
    userEClass.getESuperTypes().add(this.getPrincipal());
    connectedUserEClass.getESuperTypes().add(this.getUser());
    internalUserEClass.getESuperTypes().add(this.getUser());
    // InternalUser takes IPasswordChangeable as a second supertype, and AuthenticatedUser does the
    // same further down.
    internalUserEClass.getESuperTypes().add(theInterfacesPackage.getIPasswordChangeable());
    externalUserEClass.getESuperTypes().add(this.getUser());
    globalUserEClass.getESuperTypes().add(this.getUser());
    roleEClass.getESuperTypes().add(this.getPrincipal());
    // Authorization, Users, Roles, Privileges, GrantedRoles and similar container classes extend
    // EObject plus some interface classes. Their feature IDs start at 0, so those interface
    // classes add no features.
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
    // IFilterable is listed on Privileges here, and also on GrantedRoles, AuditPolicies and
    // PasswordBlacklistEntries below.
    privilegesEClass.getESuperTypes().add(theInterfacesPackage.getIFilterable());
    foundPrincipalEClass.getESuperTypes().add(theEcorePackage.getEObject());
    foundPrincipalEClass.getESuperTypes().add(this.getIUserManagementFeatures());
    // FoundPrincipal takes INamedObject from the base package, and FoundPackage uses it as its
    // only supertype.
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
    // All six authentication method kinds have AuthenticationMethod as their only supertype.
    kerberosAuthenticationEClass.getESuperTypes().add(this.getAuthenticationMethod());
    passwordAuthenticationEClass.getESuperTypes().add(this.getAuthenticationMethod());
    samlAuthenticationEClass.getESuperTypes().add(this.getAuthenticationMethod());
    samlIdentityProvidersEClass.getESuperTypes().add(theEcorePackage.getEObject());
    samlIdentityProvidersEClass.getESuperTypes().add(theInterfacesPackage.getIRetrievable());
    samlIdentityProvidersEClass.getESuperTypes().add(theInterfacesPackage.getIModifiable());
    samlIdentityProvidersEClass.getESuperTypes().add(theInterfacesPackage.getIDeployable());
    // IVersionDependent is listed on the two SAML provider classes, AuditPolicies,
    // GlobalAuditSettings and SystemLicense.
    samlIdentityProvidersEClass.getESuperTypes().add(theInterfacesPackage.getIVersionDependent());
    samlIdentityProviderEClass.getESuperTypes().add(theEcorePackage.getEObject());
    samlIdentityProviderEClass.getESuperTypes().add(theInterfacesPackage.getIDeployable());
    samlIdentityProviderEClass.getESuperTypes().add(theInterfacesPackage.getIRetrievable());
    samlIdentityProviderEClass.getESuperTypes().add(theInterfacesPackage.getIDropable());
    samlIdentityProviderEClass.getESuperTypes().add(theInterfacesPackage.getIModifiable());
    // IPersisted is listed on SamlIdentityProvider, AuditPolicy and PasswordBlacklistEntry.
    samlIdentityProviderEClass.getESuperTypes().add(theInterfacesPackage.getIPersisted());
    samlIdentityProviderEClass.getESuperTypes().add(theInterfacesPackage.getIVersionDependent());
    auditPolicyEClass.getESuperTypes().add(theEcorePackage.getEObject());
    auditPolicyEClass.getESuperTypes().add(theInterfacesPackage.getIRetrievable());
    auditPolicyEClass.getESuperTypes().add(theInterfacesPackage.getIDeployable());
    auditPolicyEClass.getESuperTypes().add(theInterfacesPackage.getIDropable());
    auditPolicyEClass.getESuperTypes().add(theInterfacesPackage.getIModifiable());
    // IValidable is listed on AuditPolicy, AuditPolicies, GlobalAuditSettings and PasswordPolicy.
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
    // X509Credential lists only IDeployable, without EObject.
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
    // RemoteSourcePrivilege, UserPrivilege, PSEPrivilege and AgentPrivilege join the FlatPrivilege
    // subtree, which is why each creates its action at ID 15.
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
    // SystemLicense lists four interface classes and no EObject, while License above lists two.
    systemLicenseEClass.getESuperTypes().add(theInterfacesPackage.getIRetrievable());
    systemLicenseEClass.getESuperTypes().add(theInterfacesPackage.getIVersionDependent());
    systemLicenseEClass.getESuperTypes().add(theInterfacesPackage.getIDeployable());
    systemLicenseEClass.getESuperTypes().add(theInterfacesPackage.getIDropable());
    userParameterEntryEClass.getESuperTypes().add(theEcorePackage.getEObject());
    userParameterEntryEClass.getESuperTypes().add(theInterfacesPackage.getIDeployable());
    // UserParameters extends EObject only.
    userParametersEClass.getESuperTypes().add(theEcorePackage.getEObject());
    psePrivilegeEClass.getESuperTypes().add(this.getFlatPrivilege());
    agentPrivilegeEClass.getESuperTypes().add(this.getFlatPrivilege());

    // Initialize classes and features; add operations and parameters
    initEClass(authorizationObjectEClass, AuthorizationObject.class, "AuthorizationObject", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

    // initEClass sets the Java interface, the name, and the abstract and interface flags.
    // Principal is abstract, so EMF's factory refuses to create it directly and only its User and
    // Role subclasses can be instantiated.
    initEClass(principalEClass, Principal.class, "Principal", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    // After the feature, initEReference takes the target type, the opposite (null here), the name,
    // a default literal, the lower and upper bounds and the container class. Then come the
    // transient, volatile, changeable, containment, resolve proxies, unsettable, unique, derived
    // and ordered flags. assignedRoles is therefore a required single non-containment reference
    // that resolves proxies.
    initEReference(getPrincipal_AssignedRoles(), this.getGrantedRoles(), null, "assignedRoles", null, 1, 1, Principal.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEReference(getPrincipal_OriginalPrincipal(), this.getPrincipal(), null, "originalPrincipal", null, 0, 1, Principal.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    // initEAttribute takes the same leading arguments without an opposite. Its flags are
    // transient, volatile, changeable, unsettable, ID, unique, derived and ordered. createdOn is
    // an optional Timestamp with no default.
    initEAttribute(getPrincipal_CreatedOn(), theBasePackage.getTimestamp(), "createdOn", null, 0, 1, Principal.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getPrincipal_CreatedBy(), theEcorePackage.getEString(), "createdBy", null, 0, 1, Principal.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getPrincipal_ChangedOn(), theBasePackage.getTimestamp(), "changedOn", null, 0, 1, Principal.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getPrincipal_ChangedBy(), theEcorePackage.getEString(), "changedBy", null, 0, 1, Principal.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    // IS_TRANSIENT keeps grantedPrivileges, and indirectPrivileges on the next line, out of saved
    // models. All of Principal's other features are saved.
    initEReference(getPrincipal_GrantedPrivileges(), this.getPrivileges(), null, "grantedPrivileges", null, 1, 1, Principal.class, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEReference(getPrincipal_IndirectPrivileges(), this.getPrivileges(), null, "indirectPrivileges", null, 1, 1, Principal.class, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    // The default literal "false" is converted through XMLType's boolean, so a new principal reads
    // false for quotedRoleSupport, populateUsingEffectivePrivileges and schemaLocalRolesSupport.
    initEAttribute(getPrincipal_QuotedRoleSupport(), theXMLTypePackage.getBoolean(), "quotedRoleSupport", "false", 0, 1, Principal.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getPrincipal_PopulateUsingEffectivePrivileges(), theXMLTypePackage.getBoolean(), "populateUsingEffectivePrivileges", "false", 0, 1, Principal.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEReference(getPrincipal_ConnectedUser(), this.getConnectedUser(), null, "connectedUser", null, 0, 1, Principal.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getPrincipal_SchemaLocalRolesSupport(), theXMLTypePackage.getBoolean(), "schemaLocalRolesSupport", "false", 0, 1, Principal.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    // schemaName uses XMLType's string, while createdBy uses Ecore's EString. Both hold
    // java.lang.String values.
    initEAttribute(getPrincipal_SchemaName(), theXMLTypePackage.getString(), "schemaName", null, 0, 1, Principal.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    // addEOperation declares only a signature: owner, return type, name, bounds, unique and
    // ordered. The behavior lives in the Java class. isModified is declared again on several
    // classes below, once per class.
    addEOperation(principalEClass, theXMLTypePackage.getBoolean(), "isModified", 0, 1, IS_UNIQUE, IS_ORDERED);

    initEClass(privilegeEClass, Privilege.class, "Privilege", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEReference(getPrivilege_Grantor(), this.getPrincipal(), null, "grantor", null, 1, 1, Privilege.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEReference(getPrivilege_Grantee(), this.getPrincipal(), null, "grantee", null, 1, 1, Privilege.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    // grantOption has lower bound 1 but no default literal. EBoolean is primitive, so the
    // attribute reads false.
    initEAttribute(getPrivilege_GrantOption(), theEcorePackage.getEBoolean(), "grantOption", null, 1, 1, Privilege.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getPrivilege_QuotedRoleSupport(), theXMLTypePackage.getBoolean(), "quotedRoleSupport", "false", 0, 1, Privilege.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(flatPrivilegeEClass, FlatPrivilege.class, "FlatPrivilege", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    // object targets INamedObject, so any named object from the base package can be a flat
    // privilege's object. It is required, unlike Privileges.object.
    initEReference(getFlatPrivilege_Object(), theBasePackage.getINamedObject(), null, "object", null, 1, 1, FlatPrivilege.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    // getObjectName returns an XMLType string and takes no parameters.
    addEOperation(flatPrivilegeEClass, theXMLTypePackage.getString(), "getObjectName", 0, 1, IS_UNIQUE, IS_ORDERED);

    initEClass(systemPrivilegeEClass, SystemPrivilege.class, "SystemPrivilege", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    // A transient EEnumerator action holds any enumerator literal and is not saved. The schema and
    // object privilege actions below repeat this declaration.
    initEAttribute(getSystemPrivilege_Action(), theEcorePackage.getEEnumerator(), "action", null, 1, 1, SystemPrivilege.class, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(schemaPrivilegeEClass, SchemaPrivilege.class, "SchemaPrivilege", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEAttribute(getSchemaPrivilege_Action(), theEcorePackage.getEEnumerator(), "action", null, 1, 1, SchemaPrivilege.class, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(objectPrivilegeEClass, ObjectPrivilege.class, "ObjectPrivilege", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEAttribute(getObjectPrivilege_Action(), theEcorePackage.getEEnumerator(), "action", null, 1, 1, ObjectPrivilege.class, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    // RepositoryPrivilege is abstract and gets no features or operations.
    initEClass(repositoryPrivilegeEClass, RepositoryPrivilege.class, "RepositoryPrivilege", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

    initEClass(packagePrivilegeEClass, PackagePrivilege.class, "PackagePrivilege", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    // PackagePrivilege's action is an optional PackageAction enum that is saved. With no default
    // literal it reads REPO_READ, the first PackageAction literal, until it is set.
    initEAttribute(getPackagePrivilege_Action(), this.getPackageAction(), "action", null, 0, 1, PackagePrivilege.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(customPrivilegeEClass, CustomPrivilege.class, "CustomPrivilege", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    // CustomPrivilege's action is a required free-form string, the only privilege action that is
    // not an enum or Enumerator.
    initEAttribute(getCustomPrivilege_Action(), theEcorePackage.getEString(), "action", null, 1, 1, CustomPrivilege.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(structuredPrivilegeEClass, StructuredPrivilege.class, "StructuredPrivilege", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEAttribute(getStructuredPrivilege_Type(), theEcorePackage.getEString(), "type", null, 0, 1, StructuredPrivilege.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    // restrictions has upper bound -1, EMF's marker for unbounded, and it is not a containment.
    initEReference(getStructuredPrivilege_Restrictions(), this.getRestriction(), null, "restrictions", null, 0, -1, StructuredPrivilege.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getStructuredPrivilege_SchemaName(), theEcorePackage.getEString(), "schemaName", null, 0, 1, StructuredPrivilege.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    // Restriction is abstract, so EMF's factory will not create it directly.
    initEClass(restrictionEClass, Restriction.class, "Restriction", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEAttribute(getRestriction_Type(), theEcorePackage.getEString(), "type", null, 1, 1, Restriction.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    // object is a 0..* list of SQLObject from the SqlBase package, and valueFilters below is a
    // 1..* list of ValueFilter.
    initEReference(getRestriction_Object(), theSqlBasePackage.getSQLObject(), null, "object", null, 0, -1, Restriction.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEReference(getRestriction_ValueFilters(), this.getValueFilter(), null, "valueFilters", null, 1, -1, Restriction.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(valueFilterEClass, ValueFilter.class, "ValueFilter", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    // operator has no default literal, so a new filter reads EQUAL, the first ValueFilterOperator
    // literal added further down.
    initEAttribute(getValueFilter_Operator(), this.getValueFilterOperator(), "operator", null, 1, 1, ValueFilter.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    // including is the only feature in this block declared unsettable, and its default is true.
    initEAttribute(getValueFilter_Including(), theEcorePackage.getEBoolean(), "including", "true", 0, 1, ValueFilter.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(valueFilterOperandEClass, ValueFilterOperand.class, "ValueFilterOperand", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEAttribute(getValueFilterOperand_Value(), theEcorePackage.getEString(), "value", null, 0, 1, ValueFilterOperand.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(singleValueFilterEClass, SingleValueFilter.class, "SingleValueFilter", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEAttribute(getSingleValueFilter_Value(), theEcorePackage.getEString(), "value", null, 0, 1, SingleValueFilter.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(rangeValueFilterEClass, RangeValueFilter.class, "RangeValueFilter", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEAttribute(getRangeValueFilter_LowValue(), theEcorePackage.getEString(), "lowValue", null, 0, 1, RangeValueFilter.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getRangeValueFilter_HighValue(), theEcorePackage.getEString(), "highValue", null, 0, 1, RangeValueFilter.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(listValueFilterEClass, ListValueFilter.class, "ListValueFilter", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    // operands is a containment list (IS_COMPOSITE), the first containment declared in this
    // method.
    initEReference(getListValueFilter_Operands(), this.getValueFilterOperand(), null, "operands", null, 1, -1, ListValueFilter.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(userEClass, User.class, "User", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    // type and identified both use PrincipalMode without a default, so each reads INTERNAL, the
    // first PrincipalMode literal, until it is set.
    initEAttribute(getUser_Type(), this.getPrincipalMode(), "type", null, 0, 1, User.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getUser_Identified(), this.getPrincipalMode(), "identified", null, 0, 1, User.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getUser_DropCascading(), theEcorePackage.getEBoolean(), "dropCascading", null, 0, 1, User.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    // userParameters is required and single-valued, and it is not a containment.
    initEReference(getUser_UserParameters(), this.getUserParameters(), null, "userParameters", null, 1, 1, User.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    // getClientId returns a string. setClientId below has a null return type, which EMF treats as
    // void.
    addEOperation(userEClass, theXMLTypePackage.getString(), "getClientId", 0, 1, IS_UNIQUE, IS_ORDERED);

    // op is reused for each operation that takes parameters, because addEParameter must be handed
    // the operation just created.
    EOperation op = addEOperation(userEClass, null, "setClientId", 0, 1, IS_UNIQUE, IS_ORDERED);
    addEParameter(op, theXMLTypePackage.getString(), "clientId", 0, 1, IS_UNIQUE, IS_ORDERED);

    initEClass(connectedUserEClass, ConnectedUser.class, "ConnectedUser", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    // adminPrivileges uses the AdminPrivileges data type with an empty default literal, and it is
    // required and unsettable.
    initEAttribute(getConnectedUser_AdminPrivileges(), this.getAdminPrivileges(), "adminPrivileges", "", 1, 1, ConnectedUser.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEReference(getConnectedUser_User(), this.getUser(), null, "user", null, 1, 1, ConnectedUser.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    // serverUtcTimeDiff defaults to the int 0.
    initEAttribute(getConnectedUser_ServerUtcTimeDiff(), theXMLTypePackage.getInt(), "serverUtcTimeDiff", "0", 0, 1, ConnectedUser.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getConnectedUser_LocalServerTime(), theBasePackage.getSQLTimestamp(), "localServerTime", null, 0, 1, ConnectedUser.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getConnectedUser_UtcServerTime(), theBasePackage.getSQLTimestamp(), "utcServerTime", null, 0, 1, ConnectedUser.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    // hasAdminPrivilege takes one SystemAction parameter, while hasAdminEditorPrivilege below
    // takes none.
    op = addEOperation(connectedUserEClass, theEcorePackage.getEBoolean(), "hasAdminPrivilege", 0, 1, IS_UNIQUE, IS_ORDERED);
    addEParameter(op, this.getSystemAction(), "adminPrivilege", 0, 1, IS_UNIQUE, IS_ORDERED);

    addEOperation(connectedUserEClass, theEcorePackage.getEBoolean(), "hasAdminEditorPrivilege", 0, 1, IS_UNIQUE, IS_ORDERED);

    initEClass(internalUserEClass, InternalUser.class, "InternalUser", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    // password is an optional EString with no default.
    initEAttribute(getInternalUser_Password(), theEcorePackage.getEString(), "password", null, 0, 1, InternalUser.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    // createInternalUser is declared on InternalUser itself. It returns a User and takes a name
    // string.
    op = addEOperation(internalUserEClass, this.getUser(), "createInternalUser", 0, 1, IS_UNIQUE, IS_ORDERED);
    addEParameter(op, theEcorePackage.getEString(), "name", 0, 1, IS_UNIQUE, IS_ORDERED);

    initEClass(externalUserEClass, ExternalUser.class, "ExternalUser", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    // externalId is ExternalUser's only feature.
    initEAttribute(getExternalUser_ExternalId(), theEcorePackage.getEString(), "externalId", null, 0, 1, ExternalUser.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    // GlobalUser gets no features or operations of its own.
    initEClass(globalUserEClass, GlobalUser.class, "GlobalUser", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

    initEClass(roleEClass, Role.class, "Role", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    // visibility uses PrincipalMode without a default, as User.type does.
    initEAttribute(getRole_Visibility(), this.getPrincipalMode(), "visibility", null, 0, 1, Role.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getRole_GlobalId(), theEcorePackage.getEString(), "globalId", null, 0, 1, Role.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEReference(getRole_PartOfRoles(), this.getGrantedRoles(), null, "partOfRoles", null, 1, 1, Role.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(authorizationEClass, Authorization.class, "Authorization", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    // userList, roleList and privilegeList are required single references to the Users, Roles and
    // Privileges containers. None of them is a containment.
    initEReference(getAuthorization_UserList(), this.getUsers(), null, "userList", null, 1, 1, Authorization.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEReference(getAuthorization_RoleList(), this.getRoles(), null, "roleList", null, 1, 1, Authorization.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEReference(getAuthorization_PrivilegeList(), this.getPrivileges(), null, "privilegeList", null, 1, 1, Authorization.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    // principalNames is a 0..* list of FoundPrincipal.
    initEReference(getAuthorization_PrincipalNames(), this.getFoundPrincipal(), null, "principalNames", null, 0, -1, Authorization.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    // structuredPrivilegeList reuses the Privileges type.
    initEReference(getAuthorization_StructuredPrivilegeList(), this.getPrivileges(), null, "structuredPrivilegeList", null, 1, 1, Authorization.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    // getPrincipalNames takes a connection, a name and a maximum count, and it may throw
    // SQLException. getRoleNames and getStructuredPrivilegeNames below have the same shape.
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

    // getStructuredPrivilegeNames returns 0..* Privilege instead of FoundPrincipal, and its second
    // parameter is named privilegeName.
    op = addEOperation(authorizationEClass, this.getPrivilege(), "getStructuredPrivilegeNames", 0, -1, IS_UNIQUE, IS_ORDERED);
    addEParameter(op, theBasePackage.getConnection(), "connection", 0, 1, IS_UNIQUE, IS_ORDERED);
    addEParameter(op, theEcorePackage.getEString(), "privilegeName", 0, 1, IS_UNIQUE, IS_ORDERED);
    addEParameter(op, theEcorePackage.getEInt(), "maxPrincipals", 0, 1, IS_UNIQUE, IS_ORDERED);
    addEException(op, theInterfacesPackage.getSQLException());

    initEClass(usersEClass, Users.class, "Users", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    // users is a 0..* non-containment list.
    initEReference(getUsers_Users(), this.getUser(), null, "users", null, 0, -1, Users.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    // getConnectedUser takes a connection and may throw SQLException.
    op = addEOperation(usersEClass, this.getConnectedUser(), "getConnectedUser", 0, 1, IS_UNIQUE, IS_ORDERED);
    addEParameter(op, theBasePackage.getConnection(), "connection", 0, 1, IS_UNIQUE, IS_ORDERED);
    addEException(op, theInterfacesPackage.getSQLException());

    initEClass(rolesEClass, Roles.class, "Roles", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    // roles is a 0..* list of Role and does not contain them.
    initEReference(getRoles_Roles(), this.getRole(), null, "roles", null, 0, -1, Roles.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(privilegesEClass, Privileges.class, "Privileges", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    // object is an optional INamedObject here, while FlatPrivilege.object is required.
    initEReference(getPrivileges_Object(), theBasePackage.getINamedObject(), null, "object", null, 0, 1, Privileges.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEReference(getPrivileges_Privileges(), this.getPrivilege(), null, "privileges", null, 0, -1, Privileges.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getPrivileges_GranteeName(), theXMLTypePackage.getString(), "granteeName", null, 0, 1, Privileges.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    // populateUsingEffectivePrivileges defaults to false, the same as the Principal attribute of
    // that name.
    initEAttribute(getPrivileges_PopulateUsingEffectivePrivileges(), theXMLTypePackage.getBoolean(), "populateUsingEffectivePrivileges", "false", 0, 1, Privileges.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEReference(getPrivileges_ConnectedUser(), this.getConnectedUser(), null, "connectedUser", null, 0, 1, Privileges.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    // granteeSchema has no default literal and reads null until it is set.
    initEAttribute(getPrivileges_GranteeSchema(), ecorePackage.getEString(), "granteeSchema", null, 0, 1, Privileges.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    // getPrivileges takes a 0..* list of SystemAction and returns Privileges.
    op = addEOperation(privilegesEClass, this.getPrivileges(), "getPrivileges", 0, 1, IS_UNIQUE, IS_ORDERED);
    addEParameter(op, this.getSystemAction(), "action", 0, -1, IS_UNIQUE, IS_ORDERED);

    // getDirectPrivileges and getIndirectPrivileges each take a Principal and return Privileges.
    op = addEOperation(privilegesEClass, this.getPrivileges(), "getDirectPrivileges", 0, 1, IS_UNIQUE, IS_ORDERED);
    addEParameter(op, this.getPrincipal(), "principal", 0, 1, IS_UNIQUE, IS_ORDERED);

    op = addEOperation(privilegesEClass, this.getPrivileges(), "getIndirectPrivileges", 0, 1, IS_UNIQUE, IS_ORDERED);
    addEParameter(op, this.getPrincipal(), "principal", 0, 1, IS_UNIQUE, IS_ORDERED);

    addEOperation(privilegesEClass, theXMLTypePackage.getBoolean(), "isModified", 0, 1, IS_UNIQUE, IS_ORDERED);

    initEClass(foundPrincipalEClass, FoundPrincipal.class, "FoundPrincipal", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    // name is required, and so are type and mode on the next two lines.
    initEAttribute(getFoundPrincipal_Name(), theEcorePackage.getEString(), "name", null, 1, 1, FoundPrincipal.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    // type and mode have no defaults, so they read USER and INTERNAL, the first literals of their
    // enums.
    initEAttribute(getFoundPrincipal_Type(), this.getPrincipalType(), "type", null, 1, 1, FoundPrincipal.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getFoundPrincipal_Mode(), this.getPrincipalMode(), "mode", null, 1, 1, FoundPrincipal.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getFoundPrincipal_Creator(), theEcorePackage.getEString(), "creator", null, 0, 1, FoundPrincipal.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getFoundPrincipal_Schema(), ecorePackage.getEString(), "schema", null, 0, 1, FoundPrincipal.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    // getDisplayString returns an EString and takes no parameters.
    addEOperation(foundPrincipalEClass, theEcorePackage.getEString(), "getDisplayString", 0, 1, IS_UNIQUE, IS_ORDERED);

    initEClass(grantedRoleEClass, GrantedRole.class, "GrantedRole", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    // grantee is an optional string, not a reference to a principal object.
    initEAttribute(getGrantedRole_Grantee(), theEcorePackage.getEString(), "grantee", null, 0, 1, GrantedRole.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getGrantedRole_GranteeType(), this.getPrincipalType(), "granteeType", null, 0, 1, GrantedRole.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    // role is the only reference in GrantedRole, and it is optional and non-containment.
    initEReference(getGrantedRole_Role(), this.getRole(), null, "role", null, 0, 1, GrantedRole.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getGrantedRole_Grantor(), theEcorePackage.getEString(), "grantor", null, 0, 1, GrantedRole.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getGrantedRole_Grantable(), theEcorePackage.getEBoolean(), "grantable", null, 0, 1, GrantedRole.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getGrantedRole_QuotedRoleSupport(), theXMLTypePackage.getBoolean(), "quotedRoleSupport", "false", 0, 1, GrantedRole.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    // grantAsRepo is the only required GrantedRole attribute, and it defaults to false.
    initEAttribute(getGrantedRole_GrantAsRepo(), theEcorePackage.getEBoolean(), "grantAsRepo", "false", 1, 1, GrantedRole.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getGrantedRole_GranteeSchema(), ecorePackage.getEString(), "granteeSchema", "null", 0, 1, GrantedRole.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getGrantedRole_SchemaLocalRolesSupport(), theXMLTypePackage.getBoolean(), "schemaLocalRolesSupport", "false", 0, 1, GrantedRole.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(grantedRolesEClass, GrantedRoles.class, "GrantedRoles", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    // roles is a 0..* list of GrantedRole and does not contain them.
    initEReference(getGrantedRoles_Roles(), this.getGrantedRole(), null, "roles", null, 0, -1, GrantedRoles.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getGrantedRoles_GranteeName(), theXMLTypePackage.getString(), "granteeName", null, 0, 1, GrantedRoles.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getGrantedRoles_PopulateUsingEffectiveRoles(), theXMLTypePackage.getBoolean(), "populateUsingEffectiveRoles", "false", 0, 1, GrantedRoles.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEReference(getGrantedRoles_ConnectedUser(), this.getConnectedUser(), null, "connectedUser", null, 0, 1, GrantedRoles.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    // granteeSchema defaults to an empty string.
    initEAttribute(getGrantedRoles_GranteeSchema(), ecorePackage.getEString(), "granteeSchema", "", 0, 1, GrantedRoles.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    addEOperation(grantedRolesEClass, theXMLTypePackage.getBoolean(), "isModified", 0, 1, IS_UNIQUE, IS_ORDERED);

    // IPrivilegedObject is both abstract and an interface, so it contributes only operation
    // signatures.
    initEClass(iPrivilegedObjectEClass, IPrivilegedObject.class, "IPrivilegedObject", IS_ABSTRACT, IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

    // getGrantedPrivileges and getIndirectPrivileges both return Privileges and take no
    // parameters.
    addEOperation(iPrivilegedObjectEClass, this.getPrivileges(), "getGrantedPrivileges", 0, 1, IS_UNIQUE, IS_ORDERED);

    addEOperation(iPrivilegedObjectEClass, this.getPrivileges(), "getIndirectPrivileges", 0, 1, IS_UNIQUE, IS_ORDERED);

    initEClass(foundPackageEClass, FoundPackage.class, "FoundPackage", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEAttribute(getFoundPackage_Name(), theEcorePackage.getEString(), "name", null, 1, 1, FoundPackage.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    // type defaults to NATIVE, which must match a PackageType literal.
    initEAttribute(getFoundPackage_Type(), this.getPackageType(), "type", "NATIVE", 0, 1, FoundPackage.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    // AuthenticationMethod is abstract, so only its six subclasses can be created.
    initEClass(authenticationMethodEClass, AuthenticationMethod.class, "AuthenticationMethod", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    // Credentials uses EJavaObject, so any Java object fits.
    initEAttribute(getAuthenticationMethod_Credentials(), ecorePackage.getEJavaObject(), "Credentials", null, 0, 1, AuthenticationMethod.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    // The third argument names the opposite, AuthenticatedUser.authenticationMethods, and EMF
    // keeps both ends in step.
    initEReference(getAuthenticationMethod_User(), this.getAuthenticatedUser(), this.getAuthenticatedUser_AuthenticationMethods(), "user", null, 1, 1, AuthenticationMethod.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEReference(getAuthenticationMethod_OriginalMethod(), this.getAuthenticationMethod(), null, "originalMethod", null, 0, 1, AuthenticationMethod.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    // acquireCredentials has a null return type, so it returns nothing.
    addEOperation(authenticationMethodEClass, null, "acquireCredentials", 0, 1, IS_UNIQUE, IS_ORDERED);

    addEOperation(authenticationMethodEClass, theXMLTypePackage.getBoolean(), "isModified", 0, 1, IS_UNIQUE, IS_ORDERED);

    initEClass(authenticatedUserEClass, AuthenticatedUser.class, "AuthenticatedUser", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    // Containment (IS_COMPOSITE), no proxy resolution, bounds 1 to 20, and the opposite user end.
    initEReference(getAuthenticatedUser_AuthenticationMethods(), this.getAuthenticationMethod(), this.getAuthenticationMethod_User(), "authenticationMethods", null, 1, 20, AuthenticatedUser.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    // The Active flags have no default literal, so each reads false until it is set.
    initEAttribute(getAuthenticatedUser_PasswordActive(), theXMLTypePackage.getBoolean(), "passwordActive", null, 0, 1, AuthenticatedUser.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getAuthenticatedUser_KerberosActive(), theXMLTypePackage.getBoolean(), "kerberosActive", null, 0, 1, AuthenticatedUser.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getAuthenticatedUser_SamlActive(), theXMLTypePackage.getBoolean(), "samlActive", null, 0, 1, AuthenticatedUser.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getAuthenticatedUser_X509Active(), theXMLTypePackage.getBoolean(), "x509Active", null, 0, 1, AuthenticatedUser.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getAuthenticatedUser_ValidFrom(), ecorePackage.getEDate(), "validFrom", null, 0, 1, AuthenticatedUser.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getAuthenticatedUser_ValidUntil(), ecorePackage.getEDate(), "validUntil", null, 0, 1, AuthenticatedUser.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getAuthenticatedUser_SapLogonTicketActive(), theXMLTypePackage.getBoolean(), "sapLogonTicketActive", null, 0, 1, AuthenticatedUser.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getAuthenticatedUser_SapAssertionTicketActive(), theXMLTypePackage.getBoolean(), "sapAssertionTicketActive", null, 0, 1, AuthenticatedUser.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    // restricted and the two flags after it default to false.
    initEAttribute(getAuthenticatedUser_Restricted(), theXMLTypePackage.getBoolean(), "restricted", "false", 0, 1, AuthenticatedUser.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getAuthenticatedUser_RestrictedUserClientConnection(), theXMLTypePackage.getBoolean(), "restrictedUserClientConnection", "false", 0, 1, AuthenticatedUser.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getAuthenticatedUser_NoForceFirstePasswordChange(), theXMLTypePackage.getBoolean(), "noForceFirstePasswordChange", "false", 0, 1, AuthenticatedUser.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    // <T extends AuthenticationMethod> T getAuthenticationMethod(Class<T> authMethod)
    op = addEOperation(authenticatedUserEClass, null, "getAuthenticationMethod", 0, 1, IS_UNIQUE, IS_ORDERED);
    // t1 is the operation's type parameter T.
    ETypeParameter t1 = addETypeParameter(op, "T");
    // g1 is the bound AuthenticationMethod, which is added to T to give T extends
    // AuthenticationMethod.
    EGenericType g1 = createEGenericType(this.getAuthenticationMethod());
    t1.getEBounds().add(g1);
    // g1 is reused for Class<T>: EJavaClass with the type argument T, which becomes the type of
    // the authMethod parameter.
    g1 = createEGenericType(theEcorePackage.getEJavaClass());
    EGenericType g2 = createEGenericType(t1);
    g1.getETypeArguments().add(g2);
    addEParameter(op, g1, "authMethod", 0, 1, IS_UNIQUE, IS_ORDERED);
    // Finally g1 becomes plain T, and initEOperation sets it as the return type.
    g1 = createEGenericType(t1);
    initEOperation(op, g1);

    // isInsideValidityPeriod returns a boolean and takes no parameters.
    addEOperation(authenticatedUserEClass, theXMLTypePackage.getBoolean(), "isInsideValidityPeriod", 0, 1, IS_UNIQUE, IS_ORDERED);

    initEClass(kerberosAuthenticationEClass, KerberosAuthentication.class, "KerberosAuthentication", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

    // The Kerberos getCredentials returns EString, and so does the password one below.
    addEOperation(kerberosAuthenticationEClass, theEcorePackage.getEString(), "getCredentials", 0, 1, IS_UNIQUE, IS_ORDERED);

    initEClass(passwordAuthenticationEClass, PasswordAuthentication.class, "PasswordAuthentication", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

    addEOperation(passwordAuthenticationEClass, theEcorePackage.getEString(), "getCredentials", 0, 1, IS_UNIQUE, IS_ORDERED);

    initEClass(samlAuthenticationEClass, SamlAuthentication.class, "SamlAuthentication", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

    // The SAML getCredentials returns SamlCredentials, a string-to-string map.
    addEOperation(samlAuthenticationEClass, this.getSamlCredentials(), "getCredentials", 0, 1, IS_UNIQUE, IS_ORDERED);

    initEClass(samlIdentityProvidersEClass, SamlIdentityProviders.class, "SamlIdentityProviders", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    // identityProviders is a 0..* list and does not contain the providers.
    initEReference(getSamlIdentityProviders_IdentityProviders(), this.getSamlIdentityProvider(), null, "identityProviders", null, 0, -1, SamlIdentityProviders.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    // loadDefaults defaults to false.
    initEAttribute(getSamlIdentityProviders_LoadDefaults(), theXMLTypePackage.getBoolean(), "loadDefaults", "false", 0, 1, SamlIdentityProviders.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    addEOperation(samlIdentityProvidersEClass, theXMLTypePackage.getBoolean(), "isModified", 0, 1, IS_UNIQUE, IS_ORDERED);

    initEClass(samlIdentityProviderEClass, SamlIdentityProvider.class, "SamlIdentityProvider", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    // SamlProviderName, SubjectName and IssuerName are required and keep their capitalized names.
    initEAttribute(getSamlIdentityProvider_SamlProviderName(), theEcorePackage.getEString(), "SamlProviderName", null, 1, 1, SamlIdentityProvider.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getSamlIdentityProvider_SubjectName(), theEcorePackage.getEString(), "SubjectName", null, 1, 1, SamlIdentityProvider.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getSamlIdentityProvider_IssuerName(), theEcorePackage.getEString(), "IssuerName", null, 1, 1, SamlIdentityProvider.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getSamlIdentityProvider_EntityId(), theEcorePackage.getEString(), "entityId", null, 0, 1, SamlIdentityProvider.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    // enableUserCreation defaults to false.
    initEAttribute(getSamlIdentityProvider_EnableUserCreation(), theXMLTypePackage.getBoolean(), "enableUserCreation", "false", 0, 1, SamlIdentityProvider.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    addEOperation(samlIdentityProviderEClass, theXMLTypePackage.getBoolean(), "isModified", 0, 1, IS_UNIQUE, IS_ORDERED);

    initEClass(auditPolicyEClass, AuditPolicy.class, "AuditPolicy", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    // enabled, and includeUsers on the next line, default to true.
    initEAttribute(getAuditPolicy_Enabled(), theXMLTypePackage.getBoolean(), "enabled", "true", 0, 1, AuditPolicy.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getAuditPolicy_IncludeUsers(), theXMLTypePackage.getBoolean(), "includeUsers", "true", 0, 1, AuditPolicy.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    // eventState has no default literal, so it reads SUCCESSFUL, the first AuditEventState
    // literal.
    initEAttribute(getAuditPolicy_EventState(), this.getAuditEventState(), "eventState", null, 0, 1, AuditPolicy.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    // policyName defaults to an empty string.
    initEAttribute(getAuditPolicy_PolicyName(), theXMLTypePackage.getString(), "policyName", "", 0, 1, AuditPolicy.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    // auditLevel defaults to INFO, which must match an AuditLevel literal.
    initEAttribute(getAuditPolicy_AuditLevel(), this.getAuditLevel(), "auditLevel", "INFO", 0, 1, AuditPolicy.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    // subjects is a 0..* containment list.
    initEReference(getAuditPolicy_Subjects(), this.getAuditPolicyPrincipal(), null, "subjects", null, 0, -1, AuditPolicy.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    // objects is a 1..* containment list.
    initEReference(getAuditPolicy_Objects(), this.getAuditTargetObject(), null, "objects", null, 1, -1, AuditPolicy.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    // version defaults to 0.
    initEAttribute(getAuditPolicy_Version(), theXMLTypePackage.getInt(), "version", "0", 0, 1, AuditPolicy.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    // trails is a 0..* enum attribute.
    initEAttribute(getAuditPolicy_Trails(), this.getAuditTrailTarget(), "trails", null, 0, -1, AuditPolicy.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    // dataBaseType defaults to SINGLEDB.
    initEAttribute(getAuditPolicy_DataBaseType(), this.getDataBaseType(), "dataBaseType", "SINGLEDB", 0, 1, AuditPolicy.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    // auditActions is a non-containment list of DynamicAuditAction, the feature created last, with
    // ID 10.
    initEReference(getAuditPolicy_AuditActions(), this.getDynamicAuditAction(), null, "auditActions", null, 0, -1, AuditPolicy.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    // isChanged, isObjectAccessPolicy and isProcedureExecutionPolicy take no parameters.
    addEOperation(auditPolicyEClass, theXMLTypePackage.getBoolean(), "isChanged", 0, 1, IS_UNIQUE, IS_ORDERED);

    addEOperation(auditPolicyEClass, theXMLTypePackage.getBoolean(), "isObjectAccessPolicy", 0, 1, IS_UNIQUE, IS_ORDERED);

    addEOperation(auditPolicyEClass, theXMLTypePackage.getBoolean(), "isProcedureExecutionPolicy", 0, 1, IS_UNIQUE, IS_ORDERED);

    // isAlterableChanged takes an original AuditPolicy as its parameter.
    op = addEOperation(auditPolicyEClass, theXMLTypePackage.getBoolean(), "isAlterableChanged", 0, 1, IS_UNIQUE, IS_ORDERED);
    addEParameter(op, this.getAuditPolicy(), "original", 0, 1, IS_UNIQUE, IS_ORDERED);

    initEClass(auditPoliciesEClass, AuditPolicies.class, "AuditPolicies", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    // policies is a containment list of AuditPolicy.
    initEReference(getAuditPolicies_Policies(), this.getAuditPolicy(), null, "policies", null, 0, -1, AuditPolicies.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getAuditPolicies_Version(), theXMLTypePackage.getInt(), "version", "0", 0, 1, AuditPolicies.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    // dataBaseType has no default literal here, so it still reads SINGLEDB, the first DataBaseType
    // literal, which equals AuditPolicy's explicit default.
    initEAttribute(getAuditPolicies_DataBaseType(), this.getDataBaseType(), "dataBaseType", null, 0, 1, AuditPolicies.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    // auditActionEventList holds the nested list in one attribute.
    initEAttribute(getAuditPolicies_AuditActionEventList(), this.getDynamicAuditActionListList(), "auditActionEventList", null, 0, 1, AuditPolicies.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    // indexOf and get let callers address AuditPolicies by index.
    op = addEOperation(auditPoliciesEClass, theXMLTypePackage.getInt(), "indexOf", 0, 1, IS_UNIQUE, IS_ORDERED);
    addEParameter(op, this.getAuditPolicy(), "policy", 0, 1, IS_UNIQUE, IS_ORDERED);

    op = addEOperation(auditPoliciesEClass, this.getAuditPolicy(), "get", 0, 1, IS_UNIQUE, IS_ORDERED);
    addEParameter(op, theXMLTypePackage.getInt(), "index", 0, 1, IS_UNIQUE, IS_ORDERED);

    // isAllowedAuditEvent's return is declared with lower bound 1, unlike the 0..1 returns of the
    // other operations.
    op = addEOperation(auditPoliciesEClass, theEcorePackage.getEBoolean(), "isAllowedAuditEvent", 1, 1, IS_UNIQUE, IS_ORDERED);
    addEParameter(op, this.getDynamicAuditAction(), "auditEvent", 0, 1, IS_UNIQUE, IS_ORDERED);

    // getAuditEventList, and getAuditActionList below, take a connection.
    op = addEOperation(auditPoliciesEClass, this.getDynamicAuditActionListList(), "getAuditEventList", 0, 1, IS_UNIQUE, IS_ORDERED);
    addEParameter(op, theBasePackage.getConnection(), "connection", 0, 1, IS_UNIQUE, IS_ORDERED);

    // hasChanged returns EBoolean, and isModified below returns XMLType's boolean.
    addEOperation(auditPoliciesEClass, theEcorePackage.getEBoolean(), "hasChanged", 0, 1, IS_UNIQUE, IS_ORDERED);

    addEOperation(auditPoliciesEClass, theXMLTypePackage.getBoolean(), "isModified", 0, 1, IS_UNIQUE, IS_ORDERED);

    op = addEOperation(auditPoliciesEClass, this.getDynamicAuditActionList(), "getAuditActionList", 0, 1, IS_UNIQUE, IS_ORDERED);
    addEParameter(op, theBasePackage.getConnection(), "connection", 0, 1, IS_UNIQUE, IS_ORDERED);

    initEClass(globalAuditSettingsEClass, GlobalAuditSettings.class, "GlobalAuditSettings", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    // GlobalAuditSettings.enabled defaults to false.
    initEAttribute(getGlobalAuditSettings_Enabled(), theXMLTypePackage.getBoolean(), "enabled", "false", 0, 1, GlobalAuditSettings.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getGlobalAuditSettings_Target(), this.getAuditTrailTarget(), "target", "SYSLOGPROTOCOL", 0, 1, GlobalAuditSettings.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    // auditTraceDirectory is an optional string.
    initEAttribute(getGlobalAuditSettings_AuditTraceDirectory(), theXMLTypePackage.getString(), "auditTraceDirectory", null, 0, 1, GlobalAuditSettings.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    // auditLevelToAuditTrails is required and has no default.
    initEAttribute(getGlobalAuditSettings_AuditLevelToAuditTrails(), this.getAuditLevelToAuditTargets(), "auditLevelToAuditTrails", null, 1, 1, GlobalAuditSettings.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    // dataBaseType defaults to SINGLEDB.
    initEAttribute(getGlobalAuditSettings_DataBaseType(), this.getDataBaseType(), "dataBaseType", "SINGLEDB", 0, 1, GlobalAuditSettings.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    addEOperation(globalAuditSettingsEClass, theXMLTypePackage.getBoolean(), "isModified", 0, 1, IS_UNIQUE, IS_ORDERED);

    initEClass(auditPolicyPrincipalEClass, AuditPolicyPrincipal.class, "AuditPolicyPrincipal", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    // valid is required and defaults to true.
    initEAttribute(getAuditPolicyPrincipal_Valid(), theXMLTypePackage.getBoolean(), "valid", "true", 1, 1, AuditPolicyPrincipal.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getAuditPolicyPrincipal_Name(), theXMLTypePackage.getString(), "name", null, 1, 1, AuditPolicyPrincipal.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    // validityReason is optional, so it reads UNKNOWN_USER, the first literal, until it is set.
    initEAttribute(getAuditPolicyPrincipal_ValidityReason(), this.getAuditPolicyInvalidationReason(), "validityReason", null, 0, 1, AuditPolicyPrincipal.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(auditTargetObjectEClass, AuditTargetObject.class, "AuditTargetObject", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEAttribute(getAuditTargetObject_Name(), theXMLTypePackage.getString(), "name", null, 0, 1, AuditTargetObject.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getAuditTargetObject_Schema(), theXMLTypePackage.getString(), "schema", null, 0, 1, AuditTargetObject.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    // type is the Tables package's ObjectType.
    initEAttribute(getAuditTargetObject_Type(), theTablesPackage.getObjectType(), "type", null, 0, 1, AuditTargetObject.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getAuditTargetObject_Valid(), theXMLTypePackage.getBoolean(), "valid", "true", 0, 1, AuditTargetObject.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getAuditTargetObject_ValidityReason(), this.getAuditPolicyInvalidationReason(), "validityReason", null, 0, 1, AuditTargetObject.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    // The ticket authentication classes have no features or operations.
    initEClass(sapLogonTicketAuthenticationEClass, SapLogonTicketAuthentication.class, "SapLogonTicketAuthentication", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

    initEClass(sapAssertionTicketAuthenticationEClass, SapAssertionTicketAuthentication.class, "SapAssertionTicketAuthentication", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

    // X509Authentication's only operation is getCredentials.
    initEClass(x509AuthenticationEClass, X509Authentication.class, "X509Authentication", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

    addEOperation(x509AuthenticationEClass, this.getX509Credentials(), "getCredentials", 0, 1, IS_UNIQUE, IS_ORDERED);

    initEClass(x509CredentialEClass, X509Credential.class, "X509Credential", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    // subject, issuer and trustStore default to an empty string.
    initEAttribute(getX509Credential_Subject(), theXMLTypePackage.getString(), "subject", "", 0, 1, X509Credential.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getX509Credential_Issuer(), theXMLTypePackage.getString(), "issuer", "", 0, 1, X509Credential.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getX509Credential_TrustStore(), theXMLTypePackage.getString(), "trustStore", "", 0, 1, X509Credential.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    // ApplicationPrivilege declares nothing further.
    initEClass(applicationPrivilegeEClass, ApplicationPrivilege.class, "ApplicationPrivilege", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

    initEClass(passwordPolicyEClass, PasswordPolicy.class, "PasswordPolicy", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    // passwordCharacter is required and defaults to an empty string.
    initEAttribute(getPasswordPolicy_PasswordCharacter(), theXMLTypePackage.getString(), "passwordCharacter", "", 1, 1, PasswordPolicy.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    // The int values are required, with -1 as their default.
    initEAttribute(getPasswordPolicy_PasswordLength(), theXMLTypePackage.getInt(), "passwordLength", "-1", 1, 1, PasswordPolicy.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    // forcePasswordChange defaults to true.
    initEAttribute(getPasswordPolicy_ForcePasswordChange(), theXMLTypePackage.getBoolean(), "forcePasswordChange", "true", 1, 1, PasswordPolicy.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getPasswordPolicy_LastUsedPassword(), theXMLTypePackage.getInt(), "lastUsedPassword", "-1", 1, 1, PasswordPolicy.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getPasswordPolicy_ConnectionAttempts(), theXMLTypePackage.getInt(), "connectionAttempts", "-1", 1, 1, PasswordPolicy.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getPasswordPolicy_LockTime(), theXMLTypePackage.getInt(), "lockTime", "-1", 1, 1, PasswordPolicy.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getPasswordPolicy_MinPasswordLifetime(), theXMLTypePackage.getInt(), "minPasswordLifetime", "-1", 1, 1, PasswordPolicy.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getPasswordPolicy_MaxPasswordLifetime(), theXMLTypePackage.getInt(), "maxPasswordLifetime", "-1", 1, 1, PasswordPolicy.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getPasswordPolicy_UnusedInitialPasswordLifetime(), theXMLTypePackage.getInt(), "unusedInitialPasswordLifetime", "-1", 1, 1, PasswordPolicy.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getPasswordPolicy_UnusedProductionPasswordLifetime(), theXMLTypePackage.getInt(), "unusedProductionPasswordLifetime", "-1", 1, 1, PasswordPolicy.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getPasswordPolicy_ExpirationWarningPeriod(), theXMLTypePackage.getInt(), "expirationWarningPeriod", "-1", 1, 1, PasswordPolicy.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    // All the isDefault flags default to false.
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
    // failingParams is a 0..* list attribute.
    initEAttribute(getPasswordPolicy_FailingParams(), this.getPasswordPolicyIniParams(), "failingParams", null, 0, -1, PasswordPolicy.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    // originalPolicy is an optional non-containment reference.
    initEReference(getPasswordPolicy_OriginalPolicy(), this.getPasswordPolicy(), null, "originalPolicy", null, 0, 1, PasswordPolicy.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    // systemDB defaults to false.
    initEAttribute(getPasswordPolicy_SystemDB(), theXMLTypePackage.getBoolean(), "systemDB", "false", 0, 1, PasswordPolicy.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    // systemUserPasswordLock defaults to true.
    initEAttribute(getPasswordPolicy_SystemUserPasswordLock(), theXMLTypePackage.getBoolean(), "systemUserPasswordLock", "true", 0, 1, PasswordPolicy.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getPasswordPolicy_DefaultSystemUserPasswordLock(), theXMLTypePackage.getBoolean(), "defaultSystemUserPasswordLock", "true", 0, 1, PasswordPolicy.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getPasswordPolicy_SystemUserPasswordLockSupported(), theXMLTypePackage.getBoolean(), "systemUserPasswordLockSupported", "false", 0, 1, PasswordPolicy.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    // getDefaultTimeUnit takes a PasswordPolicyIniParams value and returns a TimeUnit.
    op = addEOperation(passwordPolicyEClass, this.getTimeUnit(), "getDefaultTimeUnit", 0, 1, IS_UNIQUE, IS_ORDERED);
    addEParameter(op, this.getPasswordPolicyIniParams(), "initParamName", 0, 1, IS_UNIQUE, IS_ORDERED);

    initEClass(passwordBlacklistEntryEClass, PasswordBlacklistEntry.class, "PasswordBlacklistEntry", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    // term is required and has no default.
    initEAttribute(getPasswordBlacklistEntry_Term(), theXMLTypePackage.getString(), "term", null, 1, 1, PasswordBlacklistEntry.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    // contained defaults to false.
    initEAttribute(getPasswordBlacklistEntry_Contained(), theXMLTypePackage.getBoolean(), "contained", "false", 1, 1, PasswordBlacklistEntry.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getPasswordBlacklistEntry_CaseSensitive(), theXMLTypePackage.getBoolean(), "caseSensitive", "false", 1, 1, PasswordBlacklistEntry.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    // isChanged, and getOriginal below, take no parameters.
    addEOperation(passwordBlacklistEntryEClass, theXMLTypePackage.getBoolean(), "isChanged", 0, 1, IS_UNIQUE, IS_ORDERED);

    addEOperation(passwordBlacklistEntryEClass, this.getPasswordBlacklistEntry(), "getOriginal", 0, 1, IS_UNIQUE, IS_ORDERED);

    initEClass(passwordBlacklistEntriesEClass, PasswordBlacklistEntries.class, "PasswordBlacklistEntries", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    // entries is a containment list.
    initEReference(getPasswordBlacklistEntries_Entries(), this.getPasswordBlacklistEntry(), null, "entries", null, 0, -1, PasswordBlacklistEntries.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    // tableExists defaults to true.
    initEAttribute(getPasswordBlacklistEntries_TableExists(), theXMLTypePackage.getBoolean(), "tableExists", "true", 0, 1, PasswordBlacklistEntries.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getPasswordBlacklistEntries_MissingPrivilege(), theXMLTypePackage.getString(), "missingPrivilege", "", 0, 1, PasswordBlacklistEntries.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    // hasChanged, and isModified below, take no parameters.
    addEOperation(passwordBlacklistEntriesEClass, theEcorePackage.getEBoolean(), "hasChanged", 0, 1, IS_UNIQUE, IS_ORDERED);

    addEOperation(passwordBlacklistEntriesEClass, theXMLTypePackage.getBoolean(), "isModified", 0, 1, IS_UNIQUE, IS_ORDERED);

    initEClass(remoteSourcePrivilegeEClass, RemoteSourcePrivilege.class, "RemoteSourcePrivilege", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    // The remote source action is a transient EEnumerator.
    initEAttribute(getRemoteSourcePrivilege_Action(), theEcorePackage.getEEnumerator(), "action", null, 1, 1, RemoteSourcePrivilege.class, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    // IUserManagementFeatures is both abstract and an interface.
    initEClass(iUserManagementFeaturesEClass, IUserManagementFeatures.class, "IUserManagementFeatures", IS_ABSTRACT, IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

    // hasUserManagementFeature, addUserManagementFeature and setUserManagementFeatures take an
    // int, and getUserManagementFeatures returns one.
    op = addEOperation(iUserManagementFeaturesEClass, theXMLTypePackage.getBoolean(), "hasUserManagementFeature", 0, 1, IS_UNIQUE, IS_ORDERED);
    addEParameter(op, theXMLTypePackage.getInt(), "feature", 0, 1, IS_UNIQUE, IS_ORDERED);

    op = addEOperation(iUserManagementFeaturesEClass, null, "addUserManagementFeature", 0, 1, IS_UNIQUE, IS_ORDERED);
    addEParameter(op, theXMLTypePackage.getInt(), "feature", 0, 1, IS_UNIQUE, IS_ORDERED);

    addEOperation(iUserManagementFeaturesEClass, theXMLTypePackage.getInt(), "getUserManagementFeatures", 0, 1, IS_UNIQUE, IS_ORDERED);

    op = addEOperation(iUserManagementFeaturesEClass, null, "setUserManagementFeatures", 0, 1, IS_UNIQUE, IS_ORDERED);
    addEParameter(op, theXMLTypePackage.getInt(), "feature", 0, 1, IS_UNIQUE, IS_ORDERED);

    initEClass(persistenceEncryptionStatusEClass, PersistenceEncryptionStatus.class, "PersistenceEncryptionStatus", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    // encryptionState is an int that defaults to 0.
    initEAttribute(getPersistenceEncryptionStatus_EncryptionState(), theXMLTypePackage.getInt(), "encryptionState", "0", 0, 1, PersistenceEncryptionStatus.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getPersistenceEncryptionStatus_Service(), theXMLTypePackage.getString(), "service", null, 0, 1, PersistenceEncryptionStatus.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getPersistenceEncryptionStatus_Host(), theXMLTypePackage.getString(), "host", null, 0, 1, PersistenceEncryptionStatus.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    // port is a string.
    initEAttribute(getPersistenceEncryptionStatus_Port(), theXMLTypePackage.getString(), "port", null, 0, 1, PersistenceEncryptionStatus.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(persistenceEncryptionEClass, PersistenceEncryption.class, "PersistenceEncryption", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    // overallEncryptRequested defaults to OFF.
    initEAttribute(getPersistenceEncryption_OverallEncryptRequested(), this.getEncryptionState(), "overallEncryptRequested", "OFF", 0, 1, PersistenceEncryption.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    // encryptionState is a non-containment list.
    initEReference(getPersistenceEncryption_EncryptionState(), this.getPersistenceEncryptionStatus(), null, "encryptionState", null, 0, -1, PersistenceEncryption.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    // encryptionSwitch is a Boolean object and may be null.
    initEAttribute(getPersistenceEncryption_EncryptionSwitch(), theXMLTypePackage.getBooleanObject(), "encryptionSwitch", null, 0, 1, PersistenceEncryption.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getPersistenceEncryption_ServiceName(), theXMLTypePackage.getBooleanObject(), "serviceName", null, 0, 1, PersistenceEncryption.class, !IS_TRANSIENT, !IS_VOLATILE, !IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    // isModified, and persistenceStateEqualsRequest below, take no parameters.
    addEOperation(persistenceEncryptionEClass, theXMLTypePackage.getBoolean(), "isModified", 0, 1, IS_UNIQUE, IS_ORDERED);

    addEOperation(persistenceEncryptionEClass, theXMLTypePackage.getBoolean(), "persistenceStateEqualsRequest", 0, 1, IS_UNIQUE, IS_ORDERED);

    initEClass(userPrivilegeEClass, UserPrivilege.class, "UserPrivilege", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    // action is a required UserAction. ATTACH_DEBUGGER is that enum's only literal.
    initEAttribute(getUserPrivilege_Action(), this.getUserAction(), "action", null, 1, 1, UserPrivilege.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(truncatAuditTrailModelEClass, TruncatAuditTrailModel.class, "TruncatAuditTrailModel", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    // truncateUntil is an EDate.
    initEAttribute(getTruncatAuditTrailModel_TruncateUntil(), theEcorePackage.getEDate(), "truncateUntil", null, 0, 1, TruncatAuditTrailModel.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(persistenceEncryptionKeyModelEClass, PersistenceEncryptionKeyModel.class, "PersistenceEncryptionKeyModel", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    // reEncrypt defaults to false.
    initEAttribute(getPersistenceEncryptionKeyModel_ReEncrypt(), theXMLTypePackage.getBoolean(), "reEncrypt", "false", 0, 1, PersistenceEncryptionKeyModel.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(licenseEClass, License.class, "License", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    // productName is an optional string.
    initEAttribute(getLicense_ProductName(), theXMLTypePackage.getString(), "productName", null, 0, 1, License.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    // valid, and permanent below, default to false.
    initEAttribute(getLicense_Valid(), theXMLTypePackage.getBoolean(), "valid", "false", 0, 1, License.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getLicense_Permanent(), theXMLTypePackage.getBoolean(), "permanent", "false", 0, 1, License.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    // productLimit defaults to an empty string.
    initEAttribute(getLicense_ProductLimit(), theXMLTypePackage.getString(), "productLimit", "", 0, 1, License.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    // The dates are stored as strings.
    initEAttribute(getLicense_EndDate(), theXMLTypePackage.getString(), "endDate", null, 0, 1, License.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getLicense_StartDate(), theXMLTypePackage.getString(), "startDate", null, 0, 1, License.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getLicense_HardwareID(), theXMLTypePackage.getString(), "hardwareID", null, 0, 1, License.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getLicense_ProductDescription(), theXMLTypePackage.getString(), "productDescription", null, 0, 1, License.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getLicense_ProductLimitDescription(), theXMLTypePackage.getString(), "productLimitDescription", null, 0, 1, License.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getLicense_ProductUsage(), theXMLTypePackage.getString(), "productUsage", null, 0, 1, License.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    // glasID and firstInstallationTime are optional strings.
    initEAttribute(getLicense_GlasID(), theXMLTypePackage.getString(), "glasID", null, 0, 1, License.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getLicense_FirstInstallationTime(), theXMLTypePackage.getString(), "firstInstallationTime", null, 0, 1, License.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(systemLicenseEClass, SystemLicense.class, "SystemLicense", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    // licenses is a non-containment list.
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
    // versionIsWrong and the flags after it default to false.
    initEAttribute(getSystemLicense_VersionIsWrong(), theXMLTypePackage.getBoolean(), "versionIsWrong", "false", 0, 1, SystemLicense.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getSystemLicense_NoPrivileges(), theXMLTypePackage.getBoolean(), "noPrivileges", "false", 0, 1, SystemLicense.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getSystemLicense_NoCatalogPrivileges(), theXMLTypePackage.getBoolean(), "noCatalogPrivileges", "false", 0, 1, SystemLicense.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getSystemLicense_Valid(), theXMLTypePackage.getBoolean(), "valid", "false", 0, 1, SystemLicense.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getSystemLicense_Permanent(), theXMLTypePackage.getBoolean(), "permanent", "false", 0, 1, SystemLicense.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    // systemIsDown defaults to true.
    initEAttribute(getSystemLicense_SystemIsDown(), theXMLTypePackage.getBoolean(), "systemIsDown", "true", 0, 1, SystemLicense.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getSystemLicense_EnforcedLicense(), theXMLTypePackage.getBoolean(), "enforcedLicense", "false", 0, 1, SystemLicense.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getSystemLicense_DevelopmentLicense(), theXMLTypePackage.getBoolean(), "developmentLicense", "false", 0, 1, SystemLicense.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getSystemLicense_LockedDown(), theXMLTypePackage.getBoolean(), "lockedDown", "false", 0, 1, SystemLicense.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getSystemLicense_SystemNumberSupported(), theXMLTypePackage.getBoolean(), "systemNumberSupported", "false", 0, 1, SystemLicense.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getSystemLicense_LockedDownSupported(), theXMLTypePackage.getBoolean(), "lockedDownSupported", "false", 0, 1, SystemLicense.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getSystemLicense_EnforcedSupported(), theXMLTypePackage.getBoolean(), "enforcedSupported", "false", 0, 1, SystemLicense.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    // licenseKey is the last SystemLicense feature.
    initEAttribute(getSystemLicense_LicenseKey(), theXMLTypePackage.getString(), "licenseKey", null, 0, 1, SystemLicense.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(userParameterEntryEClass, UserParameterEntry.class, "UserParameterEntry", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    // key and value are optional strings.
    initEAttribute(getUserParameterEntry_Key(), theXMLTypePackage.getString(), "key", null, 0, 1, UserParameterEntry.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getUserParameterEntry_Value(), theXMLTypePackage.getString(), "value", null, 0, 1, UserParameterEntry.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    // persisted defaults to false.
    initEAttribute(getUserParameterEntry_Persisted(), theXMLTypePackage.getBoolean(), "persisted", "false", 0, 1, UserParameterEntry.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(userParametersEClass, UserParameters.class, "UserParameters", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

    // entrySet returns UserParametersTemplate.
    addEOperation(userParametersEClass, this.getUserParametersTemplate(), "entrySet", 0, 1, IS_UNIQUE, IS_ORDERED);

    // put takes a key and a value and returns a string.
    op = addEOperation(userParametersEClass, theXMLTypePackage.getString(), "put", 0, 1, IS_UNIQUE, IS_ORDERED);
    addEParameter(op, theXMLTypePackage.getString(), "key", 0, 1, IS_UNIQUE, IS_ORDERED);
    addEParameter(op, theXMLTypePackage.getString(), "value", 0, 1, IS_UNIQUE, IS_ORDERED);

    // get takes a key and returns a string.
    op = addEOperation(userParametersEClass, theXMLTypePackage.getString(), "get", 0, 1, IS_UNIQUE, IS_ORDERED);
    addEParameter(op, theXMLTypePackage.getString(), "key", 0, 1, IS_UNIQUE, IS_ORDERED);

    // clear returns nothing.
    addEOperation(userParametersEClass, null, "clear", 0, 1, IS_UNIQUE, IS_ORDERED);

    // size returns an int.
    addEOperation(userParametersEClass, theXMLTypePackage.getInt(), "size", 0, 1, IS_UNIQUE, IS_ORDERED);

    // This remove takes a key.
    op = addEOperation(userParametersEClass, null, "remove", 0, 1, IS_UNIQUE, IS_ORDERED);
    addEParameter(op, theXMLTypePackage.getString(), "key", 0, 1, IS_UNIQUE, IS_ORDERED);

    // addEntry takes a UserParameterEntry.
    op = addEOperation(userParametersEClass, null, "addEntry", 0, 1, IS_UNIQUE, IS_ORDERED);
    addEParameter(op, this.getUserParameterEntry(), "entry", 0, 1, IS_UNIQUE, IS_ORDERED);

    // This remove takes an entry, an overload of the key version above.
    op = addEOperation(userParametersEClass, null, "remove", 0, 1, IS_UNIQUE, IS_ORDERED);
    addEParameter(op, this.getUserParameterEntry(), "entry", 0, 1, IS_UNIQUE, IS_ORDERED);

    initEClass(psePrivilegeEClass, PSEPrivilege.class, "PSEPrivilege", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    // The PSE action is a transient EEnumerator.
    initEAttribute(getPSEPrivilege_Action(), theEcorePackage.getEEnumerator(), "action", null, 1, 1, PSEPrivilege.class, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(agentPrivilegeEClass, AgentPrivilege.class, "AgentPrivilege", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    // The agent action is a transient EEnumerator.
    initEAttribute(getAgentPrivilege_Action(), theEcorePackage.getEEnumerator(), "action", null, 1, 1, AgentPrivilege.class, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(dynamicSchemaActionEClass, DynamicSchemaAction.class, "DynamicSchemaAction", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    // The dynamic action attributes have no defaults, so value reads the int 0 until it is set.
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

    initEClass(dynamicAuditActionEClass, DynamicAuditAction.class, "DynamicAuditAction", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    // actionGroup is an int with no default.
    initEAttribute(getDynamicAuditAction_ActionGroup(), theXMLTypePackage.getInt(), "actionGroup", null, 0, 1, DynamicAuditAction.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getDynamicAuditAction_ActionGroupDescription(), theXMLTypePackage.getString(), "actionGroupDescription", null, 0, 1, DynamicAuditAction.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getDynamicAuditAction_Name(), theXMLTypePackage.getString(), "name", null, 0, 1, DynamicAuditAction.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    // The two mandatory flags have no default.
    initEAttribute(getDynamicAuditAction_IsUserMandatory(), theXMLTypePackage.getBoolean(), "isUserMandatory", null, 0, 1, DynamicAuditAction.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getDynamicAuditAction_IsObjectMandatory(), theXMLTypePackage.getBoolean(), "isObjectMandatory", null, 0, 1, DynamicAuditAction.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getDynamicAuditAction_Literal(), theXMLTypePackage.getString(), "literal", null, 0, 1, DynamicAuditAction.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getDynamicAuditAction_Value(), theXMLTypePackage.getInt(), "value", null, 0, 1, DynamicAuditAction.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    // Initialize enums and add enum literals
    initEEnum(systemActionEEnum, SystemAction.class, "SystemAction");
    // addEEnumLiteral adds each Java enum constant as an EEnumLiteral, in call order.
    // SystemAction's first literal is UNKNOWN.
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

    // SchemaAction's first literal is DROP.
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

    // ObjectAction's first literal is INSERT.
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

    // PackageAction's first literal is REPO_READ, which unset package actions read.
    initEEnum(packageActionEEnum, PackageAction.class, "PackageAction");
    addEEnumLiteral(packageActionEEnum, PackageAction.REPO_READ);
    addEEnumLiteral(packageActionEEnum, PackageAction.REPO_EDIT_NATIVE_OBJECTS);
    addEEnumLiteral(packageActionEEnum, PackageAction.REPO_ACTIVATE_NATIVE_OBJECTS);
    addEEnumLiteral(packageActionEEnum, PackageAction.REPO_MAINTAIN_NATIVE_PACKAGES);
    addEEnumLiteral(packageActionEEnum, PackageAction.REPO_EDIT_IMPORTED_OBJECTS);
    addEEnumLiteral(packageActionEEnum, PackageAction.REPO_ACTIVATE_IMPORTED_OBJECTS);
    addEEnumLiteral(packageActionEEnum, PackageAction.REPO_MAINTAIN_IMPORTED_PACKAGES);

    // PrincipalMode's first literal is INTERNAL.
    initEEnum(principalModeEEnum, PrincipalMode.class, "PrincipalMode");
    addEEnumLiteral(principalModeEEnum, PrincipalMode.INTERNAL);
    addEEnumLiteral(principalModeEEnum, PrincipalMode.EXTERNAL);
    addEEnumLiteral(principalModeEEnum, PrincipalMode.GLOBAL);
    addEEnumLiteral(principalModeEEnum, PrincipalMode.AUTHENTICATED);

    // ValueFilterOperator's first literal is EQUAL.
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

    // PrincipalType has USER then ROLE.
    initEEnum(principalTypeEEnum, PrincipalType.class, "PrincipalType");
    addEEnumLiteral(principalTypeEEnum, PrincipalType.USER);
    addEEnumLiteral(principalTypeEEnum, PrincipalType.ROLE);

    // PackageType has NATIVE and IMPORTED, and NATIVE is FoundPackage's default.
    initEEnum(packageTypeEEnum, PackageType.class, "PackageType");
    addEEnumLiteral(packageTypeEEnum, PackageType.NATIVE);
    addEEnumLiteral(packageTypeEEnum, PackageType.IMPORTED);

    // PredefinedRoles has five literals.
    initEEnum(predefinedRolesEEnum, PredefinedRoles.class, "PredefinedRoles");
    addEEnumLiteral(predefinedRolesEEnum, PredefinedRoles.MODELING);
    addEEnumLiteral(predefinedRolesEEnum, PredefinedRoles.MONITORING);
    addEEnumLiteral(predefinedRolesEEnum, PredefinedRoles.SUPPORT);
    addEEnumLiteral(predefinedRolesEEnum, PredefinedRoles.CONTENT_ADMIN);
    addEEnumLiteral(predefinedRolesEEnum, PredefinedRoles.PUBLIC);

    // PredefinedUsers has four literals.
    initEEnum(predefinedUsersEEnum, PredefinedUsers.class, "PredefinedUsers");
    addEEnumLiteral(predefinedUsersEEnum, PredefinedUsers.SYSTEM);
    addEEnumLiteral(predefinedUsersEEnum, PredefinedUsers.SYS);
    addEEnumLiteral(predefinedUsersEEnum, PredefinedUsers._SYS_STATISTICS);
    addEEnumLiteral(predefinedUsersEEnum, PredefinedUsers._SYS_REPO);

    // AuditAction includes ALL and ends with UNKNOWN.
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

    // AuditLevel includes INFO, AuditPolicy's default, and ends with UNKNOWN.
    initEEnum(auditLevelEEnum, AuditLevel.class, "AuditLevel");
    addEEnumLiteral(auditLevelEEnum, AuditLevel.EMERGENCY);
    addEEnumLiteral(auditLevelEEnum, AuditLevel.CRITICAL);
    addEEnumLiteral(auditLevelEEnum, AuditLevel.ALERT);
    addEEnumLiteral(auditLevelEEnum, AuditLevel.WARNING);
    addEEnumLiteral(auditLevelEEnum, AuditLevel.INFO);
    addEEnumLiteral(auditLevelEEnum, AuditLevel.UNKNOWN);

    // AuditEventState's first literal is SUCCESSFUL.
    initEEnum(auditEventStateEEnum, AuditEventState.class, "AuditEventState");
    addEEnumLiteral(auditEventStateEEnum, AuditEventState.SUCCESSFUL);
    addEEnumLiteral(auditEventStateEEnum, AuditEventState.UNSUCCESSFUL);
    addEEnumLiteral(auditEventStateEEnum, AuditEventState.ALL);
    addEEnumLiteral(auditEventStateEEnum, AuditEventState.UNKNOWN);

    // AuditTrailTarget has three literals.
    initEEnum(auditTrailTargetEEnum, AuditTrailTarget.class, "AuditTrailTarget");
    addEEnumLiteral(auditTrailTargetEEnum, AuditTrailTarget.SYSLOG);
    addEEnumLiteral(auditTrailTargetEEnum, AuditTrailTarget.FILE);
    addEEnumLiteral(auditTrailTargetEEnum, AuditTrailTarget.DATABASE);

    // TimeUnit runs from SEC to YEAR.
    initEEnum(timeUnitEEnum, TimeUnit.class, "TimeUnit");
    addEEnumLiteral(timeUnitEEnum, TimeUnit.SEC);
    addEEnumLiteral(timeUnitEEnum, TimeUnit.MIN);
    addEEnumLiteral(timeUnitEEnum, TimeUnit.HOURS);
    addEEnumLiteral(timeUnitEEnum, TimeUnit.DAY);
    addEEnumLiteral(timeUnitEEnum, TimeUnit.WEEK);
    addEEnumLiteral(timeUnitEEnum, TimeUnit.MONTH);
    addEEnumLiteral(timeUnitEEnum, TimeUnit.YEAR);

    // PasswordPolicyIniParams has twelve literals.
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

    // RemoteSourceAction has six literals.
    initEEnum(remoteSourceActionEEnum, RemoteSourceAction.class, "RemoteSourceAction");
    addEEnumLiteral(remoteSourceActionEEnum, RemoteSourceAction.CREATE_VIRTUAL_TABLE);
    addEEnumLiteral(remoteSourceActionEEnum, RemoteSourceAction.DROP);
    addEEnumLiteral(remoteSourceActionEEnum, RemoteSourceAction.CREATE_REMOTE_SUBSCRIPTION);
    addEEnumLiteral(remoteSourceActionEEnum, RemoteSourceAction.PROCESS_REMOTE_SUBSCRIPTION_EXCEPTION);
    addEEnumLiteral(remoteSourceActionEEnum, RemoteSourceAction.ALTER);
    addEEnumLiteral(remoteSourceActionEEnum, RemoteSourceAction.CREATE_VIRTUAL_FUNCTION);

    // EncryptionState includes OFF, the default of overallEncryptRequested.
    initEEnum(encryptionStateEEnum, EncryptionState.class, "EncryptionState");
    addEEnumLiteral(encryptionStateEEnum, EncryptionState.ON);
    addEEnumLiteral(encryptionStateEEnum, EncryptionState.OFF);
    addEEnumLiteral(encryptionStateEEnum, EncryptionState.UNKNOWN);

    // UserAction has a single literal.
    initEEnum(userActionEEnum, UserAction.class, "UserAction");
    addEEnumLiteral(userActionEEnum, UserAction.ATTACH_DEBUGGER);

    // AuditPolicyInvalidationReason's first literal is UNKNOWN_USER.
    initEEnum(auditPolicyInvalidationReasonEEnum, AuditPolicyInvalidationReason.class, "AuditPolicyInvalidationReason");
    addEEnumLiteral(auditPolicyInvalidationReasonEEnum, AuditPolicyInvalidationReason.UNKNOWN_USER);
    addEEnumLiteral(auditPolicyInvalidationReasonEEnum, AuditPolicyInvalidationReason.INVALID_OBJECT);
    addEEnumLiteral(auditPolicyInvalidationReasonEEnum, AuditPolicyInvalidationReason.UNKNOWN_OBJECT);
    addEEnumLiteral(auditPolicyInvalidationReasonEEnum, AuditPolicyInvalidationReason.INVALID_ACTION_ON_OBJECT);

    // DataBaseType's first literal is SINGLEDB, which is also the explicit default.
    initEEnum(dataBaseTypeEEnum, DataBaseType.class, "DataBaseType");
    addEEnumLiteral(dataBaseTypeEEnum, DataBaseType.SINGLEDB);
    addEEnumLiteral(dataBaseTypeEEnum, DataBaseType.SYSTEMDB);
    addEEnumLiteral(dataBaseTypeEEnum, DataBaseType.TENANTDB);

    // PSEAction has three literals.
    initEEnum(pseActionEEnum, PSEAction.class, "PSEAction");
    addEEnumLiteral(pseActionEEnum, PSEAction.REFERENCES);
    addEEnumLiteral(pseActionEEnum, PSEAction.ALTER);
    addEEnumLiteral(pseActionEEnum, PSEAction.DROP);

    // AgentAction has a single literal.
    initEEnum(agentActionEEnum, AgentAction.class, "AgentAction");
    addEEnumLiteral(agentActionEEnum, AgentAction.AGENT_MESSAGING);

    // Initialize data types
    initEDataType(adminPrivilegesEDataType, HashSet.class, "AdminPrivileges", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS, "java.util.HashSet<SystemAction>");
    // The arguments are the data type, its Java class, its name, serializable, generated, and the
    // instance type name. Class<T> is stored here only as text.
    initEDataType(authenticationMethodClassEDataType, Class.class, "AuthenticationMethodClass", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS, "java.lang.Class<T>");
    // AuditActionListList is a List of Lists.
    initEDataType(auditActionListListEDataType, List.class, "AuditActionListList", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS, "java.util.List<java.util.List<com.sap.ndb.studio.sql.model.accesscontrol.AuditAction>>");
    initEDataType(dynamicAuditActionListListEDataType, List.class, "DynamicAuditActionListList", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS, "java.util.List<java.util.List<com.sap.ndb.studio.sql.model.accesscontrol.DynamicAuditAction>>");
    initEDataType(dynamicAuditActionListEDataType, List.class, "DynamicAuditActionList", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS, "java.util.List<com.sap.ndb.studio.sql.model.accesscontrol.DynamicAuditAction>");
    // AuditLevelToAuditTargets is a Map keyed by AuditLevel.
    initEDataType(auditLevelToAuditTargetsEDataType, Map.class, "AuditLevelToAuditTargets", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS, "java.util.Map<com.sap.ndb.studio.sql.model.accesscontrol.AuditLevel, java.util.List<com.sap.ndb.studio.sql.model.accesscontrol.AuditTrailTarget>>");
    // SamlCredentials is a string-to-string Map.
    initEDataType(samlCredentialsEDataType, Map.class, "SamlCredentials", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS, "java.util.Map<java.lang.String, java.lang.String>");
    initEDataType(x509CredentialsEDataType, List.class, "X509Credentials", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS, "java.util.List<com.sap.ndb.studio.sql.model.accesscontrol.X509Credential>");
    // UserParametersTemplate is a List of UserParameterEntry. After this line the method creates
    // the package's resource and adds the XML annotations.
    initEDataType(userParametersTemplateEDataType, List.class, "UserParametersTemplate", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS, "java.util.List<com.sap.ndb.studio.sql.model.accesscontrol.UserParameterEntry>");

    // Create resource
    createResource("http://www.sap.com/ndb/SQLCoreModelAccessControl.ecore");

    // Create annotations
    createExtendedMetaDataAnnotations();
  }


	/**
	 * Initializes the annotations for <b>http:///org/eclipse/emf/ecore/util/ExtendedMetaData</b>:
	 * the XML name of each class, feature, enum and data type. As in the sibling packages, abstract
	 * classes hold element-only content, single-valued attributes are written as XML attributes and
	 * references and multi-valued attributes as child elements.
	 */
	protected void createExtendedMetaDataAnnotations() {
		// source is the ExtendedMetaData annotation key. Each addAnnotation call below passes
		// name/kind value pairs under it.
		String source = "http:///org/eclipse/emf/ecore/util/ExtendedMetaData"; //$NON-NLS-1$
		// kind elementOnly means this class's content is made of child elements only.
		addAnnotation(authorizationObjectEClass, source, new String[] { "name", "AuthorizationObject", "kind", "elementOnly" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(principalEClass, source, new String[] { "name", "Principal", "kind", "elementOnly" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		// For a feature, kind element writes the value as a child element, and kind attribute
		// writes it as an XML attribute.
		addAnnotation(getPrincipal_AssignedRoles(), source, new String[] { "name", "assignedRoles", "kind", "element" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(getPrincipal_OriginalPrincipal(), source, new String[] { "name", "originalPrincipal", "kind", "element" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		// Every XML name in this method equals its feature name, so renaming a feature means
		// renaming its annotation too.
		addAnnotation(getPrincipal_CreatedOn(), source, new String[] { "name", "createdOn", "kind", "attribute" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(getPrincipal_CreatedBy(), source, new String[] { "name", "createdBy", "kind", "attribute" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(getPrincipal_ChangedOn(), source, new String[] { "name", "changedOn", "kind", "attribute" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(getPrincipal_ChangedBy(), source, new String[] { "name", "changedBy", "kind", "attribute" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(getPrincipal_GrantedPrivileges(), source, new String[] { "name", "grantedPrivileges", "kind", "element" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(getPrincipal_IndirectPrivileges(), source, new String[] { "name", "indirectPrivileges", "kind", "element" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(getPrincipal_QuotedRoleSupport(), source, new String[] { "name", "quotedRoleSupport", "kind", "attribute" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(getPrincipal_PopulateUsingEffectivePrivileges(), source, new String[] { "name", "populateUsingEffectivePrivileges", "kind", "attribute" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(getPrincipal_ConnectedUser(), source, new String[] { "name", "connectedUser", "kind", "element" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(getPrincipal_SchemaLocalRolesSupport(), source, new String[] { "name", "schemaLocalRolesSupport", "kind", "attribute" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(getPrincipal_SchemaName(), source, new String[] { "name", "schemaName", "kind", "attribute" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(privilegeEClass, source, new String[] { "name", "Privilege", "kind", "elementOnly" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(getPrivilege_Grantor(), source, new String[] { "name", "grantor", "kind", "element" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(getPrivilege_Grantee(), source, new String[] { "name", "grantee", "kind", "element" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(getPrivilege_GrantOption(), source, new String[] { "name", "grantOption", "kind", "attribute" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(getPrivilege_QuotedRoleSupport(), source, new String[] { "name", "quotedRoleSupport", "kind", "attribute" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(flatPrivilegeEClass, source, new String[] { "name", "FlatPrivilege", "kind", "elementOnly" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(getFlatPrivilege_Object(), source, new String[] { "name", "object", "kind", "element" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(systemPrivilegeEClass, source, new String[] { "name", "SystemPrivilege", "kind", "element" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(getSystemPrivilege_Action(), source, new String[] { "name", "action", "kind", "attribute" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(schemaPrivilegeEClass, source, new String[] { "name", "SchemaPrivilege", "kind", "element" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(getSchemaPrivilege_Action(), source, new String[] { "name", "action", "kind", "attribute" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(objectPrivilegeEClass, source, new String[] { "name", "ObjectPrivilege", "kind", "element" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(getObjectPrivilege_Action(), source, new String[] { "name", "action", "kind", "attribute" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(repositoryPrivilegeEClass, source, new String[] { "name", "RepositoryPrivilege", "kind", "elementOnly" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(packagePrivilegeEClass, source, new String[] { "name", "PackagePrivilege", "kind", "element" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(getPackagePrivilege_Action(), source, new String[] { "name", "action", "kind", "attribute" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(customPrivilegeEClass, source, new String[] { "name", "CustomPrivilege", "kind", "element" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(getCustomPrivilege_Action(), source, new String[] { "name", "action", "kind", "attribute" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(structuredPrivilegeEClass, source, new String[] { "name", "StructuredPrivilege", "kind", "element" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(getStructuredPrivilege_Type(), source, new String[] { "name", "type", "kind", "attribute" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(getStructuredPrivilege_Restrictions(), source, new String[] { "name", "restrictions", "kind", "element" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(getStructuredPrivilege_SchemaName(), source, new String[] { "name", "schemaName", "kind", "attribute" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(restrictionEClass, source, new String[] { "name", "Restriction", "kind", "elementOnly" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(getRestriction_Type(), source, new String[] { "name", "type", "kind", "attribute" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(getRestriction_Object(), source, new String[] { "name", "object", "kind", "element" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(getRestriction_ValueFilters(), source, new String[] { "name", "valueFilters", "kind", "element" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(valueFilterEClass, source, new String[] { "name", "ValueFilter", "kind", "elementOnly" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(getValueFilter_Operator(), source, new String[] { "name", "operator", "kind", "attribute" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		// Because including is unsettable, an unset value is left out of the XML and reads true
		// again on load.
		addAnnotation(getValueFilter_Including(), source, new String[] { "name", "including", "kind", "attribute" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(valueFilterOperandEClass, source, new String[] { "name", "ValueFilterOperand", "kind", "element" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(getValueFilterOperand_Value(), source, new String[] { "name", "value", "kind", "attribute" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(singleValueFilterEClass, source, new String[] { "name", "SingleValueFilter", "kind", "element" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(getSingleValueFilter_Value(), source, new String[] { "name", "value", "kind", "attribute" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(rangeValueFilterEClass, source, new String[] { "name", "RangeValueFilter", "kind", "element" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(getRangeValueFilter_LowValue(), source, new String[] { "name", "lowValue", "kind", "attribute" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(getRangeValueFilter_HighValue(), source, new String[] { "name", "highValue", "kind", "attribute" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(listValueFilterEClass, source, new String[] { "name", "ListValueFilter", "kind", "element" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		// operands is a containment, so the operands are written inline as child elements.
		addAnnotation(getListValueFilter_Operands(), source, new String[] { "name", "operands", "kind", "element" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(userEClass, source, new String[] { "name", "User", "kind", "element" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(getUser_Type(), source, new String[] { "name", "type", "kind", "attribute" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(getUser_Identified(), source, new String[] { "name", "identified", "kind", "attribute" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(getUser_DropCascading(), source, new String[] { "name", "dropCascading", "kind", "attribute" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(getUser_UserParameters(), source, new String[] { "name", "userParameters", "kind", "element" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(connectedUserEClass, source, new String[] { "name", "ConnectedUser", "kind", "element" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		// adminPrivileges, a HashSet, is written as a single XML attribute string.
		addAnnotation(getConnectedUser_AdminPrivileges(), source, new String[] { "name", "adminPrivileges", "kind", "attribute" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(getConnectedUser_User(), source, new String[] { "name", "user", "kind", "element" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(getConnectedUser_ServerUtcTimeDiff(), source, new String[] { "name", "serverUtcTimeDiff", "kind", "attribute" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(getConnectedUser_LocalServerTime(), source, new String[] { "name", "localServerTime", "kind", "attribute" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(getConnectedUser_UtcServerTime(), source, new String[] { "name", "utcServerTime", "kind", "attribute" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(internalUserEClass, source, new String[] { "name", "InternalUser", "kind", "element" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(getInternalUser_Password(), source, new String[] { "name", "password", "kind", "attribute" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(externalUserEClass, source, new String[] { "name", "ExternalUser", "kind", "element" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(getExternalUser_ExternalId(), source, new String[] { "name", "externalId", "kind", "attribute" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(globalUserEClass, source, new String[] { "name", "GlobalUser", "kind", "element" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(roleEClass, source, new String[] { "name", "Role", "kind", "element" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(getRole_Visibility(), source, new String[] { "name", "visibility", "kind", "attribute" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(getRole_GlobalId(), source, new String[] { "name", "globalId", "kind", "attribute" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(getRole_PartOfRoles(), source, new String[] { "name", "partOfRoles", "kind", "element" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(authorizationEClass, source, new String[] { "name", "Authorization", "kind", "element" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(getAuthorization_UserList(), source, new String[] { "name", "userList", "kind", "element" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(getAuthorization_RoleList(), source, new String[] { "name", "roleList", "kind", "element" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(getAuthorization_PrivilegeList(), source, new String[] { "name", "privilegeList", "kind", "element" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(getAuthorization_PrincipalNames(), source, new String[] { "name", "principalNames", "kind", "element" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(getAuthorization_StructuredPrivilegeList(), source, new String[] { "name", "structuredPrivilegeList", "kind", "element" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(usersEClass, source, new String[] { "name", "Users", "kind", "element" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(getUsers_Users(), source, new String[] { "name", "users", "kind", "element" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(rolesEClass, source, new String[] { "name", "Roles", "kind", "element" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(getRoles_Roles(), source, new String[] { "name", "roles", "kind", "element" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(privilegesEClass, source, new String[] { "name", "Privileges", "kind", "element" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(getPrivileges_Object(), source, new String[] { "name", "object", "kind", "element" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(getPrivileges_Privileges(), source, new String[] { "name", "privileges", "kind", "element" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(getPrivileges_GranteeName(), source, new String[] { "name", "granteeName", "kind", "attribute" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(getPrivileges_PopulateUsingEffectivePrivileges(), source, new String[] { "name", "populateUsingEffectivePrivileges", "kind", "attribute" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(getPrivileges_ConnectedUser(), source, new String[] { "name", "connectedUser", "kind", "element" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(getPrivileges_GranteeSchema(), source, new String[] { "name", "granteeSchema", "kind", "attribute" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(foundPrincipalEClass, source, new String[] { "name", "FoundPrincipal", "kind", "element" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(getFoundPrincipal_Name(), source, new String[] { "name", "name", "kind", "attribute" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(getFoundPrincipal_Type(), source, new String[] { "name", "type", "kind", "attribute" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(getFoundPrincipal_Mode(), source, new String[] { "name", "mode", "kind", "attribute" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(getFoundPrincipal_Creator(), source, new String[] { "name", "creator", "kind", "attribute" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(getFoundPrincipal_Schema(), source, new String[] { "name", "schema", "kind", "attribute" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(grantedRoleEClass, source, new String[] { "name", "GrantedRole", "kind", "element" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(getGrantedRole_Grantee(), source, new String[] { "name", "grantee", "kind", "attribute" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(getGrantedRole_GranteeType(), source, new String[] { "name", "granteeType", "kind", "attribute" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(getGrantedRole_Role(), source, new String[] { "name", "role", "kind", "element" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(getGrantedRole_Grantor(), source, new String[] { "name", "grantor", "kind", "attribute" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(getGrantedRole_Grantable(), source, new String[] { "name", "grantable", "kind", "attribute" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(getGrantedRole_QuotedRoleSupport(), source, new String[] { "name", "quotedRoleSupport", "kind", "attribute" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(getGrantedRole_GrantAsRepo(), source, new String[] { "name", "grantAsRepo", "kind", "attribute" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(getGrantedRole_GranteeSchema(), source, new String[] { "name", "granteeSchema", "kind", "attribute" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(getGrantedRole_SchemaLocalRolesSupport(), source, new String[] { "name", "schemaLocalRolesSupport", "kind", "attribute" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(grantedRolesEClass, source, new String[] { "name", "GrantedRoles", "kind", "element" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(getGrantedRoles_Roles(), source, new String[] { "name", "roles", "kind", "element" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(getGrantedRoles_GranteeName(), source, new String[] { "name", "granteeName", "kind", "attribute" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(getGrantedRoles_PopulateUsingEffectiveRoles(), source, new String[] { "name", "populateUsingEffectiveRoles", "kind", "attribute" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(getGrantedRoles_ConnectedUser(), source, new String[] { "name", "connectedUser", "kind", "element" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(getGrantedRoles_GranteeSchema(), source, new String[] { "name", "granteeSchema", "kind", "attribute" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(iPrivilegedObjectEClass, source, new String[] { "name", "IPrivilegedObject", "kind", "elementOnly" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(foundPackageEClass, source, new String[] { "name", "FoundPackage", "kind", "element" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(getFoundPackage_Name(), source, new String[] { "name", "name", "kind", "attribute" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(getFoundPackage_Type(), source, new String[] { "name", "type", "kind", "attribute" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(authenticationMethodEClass, source, new String[] { "name", "AuthenticationMethod", "kind", "elementOnly" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		// Credentials keeps its capitalized XML name.
		addAnnotation(getAuthenticationMethod_Credentials(), source, new String[] { "name", "Credentials", "kind", "attribute" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(getAuthenticationMethod_User(), source, new String[] { "name", "user", "kind", "element" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(getAuthenticationMethod_OriginalMethod(), source, new String[] { "name", "originalMethod", "kind", "element" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(authenticatedUserEClass, source, new String[] { "name", "AuthenticatedUser", "kind", "element" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(getAuthenticatedUser_AuthenticationMethods(), source, new String[] { "name", "authenticationMethods", "kind", "element" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(getAuthenticatedUser_PasswordActive(), source, new String[] { "name", "passwordActive", "kind", "attribute" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(getAuthenticatedUser_KerberosActive(), source, new String[] { "name", "kerberosActive", "kind", "attribute" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(getAuthenticatedUser_SamlActive(), source, new String[] { "name", "samlActive", "kind", "attribute" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(getAuthenticatedUser_X509Active(), source, new String[] { "name", "x509Active", "kind", "attribute" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(getAuthenticatedUser_ValidFrom(), source, new String[] { "name", "validFrom", "kind", "attribute" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(getAuthenticatedUser_ValidUntil(), source, new String[] { "name", "validUntil", "kind", "attribute" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(getAuthenticatedUser_SapLogonTicketActive(), source, new String[] { "name", "sapLogonTicketActive", "kind", "attribute" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(getAuthenticatedUser_SapAssertionTicketActive(), source, new String[] { "name", "sapAssertionTicketActive", "kind", "attribute" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(getAuthenticatedUser_Restricted(), source, new String[] { "name", "restricted", "kind", "attribute" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(getAuthenticatedUser_RestrictedUserClientConnection(), source, new String[] { "name", "restrictedUserClientConnection", "kind", "attribute" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(getAuthenticatedUser_NoForceFirstePasswordChange(), source, new String[] { "name", "noForceFirstePasswordChange", "kind", "attribute" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(kerberosAuthenticationEClass, source, new String[] { "name", "KerberosAuthentication", "kind", "element" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(passwordAuthenticationEClass, source, new String[] { "name", "PasswordAuthentication", "kind", "element" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(samlAuthenticationEClass, source, new String[] { "name", "SamlAuthentication", "kind", "element" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(samlIdentityProvidersEClass, source, new String[] { "name", "SamlIdentityProviders", "kind", "element" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(getSamlIdentityProviders_IdentityProviders(), source, new String[] { "name", "identityProviders", "kind", "element" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(getSamlIdentityProviders_LoadDefaults(), source, new String[] { "name", "loadDefaults", "kind", "attribute" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(samlIdentityProviderEClass, source, new String[] { "name", "SamlIdentityProvider", "kind", "element" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		// The three SAML provider features keep their capitalized XML names.
		addAnnotation(getSamlIdentityProvider_SamlProviderName(), source, new String[] { "name", "SamlProviderName", "kind", "attribute" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(getSamlIdentityProvider_SubjectName(), source, new String[] { "name", "SubjectName", "kind", "attribute" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(getSamlIdentityProvider_IssuerName(), source, new String[] { "name", "IssuerName", "kind", "attribute" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(getSamlIdentityProvider_EntityId(), source, new String[] { "name", "entityId", "kind", "attribute" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(getSamlIdentityProvider_EnableUserCreation(), source, new String[] { "name", "enableUserCreation", "kind", "attribute" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(auditPolicyEClass, source, new String[] { "name", "AuditPolicy", "kind", "element" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(getAuditPolicy_Enabled(), source, new String[] { "name", "enabled", "kind", "attribute" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(getAuditPolicy_IncludeUsers(), source, new String[] { "name", "includeUsers", "kind", "attribute" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(getAuditPolicy_EventState(), source, new String[] { "name", "eventState", "kind", "attribute" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(getAuditPolicy_PolicyName(), source, new String[] { "name", "policyName", "kind", "attribute" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(getAuditPolicy_AuditLevel(), source, new String[] { "name", "auditLevel", "kind", "attribute" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(getAuditPolicy_Subjects(), source, new String[] { "name", "subjects", "kind", "element" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(getAuditPolicy_Objects(), source, new String[] { "name", "objects", "kind", "element" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(getAuditPolicy_Version(), source, new String[] { "name", "version", "kind", "attribute" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		// trails is multi-valued, so each target is written as a repeated child element.
		addAnnotation(getAuditPolicy_Trails(), source, new String[] { "name", "trails", "kind", "element" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(getAuditPolicy_DataBaseType(), source, new String[] { "name", "dataBaseType", "kind", "attribute" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(getAuditPolicy_AuditActions(), source, new String[] { "name", "auditActions", "kind", "element" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(auditPoliciesEClass, source, new String[] { "name", "AuditPolicies", "kind", "element" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(getAuditPolicies_Policies(), source, new String[] { "name", "policies", "kind", "element" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(getAuditPolicies_Version(), source, new String[] { "name", "version", "kind", "attribute" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(getAuditPolicies_DataBaseType(), source, new String[] { "name", "dataBaseType", "kind", "attribute" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		// auditActionEventList is written as one attribute string.
		addAnnotation(getAuditPolicies_AuditActionEventList(), source, new String[] { "name", "auditActionEventList", "kind", "attribute" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(globalAuditSettingsEClass, source, new String[] { "name", "GlobalAuditSettings", "kind", "element" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(getGlobalAuditSettings_Enabled(), source, new String[] { "name", "enabled", "kind", "attribute" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(getGlobalAuditSettings_Target(), source, new String[] { "name", "target", "kind", "attribute" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(getGlobalAuditSettings_AuditTraceDirectory(), source, new String[] { "name", "auditTraceDirectory", "kind", "attribute" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		// auditLevelToAuditTrails, a map, is written as one attribute value.
		addAnnotation(getGlobalAuditSettings_AuditLevelToAuditTrails(), source, new String[] { "name", "auditLevelToAuditTrails", "kind", "attribute" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(getGlobalAuditSettings_DataBaseType(), source, new String[] { "name", "dataBaseType", "kind", "attribute" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(auditPolicyPrincipalEClass, source, new String[] { "name", "AuditPolicyPrincipal", "kind", "element" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(getAuditPolicyPrincipal_Valid(), source, new String[] { "name", "valid", "kind", "attribute" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(getAuditPolicyPrincipal_Name(), source, new String[] { "name", "name", "kind", "attribute" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(getAuditPolicyPrincipal_ValidityReason(), source, new String[] { "name", "validityReason", "kind", "attribute" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(auditTargetObjectEClass, source, new String[] { "name", "AuditTargetObject", "kind", "element" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(getAuditTargetObject_Name(), source, new String[] { "name", "name", "kind", "attribute" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(getAuditTargetObject_Schema(), source, new String[] { "name", "schema", "kind", "attribute" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(getAuditTargetObject_Type(), source, new String[] { "name", "type", "kind", "attribute" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(getAuditTargetObject_Valid(), source, new String[] { "name", "valid", "kind", "attribute" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(getAuditTargetObject_ValidityReason(), source, new String[] { "name", "validityReason", "kind", "attribute" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(sapLogonTicketAuthenticationEClass, source, new String[] { "name", "SapLogonTicketAuthentication", "kind", "element" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(sapAssertionTicketAuthenticationEClass, source, new String[] { "name", "SapAssertionTicketAuthentication", "kind", "element" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(x509AuthenticationEClass, source, new String[] { "name", "X509Authentication", "kind", "element" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(x509CredentialEClass, source, new String[] { "name", "X509Credential", "kind", "element" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(getX509Credential_Subject(), source, new String[] { "name", "subject", "kind", "attribute" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(getX509Credential_Issuer(), source, new String[] { "name", "issuer", "kind", "attribute" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(getX509Credential_TrustStore(), source, new String[] { "name", "trustStore", "kind", "attribute" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(applicationPrivilegeEClass, source, new String[] { "name", "ApplicationPrivilege", "kind", "element" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(passwordPolicyEClass, source, new String[] { "name", "PasswordPolicy", "kind", "element" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(getPasswordPolicy_PasswordCharacter(), source, new String[] { "name", "passwordCharacter", "kind", "attribute" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(getPasswordPolicy_PasswordLength(), source, new String[] { "name", "passwordLength", "kind", "attribute" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(getPasswordPolicy_ForcePasswordChange(), source, new String[] { "name", "forcePasswordChange", "kind", "attribute" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(getPasswordPolicy_LastUsedPassword(), source, new String[] { "name", "lastUsedPassword", "kind", "attribute" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(getPasswordPolicy_ConnectionAttempts(), source, new String[] { "name", "connectionAttempts", "kind", "attribute" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(getPasswordPolicy_LockTime(), source, new String[] { "name", "lockTime", "kind", "attribute" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(getPasswordPolicy_MinPasswordLifetime(), source, new String[] { "name", "minPasswordLifetime", "kind", "attribute" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(getPasswordPolicy_MaxPasswordLifetime(), source, new String[] { "name", "maxPasswordLifetime", "kind", "attribute" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(getPasswordPolicy_UnusedInitialPasswordLifetime(), source, new String[] { "name", "unusedInitialPasswordLifetime", "kind", "attribute" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(getPasswordPolicy_UnusedProductionPasswordLifetime(), source, new String[] { "name", "unusedProductionPasswordLifetime", "kind", "attribute" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(getPasswordPolicy_ExpirationWarningPeriod(), source, new String[] { "name", "expirationWarningPeriod", "kind", "attribute" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(getPasswordPolicy_IsDefaultPasswordCharacter(), source, new String[] { "name", "isDefaultPasswordCharacter", "kind", "attribute" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(getPasswordPolicy_IsDefaultPasswordLength(), source, new String[] { "name", "isDefaultPasswordLength", "kind", "attribute" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(getPasswordPolicy_IsDefaultForcePasswordChange(), source, new String[] { "name", "isDefaultForcePasswordChange", "kind", "attribute" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(getPasswordPolicy_IsDefaultConnectionAttempts(), source, new String[] { "name", "isDefaultConnectionAttempts", "kind", "attribute" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(getPasswordPolicy_IsDefaultLockTime(), source, new String[] { "name", "isDefaultLockTime", "kind", "attribute" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(getPasswordPolicy_IsDefaultMinPasswordLifetime(), source, new String[] { "name", "isDefaultMinPasswordLifetime", "kind", "attribute" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(getPasswordPolicy_IsDefaultMaxPasswordLifetime(), source, new String[] { "name", "isDefaultMaxPasswordLifetime", "kind", "attribute" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(getPasswordPolicy_IsDefaultUnusedInitialPasswordLifetime(), source, new String[] { "name", "isDefaultUnusedInitialPasswordLifetime", "kind", "attribute" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(getPasswordPolicy_IsDefaultUnusedProductivePasswordLifetime(), source, new String[] { "name", "isDefaultUnusedProductivePasswordLifetime", "kind", "attribute" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(getPasswordPolicy_IsDefaultExpirationWarningPeriod(), source, new String[] { "name", "isDefaultExpirationWarningPeriod", "kind", "attribute" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(getPasswordPolicy_IsDefaultLastUsedPassword(), source, new String[] { "name", "isDefaultLastUsedPassword", "kind", "attribute" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		// failingParams is written as repeated child elements.
		addAnnotation(getPasswordPolicy_FailingParams(), source, new String[] { "name", "failingParams", "kind", "element" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(getPasswordPolicy_OriginalPolicy(), source, new String[] { "name", "originalPolicy", "kind", "element" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(getPasswordPolicy_SystemDB(), source, new String[] { "name", "systemDB", "kind", "attribute" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(getPasswordPolicy_SystemUserPasswordLock(), source, new String[] { "name", "systemUserPasswordLock", "kind", "attribute" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(getPasswordPolicy_DefaultSystemUserPasswordLock(), source, new String[] { "name", "defaultSystemUserPasswordLock", "kind", "attribute" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(getPasswordPolicy_SystemUserPasswordLockSupported(), source, new String[] { "name", "systemUserPasswordLockSupported", "kind", "attribute" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(passwordBlacklistEntryEClass, source, new String[] { "name", "PasswordBlacklistEntry", "kind", "element" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(getPasswordBlacklistEntry_Term(), source, new String[] { "name", "term", "kind", "attribute" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(getPasswordBlacklistEntry_Contained(), source, new String[] { "name", "contained", "kind", "attribute" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(getPasswordBlacklistEntry_CaseSensitive(), source, new String[] { "name", "caseSensitive", "kind", "attribute" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(passwordBlacklistEntriesEClass, source, new String[] { "name", "PasswordBlacklistEntries", "kind", "element" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(getPasswordBlacklistEntries_Entries(), source, new String[] { "name", "entries", "kind", "element" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(getPasswordBlacklistEntries_TableExists(), source, new String[] { "name", "tableExists", "kind", "attribute" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(getPasswordBlacklistEntries_MissingPrivilege(), source, new String[] { "name", "missingPrivilege", "kind", "attribute" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(remoteSourcePrivilegeEClass, source, new String[] { "name", "RemoteSourcePrivilege", "kind", "element" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(getRemoteSourcePrivilege_Action(), source, new String[] { "name", "action", "kind", "attribute" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(iUserManagementFeaturesEClass, source, new String[] { "name", "IUserManagementFeatures", "kind", "elementOnly" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(persistenceEncryptionStatusEClass, source, new String[] { "name", "PersistenceEncryptionStatus", "kind", "element" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(getPersistenceEncryptionStatus_EncryptionState(), source, new String[] { "name", "encryptionState", "kind", "attribute" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(getPersistenceEncryptionStatus_Service(), source, new String[] { "name", "service", "kind", "attribute" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(getPersistenceEncryptionStatus_Host(), source, new String[] { "name", "host", "kind", "attribute" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(getPersistenceEncryptionStatus_Port(), source, new String[] { "name", "port", "kind", "attribute" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(persistenceEncryptionEClass, source, new String[] { "name", "PersistenceEncryption", "kind", "element" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(getPersistenceEncryption_OverallEncryptRequested(), source, new String[] { "name", "overallEncryptRequested", "kind", "attribute" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		// PersistenceEncryption.encryptionState is an element here, while
		// PersistenceEncryptionStatus.encryptionState is written as an attribute.
		addAnnotation(getPersistenceEncryption_EncryptionState(), source, new String[] { "name", "encryptionState", "kind", "element" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(getPersistenceEncryption_EncryptionSwitch(), source, new String[] { "name", "encryptionSwitch", "kind", "attribute" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(getPersistenceEncryption_ServiceName(), source, new String[] { "name", "serviceName", "kind", "attribute" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(userPrivilegeEClass, source, new String[] { "name", "UserPrivilege", "kind", "element" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(getUserPrivilege_Action(), source, new String[] { "name", "action", "kind", "attribute" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(truncatAuditTrailModelEClass, source, new String[] { "name", "TruncatAuditTrailModel", "kind", "element" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(getTruncatAuditTrailModel_TruncateUntil(), source, new String[] { "name", "truncateUntil", "kind", "attribute" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(persistenceEncryptionKeyModelEClass, source, new String[] { "name", "PersistenceEncryptionKeyModel", "kind", "element" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(getPersistenceEncryptionKeyModel_ReEncrypt(), source, new String[] { "name", "reEncrypt", "kind", "attribute" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(licenseEClass, source, new String[] { "name", "License", "kind", "element" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(getLicense_ProductName(), source, new String[] { "name", "productName", "kind", "attribute" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(getLicense_Valid(), source, new String[] { "name", "valid", "kind", "attribute" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(getLicense_Permanent(), source, new String[] { "name", "permanent", "kind", "attribute" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(getLicense_ProductLimit(), source, new String[] { "name", "productLimit", "kind", "attribute" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(getLicense_EndDate(), source, new String[] { "name", "endDate", "kind", "attribute" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(getLicense_StartDate(), source, new String[] { "name", "startDate", "kind", "attribute" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(getLicense_HardwareID(), source, new String[] { "name", "hardwareID", "kind", "attribute" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(getLicense_ProductDescription(), source, new String[] { "name", "productDescription", "kind", "attribute" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(getLicense_ProductLimitDescription(), source, new String[] { "name", "productLimitDescription", "kind", "attribute" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(getLicense_ProductUsage(), source, new String[] { "name", "productUsage", "kind", "attribute" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(getLicense_GlasID(), source, new String[] { "name", "glasID", "kind", "attribute" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(getLicense_FirstInstallationTime(), source, new String[] { "name", "firstInstallationTime", "kind", "attribute" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(systemLicenseEClass, source, new String[] { "name", "SystemLicense", "kind", "element" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(getSystemLicense_Licenses(), source, new String[] { "name", "licenses", "kind", "element" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(getSystemLicense_HardwareID(), source, new String[] { "name", "hardwareID", "kind", "attribute" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(getSystemLicense_SystemId(), source, new String[] { "name", "systemId", "kind", "attribute" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(getSystemLicense_EndDate(), source, new String[] { "name", "endDate", "kind", "attribute" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(getSystemLicense_StartDate(), source, new String[] { "name", "startDate", "kind", "attribute" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(getSystemLicense_Measurement(), source, new String[] { "name", "measurement", "kind", "attribute" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(getSystemLicense_BwMeasurement(), source, new String[] { "name", "bwMeasurement", "kind", "attribute" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(getSystemLicense_ProductUsage(), source, new String[] { "name", "productUsage", "kind", "attribute" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(getSystemLicense_ProductLimit(), source, new String[] { "name", "productLimit", "kind", "attribute" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(getSystemLicense_InstallationNumber(), source, new String[] { "name", "installationNumber", "kind", "attribute" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(getSystemLicense_SystemNumber(), source, new String[] { "name", "systemNumber", "kind", "attribute" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(getSystemLicense_VersionIsWrong(), source, new String[] { "name", "versionIsWrong", "kind", "attribute" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(getSystemLicense_NoPrivileges(), source, new String[] { "name", "noPrivileges", "kind", "attribute" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(getSystemLicense_NoCatalogPrivileges(), source, new String[] { "name", "noCatalogPrivileges", "kind", "attribute" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(getSystemLicense_Valid(), source, new String[] { "name", "valid", "kind", "attribute" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(getSystemLicense_Permanent(), source, new String[] { "name", "permanent", "kind", "attribute" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(getSystemLicense_SystemIsDown(), source, new String[] { "name", "systemIsDown", "kind", "attribute" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(getSystemLicense_EnforcedLicense(), source, new String[] { "name", "enforcedLicense", "kind", "attribute" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(getSystemLicense_DevelopmentLicense(), source, new String[] { "name", "developmentLicense", "kind", "attribute" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(getSystemLicense_LockedDown(), source, new String[] { "name", "lockedDown", "kind", "attribute" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(getSystemLicense_SystemNumberSupported(), source, new String[] { "name", "systemNumberSupported", "kind", "attribute" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(getSystemLicense_LockedDownSupported(), source, new String[] { "name", "lockedDownSupported", "kind", "attribute" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(getSystemLicense_EnforcedSupported(), source, new String[] { "name", "enforcedSupported", "kind", "attribute" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(getSystemLicense_LicenseKey(), source, new String[] { "name", "licenseKey", "kind", "attribute" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(userParameterEntryEClass, source, new String[] { "name", "UserParameterEntry", "kind", "element" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(getUserParameterEntry_Key(), source, new String[] { "name", "key", "kind", "attribute" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(getUserParameterEntry_Value(), source, new String[] { "name", "value", "kind", "attribute" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(getUserParameterEntry_Persisted(), source, new String[] { "name", "persisted", "kind", "attribute" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(userParametersEClass, source, new String[] { "name", "UserParameters", "kind", "element" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(psePrivilegeEClass, source, new String[] { "name", "PSEPrivilege", "kind", "element" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(getPSEPrivilege_Action(), source, new String[] { "name", "action", "kind", "attribute" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(agentPrivilegeEClass, source, new String[] { "name", "AgentPrivilege", "kind", "element" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(getAgentPrivilege_Action(), source, new String[] { "name", "action", "kind", "attribute" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(dynamicSchemaActionEClass, source, new String[] { "name", "DynamicSchemaAction", "kind", "element" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(getDynamicSchemaAction_Name(), source, new String[] { "name", "name", "kind", "attribute" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(getDynamicSchemaAction_Literal(), source, new String[] { "name", "literal", "kind", "attribute" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(getDynamicSchemaAction_Value(), source, new String[] { "name", "value", "kind", "attribute" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(dynamicObjectActionEClass, source, new String[] { "name", "DynamicObjectAction", "kind", "element" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(getDynamicObjectAction_Name(), source, new String[] { "name", "name", "kind", "attribute" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(getDynamicObjectAction_Literal(), source, new String[] { "name", "literal", "kind", "attribute" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(getDynamicObjectAction_Value(), source, new String[] { "name", "value", "kind", "attribute" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(dynamicPSEActionEClass, source, new String[] { "name", "DynamicPSEAction", "kind", "element" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(getDynamicPSEAction_Name(), source, new String[] { "name", "name", "kind", "attribute" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(getDynamicPSEAction_Literal(), source, new String[] { "name", "literal", "kind", "attribute" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(getDynamicPSEAction_Value(), source, new String[] { "name", "value", "kind", "attribute" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(dynamicRemoteSourceActionEClass, source, new String[] { "name", "DynamicRemoteSourceAction", "kind", "element" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(getDynamicRemoteSourceAction_Name(), source, new String[] { "name", "name", "kind", "attribute" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(getDynamicRemoteSourceAction_Literal(), source, new String[] { "name", "literal", "kind", "attribute" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(getDynamicRemoteSourceAction_Value(), source, new String[] { "name", "value", "kind", "attribute" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(dynamicAgentActionEClass, source, new String[] { "name", "DynamicAgentAction", "kind", "element" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(getDynamicAgentAction_Name(), source, new String[] { "name", "name", "kind", "attribute" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(getDynamicAgentAction_Literal(), source, new String[] { "name", "literal", "kind", "attribute" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(getDynamicAgentAction_Value(), source, new String[] { "name", "value", "kind", "attribute" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(dynamicSystemActionEClass, source, new String[] { "name", "DynamicSystemAction", "kind", "element" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(getDynamicSystemAction_Name(), source, new String[] { "name", "name", "kind", "attribute" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(getDynamicSystemAction_Literal(), source, new String[] { "name", "literal", "kind", "attribute" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(getDynamicSystemAction_Value(), source, new String[] { "name", "value", "kind", "attribute" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(dynamicAuditActionEClass, source, new String[] { "name", "DynamicAuditAction", "kind", "element" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(getDynamicAuditAction_ActionGroup(), source, new String[] { "name", "actionGroup", "kind", "attribute" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(getDynamicAuditAction_ActionGroupDescription(), source, new String[] { "name", "actionGroupDescription", "kind", "attribute" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(getDynamicAuditAction_Name(), source, new String[] { "name", "name", "kind", "attribute" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(getDynamicAuditAction_IsUserMandatory(), source, new String[] { "name", "isUserMandatory", "kind", "attribute" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(getDynamicAuditAction_IsObjectMandatory(), source, new String[] { "name", "isObjectMandatory", "kind", "attribute" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(getDynamicAuditAction_Literal(), source, new String[] { "name", "literal", "kind", "attribute" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(getDynamicAuditAction_Value(), source, new String[] { "name", "value", "kind", "attribute" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		// Enums and data types get only a name, because kind applies to classes and features.
		addAnnotation(systemActionEEnum, source, new String[] { "name", "SystemAction" }); //$NON-NLS-1$ //$NON-NLS-2$
		addAnnotation(schemaActionEEnum, source, new String[] { "name", "SchemaAction" }); //$NON-NLS-1$ //$NON-NLS-2$
		addAnnotation(objectActionEEnum, source, new String[] { "name", "ObjectAction" }); //$NON-NLS-1$ //$NON-NLS-2$
		addAnnotation(packageActionEEnum, source, new String[] { "name", "PackageAction" }); //$NON-NLS-1$ //$NON-NLS-2$
		addAnnotation(principalModeEEnum, source, new String[] { "name", "PrincipalMode" }); //$NON-NLS-1$ //$NON-NLS-2$
		addAnnotation(valueFilterOperatorEEnum, source, new String[] { "name", "ValueFilterOperator" }); //$NON-NLS-1$ //$NON-NLS-2$
		addAnnotation(principalTypeEEnum, source, new String[] { "name", "PrincipalType" }); //$NON-NLS-1$ //$NON-NLS-2$
		addAnnotation(packageTypeEEnum, source, new String[] { "name", "PackageType" }); //$NON-NLS-1$ //$NON-NLS-2$
		addAnnotation(predefinedRolesEEnum, source, new String[] { "name", "PredefinedRoles" }); //$NON-NLS-1$ //$NON-NLS-2$
		addAnnotation(predefinedUsersEEnum, source, new String[] { "name", "PredefinedUsers" }); //$NON-NLS-1$ //$NON-NLS-2$
		addAnnotation(auditActionEEnum, source, new String[] { "name", "AuditAction" }); //$NON-NLS-1$ //$NON-NLS-2$
		addAnnotation(auditLevelEEnum, source, new String[] { "name", "AuditLevel" }); //$NON-NLS-1$ //$NON-NLS-2$
		addAnnotation(auditEventStateEEnum, source, new String[] { "name", "AuditEventState" }); //$NON-NLS-1$ //$NON-NLS-2$
		addAnnotation(auditTrailTargetEEnum, source, new String[] { "name", "AuditTrailTarget" }); //$NON-NLS-1$ //$NON-NLS-2$
		addAnnotation(timeUnitEEnum, source, new String[] { "name", "TimeUnit" }); //$NON-NLS-1$ //$NON-NLS-2$
		addAnnotation(passwordPolicyIniParamsEEnum, source, new String[] { "name", "PasswordPolicyIniParams" }); //$NON-NLS-1$ //$NON-NLS-2$
		addAnnotation(remoteSourceActionEEnum, source, new String[] { "name", "RemoteSourceAction" }); //$NON-NLS-1$ //$NON-NLS-2$
		addAnnotation(encryptionStateEEnum, source, new String[] { "name", "EncryptionState" }); //$NON-NLS-1$ //$NON-NLS-2$
		addAnnotation(userActionEEnum, source, new String[] { "name", "UserAction" }); //$NON-NLS-1$ //$NON-NLS-2$
		addAnnotation(auditPolicyInvalidationReasonEEnum, source, new String[] { "name", "AuditPolicyInvalidationReason" }); //$NON-NLS-1$ //$NON-NLS-2$
		addAnnotation(dataBaseTypeEEnum, source, new String[] { "name", "DataBaseType" }); //$NON-NLS-1$ //$NON-NLS-2$
		addAnnotation(pseActionEEnum, source, new String[] { "name", "PSEAction" }); //$NON-NLS-1$ //$NON-NLS-2$
		addAnnotation(agentActionEEnum, source, new String[] { "name", "AgentAction" }); //$NON-NLS-1$ //$NON-NLS-2$
		// The data type names match those given in initEDataType.
		addAnnotation(adminPrivilegesEDataType, source, new String[] { "name", "AdminPrivileges" }); //$NON-NLS-1$ //$NON-NLS-2$
		addAnnotation(authenticationMethodClassEDataType, source, new String[] { "name", "AuthenticationMethodClass" }); //$NON-NLS-1$ //$NON-NLS-2$
		addAnnotation(auditActionListListEDataType, source, new String[] { "name", "AuditActionListList" }); //$NON-NLS-1$ //$NON-NLS-2$
		addAnnotation(dynamicAuditActionListListEDataType, source, new String[] { "name", "DynamicAuditActionListList" }); //$NON-NLS-1$ //$NON-NLS-2$
		addAnnotation(dynamicAuditActionListEDataType, source, new String[] { "name", "DynamicAuditActionList" }); //$NON-NLS-1$ //$NON-NLS-2$
		addAnnotation(auditLevelToAuditTargetsEDataType, source, new String[] { "name", "AuditLevelToAuditTargets" }); //$NON-NLS-1$ //$NON-NLS-2$
		addAnnotation(samlCredentialsEDataType, source, new String[] { "name", "SamlCredentials" }); //$NON-NLS-1$ //$NON-NLS-2$
		addAnnotation(x509CredentialsEDataType, source, new String[] { "name", "X509Credentials" }); //$NON-NLS-1$ //$NON-NLS-2$
		// This is the last of the 104 classifiers, and each of them gets a name annotation in this
		// method.
		addAnnotation(userParametersTemplateEDataType, source, new String[] { "name", "UserParametersTemplate" }); //$NON-NLS-1$ //$NON-NLS-2$
	}

}
