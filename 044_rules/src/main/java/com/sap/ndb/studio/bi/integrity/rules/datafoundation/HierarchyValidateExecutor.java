/*
 * Checks the hierarchies of a calculation scenario's local dimensions and records each finding as
 * an error, a warning or an info status. The executor loads the scenario from the resource
 * controller and first groups base-measure names by the column they map to. It then walks the
 * first hierarchy of every local dimension. Leveled hierarchies get level-attribute checks and
 * parent-child hierarchies get attribute-pair checks; both use hierarchyMeasureCheck to catch an
 * attribute key column that is also a measure column. A local flag records whether any check
 * raised a finding, and the success status is added only when none did. Some parent-child findings
 * return at once, which skips the remaining dimensions and the success status.
 */
package com.sap.ndb.studio.bi.integrity.rules.datafoundation;

import com.torvevia.dsl.commons.monitor.ITaskMonitor;
import com.torvevia.dsl.commons.status.IStatus;
import com.torvevia.dsl.commons.status.Severity;
import com.torvevia.dsl.commons.status.Status;
import com.sap.ndb.studio.bi.integrity.rules.AbstractInformationModelExecutor;
import com.sap.ndb.studio.bi.integrity.rules.i18n.Messages;
import com.sap.ndb.studio.bi.model.calculation.CalculationScenario;
import com.sap.ndb.studio.bi.model.cube.BaseMeasure;
import com.sap.ndb.studio.bi.model.datafoundation.Attribute;
import com.sap.ndb.studio.bi.model.dimension.AttributeParentPair;
import com.sap.ndb.studio.bi.model.dimension.Hierarchy;
import com.sap.ndb.studio.bi.model.dimension.Level;
import com.sap.ndb.studio.bi.model.dimension.LeveledHierarchy;
import com.sap.ndb.studio.bi.model.dimension.LocalDimension;
import com.sap.ndb.studio.bi.model.dimension.ParentChildHierarchy;
import com.sap.ndb.studio.sdk.resource.base.core.IResourceController;
import com.sap.ndb.studio.sdk.resource.base.exception.ResourceException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.common.util.EList;
import org.eclipse.osgi.util.NLS;

public class HierarchyValidateExecutor extends AbstractInformationModelExecutor {

	boolean counter = false;

	public HierarchyValidateExecutor(final HierarchyValidateRule rule) {
		super(rule);
	}
	
	/**
	 * Returning false makes the connection condition in doExecute true without calling
	 * testConnection, so the checks run with no connection test.
	 */
	protected boolean doTestConnection() {
		return false;
	}
	
