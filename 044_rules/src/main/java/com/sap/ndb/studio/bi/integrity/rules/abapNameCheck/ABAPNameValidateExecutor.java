/*
 * Checks that output-facing names are valid ABAP names of at most 30 characters: attributes of SQL
 * script views, columns of table-typed OUT parameters of procedures, and columns of tables reached
 * through data sources or data-foundation table proxies. doExecute picks the path by the type of
 * the resource's model object and sets resourceName, which every message uses. The validate
 * methods report problems through the inherited addWarning and addError and record them in two
 * flags. doExecute reads those flags at the end and adds an info status only when neither records
 * a problem.
 */
package com.sap.ndb.studio.bi.integrity.rules.abapNameCheck;

import com.torvevia.dsl.commons.monitor.ITaskMonitor;
import com.torvevia.dsl.commons.status.IStatus;
import com.torvevia.dsl.commons.status.Severity;
import com.torvevia.dsl.commons.status.Status;
import com.torvevia.mds.integrity.Rule;
import com.sap.ndb.studio.bi.integrity.rules.AbstractInformationModelExecutor;
import com.sap.ndb.studio.bi.integrity.rules.i18n.Messages;
import com.sap.ndb.studio.bi.integrity.rules.utils.Util;
import com.sap.ndb.studio.bi.model.calculation.CalculationScenario;
import com.sap.ndb.studio.bi.model.calculation.CalculationView;
import com.sap.ndb.studio.bi.model.calculation.DataSource;
import com.sap.ndb.studio.bi.model.calculation.SqlScriptView;
import com.sap.ndb.studio.bi.model.calculation.ViewAttribute;
import com.sap.ndb.studio.bi.model.datafoundation.DataFoundation;
import com.sap.ndb.studio.bi.model.datafoundation.InformationModel;
import com.sap.ndb.studio.bi.model.datafoundation.TableProxy;
import com.sap.ndb.studio.model.base.QualifiedColumnObjectName;
import com.sap.ndb.studio.modeler.base.common.BIResourceType;
import com.sap.ndb.studio.repository.model.resource.IRepositoryObject;
import com.sap.ndb.studio.sdk.base.ResourceType;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.exceptions.InformationModelException;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidInputException;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;
import com.sap.ndb.studio.sdk.resource.base.core.IResourceController;
import com.sap.ndb.studio.sql.model.datatypes.TableDataType;
import com.sap.ndb.studio.sql.model.tables.Column;
import com.sap.ndb.studio.sql.model.tables.SQLTable;
import com.sap.ndb.studio.sql.model.ude.ParamType;
import com.sap.ndb.studio.sql.model.ude.Procedure;
import com.sap.ndb.studio.sql.model.ude.ProcedureParameter;

import java.net.URI;
import java.util.Iterator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.eclipse.emf.common.util.EList;
import org.eclipse.osgi.util.NLS;

public class ABAPNameValidateExecutor extends AbstractInformationModelExecutor{
	
	/**
	 * Separate from the base class's private field of the same name; doExecute sets it, and
	 * validateColumn uses it to derive the system name for table lookups.
	 */
	private IResourceController resource = null;
	/**
	 * Package name, a dot and model name, as in "pkg.MyView"; it is set before any validation so
	 * that every message can name the model.
	 */
	private String resourceName="";
	private InformationModel informationModel;
	/**
	 * Starts true and is only ever set to false, by any name or length warning, so one failure
	 * anywhere suppresses the success message.
	 */
	private boolean validABAPName = true;
	/**
	 * Set when a referenced table cannot be resolved or has no columns; like a name failure, it
	 * suppresses the success message.
	 */
	private boolean isLoadError = false;
	
	
	public ABAPNameValidateExecutor(Rule property) {
		super(property);
	}
	
	protected boolean doTestConnection() {
		return false;
	}
	
