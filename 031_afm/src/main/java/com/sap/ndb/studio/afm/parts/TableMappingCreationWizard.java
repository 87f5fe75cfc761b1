/*
 * Lets the user give each attribute of a source table type one of a set of named roles, then
 * returns the attributes grouped by role. The caller sets the source table type and adds roles
 * before the pages are added, because addPages reads the attributes and the page sums role
 * multiplicities when it is built. The inner page keeps, per attribute, the chosen role and one
 * checkbox per role, and updates role counters as the choices change. On finish the attributes are
 * collected in role order and read back through getOrderedTargetAttributes.
 */
package com.sap.ndb.studio.afm.parts;

import com.sap.ndb.studio.afm.i18n.Messages;
import com.sap.ndb.studio.flowgraph.model.Attribute;
import com.sap.ndb.studio.flowgraph.model.TableType;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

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
 * Wizard with one page; the roles list is shared with that page, so role counters changed on the
 * page are the ones read in performFinish.
 */
public class TableMappingCreationWizard extends Wizard {

	private TableType tableType;
	private List<Role> roles;
	private List<Attribute> orderedTargetAttributes;
	private TablePage page;
	
	public TableMappingCreationWizard() {
		super();
		this.roles = new ArrayList<Role>();
		this.orderedTargetAttributes = new ArrayList<Attribute>();
		setWindowTitle(Messages.TableMappingCreationWizard_CREATE_TABLEMAPPING_XTIT);
	}

	/**
	 * A null source table type throws a NullPointerException here, so setSourceTableType must come
	 * first.
	 */
	public void addPages() {
		addPage(page = new TablePage(Messages.TABLEPAGE_XTIT, tableType.getAttributes(), roles));
	}

	/**
	 * Builds the result grouped by role order, keeping table attribute order within a role; e.g.
	 * roles [X, Y] with a→Y, b→X, c→Y give [b, a, c]. Attributes with no role are left out.
	 */
	public boolean performFinish() {
		for (Role role : roles) {
			for (Attribute attribute : tableType.getAttributes()) {
				if (role == page.selectedRoles.get(attribute)) {
					orderedTargetAttributes.add(attribute);
				}
			}
		}
		return true;
	}
	
	// --------------- Private members ----------------------- //
	
	private class TablePage extends WizardPage {
		
		private List<Attribute> attributes;
		private List<Role> roles;
		/**
		 * Attribute to its chosen role, or null when none; each attribute has at most one role at
		 * a time.
		 */
		private Map<Attribute,Role> selectedRoles;
		/**
		 * Per attribute, the checkbox for each role; entries stay null until createControl builds
		 * the widgets.
		 */
		private Map<Attribute,Map<Role,Button>> buttons;
		/**
		 * Sum of all role multiplicities, the fewest attributes that can satisfy every role; e.g.
		 * multiplicities 1 and 2 give 3.
		 */
		private int minimalMultiplicity;
		private final String DESCRIPTION_TEXT = Messages.TableMappingCreationWizard_CHOOSE_SEMANTICS_YDES;
		
		protected TablePage(String pageName, List<Attribute> attributes, List<Role> roles) {
			super(pageName);
			setTitle(DESCRIPTION_TEXT);
			setDescription(DESCRIPTION_TEXT);
			this.attributes = attributes;
			this.roles = roles;
			this.selectedRoles = new HashMap<Attribute,Role>(this.attributes.size());
			this.buttons = new HashMap<Attribute,Map<Role,Button>>(this.attributes.size());
			// Both maps are filled with null placeholders for every attribute and role, so later
			// get calls never miss a key.
			initMaps();
			minimalMultiplicity = 0;
			for (Role role : roles) {
				minimalMultiplicity = minimalMultiplicity+role.multiplicity;
			}
		}

