/*
 * Replaces one input of a view node with a different data source. setNewInput builds the
 * replacement input from a search result and deep-copies the old node. It swaps the new input into
 * the copy at the old position and retargets the copied joins, so the pages edit only the copy.
 * performFinish moves the copy's inputs and joins back onto the old node and relinks the diagram
 * shapes. It also fills unmapped union columns with null constants, copies parameter mappings that
 * are not variables, and detaches the copy. The pages are the find page, the columns page unless
 * the old node is named "Star Join", and the joins page only for a join node that has joins.
 */
package com.sap.ndb.studio.view.ui.wizards.replace;

import com.sap.ndb.studio.bi.search.model.SearchResult;
import com.sap.ndb.studio.model.data.entity.Entity;
import com.sap.ndb.studio.model.data.type.AbstractElementMapping;
import com.sap.ndb.studio.model.data.type.AbstractParameterMapping;
import com.sap.ndb.studio.model.data.type.ConstantElementMapping;
import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.model.data.type.TypeFactory;
import com.sap.ndb.studio.view.model.param.Parameter;
import com.sap.ndb.studio.view.model.param.ParameterMapping;
import com.sap.ndb.studio.view.model.param.Variable;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.model.view.Input;
import com.sap.ndb.studio.view.model.view.Join;
import com.sap.ndb.studio.view.model.view.JoinNode;
import com.sap.ndb.studio.view.model.view.Union;
import com.sap.ndb.studio.view.model.view.ViewNode;
import com.sap.ndb.studio.view.ui.base.resource.ResourceAgent;
import com.sap.ndb.studio.view.ui.editors.IViewContext;
import com.sap.ndb.studio.view.ui.exceptions.MultiDBInvalidDataSourceException;
import com.sap.ndb.studio.view.ui.i18n.Messages;
import com.sap.ndb.studio.view.ui.nodes.restructure.MappingViewerDataModel;
import com.sap.ndb.studio.view.ui.util.Util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.graphiti.mm.pictograms.PictogramElement;
import org.eclipse.jface.wizard.Wizard;

public class ReplaceDataSourceWizard extends Wizard implements IReplaceWizard {

	/**
	 * The old input.
	 */
	private final Input oldInput;

	/**
	 * The new input.
	 */
	private Input newInput;

	/**
	 * The context.
	 */
	private final IViewContext context;

	/**
	 * The new Node.
	 */
	private ViewNode newViewNode;

	/**
	 * The old Node.
	 */
	private ViewNode oldViewNode;

	/**
	 * The workspace agent.
	 */
	private final ResourceAgent resourceAgent;

	private FindDataSourcePage findDataSourcePage;

	private MapColumnsPage columnsPage;

	private MapJoinsPage joinsPage;

	private SearchResult searchResult;

	/**
	 * Counts rebuilds in setNewInput. An identical search result still triggers a rebuild until
	 * two rebuilds have happened.
	 */
	private int count = 0;

	/**
	 * Set at the very start of performFinish and exposed through isPerformFinishCalled.
	 */
	private boolean isPerformFinishCalled = false;

	/**
	 * Constructor for ReplaceDataSourceWizard.
	 * 
	 * @param input Input
	 * @param context IViewContext
	 * @param resourceAgent ResourceAgent
	 */
	public ReplaceDataSourceWizard(Input input, IViewContext context, ResourceAgent resourceAgent) {
		super();
		setWindowTitle("Replace Data Source");
		this.oldInput = input;
		this.context = context;
		this.resourceAgent = resourceAgent;
		// oldViewNode is the node that owns the replaced input. It stays null when the container
		// is anything else.
		if (input.eContainer() instanceof ViewNode) {
			this.oldViewNode = (ViewNode) input.eContainer();
		}
	}

