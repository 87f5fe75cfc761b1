/*
 * Converts each view node's per-column element filters into one filter expression, for
 * calculation-engine column views that have no script node. execute walks the view nodes. A node
 * that already has a filter formula is only reported. A node with element filters gets one
 * expression per filter, joined with AND and set as its filter expression; when the node has
 * inputs, the matching element filters are removed. Two message trees are built: the returned node
 * status, and a log tree read afterwards through getLogMessage. migrateFlag and isFilter are
 * instance fields, so their values carry over between execute calls on the same instance.
 */
package com.sap.ndb.studio.migration.migrationstep.impl;

import com.sap.ndb.studio.migration.Util.Util;
import com.sap.ndb.studio.migration.i18n.Messages;
import com.sap.ndb.studio.migration.migrationstep.IMigrateStep;
import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.model.data.type.ElementFilter;
import com.sap.ndb.studio.model.data.type.Expression;
import com.sap.ndb.studio.model.data.type.impl.TypeFactoryImpl;
import com.sap.ndb.studio.sdk.base.IStatusMessage;
import com.sap.ndb.studio.sdk.base.StatusMessage;
import com.sap.ndb.studio.view.model.param.Parameter;
import com.sap.ndb.studio.view.model.view.ColumnEngine;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.model.view.Script;
import com.sap.ndb.studio.view.model.view.ViewNode;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

import org.eclipse.emf.common.util.EList;
import org.eclipse.osgi.util.NLS;

public class ConvertElementFilterToExpression implements IMigrateStep {

	/**
	 * Delimits a parameter reference inside a filter display string, as in $$name$$.
	 */
	private static final String DOUBLE_DOLLAR = "$$";
    /**
     * Read through isMigrate. It is set false for a node that already has a formula, or when no
     * filter was found, and true after a node's element filters are converted, so the last node
     * handled decides.
     */
    private boolean migrateFlag = true;
    //If Element filter is not present change this flag
    private boolean isFilter = false;
	/**
	 * Replaced at the start of every execute. It mirrors the returned messages, and each converted
	 * node's log entry also carries the generated expression.
	 */
	private IStatusMessage logStatusMsg;
    @Override
	public boolean isApplicable(Object object) {
		// Only calculation-engine views qualify, and only when isScriptBasedCalculationView finds
		// no Script node among the view nodes.
		if (null != object && object instanceof ColumnView) {
			ColumnView columnView = (ColumnView) object;
			ColumnEngine columnEngine = columnView.getExecutionHints().getEngine();
			if(columnEngine.equals(ColumnEngine.CALC)){
				if (!isScriptBasedCalculationView((ColumnView) object)) {
					return true;
				}
				else{
					return false;
				}
					
				    
			}else{
				return false;
			}
		}
		else{
			return false;
		}	
	}

    
    
