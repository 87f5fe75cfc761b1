/*
 * Moves the selected table partitions to another service host chosen by the user. The connection
 * comes from the active editor's input, and the current host and port come from the first selected
 * element. The host dialog offers every location except that one. The chosen partitions are
 * size-checked and then moved one by one under a busy cursor. The run method leaves its result in
 * the status field, and execute then reports it to the editor header and the error log and marks
 * the page stale.
 */
package com.sap.ndb.studio.sql.editor.tablepartitions.handlers;

import com.sap.ndb.studio.common.CallableUtil;
import com.sap.ndb.studio.sql.SQLStudioUIPlugin;
import com.sap.ndb.studio.sql.dialogs.ChooseServiceHostDialog;
import com.sap.ndb.studio.sql.editor.tabledefeditor.runtime.ServerInfo;
import com.sap.ndb.studio.sql.editor.tabledefeditor.runtime.TablePartitionInfo;
import com.sap.ndb.studio.sql.editor.tablepartitions.HostElement;
import com.sap.ndb.studio.sql.editor.tablepartitions.TablePartitionsEditor;
import com.sap.ndb.studio.sql.editor.tablepartitions.TablePartitionsEditorInput;
import com.sap.ndb.studio.sql.editor.tablepartitions.TablePartitionsObject;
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
import org.eclipse.core.runtime.MultiStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.window.Window;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.handlers.HandlerUtil;
import org.eclipse.ui.progress.IProgressService;

public class MovePartitionHandler extends AbstractHandler {

