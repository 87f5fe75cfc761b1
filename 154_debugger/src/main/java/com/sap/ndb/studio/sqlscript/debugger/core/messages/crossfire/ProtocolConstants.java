/*
 * Collects the field names and fixed values used in debug protocol messages as string constants,
 * plus two integer result codes.
 */
package com.sap.ndb.studio.sqlscript.debugger.core.messages.crossfire;

public final class ProtocolConstants {

        // Elements
	public final static String TYPE = "type"; //$NON-NLS-1$
	public final static String COMMAND = "command"; //$NON-NLS-1$
	/**
	 * The wire key is the short form seq, whereas the request counterpart below is spelled out as
	 * requestSeq.
	 */
	public final static String SEQUENCE = "seq"; //$NON-NLS-1$
	public final static String REQUEST_SEQUENCE = "requestSeq"; //$NON-NLS-1$
	public final static String ARGUMENTS = "arguments"; //$NON-NLS-1$
	public final static String ID = "id"; //$NON-NLS-1$
	public final static String CONNECTION = "connection"; //$NON-NLS-1$
	public final static String CONNECTIONS = "connections"; //$NON-NLS-1$
	public final static String HANDLES = "handles"; //$NON-NLS-1$
	/**
	 * SQLScriptBreakpoint also uses this key as a marker attribute name, with _SYS_BIC as its
	 * default.
	 */
	public final static String NAMESPACE = "namespace"; //$NON-NLS-1$
	public final static String RESOURCE_ID = "resourceIdentifier"; //$NON-NLS-1$
	public final static String LINE = "line"; //$NON-NLS-1$
	public final static String CONDITION = "condition"; //$NON-NLS-1$
	public final static String LANGUAGE = "language"; //$NON-NLS-1$
	public final static String LOCATION = "location"; //$NON-NLS-1$
	public final static String ATTRIBUTES = "attributes"; //$NON-NLS-1$
	public final static String BREAKPOINTS = "breakpoints"; //$NON-NLS-1$
	public final static String STATUS = "status"; //$NON-NLS-1$
	public final static String CODE = "code"; //$NON-NLS-1$
	public final static String MESSAGE = "message"; //$NON-NLS-1$
	public final static String INTERNAL_CODE = "internalCode"; //$NON-NLS-1$
	/**
	 * Declared as Object rather than String, so passing it where a String is required needs a
	 * cast, although its value is a string.
	 */
	public static final Object INTERNAL_MESSAGE = "internalMessage"; //$NON-NLS-1$
	public final static String RUNNING = "running"; //$NON-NLS-1$
	public final static String BODY = "body"; //$NON-NLS-1$
	public final static String SESSION_ID = "sessionId"; //$NON-NLS-1$
	public final static String VERSION = "version"; //$NON-NLS-1$
	public final static String LOCALS = "locals"; //$NON-NLS-1$
	public final static String SCOPES = "scopes"; //$NON-NLS-1$
	public final static String NAME = "name"; //$NON-NLS-1$
	public final static String CATEGORY = "category"; //$NON-NLS-1$           
	public final static String VALUE = "value"; //$NON-NLS-1$
	public final static String VALUES = "values"; //$NON-NLS-1$
	/**
	 * Singular key for one handle, distinct from HANDLES and from the success and failure handle
	 * lists further down.
	 */
	public final static String HANDLE = "handle"; //$NON-NLS-1$
	public final static String ACCESS = "access"; //$NON-NLS-1$
	public final static String DATETIME = "datetime"; //$NON-NLS-1$
	public final static String EVENT = "event"; //$NON-NLS-1$
	public final static String CAUSE = "cause"; //$NON-NLS-1$
	public final static String SET = "set"; //$NON-NLS-1$
	public final static String SQL = "sql"; //$NON-NLS-1$
	public final static String ROW_COUNT = "rowCount"; //$NON-NLS-1$
	/**
	 * These two keys use underscores, unlike the camelCase keys around them, and must be matched
	 * exactly.
	 */
	public final static String TABLE_NAME = "table_name"; //$NON-NLS-1$
	public final static String TABLE_SCHEMA = "table_schema"; //$NON-NLS-1$
	public final static String FEATURES = "features"; //$NON-NLS-1$
	public final static String HANDLES_WITH_SUCCESS = "handlesWithSuccess"; //$NON-NLS-1$
	public final static String HANDLES_WITH_FAILURE = "handlesWithFailure"; //$NON-NLS-1$
	public final static String CASCADE = "cascade"; //$NON-NLS-1$
	public final static String EVENT_PER_RESOURCE = "eventPerResource"; //$NON-NLS-1$
    public final static String RESOURCES = "resources"; //$NON-NLS-1$
    public final static String ERROR = "error"; //$NON-NLS-1$
    /**
     * Use the constant by its declared name; the wire key it holds is resourceTasks.
     */
    public final static String RESOURSE_TASKS = "resourceTasks"; //$NON-NLS-1$
    public final static String CONTEXTS = "contexts";

    public final static String CONNECTION_ID = "connectionId";
    public final static String CONTEXT_ID = "contextId";
    public final static String PHASE = "phase";
    public final static String CONTEXT_SEQ = "contextSeq";
    public final static String THREAD = "thread"; 
    public final static String CALL_STACK = "callStack";
    public final static String INDEX = "index"; 
    public final static String TIMEOUT = "timeout";
    public final static String CONNECTION_TYPE = "connectionType";
    
    // values of connectionType
    public final static String MAIN = "main";
    
    // values of language
    public final static String LANG_SQLSCRIPT = "sql";
    public final static String LANG_L         = "l";
    /**
     * Aliases the SQLScript language, so the default is "sql", the same default that
     * SQLScriptBreakpoint and SQLScriptResource use.
     */
    public final static String LANG_DEFAULT   = LANG_SQLSCRIPT;
    
    /**
     * Maximum number of concurrent debug contexts
     */
    public final static String MAX_CONCURRENT_DEBUG_CONTEXTS = "maxConcurrentDebugContexts"; 

    /**
     * Property 'detachPhase', which can be either of the values late or early
     */
    public final static String DETACH_PHASE = "detachPhase";   
    
    /**
     * see detachPhase
     */
    public final static String DETACH_EARLY = "early"; 
    
    /**
     * see detachPhase
     */
    public final static String DETACH_LATE = "late";    
    
    /**
     * Unlike the surrounding keys, these two are int codes, comparable with int code fields such
     * as Status.getCode rather than used as message keys.
     */
    public final static int CODE_LANG_MISMATCH = 105;
   
    public final static int CODE_LANG_NOT_ALLOWED = 109;
    
    public static final String ALLOWED_LANGUAGES = "allowedLanguages";
    
    public static final String CLIENT_VERSION = "clientVersion";
    
    /**
     * Keys naming the start and end frame of a requested frame range, used together with
     * TOTAL_FRAMES and FRAMES below.
     */
    public static final String FROM_FRAME = "fromFrame";
    public static final String TO_FRAME = "toFrame";
    
    /** 
     * Specifies whether scopes shall be returned
     */
    public static final String INCLUDE_SCOPES = "includeScopes";
    
    public static final String TOTAL_FRAMES = "totalFrames";

    public static final String FRAMES = "frames";

    public static final String DEBUG_COMPILED = "debugCompiled";
    
    public static final String RESET_TIMEOUT = "resetTimeout";
    
    /**
     * The private constructor keeps the class from being instantiated, so it serves only as a
     * holder of constants.
     */
    private ProtocolConstants() {
	}
}
