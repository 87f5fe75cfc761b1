package com.sap.ndb.studio.bi.dataprovisioning.slt;

import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;

/**
 * This class is used for exporting the table name into file.
 * 
 */
public class ExportFileManager {
	/**
	 * Writes one schema,table line per table, without a header or quoting, and replaces any
	 * existing file. The result is always true.
	 */
	public boolean saveFile(String targetLocation, ArrayList<String> selectedTables, String targetSchema) {

		FileWriter fileWriter = null;
		try {

			// Checking whether the targetlocation has extension ?
			int index = targetLocation.lastIndexOf(".");
			// A location without a csv extension gets one: out.txt becomes out.csv, out becomes
			// out.csv, and a.CSV is kept as it is.
			if (index != -1) {
				String fileName = targetLocation.substring(0, index);
				String extension = targetLocation.substring(index + 1, targetLocation.length());
				if (!extension.equalsIgnoreCase("csv")) {
					fileName = fileName + ".csv";
					targetLocation = fileName;
				}
			} else {
				String fileName = targetLocation + ".csv";
				targetLocation = fileName;
			}

			fileWriter = new FileWriter(targetLocation);

			for (int i = 0; i < selectedTables.size(); i++) {

				// One line per table: schema,table
				fileWriter.append(targetSchema);
				fileWriter.append(",");
				fileWriter.append(selectedTables.get(i));
				fileWriter.append("\n");
			}
			fileWriter.flush();
		} catch (Exception e) {

			// Ignored; the writer is closed in the finally block
		} finally {
			try {
				if (fileWriter != null) {
					fileWriter.close();
				}
			} catch (IOException e) {
				// Ignored
			}
		}
		return true;

	}

}
