package com.sap.ndb.studio.sqldesigner.viewer;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.impl.AdapterImpl;

/**
 * Listener on EMF model objects: it is added to an object's eAdapters and receives every
 * notification of that object in notifyChanged, which each listener supplies. One listener may be
 * added to several objects (the viewer hooks the same one on each element it shows); the target
 * is then the object it was last added to.
 */
public abstract class EMFListener extends AdapterImpl {

	@Override
	public abstract void notifyChanged(Notification notification);
}
