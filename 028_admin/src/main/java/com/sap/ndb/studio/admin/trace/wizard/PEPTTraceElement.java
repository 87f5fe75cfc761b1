/*
 * Holds the settings of one configuration section for the planning engine trace in three tiers.
 * The working values are edited by a caller, the defaults are read from the configuration elements
 * at construction, and the current values start equal to the defaults and are replaced through the
 * setCurrent methods. Comparing working with current values yields the SQL fragment that assigns
 * changed keys. Comparing working with default and current values yields the list of keys to
 * remove, and the two isConfiguration...Required checks only test whether those fragments are
 * empty. Static helpers derive a file ID and a trailing addition from a trace file name.
 */
package com.sap.ndb.studio.admin.trace.wizard;

import com.sap.ndb.studio.admin.configuration.ConfigurationFileElement;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Locale;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

public class PEPTTraceElement {
	/**
	 * Copy of the constructor's array; element 0 supplies the section used in every SQL fragment
	 * and the filename, so it must exist before those are built.
	 */
	private ConfigurationFileElement[] configurationFileElements;


	/**
	 * Configuration key names and the two words the trace key takes; keys are matched ignoring
	 * case, and the trace key counts as active only when its value equals "on" ignoring case.
	 */
	public static final String KEY_TRACE_OFF = "off";
	public static final String KEY_TRACE_ON  = "on";
	public static final String KEY_LEVEL = "level";
	public static final String KEY_TRACE_USER = "trace_user";
	public static final String KEY_TRACE_ERRORS = "trace_errors";
	public static final String KEY_TRACE_FILE = "tracefile";
	
	public static final String KEY_TRACE = "trace";

	public static final String DEFAULT_TIMESTAMPSTRING = "yyyy_mm_tt_hh_MM_ss";
	
	public static final String FILE_PREFIX = "planning_engine_trace_";
	public static final String PYTHON_SUFFIX = ".py";
	public static final String ZIP_SUFFIX = ".zip";
	public static final String PYTHON_ZIP_SUFFIX = ".py/zip";
	
	public static final String TRACE_PREFIX = "trace/";
	public static final String TRACE_PREFIX_2 = "trace\\";
	
	public static final String FILE_PREFIX_WITH_PATH = TRACE_PREFIX + FILE_PREFIX;
		

	/**
	 * Only feeds the preset file name; changing it does not touch traceFileName.
	 */
	private String timeStampString = DEFAULT_TIMESTAMPSTRING;
	
	/**
	 * Each setting comes in three fields: the working value, the default read at construction, and
	 * the current value, which is set at construction and later through the setCurrent methods.
	 */
	private boolean active;
	private boolean defaultActive;
	private boolean currentActive;
	
	private Collection<String> level = new ArrayList<String>();;
	private Collection<String> defaultLevel = new ArrayList<String>();;
	private Collection<String> currentLevel = new ArrayList<String>();;
	
	private String applicationUser;
	private String defaultApplicationUser;
	private String currentApplicationUser;

	private String traceErrors;
	private String defaultTraceErrors;
	private String currentTraceErrors;
	
	private String traceFileName;
	private String defaultTraceFileName;
	private String currentTraceFileName;
	
	
	
	/**
	 * Record which keys appeared in the configuration; they stay false for absent keys, whose
	 * fields keep their initial null, false or empty values.
	 */
	private boolean isActiveSet = false;
	private boolean isLevelSet = false;
	private boolean isApplicationUserSet = false;
	private boolean isTraceErrorsSet = false;
	private boolean isTraceFileNameSet = false;
	

	
	
	/**
	 * Preset applied by setDefaultForPEPTOn: trace on, the two listed levels, an empty user, error
	 * tracing off, and a file under trace/ named from the timestamp string.
	 */
	private boolean defaultOnActive = true;
	
	private Collection<String> defaultOnLevel = Arrays.asList(new String[]{"abapcall",
			"planningengine"});

	private String defaultOnApplicationUser = "";
	private String defaultOnTraceErrors = KEY_TRACE_OFF;
	private String defaultOnTraceFileName = TRACE_PREFIX + FILE_PREFIX + DEFAULT_TIMESTAMPSTRING + PYTHON_SUFFIX;

