package com.sap.ndb.studio.bi.analyticprivilege.editors;

import com.sap.ndb.studio.bi.analyticprivilege.i18n.Messages;
import com.sap.ndb.studio.bi.model.privilege.AnalyticPrivilege;
import com.sap.ndb.studio.sql.editor.sqleditor.SQLEditor;
import com.sap.ui.controls.swt.basic.texts.ButtonText;
import org.eclipse.emf.transaction.RecordingCommand;
import org.eclipse.emf.transaction.impl.TransactionalEditingDomainImpl;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.custom.StackLayout;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.part.EditorPart;

/**
 * Editor for an analytic privilege whose SQL mode is chosen with three radio buttons (attributes,
 * SQL editor, dynamic). Each mode has its own composite in a shared StackLayout. Switching modes
 * clears the model content the other modes own.
 */
public class PrivilegeEditor extends EditorPart {

	protected AnalyticPrivilege privilege;

	private TransactionalEditingDomainImpl editingDomain;

	// Global reference to the SQL editor
	private SQLEditor sqlEditor;
	/**
	 * Mode flags record which mode was last applied. Each switch sets exactly one of them. They
	 * are plain fields, so undoing a command does not reset them.
	 */
	private boolean isAttributeRadioButtonSelected = false;
	private boolean isSQLEditorRadioButtonSelected = false;
	private boolean isDynamicRadioButtonSelected = false;
	// Global reference to the SQL description label shown below the radio buttons
	private Label sqlDescriptionLabel;
	// Global reference to the sql api radio selection stack layout
	private StackLayout sqlAPRadioStackLayout;

	private Composite sharedSQLAPRadioComposite;
	private Button attributesRadioButton;
	private Button sqlEditorRadioButton;
	private Button dynamicRadioButton;
	private ButtonText conditionalProcedureButtontext;
	private Composite attributesSQLPrivilegeComposite;
	private Composite sqlEditorSQLPrivilegeComposite;
	private Composite dynamicSQLPrivilegeComposite;

