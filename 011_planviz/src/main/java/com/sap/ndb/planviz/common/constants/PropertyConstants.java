/*
 * Holds the string constants that plan visualization code uses to name and label properties of
 * plan operators and connectors, plus a few keys for input file types. There are three groups. The
 * first holds labels taken straight from Messages. The second holds property keys written as
 * "relation.*" or "connector.*" literals, each paired with a Messages label. The third holds plain
 * literal keys for file types and file values. Nothing is computed and there are no methods: every
 * field is a public static final String set once when the class initializes, so the Messages-based
 * fields carry whatever Messages holds at that moment.
 */
package com.sap.ndb.planviz.common.constants;

import com.sap.ndb.planviz.common.base.i18n.Messages;

/**
 * Silences the Eclipse non-externalized-string warning for the literal keys below; user-visible
 * text is taken from Messages instead.
 */
@SuppressWarnings("nls")
public class PropertyConstants {

  // String table ID's
  public static final String PROP_ID = Messages.PROP_ID_XTXT;
  /**
   * Each field in this group only aliases a Messages value, so its content is the same string
   * Messages holds rather than a separate key.
   */
  public static final String PROP_INTERMEDIATE_TABLE = Messages.PROP_INTERMEDIATE_RESULT_TABLE_XTXT;
  public static final String PROP_TYPE_NAME = Messages.PROP_TYPE_NAME_XTXT;
  public static final String PROP_TYPE_ID = Messages.PROP_TYPE_ID_XTXT;
  public static final String PROP_SUMMARY = Messages.PROP_SUMMARY_XTXT;
  public static final String PROP_OBJECT_NAME = Messages.PROP_OBJECT_NAME_XTXT;
  public static final String PROP_LOCATION = Messages.PROP_LOCATION_XTXT;
  public static final String PROP_SELF_ESTIMATED_COST = Messages.PROP_SELF_ESTIMATED_COST_XTXT;
  public static final String PROP_INCLUSIVE_ESTIMATED_COST = Messages.PROP_INCLUSIVE_ESTIMATED_COST_XTXT;
  public static final String PROP_INCLUSIVE_ESTIMATED_MINIMUM_COST = Messages.PROP_INCLUSIVE_ESTIMATED_MIN_COST_XTXT;
  public static final String PROP_FETCH_CALL_COUNT = Messages.PROP_FETCH_CALL_COUNT_XTXT;
  /**
   * These three names end in _ID but, like their neighbours, hold Messages values;
   * EXECUTION_START_TIME_LABEL, EXECUTION_END_TIME_LABEL and MAX_MEMORY_USAGE_LABEL further down
   * read the same Messages fields, so each pair is equal.
   */
  public static final String EXECUTION_START_TIME_ID = Messages.PROP_EXECUTION_START_TIME_XTXT;
  public static final String EXECUTION_END_TIME_ID = Messages.PROP_EXECUTION_END_TIME_XTXT;
  public static final String MAX_MEMORY_USAGE_ID = Messages.PROP_MAX_MEMORY_USAGE_XTXT;
  public static final String PROP_SELF_EXECUTION_TIME = Messages.PROP_SELF_EXEC_TIME_XTXT;
  public static final String PROP_INCLUSIVE_EXECUTION_TIME = Messages.PROP_INCLUSIVE_EXEC_TIME_XTXT;
  public static final String PROP_PRUNED = Messages.PROP_PRUNED_XTXT;
  public static final String PROP_ALTERNATIVE = Messages.PROP_ALTERNATIVE_XTXT;
  public static final String PROP_COLUMN_STORE_LOGICAL_ID = Messages.PROP_CS_LOGICAL_ID_XTXT;
  public static final String PROP_INFO = Messages.PROP_INFO_XTXT;
  /**
   * The estimation label here reappears as ESTIMATED_OUTPUT_CARDINALITY_LABEL and the execution
   * label as EXECUTED_OUTPUT_CARDINALITY_LABEL, so editing one Messages entry changes the text in
   * both places.
   */
  public static final String PROP_ESTIMATION_OUTPUT_CARDINALITY = Messages.PROP_OUTPUT_CARDINALITY_ESTIMATION_XTXT;
  public static final String PROP_EXECUTION_OUTPUT_CARDINALITY = Messages.PROP_OUTPUT_CARDINALITY_EXECUTION_XTXT;
  public static final String PROP_OUTPUT_CARDINALITY = Messages.PROP_OUTPUT_CARDINALITY_XTXT;

  /**
   * Each connector label here reads the same Messages field as the matching *_LABEL in the
   * connector block at the end, so the two names resolve to the same text.
   */
  public static final String PROP_CONNECTOR_NAME = Messages.PROP_CONNECTOR_NAME_XTXT;
  public static final String PROP_SOURCE_NAME = Messages.PROP_SOURCE_XTXT;
  public static final String PROP_TARGET_NAME = Messages.PROP_TARGET_XTXT;
  public static final String PROP_PAYLOAD = Messages.PROP_PAYLOAD_XTXT;

