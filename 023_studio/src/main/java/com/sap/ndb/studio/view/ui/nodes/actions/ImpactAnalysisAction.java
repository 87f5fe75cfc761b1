/*
 * Implements a "where used" action for one of three kinds of model object: a column element, a
 * parameter or variable, or an inline hierarchy. Each constructor stores only its own target plus
 * the view context. run() therefore picks its branch by testing the target fields for null, in the
 * order element, parameter, hierarchy. Each branch collects reference messages from a helper and
 * shows an information box when the list is empty. It then wraps the messages in a
 * DeleteImpactStatusProvider status inside an INFO MultiStatus and opens that in an OK-only error
 * dialog.
 */
package com.sap.ndb.studio.view.ui.nodes.actions;

import com.sap.ndb.studio.model.data.DataModelException;
import com.sap.ndb.studio.model.data.hier.InlineHierarchy;
import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.view.model.param.Parameter;
import com.sap.ndb.studio.view.model.param.Variable;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.model.view.ViewNode;
import com.sap.ndb.studio.view.ui.editors.IViewContext;
import com.sap.ndb.studio.view.ui.i18n.Messages;
import com.sap.ndb.studio.view.ui.panes.HierarchiesPane;
import com.sap.ndb.studio.view.ui.util.DeleteImpactStatusProvider;
import com.sap.ndb.studio.view.ui.util.ParameterUtil;
import com.sap.ndb.studio.view.ui.util.Util;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.MultiStatus;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.util.BasicInternalEList;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.dialogs.ErrorDialog;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.widgets.Display;

public class ImpactAnalysisAction extends Action {

	
	/**
	 * Each constructor sets exactly one of these three target fields and leaves the other two
	 * null, which is what run() relies on to choose its branch.
	 */
	private Parameter parameter;
	private Element element;
	private final IViewContext context;
    private InlineHierarchy hierarchy;
	
	
	/**
	 * 
	 * @param element
	 * @param context
	 */
	public ImpactAnalysisAction(Element element,IViewContext context) {
		this.context = context;
		this.element = element;
		setText(Messages.WHERE_USED_XTXT);
	}
	
	/**
	 * 
	 * @param parameter
	 * @param context
	 */
	public ImpactAnalysisAction(Parameter parameter, final IViewContext context) {
		this.context = context;
		this.parameter = parameter;
		setText(Messages.WHERE_USED_XTXT);
	}
	
	/**
	 * Gives the hierarchy action.
	 * 
	 * @param hierarchy
	 * @param context
	 */
	public ImpactAnalysisAction(InlineHierarchy hierarchy, final IViewContext context) {
	  this.context = context;
	  this.hierarchy = hierarchy;
	  setText(Messages.WHERE_USED_XTXT);
	}

