/*
 * Shows one log file's content as a text-editor page inside a multi-page form editor. Each update
 * posts work to the UI thread, which schedules a LogFilesJob. The job reads the header's mode
 * (whole file, first N or last N lines) and fetches content through FetchContentCallable. Its done
 * listener then fills the LogFileDocument, reports a status, or asks for credentials and fetches
 * again. While the header's tracing is running, a one-shot Timer task calls update after each good
 * fetch, so the page keeps polling. createPartControl must run first, because it creates the
 * header and the refresh action that the other methods use.
 */
package com.sap.ndb.studio.admin.logfile;

import com.sap.ndb.studio.admin.AdminPlugin;
import com.sap.ndb.studio.admin.CredentialRequest;
import com.sap.ndb.studio.admin.i18n.Messages;
import com.sap.ndb.studio.admin.logfiles.LogFileDownloadHandler;
import com.sap.ndb.studio.admin.logfiles.LogFileElement;
import com.sap.ndb.studio.admin.logfiles.LogFileSourceViewerConfiguration;
import com.sap.ndb.studio.common.IErrorConstants;
import com.sap.ndb.studio.common.StatusCallableJob;
import com.sap.ndb.studio.datamodel.manager.SAPSystemObject;
import com.sap.ndb.studio.images.Images;
import com.sap.ndb.studio.navigator.dialogs.SAPSystemLoginDialog;
import com.sap.ndb.studio.ui.editors.MessageHeaderFormEditor;
import com.sap.ndb.studio.ui.misc.CommandUtil;

import java.text.MessageFormat;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.IJobChangeEvent;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.core.runtime.jobs.JobChangeAdapter;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.ActionContributionItem;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.text.source.ISourceViewer;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.MessageBox;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.forms.IManagedForm;
import org.eclipse.ui.forms.editor.FormEditor;
import org.eclipse.ui.forms.editor.IFormPage;
import org.eclipse.ui.handlers.IHandlerActivation;
import org.eclipse.ui.handlers.IHandlerService;
import org.eclipse.ui.progress.IElementCollector;
import org.eclipse.ui.texteditor.AbstractDecoratedTextEditor;
import org.eclipse.ui.texteditor.IDocumentProvider;

public class LogFileFormPage extends AbstractDecoratedTextEditor implements IFormPage, Listener {

	public static final String PAGE_ID = "logfile"; //$NON-NLS-1$
	/**
	 * Sent as the state cookie to say that the line count is taken from the beginning of the file;
	 * EOF says it is taken from the end.
	 */
	private static final String STATE_COOKIE_BOF = "BOF";
	private static final String STATE_COOKIE_EOF = "EOF";
	/**
	 * The header's whole-file option is passed true only for files smaller than this many bytes.
	 */
	private static final long MAX_SHOW_ENTIRE_LOGFILE_SIZE = 21000000L;

	private FormEditor editor;
	private LogFileEditorHeader header;
	private Composite container;

	private Action actionRefresh;
	private ActionContributionItem contributionItemRefresh;

	private LogFileTracer tracer;
	private Timer timer;
	/**
	 * Stops dispose from running twice, and lets a pending credential dialog skip a page that is
	 * already closed.
	 */
	private boolean disposed = false;
	/**
	 * Held only while the page is active, so the download command handler is registered once per
	 * activation.
	 */
	private IHandlerActivation handlerActivation;

	/**
	 * The no-argument constructor leaves editor unset, but contributeToToolbar and the job
	 * listener both cast and use it.
	 */
	public LogFileFormPage() {
		super();
		this.setDocumentProvider(new LogFileDocumentProvider(this));
		this.setSourceViewerConfiguration(new LogFileSourceViewerConfiguration(this));
	}

	public LogFileFormPage(FormEditor editor) {
		this.editor = editor;
		this.setDocumentProvider(new LogFileDocumentProvider(this));
		this.setSourceViewerConfiguration(new LogFileSourceViewerConfiguration(this));
	}

