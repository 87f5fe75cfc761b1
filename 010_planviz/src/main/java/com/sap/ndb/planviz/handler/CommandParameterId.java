package com.sap.ndb.planviz.handler;

/**
 * ID values for the command parameters 
 */
public enum CommandParameterId {
    /**
     * Message text and stack trace passed when reporting a trace.
     */
    REPORT_TRACE_MSG("pvcommandparameter.base.message"), 
    REPORT_TRACE_STACKTRACE("pvcommandparameter.base.stacktrace"), 

    /** File path of the XML file or Stored plan name */
    VISUALIZE_GRAPH_FILE_PATH("pvcommandparameter.graph.filePath"),

    /** Title of the graph view */
    VISUALIZE_GRAPH_GRAPH_VIEW_TITLE("pvcommandparameter.graph.graphViewTitle"),

    /** If it is true open graph view with data retrieved from server */
    EXECUTE_PLAN_WITH_RESULT("pvcommandparameter.graph.withResult"),
    
    /**
     * Values describing a plan cache entry. All of these keys share the prefix
     * pvcommandparameter.graph.plancache.
     */
    PLAN_CACHE_USE_STREAM("pvcommandparameter.graph.plancache.useStream"),
    PLAN_CACHE_IS_ABAP_COMPATIBLE("pvcommandparameter.graph.plancache.isAbapCompatible"),
    PLAN_CACHE_USER_NAME("pvcommandparameter.graph.plancache.userName"),
    PLAN_CACHE_SCHEMA_NAME("pvcommandparameter.graph.plancache.schemaName"),
    PLAN_CACHE_CONNECTION_ID("pvcommandparameter.graph.plancache.connId"),
    PLAN_CACHE_SQL("pvcommandparameter.graph.plancache.sql"),
    PLAN_CACHE_HOST("pvcommandparameter.graph.plancache.host"),
    PLAN_CACHE_PORT("pvcommandparameter.graph.plancache.port"),
    PLAN_CACHE_PLAN_ID("pvcommandparameter.graph.plancache.planId"),
    PLAN_CACHE_SESSION_USER("pvcommandparameter.graph.plancache.sessionUser"),
    PLAN_CACHE_IS_VALID("pvcommandparameter.graph.plancache.isValid"),
    PLAN_CACHE_SESSION_PROPERTIES("pvcommandparameter.graph.plancache.sessionProperties"),

    /** the SqlStatement instance that will be added */
    ADD_SQL_STATEMENT("pvcommandparameter.sql.statement"),

    /** the hashcode of an IConnectionInfo instance */
    ADD_SQL_CONNECTION_HASH_CODE("pvcommandparameter.sql.connectionHashCode"),

    /** int values for the success Marker creation position */
    ADD_SUCCESS_MARKER_POS("pvcommandparameter.sql.pos"),
    /**
     * Paired with ADD_SUCCESS_MARKER_POS; together they give the marker's start and length.
     */
    ADD_SUCCESS_MARKER_LENGTH("pvcommandparameter.sql.length"),

    /** int values for the failed Marker creation position */
    ADD_FAILURE_MARKER_SQL_POS("pvcommandparameter.sql.sqlPos"),
    /**
     * The SQL_POS and SQL_LENGTH keys give the statement range. ERROR_POS and ERROR_LENGTH give
     * the error range, and ERROR_MESSAGE gives the error text.
     */
    ADD_FAILURE_MARKER_SQL_LENGTH("pvcommandparameter.sql.sqlLength"), 
    ADD_FAILURE_MARKER_ERROR_POS("pvcommandparameter.sql.errorPos"),
    ADD_FAILURE_MARKER_ERROR_LENGTH("pvcommandparameter.sql.errorLength"),
    ADD_FAILURE_MARKER_ERROR_MESSAGE("pvcommandparameter.sql.errorMessage"),
    
    /**
     * Query id of a stored plan.
     */
    STORED_PLAN_QUERY_ID("pvcommandparameter.sqlscript.queryId"),
    
    // The parameter name to pass information to find out the sql statement present at executing pos or and its start position
    EXECUTING_SQL_SEQ("pvcommandparameter.sqlscript.sql"),  
    
    /**
     * Schema that goes with the statement given by EXECUTING_SQL_SEQ.
     */
    EXECUTING_SQL_SCHEMA("pvcommandparameter.sqlscript.sqlSchema"),

    // The parameter name to indicate a statement is copied for export.
    EXECUTING_SQL_EXPORT("pvcommandparameter.sqlscript.exportStatement");    

    /**
     * Key string returned by getId(). It is independent of the constant name, so renaming a
     * constant keeps the same key.
     */
    private String id;
    
    private CommandParameterId(String id) {
        this.id = id;
    }
    
    /**
     * Gets the id value
     * 
     * @return The id value
     */
    public String getId() {
        return this.id;
    }
}
