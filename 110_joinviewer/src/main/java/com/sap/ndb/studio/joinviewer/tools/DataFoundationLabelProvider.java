package com.sap.ndb.studio.joinviewer.tools;

import com.sap.ndb.studio.joinviewer.SharedIcons;
import com.sap.ndb.studio.joinviewer.model.Table;
import com.sap.ndb.studio.sql.model.datatypes.BLOBSQLDataType;
import com.sap.ndb.studio.sql.model.datatypes.CLOBSQLDataType;
import com.sap.ndb.studio.sql.model.datatypes.CharacterStringSQLDataType;
import com.sap.ndb.studio.sql.model.datatypes.NumericalSQLDataType;
import com.sap.ndb.studio.sql.model.datatypes.TimeDateSQLDataType;

import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.graphics.Image;

/**
 * The label provider shared by the join viewer diagram: it gives the images of tables (their
 * header) and of column data types (the column's left image).
 */
public class DataFoundationLabelProvider extends LabelProvider {

	/**
	 * A single shared instance, created on the first call to getInstance.
	 */
	private static DataFoundationLabelProvider instance = null;

	public static DataFoundationLabelProvider getInstance() {
		if (instance == null) {
			instance = new DataFoundationLabelProvider();
		}
		return instance;
	}

	/**
	 * Returns the pooled icon of a table or of an SQL data type, null for anything else, so that
	 * callers can fall back to their own image.
	 */
	@Override
	public Image getImage(Object element) {
		if (element instanceof Table) {
			return SharedIcons.Metadata.getTable(true);
		}
		if (element instanceof CharacterStringSQLDataType) {
			return SharedIcons.DataTypes.getString(true);
		}
		if (element instanceof NumericalSQLDataType) {
			return SharedIcons.DataTypes.getNumeric(true);
		}
		if (element instanceof TimeDateSQLDataType) {
			return SharedIcons.DataTypes.getDateTime(true);
		}
		// CLOB and BLOB types share the blob icon.
		if (element instanceof CLOBSQLDataType || element instanceof BLOBSQLDataType) {
			return SharedIcons.DataTypes.getBlob(true);
		}
		return null;
	}
}
