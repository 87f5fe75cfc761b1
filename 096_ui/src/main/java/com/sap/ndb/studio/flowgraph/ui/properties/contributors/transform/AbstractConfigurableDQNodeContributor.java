/*
 * Builds a three-tab property section for a data quality node: an input field mapping tree, an
 * output field tree and a settings viewer, each routing edits through the contributor's
 * runAsCommand. The input tree shows a field only if it is mapped, basic or picked by the user,
 * and it hides fields whose cleanse strategy does not match the category of their top-level group.
 * A static cache records each field's mapped attribute per node, so a field that is hidden and
 * later shown again gets its mapping back. The Add Fields button opens a checked tree dialog,
 * stores the chosen names in a static set and refreshes the input tree. refreshContent reads the
 * viewers, so it relies on createControls having run first.
 */
package com.sap.ndb.studio.flowgraph.ui.properties.contributors.transform;

import com.sap.ndb.studio.flowgraph.model.Attribute;
import com.sap.ndb.studio.flowgraph.model.DataQualityNode;
import com.sap.ndb.studio.flowgraph.model.TableType;
import com.sap.ndb.studio.flowgraph.resources.transform.dq.DQField;
import com.sap.ndb.studio.flowgraph.resources.transform.dq.DQFieldTree;
import com.sap.ndb.studio.flowgraph.resources.transform.dq.DQFieldTreeRegistry;
import com.sap.ndb.studio.flowgraph.resources.transform.dq.DataQualityUtil;
import com.sap.ndb.studio.flowgraph.ui.i18n.Messages;
import com.sap.ndb.studio.flowgraph.ui.properties.AbstractSectionContributor;
import com.sap.ndb.studio.flowgraph.ui.properties.IFlowgraphModelProvider;
import com.sap.ndb.studio.flowgraph.util.FlowgraphTransformNodeUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CTabFolder;
import org.eclipse.swt.custom.CTabItem;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.dialogs.CheckedTreeSelectionDialog;
import org.eclipse.ui.forms.widgets.FormToolkit;

public abstract class AbstractConfigurableDQNodeContributor extends AbstractSectionContributor {
	
	protected DQFieldTreeViewer inputFieldsTree;
	protected DQFieldTreeViewer outputFieldsTree;
	protected DataQualityPropertyViewer propertyViewer;	

	protected CTabFolder tabFolder;
	
	/**
	 * Maps each node to a map from field name to the attribute last set through the input tree's
	 * setMapping; it is static, so it is shared by every contributor instance.
	 */
	private static Map<DataQualityNode, Map<String, Attribute>> settingsCache = new HashMap<DataQualityNode, Map<String, Attribute>>();
	
	public AbstractConfigurableDQNodeContributor(IFlowgraphModelProvider flowgraphModelProvider, FormToolkit toolkit) {
		super(flowgraphModelProvider, toolkit);
	}

