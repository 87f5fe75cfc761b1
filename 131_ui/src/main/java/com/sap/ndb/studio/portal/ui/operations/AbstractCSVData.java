package com.sap.ndb.studio.portal.ui.operations;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sap.ndb.studio.portal.ui.Activator;
import com.sap.ndb.studio.portal.ui.csv.CSVReader;
import com.sap.ndb.studio.portal.ui.editors.HANAWorkspaceEditorHelper;

import java.io.StringReader;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

/**
 * Holds one CSV table as a JSON array string of row objects, tied to a .xswidget file. Subclasses
 * define the header, the row conversion in both directions, and the file suffix.
 */
public abstract class AbstractCSVData {

	// The data is in JSON format
	private String json;
	
	// The file in which the data is stored
	private IFile file;
	
	private boolean isDirty;
	
	/*
	 * Constructor
	 */
	public AbstractCSVData(String csv, IFile file) {
		readCSVData(csv,file);
	}
	
	/*
	 * Reads the CSV data
	 */
	public void readCSVData(String csv, IFile file) {
		// With a null csv the json value is left as it was, so a fresh instance keeps json null.
		if (csv != null) {
			StringReader stringReader = new StringReader(csv);
			// The data is semicolon separated, the same separator CatalogManager uses when writing
			// these files back.
			CSVReader csvReader = new CSVReader(stringReader, ';', (char)0);
			
			List<String[]> csvRows = null; 
			try {
				
				csvRows = csvReader.readAll();
				csvReader.close();
				
				json = convertCSVToJsonStructure(csvRows);
				
			} catch(Exception e) {
				// On a read or conversion failure the error is only logged, and json keeps its
				// previous value.
				Activator.getLogger().log(new Status(IStatus.ERROR, "com.sap.ndb.studio.portal.ui", e.getMessage()));	
			}
		}		
		
		// The file is set and the dirty flag cleared even when csv was null or failed to parse.
		setFile(file);
		
		// Data is not dirty yet
		isDirty = false;
	}
	
	/*
	 * Converts the JSON-serialized data to CSV format
	 */
	public List<String[]> convertJsonToCSVStructure() throws UnsupportedEncodingException
	{
		ArrayList<String[]> csvList = new ArrayList<String[]>();
		JsonParser jsonParser = new JsonParser();
		JsonElement dataElement = jsonParser.parse(json);
		
		// JSON that is not an array yields an empty list, not even a header row.
		if (dataElement instanceof JsonArray) {
			JsonArray jsonArray = (JsonArray)dataElement; 

			String[] headers = getCSVHeader();
			// The header is always the first entry, so a list of size 1 means there are no data
			// rows.
			csvList.add(headers);
			JsonElement dataRowElement;
			
			// Go thru all data rows in the JSON structure
			for(Iterator<JsonElement> iterator = jsonArray.iterator(); iterator.hasNext();) {
				dataRowElement = iterator.next();

				// Every array element must be a JSON object; getAsJsonObject throws for anything
				// else.
				JsonObject jsonRow = dataRowElement.getAsJsonObject();

				// Append the CSV row to the list
				String[] csvRow = getCSVRow(jsonRow);				
				csvList.add(csvRow);
			}
			return csvList;
		}	
		
		return csvList;
	}
	
	/*
	 * Converts the list of rows in CSV format to the JSON data structure
	 */
	private String convertCSVToJsonStructure(List<String[]> rows) throws UnsupportedEncodingException {
		JsonArray stack = new JsonArray();
		
		// Go thru all the rows in the CSV data
		for (String[] csvRow : rows) {
			// The header row is ignored
			if (rows.indexOf(csvRow) == 0) {
				// Arrays compare by identity, so only the first row object is skipped here, which
				// is the header.
				continue;
			}

			// Create the JSON object which is a row in the data table
			JsonObject jsonRow = getJsonRow(csvRow);
			
			stack.add(jsonRow);
		}
		
		// With only a header row, or no rows at all, the result is "[]".
		String result = stack.toString();
		
		return result;
	}
	
	/*
	 * Returns the suffix for the CSV file related to the current .xswidget file
	 */
	public abstract String getFileSuffix();
	
	/*
	 * Returns the header for the CSV data table
	 */
	protected abstract String[] getCSVHeader();
	
	/*
	 * Returns the csv data row for the JSON data row
	 */
	protected abstract String[] getCSVRow(JsonObject jsonRow) throws UnsupportedEncodingException;
	
	/*
	 * Returns the json data row for a CSV data row
	 */
	protected abstract JsonObject getJsonRow(String[] csvRow) throws UnsupportedEncodingException;
	
	/*
	 * Returns the content of the .hdbti file related to the type of AbstractCSVData object
	 */
	protected abstract String getHDBTIContent();
	
	/*
	 * Getter and setter for json
	 */
	public String getJson() {
		return json;
	}
	
	/**
	 * Any call marks the data dirty, even if the new text equals the old one.
	 */
	public void setJson(String json) {
		this.json = json;
		
		// Data is now dirty
		isDirty = true;		
	}
	
	public boolean isDirty() {
		return isDirty;
	}

	public void clearDirty() {
		this.isDirty = false;
	}
	
	/*
	 * Getter and setter for the file
	 */
	public IFile getFile() {
		return file;
	}

	public void setFile(IFile file) {
		this.file = file;
	}
	
	/*
	 * Builds and returns the catalog id related to the AbstractCSVData
	 * object, in which it's contained.
	 */
	public String getCatalogId() {
		// Example: "a.b.cat.xswidget" loses its extension to become "a.b.cat", then splits at the
		// last dot into "a.b:cat". The path needs at least two dots, or substring throws.
		String filePath = HANAWorkspaceEditorHelper.getHanaFilePath(getFile(), ".") ;
		// Strip the file extension
		filePath = filePath.substring(0, filePath.lastIndexOf("."));
		int catalogNameIndex = filePath.lastIndexOf(".");
		String catID = filePath.substring(0, catalogNameIndex) + ":" + filePath.substring(catalogNameIndex + 1) ;
		// Escape the double quotes with '\'
		catID = catID.replaceAll("\"", "\\\\\"");
		return catID;
	}

	/*
	 * Returns the hdbti file associated to the AbstractCSVData.
	 */
	public IFile getHDBTIFile() {
		return getFileOfType(".hdbti");
	}
	
	/*
	 * Returns the csv file associated to the AbstractCSVData.
	 */
	public IFile getCSVFile() {
		return getFileOfType(".csv");
	}
	
	/*
	 * Returns the hdbti or csv file associated to the AbstractCSVData.
	 */
	private IFile getFileOfType(String fileType) {
		IFile csvFileLocalFile = null;
		
		if (this.file != null) {
			String xswidgetFileName = this.file.getName();
			StringBuilder sb = new StringBuilder(50);
			sb.append(xswidgetFileName.substring(0, xswidgetFileName.lastIndexOf(".xswidget")));
			sb.append(getFileSuffix());
			sb.append(fileType);
			String fileName = sb.toString();
			
			IProject project = this.file.getProject();
			csvFileLocalFile = project.getFile(this.file.getProjectRelativePath().removeLastSegments(1).append(fileName));
			if (csvFileLocalFile.exists()) {
				return csvFileLocalFile;
			}
		}
		// Null is returned both when no file is set and when the derived file does not exist,
		// never a handle to a missing file.
		return null;
	}

}
