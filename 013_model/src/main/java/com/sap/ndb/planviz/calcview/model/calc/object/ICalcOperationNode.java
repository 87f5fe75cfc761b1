/*
 * Contract for an operation node in the calculation model, giving access to many parallel
 * collections. Most collections follow a has/get/add triple: a presence test, a list getter and an
 * appender for one element, so callers can test presence before reading. Only the source string
 * and the node type enum can be set. Properties come both from the inherited container and from a
 * separate operation-property map.
 */
package com.sap.ndb.planviz.calcview.model.calc.object;

import com.sap.ndb.planviz.calcview.model.calc.operation.object.ICalcConstraintNode;
import com.sap.ndb.planviz.calcview.model.calc.operation.object.ICalcHierarchyInfoNode;
import com.sap.ndb.planviz.calcview.model.calc.operation.object.ICalcJoinPathNode;
import com.sap.ndb.planviz.calcview.model.calc.operation.object.ICalcLParameterSubNode;
import com.sap.ndb.planviz.calcview.model.calc.operation.object.ICalcPartProviderInfoNode;
import com.sap.ndb.planviz.calcview.model.calc.operation.object.ICalcPropertyNode;
import com.sap.ndb.planviz.calcview.model.calc.operation.object.ICalcScalarParameterNode;
import com.sap.ndb.planviz.calcview.model.calc.operation.object.ICalcUnitConversionInfoNode;
import com.sap.ndb.planviz.calcview.model.calc.operation.object.ICalcVariableMappingNode;
import com.sap.ndb.planviz.calcview.model.calc.vector.object.ICalcAttributeNode;
import com.sap.ndb.planviz.calcview.model.calc.vector.object.subelement.ICalcOutputNode;
import com.sap.ndb.planviz.calcview.model.calc.vector.object.subelement.IPropertyContainer;
import com.sap.ndb.planviz.calcview.model.calcnode.CalcOperationNodeEnum;

import java.util.HashMap;
import java.util.List;

public interface ICalcOperationNode extends IPropertyContainer
{
	public String getNodeTypeName();

	/**
	 * Source is the only string value here that can also be replaced after creation.
	 */
	public String getSource();
	  
	public void setSource(String source);
 
	/**
	 * The enum pairs hasNodeEnumType with getNodeTypeEnum and setNodeEnumType; the getter and
	 * setter names put the words in a different order.
	 */
	public boolean hasNodeEnumType();

	public CalcOperationNodeEnum getNodeTypeEnum();
	  
	public void setNodeEnumType(CalcOperationNodeEnum nodeEnumType);
	  
	/**
	 * The next six groups hold plain strings rather than child nodes: top elements, join attribute
	 * vectors, exposed outputs, base objects, excluded join attributes and placeholders.
	 */
	public boolean hasTopList();
	
	public List<String> getTopList();
	
	public void addTopElement(String topElement);
	
	public boolean hasJoinAttributeVectors();
	 
	public List<String> getJoinAttributeVectors();
  
	public void addJoinAttributeVector(String joinAttributeVector);
  
	public boolean hasExposedOutputVectors();
  
	public List<String> getExposedOutputVectors();
  
	public void addExposedOutputVector(String exposedOutputVector);
  
	public boolean hasBaseObjects();
  
	public List<String> getBaseObjects();
  
	public void addBaseObject(String baseObject);
  
	public boolean hasExcludeJoinAttributeVectors();
  
	public List<String> getExcludeJoinAttributeVectors();
  
	public void addExcludeJoinAttribute(String excludeJoinAttribute);
	
	public boolean hasPlaceHolders();
	
	public List<String> getPlaceHolders();
	
	public void addPlaceHolder(String placeHolder);
	
	/**
	 * From here on the groups hold typed child nodes from the operation object and vector
	 * packages.
	 */
	public boolean hasUnitConversionInfoNodes();
	  
	public List<ICalcUnitConversionInfoNode> getUnitConversionInfoNodes();
	  
	public void addUnitConversionInfoNode(ICalcUnitConversionInfoNode unitConversionInfoNode);
	  
	/**
	 * The presence test is named in the singular although the getter returns a list.
	 */
	public boolean hasVariableMappingNode();
	  
	public List<ICalcVariableMappingNode> getVariableMappingNodes();
	  
	public void addVariableMappingNode(ICalcVariableMappingNode variableMappingNode);
	  
	/**
	 * Distinct scope entries are attribute nodes; the getter is spelled
	 * getDistincScopeAttributeVectors, and implementations must match that spelling.
	 */
	public boolean hasDistinctScopeAttributeVectors();
	  
	public List<ICalcAttributeNode> getDistincScopeAttributeVectors();
	  
	public void addDistinctScopeAttribute(ICalcAttributeNode distinctScopeAttribute);
	  
	public boolean hasScalarParameterVectors();
	  
	public List<ICalcScalarParameterNode> getScalarParameterVectors();
	  
	public void addScalarParameter(ICalcScalarParameterNode scalarParameter);
	  
	public boolean hasOutputVectors();
	  
	public List<ICalcOutputNode> getOutputVectors();
	  
	public void addOutputNode(ICalcOutputNode outputNode);
	  
	public boolean hasPartProviderInfoVectors();
	
	public List<ICalcPartProviderInfoNode> getPartProviderInfoVectors();
	  
	public void addPartProviderInfoNode(ICalcPartProviderInfoNode partProviderInfoNode);
	  
	public boolean hasHierarchyInfoVectors();
	  
	public List<ICalcHierarchyInfoNode> getHierarchyInfoVectors();
	  
	public void addHierarchyInfoNode(ICalcHierarchyInfoNode hierarchyInfoNode);
	  
	public boolean hasConstraintVectors();
	  
	public List<ICalcConstraintNode> getConstraintVectors();
	  
	public void addConstraintNode(ICalcConstraintNode constraintNode);
	  
	public boolean hasJoinPathVectors();
	  
	public List<ICalcJoinPathNode> getJoinPathVectors();
	  
	public void addJoinPathNode(ICalcJoinPathNode joinPathNode);
	  
	public boolean hasLParameterVectors();
	  
	public List<ICalcLParameterSubNode> getLParameterVectors();
	  
	public void addLParameterNode(ICalcLParameterSubNode lParameterNode);
	  
	/**
	 * A single property object rather than a list, so there is a presence test but no appender.
	 */
	public boolean hasOperationPropertyObject();
	  
	public ICalcPropertyNode getOperationPropertyObject();
	  
	/**
	 * A string-to-string map kept apart from the inherited properties; addOperationProperty stores
	 * one pair, with the first argument named op and the second named type.
	 */
	public boolean hasOperationProperties();
  
	public HashMap<String, String> getOperationProperties();
  
	public void addOperationProperty(String op, String type);
}
