/*
 * Result holder that pairs the timeline's row labels with their figures, index by index, together
 * with maps from operators to their nodes and labels.
 */
package com.sap.ndb.planviz.timeline.components;

import com.google.common.collect.HashBiMap;
import com.sap.ndb.planviz.model.operator.IOperator;

import java.util.ArrayList;
import java.util.Map;

public class FiguresData {
	private final ArrayList<TimelineCompoundFigure> sortedFigures;
	private final ArrayList<TimelineNodeLabel> sortedLabels;
	private final HashBiMap<IOperator, TimelineNode> figureMap;
	private final Map<IOperator, TimelineNodeLabel> labelMap;
	
	public FiguresData(ArrayList<TimelineCompoundFigure> sortedFigures, 
					   ArrayList<TimelineNodeLabel> sortedLabels,
					   HashBiMap<IOperator, TimelineNode> figureMap,
					   Map<IOperator, TimelineNodeLabel> labelMap) {
		// Lists and maps are kept by reference; FiguresDataFactory passes its own reused lists, so
		// its next build clears and refills them.
		this.sortedFigures = sortedFigures;
		this.sortedLabels = sortedLabels;
		this.figureMap = figureMap;
		this.labelMap = labelMap;
	}
	
	public ArrayList<TimelineCompoundFigure> getSortedFigures() {
		return sortedFigures;
	}

	public ArrayList<TimelineNodeLabel> getSortedLabels() {
		return sortedLabels;
	}

	public HashBiMap<IOperator, TimelineNode> getFigureMap() {
		return figureMap;
	}

	public Map<IOperator, TimelineNodeLabel> getLabelMap() {
		return labelMap;
	}
	
	/**
	 * Label i and figure i describe the same row, so both lists must have equal length; these
	 * asserts only check that when assertions are enabled.
	 */
	public int size() {
		assert sortedFigures != null && sortedLabels != null;
		assert sortedFigures.size() == sortedLabels.size();
		return sortedFigures.size();
	}
	
	public boolean isEmpty() {
		if (size() == 0) {
			return true;
		} else {
			return false;
		}
	}
}
