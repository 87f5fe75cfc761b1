package com.sap.ndb.studio.admin.mergedtrace.editor.ui;

import com.sap.ndb.studio.admin.AdminPlugin;
import com.sap.ndb.studio.admin.i18n.Messages;
import com.sap.ndb.studio.admin.mergedtrace.editor.MergedTraceEditorInput;
import com.sap.ndb.studio.admin.mergedtrace.editor.TraceTextHyperlinkPosition;
import com.sap.ndb.studio.admin.model.ActiveFeature;
import com.sap.ndb.studio.admin.model.monitoring.trace.MergedTraceLineItem;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.jface.resource.ColorRegistry;
import org.eclipse.jface.text.BadLocationException;
import org.eclipse.jface.text.BadPositionCategoryException;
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

/**
 * Document for MergedTrace Editor.
 */
public class MergedTraceDocument extends Document {

	private static final String TAG_MERGED_TRACE_COLUMNS = "MERGED_TRACE_COLUMNS.2"; //$NON-NLS-1$
	
	/* trace level */
	private static final String LEVEL_ERROR = "Error"; //$NON-NLS-1$
	private static final String LEVEL_WARNING = "Warning"; //$NON-NLS-1$
	
	/* column separator */
	private static final String SEPARATOR = "\t"; //$NON-NLS-1$
	
	private MergedTraceFormPage editor;
	
	/** columns shown in the document */
	private MERGE_COLUMNS[] columns;
	
	/** annotation model */
	private AnnotationModel annotationModel;
	
	/** colors associated to the lines of the log file */
	private ArrayList<Color> lineBackgroundColorList;

	private Color[] lineBackgroundColor;
	
	/**
	 * Merge columns
	 */
	public static enum MERGE_COLUMNS
	{
		/** trace timestamp column */	
		TIMESTAMP(Messages.MergedTrace_TIMESTAMP_XCOL, 29, null),
		/** trace text column */
		TRACE(Messages.MergedTrace_TRACE_TEXT_XCOL, 81, null),
		/** trace file column */
		TRACE_FILE(Messages.MergedTrace_TRACE_FILE_XCOL, 60, null),
		/** host column */	
		HOST(Messages.MergedTrace_HOST_XCOL, 28, null),
		/** port column */	
		PORT(Messages.MergedTrace_PORT_XCOL, 8, null),
		/** service column */	
		SERVICE(Messages.MergedTrace_SERVICE_XCOL, 17, null),
		/** thread id column */	
		THREAD(Messages.MergedTrace_THREAD_ID_XCOL, 9, null),
		/** component name */	
		COMPONENT(Messages.MergedTrace_COMPONENT_XCOL, 16, null),
		/** trace level column */
		LEVEL(Messages.MergedTrace_TRACE_LEVEL_XCOL, 10, null),
		/** source column */	
		SOURCE(Messages.MergedTrace_SOURCE_XCOL, 60, null),
		/** trace passport user name */		
		USER_NAME(Messages.MergedTrace_USER_NAME_XCOL, 16, ActiveFeature.M_MERGED_TRACES_PASSPORT),
		/** trace passport application user name */		
		APPLICATION_USER_NAME(Messages.MergedTrace_APPLICATION_USER_NAME_XCOL, 16, ActiveFeature.M_MERGED_TRACES_PASSPORT),
		/** trace passport connection id */		
		CONNECTION_ID(Messages.MergedTrace_CONNECTION_ID_XCOL, 16, ActiveFeature.M_MERGED_TRACES_PASSPORT),
		/** trace passport transaction id */
		TRANSACTION_ID(Messages.MergedTrace_TRANSACTION_ID_XCOL, 16, ActiveFeature.M_MERGED_TRACES_PASSPORT),
		/** update transaction id */
		UPDATE_TRANSACTION_ID(Messages.MergedTrace_UPDATE_TRANSACTION_ID_XCOL, 16, ActiveFeature.M_MERGED_TRACES_UPDATE_TRANSACTION_ID),
		/** trace passport root context id */
		PASSPORT_ROOT_CONTEXT_ID(Messages.MergedTrace_PASSPORT_ROOT_CONTEXT_ID_XCOL, 40, ActiveFeature.M_MERGED_TRACES_PASSPORT),
		/** trace passport transaction id */
		PASSPORT_TRANSACTION_ID(Messages.MergedTrace_PASSPORT_TRANSACTION_ID_XCOL, 24, ActiveFeature.M_MERGED_TRACES_PASSPORT),
		/** trace passport connection id */
		PASSPORT_CONNECTION_ID(Messages.MergedTrace_PASSPORT_CONNECTION_ID_XCOL, 40, ActiveFeature.M_MERGED_TRACES_PASSPORT),
		/** trace passport connection counter */
		PASSPORT_CONNECTION_COUNTER(Messages.MergedTrace_PASSPORT_CONNECTION_COUNTER_XCOL, 24, ActiveFeature.M_MERGED_TRACES_PASSPORT),
		/** trace passport component name */
		PASSPORT_COMPONENT_NAME(Messages.MergedTrace_PASSPORT_COMPONENT_NAME_XCOL, 24, ActiveFeature.M_MERGED_TRACES_PASSPORT),
		/** trace passport action */
		PASSPORT_ACTION(Messages.MergedTrace_PASSPORT_ACTION_XCOL, 24, ActiveFeature.M_MERGED_TRACES_PASSPORT),
		/** statement id */
		STATEMENT_ID(Messages.MergedTrace_STATEMENT_ID_XCOL, 16, ActiveFeature.M_MERGED_TRACES_STATEMENT_ID),
		/** application name */
		APPLICATION_NAME(Messages.MergedTrace_APPLICATION_NAME_XCOL, 60, ActiveFeature.M_MERGED_TRACES_APPLICATION),
		/** application source */
		APPLICATION_SOURCE(Messages.MergedTrace_APPLICATION_SOURCE_XCOL, 60, ActiveFeature.M_MERGED_TRACES_APPLICATION);
		
