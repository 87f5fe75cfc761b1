/*
 * Tracks edits to an EMF resource: once attached, the EContentAdapter base spreads this adapter
 * over every contained object, and each real (non-touch) change marks the owning resource modified
 * and, if a controller was given, forwards the notification to it.
 */
package com.sap.ndb.studio.sdk.resource.repository.adapters;

import com.sap.ndb.studio.sdk.resource.base.core.IResourceController;
import com.sap.ndb.studio.sdk.resource.repository.MDResource;
import com.sap.ndb.studio.sdk.resource.repository.core.impl.MDResourceController;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.EContentAdapter;

/**
 * An EMF content adapter that reacts on notifications, sets the
 * dirty flag of the resource and delegates the notification to the resource controller
 */
public class ModelContentAdapter extends EContentAdapter {
		private IResourceController resource = null;

		public ModelContentAdapter(final IResourceController resource) {
			this.resource = resource;
		}
		public ModelContentAdapter(){}
		public void observeResource(final MDResource resource) {
			resource.eAdapters().add(this);
		}

		@Override
		public void notifyChanged(final Notification notification) {
			// The super call comes first because it keeps the adapter attached to objects added to
			// or removed from the containment tree.
			super.notifyChanged(notification);
			// Touch notifications report no actual change, so they neither set the dirty flag nor
			// reach the controller.
			if (notification.getNotifier() instanceof EObject && !notification.isTouch()) {
				((EObject)notification.getNotifier()).eResource().setModified(true);
				if(resource != null) {
					((MDResourceController)resource).emfNotifyChanged(notification);
				}
			}
		}
	}
