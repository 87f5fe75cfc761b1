/*
 * Builds and saves an analytic view (a Cube model) from imported view metadata: a ViewObject
 * describing tables, fields, joins and filters; an ImportBrowseNode giving the extraction object;
 * and a target SQLTable whose columns become the view's outputs. createCube opens a new model
 * resource for the URI, then fills it in a fixed order: table proxies in the private data
 * foundation, one attribute or measure per target column, joins oriented around a fact table, and
 * column filters attached to the table proxies. Each step reports problems by setting the shared
 * ResultDetail rather than throwing, and createCube checks that result after each step, returning
 * early on error. The filter step looks up table proxies by name, so it depends on the table step
 * having run first.
 */
package com.sap.ndb.studio.importmetadata.autocreation;

import com.sap.ndb.studio.bi.model.cube.BaseMeasure;
import com.sap.ndb.studio.bi.model.cube.Cube;
import com.sap.ndb.studio.bi.model.cube.CubeFactory;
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
import com.sap.ndb.studio.sql.model.datatypes.NumericalSQLDataType;
import com.sap.ndb.studio.sql.model.tables.Column;
import com.sap.ndb.studio.sql.model.tables.SQLTable;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;

/**
 * Class which is used to automatically generate Analytic View using the Analytical Imported objects
 */
@SuppressWarnings("PMD")
public class AnalyticViewGenerator {

  /**
   * Model URI of the view to create. The system URI derived from it selects the resource manager,
   * and its object name is reported when creation fails.
   */
  private URI uri;
  /**
   * Physical schema written into every table proxy, column mapping and join table name. A null
   * value stops creation at the table step.
   */
  private String schema;
  /**
   * Table whose columns drive the outputs: each column becomes one measure or attribute, and its
   * numerical columns decide the fact table.
   */
  private SQLTable target;
  /**
   * Imported view metadata, which may be null. In that case the tables fall back to the extraction
   * object, and the join and filter steps add nothing.
   */
  private ViewObject viewObject;
  /**
   * Supplies the extraction object name. It is the single table when the view object lists no
   * tables, and the starting table for column mappings.
   */
  private ImportBrowseNode source;

  /**
   * Outcome of the current run. createCube replaces it at the start, and each set step marks
   * errors on it instead of throwing.
   */
  private ResultDetail result = new ResultDetail();

  /**
   * Constructor of the class
   * 
   * @param viewURI
   * @param target
   * @param source
   * @param viewObject
   * @param schema physical schema
   */
  public AnalyticViewGenerator(URI viewURI, final SQLTable target, final ImportBrowseNode source, final ViewObject viewObject, final String schema) {

    // Only stores the inputs; nothing is checked until createCube runs.
    this.schema = schema;
    this.uri = viewURI;
    this.target = target;
    this.source = source;
    this.viewObject = viewObject;

  }

  /**
   * @return
   */
  public ResultDetail createCube() {

    Cube analyticView = null;
    // A fresh result per call, so a second call does not inherit the error flag or message of an
    // earlier one.
    result = new ResultDetail();

    IResourceController controller = null;
    try {
      final URI resourceURI = URIToolKit.getSystemURI(uri);

      // The resource manager is found from the system part of the URI, then asked to create a new
      // resource at the full view URI.
      controller = ModelerFactory.getResourceManager(resourceURI).createNew(uri);
    } catch (InformationModelException infoException) {
      Activator.getLogger().log(infoException.getMessage(), infoException);
      result.setError(true);
      return result;
    } catch (InvalidURIException e) {
      // An invalid URI is only logged here. The controller stays null, and the check below turns
      // that into an error result.
      Activator.getLogger().log(e.getMessage(), e);
    }

    if (controller == null) {
      result.setError(true);
      return result;
    }

    try {

      // Anything other than a Cube model object, including no model object, cannot be filled, so
      // the run ends as an error.
      if ((controller.getModelObject() != null) && (controller.getModelObject() instanceof Cube)) {
        analyticView = (Cube) controller.getModelObject();
      } else {
        result.setError(true);
        return result;
      }

      if (analyticView != null) {
        //Add data foundation table to the analytic view
        setDataFoundationTables(analyticView);
        // The shared error flag is checked before the next step because later steps rely on
        // earlier output, such as filters finding the table proxies added here.
        if (result.isError()) {
          controller.dispose();
          return result;
        }

        //Add columns to the analytic view
        setOutputAttributesAndMeasures(analyticView);
        if (result.isError()) {
          controller.dispose();
          return result;
        }

        //Add joins to the analytic view
        setJoins(analyticView);
        if (result.isError()) {
          controller.dispose();
          return result;
        }

        //Add filters to the analytic view
        setFilters(analyticView);
        if (result.isError()) {
          controller.dispose();
          return result;
        }
      }

      //Save the resource
      controller.save();

    } catch (Exception e) {

      // Any exception from the steps or the save becomes an error result that carries the
      // exception message and the view's object name. The finally block releases the controller on
      // every path that enters this try.
      result.setError(true);
      result.setStatusMessage(e.getMessage());
      try {
        result.setName(URIToolKit.getObjectNameFromURI(uri));
      } catch (InvalidURIException e1) {
        Activator.getLogger().log(e1.getMessage(), e1);
      }

    } finally {
      if (controller != null) {
        controller.dispose();
      }

    }

    return result;

  }

