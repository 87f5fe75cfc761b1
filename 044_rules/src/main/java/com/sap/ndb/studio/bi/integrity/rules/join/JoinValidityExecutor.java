/*
 * Checks that joins point at existing tables and columns and that text-table joins name a language
 * column. For data-foundation joins, validate(Join, IResourceController) stores the controller and
 * qualified model name and runs the language check. It then requires at least one join table and
 * has checkTable load each side's table through the controller to confirm every join column exists
 * in it. For calculation scenarios, validate(List) only requires each join view to have join
 * attributes, and reports one success or one error. Problems are reported through addError, and
 * checkTable signals failure with 4 and success with 0.
 */
package com.sap.ndb.studio.bi.integrity.rules.join;

import com.torvevia.dsl.commons.status.Severity;
import com.torvevia.dsl.commons.status.Status;
import com.sap.ndb.studio.bi.integrity.rules.i18n.Messages;
import com.sap.ndb.studio.bi.model.calculation.JoinView;
import com.sap.ndb.studio.bi.model.datafoundation.Columns;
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
import com.sap.ndb.studio.sql.model.tables.Column;
import com.sap.ndb.studio.sql.model.tables.SQLTable;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.osgi.util.NLS;

public class JoinValidityExecutor extends AbstractJoinExecutor{
	/**
	 * Set at the start of validate(Join, IResourceController) and used by checkTable to look up
	 * tables.
	 */
	private IResourceController resource=null;
	private boolean joinLanguageError= false;
	/**
	 * Refreshed in both validate overloads. The list overload stores the model name without its
	 * package.
	 */
	private String resourceName =null;
	
	
	public JoinValidityExecutor(JoinValidityRule pRule) {
		super(pRule);
	}

	@Override
	protected boolean doTestConnection() {
		return false;
	}

	@Override
	protected boolean validate(Join join, IResourceController pResource) {
		this.resource=pResource ;
		resourceName=getInformationModel().getMetadata().getPackageName()+"."+getInformationModel().getName();
		
	
		// A missing language column does not stop the table checks, so its error and any table or
		// column errors are all reported for the same join.
		if(!checkLanguageInJoin(join)){
			joinLanguageError= true; 
		}
		
		if(!checkLeftAndRightTables(join))return false;
		
		 // Both sides are always checked, so errors on the left table do not hide those on the
		 // right.
		 int status1 =checkTable(join,join.getLeftTable(),join.getLeftColumns());
		 int status2 =checkTable(join,join.getRightTable(),join.getRightColumns()); 
		 
		 // A 4 from either side, or a language error, fails the join.
		 if(status1 == 4 || status2 == 4 || joinLanguageError == true){
				 return false;
			}else
		
		return true;

		
	}
	
	private boolean checkLanguageInJoin(Join join) {
		if(join.getProperties().getJoinType().equals(JoinType.TEXT_TABLE))
		{			
			String joinName = null;
			// The label uses only the first column of each side, for example
			// (ORDERS.ID)_(ITEMS.ORDER_ID). It stays null if either column list is missing.
			if(join.getLeftColumns()!=null && join.getRightColumns()!=null){
				joinName = "("+join.getLeftTable().getColumnObjectName()+"."+
						join.getLeftColumns().getColumnName().get(0)+")_("+
								join.getRightTable().getColumnObjectName()+"."+
								join.getRightColumns().getColumnName().get(0)+")";
			}
			if(join.getLanguageColumn().trim().isEmpty())
			{
				addError(join,
						null,
						NLS.bind(Messages.LANGUAGE_COLUMN_IS_EMPTY_FOR_JOIN_XMSG,
								resourceName,
								joinName),
						getCheckedObject(), join);
				return false;
			}
		}
		return true;
	}

	@Override
	protected void validate(List<JoinView> jvList) {
		resourceName=getInformationModel().getName();
		boolean flag = true;
		JoinView checkedjv = null;
		// Stops at the first join view without join attributes, so at most one error is added. The
		// success status is added only when every view has join attributes, and an empty list also
		// counts as success.
		for(JoinView jv : jvList)
		{
			if(jv.getJoinAttribute().isEmpty())
			{
				checkedjv = jv;
				flag = false;
				break;
			}
		}
		if(flag==true)
		{
			addStatus(new Status(Severity.INFO,
					NLS.bind(Messages.JOIN_VALIDITY_SUCCESSFUL_XMSG, resourceName),null,
					NLS.bind(Messages.JOIN_VALIDITY_SUCCESSFUL_XMSG, resourceName),
 				    new Object[]{getCheckedObject(),checkedjv}));
		}
		else{
			 addError(checkedjv,
					    			 null,
					    			 NLS.bind(Messages.RULE_JOIN_VALIDITY_NO_VALID_LINK_ERROR_1_XMSG, resourceName),
					    			 getCheckedObject(), checkedjv);
		}	
		
	}

