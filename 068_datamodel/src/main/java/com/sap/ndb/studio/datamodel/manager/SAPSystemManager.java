package com.sap.ndb.studio.datamodel.manager;

import com.sap.ndb.studio.datamodel.ILink;
import com.sap.ndb.studio.datamodel.IMemento;
import com.sap.ndb.studio.datamodel.IMementoHandler;
import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.datamodel.ISAPSystemClosed;
import com.sap.ndb.studio.datamodel.controler.DataModel;
import com.sap.ndb.studio.datamodel.debug.Debug;
import com.sap.ndb.studio.datamodel.i18n.Messages;
import com.sap.ndb.studio.datamodel.internal.DataModelPlugin;
import com.sap.ndb.studio.datamodel.manager.SAPSystemObject.DATABASE_TYPE;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Locale;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Platform;
import org.eclipse.osgi.util.NLS;

/**
 * Singleton registry of SAP systems keyed by name, which also saves and restores them through
 * mementos.
 */
public class SAPSystemManager {
	// Memento type for the SAP systems
	public static final String TYPE_SAP_SYSTEMS = "sapsystems"; //$NON-NLS-1$

	// DATA keys for tree elements
	public static final String DATA_KEY_SHOULD_OPEN = "SHOULD_OPEN"; //$NON-NLS-1$
	public static final String DATA_KEY_FIRE_ADD_ELEMENT = "FIRE_ADD_ELEMENT"; //$NON-NLS-1$

	// Singelton SAPSystemManager
	private static SAPSystemManager instance;

	/**
	 * Keyed by SAPSystemObject.getName(), so a later system with the same name replaces the
	 * earlier one.
	 */
	private HashMap<String, SAPSystemObject> mapSystems = new HashMap<String, SAPSystemObject>();

	/**
	 * Returns the singelton instance of the SAPSystemManager.
	 *
	 * @return the singelton instance of the SAPSystemManager
	 */
	public static synchronized SAPSystemManager getInstance() {
		// Created on first call; the method is synchronized so concurrent first callers get the
		// same instance.
		if (instance == null) {
			instance = new SAPSystemManager();
		}
		return instance;
	}

	/**
	 * Check hostname and convert a name like IP-10-68-3-9 into dot separated
	 * format 10.68.3.9
	 *
	 * @param hostname
	 * @return convertet hostname
	 */
	public static String checkHostname(String hostname) {

		if (hostname == null) {
			return hostname;
		}

		if (!hostname.toUpperCase(Locale.ENGLISH).startsWith("IP-")) { //$NON-NLS-1$
			return hostname;
		}

		// A bare "IP-" has nothing after the prefix; returning here keeps charAt(3) in range.
		if (hostname.length() <= 3) {
			return hostname;
		}

		// Only the first and last characters after the prefix are checked for digits.
		if (!Character.isDigit(hostname.charAt(3))) {
			return hostname;
		}

		if (!Character.isDigit(hostname.charAt(hostname.length() - 1))) {
			return hostname;
		}

		// Drop the three-character prefix, then every dash becomes a dot.
		String ip = hostname.substring(3);
		ip = ip.replace("-", "."); //$NON-NLS-1$ //$NON-NLS-2$

		return ip;
	}

	/**
	 * Returns true if the hostname is an ip address.
	 *
	 * @param hostname
	 * @return true - if value is an ip address
	 */
	public static boolean isHostnameIP(String hostname) {

		// The hostname must not be null. It needs at least four dot-separated parts of digits
		// only; more parts are accepted and the number ranges are not checked.
		String[] parts = hostname.split("\\."); //$NON-NLS-1$

		if (parts.length < 4) {
			return false;
		}

		for (String part : parts) {
			for (int i = 0; i < part.length(); i++) {
				if (!Character.isDigit(part.charAt(i))) {
					return false;
				}
			}
		}
		return true;
	}

	/**
	 * Returns all registered SAP Systems.
	 *
	 * @return an array with all SAP Systems
	 */
	public SAPSystemObject[] getSAPSystems() {
		// Returns a snapshot; later changes to the manager do not affect the array.
		return mapSystems.values().toArray(new SAPSystemObject[mapSystems.size()]);
	}

	/**
	 * Returns true if the SAP System with the specified reference name exists.
	 *
	 * @param name
	 * @return true - if the SAP System with the specified reference name exists
	 */
	public boolean existsSAPSystem(String name) {
		return mapSystems.containsKey(name);
	}

