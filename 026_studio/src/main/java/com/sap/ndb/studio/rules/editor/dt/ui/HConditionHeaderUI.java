/*
 * Handles mouse, keyboard and context-menu gestures on the horizontal condition table's header,
 * turning them into column selection, tooltips, in-place edits and calls into DecisionTableUtil
 * for add, move and delete. Column 0 is the condition stub column and is kept out of selection and
 * menus. Double-click, key press and traversal each run their work inside a RecordingCommand on
 * the parent DecisionTableComposite's editing domain when one exists, so model changes go through
 * its command stack, and run directly otherwise. Edits go through editCell, which opens the header
 * editor on the current cell entry and notifies the composite only when the value changed.
 */
package com.sap.ndb.studio.rules.editor.dt.ui;

import com.sap.brms.rom.edit.CellEntry;
import com.sap.brms.rom.edit.ConditionStubEntry;
import com.sap.brms.rom.edit.DecisionTableEntry;
import com.sap.brms.rom.edit.IAliasHolder;
import com.sap.brms.rom.edit.RuleEditorException;
import com.sap.ndb.studio.rules.RuleObjectContext;
import com.sap.ndb.studio.rules.RulesActivator;
import com.sap.ndb.studio.rules.editor.dt.model.ColumnModel;
import com.sap.ndb.studio.rules.editor.dt.model.ICellSelection;
import com.sap.ndb.studio.rules.editor.dt.model.IColumnModel;
import com.sap.ndb.studio.rules.editor.dt.model.ITableColumn;
import com.sap.ndb.studio.rules.editor.dt.model.TableHeader;
import com.sap.ndb.studio.rules.utils.DecisionTableConstants;
import com.sap.ndb.studio.rules.utils.DecisionTableUtil;

import org.eclipse.emf.transaction.RecordingCommand;
import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.MenuDetectEvent;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.TraverseEvent;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.widgets.Composite;

/**
 * 
 * This class implements the handlers for the various User Interface gestures on
 * the Horizontal Condition Table's Header.
 * 
 * 
 */
public class HConditionHeaderUI extends TableHeaderUI {

	public void mouseDown(final MouseEvent me) {		
		// Event x is in visible coordinates; adding the scroll offset turns it into a position in
		// the full header, e.g. a click at x=40 with the bar at 200 looks up the column at 240.
		// The event object is changed in place.
		int horizintalScrollSelection = this.tableHeader.getHorizontalBar().getSelection();
		me.x += horizintalScrollSelection;

		int newSelection = ((ColumnModel) tableHeader.getModel()).getColumnFromX(me.x);
		if( newSelection <= 0 ) // no multi-selection if the condition/action stub column or the blank area is selected
			return;

		tableHeader.setSelectionBackground(DecisionTableConstants.tableHeaderSelectionBackground);
		tableHeader.setSelection(newSelection);
	}
	
	public void mouseUp(final MouseEvent me) {
		// Release repeats the press logic on its own event, so the selection ends on the column
		// under the pointer when the button is released.
		mouseDown(me);
	}

	public void mouseDoubleClick(final MouseEvent me) {

		final Composite comp = (Composite) me.widget;
		final DecisionTableComposite dtc = (DecisionTableComposite) comp.getParent();

		final TransactionalEditingDomain editingDomain = dtc.editingDomain;
		// With no editing domain the action runs directly; otherwise it is wrapped in a
		// RecordingCommand and executed on the domain's command stack so its model changes are
		// recorded there.
		if (editingDomain == null) {
			performActionOnMouseDoubleClick(me, dtc);
		} else {
			editingDomain.getCommandStack().execute(new RecordingCommand(editingDomain) {
				protected void doExecute() {
					performActionOnMouseDoubleClick(me, dtc);
				}

			});
		}
	}

	private void performActionOnMouseDoubleClick(final MouseEvent me, final DecisionTableComposite dtc) {
		int horizintalScrollSelection = this.tableHeader.getHorizontalBar().getSelection();
		me.x += horizintalScrollSelection;

		int newSelection = ((ColumnModel) tableHeader.getModel()).getColumnFromX(me.x);
		int previousSelection = tableHeader.getModel().getSelection();

		// Only when the hit column differs is the model selection moved and the old cell's
		// rectangle redrawn with its background cleared, so the old highlight is erased.
		if (previousSelection != newSelection) {
			tableHeader.getModel().setSelection(newSelection);
		
			// Redraw the previously selected cell
			Rectangle previousSelectionRectangle = tableHeader.getHeaderCellRectangle(previousSelection);
			tableHeader.redraw(previousSelectionRectangle.x, previousSelectionRectangle.y, previousSelectionRectangle.width, previousSelectionRectangle.height, true);
		}

		// Ignore double clicks within the vertical conditions area
		if (super.getVConditionsTotalWidth(dtc.getDTEntry()) > me.x)
			return;

		// Past the vertical conditions area, the editor opens seeded with the column's name.
		ITableColumn columnCell = tableHeader.getModel().getColumn(newSelection);
		if (columnCell != null) {
			editCell(dtc, newSelection, columnCell.getName());
		}
	}


