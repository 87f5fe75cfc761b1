/*
 * Routes an object of the model owned by AccesscontrolPackage to a handler method chosen by its
 * type and returns the first non-null answer. A caller subclasses it with a concrete T, overrides
 * the case methods it needs and calls the public doSwitch. Every case method here returns null, so
 * a switch that overrides nothing yields null for any input. The public doSwitch reads the
 * object's EClass, and the EClass overload climbs first supertypes until it finds a class held by
 * the shared package. The int overload then casts by classifier ID and tries handlers from the
 * most specific type outward, ending at defaultCase.
 */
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

import java.util.List;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

/**
 * T is the result type. Null is reserved to mean "not handled", so a handler cannot return null as
 * a real answer: a null always passes control on to the next handler and finally to defaultCase.
 */
public class AccesscontrolSwitch<T> {

	/**
	 * Shared by every instance and subclass, and compared by identity with an EClass's container
	 * to decide whether that class belongs to this model. It stays null until the first instance
	 * is constructed.
	 */
	protected static AccesscontrolPackage modelPackage;

	/**
	 * Only the first construction stores the package singleton. Later instances find the field
	 * already set and leave it alone, so every instance compares against the same object.
	 */
	public AccesscontrolSwitch() {
		if (modelPackage == null) {
			modelPackage = AccesscontrolPackage.eINSTANCE;
		}
	}

	/**
	 * Entry point for callers. The argument must be non-null because its eClass() is read at once,
	 * and a null argument throws NullPointerException. The result is whatever the first answering
	 * handler in the object's chain returns, or else defaultCase's value.
	 */
	public T doSwitch(EObject theEObject) {
		// The object's own EClass starts the resolution, so a subclass from another package is
		// resolved before any cast takes place.
		return doSwitch(theEObject.eClass(), theEObject);
	}

	/**
	 * Resolves a class to a classifier ID of this model. Example: an object whose EClass comes
	 * from another package and whose first supertype is User's EClass fails the container test. It
	 * recurses once on User, passes, and is dispatched as a User, so caseUser, casePrincipal and
	 * the rest of that chain apply. Only the first supertype is followed; any others are ignored.
	 */
	protected T doSwitch(EClass theEClass, EObject theEObject) {
		// An EClass's container is its EPackage. Only classes held by this exact package instance
		// carry classifier IDs that the switch below understands, which is why identity is enough
		// here.
		if (theEClass.eContainer() == modelPackage) {
			return doSwitch(theEClass.getClassifierID(), theEObject);
		} else {
			// classes of other packages are dispatched via their first super type
			List<EClass> eSuperTypes = theEClass.getESuperTypes();
			// The recursion ends either at a class of this package or at a root class with no
			// supertypes, which goes straight to defaultCase. Each step moves one level up the
			// first-supertype chain.
			return eSuperTypes.isEmpty() ? defaultCase(theEObject) : doSwitch(
					eSuperTypes.get(0), theEObject);
		}
	}

