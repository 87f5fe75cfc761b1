package com.sap.ndb.studio.admin.trace;

import com.sap.ndb.studio.admin.configuration.ConfigurationFileElement;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Locale;

/**
 * The Class TraceElementSQL is a representation of a ConfigurationFileElement Object and holds an additional structure to define its context as follow:
 * on the first hand all default values which are set based on the given configuration file element read from the systems configuration.
 * On the other hand all values are set which are transfered via the user interface of the TraceComposer. 
 */
public class TraceElementSQL {
	
	/** configuration file element which is used as source for default values */
	private ConfigurationFileElement[] configurationFileElements;
	/** The TRACE LEVEL available including an additional way of tracing which has the value NORMAL. */
	public enum TRACE_LEVEL_SQL {ALL, ALL_WITH_RESULTS,ERROR,ERROR_ROLLBACK};
	/**
	 * Order matters: trace levels are stored as ordinals, and NORMAL must stay first. Names shared
	 * with TRACE_LEVEL_SQL sit one position higher here, so ALL is 0 there and 1 here.
	 */
	public enum TRACE_LEVEL_SQL_ADDITIONAL {NORMAL, ALL, ALL_WITH_RESULTS,ERROR,ERROR_ROLLBACK};
	
	/** The TRACE STATEMENT TYPES available on the SQL Trace related object types */
	public enum TRACE_STMT_TYPE_SQL {DML, DDL, PROCEDURE, TRANSACTION, SESSION, SYSTEM};
	
	/**  Key Constants (defining the possible SQL Trace keys */
	public static final String KEY_LEVEL = "level"; //TRACE_LEVEL
	public static final String KEY_TRACE = "trace"; //SQL_TRACE
	public static final String KEY_TRACE_OFF = "off"; //SQL_TRACE = OFF
	public static final String KEY_TRACE_ON = "on"; //SQL_TRACE = ON
	public static final String KEY_USER = "user"; 
	public static final String KEY_OBJECT = "object"; //TABLES AND VIEWS
	public static final String KEY_STATEMENT_TYPE = "statement_type";
	public static final String KEY_APPLICATION = "application";
	public static final String KEY_APPLICATION_USER = "application_user";
	public static final String KEY_FLUSH_INTERVAL = "flush_interval";
	public static final String KEY_TRACE_FILE = "tracefile";

	/**
	 * Each setting has three copies. The plain field holds the value edited in the TraceComposer,
	 * the default field holds the value read from the configuration elements, and the current
	 * field holds the value given through the setCurrent* methods. The comparison methods and the
	 * SQL fragment builders compare these copies.
	 */
	private boolean active;
	private boolean defaultActive;
	private boolean currentActive;// based on current set
	
	/**
	 * These ordinals index the array from getAvailableTraceLevels(), and which array that is
	 * depends on isNormalSet.
	 */
	private int traceLevelDefaultOrdinal;
	private int traceLevelCurrentOrdinal;
	private int traceLevelOrdinal;
	
	private Collection<String> users = new ArrayList<String>();	
	private Collection<String> defaultUsers = new ArrayList<String>();
	private Collection<String> currentUsers = new ArrayList<String>();
	
	private Collection<String> applications = new ArrayList<String>();
	private Collection<String> defaultApplications = new ArrayList<String>();
	private Collection<String> currentApplications = new ArrayList<String>();
	
	private Collection<String> applicationUsers = new ArrayList<String>();
	private Collection<String> defaultApplicationUsers = new ArrayList<String>();
	private Collection<String> currentApplicationUsers = new ArrayList<String>();
		
	private Collection<String> tablesAndViews = new ArrayList<String>();
	private Collection<String> defaultTablesAndViews = new ArrayList<String>();
	private Collection<String> currentTablesAndViews = new ArrayList<String>();
	
	private Collection<String> statementTypes = new ArrayList<String>();
	private Collection<String> defaultStatementTypes = new ArrayList<String>();
	private Collection<String> currentStatementTypes = new ArrayList<String>();
	
	private long flushInterval;
	private long defaultFlushInterval;
	private long currentFlushInterval;
	
	private String traceFileName;
	private String defaultTraceFileName;
	private String currentTraceFileName;
	
	/**
	 * These flags record which keys the configuration elements contained. isNormalSet also selects
	 * which level list the ordinals index.
	 */
	private boolean isActiveSet = false;
	private boolean isLevelSet = false;
	private boolean isNormalSet = false;
	private boolean isUsersSet = false;
	private boolean isFlushIntervalSet = false;
	private boolean isStatementTypesSet = false;
	private boolean isTableAndViewsSet = false;
	private boolean isApplicationUsersSet = false;
	private boolean isApplicationsSet = false;
	private boolean isTraceFileNameSet = false;

	/**
	 * Instantiates a new trace element.
	 *
	 * @param configurationFileElement the configuration file element
	 */
	public TraceElementSQL(ConfigurationFileElement configurationFileElement) {
		// Wraps the single element so it goes through the same copy and parsing path as the array
		// constructor.
		this(new ConfigurationFileElement[] {configurationFileElement});
	}	
	
