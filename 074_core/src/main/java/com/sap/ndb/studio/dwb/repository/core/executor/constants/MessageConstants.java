/*
 * Holds the string keys and values used to build and read repository service messages: action
 * names, service terminals, request attributes and result fields. Three enums map coded strings
 * from those messages to named constants, and each exposes its code through the shared
 * IStringValue interface. Each enum's static fromEnumValue turns a received code back into a
 * constant. An unknown code yields _UNDEFINED, after a debug trace through Activator when
 * debugging is on. VersionType and CheckResultSeverity resolve codes by position in values(),
 * while ActivationMode searches, because its codes are not contiguous.
 */
package com.sap.ndb.studio.dwb.repository.core.executor.constants;

import com.sap.ndb.studio.dwb.repository.core.internal.Activator;

import org.eclipse.osgi.util.NLS;

/**
 * The <em>MessageConstants</em> class acts as a namespace for collecting the main message property names which are used in
 * communication with the Repository JsService.
 */
final public class MessageConstants {
  /**
   * The private constructor blocks instantiation; all members are static.
   */
  private MessageConstants() {

  }


  /**
   * The literals must match the property names the service reads and writes character for
   * character, so editing a value changes the message itself, not just a Java name.
   */
  public static final String ACTION = "action";
  public static final String WHAT = "what";

  // action names
  public static final String LIST = "list";
  public static final String FIND = "find";
  public static final String READ = "read";
  public static final String GET = "get";
  public static final String WRITE = "write";
  public static final String DELETE = "delete";
  public static final String EXPORT = "export";
  public static final String IMPORT = "import";
  public static final String CHECK = "check";
  public static final String CREATE = "create";
  public static final String ACTIVATE = "activate";
  public static final String REGENERATE = "regenerate";
  public static final String REVALIDATE = "revalidate";
  public static final String UPDATE = "update";
  public static final String COMPOSE = "compose";
  public static final String EXISTS = "exists";

  // Service Terminals
  public static final String PACKAGE = "package";
  public static final String PACKAGES = "packages";
  public static final String ROOT_PACKAGES = "rootPackages";
  public static final String SUB_PACKAGES = "subpackages";
  public static final String OBJECT = "object";
  public static final String OBJECTS = "objects";
  public static final String IS_AUTHORIZED = "isAuthorized";
  public static final String OBJECT_TYPES = "objectTypes";
  public static final String ALL_OBJECT_TYPES = "allObjectTypes";
  public static final String OBJECT_METADATA = "objectMetadata";
  public static final String DELIVERY_UNITS = "deliveryUnits";
  public static final String DELIVERY_UNIT = "deliveryUnit";
  /**
   * This differs from DELIVERY_UNIT only in spelling ("delivery_unit" against "deliveryUnit"), so
   * the two are separate keys and cannot be merged.
   */
  public static final String DELIVERY__UNIT = "delivery_unit";
  public static final String REVERT_OBJECTS = "revertObjects";
  public static final String SESSION = "session";
  public static final String XREF_LIST = "xrefList";
  public static final String REFERENCES = "references";
  public static final String REFERENCES_FROM_ACTIVE_VERSION = "referencesFromActiveVersion";
  public static final String REFERENCING_OBJECTS = "referencingObjects";
  public static final String ALL_REFERENCING_OBJECTS = "allReferencingObjects";
  public static final String DELIVERY_UNIT_EXPORT_FILENAME = "delivery_unit_export_filename";
  public static final String DETERMINE_REFERENCES = "determineReferences";
  public static final String INACTIVE_WORKSPACE = "inactiveWorkspace";
  public static final String INACTIVE_WORKSPACES = "inactiveWorkspaces";
  public static final String TENANT = "tenant";
  public static final String PACKAGE_EDITING_STATE = "packageEditingState";

