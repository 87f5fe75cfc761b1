/*
 * Wraps one model, listens to it, and passes every change event it receives on to its own listener
 * list, so observers subscribe to the aggregator instead of the model. Subclasses add derived
 * values by overriding dataChanged and calling the base version to keep this relay.
 */
package com.sap.ndb.studio.hampton.clary.aggregators;

import com.sap.ndb.studio.hampton.clary.common.events.DataChangedEvent;
import com.sap.ndb.studio.hampton.clary.common.events.DataChangedEventListener;
import com.sap.ndb.studio.hampton.clary.common.events.DataChangedEventProvider;
import com.sap.ndb.studio.hampton.clary.interfaces.ModelInterface;

import java.util.ArrayList;
import java.util.List;

public abstract class AbstractModelAggregator<M extends ModelInterface> implements DataChangedEventListener, DataChangedEventProvider {

	protected M model;
	protected ArrayList<DataChangedEventListener> listeners;

	public AbstractModelAggregator(M model) {
		this.listeners = new ArrayList<DataChangedEventListener>();
		this.model = model;
		// Registers with the model during construction; the model keeps notifying this aggregator
		// until detatchFromModel is called.
		this.model.addListener(this);
	}

	public M getModel() {
		return model;
	}

	@Override
	public void addListener(DataChangedEventListener listener) {
		listeners.add(listener);
	}

	@Override
	public void removeListener(DataChangedEventListener listener) {
		listeners.remove(listener);
	}

	@Override
	public void clearListeners() {
		listeners.clear();
	}

	@Override
	public List<DataChangedEventListener> getListeners() {
		// Returns the live list, so changes made through it alter who is notified.
		return listeners;
	}

	@Override
	public void dataChanged(DataChangedEvent e) {
		notifyListeners(e);
	}
	
	@Override
	public void notifyListeners(DataChangedEvent e) {
		for (DataChangedEventListener listener : listeners) {
			listener.dataChanged(e);
		}
	}

	public void detatchFromModel() {
		this.model.removeListener(this);
	}
}
