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

/**
 * EMF package implementation of the access control model. It holds the metaclass, enum and
 * data type fields, the static initialization that registers this package together with the
 * related packages, and accessors for the access control classes and their features.
 */
public class AccesscontrolPackageImpl extends EPackageImpl implements AccesscontrolPackage {

    /**
     * These fields stay null until createPackageContents assigns them. The getters below return
     * null, or throw when they index into a feature list, if used before init() has run.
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

    /**
     * The enum classifiers are filled during the same creation step as the classes above.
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
     * These data types are filled during the same creation step as the classes and enums.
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
     * The constructor is private, so instances come only from init(). It binds the namespace URI
     * and the factory singleton to this package.
     */
    private AccesscontrolPackageImpl() {
        super("http://www.sap.com/ndb/SQLCoreModelAccessControl.ecore", AccesscontrolFactory.eINSTANCE);
    }

    private static boolean isInited = false;

    public static AccesscontrolPackage init() {
        if (isInited)
            return (AccesscontrolPackage)EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/SQLCoreModelAccessControl.ecore");

        // Repeat calls return whatever the global registry holds under this package's namespace
        // URI. No second instance is built, and the contents are not created or initialized again.
        AccesscontrolPackageImpl theAccesscontrolPackage = (AccesscontrolPackageImpl)(EPackage.Registry.INSTANCE.get("http://www.sap.com/ndb/SQLCoreModelAccessControl.ecore") instanceof AccesscontrolPackageImpl ? EPackage.Registry.INSTANCE.get("http://www.sap.com/ndb/SQLCoreModelAccessControl.ecore")
                : new AccesscontrolPackageImpl());

        // This is set before the other packages are touched. A nested call to init() during their
        // setup then takes the early return and does not build a second access control package.
        isInited = true;

        // Calling eClass() forces each of these packages to load its eINSTANCE. This package
        // refers to them but does not build or initialize them here.
        EcorePackage.eINSTANCE.eClass();
        ResourcePackage.eINSTANCE.eClass();
        TemplatePackage.eINSTANCE.eClass();
        XMLTypePackage.eINSTANCE.eClass();

        // Each related package reuses its registered implementation when present and otherwise
        // falls back to its eINSTANCE. The cast expects the Impl class in both cases.
        SqlBasePackageImpl theSqlBasePackage = (SqlBasePackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/SQLCoreModelSqlBase.ecore") instanceof SqlBasePackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/SQLCoreModelSqlBase.ecore")
                : SqlBasePackage.eINSTANCE);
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

        // Every package creates its classifiers before any package initializes them.
        // Initialization links supertypes and feature types across packages, so the referenced
        // classifiers must already exist. Merging the two loops would leave cross-package links
        // pointing at classifiers not yet built.
        theAccesscontrolPackage.createPackageContents();
        theSqlBasePackage.createPackageContents();
        theConstraintsPackage.createPackageContents();
        theTablesPackage.createPackageContents();
        theExpressionsPackage.createPackageContents();
        theDatatypesPackage.createPackageContents();
        theInterfacesPackage.createPackageContents();
        theUdePackage.createPackageContents();

        // This runs in the same package order as the creation loop, and only after all eight
        // packages have created their contents.
        theAccesscontrolPackage.initializePackageContents();
        theSqlBasePackage.initializePackageContents();
        theConstraintsPackage.initializePackageContents();
        theTablesPackage.initializePackageContents();
        theExpressionsPackage.initializePackageContents();
        theDatatypesPackage.initializePackageContents();
        theInterfacesPackage.initializePackageContents();
        theUdePackage.initializePackageContents();

        // Only this package is frozen here. The related packages are built and initialized above
        // but not frozen in this method.
        theAccesscontrolPackage.freeze();