	private SelectionAdapter getDynamicRadioButtonSelectionAdapter()
	{
		return new SelectionAdapter() {

			@Override
			public void widgetSelected(SelectionEvent e) {

				// SWT fires selection events on the radio button being deselected as well. Only
				// the newly selected button may act.
				boolean isSelected = ((Button) e.getSource()).getSelection();
				if(!isSelected)
				{
					return;
				}								

				// Re-selecting the current mode must not clear data or prompt again.
				if(isDynamicRadioButtonSelected)
				{
					return;
				}	

				// No prompt only when there is no where clause and the restriction list exists and
				// is empty. A null restriction list still prompts.
				boolean toggleConfirm = false;
				if(((privilege.getWhereSql() != null) && (("").equals(privilege.getWhereSql()))) || (privilege.getWhereSql() == null))
				{
					toggleConfirm = true;
					// Check for restriction table
					if(privilege.getRestriction() != null && privilege.getRestriction().isEmpty())
					{
						toggleConfirm = true;
					}
					else
					{
						toggleConfirm = false;
					}
				}

				// Check for restriction table
				if(privilege.getRestriction() != null && privilege.getRestriction().isEmpty())
				{
					toggleConfirm = true;
					//check for where clause
					if(((privilege.getWhereSql() != null) && (("").equals(privilege.getWhereSql()))) || (privilege.getWhereSql() == null))
					{
						toggleConfirm = true;
					}
					else
					{
						toggleConfirm = false;
					}
				}

				if(!toggleConfirm)
				{
					// Something would be lost, so the user decides. Declining goes to
					// traceBackRadioSelection.
					toggleConfirm = MessageDialog.openQuestion(Display.getDefault()
							.getActiveShell(), Messages.CONFIRM_XMSG,
							Messages.DYNAMIC_BTN_CONFIRMATION_TEXT_XMSG);
				}

				if(toggleConfirm)
				{			
					// Model changes go through a RecordingCommand so they run in a write
					// transaction of the editing domain and can be undone as one step.
					RecordingCommand command = new RecordingCommand(editingDomain, "Clear restrictions for dynamic radio button") {
						@Override
						protected void doExecute() {

							if(privilege.getWhereSql() != null)
							{
								privilege.setWhereSql(null);
							}
							if(privilege.getRestriction() != null && !privilege.getRestriction().isEmpty())
							{
								privilege.getRestriction().clear();
							}
							if(privilege.getValidity() != null && !privilege.getValidity().isEmpty())
							{
								privilege.getValidity().clear();
							}
						}
					};
					editingDomain.getCommandStack().execute(command);

					Display display = null;
					if (Display.getDefault() != null)
					{
						display = Display.getDefault();
					} else if (PlatformUI.getWorkbench().getDisplay() != null)
					{
						display = PlatformUI.getWorkbench().getDisplay();
					}
					if (display != null)
					{
						// The widget update is deferred until the current selection event has
						// finished. The mode flags change only when it runs.
						display.asyncExec(new Runnable()
						{
							public void run()
							{
								if(sqlEditorRadioButton != null)
								{
									sqlEditorRadioButton.setSelection(false);
								}
								if(dynamicRadioButton != null && !dynamicRadioButton.getSelection())
								{
									dynamicRadioButton.setSelection(true);
								}

								if(attributesRadioButton != null)
								{
									attributesRadioButton.setSelection(false);
								}
								isAttributeRadioButtonSelected = false;
								isSQLEditorRadioButtonSelected = false;
								isDynamicRadioButtonSelected = true;


								if(sqlAPRadioStackLayout != null)
								{
									// A StackLayout shows a new top control only after its parent
									// is laid out again.
									sqlAPRadioStackLayout.topControl = dynamicSQLPrivilegeComposite;
								}
								if(sharedSQLAPRadioComposite != null)
								{
									sharedSQLAPRadioComposite.layout();
								}
								if(sqlDescriptionLabel != null)
								{
									sqlDescriptionLabel.setText(Messages.DYNAMIC_BTN_DESCRIPTION_XFLD);
								}

							}
						});
					}
				}
				else
				{
					traceBackRadioSelection();
				}
			}
		};
	}

