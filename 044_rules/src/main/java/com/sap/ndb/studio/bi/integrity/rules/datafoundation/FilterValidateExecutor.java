/*
 * Checks the column filters on the tables of an information model's data foundation. doExecute
 * loads the model from the resource controller and gathers each filter's values by filter kind.
 * Range bounds and single values are split on commas, while list operands are taken whole. A range
 * with a blank bound, or a blank single value on a numeric column, is reported as an error, and so
 * is any value containing a single or double quote. isColumnNumeric resolves the physical table
 * through the controller to read the column's type, and isNumeric matches its native type code.
 */
package com.sap.ndb.studio.bi.integrity.rules.datafoundation;

import com.torvevia.dsl.commons.monitor.ITaskMonitor;
import com.torvevia.dsl.commons.status.IStatus;
import com.torvevia.dsl.commons.status.Severity;
import com.torvevia.dsl.commons.status.Status;
import com.sap.ndb.studio.bi.integrity.rules.AbstractInformationModelExecutor;
import com.sap.ndb.studio.bi.integrity.rules.i18n.Messages;
import com.sap.ndb.studio.bi.model.datafoundation.ColumnFilter;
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
import com.sap.ndb.studio.sdk.resource.base.exception.ResourceException;
import com.sap.ndb.studio.sql.model.accesscontrol.ListValueFilter;
import com.sap.ndb.studio.sql.model.accesscontrol.RangeValueFilter;
import com.sap.ndb.studio.sql.model.accesscontrol.SingleValueFilter;
import com.sap.ndb.studio.sql.model.accesscontrol.ValueFilter;
import com.sap.ndb.studio.sql.model.accesscontrol.ValueFilterOperand;
import com.sap.ndb.studio.sql.model.datatypes.PrimitiveTypeNative;
import com.sap.ndb.studio.sql.model.datatypes.PrimitiveTypeSQL;
import com.sap.ndb.studio.sql.model.tables.Column;
import com.sap.ndb.studio.sql.model.tables.SQLTable;

import java.net.URI;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.eclipse.emf.common.util.EList;
import org.eclipse.osgi.util.NLS;

public class FilterValidateExecutor extends AbstractInformationModelExecutor {

    /**
     * Set from the checked object at the start of doExecute and read again by isColumnNumeric to
     * get the system name and resolve the table. isColumnNumeric therefore depends on doExecute
     * having set it first.
     */
    private IResourceController resource = null;
    private String resourceName = null;

    public FilterValidateExecutor(final FilterValidateRule rule) {
        super(rule);
    }

    protected boolean doTestConnection() {

        return false;
    }