    @Override
	public IStatusMessage execute(Object sourceObject, List<Object> targetObjects) {
	
    	// Both trees start as NONE roots. Each node message below is built twice, once per tree,
    	// except the no-filter message, which is one object added to both.
    	IStatusMessage nodeStatusMsg =new StatusMessage(IStatusMessage.StatusType.NONE);
    	logStatusMsg =new StatusMessage(IStatusMessage.StatusType.NONE);
    	if(null!=sourceObject&&sourceObject instanceof ColumnView)
    	{
    		ColumnView columnView = (ColumnView)sourceObject;
    		EList<ViewNode> viewNodeList = columnView.getViewNodes();
    	for(ViewNode viewNode : viewNodeList)
    	{
    	   List<String> expressionList = new ArrayList<String>();
    	   IStatusMessage allElementFilterMsg =  new StatusMessage();
    	   
    	   // An existing formula takes precedence: the node's element filters, if any, are left as
    	   // they are and only an information message is recorded.
    	   if(null != viewNode && null != viewNode.getFilterExpression() && null != viewNode.getFilterExpression().getFormula()) {
    		   StatusMessage nodeLevelMsg = new StatusMessage(IStatusMessage.StatusType.INFORMATION, NLS.bind(Messages.COLUMN_FILTEREXP_NODE_XMSG, viewNode.getName()));
    	       nodeStatusMsg.getChildren().add(nodeLevelMsg);
    	       StatusMessage logMsg = new StatusMessage(IStatusMessage.StatusType.INFORMATION, NLS.bind(Messages.COLUMN_FILTEREXP_NODE_XMSG, viewNode.getName() ));
    	       logStatusMsg.getChildren().add(logMsg);
    	       migrateFlag = false;
    	       isFilter = true;
           } else if(viewNode.getElementFilters() != null && viewNode.getElementFilters().size()>0)
    	   {

    		   StatusMessage nodeLevelMsg = new StatusMessage(IStatusMessage.StatusType.INFORMATION, NLS.bind(Messages.COLUMN_FILTER_NODE_XMSG, viewNode.getName()));
    	       nodeStatusMsg.getChildren().add(nodeLevelMsg);
    	       StatusMessage logMsg = new StatusMessage(IStatusMessage.StatusType.INFORMATION, NLS.bind(Messages.COLUMN_FILTER_NODE_XMSG, viewNode.getName() ));
    	       logStatusMsg.getChildren().add(logMsg);
    		// Per-filter messages are gathered in allElementFilterMsg and attached to the node
    		// messages only after the combined expression is built.
    		for(ElementFilter elementFilter : viewNode.getElementFilters())
    		{   StatusMessage elementFilterMsg = new StatusMessage(IStatusMessage.StatusType.INFORMATION, NLS.bind(Messages.FILTERS_DEFINE_ON_XMSG,elementFilter.getElementName()));
                allElementFilterMsg.getChildren().add(elementFilterMsg);
    			// Each element filter becomes one expression; the expressions are joined with AND below
    			String filterDisplayString=getFilterDisplayString(elementFilter);	    			
    			StringBuilder  stringBuilder = new StringBuilder(filterDisplayString);
				/* Handle Multiple Filter Variables if present in ElementFilters */
				EList<Parameter> parameters = columnView.getParameters();
				if(parameters!=null){
					for (Parameter parameter : parameters) {
						if (parameter.isMultipleSelections()) {
							String name2match = new StringBuilder(DOUBLE_DOLLAR).append(parameter.getName()).append(DOUBLE_DOLLAR).toString();
							if (filterDisplayString.contains(name2match)) {
								int index = stringBuilder.indexOf(name2match);
								if (stringBuilder.charAt(index - 1) == '\'') {
									stringBuilder.deleteCharAt(index - 1);
								}
								// k is computed from the index found before any deletion, so after
								// a leading quote is removed it points just past the token. When
								// no quote was removed, it points at the token's last '$' and
								// nothing is deleted.
								int k = index + name2match.length() - 1;
								if (k >= 0 && k < stringBuilder.length() && stringBuilder.charAt(k) == '\'') {
									stringBuilder.deleteCharAt(k);
								}
							}
						}
					}
    			 	}
      			expressionList.add(stringBuilder.toString());
    		}
    				// Example: filters rendered as "A = 1" and "B > 2" give "A = 1 AND B > 2"; a
    				// single filter gets no AND.
    				if(!expressionList.isEmpty()) {
    		    	String exp = "";
    		    	for(int i = 0; i<expressionList.size(); i++) {		
    		 	      exp += expressionList.get(i);
    		    	     if(i!= (expressionList.size()-1)) {
    		 	    	  exp +=" AND "; 
    		 	    	   }    		 	    	  
    		    	    }	 
    		    	StatusMessage expressionmsgStatus = new StatusMessage(IStatusMessage.StatusType.INFORMATION, NLS.bind(Messages.MIGRATE_THE_FILTER_TO_EXPRESSION_XMSG, exp ));
                    // The same child message objects are attached both under the expression
                    // message in the log tree and under the returned node message.
                    expressionmsgStatus.getChildren().addAll(allElementFilterMsg.getChildren());
                    nodeLevelMsg.getChildren().addAll(allElementFilterMsg.getChildren());
                    logMsg.getChildren().add(expressionmsgStatus);
                    
                             // Filters are removed only when the node has inputs, and only those
                             // whose element name matches an element of this node. Filters for
                             // other columns stay alongside the new expression.
                             if(null!= viewNode.getInputs() && !viewNode.getInputs().isEmpty()) {
    		    	    	ListIterator<ElementFilter> filterItr = viewNode.getElementFilters().listIterator();	
    		    	    	while(filterItr.hasNext()) {
    		    	    		ElementFilter elementFilter = filterItr.next();
    		    	    		for (Element element : viewNode.getElements()) {
    		 	    			if(element.getName().equals(elementFilter.getElementName())) {
    		 	    			//Removing elementFilter only when element is present in current viewNode
    		 					filterItr.remove();
    		 					break;
    		 				   }
    		 				}
    		    	    	  }  
    		    	    	   }
    		    	    	  // The expression is set whether or not filters were removed,
    		    	    	  // replacing the node's filter expression, which was empty because
    		    	    	  // the first branch was not taken.
    		    	    	  Expression expression = TypeFactoryImpl.eINSTANCE.createExpression();
    		 		          expression.setFormula(exp.trim());				
    		 		         viewNode.setFilterExpression(expression);
    		    	    	migrateFlag = true;
    		    	    	isFilter = true;
    		   }
    	}
      }
    	// isFilter is only ever set true in execute, so after one node with filters on this
    	// instance the no-filter message is not added again.
    	if(!isFilter) {
    		StatusMessage noFilterMsg = new StatusMessage(IStatusMessage.StatusType.INFORMATION, Messages.CAN_NOT_MIGRATE_COLUMN_FILTER_TO_EXPRESSION_XMSG);
    		nodeStatusMsg.getChildren().add(noFilterMsg);
    		logStatusMsg.getChildren().add(noFilterMsg);
    		migrateFlag = false;
    	}

    return 	nodeStatusMsg;
    }
    // Input that is not a ColumnView gets an empty NONE message, though logStatusMsg has already
    // been replaced.
    return 	nodeStatusMsg;
}

	/**
	 * This method Returns FilterDisplayString for Elementfilter
	 * @param elementFilter
	 *
	 * @return String filter
	 */
	protected String getFilterDisplayString(ElementFilter elementFilter) {
		return Util.getFilterDisplayString2(elementFilter);
	}

	
   /**
    * Returns true at the first Script node; a null node list counts as not script-based.
    */
   public  boolean isScriptBasedCalculationView(ColumnView columnView) {
    EList<ViewNode> nodes = columnView.getViewNodes();
    	if (nodes != null) {
    		for (ViewNode viewNode : nodes) {
    			if (viewNode instanceof Script) {
    				return true;
    			}
			}
			
    	}
		
		return false;
    	
       }
    
    
   public boolean isMigrate() {
		return migrateFlag;
	}
   public IStatusMessage getLogMessage() {
		return logStatusMsg;
	}
}
