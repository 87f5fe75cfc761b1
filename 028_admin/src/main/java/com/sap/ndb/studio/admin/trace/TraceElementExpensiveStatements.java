package com.sap.ndb.studio.admin.trace;

import com.sap.ndb.studio.admin.configuration.ConfigurationFileElement;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Locale;

/**
 * This class handles the configuration elements for the trace section of the expensive statements.
 */

public class TraceElementExpensiveStatements {
    /**
	 * The <code>ConfigurationFileElement</code>'s of the class.
	 */

	private ConfigurationFileElement[] configurationFileElements;

	public static final String KEY_ENABLE = "enable"; 
	public static final String KEY_ENABLE_FALSE = "false";
	public static final String KEY_ENABLE_TRUE = "true"; 
	
	public static final String KEY_DURATION = "threshold_duration";
	public static final String KEY_USER = "user";
	public static final String KEY_OBJECT = "object";
	public static final String KEY_APPLICATION = "application";
	public static final String KEY_APPLICATION_USER = "application_user";
	public static final String KEY_PASSPORT_TRACELEVEL = "passport_tracelevel"; //Values:"", "medium", "high".
	public static final String KEY_PARAMETER_VALUES = "trace_parameter_values";

	/**
	 * Each setting is held three times: the edited value, the default read from the configuration
	 * elements at construction, and the current value last applied. The is...Default and
	 * is...Current checks compare the edited value against the other two.
	 */
	private boolean active;
	private boolean defaultActive;
	private boolean currentActive;

	private String duration;
	private String defaultDuration;
	private String currentDuration;

	private Collection<String> users = new ArrayList<>();
	private Collection<String> defaultUsers = new ArrayList<>();
	private Collection<String> currentUsers = new ArrayList<>();

	private Collection<String> applications = new ArrayList<>();
	private Collection<String> defaultApplications = new ArrayList<>();
	private Collection<String> currentApplications = new ArrayList<>();

	private Collection<String> applicationUsers = new ArrayList<>();
	private Collection<String> defaultApplicationUsers = new ArrayList<>();
	private Collection<String> currentApplicationUsers = new ArrayList<>();

	private Collection<String> tablesAndViews = new ArrayList<>();
	private Collection<String> defaultTablesAndViews = new ArrayList<>();
	private Collection<String> currentTablesAndViews = new ArrayList<>();

	private PASSPORT_TRACELEVEL passportTraceLevel;
	private PASSPORT_TRACELEVEL  defaultPassportTraceLevel;
	private PASSPORT_TRACELEVEL currentPassportTraceLevel;

	private boolean parameterValues;
	private boolean defaultParameterValues;
	private boolean currentParameterValues;

	/**
	 * These stay false unless setAttributes finds the matching key, so they tell a value read from
	 * the file apart from the built-in fallback.
	 */
	private boolean isActiveSet = false;
	private boolean isDurationSet = false;
	private boolean isUsersSet = false;
	private boolean isTableAndViewsSet = false;
	private boolean isApplicationUsersSet = false;
	private boolean isApplicationsSet = false;
	private boolean isPassportTraceLevelSet = false;
	private boolean isParameterValuesSet = false;

	/*
	 * Constructor
	 */

	public TraceElementExpensiveStatements (ConfigurationFileElement configurationFileElement) {
	    this(new ConfigurationFileElement[]{configurationFileElement});
	}

	public TraceElementExpensiveStatements (ConfigurationFileElement[] configurationFileElements) {

	    // The array is copied so later changes to the caller's array do not reach this object. The
	    // elements themselves are shared. A null array throws here on length.
	    this.configurationFileElements = new ConfigurationFileElement[configurationFileElements.length];

	    System.arraycopy (configurationFileElements, 0, this.configurationFileElements, 0, configurationFileElements.length);

	    // Fallbacks are assigned before setAttributes so that any key missing from the elements
	    // keeps these values: inactive, passport level NONE and parameter values on.
	    this.defaultActive = false;
	    this.active = this.defaultActive;
	    this.currentActive = this.defaultActive;

		this.defaultPassportTraceLevel = PASSPORT_TRACELEVEL.NONE;
		this.passportTraceLevel = this.defaultPassportTraceLevel;
		this.currentPassportTraceLevel = this.defaultPassportTraceLevel;

		this.defaultParameterValues = true;
		this.parameterValues = this.defaultParameterValues;
		this.currentParameterValues = this.defaultParameterValues;

		setAttributes (configurationFileElements);
	}