	/**
	 * Each branch casts the object to the type that the ID selects. It then calls handlers from
	 * that type outward through its supertypes and interfaces, and stops at the first non-null
	 * result. The cast assumes that the ID and the object agree, so passing the ID of an unrelated
	 * type throws ClassCastException. Callers normally arrive through the EClass overload, which
	 * supplies the object's own classifier ID.
	 */
	protected T doSwitch(int classifierID, EObject theEObject) {
		// The order of the if-checks inside each branch is the whole precedence rule. Moving a
		// handler earlier lets it shadow every handler after it for that type.
		switch (classifierID) {
		// AuthorizationObject's chain goes straight to the SQL and repository base types. Unlike
		// its subtypes, it never consults IDeployable, IRetrievable, IModifiable or IDropable.
		case 0: {
			AuthorizationObject authorizationObject = (AuthorizationObject) theEObject;
			T result = caseAuthorizationObject(authorizationObject);
			// Once any handler answers, each later check sees a non-null result and skips its
			// call. The handlers after the answering one are never invoked.
			if (result == null)
				result = caseSQLObject(authorizationObject);
			if (result == null)
				result = caseIPrivilegedObject(authorizationObject);
			if (result == null)
				result = caseNamedResourceObject(authorizationObject);
			if (result == null)
				result = caseResourceObject(authorizationObject);
			if (result == null)
				result = caseAbstractRepositoryObject(authorizationObject);
			if (result == null)
				result = caseIResourceObject(authorizationObject);
			if (result == null)
				result = caseIRepositoryObject(authorizationObject);
			if (result == null)
				result = caseIObjectWithDescription(authorizationObject);
			if (result == null)
				result = caseIObjectWithInnerDescriptions(authorizationObject);
			if (result == null)
				result = caseILifeTimeEvents(authorizationObject);
			if (result == null)
				result = caseINamedObject(authorizationObject);
			// Reached only when all twelve handlers above have returned null.
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		// Principal tries its own handler and caseAuthorizationObject before the five capability
		// interfaces, and only then the SQL and repository bases. For a Principal, an override of
		// caseIDeployable therefore wins over caseSQLObject.
		case 1: {
			Principal principal = (Principal) theEObject;
			T result = casePrincipal(principal);
			if (result == null)
				result = caseAuthorizationObject(principal);
			if (result == null)
				result = caseIDeployable(principal);
			if (result == null)
				result = caseIRetrievable(principal);
			if (result == null)
				result = caseIModifiable(principal);
			if (result == null)
				result = caseIDropable(principal);
			// caseIUserManagementFeatures appears in the Principal family's chains but in none of
			// the privilege chains.
			if (result == null)
				result = caseIUserManagementFeatures(principal);
			if (result == null)
				result = caseSQLObject(principal);
			if (result == null)
				result = caseIPrivilegedObject(principal);
			if (result == null)
				result = caseNamedResourceObject(principal);
			if (result == null)
				result = caseResourceObject(principal);
			if (result == null)
				result = caseAbstractRepositoryObject(principal);
			if (result == null)
				result = caseIResourceObject(principal);
			if (result == null)
				result = caseIRepositoryObject(principal);
			if (result == null)
				result = caseIObjectWithDescription(principal);
			if (result == null)
				result = caseIObjectWithInnerDescriptions(principal);
			if (result == null)
				result = caseILifeTimeEvents(principal);
			if (result == null)
				result = caseINamedObject(principal);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		// Privilege checks IDeployable, IDropable and IModifiable in that order and never
		// IRetrievable. The same order repeats in every privilege subtype below.
		case 2: {
			Privilege privilege = (Privilege) theEObject;
			T result = casePrivilege(privilege);
			if (result == null)
				result = caseAuthorizationObject(privilege);
			if (result == null)
				result = caseIDeployable(privilege);
			if (result == null)
				result = caseIDropable(privilege);
			if (result == null)
				result = caseIModifiable(privilege);
			if (result == null)
				result = caseSQLObject(privilege);
			if (result == null)
				result = caseIPrivilegedObject(privilege);
			if (result == null)
				result = caseNamedResourceObject(privilege);
			if (result == null)
				result = caseResourceObject(privilege);
			if (result == null)
				result = caseAbstractRepositoryObject(privilege);
			if (result == null)
				result = caseIResourceObject(privilege);
			if (result == null)
				result = caseIRepositoryObject(privilege);
			if (result == null)
				result = caseIObjectWithDescription(privilege);
			if (result == null)
				result = caseIObjectWithInnerDescriptions(privilege);
			if (result == null)
				result = caseILifeTimeEvents(privilege);
			if (result == null)
				result = caseINamedObject(privilege);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		// FlatPrivilege puts its own handler in front of the full Privilege chain. Each flat
		// subtype below adds one more handler in front in the same way.
		case 3: {
			FlatPrivilege flatPrivilege = (FlatPrivilege) theEObject;
			T result = caseFlatPrivilege(flatPrivilege);
			if (result == null)
				result = casePrivilege(flatPrivilege);
			if (result == null)
				result = caseAuthorizationObject(flatPrivilege);
			if (result == null)
				result = caseIDeployable(flatPrivilege);
			if (result == null)
				result = caseIDropable(flatPrivilege);
			if (result == null)
				result = caseIModifiable(flatPrivilege);
			if (result == null)
				result = caseSQLObject(flatPrivilege);
			if (result == null)
				result = caseIPrivilegedObject(flatPrivilege);
			if (result == null)
				result = caseNamedResourceObject(flatPrivilege);
			if (result == null)
				result = caseResourceObject(flatPrivilege);
			if (result == null)
				result = caseAbstractRepositoryObject(flatPrivilege);
			if (result == null)
				result = caseIResourceObject(flatPrivilege);
			if (result == null)
				result = caseIRepositoryObject(flatPrivilege);
			if (result == null)
				result = caseIObjectWithDescription(flatPrivilege);
			if (result == null)
				result = caseIObjectWithInnerDescriptions(flatPrivilege);
			if (result == null)
				result = caseILifeTimeEvents(flatPrivilege);
			if (result == null)
				result = caseINamedObject(flatPrivilege);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		// Example: a switch that overrides only caseFlatPrivilege and casePrivilege returns
		// caseFlatPrivilege's value for a SystemPrivilege. caseSystemPrivilege returns null first,
		// caseFlatPrivilege answers, and casePrivilege is then skipped.
		case 4: {
			SystemPrivilege systemPrivilege = (SystemPrivilege) theEObject;
			T result = caseSystemPrivilege(systemPrivilege);
			if (result == null)
				result = caseFlatPrivilege(systemPrivilege);
			if (result == null)
				result = casePrivilege(systemPrivilege);
			if (result == null)
				result = caseAuthorizationObject(systemPrivilege);
			if (result == null)
				result = caseIDeployable(systemPrivilege);
			if (result == null)
				result = caseIDropable(systemPrivilege);
			if (result == null)
				result = caseIModifiable(systemPrivilege);
			if (result == null)
				result = caseSQLObject(systemPrivilege);
			if (result == null)
				result = caseIPrivilegedObject(systemPrivilege);
			if (result == null)
				result = caseNamedResourceObject(systemPrivilege);
			if (result == null)
				result = caseResourceObject(systemPrivilege);
			if (result == null)
				result = caseAbstractRepositoryObject(systemPrivilege);
			if (result == null)
				result = caseIResourceObject(systemPrivilege);
			if (result == null)
				result = caseIRepositoryObject(systemPrivilege);
			if (result == null)
				result = caseIObjectWithDescription(systemPrivilege);
			if (result == null)
				result = caseIObjectWithInnerDescriptions(systemPrivilege);
			if (result == null)
				result = caseILifeTimeEvents(systemPrivilege);
			if (result == null)
				result = caseINamedObject(systemPrivilege);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		// SchemaPrivilege's chain matches SystemPrivilege's apart from its first handler, so one
		// override of caseFlatPrivilege covers both.
		case 5: {
			SchemaPrivilege schemaPrivilege = (SchemaPrivilege) theEObject;
			T result = caseSchemaPrivilege(schemaPrivilege);
			if (result == null)
				result = caseFlatPrivilege(schemaPrivilege);
			if (result == null)
				result = casePrivilege(schemaPrivilege);
			if (result == null)
				result = caseAuthorizationObject(schemaPrivilege);
			if (result == null)
				result = caseIDeployable(schemaPrivilege);
			if (result == null)
				result = caseIDropable(schemaPrivilege);
			if (result == null)
				result = caseIModifiable(schemaPrivilege);
			if (result == null)
				result = caseSQLObject(schemaPrivilege);
			if (result == null)
				result = caseIPrivilegedObject(schemaPrivilege);
			if (result == null)
				result = caseNamedResourceObject(schemaPrivilege);
			if (result == null)
				result = caseResourceObject(schemaPrivilege);
			if (result == null)
				result = caseAbstractRepositoryObject(schemaPrivilege);
			if (result == null)
				result = caseIResourceObject(schemaPrivilege);
			if (result == null)
				result = caseIRepositoryObject(schemaPrivilege);
			if (result == null)
				result = caseIObjectWithDescription(schemaPrivilege);
			if (result == null)
				result = caseIObjectWithInnerDescriptions(schemaPrivilege);
			if (result == null)
				result = caseILifeTimeEvents(schemaPrivilege);
			if (result == null)
				result = caseINamedObject(schemaPrivilege);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		// ObjectPrivilege follows the same flat-privilege chain. Its own handler is the only one
		// specific to it.
		case 6: {
			ObjectPrivilege objectPrivilege = (ObjectPrivilege) theEObject;
			T result = caseObjectPrivilege(objectPrivilege);
			if (result == null)
				result = caseFlatPrivilege(objectPrivilege);
			if (result == null)
				result = casePrivilege(objectPrivilege);
			if (result == null)
				result = caseAuthorizationObject(objectPrivilege);
			if (result == null)
				result = caseIDeployable(objectPrivilege);
			if (result == null)
				result = caseIDropable(objectPrivilege);
			if (result == null)
				result = caseIModifiable(objectPrivilege);
			if (result == null)
				result = caseSQLObject(objectPrivilege);
			if (result == null)
				result = caseIPrivilegedObject(objectPrivilege);
			if (result == null)
				result = caseNamedResourceObject(objectPrivilege);
			if (result == null)
				result = caseResourceObject(objectPrivilege);
			if (result == null)
				result = caseAbstractRepositoryObject(objectPrivilege);
			if (result == null)
				result = caseIResourceObject(objectPrivilege);
			if (result == null)
				result = caseIRepositoryObject(objectPrivilege);
			if (result == null)
				result = caseIObjectWithDescription(objectPrivilege);
			if (result == null)
				result = caseIObjectWithInnerDescriptions(objectPrivilege);
			if (result == null)
				result = caseILifeTimeEvents(objectPrivilege);
			if (result == null)
				result = caseINamedObject(objectPrivilege);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		// RepositoryPrivilege is itself handled as a FlatPrivilege. It is also the parent handler
		// of PackagePrivilege, whose branch calls caseRepositoryPrivilege.
		case 7: {
			RepositoryPrivilege repositoryPrivilege = (RepositoryPrivilege) theEObject;
			T result = caseRepositoryPrivilege(repositoryPrivilege);
			if (result == null)
				result = caseFlatPrivilege(repositoryPrivilege);
			if (result == null)
				result = casePrivilege(repositoryPrivilege);
			if (result == null)
				result = caseAuthorizationObject(repositoryPrivilege);
			if (result == null)
				result = caseIDeployable(repositoryPrivilege);
			if (result == null)
				result = caseIDropable(repositoryPrivilege);
			if (result == null)
				result = caseIModifiable(repositoryPrivilege);
			if (result == null)
				result = caseSQLObject(repositoryPrivilege);
			if (result == null)
				result = caseIPrivilegedObject(repositoryPrivilege);
			if (result == null)
				result = caseNamedResourceObject(repositoryPrivilege);
			if (result == null)
				result = caseResourceObject(repositoryPrivilege);
			if (result == null)
				result = caseAbstractRepositoryObject(repositoryPrivilege);
			if (result == null)
				result = caseIResourceObject(repositoryPrivilege);
			if (result == null)
				result = caseIRepositoryObject(repositoryPrivilege);
			if (result == null)
				result = caseIObjectWithDescription(repositoryPrivilege);
			if (result == null)
				result = caseIObjectWithInnerDescriptions(repositoryPrivilege);
			if (result == null)
				result = caseILifeTimeEvents(repositoryPrivilege);
			if (result == null)
				result = caseINamedObject(repositoryPrivilege);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		// PackagePrivilege has the deepest privilege chain: its own handler, then
		// RepositoryPrivilege, FlatPrivilege and Privilege, before the shared interfaces and
		// bases. Example: overriding caseRepositoryPrivilege alone handles both repository and
		// package privileges.
		case 8: {
			PackagePrivilege packagePrivilege = (PackagePrivilege) theEObject;
			T result = casePackagePrivilege(packagePrivilege);
			if (result == null)
				result = caseRepositoryPrivilege(packagePrivilege);
			if (result == null)
				result = caseFlatPrivilege(packagePrivilege);
			if (result == null)
				result = casePrivilege(packagePrivilege);
			if (result == null)
				result = caseAuthorizationObject(packagePrivilege);
			if (result == null)
				result = caseIDeployable(packagePrivilege);
			if (result == null)
				result = caseIDropable(packagePrivilege);
			if (result == null)
				result = caseIModifiable(packagePrivilege);
			if (result == null)
				result = caseSQLObject(packagePrivilege);
			if (result == null)
				result = caseIPrivilegedObject(packagePrivilege);
			if (result == null)
				result = caseNamedResourceObject(packagePrivilege);
			if (result == null)
				result = caseResourceObject(packagePrivilege);
			if (result == null)
				result = caseAbstractRepositoryObject(packagePrivilege);
			if (result == null)
				result = caseIResourceObject(packagePrivilege);
			if (result == null)
				result = caseIRepositoryObject(packagePrivilege);
			if (result == null)
				result = caseIObjectWithDescription(packagePrivilege);
			if (result == null)
				result = caseIObjectWithInnerDescriptions(packagePrivilege);
			if (result == null)
				result = caseILifeTimeEvents(packagePrivilege);
			if (result == null)
				result = caseINamedObject(packagePrivilege);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		// CustomPrivilege goes from its own handler directly to casePrivilege, so
		// caseFlatPrivilege is never called for it.
		case 9: {
			CustomPrivilege customPrivilege = (CustomPrivilege) theEObject;
			T result = caseCustomPrivilege(customPrivilege);
			if (result == null)
				result = casePrivilege(customPrivilege);
			if (result == null)
				result = caseAuthorizationObject(customPrivilege);
			if (result == null)
				result = caseIDeployable(customPrivilege);
			if (result == null)
				result = caseIDropable(customPrivilege);
			if (result == null)
				result = caseIModifiable(customPrivilege);
			if (result == null)
				result = caseSQLObject(customPrivilege);
			if (result == null)
				result = caseIPrivilegedObject(customPrivilege);
			if (result == null)
				result = caseNamedResourceObject(customPrivilege);
			if (result == null)
				result = caseResourceObject(customPrivilege);
			if (result == null)
				result = caseAbstractRepositoryObject(customPrivilege);
			if (result == null)
				result = caseIResourceObject(customPrivilege);
			if (result == null)
				result = caseIRepositoryObject(customPrivilege);
			if (result == null)
				result = caseIObjectWithDescription(customPrivilege);
			if (result == null)
				result = caseIObjectWithInnerDescriptions(customPrivilege);
			if (result == null)
				result = caseILifeTimeEvents(customPrivilege);
			if (result == null)
				result = caseINamedObject(customPrivilege);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		// StructuredPrivilege also skips caseFlatPrivilege. The switch handles one object per call
		// and never visits contained or referenced objects, so related objects need their own
		// doSwitch calls.
		case 10: {
			StructuredPrivilege structuredPrivilege = (StructuredPrivilege) theEObject;
			T result = caseStructuredPrivilege(structuredPrivilege);
			if (result == null)
				result = casePrivilege(structuredPrivilege);
			if (result == null)
				result = caseAuthorizationObject(structuredPrivilege);
			if (result == null)
				result = caseIDeployable(structuredPrivilege);
			if (result == null)
				result = caseIDropable(structuredPrivilege);
			if (result == null)
				result = caseIModifiable(structuredPrivilege);
			if (result == null)
				result = caseSQLObject(structuredPrivilege);
			if (result == null)
				result = caseIPrivilegedObject(structuredPrivilege);
			if (result == null)
				result = caseNamedResourceObject(structuredPrivilege);
			if (result == null)
				result = caseResourceObject(structuredPrivilege);
			if (result == null)
				result = caseAbstractRepositoryObject(structuredPrivilege);
			if (result == null)
				result = caseIResourceObject(structuredPrivilege);
			if (result == null)
				result = caseIRepositoryObject(structuredPrivilege);
			if (result == null)
				result = caseIObjectWithDescription(structuredPrivilege);
			if (result == null)
				result = caseIObjectWithInnerDescriptions(structuredPrivilege);
			if (result == null)
				result = caseILifeTimeEvents(structuredPrivilege);
			if (result == null)
				result = caseINamedObject(structuredPrivilege);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		// Restriction has no supertypes in its chain: only its own handler runs, then defaultCase.
		case 11: {
			Restriction restriction = (Restriction) theEObject;
			T result = caseRestriction(restriction);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		// ValueFilter is the shared handler for the three filter kinds that follow. An object
		// whose class is ValueFilter itself gets only this handler and defaultCase.
		case 12: {
			ValueFilter valueFilter = (ValueFilter) theEObject;
			T result = caseValueFilter(valueFilter);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		// ValueFilterOperand does not share caseValueFilter, so overriding that method has no
		// effect on operands.
		case 13: {
			ValueFilterOperand valueFilterOperand = (ValueFilterOperand) theEObject;
			T result = caseValueFilterOperand(valueFilterOperand);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		// Single, range and list filters each fall back to caseValueFilter and then defaultCase,
		// with no interface handlers in between.
		case 14: {
			SingleValueFilter singleValueFilter = (SingleValueFilter) theEObject;
			T result = caseSingleValueFilter(singleValueFilter);
			if (result == null)
				result = caseValueFilter(singleValueFilter);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		// Same two-step fallback as the single-value filter; only the first handler differs.
		case 15: {
			RangeValueFilter rangeValueFilter = (RangeValueFilter) theEObject;
			T result = caseRangeValueFilter(rangeValueFilter);
			if (result == null)
				result = caseValueFilter(rangeValueFilter);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		// Same two-step fallback as the other filter kinds. Overriding caseValueFilter gives one
		// answer for all three unless a specific handler answers first.
		case 16: {
			ListValueFilter listValueFilter = (ListValueFilter) theEObject;
			T result = caseListValueFilter(listValueFilter);
			if (result == null)
				result = caseValueFilter(listValueFilter);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		// User puts its handler in front of the Principal chain. Each user kind below adds one
		// more in front, so caseUser is the shared fallback for all of them.
		case 17: {
			User user = (User) theEObject;
			T result = caseUser(user);
			if (result == null)
				result = casePrincipal(user);
			if (result == null)
				result = caseAuthorizationObject(user);
			if (result == null)
				result = caseIDeployable(user);
			if (result == null)
				result = caseIRetrievable(user);
			if (result == null)
				result = caseIModifiable(user);
			if (result == null)
				result = caseIDropable(user);
			if (result == null)
				result = caseIUserManagementFeatures(user);
			if (result == null)
				result = caseSQLObject(user);
			if (result == null)
				result = caseIPrivilegedObject(user);
			if (result == null)
				result = caseNamedResourceObject(user);
			if (result == null)
				result = caseResourceObject(user);
			if (result == null)
				result = caseAbstractRepositoryObject(user);
			if (result == null)
				result = caseIResourceObject(user);
			if (result == null)
				result = caseIRepositoryObject(user);
			if (result == null)
				result = caseIObjectWithDescription(user);
			if (result == null)
				result = caseIObjectWithInnerDescriptions(user);
			if (result == null)
				result = caseILifeTimeEvents(user);
			if (result == null)
				result = caseINamedObject(user);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		// ConnectedUser adds nothing to the User chain beyond its own handler.
		case 18: {
			ConnectedUser connectedUser = (ConnectedUser) theEObject;
			T result = caseConnectedUser(connectedUser);
			if (result == null)
				result = caseUser(connectedUser);
			if (result == null)
				result = casePrincipal(connectedUser);
			if (result == null)
				result = caseAuthorizationObject(connectedUser);
			if (result == null)
				result = caseIDeployable(connectedUser);
			if (result == null)
				result = caseIRetrievable(connectedUser);
			if (result == null)
				result = caseIModifiable(connectedUser);
			if (result == null)
				result = caseIDropable(connectedUser);
			if (result == null)
				result = caseIUserManagementFeatures(connectedUser);
			if (result == null)
				result = caseSQLObject(connectedUser);
			if (result == null)
				result = caseIPrivilegedObject(connectedUser);
			if (result == null)
				result = caseNamedResourceObject(connectedUser);
			if (result == null)
				result = caseResourceObject(connectedUser);
			if (result == null)
				result = caseAbstractRepositoryObject(connectedUser);
			if (result == null)
				result = caseIResourceObject(connectedUser);
			if (result == null)
				result = caseIRepositoryObject(connectedUser);
			if (result == null)
				result = caseIObjectWithDescription(connectedUser);
			if (result == null)
				result = caseIObjectWithInnerDescriptions(connectedUser);
			if (result == null)
				result = caseILifeTimeEvents(connectedUser);
			if (result == null)
				result = caseINamedObject(connectedUser);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		// InternalUser consults IPasswordChangeable between User and Principal. For internal
		// users, an override of caseIPasswordChangeable takes precedence over casePrincipal but
		// not over caseUser.
		case 19: {
			InternalUser internalUser = (InternalUser) theEObject;
			T result = caseInternalUser(internalUser);
			if (result == null)
				result = caseUser(internalUser);
			if (result == null)
				result = caseIPasswordChangeable(internalUser);
			if (result == null)
				result = casePrincipal(internalUser);
			if (result == null)
				result = caseAuthorizationObject(internalUser);
			if (result == null)
				result = caseIDeployable(internalUser);
			if (result == null)
				result = caseIRetrievable(internalUser);
			if (result == null)
				result = caseIModifiable(internalUser);
			if (result == null)
				result = caseIDropable(internalUser);
			if (result == null)
				result = caseIUserManagementFeatures(internalUser);
			if (result == null)
				result = caseSQLObject(internalUser);
			if (result == null)
				result = caseIPrivilegedObject(internalUser);
			if (result == null)
				result = caseNamedResourceObject(internalUser);
			if (result == null)
				result = caseResourceObject(internalUser);
			if (result == null)
				result = caseAbstractRepositoryObject(internalUser);
			if (result == null)
				result = caseIResourceObject(internalUser);
			if (result == null)
				result = caseIRepositoryObject(internalUser);
			if (result == null)
				result = caseIObjectWithDescription(internalUser);
			if (result == null)
				result = caseIObjectWithInnerDescriptions(internalUser);
			if (result == null)
				result = caseILifeTimeEvents(internalUser);
			if (result == null)
				result = caseINamedObject(internalUser);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		// ExternalUser, unlike InternalUser, never reaches caseIPasswordChangeable.
		case 20: {
			ExternalUser externalUser = (ExternalUser) theEObject;
			T result = caseExternalUser(externalUser);
			if (result == null)
				result = caseUser(externalUser);
			if (result == null)
				result = casePrincipal(externalUser);
			if (result == null)
				result = caseAuthorizationObject(externalUser);
			if (result == null)
				result = caseIDeployable(externalUser);
			if (result == null)
				result = caseIRetrievable(externalUser);
			if (result == null)
				result = caseIModifiable(externalUser);
			if (result == null)
				result = caseIDropable(externalUser);
			if (result == null)
				result = caseIUserManagementFeatures(externalUser);
			if (result == null)
				result = caseSQLObject(externalUser);
			if (result == null)
				result = caseIPrivilegedObject(externalUser);
			if (result == null)
				result = caseNamedResourceObject(externalUser);
			if (result == null)
				result = caseResourceObject(externalUser);
			if (result == null)
				result = caseAbstractRepositoryObject(externalUser);
			if (result == null)
				result = caseIResourceObject(externalUser);
			if (result == null)
				result = caseIRepositoryObject(externalUser);
			if (result == null)
				result = caseIObjectWithDescription(externalUser);
			if (result == null)
				result = caseIObjectWithInnerDescriptions(externalUser);
			if (result == null)
				result = caseILifeTimeEvents(externalUser);
			if (result == null)
				result = caseINamedObject(externalUser);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		// GlobalUser's chain equals ExternalUser's except for its first handler.
		case 21: {
			GlobalUser globalUser = (GlobalUser) theEObject;
			T result = caseGlobalUser(globalUser);
			if (result == null)
				result = caseUser(globalUser);
			if (result == null)
				result = casePrincipal(globalUser);
			if (result == null)
				result = caseAuthorizationObject(globalUser);
			if (result == null)
				result = caseIDeployable(globalUser);
			if (result == null)
				result = caseIRetrievable(globalUser);
			if (result == null)
				result = caseIModifiable(globalUser);
			if (result == null)
				result = caseIDropable(globalUser);
			if (result == null)
				result = caseIUserManagementFeatures(globalUser);
			if (result == null)
				result = caseSQLObject(globalUser);
			if (result == null)
				result = caseIPrivilegedObject(globalUser);
			if (result == null)
				result = caseNamedResourceObject(globalUser);
			if (result == null)
				result = caseResourceObject(globalUser);
			if (result == null)
				result = caseAbstractRepositoryObject(globalUser);
			if (result == null)
				result = caseIResourceObject(globalUser);
			if (result == null)
				result = caseIRepositoryObject(globalUser);
			if (result == null)
				result = caseIObjectWithDescription(globalUser);
			if (result == null)
				result = caseIObjectWithInnerDescriptions(globalUser);
			if (result == null)
				result = caseILifeTimeEvents(globalUser);
			if (result == null)
				result = caseINamedObject(globalUser);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		// Role sits directly under Principal, so caseUser is never called for a role, while
		// casePrincipal and caseIUserManagementFeatures are.
		case 22: {
			Role role = (Role) theEObject;
			T result = caseRole(role);
			if (result == null)
				result = casePrincipal(role);
			if (result == null)
				result = caseAuthorizationObject(role);
			if (result == null)
				result = caseIDeployable(role);
			if (result == null)
				result = caseIRetrievable(role);
			if (result == null)
				result = caseIModifiable(role);
			if (result == null)
				result = caseIDropable(role);
			if (result == null)
				result = caseIUserManagementFeatures(role);
			if (result == null)
				result = caseSQLObject(role);
			if (result == null)
				result = caseIPrivilegedObject(role);
			if (result == null)
				result = caseNamedResourceObject(role);
			if (result == null)
				result = caseResourceObject(role);
			if (result == null)
				result = caseAbstractRepositoryObject(role);
			if (result == null)
				result = caseIResourceObject(role);
			if (result == null)
				result = caseIRepositoryObject(role);
			if (result == null)
				result = caseIObjectWithDescription(role);
			if (result == null)
				result = caseIObjectWithInnerDescriptions(role);
			if (result == null)
				result = caseILifeTimeEvents(role);
			if (result == null)
				result = caseINamedObject(role);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		// Authorization is outside the AuthorizationObject family. After its own handler it tries
		// only IDeployable, IModifiable and IRetrievable, in that order, and no named or SQL base.
		case 23: {
			Authorization authorization = (Authorization) theEObject;
			T result = caseAuthorization(authorization);
			if (result == null)
				result = caseIDeployable(authorization);
			if (result == null)
				result = caseIModifiable(authorization);
			if (result == null)
				result = caseIRetrievable(authorization);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		// Users and Roles try only IDeployable and IRetrievable, so caseIModifiable is never
		// called for them.
		case 24: {
			Users users = (Users) theEObject;
			T result = caseUsers(users);
			if (result == null)
				result = caseIDeployable(users);
			if (result == null)
				result = caseIRetrievable(users);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case 25: {
			Roles roles = (Roles) theEObject;
			T result = caseRoles(roles);
			if (result == null)
				result = caseIDeployable(roles);
			if (result == null)
				result = caseIRetrievable(roles);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		// Privileges is one of four types that reach caseIFilterable, each time as the last
		// handler before defaultCase.
		case 26: {
			Privileges privileges = (Privileges) theEObject;
			T result = casePrivileges(privileges);
			if (result == null)
				result = caseIDeployable(privileges);
			if (result == null)
				result = caseIRetrievable(privileges);
			if (result == null)
				result = caseIModifiable(privileges);
			if (result == null)
				result = caseIFilterable(privileges);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		// FoundPrincipal shares caseIUserManagementFeatures and caseINamedObject with principals
		// but none of the deploy or SQL handlers.
		case 27: {
			FoundPrincipal foundPrincipal = (FoundPrincipal) theEObject;
			T result = caseFoundPrincipal(foundPrincipal);
			if (result == null)
				result = caseIUserManagementFeatures(foundPrincipal);
			if (result == null)
				result = caseINamedObject(foundPrincipal);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		// GrantedRole reaches deploy, drop and modify handlers but never caseIRetrievable.
		// GrantedRoles, in the next branch, reaches caseIRetrievable but not caseIDropable.
		case 28: {
			GrantedRole grantedRole = (GrantedRole) theEObject;
			T result = caseGrantedRole(grantedRole);
			if (result == null)
				result = caseIDeployable(grantedRole);
			if (result == null)
				result = caseIDropable(grantedRole);
			if (result == null)
				result = caseIModifiable(grantedRole);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case 29: {
			GrantedRoles grantedRoles = (GrantedRoles) theEObject;
			T result = caseGrantedRoles(grantedRoles);
			if (result == null)
				result = caseIDeployable(grantedRoles);
			if (result == null)
				result = caseIRetrievable(grantedRoles);
			if (result == null)
				result = caseIModifiable(grantedRoles);
			if (result == null)
				result = caseIFilterable(grantedRoles);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		// An object whose own EClass is the IPrivilegedObject classifier gets only that handler.
		// Objects of the AuthorizationObject family reach caseIPrivilegedObject through their own
		// branches instead.
		case 30: {
			IPrivilegedObject iPrivilegedObject = (IPrivilegedObject) theEObject;
			T result = caseIPrivilegedObject(iPrivilegedObject);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		// FoundPackage falls back only to caseINamedObject.
		case 31: {
			FoundPackage foundPackage = (FoundPackage) theEObject;
			T result = caseFoundPackage(foundPackage);
			if (result == null)
				result = caseINamedObject(foundPackage);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		// AuthenticationMethod's order is IDeployable, IDropable, IRetrievable, IModifiable. Each
		// authentication kind below keeps this order after caseAuthenticationMethod.
		case 32: {
			AuthenticationMethod authenticationMethod = (AuthenticationMethod) theEObject;
			T result = caseAuthenticationMethod(authenticationMethod);
			if (result == null)
				result = caseIDeployable(authenticationMethod);
			if (result == null)
				result = caseIDropable(authenticationMethod);
			if (result == null)
				result = caseIRetrievable(authenticationMethod);
			if (result == null)
				result = caseIModifiable(authenticationMethod);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		// AuthenticatedUser has the same chain shape as InternalUser, including
		// caseIPasswordChangeable right after caseUser.
		case 33: {
			AuthenticatedUser authenticatedUser = (AuthenticatedUser) theEObject;
			T result = caseAuthenticatedUser(authenticatedUser);
			if (result == null)
				result = caseUser(authenticatedUser);
			if (result == null)
				result = caseIPasswordChangeable(authenticatedUser);
			if (result == null)
				result = casePrincipal(authenticatedUser);
			if (result == null)
				result = caseAuthorizationObject(authenticatedUser);
			if (result == null)
				result = caseIDeployable(authenticatedUser);
			if (result == null)
				result = caseIRetrievable(authenticatedUser);
			if (result == null)
				result = caseIModifiable(authenticatedUser);
			if (result == null)
				result = caseIDropable(authenticatedUser);
			if (result == null)
				result = caseIUserManagementFeatures(authenticatedUser);
			if (result == null)
				result = caseSQLObject(authenticatedUser);
			if (result == null)
				result = caseIPrivilegedObject(authenticatedUser);
			if (result == null)
				result = caseNamedResourceObject(authenticatedUser);
			if (result == null)
				result = caseResourceObject(authenticatedUser);
			if (result == null)
				result = caseAbstractRepositoryObject(authenticatedUser);
			if (result == null)
				result = caseIResourceObject(authenticatedUser);
			if (result == null)
				result = caseIRepositoryObject(authenticatedUser);
			if (result == null)
				result = caseIObjectWithDescription(authenticatedUser);
			if (result == null)
				result = caseIObjectWithInnerDescriptions(authenticatedUser);
			if (result == null)
				result = caseILifeTimeEvents(authenticatedUser);
			if (result == null)
				result = caseINamedObject(authenticatedUser);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		// Example: overriding caseAuthenticationMethod alone gives one answer for Kerberos,
		// password, SAML, both ticket kinds and X509 authentication, because each of those
		// branches calls it second.
		case 34: {
			KerberosAuthentication kerberosAuthentication = (KerberosAuthentication) theEObject;
			T result = caseKerberosAuthentication(kerberosAuthentication);
			if (result == null)
				result = caseAuthenticationMethod(kerberosAuthentication);
			if (result == null)
				result = caseIDeployable(kerberosAuthentication);
			if (result == null)
				result = caseIDropable(kerberosAuthentication);
			if (result == null)
				result = caseIRetrievable(kerberosAuthentication);
			if (result == null)
				result = caseIModifiable(kerberosAuthentication);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		// Same shape as the Kerberos branch; only the first handler differs.
		case 35: {
			PasswordAuthentication passwordAuthentication = (PasswordAuthentication) theEObject;
			T result = casePasswordAuthentication(passwordAuthentication);
			if (result == null)
				result = caseAuthenticationMethod(passwordAuthentication);
			if (result == null)
				result = caseIDeployable(passwordAuthentication);
			if (result == null)
				result = caseIDropable(passwordAuthentication);
			if (result == null)
				result = caseIRetrievable(passwordAuthentication);
			if (result == null)
				result = caseIModifiable(passwordAuthentication);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		// Same authentication-method chain. A SAML identity provider is a separate type with its
		// own branch, not a fallback from here.
		case 36: {
			SamlAuthentication samlAuthentication = (SamlAuthentication) theEObject;
			T result = caseSamlAuthentication(samlAuthentication);
			if (result == null)
				result = caseAuthenticationMethod(samlAuthentication);
			if (result == null)
				result = caseIDeployable(samlAuthentication);
			if (result == null)
				result = caseIDropable(samlAuthentication);
			if (result == null)
				result = caseIRetrievable(samlAuthentication);
			if (result == null)
				result = caseIModifiable(samlAuthentication);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		// SamlIdentityProviders tries IRetrievable before IModifiable and IDeployable, and ends
		// with IVersionDependent. No IDropable handler is called.
		case 37: {
			SamlIdentityProviders samlIdentityProviders = (SamlIdentityProviders) theEObject;
			T result = caseSamlIdentityProviders(samlIdentityProviders);
			if (result == null)
				result = caseIRetrievable(samlIdentityProviders);
			if (result == null)
				result = caseIModifiable(samlIdentityProviders);
			if (result == null)
				result = caseIDeployable(samlIdentityProviders);
			if (result == null)
				result = caseIVersionDependent(samlIdentityProviders);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		// SamlIdentityProvider is one of three types that reach caseIPersisted, here just before
		// caseIVersionDependent.
		case 38: {
			SamlIdentityProvider samlIdentityProvider = (SamlIdentityProvider) theEObject;
			T result = caseSamlIdentityProvider(samlIdentityProvider);
			if (result == null)
				result = caseIDeployable(samlIdentityProvider);
			if (result == null)
				result = caseIRetrievable(samlIdentityProvider);
			if (result == null)
				result = caseIDropable(samlIdentityProvider);
			if (result == null)
				result = caseIModifiable(samlIdentityProvider);
			if (result == null)
				result = caseIPersisted(samlIdentityProvider);
			if (result == null)
				result = caseIVersionDependent(samlIdentityProvider);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		// AuditPolicy tries six interface handlers after its own, among them IValidable and
		// IPersisted. It is the only audit type here that reaches caseIDropable.
		case 39: {
			AuditPolicy auditPolicy = (AuditPolicy) theEObject;
			T result = caseAuditPolicy(auditPolicy);
			if (result == null)
				result = caseIRetrievable(auditPolicy);
			if (result == null)
				result = caseIDeployable(auditPolicy);
			if (result == null)
				result = caseIDropable(auditPolicy);
			if (result == null)
				result = caseIModifiable(auditPolicy);
			if (result == null)
				result = caseIValidable(auditPolicy);
			if (result == null)
				result = caseIPersisted(auditPolicy);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		// AuditPolicies combines IValidable, IVersionDependent and IFilterable, and does not reach
		// caseIDropable.
		case 40: {
			AuditPolicies auditPolicies = (AuditPolicies) theEObject;
			T result = caseAuditPolicies(auditPolicies);
			if (result == null)
				result = caseIDeployable(auditPolicies);
			if (result == null)
				result = caseIRetrievable(auditPolicies);
			if (result == null)
				result = caseIModifiable(auditPolicies);
			if (result == null)
				result = caseIValidable(auditPolicies);
			if (result == null)
				result = caseIVersionDependent(auditPolicies);
			if (result == null)
				result = caseIFilterable(auditPolicies);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		// GlobalAuditSettings tries the same interfaces as AuditPolicies minus IFilterable, with
		// IRetrievable first.
		case 41: {
			GlobalAuditSettings globalAuditSettings = (GlobalAuditSettings) theEObject;
			T result = caseGlobalAuditSettings(globalAuditSettings);
			if (result == null)
				result = caseIRetrievable(globalAuditSettings);
			if (result == null)
				result = caseIDeployable(globalAuditSettings);
			if (result == null)
				result = caseIModifiable(globalAuditSettings);
			if (result == null)
				result = caseIValidable(globalAuditSettings);
			if (result == null)
				result = caseIVersionDependent(globalAuditSettings);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		// AuditPolicyPrincipal and AuditTargetObject get no fallback to principal or interface
		// handlers, so overriding casePrincipal does not affect them.
		case 42: {
			AuditPolicyPrincipal auditPolicyPrincipal = (AuditPolicyPrincipal) theEObject;
			T result = caseAuditPolicyPrincipal(auditPolicyPrincipal);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case 43: {
			AuditTargetObject auditTargetObject = (AuditTargetObject) theEObject;
			T result = caseAuditTargetObject(auditTargetObject);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		// SapLogonTicketAuthentication uses the common authentication-method chain.
		case 44: {
			SapLogonTicketAuthentication sapLogonTicketAuthentication = (SapLogonTicketAuthentication) theEObject;
			T result = caseSapLogonTicketAuthentication(sapLogonTicketAuthentication);
			if (result == null)
				result = caseAuthenticationMethod(sapLogonTicketAuthentication);
			if (result == null)
				result = caseIDeployable(sapLogonTicketAuthentication);
			if (result == null)
				result = caseIDropable(sapLogonTicketAuthentication);
			if (result == null)
				result = caseIRetrievable(sapLogonTicketAuthentication);
			if (result == null)
				result = caseIModifiable(sapLogonTicketAuthentication);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		// SapAssertionTicketAuthentication uses the same chain as the logon-ticket branch above.
		case 45: {
			SapAssertionTicketAuthentication sapAssertionTicketAuthentication = (SapAssertionTicketAuthentication) theEObject;
			T result = caseSapAssertionTicketAuthentication(sapAssertionTicketAuthentication);
			if (result == null)
				result = caseAuthenticationMethod(sapAssertionTicketAuthentication);
			if (result == null)
				result = caseIDeployable(sapAssertionTicketAuthentication);
			if (result == null)
				result = caseIDropable(sapAssertionTicketAuthentication);
			if (result == null)
				result = caseIRetrievable(sapAssertionTicketAuthentication);
			if (result == null)
				result = caseIModifiable(sapAssertionTicketAuthentication);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		// X509Authentication uses the authentication-method chain, unlike X509Credential in the
		// next branch.
		case 46: {
			X509Authentication x509Authentication = (X509Authentication) theEObject;
			T result = caseX509Authentication(x509Authentication);
			if (result == null)
				result = caseAuthenticationMethod(x509Authentication);
			if (result == null)
				result = caseIDeployable(x509Authentication);
			if (result == null)
				result = caseIDropable(x509Authentication);
			if (result == null)
				result = caseIRetrievable(x509Authentication);
			if (result == null)
				result = caseIModifiable(x509Authentication);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		// X509Credential reaches caseIDeployable only, never caseAuthenticationMethod.
		case 47: {
			X509Credential x509Credential = (X509Credential) theEObject;
			T result = caseX509Credential(x509Credential);
			if (result == null)
				result = caseIDeployable(x509Credential);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		// ApplicationPrivilege, like CustomPrivilege and StructuredPrivilege, goes from its own
		// handler to casePrivilege without caseFlatPrivilege.
		case 48: {
			ApplicationPrivilege applicationPrivilege = (ApplicationPrivilege) theEObject;
			T result = caseApplicationPrivilege(applicationPrivilege);
			if (result == null)
				result = casePrivilege(applicationPrivilege);
			if (result == null)
				result = caseAuthorizationObject(applicationPrivilege);
			if (result == null)
				result = caseIDeployable(applicationPrivilege);
			if (result == null)
				result = caseIDropable(applicationPrivilege);
			if (result == null)
				result = caseIModifiable(applicationPrivilege);
			if (result == null)
				result = caseSQLObject(applicationPrivilege);
			if (result == null)
				result = caseIPrivilegedObject(applicationPrivilege);
			if (result == null)
				result = caseNamedResourceObject(applicationPrivilege);
			if (result == null)
				result = caseResourceObject(applicationPrivilege);
			if (result == null)
				result = caseAbstractRepositoryObject(applicationPrivilege);
			if (result == null)
				result = caseIResourceObject(applicationPrivilege);
			if (result == null)
				result = caseIRepositoryObject(applicationPrivilege);
			if (result == null)
				result = caseIObjectWithDescription(applicationPrivilege);
			if (result == null)
				result = caseIObjectWithInnerDescriptions(applicationPrivilege);
			if (result == null)
				result = caseILifeTimeEvents(applicationPrivilege);
			if (result == null)
				result = caseINamedObject(applicationPrivilege);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		// PasswordPolicy reaches caseIValidable but neither caseIDropable nor caseIPersisted.
		case 49: {
			PasswordPolicy passwordPolicy = (PasswordPolicy) theEObject;
			T result = casePasswordPolicy(passwordPolicy);
			if (result == null)
				result = caseIRetrievable(passwordPolicy);
			if (result == null)
				result = caseIDeployable(passwordPolicy);
			if (result == null)
				result = caseIModifiable(passwordPolicy);
			if (result == null)
				result = caseIValidable(passwordPolicy);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		// A single blacklist entry reaches the drop and persisted handlers. The collection in the
		// next branch reaches the filterable handler instead.
		case 50: {
			PasswordBlacklistEntry passwordBlacklistEntry = (PasswordBlacklistEntry) theEObject;
			T result = casePasswordBlacklistEntry(passwordBlacklistEntry);
			if (result == null)
				result = caseIDeployable(passwordBlacklistEntry);
			if (result == null)
				result = caseIRetrievable(passwordBlacklistEntry);
			if (result == null)
				result = caseIDropable(passwordBlacklistEntry);
			if (result == null)
				result = caseIModifiable(passwordBlacklistEntry);
			if (result == null)
				result = caseIPersisted(passwordBlacklistEntry);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		// PasswordBlacklistEntries follows the collection pattern: deploy, retrieve and modify
		// handlers, then caseIFilterable last.
		case 51: {
			PasswordBlacklistEntries passwordBlacklistEntries = (PasswordBlacklistEntries) theEObject;
			T result = casePasswordBlacklistEntries(passwordBlacklistEntries);
			if (result == null)
				result = caseIDeployable(passwordBlacklistEntries);
			if (result == null)
				result = caseIRetrievable(passwordBlacklistEntries);
			if (result == null)
				result = caseIModifiable(passwordBlacklistEntries);
			if (result == null)
				result = caseIFilterable(passwordBlacklistEntries);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		// RemoteSourcePrivilege uses the flat-privilege chain unchanged after its own handler.
		case 52: {
			RemoteSourcePrivilege remoteSourcePrivilege = (RemoteSourcePrivilege) theEObject;
			T result = caseRemoteSourcePrivilege(remoteSourcePrivilege);
			if (result == null)
				result = caseFlatPrivilege(remoteSourcePrivilege);
			if (result == null)
				result = casePrivilege(remoteSourcePrivilege);
			if (result == null)
				result = caseAuthorizationObject(remoteSourcePrivilege);
			if (result == null)
				result = caseIDeployable(remoteSourcePrivilege);
			if (result == null)
				result = caseIDropable(remoteSourcePrivilege);
			if (result == null)
				result = caseIModifiable(remoteSourcePrivilege);
			if (result == null)
				result = caseSQLObject(remoteSourcePrivilege);
			if (result == null)
				result = caseIPrivilegedObject(remoteSourcePrivilege);
			if (result == null)
				result = caseNamedResourceObject(remoteSourcePrivilege);
			if (result == null)
				result = caseResourceObject(remoteSourcePrivilege);
			if (result == null)
				result = caseAbstractRepositoryObject(remoteSourcePrivilege);
			if (result == null)
				result = caseIResourceObject(remoteSourcePrivilege);
			if (result == null)
				result = caseIRepositoryObject(remoteSourcePrivilege);
			if (result == null)
				result = caseIObjectWithDescription(remoteSourcePrivilege);
			if (result == null)
				result = caseIObjectWithInnerDescriptions(remoteSourcePrivilege);
			if (result == null)
				result = caseILifeTimeEvents(remoteSourcePrivilege);
			if (result == null)
				result = caseINamedObject(remoteSourcePrivilege);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		// Follows the same pattern as the IPrivilegedObject branch: direct instances of this
		// interface classifier get one handler and then defaultCase.
		case 53: {
			IUserManagementFeatures iUserManagementFeatures = (IUserManagementFeatures) theEObject;
			T result = caseIUserManagementFeatures(iUserManagementFeatures);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		// PersistenceEncryptionStatus tries IDeployable and IRetrievable only.
		case 54: {
			PersistenceEncryptionStatus persistenceEncryptionStatus = (PersistenceEncryptionStatus) theEObject;
			T result = casePersistenceEncryptionStatus(persistenceEncryptionStatus);
			if (result == null)
				result = caseIDeployable(persistenceEncryptionStatus);
			if (result == null)
				result = caseIRetrievable(persistenceEncryptionStatus);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		// PersistenceEncryption tries the same two handlers as the status branch, with IModifiable
		// placed between them.
		case 55: {
			PersistenceEncryption persistenceEncryption = (PersistenceEncryption) theEObject;
			T result = casePersistenceEncryption(persistenceEncryption);
			if (result == null)
				result = caseIDeployable(persistenceEncryption);
			if (result == null)
				result = caseIModifiable(persistenceEncryption);
			if (result == null)
				result = caseIRetrievable(persistenceEncryption);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		// UserPrivilege uses the flat-privilege chain. It reaches caseFlatPrivilege and
		// casePrivilege but never caseUser.
		case 56: {
			UserPrivilege userPrivilege = (UserPrivilege) theEObject;
			T result = caseUserPrivilege(userPrivilege);
			if (result == null)
				result = caseFlatPrivilege(userPrivilege);
			if (result == null)
				result = casePrivilege(userPrivilege);
			if (result == null)
				result = caseAuthorizationObject(userPrivilege);
			if (result == null)
				result = caseIDeployable(userPrivilege);
			if (result == null)
				result = caseIDropable(userPrivilege);
			if (result == null)
				result = caseIModifiable(userPrivilege);
			if (result == null)
				result = caseSQLObject(userPrivilege);
			if (result == null)
				result = caseIPrivilegedObject(userPrivilege);
			if (result == null)
				result = caseNamedResourceObject(userPrivilege);
			if (result == null)
				result = caseResourceObject(userPrivilege);
			if (result == null)
				result = caseAbstractRepositoryObject(userPrivilege);
			if (result == null)
				result = caseIResourceObject(userPrivilege);
			if (result == null)
				result = caseIRepositoryObject(userPrivilege);
			if (result == null)
				result = caseIObjectWithDescription(userPrivilege);
			if (result == null)
				result = caseIObjectWithInnerDescriptions(userPrivilege);
			if (result == null)
				result = caseILifeTimeEvents(userPrivilege);
			if (result == null)
				result = caseINamedObject(userPrivilege);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		// TruncatAuditTrailModel, PersistenceEncryptionKeyModel, X509Credential and
		// UserParameterEntry each fall back to caseIDeployable alone.
		case 57: {
			TruncatAuditTrailModel truncatAuditTrailModel = (TruncatAuditTrailModel) theEObject;
			T result = caseTruncatAuditTrailModel(truncatAuditTrailModel);
			if (result == null)
				result = caseIDeployable(truncatAuditTrailModel);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		// Same single-interface fallback as the audit trail branch.
		case 58: {
			PersistenceEncryptionKeyModel persistenceEncryptionKeyModel = (PersistenceEncryptionKeyModel) theEObject;
			T result = casePersistenceEncryptionKeyModel(persistenceEncryptionKeyModel);
			if (result == null)
				result = caseIDeployable(persistenceEncryptionKeyModel);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		// License reaches IDeployable and IRetrievable only.
		case 59: {
			License license = (License) theEObject;
			T result = caseLicense(license);
			if (result == null)
				result = caseIDeployable(license);
			if (result == null)
				result = caseIRetrievable(license);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		// SystemLicense orders IRetrievable, IVersionDependent, IDeployable and IDropable. It
		// never reaches caseLicense, since its chain lists no such handler.
		case 60: {
			SystemLicense systemLicense = (SystemLicense) theEObject;
			T result = caseSystemLicense(systemLicense);
			if (result == null)
				result = caseIRetrievable(systemLicense);
			if (result == null)
				result = caseIVersionDependent(systemLicense);
			if (result == null)
				result = caseIDeployable(systemLicense);
			if (result == null)
				result = caseIDropable(systemLicense);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		// UserParameterEntry falls back to caseIDeployable and does not share a handler with
		// UserParameters.
		case 61: {
			UserParameterEntry userParameterEntry = (UserParameterEntry) theEObject;
			T result = caseUserParameterEntry(userParameterEntry);
			if (result == null)
				result = caseIDeployable(userParameterEntry);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		// UserParameters, unlike its entries, has no interface fallback.
		case 62: {
			UserParameters userParameters = (UserParameters) theEObject;
			T result = caseUserParameters(userParameters);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		// PSEPrivilege and AgentPrivilege both use the flat-privilege chain.
		case 63: {
			PSEPrivilege psePrivilege = (PSEPrivilege) theEObject;
			T result = casePSEPrivilege(psePrivilege);
			if (result == null)
				result = caseFlatPrivilege(psePrivilege);
			if (result == null)
				result = casePrivilege(psePrivilege);
			if (result == null)
				result = caseAuthorizationObject(psePrivilege);
			if (result == null)
				result = caseIDeployable(psePrivilege);
			if (result == null)
				result = caseIDropable(psePrivilege);
			if (result == null)
				result = caseIModifiable(psePrivilege);
			if (result == null)
				result = caseSQLObject(psePrivilege);
			if (result == null)
				result = caseIPrivilegedObject(psePrivilege);
			if (result == null)
				result = caseNamedResourceObject(psePrivilege);
			if (result == null)
				result = caseResourceObject(psePrivilege);
			if (result == null)
				result = caseAbstractRepositoryObject(psePrivilege);
			if (result == null)
				result = caseIResourceObject(psePrivilege);
			if (result == null)
				result = caseIRepositoryObject(psePrivilege);
			if (result == null)
				result = caseIObjectWithDescription(psePrivilege);
			if (result == null)
				result = caseIObjectWithInnerDescriptions(psePrivilege);
			if (result == null)
				result = caseILifeTimeEvents(psePrivilege);
			if (result == null)
				result = caseINamedObject(psePrivilege);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		// Same flat-privilege chain as the PSE branch; only the first handler differs.
		case 64: {
			AgentPrivilege agentPrivilege = (AgentPrivilege) theEObject;
			T result = caseAgentPrivilege(agentPrivilege);
			if (result == null)
				result = caseFlatPrivilege(agentPrivilege);
			if (result == null)
				result = casePrivilege(agentPrivilege);
			if (result == null)
				result = caseAuthorizationObject(agentPrivilege);
			if (result == null)
				result = caseIDeployable(agentPrivilege);
			if (result == null)
				result = caseIDropable(agentPrivilege);
			if (result == null)
				result = caseIModifiable(agentPrivilege);
			if (result == null)
				result = caseSQLObject(agentPrivilege);
			if (result == null)
				result = caseIPrivilegedObject(agentPrivilege);
			if (result == null)
				result = caseNamedResourceObject(agentPrivilege);
			if (result == null)
				result = caseResourceObject(agentPrivilege);
			if (result == null)
				result = caseAbstractRepositoryObject(agentPrivilege);
			if (result == null)
				result = caseIResourceObject(agentPrivilege);
			if (result == null)
				result = caseIRepositoryObject(agentPrivilege);
			if (result == null)
				result = caseIObjectWithDescription(agentPrivilege);
			if (result == null)
				result = caseIObjectWithInnerDescriptions(agentPrivilege);
			if (result == null)
				result = caseILifeTimeEvents(agentPrivilege);
			if (result == null)
				result = caseINamedObject(agentPrivilege);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		// The seven dynamic action types each get only their own handler and then defaultCase, and
		// none shares a handler with another.
		case 65: {
			DynamicSchemaAction dynamicSchemaAction = (DynamicSchemaAction) theEObject;
			T result = caseDynamicSchemaAction(dynamicSchemaAction);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case 66: {
			DynamicObjectAction dynamicObjectAction = (DynamicObjectAction) theEObject;
			T result = caseDynamicObjectAction(dynamicObjectAction);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case 67: {
			DynamicPSEAction dynamicPSEAction = (DynamicPSEAction) theEObject;
			T result = caseDynamicPSEAction(dynamicPSEAction);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case 68: {
			DynamicRemoteSourceAction dynamicRemoteSourceAction = (DynamicRemoteSourceAction) theEObject;
			T result = caseDynamicRemoteSourceAction(dynamicRemoteSourceAction);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case 69: {
			DynamicAgentAction dynamicAgentAction = (DynamicAgentAction) theEObject;
			T result = caseDynamicAgentAction(dynamicAgentAction);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case 70: {
			DynamicSystemAction dynamicSystemAction = (DynamicSystemAction) theEObject;
			T result = caseDynamicSystemAction(dynamicSystemAction);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case 71: {
			DynamicAuditAction dynamicAuditAction = (DynamicAuditAction) theEObject;
			T result = caseDynamicAuditAction(dynamicAuditAction);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		// Any ID without a branch goes straight to defaultCase without a cast, so no
		// ClassCastException can arise on this path.
		default:
			return defaultCase(theEObject);
		}
	}

	/**
	 * Returning null lets dispatch continue. Called for AuthorizationObject itself and, as a
	 * fallback, for every principal, user, role and privilege type, so an override here sees all
	 * of them unless a more specific handler answers first.
	 */
	public T caseAuthorizationObject(AuthorizationObject object) {
		return null;
	}

	/**
	 * Fallback for users of every kind, roles and authenticated users, after their own and
	 * caseUser handlers.
	 */
	public T casePrincipal(Principal object) {
		return null;
	}

	/**
	 * Shared fallback for Privilege and its thirteen subtypes, including those that skip
	 * caseFlatPrivilege.
	 */
	public T casePrivilege(Privilege object) {
		return null;
	}

	/**
	 * Reached by system, schema, object, repository, package, remote source, user, PSE and agent
	 * privileges. Custom, structured and application privileges bypass it.
	 */
	public T caseFlatPrivilege(FlatPrivilege object) {
		return null;
	}

	/**
	 * Only SystemPrivilege objects reach this handler. Returning null passes them on to
	 * caseFlatPrivilege.
	 */
	public T caseSystemPrivilege(SystemPrivilege object) {
		return null;
	}

	/**
	 * Only schema privileges reach this handler; a null result continues with caseFlatPrivilege.
	 */
	public T caseSchemaPrivilege(SchemaPrivilege object) {
		return null;
	}

	/**
	 * Only object privileges reach this handler; a null result continues with caseFlatPrivilege.
	 */
	public T caseObjectPrivilege(ObjectPrivilege object) {
		return null;
	}

	/**
	 * Also the fallback for PackagePrivilege, called right after casePackagePrivilege returns
	 * null.
	 */
	public T caseRepositoryPrivilege(RepositoryPrivilege object) {
		return null;
	}

	/**
	 * The most specific handler for package privileges. A non-null result here keeps
	 * caseRepositoryPrivilege from being called for them.
	 */
	public T casePackagePrivilege(PackagePrivilege object) {
		return null;
	}

	/**
	 * A null result goes directly to casePrivilege, not caseFlatPrivilege.
	 */
	public T caseCustomPrivilege(CustomPrivilege object) {
		return null;
	}

	/**
	 * A null result goes directly to casePrivilege, not caseFlatPrivilege.
	 */
	public T caseStructuredPrivilege(StructuredPrivilege object) {
		return null;
	}

	/**
	 * No other type falls back here, and a null result goes straight to defaultCase.
	 */
	public T caseRestriction(Restriction object) {
		return null;
	}

	/**
	 * Fallback for single, range and list filters as well as ValueFilter objects.
	 */
	public T caseValueFilter(ValueFilter object) {
		return null;
	}

	/**
	 * Independent of caseValueFilter; a null result goes to defaultCase.
	 */
	public T caseValueFilterOperand(ValueFilterOperand object) {
		return null;
	}

	public T caseSingleValueFilter(SingleValueFilter object) {
		return null;
	}

	public T caseRangeValueFilter(RangeValueFilter object) {
		return null;
	}

	public T caseListValueFilter(ListValueFilter object) {
		return null;
	}

	/**
	 * Fallback for connected, internal, external, global and authenticated users. Roles never
	 * reach it.
	 */
	public T caseUser(User object) {
		return null;
	}

	public T caseConnectedUser(ConnectedUser object) {
		return null;
	}

	/**
	 * For internal users a null result continues with caseUser, then caseIPasswordChangeable.
	 */
	public T caseInternalUser(InternalUser object) {
		return null;
	}

	public T caseExternalUser(ExternalUser object) {
		return null;
	}

	public T caseGlobalUser(GlobalUser object) {
		return null;
	}

	/**
	 * A null result continues directly with casePrincipal.
	 */
	public T caseRole(Role object) {
		return null;
	}

	/**
	 * Its fallbacks are only the three capability interfaces, not caseAuthorizationObject.
	 */
	public T caseAuthorization(Authorization object) {
		return null;
	}

	public T caseUsers(Users object) {
		return null;
	}

	public T caseRoles(Roles object) {
		return null;
	}

	public T casePrivileges(Privileges object) {
		return null;
	}

	/**
	 * A null result continues with caseIUserManagementFeatures, then caseINamedObject.
	 */
	public T caseFoundPrincipal(FoundPrincipal object) {
		return null;
	}

	public T caseGrantedRole(GrantedRole object) {
		return null;
	}

	public T caseGrantedRoles(GrantedRoles object) {
		return null;
	}

	/**
	 * Reached by the whole AuthorizationObject family right after caseSQLObject, and directly for
	 * instances of the interface classifier itself.
	 */
	public T caseIPrivilegedObject(IPrivilegedObject object) {
		return null;
	}

	public T caseFoundPackage(FoundPackage object) {
		return null;
	}

	/**
	 * Fallback for the six authentication kinds; X509Credential never reaches it.
	 */
	public T caseAuthenticationMethod(AuthenticationMethod object) {
		return null;
	}

	/**
	 * A null result continues with caseUser, then caseIPasswordChangeable.
	 */
	public T caseAuthenticatedUser(AuthenticatedUser object) {
		return null;
	}

	public T casePasswordAuthentication(PasswordAuthentication object) {
		return null;
	}

	public T caseKerberosAuthentication(KerberosAuthentication object) {
		return null;
	}

	public T caseSamlAuthentication(SamlAuthentication object) {
		return null;
	}

	public T caseSamlIdentityProviders(SamlIdentityProviders object) {
		return null;
	}

	public T caseSamlIdentityProvider(SamlIdentityProvider object) {
		return null;
	}

	public T caseAuditPolicy(AuditPolicy object) {
		return null;
	}

	/**
	 * A null result continues through six interface handlers, ending with caseIFilterable.
	 */
	public T caseAuditPolicies(AuditPolicies object) {
		return null;
	}

	public T caseGlobalAuditSettings(GlobalAuditSettings object) {
		return null;
	}

	public T caseAuditTargetObject(AuditTargetObject object) {
		return null;
	}

	public T caseSapLogonTicketAuthentication(SapLogonTicketAuthentication object) {
		return null;
	}

	public T caseSapAssertionTicketAuthentication(SapAssertionTicketAuthentication object) {
		return null;
	}

	public T caseX509Authentication(X509Authentication object) {
		return null;
	}

	/**
	 * A null result continues only with caseIDeployable.
	 */
	public T caseX509Credential(X509Credential object) {
		return null;
	}

	public T caseApplicationPrivilege(ApplicationPrivilege object) {
		return null;
	}

	public T casePasswordPolicy(PasswordPolicy object) {
		return null;
	}

	public T casePasswordBlacklistEntry(PasswordBlacklistEntry object) {
		return null;
	}

	public T casePasswordBlacklistEntries(PasswordBlacklistEntries object) {
		return null;
	}

	public T caseRemoteSourcePrivilege(RemoteSourcePrivilege object) {
		return null;
	}

	/**
	 * Reached by Principal, every user kind, Role, FoundPrincipal and direct instances of the
	 * interface classifier.
	 */
	public T caseIUserManagementFeatures(IUserManagementFeatures object) {
		return null;
	}

	public T casePersistenceEncryptionStatus(PersistenceEncryptionStatus object) {
		return null;
	}

	public T casePersistenceEncryption(PersistenceEncryption object) {
		return null;
	}

	public T caseUserPrivilege(UserPrivilege object) {
		return null;
	}

	public T caseTruncatAuditTrailModel(TruncatAuditTrailModel object) {
		return null;
	}

	public T casePersistenceEncryptionKeyModel(PersistenceEncryptionKeyModel object) {
		return null;
	}

	public T caseLicense(License object) {
		return null;
	}

	public T caseSystemLicense(SystemLicense object) {
		return null;
	}

	public T caseUserParameterEntry(UserParameterEntry object) {
		return null;
	}

	public T caseUserParameters(UserParameters object) {
		return null;
	}

	public T casePSEPrivilege(PSEPrivilege object) {
		return null;
	}

	public T caseAgentPrivilege(AgentPrivilege object) {
		return null;
	}

	/**
	 * Each dynamic action handler, this one and the six after it, is the only handler its type
	 * reaches before defaultCase.
	 */
	public T caseDynamicSchemaAction(DynamicSchemaAction object) {
		return null;
	}

	public T caseDynamicObjectAction(DynamicObjectAction object) {
		return null;
	}

	public T caseDynamicPSEAction(DynamicPSEAction object) {
		return null;
	}

	public T caseDynamicRemoteSourceAction(DynamicRemoteSourceAction object) {
		return null;
	}

	public T caseDynamicAgentAction(DynamicAgentAction object) {
		return null;
	}

	public T caseDynamicSystemAction(DynamicSystemAction object) {
		return null;
	}

	public T caseDynamicAuditAction(DynamicAuditAction object) {
		return null;
	}

	public T caseAuditPolicyPrincipal(AuditPolicyPrincipal object) {
		return null;
	}

	/**
	 * The last handler before defaultCase in the AuthorizationObject family, and also reached by
	 * FoundPrincipal and FoundPackage.
	 */
	public T caseINamedObject(INamedObject object) {
		return null;
	}

	/**
	 * In the AuthorizationObject family it comes just before caseINamedObject.
	 */
	public T caseILifeTimeEvents(ILifeTimeEvents object) {
		return null;
	}

	/**
	 * Reached after caseIRepositoryObject and before caseIObjectWithInnerDescriptions in the
	 * AuthorizationObject family.
	 */
	public T caseIObjectWithDescription(IObjectWithDescription object) {
		return null;
	}

	/**
	 * Reached after caseIResourceObject in the AuthorizationObject family.
	 */
	public T caseIRepositoryObject(IRepositoryObject object) {
		return null;
	}

	/**
	 * Reached after caseResourceObject and before the resource and repository interfaces.
	 */
	public T caseAbstractRepositoryObject(AbstractRepositoryObject object) {
		return null;
	}

	public T caseIObjectWithInnerDescriptions(IObjectWithInnerDescriptions object) {
		return null;
	}

	/**
	 * Reached after caseAbstractRepositoryObject in the AuthorizationObject family.
	 */
	public T caseIResourceObject(IResourceObject object) {
		return null;
	}

	/**
	 * Reached after caseNamedResourceObject in the AuthorizationObject family.
	 */
	public T caseResourceObject(ResourceObject object) {
		return null;
	}

	/**
	 * Reached right after caseIPrivilegedObject in the AuthorizationObject family.
	 */
	public T caseNamedResourceObject(NamedResourceObject object) {
		return null;
	}

	/**
	 * The first base-type handler for the AuthorizationObject family, tried after the
	 * type-specific and capability handlers.
	 */
	public T caseSQLObject(SQLObject object) {
		return null;
	}

	/**
	 * Types that never reach this handler are AuthorizationObject itself, Restriction, the
	 * value-filter family, ValueFilterOperand, FoundPrincipal, FoundPackage, AuditPolicyPrincipal,
	 * AuditTargetObject, UserParameters, the dynamic actions and the two interface classifiers.
	 */
	public T caseIDeployable(IDeployable object) {
		return null;
	}

	/**
	 * Among the types that have interface fallbacks, it is never reached by the privilege family,
	 * GrantedRole, X509Credential, TruncatAuditTrailModel, PersistenceEncryptionKeyModel or
	 * UserParameterEntry.
	 */
	public T caseIRetrievable(IRetrievable object) {
		return null;
	}

	/**
	 * Not reached by Users, Roles, PersistenceEncryptionStatus, License, SystemLicense or the
	 * types whose only fallback is caseIDeployable.
	 */
	public T caseIModifiable(IModifiable object) {
		return null;
	}

	/**
	 * Reached by principals, privileges, GrantedRole, authentication methods,
	 * SamlIdentityProvider, AuditPolicy, PasswordBlacklistEntry and SystemLicense.
	 */
	public T caseIDropable(IDropable object) {
		return null;
	}

	/**
	 * Reached only by InternalUser and AuthenticatedUser.
	 */
	public T caseIPasswordChangeable(IPasswordChangeable object) {
		return null;
	}

	/**
	 * Reached only by AuditPolicy, AuditPolicies, GlobalAuditSettings and PasswordPolicy.
	 */
	public T caseIValidable(IValidable object) {
		return null;
	}

	/**
	 * Reached only by SamlIdentityProvider, AuditPolicy and PasswordBlacklistEntry.
	 */
	public T caseIPersisted(IPersisted object) {
		return null;
	}

	/**
	 * Reached only by SamlIdentityProviders, SamlIdentityProvider, AuditPolicies,
	 * GlobalAuditSettings and SystemLicense.
	 */
	public T caseIVersionDependent(IVersionDependent object) {
		return null;
	}

	/**
	 * Reached only by Privileges, GrantedRoles, AuditPolicies and PasswordBlacklistEntries, each
	 * time as the last interface handler.
	 */
	public T caseIFilterable(IFilterable object) {
		return null;
	}

	/**
	 * The final fallback on every path: all-null chains, IDs without a branch, and classes outside
	 * the package with no supertypes. It receives the uncast object. Overriding it to return a
	 * non-null value makes doSwitch non-null for every non-null input.
	 */
	public T defaultCase(EObject object) {
		return null;
	}
}
