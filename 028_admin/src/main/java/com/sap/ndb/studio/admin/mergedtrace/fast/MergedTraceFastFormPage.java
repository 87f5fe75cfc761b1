/*
 * Presents merged trace output as a text-editor page inside a multi-page form editor, with a
 * column header above the text and a refresh button in the editor's header toolbar.
 * createPartControl builds the header and the projection viewer, takes per-line background colors
 * from the document, and enables the refresh action. update then schedules a background job that
 * first updates the editor input's content and then asks the document to show it, posting status
 * text and errors back to the UI thread. A shared disposed flag is checked by each background
 * callable and UI runnable, so work queued before dispose does nothing afterwards. The refresh
 * action stays disabled while a merge job is scheduled or running.
 */
package com.sap.ndb.studio.admin.mergedtrace.fast;

import com.sap.ndb.studio.admin.AdminPlugin;
import com.sap.ndb.studio.admin.i18n.Messages;
import com.sap.ndb.studio.common.CallableUtil;
import com.sap.ndb.studio.datamodel.util.LabelUtil;
import com.sap.ndb.studio.images.Images;
import com.sap.ndb.studio.ui.editors.MessageHeaderFormEditor;

import java.util.concurrent.Callable;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.MultiStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.IJobChangeEvent;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.core.runtime.jobs.JobChangeAdapter;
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
import org.eclipse.ui.texteditor.AbstractDecoratedTextEditorPreferenceConstants;

