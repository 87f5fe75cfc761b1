/*
 * Tracks the lowest and highest value among a bar model's named doubles and tells listeners, with
 * a code 1 event, when that span is recomputed. It also picks out the values that share a given
 * name.
 */
package com.sap.ndb.studio.hampton.clary.aggregators;

import com.sap.ndb.studio.hampton.clary.common.datastructures.NamedDouble;
import com.sap.ndb.studio.hampton.clary.common.events.DataChangedEvent;
import com.sap.ndb.studio.hampton.clary.common.utils.Range;
import com.sap.ndb.studio.hampton.clary.interfaces.XYBarModelInterface;

import java.util.LinkedList;
import java.util.List;

public class XYBarModelAggregator extends AbstractModelAggregator<XYBarModelInterface> {
	
	private Range<Double> yRange;
	
	public XYBarModelAggregator(XYBarModelInterface model) {
		super(model);
		
		// Starting at 0 to 0 means the range always covers zero, and because calculateRange only
		// widens from the stored range, it never shrinks when values drop.
		this.yRange = new Range<Double>(0.0, 0.0);
		
		this.calculateRange();
	}
	
	public Range<Double> getyRange() {
		return yRange;
	}

	protected boolean calculateRange() {
		boolean rangeWasChanged = false;
		for (NamedDouble nd : ((XYBarModelInterface) this.model).getNamedDoubles()) {
			double newStart = Math.min(this.yRange.getStart(), nd.getDouble());
			double newEnd = Math.max(this.yRange.getEnd(), nd.getDouble());
			this.yRange = new Range<Double>(newStart, newEnd);
			// Set on every pass, so the result is true whenever the model holds at least one
			// value: values 2 and 5 give 0 to 5 and return true on every call.
			rangeWasChanged = true;
		}
		return rangeWasChanged;
	}
	
	@Override
	public void dataChanged(DataChangedEvent e) {
		if (this.calculateRange()) {
			this.notifyListeners(new DataChangedEvent(this, this, 1));
		}
		super.dataChanged(e);
	}
	
	public List<NamedDouble> getNamedDoublesByName(String name) {
		LinkedList<NamedDouble> result = new LinkedList<NamedDouble>();
		for (NamedDouble nd : ((XYBarModelInterface) this.model).getNamedDoubles()) {
			if (nd.getName().equals(name)) {
				result.add(nd);
			}
		}
		return result;
	}
	
}