		/** column name */
		String label;

		/** column width */
		int width;
		
		/** feature the column depends on, null if always available */
		ActiveFeature feature; 
		
		/**
		 * private constructor for enum class
		 * @param label column name
		 * @param width column width
		 * @param feature feature the column depends on
		 * 
		 */
		private MERGE_COLUMNS(String label, int width, ActiveFeature feature)
		{
			this.label = label; this.width = width; this.feature = feature;
		}
		
		/**
		 * Returns the default columns
		 * @return default columns
		 */
		public static MERGE_COLUMNS[] defaultColumns()
		{
			// These names form the default stored preference string.
			return new MERGE_COLUMNS[]{TIMESTAMP, TRACE, HOST, PORT, SERVICE, THREAD, COMPONENT, LEVEL, SOURCE};
		}
		
		/**
		 * Returns the fixed columns
		 * @return fixed columns
		 */
		public static MERGE_COLUMNS[] fixedColumns()
		{
			// These columns are always placed first by loadPreferences.
			return new MERGE_COLUMNS[]{TIMESTAMP};
		}
		
		/**
		 * Returns the label of the column
		 * @return label of the column
		 */
		public String label()
		{
			return label;
		}
		
		/**
		 * Returns the width of the column
		 * @return width of the column
		 */
		public int width()
		{
			return width;
		}
		
		/**
		 * Returns the available columns
		 * @param hasPassportColumns whether the passport columns are available
		 * @param hasUpdateTransactionIdColumn whether the updateTransactionId column is available
		 * @param hasStatementIdColumn whether the statementId column is available
		 * @param hasApplicationColumns whether the application columns are available
		 * @return columns
		 */
		public static MERGE_COLUMNS[] values(boolean hasPassportColumns, boolean hasUpdateTransactionIdColumn, boolean hasStatementIdColumn, boolean hasApplicationColumns)
		{
			ArrayList<MERGE_COLUMNS> list = new ArrayList<MERGE_COLUMNS>();
			// Columns keep their declaration order. Columns with no feature are always kept, and
			// columns with a feature outside the four cases below are dropped.
			for(MERGE_COLUMNS column : values())
			{
				ActiveFeature feature = column.feature;
				if(feature != null)
				{
					switch(feature)
					{
					case M_MERGED_TRACES_PASSPORT:
						if(hasPassportColumns)
						{
							list.add(column);
						}
						break;
					case M_MERGED_TRACES_UPDATE_TRANSACTION_ID:
						if(hasUpdateTransactionIdColumn)
						{
							list.add(column);
						}
						break;
					case M_MERGED_TRACES_STATEMENT_ID:
						if(hasStatementIdColumn)
						{
							list.add(column);
						}
						break;
					case M_MERGED_TRACES_APPLICATION:
						if(hasApplicationColumns)
						{
							list.add(column);
						}
						break;
					default:
						break;
					}
				}
				else
				{
					list.add(column);
				}
			}
			return list.toArray(new MERGE_COLUMNS[list.size()]);
		}
	}
	
