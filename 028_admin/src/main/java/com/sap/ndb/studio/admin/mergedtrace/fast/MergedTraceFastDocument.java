/*
 * Builds the text of a merged trace view from a database result set. Each row becomes one line:
 * the timestamp, the trace text padded to the TRACE width, then the host and optional passport
 * column text as read. Longer trace text wraps onto tab-indented continuation lines. While
 * building, it records a background color for every document line, an error or warning marker
 * chosen by one character of the host column, and a folding region for each wrapped row. The text,
 * markers and folds are then handed to the UI thread together, and the per-line colors answer
 * later viewer queries.
 */
package com.sap.ndb.studio.admin.mergedtrace.fast;

import com.sap.ndb.studio.admin.AdminPlugin;
import com.sap.ndb.studio.admin.i18n.Messages;
import com.sap.ndb.studio.common.LargeObjectStreamUtil;

import java.io.UnsupportedEncodingException;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.resource.ColorRegistry;
import org.eclipse.jface.text.BadLocationException;
import org.eclipse.jface.text.Document;
import org.eclipse.jface.text.GapTextStore;
import org.eclipse.jface.text.IDocument;
import org.eclipse.jface.text.IRegion;
import org.eclipse.jface.text.Position;
import org.eclipse.jface.text.source.Annotation;
import org.eclipse.jface.text.source.AnnotationModel;
import org.eclipse.jface.text.source.projection.ProjectionAnnotation;
import org.eclipse.jface.text.source.projection.ProjectionAnnotationModel;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.themes.ITheme;
import org.eclipse.ui.themes.IThemeManager;

public class MergedTraceFastDocument extends Document {

	private static final String SEPARATOR = "\t"; //$NON-NLS-1$

	// generic trace content up to this maximum size will be displayed
	private static final int MAX_TRACE_TEXT_LENGTH = 4096;

	/**
	 * Each column has a header label and a character width; within this class only TRACE's width
	 * is used, as both the padding width and the wrap limit.
	 */
	public enum MERGE_COLUMNS {

		TIMESTAMP(Messages.MergedTrace_TIMESTAMP_XCOL, 28),
		TRACE(Messages.MergedTrace_TRACE_TEXT_XCOL, 100),
		TRACE_FILE(Messages.MergedTrace_TRACE_FILE_XCOL, 60),
		HOST(Messages.MergedTrace_HOST_XCOL, 16),
		PORT(Messages.MergedTrace_PORT_XCOL, 8),
		SERVICE(Messages.MergedTrace_SERVICE_XCOL, 17),		
		THREAD(Messages.MergedTrace_THREAD_ID_XCOL, 8),
		COMPONENT(Messages.MergedTrace_COMPONENT_XCOL, 16),
		LEVEL(Messages.MergedTrace_TRACE_LEVEL_XCOL, 10),
		SOURCE(Messages.MergedTrace_SOURCE_XCOL, 24),
		USER_NAME(Messages.MergedTrace_USER_NAME_XCOL, 16),
		APPLICATION_USER_NAME(Messages.MergedTrace_APPLICATION_USER_NAME_XCOL, 16),
		CONNECTION_ID(Messages.MergedTrace_CONNECTION_ID_XCOL, 16),
		TRANSACTION_ID(Messages.MergedTrace_TRANSACTION_ID_XCOL, 16),
		PASSPORT_ROOT_CONTEXT_ID(Messages.MergedTrace_PASSPORT_ROOT_CONTEXT_ID_XCOL, 24),
		PASSPORT_TRANSACTION_ID(Messages.MergedTrace_PASSPORT_TRANSACTION_ID_XCOL, 24),
		PASSPORT_CONNECTION_ID(Messages.MergedTrace_PASSPORT_CONNECTION_ID_XCOL, 24),
		PASSPORT_CONNECTION_COUNTER(Messages.MergedTrace_PASSPORT_CONNECTION_COUNTER_XCOL, 24),
		PASSPORT_COMPONENT_NAME(Messages.MergedTrace_PASSPORT_COMPONENT_NAME_XCOL, 24),
		PASSPORT_ACTION(Messages.MergedTrace_PASSPORT_ACTION_XCOL, 40);

		String label;
		int width;

		MERGE_COLUMNS(String label, int width) {
			this.label = label;
			this.width = width;
		}

