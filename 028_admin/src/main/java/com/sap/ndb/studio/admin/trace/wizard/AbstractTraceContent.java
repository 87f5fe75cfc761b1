/*
 * Loads trace settings from the database's ini-file system views into TraceComponent objects keyed
 * by TRACE_COMPONENT, each holding TraceElement entries flagged for display, level and origin.
 * update drives a fixed sequence of SQL reads. Service types create the components. DEFAULT-layer
 * global.ini entries fill the ALL component and set the shared default level. Service traces and
 * per-service ini entries add elements, and SYSTEM-layer reads (plus DATABASE on a user database)
 * overlay current values. Each step runs only while the previous status is OK, and later steps
 * rely on components and on the static defaultSetting stored by earlier ones. Subclasses supply
 * the layer-specific reads, the change summary and the write-back, and behaviour branches on
 * whether the instance is a UserTraceContent or End2EndTraceContent.
 */
package com.sap.ndb.studio.admin.trace.wizard;

import com.sap.ndb.studio.admin.AdminConnection;
import com.sap.ndb.studio.admin.AdminContent;
import com.sap.ndb.studio.admin.AdminContentEvent.EVENT_TYPE;
import com.sap.ndb.studio.admin.AdminContentManager;
import com.sap.ndb.studio.admin.AdminPlugin;
import com.sap.ndb.studio.admin.configuration.ConfigurationContent;
import com.sap.ndb.studio.admin.configuration.ConfigurationContent.CONFIGURATION_LAYER;
import com.sap.ndb.studio.admin.configuration.ConfigurationFileContent.COLUMNS_SERVICE_TYPES;
import com.sap.ndb.studio.admin.configuration.ConfigurationFileElement;
import com.sap.ndb.studio.admin.i18n.Messages;
import com.sap.ndb.studio.admin.trace.TraceComponent;
import com.sap.ndb.studio.admin.trace.TraceComponent.TRACE_COMPONENT;
import com.sap.ndb.studio.admin.trace.TraceElement;
import com.sap.ndb.studio.admin.trace.TraceElement.ELEMENT_TYPE;
import com.sap.ndb.studio.datamodel.manager.SAPSystemObject.DATABASE_TYPE;
import com.sap.ndb.studio.jdbc.util.SQLExecutor;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.ui.progress.IElementCollector;

/**
 * Base for trace-wizard contents; the ALL entry of the component map, mapped from global.ini, is
 * the reference for global levels and conflict detection.
 */
abstract class AbstractTraceContent extends AdminContent {

	/**
	 * The Class ConfigurationFileElementResult.
	 */
	protected class ConfigurationFileElementResult {

		/** The elements. */
		private final List<ConfigurationFileElement> elements = new ArrayList<ConfigurationFileElement>();

		/** The status. */
		private IStatus status = Status.OK_STATUS;

		/**
		 * Gets the status.
		 *
		 * @return the status
		 */
		public IStatus getStatus() {
			return status;
		}

		/**
		 * Sets the status.
		 *
		 * @param status the new status
		 */
		public void setStatus(final IStatus status) {
			this.status = status;
		}

		/**
		 * Gets the configuration file elements.
		 *
		 * @return the configuration file elements
		 */
		public List<ConfigurationFileElement> getConfigurationFileElements() {
			// Returns the internal list itself, so callers see elements added later and can modify
			// it.
			return elements;
		}

		/**
		 * Adds the configuration file element.
		 *
		 * @param element the element
		 */
		protected void addConfigurationFileElement(final ConfigurationFileElement element) {
			this.elements.add(element);
		}

	}

	/**
	 * Describes one component's pending edit: the elements to set and the elements to unset, as
	 * returned by createSummary.
	 */
	public class ContentChange
	{
		final TraceComponent traceComponent;
		final List<TraceElement> traceElementsToSet;
		final List<TraceElement> traceElementsToUnset;

		/**
		 * Keeps the given list references as they are, so later changes to those lists show
		 * through this object.
		 */
		public ContentChange(TraceComponent changedTraceComponent,
				List<TraceElement> traceElementsToSet, List<TraceElement> traceElementsToUnset) {
			traceComponent = changedTraceComponent;
			this.traceElementsToSet = traceElementsToSet;
			this.traceElementsToUnset = traceElementsToUnset;
		}

		TraceComponent getTraceComponent() {
			return traceComponent;
		}

		List<TraceElement> getTraceElementsToSet() {
			return traceElementsToSet;
		}

		List<TraceElement> getTraceElementsToUnset() {
			return traceElementsToUnset;
		}
	}

	/** The Constant SQL_SERVICE_TRACES. */
	private static final String SQL_SERVICE_TRACES = "SELECT mst.\"SERVICE_NAME\",mst.\"COMPONENT_NAME\" FROM \"SYS\".\"M_SERVICE_TRACES\" as mst inner join \"SYS\".\"M_SERVICE_TYPES\" as service on mst.service_name=service.service_name inner join \"SYS\".\"M_INIFILES\" as ini on service.inifile=ini.file_name inner join \"SYS\".\"M_SERVICES\" as ms on service.service_name=ms.service_name"; //$NON-NLS-1$

	/** The traceComponents *. */
	protected HashMap<TRACE_COMPONENT, TraceComponent> traceComponents;

	/** The default setting. */
	protected static String defaultSetting;

	/**
	 * Maps each ALL SERVICES element to the names of components whose shown element of the same
	 * name has a different level or database level; rebuilt on every update, emptied by
	 * setDefault, null before either runs.
	 */
	protected HashMap<TraceElement, List<String>> conflictElements;
	/**
	 * Plain flags with no logic in this class; they start false and are read and written through
	 * their accessors.
	 */
	protected boolean userSpecifiedElements = false;
	protected boolean configConflictElements = false;

	/**
	 * Holds TraceElement objects, not components: the shown elements of every component other than
	 * ALL SERVICES, appended by update and then compared against the global elements.
	 */
	protected List<TraceElement> shownTraceComponents = new ArrayList<TraceElement>();

	/**
	 * Returns the ContentChange entries describing the pending edits; the flag is passed through
	 * from the caller.
	 */
	public abstract List<ContentChange> createSummary(final boolean advancedTracesChanged);

	/**
	 * Called by update only for UserTraceContent and End2EndTraceContent, after
	 * updateSpecificGlobalSettings, first with SYSTEM and then, on a user database, with DATABASE.
	 */
	protected abstract IStatus updateSettings(final IProgressMonitor monitor,
			IElementCollector collector, final String layer);

