/*
 * Loads a window of lines from one server-side trace or diagnosis file into a LogFileContent for
 * display. update picks the source. A SAPControl readLogFile call is used when there is no usable
 * SQL connection or the element is flagged as a control connection. Otherwise the trace file's
 * content iterator reads over SQL. On the SQL path, gz files are copied to a local folder, their
 * decompressed lines counted, and then read from the front or back. Other files are read from the
 * start when stateCookie is "BOF", else from the tail. maxEntries and stateCookie must be set
 * before update, which reads both; each load replaces logFileContent.
 */
package com.sap.ndb.studio.admin.logfiles;

import com.sap.ndb.studio.admin.AdminContent;
import com.sap.ndb.studio.admin.AdminPlugin;
import com.sap.ndb.studio.admin.debug.Debug;
import com.sap.ndb.studio.admin.i18n.Messages;
import com.sap.ndb.studio.admin.model.monitoring.trace.TraceFile;
import com.sap.ndb.studio.admin.model.monitoring.trace.impl.TraceFileContentIteratorImpl;
import com.sap.ndb.studio.admin.model.system.OS;
import com.sap.ndb.studio.common.IErrorConstants;
import com.sap.ndb.studio.datamodel.manager.SAPSystemObject;
import com.sap.ndb.studio.datamodel.util.LabelUtil;
import com.sap.ndb.studio.sapcontrol.SAPControl;
import com.sap.ndb.studio.sapcontrol.SAPControlCredentials;
import com.sap.ndb.studio.sapcontrol.SAPControlException;
import com.sap.ndb.studio.sapcontrol.SAPControlManager;
import com.sap.ndb.studio.sapcontrol.operations.LogFileContent;
import com.sap.ndb.studio.ui.misc.SizeValue;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.sql.SQLException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.zip.GZIPInputStream;

import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.osgi.util.NLS;
import org.eclipse.ui.progress.IElementCollector;

public class LogFileElement extends AdminContent {

	/**
	 * Starting guess for how many bytes the tail or head read needs per requested line; a tail
	 * read is retried with a measured value when this guess yields too few lines.
	 */
	private static final int ASSUMED_BYTES_PER_LINE = 512;
	
	/**
	 * Used by parseDate through setDate(String); SimpleDateFormat keeps mutable parse state and is
	 * not thread-safe.
	 */
	private DateFormat DATA_FORMAT = new SimpleDateFormat("yyyy MM dd HH:mm:ss");
	
	private LogFilesContent content;
	
	private String hostname, filename, databasename, label;
	private long size;
	private Date date;
	private String format;
	private LogFileContent logFileContent;
	/**
	 * Requested line count kept as text; an empty string means "whole file" on the SQL tail path
	 * and "all counted lines" for gz files, and a negative number is treated as its absolute
	 * value.
	 */
	private String maxEntries;
	/**
	 * "BOF" selects reading from the beginning of the file on the SQL and gz paths; any other
	 * value reads from the end. Also passed unchanged to readLogFile on the SAPControl path.
	 */
	private String stateCookie;
	
    private TraceFile tracefile;
    /**
     * Starts true and is cleared in the constructor only when the trace file reports an SQL
     * connection; while true, update always takes the SAPControl path.
     */
    public boolean isControlConnection = true;
    private Iterator<String> traceContentIterator;

    /**
     * The gz fields are filled by gzFileSettings when the file name ends in ".gz"; gzIsDownloaded
     * lets later updates reuse the local copy instead of fetching it again.
     */
    private boolean isGzFile = false;
    private boolean gzIsDownloaded = false;
    private final String ZIPFILEFOLDER = "gzfiledisplay";
    private IPath gzTargetPath = null;
    private IPath gzTargetSubPath = null;
    private String gzLocalCopyFullPath = "";
    private int gzNumberOfLines = 0;
    /**
     * Set by disposeElement so that a gz load running at the same time deletes its local copy when
     * it finishes.
     */
    private boolean dispose = false;
    