    @Override
    protected IStatus doExecute(Object checkedObject, ITaskMonitor monitor) {
    	
    	InformationModel informationModel = null;
    	
    	// Starts true and is cleared by every filter error reported inside the loop. A success
    	// status is added only if it is still true.
    	boolean validFilter = true;
    	
    	// Becomes true as soon as any column filter is seen. While it stays false, the run ends
    	// with a skipped status instead of a success status.
    	boolean filterCheck = false;

        String taskName = getRule().getName();
        monitor.beginTask(taskName, -1);
        // doTestConnection returns false, so the condition short-circuits and testConnection is
        // not called.
        if (!doTestConnection() || testConnection()) {
            this.resource = (IResourceController) checkedObject;

            try {
                // The model is cast to InformationModel. If it can't be loaded, an ERROR status is
                // returned before any filter is looked at.
                informationModel = (InformationModel) this.resource.getModelObject();
            } catch (ResourceException e) {
                e.printStackTrace();
                return new com.torvevia.dsl.commons.status.Status(Severity.ERROR, e, Messages.ERROR_LOADING_OBJECT_XMSG);
            }
            
            // Package and model name joined by a dot, for example a.b and V give a.b.V. Every
            // filter message uses this name.
            this.resourceName = informationModel.getMetadata().getPackageName() + "."
                    + informationModel.getName();
            
            // Table proxies come from getDataFoundation, which the base executor supplies. Each
            // proxy carries the column filters of one table.
            EList<TableProxy> tableProxies = this.getDataFoundation().getTableProxies().getTableProxy();
            
            for(TableProxy tableProxy : tableProxies){
            	EList<ColumnFilter> columnFilters = tableProxy.getColumnFilter();
            	for(ColumnFilter columnFilter : columnFilters){
            		
            		filterCheck = true;
            		
            		ValueFilter valueFilter = null;
                    // A fresh list for each filter, so a quote found in one filter's values is
                    // never reported under another filter's column name.
                    List<String> values = new ArrayList<>();
                    
                    valueFilter = columnFilter.getValueFilter();
                    
                    if(valueFilter instanceof RangeValueFilter){
                    	RangeValueFilter rangeValueFilter = (RangeValueFilter)valueFilter;
                    	// Either bound that is empty after trimming is an error, for example low
                    	// "10" and high "  ". The continue skips the quote check for this filter.
                    	if(rangeValueFilter.getHighValue().trim().length() == 0 || rangeValueFilter.getLowValue().trim().length() == 0 ){
                    		this.addError(checkedObject, null, NLS.bind(Messages.FILTER_DOES_NOT_HAVE_VALUES_XMSG, this.resourceName, columnFilter.getColumnName()), checkedObject);
                    		validFilter = false;
                    		continue;
                    	}

                    	// Both bounds are split on commas, so "a,b" becomes a and b and each piece
                    	// is checked for quotes.
                    	values.addAll(Arrays.asList(rangeValueFilter.getHighValue().split(",")));
                    	values.addAll(Arrays.asList(rangeValueFilter.getLowValue().split(",")));

                    }else if(valueFilter instanceof SingleValueFilter){
                    	
                    	SingleValueFilter singleValueFilter = (SingleValueFilter)valueFilter;
                    	// A null single value is passed over without an error and leaves
                    	// validFilter unchanged.
                    	if(singleValueFilter.getValue() == null){
                    		continue;
                    	}
                    	
                    	// Firstly check for Empty string, if so then check if the column is numeric..
                    	if(singleValueFilter.getValue().trim().length() == 0 && isColumnNumeric(tableProxy.getTable(), columnFilter.getColumnName())){
                    		// A blank value is an error only when the column is found to be
                    		// numeric, and isColumnNumeric is called only when the value is blank.
                    		// On other columns the blank value falls through to the quote check.
                    		this.addError(checkedObject, null, NLS.bind(Messages.FILTER_DOES_NOT_HAVE_VALUES_XMSG, this.resourceName, columnFilter.getColumnName()), checkedObject);
                    		validFilter = false;
                    		continue;
                    	}
                    	
                    	values.addAll(Arrays.asList(singleValueFilter.getValue().split(",")));
                    	
                    }else if(valueFilter instanceof ListValueFilter){
                    	ListValueFilter listValueFilter = (ListValueFilter)valueFilter;
                    	EList<ValueFilterOperand> valueFilterOperands = listValueFilter.getOperands();
                    	
                    	// An empty operand list is skipped like a null single value.
                    	if(valueFilterOperands.size() == 0){
                    		continue;
                    	}
                    	
                    	for(ValueFilterOperand valueFilterOperand : valueFilterOperands){
                    		// Operands are added whole, not split on commas, so an operand "a,b"
                    		// is checked as one value.
                    		values.add(valueFilterOperand.getValue());
                    	}

                    }
                    
                    for(String value : values){
                    	
                    	// The first value holding ' or " raises one error and breaks out, so each
                    	// filter yields at most one quote error. For example, with values O'Neil
                    	// and x, only O'Neil is reached.
                    	if(value.contains("'") || value.contains("\"")){
                    		this.addError(informationModel, null, NLS.bind(Messages.FILTER_VALUE_HAVING_SOME_SPECIAL_CHARACTERS_XMSG, this.resourceName, columnFilter.getColumnName()), informationModel);
                    		validFilter = false;
                    		break;
                    	}
                    }
                }
            }
            
            // When the model has no column filters at all, the run reports the check as skipped
            // and returns early, so no success status is added.
            if(filterCheck == false){
            	this.addStatus(new Status(Severity.INFO, NLS.bind(Messages.FILTER_VALIDATE_CHECK_SKIPPED_XMSG, this.resourceName),
		                    null, NLS.bind(Messages.FILTER_VALIDATE_CHECK_SKIPPED_XMSG, this.resourceName),
		                    new Object[] {}));
            	
            	return null;
            }

            // Reached only when at least one filter was seen; success is reported only if no
            // filter error was raised.
            if (validFilter) {
                this.addStatus(new Status(Severity.INFO, NLS.bind(Messages.FILTER_VALIDATE_SUCCESS_XMSG, this.resourceName),
                        null, NLS.bind(Messages.FILTER_VALIDATE_SUCCESS_XMSG, this.resourceName),
                        new Object[] {}));
            }

        }

        // All outcomes except a load failure are carried by added statuses, so null is returned
        // here.
        return null;
    }
    
