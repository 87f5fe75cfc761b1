/*
 * Callback contract through which listeners receive EMF change notifications.
 */
package com.sap.ndb.studio.sdk.resource.base.events;

import org.eclipse.emf.common.notify.Notification;

public interface IEventListener {
	
	void notify(Notification notification);

}
