/*
 * Wizard page that holds the column mapping editor for the replace-data-source flow. createControl
 * takes the hosting wizard as IReplaceWizard, builds a one-column grid composite that holds a
 * MappingComposite fed by a new ReplaceDataSourceMappingContentProvider, and registers help. The
 * composite and provider are exposed through getters, and createContextMenu builds menus for the
 * wizard's current new input.
 */
package com.sap.ndb.studio.view.ui.wizards.replace;

import com.sap.ndb.studio.view.ui.i18n.Messages;
import com.sap.ndb.studio.view.ui.nodes.restructure.MappingComposite;
import com.sap.ndb.studio.view.ui.nodes.restructure.ReplaceDataSourceMappingContentProvider;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.PlatformUI;

public class MapColumnsPage extends WizardPage {

	/**
	 * Set in createControl; the cast throws ClassCastException if the hosting wizard does not
	 * implement IReplaceWizard.
	 */
	private IReplaceWizard wizard;

	// Main Composite
	private MappingComposite mappingComposite;

	// Content Provider for Mapping Composite
	private ReplaceDataSourceMappingContentProvider mappingContentProvider;

	public MapColumnsPage() {
		super(Messages.MAP_COLUMNS_XTIT);
		setTitle(Messages.MAP_COLUMNS_XTIT);
		setMessage("Adjust Column Mapping"); // $NON-NLS-1$
	}

	@Override
	public void createControl(Composite parent) {
		wizard = (IReplaceWizard) getWizard();
		
		Composite composite = new Composite(parent, SWT.NONE);
		composite.setLayoutData(new GridData(GridData.FILL_BOTH));
		composite.setLayout(new GridLayout(1, false));
		GridDataFactory.fillDefaults().grab(true, true).applyTo(composite);

		// create Mapping Composite
		mappingComposite = new MappingComposite(composite, wizard.getContext(), SWT.NONE);
		mappingContentProvider = new ReplaceDataSourceMappingContentProvider();
		// A new content provider is created each time the control is built and is attached to the
		// composite; the getter returns this same instance.
		mappingComposite.setMcp(mappingContentProvider);
		GridDataFactory.fillDefaults().grab(true, true).applyTo(mappingComposite);
		
		// add context sensitive help
		PlatformUI.getWorkbench().getHelpSystem()
				.setHelp(composite, "com.sap.ndb.studio.modeling.help.a83035bf66b84bf682a3f954580e8220");

		setControl(composite);
	}

	public MappingComposite getMappingComposite() {
		return mappingComposite;
	}

	public ReplaceDataSourceMappingContentProvider getMappingContentProvider() {
		return mappingContentProvider;
	}

	/**
	 * Requires createControl to have set both mappingComposite and wizard beforehand.
	 */
	public void createContextMenu() {
		mappingComposite.createContextMenus(wizard.getNewInput());
	}
}