  // String property IDs
  public static final String ID = "relation.id";
  /**
   * From here on, each *_ID literal is a property key and the *_LABEL beside it is its display
   * text; changing a key literal changes the key itself, while changing a label only changes what
   * is shown.
   */
  public static final String ID_LABEL = Messages.PROP_RELATION_ID_XTXT; // ID property

  public static final String NAME_ID = "relation.name";
  /**
   * NAME_LABEL reads the same Messages field as PROP_TYPE_NAME above, so the name property is
   * shown with the type-name text.
   */
  public static final String NAME_LABEL = Messages.PROP_TYPE_NAME_XTXT; // Operator Property

  public static final String SCHEMA_ID = "relation.schema";
  public static final String SCHEMA_LABEL = Messages.PROP_RELATION_SCHEMA_XTXT;

  public static final String TYPE_ID = "relation.type_id";
  public static final String TYPE_LABEL = Messages.PROP_RELATION_TYPE_ID_XTXT;

  public static final String PRUNED_ID = "relation.pruned";
  public static final String PRUNED_LABEL = Messages.PROP_RELATION_PRUNED_XTXT;

  public static final String LOCATION_ID = "relation.location";
  public static final String LOCATION_LABEL = Messages.PROP_RELATION_LOCATION_XTXT;

  public static final String HOST_ID = "relation.host";
  public static final String HOST_LABEL = Messages.PROP_RELATION_HOST_XTXT;

  public static final String PORT_ID = "relation.port";
  public static final String PORT_LABEL = Messages.PROP_RELATION_PORT_XTXT;

  public static final String LOCATIONS_ID = "relation.locations";
  public static final String LOCATIONS_LABEL = Messages.PROP_RELATION_LOCATIONS_XTXT;

  public static final String TABLE_NAME_ID = "relation.table_name";
  public static final String TABLE_NAME_LABEL = Messages.PROP_RELATION_TABLE_NAME_XTXT;

  public static final String TABLE_RECORD_COUNT_ID = "relation.table_record_count";
  public static final String TABLE_RECORD_COUNT_LABEL = Messages.PROP_RELATION_TABLE_RECORD_COUNT_XTXT;

  public static final String INDEX_NAME_ID = "relation.index_name";
  public static final String INDEX_NAME_LABEL = Messages.PROP_RELATION_INDEX_NAME_XTXT;

  public static final String INFO_ID = "relation.info";
  public static final String INFO_LABEL = Messages.PROP_RELATION_INFO_XTXT;

  public static final String SELF_ESTIMATED_COST_ID = "relation.self_estimated_cost";
  public static final String SELF_ESTIMATED_COST_LABEL = Messages.PROP_RELATION_SELF_ESTIMATED_COST_XTXT;

  public static final String INCLUSIVE_ESTIMATED_COST_ID = "relation.inclusive_estimated_cost";
  public static final String INCLUSIVE_ESTIMATED_COST_LABEL = Messages.PROP_RELATION_INCLUSIVE_ESTIMATED_COST_XTXT;

  /**
   * This label has no relation.* key beside it; the connector block's FETCH_CALL_ID pairs with a
   * different Messages field.
   */
  public static final String FETCH_CALL_COUNT_LABEL = Messages.PROP_RELATION_FETCH_CALL_COUNT_XTXT;

  public static final String ESTIMATED_OUTPUT_CARDINALITY_ID = "relation.estimated_output_cardinality";
  public static final String ESTIMATED_OUTPUT_CARDINALITY_LABEL = Messages.PROP_OUTPUT_CARDINALITY_ESTIMATION_XTXT;

  /**
   * The network, self and inclusive execution time labels use the *_TIME2 Messages fields, while
   * PROP_SELF_EXECUTION_TIME and PROP_INCLUSIVE_EXECUTION_TIME above use the fields without the 2,
   * so the two groups can show different text.
   */
  public static final String NETWORK_EXECUTION_TIME_ID = "relation.network_execution_time";
  public static final String NETWORK_EXECUTION_TIME_LABEL = Messages.PROP_NETWORK_EXEC_TIME2_XTXT;

  public static final String SELF_EXECUTION_TIME_ID = "relation.self_execution_time";
  public static final String SELF_EXECUTION_TIME_LABEL = Messages.PROP_SELF_EXEC_TIME2_XTXT;

  public static final String INCLUSIVE_EXECUTION_TIME_ID = "relation.inclusive_execution_time";
  public static final String INCLUSIVE_EXECUTION_TIME_LABEL = Messages.PROP_INCLUSIVE_EXEC_TIME2_XTXT;

  public static final String SYSTEM_TIME_ID = "relation.system_time";
  public static final String SYSTEM_TIME_LABEL = Messages.PROP_SYSTEM_TIME_XTXT;

  public static final String USER_TIME_ID = "relation.user_time";
  public static final String USER_TIME_LABEL = Messages.PROP_USER_TIME_XTXT;