	/**
	 * Instantiates a new trace element.
	 *
	 * @param configurationFileElements all ConfigurationFileElements belonging to this TraceElementSQL
	 */
	public TraceElementSQL(ConfigurationFileElement[] configurationFileElements) {
		// configurationFileElements must not be null, because its length is read before
		// setAttributes checks for null. The array is copied, but the elements themselves are
		// shared with the caller.
		this.configurationFileElements = new ConfigurationFileElement[configurationFileElements.length];
		System.arraycopy(configurationFileElements, 0, this.configurationFileElements, 0, 
						 configurationFileElements.length);
		
		// Fallback state for keys the configuration does not contain: trace off and level ALL
		// (ordinal 0).
		this.defaultActive = false;
		this.active = this.defaultActive;
		this.currentActive = this.defaultActive;
		
		this.traceLevelDefaultOrdinal = TRACE_LEVEL_SQL.ALL.ordinal();
		this.traceLevelOrdinal = this.traceLevelDefaultOrdinal;
		this.traceLevelCurrentOrdinal = this.traceLevelDefaultOrdinal;
		
		// Runs after the defaults above so that keys present in the configuration override them.
		setAttributes(configurationFileElements);
	}
	
	/**
	 * Sets the attributes for the trace element.
	 *
	 * @param configurationFileElements the new attributes
	 */
	private void setAttributes(ConfigurationFileElement[] configurationFileElements) {
		// Null elements are skipped and unknown names are ignored. The keys are matched
		// case-insensitively, and each element is expected to have a non-null value.
		if (configurationFileElements != null) {
			for (ConfigurationFileElement configurationFileElement : configurationFileElements) {
				if (configurationFileElement != null) {
					if (KEY_TRACE.equalsIgnoreCase(configurationFileElement.getName())) {
						// Only "on", in any case, turns tracing on. Any other value, such as "off"
						// or "true", leaves it off.
						this.defaultActive = configurationFileElement.getValue().equalsIgnoreCase("on") ? true : false;
						this.active = this.defaultActive;
						this.currentActive = this.defaultActive;
						this.isActiveSet = true;
					}
					
					if (KEY_LEVEL.equalsIgnoreCase(configurationFileElement.getName())) {
						// Locale.ENGLISH keeps the upper-casing independent of the default locale.
						// Otherwise a locale such as Turkish would change the 'i' in names like
						// "error_rollback" and valueOf would not match.
						String value = configurationFileElement.getValue().toUpperCase(Locale.ENGLISH);
						
						// Enum valueOf throws IllegalArgumentException for a name outside the
						// enum, such as "none". That exception propagates out of the constructor.
						// Only NORMAL takes this branch, and it stores ordinal 0 of the extended
						// list.
						if ((TraceElementSQL.TRACE_LEVEL_SQL_ADDITIONAL.valueOf(value) != null) && 
							(TraceElementSQL.TRACE_LEVEL_SQL_ADDITIONAL.valueOf(value).name().equals(TraceElementSQL.TRACE_LEVEL_SQL_ADDITIONAL.NORMAL.name()))) {
							this.traceLevelDefaultOrdinal = TRACE_LEVEL_SQL_ADDITIONAL.NORMAL.ordinal();
							this.traceLevelOrdinal = this.traceLevelDefaultOrdinal;							
							this.traceLevelCurrentOrdinal = this.traceLevelDefaultOrdinal;							
							this.setNormalSet(true);
						}
						else  {							
							// Other names are resolved against TRACE_LEVEL_SQL, so the ordinal
							// indexes the shorter list. For example, "error" gives 2 here, while
							// ERROR is 3 in TRACE_LEVEL_SQL_ADDITIONAL.
							this.traceLevelDefaultOrdinal = TRACE_LEVEL_SQL.valueOf(value).ordinal();
							this.traceLevelOrdinal = this.traceLevelDefaultOrdinal;
							this.traceLevelCurrentOrdinal = this.traceLevelDefaultOrdinal;
							this.setNormalSet(false);
							this.isLevelSet = true;
						}
					}
					
					if (KEY_USER.equalsIgnoreCase(configurationFileElement.getName())) {
						// A repeated key replaces the default list, because extractAttributesTo
						// clears it first. The working and current lists are appended to instead,
						// so they collect the entries of every repetition.
						extractAttributesTo(configurationFileElement, this.defaultUsers);
						this.users.addAll(this.defaultUsers);
						this.currentUsers.addAll(this.defaultUsers);
						this.isUsersSet = true;
					}
					
					if (KEY_APPLICATION.equalsIgnoreCase(configurationFileElement.getName())) {
						extractAttributesTo(configurationFileElement, this.defaultApplications);
						this.applications.addAll(this.defaultApplications);
						this.currentApplications.addAll(this.defaultApplications);
						this.isApplicationsSet = true;
					}
					
					if (KEY_APPLICATION_USER.equalsIgnoreCase(configurationFileElement.getName())) {
						extractAttributesTo(configurationFileElement, this.defaultApplicationUsers);
						this.applicationUsers.addAll(this.defaultApplicationUsers);
						this.currentApplicationUsers.addAll(this.defaultApplicationUsers);
						this.isApplicationUsersSet = true;
					}
					
					if (KEY_OBJECT.equalsIgnoreCase(configurationFileElement.getName())) {
						extractAttributesTo(configurationFileElement, this.defaultTablesAndViews);
						this.tablesAndViews.addAll(this.defaultTablesAndViews);
						this.currentTablesAndViews.addAll(this.defaultTablesAndViews);
						this.isTableAndViewsSet = true;
					}
					
					if (KEY_STATEMENT_TYPE.equalsIgnoreCase(configurationFileElement.getName())) {
						extractAttributesTo(configurationFileElement, this.defaultStatementTypes);
						this.statementTypes.addAll(this.defaultStatementTypes);
						this.currentStatementTypes.addAll(this.defaultStatementTypes);
						this.isStatementTypesSet = true;
					}
					
					if (KEY_FLUSH_INTERVAL.equalsIgnoreCase(configurationFileElement.getName())) {
						Integer flushIntervalValue;
						try {
							// The value is trimmed before parsing, so " 10 " gives 10. Text that
							// is not an int, including values beyond the int range, goes to the
							// catch block. There the intervals become 0 and isFlushIntervalSet
							// stays false.
							flushIntervalValue = Integer.valueOf(configurationFileElement.getValue().trim());
							// A negative interval is stored as 0, but unlike a parse failure it
							// still marks the key as set.
							if (flushIntervalValue.intValue() < 0) {
								// clear value
								this.clearFlushInterval();
								this.clearDefaultFlushInterval();
								this.clearCurrentFlushInterval();
							} else {
								this.flushInterval = flushIntervalValue.intValue();
								this.defaultFlushInterval = flushIntervalValue.intValue();
								this.currentFlushInterval = flushIntervalValue.intValue();
							}
							this.isFlushIntervalSet = true;
						} catch (NumberFormatException e) {
							this.clearFlushInterval();
							this.clearDefaultFlushInterval();
							this.clearCurrentFlushInterval();
						}
					}
					
					if (KEY_TRACE_FILE.equalsIgnoreCase(configurationFileElement.getName())) {
						// An empty value leaves traceFileName null and isTraceFileNameSet false.
						// isTraceFileNameCurrent/Default call equals on traceFileName and
						// therefore need a non-null name.
						if (!configurationFileElement.getValue().equals("")) {
							this.traceFileName     = configurationFileElement.getValue().toString();
							// Drops the first six characters, the length of "trace/". For example,
							// "trace/sqltrace.py" becomes "sqltrace.py". getSQLSectionKeyValue
							// puts the prefix back.
							if (configurationFileElement.getValue().toString().contains("trace/")) {
								this.traceFileName = configurationFileElement.getValue().toString().substring(6);
							}
							this.defaultTraceFileName = this.traceFileName;
							this.currentTraceFileName = this.traceFileName;
							this.isTraceFileNameSet = true;
						}
					}
				}
			}
		}
	}
	
