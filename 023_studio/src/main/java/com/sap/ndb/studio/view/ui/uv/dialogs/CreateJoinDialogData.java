/*
 * Holds the state behind the dialog that creates a join in a details viewer. The constructor first
 * builds the cardinality choices: four, or five with a leading empty entry when the view context
 * allows it. It then pairs each table figure header in the viewer with the join input that figure
 * shows. The dialog reads the table list and input map, and stores the user's choices through the
 * setters. The two getCardinality methods convert between display strings and Cardinality values
 * using the same array layout.
 */
package com.sap.ndb.studio.view.ui.uv.dialogs;

import com.torvevia.bimodeler.bigf.viewer.abstracts.AbstractViewer;
import com.sap.ndb.studio.model.base.Cardinality;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.model.view.Input;
import com.sap.ndb.studio.view.model.view.JoinNode;
import com.sap.ndb.studio.view.model.view.ViewNode;
import com.sap.ndb.studio.view.ui.bigf.CustomTableFigure;
import com.sap.ndb.studio.view.ui.bigf.DetailsViewer;
import com.sap.ndb.studio.view.ui.util.Util;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.eclipse.draw2d.IFigure;

public class CreateJoinDialogData {
	
	/**
	 * Static, so every constructor call replaces it for all instances; index 0 holds the empty
	 * entry only when empty cardinality is supported.
	 */
	private static String[] cardinality_types;

	private String cardinalityType;
	private String joinType; //JOIN_TYPE_Key
	private AbstractViewer viewer;

	private String rightInput;
	private String leftInput;
	private String rightAttribute;
	private String leftAttribute;
	private Map<String, Input> tableInputMap = new HashMap<String, Input>();
	private List<String> tablelist = new ArrayList<String>();
	private boolean isEmptyCardinalitySupported = false;
	private static String EMPTY_STRING = "";

	public CreateJoinDialogData(AbstractViewer detailsViewer) {
		viewer = detailsViewer;
		// viewer must already be assigned here, because the support check reads its view context.
		if(isEmptyCardinalitySupported()){
			cardinality_types = new String []{EMPTY_STRING, Cardinality.C11.getUIString(), Cardinality.C1N.getUIString(), Cardinality.CN1.getUIString(), Cardinality.CNN.getUIString()};
		}else {
			cardinality_types = new String[]{Cardinality.C11.getUIString(), Cardinality.C1N.getUIString(), Cardinality.CN1.getUIString(), Cardinality.CNN.getUIString()};
		}
		addInput();
	}
	
	/**
	 * Keys are figure header texts, and an input is stored only under a key that some
	 * CustomTableFigure shows. For an entity input the key is the qualifier or schema, a dot, then
	 * the entity name, with the alias in parentheses when set; for example, schema S, table T and
	 * alias A give "S.T(A)". An input held by a JoinNode is also stored under its own name. A
	 * later input overwrites an earlier one with the same key. The viewer input must be a
	 * JoinNode.
	 */
	private void addInput() {
		Object viewerInput = viewer.getInput();
		List<IFigure> customFigures = viewer.getFigureProvider().getFigures(CustomTableFigure.class);
		for(IFigure fig : customFigures){			
			tablelist.add(((CustomTableFigure)fig).getHeaderFigure().getText());				
		}
		for (Input input : ((JoinNode) viewerInput).getInputs()) {
			String tableName = null;

			if(input.getEntity() != null) {
				if(input.getEntity() instanceof ColumnView){
					tableName = ((ColumnView)input.getEntity()).getNameQualifier()+"."+((ColumnView)input.getEntity()).getName();
				}else{
					tableName = input.getEntity().getPhysicalSchemaName() + "." + input.getEntity().getName();
				}
				
				if(input.getAlias() == null){
					if(tablelist.contains(tableName)){
						tableInputMap.put(tableName, input);
					}
				}else {
					tableName += "(" + input.getAlias() + ")";
					if(tablelist.contains(tableName)) {
						tableInputMap.put(tableName, input);
					}
				}
			}
			if((input.eContainer() instanceof JoinNode) && tablelist.contains(input.getName())){
				tableInputMap.put(input.getName(), input);
			}
		}
	}

	public String getLeftInput() {
		return leftInput;
	}

	public String getCardinalityType() {
		return cardinalityType;
	}

	public String getJoinType() {
		return joinType;
	}

	public String getRightAttribute() {
		return rightAttribute;
	}

	public String getRightInput() {
		return rightInput;
	}
	
	public String getLeftAttribute() {
		return leftAttribute;
	}
	
