/*
 * Keeps a map of destinations keyed by SAP system id and keeps it in step with the data model. The
 * constructor registers an inner listener as an OSGi IDataModelPublisher service, and its add,
 * delete, update, open, close and pre-close callbacks all go through updateDestination. The first
 * getDestination or getDestinations call fills the map once from the open and closed systems in
 * the data model tree. Callers must call dispose to unregister the listener service.
 */
package com.sap.ndb.studio.dwb.tools.core.internal.destination;

import com.sap.ndb.studio.datamodel.IElement;
import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.datamodel.ISAPSystemClosed;
import com.sap.ndb.studio.datamodel.controler.DataModel;
import com.sap.ndb.studio.datamodel.controler.DataModelPublisherAdapter;
import com.sap.ndb.studio.datamodel.controler.IDataModelPublisher;
import com.sap.ndb.studio.dwb.core.destination.DestinationState;
import com.sap.ndb.studio.dwb.core.destination.IDestination;
import com.sap.ndb.studio.dwb.core.destination.IDestinationProvider;
import com.sap.ndb.studio.dwb.tools.core.internal.Activator;
import com.sap.ndb.studio.dwb.tools.core.internal.messages.Messages;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import org.eclipse.core.runtime.Assert;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.osgi.util.NLS;
import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceRegistration;

/**
 * System destination provider.
 */
public class SapSystemDestinationProvider implements IDestinationProvider
{
	/**
	 * Keyed by system id. Entries are added lazily by lookups, by restoring and by listener
	 * events, and are never removed here; a deleted system's destination stays in the map.
	 */
	private final HashMap<String, IDestination> destinations;

	private ServiceRegistration<?> systemPublisherRegistration;
	private SapSystemPublisherListener systemPublisherListener;
	/**
	 * Set once by restoreDestinations so that the data model is read only on the first query.
	 */
	private boolean destinationsRestored;

	public SapSystemDestinationProvider()
	{
		// Creating a provider has a side effect: the listener is published as a service with no
		// properties, so it gets data model events until dispose is called.
		BundleContext context = Activator.getDefault().getBundle().getBundleContext();
		systemPublisherListener = new SapSystemPublisherListener();
		systemPublisherRegistration = context.registerService(IDataModelPublisher.class.getName(), systemPublisherListener, null);
		destinations = new HashMap<String, IDestination>();
	}

	/* (non-Javadoc)
	 * @see com.sap.ndb.studio.dwb.core.destination.IDestinationProvider#getDestination(java.lang.String)
	 */
	@Override
	public synchronized IDestination getDestination(String id)
	{
		Assert.isNotNull(id);

		// restore destinations
		if (!this.destinationsRestored)
		{
			this.restoreDestinations();
		}

		// An empty id yields a fresh anonymous destination on every call that always reports
		// INVALID_ID. It is not null, so it is never stored in the map.
		IDestination destination = null;

		// empty id always returns invalid destination
		if (id.isEmpty())
		{
			destination = new SapSystemDestination(id)
			{
				/* (non-Javadoc)
				 * @see com.sap.ndb.studio.dwb.tools.core.internal.destination.SapSystemDestination#getState()
				 */
				@Override
				public DestinationState getState()
				{
					return DestinationState.INVALID_ID;
				}
			};
		}
		else
		{
			// lookup destination
			destination = destinations.get(id);
		}

		// add new destination
		if (destination == null)
		{
			// An unknown id gets a placeholder without a system, so later listener events for that
			// id find and update this same instance.
			destination = new SapSystemDestination(id);
			destinations.put(id, destination);
		}

		return destination;
	}

	/* (non-Javadoc)
	 * @see com.sap.ndb.studio.dwb.core.destination.IDestinationProvider#getDestinations()
	 */
	@Override
	public synchronized Set<IDestination> getDestinations()
	{
		// restore destinations
		if (!this.destinationsRestored)
		{
			this.restoreDestinations();
		}

		// Copies the values, so the returned set is a snapshot that does not reflect later changes
		// to the map.
		Set<IDestination> result = new HashSet<IDestination>();
		for (IDestination destination : this.destinations.values())
		{
			result.add(destination);
		}

		return Collections.unmodifiableSet(result);
	}