        // The package is registered only after it is fully built and frozen. This entry replaces
        // any descriptor that was stored under the same URI.
        EPackage.Registry.INSTANCE.put("http://www.sap.com/ndb/SQLCoreModelAccessControl.ecore",
                theAccesscontrolPackage);
        // The returned object is the same instance that is now in the registry.
        return theAccesscontrolPackage;
    }

    @Override
    public EClass getAuthorizationObject() {
        return authorizationObjectEClass;
    }

    @Override
    public EClass getPrincipal() {
        return principalEClass;
    }

    /**
     * Feature getters index into the features declared on the class itself, in creation order. For
     * Principal, index 0 is AssignedRoles and index 12 is SchemaName, thirteen features in all.
     * Reordering or inserting a feature in createPackageContents shifts every later index, so
     * these getters must change with it.
     */
    @Override
    public EReference getPrincipal_AssignedRoles() {
        return (EReference)principalEClass.getEStructuralFeatures().get(0);
    }

    @Override
    public EReference getPrincipal_OriginalPrincipal() {
        return (EReference)principalEClass.getEStructuralFeatures().get(1);
    }

    @Override
    public EAttribute getPrincipal_CreatedOn() {
        // Indexes 2 to 5 are the created and changed audit attributes. The cast to EAttribute must
        // match the kind of feature created at that position.
        return (EAttribute)principalEClass.getEStructuralFeatures().get(2);
    }

    @Override
    public EAttribute getPrincipal_CreatedBy() {
        return (EAttribute)principalEClass.getEStructuralFeatures().get(3);
    }

    @Override
    public EAttribute getPrincipal_ChangedOn() {
        return (EAttribute)principalEClass.getEStructuralFeatures().get(4);
    }

    @Override
    public EAttribute getPrincipal_ChangedBy() {
        return (EAttribute)principalEClass.getEStructuralFeatures().get(5);
    }

    @Override
    public EReference getPrincipal_GrantedPrivileges() {
        return (EReference)principalEClass.getEStructuralFeatures().get(6);
    }

    @Override
    public EReference getPrincipal_IndirectPrivileges() {
        return (EReference)principalEClass.getEStructuralFeatures().get(7);
    }

    @Override
    public EAttribute getPrincipal_QuotedRoleSupport() {
        return (EAttribute)principalEClass.getEStructuralFeatures().get(8);
    }

    @Override
    public EAttribute getPrincipal_PopulateUsingEffectivePrivileges() {
        return (EAttribute)principalEClass.getEStructuralFeatures().get(9);
    }

    @Override
    public EReference getPrincipal_ConnectedUser() {
        return (EReference)principalEClass.getEStructuralFeatures().get(10);
    }

    @Override
    public EAttribute getPrincipal_SchemaLocalRolesSupport() {
        return (EAttribute)principalEClass.getEStructuralFeatures().get(11);
    }

    @Override
    public EAttribute getPrincipal_SchemaName() {
        return (EAttribute)principalEClass.getEStructuralFeatures().get(12);
    }

    @Override
    public EClass getPrivilege() {
        return privilegeEClass;
    }

    /**
     * Privilege declares four features of its own, Grantor, Grantee, GrantOption and
     * QuotedRoleSupport, at indexes 0 to 3.
     */
    @Override
    public EReference getPrivilege_Grantor() {
        return (EReference)privilegeEClass.getEStructuralFeatures().get(0);
    }

    @Override
    public EReference getPrivilege_Grantee() {
        return (EReference)privilegeEClass.getEStructuralFeatures().get(1);
    }

    @Override
    public EAttribute getPrivilege_GrantOption() {
        return (EAttribute)privilegeEClass.getEStructuralFeatures().get(2);
    }

    @Override
    public EAttribute getPrivilege_QuotedRoleSupport() {
        return (EAttribute)privilegeEClass.getEStructuralFeatures().get(3);
    }

    @Override
    public EClass getFlatPrivilege() {
        return flatPrivilegeEClass;
    }

    @Override
    public EReference getFlatPrivilege_Object() {
        // The index is 0 even though Privilege already has four features. getEStructuralFeatures
        // lists only the features declared on this class, not inherited ones.
        return (EReference)flatPrivilegeEClass.getEStructuralFeatures().get(0);
    }

    @Override
    public EClass getSystemPrivilege() {
        return systemPrivilegeEClass;
    }

    @Override
    public EAttribute getSystemPrivilege_Action() {
        // SystemPrivilege, SchemaPrivilege, ObjectPrivilege, PackagePrivilege and CustomPrivilege
        // each declare a single Action attribute at index 0 of their own feature list.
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
        // No feature getter for RepositoryPrivilege appears here, only its class.
        return repositoryPrivilegeEClass;
    }

    @Override
    public EClass getPackagePrivilege() {
        return packagePrivilegeEClass;
    }

    @Override
    public EAttribute getPackagePrivilege_Action() {
        return (EAttribute)packagePrivilegeEClass.getEStructuralFeatures().get(0);
    }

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

    @Override
    public EAttribute getStructuredPrivilege_Type() {
        // StructuredPrivilege declares Type, Restrictions and SchemaName at indexes 0, 1 and 2.
        // Restrictions is the only reference among them.
        return (EAttribute)structuredPrivilegeEClass.getEStructuralFeatures().get(0);
    }

    @Override
    public EReference getStructuredPrivilege_Restrictions() {
        return (EReference)structuredPrivilegeEClass.getEStructuralFeatures().get(1);
    }

    @Override
    public EAttribute getStructuredPrivilege_SchemaName() {
        return (EAttribute)structuredPrivilegeEClass.getEStructuralFeatures().get(2);
    }

    @Override
    public EClass getRestriction() {
        // Restriction is returned as a class only. No feature getters for it appear in this file.
        return restrictionEClass;
    }

}
