package com.sap.ndb.studio.view.ui.bigf;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.impl.AdapterImpl;

/**
 * Adapter through which the details viewer hears of changes to the view model. The model helpers
 * recognise the viewer's adapters by this type, to attach them to elements added later.
 */
public abstract class EMFListener extends AdapterImpl {

	@Override
	public abstract void notifyChanged(Notification notification);
}
