package com.sap.ndb.studio.hampton.clary.common.events;

import java.util.List;

//provides DataChangedEventListener functionality
public interface DataChangedEventProvider
{
	
	//add l to the list of listeners that will be notified
	public void addListener(DataChangedEventListener l);
	//remove l from the list of listeners that will be notified
	public void removeListener(DataChangedEventListener l);
	//remove all listeners
	public void clearListeners();
	//send the notification i to all listeners
	public void notifyListeners(DataChangedEvent i);	
	//get all listeners
	public List<DataChangedEventListener> getListeners();
}
