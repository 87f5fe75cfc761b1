/*
 * Appends upload error rows as text lines to a log file, creating the file at construction when it
 * does not exist.
 */
package com.sap.ndb.studio.bi.filedataupload.filewriter;

import com.sap.ndb.studio.bi.filedataupload.FileDataUploadActivator;
import com.sap.ndb.studio.bi.filedataupload.model.FileDataRow;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.util.List;

public class FileUploaderErrorLogWriter {

	private File file;
	
	public FileUploaderErrorLogWriter(File file)throws IOException{
			
			this.file = file;
		 
			// An existing file is kept and later appended to; IOException is thrown only when
			// createNewFile reports that it could not create the file.
			if(!file.exists()){
					if (!file.createNewFile()){
						throw new IOException("File Creation Failed");
					}
			}
	}
	
	public FileUploaderErrorLogWriter(String fileName)throws IOException{
			 
			file = new File(fileName);
			if(!file.exists()){
			
					if (!file.createNewFile()){
						throw new IOException("File Creation Failed");
					}
			}
	}
	
	
	public boolean writeRecords(List<FileDataRow> dataRows) throws IOException{
			Writer output = null;
			try{
				 // Opens the file in append mode on each call and writes each row's toString plus
				 // a newline; any exception is logged and turns into false.
				 output = new BufferedWriter(new FileWriter(file, true));
				 for(FileDataRow dataRow : dataRows){
						 output.write(dataRow.toString()+"\n");
				 }
			 
				 return true; 
			
			}catch(Exception e){
				 FileDataUploadActivator.getLogger().log(e.getMessage(), e);
				 return false;
			}
			finally{
				 try {
					 // Close errors are ignored, so they do not change the returned value.
					 if(output != null) output.close();
				 }catch(IOException io){
					 
				 }
				 
			}
			
			
	}
}