	public void mouseMove(final MouseEvent me) {
	}

	public void mouseHover(final MouseEvent e) {

		// Unlike the click handlers, hover uses e.x without adding the scroll offset.
		int columnIndex = ((ColumnModel) tableHeader.getModel()).getColumnFromX(e.x);

		ITableColumn column = (ITableColumn) tableHeader.getModel().getColumn(columnIndex);
		if (column == null)
			return;
		// For the stub column of a table with a horizontal condition stub, the tooltip comes from
		// the stub's alias; a RuleEditorException is logged, and in both cases the method returns
		// there.
		if(columnIndex == 0) {
			final Composite comp = (Composite) e.widget;
			final DecisionTableComposite dtc = (DecisionTableComposite) comp.getParent();
			DecisionTableEntry dtEntry = dtc.getDTEntry();
			if(dtEntry.hasHConditionStubEntry()) {
				try {
					ConditionStubEntry hCondStubEntry = dtEntry.getHConditionStubEntry();
					IAliasHolder aliasHolder;
					aliasHolder = hCondStubEntry.getAliasForConditionStub();
					String tooltipStr = DecisionTableUtil.getDTHeaderTooltipString(aliasHolder);
					// A null tooltip string leaves the previous tooltip in place.
					if(tooltipStr != null)
						tableHeader.setToolTipText(tooltipStr.toString());
				} catch (RuleEditorException e1) {
					RulesActivator.getLogger().log(HConditionHeaderUI.class, e1.getMessage(), e1);
				}
				return;
			}
		}
		String tooltipTextforCV = column.getName();

		Rectangle r = tableHeader.getHeaderCellRectangle(columnIndex);
		// A temporary GC measures the name in the header's font and is disposed at the end.
		GC gc = new GC(tableHeader);
		Point textExtent = gc.stringExtent(tooltipTextforCV);
		// The name becomes a tooltip only when it is wider than its cell, e.g. a 120-pixel name in
		// an 80-pixel cell; otherwise the tooltip is cleared.
		if (r.width < textExtent.x) {
			tableHeader.setToolTipText(tooltipTextforCV);
		} else {
			tableHeader.setToolTipText(null);
		}
		gc.dispose();
	}

	/**
	 *  Handles Key pressed on the Horizontal Condition Table header
	 */
	public void keyPressed(final KeyEvent te) {
		final Composite comp = (Composite) te.widget;
		final DecisionTableComposite dtc = (DecisionTableComposite) comp.getParent();

		final TransactionalEditingDomain editingDomain = dtc.editingDomain;
		if (editingDomain == null) {
			performActionOnKeyPressed(te, dtc);
		} else {
			editingDomain.getCommandStack().execute(new RecordingCommand(editingDomain) {
				protected void doExecute() {
					performActionOnKeyPressed(te, dtc);
				}
			});
		}
	}


