/*
 * Shows a merged trace as a read-only text page inside a form editor, with a header of navigation
 * and filters above a column header and a projection text viewer. update() schedules a job that
 * populates the model and its filter options. updateAfterMerge then sets the navigation range and
 * calls updateContent, whose job moves the model's iterator, fetches rows and hands off to
 * replaceContent for rendering through the document. Every job counts itself in the editor's job
 * family, so dispose can cancel them all, and the disposed flag is checked in each job and UI
 * runnable. createPartControl must run before update, refreshMergedTrace or setSelectedColumns,
 * because it creates the header, the column header and the refresh action.
 */
package com.sap.ndb.studio.admin.mergedtrace.editor.ui;

import com.sap.ndb.studio.admin.AdminPlugin;
import com.sap.ndb.studio.admin.i18n.Messages;
import com.sap.ndb.studio.admin.mergedtrace.MergedTraceOpenHandler;
import com.sap.ndb.studio.admin.mergedtrace.datarangeselector.DataRangeListener;
import com.sap.ndb.studio.admin.mergedtrace.editor.MergedTraceDocumentProvider;
import com.sap.ndb.studio.admin.mergedtrace.editor.MergedTraceEditor;
import com.sap.ndb.studio.admin.mergedtrace.editor.MergedTraceEditorInput;
import com.sap.ndb.studio.admin.mergedtrace.editor.MergedTraceSourceViewerConfiguration;
import com.sap.ndb.studio.admin.mergedtrace.editor.ui.MergedTraceDocument.MERGE_COLUMNS;
import com.sap.ndb.studio.admin.mergedtrace.editor.util.MergedTraceFilterCollection;
import com.sap.ndb.studio.admin.mergedtrace.fast.MergedTraceFastEditorInput;
import com.sap.ndb.studio.admin.model.ActiveFeature;
import com.sap.ndb.studio.admin.model.monitoring.trace.MergedTrace;
import com.sap.ndb.studio.admin.model.monitoring.trace.MergedTraceLineItem;
import com.sap.ndb.studio.admin.model.system.ActiveFeatures;
import com.sap.ndb.studio.admin.model.system.Engine;
import com.sap.ndb.studio.common.CallableUtil;
import com.sap.ndb.studio.datamodel.util.LabelUtil;
import com.sap.ndb.studio.images.Images;
import com.sap.ndb.studio.ui.editors.MessageHeaderFormEditor;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import org.eclipse.core.runtime.Assert;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.MultiStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.IJobChangeEvent;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.core.runtime.jobs.JobChangeAdapter;
import org.eclipse.emf.common.util.EList;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.ActionContributionItem;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.text.source.ISourceViewer;
import org.eclipse.jface.text.source.IVerticalRuler;
import org.eclipse.jface.text.source.projection.ProjectionSupport;
import org.eclipse.jface.text.source.projection.ProjectionViewer;
import org.eclipse.jface.util.PropertyChangeEvent;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.LineBackgroundEvent;
import org.eclipse.swt.custom.LineBackgroundListener;
import org.eclipse.swt.custom.StyleRange;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorSite;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.forms.IManagedForm;
import org.eclipse.ui.forms.editor.FormEditor;
import org.eclipse.ui.forms.editor.IFormPage;
import org.eclipse.ui.texteditor.AbstractDecoratedTextEditor;

/**
 * Acts as a decorated text editor and also as an IFormPage. The IFormPage methods mostly return
 * fixed answers, and getManagedForm returns null.
 */
@SuppressWarnings("restriction")
public class MergedTraceFormPage extends AbstractDecoratedTextEditor implements IFormPage {

	/**
	 * Returned by getId as this page's identifier in the form editor.
	 */
	public final static String PAGE_ID = "mergedtrace";

	/**
	 * Owning editor, cast once in the constructor. Its model object and input supply all trace
	 * data, and it is also the family object that the jobs' belongsTo matches.
	 */
	private MergedTraceEditor editor;

	private Composite container;
	private MergedTraceEditorHeader header;
	private MergedTraceColumnHeader columnHeader;

	private Action actionRefresh;
	private ActionContributionItem contributionItemRefresh;

	/**
	 * Set only in dispose. Jobs and queued UI runnables check it so that work arriving after close
	 * does nothing.
	 */
	private boolean disposed = false;

	/**
	 * Last row range requested by updateContent, used to skip a repeated fetch of the same range.
	 * Both start at -1 so they match no real range before the first fetch.
	 */
	private long lastStartValue;
	private long lastEndValue;

	private ProjectionSupport projectionSupport;

