/*
 * Draws a row of header cells for an IColumnModel and lets one cell be selected and edited in
 * place. Painting is delegated to a TableHeaderUI installed by the constructor. Cell bounds come
 * from getHeaderCellRectangle, which lays columns out left to right by width and shifts them by
 * the horizontal scroll. The selection is held in the column model, and editing opens the
 * SpanningTableCellEditor given to setCellEditor, but only for the cell that is already selected.
 */
package com.sap.ndb.studio.rules.editor.dt.model;

import com.sap.brms.rom.edit.CellEntry;
import com.sap.brms.rom.edit.IAliasHolder;
import com.sap.brms.rom.edit.RuleEditorException;
import com.sap.ndb.studio.rules.RuleObjectContext;
import com.sap.ndb.studio.rules.RulesActivator;
import com.sap.ndb.studio.rules.editor.dt.celleditors.ComboCellEditor;
import com.sap.ndb.studio.rules.editor.dt.celleditors.SpanningTableCellEditor;
import com.sap.ndb.studio.rules.editor.dt.ui.DecisionTableComposite;
import com.sap.ndb.studio.rules.editor.dt.ui.TableHeaderUI;
import com.sap.ndb.studio.rules.utils.DecisionTableConstants;
import com.sap.ndb.studio.rules.utils.DecisionTableUtil;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.RGB;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.widgets.Canvas;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.PlatformUI;

public class TableHeader extends Canvas {

	private IColumnModel columnModel;
	private TableHeaderUI ui;

	protected RGB selectionBackground;
	protected RGB selectionForeground;
	protected RGB gridColor;

	protected SpanningTableCellEditor cellEditor;

	public TableHeader(Composite comp, int type, IColumnModel colModel) {
		super(comp, type);
		columnModel = colModel;

		selectionBackground = DecisionTableConstants.tableHeaderSelectionBackground;
		selectionForeground = DecisionTableConstants.tableHeaderSelectionForeground;
		gridColor = DecisionTableConstants.tableHeaderGridColor;

		TableHeaderUI tableHeaderUI = new TableHeaderUI();
		installUI(tableHeaderUI);
	}

	private void installUI(TableHeaderUI tableHeaderUI) {
		setUI(tableHeaderUI);
	}

	public void setCellEditor(SpanningTableCellEditor cellEditor) {
		this.cellEditor = cellEditor;
	}

	public SpanningTableCellEditor getCellEditor() {
		return cellEditor;
	}

	public TableHeaderUI getUI() {
		return ui;
	}

	/**
	 * A null UI is ignored; otherwise the old UI is uninstalled before the new one installs
	 * itself, so only one UI stays attached to the header.
	 */
	public void setUI(TableHeaderUI tableHeaderUI) {
		if (tableHeaderUI != null) {
			if (ui != null) {
				ui.uninstallUI();
			}
			tableHeaderUI.installUI(this);
			ui = tableHeaderUI;
		}
	}

	/**
	 * Walks columns 0 to columnIndex, adding each previous width to x. Example: widths 50, 70, 30
	 * and scroll 10 place column 2 at x = -10+50+70 = 110 with width 30. A null column keeps the
	 * previous column's width.
	 */
	public Rectangle getHeaderCellRectangle(int columnIndex) {
		int horizontalScrollSelection = getHorizontalBar().getSelection();
		int columnX = 0 - horizontalScrollSelection;
		int columnWidth = 0;
		for (int i = 0; i <= columnIndex; i++) {
			columnX += columnWidth;
			ITableColumn tblCol = columnModel.getColumn(i);
			if (tblCol != null) {
				columnWidth = tblCol.getWidth();
			}
		}
		return new Rectangle(columnX, 0, columnWidth, getSize().y);
	}

	public IColumnModel getModel() {
		return columnModel;
	}

	public void setModel(IColumnModel colModel) {
		columnModel = colModel;
		redraw();
	}

	/**
	 * Width is the sum of the non-null column widths and ignores wHint; height is hHint but never
	 * below 18, so SWT.DEFAULT (-1) gives 18.
	 */
	public Point computeSize(int wHint, int hHint, boolean changed) {
		int n = columnModel.getColumnCount();
		int width = 0;
		for (int i = 0; i < n; i++) {
			ITableColumn tblCol = columnModel.getColumn(i);
			if (tblCol != null) {
				width = width + tblCol.getWidth();
			}
		}
		int ht = hHint > 18 ? hHint : 18;
		return new Point(width, ht);
	}

	public void setGridColor(RGB gridColor) {
		this.gridColor = gridColor;
	}

	public void setSelectionBackground(RGB rgb) {
		selectionBackground = rgb;
	}

	public void setSelectionForeground(RGB rgb) {
		selectionForeground = rgb;
	}

	public RGB getGridColor() {
		return gridColor;
	}

	public RGB getSelectionBackground() {
		return selectionBackground;
	}

	public RGB getSelectionForeground() {
		return selectionForeground;
	}
	
	public Rectangle getSelectionRectangle() {
		int selection = getModel().getSelection();
		// A selection of 0 or below yields null, so the first column never reports a selection
		// rectangle and callers must handle null.
		if (selection > 0) {
			return getHeaderCellRectangle(selection);
		}
		return null;
	}