	/*
	 * Other methods
	 */

	/**
	 * The <code>setAttributes</code> method sets the attributes of the class according to the (specified) ConfigurationfileElements.
	 *
	 * @param configurationFileElements
	 */

	private void setAttributes (ConfigurationFileElement[] configurationFileElements){
	    // Elements are matched by name, ignoring case, and each match overwrites the earlier one.
	    // If a key occurs twice, the last element wins for the scalar settings.
	    if (configurationFileElements != null)
		        for (ConfigurationFileElement configurationFileElement:configurationFileElements) {
		            if (configurationFileElement != null) {

			            if (KEY_ENABLE.equalsIgnoreCase(configurationFileElement.getName())) {
			            	// Only the text "true", in any case, enables tracing. Any other text,
			            	// including an empty one, gives false. A null value throws.
			            	this.defaultActive = ((configurationFileElement.getValue().equalsIgnoreCase(KEY_ENABLE_TRUE))?true:false);
			            	this.active = this.defaultActive;
					        this.currentActive = this.defaultActive;
					        this.isActiveSet = true;
			            }

			            if (KEY_DURATION.equalsIgnoreCase(configurationFileElement.getName())) {
			            	this.defaultDuration = configurationFileElement.getValue();
			            	this.duration = this.defaultDuration;
				            this.currentDuration = this.defaultDuration;
				            this.isDurationSet = true;
			            }

			            if (KEY_USER.equalsIgnoreCase(configurationFileElement.getName())) {

					    	// extractAttributesTo clears defaultUsers first. addAll then copies
					    	// the entries into the separate edited and current lists, so editing
					    	// users later leaves the defaults unchanged.
					    	extractAttributesTo (configurationFileElement, this.defaultUsers);
				    		this.users.addAll(this.defaultUsers);
				    		this.currentUsers.addAll(this.defaultUsers);
				    		this.isUsersSet = true;
						}

			            if (KEY_APPLICATION.equalsIgnoreCase(configurationFileElement.getName())) {

					    	extractAttributesTo (configurationFileElement, this.defaultApplications);
				    		this.applications.addAll(this.defaultApplications);
				    		this.currentApplications.addAll(this.defaultApplications);
				    		this.isApplicationsSet = true;
						}

			            if (KEY_APPLICATION_USER.equalsIgnoreCase(configurationFileElement.getName())) {

					    	extractAttributesTo (configurationFileElement, this.defaultApplicationUsers);
				    		this.applicationUsers.addAll(this.defaultApplicationUsers);
				    		this.currentApplicationUsers.addAll(this.defaultApplicationUsers);
				    		this.isApplicationUsersSet = true;
						}

			            if (KEY_OBJECT.equalsIgnoreCase(configurationFileElement.getName())) {

					    	extractAttributesTo (configurationFileElement, this.defaultTablesAndViews);
				    		this.tablesAndViews.addAll(this.defaultTablesAndViews);
				    		this.currentTablesAndViews.addAll(this.defaultTablesAndViews);
				    		this.isTableAndViewsSet = true;
						}

			            if (KEY_PASSPORT_TRACELEVEL.equalsIgnoreCase(configurationFileElement.getName())) {
			            	
			            	// A blank value maps to NONE. Otherwise the text is upper-cased with
			            	// the English locale before valueOf, so "medium" gives MEDIUM
			            	// regardless of the default locale. Any other word makes valueOf throw
			            	// IllegalArgumentException, and construction fails.
			            	defaultPassportTraceLevel = configurationFileElement.getValue().trim().isEmpty() ? PASSPORT_TRACELEVEL.NONE : PASSPORT_TRACELEVEL.valueOf(configurationFileElement.getValue().toUpperCase(Locale.ENGLISH));
			            	this.passportTraceLevel = this.defaultPassportTraceLevel;
			            	this.currentPassportTraceLevel = this.defaultPassportTraceLevel;
			            	this.isPassportTraceLevelSet = true;
			            }

			            if (KEY_PARAMETER_VALUES.equalsIgnoreCase(configurationFileElement.getName())) {
			            	// As with enable, only "true" in any case counts. Because of the
			            	// fallback set earlier, an absent key means true while a present
			            	// non-true value means false.
			            	this.defaultParameterValues = ((configurationFileElement.getValue().equalsIgnoreCase(KEY_ENABLE_TRUE))?true:false);
			            	this.parameterValues = this.defaultParameterValues;
					        this.currentParameterValues = this.defaultParameterValues;
					        this.isParameterValuesSet = true;
			            }

			        }
			    }
	}