	/**
	 * Refresh page by submitting a request to a background operations.
	 */
	public void refreshLogFile() {
		// The disabled state of the action acts as a busy flag. While a fetch started here is
		// pending, or while tracing runs, further calls return without scheduling anything.
		if (!this.actionRefresh.isEnabled()) {
			return;
		}

		this.actionRefresh.setEnabled(false);
		LogFileDocument document = ((LogFileDocumentProvider) this.getDocumentProvider()).getDocument();
		// The document shows a pending state until the job's listener replaces it with content or
		// an error.
		document.showPending();
		this.update();
	}

	/**
	 * Update method to be used for Regular update on the part viewer.
	 */
	public void update() {
		// UI should be not blocked.
		Display.getDefault().asyncExec(new Runnable() {
			@Override
			public void run() {

				// A new job is built for each fetch, so every run has its own internalStatus.
				final LogFilesJob job = new LogFilesJob(LogFileFormPage.this.getLogFileElement());
				job.addJobChangeListener(new JobChangeAdapter() {
					@Override
					public void done(IJobChangeEvent event) {
						// The event's result is replaced by internalStatus, because
						// LogFilesJob.run returns OK for everything except cancel. The real fetch
						// outcome, including INFO, is only in internalStatus.
						IStatus result = event.getResult();
						if (event.getJob() instanceof LogFilesJob) {
							LogFilesJob j = (LogFilesJob) event.getJob();
							result = j.getInternalStatus();

							// INFO counts as success, but its text is still shown in the message
							// header.
							if (result.isOK() || result.getSeverity() == IStatus.INFO) {
								if (result.getSeverity() == IStatus.INFO) {
									((MessageHeaderFormEditor) LogFileFormPage.this.editor).getMessageHeader()
											.setStatusMessage(result);
								}
								// if the view was closed don't try to update
								IDocumentProvider provider = LogFileFormPage.this.getDocumentProvider();
								// A null provider means the editor has been closed. Only the
								// refresh button is restored, and the document is left alone.
								if (provider == null) {
									LogFileFormPage.this.reenableRefreshButton();
									super.done(event);
									return;
								}
								LogFileDocument document = ((LogFileDocumentProvider) provider).getDocument();

								// The element's own status, set by its update call, decides
								// between content, error display and the credential prompt.
								if (LogFileFormPage.this.getLogFileElement().getStatus().isOK()) {
									document.showLogFileContent(LogFileFormPage.this.getLogFileElement()
											.getLogFileContent());

									// Annotations are added only for files whose label starts with
									// TREXDAEMON_, in any letter case.
									if (LogFileFormPage.this.getLogFileElement().getLabel().toUpperCase()
											.startsWith("TREXDAEMON_")) {
										document.createAnnotations(LogFileFormPage.this.getSourceViewer()
												.getAnnotationModel(), LogFileFormPage.this.getLogFileElement()
												.getLogFileContent());
									}

									LogFileFormPage.this.updateLastRefreshLabel();
									// This completes the polling chain: timer task, then update,
									// then job, then this listener, then a new one-shot timer. It
									// restarts only if the header still runs.
									LogFileFormPage.this.continueLogFileTracer();
								} else if (LogFileFormPage.this.getLogFileElement().getStatus().getCode() != 200
										&& LogFileFormPage.this.getLogFileElement().getStatus().getCode() != 201) {
									// Any non-OK code other than 200 and 201 is shown in place of
									// the content and also logged.
									document.showError(LogFileFormPage.this.getLogFileElement().getStatus());
									AdminPlugin.getLogger().log(LogFileFormPage.this.getLogFileElement().getStatus());
								} else {
									// Codes 200 and 201 lead to the login dialog, and a new fetch
									// is started if the user confirms.
									LogFileFormPage.this.requestCredentialsAndTryAgain(LogFileFormPage.this
											.getLogFileElement().getStatus().getCode());
								}

							} else {
								// A failed job stops polling so that the same failure is not
								// repeated on every interval.
								LogFileFormPage.this.pauseLogFileTracer();
								((MessageHeaderFormEditor) LogFileFormPage.this.editor).getMessageHeader()
										.setStatusMessage(result);
								AdminPlugin.getLogger().log(result);
							}

							// While tracing runs, the button stays disabled so manual refreshes
							// cannot overlap the timer-driven ones.
							if (!LogFileFormPage.this.header.isRunning()) {
								LogFileFormPage.this.reenableRefreshButton();
							}
							((LogFileEditor) LogFileFormPage.this.editor).refreshLogFile();
							super.done(event);
						}

						// A cancelled fetch of a file that is not gzip-compressed leads to a
						// yes/no question. syncExec blocks this listener until the user answers; a
						// yes switches the element to the control connection and fetches again.
						if (result.matches(IStatus.CANCEL) && (!LogFileFormPage.this.getLogFileElement().isGzFile())) {
							Display.getDefault().syncExec(new Runnable() {
								public void run() {
									// Activate Control Connection ? Ask user ?
									MessageBox dlg = new MessageBox(PlatformUI.getWorkbench().getActiveWorkbenchWindow()
											.getShell(), SWT.ICON_QUESTION | SWT.YES | SWT.NO);
									dlg.setText(MessageFormat.format(Messages.DIAGFILES_RETRIEVING_FILE_FOR_SYSTEM_xmsg,
											LogFileFormPage.this.getLogFileElement().getSAPSystemObject().getSystemName()));
									dlg.setMessage(Messages.DIAGFILES_RETRIEVING_FILE_CONTENT_SAPSTARTSRV_xmsg);
									int answer = dlg.open();
									if (answer == SWT.YES) {
										LogFileFormPage.this.getLogFileElement().isControlConnection = true;
										LogFileFormPage.this.requestAgain();
									}

								}
							});
						}
						// An error whose exception message contains "Invalid Credentials" leads to
						// a new credential request and a new fetch.
						if (result.matches(IStatus.ERROR) && result.getException() != null && result.getException().getMessage().contains("Invalid Credentials")) {
							LogFileFormPage.this.requestAgain();
						}
					}

				});
				// The scheduling rule is built from the document, so jobs for the same page run
				// one after another instead of at the same time.
				IDocumentProvider provider = LogFileFormPage.this.getDocumentProvider();
				LogFileDocument document = ((LogFileDocumentProvider) provider).getDocument();
				// serialize jobs working on the same document
				job.setRule(new LogFileSchedulingRule(document));
				// If the calling thread is itself running a LogFilesJob for an equal element, that
				// job is cancelled before the new one is scheduled.
				final Job currentJob = Job.getJobManager().currentJob();
				if (currentJob != null && currentJob instanceof LogFilesJob) {
					LogFilesJob lfj = (LogFilesJob) currentJob;
					if (lfj.getLogFileElement().equals(job.getLogFileElement())) {
						currentJob.cancel();
					}
				}
				job.addJobChangeListener(new JobChangeAdapter() {
					@Override
					public void done(IJobChangeEvent event) {
					}
				});
				job.schedule();
			}
		});
	}