	/**
	 * A snapshot of the map values in HashMap iteration order, so the order is not fixed.
	 */
	public List<Input> getInputList() {
		return Collections.unmodifiableList(new ArrayList<Input>(tableInputMap.values()));
	}
	
	/**
	 * Needs a DetailsViewer whose input is a ViewNode.
	 */
	public String[] getJoin_types_Bigf() {
		return ((DetailsViewer)viewer).getViewContext().getExecutionPattern().getJoinTypes((ViewNode)viewer.getInput());
	}
	
	public String[] getCardinality_types() {
		return cardinality_types;
	}

	public void setLeftInput(String item) {
		leftInput = item;
	}

	public void setLeftAttribute(String item) {
		leftAttribute = item;
	}

	public void setRightInput(String item) {
		rightInput = item;
	}

	public void setRightAttribute(String item) {
		rightAttribute = item;
	}

	public void setJoinType(String item) {
		joinType = item;
	}

	/**
	 * Null becomes the empty string, which getCardinality(String) maps back to a null Cardinality.
	 */
	public void setCardinalityType(String item) {
		if(item == null){
			cardinalityType = EMPTY_STRING;
			return;
		}		
		cardinalityType = item;
	}
	
	/**
	 * Starts at offset 1 when the empty entry is present. With the array as [empty, C11, C1N, CN1,
	 * CNN] strings, i is 1 and the C1N string matches at index 2, giving C1N. An unknown string
	 * yields null, and a null argument throws.
	 */
	public Cardinality getCardinality(String cardinalityType){
		Cardinality cardinality=null;
		int i = 0;
		if(cardinalityType.equals(EMPTY_STRING)) return null;
		if(isEmptyCardinalitySupported()) i = 1;
		if(cardinalityType.equals(cardinality_types[i])){
			cardinality = Cardinality.C11;
		}
		else if(cardinalityType.equals(cardinality_types[i+1])){
			cardinality = Cardinality.C1N;
		}  
		else if(cardinalityType.equals(cardinality_types[i+2])){
			cardinality = Cardinality.CN1;
		} 
		else if(cardinalityType.equals(cardinality_types[i+3])){
			cardinality = Cardinality.CNN;
		}
		return cardinality;
	}
	
	/**
	 * The inverse of getCardinality(String), using the same offset; null or an unlisted value
	 * gives the empty string.
	 */
	public String getCardinality(Cardinality cardinality){
		String cardType = EMPTY_STRING;
		int i = 0;
		if(cardinality == null) return cardType;
		if(isEmptyCardinalitySupported()) i = 1;
		if(cardinality.equals(Cardinality.C11)){
			cardType = cardinality_types[i];
		}
		else if(cardinality.equals(Cardinality.C1N)){
			cardType = cardinality_types[i+1];
		}  
		else if(cardinality.equals(Cardinality.CN1)){
			cardType = cardinality_types[i+2];
		} 
		else if (cardinality.equals(Cardinality.CNN)){
			cardType = cardinality_types[i+3];
		}
		return cardType;
	}	

	public List<Object> getSelectedElements() {
		return viewer.getSelection().toList();
	}
	
	public AbstractViewer getViewer() {
		return viewer;
	}
	
	/**
	 * Finds the key by a linear scan, returning the first key in iteration order whose input
	 * equals ip, or null. ip must not be null while the map has entries.
	 */
	public String getTable(Input ip) {
		Iterator<Map.Entry<String, Input>> iterator = tableInputMap.entrySet().iterator();
	    while(iterator.hasNext()){
	         Map.Entry<String, Input> entry = iterator.next();
	         if((ip).equals(entry.getValue())){ return entry.getKey();}
	    }
		return null;
	}
	
	public Input getInput(String tableName) {
		return tableInputMap.get(tableName);
	}
	
	/**
	 * Sorts the backing list in place, so it stays sorted after the call; the returned view cannot
	 * be modified.
	 */
	public List<String> getTableList() {
		Collections.sort(tablelist);
		return Collections.unmodifiableList(tablelist);
	}
	
	/**
	 * Caches only a positive answer: once true it stays true, while a false result is asked again
	 * of the view context on every call.
	 */
	public boolean isEmptyCardinalitySupported(){
		if(isEmptyCardinalitySupported){ 
			return true;
		} else {
			if(Util.isEmptyCardinalitySupported(((DetailsViewer)viewer).getViewContext())) {
		        isEmptyCardinalitySupported = true;
		        return true;
		    }else{
		    	isEmptyCardinalitySupported = false;
		    	return false;
		   }
		}
	}
}