	/* (non-Javadoc)
	 * @see com.sap.ndb.studio.dwb.core.destination.IDestinationProvider#dispose()
	 */
	public void dispose()
	{
		// clean up listener service
		if (systemPublisherListener != null)
		{
			// The listener field serves as the registered flag, so a second dispose call does
			// nothing.
			systemPublisherRegistration.unregister();
			systemPublisherRegistration = null;
			systemPublisherListener = null;
		}
	}

	/**
	 * Restore the destinations from the DataModel.
	 */
	void restoreDestinations()
	{
		DataModel.restoreState();
		// Set before reading the tree so that later calls do not restore again.
		this.destinationsRestored = true;

		// generate destinations for open systems
		Collection<ISAPSystem> systems = getSystems();
		for (ISAPSystem system : systems)
		{
			trace("Restore system: %s", system.getId()); //$NON-NLS-1$
			// Replaces any entry already stored under the same id, including placeholders from
			// getDestination or listener events.
			destinations.put(system.getId(), new SapSystemDestination(system));
		}

		// check for closed systems
		Collection<ISAPSystemClosed> closedSystems = getClosedSystems();
		for (ISAPSystemClosed closedSystem : closedSystems)
		{
			trace("Restore closed system: %s", closedSystem.getId()); //$NON-NLS-1$
			// Closed systems are stored after open ones, so if both have the same id, the closed
			// one's destination wins.
			destinations.put(closedSystem.getId(), new SapSystemDestination(closedSystem.getSAPSystem(), closedSystem));
		}
	}

	/**
	 * Get a collection of the open SAP systems.
	 * 
	 * @return collection of open {@link ISAPSystem}
	 */
	Collection<ISAPSystem> getSystems()
	{
		// Asks the data model tree for every ISAPSystem element under the root.
		return DataModel.getTree().getElements(DataModel.getTree().getRoot(), ISAPSystem.class);
	}

	/**
	 * Get a collection of the closed SAP systems.
	 * 
	 * @return collection of closed {@link ISAPSystemClosed}
	 */
	Collection<ISAPSystemClosed> getClosedSystems()
	{
		return DataModel.getTree().getElements(DataModel.getTree().getRoot(), ISAPSystemClosed.class);
	}

	/**
	 * Listener for changes to {@link IElement}
	 */
	private class SapSystemPublisherListener extends DataModelPublisherAdapter
	{
		/* (non-Javadoc)
		 * @see com.sap.ndb.studio.datamodel.controler.DataModelPublisherAdapter#addElement(com.sap.ndb.studio.datamodel.IElement)
		 */
		@Override
		public void addElement(IElement element)
		{
			if (Activator.isDebug())
			{
				Activator.getTracer().traceEntry("/debug", element.getName()); //$NON-NLS-1$
			}
			try
			{
				// Only open-system elements are handled; closed-system elements added to the model
				// are ignored.
				if (element instanceof ISAPSystem)
				{
					updateDestination((ISAPSystem) element, SystemEvents.ADD, null);
				}
			}
			finally
			{
				if (Activator.isDebug())
				{
					Activator.getTracer().traceExit("/debug"); //$NON-NLS-1$
				}
			}
		}

		/* (non-Javadoc)
		 * @see com.sap.ndb.studio.datamodel.controler.DataModelPublisherAdapter#deleteElement(com.sap.ndb.studio.datamodel.IElement)
		 */
		@Override
		public void deleteElement(IElement element)
		{
			if (Activator.isDebug())
			{
				Activator.getTracer().traceEntry("/debug", element.getName()); //$NON-NLS-1$
			}
			try
			{
				String id = null;
				ISAPSystemClosed closedSystem = null;
				ISAPSystem system = null;

				// A closed element is mapped to its wrapped SAP system, because updateDestination
				// looks the destination up by that system's id.
				if (element instanceof ISAPSystem)
				{
					system = (ISAPSystem) element;
					id = system.getId();
				}
				else if (element instanceof ISAPSystemClosed)
				{
					closedSystem = (ISAPSystemClosed) element;
					id = closedSystem.getId();
					system = closedSystem.getSAPSystem();
				}

				if (id != null)
				{
					IDestination destination = destinations.get(id);
					// If no entry exists for the id, nothing happens. This differs from add,
					// update and open, where updateDestination creates one.
					if (destination instanceof SapSystemDestination)
					{
						updateDestination(system, SystemEvents.DELETE, closedSystem);
					}
					else if (destination != null)
					{
						// A destination of another IDestination type is left unchanged and only
						// logged as a warning.
						Activator.getLogger().log(
								Activator.getStatusUtil().getStatus(
										IStatus.WARNING,
										NLS.bind(Messages.SapSystemDestinationProvider_WrongDestinationType_xmsg,
												destination.getClass().getName())));
					}
				}
			}
			finally
			{
				if (Activator.isDebug())
				{
					Activator.getTracer().traceExit("/debug"); //$NON-NLS-1$
				}
			}
		}