	/**
	 * Checks if default TRACE is ON.
	 *
	 * @return true, if is active default
	 */
	public boolean isActiveDefault() {
		// Compares the edited state with the default. It does not report whether tracing is on.
		if (active == defaultActive)
			return true;
		else
			return false;
	}

	/**
	 * Checks if current TRACE is ON.
	 *
	 * @return true, if is active current
	 */
	public boolean isActiveCurrent() {
		if (active == currentActive)
			return true;
		else
			return false;
	}
		
	/**
	 * Sets the current active.
	 *
	 * @param active the new current active
	 */
	public void setCurrentActive(boolean active) {
		this.currentActive = active;
	}

	/**
	 * Gets the active.
	 *
	 * @return the active
	 */
	public boolean getActive() {
		return this.active;
	}
	
	/**
	 * Sets the active.
	 *
	 * @param active the new active
	 */
	public void setActive(boolean active) {
		this.active = active;
	}

	/**
	 * Gets the default active.
	 *
	 * @return the default active
	 */
	public boolean getDefaultActive() {
		return this.defaultActive;
	}
	
	/**
	 * Gets the default default trace level (trace level in default configuration)
	 *
	 * @return String representation of the default trace level
	 */
	public String getTraceLevelDefault() {
		// The name depends on isNormalSet. Ordinal 1 gives "ALL_WITH_RESULTS" without NORMAL and
		// "ALL" with it.
		return getAvailableTraceLevels()[this.traceLevelDefaultOrdinal];
	}
	
	/**
	 * Gets the current trace level.
	 *
	 * @return the current trace level
	 */
	public String getTraceLevelCurrent() {
		return getAvailableTraceLevels()[this.traceLevelCurrentOrdinal];
	}
	
	/**
	 * Checks if trace level in default system configuration is equal the trace level displayed now in the TraceComposer
	 *
	 * @return true, if the current trace level in the TraceComposer is equal the default trace level in the default system configuration
	 */
	public boolean isTraceLevelDefault() {
		// Compares level names rather than ordinals, so equal ordinals still count as equal only
		// if they resolve to the same name.
		return getTraceLevel().equals(getTraceLevelDefault());
	}	
	
	/**
	 * Checks if current trace level displayed in TraceComposer is equal trace level in configuration.
	 *
	 * @return true, if displayed trace level in TraceComposer is equal trace level in the configuration
	 */
	public boolean isTraceLevelCurrent() {
		if (this.traceLevelOrdinal == this.traceLevelCurrentOrdinal)
			return true;
		else
			return false;
	}
	
	/**
	 * Gets the trace level.
	 *
	 * @return the trace level
	 */
	public String getTraceLevel() {
		return getAvailableTraceLevels()[this.traceLevelOrdinal];
	}
	
	/**
	 * Gets the default trace level ordinal.
	 *
	 * @return the default trace level ordinal
	 */
	public int getTraceLevelDefaultOrdinal() {
		return this.traceLevelDefaultOrdinal;
	}
	
	/**
	 * Gets the current trace level ordinal.
	 *
	 * @return the current trace level ordinal
	 */
	public int getTraceLevelCurrentOrdinal() {
		return this.traceLevelCurrentOrdinal;
	}
	
	/**
	 * Sets the current trace level ordinal.
	 *
	 * @param traceLevelCurrentOrdinal the new current trace level ordinal
	 */
	public void setTraceLevelCurrentOrdinal(int traceLevelCurrentOrdinal) {
		this.traceLevelCurrentOrdinal = traceLevelCurrentOrdinal;
	}
		
	/**
	 * Gets the trace level ordinal.
	 *
	 * @return the trace level ordinal
	 */
	public int getTraceLevelOrdinal() {
		return this.traceLevelOrdinal;
	}