  // attributes
  public static final String NAME = "name";
  public static final String VENDOR = "vendor";
  public static final String IGNORE_REFERENCING_PACKAGES = "ignoreReferencingPackages";
  public static final String IGNORE_INACTIVE_OBJECTS = "ignoreInactiveObjects";
  public static final String TYPE = "type";
  public static final String SUFFIX = "suffix";
  public static final String WORKSPACE = "workspace";
  public static final String WORKSPACES = "workspaces";
  public static final String SRC_SYSTEM = "src_system";
  public static final String SRC_TENANT = "src_tenant";
  public static final String DESCRIPTION = "description";
  public static final String ORIG_LANG = "orig_lang";
  public static final String STRUCTURAL = "structural";
  public static final String DELIVERY = "delivery";
  public static final String DELIVERY_UNIT_PATCH = "delivery_unit_patch";
  public static final String DU_VENDOR = "du_vendor";
  public static final String ALIAS = "alias";
  /**
   * The key uses mixed case, "tst_FROM" and "tst_TO", and must be sent exactly so.
   */
  public static final String TST_FROM ="tst_FROM";
  public static final String TST_TO = "tst_TO";
  public static final String PROVIDE_CONTENT = "provide_content";
  public static final String DU_CHECK ="du_check";
  public static final String CONTENT_VENDOR = "contentVendor";
  public static final String ALL_DELIVERY_UNITS = "allDeliveryUnits";
  public static final String TRANSPORTABLE = "transportable";
  public static final String CONTENT = "content";
  public static final String TEXT_ID = "text_id";
  public static final String TEXT_TYPE = "text_type";
  public static final String MAX_LENGTH = "max_length";
  public static final String LANG = "lang";
  public static final String WINFORMAT = "winformat";
  /**
   * Hyphenated, unlike most keys here.
   */
  public static final String MAX_RESPONSE_SIZE = "max-response-size";
  public static final String VERSION_TYPE = "versionType";
  public static final String VERSION_NR = "versionNr";
  /**
   * VERSION_ID ("version_id") and VERSIONID ("versionId") are distinct keys, and both are kept.
   */
  public static final String VERSION_ID = "version_id";
  public static final String VERSIONID = "versionId";
  public static final String VERSION = "version";
  public static final String CONTENT_TEXTS = "content_texts";
  public static final String TEXTS = "texts";
  public static final String VERSION_SP = "version_sp";
  public static final String VERSION_PATCH = "version_patch";
  public static final String PPMSID = "ppmsID";

  public static final String IMPORT_SUMMARY = "importSummary";
  public static final String REVERT_COUNT = "revertCount";
  public static final String DELETE_COUNT = "deleteCount";
  public static final String ACTIVATE_COUNT = "activateCount";
  public static final String IMPORT_COUNT = "importCount";
  public static final String EXPORT_TYPE = "exportType";
  public static final String EXPORT_VERSION = "exportVersion";
  public static final String EXPORT_TIME = "exportTime";
  public static final String SOURCE_SYSTEM = "sourceSystem";

  /**
   * The error fields use hyphenated names ("error-code"), which differ from the camelCase and
   * underscore styles of the other keys.
   */
  public static final String ERROR_ARG = "error-arg";
  public static final String ERROR_CODE = "error-code";
  public static final String ERROR_MSG = "error-msg";
  public static final String FILENAME = "filename";
  public static final String PACKAGE_NAME = "packageName";
  public static final String PRIVILEGE_NAME = "privilegeName";


  public static final String FILE = "file";
  public static final String PATH = "path";
  public static final String FORCE_REMOVE = "forceRemove";
  public static final String AUTO_ACTIVATE = "autoActivate";
  public static final String ONLY_TEST_IMPORT = "onlyTestImport";
  public static final String CONTENT_PROVIDED = "contentProvided";
  public static final String LANGUAGES = "languages";
  public static final String TEXT_COUNT = "textCount";
  public static final String PACKAGE_TEXT_COUNT = "packageTextCount";