	/**
	 * Assumes the checked object is a resource controller. Exceptions in the calculation and
	 * procedure branches are caught and printed here, while those in the last branch reach the
	 * base doExecute, which records a generic or resource-unavailable error.
	 */
	protected IStatus doExecute(Object checkedObject, ITaskMonitor monitor) throws Exception {
		
		
			resource =  (IResourceController) checkedObject;
			
			if(resource.getModelObject() instanceof CalculationScenario){
				try{
					informationModel = (InformationModel) resource.getModelObject();
					resourceName=informationModel.getMetadata().getPackageName()+"."+informationModel.getName();
					CalculationScenario cs = (CalculationScenario)resource.getModelObject();
					EList<CalculationView> calcViews = cs.getCalculationViews().getCalculationView();
					for(CalculationView calcView : calcViews){
						if(calcView instanceof SqlScriptView){
							SqlScriptView scriptView = (SqlScriptView) calcView;
							validateScriptView(scriptView);
						}
						
					}
					// Only data sources that point to a column object are checked; the first one
					// whose table Util cannot resolve ends the run early, skipping later data
					// sources and the success message.
					for(DataSource ds : cs.getDataSources().getDataSource()){
						if(ds.getColumnObject() != null){
							SQLTable sqlTable = Util.getSqlTable(ds,(IResourceController)getCheckedObject());
							if(sqlTable == null) return null;
							// The resolved table is passed along, but validateColumn looks the
							// table up again by URI and prefers that result when it finds one.
							validateColumn(ds.getColumnObject(),sqlTable);
						}
						
					}
					
				}
				catch(Exception e)
				{
					e.printStackTrace();
				}
			}
			else if(resource.getModelObject() instanceof Procedure){
				try{
					Procedure procedure = (Procedure) resource.getModelObject();
					resourceName=procedure.getMetadata().getPackageName()+"."+procedure.getName();
					validateProcedure(procedure);
				}
				catch(Exception e)
				{
					e.printStackTrace();
				}
			}
			else{
				// Covers the remaining model types; getDataFoundation throws
				// IllegalArgumentException for models that are neither Dimension nor Cube, and
				// that exception propagates to the base doExecute.
				informationModel = (InformationModel) resource.getModelObject();
				resourceName=informationModel.getMetadata().getPackageName()+"."+informationModel.getName();
				
				
				DataFoundation dataFoundation = getDataFoundation();
				EList<TableProxy>tableProxies = dataFoundation.getTableProxies().getTableProxy();
				if(!tableProxies.isEmpty()){
					for(TableProxy tableProxy : tableProxies){
						// No table is passed, so validateColumn must resolve each proxy's table
						// through its URI.
						validateColumn(tableProxy.getTable(),null);
					}
				}
			}
			// The same bound text serves as both message id and message, and the checked object is
			// passed twice as arguments.
			if(isValid()&&!isLoadError){
				addStatus(new Status(Severity.INFO, 
						NLS.bind(Messages.ABAP_NAME_VALIDITY_SUCCESS_YMSG, new Object []{resourceName}),
						null,NLS.bind(Messages.ABAP_NAME_VALIDITY_SUCCESS_YMSG, new Object []{resourceName}),
						new Object []{this.getCheckedObject(),this.getCheckedObject()}));
			}
		
			
		// Results are delivered only through the statuses added above, never through the return
		// value.
		return null;
		
	}
	
	
	/**
	 * At most one name warning and one length warning come out per script view, however many
	 * attributes fail; once both flags are false, further attributes cannot change the outcome, so
	 * the loop stops.
	 */
	private void validateScriptView(SqlScriptView scriptView){
		boolean isvalidName = true;
		boolean isvalidLength = true;
			
			if(!scriptView.getViewAttributes().getViewAttribute().isEmpty()){
				Iterator iterator = scriptView.getViewAttributes().getViewAttribute().iterator();
				while (iterator.hasNext()) {
					ViewAttribute vAtb = (ViewAttribute) iterator.next();
					if(!validateName(vAtb.getName())){
						isvalidName = false;
					}
					 if(!validateLength(vAtb.getName())){
						isvalidLength = false;
					}
					if(!isvalidName && !isvalidLength){
						break;
					}
				}
			}
			
			if(!isvalidName){
				setValid(false);
				addWarning(this.getCheckedObject(), null,NLS.bind(Messages.OUTPUTPARAMETER_INVALID_NAME_YMSG, resourceName),scriptView);
			}
			if(!isvalidLength){
				setValid(false);
				addWarning(this.getCheckedObject(), null,NLS.bind(Messages.OUTPUTPARAMETER_INVALID_LENGTH_YMSG, resourceName),scriptView);
			}
	}
	
	
	/**
	 * Only OUT parameters whose type is a table type are inspected; other parameters and scalar
	 * OUT types are skipped. The break leaves only the inner loop, but once both flags are false
	 * later parameters cannot change the outcome.
	 */
	private void validateProcedure(Procedure procedure){
		boolean isvalidName = true;
		boolean isvalidLength = true;
		 EList<ProcedureParameter> procedureParameter = procedure.getParameters();
		 
		 Iterator iterator = procedureParameter.iterator();
		 while (iterator.hasNext()) {
			ProcedureParameter procParameter = (ProcedureParameter) iterator.next();
			if(procParameter.getParamType().equals(ParamType.OUT)){
				if(procParameter.getType() instanceof TableDataType){
					TableDataType tdType = (TableDataType)procParameter.getType();
					Iterator iterator1 = tdType.getColumns().iterator();
					while (iterator1.hasNext()) {
						Column column = (Column) iterator1.next();
						if(!validateName(column.getName())){
							isvalidName = false;
						}
						 if(!validateLength(column.getName())){
							 isvalidLength = false;
						 }
						if(!isvalidName && !isvalidLength){
							break;
						}
					}
				}
			}
		}
			if(!isvalidName){
				setValid(false);
				addWarning(this.getCheckedObject(), null,NLS.bind(Messages.OUTPUTPARAMETER_INVALID_NAME_YMSG, resourceName),procedure);
			}
			if(!isvalidLength){
				setValid(false);
				addWarning(this.getCheckedObject(), null,NLS.bind(Messages.OUTPUTPARAMETER_INVALID_LENGTH_YMSG, resourceName),procedure);
			}
		
	}
	
	
		private void validateColumn(QualifiedColumnObjectName table,SQLTable sqlTable){
			boolean isvalidName = true;
			boolean isvalidLength = true;
			
			// With a table reference, the table is looked up as an external database table in the
			// same system as the resource, by physical schema and object name. Each step's
			// exception is printed and leaves a null, so any failure surfaces as a missing object
			// below.
			if(table!=null){
				String Scheme = table.getPhysicalSchemaName();
				String tableName = table.getColumnObjectName();
				ResourceType resourceType = BIResourceType.EXTERNAL_DATABASE_TABLE
						.getBaseResourceType();
				String systemName = null;
				try {
					systemName = URIToolKit.getSystemNameFromURI(resource.getURI());
				} catch (InvalidURIException e) {
					e.printStackTrace();
				}
				URI tableURI = null;
				try {
					tableURI = URIToolKit.getURI(systemName, Scheme,
							resourceType, tableName, true);
				} catch (InvalidInputException e) {
					e.printStackTrace();
				}
				IRepositoryObject object =null;
				try {
					object = resource.getRequiredObject(tableURI);
				} catch (InformationModelException e) {
					e.printStackTrace();
				}
				
				if(object == null){
					addError(table, null,NLS.bind(Messages.TABLE_NOT_FOUND_XMSG, resourceName ,tableName	));
					isLoadError = true;
				}
				
				// A table resolved by URI replaces any table passed in by the caller.
				if(object!= null)
					sqlTable = (SQLTable)object;
				
				// A table with no columns is reported as not found, because it has no names to
				// check.
				if(sqlTable != null && sqlTable.getColumns().isEmpty()){
					addError(table, null,NLS.bind(Messages.TABLE_NOT_FOUND_XMSG, resourceName ,sqlTable.getCanonicalName()));
					isLoadError = true;
				}
			}
			
			if(sqlTable!=null){
				if(!sqlTable.getColumns().isEmpty()){
					for(Column column:sqlTable.getColumns()){
						if(!validateName(column.getName())){
							isvalidName = false;
						}
						 if(!validateLength(column.getName())){
							isvalidLength = false;
						}
						
						if(!isvalidName && !isvalidLength){
							break;
						}
					}
					// Warnings name the table, not the offending column, and at most one of each
					// kind is raised per table.
					if(!isvalidName){
						addWarning(this.getCheckedObject(), null,NLS.bind(Messages.INVALID_COLUMN_NAME_YMSG, resourceName ,table.getColumnObjectName()),table);
						setValid(false);
					}
					if(!isvalidLength){
						setValid(false);
						addWarning(this.getCheckedObject(), null,NLS.bind(Messages.INVALID_COLUMN_LENGTH_YMSG, resourceName ,table.getColumnObjectName()),table);
					}
				}
			}

		}
	