	/**
	 * Copies name, size, date, format and iterator from the trace file. The name comes from
	 * getFileName for SQL-backed files and getSapControlFileName otherwise.
	 */
	public LogFileElement(LogFilesContent content, TraceFile tracefile) {
		super(content.getAdminConnection());
		if(tracefile != null && tracefile.isHasSQLConnection())
			this.isControlConnection = false;

		this.content = content;
        this.tracefile = tracefile;
		hostname = tracefile.getHostname();
		databasename = tracefile.getTraceContentIterator().getTenantDBName();
        if (tracefile.isHasSQLConnection()) {
		    filename = tracefile.getFileName();
        }
        else {
            filename = tracefile.getSapControlFileName();
        }
		size = tracefile.getFileSize();
		date = tracefile.getModTime();
		format = tracefile.getFileFormat();
		traceContentIterator = tracefile.getTraceContentIterator();
		// The iterator's configured line limit becomes the default request size until
		// setMaxEntries changes it.
		maxEntries = String.valueOf(((TraceFileContentIteratorImpl)tracefile.getTraceContentIterator()).getMaxLines());
		
		// Recognises names of the form host, one separator, "trace", one separator, rest (compared
		// case-insensitively). Example: hostname "hana01" and filename
		// "HANA01/trace/indexserver.trc" give hostname "HANA01" and label "indexserver.trc".
		if (filename.toUpperCase(Locale.ENGLISH).startsWith(hostname.toUpperCase(Locale.ENGLISH)) &&
			filename.substring(hostname.length() + 1, hostname.length() + 6).equalsIgnoreCase("trace"))
		{
			// Takes the host part from the file name so hostname matches the case used in the
			// path.
			hostname = filename.substring(0, hostname.length());
			label = filename.substring(hostname.length() + 7);
		}
		else
		{
			label = filename;
		}

        // gz files get their local copy paths prepared here; the copy itself is only made on the
        // first SQL-path update.
        if (filename.endsWith(".gz")) {
            gzFileSettings();
        }

	}
    
	public Iterator<String> getTraceContentIterator() {
        return traceContentIterator;
    }

    public void setTraceContentIterator(Iterator<String> traceContentIterator) {
        this.traceContentIterator = traceContentIterator;
    }

    public LogFilesContent getContent() {
		return content;
	}
	
	public String getLabel() {
		return label;
	}
	public String getHostname() {
		return hostname;
	}
	public String getDatabasename() {
		return databasename;
	}
	public String getFilename() {
		return filename;
	}
	public long getSize() {
		return size;
	}
	public void setSize(long size) {
		this.size = size;
	}
	public Date getDate() {
		return date;
	}
	/**
	 * An unparsable string leaves date null, because parseDate swallows the exception.
	 */
	public void setDate(String date) {
		this.date = parseDate(date);
	}
	public void setDate(Date date) {
        this.date = date;
    }
	public String getFormat() {
		return format;
	}
	public void setFormat(String format) {
		this.format = format;
	}
	public LogFileContent getLogFileContent() {
	    
	    if(logFileContent == null) {
        }
	    
		return logFileContent;
	}

	public LogFileContent getCompleteLogFileContent() {
		return logFileContent;
	}

	public void setMaxEntries(String maxEntries) {
		this.maxEntries = maxEntries;
	}

	public void setStateCookie(String stateCookie) {
		this.stateCookie = stateCookie;
	}
	
