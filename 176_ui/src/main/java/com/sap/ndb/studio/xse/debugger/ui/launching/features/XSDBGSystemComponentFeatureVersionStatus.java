package com.sap.ndb.studio.xse.debugger.ui.launching.features;

import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.dwb.core.destination.IDestination;
import com.sap.ndb.studio.xse.debugger.ui.Activator;
import com.sap.ndb.studio.xse.debugger.ui.i18n.Messages;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

/**
 * this is implementation of the a map between system / component / feature 
 * for each feature the component version is per system
 *
 */
public class XSDBGSystemComponentFeatureVersionStatus {

	/*the system status of check for the feature*/
	public enum FEATURE_SUPPORT_STATUS
	{
		CHECK_IN_PROCESS,
		NOT_DETERMINED,
		SUPPORTED,
		NOT_SUPPORTED
	};
	
	/*system status*/
	public enum SYSTEM_SUPPORT_STATUS
	{
		LOGGED_OFF,
		NOT_CONNECTED,
		CHECK_IN_PROCESS,
		OK
	};
	
	/*feature versions*/
	enum FEATURE_VERSION
	{
		/**
		 * Negative values mark states in which no real version is known.
		 */
		FEATURE_NOT_DETERMINED(-1), //feature not determined
		FEATURE_CHECK_IN_PROCESS(-2), //feature check is in process
		FEATURE_NOT_EXIST(-3); //feature does not supported
		
		float value;
		FEATURE_VERSION(float _value){ value = _value;
		}
	};
	
	/*internal map between component/feature and it's versions per system*/
	private class ComponentFeatureVersion
	{
		public ComponentFeatureVersion(String _component , String _feature)
		{
			component = _component;
			feature = _feature;
		}
		
		//get the version of the component / feature for the requested system
		public Float getComponentFeatureVersion(ISAPSystem requestedSystem)
		{
			// Returns null when no version is stored for the system.
			return versionPerSystem.get(requestedSystem);
		}
	
		//set the version of the component / feature for requested system
		public void setComponentFeatureVersion(ISAPSystem requestedSystem , Float requestedVersion)
		{
			if (versionPerSystem == null)
				versionPerSystem = new HashMap<ISAPSystem, Float>();
			versionPerSystem.put(requestedSystem, requestedVersion);
		}
		
		//clear all the systems version for tha map
		public void clearSystems ()
		{
			// Replaces the map instead of removing the entry, so the component/feature pair stays
			// registered with no versions.
			versionPerSystem = new ConcurrentHashMap<ISAPSystem, Float>();
		}
		
		public void clearSystem (ISAPSystem requestedSystem)
		{
			if(versionPerSystem != null)
				versionPerSystem.remove(requestedSystem);
		}
		private String component; //the component
		private String feature; //the feature
		private Map<ISAPSystem, Float> versionPerSystem; //the versions per system for this feature 
	};
	
	private Map<ISAPSystem, SYSTEM_SUPPORT_STATUS> systemStatus; // the status per system
	private Map<String , ComponentFeatureVersion> componentFeatureVersions; // the feature component map to the versions per system 
	
	/**
	 * Created eagerly; the constructor is private, so getInstance is the only way in.
	 */
	private static XSDBGSystemComponentFeatureVersionStatus systemComponentFeatureVersionManager = new XSDBGSystemComponentFeatureVersionStatus(); //singelton instance manager.
	private XSDBGSystemComponentFeatureVersionStatus()
	{
		systemStatus = new ConcurrentHashMap<ISAPSystem, SYSTEM_SUPPORT_STATUS>();
		componentFeatureVersions = new ConcurrentHashMap<String , ComponentFeatureVersion>();
	}

	//return the instance of the class
	public static XSDBGSystemComponentFeatureVersionStatus getInstance()
	{
		return systemComponentFeatureVersionManager;
	}