		/* (non-Javadoc)
		 * @see com.sap.ndb.studio.datamodel.controler.DataModelPublisherAdapter#updateElement(com.sap.ndb.studio.datamodel.IElement)
		 */
		@Override
		public void updateElement(IElement element)
		{
			if (Activator.isDebug())
			{
				Activator.getTracer().traceEntry("/debug", element.getName()); //$NON-NLS-1$
			}
			try
			{
				if (element instanceof ISAPSystem)
				{
					updateDestination((ISAPSystem) element, SystemEvents.UPDATE, null);
				}
			}
			finally
			{
				if (Activator.isDebug())
				{
					Activator.getTracer().traceExit("/debug"); //$NON-NLS-1$
				}
			}
		}

		/* (non-Javadoc)
		 * @see com.sap.ndb.studio.datamodel.controler.DataModelPublisherAdapter#openElement(com.sap.ndb.studio.datamodel.IElement)
		 */
		@Override
		public void openElement(IElement element)
		{
			if (Activator.isDebug())
			{
				Activator.getTracer().traceEntry("/debug", element.getName()); //$NON-NLS-1$
			}
			try
			{
				if (element instanceof ISAPSystem)
				{
					updateDestination((ISAPSystem) element, SystemEvents.OPEN, null);
				}
			}
			finally
			{
				if (Activator.isDebug())
				{
					Activator.getTracer().traceExit("/debug"); //$NON-NLS-1$
				}
			}
		}

		/* (non-Javadoc)
		 * @see com.sap.ndb.studio.datamodel.controler.DataModelPublisherAdapter#closeElement(com.sap.ndb.studio.datamodel.IElement)
		 */
		@Override
		public void closeElement(IElement element)
		{
			if (Activator.isDebug())
			{
				Activator.getTracer().traceEntry("/debug", element.getName()); //$NON-NLS-1$
			}
			try
			{
				if (element instanceof ISAPSystem)
				{
					// The matching closed-system object is looked up by id so that the destination
					// can keep a reference to it after closing.
					ISAPSystemClosed systemClosed = getSAPSystemClosed(((ISAPSystem) element).getId());
					updateDestination((ISAPSystem) element, SystemEvents.CLOSE, systemClosed);
				}
			}
			finally
			{
				if (Activator.isDebug())
				{
					Activator.getTracer().traceExit("/debug"); //$NON-NLS-1$
				}
			}
		}

		/**
		 * Get the {@link ISAPSystemClosed} object with the specified id.
		 *  
		 * @param id id of a closed SAP system
		 * @return {@link ISAPSystemClosed} or <code>null</code>
		 */
		private ISAPSystemClosed getSAPSystemClosed(String id)
		{
			Collection<ISAPSystemClosed> closedSystems = getClosedSystems();
			for (ISAPSystemClosed closedSystem : closedSystems)
			{
				// Linear scan by id, returning null when there is no match; id must not be null.
				if (id.equals(closedSystem.getId()))
				{
					return closedSystem;
				}
			}
			return null;
		}

		/* (non-Javadoc)
		 * @see com.sap.ndb.studio.datamodel.controler.DataModelPublisherAdapter#closeElementCancel(com.sap.ndb.studio.datamodel.IElement)
		 */
		@Override
		public IStatus closeElementCancel(IElement element)
		{
			IStatus status = Status.OK_STATUS;

			if (Activator.isDebug())
			{
				Activator.getTracer().traceEntry("/debug", element.getName()); //$NON-NLS-1$
			}
			try
			{

				if (element instanceof ISAPSystem)
				{
					// The status from preClose is passed back to the caller instead of OK.
					status = updateDestination((ISAPSystem) element, SystemEvents.PRE_CLOSE, null);
				}
			}
			finally
			{
				if (Activator.isDebug())
				{
					Activator.getTracer().traceExit("/debug", status); //$NON-NLS-1$
				}
			}

			return status;
		}
	}

