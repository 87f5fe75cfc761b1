/*
 * Base for calc-model nodes built from JSON. setProperties copies primitive members into a string
 * map, setVariables copies that map into same-named subclass fields, and setJsonObject turns five
 * known nested objects into typed sub-nodes. Nodes link into a graph through parent and child maps
 * keyed by node name, and collect input, data-input and sort-attribute vectors in lists created on
 * first add. The has methods report whether each of these structures exists, and the getters
 * return the live objects or null.
 */
package com.sap.ndb.planviz.calcview.model.abstraction;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sap.ndb.planviz.calcview.model.calc.object.ICalcDebugNodeDataInfoNode;
import com.sap.ndb.planviz.calcview.model.calc.object.ICalcFilterObjectNode;
import com.sap.ndb.planviz.calcview.model.calc.object.ICalcOperationNode;
import com.sap.ndb.planviz.calcview.model.calc.object.ICalcOptimizerHintsNode;
import com.sap.ndb.planviz.calcview.model.calc.object.impl.CalcDebugNodeDataInfoNode;
import com.sap.ndb.planviz.calcview.model.calc.object.impl.CalcFilterObjectNode;
import com.sap.ndb.planviz.calcview.model.calc.object.impl.CalcOperationNode;
import com.sap.ndb.planviz.calcview.model.calc.object.impl.CalcOptimizerHintsNode;
import com.sap.ndb.planviz.calcview.model.calc.operation.object.ICalcPropertyNode;
import com.sap.ndb.planviz.calcview.model.calc.operation.object.impl.CalcPropertyNode;
import com.sap.ndb.planviz.calcview.model.calc.vector.object.ICalcDataInputNode;
import com.sap.ndb.planviz.calcview.model.calc.vector.object.ICalcInputNode;
import com.sap.ndb.planviz.calcview.model.calc.vector.object.ICalcSortAttributeNode;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class CalcAbstractObjectNode
{
    
    private static final Logger logger = LoggerFactory.getLogger(CalcAbstractObjectNode.class.getName());
    
    /**
     * Null is reported as "" by getName, so unnamed nodes share the key "" in parent and child
     * maps, and only the first of them is kept.
     */
    protected String name;
    protected String nodeTypeName;
    protected HashMap<String, String> properties;
    protected ICalcOperationNode cOperationNode;
    protected ICalcFilterObjectNode cFilterObjectNode;
    protected ICalcOptimizerHintsNode cOptimizerHintsNode;
    protected ICalcDebugNodeDataInfoNode cDebugNodeDataInfoNode;
    protected ICalcPropertyNode cPropertyNode;
    protected List<ICalcInputNode> inputs;
    protected List<ICalcDataInputNode> dataInputs;
    protected List<ICalcSortAttributeNode> sortAttributes;
    /**
     * Keyed by each linked node's getName; if two nodes share a name, the first one added is kept
     * and later ones are ignored.
     */
    protected HashMap<String, CalcAbstractObjectNode> parentList;
    protected HashMap<String, CalcAbstractObjectNode> childList;
    
    /**
     * Only stored and returned here; nothing in this class reads it.
     */
    protected String jsonStr;
    
    public String getJsonStr()
    {
        return jsonStr;
    }
    
    public void setJsonStr(String jsonStr)
    {
        this.jsonStr = jsonStr;
    }
    
    public String getName()
    {
        if (name != null)
            return name;
        else
            return "";
    }
    
    /**
     * True as soon as addParent has run once, because the map is created on first add and never
     * cleared here; there is no size check.
     */
    public boolean hasParent()
    {
        if (parentList != null)
            return true;
        else
            return false;
    }
    
    /**
     * Links one way only: the given node does not get this node as a child, so callers wanting
     * both directions must also call addChild on it.
     */
    public void addParent(CalcAbstractObjectNode c)
    {        
        if (parentList == null)
            parentList = new HashMap<String, CalcAbstractObjectNode>();
        
        if (!parentList.containsKey(c.getName()))
            parentList.put(c.getName(), c);
    }
    
    /**
     * Like hasParent, this tests only whether the map exists, which happens after the first
     * addChild.
     */
    public boolean hasChild()
    {
        if (childList == null)
            return false;
        else
            return true;
    }
    
    public void addChild(CalcAbstractObjectNode c)
    {        
        if (childList == null)
            childList = new HashMap<String, CalcAbstractObjectNode>();
        
        if (!childList.containsKey(c.getName()))
            childList.put(c.getName(), c);
    }
    
    /**
     * Returns the live map, which is null until addChild is first called.
     */
    public HashMap<String, CalcAbstractObjectNode> getChildList()
    {
        return this.childList;
    }
    
    public String getNodeTypeName()
    {
        if (nodeTypeName != null)
        {
            return nodeTypeName;
        } else
        {
            return "";
        }
    }
    
    public HashMap<String, String> getProperties()
    {
        return this.properties;
    }
    
    /**
     * Returns "" for a missing key rather than null, unlike the generic node. It reads the map
     * directly, so setProperties must have run first.
     */
    public String getPropertyValueByName(String name)
    {
        if (properties.containsKey(name))
        {
            return properties.get(name);
        } else
        {
            return "";
        }
    }
    
    /**
     * Unlike the generic node, values are stored unchanged, so double quotes stay in the text.
     * Non-primitive members are skipped, and any failure is logged and swallowed.
     */
    protected void setProperties(JsonObject jObject)
    {
        try
        {
            if (properties == null)
                properties = new HashMap<String, String>();
            
            Set<Map.Entry<String, JsonElement>> objSet = jObject.entrySet();
            Iterator<Map.Entry<String, JsonElement>> objItor = objSet.iterator();
            
            while (objItor.hasNext())
            {
                Map.Entry<String, JsonElement> entry = objItor.next();
                
                if (entry.getValue().isJsonPrimitive())
                {
                    JsonPrimitive jPrimitive = entry.getValue().getAsJsonPrimitive();
                    if (entry.getKey().contains("__"))
                    {
                        // The last matching key wins, so a node with several "__" keys takes its
                        // type name from the one Gson returns last.
                        nodeTypeName = entry.getKey();
                    }
                    properties.put(entry.getKey(), jPrimitive.getAsString());
                }
            }
            
        } catch(Exception ex)
        {
            logger.error(ex.getMessage(), ex);
        }
    }
    
    /**
     * Using Reflection to set All Properties 
     */
    protected void setVariables()
    {
        try
        {
            // Only fields declared by the runtime subclass are visited; inherited fields such as
            // name are not filled this way.
            Field[] fields = this.getClass().getDeclaredFields();
            for (Field field : fields) {
                String fieldName = field.getName();
                // Assumes setProperties has run; a null map throws here, the outer catch logs it,
                // and no field is set.
                if (properties.containsKey(fieldName))
                {
                    String value = properties.get(fieldName);
                    try {
                        field.setAccessible(true);
                        // Each value is a String, so a field of another type fails with
                        // IllegalArgumentException, which is logged before the loop continues.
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
    
    /**
     * The three add methods create their list on first use, keep insertion order and allow
     * duplicates.
     */
    protected void addInputVec(ICalcInputNode cInputVecNode)
    {
        if (inputs == null) {
            inputs = new ArrayList<ICalcInputNode>();
        }

        inputs.add(cInputVecNode);
    }
    
    protected void addDataInputVec(ICalcDataInputNode cDataInputVecNode)
    {
        if (dataInputs == null) {
            dataInputs = new ArrayList<ICalcDataInputNode>();
        }

        dataInputs.add(cDataInputVecNode);
    }
    
    protected void addSortAttributeVecNode(ICalcSortAttributeNode cSortAttributeVecNode)
    {
        if (sortAttributes == null) {
            sortAttributes = new ArrayList<ICalcSortAttributeNode>();
        }

        sortAttributes.add(cSortAttributeVecNode);
    }
    
    /**
     * The list exists only after an add and is never cleared here, so true means at least one
     * input was added.
     */
    public boolean hasInputVectors()
    {
        if (inputs != null)
            return true;
        else
            return false;
    }

    /**
     * Returns the live list or null; changes made by the caller affect this node.
     */
    public List<ICalcInputNode> getInputVectors()
    {
        return inputs;
    }
    
    public boolean hasDataInputVectors()
    {
        if (dataInputs != null)
            return true;
        else
            return false;
    }

    public List<ICalcDataInputNode> getDataInputVectors()
    {
        return dataInputs;
    }
    
    public boolean hasSortAttributeVectors()
    {
        if (sortAttributes != null)
            return true;
        else
            return false;
    }

    public List<ICalcSortAttributeNode> getSortAttributeVectors()
    {
        return sortAttributes;
    }
    
    /**
     * getAsJsonObject throws if the value is not a JSON object; the catch logs it and no sub-node
     * is set. Keys other than the five below are ignored, and a repeated key replaces the earlier
     * sub-node.
     */
    protected void setJsonObject(Map.Entry<String, JsonElement> entry)
    {
        try {
            JsonObject jsonObject = entry.getValue().getAsJsonObject();
            if (entry.getKey().equals("operation"))
            {
                this.cOperationNode = CalcOperationNode.createCalcOperationNode(jsonObject);
            } else if (entry.getKey().equals("filterObject"))
            {
                this.cFilterObjectNode = CalcFilterObjectNode.createFilterObjectNode(jsonObject);
                // Only the filter sub-node receives a back-reference to its owning node.
                cFilterObjectNode.setParent(this);
            } else if (entry.getKey().equals("optimizerHints"))
            {
                this.cOptimizerHintsNode = CalcOptimizerHintsNode.createCalcOptimizerHintsNode(jsonObject);
            } else if (entry.getKey().equals("debugRuntimeNodeDataInfo"))
            {
                this.cDebugNodeDataInfoNode = CalcDebugNodeDataInfoNode.createCalcDebugNodeDataInfo(jsonObject);
            } else if (entry.getKey().equals("properties"))
            {
                this.cPropertyNode = CalcPropertyNode.createCalcPropertyNode(jsonObject);
            }
        } catch (Exception ex) {
            logger.error(ex.getMessage(), ex);
        }
    }
    
    /**
     * This and the following has methods test only for null, so each turns true once setJsonObject
     * has built the matching sub-node.
     */
    public boolean hasCalcProperties()
    {
        if (this.cPropertyNode != null) {
            return true;
        } else {
            return false;
        }
    }
    
    public ICalcPropertyNode getCalcProperties()
    {
        return this.cPropertyNode;
    }
    
    public boolean hasOperationNode()
    {
        if (this.cOperationNode != null) {
            return true;
        } else {
            return false;
        }
    }
    
    public ICalcOperationNode getOperationNode()
    {
        return this.cOperationNode;
    }
    
    public boolean hasFilterObjectNode()
    {
        if (this.cFilterObjectNode != null) {
            return true;
        } else {
            return false;
        }
    }
    
    public ICalcFilterObjectNode getFilterObjectNode()
    {
        return this.cFilterObjectNode;
    }
    
    public boolean hasOptimizerHintsNode()
    {
        if (this.cOptimizerHintsNode != null) {
            return true;
        } else {
            return false;
        }
    }
    
    public ICalcOptimizerHintsNode getOptimizerHintsNode()
    {
        return this.cOptimizerHintsNode;
    }
    
    public boolean hasDebugNodeDataInfoNode()
    {
        if (this.cDebugNodeDataInfoNode != null) {
            return true;
        } else {
            return false;
        }
    }
    
    public ICalcDebugNodeDataInfoNode getDebugNodeDataInfoNode()
    {
        return this.cDebugNodeDataInfoNode;
    }
    
}