	/**
	 * Called by update only for UserTraceContent and End2EndTraceContent, after the SYSTEM-layer
	 * component settings are loaded and before updateSettings.
	 */
	protected abstract IStatus updateSpecificGlobalSettings(final IProgressMonitor monitor,
			IElementCollector collector);


	/**
	 * Reads non-global ini trace entries of the given layer (update passes SYSTEM) for components
	 * already in the map and merges them by element id. New ids are added as global default
	 * elements, shown except in user and end-to-end contents. For a known id in other contents,
	 * the stored element becomes shown. In user and end-to-end contents, the stored element
	 * instead takes the new default ordinal and the component's show flags are cleared.
	 */
	protected IStatus updateComponentSettings(final IProgressMonitor monitor,
			IElementCollector collector, final String layer) {
		IStatus status = Status.OK_STATUS;
		ConfigurationFileElement element = null;
		ResultSet resultSet = null;
		TraceComponent traceComponent;
		TraceElement traceElement;
		SQLExecutor executor = null;
		// The layer name replaces {0}; doubled quotes in the template become single quotes after
		// MessageFormat.
		executor = new SQLExecutor(connection, MessageFormat.format(SQL_DEFAULT_TRACE_COMPONENTS, layer));
		status = executor.execute(monitor);
		if (status.isOK()) {
			resultSet = executor.getResultSet();
			try {
				while (resultSet.next()) {
					element = new ConfigurationFileElement(resultSet);
					// Rows whose file name maps to no TRACE_COMPONENT are skipped, and so are
					// components not yet in the map, so getAllComponents must run first.
					final TRACE_COMPONENT component = getComponentFromFilename(element.getFilename());
					if (component != null) {
						traceComponent = traceComponents.get(component);
						if(traceComponent != null){
						final	TraceElement traceElm = new TraceElement(traceComponent, element, ELEMENT_TYPE.DEFAULT);
						final	TraceElement existsElement = traceComponent.getElement(traceElm.getId());
						// On the SYSTEM layer, a component without shown elements is marked as
						// having system-level shown elements; otherwise, on a user database, as
						// having database-level ones.
						if(layer.equals("SYSTEM") && !traceComponent.hasShowElements()){ //$NON-NLS-1$
							traceComponent.setHasSystemShowElements(true);
						}
							else if(layer.equals("SYSTEM") && this.getSAPSystem().getDatabaseType().name().equals(DATABASE_TYPE.USER_DB.name())){ //$NON-NLS-1$
							traceComponent.setHasDatabaseShowElements(true);
						}


						if(existsElement == null){
							traceElement = new TraceElement(traceComponent, element, ELEMENT_TYPE.DEFAULT);
							// Only contents other than UserTraceContent and End2EndTraceContent
							// show default-layer elements straight away.
							if (!(this instanceof UserTraceContent) && !(this instanceof End2EndTraceContent)) {
							traceElement.setShowElement(true);
							} else {
								traceElement.setShowElement(false);
							}
							traceElement.setGlobalElement(true);
							if(this.getSAPSystem().getDatabaseType().name().equals(DATABASE_TYPE.USER_DB.name())){
								traceElm.setDatabaseElement(true);
							}
							traceComponent.addElement(traceElement);
							traceComponent.setElement(traceElm);
						}
						else {

							// The freshly read element inherits the stored element's top-element
							// flag, and the stored one becomes shown.
							if (!(this instanceof UserTraceContent) && !(this instanceof End2EndTraceContent)) {
								traceElm.setTopElement(existsElement.isTopElement());
								existsElement.setShowElement(true);

								if(this.getSAPSystem().getDatabaseType().name().equals(DATABASE_TYPE.USER_DB.name())){
									traceElm.setDatabaseElement(true);
									traceComponent.setHasDatabaseShowElements(true);
									traceComponent.setHasSystemShowElements(true);
								}
							} else {
								// In user and end-to-end contents, the stored element's default
								// ordinal becomes the one read for this layer, and both show flags
								// of the component are cleared.
								existsElement.setTraceLevelDefaultOrdinal(traceElm.getTraceLevelDefaultOrdinal());
								traceComponent.setHasDatabaseShowElements(false);
								traceComponent.setHasSystemShowElements(false);
							}

							traceComponent.setElement(traceElm);
						}

						// A key named "default" carries the component-wide level, which is kept on
						// the component.
						if(element.getName().equals("default")){ //$NON-NLS-1$
							traceComponent.setDefaultSetting(element.getValue());
						}


					}
				}
				}
			} catch (final SQLException e) {
				// A read failure ends the loop and is returned as an error status; the finally
				// block still closes the result set.
				status = AdminPlugin.getStatusUtil()
						.getStatus(IStatus.ERROR, Messages.TRACE_WIZARD_ERROR_ON_UPDATE_NOTR, e);
			} finally {
				if (resultSet != null) {
					try {
						// Close failures are only logged, so they do not replace the status being
						// returned.
						resultSet.close();
					} catch (final SQLException e) {
						AdminPlugin.getLogger()
								.log(Messages.ERROR_ON_CLOSE_RESULTSET_notr, e);
					}
				}
			}
		}

		return status;
	}


	public abstract IStatus change(IProgressMonitor monitor);

	/**
	 * Instantiates a new abstract trace content.
	 *
	 * @param adminConnection the admin connection
	 */
	public AbstractTraceContent(final AdminConnection adminConnection) {
		super(adminConnection);
		this.traceComponents = new HashMap<TRACE_COMPONENT, TraceComponent>();
	}

	/**
	 * Instantiates a new abstract trace content.
	 *
	 * @param adminContentManager the admin content manager
	 */
	public AbstractTraceContent(AdminContentManager adminContentManager) {
		super(adminContentManager);
	}

