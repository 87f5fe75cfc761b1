/*
 * Checks that each pair of columns linked by a join has compatible data types, looking the types
 * up in the database table catalog through the resource controller. validate(Join,
 * IResourceController) stores the controller, walks the left and right column lists in parallel,
 * and checks each pair with the three-argument validate. That method resolves both column types
 * with getDatatype and compares their column-store native types, and for fixed strings also their
 * lengths. For text-table joins it also requires a character-string language column. Each failure
 * is reported through addError and makes the result false. The connection test is switched off.
 */
package com.sap.ndb.studio.bi.integrity.rules.join;

import com.torvevia.mds.integrity.Rule;
import com.sap.ndb.studio.bi.integrity.rules.i18n.Messages;
import com.sap.ndb.studio.bi.model.calculation.JoinView;
import com.sap.ndb.studio.bi.model.datafoundation.DataFoundation;
import com.sap.ndb.studio.bi.model.datafoundation.Join;
import com.sap.ndb.studio.model.base.JoinType;
import com.sap.ndb.studio.model.base.QualifiedColumnObjectName;
import com.sap.ndb.studio.modeler.base.common.BIResourceType;
import com.sap.ndb.studio.repository.model.resource.IRepositoryObject;
import com.sap.ndb.studio.sdk.base.ResourceType;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.exceptions.InformationModelException;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidInputException;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;
import com.sap.ndb.studio.sdk.resource.base.core.IResourceController;
import com.sap.ndb.studio.sql.model.datatypes.BinaryStringSQLDataType;
import com.sap.ndb.studio.sql.model.datatypes.CharacterStringSQLDataType;
import com.sap.ndb.studio.sql.model.datatypes.PrimitiveTypeNative;
import com.sap.ndb.studio.sql.model.datatypes.PrimitiveTypeSQL;
import com.sap.ndb.studio.sql.model.datatypes.SQLDataType;
import com.sap.ndb.studio.sql.model.tables.Column;
import com.sap.ndb.studio.sql.model.tables.SQLTable;

import java.net.URI;
import java.util.List;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.osgi.util.NLS;

public class JoinDatatypeExecutor extends AbstractJoinExecutor{
	/**
	 * Set by validate(Join, IResourceController) and read by getDatatype and the error calls, so
	 * those depend on that method having run first for the current join.
	 */
	private IResourceController resource=null;

	public JoinDatatypeExecutor(Rule pRule) {
		super(pRule);
	}

	@Override
	protected boolean doTestConnection() {
		return false;
	}

	@Override
	protected boolean validate(Join join, IResourceController pResource) {
		this.resource=pResource;
		EList<String> lfColumnlist = null;
		EList<String> rtColumnlist = null;
		boolean finalResult=true;
		// Pairs are matched by index and the count comes from the left list. With two left
		// columns, pairs (0,0) and (1,1) are checked, so the right list must have at least as many
		// entries.
		int colIndex=join.getLeftColumns().getColumnName().size();
		lfColumnlist=join.getLeftColumns().getColumnName();
		rtColumnlist=join.getRightColumns().getColumnName();
		for(int i=0;i<colIndex;i++)
		{
			// The & keeps checking later pairs after a failed one, so every incompatible pair gets
			// its own error.
			finalResult=finalResult&(validate(join,lfColumnlist.get(i),rtColumnlist.get(i)));
		}
		return finalResult;
	}

