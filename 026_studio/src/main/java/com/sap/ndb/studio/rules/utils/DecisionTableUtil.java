/*
 * Static helpers behind the decision-table editor. They read the current selection from a
 * DecisionTableComposite, change the DecisionTableEntry model (splitting, moving or deleting
 * condition cells, adding or removing stubs, aliases and definitions), then rebuild the column
 * models, redraw, and notify listeners or dispatch workbench events. A row selection addresses a
 * vertical condition stub as (cell index x, stub column y). A header selection addresses the
 * single horizontal condition stub through a header index that is one above the cell index. Other
 * helpers size headers from text extents, place and size the popup value editor, keep the selected
 * cell scrolled into view, and build RuleObjectContext maps that carry outline or data-foundation
 * selections into the removal routines.
 */
package com.sap.ndb.studio.rules.utils;

import com.sap.brms.rom.edit.ActionStubEntry;
import com.sap.brms.rom.edit.AdditionalActionStubEntry;
import com.sap.brms.rom.edit.AdditionalConditionStubEntry;
import com.sap.brms.rom.edit.CellEntry;
import com.sap.brms.rom.edit.ConditionStubEntry;
import com.sap.brms.rom.edit.DataTypeEntry;
import com.sap.brms.rom.edit.DecisionTableEntry;
import com.sap.brms.rom.edit.DefinitionEntry;
import com.sap.brms.rom.edit.IAliasHolder;
import com.sap.brms.rom.edit.RuleEditorException;
import com.sap.brms.rom.edit.VocabularyEntry;
import com.sap.brms.rom.edit.alias.impl.AliasHolder;
import com.sap.brms.rom.edit.constant.BRMSearchScope;
import com.sap.brms.rom.edit.helper.RuleEntryOperationsHandler;
import com.sap.brms.rom.edit.impl.DecisionTableEntryImpl;
import com.sap.brms.rom.edit.impl.DecisionTableOperationsHelper;
import com.sap.brms.rom.edit.impl.IVocabulary;
import com.sap.brms.rom.edit.impl.util.RuleEditorHelper;
import com.sap.brms.rom.edit.impl.util.SQLFunctionGenerator;
import com.sap.brms.rom.edit.search.IEntryLocationInformation;
import com.sap.ndb.rules.alias.Alias;
import com.sap.ndb.rules.alias.AliasSet;
import com.sap.ndb.rules.alias.BaseAlias;
import com.sap.ndb.rules.alias.TableAlias;
import com.sap.ndb.rules.core.AbstractAction;
import com.sap.ndb.rules.core.Action;
import com.sap.ndb.rules.core.AssignmentValue;
import com.sap.ndb.rules.core.CoreFactory;
import com.sap.ndb.rules.core.ModelerType;
import com.sap.ndb.rules.core.SimpleExp;
import com.sap.ndb.rules.decision.table.ActionStub;
import com.sap.ndb.rules.decision.table.ConditionStub;
import com.sap.ndb.rules.decision.table.ConditionValue;
import com.sap.ndb.rules.decision.table.DecisionTable;
import com.sap.ndb.rules.decision.table.StubType;
import com.sap.ndb.rules.parser.ParseException;
import com.sap.ndb.rules.utils.RomFactory;
import com.sap.ndb.studio.bi.model.calculation.DataSource;
import com.sap.ndb.studio.bi.model.calculation.DataSources;
import com.sap.ndb.studio.bi.model.datafoundation.TableProxies;
import com.sap.ndb.studio.bi.model.datafoundation.TableProxy;
import com.sap.ndb.studio.model.base.BaseFactory;
import com.sap.ndb.studio.model.base.Descriptions;
import com.sap.ndb.studio.model.data.entity.Entity;
import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.model.data.type.PrimitiveType;
import com.sap.ndb.studio.model.data.type.SimpleType;
import com.sap.ndb.studio.modeler.base.common.BIResourceType;
import com.sap.ndb.studio.modeler.base.modelerhelper.ModelerFactory;
import com.sap.ndb.studio.modeler.base.util.SQLDataTypesUtil;
import com.sap.ndb.studio.rules.RuleObjectContext;
import com.sap.ndb.studio.rules.RulesActivator;
import com.sap.ndb.studio.rules.dialogs.AddMultipleConditionValueDialog;
import com.sap.ndb.studio.rules.dialogs.DataTypeValuesSelectionDialog;
import com.sap.ndb.studio.rules.editor.dt.celleditors.DTCellValueEditor;
import com.sap.ndb.studio.rules.editor.dt.model.ActionColumn;
import com.sap.ndb.studio.rules.editor.dt.model.DataGrid;
import com.sap.ndb.studio.rules.editor.dt.model.DecisionTableColumnModel;
import com.sap.ndb.studio.rules.editor.dt.model.HConditionColumnModel;
import com.sap.ndb.studio.rules.editor.dt.model.ICellSelection;
import com.sap.ndb.studio.rules.editor.dt.model.IColumnModel;
import com.sap.ndb.studio.rules.editor.dt.model.ITableColumn;
import com.sap.ndb.studio.rules.editor.dt.model.TableHeader;
import com.sap.ndb.studio.rules.editor.dt.pane.ActionNode;
import com.sap.ndb.studio.rules.editor.dt.pane.ColumnAttributeNode;
import com.sap.ndb.studio.rules.editor.dt.pane.ConditionNode;
import com.sap.ndb.studio.rules.editor.dt.pane.VariableNode;
import com.sap.ndb.studio.rules.editor.dt.pane.actions.UnmarkAsHorizontalCondition;
import com.sap.ndb.studio.rules.editor.dt.ui.DecisionTableComposite;
import com.sap.ndb.studio.rules.event.IRulesEventDispatcher;
import com.sap.ndb.studio.rules.event.IRulesWBEvent;
import com.sap.ndb.studio.rules.event.RulesEventOperations;
import com.sap.ndb.studio.rules.event.RulesWBEvent;
import com.sap.ndb.studio.rules.i18n.Messages;
import com.sap.ndb.studio.rules.model.decisiontablemodel.DecisionTableModel;
import com.sap.ndb.studio.rules.popupselector.AliasInfoWrapper;
import com.sap.ndb.studio.rules.resource.DecisionTableResourceController;
import com.sap.ndb.studio.rules.text.IContentChangedListener;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.exceptions.InformationModelException;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;
import com.sap.ndb.studio.sdk.resource.base.core.IResourceController;
import com.sap.ndb.studio.sdk.resource.base.core.IResourceManager;
import com.sap.ndb.studio.sdk.resource.base.exception.ResourceException;
import com.sap.ndb.studio.sql.model.datatypes.SQLDataType;
import com.sap.ndb.studio.sql.model.tables.Column;
import com.sap.ndb.studio.sql.model.tables.SQLTable;
import com.sap.ndb.studio.sql.model.tables.Schema;
import com.sap.ndb.studio.sql.model.tables.TablesFactory;
import com.sap.ndb.studio.view.context.DTViewContext;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.model.view.Input;
import com.sap.ndb.studio.view.model.view.ViewNode;

import java.net.URI;
import java.security.AccessControlException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.IDialogSettings;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.events.ControlEvent;
import org.eclipse.swt.events.ControlListener;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.widgets.Canvas;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.ScrollBar;
import org.eclipse.swt.widgets.Shell;

/**
 * Holds only static methods; the static fields hold a message text and the two dialog-settings
 * keys used to remember the popup value editor's size between openings.
 */
@SuppressWarnings("unchecked")
public class DecisionTableUtil {

	/**
	 * Constant String for the error message if the input format is incorrect
	 */
	private static String ERROR_INCORRECT_INPUT_FORMAT = Messages.PROVIDE_INPUT_IN_CORRECT_FORMAT_XMSG;

	/**
	 * Constant String for the ShellBounds
	 */
	private static final String DYNAMIC_VALUE_EDITOR_SHELL_WIDTH_KEY = "com.sap.brmside.ruleset.dt.spanningtable.DataGrid.dynamicActionValueEditor.width"; //$NON-NLS-1$

	/**
	 * Read and written together with the width key by doValueEditFromEditor; the stored size is
	 * applied only when both keys hold a number.
	 */
	private static final String DYNAMIC_VALUE_EDITOR_SHELL_HEIGHT_KEY = "com.sap.brmside.ruleset.dt.spanningtable.DataGrid.dynamicActionValueEditor.height"; //$NON-NLS-1$

	/**
	 * Adds condition values for the current selection. A row selection targets the vertical stub
	 * in the selected column; a header selection is handled only when a horizontal condition stub
	 * exists. Returns false for a null composite, a cancelled dialog, empty input or a missing
	 * data grid. On success it dispatches a CREATE event with DT_ADD_ROW, whose context carries
	 * the decision table entry.
	 */
	public static boolean handleAddConditionValue(DecisionTableComposite dtComposite) throws RuleEditorException {
		if (dtComposite == null) {
			return false;
		}
		Shell shell = dtComposite.getShell();
		DTViewContext viewCtx = dtComposite.getDtViewContext();
		DecisionTableEntry decisionTable = dtComposite.getDTEntry();
		boolean rowSelection = dtComposite.isRowSelection();
		boolean isSuccessful = false;
		if (rowSelection) {
			Point selectedPoint = dtComposite.getRowSelection();
			// Both branches call addValue the same way; the additional-condition branch only adds
			// an early false return when the data grid is missing.
			if (decisionTable.hasAdditionalConditionStubEntry()) {
				DataGrid dataGrid = dtComposite.getDatagrid();
				if (dataGrid == null) {
					return isSuccessful;
				}
				isSuccessful = addValue(selectedPoint, viewCtx, shell, false, dtComposite);
			}
			else {
				isSuccessful = addValue(selectedPoint, viewCtx, shell, false, dtComposite);
			}
		}
		else {
			if (decisionTable.hasHConditionStubEntry()) {
				int columnSelected = dtComposite.getColumnSelection();
				// The header column travels in Point.y with x set to 0, because addValue takes the
				// horizontal cell index from y minus one.
				isSuccessful = addValue(new Point(0, columnSelected), viewCtx, shell, true, dtComposite);
			}
		}
		if (isSuccessful && dtComposite != null) {
			// Receivers of the event look the table up in the context under the DecisionTableEntry
			// class key.
			RuleObjectContext context = new RuleObjectContext();
			context.put(DecisionTableEntry.class, decisionTable);
			IRulesWBEvent event = new RulesWBEvent(context, IRulesWBEvent.TYPE.CREATE, RulesEventOperations.DT_ADD_ROW);

			IRulesEventDispatcher eventDispatcher = RulesActivator.getDefault().getEventDispatcher();
			eventDispatcher.dispatchEvent(event);
		}
		return isSuccessful;
	}

