/*
 * Checks that each logical join from an analytic view's shared dimensions to an attribute view
 * pairs columns whose data types match. doExecute loads the cube through the resource controller
 * and resolves each join's attribute view by URI. It matches the join's attribute names against
 * that view and loads the physical tables behind both sides through getTable, which fills the
 * sqlTables cache. validate then reads both column types through getDatatype and compares them.
 * The fields are per-run state that these methods share, so getTable and getDatatype depend on
 * iResource and the cache that doExecute sets up first.
 */
package com.sap.ndb.studio.bi.integrity.rules.analyticview;

import com.torvevia.dsl.commons.monitor.ITaskMonitor;
import com.torvevia.dsl.commons.status.IStatus;
import com.torvevia.dsl.commons.status.Severity;
import com.torvevia.dsl.commons.status.Status;
import com.sap.ndb.studio.bi.integrity.rules.AbstractInformationModelExecutor;
import com.sap.ndb.studio.bi.integrity.rules.i18n.Messages;
import com.sap.ndb.studio.bi.model.cube.Cube;
import com.sap.ndb.studio.bi.model.datafoundation.Attribute;
import com.sap.ndb.studio.bi.model.datafoundation.DataFoundation;
import com.sap.ndb.studio.bi.model.datafoundation.InformationModel;
import com.sap.ndb.studio.bi.model.datafoundation.LogicalJoin;
import com.sap.ndb.studio.bi.model.dimension.Dimension;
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
import com.sap.ndb.studio.sql.model.datatypes.CharacterStringSQLDataType;
import com.sap.ndb.studio.sql.model.datatypes.PrimitiveTypeNative;
import com.sap.ndb.studio.sql.model.datatypes.PrimitiveTypeSQL;
import com.sap.ndb.studio.sql.model.datatypes.SQLDataType;
import com.sap.ndb.studio.sql.model.tables.Column;
import com.sap.ndb.studio.sql.model.tables.SQLTable;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.HashMap;

import org.eclipse.emf.common.util.EList;
import org.eclipse.osgi.util.NLS;

/**
 * Executor for LogicalJoinDataTypeCompatibilityRule check. 
 */
public class LogicalJoinDataTypeCompatibilityExecutor extends AbstractInformationModelExecutor {
    /**
     * Set in doExecute; validate reads its metadata to build the package-qualified name.
     */
    private Cube cube = null;
    private Dimension dimension = null;
    /**
     * Starts true and is combined with &= over every validated pair, so one incompatible pair
     * keeps it false.
     */
    private boolean valid = true;
    private InformationModel informationModel;
	/**
	 * Set at the start of doExecute and used later by getTable and getDatatype to resolve URIs.
	 */
	private IResourceController iResource = null;
    /**
     * Keyed by a key mapping's SQL name. getTable results are stored even when null, so a failed
     * table is not looked up again by this executor.
     */
    private final HashMap<String, SQLTable> sqlTables = new HashMap<String, SQLTable>();
    /**
     * Holds "package.cubeName" and is bound into every message.
     */
    private String resourceName = null;

    public LogicalJoinDataTypeCompatibilityExecutor(LogicalJoinDataTypeCompatibilityRule rule) {
        super(rule);
    }
    
    /*
     * Disabling DS connection test check for AV.
     * @see com.sap.ndb.studio.bi.integrity.rules.AbstractInformationModelExecutor#doTestConnection()
     */
    protected boolean doTestConnection() {
    	// Because this returns false, the guard in doExecute short-circuits and testConnection is
    	// not called.
    	return false;
    }
    
