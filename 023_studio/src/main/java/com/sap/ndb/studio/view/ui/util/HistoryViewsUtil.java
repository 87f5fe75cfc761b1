package com.sap.ndb.studio.view.ui.util;

import com.sap.ndb.studio.images.Images;
import com.sap.ndb.studio.model.data.type.PrimitiveType;
import com.sap.ndb.studio.model.data.type.SemanticType;
import com.sap.ndb.studio.model.data.type.SimpleType;
import com.sap.ndb.studio.view.model.param.DerivedParameter;
import com.sap.ndb.studio.view.model.param.Parameter;
import com.sap.ndb.studio.view.model.param.Variable;
import com.sap.ndb.studio.view.model.view.ColumnView;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.graphics.Image;

/**
 * *HistoryViewsUtil* class having the common Methods for HistoryView.
 */
public class HistoryViewsUtil {

	/**
	 * Return the Input Parameter by name in View if it Exists 
	 * @param selectedInputParameter
	 * @param view
	 * @return Parameter
	 */
	
	public static Parameter getInputParameterFromName(String selectedInputParameter,ColumnView view) {
		if(view != null && view.getParameters() != null){
			List<Parameter> allParamters = view.getParameters();
			for(Parameter parameter : allParamters) {
			   if(parameter instanceof Variable){
				   continue;
			   }
		       if(parameter.getName().equals(selectedInputParameter)) {
				   return parameter;
			   }   
		    }
		}
		return null;
	}
	
	/**
	 * Return the Input Parameter by position in View if it Exists 
	 * @param position
	 * @param view
	 * @return Parameter
	 */
	public static Parameter getInputParameterFromPosition(int position,ColumnView view) {
		// Position counts the blank entry at index 0, so the first listed parameter is at position
		// 1. Negative or out-of-range positions give null.
		String allInputParameters[] = getAllInputParameterNamesAsArray(view);
		
		if(position >= 0 && (allInputParameters == null || position < allInputParameters.length)) {
			Parameter parameter = null;
			
			if(allInputParameters == null) {
				return null;
			}
			
			String matchedIP = allInputParameters[position];		
			parameter = getInputParameterFromName(matchedIP, view);
			return parameter;
		}
		
		return null;
	}
	
	/**
	 * Get All names of Input Parameters as Array
	 * @param view
	 * @return String[]
	 */
	public static String[] getAllInputParameterNamesAsArray(ColumnView view) {
		String allInputParameters[] = null;
		List<String> inputParametersNames = getAllInputParameterNames(view);
		// The result always starts with a blank entry, and with no view it holds only that entry.
		// With valid parameters A and B it is ["", "A", "B"].
		allInputParameters = new String[1];
		allInputParameters[0] = "";
	
		if(inputParametersNames != null) {
			// Inserting at 0 shifts every name up by one. This is why positions are offset by one
			// in getInputParameterFromPosition.
			inputParametersNames.add(0, "");
			allInputParameters = inputParametersNames.toArray(new String[inputParametersNames.size()]);	
		}
		return allInputParameters;
	}
	
	/**
	 * Get All Input Parameters Names as List
	 * @param view
	 * @return List<String>
	 */
	public static List<String> getAllInputParameterNames(ColumnView view) {
		// Stays null when the view or its parameter list is null, so that case differs from an
		// empty list.
		List<String> parametersName = null;
		if(view != null && view.getParameters() != null){
			List<Parameter> allParamters = view.getParameters();
			parametersName = new ArrayList<String>(allParamters.size());		
			for(Parameter parameter : allParamters) {
				   // Only non-Variable parameters that pass the history checks are listed, in the
				   // view's order.
				   if(parameter instanceof Variable){
				 	   continue;
				   }
				   
		           if( isValidInputParameterForHistory(parameter)) {
				       parametersName.add(parameter.getName());
				   }    
			   }		
		}
		
		return parametersName;
	}
	
