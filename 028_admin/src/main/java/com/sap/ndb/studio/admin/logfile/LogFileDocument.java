package com.sap.ndb.studio.admin.logfile;

import com.sap.ndb.studio.admin.AdminPlugin;
import com.sap.ndb.studio.admin.i18n.Messages;
import com.sap.ndb.studio.admin.logfiles.LogFileElement;
import com.sap.ndb.studio.sapcontrol.operations.LogFileContent;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.jface.text.BadLocationException;
import org.eclipse.jface.text.BadPositionCategoryException;
import org.eclipse.jface.text.Document;
import org.eclipse.jface.text.GapTextStore;
import org.eclipse.jface.text.IDocument;
import org.eclipse.jface.text.IRegion;
import org.eclipse.jface.text.Position;
import org.eclipse.jface.text.source.Annotation;
import org.eclipse.jface.text.source.IAnnotationModel;
import org.eclipse.osgi.util.NLS;

public class LogFileDocument extends Document {

	private static final String		ERROR_PATTERN		= "\\[.*\\].* e .*";			 //$NON-NLS-1$
	private static final String		WARNING_PATTERN		= "\\[.*\\].* w .*";			 //$NON-NLS-1$
	private static final String		TABLE_OF_CONTENT	= "Table of contents:";			 //$NON-NLS-1$
	private static final int		LINE_LENGTH			= 120;

	private LogFileFormPage			editor;
	private LogFileElement logFileElement;

	/**
	 * Creates a new {@link LogFileDocument}.
	 * 
	 * @param editor
	 *            the {@link LogFileFormPage} displaying the document
	 * @param logFileElement
	 *            the {@link LogFileElement} providing the log file content
	 */
	public LogFileDocument(LogFileFormPage editor, LogFileElement logFileElement) {
		setTextStore(new GapTextStore());
		this.editor = editor;
		this.logFileElement = logFileElement;
		// The pending text stays until content or an error replaces it through doAppend.
		showPending();
	}


	public LogFileElement getSAPLogFile() {
		return logFileElement;
	}

	/**
	 * Shows the content of a diagnostic dump (create hyperlinks to chapters).
	 * 
	 * @param logFileContent
	 *            the {@link LogFileContent} providing the log file content
	 */
	public void showLogFileContent(LogFileContent logFileContent)  {
		String lineSeparator = "\n"; //$NON-NLS-1$
		String text = null;

		// create hyperlink positions for chapters
		ArrayList<Position> hyperlinkPositions = new ArrayList<Position>();

		// create whole text by concatenating the lines and creating the
		// positions for the chapters (read them from "table of contents"
		StringBuilder stringBuilder = new StringBuilder(logFileContent.getLines().size() * LINE_LENGTH);
		for (String line : logFileContent.getLines()) {
			stringBuilder.append(line).append(lineSeparator);
		}
		text = stringBuilder.toString();
		String collatedText = null;
		try {
			// workaround: convert induced UTF16 back to corresponding UTF8
			char[] oldBytes = text.toCharArray();
			int byteLength = oldBytes.length;
			byte[] newBytes = new byte[byteLength];
			for (int i = 0; i < byteLength; i++)
				newBytes[i] = (byte) oldBytes[i];
			collatedText = new String(newBytes, "UTF8");
		} catch (UnsupportedEncodingException e) {
			collatedText = text;
		}
		// A result of 0 does not count, so a marker at the very start of the text creates no
		// links.
		if (collatedText.indexOf(TABLE_OF_CONTENT) > 0) {
			// Matches three spaces followed by a bracketed name of capitals and underscores whose
			// last char before ']' is not whitespace, such as "   [OVERVIEW]".
			Pattern pattern = Pattern.compile("[ ]{3}(\\[[A-Z_]*\\S\\])");
			Matcher matcher = pattern.matcher(collatedText);
			while (matcher.find()) {
				int begin = matcher.start();
				int end = matcher.end();
				String chapterText = collatedText.substring(begin, end);
	
				// check if paragraph is twice in "collatedText"
				if (collatedText.indexOf(chapterText.trim()) != collatedText.lastIndexOf(chapterText.trim())) {
					// The offset is the first occurrence of the whole match, including its three
					// leading spaces. Repeated entries therefore all get the same position.
					hyperlinkPositions.add(new LogFileHyperlinkPosition(chapterText.trim(), collatedText.indexOf(chapterText), chapterText.length()));
				}
			}
		}
		doAppend(collatedText, true, hyperlinkPositions);
	}

	/**
	 * Shows the error message in this dialog.
	 * 
	 * @param status
	 */
	public void showError(IStatus status) {
		doAppend(NLS.bind(Messages.DIAG_FILE_EDITOR_ERR_XMSG, status.getMessage()), true, null);
	}