    @Override
    protected IStatus doExecute(Object checkedObject, ITaskMonitor monitor) {
		String taskName = getRule().getName();
		// Precondition: the checked object must be an IResourceController, or the cast fails.
		iResource =  (IResourceController)checkedObject;
		boolean isLoadError = false;
		
		try{
			// A load failure ends the check at once with an ERROR status, before the task monitor
			// is begun.
			informationModel = (InformationModel)iResource.getModelObject();
		} catch (ResourceException e) {
			e.printStackTrace();
			return new Status(Severity.ERROR, e,  Messages.ERROR_LOADING_OBJECT_XMSG); 
		}
		monitor.beginTask(taskName, -1);
		
		// With doTestConnection() returning false, the left operand is true, so this block always
		// runs.
		if(!doTestConnection()|| testConnection()){
		
	    cube = (Cube) informationModel;
	    resourceName = cube.getMetadata().getPackageName() + "." + cube.getName();
	    
	    //set once a join attribute is matched in the attribute view
		boolean isJoin = false;	    
	    // Each shared dimension is a LogicalJoin to an attribute view, and they are processed in
	    // model order.
	    EList<LogicalJoin> dimensions = cube.getPrivateMeasureGroup().getSharedDimensions().getLogicalJoin();
	    for (LogicalJoin logicalJoins : dimensions) {
			// Left names and right attribute refs are paired by position: the i-th name joins the
			// i-th ref, and inc tracks i.
			EList<String> leftColumns = logicalJoins.getAssociatedAttributeNames().getAttributeName();
			EList<Attribute> rightColumns = logicalJoins.getAttributes().getAttributeRef();
			
			URI uri = null;
			Attribute leftColumnAttribute = null;
			try {
				// The join stores a relative object URI, which is combined with the system part of
				// this resource's URI. Any failure here is only printed and leaves uri null, which
				// skips the dimension lookup.
				URI relativeURI = new URI(logicalJoins.getAssociatedObjectUri());
				URI systemURI = null;
				try {
					systemURI = URIToolKit.getSystemURI(iResource.getURI());
				} catch (InvalidURIException e) {
						e.printStackTrace();
				}
				try {
					uri = URIToolKit.getObjectURI(systemURI, relativeURI);
				} catch (InvalidInputException e) {
						e.printStackTrace();
				}
			} catch (URISyntaxException e) {
						e.printStackTrace();
			}

				if (uri != null) {
					try {
						// A missing attribute view is reported against the model and marked as a
						// load error, which suppresses the success status. The loop then moves to
						// the next join.
						dimension = (Dimension) iResource.getRequiredObject(uri);
						if (dimension == null) {
							String objectString = URIToolKit.getObjectNameFromURI(uri);
							addError(informationModel, null, NLS.bind(Messages.ATTRIBUTE_VIEW_COULD_NOT_BE_FOUND_XMSG, resourceName, objectString));
							isLoadError = true;
							continue;
						} 
					} catch (Exception e) { 
						e.printStackTrace();
					}
				}

			// Position into leftColumns, advanced after each processed pair.
			int inc = 0;
				for (Attribute rightColumnAttribute : rightColumns) {
					// The labeled block lets a match leave just the attribute search. For example,
					// leftColumns [CUST_ID] against view attributes [CUST_ID, REGION] matches on
					// the first attribute.
					attributeloop: {
						if (dimension != null) {
							for (Attribute attribute : dimension.getAttributes().getAttribute()) {
								if (leftColumns.get(inc).equals(attribute.getName())) {
									leftColumnAttribute = attribute;
								isJoin = true;
									break attributeloop;
								}
							}
						}
					}
					// No view attribute matched, so the error goes on the join and this pair is
					// not validated.
					if (leftColumnAttribute == null) {
					String[] tokens = { resourceName, leftColumns.get(inc), dimension.getName() };
					addError(logicalJoins, null, NLS.bind(Messages.PARTICIPANT_JOIN_ATTRIBUTE_COULD_NOT_BE_FOUND_IN_ATTRIBUTE_VIEW_XMSG, tokens),getCheckedObject(), logicalJoins); 
						continue;
					}
					if (leftColumnAttribute != null && rightColumnAttribute != null) {
					//Get the Table
					SQLTable leftTable = null;
					SQLTable rightTable = null;
	
					// Each SQL name is loaded only once and later pairs reuse the cache. A null
					// table ends this pair with a load error, because getTable has already
					// reported it.
					if (!(sqlTables.containsKey(leftColumnAttribute.getKeyMapping().getSqlName()))) {
						leftTable = getTable(leftColumnAttribute.getKeyMapping());
						sqlTables
								.put(leftColumnAttribute.getKeyMapping().getSqlName(),
										leftTable);
						if (leftTable == null) {
							isLoadError = true;
							continue;
						}
					} 
					
					// Same caching and null handling for the right-hand table.
					if (!(sqlTables.containsKey(rightColumnAttribute.getKeyMapping()
							.getSqlName()))) {
						rightTable = getTable(rightColumnAttribute.getKeyMapping());
						sqlTables
								.put(rightColumnAttribute.getKeyMapping().getSqlName(),
										rightTable);
						if (rightTable == null) {
							isLoadError = true;
							continue;
						}
						} 
						// Reached only when both attributes resolved and neither table load failed
						// on this pass.
						valid &= validate(logicalJoins, leftColumnAttribute, rightColumnAttribute);

				}
				inc++;
			}
		}
		// if no join attribute was matched, skipping the rule.
		if (!isJoin) {
			// The status carries the checked object and the cube as its targets.
			addStatus(new Status(Severity.INFO, NLS.bind(Messages.LOGICAL_JOIN_DATA_TYPE_VALIDATE_SKIPPED_XMSG, resourceName), null,  
					NLS.bind(Messages.LOGICAL_JOIN_DATA_TYPE_VALIDATE_SKIPPED_XMSG, resourceName),new Object[] {getCheckedObject(), cube} ));
				// Results are given only through the added statuses; the method returns null on
				// every path except a load failure.
				return null;
		}
		//in case of valid join, but there will be error generated during validate conditions, The success status will not get
		//displayed.
		if(valid && !isLoadError) {
			addStatus(new Status(Severity.INFO, NLS.bind(Messages.LOGICAL_JOIN_DATA_TYPE_VALIDITY_SUCCESS_XMSG, resourceName), null,  
					NLS.bind(Messages.LOGICAL_JOIN_DATA_TYPE_VALIDITY_SUCCESS_XMSG, resourceName),new Object[] {getCheckedObject(), cube} ));
		}
	}
		return null;
	}