	/**
	 * @param selectedPoint
	 * @param dtViewCtx
	 * @param shell
	 * @param isHCondStub
	 * @param dtComposite
	 * @return
	 */
	private static boolean addValue(Point selectedPoint, DTViewContext dtViewCtx, Shell shell, boolean isHCondStub,
			DecisionTableComposite dtComposite) throws RuleEditorException {
		// Opens AddMultipleConditionValueDialog for the addressed cell and splits that cell once
		// per non-empty string entered. All errors are collected into one error dialog, then the
		// columns are rebuilt and the selection is moved past the new values. The dialog result
		// decides the return value even when some splits failed.
		DecisionTableEntry decisionTable = dtViewCtx.getDecisionTableEntry();
		Point pt = selectedPoint;
		int cellIndex = pt.x;
		ConditionStubEntry condition = null;
		try {
			if (isHCondStub) {
				condition = decisionTable.getHConditionStubEntry();
				// the first header column is for numbering and marking, so offset by 1
				cellIndex = selectedPoint.y - 1;
			}
			else {
				condition = decisionTable.getVConditionStubEntryAt(pt.y);
			}
		}
		catch (RuleEditorException e) {
			// A failed lookup is only logged; condition stays null, so cellEntry stays null and no
			// cell is split below.
			RulesActivator.getLogger().log(DecisionTableUtil.class, e.getLocalizedMessage(), e);
		}
		CellEntry cellEntry = null;
		if (condition != null) {
			cellEntry = condition.getCellEntry(cellIndex);
		}
		List<String> inputList = null;
		// The dialog is built even without a cell entry, but it is opened only when a cell was
		// found.
		AddMultipleConditionValueDialog inputDialog = new AddMultipleConditionValueDialog(shell, dtViewCtx, condition,
				cellEntry);
		if (cellEntry != null) {
			if (inputDialog.open() == IDialogConstants.OK_ID) {
				inputList = inputDialog.getUserInput();
				if (inputList == null) {
					return false;
				}
				boolean isError = false;
				String errString = "";
				StringBuffer errStringBuffer = new StringBuffer(Messages.COULD_NOT_ADD_SOME_CONDITION_VALUES_XMSG + "\r\n"
						+ Messages.REASON_XMSG + "\r\n");
				// The input list is walked from its last element to its first, and every split is
				// applied at the same cellIndex.
				int index = inputList.size() - 1;
				// we need to refresh table only for the cell values that were
				// added.
				int numberOfCVadded = 0;
				while (index >= 0) {
					String str = inputList.get(index);
					// Empty strings are skipped; they neither split the cell, count as added, nor
					// raise an error.
					if (!str.equals("")) { //$NON-NLS-1$
						try {
							condition.splitCell(cellIndex, str);
							numberOfCVadded++;
						}
						catch (RuleEditorException reoe) {
							errString = reoe.getMessage();
							// Each distinct exception message is appended once; the indexOf check
							// stops a reason from repeating when several values fail the same way.
							if (errString != null && errStringBuffer.indexOf(errString) == -1) {
								errStringBuffer.append(errString + "\r\n");
							}
							isError = true;
						}
						catch (Exception e) {
							// Any other failure, including Errors reached through the Throwable
							// branch, adds the generic format message, which can appear once per
							// failed value.
							errStringBuffer.append(ERROR_INCORRECT_INPUT_FORMAT + "\r\n");
							isError = true;
						}
						catch (Throwable e) {
							errStringBuffer.append(ERROR_INCORRECT_INPUT_FORMAT + "\r\n");
							isError = true;
						}
					}
					index--;
				}
				if (isError) {
					MessageDialog.openError(shell, Messages.ERROR_XGRP, errStringBuffer.toString());
				}
				// The view is refreshed only if at least one split succeeded, so a batch that
				// fully failed leaves columns and selection unchanged.
				if (numberOfCVadded > 0) {
					HConditionColumnModel hConditionColumnModel = dtComposite.getHConditionColumnModel();
					DecisionTableColumnModel colModel = dtComposite.getColumnModel();
					DataGrid dataGrid = dtComposite.getDatagrid();
					// A horizontal split adds header columns, so both column models are rebuilt
					// and the cell editor listeners reattached before the new header selection is
					// set.
					if (isHCondStub) {
						// refresh the master detail view.
						colModel.initColumns();
						dataGrid.addCellEditorListeners();
						hConditionColumnModel.initColumns();
					}
					try {
						int spanOfSelectedCell = cellEntry.getSpan();
						if (isHCondStub) {
							// The header selection adds one for the numbering column plus the
							// number of added values; e.g. cellIndex 2 with 3 values added selects
							// header column 6.
							hConditionColumnModel.setSelection(cellIndex + numberOfCVadded + 1); // header column
						}
						else {
							int column = pt.y;
							// The row moves down by the number of added values times the span of
							// the original cell; e.g. row 4, span 2 and 3 added values select row
							// 10.
							int row = pt.x + numberOfCVadded * spanOfSelectedCell;
							dataGrid.setSelection(row, column);
						}
					}
					catch (RuleEditorException e) {
						RulesActivator.getLogger().log(DecisionTableUtil.class, e.getLocalizedMessage(), e);
					}
				}
			}
			else { // cancel was pressed
				return false;
			}
		}

		// Reached after OK, or when no cell entry was found and the dialog was never opened; a
		// result that is a single empty string counts as nothing added.
		inputList = inputDialog.getUserInput();
		if (inputList != null && inputList.size() == 1 && inputList.contains("")) { //$NON-NLS-1$
			return false;
		}
		return true;
	}

	/**
	 * Calls moveCell with code 0 on the horizontal cell behind header column selectedColumn, then
	 * lowers the header selection by one and rebuilds both column models. The cell index is one
	 * below the header index; e.g. header column 3 is cell 2. Null arguments or a
	 * RuleEditorException return false.
	 */
	private static boolean moveLeftCellColumn(int selectedColumn, DecisionTableEntry decisionTable,
			IColumnModel hConditionColumnModel, IColumnModel colModel) {
		if (decisionTable == null) {
			return false;
		}
		if (hConditionColumnModel == null || colModel == null) {
			return false;
		}
		int cellIndex = selectedColumn - 1;
		ConditionStubEntry condition = null;
		try {
			condition = decisionTable.getHConditionStubEntry();
		}
		catch (RuleEditorException e) {
			RulesActivator.getLogger().log(DecisionTableUtil.class, e.getLocalizedMessage(), e);
			return false;
		}
		try {
			condition.moveCell(cellIndex, 0);
			int hSelectionIndex = hConditionColumnModel.getSelection();
			// The selection is changed before initColumns. Both casts below require the concrete
			// DecisionTableColumnModel and HConditionColumnModel classes; a ClassCastException is
			// not caught by this method.
			hConditionColumnModel.setSelection(hSelectionIndex - 1);
			((DecisionTableColumnModel) colModel).initColumns();
			((HConditionColumnModel) hConditionColumnModel).initColumns();
			return true;
		}
		catch (RuleEditorException e) {
			RulesActivator.getLogger().log(DecisionTableUtil.class, e.getLocalizedMessage(), e);
			return false;
		}
	}

	/**
	 * Same steps as moveLeftCellColumn, but passes code 1 to moveCell and raises the header
	 * selection by one.
	 */
	private static boolean moveRightCellColumn(int selectedColumn, DecisionTableEntry decisionTable,
			IColumnModel hConditionColumnModel, IColumnModel colModel) {
		if (decisionTable == null) {
			return false;
		}
		if (hConditionColumnModel == null || colModel == null) {
			return false;
		}
		int cellIndex = selectedColumn - 1;
		ConditionStubEntry condition = null;
		try {
			condition = decisionTable.getHConditionStubEntry();
		}
		catch (RuleEditorException e) {
			RulesActivator.getLogger().log(DecisionTableUtil.class, e.getLocalizedMessage(), e);
			return false;
		}
		try {
			condition.moveCell(cellIndex, 1);
			int hSelectionIndex = hConditionColumnModel.getSelection();
			hConditionColumnModel.setSelection(hSelectionIndex + 1);
			((DecisionTableColumnModel) colModel).initColumns();
			((HConditionColumnModel) hConditionColumnModel).initColumns();
			return true;
		}
		catch (RuleEditorException e) {
			RulesActivator.getLogger().log(DecisionTableUtil.class, e.getLocalizedMessage(), e);
			return false;
		}
	}

	/**
	 * Looks up the vertical condition stub at column y and calls moveCell on cell x with code 2.
	 * Any exception, such as a bad index, is logged and gives false; callers change the grid
	 * selection only when true is returned.
	 */
	public static boolean moveUpRow(Point selectedPoint, DecisionTableEntry decisionTable) {
		if (selectedPoint == null || decisionTable == null) {
			return false;
		}
		ConditionStubEntry condition = null;
		try {
			condition = decisionTable.getVConditionStubEntryAt(selectedPoint.y);
			condition.moveCell(selectedPoint.x, 2);
			return true;
		}
		catch (Exception ree) {
			RulesActivator.getLogger().log(DecisionTableUtil.class, ree.getLocalizedMessage(), ree);
			return false;
		}
	}

	/**
	 * Same steps as moveUpRow, passing code 3 to moveCell; failures are logged and give false.
	 */
	public static boolean moveDownRow(Point selectedPoint, DecisionTableEntry decisionTable) {
		if (selectedPoint == null || decisionTable == null) {
			return false;
		}
		ConditionStubEntry condition = null;
		try {
			condition = decisionTable.getVConditionStubEntryAt(selectedPoint.y);
			condition.moveCell(selectedPoint.x, 3);
			return true;
		}
		catch (Exception ree) {
			RulesActivator.getLogger().log(DecisionTableUtil.class, ree.getLocalizedMessage(), ree);
			return false;
		}
	}

	/**
	 * Asks for confirmation first, so a No answer returns false before the model is touched. A
	 * failed deletion is shown to the user in a message dialog rather than logged, and returns
	 * false.
	 */
	public static boolean deleteRow(Point selectedPoint, DecisionTableEntry decisionTable) {
		if (selectedPoint == null || decisionTable == null) {
			return false;
		}
		boolean yesClick = MessageDialog.openQuestion(DialogUtil.getShell(), Messages.DELETE_XBUT,
				Messages.DO_YOU_WANT_TO_DELETE_THE_SELECTED_CONDITIONVALUE_XMSG);
		if (!yesClick) {
			return false;
		}
		int cellIndex = selectedPoint.x;
		ConditionStubEntry condition = null;
		try {
			condition = decisionTable.getVConditionStubEntryAt(selectedPoint.y);
			condition.deleteCellEntry(cellIndex);
			return true;
		}
		catch (Exception ree) {
			DialogUtil.showMessageDialog(Messages.DELETE_XBUT, ree.getMessage(), IDialogConstants.CANCEL_ID);
			return false;
		}
	}

	/**
	 * @param selectedColumn
	 * @param decisionTable
	 * @param hConditionColumnModel
	 * @param colModel
	 * @return
	 * @throws RuleEditorException
	 */
	private static boolean deleteCellColumn(int selectedColumn, DecisionTableEntry decisionTable,
			IColumnModel hConditionColumnModel, IColumnModel colModel) throws RuleEditorException {
		// Deletes the horizontal cell behind header column selectedColumn (cell index
		// selectedColumn minus one) after confirmation, rebuilds both column models and clears the
		// header selection. handleDeleteRightClickAction then picks the header index to select.
		if (decisionTable == null) {
			return false;
		}
		if (hConditionColumnModel == null || colModel == null) {
			return false;
		}
		boolean yesClick = MessageDialog.openQuestion(DialogUtil.getShell(), Messages.DELETE_XBUT,
				Messages.DO_YOU_WANT_TO_DELETE_THE_SELECTED_CONDITIONVALUE_XMSG);
		if (!yesClick) {
			return false;
		}
		int cellIndex = selectedColumn - 1;
		ConditionStubEntry condition = null;
		try {
			condition = decisionTable.getHConditionStubEntry();
		}
		catch (RuleEditorException e) {
			RulesActivator.getLogger().log(DecisionTableUtil.class, e.getLocalizedMessage(), e);
		}
		// A failed stub lookup is logged above and ends here with false, before anything is
		// deleted.
		if (condition == null) {
			return false;
		}
		try {
			condition.deleteCellEntry(cellIndex);
		}
		catch (RuleEditorException e) {
			RulesActivator.getLogger().log(DecisionTableUtil.class, e.getLocalizedMessage(), e);
			return false;
		}
		((DecisionTableColumnModel) colModel).initColumns();
		((HConditionColumnModel) hConditionColumnModel).initColumns();
		// After the rebuild the old header index may point at a different or missing column, so
		// the selection is cleared and left for the caller to restore.
		hConditionColumnModel.removeSelection();
		return true;
	}

