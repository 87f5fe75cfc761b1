/*
 * Builds the read-only last wizard page that sums up an import. It shows the source connection
 * name, the target connection name and server, and a line built from the selected object count and
 * schema. The wizard passes the source and repository names through the constructor and the count
 * and schema through setters. These values are read only when createControl builds the labels, so
 * the setters must run before the control exists. The target values come from the static
 * connection details that TargetConfigPage.getNextPage stores on ImportWizard.
 */
package com.sap.ndb.studio.importmetadata.wizard.pages;

import com.sap.ndb.studio.importmetadata.i18n.Messages;
import com.sap.ndb.studio.importmetadata.stubs.services.GetListOfDatastoresResponseDatastore;
import com.sap.ndb.studio.importmetadata.util.ConnectionDetailsUtil;
import com.sap.ndb.studio.importmetadata.wizard.ImportWizard;

import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.ui.PlatformUI;

public class SummaryPage extends WizardPage {

	/**
	 * SummaryPage creates its UI objects; sets its title and description along with the fact that page is completed.
	 * 
	 * @param pageName
	 *            - name of the page
	 * @param dataStoreName
	 *            - name of the source connection
	 * @param repoName
	 *            - name of the repository
	 */
	public SummaryPage(String pageName, String dataStoreName, String repoName) {
		super(pageName, Messages.SUMMARY_XMSG, null);
		setTitle(Messages.SUMMARY_XMSG);
		setDescription(Messages.OBJECT_CREATION_SUMMARY_XMSG);
		// The page asks for no input, so it is marked complete as soon as it is constructed.
		setPageComplete(true);
		this.dataStoreName = dataStoreName;
		this.repoName = repoName;
	}

	private String dataStoreName;
	private String repoName;

	/**
	 * The count defaults to zero and the schema to null until the wizard calls the setters.
	 */
	private int selectedCount = 0;
	private int overWrittenCount = 0;
	private String selectedSchema;
	private Group objCreationGrp;
	private Label objImportedLbl;
	private Label objGeneratedLbl;

	public int getOverWrittenCount() {
		return overWrittenCount;
	}

	public void setOverWrittenCount(int overWrittenCount) {
		this.overWrittenCount = overWrittenCount;
	}

	public String getSelectedSchema() {
		return selectedSchema;
	}

	public void setSelectedSchema(String selectedSchema) {
		this.selectedSchema = selectedSchema;
	}

	public int getSelectedCount() {
		return selectedCount;
	}

	public void setSelectedCount(int selectedCount) {
		this.selectedCount = selectedCount;
	}

	public void createControl(Composite parent) {

		Composite composite = new Composite(parent, SWT.NONE);
		// A single column stacks each group and spacer label vertically.
		composite.setLayout(new GridLayout(1, true));
		composite.setLayoutData(new GridData(GridData.FILL_BOTH));

		PlatformUI.getWorkbench().getHelpSystem().setHelp(composite, "com.sap.ndb.studio.bi.help.selective_summary_page_context");

		// Empty labels such as this one act as vertical spacers between the groups.
		Label gap1 = new Label(composite, SWT.NONE);

		Group srcConnectionGrp = new Group(composite, SWT.NONE);
		// Two equal-width columns put each caption label and its value label on the same row.
		srcConnectionGrp.setLayout(new GridLayout(2, true));
		srcConnectionGrp.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		srcConnectionGrp.setText(Messages.SOURCE_CONNECTION_DETAIL_XMSG);

		Label srcNameLbl = new Label(srcConnectionGrp, SWT.NONE);
		srcNameLbl.setText(Messages.CONNECTION_NAME0_XFLD);
		srcNameLbl.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

		Label srcNameText = new Label(srcConnectionGrp, SWT.NONE);
		// SWT labels reject null text, so dataStoreName must be non-null by the time the control
		// is created.
		srcNameText.setText(dataStoreName);

		String sourceSystemType = "";

		// Looks up the source connection's type by name, ignoring case. When several entries
		// match, the last one wins, and the type stays empty when none matches.
		for (GetListOfDatastoresResponseDatastore sourceConnection : ConnectionDetailsUtil.sourceConnectionsList) {

			if (sourceConnection.getName().equalsIgnoreCase(dataStoreName))
				sourceSystemType = sourceConnection.getType();

		}

		Label gap2 = new Label(composite, SWT.NONE);

		Group trgConnectionGrp = new Group(composite, SWT.NONE);
		trgConnectionGrp.setLayout(new GridLayout(2, true));
		trgConnectionGrp.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		trgConnectionGrp.setText(Messages.TARGET_CONNECTION_DETAIL_XMSG);

		Label trgNameLbl = new Label(trgConnectionGrp, SWT.NONE);
		trgNameLbl.setText(Messages.CONNECTION_NAME0_XFLD);
		trgNameLbl.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

		Label trgNameText = new Label(trgConnectionGrp, SWT.NONE);
		// These values come from the object that TargetConfigPage.getNextPage assigns, so that
		// page must have connected successfully before this control is built.
		trgNameText.setText(ImportWizard.targetConnProperties.getConnectionName());

		Label trgSystemLbl = new Label(trgConnectionGrp, SWT.NONE);
		trgSystemLbl.setText(Messages.SYSTEM_NAME_XFLD);
		trgSystemLbl.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

		Label trgSystemText = new Label(trgConnectionGrp, SWT.NONE);
		trgSystemText.setText(ImportWizard.targetConnProperties.getDatabaseServername());

		Label gap3 = new Label(composite, SWT.NONE);

		objCreationGrp = new Group(composite, SWT.NONE);
		objCreationGrp.setLayout(new GridLayout(1, true));
		objCreationGrp.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		objCreationGrp.setText(Messages.OBJECT_CREATION_XMSG);

		objImportedLbl = new Label(objCreationGrp, SWT.NONE);
		// NLS.bind fills the message's first two placeholders with the count and schema as they
		// stand now. Later setter calls do not update this label.
		objImportedLbl.setText(NLS.bind(Messages.OBJECT_CREATED_XFLD, selectedCount, selectedSchema));
		objImportedLbl.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

		Label gap4 = new Label(composite, SWT.NONE);
		Label gap5 = new Label(composite, SWT.NONE);

		Label finishLbl = new Label(composite, SWT.NONE);
		finishLbl.setText(Messages.CLICK_FINISH_XMSG);

		// Registers the composite as the page's control, as WizardPage expects from createControl.
		setControl(composite);
	}
}
