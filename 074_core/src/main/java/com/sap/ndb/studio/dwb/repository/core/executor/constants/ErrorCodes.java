/*
 * Defines the integer error codes returned by the repository services, plus a check for whether a
 * code falls in the repository band. Every code is a compile-time constant, so callers can use
 * them as switch case labels. The codes run one after another from 40101 to 40176 with no gaps.
 * isRepositoryError compares only against the band bounds, not against this list, so a new code
 * inside the band needs no change to the check.
 */
package com.sap.ndb.studio.dwb.repository.core.executor.constants;

/**
 * The <em>ErrorCodes</em> acts as a namespace for collecting the constants of error codes returned from the repository
 * services. The range from <em>40100</em> to <em>40199</em> is reserved for repository errors.
 *
 */
final public class ErrorCodes {
  /**
   * Inclusive lower bound of the band; isRepositoryError accepts 40100 itself even though no
   * constant below is set to it.
   */
  private final static int FIRST_ERROR_CODE=40100;
  /**
   * Inclusive upper bound; 40177 to 40199 already pass isRepositoryError though no constant holds
   * them, while any code above 40199 would fail the check.
   */
  private final static int LAST_ERROR_CODE=40199;
  /**
   * The private constructor blocks instantiation, since the class only holds static members.
   */
  private ErrorCodes() {

  }

  //----
  // error codes in range 401xx
  //----
  public static final int REPOSITORY_GENERAL = ErrorCodes.FIRST_ERROR_CODE+1;
  /**
   * From here each code is the previous one plus one, through 40176, and no two constants share a
   * value.
   */
  public static final int NO_DATABASE_CONNECTION = 40102;
  public static final int STMT_EXECUTION_FAILED = 40103;
  public static final int STMT_PREPARATION_FAILED = 40104;
  public static final int UNSUPPORTED_OBJECT_TYPE = 40105;
  public static final int INVALID_SESSION_TYPE = 40106;
  public static final int INVALID_OBJECTID = 40107;
  public static final int INVALID_SOURCEPATH = 40108;
  public static final int INTERNAL_ERROR = 40109;
  public static final int JSON_CONTENT_NOT_VALID = 40110;
  public static final int INVALID_DEV_OBJECT = 40111;
  public static final int OBJECT_NOT_FOUND = 40112;
  public static final int SESSION_IS_NOT_DEFINED = 40113;
  public static final int OBJECT_CREATION_FAILED = 40114;
  public static final int INVALID_VERSION_TYPE = 40115;
  public static final int NO_RUNTIME_FOR_OBJECTTYPE = 40116;
  public static final int RUNTIME_ERROR = 40117;
  public static final int INVALID_ARG = 40118;
  public static final int SQL_ERROR = 40119;
  public static final int NO_TRANSACTION = 40120;
  public static final int UNEXPECTED_ERROR = 40121;
  public static final int INVALID_DATABASE_SCHEMA = 40122;
  public static final int SINGULARITY_OFFENDED = 40123;
  public static final int VERSION_MISMATCH = 40124;
  public static final int OBJECT_INACTIVE_DELETED = 40125;
  public static final int INVALID_TX_ISOLATION_LEVEL = 40126;
  public static final int OBJECT_CORRUPTED = 40127;
  public static final int PROTOCOL_MISMATCH = 40128;
  public static final int INTERMEDIATE_ACTIVATION = 40129;
  public static final int SCHEMAMIGRATION_CONSISTENCY_CHECK_FAILED = 40130;
  public static final int SCHEMAMIGRATION_CONVERSION_FAILED = 40131;
  public static final int PACKAGE_NOT_FOUND = 40132;
  public static final int PACKAGE_NOT_EMPTY = 40133;
  public static final int REVALIDATION_ERROR = 40134;
  public static final int CHECK_ERROR = 40135;
  public static final int ACTIVATION_ERROR = 40136;
  public static final int INFO_MESSAGE = 40137;
  public static final int PACKAGE_ALREADY_EXISTS = 40138;
  public static final int PACKAGE_EDITING_STATE_ERROR = 40139;
  public static final int IMPORT_VERSION_MISMATCH = 40140;
  public static final int EXPORT_ERROR = 40141;
  public static final int IMPORT_ERROR = 40142;
  public static final int IMPORT_ERROR_INACTIVE_OBJECT_EXISTS = 40143;
  public static final int DELIVERY_UNIT_NOT_FOUND = 40144;
  public static final int INFO_TEST_IMPORT_DELETED_OBJECT = 40145;
  public static final int INFO_TEST_IMPORT_MUST_BE_REVERTED_OBJECT = 40146;
  public static final int DELIVERY_UNIT_NOT_EMPTY = 40147;
  public static final int SCHEMA_IS_INCONSISTENT = 40148;
  public static final int INVALID_NAME = 40149;
  public static final int DATA_COMPRESSION_ERROR = 40150;
  public static final int RESTORE_DELETED_OBJECT = 40151;
  public static final int CROSSREF_NOT_SUPPORTED = 40152;
  public static final int TEXT_NOT_FOUND = 40153;
  public static final int TOO_MANY_TEXTS_FOUND = 40154;
  public static final int RUNTIME_OPERATION_NOT_IMPLEMENTED = 40155;
  public static final int NO_AUTHORIZATION =40156;
  public static final int INVALID_PRIVILEGE =40157;
  public static final int RESULTSET_ACCESS_FAILED =40158;
  public static final int CHANGEID_MISMATCH =40159;
  public static final int PACKAGE_ERROR =40160;
  public static final int NO_DESIGN_TIME_OBJECT =40161;
  public static final int NON_EMPTY_XREFS = 40162;
  public static final int XREFS_CHAIN_ERROR = 40163;
  public static final int DEPRECATED_FUNCTIONALITY = 40164;
  public static final int CYCLIC_RUNTIME_DEPENDENCY = 40165;
  public static final int CYCLIC_OBJECT_DEPENDENCY = 40166;
  public static final int REFERENCED_OBJECT_NOT_FOUND = 40167;
  public static final int TRANSACTION_CANCELLED = 40168;
  public static final int NAMING_CONFLICT = 40169;
  public static final int FAILED_TRANSACTION_COMMIT = 40170;
  public static final int CATALOG_OID_NOT_UNIQUE = 40171;
  public static final int INVALID_VERSION = 40172;
  public static final int AUDITING_TRAIL_BLOCKED = 40173;
  public static final int AUDITING_FAILED = 40174;
  public static final int DU_VENDOR_NOT_SUB_VENDOR = 40175;
  public static final int RUNTIME_ACCESS = 40176;

  /**
   * Returns true when errorcode lies in the inclusive band 40100 to 40199. For example, 40112
   * (OBJECT_NOT_FOUND) gives true, while 40200 or a negative code gives false. Only the bounds are
   * compared, so the result does not depend on whether a named constant exists for the value.
   */
  public static boolean isRepositoryError(final int errorcode){
    if (errorcode>=FIRST_ERROR_CODE && errorcode<=LAST_ERROR_CODE){
      return true;
    }else {
      return false;
    }
  }
}
