/*
 * Builds and saves a dimension model at the given URI from an imported table and, when present, a
 * view definition. createDimension creates the resource, then fills the dimension in a fixed
 * order: table proxies in the private data foundation, output attributes from the target columns,
 * joins between the tables, and column filters on the proxies. Each step reports failure through
 * the shared result field instead of throwing. createDimension checks that flag after each step
 * and returns before saving once it is set. getValueFilter turns view selection values into value
 * filters, dropping the first and last character of each value.
 */
package com.sap.ndb.studio.importmetadata.autocreation;

import com.sap.ndb.studio.bi.model.datafoundation.Attribute;
import com.sap.ndb.studio.bi.model.datafoundation.ColumnFilter;
import com.sap.ndb.studio.bi.model.datafoundation.ColumnMapping;
import com.sap.ndb.studio.bi.model.datafoundation.Columns;
import com.sap.ndb.studio.bi.model.datafoundation.DataFoundation;
import com.sap.ndb.studio.bi.model.datafoundation.DatafoundationFactory;
import com.sap.ndb.studio.bi.model.datafoundation.Join;
import com.sap.ndb.studio.bi.model.datafoundation.JoinOperator;
import com.sap.ndb.studio.bi.model.datafoundation.JoinProperties;
import com.sap.ndb.studio.bi.model.datafoundation.TableProxy;
import com.sap.ndb.studio.bi.model.dimension.Dimension;
import com.sap.ndb.studio.importmetadata.Activator;
import com.sap.ndb.studio.importmetadata.i18n.Messages;
import com.sap.ndb.studio.importmetadata.object.services.ViewField;
import com.sap.ndb.studio.importmetadata.object.services.ViewFilterValue;
import com.sap.ndb.studio.importmetadata.object.services.ViewJoin;
import com.sap.ndb.studio.importmetadata.object.services.ViewObject;
import com.sap.ndb.studio.importmetadata.object.services.ViewSelection;
import com.sap.ndb.studio.importmetadata.object.services.ViewTable;
import com.sap.ndb.studio.importmetadata.treenodes.ImportBrowseNode;
import com.sap.ndb.studio.model.base.BaseFactory;
import com.sap.ndb.studio.model.base.Cardinality;
import com.sap.ndb.studio.model.base.Descriptions;
import com.sap.ndb.studio.model.base.JoinType;
import com.sap.ndb.studio.model.base.QualifiedColumnObjectName;
import com.sap.ndb.studio.modeler.base.modelerhelper.ModelerFactory;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.exceptions.InformationModelException;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;
import com.sap.ndb.studio.sdk.resource.base.core.IResourceController;
import com.sap.ndb.studio.sql.model.accesscontrol.AccesscontrolFactory;
import com.sap.ndb.studio.sql.model.accesscontrol.ListValueFilter;
import com.sap.ndb.studio.sql.model.accesscontrol.RangeValueFilter;
import com.sap.ndb.studio.sql.model.accesscontrol.SingleValueFilter;
import com.sap.ndb.studio.sql.model.accesscontrol.ValueFilter;
import com.sap.ndb.studio.sql.model.accesscontrol.ValueFilterOperand;
import com.sap.ndb.studio.sql.model.accesscontrol.ValueFilterOperator;
import com.sap.ndb.studio.sql.model.tables.Column;
import com.sap.ndb.studio.sql.model.tables.SQLTable;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;

public class AttributeViewGenerator
{
	private URI uri;
	private String schema;
	private SQLTable target;
	private ViewObject viewObject;
	private ImportBrowseNode source;
	/**
	 * Shared by all steps; each step sets the error flag and status message here, and
	 * createDimension reads the flag between steps. Nothing in this class sets it back to false.
	 */
	private ResultDetail result = new ResultDetail();

	public AttributeViewGenerator(URI uri, SQLTable target,
			ImportBrowseNode source, ViewObject viewObject,String schema)
	{
		super();
		this.schema = schema;
		this.uri = uri;
		this.target = target;
		this.source = source;
		this.viewObject = viewObject;
	}