	/**
	 * True after each merge, which forces updateContent to refetch even an unchanged range. It
	 * becomes false only at the end of a successful fetch.
	 */
	protected boolean contentIsStale = true;

	/**
	 * The cast throws ClassCastException for any editor that is not a MergedTraceEditor. The
	 * document provider and viewer configuration both get this page.
	 */
	public MergedTraceFormPage(FormEditor editor) {
		this.editor = (MergedTraceEditor) editor;

		lastStartValue = -1;
		lastEndValue = -1;

		setDocumentProvider(new MergedTraceDocumentProvider(this));
		setSourceViewerConfiguration(new MergedTraceSourceViewerConfiguration(this));
	}

	/**
	 * Names of every column available for the connected engine. The four feature checks decide
	 * which optional columns MERGE_COLUMNS.values includes.
	 */
	public String[] getAllColumns() {
		String[] allColumns = null;
		MERGE_COLUMNS[] allMergeColumns = MergedTraceDocument.MERGE_COLUMNS.values(hasPassportColumns(),
				hasUpdateTransactionIdColumn(), hasStatementIdColumn(), hasApplicationColumns());
		allColumns = new String[allMergeColumns.length];

		int i = 0;
		for (MERGE_COLUMNS mergeColumn : allMergeColumns) {
			allColumns[i] = mergeColumn.name();
			i++;
		}
		return allColumns;
	}

	@SuppressWarnings("rawtypes")
	@Override
	public Object getAdapter(Class required) {
		if (projectionSupport != null) {
			Object adapter = projectionSupport.getAdapter(getSourceViewer(), required);
			if (adapter != null)
				return adapter;
		}
		return super.getAdapter(required);
	}

	/**
	 * Names of the document's current columns, in the document's order.
	 */
	public String[] getSelectedColumns() {
		String[] selectedColumns = null;

		MergedTraceDocument.MERGE_COLUMNS[] columns = getDocument().getColumns();
		selectedColumns = new String[columns.length];

		int i = 0;
		for (MergedTraceDocument.MERGE_COLUMNS column : columns) {
			selectedColumns[i] = column.name();
			i++;
		}

		return selectedColumns;
	}

	/**
	 * Names that are not MERGE_COLUMNS constants are logged and skipped. For example, two names of
	 * which only one is valid give a one-column document.
	 */
	public void setSelectedColumns(String[] selectedColumns) {
		ArrayList<MERGE_COLUMNS> columns = new ArrayList<MERGE_COLUMNS>();

		for (String columnName : selectedColumns) {
			MERGE_COLUMNS column = null;
			try {
				column = MergedTraceDocument.MERGE_COLUMNS.valueOf(columnName);
			} catch (IllegalArgumentException e) {
				AdminPlugin.getLogger().log(e.getMessage(), e);
			}
			if (column != null) {
				columns.add(column);
			}
		}

		getDocument().setColumns(columns.toArray(new MERGE_COLUMNS[columns.size()]));
		// The column header reads the columns back from the document, so the header and the text
		// are built from the same array.
		columnHeader.setColumns(getDocument().getColumns());
		// Re-renders from the viewer's current top line, so the visible position is kept after the
		// change.
		replaceContent(getSourceViewer().getTopIndex());
	}

	/**
	 * Names from MERGE_COLUMNS.fixedColumns(), which is called once for the size and again for the
	 * loop.
	 */
	public String[] getFixedColumns() {
		String[] fixedValues = new String[MergedTraceDocument.MERGE_COLUMNS.fixedColumns().length];

		int i = 0;
		for (MergedTraceDocument.MERGE_COLUMNS column : MergedTraceDocument.MERGE_COLUMNS.fixedColumns()) {
			fixedValues[i] = column.name();
			i++;
		}

		return fixedValues;
	}

	/**
	 * Names from MERGE_COLUMNS.defaultColumns(), built the same way as getFixedColumns.
	 */
	public String[] getDefaultColumns() {
		String[] defaultValues = new String[MergedTraceDocument.MERGE_COLUMNS.defaultColumns().length];

		int i = 0;
		for (MergedTraceDocument.MERGE_COLUMNS column : MergedTraceDocument.MERGE_COLUMNS.defaultColumns()) {
			defaultValues[i] = column.name();
			i++;
		}

		return defaultValues;
	}

	/**
	 * Uses the same four flags as getAllColumns, so index i in both arrays refers to the same
	 * column.
	 */
	public String[] getColumnLabels() {
		String[] columnLabels = null;
		MERGE_COLUMNS[] allMergeColumns = MergedTraceDocument.MERGE_COLUMNS.values(hasPassportColumns(),
				hasUpdateTransactionIdColumn(), hasStatementIdColumn(), hasApplicationColumns());
		columnLabels = new String[allMergeColumns.length];

		int i = 0;
		for (MergedTraceDocument.MERGE_COLUMNS column : allMergeColumns) {
			columnLabels[i] = column.label();
			i++;
		}

		return columnLabels;
	}

