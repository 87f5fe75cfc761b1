package com.sap.ndb.studio.view.model.transformation.internal;
import com.sap.ndb.studio.bi.model.calculation.DataSourceType;
import com.sap.ndb.studio.bi.model.datafoundation.AbstractAttribute;
import com.sap.ndb.studio.bi.model.datafoundation.InformationModel;
import com.sap.ndb.studio.bi.model.variable.AbstractVariableMapping;
import com.sap.ndb.studio.bi.model.variable.ConstantVariableMapping;
import com.sap.ndb.studio.bi.model.variable.DerivationRule;
import com.sap.ndb.studio.bi.model.variable.LocalVariable;
import com.sap.ndb.studio.bi.model.variable.VariableFactory;
import com.sap.ndb.studio.bi.model.variable.VariableMapping;
import com.sap.ndb.studio.model.data.type.AbstractParameterMapping;
import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.model.data.type.Expression;
import com.sap.ndb.studio.repository.model.resource.QualifiedNameReference;
import com.sap.ndb.studio.repository.model.resource.ResourceFactory;
import com.sap.ndb.studio.view.model.param.ConstantParameterMapping;
import com.sap.ndb.studio.view.model.param.ParameterMapping;
import com.sap.ndb.studio.view.model.transformation.TransformationException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Builds variable mappings for external views, procedures and derivation rules in two passes,
 * since the referenced local variable may not exist yet when a mapping is created. The
 * processPending... methods should run once every local variable has been added to the information
 * model.
 */
public class ReverseTransformationHelper extends AbstractTransformationHelper {
	/**
	 * Each pending map is keyed by the object that owns the mappings. Only ParameterMapping
	 * entries are stored, which the casts in the processPending... methods rely on.
	 */
	HashMap<LocalVariable, List<AbstractParameterMapping>> pendingLocalVariableVaraibleMappingforExternalViews = new HashMap<LocalVariable, List<AbstractParameterMapping>>();

	HashMap<AbstractAttribute, List<AbstractParameterMapping>> pendingAttributeVaraibleMappingforExternalViews = new HashMap<AbstractAttribute, List<AbstractParameterMapping>>();

	HashMap<DerivationRule, List<AbstractParameterMapping>> pendingDerivationRuleVaraibleMapping = new HashMap<DerivationRule, List<AbstractParameterMapping>>();

	/**
	 * @param derivationRule
	 *            for the International derived parameters, The Derivation rulr
	 *            will get variables. These varaible are procedure paramters
	 * @param paramMapping
	 *@throws TransformationException
	 */
	public void createDerivationRuleVariableMappingForDerivedParametersBasedOnProcedures(
			DerivationRule derivationRule, AbstractParameterMapping paramMapping) throws TransformationException {

		// The new list is stored only when the rule has no entry yet. Otherwise the mapping is
		// appended to the existing list.
		List<AbstractParameterMapping> paramMappingList = new ArrayList<AbstractParameterMapping>();
		AbstractVariableMapping absVarMapping = createVariableMappingForExternalViews(paramMapping, null, null);

		derivationRule.getVariableMappings().add(absVarMapping);

		if (paramMapping instanceof ParameterMapping) {
			if (pendingDerivationRuleVaraibleMapping.containsKey(derivationRule)) {
				pendingDerivationRuleVaraibleMapping.get(derivationRule).add(paramMapping);
			} else {
				paramMappingList.add(paramMapping);
				pendingDerivationRuleVaraibleMapping.put(derivationRule, paramMappingList);
			}
		}
	}

	/**
	 * @param infoModel
	 * 
	 *            This is call back Varaible mapping for the derived rules,
	 *            where the procedure paramters will be mapped to Local variable
	 *            i nteh cube.
	 */
	public void processPendingDerivationRuleVariableMappingForDerivedParametersBasedOnProcedures(
			InformationModel infoModel) {

		// For each queued parameter mapping, the local variable whose name equals getParameterName
		// is set on every mapping of the rule whose target name equals getParameterNameOtherView.
		// For example, P mapped to Q binds local variable P to the mapping targeting Q. Entries
		// are never removed, so a second run sets the same bindings again.
		for (Map.Entry<DerivationRule, List<AbstractParameterMapping>> map : pendingDerivationRuleVaraibleMapping.entrySet()) {
			DerivationRule derivationRule = map.getKey();
			List<AbstractParameterMapping> paramMapList = map.getValue();

			for (AbstractParameterMapping paramMap : paramMapList) {
				for (LocalVariable localVariable : infoModel.getLocalVariables().getVariable()) {
					if (((ParameterMapping) paramMap).getParameterName().equals(localVariable.getName())) {
						for (AbstractVariableMapping varMap : derivationRule.getVariableMappings()) {
							if (varMap.getTargetVariable().getName()
									.equals(paramMap.getParameterNameOtherView())) {
								((VariableMapping) varMap).setLocalVariable(localVariable);

							}
						}
					}
				}
			}
		}
	}

