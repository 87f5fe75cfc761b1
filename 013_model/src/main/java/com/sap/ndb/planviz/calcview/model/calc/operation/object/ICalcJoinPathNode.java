package com.sap.ndb.planviz.calcview.model.calc.operation.object;

import com.sap.ndb.planviz.calcview.model.calc.vector.object.ICalcAttributeNode;
import com.sap.ndb.planviz.calcview.model.calc.vector.object.subelement.IPropertyContainer;

import java.util.List;

/**
 * 
 * This interface represents the Calculation View node: joinPath object.
 * 
 * One joinPath object can have multiple calcCondition objects and multiple calcAttribute objects.
 * 
 * Easily implement the interface if other vec elements are to be included.
 */
public interface ICalcJoinPathNode extends IPropertyContainer {
    
    public String getNodeTypeName();

	public String getName();
	
	/**
	 * Checks if condition nodes have been added.
	 */
	public boolean hasCalcCondtionNodes();

	/**
	 * In CalcJoinPathNode this list stays null after parsing, because joinConditionVec entries are
	 * skipped. It is filled only through addCalcConditionNode.
	 */
	public List<ICalcConditionNode> getCalcConditionNodes();

    public void addCalcConditionNode(ICalcConditionNode conditionNode);
	
    /**
	 * Checks if calcAttribute nodes have been added.
	 */
    public boolean hasCalcAttributeNodes();

    /**
     * Null until an attribute is added. CalcJoinPathNode fills it from viewAttributeVec objects in
     * array order.
     */
    public List<ICalcAttributeNode> getCalcAttributeNodes();

    public void addCalcAttributeNodes(ICalcAttributeNode cAttributeNode);

}
