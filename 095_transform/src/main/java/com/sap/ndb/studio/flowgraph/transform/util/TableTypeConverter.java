/*
 * Reads column and storage metadata for a named database table or view from the SYS catalog views
 * and turns it into flowgraph model objects: a TableType with one Attribute per column, a
 * DataLayout, or a DataNodeType. Methods taking an ISAPSystem open their own connection, return
 * null if none is obtained, and close it in a finally block. The Connection overloads leave the
 * connection open for the caller and close only their statement and result set. The last two
 * methods build a TableType from in-memory column view or tabular parameter models without
 * querying the database.
 */
package com.sap.ndb.studio.flowgraph.transform.util;

import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.flowgraph.FlowgraphFactory;
import com.sap.ndb.studio.flowgraph.model.Attribute;
import com.sap.ndb.studio.flowgraph.model.DataLayout;
import com.sap.ndb.studio.flowgraph.model.DataNodeType;
import com.sap.ndb.studio.flowgraph.model.SQLDataType;
import com.sap.ndb.studio.flowgraph.model.TableType;
import com.sap.ndb.studio.flowgraph.resources.util.SAPSystemUtil;
import com.sap.ndb.studio.flowgraph.transform.i18n.Messages;
import com.sap.ndb.studio.flowgraph.util.FlowgraphUtil;
import com.sap.ndb.studio.model.data.entity.Entity;
import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.model.data.type.SimpleType;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.model.view.TabularParameter;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import org.eclipse.osgi.util.NLS;

public class TableTypeConverter {
  /**
   * Unions the column rows of SYS.TABLE_COLUMNS and SYS.VIEW_COLUMNS for the same schema and name,
   * so one query serves both tables and views. It has four placeholders in the order schema, name,
   * schema, name, and the outer ORDER BY sorts the combined rows by ordinal position.
   */
  private static final String TABLE_COLUMNS =
  "SELECT * FROM (" +
      "SELECT " +
      "column_name COLUMN_NAME," +
      "position ORDINAL_POSITION," +
      "DATA_TYPE_NAME TYPE_NAME," +
      "length COLUMN_SIZE," +
      "scale DECIMAL_DIGITS," +
      "is_nullable NULLABLE," +
      "default_value COLUMN_DEF," +
      "comments REMARKS," +
      "cs_data_type_id," +
      "cs_data_type_name," +
      "compression_type," +
      "index_type " +
      "FROM SYS.TABLE_COLUMNS " +
      "WHERE schema_name = ? and table_name = ? " +
      "order by ORDINAL_POSITION) " +
      "UNION ALL " +
      "(SELECT " +
      "column_name COLUMN_NAME," +
      "position ORDINAL_POSITION," +
      "DATA_TYPE_NAME TYPE_NAME," +
      "length COLUMN_SIZE," +
      "scale DECIMAL_DIGITS," +
      "is_nullable NULLABLE," +
      "default_value COLUMN_DEF," +
      "comments REMARKS," +
      "cs_data_type_id," +
      "cs_data_type_name," +
      "compression_type," +
      "index_type " +
      "FROM SYS.VIEW_COLUMNS " +
      "WHERE schema_name = ? and view_name = ? " +
      "order by ORDINAL_POSITION) " +
      "order by ORDINAL_POSITION";

  /**
   * Used by getDataSourceType; of the OBJECT_TYPE values, only "TABLE" and "VIEW" are mapped to a
   * DataNodeType.
   */
  private static final String OBJECT_TYPE = "SELECT OBJECT_TYPE FROM SYS.OBJECTS " +
      "WHERE SCHEMA_NAME = ? " +
      "AND OBJECT_NAME = ?";

  private static final String TABLE_QUERY = "SELECT table_type TABLE_TYPE FROM SYS.TABLES " +
      "WHERE schema_name = ? " +
      "and table_name = ?";

  private static final String VIEW_QUERY = "SELECT view_type VIEW_TYPE FROM SYS.VIEWS " +
      "WHERE schema_name = ? " +
      "and view_name = ?";

  /**
   * The message is the localized template bound to the unrecognised type name from the catalog.
   */
  public static class UnsupportedDataTypeException extends Exception {
    private static final long serialVersionUID = 1L;

    public UnsupportedDataTypeException(String unsupportedType) {
      super(NLS.bind(Messages.TableTypeConverter_UNSUPPORTED_DATATYPE_YMSE,unsupportedType));
    }
  }

  /**
   * The connection is closed in the finally block even when the conversion throws, so callers
   * never receive or manage it.
   */
  public static TableType getTableType(ISAPSystem system, String schemaName, String objectName) throws UnsupportedDataTypeException {
    Connection connection = SAPSystemUtil.createConnection(system);
    if (connection == null) {
      return null;
    }
    TableType tableType = null;
    try {
      tableType = getTableType(connection,schemaName,objectName);

    }finally {
      SAPSystemUtil.closeConnection(connection);
    }
    return tableType;
  }