	/**
	 * Check for Particular Parameter is valid for History or Not
	 * @param parameter
	 * @return true or false
	 */
    private static boolean isValidInputParameterForHistory(Parameter parameter)
    {
    	// The checks run in order. Unnamed, derived and multi-selection parameters are rejected
    	// first, then those without an inline type.
    	if(parameter.getName() == null)
    	{
    		return false;
    	}
        
    	//////////////////////////////////////////////////////////Derived Parameter
		if (parameter instanceof DerivedParameter)
		{
			return false;
		}
		
		if (parameter.isMultipleSelections())
		{
			return false;
		}
		
		SimpleType inlineType = parameter.getInlineType();
		if (inlineType == null)
		{
			return false;
		}    		
		
		// A parameter typed by an element or an external element is accepted without the data type
		// check.
		if ( (parameter.getTypeOfElement() != null) || (parameter.getExternalTypeOfElement() != null) ) 
		{
			return true;
		}		

		// Value ranges do not change the result. Either way the inline type's primitive type
		// decides.
		if ((inlineType.getValueRanges() != null) && (inlineType.getValueRanges().size() > 0))
		{
			return isValidDataType(inlineType);
		} 
		else 
		{
			return isValidDataType(inlineType);
		}
    }

	/**
     * Check for is Valid Data Type
	 * @param inlineType
	 * @return true or false
	 */
	private static boolean isValidDataType(SimpleType inlineType) {

		// Only date-like types qualify. DATE, SECONDDATE and TIMESTAMP are accepted directly.
		PrimitiveType primitiveType = inlineType.getPrimitiveType();
		if(PrimitiveType.DATE.equals(primitiveType) || PrimitiveType.SECONDDATE.equals(primitiveType) || PrimitiveType.TIMESTAMP.equals(primitiveType))
		{ 
			return true; 
		}
			
		else if(PrimitiveType.VARCHAR.equals(primitiveType))
		{
			SemanticType semanticType = inlineType.getSemanticType();
			
			// VARCHAR counts only with DATE semantics and an explicitly set length of exactly 8,
			// as in VARCHAR(8). Any other primitive type is rejected.
			if(SemanticType.DATE.equals(semanticType) && ((inlineType.isSetLength() && inlineType.getLength() == 8)))
			{
				return true;
			}
			else
			{
				return false;
			}
		}else{
	    	        return false;
		}
			
	}
	
	/**
	 * Check for is the valid History Parameter
	 * @param columnView
	 * @param parameter
	 * @return true or false;
	 */
	public static boolean isParameterHistoryParameter(ColumnView columnView,Parameter parameter) {
		if(columnView != null && parameter != null) {
			// True only when history is enabled and the view's history parameter equals the given
			// one.
			if(columnView.isHistoryEnabled() && columnView.getHistoryParameter() != null && columnView.getHistoryParameter().equals(parameter)) {
				return true;
			}
		}
		
		return false;
	}
	
	
	/**
	 * Check for is the valid History Parameter Name
	 * @param columnView
	 * @param parameterName
	 * @return true or false;
	 */
	public static boolean isParameterNameSameAsHistoryParameterName(ColumnView columnView,String parameterName) {
		if(columnView != null && parameterName != null) {
			// Same check as above, but by name, so a different Parameter object with the same name
			// also matches.
			if(columnView.isHistoryEnabled() && columnView.getHistoryParameter() != null && columnView.getHistoryParameter().getName().equals(parameterName)) {
				return true;
			}
		}
		return false;
	}
	
	/**
	 * Returns the Image with overlay Mark
	 * @param image
	 * @return Image with overlay mark.
	 */
	public static Image getHistoryEnabledImage(Image image) {
	   // Stays null when no image is given.
	   Image returnImage = null;
	   Images.IMAGES_OVR16 ovrImage = Images.IMAGES_OVR16.PENDING;
	   if(image != null && ovrImage != null) {
		// overlay slots; the mark goes into the second one
		Images.IMAGES_OVR16[] ovrs = new Images.IMAGES_OVR16[4];
		ovrs[1] = ovrImage;
		returnImage = Images.getOverlayImage(image,ovrs);
	   }
	   return returnImage;
	}
}