	/**
	 * Opens the popup DTCellValueEditor for cell rectangle r on canvas c. Content changes notify
	 * dtc's listeners, and closing the shell repaints r. The shell size is restored from and saved
	 * to dialog settings, and the shell is placed by getEditorLocation before it is shown. Throws
	 * IllegalArgumentException when context, dtc, r or c is null.
	 */
	public static void doValueEditFromEditor(Canvas c, RuleObjectContext context, final DecisionTableComposite dtc,
			final Rectangle r, String text, String errorMessage, boolean showErrorMarker) {
		if (context == null || dtc == null || r == null || c == null) {
			throw new IllegalArgumentException("Parameters can't be null");
		}
		final DTCellValueEditor valueEditor = new DTCellValueEditor(dtc);
		valueEditor.initializeForUserInput(context, text, errorMessage, showErrorMarker);
		valueEditor.setContentChangedListener(new IContentChangedListener() {
			public void contentChanged() {
				dtc.notifyListeners(0);
			}
		});
		Shell editorShell = valueEditor.getShell();
		// Only the edited cell's rectangle is redrawn, with its children, once the editor shell is
		// disposed, so the rest of the canvas is not repainted.
		editorShell.addDisposeListener(new DisposeListener() {
			public void widgetDisposed(DisposeEvent e) {
				c.redraw(r.x, r.y, r.width, r.height, true);
			}
		});
		final IDialogSettings dialogSettings = RulesActivator.getDefault().getDialogSettings();
		int shellWidth = -1;
		int shellHeight = -1;
		// IDialogSettings.getInt throws when a key holds no number, as on first use; any exception
		// falls back to -1 so the editor keeps its own size.
		try {
			shellWidth = dialogSettings.getInt(DYNAMIC_VALUE_EDITOR_SHELL_WIDTH_KEY);
			shellHeight = dialogSettings.getInt(DYNAMIC_VALUE_EDITOR_SHELL_HEIGHT_KEY);
		}
		catch (Exception e1) {
			// can ignore any errors here
			shellWidth = -1;
			shellHeight = -1;
		}
		// A stored width without a stored height, or the reverse, is ignored.
		if (shellWidth != -1 && shellHeight != -1) {
			editorShell.setSize(new Point(shellWidth, shellHeight));
		}

		editorShell.addControlListener(new ControlListener() {

			public void controlMoved(ControlEvent e) {
				// we are not interested to save location hence nothing here
			}

			// Every resize overwrites both keys, so the next editor opened by this method starts
			// at the last size the user chose.
			public void controlResized(ControlEvent e) {
				// save the size
				Point size = editorShell.getSize();
				dialogSettings.put(DYNAMIC_VALUE_EDITOR_SHELL_WIDTH_KEY, size.x);
				dialogSettings.put(DYNAMIC_VALUE_EDITOR_SHELL_HEIGHT_KEY, size.y);
			}
		});

		// set the location of the shell
		Point shellSize = valueEditor.getSize();
		Point editorLoc = null;

		// The location depends on the editor's size as well as the cell, so the shell opens under
		// the cell yet is pulled back inside the page shell.
		editorLoc = getEditorLocation(c, shellSize, r);
		valueEditor.setShellLocation(editorLoc);
		// Shown last, so listeners, size and location are all in place before the user sees the
		// editor.
		valueEditor.displayShell();

	}

	/**
	 * @param dtComposite
	 */
	public static void handleINRightClickAction(DecisionTableComposite dtComposite) {
		// Builds an expression from the values picked in DataTypeValuesSelectionDialog and writes
		// it as the selected cell's value; e.g. comparator IN with values A and B gives "IN A,B".
		// A row selection uses the vertical stub at column y and cell x; a header selection uses
		// the horizontal stub with the header index minus one. Listeners are notified only after a
		// value was written.
		if (dtComposite == null) {
			return;
		}
		DecisionTableEntry decisionTable = dtComposite.getDTEntry();
		if (decisionTable == null) {
			return;
		}
		Point pt = dtComposite.getRowSelection();
		boolean isRowSelection = dtComposite.isRowSelection();
		TableHeader hConditionTableHeader = dtComposite.getHConditionTableHeader();
		int cellIndex = pt.x;
		ConditionStubEntry condition = null;
		boolean isSuccessful = false;
		try {
			if (isRowSelection) {
				condition = decisionTable.getVConditionStubEntryAt(pt.y);
			}
			else {
				condition = decisionTable.getHConditionStubEntry();
				cellIndex = hConditionTableHeader.getModel().getSelection() - 1;
			}
			CellEntry cellEntry = condition.getCellEntry(cellIndex);
			DataTypeValuesSelectionDialog dtSelection = new DataTypeValuesSelectionDialog(dtComposite, cellEntry);
			int retCode = dtSelection.open();
			if (retCode == IDialogConstants.OK_ID) {
				// get the contents from selection.
				List selDtValues = dtSelection.getValue();
				// it is possible that user can press ok even though no value is selected.
				if (selDtValues == null || (selDtValues != null && selDtValues.size() == 0)) {
					return;
				}
				else {
					DataGrid dataGrid = dtComposite.getDatagrid();
					String inExpr = constructExprString(selDtValues, dtSelection.getComparator());
					cellEntry.setValue(inExpr);
					// Only the affected area is repainted: the cell rectangle in the grid for a
					// row selection, the whole horizontal header otherwise.
					if (isRowSelection) {
						Rectangle curSelRect = dataGrid.getCellRectangle(pt.x, pt.y);
						dataGrid.redraw(curSelRect.x, curSelRect.y, curSelRect.width, curSelRect.height, true);
					}
					else {
						hConditionTableHeader.redraw();
					}
					isSuccessful = true;
				}
			}
		}
		catch (RuleEditorException ree) {
			// Model failures are only logged; isSuccessful stays false, so listeners are not
			// notified.
			RulesActivator.getLogger().log(DecisionTableUtil.class, ree.getLocalizedMessage(), ree);
		}
		if (isSuccessful) {
			dtComposite.notifyListeners(0);
		}
	}

	/**
	 * @param c
	 * @param shellSize
	 * @param r
	 * @return
	 */
	private static Point getEditorLocation(Canvas c, Point shellSize, Rectangle r) {
		// Places the editor just below the cell (x = r.x, y = r.y + r.height). If its far edge
		// would pass the right or bottom edge of the page shell, it is moved back by the overflow
		// plus a margin. The resulting point is mapped to display coordinates.
		Shell pageShell = RulesUIUtil.getShell();
		Rectangle pageBounds = pageShell.getBounds();
		int pageEndXCoord = pageBounds.x + pageBounds.width;
		int pageEndYCoord = pageBounds.y + pageBounds.height;

		// shellSize goes through toDisplay, so the extent used below includes the canvas's display
		// offset, not only the preferred size.
		shellSize = c.toDisplay(shellSize);

		// Margin in pixels kept between a moved editor and the page edge.
		int editorOffset = 25;

		// set initial location of the shell
		int shellXCoord = r.x;
		int shellYCoord = r.y + r.height;

		// find end coordinates of the shell
		int shellEndXCoord = r.x + shellSize.x;
		int shellEndYCoord = r.y + r.height + shellSize.y;

		// verify if the new shell location will make it available for the user.
		// if part of the editor lies outside the visible screen , move it
		// left/up by the difference and an offset so that it is still visible.
		if (shellEndXCoord > pageEndXCoord) {
			// Example: page end at x 1000, r.x 900 and shellSize.x 300 give an end of 1200 and an
			// overflow of 200, so x becomes 900 - 200 - 25 = 675.
			int xDiff = shellEndXCoord - pageEndXCoord;
			shellXCoord = shellXCoord - xDiff - editorOffset;
		}
		if (shellEndYCoord > pageEndYCoord) {
			int yDiff = shellEndYCoord - pageEndYCoord;
			shellYCoord = shellYCoord - yDiff - editorOffset;

		}
		// r is in canvas coordinates, so the computed point is mapped to the display, which is
		// what shell locations use.
		return c.toDisplay(new Point(shellXCoord, shellYCoord));
	}

	/**
	 * @param selValues
	 * @param op
	 */
	private static String constructExprString(List selValues, String op) {
		// Writes the operator and one space, then the values' toString forms joined by commas;
		// e.g. op IN and values 1, 2, 3 give "IN 1,2,3". Its only caller returns before an empty
		// list can reach it.
		String inStmt = op + " "; //$NON-NLS-1$
		Iterator itr = selValues.iterator();
		while (itr.hasNext()) {
			String selValue = itr.next().toString();
			inStmt = inStmt + selValue;
			if (itr.hasNext()) {
				inStmt = inStmt.concat(",");
			}
		}
		return inStmt;
	}

	/**
	 * @param dtComposite
	 * @throws RuleEditorException
	 */
	public static void handleDeleteRightClickAction(DecisionTableComposite dtComposite) throws RuleEditorException {
		// Deletes the selected vertical condition cell or horizontal header cell, moves the
		// selection to a nearby cell, and on success dispatches a DELETE event with DT_REMOVE_ROW.
		// Action columns are refused without any message. A header delete is attempted only when a
		// horizontal condition stub exists.
		if (dtComposite == null) {
			return;
		}
		boolean isRowSelection = dtComposite.isRowSelection();
		Point selectedPoint = dtComposite.getRowSelection();
		IColumnModel colModel = dtComposite.getColumnModel();
		if (isRowSelection) {
			// Column y is looked up in the grid's column model; an action column holds no
			// condition cells to delete, so the method returns silently.
			ITableColumn tableCol = colModel.getColumn(selectedPoint.y);
			if (tableCol instanceof ActionColumn) // cannot delete action column
			// stub entries.
			{
				return;
			}
		}

		IColumnModel hConditionColumnModel = dtComposite.getHConditionColumnModel();
		DataGrid dataGrid = dtComposite.getDatagrid();
		DecisionTableEntry decisionTable = dtComposite.getDTEntry();
		boolean isSuccessful = false;
		if (isRowSelection) {
			isSuccessful = deleteRow(selectedPoint, decisionTable);
			if (isSuccessful) {
				// After a row delete the search for a visible cell below starts at x - 1, one row
				// above the deleted cell; if none is found, the visible cell above x is selected
				// instead.
				Point newSelection = dataGrid.getVisibleCellBelow(selectedPoint.x - 1, selectedPoint.y);
				if (newSelection != null) {
					dataGrid.setSelection(newSelection.x, newSelection.y);
				}
				else {
					newSelection = dataGrid.getVisibleCellAbove(selectedPoint.x, selectedPoint.y);
					if (newSelection != null) {
						dataGrid.setSelection(newSelection.x, newSelection.y);
					}
				}
			}

		}
		else {
			if (decisionTable != null && decisionTable.hasHConditionStubEntry()) {
				TableHeader tableHeader = dtComposite.getHConditionTableHeader();
				// -1 means no header was available; it also skips the index correction below.
				int previousSelection = -1;
				int newSelection = -1;
				if (tableHeader != null) {
					previousSelection = tableHeader.getModel().getSelection();
					newSelection = previousSelection;
				}
				isSuccessful = deleteCellColumn(dtComposite.getColumnSelection(), decisionTable, hConditionColumnModel,
						colModel);
				if (isSuccessful) {
					dataGrid.removeSelection();
					dataGrid.addCellEditorListeners();
					if (previousSelection != -1) {
						// If the old index now lies past the last column, it is pulled back by
						// one; e.g. deleting header 5 of 6 leaves 5 columns, so the selection
						// becomes 4.
						if (newSelection > tableHeader.getModel().getColumnCount() - 1) {
							newSelection--;
						}
					}
					if (newSelection != -1) {
						tableHeader.getModel().setSelection(newSelection);
					}
				}

			}
		}
		// The event is sent once, for either kind of delete, and only after the model change
		// succeeded.
		if (isSuccessful) {
			RuleObjectContext context = new RuleObjectContext();
			context.put(DecisionTableEntry.class, decisionTable);
			IRulesWBEvent event = new RulesWBEvent(context, IRulesWBEvent.TYPE.DELETE,
					RulesEventOperations.DT_REMOVE_ROW);

			IRulesEventDispatcher eventDispatcher = RulesActivator.getDefault().getEventDispatcher();
			eventDispatcher.dispatchEvent(event);
		}
	}

	/**
	 * @param dtComposite
	 */
	public static void handleMoveRightOrUpRightClickAction(DecisionTableComposite dtComposite) {
		// A row selection moves the vertical cell through moveUpRow and then selects the visible
		// cell above the grid's current selection. A header selection moves the horizontal cell
		// through moveRightCellColumn, which updates the header selection itself. Either path
		// redraws the grid and notifies listeners only on success.
		if (dtComposite == null) {
			return;
		}
		boolean isRowSelection = dtComposite.isRowSelection();
		Point selectedPoint = dtComposite.getRowSelection();
		IColumnModel colModel = dtComposite.getColumnModel();
		IColumnModel hConditionColumnModel = dtComposite.getHConditionColumnModel();
		DataGrid dataGrid = dtComposite.getDatagrid();
		DecisionTableEntry decisionTable = dtComposite.getDTEntry();
		if (isRowSelection) {
			boolean issuccessful = moveUpRow(selectedPoint, decisionTable);
			if (issuccessful) {
				// The new position is taken from the grid's own selection, not from selectedPoint
				// returned by the composite.
				Point selection = dataGrid.getSelection();
				Point x = dataGrid.getVisibleCellAbove(selection.x, selection.y);
				dataGrid.setSelection(x.x, x.y);
				dataGrid.redraw();
				dtComposite.notifyListeners(0);
			}
		}
		else {
			if (decisionTable != null && decisionTable.hasHConditionStubEntry()) {
				boolean isSuccessful = moveRightCellColumn(dtComposite.getColumnSelection(), decisionTable,
						hConditionColumnModel, colModel);
				if (isSuccessful) {
					dataGrid.redraw();
					dtComposite.notifyListeners(0);
				}
			}
		}
	}