	/**
	 * Returns true if the SAP System exists.
	 *
	 * @param sapSystem
	 * @return true - if the SAP System exists
	 */
	public boolean existsSAPSystem(SAPSystemObject sapSystem) {
		// Compares by equals against every managed system.
		return mapSystems.containsValue(sapSystem);
	}

	/**
	 * Returns the SAP System object with the specified name.
	 *
	 * @param name
	 * @return the SAPSystemObject or null
	 */
	public SAPSystemObject getSAPSystem(String name) {
		SAPSystemObject sapSystem = mapSystems.get(name);
		return sapSystem;
	}

	/**
	 * Adds a SAP System to the manger.
	 *
	 * @param sapSystem
	 *            - SAPSystemObject to manage
	 */
	public synchronized void addSAPSystem(SAPSystemObject sapSystem) {
		// Replaces any system already registered under the same name.
		mapSystems.put(sapSystem.getName(), sapSystem);

		StringBuffer s;
		// The list is built only when manager debugging is switched on.
		if (Debug.DEBUG_MANAGER) {
			s = new StringBuffer();
			s.append("\n"); //$NON-NLS-1$
			s.append("SAPSystemObject --- ADD ---\n"); //$NON-NLS-1$
			s.append("SAPSystemObject " + sapSystem.getName() + "\n"); //$NON-NLS-N$
			s.append("SAPSystemObject --- LIST --\n"); //$NON-NLS-1$
			for (SAPSystemObject v : mapSystems.values()) {
				s.append("SAPSystemObject " + v.getName() + "\n"); //$NON-NLS-N$
			}
			s.append("SAPSystemObject --- END ---\n"); //$NON-NLS-1$
			Debug.debug(s.toString());
		}
	}

	/**
	 * Remove a SAP System object from the manager.
	 *
	 * @param sapSystem
	 *            - SAPSystemObject to remove
	 */
	public synchronized void removeSAPSystem(SAPSystemObject sapSystem) {
		// Removes by name, so whatever system is registered under this name is removed.
		mapSystems.remove(sapSystem.getName());

		StringBuffer s;
		if (Debug.DEBUG_MANAGER) {
			s = new StringBuffer();
			s.append("\n"); //$NON-NLS-1$
			s.append("SAPSystemObject --- REMOVE ---\n"); //$NON-NLS-1$
			s.append("SAPSystemObject " + sapSystem.getName() + "\n"); //$NON-NLS-N$
			s.append("SAPSystemObject --- LIST --\n"); //$NON-NLS-1$
			for (SAPSystemObject v : mapSystems.values()) {
				s.append("SAPSystemObject " + v.getName() + "\n"); //$NON-NLS-N$
			}
			s.append("SAPSystemObject --- END ---\n"); //$NON-NLS-1$
			Debug.debug(s.toString());
		}
	}

	/**
	 * Returns the SAP instance with the specified name.
	 *
	 * @param name
	 * @return the SAP instance with the specified name
	 */
	public SAPInstanceObject getSAPInstance(String name) {
		// Returns the first match in map iteration order, which is unspecified; name must not be
		// null.
		for (SAPSystemObject sapSystemObject : mapSystems.values()) {
			for (SAPInstanceObject sapInstanceObject : sapSystemObject.getInstances()) {
				if (name.equals(sapInstanceObject.getName())) {
					return sapInstanceObject;
				}
			}
		}
		return null;
	}

	/**
	 * Save the state of reference in memento.
	 *
	 * @param memento
	 */
	public void saveState(IMemento memento) {

		// The systems to save come from the data model tree, not from the manager map.
		Collection<ISAPSystem> listAllSAPSystem = DataModel.getTree().getElements(DataModel.getTree().getRoot(),
				ISAPSystem.class);
		Collection<ISAPSystemClosed> listAllSAPSystemClosed = DataModel.getTree().getElements(
				DataModel.getTree().getRoot(), ISAPSystemClosed.class);

		// A closed system is added only when it has no link parent.
		for (ISAPSystemClosed sapSystemClosed : listAllSAPSystemClosed) {
			ILink link = DataModel.getTree().findParent(sapSystemClosed, ILink.class);
			if (link == null) {
				listAllSAPSystem.add(sapSystemClosed.getSAPSystem());
			}
		}

		ArrayList<SAPSystemObject> listToSave = new ArrayList<SAPSystemObject>();
		for (ISAPSystem sapSystem : listAllSAPSystem) {
			Object data = sapSystem.getData();

			// Extra instance check to handle null values
			if ((data instanceof SAPSystemObject) && !listToSave.contains(data)) {
				listToSave.add((SAPSystemObject) data);
			}
		}

		// All systems go under a single "sapsystems" child, which restoreState reads back.
		IMemento systemsMemento = memento.createChild(TYPE_SAP_SYSTEMS);
		for (SAPSystemObject sapSystemObject : listToSave) {
			// Handlers run after the system memento exists so they can add to it.
			IMemento systemMemento = sapSystemObject.createMemento(systemsMemento);

			// call - delegate the save state to all registered memento handler
			handleMementoSave(sapSystemObject, systemMemento);
		}
	}

