package com.sap.ndb.studio.bi.errorhandling.util;

import com.sap.ndb.studio.bi.errorhandling.base.XMessage;
import com.sap.ndb.studio.bi.errorhandling.i18n.Messages;
import com.sap.ndb.studio.bi.errorhandling.referances.Referance;
import com.sap.ndb.studio.bi.errorhandling.referances.SAPNoteReferance;
import com.sap.ndb.studio.bi.errorhandling.referances.URLReferance;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.resource.JFaceResources;
import org.eclipse.jface.viewers.StyledString;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.StyledText;
import org.eclipse.swt.graphics.TextStyle;
import org.eclipse.swt.widgets.Composite;

/**
 * Builds the details text of an XMessage: one section per field (error code, description, cause,
 * solution, references, system message, exception), each under a bold heading; a field that is not
 * set shows its "not available" text.
 */
public class ErrorDetailStyleUtil {

	private static final String NEW_LINE = "\n"; //$NON-NLS-1$

	private static final String BULLET = " - "; //$NON-NLS-1$

	/**
	 * Styles headings with the bold text font.
	 */
	private static final StyledString.Styler HEADING_STYLER = new StyledString.Styler() {
		@Override
		public void applyStyles(TextStyle textStyle) {
			textStyle.font = JFaceResources.getFontRegistry().getBold(JFaceResources.TEXT_FONT);
		}
	};

	private ErrorDetailStyleUtil() {
	}

	/**
	 * @param message
	 *            the message to describe; null shows every section as not available
	 * @return the details text with bold headings
	 */
	public static StyledString generateErrorDetailStyleString(XMessage message) {
		StyledString text = new StyledString();
		appendSection(text, Messages.ERROR_CODE_DETAIL_XMSG, message == null ? null : message.getErrorCode(),
				Messages.ERROR_CODE_NOT_AVAILABLE_YINF);
		appendSection(text, Messages.DESCRIPTION_DETAIL_XMSG, message == null ? null : message.getShortMessage(),
				Messages.SHORT_MSG_NOT_AVAILABLE_XMSG);
		appendSection(text, Messages.CAUSE_DETAIL_XMSG, message == null ? null : message.getCause(),
				Messages.CAUSE_NOT_AVAILABLE_XMSG);
		appendSection(text, Messages.SOLUTION_DETAIL_XMSG, message == null ? null : message.getProposedSolution(),
				Messages.PROPOSED_SOLUTION_NOT_AVAILABLE_XMSG);
		appendReferences(text, message == null ? null : message.getAssociatedReferances());
		appendSection(text, Messages.ERROR_MESSAGE_DETAIL_XMSG, message == null ? null : message.getErrorMessage(),
				Messages.ERROR_MSG_NOT_AVAILABLE_XMSG);
		appendSection(text, Messages.EXCEPTION_DETAIL_XMSG, message == null ? null : message.getExceptionStackTrace(),
				Messages.EXCEPTION_NOT_AVAILABLE_XMSG);
		return text;
	}

	/**
	 * @param parent
	 *            the parent composite
	 * @param style
	 *            the SWT style of the text
	 * @return a new read-only styled text to show the details in
	 */
	public static StyledText generateErrorDetailStyleText(Composite parent, int style) {
		StyledText text = new StyledText(parent, style | SWT.READ_ONLY);
		text.setEditable(false);
		text.setFont(JFaceResources.getTextFont());
		return text;
	}

	private static void appendSection(StyledString text, String heading, String value, String notAvailable) {
		if (text.length() > 0) {
			text.append(NEW_LINE);
		}
		text.append(heading, HEADING_STYLER);
		text.append(NEW_LINE);
		text.append(isEmpty(value) ? notAvailable : value);
		text.append(NEW_LINE);
	}

	/**
	 * SAP notes and links are listed apart, each under its own sub-heading.
	 */
	private static void appendReferences(StyledString text, List<Referance> referances) {
		List<SAPNoteReferance> notes = new ArrayList<SAPNoteReferance>();
		List<URLReferance> links = new ArrayList<URLReferance>();
		if (referances != null) {
			for (Referance referance : referances) {
				if (referance instanceof SAPNoteReferance) {
					notes.add((SAPNoteReferance) referance);
				} else if (referance instanceof URLReferance) {
					links.add((URLReferance) referance);
				}
			}
		}
		text.append(NEW_LINE);
		text.append(Messages.REFERENCES_DETAIL_XMSG, HEADING_STYLER);
		text.append(NEW_LINE);
		if (notes.isEmpty() && links.isEmpty()) {
			text.append(Messages.NOT_AVAILABLE_XMSG);
			text.append(NEW_LINE);
			return;
		}
		if (!notes.isEmpty()) {
			text.append(Messages.SAP_NOTES_DETAIL_XMSG, HEADING_STYLER);
			text.append(NEW_LINE);
			for (SAPNoteReferance note : notes) {
				text.append(BULLET + note.getSAPNoteNumber() + NEW_LINE);
			}
		}
		if (!links.isEmpty()) {
			text.append(Messages.LINKS_DETAIL_XMSG, HEADING_STYLER);
			text.append(NEW_LINE);
			for (URLReferance link : links) {
				String title = isEmpty(link.getTitle()) ? Messages.URL_REFERANCE_TITLE_NOT_AVAILABLE_XMSG : link.getTitle();
				text.append(BULLET + title + ": " + link.getURL() + NEW_LINE); //$NON-NLS-1$
			}
		}
	}

	private static boolean isEmpty(String value) {
		return value == null || value.trim().length() == 0;
	}
}