	/**
	 * The action is disabled while an update job is scheduled or running, so clicks during a merge
	 * are ignored. If doMergeTrace returns false, nothing is refreshed.
	 */
	public void refreshMergedTrace() {
		if (!actionRefresh.isEnabled())
			return;

		if (MergedTraceOpenHandler.doMergeTrace())
			update();
	}

	public ProjectionViewer getViewer() {
		return (ProjectionViewer) getSourceViewer();
	}

	/*
	 * @see org.eclipse.ui.part.EditorPart#init(org.eclipse.ui.IEditorSite,
	 * org.eclipse.ui.IEditorInput)
	 */
	@Override
	public void init(IEditorSite site, IEditorInput input) throws PartInitException {
		super.init(site, input);
	}

	/**
	 * syncExec blocks the caller until the UI thread has run the runnable. When the caller is
	 * already on the UI thread, SWT runs it directly. Both jobs and UI code call this.
	 */
	private void enableSliderAndFilters(final boolean enable) {
		Display.getDefault().syncExec(new Runnable() {

			@Override
			public void run() {
				if (isDisposed())
					return;

				header.getNavigation().setEnabled(enable);
				header.enableFiltersAndButtons(enable);
			}
		});
	}

	/**
	 * Full reload. Shows a placeholder, merges the trace files in a job, then continues with
	 * updateAfterMerge from inside that same job.
	 */
	public void update() {

		if (isDisposed())
			return;

		final MergedTraceDocument document = getDocument();

		// Annotations are cleared with the old text, so markers from the previous content cannot
		// land on the placeholder.
		document.clearAnnotations();
		document.set(Messages.MergedTrace_MERGING_JOB_XMSG);

		Job job = new Job(Messages.MergedTrace_MERGING_TRACE_FILES_JOB_XMSG) {

			@Override
			protected IStatus run(final IProgressMonitor monitor) {

				if (isDisposed())
					return Status.OK_STATUS;

				IStatus status = Status.OK_STATUS;

				Callable<IStatus> callableMergeTrace = new Callable<IStatus>() {
					@Override
					public IStatus call() throws Exception {
						if (isDisposed())
							return Status.OK_STATUS;

						final MergedTrace mergedTrace = editor.getMergedTraceModelObject();

						/*
						 * Check if trace has been opened via the Fast option and load filters
						 */
						MergedTraceFastEditorInput fastInput = editor.getEditorInput().getFastInput();
						// A trace opened through the fast option carries a date range and an
						// errors-only flag, which are set on the model before populate runs.
						if (fastInput != null) {
							mergedTrace.setPreFilterValues(fastInput.getContent().getFromDate(), fastInput.getContent()
									.getToDate(), fastInput.getContent().isShowErrorsOnly());
						}

						// Filter options are populated only when the merge itself succeeded, and
						// their status replaces the merge status.
						IStatus status = mergedTrace.populate(editor.getEditorInput().getConnection());
						if (status.isOK()) {
							status = editor.getMergedTraceModelObject().getFilterOptions()
									.populate(editor.getEditorInput().getConnection());
						}
						return status;
					}
				};

				status = CallableUtil.executeCallable(callableMergeTrace, null, monitor);

				// An error status stops here with a header message. A status whose worst severity
				// is a warning is only logged, and the update goes on.
				if (!status.isOK()) {
					if (!AdminPlugin.getStatusUtil().isWarningWorstStatus(status)) {
						setHeaderMessageInUI(Messages.MergedTrace_ERR_FETCHING_TRACE_ENTRIES_XMSG);
						return status; // No UI update, update() cannot continue
					}
					logStatus(status);
				}

				// Marks content stale so updateContent fetches the new default range even if it
				// equals the previous one.
				contentIsStale = true;

				IStatus updateStatus = updateAfterMerge(); // Updates the UI
				// with fresh data.
				if (!updateStatus.isOK()) {
					logStatus(updateStatus);
					if (!AdminPlugin.getStatusUtil().isWarningWorstStatus(updateStatus)) {
						setHeaderMessageInUI(Messages.MergedTrace_ERR_FETCHING_TRACE_ENTRIES_XMSG);
						return updateStatus; // No UI update, update() cannot
						// continue
					}
				}
				return Status.OK_STATUS;
			}

			@Override
			public boolean belongsTo(Object family) {
				// Ties the job to the editor's family, which is what dispose cancels through
				// Job.getJobManager().cancel(editor).
				return editor.equals(family);
			}

		};

		// scheduled and aboutToRun disable refresh, the slider and the filters. done re-enables
		// only the refresh action, whatever the result. The slider and filters come back only at
		// the end of a successful fetch in updateContent.
		job.addJobChangeListener(new JobChangeAdapter() {

			@Override
			public void done(IJobChangeEvent event) {
				actionRefresh.setEnabled(true);
			}

			@Override
			public void scheduled(IJobChangeEvent event) {
				actionRefresh.setEnabled(false);
				Display.getDefault().syncExec(new Runnable() {
					@Override
					public void run() {
						enableSliderAndFilters(false);
					}
				});
			}

			@Override
			public void aboutToRun(IJobChangeEvent event) {
				actionRefresh.setEnabled(false);
				Display.getDefault().syncExec(new Runnable() {
					@Override
					public void run() {
						enableSliderAndFilters(false);
					}
				});
			}
		});
		job.schedule();
	}

