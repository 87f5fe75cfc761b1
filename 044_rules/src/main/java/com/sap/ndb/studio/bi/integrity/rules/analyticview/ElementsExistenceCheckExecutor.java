/*
 * Checks an analytic view (a cube) by loading each of its shared dimensions through the resource
 * controller and confirming that names used elsewhere in the view can be found. doExecute gathers
 * the attributes and calculated attributes of every loaded dimension into instance lists. It then
 * checks, in turn, shared-dimension attribute references, the local-variable links of attributes
 * and calculated attributes, the operands of calculated attributes and calculated measures, and
 * the attribute value domains of variables. Each failed lookup adds an error or warning through
 * the base executor. isAttributeExist reads the dimensions, iResource and cube fields, so it only
 * finds anything after doExecute has assigned them.
 */
package com.sap.ndb.studio.bi.integrity.rules.analyticview;

import com.torvevia.dsl.commons.monitor.ITaskMonitor;
import com.torvevia.dsl.commons.status.IStatus;
import com.torvevia.dsl.commons.status.Severity;
import com.torvevia.dsl.commons.status.Status;
import com.sap.ndb.studio.bi.integrity.rules.AbstractInformationModelExecutor;
import com.sap.ndb.studio.bi.integrity.rules.i18n.Messages;
import com.sap.ndb.studio.bi.integrity.rules.utils.Util;
import com.sap.ndb.studio.bi.model.cube.CalculatedMeasure;
import com.sap.ndb.studio.bi.model.cube.Cube;
import com.sap.ndb.studio.bi.model.cube.Measure;
import com.sap.ndb.studio.bi.model.datafoundation.Attribute;
import com.sap.ndb.studio.bi.model.datafoundation.CalculatedAttribute;
import com.sap.ndb.studio.bi.model.datafoundation.Calculation;
import com.sap.ndb.studio.bi.model.datafoundation.FeaturedAttributeReference;
import com.sap.ndb.studio.bi.model.datafoundation.InformationModel;
import com.sap.ndb.studio.bi.model.datafoundation.LogicalJoin;
import com.sap.ndb.studio.bi.model.dimension.Dimension;
import com.sap.ndb.studio.bi.model.variable.LocalVariable;
import com.sap.ndb.studio.bi.model.variable.ValueType;
import com.sap.ndb.studio.repository.model.resource.QualifiedNameReference;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidInputException;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;
import com.sap.ndb.studio.sdk.resource.base.core.IResourceController;
import com.sap.ndb.studio.sdk.resource.base.exception.ResourceException;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.emf.common.util.EList;
import org.eclipse.osgi.util.NLS;

/**
 * Checks that the elements referenced by the shared dimensions, calculated attributes, calculated measures
 * and variables of an analytic view exist.
 */
public class ElementsExistenceCheckExecutor extends AbstractInformationModelExecutor {

	/**
	 * Scratch flag shared by every lookup loop below and also set by isAttributeExist; each check
	 * resets it to false before it searches.
	 */
	private boolean nameExistenceCheck = false;
	/**
	 * Cleared by failed lookups, hidden-attribute errors and measure warnings; together with
	 * isLoadError it decides whether the success info status is added at the end of doExecute.
	 */
	private boolean success = true;
	/**
	 * Attributes of every loaded shared dimension, in loading order; the description check walks
	 * this list with a running index into the local dimensionList.
	 */
	private final ArrayList<Attribute> allAttributes = new ArrayList<Attribute>();
	private final ArrayList<CalculatedAttribute> allCalculatedAttributes = new ArrayList<CalculatedAttribute>();
	/**
	 * Names of the collected attributes and calculated attributes, used for exact, case-sensitive
	 * matching of shared-dimension attribute references.
	 */
	private final ArrayList<String> allAttributeNames = new ArrayList<String>();
	/**
	 * Assigned by doExecute and read by isAttributeExist, which returns false while it is still
	 * null.
	 */
	private EList<LogicalJoin> dimensions = null;
	private IResourceController iResource = null;
	private Cube cube = null;
	/**
	 * Package name and view name joined by a dot, e.g. package "a.b" and view "SALES" give
	 * "a.b.SALES"; it is the first token of every message.
	 */
	private String resourceName = null;
	/**
	 * Set when a referenced dimension resolves to null, which suppresses the success status even
	 * if success is still true.
	 */
	private boolean isLoadError = false;