  /**
   * Creates a table list in the analytic view
   * 
   * @param analyticView
   */
  private void setDataFoundationTables(final Cube analyticView) {

    // Tables come from the view object first. A single ViewTable is built from the extraction
    // object only when the view object is null or lists no tables.
    ArrayList<ViewTable> viewTables = new ArrayList<ViewTable>();
    boolean tablesExists = false;

    // Is viewTables available in ViewObject model?
    if ((viewObject != null) && (viewObject.getViewTables().size() > 0)) {
      viewTables = viewObject.getViewTables();
      tablesExists = true;
    }

    // Otherwise, are they in the input parameters?
    if (!tablesExists) {
      if (source.getExtractionObject() != null) {
        ViewTable viewTable = new ViewTable();
        viewTable.setTable(source.getExtractionObject());

        viewTables.add(viewTable);
      }
    }

    // It is an error to have no tables from either source, or no schema, because each proxy needs
    // both a table name and a physical schema.
    if (viewTables.size() == 0) {
      result.setError(true);
      result.setStatusMessage(Messages.AUTOCREATION_ERROR_DATAFOUNDATION_TABLES_NOT_SET_XMSG);
      return;
    }

    if (schema == null) {
      result.setError(true);
      result.setStatusMessage(Messages.AUTOCREATION_ERROR_PHYSICAL_SCHEMA_INFO_NOT_AVAILABLE_XMSG);
      return;
    }

    try {

      // One TableProxy is appended per view table, in list order, each naming its table under the
      // shared schema; two view tables give two proxies.
      for (ViewTable currentTable : viewTables) {

        //Create table proxy
        TableProxy tableProxy = DatafoundationFactory.eINSTANCE.createTableProxy();
        QualifiedColumnObjectName qualifiedColumnObjectName = BaseFactory.eINSTANCE.createQualifiedColumnObjectName();
        qualifiedColumnObjectName.setColumnObjectName(currentTable.getTable());
        qualifiedColumnObjectName.setPhysicalSchemaName(schema);

        tableProxy.setTable(qualifiedColumnObjectName);

        //Add table proxy to the dataFoundation tables
        analyticView.getPrivateMeasureGroup().getPrivateDataFoundation().getTableProxies().getTableProxy().add(tableProxy);

      }

    } catch (Exception e) {
      // A failure while building proxies is recorded on the result, so createCube stops before the
      // outputs are added.
      result.setError(true);
      result.setStatusMessage(e.getMessage());
    }

  }

