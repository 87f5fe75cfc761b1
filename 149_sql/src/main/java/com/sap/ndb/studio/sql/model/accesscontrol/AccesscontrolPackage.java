/*
 * Declares the EMF package interface for an access-control model covering users, roles,
 * privileges, authentication methods, audit policies, password policies, encryption and licenses.
 * Its int constants give every classifier an ID, and give each class's structural features their
 * IDs and a feature count. Where one class's leading feature names and values match another's,
 * those slots line up. Getter methods return the EClass, EAttribute, EReference, EEnum or
 * EDataType objects held by the singleton eINSTANCE, and the nested Literals interface caches
 * those results as fields. Reading the int constants never touches eINSTANCE, while reading
 * eINSTANCE or any Literals field first runs AccesscontrolPackageImpl.init().
 */
package com.sap.ndb.studio.sql.model.accesscontrol;

import com.sap.ndb.studio.sql.model.accesscontrol.impl.AccesscontrolPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * As an EPackage subtype, this interface is what EMF registries and resources see for the model.
 * It only adds typed accessors for each classifier and feature, plus the numeric IDs that
 * reflective eGet/eSet/eIsSet switches use. It carries no state of its own beyond the static
 * fields. All per-model objects live in the implementation returned by init().
 */
public interface AccesscontrolPackage extends EPackage
{
    /**
     * Package name as EMF reports it through EPackage.getName(). It is kept as a constant so code
     * can compare names without loading eINSTANCE. Renaming it changes how the package is
     * identified wherever names, rather than URIs, are matched.
     */
    String eNAME = "accesscontrol";
    /**
     * Namespace URI under which EMF's package registry and XML/XMI serialization identify this
     * model. Persisted documents refer to the model by this exact string, so changing it would
     * stop existing files from resolving to this package.
     */
    String eNS_URI = "http://www.sap.com/ndb/SQLCoreModelAccessControl.ecore";
    /**
     * Namespace prefix that EMF's XML serialization writes for elements of this package. It is a
     * compile-time constant, so callers get the value inlined without initializing the interface.
     */
    String eNS_PREFIX = "AccessControl";

    /**
     * Holds the single package object. This field is not a compile-time constant, so the first
     * read initializes the interface and calls AccesscontrolPackageImpl.init() exactly once per
     * class loader, under the JVM's class-initialization lock. If init() throws, the interface
     * fails to initialize and later reads fail as well. Every getter in Literals is called on this
     * object.
     */
    AccesscontrolPackage eINSTANCE = AccesscontrolPackageImpl.init();

