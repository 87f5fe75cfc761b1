/*
 * Runs a list of state-checking jobs against each SAP system and collects the systems that come
 * out relevant. Callers register template jobs with addJob, may preset systems with setSapSystems,
 * then call run, which clones the jobs per system into a SapSystemFilterOperations and starts it.
 * Reading states through getRelevantSystemState or isRunning attaches this provider to any
 * operation still undetermined, so later results arrive in systemStateDetermined and are forwarded
 * to the single IFilterSystemProviderListener. dispose detaches those operations and unregisters
 * the tree-change service that addListener may have registered.
 */
package com.sap.ndb.studio.tools.common.hana.nature;

import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.datamodel.controler.IDataModelPublisher;
import com.sap.ndb.studio.tools.common.CommonPlugin;
import com.sap.ndb.studio.tools.common.versionconfiguration.MFeatureJob;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.widgets.Combo;
import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceRegistration;

public class FilteredSapSystemProvider implements ISapSystemFilterOperationsListener, SapSystemSimpleListener {

	private static final String COMMA_SEPERATOR = ", ";
	/**
	 * Systems to filter; if it is empty when run is called it is filled with the opened systems,
	 * and it keeps them for later runs.
	 */
	private List<ISAPSystem> sapSystemList = new ArrayList<ISAPSystem>();
	/**
	 * Template jobs; run clones them per system, and these instances are not scheduled by this
	 * class.
	 */
	private List<SystemStateJob> jobList        = new ArrayList<SystemStateJob>();
	/**
	 * One operations object per system from the latest run; clean detaches and clears them.
	 */
	private List<SapSystemFilterOperations> filterOperationsList = new ArrayList<SapSystemFilterOperations>();
    /**
     * Set only when addListener is asked to follow system tree updates; dispose uses the notifier
     * field as the sign that this registration exists.
     */
    private ServiceRegistration<?> systemPublisherRegistration;
    private SapSystemsChangeSimpleNotifier systemPublisherListener;
    
	/**
	 * Single caller to notify; each addListener call replaces it.
	 */
	private IFilterSystemProviderListener systemProviderListener;

	public void addJob(SystemStateJob filterJob) {
		jobList.add(filterJob);
	}
    /**
     * Wraps the component, feature and version in an MFeatureJob template, so it is cloned per
     * system like any other job.
     */
    public void addMFeatureJob(String compnentName,String FeatureName,Float version) {
    	MFeatureJob mfJob = new MFeatureJob(compnentName, FeatureName, version); 
    	addJob(mfJob);
    }

	
	/**
	 * Detaches and drops the previous run's operations first, so their late results no longer
	 * reach this provider. The loop runs on every call, whether the list was just loaded or
	 * preset, and each operations object schedules its first job immediately.
	 */
	public void run() {
		clean();
		if (sapSystemList.isEmpty())
			//use opened systems only
			sapSystemList = getOpenedSapSystems();
		
			for (ISAPSystem sapSystem : sapSystemList) {
				
			SapSystemFilterOperations filterOperations = createFilterOperations(sapSystem);
			filterOperations.run();
			filterOperationsList.add(filterOperations);
		}
	}
	
	
	/**
	 * Besides returning the open systems, this replaces sapSystemList with them.
	 */
	public List<ISAPSystem> getOpenedSapSystems() {
		sapSystemList = SapSystemProvider.getOpenSapSystems();
		return sapSystemList;
	}

	public List<ISAPSystem> getSapSystemList() {
		return sapSystemList;
	}
    
	/**
	 * Adds to the preset list; a non-empty list stops run from loading the opened systems.
	 */
	public void setSapSystems(ISAPSystem system) {
		sapSystemList.add(system);
	}
    
	/**
	 * Each operation's listener is cleared before the list is dropped, because its jobs may still
	 * be running and would otherwise call systemStateDetermined on this provider.
	 */
	private void clean() {
		for (SapSystemFilterOperations systemOperations : filterOperationsList) {
			systemOperations.removeUpdateListener();
		}
		filterOperationsList.clear();
	}
	
