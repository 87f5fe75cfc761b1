package com.sap.ndb.studio.ui.navigator;

import com.sap.ndb.studio.ui.UIPlugin;

import org.eclipse.jface.viewers.AbstractTreeViewer;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.ui.model.BaseWorkbenchContentProvider;
import org.eclipse.ui.progress.DeferredTreeContentManager;
import org.osgi.framework.Bundle;
import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceRegistration;

/**
 * Class which should be used for all implementations of ContentProvider for the
 * navigator. Among other things, this class registers a publisher as an OSGi
 * service. The publisher has to be deregistered when the content provider is
 * disposed. The preferred way for this is to derive the ContentProvider from
 * this class which handles this task.
 */

public abstract class NavigatorContentProvider extends BaseWorkbenchContentProvider {

	protected TreeViewer viewer;
	protected DeferredTreeContentManager manager;

	private boolean deferred;
	private INavigatorPublisher navigatorPublisher;
	private ServiceRegistration navigatorPublisherRegistration;

	public NavigatorContentProvider() {
		this(false);
	}

	public NavigatorContentProvider(boolean deferred) {
		super();
		this.deferred = deferred;
	}

	/**
	 * Deferred mode depends on manager, which exists only after inputChanged has run with an
	 * AbstractTreeViewer.
	 */
	@Override
	public Object[] getChildren(Object element) {
		if (deferred) {
			return manager.getChildren(element);
		}
		return super.getChildren(element);
	}

	@Override
	public boolean hasChildren(Object element) {
		if (deferred) {
			return manager.mayHaveChildren(element);
		}
		return super.hasChildren(element);
	}

	@Override
	public void inputChanged(final Viewer viewer, final Object oldInput,
			final Object newInput) {
		// The viewer must be a TreeViewer, or the cast throws ClassCastException.
		this.viewer = (TreeViewer) viewer;

		Bundle bundle = UIPlugin.getDefault().getBundle();
		BundleContext context = bundle.getBundleContext();
		// The publisher is created and registered only on the first input change. Later changes
		// keep the viewer passed that first time.
		if (navigatorPublisher == null) {
			navigatorPublisher = new NavigatorViewerPublisher((TreeViewer) viewer);
			navigatorPublisherRegistration = context.registerService(
					INavigatorPublisher.class.getName(), navigatorPublisher, null);
		}

		// Each input change replaces the manager with one bound to the current viewer.
		if (deferred && viewer instanceof AbstractTreeViewer) {
			manager = new DeferredTreeContentManager((AbstractTreeViewer) viewer);
		}
		super.inputChanged(viewer, oldInput, newInput);
	}

	@Override
	public void dispose() {
		// Unregistering makes the OSGi tracker drop this publisher, so it stops receiving
		// broadcasts. The null check keeps a second dispose from unregistering twice.
		if (navigatorPublisher != null) {
			navigatorPublisherRegistration.unregister();
			navigatorPublisher = null;
		}

		super.dispose();
	}
}
