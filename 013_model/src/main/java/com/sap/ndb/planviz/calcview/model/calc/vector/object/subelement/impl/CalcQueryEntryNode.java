/*
 * Builds a query-entry model node from a Gson JsonObject. createCalcQueryEntryNode runs
 * setProperties and then setVariables. setProperties walks each entry of the object. Primitive
 * values are copied as text into the inherited properties map, and a few of them are also
 * normalised through CalcTypeConverters into fields. Every JSON object found inside an array value
 * becomes a CalcFreeStyleAttrNode child. The getters turn null fields into "", and getChildren and
 * getParent/setParent let the node sit in a tree.
 */
package com.sap.ndb.planviz.calcview.model.calc.vector.object.subelement.impl;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sap.ndb.planviz.calcview.model.abstraction.CalcAbstractGenericNode;
import com.sap.ndb.planviz.calcview.model.calc.vector.object.subelement.ICalcFreeStyleAttrNode;
import com.sap.ndb.planviz.calcview.model.calc.vector.object.subelement.ICalcQueryEntryNode;
import com.sap.ndb.planviz.calcview.model.types.CalcTypeConverters;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The properties map and nodeTypeName are inherited from CalcAbstractGenericNode, and
 * setProperties fills both of them.
 */
public class CalcQueryEntryNode  extends CalcAbstractGenericNode  implements ICalcQueryEntryNode{

	/*
	 * Logger class for issuing traces, warnings, debug messages etc.
	 */
	private static final Logger logger = LoggerFactory.getLogger(CalcQueryEntryNode.class.getName());

	// Attributs from calc node
	private String rowType;
	private String location;
	private String operator;
	private String value1;
	private String value2;
	private String femsNumber;
	private String contentType;
	private String isPredicate;
	private String termAction;
	private String searchTermFlags;

	// Attributs from internal node
	private List<ICalcFreeStyleAttrNode> freeStyleAttributs;

	/**
	 * Parsing never sets this field; it holds whatever setParent last stored, and is null until
	 * then.
	 */
	private Object parent;

	/**
	 * The constructor is private, so instances come only from createCalcQueryEntryNode, which
	 * guarantees setProperties has run before use.
	 */
	private CalcQueryEntryNode(){
		// DO NOTHING !!!
	}

	@Override
	public String getNodeTypeName() {

		// A node whose JSON had no double-underscore key keeps nodeTypeName null, so callers get
		// "" rather than null.
		if( nodeTypeName != null ){

			return nodeTypeName;
		}

		return "";
	}

	@Override
	public String getRowType() {

		if( rowType != null ){

			return rowType;
		}

		return "";
	}

	@Override
	public String getLocation() {

		if( location != null ){

			return location;
		}

		return "";
	}

	@Override
	public String getOperator() {

		if( operator != null ){

			return operator;
		}

		return "";
	}

	@Override
	public String getValue1() {

		if( value1 != null ){

			return value1;
		}

		return "";
	}

	@Override
	public String getValue2() {

		if( value2 != null ){

			return value2;
		}

		return "";
	}

	@Override
	public String getFemsNumber() {

		if( femsNumber != null ){

			return femsNumber;
		}

		return "";
	}

	@Override
	public String getContentType() {

		if( contentType != null ){

			return contentType;
		}

		return "";
	}

	@Override
	public String getIsPredicate() {

		if( isPredicate != null ){

			return isPredicate;
		}

		return "";
	}

	@Override
	public String getTermAction() {

		if( termAction != null ){

			return termAction;
		}

		return "";
	}

	@Override
	public String getSearchTermFlags() {

		if( searchTermFlags != null ){

			return searchTermFlags;
		}

		return "";
	}

	@Override
	public boolean hasFreeStyleAttributes() {

		// The list is created only on the first addFreeStyleAttribute, so true means at least one
		// attribute was added.
		if( freeStyleAttributs != null ){

			return true;
		}

		return false;
	}

	@Override
	public List<ICalcFreeStyleAttrNode> getFreeStyleAttributes() {

		// This returns the live list, or null when no attribute was ever added.
		return freeStyleAttributs;
	}

	@Override
	public void addFreeStyleAttribute(ICalcFreeStyleAttrNode cFreeStyleAttribute) {

		// The list is created lazily, so hasFreeStyleAttributes and getChildren can use null to
		// mean "no children".
		if( freeStyleAttributs == null ){

			freeStyleAttributs = new ArrayList<>();
		}

		freeStyleAttributs.add(cFreeStyleAttribute);
	}