	/**
	 * With notifyOnSystemsTreeUpdate true, publishes a SapSystemsChangeSimpleNotifier bound to
	 * this provider as an OSGi service under the IDataModelPublisher name and keeps the
	 * registration for dispose.
	 */
	public void addListener(IFilterSystemProviderListener filtersystemProviderListener, boolean notifyOnSystemsTreeUpdate) {
        if (notifyOnSystemsTreeUpdate) {
		      BundleContext context = CommonPlugin.getDefault().getBundle().getBundleContext();
		      systemPublisherListener = new SapSystemsChangeSimpleNotifier(this);
		      systemPublisherRegistration = context.registerService(IDataModelPublisher.class.getName(), systemPublisherListener, null);
        }
		systemProviderListener = filtersystemProviderListener;
	}
	
	/**
	 * Returns only RELEVANT states, in run order; NOT_RELEVANT ones are dropped, and undetermined
	 * ones are left out but get this provider attached as their listener.
	 */
	public List<SapSystemState> getRelevantSystemState() {
		List<SapSystemState> sapSystemsState = new ArrayList<SapSystemState>();
		
		for (SapSystemFilterOperations systemOperations : filterOperationsList) {
			SapSystemState sapSystemState = getSapSystemState(systemOperations);
			if (sapSystemState.getSystemState().equals(SystemState.RELEVANT))
				sapSystemsState.add(sapSystemState);
		}

    	return sapSystemsState;
	}
	
	public String[] getRelevantSystemStateDecorated() {
		List<SapSystemState> sapSystemStates = getRelevantSystemState();
    	String[] decoratedSystemsStrings = convertSystemStateListToDecorated(sapSystemStates);
		return decoratedSystemsStrings;
	}
	
	/**
	 * Builds an array of the same size and order as the list, one decorated string per system.
	 */
	public static String[] convertSystemStateListToDecorated(List<SapSystemState> sapSystemStates) {
    	String decoratedSystem = null;
    	int index = 0;
    	String[] decoratedSystemsStrings = new String[sapSystemStates.size()];

    	for (SapSystemState systemState : sapSystemStates) {
			decoratedSystem = decorateSystem(systemState.getSapSystem());
			decoratedSystemsStrings[index] = decoratedSystem;
			index++;
		}
    	
		return decoratedSystemsStrings;
	}
	
	//label,sid,instance number + reverse on get undecorate system
	private static String decorateSystem(ISAPSystem sapSystem) {
		
		// Example: label Dev, id HDB, instance number 00 gives "Dev, HDB, 00".
		String decoratedSystem = sapSystem.getLabel() + COMMA_SEPERATOR + sapSystem.getId() + COMMA_SEPERATOR + sapSystem.getInstanceNumber();

		return decoratedSystem;
	}
	
	/**
	 * Returns the text between the first and last separator, the id part: "Dev, HDB, 00" gives
	 * "HDB". Null, empty, or text with fewer than two separators comes back unchanged; the first
	 * separator found is used, so label "A, B" yields "B, HDB".
	 */
	public static String getUndecratedSystem(String decorateSystem) {
		if (decorateSystem == null || decorateSystem.isEmpty())
			return decorateSystem;
		
		int firstComma = decorateSystem.indexOf(COMMA_SEPERATOR);
		int lastComma = decorateSystem.lastIndexOf(COMMA_SEPERATOR);
		
		if (firstComma == -1 || lastComma == -1 || lastComma <= firstComma) {
			return decorateSystem;
		}
		
		String undecoratedSystem = decorateSystem.substring(firstComma + COMMA_SEPERATOR.length(), lastComma);
		
		return undecoratedSystem;
	}

