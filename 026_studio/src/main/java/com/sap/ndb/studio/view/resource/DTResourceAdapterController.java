package com.sap.ndb.studio.view.resource;

import com.sap.brms.rom.edit.DecisionTableEntry;
import com.sap.ndb.studio.bi.model.calculation.CalculationFactory;
import com.sap.ndb.studio.bi.model.datafoundation.DataFoundation;
import com.sap.ndb.studio.bi.model.datafoundation.DatafoundationFactory;
import com.sap.ndb.studio.repository.model.resource.IResourceObject;
import com.sap.ndb.studio.repository.model.resource.ResourceMetadata;
import com.sap.ndb.studio.rules.model.decisiontablemodel.DecisionTableModel;
import com.sap.ndb.studio.rules.model.decisiontablemodel.DecisiontablemodelFactory;
import com.sap.ndb.studio.rules.model.dt.viewmodel.DTColumnView;
import com.sap.ndb.studio.rules.resource.IDecisionTableResourceController;
import com.sap.ndb.studio.sdk.resource.base.exception.ResourceException;
import com.sap.ndb.studio.view.context.DTViewContext;
import com.sap.ndb.studio.view.ui.controllers.ResourceAdapterController;

import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * Resource controller of a decision table open in the view editor. The validation rules of
 * decision tables read the legacy decision table model and the decision table entry; this
 * controller provides both from the editor's context: the model is built from copies of the
 * decision table, alias set and variables of the edited view (so the view itself is left as it
 * is), named and placed in the package like the view.
 */
public class DTResourceAdapterController extends ResourceAdapterController implements IDecisionTableResourceController {

	private final DTViewContext dtViewContext;

	private DecisionTableModel decisionTableModel;

	/**
	 * @param context the context of the decision table editor
	 */
	public DTResourceAdapterController(DTViewContext context) {
		super(context);
		this.dtViewContext = context;
	}

	@Override
	public DecisionTableEntry getDecisionTableEntry() {
		return dtViewContext.getDecisionTableEntry();
	}

	/**
	 * The legacy decision table model of the edited view, built on first use.
	 */
	@Override
	public IResourceObject getModelObject() throws ResourceException {
		if (decisionTableModel == null) {
			decisionTableModel = createDecisionTableModel();
		}
		return decisionTableModel;
	}

	private DecisionTableModel createDecisionTableModel() {
		DTColumnView view = (DTColumnView) dtViewContext.getView();
		DecisionTableModel model = DecisiontablemodelFactory.eINSTANCE.createDecisionTableModel();
		model.setName(view.getName());
		ResourceMetadata metadata = getResourceMetadata(view);
		if (metadata != null) {
			model.setMetadata(metadata);
		}
		if (view.getDecisiontable() != null) {
			model.setDecisiontable(EcoreUtil.copy(view.getDecisiontable()));
		}
		if (view.getAliasset() != null) {
			model.setAliasset(EcoreUtil.copy(view.getAliasset()));
		}
		model.setVariables(view.getVariables() != null ? EcoreUtil.copy(view.getVariables())
				: DecisiontablemodelFactory.eINSTANCE.createVariables());
		model.setDataSources(CalculationFactory.eINSTANCE.createDataSources());
		DataFoundation dataFoundation = DatafoundationFactory.eINSTANCE.createDataFoundation();
		dataFoundation.setTableProxies(DatafoundationFactory.eINSTANCE.createTableProxies());
		dataFoundation.setJoins(DatafoundationFactory.eINSTANCE.createJoins());
		model.setPrivateDataFoundation(dataFoundation);
		return model;
	}
}
