package com.sap.ndb.planviz.exception;

/**
 * Exception code and message mapping to be used from all PlanViz classes.<br/>
 * Every error code must have a message associated with it.
 */
public enum PlanVizErrorCode {
    // Use this error code when an operation is canceled by the user.
    CANCELED_OPERATION(0, "Canceled operation."),

    // Unexpected null in some module. The parameter will be the null object.
    NULL_ARGUMENT(1, "{0} cannot be null."),

    // File/path related.
    INVALID_FILENAME(4, "Invalid filename."),

    // Could not retrieve table information.
    FAILED_RETRIEVE_TABLE_INFO(6, "Failed to retrieve table information."),

    // Could not fill table information.
    FAILED_FILL_TABLE_INFO(7, "Failed to fill table information."),

    // Could not build plan model prior to visualization.
    FAILED_BUILD_PLAN_MODEL(40, "Could not build plan model prior to visualization."),

    // There are multiple operators with the same Id
    FAILED_DUPLICATE_OPERATOR_ID(41, "There are multiple operators with same ID ({0})."),

    // Failed to parse calculation scenario JSON
    FAILED_PARSING_CALC_SCENARIO(42, "Could not parse calculation scenario JSON."),

    // Cannot execute pruned plan
    EXECUTE_PRUNED_PLAN(70, "Cannot execute plan containing pruned nodes."),

    // Failed to get a pin Id
    FAILED_GET_PIN_ID(71, "Failed to get pin ids."),

    // Failed to open an Xml file
    FAILED_OPEN_XML_FILE(72, "Failed to open plan file - {0}"),

    // Feature not supported on server version
    NOT_SUPPORTED_FEATURE(73, "{0} is not supported on current server."),

    // Failed to create a Xml file
    FAILED_CREATE_PLAN_FILE(74, "Failed to create plan file."),

    // Failed to initialize eclipse part
    FAILED_INITIALIZE_PART(80, "Failed to initialize eclipse part."),

    // Failed to open Main editor
    FAILED_OPEN_MAIN_EDITOR(100, "Failed to open main editor."),

    // Failed to get active editor
    FAILED_GET_ACTIVE_EDITOR(101, "Failed to get active editor instance."),

    // Xml parsing failure
    FAILED_XML_PARSE(102, "XML parse error."),

    // Failure when trying to add a page to main editor
    FAILED_ADD_PAGE_TO_MAIN_EDITOR(103, "An error occurred while trying to add a page to main editor."),

    // Plan cannot be executed after the Plan Browser was closed
    NOT_EXIST_PLAN_BROWSER(105, "You cannot execute this plan after closing Plan Browser. \n" + "If you want, prepare the plan again."),

    // Failed to open graph view
    FAILED_OPEN_GRAPH_VIEW(106, "Failed to open graph view"),

    // Same job is already running
    FAILED_RUNNIG_JOB(107, "Same job is already running."),

    // Failed to add search view
    FAILED_ADD_SEARCH_VIEW(108, "Search result can't be shown!"),

    // Failed to load connection list file
    FAILED_LOAD_CONNECTION_FILE(201, "Failed to load the connection list file - {0}"),

    // Failed to save connection list file
    FAILED_SAVE_CONNECTION_FILE(202, "Failed to save the connection list - {0}"),

    // Failed to open connection editor
    FAILED_OPEN_CONNECTION_EDITOR(203, "Failed to open connection editor."),

    // An error occurred while adding a new Connection page
    FAILED_ADD_CONNECTION_FORM_PAGE(204, "An error occurred while adding a new Connection page."),

    // Connection not found excetion
    CONNECTION_NOT_FOUND(300, "There is no connection."),

    // Invalid connection
    INVALID_CONNECTION(301, "Invalid connection. Try reconnect and re-prepare plan."),

    // Failed to connect
    FAILED_CONNECT(302, "Failed to connect."),

    /**
     * Failure to set the planviz session. Id 303 sits in the 300 range with the connection and
     * execution codes.
     */
    FAILED_SET_PLANVIZ(303, "Failed to set planviz session."),

