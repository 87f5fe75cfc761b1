/* Stand-in for the rule object model editing API (com.sap.brms.rom.edit.impl): reads decision tables from Excel workbooks. */
package com.sap.brms.rom.edit.impl;

import com.sap.brms.rom.edit.DecisionTableEntry;
import com.sap.brms.rom.edit.IStatus;
import com.sap.brms.rom.edit.RuleEditorException;
import com.sap.brms.rom.edit.exim.DTImportException;
import com.sap.brms.rom.edit.exim.IDTImportHandler;
import com.sap.brms.rom.edit.impl.util.ExpressionParser;
import com.sap.ndb.rules.alias.AliasSet;
import com.sap.ndb.rules.core.SimpleExp;
import com.sap.ndb.rules.decision.table.ActionStub;
import com.sap.ndb.rules.decision.table.ActionValue;
import com.sap.ndb.rules.decision.table.ConditionStub;
import com.sap.ndb.rules.decision.table.ConditionValue;
import com.sap.ndb.rules.decision.table.DecisionTable;
import com.sap.ndb.rules.decision.table.TableFactory;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.DataFormatter;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.ss.usermodel.WorkbookFactory;
import org.apache.poi.ss.util.CellReference;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * Reads the rows of a decision table from a sheet in the layout the export writes: an optional
 * row of horizontal values, a header row naming the conditions and, per column block, the
 * actions, then one row per table row. An empty condition cell takes the value above it (merged
 * cells). Columns must match the table; rows are added or replace the existing ones.
 */
public class ExcelImportHandler implements IDTImportHandler {

	private final List<IStatus> statuses = new ArrayList<IStatus>();
	private final List<String> invalidCells = new ArrayList<String>();
	private DecisionTableEntryImpl target;
	private DecisionTable backup;

	/** One cell's outcome, with the severities of {@link org.eclipse.core.runtime.IStatus}. */
	private static final class CellStatus implements IStatus {
		private final int severity;
		private final String message;
		private final Throwable exception;

		CellStatus(int severity, String message, Throwable exception) {
			this.severity = severity;
			this.message = message;
			this.exception = exception;
		}

		@Override
		public int getSeverity() {
			return severity;
		}

		@Override
		public String getMessage() {
			return message;
		}

		@Override
		public Throwable getException() {
			return exception;
		}
	}

	@Override
	public void importData(DecisionTableEntry table, InputStream in, boolean append, int sheetNumber)
			throws DTImportException, RuleEditorException {
		statuses.clear();
		invalidCells.clear();
		target = null;
		backup = null;
		if (!(table instanceof DecisionTableEntryImpl)) {
			throw new RuleEditorException("Not a decision table of the rule editor: " + table); //$NON-NLS-1$
		}
		DecisionTableEntryImpl entry = (DecisionTableEntryImpl) table;
		TableGrid grid = entry.grid();
		if (grid.additional() != null || grid.additionalAction() != null) {
			throw new DTImportException("Decision tables with an additional condition or action can not be imported"); //$NON-NLS-1$
		}
		Workbook workbook;
		try {
			workbook = WorkbookFactory.create(in);
		} catch (IOException | RuntimeException e) {
			throw new DTImportException("The file is not an Excel workbook: " + e.getMessage(), e); //$NON-NLS-1$
		}
		try {
			if (sheetNumber < 1 || sheetNumber > workbook.getNumberOfSheets()) {
				throw new DTImportException("The workbook has no sheet " + sheetNumber); //$NON-NLS-1$
			}
			read(entry, grid, workbook.getSheetAt(sheetNumber - 1), append);
		} finally {
			try {
				workbook.close();
			} catch (IOException e) {
				// The workbook was read from a stream; nothing is left open.
			}
		}
	}