  /**
   * Returns a TableType named after the object, with attributes in ordinal position order. If the
   * object does not exist, the query returns no rows and the result is an empty TableType, not
   * null. A single unrecognised type name aborts the whole conversion, so no partial type is
   * returned.
   */
  public static TableType getTableType(Connection connection, String schemaName, String objectName) throws UnsupportedDataTypeException {
    ResultSet columns = null;
    PreparedStatement stmt = null;
    try {
      stmt = connection.prepareStatement(TABLE_COLUMNS);
      if (stmt == null) {
        return null;
      }
      // The bind order must match the placeholder order in TABLE_COLUMNS: the table branch first,
      // then the view branch.
      stmt.setString(1, schemaName);
      stmt.setString(2, objectName);
      stmt.setString(3, schemaName);
      stmt.setString(4, objectName);
      columns = stmt.executeQuery();
      TableType tableType = FlowgraphFactory.eINSTANCE.createTableType();
      tableType.setName(objectName);
      while (columns.next()) {
        String columnName = columns.getString("COLUMN_NAME"); //$NON-NLS-1$
        String typeName = columns.getString("TYPE_NAME"); //$NON-NLS-1$
        // JDBC getInt returns 0 for SQL NULL, so a column with no length or scale reads as 0 here.
        int length = columns.getInt("COLUMN_SIZE"); //$NON-NLS-1$
        int scale = columns.getInt("DECIMAL_DIGITS"); //$NON-NLS-1$
        boolean nullable = columns.getBoolean("NULLABLE"); //$NON-NLS-1$
        String defaultValue = columns.getString("COLUMN_DEF"); //$NON-NLS-1$
        String description = columns.getString("REMARKS"); //$NON-NLS-1$
        Attribute column = FlowgraphFactory.eINSTANCE.createAttribute();
        
        SQLDataType type = SQLDataType.get(typeName);
        if(type==null){
          throw new UnsupportedDataTypeException(typeName);
        }
        column.setName(columnName);
        column.setType(type);
        // Length and scale are copied only when FlowgraphUtil says the type uses them. For
        // example, a row with DECIMAL_DIGITS 2 keeps the attribute's default scale if
        // sqlTypeNeedsScale returns false for its type.
        if(FlowgraphUtil.sqlTypeNeedsLength(type)){
          column.setLength(length);          
        }
        if(FlowgraphUtil.sqlTypeNeedsScale(type)){
          column.setScale(scale);          
        }
        column.setNullable(nullable);
        if (defaultValue != null) {
          column.setDefaultValue(defaultValue);
        }
        if (description != null) {
          column.setDescription(description);
        }
        tableType.getAttributes().add(column);
      }
      return tableType;
    } catch (SQLException e) {
      // Wrapping the SQLException as unchecked keeps UnsupportedDataTypeException as the only
      // checked exception in the signature.
      throw new RuntimeException(e);
    } finally {
      // Only the statement and result set are closed here, because the caller owns the connection.
      SAPSystemUtil.close(stmt, columns);
    }
  }


  /**
   * Only DATABASE_TABLE and DATABASE_VIEW trigger a query. Any other value, including null,
   * returns null, after the connection has been opened and closed.
   */
  public static DataLayout getDataLayout(ISAPSystem system, String physicalSchemaName, String objectName, DataNodeType dataSourceType) {
    Connection connection = SAPSystemUtil.createConnection(system);
    if (connection == null) {
      return null;
    }
    DataLayout dataLayout = null;
    try {
      if (dataSourceType == DataNodeType.DATABASE_TABLE) {
        dataLayout = getDataLayoutForTable(connection, physicalSchemaName, objectName);
      } else if (dataSourceType == DataNodeType.DATABASE_VIEW) {
        dataLayout = getDataLayoutForView(connection, physicalSchemaName, objectName);
      }
    } finally {
      SAPSystemUtil.closeConnection(connection);
    }
    return dataLayout;
  }

  /**
   * Returns null when no connection is obtained, no catalog row matches, or the object type is
   * null or neither "TABLE" nor "VIEW". Unlike the other query methods, it propagates SQLException
   * instead of wrapping it.
   */
  public static DataNodeType getDataSourceType(ISAPSystem system, String physicalSchemaName, String objectName) throws SQLException {
    Connection connection = SAPSystemUtil.createConnection(system);
    if (connection == null) {
      return null;
    }
    DataNodeType dataSourceType = null;
    ResultSet rs = null;
    PreparedStatement stmt = null;
    try {
      stmt = connection.prepareStatement(OBJECT_TYPE);
      if (stmt == null) {
        return null;
      }
      stmt.setString(1, physicalSchemaName);
      stmt.setString(2, objectName);
      rs = stmt.executeQuery();
      if (rs.next()) {
        String objectType = rs.getString("OBJECT_TYPE"); //$NON-NLS-1$ 
        if (objectType != null) {
          if ("TABLE".equals(objectType)) {
            dataSourceType = DataNodeType.DATABASE_TABLE;
          } else if ("VIEW".equals(objectType)) {
            dataSourceType = DataNodeType.DATABASE_VIEW;
          }
        }
      }
    } finally {
      SAPSystemUtil.close(stmt, rs);
      SAPSystemUtil.closeConnection(connection);
    }
    return dataSourceType;
  }