  /**
   * Sets the fields to be displayed in an analytic view
   * 
   * @param analyticView
   */
  //TODO - Only Measures with basic Standard aggregation is regarded, but the Aggregation type (sum/max etc) of the column is ignored
  private void setOutputAttributesAndMeasures(final Cube analyticView) {

    ArrayList<ViewField> viewFields = null;
    String tableName = null;
    // tableName starts as the extraction object and is replaced only when a view field matches;
    // fieldName defaults to the target column's own name.
    String fieldName = null;

    if (source.getExtractionObject() != null) {
      tableName = source.getExtractionObject();
    }

    if (viewObject != null) {
      viewFields = viewObject.getViewFields();
    }

    try {
      boolean viewFieldSet = false;
      // viewFieldSet becomes true on the first column, so it stays false only when the target
      // table has no columns.
      for (Column sourceColumn : target.getColumns()) {

        viewFieldSet = true;
        fieldName = sourceColumn.getName();
        if (viewFields != null) {
          for (ViewField viewField : viewFields) {
            // Matching is by view field name, ignoring case, and the first match supplies the
            // physical table and field. For example, a target column VIEW_AMT matched to field
            // AMOUNT of table SALES maps to SALES.AMOUNT.
            if (viewField.getViewField().equalsIgnoreCase(sourceColumn.getName())) {
              tableName = viewField.getTableName();
              fieldName = viewField.getFieldName();
              break;
            }
          }
        }

        //create column mapping
        ColumnMapping columnMapping = DatafoundationFactory.eINSTANCE.createColumnMapping();
        columnMapping.setColumnName(fieldName);
        columnMapping.setColumnObjectName(tableName);
        columnMapping.setPhysicalSchemaName(schema);

        //Create Measure/Attribute
        Descriptions description = BaseFactory.eINSTANCE.createDescriptions();
        // The description defaults to an empty string when the column has no descriptions or no
        // default description, so every output gets non-null text.
        String defaultDescription = "";

        if (sourceColumn.getDescriptions() != null) {
          if (sourceColumn.getDescriptions().getDefaultDescription() != null) {
            defaultDescription = sourceColumn.getDescriptions().getDefaultDescription();
          }
        }

        description.setDefaultDescription(defaultDescription);

        // Columns with numerical SQL types become base measures in the measure group, and all
        // others become attributes. Each output keeps the target column's name, while its mapping
        // points at the resolved table and field.
        if (sourceColumn.getDatatypeSQL() instanceof NumericalSQLDataType) {
          //output as Measure

          BaseMeasure baseMeasure = CubeFactory.eINSTANCE.createBaseMeasure();
          baseMeasure.setName(sourceColumn.getName());
          baseMeasure.setDescriptions(description);
          baseMeasure.setMeasureMapping(columnMapping);

          analyticView.getPrivateMeasureGroup().getBaseMeasures().getMeasure().add(baseMeasure);
        } else {

          //otherwise output as attribute
          Attribute attribute = DatafoundationFactory.eINSTANCE.createAttribute();
          attribute.setName(sourceColumn.getName());
          attribute.setDescriptions(description);
          attribute.setKeyMapping(columnMapping);

          analyticView.getPrivateMeasureGroup().getAttributes().getAttribute().add(attribute);

        }
      }

      if (!viewFieldSet) {
        //ERROR! the target table has no columns
        result.setError(true);
        result.setStatusMessage(Messages.AUTOCREATION_ERROR_OP_ATTRIBUES_NOT_SET_XMSG);
      }

    } catch (Exception e) {
      // Any exception while mapping columns is recorded with its message, so createCube skips the
      // joins and filters.
      result.setError(true);
      result.setStatusMessage(e.getMessage());
    }

  }