		/**
		 * Builds one row per attribute with one checkbox column per role, followed by name and
		 * type columns; with too few attributes only an empty bordered container is shown.
		 */
		@Override
		public void createControl(final Composite parent) {
			final Composite tableContainer = new Composite(parent, SWT.BORDER);
			tableContainer.setLayout(new FillLayout());
			if (checkNumberOfAttributes()) {
				// Defaults are chosen before any checkbox exists, so select only updates maps and
				// counters here, and each checkbox is then created already reflecting the chosen
				// role.
				setDefaultRoles();
				final Table table = new Table(tableContainer, SWT.FULL_SELECTION | SWT.BORDER);
				table.setLinesVisible(true);
				table.setHeaderVisible(true);
				for (final Role role : roles) {
					final TableColumn col = new TableColumn(table, SWT.NONE);
					col.setText(role.name);
					col.setWidth(80);
				}
				// Role columns come first, so the name column has index roles.size() and the type
				// column roles.size()+1; with two roles they are columns 2 and 3.
				final TableColumn col0 = new TableColumn(table, SWT.NONE);
				col0.setText(Messages.ATT_NAME_XCOL);
				col0.setWidth(150);
				final TableColumn col1 = new TableColumn(table, SWT.NONE);
				col1.setText(Messages.ATT_TYPE_XCOL);
				col1.setWidth(150);
				for (final Attribute attribute : attributes) {
					TableItem item = new TableItem(table, SWT.NONE);
					item.setText(roles.size(), attribute.getName()!=null ? attribute.getName() : ""); //$NON-NLS-1$
					item.setText(roles.size()+1, attribute.getType()!=null ? attribute.getType().getName() : ""); //$NON-NLS-1$
					for (final Role role : roles) {
						final Button button = new Button(table, SWT.CHECK);
						if (selectedRoles.get(attribute) == role) {
							button.setSelection(true);
						} else {
							button.setSelection(false);
						}
						button.pack();
						// Stored so that select and deselect can later update this checkbox when
						// another checkbox in the same row changes.
						buttons.get(attribute).put(role, button);
						final TableEditor editor = new TableEditor(table);
						editor.minimumWidth = button.getSize().x;
						editor.horizontalAlignment = SWT.CENTER;
						editor.setEditor(button, item, roles.indexOf(role));
						button.addSelectionListener(new SelectionListener() {
							public void widgetSelected(SelectionEvent e) {
								// Checking one box moves the attribute to that role and unchecks
								// the row's previous box; unchecking leaves the attribute with no
								// role.
								if (button.getSelection()) {
									select(attribute, role);
								} else {
									deselect(attribute, role);
								}
								// Completeness is recomputed from the role counters after every
								// click.
								checkPageComplete();
								parent.pack();
							}
							public void widgetDefaultSelected(SelectionEvent e) {
								widgetSelected(e);
							}
						});
					}
				}
				checkPageComplete();
			}
			setControl(tableContainer);
			parent.pack();
		}
		
		private void initMaps() {
			for (Attribute attribute : attributes) {
				selectedRoles.put(attribute, null);
				Map<Role,Button> attributeButtons = new HashMap<Role,Button>(roles.size());
				for (Role role : roles) {
					attributeButtons.put(role, null);
				}
				buttons.put(attribute, attributeButtons);
			}
		}
		
		// Assigns default roles: exact name match first, then prefix match, then any role with free capacity
		private void setDefaultRoles() {
			// First pass: a case-insensitive exact name match, only while the role still has room
			// below its multiplicity.
			for (Attribute attribute : attributes) {
				for (Role role : roles) {
					if (role.selected < role.multiplicity) {
						if (attribute.getName().equalsIgnoreCase(role.name)) {
							select(attribute, role);
							break;
						}						
					}
				}
			}
			// Second pass for still unassigned attributes: either name is a prefix of the other,
			// compared in lower case with the English locale so results do not depend on the
			// default locale.
			for (Attribute attribute : attributes) {
				if (!isSelected(attribute)) {
					for (Role role : roles) {
						if (role.selected < role.multiplicity) {
							if (attribute.getName().toLowerCase(Locale.ENGLISH).startsWith(role.name.toLowerCase(Locale.ENGLISH))
									|| role.name.toLowerCase(Locale.ENGLISH).startsWith(attribute.getName().toLowerCase(Locale.ENGLISH))) {
								select(attribute, role);
								break;
							}
						}
					}
				}
			}
			for (Attribute attribute : attributes) {
				if (!isSelected(attribute)) {
					for (Role role : roles) {
						// Last pass: a role marked variable also takes the attributes beyond the
						// minimum; e.g. 5 attributes with roles of multiplicity 1 and 1 (second
						// variable) give the second role room for 1+3. Attributes may stay
						// unassigned if no role has room.
						int varibaleMultiplicity = role.hasVariableMultiplicity ? attributes.size()-minimalMultiplicity : 0;
						if (role.selected < role.multiplicity+varibaleMultiplicity) {
							select(attribute, role);
							break;
						}						
					}
				}
			}	
		}
		
