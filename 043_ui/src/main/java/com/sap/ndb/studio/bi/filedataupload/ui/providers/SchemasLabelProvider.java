/*
 * Labels the target column table of the table mapping page. Each call reads the page's mapping
 * map, whose keys are source columns and whose values are target columns, so the icons and mapping
 * text follow the current mappings on every refresh. Size, scale and default texts are filtered
 * through the DataTypeRules for the column's type, so values the type does not allow show blank.
 */
package com.sap.ndb.studio.bi.filedataupload.ui.providers;

import com.sap.ndb.studio.bi.filedataupload.model.DataTypeRules;
import com.sap.ndb.studio.bi.filedataupload.model.SQLColumnModel;
import com.sap.ndb.studio.bi.filedataupload.ui.wizards.pages.TableMappingWizardPage;
import com.sap.ndb.studio.bi.filedataupload.util.DataTypeRuleUtil;
import com.sap.ndb.studio.modeler.base.FrameworkIcons;
import com.sap.ui.controls.swt.jface.TableLabelProvider;

import java.util.Iterator;
import java.util.Map;

import org.eclipse.swt.graphics.Image;

public class SchemasLabelProvider extends TableLabelProvider {

  private TableMappingWizardPage mappingWizardPage;

  public SchemasLabelProvider(TableMappingWizardPage mappingWizardPage) {
    super();
    this.mappingWizardPage = mappingWizardPage;
  }

  @Override
  public Image getColumnImage(Object element, int columnIndex) {
    SQLColumnModel columnModel = (SQLColumnModel) element;

    // Icon priority: a mapped column shows the mapping icon even if its default is a constant;
    // otherwise a constant default comes next, then the plain column icon.
    if (columnIndex == 0) {
      if (mappingWizardPage.getMappingList().containsValue(columnModel)) {
        return FrameworkIcons.Misc.getMappingIcon(true);        
      }
      if (columnModel.isDefaultValueConstant()) {
        return FrameworkIcons.Misc.getConstantIcon(true);
      }
      return FrameworkIcons.Small.getColumnIcon(true);
    } 
    
    return null;
  }

  @Override
  public String getColumnText(Object element, int index) {
    if (element instanceof SQLColumnModel) {
      SQLColumnModel col = (SQLColumnModel) element;
      DataTypeRules dataTypeRules = DataTypeRuleUtil.getInstance().getDataTypeRules(col.getDataType());

      if (index == 0) {
        return col.getColumnName();
      }
      if (index == 1) {
        return col.getDataType().getName();
      }
      if (index == 2) {
        // Size shows only if the type has a size and the value lies within the rule's min and max.
        // With a range of 1 to 5000, a size of 5000 shows and a size of 6000 gives an empty cell.
        if (dataTypeRules.isSizePrecisionExist() && col.getSizePrecision() != null && dataTypeRules.getMaxSizePrecision() >= Long.parseLong(col.getSizePrecision().toString())
                && dataTypeRules.getMinSizePrecision() <= Long.parseLong(col.getSizePrecision().toString())) {
          return col.getSizePrecision().toString();
        } else {
          return "";
        }
      }
      if (index == 3) {        
        if (dataTypeRules.isScaleExist() && col.getScale() != null && dataTypeRules.getMaxScale() >= Long.parseLong(col.getScale().toString()) 
                && dataTypeRules.getMinScale() <= Long.parseLong(col.getScale().toString())) {
          return col.getScale().toString();
        }
        else {
          return "";
        }
      }
      if (index == 4) {
        return "";// ignore for now
      }
      if (index == 5) {
        return "";// ignore for now
      }
      // When the type forbids constant defaults or no default is set, control falls through to the
      // final return of an empty string.
      if (index == 6) {
        if (col.getDefaultValue() != null) {
          if (dataTypeRules.isDefaultConstantValuesAllowed()) {
            return col.getDefaultValue();
          }
        }
      }
      if (index == 7) {
        // Scans the entries for the one whose value is this column and shows the key's name first:
        // source CITY mapped to target CITY_NAME reads CITY-->CITY_NAME.
        if(mappingWizardPage.getMappingList().containsValue(col)){
          Iterator<Map.Entry<SQLColumnModel, SQLColumnModel>> itr = mappingWizardPage.getMappingList().entrySet().iterator();
          while (itr.hasNext()) {
            Map.Entry<SQLColumnModel, SQLColumnModel> map = itr.next();
            if (map.getValue().equals(col)) {
              SQLColumnModel reversecol = map.getKey();
              return reversecol.getColumnName() + "-->" + col.getColumnName();
            }
          }
          
        }
        else {
          return "";
        }
      }
      if (index == 8) {                
        return col.getDescription().getDefaultDescription();        
      }
    }

    return "";
  }

}