  /**
   * Sets joins to an analytic view
   * 
   * @param analyticView
   */
  private void setJoins(final Cube analyticView) {

    try {

      if (viewObject != null) {

        //Get Fact Table
        String factTableName = getFactTable();

        ArrayList<ViewJoin> viewJoins = viewObject.getViewJoins();

        String leftTableName = null;
        String leftColumnName = null;
        String rightTableName = null;
        String rightColumnName = null;
        // Each join is oriented so the fact table sits on the right. The sides are swapped if the
        // left table equals the fact table, ignoring case, and kept otherwise. For ORDERS.ID =
        // SALES.ORDER_ID with fact table SALES, nothing is swapped; with fact table ORDERS, SALES
        // becomes left and ORDERS right.
        for (ViewJoin viewJoin : viewJoins) {
          // The names are cleared on each pass so no table or column from the previous join
          // carries over.
          leftTableName = null;
          leftColumnName = null;
          rightTableName = null;
          rightColumnName = null;

          //the fact table is placed on the right side of the join

          if (viewJoin.getLeftTableName().equalsIgnoreCase(factTableName)) {
            rightTableName = viewJoin.getLeftTableName();
            rightColumnName = viewJoin.getLeftColumnName();
            leftTableName = viewJoin.getRightTableName();
            leftColumnName = viewJoin.getRightColumnName();
          } else {
            rightTableName = viewJoin.getRightTableName();
            rightColumnName = viewJoin.getRightColumnName();
            leftTableName = viewJoin.getLeftTableName();
            leftColumnName = viewJoin.getLeftColumnName();
          }

          //Create join objects
          QualifiedColumnObjectName rightTableQCON = BaseFactory.eINSTANCE.createQualifiedColumnObjectName();
          rightTableQCON.setColumnObjectName(rightTableName);
          rightTableQCON.setPhysicalSchemaName(schema);

          QualifiedColumnObjectName leftTableQCON = BaseFactory.eINSTANCE.createQualifiedColumnObjectName();
          leftTableQCON.setColumnObjectName(leftTableName);
          leftTableQCON.setPhysicalSchemaName(schema);

          //1. Find if existing Join objects have the 2 join tables to be processed, and return the Join Object
          JoinAdapter joinAdapter = new JoinAdapter(rightTableQCON, leftTableQCON, analyticView.getPrivateMeasureGroup().getPrivateDataFoundation());

          //2. If the returned join is null, no existing join was found. Then create a new join
          Join currentJoin = joinAdapter.getJoin();

          // A new join starts with one column per side and fixed properties: one-to-many
          // cardinality, an inner join type and an equality operator.
          if (currentJoin == null) {
            //Create the join
            currentJoin = DatafoundationFactory.eINSTANCE.createJoin();

            Columns rightTableColumns = DatafoundationFactory.eINSTANCE.createColumns();
            rightTableColumns.getColumnName().add(rightColumnName);

            Columns leftTableColumns = DatafoundationFactory.eINSTANCE.createColumns();
            leftTableColumns.getColumnName().add(leftColumnName);

            currentJoin.setLeftTable(leftTableQCON);
            currentJoin.setRightTable(rightTableQCON);
            currentJoin.setLeftColumns(leftTableColumns);
            currentJoin.setRightColumns(rightTableColumns);

            JoinProperties joinProperties = DatafoundationFactory.eINSTANCE.createJoinProperties();
            joinProperties.setCardinality(Cardinality.C1N);
            joinProperties.setJoinType(JoinType.INNER);
            joinProperties.setJoinOperator(JoinOperator.EQUAL);

            currentJoin.setProperties(joinProperties);

            //Add the join
            analyticView.getPrivateMeasureGroup().getPrivateDataFoundation().getJoins().getJoin().add(currentJoin);

          } else {
            //Join Table already exists - just add another column to the same join object

            currentJoin.setLeftTable(leftTableQCON);
            // For a table pair already joined, this column pair is appended to the existing join,
            // making a multi-column join. The tables are set again in this pass's orientation, and
            // both column lists grow together, so position k on the left pairs with position k on
            // the right.
            currentJoin.getLeftColumns().getColumnName().add(leftColumnName);
            currentJoin.setRightTable(rightTableQCON);
            currentJoin.getRightColumns().getColumnName().add(rightColumnName);

          }

        }

      }

    } catch (Exception e) {
      // A failure while building joins is recorded on the result, so createCube skips the filter
      // step.
      result.setError(true);
      result.setStatusMessage(e.getMessage());
    }

  }

  /**
   * Creates a filter for an analytic view
   * 
   * @param analyticView
   */
  private void setFilters(final Cube analyticView) {
    // This method has no try block, so an exception here reaches the catch in createCube.
    DataFoundation dataFoundation = analyticView.getPrivateMeasureGroup().getPrivateDataFoundation();

    //return if no filters defined for view
    if ((viewObject == null) || (viewObject.getViewFilters() == null)) {
      return;
    }

    // Each selection's values become one ColumnFilter, attached to the table proxy whose table
    // name matches the selection's table, ignoring case.
    for (ViewSelection viewSelection : viewObject.getViewFilters()) {
      //Get the table proxy object
      TableProxy tableProxy = getTableProxy(dataFoundation, viewSelection.getTableName());

      //Create the ColumnFilter object
      ColumnFilter columnFilter = DatafoundationFactory.eINSTANCE.createColumnFilter();
      columnFilter.setColumnName(viewSelection.getFieldName());

      // getValueFilter returns null for an unsupported single operator. In that case the column
      // filter is added without a value filter.
      ValueFilter newValueFilter = getValueFilter(viewSelection.getFilters());
      columnFilter.setValueFilter(newValueFilter);

      tableProxy.getColumnFilter().add(columnFilter);

    }

  }