	/**
	 * Checks if is valid column length.
	 *
	 * @param name the name
	 * @return true, if is valid column length
	 */
	private boolean validateLength(String name) {
		
		// Limit of 30 characters: a 30-character name passes, a 31-character one fails.
		if(name.length()>30){
			return false;
		}
		
		return true;
	}
	
	
	/**
	 * Checks if is valid name.
	 *
	 * @param name the name
	 * @return true, if is valid name
	 */
	public boolean validateName(String name) {
		
		/*
		 * Acceptable formats: 
		 * ^ -- start of string
		 * \/[A-Z0-9]{3,}\/[A-Z0-9_]+ – a slash, three or more uppercase letters or digits, a slash, then one or more uppercase letters, digits or underscores
		 * [A-Z_][A-Z0-9_]* – an uppercase letter or underscore followed by zero or more uppercase letters, digits or underscores
		 * $ -- End of string 
		 * */

		Pattern p = Pattern.compile("^(\\/[A-Z0-9]{3,}\\/[A-Z0-9_]+|[A-Z_][A-Z0-9_]*)$");
		// matches() needs the whole name to fit, so "MATNR" and "/ABC/FIELD" pass, while "matnr"
		// (lowercase), "1ABC" (leading digit) and "/AB/X" (namespace shorter than three
		// characters) fail.
		Matcher m = p.matcher(name);
		if(!m.matches()){
			return false;
		}

		return true;
	}
	
	/**
	 * Checks if is valid.
	 *
	 * @return true, if is valid
	 */
	private boolean isValid(){
		return validABAPName;
	}
	
	/**
	 * Sets the valid.
	 *
	 * @param valid the new valid
	 */
	private void setValid(boolean valid){
		// Only ever called with false in this class, so validity can be lost but never regained
		// within a run.
		validABAPName = valid;
	}

}
