package com.sap.ndb.studio.sql.model.accesscontrol.impl;
import com.sap.ndb.studio.sql.model.accesscontrol.AccesscontrolPackage;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * EMF package implementation for the access control model, providing the accessor
 * methods for its classes and features.
 */
public class AccesscontrolPackageImpl extends EPackageImpl implements AccesscontrolPackage {
    /**
     * Every EClass field starts as null and stays so until the package contents are built. Before
     * that, the class getters return null and the feature getters throw NullPointerException,
     * since they dereference the field.
     */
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

    /**
     * Feature getters find their feature by position in the class's own feature list.
     * getEStructuralFeatures holds only the features declared directly on that class, not
     * inherited ones, so every index counts from 0 per class. Inserting, removing or reordering a
     * feature in the model shifts every later index, and each getter here has to be changed to
     * match. A stale index fails at the call: a ClassCastException when an attribute and a
     * reference trade places, or an IndexOutOfBoundsException past the end of the list.
     */
    public EAttribute getRestriction_Type() {
        return (EAttribute) restrictionEClass.getEStructuralFeatures().get(0);
    }

    public EReference getRestriction_Object() {
        return (EReference) restrictionEClass.getEStructuralFeatures().get(1);
    }

    public EReference getRestriction_ValueFilters() {
        return (EReference) restrictionEClass.getEStructuralFeatures().get(2);
    }

    /**
     * Class getters hand back the cached EClass with no lookup, so reordering features does not
     * affect them; only the positional feature getters depend on declaration order.
     */
    public EClass getValueFilter() {
        return valueFilterEClass;
    }

    public EAttribute getValueFilter_Operator() {
        return (EAttribute) valueFilterEClass.getEStructuralFeatures().get(0);
    }

    public EAttribute getValueFilter_Including() {
        return (EAttribute) valueFilterEClass.getEStructuralFeatures().get(1);
    }

    public EClass getValueFilterOperand() {
        return valueFilterOperandEClass;
    }

    public EAttribute getValueFilterOperand_Value() {
        return (EAttribute) valueFilterOperandEClass.getEStructuralFeatures().get(0);
    }

    public EClass getSingleValueFilter() {
        return singleValueFilterEClass;
    }

    public EAttribute getSingleValueFilter_Value() {
        return (EAttribute) singleValueFilterEClass.getEStructuralFeatures().get(0);
    }

    public EClass getRangeValueFilter() {
        return rangeValueFilterEClass;
    }

    public EAttribute getRangeValueFilter_LowValue() {
        // The low value comes before the high value here, so slot 0 is low and slot 1 is high.
        // Reversing them in the model silently swaps what these two getters return, since both are
        // attributes and no cast fails.
        return (EAttribute) rangeValueFilterEClass.getEStructuralFeatures().get(0);
    }

    public EAttribute getRangeValueFilter_HighValue() {
        return (EAttribute) rangeValueFilterEClass.getEStructuralFeatures().get(1);
    }

    public EClass getListValueFilter() {
        return listValueFilterEClass;
    }

    public EReference getListValueFilter_Operands() {
        // ListValueFilter exposes its single feature, the operand reference, at slot 0. It must be
        // the first feature the class itself declares, or this cast fails.
        return (EReference) listValueFilterEClass.getEStructuralFeatures().get(0);
    }

    public EClass getUser() {
        return userEClass;
    }

    public EAttribute getUser_Type() {
        return (EAttribute) userEClass.getEStructuralFeatures().get(0);
    }

    public EAttribute getUser_Identified() {
        return (EAttribute) userEClass.getEStructuralFeatures().get(1);
    }

    public EAttribute getUser_DropCascading() {
        return (EAttribute) userEClass.getEStructuralFeatures().get(2);
    }

    public EReference getUser_UserParameters() {
        return (EReference) userEClass.getEStructuralFeatures().get(3);
    }

    public EClass getConnectedUser() {
        return connectedUserEClass;
    }

    public EAttribute getConnectedUser_AdminPrivileges() {
        return (EAttribute) connectedUserEClass.getEStructuralFeatures().get(0);
    }

