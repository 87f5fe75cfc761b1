/*
 * Shows the decision table of the context's entry as three rows: name, description, and an
 * exclusive flag picked from a true/false combo box. Only the flag can be changed. The combo works
 * on indexes into booleanValues, so reads return an Integer index and writes receive one. A change
 * runs as a recording command on the editing domain's command stack when there is one, and is
 * otherwise set on the table directly.
 */
package com.sap.ndb.studio.rules.editor.dt.properties;

import com.sap.brms.rom.edit.impl.DecisionTableEntryImpl;
import com.sap.ndb.rules.decision.table.DecisionTable;
import com.sap.ndb.studio.rules.i18n.Messages;
import com.sap.ndb.studio.view.context.DTViewContext;

import java.util.ArrayList;

import org.eclipse.emf.transaction.RecordingCommand;
import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.ui.views.properties.ComboBoxPropertyDescriptor;
import org.eclipse.ui.views.properties.IPropertyDescriptor;
import org.eclipse.ui.views.properties.IPropertySource;
import org.eclipse.ui.views.properties.PropertyDescriptor;

public class DecisionTableNodePropertySource implements IPropertySource {
	private ArrayList<IPropertyDescriptor> descriptors = new ArrayList<IPropertyDescriptor>();
	private DecisionTable dt;
	private DTViewContext context;

	private static String ID_DT_NAME = Messages.NAME_MANDATORY_XFLD;
	private static String ID_DT_DESCRIPTION = Messages.DESCRIPTION_XMSG;
	private static String ID_EXCLUSIVE = Messages.IS_EXCLUSIVE_XTXT;

	/**
	 * Order matters: index 0 is true and index 1 is false, matching what getPropertyValue returns.
	 */
	protected String[] booleanValues = new String[] { Messages.TRUE_XTXT,
			Messages.FALSE_XTXT };

	public DecisionTableNodePropertySource(DTViewContext context) {
		// Needs a non-null context whose decision table entry is a DecisionTableEntryImpl, else
		// the cast or the call fails.
		dt = ((DecisionTableEntryImpl) context.getDecisionTableEntry())
				.getDecisionTable();
		this.context = context;

		descriptors
				.add(new PropertyDescriptor(ID_DT_NAME, ID_DT_NAME));
		descriptors.add(new PropertyDescriptor(ID_DT_DESCRIPTION,
				ID_DT_DESCRIPTION));
		descriptors.add(new ComboBoxPropertyDescriptor(ID_EXCLUSIVE,
				ID_EXCLUSIVE, this.booleanValues));

	}

	public Object getEditableValue() {
		return this;
	}

	public IPropertyDescriptor[] getPropertyDescriptors() {
		return descriptors.toArray(new IPropertyDescriptor[descriptors.size()]);
	}

	public Object getPropertyValue(Object id) {
		if (ID_DT_NAME.equals(id)) {
			return dt.getName();
		} else if (ID_DT_DESCRIPTION.equals(id)) {
			return dt.getComments();
		} else if (ID_EXCLUSIVE.equals(id)) {
			// For example, an exclusive table returns 0, which the combo shows as
			// booleanValues[0], the true label.
			if (dt.isExclusive()) {
				return new Integer(0);
			} else {
				return new Integer(1);
			}

		}
		// Unknown ids get the message string rather than null.
		return Messages.NULL_STRING_MSG;
	}

	public boolean isPropertySet(Object id) {
		return false;
	}

	public void resetPropertyValue(Object id) {
		// nothing
	}

	public void setPropertyValue(Object id, Object value) {
		if (ID_EXCLUSIVE.equals(id)) {
			// Other ids are ignored. An index outside 0..1 fails on the array lookup; index 1
			// gives the false label and so false.
			Integer newVal = (Integer) value;
			boolean is_exclusive = false;
			if (Messages.TRUE_XTXT.equals(this.booleanValues[newVal
					.intValue()])) {
				is_exclusive = true;
			} else if (Messages.FALSE_XTXT
					.equals(this.booleanValues[newVal.intValue()])) {
				is_exclusive = false;
			}
			setExclusive(is_exclusive);
		}

	}

	private void setExclusive(final boolean is_exclusive) {
		TransactionalEditingDomain editingDomain = context.getEditingDomain();
		if (editingDomain == null) {
			dt.setExclusive(is_exclusive);
		} else {
			final boolean isExclusive = is_exclusive;
			editingDomain.getCommandStack().execute(
					new RecordingCommand(editingDomain) {
						@Override
						protected void doExecute() {
							dt.setExclusive(isExclusive);
						}
					});
		}
	}

}