    /**
     * Classifier IDs run from 0 to 103: classes take 0 to 71, enums 72 to 94 and data types 95 to
     * 103. They are not declared in numeric order; for example, 34 appears after 35 and 42 after
     * 58. Code that walks the list should rely on the values, not on textual order. These int
     * fields are compile-time constants inlined into callers, so a changed value reaches other
     * classes only after they are recompiled.
     */
    int AUTHORIZATION_OBJECT = 0;
    /**
     * Feature IDs are numbered from 0 within their own class, not across the package. For example,
     * AUTHORIZATION_OBJECT__SCHEMA_VERSION and RESTRICTION__TYPE are both 0, so a feature ID means
     * nothing without knowing the class it belongs to.
     */
    int AUTHORIZATION_OBJECT__SCHEMA_VERSION = 0;
    int AUTHORIZATION_OBJECT__ORIGIN = 1;
    int AUTHORIZATION_OBJECT__DESCRIPTIONS = 2;
    int AUTHORIZATION_OBJECT__METADATA = 3;
    int AUTHORIZATION_OBJECT__REQUIRED_RESOURCES = 4;
    int AUTHORIZATION_OBJECT__REQUIRED_SQL_OBJECTS = 5;
    int AUTHORIZATION_OBJECT__ID = 6;
    int AUTHORIZATION_OBJECT__DEPRECATED = 7;
    int AUTHORIZATION_OBJECT__ACTIVATED = 8;
    int AUTHORIZATION_OBJECT__OWNER = 9;
    /**
     * Feature count equals the highest feature ID plus one. Here that is 9 + 1 = 10. Any other
     * layout that repeats these ten slots starts its own features at 10.
     */
    int AUTHORIZATION_OBJECT_FEATURE_COUNT = 10;
    /**
     * PRINCIPAL has class ID 1. Its feature block reuses the same names and values 0 to 9 as
     * AUTHORIZATION_OBJECT, so a switch on those shared IDs can treat both the same way.
     */
    int PRINCIPAL = 1;
    /**
     * Slots 0 to 9 carry exactly the names and values of AUTHORIZATION_OBJECT's features.
     * Renumbering one without the other breaks that correspondence, and every later block that
     * copies it as well.
     */
    int PRINCIPAL__SCHEMA_VERSION = 0;
    int PRINCIPAL__ORIGIN = 1;
    int PRINCIPAL__DESCRIPTIONS = 2;
    int PRINCIPAL__METADATA = 3;
    int PRINCIPAL__REQUIRED_RESOURCES = 4;
    int PRINCIPAL__REQUIRED_SQL_OBJECTS = 5;
    int PRINCIPAL__ID = 6;
    int PRINCIPAL__DEPRECATED = 7;
    int PRINCIPAL__ACTIVATED = 8;
    int PRINCIPAL__OWNER = 9;
    /**
     * The principal's own features begin at 10, immediately after the shared block. Role
     * assignment, original principal and audit stamps come first, then privilege and support flags
     * up to 22.
     */
    int PRINCIPAL__ASSIGNED_ROLES = 10;
    int PRINCIPAL__ORIGINAL_PRINCIPAL = 11;
    int PRINCIPAL__CREATED_ON = 12;
    int PRINCIPAL__CREATED_BY = 13;
    int PRINCIPAL__CHANGED_ON = 14;
    int PRINCIPAL__CHANGED_BY = 15;
    int PRINCIPAL__GRANTED_PRIVILEGES = 16;
    int PRINCIPAL__INDIRECT_PRIVILEGES = 17;
    int PRINCIPAL__QUOTED_ROLE_SUPPORT = 18;
    int PRINCIPAL__POPULATE_USING_EFFECTIVE_PRIVILEGES = 19;
    /**
     * The feature named for the connected user sits at slot 20 here. Every user and role block
     * repeats it at the same value, so 20 resolves to this feature across all principal-shaped
     * classes.
     */
    int PRINCIPAL__CONNECTED_USER = 20;
    int PRINCIPAL__SCHEMA_LOCAL_ROLES_SUPPORT = 21;
    int PRINCIPAL__SCHEMA_NAME = 22;
    /**
     * 23 = 10 shared slots + 13 own slots (10 to 22). Every user and role layout below starts its
     * additions at 23.
     */
    int PRINCIPAL_FEATURE_COUNT = 23;
    /**
     * Class IDs 2 to 33 follow contiguously, in the same order as their declarations here. Each
     * one indexes a different classifier, and its feature block, if any, appears further down.
     */
    int PRIVILEGE = 2;
    /**
     * FLAT_PRIVILEGE has class ID 3. Its feature block repeats PRIVILEGE's 0 to 13 and adds one
     * object slot at 14.
     */
    int FLAT_PRIVILEGE = 3;
    int SYSTEM_PRIVILEGE = 4;
    int SCHEMA_PRIVILEGE = 5;
    int OBJECT_PRIVILEGE = 6;
    int REPOSITORY_PRIVILEGE = 7;
    int PACKAGE_PRIVILEGE = 8;
    int CUSTOM_PRIVILEGE = 9;
    int STRUCTURED_PRIVILEGE = 10;
    /**
     * RESTRICTION, the value-filter classes and the operand class (IDs 11 to 16) use short feature
     * blocks numbered from 0. None of them share PRIVILEGE's slots.
     */
    int RESTRICTION = 11;
    /**
     * VALUE_FILTER has class ID 12. The single, range and list filter classes at 14, 15 and 16
     * repeat its two slots (operator 0, including 1) before adding their own.
     */
    int VALUE_FILTER = 12;
    int VALUE_FILTER_OPERAND = 13;
    int SINGLE_VALUE_FILTER = 14;
    int RANGE_VALUE_FILTER = 15;
    int LIST_VALUE_FILTER = 16;
    /**
     * The user classes have IDs 17 to 21. Each of their feature blocks begins with the 23
     * principal slots, so features 0 to 22 mean the same thing for a user as for a principal.
     */
    int USER = 17;
    int CONNECTED_USER = 18;
    int INTERNAL_USER = 19;
    int EXTERNAL_USER = 20;
    int GLOBAL_USER = 21;
    int ROLE = 22;
    /**
     * AUTHORIZATION (23) and AUTHORIZATION_OBJECT (0) are separate classifiers with unrelated
     * feature blocks. AUTHORIZATION's five features are lists and names numbered from 0.
     */
    int AUTHORIZATION = 23;
    /**
     * USERS and ROLES each have a single feature at 0, named like the class itself. PRIVILEGES at
     * 26 has six features.
     */
    int USERS = 24;
    int ROLES = 25;
    int PRIVILEGES = 26;
    int FOUND_PRINCIPAL = 27;
    int GRANTED_ROLE = 28;
    int GRANTED_ROLES = 29;
    /**
     * IPRIVILEGED_OBJECT has class ID 30 but a feature count of 0, so the class adds no features
     * of its own.
     */
    int IPRIVILEGED_OBJECT = 30;
    int FOUND_PACKAGE = 31;
    /**
     * AUTHENTICATION_METHOD has class ID 32 and three features. The password, Kerberos, SAML,
     * X.509 and two ticket-based method classes repeat exactly those three slots and add nothing.
     */
    int AUTHENTICATION_METHOD = 32;
    /**
     * AUTHENTICATED_USER has class ID 33. Its block repeats all 27 USER slots before adding its
     * own authentication-related flags and dates.
     */
    int AUTHENTICATED_USER = 33;
    /**
     * PRIVILEGE's slots 0 to 9 again match AUTHORIZATION_OBJECT's names and values, so the
     * privilege family and the principal family agree on those ten IDs.
     */
    int PRIVILEGE__SCHEMA_VERSION = 0;
    int PRIVILEGE__ORIGIN = 1;
    int PRIVILEGE__DESCRIPTIONS = 2;
    int PRIVILEGE__METADATA = 3;
    int PRIVILEGE__REQUIRED_RESOURCES = 4;
    int PRIVILEGE__REQUIRED_SQL_OBJECTS = 5;
    int PRIVILEGE__ID = 6;
    int PRIVILEGE__DEPRECATED = 7;
    int PRIVILEGE__ACTIVATED = 8;
    int PRIVILEGE__OWNER = 9;
    /**
     * The privilege's own features start at 10: grantor and grantee as references, then the
     * grant-option and quoting flags.
     */
    int PRIVILEGE__GRANTOR = 10;
    int PRIVILEGE__GRANTEE = 11;
    int PRIVILEGE__GRANT_OPTION = 12;
    int PRIVILEGE__QUOTED_ROLE_SUPPORT = 13;
    /**
     * 14 = 10 shared slots + 4 own slots (10 to 13). Each privilege subtype below starts its own
     * slots at 14.
     */
    int PRIVILEGE_FEATURE_COUNT = 14;
    /**
     * FLAT_PRIVILEGE repeats PRIVILEGE's 14 slots unchanged.
     */
    int FLAT_PRIVILEGE__SCHEMA_VERSION = 0;
    int FLAT_PRIVILEGE__ORIGIN = 1;
    int FLAT_PRIVILEGE__DESCRIPTIONS = 2;
    int FLAT_PRIVILEGE__METADATA = 3;
    int FLAT_PRIVILEGE__REQUIRED_RESOURCES = 4;
    int FLAT_PRIVILEGE__REQUIRED_SQL_OBJECTS = 5;
    int FLAT_PRIVILEGE__ID = 6;
    int FLAT_PRIVILEGE__DEPRECATED = 7;
    int FLAT_PRIVILEGE__ACTIVATED = 8;
    int FLAT_PRIVILEGE__OWNER = 9;
    int FLAT_PRIVILEGE__GRANTOR = 10;
    int FLAT_PRIVILEGE__GRANTEE = 11;
    int FLAT_PRIVILEGE__GRANT_OPTION = 12;
    int FLAT_PRIVILEGE__QUOTED_ROLE_SUPPORT = 13;
    /**
     * The object slot at 14 is what the flat-privilege-shaped blocks add. SYSTEM_PRIVILEGE,
     * SCHEMA_PRIVILEGE, OBJECT_PRIVILEGE, REPOSITORY_PRIVILEGE, PACKAGE_PRIVILEGE,
     * REMOTE_SOURCE_PRIVILEGE, USER_PRIVILEGE, PSE_PRIVILEGE and AGENT_PRIVILEGE all keep it at
     * 14.
     */
    int FLAT_PRIVILEGE__OBJECT = 14;
    /**
     * 15 = 14 privilege slots + the object slot.
     */
    int FLAT_PRIVILEGE_FEATURE_COUNT = 15;
    /**
     * The next five classes have IDs 34 to 38, but the password class (35) is declared before the
     * Kerberos class (34). Sorting by declaration therefore does not give ID order.
     */
    int PASSWORD_AUTHENTICATION = 35;
    int KERBEROS_AUTHENTICATION = 34;
    int SAML_AUTHENTICATION = 36;
    /**
     * The SAML identity-provider container (37) and single provider (38) have their own blocks
     * numbered from 0. They do not repeat the authentication-method slots.
     */
    int SAML_IDENTITY_PROVIDERS = 37;
    int SAML_IDENTITY_PROVIDER = 38;
    /**
     * SYSTEM_PRIVILEGE repeats FLAT_PRIVILEGE's 15 slots and adds an action slot at 15.
     */
    int SYSTEM_PRIVILEGE__SCHEMA_VERSION = 0;
    int SYSTEM_PRIVILEGE__ORIGIN = 1;
    int SYSTEM_PRIVILEGE__DESCRIPTIONS = 2;
    int SYSTEM_PRIVILEGE__METADATA = 3;
    int SYSTEM_PRIVILEGE__REQUIRED_RESOURCES = 4;
    int SYSTEM_PRIVILEGE__REQUIRED_SQL_OBJECTS = 5;
    int SYSTEM_PRIVILEGE__ID = 6;
    int SYSTEM_PRIVILEGE__DEPRECATED = 7;
    int SYSTEM_PRIVILEGE__ACTIVATED = 8;
    int SYSTEM_PRIVILEGE__OWNER = 9;
    int SYSTEM_PRIVILEGE__GRANTOR = 10;
    int SYSTEM_PRIVILEGE__GRANTEE = 11;
    int SYSTEM_PRIVILEGE__GRANT_OPTION = 12;
    int SYSTEM_PRIVILEGE__QUOTED_ROLE_SUPPORT = 13;
    int SYSTEM_PRIVILEGE__OBJECT = 14;
    /**
     * The action slot sits at 15 here and in the schema, object, package, remote-source, user, PSE
     * and agent privilege blocks. Its type differs by class, as the separate action getters show.
     */
    int SYSTEM_PRIVILEGE__ACTION = 15;
    /**
     * 16 = 15 flat-privilege slots + the action slot.
     */
    int SYSTEM_PRIVILEGE_FEATURE_COUNT = 16;
    /**
     * SCHEMA_PRIVILEGE has the same slot layout as SYSTEM_PRIVILEGE, 0 to 15 with a count of 16.
     * Only the classifier ID (5) distinguishes the two in a numeric switch.
     */
    int SCHEMA_PRIVILEGE__SCHEMA_VERSION = 0;
    int SCHEMA_PRIVILEGE__ORIGIN = 1;
    int SCHEMA_PRIVILEGE__DESCRIPTIONS = 2;
    int SCHEMA_PRIVILEGE__METADATA = 3;
    int SCHEMA_PRIVILEGE__REQUIRED_RESOURCES = 4;
    int SCHEMA_PRIVILEGE__REQUIRED_SQL_OBJECTS = 5;
    int SCHEMA_PRIVILEGE__ID = 6;
    int SCHEMA_PRIVILEGE__DEPRECATED = 7;
    int SCHEMA_PRIVILEGE__ACTIVATED = 8;
    int SCHEMA_PRIVILEGE__OWNER = 9;
    int SCHEMA_PRIVILEGE__GRANTOR = 10;
    int SCHEMA_PRIVILEGE__GRANTEE = 11;
    int SCHEMA_PRIVILEGE__GRANT_OPTION = 12;
    int SCHEMA_PRIVILEGE__QUOTED_ROLE_SUPPORT = 13;
    int SCHEMA_PRIVILEGE__OBJECT = 14;
    int SCHEMA_PRIVILEGE__ACTION = 15;
    int SCHEMA_PRIVILEGE_FEATURE_COUNT = 16;
    /**
     * OBJECT_PRIVILEGE, class ID 6, uses the same 16-slot layout, with the object at 14 and the
     * action at 15.
     */
    int OBJECT_PRIVILEGE__SCHEMA_VERSION = 0;
    int OBJECT_PRIVILEGE__ORIGIN = 1;
    int OBJECT_PRIVILEGE__DESCRIPTIONS = 2;
    int OBJECT_PRIVILEGE__METADATA = 3;
    int OBJECT_PRIVILEGE__REQUIRED_RESOURCES = 4;
    int OBJECT_PRIVILEGE__REQUIRED_SQL_OBJECTS = 5;
    int OBJECT_PRIVILEGE__ID = 6;
    int OBJECT_PRIVILEGE__DEPRECATED = 7;
    int OBJECT_PRIVILEGE__ACTIVATED = 8;
    int OBJECT_PRIVILEGE__OWNER = 9;
    int OBJECT_PRIVILEGE__GRANTOR = 10;
    int OBJECT_PRIVILEGE__GRANTEE = 11;
    int OBJECT_PRIVILEGE__GRANT_OPTION = 12;
    int OBJECT_PRIVILEGE__QUOTED_ROLE_SUPPORT = 13;
    int OBJECT_PRIVILEGE__OBJECT = 14;
    int OBJECT_PRIVILEGE__ACTION = 15;
    int OBJECT_PRIVILEGE_FEATURE_COUNT = 16;
    /**
     * REPOSITORY_PRIVILEGE stops after the object slot. Its count is 15, and no action feature or
     * action getter exists for it.
     */
    int REPOSITORY_PRIVILEGE__SCHEMA_VERSION = 0;
    int REPOSITORY_PRIVILEGE__ORIGIN = 1;
    int REPOSITORY_PRIVILEGE__DESCRIPTIONS = 2;
    int REPOSITORY_PRIVILEGE__METADATA = 3;
    int REPOSITORY_PRIVILEGE__REQUIRED_RESOURCES = 4;
    int REPOSITORY_PRIVILEGE__REQUIRED_SQL_OBJECTS = 5;
    int REPOSITORY_PRIVILEGE__ID = 6;
    int REPOSITORY_PRIVILEGE__DEPRECATED = 7;
    int REPOSITORY_PRIVILEGE__ACTIVATED = 8;
    int REPOSITORY_PRIVILEGE__OWNER = 9;
    int REPOSITORY_PRIVILEGE__GRANTOR = 10;
    int REPOSITORY_PRIVILEGE__GRANTEE = 11;
    int REPOSITORY_PRIVILEGE__GRANT_OPTION = 12;
    int REPOSITORY_PRIVILEGE__QUOTED_ROLE_SUPPORT = 13;
    int REPOSITORY_PRIVILEGE__OBJECT = 14;
    int REPOSITORY_PRIVILEGE_FEATURE_COUNT = 15;
    /**
     * PACKAGE_PRIVILEGE uses the 16-slot layout with object at 14 and action at 15, like the
     * system and object privileges.
     */
    int PACKAGE_PRIVILEGE__SCHEMA_VERSION = 0;
    int PACKAGE_PRIVILEGE__ORIGIN = 1;
    int PACKAGE_PRIVILEGE__DESCRIPTIONS = 2;
    int PACKAGE_PRIVILEGE__METADATA = 3;
    int PACKAGE_PRIVILEGE__REQUIRED_RESOURCES = 4;
    int PACKAGE_PRIVILEGE__REQUIRED_SQL_OBJECTS = 5;
    int PACKAGE_PRIVILEGE__ID = 6;
    int PACKAGE_PRIVILEGE__DEPRECATED = 7;
    int PACKAGE_PRIVILEGE__ACTIVATED = 8;
    int PACKAGE_PRIVILEGE__OWNER = 9;
    int PACKAGE_PRIVILEGE__GRANTOR = 10;
    int PACKAGE_PRIVILEGE__GRANTEE = 11;
    int PACKAGE_PRIVILEGE__GRANT_OPTION = 12;
    int PACKAGE_PRIVILEGE__QUOTED_ROLE_SUPPORT = 13;
    int PACKAGE_PRIVILEGE__OBJECT = 14;
    int PACKAGE_PRIVILEGE__ACTION = 15;
    int PACKAGE_PRIVILEGE_FEATURE_COUNT = 16;
    /**
     * CUSTOM_PRIVILEGE skips the object slot: after PRIVILEGE's 0 to 13 its action takes 14.
     * CUSTOM_PRIVILEGE__ACTION (14) therefore does not equal SYSTEM_PRIVILEGE__ACTION (15), and
     * code that assumes one action ID for all privileges would misread it.
     */
    int CUSTOM_PRIVILEGE__SCHEMA_VERSION = 0;
    int CUSTOM_PRIVILEGE__ORIGIN = 1;
    int CUSTOM_PRIVILEGE__DESCRIPTIONS = 2;
    int CUSTOM_PRIVILEGE__METADATA = 3;
    int CUSTOM_PRIVILEGE__REQUIRED_RESOURCES = 4;
    int CUSTOM_PRIVILEGE__REQUIRED_SQL_OBJECTS = 5;
    int CUSTOM_PRIVILEGE__ID = 6;
    int CUSTOM_PRIVILEGE__DEPRECATED = 7;
    int CUSTOM_PRIVILEGE__ACTIVATED = 8;
    int CUSTOM_PRIVILEGE__OWNER = 9;
    int CUSTOM_PRIVILEGE__GRANTOR = 10;
    int CUSTOM_PRIVILEGE__GRANTEE = 11;
    int CUSTOM_PRIVILEGE__GRANT_OPTION = 12;
    int CUSTOM_PRIVILEGE__QUOTED_ROLE_SUPPORT = 13;
    /**
     * Action at 14 here, one lower than in the object-bearing privilege blocks.
     */
    int CUSTOM_PRIVILEGE__ACTION = 14;
    /**
     * 15 = 14 privilege slots + the action slot.
     */
    int CUSTOM_PRIVILEGE_FEATURE_COUNT = 15;
    /**
     * STRUCTURED_PRIVILEGE also has no object slot. Its three own features (type, restrictions,
     * schema name) take 14 to 16.
     */
    int STRUCTURED_PRIVILEGE__SCHEMA_VERSION = 0;
    int STRUCTURED_PRIVILEGE__ORIGIN = 1;
    int STRUCTURED_PRIVILEGE__DESCRIPTIONS = 2;
    int STRUCTURED_PRIVILEGE__METADATA = 3;
    int STRUCTURED_PRIVILEGE__REQUIRED_RESOURCES = 4;
    int STRUCTURED_PRIVILEGE__REQUIRED_SQL_OBJECTS = 5;
    int STRUCTURED_PRIVILEGE__ID = 6;
    int STRUCTURED_PRIVILEGE__DEPRECATED = 7;
    int STRUCTURED_PRIVILEGE__ACTIVATED = 8;
    int STRUCTURED_PRIVILEGE__OWNER = 9;
    int STRUCTURED_PRIVILEGE__GRANTOR = 10;
    int STRUCTURED_PRIVILEGE__GRANTEE = 11;
    int STRUCTURED_PRIVILEGE__GRANT_OPTION = 12;
    int STRUCTURED_PRIVILEGE__QUOTED_ROLE_SUPPORT = 13;
    int STRUCTURED_PRIVILEGE__TYPE = 14;
    /**
     * Restrictions is a reference feature, as the getter's EReference return type shows. It links
     * to RESTRICTION objects, whose own blocks hold the value filters.
     */
    int STRUCTURED_PRIVILEGE__RESTRICTIONS = 15;
    int STRUCTURED_PRIVILEGE__SCHEMA_NAME = 16;
    /**
     * 17 = 14 privilege slots + 3 own slots.
     */
    int STRUCTURED_PRIVILEGE_FEATURE_COUNT = 17;
    /**
     * RESTRICTION's block starts from 0 and is independent of the privilege layout. It holds a
     * type attribute, an object reference and a value-filters reference.
     */
    int RESTRICTION__TYPE = 0;
    int RESTRICTION__OBJECT = 1;
    int RESTRICTION__VALUE_FILTERS = 2;
    int RESTRICTION_FEATURE_COUNT = 3;
    /**
     * Base filter slots: operator at 0 and the including flag at 1. Each concrete filter keeps
     * these two and appends its value data from 2.
     */
    int VALUE_FILTER__OPERATOR = 0;
    int VALUE_FILTER__INCLUDING = 1;
    int VALUE_FILTER_FEATURE_COUNT = 2;
    /**
     * The operand class holds one value at 0. LIST_VALUE_FILTER refers to a list of these operands
     * through its slot 2.
     */
    int VALUE_FILTER_OPERAND__VALUE = 0;
    int VALUE_FILTER_OPERAND_FEATURE_COUNT = 1;
    /**
     * The single-value filter repeats operator and including, then adds one value at 2, for a
     * count of 3.
     */
    int SINGLE_VALUE_FILTER__OPERATOR = 0;
    int SINGLE_VALUE_FILTER__INCLUDING = 1;
    int SINGLE_VALUE_FILTER__VALUE = 2;
    int SINGLE_VALUE_FILTER_FEATURE_COUNT = 3;
    /**
     * The range filter adds two values after the shared pair: low at 2 and high at 3, for a count
     * of 4.
     */
    int RANGE_VALUE_FILTER__OPERATOR = 0;
    int RANGE_VALUE_FILTER__INCLUDING = 1;
    int RANGE_VALUE_FILTER__LOW_VALUE = 2;
    int RANGE_VALUE_FILTER__HIGH_VALUE = 3;
    int RANGE_VALUE_FILTER_FEATURE_COUNT = 4;
    /**
     * The list filter adds an operands reference at 2 instead of inline values, for a count of 3.
     */
    int LIST_VALUE_FILTER__OPERATOR = 0;
    int LIST_VALUE_FILTER__INCLUDING = 1;
    int LIST_VALUE_FILTER__OPERANDS = 2;
    int LIST_VALUE_FILTER_FEATURE_COUNT = 3;
    /**
     * USER repeats PRINCIPAL's 23 slots at the same values, then adds four of its own.
     */
    int USER__SCHEMA_VERSION = 0;
    int USER__ORIGIN = 1;
    int USER__DESCRIPTIONS = 2;
    int USER__METADATA = 3;
    int USER__REQUIRED_RESOURCES = 4;
    int USER__REQUIRED_SQL_OBJECTS = 5;
    int USER__ID = 6;
    int USER__DEPRECATED = 7;
    int USER__ACTIVATED = 8;
    int USER__OWNER = 9;
    int USER__ASSIGNED_ROLES = 10;
    int USER__ORIGINAL_PRINCIPAL = 11;
    int USER__CREATED_ON = 12;
    int USER__CREATED_BY = 13;
    int USER__CHANGED_ON = 14;
    int USER__CHANGED_BY = 15;
    int USER__GRANTED_PRIVILEGES = 16;
    int USER__INDIRECT_PRIVILEGES = 17;
    int USER__QUOTED_ROLE_SUPPORT = 18;
    int USER__POPULATE_USING_EFFECTIVE_PRIVILEGES = 19;
    int USER__CONNECTED_USER = 20;
    int USER__SCHEMA_LOCAL_ROLES_SUPPORT = 21;
    int USER__SCHEMA_NAME = 22;
    /**
     * User-specific slots begin here at 23. Type, identified flag, drop-cascading flag and a
     * user-parameters reference run from 23 to 26.
     */
    int USER__TYPE = 23;
    int USER__IDENTIFIED = 24;
    int USER__DROP_CASCADING = 25;
    /**
     * The user-parameters slot is a reference, not an attribute, according to
     * getUser_UserParameters' EReference return type.
     */
    int USER__USER_PARAMETERS = 26;
    /**
     * 27 = 23 principal slots + 4 user slots (23 to 26).
     */
    int USER_FEATURE_COUNT = 27;
    /**
     * CONNECTED_USER repeats all 27 USER slots, then adds five more.
     */
    int CONNECTED_USER__SCHEMA_VERSION = 0;
    int CONNECTED_USER__ORIGIN = 1;
    int CONNECTED_USER__DESCRIPTIONS = 2;
    int CONNECTED_USER__METADATA = 3;
    int CONNECTED_USER__REQUIRED_RESOURCES = 4;
    int CONNECTED_USER__REQUIRED_SQL_OBJECTS = 5;
    int CONNECTED_USER__ID = 6;
    int CONNECTED_USER__DEPRECATED = 7;
    int CONNECTED_USER__ACTIVATED = 8;
    int CONNECTED_USER__OWNER = 9;
    int CONNECTED_USER__ASSIGNED_ROLES = 10;
    int CONNECTED_USER__ORIGINAL_PRINCIPAL = 11;
    int CONNECTED_USER__CREATED_ON = 12;
    int CONNECTED_USER__CREATED_BY = 13;
    int CONNECTED_USER__CHANGED_ON = 14;
    int CONNECTED_USER__CHANGED_BY = 15;
    int CONNECTED_USER__GRANTED_PRIVILEGES = 16;
    int CONNECTED_USER__INDIRECT_PRIVILEGES = 17;
    int CONNECTED_USER__QUOTED_ROLE_SUPPORT = 18;
    int CONNECTED_USER__POPULATE_USING_EFFECTIVE_PRIVILEGES = 19;
    /**
     * This feature is the inherited principal slot 20, still named for the connected user even
     * inside this class. It is not one of CONNECTED_USER's own additions, which begin at 27.
     */
    int CONNECTED_USER__CONNECTED_USER = 20;
    int CONNECTED_USER__SCHEMA_LOCAL_ROLES_SUPPORT = 21;
    int CONNECTED_USER__SCHEMA_NAME = 22;
    int CONNECTED_USER__TYPE = 23;
    int CONNECTED_USER__IDENTIFIED = 24;
    int CONNECTED_USER__DROP_CASCADING = 25;
    int CONNECTED_USER__USER_PARAMETERS = 26;
    /**
     * The connected user's own features begin at 27: admin privileges, a user reference, and three
     * server-time values.
     */
    int CONNECTED_USER__ADMIN_PRIVILEGES = 27;
    int CONNECTED_USER__USER = 28;
    int CONNECTED_USER__SERVER_UTC_TIME_DIFF = 29;
    int CONNECTED_USER__LOCAL_SERVER_TIME = 30;
    int CONNECTED_USER__UTC_SERVER_TIME = 31;
    /**
     * 32 = 27 user slots + 5 own slots.
     */
    int CONNECTED_USER_FEATURE_COUNT = 32;
    /**
     * INTERNAL_USER repeats the 27 USER slots and adds one password attribute.
     */
    int INTERNAL_USER__SCHEMA_VERSION = 0;
    int INTERNAL_USER__ORIGIN = 1;
    int INTERNAL_USER__DESCRIPTIONS = 2;
    int INTERNAL_USER__METADATA = 3;
    int INTERNAL_USER__REQUIRED_RESOURCES = 4;
    int INTERNAL_USER__REQUIRED_SQL_OBJECTS = 5;
    int INTERNAL_USER__ID = 6;
    int INTERNAL_USER__DEPRECATED = 7;
    int INTERNAL_USER__ACTIVATED = 8;
    int INTERNAL_USER__OWNER = 9;
    int INTERNAL_USER__ASSIGNED_ROLES = 10;
    int INTERNAL_USER__ORIGINAL_PRINCIPAL = 11;
    int INTERNAL_USER__CREATED_ON = 12;
    int INTERNAL_USER__CREATED_BY = 13;
    int INTERNAL_USER__CHANGED_ON = 14;
    int INTERNAL_USER__CHANGED_BY = 15;
    int INTERNAL_USER__GRANTED_PRIVILEGES = 16;
    int INTERNAL_USER__INDIRECT_PRIVILEGES = 17;
    int INTERNAL_USER__QUOTED_ROLE_SUPPORT = 18;
    int INTERNAL_USER__POPULATE_USING_EFFECTIVE_PRIVILEGES = 19;
    int INTERNAL_USER__CONNECTED_USER = 20;
    int INTERNAL_USER__SCHEMA_LOCAL_ROLES_SUPPORT = 21;
    int INTERNAL_USER__SCHEMA_NAME = 22;
    int INTERNAL_USER__TYPE = 23;
    int INTERNAL_USER__IDENTIFIED = 24;
    int INTERNAL_USER__DROP_CASCADING = 25;
    int INTERNAL_USER__USER_PARAMETERS = 26;
    /**
     * Slot 27 names different features per class: password here, admin privileges in
     * CONNECTED_USER, external ID in EXTERNAL_USER, and authentication methods in
     * AUTHENTICATED_USER. A numeric ID is only meaningful together with its class.
     */
    int INTERNAL_USER__PASSWORD = 27;
    /**
     * 28 = 27 user slots + the password slot.
     */
    int INTERNAL_USER_FEATURE_COUNT = 28;
    /**
     * EXTERNAL_USER repeats the USER slots and adds the external-ID attribute at 27.
     */
    int EXTERNAL_USER__SCHEMA_VERSION = 0;
    int EXTERNAL_USER__ORIGIN = 1;
    int EXTERNAL_USER__DESCRIPTIONS = 2;
    int EXTERNAL_USER__METADATA = 3;
    int EXTERNAL_USER__REQUIRED_RESOURCES = 4;
    int EXTERNAL_USER__REQUIRED_SQL_OBJECTS = 5;
    int EXTERNAL_USER__ID = 6;
    int EXTERNAL_USER__DEPRECATED = 7;
    int EXTERNAL_USER__ACTIVATED = 8;
    int EXTERNAL_USER__OWNER = 9;
    int EXTERNAL_USER__ASSIGNED_ROLES = 10;
    int EXTERNAL_USER__ORIGINAL_PRINCIPAL = 11;
    int EXTERNAL_USER__CREATED_ON = 12;
    int EXTERNAL_USER__CREATED_BY = 13;
    int EXTERNAL_USER__CHANGED_ON = 14;
    int EXTERNAL_USER__CHANGED_BY = 15;
    int EXTERNAL_USER__GRANTED_PRIVILEGES = 16;
    int EXTERNAL_USER__INDIRECT_PRIVILEGES = 17;
    int EXTERNAL_USER__QUOTED_ROLE_SUPPORT = 18;
    int EXTERNAL_USER__POPULATE_USING_EFFECTIVE_PRIVILEGES = 19;
    int EXTERNAL_USER__CONNECTED_USER = 20;
    int EXTERNAL_USER__SCHEMA_LOCAL_ROLES_SUPPORT = 21;
    int EXTERNAL_USER__SCHEMA_NAME = 22;
    int EXTERNAL_USER__TYPE = 23;
    int EXTERNAL_USER__IDENTIFIED = 24;
    int EXTERNAL_USER__DROP_CASCADING = 25;
    int EXTERNAL_USER__USER_PARAMETERS = 26;
    int EXTERNAL_USER__EXTERNAL_ID = 27;
    int EXTERNAL_USER_FEATURE_COUNT = 28;
    /**
     * GLOBAL_USER adds no features. Its count of 27 equals USER's, and the only getter for it
     * returns the class itself.
     */
    int GLOBAL_USER__SCHEMA_VERSION = 0;
    int GLOBAL_USER__ORIGIN = 1;
    int GLOBAL_USER__DESCRIPTIONS = 2;
    int GLOBAL_USER__METADATA = 3;
    int GLOBAL_USER__REQUIRED_RESOURCES = 4;
    int GLOBAL_USER__REQUIRED_SQL_OBJECTS = 5;
    int GLOBAL_USER__ID = 6;
    int GLOBAL_USER__DEPRECATED = 7;
    int GLOBAL_USER__ACTIVATED = 8;
    int GLOBAL_USER__OWNER = 9;
    int GLOBAL_USER__ASSIGNED_ROLES = 10;
    int GLOBAL_USER__ORIGINAL_PRINCIPAL = 11;
    int GLOBAL_USER__CREATED_ON = 12;
    int GLOBAL_USER__CREATED_BY = 13;
    int GLOBAL_USER__CHANGED_ON = 14;
    int GLOBAL_USER__CHANGED_BY = 15;
    int GLOBAL_USER__GRANTED_PRIVILEGES = 16;
    int GLOBAL_USER__INDIRECT_PRIVILEGES = 17;
    int GLOBAL_USER__QUOTED_ROLE_SUPPORT = 18;
    int GLOBAL_USER__POPULATE_USING_EFFECTIVE_PRIVILEGES = 19;
    int GLOBAL_USER__CONNECTED_USER = 20;
    int GLOBAL_USER__SCHEMA_LOCAL_ROLES_SUPPORT = 21;
    int GLOBAL_USER__SCHEMA_NAME = 22;
    int GLOBAL_USER__TYPE = 23;
    int GLOBAL_USER__IDENTIFIED = 24;
    int GLOBAL_USER__DROP_CASCADING = 25;
    int GLOBAL_USER__USER_PARAMETERS = 26;
    int GLOBAL_USER_FEATURE_COUNT = 27;
    /**
     * ROLE repeats PRINCIPAL's 23 slots, then adds three role-specific features.
     */
    int ROLE__SCHEMA_VERSION = 0;
    int ROLE__ORIGIN = 1;
    int ROLE__DESCRIPTIONS = 2;
    int ROLE__METADATA = 3;
    int ROLE__REQUIRED_RESOURCES = 4;
    int ROLE__REQUIRED_SQL_OBJECTS = 5;
    int ROLE__ID = 6;
    int ROLE__DEPRECATED = 7;
    int ROLE__ACTIVATED = 8;
    int ROLE__OWNER = 9;
    int ROLE__ASSIGNED_ROLES = 10;
    int ROLE__ORIGINAL_PRINCIPAL = 11;
    int ROLE__CREATED_ON = 12;
    int ROLE__CREATED_BY = 13;
    int ROLE__CHANGED_ON = 14;
    int ROLE__CHANGED_BY = 15;
    int ROLE__GRANTED_PRIVILEGES = 16;
    int ROLE__INDIRECT_PRIVILEGES = 17;
    int ROLE__QUOTED_ROLE_SUPPORT = 18;
    int ROLE__POPULATE_USING_EFFECTIVE_PRIVILEGES = 19;
    int ROLE__CONNECTED_USER = 20;
    int ROLE__SCHEMA_LOCAL_ROLES_SUPPORT = 21;
    int ROLE__SCHEMA_NAME = 22;
    /**
     * Role-specific slots begin at 23, the same value USER uses for its type slot. Users and roles
     * branch apart at this point, and the same number names different features in each.
     */
    int ROLE__VISIBILITY = 23;
    int ROLE__GLOBAL_ID = 24;
    /**
     * Part-of-roles is a reference, per getRole_PartOfRoles' EReference type.
     */
    int ROLE__PART_OF_ROLES = 25;
    /**
     * 26 = 23 principal slots + 3 role slots.
     */
    int ROLE_FEATURE_COUNT = 26;
    /**
     * AUTHORIZATION's five features are numbered 0 to 4 and are all references, according to their
     * EReference getters. They hold the user, role, privilege and structured-privilege lists plus
     * the principal names.
     */
    int AUTHORIZATION__USER_LIST = 0;
    int AUTHORIZATION__ROLE_LIST = 1;
    int AUTHORIZATION__PRIVILEGE_LIST = 2;
    int AUTHORIZATION__PRINCIPAL_NAMES = 3;
    int AUTHORIZATION__STRUCTURED_PRIVILEGE_LIST = 4;
    int AUTHORIZATION_FEATURE_COUNT = 5;
    /**
     * USERS and ROLES each wrap a single reference feature at 0 that carries the same name as the
     * class.
     */
    int USERS__USERS = 0;
    int USERS_FEATURE_COUNT = 1;
    int ROLES__ROLES = 0;
    int ROLES_FEATURE_COUNT = 1;
    /**
     * PRIVILEGES mixes references (object, privileges, connected user) with attributes (grantee
     * name, effective-privileges flag, grantee schema), as the getters' return types show.
     */
    int PRIVILEGES__OBJECT = 0;
    int PRIVILEGES__PRIVILEGES = 1;
    int PRIVILEGES__GRANTEE_NAME = 2;
    int PRIVILEGES__POPULATE_USING_EFFECTIVE_PRIVILEGES = 3;
    int PRIVILEGES__CONNECTED_USER = 4;
    int PRIVILEGES__GRANTEE_SCHEMA = 5;
    int PRIVILEGES_FEATURE_COUNT = 6;
    /**
     * FOUND_PRINCIPAL has five plain attributes, numbered 0 to 4, with no shared slots.
     */
    int FOUND_PRINCIPAL__NAME = 0;
    int FOUND_PRINCIPAL__TYPE = 1;
    int FOUND_PRINCIPAL__MODE = 2;
    int FOUND_PRINCIPAL__CREATOR = 3;
    int FOUND_PRINCIPAL__SCHEMA = 4;
    int FOUND_PRINCIPAL_FEATURE_COUNT = 5;
    /**
     * GRANTED_ROLE's nine features are attributes except the role at 2, which its getter returns
     * as an EReference.
     */
    int GRANTED_ROLE__GRANTEE = 0;
    int GRANTED_ROLE__GRANTEE_TYPE = 1;
    int GRANTED_ROLE__ROLE = 2;
    int GRANTED_ROLE__GRANTOR = 3;
    int GRANTED_ROLE__GRANTABLE = 4;
    int GRANTED_ROLE__QUOTED_ROLE_SUPPORT = 5;
    int GRANTED_ROLE__GRANT_AS_REPO = 6;
    int GRANTED_ROLE__GRANTEE_SCHEMA = 7;
    int GRANTED_ROLE__SCHEMA_LOCAL_ROLES_SUPPORT = 8;
    int GRANTED_ROLE_FEATURE_COUNT = 9;
    /**
     * GRANTED_ROLES uses the same kind of grantee name, connected-user and grantee-schema features
     * as PRIVILEGES, but in its own order. The flag at 2 is named for effective roles rather than
     * effective privileges.
     */
    int GRANTED_ROLES__ROLES = 0;
    int GRANTED_ROLES__GRANTEE_NAME = 1;
    int GRANTED_ROLES__POPULATE_USING_EFFECTIVE_ROLES = 2;
    int GRANTED_ROLES__CONNECTED_USER = 3;
    int GRANTED_ROLES__GRANTEE_SCHEMA = 4;
    int GRANTED_ROLES_FEATURE_COUNT = 5;
    /**
     * A feature count of 0, so no feature ID is valid for this class.
     */
    int IPRIVILEGED_OBJECT_FEATURE_COUNT = 0;
    /**
     * FOUND_PACKAGE has two attributes: name at 0 and type at 1.
     */
    int FOUND_PACKAGE__NAME = 0;
    int FOUND_PACKAGE__TYPE = 1;
    int FOUND_PACKAGE_FEATURE_COUNT = 2;
    /**
     * Every authentication-method class repeats these three slots: credentials as an attribute,
     * then user and original method as references.
     */
    int AUTHENTICATION_METHOD__CREDENTIALS = 0;
    int AUTHENTICATION_METHOD__USER = 1;
    int AUTHENTICATION_METHOD__ORIGINAL_METHOD = 2;
    int AUTHENTICATION_METHOD_FEATURE_COUNT = 3;
    /**
     * AUTHENTICATED_USER's 0 to 26 match USER's names and values, so a user-level switch reads
     * those slots the same way here.
     */
    int AUTHENTICATED_USER__SCHEMA_VERSION = 0;
    int AUTHENTICATED_USER__ORIGIN = 1;
    int AUTHENTICATED_USER__DESCRIPTIONS = 2;
    int AUTHENTICATED_USER__METADATA = 3;
    int AUTHENTICATED_USER__REQUIRED_RESOURCES = 4;
    int AUTHENTICATED_USER__REQUIRED_SQL_OBJECTS = 5;
    int AUTHENTICATED_USER__ID = 6;
    int AUTHENTICATED_USER__DEPRECATED = 7;
    int AUTHENTICATED_USER__ACTIVATED = 8;
    int AUTHENTICATED_USER__OWNER = 9;
    int AUTHENTICATED_USER__ASSIGNED_ROLES = 10;
    int AUTHENTICATED_USER__ORIGINAL_PRINCIPAL = 11;
    int AUTHENTICATED_USER__CREATED_ON = 12;
    int AUTHENTICATED_USER__CREATED_BY = 13;
    int AUTHENTICATED_USER__CHANGED_ON = 14;
    int AUTHENTICATED_USER__CHANGED_BY = 15;
    int AUTHENTICATED_USER__GRANTED_PRIVILEGES = 16;
    int AUTHENTICATED_USER__INDIRECT_PRIVILEGES = 17;
    int AUTHENTICATED_USER__QUOTED_ROLE_SUPPORT = 18;
    int AUTHENTICATED_USER__POPULATE_USING_EFFECTIVE_PRIVILEGES = 19;
    int AUTHENTICATED_USER__CONNECTED_USER = 20;
    int AUTHENTICATED_USER__SCHEMA_LOCAL_ROLES_SUPPORT = 21;
    int AUTHENTICATED_USER__SCHEMA_NAME = 22;
    int AUTHENTICATED_USER__TYPE = 23;
    int AUTHENTICATED_USER__IDENTIFIED = 24;
    int AUTHENTICATED_USER__DROP_CASCADING = 25;
    int AUTHENTICATED_USER__USER_PARAMETERS = 26;
    /**
     * Own features start at 27 with a reference to the authentication methods. Boolean-style
     * activation flags, validity dates and restriction settings follow up to 38.
     */
    int AUTHENTICATED_USER__AUTHENTICATION_METHODS = 27;
    int AUTHENTICATED_USER__PASSWORD_ACTIVE = 28;
    int AUTHENTICATED_USER__KERBEROS_ACTIVE = 29;
    int AUTHENTICATED_USER__SAML_ACTIVE = 30;
    int AUTHENTICATED_USER__X509_ACTIVE = 31;
    int AUTHENTICATED_USER__VALID_FROM = 32;
    int AUTHENTICATED_USER__VALID_UNTIL = 33;
    int AUTHENTICATED_USER__SAP_LOGON_TICKET_ACTIVE = 34;
    int AUTHENTICATED_USER__SAP_ASSERTION_TICKET_ACTIVE = 35;
    int AUTHENTICATED_USER__RESTRICTED = 36;
    int AUTHENTICATED_USER__RESTRICTED_USER_CLIENT_CONNECTION = 37;
    int AUTHENTICATED_USER__NO_FORCE_FIRSTE_PASSWORD_CHANGE = 38;
    /**
     * 39 = 27 user slots + 12 own slots (27 to 38).
     */
    int AUTHENTICATED_USER_FEATURE_COUNT = 39;
    /**
     * The Kerberos, password and SAML method classes below, and the ticket and X.509 method
     * classes later, all reuse the three AUTHENTICATION_METHOD slots with identical values and a
     * count of 3.
     */
    int KERBEROS_AUTHENTICATION__CREDENTIALS = 0;
    int KERBEROS_AUTHENTICATION__USER = 1;
    int KERBEROS_AUTHENTICATION__ORIGINAL_METHOD = 2;
    int KERBEROS_AUTHENTICATION_FEATURE_COUNT = 3;
    int PASSWORD_AUTHENTICATION__CREDENTIALS = 0;
    int PASSWORD_AUTHENTICATION__USER = 1;
    int PASSWORD_AUTHENTICATION__ORIGINAL_METHOD = 2;
    int PASSWORD_AUTHENTICATION_FEATURE_COUNT = 3;
    int SAML_AUTHENTICATION__CREDENTIALS = 0;
    int SAML_AUTHENTICATION__USER = 1;
    int SAML_AUTHENTICATION__ORIGINAL_METHOD = 2;
    int SAML_AUTHENTICATION_FEATURE_COUNT = 3;
    /**
     * The provider container holds a reference list of providers at 0 and a load-defaults
     * attribute at 1.
     */
    int SAML_IDENTITY_PROVIDERS__IDENTITY_PROVIDERS = 0;
    int SAML_IDENTITY_PROVIDERS__LOAD_DEFAULTS = 1;
    int SAML_IDENTITY_PROVIDERS_FEATURE_COUNT = 2;
    /**
     * A single SAML identity provider is described by five attributes, numbered 0 to 4.
     */
    int SAML_IDENTITY_PROVIDER__SAML_PROVIDER_NAME = 0;
    int SAML_IDENTITY_PROVIDER__SUBJECT_NAME = 1;
    int SAML_IDENTITY_PROVIDER__ISSUER_NAME = 2;
    int SAML_IDENTITY_PROVIDER__ENTITY_ID = 3;
    int SAML_IDENTITY_PROVIDER__ENABLE_USER_CREATION = 4;
    int SAML_IDENTITY_PROVIDER_FEATURE_COUNT = 5;
    /**
     * Class IDs 39 to 41 go to the audit policy, the policy container and the global audit
     * settings. Each has a feature block numbered from 0.
     */
    int AUDIT_POLICY = 39;
    /**
     * The policy's attributes are numbered 0 to 9 in this order. The audit-actions reference takes
     * the last slot even though its getter is listed first.
     */
    int AUDIT_POLICY__ENABLED = 0;
    int AUDIT_POLICY__INCLUDE_USERS = 1;
    int AUDIT_POLICY__EVENT_STATE = 2;
    int AUDIT_POLICY__POLICY_NAME = 3;
    int AUDIT_POLICY__AUDIT_LEVEL = 4;
    int AUDIT_POLICY__SUBJECTS = 5;
    int AUDIT_POLICY__OBJECTS = 6;
    int AUDIT_POLICY__VERSION = 7;
    int AUDIT_POLICY__TRAILS = 8;
    int AUDIT_POLICY__DATA_BASE_TYPE = 9;
    /**
     * AUDIT_ACTIONS has ID 10, but getAuditPolicy_AuditActions is declared ahead of the other
     * policy getters. Getter order, like declaration order elsewhere, says nothing about IDs.
     */
    int AUDIT_POLICY__AUDIT_ACTIONS = 10;
    int AUDIT_POLICY_FEATURE_COUNT = 11;
    /**
     * The container's policies slot is a reference (EReference getter). Version, database type and
     * the action event list are attributes.
     */
    int AUDIT_POLICIES = 40;
    int AUDIT_POLICIES__POLICIES = 0;
    int AUDIT_POLICIES__VERSION = 1;
    int AUDIT_POLICIES__DATA_BASE_TYPE = 2;
    int AUDIT_POLICIES__AUDIT_ACTION_EVENT_LIST = 3;
    int AUDIT_POLICIES_FEATURE_COUNT = 4;
    /**
     * Global audit settings are five attributes. The audit-level-to-trails value is an attribute,
     * not a reference, per its getter.
     */
    int GLOBAL_AUDIT_SETTINGS = 41;
    int GLOBAL_AUDIT_SETTINGS__ENABLED = 0;
    int GLOBAL_AUDIT_SETTINGS__TARGET = 1;
    int GLOBAL_AUDIT_SETTINGS__AUDIT_TRACE_DIRECTORY = 2;
    int GLOBAL_AUDIT_SETTINGS__AUDIT_LEVEL_TO_AUDIT_TRAILS = 3;
    int GLOBAL_AUDIT_SETTINGS__DATA_BASE_TYPE = 4;
    int GLOBAL_AUDIT_SETTINGS_FEATURE_COUNT = 5;
    /**
     * The audit target object (43) is declared here, while class 42 is declared further down. IDs
     * 43 to 58 follow in declaration order.
     */
    int AUDIT_TARGET_OBJECT = 43;
    int SAP_LOGON_TICKET_AUTHENTICATION = 44;
    int SAP_ASSERTION_TICKET_AUTHENTICATION = 45;
    int X509_AUTHENTICATION = 46;
    int X509_CREDENTIAL = 47;
    int APPLICATION_PRIVILEGE = 48;
    int PASSWORD_POLICY = 49;
    int PASSWORD_BLACKLIST_ENTRY = 50;
    int PASSWORD_BLACKLIST_ENTRIES = 51;
    int REMOTE_SOURCE_PRIVILEGE = 52;
    int IUSER_MANAGEMENT_FEATURES = 53;
    int PERSISTENCE_ENCRYPTION_STATUS = 54;
    int PERSISTENCE_ENCRYPTION = 55;
    int USER_PRIVILEGE = 56;
    int TRUNCAT_AUDIT_TRAIL_MODEL = 57;
    int PERSISTENCE_ENCRYPTION_KEY_MODEL = 58;
    /**
     * Class 42 fills the gap left above. Its three attributes hold a validity flag, a name and a
     * validity reason.
     */
    int AUDIT_POLICY_PRINCIPAL = 42;
    int AUDIT_POLICY_PRINCIPAL__VALID = 0;
    int AUDIT_POLICY_PRINCIPAL__NAME = 1;
    int AUDIT_POLICY_PRINCIPAL__VALIDITY_REASON = 2;
    int AUDIT_POLICY_PRINCIPAL_FEATURE_COUNT = 3;
    /**
     * The audit target object has five attributes. Validity and reason sit at 3 and 4, after name,
     * schema and type.
     */
    int AUDIT_TARGET_OBJECT__NAME = 0;
    int AUDIT_TARGET_OBJECT__SCHEMA = 1;
    int AUDIT_TARGET_OBJECT__TYPE = 2;
    int AUDIT_TARGET_OBJECT__VALID = 3;
    int AUDIT_TARGET_OBJECT__VALIDITY_REASON = 4;
    int AUDIT_TARGET_OBJECT_FEATURE_COUNT = 5;
    /**
     * The two ticket-based method classes repeat the AUTHENTICATION_METHOD slots 0 to 2 unchanged,
     * with a count of 3.
     */
    int SAP_LOGON_TICKET_AUTHENTICATION__CREDENTIALS = 0;
    int SAP_LOGON_TICKET_AUTHENTICATION__USER = 1;
    int SAP_LOGON_TICKET_AUTHENTICATION__ORIGINAL_METHOD = 2;
    int SAP_LOGON_TICKET_AUTHENTICATION_FEATURE_COUNT = 3;
    int SAP_ASSERTION_TICKET_AUTHENTICATION__CREDENTIALS = 0;
    int SAP_ASSERTION_TICKET_AUTHENTICATION__USER = 1;
    int SAP_ASSERTION_TICKET_AUTHENTICATION__ORIGINAL_METHOD = 2;
    int SAP_ASSERTION_TICKET_AUTHENTICATION_FEATURE_COUNT = 3;
    /**
     * The X.509 method class reuses the same three authentication-method slots.
     */
    int X509_AUTHENTICATION__CREDENTIALS = 0;
    int X509_AUTHENTICATION__USER = 1;
    int X509_AUTHENTICATION__ORIGINAL_METHOD = 2;
    int X509_AUTHENTICATION_FEATURE_COUNT = 3;
    /**
     * The X.509 credential class has its own block of three attributes (subject, issuer, trust
     * store), unrelated to the method slots.
     */
    int X509_CREDENTIAL__SUBJECT = 0;
    int X509_CREDENTIAL__ISSUER = 1;
    int X509_CREDENTIAL__TRUST_STORE = 2;
    int X509_CREDENTIAL_FEATURE_COUNT = 3;
    /**
     * APPLICATION_PRIVILEGE stops at PRIVILEGE's 14 slots. It has no object or action feature, and
     * its only getter returns the class.
     */
    int APPLICATION_PRIVILEGE__SCHEMA_VERSION = 0;
    int APPLICATION_PRIVILEGE__ORIGIN = 1;
    int APPLICATION_PRIVILEGE__DESCRIPTIONS = 2;
    int APPLICATION_PRIVILEGE__METADATA = 3;
    int APPLICATION_PRIVILEGE__REQUIRED_RESOURCES = 4;
    int APPLICATION_PRIVILEGE__REQUIRED_SQL_OBJECTS = 5;
    int APPLICATION_PRIVILEGE__ID = 6;
    int APPLICATION_PRIVILEGE__DEPRECATED = 7;
    int APPLICATION_PRIVILEGE__ACTIVATED = 8;
    int APPLICATION_PRIVILEGE__OWNER = 9;
    int APPLICATION_PRIVILEGE__GRANTOR = 10;
    int APPLICATION_PRIVILEGE__GRANTEE = 11;
    int APPLICATION_PRIVILEGE__GRANT_OPTION = 12;
    int APPLICATION_PRIVILEGE__QUOTED_ROLE_SUPPORT = 13;
    int APPLICATION_PRIVILEGE_FEATURE_COUNT = 14;
    /**
     * Slots 0 to 10 hold the eleven policy values. Slots 11 to 21 hold the eleven is-default
     * flags.
     */
    int PASSWORD_POLICY__PASSWORD_CHARACTER = 0;
    int PASSWORD_POLICY__PASSWORD_LENGTH = 1;
    int PASSWORD_POLICY__FORCE_PASSWORD_CHANGE = 2;
    int PASSWORD_POLICY__LAST_USED_PASSWORD = 3;
    int PASSWORD_POLICY__CONNECTION_ATTEMPTS = 4;
    int PASSWORD_POLICY__LOCK_TIME = 5;
    int PASSWORD_POLICY__MIN_PASSWORD_LIFETIME = 6;
    int PASSWORD_POLICY__MAX_PASSWORD_LIFETIME = 7;
    int PASSWORD_POLICY__UNUSED_INITIAL_PASSWORD_LIFETIME = 8;
    int PASSWORD_POLICY__UNUSED_PRODUCTION_PASSWORD_LIFETIME = 9;
    int PASSWORD_POLICY__EXPIRATION_WARNING_PERIOD = 10;
    /**
     * The is-default flags are not in the same order as the values. The flag named for the
     * last-used password (value slot 3) is at 21, not 14, so computing a flag ID as value ID plus
     * 11 only works for slots 0 to 2.
     */
    int PASSWORD_POLICY__IS_DEFAULT_PASSWORD_CHARACTER = 11;
    int PASSWORD_POLICY__IS_DEFAULT_PASSWORD_LENGTH = 12;
    int PASSWORD_POLICY__IS_DEFAULT_FORCE_PASSWORD_CHANGE = 13;
    int PASSWORD_POLICY__IS_DEFAULT_CONNECTION_ATTEMPTS = 14;
    int PASSWORD_POLICY__IS_DEFAULT_LOCK_TIME = 15;
    int PASSWORD_POLICY__IS_DEFAULT_MIN_PASSWORD_LIFETIME = 16;
    int PASSWORD_POLICY__IS_DEFAULT_MAX_PASSWORD_LIFETIME = 17;
    int PASSWORD_POLICY__IS_DEFAULT_UNUSED_INITIAL_PASSWORD_LIFETIME = 18;
    int PASSWORD_POLICY__IS_DEFAULT_UNUSED_PRODUCTIVE_PASSWORD_LIFETIME = 19;
    int PASSWORD_POLICY__IS_DEFAULT_EXPIRATION_WARNING_PERIOD = 20;
    int PASSWORD_POLICY__IS_DEFAULT_LAST_USED_PASSWORD = 21;
    /**
     * After the flags come the failing-parameters attribute at 22 and an original-policy reference
     * at 23, per their getter types.
     */
    int PASSWORD_POLICY__FAILING_PARAMS = 22;
    int PASSWORD_POLICY__ORIGINAL_POLICY = 23;
    /**
     * Slots 24 to 27 hold the system-database attribute and three settings for a system-user
     * password lock.
     */
    int PASSWORD_POLICY__SYSTEM_DB = 24;
    int PASSWORD_POLICY__SYSTEM_USER_PASSWORD_LOCK = 25;
    int PASSWORD_POLICY__DEFAULT_SYSTEM_USER_PASSWORD_LOCK = 26;
    int PASSWORD_POLICY__SYSTEM_USER_PASSWORD_LOCK_SUPPORTED = 27;
    /**
     * 28 = 11 values + 11 flags + 6 further slots.
     */
    int PASSWORD_POLICY_FEATURE_COUNT = 28;
    /**
     * A blacklist entry has three attributes: the term, a contained flag and a case-sensitive
     * flag.
     */
    int PASSWORD_BLACKLIST_ENTRY__TERM = 0;
    int PASSWORD_BLACKLIST_ENTRY__CONTAINED = 1;
    int PASSWORD_BLACKLIST_ENTRY__CASE_SENSITIVE = 2;
    int PASSWORD_BLACKLIST_ENTRY_FEATURE_COUNT = 3;
    /**
     * The entries container pairs an entries reference at 0 with two status attributes,
     * table-exists and missing-privilege.
     */
    int PASSWORD_BLACKLIST_ENTRIES__ENTRIES = 0;
    int PASSWORD_BLACKLIST_ENTRIES__TABLE_EXISTS = 1;
    int PASSWORD_BLACKLIST_ENTRIES__MISSING_PRIVILEGE = 2;
    int PASSWORD_BLACKLIST_ENTRIES_FEATURE_COUNT = 3;
    /**
     * REMOTE_SOURCE_PRIVILEGE uses the 16-slot object-and-action privilege layout.
     */
    int REMOTE_SOURCE_PRIVILEGE__SCHEMA_VERSION = 0;
    int REMOTE_SOURCE_PRIVILEGE__ORIGIN = 1;
    int REMOTE_SOURCE_PRIVILEGE__DESCRIPTIONS = 2;
    int REMOTE_SOURCE_PRIVILEGE__METADATA = 3;
    int REMOTE_SOURCE_PRIVILEGE__REQUIRED_RESOURCES = 4;
    int REMOTE_SOURCE_PRIVILEGE__REQUIRED_SQL_OBJECTS = 5;
    int REMOTE_SOURCE_PRIVILEGE__ID = 6;
    int REMOTE_SOURCE_PRIVILEGE__DEPRECATED = 7;
    int REMOTE_SOURCE_PRIVILEGE__ACTIVATED = 8;
    int REMOTE_SOURCE_PRIVILEGE__OWNER = 9;
    int REMOTE_SOURCE_PRIVILEGE__GRANTOR = 10;
    int REMOTE_SOURCE_PRIVILEGE__GRANTEE = 11;
    int REMOTE_SOURCE_PRIVILEGE__GRANT_OPTION = 12;
    int REMOTE_SOURCE_PRIVILEGE__QUOTED_ROLE_SUPPORT = 13;
    int REMOTE_SOURCE_PRIVILEGE__OBJECT = 14;
    int REMOTE_SOURCE_PRIVILEGE__ACTION = 15;
    int REMOTE_SOURCE_PRIVILEGE_FEATURE_COUNT = 16;
    /**
     * Feature count 0, like IPRIVILEGED_OBJECT and USER_PARAMETERS.
     */
    int IUSER_MANAGEMENT_FEATURES_FEATURE_COUNT = 0;
    /**
     * The encryption status class has four attributes: state, service, host and port.
     */
    int PERSISTENCE_ENCRYPTION_STATUS__ENCRYPTION_STATE = 0;
    int PERSISTENCE_ENCRYPTION_STATUS__SERVICE = 1;
    int PERSISTENCE_ENCRYPTION_STATUS__HOST = 2;
    int PERSISTENCE_ENCRYPTION_STATUS__PORT = 3;
    int PERSISTENCE_ENCRYPTION_STATUS_FEATURE_COUNT = 4;
    int PERSISTENCE_ENCRYPTION__OVERALL_ENCRYPT_REQUESTED = 0;
    /**
     * Encryption state is a reference in PERSISTENCE_ENCRYPTION (EReference getter) but an
     * attribute in PERSISTENCE_ENCRYPTION_STATUS (EAttribute getter). The two features share a
     * name but not a kind.
     */
    int PERSISTENCE_ENCRYPTION__ENCRYPTION_STATE = 1;
    int PERSISTENCE_ENCRYPTION__ENCRYPTION_SWITCH = 2;
    int PERSISTENCE_ENCRYPTION__SERVICE_NAME = 3;
    int PERSISTENCE_ENCRYPTION_FEATURE_COUNT = 4;
    /**
     * USER_PRIVILEGE uses the same 16-slot object-and-action layout as the system and schema
     * privileges.
     */
    int USER_PRIVILEGE__SCHEMA_VERSION = 0;
    int USER_PRIVILEGE__ORIGIN = 1;
    int USER_PRIVILEGE__DESCRIPTIONS = 2;
    int USER_PRIVILEGE__METADATA = 3;
    int USER_PRIVILEGE__REQUIRED_RESOURCES = 4;
    int USER_PRIVILEGE__REQUIRED_SQL_OBJECTS = 5;
    int USER_PRIVILEGE__ID = 6;
    int USER_PRIVILEGE__DEPRECATED = 7;
    int USER_PRIVILEGE__ACTIVATED = 8;
    int USER_PRIVILEGE__OWNER = 9;
    int USER_PRIVILEGE__GRANTOR = 10;
    int USER_PRIVILEGE__GRANTEE = 11;
    int USER_PRIVILEGE__GRANT_OPTION = 12;
    int USER_PRIVILEGE__QUOTED_ROLE_SUPPORT = 13;
    int USER_PRIVILEGE__OBJECT = 14;
    int USER_PRIVILEGE__ACTION = 15;
    int USER_PRIVILEGE_FEATURE_COUNT = 16;
    /**
     * The truncate model has one attribute at 0, holding the truncate-until value.
     */
    int TRUNCAT_AUDIT_TRAIL_MODEL__TRUNCATE_UNTIL = 0;
    int TRUNCAT_AUDIT_TRAIL_MODEL_FEATURE_COUNT = 1;
    /**
     * The encryption-key model has one attribute at 0, the re-encrypt value.
     */
    int PERSISTENCE_ENCRYPTION_KEY_MODEL__RE_ENCRYPT = 0;
    int PERSISTENCE_ENCRYPTION_KEY_MODEL_FEATURE_COUNT = 1;
    /**
     * LICENSE has class ID 59 and twelve attributes, numbered 0 to 11.
     */
    int LICENSE = 59;
    int LICENSE__PRODUCT_NAME = 0;
    int LICENSE__VALID = 1;
    int LICENSE__PERMANENT = 2;
    int LICENSE__PRODUCT_LIMIT = 3;
    int LICENSE__END_DATE = 4;
    int LICENSE__START_DATE = 5;
    int LICENSE__HARDWARE_ID = 6;
    int LICENSE__PRODUCT_DESCRIPTION = 7;
    int LICENSE__PRODUCT_LIMIT_DESCRIPTION = 8;
    int LICENSE__PRODUCT_USAGE = 9;
    int LICENSE__GLAS_ID = 10;
    int LICENSE__FIRST_INSTALLATION_TIME = 11;
    int LICENSE_FEATURE_COUNT = 12;
    /**
     * SYSTEM_LICENSE has class ID 60. It holds a reference to LICENSE objects at 0 followed by 23
     * attributes.
     */
    int SYSTEM_LICENSE = 60;
    /**
     * This is the only reference in the block, per getSystemLicense_Licenses' EReference type. The
     * remaining slots are attributes.
     */
    int SYSTEM_LICENSE__LICENSES = 0;
    int SYSTEM_LICENSE__HARDWARE_ID = 1;
    int SYSTEM_LICENSE__SYSTEM_ID = 2;
    int SYSTEM_LICENSE__END_DATE = 3;
    int SYSTEM_LICENSE__START_DATE = 4;
    int SYSTEM_LICENSE__MEASUREMENT = 5;
    int SYSTEM_LICENSE__BW_MEASUREMENT = 6;
    int SYSTEM_LICENSE__PRODUCT_USAGE = 7;
    int SYSTEM_LICENSE__PRODUCT_LIMIT = 8;
    int SYSTEM_LICENSE__INSTALLATION_NUMBER = 9;
    int SYSTEM_LICENSE__SYSTEM_NUMBER = 10;
    int SYSTEM_LICENSE__VERSION_IS_WRONG = 11;
    int SYSTEM_LICENSE__NO_PRIVILEGES = 12;
    int SYSTEM_LICENSE__NO_CATALOG_PRIVILEGES = 13;
    int SYSTEM_LICENSE__VALID = 14;
    int SYSTEM_LICENSE__PERMANENT = 15;
    int SYSTEM_LICENSE__SYSTEM_IS_DOWN = 16;
    int SYSTEM_LICENSE__ENFORCED_LICENSE = 17;
    int SYSTEM_LICENSE__DEVELOPMENT_LICENSE = 18;
    int SYSTEM_LICENSE__LOCKED_DOWN = 19;
    int SYSTEM_LICENSE__SYSTEM_NUMBER_SUPPORTED = 20;
    int SYSTEM_LICENSE__LOCKED_DOWN_SUPPORTED = 21;
    int SYSTEM_LICENSE__ENFORCED_SUPPORTED = 22;
    int SYSTEM_LICENSE__LICENSE_KEY = 23;
    /**
     * 24 = the licenses reference + 23 attribute slots (1 to 23).
     */
    int SYSTEM_LICENSE_FEATURE_COUNT = 24;
    /**
     * A user parameter entry has three attributes: key at 0, value at 1 and persisted at 2.
     */
    int USER_PARAMETER_ENTRY = 61;
    int USER_PARAMETER_ENTRY__KEY = 0;
    int USER_PARAMETER_ENTRY__VALUE = 1;
    int USER_PARAMETER_ENTRY__PERSISTED = 2;
    int USER_PARAMETER_ENTRY_FEATURE_COUNT = 3;
    /**
     * Enum classifier IDs start at 72, directly after the last class ID (71), and run to 94.
     */
    int SYSTEM_ACTION = 72;
    int SCHEMA_ACTION = 73;
    int OBJECT_ACTION = 74;
    int PACKAGE_ACTION = 75;
    int PRINCIPAL_MODE = 76;
    int VALUE_FILTER_OPERATOR = 77;
    int PRINCIPAL_TYPE = 78;
    int PACKAGE_TYPE = 79;
    int PREDEFINED_ROLES = 80;
    int PREDEFINED_USERS = 81;
    int AUDIT_ACTION = 82;
    int AUDIT_LEVEL = 83;
    int AUDIT_EVENT_STATE = 84;
    int AUDIT_TRAIL_TARGET = 85;
    int TIME_UNIT = 86;
    int PASSWORD_POLICY_INI_PARAMS = 87;
    int REMOTE_SOURCE_ACTION = 88;
    int ENCRYPTION_STATE = 89;
    int USER_ACTION = 90;
    int AUDIT_POLICY_INVALIDATION_REASON = 91;
    int DATA_BASE_TYPE = 92;
    int PSE_ACTION = 93;
    int AGENT_ACTION = 94;
    /**
     * Data type IDs run from 95 to 103. These classifiers are EDataType, not EClass, so they have
     * no feature blocks.
     */
    int ADMIN_PRIVILEGES = 95;
    int AUTHENTICATION_METHOD_CLASS = 96;
    int AUDIT_ACTION_LIST_LIST = 97;
    int DYNAMIC_AUDIT_ACTION_LIST_LIST = 98;
    int DYNAMIC_AUDIT_ACTION_LIST = 99;
    int AUDIT_LEVEL_TO_AUDIT_TARGETS = 100;
    int SAML_CREDENTIALS = 101;
    int X509_CREDENTIALS = 102;
    /**
     * 103 is the highest classifier ID, which makes the package hold 104 classifiers.
     */
    int USER_PARAMETERS_TEMPLATE = 103;
    /**
     * USER_PARAMETERS is a class (62) with no features, declared after the data types even though
     * its ID falls in the class range.
     */
    int USER_PARAMETERS = 62;
    int USER_PARAMETERS_FEATURE_COUNT = 0;
    /**
     * PSE_PRIVILEGE (63) uses the 16-slot object-and-action privilege layout.
     */
    int PSE_PRIVILEGE = 63;
    int PSE_PRIVILEGE__SCHEMA_VERSION = 0;
    int PSE_PRIVILEGE__ORIGIN = 1;
    int PSE_PRIVILEGE__DESCRIPTIONS = 2;
    int PSE_PRIVILEGE__METADATA = 3;
    int PSE_PRIVILEGE__REQUIRED_RESOURCES = 4;
    int PSE_PRIVILEGE__REQUIRED_SQL_OBJECTS = 5;
    int PSE_PRIVILEGE__ID = 6;
    int PSE_PRIVILEGE__DEPRECATED = 7;
    int PSE_PRIVILEGE__ACTIVATED = 8;
    int PSE_PRIVILEGE__OWNER = 9;
    int PSE_PRIVILEGE__GRANTOR = 10;
    int PSE_PRIVILEGE__GRANTEE = 11;
    int PSE_PRIVILEGE__GRANT_OPTION = 12;
    int PSE_PRIVILEGE__QUOTED_ROLE_SUPPORT = 13;
    int PSE_PRIVILEGE__OBJECT = 14;
    int PSE_PRIVILEGE__ACTION = 15;
    int PSE_PRIVILEGE_FEATURE_COUNT = 16;
    /**
     * AGENT_PRIVILEGE (64) uses the same 16-slot object-and-action layout.
     */
    int AGENT_PRIVILEGE = 64;
    int AGENT_PRIVILEGE__SCHEMA_VERSION = 0;
    int AGENT_PRIVILEGE__ORIGIN = 1;
    int AGENT_PRIVILEGE__DESCRIPTIONS = 2;
    int AGENT_PRIVILEGE__METADATA = 3;
    int AGENT_PRIVILEGE__REQUIRED_RESOURCES = 4;
    int AGENT_PRIVILEGE__REQUIRED_SQL_OBJECTS = 5;
    int AGENT_PRIVILEGE__ID = 6;
    int AGENT_PRIVILEGE__DEPRECATED = 7;
    int AGENT_PRIVILEGE__ACTIVATED = 8;
    int AGENT_PRIVILEGE__OWNER = 9;
    int AGENT_PRIVILEGE__GRANTOR = 10;
    int AGENT_PRIVILEGE__GRANTEE = 11;
    int AGENT_PRIVILEGE__GRANT_OPTION = 12;
    int AGENT_PRIVILEGE__QUOTED_ROLE_SUPPORT = 13;
    int AGENT_PRIVILEGE__OBJECT = 14;
    int AGENT_PRIVILEGE__ACTION = 15;
    int AGENT_PRIVILEGE_FEATURE_COUNT = 16;
    /**
     * Classes 65 to 70 share one three-slot shape: name 0, literal 1, value 2. That matches the
     * name, literal and value that an EMF enum literal carries.
     */
    int DYNAMIC_SCHEMA_ACTION = 65;
    int DYNAMIC_SCHEMA_ACTION__NAME = 0;
    int DYNAMIC_SCHEMA_ACTION__LITERAL = 1;
    int DYNAMIC_SCHEMA_ACTION__VALUE = 2;
    int DYNAMIC_SCHEMA_ACTION_FEATURE_COUNT = 3;
    /**
     * The dynamic object action has the same three slots as the dynamic schema action.
     */
    int DYNAMIC_OBJECT_ACTION = 66;
    int DYNAMIC_OBJECT_ACTION__NAME = 0;
    int DYNAMIC_OBJECT_ACTION__LITERAL = 1;
    int DYNAMIC_OBJECT_ACTION__VALUE = 2;
    int DYNAMIC_OBJECT_ACTION_FEATURE_COUNT = 3;
    /**
     * The dynamic PSE and remote-source actions repeat the name, literal and value slots at 0 to
     * 2.
     */
    int DYNAMIC_PSE_ACTION = 67;
    int DYNAMIC_PSE_ACTION__NAME = 0;
    int DYNAMIC_PSE_ACTION__LITERAL = 1;
    int DYNAMIC_PSE_ACTION__VALUE = 2;
    int DYNAMIC_PSE_ACTION_FEATURE_COUNT = 3;
    int DYNAMIC_REMOTE_SOURCE_ACTION = 68;
    int DYNAMIC_REMOTE_SOURCE_ACTION__NAME = 0;
    int DYNAMIC_REMOTE_SOURCE_ACTION__LITERAL = 1;
    int DYNAMIC_REMOTE_SOURCE_ACTION__VALUE = 2;
    int DYNAMIC_REMOTE_SOURCE_ACTION_FEATURE_COUNT = 3;
    /**
     * The dynamic agent and system actions follow the same three-slot shape.
     */
    int DYNAMIC_AGENT_ACTION = 69;
    int DYNAMIC_AGENT_ACTION__NAME = 0;
    int DYNAMIC_AGENT_ACTION__LITERAL = 1;
    int DYNAMIC_AGENT_ACTION__VALUE = 2;
    int DYNAMIC_AGENT_ACTION_FEATURE_COUNT = 3;
    int DYNAMIC_SYSTEM_ACTION = 70;
    int DYNAMIC_SYSTEM_ACTION__NAME = 0;
    int DYNAMIC_SYSTEM_ACTION__LITERAL = 1;
    int DYNAMIC_SYSTEM_ACTION__VALUE = 2;
    int DYNAMIC_SYSTEM_ACTION_FEATURE_COUNT = 3;
    /**
     * DYNAMIC_AUDIT_ACTION (71), the last class ID, puts four extra attributes first. Its literal
     * and value move to 5 and 6, so its slots do not line up with the other dynamic action
     * classes.
     */
    int DYNAMIC_AUDIT_ACTION = 71;
    int DYNAMIC_AUDIT_ACTION__ACTION_GROUP = 0;
    int DYNAMIC_AUDIT_ACTION__ACTION_GROUP_DESCRIPTION = 1;
    int DYNAMIC_AUDIT_ACTION__NAME = 2;
    int DYNAMIC_AUDIT_ACTION__IS_USER_MANDATORY = 3;
    int DYNAMIC_AUDIT_ACTION__IS_OBJECT_MANDATORY = 4;
    int DYNAMIC_AUDIT_ACTION__LITERAL = 5;
    int DYNAMIC_AUDIT_ACTION__VALUE = 6;
    /**
     * 7 = 4 group, name and mandatory-flag slots + literal and value.
     */
    int DYNAMIC_AUDIT_ACTION_FEATURE_COUNT = 7;

