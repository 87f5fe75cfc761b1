/*
 * Keeps one child aggregator per model of a collection and passes on events from both the
 * collection and the children to its own listeners. The constructor listens to the collection and
 * builds a child for each model already present. Later add, remove and clear events from the
 * collection keep the child list in step with the models. Each event is first routed by the exact
 * class of its source to one of two abstract hooks, then relayed unchanged.
 */
package com.sap.ndb.studio.hampton.clary.aggregators;

import com.sap.ndb.studio.hampton.clary.common.events.DataChangedEvent;
import com.sap.ndb.studio.hampton.clary.common.events.DataChangedEventListener;
import com.sap.ndb.studio.hampton.clary.common.events.DataChangedEventProvider;
import com.sap.ndb.studio.hampton.clary.graphics.utils.GenUtil;
import com.sap.ndb.studio.hampton.clary.interfaces.ModelCollectionInterface;
import com.sap.ndb.studio.hampton.clary.interfaces.ModelInterface;

import java.util.ArrayList;
import java.util.List;

public abstract class AbstractModelCollectionAggregator<
			MI extends ModelInterface, 
			MCI extends ModelCollectionInterface<MI>, 
			AMA extends AbstractModelAggregator<MI>
		> implements DataChangedEventListener, DataChangedEventProvider {
	
	protected MCI collection;
	protected ArrayList<DataChangedEventListener> listeners;
	protected ArrayList<AMA> modelAggregators;
	protected Class<AMA> abstractModelAggregatorClass;
	protected Class<MI> modelInterfaceClass;
	
	public AbstractModelCollectionAggregator(MCI collection, Class<AMA> abstractModelAggregatorClass, Class<MI> modelInterfaceClass) {
		this.listeners = new ArrayList<DataChangedEventListener>();
		this.modelAggregators = new ArrayList<AMA>();
		
		this.collection = collection;
		this.collection.addListener(this);
		
		this.abstractModelAggregatorClass = abstractModelAggregatorClass;
		this.modelInterfaceClass = modelInterfaceClass;
		
		for (MI model : this.collection) {
			this.addModelAggregator(model);
		}
	}
	
	protected void addModelAggregator(MI model) {
		// The child is built through GenUtil from the aggregator class, the model interface type
		// and the model, all of which subclasses pass to this constructor; the child gets this as
		// a listener so its events come back here.
		AMA abstractModelAggregator = (AMA) GenUtil.getInstance(abstractModelAggregatorClass, modelInterfaceClass, model);
		this.modelAggregators.add(abstractModelAggregator);
		abstractModelAggregator.addListener(this);
	}
	
	protected void removeModelAggregator(MI model) {
		for (AMA modelAggregator : this.modelAggregators) {
			// Matches by equals and removes only the first match; the break also ends the loop
			// right after the list is changed.
			if (modelAggregator.getModel().equals(model)) {
				modelAggregator.detatchFromModel();
				modelAggregator.removeListener(this);
				this.modelAggregators.remove(modelAggregator);
				break;
			}
		}
	}
	
	@Override
	public void dataChanged(DataChangedEvent e) {
		// Source classes are compared exactly, so an event whose source is a subclass of either
		// type reaches neither hook, though it is still relayed below.
		if (e.getSource().getClass().equals(this.collection.getClass())) {
			switch (e.getCode()) {
				// Code 3 adds a child for the model in the event data, code 4 removes that model's
				// child, and code 5 detaches every child from its model before emptying the list.
				case 3:
					this.addModelAggregator((MI) e.getData());
					break;
				case 4:
					this.removeModelAggregator((MI) e.getData());
					break;
				case 5:
					for (AMA modelAggregator : this.modelAggregators) {
						modelAggregator.detatchFromModel();
					}
					this.modelAggregators.clear();
					break;
				default:
					break;
			}
			this.collectionDataChanged(e);
		} else if (e.getSource().getClass().equals(this.abstractModelAggregatorClass)) {
			this.modelAggregatorDataChanged(e);
		}
		// Runs after the hooks, so any event a hook fires reaches listeners before the event that
		// caused it.
		this.notifyListeners(e);
	}
	
	protected abstract void collectionDataChanged(DataChangedEvent e);
	
	protected int getVisibleModelCount() {
		int result = 0;
		for (MI model : this.collection) {
			if (model.isVisible()) {
				result++;
			}
		}
		return result;
	}
	
	protected abstract void modelAggregatorDataChanged(DataChangedEvent e);
	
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
	
	public AMA getAggregatorByModel(MI model) {
		AMA result = null;
		for (AMA aggregator : this.modelAggregators) {
			if (aggregator.getModel().equals(model)) {
				result = aggregator;
				break;
			}
		}
		return result;
	}
	
	@Override
	public void notifyListeners(DataChangedEvent e) {
		for (DataChangedEventListener listener : listeners) {
			listener.dataChanged(e);
		}
	}
	
	@Override
	public List<DataChangedEventListener> getListeners() {
		return listeners;
	}
}
