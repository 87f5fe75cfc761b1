/*
 * A one-page wizard in which the user assigns roles to a table's attributes: one ID attribute, one
 * class attribute and any number of descriptive attributes. setSourceTableType must be called
 * before the page's controls are created, because createControl builds one row per attribute of
 * that table. Each row has three check boxes whose listeners keep the roles exclusive within the
 * row, keep ID and class single-choice across rows, and update the page's fields directly. The
 * caller reads the outcome through the getters, which return those page fields.
 */
package com.sap.ndb.studio.afm.parts;

import com.sap.ndb.studio.afm.i18n.Messages;
import com.sap.ndb.studio.flowgraph.model.Attribute;
import com.sap.ndb.studio.flowgraph.model.TableType;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.eclipse.jface.wizard.Wizard;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.TableEditor;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.TableItem;

/**
 * Class to select attributes within FM related table
 */
public class SelectClassAttributeWizard extends Wizard {

	/**
	 * Source table whose attributes become the rows; read only in TablePage.createControl.
	 */
	private TableType tableType;

	private TablePage page;

	/**
	 * Create Wizard
	 */
	public SelectClassAttributeWizard() {
		setWindowTitle(Messages.SelectClassAttributeWizard_CREATE_TABLEMAPPING_XTIT);
	}

	/**
	 * Add table page
	 *
	 * @see org.eclipse.jface.wizard.Wizard#addPages()
	 */
	@Override
	public void addPages() {
		addPage(page = new TablePage(Messages.TABLEPAGE_XTIT));
	}

	/**
	 * @see org.eclipse.jface.wizard.Wizard#performFinish()
	 */
	@Override
	public boolean performFinish() {
		// Nothing to apply: the choices already sit in the page fields the getters read.
		return true;
	}

	/**
	 * Set source table to use
	 *
	 * @param tableType table of FM class
	 */
	public void setSourceTableType(TableType tableType) {
		this.tableType = tableType;
	}

	/**
	 * Retrieve selected attributes
	 *
	 * @return selected attributes
	 */
	public Set<Attribute> getDescriptiveAttributes() {
		// Returns the page's live set, not a copy; like the other getters it needs addPages to
		// have run, since page is null before that.
		return page.descriptiveAttributes;
	}

	/**
	 * Retrieve class attributes
	 *
	 * @return selected attributes
	 */
	public Attribute getClassAttribute() {
		return page.classAttribute;
	}

	/**
	 * Retrieve ID attributes
	 *
	 * @return selected attributes
	 */
	public Attribute getIDAttribute() {
		return page.idAttribute;
	}


	/**
	 * Holds the current role assignment in its three fields, which the check box listeners update
	 * on each click.
	 */
	private class TablePage extends WizardPage {

		private Attribute idAttribute = null;

		private Attribute classAttribute = null;

		private Set<Attribute> descriptiveAttributes = new HashSet<Attribute>();

		/**
		 * One button per row for each column, in attribute order; the ID and class lists are
		 * scanned to uncheck other rows when a new ID or class is chosen.
		 */
		private List<Button> idButtons = new ArrayList<Button>();
		private List<Button> descButtons = new ArrayList<Button>();
		private List<Button> classButtons = new ArrayList<Button>();

		protected TablePage(String pageName) {
			super(pageName);
			setTitle(Messages.SelectClassAttributeWizard_TABLEPAGE_TITLE_XTIT);
			setDescription(Messages.SelectClassAttributeWizard_TABLEPAGE_YDES);
		}

