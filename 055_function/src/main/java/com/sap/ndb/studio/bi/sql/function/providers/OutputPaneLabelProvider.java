/*
 * Gives the output pane tree its labels and icons. A procedure shows as a folder captioned by the
 * pane's output type, while parameters and columns show their own names with an icon picked from
 * their SQL data type. The icon choice tests the type classes in a fixed order: table first, then
 * numeric, date-time, large object and string. Any other type gets no icon.
 */
package com.sap.ndb.studio.bi.sql.function.providers;

import com.sap.ndb.studio.bi.sql.function.editors.OutputType;
import com.sap.ndb.studio.modeler.base.FrameworkIcons;
import com.sap.ndb.studio.sql.model.datatypes.BLOBSQLDataType;
import com.sap.ndb.studio.sql.model.datatypes.BinaryStringSQLDataType;
import com.sap.ndb.studio.sql.model.datatypes.CLOBSQLDataType;
import com.sap.ndb.studio.sql.model.datatypes.CharacterStringSQLDataType;
import com.sap.ndb.studio.sql.model.datatypes.NCLOBSQLDataType;
import com.sap.ndb.studio.sql.model.datatypes.NumericalSQLDataType;
import com.sap.ndb.studio.sql.model.datatypes.SQLDataType;
import com.sap.ndb.studio.sql.model.datatypes.TableDataType;
import com.sap.ndb.studio.sql.model.datatypes.TimeDateSQLDataType;
import com.sap.ndb.studio.sql.model.tables.Column;
import com.sap.ndb.studio.sql.model.ude.Procedure;
import com.sap.ndb.studio.sql.model.ude.ProcedureParameter;
import com.sap.ndb.studio.sqldesigner.SharedIcons;

import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.graphics.Image;

public class OutputPaneLabelProvider extends LabelProvider {

	/**
	 * Decides only the caption of the procedure node.
	 */
	private OutputType outputType;
	
	public OutputPaneLabelProvider(OutputType outputType) {
		this.outputType = outputType;
	}

	@Override
	public Image getImage(Object element) {
		if (element instanceof Procedure) {
			return FrameworkIcons.Small.getFolder(true);
		} else if (element instanceof ProcedureParameter) {
			ProcedureParameter parameter = (ProcedureParameter) element;
			SQLDataType dataType = parameter.getType();
			// The first matching instanceof wins, so a type matching more than one of these checks
			// gets the earlier icon.
			if (dataType instanceof TableDataType) {
				return SharedIcons.Metadata.getTable(true);
			} else if (dataType instanceof NumericalSQLDataType) {
				return SharedIcons.DataTypes.getNumeric(true);
			} else if (dataType instanceof TimeDateSQLDataType) {
				return SharedIcons.DataTypes.getDateTime(true);
			} else if (dataType instanceof NCLOBSQLDataType || 
					dataType instanceof CLOBSQLDataType || 
					dataType instanceof BLOBSQLDataType) {
				return SharedIcons.DataTypes.getBlob(true);
			} else if (dataType instanceof CharacterStringSQLDataType || 
					dataType instanceof BinaryStringSQLDataType) {
				return SharedIcons.DataTypes.getString(true);
			} else {
				return null;
			}
		} else if (element instanceof Column) {
			Column column = (Column) element;
			SQLDataType dataType = column.getDatatypeSQL();
			// Columns use the same mapping as parameters, applied to the column's data type.
			if (dataType instanceof TableDataType) {
				return SharedIcons.Metadata.getTable(true);
			} else if (dataType instanceof NumericalSQLDataType) {
				return SharedIcons.DataTypes.getNumeric(true);
			} else if (dataType instanceof TimeDateSQLDataType) {
				return SharedIcons.DataTypes.getDateTime(true);
			} else if (dataType instanceof NCLOBSQLDataType || 
					dataType instanceof CLOBSQLDataType || 
					dataType instanceof BLOBSQLDataType) {
				return SharedIcons.DataTypes.getBlob(true);
			} else if (dataType instanceof CharacterStringSQLDataType || 
					dataType instanceof BinaryStringSQLDataType) {
				return SharedIcons.DataTypes.getString(true);
			} else {
				return null;
			}
		} else {
			return null;
		}
	}

	@Override
	public String getText(Object element) {
		if (element instanceof Procedure) {
			if (outputType.equals(OutputType.OUT)) {
				// For any output type other than OUT or IN, a procedure reaches the null at the
				// end.
				return "Output Parameters";
			} else if (outputType.equals(OutputType.IN)) {
				return "Input Parameters";
			}
		} else if (element instanceof ProcedureParameter) {
			ProcedureParameter parameter = (ProcedureParameter) element;
			return parameter.getName();
		} else if (element instanceof Column) {
			Column column = (Column) element;
			// Names are returned as stored, so a column without a name yields null text.
			return column.getName();
		}
		
		// Null text is also returned for elements of any other kind.
		return null;
	}
}