  /**
   * Scans all matching rows and returns the first TABLE_TYPE value that DataLayout.getByName
   * recognises. Rows with unrecognised values are skipped, and the method returns null if no row
   * matches.
   */
  public static DataLayout getDataLayoutForTable(Connection connection, String schemaName, String tableName) {
    ResultSet rs = null;
    PreparedStatement stmt = null;
    try {
      stmt = connection.prepareStatement(TABLE_QUERY);
      if (stmt == null) {
        return null;
      }
      stmt.setString(1, schemaName);
      stmt.setString(2, tableName);
      rs = stmt.executeQuery();
      DataLayout tableLayout;
      while (rs.next()) {
        {
          String tableLayoutString = rs.getString("TABLE_TYPE"); //$NON-NLS-1$
          tableLayout = DataLayout.getByName(tableLayoutString);
          if(tableLayout != null) return tableLayout;
        }
      }
      return null;
    } catch (SQLException e) {
      throw new RuntimeException(e);
    } finally {
      SAPSystemUtil.close(stmt, rs);
    }
  }


  public static DataLayout getDataLayoutForView(Connection connection, String schemaName, String viewName) {
    ResultSet rs = null;
    PreparedStatement stmt = null;
    try {
      stmt = connection.prepareStatement(VIEW_QUERY);
      if (stmt == null) {
        return null;
      }
      stmt.setString(1, schemaName);
      stmt.setString(2, viewName);
      rs = stmt.executeQuery();
      // Only the first row is read. A null VIEW_TYPE fails both equality checks and therefore
      // yields the column layout.
      if (rs.next()) {
        String viewTypeString = rs.getString("VIEW_TYPE"); //$NON-NLS-1$
        DataLayout tableLayout;
        // row and hierarchy views use the row layout, all other view types the column layout
        if("ROW".equals(viewTypeString) || "HIERARCHY".equals(viewTypeString)){
          tableLayout = DataLayout.ROW;
        }else{
          tableLayout = DataLayout.COLUMN;
        }
        return tableLayout;
      }
      // No matching view row means the layout is unknown, reported as null rather than a default
      // layout.
      return null;
    } catch (SQLException e) {
      throw new RuntimeException(e);
    } finally {
      SAPSystemUtil.close(stmt, rs);
    }
  }
  
  /**
   * Any entity that is not a ColumnView gives null. The type name gets a "_T" suffix, so an entity
   * named "SALES" yields "SALES_T".
   */
  public static TableType getTableTypeByEntity(Entity entity){
    if(entity instanceof ColumnView){
      TableType tt = FlowgraphFactory.eINSTANCE.createTableType(entity.getName()+"_T");

      ColumnView cv = (ColumnView)entity;
      // Attributes follow the element order of the view's default node. One element without an
      // inline type makes the whole result null, while an inline type with no primitive type set
      // throws the activation message instead.
      for(Element ele : cv.getDefaultNode().getElements()){
        SimpleType sT = ele.getInlineType();
        if(sT==null){
          return null;
        }else if(!sT.isSetPrimitiveType()){
          throw new RuntimeException(Messages.TableTypeConverter_ACTIVATE_CV_FIRST_YMSE);
        }else{
          SQLDataType dataType = SQLDataType.getByName(sT.getPrimitiveType().getName()); 
          Attribute att = FlowgraphFactory.eINSTANCE.createAttribute(ele.getName(), dataType ,true, 0, 0);
          if(FlowgraphUtil.sqlTypeNeedsLength(dataType)){
            att.setLength(sT.getLength());
          }
          if(FlowgraphUtil.sqlTypeNeedsScale(dataType)){
            att.setScale(sT.getScale());
          }
          tt.getAttributes().add(att);
        }
      }
      return tt;
    }
    return null;
  }

  /**
   * Unlike getTableTypeByEntity, elements without an inline type are skipped rather than ending
   * the conversion, and the primitive type is not checked before use. Attributes are created from
   * the SQL type's name string, not the enum value.
   */
  public static TableType getTableType(TabularParameter parameter){
    TableType tt = FlowgraphFactory.eINSTANCE.createTableType(parameter.getParameterName());
    for(Element ele : parameter.getStructure().getElements()){
      SimpleType sT = ele.getInlineType();
      if(sT==null){
        continue;
      }else {
        SQLDataType dataType = SQLDataType.getByName(sT.getPrimitiveType().getName()); 
        Attribute att = FlowgraphFactory.eINSTANCE.createAttribute(ele.getName(), dataType.getName() ,true);
        // The same FlowgraphUtil checks decide whether the element's length and scale are carried
        // over, as in the other converters.
        if(FlowgraphUtil.sqlTypeNeedsLength(dataType)){
          att.setLength(sT.getLength());
        }
        if(FlowgraphUtil.sqlTypeNeedsScale(dataType)){
          att.setScale(sT.getScale());
        }
        tt.getAttributes().add(att);
      }
    }
    return tt;
  }
}
