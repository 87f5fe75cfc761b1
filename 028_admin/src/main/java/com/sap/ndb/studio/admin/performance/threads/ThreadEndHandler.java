/*
 * Ends, after the user confirms, the threads that share a connection with the thread selected in
 * the administration editor's thread viewer. execute gets the system from the active editor and
 * stores the selected thread's connection id in the shared thread content. It then opens
 * ThreadEndDialog, which lists every thread from that content object with the same connection id.
 * On OK, a new connection to the system is opened under a busy cursor and the content's
 * endThreadsViaConnID runs. The editor is then refreshed, and any non-OK status is logged.
 */
package com.sap.ndb.studio.admin.performance.threads;

import com.sap.ndb.studio.admin.AdminConnection;
import com.sap.ndb.studio.admin.AdminPlugin;
import com.sap.ndb.studio.admin.editors.AdministrationEditor;
import com.sap.ndb.studio.admin.i18n.Messages;
import com.sap.ndb.studio.common.CallableUtil;
import com.sap.ndb.studio.datamodel.ISAPSystem;

import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.Callable;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.layout.LayoutConstants;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.handlers.HandlerUtil;
import org.eclipse.ui.progress.IProgressService;

/**
 * Abort all threads for one selected thread-object from thread-viewer 
 *
 */
public class ThreadEndHandler extends AbstractHandler {
	
	/**
	 * Confirmation dialog that shows the selected thread id in its title and message, above a
	 * table of the threads that share its connection.
	 */
	private class ThreadEndDialog extends Dialog {

		private Label imageLabel;
		private Label infoLabel;
		private Label addInfoLabel;
		private Table tableThreads;
		private long threadId;
		
		private TableColumn m_columnThreadID;
		private TableColumn m_columnThreadType;
		private TableColumn m_columnThreadDuration;
		private TableColumn m_columnThreadDetails;
		
		/**
		 * Taken from the parent shell so createContent can fetch the system question icon.
		 */
		private Display display;
		
		/**
		 * Constructor
		 * @param parentShell to initialize shell
		 * @param threadId as infomation in label
		 * @param allContent of threads
		 */
		public ThreadEndDialog(Shell parentShell, long threadId, ServicesThreadsContent allContent) {
			// The allContent parameter is not stored; createContent reads the enclosing handler's
			// allContent field, so execute must assign that field before building the dialog.
			super(parentShell);
			this.threadId = threadId;
			
			this.display = parentShell.getDisplay();
		}
		
		/* (non-Javadoc)
		 * @see org.eclipse.jface.dialogs.Dialog#getInitialSize()
		 */
		@Override
		protected Point getInitialSize() {
			// Dialog units are converted through the dialog font's metrics, so the 330 x 210 DLU
			// start size scales with the font.
			return new Point(convertHorizontalDLUsToPixels(330), convertVerticalDLUsToPixels(210));
		}
		
		/* (non-Javadoc)
		 * @see org.eclipse.jface.window.Window#isResizable()
		 */
		protected boolean isResizable() {
			return true;
		} 
		
		/* (non-Javadoc)
		 * @see org.eclipse.jface.dialogs.Dialog#configureShell(org.eclipse.swt.widgets.Shell)
		 */
		@Override
		protected void configureShell(Shell newShell) {
			super.configureShell(newShell);
			newShell.setText(NLS.bind(Messages.ThreadEndHandler_DIALOG_xtit, threadId));
		}
		
		/* (non-Javadoc)
		 * @see org.eclipse.jface.dialogs.Dialog#createDialogArea(org.eclipse.swt.widgets.Composite)
		 */
		@Override
		protected Control createDialogArea(Composite parent) {
			
			Composite composite = (Composite) super.createDialogArea(parent);
			
			// Grabbing space in both directions lets the thread table grow when the resizable
			// dialog is enlarged.
			GridDataFactory.fillDefaults().grab(true, true).applyTo(composite);
			
			createContent(composite);
			
			return composite;
		}