	/**
	 * Pass-through to the viewer's StyledText, where line indexes are widget lines.
	 */
	public void setLineBackground(int startLine, int lineCount, Color background) {
		getSourceViewer().getTextWidget().setLineBackground(startLine, lineCount, background);
	}

	public void setStyleRange(int start, int length, Color background) {
		// The null foreground leaves the text colour as is and sets only the background for the
		// range.
		getSourceViewer().getTextWidget().setStyleRange(new StyleRange(start, length, null, background));
	}

	/**
	 * Pass-through, so that callers can batch many style changes between setRedraw(false) and
	 * setRedraw(true).
	 */
	public void setRedraw(boolean redraw) {
		getSourceViewer().getTextWidget().setRedraw(redraw);
	}

	public boolean isDisposed() {
		return disposed;
	}

	/*************************/
	/* Public methods of the */
	/* form page API */
	/*************************/

	@Override
	public void createPartControl(Composite parent) {

		GridLayoutFactory.fillDefaults().applyTo(parent);

		// Stacks the header, the column header and the text vertically with no spacing. Only the
		// text area grabs extra vertical space.
		container = new Composite(parent, SWT.NONE);
		GridLayoutFactory.fillDefaults().spacing(0, 0).applyTo(container);

		header = new MergedTraceEditorHeader(container, editor.getEditorInput(), this,
				editor.getMergedTraceModelObject());

		GridDataFactory.fillDefaults().grab(true, false).applyTo(header);

		columnHeader = new MergedTraceColumnHeader(container, SWT.NONE);
		GridDataFactory.fillDefaults().grab(true, false).applyTo(columnHeader);

		Composite editorContainer = new Composite(container, SWT.NONE);
		editorContainer.setLayout(new FillLayout());
		GridDataFactory.fillDefaults().grab(true, true).applyTo(editorContainer);

		// The superclass builds the viewer through createSourceViewer inside editorContainer, so
		// getSourceViewer is a ProjectionViewer from here on.
		super.createPartControl(editorContainer);

		ProjectionViewer viewer = (ProjectionViewer) getSourceViewer();

		// Line backgrounds are taken from the document
		viewer.getTextWidget().addLineBackgroundListener(new LineBackgroundListener() {

			@Override
			public void lineGetBackground(LineBackgroundEvent event) {

				// The document supplies the colour by line offset. A null result leaves the
				// widget's own background.
				Color lineBackground = getDocument().getLineBackgound(event.lineOffset);
				if (lineBackground != null) {
					event.lineBackground = lineBackground;
				}
			}
		});

		// Installed after the viewer exists, since ProjectionSupport needs it. TOGGLE then
		// switches projection on.
		projectionSupport = new ProjectionSupport(viewer, getAnnotationAccess(), getSharedColors());
		projectionSupport.install();
		viewer.doOperation(ProjectionViewer.TOGGLE);

		// Only dateRangeChanged starts a fetch. The other callback does nothing.
		header.getNavigation().addDataRangeListener(new DataRangeListener() {

			@Override
			public void dateRangeChanged(Object source, long startValue, long endValue) {
				updateContent(startValue, endValue);
			}

			@Override
			public void dateRangeChange(Object source, long startValue, long endValue) {
			}
		});

		// Column 0 is as wide as the vertical ruler, so the header's columns line up with the
		// text. Linking the horizontal scrollbar keeps them aligned while scrolling.
		columnHeader.setColumn0Width(getVerticalRuler().getWidth());
		columnHeader.setTextFont(getSourceViewer().getTextWidget().getFont());
		columnHeader.setScrollbar(getSourceViewer().getTextWidget().getHorizontalBar());

		columnHeader.setColumns(getDocument().getColumns());

		// Creates actionRefresh, so the setEnabled call below depends on this order.
		contributeToToolbar();
		actionRefresh.setEnabled(true);
	}