	/**
	 * Returns the shared result, flagged as an error when the resource cannot be created, its
	 * model object is not a Dimension, or any step or the save fails.
	 */
	public ResultDetail createDimension()
	{
		Dimension dimension = null;
		IResourceController resource = null;

		try
		{
			resource = ModelerFactory.getResourceManager(
					URIToolKit.getSystemURI(uri)).createNew(uri);
		}
		catch (InvalidURIException e)
		{
			// Only logged; resource stays null, so the else branch at the end marks the error
			// without a status message.
			Activator.getLogger().log(e.getMessage(), e);
		}
		catch (InformationModelException ime)
		{
			Activator.getLogger().log(ime.getMessage(), ime);
			result.setError(true);
			return result;
		}

		if (resource != null)
		{
			try
			{
				// The instanceof test alone already rules out null.
				if (resource.getModelObject() != null
						&& resource.getModelObject() instanceof Dimension)
				{
					dimension = (Dimension) resource.getModelObject();

					if (dimension != null)
					{
						// Order matters: setFilters looks up the table proxies added here, so the
						// proxies must exist before filters are attached.
						setDataFoundationTables(dimension);
						// Stops before saving as soon as a step has flagged an error; the finally
						// block still runs on this return.
						if (result.isError()) {resource.dispose(); return result; }
						
						setOutputAttributes(dimension);
						if (result.isError()) {resource.dispose(); return result; }
						
						setJoins(dimension);
						if (result.isError()) {resource.dispose(); return result; }

						setFilters(dimension);
						if (result.isError()) {resource.dispose(); return result; }
					}
					
					// Reached only when all four steps leave the error flag clear.
					resource.save();
				}
				else
				{//dimension is not set, hence return back
					result.setError(true);
					return result;
				}

			}
			catch (Exception e)
			{
				// setFilters has no try of its own, so its exceptions, like those from save,
				// arrive here; the object name taken from the URI is also recorded in the result.
				result.setError(true);
				result.setStatusMessage(e.getMessage());
				try
				{
					result.setName(URIToolKit.getObjectNameFromURI(uri));
				}
				catch (InvalidURIException e1)
				{
					Activator.getLogger().log(e1.getMessage(), e1);
				}
			}
			finally
			{
				// Runs on every path through the try, including the early returns above.
				resource.dispose();
			}
		}
		else 
		{
			result.setError(true);
			return result;
		}
		return result;
	}
	/**
	 *Extracts tables from view object and places them as table proxies in 
	 *the data foundation
	 * @param dimension
	 */
	private void setDataFoundationTables(Dimension dimension)
	{
		ArrayList<ViewTable> tables = new ArrayList<ViewTable>();
		boolean tableExists = false;

		//Use R3 view tables
		if (viewObject != null && viewObject.getViewTables().size() > 0)
		{
			// View tables take precedence; the source extraction object is used only when the view
			// is absent or has no tables.
			tables = viewObject.getViewTables();
			tableExists = true;
		}
		
		//View not present, simply use the selected table
		if (!tableExists && source.getExtractionObject() != null)
		{
			// Wraps the single table name in a ViewTable so both cases share the loop below.
			ViewTable singleTable = new ViewTable();
			singleTable.setTable(source.getExtractionObject());
			tables.add(singleTable);
		}
		
		//There are no tables to process
		if(tables.size() == 0)
		{
			result.setError(true);
			result.setStatusMessage(Messages.AUTOCREATION_ERROR_DATAFOUNDATION_TABLES_NOT_SET_XMSG);
			return;
		}
		
		// Checked after the table list, so an empty list reports the tables message rather than
		// the schema message.
		if(schema == null)
		{
			result.setError(true);
			result.setStatusMessage(Messages.AUTOCREATION_ERROR_PHYSICAL_SCHEMA_INFO_NOT_AVAILABLE_XMSG);
			return;			
		}
		
		try
		{
			// One proxy per list entry, all qualified with the same physical schema; for view
			// tables A and B and schema S this adds proxies for S.A and S.B, and a repeated entry
			// adds a repeated proxy.
			for (ViewTable table : tables)
			{
				TableProxy tableProxy = DatafoundationFactory.eINSTANCE
						.createTableProxy();
				QualifiedColumnObjectName columnObjectName = BaseFactory.eINSTANCE.createQualifiedColumnObjectName();
				columnObjectName.setColumnObjectName(table.getTable());
				columnObjectName.setPhysicalSchemaName(schema);
				tableProxy.setTable(columnObjectName);
				dimension.getPrivateDataFoundation().getTableProxies()
						.getTableProxy().add(tableProxy);
			}
		}
		catch (Exception e)
		{
			result.setError(true);
			result.setStatusMessage(e.getMessage());
		}
	}

