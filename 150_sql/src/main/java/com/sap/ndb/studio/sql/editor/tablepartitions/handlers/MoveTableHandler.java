/*
 * Handles the move-table command in the table partitions editor: it takes the selected table
 * object and asks for a target host other than the table's current one. It then runs the move
 * under a busy cursor. The worker reports through the shared status field, which execute reads
 * afterwards to push a message to the editor header, refresh the page and log failures. A
 * dismissed dialog or an interrupted run reports nothing.
 */
package com.sap.ndb.studio.sql.editor.tablepartitions.handlers;

import com.sap.ndb.studio.common.CallableUtil;
import com.sap.ndb.studio.sql.SQLStudioUIPlugin;
import com.sap.ndb.studio.sql.dialogs.ChooseServiceHostDialog;
import com.sap.ndb.studio.sql.editor.tablepartitions.HostElement;
import com.sap.ndb.studio.sql.editor.tablepartitions.TablePartitionsAllSection;
import com.sap.ndb.studio.sql.editor.tablepartitions.TablePartitionsEditor;
import com.sap.ndb.studio.sql.editor.tablepartitions.TablePartitionsEditorInput;
import com.sap.ndb.studio.sql.editor.tablepartitions.TablePartitionsFormPage;
import com.sap.ndb.studio.sql.editor.tablepartitions.TablePartitionsObject;
import com.sap.ndb.studio.sql.editor.tablepartitions.TablePartitionsOverviewContent;
import com.sap.ndb.studio.sql.editor.tablepartitions.TablePartitionsSQL;
import com.sap.ndb.studio.sql.i18n.Resources;

import java.lang.reflect.InvocationTargetException;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.window.Window;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.forms.IFormPart;
import org.eclipse.ui.forms.IManagedForm;
import org.eclipse.ui.handlers.HandlerUtil;
import org.eclipse.ui.progress.IProgressService;

public class MoveTableHandler extends AbstractHandler {
	/**
	 * Outcome of the latest move, written inside run or set to cancel when the dialog is
	 * dismissed, and read by execute after run has returned.
	 */
	protected IStatus status;
	
	@Override
	public Object execute(final ExecutionEvent event) throws ExecutionException {
		
		ISelection selection = HandlerUtil.getCurrentSelection(event);
		TablePartitionsEditor tabPartEditor = null;
		IEditorPart editor = HandlerUtil.getActiveEditor(event);
		// Any other active editor makes the command a no-op, since the connection and the refresh
		// both come from this editor.
		if (editor instanceof TablePartitionsEditor) {
			tabPartEditor = ((TablePartitionsEditor) editor);
		} else {
			return null;
		}
		TablePartitionsEditorInput editorInput = (TablePartitionsEditorInput) tabPartEditor.getEditorInput();
		
		if (selection instanceof IStructuredSelection) {
			

			/*
			 * Sometimes, when clicking the button of the toolbar, the
			 * selection is somehow broken. However we can fix it by obtaining
			 * the current selection from any of its sections. We use the
			 * first form page and its first section.
			 */
			if (((IStructuredSelection) selection).getFirstElement() == null) {
				// When the command selection is empty, the selection is taken from the first
				// section of the first form page. Each level is checked, so a page without a
				// managed form or parts leaves the empty selection as it is.
				TablePartitionsFormPage[] formPages = tabPartEditor.getFormPages();
				if (formPages.length > 0) {
					IManagedForm mf = formPages[0].getManagedForm();
					if (mf != null) {
						IFormPart[] formParts = mf.getParts();
						if (formParts.length > 0) {
							// The first part is cast to TablePartitionsAllSection, so that page
							// must keep such a section in first position.
							selection = ((TablePartitionsAllSection) formParts[0]).getCurrentSelection();
						}
					}
				}
			}
			Object element = ((IStructuredSelection) selection).getFirstElement();
			// A non-null first element must be a TablePartitionsObject or this cast fails, while a
			// still empty selection skips everything below.
			TablePartitionsObject tabObject = (TablePartitionsObject) element;
			
			// dialog with the list of hosts, returns the chosen host
			if (tabObject != null) {
				ChooseServiceHostDialog dialog = new ChooseServiceHostDialog(Display.getCurrent().getActiveShell(),
						Resources.MOVE_TABLE_XTIT, NLS.bind(Resources.MoveTableHandler_Select_Host_XTXT, 
								tabObject.getSchema() + "." + tabObject.getName()), //$NON-NLS-1$
						getLocations(tabObject.getCurrentLocation(), tabObject.getContent().getLocations()));
				if (dialog.open() == Window.OK) {
					if (tabPartEditor != null && !tabPartEditor.isDisposed()) {
						tabPartEditor.getMessageHeader().clearMessage();
					}

					final Connection connection = editorInput.getResource().getConnection();
					// busyCursorWhile inside run blocks until the move ends, so status is already
					// set when it is checked below.
					run(connection, tabObject, dialog.getSelectedServiceHost());
				} else {
					/*
					 * It was canceled 
					 */
					status = Status.CANCEL_STATUS;
				}
				// On success a message naming the table is pushed and the page is marked stale so
				// it reloads.
				if (status.isOK()) {
					if (tabPartEditor != null && !tabPartEditor.isDisposed()) {
						tabPartEditor
								.pushStatus(SQLStudioUIPlugin.getStatusUtil().getStatus(status.getSeverity(),
										NLS.bind(Resources.MoveTableHandler_Table_Moved_With_Success_XTXT, tabObject
												.getName())));
						tabPartEditor.getActiveFormPage().markStale();
					}
				} else if (status.getSeverity() != IStatus.CANCEL) {
					// Errors other than cancel are pushed unchanged to the header, and the page is
					// still refreshed.
					if (tabPartEditor != null && !tabPartEditor.isDisposed()) {
						tabPartEditor.pushStatus(status);
						tabPartEditor.getActiveFormPage().markStale();
					}
					/*
					 * Create a status which is more user-friendly and log that.
					 */
					IStatus niceStatus = SQLStudioUIPlugin.getStatusUtil().getStatus(status.getSeverity(), null,
							status.getException());
					// The log gets a status rebuilt from the severity and the exception with no
					// message, rather than the header text.
					SQLStudioUIPlugin.getLogger().log(niceStatus);
				}
			}
		}
		return null;
	}
		