	/**
	 * Returns OK, INFO, WARNING, CANCEL or ERROR statuses instead of throwing; SAPControl and SQL
	 * failures are turned into error statuses with messages for the user.
	 */
	@Override
	public IStatus update(IProgressMonitor monitor, IElementCollector collector) {
		status = Status.OK_STATUS;
		
		// Built inside the try but needed by the "Invalid filename" handler to name the path that
		// failed.
		String controlfilename = ""; //Used for the exception, so initialize before try-catch

		try {
			// Any missing, invalid or non-SQL connection, or the control-connection flag, sends
			// the read through SAPControl; only a valid SQL-backed trace file reaches the
			// iterator-based branches.
			if(connection == null || tracefile == null || !connection.isValid(0) || !tracefile.isHasSQLConnection() || isControlConnection) {
				
				// Records on the trace file that SQL access was not used, so its flag matches the
				// path taken.
				if(tracefile != null && !isControlConnection) {
					tracefile.setHasSQLConnection(false);
				}
				
				try {
				
					SAPSystemObject sapSystemObject = getSAPSystemObject();
					
					// Get and check credentials
					SAPControlCredentials credentials = null;
					
					boolean needCredentials = false;
					
					try {
						// Asks whether reading log files on this system requires a user. A failure
						// here leaves an error status and skips the remaining steps, because later
						// steps check status.isOK().
						needCredentials = SAPControlManager.getInstance().needCredentials(sapSystemObject.getHostNames(),
							sapSystemObject.getInstanceNumber(), sapSystemObject.isSecure(),
							new SAPControl.METHOD[] {SAPControl.METHOD.READ_LOG_FILE});
					} catch(SAPControlException e) {
						status = AdminPlugin.getStatusUtil().getStatus(IStatus.ERROR, 
							NLS.bind(Messages.ERR_READ_FILE_xmsg, LabelUtil.getSAPSystemLabel(getSAPSystem())), e);
					}
					
					// Credentials are only built when the service requires them; if the system
					// object holds none, the NEED_CREDENTIALS status is returned so the user can
					// supply them.
					if(status.isOK() && needCredentials) {
						if(sapSystemObject.getCredentials() != null) {
							credentials = new SAPControlCredentials(sapSystemObject.getCredentials().getUsername(),
									sapSystemObject.getCredentials().getPassword());
						} else { // Save status to inform user in case of error
							status = IErrorConstants.ERROR.NEED_CREDENTIALS.status("com.sap.ndb.studio.admin");
						}
					}
					
					if(status.isOK()) {
						// Create the control instance to fetch the log file
						SAPControl control =
								SAPControlManager.getInstance().getSAPControl(
										new String[] {sapSystemObject.getPublicHostName(hostname), SAPControl.buildHostname(sapSystemObject.getHostName(), hostname)},
										content.getSAPSystem().getInstanceNumber(), content.getSAPSystem().isSecure(),
										credentials);
						
						if(Debug.DEBUG_OPERATIONS) {
							Debug.debug("ReadLogFileOperation: " + control.getURL().toString());
						} 
						
						// A bare file name is qualified as host/format/name, with the format
						// lower-cased and the separator chosen by the server OS. Example on Linux:
						// host "h1", format "TRACE", file "x.trc" gives "h1/trace/x.trc". Names
						// that already contain a separator are sent unchanged.
						if(tracefile != null && !getFilename().contains("/") && !getFilename().contains("\\")) {
							if(content.getOS().equals(OS.LINUX)) {
								controlfilename = getHostname() + "/" +	getFormat().toLowerCase() + "/" + getFilename();
							}else {
								controlfilename = getHostname() + "\\" + getFormat().toLowerCase() + "\\" + getFilename();
							}
						} else {
							controlfilename = getFilename();
						}
						
						// Passes maxEntries and stateCookie through so the service decides which
						// part of the file to return.
						logFileContent = control.readLogFile(controlfilename, null, null, maxEntries, stateCookie);
					}
				} catch(SAPControlException e) {
					
					// Error mapping: invalid credentials get their own status so a new login can
					// be requested, and "Invalid filename" messages name the path and are also
					// logged. All others get a general read error.
					if(SAPControl.isInvaidCredentialsException(e)) {
						status = IErrorConstants.ERROR.INVALID_CREDENTIALS.status("com.sap.ndb.studio.admin",
								NLS.bind(Messages.ERR_READ_FILE_xmsg, LabelUtil.getSAPInstanceLabel(content.getSAPSystem())),
								e);
					} else if(e.getMessage().contains("Invalid filename")){
						status = AdminPlugin.getStatusUtil().getStatus(IStatus.ERROR, NLS.bind(Messages.LOG_FILE_NOT_ACCESSIBLE_notr, controlfilename), e);
						AdminPlugin.getLogger().log(e.getMessage(), e, IStatus.ERROR);
					} else {
						status = AdminPlugin.getStatusUtil().getStatus(IStatus.ERROR,
								NLS.bind(Messages.ERR_READ_FILE_xmsg, LabelUtil.getSAPSystemLabel(content.getSAPSystem())), e);
					}
				}
				
			} else {
			    // SQL path: gz files take the local-copy route; otherwise stateCookie "BOF" reads
			    // from the beginning, and an empty maxEntries requests the complete file.
			    if(isGzFile){
			        return gzDownloadAndBuildGZFileContent(monitor, collector);
				} else if(this.stateCookie.equals("BOF")) {
					return buildTraceContentFromBegin( monitor, collector);
				} else {
					return buildTraceContent(this.maxEntries.length() == 0, monitor, collector);
				}
			}
		} catch (SQLException e) {
			AdminPlugin.getLogger().log(e.getMessage(), e);
			status = AdminPlugin.getStatusUtil().getStatus(IStatus.ERROR, Messages.LOG_FILE_CONNECTION_ERROR_ON_TRACE_FILE_notr, e);
		}

		return status;
	}
	
