package com.sap.ndb.studio.view.rules.content.rules;

import com.torvevia.dsl.commons.monitor.ITaskMonitor;
import com.torvevia.dsl.commons.status.IStatus;
import com.torvevia.dsl.commons.status.Severity;
import com.torvevia.dsl.commons.status.Status;
import com.torvevia.mds.integrity.Rule;
import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.sql.model.ude.Procedure;
import com.sap.ndb.studio.view.model.param.Parameter;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.rules.AbstractColumnViewExecutor;
import com.sap.ndb.studio.view.rules.content.i18n.Messages;
import com.sap.ndb.studio.view.rules.context.IValidateContext;
import com.sap.ndb.studio.view.rules.exceptions.ValidationException;

import java.util.ArrayList;
import java.util.Hashtable;

import org.eclipse.osgi.util.NLS;

/**
 * Checks that column views and procedures carry descriptions that are present, differ from their
 * technical names and are not shared by several parameters or visible attributes.
 */
public class DescriptionCheckExecutor extends AbstractColumnViewExecutor {
	/**
	 * Only ever raised, by setValidationError; nothing in this class sets it back to false. Only
	 * while it is false does doExecute add the success status.
	 */
	private boolean validationError = false;

	
	/**
	 * Creates the executor for the given rule
	 * 
	 * @param rule
	 */
	public DescriptionCheckExecutor(Rule rule) {
		super(rule);

	}

	/**
	 * Execute check of the modelobjects for design time descriptions 
	 * 
	 * @param modelobj
	 *            the modelobjet related the rule
	 * @param monitor
	 *            the task monitor
	 * @return always null; the results are reported as statuses
	 */
	@Override
	protected IStatus doExecute(final Object modelobj, ITaskMonitor monitor) {

		IValidateContext context = null;
		ColumnView view = null;
		Procedure procedure = null;
		
		// initialize monitor
		monitor.beginTask(getRule().getName(), -1);
		// This info status is added before the null check, so it is reported even when the
		// resource is no longer available.
		addStatus(new com.torvevia.dsl.commons.status.Status(Severity.INFO, Messages.DESCRIPTION_CHECK_YDES,null, Messages.DESCRIPTION_CHECK_YDES,new Object[]{}));
		
		if (modelobj == null) {
			addError(view,null, Messages.RESOURCE_IS_NO_LONGER_AVAILABLE_XMSG,
					new Object[] { getCheckedObject(), view });
			return null;
		}
		if (modelobj instanceof IValidateContext) {
			try {
				context = (IValidateContext) modelobj;
				if (((IValidateContext) modelobj).getModelObject() instanceof ColumnView) {
					view = (ColumnView) context.getModelObject();
					setValidationError(checkViewNameAndTechnicalName(view.getName(),view.getEndUserTexts().getLabel(),view));
					// Both checks run, so each reports its own warnings, and either one returning
					// true suppresses the success status.
					setValidationError(findDublicatedAttributeDescription(view));
					
				}else if (((IValidateContext) modelobj).getModelObject() instanceof Procedure) {
						procedure = (Procedure) context.getModelObject();
						// Procedures only get the name/description comparison; their parameters
						// are not checked for labels.
						setValidationError(checkViewNameAndTechnicalName(procedure.getName(),procedure.getDescriptions().getDefaultDescription(),procedure));
				}
				
				// Model objects that are neither views nor procedures reach this point unchecked
				// and get the success status.
				if(!validationError){
					addStatus(new com.torvevia.dsl.commons.status.Status(Severity.INFO, Messages.DESCRIPTION_SUCCESS_XMSG,null, Messages.DESCRIPTION_SUCCESS_XMSG,new Object[]{}));
			
				}
			} catch (ValidationException e) {
				addError(view, null, e.getMessage(), new Object[] {
						getCheckedObject(), view });
				return null;
			} 
		}
		
		return null;
		
	}