	/**
	 * Adds one attribute per target column, named after the column, with a key mapping to the
	 * source table and field found through the view fields.
	 */
	private void setOutputAttributes(Dimension dimension)
	{
		ArrayList<ViewField> viewFields = null;
		String table = null;
		String tableField = null;
		boolean columnsRead = false;	

		if (source.getExtractionObject() != null)
		{
			// Default table for the mapping when no view field matches.
			table = source.getExtractionObject();
		}

		if (viewObject != null)
		{
			viewFields = viewObject.getViewFields();
		}

		try
		{
			// An exception inside the loop is caught below, and the attributes added before it
			// stay in the dimension.
			for (Column column : target.getColumns())
			{
				columnsRead = true;
				// Empty description is used when the column has no default description.
				String descriptionDefaultText = "";
				
				// Matches the view field name to the column name ignoring case; the first match
				// wins.
				for (ViewField viewField : viewFields)
				{
					if (viewField.getViewField().equalsIgnoreCase(
							column.getName()))
					{
						// table and tableField are not reset per column, so a column with no
						// matching view field reuses the previous match. For example, if C1
						// matches table T field F and C2 matches nothing, both map to T.F. Before
						// any match, the mapping uses the extraction object and a null field.
						table = viewField.getTableName();
						tableField = viewField.getFieldName();
						break;
					}
				}
				
				//Helper details such as table and schema info added
				ColumnMapping columnMapping = DatafoundationFactory.eINSTANCE
						.createColumnMapping();
				columnMapping.setColumnName(tableField);
				columnMapping.setColumnObjectName(table);
				columnMapping.setPhysicalSchemaName(schema);
				
				Descriptions descriptions = BaseFactory.eINSTANCE.createDescriptions();
				
				if(column.getDescriptions() != null && column.getDescriptions().getDefaultDescription() != null)
				{
					descriptionDefaultText = column.getDescriptions().getDefaultDescription();
				}
				
				descriptions.setDefaultDescription(descriptionDefaultText);

				//Attribute information is updated
				Attribute attribute = DatafoundationFactory.eINSTANCE
						.createAttribute();
				attribute.setName(column.getName());
				attribute.setDescriptions(descriptions);
				attribute.setKeyMapping(columnMapping);
				dimension.getAttributes().getAttribute().add(attribute);
			}
			// columnsRead is only set inside the loop, so it stays false only when the target has
			// no columns.
			if(!columnsRead)
			{
					result.setError(true);
					result.setStatusMessage(Messages.AUTOCREATION_ERROR_OP_ATTRIBUES_NOT_SET_XMSG);
			}
		}
		catch (Exception e)
		{
			result.setError(true);
			result.setStatusMessage(e.getMessage());
		}
		
	}

