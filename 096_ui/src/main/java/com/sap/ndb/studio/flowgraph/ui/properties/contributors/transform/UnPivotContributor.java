/*
 * Builds the property section for an unpivot node: a sequence-attribute name field, a picker for
 * non-pivot attributes, and a tab folder with one tab per pivot set, each holding header and data
 * output name fields and a pivot-attribute picker. Model edits are wrapped in runAsCommand. Every
 * picker draws its choices from getRemainingAttributes, which leaves out input attributes already
 * chosen as non-pivot or pivot attributes. The tab folder and pivotSetControls stay parallel by
 * index: createTab inserts and notifyDeleteTab removes at the same position, and
 * refreshPivotSetTab binds control i to pivot set i.
 */
package com.sap.ndb.studio.flowgraph.ui.properties.contributors.transform;

import com.sap.ndb.studio.flowgraph.FlowgraphFactory;
import com.sap.ndb.studio.flowgraph.FlowgraphPackage;
import com.sap.ndb.studio.flowgraph.model.Attribute;
import com.sap.ndb.studio.flowgraph.model.AttributeMapping;
import com.sap.ndb.studio.flowgraph.model.PivotSet;
import com.sap.ndb.studio.flowgraph.model.SQLDataType;
import com.sap.ndb.studio.flowgraph.model.TableMapping;
import com.sap.ndb.studio.flowgraph.model.TableType;
import com.sap.ndb.studio.flowgraph.model.UnPivotNode;
import com.sap.ndb.studio.flowgraph.ui.i18n.Messages;
import com.sap.ndb.studio.flowgraph.ui.parts.AttributePicker;
import com.sap.ndb.studio.flowgraph.ui.parts.AttributePickerHelper;
import com.sap.ndb.studio.flowgraph.ui.parts.TabFolderComponent;
import com.sap.ndb.studio.flowgraph.ui.properties.AbstractSectionContributor;
import com.sap.ndb.studio.flowgraph.ui.properties.IFlowgraphModelProvider;
import com.sap.ndb.studio.flowgraph.util.FlowgraphManipulationUtil;
import com.sap.ndb.studio.flowgraph.util.FlowgraphTransformNodeUtil;
import com.sap.ndb.studio.flowgraph.util.FlowgraphUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.jface.viewers.TableViewerColumn;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.forms.widgets.FormToolkit;

public class UnPivotContributor extends AbstractSectionContributor implements AttributePickerHelper {
	
	/**
	 * Width applied to the single column of the non-pivot picker table and of each pivot-set
	 * picker table.
	 */
	private static final int ATTRIBUTE_COLUMN_WIDTH = 200;

	private TabFolderComponent<PivotSet> pivotSetFolder;
	/**
	 * Entry i is the control for the tab showing node.getPivotSets().get(i); the commit and
	 * refresh methods index both lists with the same id, so the two must stay aligned.
	 */
	private List<PivotSetControl> pivotSetControls = new ArrayList<PivotSetControl>();
	private Text generateSequenceText;
	private AttributePicker nonpivotAttributePicker;

	public UnPivotContributor(IFlowgraphModelProvider flowgraphModelProvider, FormToolkit toolkit) {
		super(flowgraphModelProvider, toolkit);
	}