		private boolean isSelected(Attribute attribute) {
			if (selectedRoles.get(attribute) != null) {
				return true;
			} else {
				return false;
			}
		}
		
		private boolean isSelected(Attribute attribute, Role role) {
			if (selectedRoles.get(attribute) == role) {
				return true;
			} else {
				return false;
			}
		}

		/**
		 * Keeps role.selected equal to the number of attributes mapped to that role; selecting the
		 * current role again does nothing, so counters are not counted twice.
		 */
		private void select(Attribute attribute, Role role) {
			if (isSelected(attribute, role)) {
				return; // already done
			}
			// Moving from another role releases that role's count and unchecks its box, so a row
			// never shows two checked boxes.
			if (isSelected(attribute)) {
				Role selectedRole = selectedRoles.get(attribute);
				selectedRole.selected = selectedRole.selected-1;
				Button selectedButton = buttons.get(attribute).get(selectedRole);
				if (selectedButton != null) {
					selectedButton.setSelection(false);
				}
			}
			role.selected = role.selected+1;
			selectedRoles.put(attribute,role);
			Button button = buttons.get(attribute).get(role);
			if (button != null) {
				button.setSelection(true);
			}
		}
		
		/**
		 * Only clears the attribute when this role is its current one, so a stale uncheck cannot
		 * reduce another role's count.
		 */
		private void deselect(Attribute attribute, Role role) {
			if (!isSelected(attribute, role)) {
				return; // already done
			}
			role.selected = role.selected-1;
			selectedRoles.put(attribute,null);
			Button button = buttons.get(attribute).get(role);
			if (button != null) {
				button.setSelection(false);
			}
		}
		
		/**
		 * Returns false and marks the page incomplete when there are fewer attributes than
		 * minimalMultiplicity; the message is chosen by whether there are zero, one or several
		 * attributes.
		 */
		private boolean checkNumberOfAttributes() {
			if (attributes.size() < minimalMultiplicity){
				String message = null;
				if (attributes.size() == 0 && minimalMultiplicity == 1) {
					message = Messages.TableMappingCreationWizard_NO_BUT_ONE_ATT_REQ_YMSE;
				} else if (attributes.size() == 0) {
					message = MessageFormat.format(
						Messages.TableMappingCreationWizard_NO_BUT_MANY_ATT_REQ_YMSE,
						minimalMultiplicity);
				} else if (attributes.size() == 1) {
					message = MessageFormat.format(
						Messages.TableMappingCreationWizard_ONE_BUT_MANY_ATT_REQ_YMSE,
						minimalMultiplicity);
				} else {
					message = MessageFormat.format(
						Messages.TableMappingCreationWizard_MANY_BUT_MANY_ATT_REQ_YMSE,
						attributes.size(), minimalMultiplicity);
				}
				setErrorMessage(message);
				setPageComplete(false);
				return false;
			}
			return true;
		}
		
		/**
		 * The page is complete only when every role is complete; otherwise the messages of all
		 * incomplete roles are joined with spaces into one error.
		 */
		private void checkPageComplete() {
			boolean isPageComplete = true;
			StringBuilder errorMessage = new StringBuilder();
			for (Role role : roles) {
				if (!role.isComplete()) {
					isPageComplete = false;
					role.appendErrorMessage(errorMessage);
					errorMessage.append(" "); //$NON-NLS-1$
				}
			}
			// A null error message clears any earlier error once all roles are satisfied.
			setErrorMessage(!isPageComplete ? errorMessage.toString() : null);
			setPageComplete(isPageComplete);
		}
		
	}
	