	/**
	 * @param dtComposite
	 */
	public static void handleMoveLeftOrDownRightClickAction(DecisionTableComposite dtComposite) {
		// Counterpart of handleMoveRightOrUpRightClickAction: moveDownRow with the visible cell
		// below for rows, moveLeftCellColumn for the horizontal header.
		if (dtComposite == null) {
			return;
		}
		boolean isRowSelection = dtComposite.isRowSelection();
		Point selectedPoint = dtComposite.getRowSelection();
		IColumnModel colModel = dtComposite.getColumnModel();
		IColumnModel hConditionColumnModel = dtComposite.getHConditionColumnModel();
		DataGrid dataGrid = dtComposite.getDatagrid();
		DecisionTableEntry decisionTable = dtComposite.getDTEntry();
		if (isRowSelection) {
			boolean issuccessful = moveDownRow(selectedPoint, decisionTable);
			if (issuccessful) {
				Point selection = dataGrid.getSelection();
				Point x = dataGrid.getVisibleCellBelow(selection.x, selection.y);
				dataGrid.setSelection(x.x, x.y);
				dataGrid.redraw();
				dtComposite.notifyListeners(0);
			}
		}
		else {
			if (decisionTable != null && decisionTable.hasHConditionStubEntry()) {
				boolean issuccessful = moveLeftCellColumn(dtComposite.getColumnSelection(), decisionTable,
						hConditionColumnModel, colModel);
				if (issuccessful) {
					dataGrid.redraw();
					dtComposite.notifyListeners(0);
				}
			}
		}

	}

	/**
	 * @param name
	 * @return
	 */
	public static int getStringWidth(String name) {
		// Measures name in the shell's font, adds 10 percent and enforces a floor of 100 pixels;
		// e.g. an extent of 120 becomes 132, and an extent of 50 becomes 100. Returns 60 when
		// there is no shell; if measuring fails it returns whatever width held at that moment. The
		// GC is disposed in finally because SWT graphics contexts hold native resources.
		if (name == null) {
			throw new IllegalArgumentException("Argument is null");
		}
		Shell shell = DialogUtil.getShell();
		int width = 60;
		if (shell == null) {
			return width;
		}
		GC gc = null;
		try {
			gc = new GC(shell);
			width = gc.stringExtent(name).x;
			// The cast truncates, so 1.1 times 95 = 104.5 becomes 104.
			double temp = width * 1.1;
			width = (int) temp;
			if (width < 100) {
				width = 100;
			}
		}
		catch (Exception e) {
			RulesActivator.getLogger().log(DecisionTableUtil.class, e.getLocalizedMessage(), e);
			return width;
		}
		finally {
			if (gc != null) {
				gc.dispose();
			}
		}
		return width;
	}

	/**
	 * @param headerName
	 * @return
	 */
	public static int getHeaderWidth(String headerName) {
		// Never returns less than 100: null names give 100 and only larger measured widths replace
		// it, which also covers the 60 that getStringWidth returns without a shell.
		int width = 100;
		if (headerName != null) {
			int wt = getStringWidth(headerName);
			if (wt > width) {
				width = wt;
			}
		}
		return width;
	}

	/**
	 * @param column
	 * @param dtc
	 */
	public static void handleSetInitialValueAction(ActionColumn column, DecisionTableComposite dtc) {
		// Marks the value of the cell selected in dtc as its initial value and saves the cell. The
		// cell comes from the selection context; column is only checked for null. A missing
		// selection or a cell without a value returns silently, and a RuleEditorException is
		// logged and suppresses the redraw and the notification.
		if (column == null || dtc == null) {
			return;
		}
		ICellSelection cellSelection = dtc.getCellSelection();
		if (cellSelection == null) {
			return;
		}
		RuleObjectContext context = cellSelection.getSelectionContext();
		CellEntry cellEntry = (CellEntry) context.get(CellEntry.class);
		boolean isSuccessfull = true;
		try {
			if (cellEntry == null || cellEntry.getValue() == null) {
				// we cannot set initial value as there is no assigned value;
				return;
			}
			cellEntry.setInitialValue();
			cellEntry.save();
		}
		catch (RuleEditorException e) {
			isSuccessfull = false;
			RulesActivator.getLogger().log(DecisionTableUtil.class, e.getLocalizedMessage(), e);
		}
		if (isSuccessfull) {
			DataGrid datagrid = dtc.getDatagrid();
			datagrid.redraw();
			dtc.notifyListeners(0);
		}

	}

	/**
	 * @param dtEntry
	 * @param saveDT
	 * @throws AccessControlException
	 * @throws RuleEditorException
	 */
	public static void adjustWidthOfAllHeaderToMakeVisible(DecisionTableEntry dtEntry, boolean saveDT)
			throws AccessControlException, RuleEditorException {
		// Sets each vertical condition stub to its header text width and the horizontal condition
		// stub to the sum of the vertical widths. Each action stub gets its text width in every
		// horizontal column, or once with index -1 when there is no horizontal condition. Each
		// stub is saved as it goes; the table itself is saved only when saveDT is true.
		if (dtEntry == null) {
			return;
		}
		int noOfVCond = dtEntry.getVConditionStubEntriesCount();
		int noOfActions = dtEntry.getActionStubEntriesCount();
		// A failure on one vertical stub is logged and the loop continues with the next, so the
		// other widths still change.
		for (int index = 0; index < noOfVCond; index++) {
			try {
				ConditionStubEntry condition = dtEntry.getVConditionStubEntryAt(index);
				int width = getHeaderWidth(condition.getName());
				condition.setWidth(width);
				condition.save();
			}
			catch (RuleEditorException e) {
				RulesActivator.getLogger().log(DecisionTableUtil.class, e.getLocalizedMessage(), e);
			}
		}
		boolean hasHC = dtEntry.hasHConditionStubEntry();
		ConditionStubEntry hCondStubEntry = null;
		if (hasHC) {
			try {
				hCondStubEntry = dtEntry.getHConditionStubEntry();
				// Runs after the vertical loop, so it sums the widths just set; e.g. vertical
				// widths 100 and 150 give 250, plus the additional stub's width if it exists.
				int width = getHorizontalConditionColumnWidth(dtEntry);
				hCondStubEntry.setWidth(width);
				hCondStubEntry.save();
			}
			catch (RuleEditorException e) {
				RulesActivator.getLogger().log(e.getLocalizedMessage(), e, 4);
			}

		}
		dtEntry.hasAdditionalConditionStubEntry();
		for (int index = 0; index < noOfActions; index++) {
			ActionStubEntry actionStub = dtEntry.getActionStubEntryAt(index);
			int width = getHeaderWidth(actionStub.getName());
			// With a horizontal condition, each action stub holds one width per horizontal cell
			// and all get the same text width; e.g. 3 horizontal values set indices 0, 1 and 2.
			if (hCondStubEntry != null) {
				int noOfHCondVal = hCondStubEntry.getCellEntriesCount();
				for (int hCellIndex = 0; hCellIndex < noOfHCondVal; hCellIndex++) {
					actionStub.setWidth(hCellIndex, width);
				}
			}
			else {
				// Without a horizontal condition a single width is set, passing -1 as the column
				// index.
				actionStub.setWidth(-1, width);
			}
			actionStub.save();
		}
		dtEntry.hasAdditionalActionStubEntry();
		if (saveDT) {
			dtEntry.save();
		}
	}

	/**
	 * @param aliasHolder
	 * @return
	 */
	public static String getDTHeaderTooltipString(IAliasHolder aliasHolder) {
		// The tooltip is the label text that AliasInfoWrapper builds for the holder; a null holder
		// gives null.
		if (aliasHolder == null) {
			return null;
		}
		AliasInfoWrapper aliasInfoWrapper = new AliasInfoWrapper(aliasHolder);
		return aliasInfoWrapper.getTextForLabel();
	}

	/**
	 * Adjust the scroll bar so that the selected cell is in the visible part of the table. This method is useful if the
	 * cell is present near the end of the select cell and that may make it invisible.
	 * 
	 * @param cellRect
	 * @param gridCtrl
	 */
	public static void setScrollBarsOfGrid(Rectangle cellRect, DataGrid gridCtrl) {
		// Scrolls the grid so that cellRect lies inside the client area. Vertically it moves the
		// grid's own bar and scrolls the grid; horizontally it delegates to
		// adjustHorizontalScrollBar so the headers move too. A target of 0 means "no change", so a
		// computed target of exactly 0 is turned into -1 so that it still triggers scrolling.
		if (cellRect == null) {
			return;
		}
		Rectangle bound = gridCtrl.getClientArea();
		// adjust the scroll bar only if the selection row is not already visible
		ScrollBar vBar = gridCtrl.getVerticalBar();
		int vBarSel = vBar.getSelection();
		int destY = 0;
		if (cellRect.y + cellRect.height > (bound.y + bound.height)) {
			// Below the view: area ends at 400, cell ends at 450 and the bar is at 30, so destY =
			// 30 + 50 = 80.
			destY = vBarSel + (cellRect.y + cellRect.height - bound.y - bound.height);
		}
		else if (cellRect.y < bound.y) {
			// Above the view: bar at 80, area starts at 0 and the cell at -20, so destY = 80 - 20
			// = 60.
			destY = vBarSel - (bound.y - cellRect.y);
			if (destY == 0) {
				destY--;
			}
		}
		if (destY != 0) {
			vBar.setSelection(destY);
			Point size = gridCtrl.computeSize(SWT.DEFAULT, SWT.DEFAULT);
			gridCtrl.scroll(0, destY, 0, 0, size.x, size.y, false);
			gridCtrl.layout(true);
			gridCtrl.redraw();
		}

		// adjust the scroll bar only if the currently selection rectangle is not already visible so that the table
		// header column is not also visible.
		ScrollBar hBar = gridCtrl.getHorizontalBar();
		int hBarSel = hBar.getSelection();
		int destX = 0;
		if (cellRect.x < bound.x) {
			// Left of the view, the distance is subtracted from the bar position; right of the
			// view, the overflow is added, as in the vertical case.
			destX = hBarSel - (bound.x - cellRect.x);
			if (destX == 0) {
				destX--;
			}
		}
		else if (cellRect.x + cellRect.width > bound.x + bound.width) {
			destX = hBarSel + (cellRect.x + cellRect.width - bound.x - bound.width);
		}
		if (destX != 0) {
			// The owning DecisionTableComposite is found through the grid's parents;
			// adjustHorizontalScrollBar throws IllegalArgumentException if there is none.
			DecisionTableComposite dtComposite = getDecisionTableComposite(gridCtrl);
			adjustHorizontalScrollBar(dtComposite, destX);
		}
	}

	/**
	 * @param dtComposite
	 * @param destX
	 */
	public static void adjustHorizontalScrollBar(DecisionTableComposite dtComposite, int destX) {
		// Applies the same horizontal position destX to the horizontal condition header, the
		// column header and the data grid's bar so that all three stay aligned; the column header
		// is adjusted again after the grid's bar is set.
		if (dtComposite == null) {
			throw new IllegalArgumentException("dtComposite can't be null");
		}
		TableHeader hCondTblHeader = dtComposite.getHConditionTableHeader();
		adjustHorizontalBar(hCondTblHeader, destX);
		TableHeader tblHeader = dtComposite.getTableHeader();
		adjustHorizontalBar(tblHeader, destX);
		DataGrid dataGrid = dtComposite.getDatagrid();
		dataGrid.getHorizontalBar().setSelection(destX);
		adjustHorizontalBar(tblHeader, destX);
	}

	/**
	 * @param canvas
	 * @param destX
	 */
	private static void adjustHorizontalBar(Canvas canvas, int destX) {
		// Sets the canvas's horizontal bar to destX, scrolls its content by destX over its full
		// preferred size, then redraws; a null canvas is skipped.
		if (canvas == null) {
			return;
		}
		Point sizeOfTableHeader = canvas.computeSize(SWT.DEFAULT, SWT.DEFAULT);
		canvas.getHorizontalBar().setSelection(destX);
		canvas.scroll(destX, 0, 0, 0, sizeOfTableHeader.x, sizeOfTableHeader.y, false);
		canvas.redraw();
	}

	/**
	 * Helper method to determine which ScrolledComposite is responsible for scrolling for a given control.
	 * 
	 * @param ctrl
	 *            the control
	 * @return the ScrolledComposite ancestor of the control; null if none
	 */
	public static ScrolledComposite getParentScrolledComposite(Control ctrl) {
		// Recurses up the parent chain; once getParent returns null, the next call returns null,
		// which ends the search.
		if (ctrl == null) {
			return null;
		}
		ScrolledComposite sc = null;
		Control parentCtrl = ctrl.getParent();
		if (parentCtrl instanceof ScrolledComposite) {
			sc = (ScrolledComposite) parentCtrl;
		}
		else {
			sc = getParentScrolledComposite(parentCtrl);
		}
		return sc;
	}