	/*
	 * (non-Javadoc)
	 * @see com.sap.ndb.studio.admin.AdminContent#update(org.eclipse.core.runtime.IProgressMonitor,
	 * org.eclipse.ui.progress.IElementCollector)
	 */
	@Override
	public IStatus update(final IProgressMonitor monitor, IElementCollector collector) {
		// Order matters. Components must exist before any element is attached, and
		// updateServiceTraces reads the default level that updateGlobal stores for the DEFAULT
		// layer. Each later step runs only while status is OK.
		status = getAllComponents(monitor, collector);
		if (status.isOK()) {
			status = updateGlobal(monitor, collector, "DEFAULT"); //$NON-NLS-1$
		}
		if (status.isOK()) {
			status = updateServiceTraces(monitor, collector);
		}
		if (status.isOK()) {
			status = updateComponents(monitor, collector);
		}

		if (status.isOK()) {
			// Runs after both DEFAULT-layer passes, so that names shared by several components can
			// be added to ALL SERVICES.
			updateAllServicesWithOtherComponents();
		}

		if (status.isOK()) {
			// SYSTEM-layer values are read after the DEFAULT structure exists, so they overlay the
			// existing elements by id.
			status = updateGlobal(monitor, collector, "SYSTEM"); //$NON-NLS-1$
		}
		if (status.isOK()) {
			status = updateComponentSettings(monitor, collector, "SYSTEM"); //$NON-NLS-1$
		}
		// Only user and end-to-end contents read their specific global settings and their SYSTEM
		// values, plus DATABASE values on a user database.
		if (status.isOK() && (this instanceof UserTraceContent || this instanceof End2EndTraceContent)) {
			status = updateSpecificGlobalSettings(monitor, collector);
			if (status.isOK()) {
				status = updateSettings(monitor, collector, "SYSTEM"); //$NON-NLS-1$
				if (status.isOK()) {
					if(this.getSAPSystem().getDatabaseType().name().equals(DATABASE_TYPE.USER_DB.name())){
						status = updateSettings(monitor, collector, "DATABASE"); //$NON-NLS-1$
					}
				}
			}
		}

		// The conflict map is rebuilt from scratch even when a loading step failed.
		conflictElements = new HashMap<TraceElement, List<String>>();
		for (final TraceComponent component : this.traceComponents.values()) {
			for (final TraceElement element : component.getElements()) {
				// ALL SERVICES elements are left out because they are the reference the others are
				// compared with.
				if(!("ALL SERVICES".equals(component.getName())) && element.isShowElement()){ //$NON-NLS-1$
					shownTraceComponents.add(element);
				}
			}
		}

		//conflict elements check
		for(final TraceElement element: shownTraceComponents){
			// Expects the ALL component in the map. Example: global "api" at INFO and a shown
			// "api" in component A at DEBUG give different ordinals, so "api" maps to a list
			// holding A's name. If component B also differs, B's name joins the same list.
			for(final TraceElement globalElem: traceComponents.get(TRACE_COMPONENT.ALL).getElements()){
				if(globalElem.getName().equals(element.getName())){
					if(globalElem.getTraceLevelOrdinal() != element.getTraceLevelOrdinal() ||
							(globalElem.getTraceLevelDatabaseOrdinal() != element.getTraceLevelDatabaseOrdinal()) ){

						// A shown global element marks ALL SERVICES as conflicting; a hidden one
						// marks it as user configured instead.
						if(globalElem.isShowElement()){
							traceComponents.get(TRACE_COMPONENT.ALL).setHasConflict(true);
						} else {
							traceComponents.get(TRACE_COMPONENT.ALL).setUserConfigured(true);
						}

						// One list per global element collects every differing component name; the
						// put stores the same list again.
						if(conflictElements.containsKey(globalElem)){
							List<String> comps = conflictElements.get(globalElem);
							comps.add(element.getTraceComponent().getName());
							conflictElements.put(globalElem, comps);
						} else {
							List<String> comps = new ArrayList<String>();
							comps.add(element.getTraceComponent().getName());
							conflictElements.put(globalElem, comps);
						}

					}
				}
			}
		}

		// Marks the content fresh and notifies listeners with the final status, whether or not
		// loading succeeded.
		stale = false;
		notifyListeners(EVENT_TYPE.UPDATE_CONTENT, this, status);
		return status;

	}

	/**
	 * Update service traces.
	 *
	 * @param monitor the monitor
	 * @return the i status
	 */
	private IStatus updateServiceTraces(final IProgressMonitor monitor,
			final IElementCollector collector) {
		// Turns each row of SQL_SERVICE_TRACES into a trace element of that service's ini file:
		// DEFAULT layer, section "trace", the component name as key and the shared default level
		// as value.
		IStatus status = Status.OK_STATUS;

		ResultSet resultSet = null;
		final SQLExecutor executor = new SQLExecutor(connection, SQL_SERVICE_TRACES);

		status = executor.execute(monitor);
		if (status.isOK()) {
			resultSet = executor.getResultSet();

			String serviceName;
			String componentName;
			ConfigurationFileElement element;
			TraceComponent traceComponent = null;

			try {
				// Uses the level stored by updateGlobal for the DEFAULT layer, or "-" when none
				// was found; the value is lower-cased before use.
				final String defaulSet = AbstractTraceContent.getDefaultSetting() != null ? AbstractTraceContent.getDefaultSetting() : "-"; //$NON-NLS-1$
				while (resultSet.next()) {
					serviceName = resultSet.getString(COLUMNS_SERVICE_TRACES.SERVICE_NAME.name());
					componentName = resultSet.getString(COLUMNS_SERVICE_TRACES.COMPONENT_NAME.name());
					// Example: service "xyzserver", component "api" and default "INFO" give file
					// "xyzserver.ini", key "api" and value "info".
					element = new ConfigurationFileElement(new StringBuilder(String.valueOf(serviceName))
							.append(".ini").toString(), CONFIGURATION_LAYER.DEFAULT, "DEFAULT", "trace", //$NON-NLS-1$ //$NON-NLS-2$
							componentName, defaulSet.toLowerCase());

					final TRACE_COMPONENT component = getComponentFromFilename(element.getFilename());
					if (component != null) {
						traceComponent = traceComponents.get(component);
						// Unlike the other loaders, this one creates the component when the
						// service-types query did not.
						if (traceComponent == null) {
							traceComponent = new TraceComponent(component, element.getFilename());
							traceComponents.put(component, traceComponent);
						}
						final TraceElement traceElement = new TraceElement(traceComponent, element,
								ELEMENT_TYPE.DEFAULT);
						traceElement.setGlobalElement(true);
						traceComponent.addElement(traceElement);
					}
				}
			} catch (final SQLException e) {
				status = AdminPlugin.getStatusUtil()
						.getStatus(IStatus.ERROR, Messages.TRACE_WIZARD_ERROR_ON_UPDATE_NOTR, e);
			}

		}

		return status;
	}

