/*
 * Identifies a repository object by tenant, package, name and resource type, and travels both ways
 * as JSON. set reads a response map and may also parse a nested version and, when a version is
 * present, the matching metadata subclass. getJSONObject writes the identity for requests. equals
 * and hashCode compare only name, package and type name, leaving tenant out.
 */
package com.sap.ndb.studio.sdk.repository.provider.newdbrepository.impl.objects;

import com.sap.ndb.studio.sdk.base.ResourceType;
import com.sap.ndb.studio.sdk.base.json.JSONException;
import com.sap.ndb.studio.sdk.base.json.JSONObject;
import com.sap.ndb.studio.sdk.repository.exception.InvalidResponseObjectException;
import com.sap.ndb.studio.sdk.repository.exception.JSONSerializationException;

import java.util.Map;

public class ObjectId implements IRequestObject, IResponseObject, IRepositoryConstants {
  private String tenant;
  private String packageName;
  private String name;
  private ResourceType type;
  private String suffix;
  /**
   * Package-visible, and filled only by set when the response has a "version" entry; otherwise it
   * stays null.
   */
  Version vers;
  /**
   * Filled only by set, and only when both "version" and "metadata" are present, because the
   * metadata subclass depends on the version type.
   */
  MetadataObject  meta;
  
  public ObjectId() {
	  
  }
  public ObjectId(String tenant, String packageName, String name, ResourceType resType) {
    setName(name);
    setPackageName(packageName);
    setTenant(tenant);
    setType(resType);
  }

  public void setTenant(String tenant) {
    this.tenant = tenant;
  }
  public String getTenant() {
    return this.tenant;
  }

  public void setPackageName(String packageName) {
    this.packageName = packageName;
  }
  public String getPackageName() {
    return this.packageName;
  }

  public void setName(String name) {
    this.name = name;
  }
  public String getName() {
    return this.name;
  }

  public void setType(ResourceType iResourceType) {
    this.type = iResourceType;
  }
  public ResourceType getType() {
    return this.type;
  }

  public void setSuffix(String suffix) {
    this.suffix = suffix;
  }
  public String getSuffix() {
    return this.suffix;
  }

  public MetadataObject getMetadata() {
    return this.meta;
  }

  public Version getVersion() {
    return this.vers;
  }


  /**
   * The "suffix" written comes from the resource type, not from the suffix field, so setSuffix
   * does not change the output and the type must be set before this is called.
   */
  public JSONObject getJSONObject() {
    JSONObject jObj = new JSONObject();
    jObj.put("tenant", getTenant());
    jObj.put("package", getPackageName());
    jObj.put("name", getName());
    jObj.put("suffix", getType().getSuffix());
    return jObj;
  }

  @SuppressWarnings("unchecked")
  @Override
  public void set(Map<String, Object> elements) throws InvalidResponseObjectException {
    // Only tenant, package, name and type are required; "type" is checked for but not read,
    // because the resource type is derived from "suffix".
    if (elements.containsKey("tenant") && elements.containsKey("package") &&
        elements.containsKey("name") && elements.containsKey("type")) {
      setTenant(RepositoryUtility.getString(elements.get("tenant")));
      setPackageName(RepositoryUtility.getString(elements.get("package")));
      setName(RepositoryUtility.getString(elements.get("name")));
      String suffix = RepositoryUtility.getString(elements.get("suffix"));
      // An unknown suffix is first registered with the ResourceType registry and then looked up
      // again, so a new suffix in a response yields a usable type instead of null.
      ResourceType resType = ResourceType.getBySuffix(suffix);
      if(resType == null) {
          ResourceType.Registry.getInstance().registerResourceType(suffix);
          resType  = ResourceType.getBySuffix(suffix);
      }
      setType(resType);
      // The version is parsed before the metadata because MetadataObject.create needs its version
      // type to choose the Active, Inactive or Historical subclass.
      if (elements.containsKey("version")) {
        vers = new Version();
        vers.set((Map) elements.get("version"));
      }
      if (elements.containsKey("metadata")) {
        // Metadata without a version is ignored, and meta keeps any earlier value.
        if (vers != null) {
          meta = MetadataObject.create(vers.getVersionType());
          meta.set((Map) elements.get("metadata"));
        }
      }
      // The raw suffix string is stored separately from the resource type, and only when the key
      // is present.
      if (elements.containsKey("suffix")) {
        setSuffix(RepositoryUtility.getString(elements.get("suffix")));
      }
    }
    else {
      throw new InvalidResponseObjectException("Response does not contain all attributes");
    }
  }

  @Override
  public String toJSONString() throws JSONSerializationException {
    // A JSONException is rethrown wrapped in JSONSerializationException.
    String strJSON = "";
    try {
      strJSON = getJSONObject().toJSONString();
    }
    catch (JSONException e) {
      throw new JSONSerializationException(e);
    }
    return strJSON;
  }
  @Override
  public boolean equals(Object obj) {
      // Tenant and the suffix field are ignored, so ids that differ only in tenant are equal;
      // types are matched by name, not by reference.
      if (obj instanceof ObjectId) {
          ObjectId objId = ((ObjectId) obj);
          if (name.equals(objId.getName())
                  && packageName.equals(objId.getPackageName())
                  && type.getName().equals(objId.getType().getName())) {
              return true;
          }
          return false;
      }
      return false;
  }

  @Override
  public int hashCode() {
      // The hash is the sum of three lengths, e.g. name "abc", package "p" and type name "view"
      // give 3 + 1 + 4 = 8. Equal ids share all three strings and so share the hash, but different
      // ids with the same lengths collide.
      return name.length() + packageName.length() + type.getName().length();
  }

}