    // Failure when trying to pin nodes before execution
    FAILED_PIN_NODES(305, "Failed to pin nodes for execution - {0}"),

    // Failed to compile plan
    FAILED_COMPILE(306, "Failed to prepare plan."),

    // Failed to store plan
    FAILED_STORE_PLAN(307, "Failed to store plan."),

    // Failed to load stored plan
    FAILED_LOAD_STORED_PLAN(308, "Failed to load stored plan."),

    // Failed to delete stored plan
    FAILED_DELETE_STORED_PLAN(309, "Failed to delete the stored plan."),

    // Failed to prepare statement for execute
    FAILED_OPEN_PREPARED_STATEMENT_FOR_EXECUTE(310, "Failed to open prepared statement for execution."),

    // Failed to get parameter metadata
    FAILED_GET_PARAMETER_METADATA(311, "Failed to get parameter metadata."),

    // Failed to get parameter count
    FAILED_GET_PARAM_COUNT(312, "Failed to get parameter count from metadata."),

    // Failed to get parameter type name
    FAILED_GET_PARAM_TYPE_NAME(313, "Failed to get parameter type name from metadata."),

    // Failed to set parameter
    FAILED_SET_PARAMETER(314, "Failed to set parameters."),

    // Failed to set parameter invalid data type
    FAILED_SET_PARAMETER_INVALID_DATA_TYPE(315, "Failed to set parameters (invalid data type)"),

    // Failed to set current schema
    FAILED_SET_CURRENT_SCHEMA(317, "Failed to set current schema."),

    // Exception during action
    FAILED_EXECUTE_ACTION(319, "An error occurred during execution."),

    // Exception during cancel statement
    FAILED_CANCEL_STATEMENT(320, "An error occurred while trying to cancel statement."),

    // Another query is already running on the same connection
    ALREADY_RUNNING(322, "Another query is already running on the same connection."),

    // Execution failed since planviz is waiting for different execution to finish.
    WAITING_SAME_CONNECTION(323, "Waiting for connecting to same server."),

    // Failed to execute plan viz command
    FAILED_EXECUTE_COMMAND(324, "Failed to execute command."),

    // Failed to get sql for executing plan
    SQL_NOT_FOUND(401, "SQL not found."),

    // Failed to retrieve sql plan cache
    FAILED_GET_SQL_PLAN_CACHE(411, "Unable to retrieve SQL plan cache."),

    // Failed to set query cache statistics
    FAILED_SET_QUERY_CACHE_STATISTICS_INFO(412, "Unable to set query cache statistics."),

    // Failed to set query cache capacity
    FAILED_SET_QUERY_CACHE_CAPACITY_INFO(413, "Unable to set query cache capacity."),

    // Empty parameter value
    EMPTY_PARAM_VALUE(414, "Parameter value is empty."),

    // Failed to create parameter input page
    FAILED_CREATE_PARAM_INPUT_PAGE(415, "Failed to create parameter input page."),

    // Failed to get plan data
    FAILED_GET_PLAN_DATA(417, "Failed to get plan data."),

    // An error occurred while trying to saving SQL statement to a file
    FAILED_SAVE_SQL_FILE(418, "An error occurred while trying to save SQL file."),

    // An error occurred while trying to read SQL statement from file
    FAILED_READ_SQL_FILE(424, "An error occurred while reading SQL file \"{0}\"."),

    // The parameter metadata is null
    PARAM_META_NULL(425, "The parameter metadata is null."),

    // Failed to retrieve stored plans
    FAILED_GET_STORED_PLAN(426, "Unable to retrieve stored plans."),

    // Failed to retrieve selected table entry
    FAILED_GET_TABLE_ENTRY(427, "Select an entry from the table first."),

    // The user enquired for an empty statement to be executed
    ZERO_STMT_EXECUTION_NOT_ALLOWED(429, "A valid SQL statement must be selected for execution"),

    // Failed to get the required kpi data
    FAILED_GET_KPI_DATA(430, "KPI data from monitoring view is not supported on this server."),