	/**
	 * Sets the trace level ordinal.
	 *
	 * @param traceLevelOrdinal the new trace level ordinal
	 */
	public void setTraceLevelOrdinal(int traceLevelOrdinal) {
		this.traceLevelOrdinal = traceLevelOrdinal;
	}

	/**
	 * Clear currently set flush interval.
	 */
	public void clearCurrentFlushInterval() {
		this.currentFlushInterval = 0;
	}
	
	/**
	 * Clear default flush interval.
	 */
	public void clearDefaultFlushInterval() {
		this.defaultFlushInterval = 0;
	}
	
	/**
	 * Clear flush interval.
	 */
	public void clearFlushInterval() {
		this.flushInterval = 0;
	}

	/**
	 * Extract attributes to a given Collection.
	 *
	 * @param configurationElement              The ConfigurationElement holding the information which should be given back in a Collection implementation
	 * @param returnCollection                  The return Collection
	 */
	public void extractAttributesTo(ConfigurationFileElement configurationElement,
			                 		Collection<String> returnCollection) {
		extractAttributesTo(configurationElement.getValue(), returnCollection);
	}	

	/**
	 * Extract attributes to a given Collection.
	 *
	 * @param text                                  String representation of attributes separated by the given sign. 
	 * @param collection                            The return Collection
	 */
	public static void extractAttributesTo(String text, Collection<String> collection){
		// Clears the target first, so the collection ends up holding only this text's entries.
		// Entries are trimmed: "a, b" gives [a, b]. String.split drops trailing empty parts, so
		// "a,b," gives [a, b], while ",a" gives ["", a]. Text must not be null.
		collection.clear();
		if (!"".equals(text)) {
			// The comma is the only delimiter. "a;b" stays one entry.
			String delimitingSign = text.indexOf(",") !=-1 ? "," : null;
			if (delimitingSign != null) {				
				for (String value : text.split(delimitingSign)) {
					collection.add(value.trim());
				}
			} else {
				collection.add(text.trim());
			}
		}
	}
	
	/**
	 * Return a String array representing all avaible TRACE LEVELS.
	 *
	 * @return the available trace levels
	 */
	public String[] getAvailableTraceLevels() {
		// Returns a new array on each call, listing the names in enum order so that a stored
		// ordinal maps straight to its name.
		String[] result = null;
		int i = 0;	
		if (this.isNormalSet()) {
			result = new String[TRACE_LEVEL_SQL_ADDITIONAL.values().length];
			for (TRACE_LEVEL_SQL_ADDITIONAL traceLevelSQL : TRACE_LEVEL_SQL_ADDITIONAL.values()) {
				result[i] = traceLevelSQL.name();
	            i++;
			}
		} else {
			result = new String[TRACE_LEVEL_SQL.values().length];
			for (TRACE_LEVEL_SQL traceLevelSQL : TRACE_LEVEL_SQL.values()) {
				result[i] = traceLevelSQL.name();
	            i++;
			}
		}
		return result;
	}	
	
	/**
	 * Gets String representation of all SQL TRACE keys affected on each SQL TRACE Section compared to default configuration and current configuration. 
	 * The String is compliant to the syntax required to change the current configuration and is only used for remove statements. 
	 *
	 * @return String representation of all SQL TRACE keys affected 
	 */
	public String getSQLSectionKey() {
		// A key is listed for removal only when the edited value equals the default and differs
		// from the current value. Keys are joined by ", ", for example "('<section>','trace'),
		// ('<section>','level')". The non-short-circuit & evaluates both checks every time.
		StringBuffer sb = new StringBuffer();
		
		if(this.isActiveDefault() & !this.isActiveCurrent()) {
			sb.append("('");
			sb.append(getSection());
			sb.append("','" );
			sb.append(KEY_TRACE);
			sb.append("')");
		}
		
		if(this.isTraceLevelDefault() & !this.isTraceLevelCurrent()) {
			if (sb.length() > 0) {				
				sb.append(", ");
			}
			sb.append("('");
			sb.append(getSection());
			sb.append("','" );
			sb.append(KEY_LEVEL);
			sb.append("')");
		}
		
		if(this.isUsersDefault() & !this.isUsersCurrent()) {
			if (sb.length() > 0) {				
				sb.append(", ");
			}
			sb.append("('");
			sb.append(getSection());
			sb.append("','" );
			sb.append(KEY_USER);
			sb.append("')");
		}
		
		if(this.isApplicationsDefault() & !this.isApplicationsCurrent()) {
			if (sb.length() > 0) {				
				sb.append(", ");
			}
			sb.append("('");
			sb.append(getSection());
			sb.append("','" );
			sb.append(KEY_APPLICATION);
			sb.append("')");
		}
		
		if(this.isApplicationUsersDefault() & !this.isApplicationUsersCurrent()) {
			if (sb.length() > 0) {				
				sb.append(", ");
			}
			sb.append("('");
			sb.append(getSection());
			sb.append("','" );
			sb.append(KEY_APPLICATION_USER);
			sb.append("')");
		}
		
		if(this.isTablesAndViewsDefault() & !this.isTablesAndViewsCurrent()) {
			if (sb.length() > 0) {				
				sb.append(", ");
			}
			sb.append("('");
			sb.append(getSection());
			sb.append("','" );
			sb.append(KEY_OBJECT);
			sb.append("')");
		}
		
		if(this.isStatementTypesDefault() & !this.isStatementTypesCurrent()) {
			if (sb.length() > 0) {				
				sb.append(", ");
			}
			sb.append("('");
			sb.append(getSection());
			sb.append("','" );
			sb.append(KEY_STATEMENT_TYPE);
			sb.append("')");
		}
		
		if(this.isFlushIntervalDefault() & !this.isFlushIntervalCurrent()) {
			if (sb.length() > 0) {				
				sb.append(", ");
			}
			sb.append("('");
			sb.append(getSection());
			sb.append("','" );
			sb.append(KEY_FLUSH_INTERVAL);
			sb.append("')");
		}

		// Needs traceFileName to be non-null.
		if(this.isTraceFileNameDefault() & !this.isTraceFileNameCurrent()) {
			if (sb.length() > 0) {				
				sb.append(", ");
			}
			sb.append("('");
			sb.append(getSection());
			sb.append("','" );
			sb.append(KEY_TRACE_FILE);
			sb.append("')");
		}
		return sb.toString();
	}
	