	/**
	 * Method to get the decision table composite to which a composite belongs
	 * 
	 * @param comp
	 * @return
	 */
	public static DecisionTableComposite getDecisionTableComposite(Composite comp) {
		// Starts from the parent, so comp itself is never returned even if it is a
		// DecisionTableComposite; the result is null once the top of the parent chain is passed.
		if (comp == null) {
			return null;
		}
		Composite parentComp = comp.getParent();
		if (parentComp instanceof DecisionTableComposite) {
			return (DecisionTableComposite) parentComp;
		}
		else {
			return getDecisionTableComposite(parentComp);
		}
	}

	/**
	 * Method to add the not yet used aliases as stubs in Decision Table
	 * 
	 * @param selectedAttributes
	 * @param dtEntry
	 * @param stubType
	 * @param message
	 * @return
	 */
	public static boolean addAsStubsInDecisionTable(List selectedAttributes, DecisionTableEntry dtEntry,
			String stubType, StringBuffer message) {
		// Each item is either an AliasHolder or a DefinitionEntry resolved to its alias by name;
		// other objects are skipped. For ACTION_STUB, a table alias from a table type or a
		// calculation, attribute or analytic view ends the whole call with false and a message,
		// even after earlier items were added. Aliases already used are skipped and share one info
		// message, and failures on an item are logged while the loop goes on.
		if (dtEntry == null) {
			return false;
		}
		boolean stubsAdded = false;
		boolean showInfoMessage = false;
		for (Iterator iterator = selectedAttributes.iterator(); iterator.hasNext();) {
			Object object = iterator.next();
			AliasHolder alHolder = null;
			try {
				if (object instanceof AliasHolder) {
					alHolder = (AliasHolder) object;
				}
				else if (object instanceof DefinitionEntry) {
					DefinitionEntry defEntry = (DefinitionEntry) object;
					AliasSet aliasSet = dtEntry.getVocabulary().getAliasset();
					// The definition's alias is found by name in the table vocabulary's alias set
					// and wrapped in a new holder.
					BaseAlias al = RuleEditorHelper.getAlias(aliasSet, null, defEntry.getName());
					alHolder = new AliasHolder((BaseAlias) al, true);
				}
				if (alHolder != null) {
					BaseAlias alias2 = alHolder.getAlias();
					if (alias2 instanceof TableAlias && "ACTION_STUB".equals(stubType)) {
						TableAlias tableAlias = (TableAlias) alHolder.getAlias();
						ModelerType modelType = tableAlias.getModelType();

						if (ModelerType.TABLETYPE.equals(modelType)) {
							message.append(Messages.ADD_TABLETYPE_ATTR_ACTION_INFO);
							return false;
						}
						else if (ModelerType.CALCULATION.equals(modelType)) {
							message.append(Messages.ADD_CALC_VIEW_ATTR_ACTION_INFO);
							return false;
						}
						else if (ModelerType.ATTRIBUTE.equals(modelType)) {
							message.append(Messages.ADD_ATTRIBUTE_VIEW_ATTR_ACTION_INFO);
							return false;
						}
						else if (ModelerType.ANALYTIC.equals(modelType)) {
							message.append(Messages.ADD_ANALYTIC_VIEW_ATTR_ACTION_INFO);
							return false;
						}
					}
					// The usage search leaves out cell contents (searchInCells false); any hit
					// counts the alias as already used.
					boolean attributeAlreadyUsed = getAliasUsage(alHolder, dtEntry, false).size() > 0;
					if (!attributeAlreadyUsed) {
						BaseAlias alias = (BaseAlias) alHolder.getAlias();
						if ("ACTION_STUB".equals(stubType)) {
							addNewActionStubs(dtEntry, alias);
							stubsAdded = true;
						}
						else if ("CONDITION_STUB".equals(stubType)) {
							// For condition stubs the flag takes the result of the latest
							// addition, so a later failed addition can reset an earlier true.
							stubsAdded = addNewConditionStub(dtEntry, alias);
						}
					}
					else {
						showInfoMessage = true;
						continue;
					}
				}
			}
			catch (Exception e) {
				RulesActivator.getLogger().log(e.getLocalizedMessage(), e, 4);
			}
		}
		// Appended once at the end, however many items were already in use.
		if (showInfoMessage) {
			message.append(Messages.ADD_ATTRIBUTE_INFO);
		}
		return stubsAdded;
	}

	/**
	 * Method to add condition stub in decision table
	 * 
	 * @param dtEntry
	 * @param alias
	 * @return
	 * @throws RuleEditorException
	 */
	public static boolean addNewConditionStub(DecisionTableEntry dtEntry, BaseAlias alias) throws RuleEditorException {
		// Builds a REGULAR condition stub for alias with one initial condition value and inserts
		// it into the underlying DecisionTable. If the type's default value names an Alias, the
		// value is an expression on that alias; otherwise the text is parsed against the new stub,
		// and a ParseException becomes a RuleEditorException. The cast to DecisionTableEntryImpl
		// requires that implementation.
		if (dtEntry == null || alias == null) {
			throw new RuleEditorException("Decision Table entry or alias is null");
		}
		IVocabulary vocabulary = dtEntry.getVocabulary();
		AliasSet aliasSet = vocabulary.getAliasset();
		ConditionStub cs = DecisionTableOperationsHelper.createConditionStub(aliasSet, (BaseAlias) alias, null);
		cs.setConditionstubtype(StubType.REGULAR);
		String defVal = RuleEditorHelper.getDefaultValueForType(alias, vocabulary);
		cs.getType();
		BaseAlias al = RuleEditorHelper.getAlias(aliasSet, null, defVal);
		EList<SimpleExp> expList = new BasicEList<SimpleExp>();
		if (al != null && al instanceof Alias) {
			SimpleExp exp = RomFactory.createExpression((Alias) al);
			expList.add(exp);
		}
		ConditionValue cv;
		try {
			if (expList.size() == 0) {
				cv = DecisionTableOperationsHelper.createConditionValue(defVal, cs);
			}
			else {
				cv = DecisionTableOperationsHelper.createConditionValue(expList, null);
			}
			cs.getCv().add(cv);
		}
		catch (ParseException pe) {
			throw new RuleEditorException(pe.getMessage());
		}

		StringBuffer message = new StringBuffer();
		// The insertion index is the vertical stub count, one less when a horizontal condition
		// exists and the count is not zero; e.g. 3 vertical stubs with a horizontal condition
		// insert at index 2.
		int csIndex = dtEntry.getVConditionStubEntriesCount();
		if (dtEntry.hasHConditionStubEntry() && csIndex != 0) {
			csIndex--;
		}
		DecisionTableEntryImpl dtEntryImpl = (DecisionTableEntryImpl) dtEntry;
		DecisionTable dt = dtEntryImpl.getDecisionTable();
		return DecisionTableOperationsHelper.addVConditionStub(dt, cs, csIndex, message);
	}

	/**
	 * Method to add action stub in decision table
	 * 
	 * @param dtEntry
	 * @param alias
	 * @throws RuleEditorException
	 */
	public static void addNewActionStubs(DecisionTableEntry dtEntry, BaseAlias alias) throws RuleEditorException {
		// Builds an empty REGULAR action stub for alias and appends it to the underlying
		// DecisionTable. The assigned expression uses the alias named by the type's default value
		// when one exists, and otherwise the alias itself. It is attached as an AssignmentValue
		// only when alias is an Alias whose member has a variable name. The cast to
		// DecisionTableEntryImpl requires that implementation.
		if (dtEntry == null || alias == null) {
			throw new RuleEditorException("Decision Table entry or alias is null");
		}
		IVocabulary vocabulary = dtEntry.getVocabulary();
		AliasSet aliasSet = vocabulary.getAliasset();
		ActionStub as = DecisionTableOperationsHelper.createEmptyActionStub(aliasSet, (BaseAlias) alias);
		as.setActionstubtype(StubType.REGULAR);
		EList<SimpleExp> expList = new BasicEList<SimpleExp>();
		String defVal = RuleEditorHelper.getDefaultValueForType(alias, vocabulary);
		BaseAlias al = RuleEditorHelper.getAlias(aliasSet, null, defVal);
		SimpleExp exp = null;
		if (al != null) {
			exp = RomFactory.createExpression(al);
		}
		else {
			exp = RomFactory.createExpression(alias);
		}
		if (exp != null) {
			expList.add(exp);
		}
		if (alias instanceof Alias && ((Alias) alias).getMember().getVarname() != null) {
			AssignmentValue av = (AssignmentValue) CoreFactory.eINSTANCE.createAssignmentValue();
			av.getSimpleexp().addAll(expList);
			AbstractAction action = as.getAbstractaction();
			// The stub's abstract action must be an Action for the assignment to be set.
			Action assignAction = (Action) action;
			assignAction.setAssignmentvalue(av);
		}
		DecisionTableEntryImpl dtEntryImpl = (DecisionTableEntryImpl) dtEntry;
		DecisionTable dt = dtEntryImpl.getDecisionTable();
		DecisionTableOperationsHelper.addActionStub(dt, as);
	}

