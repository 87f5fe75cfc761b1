package com.sap.ndb.studio.flowgraph.util;

import java.text.MessageFormat;

/**
 * Constants used in several classes.
 */
public final class Constants {

  /**
   * Node template separator character used in node name, e.g. 'R/3' would be created for node template name 'R' with template
   * configuration 'R3'.
   */
  public static final String NODE_TEMPLATE_NAME_SEPERATOR            = "/";                                             //$NON-NLS-1$

  /**
   * Relational node template id.
   */
  public static final String NODE_TEMPLATE_NAME_TYPE_RELATIONAL      = "RELATIONAL";                                    //$NON-NLS-1$

  /**
   * Function node template id.
   */
  public static final String NODE_TEMPLATE_NAME_TYPE_FUNCTION        = "FUNCTION";                                      //$NON-NLS-1$

  /**
   * Script node template id.
   */
  public static final String NODE_TEMPLATE_NAME_TYPE_SCRIPT          = "SCRIPT";                                        //$NON-NLS-1$

  /**
   * Initial label name for procedure generation of {@link com.sap.ndb.studio.flowgraph.model.DataflowGraph}.
   */
  public static final String PROCEDURE_GENERATION_KEY                = "PROCEDURE_GENERATION";                          //$NON-NLS-1$

  /**
   * Initial label name for task generation of {@link com.sap.ndb.studio.flowgraph.model.Flowgraph}.
   */
  public static final String TASK_GENERATION_KEY                     = "TASK_GENERATION";                               //$NON-NLS-1$

  /**
   * Label name for flowgraph template.
   */
  public static final String FLOWGRAPH_TEMPLATE_KEY                  = "FLOWGRAPH_TEMPLATE";                            //$NON-NLS-1$

  /**
   * Label name for remark about R awareness.
   */
  public static final String R_LANG_NOT_AVAILABLE_KEY                = "R_NOT_AVAILABLE";                               //$NON-NLS-1$

  /**
   * Label name for issue about missing R awareness.
   */
  public static final String R_CREATE_PROC_NOT_POSSIBLE_KEY          = "R_CREATE_PROC_NOT_POSSIBLE";                    //$NON-NLS-1$

  /**
   * Label name for signatures associated to nodes.
   */
  public static final String EXPECTED_SIGNATURES_KEY                 = "EXPECTED_SIGNATURES";                           //$NON-NLS-1$

  /**
   * Label name for a missing AFL plugin.
   */
  public static final String AFL_PLUGIN_NOT_AVAILABLE_KEY            = "AFL_PLUGIN_NOT_AVAILABLE";                      //$NON-NLS-1$

  /**
   * Label name for a missing script server.
   */
  public static final String NO_SCRIPT_SERVER_KEY                    = "NO_SCRIPTSERVER";                               //$NON-NLS-1$

  /**
   * Label name for "Map Schemas" toolbar item name.
   */
  public static final String SCHEMA_MAPPING_KEY                      = "SCHEMA_MAPPING";

  /**
   * Label name for missing AFL area execution rights.
   */
  public static final String AFL_AREA_EXECUTION_RIGHTS_KEY           = "AFL_AREA_EXECUTION_RIGHTS";                          //$NON-NLS-1$

  /**
   * R type regex symbol key for integer types.
   */
  public static final String REGEX_SYMBOL_INTEGER                    = "I";                                              //$NON-NLS-1$

  /**
   * R type regex symbol key for floating point types.
   */
  public static final String REGEX_SYMBOL_DOUBLE                     = "D";                                              //$NON-NLS-1$

  /**
   * R type regex symbol key for string types.
   */
  public static final String REGEX_SYMBOL_STRING                     = "S";                                              //$NON-NLS-1$

  /**
   * R type regex symbol key for fixed 8_19_0 types.
   */
  public static final String REGEX_SYMBOL_FIXED8_19_0                = "F8_19_0";                                        //$NON-NLS-1$

  /**
   * R type regex symbol key for day date types.
   */
  public static final String REGEX_SYMBOL_DAYDATE                    = "Dd";                                             //$NON-NLS-1$

  /**
   * R type regex symbol key for second date types.
   */
  public static final String REGEX_SYMBOL_SECONDDATE                 = "Sd";                                             //$NON-NLS-1$

  /**
   * R type regex symbol key for long date types.
   */
  public static final String REGEX_SYMBOL_LONGDATE                   = "Ld";                                             //$NON-NLS-1$

