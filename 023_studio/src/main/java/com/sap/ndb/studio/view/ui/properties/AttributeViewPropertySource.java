/*
 * Builds the property-sheet entries for an attribute view, and reads and writes their values
 * against the view model. The constructor fills the descriptor list once, choosing read-only or
 * editable descriptors from lockEditor and from whether the view is derived. getPropertyValue maps
 * each property id to a display value, using getComboSelection to turn true/false labels into a
 * combo index or a label. setPropertyValue applies edits inside a RecordingCommand on the editing
 * domain's command stack, then forwards every id to the superclass.
 */
package com.sap.ndb.studio.view.ui.properties;

import com.sap.ndb.studio.sdk.base.FullQualifiedName;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidInputException;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.model.view.DerivedColumnView;
import com.sap.ndb.studio.view.ui.ViewUIActivator;
import com.sap.ndb.studio.view.ui.editors.IViewContext;
import com.sap.ndb.studio.view.ui.i18n.Messages;
import com.sap.ndb.studio.view.ui.util.Util;

import org.eclipse.emf.transaction.RecordingCommand;
import org.eclipse.ui.views.properties.ComboBoxPropertyDescriptor;
import org.eclipse.ui.views.properties.PropertyDescriptor;
import org.eclipse.ui.views.properties.TextPropertyDescriptor;

/**
 * Property source for attribute views
 *
 */
public class AttributeViewPropertySource extends ViewPropertySource {

	/**
	 * Each id is also the descriptor's display name, so ids are matched by equals against these
	 * message strings.
	 */
	private static final String ID_VIEW_TYPE = Messages.TYPE_XFLD;
	private static final String ID_DERIVED = Messages.DERIVED_ATTRIBUTE_VIEW_XFLD;
	private static final String ID_BASE_ATTRIBUTE_VIEW = Messages.BASE_ATTRIBTE_VIEW_XFLD;
	private static final String ID_DEFAULT_MEMBER = Messages.DEFAULT_MEMBER_XFLD;
	private final String ID_HISTORY_ENABLED = Messages.HISTORY_ENABLED_XFLD;
	/**
	 * Index 0 is the true label and index 1 the false label; combo selections passed to
	 * setPropertyValue are indexes into this array.
	 */
	private static final String[] BOOLEAN_VALUES = { Messages.TRUE_XFLD, Messages.FALSE_XFLD };
	private static final String ID_CONCAT_ATTRIBUTES = Messages.CONCAT_ATTRIBUTES_XMSG;

	public AttributeViewPropertySource(ColumnView view, IViewContext viewContext) {
		super(view, viewContext);
		initializePropertyDescriptors();
	}

	private void initializePropertyDescriptors() {

		descriptors.add(new PropertyDescriptor(ID_VIEW_TYPE, ID_VIEW_TYPE));
		descriptors.add(new PropertyDescriptor(ID_DERIVED, ID_DERIVED));
		descriptors.add(new PropertyDescriptor(ID_BASE_ATTRIBUTE_VIEW, ID_BASE_ATTRIBUTE_VIEW));
		// When the editor is locked, default member and history are plain read-only descriptors,
		// while concat attributes stays a combo for derived views.
		if (lockEditor){
			descriptors.add(new PropertyDescriptor(ID_DEFAULT_MEMBER, ID_DEFAULT_MEMBER));
			if (Util.isSP8UIFeatureSupported()) {
				descriptors.add(new PropertyDescriptor(ID_HISTORY_ENABLED, ID_HISTORY_ENABLED));
				if (view instanceof DerivedColumnView) {
					descriptors.add(new ComboBoxPropertyDescriptor(ID_CONCAT_ATTRIBUTES, ID_CONCAT_ATTRIBUTES,
							BOOLEAN_VALUES));
				} else {
					descriptors.add(new PropertyDescriptor(ID_CONCAT_ATTRIBUTES, ID_CONCAT_ATTRIBUTES));
				}
			}
		} else{
			// In the unlocked case, default member is free text and both flags are true/false
			// combos when the feature check passes.
			descriptors.add(new TextPropertyDescriptor(ID_DEFAULT_MEMBER, ID_DEFAULT_MEMBER));
			if (Util.isSP8UIFeatureSupported()) {
				descriptors.add(new ComboBoxPropertyDescriptor(ID_HISTORY_ENABLED, ID_HISTORY_ENABLED, BOOLEAN_VALUES));
				descriptors.add(new ComboBoxPropertyDescriptor(ID_CONCAT_ATTRIBUTES, ID_CONCAT_ATTRIBUTES,
						BOOLEAN_VALUES));
			}
		}
	}