	/**
	 * Create annotations in document.
	 * 
	 * @param annotationModel
	 *            the {@link IAnnotationModel}
	 */
	public void createAnnotations(IAnnotationModel annotationModel, LogFileContent logFileContent) {
		// create annotations for errors
		Pattern pattern = Pattern.compile(ERROR_PATTERN);
		Matcher matcher = pattern.matcher(get());
		while (matcher.find()) {
			// '.' does not match newlines, so each annotation covers at most one line containing a
			// bracketed part followed by " e ".
			annotationModel.addAnnotation(new Annotation("org.eclipse.ui.workbench.texteditor.error", false, ""), new Position(matcher.start(0), matcher.end(0) - matcher.start()));
		}

		// create annotations for warnings
		pattern = Pattern.compile(WARNING_PATTERN);
		matcher = pattern.matcher(get());
		while (matcher.find()) {
			annotationModel.addAnnotation(new Annotation("org.eclipse.ui.workbench.texteditor.warning", false, ""), new Position(matcher.start(0), matcher.end(0) - matcher.start(0)));
		}
	}

	/**
	 * Pending message initially displayed in the editor.
	 */
	public final void showPending() {
		set(Messages.PENDING_xmsg);
	}

	/**
	 * Sets the passed <tt>text</tt> as document content if <tt>first</tt> is set, otherwise appends it at the end of the document i. e. after all existing content.
	 * 
	 * @param text
	 *            the text to be set or appended
	 */
	@SuppressWarnings("synthetic-access")
	private void doAppend(final String text, final boolean first, final ArrayList<Position> hyperlinkPositions) {
		// Checked before and inside syncExec, since the editor can be disposed while the call
		// waits for the UI thread.
		if (editor.isDisposed()) {
			return;
		}
		final IDocument document = this;
		// syncExec blocks the calling thread until the UI thread has applied the text.
		editor.getSite().getShell().getDisplay().syncExec(new Runnable() {
			public void run() {
				if (editor.isDisposed()) {
					return;
				}
				try {
					editor.setRedraw(false);
					if (first) {
						set(text);
					} else {
						replace(getLength(), 0, text);
					}
					// The view only jumps when it is still at the top; a user who has scrolled
					// keeps their place.
					if (editor.getTopIndex() == 0) {
						IRegion lineInformation = null;
						try {
							lineInformation = document.getLineInformation(document.getNumberOfLines() - 1);
						} catch (BadLocationException e) {
							AdminPlugin.getLogger().log(e.getMessage(), e);
						}
						if (lineInformation != null) {
							// Beginning at the start of the log keeps the caret at 0; otherwise
							// the last line is revealed.
							if (editor.getHeader().isBeginOfLogFile()) {
								// do not show dump header to user
								editor.selectAndReveal(0, 0);
							} else {
								editor.selectAndReveal(lineInformation.getOffset(), 0);
							}
						}
					}
					// add hyperlinks for chapters
					if ((hyperlinkPositions != null) && (!hyperlinkPositions.isEmpty())) {
						updateHyperlinks(hyperlinkPositions);
					}
					editor.setRedraw(true);
				} catch (BadLocationException e) {
					AdminPlugin.getLogger().log(e.getMessage(), e);
				}
			}
		});
	}

	/**
	 * Updates hyperlink positions for diagnosis file editor.
	 * 
	 * @param hyperlinkPositions
	 *            the new positions
	 */
	protected void updateHyperlinks(ArrayList<Position> hyperlinkPositions) {
		final String hyperlinkCategory = "CHAPTER_IN_DUMP";
		// remove all previous hyperlinks
		if (Arrays.asList(getPositionCategories()).contains(hyperlinkCategory)) {
			try {
				// remove all positions if existing
				if (getPositions(hyperlinkCategory).length > 0) {
					removePositionCategory(hyperlinkCategory);
				}
			} catch (BadPositionCategoryException e) {
				AdminPlugin.getLogger().log(e.getMessage(), e);
			}
		}
		// add new position category
		addPositionCategory(hyperlinkCategory);
		// set new hyperlinks
		try {
			for (Position pos : hyperlinkPositions) {
				// validate pos
				if ((pos.getOffset() + pos.getLength()) > getLength()) {
					// set remaining length
					pos.setLength(getLength() - pos.getOffset());
				}
				addPosition(hyperlinkCategory, pos);
			}
		} catch (BadLocationException e) {
			AdminPlugin.getLogger().log(Messages.LogFileDocument_error_on_add_link_position_xlog, e);
		} catch (BadPositionCategoryException e) {
			AdminPlugin.getLogger().log(Messages.LogFileDocument_error_on_add_link_position_xlog, e);
		}
	}

}