	/**
	 * Restore the state of reference from memento.
	 *
	 * @param memento
	 */
	public void restoreState(IMemento memento) {
		String systemName;
		String hostName;
		Integer instanceNumber;
		String userName;
		String databaseTypeName;
		String databaseName;
		Boolean secure;
		String description;
		String xsHost;
		Boolean secureXS;
		Boolean ssl = new Boolean(false);
		Boolean open = new Boolean(true);

		IMemento systemsMemento = memento.getChild(TYPE_SAP_SYSTEMS);
		if (systemsMemento != null) {
			// Each "sapsystem" child is one system; an invalid entry is logged and skipped without
			// stopping the restore.
			IMemento[] systemMementos = systemsMemento.getChildren("sapsystem"); //$NON-NLS-1$
			for (IMemento systemMemento : systemMementos) {

				systemName = systemMemento.getString("systemname"); //$NON-NLS-1$
				hostName = systemMemento.getString("hostname"); //$NON-NLS-1$
				instanceNumber = systemMemento.getInteger("instancenumber"); //$NON-NLS-1$
				databaseTypeName = systemMemento.getString("databasetype"); //$NON-NLS-1$
				databaseName = systemMemento.getString("databasename"); //$NON-NLS-1$
				userName = systemMemento.getString("username"); //$NON-NLS-1$
				secure = systemMemento.getBoolean("secure"); //$NON-NLS-1$
				description = systemMemento.getString("description"); //$NON-NLS-1$
				xsHost = systemMemento.getString("xs_host"); //$NON-NLS-1$
				secureXS = systemMemento.getBoolean("secure_xs"); //$NON-NLS-1$

				if (systemMemento.getBoolean("ssl") != null) { //$NON-NLS-1$
					ssl = systemMemento.getBoolean("ssl"); //$NON-NLS-1$
				}

				if (systemMemento.getBoolean("open") != null) { //$NON-NLS-1$
					open = systemMemento.getBoolean("open"); //$NON-NLS-1$
				}

				// Check all attributes
				if (systemName == null || hostName == null || instanceNumber == null || userName == null
						|| secure == null) {
					DataModelPlugin.getLogger().log(
							DataModelPlugin.getStatusUtil().getStatus(
									IStatus.ERROR,
									NLS.bind(Messages.ERR_ILLEGAL_ENTRY_notr, new Object[] { systemName, hostName,
											instanceNumber, databaseTypeName, databaseName, userName, secure, ssl })));
					continue;
				}

				// Extra database type check, to map the old "DEFAULTDB" value to single db
				DATABASE_TYPE databaseType = DATABASE_TYPE.SINGLE_DB;
				if (databaseTypeName != null && databaseTypeName.length() > 0) {
					try {
						if (databaseTypeName.equals("DEFAULTDB")) { //$NON-NLS-1$
							databaseTypeName = DATABASE_TYPE.SINGLE_DB.key();
						}
						databaseType = DATABASE_TYPE.keyOf(databaseTypeName);
					} catch (IllegalArgumentException e) {
						DataModelPlugin.getLogger().log(
								DataModelPlugin.getStatusUtil().getStatus(
										IStatus.ERROR,
										NLS.bind(Messages.ERR_ILLEGAL_ENTRY_notr, new Object[] { systemName, hostName,
												instanceNumber, databaseTypeName, databaseName, userName, secure, ssl })));
						continue;
					}
				}

				// A user DB entry must name its database.
				if (databaseType == DATABASE_TYPE.USER_DB && (databaseName == null || databaseName.length() == 0)) {
					DataModelPlugin.getLogger().log(
							DataModelPlugin.getStatusUtil().getStatus(
									IStatus.ERROR,
									NLS.bind(Messages.ERR_ILLEGAL_ENTRY_notr, new Object[] { systemName, hostName,
											instanceNumber, databaseTypeName, databaseName, userName, secure, ssl })));
					continue;
				}

				// Database name is only used for user db
				if (databaseType != DATABASE_TYPE.USER_DB) {
					databaseName = null;
				}
				// The ID is built after clearing the database name, so for other types a stored
				// name does not change the ID.
				String name = SAPSystemObject.buildID(systemName, hostName, instanceNumber.intValue(), databaseType,
						databaseName, userName);

				// if not exists
				if (!existsSAPSystem(name)) {

					// Default if value is missing
					if (secureXS == null) {
						secureXS = new Boolean(false);
					}

					SAPSystemObject sapSystemObject = new SAPSystemObject(systemName, hostName,
							instanceNumber.intValue(), databaseType, databaseName, userName, secure.booleanValue(),
							ssl.booleanValue(), false, xsHost, secureXS.booleanValue());

					// Save information of tree element state when restore state - is an
					// additional information
					sapSystemObject.setData(SAPSystemManager.DATA_KEY_SHOULD_OPEN, new Boolean(open.booleanValue()));

					// Description is never null after restore.
					sapSystemObject.setDescription(description == null ? "" : description); //$NON-NLS-1$

					// Check and add all SAP System hosts
					ArrayList<SAPSystemHost> listHostRoles = new ArrayList<SAPSystemHost>();
					IMemento[] hostRoleMementos = systemMemento.getChildren("hostrole"); //$NON-NLS-1$
					for (IMemento hostRoleMemento : hostRoleMementos) {
						String hostNameRole = hostRoleMemento.getString("hostname"); //$NON-NLS-1$
						String role = hostRoleMemento.getString("role"); //$NON-NLS-1$
						int sqlPort = hostRoleMemento.getInteger("sqlport"); //$NON-NLS-1$
						String publicName = hostRoleMemento.getString("publicname"); //$NON-NLS-1$
						listHostRoles.add(new SAPSystemHost(hostNameRole, publicName, role, sqlPort));
					}
					sapSystemObject.setSystemHosts(listHostRoles.toArray(new SAPSystemHost[listHostRoles.size()]));
					// JDBC and SAP control settings restore from the same system memento.
					sapSystemObject.getSystemJDBC().restoreSate(systemMemento);
					sapSystemObject.getSystemSAPControl().restoreSate(systemMemento);

					// call - delegate the restore state to all registered memento handler
					handleMementoRestore(sapSystemObject, systemMemento);

					// Restore the SAPSystemObject in the manager
					addSAPSystem(sapSystemObject);

				} else {
					// To change "Should open" at view update it if value exist
					SAPSystemObject sapSystemObject = getSAPSystem(name);
					// Only a true open value is applied; a stored false never clears the flag on
					// an existing system.
					if (open && sapSystemObject.getData(DATA_KEY_SHOULD_OPEN) != open) {
						sapSystemObject.setData(DATA_KEY_SHOULD_OPEN, new Boolean(open.booleanValue()));
					}
				}
			}
		}
	}

