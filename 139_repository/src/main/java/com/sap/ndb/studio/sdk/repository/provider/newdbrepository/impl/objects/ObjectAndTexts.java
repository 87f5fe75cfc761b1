/*
 * Pairs an object name and suffix with a list of repository texts and serializes them as one JSON
 * object. The object has "name", "suffix" and a "texts" array, and every text is turned into its
 * Text form first so a single JSON shape is used. A null text list is replaced by an empty one on
 * access.
 */
package com.sap.ndb.studio.sdk.repository.provider.newdbrepository.impl.objects;

import com.sap.ndb.studio.sdk.base.json.JSONArray;
import com.sap.ndb.studio.sdk.base.json.JSONDataStructure;
import com.sap.ndb.studio.sdk.base.json.JSONException;
import com.sap.ndb.studio.sdk.base.json.JSONObject;
import com.sap.ndb.studio.sdk.base.repotext.IRepositoryText;
import com.sap.ndb.studio.sdk.repository.exception.JSONSerializationException;

import java.util.ArrayList;
import java.util.List;

public class ObjectAndTexts implements IObjectAndTexts, IRepositoryConstants {
  private String name;
  private String suffix;
  private List<IRepositoryText>  texts;

  /**
   * The list is stored as given, not copied, so later changes the caller makes to it appear in the
   * serialized output.
   */
  public ObjectAndTexts(String name, String suffix, List<IRepositoryText> texts) {
    this.name = name;
    this.suffix = suffix;
    this.texts = texts;
  }

  @Override
  public String getName() {
    return name;
  }

  @Override
  public void setName(String name) {
    this.name = name;
  }

  @Override
  public String getSuffix() {
    return suffix;
  }

  @Override
  public void setSuffix(String suffix) {
    this.suffix = suffix;
  }

  @Override
  public List<IRepositoryText> getTexts() {
    // Replaces a null list with an empty mutable one and keeps it, so callers and getJSONObject
    // can always iterate and add.
    if (this.texts == null) {
        this.texts = new ArrayList<IRepositoryText>();
    }
    return texts;
  }

  @Override
  public void setTexts(List<IRepositoryText> texts) {
    this.texts = texts;
  }

  @Override
  public String toJSONString() throws JSONSerializationException {
    // Turns a JSONException into JSONSerializationException.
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
  public JSONDataStructure getJSONObject() {
    JSONObject jObj = new JSONObject();
    JSONArray jArr = new JSONArray();
    Text repoText = null;
    // Goes through getTexts rather than the field, so a null list serializes as an empty "texts"
    // array instead of failing.
    for (IRepositoryText text : getTexts()) {
      if (text instanceof Text) {
        repoText = (Text) text;
      } else {
        // Any other IRepositoryText implementation is copied into a Text with the same id, type,
        // max length and content, so every entry comes out through Text.getJSONObject.
        repoText = new Text(text.getTextId(), text.getTextType(),
        text.getMaxLength(), text.getContent());
      }

      if (repoText != null) {
        jArr.put((JSONObject) repoText.getJSONObject());
      }
    }
    jObj.put("name", getName());
    jObj.put("suffix", getSuffix());
    jObj.put("texts", jArr);
    return jObj;
  }
}
