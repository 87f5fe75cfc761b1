/*
 * Mutable holder for one visual operator's layout data: layer and order indices, a fractional new
 * order index, the layer count, and priority and barycenter values for the downward and upward
 * directions. It only stores values and computes nothing. Each field is read and written through
 * its own getter and setter.
 */
package com.sap.ndb.planviz.model.algorithm;

public final class VisualOperatorLayoutInfo {

	private int layerIndex;
	private int orderIndex;
	private int numLayers;
	private float newOrderIndex;
	private int priority;
	private float downwardBarycenter;
	private float upwardBarycenter;
	private int downwardPriority;
	private int upwardPriority;

	/**
	 * Every field starts at -1 rather than Java's default 0, so a fresh instance can be told apart
	 * from one whose index was set to 0.
	 */
	public VisualOperatorLayoutInfo() {
		setLayerIndex(-1);
		setOrderIndex(-1);
		setNumLayers(-1);
		setNewOrderIndex(-1);

		setPriority(-1);
		setDownwardBarycenter(-1);
		setUpwardBarycenter(-1);
		setDownwardPriority(-1);
		setUpwardPriority(-1);
	}

	public int getLayerIndex() {
		return layerIndex;
	}

	public void setLayerIndex(final int layerIndex) {
		this.layerIndex = layerIndex;
	}

	public int getOrderIndex() {
		return orderIndex;
	}

	public void setOrderIndex(final int orderIndex) {
		this.orderIndex = orderIndex;
	}

	public float getNewOrderIndex() {
		return newOrderIndex;
	}

	public void setNewOrderIndex(final float newOrderIndex) {
		this.newOrderIndex = newOrderIndex;
	}

	public int getNumLayers() {
		return numLayers;
	}

	public void setNumLayers(final int numLayers) {
		this.numLayers = numLayers;
	}

	@Override
	public String toString() {
		// Shows only layerIndex, orderIndex and newOrderIndex; priorities and barycenters are left
		// out.
		return "VisualOperatorLayoutInfo [layerIndex=" + layerIndex + ", orderIndex=" + orderIndex + ", newOrderIndex=" + newOrderIndex + "]";
	}

	public int getPriority() {
		return priority;
	}

	public void setPriority(final int priority) {
		this.priority = priority;
	}

	public float getDownwardBarycenter() {
		return downwardBarycenter;
	}

	public void setDownwardBarycenter(final float downwardBarycenter) {
		this.downwardBarycenter = downwardBarycenter;
	}

	public float getUpwardBarycenter() {
		return upwardBarycenter;
	}

	public void setUpwardBarycenter(final float upwardBarycenter) {
		this.upwardBarycenter = upwardBarycenter;
	}

	public int getDownwardPriority() {
		return downwardPriority;
	}

	public void setDownwardPriority(final int downwardPriority) {
		this.downwardPriority = downwardPriority;
	}

	public int getUpwardPriority() {
		return upwardPriority;
	}

	public void setUpwardPriority(final int upwardPriority) {
		this.upwardPriority = upwardPriority;
	}
}
