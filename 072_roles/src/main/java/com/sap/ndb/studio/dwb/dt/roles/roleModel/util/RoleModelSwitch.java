package com.sap.ndb.studio.dwb.dt.roles.roleModel.util;

import com.sap.ndb.studio.dwb.dt.roles.roleModel.AnalyticPrivileges;
import com.sap.ndb.studio.dwb.dt.roles.roleModel.ApplicationPrivileges;
import com.sap.ndb.studio.dwb.dt.roles.roleModel.CatalogAnalyticPrivilegeList;
import com.sap.ndb.studio.dwb.dt.roles.roleModel.CatalogAnalyticPrivileges;
import com.sap.ndb.studio.dwb.dt.roles.roleModel.CatalogObjectList;
import com.sap.ndb.studio.dwb.dt.roles.roleModel.CatalogObjectName;
import com.sap.ndb.studio.dwb.dt.roles.roleModel.CatalogObjectPrivilege;
import com.sap.ndb.studio.dwb.dt.roles.roleModel.CatalogSchemaList;
import com.sap.ndb.studio.dwb.dt.roles.roleModel.CatalogSchemaPrivilege;
import com.sap.ndb.studio.dwb.dt.roles.roleModel.DesignTimeAnalyticPrivilege;
import com.sap.ndb.studio.dwb.dt.roles.roleModel.DesignTimeAnalyticPrivilegeList;
import com.sap.ndb.studio.dwb.dt.roles.roleModel.DesignTimeAnalyticPrivileges;
import com.sap.ndb.studio.dwb.dt.roles.roleModel.DesignTimeApplicationPrivilege;
import com.sap.ndb.studio.dwb.dt.roles.roleModel.DesignTimeApplicationPrivilegeList;
import com.sap.ndb.studio.dwb.dt.roles.roleModel.DesignTimeApplicationPrivileges;
import com.sap.ndb.studio.dwb.dt.roles.roleModel.DesignTimeArtifactName;
import com.sap.ndb.studio.dwb.dt.roles.roleModel.DesignTimeObjectList;
import com.sap.ndb.studio.dwb.dt.roles.roleModel.DesignTimeObjectName;
import com.sap.ndb.studio.dwb.dt.roles.roleModel.DesignTimeObjectPrivilege;
import com.sap.ndb.studio.dwb.dt.roles.roleModel.DesignTimeResourceName;
import com.sap.ndb.studio.dwb.dt.roles.roleModel.DesignTimeSchemaName;
import com.sap.ndb.studio.dwb.dt.roles.roleModel.DesignTimeSchemaNameList;
import com.sap.ndb.studio.dwb.dt.roles.roleModel.DesignTimeSchemaPrivilege;
import com.sap.ndb.studio.dwb.dt.roles.roleModel.ExtendedCatalogRole;
import com.sap.ndb.studio.dwb.dt.roles.roleModel.ExtendedCatalogRoles;
import com.sap.ndb.studio.dwb.dt.roles.roleModel.ExtendedCatalogRolesList;
import com.sap.ndb.studio.dwb.dt.roles.roleModel.ExtendedDesignTimeRole;
import com.sap.ndb.studio.dwb.dt.roles.roleModel.ExtendedDesignTimeRoles;
import com.sap.ndb.studio.dwb.dt.roles.roleModel.ExtendedDesignTimeRolesList;
import com.sap.ndb.studio.dwb.dt.roles.roleModel.InnerArtifactNames;
import com.sap.ndb.studio.dwb.dt.roles.roleModel.ObjectAction;
import com.sap.ndb.studio.dwb.dt.roles.roleModel.ObjectPrivilege;
import com.sap.ndb.studio.dwb.dt.roles.roleModel.ObjectPrivilegeList;
import com.sap.ndb.studio.dwb.dt.roles.roleModel.PackageList;
import com.sap.ndb.studio.dwb.dt.roles.roleModel.PackagePrivilege;
import com.sap.ndb.studio.dwb.dt.roles.roleModel.PackagePrivilegeList;
import com.sap.ndb.studio.dwb.dt.roles.roleModel.QuotedDesignTimeObjectName;
import com.sap.ndb.studio.dwb.dt.roles.roleModel.Role;
import com.sap.ndb.studio.dwb.dt.roles.roleModel.RoleDefinition;
import com.sap.ndb.studio.dwb.dt.roles.roleModel.RoleModelPackage;
import com.sap.ndb.studio.dwb.dt.roles.roleModel.SchemaAction;
import com.sap.ndb.studio.dwb.dt.roles.roleModel.SchemaPrivilege;
import com.sap.ndb.studio.dwb.dt.roles.roleModel.SchemaPrivilegeList;
import com.sap.ndb.studio.dwb.dt.roles.roleModel.SqlPrivilege;
import com.sap.ndb.studio.dwb.dt.roles.roleModel.SystemPrivilege;
import com.sap.ndb.studio.dwb.dt.roles.roleModel.SystemPrivilegeList;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.util.Switch;

