/*
 * Exposes the alias name, alias label, hidden and transparent-flag properties of a shared
 * attribute, whose values live not on the attribute but on those inputs of the view's default node
 * that contain it. The constructor settles read-only mode and finds the default node through the
 * active view editor; initProperties then builds the descriptor list. getPropertyValue reads each
 * value by scanning those inputs, either for their excluded-name lists or for an ElementMapping
 * (not an InputMapping) whose source name equals the attribute name. setPropertyValue validates
 * alias names first, then changes the same inputs inside one recording command on the editing
 * domain's command stack, so each edit is undone as a unit.
 */
package com.sap.ndb.studio.view.ui.properties;

import com.sap.ndb.studio.model.data.ElementProxy;
import com.sap.ndb.studio.model.data.type.AbstractElementMapping;
import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.model.data.type.ElementMapping;
import com.sap.ndb.studio.model.data.type.TypeFactory;
import com.sap.ndb.studio.modeler.base.ModelerBaseActivator;
import com.sap.ndb.studio.modeler.base.util.TextValidationUtil;
import com.sap.ndb.studio.repository.model.resource.util.ResourceValidator;
import com.sap.ndb.studio.sdk.base.emf.EMFCompatibilityCheckerService;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.model.view.Input;
import com.sap.ndb.studio.view.model.view.InputMapping;
import com.sap.ndb.studio.view.model.view.ViewNode;
import com.sap.ndb.studio.view.resource.exception.HANANatureException;
import com.sap.ndb.studio.view.ui.ViewUIActivator;
import com.sap.ndb.studio.view.ui.editors.IViewContext;
import com.sap.ndb.studio.view.ui.editors.ViewEditor;
import com.sap.ndb.studio.view.ui.editors.ViewMultiPageEditor;
import com.sap.ndb.studio.view.ui.i18n.Messages;
import com.sap.ndb.studio.view.ui.util.Util;

import org.eclipse.emf.transaction.RecordingCommand;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.views.properties.ComboBoxPropertyDescriptor;
import org.eclipse.ui.views.properties.PropertyDescriptor;
import org.eclipse.ui.views.properties.TextPropertyDescriptor;

/**
 * Property source for shared attributes; alias name, alias label, hidden and
 * transparent flag are stored on the inputs of the default node.
 * 
 */
@SuppressWarnings("restriction")
public class SharedAttributePropertySource extends AttributePropertySource {

	/** The shared attribute. */
	private final Element attribute;

	private static final String ID_HIDDEN = Messages.HIDDEN_XFLD;
	private static final String ID_ALIAS_NAME = Messages.ALIAS_NAME_XFLD;
	private static final String ID_ALIAS_DESCRIPTION = Messages.ALIAS_LABEL_XFLD;
	private static final String EMPTY_STRING = "";
	private static final String TRANSPARENT_FLAG = Messages.TRANSPARENT_FLAG_XFLD;

	/**
	 * Forced to true for hidden attributes and proxies. It chooses plain descriptors over editable
	 * ones, and makes getComboSelection return item text instead of indices.
	 */
	private boolean readOnly;
	/**
	 * Index 0 means true and index 1 means false; hidden and transparent combo values are indices
	 * into this array.
	 */
	private static String[] booleanValues = new String[] { Messages.TRUE_XFLD,
			Messages.FALSE_XFLD };

	/**
	 * Stays null when the active editor is not a multi-page view editor or has no view; value
	 * lookups then fall back to empty strings, false, or the superclass.
	 */
	private ViewNode defaultNode;

	/**
	 * Set when the first error dialog is shown and never cleared here, so each instance shows at
	 * most one validation or duplicate-name dialog.
	 */
	private boolean errorFlashed = false;