	/**
	 * CredentialRequest is created for the system and the content's engine, then update schedules
	 * a fresh fetch.
	 */
	private void requestAgain() {
		CredentialRequest cr = new CredentialRequest(this.getLogFileElement().getSAPSystemObject(),
				this.getLogFileElement().getContent().getEngine());
		cr.request(0);
		this.update();
	}

	public int getTopIndex() {
		return this.getSourceViewer().getTopIndex();
	}

	public ISourceViewer getViewer() {
		return this.getSourceViewer();
	}

	/**
	 * Used to stop the text widget from painting, for example during a bulk change, and to turn
	 * painting back on.
	 */
	public void setRedraw(boolean redraw) {
		this.getSourceViewer().getTextWidget().setRedraw(redraw);
	}

	public boolean isDisposed() {
		return this.disposed;
	}

	public LogFileEditorHeader getHeader() {
		return this.header;
	}

	@Override
	public void createPartControl(Composite parent) {
		// use custom ruler context menu
		this.setRulerContextMenuId("logfile.ruler"); //$NON-NLS-1$
		// The parent gets a single column: the header on top, and the editor area below it taking
		// the remaining space.
		GridLayoutFactory.fillDefaults().applyTo(parent);

		this.container = new Composite(parent, SWT.NONE);
		GridLayoutFactory.fillDefaults().spacing(0, 0).applyTo(this.container);

		// Any filename containing "dump" puts the header into dump mode.
		boolean dump = false;
		if (this.getLogFileElement().getFilename().contains("dump")) {
			dump = true;
		}

		// For example, a 5,000,000-byte file passes true (5,000,000 < 21,000,000), and a
		// 30,000,000-byte file passes false.
		this.header = new LogFileEditorHeader(this.container, this, (this.getLogFileElement().getSize() < MAX_SHOW_ENTIRE_LOGFILE_SIZE), dump,
				this.getLogFileElement().isGzFile());

		GridDataFactory.fillDefaults().grab(true, false).applyTo(this.header);

		// create a separate container for the editor ...
		Composite editorCoontainer = new Composite(this.container, SWT.BORDER);
		editorCoontainer.setLayout(new FillLayout());
		GridDataFactory.fillDefaults().grab(true, true).applyTo(editorCoontainer);
		// The source viewer is created inside its own bordered FillLayout container so that it
		// fills that area. The toolbar is contributed afterwards, and actionRefresh exists only
		// from then on.
		super.createPartControl(editorCoontainer);

		// add the refresh button to the toolbar
		this.contributeToToolbar();
	}