/**
 * The <b>Switch</b> for the model's inheritance
 * hierarchy. It supports the call {@link #doSwitch(EObject) doSwitch(object)}
 * to invoke the <code>caseXXX</code> method for each class of the model,
 * starting with the actual class of the object and proceeding up the inheritance
 * hierarchy until a non-null result is returned, which is the result of the
 * switch.
 * 
 * @see com.sap.ndb.studio.dwb.dt.roles.roleModel.RoleModelPackage
 */
public class RoleModelSwitch<T> extends Switch<T> {
    /**
     * The cached model package.
     */
    protected static RoleModelPackage modelPackage;

    /**
     * Creates an instance of the switch.
     */
    public RoleModelSwitch() {
        // The field is static, so the first constructed switch fills it for every instance and
        // subclass. The check and assignment are not synchronized. Every writer stores the same
        // eINSTANCE reference, so two constructors racing at most repeat the same assignment.
        // Reading eINSTANCE here also forces the package to be initialized before the first
        // dispatch.
        if (modelPackage == null) {
            modelPackage = RoleModelPackage.eINSTANCE;
        }
    }

    /**
     * Checks whether this is a switch for the given package.
     * 
     * @param ePackage the package in question.
     * @return whether this is a switch for the given package.
     */
    protected boolean isSwitchFor(EPackage ePackage) {
        // This is a reference comparison, not equals. Only the exact RoleModelPackage.eINSTANCE
        // object selects the classifier-ID table below. For any other package object, the base
        // Switch walks the eClass supertypes instead, and ends in defaultCase if none of them
        // belongs to this package.
        return ePackage == modelPackage;
    }

