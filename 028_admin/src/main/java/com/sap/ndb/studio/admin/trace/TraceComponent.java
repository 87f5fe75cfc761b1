package com.sap.ndb.studio.admin.trace;

import com.sap.ndb.studio.datamodel.manager.SAPSystemObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Trace components class.<br>
 * This class manages the information of trace component for all services.<br>
 * For example, INDEXSERVER, NAMESERVER, ...<br>
 */
public class TraceComponent {

	/**
	 * Define particular service trace components.
	 */

	public enum	TRACE_COMPONENT {
		/**
		 * ALL is shown as "ALL SERVICES" by getName; every other constant is shown by its name.
		 */
		ALL, COMPILESERVER, DAEMON, DISERVER, DPSERVER, INDEXSERVER, LOCALCLIENT, NAMESERVER, PREPROCESSOR, SCRIPTSERVER, STATISTICSSERVER, WEBDISPATCHER, XSENGINE, DOCSTORE, XSCONTROLLER, XSEXECAGENT, XSUAASERVER
	}

	private TRACE_COMPONENT						component;
	/**
	 * Keyed by element id; adding an element with an existing id replaces the earlier one.
	 */
	private HashMap<String, TraceElement>	elements;
	private boolean										hasSystemShowElements;
	private boolean										hasDatabaseShowElements;
	private String										fileName;
	private String										defaultSetting;

	private boolean                                           		hasConflict;
	private boolean                                           		hasUserConfigured;
	private String										databaseType;

	private List<TraceElement>				listOfTraceElem	= new ArrayList<TraceElement>();

	public TraceComponent(final TRACE_COMPONENT component, final String fileName) {
		this.component = component;
		this.fileName = fileName;
		this.elements = new HashMap<String, TraceElement>();
		
	}

	public TRACE_COMPONENT getComponent() {
		return this.component;
	}

	public String getName() {
		if( this.component.name().equals(TraceComponent.TRACE_COMPONENT.ALL.name())){
			return "ALL SERVICES";
		}
		return this.component.name();
	}

	public TraceElement[] getElements() {
		// A new array on each call, in no fixed order.
		return this.elements.values().toArray(new TraceElement[this.elements.size()]);
	}
	
	public TraceElement getElement(final String id) {
		// Returns null for an unknown id.
		return this.elements.get(id);
	}

	public void addElement(final TraceElement traceElement) {
		elements.put(traceElement.getId(), traceElement);
	}

	public void setHasSystemShowElements(final boolean showElement) {
		this.hasSystemShowElements = showElement;
	}
	/**
	 * Return HasShowElements.
	 * @return hasSystemShowElements boolean
	 */
	public boolean hasShowElements() {
		// Reports only the system flag; the database flag has its own getter.
		return this.hasSystemShowElements;
	}
	
	public void setHasDatabaseShowElements(final boolean showElement) {
		this.hasDatabaseShowElements = showElement;
	}
	
	public boolean hasDatabaseShowElements() {
		return this.hasDatabaseShowElements;
	}
	
	/**
	 * get Trace component conflict status.
	 * @return the hasConflict
	 */
	public boolean getHasConflict() {
		return this.hasConflict;
	}

	/**
	 * set Trace component conflict status.
	 * @param hasConflict the hasConflict to set
	 */
	public void setHasConflict(final boolean hasConflict) {
		this.hasConflict = hasConflict;
	}
	
	/**
	 * get if User has configured the trace component.
	 * @return the hasUserConfigured
	 */
	public boolean getUserConfigured() {
		return this.hasUserConfigured;
	}

	/**
	 * set if user has configured the trace component.
	 * @param hasuserConf the hasUserConfigured to set
	 */
	public void setUserConfigured(final boolean hasuserConf) {
		this.hasUserConfigured = hasuserConf;
	}
	
	/**
	 * Copies only the trace level of a configured element onto the stored element with the same
	 * id; unknown ids are ignored.
	 */
	public void setElement(final TraceElement traceElement) {
		TraceElement defaultElement = this.elements.get(traceElement.getId());
		if (defaultElement != null) {
			defaultElement.setTraceLevelCurrentOrdinal(traceElement.getTraceLevelOrdinal());
			defaultElement.setTraceLevelOrdinal(traceElement.getTraceLevelOrdinal());
			// setDatabaseType must have been called first. The match is against the enum constant
			// name, so only exactly "USER_DB" marks the element as a database element and sets its
			// database levels.
			if(getDatabaseType().equals(SAPSystemObject.DATABASE_TYPE.USER_DB.name())){
				defaultElement.setDatabaseElement(true);
				defaultElement.setTraceLevelDatabaseOrdinal(traceElement.getTraceLevelOrdinal());
				defaultElement.setTraceLevelDatabaseCurrentOrdinal(traceElement.getTraceLevelOrdinal());
			}
		}
	}
	
	public String getFileName() {
		return this.fileName;
	}


	/**
	 * Return Default settings from customer file.
	 * @return the default setting
	 */
	public String getDefaultSetting() {
		return this.defaultSetting;
	}

	/**
	 * Set Default setting.
	 * @param defaultSetting the default setting
	 */
	public void setDefaultSetting(final String defaultSetting) {
		this.defaultSetting = defaultSetting;
	}
	
	/**
	 * Return  List of trace element.
	 * @return List of trace element
	 */
	public List<TraceElement> getListOfTraceElem() {
		// Returns the live list, so changes made by callers affect this component.
		return this.listOfTraceElem;
	}

	/**
	 * Add a trace element to the list.
	 * @param traceElement the trace element to add
	 */
	public void setListOfTraceElem(final TraceElement traceElement) {
		// Appends rather than replaces; duplicates are kept.
		this.listOfTraceElem.add(traceElement);
	}

	/**
	 * Return Database type.
	 * 
	 * @return database type 
	 */
	public String getDatabaseType() {
		return this.databaseType;
	}

	/**
	 * Set DB type to current trace component.
	 * @param databaseType Database type
	 */
	public void setDatabaseType(final String databaseType) {
		this.databaseType = databaseType;
	}
}
