/*
 * A launch-configuration tab with two radio choices for how a procedure's execution plan is
 * handled, stored in one string attribute. createControl builds a group in which each radio button
 * is followed by an indented, wrapping description label, and the button text is bold.
 * initializeFrom turns the stored value into a button selection, and performApply writes the
 * selected button back as "full" or "none". A change of selection asks the launch dialog to
 * update. createControl must run before initializeFrom or performApply, because both use the
 * buttons it creates.
 */
package com.sap.ndb.studio.sqlscript.debugger.ui.launching;

import com.sap.ndb.studio.sqlscript.debugger.core.SQLScriptDebuggerCorePlugin;
import com.sap.ndb.studio.sqlscript.debugger.ui.i18n.Messages;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.debug.core.ILaunchConfiguration;
import org.eclipse.debug.core.ILaunchConfigurationWorkingCopy;
import org.eclipse.debug.ui.AbstractLaunchConfigurationTab;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.FontData;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.ui.plugin.AbstractUIPlugin;

public class SQLScriptDbgAdvancedTab extends AbstractLaunchConfigurationTab {

	/* GUI Components */
	private Button procExecutionPlanButton1; //Extended
	/**
	 * The two buttons share one parent group, so SWT radio behaviour lets only one be selected at
	 * a time; performApply reads them to pick the stored value.
	 */
	private Button procExecutionPlanButton2; //None
	/**
	 * The description labels also own the bold font's lifetime through their dispose listeners.
	 */
	private Label button1Label;
	private Label button2Label;
	
	//Advanced Tab
	private static final String ADVANCED_TAB_PACKAGE_ICON_NAME = "com.sap.ndb.studio.sqlscript.debugger.ui";
	/**
	 * Path inside the plugin named above; getImage resolves it at each call.
	 */
	private static final String ADVANCED_TAB_ICON_NAME = "icon/advancedTab.png";
	
	/**
	 * Default Constructor.
	 */
	public SQLScriptDbgAdvancedTab(){}
	
	/* Creates the top level control for this launch configuration tab under the given parent composite. */
	public void createControl(final Composite parent) {
		// Takes every font data entry of the parent's font and sets it bold, to build the font
		// used for both radio buttons.
		FontData[] data = parent.getFont().getFontData();
		for (int i= 0; i < data.length; i++) {
			data[i].setStyle(SWT.BOLD);
		}
		// The Font is a native resource created here, so it is released by the label dispose
		// listeners below when the tab's widgets go away.
		final Font boldFont = new Font(Display.getCurrent(), data);
		Composite comp = new Composite(parent, SWT.NONE);
		setControl(comp);
			
		GridLayout topLayout = new GridLayout();
		comp.setLayout(topLayout);
		
		
			// The group fills the width and sits at the top of the single-column layout.
			Group procedureGroup = new Group (comp, SWT.NONE);
			procedureGroup.setText (Messages.SQLDBG_CONF_ADVANCE_TAB_EXECUTION_PLAN_XTIT);
			procedureGroup.setLayoutData (new GridData (SWT.FILL, SWT.TOP, true, true, 1, 1));
			GridLayout gridLayout = new GridLayout();
			procedureGroup.setLayout (gridLayout);
			
				//Extended
				 procExecutionPlanButton1 = createRadioButton (procedureGroup, Messages.SQLDBG_CONF_ADVANCE_TAB_RADIO_BUTTON1_XBUT);
			     
				 button1Label = new Label(procedureGroup, SWT.WRAP);
			     button1Label.setText(Messages.SQLDBG_CONF_ADVANCE_TAB_RADIO_BUTTON1_EXTENDED_XBUT);
			     // A tiny width hint with FILL and grab keeps the label's preferred width small,
			     // so the wrapping text follows the group's width instead of widening the dialog;
			     // the indent puts the text under the radio button's label.
			     GridData gd1 = new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1);   
			     gd1.widthHint = 10; 
			     gd1.horizontalIndent = 15;     
			     button1Label.setLayoutData(gd1);
			     
				//None
				 procExecutionPlanButton2 = createRadioButton (procedureGroup, Messages.SQLDBG_CONF_ADVANCE_TAB_RADIO_BUTTON2_XBUT);
			     
