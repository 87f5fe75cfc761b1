/* Stand-in for the rule object model editing API (com.sap.brms.rom.edit.exim): writes decision tables to Excel workbooks. */
package com.sap.brms.rom.edit.exim;

import com.sap.brms.rom.edit.ActionStubEntry;
import com.sap.brms.rom.edit.AdditionalActionStubEntry;
import com.sap.brms.rom.edit.AdditionalConditionStubEntry;
import com.sap.brms.rom.edit.CellEntry;
import com.sap.brms.rom.edit.ConditionStubEntry;
import com.sap.brms.rom.edit.DecisionTableEntry;
import com.sap.brms.rom.edit.RuleEditorException;

import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import org.apache.poi.ss.usermodel.CellStyle;
import org.apache.poi.ss.usermodel.Font;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.ss.util.CellRangeAddress;
import org.apache.poi.ss.util.WorkbookUtil;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;

/**
 * Writes a decision table to one sheet: a title row, with a horizontal condition a row of its
 * values over their column blocks, a header row with the condition and action names, then one
 * row per table row. Cells of a condition that span rows are merged.
 */
class ExcelExportHandler implements IDTExportHandler {

	/** Title of the first row; the import looks for the header below it. */
	static final String TITLE = "Decision Table"; //$NON-NLS-1$

	private boolean importable = true;

	@Override
	public void exportData(DecisionTableEntry table, OutputStream out) throws RuleEditorException, IOException {
		if (table == null || out == null) {
			throw new RuleEditorException("Nothing to export"); //$NON-NLS-1$
		}
		List<ConditionStubEntry> conditions = new ArrayList<ConditionStubEntry>();
		for (int i = 0; i < table.getVConditionStubEntriesCount(); i++) {
			conditions.add(table.getVConditionStubEntryAt(i));
		}
		AdditionalConditionStubEntry additionalCondition = table.getAdditionalConditionStubEntry();
		List<ActionStubEntry> actions = new ArrayList<ActionStubEntry>();
		for (int i = 0; i < table.getActionStubEntriesCount(); i++) {
			actions.add(table.getActionStubEntryAt(i));
		}
		AdditionalActionStubEntry additionalAction = table.getAdditionalActionStubEntry();
		ConditionStubEntry horizontal = table.getHConditionStubEntry();
		int blocks = horizontal != null ? horizontal.getCellEntriesCount() : 1;
		int conditionColumns = conditions.size() + (additionalCondition != null ? 1 : 0);
		int blockWidth = actions.size() + (additionalAction != null ? 1 : 0);
		int rows = actions.isEmpty() ? (conditions.isEmpty() ? 0 : conditions.get(0).getCellEntriesCount())
				: actions.get(0).getCellEntriesCount();

		Workbook workbook = new XSSFWorkbook();
		try {
			String name = table.getName() != null ? table.getName() : TITLE;
			Sheet sheet = workbook.createSheet(WorkbookUtil.createSafeSheetName(name));
			CellStyle bold = workbook.createCellStyle();
			Font font = workbook.createFont();
			font.setBold(true);
			bold.setFont(font);

			int r = 0;
			Row title = sheet.createRow(r++);
			title.createCell(0).setCellValue(TITLE);
			title.getCell(0).setCellStyle(bold);
			title.createCell(1).setCellValue(name);

			if (horizontal != null) {
				Row hRow = sheet.createRow(r);
				hRow.createCell(0).setCellValue(horizontal.getName());
				hRow.getCell(0).setCellStyle(bold);
				for (int b = 0; b < blocks; b++) {
					int first = conditionColumns + b * blockWidth;
					hRow.createCell(first).setCellValue(horizontal.getCellEntry(b).getValue());
					hRow.getCell(first).setCellStyle(bold);
					if (blockWidth > 1) {
						sheet.addMergedRegion(new CellRangeAddress(r, r, first, first + blockWidth - 1));
					}
				}
				r++;
			}

			Row header = sheet.createRow(r++);
			int c = 0;
			for (ConditionStubEntry condition : conditions) {
				header.createCell(c).setCellValue(condition.getName());
				header.getCell(c).setCellStyle(bold);
				sheet.setColumnWidth(c++, width(condition.getWidth()));
			}
			if (additionalCondition != null) {
				header.createCell(c).setCellValue(additionalCondition.getName());
				header.getCell(c).setCellStyle(bold);
				sheet.setColumnWidth(c++, width(additionalCondition.getWidth()));
			}
			for (int b = 0; b < blocks; b++) {
				int hIndex = horizontal != null ? b : -1;
				for (ActionStubEntry action : actions) {
					header.createCell(c).setCellValue(action.getName());
					header.getCell(c).setCellStyle(bold);
					sheet.setColumnWidth(c++, width(action.getWidth(hIndex)));
				}
				if (additionalAction != null) {
					header.createCell(c).setCellValue(additionalAction.getName());
					header.getCell(c).setCellStyle(bold);
					sheet.setColumnWidth(c++, width(additionalAction.getWidth(hIndex)));
				}
			}

			int firstDataRow = r;
			for (int row = 0; row < rows; row++) {
				Row line = sheet.createRow(r++);
				c = 0;
				for (ConditionStubEntry condition : conditions) {
					writeCondition(sheet, line, c++, condition.getCellEntry(row), firstDataRow + row);
				}
				if (additionalCondition != null) {
					writeCondition(sheet, line, c++, additionalCondition.getCellEntry(row), firstDataRow + row);
				}
				for (int b = 0; b < blocks; b++) {
					int hIndex = horizontal != null ? b : -1;
					for (ActionStubEntry action : actions) {
						line.createCell(c++).setCellValue(action.getCellEntry(hIndex, row).getValue());
					}
					if (additionalAction != null) {
						line.createCell(c++).setCellValue(additionalAction.getCellEntry(hIndex, row).getValue());
					}
				}
			}
			workbook.write(out);
		} finally {
			workbook.close();
		}
		// The import reads regular conditions and actions only.
		importable = additionalCondition == null && additionalAction == null;
	}

	/** Writes a condition cell where it starts and merges the rows it spans. */
	private static void writeCondition(Sheet sheet, Row line, int column, CellEntry cell, int sheetRow) throws RuleEditorException {
		int span = cell.getSpan();
		if (span > 0) {
			line.createCell(column).setCellValue(cell.getValue());
			if (span > 1) {
				sheet.addMergedRegion(new CellRangeAddress(sheetRow, sheetRow + span - 1, column, column));
			}
		}
	}

	/** Excel widths are 1/256 of a character; a character is about 7 pixels. */
	private static int width(int pixels) {
		return Math.min(255, Math.max(8, pixels / 7)) * 256;
	}

	@Override
	public boolean canImportData() {
		return importable;
	}
}
