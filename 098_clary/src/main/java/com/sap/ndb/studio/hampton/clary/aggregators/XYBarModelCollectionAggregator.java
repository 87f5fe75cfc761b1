/*
 * Derives chart axes from per-model bar aggregators: the x axis spans the bar count and the y axis
 * combines the child value ranges. Each measure comes in a current form that counts only visible
 * models and a total form that counts all of them. Both hooks are empty, so events are only
 * relayed.
 */
package com.sap.ndb.studio.hampton.clary.aggregators;

import com.sap.ndb.studio.hampton.clary.common.events.DataChangedEvent;
import com.sap.ndb.studio.hampton.clary.common.utils.Range;
import com.sap.ndb.studio.hampton.clary.interfaces.XYBarModelCollectionInterface;
import com.sap.ndb.studio.hampton.clary.interfaces.XYBarModelInterface;

public class XYBarModelCollectionAggregator extends AbstractModelCollectionAggregator<XYBarModelInterface, XYBarModelCollectionInterface, XYBarModelAggregator> {

	public XYBarModelCollectionAggregator(XYBarModelCollectionInterface collection) {
		super(collection, XYBarModelAggregator.class, XYBarModelInterface.class);
	}

	@Override
	protected void collectionDataChanged(DataChangedEvent e) {
		
	}

	@Override
	protected void modelAggregatorDataChanged(DataChangedEvent e) {
		
	}
	
	public int getCurrentBarCount() {
		int result = 0;
		for (XYBarModelInterface model : this.collection) {
			if (model.isVisible()) {
				result += model.getNamedDoubles().size();
			}
		}
		return result;
	}
	
	public int getTotalBarCount() {
		int result = 0;
		for (XYBarModelInterface model : this.collection) {
			result += model.getNamedDoubles().size();
		}
		return result;
	}
	
	public Range<Double> getCurrentYRange() {
		// Folding from 0 to 0 keeps zero inside the result, and an empty or fully hidden
		// collection yields exactly 0 to 0.
		Range<Double> result = new Range<Double>(0.0, 0.0);
		for (XYBarModelAggregator aggregator : this.modelAggregators) {
			if (aggregator.getModel().isVisible()) {
				result = Range.combineRanges(result, aggregator.getyRange());
			}
		}
		return result;
	}
	
	public Range<Double> getTotalYRange() {
		Range<Double> result = new Range<Double>(0.0, 0.0);
		for (XYBarModelAggregator aggregator : this.modelAggregators) {
			result = Range.combineRanges(result, aggregator.getyRange());
		}
		return result;
	}
	
	public Range<Double> getCurrentXRange() {
		// One x unit per bar: visible models holding 3 and 2 values give 0 to 5, matching
		// getCurrentBarCount.
		double result = 0;
		for (XYBarModelInterface model : this.collection) {
			if (model.isVisible()) {
				result += model.getNamedDoubles().size();
			}
		}
		return new Range<Double>(0.0, result);
	}
	
	public Range<Double> getTotalXRange() {
		double result = 0;
		for (XYBarModelInterface model : this.collection) {
			result += model.getNamedDoubles().size();
		}
		return new Range<Double>(0.0, result);
	}
}
