/*
 * Checks each join of a column view's join nodes by pairing left and right join column names by
 * position and testing whether each pair's data types are compatible. For star join, attribute and
 * analytic views it also rejects join columns of spatial type. Before reading the model, proxy
 * resolution is switched on for OLAP views and for CALC views that contain a join node. All checks
 * report through addError and set the shared isValidationError flag, which doExecute reads at the
 * end to choose between a "skipped", a "successful" or no summary status.
 */
package com.sap.ndb.studio.view.rules.join;

import com.torvevia.dsl.commons.monitor.ITaskMonitor;
import com.torvevia.dsl.commons.status.IStatus;
import com.torvevia.dsl.commons.status.Severity;
import com.torvevia.dsl.commons.status.Status;
import com.torvevia.mds.integrity.Rule;
import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.model.data.type.PrimitiveType;
import com.sap.ndb.studio.model.data.type.SimpleType;
import com.sap.ndb.studio.view.model.view.ColumnEngine;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.model.view.Input;
import com.sap.ndb.studio.view.model.view.Join;
import com.sap.ndb.studio.view.model.view.JoinNode;
import com.sap.ndb.studio.view.model.view.ViewNode;
import com.sap.ndb.studio.view.rules.AbstractColumnViewExecutor;
import com.sap.ndb.studio.view.rules.RuleActivator;
import com.sap.ndb.studio.view.rules.context.IValidateContext;
import com.sap.ndb.studio.view.rules.exceptions.ValidationException;
import com.sap.ndb.studio.view.rules.i18n.Messages;
import com.sap.ndb.studio.view.rules.util.DataTypeUtil;
import com.sap.ndb.studio.view.rules.util.PrimitiveNativeType;
import com.sap.ndb.studio.view.rules.util.ViewUtil;

import java.util.Iterator;

import org.eclipse.osgi.util.NLS;

/**
 * This class checks whether the Data types of join elements is compatible or not.
 *
 */

public class JoinDataTypeExecutor extends AbstractColumnViewExecutor {
	/**
	 * Only ever set to true in this class, by doExecute and spatialDataTypesCheck; once true, the
	 * final "successful" info status is no longer added.
	 */
	private boolean isValidationError = false;

	public JoinDataTypeExecutor(Rule rule) {
		super(rule);
	}

	
	/**
	 * This method calls the function which checks that the Data types of join elements is compatible or not.
	 * @param checkedObject
	 * 			IValidateContext context 
	 * 
	 * @param monitor
	 * 			progress monitor
	 */