		/**
		 * Each factory call builds a new array, so callers may change the result without touching
		 * the others.
		 */
		public static MERGE_COLUMNS[] defaultColumns() {
			return new MERGE_COLUMNS[] { TIMESTAMP, TRACE, HOST, PORT, SERVICE, THREAD, COMPONENT, LEVEL, SOURCE, TRACE_FILE };
		}
		
		public static MERGE_COLUMNS[] passportColumns() {
			return new MERGE_COLUMNS[] { USER_NAME, APPLICATION_USER_NAME, CONNECTION_ID, TRANSACTION_ID,
				PASSPORT_ROOT_CONTEXT_ID, PASSPORT_TRANSACTION_ID, PASSPORT_CONNECTION_ID, PASSPORT_CONNECTION_COUNTER, PASSPORT_COMPONENT_NAME, PASSPORT_ACTION };
		}
		
		public static MERGE_COLUMNS[] fixedColumns() {
			return new MERGE_COLUMNS[] { TIMESTAMP };
		}

		public String label() {
			return label;
		}

		public int width() {
			return this.width;
		}
	}

	/**
	 * Appended on its own line when one trace text reaches the read limit, and again when the
	 * whole text passes the configured size limit.
	 */
	private static final String TRUNCATED_MARK = Messages.MERGED_TRACE_TRUNCATED_xlog;

	private MergedTraceFastFormPage editor;
	private MERGE_COLUMNS[] columns;
	private AnnotationModel annotationModel;
	/**
	 * Holds one entry per document line, indexed by line number and rebuilt on each load. A
	 * wrapped row adds an entry for every continuation line so indexes stay aligned.
	 */
	private ArrayList<Color> lineBackgroundColorList;
	/**
	 * Two-entry palette; consecutive rows alternate between index 0 and index 1.
	 */
	private Color[] lineBackgroundColor;

	public MergedTraceFastDocument(MergedTraceFastFormPage editor) {
		super();
		this.editor = editor;
		// With passport columns enabled the array holds the 10 default columns followed by the 10
		// passport columns (20 entries); otherwise only the 10 defaults.
		if ( ((MergedTraceFastEditorInput)editor.getEditorInput()).getContent().isShowPassportColumns() ){
			this.columns = new MERGE_COLUMNS[MERGE_COLUMNS.defaultColumns().length+MERGE_COLUMNS.passportColumns().length];
			// merge column arrays
			System.arraycopy(MERGE_COLUMNS.defaultColumns(), 0, columns, 0, MERGE_COLUMNS.defaultColumns().length); 
			System.arraycopy(MERGE_COLUMNS.passportColumns(), 0, columns, MERGE_COLUMNS.defaultColumns().length, MERGE_COLUMNS.passportColumns().length); 
		}else{ 
			this.columns = new MERGE_COLUMNS[MERGE_COLUMNS.defaultColumns().length];
			System.arraycopy(MERGE_COLUMNS.defaultColumns(), 0, columns, 0, MERGE_COLUMNS.defaultColumns().length); 
		}
		setTextStore(new GapTextStore());

		lineBackgroundColorList = new ArrayList<Color>();

		final IThemeManager themeManager = PlatformUI.getWorkbench().getThemeManager();
		final ITheme currentTheme = themeManager.getCurrentTheme();
		final ColorRegistry colorRegistry = currentTheme.getColorRegistry();
		Color colorAlternating = colorRegistry.get("com.sap.ndb.studio.color.alternatingtable"); //$NON-NLS-1$

		// Index 0 is the theme's alternating-row color and index 1 the plain list background, so
		// the first row gets the alternating color.
		lineBackgroundColor = new Color[] {colorAlternating, Display.getDefault().getSystemColor(SWT.COLOR_LIST_BACKGROUND)};
		// Shows placeholder text until the first load finishes.
		showPending();	}

	public MERGE_COLUMNS[] getColumns() {
		return columns;
	}

	/**
	 * Returns cnt tab characters, optionally followed by the column name in square brackets.
	 */
	private String getTabs(String column, int cnt) {
		final StringBuilder sb = new StringBuilder();
		for (int i = 0; i < cnt; i++) {
			sb.append(SEPARATOR);
		}
		if (column != null) {	// insert source column as last tab
			sb.append("[" + column + "]"); //$NON-NLS-1$ //$NON-NLS-2$
		}
		return sb.toString();
	}