	/**
	 * Applies a data model event to the destination for the system's id. If that entry is missing
	 * or not a SapSystemDestination, a new destination wrapping the system replaces it, whatever
	 * the event. Otherwise the destination is first rebound when it holds a different system
	 * instance. CLOSE on a closed system and PRE_CLOSE return the destination's own status; every
	 * other path clears the status and returns OK.
	 */
	protected IStatus updateDestination(ISAPSystem system, SystemEvents event, ISAPSystemClosed systemClosed)
	{
		IDestination destination = destinations.get(system.getId());
		if (destination instanceof SapSystemDestination)
		{
			SapSystemDestination sapDestination = (SapSystemDestination) destination;
			if (sapDestination.getSapSystem() != system)
			{
				sapDestination.update(system);
			}
			switch (event)
			{
			case ADD:
				sapDestination.add();
				break;
			// Deletion rebinds the destination to another element with the same name if one
			// exists, and otherwise detaches and deletes it. Example: two systems named "X",
			// delete one, and the destination then points at the other.
			case DELETE:
				if (systemClosed != null)
				{
					ISAPSystemClosed equivalentSystemClosed = findSystem(systemClosed);
					if (equivalentSystemClosed != null)
					{
						sapDestination.setSapSystem(equivalentSystemClosed.getSAPSystem());
						sapDestination.setSapSystemClosed(equivalentSystemClosed);
					}
					else
					{
						sapDestination.setSapSystem(null);
						sapDestination.setSapSystemClosed(null);
						sapDestination.delete();
					}
				}
				else
				{
					ISAPSystem equivalentSystem = findSystem(system);
					sapDestination.setSapSystem(equivalentSystem);
					sapDestination.setSapSystemClosed(null);
					if (equivalentSystem == null)
					{
						sapDestination.delete();
					}
				}
				break;
			case OPEN:
				// The event is acted on only if the system really is open (or, for CLOSE, closed).
				// Otherwise the switch only falls through to clearStatus.
				if (system.isOpen())
				{
					sapDestination.setSapSystemClosed(null);
					sapDestination.open();
				}
				break;
			case CLOSE:
				if (!system.isOpen())
				{
					sapDestination.setSapSystemClosed(systemClosed);
					return sapDestination.close();
				}
				break;
			case PRE_CLOSE:
				return sapDestination.preClose();
			default:
				break;
			}
			sapDestination.clearStatus();
		}
		else
		{
			destinations.put(system.getId(), new SapSystemDestination(system));
		}
		return Status.OK_STATUS;
	}

	/**
	 * Find the system with the same name in the datamodel, like the specified one. 
	 * 
	 * @param systemClosed
	 * 
	 * @return {@link ISAPSystemClosed}
	 */
	private ISAPSystemClosed findSystem(ISAPSystemClosed systemClosed)
	{
		// Compares by reference, so the first element with this name other than the given one is
		// returned. The result is null when only the given element or none is found.
		String name = systemClosed.getName();
		Collection<ISAPSystemClosed> elements = DataModel.getTree().getElements(DataModel.getTree().getRoot(),
				ISAPSystemClosed.class, name);
		for (ISAPSystemClosed closedSystem : elements)
		{
			if (closedSystem != systemClosed)
			{
				return closedSystem;
			}
		}
		return null;
	}

	/**
	 * Find the system with the same name in the datamodel, like the specified one. 
	 * 
	 * @param system
	 * 
	 * @return {@link ISAPSystem}
	 */
	protected ISAPSystem findSystem(ISAPSystem system)
	{
		String name = system.getName();
		Collection<ISAPSystem> elements = DataModel.getTree().getElements(DataModel.getTree().getRoot(),
				ISAPSystem.class, name);
		for (ISAPSystem otherSystem : elements)
		{
			if (otherSystem != system)
			{
				return otherSystem;
			}
		}
		return null;
	}

	/**
	 * System event type.
	 */
	protected static enum SystemEvents
	{
		/**
		 * UPDATE has no case of its own in updateDestination; it only rebinds the system and
		 * clears the status.
		 */
		ADD, DELETE, UPDATE, OPEN, CLOSE, PRE_CLOSE
	}

	/**
	 * Output a debug-message on the debug-tracer.
	 * @param message -
	 *            message text
	 * @param params -
	 *            message parameters
	 */
	public void trace(String message, Object... params)
	{
		if (Activator.isDebug())
		{
			// Formatting happens only when debugging is on, so disabled tracing costs no
			// String.format call.
			Activator.getTracer().trace("/debug", String.format(message, params)); //$NON-NLS-1$
		}
	}
}