    /**
     * The getters return the model objects held by eINSTANCE. The return type tells which features
     * are references (EReference) and which are attributes (EAttribute). Literals calls each of
     * them once.
     */
    EClass getAuthorizationObject();

    /**
     * The principal getters cover only the features PRINCIPAL adds at 10 to 22. Slots 0 to 9 have
     * no accessor here.
     */
    EClass getPrincipal();

    /**
     * Assigned roles and original principal are references, while the audit stamps after them are
     * attributes.
     */
    EReference getPrincipal_AssignedRoles();

    EReference getPrincipal_OriginalPrincipal();

    EAttribute getPrincipal_CreatedOn();

    EAttribute getPrincipal_CreatedBy();

    EAttribute getPrincipal_ChangedOn();

    EAttribute getPrincipal_ChangedBy();

    EReference getPrincipal_GrantedPrivileges();

    EReference getPrincipal_IndirectPrivileges();

    EAttribute getPrincipal_QuotedRoleSupport();

    EAttribute getPrincipal_PopulateUsingEffectivePrivileges();

    EReference getPrincipal_ConnectedUser();

    EAttribute getPrincipal_SchemaLocalRolesSupport();

    EAttribute getPrincipal_SchemaName();

    /**
     * The privilege getters expose grantor and grantee as references and the two flags as
     * attributes.
     */
    EClass getPrivilege();

