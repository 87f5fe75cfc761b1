/*
 * Supplies the Properties view entries for a shared calculated element: alias name, alias label,
 * hidden flag and, for elements with no aggregation and a calculation definition, drill-down
 * enablement. Values are read from the inputs of the view's default node whose entity contains the
 * element, or from the element itself. Edits are validated first and then applied inside
 * RecordingCommands on the editing domain's command stack. The constructor settles readOnly and
 * the drill-down labels before initProperties builds the descriptors. getComboSelection turns
 * stored values into the index or label that the descriptors expect.
 */
package com.sap.ndb.studio.view.ui.properties;

import com.sap.ndb.studio.model.data.ElementProxy;
import com.sap.ndb.studio.model.data.entity.DataCategory;
import com.sap.ndb.studio.model.data.type.AbstractElementMapping;
import com.sap.ndb.studio.model.data.type.AggregationBehavior;
import com.sap.ndb.studio.model.data.type.DrillDownEnablement;
import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.model.data.type.ElementMapping;
import com.sap.ndb.studio.modeler.base.ModelerBaseActivator;
import com.sap.ndb.studio.modeler.base.util.TextValidationUtil;
import com.sap.ndb.studio.repository.model.resource.util.ResourceValidator;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.model.view.Input;
import com.sap.ndb.studio.view.model.view.InputMapping;
import com.sap.ndb.studio.view.model.view.ViewNode;
import com.sap.ndb.studio.view.ui.ViewUIActivator;
import com.sap.ndb.studio.view.ui.editors.IViewContext;
import com.sap.ndb.studio.view.ui.i18n.Messages;
import com.sap.ndb.studio.view.ui.util.Util;

import org.eclipse.core.runtime.Assert;
import org.eclipse.emf.transaction.RecordingCommand;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.views.properties.ComboBoxPropertyDescriptor;
import org.eclipse.ui.views.properties.PropertyDescriptor;
import org.eclipse.ui.views.properties.TextPropertyDescriptor;

public class SharedCalculatedColumnPropertySource extends CalculatedColumnPropertySource {

	private static final String ID_HIDDEN = Messages.HIDDEN_XFLD;
	private static final String ID_ALIAS_NAME = Messages.ALIAS_NAME_XFLD;
	private static final String ID_ALIAS_DESCRIPTION = Messages.ALIAS_LABEL_XFLD;
	private static final String EMPTY_STRING = ""; //$NON-NLS-1$

	/**
	 * Index 0 means true and index 1 means false; the hidden setter compares the chosen item
	 * against item 0 to decide whether to exclude the element.
	 */
	private static String[] booleanValues = new String[] { Messages.TRUE_XFLD, Messages.FALSE_XFLD };	
	
	/**
	 * Decides both which descriptor types initProperties creates and whether getComboSelection
	 * returns a label or an index.
	 */
	private boolean readOnly;

	private final Element attribute;
	private ViewNode defaultNode;
	/**
	 * Set when an error dialog is shown, so repeated bad alias edits raise only one dialog;
	 * cleared once an alias name passes validation.
	 */
	private boolean errorFlashed = false;

	private static final String ID_DRILL_DOWN_ENABLEMENT = Messages.DRILL_DOWN_ENABLED_XFLD;

	/**
	 * Drill-down combo labels; stays null unless the server feature check in the constructor
	 * succeeds.
	 */
	private String[] externalDrillDownNames = null;

