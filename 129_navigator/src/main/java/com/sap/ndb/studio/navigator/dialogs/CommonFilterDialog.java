package com.sap.ndb.studio.navigator.dialogs;

import com.sap.ndb.studio.images.Images;
import com.sap.ndb.studio.navigator.i18n.Messages;
import com.sap.ndb.studio.ui.misc.WidgetUtil;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.layout.LayoutConstants;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

/**
 * Presents a dialog to user which allows to select filter criteria. 
 */
public class CommonFilterDialog extends Dialog {
	private Text textForFilter = null;
	/**
	 * Stays null unless OK is pressed.
	 */
	private String patternForFilter;
	private Object selectedElement;
	private Label warningLabel;
	private Label warningLabelImage;
	private boolean isWholeWord = false;
	private boolean isUsersSchemas = false;


	private Button buttonWhole;
	private Button allSchemas;
	private String filter;
	private boolean supportsHasPrivileges;
	private boolean showAllSchemas;

	/**
	 * Creates the CommonFilterDialog.
	 * 
	 * @param parent The parent shell, or null to create a top-level shell
	 * @param selectedElement The selected node in the SAP NetWeaver Explorer
	 * @param filter The filter which is selected for the node
	 */	
	public CommonFilterDialog(Shell parent, Object selectedElement, String filter) {
		// Here supportsHasPrivileges and showAllSchemas stay false. The users/schemas checkbox is
		// then never shown, and the warning appears only for a non-empty filter.
		super(parent);
		this.selectedElement = selectedElement;
		this.filter = filter;
	}
	
	/**
	 * Creates the CommonFilterDialog.
	 * 
	 * @param parent The parent shell, or null to create a top-level shell
	 * @param selectedElement The selected node in the SAP NetWeaver Explorer
	 * @param filter The filter which is selected for the node
	 * @param supportsHasPrivileges Indicates if the database supports user based schemas
	 * @param showAllSchemas Indicates if all schemas are shown
	 */
	public CommonFilterDialog(Shell parent, Object selectedElement, String filter, boolean supportsHasPrivileges, boolean showAllSchemas) {
		super(parent);
		this.selectedElement = selectedElement;
		this.filter = filter;
		this.supportsHasPrivileges = supportsHasPrivileges;
		this.showAllSchemas = showAllSchemas;		
		
	}

	/*
	 * @see Dialog#createDialogArea(Composite)
	 */
	@Override
	protected Control createDialogArea(Composite parent) {
		// selectedElement must not be null. Its toString() goes into the shell title.
		getShell().setText(NLS.bind(Messages.FIlter_Dialog_Title_XTIT, selectedElement.toString()));
		Composite composite = (Composite)super.createDialogArea(parent);
		GridLayoutFactory.fillDefaults().applyTo(composite);
		GridDataFactory.fillDefaults().align(SWT.FILL, SWT.FILL).grab(false, false).applyTo(composite);
		createDialogContent(composite);
		return composite;
	}

