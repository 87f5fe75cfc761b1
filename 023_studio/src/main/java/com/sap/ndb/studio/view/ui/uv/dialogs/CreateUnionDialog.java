/*
 * Shows a title-area dialog that maps one source column to a target column. The source model and
 * source column are fixed, each shown as the only item of a disabled combo. The target combo lists
 * the target names from CreateUnionDialogData. configure() preselects the known values, and
 * checkCreateEnabled() keeps the Create button enabled only while all three combos have a
 * selection. okPressed() writes the chosen target name back into the data object.
 */
package com.sap.ndb.studio.view.ui.uv.dialogs;

import com.sap.ndb.studio.view.ui.i18n.Messages;

import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.TitleAreaDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;

public class CreateUnionDialog extends TitleAreaDialog {

	private CreateUnionDialogData dialogData;
	private Combo sourceModelCombo;
	private Combo sourceColumnCombo;
	private Combo targetColumnCombo;
	private Button createButton;
		
	public CreateUnionDialog(Shell parentShell, CreateUnionDialogData dialogData){		
		super(parentShell);
		this.dialogData = dialogData;
	}

	@Override
	protected void configureShell(Shell newShell) {
		super.configureShell(newShell);
	}
	
	@Override
	protected Control createDialogArea(Composite parent) {
		  setTitle(Messages.MAP_TO_TARGET_XTIT);  
		  setMessage(Messages.CREATE_MAPPING_YMSG);
		  // The parent's area supplies the standard margins; the form goes into a two-column grid
		  // of labels and combos.
		  Composite compositeTop = (Composite)super.createDialogArea(parent); 
          Composite composite = new Composite(compositeTop, SWT.NONE);        
          composite.setLayout(new GridLayout(2, false));
          composite.setLayoutData(new GridData(SWT.FILL, SWT.NONE, true, false));
          Label sourceModelLabel = new Label(composite, SWT.LEFT);
          sourceModelLabel.setLayoutData(new GridData(SWT.LEFT, SWT.TOP, false, false));
          sourceModelLabel.setText(Messages.SOURCE_MODEL_XFLD + ":");         
          sourceModelCombo = new Combo(composite, SWT.READ_ONLY);
          sourceModelCombo.setLayoutData(new GridData(SWT.FILL, SWT.NONE, true, false));
          sourceModelCombo.add(dialogData.getSourceModel());
          sourceModelCombo.setEnabled(false);
          Label sourceColumnLabel = new Label(composite, SWT.LEFT);
          sourceColumnLabel.setLayoutData(new GridData(SWT.LEFT, SWT.TOP, false, false));
          sourceColumnLabel.setText(Messages.SOURCE_COLUMN_XFLD + ":");           
          sourceColumnCombo = new Combo(composite, SWT.READ_ONLY);
          sourceColumnCombo.setLayoutData(new GridData(SWT.FILL, SWT.TOP, true, false));
          sourceColumnCombo.add(dialogData.getSourceColumn());
          sourceColumnCombo.setEnabled(false);
          Label targetColumnLabel = new Label(composite, SWT.LEFT);
          targetColumnLabel.setLayoutData(new GridData(SWT.LEFT, SWT.TOP, false, false));
          targetColumnLabel.setText(Messages.TARGET_COLUMN_XFLD + ":");           
          targetColumnCombo = new Combo(composite, SWT.READ_ONLY);
          targetColumnCombo.setLayoutData(new GridData(SWT.FILL, SWT.TOP, true, false));
          // The names come from a TreeSet, so they appear sorted and each name appears once.
          for (String targetName : dialogData.getTargetColumnList() ) {
        	  targetColumnCombo.add(targetName);
		  }
          targetColumnCombo.addSelectionListener(new SelectionListener() {
			
			@Override
			public void widgetSelected(SelectionEvent e) {
					checkCreateEnabled();		
			}
			
			@Override
			public void widgetDefaultSelected(SelectionEvent e) {
			}
		});
          
          // Runs while the dialog area is being built, before the button bar exists, so its call
          // to checkCreateEnabled cannot yet reach the Create button.
          configure();
          return composite;
	}
	private void configure() {
		int modelIndex = sourceModelCombo.indexOf(dialogData.getSourceModel());
		if(modelIndex != -1)sourceModelCombo.select(modelIndex);			
		int sourceIndex = sourceColumnCombo.indexOf(dialogData.getSourceColumn());
		if(sourceIndex != -1)sourceColumnCombo.select(sourceIndex);			
		// An existing mapping preselects its target; a name not in the list leaves the target
		// unselected and Create disabled.
		if(dialogData.getExistingTargetColumn() != null) {
			int targetIndex = targetColumnCombo.indexOf(dialogData.getExistingTargetColumn());
			if(targetIndex != -1)targetColumnCombo.select(targetIndex);			
		}
		
		checkCreateEnabled();
	}
	
	@Override
	protected void createButtonsForButtonBar(Composite parent) {
		createButton = createButton(parent, IDialogConstants.OK_ID, Messages.CREATE_XBUT, true);
		// Applies the enable state again now that the button exists, because the earlier check in
		// configure found it null.
		setCreateButtonEnabled(checkCreateEnabled());
		createButton(parent, IDialogConstants.CANCEL_ID, IDialogConstants.CANCEL_LABEL, false);
	}
	
	/**
	 * The null check is needed because checkCreateEnabled is also called from configure before the
	 * button is created.
	 */
	private void setCreateButtonEnabled(boolean isEnabled) {
		if(createButton != null)
			createButton.setEnabled(isEnabled);
	}
	
	@Override
	public void okPressed() {
		// The target is stored only when every combo has a selection; the dialog still closes with
		// OK either way.
		if(checkCreateEnabled()){
			int index = targetColumnCombo.getSelectionIndex();
			if(index != -1)
				dialogData.setTargetColumn(targetColumnCombo.getItem(index));
		}
		super.okPressed();
	}
	
	public Combo getTargetColumnCombo(){
		return targetColumnCombo;
	}
	
	/**
	 * Returns whether Create may be used, updates the button to match, and clears any error
	 * message in the title area.
	 */
	private boolean checkCreateEnabled() {
		boolean enable = true;
		if((sourceModelCombo.getSelectionIndex() == -1) || (sourceColumnCombo.getSelectionIndex() == -1) || (targetColumnCombo.getSelectionIndex() == -1)) {
			enable = false;
		}
		setCreateButtonEnabled(enable);
		setErrorMessage(null);
		return enable;
	}
}