				 button2Label = new Label(procedureGroup, SWT.WRAP);
			     button2Label.setText(Messages.SQLDBG_CONF_ADVANCE_TAB_RADIO_BUTTON2_EXTENDED_XBUT);
			     GridData gd2 = new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1);  
			     gd2.widthHint = 10;
			     gd2.horizontalIndent = 15; //defaults to zero    
			     button2Label.setLayoutData(gd2);
			     
			     procExecutionPlanButton1.setFont(boldFont);
			     procExecutionPlanButton2.setFont(boldFont);
			     
			     // Each selection change makes the dialog refresh its dirty state and buttons,
			     // which leads to performApply recording the new choice.
			     procExecutionPlanButton1.addSelectionListener(new SelectionAdapter() {
						public void widgetSelected(SelectionEvent e) {
							updateLaunchConfigurationDialog();
						}
			     });
			     
			     procExecutionPlanButton2.addSelectionListener(new SelectionAdapter() {
						public void widgetSelected(SelectionEvent e) {
							updateLaunchConfigurationDialog();
						}
			     });
				
					// Frees the bold font when the label is disposed together with the tab.
					button1Label.addDisposeListener(new DisposeListener()
				      {
				        public void widgetDisposed(DisposeEvent e)
				        {
				          boldFont.dispose();
				        }
				      });
					
				    button2Label.addDisposeListener(new DisposeListener()
				      {
				        public void widgetDisposed(DisposeEvent e)
				        {
				          boldFont.dispose();
				        }
				      });

	}
	
	/* Sets suitable default values for the given launch configuration. */
	public void setDefaults(ILaunchConfigurationWorkingCopy configuration) {

	}

	/* Initializes the controls in this tab from the given launch configuration. */
	public void initializeFrom(ILaunchConfiguration configuration) {

			try {

				// A missing attribute comes back as the empty string.
				String executionPlan = configuration.getAttribute("SQLDBG_LAUNCH_ATTR_PROC_ARGS_EXEC_PLAN", "");	
				
				// Case-insensitive match: a new configuration ("") or "FULL" selects Extended, and
				// "none" selects None. Any other value leaves both buttons as they were.
				if(executionPlan.equalsIgnoreCase("full") || executionPlan.equalsIgnoreCase("")) {
					procExecutionPlanButton1.setSelection(true);
					procExecutionPlanButton2.setSelection(false);
				}
				
				if(executionPlan.equalsIgnoreCase("none")) {
					procExecutionPlanButton2.setSelection(true);
					procExecutionPlanButton1.setSelection(false);
				}
				
				
			} catch (CoreException e) {
				// On a read failure the error is logged and the buttons keep their current state.
				SQLScriptDebuggerCorePlugin.error("Error reading configuration procedure name", e);
			}

		
	}
	/* Copies settings from this tab to the given launch configuration. */
	public void performApply(ILaunchConfigurationWorkingCopy configuration) {
		
		
		// Writes lowercase values that initializeFrom reads back case-insensitively; if neither
		// button is selected, the attribute is left untouched.
		if(procExecutionPlanButton1.getSelection()) {
			configuration.setAttribute("SQLDBG_LAUNCH_ATTR_PROC_ARGS_EXEC_PLAN", "full");
		}
		
		if(procExecutionPlanButton2.getSelection()) {
			configuration.setAttribute("SQLDBG_LAUNCH_ATTR_PROC_ARGS_EXEC_PLAN", "none" );
		
		}
	}
	
	/* Returns the name of this tab to display in a tab folder.*/
	public String getName() {
		return Messages.SQLDBG_CONF_ADVANCE_TAB_TITLE_XTIT;
	}
	/**
	 * Nothing to do when this tab is activated.
	 */
	public void activated(ILaunchConfigurationWorkingCopy workingCopy) {
	}
	
	/* Returns this tab's image. */
	@Override
	public Image getImage() {
		// imageDescriptorFromPlugin returns null when the image cannot be found, and the base
		// class image is used then. Each call creates a new Image.
		ImageDescriptor imageDesc = AbstractUIPlugin.imageDescriptorFromPlugin(
				ADVANCED_TAB_PACKAGE_ICON_NAME,
				ADVANCED_TAB_ICON_NAME);
		if(imageDesc != null) {
			return imageDesc.createImage();
		}
		return super.getImage();	
	}
	
	
}