	@Override
	protected ISourceViewer createSourceViewer(Composite parent, IVerticalRuler ruler, int styles) {
		// Creating a ProjectionViewer here is what makes the casts in getViewer and
		// createPartControl hold.
		ISourceViewer viewer = new ProjectionViewer(parent, ruler, getOverviewRuler(), isOverviewRulerVisible(), styles);
		this.getSourceViewerDecorationSupport(viewer);
		return viewer;
	}

	@Override
	protected void handlePreferenceStoreChanged(PropertyChangeEvent event) {

		super.handlePreferenceStoreChanged(event);

		String property = event.getProperty();
		// Toggling line numbers changes the ruler width, so the header's first column is resized
		// and redrawn to stay aligned.
		if ("lineNumberRuler".equals(property)) {
			columnHeader.setColumn0Width(getVerticalRuler().getWidth());
			columnHeader.refresh();
		}
	}

	@Override
	public void dispose() {
		// A second call does nothing. Pending jobs of the editor family are cancelled and document
		// preferences saved before the flag is set and the superclass disposes.
		if (disposed)
			return;

		Job.getJobManager().cancel(editor);
		getDocument().savePreferences();
		disposed = true;
		super.dispose();
	}

	/*********************************/
	/* Private methods of the */
	/* form page API implementation */
	/*********************************/

	private void setNavigation() {
		// Sets the slider to the whole row range and selects the last rowLimit rows. For example,
		// 5000 rows with a limit of 1000 select 4000 to 5000, while 300 rows select 0 to 300.
		if (isDisposed())
			return;

		Display.getDefault().asyncExec(new Runnable() {

			@Override
			public void run() {

				if (isDisposed())
					return;

				long totalRows = editor.getMergedTraceModelObject().getTotalRows();
				long selectRangeBeginValue = totalRows - editor.getMergedTraceModelObject().getRowLimit();
				selectRangeBeginValue = selectRangeBeginValue > 0 ? selectRangeBeginValue : 0;
				header.getNavigation().setDateRange(
						editor.getMergedTraceModelObject().getFirstTimestamp(),
						editor.getMergedTraceModelObject().getLastTimestamp());
				header.getNavigation().setRange(0, totalRows);
				header.getNavigation().setSelectRange(selectRangeBeginValue, totalRows);
			}
		});
	}

	private void setNavigationTimeFrame() {
		// Shows the timestamps of the first and last loaded items. An empty item array sets both
		// to null.
		if (isDisposed())
			return;

		Display.getDefault().asyncExec(new Runnable() {

			@Override
			public void run() {

				if (isDisposed())
					return;

				MergedTraceEditorInput input = editor.getEditorInput();
				MergedTraceLineItem[] items = input.getItems();
				if (items.length > 0) {
					header.getNavigation().setTimeFrame(items[0].getTimestamp(),
							items[items.length - 1].getTimestamp());
				} else {
					header.getNavigation().setTimeFrame(null, null);
				}
			}
		});
	}

	private void contributeToToolbar() {
		// Adds a refresh button to group "slot1" of the header form's toolbar. updateToolBar is
		// needed for the new item to appear.
		IToolBarManager manager = ((MessageHeaderFormEditor) editor).getHeaderForm().getForm().getToolBarManager();

		actionRefresh = new Action(Messages.REFRESH_xmit) {

			@Override
			public void run() {
				refreshMergedTrace();
			}
		};
		actionRefresh.setToolTipText(Messages.REFRESH_xtol);
		actionRefresh.setImageDescriptor(Images.IMAGES_OBJ16.REFRESH.imageDescriptor());

		contributionItemRefresh = new ActionContributionItem(actionRefresh);
		manager.appendToGroup("slot1", contributionItemRefresh);

		((MessageHeaderFormEditor) editor).getHeaderForm().getForm().updateToolBar();
	}

	/* (non-Javadoc)
	 * @see org.eclipse.ui.forms.editor.IFormPage#canLeaveThePage()
	 */
	@Override
	public boolean canLeaveThePage() {
		return true;
	}

	/* (non-Javadoc)
	 * @see org.eclipse.ui.forms.editor.IFormPage#getEditor()
	 */
	@Override
	public FormEditor getEditor() {
		return editor;
	}

