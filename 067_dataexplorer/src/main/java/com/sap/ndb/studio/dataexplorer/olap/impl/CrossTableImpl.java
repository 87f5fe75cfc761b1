/*
 * Mutable result of an OLAP query, keeping its axes and cells in two lists returned live to the
 * code that fills them. Cells are found either by list position or by ordinal.
 */
package com.sap.ndb.studio.dataexplorer.olap.impl;

import com.sap.ndb.studio.dataexplorer.olap.CrossTable;

import java.util.ArrayList;
import java.util.List;

/**
 * Simple implementation of CrossTable
 * 
 */
public class CrossTableImpl implements CrossTable {

	/**
	 * Filled through getAxes() and getCells(); the counts are simply the list sizes.
	 */
	private List<AxisImpl> axes = new ArrayList<AxisImpl>();
	private List<CellImpl> cells = new ArrayList<CellImpl>();

	@Override
	public List<AxisImpl> getAxes() {
		return axes;
	}

	@Override
	public AxisImpl getAxis(int index) {
		return axes.get(index);
	}

	@Override
	public int getAxisCount() {
		return axes.size();
	}

	@Override
	public List<CellImpl> getCells() {
		return cells;
	}

	@Override
	public CellImpl getCell(int index) {
		return cells.get(index);
	}

	/**
	 * Runs in time proportional to the number of cells. With duplicate ordinals, later cells with
	 * the same ordinal are never returned.
	 */
	@Override
	public CellImpl getCellByOrdinal(int ordinal) {
		// linear search: returns the first cell with a matching ordinal
		for (CellImpl cell : cells) {
			if (cell.getOrdinal() == ordinal) {
				return cell;
			}
		}
		// Reached when no cell has the ordinal, including when the list is empty.
		return null;
	}

	@Override
	public int getCellCount() {
		return cells.size();
	}

	@Override
	public String toString() {
		return String.format("CrossTable with %d axes and %d cells",
				getAxisCount(), getCellCount());
	}
}
