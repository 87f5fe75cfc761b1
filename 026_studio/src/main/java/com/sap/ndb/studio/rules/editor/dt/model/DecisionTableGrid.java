/*
 * Draws and edits a decision table grid on top of DataGrid. It tracks a block of selected columns,
 * and it redraws cell texts when a column or single-cell selection is cleared. Editing reads the
 * current CellEntry from the parent DecisionTableComposite's cell selection context. It then opens
 * either a combo editor fed with dynamic or enumerated choices, or the inherited editor. After
 * editing it notifies the composite's listeners when the cell value has changed.
 */
package com.sap.ndb.studio.rules.editor.dt.model;

import com.sap.brms.rom.edit.ActionStubEntry;
import com.sap.brms.rom.edit.CellEntry;
import com.sap.brms.rom.edit.DataTypeEntry;
import com.sap.brms.rom.edit.EnumeratedDataEntry;
import com.sap.brms.rom.edit.ExpressionEntry;
import com.sap.brms.rom.edit.IAliasHolder;
import com.sap.brms.rom.edit.RuleEditorException;
import com.sap.brms.rom.edit.alias.impl.AliasHolder;
import com.sap.brms.rom.edit.impl.IVocabulary;
import com.sap.brms.rom.edit.impl.Vocabulary;
import com.sap.ndb.rules.utils.PrimitiveUtil;
import com.sap.ndb.studio.rules.RuleObjectContext;
import com.sap.ndb.studio.rules.RulesActivator;
import com.sap.ndb.studio.rules.editor.dt.celleditors.ComboCellEditor;
import com.sap.ndb.studio.rules.editor.dt.celleditors.SpanningTableCellEditor;
import com.sap.ndb.studio.rules.editor.dt.ui.DecisionTableComposite;
import com.sap.ndb.studio.rules.editor.dt.ui.DecisionTableGridUI;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.widgets.Composite;

public class DecisionTableGrid extends DataGrid {

	/**
	 * First column of the selected block; it only matters while numberOfSelectedColumns is above
	 * zero.
	 */
	private int startSelectedColumn;
	private int numberOfSelectedColumns = 0;

	public DecisionTableGrid(Composite parent, int style, SpanningTableModel model,
			IColumnModel colModel) {
		super(parent, style, model, colModel);
	}

	/**
	 * Only records the range and draws nothing; start 3 with number 2 makes columns 3 and 4 count
	 * as selected in isSelectedColumn.
	 */
	public void setSelectedColumns(int start, int number) {
		this.startSelectedColumn = start;
		this.numberOfSelectedColumns = number;
	}

	/**
	 * Each Point holds row in x and column in y; only visible cells are drawn, and a null model
	 * value is drawn as an empty string. When selected is true, a Color built from the UI's
	 * selected RGB is installed on the UI just for this loop.
	 */
	public void redrawTextsOfCells(Point[] cells, boolean selected) {
		GC gc = new GC(this);

		Color c = null;
		DecisionTableGridUI ui = (DecisionTableGridUI) getUI();
		if (selected) {
			c = new Color(getDisplay(), ui.getSelectedRowColumnRGB());
			ui.setSelectedRowColumnColor(c);
		}
		for (int i = 0; i < cells.length; ++i) {
			if (isVisible(cells[i].x, cells[i].y)) {
				Rectangle r = getCellRectangle(cells[i].x, cells[i].y);
				Object cellObj = getModel().getValueAt(cells[i].x, cells[i].y);
				String cellText = "";
				if (cellObj != null) {
					cellText = cellObj.toString();
				}
				getUI().drawTextInCell(r.x, r.y, r.width, r.height, cellText, cells[i].x, cells[i].y, gc);
			}
		}
		if (selected) {
			// The Color holds an SWT system resource, so it is disposed here, and the UI's
			// reference is cleared so it never draws with a disposed color.
			c.dispose(); // FREE: Color c
			ui.setSelectedRowColumnColor(null);
			c = null;
		}
		// The GC is created for each call, so it must be disposed on every path through this
		// method.
		gc.dispose();
	}

