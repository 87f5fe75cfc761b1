/*
 * Paints decision table grid cells with highlighting that follows the grid's selection, and opens
 * the parent composite's menu on right-click. The highlight color exists only during each paint
 * pass, and cell drawing reuses a row span stored when the selected cell was drawn.
 */
package com.sap.ndb.studio.rules.editor.dt.ui;

import com.sap.ndb.studio.rules.editor.dt.model.DecisionTableGrid;
import com.sap.ndb.studio.rules.utils.RulesUIUtil;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.PaintEvent;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.RGB;

public class DecisionTableGridUI extends DataGridUI {

	private RGB selectedRowColumnRGB = new RGB(170,80,0);
	/**
	 * Created before super.paintControl and disposed after it, so it is null outside a paint pass.
	 */
	private Color selectedRowColumnColor = null;
	
	/**
	 * Row span of the selected cell, refreshed only when that cell is drawn; other cells read the
	 * last stored value.
	 */
	private int numSelectedRows = 0;

	public void setSelectedRowColumnColor(Color c) {
		selectedRowColumnColor = c;
	}

	public RGB getSelectedRowColumnRGB() {
		return selectedRowColumnRGB;
	}
	@Override
	public void paintControl(PaintEvent pe) {
		selectedRowColumnColor = new Color(pe.widget.getDisplay(), selectedRowColumnRGB);
		super.paintControl(pe);
		selectedRowColumnColor.dispose();
		selectedRowColumnColor = null;
	}

	@Override
	public void drawTextInCell(int cellX, int cellY, int cellWidth, int cellHt, String text, int row, int column, GC gc) {

		Point selection = grid.getSelection();

		Color selRowBGColor = null;
		// Check if any row is selected, and if we are in the selected row
		if(row == selection.x && column == selection.y) {
			// The selected cell gets the grid's selection background; other cells use their
			// column's background if one is set.
			numSelectedRows = grid.getModel().getSpan(selection.x, selection.y, 0);
			selRowBGColor = new Color(grid.getDisplay(), grid.selectionBackground);
		} else if (grid.getColumn(column).getBackground() != null) {
			selRowBGColor = new Color(grid.getDisplay(), grid.getColumn(column).getBackground());
		}

		if(selRowBGColor != null) {
			gc.setBackground(selRowBGColor);
		}

		// Change the color of any column which is selected
		if(selection.x < 0 || selection.y < 0) {
			if(((DecisionTableGrid)grid).isSelectedColumn(column)) {
				gc.setForeground(selectedRowColumnColor);
			}
		} else if(row >= selection.x && row < selection.x + numSelectedRows && column > selection.y) {
			gc.setForeground(selectedRowColumnColor);
		}

		RulesUIUtil.drawTextInCell(cellX, cellY, cellWidth, cellHt, text, gc, 1);

		if (selRowBGColor != null && !selRowBGColor.isDisposed()) {
			// Release the temporary background color
			selRowBGColor.dispose();
			selRowBGColor = null;
		}
	}
	
	/**
	 * Overriding user interactions : mouse
	 */

	@Override
	public void mouseUp(MouseEvent me) {

		super.mouseUp(me);
		// The preferred size bounds the grid's content, so clicks in empty space beyond it are
		// ignored; button 3 opens the parent composite's menu at the click point.
		Point size = grid.computeSize(SWT.DEFAULT, SWT.DEFAULT, true);

		// Ignore clicks outside the area covered by the grid
		if (me.x > size.x || me.y > size.y) {
			return;
		}

		if (me.button == 3) {
			DecisionTableGrid comp = (DecisionTableGrid) me.widget;
			((DecisionTableComposite) comp.getParent()).showMenu(me.x, me.y);
		}
	}

}
