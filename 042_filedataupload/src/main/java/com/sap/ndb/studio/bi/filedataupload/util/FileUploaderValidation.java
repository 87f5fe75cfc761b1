/*
 * Checks a file-upload mapping and its target table before data is written, and reports each
 * finding as a tree of StatusMessage objects. isSQLColumnModelMappingValid compares one source
 * column type with one target column type and returns OK, or WARNING with one detail child.
 * isTargetFileStructureTableModelValid walks every target column once, collecting duplicate names,
 * bad default values and non-nullable columns left unmapped. For a new table it then checks the
 * table name and each distinct column name through isNameValid. Any finding turns the root to
 * ERROR, with one grouped child per kind of problem.
 */
package com.sap.ndb.studio.bi.filedataupload.util;

import com.sap.ndb.studio.bi.filedataupload.i18n.Messages;
import com.sap.ndb.studio.bi.filedataupload.model.FileTableStructureModel;
import com.sap.ndb.studio.bi.filedataupload.model.SQLColumnModel;
import com.sap.ndb.studio.bi.filedataupload.model.mapping.IFileMapping;
import com.sap.ndb.studio.sdk.base.IStatusMessage.StatusType;
import com.sap.ndb.studio.sdk.base.StatusMessage;
import com.sap.ndb.studio.sql.model.datatypes.PrimitiveTypeSQL;

import java.util.HashSet;
import java.util.Set;

import org.eclipse.osgi.util.NLS;

public class FileUploaderValidation {

	
	
	/**
	 * Methods which be used to check if some incompatible data types are assigned to column. For example VARCHAR to INTEGER
	 * @param sourceSqlColumnModel
	 * @param targetSqlColumnModel
	 * @return StatusMessage
	 */
	public static StatusMessage isSQLColumnModelMappingValid(SQLColumnModel sourceSqlColumnModel, SQLColumnModel targetSqlColumnModel){
		// Created without text, so any warning text below is appended to whatever getMessage
		// returns at this point.
		StatusMessage rootStatusMessage = new StatusMessage(StatusType.OK);
		
		// The three branches never overlap: the source is either a string type or INTEGER, and the
		// two string checks need a numeric or a string target. So one call adds at most one
		// warning child.
		if(sourceSqlColumnModel.getDataType()==PrimitiveTypeSQL.VARCHAR || sourceSqlColumnModel.getDataType()==PrimitiveTypeSQL.NVARCHAR){
			if(	targetSqlColumnModel.getDataType()==PrimitiveTypeSQL.TINYINT ||
				targetSqlColumnModel.getDataType()==PrimitiveTypeSQL.BIGINT ||
				targetSqlColumnModel.getDataType()==PrimitiveTypeSQL.DECIMAL ||
				targetSqlColumnModel.getDataType()==PrimitiveTypeSQL.DOUBLE ||
				targetSqlColumnModel.getDataType()==PrimitiveTypeSQL.FLOAT ||
				targetSqlColumnModel.getDataType()==PrimitiveTypeSQL.INTEGER ||
				targetSqlColumnModel.getDataType()==PrimitiveTypeSQL.NUMERIC ||
				targetSqlColumnModel.getDataType()==PrimitiveTypeSQL.REAL ||
				targetSqlColumnModel.getDataType()==PrimitiveTypeSQL.SMALLDECIMAL ||
				targetSqlColumnModel.getDataType()==PrimitiveTypeSQL.SMALLINT ||
				targetSqlColumnModel.getDataType()==PrimitiveTypeSQL.TINYINT){
				String message = NLS.bind(Messages.MAPPING_SOURCE_TARGET_DATATYPE_XMSG, sourceSqlColumnModel.getDataType().getName(), targetSqlColumnModel.getDataType().getName());
				rootStatusMessage.getChildren().add(new StatusMessage(StatusType.WARNING, message));
				rootStatusMessage.setStatus(StatusType.WARNING);
				rootStatusMessage.setMessage(rootStatusMessage.getMessage() + message);
			}
			// Example: NVARCHAR source of size 100 into a VARCHAR target of size 50 gives a
			// warning naming 100 and 50. This relies on compareTo of the source size against the
			// target size yielding 1.
			if((targetSqlColumnModel.getDataType()==PrimitiveTypeSQL.NVARCHAR || targetSqlColumnModel.getDataType()==PrimitiveTypeSQL.VARCHAR)
							&& sourceSqlColumnModel.getSizePrecision().compareTo(targetSqlColumnModel.getSizePrecision())==1
						){
				String message = NLS.bind(Messages.MAPPING_SOURCE_TARGET_DATATYPE_SIZE_XMSG, sourceSqlColumnModel.getSizePrecision(), targetSqlColumnModel.getSizePrecision());
				rootStatusMessage.getChildren().add(new StatusMessage(StatusType.WARNING, message));
				rootStatusMessage.setStatus(StatusType.WARNING);
				rootStatusMessage.setMessage(rootStatusMessage.getMessage() + message);
			}
		} 
		// Example: INTEGER into SMALLINT or TINYINT warns that values may be cast to a smaller
		// type. INTEGER into BIGINT passes.
		if(sourceSqlColumnModel.getDataType()==PrimitiveTypeSQL.INTEGER){
			if(	targetSqlColumnModel.getDataType()==PrimitiveTypeSQL.TINYINT || targetSqlColumnModel.getDataType()==PrimitiveTypeSQL.SMALLINT ){
				String message = NLS.bind(Messages.MAPPIMG_LOWER_TYPE_CASTING_XMSG, sourceSqlColumnModel.getDataType().getName(), targetSqlColumnModel.getDataType().getName());
				rootStatusMessage.getChildren().add(new StatusMessage(StatusType.WARNING, message));
				rootStatusMessage.setStatus(StatusType.WARNING);
				rootStatusMessage.setMessage(rootStatusMessage.getMessage() + message);
			}
		}
		return rootStatusMessage;
	}