	/**
	 * Runs through the whole result set and closes it at the end. The document text is replaced
	 * only when the status stays OK, so a canceled or failed load leaves the previous text in
	 * place. A topIndex of -1 scrolls the view to the last line after the update.
	 */
	public IStatus showLogFileContent(int topIndex, IProgressMonitor monitor) {

		IStatus status = Status.OK_STATUS;
		// Old markers, folds and colors are cleared first, because a new load rebuilds all of
		// them.
		clearAnnotations();
		lineBackgroundColorList.clear();

		int nColor = 0;

		Map<Annotation, Position> annos = new HashMap<Annotation, Position>();
		ArrayList<Position> projectionPositions = new ArrayList<Position>();

		boolean showPassportColumns = ((MergedTraceFastEditorInput)editor.getEditorInput()).getContent().isShowPassportColumns();
		// Converts the megabyte setting to a character limit, e.g. 5 becomes 5 * 1024 * 1024 =
		// 5,242,880.
		final int maxSize = ((MergedTraceFastEditorInput)editor.getEditorInput()).getContent().getMaxSizeMB() * 1024 * 1024;

		ResultSet resultSet = ((MergedTraceFastEditorInput)editor.getEditorInput()).getContent().getResultSet();

		StringBuilder stringBuilder = new StringBuilder();

		int spacePosition;
		int nItem = 0;

		try {
			while (resultSet.next()) {

				if (monitor.isCanceled()) {
					status = AdminPlugin.getStatusUtil().getStatus(IStatus.CANCEL);
					break;
				}

				lineBackgroundColorList.add(lineBackgroundColor[nColor]);

				StringBuilder lineBuilder = new StringBuilder();
				// A newline is written only before rows after the first, so the text neither
				// starts nor ends with a blank line.
				if (nItem > 0) {
					lineBuilder.append("\n"); //$NON-NLS-1$
				}
				spacePosition = 0;	// cut trace text at last space value within length
				int tabs = 0;
				boolean isMultiLine = false;
				// The fold for this row starts where its line begins, including its leading
				// newline. Offset 0 is moved to 1.
				int projectionPosition = stringBuilder.length() + lineBuilder.length();
				if (projectionPosition == 0) {
					projectionPosition++;
				}
								
				// IMPORTANT: do not change column indices
				String timestamp = resultSet.getString(1);
				// Result set columns are read by position: 1 timestamp, 2 trace text, 3 host, 4
				// passport.
				lineBuilder.append(timestamp);                                
				String traceText = ""; //$NON-NLS-1$
				try {
					// read only maximum length of text from stream
					traceText = LargeObjectStreamUtil.getStringFromStream(resultSet, 2011, 2, MAX_TRACE_TEXT_LENGTH);
					// Text that fills the whole 4096-character read gets a newline and the
					// truncation mark appended. Shorter text is kept unchanged.
					traceText = (traceText.length() < MAX_TRACE_TEXT_LENGTH) ? traceText : traceText + "\n" + TRUNCATED_MARK; //$NON-NLS-1$
				} catch (Exception e) {
					AdminPlugin.getLogger().log(e.getMessage(), e);
				}
				
						
				int textLength = traceText.length();
				// Finds the last blank within the first 100 characters. For a 150-character text
				// whose last blank in that range is at index 87, the first line becomes characters
				// 0 to 86.
				if (textLength >= MERGE_COLUMNS.TRACE.width) {
					spacePosition = traceText.substring(0, MERGE_COLUMNS.TRACE.width).lastIndexOf(" "); //$NON-NLS-1$
				}					

				// Sets the indent for continuation lines from the current line length. For
				// example, a leading newline plus a 26-character timestamp is 27 characters, and
				// 27 / 4 = 6, plus 1 gives 7 tabs.
				tabs = lineBuilder.length() / 4;
				tabs++;

				// Only text longer than 100 characters wraps; text of exactly 100 stays on one
				// line. With no blank, the cut falls at the last colon, and with neither, at
				// character 100.
				if (textLength > MERGE_COLUMNS.TRACE.width) {
					if (spacePosition < 0) {	// not within trace column width, try cut markted by colon ":"
						spacePosition = traceText.substring(0, MERGE_COLUMNS.TRACE.width).lastIndexOf(":"); //$NON-NLS-1$
						spacePosition = (spacePosition < 0) ? MERGE_COLUMNS.TRACE.width : spacePosition;
					}
					// Newlines are removed so the first part stays on the row's own line.
					String traceFirstLine = traceText.substring(0, spacePosition).replaceAll("\n", ""); //$NON-NLS-1$ //$NON-NLS-2$
					buildColumnString(lineBuilder, traceFirstLine, MERGE_COLUMNS.TRACE.width); 
					isMultiLine = true;
				} else {
					buildColumnString(lineBuilder, traceText, MERGE_COLUMNS.TRACE.width);
				}

				String host = resultSet.getString(3);
				lineBuilder.append(host);				

				if (showPassportColumns){
					String passport = resultSet.getString(4);
					lineBuilder.append(passport);
				}
				
				Annotation anno = null;

				// The character at index 65 of the host column decides the marker: 'E' gives an
				// error, 'W' a warning, and anything else no marker.
				char logSeverity = host.charAt(65);
				switch (logSeverity) {
				case 'E':
					anno = new Annotation("org.eclipse.ui.workbench.texteditor.error", false, ""); //$NON-NLS-1$ //$NON-NLS-2$
					break;
				case 'W':
					anno = new Annotation("org.eclipse.ui.workbench.texteditor.warning", false, ""); //$NON-NLS-1$ //$NON-NLS-2$				
					break;
				}
				if (anno != null) {
					// The marker is a zero-length position at the end of the row's first line,
					// before any continuation lines.
					annos.put(anno, new Position(stringBuilder.length() + lineBuilder.length()));
				}

				if (isMultiLine) {
					// The rest starts at the cut point, so a cut at a blank begins with that
					// blank, which the loop below skips.
					String lineText = traceText.substring(spacePosition);
					// write rest of trace text to following lines, indented with tabs
					String[] split = lineText.split("\\n"); //$NON-NLS-1$

					for (String nextLineText : split) {
						lineBuilder.append("\n"); //$NON-NLS-1$
						// Each continuation line gets the same color as its row, keeping the color
						// list in step with document lines.
						lineBackgroundColorList.add(lineBackgroundColor[nColor]);
						lineBuilder.append(getTabs(null, tabs));
						// skip a leading blank of the text line
						int startIndex = 0;
						if (nextLineText.startsWith(" ")) { //$NON-NLS-1$
							startIndex++;
						}
						//	multi-line only for message column!
						lineBuilder.append(nextLineText.substring(startIndex));
					}
					// The fold covers the row's whole built text, from its start through the last
					// continuation line.
					projectionPositions.add(new Position(projectionPosition, lineBuilder.length()));
				}

				stringBuilder.append(lineBuilder);
				nItem++;
				nColor++;
				if (nColor == 2) {
					nColor = 0;
				}

				// The size check comes after a row is appended, so a row is never split. Text may
				// go past the limit by up to one row plus the mark.
				if (stringBuilder.length() > maxSize) {
					stringBuilder.append("\n"); //$NON-NLS-1$
					stringBuilder.append(TRUNCATED_MARK);
					break;
				}
			}
		} catch (SQLException e) {
			status = AdminPlugin.getStatusUtil().getStatus(IStatus.ERROR, Messages.MergedTrace_UPDATE_ERR_notr, e);
		} finally {
			if (resultSet != null) {
				try {
					resultSet.close();
				} catch (SQLException e) {
					AdminPlugin.getLogger().log(Messages.ERROR_ON_CLOSE_RESULTSET_notr, e);
				}
			}
		}
		// Each character is narrowed to one byte, and the bytes are then decoded as UTF-8. If the
		// UTF-8 charset is reported unsupported, the text is used unconverted.
		if (status.isOK()) {
			// hack: convert extended ascii characters 
			try {
				final char[] oldBytes = stringBuilder.toString().toCharArray();
				final int byteLength = oldBytes.length;
				final byte newBytes[] = new byte[byteLength];
				for (int i = 0; i < byteLength; i++) {
					newBytes[i] = (byte) oldBytes[i];
				}
				String tmpData = new String(newBytes, "UTF8"); //$NON-NLS-1$
				doAppend(new String(tmpData), topIndex, annos, projectionPositions);
			} catch (UnsupportedEncodingException e) {
				doAppend(stringBuilder.toString(), topIndex, annos, projectionPositions);
			}
		}
		return status;
	}