	@Override
	public void createControls(Composite parent) {
		// The string argument is the name of doCommitSequenceAttribute, the method that commits
		// this field's text; keep the two in step.
		generateSequenceText = createTextField(parent, Messages.UnPivotTab_SEQUENCE_ATTRIBUTE_NAME_XFLD,
				"doCommitSequenceAttribute", false); //$NON-NLS-1$
		Composite container = toolkit.createComposite(parent, SWT.NONE);
		GridData gridData = new GridData(SWT.FILL, SWT.FILL, true, true);
		gridData.horizontalSpan = 3;
		container.setLayoutData(gridData);
		container.setLayout(new GridLayout(3, false));

		controls.add(container);

		// Placeholder until refreshContent replaces it with the model's sequence attribute name,
		// or with an empty string when there is none.
		generateSequenceText.setText("SEQUENCE"); //$NON-NLS-1$

		Composite attributeComposite = toolkit.createComposite(container, SWT.NONE);
		GridData data = new GridData(SWT.FILL, SWT.FILL, true, true);
		data.horizontalSpan = 3;
		attributeComposite.setLayoutData(data);
		attributeComposite.setLayout(new GridLayout(2, true));

		// This contributor is the picker's helper, so its choices come from getAllAttributes and
		// getSelectedAttributes and its edits go to addAttributes and removeAttributes below;
		// reordering and in-table renaming are turned off, matching the empty moveAttributes.
		nonpivotAttributePicker = new AttributePicker(this, this, toolkit,
				new String[] { Messages.UnPivotTab_NONPIVOT_ATTRIBUTES_XCOL },
				Messages.UnPivotTab_SELECT_NONPIVOT_ATTRIBUTES_XTIT) {
			@Override
			protected boolean moveEnabled() {
				return false;
			}

			@Override
			protected void setNameEditingSupport(TableViewerColumn tableViewerColumn) {
				// avoid renaming attributes
			}
		};
		nonpivotAttributePicker.createControls(attributeComposite);
		nonpivotAttributePicker.getTableViewer().getTable().getColumn(0).setWidth(ATTRIBUTE_COLUMN_WIDTH);

		pivotSetFolder = new TabFolderComponent<PivotSet>(toolkit, FlowgraphPackage.eINSTANCE.getPivotSet()) {

			@Override
			protected void runAsCommand(Runnable runnable) {
				UnPivotContributor.this.runAsCommand(runnable, false);
			}

			@Override
			protected String getName(int index) {
				// Tab titles are one-based: index 0 is shown with the number 1.
				return NLS.bind(Messages.UnPivotTab_PIVOTSET_XTIT, index + 1);
			}

			@Override
			protected void createTab(Composite parent, int previousSelection) {
				// Inserts at the tab's own position so pivotSetControls keeps the same order as
				// the tabs.
				pivotSetControls.add(previousSelection, new PivotSetControl(parent));
			}

			@Override
			protected void notifyDeleteTab(int previousSelection) {
				pivotSetControls.remove(previousSelection);
			}

			@Override
			protected void doAddElement(int index) {
				UnPivotNode node = getUnPivotNode();
				PivotSet pivotSet = FlowgraphFactory.eINSTANCE.createPivotSet();
				node.getPivotSets().add(index, pivotSet);
				FlowgraphTransformNodeUtil.unPivotInitPivotSet(pivotSet);
			}

			@Override
			protected void doRemoveElement(int index) {
				UnPivotNode node = getUnPivotNode();
				// The set is read before removal so its header and data attributes can still be
				// deleted afterwards; either may be null, hence the checks.
				PivotSet pivotSet = node.getPivotSets().get(index);
				node.getPivotSets().remove(index);
				if (pivotSet.getHeaderAttribute() != null) {
					FlowgraphManipulationUtil.deleteAttributes(Collections.singletonList(pivotSet.getHeaderAttribute()),
							false);
				}
				if (pivotSet.getDataAttribute() != null) {
					FlowgraphManipulationUtil.deleteAttributes(Collections.singletonList(pivotSet.getDataAttribute()),
							false);
				}
			}

			@Override
			protected void commitTab(final int index) {
				// A command is opened only when an output attribute is missing or a name differs,
				// so an unchanged tab produces no command.
				if (outputAttributesChanged(index)) {
					runAsCommand(new Runnable() {
						@Override
						public void run() {
							setOutputAttributes(index);
						}
					});
				}
			}

			@Override
			protected void refreshTab(int id) {
				refreshPivotSetTab(id);
			}

		};
		pivotSetFolder.createControls(attributeComposite);
		data = new GridData(SWT.FILL, SWT.FILL, true, true);
		pivotSetFolder.getContainerComposite().setLayoutData(data);
	}

	/**
	 * With no sequence attribute yet, this creates an INTEGER attribute named SEQUENCE at index 0
	 * of the first output and ignores the typed text; otherwise it renames the existing attribute
	 * to the field's text.
	 */
	public void doCommitSequenceAttribute() {
		UnPivotNode node = getUnPivotNode();
		if (node.getSequenceAttribute() == null) {
			Attribute attr = FlowgraphFactory.eINSTANCE.createAttribute("SEQUENCE", SQLDataType.INTEGER, false, 0, 0); //$NON-NLS-1$
			node.getOutputs().get(0).getAttributes().add(0, attr);
			node.setSequenceAttribute(attr);
		} else {
			node.getSequenceAttribute().setName(generateSequenceText.getText());
		}
	}

	@Override
	public void refreshContent() {
		UnPivotNode node = getUnPivotNode();

		Attribute seqAtt = node.getSequenceAttribute();
		// The field is editable only when a sequence attribute exists; a missing attribute or a
		// null name shows as an empty string.
		generateSequenceText.setEnabled(seqAtt != null);
		generateSequenceText.setText(seqAtt == null || seqAtt.getName() == null ? "" : //$NON-NLS-1$
				seqAtt.getName());

		nonpivotAttributePicker.refresh();
		pivotSetFolder.refresh(node.getPivotSets());
		// The folder is refreshed first so tabs and pivotSetControls match the node's pivot sets
		// before the selected tab is bound.
		refreshPivotSetTab(getSelectedTab());
	}

