/*
 * Callback that providers invoke with each DataChangedEvent they send.
 */
package com.sap.ndb.studio.hampton.clary.common.events;

import java.util.EventListener;

public interface DataChangedEventListener extends EventListener 
{
	public void dataChanged (DataChangedEvent e);
}
