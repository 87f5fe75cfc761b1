/*
 * Dialog for giving a spatial join's distance, either as a fixed number or as an input parameter.
 * create sets titles, size and a variables tree fed from the view. okPressed writes the chosen
 * form into the distance of the shared SpatialJoinProperties and clears the other form.
 */
package com.sap.ndb.studio.view.ui.dialogs.join;

import com.sap.ndb.studio.model.data.type.UDFParameter;
import com.sap.ndb.studio.view.model.view.SpatialJoinProperties;
import com.sap.ndb.studio.view.ui.calculatedcolumn.VariablesTreeContentProvider;
import com.sap.ndb.studio.view.ui.calculatedcolumn.VariablesTreeLabelProvider;
import com.sap.ndb.studio.view.ui.dialogs.BaseParameterDialog;
import com.sap.ndb.studio.view.ui.editors.IViewContext;
import com.sap.ndb.studio.view.ui.i18n.Messages;
import com.sap.ndb.studio.view.ui.util.UDFParameterType;

import org.eclipse.swt.widgets.Shell;

public class SpatialDistanceParameterizationDialog extends BaseParameterDialog{

	/**
	 * Modified in place by okPressed; the same object is returned by getSpatialJoinProperties.
	 */
	SpatialJoinProperties spatialJoinProperties;
	IViewContext viewContext;
	
	public SpatialDistanceParameterizationDialog(Shell parent, IViewContext viewContext, UDFParameter parameter, SpatialJoinProperties joinProperties) {
		super(parent, viewContext, parameter);
		
		this.viewContext = viewContext;
		this.spatialJoinProperties = joinProperties;
	}

	
	@Override
	public void create() {
		super.create();
		setHeaderTitle(Messages.DISTANCE_XTXT);
		setTitle(Messages.DISTANCE_XTXT);
    	setMessage(Messages.ASSIGN_DISTANCE_XTXT);
    	setFixedValueLabel(Messages.DISTANCE_XTXT + ":");
    	
    	// Sized after super.create, once the shell exists.
    	this.getShell().setSize(400, 400);
    	
    	setContentProvider(new VariablesTreeContentProvider(false));
    	setLabelProvider(new VariablesTreeLabelProvider());
    	
    	setInput(viewContext.getView());
	}
	
	
	@Override
	protected void okPressed() {
		super.okPressed();
		
		UDFParameterType rootNodeType = getUDFParameterType();
		
		// For a fixed value, the parameter is cleared so only the constant remains; text "12.5"
		// stores 12.5. Invalid text leaves the distance unchanged.
		if(rootNodeType.equals(UDFParameterType.FIXED)){
			if(validateFixedValue() == true){
				spatialJoinProperties.getDistance().setParameter(null);
				spatialJoinProperties.getDistance().setConstantDistance(Double.parseDouble(getFixedText()));
			}
		} else if (rootNodeType.equals(UDFParameterType.INPUT_PARAMETER)){
			spatialJoinProperties.getDistance().unsetConstantDistance();
			spatialJoinProperties.getDistance().setParameter(getParameter());
		}
	}


	@Override
	protected boolean validateFixedValue() {
		
	    // Null text fails without setting an error message.
	    if (getFixedText() == null){
	    	return false;
	    }
	    
	    // Parsed only to check the format; "abc" throws NumberFormatException, which sets the
	    // error message and returns false.
	    try {
	    	Double.parseDouble(getFixedText());
	    } catch (NumberFormatException e) {
	    	this.setErrorMessage(Messages.SPATIAL_DISTANCE_VALIDATE_ERROR_XMSG);
	    	return false;
	    }
	   
	    return true;
	}


	public SpatialJoinProperties getSpatialJoinProperties() {
		return spatialJoinProperties;
	}
}