	/**
	 * Resolves a key mapping to its physical table by building an external-table URI from this
	 * resource's system name, schema and table name, then loading it through the resource
	 * controller. A missing object or an empty column list reports TABLE_NOT_FOUND and returns
	 * null, while URI errors are only printed.
	 */
	private SQLTable getTable(QualifiedColumnObjectName table) {
		String Scheme = table.getPhysicalSchemaName();
		String tableName = table.getColumnObjectName();
		ResourceType resourceType = BIResourceType.EXTERNAL_DATABASE_TABLE
				.getBaseResourceType();

		String systemName = null;
		try {
			systemName = URIToolKit.getSystemNameFromURI(iResource.getURI());
		} catch (InvalidURIException e) {
			e.printStackTrace();
		}
		URI tableURI = null;
		try {
			tableURI = URIToolKit.getURI(systemName, Scheme, resourceType,
					tableName, true);
		} catch (InvalidInputException e) {
			e.printStackTrace();
		}
		IRepositoryObject object = null;
		try {
			// An InformationModelException is printed and leaves object null, so null is returned
			// without a report.
			object = iResource.getRequiredObject(tableURI);
			if(object == null){ 
				addError(table, null, NLS.bind(Messages.TABLE_NOT_FOUND_XMSG, resourceName, tableName));
				return null;
			}
		} catch (InformationModelException e) {
			e.printStackTrace();
		}
		SQLTable sqlTable = (SQLTable) object;
		// A table whose column list is null is returned as it is; only an empty list counts as not
		// found.
		if (sqlTable != null && sqlTable.getColumns() != null) {
			if (sqlTable.getColumns().isEmpty()) {
				addError(table, null, NLS.bind(Messages.TABLE_NOT_FOUND_XMSG, resourceName, sqlTable.getCanonicalName()));
				return null;
			}
		}
		return sqlTable;
	}