	private void refreshPivotSetTab(int id) {
		// Ids at or past the end of either list are skipped, so a tab with no control or no pivot
		// set is left untouched.
		if (id < getUnPivotNode().getPivotSets().size() && id < pivotSetControls.size()) {
			PivotSet pivotSet = getUnPivotNode().getPivotSets().get(id);
			PivotSetControl control = pivotSetControls.get(id);
			if (control != null) {
				control.setPivotSet(pivotSet);
			}
		}
	}

	public void doCommitOutputAttributes() {
		setOutputAttributes(getSelectedTab());
	}

	/**
	 * unPivotInitPivotSet runs before the renames, which call getHeaderAttribute and
	 * getDataAttribute with no null check.
	 */
	private void setOutputAttributes(int id) {
		PivotSet pivotSet = getUnPivotNode().getPivotSets().get(id);
		PivotSetControl control = pivotSetControls.get(id);
		FlowgraphTransformNodeUtil.unPivotInitPivotSet(pivotSet);
		pivotSet.getHeaderAttribute().setName(control.outputHeaderText.getText());
		pivotSet.getDataAttribute().setName(control.outputDataText.getText());
	}

	/**
	 * Missing header or data attribute counts as changed; otherwise the field texts are compared
	 * to the model names, e.g. model header NAME with field text COLUMN gives true. If the control
	 * is null, only the missing-attribute case can return true.
	 */
	protected boolean outputAttributesChanged(int id) {
		PivotSet pivotSet = getUnPivotNode().getPivotSets().get(id);
		if (pivotSet.getHeaderAttribute() == null || pivotSet.getDataAttribute() == null) {
			return true;
		}
		PivotSetControl control = pivotSetControls.get(id);
		if (control != null
				&& (!control.outputHeaderText.getText().equals(pivotSet.getHeaderAttribute().getName()) || !control.outputDataText
						.getText().equals(pivotSet.getDataAttribute().getName()))) {
			return true;
		}

		return false;
	}

	@Override
	public boolean canHandleModel(EObject model) {
		return model instanceof UnPivotNode;
	}

	@Override
	protected boolean supportMultiSelection() {
		return false;
	}

	protected UnPivotNode getUnPivotNode() {
		return (UnPivotNode) getModel();
	}

	protected int getSelectedTab() {
		return pivotSetFolder.getTabFolder().getSelectionIndex();
	}

	/**
	 * Starts from the first input's attributes, then removes the non-pivot attributes and the
	 * pivot attributes of every set; e.g. inputs A, B, C, D with B non-pivot and C in a pivot set
	 * leaves A, D. A null node gives an empty list.
	 */
	private List<Attribute> getRemainingAttributes() {
		List<Attribute> attributes = new ArrayList<Attribute>();
		UnPivotNode node = getUnPivotNode();
		if (node != null) {
			attributes.addAll(node.getInputs().get(0).getAttributes());
			attributes.removeAll(FlowgraphTransformNodeUtil.unPivotGetNonPivotAttributes(node));
			for (PivotSet other : node.getPivotSets()) {
				attributes.removeAll(other.getPivotAttributes());
			}
			return attributes;
		}
		return attributes;
	}

	@Override
	public List<Attribute> getAllAttributes() {
		return getRemainingAttributes();
	}

	@Override
	public List<Attribute> getSelectedAttributes() {
		if (getUnPivotNode() != null) {
			return FlowgraphTransformNodeUtil.unPivotGetNonPivotAttributes(getUnPivotNode());
		} else {
			return Collections.emptyList();
		}
	}

	@Override
	public void addAttributes(final List<Attribute> addedAttributes) {
		// Each picked input attribute is copied to the first output and mapped through the node's
		// table mappings, then the output attributes are sorted; the picker is refreshed after the
		// command has run.
		runAsCommand(new Runnable() {
			@Override
			public void run() {
				UnPivotNode node = getUnPivotNode();
				for (Attribute attr : addedAttributes) {
					FlowgraphUtil.copyAndMapAttribute(attr, node.getOutputs().get(0), node.getTableMappings());
				}
				FlowgraphTransformNodeUtil.unPivotSortOutputAttributes(node);
			}
		}, false);
		nonpivotAttributePicker.refresh();
	}

	@Override
	public void removeAttributes(final List<Attribute> removedAttributes) {
		runAsCommand(new Runnable() {
			@Override
			public void run() {
				// Removal goes through the mappings: every output attribute whose mapping source
				// is one of the removed input attributes is collected and deleted.
				List<Attribute> outputs = new ArrayList<Attribute>();
				for (TableMapping tm : getUnPivotNode().getTableMappings()) {
					for (AttributeMapping am : tm.getAttributeMappings()) {
						if (removedAttributes.contains(am.getSource())) {
							outputs.add(am.getTarget());
						}
					}
				}
				FlowgraphManipulationUtil.deleteAttributes(outputs, false);
			}
		}, false);
		nonpivotAttributePicker.refresh();
	}

