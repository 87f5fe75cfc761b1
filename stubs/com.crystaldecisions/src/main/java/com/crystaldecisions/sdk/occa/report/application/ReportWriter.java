/*
 * Stand-in for the report SDK (report application server client): the report
 * document collects what its callers set - data sources, parameter values and section formats -
 * and exports it as PDF through Apache PDFBox. The report engine that reads .rpt templates and lays
 * them out cannot be had here, so a template contributes its name only.
 */
package com.crystaldecisions.sdk.occa.report.application;

import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.font.PDFont;
import org.apache.pdfbox.pdmodel.font.PDType1Font;

/**
 * Lays a report out as lines of text and writes them as PDF or RTF.
 */
final class ReportWriter {

	/** What a line of the layout is. */
	enum Kind {
		TITLE, HEADING, TEXT
	}

	/** One line of the layout. */
	static final class Line {

		final Kind kind;

		final String text;

		Line(Kind kind, String text) {
			this.kind = kind;
			this.text = text;
		}
	}

	private static final float MARGIN = 50f;

	private ReportWriter() {
	}

	/**
	 * The title, each row of the main report's tables as "property: value" lines, the main
	 * report's parameters, then each section that is not suppressed with the rows of its
	 * subreport's tables and its subreport's parameters as "name: value" lines.
	 */
	static List<Line> layout(ReportClientDocument document) {
		List<Line> lines = new ArrayList<Line>();
		lines.add(new Line(Kind.TITLE, document.getTitle()));
		for (DataTable table : document.tables.values()) {
			for (Object row : table.rows) {
				addRow(lines, table.rowType, row);
			}
		}
		addParameters(lines, document.parameters.get(ReportClientDocument.MAIN_REPORT));
		for (ReportSection section : document.sections) {
			if (!section.getFormat().getEnableSuppress()) {
				lines.add(new Line(Kind.HEADING, section.getName()));
				for (DataTable table : section.tables.values()) {
					for (Object row : table.rows) {
						addRow(lines, table.rowType, row);
					}
				}
				addParameters(lines, document.parameters.get(section.getSubreportName()));
			}
		}
		return lines;
	}

	private static void addRow(List<Line> lines, Class<?> rowType, Object row) {
		if (row == null) {
			return;
		}
		try {
			for (PropertyDescriptor property : Introspector.getBeanInfo(rowType, Object.class).getPropertyDescriptors()) {
				Method read = property.getReadMethod();
				if (read != null) {
					Object value = read.invoke(row);
					lines.add(new Line(Kind.TEXT, property.getName() + ": " + (value != null ? value : ""))); //$NON-NLS-1$ //$NON-NLS-2$
				}
			}
		} catch (IntrospectionException | IllegalAccessException | InvocationTargetException e) {
			lines.add(new Line(Kind.TEXT, String.valueOf(row)));
		}
	}

	private static void addParameters(List<Line> lines, Map<String, Object> parameters) {
		if (parameters != null) {
			for (Map.Entry<String, Object> parameter : parameters.entrySet()) {
				Object value = parameter.getValue();
				lines.add(new Line(Kind.TEXT, parameter.getKey() + ": " + (value != null ? value : ""))); //$NON-NLS-1$ //$NON-NLS-2$
			}
		}
	}

	/** The lines as an A4 PDF in Helvetica, wrapped to the page width. */
	static byte[] toPdf(List<Line> lines) throws IOException {
		PDRectangle size = PDRectangle.A4;
		float width = size.getWidth() - 2 * MARGIN;
		try (PDDocument pdf = new PDDocument()) {
			if (!lines.isEmpty()) {
				pdf.getDocumentInformation().setTitle(lines.get(0).text);
			}
			PDPageContentStream content = null;
			float y = 0;
			try {
				for (Line line : lines) {
					PDFont font = line.kind == Kind.TEXT ? PDType1Font.HELVETICA : PDType1Font.HELVETICA_BOLD;
					float fontSize = line.kind == Kind.TITLE ? 16f : line.kind == Kind.HEADING ? 12f : 10f;
					float leading = fontSize * 1.4f;
					if (line.kind == Kind.HEADING) {
						y -= fontSize;
					}
					for (String part : wrap(printable(font, line.text), font, fontSize, width)) {
						if (content == null || y - leading < MARGIN) {
							if (content != null) {
								content.close();
							}
							PDPage page = new PDPage(size);
							pdf.addPage(page);
							content = new PDPageContentStream(pdf, page);
							y = size.getHeight() - MARGIN;
						}
						y -= leading;
						content.beginText();
						content.setFont(font, fontSize);
						content.newLineAtOffset(MARGIN, y);
						content.showText(part);
						content.endText();
					}
				}
			} finally {
				if (content != null) {
					content.close();
				}
			}
			if (pdf.getNumberOfPages() == 0) {
				pdf.addPage(new PDPage(size));
			}
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			pdf.save(out);
			return out.toByteArray();
		}
	}