public class MergedTraceFastFormPage
    extends AbstractDecoratedTextEditor
    implements IFormPage {

  public static final String PAGE_ID = "mergedtrace";

  /**
   * Cast from the FormEditor in the constructor; it also serves as the job family, so dispose can
   * cancel this page's merge jobs by passing it to the job manager.
   */
  private MergedTraceFastEditor editor;

  private Composite container;
  /**
   * The first column's width is kept equal to the vertical ruler's width so the header columns
   * line up with the text.
   */
  private MergedTraceFastColumnHeader columnHeader;

  /**
   * Created by contributeToToolbar during createPartControl, so refreshMergedTrace and the job
   * listeners in update must not run before the part control exists.
   */
  private Action actionRefresh;
  private ActionContributionItem contributionItemRefresh;

  /**
   * Set once by dispose and never reset; background jobs and asyncExec runnables check it before
   * touching the document or header.
   */
  private boolean disposed = false;

  /**
   * Stays null until createPartControl, so getAdapter falls back to the base editor before then.
   */
  private ProjectionSupport projectionSupport;

  /**
   * The editor passed in must be a MergedTraceFastEditor, or the cast throws; the provider and
   * viewer configuration are set here so they are in place before the base editor creates its
   * viewer.
   */
  public MergedTraceFastFormPage(FormEditor editor) {
    super();
    this.editor = (MergedTraceFastEditor) editor;
    setDocumentProvider(new MergedTraceFastDocumentProvider(this));
    setSourceViewerConfiguration(new MergedTraceFastSourceViewerConfiguration(this));
  }

  @Override
  public Object getAdapter(@SuppressWarnings("rawtypes") Class required) {
    // Projection support gets the first chance to answer an adapter request; any request it cannot
    // answer goes to the base editor.
    if(projectionSupport != null) {
      Object adapter = projectionSupport.getAdapter(getSourceViewer(), required);
      if(adapter != null) {
        return adapter;
      }
    }
    return super.getAdapter(required);
  }

  public void refreshMergedTrace() {
    // The job listener in update disables the action while a merge is scheduled or running, so
    // this check keeps refreshes from starting overlapping merge jobs.
    if (! actionRefresh.isEnabled()) {
      return;
    }
    update();
  }

  public ProjectionViewer getViewer() {
    // The cast holds because createSourceViewer always builds a ProjectionViewer.
    return (ProjectionViewer) getSourceViewer();
  }

  @Override
  public void init(IEditorSite site, IEditorInput input) throws PartInitException {
    super.init(site, input);
  }

  /**
   * Merges the trace files in a background job and shows the result.
   */
  public void update() {
    if(isDisposed()) {
      return;
    }
    // The document text is replaced by a progress message and the content marked stale before the
    // job is scheduled, so the old trace is not shown during the merge.
    setText(Messages.MergedTrace_MERGING_JOB_XMSG);
    getContent().markStale();
    Job job = new Job(Messages.MergedTrace_MERGING_TRACE_FILES_JOB_XMSG) {

      @Override
      protected IStatus run(final IProgressMonitor monitor) {
        if(isDisposed()) {
          return Status.OK_STATUS;
        }
        IStatus status = Status.OK_STATUS;

        Callable<IStatus> callableMerge = new Callable<IStatus>() {
          @Override
          public IStatus call() throws Exception {
            if(isDisposed()) {
              return Status.OK_STATUS;
            }
            IStatus status = null;
            status = ((MergedTraceFastEditorInput) getEditorInput()).getContent().update(monitor, null);
            return status;
          }
        };

        // A failed merge is logged and reported in the header, but the job still goes on to the
        // show step, so whatever content is available is still displayed.
        status = CallableUtil.executeCallable(callableMerge, null, monitor);
        if (! status.isOK()) {
          logStatus(status);
          setHeaderMessageInUI(Messages.MergedTrace_ERR_FETCHING_TRACE_ENTRIES_XMSG);
        }

        Callable<IStatus> callableShow = new Callable<IStatus>() {
          @Override
          public IStatus call() throws Exception {
            if(isDisposed()) {
              return Status.OK_STATUS;
            }
            IStatus status = null;
            status = getDocument().showLogFileContent(-1, monitor);
            return status;
          }
        };
        setText(Messages.MergedTrace_FETCHING_CONTENT_YMSG);
        status = CallableUtil.executeCallable(callableShow, null, monitor);
        if (! status.isOK()) {
          logStatus(status);
          setHeaderMessageInUI(Messages.MergedTrace_ERR_FETCHING_TRACE_ENTRIES_XMSG);
        }

        // After new content is shown the ruler width may differ, so the header's first column is
        // realigned.
        columnHeader.setColumn0Width(getVerticalRuler().getWidth());
        columnHeader.refresh();
        // The job always reports OK; failures are surfaced only through the log and the header
        // message.
        return Status.OK_STATUS;
      }

      @SuppressWarnings("rawtypes")
      @Override
      public boolean belongsTo(Object family) {
        // Every merge job belongs to the family of the owning editor, which is what dispose
        // cancels.
        return editor.equals(family);
      }
    };

    job.addJobChangeListener(new JobChangeAdapter() {

      @Override
      public void done(IJobChangeEvent event) {
        actionRefresh.setEnabled(true);
      }

      @Override
      public void scheduled(IJobChangeEvent event) {
        actionRefresh.setEnabled(false);
      }

      @Override
      public void aboutToRun(IJobChangeEvent event) {
        actionRefresh.setEnabled(false);
      }
    });
    job.schedule();
  }

  public void setLineBackground(int startLine, int lineCount, Color background) {
    getSourceViewer().getTextWidget().setLineBackground(startLine, lineCount, background);
  }

  public void setStyleRange(int start, int length, Color background) {
    // Passing null as foreground changes only the background of the given range.
    getSourceViewer().getTextWidget().setStyleRange(new StyleRange(start, length, null, background));
  }

  public void setRedraw(boolean redraw) {
    getSourceViewer().getTextWidget().setRedraw(redraw);
  }

  public boolean isDisposed() {
    return disposed;
  }

  /**
   * @see IFormPage
   */
  @Override
  public boolean isEditor() {
    return false;
  }

  /**
   * @see org.eclipse.ui.forms.editor.IFormPage#setActive(boolean)
   */
  @Override
  public void setActive(boolean active) {
    // This is an active container page.
    return;
  }

  /**
   * @see org.eclipse.ui.forms.editor.IFormPage#isActive()
   */
  @Override
  public boolean isActive() {
    // This page is the only content page, so it always reports itself active and ignores
    // setActive.
    return true;
  }

  public boolean selectReveal(Object object) {
    return false;
  }

  /**
   * @see org.eclipse.ui.forms.editor.IFormPage#initialize(FormEditor)
   */
  @Override
  public void initialize(FormEditor editor) {
    // nothing to initialize
  }

  /**
   * @see org.eclipse.ui.forms.editor.IFormPage#setIndex(int)
   */
  @Override
  public void setIndex(int index) {
    // no indexes are kept in this editor
  }

  @Override
  public void createPartControl(Composite parent) {

    // The header row and the editor container are stacked in a zero-spacing grid so the header
    // sits flush above the text; only the editor container grabs vertical space.
    GridLayoutFactory.fillDefaults().applyTo(parent);

    container = new Composite(parent, SWT.NONE);
    GridLayoutFactory.fillDefaults().spacing(0, 0).applyTo(container);

    columnHeader = new MergedTraceFastColumnHeader(container, SWT.NONE);
    GridDataFactory.fillDefaults().grab(true, false).applyTo(columnHeader);

    Composite editorContainer = new Composite(container, SWT.NONE);
    // The base editor builds its own controls inside this FillLayout container so they fill the
    // remaining area.
    editorContainer.setLayout(new FillLayout());
    GridDataFactory.fillDefaults().grab(true, true).applyTo(editorContainer);

    // Must run before any use of getSourceViewer below, since the viewer is created here.
    super.createPartControl(editorContainer);

    ProjectionViewer viewer = (ProjectionViewer) getSourceViewer();
    // Each line's background comes from the document by the line's start offset; a null color
    // leaves the widget's default background.
    viewer.getTextWidget().addLineBackgroundListener(new LineBackgroundListener() {

      @Override
      public void lineGetBackground(LineBackgroundEvent event) {
        Color color = getDocument().getLineBackgound(event.lineOffset);
        if (color != null) {
          event.lineBackground = color;
        }
      }
    });

    // Projection support can only be installed once the viewer exists; the TOGGLE operation then
    // switches projection on in the viewer.
    projectionSupport = new ProjectionSupport(viewer, getAnnotationAccess(), getSharedColors());
    projectionSupport.install();
    viewer.doOperation(ProjectionViewer.TOGGLE);

    columnHeader.setColumn0Width(getVerticalRuler().getWidth());

    // The header uses the text's font and follows its horizontal scrollbar so column headings
    // scroll with the text.
    columnHeader.setTextFont(getSourceViewer().getTextWidget().getFont());
    columnHeader.setScrollbar(getSourceViewer().getTextWidget().getHorizontalBar());
    columnHeader.setColumns(getDocument().getColumns());

    // contributeToToolbar creates actionRefresh, so it must come before the action is enabled.
    contributeToToolbar();
    actionRefresh.setEnabled(true);
  }

  @Override
  protected ISourceViewer createSourceViewer(Composite parent, IVerticalRuler ruler, int styles) {

    // A ProjectionViewer is required by getViewer, createPartControl and the projection support.
    ISourceViewer viewer = new ProjectionViewer(parent, ruler, getOverviewRuler(), isOverviewRulerVisible(), styles);

    // ensure decoration support has been created and configured.
    getSourceViewerDecorationSupport(viewer);

    return viewer;
  }

  @Override
  protected void handlePreferenceStoreChanged(PropertyChangeEvent event) {
    super.handlePreferenceStoreChanged(event);
    String property = event.getProperty();

    // Showing or hiding line numbers changes the ruler's width, so the header's first column is
    // resized to match.
    if (AbstractDecoratedTextEditorPreferenceConstants.EDITOR_LINE_NUMBER_RULER.equals(property)) {
      columnHeader.setColumn0Width(getVerticalRuler().getWidth());
      columnHeader.refresh();
    }

  }

  @Override
  public void dispose() {
    // Repeated calls are ignored; jobs are cancelled before the flag is set, and callables already
    // running return early once they see the flag.
    if (disposed) {
      return;
    }
    Job.getJobManager().cancel(editor);
    disposed = true;
    super.dispose();
  }

  private void contributeToToolbar() {
    // The editor must also be a MessageHeaderFormEditor; the refresh item goes into the header
    // form's toolbar.
    IToolBarManager manager = ((MessageHeaderFormEditor) editor).getHeaderForm().getForm().getToolBarManager();

    // refresh action
    actionRefresh = new Action(Messages.REFRESH_xmit) {

      @Override
      public void run() {
        refreshMergedTrace();
      }
    };
    actionRefresh.setToolTipText(Messages.REFRESH_xtol);
    actionRefresh.setImageDescriptor(Images.IMAGES_OBJ16.REFRESH.imageDescriptor());
    contributionItemRefresh = new ActionContributionItem(actionRefresh);
    manager.appendToGroup("slot1", contributionItemRefresh); //$NON-NLS-1$

    ((MessageHeaderFormEditor) editor).getHeaderForm().getForm().updateToolBar();
  }

  /**
   * @see org.eclipse.ui.forms.editor.IFormPage#canLeaveThePage()
   */
  @Override
  public boolean canLeaveThePage() {
    return true;
  }

  /**
   * @see org.eclipse.ui.forms.editor.IFormPage#getEditor()
   */
  @Override
  public FormEditor getEditor() {
    return editor;
  }

  /**
   * @see org.eclipse.ui.forms.editor.IFormPage#getId()
   */
  @Override
  public String getId() {
    return PAGE_ID;
  }

  /**
   * @see org.eclipse.ui.forms.editor.IFormPage#getIndex()
   */
  @Override
  public int getIndex() {
    return 0;
  }

  /**
   * @see org.eclipse.ui.forms.editor.IFormPage#getManagedForm()
   */
  @Override
  public IManagedForm getManagedForm() {
    // This page is a text editor, not a managed form page, so it has no managed form to return.
    return null;
  }

  /**
   * @see org.eclipse.ui.forms.editor.IFormPage#getPartControl()
   */
  @Override
  public Control getPartControl() {
    // Returns the outer composite holding both the column header and the editor, not just the text
    // widget.
    return container;
  }

  private MergedTraceFastDocument getDocument() {
    // The document is looked up by the owning editor's input, the same key the provider uses.
    return (MergedTraceFastDocument) getDocumentProvider().getDocument(editor.getEditorInput());
  }

  private MergedTraceFastContent getContent() {
    return ((MergedTraceFastEditorInput) getEditorInput()).getContent();
  }

  private void setText(final String text) {
    if(isDisposed()) {
      return;
    }
    // Document changes must happen on the UI thread, so the update is posted asynchronously and
    // checks the disposed flag again, since it may run after dispose; annotations are cleared
    // before the text is replaced.
    Display.getDefault().asyncExec(new Runnable() {
      @Override
      public void run() {
        if(isDisposed()) {
          return;
        }
        MergedTraceFastDocument document = getDocument();
        document.clearAnnotations();
        document.set(text);
      }
    });
  }

  private void setHeaderMessageInUI(final String message) {
    if(isDisposed()) {
      return;
    }
    Display.getDefault().asyncExec(new Runnable() {
      @Override
      public void run() {
        if(isDisposed()) {
          return;
        }
        // Shown as an error-severity status in the owning editor's message header, again only if
        // the page is still alive when the runnable runs.
        editor.getMessageHeader().setStatusMessage(AdminPlugin.getStatusUtil().getStatus(IStatus.ERROR, message));
      }
    });
  }

  private void logStatus(IStatus status) {
    if(isDisposed()) {
      return;
    }
    // The logged message is prefixed with the connection's system label, giving "[label] original
    // message".
    String sapSystemLabel =
        LabelUtil.getSAPSystemLabel(
            editor.getEditorInput().getAdminConnection().getSAPSystem(),
            LabelUtil.LABEL_FORMAT.ALL);
    String msg = NLS.bind("[{0}] {1}", sapSystemLabel, status.getMessage());
    IStatus logStatus = null;
    // A multi-status is merged into a new multi-status so its children are kept; any other status
    // keeps its severity and exception.
    if(status.isMultiStatus()) {
      logStatus = AdminPlugin.getStatusUtil().getMultiStatus(msg);
      ((MultiStatus) logStatus).merge(status);
    } else {
      logStatus = AdminPlugin.getStatusUtil().getStatus(status.getSeverity(), msg, status.getException());
    }
    AdminPlugin.getLogger().log(logStatus);
  }

}