	@Override
	public void run() {
		  if(element != null ){
		        ViewNode viewNode;
		        // Shared attributes are resolved against the view's default node; any other
		        // element must sit directly inside a ViewNode, since its container is cast without
		        // a check.
		        if(Util.isSharedAttribute(element)){
		          viewNode = context.getView().getDefaultNode();
		        }else{
		          viewNode = (ViewNode)element.eContainer();
		        }
				List<String> messages = new ArrayList<String>();
				messages.addAll(Util.getImpactAnalysis(viewNode,element ,true,context));
				// The information box does not end the branch: the status dialog below still opens
				// afterwards, carrying an empty message list.
				if(messages.isEmpty()){
				  MessageDialog.openInformation(Display.getDefault().getActiveShell(), Messages.WHERE_USED_XTXT, NLS.bind(
									Messages.COLUMN_NOT_BEING_USED_XMSG, element.getName()));
				}
				
				
				MultiStatus multiStatus = new MultiStatus("com.sap.ndb.studio.view.ui", IStatus.INFO, Messages.REFERENCES_OF_COLUMN_BEING_USED_XMSG, null);
				
				
				DeleteImpactStatusProvider adapter = new DeleteImpactStatusProvider(messages, element.getName());
		        
				multiStatus.add(adapter.getStatus());
		        
		        ErrorDialog dialog = Util.getErrorDialogWithOk(Display.getDefault().getActiveShell(),Messages.WHERE_USED_XTXT,
		                null, multiStatus);
		        dialog.open();
		  }
		  else if(parameter != null){
			  // Starts as an empty list so the status provider below always receives a non-null
			  // list, even when no references are collected.
			  EList<String> messages = new BasicInternalEList<String>(String.class);
			  ViewNode viewNode = null;
			  MultiStatus multiStatus = null;
			  // A parameter with no container leaves view null, so neither sub-branch builds a
			  // status and no dialog opens.
			  ColumnView view = (ColumnView)parameter.eContainer();
			  if(parameter instanceof Variable){

				  if(view != null){
				   viewNode = view.getDefaultNode();
				   Variable variable = (Variable)parameter;
				   messages = ParameterUtil.getReferenceofVariable(variable, viewNode);
				   if(messages.isEmpty()){
						  MessageDialog.openInformation(Display.getDefault().getActiveShell(), Messages.WHERE_USED_XTXT, NLS.bind(
										Messages.VARIABLE_NOT_BEING_USED_XMSG, variable.getName()));
				   }
				   multiStatus = new MultiStatus("com.sap.ndb.studio.view.ui", IStatus.INFO, Messages.REFERENCES_OF_VARIABLE_BEING_USED_XMSG, null);
				  }
			  }
			  else{
					if(view != null){
						try {     			
							// getReferencesOfParameter fills the passed list in place; if it
							// throws DataModelException, whatever it added before the exception is
							// still reported.
							view.getReferencesOfParameter(parameter.getName(),messages);
		         		} catch (DataModelException e) {
						}
						// Duplicates are removed only for input parameters, not for variables or
						// the other targets.
						messages = removeDuplicateMessages(messages);
						if(messages.isEmpty()){
						  MessageDialog.openInformation(Display.getDefault().getActiveShell(), Messages.WHERE_USED_XTXT, NLS.bind(
										Messages.INPUT_PARAMETER_NOT_BEING_USED_XMSG, parameter.getName()));

						}
						multiStatus = new MultiStatus("com.sap.ndb.studio.view.ui", IStatus.INFO, Messages.REFERENCES_OF_INPUT_PARAMETER_BEING_USED_XMSG, null);

					}
			  }			
			DeleteImpactStatusProvider adapter = new DeleteImpactStatusProvider(messages, parameter.getName());
			// multiStatus is null only when no ColumnView container was found, and then nothing is
			// shown.
			if (multiStatus != null) {
				multiStatus.add(adapter.getStatus());
				ErrorDialog dialog = Util.getErrorDialogWithOk(Display.getDefault().getActiveShell(), Messages.WHERE_USED_XTXT, null, multiStatus);
				dialog.open();
			}
		  }
        else if (hierarchy != null) {
          EList<String> messages = new BasicInternalEList<String>(String.class);
          MultiStatus multiStatus = null;
          ColumnView view = (ColumnView)hierarchy.eContainer();
          if (view != null) {
            // The hierarchy branch follows the same pattern as the parameter branch: no container
            // means no dialog, and an empty result gives both the information box and an empty
            // status dialog.
            messages = HierarchiesPane.getReferenceOfHierarchy(view, hierarchy);

            if (messages.isEmpty()) {
              MessageDialog.openInformation(Display.getDefault().getActiveShell(), Messages.WHERE_USED_XTXT, NLS.bind(
                  Messages.HIERARCHY_NOT_BEING_USED_XMSG, hierarchy.getName()));
            }
            multiStatus = new MultiStatus("com.sap.ndb.studio.view.ui", IStatus.INFO, Messages.REFERENCES_OF_HIERARCHY_BEING_USED_XMSG,
                null);
          }

          DeleteImpactStatusProvider adapter = new DeleteImpactStatusProvider(messages, hierarchy.getName());
          if (multiStatus != null) {
            multiStatus.add(adapter.getStatus());
            ErrorDialog dialog = Util.getErrorDialogWithOk(Display.getDefault().getActiveShell(), Messages.WHERE_USED_XTXT, null, multiStatus);
            dialog.open();
          }

        }	
	}
    /**
     * Removes the duplicate messages.
     * 
     * @param errorStringList
     * @return EList<String>
     */
    public static EList<String> removeDuplicateMessages(EList<String> errorStringList) {
      // A LinkedHashSet keeps only the first occurrence of each string in its original order, e.g.
      // [A, B, A] becomes [A, B]; the input list is not modified and a new list is returned.
      LinkedHashSet<String> sortedList = new LinkedHashSet<String>(errorStringList);
      EList<String> resultList = new BasicInternalEList<String>(String.class, sortedList);
      return resultList;
    }

}
