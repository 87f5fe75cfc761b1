/*
 * Supplies the Eclipse Properties view with the properties of one column of a view node: key flag,
 * drill-down enablement, label column, hierarchy default member, info object, keep flag and
 * semantic type. The constructor first decides read-only mode and resolves the owning node. It
 * then calls loadElements to build the combo arrays elementNames and externalDrillDownNames, and
 * after that initProperties to build the descriptor list from those arrays, so that order matters.
 * getPropertyValue turns model values into combo indexes (or label text when read-only) through
 * getComboSelection, and setPropertyValue maps indexes back into model changes wrapped in
 * RecordingCommands on the editing domain's command stack.
 */
package com.sap.ndb.studio.view.ui.properties;

import com.sap.ndb.studio.model.data.entity.DataCategory;
import com.sap.ndb.studio.model.data.hier.InlineHierarchy;
import com.sap.ndb.studio.model.data.hier.Level;
import com.sap.ndb.studio.model.data.hier.LeveledHierarchy;
import com.sap.ndb.studio.model.data.hier.ParentChildHierarchy;
import com.sap.ndb.studio.model.data.hier.ParentDefinition;
import com.sap.ndb.studio.model.data.type.AggregationBehavior;
import com.sap.ndb.studio.model.data.type.DrillDownEnablement;
import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.sdk.base.compatibility.FeatureCompatibilityCheckerService;
import com.sap.ndb.studio.view.model.view.Aggregation;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.model.view.Projection;
import com.sap.ndb.studio.view.model.view.ViewNode;
import com.sap.ndb.studio.view.ui.dialogs.SemanticTypeDialog;
import com.sap.ndb.studio.view.ui.editors.IViewContext;
import com.sap.ndb.studio.view.ui.i18n.Messages;
import com.sap.ndb.studio.view.ui.util.Util;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.Assert;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.change.impl.ChangeDescriptionImpl;
import org.eclipse.emf.transaction.RecordingCommand;
import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.ui.views.properties.ComboBoxPropertyDescriptor;
import org.eclipse.ui.views.properties.IPropertyDescriptor;
import org.eclipse.ui.views.properties.PropertyDescriptor;
import org.eclipse.ui.views.properties.TextPropertyDescriptor;

/**
 * Property source for the attributes of a view
 * 
 */
public class AttributePropertySource extends ElementPropertySource {

    /**
     * Property id and label of the info object
     */
    private static final String ID_INFO_OBJECT = Messages.INFO_OBJECT_XFLD;
    /**
     * Property id and label of the label mapping
     */
    protected static final String ID_LABEL_MAPPING = Messages.LABEL_COLUMN_XFLD;
    
	/**
	 * Blank first entry of both combo arrays; it stands for no label column and for no drill-down
	 * enablement.
	 */
	private static final String EMPTY_STRING = "";
    /**
     * Property id and label of the key attribute
     */
    private static final String ID_KEY_ATTRIBUTE = Messages.KEY_ATTRIBUTE_XFLD;
    /**
     * Property id and label of the hierarchy default member
     */
    private static final String ID_HIERARCHY_DEFAULT_MEMBER = Messages.HIERARCHY_DEFAULT_MEMBER_XFLD;
    /**
     * Property id and label of the drill down enablement
     */
    private static final String ID_DRILL_DOWN_ENABLEMENT = Messages.DRILL_DOWN_ENABLED_XFLD;
    /**
     * Property id and label of the keep flag
     */
    private static final String KEEP_FLAG = Messages.KEEPFLAG_XFLD;
    /**
     * Property id and label of the semantic type
     */
    private static final String ID_SEMANTIC_TYPE = Messages.SEMANTIC_TYPE_XFLD;

    /**
     * Attribute label mapping names
     */
    private String[] elementNames = null;
    /**
     * Displayed attribute drill down names
     */
    private String[] externalDrillDownNames = null;
    /**
     * True if the properties are read only
     */
    private boolean readOnly;
    /**
     * Values of the boolean combo boxes
     */
    private static final String[] BOOLEAN_VALUES = { Messages.TRUE_XFLD, Messages.FALSE_XFLD };
    /**
     * The view node of the current element
     */
    private final ViewNode viewNode;
    /**
     * True if the element attribute is an element in an inline hierarchy
     */
    private boolean isHierarchyElement = false;