	@Override
	public boolean hasProperties() {

		if( properties != null ){

			return true;
		}

		return false;
	}

	@Override
	public HashMap<String, String> getProperties() {
		return properties;
	}

	@Override
	public String getPropertyValueByName(String name) {

		// properties is created at the start of setProperties, so it is non-null after the
		// factory; an unknown name yields "".
		if( properties.containsKey(name) ){

			return properties.get(name);
		}

		return "";
	}

	/**
	 * Creation of CalcQueryEntryNode data model and set properties
	 * 
	 * @param jsonObject
	 * @return new CalcQueryEntryNode
	 */
	public static ICalcQueryEntryNode createCalcQueryEntryNode( JsonObject jsonObject ){

		CalcQueryEntryNode cQueryEntryNode = new CalcQueryEntryNode();
		cQueryEntryNode.setProperties(jsonObject);
		// properties must be filled before setVariables runs.
		cQueryEntryNode.setVariables();

		return cQueryEntryNode;
	}

	@Override
	protected void setProperties(JsonObject jObject) {

		try{

			// An existing map is reused, so calling this again adds entries to it or overwrites
			// them rather than replacing the map.
			if( properties == null ){

				properties = new HashMap<>();
			}

			Set<Map.Entry<String, JsonElement>> objSet 		= jObject.entrySet();
			Iterator<Map.Entry<String, JsonElement>> objItor 	= objSet.iterator();
			JsonPrimitive 	jPrimitive;
			Map.Entry<String, JsonElement> 	entry;
			JsonArray 	jArray;
			Iterator<JsonElement> arrItor = null;
			JsonElement jElement;

			while( objItor.hasNext() ){

				entry = objItor.next();

				if( entry.getValue().isJsonPrimitive() ){

					jPrimitive = entry.getValue().getAsJsonPrimitive();

					// This check comes first, so a key containing "__" never reaches the converter
					// branches and its value is not stored. If several such keys exist, the last
					// one iterated wins.
					if( entry.getKey().contains("__") ){

						nodeTypeName	= entry.getKey();
					}else if( entry.getKey().equals("rowType") ){

						// The converted value goes into both the field and the map, so getRowType
						// and getPropertyValueByName("rowType") agree.
						rowType = CalcTypeConverters.RowType.getRowType(jPrimitive.getAsString());
						properties.put(entry.getKey(), rowType);
					}else if( entry.getKey().equals("contentType") ){

						contentType = CalcTypeConverters.ContentType.getContentType(jPrimitive.getAsString());
						properties.put(entry.getKey(), contentType);
					}else if( entry.getKey().equals("searchTermFlags") ){

						searchTermFlags = CalcTypeConverters.SearchTermFlags.getSearchTermFlags(jPrimitive.getAsString());
						properties.put(entry.getKey(), searchTermFlags);
					}else{

						// Other primitives are stored as text with double quotes swapped for
						// single quotes; for example a"b becomes a'b.
						properties.put(entry.getKey(), jPrimitive.getAsString().replace("\"", "'"));
					}
				}else if( entry.getValue().isJsonArray() ){

					// Every array-valued key is treated this way, whatever its name; JSON nulls
					// and nested objects are ignored.
					jArray = entry.getValue().getAsJsonArray();
					arrItor = jArray.iterator();

					while( arrItor.hasNext() ){

						jElement = arrItor.next();

						// Non-object array elements are skipped silently.
						if( jElement.isJsonObject() ){

							JsonObject jsonObject = jElement.getAsJsonObject();
							addFreeStyleAttribute(CalcFreeStyleAttrNode.createCalcFreeStyleAttrNode(jsonObject));
						}
					}
				}
			}

		}catch( Exception ex ){

			// The first exception ends parsing, and entries already processed stay in the map and
			// fields.
			logger.error(ex.getMessage(), ex);
		}
	}

	@Override
	public Object getParent() {

		return parent;
	}

	@Override
	public void setParent(Object parent) {

		this.parent = parent;
	}

	@Override
	public Object[] getChildren() {

		if( freeStyleAttributs != null ){

			// A new array is returned on each call, so changing it does not change the node's
			// list; when there are no attributes the result is null.
			return freeStyleAttributs.toArray( new ICalcFreeStyleAttrNode[freeStyleAttributs.size()] );
		}

		return null;
	}


	@Override
	public String toString() {

		// String.valueOf and append print "null" for a missing value. For example, rowType R and
		// contentType C give "R (C)".
		return new StringBuilder(String.valueOf(rowType)).append(" (").append(contentType).append(")").toString();
	}
}
