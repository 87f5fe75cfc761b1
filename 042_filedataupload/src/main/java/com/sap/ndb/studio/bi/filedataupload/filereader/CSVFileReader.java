/*
 * Reads a delimited text file through CSVReader, turning each parsed line into a FileDataRow of
 * cells. Each readData call opens its own reader with the file's encoding and the quote, escape
 * and whitespace options from FileReadParameters. It keeps records from the start index through
 * the end index inclusive, strips control characters and drops rows with no non-empty cell. When
 * mapping is enabled, it reshapes each kept row through applyMappingFilter. Record counting opens
 * a separate reader and caches the total in the base class.
 */
package com.sap.ndb.studio.bi.filedataupload.filereader;

import com.sap.ndb.studio.bi.filedataupload.FileDataUploadActivator;
import com.sap.ndb.studio.bi.filedataupload.enums.CSVDelimiter;
import com.sap.ndb.studio.bi.filedataupload.enums.FileEncoding;
import com.sap.ndb.studio.bi.filedataupload.enums.FileType;
import com.sap.ndb.studio.bi.filedataupload.exceptions.FileMappingNotSetException;
import com.sap.ndb.studio.bi.filedataupload.exceptions.FileReadParametersNotSetException;
import com.sap.ndb.studio.bi.filedataupload.exceptions.InvalidTargetColumnInformationDataException;
import com.sap.ndb.studio.bi.filedataupload.filereader.csv.CSVParser;
import com.sap.ndb.studio.bi.filedataupload.filereader.csv.CSVReader;
import com.sap.ndb.studio.bi.filedataupload.model.FileDataCell;
import com.sap.ndb.studio.bi.filedataupload.model.FileDataRow;
import com.sap.ndb.studio.bi.filedataupload.model.FileReadParameters;
import com.sap.ndb.studio.bi.filedataupload.model.impl.FileDataUploadModelFactory;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.ArrayList;
import java.util.List;

/**
 * Delimited file reader implementation. This class is responsible for read and
 * parsing the given file.
 *
 * @see IDelimitedFileReader
 */
class CSVFileReader extends AbstractFileReader implements IDelimitedFileReader{

	/**
	 * Defaults to COMMA until the constructor replaces it with the parameters' delimiter; read and
	 * written through getDelimiter and setDelimiter.
	 */
	CSVDelimiter csvDelimiter = CSVDelimiter.COMMA;

	/**
	 * Instantiates a new delimited file reader.
	 *
	 * @param file
	 *            the file
	 * @param fileReadParameters
	 *            the file read parameters
	 * @throws FileNotFoundException
	 *             the file not found exception
	 */
	public CSVFileReader(File file, FileReadParameters fileReadParameters) throws FileNotFoundException{
		super(file, fileReadParameters);
		// A null fileReadParameters fails here with a NullPointerException, after super has
		// already checked that the file exists.
		csvDelimiter = fileReadParameters.getCSVDelimiter();
	}


	/**
	 * Nothing to prepare, since each readData call opens its own reader.
	 */
	@Override
	public void initialise(){
	}

	@Override
	public FileType getFileType(){
		return FileType.CSV;
	}