	/**
	 * @param attribute
	 * @param paramMapping
	 * @throws TransformationException
	 */
	public void createAttributeVariableMappingForExternalViews(AbstractAttribute attribute,
			AbstractParameterMapping paramMapping) throws TransformationException {

		List<AbstractParameterMapping> paramMappingList = new ArrayList<AbstractParameterMapping>();
		AbstractVariableMapping absVarMapping = createVariableMappingForExternalViews(paramMapping, null, null);

		attribute.getVariableMappings().add(absVarMapping);

		if (paramMapping instanceof ParameterMapping) {
			if (pendingAttributeVaraibleMappingforExternalViews.containsKey(attribute)) {
				pendingAttributeVaraibleMappingforExternalViews.get(attribute).add(paramMapping);
			} else {
				paramMappingList.add(paramMapping);
				pendingAttributeVaraibleMappingforExternalViews.put(attribute, paramMappingList);
			}
		}
	}

	/**
	 * @param infoModel
	 * 
	 */
	public void processPendingAttributeVariableMappingforExtViewHelp(InformationModel infoModel) {

		for (Map.Entry<AbstractAttribute, List<AbstractParameterMapping>> map : pendingAttributeVaraibleMappingforExternalViews
				.entrySet()) {
			AbstractAttribute attribute = map.getKey();
			List<AbstractParameterMapping> paramMapList = map.getValue();

			for (AbstractParameterMapping paramMap : paramMapList) {
				for (LocalVariable localVariable : infoModel.getLocalVariables().getVariable()) {
					if (((ParameterMapping) paramMap).getParameterName().equals(localVariable.getName())) {
						for (AbstractVariableMapping varMap : attribute.getVariableMappings()) {
							if (varMap.getTargetVariable().getName()
									.equals(paramMap.getParameterNameOtherView())) {
								((VariableMapping) varMap).setLocalVariable(localVariable);

							}
						}
					}
				}
			}
		}
	}

	/**
	 * This is the Helper method for CreateXXXVariableMappingforExtViewHelp
	 * methods. This method is used to create variable mapping object for
	 * AbstractVariableMapping.
	 * 
	 * @param paramMapping
	 *            Object of ParameterMapping or ConstantParameterMapping.
	 * @param infoModel
	 *            which contains Local variable objects.
	 * @param localVaraibleSet
	 *            local variables are only looked up when this is not null.
	 */
	public AbstractVariableMapping createVariableMappingForExternalViews(AbstractParameterMapping paramMapping,
			InformationModel infoModel, Boolean localVaraibleSet) throws TransformationException {

		// Stays null for any input that is neither a ConstantParameterMapping nor a
		// ParameterMapping, including null.
		AbstractVariableMapping mapping = null;
		QualifiedNameReference targetVariable = ResourceFactory.eINSTANCE.createQualifiedNameReference();

		if (paramMapping instanceof ConstantParameterMapping) {
			ConstantParameterMapping constantParameterMapping = (ConstantParameterMapping) paramMapping;
			ConstantVariableMapping constantVariableMapping = VariableFactory.eINSTANCE
					.createConstantVariableMapping();

			// A constant mapping carries the other view's parameter name and the constant value.
			// It needs no local variable and is never queued.
			targetVariable.setName(constantParameterMapping.getParameterNameOtherView());
			constantVariableMapping.setTargetVariable(targetVariable);
			constantVariableMapping.setValue(constantParameterMapping.getValue());

			mapping = constantVariableMapping;
		} else if (paramMapping instanceof ParameterMapping) {
			ParameterMapping parameterMapping = (ParameterMapping) paramMapping;
			VariableMapping varMapping = VariableFactory.eINSTANCE.createVariableMapping();
			mapping = varMapping;

			// A ParameterMapping missing either name yields null instead of a half-filled mapping.
			if (parameterMapping.getParameterNameOtherView() == null)
				return null;
			if (parameterMapping.getParameterName() == null)
				return null;

			targetVariable.setName(parameterMapping.getParameterNameOtherView());
			mapping.setTargetVariable(targetVariable);

			// Lookup runs only when both a model and a flag are given. The attribute and
			// derivation rule variants pass null for both, so their local variable is always bound
			// later by the matching processPending... method.
			if (infoModel != null && localVaraibleSet != null) {
				for (LocalVariable localVariable : infoModel.getLocalVariables().getVariable()) {
					// if same variable map it
					if (parameterMapping.getParameterName().equals(localVariable.getName())) {
						varMapping.setLocalVariable(localVariable);
						localVaraibleSet = true;
					}
				}
			}
		}
		return mapping;
	}

