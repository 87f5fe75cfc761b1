package com.sap.ndb.studio.view.ui;

import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.model.view.Input;
import com.sap.ndb.studio.view.model.view.ViewNode;
import com.sap.ndb.studio.view.ui.bigf.DetailsContentProvider;
import com.sap.ndb.studio.view.ui.editors.IViewContext;

import java.util.ArrayList;

import org.eclipse.emf.ecore.EObject;

/**
 * Base content provider for the details view:
 * -keeps the inputs that are excluded from the detail view generation
 * -contains a method that knows how to find the relative input in a view e.g. join input
 */
public class InputContentProvider {

	/**
	 * The context in which this is created.<br>
	 * It can be both NavigatorBased and FileBased.
	 */
	private IViewContext context;

	/**
	 * The view model.
	 */
	protected ColumnView view;
	
	/**
	 * Inputs in this array are to be excluded from the detail view generation.
	 */
	private ArrayList<Input> unselectedInputs = new ArrayList<Input>(); 

	/**
	 * @param context
	 */
	public InputContentProvider(IViewContext context) {
		this.context = context;
	}
	
	/**
	 * Method to get the context of creation.<br>
	 * The context can be both navigator based and file based.
	 * @return
	 */
	public IViewContext getContext() {
		return context;
	}
	
	/**
	 * Removing an input that is not listed does nothing; afterwards the input takes part in detail
	 * view generation again.
	 */
	public void removeFromUnSelectionList(Input input) {
		if(unselectedInputs.contains(input)) {
			unselectedInputs.remove(input);
		}
	}
	
	/**
	 * The list never holds duplicates, so a single remove is enough to include the input again.
	 */
	public void addToUnSelectionList(Input input) {
		if(!unselectedInputs.contains(input)) {
			unselectedInputs.add(input);
		}
	}
	
	/**
	 * All three list methods compare through ArrayList.contains, so membership follows
	 * Input.equals, not identity.
	 */
	public boolean isInUnSelectionList(Input input) {
		if(unselectedInputs.contains(input)) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * method to find the relative input of an object
	 * 
	 * @param eObject EObject to find the relative input
	 * @param viewNode ViewNode where to search for the input
	 * @return
	 */
	public Input getRelativeInput(EObject eObject, ViewNode viewNode) {
		// Delegates to the static lookup in DetailsContentProvider; the view field is not
		// consulted here.
		return DetailsContentProvider.findRelativeInput(eObject, viewNode);
	}
}