	private void performActionOnKeyPressed(final KeyEvent te, final DecisionTableComposite dtc) {
		int selection = tableHeader.getModel().getSelection();
		// stateMask must match exactly, so a combination such as Ctrl+Alt+Left matches neither
		// case and falls through to the plain-key switch below.
		switch(te.stateMask){
		case SWT.CTRL : { 
			if (te.keyCode == SWT.ARROW_LEFT) {
				moveLeft(selection, dtc);
				return;
			}
			if (te.keyCode == SWT.ARROW_RIGHT) {
				moveRight(selection, dtc);
				return;
			}
			// Keypad plus or '=' adds a condition value through DecisionTableUtil; a failure is
			// logged.
			if (te.keyCode == SWT.KEYPAD_ADD || te.keyCode == '=') {
				try {
					addConditionValue(dtc, new Point(0, selection));
				} catch (RuleEditorException e) {
					RulesActivator.getLogger().log(HConditionHeaderUI.class, e.getMessage(), e);
				}
			}
			// Every Ctrl-only combination returns here, matched or not, so plain-key handling
			// never sees Ctrl keys.
			return;
		}
		// With Ctrl+Shift only the add keys are handled; any other key breaks out and is treated
		// as a plain key, including typed characters.
		case SWT.CTRL | SWT.SHIFT : {
			if (te.keyCode == SWT.KEYPAD_ADD || te.keyCode == '=') {
				try {
					addConditionValue(dtc, new Point(0,selection));
				} catch (RuleEditorException e) {
					RulesActivator.getLogger().log(HConditionHeaderUI.class, e.getMessage(), e);
				}
				return;
			}
			break;
		}
		default :
			break;
		}

		int previousSelection = tableHeader.getModel().getSelection();
		int newSelection = previousSelection;
		switch (te.keyCode) {
		case SWT.ARROW_LEFT: {
			if (previousSelection <= 1)// no selection can be made on the stub column
				return;

			// Selection never goes below 1: from column 2 Left selects 1, and from 1 it stays.
			newSelection = previousSelection - 1;
			if (newSelection == -1)
				return;

			tableHeader.getModel().setSelection(newSelection);
			return;
		}
		case SWT.ARROW_RIGHT: {
			if (previousSelection == -1)
				return;

			newSelection = previousSelection + 1;
			IColumnModel columnModel = tableHeader.getModel();
			int columnCount = columnModel.getColumnCount();
			// Selection is capped at the last column: with 5 columns, index 4 is the end and Right
			// there does nothing.
			if (newSelection > columnCount - 1)
				return;

			tableHeader.getModel().setSelection(newSelection);
			return;
		}
		case SWT.F2: {
			// F2 needs a real column; without a column object it breaks out to the character
			// checks below.
			if(newSelection <= 0)
				return;
			ITableColumn columnCell = tableHeader.getModel().getColumn(newSelection);
			if (columnCell == null)
				break;

			RuleObjectContext selectionContext = dtc.getCellSelection().getSelectionContext();
			try {
				// The editor opens on the selection's current cell text, with null treated as
				// empty; this goes straight to the header rather than through editCell, so no
				// change notification follows here.
				String text = ((CellEntry) selectionContext.get(CellEntry.class)).getValue();
				if(text == null)
					text = "";
				tableHeader.editCell(text, null, false);
			} catch (RuleEditorException e) {
				RulesActivator.getLogger().log(HConditionHeaderUI.class, e.getMessage(), e);
			}
			return;
		}
		case SWT.DEL : {
			/* Delete Column */
			try {
				DecisionTableUtil.handleDeleteRightClickAction(dtc);
			} catch (RuleEditorException e) {
				RulesActivator.getLogger().log(HConditionHeaderUI.class, e.getMessage(), e);
			}					
			return;
		}
		default:
			break;
		}

		// A remaining key whose character is a letter, digit, one of the listed punctuation marks
		// or '=' opens the editor seeded with that single character, e.g. typing 7 on column 3
		// starts editing with "7"; other characters are ignored.
		char ch = te.character;
		/* Typed characters launch the cell editor */
		if (Character.isLetterOrDigit(ch)) {
			editCell(dtc, newSelection, Character.toString(ch));
		} else if (ch == ' ' || ch == '-' || ch == '/' || ch == ';' || ch == '`' || ch == '[' || ch == ']' || ch == ',' || ch == '.' || 
				ch == '"' || ch == ':' || ch == '!' || ch == '>' || ch == '<' || ch == '{' || ch == '}' || 
				ch == '?' || ch == '+' || ch == '*' || ch == '&' || ch == '@' || ch == '#' || ch == '$' || 
				ch == '%' || ch == '|' || ch == '~' || ch == '^' || ch == '(' || ch == ')' || ch == '_') {
			editCell(dtc, newSelection, Character.toString(ch));
		} else if(ch == '=') {
			editCell(dtc, newSelection, Character.toString(ch));
		}
	}

	private void addConditionValue(DecisionTableComposite dtComposite, Point selectedPoint) throws RuleEditorException {
		// A null composite is ignored; the add itself is done by DecisionTableUtil on the
		// composite.
		if(dtComposite == null)
			return;
		DecisionTableUtil.handleAddConditionValue(dtComposite);
	}

	public void keyReleased(KeyEvent e) {

	}

