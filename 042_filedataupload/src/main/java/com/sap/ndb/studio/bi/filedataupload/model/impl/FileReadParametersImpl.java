/*
 * Holds the mutable settings that govern reading a delimited file or a spreadsheet: delimiter,
 * quote and escape characters, strict quoting, whitespace handling, worksheet number, header,
 * start and end record indexes, batch count, full-file and mapping flags, and file encoding. Most
 * accessors simply store and return a value. The exceptions are setHeaderRecordIndex, which can
 * also move the start index, and the String form of setFileEncoding, which converts a name through
 * FileEncoding. equals and hashCode both cover all fourteen fields, so two instances with
 * identical settings compare equal and hash alike.
 */
package com.sap.ndb.studio.bi.filedataupload.model.impl;

import com.sap.ndb.studio.bi.filedataupload.enums.CSVDelimiter;
import com.sap.ndb.studio.bi.filedataupload.enums.FileEncoding;
import com.sap.ndb.studio.bi.filedataupload.model.FileReadParameters;

class FileReadParametersImpl implements FileReadParameters
{
	/**
	 * By default, input is comma-delimited, quoted with double quotes and escaped with a
	 * backslash.
	 */
	private CSVDelimiter csvDelimiter = CSVDelimiter.COMMA;
	private char CSVQuoteCharector ='"';
	private char CSVEscapeCharector='\\';
	private boolean isCSVStrictQuoteCharectorEnabled = false; // if this option is enabled, data must be enclosed within quotes
	private boolean isCSVIgnoreLeadingWhiteSpace = false;
	/**
	 * The header and end indexes start at -1 and the start index at 0; setHeaderRecordIndex reads
	 * that 0 to decide whether to derive the start index.
	 */
	private long headerRecordIndex = -1;
	private long startRecordIndex = 0;
	private long endIndexRecord = -1;
	private int workBookNumber = 0;
	private boolean isReadFullFile = false;
	/**
	 * The batch count also defaults to -1, and full-file reading and mapping are off until set.
	 */
	private int batchCount = -1;
	private boolean isMappingConsidered=false;
	/**
	 * Whitespace trimming is on by default, unlike the CSV leading-whitespace option, which starts
	 * off.
	 */
	private boolean isWhiteSpaceTrimmed = true;
	private FileEncoding fileEncoding=FileEncoding.DEFAULT;
	
	public FileReadParametersImpl() {
	}

	@Override
	public CSVDelimiter getCSVDelimiter()
	{
		return csvDelimiter;
	}

	@Override
	public void setCSVDelimiter(CSVDelimiter cSVDelimiter) 
	{
		this.csvDelimiter = cSVDelimiter;
	}

	@Override
	public long getStartRecordIndex() 
	{
		return startRecordIndex;
	}

	/**
	 * A non-zero start set before the header index is kept by setHeaderRecordIndex; a start set
	 * after it simply overwrites the derived value.
	 */
	@Override
	public void setStartRecordIndex(long startRecordIndex) 
	{
		this.startRecordIndex = startRecordIndex;
	}
	
	@Override
	public long getEndRecordIndex() 
	{
		return endIndexRecord;
	}

	@Override
	public void setEndRecordIndex(long endIndexRecord) 
	{
		this.endIndexRecord = endIndexRecord;
	}

	@Override
	public int getWorkBookNumber() 
	{
		return workBookNumber;
	}

	@Override
	public void setWorkBookNumber(int workBookNumber)
	{
		this.workBookNumber = workBookNumber;
	}
	
	@Override
	public boolean isReadFullFile()
	{
		return this.isReadFullFile;
	}

	@Override
	public void setReadFullFile(boolean isReadFullFile) 
	{
			this.isReadFullFile = isReadFullFile;
	}
	
	@Override
	public char getCSVQuoteCharector()
	{
		return CSVQuoteCharector;
	}

	@Override
	public void setCSVQuoteCharector(char cSVQuoteCharector)
	{
		CSVQuoteCharector = cSVQuoteCharector;
	}

	@Override
	public char getCSVEscapeCharector()
	{
		return CSVEscapeCharector;
	}
	@Override
	public void setCSVEscapeCharector(char cSVEscapeCharector) 
	{
		CSVEscapeCharector = cSVEscapeCharector;
	}

	@Override
	public boolean isCSVStrictQuoteCharectorEnabled() 
	{
		return isCSVStrictQuoteCharectorEnabled;
	}
	@Override
	public void setCSVStrictQuoteCharectorEnabled(	boolean isCSVStrictQuoteCharectorEnabled)
	{
		this.isCSVStrictQuoteCharectorEnabled = isCSVStrictQuoteCharectorEnabled;
	}

	@Override
	public boolean isCSVIgnoreLeadingWhiteSpace() 
	{
		return isCSVIgnoreLeadingWhiteSpace;
	}