    EReference getPrivilege_Grantor();

    EReference getPrivilege_Grantee();

    EAttribute getPrivilege_GrantOption();

    EAttribute getPrivilege_QuotedRoleSupport();

    /**
     * Each privilege subtype gets a class getter plus getters only for the features it adds. The
     * object belongs to the flat privilege and the actions to the subtypes.
     */
    EClass getFlatPrivilege();

    EReference getFlatPrivilege_Object();

    EClass getSystemPrivilege();

    EAttribute getSystemPrivilege_Action();

    EClass getSchemaPrivilege();

    EAttribute getSchemaPrivilege_Action();

    EClass getObjectPrivilege();

    EAttribute getObjectPrivilege_Action();

    /**
     * REPOSITORY_PRIVILEGE has a class getter but no action getter, matching its 15-slot layout.
     */
    EClass getRepositoryPrivilege();

    EClass getPackagePrivilege();

    EAttribute getPackagePrivilege_Action();

    EClass getCustomPrivilege();

    EAttribute getCustomPrivilege_Action();

    /**
     * Structured privileges expose type and schema name as attributes and restrictions as a
     * reference.
     */
    EClass getStructuredPrivilege();

    EAttribute getStructuredPrivilege_Type();

    EReference getStructuredPrivilege_Restrictions();