	/** The text with tabs as spaces, without control characters, and '?' for what the font lacks. */
	private static String printable(PDFont font, String text) {
		StringBuilder result = new StringBuilder(text.length());
		for (int i = 0; i < text.length(); i++) {
			char c = text.charAt(i);
			if (c == '\t' || c == '\n' || c == '\r') {
				result.append(' ');
			} else if (!Character.isISOControl(c)) {
				try {
					font.encode(String.valueOf(c));
					result.append(c);
				} catch (IllegalArgumentException | IOException e) {
					result.append('?');
				}
			}
		}
		return result.toString();
	}

	/** The text broken at spaces, or inside words that are too long, into parts that fit. */
	private static List<String> wrap(String text, PDFont font, float fontSize, float width) throws IOException {
		List<String> parts = new ArrayList<String>();
		StringBuilder current = new StringBuilder();
		for (String word : text.split(" ", -1)) { //$NON-NLS-1$
			String candidate = current.length() == 0 ? word : current + " " + word; //$NON-NLS-1$
			if (width(font, fontSize, candidate) <= width) {
				current.setLength(0);
				current.append(candidate);
				continue;
			}
			if (current.length() > 0) {
				parts.add(current.toString());
				current.setLength(0);
			}
			String rest = word;
			while (width(font, fontSize, rest) > width && rest.length() > 1) {
				int fit = 1;
				while (fit < rest.length() && width(font, fontSize, rest.substring(0, fit + 1)) <= width) {
					fit++;
				}
				parts.add(rest.substring(0, fit));
				rest = rest.substring(fit);
			}
			current.append(rest);
		}
		parts.add(current.toString());
		return parts;
	}

	private static float width(PDFont font, float fontSize, String text) throws IOException {
		return font.getStringWidth(text) / 1000f * fontSize;
	}

	/** The lines as a Rich Text Format document. */
	static byte[] toRtf(List<Line> lines) {
		StringBuilder rtf = new StringBuilder("{\\rtf1\\ansi\\deff0{\\fonttbl{\\f0\\fswiss Helvetica;}}\\f0\n"); //$NON-NLS-1$
		for (Line line : lines) {
			switch (line.kind) {
			case TITLE:
				rtf.append("{\\b\\fs32 "); //$NON-NLS-1$
				break;
			case HEADING:
				rtf.append("\\par{\\b\\fs24 "); //$NON-NLS-1$
				break;
			default:
				rtf.append("{\\fs20 "); //$NON-NLS-1$
				break;
			}
			appendEscaped(rtf, line.text);
			rtf.append("}\\par\n"); //$NON-NLS-1$
		}
		rtf.append('}');
		return rtf.toString().getBytes(StandardCharsets.US_ASCII);
	}

	private static void appendEscaped(StringBuilder rtf, String text) {
		for (int i = 0; i < text.length(); i++) {
			char c = text.charAt(i);
			if (c == '\\' || c == '{' || c == '}') {
				rtf.append('\\').append(c);
			} else if (c == '\t') {
				rtf.append("\\tab "); //$NON-NLS-1$
			} else if (c == '\n') {
				rtf.append("\\line "); //$NON-NLS-1$
			} else if (c < 0x20) {
				continue;
			} else if (c < 0x80) {
				rtf.append(c);
			} else {
				rtf.append("\\u").append((int) (short) c).append('?');
			}
		}
	}
}