	private void read(DecisionTableEntryImpl entry, TableGrid grid, Sheet sheet, boolean append)
			throws DTImportException, RuleEditorException {
		DataFormatter formatter = new DataFormatter();
		AliasSet aliasSet = entry.aliasSet();
		List<ConditionStub> levels = grid.levelStubs();
		ConditionStub horizontal = grid.horizontal() != null ? TableGrid.stubOf(grid.horizontal()) : null;
		List<ActionStub> actions = grid.actions();
		if (levels.isEmpty() || actions.isEmpty()) {
			throw new DTImportException("The decision table needs conditions and actions before data can be imported"); //$NON-NLS-1$
		}

		// The header row names the first condition in its first cell.
		String firstName = entry.entryOf(levels.get(0)).getName();
		int headerRow = -1;
		for (int r = sheet.getFirstRowNum(); r <= Math.min(sheet.getLastRowNum(), sheet.getFirstRowNum() + 5); r++) {
			if (firstName.equalsIgnoreCase(text(formatter, sheet.getRow(r), 0))) {
				headerRow = r;
				break;
			}
		}
		if (headerRow < 0) {
			throw new DTImportException("The sheet has no header row starting with the condition '" + firstName + "'"); //$NON-NLS-1$ //$NON-NLS-2$
		}
		Row header = sheet.getRow(headerRow);
		for (int j = 0; j < levels.size(); j++) {
			expectHeader(formatter, header, headerRow, j, entry.entryOf(levels.get(j)).getName());
		}
		int lastColumn = header.getLastCellNum() - 1;
		while (lastColumn >= levels.size() && text(formatter, header, lastColumn).length() == 0) {
			lastColumn--;
		}
		int actionColumns = lastColumn + 1 - levels.size();
		if (actionColumns <= 0 || actionColumns % actions.size() != 0 || (horizontal == null && actionColumns != actions.size())) {
			throw new DTImportException("The sheet has " + actionColumns + " action columns; the decision table needs " //$NON-NLS-1$ //$NON-NLS-2$
					+ actions.size() + (horizontal != null ? " per horizontal value" : "")); //$NON-NLS-1$ //$NON-NLS-2$
		}
		int blocks = actionColumns / actions.size();
		for (int b = 0; b < blocks; b++) {
			for (int k = 0; k < actions.size(); k++) {
				expectHeader(formatter, header, headerRow, levels.size() + b * actions.size() + k, entry.entryOf(actions.get(k)).getName());
			}
		}

		// Horizontal values, from the row above the header.
		List<ConditionValue> blockValues = new ArrayList<ConditionValue>();
		if (horizontal != null) {
			Row hRow = sheet.getRow(headerRow - 1);
			String type = entry.entryOf(horizontal).getType();
			for (int b = 0; b < blocks; b++) {
				int column = levels.size() + b * actions.size();
				String value = text(formatter, hRow, column);
				try {
					blockValues.add(ExpressionParser.parseConditionValue(value, aliasSet, type));
				} catch (RuleEditorException e) {
					throw new DTImportException("The horizontal value in " + reference(headerRow - 1, column) + " is invalid: " //$NON-NLS-1$ //$NON-NLS-2$
							+ e.getMessage(), e);
				}
			}
		}

		// Data rows.
		List<TableGrid.Entry> entries = append ? grid.snapshot() : new ArrayList<TableGrid.Entry>();
		Map<String, String> rowKeys = new HashMap<String, String>();
		if (append) {
			for (TableGrid.Entry existing : entries) {
				rowKeys.put(rowKey(existing, levels), "existing row " + (existing.row + 1)); //$NON-NLS-1$
			}
		}
		List<String> duplicates = new ArrayList<String>();
		String[] previous = new String[levels.size()];
		int nextRow = append ? grid.rows() : 0;
		for (int r = headerRow + 1; r <= sheet.getLastRowNum(); r++) {
			Row row = sheet.getRow(r);
			if (isBlank(formatter, row, lastColumn)) {
				continue;
			}
			TableGrid.Entry prototype = new TableGrid.Entry(nextRow, -1);
			boolean valid = true;
			for (int j = 0; j < levels.size(); j++) {
				String value = text(formatter, row, j);
				if (value.length() == 0) {
					value = previous[j] != null ? previous[j] : ""; //$NON-NLS-1$
				}
				previous[j] = value;
				try {
					prototype.values.put(levels.get(j),
							ExpressionParser.parseConditionValue(value, aliasSet, entry.entryOf(levels.get(j)).getType()));
				} catch (RuleEditorException e) {
					invalid(r, j, e, "the row is skipped"); //$NON-NLS-1$
					valid = false;
				}
			}
			if (!valid) {
				continue;
			}
			String key = rowKey(prototype, levels);
			String earlier = rowKeys.put(key, "row " + (r + 1)); //$NON-NLS-1$
			if (earlier != null) {
				duplicates.add(reference(r, 0));
				statuses.add(new CellStatus(org.eclipse.core.runtime.IStatus.ERROR, "Row " + (r + 1) + " has the same conditions as " //$NON-NLS-1$ //$NON-NLS-2$
						+ earlier, null));
				continue;
			}
			for (int b = 0; b < blocks; b++) {
				TableGrid.Entry line = new TableGrid.Entry(nextRow, horizontal != null ? b : -1);
				line.values.putAll(prototype.values);
				if (horizontal != null) {
					line.values.put(horizontal, blockValues.get(b));
				}
				for (int k = 0; k < actions.size(); k++) {
					int column = levels.size() + b * actions.size() + k;
					String value = text(formatter, row, column);
					if (value.length() == 0) {
						continue;
					}
					try {
						List<SimpleExp> operands = ExpressionParser.parseExpression(value, aliasSet, entry.entryOf(actions.get(k)).getType());
						ActionValue actionValue = TableFactory.eINSTANCE.createActionValue();
						actionValue.setId(EcoreUtil.generateUUID());
						actionValue.getSimpleexp().addAll(operands);
						line.actions.put(actions.get(k), actionValue);
					} catch (RuleEditorException e) {
						invalid(r, column, e, "the cell is left empty"); //$NON-NLS-1$
					}
				}
				entries.add(line);
			}
			nextRow++;
		}
		if (!duplicates.isEmpty()) {
			invalidCells.addAll(duplicates);
			throw new DTImportException("The sheet has " + duplicates.size() + " rows whose conditions repeat other rows"); //$NON-NLS-1$ //$NON-NLS-2$
		}

		List<String> blockOrder = null;
		if (horizontal != null) {
			blockOrder = append ? grid.blockOrder() : new ArrayList<String>();
			for (ConditionValue value : blockValues) {
				String signature = TableGrid.signature(value);
				if (!blockOrder.contains(signature)) {
					blockOrder.add(signature);
				}
			}
		}
		backup = EcoreUtil.copy(entry.getDecisionTable());
		target = entry;
		grid.rebuild(levels, horizontal, entries, blockOrder);
	}