    /**
     * Standard constructor
     * 
     * @param entry
     *            The element
     * @param readOnlyView
     *            True if the view is read only
     * @param context
     *            View context
     */
    public AttributePropertySource(Element entry, boolean readOnlyView, IViewContext context) {
        super(entry, readOnlyView, context);
        // Read-only mode starts from the view's state, and any element whose name contains a dot
        // is forced read-only as well, which includes the names ending in ".description" that
        // initProperties checks.
        readOnly = readOnlyView;
        if (entry.getName().contains(".")) {
			readOnly = true;
		}
        // An element held by an EMF change description is not inside a view node, so viewNode
        // stays null and the constructor returns before building any combo arrays or adding any
        // descriptors here.
        viewNode = (entry.eContainer() instanceof ChangeDescriptionImpl) ? null : (ViewNode) entry.eContainer();
        if (viewNode == null) {
        	return;
        }
        // loadElements must run before initProperties, because initProperties hands elementNames
        // and externalDrillDownNames to the combo descriptors it creates.
        loadElements();
        initProperties();
    }

    /**
     * This method loads all attribute names in the current view (for the label
     * mapping)
     */
    private void loadElements() {
        // The list mixes the empty string at index 0 with Element objects; entries are pruned
        // below and then turned into names, so the blank choice always stays first.
        List<Object> objects = new ArrayList<Object>();
        objects.add(EMPTY_STRING);
        objects.addAll(viewNode.getElements());

        for (Element element2 : viewNode.getElements()) {
            if (objects.contains(element2.getLabelElement()) && !element2.equals(element2)) {
                objects.remove(element2.getLabelElement());
            }
            /**
             * Exclude measures
             */
            if (Util.isMeasure(element2) && objects.contains(element2)) {
                objects.remove(element2);
            }
        }
        /**
         * Remove element, can't be a label mapping of itself
         */
        if (objects.contains(element)) {
            objects.remove(element);
        }
        /**
         * Store label mapping names
         */
        elementNames = new String[objects.size()];
        for (int i = 0; i < objects.size(); i++) {
            if (objects.get(i) instanceof Element) {
                Element element1 = (Element) objects.get(i);
                elementNames[i] = element1.getName();
            }
            else {
                elementNames[i] = objects.get(i).toString();
            }
        }

        /**
         * Check if element is part of an inline hierarchy. Drill down with
         * hierarchy is not offered for analytic views, non-dimension
         * calculation views and hierarchy elements.
         */
        int size = DrillDownEnablement.VALUES.size();
        if (Util.isAnalyticView(context.getView()) || (Util.isCalcView(context.getView()) && !context.getView().getDataCategory().equals(DataCategory.DIMENSION))) {
            externalDrillDownNames = new String[size - 1];
        }
        else {
            for (InlineHierarchy inlHierarchy : context.getView().getInlineHierarchies()) {
                if (inlHierarchy instanceof LeveledHierarchy) {
                    LeveledHierarchy levHier = (LeveledHierarchy) inlHierarchy;
                    EList<Level> levels = levHier.getLevels();
                    for (Level level : levels) {
                        if (level.getElement().equals(element)) {
                            isHierarchyElement = true;
                            break;
                        }
                    }
                }
                else if (inlHierarchy instanceof ParentChildHierarchy) {
                    ParentChildHierarchy parentHier = (ParentChildHierarchy) inlHierarchy;
                    EList<ParentDefinition> parentDefinitions = parentHier.getParentDefinitions();
                    for (ParentDefinition pDef : parentDefinitions) {
                        if (pDef.getElement().equals(element) || pDef.getParent().equals(element)) {
                            isHierarchyElement = true;
                            break;
                        }
                    }
                }
                // The inner breaks only leave the level or parent loop, so this stops the scan
                // over hierarchies once a match is found.
                if (isHierarchyElement)
                    break;
            }
            // Hierarchy elements lose the with-hierarchy slot; other elements get one slot per
            // enum value.
            externalDrillDownNames = new String[isHierarchyElement ? size - 1 : size];
        }

        /**
         * Displayed drill down names
         */
        externalDrillDownNames[0] = EMPTY_STRING;
        externalDrillDownNames[1] = Messages.DRILL_DOWN_DRILL_DOWN_XFLD;
        if (externalDrillDownNames.length > 2) {
            externalDrillDownNames[2] = Messages.DRILL_DOWN_DRILL_DOWN_WITH_HIER_XFLD;
        }

    }