	/**
	 * Appends the value, then pads with spaces up to colWidth. A longer value is kept whole and
	 * not cut.
	 */
	private void buildColumnString(StringBuilder lineBuilder, String value, int colWidth) {
		lineBuilder.append(value);
		int strlen = (value != null) ? value.length() : 0;
		while (strlen++ < colWidth) {
			lineBuilder.append(' ');
		}
	}

	public final void showPending() {
		set(Messages.PENDING_xmsg);
	}

	/**
	 * Removes all markers and all folds. Both models are optional and are skipped when absent.
	 */
	public void clearAnnotations() {
		synchronized (this) {
			if (this.annotationModel != null) {
				this.annotationModel.removeAllAnnotations();
			}
			ProjectionAnnotationModel projectionAnnotationModel = (ProjectionAnnotationModel) this.editor.getAdapter(ProjectionAnnotationModel.class);
			if (projectionAnnotationModel != null){
				projectionAnnotationModel.removeAllAnnotations();
			}
		}
	}


	/**
	 * May be called off the UI thread. The document is changed only inside the Runnable posted to
	 * the display. The disposed check is repeated there, because the editor can close before the
	 * Runnable runs.
	 */
	private void doAppend(final String text, final int topIndex, final Map<Annotation, Position> annos, 
			final ArrayList<Position> projectionPositions) {
		if (editor.isDisposed()) {
			return;
		}

		final IDocument document = this;

		editor.getSite().getShell().getDisplay().asyncExec(new Runnable() {
			public void run() {
				if (editor.isDisposed()) {
					return;
				}
				set(text);

				// Places the caret at the start of the last line, so the newest entries come into
				// view.
				if (topIndex == -1) {
					// scroll down
					IRegion lineInformation = null;
					try {
						lineInformation = document.getLineInformation(document.getNumberOfLines() - 1);
					} catch (BadLocationException e) {
						AdminPlugin.getLogger().log(e.getMessage(), e);
					}
					if (lineInformation != null) {
						editor.selectAndReveal(lineInformation.getOffset(), 0);
					}
				}
				synchronized (this) {
					if (annotationModel != null) {
						annotationModel.replaceAnnotations(null, annos);
					}
					updateFoldingStructure(projectionPositions);
				}
			}
		});
	}