	/**
	 * The <code>isActive</code> method returns true if the active value is set, else false.
	 *
	 * @return boolean
	 */

	public boolean isActive() {
	    return (this.active);

	}

	/**
	 * The <code>isActiveDefault</code> method checks, if the active value is equal to the default activation value
	 * and returns the result as Boolean. 
	 *
	 * @return boolean
	 */

	public boolean isActiveDefault() {
			if (this.active == this.defaultActive)
				return(true);
		return(false);
	}

	/**
	 * The <code>isActiveCurrent</code> method checks, if the active value is equal to the current activation value
	 * and returns the result as Boolean. 
	 *
	 * @return boolean
	 */

	public boolean isActiveCurrent() {
			if (this.active == this.currentActive)
				return(true);
		return(false);
	}

    public void setCurrentActive (boolean active){
    	this.currentActive = active;
    }

    public void ParameterValues (boolean active){
    	this.currentActive = active;
    }

	/**
     * Gets the active.
     *
     * @return the active
     */
    public boolean getActive() {
    	return (this.active);
	}

    /**
     * Sets the active.
     *
     * @param active the active
     */
    public void setActive(boolean active) {
    	this.active = active;
	}

	/**
	 * The <code>getDefaultActive</code> method returns the default value of the active element.
	 *
	 * @return boolean
	 */

	public boolean getDefaultActive() {
		return(this.defaultActive);
	}

	/**
	 * The <code>isDurationDefault</code> method checks, if the duration value is equal to the default duration value
	 * and returns the result as Boolean. If the duration value is null, then it is checked, if the default value is also null.
	 *
	 * @return boolean
	 */

	public boolean isDurationDefault() {
		// Two null durations count as equal. A null duration never equals a non-null default.
		if (this.duration == null){
			if (this.defaultDuration == null){
				return(true);
		    }
			return(false);
		}
		return(this.duration.equals(this.defaultDuration));
	}

	/**
	 * The <code>isDurationCurrent</code> method checks, if the duration value is equal to the current duration value
	 * and returns the result as Boolean. If the duration value is null, then it is checked, if the current value is also null.
	 *
	 * @return boolean
	 */

	public boolean isDurationCurrent() {
		if (this.duration == null){
			return(this.currentDuration == null);
		}
		return(this.duration.equals(this.currentDuration));
	}

    public void setCurrentDuration (String duration){
    	this.currentDuration = duration;
    }

   /**
     * Gets the current duration.
     *
     * @return the duration
     */
    public String getCurrentDuration() {
        return(this.currentDuration);
    }

    /**
     * Gets the duration.
     *
     * @return the duration
     */
    public String getDuration() {
            return(this.duration);
	}

    /**
     * Sets the duration.
     *
     * @param duration the duration
     */
    public void setDuration(String duration) {
    	this.duration = duration;
	}

	/**
	 * The <code>getDefaultDuration</code> method returns the default value of the duration element.
	 *
	 * @return String
	 */

	public String getDefaultDuration() {
		return(this.defaultDuration);
	}

	/**
	 * The <code>isUsersDefault</code> method checks, if the users value is equal to the default users value
	 * and returns the result as Boolean.
	 *
	 * @return boolean
	 */

	public boolean isUsersDefault() {
  	    return collectionsHaveSameContent(getUsers(), getDefaultUsers());
	}

	/**
	 * The <code>isUsersCurrent</code> method checks, if the users value is equal to the current users value
	 * and returns the result as Boolean.
	 *
	 * @return boolean
	 */