	private void createDialogContent(Composite parent) {
		Composite composite = new Composite(parent, SWT.NONE);
		GridLayoutFactory.fillDefaults().numColumns(2).margins(LayoutConstants.getMargins()).applyTo(composite);
		// The 390 pixel width hint fixes the width at which the wrapping labels break.
		GridDataFactory.fillDefaults().hint(390, SWT.DEFAULT).applyTo(composite);
		
		Label labelForFilter = new Label(composite, SWT.WRAP);
		labelForFilter.setText(Messages.FIlter_Dialog_Filter_Pattern_YTXT);
		GridDataFactory.fillDefaults().span(2, 1).indent(0, 5).grab(true, false).applyTo(labelForFilter);
		
		textForFilter = new Text(composite, SWT.BORDER);
		GridDataFactory.fillDefaults().span(2, 1).indent(0, 5).applyTo(textForFilter);
		
		buttonWhole = new Button(composite, SWT.CHECK);
		buttonWhole.setText(Messages.FIlter_Dialog_Whole_Word_XFLD);
		buttonWhole.setSelection(false);
		buttonWhole.setEnabled(true);
		buttonWhole.setVisible(true);
		buttonWhole.addSelectionListener(new SelectionListener() {
			public void widgetSelected(SelectionEvent e) {
				setFilterForWholeWord(buttonWhole.getSelection());
			}
			public void widgetDefaultSelected(SelectionEvent e) {
			}
			
		});
		GridDataFactory.fillDefaults().span(2, 1).indent(5, 5).applyTo(buttonWhole);
		
		allSchemas = new Button(composite, SWT.CHECK);
		allSchemas.setText(Messages.FIlter_Dialog_Users_Schemas_XFLD);
		allSchemas.setSelection(false);
		allSchemas.setEnabled(true);
		allSchemas.addSelectionListener(new SelectionListener(){
			public void widgetSelected(SelectionEvent e) {
				setFilterForUsersSchemas(allSchemas.getSelection());
			}		
			public void widgetDefaultSelected(SelectionEvent e) {
			}});
		GridDataFactory.fillDefaults().span(2, 1).indent(5, 5).applyTo(allSchemas);
		// checkbox is not visible
		WidgetUtil.setExclude(allSchemas, true);
		
		if(selectedElement.equals(Messages.FIlter_Dialog_Schemas_XTIT) && supportsHasPrivileges){
			WidgetUtil.setExclude(allSchemas, false);
		}	
		
		warningLabelImage = new Label(composite, SWT.NONE);
		warningLabelImage.setImage(Images.IMAGES_OBJ16.WARNING2.image());
		GridDataFactory.fillDefaults().span(1, 1).indent(0, 10).applyTo(warningLabelImage);

		warningLabel = new Label(composite, SWT.WRAP);
		GridDataFactory.fillDefaults().span(1, 1).indent(0, 10).hint(64, SWT.DEFAULT).applyTo(warningLabel);

		// filter must not be null. An empty filter without showAllSchemas hides the warning. Every
		// other case shows it, and when showAllSchemas is set an extension text is appended to the
		// field itself.
		if (filter.equals("") && !showAllSchemas) { //$NON-NLS-1$
			WidgetUtil.setExclude(warningLabel, true);
			WidgetUtil.setExclude(warningLabelImage, true);
		} else {
			if (filter.equals("") && showAllSchemas) { //$NON-NLS-1$
				filter = filter + Messages.Filter_Name_Extension_For_Filter_YTXT;
			} else if (!filter.equals("") && showAllSchemas) { //$NON-NLS-1$
				filter = filter + Messages.Filter_Name_Extension_For_Filter_Warning_YTXT;
			}

			String message = NLS.bind(Messages.FILTER_DIALOG_WARNING_XFLD, filter);

			warningLabel.setText(message);
			WidgetUtil.setExclude(warningLabel, false);
			WidgetUtil.setExclude(warningLabelImage, false);
		}

	}
	
	@Override
	protected void okPressed() {
		// The text is always stored trimmed, so whitespace-only input becomes "".
		if (textForFilter.getText().length() !=0) {
			setPatternForFilter(textForFilter.getText().trim());
		} else {
			setPatternForFilter("");
		}
		// The pattern is stored before super.okPressed() closes the dialog and disposes the text
		// widget.
		super.okPressed();
	}
	
	@Override
	protected void cancelPressed() {
		super.cancelPressed();
	}    
	
	private void setPatternForFilter (String pattern) {
		this.patternForFilter = pattern;
	}

	private void setFilterForWholeWord (boolean isWholeWord) {
		this.isWholeWord = isWholeWord;
	}
	
	/**
	 * Returns if the element shall be selected by only one word.
	 * 
	 * @return <code>true</code> if the element shall be selected by only one word, otherwise <code>false</code>
	 */
	public boolean getFilterForWholeWord() {
		return isWholeWord;
	}
	
	private void setFilterForUsersSchemas(boolean isAllSchemas) {
		this.isUsersSchemas = isAllSchemas;
	}
	
	/**
	 * Returns if the system shall be selected by user/schemas.
	 * 
	 * @return <code>true</code> if the system shall be selected by user/schemas, otherwise <code>false</code>
	 */
	public boolean getFilterForUsersSchemas() {
		return isUsersSchemas;
	}	
	
	/**
	 * Returns the pattern which is given by user as input for the filter.
	 * 
	 * @return the pattern as string
	 */
	public String getPatternForFilter(){
		return this.patternForFilter;
	}		
	
	/**
	 * Changes the title of the dialog
	 * 
	 * @param titel The new title of the dialog
	 */
	public void setTitel(String titel){
		// Works only once the shell exists, after create() or open(). createDialogArea sets its
		// own title while the contents are built.
		super.getShell().setText(titel);
	}
	
}
