package com.sap.ndb.planviz.model.operator;

import com.google.common.collect.Lists;
import com.sap.ndb.planviz.model.PlanModel;
import com.sap.ndb.planviz.model.delegate.ColorDelegate;
import com.sap.ndb.planviz.model.delegate.TextDelegate;
import com.sap.ndb.planviz.model.source.ISource;
import com.sap.ndb.planviz.model.source.OperatorSource;

import java.util.List;

/**
 * The source is cast to OperatorSource in the constructor and in getters, so any other ISource
 * type fails with ClassCastException.
 */
public class GeneralOperator extends AbstractOperator {

	private String[] locations;
	private List<Long> outputCardinalities = Lists.newArrayList();
	private List<Long> outputPayloads = Lists.newArrayList();
	private String pinnedLocation;

	public GeneralOperator(ISource source, TextDelegate textDelegate) {
		super(source);
		this.textDelegate = textDelegate;
		this.colorDelegate = new ColorDelegate();

		if (textDelegate != null) {
			textDelegate.setOperator(this);
		}
		if (colorDelegate != null) {
			colorDelegate.setOperator(this);
		}

		if (source != null) {
			String locationSource = ((OperatorSource) source).getLocations();
			if (locationSource != null) {
				// Entries are trimmed, e.g. "a, b" gives ["a", "b"]. Trailing empty entries are
				// dropped by split, but inner ones stay as empty strings.
				String[] split = locationSource.split(",");
				locations = new String[split.length];
				int index = 0;
				for (String curLocation : split) {
					locations[index++] = curLocation.trim();
				}
			}
		}
	}

	@Override
	public OperatorSource getOperatorSource() {
		return (OperatorSource) this.source;
	}

	@Override
	public String[] getCostString(PlanModel planModel) {
		// A text delegate must be present before this call, else NullPointerException.
		// OperatorFactory constructs operators with a null delegate.
		return this.textDelegate.getCostString(planModel);
	}

	@Override
	public void setCurrentInclusiveEstimatedCost(
			double currentInclusiveEstimatedCost) {

		OperatorSource om = getOperatorSource();
		// Writes only when the value differs. The comparison is exact, so NaN always counts as
		// different and is written again.
		if (om.getCurrentInclusiveEstimatedCost() != currentInclusiveEstimatedCost)
			om.setCurrentInclusiveEstimatedCost(currentInclusiveEstimatedCost);

	}

	/**
	 * Returns the locations where this operator occures, read lazily from the
	 * operator source if not yet known.
	 * 
	 * @return All known locations where this operator occures as an array of
	 *         strings.
	 */
	public String[] getLocations() {
		// Locations stay null when the source has no location string, so callers must handle null.
		if (locations == null) {
			updateLocations();
		}
		return locations;
	}

	/**
	 * Updates the locations that this operator occures at from the
	 * comma-separated locations of the operator source.
	 */
	public void updateLocations() {
		// When the source has no location string, the previous array is kept rather than cleared.
		String locationSource = ((OperatorSource) source).getLocations();
		if (locationSource != null) {
			String[] split = locationSource.split(",");
			locations = new String[split.length];
			for (int i = 0; i < split.length; ++i) {
				locations[i] = split[i].trim();
			}
		}
	}

	/**
	 * Adds a cardinality to the output cardinalities of this operator.
	 * 
	 * @param outputCardinality
	 *            The new output cardinality
	 */
	public void addOutputCardinality(long outputCardinality) {
		// Duplicates are kept and insertion order is preserved.
		outputCardinalities.add(Long.valueOf(outputCardinality));
	}

	/**
	 * Adds a payload to the output payloads of this operator.
	 * 
	 * @param outputPayload
	 *            The new output payload
	 */
	public void addOutputPayload(long outputPayload) {
		outputPayloads.add(Long.valueOf(outputPayload));
	}

	/**
	 * 
	 * @return The output cardinalities of this operator
	 */
	public List<Long> getOutputCardinalities() {
		// Returns the live list, so changes made by callers also change the max results.
		return outputCardinalities;
	}