	/**
	 * Adds to the ALL SERVICES component every element that is missing there
	 * but occurs in more than one of the other components.
	 */
	protected void updateAllServicesWithOtherComponents(){

		// Requires the ALL component to be in the map.
		final TraceElement[] allServicesElements = this.traceComponents.get(
				TRACE_COMPONENT.ALL).getElements();
		// The name-keyed map keeps only the last element seen per name, while the list keeps every
		// occurrence for counting.
		final Map<String, TraceElement> componentsElements = new HashMap<String, TraceElement>();
		final List<TraceElement> list = new ArrayList<TraceElement>();

		for(int i=0; i < TRACE_COMPONENT.values().length; i++){
			if(traceComponents.get(TRACE_COMPONENT.values()[i]) != null && !("ALL SERVICES".equals(this.traceComponents.get(TRACE_COMPONENT.values()[i]).getName()))){ //$NON-NLS-1$
				for(int k=0; k < this.traceComponents.get(TRACE_COMPONENT.values()[i]).getElements().length; k++){
					componentsElements.put(this.traceComponents.get(TRACE_COMPONENT.values()[i]).getElements()[k].getName(), this.traceComponents.get(TRACE_COMPONENT.values()[i]).getElements()[k]);
					list.add(this.traceComponents.get(TRACE_COMPONENT.values()[i]).getElements()[k]);
				}
			}
		}


		// Names already present in ALL SERVICES are dropped from the candidates.
		for(int i=0; i < allServicesElements.length; i++){
			if(componentsElements.size() != 0 && componentsElements.containsKey(allServicesElements[i].getName())){
				componentsElements.remove(allServicesElements[i].getName());
			}
		}

		// Example: A has x and y, B has x, and ALL has y. The candidates are {x, y}; y is dropped,
		// and x is counted twice, so x is added to ALL. A name found in only one component is not
		// added.
		for (final Map.Entry<String, TraceElement> entry : componentsElements.entrySet()) {
			int count = 0;
			for(int i=0; i< list.size(); i++){
				if(entry.getValue().getName().equals(list.get(i).getName())){
					count++;
				}
			}
			if(count > 1){
				// The copy takes the layer, section, key and value of the candidate's first
				// configuration entry, but uses the ALL SERVICES file name so it belongs to the
				// ALL component.
				final	ConfigurationFileElement element = new ConfigurationFileElement(this.traceComponents.get(
						TRACE_COMPONENT.ALL).getFileName()
						, entry.getValue().getConfigurationFileElements()[0].getLayer(),
						entry.getValue().getConfigurationFileElements()[0].getLayerName(), entry.getValue().getConfigurationFileElements()[0].getSection(),
						entry.getValue().getConfigurationFileElements()[0].getName(), entry.getValue().getConfigurationFileElements()[0].getValue());
				final TraceElement traceElement = new TraceElement(
						this.traceComponents.get(TRACE_COMPONENT.ALL), element, ELEMENT_TYPE.DEFAULT);
				traceElement.setGlobalElement(true);
				traceElement.setTopElement(false);
				traceElement.setOnlyGlobal(true);
				this.traceComponents.get(TRACE_COMPONENT.ALL).addElement(traceElement);
			}
		}
	}

	/**
	 * Update global.
	 *
	 * @param monitor the monitor
	 * @param layer the layer
	 * @return the i status
	 */
	protected IStatus updateGlobal(final IProgressMonitor monitor,
			final IElementCollector collector, final String layer) {
		// Reads global.ini trace entries of the given layer into the component each row's file
		// maps to; update calls it for DEFAULT and later for SYSTEM.
		IStatus status = Status.OK_STATUS;
		ConfigurationFileElement element;
		ResultSet resultSet = null;
		TraceComponent traceComponent;
		TraceElement traceElement;
		SQLExecutor executor = null;
		// Passed on to ConfigurationContent.getSQLIniFileContents to select the base query.
		boolean forSystemDB = this.getSAPSystem().getDatabaseType() == DATABASE_TYPE.SYSTEM_DB;
		// End-to-end contents on the DEFAULT layer also accept rows from the section
		// "traceprofile_" plus the context name. Its quotes are doubled so the value stays inside
		// the SQL literal after MessageFormat fills {1}.
		if (this instanceof End2EndTraceContent && layer.equals("DEFAULT")) { //$NON-NLS-1$
			executor = new SQLExecutor(connection, MessageFormat.format(getSQLGlobalAllComponents(forSystemDB), layer, toSQLStringLiteralContent("traceprofile_" + ((End2EndTraceContent) this).getContextName()))); //$NON-NLS-1$
		} else {
			executor = new SQLExecutor(connection, MessageFormat.format(getSQLGlobalTraceComponents(forSystemDB), layer));
		}

		status = executor.execute(monitor);
		if (status.isOK()) {
			resultSet = executor.getResultSet();
			try {
				while (resultSet.next()) {

					element = new ConfigurationFileElement(resultSet);
					final TRACE_COMPONENT component = getComponentFromFilename(element.getFilename());
					// global.ini rows map to ALL through getComponentFromFilename, and that
					// component must already be in the map.
					traceComponent = traceComponents.get(component);
					// On the SYSTEM layer, a component with no shown elements gets both the system
					// and the database show flags.
					if(layer.equals("SYSTEM") && !traceComponent.hasShowElements()){ //$NON-NLS-1$
						traceComponent.setHasSystemShowElements(true);
						traceComponent.setHasDatabaseShowElements(true);
					}
					traceElement = new TraceElement(traceComponent, element, ELEMENT_TYPE.ADVANCED);

					// The global "default" key sets both the static level shared by all instances
					// and the ALL component's default; updateServiceTraces reads the static value.
					if(traceComponent.getName().equals("ALL SERVICES") && traceElement.getName().equals("default")){ //$NON-NLS-1$ //$NON-NLS-2$
						AbstractTraceContent.setDefaultSetting(traceElement.getTraceLevel());
						traceComponent.setDefaultSetting(traceElement.getTraceLevel());
					}

					final TraceElement existElement = traceComponent.getElement(traceElement.getId());
					// For a known id, the read element is passed to setElement and the stored one
					// becomes shown. New ids become top elements on DEFAULT and shown elements on
					// other layers.
					if (existElement != null) {
						traceComponent.setElement(traceElement);
						existElement.setShowElement(true);
					} else {
						if (layer.equals("DEFAULT")) { //$NON-NLS-1$
							traceElement.setTopElement(true);
						} else {
							traceElement.setShowElement(true);
						}
						traceComponent.addElement(traceElement);
					}

					// User and end-to-end contents hide matched global values, set each matched
					// element's default ordinal to its current level and mark trace-section
					// matches as global. Unmatched trace-section entries are marked global and the
					// component's database flag is cleared.
					if (this instanceof UserTraceContent || this instanceof End2EndTraceContent) {
						if (existElement != null) {
							if(element.getSection().equals("trace")){ //$NON-NLS-1$
								existElement.setGlobalElement(true);
								if(layer.equals("SYSTEM") && !element.getSection().equals("trace")){ //$NON-NLS-1$ //$NON-NLS-2$
									traceComponent.setHasDatabaseShowElements(true);
								} else {
									traceComponent.setHasDatabaseShowElements(false);
								}
							}
							existElement.setShowElement(false);
							traceElement.setShowElement(false);
							existElement.setTraceLevelDefaultOrdinal(existElement.getTraceLevelOrdinal());
						} else {
							// element found only in the global settings
							if(element.getSection().equals("trace")){ //$NON-NLS-1$
								traceElement.setGlobalElement(true);
								traceComponent.setHasDatabaseShowElements(false);
							}
						}
					}

				}

				// Once all SYSTEM global values are in, they are pushed into the matching
				// component elements.
				if (layer.equals("SYSTEM")) { //$NON-NLS-1$
					this.assignGlobalValuesToAllUserTraces();
				}

			} catch (final SQLException e) {
				status = AdminPlugin.getStatusUtil()
						.getStatus(IStatus.ERROR, Messages.TRACE_WIZARD_ERROR_ON_UPDATE_NOTR, e);
			}
		}
		return status;
	}

