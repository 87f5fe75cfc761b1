package com.sap.ndb.studio.view.migration.services;

import com.sap.ndb.studio.view.model.view.ColumnView;

import java.util.Map;

/**
 * Interface for View Migration Services
 */
public interface IOneViewTransformer {
  
  /**
   * 
   * @param attributeView: Dimension model
   * @param modelName: Name of model
   * @param packageName:  Name of package
   * @return Calculation view Model that represents attribute view.
   */
  public ColumnView transformAttributeToCalculation(ColumnView attributeView,String modelName,String packageName);
  
  /**
   * Callers register the analytic view's required attribute views through addRequiredAttributeView
   * before calling this.
   */
  public ColumnView transformAnalyticToCalculation(ColumnView viewModelObject, String targetModelName, String targetPackageName, Map<String,String> dimensionRepositoryPathRelativeToSource);
  
  public void addRequiredAttributeView(ColumnView attributeView);
  
  /**
   * Call before either transform method; the helper passes the SP9 modeler feature check result
   * here.
   */
  public void setSP8UIFeaturesSupported(boolean isSP8ViewModelerFeaturesSupported);
}