	/**
	 * Method to check whether Alias Name already exists
	 * 
	 * @param newAliasName
	 * @param aliasSet
	 * @return
	 */
	public static boolean checkIfAliasNameAlreadyExists(String newAliasName, AliasSet aliasSet) {
		// Reserved SQL function names count as taken first; existing aliases are then compared
		// case-insensitively, so "Price" clashes with "PRICE". Throws IllegalArgumentException on
		// null input.
		if (newAliasName == null || aliasSet == null) {
			throw new IllegalArgumentException("Alias name or Aliasset is null");
		}

		if (checkIfAliasNameMatchesFunctions(newAliasName)) {
			return true;
		}
		List<BaseAlias> aliasList = aliasSet.getBasealias();
		for (Iterator iterator = aliasList.iterator(); iterator.hasNext();) {
			BaseAlias al = (BaseAlias) iterator.next();
			if (al.getAliasName(null).equalsIgnoreCase(newAliasName)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Method to check whether the given alias name matches with the reserved function names
	 * 
	 * @param newAliasName
	 * @return
	 */
	public static boolean checkIfAliasNameMatchesFunctions(String newAliasName) {
		// True only when SQLFunctionGenerator resolves the name to a function alias; a lookup
		// failure is logged and treated as no match.
		if (newAliasName == null) {
			throw new IllegalArgumentException("Alias Name cannot be null");
		}
		try {
			Alias functionAlias = SQLFunctionGenerator.getInstance().getFunctionAlias(newAliasName);
			if (functionAlias == null) {
				return false;
			}
			else {
				return true;
			}
		}
		catch (RuleEditorException e) {
			RulesActivator.getLogger().log(e.getLocalizedMessage(), e);
		}
		return false;
	}

	/**
	 * Method to get the unique alias name
	 * 
	 * @param aliasName
	 * @param aSet
	 * @return
	 */
	public static String getUniqueAliasName(String aliasName, AliasSet aSet) {
		// Appends a counter to aliasName until the name matches no alias exactly
		// (case-sensitively) and no function, then recurses to check the new candidate. One pass
		// walks the list once and bumps the candidate whenever it is met; e.g. aliases A and A1 in
		// that order turn "A" into "A2". The recursive call appends to the candidate, not to the
		// first name.
		if (aliasName == null || aSet == null) {
			throw new IllegalArgumentException("Alias name or Aliasset is null");
		}
		List<BaseAlias> aliasList = aSet.getBasealias();
		String finalName = aliasName;
		int index = 1;
		for (Iterator iterator = aliasList.iterator(); iterator.hasNext();) {
			BaseAlias al = (BaseAlias) iterator.next();
			String existingAliasName = al.getAliasName(null);
			if (existingAliasName.equals(finalName)) {
				finalName = aliasName + index;
				index++;
			}
		}
		// Alias name shouldn't match function name
		try {
			// This pass checks the function name for the name it was given; the recursive call
			// checks the new candidate.
			Alias functionAlias = SQLFunctionGenerator.getInstance().getFunctionAlias(aliasName);
			if (functionAlias != null) {
				finalName = aliasName + index;
			}
		}
		catch (RuleEditorException e) {
			RulesActivator.getLogger().log(e.getMessage(), e);
		}
		// Recursion ends when a pass leaves the name unchanged.
		if (!aliasName.equals(finalName)) {
			return getUniqueAliasName(finalName, aSet);
		}
		return aliasName;
	}

	/**
	 * @param conditionsToBeRemoved
	 * @param dtEntry
	 */
	public static boolean removeConditionsFromDecisonTable(List conditionsToBeRemoved, DecisionTableEntry dtEntry) {
		// Removes the named condition stubs: the horizontal condition first, then each remaining
		// name as a vertical or additional stub. Names are taken out of the caller's list as they
		// are processed, including names that match no stub; the first failure returns false and
		// leaves the unprocessed names in the list. A null table or an empty list gives false.
		if (dtEntry == null) {
			return false;
		}
		if (conditionsToBeRemoved == null || conditionsToBeRemoved.isEmpty()) {
			return false;
		}

		if (dtEntry.hasHConditionStubEntry()) {
			try {
				String horizCondName = dtEntry.getHConditionStubEntry().getName();
				if (conditionsToBeRemoved.contains(horizCondName)) {
					// -1 indicates that we have to remove horizontal conditions
					dtEntry.deleteConditionStubEntry(-1);
					conditionsToBeRemoved.remove(horizCondName);
				}
			}
			catch (RuleEditorException e) {
				RulesActivator.getLogger().log(e.getMessage(), e, 4);
				return false;
			}
		}

		// it.remove after each name keeps the caller's list limited to the names not yet handled.
		Iterator it = conditionsToBeRemoved.iterator();
		while (it.hasNext()) {
			try {
				removeDecisionTableVCondition(dtEntry, (String) it.next());
				it.remove();
			}
			catch (RuleEditorException e) {
				RulesActivator.getLogger().log(e.getMessage(), e, 4);
				return false;
			}
		}
		return true;
	}

	/**
	 * @param dt
	 * @param conditionName
	 * @throws RuleEditorException
	 */
	private static void removeDecisionTableVCondition(DecisionTableEntry dt, String conditionName)
			throws RuleEditorException {
		// Scans the vertical stubs by index plus one extra slot for the additional stub, which is
		// treated as the last index; the first vertical match is deleted and ends the scan.
		// Example: 2 vertical stubs plus an additional one give a count of 3, so index 2 is
		// compared against the additional stub's name.
		if (dt == null || conditionName == null) {
			return;
		}
		int conditionCount = dt.getVConditionStubEntriesCount();
		if (dt.hasAdditionalConditionStubEntry()) { // always at last
			conditionCount++;
		}
		for (int i = 0; i < conditionCount; i++) {
			// Only the last slot is checked against the additional stub; every other index is read
			// as a vertical stub.
			if (dt.hasAdditionalConditionStubEntry() && i == conditionCount - 1) {
				AdditionalConditionStubEntry otherCondStubEntry = dt.getAdditionalConditionStubEntry();
				if (otherCondStubEntry.getName().equals(conditionName)) {
					dt.deleteConditionStubEntry(i);
				}
			}
			else {
				ConditionStubEntry cse = dt.getVConditionStubEntryAt(i);
				String name = cse.getName();
				if (conditionName.equals(name)) {
					dt.deleteConditionStubEntry(i);
					break;
				}
			}
		}
	}

	/**
	 * @param actionsToRemove
	 * @param dtEntry
	 * @return
	 */
	public static boolean removeActionsFromDecisonTable(List actionsToRemove, DecisionTableEntry dtEntry) {
		// Tries every name; failures are logged and skipped, so any non-empty list gives true,
		// whether or not a stub was removed.
		if (dtEntry == null) {
			return false;
		}
		if (actionsToRemove == null || actionsToRemove.isEmpty()) {
			return false;
		}
		for (int i = 0; i < actionsToRemove.size(); i++) {
			String ac = (String) actionsToRemove.get(i);
			try {
				removeDecisionTableAction(dtEntry, ac);
			}
			catch (RuleEditorException e) {
				RulesActivator.getLogger().log(e.getMessage(), e, 4);
			}
		}
		return true;
	}

	/**
	 * @param dt
	 * @param actionName
	 * @throws RuleEditorException
	 */
	private static void removeDecisionTableAction(DecisionTableEntry dt, String actionName) throws RuleEditorException {
		// Same scan as removeDecisionTableVCondition, over action stubs and the additional action
		// stub.
		if (actionName == null || dt == null) {
			return;
		}
		int actionCount = dt.getActionStubEntriesCount();
		if (dt.hasAdditionalActionStubEntry()) { // always at last
			actionCount++;
		}
		for (int i = 0; i < actionCount; i++) {
			if (dt.hasAdditionalActionStubEntry() && i == actionCount - 1) {
				AdditionalActionStubEntry otherActionStubEntry = dt.getAdditionalActionStubEntry();
				if (otherActionStubEntry.getName().equals(actionName)) {
					dt.deleteActionStubEntry(i);
				}
			}
			else {
				ActionStubEntry ae = dt.getActionStubEntryAt(i);
				String name = ae.getName();
				if (actionName.equals(name)) {
					dt.deleteActionStubEntry(i);
					break;
				}
			}
		}
	}

	/**
	 * @param selDefinitions
	 * @param vocabularyEntry
	 * @param decisionTableEntry
	 * @param infoMessage
	 * @return
	 */
	public static boolean removeVariablesFromDecisonTable(List<DefinitionEntry> selDefinitions,
			VocabularyEntry vocabularyEntry, DecisionTableEntry decisionTableEntry, StringBuffer infoMessage) {

		// Deletes each selected definition for which searchDefinitionUsage returns null, together
		// with the vocabulary data type named by its return type, if one exists. Definitions still
		// in use are listed after DELETE_VARIABLE_XMSG in infoMessage. Returns true when at least
		// one definition was deleted; null entries are skipped and failures logged.
		List<DefinitionEntry> usedVariables = new ArrayList<DefinitionEntry>();
		if (vocabularyEntry == null || selDefinitions == null) {
			return false;
		}
		boolean deleteSucessful = false;
		for (DefinitionEntry removeDef : selDefinitions) {
			try {
				if (removeDef == null) {
					continue;
				}
				String searchDefinitionUsage = RuleEntryOperationsHandler.searchDefinitionUsage(removeDef,
						decisionTableEntry);
				if (searchDefinitionUsage == null) {
					vocabularyEntry.deleteDefinition(removeDef);
					String returnType = removeDef.getReturnType();
					// The data type is found by the definition's return type name.
					DataTypeEntry dataType = vocabularyEntry.getDataType(returnType);

					if (dataType != null) {
						vocabularyEntry.removeDataType(dataType);
					}
					deleteSucessful = true;
				}
				else {
					usedVariables.add(removeDef);
				}
			}
			catch (RuleEditorException e) {
				RulesActivator.getLogger().log(e.getLocalizedMessage(), e, 4);
			}
		}
		if (infoMessage != null && usedVariables.size() > 0) {
			infoMessage.append(Messages.DELETE_VARIABLE_XMSG + RulesUIUtil.appendDefinitionNames(usedVariables));
		}
		return deleteSucessful;
	}

	/**
	 * Method to check whether definition already exists or not
	 * 
	 * @param vocabularyEntry
	 * @param newDefinitionName
	 * @return
	 */
	public static boolean checkIfDefinitionNameAlreadyExists(VocabularyEntry vocabularyEntry, String newDefinitionName) {
		// Exact, case-sensitive comparison, unlike the alias check; a failure to read the
		// definitions is logged and reported as no match.
		if (vocabularyEntry == null) {
			throw new IllegalArgumentException("Vocabulary Entry is null");
		}
		if (newDefinitionName == null) {
			throw new IllegalArgumentException("New definition name  is null");
		}
		try {
			DefinitionEntry[] definitions = vocabularyEntry.getDefinitions();
			for (DefinitionEntry definitionEntry : definitions) {
				String name = definitionEntry.getName();
				if (newDefinitionName.equals(name)) {
					return true;
				}
			}
			return false;
		}
		catch (RuleEditorException e) {
			RulesActivator.getLogger().log(e.getLocalizedMessage(), e, 4);
		}
		return false;
	}

	/**
	 * Method to check whether an attribute exists in the Vocabulary
	 * 
	 * @param vocEntry
	 * @param attrName
	 * @return
	 * @throws RuleEditorException
	 */
	public static boolean checkIfVocabularyExists(VocabularyEntry vocEntry, String attrName) throws RuleEditorException {
		// A name is taken if it clashes with an alias or a function (case-insensitive) or with a
		// definition (case-sensitive). Without an alias set, only definitions are checked.
		if (vocEntry == null) {
			throw new IllegalArgumentException("Vocabulary Entry is null");
		}
		if (attrName == null) {
			throw new IllegalArgumentException("New attribute name is null");
		}
		boolean exists = false;
		AliasSet aSet = vocEntry.getAliasSet();
		if (aSet != null) {
			exists = checkIfAliasNameAlreadyExists(attrName, aSet);
			if (exists) {
				return true;
			}
		}
		return checkIfDefinitionNameAlreadyExists(vocEntry, attrName);
	}

	/**
	 * @param dtEntry
	 * @param selectedAttributes
	 */
	public static boolean removeAttributes(DecisionTableEntry dtEntry, List selectedAttributes) {
		// Searches usages of each selected IAliasHolder, including cell contents. Unused holders
		// are removed from the vocabulary in one call. If any holder is in use, the names still
		// left in the list are shown in an information dialog; these include holders whose search
		// failed. Returns the vocabulary's result for the removal.
		if (dtEntry == null) {
			return false;
		}

		IVocabulary vocabulary = dtEntry.getVocabulary();
		List<IAliasHolder> aliasesThatCanBeDeleted = new ArrayList<IAliasHolder>();

		List<IEntryLocationInformation> allUsages = new ArrayList<IEntryLocationInformation>();
		for (Object obj : selectedAttributes) {
			try {
				List<IEntryLocationInformation> usages = getAliasUsage((IAliasHolder) obj, dtEntry, true);
				if (usages != null && usages.size() != 0) {
					// this Holder cannot be deleted
					allUsages.addAll(usages);
				}
				else {
					// this can be deleted
					aliasesThatCanBeDeleted.add((IAliasHolder) obj);
				}
			}
			catch (RuleEditorException e) {
				RulesActivator.getLogger().log(e.getLocalizedMessage(), e, 4);
			}

		}
		// give message to user if any attributes can not be deleted
		if (allUsages.size() > 0) {
			// Mutates the caller's list, so after this call it holds only the holders that were
			// not removed.
			selectedAttributes.removeAll(aliasesThatCanBeDeleted);
			String attrsThatCannotbeDeleted = appendAttributeNames(selectedAttributes);
			MessageDialog.openInformation(Display.getDefault().getActiveShell(), Messages.DELETE_INFO_XGRP,
					Messages.DELETE_ATTR_XMSG + attrsThatCannotbeDeleted);
		}
		return vocabulary.removeAliases(aliasesThatCanBeDeleted);
	}

	/**
	 * @param selectedAttributes
	 * @return
	 */
	private static String appendAttributeNames(List selectedAttributes) {
		// Joins the alias names of IAliasHolder entries with ", ", skipping other objects; e.g.
		// holders X and Y give "X, Y".
		StringBuffer strBuff = new StringBuffer();
		int index = 0;
		for (Object obj : selectedAttributes) {
			if (!(obj instanceof IAliasHolder)) {
				continue;
			}
			IAliasHolder alHodler = (IAliasHolder) obj;
			if (index > 0) {
				strBuff.append(", ");
			}
			strBuff.append(alHodler.getAliasName());
			index++;
		}
		return strBuff.toString();
	}

	/**
	 * @param context
	 */
	public static boolean removeEntitites(RuleObjectContext context) {
		// Reads the lists stored by populateContext and, after one confirmation, removes
		// conditions, actions, variables and attributes in that order. If the deletion would take
		// every vertical condition while the horizontal one stays, the prompt text changes and the
		// horizontal condition is unmarked first. Returns true if any group reported success; the
		// variable info message is shown after all removals.
		boolean isDeleteSuccessful = false;
		if (context == null || context.isEmpty()) {
			return isDeleteSuccessful;
		}

		DecisionTableEntry dtEntry = (DecisionTableEntry) context.get(DecisionTableEntry.class);
		VocabularyEntry vocabularyEntry = (VocabularyEntry) context.get(VocabularyEntry.class);
		List selectedConditions = (List) context.get(ConditionStubEntry.class);
		List selectedActions = (List) context.get(ActionStubEntry.class);
		List selectedAttributes = (List) context.get(IAliasHolder.class);
		List selectedVariables = (List) context.get(DefinitionEntry.class);

		boolean unmarkHC = false;
		// E.g. with 2 vertical stubs, both selected, and the horizontal condition's name not
		// selected, unmarkHC becomes true.
		if (dtEntry != null && dtEntry.hasHConditionStubEntry()
				&& dtEntry.getVConditionStubEntriesCount() == selectedConditions.size()) {
			// if no vertical condition was remaining.
			try {
				if (!selectedConditions.contains(dtEntry.getHConditionStubEntry().getName())) {
					unmarkHC = true;
				}
			}
			catch (RuleEditorException e2) {
				RulesActivator.getLogger().log(e2.getLocalizedMessage(), e2, 4);
			}
		}
		boolean lProceed = false;
		String message = Messages.ITEM_DELETION_XMSG;
		if (unmarkHC) {
			message = Messages.UNMARK_HC_XMSG;
		}
		// One confirmation covers every group; a cancel returns false with nothing removed.
		lProceed = MessageDialog.openConfirm(DialogUtil.getShell(), Messages.CONFIRM_DELETION_XTIT, message);
		if (lProceed) {
			boolean deleteCondSuccessfull = false;
			boolean deleteActnSuccessfull = false;
			boolean deleteVariableSuccessful = false;
			boolean deleteAttributesSuccessful = false;

			if (unmarkHC) {
				Shell shell = DialogUtil.getShell();
				UnmarkAsHorizontalCondition unma = new UnmarkAsHorizontalCondition(context, shell);
				unma.unmarkAsHorizontalCondition(context, shell);
				deleteCondSuccessfull = removeConditionsFromDecisonTable(selectedConditions, dtEntry);
			}
			else if (selectedConditions.size() > 0) {
				deleteCondSuccessfull = removeConditionsFromDecisonTable(selectedConditions, dtEntry);
			}
			if (selectedActions.size() > 0) {
				deleteActnSuccessfull = removeActionsFromDecisonTable(selectedActions, dtEntry);
			}
			StringBuffer infoMessage = new StringBuffer();
			if (selectedVariables.size() > 0) {
				deleteVariableSuccessful = removeVariablesFromDecisonTable(selectedVariables, vocabularyEntry,
						dtEntry, infoMessage);
			}
			if (selectedAttributes.size() > 0) {
				deleteAttributesSuccessful = removeAttributes(dtEntry, selectedAttributes);
			}
			isDeleteSuccessful = deleteCondSuccessfull || deleteActnSuccessfull || deleteVariableSuccessful
					|| deleteAttributesSuccessful;
			if (infoMessage.length() > 0) {
				MessageDialog.openInformation(Display.getDefault().getActiveShell(), Messages.DELETE_INFO_XGRP,
						infoMessage.toString());
			}
		}
		return isDeleteSuccessful;
	}

	/**
	 * Populate context with the entries selected in the outline
	 * 
	 * @param selection
	 * @param resContoller
	 * @return the populated context; empty if the controller is not a decision table controller
	 */
	public static RuleObjectContext populateContext(IStructuredSelection selection, IResourceController resContoller) {
		// Sorts outline nodes into condition names, action names, definitions and attribute
		// values, and stores each list under the class key the removal code reads. Other node
		// types are ignored, and a controller of another type leaves the context empty, which
		// removeEntitites treats as nothing to delete.
		RuleObjectContext context = new RuleObjectContext();
		if (resContoller == null) {
			return context;
		}
		List selectedConditions = new ArrayList();
		List selectedActions = new ArrayList();
		List selectedVariables = new ArrayList();
		List selectedAttributes = new ArrayList();
		DecisionTableResourceController dtResController = null;
		if (resContoller instanceof DecisionTableResourceController) {
			dtResController = (DecisionTableResourceController) resContoller;
			DecisionTableEntry dtEntry = dtResController.getDecisionTableEntry();
			VocabularyEntry vocabularyEntry = dtResController.getVocabularyEntry();
			for (Object obj : selection.toList()) {
				if (obj instanceof ConditionNode) {
					ConditionNode cNode = (ConditionNode) obj;
					selectedConditions.add(cNode.getAliasName());
				}
				else if (obj instanceof ActionNode) {
					ActionNode aNode = (ActionNode) obj;
					selectedActions.add(aNode.getAliasName());
				}
				else if (obj instanceof VariableNode) {
					VariableNode vNode = (VariableNode) obj;
					selectedVariables.add(vNode.getDefinitionEntry());
				}
				else if (obj instanceof ColumnAttributeNode) {
					ColumnAttributeNode colAttrNode = (ColumnAttributeNode) obj;
					selectedAttributes.add(colAttrNode.getValue());
				}
			}
			context.put(DecisionTableEntry.class, dtEntry);
			context.put(ConditionStubEntry.class, selectedConditions);
			context.put(ActionStubEntry.class, selectedActions);
			context.put(DefinitionEntry.class, selectedVariables);
			context.put(IAliasHolder.class, selectedAttributes);
			context.put(VocabularyEntry.class, vocabularyEntry);
		}
		return context;
	}

	/**
	 * @param alias
	 * @param dtEntry
	 * @param searchInCells
	 */
	public static List<IEntryLocationInformation> getAliasUsage(IAliasHolder alias, DecisionTableEntry dtEntry,
			boolean searchInCells) throws RuleEditorException {
		// The single holder is wrapped in a list for AliasUtil; searchInCells decides whether cell
		// contents count. Null arguments give an empty list rather than null.
		if (alias != null && dtEntry != null) {
			List<IAliasHolder> alList = new ArrayList<IAliasHolder>();
			alList.add(alias);
			BRMSearchScope[] scope = AliasUtil.getSearchScope(true, true, searchInCells);
			return AliasUtil.getAliasUsage(dtEntry, alList, scope);
		}
		return new ArrayList<IEntryLocationInformation>();
	}

	/**
	 * @param viewCtx
	 * @param alHolder
	 * @return
	 */
	public static RuleObjectContext getContextForValueHelp(DTViewContext viewCtx, IAliasHolder alHolder) {
		// Puts in the view context, the decision table URI built by getURI, and the holder's
		// default alias name under the IAliasHolder key (a String, not the holder). For table
		// aliases it also stores the modeler type. alHolder must be an AliasHolder for the cast
		// below.
		RuleObjectContext context = new RuleObjectContext();
		if (viewCtx == null || alHolder == null) {
			return context;
		}
		context.put(DTViewContext.class, viewCtx);
		URI netURI = getURI(viewCtx);
		context.put(URI.class, netURI);
		context.put(IAliasHolder.class, alHolder
				.getDefaultAliasName());
		BaseAlias al = ((AliasHolder) alHolder).getAlias();
		if (al instanceof TableAlias) {
			TableAlias tAlias = (TableAlias) al;
			context.put(ModelerType.class, tAlias.getModelType());
		}
		return context;
	}

	/**
	 * Finds the resource manager for the URI's system and returns the decision table entry when
	 * the resource is a decision table. Other resource types and lookup exceptions give null; a
	 * null URI throws IllegalArgumentException.
	 */
	public static DecisionTableEntry getDecisionTable(URI uri) {
		if (uri == null) {
			throw new IllegalArgumentException("Decision Table URI is null.");
		}
		try {
			IResourceManager resManager = ModelerFactory.getResourceManager(URIToolKit.getSystemURI(uri));
			IResourceController objectResource = resManager.get(uri);
			if (!(objectResource instanceof DecisionTableResourceController)) {
				return null;
			}
			DecisionTableResourceController dtResourceController = (DecisionTableResourceController) objectResource;
			DecisionTableEntry dtEntry = dtResourceController.getDecisionTableEntry();
			return dtEntry;
		}
		catch (InformationModelException e) {
			RulesActivator.getLogger().log(e.getMessage(), e);
		}
		catch (InvalidURIException e) {
			RulesActivator.getLogger().log(e.getMessage(), e);
		}
		return null;
	}

	/**
	 * @param viewCtx
	 * @return
	 */
	public static URI getURI(DTViewContext viewCtx) {
		// Joins the system URI, package name, decision table path fragment and object name with
		// slashes; e.g. S, P, F and O give S/P/F/O. Without a connection it returns null, and any
		// exception, such as a URI syntax error, is logged and gives null.
		if (viewCtx == null) {
			return null;
		}
		if (viewCtx.getConnection() == null) {
			return null;
		}
		try {
			URI systemURI = viewCtx.getSystemURI();
			String systemURIStr = systemURI.toString();
			String packageName = viewCtx.getPackageName();
			String resourceTypeFragment = BIResourceType.DECISIONTABLE.getLastPathFragment();
			String objectName = viewCtx.getObjectName();
			StringBuffer fileURIOnServer = new StringBuffer();
			fileURIOnServer.append(systemURIStr);
			fileURIOnServer.append("/");
			fileURIOnServer.append(packageName);
			fileURIOnServer.append("/");
			fileURIOnServer.append(resourceTypeFragment);
			fileURIOnServer.append("/");
			fileURIOnServer.append(objectName);
			return new URI(fileURIOnServer.toString());
		}
		catch (Exception e) {
			RulesActivator.getLogger().log(e.getLocalizedMessage(), e, 4);
			return null;
		}
	}

	/**
	 * Method to check whether the data foundation contains any data source.
	 * 
	 * @param resController
	 * @return
	 */
	public static boolean containsViewInDataFoundation(DecisionTableResourceController resController) throws ResourceException {
		// True when the model lists at least one data source; table proxies are not counted. The
		// controller's model object must be a DecisionTableModel.
		DecisionTableModel dtModel = (DecisionTableModel) resController.getModelObject();
		List<DataSource> dtSources = dtModel.getDataSources().getDataSource();
		if (dtSources.size() > 0) {
			return true;
		}
		return false;
	}
	
	/**
	 * @param dtModel
	 * @return
	 */
	public static Set<String> getAddedTableOrTTOrModelerViewInDF(DecisionTableModel dtModel) {
		// Collects "schema.table" for each table proxy in the private data foundation and the
		// resource URI of each data source into one set, so duplicates collapse.
		Set<String> addedTablesorTTorModelerViewsinDF = new HashSet<String>(0);
		if (dtModel == null) {
			return addedTablesorTTorModelerViewsinDF;
		}
		
		TableProxies tblProxies = dtModel.getPrivateDataFoundation().getTableProxies();
		if(tblProxies != null){
			EList<TableProxy> tblProxyList = tblProxies.getTableProxy();
			if(!tblProxyList.isEmpty()){
				for(TableProxy proxy: tblProxyList){
					String tblName = proxy.getTable().getColumnObjectName();
					String schema = proxy.getTable().getSchemaName();
					// E.g. schema S and table T give "S.T", the same form
					// getFullyQualifiedTableAliasName builds for tables.
					String fullyQualifiedTblName = schema + "." + tblName;
					addedTablesorTTorModelerViewsinDF.add(fullyQualifiedTblName);
				}
			}
		}
		
		DataSources dtSources = dtModel.getDataSources();
		if(dtSources != null){
			EList<DataSource> dtSourceList = dtSources.getDataSource();
			if(!dtSourceList.isEmpty()){
				for(DataSource source: dtSourceList){
					String resURI = source.getResourceUri();
					addedTablesorTTorModelerViewsinDF.add(resURI);
				}
				return addedTablesorTTorModelerViewsinDF;
			}
		}
		return addedTablesorTTorModelerViewsinDF;
	}

	/**
	 * Method to get all the aliases which are there in DT model.
	 * 
	 * @param dtEntry
	 * @return
	 * @throws RuleEditorException
	 */
	public static List<IAliasHolder> getAlisesUsedInDT(DecisionTableEntry dtEntry) throws RuleEditorException {
		// Lists the alias holder of each action stub, then each vertical condition stub, then the
		// horizontal condition stub. Additional stubs are not included and duplicates are kept.
		List<IAliasHolder> aliases = new ArrayList<IAliasHolder>(0);
		if (dtEntry == null) {
			return aliases;
		}
		int asCount = dtEntry.getActionStubEntriesCount();
		for (int i = 0; i < asCount; i++) {
			ActionStubEntry as = dtEntry.getActionStubEntryAt(i);
			IAliasHolder asAlias = as.getAliasForActionStub();
			aliases.add(asAlias);
		}
		int csCount = dtEntry.getVConditionStubEntriesCount();
		for (int i = 0; i < csCount; i++) {
			ConditionStubEntry cs = dtEntry.getVConditionStubEntryAt(i);
			IAliasHolder csAlias = cs.getAliasForConditionStub();
			aliases.add(csAlias);
		}
		if (dtEntry.hasHConditionStubEntry()) {
			ConditionStubEntry hcs = dtEntry.getHConditionStubEntry();
			IAliasHolder hcsAlias = hcs.getAliasForConditionStub();
			aliases.add(hcsAlias);
		}
		return aliases;
	}

	/**
	 * @param alias
	 * @return
	 */
	public static String getFullyQualifiedTableAliasName(TableAlias alias) {
		// Tables and table types give "schema.object". View names must look like "package/view"
		// and become "/package/<kind>views/view"; e.g. "p/V" for a calculation view gives
		// "/p/calculationviews/V". Any other type, or a name that does not split into exactly two
		// parts, gives null.
		if (alias == null) {
			return null;
		}
		ModelerType type = alias.getModelType();
		if (ModelerType.TABLE.equals(type) || ModelerType.TABLETYPE.equals(type)) {
			String schema = alias.getSchemaName();
			String tblName = alias.getColumnObjectName();
			return schema + "." + tblName;
		}
		else {
			String uriSegment = null;
			if (ModelerType.ATTRIBUTE.equals(type)) {
				uriSegment = "attributeviews";
			}
			else if (ModelerType.ANALYTIC.equals(type)) {
				uriSegment = "analyticviews";
			}
			else if (ModelerType.CALCULATION.equals(type)) {
				uriSegment = "calculationviews";
			}
			String attrName = (String) alias.getColumnObjectName();
			String attrNamesVector[] = attrName.split("/");
			// Both a known view kind and exactly two name parts are required.
			if (uriSegment != null && attrNamesVector.length == 2) {
				String resURI = new StringBuilder("/").append(attrNamesVector[0]).append("/").append(uriSegment)
						.append("/").append(attrNamesVector[1]).toString();
				return resURI;
			}
			else {
				return null;
			}
		}
	}

	/**
	 * @param dtEntry
	 * @return
	 * @throws RuleEditorException
	 */
	public static int getHorizontalConditionColumnWidth(DecisionTableEntry dtEntry) throws RuleEditorException {
		// Sum of the vertical condition widths plus the additional condition stub's width; e.g.
		// 100 + 150 + 80 = 330.
		int hConditionWidth = 0;
		int count = dtEntry.getVConditionStubEntriesCount();
		for (int i = 0; i < count; i++) {
			hConditionWidth += dtEntry.getVConditionStubEntryAt(i).getWidth();
		}
		if (dtEntry.hasAdditionalConditionStubEntry()) {
			hConditionWidth += dtEntry.getAdditionalConditionStubEntry().getWidth();
		}
		return hConditionWidth;
	}

	/**
	 * Method to add columns selected in data foundation area as attributes in Document outline (using clilped alias)
	 * 
	 * @param dtContext
	 * @param selectedColumns
	 * @return
	 */
	public static boolean addColumnsAsAttributes(DTViewContext dtContext, IStructuredSelection selectedColumns) {
		// Each selected Element (converted by createColumn) or Column that is not yet in the
		// vocabulary becomes a table alias. Its unique name also becomes its default description,
		// and it is added to the alias set. A model type that cannot be resolved ends the call
		// with false even after earlier columns were added; unsupported objects are skipped.
		boolean addSuccesful = false;
		if (selectedColumns != null && dtContext != null) {
			Iterator it = selectedColumns.iterator();
			DecisionTableEntry dtEntry = dtContext.getDecisionTableEntry();
			IVocabulary vocabulary = dtEntry.getVocabulary();
			AliasSet aSet = vocabulary.getAliasset();
			// Only the first vocabulary entry is used for the already-added check.
			VocabularyEntry vcEntry = vocabulary.getVocabulatyEntries()[0];
			while (it.hasNext()) {
				Object selObj = it.next();
				Column col = null;
				if (selObj instanceof Element) {
					col = createColumn((Element) selObj, dtContext);
				}
				else if (selObj instanceof Column) {
					col = (Column) selObj;
				}
				if (col == null) {
					continue;
				}
				boolean isColAdded = AliasUtil.isColumnAddedAlready(vcEntry, col);
				if (!isColAdded) {
					// The column's container must be an SQLTable; for converted Elements,
					// createColumn adds the column to a new table.
					SQLTable sqlTable = (SQLTable) col.eContainer();
					ModelerType type = AliasUtil.getModelType(dtContext, sqlTable);
					if (type == null) {
						return false;
					}
					BaseAlias tableAlias = AliasUtil.createTableAlias(col, type);
					String validAliasName = getUniqueAliasName(tableAlias.getAliasName(null), aSet);
					tableAlias.setAliasName(validAliasName, null);
					Descriptions descriptions = BaseFactory.eINSTANCE.createDescriptions();
					descriptions.setDefaultDescription(validAliasName);
					tableAlias.setDescriptions(descriptions);
					aSet.getBasealias().add(tableAlias);
					addSuccesful = true;
				}
			}
			return addSuccesful;
		}
		else {
			return false;
		}
	}

	/**
	 * Method to check whether a particular column is added as an attributes to vocabulary or not
	 * 
	 * @param dtEntry
	 * @param fullyQualifiedName
	 */
	public static boolean hasTheColumnBeenAddedAsAnAttribute(DecisionTableEntry dtEntry, String fullyQualifiedName) {
		// Compares the name with each alias holder's default alias name and requires an exact
		// match.
		if (fullyQualifiedName == null || dtEntry == null) {
			return false;
		}
		List<IAliasHolder> aliases = dtEntry.getVocabulary().getAliases();
		if (aliases == null) {
			return false;
		}
		for (Iterator iterator = aliases.iterator(); iterator.hasNext();) {
			IAliasHolder alHolder = (IAliasHolder) iterator.next();
			if (fullyQualifiedName.equals(alHolder.getDefaultAliasName())) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Method to create a new column in package <b>com.sap.ndb.studio.sql.model.tables</b> after drag and drop
	 * 
	 * @param col
	 * @param dtViewContext
	 * @return
	 */
	public static Column createColumn(Element col, DTViewContext dtViewContext) {
		// Wraps an Element in a new SQLTable, Schema and Column so that it can be handled like a
		// catalog column. Entity elements take the entity's authoring schema and name; view-node
		// elements take the fixed schema "_SYS_BIC" and "package/view" from the first input of the
		// view's default node. The SQL data type is set only when the element has an inline
		// primitive type.
		if (col == null || dtViewContext == null) {
			return null;
		}
		EObject eContainer = col.eContainer();
		String schemaName = null;
		String name = null;
		if (eContainer instanceof Entity) {
			Entity entity = (Entity) eContainer;
			schemaName = entity.getAuthoringSchemaName();
			name = entity.getName();
		}
		else if (eContainer instanceof ViewNode) {
			schemaName = "_SYS_BIC";
			ColumnView columnView = dtViewContext.getView();
			ViewNode viewNode = columnView.getDefaultNode();
			Input input = (Input) viewNode.getInputs().get(0);
			Entity entity = input.getEntity();
			String packageName = entity.getNameQualifier();
			String viewName = entity.getName();
			name = new StringBuilder(String.valueOf(packageName)).append("/").append(viewName).toString();
		}
		if (schemaName == null || name == null) {
			return null;
		}
		SQLTable sqlTable = TablesFactory.eINSTANCE.createSQLTable();
		Schema schema = TablesFactory.eINSTANCE.createSchema();
		schema.setName(schemaName);
		sqlTable.setSchema(schema);
		sqlTable.setName(name);
		Column column = TablesFactory.eINSTANCE.createColumn();
		column.setName(col.getName());
		// The column is also added to the table's column list below; addColumnsAsAttributes reads
		// the owning table through eContainer.
		column.setColumnBasedObject(sqlTable);
		SimpleType inlineType = col.getInlineType();
		if (inlineType != null) {
			PrimitiveType primitiveType = inlineType.getPrimitiveType();
			if (primitiveType != null) {
				SQLDataType dataType = SQLDataTypesUtil.getDataType(primitiveType.getName());
				column.setDatatypeSQL(dataType);
			}
		}
		EList<Column> columns = sqlTable.getColumns();
		columns.add(column);
		return column;
	}

	/**
	 * Method to build the fully qualified name (schema.object.element) of an element
	 * 
	 * @param ele
	 * @param dtViewContext
	 * @return
	 */
	public static String getFullyQualifiedNameOfElement(Element ele, DTViewContext dtViewContext) {
		// Uses the same schema and object rules as createColumn, joined as schema.object.element;
		// e.g. schema S, entity T and element C give "S.T.C".
		if (ele == null || dtViewContext == null) {
			return null;
		}
		String schemaName = null;
		String name = null;
		if (ele.eContainer() instanceof Entity) {
			Entity entity = (Entity) ele.eContainer();
			schemaName = entity.getAuthoringSchemaName();
			name = entity.getName();
		}
		if (ele.eContainer() instanceof ViewNode) {
			schemaName = "_SYS_BIC";
			ColumnView columnView = dtViewContext.getView();
			ViewNode viewNode = columnView.getDefaultNode();
			Input input = (Input) viewNode.getInputs().get(0);
			Entity entity = input.getEntity();
			String packageName = entity.getNameQualifier();
			String viewName = entity.getName();
			name = new StringBuilder(String.valueOf(packageName)).append("/").append(viewName).toString();
		}
		// For other containers both parts stay null, and string concatenation yields
		// "null.null.<element>" rather than null.
		return schemaName + "." + name + "." + ele.getName();
	}

	/**
	 * Method to build the context in case columns are selected in data foundation section and added as attributes to
	 * vocabulary
	 * 
	 * @param selection
	 * @param dtContext
	 * @return
	 */
	public static RuleObjectContext populateContext(IStructuredSelection selection, DTViewContext dtContext) {
		// Like the controller-based variant, but also stores the view context and editing domain,
		// and maps data-foundation Elements to the vocabulary aliases whose default name equals
		// the element's schema.object.element name. The attribute list can therefore mix
		// ColumnAttributeNode values and alias holders, and one Element can add several holders.
		RuleObjectContext context = new RuleObjectContext();
		if (dtContext == null) {
			return context;
		}
		List<String> selectedConditions = new ArrayList<String>();
		List<String> selectedActions = new ArrayList<String>();
		List<DefinitionEntry> selectedVariables = new ArrayList<DefinitionEntry>();
		List<Object> selectedAttributes = new ArrayList<Object>();
		DecisionTableEntry dtEntry = dtContext.getDecisionTableEntry();
		VocabularyEntry vocabularyEntry = dtContext.getVocabularyEntry();
		for (Object obj : selection.toList()) {
			if (obj instanceof ConditionNode) {
				ConditionNode cNode = (ConditionNode) obj;
				selectedConditions.add(cNode.getAliasName());
			}
			else if (obj instanceof ActionNode) {
				ActionNode aNode = (ActionNode) obj;
				selectedActions.add(aNode.getAliasName());
			}
			else if (obj instanceof VariableNode) {
				VariableNode vNode = (VariableNode) obj;
				selectedVariables.add(vNode.getDefinitionEntry());
			}
			else if (obj instanceof ColumnAttributeNode) {
				ColumnAttributeNode colAttrNode = (ColumnAttributeNode) obj;
				selectedAttributes.add(colAttrNode.getValue());
			}
			else if (obj instanceof Element) {
				Element ele = (Element) obj;
				String fullyQualifiedNameOfElement = getFullyQualifiedNameOfElement(ele, dtContext);
				if (fullyQualifiedNameOfElement != null) {
					List<IAliasHolder> aliases = dtEntry.getVocabulary().getAliases();
					for (IAliasHolder alHolder : aliases) {
						if (fullyQualifiedNameOfElement.equals(alHolder.getDefaultAliasName())) {
							selectedAttributes.add(alHolder);
						}
					}
				}
			}
		}
		context.put(DTViewContext.class, dtContext);
		context.put(DecisionTableEntry.class, dtEntry);
		context.put(ConditionStubEntry.class, selectedConditions);
		context.put(ActionStubEntry.class, selectedActions);
		context.put(DefinitionEntry.class, selectedVariables);
		context.put(IAliasHolder.class, selectedAttributes);
		context.put(VocabularyEntry.class, vocabularyEntry);
		// The editing domain goes into the context with the selections, so callers can reach it
		// from the same map.
		context.put(TransactionalEditingDomain.class, dtContext.getEditingDomain());
		return context;
	}

}
