/*
 * Checks the names in an information model (the model itself plus its attributes, calculated
 * attributes and measures) and reports naming problems through the base executor's status and
 * error calls. doExecute loads the model from the resource controller and first warns about the
 * full model name's length and any lowercase in the model name. It then walks the members for the
 * model's type (dimension, cube or calculation scenario) and sorts offending names into instance
 * lists. After the walk each list becomes warnings or errors, or an info status is added if
 * nothing was visited or nothing was found. Whether the model has an origin decides if names are
 * checked by the BW name rule or by the alphanumeric validator, with isValidName as a fallback in
 * most places.
 */
package com.sap.ndb.studio.bi.integrity.rules.virtualinfoprovider;

import com.torvevia.dsl.commons.monitor.ITaskMonitor;
import com.torvevia.dsl.commons.status.IStatus;
import com.torvevia.dsl.commons.status.Severity;
import com.torvevia.dsl.commons.status.Status;
import com.sap.ndb.studio.bi.integrity.rules.AbstractInformationModelExecutor;
import com.sap.ndb.studio.bi.integrity.rules.i18n.Messages;
import com.sap.ndb.studio.bi.integrity.rules.utils.Util;
import com.sap.ndb.studio.bi.model.calculation.CalculationScenario;
import com.sap.ndb.studio.bi.model.cube.BaseMeasure;
import com.sap.ndb.studio.bi.model.cube.BaseMeasures;
import com.sap.ndb.studio.bi.model.cube.CalculatedMeasure;
import com.sap.ndb.studio.bi.model.cube.CalculatedMeasures;
import com.sap.ndb.studio.bi.model.cube.Cube;
import com.sap.ndb.studio.bi.model.cube.Measure;
import com.sap.ndb.studio.bi.model.datafoundation.Attribute;
import com.sap.ndb.studio.bi.model.datafoundation.Attributes;
import com.sap.ndb.studio.bi.model.datafoundation.CalculatedAttribute;
import com.sap.ndb.studio.bi.model.datafoundation.CalculatedAttributes;
import com.sap.ndb.studio.bi.model.datafoundation.InformationModel;
import com.sap.ndb.studio.bi.model.datafoundation.LogicalJoin;
import com.sap.ndb.studio.bi.model.dimension.Dimension;
import com.sap.ndb.studio.repository.model.resource.util.ResourceValidator;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidInputException;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;
import com.sap.ndb.studio.sdk.resource.base.core.IResourceController;
import com.sap.ndb.studio.sdk.resource.base.exception.ResourceException;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

import org.eclipse.emf.common.util.EList;
import org.eclipse.osgi.util.NLS;

/**
 * The lists and flags below are instance state that doExecute only adds to and never clears, so a
 * second call on the same executor still sees the first call's entries.
 */
public class NameValidateExecutor extends AbstractInformationModelExecutor{
	/**
	 * Scratch value holding the upper-cased form of the name currently being compared.
	 */
	private String upperCase = null;
	private final List<String> lowercaseList = new ArrayList<String>();
	/**
	 * Attribute names longer than 64 characters, reported as warnings.
	 */
	private final List<String> longNameList = new ArrayList<String>();
	/**
	 * Measure names longer than 59 characters, reported as warnings.
	 */
	private final List<String> measureLongNameList = new ArrayList<String>();
	/**
	 * Names that fail the character checks, reported as errors rather than warnings.
	 */
	private final List<String> specialCharNameList = new ArrayList<String>();
	/**
	 * Stays true until at least one attribute or measure is visited; if it is still true after the
	 * walk, the check is reported as skipped.
	 */
	private boolean empty = true;
	private String objectName = null;
	private String resourceName;
	private String modelName = null;
	/**
	 * Set to true when the model has a non-null origin; it chooses Util.isValidBWName over
	 * ResourceValidator for the character checks.
	 */
	private boolean isBWModel = false;
	
	public NameValidateExecutor(NameValidateRule executorRule) { 
		super(executorRule);			
	}
	 
