/*
 * Adapts a column attribute node from the columns table to the Eclipse property sheet. Five
 * properties are exposed, and only the alias name can be edited. setPropertyValue checks a new
 * alias in order: a case-only change of the current name, the alias name pattern, and uniqueness
 * in the decision table vocabulary's alias set. Only then does it rename, either directly or
 * through a recording command on the view context's editing domain. The rename-or-reject steps
 * match those of the stub property sources.
 */
package com.sap.ndb.studio.rules.editor.dt.properties;

import com.sap.brms.rom.edit.DecisionTableEntry;
import com.sap.ndb.rules.alias.AliasSet;
import com.sap.ndb.studio.rules.editor.dt.pane.ColumnAttributeNode;
import com.sap.ndb.studio.rules.i18n.Messages;
import com.sap.ndb.studio.rules.utils.AliasUtil;
import com.sap.ndb.studio.rules.utils.DecisionTableUtil;
import com.sap.ndb.studio.rules.utils.DialogUtil;
import com.sap.ndb.studio.view.context.DTViewContext;

import java.util.ArrayList;

import org.eclipse.emf.transaction.RecordingCommand;
import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.osgi.util.NLS;
import org.eclipse.ui.views.properties.IPropertyDescriptor;
import org.eclipse.ui.views.properties.IPropertySource;
import org.eclipse.ui.views.properties.PropertyDescriptor;
import org.eclipse.ui.views.properties.TextPropertyDescriptor;

/**
 * The Property source for a column in the columns table.
 */
public class ColumnAttributeNodePropertySource implements IPropertySource {

	private ColumnAttributeNode attrNode;
	private boolean errorFlashed = false;
	/**
	 * Only the alias entry is a TextPropertyDescriptor, so it is the one cell editor the sheet
	 * offers. The rest are plain read-only PropertyDescriptors.
	 */
	protected ArrayList<IPropertyDescriptor> descriptors = new ArrayList<IPropertyDescriptor>();
	private DTViewContext context;
	
	/**
	 * Each id is the localized label string, which is also the descriptor's display name.
	 * getPropertyValue and setPropertyValue match ids against these strings with equals.
	 */
	protected static String ID_ALIAS_NAME = Messages.ALIAS_NAME_XFLD;
	protected static String ID_DATA_TYPE = Messages.DATA_TYPE_XFLD;
	protected static String ID_COLUMN_NAME = Messages.TABLE_COLUMN_XFLD;
	protected static String ID_TABLE_NAME = Messages.TABLE_NAME_XLFD;
	protected static String ID_SCHEMA_NAME = Messages.SCHEMA_NAME_XFLD;
	
	/**
	 * Creates the property source for the <code>ColumnAttributeNode</code>
	 * 
	 * @param attrNode
	 *            instance
	 */
	public ColumnAttributeNodePropertySource(DTViewContext context, ColumnAttributeNode attrNode) {
		
		// Both arguments are required, since every getter and rename dereferences them.
		if (context == null ||  attrNode == null) {
			throw new IllegalArgumentException("Context or TableAlias is null");
		}
		
		this.context = context;
		this.attrNode = attrNode;
		
		//create descriptors
		this.descriptors.add(new TextPropertyDescriptor(ID_ALIAS_NAME, Messages.ALIAS_NAME_XFLD));
		this.descriptors.add(new PropertyDescriptor(ID_DATA_TYPE, Messages.DATA_TYPE_XFLD));
		this.descriptors.add(new PropertyDescriptor(ID_COLUMN_NAME, Messages.TABLE_COLUMN_XFLD));
		this.descriptors.add(new PropertyDescriptor(ID_TABLE_NAME, Messages.TABLE_NAME_XLFD));
		this.descriptors.add(new PropertyDescriptor(ID_SCHEMA_NAME, Messages.SCHEMA_NAME_XFLD));
	}
	
	/**
	 * Returns the descriptors
	 */
    public IPropertyDescriptor[] getPropertyDescriptors() {
        // Returns a new array on each call, so changing it does not change the descriptor list.
        return (IPropertyDescriptor[]) this.descriptors
                .toArray(new IPropertyDescriptor[this.descriptors.size()]);
    }
    
    /**
	 * Returns the property value for the property.
	 */
	public Object getPropertyValue(Object id) {
		
		if (ID_ALIAS_NAME.equals(id)) {
			return attrNode.getAliasName();
		} else if (ID_COLUMN_NAME.equals(id)) {
			return attrNode.getColumnName();
		} else if (ID_DATA_TYPE.equals(id)) {
			return attrNode.getSQLType();
		} else if (ID_SCHEMA_NAME.equals(id)) {
			return attrNode.getSchemaName();
		} else if (ID_TABLE_NAME.equals(id)) {
			return attrNode.getTableName();
		}
		
		// Ids without a mapping return the placeholder message, not null.
		return Messages.NULL_STRING_MSG;
	}
	
	/**
	 * No reset capabilities for these properties.
	 */
	 public boolean isPropertySet(Object id) {
		// Always false, which tells the property sheet there is no default to reset to.
		// resetPropertyValue does nothing to match.
		return false;
	}
	
	public void resetPropertyValue(Object id) {
		// Do nothing
		
	}

	/**
	 * Sets the property
	 */
	public void setPropertyValue(Object id, final Object value) {
		
		if (ID_ALIAS_NAME.equals(id)) {
			String newAliasName = (String) value;			
		
			// A rename that differs from the current alias only in letter case is applied
			// directly. It skips the pattern check, the duplicate check and the editing domain.
			// For example, price to PRICE is stored at once.
			String oldAliasName = (String)getPropertyValue(id);
			if(oldAliasName!=null && oldAliasName.equalsIgnoreCase(newAliasName)){
				attrNode.setAliasName(newAliasName);
				return;
			}
			
			//the new alias name has to match the allowed alias name pattern
			if (!newAliasName.matches(AliasUtil.ALIAS_NAME_PATTERN)) {
				return;
			}

			//making sure the new alias name doesn't already exist in the aliasSet
			DecisionTableEntry decisionTableEntry = context.getDecisionTableEntry();
			AliasSet aliasSet = decisionTableEntry.getVocabulary().getAliasset();
			boolean nameAlreadyExists = DecisionTableUtil.checkIfAliasNameAlreadyExists(newAliasName, aliasSet);
			
			if(nameAlreadyExists){
				if(!errorFlashed) {
					errorFlashed = true;
					// The dialog shows only when errorFlashed is false. The next duplicate attempt
					// just clears the flag, so the message appears on every other duplicate
					// attempt.
					MessageDialog.openInformation(DialogUtil.getShell(), Messages.INFORMATION_HEADER, NLS.bind(Messages.ALIAS_ALREADY_THERE_YINF,newAliasName));
				} else {
					errorFlashed = false;
				}
				return;
			}
			
			performRenameAlias(newAliasName);
		}
	}

	/**
	 * Null means this source offers no separate editable value object to the property sheet.
	 */
	public Object getEditableValue() {
		return null;
	}

	private void performRenameAlias(final String newAliasName) {
	
		TransactionalEditingDomain editingDomain = context.getEditingDomain();
		// With an editing domain the rename runs as a RecordingCommand on its command stack,
		// inside an EMF transaction. Without one the node is updated directly.
		if (editingDomain == null) {
			attrNode.setAliasName(newAliasName);
		} else {
			final String aliasName = newAliasName;
			editingDomain.getCommandStack().execute(new RecordingCommand(editingDomain) {
				@Override
				protected void doExecute() {
					attrNode.setAliasName(aliasName);
				}
			});
		}
	}
	
}
