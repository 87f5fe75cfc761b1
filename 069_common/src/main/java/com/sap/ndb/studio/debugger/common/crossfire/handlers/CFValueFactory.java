package com.sap.ndb.studio.debugger.common.crossfire.handlers;

import com.sap.ndb.studio.debugger.common.DbgCoreException;
import com.sap.ndb.studio.debugger.common.controller.IDbgController;
import com.sap.ndb.studio.debugger.common.crossfire.variables.CFArrayReference;
import com.sap.ndb.studio.debugger.common.crossfire.variables.CFBooleanValue;
import com.sap.ndb.studio.debugger.common.crossfire.variables.CFFunctionReference;
import com.sap.ndb.studio.debugger.common.crossfire.variables.CFNullValue;
import com.sap.ndb.studio.debugger.common.crossfire.variables.CFNumberValue;
import com.sap.ndb.studio.debugger.common.crossfire.variables.CFObjectReference;
import com.sap.ndb.studio.debugger.common.crossfire.variables.CFPendingValue;
import com.sap.ndb.studio.debugger.common.crossfire.variables.CFStringValue;
import com.sap.ndb.studio.debugger.common.crossfire.variables.CFUndefinedValue;
import com.sap.ndb.studio.debugger.common.ui.model.IDbgValue;

import java.util.List;
import java.util.Map;

/**
 * Turns decoded protocol data into debug values; the untyped and typed entry points answer unknown
 * input with CFNullValue, never null.
 */
public class CFValueFactory implements IDebugFactory
{

	private ICFRequestDispatcher reqDispatcher = null;
	private IDbgController dbgController = null;

	/**
	 * Leaves dbgController null, so references built by this factory get no controller.
	 */
	public CFValueFactory(ICFRequestDispatcher request){
		this.reqDispatcher = request;
	}
	
	public CFValueFactory(IDbgController controller)
	{
		this.dbgController = controller;
		this.reqDispatcher = controller.getMessageDispatcher();
	}
	
	/**
	 * Create a new debug value.
	 * Maps are handed on to createTypeValue by their "type" entry.
	 * 
	 *  @param val the value from which the debug value is to be created.
	 *  		In most cases it will be a string, a number or a map.
	 *  @return the debug value. If 'val' is not of any of the
	 *  		acceptable types, it returns a CFNullValue.
	 */
	@Override
	public final IDbgValue createValue(Object val)
	{
		IDbgValue result = null;
		if(val == null)
			result = new CFNullValue();
		else if(val instanceof Map<?,?>){
			Map<String,Object> values = (Map<String,Object>)val;
			// A non-String "type" entry throws ClassCastException here.
			String type = (String)values.get("type");
			if(type != null)
				result = createTypeValue(type, values);
			else
				result = new CFNullValue();
		}
		else if(val instanceof String){
			String text = ((String)val);
			// The exact text "undefined" becomes the undefined value, not a string.
			if("undefined".equals(text))
				result = new CFUndefinedValue();
			else
				result = new CFStringValue((String)val);
		}
		else if(val instanceof Number)
			result = new CFNumberValue((Number)val);
		else
			result = new CFNullValue();
		
		return result;
	}
	
	/**
	 *  Creates a new debug value
	 *  
	 *  @param type a string which identifies the type of the value.
	 *  		It can take the following values: undefined, number, string,
	 *  		object, ref, array, function, pending, boolean.
	 *  @param map a map with all the other arguments specific to the type.
	 *  @return the debug value; for the type "pending" a lookup request
	 *  		for the listed handles is sent first.
	 */
	@Override
	public final IDbgValue createTypeValue(String type, Map<String, Object> map)
	{
		IDbgValue result = null;

		// A "string" type requires a "value" entry; a missing one makes toString throw
		// NullPointerException.
		if(map == null || type == null)
			result = new CFNullValue();
		else if("undefined".equals(type))
			result = new CFUndefinedValue();
		else if("number".equals(type)){
			// A number sent as text stays a string value here.
			Object raw = map.get("value");
			if(raw instanceof Number)
				result = new CFNumberValue((Number)raw);
			else if(raw instanceof String)
				result = new CFStringValue((String)raw);
			else
				result = new CFNullValue();		
		}
		else if("string".equals(type))
			result = new CFStringValue(map.get("value").toString());
		else if("object".equals(type) || "ref".equals(type))
			result = createTypeObject(map);
		else if("array".equals(type))
			result = new CFArrayReference(map, this, this.dbgController);
		else if("function".equals(type))
			result = new CFFunctionReference(map, this, this.dbgController);
		else if("pending".equals(type))
			result = createPending(map);
		else if("boolean".equals(type))
			result = new CFBooleanValue((Boolean) map.get("value"));
		else
			result = new CFNullValue();
		
		return result;
	}

	@Override
	public IDbgValue createBacktraceValue(String name, Map<String, Object> json) {
		return createValue(name, json);
	}

	@Override
	public IDbgValue createValue(String name, Map<String, Object> json) {
		IDbgValue value = null;
		
		// A null map gives undefined; a missing "type" leaves the result null, unlike
		// createValue(Object); unknown kinds such as "object" or "array" become pending values.
		if(json != null)
		{
			String kind = (String)json.get("type");
			// "this" is always an object reference, whatever its type entry says.
			if("this".equals(name) )
				value = createObject(json);
			else
			{
				if(kind!= null)
				{
					if( kind.equals("string") )
						value = new CFStringValue((String)json.get("value"));
					else if( kind.equals("number") )
					{
						// Numbers may come as numbers or text; a missing value becomes the number
						// text "null".
						Object raw = json.get("value");
						if(raw instanceof Number)
							value = new CFNumberValue((Number)raw);
						else if(raw instanceof String)
							value = new CFNumberValue((String)raw);
						else if( raw == null)
							value = new CFNumberValue("null");
					}
					else if( kind.equals("boolean") )
						value = new CFBooleanValue((Boolean) json.get("value"));
					else if( "undefined".equals(kind) )
						value = new CFUndefinedValue();
					else if( "function".equals(kind))
						value = new CFFunctionReference(json, this, this.dbgController);
					else{
						value = new CFPendingValue();
					}
				}
			}
		}
		else
			value = new CFUndefinedValue();
				
		return value;
	}
	
	/**
	 * Hook for the "object" and "ref" types; createObject serves "this".
	 */
	protected IDbgValue createTypeObject(Map<String, Object> json) {
		return new CFObjectReference(json, this, this.dbgController);
	}

	protected IDbgValue createObject(Map<String, Object> json) {
		return new CFObjectReference(json, this, this.dbgController);
	}
	
	protected IDbgValue createPending(Map<String, Object> map) {
		// The lookup for these handles goes out before the placeholder is returned; a failed send
		// is only printed, and the placeholder is still returned.
		List<Number> handles = (List<Number>) map.get("handles");
		try {
			reqDispatcher.doLookup(handles);
		} catch (DbgCoreException e) {
			e.printStackTrace();
		}
		return new CFPendingValue();
	}



}