	public void keyTraversed(TraverseEvent te) {
		final Composite comp = (Composite) te.widget;
		final DecisionTableComposite dtc = (DecisionTableComposite) comp.getParent();

		final TransactionalEditingDomain editingDomain = dtc.editingDomain;
		if (editingDomain == null) {
			performActionOnKeyTraversed(te, dtc);
		} else {
			editingDomain.getCommandStack().execute(new RecordingCommand(editingDomain) {
				protected void doExecute() {
					performActionOnKeyTraversed(te, dtc);
				}
			});
		}

	}

	private void performActionOnKeyTraversed(final TraverseEvent te, final DecisionTableComposite dtc) {
		int previousSelection = tableHeader.getModel().getSelection();
		int newSelection = previousSelection;
		// Return edits the selected column seeded with its name, as a double-click does; Tab and
		// Shift+Tab step the selection with the same bounds as the Left and Right arrows.
		switch (te.detail) {
		case SWT.TRAVERSE_RETURN: {
			if (newSelection == -1) /* no column selected */
				return;
			ITableColumn columnCell = tableHeader.getModel().getColumn(newSelection);
			if (columnCell != null) {
				editCell(dtc, newSelection, columnCell.getName());
			}
			return;
		}
		case SWT.TRAVERSE_TAB_PREVIOUS: {
			if (previousSelection <= 1)// no selection can be made on the stub column
				return;

			newSelection = previousSelection - 1;
			if (newSelection == -1)
				return;

			tableHeader.getModel().setSelection(newSelection);
			return;
		}
		case SWT.TRAVERSE_TAB_NEXT: {
			if (previousSelection == -1)
				return;

			newSelection = previousSelection + 1;
			IColumnModel columnModel = tableHeader.getModel();
			int columnCount = columnModel.getColumnCount();
			if (newSelection > columnCount - 1)
				return;

			tableHeader.getModel().setSelection(newSelection);
			return;
		}
		default :
			break;
		}
	}

	private void moveLeft(int selectedColumn, DecisionTableComposite dtComposite) {
		// Does nothing without a composite; the move itself is done by DecisionTableUtil on the
		// composite.
		if(dtComposite == null)
			return;
		DecisionTableUtil.handleMoveLeftOrDownRightClickAction(dtComposite);
	}

	private void moveRight(int selectedColumn, DecisionTableComposite dtComposite) {
		// Does nothing without a composite; the move itself is done by DecisionTableUtil on the
		// composite.
		if(dtComposite == null)
			return;
		DecisionTableUtil.handleMoveRightOrUpRightClickAction(dtComposite);
	}

	public void menuDetected(MenuDetectEvent e) {

		if (e.widget instanceof Composite) {
			Composite comp = (Composite) e.widget;
			ColumnModel model = (ColumnModel) ((TableHeader) comp).getModel();
			// Context menus are suppressed over the stub column.
			if (model.getColumnFromX(e.x) == 0) 
				return;
			if (comp.getParent() instanceof DecisionTableComposite) {
				// The menu opens at the centre of the selection rectangle, e.g. a rectangle at
				// (100,0) sized 80x20 gives (140,10); with no selection rectangle no menu opens.
				Rectangle selRec = tableHeader.getSelectionRectangle();
				if(selRec != null) {
					int width = selRec.width;
					int ht = selRec.height;
					((DecisionTableComposite) comp.getParent()).showMenu(selRec.x + (width/2), selRec.y + (ht/2));
				}
			}
		}
	}
	
	private void editCell(DecisionTableComposite dtc, int newSelection, String initialCellValue) {
		// Returns quietly when the composite, its cell selection or its selection context is
		// missing.
		if(dtc == null)
			return;
		ICellSelection cellSelection = dtc.getCellSelection();
		if(cellSelection != null) {
			RuleObjectContext context = cellSelection.getSelectionContext();
			if(context == null)
				return;

			CellEntry cellEntry = (CellEntry)context.get(CellEntry.class);
			try {
				// The value is read before and after the header editor call; only a difference
				// fires SWT.None to the composite's listeners and reapplies the column selection.
				// Any exception is logged, not rethrown.
				String toString = cellEntry.getValue();
				tableHeader.editCell(newSelection, cellEntry, initialCellValue);
				/* The cell value was modified so notify listeners */
				if(!(cellEntry.getValue().equals(toString))) {
					dtc.notifyListeners(SWT.None);
					tableHeader.getModel().setSelection(newSelection);								
				}
			} catch (Exception e) {
				RulesActivator.getLogger().log(HConditionHeaderUI.class, e.getMessage(),e);
			}
		}
	}
}
