package com.sap.ndb.studio.bi.filedataupload.filereader;

import com.sap.ndb.studio.bi.filedataupload.enums.FileType;
import com.sap.ndb.studio.bi.filedataupload.exceptions.UnsupportedFileTypeException;
import com.sap.ndb.studio.bi.filedataupload.model.FileReadParameters;

import java.io.File;
import java.io.FileNotFoundException;

/******************************************************************
 * This is the factory class to create an instance of the file reader to be used
 * based on the file type of the file the flat file reader instance is created for.
 *******************************************************************/

class FlatFileReaderFactory {

	/******************************************************************
	 * Creates an instance of the file reader to be used based on the
	 * file type of the file; unknown types fall back to the CSV reader.
	 *******************************************************************/

	public AbstractFileReader getFileReader(File file, FileReadParameters fileReadParameters) throws FileNotFoundException, UnsupportedFileTypeException {

		// Only the name is inspected, never the contents, so a renamed file gets the reader for
		// its new extension.
		FileType fileType = determineFileType(file);

		if (fileType == FileType.CSV) {
			return new CSVFileReader(file, fileReadParameters);
		} else if (fileType == FileType.XLS) {
			return new XLSFileReader(file, fileReadParameters);
		} else if (fileType == FileType.XLSX) {
			return new XLSXFileReader(file, fileReadParameters);
		} else {
			// NOT_SUPPORTED also gets the CSV reader, so this method itself never throws
			// UnsupportedFileTypeException.
			return new CSVFileReader(file, fileReadParameters);

			// TODO - create a flat file reader for this type of file instead
		}
	}

	/**********************************************************************************
	 * This method determines the file type of the file based on the file extension name
	 ************************************************************************************/

	private FileType determineFileType(File file) {
		String fileExtension = getFileExtension(file);

		if (fileExtension != null) {
			// Case is ignored, so "DATA.CSV" is read as CSV.
			if (fileExtension.equalsIgnoreCase("csv")) {
				return FileType.CSV;
			} else if (fileExtension.equalsIgnoreCase("xls")) {
				return FileType.XLS;
			} else if (fileExtension.equalsIgnoreCase("xlsx")) {
				return FileType.XLSX;
			}
		}

		return FileType.NOT_SUPPORTED;
	}

	/**********************************************************************************
	 * This method determines the file extension of the file passed in.
	 ************************************************************************************/

	private String getFileExtension(File file) {
		String fileName = file.getName();
		// The last dot decides: "a.b.xlsx" gives "xlsx", and a name ending in a dot gives "",
		// which maps to NOT_SUPPORTED.
		int lastIndexOfDot = fileName.lastIndexOf(".");

		if (lastIndexOfDot != -1) {
			return fileName.substring(lastIndexOfDot + 1);
		}

		else {
			// No dot means no extension; determineFileType turns null into NOT_SUPPORTED.
			return null;
		}
	}
}