	public boolean isUsersCurrent() {
	  	    return collectionsHaveSameContent(getUsers(), getCurrentUsers());
	}

	/**
	 * Gets the users.
	 *
	 * @return the users
	 */
	public Collection<String> getUsers() {
	        return(this.users);
	}

	/**
	 * Sets the users.
	 *
	 * @param users the users
	 */
	public void setUsers(ArrayList<String> users) {
	    	// The passed list is stored as is, not copied, so later changes to it by the caller
	    	// show up here.
	    	this.users = users;
	}

	/**
	 * Gets the default users.
	 *
	 * @return the default users
	 */
	public Collection<String> getDefaultUsers() {
	        return(this.defaultUsers);
	}

	/**
	 * Sets the default users.
	 *
	 * @param defaultUsers the default users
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
	        return(this.currentUsers);
	}

	/**
	 * Sets the current users.
	 *
	 * @param currentUsers the current users
	 */
	public void setCurrentUsers(ArrayList<String> currentUsers) {
	    	this.currentUsers = currentUsers;
	}

	/**
	 * The <code>isApplicationUsersDefault</code> method checks, if the application users value is equal to the default application users value
	 * and returns the result as Boolean.
	 *
	 * @return boolean
	 */

	public boolean isApplicationUsersDefault() {
		return collectionsHaveSameContent(getApplicationUsers(), getDefaultApplicationUsers());
	}

	/**
	 * The <code>isApplicationUsersCurrent</code> method checks, if the application users value is equal to the current application users value
	 * and returns the result as Boolean.
	 *
	 * @return boolean
	 */

	public boolean isApplicationUsersCurrent() {
	  	    return collectionsHaveSameContent(getApplicationUsers(), getCurrentApplicationUsers());
	}

	/**
	 * Gets the application users.
	 *
	 * @return the application users
	 */
	public Collection<String> getApplicationUsers() {
	        return(this.applicationUsers);
	}

	/**
	 * Gets the default application users.
	 *
	 * @return the default application users
	 */
	public Collection<String> getDefaultApplicationUsers() {
	        return(this.defaultApplicationUsers);
	}

	/**
	 * Gets the current application users.
	 *
	 * @return the current application users
	 */
	public Collection<String> getCurrentApplicationUsers() {
	        return(this.currentApplicationUsers);
	}

	/**
	 * The <code>isTablesAndViewsDefault</code> method checks, if the tables and views value is equal to the default tables and views value
	 * and returns the result as Boolean.
	 *
	 * @return boolean
	 */

	public boolean isTablesAndViewsDefault() {
		return collectionsHaveSameContent(getTablesAndViews(), getDefaultTablesAndViews());
	}

	/**
	 * The <code>isTablesAndViewsCurrent</code> method checks, if the tables and views value is equal to the current tables and views value
	 * and returns the result as Boolean.
	 *
	 * @return boolean
	 */

	public boolean isTablesAndViewsCurrent() {
	  	    return collectionsHaveSameContent(getTablesAndViews(), getCurrentTablesAndViews());
	}

	/**
	 * Gets the tables and views.
	 *
	 * @return the tables and views
	 */
	public Collection<String> getTablesAndViews() {
	        return(this.tablesAndViews);
	}

	/**
	 * Sets the tables and views.
	 *
	 * @param tablesAndViews the tables and views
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
	        return(this.defaultTablesAndViews);
	}

	/**
	 * Sets the default tables and views.
	 *
	 * @param defaultTablesAndViews the default tables and views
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
	        return(this.currentTablesAndViews);
	}

	/**
	 * Sets the current tables and views.
	 *
	 * @param currentTablesAndViews the current tables and views
	 */
	public void setCurrentTablesAndViews(ArrayList<String> currentTablesAndViews) {
	    	this.currentTablesAndViews = currentTablesAndViews;
	}

	/**
	 * The <code>isApplicationsCurrent</code> method checks, if the applications value is equal to the current applications value
	 * and returns the result as Boolean.
	 *
	 * @return boolean
	 */

	public boolean isApplicationsCurrent() {
	    return collectionsHaveSameContent(getApplications(), getCurrentApplications());
	}