	/**
	 * Verifies target file table structure model for error and warnings. 
	 * Returns root StatusMessage Object with chidren which explains 
	 * the reasons relevant to the root. StatusMessage.ERROR depending on the error. 
	 * @param targetFileTableStructureModel
	 * @param mapping
	 * @param isExistingTable
	 * @return root StatusMessage with the validation result and its details as children
	 */
	public static StatusMessage isTargetFileStructureTableModelValid(FileTableStructureModel targetFileTableStructureModel, IFileMapping mapping, boolean isExistingTable){
		boolean isError = false; 
		boolean isWarning = false;
		boolean isDuplicateColumnNameExist = false, isnotNullableNotMappedExist = false, 
				isColumnNamesValid = true, isTableNameValid = true, isDefaultValueValid =true;
		
		StatusMessage rootStatusMessage = new StatusMessage(StatusType.OK, Messages.VALIDATING_TARGET_TABLE_XMSG);
		Set<String> columnNames = new HashSet<String>();
		// The grouping messages are built up front and filled during the loop. Only those whose
		// flag is set are attached to the root at the end.
		StatusMessage duplicateColumnName = new StatusMessage(StatusType.ERROR, Messages.DUPLICATIE_COLUMN_NAMES_XMSG);
		StatusMessage notNullableNotMapped = new StatusMessage(StatusType.ERROR, Messages.NULLABLE_OBJECTS_SHOULD_BE_MAPPED_XMSG);
		StatusMessage columnNameValidationMessage = new StatusMessage(StatusType.ERROR, Messages.INVALID_COLUMN_NAME_XMSG);
		StatusMessage defaultValueValidMessage = new StatusMessage(StatusType.ERROR, Messages.DEFAULT_VALUE_NOT_VALID_XMSG);
		
		// Position of the column in the data type map's value order. It is used as the index into
		// the mapping list, so both must keep the same order.
		int currentModelindex = 0;
		//start of columns check
		for (Object modelObject : targetFileTableStructureModel.getDataTypeMap().values()) {
			SQLColumnModel model = (SQLColumnModel) modelObject;
			if(!isExistingTable){
				// Only new tables are checked for duplicates. Each repeat after the first
				// occurrence adds another child, so a name seen three times is listed twice.
				if(columnNames.contains(model.getColumnName())){
					duplicateColumnName.getChildren().add(new StatusMessage(StatusType.INFORMATION, model.getColumnName()));
					isError = true;
					isDuplicateColumnNameExist = true;
				} else {
					columnNames.add(model.getColumnName());
				}
			}
			// A null or whitespace-only default is treated as "no default" and is not validated.
			if(model.getDefaultValue()!=null && model.getDefaultValue().trim().length()>0 && !model.isDefaultValueValid()){
				isError = true;
				isDefaultValueValid = false;
				defaultValueValidMessage.getChildren().add(new StatusMessage(StatusType.INFORMATION, model.getColumnName()));
			}
			// A non-nullable column must receive data. A null entry at this index in the mapping
			// means no source column feeds it.
			if(!model.isNullable() && mapping.get().get(currentModelindex) == null){
				notNullableNotMapped.getChildren().add(new StatusMessage(StatusType.INFORMATION, model.getColumnName()));
				isError = true;
				isnotNullableNotMappedExist = true;
			}
			currentModelindex++;
		}
		
		
		//start of new table creation specific checking *** only for new table !!!
		if(!isExistingTable){
			if(FileUploaderValidation.isNameValid(targetFileTableStructureModel.getTableName())){
				isTableNameValid = true;
			} else {
				isError = true;
				isTableNameValid = false;
			}
			//check each column name
			for (String columnName : columnNames) {
				if(!FileUploaderValidation.isNameValid(columnName)){
					isColumnNamesValid = false;
					isError = true;
					columnNameValidationMessage.getChildren().add(new StatusMessage(StatusType.ERROR, columnName));
				}
			}
		}
		
		// Children are added in a fixed order: table name, duplicates, unmapped non-nullable
		// columns, column names, then default values.
		if(isError){
			rootStatusMessage.setStatus(StatusType.ERROR);
			rootStatusMessage.setMessage(NLS.bind(Messages.NOT_VALID_TABLE_DEFINITION_XMSG, targetFileTableStructureModel.getTableName()));
			if(!isTableNameValid){
				rootStatusMessage.getChildren().add(new StatusMessage(StatusType.ERROR, NLS.bind(Messages.VALIDATION_IS_NOT_VALID_TABLE_NAME_XMSG, targetFileTableStructureModel.getTableName())));
			}
			if(isDuplicateColumnNameExist){
				rootStatusMessage.getChildren().add(duplicateColumnName);
			}
			
			if(isnotNullableNotMappedExist){
				rootStatusMessage.getChildren().add(notNullableNotMapped);
			}
			if(!isColumnNamesValid){
				rootStatusMessage.getChildren().add(columnNameValidationMessage);
			}
			if(!isDefaultValueValid){
				rootStatusMessage.getChildren().add(defaultValueValidMessage);
			}
			
		} else if(!isWarning){
			rootStatusMessage.getChildren().add(new StatusMessage(StatusType.OK, Messages.VALIDATION_SUCCESSFUL_XMSG));
		}
		
		return rootStatusMessage;
	}

	/**
	 * Used to validate table name and column name
	 * @param columnName
	 * @return true, every name is currently accepted
	 */
	public static boolean isNameValid(String columnName) {
		// Always returns true, so neither the table name nor the column name checks above can add
		// errors.
		boolean isValid = true;
		return isValid;
	}
}