	/**
	 * The array must not be null, since its length is read before setAttributes checks for null;
	 * copying it keeps later changes to the caller's array out of getSection and getFilename.
	 */
	public PEPTTraceElement(ConfigurationFileElement[] configurationFileElements) {
		// "copy" the configurationFileElements
		this.configurationFileElements = new ConfigurationFileElement[configurationFileElements.length];
		System.arraycopy(configurationFileElements, 0, this.configurationFileElements, 0, configurationFileElements.length);

		// extract attributes
		setAttributes(configurationFileElements);

	}

	/**
	 * Walks every non-null element and, for each of the five known keys, stores its value as
	 * default, working and current value and raises the matching flag. Unknown names are ignored,
	 * and a later element with the same key overwrites an earlier one for the string and boolean
	 * settings.
	 */
	private void setAttributes(ConfigurationFileElement[] configurationFileElements) {
		if (configurationFileElements != null) {
			for (ConfigurationFileElement configurationFileElement : configurationFileElements) {
				if (configurationFileElement != null) {
					if (KEY_TRACE.equalsIgnoreCase(configurationFileElement.getName())) {
						// Any value other than "on" ignoring case, including "off", leaves the
						// trace inactive.
						defaultActive  = configurationFileElement.getValue().equalsIgnoreCase(KEY_TRACE_ON);
						active = defaultActive;
						currentActive = defaultActive;
						isActiveSet = true;
					}
					if (KEY_TRACE_FILE.equalsIgnoreCase(configurationFileElement.getName())) {
						defaultTraceFileName = configurationFileElement.getValue().toString();
						traceFileName = defaultTraceFileName;
						currentTraceFileName = defaultTraceFileName;
						isTraceFileNameSet = true;
					}
					if (KEY_TRACE_ERRORS.equalsIgnoreCase(configurationFileElement.getName())) {
						defaultTraceErrors = configurationFileElement.getValue().toString();
						traceErrors = defaultTraceErrors;
						currentTraceErrors = defaultTraceErrors;
						isTraceErrorsSet = true;
					}
					if (KEY_TRACE_USER.equalsIgnoreCase(configurationFileElement.getName())) {
						applicationUser = configurationFileElement.getValue().toString();
						defaultApplicationUser = applicationUser;
						currentApplicationUser = applicationUser;
						isApplicationUserSet= true;
					}

					if (KEY_LEVEL.equalsIgnoreCase(configurationFileElement.getName())) {
						// defaultLevel is filled first and then copied into level and
						// currentLevel, so the three start as separate lists with equal content.
						extractAttributesTo(configurationFileElement, defaultLevel);
						level.addAll(defaultLevel);
						currentLevel.addAll(defaultLevel);
						isLevelSet = true;
					}

				}
			}


		}

	}

	/**
	 * Set the timestamp that will be appended to the value of the key tracefile
	 * @param timeStampString
	 */
	public void setTimeStampString(String timeStampString) {
		// Rebuilds the preset file name, e.g. stamp "X" gives trace/planning_engine_trace_X.py; it
		// only takes effect if setDefaultForPEPTOn is called afterwards.
		this.timeStampString = timeStampString;


		defaultOnTraceFileName = TRACE_PREFIX 
				+ FILE_PREFIX  
				+ timeStampString 
				+ PYTHON_SUFFIX;

	}
	
	public String getTimeStampString() {
		return timeStampString;
	}

	public boolean getActive() {
		return active;
	}

	public Collection<String> getLevel() {
		return level;
	}

	public String getApplicationUser() {
		return applicationUser;
	}

	public String getTraceErrors() {
		return traceErrors;
	}

	public String getTraceFileName() {
		return traceFileName;
	}

	public void setActive(boolean active) {
		this.active = active;
	}

	public void setLevel(Collection<String> level) {
		// Stores the given collection itself, so later changes the caller makes to it show up in
		// level.
		this.level = level;
	}

	public void setApplicationUser(String applicationUser) {
		this.applicationUser = applicationUser;
	}

	public void setTraceErrors(String traceErrors) {
		this.traceErrors = traceErrors;
	}

	public void setTraceFileName(String traceFileName) {
		this.traceFileName = traceFileName;
	}
	
	
	public boolean getDefaultActive() {
		return defaultActive;
	}

	public Collection<String> getDefaultLevel() {
		return defaultLevel;
	}

	public String getDefaultApplicationUser() {
		return defaultApplicationUser;
	}