	/**
	 * Returns a new list without the host whose name equals currentLocation, leaving the editor's
	 * list untouched. For hosts h1, h2, h3 and current location h2 the result is h1, h3, and if
	 * nothing matches all hosts are kept.
	 */
	private List<HostElement> getLocations(String currentLocation, List<HostElement> locations) {
		List<HostElement> copy = new ArrayList<HostElement>(locations);
		for (HostElement host : copy) {
			if (host.getName().equals(currentLocation)) {
				copy.remove(host);
				// Stopping right after the removal is required, because continuing the for-each
				// over the changed list would throw ConcurrentModificationException; only the
				// first match is removed.
				break;			}
		}
		return copy;
	}

	/**
	 * Runs move table operation on provided instance 
	 * @param connection
	 * @param tablePartitionsObject
	 * @param destination
	 */
	private void run(final Connection connection, final TablePartitionsObject tablePartitionsObject, final String destination) {

		IProgressService progressService = PlatformUI.getWorkbench().getProgressService();

		try {
			// busyCursorWhile runs the runnable off the UI thread, shows a busy cursor and later a
			// progress dialog, and returns only when the runnable ends.
			progressService.busyCursorWhile(new IRunnableWithProgress() {
				/**
				 * 
				 * {@inheritDoc}.
				 */
				@Override
				public void run(final IProgressMonitor monitor) throws InvocationTargetException, InterruptedException {
					// initialize callable to be executed within the executor
					Callable<IStatus> callable = new Callable<IStatus>() {
						/**
						 * 
						 * {@inheritDoc}.
						 */
						@Override
						public IStatus call() throws Exception {

							IStatus status = Status.OK_STATUS;

							monitor.subTask(Resources.MOVE_PARTITIONS_XTIT);

							// Only column tables get a size check against the destination; other
							// types go straight to the move.
							if (tablePartitionsObject.getType().equals(TablePartitionsOverviewContent.TableType.COLUMN.name())) //We need to check size
							{
								status =
											TablePartitionsSQL.sizeCheckOfTable(monitor,
											connection,
											tablePartitionsObject, destination);
								
								// A failed check whose message holds SIZE_ERROR becomes a
								// localized error naming the destination and the text after the
								// first ':-'. For a message 'SIZE_ERROR:-abc' that text is 'abc'.
								if (!status.isOK() && status.getMessage().contains("SIZE_ERROR")) {
									status = SQLStudioUIPlugin.getStatusUtil().getStatus(IStatus.ERROR, NLS.bind(Resources.TablePartitions_size_error_XMSG,
											destination, status.getMessage().substring(
											status.getMessage().indexOf(":-") + 2,
											status.getMessage().length())));									
								}
								
							}
							// The move runs only when the size check passed or was not needed.
							if (status.isOK()) {
								status = TablePartitionsSQL.moveWholeTable(connection, tablePartitionsObject,
										destination);
							}

							// Completes the single work unit declared by beginTask below.
							monitor.worked(1);
							return status;
						}
					};

					monitor.beginTask(Resources.MOVE_TABLE_XTIT, 1);
					
					// The result lands in the shared field, which is how execute learns the
					// outcome.
					status = CallableUtil.executeCallable(callable, null, monitor);					

					monitor.done();
				}

			});
		} catch (InterruptedException e) {
			// Interruption becomes a cancel status, which execute neither shows nor logs.
			status = SQLStudioUIPlugin.getStatusUtil().getStatus(IStatus.CANCEL, Resources.MOVE_TABLE_CANCEL_XMSG, e);			
		} catch (InvocationTargetException e) {
			// The wrapped exception is unwrapped so its own message and cause reach the status.
			status = SQLStudioUIPlugin.getStatusUtil().getStatus(IStatus.ERROR, e.getTargetException().getMessage(),
					e.getTargetException());
		}
	}
}