	@Override
	public void setCSVIgnoreLeadingWhiteSpace(boolean isCSVIgnoreLeadingWhiteSpace)
	{
		this.isCSVIgnoreLeadingWhiteSpace = isCSVIgnoreLeadingWhiteSpace;
	}
	
	@Override
	public int getBatchCount()
	{
		return batchCount;
	}
	
	@Override
	public void setBatchCount(int batchCount) 
	{
		this.batchCount = batchCount;
	}

	@Override
	public long getHeaderRecordIndex()
	{
		return headerRecordIndex;
	}

	@Override
	public void setHeaderRecordIndex(long headerRecordIndex) 
	{
		// The start index follows the header only while it is still 0. On fresh parameters,
		// setHeaderRecordIndex(2) makes the start 3. A second call with 5 then leaves the start at
		// 3, because it is no longer 0. A header of -1 gives a start of 0.
		if(this.startRecordIndex == 0)
			this.startRecordIndex = headerRecordIndex +1;
		this.headerRecordIndex = headerRecordIndex;
	}

	@Override
	public boolean isMappingConsidered()
	{
		return isMappingConsidered;
	}

	@Override
	public void setMappingConsidered(boolean isMappingConsidered) 
	{
		this.isMappingConsidered = isMappingConsidered;
	}

	@Override
	public boolean isWhiteSpaceTrimmed() 
	{
		return isWhiteSpaceTrimmed;
	}

	@Override
	public void setWhiteSpaceTrimmed(boolean isWhiteSpaceTrimmed)
	{
		this.isWhiteSpaceTrimmed = isWhiteSpaceTrimmed;
	}
	
	@Override
	public void setFileEncoding(FileEncoding fileEncoding)
	{
		this.fileEncoding = fileEncoding;
	}
	
	@Override
	public void setFileEncoding(String fileEncoding) 
	{
		// Converts the encoding name with FileEncoding.getFileEncoding and stores whatever that
		// lookup returns.
		this.fileEncoding = FileEncoding.getFileEncoding(fileEncoding);
	}
	
	@Override
	public FileEncoding getFileEncoding() {
		return fileEncoding;
	}

	@Override
	public int hashCode()
	{
		// Uses the common 31-multiplier scheme. Each long is folded to an int by XORing its high
		// and low halves, each boolean adds 1231 or 1237 as Boolean.hashCode does, and a null enum
		// adds 0.
		final int prime = 31;
		int result = 1;
		result = prime * result + CSVEscapeCharector;
		result = prime * result + CSVQuoteCharector;
		result = prime * result + batchCount;
		result = prime * result+ ((csvDelimiter == null) ? 0 : csvDelimiter.hashCode());
		result = prime * result	+ (int) (endIndexRecord ^ (endIndexRecord >>> 32));
		result = prime * result+ ((fileEncoding == null) ? 0 : fileEncoding.hashCode());
		result = prime * result	+ (int) (headerRecordIndex ^ (headerRecordIndex >>> 32));
		result = prime * result	+ (isCSVIgnoreLeadingWhiteSpace ? 1231 : 1237);
		result = prime	* result
				+ (isCSVStrictQuoteCharectorEnabled ? 1231 : 1237);
		result = prime * result + (isMappingConsidered ? 1231 : 1237);
		result = prime * result + (isReadFullFile ? 1231 : 1237);
		result = prime * result + (isWhiteSpaceTrimmed ? 1231 : 1237);
		result = prime * result+ (int) (startRecordIndex ^ (startRecordIndex >>> 32));
		result = prime * result + workBookNumber;
		return result;
	}

	@Override
	public boolean equals(Object obj) 
	{
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Comparing getClass() instead of using instanceof means an instance of a subclass never
		// equals this one.
		if (getClass() != obj.getClass())
			return false;
		FileReadParametersImpl other = (FileReadParametersImpl) obj;
		if (CSVEscapeCharector != other.CSVEscapeCharector)
			return false;
		if (CSVQuoteCharector != other.CSVQuoteCharector)
			return false;
		if (batchCount != other.batchCount)
			return false;
		// Enum fields are compared by reference, which is enough because each enum constant exists
		// once.
		if (csvDelimiter != other.csvDelimiter)
			return false;
		if (endIndexRecord != other.endIndexRecord)
			return false;
		if (fileEncoding != other.fileEncoding)
			return false;
		if (headerRecordIndex != other.headerRecordIndex)
			return false;
		if (isCSVIgnoreLeadingWhiteSpace != other.isCSVIgnoreLeadingWhiteSpace)
			return false;
		if (isCSVStrictQuoteCharectorEnabled != other.isCSVStrictQuoteCharectorEnabled)
			return false;
		if (isMappingConsidered != other.isMappingConsidered)
			return false;
		if (isReadFullFile != other.isReadFullFile)
			return false;
		if (isWhiteSpaceTrimmed != other.isWhiteSpaceTrimmed)
			return false;
		if (startRecordIndex != other.startRecordIndex)
			return false;
		if (workBookNumber != other.workBookNumber)
			return false;
		return true;
	}

}
