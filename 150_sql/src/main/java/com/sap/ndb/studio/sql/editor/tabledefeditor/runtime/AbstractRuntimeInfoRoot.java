package com.sap.ndb.studio.sql.editor.tabledefeditor.runtime;

import java.sql.Connection;

import org.eclipse.core.runtime.jobs.ISchedulingRule;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.ui.progress.IDeferredWorkbenchAdapter;

/**
 * Base of the nodes of the runtime information trees that fetch their children in the
 * background. A node holds the input it describes (a table), the connection to read it with, a
 * flag for a fetch in progress and a stale mark: while the node is stale the content provider
 * hands it to the deferred tree manager, otherwise the children it already holds are shown.
 */
public abstract class AbstractRuntimeInfoRoot implements IDeferredWorkbenchAdapter {

	/**
	 * Fetch jobs of the same node conflict, so they run one after the other.
	 */
	private static final class FetchRule implements ISchedulingRule {
		private final AbstractRuntimeInfoRoot node;

		FetchRule(AbstractRuntimeInfoRoot node) {
			this.node = node;
		}

		public boolean contains(ISchedulingRule rule) {
			return isConflicting(rule);
		}

		public boolean isConflicting(ISchedulingRule rule) {
			return rule instanceof FetchRule && ((FetchRule) rule).node == node;
		}
	}

	/**
	 * The object whose runtime information this node shows, for example an NDBTable or a
	 * TablePartitionsObject.
	 */
	protected Object input;
	private Connection connection;
	private volatile boolean fetching = false;
	private volatile boolean stale = false;
	private ISchedulingRule rule;

	public Object getInput() {
		return input;
	}

	public void setInput(Object input) {
		this.input = input;
	}

	public Connection getConnection() {
		return connection;
	}

	public void setConnection(Connection connection) {
		this.connection = connection;
	}

	public boolean isFetching() {
		return fetching;
	}

	public void setFetching(boolean fetching) {
		this.fetching = fetching;
	}

	/**
	 * A stale node is fetched again the next time the viewer asks for its children.
	 */
	public void markStale(boolean stale) {
		this.stale = stale;
	}

	public boolean isStale() {
		return stale;
	}

	public boolean isContainer() {
		return true;
	}

	public ISchedulingRule getRule(Object object) {
		if (rule == null) {
			rule = new FetchRule(this);
		}
		return rule;
	}

	public ImageDescriptor getImageDescriptor(Object object) {
		// The label provider of the viewers draws the images.
		return null;
	}

	/**
	 * Names the fetch job; the label provider of the viewers draws the columns.
	 */
	public String getLabel(Object o) {
		return input == null ? "" : input.toString(); //$NON-NLS-1$
	}

	public Object getParent(Object o) {
		// The nodes are built top down and do not record their parents.
		return null;
	}
}
