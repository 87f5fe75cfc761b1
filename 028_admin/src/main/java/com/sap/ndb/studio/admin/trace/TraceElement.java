package com.sap.ndb.studio.admin.trace;

import com.sap.ndb.studio.admin.configuration.ConfigurationFileElement;

import java.text.MessageFormat;
import java.util.Locale;

public class TraceElement 
	{
	
	public enum ELEMENT_TYPE {DEFAULT, ADVANCED};

	public enum TRACE_LEVEL 
		{
		NONE, 
		FATAL, 
		ERROR,
		WARNING,
		INFO,
		DEBUG,
		no_default 
		}
	
	// trace component
	private TraceComponent traceComponent;
	
	// trace content
	private ConfigurationFileElement[] configurationFileElements;
	
	private int traceLevelDefaultOrdinal; 
	private int traceLevelCurrentOrdinal;
	private int traceLevelOrdinal;
    /**
     * The database ordinals are not set in the constructor, so they start at 0 (NONE) until a
     * setter is called.
     */
    private int traceLevelDatabaseOrdinal;
    private int traceLevelDatabaseCurrentOrdinal;
    
    private ELEMENT_TYPE elementType;
    private boolean isTopElement;
	
    private boolean isGlobalElement = false;
    private boolean isShowElement = false;
    private boolean onlyGlobal = false;
	private boolean isDatabaseElement = false;
    
	public TraceElement(TraceComponent traceComponent, ConfigurationFileElement configurationFileElement, ELEMENT_TYPE elementType)
		{
		this(traceComponent, new ConfigurationFileElement[] {configurationFileElement}, elementType);
		}
	
	
	/**
	 * Constructor
	 * @param traceComponent 
	 * @param configurationFileElements 
	 * @param elementType 
	 */
	public TraceElement(TraceComponent traceComponent, ConfigurationFileElement[] configurationFileElements, ELEMENT_TYPE elementType)
		{
		this.traceComponent = traceComponent;
		// Only the array is copied, so later changes to the caller's array do not reach this
		// element, but the elements themselves are shared.
		this.configurationFileElements = new ConfigurationFileElement[configurationFileElements.length];
		this.elementType = elementType;
		
		System.arraycopy(configurationFileElements, 0, this.configurationFileElements, 0, configurationFileElements.length);
		
		// This must run after the copy because it reads the first entry of
		// configurationFileElements. The requested and current levels both start at the default,
		// so a new element needs neither a set nor a remove.
		this.traceLevelDefaultOrdinal = determineTraceLevelDefaultOrdinal();
		this.traceLevelOrdinal = traceLevelDefaultOrdinal;
		this.traceLevelCurrentOrdinal = traceLevelDefaultOrdinal;
		}
	
	
	/**
	 * Get Component
	 */
	public TraceComponent getTraceComponent()
		{
		return traceComponent;
		}

	
	/**
	 * Get Element Type
	 * @return
	 */
	public ELEMENT_TYPE getElementType()
		{
		return elementType;
		}


	/**
	 * Set Element Type
	 * @param elementType
	 */
	public void setElementType(ELEMENT_TYPE elementType)
		{
		this.elementType = elementType;
		
		}
	
	/**
	 * @return id of trace element
	 */
	public String getId()
		{
		// The id has the form "<component>:<name>", so it is unique only per component and name.
		return MessageFormat.format("{0}:{1}", getTraceComponent().getComponent().name(), getName());
		}
	
	
	/**
	 * Get Filename
	 * @return
	 */
	public String getFilename()
		{
		// An "all.ini" entry is reported under the name "global.ini". Filename, section and name
		// always come from the first entry only.
		if(configurationFileElements[0].getFilename().equals("all.ini"))
			{
			return "global.ini";
			}
		return configurationFileElements[0].getFilename();
		}
	
	
	/**
	 * Get Section
	 * @return
	 */
	public String getSection()
		{
		return configurationFileElements[0].getSection();
		}
	
	
	/**
	 * Get Name
	 * @return
	 */
	public String getName()
		{
		return configurationFileElements[0].getName();
		}
	
	
	/**
	 * @return true if element has DEFAULT property
	 */
	public boolean isDefaultElement()
		{
		// The match ignores case, so "DEFAULT" and "Default" both count.
		return getName().equalsIgnoreCase("default");
		}
	
	/**
	 * @return true if element has ALERT property
	 */
	public boolean isAlertElement()
		{
		return getName().equalsIgnoreCase("alert");
		}

	/**
	 * @return onlyGlobal
	 */
	public boolean isOnlyGlobal()
		{
		return onlyGlobal;
		}
	
	
	/**
	 * @param onlyGlobal the onlyGlobal to set
	 */
	public void setOnlyGlobal(boolean onlyGlobal)
		{
		this.onlyGlobal = onlyGlobal;
		}
	
    
	/**
	 * @return default trace level
	 */
	public String getTraceLevelDefault() 
		{
	    return getAvailableTraceLevels()[traceLevelDefaultOrdinal];
		}

	
	/**
	 * @return current trace level
	 */
	public String getTraceLevelCurrent() 
		{
	    return getAvailableTraceLevels()[traceLevelCurrentOrdinal];
		}
	
	
	/**
	 * @return true if trace level (database trace level for database elements) equals default trace level
	 */
	public boolean isTraceLevelDefault() 
		{ 
		// Database elements compare the database level with the default, and all other elements
		// compare the requested level with the default.
		if(isDatabaseElement())
			{
			return getTraceLevelDatabase().equals(getTraceLevelDefault());
			}
		else
			{
			return getTraceLevel().equals(getTraceLevelDefault());
			}
	    }

	
	/**
	 * @return true if trace level (database trace level for database elements) is current
	 */
	public boolean isTraceLevelCurrent() 
		{ 
		if(isDatabaseElement())
			{
			if(traceLevelDatabaseOrdinal==traceLevelDatabaseCurrentOrdinal)
				{
				return true;
				}
			else
				{
				return false;
				}
			}
		else
			{
			if(traceLevelOrdinal==traceLevelCurrentOrdinal)
				{
				return true;
				}
			else
				{
				return false;
				}
			}
	    }

	
	
	/**
	 * @return true if current configuration is default (equals default configuration)
	 */
	public boolean isConfigurationDefault() 
		{ 
	    return isTraceLevelDefault();
		}

	
	/**
	 * @return true if current configuration is current (equals current configuration)
	 */
	public boolean isConfigurationCurrent() 
		{
	    return isTraceLevelCurrent();
		}
	
	
	/**
	 * @return true, if set in configuration required
	 */
	public boolean isConfigurationSetRequired()
		{
		// A set is needed when the level differs from the current one and is not the default. When
		// it returns to the default, the entry is removed instead.
		return !isConfigurationCurrent() & !isConfigurationDefault();
		}
	
	
	/**
	 * @return true, if remove in configuration required
	 */
	public boolean isConfigurationRemoveRequired()
		{
		return !isConfigurationCurrent() & isConfigurationDefault();
		}
	
	
	/**
	 * @return true, if remove in user configuration required
	 */
	public boolean isConfigurationUsersRemoveRequired()
		{
		// This always compares the non-database ordinal, even for database elements.
		if(traceLevelOrdinal == traceLevelDefaultOrdinal)
			{
			return true;
			}
		else
			{
			return false;
			}
		}
	
	
	/**
	 * Get trace level
	 * @return trace level
	 */
	public String getTraceLevel() 
		{
		return getAvailableTraceLevels()[traceLevelOrdinal];
		}
	
	
	/**
	 * Get database trace level
	 * @return database trace level
	 */
	public String getTraceLevelDatabase()
		{
	    return getAvailableTraceLevels()[traceLevelDatabaseOrdinal];
		}
	
	
	/**
	 * Get trace levels
	 * @return trace levels
	 */
	public String[] getAvailableTraceLevels() 
		{
		// Entry n is the name of the level with ordinal n, so all stored ordinals index this
		// array: NONE=0 up to DEBUG=5 and no_default=6. Reordering TRACE_LEVEL changes the meaning
		// of every stored ordinal.
		String[] s = new String[TRACE_LEVEL.values().length];
		int n=0;
		for(TRACE_LEVEL traceLevel:TRACE_LEVEL.values()) 
			{
	    	s[n] = traceLevel.name();
	    	n++;
	    	}
		return s;
		}
	
	
	/**
	 * get trace level default ordinal
	 * @return traceLevelDefaultOrdinal
	 */
	public int getTraceLevelDefaultOrdinal()
		{
		return traceLevelDefaultOrdinal;
		}
	
	
	/**
	 * get trace level current ordinal
	 * @return traceLevelCurrentOrdinal
	 */
	public int getTraceLevelCurrentOrdinal()
		{
		return traceLevelCurrentOrdinal;
		}

	
	/**
	 * set trace level current ordinal
	 */
	public void setTraceLevelCurrentOrdinal(int ordinal)
		{
		this.traceLevelCurrentOrdinal = ordinal;
		}
	
	
	/**
	 * get trace level ordinal
	 * @return
	 */
	public int getTraceLevelOrdinal()
		{
		return traceLevelOrdinal;
		}
	
	
	/**
	 * set trace level ordinal
	 * @param ordinal
	 */
	public void setTraceLevelOrdinal(int ordinal)
		{
	    this.traceLevelOrdinal = ordinal;
		}
	
	
	/**
	 * get trace level database ordinal
	 * @return traceLevelDatabaseOrdinal
	 */
	public int getTraceLevelDatabaseOrdinal()
		{
		return traceLevelDatabaseOrdinal;
		}


	/**
	 * set trace level database ordinal
	 * @param ordinal
	 */
	public void setTraceLevelDatabaseOrdinal(int ordinal)
		{
	    traceLevelDatabaseOrdinal = ordinal;
		}
	
	
	/**
	 * get trace level database current ordinal
	 * @return traceLevelDatabaseCurrentOrdinal
	 */
	public int getTraceLevelDatabaseCurrentOrdinal()
		{
		return traceLevelDatabaseCurrentOrdinal;
		}

	
	/**
	 * set trace level database current ordinal
	 * @param ordinal
	 */
	public void setTraceLevelDatabaseCurrentOrdinal(int ordinal)
		{
	    this.traceLevelDatabaseCurrentOrdinal = ordinal;
		}
	
	
	/**
	 * Get unique key of trace (qualified)
	 * @return
	 */
	public String getSQLSectionKey()
		{
		// For section "trace" and name "alert" this gives "('trace','alert')". The section and
		// name are inserted unchanged.
		StringBuffer s = new StringBuffer();
		s.append("(");
		s.append("'");
		s.append(getSection());
		s.append("',");
		s.append("'");
		s.append(getName());
		s.append("'");
		s.append(")");
		
		return s.toString();
		}
	
	
	/**
	 * @param level
	 * @return section key value 
	 */
	public String getSQLSectionKeyValue(String level) 
		{
		// For level "INFO" this gives "('trace','alert')='info'".
		StringBuffer s = new StringBuffer();
		s.append(getSQLSectionKey());
		s.append("=");
		s.append("'");
		// Locale.ENGLISH keeps lower-casing of the level independent of the platform locale.
		s.append(level.toLowerCase(Locale.ENGLISH));
		s.append("'");
		return s.toString();
		}
	
	
	/**
	 * Get Trace Content
	 * @return
	 */
	public ConfigurationFileElement[] getConfigurationFileElements()
		{
		return configurationFileElements;
		}

	
	/**
	 * Determine trace default
	 * @return
	 */
	private int determineTraceLevelDefaultOrdinal()
		{
		TRACE_LEVEL traceLevel = null;
		// The value must be "-" or a TRACE_LEVEL name in any case, for example "warning" gives
		// WARNING with ordinal 3. Locale.ENGLISH keeps upper-casing independent of the platform
		// locale.
		String s = configurationFileElements[0].getValue().toUpperCase(Locale.ENGLISH);
		if(s.equals("-"))
			{
		    traceLevel = TRACE_LEVEL.no_default;
		    return traceLevel.ordinal();
			}
		else
			{
		    try
				{
		        traceLevel = TRACE_LEVEL.valueOf(s);
		    	} 
			catch(IllegalArgumentException ex) 
				{
		        
		    	}
		    return traceLevel.ordinal();
			}
		}
	
	
	/**
	 * @return true, if global element
	 */
	public boolean isGlobalElement()
		{
		return isGlobalElement;
		}


	/**
	 * @param isGlobalElement true, if global element
	 */
	public void setGlobalElement(boolean isGlobalElement)
		{
		this.isGlobalElement = isGlobalElement;
		}


	/**
	 * Set is show Element
	 * @param isShowElement
	 */
	public void setShowElement(boolean isShowElement)
		{
		// The value is passed to both component flags on every call, including false, and the
		// element is handed to the component each time.
		this.traceComponent.setHasSystemShowElements(isShowElement);
		this.traceComponent.setHasDatabaseShowElements(isShowElement);
		// add shown element to trace component element list
		this.traceComponent.setListOfTraceElem(this);
		
		this.isShowElement = isShowElement;
		}


	/**
	 * Set is database/alert element
	 * @param isDatabaseElement
	 */
	public void setDatabaseElement(boolean isDatabaseElement)
		{
		this.isDatabaseElement = isDatabaseElement;
		}
	
	
	/**
	 * Get is database/alert element
	 * @return is database/alert element
	 */
	public boolean isDatabaseElement()
		{
		return isDatabaseElement;
		}


	/**
	 * is Show Element
	 * @return is Show Element
	 */
	public boolean isShowElement()
		{
		return isShowElement;
		}


	/**
	 * Set traceLevelDefaultOrdinal
	 * @param traceLevelDefaultOrdinal
	 */
	public void setTraceLevelDefaultOrdinal(int traceLevelDefaultOrdinal)
		{
		this.traceLevelDefaultOrdinal = traceLevelDefaultOrdinal;
		}
	
	
	/**
	 * Get is top element
	 * @return is top element
	 */
	public boolean isTopElement()
		{
		return isTopElement;
		}


	/**
	 * Set is top element
	 * @param isTopElement
	 */
	public void setTopElement(boolean isTopElement)
		{
		this.isTopElement = isTopElement;
		}
	
	}