	@Override
	public void dispose() {
		if (this.disposed) {
			return;
		}

		// Polling stops before the element is disposed, so no scheduled update reaches a disposed
		// element.
		this.pauseLogFileTracer();
		if (this.getLogFileElement() != null) {
			this.getLogFileElement().disposeElement();
		}

		this.disposed = true;
		super.dispose();
	}

	@Override
	public void handleEvent(Event event) {

		if (event.data instanceof LogFileEditorHeader.EVENT_TYPE) {
			LogFileEditorHeader.EVENT_TYPE eventType = (LogFileEditorHeader.EVENT_TYPE) event.data;
			// Every header event first copies the current line count into the element.
			this.getLogFileElement().setMaxEntries(this.header.getNumberOfLines());

			switch (eventType) {
			// A mode change pauses tracing and requests a refresh. refreshLogFile still returns
			// early if the refresh action is disabled.
			case BUTTON_ENIRE_LOG_FILE:
			case BUTTON_BEGIN_OF_LOG_FILE:
			case BUTTON_END_OF_LOG_FILE:
				this.pauseLogFileTracer();
				this.refreshLogFile();
				break;
			case BUTTON_DOWNLOAD:
				// download log file
				CommandUtil.execute(PlatformUI.getWorkbench().getActiveWorkbenchWindow(),
						"com.sap.ndb.studio.admin.command.downloadsaplogfile", null, null, new StructuredSelection( //$NON-NLS-1$
								this.getLogFileElement()));
				break;
			case BUTTON_START:
				// Starting the trace disables manual refresh, and pausing it enables refresh
				// again.
				this.startLogFileTracer();
				this.actionRefresh.setEnabled(false);
				break;
			case BUTTON_PAUSE:
				this.pauseLogFileTracer();
				this.actionRefresh.setEnabled(true);
				break;
			default:
				break;
			}
		}
	}

	@Override
	public boolean canLeaveThePage() {
		return true;
	}

	@Override
	public FormEditor getEditor() {
		return this.editor;
	}

	@Override
	public String getId() {
		return PAGE_ID;
	}

	@Override
	public int getIndex() {
		return 0;
	}

	@Override
	public IManagedForm getManagedForm() {
		return null;
	}

	@Override
	public Control getPartControl() {
		return this.container;
	}

	@Override
	public void initialize(FormEditor editor1) {
		// Nothing to do...
	}

	@Override
	public boolean isActive() {
		return true;
	}

	@Override
	public boolean isEditor() {
		return false;
	}

	@Override
	public boolean selectReveal(Object object) {
		return false;
	}