	@Override
	public void createControls(final Composite parent) {
    	inputFieldsTree = new DQFieldTreeViewer(toolkit) {
    		
			@Override
			protected void runAsCommand(Runnable runnable) {
				// The true flag is passed on every edit from all three viewers, so they share one
				// command path.
				AbstractConfigurableDQNodeContributor.this.runAsCommand(runnable, true);				
			}
			
			@Override
			protected void setMapping(DQFieldTree tree, Attribute attribute, boolean postRefresh) {
				// Group nodes have no field and are not cached; a null attribute is stored too, so
				// clearing a mapping by hand also clears the remembered one.
				if(tree.getField() != null) {
					Map<String, Attribute> inner = settingsCache.get(getDataQualityNode());
					if(inner == null) {
						inner = new HashMap<String, Attribute>();
						settingsCache.put(getDataQualityNode(), inner);
					}
					inner.put(tree.getField().getName(), attribute);
				}
				
				super.setMapping(tree, attribute, postRefresh);
			}

			@Override
			public boolean isElementToBeDisplayed(DQFieldTree dqFieldTree) {
				if(dqFieldTree == null) {
					return false;
				}
				else if(dqFieldTree.getGroup() != null) {
					// Groups are shown unconditionally; only their leaf fields are filtered.
					return true;
				}
				else if(dqFieldTree.getField() != null) {
					
					DQField dqField = dqFieldTree.getField();
					if (DataQualityUtil.isCleanseCategorySet(dqField)) {
						// walk up to the element directly below the root
						DQFieldTree oneUnderRoot = dqFieldTree;
						// Climbs until the parent is the root; for root > Person > Name the loop
						// stops at Person, whose group name selects the cleanse category.
						while(!(oneUnderRoot.getParent() == null || oneUnderRoot.getParent().getParent() == null)) {
							oneUnderRoot = oneUnderRoot.getParent();
						}
						FlowgraphTransformNodeUtil.CleanseCategory category = FlowgraphTransformNodeUtil.CleanseCategory.get(dqNode, oneUnderRoot.getGroup().getName());
						boolean show = DataQualityUtil.isMatchCleanseStrategy(dqField, category);
						if(!show && fieldToAttribute.get(dqFieldTree) != null) {
							// Calls super directly so the cache is skipped and the remembered
							// attribute survives while the field is hidden.
							super.setMapping(dqFieldTree, null, false);							
						}
						if(show && fieldToAttribute.get(dqFieldTree) == null) {
							Map<String, Attribute> inner = settingsCache.get(getDataQualityNode());
							if(inner != null) {
								Attribute mappedAttribute = inner.get(dqField.getName());
								// Restores a cached attribute only if it still belongs to the
								// first input table and its mapped name is null.
								if(mappedAttribute != null && 
								   ((TableType) getDataQualityNode().getInputs().get(0)).getAttributes().contains(mappedAttribute)) {
									if(mappedAttribute.getMappedName() == null) {
										super.setMapping(dqFieldTree, mappedAttribute, false);
									}
								}
							}
						}
						if(!show) {
							return false;
						}
					}
					
					// A visible field still needs one reason to appear: an existing mapping, the
					// basic flag, or its name in the user's extra field set.
					if (fieldToAttribute.get(dqFieldTree) != null) {
						return true;
					}
					else if(dqField.getBasic() != null &&
							dqField.getBasic()) {
						return true;
					}
					else if((dqField.getName() != null) &&
							additionalSelectedFields.contains(dqField.getName())) {
						return true;
					}
				}
				return false;
			}

			@Override
			public boolean isSupportsGroupsWithCategories() {
				return true;
			}

    	};
    	
    	// Only the command routing is overridden, so output fields use the viewer's default
    	// display rules.
    	outputFieldsTree = new DQFieldTreeViewer(toolkit) {
    		
			@Override
			protected void runAsCommand(Runnable runnable) {
				AbstractConfigurableDQNodeContributor.this.runAsCommand(runnable, true);				
			}
		};
    	
    	propertyViewer = new DataQualityPropertyViewer(toolkit) {
    		
			@Override
			protected void runAsCommand(Runnable runnable) {
				AbstractConfigurableDQNodeContributor.this.runAsCommand(runnable, true);
			}
			
		};
		
    	Composite container = toolkit.createComposite(parent, SWT.NONE);
       	GridData gridData = new GridData(SWT.FILL, SWT.FILL, true, true);
       	// The container spans three columns of the parent's grid.
       	gridData.horizontalSpan = 3;
    	container.setLayoutData(gridData);
    	container.setLayout(new GridLayout(1, true));
    	controls.add(container);
    	
        tabFolder = new CTabFolder(container, SWT.BORDER);
        tabFolder.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
        
        CTabItem item = new CTabItem(tabFolder, SWT.BORDER);
        Composite tabComposite = toolkit.createComposite(tabFolder);
        tabComposite.setLayout(new GridLayout(1, true));
        // The button sits above the input tree on the first tab.
        Button but = toolkit.createButton(tabComposite, Messages.AbstractConfigurableDQNodeContributor_ADD_FIELDS_XBUT, SWT.PUSH);
    	GridData data = new GridData(SWT.BEGINNING, SWT.BEGINNING, false, false);
    	but.setLayoutData(data);
		// Both plain and default selection open the same dialog.
		but.addSelectionListener(new SelectionListener() {
			
			@Override
			public void widgetSelected(SelectionEvent e) {
				openAdditionalFieldsDialog();
			}
			
			@Override
			public void widgetDefaultSelected(SelectionEvent e) {
				openAdditionalFieldsDialog();
			}
			
		});
    	inputFieldsTree.createControls(tabComposite, false, Messages.DQNodeTab_INPUT_FIELD_XCOL, Messages.DQNodeTab_MAPPING_XCOL);
        item.setControl(tabComposite);
        item.setText(Messages.DQNodeTab_INPUT_FIELDS_XTIT);

        item = new CTabItem(tabFolder, SWT.BORDER);
        tabComposite = toolkit.createComposite(tabFolder);
        tabComposite.setLayout(new GridLayout(1, true));
        // Unlike the input tree, this tree passes true and uses an Enabled column instead of a
        // Mapping column.
        outputFieldsTree.createControls(tabComposite, true, Messages.DQNodeTab_OUTPUT_FIELD_XCOL, Messages.DQNodeTab_ENABLED_XCOL);
        item.setControl(tabComposite);
        item.setText(Messages.DQNodeTab_OUTPUT_FIELDS_XTIT);        
        
        item = new CTabItem(tabFolder, SWT.BORDER);
        tabComposite = toolkit.createComposite(tabFolder);
        tabComposite.setLayout(new GridLayout(1, true));
        propertyViewer.createControls(tabComposite);
        item.setControl(tabComposite);
        item.setText(Messages.DQNodeTab_SETTINGS_XTIT);        

        // The input fields tab is selected first.
        tabFolder.setSelection(0);
        
	}
	
