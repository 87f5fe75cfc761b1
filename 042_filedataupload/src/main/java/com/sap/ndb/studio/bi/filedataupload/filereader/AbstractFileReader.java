package com.sap.ndb.studio.bi.filedataupload.filereader;

import com.sap.ndb.studio.bi.filedataupload.FileDataUploadActivator;
import com.sap.ndb.studio.bi.filedataupload.colinfo.ITargetColumnInformation;
import com.sap.ndb.studio.bi.filedataupload.enums.FileType;
import com.sap.ndb.studio.bi.filedataupload.exceptions.FileMappingNotSetException;
import com.sap.ndb.studio.bi.filedataupload.exceptions.FileReadParametersNotSetException;
import com.sap.ndb.studio.bi.filedataupload.exceptions.InvalidTargetColumnInformationDataException;
import com.sap.ndb.studio.bi.filedataupload.exceptions.NoRecordsFoundException;
import com.sap.ndb.studio.bi.filedataupload.model.FileDataCell;
import com.sap.ndb.studio.bi.filedataupload.model.FileDataRow;
import com.sap.ndb.studio.bi.filedataupload.model.FileReadParameters;
import com.sap.ndb.studio.bi.filedataupload.model.impl.FileDataUploadModelFactory;
import com.sap.ndb.studio.bi.filedataupload.model.mapping.IFileMapping;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.List;
import java.util.Map;

/**
 * Abstract class for File reader all the common methods between file reader are
 * implemented here.
 */
abstract public class AbstractFileReader implements IFlatFileReader {


	File file;


	/**
	 * -1 means "not yet counted"; getNumberOfRecords recomputes whenever it holds this value.
	 */
	long numberOfRecords = -1;

	/**
	 * Same -1 sentinel for the column count, used by getNumberOfColumns.
	 */
	int numberOfColumns = -1;

	FileReadParameters fileReadParameters;

	boolean isInitialised = false;

	IFileMapping fileMapping;


	/**
	 * An absent file throws FileNotFoundException before any field is set; a null file throws
	 * NullPointerException instead.
	 */
	public AbstractFileReader(File file, FileReadParameters fileReadParameters) throws FileNotFoundException {
		if (!file.exists()) {
			throw new FileNotFoundException();
		}
		this.file = file;
		this.fileReadParameters = fileReadParameters;
	}

	@Override
	public abstract FileType getFileType();

	/**
	 * Applies the filter on given file data row and return the new mapped file
	 * data row. The returned row will be as same as number of target columns
	 * selected by user while mapping the source and target col.
	 *
	 * @param dataRow
	 *            the data row
	 * @return the file data row
	 * @throws FileMappingNotSetException
	 *             the file mapping not set exception
	 */
	public FileDataRow applyMappingFilter(FileDataRow dataRow)
			throws FileMappingNotSetException,
			InvalidTargetColumnInformationDataException {

		// The mapping must be present and valid before any output row is built.
		if (fileMapping == null || !fileMapping.isValid()) {
			throw new FileMappingNotSetException();
		}

		FileDataRow fileDataRow = FileDataUploadModelFactory.createFileDataRow();
		Map<Integer, ITargetColumnInformation> targetColMap = fileMapping.get();

		if (targetColMap != null) {
			// One output cell is built per target index from 0 to size-1, so the result width
			// always equals the map size. Indices absent from the map get an empty cell, which
			// keeps later cells in their positions.
			int numberOfTargetCols = targetColMap.size();
			for (int index = 0; index < numberOfTargetCols; index++) {
				ITargetColumnInformation targetColumnInformation = targetColMap.get(Integer.parseInt(Integer.toString(index)));

				if (targetColumnInformation != null) {
					fileDataRow.getColumns().add(targetColumnInformation.processResult(dataRow));

				} else {
					fileDataRow.getColumns().add(FileDataUploadModelFactory.createFileDataCell("", getFileReadParameters().isWhiteSpaceTrimmed()));
				}
			}
			return fileDataRow;
		}

		// A mapping whose map is null is treated as not set.
		throw new FileMappingNotSetException();
	}

	/**
	 * checks if the file data row is blank.
	 *
	 * @param dataRow
	 *            the data row
	 * @return true, if check if is blank row
	 */
	public boolean isBlankRow(FileDataRow dataRow){
		// A row with null columns, or with only null or empty cells, is blank. A cell holding only
		// whitespace has length above zero, so it is not blank here.
		if (dataRow.getColumns() != null)
		{
			for (FileDataCell cell :dataRow.getColumns()){
				if (cell.getCellData() != null && cell.getCellData().length() > 0)
				{
					return false;
				}
			}
		}

		return true;
	}
	@Override
	public abstract List<FileDataRow> readData(long startRecordIndex, long endRecordIndex)
			throws FileReadParametersNotSetException, IOException,
			FileMappingNotSetException,
			InvalidTargetColumnInformationDataException,
			NoRecordsFoundException;