    /**
     * ConnectedUser mixes kinds: slot 1 must be a reference while slots 0, 2, 3 and 4 must be
     * attributes. Moving the user reference to another slot makes both this cast and the attribute
     * cast for that slot fail.
     */
    public EReference getConnectedUser_User() {
        return (EReference) connectedUserEClass.getEStructuralFeatures().get(1);
    }

    public EAttribute getConnectedUser_ServerUtcTimeDiff() {
        return (EAttribute) connectedUserEClass.getEStructuralFeatures().get(2);
    }

    public EAttribute getConnectedUser_LocalServerTime() {
        return (EAttribute) connectedUserEClass.getEStructuralFeatures().get(3);
    }

    public EAttribute getConnectedUser_UtcServerTime() {
        return (EAttribute) connectedUserEClass.getEStructuralFeatures().get(4);
    }

    public EClass getInternalUser() {
        return internalUserEClass;
    }

    public EAttribute getInternalUser_Password() {
        return (EAttribute) internalUserEClass.getEStructuralFeatures().get(0);
    }

    public EClass getExternalUser() {
        return externalUserEClass;
    }

    public EAttribute getExternalUser_ExternalId() {
        return (EAttribute) externalUserEClass.getEStructuralFeatures().get(0);
    }

    public EClass getGlobalUser() {
        return globalUserEClass;
    }

    public EClass getRole() {
        return roleEClass;
    }

    public EAttribute getRole_Visibility() {
        // Role keeps two attributes at 0 and 1 and a reference at 2.
        return (EAttribute) roleEClass.getEStructuralFeatures().get(0);
    }

    public EAttribute getRole_GlobalId() {
        return (EAttribute) roleEClass.getEStructuralFeatures().get(1);
    }

    public EReference getRole_PartOfRoles() {
        return (EReference) roleEClass.getEStructuralFeatures().get(2);
    }

    public EClass getAuthorization() {
        return authorizationEClass;
    }