	/**
	 * Resets every element's level to its default ordinal, and also its database level on a user
	 * database. Clears the show, user-configured and conflict state and empties the conflict map;
	 * always returns OK.
	 */
	public IStatus setDefault() {
		IStatus status = Status.OK_STATUS;
		for (final TraceComponent traceComponent : getTraceComponents()) {
			if (this.getSAPSystem().getDatabaseType().name().equals(DATABASE_TYPE.USER_DB.name())) {
				traceComponent.setHasDatabaseShowElements(false);
				traceComponent.setHasSystemShowElements(false);
			} else {
				traceComponent.setHasSystemShowElements(false);
			}
			traceComponent.setUserConfigured(false);
			for (final TraceElement traceElement : traceComponent.getElements()) {
				if (this.getSAPSystem().getDatabaseType().name().equals(DATABASE_TYPE.USER_DB.name())) {
					traceElement.setTraceLevelDatabaseOrdinal(traceElement
							.getTraceLevelDefaultOrdinal());
					traceElement
							.setTraceLevelOrdinal(traceElement.getTraceLevelDefaultOrdinal());
				} else {
					traceElement
					.setTraceLevelOrdinal(traceElement.getTraceLevelDefaultOrdinal());
				}
			}
			if (traceComponent.getName().equals("ALL SERVICES")) { //$NON-NLS-1$
				traceComponent.setHasConflict(false);
				traceComponent.setUserConfigured(false);
			}
		}
		this.setConflictElements(new HashMap<TraceElement, List<String>>());
		return status;
	}



	/**
	 * Returns a new array of the map values; the order follows HashMap iteration and is
	 * unspecified.
	 */
	public TraceComponent[] getTraceComponents() {
		return this.traceComponents.values().toArray(
				new TraceComponent[this.traceComponents.size()]);
	}

	/**
	 * Gets the all components.
	 *
	 * @param monitor the monitor
	 * @param collector the collector
	 * @return the all components
	 */
	protected IStatus getAllComponents(final IProgressMonitor monitor,
			final IElementCollector collector) {
		// Creates one empty TraceComponent for each service-type row whose ini file maps to a
		// TRACE_COMPONENT. Existing entries are kept, so repeated rows and repeated updates do not
		// replace them.
		IStatus status = Status.OK_STATUS;

		ConfigurationFileElement element = null;
		ResultSet resultSet = null;

		// The query depends on the content type; see getSQLForServiceTypes.
		final SQLExecutor executor = new SQLExecutor(connection, getSQLForServiceTypes());
		status = executor.execute(monitor);
		if (status.isOK()) {
			resultSet = executor.getResultSet();
			try {
				while (resultSet.next()) {
					// Only the ini-file column is read; the element just carries the file name.
					element = new ConfigurationFileElement(resultSet.getString(COLUMNS_SERVICE_TYPES.INIFILE
							.name()));
					final TRACE_COMPONENT component = getComponentFromFilename(element.getFilename());
					if (component != null) {
						TraceComponent traceComponent = traceComponents.get(component);
						if (traceComponent == null) {
							traceComponent = new TraceComponent(component, element.getFilename());
							// Each new component records the database type name.
							traceComponent.setDatabaseType(this.getSAPSystem().getDatabaseType().name());
							traceComponents.put(component, traceComponent);
						}

					}
				}
			} catch (final SQLException e) {
				status = AdminPlugin.getStatusUtil()
						.getStatus(IStatus.ERROR, Messages.TRACE_WIZARD_ERROR_ON_UPDATE_NOTR, e);
			} finally {
				if (resultSet != null) {
					try {
						resultSet.close();
					} catch (final SQLException e) {
						AdminPlugin.getLogger()
								.log(Messages.ERROR_ON_CLOSE_RESULTSET_notr, e);
					}
				}
			}
		}
		// if the m_service_traces table is not available ignore the exception
		if(status.getMessage().toUpperCase(Locale.ENGLISH).indexOf("INVALID TABLE NAME: M_SERVICE_TRACES") >= 0){  //$NON-NLS-1$
			status = Status.OK_STATUS;
		}

		return status;
	}

	/**
	 * Update components.
	 *
	 * @param monitor the monitor
	 * @param collector the collector
	 * @return the i status
	 */
	protected IStatus updateComponents(final IProgressMonitor monitor,
			final IElementCollector collector) {
		// Reads DEFAULT-layer trace entries of every non-global ini file. Only contents other than
		// user and end-to-end add them to their components, as advanced elements. Afterwards the
		// global defaults are copied into the components in every case.
		IStatus status = Status.OK_STATUS;
		ConfigurationFileElement element;
		ResultSet resultSet = null;
		TraceComponent traceComponent;
		TraceElement traceElement;

		// {0} becomes DEFAULT; doubled quotes in the template yield literal quotes.
		final SQLExecutor executor = new SQLExecutor(connection, MessageFormat.format(SQL_DEFAULT_TRACE_COMPONENTS, "DEFAULT")); //$NON-NLS-1$
		status = executor.execute(monitor);
		final Map<String, TraceElement> traceElements = new HashMap<String, TraceElement>();
		if (status.isOK()) {
			resultSet = executor.getResultSet();
			try {
				while (resultSet.next()) {
					element = new ConfigurationFileElement(resultSet);
					final TRACE_COMPONENT component = getComponentFromFilename(element.getFilename());
					if (component != null) {
						traceComponent = traceComponents.get(component);
						if (!(this instanceof UserTraceContent) && !(this instanceof End2EndTraceContent)) {
							traceElement = new TraceElement(traceComponent, element,
									ELEMENT_TYPE.ADVANCED);
							if (traceComponent.getName().equals("ALL SERVICES") && (this instanceof UserTraceContent || this instanceof End2EndTraceContent)) { //$NON-NLS-1$
								traceElement.setGlobalElement(true);
							}
							traceComponent.addElement(traceElement);
							traceElements.put(traceElement.getId(), traceElement);
						}
					}
				}
			} catch (final SQLException e) {
				status = AdminPlugin.getStatusUtil()
						.getStatus(IStatus.ERROR, Messages.TRACE_WIZARD_ERROR_ON_UPDATE_NOTR, e);
			} finally {
				if (resultSet != null) {
					try {
						resultSet.close();
					} catch (final SQLException e) {
						AdminPlugin.getLogger()
								.log(Messages.ERROR_ON_CLOSE_RESULTSET_notr, e);
					}
				}
			}
		}

		// Runs even if the query failed, so components still receive the global defaults.
		this.assignGlobalValuesToAll(traceElements);

		return status;
	}