	/**
	 * The <code>isApplicationsDefault</code> method checks, if the applications value is equal to the default applications value
	 * and returns the result as Boolean.
	 *
	 * @return boolean
	 */

	public boolean isApplicationsDefault() {
		return collectionsHaveSameContent(getApplications(), getDefaultApplications());
	}

	/**
	 * Gets the applications.
	 *
	 * @return the applications
	 */
	public Collection<String> getApplications() {
	    return(this.applications);
	}

	/**
	 * Gets the default applications.
	 *
	 * @return the default applications
	 */
	public Collection<String> getDefaultApplications() {
        return(this.defaultApplications);
	}

    /**
     * Gets the current applications.
     *
     * @return the current applications
     */
    public Collection<String> getCurrentApplications() {
        return(this.currentApplications);
    }

    /**
	 * The <code>isPassportTraceLevelDefault</code> method checks, if the passport Trace Level is equal to the default passport Trace Level value
	 * and returns the result as Boolean.
	 *
	 * @return boolean
	 */

	public boolean isPassportTraceLevelDefault() {
			if (this.passportTraceLevel == this.defaultPassportTraceLevel)
				return(true);
		return(false);
	}

	/**
	 * The <code>isPassportTraceLevelCurrent</code> method checks, if the passport Trace Level is equal to the current passport Trace Level value
	 * and returns the result as Boolean.
	 *
	 * @return boolean
	 */

	public boolean isPassportTraceLevelCurrent() {
			if (this.passportTraceLevel == this.currentPassportTraceLevel)
				return(true);
		return(false);
	}

    public void setCurrentPassportTraceLevel (PASSPORT_TRACELEVEL passportTraceLevel){
    	this.currentPassportTraceLevel = passportTraceLevel;
    }

	/**
     * Gets the passport Trace Level.
     *
     * @return the passport Trace Level
     */
    public PASSPORT_TRACELEVEL getPassportTraceLevel() {
    	return (this.passportTraceLevel);
	}

    /**
     * Sets the passport Trace Level.
     *
     * @param passportTraceLevel the passport Trace Level
     */
    public void setPassportTraceLevel(PASSPORT_TRACELEVEL passportTraceLevel) {
    	this.passportTraceLevel = passportTraceLevel;
	}

	/**
	 * The <code>getDefaultPassportTraceLevel</code> method returns the default value of the passport Trace Level element.
	 *
	 * @return PASSPORT_TRACELEVEL
	 */

	public PASSPORT_TRACELEVEL getDefaultPassportTraceLevel() {
		return(this.defaultPassportTraceLevel);
	}

	/**
	 * The <code>isParameterValuesDefault</code> method checks, if the parameterValues is equal to the default parameterValues 
	 * and returns the result as Boolean. 
	 *
	 * @return boolean
	 */

	public boolean isParameterValuesDefault() {
			if (this.parameterValues == this.defaultParameterValues)
				return(true);
		return(false);
	}

	/**
	 * The <code>isParameterValuesCurrent</code> method checks, if the parameterValues value is equal to the current parameterValues value
	 * and returns the result as Boolean. 
	 *
	 * @return boolean
	 */

	public boolean isParameterValuesCurrent() {
			if (this.parameterValues == this.currentParameterValues)
				return(true);
		return(false);
	}

    public void setCurrentParameterValues (boolean parametervalues){
    	this.currentParameterValues = parametervalues;
    }

	/**
     * Gets the parameterValues
     *
     * @return the parameterValues
     */
    public boolean getParameterValues() {
    	return (this.parameterValues);
	}

    /**
     * Sets the parameterValues.
     *
     * @param parameterValues the parameterValues
     */
    public void setParameterValues(boolean parameterValues) {
    	this.parameterValues = parameterValues;
	}

	/**
	 * The <code>getDefaultParameterValues</code> method returns the default value of the parameterValues element.
	 *
	 * @return boolean
	 */

	public boolean getDefaultParameterValues() {
		return(this.defaultParameterValues);
	}

	/*
	 * The following methods check whether the respective parameter was set in the configuration (file) 
	 * Default values will lead to false.
	 */

	public boolean isActiveSet() {
		return(this.isActiveSet);
	}

