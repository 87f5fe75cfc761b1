/*
 * Base for trace wizard pages that renders a trace content's pending changes as summary form text
 * and keeps the major database type given at construction. createSummary asks the content for its
 * per-component changes, passing the page's privilege flag. It then writes one line per component
 * that has changes with one line per element beneath it, or a single no-changes line when none do.
 */
package com.sap.ndb.studio.admin.trace.wizard;

import com.sap.ndb.studio.admin.i18n.Messages;
import com.sap.ndb.studio.admin.trace.TraceComponent;
import com.sap.ndb.studio.admin.trace.TraceElement;
import com.sap.ndb.studio.ui.forms.FormTextExtension;

import java.util.List;
import java.util.Locale;

abstract class CommonTracePage extends TraceBasePage {
	
	protected static final int FIELD_WIDTH_HINT = 200;
	private static final int BINDENT = 50;
	
	// the major database type
	private String databaseType = null;
	
	/**
	 * @param pageName
	 * @param databaseType the major database type
	 */
	public CommonTracePage(String pageName, String databaseType) {
		super(pageName);
		this.databaseType = databaseType;
	}

	/**
	 * @param pageName
	 * @param style
	 */
	public CommonTracePage(String pageName, int style) {
		// This constructor leaves the database type null, so getDatabaseType returns null for
		// pages built this way.
		super(pageName, style);
	}

	/**
	 * Creates the html content for the summary page
	 */
	public void createSummary(FormTextExtension text,
			AbstractTraceContent traceContent) {

		if (!(traceContent instanceof UserTraceContent)) {
			// all contents except user trace
			text.appendHeader(null,
					Messages.TraceSummaryPageConfiguration_Details_YDES, true);
		}
		// This label item appears for every content type before any component lines; only the
		// header above it is omitted for user trace content.
		text.appendItem(Messages.USERTRACE_CHANGED_COMPONENTS_XTXT + ":", " ",
				10, 150, true);

		List<AbstractTraceContent.ContentChange> contentChanges = traceContent
				.createSummary(super.isHasPrivilege());
		boolean changed = false;
		for (AbstractTraceContent.ContentChange contentChange : contentChanges) {
			TraceComponent traceComponent = contentChange.getTraceComponent();
			List<TraceElement> elementsToSet = contentChange
					.getTraceElementsToSet();
			List<TraceElement> elementsToUnset = contentChange
					.getTraceElementsToUnset();
			// Contents may report components with nothing to set or unset; these are skipped so
			// they neither print a name nor count as a change.
			if (elementsToSet.isEmpty() && elementsToUnset.isEmpty()) {
				continue;
			}
			text.appendItem("", traceComponent.getName(), 10, 0, true);
			changed = true;

			if (!elementsToSet.isEmpty()) {
				for (TraceElement traceElement : elementsToSet) {
					// Database elements show their database trace level and others their plain
					// level, upper-cased with the English locale; an element sql at level info
					// prints as sql, the value text, then INFO.
					if (traceElement.isDatabaseElement()) {
						text.appendItem(
								"",
								traceElement.getName()
										+ " "
										+ Messages.USERTRACE_SUMMARY_VALUE_XTXT
										+ " "
										+ traceElement
												.getTraceLevelDatabase()
												.toUpperCase(Locale.ENGLISH),
								50, 50, true);
					} else {
						text.appendItem(
								"",
								traceElement.getName()
										+ " "
										+ Messages.USERTRACE_SUMMARY_VALUE_XTXT
										+ " "
										+ traceElement.getTraceLevel()
												.toUpperCase(Locale.ENGLISH),
								50, 50, true);
					}
				}
			}
			if (!elementsToUnset.isEmpty()) {
				for (TraceElement traceElement : elementsToUnset) {
					if (traceElement.isDatabaseElement()) {
						// Elements being unset print the same way, followed by the DEFAULT text of
						// TraceBasePage.
						text.appendItem(
								"",
								traceElement.getName()
										+ " "
										+ Messages.USERTRACE_SUMMARY_VALUE_XTXT
										+ " "
										+ traceElement
												.getTraceLevelDatabase()
												.toUpperCase(Locale.ENGLISH)
										+ " " + TraceBasePage.DEFAULT, 50, 50,
								true);
					} else {
						text.appendItem("", traceElement.getName()
								+ " " + Messages.USERTRACE_SUMMARY_VALUE_XTXT
								+ " "
								+ traceElement.getTraceLevel().toUpperCase(Locale.ENGLISH)
								+ " " + TraceBasePage.DEFAULT, 50, 50, true);
					}
				}
			}
		}
		// Changed is still false here when the list is empty or every entry was skipped.
		if (!changed) {
			text.appendItem("",
					Messages.USERTRACE_SUMMARY_NO_CHANGES_XTXT, 10, 0, true);
		}
	}
	
	/**
	 * Returns the "DatabaseType".
	 * 
	 * @return the "DatabaseType"
	 */
	public String getDatabaseType() {
		return this.databaseType;
	}
}