	private void assignGlobalValuesToAll(final Map<String, TraceElement> traceElements) {
		// Copies each ALL SERVICES element into every other component through getGlobalDefaults
		// and adds the copies as global elements. Copies flagged only-global, or whose file maps
		// to no component, are skipped.
		final Map<String, TraceElement> globalTraceElements = getGlobalDefaults(traceComponents
				.get(TRACE_COMPONENT.ALL));
		TraceComponent traceComponent;

		for (final TraceElement element : globalTraceElements.values()) {
			// Copies are named after their component plus ".ini", so they map back to it when the
			// name matches a TRACE_COMPONENT constant.
			final TRACE_COMPONENT component = getComponentFromFilename(element.getFilename());
			if (component != null) {
				traceComponent = traceComponents.get(component);

				if (traceComponent != null && !element.isOnlyGlobal()) {
					element.setGlobalElement(true);
					traceComponent.addElement(element);
				}
			}
		}
	}

	/**
	 * Assign global values to all.
	 */
	protected void assignGlobalValuesToAllUserTraces() {
		// For each non-ALL element that shares its name with a shown global element, the global
		// level becomes the element's default. If the element is still at its default level, it
		// also takes the global level as its current and set level; its default then comes from
		// the database level when the global element is a database element.
		final TraceElement[] globalElements = traceComponents.get(TRACE_COMPONENT.ALL)
				.getElements();
		for (final TraceComponent component : traceComponents.values()) {
			if (!component.getName().equals("ALL SERVICES")) { //$NON-NLS-1$
				for (final TraceElement element : globalElements) {
					for (final TraceElement compElement : component.getElements()) {
						if (compElement.getName().equals(element.getName()) && element.isShowElement()) {

							// Example: global "api" at INFO, and component "api" with level and
							// default both WARNING, so all three values become INFO. Had the
							// component been set to DEBUG, only its default would become INFO and
							// DEBUG would stay.
							if(compElement.getTraceLevelOrdinal() == compElement.getTraceLevelDefaultOrdinal()){
								if (element.isDatabaseElement()) {
									compElement.setTraceLevelDefaultOrdinal(element
											.getTraceLevelDatabaseOrdinal());
									compElement.setTraceLevelOrdinal(element.getTraceLevelOrdinal());
									compElement.setTraceLevelCurrentOrdinal(element.getTraceLevelOrdinal());
								}
								else{
									compElement.setTraceLevelDefaultOrdinal(element
											.getTraceLevelOrdinal());
									compElement.setTraceLevelOrdinal(element.getTraceLevelOrdinal());
									compElement.setTraceLevelCurrentOrdinal(element.getTraceLevelOrdinal());

								}
							}
							else {
								compElement.setTraceLevelDefaultOrdinal(element
										.getTraceLevelOrdinal());
							}
						}
					}
				}
			}
		}
	}

	/**
	 * Update settings.
	 *
	 * @param element the element
	 * @param layer the layer
	 */
	protected void updateSettings(final ConfigurationFileElement element, final String layer) {

		// Merges one entry read for the given layer: unknown ids become shown advanced elements.
		// Outside the DATABASE layer, a known id is added again as a shown element whose default
		// is the stored element's level and whose global and top flags follow the stored element's
		// global flag. In the DATABASE layer only the stored element's database level and flags
		// change.
		final TRACE_COMPONENT component = getComponentFromFilename(element.getFilename());
		if (component != null) {
			final TraceComponent traceComponent = traceComponents.get(component);
			if (traceComponent != null) {
				final TraceElement traceElement = new TraceElement(traceComponent, element,
						ELEMENT_TYPE.DEFAULT);
				final TraceElement existsElement = traceComponent.getElement(traceElement.getId());
				if (existsElement == null) {
					traceElement.setElementType(ELEMENT_TYPE.ADVANCED);
					traceElement.setShowElement(true);


					traceComponent.addElement(traceElement);
					traceComponent.setElement(traceElement);
				} else {
					// if layer is the database must not change the default value of the element
					if (!layer.equals("DATABASE")) { //$NON-NLS-1$
						traceElement.setTraceLevelDefaultOrdinal(existsElement
								.getTraceLevelOrdinal());
						existsElement.setShowElement(true);
						traceElement.setShowElement(true);
						// if a global setting then set it as global
						traceElement.setGlobalElement(existsElement.isGlobalElement());
						traceElement.setTopElement(existsElement.isGlobalElement());
						traceComponent.addElement(traceElement);
						traceComponent.setHasSystemShowElements(true);
					} else {
						// The value is upper-cased with an English locale and matched against
						// TRACE_LEVEL names; an unknown value yields ordinal 0.
						existsElement.setTraceLevelDatabaseOrdinal(getAvailableTraceLevelOrdinal(element
								.getValue().toUpperCase(Locale.ENGLISH)));
						existsElement.setShowElement(true);
						existsElement.setDatabaseElement(true);
						traceComponent.setHasDatabaseShowElements(true);
					}

				}
				// A "default" key updates the component's default level from this entry, whichever
				// branch ran.
				if(traceElement.getName().equals("default")){ //$NON-NLS-1$
					traceComponent.setDefaultSetting(traceElement.getTraceLevel());
				}
			}
		}
	}