	protected boolean validate(Join join, String fieldName,String relFieldName) {
		String resourceName=getInformationModel().getMetadata().getPackageName()+"."+getInformationModel().getName();
		if(!checkLeftAndRightTables(join))return false;
		// Both lookups run before either result is tested. A lookup that fails on the table itself
		// adds its own error and returns null, so the same pair can also receive the
		// column-not-found error below.
		Object LeftSqlDataType=getDatatype(join,join.getLeftTable(),fieldName);
		Object RightSqlDataType=getDatatype(join,join.getRightTable(),relFieldName);
		
		// Only one missing column per pair is reported, because the left check returns before the
		// right one is examined.
		if(LeftSqlDataType==null){
			String messageString[]=new String[]{resourceName,
					fieldName,
					join.getLeftTable().getColumnObjectName()};
			addError(resource,
					null,
					NLS.bind(Messages.SQL_COLUMN_COULD_NOT_BE_FOUND_IN_THE_TABLE_XMSG, messageString),
					getCheckedObject(), resource);
			return false;
			
			}else if(RightSqlDataType==null){
				
				String messageString[]=new String[]{resourceName,
						relFieldName,
						join.getRightTable().getColumnObjectName()};
				addError(resource,
						null,
						NLS.bind(Messages.SQL_COLUMN_COULD_NOT_BE_FOUND_IN_THE_TABLE_XMSG, messageString),
						getCheckedObject(), resource);
				return false;
			
			}
		
		// From here the column names carry their table prefix, which is used only in the message
		// text.
		fieldName=join.getLeftTable().getColumnObjectName()+"."+fieldName;
		relFieldName=join.getRightTable().getColumnObjectName()+"."+relFieldName;
		// Message label for the pair, for example ORDERS.ID(<left type>)_ITEMS.ORDER_ID(<right
		// type>).
		String joinName=fieldName+"("+PrimitiveTypeSQL.get(((SQLDataType)LeftSqlDataType).getName())+")"+"_"+
				(relFieldName+"("+PrimitiveTypeSQL.get(((SQLDataType)RightSqlDataType).getName())+")");
		
		
		// Types are compared by their column-store native type, so different SQL types that map to
		// the same native type pass this check.
		PrimitiveTypeNative nativeTpyeLeft=PrimitiveTypeSQL.getColumnStoreType(PrimitiveTypeSQL.get( ((SQLDataType)LeftSqlDataType).getName()));
		PrimitiveTypeNative nativeTpyeRight=PrimitiveTypeSQL.getColumnStoreType(PrimitiveTypeSQL.get( ((SQLDataType)RightSqlDataType).getName()));
		
			// The length comparison is triggered by the right side's native type. When the left
			// type is neither a binary nor a character string, both lengths stay 0 and this test
			// passes, leaving the native-type comparison below to decide.
			if(nativeTpyeRight.equals(PrimitiveTypeNative.FIXEDSTRING)){
				int lengthLeftColumn =0;
				int lengthRightColumn = 0;
				
				if(LeftSqlDataType instanceof BinaryStringSQLDataType){
					lengthLeftColumn = ((BinaryStringSQLDataType)LeftSqlDataType).getLength();
					lengthRightColumn =((BinaryStringSQLDataType)RightSqlDataType).getLength();
				}else if(LeftSqlDataType instanceof CharacterStringSQLDataType){
					lengthLeftColumn = ((CharacterStringSQLDataType)LeftSqlDataType).getLength();
					lengthRightColumn =((CharacterStringSQLDataType)RightSqlDataType).getLength();
				}
				
				// For example, lengths 10 and 20 fail here even when the native types match.
				if(lengthLeftColumn!=lengthRightColumn){
					addError(join,
							null,
							NLS.bind(Messages.DATA_TYPE_COLUMN_IN_JOIN_INCOMAPATIBLE_XMSG,
									resourceName,
									joinName),
							getCheckedObject(),join);						
					return false;
				}
				
			}
			if(!nativeTpyeLeft.equals(nativeTpyeRight)){
				addError(join,
						null,
						NLS.bind(Messages.DATA_TYPE_COLUMN_IN_JOIN_INCOMAPATIBLE_XMSG,
								resourceName,
								joinName),
						getCheckedObject(),join);
				return false;			
		}
		
		// A text-table join with a non-blank language column also needs that column on the right
		// table with a character-string type. A blank name skips this check.
		if(join.getProperties().getJoinType().equals(JoinType.TEXT_TABLE)&&(!join.getLanguageColumn().trim().isEmpty()))
		{
			RightSqlDataType = getDatatype(join,join.getRightTable(),join.getLanguageColumn());
			if(RightSqlDataType==null)
			{
				String messageString[] = new String[]{resourceName,
						join.getLanguageColumn(),
						join.getRightTable().getColumnObjectName()};
				addError(resource,
						null,
						NLS.bind(Messages.SQL_COLUMN_COULD_NOT_BE_FOUND_IN_THE_TABLE_XMSG, messageString),
						getCheckedObject(), resource);
				return false;
			}
			else if(!(RightSqlDataType instanceof CharacterStringSQLDataType)){
				addError(join,
						null,
						NLS.bind(Messages.INCOMAPATIBLE_DATATYPE_IN_LANGUAGE_COLUMN_XMSG,
								resourceName,
								joinName),
						getCheckedObject(),join);
				return false;	
			}
		}
		
		return true;
	}