		private void createContent(Composite parent) {
			
			// Two columns: the icon sits in the first and every other widget in the second.
			GridLayoutFactory.fillDefaults().margins(LayoutConstants.getMargins()).numColumns(2).applyTo(parent);
			
			imageLabel = new Label(parent, SWT.NONE);
			imageLabel.setImage(display.getSystemImage(SWT.ICON_QUESTION));
			// Spanning four rows covers the info label, table title, table and question, so each
			// of them stacks in the second column.
			GridDataFactory.fillDefaults().align(SWT.BEGINNING, SWT.TOP).span(1, 4).applyTo(imageLabel);

			// The message combines the selected thread id with the connection id that execute
			// stored in the content before opening the dialog.
			final String message = NLS.bind(Messages.ThreadEndHandler_INFO_xmsg, threadId, 
					allContent.getConnIdForEndThreads());
			infoLabel = new Label(parent, SWT.WRAP);
			infoLabel.setText(message);
			GridDataFactory.fillDefaults().indent(12, 0).grab(true, false).applyTo(infoLabel);

			addInfoLabel = new Label(parent, SWT.WRAP);
			addInfoLabel.setText(Messages.ThreadEndHandler_TABLE_TITEL_xfld);
			GridDataFactory.fillDefaults().indent(12, 4).grab(true, false).applyTo(addInfoLabel);
			
			tableThreads = new Table(parent, SWT.BORDER);
			
			m_columnThreadID = new TableColumn(tableThreads, SWT.NONE);
			m_columnThreadType = new TableColumn(tableThreads, SWT.NONE);
			m_columnThreadDuration = new TableColumn(tableThreads, SWT.NONE);
			m_columnThreadDetails = new TableColumn(tableThreads, SWT.NONE);

			m_columnThreadID.setText(Messages.ThreadEndHandler_THREAD_ID_xcol);
			m_columnThreadType.setText(Messages.ThreadEndHandler_THREAD_TYPE_xcol);
			m_columnThreadDuration.setText(Messages.ThreadEndHandler_DURATION_xcol);
			m_columnThreadDetails.setText(Messages.ThreadEndHandler_THREAD_DETAIL_xcol);
			
			m_columnThreadID.setWidth(70);
			m_columnThreadType.setWidth(100);
			m_columnThreadDuration.setWidth(100);
			m_columnThreadDetails.setWidth(120);
			
			tableThreads.setHeaderVisible(true);
			tableThreads.setBackground(parent.getDisplay().getSystemColor(SWT.COLOR_WIDGET_BACKGROUND));
			
			GridDataFactory.fillDefaults().indent(12, 0).grab(true, true).applyTo(tableThreads);

			// Only threads whose connection id equals the stored one get a row; a content with no
			// such thread yields an empty table.
			for (ServicesThreadValue threadValue : allContent.getValues()) {
				if (threadValue.getConnectionID() == allContent.getConnIdForEndThreads()) {
					TableItem item = new TableItem(tableThreads, SWT.NONE);
					// setText(String) fills column 0; the indexed calls fill the remaining columns
					// in the order they were created above.
					item.setText(Long.toString(threadValue.getThraedId()));
					item.setText(1, threadValue.getThreadType());
					item.setText(2, Long.toString(threadValue.getDurationInMSec()));
					item.setText(3, threadValue.getThreadDetail());
				}
			}

			final Label questionLabel = new Label(parent, SWT.NONE);
			questionLabel.setText(Messages.ThreadEndHandler_DIALOG_QUESTION_xtxt);
			GridDataFactory.fillDefaults().indent(12, 12).grab(true, false).applyTo(questionLabel);
		}
	}
	
	
	/**
	 * Kept as fields because the anonymous runnable and callable inside execute cannot assign
	 * execute's local variables; status receives the background result this way.
	 */
	private ISAPSystem sapSystem;
	private AdminConnection adminConnection;
	private IStatus status;
	private ServicesThreadsContent allContent;

	
	/* (non-Javadoc)
	 * @see org.eclipse.core.commands.AbstractHandler#execute(org.eclipse.core.commands.ExecutionEvent)
	 */
	public Object execute(final ExecutionEvent event) throws ExecutionException {

		// Reset on each invocation so a result from an earlier run is not logged again.
		status = Status.OK_STATUS;
		adminConnection = null;

		IWorkbenchPart part = HandlerUtil.getActivePart(event);
		
		if (part instanceof AdministrationEditor) {
			AdministrationEditor editor = (AdministrationEditor) part;
			sapSystem = (ISAPSystem) editor.getAdapter(ISAPSystem.class);
		} 
			
		// With no system, nothing else runs and the error is only logged at the end.
		if (sapSystem == null) {
			status = AdminPlugin.getStatusUtil().getStatus(IStatus.ERROR, Messages.ThreadEndHandler_NO_VALID_INPUT_notr);
		}

		if (status.isOK()) {
			boolean doEndThreads = false;
			ThreadEndDialog threadDialog = null;
			Object element = null;
			ServicesThreadValue threadValue;
			ISelection selection = HandlerUtil.getCurrentSelection(event);
			long threadId = 0;
			
			if (selection instanceof IStructuredSelection) {
			
				element = ((IStructuredSelection) selection).getFirstElement();
				if (element instanceof ServicesThreadValue) {
					threadValue = (ServicesThreadValue) element;
					allContent = threadValue.getContent();
					// Must come before the dialog is created, since the dialog's message and its
					// table filter both read this connection id back from the content.
					allContent.setConnIdForEndThreads(threadValue.getConnectionID());
					threadId = threadValue.getThraedId();
					
					threadDialog = new ThreadEndDialog(HandlerUtil.getActiveShell(event), threadId, allContent);
					// Cancel or closing the dialog leaves doEndThreads false, so no threads are
					// ended and the editor is not refreshed.
					if (threadDialog.open() == Dialog.OK) {
						doEndThreads = true;
					}
				}
			}
			// run command-function in background
			if (doEndThreads) {
				IProgressService progressService = PlatformUI.getWorkbench().getProgressService();
				
				try {
					// busyCursorWhile runs the runnable outside the UI thread, shows a busy
					// cursor, and shows a progress dialog if the work takes long.
					progressService.busyCursorWhile(new IRunnableWithProgress() {
						public void run(final IProgressMonitor monitor) throws InvocationTargetException, InterruptedException {
							monitor.beginTask(Messages.ThreadEndHandler_MONITORTEXT_xmsg, IProgressMonitor.UNKNOWN);
							
							Callable<IStatus> callable = new Callable<IStatus>() {
								
								public IStatus call() {
									// This local shadows the handler's status field; the field is
									// set from executeCallable's return value below.
									IStatus status = Status.OK_STATUS;
									
									// A new connection is opened for this operation, and ending
									// threads runs only if it opens with an OK status.
									adminConnection = new AdminConnection(sapSystem);
									status = adminConnection.openConnection(monitor);
									
									if (status.isOK()) {
										status = allContent.endThreadsViaConnID(monitor);
									}
									return status;
								}
							};
							status = CallableUtil.executeCallable(callable, null, monitor);
							monitor.done();
						}
					});
				} catch (InterruptedException e) {
					// Interruption becomes a CANCEL status; a failure inside the runnable becomes
					// an ERROR status carrying the wrapped cause.
					status = AdminPlugin.getStatusUtil().getStatus(IStatus.CANCEL, Messages.ThreadEndHandler_PROCESSING_CANCELED_notr, e);
	
				} catch (InvocationTargetException e) {
					status = AdminPlugin.getStatusUtil().getStatus(IStatus.ERROR, Messages.ThreadEndHandler_PROCESSING_ERROR_notr, e.getTargetException());
				}
				// Refill the actual editor after stopping threads
				if (part instanceof AdministrationEditor) {
					((AdministrationEditor) part).update();
				}
			}
		}
		
		// Problems are written to the plugin log only; no message box is shown here.
		if (!status.isOK()) {
			AdminPlugin.getLogger().log(status);
		}
		
		return null;
	}
}
