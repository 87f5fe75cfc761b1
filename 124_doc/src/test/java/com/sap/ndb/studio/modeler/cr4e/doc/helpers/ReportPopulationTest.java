/*
 * Tests CRJavaHelper.passPOJO against a report opened from a template in JUnit's temporary folder.
 * The first test hands column and join models to tables of named subreports, exports the report as
 * PDF and reads its text back with PDFBox, checking where each row lands. The second test checks
 * the two failures: rows that are not of the named class, and a class name that cannot be loaded.
 */
package com.sap.ndb.studio.modeler.cr4e.doc.helpers;

import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.crystaldecisions.sdk.occa.report.application.ReportClientDocument;
import com.crystaldecisions.sdk.occa.report.exportoptions.ExportOptions;
import com.crystaldecisions.sdk.occa.report.exportoptions.ReportExportFormat;
import com.crystaldecisions.sdk.occa.report.lib.ReportSDKException;
import com.sap.ndb.studio.modeler.cr4e.doc.models.ColumnModel;
import com.sap.ndb.studio.modeler.cr4e.doc.models.JoinModel;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.text.PDFTextStripper;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Filling a report template with the documentation models and exporting it, as the
 * documentation of a view does.
 */
public class ReportPopulationTest {

	/**
	 * JUnit creates this folder before each test and deletes it afterwards, so each test opens its
	 * own template file.
	 */
	@TempDir
	Path folder;

	private ReportClientDocument openReport() throws Exception {
		File template = folder.resolve("AnalyticReport.rpt").toFile(); //$NON-NLS-1$
		Files.write(template.toPath(), new byte[] { 0 });
		ReportClientDocument document = new ReportClientDocument();
		document.open(template.getPath(), 524288);
		return document;
	}

	private static JoinModel join(String left, String right) {
		JoinModel join = new JoinModel();
		join.setLeftTable(left);
		join.setRightTable(right);
		join.setJoinType("inner"); //$NON-NLS-1$
		return join;
	}

	@Test
	public void modelsAreShownInTheirSubreportSections() throws Exception {
		ReportClientDocument document = openReport();
		ColumnModel column = new ColumnModel();
		column.setName("SALES"); //$NON-NLS-1$
		column.setColumnType("Measure"); //$NON-NLS-1$
		// The single column row goes to the table "ColumnModel" of ColumnsSubreport; its name then
		// shows in the exported text as "name: SALES".
		CRJavaHelper.passPOJO(document, Arrays.asList(column), ColumnModel.class.getName(), "ColumnModel", "ColumnsSubreport"); //$NON-NLS-1$ //$NON-NLS-2$
		// Physical and logical joins share one table name; only the subreport tells them apart.
		CRJavaHelper.passPOJO(document, Arrays.asList(join("ORDERS", "ITEMS")), JoinModel.class.getName(), "JoinModel", "PhysicalJoinSubreport"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		CRJavaHelper.passPOJO(document, Arrays.asList(join("DIM", "FACT")), JoinModel.class.getName(), "JoinModel", "LogicalJoinSubreport"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$

		ExportOptions options = new ExportOptions();
		options.setExportFormatType(ReportExportFormat.PDF);
		String text;
		// Try-with-resources closes the PDDocument first and then the exported stream, even when
		// an assertion or parse fails.
		try (InputStream pdf = document.getPrintOutputController().export(options);
				PDDocument exported = PDDocument.load(pdf)) {
			text = new PDFTextStripper().getText(exported);
		}
		assertTrue(text.contains("ColumnsSection"), text); //$NON-NLS-1$
		assertTrue(text.contains("name: SALES"), text); //$NON-NLS-1$
		// The section headings are found by position so that the order of the subreports in the
		// output can be checked.
		int physical = text.indexOf("PhysicalJoinSection"); //$NON-NLS-1$
		int logical = text.indexOf("LogicalJoinSection"); //$NON-NLS-1$
		assertTrue(physical >= 0 && logical > physical, text);
		// Each join's left table must come after the heading of its own section: ORDERS after
		// PhysicalJoinSection and DIM after LogicalJoinSection, which follows it.
		assertTrue(text.indexOf("leftTable: ORDERS") > physical && text.indexOf("leftTable: DIM") > logical, text); //$NON-NLS-1$ //$NON-NLS-2$
	}

	@Test
	public void rowsMustBeOfTheNamedModel() throws Exception {
		ReportClientDocument document = openReport();
		List<ColumnModel> columns = Arrays.asList(new ColumnModel());
		// The rows are ColumnModel while JoinModel is named, so Class.forName succeeds and the
		// rejection comes from setDataSource as a ReportSDKException.
		assertThrows(ReportSDKException.class, () -> CRJavaHelper.passPOJO(document, columns, JoinModel.class.getName(),
				"JoinModel", "PhysicalJoinSubreport")); //$NON-NLS-1$ //$NON-NLS-2$
		// Class.forName runs before any controller lookup, so the unknown class fails first and
		// the empty subreport name (main report) is never reached.
		assertThrows(ClassNotFoundException.class, () -> CRJavaHelper.passPOJO(document, columns, "no.such.Model", //$NON-NLS-1$
				"ColumnModel", "")); //$NON-NLS-1$ //$NON-NLS-2$
	}
}
