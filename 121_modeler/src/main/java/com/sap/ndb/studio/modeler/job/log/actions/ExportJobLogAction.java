/*
 * Copies the selected job's XML log into a folder the user picks, writes the XSL stylesheet the
 * log names next to it, and reports success or failure in a dialog. The selection may be a
 * ModelerJob, whose file is found through JobLogFileManager, or a LogFileProperties from the
 * history, which carries its file. run asks for the folder, doExport builds the source and target
 * paths, and export copies the file.
 */
package com.sap.ndb.studio.modeler.job.log.actions;

import com.sap.ndb.studio.modeler.base.FrameworkIcons;
import com.sap.ndb.studio.modeler.editor.ModelerEditorActivator;
import com.sap.ndb.studio.modeler.i18n.Messages;
import com.sap.ndb.studio.modeler.job.ModelerJob;
import com.sap.ndb.studio.modeler.job.log.LogFileProperties;
import com.sap.ndb.studio.modeler.job.log.dialogs.ExportJobLogDialog;
import com.sap.ndb.studio.modeler.job.xml.JobLogFileManager;
import com.sap.ndb.studio.modeler.job.xml.JobLogXSLHelper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import org.eclipse.core.runtime.Platform;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.window.Window;
import org.eclipse.swt.widgets.Display;

public class ExportJobLogAction extends Action{
	
	private TableViewer tableViewer;
	private static final String WINDOWS_FILE_SEPARATOR = "\\";
	private static final String LINUX_FILE_SEPARATOR = "/";
	
	public ExportJobLogAction(TableViewer tableViewer)
	{
		this.tableViewer = tableViewer;
	}
	
	public void setViewer(TableViewer tableViewer)
	{
		this.tableViewer = tableViewer;
	}
	
	public void run() 
	{
		if (tableViewer != null)
		{
			ISelection selection = tableViewer.getSelection();
			if (selection instanceof StructuredSelection)
			{
				Object modelJobobj = ((IStructuredSelection) selection).getFirstElement();
				if (modelJobobj instanceof ModelerJob || modelJobobj instanceof LogFileProperties)
				{
					// create builds the shell so it can be sized before open shows it.
					ExportJobLogDialog exportDialog = new ExportJobLogDialog(Display.getDefault().getActiveShell());
					exportDialog.create();
					exportDialog.getShell().setSize(600, 200);
					if (exportDialog.open() == Window.OK)
					{
						String targetLocation = exportDialog.getExportLocation();
						// doExport reads the selection again; run only checked its type.
						doExport(targetLocation);
					}
				}
			}
		}
	}

	private void doExport(String targetLocation) 
	{
		if (tableViewer != null)
		{
			ISelection selection = tableViewer.getSelection();
			if (selection instanceof StructuredSelection)
			{
				Object modelJobobj = ((IStructuredSelection) selection).getFirstElement();
				if (modelJobobj instanceof ModelerJob)
				{
					ModelerJob modelJob = (ModelerJob) modelJobobj;
					JobLogFileManager manager = new JobLogFileManager();
					// When no log file is found for the job, nothing is exported and no message
					// appears.
					File sourceFile = manager.getFile(modelJob);
					if (sourceFile != null)
					{
						StringBuffer targetLoc = new StringBuffer(targetLocation);
						// Linux gets "/", any other OS gets a backslash; e.g. "C:\out" and
						// "job.xml" give "C:\out\job.xml".
						if (Platform.getOS().equals(Platform.OS_LINUX))
						{
							targetLoc.append(LINUX_FILE_SEPARATOR);
						} 
						else 
						{
							targetLoc.append(WINDOWS_FILE_SEPARATOR);
						}
						targetLoc.append(sourceFile.getName());
						boolean export = export(sourceFile.getPath(), targetLoc.toString());
						showInformation(export);
					}
				} 
				else if (modelJobobj instanceof LogFileProperties)
				{
					LogFileProperties logFileProps = (LogFileProperties) modelJobobj; 
					// Null when the file was never attached; then nothing is exported.
					File sourceFile = logFileProps.getFilePath();
					if (sourceFile != null)
					{
						StringBuffer targetLoc = new StringBuffer(targetLocation);
						if (Platform.getOS().equals(Platform.OS_LINUX))
						{
							targetLoc.append(LINUX_FILE_SEPARATOR);
						} 
						else 
						{
							targetLoc.append(WINDOWS_FILE_SEPARATOR);
						}
						targetLoc.append(sourceFile.getName());
						boolean export = export(sourceFile.getPath(), targetLoc.toString());
						showInformation(export);
					}
					
				}
			}
		}
	}

