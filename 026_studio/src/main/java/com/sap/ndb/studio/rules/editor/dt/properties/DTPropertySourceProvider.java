/*
 * Chooses the property source for an object selected in the decision table editor, using the view
 * context this provider was built with. Column, action, condition and variable nodes each get
 * their own source. A graphical edit part whose pictogram links to a DecisionTableNode, or a
 * DTModelNode, gets the decision table source. Anything else, including an edit part linked to
 * another business object, goes to the superclass.
 */
package com.sap.ndb.studio.rules.editor.dt.properties;

import com.sap.ndb.studio.rules.editor.dt.pane.ActionNode;
import com.sap.ndb.studio.rules.editor.dt.pane.ColumnAttributeNode;
import com.sap.ndb.studio.rules.editor.dt.pane.ConditionNode;
import com.sap.ndb.studio.rules.editor.dt.pane.VariableNode;
import com.sap.ndb.studio.view.context.DTViewContext;
import com.sap.ndb.studio.view.ui.editors.IViewContext;
import com.sap.ndb.studio.view.ui.model.DecisionTableNode;
import com.sap.ndb.studio.view.ui.panes.DTModelNode;
import com.sap.ndb.studio.view.ui.properties.PropertySourceProvider;

import org.eclipse.gef.EditPart;
import org.eclipse.graphiti.mm.pictograms.PictogramElement;
import org.eclipse.ui.views.properties.IPropertySource;

public class DTPropertySourceProvider extends PropertySourceProvider {

	public DTPropertySourceProvider(IViewContext context) {
		super(context);
	}

	@Override
	public IPropertySource getPropertySource(Object object) {

		// The context is cast to DTViewContext, so this provider only works with a decision table
		// view context.
		DTViewContext dtViewContext = (DTViewContext)getContext();
		
		// The instanceof checks run in order and the first match wins, so a type that is several
		// of these node types gets the earliest source listed.
		if (object instanceof ColumnAttributeNode) {
			ColumnAttributeNode attrNode = (ColumnAttributeNode)object;
			return new ColumnAttributeNodePropertySource (dtViewContext, attrNode);
		} else if(object instanceof ActionNode){
			ActionNode actionNode = (ActionNode)object;
			return new ActionNodePropertySource (actionNode, dtViewContext);
		} else if(object instanceof ConditionNode){
			ConditionNode conditionNode = (ConditionNode)object;
			return new ConditionNodePropertySource (conditionNode, dtViewContext);
		} else if(object instanceof VariableNode){
			VariableNode variableNode = (VariableNode)object;
			return new VariableNodePropertySource (variableNode, dtViewContext);
		} else if (object instanceof EditPart) {			
			// The edit part's model is cast to PictogramElement, and only the first linked
			// business object is examined. An unlinked element, or one whose first object is not a
			// DecisionTableNode, drops through to the superclass.
			PictogramElement element = (PictogramElement)((EditPart)object).getModel();
			if ((element!= null) && (element.getLink() != null) && (element.getLink().getBusinessObjects() != null)) {
				object = element.getLink().getBusinessObjects().get(0);
				if (object instanceof DecisionTableNode) {
					return new DecisionTableNodePropertySource (dtViewContext);
				}
			}
		} else if (object instanceof DTModelNode) {
			return new DecisionTableNodePropertySource (dtViewContext);
		}
				
		// Objects this provider does not handle get the superclass's property source.
		return super.getPropertySource(object);
	}
}
