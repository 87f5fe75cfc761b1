/*
 * Labels the source column table of the table mapping page. Column 0 gets an icon by data type
 * group (numeric, string, date, timestamp, time, or large and binary); other types and other
 * columns get no icon. Texts come straight from the column model with no DataTypeRules check. The
 * mapping column looks the column up as a key in the page's mapping map, so source columns are the
 * keys there.
 */
package com.sap.ndb.studio.bi.filedataupload.ui.providers;

import com.sap.ndb.studio.bi.filedataupload.model.SQLColumnModel;
import com.sap.ndb.studio.bi.filedataupload.ui.wizards.pages.TableMappingWizardPage;
import com.sap.ndb.studio.modeler.base.FrameworkIcons;
import com.sap.ndb.studio.sql.model.datatypes.PrimitiveTypeSQL;
import com.sap.ui.controls.swt.jface.TableLabelProvider;

import org.eclipse.swt.graphics.Image;

public class SourceLabelProvider extends TableLabelProvider {

  private TableMappingWizardPage mappingWizardPage;

  public SourceLabelProvider(TableMappingWizardPage mappingWizardPage) {
    super();
    this.mappingWizardPage = mappingWizardPage;
  }

  @Override
  public Image getColumnImage(Object element, int columnIndex) {
    if (element instanceof SQLColumnModel) {
      SQLColumnModel col = (SQLColumnModel) element;

      if (columnIndex == 0) {
        PrimitiveTypeSQL primitiveTypeSQL = col.getDataType();

        // Types that are in none of these groups fall through to the null return below.
        if (primitiveTypeSQL == PrimitiveTypeSQL.BIGINT 
                || primitiveTypeSQL == PrimitiveTypeSQL.DOUBLE
                || primitiveTypeSQL == PrimitiveTypeSQL.INTEGER
                || primitiveTypeSQL == PrimitiveTypeSQL.NUMERIC
                || primitiveTypeSQL == PrimitiveTypeSQL.REAL 
                || primitiveTypeSQL == PrimitiveTypeSQL.SMALLINT 
                || primitiveTypeSQL == PrimitiveTypeSQL.TINYINT
                || primitiveTypeSQL == PrimitiveTypeSQL.FLOAT
                || primitiveTypeSQL == PrimitiveTypeSQL.DECIMAL
                || primitiveTypeSQL == PrimitiveTypeSQL.SMALLDECIMAL) {
          return FrameworkIcons.DataTypes.getNumeric(true);
        } else if (primitiveTypeSQL == PrimitiveTypeSQL.VARCHAR 
                || primitiveTypeSQL == PrimitiveTypeSQL.NVARCHAR
                || primitiveTypeSQL == PrimitiveTypeSQL.CHAR
                || primitiveTypeSQL == PrimitiveTypeSQL.NCHAR
                || primitiveTypeSQL == PrimitiveTypeSQL.SHORTTEXT) {
          return FrameworkIcons.DataTypes.getString(true);
        } else if (primitiveTypeSQL == PrimitiveTypeSQL.DATE) {
          return FrameworkIcons.DataTypes.getDate(true);
        } else if (primitiveTypeSQL == PrimitiveTypeSQL.TIMESTAMP) {
          return FrameworkIcons.DataTypes.getDateTime(true);
        } else if (primitiveTypeSQL == PrimitiveTypeSQL.TIME) {
          return FrameworkIcons.DataTypes.getTime(true);
        } else if (primitiveTypeSQL == PrimitiveTypeSQL.BLOB 
                || primitiveTypeSQL == PrimitiveTypeSQL.CLOB 
                || primitiveTypeSQL == PrimitiveTypeSQL.NCLOB
                || primitiveTypeSQL == PrimitiveTypeSQL.BINARY
                || primitiveTypeSQL == PrimitiveTypeSQL.VARBINARY                 
                || primitiveTypeSQL == PrimitiveTypeSQL.TEXT
                || primitiveTypeSQL == PrimitiveTypeSQL.BINTEXT) {
          return FrameworkIcons.DataTypes.getBlob(true);
        } 
      }
    }
    return null;
  }

  @Override
  public String getColumnText(Object element, int index) {
    // Elements that are not SQLColumnModel, and indexes above 7, get an empty string.
    if (element instanceof SQLColumnModel) {
      SQLColumnModel col = (SQLColumnModel) element;

      if (index == 0) {
        return col.getColumnName();
      }
      if (index == 1) {
        // Shows the qualified type name, while the target table shows the bare type name.
        return col.getQualifiedDatatypeNameAsString();
      }
      if (index == 2) {
        // A null size falls through the remaining checks to the final empty string.
        if (col.getSizePrecision() != null) {
          return col.getSizePrecision().toString();
        }
      }
      if (index == 3) {
        // NVARCHAR always shows an empty scale cell, even when a scale is set.
        if(col.getDataType().equals(PrimitiveTypeSQL.NVARCHAR)){
          return "";// inore length for nvarchar for now
        }
        if (col.getScale() != null) {
          return col.getScale().toString();
        }
      }
      // Columns 4, 5 and 7 are always blank in this table.
      if (index == 4) {
        return "";
      }
      if (index == 5) {
        return "";
      }
      if (index == 6) {
        // The mapped target's name comes first: source CITY mapped to target CITY_NAME reads
        // CITY_NAME-->CITY here, the reverse of the target table's text.
        if (mappingWizardPage.getMappingList().containsKey(col)) {
          SQLColumnModel mappedTotcol = mappingWizardPage.getMappingList().get(col);
          return mappedTotcol.getColumnName() + "-->" + col.getColumnName();
        }
        return "";

      } 
      if (index == 7) {
        return "";
      }
    }
    return "";
  }

}
