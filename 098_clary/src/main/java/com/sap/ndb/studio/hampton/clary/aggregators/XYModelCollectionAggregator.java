/*
 * Merges the ranges of the visible child aggregators into a current x and y range. That range is
 * recomputed whenever the collection or a child reports a change, and a code 1 event is fired when
 * it moves. The current ranges fall back to 0 to 1 on each axis when no model is visible. Total
 * ranges and viewports fold over every child regardless of visibility and give 0 to 0 for an empty
 * collection.
 */
package com.sap.ndb.studio.hampton.clary.aggregators;

import com.sap.ndb.studio.hampton.clary.common.events.DataChangedEvent;
import com.sap.ndb.studio.hampton.clary.common.utils.Range;
import com.sap.ndb.studio.hampton.clary.graphics.utils.Viewport;
import com.sap.ndb.studio.hampton.clary.interfaces.XYModelCollectionInterface;
import com.sap.ndb.studio.hampton.clary.interfaces.XYModelInterface;

public class XYModelCollectionAggregator extends AbstractModelCollectionAggregator<XYModelInterface, XYModelCollectionInterface, XYModelAggregator> {

	protected Range<Double> xRange;
	protected Range<Double> yRange;
	
	public XYModelCollectionAggregator(XYModelCollectionInterface collection) {
		super(collection, XYModelAggregator.class, XYModelInterface.class);
		// Set after super has already built the children, so calculateRanges has an old value to
		// compare against.
		this.xRange = new Range<Double>(0.0, 1.0);
		this.yRange = new Range<Double>(0.0, 1.0);
		this.calculateRanges();
	}
	
	protected boolean setDefaultRanges() {
		Range<Double> oldXRange = this.xRange;
		Range<Double> oldYRange = this.yRange;
		this.xRange = new Range<Double>(0.0, 1.0);
		this.yRange = new Range<Double>(0.0, 1.0);
		// True only when the previous ranges differed from 0 to 1, so repeated fallbacks fire no
		// event.
		return !this.xRange.equals(oldXRange) || !this.yRange.equals(oldYRange);
	}
	
	protected boolean calculateRanges() {
		boolean rangeHasChanged = false;
		if (this.getVisibleModelCount() > 0) {
			Range<Double> oldXRange = this.xRange;
			Range<Double> oldYRange = this.yRange;
			// Cleared so the first visible child seeds the result; a child whose ranges are still
			// null, from a model without points, leaves them null and the next visible child seeds
			// them again.
			this.xRange = null;
			this.yRange = null;
			for (XYModelAggregator aggregator : this.modelAggregators) {
				if (aggregator.getModel().isVisible()) {
					if (this.yRange == null || this.xRange == null) {
						this.xRange = aggregator.getxRange();
						this.yRange = aggregator.getyRange();
					} else {
						this.xRange = Range.combineRanges(this.xRange, aggregator.getxRange());
						this.yRange = Range.combineRanges(this.yRange, aggregator.getyRange());
					}
				}
			}
			if (this.xRange == null || this.yRange == null) {
				// Reached, for example, when every visible child's model has no points yet.
				rangeHasChanged = this.setDefaultRanges();
			} else {
				if (!this.xRange.equals(oldXRange) || !this.yRange.equals(oldYRange)) {
					rangeHasChanged = true;
				}
			}
		} else {
			rangeHasChanged = this.setDefaultRanges();
		}
		return rangeHasChanged;
	}
	
	public Range<Double> getCurrentXRange() {
		return this.xRange;
	}
	
	public Range<Double> getCurrentYRange() {
		return this.yRange;
	}

	public Range<Double> getTotalXRange() {
		Range<Double> totalXRange = null;
		if (this.modelAggregators.size() > 0) {
			for (XYModelAggregator aggregator : this.modelAggregators) {
				if (totalXRange == null) {
					totalXRange = aggregator.getxRange();
				} else {
					totalXRange = Range.combineRanges(totalXRange, aggregator.getxRange());
				}
			}
		} else {
			totalXRange = new Range<Double>(0.0, 0.0);
		}
		return totalXRange;
	}
	
	public Range<Double> getTotalYRange() {
		Range<Double> totalYRange = null;
		if (this.modelAggregators.size() > 0) {
			for (XYModelAggregator aggregator : this.modelAggregators) {
				if (totalYRange == null) {
					totalYRange = aggregator.getyRange();
				} else {
					totalYRange = Range.combineRanges(totalYRange, aggregator.getyRange());
				}
			}
		} else {
			totalYRange = new Range<Double>(0.0, 0.0);
		}
		return totalYRange;
	}
	
	public Viewport getCurrentViewport() {
		return new Viewport(this.xRange, this.yRange);
	}
	
	public Viewport getTotalViewport() {
		Range<Double> totalXRange = null;
		Range<Double> totalYRange = null;
		if (this.modelAggregators.size() > 0) {
			for (XYModelAggregator aggregator : this.modelAggregators) {
				if (totalXRange == null || totalYRange == null) {
					totalXRange = aggregator.getxRange();
					totalYRange = aggregator.getyRange();
				} else {
					totalXRange = Range.combineRanges(totalXRange, aggregator.getxRange());
					totalYRange = Range.combineRanges(totalYRange, aggregator.getyRange());
				}
			}
		} else {
			totalXRange = new Range<Double>(0.0, 0.0);
			totalYRange = new Range<Double>(0.0, 0.0);
		}
		if (totalXRange == null || totalYRange == null) {
			// Used when a range is still null after the loop, as with children whose models have
			// no points.
			return Viewport.DEFAULT_VIEWPORT;
		} else {
			return new Viewport(totalXRange, totalYRange);
		}
	}

	@Override
	protected void modelAggregatorDataChanged(DataChangedEvent e) {
		// Recomputes the merged ranges and fires this aggregator's own code 1 event only when they
		// moved; that event reaches listeners ahead of the child event that caused it.
		boolean result = this.calculateRanges();
		if (result) {
			this.notifyListeners(new DataChangedEvent(this, this, 1));
		}
	}

	@Override
	protected void collectionDataChanged(DataChangedEvent e) {
		boolean result = this.calculateRanges();
		if (result) {
			this.notifyListeners(new DataChangedEvent(this, this, 1));
		}
	}
	
}