	public Object getPropertyValue(Object id) {

		if (id.equals(ID_VIEW_TYPE)) {
			return getView().getDimensionType().getName();
		} else if (id.equals(ID_DERIVED)) {
			if (getView() instanceof DerivedColumnView) {
				return BOOLEAN_VALUES[0];
			} else {
				return BOOLEAN_VALUES[1];
			}
		} else if (id.equals(ID_BASE_ATTRIBUTE_VIEW)) {
			// For a derived view, the value is the base view's qualified name. For any other view,
			// or when building the name fails, control falls through to the superclass lookup.
			if (getView() instanceof DerivedColumnView) {
				ColumnView baseView = ((DerivedColumnView) view).getBaseView();
				try {
					return FullQualifiedName.createForRepositoryObject(baseView.getNameQualifier(),
						baseView.getName(), null).getFullQualifiedName();
				} catch (InvalidInputException e) {
					// The exception is logged, not rethrown, so the property sheet still shows a
					// value from the superclass.
					ViewUIActivator.getLogger().log(e.getMessage(), e);
				}
			}
		} else if (id.equals(ID_DEFAULT_MEMBER)) {
			String defaultMember = view.getDefaultMember();
			// A missing default member is shown as an empty string rather than null.
			if (defaultMember == null) {
				return ""; //$NON-NLS-1$
			}
			return defaultMember;
		} else if (id.equals(ID_HISTORY_ENABLED)) {
			String historyEnabled = ""; //$NON-NLS-1$
			ColumnView columnView = view;
			// A derived view shows its base view's history flag; a null base view is shown as
			// false.
			if (columnView instanceof DerivedColumnView) {
				columnView = ((DerivedColumnView) columnView).getBaseView();
			}
			if (columnView != null && columnView.isHistoryEnabled()) {
				historyEnabled = Messages.TRUE_XFLD;
			} else {
				historyEnabled = Messages.FALSE_XFLD;
			}

			return getComboSelection(id, historyEnabled);

		} else if (id.equals(ID_CONCAT_ATTRIBUTES)) {
			ColumnView view = getView();
			if (view.getExecutionHints().isGenerateConcatAttributes()) {
				return getComboSelection(id, Messages.TRUE_XFLD);
			}
			return getComboSelection(id, Messages.FALSE_XFLD);
		}
		return super.getPropertyValue(id);
	}

	/**
	 * Finds the position of value in the item list by scanning from the last index down. For
	 * example, the false label stops at index 1, while the true label or any unmatched value ends
	 * at index 0.
	 */
	private Object getComboSelection(Object id, String value) {
		String[] items = null;
		int i = 0;
		if (value == null) {
			return null;
		}
		if (id.equals(ID_HISTORY_ENABLED) || id.equals(ID_CONCAT_ATTRIBUTES)) {
			items = BOOLEAN_VALUES;
		}

		i = items != null ? items.length - 1 : 0;
		if (i > -1) {
			while (!value.equalsIgnoreCase(items[i]) && i > 0) {
				i--;
			}

			// Derived views get an index for every id except history, so concat attributes matches
			// its combo. Otherwise a non-editable sheet gets the label text and an editable one
			// gets the index.
			if ((context.getView() instanceof DerivedColumnView) && !id.equals(ID_HISTORY_ENABLED) ) {
				return new Integer(i);
			} else if (!isEditable()) {
				return items[i];
			} else {
				return new Integer(i);
			}
		}
		return null;
	}

	/**
	 * Without an editing domain the edit is dropped. Otherwise the change runs as a recorded
	 * command, so it goes through the command stack.
	 */
	public void setPropertyValue(final Object id, final Object value) {
		if (getEditingDomain() != null) {
			getEditingDomain().getCommandStack().execute(
					new RecordingCommand(getEditingDomain(), Messages.MODIFY_PROPERTY_XTXT) {
						protected void doExecute() {
							if (id.equals(ID_DEFAULT_MEMBER)) {
								view.setDefaultMember((String) value);
							} else if (id.equals(ID_HISTORY_ENABLED)) {
								// The value must be an Integer combo index; index 0 means true.
								// For example, selecting 1 turns history off.
								if (BOOLEAN_VALUES[((Integer) value).intValue()]
										.equalsIgnoreCase(Messages.TRUE_XFLD)) {
									view.setHistoryEnabled(true);
								} else {
									view.setHistoryEnabled(false);
								}
							} else if (id.equals(ID_CONCAT_ATTRIBUTES)) {
								if (BOOLEAN_VALUES[((Integer) value).intValue()]
										.equalsIgnoreCase(Messages.TRUE_XFLD)) {
									view.getExecutionHints().setGenerateConcatAttributes(true);
								} else {
									view.getExecutionHints().setGenerateConcatAttributes(false);
								}
							}
							// The superclass is called for every id, including the three handled
							// above, and inside the same command.
							AttributeViewPropertySource.super.setPropertyValue(id, value);
						}
					});
		}

	}
}