    /**
     * This method converts the internal name of a drill down attribute to its
     * displayed name
     * 
     * @param name
     *            The name of the drill down attribute
     * @return The displayed drill down attribute
     */
    private String convertInternalDDNameToExternal(String name) {
        // Maps a model drill-down name to its combo label. None becomes the blank entry, and
        // with-hierarchy also becomes blank for hierarchy elements, whose combo has no such slot.
        // An unknown name yields null, which getComboSelection turns into the blank entry.
        if (name.equals(DrillDownEnablement.NONE.getName())) {
            return EMPTY_STRING;
        }
        else if (name.equals(DrillDownEnablement.DRILL_DOWN.getName())) {
            return Messages.DRILL_DOWN_DRILL_DOWN_XFLD;
        }
        else if (name.equals(DrillDownEnablement.DRILL_DOWN_WITH_HIERARCHY.getName())) {
            if (isHierarchyElement) {
                return EMPTY_STRING;
            }
            else {
                return Messages.DRILL_DOWN_DRILL_DOWN_WITH_HIER_XFLD;
            }
        }
        return null;
    }

    /**
     * Method to init the attributes elements.
     */
    private void initProperties() {
        if (element == null) {
			return;
		}
        // get parent node
        ColumnView columnView = (ColumnView) element.eContainer().eContainer();

        // Read-only mode uses plain PropertyDescriptors, which offer no cell editor, so values
        // show as text; getComboSelection returns label strings in this mode to match.
        if (readOnly) {
            if (Util.isAttributeView((ColumnView) element.eContainer().eContainer())) {
            	descriptors.add(new PropertyDescriptor(ID_KEY_ATTRIBUTE, ID_KEY_ATTRIBUTE));
            }
            descriptors.add(new PropertyDescriptor(ID_DRILL_DOWN_ENABLEMENT, ID_DRILL_DOWN_ENABLEMENT));
            descriptors.add(new PropertyDescriptor(ID_LABEL_MAPPING, ID_LABEL_MAPPING));

            // The hierarchy default member is offered only for attribute views and calculation
            // views.
            if (Util.isAttributeView(columnView) || Util.isCalcView(columnView)) {
                descriptors.add(new PropertyDescriptor(ID_HIERARCHY_DEFAULT_MEMBER, ID_HIERARCHY_DEFAULT_MEMBER));
            }
            descriptors.add(new PropertyDescriptor(ID_INFO_OBJECT, ID_INFO_OBJECT));

        // Keep flag only for elements of aggregation nodes
        if (element.eContainer() instanceof Aggregation && (!element.isSetAggregationBehavior() || element.getAggregationBehavior() == AggregationBehavior.NONE)) {
            descriptors.add(new PropertyDescriptor(KEEP_FLAG, KEEP_FLAG));
        }
        // Projection supports keep flag if the connection supports it
        if (FeatureCompatibilityCheckerService.KEEP_FLAG_FOR_PROJECTION_NODE.isSupported(context.getConnection())) {
	        if (element.eContainer() instanceof Projection && (!element.isSetAggregationBehavior() || element.getAggregationBehavior() == AggregationBehavior.NONE)) {
	            descriptors.add(new PropertyDescriptor(KEEP_FLAG, KEEP_FLAG));
	        }
        }
        }
        else {
        	// Editable key combo: every column of an attribute view, and elsewhere only columns
        	// that are attributes or measures.
        	if (Util.isAttributeView((ColumnView) element.eContainer().eContainer())) {
                descriptors.add(new ComboBoxPropertyDescriptor(ID_KEY_ATTRIBUTE, ID_KEY_ATTRIBUTE, BOOLEAN_VALUES));
            }
            else if (Util.isAttribute(element)) {
                descriptors.add(new ComboBoxPropertyDescriptor(ID_KEY_ATTRIBUTE, ID_KEY_ATTRIBUTE, BOOLEAN_VALUES));
            }
            else if (Util.isMeasure(element)) {
                descriptors.add(new ComboBoxPropertyDescriptor(ID_KEY_ATTRIBUTE, ID_KEY_ATTRIBUTE, BOOLEAN_VALUES));
            }

        	// These combos take the arrays built by loadElements; the index a user picks is what
        	// setPropertyValue receives.
        	descriptors.add(new ComboBoxPropertyDescriptor(ID_DRILL_DOWN_ENABLEMENT, ID_DRILL_DOWN_ENABLEMENT, externalDrillDownNames));
            descriptors.add(new ComboBoxPropertyDescriptor(ID_LABEL_MAPPING, ID_LABEL_MAPPING, elementNames));

            if (Util.isAttributeView(columnView) || Util.isCalcView(columnView)) {
            	// The default member is editable text only while drill-down with hierarchy is set;
            	// otherwise it is shown read-only.
            	if ( DrillDownEnablement.DRILL_DOWN_WITH_HIERARCHY == element.getDrillDownEnablement()) {
                    descriptors.add(new TextPropertyDescriptor(ID_HIERARCHY_DEFAULT_MEMBER, ID_HIERARCHY_DEFAULT_MEMBER));
                } else {
                    descriptors.add(new PropertyDescriptor(ID_HIERARCHY_DEFAULT_MEMBER, ID_HIERARCHY_DEFAULT_MEMBER));
                }
            }
            descriptors.add(new TextPropertyDescriptor(ID_INFO_OBJECT, ID_INFO_OBJECT));
            // Keep flag only for elements of aggregation nodes
            if (element.eContainer() instanceof Aggregation && (!element.isSetAggregationBehavior() || element.getAggregationBehavior() == AggregationBehavior.NONE)) {
                descriptors.add(new ComboBoxPropertyDescriptor(KEEP_FLAG, KEEP_FLAG, BOOLEAN_VALUES));
            }
            // Projection supports keep flag if the connection supports it
            if (FeatureCompatibilityCheckerService.KEEP_FLAG_FOR_PROJECTION_NODE.isSupported(context.getConnection())) {
	            if (element.eContainer() instanceof Projection && (!element.isSetAggregationBehavior() || element.getAggregationBehavior() == AggregationBehavior.NONE)) {
	            	descriptors.add(new ComboBoxPropertyDescriptor(KEEP_FLAG, KEEP_FLAG, BOOLEAN_VALUES));    	
	            }
            }
        }
        // Semantic type, not for description elements
        if (Util.isSP7ModelerFeatureSupported(context)) {
            if(!element.getName().endsWith(".description")) {
                descriptors.add(new DialogPropertyDescriptor(ID_SEMANTIC_TYPE, ID_SEMANTIC_TYPE, element, context));
            }

        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public IPropertyDescriptor[] getPropertyDescriptors() {
        // Copies the descriptor list into a new array for the Properties view.
        return descriptors.toArray(new IPropertyDescriptor[descriptors.size()]);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Object getPropertyValue(Object id) {
        Object ret;
        /**
         * Handle attribute key
         */
        if (ID_KEY_ATTRIBUTE.equals(id)) {
            // Membership in the node's key elements selects the true or false label; the result is
            // index 0 or 1 when editable, or the label text when read-only.
            if (viewNode.getKeyElements().contains(element)) {
                return getComboSelection(ID_KEY_ATTRIBUTE, Messages.TRUE_XFLD);
            }
            else {
                return getComboSelection(ID_KEY_ATTRIBUTE, Messages.FALSE_XFLD);
            }
        }
        /**
         * Handle attribute drill down
         */
        if (ID_DRILL_DOWN_ENABLEMENT.equals(id)) {
            // With no drill-down enablement set, the blank entry is selected.
            if (element.getDrillDownEnablement() == null || element.getDrillDownEnablement().getName() == null) {
                return getComboSelection(ID_DRILL_DOWN_ENABLEMENT, EMPTY_STRING);
            }
            // Read-only mode shows the label from getDrillDownAtrributeName, which matches enum
            // literals; editable mode looks up the combo index, and a null result becomes the
            // empty string.
            if (readOnly) {
            	ret = getDrillDownAtrributeName(element.getDrillDownEnablement().getName());
            } else {
                ret = getComboSelection(ID_DRILL_DOWN_ENABLEMENT, element.getDrillDownEnablement().getName());
                if (ret == null) {
                	ret = EMPTY_STRING;
                }
            }
            return ret;
        }
        /**
         * Handle attribute hierarchy default member
         */
        if (ID_HIERARCHY_DEFAULT_MEMBER.equals(id)) {
            // Text cells get the empty string instead of null.
            ret = (element.getAttributeHierarchyDefaultMember() == null) ? EMPTY_STRING : element.getAttributeHierarchyDefaultMember();
            return ret;
        }
        /**
         * Handle attribute label mapping
         */
        if (ID_LABEL_MAPPING.equals(id)) {
            // A missing label element selects the blank entry at index 0.
            if (element.getLabelElement() != null) {
                return getComboSelection(ID_LABEL_MAPPING, element.getLabelElement().getName());
            }
            else {
                return getComboSelection(ID_LABEL_MAPPING, EMPTY_STRING);
            }
        }
        /**
         * Handle attribute info object
         */
        if (ID_INFO_OBJECT.equals(id)) {
            ret = (element.getInfoObjectName() == null) ? EMPTY_STRING : element.getInfoObjectName();
            return ret;
        }
        /**
         * Handle attribute keep
         */
        if (KEEP_FLAG.equals(id)) {
            // String.valueOf yields "true" or "false", matched ignoring case against the boolean
            // labels; when nothing matches, the search in getComboSelection ends at index 0.
            return getComboSelection(KEEP_FLAG, String.valueOf(element.isKeep()));
        }
        /**
         * Handle semantic type
         */
        if (ID_SEMANTIC_TYPE.equals(id)) {
            // A value is returned only when the inline type has a semantic type set; otherwise the
            // id falls through to the superclass.
            if (null != element.getInlineType() && element.getInlineType().isSetSemanticType()) {
                return SemanticTypeDialog.getSemanticTypeText(element.getInlineType().getSemanticType());
            }
        }
        return super.getPropertyValue(id);
    }

    /**
     * This method handles all property set actions
     */
    @Override
    public void setPropertyValue(Object id, final Object value) {
            // Each change runs as a RecordingCommand on the domain's command stack, so it is
            // recorded and can be undone; with no editing domain the call changes nothing.
            final TransactionalEditingDomain domain = getEditingDomain();
            if (domain != null) {
                /**
                 * Handle attribute key.
                 */
                if (ID_KEY_ATTRIBUTE.equals(id)) {
                    domain.getCommandStack().execute(new RecordingCommand(domain, Messages.MODIFY_PROPERTY_XTXT) {
                        @Override
                        protected void doExecute() {
                        	// value is the combo index, and a negative index means no selection
                        	// and changes nothing. Index 0 is the true label, so it adds the
                        	// element to the node's key elements; index 1 removes it.
                        	if ((Integer) value >= 0) {
                                if (AttributePropertySource.BOOLEAN_VALUES[((Integer) value).intValue()].equals(AttributePropertySource.BOOLEAN_VALUES[0])) {
                                    viewNode.getKeyElements().add(element);
                                }
                                else {
                                    viewNode.getKeyElements().remove(element);
                                }
                            }
                        }
                    });
                }
                /**
                 * Handle attribute label mapping.
                 */
                else if (ID_LABEL_MAPPING.equals(id)) {
                	domain.getCommandStack().execute(new RecordingCommand(domain, Messages.MODIFY_PROPERTY_XTXT) {
                        @Override
                        protected void doExecute() {
                            Integer integer = (Integer) value;
                            // Index 0 is the blank entry and -1 no selection; both clear the label
                            // column. Other indexes name an element through elementNames, for
                            // example index 1 in ["", "C"] sets C.
                            if (integer != 0 && integer != -1) {
                                element.setLabelElement(viewNode.getElementByName(elementNames[integer.intValue()]));
                            } 
                            else if (element.getLabelElement() != null) {
                                element.setLabelElement(null);
                            }
                        }
                    });
                }
                /**
                 * Handle attribute drill down.
                 */
                else if (ID_DRILL_DOWN_ENABLEMENT.equals(id)) {
                	domain.getCommandStack().execute(new RecordingCommand(domain, Messages.MODIFY_PROPERTY_XTXT) {
                        @Override
                        protected void doExecute() {
                            // The loop walks enum values by number, converts each to its combo
                            // label and stops at the first one equal to the selected label,
                            // ignoring case. Example: index 1 holds the drill-down label; value 0
                            // (none) maps to blank and fails, value 1 matches and is set.
                            int index = (Integer) value;

                            /**
                             * Loop over all elements to set the new drill down
                             * enabling
                             */
                            for (int i = 0; i < externalDrillDownNames.length; i++) {
                                if (index >= 0 && externalDrillDownNames[index].equalsIgnoreCase(convertInternalDDNameToExternal((DrillDownEnablement.get(i).getName())))) {
                                    // The old value is unset before the new one is set, and the
                                    // assertion checks that combo order equals enum order.
                                    element.unsetDrillDownEnablement();
                                    element.setDrillDownEnablement(DrillDownEnablement.get(i));
                                    Assert.isTrue(index == i);
                                    // Setting i past the end ends the loop after the first match.
                                    i = externalDrillDownNames.length;
                                }
                            }
                        }
                    });
                }
                /**
                 * Handle attribute hierarchy default member.
                 */
                else if (ID_HIERARCHY_DEFAULT_MEMBER.equals(id)) {
                	domain.getCommandStack().execute(new RecordingCommand(domain, Messages.MODIFY_PROPERTY_XTXT) {
                        @Override
                        protected void doExecute() {
                            // The cell editor supplies a String, stored as is.
                            element.setAttributeHierarchyDefaultMember((String) value);
                        }
                    });
                }
                /**
                 * Handle attribute info object
                 */
                else if (ID_INFO_OBJECT.equals(id)) {
                	domain.getCommandStack().execute(new RecordingCommand(domain, Messages.MODIFY_PROPERTY_XTXT) {
                        @Override
                        protected void doExecute() {
                            element.setInfoObjectName((String) value);
                        }
                    });
                }
                /**
                 * Handle attribute keep
                 */
                else if (KEEP_FLAG.equals(id)) {
                	domain.getCommandStack().execute(new RecordingCommand(domain, Messages.MODIFY_PROPERTY_XTXT) {
                        @Override
                        protected void doExecute() {
                            // Only indexes 0 and 1 are accepted; 0 is the true label and turns
                            // keep on, 1 turns it off.
                            int val = (Integer) value;
                            if (val == 0 || val == 1) {
                                if (AttributePropertySource.BOOLEAN_VALUES[val].equals(AttributePropertySource.BOOLEAN_VALUES[0])) {
                                    element.setKeep(true);
                                }
                                else {
                                    element.setKeep(false);
                                }
                            }
                        }
                    });
                }
                else {
                    // Ids not handled here, such as semantic type, are passed to the superclass.
                    super.setPropertyValue(id, value);
                }
        }

    }

    /**
     * Returns the combo index of a value, or the item text if read only
     * 
     * @param id
     *            Id of the property that selection should be returned
     * @param selectionValue
     *            The combo value
     * @return The index or text of the selected item
     */
    private Object getComboSelection(Object id, String selectionValue) {
        Object retVal = null;

        String[] strings = null;

        // A null value has no selection, so null is returned.
        if (selectionValue == null) {
			return null;
		}

        // The combo array is chosen by property id; an unknown id leaves it null, and the method
        // returns null.
        if (ID_KEY_ATTRIBUTE.equals(id) || KEEP_FLAG.equals(id)) {
            strings = BOOLEAN_VALUES;
        }
        else if (ID_LABEL_MAPPING.equals(id)) {
            strings = elementNames;
        }
        /**
         * Handle attribute drill down.
         */
        else if (ID_DRILL_DOWN_ENABLEMENT.equals(id)) {
            strings = externalDrillDownNames;
            // Drill-down values arrive as model names and are converted to combo labels first; an
            // unknown name becomes the blank entry.
            selectionValue = convertInternalDDNameToExternal(selectionValue);
            if (selectionValue == null)
                selectionValue = EMPTY_STRING;
        }
        if (strings != null) {
            // The search runs from the last entry down and stops at index 0 even without a match,
            // so an unknown value selects the first entry: blank for label and drill-down combos,
            // the true label for boolean ones. Example: "C" in ["", "C"] stops at 1.
            int i = strings.length - 1;
            if (i > -1) {
                while (!selectionValue.equalsIgnoreCase(strings[i]) && i > 0) {
					i--;
				}
                // Read-only mode returns the label text; otherwise the index is returned as an
                // Integer. An empty array returns null.
                if (readOnly) {
                    return strings[i];
                }
                retVal = new Integer(i);
            }
        }
        return retVal;
    }
	

    /**
     * Returns the element of this property source
     * 
     * @return The element
     */
    public Element getAttribute() {
        return element;
    }
    
    
    /**
     * Returns the displayed name of a drill down enablement
     * 
     * @param id
     *            The drill down enablement
     * @return The displayed name
     */
    public String getDrillDownAtrributeName(String id) {
    	// Unlike convertInternalDDNameToExternal, this compares enum literals and does not depend
    	// on isHierarchyElement, so the with-hierarchy label is shown for every element that has
    	// it.
    	if (DrillDownEnablement.DRILL_DOWN_WITH_HIERARCHY.getLiteral().equals(id)) {
        	return Messages.DRILL_DOWN_DRILL_DOWN_WITH_HIER_XFLD;
        }
    	else if (DrillDownEnablement.DRILL_DOWN.getLiteral().equals(id)) {
        	return Messages.DRILL_DOWN_DRILL_DOWN_XFLD;
        }
    	else if (DrillDownEnablement.NONE.equals(id)) {
        	return EMPTY_STRING;
        }
		// Any id other than the two drill-down literals, including null, gives the blank text.
		return EMPTY_STRING;
    }

}