	/* (non-Javadoc)
	 * @see org.eclipse.ui.forms.editor.IFormPage#getId()
	 */
	@Override
	public String getId() {
		return PAGE_ID;
	}

	/* (non-Javadoc)
	 * @see org.eclipse.ui.forms.editor.IFormPage#getIndex()
	 */
	@Override
	public int getIndex() {
		return 0;
	}

	/* (non-Javadoc)
	 * @see org.eclipse.ui.forms.editor.IFormPage#getManagedForm()
	 */
	@Override
	public IManagedForm getManagedForm() {
		return null;
	}

	/*
	 * (non-Javadoc)
	 * @see org.eclipse.ui.forms.editor.IFormPage#getPartControl()
	 */
	@Override
	public Control getPartControl() {
		// The container built in createPartControl holding header, column header and text; null
		// before that runs.
		return container;
	}

	/*
	 * (non-Javadoc)
	 * @see org.eclipse.ui.forms.editor.IFormPage#initialize(org.eclipse.ui.forms.editor.FormEditor)
	 */
	@Override
	public void initialize(FormEditor editor) {
	}

	/*
	 * (non-Javadoc)
	 * @see org.eclipse.ui.forms.editor.IFormPage#isActive()
	 */
	@Override
	public boolean isActive() {
		return true;
	}

	/*
	 * (non-Javadoc)
	 * @see org.eclipse.ui.forms.editor.IFormPage#isEditor()
	 */
	@Override
	public boolean isEditor() {
		return false;
	}

	/*
	 * (non-Javadoc)
	 * @see org.eclipse.ui.forms.editor.IFormPage#selectReveal(java.lang.Object)
	 */
	@Override
	public boolean selectReveal(Object object) {
		return false;
	}

	/*
	 * (non-Javadoc)
	 * @see org.eclipse.ui.forms.editor.IFormPage#setActive(boolean)
	 */
	@Override
	public void setActive(boolean active) {
	}

	/*
	 * (non-Javadoc)
	 * @see org.eclipse.ui.forms.editor.IFormPage#setIndex(int)
	 */
	@Override
	public void setIndex(int index) {
	}

	private MergedTraceDocument getDocument() {
		// Looked up from the provider on every call with the editor's input, rather than cached in
		// a field.
		return (MergedTraceDocument) getDocumentProvider().getDocument(editor.getEditorInput());
	}

	private void updateAggregation() {
		// Aggregation in UI is not implemented yet
	}

	/**
	 * Fetches rows startValue to endValue in a job. The request is skipped only when content is
	 * not stale and the range equals the last one. The range is recorded before the fetch starts.
	 */
	private IStatus updateContent(final long startValue, final long endValue) {

		if (isDisposed())
			return Status.OK_STATUS;

		if (!contentIsStale) {
			if (startValue == lastStartValue && endValue == lastEndValue) {
				return Status.OK_STATUS; // No need to fetch the same content
				// again
			}
		}

		lastStartValue = startValue;
		lastEndValue = endValue;

		// Placeholder text and the disabled slider are set asynchronously on the UI thread, since
		// this method is also reached from job threads.
		getEditor().getSite().getShell().getDisplay().asyncExec(new Runnable() {

			@Override
			public void run() {

				if (isDisposed())
					return;

				enableSliderAndFilters(false);
				MergedTraceDocument document = getDocument();
				document.clearAnnotations();
				document.set(Messages.MergedTrace_FETCHING_CONTENT_YMSG);
			}
		});

		Job job = new Job(Messages.MergedTrace_FETCHING_CONTENT_JOB_XMSG) {

			@Override
			protected IStatus run(final IProgressMonitor monitor) {

				if (isDisposed())
					return Status.OK_STATUS;

				final MergedTrace mergedTraceModelObject = editor.getMergedTraceModelObject();

				// Moves the model's iterator to startValue before the fetch below reads through
				// it.
				mergedTraceModelObject.getIterator().setIndex(startValue,
						editor.getEditorInput().getConnection(), monitor);

				Callable<IStatus> callableFetchContent = new Callable<IStatus>() {

					@Override
					public IStatus call() throws Exception {

						if (isDisposed())
							return Status.OK_STATUS;

						return editor.getEditorInput().update(monitor,
								editor.getEditorInput().getConnection(),
								mergedTraceModelObject.getIterator());
					}
				};

				IStatus status = CallableUtil.executeCallable(callableFetchContent, null, monitor);

				if (!status.isOK()) {

					// On error, the header shows a message and the document is emptied. The slider
					// and filters stay disabled.
					if (!AdminPlugin.getStatusUtil().isWarningWorstStatus(status)) {
						// No UI update, update() cannot continue
						setHeaderMessageInUI(Messages.MergedTrace_ERR_FETCHING_TRACE_ENTRIES_XMSG);
						setDocumentTextInUI("");
						return status;
					}
					logStatus(status);

				}

				/* ok even if warnings occurred */
				replaceContent(-1);
				// replaceContent schedules its own job, so rendering may still be running when
				// this job re-enables the slider.
				setNavigationTimeFrame();

				enableSliderAndFilters(true);

				// Lets an identical range request from the slider be skipped until the next merge.
				contentIsStale = false;
				return Status.OK_STATUS;
			}

			@Override
			public boolean belongsTo(Object family) {
				return editor.equals(family);
			}

		};
		job.schedule();
		// Returns OK at both exits, so failures are reported only from inside the job, never to
		// the caller.
		return Status.OK_STATUS;
	}