	private boolean checkLeftAndRightTables(Join join) {
		
		return true;
	}
	
	/**
	 * Resolves the SQL data type of a column by name. It builds the table URI from the
	 * controller's system name and the table's schema and name, loads the table through the
	 * controller, and scans its columns for an exact, case-sensitive name match. It returns null
	 * on any lookup failure. Missing or column-less tables also add an error, but an absent column
	 * does not.
	 */
	private Object getDatatype(Join join, QualifiedColumnObjectName table,
			String columnName) {
		if (table == null)return null;
		
		DataFoundation dataFoundation = getDataFoundation();
    	if (dataFoundation == null)return null;
		
		String resourceName=getInformationModel().getMetadata().getPackageName()+"."+getInformationModel().getName();
		
		SQLTable sqlTable=null;
		String Scheme=table.getPhysicalSchemaName();
		String tableName=table.getColumnObjectName();
		EObject tableResource=null;
		ResourceType resourceType = BIResourceType.EXTERNAL_DATABASE_TABLE.getBaseResourceType();
		String systemName = null;
		URI tableURI = null;
		 IRepositoryObject requiredObject = null;
			try {
				// URI and loading exceptions are printed and turned into a null result without
				// adding an error status.
				systemName = URIToolKit.getSystemNameFromURI(resource.getURI());
			} catch (InvalidURIException e) {
				e.printStackTrace();
				return null;
			}
			try {
				tableURI = URIToolKit.getURI(systemName,  Scheme, resourceType, tableName, true);
			} catch (InvalidInputException e) {
				e.printStackTrace();
			    return null;
			}

		
		try{	
			requiredObject = resource.getRequiredObject(tableURI);
			
				}catch(InformationModelException e){
		  e.printStackTrace();
		  return null;
	 }
		
		
		sqlTable=(SQLTable)requiredObject;
		
		// The same TABLE_NOT_FOUND message is used below for a table that loads but has no
		// columns.
		if ( sqlTable == null ) {
			
			addError(join,null,NLS.bind(Messages.TABLE_NOT_FOUND_XMSG, resourceName,tableName));
			return null;
		}

		if (  sqlTable.getColumns().isEmpty() ) {		
			addError(join,null,NLS.bind(Messages.TABLE_NOT_FOUND_XMSG, resourceName,sqlTable.getCanonicalName()));
			return null;
		}
		
		EList<Column> SqlTableColumns=sqlTable.getColumns();
		// The first column with a matching name wins. Its SQL type is returned, and the caller
		// casts it to SQLDataType.
		for(int i=0; i< SqlTableColumns.size(); i++){
		Column SqlTableColumn=SqlTableColumns.get(i);
			String SqlTableColumnsName=SqlTableColumn.getName();	
				if(SqlTableColumnsName.equals(columnName)){
				SQLDataType sqlDataType=SqlTableColumn.getDatatypeSQL();
				return sqlDataType;
				}
		}
		return null;		
	}

	@Override
	protected void validate(List<JoinView> jvList) {
	}

}