	/**
	 * Called when the user finishes the wizard.
	 * 
	 * @return true if the finish was successful and the Wizard should be closed
	 */
	@Override
	public boolean performFinish() {
		isPerformFinishCalled = true;
		// Proxy mappings come from the columns page, so they are added only when that page exists.
		if (columnsPage != null) {
			// add mappings for the columns having proxies
			ReplaceDataSourceUtil.addProxyMappings(newInput, oldInput, Arrays.asList(columnsPage.getMappingContentProvider().getTargetChildren(this.newViewNode)));
		}

		// if any projection element has proxies empty them
		ReplaceDataSourceUtil.removeProxyElements(newViewNode, newInput, false);

		// set same layout as old input
		newInput.setLayout(oldInput.getLayout());

		// set same inputs
		List<PictogramElement> pictogramElements = new ArrayList<PictogramElement>();
		// The old inputs' diagram shapes are collected in order before the list is cleared, so
		// they can be relinked to the new inputs by position. Relinking happens only if the counts
		// match. Example: two shapes and two new inputs link shape i to new input i. With a
		// mismatch, nothing is relinked.
		for (Input input : oldViewNode.getInputs()) {
			PictogramElement inputPE = context.getFeatureProvider().getPictogramElementForBusinessObject(input);
			if (inputPE != null) {
				pictogramElements.add(inputPE);
			}
		}
		oldViewNode.getInputs().clear();
		oldViewNode.getInputs().addAll(this.newViewNode.getInputs());
		if (pictogramElements.size() == oldViewNode.getInputs().size()) {
			for (int i = 0; i < pictogramElements.size(); i++) {
				context.getFeatureProvider().link(pictogramElements.get(i), oldViewNode.getInputs().get(i));
			}
		}

		if (oldViewNode instanceof Union) {
			// Add null mappings for the unmapped Columns
			createNullConstantmappings();
		}

		// set same joins
		if (joinsPage != null) {
			// joinsPage exists only when addPages found a JoinNode with joins, so this cast and
			// the cast of the copy both hold.
			JoinNode oldJoinNode = (JoinNode) oldViewNode;
			oldJoinNode.getJoins().clear();
			oldJoinNode.getJoins().addAll(((JoinNode) this.newViewNode).getJoins());
		}

		// select all columns if relevant
		if (context.getExecutionPattern().isAutoMapAllElements(newInput)) {
			newInput.setSelectAll(true);
		}

		ReplaceDataSourceUtil.createElementForJoin(this);

		// calculation view - copy the mappings of parameters that are not variables
		if (!oldInput.getParameterMappings().isEmpty() && oldInput.getEntity() instanceof ColumnView) {
			ColumnView dataSource = (ColumnView) oldInput.getEntity();
			for (Parameter parameter : dataSource.getParameters()) {
				if (!(parameter instanceof Variable)) {
					for (AbstractParameterMapping mapping : oldInput.getParameterMappings()) {
						if (mapping instanceof ParameterMapping) {
							ParameterMapping parameterMapping = (ParameterMapping) mapping;
							if (parameterMapping.getParameterNameOtherView().equals(parameter.getName())) {
								newInput.getParameterMappings().add((AbstractParameterMapping) EcoreUtil.copy(parameterMapping));
							}
						}
					}
				}
			}
		}

		// Detaches the working copy. After newViewNode is nulled, refreshViewer no longer rebuilds
		// the columns page.
		EcoreUtil.remove(newViewNode);
		newViewNode = null;
		return true;
	}

	/**
	 * create Null ConstantMapping For the column which is not mapped
	 */
	private void createNullConstantmappings() {
		if (newInput == null) {
			return;
		}
		// For each old node element, index counts mappings until one targets that element's name.
		// index equals the mapping count only when none does. Example: mappings target [A,B] and
		// element C ends with index 2, so C is queued. The list skips duplicate names, and each
		// queued name gets a null constant mapping with an empty value.
		int index = 0;
		List<String> mapingsTobeAdded = new ArrayList<String>();
		for (Element element : oldViewNode.getElements()) {
			index = 0;
			for (AbstractElementMapping mapping : newInput.getMappings()) {
				if (mapping.getTargetName().equals(element.getName())) {
					break;
				}
				index++;
			}
			if (index == newInput.getMappings().size()) {
				if (!mapingsTobeAdded.contains(element.getName())) {
					mapingsTobeAdded.add(element.getName());
				}
			}
		}
		for (String targetName : mapingsTobeAdded) {
			ConstantElementMapping constantEleMapping = TypeFactory.eINSTANCE.createConstantElementMapping();
			constantEleMapping.setTargetName(targetName);
			constantEleMapping.setNull(true);
			constantEleMapping.setValue("");
			newInput.getMappings().add(constantEleMapping);

		}
	}

	/**
	 * Add pages.
	 */
	public void addPages() {
		this.findDataSourcePage = new FindDataSourcePage("Find New Data Source");
		addPage(this.findDataSourcePage);

		// The columns page is skipped only when the old node's name is exactly "Star Join".
		if (!("Star Join".equals(oldViewNode.getName()))) {
			this.columnsPage = new MapColumnsPage();
			addPage(this.columnsPage);
		}

		// join mapping page is added only when the old node is a join node with joins
		if (oldViewNode instanceof JoinNode && !((JoinNode) oldViewNode).getJoins().isEmpty()) {
			this.joinsPage = new MapJoinsPage();
			addPage(this.joinsPage);
		}
	}

	public ResourceAgent getResourceAgent() {
		return resourceAgent;
	}