	// Delegates the save state to all registered memento handlers
	private void handleMementoSave(SAPSystemObject sapSystemObject, IMemento memento) {

		// Handlers are created on first save or restore.
		createMementoHandlerList();
		for (IMementoHandler handler : mementoHandlerList) {
			handler.saveState(sapSystemObject, memento);
		}
	}

	// Delegates the restore state to all registered memento handlers
	private void handleMementoRestore(SAPSystemObject sapSystemObject, IMemento memento) {

		createMementoHandlerList();
		for (IMementoHandler handler : mementoHandlerList) {
			handler.restoreState(sapSystemObject, memento);
		}
	}

	// Memento handlers registered at the extension point, created on first use
	private ArrayList<IMementoHandler> mementoHandlerList;

	// Creates the memento handlers from the extension registry
	private void createMementoHandlerList() {
		// Built once; handlers that fail to load are logged and left out, and extensions that are
		// not IMementoHandler are ignored.
		if (mementoHandlerList == null) {
			mementoHandlerList = new ArrayList<IMementoHandler>();
			IConfigurationElement[] config = Platform.getExtensionRegistry().getConfigurationElementsFor(
					"com.sap.ndb.studio.datamodel.memento"); //$NON-NLS-1$
			for (IConfigurationElement element : config) {
				try {
					Object mementoHandlerClass = element.createExecutableExtension("class"); //$NON-NLS-1$
					if (mementoHandlerClass instanceof IMementoHandler) {
						mementoHandlerList.add((IMementoHandler) mementoHandlerClass);
					}
				} catch (CoreException e) {
					DataModelPlugin.getLogger().log("Error on create memento handler", e); //$NON-NLS-1$
				}
			}
		}
	}
}