    /**
     * Calls <code>caseXXX</code> for each class of the model until one returns a
     * non null result; it yields that result.
     * 
     * @return the first non-null result returned by a <code>caseXXX</code> call.
     */
    protected T doSwitch(int classifierID, EObject theEObject) {
        // The literals 0 to 44 are the classifier IDs that RoleModelPackage assigns to its
        // classes, and each case casts without checking. A case number must therefore equal the ID
        // of the object's actual class. If the package renumbers its classes and these literals
        // are not changed to match, the cast throws ClassCastException, or the object reaches the
        // wrong case methods when the types happen to be compatible.
        switch (classifierID) {
            // Every case follows the same order: the object's own class first, then its supertypes
            // from nearest to farthest, and defaultCase last. The first non-null result is
            // returned, and no later case method is called. A null result only means "not handled"
            // and lets the chain continue.
            case 0: {
                RoleDefinition roleDefinition = (RoleDefinition)theEObject;
                T result = caseRoleDefinition(roleDefinition);
                if (result == null)
                    result = defaultCase(theEObject);
                return result;
            }
            case 1: {
                Role role = (Role)theEObject;
                T result = caseRole(role);
                if (result == null)
                    result = defaultCase(theEObject);
                return result;
            }
            case 2: {
                ExtendedDesignTimeRoles extendedDesignTimeRoles = (ExtendedDesignTimeRoles)theEObject;
                T result = caseExtendedDesignTimeRoles(extendedDesignTimeRoles);
                if (result == null)
                    result = defaultCase(theEObject);
                return result;
            }
            case 3: {
                ExtendedCatalogRoles extendedCatalogRoles = (ExtendedCatalogRoles)theEObject;
                T result = caseExtendedCatalogRoles(extendedCatalogRoles);
                if (result == null)
                    result = defaultCase(theEObject);
                return result;
            }
            case 4: {
                // ExtendedDesignTimeRolesList falls back to caseExtendedDesignTimeRoles. For
                // example, a subclass that overrides only caseExtendedDesignTimeRoles gets a
                // result for both classifier 2 and classifier 4.
                ExtendedDesignTimeRolesList extendedDesignTimeRolesList = (ExtendedDesignTimeRolesList)theEObject;
                T result = caseExtendedDesignTimeRolesList(extendedDesignTimeRolesList);
                if (result == null)
                    result = caseExtendedDesignTimeRoles(extendedDesignTimeRolesList);
                if (result == null)
                    result = defaultCase(theEObject);
                return result;
            }
            case 5: {
                // ExtendedCatalogRolesList falls back to caseExtendedCatalogRoles, mirroring the
                // design-time pair in cases 2 and 4.
                ExtendedCatalogRolesList extendedCatalogRolesList = (ExtendedCatalogRolesList)theEObject;
                T result = caseExtendedCatalogRolesList(extendedCatalogRolesList);
                if (result == null)
                    result = caseExtendedCatalogRoles(extendedCatalogRolesList);
                if (result == null)
                    result = defaultCase(theEObject);
                return result;
            }
            case 6: {
                ExtendedDesignTimeRole extendedDesignTimeRole = (ExtendedDesignTimeRole)theEObject;
                T result = caseExtendedDesignTimeRole(extendedDesignTimeRole);
                if (result == null)
                    result = defaultCase(theEObject);
                return result;
            }
            case 7: {
                ExtendedCatalogRole extendedCatalogRole = (ExtendedCatalogRole)theEObject;
                T result = caseExtendedCatalogRole(extendedCatalogRole);
                if (result == null)
                    result = defaultCase(theEObject);
                return result;
            }
            case 8: {
                // SystemPrivilegeList has no model supertype here, so a null from its own case
                // goes straight to defaultCase. An override of caseSystemPrivilege does not see
                // list objects.
                SystemPrivilegeList systemPrivilegeList = (SystemPrivilegeList)theEObject;
                T result = caseSystemPrivilegeList(systemPrivilegeList);
                if (result == null)
                    result = defaultCase(theEObject);
                return result;
            }
            case 9: {
                SystemPrivilege systemPrivilege = (SystemPrivilege)theEObject;
                T result = caseSystemPrivilege(systemPrivilege);
                if (result == null)
                    result = defaultCase(theEObject);
                return result;
            }
            case 10: {
                AnalyticPrivileges analyticPrivileges = (AnalyticPrivileges)theEObject;
                T result = caseAnalyticPrivileges(analyticPrivileges);
                if (result == null)
                    result = defaultCase(theEObject);
                return result;
            }
            case 11: {
                // CatalogAnalyticPrivileges is one level below AnalyticPrivileges.
                CatalogAnalyticPrivileges catalogAnalyticPrivileges = (CatalogAnalyticPrivileges)theEObject;
                T result = caseCatalogAnalyticPrivileges(catalogAnalyticPrivileges);
                if (result == null)
                    result = caseAnalyticPrivileges(catalogAnalyticPrivileges);
                if (result == null)
                    result = defaultCase(theEObject);
                return result;
            }
            case 12: {
                // This is a three-level chain: list, then catalog analytic privileges, then
                // analytic privileges. For example, overriding only caseAnalyticPrivileges yields
                // a result for classifiers 10, 11, 12, 13 and 14 alike.
                CatalogAnalyticPrivilegeList catalogAnalyticPrivilegeList = (CatalogAnalyticPrivilegeList)theEObject;
                T result = caseCatalogAnalyticPrivilegeList(catalogAnalyticPrivilegeList);
                if (result == null)
                    result = caseCatalogAnalyticPrivileges(catalogAnalyticPrivilegeList);
                if (result == null)
                    result = caseAnalyticPrivileges(catalogAnalyticPrivilegeList);
                if (result == null)
                    result = defaultCase(theEObject);
                return result;
            }
            case 13: {
                DesignTimeAnalyticPrivileges designTimeAnalyticPrivileges = (DesignTimeAnalyticPrivileges)theEObject;
                T result = caseDesignTimeAnalyticPrivileges(designTimeAnalyticPrivileges);
                if (result == null)
                    result = caseAnalyticPrivileges(designTimeAnalyticPrivileges);
                if (result == null)
                    result = defaultCase(theEObject);
                return result;
            }
            case 14: {
                // This is the design-time counterpart of case 12, with the same three-level order
                // ending at caseAnalyticPrivileges.
                DesignTimeAnalyticPrivilegeList designTimeAnalyticPrivilegeList = (DesignTimeAnalyticPrivilegeList)theEObject;
                T result = caseDesignTimeAnalyticPrivilegeList(designTimeAnalyticPrivilegeList);
                if (result == null)
                    result = caseDesignTimeAnalyticPrivileges(designTimeAnalyticPrivilegeList);
                if (result == null)
                    result = caseAnalyticPrivileges(designTimeAnalyticPrivilegeList);
                if (result == null)
                    result = defaultCase(theEObject);
                return result;
            }
            case 15: {
                // DesignTimeAnalyticPrivilege has no fallback of its own. It is, however, reached
                // as a supertype from DesignTimeResourceName in case 44.
                DesignTimeAnalyticPrivilege designTimeAnalyticPrivilege = (DesignTimeAnalyticPrivilege)theEObject;
                T result = caseDesignTimeAnalyticPrivilege(designTimeAnalyticPrivilege);
                if (result == null)
                    result = defaultCase(theEObject);
                return result;
            }
            case 16: {
                ApplicationPrivileges applicationPrivileges = (ApplicationPrivileges)theEObject;
                T result = caseApplicationPrivileges(applicationPrivileges);
                if (result == null)
                    result = defaultCase(theEObject);
                return result;
            }
            case 17: {
                // DesignTimeApplicationPrivileges falls back to caseApplicationPrivileges.
                DesignTimeApplicationPrivileges designTimeApplicationPrivileges = (DesignTimeApplicationPrivileges)theEObject;
                T result = caseDesignTimeApplicationPrivileges(designTimeApplicationPrivileges);
                if (result == null)
                    result = caseApplicationPrivileges(designTimeApplicationPrivileges);
                if (result == null)
                    result = defaultCase(theEObject);
                return result;
            }
            case 18: {
                // The order here is list, then design-time application privileges, then
                // application privileges. An override of caseApplicationPrivileges alone answers
                // classifiers 16, 17 and 18.
                DesignTimeApplicationPrivilegeList designTimeApplicationPrivilegeList = (DesignTimeApplicationPrivilegeList)theEObject;
                T result = caseDesignTimeApplicationPrivilegeList(designTimeApplicationPrivilegeList);
                if (result == null)
                    result = caseDesignTimeApplicationPrivileges(designTimeApplicationPrivilegeList);
                if (result == null)
                    result = caseApplicationPrivileges(designTimeApplicationPrivilegeList);
                if (result == null)
                    result = defaultCase(theEObject);
                return result;
            }
            case 19: {
                // DesignTimeApplicationPrivilege is the root of its own chain. It is also reached
                // as a supertype from cases 41 and 43.
                DesignTimeApplicationPrivilege designTimeApplicationPrivilege = (DesignTimeApplicationPrivilege)theEObject;
                T result = caseDesignTimeApplicationPrivilege(designTimeApplicationPrivilege);
                if (result == null)
                    result = defaultCase(theEObject);
                return result;
            }
            case 20: {
                // SqlPrivilege is the widest supertype in this switch. It is tried last for
                // classifiers 21 to 25, 29 to 32 and 34.
                SqlPrivilege sqlPrivilege = (SqlPrivilege)theEObject;
                T result = caseSqlPrivilege(sqlPrivilege);
                if (result == null)
                    result = defaultCase(theEObject);
                return result;
            }
            case 21: {
                SchemaPrivilege schemaPrivilege = (SchemaPrivilege)theEObject;
                T result = caseSchemaPrivilege(schemaPrivilege);
                if (result == null)
                    result = caseSqlPrivilege(schemaPrivilege);
                if (result == null)
                    result = defaultCase(theEObject);
                return result;
            }
            case 22: {
                // The chain here is catalog schema privilege, then schema privilege, then SQL
                // privilege.
                CatalogSchemaPrivilege catalogSchemaPrivilege = (CatalogSchemaPrivilege)theEObject;
                T result = caseCatalogSchemaPrivilege(catalogSchemaPrivilege);
                if (result == null)
                    result = caseSchemaPrivilege(catalogSchemaPrivilege);
                if (result == null)
                    result = caseSqlPrivilege(catalogSchemaPrivilege);
                if (result == null)
                    result = defaultCase(theEObject);
                return result;
            }
            case 23: {
                // This is a four-level chain ending at caseSqlPrivilege. For example, overriding
                // only caseSchemaPrivilege handles classifiers 21, 22, 23, 24 and 25, but not 27.
                CatalogSchemaList catalogSchemaList = (CatalogSchemaList)theEObject;
                T result = caseCatalogSchemaList(catalogSchemaList);
                if (result == null)
                    result = caseCatalogSchemaPrivilege(catalogSchemaList);
                if (result == null)
                    result = caseSchemaPrivilege(catalogSchemaList);
                if (result == null)
                    result = caseSqlPrivilege(catalogSchemaList);
                if (result == null)
                    result = defaultCase(theEObject);
                return result;
            }
            case 24: {
                // The design-time schema branch shares caseSchemaPrivilege and caseSqlPrivilege
                // with the catalog branch in cases 22 and 23.
                DesignTimeSchemaPrivilege designTimeSchemaPrivilege = (DesignTimeSchemaPrivilege)theEObject;
                T result = caseDesignTimeSchemaPrivilege(designTimeSchemaPrivilege);
                if (result == null)
                    result = caseSchemaPrivilege(designTimeSchemaPrivilege);
                if (result == null)
                    result = caseSqlPrivilege(designTimeSchemaPrivilege);
                if (result == null)
                    result = defaultCase(theEObject);
                return result;
            }
            case 25: {
                // This is a four-level chain: name list, then design-time schema privilege, then
                // schema privilege, then SQL privilege.
                DesignTimeSchemaNameList designTimeSchemaNameList = (DesignTimeSchemaNameList)theEObject;
                T result = caseDesignTimeSchemaNameList(designTimeSchemaNameList);
                if (result == null)
                    result = caseDesignTimeSchemaPrivilege(designTimeSchemaNameList);
                if (result == null)
                    result = caseSchemaPrivilege(designTimeSchemaNameList);
                if (result == null)
                    result = caseSqlPrivilege(designTimeSchemaNameList);
                if (result == null)
                    result = defaultCase(theEObject);
                return result;
            }
            case 26: {
                // DesignTimeSchemaName is not part of the schema-privilege chain. A null result
                // goes directly to defaultCase.
                DesignTimeSchemaName designTimeSchemaName = (DesignTimeSchemaName)theEObject;
                T result = caseDesignTimeSchemaName(designTimeSchemaName);
                if (result == null)
                    result = defaultCase(theEObject);
                return result;
            }
            case 27: {
                // SchemaPrivilegeList does not fall back to caseSchemaPrivilege, despite the
                // similar name. Only its own case and defaultCase apply.
                SchemaPrivilegeList schemaPrivilegeList = (SchemaPrivilegeList)theEObject;
                T result = caseSchemaPrivilegeList(schemaPrivilegeList);
                if (result == null)
                    result = defaultCase(theEObject);
                return result;
            }
            case 28: {
                // SchemaAction has no supertype here.
                SchemaAction schemaAction = (SchemaAction)theEObject;
                T result = caseSchemaAction(schemaAction);
                if (result == null)
                    result = defaultCase(theEObject);
                return result;
            }
            case 29: {
                // ObjectPrivilege sits directly below SqlPrivilege, parallel to SchemaPrivilege in
                // case 21.
                ObjectPrivilege objectPrivilege = (ObjectPrivilege)theEObject;
                T result = caseObjectPrivilege(objectPrivilege);
                if (result == null)
                    result = caseSqlPrivilege(objectPrivilege);
                if (result == null)
                    result = defaultCase(theEObject);
                return result;
            }
            case 30: {
                // The chain here is catalog object privilege, then object privilege, then SQL
                // privilege.
                CatalogObjectPrivilege catalogObjectPrivilege = (CatalogObjectPrivilege)theEObject;
                T result = caseCatalogObjectPrivilege(catalogObjectPrivilege);
                if (result == null)
                    result = caseObjectPrivilege(catalogObjectPrivilege);
                if (result == null)
                    result = caseSqlPrivilege(catalogObjectPrivilege);
                if (result == null)
                    result = defaultCase(theEObject);
                return result;
            }
            case 31: {
                // The chain here is design-time object privilege, then object privilege, then SQL
                // privilege.
                DesignTimeObjectPrivilege designTimeObjectPrivilege = (DesignTimeObjectPrivilege)theEObject;
                T result = caseDesignTimeObjectPrivilege(designTimeObjectPrivilege);
                if (result == null)
                    result = caseObjectPrivilege(designTimeObjectPrivilege);
                if (result == null)
                    result = caseSqlPrivilege(designTimeObjectPrivilege);
                if (result == null)
                    result = defaultCase(theEObject);
                return result;
            }
            case 32: {
                // This is a four-level chain. An override of caseObjectPrivilege alone answers
                // classifiers 29, 30, 31, 32 and 34.
                DesignTimeObjectList designTimeObjectList = (DesignTimeObjectList)theEObject;
                T result = caseDesignTimeObjectList(designTimeObjectList);
                if (result == null)
                    result = caseDesignTimeObjectPrivilege(designTimeObjectList);
                if (result == null)
                    result = caseObjectPrivilege(designTimeObjectList);
                if (result == null)
                    result = caseSqlPrivilege(designTimeObjectList);
                if (result == null)
                    result = defaultCase(theEObject);
                return result;
            }
            case 33: {
                // DesignTimeObjectName is the root for the name classes. It is also reached from
                // cases 41 and 44.
                DesignTimeObjectName designTimeObjectName = (DesignTimeObjectName)theEObject;
                T result = caseDesignTimeObjectName(designTimeObjectName);
                if (result == null)
                    result = defaultCase(theEObject);
                return result;
            }
            case 34: {
                // This is the catalog counterpart of case 32, with the same four-level order.
                CatalogObjectList catalogObjectList = (CatalogObjectList)theEObject;
                T result = caseCatalogObjectList(catalogObjectList);
                if (result == null)
                    result = caseCatalogObjectPrivilege(catalogObjectList);
                if (result == null)
                    result = caseObjectPrivilege(catalogObjectList);
                if (result == null)
                    result = caseSqlPrivilege(catalogObjectList);
                if (result == null)
                    result = defaultCase(theEObject);
                return result;
            }
            case 35: {
                // CatalogObjectName has no supertype here. Unlike DesignTimeObjectName, no other
                // classifier falls back to it.
                CatalogObjectName catalogObjectName = (CatalogObjectName)theEObject;
                T result = caseCatalogObjectName(catalogObjectName);
                if (result == null)
                    result = defaultCase(theEObject);
                return result;
            }
            case 36: {
                // ObjectPrivilegeList does not fall back to caseObjectPrivilege. Only its own case
                // and defaultCase apply.
                ObjectPrivilegeList objectPrivilegeList = (ObjectPrivilegeList)theEObject;
                T result = caseObjectPrivilegeList(objectPrivilegeList);
                if (result == null)
                    result = defaultCase(theEObject);
                return result;
            }
            case 37: {
                // ObjectAction has no supertype here.
                ObjectAction objectAction = (ObjectAction)theEObject;
                T result = caseObjectAction(objectAction);
                if (result == null)
                    result = defaultCase(theEObject);
                return result;
            }
            case 38: {
                // PackagePrivilege is the root of a two-level chain with PackageList.
                PackagePrivilege packagePrivilege = (PackagePrivilege)theEObject;
                T result = casePackagePrivilege(packagePrivilege);
                if (result == null)
                    result = defaultCase(theEObject);
                return result;
            }
            case 39: {
                // PackageList falls back to casePackagePrivilege, so an override of
                // casePackagePrivilege alone handles classifiers 38 and 39.
                PackageList packageList = (PackageList)theEObject;
                T result = casePackageList(packageList);
                if (result == null)
                    result = casePackagePrivilege(packageList);
                if (result == null)
                    result = defaultCase(theEObject);
                return result;
            }
            case 40: {
                // PackagePrivilegeList does not fall back to casePackagePrivilege.
                PackagePrivilegeList packagePrivilegeList = (PackagePrivilegeList)theEObject;
                T result = casePackagePrivilegeList(packagePrivilegeList);
                if (result == null)
                    result = defaultCase(theEObject);
                return result;
            }
            case 41: {
                // DesignTimeArtifactName has two supertypes, and the application-privilege view is
                // tried before the object-name view. If a subclass overrides both
                // caseDesignTimeApplicationPrivilege and caseDesignTimeObjectName to return
                // non-null, the application-privilege result wins and caseDesignTimeObjectName is
                // never called for this class. Swapping the two calls would change that outcome.
                DesignTimeArtifactName designTimeArtifactName = (DesignTimeArtifactName)theEObject;
                T result = caseDesignTimeArtifactName(designTimeArtifactName);
                if (result == null)
                    result = caseDesignTimeApplicationPrivilege(designTimeArtifactName);
                if (result == null)
                    result = caseDesignTimeObjectName(designTimeArtifactName);
                if (result == null)
                    result = defaultCase(theEObject);
                return result;
            }
            case 42: {
                // InnerArtifactNames has no supertype here.
                InnerArtifactNames innerArtifactNames = (InnerArtifactNames)theEObject;
                T result = caseInnerArtifactNames(innerArtifactNames);
                if (result == null)
                    result = defaultCase(theEObject);
                return result;
            }
            case 43: {
                // Unlike DesignTimeArtifactName, this class falls back only to
                // caseDesignTimeApplicationPrivilege. An override of caseDesignTimeObjectName is
                // never reached from here.
                QuotedDesignTimeObjectName quotedDesignTimeObjectName = (QuotedDesignTimeObjectName)theEObject;
                T result = caseQuotedDesignTimeObjectName(quotedDesignTimeObjectName);
                if (result == null)
                    result = caseDesignTimeApplicationPrivilege(quotedDesignTimeObjectName);
                if (result == null)
                    result = defaultCase(theEObject);
                return result;
            }
            case 44: {
                // DesignTimeResourceName also has two supertypes, tried in this order:
                // caseDesignTimeAnalyticPrivilege first, then caseDesignTimeObjectName. When both
                // are overridden with non-null results, only the analytic-privilege one is used
                // for this class.
                DesignTimeResourceName designTimeResourceName = (DesignTimeResourceName)theEObject;
                T result = caseDesignTimeResourceName(designTimeResourceName);
                if (result == null)
                    result = caseDesignTimeAnalyticPrivilege(designTimeResourceName);
                if (result == null)
                    result = caseDesignTimeObjectName(designTimeResourceName);
                if (result == null)
                    result = defaultCase(theEObject);
                return result;
            }
            // Any ID outside 0 to 44 skips all case methods. The result is whatever defaultCase
            // returns, which is null unless a subclass overrides it.
            default:
                return defaultCase(theEObject);
        }
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Role Definition</em>'.
     * This implementation returns null; returning a non-null
     * result will terminate the switch.
     * 
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Role Definition</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public T caseRoleDefinition(RoleDefinition object) {
        // Every case method returns null here, so a plain RoleModelSwitch yields null from
        // doSwitch for every object. Subclasses override only the cases they need.
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Role</em>'.
     * This implementation returns null; returning a non-null
     * result will terminate the switch.
     * 
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Role</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public T caseRole(Role object) {
        // Only classifier 1 reaches this method. No other class falls back to Role.
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Extended Design Time Roles</em>'.
     * This implementation returns null; returning a non-null
     * result will terminate the switch.
     * 
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Extended Design Time Roles</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public T caseExtendedDesignTimeRoles(ExtendedDesignTimeRoles object) {
        // This is reached for classifiers 2 and 4.
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Extended Catalog Roles</em>'.
     * This implementation returns null; returning a non-null
     * result will terminate the switch.
     * 
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Extended Catalog Roles</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public T caseExtendedCatalogRoles(ExtendedCatalogRoles object) {
        // This is reached for classifiers 3 and 5.
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Extended Design Time Roles List</em>'.
     * This implementation returns null; returning a non-null
     * result will terminate the switch.
     * 
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Extended Design Time Roles List</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public T caseExtendedDesignTimeRolesList(ExtendedDesignTimeRolesList object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Extended Catalog Roles List</em>'.
     * This implementation returns null; returning a non-null
     * result will terminate the switch.
     * 
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Extended Catalog Roles List</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public T caseExtendedCatalogRolesList(ExtendedCatalogRolesList object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Extended Design Time Role</em>'.
     * This implementation returns null; returning a non-null
     * result will terminate the switch.
     * 
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Extended Design Time Role</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public T caseExtendedDesignTimeRole(ExtendedDesignTimeRole object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Extended Catalog Role</em>'.
     * This implementation returns null; returning a non-null
     * result will terminate the switch.
     * 
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Extended Catalog Role</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public T caseExtendedCatalogRole(ExtendedCatalogRole object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>System Privilege List</em>'.
     * This implementation returns null; returning a non-null
     * result will terminate the switch.
     * 
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>System Privilege List</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public T caseSystemPrivilegeList(SystemPrivilegeList object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>System Privilege</em>'.
     * This implementation returns null; returning a non-null
     * result will terminate the switch.
     * 
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>System Privilege</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public T caseSystemPrivilege(SystemPrivilege object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Analytic Privileges</em>'.
     * This implementation returns null; returning a non-null
     * result will terminate the switch.
     * 
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Analytic Privileges</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public T caseAnalyticPrivileges(AnalyticPrivileges object) {
        // This is reached for classifiers 10 to 14. It is the last model case before defaultCase
        // in each of those chains.
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Catalog Analytic Privileges</em>'.
     * This implementation returns null; returning a non-null
     * result will terminate the switch.
     * 
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Catalog Analytic Privileges</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public T caseCatalogAnalyticPrivileges(CatalogAnalyticPrivileges object) {
        // This is reached for classifiers 11 and 12.
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Catalog Analytic Privilege List</em>'.
     * This implementation returns null; returning a non-null
     * result will terminate the switch.
     * 
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Catalog Analytic Privilege List</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public T caseCatalogAnalyticPrivilegeList(CatalogAnalyticPrivilegeList object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Design Time Analytic Privileges</em>'.
     * This implementation returns null; returning a non-null
     * result will terminate the switch.
     * 
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Design Time Analytic Privileges</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public T caseDesignTimeAnalyticPrivileges(DesignTimeAnalyticPrivileges object) {
        // This is reached for classifiers 13 and 14.
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Design Time Analytic Privilege List</em>'.
     * This implementation returns null; returning a non-null
     * result will terminate the switch.
     * 
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Design Time Analytic Privilege List</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public T caseDesignTimeAnalyticPrivilegeList(DesignTimeAnalyticPrivilegeList object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Design Time Analytic Privilege</em>'.
     * This implementation returns null; returning a non-null
     * result will terminate the switch.
     * 
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Design Time Analytic Privilege</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public T caseDesignTimeAnalyticPrivilege(DesignTimeAnalyticPrivilege object) {
        // This is reached for classifiers 15 and 44. For 44, it runs before
        // caseDesignTimeObjectName.
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Application Privileges</em>'.
     * This implementation returns null; returning a non-null
     * result will terminate the switch.
     * 
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Application Privileges</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public T caseApplicationPrivileges(ApplicationPrivileges object) {
        // This is reached for classifiers 16, 17 and 18.
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Design Time Application Privileges</em>'.
     * This implementation returns null; returning a non-null
     * result will terminate the switch.
     * 
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Design Time Application Privileges</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public T caseDesignTimeApplicationPrivileges(DesignTimeApplicationPrivileges object) {
        // This is reached for classifiers 17 and 18.
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Design Time Application Privilege List</em>'.
     * This implementation returns null; returning a non-null
     * result will terminate the switch.
     * 
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Design Time Application Privilege List</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public T caseDesignTimeApplicationPrivilegeList(DesignTimeApplicationPrivilegeList object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Design Time Application Privilege</em>'.
     * This implementation returns null; returning a non-null
     * result will terminate the switch.
     * 
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Design Time Application Privilege</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public T caseDesignTimeApplicationPrivilege(DesignTimeApplicationPrivilege object) {
        // This is reached for classifiers 19, 41 and 43. For 41, a non-null result here prevents
        // caseDesignTimeObjectName from being called.
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Sql Privilege</em>'.
     * This implementation returns null; returning a non-null
     * result will terminate the switch.
     * 
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Sql Privilege</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public T caseSqlPrivilege(SqlPrivilege object) {
        // This is reached for classifiers 20 to 25, 29 to 32 and 34. A non-null result here
        // answers every SQL privilege subtype that no more specific case handled.
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Schema Privilege</em>'.
     * This implementation returns null; returning a non-null
     * result will terminate the switch.
     * 
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Schema Privilege</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public T caseSchemaPrivilege(SchemaPrivilege object) {
        // This is reached for classifiers 21 to 25.
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Catalog Schema Privilege</em>'.
     * This implementation returns null; returning a non-null
     * result will terminate the switch.
     * 
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Catalog Schema Privilege</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public T caseCatalogSchemaPrivilege(CatalogSchemaPrivilege object) {
        // This is reached for classifiers 22 and 23.
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Catalog Schema List</em>'.
     * This implementation returns null; returning a non-null
     * result will terminate the switch.
     * 
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Catalog Schema List</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public T caseCatalogSchemaList(CatalogSchemaList object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Design Time Schema Privilege</em>'.
     * This implementation returns null; returning a non-null
     * result will terminate the switch.
     * 
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Design Time Schema Privilege</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public T caseDesignTimeSchemaPrivilege(DesignTimeSchemaPrivilege object) {
        // This is reached for classifiers 24 and 25.
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Design Time Schema Name List</em>'.
     * This implementation returns null; returning a non-null
     * result will terminate the switch.
     * 
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Design Time Schema Name List</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public T caseDesignTimeSchemaNameList(DesignTimeSchemaNameList object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Design Time Schema Name</em>'.
     * This implementation returns null; returning a non-null
     * result will terminate the switch.
     * 
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Design Time Schema Name</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public T caseDesignTimeSchemaName(DesignTimeSchemaName object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Schema Privilege List</em>'.
     * This implementation returns null; returning a non-null
     * result will terminate the switch.
     * 
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Schema Privilege List</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public T caseSchemaPrivilegeList(SchemaPrivilegeList object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Schema Action</em>'.
     * This implementation returns null; returning a non-null
     * result will terminate the switch.
     * 
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Schema Action</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public T caseSchemaAction(SchemaAction object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Object Privilege</em>'.
     * This implementation returns null; returning a non-null
     * result will terminate the switch.
     * 
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Object Privilege</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public T caseObjectPrivilege(ObjectPrivilege object) {
        // This is reached for classifiers 29 to 32 and 34.
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Catalog Object Privilege</em>'.
     * This implementation returns null; returning a non-null
     * result will terminate the switch.
     * 
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Catalog Object Privilege</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public T caseCatalogObjectPrivilege(CatalogObjectPrivilege object) {
        // This is reached for classifiers 30 and 34.
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Design Time Object Privilege</em>'.
     * This implementation returns null; returning a non-null
     * result will terminate the switch.
     * 
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Design Time Object Privilege</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public T caseDesignTimeObjectPrivilege(DesignTimeObjectPrivilege object) {
        // This is reached for classifiers 31 and 32.
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Design Time Object List</em>'.
     * This implementation returns null; returning a non-null
     * result will terminate the switch.
     * 
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Design Time Object List</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public T caseDesignTimeObjectList(DesignTimeObjectList object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Design Time Object Name</em>'.
     * This implementation returns null; returning a non-null
     * result will terminate the switch.
     * 
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Design Time Object Name</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public T caseDesignTimeObjectName(DesignTimeObjectName object) {
        // This is reached for classifiers 33, 41 and 44. For 41 and 44, it is tried only after
        // another supertype case has returned null.
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Catalog Object List</em>'.
     * This implementation returns null; returning a non-null
     * result will terminate the switch.
     * 
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Catalog Object List</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public T caseCatalogObjectList(CatalogObjectList object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Catalog Object Name</em>'.
     * This implementation returns null; returning a non-null
     * result will terminate the switch.
     * 
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Catalog Object Name</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public T caseCatalogObjectName(CatalogObjectName object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Object Privilege List</em>'.
     * This implementation returns null; returning a non-null
     * result will terminate the switch.
     * 
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Object Privilege List</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public T caseObjectPrivilegeList(ObjectPrivilegeList object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Object Action</em>'.
     * This implementation returns null; returning a non-null
     * result will terminate the switch.
     * 
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Object Action</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public T caseObjectAction(ObjectAction object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Package Privilege</em>'.
     * This implementation returns null; returning a non-null
     * result will terminate the switch.
     * 
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Package Privilege</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public T casePackagePrivilege(PackagePrivilege object) {
        // This is reached for classifiers 38 and 39.
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Package List</em>'.
     * This implementation returns null; returning a non-null
     * result will terminate the switch.
     * 
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Package List</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public T casePackageList(PackageList object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Package Privilege List</em>'.
     * This implementation returns null; returning a non-null
     * result will terminate the switch.
     * 
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Package Privilege List</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public T casePackagePrivilegeList(PackagePrivilegeList object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Design Time Artifact Name</em>'.
     * This implementation returns null; returning a non-null
     * result will terminate the switch.
     * 
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Design Time Artifact Name</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public T caseDesignTimeArtifactName(DesignTimeArtifactName object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Inner Artifact Names</em>'.
     * This implementation returns null; returning a non-null
     * result will terminate the switch.
     * 
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Inner Artifact Names</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public T caseInnerArtifactNames(InnerArtifactNames object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Quoted Design Time Object Name</em>'.
     * This implementation returns null; returning a non-null
     * result will terminate the switch.
     * 
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Quoted Design Time Object Name</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public T caseQuotedDesignTimeObjectName(QuotedDesignTimeObjectName object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Design Time Resource Name</em>'.
     * This implementation returns null; returning a non-null
     * result will terminate the switch.
     * 
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Design Time Resource Name</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public T caseDesignTimeResourceName(DesignTimeResourceName object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>EObject</em>'.
     * This implementation returns null; returning a non-null
     * result will terminate the switch, but this is the last case anyway.
     * 
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>EObject</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject)
     */
    public T defaultCase(EObject object) {
        // This is the last step of every chain and the whole result for out-of-range IDs. A null
        // from here becomes the result of doSwitch, so callers must accept null when no case
        // handles the object.
        return null;
    }

}