	public MergedTraceDocument(MergedTraceFormPage editor)
	{
		this.editor = editor;
		
		/** initialize defaults */
		columns = MERGE_COLUMNS.values(this.editor.hasPassportColumns(), this.editor.hasUpdateTransactionIdColumn(), this.editor.hasStatementIdColumn(), this.editor.hasApplicationColumns());

		/** inits the preferences values */
		initPreferences();
		
		/** loads the preferences values */
		loadPreferences();
		
		// The text store must be set before showPending, because set() writes into it.
		setTextStore(new GapTextStore());
		lineBackgroundColorList = new ArrayList<Color>();
		
		IThemeManager themeManager = PlatformUI.getWorkbench().getThemeManager();
		ITheme currentTheme = themeManager.getCurrentTheme();
		ColorRegistry colorRegistry = currentTheme.getColorRegistry();
		Color colorAlternating = colorRegistry.get("com.sap.ndb.studio.color.alternatingtable"); //$NON-NLS-1$
		// Index 0 is the theme's alternating color and index 1 the list background, so the first
		// item gets the theme color.
		lineBackgroundColor = new Color[] { colorAlternating, Display.getDefault().getSystemColor(SWT.COLOR_LIST_BACKGROUND) };
		
		// The pending message stays until showLogFileContent hands over the built text.
		showPending();
	}
		
	public MERGE_COLUMNS[] getColumns()
	{
		// A copy is returned so callers can't change the column order in place.
		MERGE_COLUMNS[] columns = new MERGE_COLUMNS[this.columns.length];
		System.arraycopy(this.columns, 0, columns, 0, this.columns.length);
		return columns;
	}
	
	public void setColumns(MERGE_COLUMNS[] columns)
	{
		// The caller's array is copied, so later changes to it don't affect this document.
		this.columns = new MERGE_COLUMNS[columns.length];
		System.arraycopy(columns, 0, this.columns, 0, columns.length);
	}
	
	/**
	 * Gets the column formatted using a predefined number of tabulation inserted before it.
	 * @param column column value (it can be null) 
	 * @param cnt number of tabulation
	 * @return string of tabulation followed by column value
	 */
	private String getTabs(String column, int cnt)
	{
		StringBuilder sb = new StringBuilder();
		// The count of separators is cnt, and the value follows in brackets; a null value adds
		// nothing after the tabs.
		for (int i = 0; i < cnt; i++)
		{
			sb.append(SEPARATOR);
		}
		if (column != null)
		{
			sb.append("[" + column + "]");
		}
		return sb.toString();
	}