	@Override
	protected boolean supportMultiSelection() {
		// Single selection only, since getDataQualityNode casts the single model object.
		return false;
	}
	
	protected DataQualityNode getDataQualityNode() {
		return (DataQualityNode) getModel();
	}

	@Override
	public void refreshContent() {
		DataQualityNode node =  getDataQualityNode();
		
		// Takes the attributes of the first input and output tables as candidates, so the node
		// needs at least one of each, and each must be a TableType.
		inputFieldsTree.refresh(DQFieldTreeRegistry.getDQInputFields(node),
								node,
								((TableType) node.getInputs().get(0)).getAttributes());
		
		outputFieldsTree.refresh(DQFieldTreeRegistry.getDQOutputFields(node),
								 node,
								 ((TableType) node.getOutputs().get(0)).getAttributes());
		
		propertyViewer.refresh(node);

	}

	/**
	 * Static, so these names are shared across all nodes and contributor instances; it may hold
	 * group names as well as field names.
	 */
	protected static Set<String> additionalSelectedFields = new HashSet<String>();

	protected void openAdditionalFieldsDialog() {
		
		Set<DQFieldTree> selected = new HashSet<DQFieldTree>();
		DQFieldTree inputs = DQFieldTreeRegistry.getDQInputFields(getDataQualityNode());
		
		Set<String> additionalFieldsToBeSelected = new HashSet<String>();
		
		// Preselects only names that resolve in this node's input tree: with {A, X} and only A
		// present, A is checked and only A is tracked for removal.
		for (String additionalFieldName : additionalSelectedFields) {
			DQFieldTree field = inputs.getFieldNamed(additionalFieldName);
			if(field != null) {
				selected.add(field);
				additionalFieldsToBeSelected.add(additionalFieldName);
			}
		}
		
		ITreeContentProvider contentProv = new ITreeContentProvider() {

			@Override
			public Object[] getElements(Object inputElement) {
				
				DataQualityNode node = getDataQualityNode();
				DQFieldTree oneUnderRoot;
				
				DQFieldTree tree = (DQFieldTree) inputElement;
				oneUnderRoot = tree;
				
				// For the root itself the loop stops because its parent is null; if that element
				// has no group, the category is null and nothing is filtered.
				while(!(oneUnderRoot.getParent() == inputs || oneUnderRoot.getParent() == null)) {
					oneUnderRoot = oneUnderRoot.getParent();
				}
				FlowgraphTransformNodeUtil.CleanseCategory cleanseCategory = oneUnderRoot.getGroup() != null ? FlowgraphTransformNodeUtil.CleanseCategory.get(node,
																										oneUnderRoot.getGroup().getName()) : null;
				
				if (tree.getChildren() != null) {
					ArrayList<Object> res = new ArrayList<Object>();
					for (DQFieldTree child : tree.getChildren()) {
						
						// A group is listed only if the recursive call finds at least one listable
						// descendant.
						if(child.getGroup() != null &&
						   getElements(child).length > 0) {
							res.add(child);
						}
						
						if(child.getField() != null) {
							DQField field = child.getField();

							// Basic fields are left out because the input tree already shows them;
							// other fields are listed when there is no category or their strategy
							// matches it.
							if(!(field.getBasic() != null && field.getBasic()) &&
							   !(cleanseCategory != null && 
									   !DataQualityUtil.isMatchCleanseStrategy(field, cleanseCategory))) {
							res.add(child);
							}
						}
					}
					return res.toArray();
				}
				return new Object[0];
			}

			@Override
			public Object[] getChildren(Object parentElement) {
				// Children are recomputed with the same filter on every call.
				return getElements(parentElement);
			}

			@Override
			public Object getParent(Object element) {
				DQFieldTree tree = (DQFieldTree) element;
				return tree.getParent();
			}

			@Override
			public boolean hasChildren(Object element) {
				// hasChildren runs the full recursive filter, so groups with nothing listable show
				// no expand arrow.
				if (getChildren(element).length > 0) {
					return true;
				}
				return false;
			}

			@Override
			public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
			}

			@Override
			public void dispose() {
			}

		};
		