	/**
	 * Joins are extracted from the view defintion and populated as join
	 * conditions Complex join conditions such as between tables having more
	 * than one join condition are processed correctly
	 * 
	 * @param dimension
	 */
	private void setJoins(Dimension dimension)
	{
		try
		{
			// Without a view object no joins are added, and the step does not flag an error.
			if (viewObject != null)
			{
				ArrayList<ViewJoin> viewJoins = viewObject.getViewJoins();

				for (ViewJoin viewJoin : viewJoins)
				{
					String rightTable = viewJoin.getRightTableName();
					String rightColumn = viewJoin.getRightColumnName();
					String leftTable = viewJoin.getLeftTableName();
					String leftColumn = viewJoin.getLeftColumnName();
					Join join = null;

					QualifiedColumnObjectName rightTableColumnObject = BaseFactory.eINSTANCE.createQualifiedColumnObjectName();
					rightTableColumnObject.setColumnObjectName(rightTable);
					rightTableColumnObject.setPhysicalSchemaName(schema);
					
					QualifiedColumnObjectName leftTableColumnObject = BaseFactory.eINSTANCE.createQualifiedColumnObjectName();
					leftTableColumnObject.setColumnObjectName(leftTable);
					leftTableColumnObject.setPhysicalSchemaName(schema);

					// The join used below comes from JoinAdapter over the two qualified tables and
					// the private data foundation; a null result leads to creating a new join.
					JoinAdapter joinAdapter = new JoinAdapter(
							rightTableColumnObject, leftTableColumnObject,
							dimension.getPrivateDataFoundation());
					join = joinAdapter.getJoin();

					//Join is not found, hence add a new join
					if (join == null)
					{
						// A new join starts with one column on each side and fixed properties: 1:N
						// cardinality, inner type, equal operator.
						join = DatafoundationFactory.eINSTANCE.createJoin();

						Columns rightColumns = DatafoundationFactory.eINSTANCE
								.createColumns();
						rightColumns.getColumnName().add(rightColumn);
						Columns leftColumns = DatafoundationFactory.eINSTANCE
								.createColumns();
						leftColumns.getColumnName().add(leftColumn);

						join.setLeftTable(leftTableColumnObject);
						join.setRightTable(rightTableColumnObject);
						join.setLeftColumns(leftColumns);
						join.setRightColumns(rightColumns);

						JoinProperties joinProperties = DatafoundationFactory.eINSTANCE.createJoinProperties();
						
						joinProperties.setCardinality(Cardinality.C1N);
						joinProperties.setJoinType(JoinType.INNER);
						joinProperties.setJoinOperator(JoinOperator.EQUAL);
						
						join.setProperties(joinProperties);
						
						// Only new joins are added to the data foundation; an existing one is
						// updated in place.
						dimension.getPrivateDataFoundation().getJoins().getJoin().add(join);
					}
					//Join is found hence add extra join conditions
					else
					{
						// Both tables are replaced with the freshly built names, and one column is
						// appended to each side, keeping the two lists paired by position. For
						// view joins A.K1=B.K1 then A.K2=B.K2, when the adapter returns the first
						// join, it ends with left [K1, K2] and right [K1, K2].
						join.setLeftTable(leftTableColumnObject);
						join.getLeftColumns().getColumnName().add(leftColumn);
						join.setRightTable(rightTableColumnObject);
						join.getRightColumns().getColumnName().add(rightColumn);
					}
				}
			}
		}
		catch (Exception e)
		{
			result.setError(true);
			result.setStatusMessage(e.getMessage());
		}

	}