	/**
	 * Renders the document in a job with the given top index. After the render, the column header
	 * is realigned with the ruler.
	 */
	private void replaceContent(final int topIndex) {

		final MergedTraceDocument document = getDocument();
		Job job = new Job(Messages.MergedTrace_REPLACE_MERGED_TRACE_CONTENT_XMSG) {
			@Override
			protected IStatus run(final IProgressMonitor monitor) {

				if (isDisposed())
					return Status.OK_STATUS;

				monitor.beginTask(Messages.MergedTrace_REPLACE_CONTENT_XMSG, -1);
				IStatus status = document.showLogFileContent(topIndex, monitor);

				columnHeader.setColumn0Width(getVerticalRuler().getWidth());
				columnHeader.refresh();

				if (!status.isOK()) {
					// Even on error, the job returns OK, so the failure reaches the user only
					// through the header message.
					if (!AdminPlugin.getStatusUtil().isWarningWorstStatus(status)) {
						// No UI update, update() cannot continue
						setHeaderMessageInUI(Messages.MergedTrace_ERR_REPLACE_DOCUMENT_CONTENT_xmsg);
						return Status.OK_STATUS;
					}
					logStatus(status);
				}
				/* ok even if warnings occurred */
				return Status.OK_STATUS;
			}

			@Override
			public boolean belongsTo(Object family) {
				return editor.equals(family);
			}
		};
		job.schedule();
	}

	/**
	 * Sets navigation, then requests the same default range as setNavigation, meaning the last
	 * rowLimit rows, or every row when there are fewer.
	 */
	private IStatus updateAfterMerge() {
		setNavigation();
		long beginValue = editor.getMergedTraceModelObject().getTotalRows()
				- editor.getMergedTraceModelObject().getRowLimit() > 0 ? editor.getMergedTraceModelObject()
				.getTotalRows() - editor.getMergedTraceModelObject().getRowLimit()
				: 0;
		long endValue = editor.getMergedTraceModelObject().getTotalRows();

		IStatus updateStatus = updateContent(beginValue, endValue); // Updates
		// the
		// UI
		// with
		// fresh
		// data.
		if (!updateStatus.isOK()) {
			if (!AdminPlugin.getStatusUtil().isWarningWorstStatus(updateStatus)) {
				return updateStatus; // No UI update, update() cannot complete
			}
			logStatus(updateStatus);
		}

		updateAggregation();

		return Status.OK_STATUS;
	}

	/**
	 * Reapplies filters without re-merging. The collection's string form becomes the model's
	 * single filter, the query is reinitialised, and then the same path as after a merge runs. It
	 * runs on the caller's thread with the caller's monitor.
	 */
	public IStatus updateWithoutMerge(MergedTraceFilterCollection filterCollection, IProgressMonitor monitor) {
		ArrayList<Object> filters = new ArrayList<Object>();
		filters.add(String.valueOf(filterCollection));
		editor.getMergedTraceModelObject().setFilters(filters);

		final IProgressMonitor monitorFinal = monitor;

		Callable<IStatus> callableInitializeQuery = new Callable<IStatus>() {

			@Override
			public IStatus call() throws Exception {

				if (isDisposed())
					return Status.OK_STATUS;

				return editor.getMergedTraceModelObject().initializeQueryDetails(
						editor.getEditorInput().getConnection(), monitorFinal);
			}
		};

		IStatus initializeQueryStatus = CallableUtil.executeCallable(callableInitializeQuery, null, monitor);

		if (!initializeQueryStatus.isOK()) {
			// An error returns before any UI change. A warning is logged, and the update
			// continues.
			if (!AdminPlugin.getStatusUtil().isWarningWorstStatus(initializeQueryStatus)) {
				return initializeQueryStatus;
			}
			logStatus(initializeQueryStatus);
		}

		return updateAfterMerge();

	}