	/**
	 * @return The output payloads of this operator
	 */
	public List<Long> getOutputPayloads() {
		return outputPayloads;
	}

	/**
	 * @return The maximum cardinality over all non-negative output
	 *         cardinalities, -1 if there is none.
	 */
	public long getMaxOutputCardinality() {
		// Negative entries are ignored. For example, [-1, 5, 3] gives 5, and a list holding only
		// negatives gives -1, as an empty list does.
		if (outputCardinalities.size() <= 0) {
			return -1;
		} else {
			long max = -1;
			for (long card : outputCardinalities) {
				if (card >= 0) {
					max = Math.max(max, card);
				}
			}
			return max;
		}
	}

	/**
	 * @return The maximum payload over all non-negative output payloads, -1 if
	 *         there is none.
	 */
	public long getMaxOutputPayload() {
		// Same rule as for cardinalities: negatives are skipped and -1 means none.
		if (outputPayloads.size() <= 0) {
			return -1;
		} else {
			long max = -1;
			for (long payload : outputPayloads) {
				if (payload >= 0) {
					max = Math.max(max, payload);
				}
			}
			return max;
		}
	}

	/**
	 * Overridden method equals() in Object-class.
	 */
	public boolean equals(Object obj) {
		// Null and any non-GeneralOperator are never equal.
		if (!GeneralOperator.class.isInstance(obj)) {
			return false;
		} else {
			GeneralOperator op = GeneralOperator.class.cast(obj);
			if (this.getOperatorSource() == op.getOperatorSource()) {
				return true;
			} else {
				if (this.getOperatorSource() == null
						|| op.getOperatorSource() == null) {
					return false;
				} else {
					// This reference check also makes two distinct sources whose ids are both null
					// count as equal.
					if (this.getOperatorSource().getId() == op
							.getOperatorSource().getId()) {
						return true;
					} else {
						if (this.getOperatorSource().getId() == null
								|| op.getOperatorSource().getId() == null) {
							return false;
						} else {
							return this.getOperatorSource().getId()
									.equals(op.getOperatorSource().getId());
						}
					}
				}
			}
		}
	}

	/*
	 * this method tries to detect if two operators are the same more
	 * generically than equals implementation does.
	 */
	@Override
	public boolean almostEquals(IOperator operator) {
		// Matches on name, object name and info. A null object name or info matches only null, and
		// a null name on either side never matches.
		if (this.getOperatorSource() == operator.getOperatorSource()) {
			return true;
		} else {
			if (this.getOperatorSource() == null
					|| operator.getOperatorSource() == null) {
				return false;
			} else if (this.getOperatorSource().getName() == null
					|| operator.getOperatorSource().getName() == null) {
				return false;
			} else {
				if (this.getOperatorSource().getName()
						.equals(operator.getOperatorSource().getName())) {
					boolean objectNameEquals = false;
					if (this.getOperatorSource().getObjectName() == null) {
						if (operator.getOperatorSource().getObjectName() == null) {
							objectNameEquals = true;
						}
					} else {
						if (this.getOperatorSource().getObjectName()
								.equals(operator.getOperatorSource()
										.getObjectName())) {
							objectNameEquals = true;
						}
					}

					boolean infoEquals = false;
					if (this.getOperatorSource().getInfo() == null) {
						if (operator.getOperatorSource().getInfo() == null) {
							infoEquals = true;
						}
					} else {
						if (this.getOperatorSource().getInfo()
								.equals(operator.getOperatorSource().getInfo())) {
							infoEquals = true;
						}
					}

					if (objectNameEquals == true && infoEquals == true) {
						return true;
					}
				}
				return false;
			}
		}
	}

	public boolean isChecked() {
		return isChecked;
	}

	public void setChecked(boolean isChecked) {
		this.isChecked = isChecked;
	}

	public String getPinnedLocation() {
		return pinnedLocation;
	}

	public void setPinnedLocation(String pinnedLocation) {
		this.pinnedLocation = pinnedLocation;
	}

}