  // read results
  public static final String HEADER = "header";
  public static final String SUCCESSFULOBJECTS = "successfulObjects";
  public static final String ERROROBJECTS = "errorObjects";
  public static final String ERROR = "error";
  public static final String TO = "to";
  public static final String FROM = "from";
  public static final String TOTAL_RESULT = "totalResult";
  public static final String REFS = "refs";
  public static final String SRC_PATHS = "srcPaths";
  public static final String OWNER = "owner";
  public static final String RESPONSIBLE = "responsible";
  public static final String CASE_SENSITIVE = "case_sensitive";
  public static final String ENABLE_OR = "enable_or";
  public static final String USER = "user";
  public static final String OBJECT_STATUS = "object_status";
  /**
   * ACTIVATED_BY ("activated_by") and ACTIVATEDBY ("activatedBy") are distinct strings, as are
   * ACTIVATED_AT and ACTIVATE_AT below.
   */
  public static final String ACTIVATED_BY = "activated_by";
  public static final String ACTIVATEDBY = "activatedBy";
  public static final String DEACTIVATED_BY = "deactivated_by";
  public static final String CLOB_DIFF_STRATEGY = "clob_diff_strategy";
  public static final String DIFFER_ID = "differId";
  public static final String DIFFER_VERSION = "differVersion";
  public static final String DIFFER_STRATEGY = "differStrategy";
  public static final String ACTIVATED_AT = "activated_at";
  public static final String ACTIVATE_AT = "activateAt";
  public static final String LAST_CHANGED_AT = "last_changed_at";
  public static final String ACTIVE_UNTIL = "active_until";

  public static final String SINGLE_INACTIVE_OBJECT = "singleInactiveObject";
  public static final String OBJ_LIST = "objList";

  //write parameters
  public static final String EDIT = "edit";
  /**
   * The three deletion keys "is_deletion", "use_isDeletion" and "isDeletion" all differ, so each
   * is a separate property name.
   */
  public static final String IS_DELETION = "is_deletion";
  public static final String USE_IS_DELETION = "use_isDeletion";
  public static final String ISDELETION = "isDeletion";
  public static final String SESSION_TYPE = "sessionType";
  public static final String ACTIVATION_MODE = "activationMode";

  //objects read results
  public static final String METADATA = "metadata";
  public static final String CAPTION = "caption";
  public static final String INHERIT = "inherit";
  public static final String TYPES = "types";

  //check/activate results
  public static final String STATE = "state";
  public static final String STATE_STR = "stateStr";
  public static final String CHECK_RESULTS = "checkResults";
  public static final String LOCATION = "location";
  public static final String SEVERITY = "severity";
  public static final String ACTIVATION_ID = "activationID";
  public static final String CHECK_ONLY = "checkOnly";

  public static final String HISTORY = "history";
  public static final String AUTHORIZED = "authorized";

  public static final String FILE_EXTENSION = "fileExtension";
  public static final String MIME_TYPE = "mimeType";
  public static final String IS_FILE_TYPE = "isFileType";

  public static final String TEXT_STATUS = "text_status";
  public static final String TEXT_COLLECTION = "text_collection";
  public static final String TEXT_TERMINOLOGY_DOMAIN = "text_terminology_domain";
  public static final String HINTS_FOR_TRANSLATION = "hints_for_translation";

  public static final String TRANSIENT_OBJECT_CONTENT = "transientObjectContent";
  public static final String VALIDATE = "validate";
  public static final String MESSAGE = "message";
  public static final String RESULT_CODE = "resultCode";
  public static final String VALIDATE_RESULTS = "validateResults";
  /**
   * These capitalised words are values rather than property names, unlike the keys around them.
   */
  public static final String YES_MESSAGE = "Yes";
  public static final String NO_MESSAGE = "No";

  public static final String RECURSIVE = "recursive";
  public static final String FILTER = "filter";
  public static final String ERRORS = "errors";
  /**
   * The literal is "restrict2DesignTimeOnly", with a digit, not the spelled-out form of the
   * constant name.
   */
  public static final String RESTRICT_TO_DESIGN_TIME_ONLY = "restrict2DesignTimeOnly";
  public static final String USE_CDATA = "useCData";
  public static final String USE_BDATA = "useBData";
  public static final String CREATE_PACKAGE = "createPackage";
  public static final String RECURSIVELY = "recursively";
  public static final String PULL = "pull";
  public static final String INACTIVE_OBJECTS = "inactiveObjects";

  public static final String FULLTEXTSEARCH = "fulltextsearch";
  public static final String FUZZY = "fuzzy";
  public static final String CONTAINS = "contains";
  public static final String SUFFIXES = "suffixes";

  /**
   * Common contract for the coded enums below, giving each constant its string code; each
   * _UNDEFINED constant returns null.
   */
  public static interface IStringValue {
    String getEnumValue();
  }