	public SharedCalculatedColumnPropertySource(Element element, boolean isAttribute, IViewContext viewContext) {
		// The superclass always gets true here; isAttribute only seeds readOnly, and hidden
		// elements and proxies force it on.
		super(element, true, viewContext);
		this.attribute = element;		
		this.readOnly = isAttribute;

		// if the attribute is hidden, then no changes are allowed
		if (((Element) element).isHidden() || element instanceof ElementProxy) {
			readOnly = true;
		}

		defaultNode = viewContext.getView().getDefaultNode();

		if(Util.isSP10ServerFeatureSupported(viewContext))
		{
			// Starts with one label per DrillDownEnablement value and cuts to two for analytic
			// views or cube calculation views, which drops the hierarchy option. Slot 0 is the
			// empty label and slot 1 is plain drill down.
			int length = DrillDownEnablement.VALUES.size();
			// Assumes the element's container's container is a ColumnView; the cast fails
			// otherwise.
			if((Util.isAnalyticView((ColumnView)element.eContainer().eContainer())) || 
					(Util.isCalcView(viewContext.getView()) && viewContext.getView().getDataCategory().equals(DataCategory.CUBE)))
			{
				length = 2;
			}	
			externalDrillDownNames = new String[length];
			externalDrillDownNames[0] = "";	
			externalDrillDownNames[1] = Messages.DRILL_DOWN_DRILL_DOWN_XFLD;	
			if (externalDrillDownNames.length > 2)
			{
				externalDrillDownNames[2] = Messages.DRILL_DOWN_DRILL_DOWN_WITH_HIER_XFLD;	
			}
		}		
		// Must run last because the descriptor choice depends on readOnly.
		initProperties();
	}

	private void initProperties() {
		if (this.attribute == null) {
			return;
		}
		
		// Plain PropertyDescriptors are not editable, so read-only mode shows values only and
		// getComboSelection returns labels for them.
		if (readOnly) {
			descriptors.add(new PropertyDescriptor(ID_ALIAS_NAME, ID_ALIAS_NAME));
			descriptors.add(new PropertyDescriptor(ID_ALIAS_DESCRIPTION, ID_ALIAS_DESCRIPTION));
			descriptors.add(new PropertyDescriptor(ID_HIDDEN, ID_HIDDEN));
			if (AggregationBehavior.NONE.equals(element.getAggregationBehavior()) && element.getCalculationDefinition() != null) {
				descriptors.add(new PropertyDescriptor(ID_DRILL_DOWN_ENABLEMENT, ID_DRILL_DOWN_ENABLEMENT));				
			}
		} else {
			// Elements named with a .description suffix keep fixed alias fields but can still be
			// hidden.
			if (this.attribute.getName().endsWith(".description")) { //$NON-NLS-1$
				descriptors.add(new PropertyDescriptor(ID_ALIAS_NAME, ID_ALIAS_NAME));
				descriptors.add(new PropertyDescriptor(ID_ALIAS_DESCRIPTION, ID_ALIAS_DESCRIPTION));
			} else {
				descriptors.add(new TextPropertyDescriptor(ID_ALIAS_NAME, ID_ALIAS_NAME));
				descriptors.add(new TextPropertyDescriptor(ID_ALIAS_DESCRIPTION, ID_ALIAS_DESCRIPTION));
			}
			descriptors.add(new ComboBoxPropertyDescriptor(ID_HIDDEN, ID_HIDDEN, booleanValues));
			
			// Drill-down is shown through a plain descriptor even when editable, which is why
			// getComboSelection returns a label rather than an index for it.
			if (AggregationBehavior.NONE.equals(element.getAggregationBehavior()) && element.getCalculationDefinition() != null) {
				descriptors.add(new PropertyDescriptor(ID_DRILL_DOWN_ENABLEMENT, ID_DRILL_DOWN_ENABLEMENT));				
			}
		}
	}

