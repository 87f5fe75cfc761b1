/*
 * Builds a two-column properties table for an aggregation node, with one row per attribute of the
 * node's first input showing the attribute name, a data-type icon and its aggregation type. Each
 * row is an AttributeAggregationPair built from the input attributes and the node's
 * aggregation-type list. Only the second column can be edited, through a read-only combo listing
 * the types RelationalUtil supports for the attribute's data type. A changed choice is written to
 * the model through a command and then copied into the row. The button area, adding, removing and
 * reordering all do nothing, so the rows always follow the input attributes.
 */
package com.sap.ndb.studio.flowgraph.ui.properties.contributors;

import com.sap.ndb.studio.flowgraph.model.AggregationNode;
import com.sap.ndb.studio.flowgraph.model.AggregationType;
import com.sap.ndb.studio.flowgraph.model.Attribute;
import com.sap.ndb.studio.flowgraph.model.ModelElement;
import com.sap.ndb.studio.flowgraph.model.TableType;
import com.sap.ndb.studio.flowgraph.ui.i18n.Messages;
import com.sap.ndb.studio.flowgraph.ui.properties.AbstractTableSectionContributor;
import com.sap.ndb.studio.flowgraph.ui.properties.IFlowgraphModelProvider;
import com.sap.ndb.studio.flowgraph.ui.util.FlowgraphImages;
import com.sap.ndb.studio.flowgraph.util.FlowgraphManipulationUtil;
import com.sap.ndb.studio.flowgraph.util.RelationalUtil;

import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.ColumnLabelProvider;
import org.eclipse.jface.viewers.ComboBoxCellEditor;
import org.eclipse.jface.viewers.EditingSupport;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.forms.widgets.FormToolkit;

/**
 * Properties Section contributor for Aggregation node editing.
 */
public class AggregationContributor extends AbstractTableSectionContributor {

    /**
     * Table row holding an input attribute, its position and its aggregation type
     */
    private class AttributeAggregationPair {
        /**
         * Position of the attribute in the input list, also used as the index into the node's
         * aggregation types when a change is written back.
         */
        protected int index;
        protected Attribute attribute;
        /**
         * Becomes null when the combo reports -1.
         */
        protected AggregationType type;

        public AttributeAggregationPair(int index, Attribute attribute, AggregationType type) {
            this.index = index;
            this.attribute = attribute;
            this.type = type;
        }

        public AggregationType getType() {
            return type;
        }

        public void setType(AggregationType type) {
            this.type = type;
        }

        public int getIndex() {
            return index;
        }

        public Attribute getAttribute() {
            return attribute;
        }
    }

    /**
     * When creating the contributor, set the table column titles.
     *
     * @param flowgraphModelProvider
     * @param toolkit
     */
    public AggregationContributor(IFlowgraphModelProvider flowgraphModelProvider, FormToolkit toolkit) {
        super(flowgraphModelProvider, toolkit);
        String[] titles = { Messages.ATTRIBUTE_XCOL, Messages.AggregationNodeEditor_ACTION_XCOL};
        setTitles(titles);
    }

    /**
     * Set the horizontal span of the table to 3
     */
    @Override
    public void createControls(Composite parent) {
        // The cast assumes the superclass gave the table GridData layout data.
        super.createControls(parent);
        ((GridData) table.getLayoutData()).horizontalSpan = 3;
    }

    @Override
    protected void createButtonArea() {
        // No buttons are created because rows cannot be added, removed or moved by the user.
        return;
    }

    @Override
    protected void updateButtonStatus() {
        return;
    }

    @Override
    public boolean canHandleModel(EObject model) {
        return model instanceof AggregationNode;
    }

    @Override
    protected Object[] getTableInputElements(Object inputElement) {
    	 AggregationNode aggregationNode = (AggregationNode) inputElement;
    	 // Only the first input is read, so the node needs at least one input and it must be a
    	 // TableType, or get(0) or the cast throws.
    	 List<Attribute> inAttrs = ((TableType)aggregationNode.getInputs().get(0)).getAttributes();
    	 Object[] res = new Object[inAttrs.size()];
    	 for (int i=0; i<inAttrs.size(); i++) {
    		 // A shorter aggregation-type list falls back to GROUPBY: with 3 input attributes and
    		 // 2 stored types, row 2 shows GROUPBY.
    		 AggregationType type = aggregationNode.getAggregationTypes().size() > i ? aggregationNode.getAggregationTypes().get(i) : AggregationType.GROUPBY;
    		 res[i]= new  AttributeAggregationPair(i, inAttrs.get(i), type );
    	 }
		 return res;
    }