	/**
	 * The last fold is shortened when it reaches past the end of the document. This keeps its
	 * offset plus length within the text that was actually set.
	 */
	public void updateFoldingStructure(ArrayList<Position> projectionPositions) {
		if (projectionPositions.size()>0) {
			Position lastPosition = (Position) projectionPositions.get(projectionPositions.size() - 1);

			if (lastPosition.offset+lastPosition.length > getLength()){
				lastPosition.length = getLength()-lastPosition.offset;
			}
		} 
		ProjectionAnnotationModel projectionAnnotationModel = (ProjectionAnnotationModel) this.editor.getAdapter(ProjectionAnnotationModel.class);
		updateProjectionModelPositions(projectionPositions, projectionAnnotationModel);

	}

	private void updateProjectionModelPositions(ArrayList<Position> projectionPositions,
			ProjectionAnnotationModel projectionAnnotationModel) {
		if (projectionAnnotationModel != null){
			HashMap<ProjectionAnnotation, Position> map = new HashMap<ProjectionAnnotation, Position>();
			ProjectionAnnotation projectionAnnotation;
			for (int i = 0; i < projectionPositions.size(); i++) {
				// The argument true makes each fold start collapsed, so wrapped rows first show
				// only their first line.
				projectionAnnotation = new ProjectionAnnotation(true);
				map.put(projectionAnnotation, projectionPositions.get(i));
			}
			projectionAnnotationModel.modifyAnnotations(null, map, null);
		}
	}


	public void setAnnotationModel(AnnotationModel annotationModel) {
		this.annotationModel = annotationModel;
	}

	/**
	 * The widget offset is mapped to a model offset first, because collapsed folds hide lines in
	 * the widget. Returns null for an unmapped offset or a line with no recorded color, such as
	 * the final truncation mark line.
	 */
	public Color getLineBackgound(int lineOffset) {
		try {
			int modelOffset = editor.getViewer().widgetOffset2ModelOffset(lineOffset);
			if (modelOffset > -1){
				int line = getLineOfOffset(modelOffset);
				if (line < lineBackgroundColorList.size()) {
					return lineBackgroundColorList.get(line);
				}
			}
		} catch (BadLocationException e) {
			AdminPlugin.getLogger().log(e.getMessage(), e);
		}
		return null;
	}

	/**
	 * The array is copied. Loading indexes entries 0 and 1, so the array given must hold at least
	 * two colors.
	 */
	public void setLineBackgroundColors(Color[] lineBackgroundColors) {
		lineBackgroundColor = new Color[lineBackgroundColors.length];
		System.arraycopy(lineBackgroundColors, 0, lineBackgroundColor, 0, lineBackgroundColors.length);
	}
}