	/**
	 * Gets String representation of all SQL TRACE key values affected on each SQL TRACE Section compared to default configuration and current configuration. 
	 * The String is compliant to the syntax required to change the current configuration only used for set statements.
	 *
	 * @return String representation of all SQL TRACE key values affected
	 */
	public String getSQLSectionKeyValue() {
		// Builds the assignments for keys whose edited value differs from the current value, for
		// example "('<section>','trace')='on', ('<section>','level')='error'". The level is
		// written in lower case.
		StringBuffer sb = new StringBuffer();
		
		if(!this.isActiveCurrent()) {
			sb.append("('");
			sb.append(getSection());
			sb.append("','" );
			sb.append(KEY_TRACE);
			sb.append("')=");
			sb.append("'"); sb.append(this.active ? KEY_TRACE_ON : KEY_TRACE_OFF); sb.append("'");
		}
		
		if(!this.isTraceLevelCurrent()) {
			if (sb.length() > 0) {				
				sb.append(", ");
			}
			sb.append("('");
			sb.append(getSection());
			sb.append("','" );
			sb.append(KEY_LEVEL);
			sb.append("')=");
			sb.append("'"); sb.append(getTraceLevel().toLowerCase(Locale.ENGLISH)); sb.append("'");
		}
		
		// The list keys are not compared with their current values. They are written whenever the
		// edited or the current list has an entry, so an unchanged non-empty list is still
		// emitted.
		if(!(this.getUsers().isEmpty() & this.getCurrentUsers().isEmpty())) {
			if (sb.length() > 0) {				
				sb.append(", ");
			}
			sb.append("('");
			sb.append(getSection());
			sb.append("','" );
			sb.append(KEY_USER);
			sb.append("')=");
			// The entries are joined and then lower-cased and quote-escaped as a whole. For
			// example, [SYSTEM, U1] becomes 'system, u1'.
			sb.append("'"); sb.append(escapeSingleQuotes(getCommaSeperatedString(this.getUsers()).toLowerCase(Locale.ENGLISH))); sb.append("'");
		}
		
		if(!(this.getApplications().isEmpty() & this.getCurrentApplications().isEmpty())) {
			if (sb.length() > 0) {				
				sb.append(", ");
			}
			sb.append("('");
			sb.append(getSection());
			sb.append("','" );
			sb.append(KEY_APPLICATION);
			sb.append("')=");
			sb.append("'"); sb.append(escapeSingleQuotes(getCommaSeperatedString(this.getApplications()).toLowerCase(Locale.ENGLISH))); sb.append("'");
		}
		
		if(!(this.getApplicationUsers().isEmpty() & this.getCurrentApplicationUsers().isEmpty())) {
			if (sb.length() > 0) {				
				sb.append(", ");
			}
			sb.append("('");
			sb.append(getSection());
			sb.append("','" );
			sb.append(KEY_APPLICATION_USER);
			sb.append("')=");
			sb.append("'"); sb.append(escapeSingleQuotes(getCommaSeperatedString(this.getApplicationUsers()).toLowerCase(Locale.ENGLISH))); sb.append("'");
		}
		
		if(!(this.getTablesAndViews().isEmpty() & this.getCurrentTablesAndViews().isEmpty())) {
			if (sb.length() > 0) {				
				sb.append(", ");
			}
			sb.append("('");
			sb.append(getSection());
			sb.append("','" );
			sb.append(KEY_OBJECT);
			sb.append("')=");
			sb.append("'"); sb.append(escapeSingleQuotes(getCommaSeperatedString(this.getTablesAndViews()).toLowerCase(Locale.ENGLISH))); sb.append("'");
		}
				
		if(!(this.getStatementTypes().isEmpty() & this.getCurrentStatementTypes().isEmpty())) {
			if (sb.length() > 0) {				
				sb.append(", ");
			}
			sb.append("('");
			sb.append(getSection());
			sb.append("','" );
			sb.append(KEY_STATEMENT_TYPE);
			sb.append("')=");
			sb.append("'"); sb.append(escapeSingleQuotes(getCommaSeperatedString(this.getStatementTypes()).toLowerCase(Locale.ENGLISH))); sb.append("'");
		}
		
		// The flush interval is written only when it differs from both the current and the default
		// value. Returning it to the default is handled by getSQLSectionKey instead.
		if(!this.isFlushIntervalCurrent() & !this.isFlushIntervalDefault()) {
			if (sb.length() > 0) {				
				sb.append(", ");
			}
			sb.append("('");
			sb.append(getSection());
			sb.append("','" );
			sb.append(KEY_FLUSH_INTERVAL);
			sb.append("')=");
			sb.append("'"); sb.append(this.flushInterval); sb.append("'");
		}
		
		// The && skips the default check when the name equals the current one. Both checks need a
		// non-null traceFileName.
		if (!this.isTraceFileNameCurrent() && !this.isTraceFileNameDefault()) {
			if (sb.length() > 0) {				
				sb.append(", ");
			}
			sb.append("('");
			sb.append(getSection());
			sb.append("','");
			sb.append(KEY_TRACE_FILE);
			sb.append("')=");
			// Restores the "trace/" prefix that setAttributes strips. Only the bare name is
			// escaped.
			sb.append("'trace/"); sb.append(escapeSingleQuotes(this.traceFileName)); sb.append("'");
		}
		
	    return sb.toString();
	}

