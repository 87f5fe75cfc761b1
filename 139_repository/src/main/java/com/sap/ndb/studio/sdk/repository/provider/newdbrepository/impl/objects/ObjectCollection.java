/*
 * Holds an ordered list of request objects and serializes them as one JSON array, one entry per
 * element. Each element's JSON is added as a nested array or object depending on what it returns.
 */
package com.sap.ndb.studio.sdk.repository.provider.newdbrepository.impl.objects;

import com.sap.ndb.studio.sdk.base.json.JSONArray;
import com.sap.ndb.studio.sdk.base.json.JSONDataStructure;
import com.sap.ndb.studio.sdk.base.json.JSONException;
import com.sap.ndb.studio.sdk.base.json.JSONObject;
import com.sap.ndb.studio.sdk.repository.exception.JSONSerializationException;

import java.util.ArrayList;

public class ObjectCollection implements IRequestObject {
  /**
   * Package-visible and created by both constructors, so add and get can use it without a null
   * check.
   */
  ArrayList<IRequestObject> objList = null;

  public ObjectCollection() {
    objList = new ArrayList<IRequestObject>();
  }

  /**
   * The size only sets the list's starting capacity; the collection still starts empty.
   */
  public ObjectCollection(int size) {
    objList = new ArrayList<IRequestObject>(size);
  }

  public void add(IRequestObject value) {
    objList.add(value);
  }

  public IRequestObject get(int index) {
    return objList.get(index);
  }

  public int size() {
    return objList.size();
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

  /**
   * Returns a JSONArray rather than an object; an empty collection gives an empty array.
   */
  public JSONDataStructure getJSONObject() {
    JSONArray jArr = new JSONArray();
    JSONDataStructure jds = null;
    for (IRequestObject obj : objList) {
      jds = obj.getJSONObject();
      // Only JSONArray and JSONObject results are added; an element returning any other
      // JSONDataStructure, or null, is skipped without error.
      if (jds instanceof JSONArray) {
        jArr.put((JSONArray) jds);
      } else if (jds instanceof JSONObject) {
        jArr.put((JSONObject) jds);
      }
    }
    return jArr;
  }

}