	@Override
	public  List<FileDataRow> readData(long startRecordIndex, long endRecordIndex) throws FileReadParametersNotSetException, IOException, FileMappingNotSetException, InvalidTargetColumnInformationDataException {		
		CSVDelimiter delimiter = fileReadParameters.getCSVDelimiter();
		char quoteCharector = fileReadParameters.getCSVQuoteCharector();
		char escapeCharector = fileReadParameters.getCSVEscapeCharector();
		boolean isCSVStrictQuoteCharectorEnabled = fileReadParameters.isCSVStrictQuoteCharectorEnabled();
		boolean isCSVIgnoreLeadingWhiteSpace = fileReadParameters.isCSVIgnoreLeadingWhiteSpace();
		long startRecord = startRecordIndex;
		long endRecord = endRecordIndex;

		List<FileDataRow> storeValues = new ArrayList<FileDataRow>();

		CSVReader csvReader = null;
		Reader reader = null;
		// DEFAULT has a null charset code, so it takes the platform default charset instead of
		// passing a name; an unknown name makes InputStreamReader throw an IOException.
		if(fileReadParameters.getFileEncoding() == FileEncoding.DEFAULT){
			reader = new BufferedReader(new InputStreamReader(new FileInputStream(getFile())));
		}else{
			reader = new BufferedReader(new InputStreamReader(new FileInputStream(getFile()), fileReadParameters.getFileEncoding().getCode()));
		}
		
		csvReader = new CSVReader(reader, delimiter.getDelimiterCharector(), quoteCharector, escapeCharector, startRecord, isCSVStrictQuoteCharectorEnabled, isCSVIgnoreLeadingWhiteSpace);
		String[] nextLine;
		int breaklines = 0;
		// startRecord counts up from the start index and the range is inclusive, so start 0 and
		// end 200 admit up to 201 records before the first record past the end stops the loop.
		while ((nextLine = csvReader.readNext()) != null) {
			if (startRecord <= endRecord) {
				// Captures the parser's shared break-line count after each record inside the
				// range, for the restore below.
				breaklines = CSVParser.NUMBER_OF_BREAKLINES;

				FileDataRow dataRow = null;

				List<FileDataCell> dataColumn = new ArrayList<FileDataCell>();

				if (startRecord == 0 && nextLine.length > 0  && nextLine[0].length() > 0)
				{
					// Trimming the bom information if available from the first cell of the first line
					nextLine[0] = nextLine[0].replaceAll("\u00c3\u00af\u00c2\u00bb\u00c2\u00bf", "");
					nextLine[0] = nextLine[0].replaceAll("\uFFFD\uFFFD", "");
				}

				// Incremented before the cells are built, so a blank row still uses up a slot of
				// the requested range.
				startRecord++;
				for (String cellData : nextLine) {
					// Removing any control char in the data
					cellData = cellData.replaceAll("[\0-\u001f]", "");

					// Each cell is built from the control-stripped text; trimming follows the
					// whitespace option.
					dataColumn.add(FileDataUploadModelFactory.createFileDataCell(cellData, fileReadParameters.isWhiteSpaceTrimmed()));
				}
				dataRow = FileDataUploadModelFactory.createFileDataRow(dataColumn);
				// Blank rows, where every cell is empty, are dropped, so the list can hold fewer
				// rows than the range spans.
				if (!isBlankRow(dataRow))
				{
					// applyMappingFilter throws FileMappingNotSetException unless a valid mapping
					// is set; kept rows then have one cell per target column.
					if (getFileReadParameters().isMappingConsidered()){
						storeValues.add(applyMappingFilter(dataRow));
					}
					else{
						storeValues.add(dataRow);
					}
				}

			} else {
				// On the first record past the range, the static CSVParser.NUMBER_OF_BREAKLINES is
				// lowered back to the value captured for the last kept record if reading the extra
				// record raised it.
				if (CSVParser.NUMBER_OF_BREAKLINES > breaklines) {
					CSVParser.NUMBER_OF_BREAKLINES = breaklines;
				}
				break;
			}
		}
		csvReader.close();
		return storeValues;
	}



	@Override
	protected long getTotalNumberOfRecords(){
		CSVReader reader;
		try {
			// Uses the single-argument CSVReader with the platform charset and stores the count in
			// the base class before returning it.
			reader = new CSVReader(new BufferedReader(new InputStreamReader(new FileInputStream(getFile()))));
			setNumberOfRecords(reader.numberOfRecords());
			reader.close();
			return getNumberOfRecords(false);
		} catch (FileNotFoundException e) {
			FileDataUploadActivator.getLogger().log(e.getMessage(), e);
		} catch (IOException e) {
			FileDataUploadActivator.getLogger().log(e.getMessage(), e);
		}
		// Returning -1 makes getNumberOfRecords store -1, so its next call counts again.
		return -1;

	}

	/**
	 * Getter methods
	 *
	 * @return enum that holds delimiter
	 */
	@Override
	public CSVDelimiter getDelimiter(){
		return csvDelimiter;
	}

	/**
	 * Setter methods
	 *
	 * @param delimiter the delimiter used for the csv file
	 */
	@Override
	public void setDelimiter(CSVDelimiter delimiter){
		// Changes only this field; readData takes its delimiter from fileReadParameters instead.
		this.csvDelimiter = delimiter;
	}
}