	/**
	 * Compares the SQL types of the two key-mapped columns. Both must be found, a fixed-string
	 * right side needs equal lengths, and both must map to the same column-store native type. Each
	 * failure adds one error on the join and returns false.
	 */
	protected boolean validate(LogicalJoin join, Attribute leftColumnAttribute , Attribute rightColumnAttribute) {		

    	// Shadows the field with the same package.name value.
    	String resourceName = cube.getMetadata().getPackageName() + "." + cube.getName();
   	    Object leftColDataType = getDatatype(join, leftColumnAttribute.getKeyMapping(), leftColumnAttribute.getKeyMapping().getColumnName());
   	    Object rightColDataType = getDatatype(join, rightColumnAttribute.getKeyMapping(), rightColumnAttribute.getKeyMapping().getColumnName());
   	    String[] info;
		if (leftColDataType == null) {
			info = new String[] { resourceName, leftColumnAttribute.getKeyMapping().getColumnName(), leftColumnAttribute.getKeyMapping().getColumnObjectName() };
			addError(join, null, NLS.bind(Messages.SQL_COLUMN_COULD_NOT_BE_FOUND_IN_THE_TABLE_XMSG,
							info),getCheckedObject(), join); 
			return false;
		}
		if (rightColDataType == null) {
			info = new String[] { resourceName, rightColumnAttribute.getKeyMapping().getColumnName(), rightColumnAttribute.getKeyMapping().getColumnObjectName() };
			addError(join, null, NLS.bind(Messages.SQL_COLUMN_COULD_NOT_BE_FOUND_IN_THE_TABLE_XMSG,
							info),getCheckedObject(), join);
			return false;
		}
		
		String leftColumn = leftColumnAttribute.getKeyMapping().getColumnObjectName() + "." + leftColumnAttribute.getName();
		String rightColumn = rightColumnAttribute.getKeyMapping().getColumnObjectName() + "." + rightColumnAttribute.getName();
		// Label for messages, shaped like T1.A(x)_T2.B(y): table and attribute with the SQL type
		// for each side.
		String joinName = leftColumn + "("  + PrimitiveTypeSQL.get(((SQLDataType)leftColDataType).getName())+")" + "_" + rightColumn + "("  + PrimitiveTypeSQL.get(((SQLDataType)rightColDataType).getName())+")" ;
		
		
        // Types are compared after mapping to column-store native types, so different SQL types
        // that share one native type count as compatible.
        PrimitiveTypeNative nativeTypeLeft = PrimitiveTypeSQL.getColumnStoreType(PrimitiveTypeSQL.get(((SQLDataType) leftColDataType).getName()));
        PrimitiveTypeNative nativeTypeRight = PrimitiveTypeSQL.getColumnStoreType(PrimitiveTypeSQL.get(((SQLDataType) rightColDataType).getName()));
        // The length check depends only on the right side's native type. Both types are cast to
        // character string types, so lengths such as 10 and 20 fail here even if the native types
        // would match.
        if (nativeTypeRight.equals(PrimitiveTypeNative.FIXEDSTRING)) {
	        int lengthLeftColumn = ((CharacterStringSQLDataType)leftColDataType).getLength();
	        int lengthRightColumn = ((CharacterStringSQLDataType)rightColDataType).getLength();
			if (lengthLeftColumn != lengthRightColumn) {
				addError(join,null, NLS.bind(Messages.DATA_TYPE_COLUMN_IN_JOIN_INCOMAPATIBLE_XMSG, resourceName, joinName) , getCheckedObject(), join);
				return false;
			}
        }
		if (!(nativeTypeLeft.equals(nativeTypeRight))) {
			addError(join,null, NLS.bind(Messages.DATA_TYPE_COLUMN_IN_JOIN_INCOMAPATIBLE_XMSG, resourceName, joinName) , getCheckedObject(), join);
			return false;
		}
		return true;
	}
	
    /**
     * Finds a column's SQL type in the cached table for the key mapping. It returns null when the
     * mapping, data foundation or cached table is absent, when the table has no columns (this case
     * is reported), or when no column has exactly that name.
     */
    private Object getDatatype(LogicalJoin join, QualifiedColumnObjectName table, String columnName) {
    	if (table == null) {
			return null;
		}
		DataFoundation dataFoundation = getDataFoundation();
		if (dataFoundation == null) {
			return null;
		}
		String resourceName = null;
		try {
			// The model name is used only in the empty-table message; a load failure leaves it
			// null.
			resourceName = ((InformationModel)iResource.getModelObject()).getName();
		} catch (ResourceException e) {
			e.printStackTrace();
		}

		SQLTable sqlTable = null;
		
		// Reads only the cache, so getTable must have loaded the table in doExecute first.
		sqlTable = sqlTables.get(table.getSqlName());
		if (sqlTable == null) {
			return null;
		}
		if (sqlTable.getColumns().isEmpty()) {
			addError(join,null, NLS.bind(Messages.TABLE_NOT_FOUND_XMSG, resourceName, sqlTable.getCanonicalName()));
			return null;
		}
    	EList<Column> SqlTableColumns = sqlTable.getColumns();
    	// Linear scan with a case-sensitive name match; the first match wins.
    	for (int i = 0; i < SqlTableColumns.size(); i++) {
    		Column SqlTableColumn = SqlTableColumns.get(i);
    		if (SqlTableColumn.getName().equals(columnName)) {
    			SQLDataType sqlDataType = SqlTableColumn.getDatatypeSQL();
    			return sqlDataType;
    		}
    	}
		return null;
    }
}