	/**
	 * This is the Helper method for CreateXXXVariableMappingforExtViewHelp
	 * methods often the localVar not exist before create the mapping, use this
	 * method to help<br>
	 * It first create the Variable mapping and set to local variable, then adds
	 * the mapping to a pending mapping queue, if the mapping is connected to a
	 * variable
	 * 
	 * @param localVar
	 * @param paramMapping
	 * @param infoModel
	 * @throws TransformationException
	 */
	public void createLocalVariableVariableMappingForExternalViews(LocalVariable localVar,
			AbstractParameterMapping paramMapping, InformationModel infoModel) throws TransformationException {

		AbstractVariableMapping absVarMapping = null;
		Boolean localVaraibleSet = false;
		List<AbstractParameterMapping> paramMappingList = new ArrayList<AbstractParameterMapping>();
		// The helper assigns only its own copy of localVaraibleSet, so this variable is still
		// false at the check below and every ParameterMapping is queued for the later pass.
		absVarMapping = createVariableMappingForExternalViews(paramMapping, infoModel, localVaraibleSet);
		localVar.getVariableProperties().getValueDomain().getVariableMappings().add(absVarMapping);
		if (paramMapping instanceof ParameterMapping) {
			if (!localVaraibleSet) {
				if (pendingLocalVariableVaraibleMappingforExternalViews.containsKey(localVar)) {
					pendingLocalVariableVaraibleMappingforExternalViews.get(localVar).add(paramMapping);
				} else {
					paramMappingList.add(paramMapping);
					pendingLocalVariableVaraibleMappingforExternalViews.put(localVar, paramMappingList);
				}
			}
		}
	}

	/**
	 * This method create the callback for extvie helper Varaible mapping
	 * 
	 * @param infoModel
	 */
	public void processPendingLocalVariableVariableMappingforExtViewHelp(InformationModel infoModel) {

		for (Map.Entry<LocalVariable, List<AbstractParameterMapping>> map : pendingLocalVariableVaraibleMappingforExternalViews
				.entrySet()) {
			LocalVariable localVar = map.getKey();
			List<AbstractParameterMapping> paramMapList = map.getValue();

			for (AbstractParameterMapping paramMap : paramMapList) {
				for (LocalVariable localVariable : infoModel.getLocalVariables().getVariable()) {
					if (((ParameterMapping) paramMap).getParameterName().equals(localVariable.getName())) {
						for (AbstractVariableMapping varMap : localVar.getVariableProperties().getValueDomain()
								.getVariableMappings()) {
							if (varMap.getTargetVariable().getName()
									.equals(paramMap.getParameterNameOtherView())) {
								((VariableMapping) varMap).setLocalVariable(localVariable);

							}
						}
					}
				}
			}
		}
	}

	/**
	 * An explicit restricted flag decides first. Otherwise a calculation definition must exist,
	 * plus a formula reached through the checks below.
	 */
	public boolean isRestrictedMeasure(Element element) {
		boolean restrictedMeasure = false;
		if (element.isRestricted()) {
			restrictedMeasure = true;
		} else if ((element.getCalculationDefinition() != null) && element.getRestrictions().size() > 0) {
			Expression expression = element.getCalculationDefinition();
			if (expression.getFormula() != null) {
				restrictedMeasure = true;
			}
		} else if ((element.getCalculationDefinition() != null) && element.getRestrictionExpression() != null) {
			Expression expression = element.getRestrictionExpression();
			if (expression.getFormula() != null) {
				restrictedMeasure = true;
			}
		}
		return restrictedMeasure;
	}

	/**
	 * Utility class to hold type information of external elements.
	 */
	class ExternalTypeOfElementInfo {
		String externalLikeElementName;
		String externalLikeStructureName;
		DataSourceType externalLikeStructureType;
		boolean catalogOnly = false;

		public String getExternalLikeElementName() {
			return externalLikeElementName;
		}

		public void setExternalLikeElementName(String externalLikeElementName) {
			this.externalLikeElementName = externalLikeElementName;
		}

		public String getExternalLikeStructureName() {
			return externalLikeStructureName;
		}

		public void setExternalLikeStructureName(String externalLikeStructureName) {
			this.externalLikeStructureName = externalLikeStructureName;
		}

		public DataSourceType getExternalLikeStructureType() {
			return externalLikeStructureType;
		}

		public void setExternalLikeStructureType(DataSourceType externalLikeStructureType) {
			this.externalLikeStructureType = externalLikeStructureType;
		}

		public boolean isCatalogOnly() {
			return catalogOnly;
		}

		public void setCatalogOnly(boolean value) {
			this.catalogOnly = value;
		}
	}

}
