/* Stand-in for the Torvevia MDS integrity rule framework (com.torvevia.mds.integrity): the base of rule executors. */
package com.torvevia.mds.integrity;

import com.torvevia.dsl.commons.monitor.ITaskMonitor;
import com.torvevia.dsl.commons.monitor.NullTaskMonitor;
import com.torvevia.dsl.commons.status.IStatus;
import com.torvevia.dsl.commons.status.Severity;
import com.torvevia.dsl.commons.status.Status;
import com.torvevia.dsl.commons.util.Adaptable;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.Adapters;

/**
 * Base of rule executors. Subclasses check the object in {@link #doExecute(ITaskMonitor)} and
 * report their findings with {@link #addStatus(IStatus)}; {@link #execute(Object, ITaskMonitor)}
 * gathers them under one {@link IRuleStatus} whose severity is the worst finding (OK when there
 * is none, CANCEL when the run was canceled).
 */
public abstract class AbstractRuleExecutor implements IRuleExecutor {

	private final Rule rule;
	private volatile Object checkedObject;
	private final List<IStatus> statuses = new ArrayList<IStatus>();
	private volatile ITaskMonitor monitor;
	private volatile boolean canceled;

	/**
	 * Creates an executor for the given rule.
	 *
	 * @param rule the rule
	 */
	public AbstractRuleExecutor(Rule rule) {
		if (rule == null) {
			throw new IllegalArgumentException("An executor needs a rule"); //$NON-NLS-1$
		}
		this.rule = rule;
	}

	@Override
	public Rule getRule() {
		return rule;
	}

	@Override
	public void setCheckedObject(Object checkedObject) {
		this.checkedObject = checkedObject;
	}

	/**
	 * @return the object being checked
	 */
	public Object getCheckedObject() {
		return checkedObject;
	}

	/**
	 * Runs the rule over the checked object. Statuses of an earlier run are dropped first. A
	 * runtime exception from the check becomes an ERROR finding. The result carries the location
	 * of the checked object, taken from the object or, failing that, from an {@link Adaptable}
	 * context.
	 */
	@Override
	public IStatus execute(Object context, ITaskMonitor monitor) {
		ITaskMonitor m = monitor != null ? monitor : new NullTaskMonitor();
		synchronized (statuses) {
			statuses.clear();
		}
		this.monitor = m;
		this.canceled = false;
		try {
			IStatus own = doExecute(m);
			if (own != null) {
				addStatus(own);
			}
		} catch (RuntimeException e) {
			addStatus(new Status(Severity.ERROR, e, e.getMessage() != null ? e.getMessage() : e.toString()));
		} finally {
			m.done();
			this.monitor = null;
		}
		boolean wasCanceled = canceled || m.isCanceled();
		ObjectLocation location = locate(checkedObject);
		if (location == null && context instanceof Adaptable) {
			// The run's context may know where the checked object lives.
			location = ((Adaptable) context).getAdapter(ObjectLocation.class);
		}
		RuleStatus result = new RuleStatus(rule, wasCanceled ? Severity.CANCEL : Severity.OK, location, checkedObject);
		synchronized (statuses) {
			for (IStatus status : statuses) {
				result.add(status);
			}
		}
		return result;
	}

	/**
	 * Checks the object given by {@link #getCheckedObject()}.
	 *
	 * @param monitor the monitor of the run
	 * @return a status to add to the findings, or null
	 */
	protected abstract IStatus doExecute(ITaskMonitor monitor);

	/**
	 * Tells whether the check needs a live connection to be tested before it runs. Executors
	 * that work on the model alone return false.
	 *
	 * @return true (the default) if the connection should be tested first
	 */
	protected boolean doTestConnection() {
		return true;
	}

	/**
	 * Adds a finding to the current run; null is ignored.
	 *
	 * @param status the finding
	 */
	protected void addStatus(IStatus status) {
		if (status != null) {
			synchronized (statuses) {
				statuses.add(status);
			}
		}
	}

	/**
	 * Marks the run canceled and passes the request to its monitor.
	 */
	@Override
	public void cancel() {
		canceled = true;
		ITaskMonitor m = monitor;
		if (m != null) {
			m.setCanceled(true);
		}
	}

	/**
	 * Adapts an object to the given type: the object itself if it is one, else its
	 * {@link Adaptable} or Eclipse adapter.
	 *
	 * @param object the object to adapt, may be null
	 * @param type the wanted type
	 * @return the adapter, or null if the object does not adapt to the type
	 */
	protected <T> T getAdapter(Object object, Class<T> type) {
		if (object == null) {
			return null;
		}
		if (type.isInstance(object)) {
			return type.cast(object);
		}
		if (object instanceof Adaptable) {
			T adapter = ((Adaptable) object).getAdapter(type);
			if (adapter != null) {
				return adapter;
			}
		}
		return Adapters.adapt(object, type);
	}

	/**
	 * Works out where the checked object lives: the object itself if it is a location, its
	 * {@link ObjectLocation} adapter, else the workspace resource it adapts to.
	 */
	private static ObjectLocation locate(Object object) {
		if (object == null) {
			return null;
		}
		if (object instanceof ObjectLocation) {
			return (ObjectLocation) object;
		}
		if (object instanceof Adaptable) {
			ObjectLocation location = ((Adaptable) object).getAdapter(ObjectLocation.class);
			if (location != null) {
				return location;
			}
		}
		ObjectLocation location = Adapters.adapt(object, ObjectLocation.class);
		if (location != null) {
			return location;
		}
		IResource resource = Adapters.adapt(object, IResource.class);
		if (resource == null) {
			return null;
		}
		return new ObjectLocation(resource.getFullPath().toString(), resource.getName(),
				resource.getProjectRelativePath().toString(),
				resource.getLocationURI() != null ? resource.getLocationURI().toString() : resource.getFullPath().toString());
	}
}