	/**
	 * Shows the content of the log file
	 * @param topIndex index of the top line
	 * @param monitor progress monitor
	 * @return status of the operation
	 */
	public IStatus showLogFileContent(int topIndex, IProgressMonitor monitor)
	{
		IStatus status = Status.OK_STATUS;
		int nColor = 0;

		// Old markers and folds are removed first so they can't point into the text that replaces
		// them.
		clearAnnotations();
		lineBackgroundColorList.clear();
		
		/** annotation model */
		Map<Annotation, Position> annos = new HashMap<Annotation, Position>();
		
		/** folding positions */
		ArrayList<Position> projectionPositions = new ArrayList<Position>();
		
		/** hyperlink positions */
		ArrayList<Position> hyperlinkPositions = new ArrayList<Position>();
		
		MergedTraceLineItem[] items = ((MergedTraceEditorInput) editor.getEditorInput()).getItems();
		StringBuilder stringBuilder = new StringBuilder(items.length);
		
		int nItem = 0;
		for (MergedTraceLineItem mergedTraceLineItem : items) 
		{
			// On cancel, the document text is left as it was, but the annotations and colors were
			// already cleared above.
			if(monitor.isCanceled())
			{
				return AdminPlugin.getStatusUtil().getStatus(IStatus.CANCEL);
			}
			
			/* updates the line color list */
			lineBackgroundColorList.add(lineBackgroundColor[nColor]);
			
			StringBuilder lineBuilder = new StringBuilder();
			if(nItem > 0)
			{
				lineBuilder.append("\n");
			}
			
			/* creates the line position annotations */
			Annotation annotation = null;
			// The level is matched ignoring case. Levels other than error and warning get no
			// marker.
			if(mergedTraceLineItem.getTraceLevel().equalsIgnoreCase(LEVEL_ERROR))
			{
				annotation = new Annotation("org.eclipse.ui.workbench.texteditor.error", false, ""); //$NON-NLS-1$ //$NON-NLS-2$
			}
			else if(mergedTraceLineItem.getTraceLevel().equalsIgnoreCase(LEVEL_WARNING))
			{
				annotation = new Annotation("org.eclipse.ui.workbench.texteditor.warning", false, ""); //$NON-NLS-1$ //$NON-NLS-2$
			}
			if(annotation != null)
			{
				// The marker has length 0 at the start of the item's first row, just past its
				// leading newline.
				annos.put(annotation, new Position(stringBuilder.length() + lineBuilder.length()));
			}
			
			/* builds the columns information messages */
			boolean isMultiLine = false;
			int spacePosition = 0;
			int tabs = 0;
			// The folding and hyperlink range starts at this item's first char, after its leading
			// newline. Offset 0 is moved to 1.
			int projectionPosition = stringBuilder.length() + lineBuilder.length();
			/* projection position should not start at zero */
			if (projectionPosition == 0) {
				projectionPosition = 1;
			}

			/*
			 * Writes the columns of the line. A trace text longer than its
			 * column is continued on further lines, which are then added to
			 * the folding structure.
			 */
			for (MERGE_COLUMNS column : columns) {
				switch (column) {
				case TIMESTAMP:
					buildColumnString(lineBuilder, mergedTraceLineItem.getTimestamp().toString(), MERGE_COLUMNS.TIMESTAMP.width);
					break;
				case COMPONENT:
					buildColumnString(lineBuilder, mergedTraceLineItem.getComponent(), MERGE_COLUMNS.COMPONENT.width);
					break;
				case HOST:
					buildColumnString(lineBuilder, mergedTraceLineItem.getHost(), MERGE_COLUMNS.HOST.width);
					break;
				case LEVEL:
					buildColumnString(lineBuilder, mergedTraceLineItem.getTraceLevel(), MERGE_COLUMNS.LEVEL.width);
					break;
				case PORT:
					buildColumnString(lineBuilder, Integer.toString(mergedTraceLineItem.getPort()),
							MERGE_COLUMNS.PORT.width);
					break;
				case SERVICE:
					buildColumnString(lineBuilder, mergedTraceLineItem.getServiceName(), MERGE_COLUMNS.SERVICE.width);
					break;
				case SOURCE:
					buildColumnString(
							lineBuilder,
							mergedTraceLineItem.getSourceFileName() + "(" //$NON-NLS-1$
									+ Long.toString(mergedTraceLineItem.getSourceFileLine()) + ")", //$NON-NLS-1$
							MERGE_COLUMNS.SOURCE.width);
					break;
				case THREAD:
					buildColumnString(lineBuilder, Integer.toString(mergedTraceLineItem.getThreadID()),
							MERGE_COLUMNS.THREAD.width);
					break;
				case TRACE:
					int textLength = mergedTraceLineItem.getTraceText().length();
					// The split point is the last space within the first 81 chars, and is looked
					// for only when the text is at least that long. Text of exactly 81 chars is
					// still written on a single line, because the split below needs more than the
					// width.
					spacePosition = (textLength >= MERGE_COLUMNS.TRACE.width) ? mergedTraceLineItem
							.getTraceText().substring(0, MERGE_COLUMNS.TRACE.width).lastIndexOf(" ") : 0; //$NON-NLS-1$
					// The continuation indent is one tab more than a quarter of the text already
					// written on this line. For example, with TIMESTAMP first (29 chars, plus a
					// leading newline after the first item), 29 / 4 + 1 = 8 and 30 / 4 + 1 = 8, so
					// continuation lines get 8 tabs.
					tabs = (lineBuilder.length() / 4) + 1;
					/* text longer than the column is split into a first line and continuation lines */
					if (textLength > MERGE_COLUMNS.TRACE.width) {
						// With no space in the first 81 chars, the split falls on the last colon,
						// or on a hard cut at 81. The colon itself is not part of the first line
						// and starts the continuation.
						if (spacePosition < 0) {
							/* no space between words */
							spacePosition = mergedTraceLineItem.getTraceText()
									.substring(0, MERGE_COLUMNS.TRACE.width).lastIndexOf(":"); //$NON-NLS-1$
							spacePosition = (spacePosition < 0) ? MERGE_COLUMNS.TRACE.width : spacePosition;
						}
						// Newlines inside the first part are dropped so the item's first row stays
						// one document line. If the space is at index 0, this first part is empty
						// and all of the text goes to continuation lines.
						String traceFirstLine = mergedTraceLineItem.getTraceText().substring(0, spacePosition)
								.replaceAll("\\n", ""); //$NON-NLS-1$ //$NON-NLS-2$
						buildColumnString(lineBuilder, traceFirstLine, MERGE_COLUMNS.TRACE.width);
						isMultiLine = true;
					} else {
						buildColumnString(lineBuilder, mergedTraceLineItem.getTraceText(), MERGE_COLUMNS.TRACE.width);
					}
					break;
				case TRACE_FILE:
					buildColumnString(lineBuilder, mergedTraceLineItem.getTraceFileName() + "(" + //$NON-NLS-1$
							Long.toString(mergedTraceLineItem.getTraceFileLine()) + ")", MERGE_COLUMNS.TRACE_FILE.width); //$NON-NLS-1$
					break;
				case USER_NAME:
					buildColumnString(lineBuilder, mergedTraceLineItem.getUserName(), MERGE_COLUMNS.USER_NAME.width);
					break;
				case APPLICATION_USER_NAME:
					buildColumnString(lineBuilder, mergedTraceLineItem.getApplicationUserName(), MERGE_COLUMNS.APPLICATION_USER_NAME.width);
					break;
				case CONNECTION_ID:
					buildColumnString(lineBuilder, Integer.toString(mergedTraceLineItem.getConnectionID()),
							MERGE_COLUMNS.CONNECTION_ID.width);
					break;
				case TRANSACTION_ID:
					buildColumnString(lineBuilder, Long.toString(mergedTraceLineItem.getTransactionID()),
							MERGE_COLUMNS.TRANSACTION_ID.width);
					break;
				case UPDATE_TRANSACTION_ID:
					buildColumnString(lineBuilder, Long.toString(mergedTraceLineItem.getTransactionID()),
							MERGE_COLUMNS.UPDATE_TRANSACTION_ID.width);
					break;
				case PASSPORT_ROOT_CONTEXT_ID:
					buildColumnString(lineBuilder, mergedTraceLineItem.getPassportRootContextID(), MERGE_COLUMNS.PASSPORT_ROOT_CONTEXT_ID.width);
					break;
				case PASSPORT_TRANSACTION_ID:
					buildColumnString(lineBuilder, mergedTraceLineItem.getPassportTransactionID(), MERGE_COLUMNS.PASSPORT_TRANSACTION_ID.width);
					break;
				case PASSPORT_CONNECTION_ID:
					buildColumnString(lineBuilder, mergedTraceLineItem.getPassportConnectionID(), MERGE_COLUMNS.PASSPORT_CONNECTION_ID.width);
					break;
				case PASSPORT_CONNECTION_COUNTER:
					buildColumnString(lineBuilder, Long.toString(mergedTraceLineItem.getPassportConnectionCounter()),
							MERGE_COLUMNS.PASSPORT_CONNECTION_COUNTER.width);
					break;
				case PASSPORT_COMPONENT_NAME:
					buildColumnString(lineBuilder, mergedTraceLineItem.getPassportComponentName(), MERGE_COLUMNS.PASSPORT_COMPONENT_NAME.width);
					break;
				case PASSPORT_ACTION:
					buildColumnString(lineBuilder, mergedTraceLineItem.getPassportAction(), MERGE_COLUMNS.PASSPORT_ACTION.width);
					break;
				case STATEMENT_ID:
					buildColumnString(lineBuilder, mergedTraceLineItem.getPassportAction(), MERGE_COLUMNS.STATEMENT_ID.width);
					break;
				case APPLICATION_NAME:
					buildColumnString(lineBuilder, mergedTraceLineItem.getPassportAction(), MERGE_COLUMNS.APPLICATION_NAME.width);
					break;
				case APPLICATION_SOURCE:
					buildColumnString(lineBuilder, mergedTraceLineItem.getPassportAction(), MERGE_COLUMNS.APPLICATION_SOURCE.width);
					break;
				default:
					break;
				}
			}
			// adds the multiline trace text
			if(isMultiLine)
			{
				// Continuation starts at the split point and gets one document line per embedded
				// newline.
				String[] sublines = mergedTraceLineItem.getTraceText().substring(spacePosition).split("\\n");  //$NON-NLS-1$
				for (String subline : sublines) {
					lineBuilder.append("\n");  //$NON-NLS-1$
					// One color is added per continuation line, so index i of
					// lineBackgroundColorList stays the color of document line i. The continuation
					// lines share the item's color.
					lineBackgroundColorList.add(lineBackgroundColor[nColor]);
					lineBuilder.append(getTabs(null, tabs));
					// Only one leading space is removed, which is the one the split left behind.
					if(subline.startsWith(" "))
					{
						subline = subline.substring(1);
					}
					lineBuilder.append(subline);
				}
				// The length is the whole lineBuilder, including the leading newline or the shift
				// to 1, so the range reaches one char past this item. Only the last range can pass
				// the end of the document, and that range is clipped in updateFoldingStructure and
				// updateHyperlinks.
				hyperlinkPositions.add(new TraceTextHyperlinkPosition(projectionPosition, lineBuilder.length(), mergedTraceLineItem));
				projectionPositions.add(new Position(projectionPosition, lineBuilder.length()));
			}			
			
			stringBuilder.append(lineBuilder);
			nItem++;
			nColor++;
			
			// Colors alternate between indexes 0 and 1. lineBackgroundColor must therefore hold at
			// least two entries, and any entries beyond the second are never used.
			if(nColor == 2)
			{
				nColor = 0;
			}
		}

		if(status.isOK())
		{
			/* convert to UTF8 */
			try 
			{
				char[] oldBytes = stringBuilder.toString().toCharArray();
				int byteLength = oldBytes.length;
				byte[] newBytes = new byte[byteLength];
				for (int byteIndex = 0; byteIndex < byteLength; byteIndex++) 
				{
					// Each char keeps only its low 8 bits, and the bytes are then decoded as
					// UTF-8. For example, the chars 0xC3 0xA9 become the single char U+00E9.
					newBytes[byteIndex] = (byte) oldBytes[byteIndex];
				}
				String tmpData = new String(newBytes, "UTF8"); //$NON-NLS-1$
				doAppend(new String(tmpData), topIndex, annos, projectionPositions, hyperlinkPositions);
			}
			catch (UnsupportedEncodingException e) 
			{
				/* keep the data as it is */
				doAppend(stringBuilder.toString(), topIndex, annos, projectionPositions, hyperlinkPositions);
			}
		}
		
		return status;
	}
	
