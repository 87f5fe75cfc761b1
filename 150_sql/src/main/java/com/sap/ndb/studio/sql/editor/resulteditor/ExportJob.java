/*
 * Copies one long column value to a file on a low-priority daemon thread, while run polls that
 * thread and updates the Eclipse progress monitor. Cancellation reaches the worker only through
 * the m_cancel flag. export chooses a byte path or a char path from the JDBC column type. It
 * writes any prefix in m_streamData first, then copies the source in chunks whose size comes from
 * a preference. export does not close the streams, so closeAllStreams is called afterwards to
 * close the output file and the source.
 */
package com.sap.ndb.studio.sql.editor.resulteditor;

import com.sap.ndb.studio.sql.SQLStudioUIPlugin;
import com.sap.ndb.studio.sql.i18n.Resources;
import com.sap.ndb.studio.sql.jobs.SQLStudioJob;

import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.sql.Types;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

public class ExportJob
  extends SQLStudioJob
{
	
	/**
	 * Set by the polling loop in run and read by the export thread between chunk reads. Nothing
	 * resets it.
	 */
	private boolean m_cancel = false;
	private Thread  m_thread;
	private String m_fileName;
	private FileWriter m_out;
	private FileOutputStream m_outBin;
	private int m_colType;
	private ResultContainer m_resultContainer;
	/**
	 * Expected to be an InputStream, Reader or String. Any other type writes nothing, though the
	 * output file is still created for a matching column type.
	 */
	private Object m_stream;
	private String  m_streamData;
	
	public ExportJob (ResultContainer resultContainer, Object streamFrom, String streamData, String fileName, int colType) {
		super(resultContainer, 1001, resultContainer.getEditorName() + ": Export Job");
		m_fileName = fileName;
		m_colType  = colType;		
		m_stream   = streamFrom;
		m_streamData = streamData;
		m_resultContainer = resultContainer;
	}
	
	@Override
	public IStatus run (final IProgressMonitor monitor) {
		// If export throws, m_iStatus is rebuilt with its old severity, plugin and code but the
		// exception's message, so run returns that failure status.
		m_thread = new Thread(Resources.Export_Data_Job_XTIT) {
			public void run () {
				try {
					export();
				} catch (Exception ex) {
					m_iStatus = new Status(m_iStatus.getSeverity(), m_iStatus.getPlugin(), m_iStatus.getCode(), ex.toString(), ex);
				}
			}
		};
		m_thread.setPriority(Thread.MIN_PRIORITY);
		m_thread.setDaemon(true);
		m_thread.start();
		try {
			// Loops about once per millisecond until export returns, reporting one unit of work on
			// each pass.
			while(m_thread.isAlive()) {
				// Cancelling only raises the flag. A read already in progress finishes before
				// export sees it.
				if (monitor.isCanceled() && !m_cancel) {
					m_cancel = true;
				}
				monitor.subTask("Exporting data");
				try {
					Thread.sleep(1);
				} catch (InterruptedException e) {
					Thread.interrupted();
				}
				monitor.worked(1);
			}
		} catch (Exception ex) {
			m_resultContainer.logError(Resources.Error_Job_Execute_YMSG, ex);
		} finally {
			monitor.done();
		}
		return m_iStatus;
	}
	
	private void export() throws Exception {
	
		final int maxBuffer = SQLStudioUIPlugin.getPreferences().getLimitForLongColumns();
		if (m_colType == Types.BLOB || m_colType == Types.LONGVARBINARY) {
			m_outBin = new FileOutputStream(m_fileName);
			if (m_stream instanceof InputStream) {
				if (m_streamData != null) {
					// ISO-8859-1 turns each character of the prefix into one byte.
					m_outBin.write(m_streamData.getBytes("ISO-8859-1"));			
				}
				InputStream is = (InputStream) m_stream;
				if (is == null) return;
				int bytes_read = 0;
				byte[] buffer = new byte[maxBuffer];
				// Reads until read returns -1 or the job is cancelled. For example, 10,000 bytes
				// with a limit of 4096 are read as 4096, 4096 and 1808, and then -1 ends the loop.
				while (!m_cancel && bytes_read > -1) {
					bytes_read = is.read(buffer);
					if (bytes_read > -1) {
						m_outBin.write(buffer, 0, bytes_read);
					}
				}
			} else if (m_stream instanceof String) {
				m_resultContainer.log(Resources.Export_Warning_YMSG);
				// This getBytes uses the platform default charset, unlike the ISO-8859-1 prefix
				// above.
				m_outBin.write(((String) m_stream).getBytes());
			}
		} else if (m_colType == Types.CLOB || m_colType == Types.LONGVARCHAR || m_colType == Types.NCLOB) {
			m_out = new FileWriter(m_fileName);
			if (m_stream instanceof Reader) {
				if (m_out == null) return;
				if (m_streamData != null) {
					m_out.write(m_streamData, 0, m_streamData.length());
				}
				Reader reader = (Reader) m_stream;
				if (reader != null) {
					int bytes_read = 0;
					char[] buffer  = new char[maxBuffer];
					while (!m_cancel && bytes_read > -1) {
						bytes_read = reader.read(buffer);
						if (bytes_read > -1) {
							m_out.write(buffer, 0, bytes_read);
						}
					}
				}
			} else if (m_stream instanceof String) {
				m_resultContainer.log(Resources.Export_Warning_YMSG);
				m_out.write((String) m_stream, 0, ((String) m_stream).length());
			}			
		}
	}
	
	public String getFilename() {
		return m_fileName;
	}
	
	/**
	 * Each field is set to null after it is closed, so a repeated call skips what is already
	 * closed.
	 */
	public void closeAllStreams() throws IOException {
		if (m_out != null) {
			m_out.close();
			m_out = null;
		}
		if (m_outBin != null) {
			m_outBin.close();
			m_outBin = null;
		}
		if (m_stream != null) {
			if (m_stream instanceof InputStream) {
				((InputStream) m_stream).close();
			}
			if (m_stream instanceof Reader) {
				((Reader) m_stream).close();
			}
			m_stream = null;
		}
	}

}
