/*
 * Holds the string keys that the set methods of the response classes look up with Map.containsKey
 * and Map.get, along with other plain string values. Implementing classes such as FindResult,
 * ImportHeader, ImportLanguageResult and ImportLanguageSummary can use the names without
 * qualification. Every field is a String, and as an interface field it is implicitly public static
 * final, so the explicit modifiers add nothing. Several names share one value, while some
 * similar-looking names hold different values, so choose a constant by its string rather than by
 * its name.
 */
package com.sap.ndb.studio.sdk.repository.provider.newdbrepository.impl.objects;

/**
 * The interface declares no methods, so implementing it only brings the constants into scope and
 * adds no obligations.
 */
public interface IRepositoryConstants {

	public final static String TENANT = "tenant";
	public final static String PACKAGE = "package";
	public final static String PACKAGE_EDITING_STATUS = "packageEditingState";
	public final static String NAME = "name";
	public final static String VENDOR = "vendor";
	/**
	 * SUPPORT_PACKAGE_VERSION and PATCH_VERSION hold the same strings as VERSION_SP and
	 * VERSION_PATCH further down, so either pair looks up the same map entry.
	 */
	public final static String SUPPORT_PACKAGE_VERSION = "version_sp";
	public final static String PATCH_VERSION = "version_patch";
	public final static String IGNORE_REF_PKGS = "ignoreReferencingPackages";
	public final static String TYPE = "type";
	public final static String SUFFIX = "suffix";
	public final static String WORKSPACE = "workspace";
	/**
	 * SOURCE_SYSTEM is "src_system", while SRC_SYSTEM further down is "sourceSystem"; the two look
	 * alike but name different map keys.
	 */
	public final static String SOURCE_SYSTEM = "src_system";
	public final static String SOURCE_TENANT = "src_tenant";
	public final static String DESCRIPTION = "description";
	public final static String ORIGINAL_LANGUAGE = "orig_lang";
	public final static String STRUCTURAL = "structural";
	public final static String DELIVERY = "delivery";
	public final static String DELIVERY_UNIT = "delivery_unit";
	public final static String DELIVERY_UNIT_PATCH = "delivery_unit_patch";
	/**
	 * DUNIT_VENDOR and VENDOR_PKGS both hold "du_vendor".
	 */
	public final static String DUNIT_VENDOR = "du_vendor";
	public final static String ALIAS = "alias";
	/**
	 * Lookups are exact and case-sensitive, so these mixed-case values match only "tst_FROM" and
	 * "tst_TO". TST_FROM and TST_TO further down hold the same two strings.
	 */
	public final static String TIME_STAMP_FROM = "tst_FROM";
	public final static String TIME_STAMP_TO = "tst_TO";
	public final static String PROVIDE_CONTENT = "provide_content";
	public final static String EXPORT_SUMMARY = "export_summary";
	public final static String DU_CHECK = "du_check";
	/**
	 * DELIVERYUNIT equals DEL_UNIT ("deliveryUnit"), the key under which ImportHeader.set reads
	 * the nested delivery unit map. It differs from DELIVERY_UNIT ("delivery_unit") only in
	 * separators and case, and Map.get with one spelling does not find an entry stored under the
	 * other.
	 */
	public final static String DELIVERYUNIT = "deliveryUnit";
	public final static String DELIVERY_UNITS = "deliveryUnits";
	public final static String CONTENTVENDOR = "contentVendor";
	public final static String ALL_DELIVERY_UNITS = "allDeliveryUnits";
	public final static String TRANSPORTABLE = "transportable";
	public final static String CONTENT = "content";
	public final static String TEXT_ID = "text_id";
	public final static String TEXT_TYPE = "text_type";
	public final static String MAX_LENGTH = "max_length";
	public final static String LANG = "lang";
	public final static String VERSION_TYPE = "versionType";
	/**
	 * VERSION is the key under which FindResult.set reads its nested version map. VERSION_ID
	 * ("version_id") and VERSIONID ("versionId") name two different keys.
	 */
	public final static String VERSION_NUMBER = "versionNr";
	public final static String VERSION_ID = "version_id";
	public final static String VERSION = "version";
	public final static String CONTENT_TEXTS = "content_texts";
	public final static String TEXTS = "texts";
	public final static String VENDOR_PKGS = "du_vendor";
	public final static String VERSION_SP = "version_sp";
	public final static String VERSION_PATCH = "version_patch";
	/**
	 * These values use hyphens, unlike most keys here. ImportLanguageResult.set requires all
	 * three, together with IMPORT_LANGUAGE_SUMMARY, and throws InvalidResponseObjectException if
	 * any one is absent.
	 */
	public final static String ERROR_ARG = "error-arg";
	public final static String ERROR_CODE = "error-code";
	public final static String ERROR_MESSAGE = "error-msg";
	public final static String FILENAME = "filename";
	public final static String FILE = "file";
	public final static String PATH = "path";
	public final static String FORCE_REMOVE = "forceRemove";
	public final static String AUTO_ACTIVATE = "autoActivate";
	public final static String ONLY_TEST_IMPORT = "onlyTestImport";
	public final static String CONTENT_PROVIDED = "contentProvided";
	public final static String REF_TO = "to";
	public final static String REFS = "refs";
	public final static String SOURCE_PATH = "srcPaths";
	public final static String OWNER = "owner";
	public final static String RESPONSIBLE = "responsible";
	public final static String CASE_SENSITIVE = "case_sensitive";
	public final static String USER = "user";
	/**
	 * ACTIVATED_BY ("activated_by") and ACTIVATEDBY ("activatedBy") are distinct keys, as are
	 * ACTIVATED_AT ("activated_at") and ACTIVATEDAT, whose value is "activateAt".
	 */
	public final static String ACTIVATED_BY = "activated_by";
	public final static String DEACTIVATED_BY = "deactivated_by";
	public final static String CLOB_DIFF_STRATEGY = "clob_diff_strategy";
	/**
	 * DIFFER_ID and DIFFER_VERSION hold the same strings as DIFFERID and DIFFERVERSION further
	 * down.
	 */
	public final static String DIFFER_ID = "differId";
	public final static String DIFFER_VERSION = "differVersion";
	public final static String TIME_STAMP = "timestamp";
	public final static String ACTIVATED_AT = "activated_at";
	public final static String LAST_CHANGED_AT = "last_changed_at";
	public final static String ACTIVE_UNTIL = "active_until";
	public final static String OBJECT = "object";
	public final static String SINGLE_INACTIVE_OBJECT = "singleInactiveObject";
	public final static String OBJECT_LIST = "objList";
	public final static String EDIT = "edit";
	public final static String IS_DELETION = "is_deletion";
	public final static String SESSION_TYPE = "sessionType";
	public final static String ACTIVATION_MODE = "activationMode";
	/**
	 * FindResult.set reads METADATA and CAPTION as nested maps. CAPTION has the same value as
	 * DU_CAPTION.
	 */
	public final static String METADATA = "metadata";
	public final static String CAPTION = "caption";
	public final static String ACTION = "action";
	public final static String GET = "get";
	public final static String LIST = "list";
	public final static String READ = "read";
	public final static String DELETE = "delete";
	public final static String WRITE = "write";
	public final static String CREATE = "create";
	public final static String ACTIVATE = "activate";
	public final static String REVALIDATE = "revalidate";
	public final static String UPDATE = "update";
	public final static String COMPOSE = "compose";
	public final static String IMPORT = "import";
	public final static String EXPORT = "export";
	public final static String NUMBER_EXPORTED_OBJS = "nrExportedObjects";
	public final static String WHAT = "what";
	public final static String PACKAGES = "packages";
	public final static String SUB_PACKAGES = "subpackages";
	public final static String REVERT_OBJECTS = "revertObjects";
	public final static String SESSION = "session";
	public final static String XREF_LIST = "xrefList";
	public final static String REFERENCES = "references";
	public final static String REFERENCES_FROM_ACTIVE_VERSION = "referencesFromActiveVersion";
	public final static String REFERENCING_OBJECTS = "referencingObjects";
	public final static String ALL_REFERENCING_OBJECTS = "allReferencingObjects";
	public final static String OBJECT_METADATA = "objectMetadata";
	public final static String DELIVERY_UNIT_EXPORT_FILENAME = "delivery_unit_export_filename";
	public final static String FIND = "find";
	public final static String OBJECTS = "objects";
	public final static String TYPES = "types";
	public final static String STATE = "state";
	public final static String STATE_STR = "stateStr";
	public final static String CHECK_RESULTS = "checkResults";
	public final static String LOCATION = "location";
	public final static String SEVERITY = "severity";
	public final static String ACTIVATION_ID = "activationID";
	public final static String CHECK_ONLY = "checkOnly";
	public final static String HISTORY = "history";
	public final static String ACTIVATEDAT = "activateAt";
	public final static String ACTIVATEDBY = "activatedBy";
	public final static String DIFFERID = "differId";
	public final static String DIFFERSTRATEGY = "differStrategy";
	public final static String DIFFERVERSION = "differVersion";
	public final static String VERSIONID = "versionId";
	public final static String CHECK = "check";
	public final static String IS_AUTHORIZED = "isAuthorized";
	public final static String PRIVILEGE_NAME = "privilegeName";
	public final static String AUTHORIZED = "authorized";
	public final static String PACKAGE_NAME = "packageName";
	public final static String CAN_WRITE = "canWrite";
	/**
	 * ONE and ZERO are the strings "1" and "0", not numbers, so they match only other strings
	 * through String.equals, never an Integer taken from a map.
	 */
	public final static String ONE = "1";
	public final static String ZERO = "0";
	public final static String MOVE = "move";
	public final static String INACTIVE_OBJECTS = "inactiveObjects";
	/**
	 * PROTOCOL_VERSION_V1 and PROTOCOL_VERSION_V2 equal REPOSITORY_PROTOCOL_V1 and
	 * REPOSITORY_PROTOCOL_V2 further down.
	 */
	public final static String PROTOCOL_VERSION_V1 = "repoV1";
	public final static String PROTOCOL_VERSION_V2 = "repoV2";
	/**
	 * LANGUAGE_ENGLISH is an upper-case value ("EN"), not a key, whereas LANG is the key "lang".
	 */
	public final static String LANGUAGE_ENGLISH = "EN";
	public final static String LANGUAGE_FALLBACK = "lang_fallback";
	public final static String WINFORMAT = "winformat";
	public final static String OUTGOING_REFERENCES = "getOutgoingRefs";
	public final static String INCOMING_REFERENCES = "getIncomingRefs";
	public final static String GET_REFERENCED_OBJECTS = "getReferencedObjects";
	public final static String REFERENCED_OBJECTS = "referencedObjects";
	public final static String OUTGOING_REFS = "outgoingRefs";
	public final static String INCOMING_REFS = "incomingRefs";
	public final static String OBJECT_WITH_DEPENDENTS = "objectWithRequiredObjects";
	public final static String EXPORT_FOLDER = "exportFolder";
	public final static String REPOSITORY_PROTOCOL_V1 = "repoV1";
	public final static String REPOSITORY_PROTOCOL_V2 = "repoV2";
	public final static String ALL_OBJECT_TYPES = "allObjectTypes";
	public final static String RESTRICT_2_DESIGN_TIME_ONLY = "restrict2DesignTimeOnly";
	public final static String FILE_EXTENSION = "fileExtension";
	public final static String MIME_TYPE = "mimeType";
	public final static String IS_FILE_TYPE = "isFileType";
	public final static String TYPE_INFORMATION = "objectTypes";
	public final static String TEXT_STATUS = "text_status";
	public final static String TEXT_COLLECTION = "text_collection";
	public final static String TEXT_TERMINOLOGY_DOMAIN = "text_terminology_domain";
	public final static String TRANSLATION_HINT = "hints_for_translation";
	public final static String TRANSIENT_OBJECT_CONTENT = "transientObjectContent";
	public final static String VALIDATE = "validate";
	public final static String MESSAGE = "message";
	public final static String RESULTCODE = "resultCode";
	public final static String VALIDATE_RESULTS = "validateResults";
	public final static String RECURSIVE = "recursive";
	public final static String FILTER = "filter";
	public final static String ERRORS = "errors";
	public final static String DETERMINE_REFERENCES = "determineReferences";
	public final static String PPMS_ID = "ppmsID";
	/**
	 * DU_CAPTION is "caption", identical to CAPTION.
	 */
	public final static String DU_CAPTION = "caption";
	public final static String LAST_UPDATE = "lastUpdate";
	public final static String SP_PPMS_ID = "sp_PPMS_ID";
	public final static String ACH = "ach";
	/**
	 * The constant is named OBJECT_STSTUS and its value is "object_status".
	 */
	public final static String OBJECT_STSTUS = "object_status";
	public final static String LANGUAGES = "languages";
	/**
	 * ImportLanguageSummary.set requires TEXT_COUNT, IMPORT_COUNT, PACKAGE_TEXT_COUNT and
	 * IMPORT_HEADER ("header") all to be present.
	 */
	public final static String IMPORT_LANGUAGE_SUMMARY = "importLanguageSummary";
	public final static String TEXT_COUNT = "textCount";
	public final static String IMPORT_COUNT = "importCount";
	public final static String PACKAGE_TEXT_COUNT = "packageTextCount";
	public final static String IMPORT_HEADER = "header";
	/**
	 * ImportHeader.set requires EXPORT_TYPE, EXPORT_VERSION, EXPORT_TIME, SRC_SYSTEM, DU_CHECK,
	 * LANGUAGES and DEL_UNIT, and treats TST_FROM and TST_TO as optional.
	 */
	public final static String EXPORT_TYPE = "exportType";
	public final static String EXPORT_VERSION = "exportVersion";
	public final static String EXPORT_TIME = "exportTime";
	public final static String TST_FROM = "tst_FROM";
	public final static String TST_TO = "tst_TO";
	public final static String SRC_SYSTEM = "sourceSystem";
	public final static String DEL_UNIT = "deliveryUnit";
	public final static String UNDEPLOY = "undeploy";
	public final static String REGENERATE = "regenerate";
	public final static String UNDEPLOY_SUMMARY = "undeploySummary";
	public final static String DELETED_OBJECT_COUNT = "deletedObjectsCount";
	public final static String DELETED_PACKAGES_COUNT = "deletedPackagesCount";
	/**
	 * Despite its name, REASSIGNED_OBJECT_COUNT holds "reassignedPackagesCount", and a lookup
	 * matches that string.
	 */
	public final static String REASSIGNED_OBJECT_COUNT = "reassignedPackagesCount";

	public final static String PULL = "pull";
	public final static String CONFIG_PARAMETER = "configurationParameter";
	public final static String COPY = "copy";
	public final static String ALL_TEXTS = "allTexts";
	public final static String SOURCE_AND_TARGET_OBJECTS = "sourceAndTargetObjects";
	public final static String TARGET_VERSION = "targetVersion";
	public final static String SOURCE = "source";
	public final static String TARGET = "target";
	public final static String RELEASED_ONLY = "released_only";
	public final static String CHANGE_ID = "changeID";
	public final static String CHANGE_TRACKING_STATUS = "changeTrackingStatus";
	public final static String STATUS = "status";
	public final static String ACTIVE_OBJECT_TEXTS_CONTENTS = "activeObjectTextsContents";
	public final static String ACTIVE_OBJECT_CONTENT_TEXTS_CONTENTS = "activeObjectContentTextsContents";

	public final static String INACTIVE_WORKSPACE = "inactiveWorkspace";

	public final static String ROOT_PACKAGES = "rootPackages";
}