	/**
	 * A role name with a required attribute count; selected is a running count kept in step by the
	 * page's select and deselect.
	 */
	private class Role {
		
		private final String name;
		private final int multiplicity; 
		private final boolean hasVariableMultiplicity;
		private int selected;
		
		private Role(String name, int multiplicity, boolean hasVaribaleMultiplicity) {
			this.name = name;
			this.multiplicity = multiplicity;
			this.hasVariableMultiplicity = hasVaribaleMultiplicity;
			this.selected = 0;
		}
		
		/**
		 * A variable role accepts its multiplicity or more attributes, a fixed role exactly its
		 * multiplicity; with multiplicity 0 a fixed role is complete only with none.
		 */
		private boolean isComplete() {
			if (hasVariableMultiplicity) {
				return selected >= multiplicity;
			} else {
				return selected == multiplicity;
			}
		}
		
		private void appendErrorMessage(StringBuilder errorMessage) {
			if (isComplete()) {
				return; // nothing to do
			}
			// A variable role is only incomplete with fewer than multiplicity attributes, so these
			// branches cover counts below the minimum, split by zero, one or more selected.
			if (hasVariableMultiplicity) {
				if (selected == 0 && multiplicity == 1) {
					errorMessage.append(MessageFormat.format(
						Messages.TableMappingCreationWizard_NO_BUT_ONE_ATT_YMSE,name));
				} else if (selected == 0 && multiplicity > 1) {
					errorMessage.append(MessageFormat.format(
						Messages.TableMappingCreationWizard_NO_BUT_MANY_ATT_YMSE, name, multiplicity));
				} else if (selected ==1) {
					errorMessage.append(MessageFormat.format(
						Messages.TableMappingCreationWizard_ONE_BUT_MANY_ATT_YMSE, name, multiplicity));
				} else {
					errorMessage.append(MessageFormat.format(
						Messages.TableMappingCreationWizard_MANY_BUT_MANY_ATT_YMSE, name, selected, multiplicity));
				}
			} else {
				if (selected == 0 && multiplicity == 1) {
					errorMessage.append(MessageFormat.format(
						Messages.TableMappingCreationWizard_NO_BUT_EXACT_ONE_ATT_YMSE,name));
				} else if (selected == 0 && multiplicity > 1) {
					errorMessage.append(MessageFormat.format(
						Messages.TableMappingCreationWizard_NO_BUT_EXACT_MANY_ATT_YMSE, name, multiplicity));
				} else if (selected == 1) {
					errorMessage.append(MessageFormat.format(
						Messages.TableMappingCreationWizard_ONE_BUT_EXACT_MANY_ATT_YMSE, name, multiplicity));
				} else if (multiplicity == 1) {
					errorMessage.append(MessageFormat.format(
						Messages.TableMappingCreationWizard_MANY_BUT_EXACT_ONE_ATT_YMSE, name, selected));
				} else {
					errorMessage.append(MessageFormat.format(
						Messages.TableMappingCreationWizard_MANY_BUT_EXACT_MANY_ATT_YMSE, name, selected, multiplicity));
				}
			}
		}
		
	}

	// ---------------- Public members ------------------- //
	
	public void setSourceTableType(TableType source) {
		// Must be called before the wizard's pages are added, as addPages reads the attributes
		// from it.
		this.tableType = source;
	}
	
	public void addRole(String name, int multiplicity, boolean hasVaribaleMultiplicity) {
		this.roles.add(new Role(name, multiplicity, hasVaribaleMultiplicity));
	}
	
	/**
	 * Same as the other overload with a multiplicity of 1.
	 */
	public void addRole(String name, boolean hasVaribaleMultiplicity) {
		this.roles.add(new Role(name, 1, hasVaribaleMultiplicity));
	}
	
	/**
	 * Returns the field itself, which stays empty until performFinish has run.
	 */
	public List<Attribute> getOrderedTargetAttributes() {
		return orderedTargetAttributes;
	}
	
}