	/**
	 * Does nothing while no columns are selected; otherwise it redraws every row of the block, for
	 * example start 2 and number 3 redraws columns 2 to 4 in all rows.
	 */
	public void removeColumnSelection() {

		if (numberOfSelectedColumns != 0) {

			int startColumn = startSelectedColumn;
			int endColumn = startColumn + numberOfSelectedColumns -1;


			// The count is cleared before the redraw, so isSelectedColumn already reports these
			// columns as unselected while they are drawn.
			this.numberOfSelectedColumns = 0;
			List l = new Vector();
			for (int i = 0; i < getModel().getRowCount(); i++) {
				for (int j = startColumn; j <= endColumn; j++) {
					l.add(new Point(i, j));
				}
			}

			Point[] ptArray = new Point[l.size()];
			redrawTextsOfCells((Point[])l.toArray(ptArray), false);
		}
	}

	/**
	 * Clears the column block first, then the single-cell selection; no selection, or a selection
	 * with both coordinates negative, ends the method early.
	 */
	public void removeSelection() {
		removeColumnSelection();
		// ** locate range
		Point pS = getSelection();
		if (pS == null ) {
			return;
		}
		if ( pS.x < 0 && pS.y < 0) {
			return;
		}

		// The inherited selection is reset before any redraw.
		selectedItem = new Point( -1, -1);

		if ( pS.x >= 0 && pS.y >=0) {
			// ** redraw range
			Rectangle r = getCellRectangle(pS.x, pS.y);
			redraw(r.x, r.y, r.width, r.height, false );


			// A condition cell can span several rows, so the rows from the selected row to row
			// plus span minus one are redrawn, from the selected column to the last column; row 4
			// with span 3 in column 1 redraws rows 4 to 6, columns 1 onward.
			if( getColumn(pS.y) instanceof ConditionColumn) {
				int span = getModel().getSpan(pS.x, pS.y, 0);
				int endRow = pS.x + span -1;
				List l = new Vector();
				for (int i = pS.x; i <= endRow; i++) {
					for (int j = pS.y; j < getModel().getColumnCount() ; j++) {
						if (isVisible(i, j)) {
							l.add(new Point(i, j));
						}
					}
				}
				Point[] ptArray = new Point[l.size()];
				redrawTextsOfCells((Point[])l.toArray(ptArray), false);
			}
			else {
				// For a non-condition column, this walks the leading ConditionColumns from column
				// 0 and redraws the spanning cell that covers the selected row in each of them,
				// using the overlapping-cell origin rather than the row itself.
				List l = new Vector();
				int i = 0;
				while ((getColumn(i) instanceof ConditionColumn) ) {
					int row = getModel().getRowOfOverlappingCell(pS.x, i);
					int column = getModel().getColumnOfOverlappingCell(pS.x, i);
					l.add(new Point(row, column));
					i++;
				}
				Point[] ptArray = new Point[l.size()];
				redrawTextsOfCells((Point[])l.toArray(ptArray), false);
			}
		}
	}

	/**
	 * The range is half open: start 3 with number 2 matches columns 3 and 4 but not 5.
	 */
	public boolean isSelectedColumn(int col) {
		if (numberOfSelectedColumns > 0 && col >= startSelectedColumn && col < (startSelectedColumn + numberOfSelectedColumns))
			return true;
		else return false;
	}

	/**
	 * Only F2 starts editing, with the current CellEntry value as the initial text; a
	 * RuleEditorException is logged and not rethrown.
	 */
	public void editCell(KeyEvent e, int row, int column) {
		if ((e != null) && (e.keyCode == SWT.F2)) {
			String text;
			try {
				DecisionTableComposite dtc = (DecisionTableComposite) this.getParent();
				RuleObjectContext context = dtc.getCellSelection().getSelectionContext();
				text = ((CellEntry) context.get(CellEntry.class)).getValue();
				editCell(true, row, column, text, null, false);
			}
			catch (RuleEditorException e1) {
				RulesActivator.getLogger().log(DecisionTableGrid.class, e1.getLocalizedMessage(), e1);
			}
		}
	}