	/**
	 * Gets the global defaults.
	 *
	 * @param globalTraceComponent
	 * @return the global defaults
	 */
	protected Map<String, TraceElement> getGlobalDefaults(final TraceComponent globalTraceComponent) {
		// For every component other than ALL SERVICES, copies each element of the given global
		// component into that component's ini file, section "trace", DEFAULT layer. Database
		// elements carry their database level, others their level. The map is keyed by element id,
		// so a later copy with the same id replaces an earlier one.
		final Map<String, TraceElement> traceElements = new HashMap<String, TraceElement>();
		for (final TraceComponent traceComponent : traceComponents.values()) {
			// Compared case-insensitively here, unlike the exact "ALL SERVICES" checks elsewhere.
			if (!traceComponent.getName().toLowerCase(Locale.ENGLISH).equals("all services")) { //$NON-NLS-1$
				for (final TraceElement element : globalTraceComponent.getElements()) {
					ConfigurationFileElement confElement = null;
					if (element.isDatabaseElement()) {
						confElement = new ConfigurationFileElement(new StringBuilder(
								traceComponent.getName().toLowerCase(Locale.ENGLISH)).append(".ini") //$NON-NLS-1$
								.toString(), CONFIGURATION_LAYER.DEFAULT, "DEFAULT", "trace", //$NON-NLS-1$ //$NON-NLS-2$
								element.getName(), element.getTraceLevelDatabase());
					} else {
						confElement = new ConfigurationFileElement(new StringBuilder(
								traceComponent.getName().toLowerCase(Locale.ENGLISH)).append(".ini") //$NON-NLS-1$
								.toString(), CONFIGURATION_LAYER.DEFAULT, "DEFAULT", "trace", //$NON-NLS-1$ //$NON-NLS-2$
								element.getName(), element.getTraceLevel());
					}
					final TraceElement traceElement = new TraceElement(traceComponent, confElement,
							element.getElementType());
					traceElement.setTopElement(element.isTopElement());
					traceElements.put(traceElement.getId(), traceElement);
				}
			}
		}

		return traceElements;
	}

	/**
	 * Gets the component from name.
	 *
	 * @param filename the filename
	 * @return the component from name
	 */
	protected TRACE_COMPONENT getComponentFromFilename(final String filename) {
		// Takes the text before the first dot and upper-cases it; "global" maps to ALL. Example:
		// "global.ini" becomes "GLOBAL" and maps to ALL, while "xyzserver.ini" becomes
		// "XYZSERVER", which valueOf resolves only if such a constant exists.
		TRACE_COMPONENT component = null;

		final int dotIndex = filename.indexOf("."); //$NON-NLS-1$
		String name = filename.toUpperCase(Locale.ENGLISH);
		if (dotIndex >= 0) {
			name = name.substring(0, dotIndex);
		}
		if (name.equals("GLOBAL")) { //$NON-NLS-1$
			component = TRACE_COMPONENT.ALL;
		} else {
			try {
				// An unmatched name is logged and null is returned.
				component = TRACE_COMPONENT.valueOf(name);
			} catch (final IllegalArgumentException e) {
				// component is null
				AdminPlugin.getLogger().log(e.getMessage(), e);
			}
		}
		return component;
	}

	/**
	 * Gets the configuration file elements.
	 *
	 * @param monitor the monitor
	 * @param sqlQuery the sql query
	 * @return the configuration file elements
	 */
	protected ConfigurationFileElementResult getConfigurationFileElements(
			final IProgressMonitor monitor, final String sqlQuery) {
		// Runs any query and wraps every row as a ConfigurationFileElement together with the
		// resulting status; on a failure the list keeps the rows read before it.
		ConfigurationFileElement element;

		final ConfigurationFileElementResult result = new ConfigurationFileElementResult();
		ResultSet resultSet = null;
		final SQLExecutor executor = new SQLExecutor(connection, sqlQuery);
		IStatus status = executor.execute(monitor);
		if (status.isOK()) {
			element = null;
			resultSet = executor.getResultSet();
			try {
				while (resultSet.next()) {
					element = new ConfigurationFileElement(resultSet);
					result.addConfigurationFileElement(element);
				}
			} catch (final SQLException e) {
				status = AdminPlugin.getStatusUtil()
						.getStatus(IStatus.ERROR, Messages.TRACE_WIZARD_ERROR_ON_UPDATE_NOTR, e);
			} catch (final Throwable e) {
				status = AdminPlugin.getStatusUtil()
						.getStatus(IStatus.ERROR, Messages.TRACE_WIZARD_ERROR_ON_UPDATE_NOTR, e);
			} finally {
				if (resultSet != null) {
					try {
						resultSet.close();
					} catch (final SQLException e) {
						AdminPlugin.getLogger()
								.log(Messages.ERROR_ON_CLOSE_RESULTSET_notr, e);
					}
				}
			}
		}
		// The status is set in every case: OK when both the query and the reading succeeded.
		result.setStatus(status);
		return result;
	}

	/**
	 * Gets the SQL for service traces.
	 *
	 * @return the SQL for service traces
	 */
	protected String getSQLForServiceTraces() {
		// Exposes the service-traces query to subclasses.
		return SQL_SERVICE_TRACES;
	}

	/**
	 * Selects service-type columns for types with an ini file and a matching service, plus the "*"
	 * type through the OR join, excluding 'ljcrt'. Grouping leaves one row per service and ini
	 * file.
	 */
	private static final String SQL_SERVICE_TYPES = new StringBuilder("SELECT ") //$NON-NLS-1$
			.append(COLUMNS_SERVICE_TYPES.columnsForSQL("service")) //$NON-NLS-1$
			.append(" FROM SYS.M_SERVICE_TYPES as service  ") //$NON-NLS-1$
			.append("inner join SYS.M_INIFILES  as ini on service.inifile=ini.file_name ") //$NON-NLS-1$
			.append("inner join SYS.M_SERVICES as ms on service.service_name=ms.service_name  or service.service_name='*' ") //$NON-NLS-1$
			.append("WHERE service.SERVICE_NAME!='ljcrt' ") //$NON-NLS-1$
			.append("group by service.service_name, service.inifile").toString(); //$NON-NLS-1$

	/**
	 * Variant for user and end-to-end contents: also returns HAS_DETAIL and keeps the "*" type, or
	 * non-'ljcrt' types whose HAS_DETAIL is not 'FALSE'.
	 */
	private static final String SQL_SERVICE_TYPES_NO_DETAILS = new StringBuilder("SELECT ") //$NON-NLS-1$
			.append(COLUMNS_SERVICE_TYPES.columnsForSQL("service")) //$NON-NLS-1$
			.append(", HAS_DETAIL FROM SYS.M_SERVICE_TYPES as service  ") //$NON-NLS-1$
			.append("inner join SYS.M_INIFILES  as ini on service.inifile=ini.file_name ") //$NON-NLS-1$
			.append("inner join SYS.M_SERVICES as ms on service.service_name=ms.service_name OR service.SERVICE_NAME='*' ") //$NON-NLS-1$
			.append("group by service.service_name, service.inifile, HAS_DETAIL ") //$NON-NLS-1$
			.append("having service.SERVICE_NAME='*' or (service.SERVICE_NAME!='ljcrt' AND HAS_DETAIL!='FALSE') ").toString(); //$NON-NLS-1$