  /**
   * R type regex symbol key for second time types.
   */
  public static final String REGEX_SYMBOL_SECONDTIME                 = "St";                                             //$NON-NLS-1$

  /**
   * R type regex symbol key for unknown types.
   */
  public static final String REGEX_SYMBOL_UNKNOWN                    = "X";                                              //$NON-NLS-1$

  /**
   * Regular expression container for a {@link com.sap.ndb.studio.flowgraph.model.TableType} positional placeholder.
   */
  public static final String INDEX_CONTAINER_REGEX                   = "\\${0}";

  /**
   * Regular expression to identify a {@link com.sap.ndb.studio.flowgraph.model.TableType} positional placeholder apart. The
   * {@link com.sap.ndb.studio.flowgraph.model.TableType} name will be provided in group 1.
   */
  public static final String INDEX_REGEX                             = MessageFormat.format(Constants.INDEX_CONTAINER_REGEX, "(\\w+)");

  /**
   * Regular expression to identify an R code expression apart.
   */
  public static final String TERM_CONTAINER_REGEX                    = "\\$\\(\\s*{0}\\s*\\)";

  /**
   * Regular expression to identify an R code expression body apart.
   */
  public static final String TERM_REGEX                              = MessageFormat.format(Constants.TERM_CONTAINER_REGEX, "[^\\)]*");

  /**
   * Regular expression that corresponds to one feature access element. This RegEx provides three matching groups:
   * <ul>
   * <li><b>Group 1:</b> The name of the feature.</li>
   * <li><b>Group 2:</b> The complete index-designation, if present: eg. "[1]".</li>
   * <li><b>Group 3:</b> The index itself, if index-designation is present: eg. "1".</li>
   * </ul>
   */
  public static final String FEATURE_REGEX                           = "\\.\\s*(\\w+)(\\[\\s*(\\-?\\s*\\d+)\\s*\\])?\\s*";

  /**
   * Regular expression to identify an expression comprising model elements apart.
   */
  public static final String NODE_TERM_BODY_REGEX                    = MessageFormat.format("node\\s*({0})+", Constants.FEATURE_REGEX);

  /**
   * Regular expression to identify one node access apart.
   */
  public static final String NODE_TERM_REGEX                         = MessageFormat.format(Constants.TERM_CONTAINER_REGEX, Constants.NODE_TERM_BODY_REGEX);

  /**
   * Regular expression container for a statement.
   */
  public static final String STATEMENT_CONTAINER_REGEX               = "\\$\\<\\s*{0}\\s*\\>";

  /**
   * Regular expression to identify a Loop's code body apart.
   */
  public static final String BEGIN_LOOP_BODY_REGEX                   = MessageFormat.format("FOR\\s*{0}\\s*AS_INDEX_OF\\s*({1})", Constants.INDEX_REGEX, Constants.TERM_REGEX);

  /**
   * Regular expression to identify the effective Loop.
   */
  public static final String BEGIN_LOOP_REGEX                        = MessageFormat.format(Constants.STATEMENT_CONTAINER_REGEX, Constants.BEGIN_LOOP_BODY_REGEX);

  /**
   * Regular expression to identify Loop's code body apart (END_OF_FOR inclusive).
   */
  public static final String LOOP_BODY_REGEX                         = MessageFormat.format("({0}|END_OF_FOR)", Constants.BEGIN_LOOP_BODY_REGEX);

  /**
   * Regular expression to identify the effective Loop (END_OF_FOR inclusive)
   */
  public static final String LOOP_REGEX                              = MessageFormat.format(Constants.STATEMENT_CONTAINER_REGEX, Constants.LOOP_BODY_REGEX);

  /**
   * Regexp group id corresponding to the feature name.
   */
  public static final int FEATURE_REGEX_GROUP_FEATURE_NAME        = 1;

  /**
   * Regexp group id corresponding to the complete index-designation.
   */
  public static final int FEATURE_REGEX_GROUP_INDEX_PART        = 2;

  /**
   * Regexp group id corresponding to the index itself.
   */
  public static final int FEATURE_REGEX_GROUP_INDEX_NAME        = 3;

  /**
   * Regexp group id corresponding to the input/output table name.
   */
  public static final int BEGIN_LOOP_REGEX_GROUP_INDEX_PLACEHOLDER  = 1;

  /**
   * Regexp group id corresponding to the term name to be resolved.
   */
  public static final int BEGIN_LOOP_REGEX_GROUP_TERM               = 2;
}