		public void createControl(Composite parent) {
			Composite container = new Composite(parent, SWT.FILL);
			container.setLayout(new FillLayout());
			Table table = new Table(container, SWT.FULL_SELECTION | SWT.BORDER);
			table.setLinesVisible(true);
			table.setHeaderVisible(true);

			TableColumn col0 = new TableColumn(table, SWT.NONE);
			col0.setText(Messages.ID_XCOL);
			col0.setWidth(80);

			TableColumn col1 = new TableColumn(table, SWT.NONE);
			col1.setText(Messages.SelectClassAttributeWizard_DESCRIPTIVE_XCOL);
			col1.setWidth(80);

			TableColumn col2 = new TableColumn(table, SWT.NONE);
			col2.setText(Messages.SelectClassAttributeWizard_CALSS_XCOL);
			col2.setWidth(80);

			TableColumn col3 = new TableColumn(table, SWT.NONE);
			col3.setText(Messages.ATT_NAME_XCOL);
			col3.setWidth(150);

			TableColumn col4 = new TableColumn(table, SWT.NONE);
			col4.setText(Messages.ATT_TYPE_XCOL);
			col4.setWidth(150);

			// Default roles: an attribute named ID in any case is the ID, one named CLASS is the
			// class, and if no class was found before the last attribute, the last becomes the
			// class; all others start descriptive. E.g. [ID, NAME, TEXT] gives NAME descriptive
			// and TEXT class, while [ID, CLASS, NAME] gives CLASS as class and NAME descriptive.
			for (int i = 0; i < tableType.getAttributes().size(); i++) {
				final Attribute att = tableType.getAttributes().get(i);

				TableItem item = new TableItem(table, SWT.NONE);
				item.setText(3, att.getName() != null ? att.getName() : ""); //$NON-NLS-1$
				item.setText(4, att.getType() != null ? att.getType().getName() : ""); //$NON-NLS-1$

				boolean isID = "ID".equalsIgnoreCase(att.getName()); //$NON-NLS-1$
				boolean isClass = "CLASS".equalsIgnoreCase(att.getName()) //$NON-NLS-1$
						|| (classAttribute == null && (i == tableType.getAttributes().size() - 1));
				final boolean isDescriptive = !isID && !isClass;
				
				// Each TableEditor overlays one check box on a cell of this row, columns 0, 1 and
				// 2 for ID, descriptive and class, sized to the packed button width.
				TableEditor editor = new TableEditor(table);
				final Button idButton = new Button(table, SWT.CHECK);
				if (isID) {
					idButton.setSelection(true);
					idAttribute = att;
				}
				idButton.pack();
				idButtons.add(idButton);
				editor.minimumWidth = idButton.getSize().x;
				editor.horizontalAlignment = SWT.CENTER;
				editor.setEditor(idButton, item, 0);
				
				editor = new TableEditor(table);
				final Button descButton = new Button(table, SWT.CHECK);
				if (isDescriptive) {
					descButton.setSelection(true);
					descriptiveAttributes.add(att);
				}
				descButton.pack();
				descButtons.add(descButton);
				editor.minimumWidth = descButton.getSize().x;
				editor.horizontalAlignment = SWT.CENTER;
				editor.setEditor(descButton, item, 1);
				
				editor = new TableEditor(table);
				final Button classButton = new Button(table, SWT.CHECK);
				if (isClass) {
					classButton.setSelection(true);
					classAttribute = att;
				}
				classButton.pack();
				classButtons.add(classButton);
				editor.minimumWidth = classButton.getSize().x;
				editor.horizontalAlignment = SWT.CENTER;
				editor.setEditor(classButton, item, 2);

				idButton.addSelectionListener(new SelectionListener() {
					public void widgetSelected(SelectionEvent e) {
						// Choosing an ID unchecks the ID box in every other row and this row's
						// descriptive and class boxes; setSelection fires no selection event, so
						// only the fields updated here change.
						if (idButton.getSelection()) {
							// clear other button
							for (Button ib : idButtons) {
								if (ib != idButton && ib.getSelection()) {
									ib.setSelection(false);
								}
							}
							// unckeck other column buttons
							if (descButton.getSelection()) {
								descButton.setSelection(false);
								descriptiveAttributes.remove(att);
							}
							if (classButton.getSelection()) {
								classButton.setSelection(false);
								classAttribute = null;
							}
							idAttribute = att;
						} else {
							idAttribute = null;
						}

						// enable page completion
						setPageComplete(classAttribute != null);
					}

					public void widgetDefaultSelected(SelectionEvent e) {
						widgetSelected(e);
					}
				});

				descButton.addSelectionListener(new SelectionListener() {
					public void widgetSelected(SelectionEvent e) {
						// Descriptive is multi-choice, so other rows are left alone and only this
						// row's ID and class boxes are cleared.
						if (descButton.getSelection()) {
							descriptiveAttributes.add(att);
							// unckeck other column buttons
							if (idButton.getSelection()) {
								idButton.setSelection(false);
								idAttribute = null;
							}
							if (classButton.getSelection()) {
								classButton.setSelection(false);
								classAttribute = null;
							}
						} else {
							descriptiveAttributes.remove(att);
						}

						// enable page completion
						setPageComplete(classAttribute != null);
					}

					public void widgetDefaultSelected(SelectionEvent e) {
						widgetSelected(e);
					}
				});

				classButton.addSelectionListener(new SelectionListener() {
					public void widgetSelected(SelectionEvent e) {
						if (classButton.getSelection()) {
							// unckeck other column buttons
							if (descButton.getSelection()) {
								descButton.setSelection(false);
								descriptiveAttributes.remove(att);
							}
							if (idButton.getSelection()) {
								idButton.setSelection(false);
								idAttribute = null;
							}
							// clear other button
							if (classAttribute != null) {
								classAttribute = null;
								for (Button cb : classButtons) {
									if (cb != classButton && cb.getSelection()) {
										cb.setSelection(false);
									}
								}
							}
							classAttribute = att;
						} else {
							classAttribute = null;
						}

						// enable page completion
						setPageComplete(classAttribute != null);
					}

					public void widgetDefaultSelected(SelectionEvent e) {
						widgetSelected(e);
					}
				});
			}
			// The wizard shows this container as the page's content.
			setControl(container);
		}
	}
}