	/**
	 * Fills logFileContent from the SQL content iterator. With complete set, the whole file is
	 * fetched as one string. Otherwise the last maxEntries lines are read by fetching an estimated
	 * number of trailing bytes.
	 */
	private IStatus buildTraceContent(boolean complete, IProgressMonitor monitor, IElementCollector collector){
		
		IStatus status = Status.OK_STATUS;
		String str = null;
		int maxRows = 0;
		int work = 0;
		
		final TraceFileContentIteratorImpl contentIterator = (TraceFileContentIteratorImpl)tracefile.getTraceContentIterator();
		contentIterator.setFetchCompleteContent(complete);
		
		// An empty maxEntries yields 0 lines; a negative count is flipped, so "-200" requests 200.
		maxRows = this.maxEntries.length() > 0 ? Integer.valueOf(this.maxEntries).intValue() : 0;
        if(maxRows < 0) maxRows *= -1;
		contentIterator.setMaxLines(maxRows);
		 
		this.setSize(tracefile.getFileSize());
		
		logFileContent = new LogFileContent(tracefile.getFileFormat(),"", "EOF");
        
        if(complete)
        {
            // Progress is measured in bytes for a full read; the size is cast to int for the
            // monitor.
            work = (int)contentIterator.getTraceFile().getFileSize();
            
            monitor.beginTask(Messages.LogFileElement_LOGFILE_LOAD_FILE_JOB_XMSG + contentIterator.getTraceFile().getHostname() + "/" + 
                    contentIterator.getTraceFile().getFileName() + " - " + (int)contentIterator.getTraceFile().getFileSize(), work);

            str = contentIterator.getAllContentAsString(monitor, getConnection());

            if(str != null)
            {
                for(String l : str.split("\n"))
                    logFileContent.getLines().add(l);
            }
            else
            {
                // A null result from the iterator is reported as a warning using the file-removed
                // message, leaving the content empty.
                status = AdminPlugin.getStatusUtil().getStatus(IStatus.WARNING, Messages.LogFileElement_LOGFILE_FILE_REMOVED_YMSG);
            }
            
            monitor.done();
        }
        else
        { 
            work = contentIterator.getMaxLines();
            
            monitor.beginTask(tracefile.getFileName(), work);
            
            // if we all ready have content, we clear it and load it brand new
            logFileContent.getLines().clear();
    
            if(monitor.isCanceled())
                return Status.CANCEL_STATUS;
            
            List<String> list = new ArrayList<String>();
            
            // First attempt fetches maxRows * 512 bytes from the end; for 1000 rows that is 512000
            // bytes.
            str = contentIterator.last(connection, monitor, maxRows * ASSUMED_BYTES_PER_LINE);                
    
            String[] lines = null;
            
            if(str != null)
            {
                lines = str.split("\n");                

                // Retries only when the file was not fully read and fewer than half the wanted
                // lines came back. Example: 1000 rows wanted, 200 lines in 512000 chars gives 2560
                // bytes per line, so the second read asks for 2560000 bytes. With one line or
                // none, 10 KiB per line is assumed.
                if(str.length() < this.getSize() && lines.length < maxRows / 2)
                {
                    // we made some wrong assumptions about the number of bytes per line
                    long bytesPerLine = (lines.length > 1) ? (str.length() / lines.length) : (10 * 1024L); 
                    
                    // The INFO status reporting the new estimate also suppresses the later "bytes
                    // skipped" message, which is only set while status is still OK_STATUS.
                    status = AdminPlugin.getStatusUtil().getStatus(IStatus.INFO, NLS.bind(Messages.LogFileElement_BytesPerLineIncreased_XMSG, 
                        new Object[] { lines.length, maxRows, ASSUMED_BYTES_PER_LINE, bytesPerLine }));
                    
                    str = contentIterator.last(connection, monitor, maxRows * bytesPerLine);   
                    
                    lines = str.split("\n");
                }

                // Keeps only the last getMaxLines lines. Example: 1200 lines and a limit of 1000
                // start at index 200; 800 lines start at index 0.
                int ndx = lines.length - contentIterator.getMaxLines();
                
                if(ndx < 0)
                	ndx = 0;
                
                List<String> tmp = new ArrayList<String>();
                
                for(int i = ndx; i < lines.length; i++)
                {
                    // Index 0 is dropped when the read began inside the file, because a tail read
                    // starting at a byte offset can begin mid-line. It is kept when only one line
                    // exists or the whole file was read.
                    if(i > 0 || lines.length == 1 || str.length() == this.getSize())
                    {
                        tmp.add(lines[i]);
                        
                        int l = tmp.size();
                        
                        monitor.worked(1);
                        monitor.subTask("Lines: " + l + "/" + contentIterator.getMaxLines());
                    }
                }

                // only skip messages if no previous message already exists
                if(status == Status.OK_STATUS && str.length() < this.getSize() && lines.length < contentIterator.getMaxLines())
                {
                    SizeValue skipped = new SizeValue(str.length(), true);
                    SizeValue available = new SizeValue(getSize() - str.length(), true);
                    
                    status = AdminPlugin.getStatusUtil().getStatus(IStatus.INFO, NLS.bind(Messages.LogFileElement_BytesSkipped_XMSG, skipped, available));
                }                
                
                list.addAll(tmp);                 
            }  
            
            logFileContent.getLines().addAll(list);
        }

        monitor.done();
        return status;
	}
	