	/**
	 * Adds the view selections as column filters on the matching table proxies
	 * 
	 * @param dimension
	 */
	private void setFilters(Dimension dimension) 
	{
		DataFoundation dataFoundation = dimension.getPrivateDataFoundation();

		// Filters are skipped when there is no view object or it has no filter list.
		if(viewObject != null && viewObject.getViewFilters() != null)
		{
			ArrayList<ViewSelection> viewSelections = viewObject.getViewFilters();
		
			for (ViewSelection selection : viewSelections)
			{
				String tableName = selection.getTableName();
				
				//Intersection should have the table proxy of the complete resource load
				TableProxy tableProxy = getTableProxy(dataFoundation, tableName);
	
				ColumnFilter columnFilter = DatafoundationFactory.eINSTANCE.createColumnFilter();
				columnFilter.setColumnName(selection.getFieldName());
				// getValueFilter may return null, which leaves the column filter without a value
				// filter.
				ValueFilter valueFilter = getValueFilter(selection.getFilters());
						
				columnFilter.setValueFilter(valueFilter);
				tableProxy.getColumnFilter().add(columnFilter);
			}
		}	
	}

	/**
	 * Finds the table proxy whose table name matches, ignoring case
	 * 
	 * @param dataFoundation
	 * @param tableName 
	 * @return the matching table proxy, or null if none matches
	 */
	private TableProxy getTableProxy(DataFoundation dataFoundation,String tableName) 
	{
		List<TableProxy> tableProxies = dataFoundation.getTableProxies().getTableProxy();
		TableProxy table = null;
		for(TableProxy tableProxy : tableProxies)
		{
			// The first proxy whose table name matches wins.
			if(tableProxy.getTable().getColumnObjectName().equalsIgnoreCase(tableName))
			{
				table = tableProxy;
				break;
			}
		}
		return table;
	}

	/**
	 * Discover the Appropriate ValueFilter to be used depending on the 
	 * list of filters.
	 * If there is only one filter then:
	 * a) For EQ filter use SingleValueFilter
	 * b) For BT filter use RangeValueFilter
	 * If there are more than one filter then use ListValueFilter.
	 * @param filters
	 * @return
	 */
	public ValueFilter getValueFilter(ArrayList<ViewFilterValue> filters)
	{
		ValueFilter valueFilter = null;
		String value = null;
		
		// A null or empty list gives a null filter.
		if(filters != null)
		{
			if(filters.size() > 1)
			{
				ListValueFilter listValueFilter = AccesscontrolFactory.eINSTANCE.createListValueFilter();
				// With more than one entry, only the low values are used, as IN operands; each
				// entry's operator and high value are ignored.
				listValueFilter.setOperator(ValueFilterOperator.IN);
				for(ViewFilterValue filter : filters)
				{
					value = filter.getLowValue();
					ValueFilterOperand filterOperand = AccesscontrolFactory.eINSTANCE.createValueFilterOperand();
					
					//strip the quotes
					filterOperand.setValue(value.substring(1,value.length()-1));
					listValueFilter.getOperands().add(filterOperand);
				}
				valueFilter = listValueFilter;
			}	
			else if(filters.size() == 1)
			{
				// The loop runs once; an operator other than EQ or BT, compared ignoring case,
				// leaves the filter null.
				for(ViewFilterValue filter : filters)
				{
					if(filter.getOperator().equalsIgnoreCase("EQ"))
					{
						SingleValueFilter singleValueFilter = AccesscontrolFactory.eINSTANCE.createSingleValueFilter();
						singleValueFilter.setOperator(ValueFilterOperator.EQUAL);
						value = filter.getLowValue();
						singleValueFilter.setValue(value.substring(1,value.length()-1));
						valueFilter = singleValueFilter;
					}
					else if(filter.getOperator().equalsIgnoreCase("BT"))
					{
						RangeValueFilter rangeValueFilter = AccesscontrolFactory.eINSTANCE.createRangeValueFilter();
						rangeValueFilter.setOperator(ValueFilterOperator.BETWEEN);
						value = filter.getLowValue();
						// Both bounds are stripped the same way, so 'A' and 'Z' give the range A
						// to Z.
						rangeValueFilter.setLowValue(value.substring(1,value.length()-1));
						value = filter.getHighValue();
						rangeValueFilter.setHighValue(value.substring(1,value.length()-1));
						valueFilter = rangeValueFilter;
					}
				}	
			}
		}
		return valueFilter;
	}
}
