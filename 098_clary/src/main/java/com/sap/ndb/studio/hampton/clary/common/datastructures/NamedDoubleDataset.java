/*
 * Dataset of named doubles that keeps a y range, starting at 0..0, and widens it when entries are
 * added or removed, before listeners hear of the change.
 */
package com.sap.ndb.studio.hampton.clary.common.datastructures;

import com.sap.ndb.studio.hampton.clary.common.events.DataChangedEvent;
import com.sap.ndb.studio.hampton.clary.common.utils.Range;

import java.util.LinkedList;
import java.util.List;

//calculates and keeps track of the range of its data
public class NamedDoubleDataset extends KeyValueDataset<NamedDoubleCollectionLinkedHashMap, String, Double, NamedDouble>
{
	/**
	 * Changed in place by calculateYRange, and getYRange hands out this same object, so callers
	 * see later changes.
	 */
	private Range<Double> yRange;
	
	public NamedDoubleDataset() 
	{
		super(NamedDoubleCollectionLinkedHashMap.class);
		setDefaultYRange();
	}
	
	public List<Double> getDoubles()
	{
		LinkedList<Double> list = new LinkedList<Double>();
		for(NamedDouble nd : this)
			list.add(nd.getDouble());
		return list;
	}
	
	/**
	 * Resets only when the range differs from 0..0; from the constructor yRange is still null, so
	 * the else branch creates it.
	 */
	private void setDefaultYRange() 
	{
		if (yRange != null)
		{
			if(!yRange.equals(new Range<Double>(0.0, 0.0)))
				yRange = new Range<Double>(0.0, 0.0);
		}
		else
			yRange = new Range<Double>(0.0, 0.0);
	}

	public List<String> getNames()
	{
		LinkedList<String> list = new LinkedList<String>();
		for(NamedDouble nd : this)
			list.add(nd.getName());
		return list;
	}
	
	/**
	 * Widens the range to cover every value: from 0..0, values 3 and -2 give start -2 and end 3.
	 * It never narrows, so zero stays inside and removed extremes remain.
	 */
	private void calculateYRange()
	{
		boolean rangeHasChanged = false;
		
		for (NamedDouble nd : this)
		{
			if ((nd.getValue() > yRange.getEnd()) ||
				(nd.getValue() < yRange.getStart()))
			{
				//update y range if needed
				yRange.setStart(Math.min(yRange.getStart(), nd.getDouble()));
				yRange.setEnd(Math.max(yRange.getEnd(), nd.getDouble()));
				rangeHasChanged = true;
			}
		}
	}
	
	@Override public void notifyListeners(DataChangedEvent e)
	{
		//NOTE: could be event DATA_CLEARED
		//allow notification of listeners of data change
		if (e.getCode() == DataChangedEvent.DATA_ADDED ||
			e.getCode() == DataChangedEvent.DATA_REMOVED)
			calculateYRange(); //recalculate range
		
		// The range is recomputed first, so listeners read the updated yRange.
		super.notifyListeners(e);
	}

	public Range<Double> getYRange()
	{
		return yRange;
	}
}