	/**
	 * Doubles single quotes so the value can be placed inside a SQL string literal.
	 *
	 * @param value the value
	 * @return the value with single quotes doubled
	 */
	private static String escapeSingleQuotes(String value) {
		// Doubles each quote, so a'b becomes a''b. A null value is returned as null.
		return value == null ? null : value.replace("'", "''");
	}

	/**
	 * Checks if statement types currently set are the same as the default statement types.
	 *
	 * @return true, if statement type is default
	 */
	public boolean isStatementTypesDefault() {
		return collectionsHaveSameContent(getStatementTypes(), getDefaultStatementTypes());
	}
	
	/**
	 * Checks if flushInterval currently set is the same as the default flush interval.
	 *
	 * @return true, if flush interval is default
	 */
	public boolean isFlushIntervalDefault() {
		if (this.flushInterval == this.defaultFlushInterval)
			return true;
		else
			return false;
	}

	/**
	 * Checks if tables(TABLE and VIEWS) currently set are the same as the default tables. 
	 *
	 * @return true, if tables are default
	 */
	public boolean isTablesAndViewsDefault() {
		return collectionsHaveSameContent(getTablesAndViews(), getDefaultTablesAndViews());
	}

	/**
	 * Checks if users currently set are the same as the default users.
	 *
	 * @return true, if users are default
	 */
	public boolean isUsersDefault() {
		return collectionsHaveSameContent(getUsers(), getDefaultUsers());
	}
	
	/**
	 * Checks if applications currently set are the same as the default applications.
	 *
	 * @return true, if applications are default
	 */
	public boolean isApplicationsDefault() {
		return collectionsHaveSameContent(getApplications(), getDefaultApplications());
	}
	
	/**
	 * Checks if application users currently set are the same as the default application users.
	 *
	 * @return true, if application users are default
	 */
	public boolean isApplicationUsersDefault() {
		return collectionsHaveSameContent(getApplicationUsers(), getDefaultApplicationUsers());
	}
	
	/**
	 * Checks if statement types currently set are the same as the current statement types.
	 *
	 * @return true, if statement types are current
	 */
	public boolean isStatementTypesCurrent() {
		return collectionsHaveSameContent(getStatementTypes(), getCurrentStatementTypes());
	}
	
	/**
	 * Checks if flush interval currently set is the same as the current flush interval.
	 *
	 * @return true, if flush interval is current
	 */
	public boolean isFlushIntervalCurrent() {
		if (this.flushInterval == this.currentFlushInterval)
			return true;
		else
			return false;
	}
	
	/**
	 * Checks if trace file name currently set is the same as the current trace file name.
	 *
	 * @return true, if trace file name is current
	 */
	public boolean isTraceFileNameCurrent() {
		return this.traceFileName.equals(this.currentTraceFileName);
	}
	
	/**
	 * Checks if trace file name currently set is the same as the default trace file name.
	 *
	 * @return true, if trace file name is default
	 */
	public boolean isTraceFileNameDefault() {
		return this.traceFileName.equals(this.defaultTraceFileName);
	}
	
	/**
	 * Checks if tables(TABLE and VIEWS) currently set are the same as the current tables. 
	 *
	 * @return true, if tables are current
	 */
	public boolean isTablesAndViewsCurrent() {
		return collectionsHaveSameContent(getTablesAndViews(), getCurrentTablesAndViews());
	}

	/**
	 * Checks if users currently set are the same as the current users.
	 *
	 * @return true, if users are current
	 */
	public boolean isUsersCurrent() {
		return collectionsHaveSameContent(getUsers(), getCurrentUsers());
	}
	
	/**
	 * Checks if applications currently set are the same as the current applications.
	 *
	 * @return true, if applications are current
	 */
	public boolean isApplicationsCurrent() {
		return collectionsHaveSameContent(getApplications(), getCurrentApplications());
	}
	
	/**
	 * Checks if application users currently set are the same as the current application users.
	 *
	 * @return true, if application users are current
	 */
	public boolean isApplicationUsersCurrent() {
		return collectionsHaveSameContent(getApplicationUsers(), getCurrentApplicationUsers());
	}
	
	/**
	 * Checks if SQL TRACE configuration has to be changed.
	 *
	 * @return true, if is configuration set required
	 */
	public boolean isConfigurationSetRequired() {
		// Builds the full fragment on every call just to test whether it is empty.
		if (getSQLSectionKeyValue().length() > 0)
			return true;
		else
			return false;
	}
	
	/**
	 * Checks if SQL TRACE Configuration has to removed.
	 *
	 * @return true, if is configuration remove required
	 */
	public boolean isConfigurationRemoveRequired() {
		if (getSQLSectionKey().length() > 0)
			return true;
		else
			return false;
	}
	