	/**
	 * Gets the total number of records by reading file.
	 *
	 * @return the total number of records
	 */
	protected abstract long getTotalNumberOfRecords();

	/**
	 * Gets the total number of columns by reading file.
	 *
	 * @return the total number of columns by reading file.
	 */
	private int getTotalNumberOfColumns(){
        try {
           int numberOfColumns = -1;
           // Samples the records from the start index up to start + 200 and takes the width of the
           // widest row.
           List<FileDataRow> dataRows =  readData(getFileReadParameters().getStartRecordIndex(), getFileReadParameters().getStartRecordIndex() + 200);

            for (FileDataRow row : dataRows) {
              if(row != null && row.getColumns().size() > 0) {
           	      numberOfColumns = (row.getColumns().size() > numberOfColumns) ? row.getColumns().size() : numberOfColumns;
		  }
		}
		// Stays -1 when no sampled row has any columns.
		return numberOfColumns;
        } catch (FileReadParametersNotSetException e) {
		   // Missing parameters or any read failure gives 0, not -1. A 0 is cached and is not
		   // recomputed unless reCalculate is passed.
		   return 0;
        } catch (IOException e) {
                   FileDataUploadActivator.getLogger().log(e.getMessage(), e);
        } catch (FileMappingNotSetException e) {
                   FileDataUploadActivator.getLogger().log(e.getMessage(), e);
        } catch (InvalidTargetColumnInformationDataException e) {
                   FileDataUploadActivator.getLogger().log(e.getMessage(), e);
        } catch (NoRecordsFoundException e) {
                   FileDataUploadActivator.getLogger().log(e.getMessage(), e);
        }
        return 0;
   }

	@Override
	public File getFile(){
		return file;
	}
	
	/**
	 * Sets the number of columns.
	 *
	 * @param numberOfColumns
	 *            the new number of columns
	 */
	protected void setNumberOfColumns(int numberOfColumns) {
		this.numberOfColumns = numberOfColumns;
	}

	@Override
	public int getNumberOfColumns(boolean reCalculate){
		// Recomputes on request or while -1 is held. Because of that, a sampled result of -1 is
		// recomputed on every call.
		boolean recalculate = reCalculate || (numberOfColumns == -1);

		if (recalculate)
		{
		    numberOfColumns = getTotalNumberOfColumns();
		}
		return numberOfColumns;
	}

	/**
	 * Sets the file to upload.
	 *
	 * @param fileToUpload
	 *            the new file to upload
	 */
	public void setFileToUpload(File fileToUpload){
		this.file = fileToUpload;
	}

	@Override
	public long getNumberOfRecords(boolean reCalculate){
		// The same caching rule applies here. getTotalNumberOfRecords returns -1 on failure, so a
		// failed count is retried on the next call.
		boolean recalculate = reCalculate || (numberOfRecords == -1);

		if (recalculate)
		{
			numberOfRecords = getTotalNumberOfRecords();
		}
		return numberOfRecords;
	}

	/**
	 * Sets the number of records.
	 *
	 * @param numberOfRecords
	 *            the new number of records
	 */
	void setNumberOfRecords(long numberOfRecords) {
		this.numberOfRecords = numberOfRecords;

	}

	/**
	 * @return Returns the FileReadParameters.
	 */
	public FileReadParameters getFileReadParameters() {
		return fileReadParameters;
	}

	/**
	 * Checks if is initialised.
	 *
	 * @return true, if is initialised
	 */
	public boolean isInitialised() {
		return isInitialised;
	}

	/**
	 * Sets the initialised.
	 *
	 * @param isInitialised
	 *            the new initialised
	 */
	public void setInitialised(boolean isInitialised) {
		this.isInitialised = isInitialised;
	}

	/**
	 * Sets the file mapping.
	 *
	 * @param fileMapping
	 *            the new file mapping
	 */
	public void setFileMapping(IFileMapping fileMapping) {
		this.fileMapping = fileMapping;
	}

	/* *
	 * {@inheritDoc}
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime
				* result
				+ ((fileReadParameters == null) ? 0 : fileReadParameters
						.hashCode());
		result = prime * result + ((file == null) ? 0 : file.hashCode());
		// Equality uses the parameters, the file and both cached counts, but not the mapping or
		// the initialised flag. Two readers can therefore stop being equal once either one
		// computes its counts.
		result = prime * result + numberOfColumns;
		result = prime * result
				+ (int) (numberOfRecords ^ (numberOfRecords >>> 32));
		return result;
	}

	/* *
	 * {@inheritDoc}
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		AbstractFileReader other = (AbstractFileReader) obj;
		if (fileReadParameters == null) {
			if (other.fileReadParameters != null)
				return false;
		} else if (!fileReadParameters.equals(other.fileReadParameters))
			return false;
		if (file == null) {
			if (other.file != null)
				return false;
		} else if (!file.equals(other.file))
			return false;
		if (numberOfColumns != other.numberOfColumns)
			return false;
		if (numberOfRecords != other.numberOfRecords)
			return false;
		return true;
	}

}