	/**
	 * Adds a column to the line
	 * Gets column information formatted using a predefined width 
	 * @param lineBuilder StringBuilder
	 * @param value column value
	 * @param colWidth column width
	 */
	private void buildColumnString(StringBuilder lineBuilder, String value, int colWidth)
	{
		// Shorter values are padded with spaces up to the width. Values as wide as the column or
		// wider are neither cut nor padded, so every later column on that row shifts right; for
		// example, a 35-char host in a 28-wide column moves the next column by 7.
		lineBuilder.append(value);
		int strlen = (value != null) ? value.length() : 0;
		while (strlen < colWidth)
		{
			strlen++;
			lineBuilder.append(" "); //$NON-NLS-1$
		}
	}

	/**
	 * Shows a pending message
	 */
	public final void showPending()
	{
		set(Messages.PENDING_xmsg);
	}
	
	/**
	 * Removes the annotations added to document (folding, line position)
	 */
	public void clearAnnotations()
	{
		synchronized (this)
		{
			if (annotationModel != null)
			{
				annotationModel.removeAllAnnotations();
			}
			
			/** removes the folding annotations */
			ProjectionAnnotationModel projectionAnnotationModel = (ProjectionAnnotationModel)editor.getAdapter(ProjectionAnnotationModel.class);
			if (projectionAnnotationModel != null)
			{
				projectionAnnotationModel.removeAllAnnotations();
			}
		}
	}
	