	/**
	 * Reads the first maxEntries lines from offset 0. It forces complete-content mode for the read
	 * and switches it off again once the lines are collected.
	 */
	private IStatus buildTraceContentFromBegin(IProgressMonitor monitor, IElementCollector collector){
		
		IStatus status = Status.OK_STATUS;
		String str = null;
		int maxRows = 0;
		int work = 0;
		
		final TraceFileContentIteratorImpl contentIterator = (TraceFileContentIteratorImpl)tracefile.getTraceContentIterator();
		contentIterator.setFetchCompleteContent(true);
		
		maxRows = this.maxEntries.length() > 0 ? Integer.valueOf(this.maxEntries).intValue() : 0;
        if(maxRows < 0) maxRows *= -1;
		contentIterator.setMaxLines(maxRows);
		
		this.setSize(tracefile.getFileSize());
		
		// The content is marked as starting at the beginning of the file, mirroring the "BOF"
		// state cookie that selected this method.
		logFileContent = new LogFileContent(tracefile.getFileFormat(),"BOF", "");

		work = contentIterator.getMaxLines();
		monitor.beginTask(tracefile.getFileName(), work);
		
		// if we all ready have content, we clear it and load it brand new
		logFileContent.getLines().clear();

		if(monitor.isCanceled())
			return Status.CANCEL_STATUS;

		// Resets the iterator position so a previous tail read does not affect where the head read
		// starts.
		contentIterator.setOffset(0L);

		List<String> list = new ArrayList<String>();
		
		// Same byte estimate as the tail read: maxRows * 512 bytes from the start. No retry is
		// made if lines are longer.
		str = contentIterator.first(connection, monitor, maxRows * ASSUMED_BYTES_PER_LINE);

		String[] lines = null;

		if(str != null) {
			lines = str.split("\n");

			List<String> tmp = new ArrayList<String>();
			
			int end = lines.length < contentIterator.getMaxLines() ? lines.length : contentIterator.getMaxLines();

			for(int i = 0; i < end; i++) {
				tmp.add(lines[i]);

				int l = list.size() + tmp.size();

				monitor.worked(1);
				monitor.subTask("Lines: " + l + "/" + contentIterator.getMaxLines());
			}

			// Unlike the tail read, no first line is dropped, since reading from offset 0 starts
			// on a line boundary; the INFO tells how much of the file is left after the head.
			if(str.length() < this.getSize() && lines.length < contentIterator.getMaxLines()) {
				SizeValue available = new SizeValue(getSize() - str.length(), true);
				SizeValue skipped = new SizeValue(str.length(), true);

				status = AdminPlugin.getStatusUtil().getStatus(IStatus.INFO, NLS.bind(Messages.LogFileElement_BytesAvailable_XMSG, skipped, available));
			}  
			list.addAll(tmp);    
		}  

		logFileContent.getLines().addAll(list);

		monitor.done();
		contentIterator.setFetchCompleteContent(false);
		return status;
	}

	public TraceFile getTracefile() {
		return tracefile;
	}

	public void setTracefile(TraceFile tracefile) {
		this.tracefile = tracefile;
	}
	
	/**
	 * Returns null for any string not in the "yyyy MM dd HH:mm:ss" layout instead of propagating
	 * the parse error.
	 */
	private Date parseDate(String dateString) {
        try {
            return DATA_FORMAT.parse(dateString);
        } catch (Exception e) {
            return null;
        }
	}

	
	
	
	
    /* ************************************************************************
     * 
	 * The following methods cover logic to open and display gz files in the
	 * Diagnosis Files editor.
     * 
     **************************************************************************/
    
    public boolean isGzFile() {
        return this.isGzFile;
    }
    
    /**
     * Local copy path is state location / gzfiledisplay / systemName_host / file name, built from
     * the trace file's getFileName value.
     */
    private void gzFileSettings() {
        String fileName = tracefile.getFileName();
        SAPSystemObject sapSystemObject = getSAPSystemObject();
        
        this.isGzFile = true;
        gzTargetPath = AdminPlugin.getDefault().getStateLocation().append(ZIPFILEFOLDER);
        gzTargetSubPath = gzTargetPath.append(sapSystemObject.getSystemName() + "_" + tracefile.getHostname());
        gzLocalCopyFullPath = gzTargetSubPath.append(fileName).toOSString();
    }
    
    /**
     * Downloads and counts lines only on the first call or after the copy was deleted, then builds
     * content from the local copy. A failed download deletes any partial copy. The monitor total
     * is the compressed size, against which line counting reports 1000 per 1024-byte buffer.
     */
    private IStatus gzDownloadAndBuildGZFileContent(IProgressMonitor monitor, IElementCollector collector){
        
        IStatus status = Status.OK_STATUS;

        monitor.beginTask(Messages.DIAGFILES_GZ_DO_ALL_xmsg, (int)this.size);
        
        if(!gzIsDownloaded) {
            status = gzImportGZFile(monitor);
            if(status.isOK()) {
                gzIsDownloaded = true;
                status = gzCountNumberOfLines(monitor);
            } else {
                gzDeleteGZFile();
            }
        }
        if(status.isOK()) {
            status = gzBuildGZContent(monitor, collector);
        }
        
        // disposeElement may have run during this load; the copy is then deleted after use and the
        // flag reset so the next load fetches it again.
        if(dispose) {
            gzDeleteGZFile();
        }
        
        dispose = false;
        
        monitor.done();
        
        return status;
    }    