	private boolean checkLeftAndRightTables(Join join) {

		// Only the case where both tables are missing is reported here. A single missing table
		// makes checkTable return 4 without a message.
		if(join.getLeftTable() == null && join.getRightTable() == null){
			String resourceName=getInformationModel().getName();
			addError(join,
					null,
					NLS.bind(Messages.RULE_JOIN_VALIDITY_NO_VALID_LINK_ERROR_2_XMSG, resourceName),
					getCheckedObject(), join);		
			return false;
		}
		return true;
	}

	/**
	 * Loads the table named by one join side through the resource controller and checks that all
	 * of the given join column names exist in it, comparing names exactly. Returns 0 when all are
	 * found. Returns 4 when the table, the data foundation or the URI cannot be resolved, or when
	 * a column is missing.
	 */
	private int checkTable(Join join, QualifiedColumnObjectName table,Columns columns) {
		if (table == null)return 4;
		
		DataFoundation dataFoundation = getDataFoundation();
    	if (dataFoundation == null)return 4;
    	
		SQLTable sqlTable=null;
		String dfName=dataFoundation.getName();
		EList<String> TableColumns=columns.getColumnName();		
		ArrayList<String> colList=new ArrayList<String>();
		
		// Copies the join's column names so that the found ones can be removed without changing
		// the model's list.
		for(int j=0;j<TableColumns.size();j++){
			String ColumnsName=TableColumns.get(j).toString();
			colList.add(ColumnsName);
		}
		
		String Scheme=table.getPhysicalSchemaName();
		String tableName=table.getColumnObjectName();
		
		EObject tableResource=null;

		ResourceType resourceType = BIResourceType.EXTERNAL_DATABASE_TABLE.getBaseResourceType();
		String systemName = null;
		URI tableURI = null;
		 IRepositoryObject requiredObject = null;
			try {
				systemName = URIToolKit.getSystemNameFromURI(resource.getURI());
			} catch (InvalidURIException e) {
				e.printStackTrace();
				return 4;
			}
			try {
				tableURI = URIToolKit.getURI(systemName,  Scheme, resourceType, tableName, true);
			} catch (InvalidInputException e) {
				e.printStackTrace();
			    return 4;
			}

		
		try{	
			requiredObject = resource.getRequiredObject(tableURI);
			
				}catch(InformationModelException e){
		  e.printStackTrace();
		  return 4;
	 }
		
		
		sqlTable=(SQLTable)requiredObject;
		
		if ( sqlTable == null ) {
			
			addError(table,null,NLS.bind(Messages.TABLE_NOT_FOUND_XMSG, resourceName,tableName));
			return 4;
		}

		if (  sqlTable.getColumns().isEmpty() ) {		
			addError(table,null,NLS.bind(Messages.TABLE_NOT_FOUND_XMSG, resourceName,sqlTable.getCanonicalName()));
			return 4;
		}
		
		EList<Column> SqlTableColumns=sqlTable.getColumns();
		ArrayList<String> RTcolList=new ArrayList<String>();
		// Collects every join column matched by some table column; a join column name listed twice
		// adds one entry per occurrence.
		for(int i=0; i<SqlTableColumns.size();i++){
		
			String SqlTableColumnsName=SqlTableColumns.get(i).getName();	
			for(int j=0;j< colList.size();j++){
				String TableColumnsName=colList.get(j);
				if(SqlTableColumnsName.equals(TableColumnsName)){
					RTcolList.add(TableColumnsName);
				}
			}
		}
		// removeAll drops every occurrence of a matched name, leaving only the missing ones. For
		// example, join columns [A, B] against table columns [A, C] leave [B], which gives one
		// COLUMN_NOT_FOUND error and a result of 4.
		colList.removeAll(RTcolList);
		if(!colList.isEmpty()){
			for(int col=0;col<colList.size();col++){
				addError(join,
						null,
						NLS.bind(Messages.COLUMN_NOT_FOUND_XMSG, resourceName,colList.get(col).toString()),
						tableName,dfName);	
			}
			return 4;
		}
		return 0;		
	}
}
