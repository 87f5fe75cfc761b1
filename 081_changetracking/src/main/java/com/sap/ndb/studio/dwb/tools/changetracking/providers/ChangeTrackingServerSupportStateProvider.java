/*
 * Holds one boolean source variable under ADD_CHANGE_STATE, starting as true, so workbench
 * expressions can enable or disable change-adding commands. determineOverviewProperties asks the
 * shared DestinationInfoProvider whether the given destination has change tracking configured,
 * stores the answer, and notifies listeners; getCurrentState then reports that stored value.
 */
package com.sap.ndb.studio.dwb.tools.changetracking.providers;

import com.sap.ndb.studio.dwb.core.destination.IDestination;
import com.sap.ndb.studio.dwb.tools.changetracking.Activator;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.ui.AbstractSourceProvider;

public class ChangeTrackingServerSupportStateProvider extends
		AbstractSourceProvider {
	
	public static final String ADD_CHANGE_STATE = "com.sap.ndb.studio.dwb.tools.changetracking.providers.addchangeenabled";
	
	public static final String ENABLED = "ENABLED";
	public static final String DISENABLED = "DISENABLED";
	/**
	 * ChangeTracking Support
	 */
	private boolean enabled = true;
	@Override
	public void dispose() {
	}

	public Map<String, Object> getCurrentState() {
		Map<String,Object> map = new HashMap<String,Object>(1);
		map.put(ADD_CHANGE_STATE, enabled);
	    return map;
	}

	public String[] getProvidedSourceNames() {
		return new String[] { ADD_CHANGE_STATE };
	}

	
	public boolean determineOverviewProperties(final IDestination destination) {
		
		// Cleared first so that any failure below leaves the state false; both exception paths log
		// and report false.
		enabled = false;
		try {
			enabled = DestinationInfoProvider.getInstance().isChangeTrackingConfigured(destination);
		} catch (InterruptedException e1) {
			Activator.getLogger().log(e1.getLocalizedMessage(), e1, 4);
			enabled = false;
		} catch (CoreException e1) {
			Activator.getLogger().log(e1.getLocalizedMessage(), e1, 4);
			enabled = false;
		}
		
		 // Fires on every call, even if the value did not change, so listeners always re-read it.
		 fireSourceChanged(0, ADD_CHANGE_STATE, enabled);
		 
		 return enabled;
	}

}
