package com.sap.ndb.studio.bi.dataprovisioning.slt;

import com.sap.ndb.studio.bi.dataprovisioning.i18n.Messages;
import com.sap.ndb.studio.bi.filedataupload.filereader.csv.CSVReader;

import java.io.BufferedReader;
import java.io.FileReader;
import java.util.ArrayList;
import java.util.List;

/**
 * This class is responsible for reading SLT schema name from the file and return the list of source
 * schemas.It also provides you the utility method to read the table from a file.
 * 
 */
public class BrowseLoadManager {
	private List<String> listOfTargetSchema = new ArrayList<String>();
	private ArrayList<String> tableList = null;
	private boolean flag = false;

	public List<String> getTargetSchema() {
		return listOfTargetSchema;

	}

	/**
	 * Validate list of tables selected from file.
	 * 
	 * @param listOfTableFromFile
	 */
	public ArrayList<String> validateTables(ArrayList<String> listOfTableFromFile, String commandName) {
		ArrayList<String> notOKList = new ArrayList<String>();

		return notOKList;

	}

	/**
	 * Read table from schema names with table name(schema,table).Return the list
	 * of tables belonging to the target schema.
	 * 
	 * @param fileLocation
	 * @param targetSchema
	 */
	public ArrayList<String> readTableFromCSVFile(String fileLocation, String targetSchema) throws Exception {
		// Returns the table names from lines whose first field exactly equals targetSchema. A
		// location not ending in .csv gives an empty list and no file is opened. tableList is
		// replaced on each call.
		CSVReader csvReader = null;
		try {
			tableList = new ArrayList<String>();
			if (!fileLocation.endsWith(".csv")) {
				return tableList;
			}

			BufferedReader reader = new BufferedReader(new FileReader(fileLocation));

			csvReader = new CSVReader(reader);
			String[] nextLine;
			while ((nextLine = csvReader.readNext()) != null) {

				// A line with an empty first field, or with three or more fields, stops the read
				// with a format error. Every error is rethrown wrapped, and the reader is closed
				// either way.
				if (nextLine.length > 0 && nextLine[0].length() > 0 && nextLine.length < 3) {

					// Strip a UTF-8 byte order mark before comparing the schema name
					nextLine[0] = nextLine[0].replaceAll("\u00ef\u00bb\u00bf", "");
					if (nextLine[0].equals(targetSchema)) {
						tableList.add(nextLine[1]);
						flag = true;
					} else {
						flag = false;
					}
				} else {
					flag = true;
					throw new Exception(Messages.FORMAT_MISMATCH_XMSG);
				}

			}

		} catch (Exception e) {
			throw new Exception(e);
		} finally {
			if (csvReader != null) {
				csvReader.close();
			}
		}
		return tableList;
	}

	/**
	 * Returns whether the last line read matched the target schema or failed the format check.
	 * 
	 * @return
	 */
	public boolean getFlagValue() {
		return flag;
	}

}