	/**
	 * @param sapSystem 
	 * @param feature
	 * @param component
	 * @param systemStatusValue  system status (connected/check in prgress  etc..) 
	 * @param version of the feature/component
	 */
	public void setSystemComponentFeature(ISAPSystem sapSystem,String feature, String component, SYSTEM_SUPPORT_STATUS systemStatusValue , Float version)
	{
		if (systemStatus == null) //if an empty map then we should allocate the map
			systemStatus = new ConcurrentHashMap<ISAPSystem, SYSTEM_SUPPORT_STATUS>();
		//tries the system as key/value pair for the new system 
		systemStatus.put(sapSystem, systemStatusValue);

		String featureComponentKey = constructFeatureComponentKey(feature, component); // the key that represents the key in the map of feature/component
		// A pair is registered once. Later calls reuse the entry and only add or overwrite this
		// system's version.
		if (!componentFeatureVersions.containsKey(featureComponentKey) ) // do we need to allocate a new instance because this is a new feature/component
		{
			componentFeatureVersions.put(featureComponentKey , new ComponentFeatureVersion(component ,feature ));
		}
		ComponentFeatureVersion componentFeatureVersion = componentFeatureVersions.get(featureComponentKey);
		componentFeatureVersion.setComponentFeatureVersion(sapSystem, version);
	}

	/**
	 * this function will update the component/feature version / or the system status
	 * @param sapSystem 
	 * @param feature
	 * @param component
	 * @param systemStatusValue  system status (connected/check in prgress  etc..) 
	 * @param version of the feature/component
	 * @throws CoreException 
	 */
	public void updateSystemComponentFeature(ISAPSystem sapSystem, String feature, String component , SYSTEM_SUPPORT_STATUS systemStatusValue , Float version) throws CoreException
	{
		//tries to set the systemStatus[sapSystem] = systemStatusValue
		//if the system status previously was null (non valid case) it is logged
		SYSTEM_SUPPORT_STATUS previousSystemStatus = systemStatus.put(sapSystem, systemStatusValue);
		ComponentFeatureVersion componentFeatureVersion = componentFeatureVersions.get(constructFeatureComponentKey(feature,component));
		
		// A system with no earlier status is only logged, not rejected, and its new status is
		// already stored.
		if(previousSystemStatus == null)
			Activator.getLogger().log("SYSTEM_SUPPORT_STATUS previousSystemStatus not expected to be null");
		
		// The pair must first be registered through setSystemComponentFeature. The system status
		// above is stored before this check, so it stays changed even when the exception is
		// thrown.
		if(componentFeatureVersion == null || componentFeatureVersion.versionPerSystem == null)
			throw new CoreException(new Status(IStatus.ERROR,
					"com.sap.ndb.studio.xse.debugger.ui",
					Messages.DEBUG_UI_SERVER_CONFIG_STATUS_GENERAL_ERROR_XMSG));
		else{
			//  set version
			componentFeatureVersion.versionPerSystem.put(sapSystem , version);
		}
	}

	//check if given system exist in the object
	public boolean isSystemExist(ISAPSystem sapSyatem) {
		if (systemStatus != null) //do we have element
		{
			return systemStatus.containsKey(sapSyatem); // contain the requested system ?
		}
		return false;
	}
	
	//check if given component/feature exist in the object
	public boolean isFeatureComponentExist(String component, String feature) {
		if (componentFeatureVersions != null) //do we have element
		{
			// Feature goes first in the key, though this method takes component first.
			return componentFeatureVersions.containsKey(constructFeatureComponentKey(feature,component)); // contain the requested <component,feature>
		}
		return false;
	}
	
	//check if given component/feature exist in the object
	public boolean isSystemFeatureComponentExist(ISAPSystem sapSystem,String component, String feature) {
		if (componentFeatureVersions != null) //do we have element
		{
			ComponentFeatureVersion componentVersionKey = componentFeatureVersions.get(constructFeatureComponentKey(feature,component)); // contain the requested <component,feature>
			if(componentVersionKey != null)
			{
				if (componentVersionKey.getComponentFeatureVersion(sapSystem) != null)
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
				return false;
			}
		}
		return false;
	}
	
	//check if a system is in log-off
	public boolean isSystemStatusLogOff(ISAPSystem sapSyatem) {
		// Returns false for an unknown system or a null status.
		if (systemStatus != null && systemStatus.get(sapSyatem) != null) //do we have element
		{
			if(systemStatus.get(sapSyatem) == SYSTEM_SUPPORT_STATUS.LOGGED_OFF)
			{
				return true; // is system is in log-off ?
			}
			else {
				return false;
			}
		}
		return false;
	}
	