	/**
	 * Needs the parent to be a DecisionTableComposite, and it returns without editing when there
	 * is no cell selection or no context.
	 */
	public void editCell(int row, int column, final String initialCellValue) throws RuleEditorException {
		DecisionTableComposite dtc = (DecisionTableComposite) getParent();
		ICellSelection cellSelection = dtc.getCellSelection();

		if (cellSelection != null) {
			RuleObjectContext context = cellSelection.getSelectionContext();
			Rectangle rect = getCellRectangle(row, column);
			// The editor box is one rowHeight tall and centred vertically in the cell; a cell at y
			// 100 with height 60 and rowHeight 20 gives y 120.
			Rectangle r = new Rectangle(rect.x, (rect.y + rect.height / 2 - rowHeight / 2),
					rect.width, rowHeight);

			ITableColumn col = getColumn(column);
			// Non-action columns are edited only when the cell is selected; the action branch
			// below opens the editor for any cell.
			if (!(col instanceof ActionColumn)) {
				if (context == null) {
					return;
				}
				CellEntry cellEntry = (CellEntry) context.get(CellEntry.class);
				try {

					String toString = cellEntry.getValue();
					// The value is captured before editing, so the change check after the editor
					// can compare against it.
					if (isCellSelected(row, column)) {
						Point p = toDisplay(new Point(r.x, r.y));
						Rectangle r3 = new Rectangle(p.x, p.y, r.width, r.height);

						SpanningTableCellEditor columnCellEditor = getColumnModel().getColumn(column).getEditor();
						// The combo opens only when the entry's dynamic choices are non-null. An
						// empty array is replaced by the enumerated values of the action stub's
						// type; for a non-action column that lookup returns an empty array, so
						// nothing opens.
						if (columnCellEditor != null && columnCellEditor instanceof ComboCellEditor) {
							IAliasHolder[] dynChoices = cellEntry.getDynamicChoices();
							if (dynChoices != null) {
								if (dynChoices.length == 0)
									dynChoices = getDynChoicesForActionStub(column, context);

								if (dynChoices.length > 0) {
									// The popup is placed one row below the cell.
									r3.y += getRowHeight();
									columnCellEditor.displayForEditing(r3, dynChoices);
								}
							}
						} else {

							super.editCell(row, column, initialCellValue);
						}
						// Listeners are notified with 0 only when the new value is non-null and
						// differs from the value held before editing.
						if (cellEntry.getValue() != null && !cellEntry.getValue().equals(toString))
							dtc.notifyListeners(0);
					}
				}
				catch (Exception e) {
					// Any exception in this branch is logged, while the action branch catches only
					// RuleEditorException.
					RulesActivator.getLogger().log(DecisionTableGrid.class, e.getLocalizedMessage(), e);
				}
			}
			else {
				if (context == null) {
					return;
				}

				CellEntry cellEntry = (CellEntry) context.get(CellEntry.class);

				try {
					String toString = cellEntry.getValue();
					ExpressionEntry[] valEntries = cellEntry.getValueEntries();
					boolean isComplexExpr = false;
					boolean isPrimitive = true;
					// some thing like a*b
					if (valEntries.length > 1)
						isComplexExpr = true;
					// if it is not static value then complex expression
					// "(": if there is just one open parentheses then also it is complex
					else {
						if (valEntries.length == 1) {
							// only one entry check for static
							isComplexExpr = !valEntries[0].isStatic() || valEntries[0].getCountOfOpenBrackets() > 0 || valEntries[0].getCountOfCloseBrackets() > 0;
						}
					}

					// now check for primitive
					if (valEntries.length > 0 && !isComplexExpr) {
						// all must be from same datatype
						ExpressionEntry anyValEntry = valEntries[0];
						String retType = anyValEntry.getTypeOfExpressionEntry();
						isPrimitive = PrimitiveUtil.canBeTreatedAsPrimitive(retType);
						if (!isPrimitive) {
							// or it might be a primitive value like enumeration
							IVocabulary voc = dtc.getDTEntry().getVocabulary();
							DataTypeEntry dtEntry = null;
							try {
								dtEntry = voc.getDataType(retType);
							}
							catch (RuleEditorException re) {
								RulesActivator.getLogger().log(re.getLocalizedMessage(), re, 2);
							}
							if (dtEntry != null)
								isPrimitive = true;
							// use the alias set to check if type is Enum
							boolean isEnumAssignable = dtc.getDTEntry().getVocabulary().getAliasset().canBeAssigned("java.lang.Enum", retType);
							if (isEnumAssignable) {
								isPrimitive = true;
							}
						}
					}

					Point p = toDisplay(new Point(r.x, r.y));
					Rectangle r3 = new Rectangle(p.x, p.y, r.width, r.height);

					SpanningTableCellEditor columnCellEditor = null;
					ITableColumn tblCol = getColumnModel().getColumn(column);
					if (tblCol != null) {
						ITableColumn colmn = getColumnModel().getColumn(column);
						columnCellEditor = colmn.getEditor();
					}
					// A missing column or a non-combo editor falls back to the inherited cell
					// editor.
					if (columnCellEditor != null && columnCellEditor instanceof ComboCellEditor) {
						IAliasHolder[] dynChoices = cellEntry.getDynamicChoices();
						if (dynChoices != null) {
							if (dynChoices.length == 0)
								dynChoices = getDynChoicesForActionStub(column, context);

							if (dynChoices.length > 0) {
								r3.y += getRowHeight();
								columnCellEditor.displayForEditing(r3, dynChoices);
							}
						}
					}
					else {

						super.editCell(row, column, initialCellValue);
					}
					// Same change check as for condition cells: a non-null new value that differs
					// from the earlier value triggers the notification.
					if (cellEntry.getValue() != null && !cellEntry.getValue().equals(toString))
						dtc.notifyListeners(0);
				}
				catch (RuleEditorException e1) {
					RulesActivator.getLogger().log(DecisionTableGrid.class, e1.getLocalizedMessage(), e1);
				}
			}

		}
	}