	@Override
	public void setActive(boolean active) {
		// The download handler is activated once when the page becomes active and deactivated when
		// it becomes inactive. The null checks prevent a double activation or deactivation.
		IHandlerService handlerService = (IHandlerService) this.getSite().getService(IHandlerService.class);
		if (active) {
			if (this.handlerActivation == null) {
				this.handlerActivation = handlerService.activateHandler("com.sap.ndb.studio.admin.command.downloadsaplogfile", //$NON-NLS-1$
						new LogFileDownloadHandler());
			}
		} else {
			if (this.handlerActivation != null) {
				handlerService.deactivateHandler(this.handlerActivation);
				this.handlerActivation = null;
			}
		}
	}

	@Override
	public void setIndex(int index) {
		// Nothing to do...
	}

	/**
	 * Runs on the Timer thread, but update itself posts its work to the UI thread.
	 */
	private class LogFileTracer extends TimerTask {

		public LogFileTracer() {
		}

		@Override
		public void run() {
			LogFileFormPage.this.update();
		}
	}

	/**
	 * Runs one fetch for an element. run reports only a cancel as the job result, and the full
	 * outcome is kept in internalStatus for the done listener.
	 */
	private class LogFilesJob extends StatusCallableJob {
		private LogFileElement logFileElement;
		private IStatus internalStatus = Status.OK_STATUS;

		public IStatus getInternalStatus() {
			return this.internalStatus;
		}

		public LogFileElement getLogFileElement() {
			return this.logFileElement;
		}

		public LogFilesJob(LogFileElement logFileElement) {
			super(Messages.READ_DIAG_FILE_xmsg);
			this.logFileElement = logFileElement;
		}

		@Override
		protected IStatus run(IProgressMonitor monitor) {

			// Empty values mean the whole file. For example, a line count of "500" gives "500"
			// with BOF for the beginning, and "-500" with EOF for the end.
			String maxEntries = "";
			String stateCookie = "";
			// A disposed header means the page is gone, so the job ends at once without fetching.
			if (LogFileFormPage.this.header.isDisposed()) {
				return Status.OK_STATUS;
			}
			if (!LogFileFormPage.this.header.isEntireLogFile()) {
				if (LogFileFormPage.this.header.isBeginOfLogFile()) {
					maxEntries = LogFileFormPage.this.header.getNumberOfLines();
					stateCookie = STATE_COOKIE_BOF;
				} else {
					maxEntries = "-" + LogFileFormPage.this.header.getNumberOfLines();
					stateCookie = STATE_COOKIE_EOF;
				}
			}

			this.logFileElement.setMaxEntries(maxEntries);
			this.logFileElement.setStateCookie(stateCookie);

			// No element collector is passed, so the element's update receives null for it.
			FetchContentCallable fetchContentCallable = new FetchContentCallable(this.logFileElement, null, monitor);
			// A new single-thread executor is created for each run and handed to the inherited
			// executeCallable together with the monitor.
			ExecutorService executor = Executors.newSingleThreadExecutor();
			this.internalStatus = this.executeCallable(fetchContentCallable, executor, monitor);
			if (this.internalStatus != null && this.internalStatus.getSeverity() == IStatus.CANCEL) {
				return this.internalStatus;
			}

			return Status.OK_STATUS;
		}
	}

	private void startLogFileTracer() {
		// The timer runs on a daemon thread, and schedule with a delay runs the task once. Repeats
		// come only from continueLogFileTracer.
		this.timer = new Timer("Trace Timer", true);
		this.tracer = new LogFileTracer();
		this.timer.schedule(this.tracer, this.header.getInterval());
	}

	private void continueLogFileTracer() {
		Display.getDefault().asyncExec(new Runnable() {
			public void run() {
				// The header is checked on the UI thread, because pausing can switch it off
				// between scheduling and running.
				if (LogFileFormPage.this.header.isRunning()) {
					LogFileFormPage.this.startLogFileTracer();
				}
			}
		});
	}