  public static final String COMMUNICATION_TIME_ID = "relation.communication_time";
  public static final String COMMUNICATION_TIME_LABEL = Messages.PROP_COMM_TIME_XTXT;

  /**
   * These three labels have no relation.* key of their own; they equal the _ID constants of the
   * same names near the top.
   */
  public static final String EXECUTION_START_TIME_LABEL = Messages.PROP_EXECUTION_START_TIME_XTXT;
  public static final String EXECUTION_END_TIME_LABEL = Messages.PROP_EXECUTION_END_TIME_XTXT;
  public static final String MAX_MEMORY_USAGE_LABEL = Messages.PROP_MAX_MEMORY_USAGE_XTXT;

  public static final String EXECUTED_OUTPUT_CARDINALITY_ID = "relation.executed_output_cardinality";
  public static final String EXECUTED_OUTPUT_CARDINALITY_LABEL = Messages.PROP_OUTPUT_CARDINALITY_EXECUTION_XTXT;

  public static final String PAYLOAD_ID = "relation.payload";
  public static final String PAYLOAD_LABEL = Messages.PROP_PAYLOAD_XTXT;

  public static final String OBJECT_NAME_LABEL = Messages.PROP_OBJECT_NAME_XTXT;

  /**
   * These two keys are spelled relation_ with an underscore rather than relation. with a dot; they
   * are used exactly as written.
   */
  public static final String PARTICIPATING_TABLES_ROW_ID = "relation_participating_tables_row";
  public static final String PARTICIPATING_TABLES_ROW_LABEL = Messages.PROP_PARTICIPATING_TABLES_ROW_XTXT;

  public static final String PARTICIPATING_TABLES_COLUMN_ID = "relation_participating_tables_column";
  public static final String PARTICIPATING_TABLES_COLUMN_LABEL = Messages.PROP_PARTICIPATING_TABLES_COLUMN_XTXT;

  public static final String ALTERNATIVE_ID = "relation.alternative";
  public static final String ALTERNATIVE_LABEL = Messages.PROP_ALTERNATIVE_XTXT;

  public static final String LOGICAL_PLAN_ID = "relation.logical_plan";
  public static final String LOGICAL_PLAN_LABEL = Messages.PROP_LOGICAL_PLAN_XTXT;

  public static final String COLUMN_PLAN_ID = "relation.column_plan";
  public static final String COLUMN_PLAN_LABEL = Messages.PROP_COLUMN_PLAN_XTXT;

  public static final String INTERNAL_BUFFER_ID = "relation.internal_buffer_id";
  public static final String INTERNAL_BUFFER_LABEL = Messages.PROP_INTERNAL_BUFFER_ID_XTXT;

  public static final String RELATION_ID = "relation.relation_id";
  public static final String RELATION_LABEL = Messages.PROP_RELATION_XTXT;

  /**
   * The only key in this block with a child. prefix instead of relation.
   */
  public static final String CHILD_RELATION = "child.relation";
  public static final String CHILD_RELATION_LABEL = Messages.PROP_CHILD_XTXT;

  public static final String STATISTICS_ID = "relation.statistics";
  public static final String STATISTICS_LABEL = Messages.PROP_STATISTICS_XTXT;

  /**
   * Connector properties use keys prefixed connector. and otherwise follow the same key and label
   * pairing as the relation block.
   */
  public static final String CONNECTOR_NAME_ID = "connector.name";
  public static final String CONNECTOR_NAME_LABEL = Messages.PROP_CONNECTOR_NAME_XTXT;
  public static final String SOURCE_NAME_ID = "connector.source_name";
  public static final String SOURCE_NAME_LABEL = Messages.PROP_SOURCE_XTXT;
  public static final String TARGET_NAME_ID = "connector.target_name";
  public static final String TARGET_NAME_LABEL = Messages.PROP_TARGET_XTXT;
  public static final String START_TIME_ID = "connector.start_time";
  public static final String START_TIME_LABEL = Messages.PROP_CONNECTOR_START_TIME_XTXT;
  public static final String END_TIME_ID = "connector.end_time";
  public static final String END_TIME_LABEL = Messages.PROP_CONNECTOR_END_TIME_XTXT;
  public static final String FETCH_CALL_ID = "connector.fetch_call";
  public static final String FETCH_CALL_LABEL = Messages.PROP_CONNECTOR_FETCH_CALL_XTXT;
  public static final String TRANSFER_DURATION_ID = "connector.transfer_duration";
  public static final String TRANSFER_DURATION_LABEL = Messages.PROP_CONNECTOR_TRANSFER_DURATION_XTXT;

  /* Plan visualization specific values */
  // supported file types
  public static final String KEY_FUNCTION_PROFILER  = "FunctionProfiler";
  /**
   * These values are plain literals, not Messages entries, so they are the same in every language;
   * the extra spaces only align the code.
   */
  public static final String KEY_PYTHON_TRACE       = "PythonTrace";
  public static final String KEY_PERFORMANCE_TRACE  = "PerformanceTrace";

  // used file key values
  public static final String KEY_TIMESTAMP = "timestamp";
}