	protected IStatus doExecute(Object checkedObject, ITaskMonitor monitor) {
		// Stays null when checkedObject is not an IValidateContext, so the join loop is skipped
		// and the "skipped" status is reported.
		ColumnView view = null;
		boolean isCheckSkipped=true;
		String taskName = getRule().getName();
		monitor.beginTask(taskName, -1);
		if (checkedObject == null) {
			// The view is still null at this point, so the error is attached to a null object.
			addError(view, null, Messages.RESOURCE_IS_NO_LONGER_AVAILABLE_XMSG, getCheckedObject(), view);
			return null;
		}

		if (checkedObject instanceof IValidateContext) {
			try{
				IValidateContext validateContext= (IValidateContext) checkedObject;
				view= (ColumnView) validateContext.getModelObject();
				ColumnEngine columnEngine=  view.getExecutionHints().getEngine();
				// A CALC view only needs proxy resolution if it has at least one JoinNode, while
				// an OLAP view always gets it; other engines keep the first model object.
				if(columnEngine.equals(ColumnEngine.CALC)){
					boolean isJoinNode=false;
					for(ViewNode viewNode : view.getViewNodes()) {
						if(viewNode instanceof JoinNode){
							isJoinNode=true;
							break;
						}
					}
					if(isJoinNode){
					validateContext.setProxyResolution(true);
					// The model object is fetched again after proxy resolution is enabled, so
					// later checks use the view returned with that setting.
					view= (ColumnView) validateContext.getModelObject();
					}
				}else if(columnEngine.equals(ColumnEngine.OLAP)){
					validateContext.setProxyResolution(true);
					view= (ColumnView) validateContext.getModelObject();
				}
			}catch (ValidationException e) {
				addError(view, null, e.getMessage(), getCheckedObject(), view);
				RuleActivator.getLogger().log(e.getMessage(), e);
				return null;
			}
		}
		if(view != null){
			try {
				for (ViewNode viewNode : view.getViewNodes()) {
					if (viewNode instanceof JoinNode) {
						JoinNode joinNode = (JoinNode) viewNode;
						for (Join join : joinNode.getJoins()) {
							// Pairs are formed only up to the shorter list, so with left names [A,
							// B, C] and right names [X, Y] the checked pairs are (A, X) and (B, Y)
							// and C is ignored; a view whose joins have no pairs is still reported
							// as skipped.
							for(int i=0;join.getLeftElementNames().size()>i && join.getRightElementNames().size()>i;i++){
								isCheckSkipped = false;
								String leftElementName = join.getLeftElementNames().get(i);
								String rightElementName = join.getRightElementNames().get(i);
								boolean isCompatible = isJoinDataTypeIsCompatible(leftElementName, rightElementName, join);
								if (!isCompatible) {
									// The descriptive name is built only for a failing pair,
									// because it needs both elements and their type names.
									String joinName = getJoinName(leftElementName, rightElementName, join);
									addError(view, null, NLS.bind(Messages.DATA_TYPE_OF_THE_COLUMNS_IN_THE_JOIN_ARE_INCOMPATIBLE_IN_NODE_XMSG, joinName, viewNode.getName()),getCheckedObject(), view);
									isValidationError = true;
	
								}
								// The spatial check runs for every pair, whether or not the pair
								// passed the compatibility test.
								if(ViewUtil.isStarJoin(view)||ViewUtil.isAttributeView(view)||ViewUtil.isAnalyticView(view)){
									spatialDataTypesCheck( leftElementName, rightElementName, join);
								}
							}
						}
					}
				}
			}
			catch (ValidationException e) {
				addError(view, null, e.getMessage(), getCheckedObject(), view);
				RuleActivator.getLogger().log(e.getMessage(), e);
				return null;
			}
		}
		// Checked before the error flag, so "skipped" wins and no success message follows.
		if (isCheckSkipped) {
			String msg = Messages.JOIN_DATA_TYPE_RULE_XMSG.concat(Messages.SKIPPED_XMSG);
			addStatus(new Status(Severity.INFO, msg, null, msg, new Object[] { getCheckedObject() }));
			return null;
		}
		// When any error was found, no summary info status is added; the errors themselves are the
		// result.
		if (!isValidationError) {
			String msg = Messages.JOIN_DATA_TYPE_RULE_XMSG.concat(Messages.SUCCESSFUL_XMSG);
			addStatus(new Status(Severity.INFO, msg, null, msg, new Object[] { getCheckedObject() }));
		}
		return null;
	}
	
	
	/**
	 * This method checks if left and right element data types are spatial or not.
	 * @param leftElementName
	 * @param rightElementName
	 * @param join
	 * @throws ValidationException
	 */
	private void spatialDataTypesCheck(String leftElementName, String rightElementName, Join join)throws ValidationException {
		// Each side is tested on its own, so one pair whose two columns are both spatial yields
		// two errors, each attached to the join.
		Element leftElement = null;
		Element rightElement = null;
		String leftColumnDataTypeName = null;
		String rightColumnDataTypeName = null;
	
		try {
			// Any lookup failure is rethrown as a new ValidationException with the same message,
			// which doExecute turns into an error and an early return.
			leftElement = getElement(join.getLeftInput(), leftElementName);
			rightElement = getElement(join.getRightInput(), rightElementName);
		}catch (ValidationException e) {
			throw new ValidationException(e.getMessage(), e);
		}
		try {
			leftColumnDataTypeName = DataTypeUtil.getDataTypeName(leftElement);
			rightColumnDataTypeName = DataTypeUtil.getDataTypeName(rightElement);
		} catch (ValidationException e) {
			throw new ValidationException(e.getMessage(), e);
		}
		// A column that was not found in its input (null element) is skipped here rather than
		// reported.
		if(leftElement !=null && DataTypeUtil.isSpatial(leftElement.getInlineType().getPrimitiveType())){
			addError(join, null, NLS.bind(Messages.JOIN_DEFINED_ON_COLUMN_DATA_TYPE_XMSG, leftElement.getName(),leftColumnDataTypeName), getCheckedObject(), join);
			isValidationError = true;
		}
		if(rightElement !=null && DataTypeUtil.isSpatial(rightElement.getInlineType().getPrimitiveType())){
			addError(join, null, NLS.bind(Messages.JOIN_DEFINED_ON_COLUMN_DATA_TYPE_XMSG, rightElement.getName(),rightColumnDataTypeName), getCheckedObject(), join);
			isValidationError = true;
		}
	}
	
	