	/**
	 * Adds new annotations to document
	 * @param text the log file content
	 * @param topIndex index of the top line
	 * @param annos annotation model
	 * @param projectionPositions folding positions
	 * @param hyperlinkPositions hyperlink positions
	 */
	private void doAppend(final String text, final int topIndex, final Map<Annotation, Position> annos, final ArrayList<Position> projectionPositions, 
			final ArrayList<Position> hyperlinkPositions) 
	{
		if(editor.isDisposed())
		{
			return;
		}

		final IDocument document = this;
		
		// The document is changed on the UI thread. The text is built on the calling thread and
		// captured in the runnable.
		editor.getSite().getShell().getDisplay().asyncExec(new Runnable()
		{
			@Override
			public void run()
			{
				// The editor can be disposed between scheduling and running, so the check is made
				// again here.
				if(editor.isDisposed())
				{
					return;
				}

				/** set document content */
				set(text);

				/** scroll editor */
				if (topIndex == -1)
				{
					IRegion lineInformation = null;
					try
					{
						lineInformation = document.getLineInformation(document.getNumberOfLines() - 1);
					}
					catch (BadLocationException e)
					{
						AdminPlugin.getLogger().log(e.getMessage(), e);
					}

					if (lineInformation != null)
					{
						editor.selectAndReveal(lineInformation.getOffset(), 0);
					}
				}

				synchronized (this) 
				{
					/** add annotation model */
					if (annotationModel != null)
					{
						// Markers are added only after set(text), so their offsets refer to the
						// new content.
						annotationModel.replaceAnnotations(null, annos);
					}

					/** updates the folding structure */
					updateFoldingStructure(projectionPositions);

					/** updates the hyperlinks */
					updateHyperlinks(hyperlinkPositions);
				}
			}
		});
	}	
	