	public ElementsExistenceCheckExecutor(ElementsExistenceCheckRule rule) {
		super(rule);
	}

	/**
	 * Returning false makes the connection condition in doExecute pass without calling
	 * testConnection.
	 */
	protected boolean doTestConnection() { return false; }

	@Override
	protected IStatus doExecute(Object resource, ITaskMonitor monitor) {
		String taskName = getRule().getName();
		
		this.iResource = (IResourceController) resource;

		InformationModel informationModel=null;
		try {
			// A load failure returns an ERROR status at once, before the monitor task begins.
			informationModel = (InformationModel) iResource.getModelObject();
		} catch (ResourceException e) {
			e.printStackTrace();
			return new Status(Severity.ERROR, e, Messages.ERROR_LOADING_OBJECT_XMSG);
		}

		monitor.beginTask(taskName, -1);
		boolean connectionTest = doTestConnection();

		// Because doTestConnection returns false here, !connectionTest is true and the block
		// always runs; testConnection is only consulted when an override returns true.
		if(!connectionTest || this.testConnection()){ //Connection OK

			// The cast expects the loaded model to be a Cube; any other model type throws
			// ClassCastException.
			cube = (Cube) informationModel;
			resourceName = cube.getMetadata().getPackageName() + "." + cube.getName();
			
			//get all data and verify refernece between the elements in shared dimensions and calanlytic view 
			boolean enableOneViewEditor = this.isViewEditorActiveForANViews();
			// In one-view-editor mode this holds the first attribute reference name of each shared
			// dimension, so those attributes are skipped when operands are matched against the
			// view's own attributes.
			List<String> logicalJoinAttributeRef = new ArrayList<String>();
			EList<CalculatedAttribute> calAttributes = cube.getPrivateMeasureGroup().getCalculatedAttributes().getCalculatedAttribute();
			EList<CalculatedMeasure> calMeasures = cube.getPrivateMeasureGroup().getCalculatedMeasures().getMeasure();
			EList<LocalVariable> variables =  cube.getLocalVariables().getVariable();
			dimensions = cube.getPrivateMeasureGroup().getSharedDimensions().getLogicalJoin();
			EList<Attribute> attributes = cube.getPrivateMeasureGroup().getAttributes().getAttribute();
			if(enableOneViewEditor){
				for(LogicalJoin logicalJoin : dimensions){
					if(logicalJoin.getAttributes().getAttributeRef().size() > 0)
						logicalJoinAttributeRef.add(logicalJoin.getAttributes().getAttributeRef().get(0).getName());
				}
			}

			// A view with no calculated attributes, calculated measures, variables, attributes or
			// shared dimensions only gets an info status that the check was skipped.
			if (calAttributes.size() == 0 && calMeasures.size() == 0 && variables.size() == 0 && attributes.size() == 0 && dimensions.size() == 0) {
				this.addStatus(new com.torvevia.dsl.commons.status.Status(Severity.INFO, "", 
						null, NLS.bind(Messages.ELEMENTS_EXISTENCE_CHECK_SKIPPED_XMSG,
								resourceName), new Object[]{cube}));
				return null;
			}
			// For each loaded dimension, its attributes and then its calculated attributes are
			// added here under the alias from Util.getAlias when one exists, otherwise under the
			// element's own name.
			ArrayList<String> dimensionList = new ArrayList<String>();
			for (LogicalJoin dimension : dimensions) {
				URI uri = null;
				URI relativeURI = null;
				try {
					// The associated object URI is resolved against the system part of the
					// resource URI; any parse or resolution failure is only printed and leaves uri
					// null, so that dimension is skipped without an error.
					relativeURI = new URI(dimension.getAssociatedObjectUri());
					try {
						URI systemURI=null;
						try {
							systemURI = URIToolKit.getSystemURI(iResource.getURI());
							uri = URIToolKit.getObjectURI(systemURI,relativeURI);
						} catch (InvalidURIException e) {
							e.printStackTrace();
						}
					}catch (InvalidInputException e) {
						e.printStackTrace();
					}
				}
				catch (URISyntaxException e) {
					e.printStackTrace();
				}
				// Load the dimension
				if(uri != null){
					Dimension dim = null;
					try{
						dim = (Dimension) iResource.getRequiredObject(uri);
						// A null result adds a not-found error and marks isLoadError; an exception
						// from getRequiredObject is only printed, leaving dim null and adding no
						// error.
						if (dim == null) {
							String objectString = URIToolKit.getObjectNameFromURI(uri);
							this.addError(informationModel, null,
									NLS.bind(Messages.ATTRIBUTE_VIEW_COULD_NOT_BE_FOUND_XMSG,
											resourceName, objectString));
							isLoadError = true;
							continue;
						}
					}catch(Exception e){
						e.printStackTrace();
					}
					if(dim != null){
						for(Attribute attribute : dim.getAttributes().getAttribute()){
							allAttributes.add(attribute);
							String alias = Util.getAlias(cube, dim, attribute);
							if (alias != null) {
								dimensionList.add(alias);
							} else {
								dimensionList.add(attribute.getName());
							}
						}
						for(CalculatedAttribute calAttribute : dim.getCalculatedAttributes().getCalculatedAttribute()){
							allCalculatedAttributes.add(calAttribute);
							String alias = Util.getAlias(cube, dim, calAttribute);
							if (alias != null) {
								dimensionList.add(alias);
							} else {
								dimensionList.add(calAttribute.getName());
							}
						}
					}
				}
			}

			// Names are gathered only after all dimensions are loaded, so a reference matches an
			// attribute from any shared dimension, not only its own.
			for(Attribute attr : allAttributes){
				allAttributeNames.add(attr.getName());
			}
			for(CalculatedAttribute calculatedAttribute : allCalculatedAttributes){
				allAttributeNames.add(calculatedAttribute.getName());
			}

			for(LogicalJoin dimension : dimensions){
				EList<FeaturedAttributeReference> references = dimension.getAssociatedAttributeFeatures().getAttributeReference();
				for(FeaturedAttributeReference reference : references){
					// Exact, case-sensitive match against attribute and calculated attribute
					// names, not against aliases.
					if(allAttributeNames.contains(reference.getAttributeName())){
						/// do nothing
					}else{
						success = false;
						this.addError(this.getCheckedObject(), null,
								NLS.bind(Messages.REFERENCE_ATTRIBUTE_COULD_NOT_BE_FOUND_XMSG,
										resourceName, reference.getAttributeName()),
										cube);
					}
					nameExistenceCheck = false;
					// A reference that carries a local variable must point to one of the view's
					// own variables, compared with equals.
					LocalVariable localVariable = reference.getLocalVariable();

					if (localVariable == null) {
						continue;
					}

					// verify the participant also exists in local variables
					for (LocalVariable variable : variables) {
						if (variable.equals(localVariable)) {
							nameExistenceCheck = true;
							break;
						}
					}

					if (!nameExistenceCheck) {
						this.addError(this.getCheckedObject(), null,
								NLS.bind(Messages.PARTICIPANT_VARIABLE_NOT_FOUND_IN_SHARED_ATTRIBUTE_FILTER_XMSG,
										resourceName, reference.getAttributeName()),
										cube);
					}
				}
			}

			// Same variable-membership check for the view's private attributes; attributes without
			// a local variable are skipped.
			for (Attribute attribute : attributes) {
				nameExistenceCheck = false;
				LocalVariable localVariable = attribute.getLocalVariable();

				if (localVariable == null) {
					continue;
				}

				// verify the participant also exists in local variables
				for (LocalVariable variable : variables) {
					if (variable.equals(localVariable)) {
						nameExistenceCheck = true;
						break;
					}
				}

				if (!nameExistenceCheck) {
					this.addError(this.getCheckedObject(), null,
							NLS.bind(Messages.PARTICIPANT_VARIABLE_NOT_FOUND_IN_ATTRIBUTE_FILTER_XMSG,
									resourceName, attribute.getName()),
									cube);
				}
				nameExistenceCheck = false;
			}

			// Same check for calculated attributes, reported with the attribute-filter message.
			for (CalculatedAttribute calAttribute : calAttributes) {
				nameExistenceCheck = false;
				LocalVariable localVariable = calAttribute.getLocalVariable();

				if (localVariable == null) {
					continue;
				}

				// verify the participant also exists in local variables
				for (LocalVariable variable : variables) {
					if (variable.equals(localVariable)) {
						nameExistenceCheck = true;
						break;
					}
				}

				if (!nameExistenceCheck) {
					this.addError(this.getCheckedObject(), null,
							NLS.bind(Messages.PARTICIPANT_VARIABLE_NOT_FOUND_IN_ATTRIBUTE_FILTER_XMSG,
									resourceName, calAttribute.getName()),
									cube);
				}
			}

			// Each operand is tried in order, all case-insensitive: dimension names or aliases,
			// measures, the view's attributes, its calculated attributes, then description names;
			// the first hit stops the search.
			EList<Measure> measures = cube.getPrivateMeasureGroup().getMeasures();
			for (CalculatedAttribute calAttribute : calAttributes) {
				Calculation keyValue = calAttribute.getKeyCalculation();
				Calculation descriptionValue = calAttribute.getDescriptionCalculation();

				List<String> operands = new ArrayList<String>();

				// A missing key calculation adds a blank-column error, but any description
				// calculation operands are still checked.
				if (keyValue == null) {
					this.addError(this.getCheckedObject(), null,
							NLS.bind(Messages.CALCULATED_ATTRIBUTE_BLANK_XMSG, resourceName,
									calAttribute.getName()),
									cube);
					nameExistenceCheck = false;
				}

				if (keyValue != null) {
					operands.addAll(keyValue.getOperands());
				}

				if (descriptionValue != null) {
					operands.addAll(descriptionValue.getOperands());
				}

				for (String operand : operands) {
					nameExistenceCheck = false;
					for (String dimensionName : dimensionList) {
						if(operand.equalsIgnoreCase(dimensionName)) {
							nameExistenceCheck = true;
							break;
						}
					}

					if (!nameExistenceCheck) {
						// A measure used in a calculated attribute counts as found, so no
						// missing-operand error follows, but it adds a warning and clears success.
						for(Measure measure: measures){
							if(operand.equalsIgnoreCase(measure.getName())){
								String[] tokens = {resourceName, calAttribute.getName(),
										measure.getName()};
								this.addStatus(new com.torvevia.dsl.commons.status.Status(Severity.WARNING, "", 
										null, NLS.bind(Messages.CALCULATED_ATTRIBUTE_HAS_MEASURE_IT_MAY_CAUSE_INCONSISTENT_RESULTS_XMSG,
												tokens ), new Object[]{cube}));
								success = false;
								nameExistenceCheck = true;
								break;
							}
						}
					}
					// now check if any attribute of the view itself is used in the calculated column

					if (!nameExistenceCheck) {
						for(Attribute attribute : attributes){
							// Attributes recorded from shared-dimension references are not
							// accepted as the view's own here.
							if(enableOneViewEditor && logicalJoinAttributeRef.contains(attribute.getName()))
								continue;
							if(operand.equalsIgnoreCase(attribute.getName())){
								nameExistenceCheck = true;
								break;
							}
						}
					}

					if (!nameExistenceCheck) {
						for(CalculatedAttribute calculatedAttribute : calAttributes){
							if(operand.equalsIgnoreCase(calculatedAttribute.getName())){
								nameExistenceCheck = true;
								break;
							}
						}
					}

					// count advances with each entry of allAttributes and selects the
					// dimensionList entry at the same index; e.g. operand "CUSTOMER.description"
					// matches when that attribute has a description mapping and dimensionList
					// holds "CUSTOMER" at that index.
					int count = 0;
					if (!nameExistenceCheck) {
						for(Attribute attribute : allAttributes){
							if(attribute.getDescriptionMapping() != null && operand.equalsIgnoreCase(dimensionList.get(count) + ".description")){
								nameExistenceCheck = true;
								break;
							}
							count++;
						}
					}

					if(!nameExistenceCheck){
						String[] tokens = new String[3];
						success = false;
						String calculatedAttributeName = null;
						// The error names the key column when the key calculation uses the
						// operand, otherwise the column name plus the description suffix, e.g. an
						// operand used only in the description calculation.
						if(keyValue != null && keyValue.getOperands().contains(operand))
							calculatedAttributeName = calAttribute.getName();
						else
							calculatedAttributeName = calAttribute.getName() + Messages.DOT_DESCRIPTION_XMSG;
						tokens[0] = resourceName;
						tokens[1] = operand;
						tokens[2] = calculatedAttributeName;
						// In one-view-editor mode the calculated-column message replaces the
						// calculated-attribute message; continue prevents both being added.
						if(enableOneViewEditor){
							this.addError(this.getCheckedObject(), null,
									NLS.bind(Messages.PARTICIPANT_OPERAND_NOT_FOUND_IN_CALCULATED_COLUMN_XMSG,
											tokens),
											cube);
							continue;
						}
						this.addError(this.getCheckedObject(), null,
								NLS.bind(Messages.PARTICIPANT_OPERAND_NOT_FOUND_IN_CALCULATED_ATTRIBUTE_XMSG,
										tokens),
										cube);
					}
				}
			}

			// Calculated measure operands use the same search without the description step, and a
			// matching measure is accepted with no warning.
			for (CalculatedMeasure calMeasure : calMeasures) {
				EList<String> operands = calMeasure.getOperands();

				for (String operand : operands) {
					nameExistenceCheck = false;
					for (String dimensionName : dimensionList) {
						if(operand.equalsIgnoreCase(dimensionName)) {
							nameExistenceCheck = true;
							break;
						}
					}

					if (!nameExistenceCheck) {
						for(Measure measure: measures){
							if(operand.equalsIgnoreCase(measure.getName())){
								nameExistenceCheck = true;
								break;
							}
						}
					}

					if (!nameExistenceCheck) {
						for(Attribute attribute : attributes){
							if(enableOneViewEditor && logicalJoinAttributeRef.contains(attribute.getName()))
								continue;
							if(operand.equalsIgnoreCase(attribute.getName())){
								nameExistenceCheck = true;
								break;
							}
						}
					}

					if (!nameExistenceCheck) {
						for(CalculatedAttribute calculatedAttribute : calAttributes){
							if(operand.equalsIgnoreCase(calculatedAttribute.getName())){
								nameExistenceCheck = true;
								break;
							}
						}
					}


					if (!nameExistenceCheck){
						success = false;
						String[] tokens = new String[3];
						tokens[0] = resourceName;
						tokens[1] = operand;
						tokens[2] = calMeasure.getName();
						if(enableOneViewEditor){
							this.addError(this.getCheckedObject(), null,
									NLS.bind(Messages.PARTICIPANT_OPERAND_NOT_FOUND_IN_CALCULATED_COLUMN_XMSG,
											tokens),
											cube);
							continue;
						}
						this.addError(this.getCheckedObject(), null,
								NLS.bind(Messages.PARTICIPANT_OPERAND_NOT_FOUND_IN_CALCULATED_MEASURE_XMSG,
										tokens),
										cube);
					}
				}
			}
			// Only variables whose value domain type is ATTRIBUTE_VALUE and whose domain names an
			// attribute are checked; the getter chain expects properties and value domain to be
			// present.
			for (LocalVariable variable : variables) {
				if (variable.getVariableProperties().getValueDomain().getType().equals(ValueType.ATTRIBUTE_VALUE)) {
					QualifiedNameReference nameRef = variable.getVariableProperties().getValueDomain().getAttribute();

					if (nameRef != null) {
						String name = nameRef.getName();
						String resourceUri = nameRef.getResourceUri();
						boolean isParameter = variable.isParameter();

						nameExistenceCheck = false;

						// check whether used in any analytic dimension
						if (resourceUri != null) {
							// With a resource URI, the matching shared dimension is checked first;
							// a hidden match there reports its own error and sets
							// nameExistenceCheck inside isAttributeExist, so the later loops and
							// the not-found error are skipped.
							if(this.isAttributeExist(name, resourceUri, variable))
								nameExistenceCheck = true;
						}

						if (!nameExistenceCheck) {
							for(Attribute attribute : attributes){
								// A hidden view attribute with this name counts as found but adds
								// a hidden-attribute error; names compare case-sensitively here
								// and case-insensitively for calculated attributes below.
								if(attribute.isHidden() && name.equals(attribute.getName())){
									String[] tokens = new String[3];
									success=false;
									tokens[0] = resourceName;
									tokens[1] = variable.getName();
									tokens[2] = name;
									this.addError(this.getCheckedObject(), null,
											NLS.bind(isParameter ? Messages.VARIABLE_ATTRIBUTE_IS_HIDDEN_XMSG.replaceAll(Messages.VARIABLE_XTXT, Messages.INPUT_PARAMETER_XMSG) :
												Messages.VARIABLE_ATTRIBUTE_IS_HIDDEN_XMSG, tokens ), cube);
									nameExistenceCheck = true;
									break;
								}
								if (name.equals(attribute.getName())) {
									nameExistenceCheck = true;
									break;
								}
							}
						}

						if (!nameExistenceCheck) {
							for(CalculatedAttribute calculatedAttribute : calAttributes){
								if(calculatedAttribute.isHidden() && name.equalsIgnoreCase(calculatedAttribute.getName())){
									String[] tokens = new String[3];
									success=false;
									tokens[0] = resourceName;
									tokens[1] = variable.getName();
									tokens[2] = name;
									this.addError(this.getCheckedObject(), null,
											NLS.bind(isParameter ? Messages.VARIABLE_ATTRIBUTE_IS_HIDDEN_XMSG.replaceAll(Messages.VARIABLE_XTXT, Messages.INPUT_PARAMETER_XMSG) :
												Messages.VARIABLE_ATTRIBUTE_IS_HIDDEN_XMSG, tokens ), cube);
									nameExistenceCheck = true;
									break;
								}
								if(name.equalsIgnoreCase(calculatedAttribute.getName())){
									nameExistenceCheck = true;
									break;
								}
							}
						}

						if (!nameExistenceCheck){
							success = false;
							String[] tokens = new String[3];
							tokens[0] = resourceName;
							tokens[1] = name;
							tokens[2] = variable.getName();
							this.addError(this.getCheckedObject(), null,
									NLS.bind(isParameter ? Messages.PARTICIPANT_OPERAND_NOT_FOUND_IN_VARIABLE_XMSG.replaceAll(Messages.VARIABLE_XTXT, Messages.INPUT_PARAMETER_XMSG) :
										Messages.PARTICIPANT_OPERAND_NOT_FOUND_IN_VARIABLE_XMSG,
										tokens),
										cube);
						}
					}
				}
			}
			// The success status needs both no failed check and no dimension that resolved to
			// null.
			if(success && !isLoadError)
				addStatus(new com.torvevia.dsl.commons.status.Status(Severity.INFO, "", 
						null, NLS.bind(Messages.ELEMENTS_EXISTENCE_CHECK_SUCCESS_XMSG,
								resourceName), new Object[]{cube}));
		}
		return null;
	}
	/**
	 * Finds the first shared dimension whose associated object URI equals resourceUri, loads it
	 * and returns true if a visible attribute or calculated attribute of that name, or a visible
	 * featured reference with that alias or attribute name, exists. The answer comes from that
	 * first matching dimension; later dimensions are not consulted unless it resolves to null.
	 */
	private boolean isAttributeExist(String name, String resourceUri, LocalVariable variable){
		if (dimensions != null && iResource != null && cube != null) {
			for (LogicalJoin dimension : dimensions) {
				boolean isHidden=false;
				URI uri = null;
				URI relativeURI = null;
				try {
					relativeURI = new URI(dimension.getAssociatedObjectUri());
					// Compared as strings, so resourceUri must equal the relative URI text
					// exactly; non-matching dimensions are skipped.
					if(!resourceUri.equals(relativeURI.toString()))
						continue;
					try {
						URI systemURI=null;
						try {
							systemURI = URIToolKit.getSystemURI(iResource.getURI());
							uri = URIToolKit.getObjectURI(systemURI,relativeURI);
						} catch (InvalidURIException e) {
							e.printStackTrace();
						}
					}catch (InvalidInputException e) {
						e.printStackTrace();
					}
				}
				catch (URISyntaxException e) {
					e.printStackTrace();
				}
				// Load the dimension
				if(uri == null)
					return false;

				Dimension dim = null;
				try{
					dim = (Dimension) iResource.getRequiredObject(uri);
					// A null dimension adds a not-found error on the variable, marks isLoadError
					// and moves on to the next dimension.
					if (dim == null) {
						String objectString = URIToolKit.getObjectNameFromURI(uri);
						this.addError(variable, null,
								NLS.bind(Messages.ATTRIBUTE_VIEW_COULD_NOT_BE_FOUND_XMSG,
										resourceName, objectString));
						isLoadError = true;
						continue;
					}
				}catch(Exception e){
					e.printStackTrace();
				}

				if(dim != null){
					boolean isExist=false;
					for(Attribute attribute : dim.getAttributes().getAttribute()){
						if (attribute.getName().equals(name)) {
							// Once a hidden match sets isHidden, a later visible match sets
							// isExist but does not clear isHidden.
							if(attribute.isHidden())
								isHidden=true;
							else
								isExist=true;
						}
					}
					for(CalculatedAttribute calAttribute : dim.getCalculatedAttributes().getCalculatedAttribute()){
						if (calAttribute.getName().equals(name)) {
							if(calAttribute.isHidden())
								isHidden=true;
							else
								isExist=true;
						}
					}
					boolean isAttributeReference=false;
					// isAttributeReference is reset on each pass and the loop breaks only on a
					// visible match, so afterwards it is true only for a visible reference; a
					// hidden match sets isHidden and keeps looping.
					for (Iterator<FeaturedAttributeReference> iterator = dimension.getAssociatedAttributeFeatures().getAttributeReference().iterator(); iterator.hasNext();) {
						FeaturedAttributeReference featuredReference = iterator.next();

						isAttributeReference=false;
						if (featuredReference==null)
							continue;
						if (featuredReference.getAlias()!=null && featuredReference.getAlias().equals(name)) {
							isAttributeReference= true;
						}
						else if (featuredReference.getAttributeName().equals(name)) {
							isAttributeReference= true;
						}
						if(isAttributeReference && featuredReference.isHidden()){
							isHidden=true;
							isAttributeReference=false;
						}
						if(isAttributeReference)
							break;
					}
					// Hidden takes precedence: any hidden match reports an error and returns false
					// even if a visible match exists, while nameExistenceCheck set to true keeps
					// the caller from adding a not-found error too.
					if(isHidden){
						String[] tokens = new String[3];
						tokens[0] = resourceName;
						tokens[1] = variable.getName();
						tokens[2] = name;
						this.addError(this.getCheckedObject(), null,
								NLS.bind(variable.isParameter() ? Messages.VARIABLE_ATTRIBUTE_IS_HIDDEN_XMSG.replaceAll(Messages.VARIABLE_XTXT, Messages.INPUT_PARAMETER_XMSG) :
									Messages.VARIABLE_ATTRIBUTE_IS_HIDDEN_XMSG, tokens ), cube);
						nameExistenceCheck = true;
						success=false;
						return false;
					}
					if(isExist || isAttributeReference)
						return true;
					return false;
				}
				else
					return false;
			}
		}
		// Reached when the fields are unset, when no dimension URI matches, or when every matching
		// dimension resolved to null.
		return false;
	}
}