	@Override
	public void moveAttributes(int[] newPositions, int[] oldPositions) {
		// unsupported
	}

	/**
	 * Widgets for one pivot-set tab; it is also its own picker's helper, reading and editing the
	 * bound pivotSet. pivotSet is null until setPivotSet is called, and adding or removing does
	 * nothing until then.
	 */
	private class PivotSetControl implements AttributePickerHelper {
		final Composite composite;
		final Text outputHeaderText, outputDataText;
		final AttributePicker pivotAttributePicker;

		private PivotSet pivotSet;

		public PivotSetControl(Composite parent) {
			composite = toolkit.createComposite(parent, SWT.NONE);
			composite.setLayout(new GridLayout(3, false));

			// Both fields commit through doCommitOutputAttributes, which acts on the currently
			// selected tab rather than on this control directly.
			outputHeaderText = createTextField(composite, Messages.UnPivotTab_OUTPUT_HEADER_ATTRIBUTE_XFLD,
					"doCommitOutputAttributes", false); //$NON-NLS-1$
			outputDataText = createTextField(composite, Messages.UnPivotTab_OUTPUT_DATA_ATTRIBUTE_XFLD,
					"doCommitOutputAttributes", false); //$NON-NLS-1$

			Composite attributeComposite = toolkit.createComposite(composite, SWT.NONE);
			GridData data = new GridData(SWT.FILL, SWT.FILL, true, true);
			data.horizontalSpan = 3;
			attributeComposite.setLayoutData(data);
			attributeComposite.setLayout(new GridLayout(1, true));

			pivotAttributePicker = new AttributePicker(UnPivotContributor.this, this, toolkit,
					new String[] { Messages.UnPivotTab_PIVOT_ATTRIBUTES_XCOL },
					Messages.UnPivotTab_SELECT_PIVOT_ATTRIBUTES_XTIT) {
				@Override
				protected boolean moveEnabled() {
					return false;
				}

				@Override
				protected void setNameEditingSupport(TableViewerColumn tableViewerColumn) {
					// avoid renaming attributes
				}
			};
			pivotAttributePicker.createControls(attributeComposite);
			pivotAttributePicker.getTableViewer().getTable().getColumn(0).setWidth(ATTRIBUTE_COLUMN_WIDTH);
		}

		@Override
		public List<Attribute> getAllAttributes() {
			// Shares the contributor's remaining-attribute pool with the non-pivot picker and the
			// other sets.
			return getRemainingAttributes();
		}

		@Override
		public List<Attribute> getSelectedAttributes() {
			if (pivotSet != null) {
				return pivotSet.getPivotAttributes();
			} else {
				return Collections.emptyList();
			}
		}

		@Override
		public void addAttributes(final List<Attribute> addedAttributes) {
			if (pivotSet != null) {
				runAsCommand(new Runnable() {
					@Override
					public void run() {
						pivotSet.getPivotAttributes().addAll(addedAttributes);
						// After the additions the set is initialized and its pivot attributes
						// sorted, all inside one command.
						FlowgraphTransformNodeUtil.unPivotInitPivotSet(pivotSet);
						FlowgraphTransformNodeUtil.unPivotSortPivotAttributes(pivotSet);
					}
				}, false);
				pivotAttributePicker.refresh();
			}
		}

		@Override
		public void removeAttributes(final List<Attribute> removedAttributes) {
			if (pivotSet != null) {
				runAsCommand(new Runnable() {
					@Override
					public void run() {
						// Only the pivot attribute list is changed; the set's header and data
						// attributes are kept.
						pivotSet.getPivotAttributes().removeAll(removedAttributes);
					}
				}, false);
				pivotAttributePicker.refresh();
			}
		}

		@Override
		public void moveAttributes(int[] newPositions, int[] oldPositions) {
			// unsupported
		}

		/**
		 * Rebinds the control to another pivot set and reloads both name fields and the picker; a
		 * null attribute or name shows as an empty string.
		 */
		public void setPivotSet(PivotSet pivotSet) {
			this.pivotSet = pivotSet;
			outputHeaderText.setText(pivotSet.getHeaderAttribute() == null
					|| pivotSet.getHeaderAttribute().getName() == null ? "" : //$NON-NLS-1$
					pivotSet.getHeaderAttribute().getName());
			outputDataText
					.setText(pivotSet.getDataAttribute() == null || pivotSet.getDataAttribute().getName() == null ? ""
							: //$NON-NLS-1$
							pivotSet.getDataAttribute().getName());
			pivotAttributePicker.refresh();
		}
	}

	@Override
	public boolean getFillVerticalSpace() {
		// Returning true lets this section grow to fill the vertical space it is given.
		return true;
	}

}