    EAttribute getStructuredPrivilege_SchemaName();

    /**
     * Restriction getters: the type is an attribute, while the object and value filters are
     * references.
     */
    EClass getRestriction();

    EAttribute getRestriction_Type();

    EReference getRestriction_Object();

    EReference getRestriction_ValueFilters();

    /**
     * The value-filter getters mirror the slot layout. The shared operator and including features
     * belong to the base filter, and each subtype adds only its values or operands.
     */
    EClass getValueFilter();

    EAttribute getValueFilter_Operator();

    EAttribute getValueFilter_Including();

    EClass getValueFilterOperand();

    EAttribute getValueFilterOperand_Value();

    EClass getSingleValueFilter();

    EAttribute getSingleValueFilter_Value();

    EClass getRangeValueFilter();

    EAttribute getRangeValueFilter_LowValue();

    EAttribute getRangeValueFilter_HighValue();

    EClass getListValueFilter();

    EReference getListValueFilter_Operands();

    /**
     * User getters cover slots 23 to 26. The principal-level features come from the principal
     * getters.
     */
    EClass getUser();

    EAttribute getUser_Type();

    EAttribute getUser_Identified();

    EAttribute getUser_DropCascading();

    EReference getUser_UserParameters();

    /**
     * The connected-user getters return admin privileges and three server-time values as
     * attributes, and the user as a reference.
     */
    EClass getConnectedUser();

    EAttribute getConnectedUser_AdminPrivileges();

    EReference getConnectedUser_User();

    EAttribute getConnectedUser_ServerUtcTimeDiff();

    EAttribute getConnectedUser_LocalServerTime();

    EAttribute getConnectedUser_UtcServerTime();

    /**
     * Each of the internal and external users adds one attribute getter.
     */
    EClass getInternalUser();

    EAttribute getInternalUser_Password();

    EClass getExternalUser();

    EAttribute getExternalUser_ExternalId();

    /**
     * The global user has only a class getter, since it adds no features.
     */
    EClass getGlobalUser();

    /**
     * Role getters: visibility and global ID are attributes, and part-of-roles is a reference.
     */
    EClass getRole();

    EAttribute getRole_Visibility();

    EAttribute getRole_GlobalId();

    EReference getRole_PartOfRoles();

    /**
     * Every AUTHORIZATION feature getter returns an EReference.
     */
    EClass getAuthorization();

    EReference getAuthorization_UserList();

    EReference getAuthorization_RoleList();

    EReference getAuthorization_PrivilegeList();

    EReference getAuthorization_PrincipalNames();

    EReference getAuthorization_StructuredPrivilegeList();

    /**
     * USERS and ROLES each expose one reference getter, for their single list feature.
     */
    EClass getUsers();

    EReference getUsers_Users();

    EClass getRoles();

    EReference getRoles_Roles();

    /**
     * The PRIVILEGES getters mix references and attributes in the same order as their feature IDs
     * 0 to 5.
     */
    EClass getPrivileges();

    EReference getPrivileges_Object();

    EReference getPrivileges_Privileges();

    EAttribute getPrivileges_GranteeName();

    EAttribute getPrivileges_PopulateUsingEffectivePrivileges();

    EReference getPrivileges_ConnectedUser();

    EAttribute getPrivileges_GranteeSchema();

    /**
     * The FOUND_PRINCIPAL getters all return attributes.
     */
    EClass getFoundPrincipal();

    EAttribute getFoundPrincipal_Name();

    EAttribute getFoundPrincipal_Type();

    EAttribute getFoundPrincipal_Mode();

    EAttribute getFoundPrincipal_Creator();

    EAttribute getFoundPrincipal_Schema();

    /**
     * Among the GRANTED_ROLE getters, only the role is a reference.
     */
    EClass getGrantedRole();

    EAttribute getGrantedRole_Grantee();

    EAttribute getGrantedRole_GranteeType();

    EReference getGrantedRole_Role();

    EAttribute getGrantedRole_Grantor();

    EAttribute getGrantedRole_Grantable();

    EAttribute getGrantedRole_QuotedRoleSupport();

    EAttribute getGrantedRole_GrantAsRepo();

    EAttribute getGrantedRole_GranteeSchema();

    EAttribute getGrantedRole_SchemaLocalRolesSupport();

    /**
     * The GRANTED_ROLES getters are in ID order, with roles and connected user as the two
     * references.
     */
    EClass getGrantedRoles();

    EReference getGrantedRoles_Roles();

    EAttribute getGrantedRoles_GranteeName();

    EAttribute getGrantedRoles_PopulateUsingEffectiveRoles();

    EReference getGrantedRoles_ConnectedUser();

    EAttribute getGrantedRoles_GranteeSchema();

    /**
     * Class getter only, in line with a feature count of 0.
     */
    EClass getIPrivilegedObject();

    EClass getFoundPackage();

    EAttribute getFoundPackage_Name();

    EAttribute getFoundPackage_Type();

    /**
     * The authentication-method getters give credentials as an attribute and user and original
     * method as references. The method subtypes have class getters only.
     */
    EClass getAuthenticationMethod();

    EAttribute getAuthenticationMethod_Credentials();

    EReference getAuthenticationMethod_User();

    EReference getAuthenticationMethod_OriginalMethod();

    /**
     * Authenticated-user getters cover slots 27 to 38. Only the authentication-methods feature is
     * a reference.
     */
    EClass getAuthenticatedUser();

    EReference getAuthenticatedUser_AuthenticationMethods();

    EAttribute getAuthenticatedUser_PasswordActive();

    EAttribute getAuthenticatedUser_KerberosActive();

    EAttribute getAuthenticatedUser_SamlActive();

    EAttribute getAuthenticatedUser_X509Active();

    EAttribute getAuthenticatedUser_ValidFrom();

    EAttribute getAuthenticatedUser_ValidUntil();

    EAttribute getAuthenticatedUser_SapLogonTicketActive();

    EAttribute getAuthenticatedUser_SapAssertionTicketActive();

    EAttribute getAuthenticatedUser_Restricted();

    EAttribute getAuthenticatedUser_RestrictedUserClientConnection();

    EAttribute getAuthenticatedUser_NoForceFirstePasswordChange();

    /**
     * The password, Kerberos and SAML method classes have class getters only, since they add no
     * features.
     */
    EClass getPasswordAuthentication();

    EClass getKerberosAuthentication();

    EClass getSamlAuthentication();

    /**
     * The provider container exposes its providers as a reference and load-defaults as an
     * attribute.
     */
    EClass getSamlIdentityProviders();

    EReference getSamlIdentityProviders_IdentityProviders();

    EAttribute getSamlIdentityProviders_LoadDefaults();

    EClass getSamlIdentityProvider();

    EAttribute getSamlIdentityProvider_SamlProviderName();

    EAttribute getSamlIdentityProvider_SubjectName();

    EAttribute getSamlIdentityProvider_IssuerName();

    EAttribute getSamlIdentityProvider_EntityId();

    EAttribute getSamlIdentityProvider_EnableUserCreation();

    /**
     * The audit-policy getters list the audit-actions reference first. Subjects and objects are
     * references as well, and the rest are attributes.
     */
    EClass getAuditPolicy();

    EReference getAuditPolicy_AuditActions();

    EAttribute getAuditPolicy_Enabled();

    EAttribute getAuditPolicy_IncludeUsers();

    EAttribute getAuditPolicy_EventState();

    EAttribute getAuditPolicy_PolicyName();

    EAttribute getAuditPolicy_AuditLevel();

    EReference getAuditPolicy_Subjects();

    EReference getAuditPolicy_Objects();

    EAttribute getAuditPolicy_Version();

    EAttribute getAuditPolicy_Trails();

    EAttribute getAuditPolicy_DataBaseType();

    /**
     * The audit-policy container has one reference getter (policies) and three attribute getters.
     */
    EClass getAuditPolicies();

    EReference getAuditPolicies_Policies();

    EAttribute getAuditPolicies_Version();

    EAttribute getAuditPolicies_DataBaseType();

    EAttribute getAuditPolicies_AuditActionEventList();

    /**
     * Every global-audit-settings getter returns an attribute.
     */
    EClass getGlobalAuditSettings();

    EAttribute getGlobalAuditSettings_Enabled();

    EAttribute getGlobalAuditSettings_Target();

    EAttribute getGlobalAuditSettings_AuditTraceDirectory();

    EAttribute getGlobalAuditSettings_AuditLevelToAuditTrails();

    EAttribute getGlobalAuditSettings_DataBaseType();

    /**
     * Every audit-target-object getter returns an attribute.
     */
    EClass getAuditTargetObject();

    EAttribute getAuditTargetObject_Name();

    EAttribute getAuditTargetObject_Schema();

    EAttribute getAuditTargetObject_Type();

    EAttribute getAuditTargetObject_Valid();

    EAttribute getAuditTargetObject_ValidityReason();

    /**
     * The ticket and X.509 method classes have class getters only.
     */
    EClass getSapLogonTicketAuthentication();

    EClass getSapAssertionTicketAuthentication();

    EClass getX509Authentication();

    /**
     * X.509 credential getters are all attributes.
     */
    EClass getX509Credential();

    EAttribute getX509Credential_Subject();

    EAttribute getX509Credential_Issuer();

    EAttribute getX509Credential_TrustStore();

    /**
     * APPLICATION_PRIVILEGE has a class getter only.
     */
    EClass getApplicationPrivilege();

    /**
     * The password-policy getters follow the same order as the IDs 0 to 27, values first and then
     * is-default flags.
     */
    EClass getPasswordPolicy();

    EAttribute getPasswordPolicy_PasswordCharacter();

    EAttribute getPasswordPolicy_PasswordLength();

    EAttribute getPasswordPolicy_ForcePasswordChange();

    EAttribute getPasswordPolicy_LastUsedPassword();

    EAttribute getPasswordPolicy_ConnectionAttempts();

    EAttribute getPasswordPolicy_LockTime();

    EAttribute getPasswordPolicy_MinPasswordLifetime();

    EAttribute getPasswordPolicy_MaxPasswordLifetime();

    EAttribute getPasswordPolicy_UnusedInitialPasswordLifetime();

    EAttribute getPasswordPolicy_UnusedProductionPasswordLifetime();

    EAttribute getPasswordPolicy_ExpirationWarningPeriod();

    EAttribute getPasswordPolicy_IsDefaultPasswordCharacter();

    EAttribute getPasswordPolicy_IsDefaultPasswordLength();

    EAttribute getPasswordPolicy_IsDefaultForcePasswordChange();

    EAttribute getPasswordPolicy_IsDefaultConnectionAttempts();

    EAttribute getPasswordPolicy_IsDefaultLockTime();

    EAttribute getPasswordPolicy_IsDefaultMinPasswordLifetime();

    EAttribute getPasswordPolicy_IsDefaultMaxPasswordLifetime();

    EAttribute getPasswordPolicy_IsDefaultUnusedInitialPasswordLifetime();

    EAttribute getPasswordPolicy_IsDefaultUnusedProductivePasswordLifetime();

    EAttribute getPasswordPolicy_IsDefaultExpirationWarningPeriod();

    EAttribute getPasswordPolicy_IsDefaultLastUsedPassword();

    /**
     * Failing params is an attribute, while original policy is the only reference in this class.
     */
    EAttribute getPasswordPolicy_FailingParams();

    EReference getPasswordPolicy_OriginalPolicy();

    EAttribute getPasswordPolicy_SystemDB();

    EAttribute getPasswordPolicy_SystemUserPasswordLock();

    EAttribute getPasswordPolicy_DefaultSystemUserPasswordLock();

    EAttribute getPasswordPolicy_SystemUserPasswordLockSupported();

    /**
     * Blacklist entry getters are attributes. The entries container exposes its entries as a
     * reference.
     */
    EClass getPasswordBlacklistEntry();

    EAttribute getPasswordBlacklistEntry_Term();

    EAttribute getPasswordBlacklistEntry_Contained();

    EAttribute getPasswordBlacklistEntry_CaseSensitive();

    EClass getPasswordBlacklistEntries();

    EReference getPasswordBlacklistEntries_Entries();

    EAttribute getPasswordBlacklistEntries_TableExists();

    EAttribute getPasswordBlacklistEntries_MissingPrivilege();

    /**
     * Remote-source privilege adds only an action getter, for slot 15.
     */
    EClass getRemoteSourcePrivilege();

    EAttribute getRemoteSourcePrivilege_Action();

    /**
     * Class getter only, in line with a feature count of 0.
     */
    EClass getIUserManagementFeatures();

    /**
     * The encryption status getters are all attributes.
     */
    EClass getPersistenceEncryptionStatus();

    EAttribute getPersistenceEncryptionStatus_EncryptionState();

    EAttribute getPersistenceEncryptionStatus_Service();

    EAttribute getPersistenceEncryptionStatus_Host();

    EAttribute getPersistenceEncryptionStatus_Port();

    /**
     * Of the PERSISTENCE_ENCRYPTION getters, only encryption state returns an EReference.
     */
    EClass getPersistenceEncryption();

    EAttribute getPersistenceEncryption_OverallEncryptRequested();

    EReference getPersistenceEncryption_EncryptionState();

    EAttribute getPersistenceEncryption_EncryptionSwitch();

    EAttribute getPersistenceEncryption_ServiceName();

    /**
     * USER_PRIVILEGE adds one action getter, for slot 15.
     */
    EClass getUserPrivilege();

    EAttribute getUserPrivilege_Action();

    /**
     * The truncate model and the encryption-key model each expose one attribute getter.
     */
    EClass getTruncatAuditTrailModel();

    EAttribute getTruncatAuditTrailModel_TruncateUntil();

    EClass getPersistenceEncryptionKeyModel();

    EAttribute getPersistenceEncryptionKeyModel_ReEncrypt();

    /**
     * The LICENSE getters are all attributes, in ID order 0 to 11.
     */
    EClass getLicense();

    EAttribute getLicense_ProductName();

    EAttribute getLicense_Valid();

    EAttribute getLicense_Permanent();

    EAttribute getLicense_ProductLimit();

    EAttribute getLicense_EndDate();

    EAttribute getLicense_StartDate();

    EAttribute getLicense_HardwareID();

    EAttribute getLicense_ProductDescription();

    EAttribute getLicense_ProductLimitDescription();

    EAttribute getLicense_ProductUsage();

    EAttribute getLicense_GlasID();

    EAttribute getLicense_FirstInstallationTime();

    /**
     * Of the SYSTEM_LICENSE getters, only licenses returns an EReference.
     */
    EClass getSystemLicense();

    EReference getSystemLicense_Licenses();

    EAttribute getSystemLicense_HardwareID();

    EAttribute getSystemLicense_SystemId();

    EAttribute getSystemLicense_EndDate();

    EAttribute getSystemLicense_StartDate();

    EAttribute getSystemLicense_Measurement();

    EAttribute getSystemLicense_BwMeasurement();

    EAttribute getSystemLicense_ProductUsage();

    EAttribute getSystemLicense_ProductLimit();

    EAttribute getSystemLicense_InstallationNumber();

    EAttribute getSystemLicense_SystemNumber();

    EAttribute getSystemLicense_VersionIsWrong();

    EAttribute getSystemLicense_NoPrivileges();

    EAttribute getSystemLicense_NoCatalogPrivileges();

    EAttribute getSystemLicense_Valid();

    EAttribute getSystemLicense_Permanent();

    EAttribute getSystemLicense_SystemIsDown();

    EAttribute getSystemLicense_EnforcedLicense();

    EAttribute getSystemLicense_DevelopmentLicense();

    EAttribute getSystemLicense_LockedDown();

    EAttribute getSystemLicense_SystemNumberSupported();

    EAttribute getSystemLicense_LockedDownSupported();

    EAttribute getSystemLicense_EnforcedSupported();

    EAttribute getSystemLicense_LicenseKey();

    /**
     * The user-parameter-entry getters return the key, value and persisted attributes.
     */
    EClass getUserParameterEntry();

    EAttribute getUserParameterEntry_Key();

    EAttribute getUserParameterEntry_Value();

    EAttribute getUserParameterEntry_Persisted();

    /**
     * The audit-policy-principal getters are declared after the license getters even though the
     * class ID is 42. Getter order does not follow IDs.
     */
    EClass getAuditPolicyPrincipal();

    EAttribute getAuditPolicyPrincipal_Valid();

    EAttribute getAuditPolicyPrincipal_Name();

    EAttribute getAuditPolicyPrincipal_ValidityReason();

    /**
     * The enum getters return EEnum objects for IDs 72 to 94, in ID order.
     */
    EEnum getSystemAction();

    EEnum getSchemaAction();

    EEnum getObjectAction();

    EEnum getPackageAction();

    EEnum getPrincipalMode();

    EEnum getValueFilterOperator();

    EEnum getPrincipalType();

    EEnum getPackageType();

    EEnum getPredefinedRoles();

    EEnum getPredefinedUsers();

    EEnum getAuditAction();

    EEnum getAuditLevel();

    EEnum getAuditEventState();

    EEnum getAuditTrailTarget();

    EEnum getTimeUnit();

    EEnum getPasswordPolicyIniParams();