	/**
	 * Always shown with ERROR severity, posted asynchronously so that jobs can call it.
	 */
	public void setHeaderMessageInUI(final String message) {
		if (isDisposed())
			return;

		Display.getDefault().asyncExec(new Runnable() {
			@Override
			public void run() {
				editor.getMessageHeader().setStatusMessage(AdminPlugin.getStatusUtil().getStatus(IStatus.ERROR, message));
			}
		});
	}

	public void logStatus(IStatus status) {
		// Both the status and its message must be non-null, otherwise Assert throws.
		Assert.isNotNull(status);

		Assert.isNotNull(status.getMessage());

		if (isDisposed())
			return;

		String sapSystemLabel = LabelUtil.getSAPSystemLabel(editor.getEditorInput().getAdminConnection().getSAPSystem(),
				LabelUtil.LABEL_FORMAT.ALL);
		// Prefixes the message with the system label, for example "[label] message".
		String message = NLS.bind("[{0}] {1}", sapSystemLabel, status.getMessage());

		IStatus logStatus;
		// A multi-status is merged into a new one so that its children are kept under the prefixed
		// message. Any other status keeps its severity and exception.
		if (status.isMultiStatus()) {
			logStatus = AdminPlugin.getStatusUtil().getMultiStatus(message);
			((MultiStatus) logStatus).merge(status);
		} else {
			logStatus = AdminPlugin.getStatusUtil().getStatus(status.getSeverity(), message, status.getException());
		}
		AdminPlugin.getLogger().log(logStatus);
	}

	/**
	 * Replaces only the message text, keeping severity and exception. logStatus then adds the
	 * system prefix.
	 */
	public void logStatusCustomText(IStatus status, String statusText) {
		Assert.isNotNull(status);
		Assert.isNotNull(statusText);

		logStatus(AdminPlugin.getStatusUtil().getStatus(status.getSeverity(), statusText, status.getException()));
	}

	private void setDocumentTextInUI(final String text) {
		// The document is checked here, and then looked up again inside the runnable.
		if (isDisposed() || getDocument() == null)
			return;

		Assert.isNotNull(text);

		Display.getDefault().asyncExec(new Runnable() {
			@Override
			public void run() {
				getDocument().set(text);
			}
		});
	}


	/**
	 * True only when the engine, its active features and the feature list all exist and the list
	 * contains the passport feature name. Any missing link gives false. The three methods below
	 * follow the same pattern for other features.
	 */
	public boolean hasPassportColumns() {
		Engine engine = ((MergedTraceEditorInput) getEditorInput()).getAdminConnection().getEngine();
		if (engine != null) {
			ActiveFeatures activeFeaturesElement = engine.getActiveFeatures();
			if (activeFeaturesElement != null) {
				EList<String> features = activeFeaturesElement.getActiveFeatures();
				if (features != null) {
					return features.contains(ActiveFeature.M_MERGED_TRACES_PASSPORT.name());
				}
			}
		}
		return false;
	}

	public boolean hasUpdateTransactionIdColumn() {
		Engine engine = ((MergedTraceEditorInput) getEditorInput()).getAdminConnection().getEngine();
		if (engine != null) {
			ActiveFeatures activeFeaturesElement = engine.getActiveFeatures();
			if (activeFeaturesElement != null) {
				EList<String> features = activeFeaturesElement.getActiveFeatures();
				if (features != null) {
					return features.contains(ActiveFeature.M_MERGED_TRACES_UPDATE_TRANSACTION_ID.name());
				}
			}
		}
		return false;
	}


	public boolean hasStatementIdColumn() {
		Engine engine = ((MergedTraceEditorInput) getEditorInput()).getAdminConnection().getEngine();
		if (engine != null) {
			ActiveFeatures activeFeaturesElement = engine.getActiveFeatures();
			if (activeFeaturesElement != null) {
				EList<String> features = activeFeaturesElement.getActiveFeatures();
				if (features != null) {
					return features.contains(ActiveFeature.M_MERGED_TRACES_STATEMENT_ID.name());
				}
			}
		}
		return false;
	}


	public boolean hasApplicationColumns() {
		Engine engine = ((MergedTraceEditorInput) getEditorInput()).getAdminConnection().getEngine();
		if (engine != null) {
			ActiveFeatures activeFeaturesElement = engine.getActiveFeatures();
			if (activeFeaturesElement != null) {
				EList<String> features = activeFeaturesElement.getActiveFeatures();
				if (features != null) {
					return features.contains(ActiveFeature.M_MERGED_TRACES_APPLICATION.name());
				}
			}
		}
		return false;
	}

}
