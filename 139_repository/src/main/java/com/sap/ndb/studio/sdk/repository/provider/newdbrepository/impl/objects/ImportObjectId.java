package com.sap.ndb.studio.sdk.repository.provider.newdbrepository.impl.objects;

import com.sap.ndb.studio.sdk.base.ResourceType;

/**
 * Identifies an object reported by an import: its package, name and resource type, as taken
 * from the import check results. The check results carry no tenant, so the tenant stays null.
 */
public class ImportObjectId {
  private String tenant;
  private String packageName;
  private String name;
  private ResourceType objType;

  public ImportObjectId() {
  }

  public String getTenant() {
    return tenant;
  }

  public void setPackageName(String packageName) {
    this.packageName = packageName;
  }

  public String getPackageName() {
    return packageName;
  }

  public void setName(String name) {
    this.name = name;
  }

  public String getName() {
    return name;
  }

  public void setObjType(ResourceType objType) {
    this.objType = objType;
  }

  public ResourceType getObjType() {
    return objType;
  }
}
