package com.sap.ndb.studio.importmetadata.wizard.pages;

import com.sap.ndb.studio.importmetadata.deploy.TableCreator;
import com.sap.ndb.studio.importmetadata.i18n.Messages;
import com.sap.ndb.studio.importmetadata.model.ImportableObjectsUtil;
import com.sap.ndb.studio.importmetadata.model.Model;
import com.sap.ndb.studio.importmetadata.treenodes.IDSTreeNode;
import com.sap.ndb.studio.importmetadata.treenodes.ImportBrowseNode;
import com.sap.ndb.studio.importmetadata.viewer.providers.ImportdsLabelProvider;
import com.sap.ndb.studio.importmetadata.viewer.providers.ImportdsTreeContentProvider;
import com.sap.ndb.studio.importmetadata.wizard.ImportWizard;
import com.sap.ndb.studio.sql.model.tables.SQLTable;

import java.util.HashMap;
import java.util.HashSet;

import org.eclipse.jface.viewers.CheckStateChangedEvent;
import org.eclipse.jface.viewers.CheckboxTreeViewer;
import org.eclipse.jface.viewers.ICheckStateListener;
import org.eclipse.jface.wizard.IWizardPage;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.swt.widgets.TreeColumn;

/**
 * Wizard page on which the user browses the objects of the source datastore and checks the ones
 * to import. Only importable nodes can be checked. Going on hands the checked objects, each with
 * its table model, to the validation page.
 */
public class ExploreSourcePage extends WizardPage {

	/** The page built last; messages of the metadata services are shown on it. */
	private static ExploreSourcePage page;

	private final String dataStoreName;
	private final String repoName;
	private final String objectType;
	private final Model model;

	private CheckboxTreeViewer treeViewer;

	/**
	 * @param pageName
	 *            name and title of the page
	 * @param dataStoreName
	 *            source datastore
	 * @param repoName
	 *            repository of the datastore
	 * @param objectType
	 *            kind of objects offered, as chosen on the previous page
	 * @param model
	 *            the browse tree of the datastore
	 */
	public ExploreSourcePage(String pageName, String dataStoreName, String repoName, String objectType, Model model) {
		super(pageName, Messages.META_DATA_IMPORT_XMSG, null);
		setTitle(pageName);
		setDescription(Messages.BROWSE_AND_SELECT_FOR_IMPORT_XMSG);
		this.dataStoreName = dataStoreName;
		this.repoName = repoName;
		this.objectType = objectType;
		this.model = model;
		setPageComplete(false);
		page = this;
	}

	/**
	 * @return the page built last, or null before any
	 */
	public static ExploreSourcePage getPage() {
		return page;
	}

	public String getObjectType() {
		return objectType;
	}

	@Override
	public void createControl(Composite parent) {
		Composite composite = new Composite(parent, SWT.NONE);
		composite.setLayout(new GridLayout(1, false));

		Label label = new Label(composite, SWT.NONE);
		label.setText(Messages.SELECT_OBJECT_FOR_IMPORT_XMSG);

		treeViewer = new CheckboxTreeViewer(composite, SWT.BORDER | SWT.FULL_SELECTION | SWT.H_SCROLL | SWT.V_SCROLL);
		Tree tree = treeViewer.getTree();
		tree.setLayoutData(new GridData(GridData.FILL_BOTH));
		tree.setHeaderVisible(true);
		TreeColumn nameColumn = new TreeColumn(tree, SWT.LEFT);
		nameColumn.setText(Messages.NAME_XMSG);
		nameColumn.setWidth(300);
		TreeColumn descriptionColumn = new TreeColumn(tree, SWT.LEFT);
		descriptionColumn.setText(Messages.TITLE_DESCRIPTION_XCOL);
		descriptionColumn.setWidth(300);

		treeViewer.setContentProvider(new ImportdsTreeContentProvider());
		treeViewer.setLabelProvider(new ImportdsLabelProvider());
		treeViewer.addCheckStateListener(new ICheckStateListener() {
			@Override
			public void checkStateChanged(CheckStateChangedEvent event) {
				if (event.getChecked() && !isImportable(event.getElement())) {
					treeViewer.setChecked(event.getElement(), false);
					setErrorMessage(Messages.ROOT_NODE_CANNOT_BE_SELECTED_XMSG);
				} else {
					setErrorMessage(null);
				}
				setPageComplete(getCheckedObjects().size() > 0);
			}
		});
		if (model != null) {
			treeViewer.setInput(model);
		}
		setControl(composite);
	}

	private static boolean isImportable(Object element) {
		return element instanceof ImportBrowseNode && ((ImportBrowseNode) element).getImportable();
	}

	/**
	 * @return the checked importable objects
	 */
	HashSet<IDSTreeNode> getCheckedObjects() {
		HashSet<IDSTreeNode> checked = new HashSet<IDSTreeNode>();
		if (treeViewer != null) {
			for (Object element : treeViewer.getCheckedElements()) {
				if (isImportable(element)) {
					checked.add((IDSTreeNode) element);
				}
			}
		}
		return checked;
	}

	/**
	 * Stores the checked objects, with a table model of each, for the validation page and adds that
	 * page to the wizard.
	 */
	@Override
	public IWizardPage getNextPage() {
		HashSet<IDSTreeNode> checked = getCheckedObjects();
		if (checked.isEmpty()) {
			return null;
		}
		TableCreator tableCreator = new TableCreator();
		HashMap<ImportBrowseNode, SQLTable> tables = new HashMap<ImportBrowseNode, SQLTable>();
		for (IDSTreeNode node : checked) {
			ImportBrowseNode browseNode = (ImportBrowseNode) node;
			tables.put(browseNode, tableCreator.create(browseNode, null));
		}
		ImportableObjectsUtil.getInstance().setImportableObjects(checked);
		ImportableObjectsUtil.getInstance().setMapOfImportableObjects(tables);

		ConsistencyCheckPage consistencyCheckPage = new ConsistencyCheckPage("ConsystencyCheck", dataStoreName, //$NON-NLS-1$
				repoName, true);
		((ImportWizard) getWizard()).addPage(consistencyCheckPage);
		return consistencyCheckPage;
	}
}