    EEnum getRemoteSourceAction();

    EEnum getEncryptionState();

    EEnum getUserAction();

    EEnum getAuditPolicyInvalidationReason();

    EEnum getDataBaseType();

    EEnum getPSEAction();

    EEnum getAgentAction();

    /**
     * The data-type getters return EDataType objects for IDs 95 to 103, in ID order.
     */
    EDataType getAdminPrivileges();

    EDataType getAuthenticationMethodClass();

    EDataType getAuditActionListList();

    EDataType getDynamicAuditActionListList();

    EDataType getDynamicAuditActionList();

    EDataType getAuditLevelToAuditTargets();

    EDataType getSamlCredentials();

    EDataType getX509Credentials();

    EDataType getUserParametersTemplate();

    /**
     * Class getter for USER_PARAMETERS, which has no features.
     */
    EClass getUserParameters();

    /**
     * The PSE and agent privileges each add one action getter, for slot 15.
     */
    EClass getPSEPrivilege();

    EAttribute getPSEPrivilege_Action();

    EClass getAgentPrivilege();

    EAttribute getAgentPrivilege_Action();

    /**
     * The dynamic action getters expose name, literal and value as attributes for each of the six
     * three-slot classes.
     */
    EClass getDynamicSchemaAction();

    EAttribute getDynamicSchemaAction_Name();

    EAttribute getDynamicSchemaAction_Literal();

    EAttribute getDynamicSchemaAction_Value();

    EClass getDynamicObjectAction();

    EAttribute getDynamicObjectAction_Name();

    EAttribute getDynamicObjectAction_Literal();

    EAttribute getDynamicObjectAction_Value();

    EClass getDynamicPSEAction();

    EAttribute getDynamicPSEAction_Name();

    EAttribute getDynamicPSEAction_Literal();

    EAttribute getDynamicPSEAction_Value();

    EClass getDynamicRemoteSourceAction();

    EAttribute getDynamicRemoteSourceAction_Name();

    EAttribute getDynamicRemoteSourceAction_Literal();

    EAttribute getDynamicRemoteSourceAction_Value();

    EClass getDynamicAgentAction();

    EAttribute getDynamicAgentAction_Name();

    EAttribute getDynamicAgentAction_Literal();

    EAttribute getDynamicAgentAction_Value();

    EClass getDynamicSystemAction();

    EAttribute getDynamicSystemAction_Name();

    EAttribute getDynamicSystemAction_Literal();

    EAttribute getDynamicSystemAction_Value();

    /**
     * DYNAMIC_AUDIT_ACTION has seven attribute getters. Literal and value are last, matching their
     * IDs 5 and 6.
     */
    EClass getDynamicAuditAction();

    EAttribute getDynamicAuditAction_ActionGroup();

    EAttribute getDynamicAuditAction_ActionGroupDescription();

    EAttribute getDynamicAuditAction_Name();

    EAttribute getDynamicAuditAction_IsUserMandatory();

    EAttribute getDynamicAuditAction_IsObjectMandatory();

    EAttribute getDynamicAuditAction_Literal();

    EAttribute getDynamicAuditAction_Value();

    /**
     * Returns the factory paired with this package, presumably for creating model objects. Its
     * behaviour lives in AccesscontrolFactory, which is not part of this interface.
     */
    AccesscontrolFactory getAccesscontrolFactory();

    /**
     * Caches the getters' results as constant fields. Fields are initialized in textual order the
     * first time Literals is used, and the first one reads eINSTANCE, so
     * AccesscontrolPackageImpl.init() has run before any of them is set. Only classes, features,
     * enums and data types that have a getter appear here.
     */
    public interface Literals {
        /**
         * AUTHORIZATION_OBJECT's features have no getters, so only the class is cached.
         */
        EClass AUTHORIZATION_OBJECT = AccesscontrolPackage.eINSTANCE.getAuthorizationObject();
        
        /**
         * Principal literals cover the class plus its own features 10 to 22, each fetched by the
         * matching getter.
         */
        EClass PRINCIPAL = AccesscontrolPackage.eINSTANCE.getPrincipal();
        EReference PRINCIPAL__ASSIGNED_ROLES = AccesscontrolPackage.eINSTANCE.getPrincipal_AssignedRoles();
        EReference PRINCIPAL__ORIGINAL_PRINCIPAL = AccesscontrolPackage.eINSTANCE.getPrincipal_OriginalPrincipal();
        EAttribute PRINCIPAL__CREATED_ON = AccesscontrolPackage.eINSTANCE.getPrincipal_CreatedOn();
        EAttribute PRINCIPAL__CREATED_BY = AccesscontrolPackage.eINSTANCE.getPrincipal_CreatedBy();
        EAttribute PRINCIPAL__CHANGED_ON = AccesscontrolPackage.eINSTANCE.getPrincipal_ChangedOn();
        EAttribute PRINCIPAL__CHANGED_BY = AccesscontrolPackage.eINSTANCE.getPrincipal_ChangedBy();
        EReference PRINCIPAL__GRANTED_PRIVILEGES = AccesscontrolPackage.eINSTANCE.getPrincipal_GrantedPrivileges();
        EReference PRINCIPAL__INDIRECT_PRIVILEGES = AccesscontrolPackage.eINSTANCE.getPrincipal_IndirectPrivileges();
        EAttribute PRINCIPAL__QUOTED_ROLE_SUPPORT = AccesscontrolPackage.eINSTANCE.getPrincipal_QuotedRoleSupport();
        EAttribute PRINCIPAL__POPULATE_USING_EFFECTIVE_PRIVILEGES = AccesscontrolPackage.eINSTANCE.getPrincipal_PopulateUsingEffectivePrivileges();
        EReference PRINCIPAL__CONNECTED_USER = AccesscontrolPackage.eINSTANCE.getPrincipal_ConnectedUser();
        EAttribute PRINCIPAL__SCHEMA_LOCAL_ROLES_SUPPORT = AccesscontrolPackage.eINSTANCE.getPrincipal_SchemaLocalRolesSupport();
        EAttribute PRINCIPAL__SCHEMA_NAME = AccesscontrolPackage.eINSTANCE.getPrincipal_SchemaName();
        
        /**
         * Privilege literals: the class plus grantor, grantee, grant option and quoted-role
         * support.
         */
        EClass PRIVILEGE = AccesscontrolPackage.eINSTANCE.getPrivilege();
        EReference PRIVILEGE__GRANTOR = AccesscontrolPackage.eINSTANCE.getPrivilege_Grantor();
        EReference PRIVILEGE__GRANTEE = AccesscontrolPackage.eINSTANCE.getPrivilege_Grantee();
        EAttribute PRIVILEGE__GRANT_OPTION = AccesscontrolPackage.eINSTANCE.getPrivilege_GrantOption();
        EAttribute PRIVILEGE__QUOTED_ROLE_SUPPORT = AccesscontrolPackage.eINSTANCE.getPrivilege_QuotedRoleSupport();
        
        /**
         * The flat privilege contributes its single object reference. The subtypes below
         * contribute their actions.
         */
        EClass FLAT_PRIVILEGE = AccesscontrolPackage.eINSTANCE.getFlatPrivilege();
        EReference FLAT_PRIVILEGE__OBJECT = AccesscontrolPackage.eINSTANCE.getFlatPrivilege_Object();
        
        EClass SYSTEM_PRIVILEGE = AccesscontrolPackage.eINSTANCE.getSystemPrivilege();
        EAttribute SYSTEM_PRIVILEGE__ACTION = AccesscontrolPackage.eINSTANCE.getSystemPrivilege_Action();
        
        EClass SCHEMA_PRIVILEGE = AccesscontrolPackage.eINSTANCE.getSchemaPrivilege();
        EAttribute SCHEMA_PRIVILEGE__ACTION = AccesscontrolPackage.eINSTANCE.getSchemaPrivilege_Action();
        
        EClass OBJECT_PRIVILEGE = AccesscontrolPackage.eINSTANCE.getObjectPrivilege();
        EAttribute OBJECT_PRIVILEGE__ACTION = AccesscontrolPackage.eINSTANCE.getObjectPrivilege_Action();
        
        /**
         * No action literal exists for the repository privilege, since no getter returns one.
         */
        EClass REPOSITORY_PRIVILEGE = AccesscontrolPackage.eINSTANCE.getRepositoryPrivilege();
        
        EClass PACKAGE_PRIVILEGE = AccesscontrolPackage.eINSTANCE.getPackagePrivilege();
        EAttribute PACKAGE_PRIVILEGE__ACTION = AccesscontrolPackage.eINSTANCE.getPackagePrivilege_Action();
        
        EClass CUSTOM_PRIVILEGE = AccesscontrolPackage.eINSTANCE.getCustomPrivilege();
        EAttribute CUSTOM_PRIVILEGE__ACTION = AccesscontrolPackage.eINSTANCE.getCustomPrivilege_Action();
        
        /**
         * Structured-privilege literals: type and schema name as attributes, restrictions as a
         * reference.
         */
        EClass STRUCTURED_PRIVILEGE = AccesscontrolPackage.eINSTANCE.getStructuredPrivilege();
        EAttribute STRUCTURED_PRIVILEGE__TYPE = AccesscontrolPackage.eINSTANCE.getStructuredPrivilege_Type();
        EReference STRUCTURED_PRIVILEGE__RESTRICTIONS = AccesscontrolPackage.eINSTANCE.getStructuredPrivilege_Restrictions();
        EAttribute STRUCTURED_PRIVILEGE__SCHEMA_NAME = AccesscontrolPackage.eINSTANCE.getStructuredPrivilege_SchemaName();
        
        EClass RESTRICTION = AccesscontrolPackage.eINSTANCE.getRestriction();
        EAttribute RESTRICTION__TYPE = AccesscontrolPackage.eINSTANCE.getRestriction_Type();
        EReference RESTRICTION__OBJECT = AccesscontrolPackage.eINSTANCE.getRestriction_Object();
        EReference RESTRICTION__VALUE_FILTERS = AccesscontrolPackage.eINSTANCE.getRestriction_ValueFilters();
        
        EClass VALUE_FILTER = AccesscontrolPackage.eINSTANCE.getValueFilter();
        EAttribute VALUE_FILTER__OPERATOR = AccesscontrolPackage.eINSTANCE.getValueFilter_Operator();
        EAttribute VALUE_FILTER__INCLUDING = AccesscontrolPackage.eINSTANCE.getValueFilter_Including();
        
        EClass VALUE_FILTER_OPERAND = AccesscontrolPackage.eINSTANCE.getValueFilterOperand();
        EAttribute VALUE_FILTER_OPERAND__VALUE = AccesscontrolPackage.eINSTANCE.getValueFilterOperand_Value();
        
        EClass SINGLE_VALUE_FILTER = AccesscontrolPackage.eINSTANCE.getSingleValueFilter();
        EAttribute SINGLE_VALUE_FILTER__VALUE = AccesscontrolPackage.eINSTANCE.getSingleValueFilter_Value();
        
        EClass RANGE_VALUE_FILTER = AccesscontrolPackage.eINSTANCE.getRangeValueFilter();
        EAttribute RANGE_VALUE_FILTER__LOW_VALUE = AccesscontrolPackage.eINSTANCE.getRangeValueFilter_LowValue();
        EAttribute RANGE_VALUE_FILTER__HIGH_VALUE = AccesscontrolPackage.eINSTANCE.getRangeValueFilter_HighValue();
        
        EClass LIST_VALUE_FILTER = AccesscontrolPackage.eINSTANCE.getListValueFilter();
        EReference LIST_VALUE_FILTER__OPERANDS = AccesscontrolPackage.eINSTANCE.getListValueFilter_Operands();
        
        /**
         * User literals hold only the user-level features. Principal-level ones are cached under
         * PRINCIPAL__ names.
         */
        EClass USER = AccesscontrolPackage.eINSTANCE.getUser();
        EAttribute USER__TYPE = AccesscontrolPackage.eINSTANCE.getUser_Type();
        EAttribute USER__IDENTIFIED = AccesscontrolPackage.eINSTANCE.getUser_Identified();
        EAttribute USER__DROP_CASCADING = AccesscontrolPackage.eINSTANCE.getUser_DropCascading();
        EReference USER__USER_PARAMETERS = AccesscontrolPackage.eINSTANCE.getUser_UserParameters();
        
        /**
         * Connected-user literals cache the five features at 27 to 31.
         */
        EClass CONNECTED_USER = AccesscontrolPackage.eINSTANCE.getConnectedUser();
        EAttribute CONNECTED_USER__ADMIN_PRIVILEGES = AccesscontrolPackage.eINSTANCE.getConnectedUser_AdminPrivileges();
        EReference CONNECTED_USER__USER = AccesscontrolPackage.eINSTANCE.getConnectedUser_User();
        EAttribute CONNECTED_USER__SERVER_UTC_TIME_DIFF = AccesscontrolPackage.eINSTANCE.getConnectedUser_ServerUtcTimeDiff();
        EAttribute CONNECTED_USER__LOCAL_SERVER_TIME = AccesscontrolPackage.eINSTANCE.getConnectedUser_LocalServerTime();
        EAttribute CONNECTED_USER__UTC_SERVER_TIME = AccesscontrolPackage.eINSTANCE.getConnectedUser_UtcServerTime();
        
        EClass INTERNAL_USER = AccesscontrolPackage.eINSTANCE.getInternalUser();
        EAttribute INTERNAL_USER__PASSWORD = AccesscontrolPackage.eINSTANCE.getInternalUser_Password();
        
        EClass EXTERNAL_USER = AccesscontrolPackage.eINSTANCE.getExternalUser();
        EAttribute EXTERNAL_USER__EXTERNAL_ID = AccesscontrolPackage.eINSTANCE.getExternalUser_ExternalId();
        
        /**
         * Only the class is cached for the global user.
         */
        EClass GLOBAL_USER = AccesscontrolPackage.eINSTANCE.getGlobalUser();
        
        EClass ROLE = AccesscontrolPackage.eINSTANCE.getRole();
        EAttribute ROLE__VISIBILITY = AccesscontrolPackage.eINSTANCE.getRole_Visibility();
        EAttribute ROLE__GLOBAL_ID = AccesscontrolPackage.eINSTANCE.getRole_GlobalId();
        EReference ROLE__PART_OF_ROLES = AccesscontrolPackage.eINSTANCE.getRole_PartOfRoles();
        
        /**
         * All five AUTHORIZATION feature literals are references.
         */
        EClass AUTHORIZATION = AccesscontrolPackage.eINSTANCE.getAuthorization();
        EReference AUTHORIZATION__USER_LIST = AccesscontrolPackage.eINSTANCE.getAuthorization_UserList();
        EReference AUTHORIZATION__ROLE_LIST = AccesscontrolPackage.eINSTANCE.getAuthorization_RoleList();
        EReference AUTHORIZATION__PRIVILEGE_LIST = AccesscontrolPackage.eINSTANCE.getAuthorization_PrivilegeList();
        EReference AUTHORIZATION__PRINCIPAL_NAMES = AccesscontrolPackage.eINSTANCE.getAuthorization_PrincipalNames();
        EReference AUTHORIZATION__STRUCTURED_PRIVILEGE_LIST = AccesscontrolPackage.eINSTANCE.getAuthorization_StructuredPrivilegeList();
        
        EClass USERS = AccesscontrolPackage.eINSTANCE.getUsers();
        EReference USERS__USERS = AccesscontrolPackage.eINSTANCE.getUsers_Users();
        
        EClass ROLES = AccesscontrolPackage.eINSTANCE.getRoles();
        EReference ROLES__ROLES = AccesscontrolPackage.eINSTANCE.getRoles_Roles();
        
        EClass PRIVILEGES = AccesscontrolPackage.eINSTANCE.getPrivileges();
        EReference PRIVILEGES__OBJECT = AccesscontrolPackage.eINSTANCE.getPrivileges_Object();
        EReference PRIVILEGES__PRIVILEGES = AccesscontrolPackage.eINSTANCE.getPrivileges_Privileges();
        EAttribute PRIVILEGES__GRANTEE_NAME = AccesscontrolPackage.eINSTANCE.getPrivileges_GranteeName();
        EAttribute PRIVILEGES__POPULATE_USING_EFFECTIVE_PRIVILEGES = AccesscontrolPackage.eINSTANCE.getPrivileges_PopulateUsingEffectivePrivileges();
        EReference PRIVILEGES__CONNECTED_USER = AccesscontrolPackage.eINSTANCE.getPrivileges_ConnectedUser();
        EAttribute PRIVILEGES__GRANTEE_SCHEMA = AccesscontrolPackage.eINSTANCE.getPrivileges_GranteeSchema();
        
        EClass FOUND_PRINCIPAL = AccesscontrolPackage.eINSTANCE.getFoundPrincipal();
        EAttribute FOUND_PRINCIPAL__NAME = AccesscontrolPackage.eINSTANCE.getFoundPrincipal_Name();
        EAttribute FOUND_PRINCIPAL__TYPE = AccesscontrolPackage.eINSTANCE.getFoundPrincipal_Type();
        EAttribute FOUND_PRINCIPAL__MODE = AccesscontrolPackage.eINSTANCE.getFoundPrincipal_Mode();
        EAttribute FOUND_PRINCIPAL__CREATOR = AccesscontrolPackage.eINSTANCE.getFoundPrincipal_Creator();
        EAttribute FOUND_PRINCIPAL__SCHEMA = AccesscontrolPackage.eINSTANCE.getFoundPrincipal_Schema();
        
        EClass GRANTED_ROLE = AccesscontrolPackage.eINSTANCE.getGrantedRole();
        EAttribute GRANTED_ROLE__GRANTEE = AccesscontrolPackage.eINSTANCE.getGrantedRole_Grantee();
        EAttribute GRANTED_ROLE__GRANTEE_TYPE = AccesscontrolPackage.eINSTANCE.getGrantedRole_GranteeType();
        EReference GRANTED_ROLE__ROLE = AccesscontrolPackage.eINSTANCE.getGrantedRole_Role();
        EAttribute GRANTED_ROLE__GRANTOR = AccesscontrolPackage.eINSTANCE.getGrantedRole_Grantor();
        EAttribute GRANTED_ROLE__GRANTABLE = AccesscontrolPackage.eINSTANCE.getGrantedRole_Grantable();
        EAttribute GRANTED_ROLE__QUOTED_ROLE_SUPPORT = AccesscontrolPackage.eINSTANCE.getGrantedRole_QuotedRoleSupport();
        EAttribute GRANTED_ROLE__GRANT_AS_REPO = AccesscontrolPackage.eINSTANCE.getGrantedRole_GrantAsRepo();
        EAttribute GRANTED_ROLE__GRANTEE_SCHEMA = AccesscontrolPackage.eINSTANCE.getGrantedRole_GranteeSchema();
        EAttribute GRANTED_ROLE__SCHEMA_LOCAL_ROLES_SUPPORT = AccesscontrolPackage.eINSTANCE.getGrantedRole_SchemaLocalRolesSupport();
        
        EClass GRANTED_ROLES = AccesscontrolPackage.eINSTANCE.getGrantedRoles();
        EReference GRANTED_ROLES__ROLES = AccesscontrolPackage.eINSTANCE.getGrantedRoles_Roles();
        EAttribute GRANTED_ROLES__GRANTEE_NAME = AccesscontrolPackage.eINSTANCE.getGrantedRoles_GranteeName();
        EAttribute GRANTED_ROLES__POPULATE_USING_EFFECTIVE_ROLES = AccesscontrolPackage.eINSTANCE.getGrantedRoles_PopulateUsingEffectiveRoles();
        EReference GRANTED_ROLES__CONNECTED_USER = AccesscontrolPackage.eINSTANCE.getGrantedRoles_ConnectedUser();
        EAttribute GRANTED_ROLES__GRANTEE_SCHEMA = AccesscontrolPackage.eINSTANCE.getGrantedRoles_GranteeSchema();
        