  /**
   * This method determines which is the fact table in an Analytic view based on the measures selected
   * 
   * @return Fact Table
   */
  private String getFactTable() {

    String factTableName = null;
    ArrayList<ViewField> viewFields = null;
    boolean viewFieldsExists = false;

    // View fields are used only when the view object exists and lists at least one. Otherwise the
    // extraction object is returned directly as the fact table.
    if ((viewObject != null) && (viewObject.getViewFields().size() > 0)) {
      viewFieldsExists = true;
      viewFields = viewObject.getViewFields();
    }

    if (!viewFieldsExists) {
      if (source.getExtractionObject() != null) {
        factTableName = source.getExtractionObject();
        return factTableName;
      }
    }

    //Process the target columns to find a numerical column. The table of the first matched numerical column is the fact table
    if (target != null && viewFields != null) {
      for (Column column : target.getColumns()) {

        if (factTableName != null) {
          break;
        }

        if (column.getDatatypeSQL() instanceof NumericalSQLDataType) {
          for (ViewField currentViewField : viewFields) {
            if (currentViewField.getViewField().equalsIgnoreCase(column.getName())) {
              factTableName = currentViewField.getTableName();
              break;
            }
          }
        }
      }
    }

    return factTableName;

  }

  /**
   * @param dataFoundation
   * @param tableName
   * @return
   */
  private TableProxy getTableProxy(final DataFoundation dataFoundation, final String tableName) {

    // Linear search by table name, ignoring case. The first matching proxy wins, and null is
    // returned when none matches.
    List<TableProxy> tableProxyList = dataFoundation.getTableProxies().getTableProxy();
    TableProxy tableProxy = null;

    for (TableProxy currentTableProxy : tableProxyList) {
      if (currentTableProxy.getTable().getColumnObjectName().equalsIgnoreCase(tableName)) {
        tableProxy = currentTableProxy;
        break;
      }

    }

    return tableProxy;

  }

  /**
   * Only the "IN", "EQ" and "BT" operators are supported
   * 
   * @param filters
   * @return
   */
  public ValueFilter getValueFilter(final ArrayList<ViewFilterValue> filters) {
    ValueFilter newValueFilter = null;

    String lowValue = null;
    String highValue = null;

    // A null list, an empty list, or a single filter whose operator is neither EQ nor BT all yield
    // null.
    if (filters == null) {
      return newValueFilter;
    }

    // With two or more values, no value's operator is read: all of them become operands of one IN
    // list, using only their low values.
    if (filters.size() > 1) {
      //More than one result: Set ListValueFilter
      ListValueFilter listValueFilter = AccesscontrolFactory.eINSTANCE.createListValueFilter();
      listValueFilter.setOperator(ValueFilterOperator.IN);

      for (ViewFilterValue viewFilterValue : filters) {
        lowValue = viewFilterValue.getLowValue();
        ValueFilterOperand operand = AccesscontrolFactory.eINSTANCE.createValueFilterOperand();
        // substring(1, length - 1) drops one leading and one trailing character, so a
        // five-character value keeps its middle three. A value shorter than two characters makes
        // substring throw.
        operand.setValue(lowValue.substring(1, lowValue.length() - 1));
        listValueFilter.getOperands().add(operand);
      }

      return listValueFilter;

    }
    //Otherwise, a single value: equals or between
    else if (filters.size() == 1) {

      // The loop body runs at most once, because the break after the checks ends it after the
      // single element.
      for (ViewFilterValue viewFilterValue : filters) { //iteration just to get the first value
        // Operators are compared ignoring case. EQ gives an equality filter on the stripped low
        // value.
        if (viewFilterValue.getOperator().equalsIgnoreCase("EQ")) { //$NON-NLS-1$
          SingleValueFilter filter = AccesscontrolFactory.eINSTANCE.createSingleValueFilter();
          filter.setOperator(ValueFilterOperator.EQUAL);
          lowValue = viewFilterValue.getLowValue();
          filter.setValue(lowValue.substring(1, lowValue.length() - 1));

          newValueFilter = filter;
        } else if (viewFilterValue.getOperator().equalsIgnoreCase("BT")) { //$NON-NLS-1$
          // BT gives a range filter with both bounds stripped the same way, so the high value must
          // also be present and at least two characters long.
          RangeValueFilter filter = AccesscontrolFactory.eINSTANCE.createRangeValueFilter();
          filter.setOperator(ValueFilterOperator.BETWEEN);
          lowValue = viewFilterValue.getLowValue();
          filter.setLowValue(lowValue.substring(1, lowValue.length() - 1));

          highValue = viewFilterValue.getHighValue();
          filter.setHighValue(highValue.substring(1, highValue.length() - 1));

          newValueFilter = filter;
        }

        break;
      }

      return newValueFilter;
    }

    return newValueFilter;
  }
}
