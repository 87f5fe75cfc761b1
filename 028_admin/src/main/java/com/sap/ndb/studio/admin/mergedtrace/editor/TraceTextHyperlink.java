/*
 * Hyperlink over a region of the merged trace text that, when opened, shows the full trace text of
 * the line it points to. open finds the active MergedTraceEditor's document and looks among its
 * TraceTextHyperlinkPosition entries for the one covering the link's start offset. The text for
 * that position's line item is then fetched through the model over the input's connection while a
 * busy cursor shows, and a TraceTextDialog displays it.
 */
package com.sap.ndb.studio.admin.mergedtrace.editor;

import com.sap.ndb.studio.admin.AdminPlugin;
import com.sap.ndb.studio.admin.i18n.Messages;
import com.sap.ndb.studio.admin.mergedtrace.editor.ui.MergedTraceDocument;
import com.sap.ndb.studio.admin.mergedtrace.editor.ui.TraceTextDialog;
import com.sap.ndb.studio.admin.model.monitoring.trace.MergedTrace;
import com.sap.ndb.studio.admin.model.monitoring.trace.MergedTraceLineItem;
import com.sap.ndb.studio.common.CallableUtil;
import com.sap.ndb.studio.common.status.StatusUtil;

import java.lang.reflect.InvocationTargetException;
import java.sql.Connection;
import java.util.concurrent.Callable;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.jface.text.BadPositionCategoryException;
import org.eclipse.jface.text.IRegion;
import org.eclipse.jface.text.Position;
import org.eclipse.jface.text.hyperlink.IHyperlink;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.progress.IProgressService;

public class TraceTextHyperlink implements IHyperlink {

	private String location;
	private IRegion region;

	public TraceTextHyperlink(IRegion region, String text) {
		this.region = region;
		location = text;
	}

	@Override
	public IRegion getHyperlinkRegion() {
		return region;
	}

	@Override
	public String getHyperlinkText() {
		return null;
	}

	@Override
	public String getTypeLabel() {
		return null;
	}

	/**
	 * Fetches and shows the complete trace text of the line item under the link.
	 */
	@Override
	public void open() {
		// A link built with null text does nothing when opened.
		if (location != null) {
			IWorkbenchWindow window = PlatformUI.getWorkbench().getActiveWorkbenchWindow();
			if (window == null) {
				return;
			}
			IWorkbenchPage page = window.getActivePage();
			if (page == null) {
				return;
			}
			// Assumes the active editor is a MergedTraceEditor; any other editor type throws
			// ClassCastException.
			MergedTraceEditor editor = (MergedTraceEditor) page.getActiveEditor();
			try {
				MergedTraceDocument mergedTraceDocument = (MergedTraceDocument) editor.getPage().getViewer()
				        .getDocument();
				Position[] positions = mergedTraceDocument
				        .getPositions(TraceTextHyperlinkPosition.TRACE_TEXT_HYPERLINK_BLOCK);
				for (final Position position : positions) {
					// Matching uses the link's start offset; the first covering position wins and
					// the loop stops.
					if (position instanceof TraceTextHyperlinkPosition && position.includes(region.getOffset())) {
						fetchAndShowTraceText(editor, position);
						break;
					}
				}
			} catch (BadPositionCategoryException e) {
				// Thrown when the document lacks the position category; the error is logged and no
				// dialog opens.
				AdminPlugin.getLogger().log(Messages.MergedTrace_ERR_GET_HYPERLINK_POSITIONS_xlog, e);
			}
		}
	}

	private void fetchAndShowTraceText(MergedTraceEditor editor, final Position position) {
		// One-element array so the fetch can hand the text back out of the inner class.
		String[] traceText = new String[1];
		final MergedTraceLineItem traceLineItem = ((TraceTextHyperlinkPosition) position).getTraceLineItem();
		StatusUtil statusUtil = AdminPlugin.getStatusUtil();
		IStatus callableStatus = fetchTraceText(editor, traceText, traceLineItem);
		// The dialog opens only when statusUtil.isWarningWorstStatus accepts the fetch status.
		if (statusUtil.isWarningWorstStatus(callableStatus)) {
			final TraceTextDialog dlg = new TraceTextDialog(Messages.MergedTrace_TRACE_TEXT_xtit,
			        editor.getEditorSite().getShell(), editor.getPage().getViewer().getTextWidget().getFont());
			dlg.setMessage(traceText[0]);
			dlg.open();
		}
	}

	private IStatus fetchTraceText(final MergedTraceEditor editor, final String[] traceText,
	        final MergedTraceLineItem traceLineItem) {
		// Array slot lets the runnable pass the callable's status back out.
		final IStatus[] callableStatus = new IStatus[1];
		IProgressService service = (IProgressService) editor.getSite().getService(IProgressService.class);
		
		final MergedTrace mergedTraceModelObject = editor.getMergedTraceModelObject();
		final Connection connection = editor.getEditorInput().getConnection();
		
		// The model writes the complete text into traceText[0] and returns its status, with a
		// NullProgressMonitor as its own monitor.
		final Callable<IStatus> fetchTraceTextCallable = new Callable<IStatus>() {
			/*
			 * (non-Javadoc)
			 * @see java.util.concurrent.Callable#call()
			 */
			@Override
            @SuppressWarnings("synthetic-access")
			public IStatus call() throws Exception {
				return mergedTraceModelObject.getCompleteTraceText(traceText, traceLineItem, connection,
				        new NullProgressMonitor());
			}
		};
		try {
			// busyCursorWhile runs the fetch under a busy cursor and blocks until it finishes.
			service.busyCursorWhile(new IRunnableWithProgress() {
				/*
				 * (non-Javadoc)
				 * @see org.eclipse.jface.operation.IRunnableWithProgress#run(org.eclipse.core.runtime.IProgressMonitor)
				 */
				@SuppressWarnings("synthetic-access")
                @Override
				public void run(IProgressMonitor monitor) throws InvocationTargetException, InterruptedException {
					callableStatus[0] = CallableUtil.executeCallable(fetchTraceTextCallable, null, monitor);
				}
			});
		} catch (InvocationTargetException e) {
			// return status
		} catch (InterruptedException e) {
			// return status
		}
		// If the run throws or is interrupted, the slot stays null and null is returned.
		return callableStatus[0];
	}
}