	/**
	 * Warns about parameters and attributes without labels, with labels equal
	 * to their names, and with labels shared by several of them
	 * 
	 * @param view
	 * @return true if any warning was found
	 */
	private boolean findDublicatedAttributeDescription(ColumnView view) {
		boolean validationError = false;
		
		// Maps each label to the names carrying it; a list with more than one name is a duplicate.
		// Parameters and elements share the map, so a parameter and an element with the same label
		// are reported together.
		Hashtable<String,  ArrayList<String>> attributeDescriptions = new Hashtable<String,  ArrayList<String>>();
		ArrayList<String> parametersWithoutLabels= new ArrayList<String>();
		ArrayList<String> elementsWithEqualLabels= new ArrayList<String>();
		
		if(view.getParameters()!=null){
			for(Parameter parameter:view.getParameters()){
				if(parameter.getEndUserTexts()!=null){
					String description = parameter.getEndUserTexts().getLabel();
					String attributeName = parameter.getName();
					if(parameter.getEndUserTexts()!=null&&!parameter.getEndUserTexts().getLabel().isEmpty()){
						
						//check if label is the same as technical name
						if(description!=null&&description.equals(attributeName)){
							elementsWithEqualLabels.add(attributeName);
							// Labels equal to the name go to a separate list and never enter the
							// map, so they are not also counted as duplicates.
							continue;
						}
						//check if more than one element has same labels. 
						else if( (description!=null)&&(attributeDescriptions.containsKey(parameter.getEndUserTexts().getLabel()))){
							ArrayList<String> attributes = (ArrayList<String>) attributeDescriptions.get(description);
							attributes.add(attributeName);
							attributeDescriptions.remove(description);
							attributeDescriptions.put(description , attributes);
							// Example: parameters P1 and P2 both labelled "Amount" give {"Amount"
							// -> [P1, P2]} and one duplicate warning.
							validationError=true;
						}else if((description!=null)&&(!attributeDescriptions.containsKey(description))&&(description!=null)&&(!description.isEmpty())&&(!description.equals(" "))){
							ArrayList<String> attributes = new ArrayList<String>();
							attributes.add(attributeName);
							attributeDescriptions.put(description,attributes);
						}
					}else {
						//check if parameters have valid description.
						parametersWithoutLabels.add(parameter.getName());
						validationError=true;
					}
				}
			}
		}
		
		// Hidden elements and elements without end-user texts are skipped entirely.
		for(Element element: view.getDefaultNode().getAllElements()){	
			if(element.getEndUserTexts()!=null&&!element.isHidden()){
				String enduserText = element.getEndUserTexts().getLabel();
				String elementName = element.getName();
				// A label that is null, empty or a single blank counts as missing.
				if((element.getEndUserTexts()!=null)
						&&(element.getEndUserTexts().getLabel()!=null)
						&&(!element.getEndUserTexts().getLabel().isEmpty())
						&&(!element.getEndUserTexts().getLabel().equals(" "))){
					//check if label is the same as technical name
					if(elementName.equals(enduserText)){
						elementsWithEqualLabels.add(elementName);
						continue;
					}else if(attributeDescriptions.containsKey(enduserText)){
						//check if more than one element has the same labels. 
						ArrayList<String> attributes = (ArrayList<String>) attributeDescriptions.get(enduserText);
						attributes.add(elementName);
						attributeDescriptions.remove(enduserText);
						attributeDescriptions.put(enduserText ,attributes);
						validationError=true;
						}else if(!attributeDescriptions.containsKey(enduserText)&&!enduserText.isEmpty()&&!enduserText.equals(" ")){
							ArrayList<String> attributes = new ArrayList<String>();
							attributes.add(elementName);
							attributeDescriptions.put(enduserText,attributes);
					}
				}
					else {		
						//check if attributes have valid description.
						parametersWithoutLabels.add(elementName);
						// Missing element labels go into the same list as missing parameter labels
						// and are reported in one warning.
						validationError=true;
					}
				}
			}
		
		// Labels equal to names produce a warning below but do not set the returned flag.
		if(!parametersWithoutLabels.isEmpty()){
			addWarning(view, null, NLS.bind(Messages.DESCRIPTION_CHECK_NO_DESCRIPTION_AVAILABLE_XMSG,concatAttributeNames(parametersWithoutLabels.toArray(new String[]{}))), new Object[]{});
		}
		
		// Hashtable key order is unspecified, so the duplicate warnings come in no fixed order.
		String[] descriptions = attributeDescriptions.keySet().toArray(new String[]{});
		for(int i=0; i<descriptions.length; i++){
			ArrayList<String> attributes =((ArrayList<String>) attributeDescriptions.get(descriptions[i]));
			if(attributes.size()>1){
				String message = concatAttributeNames(attributes.toArray(new String[attributes.size()]));
				addWarning(view, null, NLS.bind(Messages.DESCRIPTION_CHECK_DUBLICATED_LABEL_YDES,message,descriptions[i]), new Object[]{});
			}
		}
		if(!elementsWithEqualLabels.isEmpty()){
			addWarning(view, null, NLS.bind(Messages.DESCRIPTION_ATTACHED_EQUAL_DES_XMSG,concatAttributeNames(elementsWithEqualLabels.toArray(new String[]{}))), new Object[]{});
		}
			
		return validationError;
	}

	/**
	 * @param attributeNames
	 * @return the names separated by ", ", or an empty string if there are none
	 */
	private String concatAttributeNames(String[] attributeNames) {
		try{
		String result ="";
		for(int i=0; i<attributeNames.length; i++){
			result+=attributeNames[i]+", ";
		}
		// Drops the trailing ", "; for example ["A", "B"] gives "A, B". With no names,
		// substring(0, -2) throws and the catch returns "".
		return result.substring(0, result.length()-2);
		}catch(Exception e){
		}
		return "";
	}
	
	/**
	 * Sets the validation error status
	 * 
	 * @param error
	 */
	private void setValidationError(boolean error) {
		// A false result never clears an earlier true.
		if(error&&!validationError){
			validationError=true;
		}
		
	}
	/**
	 * Compares view name with the value of the technical name & description attribute
	 * 
	 * @param viewName
	 * @param techName
	 * @param context
	 */
	private boolean checkViewNameAndTechnicalName(String viewName,String techName, Object context) {
		// Case is ignored, so the name "SALES" with the description "Sales" counts as equal.
		if (viewName.equalsIgnoreCase(techName)) {
			addWarning(context, null, Messages.DESCRIPTION_ERROR_XMSG,new Object[] { Messages.DESCRIPTION_ERROR_XMSG });
			return true;
		} else if (techName.isEmpty() || techName.equals(" ")){
			addWarning(context, null, NLS.bind(Messages.DESCRIPTION_NO_VIEW_DESCRIPTION_XMSG, viewName),new Object[] { context });
			return true;
		}else return false;
	}

	

}