	public String getDefaultTraceErrors() {
		return defaultTraceErrors;
	}

	public String getDefaultTraceFileName() {
		return defaultTraceFileName;
	}

	public void setDefaultTraceFileName(String defaultTraceFileName) {
		this.defaultTraceFileName = defaultTraceFileName;
	}

	public boolean getCurrentActive() {
		return currentActive;
	}

	public Collection<String> getCurrentLevel() {
		return currentLevel;
	}

	public String getCurrentLevelAsString() {

		// Joins the current levels with ", ", e.g. [abapcall, planningengine] gives "abapcall,
		// planningengine".
		return getCommaSeperatedString(getCurrentLevel());
	}

	public String getCurrentApplicationUser() {
		return currentApplicationUser;
	}

	public String getCurrentTraceErrors() {
		return currentTraceErrors;
	}

	public String getCurrentTraceFileName() {
		return currentTraceFileName;
	}

	public void setCurrentActive(boolean active) {
		this.currentActive = active;
	}

	public void setCurrentLevel(Collection<String> currentLevel) {
		this.currentLevel = currentLevel;
	}

	public void setCurrentApplicationUser(String currentApplicationUser) {
		this.currentApplicationUser = currentApplicationUser;
	}

	public void setCurrentTraceErrors(String currentTraceErrors) {
		this.currentTraceErrors = currentTraceErrors;
	}

	public void setCurrentTraceFileName(String currentTraceFileName) {
		this.currentTraceFileName = currentTraceFileName;
	}
	
	
	

	
	public boolean isActiveSet() {
		return isActiveSet;
	}

	public boolean isLevelSet() {
		return isLevelSet;
	}

	public boolean isApplicationUserSet() {
		return isApplicationUserSet;
	}

	public boolean isTraceErrorsSet() {
		return isTraceErrorsSet;
	}


	public boolean isTraceFileNameSet() {
		return isTraceFileNameSet;
	}

	/**
	 * The isXxxCurrent methods compare a working value with its current value, and the
	 * isXxxDefault methods compare it with its default. User and file name compare
	 * case-sensitively, while trace errors and level ignore case. The string checks call equals on
	 * the working value, so that value must be set first, either from its key or through its
	 * setter.
	 */
	public boolean isActiveCurrent() {
		if (active == currentActive) {
			return true;
		}
		return false;
	}

	public boolean isLevelCurrent() {
		return collectionsHaveSameContent(level, currentLevel);
	}

	public boolean isApplicationUserCurrent() {
		return applicationUser.equals(currentApplicationUser);
	}
	
	public boolean isTraceErrorsCurrent() {
		return traceErrors.equalsIgnoreCase(currentTraceErrors);
	}

	public boolean isTraceFileNameCurrent() {
		return traceFileName.equals(currentTraceFileName);
	}




	public boolean isActiveDefault() {
		if (active == defaultActive) {
			return true;
		}
		return false;
	}

	public boolean isLevelDefault() {
		return collectionsHaveSameContent(level, defaultLevel);
	}

	public boolean isApplicationUserDefault() {
		return applicationUser.equals(defaultApplicationUser);
	}


	public boolean isTraceErrorsDefault() {
		return traceErrors.equalsIgnoreCase(defaultTraceErrors);
	}


	public boolean isTraceFileNameDefault() {
		return traceFileName.equals(defaultTraceFileName);
	}




	private void extractAttributesTo(ConfigurationFileElement configurationFileElement,
			Collection<String> collection) {
		extractAttributesTo(configurationFileElement.getValue(), collection);

	}

