/*
 * Holds the flat string properties of a JSON node read through Gson and copies them into
 * same-named subclass fields by reflection. setProperties must run before setVariables, because
 * setVariables reads only the map that setProperties fills. Until then, hasProperties returns
 * false and getPropertyValueByName returns null.
 */
package com.sap.ndb.planviz.calcview.model.abstraction;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sap.ndb.planviz.calcview.model.calc.vector.object.subelement.IPropertyContainer;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class CalcAbstractGenericNode implements IPropertyContainer
{
    
    private static final Logger logger = LoggerFactory.getLogger(CalcAbstractGenericNode.class.getName());
    
    /**
     * Set by setProperties to the key of the last primitive entry whose name contains "__", in
     * Gson's entry order; stays null if no key matches.
     */
    protected String nodeTypeName;
    /**
     * Created lazily by setProperties and null before that; repeated calls merge into the same
     * map, and later keys overwrite earlier ones.
     */
    protected HashMap<String, String> properties;
    
    @Override
    public Map<String, String> getProperties()
    {
        return properties;
    }
    
    @Override
    public boolean hasProperties()
    {
        if (properties != null && properties.size() > 0)
        {
            return true;
        } else {
            return false;
        }
    }
    
    @Override
    public String getPropertyValueByName(String name)
    {
        // Guards both a map not yet filled and a null key, so callers get null instead of an
        // exception in either case.
        if (properties != null && name != null)
        {
            return properties.get(name);
        } else {
            return null;
        }
    }
    
    protected void setProperties(JsonObject jObject)
    {
        try
        {
            // The map is created only once, so a second call adds to the entries from the first
            // call instead of replacing them.
            if (properties == null)
                properties = new HashMap<String, String>();
            
            Set<Map.Entry<String, JsonElement>> objSet = jObject.entrySet();
            Iterator<Map.Entry<String, JsonElement>> objItor = objSet.iterator();
            
            while(objItor.hasNext())
            {
                Map.Entry<String, JsonElement> entry = objItor.next();
                
                // Only primitives are kept; nested objects, arrays and JSON null fail
                // isJsonPrimitive and are skipped.
                if (entry.getValue().isJsonPrimitive())
                {
                    JsonPrimitive jPrimitive = entry.getValue().getAsJsonPrimitive();
                    if (entry.getKey().contains("__"))
                    {
                        nodeTypeName = entry.getKey();
                    }
                    
                    // getAsString turns numbers and booleans into text, so 5 is stored as "5", and
                    // each double quote becomes a single quote, so a"b is stored as a'b.
                    properties.put(entry.getKey(), jPrimitive.getAsString().replace("\"", "'"));
                }
            }
            
        } catch (Exception ex)
        {
            // Any failure is logged and swallowed; entries stored before the failure stay in the
            // map.
            logger.error(ex.getMessage(), ex);
        }
    }
    
    /**
     * Using Reflection to set All Properties
     */
    protected void setVariables() {
        try
        {
            // getDeclaredFields on the runtime class returns only that subclass's own fields, so
            // fields declared here or in intermediate superclasses are never filled.
            Field[] fields = this.getClass().getDeclaredFields();
            for (Field field : fields) {
                String fieldName = field.getName();
                // Get value from the properties
                if (fieldName != null && properties != null && properties.containsKey(fieldName)) {
                    String value = properties.get(fieldName);
                    try {
                        field.setAccessible(true);
                        // Every value is a String, so a field of another type throws
                        // IllegalArgumentException, which is logged before the loop moves on to
                        // the next field.
                        field.set(this, value);
                        field.setAccessible(false);
                    } catch (IllegalArgumentException e) {
                        logger.error(e.getMessage(), e);
                    } catch (IllegalAccessException e) {
                        logger.error(e.getMessage(), e);
                    }
                }
            }
        } catch (Exception ex) {
            logger.error("Exception in setVariables", ex);
        }
    }
    
}