	/**
	 * This method generate join name.
	 * @param leftElementName
	 * 		string value for join left elementName.
	 * @param rightElementName
	 * 		string value for join right elementName.
	 * @param join
	 * 		join object
	 * @return
	 */
	private String getJoinName(String leftElementName, String rightElementName, Join join)throws ValidationException {
		Element leftElement = null;
		Element rightElement = null;

		String leftColumnDataTypeName = null;
		String rightColumnDataTypeName = null;
		// The elements are looked up only to get their data type names; the column names use the
		// given element names as they are.
		leftElement = getElement(join.getLeftInput(), leftElementName);
		rightElement = getElement(join.getRightInput(), rightElementName);
		String leftColumnName = join.getLeftInput().getName()+"."+leftElementName;
		String rightColumnName = join.getRightInput().getName()+"."+rightElementName;
		try {
			leftColumnDataTypeName = DataTypeUtil.getDataTypeName(leftElement);
			rightColumnDataTypeName = DataTypeUtil.getDataTypeName(rightElement);
		} catch (ValidationException e) {
			throw new ValidationException(e.getMessage(), e);
		}
		// For inputs L and R joined on ID with type names typeA and typeB, the result is
		// "L.ID(typeA)_R.ID(typeB)".
		String joinName= leftColumnName + "("+leftColumnDataTypeName+")"+"_"+rightColumnName+ "("+rightColumnDataTypeName + ")";
		return joinName;
	}

	/**
	 * This method checks that Left element DataType and right element DataType are compatible or not. If not compatible, it returns false , else it returns true.
	 * @param leftElementName
	 * 		string value for join left elementName.
	 * @param rightElementName
	 * 		string value for join right elementName.
	 * @param join
	 * 		join object
	 * @return
	 * 		returns boolean value.
	 * @throws ValidationException
	 */
	private boolean isJoinDataTypeIsCompatible(String leftElementName, String rightElementName, Join join) throws ValidationException{
		PrimitiveType leftElementDatatype = null;
		PrimitiveType rightElementDatatype = null;
		Element leftElement =null;
		Element rightElement = null;
		SimpleType leftElementSimpleType = null;
		SimpleType rightElementSimpleType = null;
		try{
			leftElement= getElement(join.getLeftInput(),leftElementName);
			rightElement= getElement(join.getRightInput(),rightElementName);
		}catch (ValidationException e) {
			throw new ValidationException(e.getMessage(), e);
		}
		try{
			// If getElement found no column it returns null, and the resulting exception is caught
			// below and reported as a failure to read the element data type.
			leftElementSimpleType= leftElement.getInlineType();
			rightElementSimpleType=rightElement.getInlineType();
		}
		catch (Exception e) {
			throw new ValidationException(Messages.COULD_NOT_RETRIEVE_THE_ELEMENT_DATA_TYPE_XMSG, e);
		}

		try {
			leftElementDatatype=DataTypeUtil.getDatatype(leftElement);
			rightElementDatatype=DataTypeUtil.getDatatype(rightElement);
		} catch (ValidationException e) {
			throw new ValidationException(e.getMessage(), e);
		}
		// Two FIXED columns with different lengths, for example 10 and 12, are treated as
		// incompatible even though the general check below is never consulted; all other
		// combinations are decided by DataTypeUtil.isElementsDataTypesCompatible.
		if (DataTypeUtil.getPrimitiveNativeType(leftElementDatatype) == PrimitiveNativeType.FIXED
				&& DataTypeUtil.getPrimitiveNativeType(rightElementDatatype) == PrimitiveNativeType.FIXED
				&& leftElementSimpleType.getLength() != rightElementSimpleType.getLength()) {
			return false;
		}
		else
			return DataTypeUtil.isElementsDataTypesCompatible(leftElementDatatype, rightElementDatatype);

	}

	/**
	 * This method returns the element from RHS / LHS, by the element name provided as an argument.
	 *
	 * @param input
	 * 		 input
	 * @param elementNames
	 * 		string value for element name.

	 */
	private Element getElement(Input input , String elementNames) throws ValidationException{
		// An input backed by an entity is searched in the entity's elements; otherwise its source
		// view node's elements are searched. The first element whose name equals the given name is
		// returned.
		try {
			if (input.getEntity() != null) {
				Iterator<Element> iterator = input.getEntity().getElements().iterator();
				while (iterator.hasNext()) {
					Element element = iterator.next();
					if (element.getName().equals(elementNames)) {
						return element;
					}
				}
			}
			else if (input.getViewNode() != null) {
				ViewNode viewNode = input.getViewNode();
				Iterator<Element> iterator = viewNode.getElements().iterator();
				while (iterator.hasNext()) {
					Element element = iterator.next();
					if (element.getName().equals(elementNames))
						return element;
				}
			}
			// Reached when the input has neither an entity nor a view node, or no element has the
			// given name; callers must handle the null.
			return null;

		} catch (Exception e) {
			// Any runtime failure during the search is logged and rethrown as a
			// ValidationException that names the input.
			RuleActivator.getLogger().log(e.getMessage(), e);
			throw new ValidationException(NLS.bind(Messages.COULD_NOT_RETRIEVE_THE_ELEMENT_FROM_JOIN_INPUT_XMSG, input.getName()), e);
		}
	}
}