	/**
	 * Clears the target first, then splits on commas and trims each part. For example " abapcall ,
	 * planningengine" gives [abapcall, planningengine], a value without a comma gives one trimmed
	 * entry, and an empty string leaves the collection empty.
	 */
	private static void extractAttributesTo(String text, Collection<String> collection) {
		collection.clear();
		if (!"".equals(text)) {
			if (text.indexOf(",") != -1) {
				for (String value : text.split(",")) {
					collection.add(value.trim());
				}
			} else {
				collection.add(text.trim());
			}
		}

	}

	
	/**
	 * Lists, as ('section','key') pairs joined by ", ", the keys whose working value equals the
	 * default read from the configuration but differs from the current value. For example, default
	 * and working trace on with current set to off gives ('section','trace'). The result is empty
	 * when no key qualifies.
	 */
	public String getSQLSectionKey() {
		StringBuffer s = new StringBuffer();
		
		if ( isActiveDefault() && !isActiveCurrent()) {
			s.append("('");
			s.append(getSection());
			s.append("','");
			s.append(KEY_TRACE);
			s.append("')");

		}
		
		if ( isLevelDefault() && !isLevelCurrent()) {
			// The separator is added only once a pair already exists, so the result never starts
			// with a comma.
			if (s.length() > 0) {
				s.append(", ");
			}
			s.append("('");
			s.append(getSection());
			s.append("','");
			s.append(KEY_LEVEL);
			s.append("')");

		}
		
		if ( isApplicationUserDefault() && !isApplicationUserCurrent()) {
			if (s.length() > 0) {
				s.append(", ");
			}
			s.append("('");
			s.append(getSection());
			s.append("','");
			s.append(KEY_TRACE_USER);
			s.append("')");

		}		
		
		if (isTraceErrorsDefault() && !isTraceErrorsCurrent()) {
			if (s.length() > 0) {
				s.append(", ");
			}
			s.append("('");
			s.append(getSection());
			s.append("','");
			s.append(KEY_TRACE_ERRORS);
			s.append("')");

		}
		
		if (isTraceFileNameDefault() && !isTraceFileNameCurrent()) {
			if (s.length() > 0) {
				s.append(", ");
			}
			s.append("('");
			s.append(getSection());
			s.append("','");
			s.append(KEY_TRACE_FILE);
			s.append("')");

		}

		return s.toString();
	}
	
	
	/**
	 * Builds ('section','key')='value' assignments, joined by ", ", for every setting whose
	 * working value differs from its current value, in the order level, trace_user, trace_errors,
	 * tracefile, trace. For example, when only active changed to true the result is
	 * ('section','trace')='on'; it is empty when nothing changed.
	 */
	public String getSQLSectionKeyValue() {
		StringBuffer s = new StringBuffer();
		
		if ( !isLevelCurrent()) {
			s.append("('");
			s.append(getSection());
			s.append("','");
			s.append(KEY_LEVEL);
			s.append("')=");
			// Levels are joined with ", " and lowercased with the English locale so the result
			// does not depend on the platform locale, e.g. [AbapCall] becomes 'abapcall'.
			s.append("'" + escapeSqlLiteral(getCommaSeperatedString(getLevel()).toLowerCase(Locale.ENGLISH)) + "'");

		}
		
		if ( !isApplicationUserCurrent()) {
			if (s.length() > 0) {
				s.append(", ");
			}
			s.append("('");
			s.append(getSection());
			s.append("','");
			s.append(KEY_TRACE_USER);
			s.append("')=");
			s.append("'" + escapeSqlLiteral(getApplicationUser()) + "'");

		}		
		
		if (!isTraceErrorsCurrent()) {
			if (s.length() > 0) {
				s.append(", ");
			}
			s.append("('");
			s.append(getSection());
			s.append("','");
			s.append(KEY_TRACE_ERRORS);
			s.append("')=");
			s.append("'" + escapeSqlLiteral(getTraceErrors()) + "'");

		}
		
		if (!isTraceFileNameCurrent()) {
			if (s.length() > 0) {
				s.append(", ");
			}
			s.append("('");
			s.append(getSection());
			s.append("','");
			s.append(KEY_TRACE_FILE);
			s.append("')=");
			s.append("'" + escapeSqlLiteral(getTraceFileName()) + "'");

		}
		
		if (!isActiveCurrent()) {
			if (s.length() > 0) {
				s.append(", ");
			}
			s.append("('");
			s.append(getSection());
			s.append("','");
			s.append(KEY_TRACE);
			s.append("')=");
			// The boolean is written as on or off, the same words setAttributes reads back.
			s.append("'" + (getActive() ? KEY_TRACE_ON : KEY_TRACE_OFF) + "'");
		}


		return s.toString();
	}

	// doubles single quotes so the value stays inside its SQL string literal
	private static String escapeSqlLiteral(String value) {
		return value == null ? null : value.replace("'", "''");
	}
	

	
	public boolean isConfigurationSetRequired() {
		// True whenever getSQLSectionKeyValue yields at least one assignment; the fragment is
		// rebuilt on each call.
		if (getSQLSectionKeyValue().length() > 0) {
			return true;
		}
		return false;
	}
	