        /**
         * Only the class is cached, since the class has no features.
         */
        EClass IPRIVILEGED_OBJECT = AccesscontrolPackage.eINSTANCE.getIPrivilegedObject();
        
        EClass FOUND_PACKAGE = AccesscontrolPackage.eINSTANCE.getFoundPackage();
        EAttribute FOUND_PACKAGE__NAME = AccesscontrolPackage.eINSTANCE.getFoundPackage_Name();
        EAttribute FOUND_PACKAGE__TYPE = AccesscontrolPackage.eINSTANCE.getFoundPackage_Type();
        
        /**
         * Authentication-method literals cache the three shared method features once. The method
         * subtypes below have class literals only.
         */
        EClass AUTHENTICATION_METHOD = AccesscontrolPackage.eINSTANCE.getAuthenticationMethod();
        EAttribute AUTHENTICATION_METHOD__CREDENTIALS = AccesscontrolPackage.eINSTANCE.getAuthenticationMethod_Credentials();
        EReference AUTHENTICATION_METHOD__USER = AccesscontrolPackage.eINSTANCE.getAuthenticationMethod_User();
        EReference AUTHENTICATION_METHOD__ORIGINAL_METHOD = AccesscontrolPackage.eINSTANCE.getAuthenticationMethod_OriginalMethod();
        
        /**
         * Authenticated-user literals cache its twelve own features.
         */
        EClass AUTHENTICATED_USER = AccesscontrolPackage.eINSTANCE.getAuthenticatedUser();
        EReference AUTHENTICATED_USER__AUTHENTICATION_METHODS = AccesscontrolPackage.eINSTANCE.getAuthenticatedUser_AuthenticationMethods();
        EAttribute AUTHENTICATED_USER__PASSWORD_ACTIVE = AccesscontrolPackage.eINSTANCE.getAuthenticatedUser_PasswordActive();
        EAttribute AUTHENTICATED_USER__KERBEROS_ACTIVE = AccesscontrolPackage.eINSTANCE.getAuthenticatedUser_KerberosActive();
        EAttribute AUTHENTICATED_USER__SAML_ACTIVE = AccesscontrolPackage.eINSTANCE.getAuthenticatedUser_SamlActive();
        EAttribute AUTHENTICATED_USER__X509_ACTIVE = AccesscontrolPackage.eINSTANCE.getAuthenticatedUser_X509Active();
        EAttribute AUTHENTICATED_USER__VALID_FROM = AccesscontrolPackage.eINSTANCE.getAuthenticatedUser_ValidFrom();
        EAttribute AUTHENTICATED_USER__VALID_UNTIL = AccesscontrolPackage.eINSTANCE.getAuthenticatedUser_ValidUntil();
        EAttribute AUTHENTICATED_USER__SAP_LOGON_TICKET_ACTIVE = AccesscontrolPackage.eINSTANCE.getAuthenticatedUser_SapLogonTicketActive();
        EAttribute AUTHENTICATED_USER__SAP_ASSERTION_TICKET_ACTIVE = AccesscontrolPackage.eINSTANCE.getAuthenticatedUser_SapAssertionTicketActive();
        EAttribute AUTHENTICATED_USER__RESTRICTED = AccesscontrolPackage.eINSTANCE.getAuthenticatedUser_Restricted();
        EAttribute AUTHENTICATED_USER__RESTRICTED_USER_CLIENT_CONNECTION = AccesscontrolPackage.eINSTANCE.getAuthenticatedUser_RestrictedUserClientConnection();
        EAttribute AUTHENTICATED_USER__NO_FORCE_FIRSTE_PASSWORD_CHANGE = AccesscontrolPackage.eINSTANCE.getAuthenticatedUser_NoForceFirstePasswordChange();
        
        EClass PASSWORD_AUTHENTICATION = AccesscontrolPackage.eINSTANCE.getPasswordAuthentication();
        
        EClass KERBEROS_AUTHENTICATION = AccesscontrolPackage.eINSTANCE.getKerberosAuthentication();
        
        EClass SAML_AUTHENTICATION = AccesscontrolPackage.eINSTANCE.getSamlAuthentication();
        
        EClass SAML_IDENTITY_PROVIDERS = AccesscontrolPackage.eINSTANCE.getSamlIdentityProviders();
        EReference SAML_IDENTITY_PROVIDERS__IDENTITY_PROVIDERS = AccesscontrolPackage.eINSTANCE.getSamlIdentityProviders_IdentityProviders();
        EAttribute SAML_IDENTITY_PROVIDERS__LOAD_DEFAULTS = AccesscontrolPackage.eINSTANCE.getSamlIdentityProviders_LoadDefaults();
        
        EClass SAML_IDENTITY_PROVIDER = AccesscontrolPackage.eINSTANCE.getSamlIdentityProvider();
        EAttribute SAML_IDENTITY_PROVIDER__SAML_PROVIDER_NAME = AccesscontrolPackage.eINSTANCE.getSamlIdentityProvider_SamlProviderName();
        EAttribute SAML_IDENTITY_PROVIDER__SUBJECT_NAME = AccesscontrolPackage.eINSTANCE.getSamlIdentityProvider_SubjectName();
        EAttribute SAML_IDENTITY_PROVIDER__ISSUER_NAME = AccesscontrolPackage.eINSTANCE.getSamlIdentityProvider_IssuerName();
        EAttribute SAML_IDENTITY_PROVIDER__ENTITY_ID = AccesscontrolPackage.eINSTANCE.getSamlIdentityProvider_EntityId();
        EAttribute SAML_IDENTITY_PROVIDER__ENABLE_USER_CREATION = AccesscontrolPackage.eINSTANCE.getSamlIdentityProvider_EnableUserCreation();
        
        /**
         * Audit-policy literals start with audit actions, in the same order as the getters rather
         * than by ID.
         */
        EClass AUDIT_POLICY = AccesscontrolPackage.eINSTANCE.getAuditPolicy();
        EReference AUDIT_POLICY__AUDIT_ACTIONS = AccesscontrolPackage.eINSTANCE.getAuditPolicy_AuditActions();
        EAttribute AUDIT_POLICY__ENABLED = AccesscontrolPackage.eINSTANCE.getAuditPolicy_Enabled();
        EAttribute AUDIT_POLICY__INCLUDE_USERS = AccesscontrolPackage.eINSTANCE.getAuditPolicy_IncludeUsers();
        EAttribute AUDIT_POLICY__EVENT_STATE = AccesscontrolPackage.eINSTANCE.getAuditPolicy_EventState();
        EAttribute AUDIT_POLICY__POLICY_NAME = AccesscontrolPackage.eINSTANCE.getAuditPolicy_PolicyName();
        EAttribute AUDIT_POLICY__AUDIT_LEVEL = AccesscontrolPackage.eINSTANCE.getAuditPolicy_AuditLevel();
        EReference AUDIT_POLICY__SUBJECTS = AccesscontrolPackage.eINSTANCE.getAuditPolicy_Subjects();
        EReference AUDIT_POLICY__OBJECTS = AccesscontrolPackage.eINSTANCE.getAuditPolicy_Objects();
        EAttribute AUDIT_POLICY__VERSION = AccesscontrolPackage.eINSTANCE.getAuditPolicy_Version();
        EAttribute AUDIT_POLICY__TRAILS = AccesscontrolPackage.eINSTANCE.getAuditPolicy_Trails();
        EAttribute AUDIT_POLICY__DATA_BASE_TYPE = AccesscontrolPackage.eINSTANCE.getAuditPolicy_DataBaseType();
        
        EClass AUDIT_POLICIES = AccesscontrolPackage.eINSTANCE.getAuditPolicies();
        EReference AUDIT_POLICIES__POLICIES = AccesscontrolPackage.eINSTANCE.getAuditPolicies_Policies();
        EAttribute AUDIT_POLICIES__VERSION = AccesscontrolPackage.eINSTANCE.getAuditPolicies_Version();
        EAttribute AUDIT_POLICIES__DATA_BASE_TYPE = AccesscontrolPackage.eINSTANCE.getAuditPolicies_DataBaseType();
        EAttribute AUDIT_POLICIES__AUDIT_ACTION_EVENT_LIST = AccesscontrolPackage.eINSTANCE.getAuditPolicies_AuditActionEventList();
        
        EClass GLOBAL_AUDIT_SETTINGS = AccesscontrolPackage.eINSTANCE.getGlobalAuditSettings();
        EAttribute GLOBAL_AUDIT_SETTINGS__ENABLED = AccesscontrolPackage.eINSTANCE.getGlobalAuditSettings_Enabled();
        EAttribute GLOBAL_AUDIT_SETTINGS__TARGET = AccesscontrolPackage.eINSTANCE.getGlobalAuditSettings_Target();
        EAttribute GLOBAL_AUDIT_SETTINGS__AUDIT_TRACE_DIRECTORY = AccesscontrolPackage.eINSTANCE.getGlobalAuditSettings_AuditTraceDirectory();
        EAttribute GLOBAL_AUDIT_SETTINGS__AUDIT_LEVEL_TO_AUDIT_TRAILS = AccesscontrolPackage.eINSTANCE.getGlobalAuditSettings_AuditLevelToAuditTrails();
        EAttribute GLOBAL_AUDIT_SETTINGS__DATA_BASE_TYPE = AccesscontrolPackage.eINSTANCE.getGlobalAuditSettings_DataBaseType();
        
        EClass AUDIT_TARGET_OBJECT = AccesscontrolPackage.eINSTANCE.getAuditTargetObject();
        EAttribute AUDIT_TARGET_OBJECT__NAME = AccesscontrolPackage.eINSTANCE.getAuditTargetObject_Name();
        EAttribute AUDIT_TARGET_OBJECT__SCHEMA = AccesscontrolPackage.eINSTANCE.getAuditTargetObject_Schema();
        EAttribute AUDIT_TARGET_OBJECT__TYPE = AccesscontrolPackage.eINSTANCE.getAuditTargetObject_Type();
        EAttribute AUDIT_TARGET_OBJECT__VALID = AccesscontrolPackage.eINSTANCE.getAuditTargetObject_Valid();
        EAttribute AUDIT_TARGET_OBJECT__VALIDITY_REASON = AccesscontrolPackage.eINSTANCE.getAuditTargetObject_ValidityReason();
        
        EClass SAP_LOGON_TICKET_AUTHENTICATION = AccesscontrolPackage.eINSTANCE.getSapLogonTicketAuthentication();
        
        EClass SAP_ASSERTION_TICKET_AUTHENTICATION = AccesscontrolPackage.eINSTANCE.getSapAssertionTicketAuthentication();
        
        EClass X509_AUTHENTICATION = AccesscontrolPackage.eINSTANCE.getX509Authentication();
        
        EClass X509_CREDENTIAL = AccesscontrolPackage.eINSTANCE.getX509Credential();
        EAttribute X509_CREDENTIAL__SUBJECT = AccesscontrolPackage.eINSTANCE.getX509Credential_Subject();
        EAttribute X509_CREDENTIAL__ISSUER = AccesscontrolPackage.eINSTANCE.getX509Credential_Issuer();
        EAttribute X509_CREDENTIAL__TRUST_STORE = AccesscontrolPackage.eINSTANCE.getX509Credential_TrustStore();
        
        EClass APPLICATION_PRIVILEGE = AccesscontrolPackage.eINSTANCE.getApplicationPrivilege();
        
        /**
         * Password-policy literals follow the getter order. The values come first and the
         * is-default flags after them.
         */
        EClass PASSWORD_POLICY = AccesscontrolPackage.eINSTANCE.getPasswordPolicy();
        EAttribute PASSWORD_POLICY__PASSWORD_CHARACTER = AccesscontrolPackage.eINSTANCE.getPasswordPolicy_PasswordCharacter();
        EAttribute PASSWORD_POLICY__PASSWORD_LENGTH = AccesscontrolPackage.eINSTANCE.getPasswordPolicy_PasswordLength();
        EAttribute PASSWORD_POLICY__FORCE_PASSWORD_CHANGE = AccesscontrolPackage.eINSTANCE.getPasswordPolicy_ForcePasswordChange();
        EAttribute PASSWORD_POLICY__LAST_USED_PASSWORD = AccesscontrolPackage.eINSTANCE.getPasswordPolicy_LastUsedPassword();
        EAttribute PASSWORD_POLICY__CONNECTION_ATTEMPTS = AccesscontrolPackage.eINSTANCE.getPasswordPolicy_ConnectionAttempts();
        EAttribute PASSWORD_POLICY__LOCK_TIME = AccesscontrolPackage.eINSTANCE.getPasswordPolicy_LockTime();
        EAttribute PASSWORD_POLICY__MIN_PASSWORD_LIFETIME = AccesscontrolPackage.eINSTANCE.getPasswordPolicy_MinPasswordLifetime();
        EAttribute PASSWORD_POLICY__MAX_PASSWORD_LIFETIME = AccesscontrolPackage.eINSTANCE.getPasswordPolicy_MaxPasswordLifetime();
        EAttribute PASSWORD_POLICY__UNUSED_INITIAL_PASSWORD_LIFETIME = AccesscontrolPackage.eINSTANCE.getPasswordPolicy_UnusedInitialPasswordLifetime();
        EAttribute PASSWORD_POLICY__UNUSED_PRODUCTION_PASSWORD_LIFETIME = AccesscontrolPackage.eINSTANCE.getPasswordPolicy_UnusedProductionPasswordLifetime();
        EAttribute PASSWORD_POLICY__EXPIRATION_WARNING_PERIOD = AccesscontrolPackage.eINSTANCE.getPasswordPolicy_ExpirationWarningPeriod();
        EAttribute PASSWORD_POLICY__IS_DEFAULT_PASSWORD_CHARACTER = AccesscontrolPackage.eINSTANCE.getPasswordPolicy_IsDefaultPasswordCharacter();
        EAttribute PASSWORD_POLICY__IS_DEFAULT_PASSWORD_LENGTH = AccesscontrolPackage.eINSTANCE.getPasswordPolicy_IsDefaultPasswordLength();
        EAttribute PASSWORD_POLICY__IS_DEFAULT_FORCE_PASSWORD_CHANGE = AccesscontrolPackage.eINSTANCE.getPasswordPolicy_IsDefaultForcePasswordChange();
        EAttribute PASSWORD_POLICY__IS_DEFAULT_CONNECTION_ATTEMPTS = AccesscontrolPackage.eINSTANCE.getPasswordPolicy_IsDefaultConnectionAttempts();
        EAttribute PASSWORD_POLICY__IS_DEFAULT_LOCK_TIME = AccesscontrolPackage.eINSTANCE.getPasswordPolicy_IsDefaultLockTime();
        EAttribute PASSWORD_POLICY__IS_DEFAULT_MIN_PASSWORD_LIFETIME = AccesscontrolPackage.eINSTANCE.getPasswordPolicy_IsDefaultMinPasswordLifetime();
        EAttribute PASSWORD_POLICY__IS_DEFAULT_MAX_PASSWORD_LIFETIME = AccesscontrolPackage.eINSTANCE.getPasswordPolicy_IsDefaultMaxPasswordLifetime();
        EAttribute PASSWORD_POLICY__IS_DEFAULT_UNUSED_INITIAL_PASSWORD_LIFETIME = AccesscontrolPackage.eINSTANCE.getPasswordPolicy_IsDefaultUnusedInitialPasswordLifetime();
        EAttribute PASSWORD_POLICY__IS_DEFAULT_UNUSED_PRODUCTIVE_PASSWORD_LIFETIME = AccesscontrolPackage.eINSTANCE.getPasswordPolicy_IsDefaultUnusedProductivePasswordLifetime();
        EAttribute PASSWORD_POLICY__IS_DEFAULT_EXPIRATION_WARNING_PERIOD = AccesscontrolPackage.eINSTANCE.getPasswordPolicy_IsDefaultExpirationWarningPeriod();
        EAttribute PASSWORD_POLICY__IS_DEFAULT_LAST_USED_PASSWORD = AccesscontrolPackage.eINSTANCE.getPasswordPolicy_IsDefaultLastUsedPassword();
        EAttribute PASSWORD_POLICY__FAILING_PARAMS = AccesscontrolPackage.eINSTANCE.getPasswordPolicy_FailingParams();
        EReference PASSWORD_POLICY__ORIGINAL_POLICY = AccesscontrolPackage.eINSTANCE.getPasswordPolicy_OriginalPolicy();
        EAttribute PASSWORD_POLICY__SYSTEM_DB = AccesscontrolPackage.eINSTANCE.getPasswordPolicy_SystemDB();
        EAttribute PASSWORD_POLICY__SYSTEM_USER_PASSWORD_LOCK = AccesscontrolPackage.eINSTANCE.getPasswordPolicy_SystemUserPasswordLock();
        EAttribute PASSWORD_POLICY__DEFAULT_SYSTEM_USER_PASSWORD_LOCK = AccesscontrolPackage.eINSTANCE.getPasswordPolicy_DefaultSystemUserPasswordLock();
        EAttribute PASSWORD_POLICY__SYSTEM_USER_PASSWORD_LOCK_SUPPORTED = AccesscontrolPackage.eINSTANCE.getPasswordPolicy_SystemUserPasswordLockSupported();
        
        EClass PASSWORD_BLACKLIST_ENTRY = AccesscontrolPackage.eINSTANCE.getPasswordBlacklistEntry();
        EAttribute PASSWORD_BLACKLIST_ENTRY__TERM = AccesscontrolPackage.eINSTANCE.getPasswordBlacklistEntry_Term();
        EAttribute PASSWORD_BLACKLIST_ENTRY__CONTAINED = AccesscontrolPackage.eINSTANCE.getPasswordBlacklistEntry_Contained();
        EAttribute PASSWORD_BLACKLIST_ENTRY__CASE_SENSITIVE = AccesscontrolPackage.eINSTANCE.getPasswordBlacklistEntry_CaseSensitive();
        
        EClass PASSWORD_BLACKLIST_ENTRIES = AccesscontrolPackage.eINSTANCE.getPasswordBlacklistEntries();
        EReference PASSWORD_BLACKLIST_ENTRIES__ENTRIES = AccesscontrolPackage.eINSTANCE.getPasswordBlacklistEntries_Entries();
        EAttribute PASSWORD_BLACKLIST_ENTRIES__TABLE_EXISTS = AccesscontrolPackage.eINSTANCE.getPasswordBlacklistEntries_TableExists();
        EAttribute PASSWORD_BLACKLIST_ENTRIES__MISSING_PRIVILEGE = AccesscontrolPackage.eINSTANCE.getPasswordBlacklistEntries_MissingPrivilege();
        
        EClass REMOTE_SOURCE_PRIVILEGE = AccesscontrolPackage.eINSTANCE.getRemoteSourcePrivilege();
        EAttribute REMOTE_SOURCE_PRIVILEGE__ACTION = AccesscontrolPackage.eINSTANCE.getRemoteSourcePrivilege_Action();
        
        EClass IUSER_MANAGEMENT_FEATURES = AccesscontrolPackage.eINSTANCE.getIUserManagementFeatures();
        
        EClass PERSISTENCE_ENCRYPTION_STATUS = AccesscontrolPackage.eINSTANCE.getPersistenceEncryptionStatus();
        EAttribute PERSISTENCE_ENCRYPTION_STATUS__ENCRYPTION_STATE = AccesscontrolPackage.eINSTANCE.getPersistenceEncryptionStatus_EncryptionState();
        EAttribute PERSISTENCE_ENCRYPTION_STATUS__SERVICE = AccesscontrolPackage.eINSTANCE.getPersistenceEncryptionStatus_Service();
        EAttribute PERSISTENCE_ENCRYPTION_STATUS__HOST = AccesscontrolPackage.eINSTANCE.getPersistenceEncryptionStatus_Host();
        EAttribute PERSISTENCE_ENCRYPTION_STATUS__PORT = AccesscontrolPackage.eINSTANCE.getPersistenceEncryptionStatus_Port();
        