	/**
	 * Updates the folding structure
	 * @param projectionPositions folding positions
	 */
	public void updateFoldingStructure(ArrayList<Position> projectionPositions) 
	{
		/*
		 * Since the initial position was shifted by one position, the highest
		 * position should be checked and corrected if it exceeds the length of
		 * the document.
		 */
		if (projectionPositions.size() > 0) {
			Position lastPosition = projectionPositions.get(projectionPositions.size() - 1);
			// Only the last range is checked, since only it can run past the end (see
			// showLogFileContent).
			if (lastPosition.offset + lastPosition.length > this.getLength()) {
				lastPosition.length = this.getLength() - lastPosition.offset;
			}
		}
		ProjectionAnnotationModel projectionAnnotationModel = (ProjectionAnnotationModel)editor.getAdapter(ProjectionAnnotationModel.class);
		updateProjectionModelPositions(projectionPositions, projectionAnnotationModel);
	}
	
	/**
	 * Updates positions and collapses all folding annotations
	 * @param projectionPositions folding positions
	 * @param projectionAnnotationModel projection model
	 */
	private void updateProjectionModelPositions(ArrayList<Position> projectionPositions, ProjectionAnnotationModel projectionAnnotationModel)
	{
		if(projectionAnnotationModel != null)
		{
			Annotation[] annotations = new Annotation[projectionPositions.size()];
			HashMap<ProjectionAnnotation, Position> map = new HashMap<ProjectionAnnotation, Position>();
			for (int i = 0; i < projectionPositions.size(); i++) 
			{
				ProjectionAnnotation annotation = new ProjectionAnnotation();
				map.put(annotation, projectionPositions.get(i));
				annotations[i] = annotation;

			}
			projectionAnnotationModel.modifyAnnotations(null, map, null);
			// All folds start collapsed, so a long trace text shows only its first row.
			projectionAnnotationModel.collapseAll(0, this.getLength() - 1);
		}
	}
	
	/**
	 * Sets the annotation model
	 * @param annotationModel annotation model
	 */
	public void setAnnotationModel(AnnotationModel annotationModel) 
	{
		this.annotationModel = annotationModel;
	}
	
	/**
	 * Inits preferences and sets default values
	 */
	private void initPreferences()
	{
		/** list of columns */
		StringBuffer s = new StringBuffer();
		for(MERGE_COLUMNS column : MERGE_COLUMNS.defaultColumns())
		{
			if(s.length() > 0)
			{
				s.append(","); //$NON-NLS-1$
			}
			s.append(column.name());
		}
		IPreferenceStore store = AdminPlugin.getDefault().getPreferenceStore();
		// Because of this default, an empty store yields the default column list in
		// loadPreferences.
		store.setDefault(TAG_MERGED_TRACE_COLUMNS, s.toString());
	}
	