	@Override
	public Object getPropertyValue(Object id) {

		final String attrName = attribute.getName();

		// The first input containing the element that yields a non-null alias wins; otherwise the
		// value is an empty string.
		if (ID_ALIAS_NAME.equals(id)) {
			if (defaultNode != null) {
				for (Input input : defaultNode.getInputs()) {
					if (input.getEntity() != null && input.getEntity().getElements().contains(attribute)) {
						String aliasName = Util.getSharedAttributeAliasName(attrName, input, false);
						if (aliasName != null) {
							return aliasName;
						}
					}
				}
			}				
			return EMPTY_STRING;
		} else if (ID_ALIAS_DESCRIPTION.equals(id)) {
			if (defaultNode != null) {
				for (Input input : defaultNode.getInputs()) {
					if (input.getEntity() != null && input.getEntity().getElements().contains(attribute)) {
						for (AbstractElementMapping abstractElementMapping : input.getMappings()) {
							// Only ElementMappings that are not InputMappings are checked, and the
							// first whose source name matches decides the label, even when its
							// texts are null.
							if (abstractElementMapping instanceof ElementMapping && !(abstractElementMapping instanceof InputMapping)) {
								ElementMapping mapping = (ElementMapping) abstractElementMapping;
								if (mapping.getSourceName().equals(attrName)) {
									if (mapping.getTargetEndUserTexts() != null) {
										return mapping.getTargetEndUserTexts().getLabel();
									} else {
										return EMPTY_STRING;
									}
								}
							}
						}
					}
				}
			}
			return EMPTY_STRING;
		} else if (ID_HIDDEN.equals(id) && defaultNode != null) {
			if (attribute.isHidden()) {
				return getComboSelection(ID_HIDDEN, Messages.TRUE_XFLD);
			} else {
				for (Input input: defaultNode.getInputs()) {
					if (input.getEntity() != null && input.getEntity().getElements().contains(this.attribute)) {
						if (input.getExcludedElementNames().contains(attrName)) {
							return getComboSelection(ID_HIDDEN, Messages.TRUE_XFLD);
						}
					}
				}
				return getComboSelection(ID_HIDDEN, Messages.FALSE_XFLD);
			}
		} else if (ID_DRILL_DOWN_ENABLEMENT.equals(id)) {	
			if (element.getDrillDownEnablement() != null && element.getDrillDownEnablement().getName() != null) {
				return getComboSelection(ID_DRILL_DOWN_ENABLEMENT, element.getDrillDownEnablement().getName());				
			} else {
				return getComboSelection(ID_DRILL_DOWN_ENABLEMENT, EMPTY_STRING);
			}
		} else {
			return super.getPropertyValue(id);
		}
	}

