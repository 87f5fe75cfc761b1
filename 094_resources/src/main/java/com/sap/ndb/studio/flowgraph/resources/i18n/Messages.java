/*
 * Holds localized message texts as public static String fields that Eclipse NLS fills from a
 * properties bundle when the class is loaded. NLS matches each field by its exact name to a key in
 * the bundle and assigns the value through reflection. Callers read the fields directly as static
 * constants. If a field has no matching key, NLS leaves it with its own missing-message text
 * rather than null.
 */
package com.sap.ndb.studio.flowgraph.resources.i18n;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS
{
  /**
   * NLS resolves this base name to messages.properties in the same package, plus locale variants
   * such as messages_de.properties. It must match the bundle's real location, or every field ends
   * up with the missing-message fallback.
   */
  private static final String BUNDLE_NAME = "com.sap.ndb.studio.flowgraph.resources.i18n.messages"; //$NON-NLS-1$

  /**
   * Each field name doubles as its bundle key, so renaming a field means renaming the matching key
   * in the properties file too.
   */
  public static String SAPSystemUtil_ERROR_CLOSE_RESULT_YMSE;
  public static String SAPSystemUtil_ERROR_CLOSE_STAT_YMSE;
  public static String SAPSystemUtil_ERROR_OBTAIN_R_AVAIL_YMSE;
  public static String SAPSystemUtil_FAILED_CHECK_AFL_PLUGIN_YMSE;
  public static String SAPSystemUtil_FAILED_CHECK_ROLES_YMSE;
  public static String SAPSystemUtil_FAILED_CREATE_SQL_STATEMENT_YMSE;
  public static String SAPSystemUtil_FAILED_INIT_SCHEMA_MAPPING_YMSE;
  public static String SAPSystemUtil_FAILED_JDBC_CONNECTION_YMSE;
  public static String SAPSystemUtil_FAILED_CHECK_VIRTUAL_TABLE_YMSE;
  public static String SAPSystemUtil_FAILED_CLOSE_CONN_YMSE;

  public static String SQLDataTypeHelper_NO_ASSIGN_YMSE;

  public static String SQLUtil_CANNOT_CREATE_UID_YMSE;
  public static String SQLUtil_CANNOT_CREAUTE_UNIQUE_ID_YMSE;

  public static String LFunctionNameRegistry_ERROR_LOADING_YMSE;

  public static String FlowgraphEntityProvider_FAIL_LOAD_REF_ENT_YMSE;

  // flowgraph template registry
  public static String FlowgraphTemplateRegistry_ERROR_LOADING_FLOWGRAPH_TEMPLATE_YMSE;
  public static String FlowgraphTemplateRegistry_AFL_METADATA_ERROR_XMSG;
  public static String FlowgraphTemplateRegistry_INVALID_LINKED_FLOWGRAPH_TEMPLATE_YMSE;


  public static String ProcedureMetaData_COULD_NOT_PROCEDURES_YMSE;

  /**
   * These texts belong to identifier checks; each key maps to one rule, such as null, empty,
   * leading number or space, length or reserved word.
   */
  public static String ProvisioningHelper_ID_CANNOT_BE_EMPTY_YMSE;
  public static String ProvisioningHelper_ID_CANNOT_BE_NULL_YMSE;
  public static String ProvisioningHelper_ID_CANNOT_END_SPACE_YMSE;
  public static String ProvisioningHelper_ID_CANNOT_START_NUMBER_YMSE;
  public static String ProvisioningHelper_ID_CANNOT_START_SPACE_YMSE;
  public static String ProvisioningHelper_ID_MUST_LESS_CHARS_YMSE;
  public static String ProvisioningHelper_IS_RESERVED_WORD_YMSE;

  /**
   * Keys in this group have no class prefix, but they still resolve purely by field name, the same
   * way as the prefixed ones above.
   */
  public static String EXP_ARG_MUST_BE_CONSTANT_YMSE;
  public static String EXP_ARG_MUST_BE_ENUM_YMSE;
  public static String EXP_CANNOT_CONVERT_YMSE;
  public static String EXP_CANNOT_DETERMINE_ARG_DATATYPE_YMSE;
  public static String EXP_COMPARISON_DATATYPE_IS_UNKNOWN_YMSE;
  public static String EXP_DATATYPE_IS_UNKNOWN_YMSE;
  public static String EXP_DECODE_REQUIRES_ODD_ARG_COUNT_YMSE;
  public static String EXP_ERR_EMPTY_EXPRESSION_YMSE;
  public static String EXP_ERR_EXPRESSION_INVALID_TOKEN_YMSE;
  public static String EXP_ERR_EXPECTED_EXPRESSION_TYPE_NOT_INIT_YMSE;
  public static String EXP_ERR_FAILED_TO_CREATE_INPUT_STREAM_YMSE;
  public static String EXP_ERR_INTERNAL_ERROR_YMSE;
  public static String EXP_ERR_INVALID_EXPRESSION_SYNTAX_YMSE;
  public static String EXP_ERR_INVALID_IDENTIFIER_SYNTAX_YMSE;
  public static String EXP_ERR_NO_ADDITIONNAL_INFORMATION_YMSE;
  public static String EXP_ERR_VAL_RULE_IDENTIFIER_CONTEXT_AMBIGUOUS_NAME_THAT_APPEARS_IN_MULTIPLE_SCHEMAS_YMSE;
  public static String EXP_ERR_VAL_RULE_IDENTIFIER_CONTEXT_INVALID_FUNCTION_CALL_YMSE;
  public static String EXP_ERR_VAL_RULE_FUNCTION_NOT_ALLOWED_YMSE;
  public static String EXP_ERR_VAL_RULE_IDENTIFIER_CONTEXT_UNKNOWN_ID_YMSE;
  public static String EXP_ERR_VALIDATION_ERROR_YMSE;
  public static String EXP_FUNCTION_NOT_FOUND_YMSE;
  public static String EXP_INCOMPATIBLE_OPERANDS_FOR_OPERATOR_YMSE;
  public static String EXP_TYPE_WILL_BE_CONVERTED_YMSE;
  public static String EXP_VAL_RULE_DATATYPE_ERR_CANNOT_CONVERT_DATATYPE_YMSE;
  public static String EXP_VAL_RULE_DATATYPE_ERR_EXPECTED_DATATYPE_NOT_INIT_YMSE;
  public static String EXP_VAL_RULE_DATATYPE_EXPECTING_BOOLEAN_EXPRESSION_YMSE;
  public static String EXP_VAL_RULE_DATATYPE_WARN_CONVERSION_REQUIRED_MSG_YMSE;
  public static String EXP_WRONG_ARG_COUNT_YMSE;

  public static String ExpressionDataType_CANNOT_CONVERT_YMSE;

  public static String FILE_LOAD_ERROR_YMSE;
  public static String PARSE_ERROR_YMSE;

  /**
   * Runs once, when the class is first initialized, so the fields are filled before any caller can
   * read them.
   */
  static
  {
    // initialize resource bundle
    NLS.initializeMessages(BUNDLE_NAME, Messages.class);
  }

  /**
   * The private constructor blocks instances, since NLS works only on the static fields and needs
   * no object.
   */
  private Messages() {
  }
}