	/**
	 * Opens the cell editor over the header cell at the given selection,
	 * provided that cell is the currently selected one.
	 */
	public void editCell(int newSelection, CellEntry cellEntry , String initialCellValue) {
		
		// Does nothing unless newSelection is the cell already selected and an editor has been
		// set.
		if (getModel().getSelection() != newSelection) {
			return;
		}
		if (cellEditor == null) {
			return;
		}

		// Bounds of the selected header cell
		Rectangle rect = getHeaderCellRectangle(newSelection);

		// Displays the editor at the proper location
		Rectangle r = new Rectangle(rect.x, rect.y + rect.height/2 - getSize().y/2, rect.width - 1, getSize().y);
		// The editor bounds are turned into display coordinates, one pixel narrower than the cell
		// and as tall as the header.
		Point p = toDisplay(new Point(r.x,r.y));
		Rectangle r3 = new Rectangle(p.x,p.y, r.width,r.height);
		// A combo editor gets the cell entry's dynamic choices and is moved down by the header
		// height so it opens below the cell; if the choices cannot be read, the error is logged
		// and no editor opens.
		if (cellEditor instanceof ComboCellEditor) {
			try {
			IAliasHolder[] dynChoices = cellEntry.getDynamicChoices();
			 r3.y += getSize().y;
			 cellEditor.displayForEditing( r3 , dynChoices);
			} catch (RuleEditorException e){
				RulesActivator.getLogger().log(e.getLocalizedMessage(), e, IStatus.ERROR);
			}

		}
		else {
			// Any other editor opens over the cell, starting with the given text.
			cellEditor.displayForEditing( r3 , initialCellValue);
		}
	}
	
	public void editCell(String text , String errorMessage , boolean showErrorMarker) {

		// The parent must be a DecisionTableComposite or this cast fails; nothing happens while
		// that composite has no cell selection.
		DecisionTableComposite dtc = (DecisionTableComposite) getParent();
		ICellSelection cellSelection = dtc.getCellSelection();
		if (cellSelection != null) {
			RuleObjectContext context = cellSelection.getSelectionContext();
			Rectangle rect = null;
	       // The rectangle comes from the composite's HCondition header, which need not be this
	       // header, and stays in local coordinates when passed to DecisionTableUtil.
	       rect = dtc.getHConditionTableHeader().getSelectionRectangle();

			Rectangle r = new Rectangle(rect.x, rect.y + rect.height/2 - getSize().y/2, rect.width - 1, getSize().y);
			DecisionTableUtil.doValueEditFromEditor(this, context, dtc, r, text, errorMessage, showErrorMarker );

		}
	}

	/**
	 * Clears only the model's selection; no repaint is requested here.
	 */
	public void removeSelection() {
		getModel().removeSelection();
	}

	public void setSelection(int newSelection) {
		int previousSelection = getModel().getSelection();
		// An unchanged selection causes no repaint. Otherwise the model is updated first, then
		// both the new cell and the previous cell are redrawn so the old highlight is erased.
		if (previousSelection != newSelection) {
			getModel().setSelection(newSelection);
			Rectangle newSelectionRectangle = getHeaderCellRectangle(newSelection);
			redraw(newSelectionRectangle.x, newSelectionRectangle.y, newSelectionRectangle.width, 
					newSelectionRectangle.height, true);
			Rectangle previousSelectionRectangle = getHeaderCellRectangle(previousSelection);
			redraw(previousSelectionRectangle.x, previousSelectionRectangle.y, previousSelectionRectangle.width, 
					previousSelectionRectangle.height, true);
		}
	}
	
	/**
	 * Places a popup of size shellSize below r, moving it left or up by the overflow plus a
	 * 25-pixel margin when it would pass the right or bottom edge of the active part's shell.
	 * Example: a shell right edge of 1000, r.x of 900 and a converted width of 200 give an end of
	 * 1100 and an overflow of 100, so x = 900-100-25 = 775. An active workbench window, page and
	 * part must exist.
	 */
	protected Point getEditorLocation(Point shellSize, Rectangle r) {
		IWorkbenchPage page = PlatformUI.getWorkbench()
		.getActiveWorkbenchWindow().getActivePage();
		Shell pageShell = page.getActivePart().getSite().getShell();
		Rectangle pageBounds = pageShell.getBounds();
		int pageEndXCoord = pageBounds.x + pageBounds.width;
		int pageEndYCoord = pageBounds.y + pageBounds.height;

		shellSize = toDisplay(shellSize);
		
		int editorOffset = 25; // offset so the editor isn't against the shell's border
		
		int shellXCoord = r.x;
		int shellYCoord = r.y + r.height; 
		int shellEndXCoord = r.x + shellSize.x;
		int shellEndYCoord = r.y + r.height + shellSize.y;
		if (shellEndXCoord > pageEndXCoord) {
			int xDiff = shellEndXCoord - pageEndXCoord;
			shellXCoord = shellXCoord - xDiff - editorOffset;
		}
		if (shellEndYCoord > pageEndYCoord) {
			int yDiff = shellEndYCoord - pageEndYCoord;
			shellYCoord = shellYCoord - yDiff - editorOffset;
		}
		return toDisplay(new Point(shellXCoord, shellYCoord));
	}

}