	/**
	 * Gets the SQL for service types.
	 *
	 * @return the SQL for service types
	 */
	protected String getSQLForServiceTypes() {
		String retval;

		// User and end-to-end contents use the HAS_DETAIL-filtered query; all others use the plain
		// one.
		if ((this instanceof UserTraceContent) || (this instanceof End2EndTraceContent)) {
			retval = SQL_SERVICE_TYPES_NO_DETAILS;
		} else {

			retval = SQL_SERVICE_TYPES;
		}

		return retval;
	}

	/**
	 * MessageFormat template: {0} is the upper-case layer name and {1} an extra section accepted
	 * besides TRACE. Only the six listed level values are returned, and doubled quotes become
	 * single quotes after formatting.
	 */
	private static final String SQL_WHERE_GLOBAL_ALL_COMPONENTS = "WHERE FILE_NAME=''global.ini'' AND UPPER(\"LAYER_NAME\")=''{0}'' AND (((UPPER(\"SECTION\")=''TRACE'' OR \"SECTION\" = ''{1}'' ) AND UPPER(\"VALUE\") IN (''DEBUG'', ''INFO'', ''WARNING'', ''ERROR'', ''FATAL'', ''NONE''))) "; //$NON-NLS-1$

	/**
	 * Same filter restricted to the TRACE section, with only the {0} placeholder.
	 */
	private static final String SQL_WHERE_GLOBAL_TRACE_COMPONENTS = "WHERE FILE_NAME=''global.ini'' AND UPPER(\"LAYER_NAME\")=''{0}'' AND ((UPPER(\"SECTION\")=''TRACE'' AND UPPER(\"VALUE\") IN (''DEBUG'', ''INFO'', ''WARNING'', ''ERROR'', ''FATAL'', ''NONE''))) "; //$NON-NLS-1$

	/**
	 * Selects trace entries of every ini file except global.ini for services present in
	 * SYS.M_SERVICES, filtered by layer {0} and the six levels.
	 */
	private static final String SQL_DEFAULT_TRACE_COMPONENTS = "SELECT ic.FILE_NAME, LAYER_NAME, ic.HOST, SECTION, KEY, VALUE FROM SYS.M_INIFILE_CONTENTS ic inner join  SYS.M_SERVICE_TYPES st on ic.file_name=st.inifile inner join SYS.M_SERVICES as ms on st.service_name=ms.service_name WHERE ic.FILE_NAME!=''global.ini'' AND UPPER(\"LAYER_NAME\")=''{0}'' AND ((UPPER(\"SECTION\")=''TRACE'' AND UPPER(\"VALUE\") IN (''DEBUG'', ''INFO'', ''WARNING'', ''ERROR'', ''FATAL'', ''NONE''))) "; //$NON-NLS-1$

	private static String toSQLStringLiteralContent(final String value) {
		// Doubles single quotes so the value stays inside an SQL string literal, e.g. o'x becomes
		// o''x; MessageFormat inserts arguments without reparsing their quotes.
		return value.replace("'", "''"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	private String getSQLGlobalAllComponents(final boolean forSystemDB) {
		final StringBuffer s = new StringBuffer();
		// Appends the WHERE template to the base select; the result is still a MessageFormat
		// pattern to be formatted.
		s.append(ConfigurationContent.getSQLIniFileContents(forSystemDB)).append(" ") //$NON-NLS-1$
		.append(SQL_WHERE_GLOBAL_ALL_COMPONENTS);
		return s.toString();
	}

	private String getSQLGlobalTraceComponents(final boolean forSystemDB) {
		final StringBuffer s = new StringBuffer();
		s.append(ConfigurationContent.getSQLIniFileContents(forSystemDB)).append(" ") //$NON-NLS-1$
		.append(SQL_WHERE_GLOBAL_TRACE_COMPONENTS);
		return s.toString();
	}

	/**
	 * Gets the default setting.
	 *
	 * @return the defaultSetting
	 */
	public static String getDefaultSetting() {
		// Static, so one value is shared by every trace content instance; it stays null until
		// updateGlobal reads a global "default" entry.
		return defaultSetting;
	}


	/**
	 * Sets the default setting.
	 *
	 * @param defaultSet the defaultSetting to set
	 */
	public static void setDefaultSetting(final String defaultSet) {
		defaultSetting = defaultSet;
	}

	public int getAvailableTraceLevelOrdinal(final String traceLevel ) {
		// Returns the ordinal of the TRACE_LEVEL whose name equals the argument exactly
		// (case-sensitive), or 0 when none does, which is also the first constant's ordinal.
		for(final TraceElement.TRACE_LEVEL level : TraceElement.TRACE_LEVEL.values()){
			if(level.name().equals(traceLevel)){
				return level.ordinal();
			}
		}
		return 0;
	}

	/**
	 * @return the conflictElements
	 */
	public HashMap<TraceElement, List<String>> getConflictElements() {
		// Returns the live map, not a copy.
		return conflictElements;
	}

	/**
	 * @param conflictElements the conflictElements to set
	 */
	public void setConflictElements(final HashMap<TraceElement, List<String>> conflictElements) {
		this.conflictElements = conflictElements;
	}

	/**
	 * @return the shownTraceComponents
	 */
	public List<TraceElement> getShownTraceComponents() {
		// Returns the live list, not a copy.
		return shownTraceComponents;
	}

	public boolean isUserSpecifiedElements() {
		return userSpecifiedElements;
	}

	public void setUserSpecifiedElements(boolean userSpecifiedElements) {
		this.userSpecifiedElements = userSpecifiedElements;
	}

	public boolean isConfigConflictElements() {
		return configConflictElements;
	}

	public void setConfigConflictElements(boolean configConflictElements) {
		this.configConflictElements = configConflictElements;
	}

	/** The Constant SQL_USER_NAME. */
	protected static final String SQL_USER_NAME = "sql_user"; //$NON-NLS-1$

	/** The Constant APPLICATION_USER_NAME. */
	protected static final String APPLICATION_USER_NAME = "application_user"; //$NON-NLS-1$

	/** The Constant ALL SERVICES. */
	protected static final String ALL_SERVICES = "ALL SERVICES"; //$NON-NLS-1$

	protected enum COLUMNS_SERVICE_TRACES {
		SERVICE_NAME,
		COMPONENT_NAME;

		public static String columnsForSQL() {
			// Builds a comma-separated list of double-quoted column names in declaration order:
			// "SERVICE_NAME","COMPONENT_NAME".
			final StringBuffer s = new StringBuffer();
			for (final COLUMNS_SERVICE_TRACES column : values()) {
				if (s.length() > 0) {
					s.append(',');
				}
				s.append('"').append(column.name()).append('"');
			}
			return s.toString();
		}
	}


}