    /**
     * Streams the file's raw bytes over the SQL connection into the local copy, then reports
     * CANCEL if the monitor was cancelled or ERROR if no copy exists.
     */
    private IStatus gzImportGZFile(IProgressMonitor monitor){
        
        IStatus status = Status.OK_STATUS;
        
        FileOutputStream writeTo = null;

        // gzMakeDirs returns false when the sub-folder already existed, in which case an older
        // copy of this file is removed before writing a new one.
        if(!this.gzMakeDirs()) {
            this.gzDeleteGZFile();
        }

        try {
            writeTo = new FileOutputStream(gzLocalCopyFullPath);
            
            TraceFileContentIteratorImpl it = (TraceFileContentIteratorImpl)tracefile.getTraceContentIterator();
            
            it.setFetchCompleteContent(true);
            monitor.setTaskName(NLS.bind(Messages.DIAGFILES_GZ_LOAD_FILE_xmsg, getFilename(), it.getTraceFile().getFileSize()));
            
            it.writeAllContent(monitor, connection, writeTo);
            
        } catch (Exception e) {
            status = AdminPlugin.getStatusUtil().getStatus(IStatus.ERROR,NLS.bind(Messages.ERR_WRITE_FILE_xmsg, gzLocalCopyFullPath), e);
        } finally {
            if (writeTo != null) {
                try {
                    // Flush and close are tried separately so a flush failure is logged without
                    // preventing the close.
                    writeTo.flush();
                } catch (IOException e) {
                    AdminPlugin.getLogger().log(e.getMessage(), e);
                }
                try {
                    writeTo.close();
                } catch (IOException e) {
                    AdminPlugin.getLogger().log(e.getMessage(), e);
                }
                writeTo = null;
            }
        }
        
        if(monitor.isCanceled())
            status = AdminPlugin.getStatusUtil().getStatus(IStatus.CANCEL, Messages.DIAGFILES_OPERATION_CANCELED_xmsg);
        else {
            File copy = new File(gzLocalCopyFullPath);
            if(!copy.exists()) {
                status = AdminPlugin.getStatusUtil().getStatus(IStatus.ERROR,NLS.bind(Messages.ERR_WRITE_FILE_xmsg, gzLocalCopyFullPath));
            }
        }
        
        return status;
    }    

        
    /**
     * Creates the gzfiledisplay folder and then the per-system sub-folder; returns true only when
     * the sub-folder had to be created.
     */
    private boolean gzMakeDirs() {
        File targetSubDir = new File(gzTargetSubPath.toOSString());
        
        if(!targetSubDir.exists()) {
            File targetDir = new File(gzTargetPath.toOSString()); 
            if (!targetDir.exists()) {
                targetDir.mkdir();                      
            }
        
            targetSubDir.mkdir();
            
            return true;
         }
        
        return false;
    }    

    /**
     * Counts lines in the decompressed copy and stores the number in gzNumberOfLines, which the
     * from-end read uses to find its starting line.
     */
    private IStatus gzCountNumberOfLines(IProgressMonitor monitor){
        
        IStatus status = Status.OK_STATUS;

        FileInputStream fs = null;
        GZIPInputStream ginstream = null;
        gzNumberOfLines = 0;
        
        try {
            
            fs = new FileInputStream(gzLocalCopyFullPath);
            ginstream = new GZIPInputStream(fs);
            monitor.setTaskName(NLS.bind(Messages.DIAGFILES_GZ_CALCULATING_LINES_xmsg, getFilename()));
            byte[] buf = new byte[1024];
            int len; 
            String str = "";
                        
            while ((len = ginstream.read(buf)) > 0 && !monitor.isCanceled()){
                // ISO-8859-1 maps each byte to one char, so newline bytes are counted exactly
                // whatever the file's real encoding.
                str = new String(buf,0,len,"ISO-8859-1");
                gzNumberOfLines += str.length() - str.replaceAll("\n", "").length();
                int lastIndex = str.lastIndexOf("\n");    
                // Keeps the text after the last newline; after the final chunk it decides whether
                // an unterminated last line exists. Example: "a\nb\nc" counts 2 newlines plus "c",
                // so 3 lines; "a\nb\n" counts 2.
                str = (lastIndex + 1 == str.length()) ? "" : str.substring(lastIndex + 1);
                monitor.worked(1000);
            }
            
            if(!str.trim().equals(""))
                gzNumberOfLines++;
            
            
        } catch (Exception e) {
            status = AdminPlugin.getStatusUtil().getStatus(IStatus.ERROR,NLS.bind(Messages.DIAGFILES_GZ_CALCULATION_ERR_xmsg, getFilename()), e);
        } finally {
            if (fs != null) {
                try {
                    fs.close();
                } catch (IOException e) {
                    AdminPlugin.getLogger().log(e.getMessage(), e);
                }
                fs = null;
            }
            if (ginstream != null) {
                try {
                    ginstream.close();
                } catch (IOException e) {
                    AdminPlugin.getLogger().log(e.getMessage(), e);
                }
                ginstream = null;
            }
        }
        
        
        if(monitor.isCanceled())
            status = AdminPlugin.getStatusUtil().getStatus(IStatus.CANCEL, Messages.DIAGFILES_OPERATION_CANCELED_xmsg);

        return status;
    }
    
    
    