    /**
     * Returns false whenever the column's type can't be found: no table, no data foundation, a
     * failed URI step, a failed lookup, or no column with that name. A missing table or a table
     * with no columns also adds a TABLE_NOT_FOUND error.
     */
    private boolean isColumnNumeric(QualifiedColumnObjectName table, String columnName){
        
        if (table == null) {
            return false;
        }

        DataFoundation dataFoundation = getDataFoundation();

        if (dataFoundation == null) {
            return false;
        }

        String schemaName = table.getPhysicalSchemaName();
        String tableName = table.getColumnObjectName();
        ResourceType resourceType = BIResourceType.EXTERNAL_DATABASE_TABLE.getBaseResourceType();
        URI tableURI = null;
        IRepositoryObject tableResource = null;
        
        String systemName = null;
        
        try {
			// The system name comes from the model's own URI, so the table is looked up in the
			// same system as the model.
			systemName = URIToolKit.getSystemNameFromURI(resource.getURI());
		} catch (InvalidURIException e) {
			e.printStackTrace();
			return false;
		}

        try {
            // The table URI is built from the system, the schema, the external-table resource type
            // and the table name.
            tableURI = URIToolKit.getURI(systemName, schemaName, resourceType, tableName, true);
        } catch (InvalidInputException e) {
            e.printStackTrace();
            return false;
        }

        try {
            // The table is fetched through the model's controller; a failed lookup prints the
            // exception and counts as not numeric.
            tableResource = resource.getRequiredObject(tableURI);
        } catch (InformationModelException e) {
            e.printStackTrace();
            return false;
        }

        SQLTable sqlTable = (SQLTable) tableResource;

        // A lookup that returns null, so that the cast gives null, is reported as a missing table.
        if (sqlTable == null) {
            addError(getCheckedObject(), null, NLS.bind(Messages.TABLE_NOT_FOUND_XMSG, this.resourceName, tableName));
            return false;
        }

        if (sqlTable.getColumns().isEmpty()) {
            addError(getCheckedObject(), null,
                    NLS.bind(Messages.TABLE_NOT_FOUND_XMSG, this.resourceName, sqlTable.getCanonicalName()));
            return false;
        }

        EList<Column> sqlTableColumns = sqlTable.getColumns();

        for (int i = 0; i < sqlTableColumns.size(); i++) {

            Column sqlTableColumn = sqlTableColumns.get(i);

            // Names are compared with equals, so the match is exact and case-sensitive, and the
            // first matching column decides the result.
            if (sqlTableColumn.getName().equals(columnName)) {

            	
            	// The SQL type name is mapped to its SQL type and then to the column-store native
            	// type, which isNumeric tests.
            	PrimitiveTypeNative nativeType = PrimitiveTypeSQL.getColumnStoreType(PrimitiveTypeSQL.get(sqlTableColumn.getDatatypeSQL().getName()));
            	return isNumeric(nativeType);
            }
        }      
        
        return false;
    }
    
    /**
     * Returns true only for the six native type codes listed in the switch; every other code gives
     * false.
     */
    public static boolean isNumeric(final PrimitiveTypeNative type) {
        // Native type codes of the numeric column store types
        switch (type.getValue()) {
        case 66:
        case 69:
        case 70:
        case 73:
        case 77:
        case 100:
            return true;
        default:
            return false;
        }
    }
}