	/**
	 * Loads preferences
	 */
	private void loadPreferences()
	{
		/** list of columns */
		IPreferenceStore store = AdminPlugin.getDefault().getPreferenceStore();
		String s = store.getString(TAG_MERGED_TRACE_COLUMNS);
		if(s != null && s.length() > 0)
		{
			ArrayList<MERGE_COLUMNS> list = new ArrayList<MERGE_COLUMNS>();
			// Fixed columns always come first, even when the stored list leaves them out.
			list.addAll(Arrays.asList(MERGE_COLUMNS.fixedColumns()));
			
			for(String col : s.split(",")) //$NON-NLS-1$
			{
				MERGE_COLUMNS column = null;
				try
				{
					column = MERGE_COLUMNS.valueOf(col);
				}
				catch(Throwable e)
				{
					AdminPlugin.getLogger().log(e.getMessage(), e);
				}
				// Unknown names are logged and skipped, and names that repeat a column already
				// present are ignored.
				if(column != null && !list.contains(column))
				{
					list.add(column);
				}
			}
			
			// A non-empty stored list replaces the columns that the constructor computed from the
			// editor's feature flags.
			this.columns = list.toArray(new MERGE_COLUMNS[list.size()]);
		}
	}
	
	/**
	 * Saves preferences
	 */
	public void savePreferences()
	{
		/** list of columns */
		StringBuffer s = new StringBuffer();
		for(MERGE_COLUMNS column : columns)
		{
			if(s.length() > 0)
			{
				s.append(","); //$NON-NLS-1$
			}
			s.append(column.name());
		}
		IPreferenceStore store = AdminPlugin.getDefault().getPreferenceStore();
		// In the Eclipse preference store, putValue stores the value without sending a property
		// change event.
		store.putValue(TAG_MERGED_TRACE_COLUMNS, s.toString());
	}
	
	/**
	 * Returns the color of the line the lineOffset is included in.
	 * @param lineOffset line offset
	 * @return color of the line
	 */
	public Color getLineBackgound(int lineOffset)
	{
		try
		{
			// Collapsed folds hide lines in the widget, so the widget offset is mapped to the
			// model before the line is looked up. A result of -1 means the offset has no model
			// position.
			int modelOffset = editor.getViewer().widgetOffset2ModelOffset(lineOffset);
			if(modelOffset <= -1)
			{
				return null;
			}
			int line = this.getLineOfOffset(modelOffset);
			// Lines with no recorded color, such as the pending message, get null.
			if(line >= lineBackgroundColorList.size())
			{
				return null;
			}
			return lineBackgroundColorList.get(line);
		}
		catch (BadLocationException e) 
		{
			AdminPlugin.getLogger().log(e.getMessage(), e);
			return null;
		}
	}

	/**
	 * Sets the alternating line background colors
	 * @param lineBackgroundColors line background colors
	 */
	public void setLineBackgroundColors(Color[] lineBackgroundColors) 
	{
		lineBackgroundColor = new Color[lineBackgroundColors.length];
		System.arraycopy(lineBackgroundColors, 0, lineBackgroundColor, 0, lineBackgroundColors.length);
	}
	
	/**
	 * Updates the hyperlinks
	 * @param hyperlinkPositions hyperlink positions
	 */
	private void updateHyperlinks(ArrayList<Position> hyperlinkPositions)
	{
		String hyperlinkCategory = "TRACE_TEXT_HYPERLINK_BLOCK"; //$NON-NLS-1$

		// clear existing positions
		if (Arrays.asList(getPositionCategories()).contains(hyperlinkCategory))
		{
			try
			{
				if (getPositions(hyperlinkCategory).length > 0)
				{
					// Dropping the category discards the positions of the previous content, and
					// the category is added again fresh below.
					removePositionCategory(hyperlinkCategory);
				}
			}
			catch (BadPositionCategoryException e)
			{
				AdminPlugin.getLogger().log(e.getMessage(), e);
			}
		}
		addPositionCategory(hyperlinkCategory);
		try
		{
			for (Position pos : hyperlinkPositions)
			{
				// The range is clipped to the document end. The last range ends one char past the
				// text.
				if (pos.getOffset() + pos.getLength() > this.getLength())
				{
					pos.setLength(this.getLength() - pos.getOffset());
				}
				this.addPosition(hyperlinkCategory, pos);
			}
		}
		catch (BadLocationException e)
		{
			AdminPlugin.getLogger().log(Messages.MergedTrace_ERR_ADDING_LINK_TO_DOC_POSITION_XMSG, e);
		}
		catch (BadPositionCategoryException e)
		{
			AdminPlugin.getLogger().log(Messages.MergedTrace_ERR_ADDING_LINK_TO_DOC_POSITION_XMSG, e);
		}
	}
	
}