	@Override 
	protected IStatus doExecute(Object checkedObject, ITaskMonitor monitor) {
		// initialization
		IResourceController irc = ((IResourceController) checkedObject);
		String taskName = getRule().getName(); 
		InformationModel infoModel = null;
		boolean isLoadError = false;
		// If loading fails the trace is printed and infoModel stays null, so the null check below
		// returns before any task is started.
		try {
			infoModel = (InformationModel)irc.getModelObject();
		} catch (ResourceException e2) {
			e2.printStackTrace();
		}
		if (infoModel == null) return null;
		monitor.beginTask(taskName, -1);  
		// doTestConnection returns false here, so testConnection is never called and the else
		// branch always runs.
		if (doTestConnection() && !testConnection()) {
			return null; 
		} else { 
            //get package name & model name
			try {
				// resourceName has the form "package.model" and is the first argument of every
				// message below.
				resourceName = ((InformationModel)irc.getModelObject()).getMetadata().getPackageName() + "." + ((InformationModel)irc.getModelObject()).getName();
				modelName = ((InformationModel)irc.getModelObject()).getName();
			} catch (ResourceException e1) { 
				e1.printStackTrace();
			}
			
			// Example: package "a.b" plus "." plus a 61-character model name gives 65 characters,
			// which is over 64 and adds the warning.
			if(resourceName.length() > 64)
				addStatus(new Status(
						Severity.WARNING,
						NLS.bind(Messages.FULL_MODEL_NAME_VALIDATE_XMSG, resourceName),
						null,
						NLS.bind(Messages.FULL_MODEL_NAME_VALIDATE_XMSG, resourceName),
						new Object[] {}
						));	
			
			// A name differs from its upper-cased form when it has at least one character that
			// upper-casing changes, e.g. "Sales" becomes "SALES" and is flagged, while "SALES_1"
			// is unchanged and passes.
			upperCase = modelName.toUpperCase();
			if(!upperCase.equals(modelName))
				addStatus(new Status(
					Severity.WARNING,
					NLS.bind(Messages.NAME_CONTAINS_LOWER_CASE_CHARACTER_XMSG, resourceName, modelName),
					null,
					NLS.bind(Messages.NAME_CONTAINS_LOWER_CASE_CHARACTER_XMSG, resourceName, modelName),
					new Object[] {}
					));	
			//check attributes 
			if(infoModel instanceof Dimension)
			{
				// Dimension branch: checks the dimension's own attributes, then its calculated
				// attributes if that container exists.
				Dimension dim = null; 
				dim = (Dimension)infoModel;
				if(dim.getOrigin() != null)
					isBWModel = true;
				objectName = dim.getMetadata().getPackageName() + "." + dim.getName();
				
				// Every attribute goes through the same three checks: over 64 characters,
				// lowercase present, and the character rule for BW or non-BW models.
				EList<Attribute> attributes = dim.getAttributes().getAttribute(); 
			    for (Attribute attribute : attributes) {  
			    	String attrName = attribute.getName();
			    	empty = false;
			    	   
			    	String currentNodeName = objectName + "." + attrName;
			
					if(attrName.length() > 64)
						longNameList.add(attrName);
					
					upperCase = attrName.toUpperCase();
					if(!upperCase.equals(attrName))
						lowercaseList.add(attrName);
					if(isBWModel)
					{
						// A BW name passes if Util.isValidBWName accepts it or if its second
						// dot-separated part is the description suffix; otherwise it goes to the
						// error list.
						if(Util.isValidBWName(attrName) == true || isValidName(attrName))
						{
							continue;
						}
						else
						{
							specialCharNameList.add(attrName);
						}
					}
					else//VIP
					{
						// A non-BW name passes if the alphanumeric validator accepts it or if
						// isValidName finds the description suffix.
						if(ResourceValidator.INSTANCE.validateAlphanumericName(attrName, null, null) == true || isValidName(attrName))
						{
							continue;
						}
						else
						{
							specialCharNameList.add(attrName);	
						}
					}
			    }		
			    
			    //check calculated attributes
			    if(dim.getCalculatedAttributes() !=null)
			    {     
					// Calculated attributes are read only when the container is non-null.
					EList<CalculatedAttribute> calAttrs = dim.getCalculatedAttributes().getCalculatedAttribute();
				 
					for(CalculatedAttribute calAttr : calAttrs)
					{
						empty = false;
						String attrName = calAttr.getName();
			    	   
			    	    String currentNodeName = objectName + "." + attrName;

						if(attrName.length() > 64)
							longNameList.add(attrName);

						upperCase = attrName.toUpperCase();
						if(!upperCase.equals(attrName))
							lowercaseList.add(attrName);
				
						if(isBWModel)
						{
							if(Util.isValidBWName(attrName) == true || isValidName(attrName))
							{
								continue;
							}
							else
							{
								specialCharNameList.add(attrName);
							}
						}
						else//VIP
						{
							if(ResourceValidator.INSTANCE.validateAlphanumericName(attrName, null, null) == true || isValidName(attrName))
							{
								continue;
							}
							else
							{
								specialCharNameList.add(attrName);	
							}
						}
					}
			    }
			}
			else if(infoModel instanceof Cube)
			{ 
				// Cube branch: checks attributes of the shared dimensions reached through logical
				// joins, then private attributes, calculated attributes and measures.
				Cube cube = null;
				cube = (Cube)infoModel;
				if(cube.getOrigin() != null)
					isBWModel = true;

				objectName = cube.getMetadata().getPackageName() + "." + cube.getName();
				//dimension view nodes for attributes
				EList<LogicalJoin> logicalJoins = cube.getPrivateMeasureGroup().getSharedDimensions().getLogicalJoin();
				for(LogicalJoin join : logicalJoins)
				{
					URI aURI = null;
					try{
						// The join's associated object URI is resolved against the controller's
						// system URI to locate the shared dimension.
						URI oriURI = new URI(join.getAssociatedObjectUri());
						URI viewURI= null; 
						try {
							viewURI = URIToolKit.getSystemURI(irc.getURI());
						} catch (InvalidURIException e) {
							e.printStackTrace();
							// An unusable controller URI ends the whole execution at this point,
							// so none of the summary statuses after the walk are added.
							return null;
						}
						aURI	= URIToolKit.getObjectURI(viewURI, oriURI);
					} catch (URISyntaxException e) {
						// A malformed associated URI leaves aURI null, so this join is skipped
						// with no status.
						e.printStackTrace();
					} catch (InvalidInputException e) {
						e.printStackTrace();
						// An InvalidInputException from resolving the URI also ends the whole
						// execution early.
						return null;
					}
					if(aURI != null)
					{
						//get View entity
						Dimension dim = null;
						try { 
							// A null result adds an error and sets isLoadError, which keeps the
							// success message at the end from appearing. If the lookup throws, dim
							// stays null and the join's attributes are skipped without a status.
							dim = (Dimension)irc.getRequiredObject(aURI);
							if(dim == null)
							{
								String nodeName = URIToolKit.getObjectNameFromURI(aURI);
	 
								addError(infoModel, null, NLS.bind(Messages.ATTRIBUTE_VIEW_COULD_NOT_BE_FOUND_XMSG, resourceName, nodeName));
	
								isLoadError = true;
								continue;
							}
						} catch (Exception e) {
							e.printStackTrace();
						}
						//check attributes from dimension 
						if(dim != null)
						{
							EList<Attribute> attributes = dim.getAttributes().getAttribute(); 
			   				for (Attribute attribute : attributes)
							{
			    				Attribute attr = attribute;
			    				empty = false;
									
								// A non-empty alias defined by the cube for this attribute is
								// checked in place of the attribute's own name.
								String attrName = Util.getAlias(cube, dim, attr); 
								if(attrName != null && !attrName.equals(""))
								{
									if(attrName.length() > 64)
										longNameList.add(attrName);
									upperCase = attrName.toUpperCase();
									if(!upperCase.equals(attrName))
										lowercaseList.add(attrName);
									if(isBWModel)
									{
										if(Util.isValidBWName(attrName) == true || isValidName(attrName))
										{
											continue;
										}
										else
										{
											specialCharNameList.add(attrName); 
										}
									}
									else//VIP
									{
										// In this non-BW alias path only the alphanumeric
										// validator decides; there is no description-suffix
										// fallback.
										if(ResourceValidator.INSTANCE.validateAlphanumericName(attrName, null, null) == true)
										{
											continue;
										}
										else
										{
											specialCharNameList.add(attrName);	
										}
									}
								}
								else
								{
									// With no alias, the attribute's own name goes through the
									// usual checks, including the isValidName fallback.
									attrName = attr.getName();
									
									String currentNodeName = objectName + "." + attrName;

									if(attrName.length() > 64)
										longNameList.add(attrName);
									upperCase = attrName.toUpperCase();
									if(!upperCase.equals(attrName))
										lowercaseList.add(attrName);
									if(isBWModel)
									{
										if(Util.isValidBWName(attrName) == true || isValidName(attrName))
										{
											continue;
										}
										else
										{
											specialCharNameList.add(attrName);
										}
									}
									else//VIP
									{
										if(ResourceValidator.INSTANCE.validateAlphanumericName(attrName, null, null) == true || isValidName(attrName))
										{
											continue;
										}
										else
										{
											specialCharNameList.add(attrName);	
										}
									}
								}
			   				}
						}
					}
				}

				//private attribute nodes
				EList<Attribute> attributes = cube.getPrivateMeasureGroup().getAttributes().getAttribute();  
				// Private attributes of the cube's measure group get the same checks as dimension
				// attributes.
				for (Attribute attribute : attributes)
				{
			    	String attrName = attribute.getName();
					empty = false;
			    	   
					if(attrName.length() > 64)
						longNameList.add(attrName);
					upperCase = attrName.toUpperCase();
					if(!upperCase.equals(attrName))
						lowercaseList.add(attrName);
					
					if(isBWModel)
					{
						if(Util.isValidBWName(attrName) == true || isValidName(attrName))
						{
							continue;
						}
						else
						{
							specialCharNameList.add(attrName);
						}
					}
					else//VIP
					{
						if(ResourceValidator.INSTANCE.validateAlphanumericName(attrName, null, null) == true || isValidName(attrName))
						{
							continue;
						}
						else
						{
							specialCharNameList.add(attrName);	
						}
					}
				}
				//calculated attributes
				EList<CalculatedAttribute> calAttrs = cube.getPrivateMeasureGroup().getCalculatedAttributes().getCalculatedAttribute();
				// Calculated attributes of the measure group get the same checks.
				for(CalculatedAttribute calAttr : calAttrs)
				{
					empty = false;
					String attrName = calAttr.getName();
			    	   
					if(attrName.length() > 64)
						longNameList.add(attrName);
					upperCase = attrName.toUpperCase();
					if(!upperCase.equals(attrName))
						lowercaseList.add(attrName);
					if(isBWModel)
					{
						if(Util.isValidBWName(attrName) == true || isValidName(attrName))
						{
							continue;
						}
						else
						{
							specialCharNameList.add(attrName);
						}
					}
					else//VIP
					{
						if(ResourceValidator.INSTANCE.validateAlphanumericName(attrName, null, null) == true || isValidName(attrName))
						{
							continue;
						}
						else
						{
							specialCharNameList.add(attrName);	
						}
					}
				}
				
				//check measures
				EList<Measure> measure = cube.getPrivateMeasureGroup().getMeasures(); 
			    // Measures are flagged above 59 characters rather than 64. For example, a
			    // 60-character measure name is added to measureLongNameList, while a 60-character
			    // attribute name would pass.
			    for (Measure mea : measure) {  
			    	String meaName = mea.getName();
			    	empty = false;
			    	   
			    	if(meaName.length() > 59)
						measureLongNameList.add(meaName);
					
					upperCase = meaName.toUpperCase();
					if(!upperCase.equals(meaName))
						lowercaseList.add(meaName);
					if(isBWModel)
					{
						if(Util.isValidBWName(meaName) == true || isValidName(meaName))
						{
							continue;
						}
						else
						{
							specialCharNameList.add(meaName);
						}
					}
					else//VIP
					{
						// For non-BW measures only the alphanumeric validator decides; there is no
						// description-suffix fallback.
						if(ResourceValidator.INSTANCE.validateAlphanumericName(meaName, null, null) == true)
						{
							continue;
						}
						else
						{
							specialCharNameList.add(meaName);	
						}
					}
			    }	
			}
			else if(infoModel instanceof CalculationScenario)
			{
				// Calculation scenario branch: walks the logical model's attributes, calculated
				// attributes, base measures, measures and calculated measures. Every container
				// except the measures list is null-checked first.
				CalculationScenario cs = null;
				cs = (CalculationScenario)infoModel;
				if(cs.getOrigin() != null)
					isBWModel = true;
				//get attributes
				Attributes attrs = cs.getLogicalModel().getAttributes();
				if(attrs != null)
				{
					
					EList<Attribute> attributes = attrs.getAttribute();  
			   		for (Attribute attribute : attributes)
					{
			    		String attrName = attribute.getName();
						empty = false;
			    	   
						if(attrName.length() > 64)
							longNameList.add(attrName);
						upperCase = attrName.toUpperCase();
						if(!upperCase.equals(attrName))
							lowercaseList.add(attrName);
					
						if(isBWModel)
						{
							if(Util.isValidBWName(attrName) == true || isValidName(attrName))
							{
								continue;
							}
							else
							{
								specialCharNameList.add(attrName);
							}
						}
						else//VIP
						{
							if(ResourceValidator.INSTANCE.validateAlphanumericName(attrName, null, null) == true || isValidName(attrName))
							{
								continue;
							}
							else
							{
								specialCharNameList.add(attrName);	
							}
						}
					}
				}
				
				//get calculated attributes
				CalculatedAttributes calAttrs = cs.getLogicalModel().getCalculatedAttributes();
				if(calAttrs != null)
				{
					EList<CalculatedAttribute> calculatedAttributes = calAttrs.getCalculatedAttribute();  
			   		for (CalculatedAttribute attribute : calculatedAttributes)
					{
						empty = false;
			    		String attrName = attribute.getName();
						if(attrName.length() > 64)
							longNameList.add(attrName);
						upperCase = attrName.toUpperCase();
						if(!upperCase.equals(attrName))
							lowercaseList.add(attrName);
						if(isBWModel)
						{
							if(Util.isValidBWName(attrName) == true || isValidName(attrName))
							{
								continue;
							}
							else
							{
								specialCharNameList.add(attrName);
							}
						}
						else//VIP
						{
							if(ResourceValidator.INSTANCE.validateAlphanumericName(attrName, null, null) == true || isValidName(attrName))
							{
								continue;
							}
							else
							{
								specialCharNameList.add(attrName);	
							}
						}
					}
				}
				
				//get base measures
				BaseMeasures baseMeas = cs.getLogicalModel().getBaseMeasures();
				if(baseMeas != null)
				{
					EList<BaseMeasure> baseMeasures = baseMeas.getMeasure();  
					for (BaseMeasure baseMesure : baseMeasures)
					{
			    		String meaName = baseMesure.getName();
						empty = false;
			   
						if(meaName.length() > 59)
							measureLongNameList.add(meaName);
						upperCase = meaName.toUpperCase();
						if(!upperCase.equals(meaName))
							lowercaseList.add(meaName); 
						if(isBWModel)
						{
							if(Util.isValidBWName(meaName) == true || isValidName(meaName))
							{
								continue;
							}
							else
							{
								specialCharNameList.add(meaName);
							}
						}
						else//VIP
						{
							// Base measures follow the measure rules: the 59-character limit, and
							// the alphanumeric validator alone for non-BW models.
							if(ResourceValidator.INSTANCE.validateAlphanumericName(meaName, null, null) == true)
							{
								continue;
							}
							else
							{
								specialCharNameList.add(meaName);	
							}
						}	
					}
				}
				
				//get measures
				EList<Measure> mesaures = cs.getLogicalModel().getMeasures();  
			   	for (Measure measure : mesaures)
				{
			    	String meaName = measure.getName();
					empty = false;
			  
					if(meaName.length() > 59)
						measureLongNameList.add(meaName);
					upperCase = meaName.toUpperCase();
					if(!upperCase.equals(meaName))
						lowercaseList.add(meaName); 
					if(isBWModel)
					{
						if(Util.isValidBWName(meaName) == true || isValidName(meaName))
						{
							continue;
						}
						else
						{
							specialCharNameList.add(meaName);
						}
					}
					else//VIP
					{
						if(ResourceValidator.INSTANCE.validateAlphanumericName(meaName, null, null) == true)
						{
							continue;
						}
						else
						{
							specialCharNameList.add(meaName);	
						}
					}	
				}
				
				//get calculated measures 
				CalculatedMeasures calMeasures = cs.getLogicalModel().getCalculatedMeasures();
				if(calMeasures != null)
				{
					EList<CalculatedMeasure> calculatedMeasures = calMeasures.getMeasure();  
					for(CalculatedMeasure calculatedMeasure : calculatedMeasures)
					{
						empty = false;
			    		String meaName = calculatedMeasure.getName();
						if(meaName.length() > 59)
							measureLongNameList.add(meaName);
						upperCase = meaName.toUpperCase();
						if(!upperCase.equals(meaName))
							lowercaseList.add(meaName);
						if(isBWModel)
						{
							if(Util.isValidBWName(meaName) == true || isValidName(meaName))
							{
								continue;
							}
							else
							{
								specialCharNameList.add(meaName);  
							}
						}
						else//VIP
						{
							if(ResourceValidator.INSTANCE.validateAlphanumericName(meaName, null, null) == true)
							{
								continue;
							}
							else
							{
								specialCharNameList.add(meaName);	
							}
						}	
					}
				}
			}
			// Nothing was visited, so an info status reports the check as skipped and the method
			// returns. Any warnings already added for the model name itself remain.
			if(empty == true)
			{
				addStatus(new Status(
						Severity.INFO,
						NLS.bind(Messages.NAME_VALIDATE_SKIPPED_XMSG, resourceName),
						null,
						NLS.bind(Messages.NAME_VALIDATE_SKIPPED_XMSG, resourceName),
						new Object[] {}
						));
				return null;
			}
			//add Warning 
			for(String oString : longNameList)
				addStatus(new Status(
						Severity.WARNING,
						NLS.bind(Messages.ATTRIBUTE_NAME_VALIDATE_XMSG, resourceName, oString),
						null,
						NLS.bind(Messages.ATTRIBUTE_NAME_VALIDATE_XMSG, resourceName, oString),
						new Object[] {}
						));
			
			// measureLongNameList is reported here as warnings; the success test below does not
			// consult it.
			for(String oString : measureLongNameList)
				addStatus(new Status(
						Severity.WARNING,
						NLS.bind(Messages.MEASURE_NAME_VALIDATE_XMSG, resourceName, oString),
						null,
						NLS.bind(Messages.MEASURE_NAME_VALIDATE_XMSG, resourceName, oString),
						new Object[] {}
						));
			
			// One name can appear both here and in the special-character list, and it is then
			// reported once in each.
			for(String oString : lowercaseList)
				addStatus(new Status(
						Severity.WARNING,
						NLS.bind(Messages.NAME_CONTAINS_LOWER_CASE_CHARACTER_XMSG, resourceName, oString),
						null,
						NLS.bind(Messages.NAME_CONTAINS_LOWER_CASE_CHARACTER_XMSG, resourceName, oString),
						new Object[] {}
						));
			
			// Special-character findings are reported as errors on the checked object, while every
			// other finding in this method is a warning.
			for(String oString : specialCharNameList)
				addError(getCheckedObject(), null, NLS.bind(Messages.NAME_CONTAINS_SOME_SPECIAL_CHARACTERS_XMSG, resourceName, oString),getCheckedObject());
			
			// Success is reported only when there are no long attribute names, no lowercase names,
			// no special-character names and no shared dimension failed to load.
			if(longNameList.size() == 0 && lowercaseList.size() == 0 && specialCharNameList.size() == 0 && isLoadError == false)
				addStatus(new Status(
					Severity.INFO,
					NLS.bind(Messages.NAME_VALIDATE_SUCCESS_XMSG, resourceName),
					null,
					NLS.bind(Messages.NAME_VALIDATE_SUCCESS_XMSG, resourceName),
					new Object[] {}
					));
		}
		// The result is always null; all findings reach the caller through addStatus and addError.
		return null;
	}

	/**
	 * Returning false disables the connection test in doExecute.
	 */
	protected boolean doTestConnection() {
		return false;
	}
	
	// true when the second dot-separated part of the name is the description suffix
	private boolean isValidName(String strName)  
	{   
		boolean bRet = false;
		int i = 0;
		// StringTokenizer skips empty tokens, so "A..B" and ".A.B" both yield the tokens A and B.
		StringTokenizer st = new StringTokenizer(strName, ".");
		while(st.hasMoreTokens())
		{
			// The first token is skipped and the second is compared, after which the loop breaks,
			// so later tokens are ignored. A name with no dot has no second token and returns
			// false. Example: for "X.Y.Z" only Y is compared.
			if(i != 1)
			{
				st.nextToken();
				i++;
			}
			else
			{
				String des = st.nextToken().trim();
				// Both sides are trimmed, so spaces around the second part do not affect the
				// match.
				String descriptionString = Messages.DESCRIPTION_XFLD.trim();
				if(des.equals(descriptionString))
				{
					bRet = true;
					break;
				}
				else
				{
					bRet = false;
					break;
				}
			}
		}
		
		return bRet;
	}   
	
}