		ILabelProvider labelProv = new LabelProvider() {

			@Override
			public String getText(Object element) {
				if (element instanceof DQFieldTree) {
					DQFieldTree dqft = (DQFieldTree) element;
					if (dqft.getField() != null) {
						return DataQualityUtil.getCleanseFieldDisplayName(dqft.getField().getName());
					} else if (dqft.getGroup() != null) {
						return DataQualityUtil.getCleanseFieldGroupDisplayName(dqft.getGroup().getName());
					} 
				}
				// Other elements fall back to toString.
				return element.toString();
			}
		};
		CheckedTreeSelectionDialog dlg = new CheckedTreeSelectionDialog(Display.getCurrent().getActiveShell(), labelProv, contentProv);
		dlg.setInput(inputs);
		// In container mode, checking a group also checks its children.
		dlg.setContainerMode(true);
		dlg.setInitialSelections(selected.toArray());
		dlg.setMessage(Messages.AbstractConfigurableDQNodeContributor_ADD_FIELDS_YMSG);
		dlg.setTitle(Messages.AbstractConfigurableDQNodeContributor_ADD_FIELDS_XTIT);
		if (dlg.open() == Dialog.OK) {
			// Only the names that were preselected are dropped before the checked ones are added,
			// so names missing from this tree are kept.
			additionalSelectedFields.removeAll(additionalFieldsToBeSelected);
			for (Object obj : dlg.getResult()) {
				if (obj instanceof DQFieldTree) {
					DQFieldTree dqFieldTree = (DQFieldTree) obj;
					// A checked group adds its group name, which the field-name check in
					// isElementToBeDisplayed does not match.
					if (dqFieldTree.getField() != null && 
							dqFieldTree.getField().getName() != null)
					{
						additionalSelectedFields.add(dqFieldTree.getField().getName());
					} else if(dqFieldTree.getGroup() != null &&
							dqFieldTree.getGroup().getName() != null) {
						additionalSelectedFields.add(dqFieldTree.getGroup().getName());
					}
				}
			}
			// Refreshing re-runs isElementToBeDisplayed against the updated set.
			inputFieldsTree.refresh();
		}

	}
	
	@Override
	public boolean getFillVerticalSpace() {
		// Lets the section grow to fill the available vertical space.
		return true;
	}
	
}