	public boolean isConfigurationRemoveRequired() {
		// True whenever getSQLSectionKey lists at least one key to remove.
		if (getSQLSectionKey().length() > 0) {
			return true;
		}
		return false;
	}



	/**
	 * True when both collections have the same size and every source entry has a case-insensitive
	 * match in the destination; two empty collections match. E.g. [Abapcall, planningengine] and
	 * [planningengine, abapcall] match, while [abapcall] and [abapcall, planningengine] differ in
	 * size.
	 */
	private boolean collectionsHaveSameContent(Collection<String> source,
			Collection<String> destination) {
		boolean returnValue = true;

		if (source.size() == destination.size()) {
			if (!source.isEmpty()) {
				for (String string : source) {
					boolean found = false;
					for (String string2 : destination) {
						if (string.equalsIgnoreCase(string2)) {
							found = true;
							break;
						}
					}
					if (!found) {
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
	 * Returns an empty string for an empty collection; because extractAttributesTo trims each
	 * part, a list joined here splits back into the same entries.
	 */
	public static String getCommaSeperatedString(Collection<String> collection) {
		String returnValue = "";

		for (String string : collection) {
			returnValue += (returnValue.length() == 0 ? string : (", " + string));
		}

		return returnValue;
	}
	
	
	protected ConfigurationFileElement[] getConfigurationFileElements() {
		return configurationFileElements;
	}


	/**
	 * Both getFilename and getSection read element 0, so the array given to the constructor must
	 * hold at least one element.
	 */
	public String getFilename() {
		return configurationFileElements[0].getFilename();
	}
	
	public String getSection() {
		return configurationFileElements[0].getSection();
	}

	/**
	 * Overwrites all five working values with the preset and always returns OK. Level then refers
	 * to the preset list itself, which Arrays.asList made fixed-size, so callers must not add to
	 * or remove from getLevel afterwards. Default and current values stay as they were, so the SQL
	 * methods then report the differences.
	 */
	public IStatus setDefaultForPEPTOn() {
		setActive(defaultOnActive);
		setLevel(defaultOnLevel);
		setApplicationUser(defaultOnApplicationUser);
		setTraceErrors(defaultOnTraceErrors );
		setTraceFileName(defaultOnTraceFileName);
		
		return Status.OK_STATUS;
	}
	
	/**
	 * Strips a trailing .py matched ignoring case, then a leading trace/ or trace\ prefix, both of
	 * the same length. E.g. trace/planning_engine_trace_abc.py gives planning_engine_trace_abc.
	 * Null gives null, and names without these parts come back unchanged.
	 */
	public static String getFileID(String fileName) {
		
		if ( fileName == null ) {
			return null;
		}
		
		String fileID = fileName;
		
		String fileNameLowerCase = fileName.toLowerCase(Locale.ENGLISH);
		
		if ( fileNameLowerCase.endsWith(PEPTTraceElement.PYTHON_SUFFIX)) {
			fileID = fileID.substring(0, fileID.length() - PEPTTraceElement.PYTHON_SUFFIX.length());
		}
		
		if ( fileNameLowerCase.startsWith(TRACE_PREFIX) || fileNameLowerCase.startsWith(TRACE_PREFIX_2)) {
			fileID = fileID.substring(TRACE_PREFIX.length());
		}


		return fileID;
	}

	
	
	/**
	 * Removes the file ID's prefix plus a timestamp-length part, 22 + 19 = 41 characters. E.g.
	 * planning_engine_trace_ followed by 19 stamp characters and _x gives _x. IDs that lack the
	 * prefix or are shorter than 41 characters come back whole.
	 */
	public static String getFileAddition(String fileName) {
		if ( fileName == null ) {
			return null;
		}
		
		String fileAddition = getFileID(fileName);
		String fileIDLowerCase = fileAddition.toLowerCase(Locale.ENGLISH);
		
		
		int preLength = FILE_PREFIX.length() + DEFAULT_TIMESTAMPSTRING.length();
		
		if ( fileIDLowerCase.startsWith(PEPTTraceElement.FILE_PREFIX) 
				&& (fileIDLowerCase.length() >= preLength)) {
			fileAddition = fileAddition.substring(preLength);

		}
		return fileAddition;
	}




}