	@Override
	public void setNewInput(SearchResult searchResult) throws Exception {
		// A null result clears newInput but leaves the previous copy node in place.
		if (searchResult == null) {
			this.newInput = null;
			return;
		}
		// Example: first result, count 0, rebuilds and count becomes 1. The same result again
		// rebuilds because 1 < 2. A third identical call is skipped. Any different result always
		// rebuilds.
		if (!searchResult.equals(this.searchResult) || count < 2) {
			count++;
			this.searchResult = searchResult;
			this.newInput = ReplaceDataSourceUtil.getCatalogReference(searchResult, this.oldViewNode, this.context, this.resourceAgent);
			// A non-empty "Database" list triggers the multi-database checks. These can throw
			// before the node copy below is made.
			if (searchResult.atrValues.get("Database") != null && ((ArrayList) searchResult.atrValues.get("Database")).size() > 0) {
				checkForMultiDBValidConditions();
			}
			// A fresh deep copy is made on each rebuild, so edits made to the previous copy are
			// discarded.
			this.newViewNode = (ViewNode) EcoreUtil.copy(this.oldViewNode);

			// When both inputs use the same structure name and the new input has an alias, the
			// alias is taken over from the old input, including a null one.
			if (this.oldInput.getStructure().getName().equals(this.newInput.getStructure().getName()) && this.newInput.getAlias() != null) {
				if (oldInput.getAlias() != null) {
					this.newInput.setAlias(oldInput.getAlias());
				} else {
					this.newInput.setAlias(null);
				}
			}

			// The new input takes the old input's position, so input order matches when
			// performFinish relinks shapes by index.
			int index = oldViewNode.getInputs().indexOf(this.oldInput);

			newViewNode.getInputs().remove(index);
			newViewNode.getInputs().add(index, this.newInput);
			if (oldViewNode instanceof JoinNode) {
				JoinNode joinNode = (JoinNode) oldViewNode;
				JoinNode newJoinNode = (JoinNode) newViewNode;
				if (!joinNode.getJoins().isEmpty()) {
					// The copied joins line up with the old joins by index. For each join, the
					// left side is checked first, and at most one side is retargeted.
					for (int i = 0; i < joinNode.getJoins().size(); i++) {
						if (joinNode.getJoins().get(i).getLeftInput().equals(oldInput)) {
							newJoinNode.getJoins().get(i).setLeftInput(this.newInput);
						} else if (joinNode.getJoins().get(i).getRightInput().equals(oldInput)) {
							newJoinNode.getJoins().get(i).setRightInput(this.newInput);
						}
					}
				}
			}
			refreshViewer();
		}
	}

	/**
	 * Rejects a new input whose entity is a script-based calculation view or uses a table function
	 * as its data source.
	 */
	private void checkForMultiDBValidConditions() throws MultiDBInvalidDataSourceException {
		if (newInput == null) {
			return;
		}
		Entity entity = newInput.getEntity();
		if (entity != null && entity.isView() && entity instanceof ColumnView) {
			ColumnView view = (ColumnView) entity;
			if (Util.isScriptBasedCalculationView(view)) {
				throw new MultiDBInvalidDataSourceException(Messages.REPLDATA_INVALID_DATASOURCE_XCAP, Messages.RAPLDATA_SCRIPT_BASED_VIEW_XMSG);
			}
			if (Util.hasTableFunctionAsDataSource(view)) {
				throw new MultiDBInvalidDataSourceException(Messages.REPLDATA_INVALID_DATASOURCE_XCAP, Messages.REPL_DATA_TABLE_FUNCTION_NOT_ALLOWED);
			}
		}
	}

	@Override
	public void refreshViewer() {
		// The columns page is rebuilt only once its composite exists and a copy node is present.
		// The join page is refreshed in every case.
		if (columnsPage != null && columnsPage.getMappingComposite() != null) {
			if (this.getNewViewNode() != null) {
				MappingViewerDataModel mappingInput = new MappingViewerDataModel(this.getOldViewNode(), this.getOldInput(), this.getNewViewNode(), this.getNewInput());

				ReplaceDataSourceUtil.initializeMappings(mappingInput);

				// add mappings for the columns having proxies
				ReplaceDataSourceUtil.addProxyMappings(newInput, oldInput, Arrays.asList(columnsPage.getMappingContentProvider().getTargetChildren(this.newViewNode)));

				// Refresh Target Mappings List.
				columnsPage.getMappingContentProvider().setViewerDataModel(mappingInput);
				columnsPage.getMappingContentProvider().initializeMappings(mappingInput);
				// force refresh
				columnsPage.getMappingComposite().setInput(mappingInput.getNewViewNode());
				columnsPage.createContextMenu();
			}
		}
		refreshJoinPage();
	}

	/**
	 * @return the oldInput
	 */
	public Input getOldInput() {
		return this.oldInput;
	}

	/**
	 * @return the newInput
	 */
	public Input getNewInput() {
		return this.newInput;
	}

	/**
	 * @return Returns the context.
	 */
	public IViewContext getContext() {
		return this.context;
	}

	/**
	 * @return Returns the node.
	 */
	public ViewNode getOldViewNode() {
		return this.oldViewNode;
	}

	/**
	 * @return the newNode
	 */
	public ViewNode getNewViewNode() {
		return this.newViewNode;
	}

	/**
	 * refresh Join Page if it exists
	 */
	public void refreshJoinPage() {
		// The joins page is null unless addPages created it.
		if (joinsPage != null) {
			joinsPage.refresh();
		}
	}

	public boolean isPerformFinishCalled() {
		return this.isPerformFinishCalled;
	}

}
