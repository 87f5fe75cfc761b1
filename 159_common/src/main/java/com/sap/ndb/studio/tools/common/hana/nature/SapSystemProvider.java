package com.sap.ndb.studio.tools.common.hana.nature;

import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.dwb.core.destination.DestinationNotFoundException;
import com.sap.ndb.studio.dwb.core.destination.DestinationState;
import com.sap.ndb.studio.dwb.core.destination.IDestination;
import com.sap.ndb.studio.dwb.core.destination.IDestinationProvider;
import com.sap.ndb.studio.dwb.tools.core.project.IHanaProject;
import com.sap.ndb.studio.service.common.interfaces.ISystem;
import com.sap.ndb.studio.service.common.interfaces.SystemObject;
import com.sap.ndb.studio.tools.common.CommonPlugin;
import com.sap.ndb.studio.tools.common.logger.ELogger;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.ui.PlatformUI;

/**
 * Static helpers that resolve the HANA destination and SAP system for a resource, a project or a
 * system name.
 */
public class SapSystemProvider {
	private static ELogger logger = CommonPlugin.getLogger();

	/**
	 * Method is used to get HANA System destination from the resource. 
	 * @param resourceSelection
	 * @return
	 */
	public static IDestination getDestination(IResource resourceSelection){
		// Check if resource selection has null.
		if(resourceSelection == null)
			return new NullDestination();

		//Get project for the resource
		IDestination destination  = getDestination(resourceSelection.getProject());
		// A null resource yields a NullDestination, never null. Otherwise the lookup goes through
		// the resource's project.
		return destination;
	}


	/**
	 * Method is used to get the HANA System destination from the based on project
	 * @param project
	 * @return
	 */
	public static IDestination getDestination(IProject project){
		// Default Destination is Null.
		IDestination destination = new NullDestination();
		// Check if project is null and returns.
		if(project == null)
			return destination;
		// Adapt to the Hana Project
		IHanaProject hanaProject = (IHanaProject)project.getAdapter(IHanaProject.class);
		//If hana project is null, return Null Destination.
		if(hanaProject == null){
			// A project without the IHanaProject adapter is logged and treated like one with no
			// destination.
			logger.error("No Hana project", null);
			return destination;
		}
		//Get the destination from the project.
		try {
			// Any exception from the lookup is logged and the NullDestination default is kept. So
			// this method never throws here and never returns null.
			destination =  hanaProject.getDestination();
		} catch (DestinationNotFoundException e) {
			logger.error(e.getLocalizedMessage(), e);
			//return Null Destination, if there is no destination.
		} catch (Exception e){
			logger.error(e.getLocalizedMessage(), e);
			//return Null Destination for unknown exceptions.
		}
		return destination;
	}

	/**
	 * Method is used to get the system object from the Destination
	 * @param destination
	 * @return SAP System.
	 */
	public static ISAPSystem getSAPSystem(IDestination destination){
		// Only a null destination gives null here. A NullDestination still goes through the
		// adapter.
		if( destination == null ) return null;

		// The adapter yields null when the destination carries no SAP system.
		ISAPSystem sapSystem = (ISAPSystem)destination.getAdapter(ISAPSystem.class);
		return sapSystem;
	}

	/**
	 * Method is used to get the system object from the resource.
	 * @param resourceSelection
	 * @return
	 */
	public static ISAPSystem getSAPSystem(IResource resourceSelection){
		IDestination destination = getDestination(resourceSelection);
		ISAPSystem sapSystem = getSAPSystem(destination);
		return sapSystem;
	}

	/**
	 * Method is used to get the system object from based on project
	 * @param project
	 * @return
	 */
	public static ISAPSystem getSAPSystem(IProject project){		
		IDestination destination = getDestination(project);
		ISAPSystem sapSystem = getSAPSystem(destination);
		return sapSystem;
	}

	/**
	 * Method is used to get the list of active systems. Systems which are
	 * not open are logged on first.
	 * @return
	 */
	public static List<ISAPSystem> getOpenSapSystems(){
		// Destinations without an SAP system are skipped. Closed systems get a logon attempt
		// first, and only destinations in state OK afterwards are kept, so a failed logon drops
		// the system. The list follows the set's iteration order.
		IDestinationProvider destinationProviderService = (IDestinationProvider) PlatformUI.getWorkbench().getService(IDestinationProvider.class);
		Set<IDestination> sapSystemSet = destinationProviderService.getDestinations();
		Iterator<IDestination> sapSystemSetItr = sapSystemSet.iterator();
		List<ISAPSystem> sapSystemList = new ArrayList<ISAPSystem>();
		while(sapSystemSetItr.hasNext()){
			IDestination destination = sapSystemSetItr.next();
			ISAPSystem sapSystem = (ISAPSystem)destination.getAdapter(ISAPSystem.class);
			if(sapSystem!=null){
				if(!sapSystem.isOpen())
					destination.ensureLogon(true);
				//add only if destination and system has no error.
				if(destination.getState()== DestinationState.OK)
					sapSystemList.add(sapSystem);
			}
		}
		return sapSystemList;
	}

	/**
	 * Methods is used to get the single hana system by it name 
	 * @param systemName
	 * @return
	 */
	public static ISAPSystem getSingleSapSystem(String systemName){
	  IDestination  destination =   getSingleDestination(systemName);
	  // Unlike getOpenSapSystems, this returns the system even when the logon fails; no
	  // destination state is checked.
	  ISAPSystem sapSystem = getOpenSapSystem(destination);
	  
	  return sapSystem;
	}

	/***
	 * Method is used to get the Single hana destination by system name.
	 * @param systemName
	 * @return
	 */
	public static IDestination getSingleDestination(String systemName){
		IDestinationProvider service = (IDestinationProvider) PlatformUI.getWorkbench().getService(IDestinationProvider.class);
		IDestination destination = service.getDestination(systemName);
		return destination;
	}

	/***
	 * Method is used to get the open hana system from Destination. 
	 * If destination is not open, then try to open and get the hana system
	 * @param destination
	 * @return
	 */
	public static ISAPSystem getOpenSapSystem(IDestination destination){
		ISAPSystem sapSystem = getSAPSystem(destination);
		// A null system also covers a null destination, so ensureLogon is never called on null.
		if(sapSystem!=null){
			if(!sapSystem.isOpen())	
				destination.ensureLogon(true);
		}
		return sapSystem;
	}
	
	/**
	 * Creates a system object whose id is the name of the given SAP system.
	 */
	public static ISystem convertSAPSystemToSystemTest(ISAPSystem sapSys){
		// Only the name is carried over, as the id. sapSys must not be null.
		SystemObject sysTest = new SystemObject();
		sysTest.setId(sapSys.getName());
		return sysTest;
	}

}