	/**
	 * Both the timer and its task are cancelled and dropped, so a later start creates new ones.
	 * The header's own timer is cancelled on the UI thread.
	 */
	private void pauseLogFileTracer() {
		if (this.timer != null) {
			this.timer.cancel();
			this.timer = null;
		}
		if (this.tracer != null) {
			this.tracer.cancel();
			this.tracer = null;
		}

		Display.getDefault().asyncExec(new Runnable() {
			public void run() {
				LogFileFormPage.this.header.cancelTimer();
			}
		});
	}

	private void updateLastRefreshLabel() {
		Display.getDefault().asyncExec(new Runnable() {
			public void run() {
				LogFileFormPage.this.header.updateLastRefreshLabel();
			}
		});

	}

	private void contributeToToolbar() {
		IToolBarManager manager = ((MessageHeaderFormEditor) this.editor).getHeaderForm().getForm().getToolBarManager();
		this.actionRefresh = new Action(Messages.REFRESH_xmit) {
			@Override
			public void run() {
				LogFileFormPage.this.refreshLogFile();
			}
		};

		this.actionRefresh.setToolTipText(Messages.REFRESH_xtol);
		this.actionRefresh.setImageDescriptor(Images.IMAGES_OBJ16.REFRESH.imageDescriptor());

		this.contributionItemRefresh = new ActionContributionItem(this.actionRefresh);
		manager.appendToGroup("slot1", this.contributionItemRefresh); //$NON-NLS-1$
		((MessageHeaderFormEditor) this.editor).getHeaderForm().getForm().updateToolBar();

	}

	/**
	 * The editor input must be a LogFileEditorInput.
	 */
	private LogFileElement getLogFileElement() {
		return ((LogFileEditorInput) this.getEditorInput()).getLogFileElement();
	}

	private void reenableRefreshButton() {
		Display.getDefault().asyncExec(new Runnable() {
			public void run() {
				LogFileFormPage.this.actionRefresh.setEnabled(true);
			}
		});

	}

	/**
	 * Calls update on the element. A null element gives an ERROR status instead.
	 */
	class FetchContentCallable implements Callable<IStatus> {

		private IProgressMonitor monitor;
		private LogFileElement logFileElement;
		private IElementCollector collector;

		FetchContentCallable(LogFileElement le, IElementCollector ec, IProgressMonitor fetchMonitor) {

			this.monitor = fetchMonitor;
			this.logFileElement = le;
			this.collector = ec;

		}

		@Override
		public IStatus call() {

			return (this.logFileElement != null) ? this.logFileElement.update(this.monitor, this.collector) : AdminPlugin
					.getStatusUtil().getStatus(IStatus.ERROR);
		}
	}

	/**
	 * Runs on the UI thread and does nothing once the page is disposed. If the user confirms, the
	 * credentials are set and either saved or removed, as the keep option says, and then fetched
	 * again. If the user cancels after an invalid-credentials error, the stored credentials are
	 * cleared.
	 */
	private void requestCredentialsAndTryAgain(final int errCode) {

		Display.getDefault().asyncExec(new Runnable() {
			public void run() {
				if (LogFileFormPage.this.isDisposed()) {
					return;
				}

				SAPSystemObject sapSystemObject = LogFileFormPage.this.getLogFileElement().getSAPSystemObject();

				SAPSystemLoginDialog logonDialog = new SAPSystemLoginDialog(LogFileFormPage.this.getSite().getShell(),
						sapSystemObject.getSystemName(), sapSystemObject.getCredentials(),
						sapSystemObject.areCredentialsInSecureStore(SAPSystemObject.CREDENTIALS_TYPE.OS));

				if (logonDialog.open() == Dialog.OK) {
					sapSystemObject.setCredentials(logonDialog.getCredentials());
					if (logonDialog.isKeep()) {
						sapSystemObject.saveCredentials();

					} else {
						sapSystemObject.removeCredentials();
					}
					LogFileFormPage.this.update();
				} else {
					// Not OK - User pressed cancel!
					if (errCode == IErrorConstants.ERROR.INVALID_CREDENTIALS.code()) {
						sapSystemObject.removeCredentials();
						sapSystemObject.setCredentials(null);
					}
				}
			}
		});
	}
}