	private SelectionAdapter getSQLEditorRadioButtonSelectionAdapter()
	{
		return new SelectionAdapter() {

			@Override
			public void widgetSelected(SelectionEvent e) {

				boolean isSelected = ((Button) e.getSource()).getSelection();
				if(!isSelected)
				{
					return;
				}								

				if(isSQLEditorRadioButtonSelected)
				{
					return;
				}	

				// No prompt only when there is no condition procedure, the restriction list exists
				// and is empty, and there are no validity entries.
				boolean toggleConfirm = false;
				if(((privilege.getConditionProcedureName() == null) || ((privilege.getConditionProcedureName() != null) && (("").equals(privilege.getConditionProcedureName())))))
				{
					toggleConfirm = true;
					// Check for restriction table
					if(privilege.getRestriction() != null && privilege.getRestriction().isEmpty())
					{
						toggleConfirm = true;
					}
					else
					{
						toggleConfirm = false;
					}
				}

				// Check for restriction table
				if(privilege.getRestriction() != null && privilege.getRestriction().isEmpty())
				{
					toggleConfirm = true;
					//check for conditional procedure
					if(((privilege.getConditionProcedureName() == null) || ((privilege.getConditionProcedureName() != null) && (("").equals(privilege.getConditionProcedureName())))))
					{
						toggleConfirm = true;
					}
					else
					{
						toggleConfirm = false;
					}
				}
				//check for validity section
				if(privilege.getValidity() != null && !privilege.getValidity().isEmpty())
				{
					toggleConfirm = false;
				}
				if(!toggleConfirm)
				{
					toggleConfirm = MessageDialog.openQuestion(Display.getDefault()
							.getActiveShell(), Messages.CONFIRM_XMSG,
							Messages.SQL_EDITOR_BTN_CONFIRMATION_TEXT_XMSG);
				}

				if(toggleConfirm)
				{			
					RecordingCommand command = new RecordingCommand(editingDomain, "Clear restrictions for sql editor radio button") {
						@Override
						protected void doExecute() {

							// Flags are set inside the command, before repopulateWhereSQL runs,
							// and set again in the deferred update below.
							isAttributeRadioButtonSelected = false;
							isSQLEditorRadioButtonSelected = true;
							isDynamicRadioButtonSelected = false;

							repopulateWhereSQL();

							if(privilege.getRestriction() != null && !privilege.getRestriction().isEmpty())
							{
								privilege.getRestriction().clear();
							}
							if(privilege.getValidity() != null && !privilege.getValidity().isEmpty())
							{
								privilege.getValidity().clear();
							}
							if(privilege.getConditionProcedureName() != null)
							{
								privilege.setConditionProcedureName(null);
								// Widget text changes inside the command are not recorded, so undo
								// restores the procedure name but not this text.
								conditionalProcedureButtontext.setText("");
								infoBarCompositeConditionalDisplay(true);
							}
						}
					};
					editingDomain.getCommandStack().execute(command);

					Display display = null;
					if (Display.getDefault() != null)
					{
						display = Display.getDefault();
					} else if (PlatformUI.getWorkbench().getDisplay() != null)
					{
						display = PlatformUI.getWorkbench().getDisplay();
					}
					if (display != null)
					{
						display.asyncExec(new Runnable()
						{
							public void run()
							{
								if(sqlEditorRadioButton != null  && !sqlEditorRadioButton.getSelection())
								{
									sqlEditorRadioButton.setSelection(true);
								}
								if(dynamicRadioButton != null)
								{
									dynamicRadioButton.setSelection(false);
								}
								if(attributesRadioButton != null )
								{
									attributesRadioButton.setSelection(false);
								}
								isAttributeRadioButtonSelected = false;
								isSQLEditorRadioButtonSelected = true;
								isDynamicRadioButtonSelected = false;

								if(sqlAPRadioStackLayout != null)
								{
									sqlAPRadioStackLayout.topControl = sqlEditorSQLPrivilegeComposite;
								}
								if(sharedSQLAPRadioComposite != null)
								{
									sharedSQLAPRadioComposite.layout();
								}							
								// The SQL editor must accept input once its mode is active.
								if(sqlEditor != null  && !sqlEditor.isEditable())
								{
									sqlEditor.setEditable(true);
								}
								if(sqlDescriptionLabel != null)
								{
									sqlDescriptionLabel.setText(Messages.SQL_EDITOR_BTN_DESCRIPTION_XFLD);
								}

							}
						});
					}

				}
				else
				{
					traceBackRadioSelection();
				}
			}
		};
	}

