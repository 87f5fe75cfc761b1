package com.sap.ndb.studio.modeler.cr4e.doc.manage;

import com.crystaldecisions.sdk.occa.report.exportoptions.ReportExportFormat;

/**
 * Enum to maintain the Document Export format
 * 
 */
public enum DocumentExportFormat {
	// Local Type # ExportFormat Display Name # SAP Crystal format type # File extension
	CRYSTAL_REPORTS("CRYSTAL_REPORTS", "Crystal report default viewer", "", ""), MS_WORD("MS_WORD",
			"Microsoft word", "", "doc"), MS_EXCEL("MS_EXCEL", "Microsoft excel", "", "xls"), RTF(
			"RTF", "Rich text format", "", "rtf"), PDF("PDF", "Printable document format", "PDF",
			"pdf"), RECORD_TO_MSEXCEL("RECORD_TO_MSEXCEL", "", "", ""), TEXT("TEXT", "Text", "",
			"txt"), CHARACTER_SEPARATED_VALUES("CHARACTER_SEPARATED_VALUES", "", "CSV", "csv"), TAB_SEPARATED_VALUES(
			"TAB_SEPERATED_VALUES", "", "", ""), EDITABLE_RTF("EDITABLE_RTF", "", "", ""), XML(
			"XML", "Extension multi language", "XML", "xml");

	/**
	 * The four fields follow the constructor order given in the comment above the constants. A
	 * format with no crystal type or extension holds an empty string, not null.
	 */
	private String localType;
	private String localTypeDisplayName;
	private String crystalReportType;
	private String fileExtension;

	private DocumentExportFormat(String localType, String localTypeDisplayName,
			String crystalReportType, String fileExtension) {
		this.localType = localType;
		this.localTypeDisplayName = localTypeDisplayName;
		this.crystalReportType = crystalReportType;
		this.fileExtension = fileExtension;
	}

	public String getLocalType() {
		return localType;
	}

	public String getLocalTypeDisplayName() {
		return localTypeDisplayName;
	}

	public String getCrystalReportType() {
		return crystalReportType;
	}

	public String getFileExtension() {
		return fileExtension;
	}

	/**
	 * To get the display name based on export format type
	 * 
	 * @param exportFormatType
	 *            Document export format
	 * @return Document display name
	 */
	public static String getDisplayName(DocumentExportFormat exportFormatType) {
		// Only CRYSTAL_REPORTS, MS_WORD, MS_EXCEL, PDF and RTF are mapped, and every other
		// constant returns null. A null argument throws NullPointerException at the first equals
		// call.
		if (exportFormatType.equals(CRYSTAL_REPORTS)) {
			return CRYSTAL_REPORTS.getLocalTypeDisplayName();
		} else if (exportFormatType.equals(MS_WORD)) {
			return MS_WORD.getLocalTypeDisplayName();
		} else if (exportFormatType.equals(MS_EXCEL)) {
			return MS_EXCEL.getLocalTypeDisplayName();
		} else if (exportFormatType.equals(PDF)) {
			return PDF.getLocalTypeDisplayName();
		} else if (exportFormatType.equals(RTF)) {
			return RTF.getLocalTypeDisplayName();
		}
		return null;
	}

	/**
	 * To get the SAP CrystalReport format key based on export format type
	 * 
	 * @param exportFormatType
	 *            Document export format
	 * @return Crystal Export format key
	 */
	public static ReportExportFormat getCrystalExportFormat(DocumentExportFormat exportFormatType) {
		// Only the same five constants map to a ReportExportFormat. TEXT, XML and
		// CHARACTER_SEPARATED_VALUES return null here even though they carry a crystal type
		// string.
		if (exportFormatType.equals(CRYSTAL_REPORTS)) {
			return ReportExportFormat.crystalReports;
		} else if (exportFormatType.equals(MS_WORD)) {
			return ReportExportFormat.MSWord;
		} else if (exportFormatType.equals(MS_EXCEL)) {
			return ReportExportFormat.MSExcel;
		} else if (exportFormatType.equals(PDF)) {
			return ReportExportFormat.PDF;
		} else if (exportFormatType.equals(RTF)) {
			return ReportExportFormat.RTF;
		}
		return null;
	}

	/**
	 * To get the file extension based on export format
	 * 
	 * @param exportFormatType
	 *            Document export format
	 * @return file extension
	 */
	public static String getFileExtension(DocumentExportFormat exportFormatType) {
		// For the five mapped constants this returns the same value as the instance getter, and
		// for all others it returns null. CRYSTAL_REPORTS gives an empty string rather than null.
		if (exportFormatType.equals(CRYSTAL_REPORTS)) {
			return CRYSTAL_REPORTS.getFileExtension();
		} else if (exportFormatType.equals(MS_WORD)) {
			return MS_WORD.getFileExtension();
		} else if (exportFormatType.equals(MS_EXCEL)) {
			return MS_EXCEL.getFileExtension();
		} else if (exportFormatType.equals(PDF)) {
			return PDF.getFileExtension();
		} else if (exportFormatType.equals(RTF)) {
			return RTF.getFileExtension();
		}
		return null;
	}
}
