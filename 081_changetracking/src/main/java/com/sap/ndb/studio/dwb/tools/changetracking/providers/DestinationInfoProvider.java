package com.sap.ndb.studio.dwb.tools.changetracking.providers;

import com.sap.ndb.studio.datamodel.IElement;
import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.datamodel.ISAPSystemClosed;
import com.sap.ndb.studio.datamodel.controler.DataModelPublisherAdapter;
import com.sap.ndb.studio.datamodel.controler.IDataModelPublisher;
import com.sap.ndb.studio.dwb.core.destination.IDestination;
import com.sap.ndb.studio.dwb.core.destination.IDestinationListener;
import com.sap.ndb.studio.dwb.core.destination.IDestinationProvider;
import com.sap.ndb.studio.dwb.tools.changetracking.Activator;
import com.sap.ndb.studio.dwb.tools.changetracking.jobs.AbstractRepositoryChangeJob;
import com.sap.ndb.studio.jdbc.IJDBCConnectionProps;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.ui.PlatformUI;
import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceRegistration;

/**
 * Implements the {@link IDestinationInfoProvider} interface.
 * It registers {@link IDataModelPublisher} service to keep devel 
 * list updates with Repository view updates of the destinations.
 * Data model listener removed and destination list disposed on
 * provider dispose. The destination provider is static.
 * Provides additional functionality to change list content from outside.
 *
 */
public class DestinationInfoProvider implements IDestinationInfoProvider{
	
	/**
	 * Holds information for specific destination.
	 *
	 */
	protected static class DestinationInfo {
		/**
		 * Destination this destination info instance holds info for. 
		 */
		private final IDestination destination;
		
		/**
		 * Login user for the destination.
		 */
		private final String user;
		
		/**
		 * List of user names that are listed in future dialogs 
		 * (change assignment dialog includes combo for request owner).
		 */
		private final List<String> developers =  new ArrayList<String>();
		
		/**
		 * For retrieving the server configuration.
		 */
		protected final DestinationInfoStatusProvider statusProvider;

		
		/**
		 * Destination listener to keep track of the session state.
		 */
		protected final IDestinationListener destinationListener;
		
		/**
		 * Not assigned anywhere in this class.
		 */
		AbstractRepositoryChangeJob getConfigJob;
		
		/**
		 * Standard constructor for the DestinationInfo.
		 * @param destination destination
		 * @param user login user name for the destination
		 */
		public DestinationInfo(final IDestination destination, final String user, final boolean displayError){
			this.destination = destination;
			this.user = user;
			// Logs on before the status provider is created for this destination.
			this.destination.ensureLogon(true);
			this.statusProvider= new DestinationInfoStatusProvider(this.destination, displayError);
			// The listener is registered last, so its callbacks always find statusProvider set.
			this.destinationListener = addDestinationListener();	
		}

		/**
		 * Registers the destination listener
		 * @return destination listener
		 */
		private IDestinationListener addDestinationListener(){
			final IDestinationListener listener = new IDestinationListener() {
				@Override
				public void update(final IDestination destination) {
				}

				@Override
				public IStatus preClose(final IDestination destination) {
					return null;
				}

				@Override
				public void open(final IDestination destination) {
					setDestinationLoggedIn(destination);
				}

				@Override
				public IStatus close(final IDestination destination) {
					setDestinationLoggedOff(destination);
					// Closing always reports OK, even if logOff failed and was only logged.
					return Status.OK_STATUS;
				}
			};
			destination.addListener(listener);
			return listener;
		}
		

		/**
		 * Reacts on <code>IDestination.open()</code>.
		 */
		final void setDestinationLoggedIn(final IDestination destination) {
			try {
				// Identity check, so events for any other destination are ignored.
				if (this.destination == destination) {
					statusProvider.logOn(this.destination, false);
				}
			} catch (final CoreException e) {
				Activator.getLogger().log(e.getLocalizedMessage(), e, 4);
			}
		}

		/**
		 * Reacts on IDestination.close()
		 */
		final void setDestinationLoggedOff(final IDestination destination) {
			try {
				if (this.destination == destination) {
					statusProvider.logOff();
				}
			} catch (final CoreException e) {
				Activator.getLogger().log(e.getLocalizedMessage(), e, 4);
			}
		}
		
		

		/**
		 * @return destination
		 */
		protected IDestination getDestination() {
			return destination;
		}

		/**
		 * @return user
		 */
		protected String getUser() {
			return user;
		}

		/**
		 * @return list of user names that are listed in future dialogs (change assignment dialog includes combo for request owner)
		 */
		protected List<String> getDevelopers() {
			// Returns the live list, which getTrackingConfiguredIndicator clears and refills.
			return developers;
		}
		
		
		protected boolean getTrackingConfiguredIndicator() throws InterruptedException, CoreException{
			boolean isSupported = statusProvider.isChangeTrackingSupported();
			
			// Cleared only after the support query succeeds; if that query throws, the previous
			// names remain.
			developers.clear();
			
			if(isSupported){
				developers.addAll(statusProvider.getUsersList());
			}
			return isSupported;
		}
		
