/*
 * Keeps, for each launch, a small record of a system id and an integer configuration type, so
 * callers can find the launch running for a given system and type, read its rules, or terminate
 * it. One shared instance is created lazily by getInstance. Its constructor registers a launch
 * listener with the Eclipse launch manager, and that listener drops a launch's record when the
 * launch is removed. Lookups scan all records, matching the type exactly and the system id
 * ignoring case.
 */
package com.sap.ndb.studio.xse.debugger.core.launching.provider;

import com.sap.ndb.studio.debugger.common.DbgLogger;
import com.sap.ndb.studio.xse.debugger.core.i18n.Messages;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.debug.core.DebugException;
import org.eclipse.debug.core.DebugPlugin;
import org.eclipse.debug.core.ILaunch;
import org.eclipse.debug.core.ILaunchListener;

public class XSDBGLaunchConfigurationManager {

	private static XSDBGLaunchConfigurationManager launchConfigurationManager = null;

	/**
	 * Holds the type and system id for one launch; only the manager creates it, through
	 * addLaunchConfigurationProperties, and the type code alone decides the answers of the three
	 * methods below.
	 */
	public class LaunchConfigurationProperties  {

		int configurationType;
		private String systemId;

		private LaunchConfigurationProperties(int configurationType,
				String systemId) {
			super();
			this.systemId = systemId;
			this.configurationType = configurationType;
		}
		
		/**
		 * Types 1 and 2 permit a single configuration; every other value, including zero or
		 * negative ones, permits several.
		 */
		public boolean isMoreThanOneConfigurationAllowed(){
			if(configurationType==1 || configurationType==2)
				return false;
			else 
				return true;
		}
		
		//a new launch should be performed is there is also a running debug session
		public boolean isRelaunchRequired(){
			// Only type 3 answers true.
			if(configurationType==3)
				return true;
			else 
				return false;
		}
		
		public String getErrorMessage(){
			// Type 2 has its own message; type 1 and every other value share the same one.
			if(configurationType==2)
				return Messages.FAILED_INTERNAL_BROWSER_OPEN_XMSG;
			else if(configurationType==1)
				return Messages.FAILED_EXTERNAL_DEBUG_OPEN_XMSG;
			else 
				return Messages.FAILED_EXTERNAL_DEBUG_OPEN_XMSG;
				
		}

	}

	private class XSDBGLaunchListener implements ILaunchListener {

		@Override
		public void launchAdded(ILaunch launch) {
		}

		@Override
		public void launchChanged(ILaunch launch) {
		}

		@Override
		public void launchRemoved(ILaunch launch) {
			// A record lives only as long as its launch is registered with the launch manager;
			// added and changed events need no action.
			launchConfigMap.remove(launch);
		}

	}

	/**
	 * Keyed by the launch passed to addLaunchConfigurationProperties; a second add for the same
	 * launch replaces the earlier record.
	 */
	private Map<ILaunch, LaunchConfigurationProperties> launchConfigMap = new HashMap<ILaunch, LaunchConfigurationProperties>();

    private XSDBGLaunchConfigurationManager() {
		super();
		DebugPlugin.getDefault().getLaunchManager()
		.addLaunchListener(new XSDBGLaunchListener());
	}
    
    public static XSDBGLaunchConfigurationManager getInstance() {
    	// Created on the first call only, so the listener in the constructor is registered once;
    	// later calls return the same object.
    	if(launchConfigurationManager==null)
    		launchConfigurationManager = new XSDBGLaunchConfigurationManager();
    	return launchConfigurationManager;
    }


    public void addLaunchConfigurationProperties(ILaunch launchConfiguration, String systemId, int configurationType){
    	LaunchConfigurationProperties launchConfigurationProperties = new LaunchConfigurationProperties(configurationType,systemId);
    	launchConfigMap.put(launchConfiguration, launchConfigurationProperties);
    	
    }
    
    public LaunchConfigurationProperties getLaunchConfigurationProperties(String systemId, int configurationType) {
    	ILaunch  launch =  findLaunchConfigurationProperties(systemId, configurationType);
    	if(launch != null)
       	 return launchConfigMap.get(launch);
       else
    	 return null;
    }
    
    private ILaunch findLaunchConfigurationProperties(String systemId, int configurationType) {
    	 // If several records match, the first one met in the hash map's unspecified iteration
    	 // order is returned.
    	 for(ILaunch lauch : launchConfigMap.keySet() ){
    		 LaunchConfigurationProperties launchConfigurationProperties = launchConfigMap.get(lauch);
    		 if(launchConfigurationProperties.configurationType==configurationType && 
    		    launchConfigurationProperties.systemId.equalsIgnoreCase(systemId))
    			 return lauch;
    	 }
      return null;
    }
    
    public void terminateLaunchConfiguration(String systemId, int configurationType) {
    	try {
	    	ILaunch launch = findLaunchConfigurationProperties(systemId, configurationType);
	    	// Does nothing when no launch matches; a failed terminate is only logged, and the
	    	// record stays until the launch manager removes the launch.
	    	if(launch!=null)
	    		launch.terminate();
	    	} 
			catch (DebugException e) {
				DbgLogger.logErrorMessage(e.getLocalizedMessage());
			}
    	}
}