        EClass PERSISTENCE_ENCRYPTION = AccesscontrolPackage.eINSTANCE.getPersistenceEncryption();
        EAttribute PERSISTENCE_ENCRYPTION__OVERALL_ENCRYPT_REQUESTED = AccesscontrolPackage.eINSTANCE.getPersistenceEncryption_OverallEncryptRequested();
        EReference PERSISTENCE_ENCRYPTION__ENCRYPTION_STATE = AccesscontrolPackage.eINSTANCE.getPersistenceEncryption_EncryptionState();
        EAttribute PERSISTENCE_ENCRYPTION__ENCRYPTION_SWITCH = AccesscontrolPackage.eINSTANCE.getPersistenceEncryption_EncryptionSwitch();
        EAttribute PERSISTENCE_ENCRYPTION__SERVICE_NAME = AccesscontrolPackage.eINSTANCE.getPersistenceEncryption_ServiceName();
        
        EClass USER_PRIVILEGE = AccesscontrolPackage.eINSTANCE.getUserPrivilege();
        EAttribute USER_PRIVILEGE__ACTION = AccesscontrolPackage.eINSTANCE.getUserPrivilege_Action();
        
        EClass TRUNCAT_AUDIT_TRAIL_MODEL = AccesscontrolPackage.eINSTANCE.getTruncatAuditTrailModel();
        EAttribute TRUNCAT_AUDIT_TRAIL_MODEL__TRUNCATE_UNTIL = AccesscontrolPackage.eINSTANCE.getTruncatAuditTrailModel_TruncateUntil();
        
        EClass PERSISTENCE_ENCRYPTION_KEY_MODEL = AccesscontrolPackage.eINSTANCE.getPersistenceEncryptionKeyModel();
        EAttribute PERSISTENCE_ENCRYPTION_KEY_MODEL__RE_ENCRYPT = AccesscontrolPackage.eINSTANCE.getPersistenceEncryptionKeyModel_ReEncrypt();
        
        /**
         * License literals cache the class and its twelve attributes.
         */
        EClass LICENSE = AccesscontrolPackage.eINSTANCE.getLicense();
        EAttribute LICENSE__PRODUCT_NAME = AccesscontrolPackage.eINSTANCE.getLicense_ProductName();
        EAttribute LICENSE__VALID = AccesscontrolPackage.eINSTANCE.getLicense_Valid();
        EAttribute LICENSE__PERMANENT = AccesscontrolPackage.eINSTANCE.getLicense_Permanent();
        EAttribute LICENSE__PRODUCT_LIMIT = AccesscontrolPackage.eINSTANCE.getLicense_ProductLimit();
        EAttribute LICENSE__END_DATE = AccesscontrolPackage.eINSTANCE.getLicense_EndDate();
        EAttribute LICENSE__START_DATE = AccesscontrolPackage.eINSTANCE.getLicense_StartDate();
        EAttribute LICENSE__HARDWARE_ID = AccesscontrolPackage.eINSTANCE.getLicense_HardwareID();
        EAttribute LICENSE__PRODUCT_DESCRIPTION = AccesscontrolPackage.eINSTANCE.getLicense_ProductDescription();
        EAttribute LICENSE__PRODUCT_LIMIT_DESCRIPTION = AccesscontrolPackage.eINSTANCE.getLicense_ProductLimitDescription();
        EAttribute LICENSE__PRODUCT_USAGE = AccesscontrolPackage.eINSTANCE.getLicense_ProductUsage();
        EAttribute LICENSE__GLAS_ID = AccesscontrolPackage.eINSTANCE.getLicense_GlasID();
        EAttribute LICENSE__FIRST_INSTALLATION_TIME = AccesscontrolPackage.eINSTANCE.getLicense_FirstInstallationTime();
        
        /**
         * System-license literals cache the licenses reference and its 23 attributes.
         */
        EClass SYSTEM_LICENSE = AccesscontrolPackage.eINSTANCE.getSystemLicense();
        EReference SYSTEM_LICENSE__LICENSES = AccesscontrolPackage.eINSTANCE.getSystemLicense_Licenses();
        EAttribute SYSTEM_LICENSE__HARDWARE_ID = AccesscontrolPackage.eINSTANCE.getSystemLicense_HardwareID();
        EAttribute SYSTEM_LICENSE__SYSTEM_ID = AccesscontrolPackage.eINSTANCE.getSystemLicense_SystemId();
        EAttribute SYSTEM_LICENSE__END_DATE = AccesscontrolPackage.eINSTANCE.getSystemLicense_EndDate();
        EAttribute SYSTEM_LICENSE__START_DATE = AccesscontrolPackage.eINSTANCE.getSystemLicense_StartDate();
        EAttribute SYSTEM_LICENSE__MEASUREMENT = AccesscontrolPackage.eINSTANCE.getSystemLicense_Measurement();
        EAttribute SYSTEM_LICENSE__BW_MEASUREMENT = AccesscontrolPackage.eINSTANCE.getSystemLicense_BwMeasurement();
        EAttribute SYSTEM_LICENSE__PRODUCT_USAGE = AccesscontrolPackage.eINSTANCE.getSystemLicense_ProductUsage();
        EAttribute SYSTEM_LICENSE__PRODUCT_LIMIT = AccesscontrolPackage.eINSTANCE.getSystemLicense_ProductLimit();
        EAttribute SYSTEM_LICENSE__INSTALLATION_NUMBER = AccesscontrolPackage.eINSTANCE.getSystemLicense_InstallationNumber();
        EAttribute SYSTEM_LICENSE__SYSTEM_NUMBER = AccesscontrolPackage.eINSTANCE.getSystemLicense_SystemNumber();
        EAttribute SYSTEM_LICENSE__VERSION_IS_WRONG = AccesscontrolPackage.eINSTANCE.getSystemLicense_VersionIsWrong();
        EAttribute SYSTEM_LICENSE__NO_PRIVILEGES = AccesscontrolPackage.eINSTANCE.getSystemLicense_NoPrivileges();
        EAttribute SYSTEM_LICENSE__NO_CATALOG_PRIVILEGES = AccesscontrolPackage.eINSTANCE.getSystemLicense_NoCatalogPrivileges();
        EAttribute SYSTEM_LICENSE__VALID = AccesscontrolPackage.eINSTANCE.getSystemLicense_Valid();
        EAttribute SYSTEM_LICENSE__PERMANENT = AccesscontrolPackage.eINSTANCE.getSystemLicense_Permanent();
        EAttribute SYSTEM_LICENSE__SYSTEM_IS_DOWN = AccesscontrolPackage.eINSTANCE.getSystemLicense_SystemIsDown();
        EAttribute SYSTEM_LICENSE__ENFORCED_LICENSE = AccesscontrolPackage.eINSTANCE.getSystemLicense_EnforcedLicense();
        EAttribute SYSTEM_LICENSE__DEVELOPMENT_LICENSE = AccesscontrolPackage.eINSTANCE.getSystemLicense_DevelopmentLicense();
        EAttribute SYSTEM_LICENSE__LOCKED_DOWN = AccesscontrolPackage.eINSTANCE.getSystemLicense_LockedDown();
        EAttribute SYSTEM_LICENSE__SYSTEM_NUMBER_SUPPORTED = AccesscontrolPackage.eINSTANCE.getSystemLicense_SystemNumberSupported();
        EAttribute SYSTEM_LICENSE__LOCKED_DOWN_SUPPORTED = AccesscontrolPackage.eINSTANCE.getSystemLicense_LockedDownSupported();
        EAttribute SYSTEM_LICENSE__ENFORCED_SUPPORTED = AccesscontrolPackage.eINSTANCE.getSystemLicense_EnforcedSupported();
        EAttribute SYSTEM_LICENSE__LICENSE_KEY = AccesscontrolPackage.eINSTANCE.getSystemLicense_LicenseKey();
        
        EClass USER_PARAMETER_ENTRY = AccesscontrolPackage.eINSTANCE.getUserParameterEntry();
        EAttribute USER_PARAMETER_ENTRY__KEY = AccesscontrolPackage.eINSTANCE.getUserParameterEntry_Key();
        EAttribute USER_PARAMETER_ENTRY__VALUE = AccesscontrolPackage.eINSTANCE.getUserParameterEntry_Value();
        EAttribute USER_PARAMETER_ENTRY__PERSISTED = AccesscontrolPackage.eINSTANCE.getUserParameterEntry_Persisted();
        
        /**
         * Literals for class 42 come after the license block, in the same order as the getters.
         */
        EClass AUDIT_POLICY_PRINCIPAL = AccesscontrolPackage.eINSTANCE.getAuditPolicyPrincipal();
        EAttribute AUDIT_POLICY_PRINCIPAL__VALID = AccesscontrolPackage.eINSTANCE.getAuditPolicyPrincipal_Valid();
        EAttribute AUDIT_POLICY_PRINCIPAL__NAME = AccesscontrolPackage.eINSTANCE.getAuditPolicyPrincipal_Name();
        EAttribute AUDIT_POLICY_PRINCIPAL__VALIDITY_REASON = AccesscontrolPackage.eINSTANCE.getAuditPolicyPrincipal_ValidityReason();
        
        /**
         * The enum literals are EEnum objects, in ID order from 72.
         */
        EEnum SYSTEM_ACTION = AccesscontrolPackage.eINSTANCE.getSystemAction();
        EEnum SCHEMA_ACTION = AccesscontrolPackage.eINSTANCE.getSchemaAction();
        EEnum OBJECT_ACTION = AccesscontrolPackage.eINSTANCE.getObjectAction();
        EEnum PACKAGE_ACTION = AccesscontrolPackage.eINSTANCE.getPackageAction();
        EEnum PRINCIPAL_MODE = AccesscontrolPackage.eINSTANCE.getPrincipalMode();
        EEnum VALUE_FILTER_OPERATOR = AccesscontrolPackage.eINSTANCE.getValueFilterOperator();
        EEnum PRINCIPAL_TYPE = AccesscontrolPackage.eINSTANCE.getPrincipalType();
        EEnum PACKAGE_TYPE = AccesscontrolPackage.eINSTANCE.getPackageType();
        EEnum PREDEFINED_ROLES = AccesscontrolPackage.eINSTANCE.getPredefinedRoles();
        EEnum PREDEFINED_USERS = AccesscontrolPackage.eINSTANCE.getPredefinedUsers();
        EEnum AUDIT_ACTION = AccesscontrolPackage.eINSTANCE.getAuditAction();
        EEnum AUDIT_LEVEL = AccesscontrolPackage.eINSTANCE.getAuditLevel();
        EEnum AUDIT_EVENT_STATE = AccesscontrolPackage.eINSTANCE.getAuditEventState();
        EEnum AUDIT_TRAIL_TARGET = AccesscontrolPackage.eINSTANCE.getAuditTrailTarget();
        EEnum TIME_UNIT = AccesscontrolPackage.eINSTANCE.getTimeUnit();
        EEnum PASSWORD_POLICY_INI_PARAMS = AccesscontrolPackage.eINSTANCE.getPasswordPolicyIniParams();
        EEnum REMOTE_SOURCE_ACTION = AccesscontrolPackage.eINSTANCE.getRemoteSourceAction();
        EEnum ENCRYPTION_STATE = AccesscontrolPackage.eINSTANCE.getEncryptionState();
        EEnum USER_ACTION = AccesscontrolPackage.eINSTANCE.getUserAction();
        EEnum AUDIT_POLICY_INVALIDATION_REASON = AccesscontrolPackage.eINSTANCE.getAuditPolicyInvalidationReason();
        EEnum DATA_BASE_TYPE = AccesscontrolPackage.eINSTANCE.getDataBaseType();
        EEnum PSE_ACTION = AccesscontrolPackage.eINSTANCE.getPSEAction();
        EEnum AGENT_ACTION = AccesscontrolPackage.eINSTANCE.getAgentAction();
        /**
         * The data-type literals are EDataType objects, in ID order from 95.
         */
        EDataType ADMIN_PRIVILEGES = AccesscontrolPackage.eINSTANCE.getAdminPrivileges();
        EDataType AUTHENTICATION_METHOD_CLASS = AccesscontrolPackage.eINSTANCE.getAuthenticationMethodClass();
        EDataType AUDIT_ACTION_LIST_LIST = AccesscontrolPackage.eINSTANCE.getAuditActionListList();
        EDataType DYNAMIC_AUDIT_ACTION_LIST_LIST = AccesscontrolPackage.eINSTANCE.getDynamicAuditActionListList();
        EDataType DYNAMIC_AUDIT_ACTION_LIST = AccesscontrolPackage.eINSTANCE.getDynamicAuditActionList();
        EDataType AUDIT_LEVEL_TO_AUDIT_TARGETS = AccesscontrolPackage.eINSTANCE.getAuditLevelToAuditTargets();
        EDataType SAML_CREDENTIALS = AccesscontrolPackage.eINSTANCE.getSamlCredentials();
        EDataType X509_CREDENTIALS = AccesscontrolPackage.eINSTANCE.getX509Credentials();
        EDataType USER_PARAMETERS_TEMPLATE = AccesscontrolPackage.eINSTANCE.getUserParametersTemplate();
        
        /**
         * Only the class is cached, since USER_PARAMETERS has no features.
         */
        EClass USER_PARAMETERS = AccesscontrolPackage.eINSTANCE.getUserParameters();
        
        /**
         * PSE and agent privilege literals each add one action attribute.
         */
        EClass PSE_PRIVILEGE = AccesscontrolPackage.eINSTANCE.getPSEPrivilege();
        EAttribute PSE_PRIVILEGE__ACTION = AccesscontrolPackage.eINSTANCE.getPSEPrivilege_Action();
        
        EClass AGENT_PRIVILEGE = AccesscontrolPackage.eINSTANCE.getAgentPrivilege();
        EAttribute AGENT_PRIVILEGE__ACTION = AccesscontrolPackage.eINSTANCE.getAgentPrivilege_Action();
        
        /**
         * Each dynamic action class caches its name, literal and value attributes.
         */
        EClass DYNAMIC_SCHEMA_ACTION = AccesscontrolPackage.eINSTANCE.getDynamicSchemaAction();
        EAttribute DYNAMIC_SCHEMA_ACTION__NAME = AccesscontrolPackage.eINSTANCE.getDynamicSchemaAction_Name();
        EAttribute DYNAMIC_SCHEMA_ACTION__LITERAL = AccesscontrolPackage.eINSTANCE.getDynamicSchemaAction_Literal();
        EAttribute DYNAMIC_SCHEMA_ACTION__VALUE = AccesscontrolPackage.eINSTANCE.getDynamicSchemaAction_Value();
        
        EClass DYNAMIC_OBJECT_ACTION = AccesscontrolPackage.eINSTANCE.getDynamicObjectAction();
        EAttribute DYNAMIC_OBJECT_ACTION__NAME = AccesscontrolPackage.eINSTANCE.getDynamicObjectAction_Name();
        EAttribute DYNAMIC_OBJECT_ACTION__LITERAL = AccesscontrolPackage.eINSTANCE.getDynamicObjectAction_Literal();
        EAttribute DYNAMIC_OBJECT_ACTION__VALUE = AccesscontrolPackage.eINSTANCE.getDynamicObjectAction_Value();
        
        EClass DYNAMIC_PSE_ACTION = AccesscontrolPackage.eINSTANCE.getDynamicPSEAction();
        EAttribute DYNAMIC_PSE_ACTION__NAME = AccesscontrolPackage.eINSTANCE.getDynamicPSEAction_Name();
        EAttribute DYNAMIC_PSE_ACTION__LITERAL = AccesscontrolPackage.eINSTANCE.getDynamicPSEAction_Literal();
        EAttribute DYNAMIC_PSE_ACTION__VALUE = AccesscontrolPackage.eINSTANCE.getDynamicPSEAction_Value();
        
        EClass DYNAMIC_REMOTE_SOURCE_ACTION = AccesscontrolPackage.eINSTANCE.getDynamicRemoteSourceAction();
        EAttribute DYNAMIC_REMOTE_SOURCE_ACTION__NAME = AccesscontrolPackage.eINSTANCE.getDynamicRemoteSourceAction_Name();
        EAttribute DYNAMIC_REMOTE_SOURCE_ACTION__LITERAL = AccesscontrolPackage.eINSTANCE.getDynamicRemoteSourceAction_Literal();
        EAttribute DYNAMIC_REMOTE_SOURCE_ACTION__VALUE = AccesscontrolPackage.eINSTANCE.getDynamicRemoteSourceAction_Value();
        
        EClass DYNAMIC_AGENT_ACTION = AccesscontrolPackage.eINSTANCE.getDynamicAgentAction();
        EAttribute DYNAMIC_AGENT_ACTION__NAME = AccesscontrolPackage.eINSTANCE.getDynamicAgentAction_Name();
        EAttribute DYNAMIC_AGENT_ACTION__LITERAL = AccesscontrolPackage.eINSTANCE.getDynamicAgentAction_Literal();
        EAttribute DYNAMIC_AGENT_ACTION__VALUE = AccesscontrolPackage.eINSTANCE.getDynamicAgentAction_Value();
        
        EClass DYNAMIC_SYSTEM_ACTION = AccesscontrolPackage.eINSTANCE.getDynamicSystemAction();
        EAttribute DYNAMIC_SYSTEM_ACTION__NAME = AccesscontrolPackage.eINSTANCE.getDynamicSystemAction_Name();
        EAttribute DYNAMIC_SYSTEM_ACTION__LITERAL = AccesscontrolPackage.eINSTANCE.getDynamicSystemAction_Literal();
        EAttribute DYNAMIC_SYSTEM_ACTION__VALUE = AccesscontrolPackage.eINSTANCE.getDynamicSystemAction_Value();
        
        /**
         * The last dynamic class caches seven attributes, four of them ahead of its literal and
         * value.
         */
        EClass DYNAMIC_AUDIT_ACTION = AccesscontrolPackage.eINSTANCE.getDynamicAuditAction();
        EAttribute DYNAMIC_AUDIT_ACTION__ACTION_GROUP = AccesscontrolPackage.eINSTANCE.getDynamicAuditAction_ActionGroup();
        EAttribute DYNAMIC_AUDIT_ACTION__ACTION_GROUP_DESCRIPTION = AccesscontrolPackage.eINSTANCE.getDynamicAuditAction_ActionGroupDescription();
        EAttribute DYNAMIC_AUDIT_ACTION__NAME = AccesscontrolPackage.eINSTANCE.getDynamicAuditAction_Name();
        EAttribute DYNAMIC_AUDIT_ACTION__IS_USER_MANDATORY = AccesscontrolPackage.eINSTANCE.getDynamicAuditAction_IsUserMandatory();
        EAttribute DYNAMIC_AUDIT_ACTION__IS_OBJECT_MANDATORY = AccesscontrolPackage.eINSTANCE.getDynamicAuditAction_IsObjectMandatory();
        EAttribute DYNAMIC_AUDIT_ACTION__LITERAL = AccesscontrolPackage.eINSTANCE.getDynamicAuditAction_Literal();
        /**
         * This is the last cached literal. When the Literals interface finishes initializing,
         * every field above holds whatever its getter returned at that moment.
         */
        EAttribute DYNAMIC_AUDIT_ACTION__VALUE = AccesscontrolPackage.eINSTANCE.getDynamicAuditAction_Value();

    }

}