	@SuppressWarnings("rawtypes")
	@Override
	protected IStatus doExecute(Object checkedObject, ITaskMonitor monitor) {
		boolean hierarchyvalidation=true;
		// Maps each column name to every base-measure name mapped to it, in model order. It is
		// filled before any hierarchy is checked so that hierarchyMeasureCheck can look up
		// attribute key columns.
		Map<String,List<String>> measureNames=new HashMap<String, List<String>>();
		String taskName = getRule().getName();
		monitor.beginTask(taskName, -1);
		if(!doTestConnection() || testConnection())
		{
			IResourceController resource=(IResourceController) checkedObject;
			CalculationScenario calculationScenario=null;
			// A ResourceException is printed and leaves the scenario null, so the method falls
			// through and returns null without adding any status.
			try {
				calculationScenario = (CalculationScenario) resource.getModelObject();
			} catch (ResourceException e) {
				e.printStackTrace();
			}
			
			if(calculationScenario!=null)
			{
				// Built as package name, a dot, then scenario name; for example, package "a.b" and
				// name "V" give "a.b.V". It is the first token of every message this executor
				// binds.
				String resourceName=calculationScenario.getMetadata().getPackageName()+"."+calculationScenario.getName();
				EList<LocalDimension> localDimensions = calculationScenario.getLogicalModel().getLocalDimensions().getLocalDimension();
				EList<BaseMeasure> baseMeasures = calculationScenario.getLogicalModel().getBaseMeasures().getMeasure();
				
				// group measure names by their mapped column
				for(BaseMeasure baseMeasure:baseMeasures){
					// Measures M1 and M2 both mapped to column C end up as C -> [M1, M2]; a first
					// measure on a column creates the list.
					if(measureNames.containsKey(baseMeasure.getMeasureMapping().getColumnName())){
						measureNames.get(baseMeasure.getMeasureMapping().getColumnName()).add(baseMeasure.getName());
					}
					else{
						List<String> measureList=new ArrayList<String>();
						measureList.add(baseMeasure.getName());
						measureNames.put(baseMeasure.getMeasureMapping().getColumnName(),measureList);
					}
				}
				
				// With no local dimensions only the INFO skip status is added, and the method
				// returns before any hierarchy check or success status.
				if(localDimensions.size()==0)
					{
					 	addStatus(new Status(Severity.INFO,NLS.bind(Messages.HIERARCHY_JOIN_VALIDATE_SKIPPED_XMSG, resourceName), null,NLS.bind(Messages.HIERARCHY_JOIN_VALIDATE_SKIPPED_XMSG, resourceName), new Object[0]));
					return null;
					}
				else
				{
					Iterator dimensionIterator = localDimensions.iterator();
					
					while (dimensionIterator.hasNext()) {
						LocalDimension localDimension=(LocalDimension) dimensionIterator.next();
						// Only the first hierarchy of each dimension is examined, so every
						// dimension must have at least one hierarchy in its list.
						Hierarchy hierarchy = localDimension.getHierarchies().getHierarchy().get(0);
						
						
						// A multiple-parent hierarchy gets a warning rather than an error, but it
						// still clears the success flag.
						if(hierarchy.isMultipleParents())
						{
								addWarning(getCheckedObject(), null,NLS.bind(Messages.MULTIPLE_PARENT_FLAG_IS_NOT_SUPPORTED_IN_MAX_XMSG, resourceName,hierarchy.getName()),(Hierarchy)hierarchy);
							hierarchyvalidation=false;
						}
						// A hierarchy that is neither leveled nor parent-child gets only the
						// multiple-parent check above.
						if(hierarchy instanceof LeveledHierarchy)
						{
							EList<Level> levels = ((LeveledHierarchy)hierarchy).getLevels().getLevel();
							// Levels without an attribute are collected into a single error after
							// the loop rather than one error per level.
							boolean isLevelAttributeMissing=false;
							Iterator hierarchyLevelIterator = levels.iterator();
							
							while (hierarchyLevelIterator.hasNext()) {
								Level level = (Level) hierarchyLevelIterator.next();
								if(level.getLevelAttribute()==null)
								{
									isLevelAttributeMissing=true;
								}
								else
								{
									if(level.getLevelAttribute().isHidden())
									{
										String[] token={resourceName,level.getLevelAttribute().getName(),((LeveledHierarchy)hierarchy).getName()};
										addError(getCheckedObject(), null,NLS.bind(Messages.ATTRIBUTE_IS_NOT_VISIBLE_XMSG, token), calculationScenario);
										hierarchyvalidation=false;
									}
									// Only an Attribute has a key mapping, so other
									// level-attribute types skip the measure-column check.
									if(level.getLevelAttribute() instanceof Attribute){
										Attribute attribute=((Attribute)level.getLevelAttribute());
										String[] token = hierarchyMeasureCheck(hierarchy, attribute, measureNames,resourceName);
										if(token!=null){
											addError(getCheckedObject(), null,NLS.bind(Messages.THE_COLUMN_CAN_NOT_BE_MAPPED_AS_BOTH_XMSG,token), calculationScenario);
											hierarchyvalidation=false;
										}
									}
								}
							}
							if(isLevelAttributeMissing)
							{
								addError(getCheckedObject(), null,NLS.bind(Messages.LEVEL_ATTRIBUTE_NOT_FOUND_IN_LEVELED_HIERARCHY_XMSG,resourceName,hierarchy.getName()),calculationScenario);
								hierarchyvalidation=false;
							}
							
							// An empty level list gets its own error; isLevelAttributeMissing
							// stays false in that case because the loop never runs.
							if(levels.size()==0)
							{
								addError(getCheckedObject(), null,NLS.bind(Messages.NO_ATTRIBUTE_FOUND_IN_HIERARCHY_LEVEL_XMSG,resourceName,hierarchy.getName()),calculationScenario);
								hierarchyvalidation=false;
							}
						}
						if(hierarchy instanceof ParentChildHierarchy)
						{	
							ParentChildHierarchy parentChildHierarchy=(ParentChildHierarchy)hierarchy;
							// More than one attribute pair is a compound definition, which is
							// reported as a warning and clears the success flag.
							if(parentChildHierarchy.getAttributeParentPair().size()>1)
							{
								addWarning(getCheckedObject(), null,NLS.bind(Messages.PARENT_CHILD_HIERARCHY_COMPOUND_DEFINITION_IS_NOT_IN_MDX_XMSG, resourceName,hierarchy.getName()),(ParentChildHierarchy)hierarchy);
								hierarchyvalidation=false;
							}
							for(AttributeParentPair attributeParentPair:parentChildHierarchy.getAttributeParentPair())
							{
								// A missing parent attribute reports an error and skips every
								// other check for that pair.
								if(attributeParentPair.getParentAttribute()== null)
								{
									addError(getCheckedObject(), null,NLS.bind(Messages.N0_ATTRIBUTE_PARENT_NOT_SELECTED_XMSG, resourceName,hierarchy.getName()),calculationScenario);
									hierarchyvalidation=false;
								}
								else{
									String[] token={resourceName,attributeParentPair.getParentAttribute().getName(),parentChildHierarchy.getName()};
									if(attributeParentPair.getParentAttribute().isHidden())
									{
										addError(getCheckedObject(), null,NLS.bind(Messages.ATTRIBUTE_IS_NOT_VISIBLE_XMSG, token), calculationScenario);
										hierarchyvalidation=false;
									}
									if(attributeParentPair.getAttribute()!=null){
										// A hidden child attribute ends the whole run at once. The
										// remaining pairs, dimensions and success status are
										// skipped, while findings already added stay.
										if(attributeParentPair.getAttribute().isHidden()){
											String[] token1={resourceName,attributeParentPair.getAttribute().getName(),parentChildHierarchy.getName()};
											addError(getCheckedObject(), null,NLS.bind(Messages.ATTRIBUTE_IS_NOT_VISIBLE_XMSG, token1), calculationScenario);
											return null;
										}
										if(attributeParentPair.getAttribute() instanceof Attribute){
											Attribute attribute=((Attribute)attributeParentPair.getAttribute());
											String[] token2 = hierarchyMeasureCheck(hierarchy, attribute, measureNames,resourceName);
											if(token2!=null){
												addError(getCheckedObject(), null,NLS.bind(Messages.THE_COLUMN_CAN_NOT_BE_MAPPED_AS_BOTH_XMSG,token2), calculationScenario);
												hierarchyvalidation=false;
											}
										}
										// The equality check runs after the child's measure check.
										// A pair whose child equals its parent also ends the run
										// immediately.
										if(attributeParentPair.getAttribute().equals(attributeParentPair.getParentAttribute())){
											addError(getCheckedObject(), null,NLS.bind(Messages.PARENT_AND_CHILD_ATTRIBUTES_MUST_BE_DIFFERENT_IN_PC_XMSG,resourceName,parentChildHierarchy.getName()),calculationScenario);
											return null;
										}
										if(attributeParentPair.getParentAttribute() instanceof Attribute){
											Attribute attribute=((Attribute)attributeParentPair.getParentAttribute());
											String[] token3 = hierarchyMeasureCheck(hierarchy, attribute, measureNames,resourceName);
											if(token3!=null){
												addError(getCheckedObject(), null,NLS.bind(Messages.THE_COLUMN_CAN_NOT_BE_MAPPED_AS_BOTH_XMSG,token3), calculationScenario);
												hierarchyvalidation=false;
											}
										}
									}
									else{
										// The branch for a null child attribute also returns at
										// once, after adding a not-visible error.
										String[] token45={resourceName,attributeParentPair.getAttribute().getName(),parentChildHierarchy.getName()};
										addError(getCheckedObject(), null,NLS.bind(Messages.ATTRIBUTE_IS_NOT_VISIBLE_XMSG, token45), calculationScenario);
										return null;
									}
								}
							}
						}
					}
					// The success status is added only when no check in any dimension cleared the
					// flag.
					if(hierarchyvalidation){
						addStatus(new Status(Severity.INFO,NLS.bind(Messages.HIERARCHY_LEVEL_VALIDATION_CHECK_SUCCESS_XMSG,resourceName), null, 
								NLS.bind(Messages.HIERARCHY_LEVEL_VALIDATION_CHECK_SUCCESS_XMSG,resourceName), new Object[0]));
						return null;
					}
				}
			}
		}
		return null;
	}

	/**
	 * Returns the message tokens when the attribute's key column is also mapped as a measure, otherwise null.
	 */
	private String[] hierarchyMeasureCheck(Hierarchy hierarchy,
			Attribute attribute, Map<String, List<String>> measureNames, String resourceName) {
		// Looks up the attribute's key column in the measure map. The returned tokens are, in
		// order: resource name, column, attribute name, hierarchy name and measure name.
		if(measureNames.containsKey(attribute.getKeyMapping().getColumnName()))
		{
			String name = null;
			// The loop leaves name as the last measure mapped to the column; for example, C ->
			// [M1, M2] reports M2.
			for(String measureName:measureNames.get(attribute.getKeyMapping().getColumnName())){
				name=measureName;
			}
			String[] token= {resourceName,attribute.getKeyMapping().getColumnName(),attribute.getName(),hierarchy.getName(),name};
			return token;
		}
		return null;
	}	
}