	/**
	 * Result of the last move, written by run, or set to CANCEL when the dialog is dismissed, and
	 * read by execute right after run returns.
	 */
	protected IStatus	status;

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * org.eclipse.core.commands.AbstractHandler#execute(org.eclipse.core.commands
	 * .ExecutionEvent)
	 */
	public Object execute(ExecutionEvent event) throws ExecutionException {

		ISelection selection = HandlerUtil.getCurrentSelection(event);
		TablePartitionsEditor tabPartEditor = null;
		IEditorPart editor = HandlerUtil.getActiveEditor(event);
		if (editor instanceof TablePartitionsEditor) {
			tabPartEditor = (TablePartitionsEditor) editor;
		}

		if (tabPartEditor != null && !tabPartEditor.isDisposed()) {
			// The editor header is cleared before anything else, so a cancelled dialog leaves it
			// empty.
			tabPartEditor.getMessageHeader().clearMessage();
		}

		TablePartitionsEditorInput editorInput = (TablePartitionsEditorInput) PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage()
				.getActiveEditor().getEditorInput();
		Connection connection = editorInput.getResource().getConnection();
		PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage();
		if (selection instanceof ISelection) {
			String host = null;
			long post = 0;
			TablePartitionsObject tableObject = null;
			List<TablePartitionInfo> listPartitions = new ArrayList<TablePartitionInfo>();
			// Several selected elements may be moved, but host, port and table are taken from the
			// first one only.
			Object[] selectedElements = ((IStructuredSelection) selection).toArray();
			// currently content partition table is the same for several selected
			// partitions
			TablePartitionInfo partInfo = (TablePartitionInfo) ((IStructuredSelection) selection).getFirstElement();
			host = partInfo.getServerInfo().getHostName();
			post = partInfo.getServerInfo().getPort();
			tableObject = partInfo.getServerInfo().getTablePartitionObject();

			// The current location has the form host:port, for example host h1 with port 30003
			// gives "h1:30003". It is compared with HostElement names to leave the source out of
			// the dialog.
			String currentLocation = host + ":" + post;
			ChooseServiceHostDialog dialog = new ChooseServiceHostDialog(Display.getCurrent().getActiveShell(), Resources.MOVE_PARTITIONS_XTIT,
					NLS.bind(Resources.MovePartitionHandler_Select_Host_Partitions_XTXT, tableObject.getSchema() + "." + tableObject.getName()),
					getLocations(currentLocation, tableObject.getContent().getLocations()));
			// A cancelled dialog ends the command before any partition is moved.
			if (dialog.open() != Window.OK) {
				status = Status.CANCEL_STATUS;
				return null;
			}

			// With several elements each one is taken as a partition. A single element may instead
			// be a server node, in which case all partitions held by that server are moved.
			if (selectedElements.length != 1) {
				for (int i = 0; i < selectedElements.length; i++) {

					listPartitions.add((TablePartitionInfo) selectedElements[i]);
				}

			} else {
				if (selectedElements[0] instanceof ServerInfo)
					listPartitions.addAll(((ServerInfo) selectedElements[0]).getPartitions().values());
				else
					listPartitions.add((TablePartitionInfo) selectedElements[0]);
			}

			// Blocks until the moves finish or are cancelled; status holds the result afterwards.
			run(connection, listPartitions, tableObject, dialog.getSelectedServiceHost());

			// The success message names the table only, while the error message uses schema.table.
			if (status.isOK()) {
				if (tabPartEditor != null && !tabPartEditor.isDisposed()) {
					tabPartEditor.pushStatus(SQLStudioUIPlugin.getStatusUtil().getStatus(status.getSeverity(),
							NLS.bind(Resources.MovePartitionHandler_Move_Partitions_With_Success_XTXT, tableObject.getName())));
				}
			} else if (status.getSeverity() != IStatus.CANCEL) {
				if (tabPartEditor != null && !tabPartEditor.isDisposed()) {
					tabPartEditor.pushStatus(SQLStudioUIPlugin.getStatusUtil().getStatus(
							status.getSeverity(),
							NLS.bind(Resources.MovePartitionHandler_Move_Partitions_With_ERROR_XTXT + " " + Resources.SEE_ERROR_LOG_VIEW_XMSG,
									tableObject.getSchema() + "." + tableObject.getName())));
				}
				// Failures are logged leaf by leaf, and a cancelled move is neither shown nor
				// logged.
				logNice(status);
			}
			if (tabPartEditor != null && !tabPartEditor.isDisposed()) {
				// The page is marked stale after success and failure alike, and also after a
				// cancelled move.
				tabPartEditor.getActiveFormPage().markStale();
			}
		}

		return null;
	}

	/**
	 * Creates error log deeply inside a MultiStatus.
	 * 
	 * @param pIStatus status to log
	 */
	private void logNice(IStatus pIStatus) {
		// Walks nested MultiStatus children recursively and logs only leaves that are neither OK
		// nor CANCEL.
		if (pIStatus instanceof MultiStatus) {
			MultiStatus mStatus = (MultiStatus) pIStatus;
			for (final IStatus childStatus : mStatus.getChildren()) {
				logNice(childStatus);
			}
		} else if (!pIStatus.isOK() && pIStatus.getSeverity() != IStatus.CANCEL) {
			IStatus niceStatus;
			// A leaf without an exception is logged with its message; otherwise it is logged from
			// its exception with no message passed.
			if (pIStatus.getException() == null) {
				niceStatus = SQLStudioUIPlugin.getStatusUtil().getStatus(pIStatus.getSeverity(), pIStatus.getMessage());
			} else {
				niceStatus = SQLStudioUIPlugin.getStatusUtil().getStatus(pIStatus.getSeverity(), null, pIStatus.getException());
			}
			SQLStudioUIPlugin.getLogger().log(niceStatus);
		}
	}

	/**
	 * Removes current location from the list
	 * 
	 * @param currentLocation location to remove
	 * @param locations all host locations
	 * @return copy of the locations without the current location
	 */
	private List<HostElement> getLocations(String currentLocation, List<HostElement> locations) {
		// Works on a copy, so the caller's location list is left untouched.
		List<HostElement> copy = new ArrayList<HostElement>(locations);
		for (HostElement host : copy) {
			if (host.getName().equals(currentLocation)) {
				// At most one matching entry is removed. The loop stops right after the removal
				// because going on with the for-each iterator after remove would throw
				// ConcurrentModificationException. If no name matches, the copy holds every
				// location.
				copy.remove(host);
				break;
			}
		}
		return copy;

	}

	/**
	 * Move selected partitions to the selected host
	 * 
	 * @param connection database connection
	 * @param elements selected partitions
	 * @param tableObject container of TABLE_PARTITION object
	 * @param destination selected host
	 */
	private void run(Connection connection, List<TablePartitionInfo> elements, TablePartitionsObject tableObject, String destination) {
		// get an instance of the busy cursor service
		IProgressService progressService = PlatformUI.getWorkbench().getProgressService();

		try {
			// busyCursorWhile blocks the UI thread, showing a busy cursor and then a progress
			// dialog if the work takes long.
			progressService.busyCursorWhile(new IRunnableWithProgress() {

				public void run(final IProgressMonitor monitor) throws InvocationTargetException, InterruptedException {

					Callable<IStatus> callable = new Callable<IStatus>() {

						public IStatus call() throws Exception {
							// This local status shadows the handler field, which receives only the
							// callable's return value.
							IStatus status = Status.OK_STATUS;
							// Unlike the merge path, only the listed partitions are size-checked
							// against the destination, not the whole table.
							status = TablePartitionsSQL.sizeCheckOfPartitions(monitor, connection, tableObject, elements, destination);
							// A size failure is reported with the text after the first ":-" in the
							// check's message, bound together with the destination host.
							if (!status.isOK() && status.getMessage().contains("SIZE_ERROR")) {
								status = SQLStudioUIPlugin
										.getStatusUtil()
										.getStatus(
												IStatus.ERROR,
												NLS.bind(Resources.TablePartitions_size_error_XMSG, destination,
														status.getMessage().substring(status.getMessage().indexOf(":-") + 2, status.getMessage().length())));

							}

							if (status.isOK()) {
								// The moves start only after a passing size check. Each result is
								// merged into one MultiStatus, so the overall severity is the
								// worst of the individual moves.
								status = SQLStudioUIPlugin.getStatusUtil().getMultiStatus(Resources.MOVE_PARTITIONS_ERROR_DETAILS_XMSG + " " + Resources.SEE_ERROR_LOG_VIEW_XMSG); //$NON-NLS-1$
								for (TablePartitionInfo partition : elements) {
									// Partitions with a null or zero id are skipped.
									if (partition.getPartitionId() != null && partition.getPartitionId() != 0) {
										((MultiStatus) status).merge(TablePartitionsSQL.moveTablePartition(connection, tableObject, partition.getPartitionId(), destination));
									}
									// Cancellation is checked after each partition, so moves
									// already done are kept and the rest are skipped.
									if (monitor.isCanceled()) {
										break;
									}
								}
							}
							monitor.worked(1);
							return status;

						}

					};

					status = CallableUtil.executeCallable(callable, null, monitor);
					monitor.done();

				}
			});
		} catch (InterruptedException e) {
			// An interrupt is turned into a CANCEL status, which execute neither shows nor logs.
			status = SQLStudioUIPlugin.getStatusUtil().getStatus(IStatus.CANCEL, Resources.MOVE_TABLE_CANCEL_XMSG, e);
		} catch (InvocationTargetException e) {
			// The wrapped exception's own message and cause become the ERROR status.
			status = SQLStudioUIPlugin.getStatusUtil().getStatus(IStatus.ERROR, e.getTargetException().getMessage(), e.getTargetException());
		}

	}

}