	private void invalid(int row, int column, RuleEditorException e, String consequence) {
		String reference = reference(row, column);
		invalidCells.add(reference);
		statuses.add(new CellStatus(org.eclipse.core.runtime.IStatus.WARNING, reference + ": " + e.getMessage() + "; " + consequence, e)); //$NON-NLS-1$ //$NON-NLS-2$
	}

	private static String rowKey(TableGrid.Entry entry, List<ConditionStub> levels) {
		StringBuilder key = new StringBuilder();
		for (ConditionStub level : levels) {
			key.append(TableGrid.signature(entry.values.get(level))).append('\u0000');
		}
		return key.toString();
	}

	private static void expectHeader(DataFormatter formatter, Row header, int row, int column, String name) throws DTImportException {
		String found = text(formatter, header, column);
		if (!found.equalsIgnoreCase(name)) {
			throw new DTImportException("The sheet does not fit the decision table: " + reference(row, column) + " is '" + found //$NON-NLS-1$ //$NON-NLS-2$
					+ "' instead of '" + name + "'"); //$NON-NLS-1$ //$NON-NLS-2$
		}
	}

	private static boolean isBlank(DataFormatter formatter, Row row, int lastColumn) {
		if (row == null) {
			return true;
		}
		for (int c = 0; c <= lastColumn; c++) {
			if (text(formatter, row, c).length() > 0) {
				return false;
			}
		}
		return true;
	}

	private static String text(DataFormatter formatter, Row row, int column) {
		if (row == null) {
			return ""; //$NON-NLS-1$
		}
		Cell cell = row.getCell(column);
		return cell == null ? "" : formatter.formatCellValue(cell).trim(); //$NON-NLS-1$
	}

	private static String reference(int row, int column) {
		return new CellReference(row, column).formatAsString();
	}

	@Override
	public boolean excelHasAnyInvalidValues() {
		return !invalidCells.isEmpty();
	}

	@Override
	public List<IStatus> getIStatusListOfInvalidCells() {
		return new ArrayList<IStatus>(statuses);
	}

	@Override
	public String[] getInvalidCellsInfo() {
		return invalidCells.toArray(new String[invalidCells.size()]);
	}

	@Override
	public void abortImport(String[] invalidCells) throws DTImportException {
		if (target == null || backup == null) {
			throw new DTImportException("There is no import to abort"); //$NON-NLS-1$
		}
		try {
			target.merge(new DecisionTableEntryImpl(target.getVocabulary(), backup, null));
		} catch (RuleEditorException e) {
			throw new DTImportException(e.getMessage(), e);
		}
		target = null;
		backup = null;
		this.invalidCells.clear();
		statuses.clear();
	}
}