	public boolean isDurationSet() {
		return(this.isDurationSet);
	}

	public boolean isUsersSet() {
		return(this.isUsersSet);
	}

	public boolean isApplicationUsersSet() {
		return(this.isApplicationUsersSet);
	}

	public boolean isTableAndViewsSet() {
		return(this.isTableAndViewsSet);
	}

	public boolean isApplicationsSet() {
		return(this.isApplicationsSet);
	}

	public boolean isPassportTraceLevelSet() {
		return(this.isPassportTraceLevelSet);
	}

	public boolean isParameterValuesSet() {
		return(this.isParameterValuesSet);
	}

	/**
	 * Extract the content of the value of the ConfigurationFileElement and write it into parameter attributes.
	 * 
	 * @param configurationFileElement containing the attributes to read from
	 * @param attributes destination to write the attributes to
	 */

	public void extractAttributesTo (ConfigurationFileElement configurationFileElement, Collection<String> attributes){
		extractAttributesTo(configurationFileElement.getValue(), attributes);
	}

	/**
	 * Extract the content of the value of the ConfigurationFileElement and write it into parameter attributes.
	 * 
	 * @param value containing the attributes to read from
	 * @param attributes destination to write the attributes to
	 */

	public static void extractAttributesTo (String value, Collection<String> attributes){
		// The destination is always emptied first. An empty string leaves it empty, and a null
		// value throws at indexOf.
		attributes.clear();

		if ("".equals(value) == false) {

			// Entries are split on commas and trimmed. For example, "a, b ,c" gives [a, b, c] and
			// "a," gives [a], because split drops trailing empty parts. A blank value without
			// commas adds one empty entry.
			if (value.indexOf(",") != -1){
		        for (String attribute:value.split(",")) {
		            attributes.add(attribute.trim());
		        }
		    }
		    else{
		    	attributes.add(value.trim());
		    }
		}
	}

	/**
	 * The <code>getName</code> method returns the name attribute of the Class.
	 *
	 * @return String
	 */

	public String getName() {
		// A fixed name. It is not taken from the configuration elements.
		return("default");
	}

	/**
	 * The <code>getSQLSectionKey</code> method returns a string that can be used in the key spec part of an alter system alter configuration (sql statement).
	 * @param runAsRequired - if true, then the output will contain all keys that differ from its respective current value;
	 * if false, then the output will contain all keys that that will be set to its new value or shall be deleted (set to its default)
	 * @return String
	 */

	public String getSQLSectionKey(boolean runAsRequired) {

		// Every entry has the form ('section','key'). ", " is written only once something is
		// already in the buffer, so the result never starts with a separator and is empty when
		// nothing qualifies.
		StringBuffer s = new StringBuffer();

		// This lists keys to remove. In required mode, enable is listed only when the edited value
		// is back at the file default but differs from the applied one. In the other mode, an
		// inactive trace lists enable regardless.
		if ((runAsRequired == false && isActive() == false) ||
		    (runAsRequired == true && isActiveDefault() == true && isActiveCurrent() == false)){

			s.append("('");
		    s.append(this.getSection());
		    s.append("','");
		    s.append(KEY_ENABLE);
		    s.append("')");
		}

		// An inactive trace in the non-required mode also lists the duration key. The second
		// clause does not test runAsRequired, so a duration returned to its default is listed in
		// both modes.
		if ((runAsRequired == false && isActive() == false) ||
		    (isDurationDefault() == true && isDurationCurrent() == false)){
			if (s.length()>0)
				s.append(", ");
			s.append("('");
		    s.append(this.getSection());
		    s.append("','");
		    s.append(KEY_DURATION);
		    s.append("')");
		}

		// List keys are listed when the edited list matches the default, ignoring case and order,
		// but not the applied list.
		if (isUsersDefault() == true && isUsersCurrent() == false){
			if (s.length()>0)
				s.append(", ");
			s.append("('");
		    s.append(this.getSection());
		    s.append("','");
		    s.append(KEY_USER);
		    s.append("')");
		}

		if (isApplicationsDefault() == true && isApplicationsCurrent() == false){
			if (s.length()>0)
				s.append(", ");
			s.append("('");
		    s.append(this.getSection());
		    s.append("','");
		    s.append(KEY_APPLICATION);
		    s.append("')");
		}

		if (isApplicationUsersDefault() == true && isApplicationUsersCurrent() == false){
			if (s.length()>0)
				s.append(", ");
			s.append("('");
		    s.append(this.getSection());
		    s.append("','");
		    s.append(KEY_APPLICATION_USER);
		    s.append("')");
		}

		if (isTablesAndViewsDefault() == true && isTablesAndViewsCurrent() == false){
			if (s.length()>0)
				s.append(", ");
			s.append("('");
		    s.append(this.getSection());
		    s.append("','");
		    s.append(KEY_OBJECT);
		    s.append("')");
		}

		if (isPassportTraceLevelDefault() == true && isPassportTraceLevelCurrent() == false){
			if (s.length()>0)
				s.append(", ");
			s.append("('");
		    s.append(this.getSection());
		    s.append("','");
		    s.append(KEY_PASSPORT_TRACELEVEL);
		    s.append("')");
		}

		if (isParameterValuesDefault() == true && isParameterValuesCurrent() == false){
			if (s.length()>0)
				s.append(", ");
			s.append("('");
		    s.append(this.getSection());
		    s.append("','");
		    s.append(KEY_PARAMETER_VALUES);
		    s.append("')");
		}

		return(s.toString());

	}