    @Override
    protected ColumnLabelProvider getColumnLabelProvider(final int columnIndex) {
        return new ColumnLabelProvider() {

            @Override
            public String getText(Object element) {
                if ((element instanceof AttributeAggregationPair)) {
                    AttributeAggregationPair helper = (AttributeAggregationPair) element;

                    if (columnIndex == 0) {// attribute name
                        // A null name is shown as an empty cell.
                        return helper.getAttribute().getName() != null ? helper.getAttribute().getName() : ""; //$NON-NLS-1$
                    } else if (columnIndex == 1) {// aggregation action
                        if (helper.getType() == null) {
                            return ""; //$NON-NLS-1$
                        }
                        List<AggregationType> supportedAggregations = RelationalUtil.getSupportedAggregationTypes(helper.getAttribute().getType());
                    	// A stored type that the attribute's data type does not support is shown
                    	// as an empty cell rather than its name.
                    	return supportedAggregations.contains(helper.getType())? helper.getType().toString(): "";
                    }
                }

                return ""; //$NON-NLS-1$
            }


            @Override
            public Image getImage(Object element){
                if (element instanceof AttributeAggregationPair && columnIndex == 0) {
                    Attribute attribute = ((AttributeAggregationPair)element).getAttribute();
                    // Only the name column gets an icon, chosen by the attribute's data type.
                    return FlowgraphImages.getDataTypeIcon(attribute.getType());
                }  else {
                    return null;
                }
            }

        };
    }

    @Override
    protected void setEditingSupport() {
        // Only the aggregation column gets editing support, so the name column stays read-only.
        columns[1].setEditingSupport(new EditingSupport(tableViewer) {

            @Override
            protected boolean canEdit(Object element) {
                return true;
            }

            @Override
            protected CellEditor getCellEditor(Object element) {
                // Combo items keep the order of the supported-types list, so a combo index maps
                // back to the same type in getValue and setValue.
                List<AggregationType> supportedAggregations = RelationalUtil.getSupportedAggregationTypes(((AttributeAggregationPair)element).getAttribute().getType());
                int size =  supportedAggregations.size();
                String[] typeItems = new String[size];
                for (int i=0; i<size; i++) {
                    typeItems[i] = supportedAggregations.get(i).toString();
                }
                return new ComboBoxCellEditor(table, typeItems, SWT.READ_ONLY);
            }

            @Override
            protected Object getValue(Object element) {
                AttributeAggregationPair helper = (AttributeAggregationPair) element;
                List<AggregationType> supportedAggregations = RelationalUtil.getSupportedAggregationTypes(helper.getAttribute().getType());
                for (int i = 0; i < supportedAggregations.size(); i++) {
                    // Compares by reference; if the current type is not in the supported list the
                    // loop ends and -1 is returned.
                    if (helper.getType() == supportedAggregations.get(i)) {
                        return i;
                    }
                }

                return -1;
            }

            @Override
            protected void setValue(Object element, Object value) {
                AttributeAggregationPair helper = (AttributeAggregationPair) element;
                Integer typeIndex = (Integer) value;
                List<AggregationType> supportedAggregations = RelationalUtil.getSupportedAggregationTypes(helper.getAttribute().getType());
                // A negative index clears the type to null, for example -1 from getValue when the
                // stored type was unsupported.
                AggregationType type = typeIndex >= 0? supportedAggregations.get(typeIndex):null;
                // Unchanged selections skip the model command. Otherwise the model is changed
                // first, then the row copy, and update with no property list refreshes the row's
                // labels.
                if (type != helper.getType()) {
                    setAggregationAction(helper.getIndex(), type);
                    helper.setType(type);
                    tableViewer.update(helper, null);
                }
            }
        });
    }

    /**
     * Set the aggregation action.
     *
     * @param index
     *            - the index of the input attribute
     * @param aggType
     *            - the Aggregation action
     */
    private void setAggregationAction(int index, final AggregationType aggType) {

        // The node is read when the edit happens, before the runnable is handed to runAsCommand.
        final AggregationNode node = (AggregationNode) getModel();
        runAsCommand(new Runnable() {

            @Override
            public void run() {
                // modify model operation
                FlowgraphManipulationUtil.setAggregationAction(node, index, aggType);

            }
        }, false);
    }

    @Override
    protected ModelElement newElement() {
        // Returns null, which matches add doing nothing; no new rows are ever created.
        return null;
    }

    @Override
    protected void add(int index, ModelElement newElement) {
        // Rows come from the input attributes, so there is nothing to insert here.
        return;

    }

    @Override
    protected void remove(List<ModelElement> elements) {
        return;

    }

    @Override
    protected void up(int[] newIndices, int[] oldIndices) {
        return;

    }

    @Override
    protected void down(int[] newIndices, int[] oldIndices) {
        return;

    }

    @Override
    public boolean getFillVerticalSpace() {
        // Lets the section take the remaining vertical space for the table.
        return true;
    }

    

}
