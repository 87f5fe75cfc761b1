/*
 * Builds the form page that holds one user-parameter section inside the user editor.
 * createFormContent gives the form body a grid layout, creates the section and then calls refresh.
 * refresh hands the editor input's model object to the section, and setErrorObjects passes deploy
 * results to the same section; both do nothing until the section exists.
 */
package com.sap.ndb.studio.authorization.editor.user;

import com.sap.ndb.studio.sql.model.interfaces.DeployResult;
import com.sap.ndb.studio.ui.editors.base.BaseFormEditor;
import com.sap.ndb.studio.ui.editors.base.BaseFormPage;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.forms.IManagedForm;
import org.eclipse.ui.forms.widgets.ScrolledForm;

/**
 * Page for the user parameters
 */
public class UserParameterPage extends BaseFormPage {

	public static final String PAGE_ID = "UserParameterFormPage";

	UserParameterSection userSection;

	protected ScrolledForm form;

	protected UserParameterSection userParameterSection;

	public UserParameterPage(BaseFormEditor editor, String title) {
		super(editor, PAGE_ID, title);
	}

	@Override
	public void doSave(IProgressMonitor monitor) {

	}

	public boolean isFirstUpdateExecuted() {
		return true;
	}

	@Override
	public UserDefEditor getEditor() {
		return (UserDefEditor) super.getEditor();
	}

	@Override
	protected void createFormContent(IManagedForm managedForm) {
		form = managedForm.getForm();
		Composite body = form.getBody();

		GridLayoutFactory.swtDefaults().applyTo(body);

		userParameterSection = new UserParameterSection(this, body);

		// Fills the new section at once, so the table shows the user's parameters without waiting
		// for an update call.
		refresh();

	}

	@Override
	public void update() {
		// update does not reload the section itself; it asks the owning editor to refresh.
		getEditor().refresh();
	}

	public void refresh() {
		if (userParameterSection != null) {
			userParameterSection.setFormInput(getEditor().getEditorInput().getModelObject());
		}
	}

	public void setErrorObjects(DeployResult result) {
		if (userParameterSection != null) {
			userParameterSection.setErrorObjects(result);
		}
	}

}