	private SelectionAdapter getAttributesRadioButtonSelectionAdapter()
	{
		return new SelectionAdapter() {

			@Override
			public void widgetSelected(SelectionEvent e) {

				boolean isSelected = ((Button) e.getSource()).getSelection();
				// Restrictions are kept in attributes mode, so only the condition procedure and
				// the where clause decide whether to prompt. Both must be null or empty to skip
				// the prompt.
				boolean toggleConfirm = false;
				if(!isSelected)
				{
					return;
				}								

				if(isAttributeRadioButtonSelected)
				{
					return;
				}	

				// Check for conditional procedure connected to privilege, if yes, ask for toggle confirmation

				if(((privilege.getConditionProcedureName() == null) || ((privilege.getConditionProcedureName() != null) && (("").equals(privilege.getConditionProcedureName())))))
				{
					toggleConfirm = true;
					//Check for where clause
					if(((privilege.getWhereSql() == null) || ((privilege.getWhereSql() != null) && (("").equals(privilege.getWhereSql())))))
					{
						toggleConfirm = true;
					}
					else
					{
						toggleConfirm = false;
					}
				}

				// Check for where clause connected to privilege, if yes, ask for toggle confirmation
				if(((privilege.getWhereSql() == null) || ((privilege.getWhereSql() != null) && (("").equals(privilege.getWhereSql())))))
				{
					toggleConfirm = true;
					// Check for conditional procedure
					if(((privilege.getConditionProcedureName() == null) || ((privilege.getConditionProcedureName() != null) && (("").equals(privilege.getConditionProcedureName())))))
					{
						toggleConfirm = true;
					}
					else
					{
						toggleConfirm = false;
					}
				}	

				if(!toggleConfirm)
				{
					toggleConfirm = MessageDialog.openQuestion(Display.getDefault()
							.getActiveShell(), Messages.CONFIRM_XMSG,
							Messages.ATTRIBUTES_BTN_CONFIRMATION_TEXT_XMSG);
				}

				if(toggleConfirm)
				{			
					RecordingCommand command = new RecordingCommand(editingDomain, "Clear restrictions for attribute button") {
						@Override
						protected void doExecute() {

							// Cleared unconditionally. Restrictions and validity entries are left
							// as they are.
							privilege.setWhereSql(null);
							if(privilege.getConditionProcedureName() != null)
							{
								privilege.setConditionProcedureName(null);
								conditionalProcedureButtontext.setText("");
								infoBarCompositeConditionalDisplay(true);
							}
						}
					};
					editingDomain.getCommandStack().execute(command);

					Display display = null;
					if (Display.getDefault() != null)
					{
						display = Display.getDefault();
					} else if (PlatformUI.getWorkbench().getDisplay() != null)
					{
						display = PlatformUI.getWorkbench().getDisplay();
					}

					if (display != null)
					{
						display.asyncExec(new Runnable()
						{
							public void run()
							{
								if(sqlEditorRadioButton != null)
								{
									sqlEditorRadioButton.setSelection(false);
								}
								if(dynamicRadioButton != null)
								{
									dynamicRadioButton.setSelection(false);
								}

								if(attributesRadioButton != null  && !attributesRadioButton.getSelection())
								{
									attributesRadioButton.setSelection(true);
								}
								isAttributeRadioButtonSelected = true;
								isSQLEditorRadioButtonSelected = false;
								isDynamicRadioButtonSelected = false;

								if(sqlAPRadioStackLayout != null)
								{
									sqlAPRadioStackLayout.topControl = attributesSQLPrivilegeComposite;
								}
								if(sharedSQLAPRadioComposite != null)
								{
									sharedSQLAPRadioComposite.layout();
								}
								if(sqlDescriptionLabel != null)
								{
									sqlDescriptionLabel.setText(Messages.ATTRIBUTES_BTN_DESCRIPTION_XFLD);
								}
							}
						});
					}
				}
				else
				{
					traceBackRadioSelection();
				}
			}
		};
	}

	/**
	 * Refreshes the SQL privilege UI only for SQL-type privileges. With isSync true the caller
	 * blocks until the refresh has run on the UI thread. Otherwise it is queued and the method
	 * returns at once.
	 */
	public void sqlAPUIRefresh(final boolean isSync)
	{
		if(isSQLTypeAP())
		{
			Display display = null;
			if (Display.getDefault() != null)
			{
				display = Display.getDefault();
			} else if (PlatformUI.getWorkbench().getDisplay() != null)
			{
				display = PlatformUI.getWorkbench().getDisplay();
			}

			if (display != null)
			{
				if(isSync)
				{
					display.syncExec(new Runnable()
					{
						public void run()
						{
							sqlAPIUIContentRefresh();
						}
					});
				}
				else
				{
					display.asyncExec(new Runnable()
					{
						public void run()
						{
							sqlAPIUIContentRefresh();
						}
					});
				}
			}
		}
	}
}