    private IStatus gzBuildGZContent(IProgressMonitor monitor, IElementCollector collector){
        
        IStatus status = Status.OK_STATUS;
        // With no maxEntries, every counted line is requested, so the whole decompressed file is
        // shown.
        int maxRows = maxEntries.length() > 0 ? Integer.valueOf(maxEntries).intValue() : this.gzNumberOfLines;
        if(maxRows < 0) maxRows *= -1;

        if(this.stateCookie.equals("BOF")) {
            status = gzBuildTraceContentFromBegin(monitor, collector, maxRows);
        } else {
            status = gzBuildTraceContentFromEnd(monitor, collector, maxRows);
        }
        return status;
    }    
    
    /**
     * Reads the last maxRows lines by decompressing the whole copy, skipping complete lines before
     * the start line and collecting every line from there on.
     */
    private IStatus gzBuildTraceContentFromEnd(IProgressMonitor monitor, IElementCollector collector, int maxRows){
        
        IStatus status = Status.OK_STATUS;

        monitor.setTaskName(NLS.bind(Messages.DIAGFILES_GZ_READ_END_xmsg, maxRows, getFilename()));
        
        int currentFirstLine = this.gzNumberOfLines - maxRows + 1 <= 0 ? 1 : this.gzNumberOfLines - maxRows + 1;
        
        FileInputStream fs = null;
        GZIPInputStream ginstream = null;
        
        this.logFileContent = new LogFileContent(tracefile.getFileFormat(), "","EOF");
        
        try {
            
            fs = new FileInputStream(gzLocalCopyFullPath);
            ginstream = new GZIPInputStream(fs);
            
            byte[] buf = new byte[1024];
            
            int len; 
                        
            String str = "", lines[];
                                    
            int numberOfLinesInThisPackage = 0, numberOfDiscardedLines = 0, lastIndex = 0;   
            boolean startLineFound = false;
            
            while ((len = ginstream.read(buf)) > 0 && !monitor.isCanceled()){
                // str carries the unfinished line from the previous chunk, so a line split across
                // two buffers is joined before it is counted or added.
                str += new String(buf,0,len,"ISO-8859-1");
                
                if(!startLineFound) {
                    
                    numberOfLinesInThisPackage = str.length() - str.replaceAll("\n", "").length();
                    // If the start line is not in this chunk, its complete lines are counted as
                    // discarded and only the trailing partial line is kept.
                    if((numberOfDiscardedLines + numberOfLinesInThisPackage) < currentFirstLine) {
                        numberOfDiscardedLines += numberOfLinesInThisPackage;
                        lastIndex = str.lastIndexOf("\n");    
                        str = (lastIndex + 1 == str.length()) ? "" : str.substring(lastIndex + 1);
                        continue;
                    }
                            
                    startLineFound = true;
                    lastIndex = str.lastIndexOf("\n");    
                    lines = (lastIndex == -1) ? null : str.substring(0, lastIndex+1).split("\n");
                    str = (lastIndex + 1 == str.length()) ? "" : str.substring(lastIndex + 1);
                    
                    if(lines != null) {
                        for(int i = 0; i < lines.length; i++) {
                            // Keeps lines whose 1-based number reaches the start line. Example:
                            // 3990 discarded and start 4001 keep lines from index 10 of this
                            // chunk.
                            if((numberOfDiscardedLines+i+1) >= currentFirstLine) {
                                this.logFileContent.getLines().add(lines[i]);
                            }
                        }   
                    }
                    
                    continue;                    
                }
                
                lastIndex = str.lastIndexOf("\n");    
                lines = (lastIndex == -1) ? null : str.substring(0, lastIndex+1).split("\n");
                str = (lastIndex + 1 == str.length()) ? "" : str.substring(lastIndex + 1);
                
                if(lines != null) {
                    for(int i = 0; i < lines.length; i++) {
                        this.logFileContent.getLines().add(lines[i]);
                    }
                }

            }
            
            // A non-blank text after the last newline is the file's unterminated final line and is
            // added last.
            if(!str.trim().equals("")) {
                this.logFileContent.getLines().add(str);
            }
            
            
        } catch (Exception e) {
            status = AdminPlugin.getStatusUtil().getStatus(IStatus.ERROR,NLS.bind(Messages.DIAGFILES_GZ_WRITE_ERROR_xmsg, getFilename()), e);
        } finally {
            if (fs != null) {
                try {
                    fs.close();
                } catch (IOException e) {
                    AdminPlugin.getLogger().log(e.getMessage(), e);
                }
                fs = null;
            }
            if (ginstream != null) {
                try {
                    ginstream.close();
                } catch (IOException e) {
                    AdminPlugin.getLogger().log(e.getMessage(), e);
                }
                ginstream = null;
            }
        }
        
        if(monitor.isCanceled())
            status = AdminPlugin.getStatusUtil().getStatus(IStatus.CANCEL, Messages.DIAGFILES_OPERATION_CANCELED_xmsg);

        return status;
    }
    
    
    /**
     * Decompresses only until maxRows complete lines are collected, so a short request stops early
     * without reading the whole copy.
     */
    private IStatus gzBuildTraceContentFromBegin(IProgressMonitor monitor, IElementCollector collector, int maxRows){
        
        IStatus status = Status.OK_STATUS;

        monitor.setTaskName(NLS.bind(Messages.DIAGFILES_GZ_READ_BEGIN_xmsg, maxRows, getFilename()));
        
        FileInputStream fs = null;
        GZIPInputStream ginstream = null;
        
        this.logFileContent = new LogFileContent(tracefile.getFileFormat(), "BOF","");
        
        try {
            
            fs = new FileInputStream(gzLocalCopyFullPath);
            ginstream = new GZIPInputStream(fs);
            
            byte[] buf = new byte[1024];
            
            int len; 
                        
            String str = "", lines[];
                                    
            int lastIndex = 0;   
            int writtenLineCount = 0;

            while ((len = ginstream.read(buf)) > 0 && !monitor.isCanceled()){
                
                str += new String(buf,0,len,"ISO-8859-1");
                
                lastIndex = str.lastIndexOf("\n");    
                lines = (lastIndex == -1) ? null : str.substring(0, lastIndex+1).split("\n");
                str = (lastIndex + 1 == str.length()) ? "" : str.substring(lastIndex + 1);
                if(lines != null) {
                    for(int i = 0; i < lines.length; i++) {
                        this.logFileContent.getLines().add(lines[i]);
                        writtenLineCount++;
                        if(writtenLineCount == maxRows) 
                            break;
                    }
                    if(writtenLineCount == maxRows) 
                        break;
                }
            }
            
            // The unterminated trailing fragment is added only when the limit was not yet reached,
            // so it never pushes the count past maxRows.
            if(writtenLineCount < maxRows && !str.trim().equals("")) {
                this.logFileContent.getLines().add(str);
            }
            
            
        } catch (Exception e) {
            status = AdminPlugin.getStatusUtil().getStatus(IStatus.ERROR,NLS.bind(Messages.DIAGFILES_GZ_WRITE_ERROR_xmsg, getFilename()), e);
        } finally {
            if (fs != null) {
                try {
                    fs.close();
                } catch (IOException e) {
                    AdminPlugin.getLogger().log(e.getMessage(), e);
                }
                fs = null;
            }
            if (ginstream != null) {
                try {
                    ginstream.close();
                } catch (IOException e) {
                    AdminPlugin.getLogger().log(e.getMessage(), e);
                }
                ginstream = null;
            }
        }
        
        if(monitor.isCanceled())
            status = AdminPlugin.getStatusUtil().getStatus(IStatus.CANCEL, Messages.DIAGFILES_OPERATION_CANCELED_xmsg);

        return status;
    }
    

    
    /**
     * Clearing gzIsDownloaded makes the next gz load download the file again instead of reading a
     * missing copy.
     */
    private void gzDeleteGZFile() {
        
        File file = new File(gzLocalCopyFullPath);
        
        if(file.exists()) {
            file.delete();
        }
        
        this.gzIsDownloaded = false;
    }


    
    /**
     * Only gz elements hold a local copy; the flag also tells a load still running to delete the
     * copy it recreates.
     */
    public void disposeElement() {
        
        if(this.isGzFile)         
        {
            dispose = true;
            this.gzDeleteGZFile();
        }
    }


    public String getGzLocalCopyFullPath() {
        return gzLocalCopyFullPath;
    }
    
}