	/**
	 * The <code>getSQLSectionKeyValue</code> method returns a string that can be used as statement line in an alter system alter configuration (sql statement).
	 * @return String
	 */

	public String getSQLSectionKeyValue() {

		StringBuffer s = new StringBuffer();

		// Only settings whose edited value differs from the applied one are written. The boolean
		// is written as the text 'true' or 'false'.
		if (isActiveCurrent() == false){

			s.append("('");
		    s.append(this.getSection());
		    s.append("','");
		    s.append(KEY_ENABLE);
		    s.append("')=");
			s.append("'"+(this.active==true?KEY_ENABLE_TRUE:KEY_ENABLE_FALSE)+"'");
		}

		if (isDurationCurrent() == false){
			if (s.length()>0)
				s.append(", ");
			s.append("('");
		    s.append(this.getSection());
		    s.append("','");
		    s.append(KEY_DURATION);
		    s.append("')=");
			// The duration is written quoted as entered. Its single quotes are doubled.
			s.append("'"+escapeSqlLiteral(this.duration)+"'");
		}

		// List settings are written whenever they are non-empty, even if unchanged. An empty list
		// is written only when the applied list is not empty; this writes '' to clear it.
		if (getUsers().isEmpty() == false ||
			(getUsers().isEmpty() == true && getCurrentUsers().isEmpty() == false)){
			if (s.length() > 0)
				s.append(", ");
			s.append("('");
		    s.append(this.getSection());
		    s.append("','");
		    s.append(KEY_USER);
		    s.append("')=");
		    // Entries are joined with ", ", lower-cased with the English locale, then
		    // quote-escaped. For example, [SYSTEM, O'Neil] becomes 'system, o''neil'.
		    s.append("'"+escapeSqlLiteral(getCommaSeperatedString(getUsers()).toLowerCase(Locale.ENGLISH))+"'");
		}

		if (getApplications().isEmpty() == false ||
			(getApplications().isEmpty() == true && getCurrentApplications().isEmpty() == false)){
			if (s.length() > 0)
				s.append(", ");
			s.append("('");
		    s.append(this.getSection());
		    s.append("','");
		    s.append(KEY_APPLICATION);
		    s.append("')=");
		    s.append("'"+escapeSqlLiteral(getCommaSeperatedString(getApplications()).toLowerCase(Locale.ENGLISH))+"'");
		}

		if (getApplicationUsers().isEmpty() == false ||
			(getApplicationUsers().isEmpty() == true && getCurrentApplicationUsers().isEmpty() == false)){
			if (s.length() > 0)
				s.append(", ");
			s.append("('");
		    s.append(this.getSection());
		    s.append("','");
		    s.append(KEY_APPLICATION_USER);
		    s.append("')=");
		    s.append("'"+escapeSqlLiteral(getCommaSeperatedString(getApplicationUsers()).toLowerCase(Locale.ENGLISH))+"'");
		}

		if (getTablesAndViews().isEmpty() == false ||
			(getTablesAndViews().isEmpty() == true && getCurrentTablesAndViews().isEmpty() == false)){
			if (s.length() > 0)
				s.append(", ");
			s.append("('");
		    s.append(this.getSection());
		    s.append("','");
		    s.append(KEY_OBJECT);
		    s.append("')=");
		    s.append("'"+escapeSqlLiteral(getCommaSeperatedString(getTablesAndViews()).toLowerCase(Locale.ENGLISH))+"'");
		}

		if (isPassportTraceLevelCurrent() == false){
			if (s.length()>0)
				s.append(", ");
			s.append("('");
		    s.append(this.getSection());
		    s.append("','");
		    s.append(KEY_PASSPORT_TRACELEVEL);
		    s.append("')=");
		    // This mirrors the parsing in setAttributes. NONE is written as an empty string, which
		    // reads back as NONE, and the other levels are written in lower case.
		    switch (this.passportTraceLevel){
		    case NONE : 
		    	s.append("''");
		    	break;
		    case MEDIUM : 
		    	s.append("'medium'");
		    	break;
		    case HIGH : 
		    	s.append("'high'");
		    	break;
		    default :
		    	s.append("''");
		    }
		}

		if (isParameterValuesCurrent() == false){
			if (s.length()>0)
				s.append(", ");
			s.append("('");
		    s.append(this.getSection());
		    s.append("','");
		    s.append(KEY_PARAMETER_VALUES);
		    s.append("')=");
			s.append("'"+(this.parameterValues==true?KEY_ENABLE_TRUE:KEY_ENABLE_FALSE)+"'");
		}

		return(s.toString());

	}

