/*
 * Downloads a server trace file, chosen by host and file name, from the M_TRACEFILE_CONTENTS view
 * into a local file the user selects, then shows the chosen path in a text field. execute asks for
 * the destination first and schedules a background Job only if the user confirms a file. The Job
 * calls download, which opens the file and hands it to writeAllContent, which streams every row
 * returned by getAllContentResult. The host, file name, size, connection and text field are fixed
 * at construction and shared by all of these steps.
 */
package com.sap.ndb.planviz.performance.handler;

import com.sap.ndb.planviz.common.exception.ExceptionManager;
import com.sap.ndb.planviz.performance.i18n.Messages;
import com.sap.ndb.planviz.performance.model.TraceFile;
import com.sap.ndb.planviz.performance.util.QueryUtil;
import com.sap.ndb.studio.admin.model.ServerModelPlugin;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.Charset;
import java.nio.charset.CharsetEncoder;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.FileDialog;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class LogFileDownloadHandler extends AbstractHandler {

	private static final Logger logger = LoggerFactory.getLogger(LogFileDownloadHandler.class.getName());

	private String hostName;
	private String fileName;
	private long fileSize;
	private Text traceFileText;
	private Connection connection;

	/**
	 * The trace file's values are copied once here, so later changes to that TraceFile object are
	 * not seen by the download.
	 */
	public LogFileDownloadHandler(TraceFile traceFile, Connection connection, Text traceFileText) {
		this.hostName = traceFile.getHost();
		this.fileName = traceFile.getFileName();
		this.fileSize = traceFile.getFileSize();
		this.connection = connection;
		this.traceFileText = traceFileText;
	}

	@Override
	public Object execute(final ExecutionEvent event) throws ExecutionException {

		// A one-element array lets the anonymous Job assign the status that it also returns.
		final IStatus[] status = { Status.OK_STATUS };

		final String destination = getDestination(fileName);

		// A null destination means the save dialog was cancelled, and nothing is scheduled.
		if (null != destination) {

			Job job = new Job(NLS.bind("Downloading file {0}...", fileName)) {//$NON-NLS-1$

				@Override
				protected IStatus run(IProgressMonitor monitor) {
					status[0] = download(destination, monitor);
					// The text field is updated only on OK status. syncExec moves that update onto
					// the UI thread, because the Job runs off it.
					if (status[0].isOK()) {
						// set the returned destination as trace file location
						Display.getDefault().syncExec(
								new Runnable() {
									@Override
									public void run() {
										// The widget may have been disposed while the download was
										// running.
										if (traceFileText != null && !traceFileText.isDisposed()) {
											traceFileText.setText(destination);
										}
									}
								});
					}
					return status[0];
				}
			};
			// Marks the Job as user-initiated, so its progress is shown to the user.
			job.setUser(true);
			job.schedule();
		}
		return null;
	}

	/**
	 * Lets the user select the destination file and returns its full path, or null if the dialog was cancelled
	 */
	private String getDestination(String filename) {
		String destination = filename;
		// Uses the active shell of the default display, so execute must be called on the UI
		// thread.
		Shell shell = Display.getDefault().getActiveShell();
		FileDialog fileDialog = new FileDialog(shell, SWT.SAVE);
		fileDialog.setFileName(filename);
		fileDialog.setText(Messages.SAVE_PLAN_TRACE_XTOL);
		fileDialog.setFilterNames(new String[] { "Performance Trace (*.cpt)" }); //$NON-NLS-1$
		fileDialog.setFilterExtensions(new String[] { "*.cpt" }); //$NON-NLS-1$
		// With overwrite on, picking an existing file asks for confirmation before the dialog
		// returns its path.
		fileDialog.setOverwrite(true);
		destination = fileDialog.open();
		return destination;

	}

	/**
	 * Download the file
	 */
	private IStatus download(String destination, IProgressMonitor monitor) {
		IStatus status = Status.OK_STATUS;
		FileOutputStream writeTo = null;
		PrintWriter out = null;
		try {
			// create the file on destination path
			writeTo = new FileOutputStream(destination);
			// The total work is the file size in bytes, but each row reports a fixed 1000 units.
			// For example, a 5000-byte file shows as complete after five rows, whatever their
			// length.
			monitor.beginTask(new StringBuilder("Load file").append(hostName).append("/").append(fileName).toString(), (int) fileSize); //$NON-NLS-1$ //$NON-NLS-2$
			writeAllContent(monitor, connection, writeTo);
			monitor.done();
		} catch (Exception e) {
			// Failures while opening or writing the file are handed to the ExceptionManager, and
			// CANCEL_STATUS is returned, so the text field keeps its old value.
			ExceptionManager.getInstance().handleException(e, logger);
			return Status.CANCEL_STATUS;
		} finally {
			monitor.done();
			if (out != null) {
				out.flush();
				out.close();
				out = null;
			}
			// Flush and close are in separate try blocks, so a failed flush still lets the stream
			// be closed; both errors are only logged.
			if (writeTo != null) {
				try {
					writeTo.flush();
				} catch (IOException e) {
					logger.error(e.getMessage(), e);
				}

				try {
					writeTo.close();
				} catch (IOException e) {
					logger.error(e.getMessage(), e);
				}
				writeTo = null;

			}
		}
		return status;
	}

	public void writeAllContent(IProgressMonitor monitor, Connection connection, OutputStream outputStream) {
		// ISO-8859-1 maps each character from 0 to 255 to a single byte, so each content string is
		// written back as bytes one to one. A character outside that range makes encode throw
		// CharacterCodingException, an IOException, which ends the loop at the catch below.
		Charset charset = Charset.forName("ISO-8859-1"); //$NON-NLS-1$
		CharsetEncoder encoder = charset.newEncoder();
		ResultSet resultSet = null;
		try {
			resultSet = getAllContentResult(connection);
			try {
				while (resultSet.next()) {
					// Cancelling stops before the next row; bytes already written stay in the
					// file.
					if (monitor.isCanceled()) {
						return;
					}
					ByteBuffer bff = encoder.encode(CharBuffer.wrap(resultSet.getString(1)));
					// remaining() is the length of the encoded bytes, which are copied into an
					// array of exactly that size for write.
					byte[] b = new byte[bff.remaining()];
					bff.get(b);
					outputStream.write(b);
					monitor.worked(1000);
				}
			} catch (IOException e) {
				logger.error(e.getMessage(), e);
			} finally {
				resultSet.close();
			}
		} catch (SQLException e) {
			// SQL failures are logged here and not rethrown.
			ServerModelPlugin.getLogger().log(e.getMessage(), e);
		} finally {
			QueryUtil.close(resultSet);
		}
	}

	private ResultSet getAllContentResult(Connection connection) throws SQLException {
		PreparedStatement stmt = null;
		// Quoted identifiers keep the exact case of the schema and view names; the host and file
		// name are bound as parameters.
		String sql = "select content from \"PUBLIC\".\"M_TRACEFILE_CONTENTS\" where host=? and file_name=?"; //$NON-NLS-1$
		stmt = connection.prepareStatement(sql);
		stmt.setString(1, hostName);
		stmt.setString(2, fileName);
		return stmt.executeQuery();
	}
}