	/**
	 * Checks if two given Collections have the same content (ignoring case).
	 *
	 * @param c1 the first collection
	 * @param c2 the second collection
	 * @return true, if collections have same content
	 */
	private boolean collectionsHaveSameContent(Collection<String> c1, Collection<String> c2) {
		// Compares sizes, then checks that each entry of c1 occurs somewhere in c2 regardless of
		// case. Multiplicity is not checked, so [a, a] matches [A, b]. Two empty collections
		// match.
		boolean returnValue = true;
		
		if (c1.size() == c2.size()) {
			if (!c1.isEmpty()) {			
				for (String s1 : c1) {
					boolean otherFound = false;
					for (String s2 : c2) {
						if (s1.equalsIgnoreCase(s2)) {
							otherFound = true;
							break;
						}
					}
					if (!otherFound) {
						returnValue = false;
						break;
					}
					
				}
			}
		} else {
			returnValue = false;
		}
		return returnValue;
	}
	
	/**
	 * Gets the comma seperated string.
	 *
	 * @param collection the collection
	 * @return the comma seperated string
	 */
	private String getCommaSeperatedString(Collection<String> collection) {
		String returnValue = "";
		
		for (String s : collection) {
			// Joins entries with ", ", so [a, b] gives "a, b". An empty collection gives "".
			returnValue += (returnValue.length() == 0) ? s : (", " + s);
		}

		return returnValue;
	}

	/**
	 * Gets the users.
	 *
	 * @return the users
	 */
	public Collection<String> getUsers() {
		// Returns the live list. Changes made by the caller alter the edited state directly.
		return this.users;
	}
	
	/**
	 * Gets the applications.
	 *
	 * @return the applications
	 */
	public Collection<String> getApplications() {
		return this.applications;
	}
	
	/**
	 * Gets the application users.
	 *
	 * @return the application users
	 */
	public Collection<String> getApplicationUsers() {
		return this.applicationUsers;
	}

	/**
	 * Gets the default applications.
	 *
	 * @return the default applications
	 */
	public Collection<String> getDefaultApplications() {
		return this.defaultApplications;
	}
	
	/**
	 * Gets the default application users.
	 *
	 * @return the default application users
	 */
	public Collection<String> getDefaultApplicationUsers() {
		return this.defaultApplicationUsers;
	}
	
	/**
	 * Gets the current applications.
	 *
	 * @return the current applications
	 */
	public Collection<String> getCurrentApplications() {
		return this.currentApplications;
	}
	
	/**
	 * Gets the current application users.
	 *
	 * @return the current application users
	 */
	public Collection<String> getCurrentApplicationUsers() {
		return this.currentApplicationUsers;
	}
	
	/**
	 * Sets the users.
	 *
	 * @param users the new users
	 */
	public void setUsers(ArrayList<String> users) {
		// Stores the caller's list itself rather than a copy. The same holds for the other list
		// setters.
		this.users = users;
	}
	
	/**
	 * Gets the default users.
	 *
	 * @return the default users
	 */
	public Collection<String> getDefaultUsers() {
		return this.defaultUsers;
	}
	
	/**
	 * Sets the default users.
	 *
	 * @param defaultUsers the new default users
	 */
	public void setDefaultUsers(ArrayList<String> defaultUsers) {
		this.defaultUsers = defaultUsers;
	}

	/**
	 * Gets the current users.
	 *
	 * @return the current users
	 */
	public Collection<String> getCurrentUsers() {
		return this.currentUsers;
	}

	/**
	 * Sets the current users.
	 *
	 * @param currentUsers the new current users
	 */
	public void setCurrentUsers(ArrayList<String> currentUsers) {
		this.currentUsers = currentUsers;
	}
	
	/**
	 * Gets the tables and views.
	 *
	 * @return the tables and views
	 */
	public Collection<String> getTablesAndViews() {
		return this.tablesAndViews;
	}
	
	/**
	 * Sets the tables and views.
	 *
	 * @param tablesAndViews the new tables and views
	 */
	public void setTablesAndViews(ArrayList<String> tablesAndViews) {
		this.tablesAndViews = tablesAndViews;
	}
	
	/**
	 * Gets the default tables and views.
	 *
	 * @return the default tables and views
	 */
	public Collection<String> getDefaultTablesAndViews() {
		return this.defaultTablesAndViews;
	}
	
	/**
	 * Sets the default tables and views.
	 *
	 * @param defaultTablesAndViews the new default tables and views
	 */
	public void setDefaultTablesAndViews(ArrayList<String> defaultTablesAndViews) {
		this.defaultTablesAndViews = defaultTablesAndViews;
	}
	
	/**
	 * Gets the current tables and views.
	 *
	 * @return the current tables and views
	 */
	public Collection<String> getCurrentTablesAndViews() {
		return this.currentTablesAndViews;
	}
	
	/**
	 * Sets the current tables and views.
	 *
	 * @param currentTablesAndViews the new current tables and views
	 */
	public void setCurrentTablesAndViews(ArrayList<String> currentTablesAndViews) {
		this.currentTablesAndViews = currentTablesAndViews;
	}
	
	/**
	 * Gets the statement types.
	 *
	 * @return the statement types
	 */
	public Collection<String> getStatementTypes() {
		return this.statementTypes;
	}
	
	/**
	 * Gets the flush interval.
	 *
	 * @return the flush interval
	 */
	public long getFlushInterval() {
		return this.flushInterval;
	}

	/**
	 * Sets the flush interval.
	 *
	 * @param flushInterval the new flush interval
	 */
	public void setFlushInterval(long flushInterval) {
		this.flushInterval = flushInterval;
	}
	
	/**
	 * Gets the trace file name.
	 *
	 * @return the trace file name
	 */
	public String getTraceFileName() {
		return this.traceFileName;
	}

	/**
	 * Sets the trace file name.
	 *
	 * @param traceFileName the new trace file name
	 */
	public void setTraceFileName(String traceFileName) {
		this.traceFileName = traceFileName;
	}
	