    /**
     * Clearing markers failed. The message has no placeholder, so any parameter passed with this
     * code is not shown.
     */
    FAILED_CLEAR_MARKER(431, "Failed to clear markers."),

    /**
     * Creating a marker failed; plain message without placeholders.
     */
    FAILED_CREATE_MARKER(432, "Failed to create marker."),

    /**
     * Exporting a statement failed; plain message without placeholders.
     */
    FAILED_EXPORT_STATEMENT(433, "Failed to export statement."),

    // An error occurred while trying to saving plan to an Xml file
    FAILED_SAVE_PLAN_XML(501, "An error occurred while saving the plan to an XML file."),

    // An error occurred while trying to saving the plan as an image file
    FAILED_SAVE_PLAN_IMG(502, "An error occurred while saving the plan as an image file."),

    // An error occurred while drawing treemap, no plan set
    TREEMAP_NO_PLAN_SET(600, "Error while drawing treemap: no plan set"),

    // An error occurred while creating dataset for pie chart
    PIE_FAILED_CREATE_DATASET(601, "Error while creating dataset for pie chart"),

    // An error occurred while creating dataset for bar chart
    BAR_FAILED_CREATE_DATASET(603, "Error while creating dataset for bar chart"),

    // An error occurred while creating bar chart for execution history
    HISTORY_BAR_FAILED_CREATE_CHART(604, "Error while creating bar chart for execution history"),

    /**
     * Ids 605 are shared by this constant and the next two, so getId() alone cannot tell them
     * apart; compare the constants themselves when the exact case matters.
     */
    DIFF_VIEW_MUST_HAVE_TWO_PLAN(605, "Please select two valid plans."),

    /**
     * Also id 605; only the message tells it apart from its neighbours.
     */
    DIFF_VIEW_MUST_COME_FROM_FILE(605, "Diff View must come from file."),

    /**
     * Also id 605, like the two constants above.
     */
    DIFF_VIEW_NOT_SUPPORT_ESTIMATED(605, "Estimated plan is not supported in diff view."),

    /**
     * Used when a subplan of ceSqlPop is requested offline.
     */
    NOT_SUPPORTED_CE_SQL_POP_SUB_PLAN_OFFLINE(606, "Subplan of ceSqlPop is not supported in offline"),

    /**
     * Creating the graph in the plan trace editor failed.
     */
    FAILED_CREATE_GRAPH_IN_PLAN_TRACE_EDITOR(607, "Failed to create PlanTraceEditor"),

    // Not referencing calculation scenario in current statement
    NO_REFERENCING_CALCULATION_SCENARIO(700, "No referencing calculation scenario in current statement."),

    // An error occurred while loading performance trace data
    FAILED_LOAD_PERF_TRACE_DATA(800, "Failed to load data"),

    // No error
    NONE(1000, "");

    /**
     * Ids are not unique, since 605 appears three times. They are also not contiguous, so no code
     * should assume a range or derive a constant from an id by arithmetic.
     */
    private final int id; // Error code id.
    /**
     * This is a java.text.MessageFormat pattern whenever PlanVizException has parameters, and {0}
     * takes the first one. For example, FAILED_OPEN_XML_FILE with "a.xml" gives "Failed to open
     * plan file - a.xml". On that path single quotes are escape characters, so a plain apostrophe
     * in a message is dropped. Without parameters the text is returned as written.
     */
    private final String message; // Message associated with this error id.

    /**
     * Both fields are final and set only here, so a constant's id and message never change once
     * the enum is initialized.
     */
    private PlanVizErrorCode(int id, String message) {
        this.id = id;
        this.message = message;
    }

    /**
     * Returns the error id.
     * 
     * @return Error id.
     */
    public int getId() {
        // Used as the prefix of PlanVizException.getMessage(), e.g. "41: ".
        return id;
    }

    /**
     * Returns the message associated with this error id.
     * 
     * @return Message associated with this error id.
     */
    public String getMessage() {
        // May contain {0} placeholders, which appear literally when the text is shown without
        // formatting.
        return message;
    }
}