		public DestinationInfoStatusProvider.ChangeTrackingConfigurationStatus getConfigStatus(){
			return statusProvider.getChangeTrackingStatusCode();
		}
	}
	
	/**
	 * Listener for data model changes.
	 */
	private DataModelPublisherAdapter dataModelPublisher;
	
	/**
	 * Data model listener registration service.
	 */
	private ServiceRegistration<?> dataModelPublisherServiceRegistration;
	
	/**
	 * Created lazily by getInstance; setDestinationInfoProvider can replace it.
	 */
	private static IDestinationInfoProvider INSTANCE = null;
	
	/**
	 * Registers available destination in change tracking interface.
	 */
	protected HashSet<DestinationInfo> destinationInfoList;
	
	/**
	 * Internal used list of destinations.
	 */
	final private HashSet<IDestination> destinationList; 
	
	/**
	 * Standard constructor for the DestinationInfoProvider.
	 * It stores destinations currently available in the Repository view.
	 * The IDestinationProvider.getDestinations() retrieves all destinations already connected.
	 */
	private DestinationInfoProvider(){
		
		addDataModelPublisherListener();		
		
		final IDestinationProvider service = (IDestinationProvider) PlatformUI.getWorkbench().getService(IDestinationProvider.class);
		// Without the service the provider starts with no destinations and fills up only through
		// data model events.
		final Set<IDestination> destSet = service != null ? service.getDestinations() : new HashSet<IDestination>() ;

		destinationInfoList = new HashSet<DestinationInfo>();
		destinationList = new HashSet<IDestination>();

		for (IDestination d: destSet) {
			// Only destinations with JDBC connection properties are tracked, since the login user
			// is read from them.
			if(d.getAdapter(IJDBCConnectionProps.class) == null){
				continue;
			}
			final String user = ((IJDBCConnectionProps)d.getAdapter(IJDBCConnectionProps.class)).getUserName();
			destinationInfoList.add(new DestinationInfo(d, user, false));
			destinationList.add(d);
		}
	}
	
	public static IDestinationInfoProvider getInstance(){
		// Uses the same class lock as setDestinationInfoProvider.
		synchronized (DestinationInfoProvider.class) {
			if (INSTANCE == null) {
				INSTANCE = new DestinationInfoProvider();
			}
		}
		return INSTANCE;
	}
	
	static protected void setDestinationInfoProvider(final IDestinationInfoProvider destinationInfoProvider) {
		synchronized (DestinationInfoProvider.class) {
			INSTANCE = destinationInfoProvider;
		}
	}


	/**
	 * @return set of known destinations
	 */
	@Override
	public Set<IDestination> getDestinationList(){
		// Lock order: destinationInfoList, then destinationList. The set is refilled only if one
		// of the two is empty. The live set is returned.
		synchronized (destinationInfoList) {
			synchronized (destinationList) {
				if(destinationInfoList.isEmpty() || destinationList.size() == 0){
					for (DestinationInfo d: destinationInfoList){
						destinationList.add(d.getDestination());
					}
				}
			}
		}
		return destinationList;
	}
	
	/**
	 * @param destination specified destination in repository view
	 * @return login user name for the destination if available, otherwise null
	 */
	@Override
	public String getLoginUserId(final IDestination destination){
		synchronized (destinationInfoList) {
			for (DestinationInfo d: destinationInfoList){
				if(d.getDestination() == destination){
					return d.getUser();
				}
			}
		}
		return null;
	}
	
	/**
	 * @param destination specified destination in repository view
	 * @return the list with developer's names if present
	 */
	@Override
	public List<String> getUsers(final IDestination destination){
		final ArrayList<String> developers = new ArrayList<String>(); 
		synchronized (destinationInfoList) {
			for (DestinationInfo d: destinationInfoList){
				if(d.getDestination() == destination){
					if(!d.getDevelopers().isEmpty()){
						// The empty entry sorts first, e.g. ["", "ANNA", "BEN"], which gives the
						// owner combo a blank choice.
						developers.add("");
						developers.addAll(d.getDevelopers());
						Collections.sort(developers);
						break;
					}else{
						// Re-entering the lock held here is fine because Java monitors are
						// reentrant. The result may be null, and the loop goes on to later
						// matches.
						developers.add(getLoginUserId(destination));
					}
				}
			}
			return developers;
		}
	}

	@Override
	public boolean isChangeTrackingConfigured(final IDestination destination) throws InterruptedException, CoreException {
		synchronized (destinationInfoList) {
			for (DestinationInfo d: destinationInfoList){
				if(d.getDestination() == destination){
					// The server query runs while the lock is held, so other lookups wait until it
					// returns.
					return d.getTrackingConfiguredIndicator();
				}
			}
		}			
		return false;
	}