	/**
	 * True as soon as any system is still NOT_DETERMIND; false once all are decided or when no run
	 * has created operations. Like getRelevantSystemState, it attaches this provider to
	 * undetermined operations.
	 */
	public boolean isRunning() {
		//if one of the systems is not determained then still running.
		for (SapSystemFilterOperations systemOperations : filterOperationsList) {
			SapSystemState sapSystemState = getSapSystemState(systemOperations);
			if (sapSystemState.getSystemState().equals(SystemState.NOT_DETERMIND)) {			
				CommonPlugin.getLogger().debug("Sap System: " + sapSystemState.getSapSystem().getLabel() + " Still not determained");
				return true;
			}
		}

		return false;
	}
    /**
     * A job whose cloneWithSystem throws is logged and left out, so the system is judged on the
     * remaining clones; with none left it becomes RELEVANT as soon as it runs.
     */
    private SapSystemFilterOperations createFilterOperations(ISAPSystem sapSystem) {
    	List<SystemStateJob> filterJobsForSystem = new ArrayList<SystemStateJob>();
		for (SystemStateJob filterJob : jobList) {
			try {
				filterJobsForSystem.add(filterJob.cloneWithSystem(sapSystem));
			} catch (CloneNotSupportedException cloneNotSupportedExecption) {
		    	CommonPlugin.getLogger().warning("could not determine state for system:" + sapSystem.getId(), cloneNotSupportedExecption);
		        continue;
			}
		}
    	
    	SapSystemFilterOperations filterOperations = new SapSystemFilterOperations(sapSystem, filterJobsForSystem);
    	return filterOperations;
    }

	/**
	 * Listeners are attached here, so only operations that a caller has asked about report back
	 * later.
	 */
	private SapSystemState getSapSystemState(SapSystemFilterOperations systemOperations) {
		SapSystemState sapSystemState = systemOperations.getSapSystemState();
    	if (sapSystemState.isNotDetermined())
    		systemOperations.addUpdateListener(this);
		return sapSystemState;
	}
	
	/**
	 * The notifier field is checked because a registration exists only when addListener was told
	 * to follow tree updates.
	 */
	public void dispose() {
		clean();
		if (systemPublisherListener != null) {
			systemPublisherRegistration.unregister();
			systemPublisherRegistration = null;
			systemPublisherListener = null;
		}
	}
	
	/**
	 * Ignores the passed state and recomputes the whole relevant list, so the caller always
	 * receives a full list rather than a single change.
	 */
	@Override
	public void systemStateDetermined(SystemState systemState) {
		List<SapSystemState> sapSystemsStates = getRelevantSystemState();
		
		//update caller 
		if (systemProviderListener != null)
			systemProviderListener.systemListUpdated(sapSystemsStates);
	}
	
	/**
	 * Reruns the filters over the current sapSystemList, then pushes the new relevant list;
	 * outcomes still pending arrive later through systemStateDetermined.
	 */
	@Override
	public void sapSystemTreeChanged() {
        //get new systems + set update for existing systems.
        run();
        //update caller if needed
		if (systemProviderListener != null) {
			List<SapSystemState> systemStates =  getRelevantSystemState();
			systemProviderListener.systemListUpdated(systemStates);
		}
	}
	  /**
	   * Example: ["a", "b"] prints "Systems: a, b, " with a trailing separator.
	   */
	  public static void printSytems(String[] systemStates) {
		  int size = systemStates.length;
		  String systems = "Systems: ";
		  
		  for (int i = 0; i < size; i++) {
			  systems = systems + systemStates[i] + ", "; 
		  }
		  
		  System.out.println(systems);
	  }
	    /**
	     * Appends sapSystem to the combo only when no entry matches it ignoring case, so a current
	     * selection survives a setItems call that left it out.
	     */
	    public void checkAndAddSapSystemToCombo(String[] systemStates,
				String sapSystem, Combo sapSystemCombo) {
	    	//check if system already exist in the list of more than one system
			boolean isExist = checkIfSapSystemValueExistInCombo (systemStates, sapSystem);
			if (!isExist) {
				addSystemToList (sapSystem, sapSystemCombo);
			}
			
		}
		
		/**
		 * Case-insensitive linear scan that stops at the first match; an empty array gives false.
		 */
		private boolean checkIfSapSystemValueExistInCombo (String[] systemStates, String sapSystem) {
			boolean exist = false;
			
			for (String value:systemStates) {
				if (value.equalsIgnoreCase(sapSystem)) {
		    		exist = true;
					break;
				}
			}
		    return exist;
		}
		  
		
		public void addSystemToList(String sapSystem, Combo sapSystemCombo) {
			sapSystemCombo.add(sapSystem);
		}

}
