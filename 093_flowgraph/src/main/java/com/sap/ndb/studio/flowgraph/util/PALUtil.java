/*
 * Decides which input of a PAL function node is the control table and which is the data table,
 * using the input's position and the node's function name. That rule is then used to find the
 * control table among a node's inputs or embedded tables, and to find a named parameter row inside
 * such a table. Both classifiers return false unless the table type is an input of a node that
 * FlowgraphUtil.isPALFunctionNode accepts.
 */
package com.sap.ndb.studio.flowgraph.util;

import com.sap.ndb.studio.flowgraph.model.FunctionNode;
import com.sap.ndb.studio.flowgraph.model.Node;
import com.sap.ndb.studio.flowgraph.model.Row;
import com.sap.ndb.studio.flowgraph.model.Table;
import com.sap.ndb.studio.flowgraph.model.TableType;

import java.util.List;

public class PALUtil {
	
	/**
	 * Most named prediction functions use index 1, while PSME and its 3_4 and 3_5 variants use
	 * index 2. CHISQTESTFIT never has one, and any other name falls through to the last input,
	 * which is index 2 when there are three inputs.
	 */
	public static boolean isPALControlTable(TableType tableType) {
		Node node = tableType.getNode();
		if(node != null && tableType.isInput() && FlowgraphUtil.isPALFunctionNode(node)) {
			// indexOf returns -1 for a type not found in the list, which matches none of the fixed
			// indexes below.
			int index = node.getInputs().indexOf(tableType);
			FunctionNode fn = (FunctionNode)node;
			String fname = fn.getFunctionName();
			if(PALConstants.PREDICTWITHDT.equals(fname)) { 
				if(index == 1) {
					return true;
				}
				return false;
			}		
			if(PALConstants.SVMPREDICT.equals(fname)) { 
				if(index == 1) {
					return true;
				}
				return false;
			}		
			if(PALConstants.SVMPREDICT__OVERLOAD_5_1.equals(fname)) { 
				if(index == 1) {
					return true;
				}
				return false;
			}					
			if(PALConstants.SVMPREDICT__OVERLOAD_3_1.equals(fname)) { 
				if(index == 1) {
					return true;
				}
				return false;
			}					
			if(PALConstants.FORECASTWITHLOGISTICR.equals(fname)) { 
				if(index == 1) {
					return true;
				}
				return false;
			}				
			if(PALConstants.LRMCTE.equals(fname)) { 
				if(index == 1) {
					return true;
				}
				return false;
			}			
			if(PALConstants.NBCPREDICT.equals(fname)) { 
				if(index == 1) {
					return true;
				}
				return false;
			}	
			if(PALConstants.CHISQTESTFIT.equals(fname)) { 
				return false;
			}				
			if(PALConstants.GMM.equals(fname)) { 
				if(index == 1) {
					return true;
				}
				return false;
			}	
			if(PALConstants.LDAINFERENCE.equals(fname)||PALConstants.LDAINFERENCE__OVERLOAD_5_2.equals(fname)||PALConstants.LDAINFERENCE__OVERLOAD_5_3.equals(fname)) { 
				if(index == 1) {
					return true;
				}
				return false;
			}	
			if(PALConstants.PSME.equals(fname)|| PALConstants.PSME__OVERLOAD_3_4.equals(fname)|| PALConstants.PSME__OVERLOAD_3_5.equals(fname)) { 
				if(index == 2) {
					return true;
				}
				return false;
			}																			
			if(PALConstants.PCAPROJECTION.equals(fname)) { 
				if(index == 1) {
					return true;
				}
				return false;
			}
			if(PALConstants.RANDOMFORESTSCORING.equals(fname)) { 
				if(index == 1) {
					return true;
				}
				return false;
			}
			//default: the last input is the control table
			if(index == node.getInputs().size()-1) {
				return true;
			}
			return false;
		}
		return false;
	}

	
	/**
	 * Returns the first input that passes the test, or null if none does, as for a CHISQTESTFIT
	 * node.
	 */
	public static TableType getControlTable(FunctionNode functionNode) {
		for(TableType input : functionNode.getInputs()) {
			if(PALUtil.isPALControlTable(input)) {
				return input;
			}
		}
		return null;
	}
	
	/**
	 * Applies the same test to the type of each table embedded in the node, returning the first
	 * match or null.
	 */
	public static Table findFixedContentControlTable(FunctionNode functionNode) {
		for(Table embeddedArgsTable : functionNode.getTables()) {
			if(PALUtil.isPALControlTable(embeddedArgsTable.getType()) ) {
				return embeddedArgsTable;
			}
		}
		return null;
	}	
	
	
	public static Row getParameterRowByName(Table table, String parameterName){
	
		for(Row row: table.getRows()){
			List<String> parameterRow = FlowgraphManipulationUtil.unwrapFixedContent(row);
			// Compares the first unwrapped value with parameterName. A row that unwraps to an
			// empty list makes get(0) throw IndexOutOfBoundsException, and a null parameterName
			// never matches.
			if(parameterRow.get(0).equals(parameterName)){
				return row;
			}
		}
		return null;
	}
		
	
	public static boolean isPALInputDataTable(TableType tableType){
		Node node = tableType.getNode();
		
		if(node != null && tableType.isInput() && FlowgraphUtil.isPALFunctionNode(node))
		{
			
			int index = node.getInputs().indexOf(tableType);
			
			FunctionNode fn = (FunctionNode)node;
			String fname = fn.getFunctionName();		
			
				
			// The PSME variants take their data at index 1; every other function takes it at index
			// 0.
			if(PALConstants.PSME.equals(fname)|| PALConstants.PSME__OVERLOAD_3_4.equals(fname)|| PALConstants.PSME__OVERLOAD_3_5.equals(fname)) { 
				if(index == 1) {
					return true;
				}
				return false;
			}

			//default: the first input is the data table
			if(index == 0) {
				return true;
			}
			return false;
		}
	
		return false;	
	}
	
}
