package com.sap.ndb.studio.bi.filedataupload.model;

import com.sap.ndb.studio.bi.filedataupload.enums.CSVDelimiter;
import com.sap.ndb.studio.bi.filedataupload.enums.FileEncoding;

/**
 * Settings for reading a source file. The CSV fields apply to CSV parsing, and the workbook number
 * applies to Excel sheets.
 */
public interface FileReadParameters  {

		public CSVDelimiter getCSVDelimiter(); 

		public void setCSVDelimiter(CSVDelimiter delimiter);

		public long getStartRecordIndex();

		public void setStartRecordIndex(long startRecordIndex);

		public long getEndRecordIndex(); 

		public void setEndRecordIndex(long endRecordIndex);

		/**
		 * Zero-based sheet index. XLSXFileReader passes it to getSheetAt and reselects the sheet
		 * whenever it changes between reads.
		 */
		public int getWorkBookNumber(); 
		
		public void setWorkBookNumber(int workBookNumber);
		
		public boolean isReadFullFile();

		public void setReadFullFile(boolean readFullFile);

		/**
		 * Messages has a CSVParser text for the case where the separator matches the escape or
		 * quote character, so these characters are expected to differ from the delimiter.
		 */
		public char getCSVQuoteCharector();

		public void setCSVQuoteCharector(char quoteCharector);

		public char getCSVEscapeCharector();

		public void setCSVEscapeCharector(char escapeCharector);

		public boolean isCSVStrictQuoteCharectorEnabled();

		public void setCSVStrictQuoteCharectorEnabled(boolean strictQuoteCharectorEnabled);

		public boolean isCSVIgnoreLeadingWhiteSpace();

		public void setCSVIgnoreLeadingWhiteSpace(boolean ignoreLeadingWhiteSpace);

		/**
		 * Returns the value of the '<em><b>Batch Count</b></em>' attribute.
		 * @return the value of the '<em>Batch Count</em>' attribute.
		 */
		public int getBatchCount();

		/**
		 * Sets the value of the '{@link com.sap.ndb.studio.bi.filedataupload.model.FileReadParameters#getBatchCount <em>Batch Count</em>}' attribute.
		 * @param value the new value of the '<em>Batch Count</em>' attribute.
		 * 
		 */
		public void setBatchCount(int value);

		/**
		 * Returns the value of the '<em><b>Header Record Index</b></em>' attribute.
		 *  
		 * @return the value of the '<em>Header Record Index</em>' attribute.
		 */
		public long getHeaderRecordIndex();

		/**
		 * Sets the value of the '{@link com.sap.ndb.studio.bi.filedataupload.model.FileReadParameters#getHeaderRecordIndex <em>Header Record Index</em>}' attribute.
		 * @param value the new value of the '<em>Header Record Index</em>' attribute.
		 * 
		 */
		public void setHeaderRecordIndex(long value);

		/**
		 * Returns the value of the '<em><b>Mapping Considered</b></em>' attribute.
		 * @return the value of the '<em>Mapping Considered</em>' attribute.
		 */
		public boolean isMappingConsidered();

		/**
		 * Sets the value of the '{@link com.sap.ndb.studio.bi.filedataupload.model.FileReadParameters#isMappingConsidered <em>Mapping Considered</em>}' attribute.
		 * @param value the new value of the '<em>Mapping Considered</em>' attribute.
		 * 
		 */
		public void setMappingConsidered(boolean value);

		

		/**
		 * Returns the value of the '<em><b>Whitespace Trimmed</b></em>' attribute.
		 *  
		 * @return the value of the '<em>Whitespace Trimmed</em>' attribute.
		 */
		public boolean isWhiteSpaceTrimmed();

		/**
		 * Sets the value of the '{@link com.sap.ndb.studio.bi.filedataupload.model.FileReadParameters#isWhiteSpaceTrimmed <em>Whitespace Trimmed</em>}' attribute.
		 * @param value the new value of the '<em>Whitespace Trimmed</em>' attribute.
		 * 
		 */
		public void setWhiteSpaceTrimmed(boolean value);


	
		/**
		* Sets the value of the '<em><b>File Encoding</b></em>' attribute.
		*  
		* @param value the new value of the '<em>File Encoding</em>' attribute.
		* @see #setFileEncoding(String)
		*/
		public void setFileEncoding(FileEncoding value);
		
		/**
		* Returns the value of the '<em><b>File Encoding</b></em>' attribute.
		*  
		* @return the value of the '<em>File Encoding</em>' attribute.
		* @see #setFileEncoding(String)
		*/
		public FileEncoding getFileEncoding();

		/**
		 * Sets the value of the '{@link com.sap.ndb.studio.bi.filedataupload.model.FileReadParameters#getFileEncoding <em>File Encoding</em>}' attribute.
		 * @param value the new value of the '<em>File Encoding</em>' attribute.
		 * 
		 */
		public void setFileEncoding(String value);


}