	/**
	 * Gets the default TraceFileName.
	 *
	 * @return the default TraceFileName
	 */
	public String getDefaultTraceFileName() {
		return this.defaultTraceFileName;
	}
	
	/**
	 * Sets the default TraceFileName.
	 *
	 * @param traceFileName the new TraceFileName
	 */
	public void setDefaultTraceFileName(String traceFileName) {
		this.defaultTraceFileName = traceFileName;
	}
	
	/**
	 * Sets the current trace file name.
	 *
	 * @param currentTraceFileName the new current trace file name
	 */
	public void setCurrentTraceFileName(String currentTraceFileName) {
		this.currentTraceFileName = currentTraceFileName;
	}
	
	/**
	 * Sets the default flush interval.
	 *
	 * @param defaultFlushInterval the new default flush interval
	 */
	public void setDefaultFlushInterval(long defaultFlushInterval) {
		this.defaultFlushInterval = defaultFlushInterval;
	}
	
	/**
	 * Sets the current flush interval.
	 *
	 * @param currentFlushInterval the new current flush interval
	 */
	public void setCurrentFlushInterval(long currentFlushInterval) {
		this.currentFlushInterval = currentFlushInterval;
	}

	/**
	 * Gets the default flush interval.
	 *
	 * @return the default flush interval
	 */
	public long getDefaultFlushInterval() {
		return this.defaultFlushInterval;
	}
	
	/**
	 * Gets the current flush interval.
	 *
	 * @return the current flush interval
	 */
	public long getCurrentFlushInterval() {
		return this.currentFlushInterval;
	}
	
	/**
	 * Sets the statement types.
	 *
	 * @param statementTypes the new statement types
	 */
	public void setStatementTypes(ArrayList<String> statementTypes) {
		this.statementTypes = statementTypes;
	}
	
	/**
	 * Gets the default statement types.
	 *
	 * @return the default statement types
	 */
	public Collection<String> getDefaultStatementTypes() {
		return this.defaultStatementTypes;
	}
	
	/**
	 * Sets the default statement types.
	 *
	 * @param defaultStatementTypes the new default statement types
	 */
	public void setDefaultStatementTypes(ArrayList<String> defaultStatementTypes) {
		this.defaultStatementTypes = defaultStatementTypes;
	}

	/**
	 * Gets the current statement types.
	 *
	 * @return the current statement types
	 */
	public Collection<String> getCurrentStatementTypes() {
		return this.currentStatementTypes;
	}

	/**
	 * Sets the current statement types.
	 *
	 * @param currentStatementTypes the new current statement types
	 */
	public void setCurrentStatementTypes(ArrayList<String> currentStatementTypes) {
		this.currentStatementTypes = currentStatementTypes;
	}
	
	/**
	 * Checks if is active set.
	 *
	 * @return true, if is active set
	 */
	public boolean isActiveSet()                     { return this.isActiveSet; }
	
	/**
	 * Checks if is level set.
	 *
	 * @return true, if is level set
	 */
	public boolean isLevelSet()                      { return this.isLevelSet;  }
	
	/**
	 * Checks if is normal set.
	 *
	 * @return true, if is normal set
	 */
	public boolean isNormalSet()                     { return this.isNormalSet;  }
	
	/**
	 * Sets the normal.
	 *
	 * @param isNormalSet the new normal
	 */
	public void setNormalSet(boolean isNormalSet) {
		// Changing this flag makes the stored ordinals index the other level list, so the same
		// ordinal can resolve to a different name.
		this.isNormalSet = isNormalSet;
	}
	
	/**
	 * Checks if user is set.
	 *
	 * @return true, if is users set
	 */
	public boolean isUsersSet()                      { return this.isUsersSet;  }
	
	/**
	 * Checks if flushinterval is set.
	 *
	 * @return true, if is flush interval set
	 */
	public boolean isFlushIntervalSet()              { return this.isFlushIntervalSet;  }
	
	/**
	 * Checks if trace file name is set.
	 *
	 * @return true, if is trace file name set
	 */
	public boolean isTraceFileNameSet()              { return this.isTraceFileNameSet;  }
	
	/**
	 * Checks if statement types is set.
	 *
	 * @return true, if is statement types set
	 */
	public boolean isStatementTypesSet()             { return this.isStatementTypesSet;  }
	
	/**
	 * Checks if tables and viewsis set.
	 *
	 * @return true, if is table and views set
	 */
	public boolean isTableAndViewsSet()              { return this.isTableAndViewsSet;  }
	
	/**
	 * Checks if applications is set.
	 *
	 * @return true, if is applications set
	 */	
	public boolean isApplicationsSet()                { return this.isApplicationsSet;  }

	/**
	 * Checks if applicationUsers is set.
	 *
	 * @return true, if is application users set
	 */	
	public boolean isApplicationUsersSet()            { return this.isApplicationUsersSet;  }
	
	/**
	 * Gets the filename for this Trace Element.
	 *
	 * @return the filename
	 */
	public String getFilename() {
		// Takes the first element as representative. The array must be non-empty and its first
		// element non-null, which also applies to getSection.
		return this.configurationFileElements[0].getFilename();
	}
	
	/**
	 * Gets the section for this Trace Element.
	 *
	 * @return the section
	 */
	public String getSection() {
		return this.configurationFileElements[0].getSection();
	}

	/**
	 * Gets the data structure in the form of ConfigurationFileElement.
	 *
	 * @return the configurationFileElements
	 */
	protected ConfigurationFileElement[] getConfigurationFileElements() {
		return this.configurationFileElements;
	}
}