	/**
	 * Constructor for <code>SharedAttributePropertySource</code>
	 * 
	 * @param attribute
	 *            The shared attribute
	 */
	public SharedAttributePropertySource(Element attribute, boolean readOnly,
			IViewContext context) {
		// The superclass always receives true for its own read-only argument, whatever readOnly is
		// passed here.
		super(attribute, true, context);
		this.attribute = attribute;
		this.readOnly = readOnly;
		if (attribute.isHidden()) {
			this.readOnly = true;
		} else if (attribute instanceof ElementProxy) {
			this.readOnly = true;
		}

		IWorkbenchPage activePage = ViewUIActivator.getDefault().getWorkbench()
				.getActiveWorkbenchWindow().getActivePage();
		if (activePage != null) {
			IEditorPart editor = activePage.getActiveEditor();
			if (editor instanceof ViewMultiPageEditor) {
				ViewEditor viewEditor = ((ViewMultiPageEditor) editor)
						.getActiveViewEditor();
				// The default node is taken from the active editor's view once, at construction,
				// and is not refreshed later.
				ColumnView view = viewEditor.getView();
				if (view != null) {
					defaultNode = view.getDefaultNode();
				}
			}
		}

		initProperties();
	}

	private void initProperties() {
		if (attribute == null) {
			return;
		}
		// A failed system-name lookup is logged and leaves systemName null, which is still passed
		// to the compatibility check below.
		String systemName = null;
		try {
			systemName = context.getSystemName();
		} catch (InvalidURIException e) {
			ViewUIActivator.getLogger().log(e.getMessage(), e);
		} catch (HANANatureException e) {
			ViewUIActivator.getLogger().log(e.getMessage(), e);
		}

		// Read-only mode uses plain descriptors, so no cell editor is offered for any of the four
		// properties.
		if (readOnly) {
				descriptors.add(new PropertyDescriptor(ID_ALIAS_NAME, ID_ALIAS_NAME));
				descriptors.add(new PropertyDescriptor(ID_ALIAS_DESCRIPTION, ID_ALIAS_DESCRIPTION));
				descriptors.add(new PropertyDescriptor(ID_HIDDEN, ID_HIDDEN));
				// The transparent flag is listed only when the connected system supports that
				// element feature and the execution pattern allows the flag for the element.
				if (EMFCompatibilityCheckerService.getSystemService(systemName,context.getConnection()).isFeatureSupported(
						TypeFactory.eINSTANCE.getTypePackage().getElement(),
						30)) {
					if (context.getExecutionPattern().canApplyTransparentFlag(element)) {
						descriptors.add(new PropertyDescriptor(TRANSPARENT_FLAG, TRANSPARENT_FLAG));
					}
				}

		} else {
			// Attributes whose name ends in ".description" keep alias name and label non-editable
			// even in edit mode, while hidden and transparent stay editable.
			if(attribute.getName().endsWith(".description")){
				descriptors.add(new PropertyDescriptor(ID_ALIAS_NAME, ID_ALIAS_NAME));
				descriptors.add(new PropertyDescriptor(ID_ALIAS_DESCRIPTION, ID_ALIAS_DESCRIPTION));
			}else{
				descriptors.add(new TextPropertyDescriptor(ID_ALIAS_NAME, ID_ALIAS_NAME));
				descriptors.add(new TextPropertyDescriptor(ID_ALIAS_DESCRIPTION, ID_ALIAS_DESCRIPTION));
			}
			descriptors.add(new ComboBoxPropertyDescriptor(ID_HIDDEN, ID_HIDDEN, booleanValues));
			if (EMFCompatibilityCheckerService.getSystemService(systemName,context.getConnection()).isFeatureSupported(
					TypeFactory.eINSTANCE.getTypePackage().getElement(),
					30)) {
				if (context.getExecutionPattern().canApplyTransparentFlag(element)) {
					descriptors.add(new ComboBoxPropertyDescriptor(TRANSPARENT_FLAG,
							TRANSPARENT_FLAG, booleanValues));
				}
			}
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.sap.ndb.studio.view.ui.properties.AttributePropertySource#getPropertyValue
	 * (java.lang.Object)
	 */
	@Override
	public Object getPropertyValue(Object id) {
		String attrName = attribute.getName();
		if (ID_ALIAS_NAME.equals(id)) {
			if (defaultNode != null) {

				// Only inputs whose entity contains this attribute count; the first non-null alias
				// found wins, otherwise the result is the empty string.
				for (Input input : defaultNode.getInputs()) {
					if (input.getEntity() != null) {
						if (input.getEntity().getElements()
								.contains(attribute)) {
							String aliasName = Util
									.getSharedAttributeAliasName(attrName,
											input,false);
							if (aliasName != null) {
								return aliasName;
							}
						}
					}
				}
				return EMPTY_STRING;
			}
			return EMPTY_STRING;
		} else if (ID_ALIAS_DESCRIPTION.equals(id)) {
			if (defaultNode != null) {
				for (Input input : defaultNode.getInputs()) {
					if (input.getEntity() != null) {
						if (input.getEntity().getElements()
								.contains(attribute)) {
							// The label comes from the first ElementMapping, never an
							// InputMapping, whose source name equals the attribute name; a
							// matching mapping without end-user texts gives an empty string.
							for (AbstractElementMapping abstractElementMapping : input
									.getMappings()) {
								if (abstractElementMapping instanceof ElementMapping) {
									if (!(abstractElementMapping instanceof InputMapping)) {
										ElementMapping mapping = (ElementMapping) abstractElementMapping;
										if (mapping.getSourceName().equals(
												attrName)) {
											if (mapping
													.getTargetEndUserTexts() != null) {
												return mapping
														.getTargetEndUserTexts()
														.getLabel();
											}
											return EMPTY_STRING;
										}
									}
								}

							}
						}
					}

				}
				return EMPTY_STRING;
			}
			return EMPTY_STRING;
		} else if (ID_LABEL_MAPPING.equals(id)) {
			// Shows the name of the attribute's label element, or the empty string when there is
			// none.
			if(attribute.getLabelElement() != null) {
				return attribute.getLabelElement().getName();
			}
			return EMPTY_STRING;
		} else if (ID_HIDDEN.equals(id)) {
			// With no default node, this branch returns nothing and control falls through to the
			// superclass lookup.
			if (defaultNode != null) {
				// An attribute hidden on itself reads as true before any input is checked;
				// otherwise it reads as true if any containing input lists its name as excluded.
				if (attribute.isHidden()) {
					return getComboSelection(ID_HIDDEN, ""+Messages.TRUE_XFLD);
				}
				for (Input input : defaultNode.getInputs()) {
					if (input.getEntity() != null) {
						if (input.getEntity().getElements()
								.contains(attribute)) {
							if (input.getExcludedElementNames().contains(
									attrName)) {
								return getComboSelection(ID_HIDDEN,
										""+Messages.TRUE_XFLD);
							}
						}
					}

				}
				return getComboSelection(ID_HIDDEN, ""+Messages.FALSE_XFLD);
			}
		} else if (TRANSPARENT_FLAG.equals(id)) {
			// Defaults to false. Each break leaves only the mapping loop, so a later input that
			// also contains the attribute can overwrite the value.
			String setTransparentFlag = Messages.FALSE_XFLD;
			if (defaultNode != null) {

				for (Input input : defaultNode.getInputs()) {
					if (input.getEntity() != null) {
						if (input.getEntity().getElements()
								.contains(attribute)) {
							for (AbstractElementMapping abstractElementMapping : input
									.getMappings()) {
								if (abstractElementMapping instanceof ElementMapping) {
									if (!(abstractElementMapping instanceof InputMapping)) {
										ElementMapping mapping = (ElementMapping) abstractElementMapping;
										if (mapping.getSourceName().equals(
												attrName)) {
											if (mapping.isTransparentFilter()) {
												setTransparentFlag = Messages.TRUE_XFLD;
												break;
											}
											setTransparentFlag = Messages.FALSE_XFLD;
											break;

										}
									}
								}

							}
						}
					}
				}
			}

			// Read-only descriptors show the label text, while combo descriptors need the index
			// from getComboSelection.
			if (readOnly) {
				return setTransparentFlag;
			}

			return getComboSelection(id, setTransparentFlag);

		}

		return super.getPropertyValue(id);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.sap.ndb.studio.view.ui.properties.AttributePropertySource#setPropertyValue
	 * (java.lang.Object, java.lang.Object)
	 */
	@Override
	public void setPropertyValue(final Object id, final Object value) {

		if (ID_ALIAS_NAME.equals(id)) {
			Shell shell = ViewUIActivator.getDefault().getWorkbench()
					.getActiveWorkbenchWindow().getShell();
			boolean hasValidText = true;
			// This preference picks the rule: a Unicode text check when set, the alphanumeric name
			// pattern otherwise.
			boolean allowUnicodeName = ModelerBaseActivator.getDefault()
					.getPreferenceStore()
					.getBoolean("Allow Unicode characters");
			if (allowUnicodeName) {
				hasValidText = TextValidationUtil
						.checkValidUnicodeChar((String) value);
			} else {
				hasValidText = ResourceValidator.INSTANCE
						.validateAlphanumericName_Pattern((String) value, null,
								null);
			}
			if (!hasValidText) {
				if (!errorFlashed) {
					errorFlashed = true;
					if (allowUnicodeName) {
						MessageDialog.openError(shell, Messages.RENAME_XFLD,
								TextValidationUtil.invalidUnicodeTextErrMsg());
					} else {
						MessageDialog.openError(shell, Messages.RENAME_XFLD,
								NLS.bind(
										Messages.ERROR_OBJECT_NAME_XMSG,
										Messages.ALIAS_XTXT));
					}
				}
				// Invalid aliases end here, before any command runs, so the model stays unchanged.
				return;
			}
		}

		// Without an editing domain, nothing is written for any property.
		if (getEditingDomain() != null)
			{getEditingDomain().getCommandStack().execute(
					new RecordingCommand(getEditingDomain(),
							Messages.MODIFY_PROPERTY_XTXT) {
						@Override
						protected void doExecute() {
							// Every branch runs inside the recording command, so all model changes
							// for one edit are recorded together.
							if (ID_ALIAS_NAME.equals(id)) {

								String errorMsg = null;

								// The helper reports problems as a returned message rather than an
								// exception; only the duplicate-alias message is shown to the
								// user.
								errorMsg = Util
										.setSharedAttributeAliasName(value,
												attribute, defaultNode);
								if (errorMsg != null && errorMsg.equals(
										Messages.SHARED_ATTRIBUTE_ALIAS_DUPLICATE_XMSG)) {
									if (!errorFlashed) {
										errorFlashed = true;
										Shell shell = PlatformUI.getWorkbench()
												.getActiveWorkbenchWindow()
												.getShell();
										MessageDialog.openError(shell,
												Messages.DUPLICATE_NAME_XFLD,
												Messages.SHARED_ATTRIBUTE_ALIAS_DUPLICATE_XMSG);
									}
								}

									// Without an own label, the alias name also becomes the label
									if (getSharedAliasLabel(attribute) == null) {
										// The copy happens only when the alias was set without
										// error. getSharedAliasLabel also returns null outside
										// analytic and star-join views, so there the copy depends
										// on errorMsg alone.
										if (errorMsg == null) {
											Util.setSharedAttributeAliasDescription(
													value, attribute,defaultNode);
										}
									}
							} else if (ID_ALIAS_DESCRIPTION
									.equals(id)) {
								Util.setSharedAttributeAliasDescription(value,
										attribute,defaultNode);
							} else if (id.equals(ID_HIDDEN)) {

								for (Input input : defaultNode.getInputs()) {
									if (input.getEntity() != null) {
										if (input.getEntity().getElements()
												.contains(attribute)) {
											// value is the combo index. Index 0 adds the name to
											// the input's excluded names once; any other value,
											// including -1 for no selection, removes the name if
											// present. Every containing input is updated.
											if (((Integer) value).intValue() >= 0
													&& booleanValues[((Integer) value)
														.intValue()]
														.equals(booleanValues[0])) {

													if (!input
															.getExcludedElementNames()
															.contains(
																	attribute
																			.getName())) {
														input.getExcludedElementNames()
																.add(attribute
																		.getName());
													}
											} else {
													if (input
															.getExcludedElementNames()
															.contains(
																	attribute
																			.getName())) {
														input.getExcludedElementNames()
																.remove(attribute
																		.getName());
													}

											}
										}
									}

								}

							} else if (id.equals(TRANSPARENT_FLAG) && defaultNode != null) {

									for (Input input : defaultNode.getInputs()) {
										if (input.getEntity() != null) {
											if (input.getEntity().getElements()
													.contains(element)) {
												// The mapping is found or created before the index
												// is checked, so a value of -1 can still add a new
												// mapping while leaving its flag untouched.
												ElementMapping mapping = getOrCreateMapping(
														value, input);
												if (((Integer) value)
														.intValue() >= 0) {
													if (booleanValues[((Integer) value)
															.intValue()]
															.equals(booleanValues[0])) {
														mapping.setTransparentFilter(true);
													} else {
														mapping.setTransparentFilter(false);
													}
												}
											}
										}
									}
									return;
								}

						}
					});}
	}

	/**
	 * Returns the Shared Attribute label
	 * 
	 * @param element
	 * @return the Shared Attribute label
	 */
	private String getSharedAliasLabel(Element element) {
		// A label is looked up only in analytic views, or in star-join views for shared
		// attributes. Any other view returns null, which setPropertyValue treats as having no own
		// label.
		if (Util.isAnalyticView(context.getView())
				|| (Util.isStarJoin(context.getView()) && Util.isSharedAttribute(element))) {
			for (Input ip : context.getView().getDefaultNode().getInputs()) {
				if(ip.getEntity()!=null){
					if (ip.getEntity().getElements().contains(element)) {
						for (AbstractElementMapping abstractElementMapping : ip
								.getMappings()) {
							if (abstractElementMapping instanceof ElementMapping) {
								if (!(abstractElementMapping instanceof InputMapping)) {
									ElementMapping mapping = (ElementMapping) abstractElementMapping;
									if (mapping.getSourceName().equals(
											element.getName())) {
										// The first matching mapping with end-user texts supplies
										// the label; mappings without texts are skipped and the
										// search goes on.
										if (mapping.getTargetEndUserTexts() != null) {
											return mapping
													.getTargetEndUserTexts()
													.getLabel();
										}
									}
								}
							}
						}
					}
				}
			}
			return null;
		}
		return null;
	}

	private ElementMapping getOrCreateMapping(final Object value, Input input) {
		ElementMapping elementMapping = null;
		// Reuses the first ElementMapping, not an InputMapping, whose source name equals the
		// element name.
		if (input.getMappings().size() > 0) {
			for (AbstractElementMapping abstractElementMapping : input
					.getMappings()) {
				if (abstractElementMapping instanceof ElementMapping) {
					if (!(abstractElementMapping instanceof InputMapping)) {
						ElementMapping mapping = (ElementMapping) abstractElementMapping;
						if (mapping.getSourceName().equals(element.getName())) {
							elementMapping = mapping;
							break;
						}
					}
				}

			}
		}
		if (elementMapping == null) {
			// A new mapping maps the element name onto itself and is appended to the input's
			// mappings.
			elementMapping = TypeFactory.eINSTANCE.createElementMapping();
			elementMapping.setSourceName(element.getName());
			elementMapping.setTargetName(element.getName());
			input.getMappings().add(elementMapping);
		}
		return elementMapping;
	}

	/**
	 * Returns the selected combo item.
	 * 
	 * @param value
	 * @param id
	 * @return
	 */
	private Object getComboSelection(Object id, String value) {
		if (value == null) {
			return null;
		}
		// Searches from the last item down and stops at index 0 even without a match: the false
		// label gives 1, while an unknown string ends at 0, the true entry.
		int i = 0;
		String[] items = null;

		// Only the hidden and transparent ids have items; any other id returns null.
		if (ID_HIDDEN.equals(id) || TRANSPARENT_FLAG.equals(id)) {
			items = booleanValues;
		}

		if (items != null) {
			i = items.length - 1;
			if (i > -1) {
				while (!value.equalsIgnoreCase(items[i])) {
					if (i > 0) {
						i--;
					} else {
						break;
					}
				}

				// Read-only descriptors get the item text, while editable combos get its Integer
				// index.
				if (readOnly) {
					return items[i];
				}

				return new Integer(i);
			}
		}
		return null;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.sap.ndb.studio.view.ui.properties.AttributePropertySource#getAttribute()
	 */
	@Override
	public Element getAttribute() {
		return attribute;
	}

}