    public EReference getAuthorization_UserList() {
        // All five Authorization features are references, indices 0 through 4. A reordering among
        // them throws nothing; callers simply get the wrong list.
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

    public EReference getAuthorization_StructuredPrivilegeList() {
        return (EReference) authorizationEClass.getEStructuralFeatures().get(4);
    }

    public EClass getUsers() {
        return usersEClass;
    }

    public EReference getUsers_Users() {
        return (EReference) usersEClass.getEStructuralFeatures().get(0);
    }

    public EClass getRoles() {
        return rolesEClass;
    }

    public EReference getRoles_Roles() {
        return (EReference) rolesEClass.getEStructuralFeatures().get(0);
    }

    public EClass getPrivileges() {
        return privilegesEClass;
    }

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
     * In Privileges, slots 0, 1 and 4 are references and slots 2, 3 and 5 are attributes. The
     * casts in these six getters encode that split, so a reordering that swaps a reference with an
     * attribute breaks two getters at once.
     */
    public EReference getPrivileges_ConnectedUser() {
        return (EReference) privilegesEClass.getEStructuralFeatures().get(4);
    }

    public EAttribute getPrivileges_GranteeSchema() {
        return (EAttribute) privilegesEClass.getEStructuralFeatures().get(5);
    }

    public EClass getFoundPrincipal() {
        return foundPrincipalEClass;
    }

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

    public EAttribute getGrantedRole_Grantable() {
        return (EAttribute) grantedRoleEClass.getEStructuralFeatures().get(4);
    }

    public EAttribute getGrantedRole_QuotedRoleSupport() {
        return (EAttribute) grantedRoleEClass.getEStructuralFeatures().get(5);
    }

    public EAttribute getGrantedRole_GrantAsRepo() {
        return (EAttribute) grantedRoleEClass.getEStructuralFeatures().get(6);
    }

    public EAttribute getGrantedRole_GranteeSchema() {
        return (EAttribute) grantedRoleEClass.getEStructuralFeatures().get(7);
    }

    /**
     * GrantedRole is read at indices 0 through 8, which means nine declared features. Only slot 2
     * is a reference; all the others are cast as attributes.
     */
    public EAttribute getGrantedRole_SchemaLocalRolesSupport() {
        return (EAttribute) grantedRoleEClass.getEStructuralFeatures().get(8);
    }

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

    /**
     * GrantedRoles keeps its references in slots 0 and 3 and attributes in 1, 2 and 4, the same
     * kind of split as Privileges. The two classes still number their features independently.
     */
    public EReference getGrantedRoles_ConnectedUser() {
        return (EReference) grantedRolesEClass.getEStructuralFeatures().get(3);
    }

    public EAttribute getGrantedRoles_GranteeSchema() {
        return (EAttribute) grantedRolesEClass.getEStructuralFeatures().get(4);
    }

    public EClass getIPrivilegedObject() {
        return iPrivilegedObjectEClass;
    }

    public EClass getFoundPackage() {
        return foundPackageEClass;
    }

    public EAttribute getFoundPackage_Name() {
        return (EAttribute) foundPackageEClass.getEStructuralFeatures().get(0);
    }

    public EAttribute getFoundPackage_Type() {
        return (EAttribute) foundPackageEClass.getEStructuralFeatures().get(1);
    }

    public EClass getAuthenticationMethod() {
        return authenticationMethodEClass;
    }

    public EAttribute getAuthenticationMethod_Credentials() {
        return (EAttribute) authenticationMethodEClass.getEStructuralFeatures().get(0);
    }

    public EReference getAuthenticationMethod_User() {
        // AuthenticationMethod holds one attribute at slot 0 followed by two references at 1 and
        // 2. All three positions are relative to this class alone, whatever subclasses such as the
        // password or Kerberos classes declare.
        return (EReference) authenticationMethodEClass.getEStructuralFeatures().get(1);
    }

    public EReference getAuthenticationMethod_OriginalMethod() {
        return (EReference) authenticationMethodEClass.getEStructuralFeatures().get(2);
    }

    public EClass getAuthenticatedUser() {
        return authenticatedUserEClass;
    }

    public EReference getAuthenticatedUser_AuthenticationMethods() {
        return (EReference) authenticatedUserEClass.getEStructuralFeatures().get(0);
    }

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

    public EAttribute getAuthenticatedUser_Restricted() {
        return (EAttribute) authenticatedUserEClass.getEStructuralFeatures().get(9);
    }

    public EAttribute getAuthenticatedUser_RestrictedUserClientConnection() {
        return (EAttribute) authenticatedUserEClass.getEStructuralFeatures().get(10);
    }

    /**
     * AuthenticatedUser is read at indices 0 through 11, so it declares twelve features in this
     * order. A new feature placed anywhere before slot 11 moves this one to 12, and every getter
     * after the insertion point must be bumped by one.
     */
    public EAttribute getAuthenticatedUser_NoForceFirstePasswordChange() {
        return (EAttribute) authenticatedUserEClass.getEStructuralFeatures().get(11);
    }

    public EClass getPasswordAuthentication() {
        return passwordAuthenticationEClass;
    }

    public EClass getKerberosAuthentication() {
        return kerberosAuthenticationEClass;
    }

    public EClass getSamlAuthentication() {
        return samlAuthenticationEClass;
    }

    public EClass getSamlIdentityProviders() {
        return samlIdentityProvidersEClass;
    }

    /**
     * SamlIdentityProviders has its reference first and its attribute second, so swapping the two
     * in the model makes both casts fail.
     */
    public EReference getSamlIdentityProviders_IdentityProviders() {
        return (EReference) samlIdentityProvidersEClass.getEStructuralFeatures().get(0);
    }

    public EAttribute getSamlIdentityProviders_LoadDefaults() {
        return (EAttribute) samlIdentityProvidersEClass.getEStructuralFeatures().get(1);
    }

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

    public EClass getAuditPolicy() {
        return auditPolicyEClass;
    }

    public EReference getAuditPolicy_AuditActions() {
        // This reads position 10 while the other audit policy getters read 0 and 1. The audit
        // policy class must therefore declare at least eleven features of its own, and the one in
        // slot 10 must be a reference, or the cast below fails.
        return (EReference) auditPolicyEClass.getEStructuralFeatures().get(10);
    }

    public EAttribute getAuditPolicy_Enabled() {
        return (EAttribute) auditPolicyEClass.getEStructuralFeatures().get(0);
    }

    public EAttribute getAuditPolicy_IncludeUsers() {
        return (EAttribute) auditPolicyEClass.getEStructuralFeatures().get(1);
    }
}