	/**
	 * Returns null for column -1 or a null context. It returns an empty array when the column is
	 * not an ActionColumn or its stub has no type; otherwise it returns the type's enumerated
	 * aliases.
	 */
	private IAliasHolder[] getDynChoicesForActionStub(int column, RuleObjectContext context) throws RuleEditorException {

		List<IAliasHolder> choices = new ArrayList<IAliasHolder>();
		if (column == -1 || context == null)
			return null;
		TableColumn tableColumn = (TableColumn) columnModel.getColumn(column);
		String type = null;
		if (tableColumn instanceof ActionColumn) {
			ActionColumn actionColumn = (ActionColumn) tableColumn;
			ActionStubEntry asEntry = actionColumn.getActionEntry();
			type = asEntry.getType();
		}

		if (type != null) {
			choices.addAll(getValueSetOfDT(type, context));
		}
		return (IAliasHolder[]) choices.toArray(new IAliasHolder[0]);
	}

	/**
	 * Builds one AliasHolder per enumerated data entry of the named data type, passing the alias,
	 * true and the type's name. The vocabulary is read from the context under the Vocabulary key,
	 * and an unknown type gives an empty list.
	 */
	private List<IAliasHolder> getValueSetOfDT(String type, RuleObjectContext context) {
		List<IAliasHolder> choices = new ArrayList<IAliasHolder>();
		if (type == null) {
			return choices;
		}

		IVocabulary voc = (Vocabulary) context.get(Vocabulary.class);
		DataTypeEntry dtEntry = getDataTypeEntry(voc, type);
		if (dtEntry != null) {
			EnumeratedDataEntry[] enumerations = dtEntry.getEnumeratedDatas();
			for (int i = 0; i < enumerations.length; i++) {
				EnumeratedDataEntry enumEntry = enumerations[i];
				choices.add(new AliasHolder(enumEntry.getAlias(), true, dtEntry.getName()));
			}
			return choices;
		}

		return choices;
	}

	/**
	 * A RuleEditorException from the vocabulary is logged and turned into null, so callers only
	 * have to check for null.
	 */
	private DataTypeEntry getDataTypeEntry(IVocabulary voc, String returnType) {
		try {
			voc.getDataTypeEntries();
			DataTypeEntry dtEntry = voc.getDataType(returnType);
			if (dtEntry == null)
				return null;
			return dtEntry;
		}
		catch (RuleEditorException e) {
			RulesActivator.getLogger().log(	DecisionTableGrid.class,
											e.getLocalizedMessage(),
											e);
			return null;
		}
	}
}