  /**
   * The codes "1" to "3" follow declaration order, and fromEnumValue relies on that, so reordering
   * these constants or inserting one before HISTORICAL changes which constant a code maps to.
   */
  public enum VersionType implements IStringValue {
    ACTIVE("1"),
    INACTIVE("2"),
    HISTORICAL("3"),
    _UNDEFINED(null);

    /**
     * Set only in the constructor; it is null for _UNDEFINED.
     */
    private String value;

    private VersionType(final String value) {
      this.value = value;
    }

    @Override
    public String getEnumValue() {
      return value;
    }

    /**
     * The code is parsed as an int and used as a one-based index into values(). For example, "2"
     * gives idx 2 and values()[1], INACTIVE, while "7" falls through to the trace and _UNDEFINED.
     * A null or non-numeric value makes Integer.parseInt throw NumberFormatException before the
     * fallback is reached. The return type is Enum<?>, so callers must cast to VersionType.
     */
    public static Enum<?> fromEnumValue(final String value) {
      final int idx = Integer.parseInt(value);
      if(idx>=1 && idx <=3){
        return VersionType.values()[idx-1];
      }
      // The trace is written only when debugging is enabled. In the NLS.bind pattern, the doubled
      // single quotes print as one quote each around the offending value.
      if (Activator.isDebug()) {
        Activator.getTracer().trace("/debug", NLS.bind("Undefined value for VersionType ''{0}''", value)); //$NON-NLS-1$
      }
      return VersionType._UNDEFINED;
    }
  }

  /**
   * The codes 0, 3, 4 and 5 have gaps, so fromEnumValue cannot map them by position and searches
   * instead.
   */
  public enum ActivationMode  implements IStringValue {
    CASCADE_ONE_PHASE("0"),
    CASCADE_TWO_PHASES("3"),
    IMPORT_MODE("4"),
    CHECK_ONLY("5"),
    _UNDEFINED(null);

    private String value;

    private ActivationMode(final String value) {
      this.value = value;
    }

    @Override
    public String getEnumValue() {
      return value;
    }

    /**
     * A linear search compares the code with each constant's code using equals. For example, "3"
     * returns CASCADE_TWO_PHASES and "1" returns _UNDEFINED. A null value skips the loop and ends
     * at _UNDEFINED without an exception, and _UNDEFINED's null code never matches a non-null
     * input.
     */
    public static Enum<?> fromEnumValue(final String value){
      if(value != null){
        for (final ActivationMode activationMode : ActivationMode.values()) {
          if (value.equals(activationMode.getEnumValue())) {
            return activationMode;
          }
        }
      }
      if (Activator.isDebug()) {
        Activator.getTracer().trace("/debug", NLS.bind("Undefined value for ActivationMode ''{0}''", value)); //$NON-NLS-1$
      }
      return ActivationMode._UNDEFINED;
    }
  }

  /**
   * DEBUG to SUMMARY carry "1" to "4" in declaration order, which fromEnumValue depends on for its
   * index mapping.
   */
  public enum CheckResultSeverity  implements IStringValue {
    DEBUG("1"),
    WARNING("2"),
    ERROR("3"),
    SUMMARY("4"),
    _UNDEFINED(null);

    private String value;

    private CheckResultSeverity(final String value){
      this.value = value;
    }

    @Override
    public String getEnumValue(){
      return value;
    }

    /**
     * The mapping is by position, like VersionType. For example, "3" gives idx 3 and values()[2],
     * ERROR, while "0" or "5" gives _UNDEFINED. The upper bound 4 must equal the number of coded
     * constants, or a valid code would index _UNDEFINED or be rejected. Null or non-numeric input
     * throws NumberFormatException from Integer.parseInt.
     */
    public static Enum<?> fromEnumValue(final String value){
      final int idx = Integer.parseInt(value);
      if(idx>=1 && idx<=4){
        return CheckResultSeverity.values()[idx-1];
      }
      if (Activator.isDebug()) {
        Activator.getTracer().trace("/debug", NLS.bind("Undefined value for CheckResultSeverity ''{0}''", value)); //$NON-NLS-1$
      }
      return CheckResultSeverity._UNDEFINED;
    }

  }
}