	/**
	 * Adds IDataModelPublisher listener for data model changes
	 */
	private void addDataModelPublisherListener() {
		
		dataModelPublisher = new DataModelPublisherAdapter(){

			@Override
			public void addElement(final IElement element) {
				if(element instanceof ISAPSystem){
					addDestinationInfo((ISAPSystem)element);
				}
				// A closed system is handled through its underlying ISAPSystem.
				if(element instanceof ISAPSystemClosed){
					addDestinationInfo((ISAPSystemClosed)element);
				}
			}
			
			@Override
			public void deleteElement(final IElement element){
				if(element instanceof ISAPSystem){
					removeDestinationInfo((ISAPSystem)element);
				}
				if(element instanceof ISAPSystemClosed){
					removeDestinationInfo((ISAPSystemClosed)element);
				}
			}
		};
		
		BundleContext context = Activator.getDefault().getBundle().getBundleContext();
		// Registered as an OSGi service under the IDataModelPublisher name, so the data model
		// delivers add and delete events to it.
		dataModelPublisherServiceRegistration = context.registerService(IDataModelPublisher.class.getName(), dataModelPublisher, null);
	}
	
	/**
	 * Removes IDataModelPublisher listener for data model changes
	 */
	private void disposeDataModelPublisherListener() {
		
		// This guard lets dispose be called more than once.
		if (dataModelPublisher == null) {
			return;
		}
		
		dataModelPublisherServiceRegistration.unregister();
		dataModelPublisher = null;
	}
	
	/**
	 * Adds destination if element is ISAPSystem.
	 * @param addedSapSystem added ISAPSystem.
	 */
	private void addDestinationInfo(final ISAPSystem addedSapSystem) {
		final IDestinationProvider service = (IDestinationProvider) PlatformUI.getWorkbench().getService(IDestinationProvider.class);
		if(service != null){
			final IDestination destination = service.getDestination(addedSapSystem.getId());
			if(destination != null){
				// Built outside the locks because the constructor logs on and registers a
				// listener.
				final DestinationInfo d = new DestinationInfo(destination, addedSapSystem.getUserName(), false);
				
				synchronized (destinationInfoList){
					// DestinationInfo does not override equals, so adding the same destination
					// twice creates two entries.
					destinationInfoList.add(d);
				}
				synchronized (destinationList) {
					destinationList.add(destination);
				}
			}
		}
	}
	
	/**
	 * Adds destination if element is ISAPSystemClosed.
	 * @param addedSapSystemClosed added ISAPSystemClosed.
	 */
	private void addDestinationInfo(final ISAPSystemClosed addedSapSystemClosed) {
		addDestinationInfo(addedSapSystemClosed.getSAPSystem());
	}
	
	/**
	 * Removes destination if removed element is ISAPSystem.
	 * @param removedSapSystem deleted ISAPSystem.
	 */
	private void removeDestinationInfo(final ISAPSystem removedSapSystem) {
		DestinationInfo destInfoToRemove = null;
		synchronized (destinationInfoList) {
			for (DestinationInfo d: destinationInfoList){
				// Matches by the ISAPSystem adapter, not by destination identity; only the first
				// match is removed.
				final ISAPSystem destinationInfoSapSystem = (ISAPSystem) d.getDestination().getAdapter(ISAPSystem.class);
				if(destinationInfoSapSystem != null && destinationInfoSapSystem.equals(removedSapSystem)){
					destInfoToRemove = d;
					break;
				}
			}
		}
		if(destInfoToRemove != null){
			synchronized (destinationList){
				destinationList.remove(destInfoToRemove.getDestination());
			}
			// Detaches the listener so the removed info no longer receives open and close events.
			destInfoToRemove.getDestination().removeListener(destInfoToRemove.destinationListener);
			
			synchronized(destinationInfoList) {
				destinationInfoList.remove(destInfoToRemove);
			}
		}
		
	}
	
	private void removeDestinationInfo(final ISAPSystemClosed removedSapSystemClosed) {
		removeDestinationInfo(removedSapSystemClosed.getSAPSystem());
	}
	
	@Override
	public boolean forceDestinationStatusRefresh() {
		synchronized (destinationInfoList) {
			for(DestinationInfo d: destinationInfoList){
				// Refreshes every known destination, unlike refreshDestinationStatus, which
				// recalculates only one.
				d.statusProvider.forceRefresh(d.destination);
			}
		}
		return true;
	}
	
	@Override
	public boolean refreshDestinationStatus(final IDestination destination) {
		synchronized (destinationInfoList) {
			for(DestinationInfo d: destinationInfoList){
				if(d.destination == destination){
					d.statusProvider.recalculateStatus(d.destination);
					break;
				}
			}
		}
		return true;
	}
	
	@Override
	public DestinationInfoStatusProvider.ChangeTrackingConfigurationStatus getDestinationConfigStatus(final IDestination currentDestination){
		synchronized (destinationInfoList) {
			for(DestinationInfo d: destinationInfoList){
				if(d.destination == currentDestination){
					return d.getConfigStatus();
				}
			}
		}
		// Null for a destination that is not tracked.
		return null;
	}

	
	@Override
	public void dispose(){
		// Only unregisters the data model service; the destination listeners stay registered.
		disposeDataModelPublisherListener();
	}

}