	/**
	 * Doubles single quotes so the value can be placed inside an SQL string literal.
	 */
	private static String escapeSqlLiteral(String value){
		// For example, it's becomes it''s. A null value is passed through as null.
		return value == null ? null : value.replace("'", "''");
	}

	/**
	 * The comparison ignores case and order. The sizes must match, and every left entry must occur
	 * somewhere in right. Duplicates are not counted, so [a, a] matches [a, b]. Two empty
	 * collections match.
	 */
	private boolean collectionsHaveSameContent(Collection<String> left, Collection<String> right) {
		boolean iteratingReturnValue = true;
		if (left.size() == right.size()){ 
			if (left.isEmpty() == false){
				for (String leftValue: left){
					boolean userFound = false;
				    for (String rightvalue: right){
				    	if (leftValue.equalsIgnoreCase(rightvalue)){
				    		userFound = true;
				    		break;
				    	}
				    }
				    if (userFound == false){ 
						iteratingReturnValue = false;
						break;
				    }
				}
			}
		} else {
			iteratingReturnValue = false;
		}
		return iteratingReturnValue;
	}

	/**
	 * The <code>getCommaSeperatedString</code> method returns collection in a comma seperated string
	 * @param collection
	 * @return String
	 */

	private String getCommaSeperatedString(Collection<String> collection){
		String returnValue = "";
		for (String value : collection){
			// Whether a separator is needed is decided by the length so far, not by position. So
			// [x, y, z] gives "x, y, z", and an empty first entry means the next one is appended
			// without ", ".
			returnValue += returnValue.length() == 0 ? value : ", "+value;
		}
		return(returnValue);
	}

	/**
     * Gets the filename.
     *
     * @return the filename
     */
    public String getFilename() {
        // Filename and section are taken from element 0 only. An empty array or a null first
        // element makes both getters throw.
        return(this.configurationFileElements[0].getFilename());
    }

    /**
     * Gets the section.
     *
     * @return the section
     */
    public String getSection() {
           return(this.configurationFileElements[0].getSection());
    }

	protected ConfigurationFileElement[] getConfigurationFileElements() {
		return configurationFileElements;
	}

	/**
	 * The constant names are the upper-case forms of the values read and written for
	 * passport_tracelevel. Renaming one breaks valueOf in setAttributes.
	 */
	public enum PASSPORT_TRACELEVEL {
		NONE,
		MEDIUM,
		HIGH;
	};


}
