/*
 * Base for the metadata attached to a repository object version: a fixed integer type code and a
 * version id. The static factory picks the subclass for a version type, and each subclass fixes
 * its type code in its constructor (1 active, 2 inactive, 3 historical).
 */
package com.sap.ndb.studio.sdk.repository.provider.newdbrepository.impl.objects;

public abstract class MetadataObject implements IRequestObject, IResponseObject, IRepositoryConstants {
  private int type;
  private int versId;

  protected MetadataObject(int type) {
    this.type = type;
  }

  public int getType() {
    return this.type;
  }

  public void setVersionId(final int versId) {
    this.versId = versId;
  }

  public int getVersionId() {
    return this.versId;
  }

  /**
   * Returns null for any version type other than the three handled here, including a null
   * argument, so callers must check before use.
   */
  public static MetadataObject create(Version.VersionType versionType) {
    MetadataObject meta = null;
    if (versionType == Version.VersionType.Active) {
      meta = new MetadataObjectActive();
    } else if (versionType == Version.VersionType.Inactive) {
      meta = new MetadataObjectInactive();
    } else if (versionType == Version.VersionType.Historical) {
      meta = new MetadataObjectHistorical();
    }
    return meta;
  }
}