	@Override
	public void setPropertyValue(final Object id, final Object newValue) {

		if(ID_ALIAS_NAME.equals(id)){
			
			// Validation runs before any command, so a rejected name never reaches the model. The
			// preference selects the Unicode rules or the alphanumeric pattern.
			Shell shell = ViewUIActivator.getDefault().getWorkbench().getActiveWorkbenchWindow().getShell();
			boolean isValidText = true;
			boolean isUnicodeCharAllowed = ModelerBaseActivator.getDefault().getPreferenceStore().getBoolean("Allow Unicode characters");
			if(isUnicodeCharAllowed)
				isValidText = TextValidationUtil.checkValidUnicodeChar((String)newValue); 
			else
				isValidText = ResourceValidator.INSTANCE.validateAlphanumericName_Pattern((String)newValue, null, null);
			
				
			if(!isValidText){					
				if(!errorFlashed){	
					errorFlashed = true;
					if(isUnicodeCharAllowed)
					    MessageDialog.openError(shell, Messages.RENAME_XFLD, TextValidationUtil.invalidUnicodeTextErrMsg());
					else
						MessageDialog.openError(shell, Messages.RENAME_XFLD,
							NLS.bind(Messages.ERROR_OBJECT_NAME_XMSG, Messages.ALIAS_XTXT));
				}
				return;
			}
			errorFlashed = false;
		}
		
		
		// Without an editing domain, nothing is written.
		if (getEditingDomain() != null) {
			getEditingDomain().getCommandStack().execute(new RecordingCommand(getEditingDomain(), Messages.MODIFY_PROPERTY_XTXT) {
				@Override
				protected void doExecute() {

					if (ID_ALIAS_NAME.equals(id)) {
						String errorMsg = null;
						// The helper reports problems as a message, and only the duplicate-alias
						// message opens a dialog, again only once while errorFlashed is set.
						errorMsg = Util.setSharedAttributeAliasName(newValue, attribute, SharedCalculatedColumnPropertySource.this.defaultNode);
						if (errorMsg != null && errorMsg.equals(Messages.SHARED_ATTRIBUTE_ALIAS_DUPLICATE_XMSG) && !SharedCalculatedColumnPropertySource.this.errorFlashed) {
							SharedCalculatedColumnPropertySource.this.errorFlashed = true;
							Shell shell = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell();
							MessageDialog.openError(shell, Messages.DUPLICATE_NAME_XFLD, Messages.SHARED_ATTRIBUTE_ALIAS_DUPLICATE_XMSG);
						}
					}
					if (ID_ALIAS_DESCRIPTION.equals(id)) {
						Util.setSharedAttributeAliasDescription(newValue, attribute, defaultNode);
					}

					// newValue is the combo index. For example, 0 ("True") adds the name to each
					// containing input's excluded names if it is absent, and 1 removes it if
					// present.
					if (id.equals(ID_HIDDEN)) {
						for (Input input : defaultNode.getInputs()) {					
							if (input.getEntity() != null && input.getEntity().getElements().contains(attribute)) {									
								if (booleanValues[(Integer) newValue].equals(booleanValues[0])) {
									if (!input.getExcludedElementNames().contains(attribute.getName())) {
										input.getExcludedElementNames().add(attribute.getName());
									}
								} else {
									if (input.getExcludedElementNames().contains(attribute.getName())) {
										input.getExcludedElementNames().remove(attribute.getName());
									}
								}
							}
						}
					}
					
					// set the drill down enablement to the 
					// calculation attribute
					if (ID_DRILL_DOWN_ENABLEMENT.equals(id)) {
						
						// A nested command is executed on the same stack from inside the outer
						// doExecute.
						getEditingDomain().getCommandStack().execute(new RecordingCommand(getEditingDomain(), Messages.MODIFY_PROPERTY_XTXT) {						
							@Override
							protected void doExecute() {
								
								// Each enum value i is turned into its external label and compared
								// with the selected label. On a match, value i is set, the index
								// is asserted to equal i, and i is pushed to the array length to
								// end the loop.
								int selectIndex = (Integer) newValue;
								
								for(int i = 0; i < externalDrillDownNames.length; i++)
								{
									if(selectIndex >= 0 && externalDrillDownNames[selectIndex].equalsIgnoreCase(convertInternalDDNameToExternal(DrillDownEnablement.get(i).getName())))
									{
										element.unsetDrillDownEnablement();
									    element.setDrillDownEnablement(DrillDownEnablement.get(i));
									    Assert.isTrue(selectIndex == i);
									    i = externalDrillDownNames.length;
									}								
								}							
							}
						} );
					} 
				}
			});
		}
	}

	/**
	 * Returns null for a null value or for ids other than hidden and drill-down.
	 */
	private Object getComboSelection(Object id, String value) {

		String[] items = null;
		
		if (value == null) {
			return null;
		}
		
		if (ID_DRILL_DOWN_ENABLEMENT.equals(id)) {	
			items = externalDrillDownNames;	
			// Drill-down values arrive as internal enum names and are compared as external labels;
			// a null conversion becomes the empty label.
			value = convertInternalDDNameToExternal(value);	
			// if value is null set it to EMPTY_STRING
			if (value == null) {
				value = EMPTY_STRING;	
			}	
		}
				
		if (ID_HIDDEN.equals(id)) {
			items = booleanValues;
		}
		
		if(items != null)
		{
			// The scan runs from the last item down and stops at 0. For example, "False" against
			// booleanValues matches at 1, while an unmatched value yields 0.
			int i = items.length - 1;
			if (i > -1) {
				// falls back to the first item when no item matches
				while (!value.equalsIgnoreCase(items[i]) && i > 0) {
					i--;
				}
				// whether index is needed or string as identifier
				if (readOnly) {
					return items[i];
				} else {
					// Hidden in editable mode returns an Integer index for its
					// ComboBoxPropertyDescriptor; drill-down returns the label, as its descriptor
					// is plain.
					if(ID_DRILL_DOWN_ENABLEMENT.equals(id))
					{
						return items[i];
					} else {
						return new Integer(i);
					}						
				}
			}
		}
		
		return null;
	}


}