	private void showInformation(boolean export) 
	{
		if (export)
		{
			MessageDialog.openInformation(Display.getDefault().getActiveShell(),Messages.EXPORT_SUCCESS_XMSG ,Messages.EXPORTED_SUCCESSFULLY_XMSG);
		}
		else
		{
			MessageDialog.openError(Display.getDefault().getActiveShell(), Messages.EXPORT_ERROR_MSG_XMSG, Messages.EXPORT_FAILED_XMSG);
		}
	}

	/**
	 * Returns true when the byte copy, reading the XML and exporting the XSL all finish without an
	 * IOException; on such a failure the target file is deleted and false is returned. Runtime
	 * exceptions are not caught here.
	 */
	public static boolean export(String sourcePath,String targetPath){
		
		InputStream in = null;
		OutputStream out = null;
		
		File targetFile = null; 
		
		try {
			File sourceFile = new File(sourcePath);
			targetFile = new File(targetPath);
			
			// Returns false if the file already exists; FileOutputStream then overwrites its
			// content.
			targetFile.createNewFile();
			in = new FileInputStream(sourceFile);
		    out = new FileOutputStream(targetFile);
		    
		    byte[] buf = new byte[1024];
		    int len;
		    // read returns -1 at end of file, which ends the loop; each pass writes only the len
		    // bytes just read.
		    while ((len = in.read(buf)) > 0) {
		      out.write(buf, 0, len);
		    }
		    // The source is read again as text to find the stylesheet name in the XML, and the
		    // stylesheet is written next to the copied file.
		    String xmlString = JobLogXSLHelper.readFileContent(sourceFile);
			String xslName = JobLogXSLHelper.getXSLNameFromXML(xmlString);
			JobLogXSLHelper xslHelper = new JobLogXSLHelper();
			xslHelper.exportXSL(targetFile.getPath(), xslName);
			
		} catch (FileNotFoundException e) {
			
			ModelerEditorActivator.getLogger().log(e.getMessage(), e);
			
			// If the source is missing, createNewFile has already made an empty target, so it is
			// deleted here.
			if(targetFile != null){
				targetFile.delete();
			}
			
			return false;

		} catch (IOException e) {
			
			ModelerEditorActivator.getLogger().log(e.getMessage(), e);
			
			if(targetFile != null){
				
				targetFile.delete();
			}
			
			return false;
		}finally{
			
			  // Errors on close are logged only in debug mode and do not change the result.
			  try {
			      if(in != null) in.close();
			      if(out != null) out.close();
			    } catch (IOException e) {
			     
			      if(ModelerEditorActivator.isDebug()){
			     
			    	  ModelerEditorActivator.getLogger().log(e.getMessage(), e);
			      }
			    }
		
		}
	    
	   return true;
	}
	
	public String getText()
	{
		return Messages.EXPORT_LOG_FILE_XTXT;
	}

	public String getToolTipText() 
	{ 
		return Messages.EXPORT_LOG_FILE_XTOL; 
	} 
	
	public ImageDescriptor getImageDescriptor()
	{	  
		return FrameworkIcons.Jobs.EXPORT_LOG;
	}
}