	//clear the object map contents
	public void clear() {
		// Keeps every component/feature pair but drops all their versions and all system statuses.
		// getComponentFeatureList still lists the pairs afterwards.
		if (componentFeatureVersions != null) //do we have content in the map
		{
			ComponentFeatureVersion componentVersion;
			Iterator<String> iterator  = componentFeatureVersions.keySet().iterator();
			String key;
			while (iterator.hasNext())
			{
				key = iterator.next();
				componentVersion = componentFeatureVersions.get(key);
				componentVersion.clearSystems();
			}
		}
		// The map is replaced, not emptied. Iterators from getSapSystemsIterator taken earlier
		// keep walking the old map.
		systemStatus = new ConcurrentHashMap<ISAPSystem, SYSTEM_SUPPORT_STATUS>();
	}
	
	//clear the object map contents
		public void clear(IDestination destination) {
			ISAPSystem sapSystem = (ISAPSystem) destination.getAdapter(ISAPSystem.class);

			if (componentFeatureVersions != null) //do we have content in the map
			{
				ComponentFeatureVersion componentVersion;
				Iterator<String> iterator  = componentFeatureVersions.keySet().iterator();
				String key;
				while (iterator.hasNext())
				{
					key = iterator.next();
					componentVersion = componentFeatureVersions.get(key);
					// Removes only this destination's system from each pair; other systems keep
					// their versions.
					componentVersion.clearSystem(sapSystem);
				}
			}
			if(systemStatus != null)
				systemStatus.remove(sapSystem);
		}

		public void clear(Set<IDestination> destinations) {
			Iterator<IDestination> destIterator = destinations.iterator();

			while(destIterator.hasNext()){
				IDestination destination = destIterator.next();
				clear(destination);
			}
		}
		
		

	//the hashing of the component with feature as the map key 
	private String constructFeatureComponentKey(String feature , String component)
	{	
		// Plain concatenation: feature "dbg" with component "xs" gives "dbgxs". Neither argument
		// may be null, or concat throws.
		return feature.concat(component);
	}
	
	//get the version of the component /feature for a selected  feature / component and system
	public Float getFeatureVersion(ISAPSystem requestedSystem, String feature, String component)
	{
		ComponentFeatureVersion componentFeatureVesrion = componentFeatureVersions.get(constructFeatureComponentKey(feature,component));
		if (componentFeatureVesrion != null)
		{
			// After clear(), this returns null for every system.
			return componentFeatureVesrion.versionPerSystem.get(requestedSystem);
		}
		else return null;
	}
	
	//return the system status for a requested system
	public SYSTEM_SUPPORT_STATUS getSystemStatus (ISAPSystem requestedSystem)
	{
		// Returns null for a system never stored or removed by clear.
		return systemStatus.get(requestedSystem);
	}

	//return all system/feature components in the map
	public List<AbstractMap.SimpleEntry<String,String>> getComponentFeatureList()
	{
		Iterator<String> iterator  = componentFeatureVersions.keySet().iterator();
		String key;
		List<AbstractMap.SimpleEntry<String,String>> entries = new ArrayList<AbstractMap.SimpleEntry<String,String>>();
		AbstractMap.SimpleEntry<String,String> entry;
		while (iterator.hasNext()){
			key = iterator.next();
			// Each entry's key is the component and its value is the feature.
			entry = new AbstractMap.SimpleEntry<String, String>(((ComponentFeatureVersion)componentFeatureVersions.get(key)).component,((ComponentFeatureVersion)componentFeatureVersions.get(key)).feature);
			entries.add(entry);
		}
		return entries;
	}
	
	//return the corresponded sap systems
	public Iterator<ISAPSystem> getSapSystemsIterator()
	{
		// The iterator is over the live key set of the current map. It does not throw on
		// concurrent change, but it is not affected by a later clear() that swaps in a new map.
		return systemStatus.keySet().iterator();
	}


}
