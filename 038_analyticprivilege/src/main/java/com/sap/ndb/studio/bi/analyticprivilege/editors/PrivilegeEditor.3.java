package com.sap.ndb.studio.bi.analyticprivilege.editors;

import com.sap.ndb.studio.bi.analyticprivilege.AnalyticPrivilegePlugin;
import com.sap.ndb.studio.bi.analyticprivilege.i18n.Messages;
import com.sap.ndb.studio.bi.analyticprivilege.util.Util;
import com.sap.ndb.studio.bi.model.privilege.AnalyticPrivilege;
import com.sap.ndb.studio.bi.model.privilege.AttributeFilter;
import com.sap.ndb.studio.bi.model.privilege.Filter;
import com.sap.ndb.studio.bi.model.privilege.Restriction;
import com.sap.ndb.studio.sdk.resource.base.exception.ResourceException;
import com.sap.ui.controls.swt.common.Colors;
import java.util.ArrayList;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.transaction.RecordingCommand;
import org.eclipse.emf.transaction.impl.TransactionalEditingDomainImpl;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ControlAdapter;
import org.eclipse.swt.events.ControlEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.forms.widgets.ScrolledForm;
import org.eclipse.ui.part.EditorPart;

/**
 * Editor for analytic privileges. Builds the editor's page: the scrolled form,
 * its sections and their contents, the filter composite and the read-only
 * handling.
 **/
public class PrivilegeEditor extends EditorPart {

	private PrivilegeFormToolkit toolkit;

	private TableViewer tableViewer;

	// Analytics Privileges model object
	protected AnalyticPrivilege privilege;

	private ArrayList<Control> controls = new ArrayList<Control>();

	private PrivilegeSection selectedModels;

	protected FiltersComposite filtersComposite;

	private ValidityComposite validityComposite;

	private IPrivilegeContext context;

	private TransactionalEditingDomainImpl editingDomain;

	private TreeViewer treeViewer;

	private boolean isReadOnly;

	private PrivilegeSection restrictions;

	@Override
	public void createPartControl(Composite parent) {
		if (AnalyticPrivilegePlugin.isDebug()) {
			AnalyticPrivilegePlugin.getTracer().traceEntry("/debug"); //$NON-NLS-1$
		}

		// Layout data is reset on every resize of the parent. The tree spans two rows with a
		// 100-pixel height hint, and the tables get a 30-pixel hint. Viewers that do not exist yet
		// are skipped by the null checks.
		parent.addControlListener(new ControlAdapter() {
			@Override
			public void controlResized(ControlEvent e) {

				GridData gridData = new GridData(SWT.FILL, SWT.FILL, true, true);
				gridData.verticalSpan = 2;
				gridData.heightHint = 100;

				if (treeViewer != null && treeViewer.getTree() != null) {
					treeViewer.getTree().setLayoutData(gridData);
				}

				// One GridData instance is reused for all three tables below.
				gridData = new GridData(SWT.FILL, SWT.FILL, true, true);
				gridData.heightHint = 30;

				if (tableViewer != null && tableViewer.getTable() != null) {
					tableViewer.getTable().setLayoutData(gridData);
				}

				if (filtersComposite != null && filtersComposite.getFilterTableViewer() != null
						&& filtersComposite.getFilterTableViewer().getTable() != null) {
					filtersComposite.getFilterTableViewer().getTable().setLayoutData(gridData);
				}
				if (filtersComposite != null && filtersComposite.getHierarchyTableViewer() != null
						&& filtersComposite.getHierarchyTableViewer().getTable() != null) {
					filtersComposite.getHierarchyTableViewer().getTable().setLayoutData(gridData);
				}
			}
		});

		parent.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		parent.setBackground(Colors.White);

		// set context sensitive help for the analytic privilege main section
		PlatformUI.getWorkbench().getHelpSystem()
				.setHelp(parent, "com.sap.ndb.studio.modeling.help.1bf69f1dfcc6408783bce441a758f571"); //$NON-NLS-1$ 

		toolkit = getFormToolkit(parent);
		ScrolledForm form = toolkit.createScrolledForm(parent);
		GridData data = new GridData(SWT.FILL, SWT.FILL, true, true);
		form.setLayoutData(data);
		// create main layout

		GridLayout layout = new GridLayout();
		layout.numColumns = 2;
		// SQL-type privileges use a three-column grid with columns of unequal width instead of two
		// equal-width columns.
		if (isSQLTypeAP()) {
			layout = new GridLayout(3, false);
		}
		form.getBody().setLayout(layout);

		// General section
		PrivilegeSection general = toolkit.createSection(form.getBody(), 464);
		general.setText(NLS.bind(Messages.COMPOSITE_GENERAL_XMSG, Messages.ANALYTIC_PRIVILETE_XTXT));
		general.setDescription(NLS.bind(Messages.COMPOSITE_GENERAL_YDES, Messages.ANALYTIC_PRIVILETE_XTXT));
		layout = new GridLayout();
		general.setLayout(layout);
		GridData gridData = new GridData(SWT.FILL, SWT.NONE, true, false);
		// Without the SP7 feature there is no validity section next to the general section, so the
		// general section spans both columns.
		if (!Util.isSP7ModelerFeature(context))
			gridData.horizontalSpan = 2;
		general.setLayoutData(gridData);
		Composite generalClient = new Composite(general, SWT.NONE);
		generalClient.setLayoutData(new GridData(SWT.NONE, SWT.NONE, true, true));
		generalClient.setBackground(form.getBackground());
		createGeneralContents(generalClient);
		general.setClient(generalClient);
		general.setExpanded(true);

		if (isSQLTypeAP()) {
			Composite formBodyComposite = form.getBody();
			createSQLPrivilegeContents(formBodyComposite);
		}

		// Validity Period section, not necessary for SQL type analytics
		// privileges
		if (Util.isSP7ModelerFeature(context) && !isSQLTypeAP()) {
			final PrivilegeSection validitySection = toolkit.createSection(form.getBody(), 464);
			validitySection.setText(Messages.PRIVILEGE_VALIDITY_XTXT);
			validitySection
					.setDescription(NLS.bind(Messages.PRIVILEGE_DEFINES_XTXT, Messages.PRIVILEGE_VALIDITY_XTXT));
			gridData = new GridData(SWT.FILL, SWT.FILL, true, false);
			validitySection.setLayoutData(gridData);
			validityComposite = new ValidityComposite(validitySection, context, editingDomain);
			validitySection.setClient(validityComposite);
			validitySection.setExpanded(true);
		}

		// Models section
		selectedModels = toolkit.createSection(form.getBody(), 464);
		selectedModels.setText(Messages.SECURED_MODELS_XTIT);
		// The models description depends on whether all information models are secured. The
		// privilege and its secured models must be set before this method runs.
		if (privilege.getSecuredModels().isAllInformationModels()) {
			selectedModels.setDescription(Messages.SELECTED_MODELS_ATTRIBUTES_CHECKED_YDES);
		} else {
			selectedModels.setDescription(Messages.SELECTED_MODELS_ATTRIBUTES_UNCHECKED_YDES);
		}
		selectedModels.setLayout(new GridLayout());
		gridData = new GridData(SWT.FILL, SWT.FILL, true, true);
		gridData.verticalSpan = 2;
		selectedModels.setLayoutData(gridData);
		final Composite modelClient = new Composite(selectedModels, SWT.NONE);
		modelClient.setBackground(form.getBackground());

		// Building the model contents runs inside a RecordingCommand on the editing domain's
		// command stack, so any model changes made while creating them happen inside a write
		// transaction the transactional domain accepts.
		RecordingCommand command = new RecordingCommand(editingDomain) {
			@Override
			protected void doExecute() {
				createSelectedModelsContents(modelClient);
			}
		};
		editingDomain.getCommandStack().execute(command);
		selectedModels.setClient(modelClient);
		selectedModels.setExpanded(true);

		// Restrictions section
		if (!isSQLTypeAP()) {
			restrictions = toolkit.createSection(form.getBody(), 464);
			restrictions.setText(Messages.COMPOSITE_ASSOCIATED_ATTRIBUTES_XMSG);
			restrictions.setDescription(Messages.COMPOSITE_ASSOCIATED_ATTRIBUTES_YDES);
			layout = new GridLayout();
			restrictions.setLayout(layout);
			gridData = new GridData(SWT.FILL, SWT.FILL, true, true);
			// Keeps the restrictions section at least 180 pixels high even though it grabs the
			// extra vertical space.
			gridData.minimumHeight = 180;
			restrictions.setLayoutData(gridData);
			Composite restrictionsClient = new Composite(restrictions, SWT.NONE);
			restrictionsClient.setBackground(form.getBackground());
			createRestrictionsContents(restrictionsClient);
			restrictions.setClient(restrictionsClient);
			restrictions.setExpanded(true);
			refresh();
		}

		// Filter section
		if (!isSQLTypeAP()) {
			// The filter composite depends on the restrictions table viewer, so it is created only
			// if that viewer was built above. Otherwise filtersComposite stays null.
			if (tableViewer != null) {
				// Attribute filters section
				filtersComposite = new FiltersComposite(form.getBody(), toolkit, form, context, editingDomain, this);
				filtersComposite.createControl();
				filtersComposite.setTableViewer(tableViewer);
				// The filter composite reacts to selection changes in the restrictions table.
				tableViewer.addSelectionChangedListener(filtersComposite);
			}
		}
		EList<Restriction> listOfRestrictions = privilege.getRestriction();
		for (Restriction restriction : listOfRestrictions) {
			for (Filter filter : restriction.getFilter()) {
				// Every filter of every restriction is expected to be an AttributeFilter. Any
				// other filter type throws a ClassCastException, which is not caught in this
				// method. This loop also runs for SQL-type privileges.
				AttributeFilter attrFilter = (AttributeFilter) filter;
				setUndoRedoFilterListner(attrFilter);
			}
		}
		// If isEditable throws, the exception is only logged, isReadOnly keeps its previous value
		// and no controls are disabled.
		try {
			isReadOnly = !context.isEditable();
			if (isReadOnly) {
				// the filter composite is not created for SQL type privileges
				if (filtersComposite != null) {
					controls.addAll(filtersComposite.getUIControls());
				}
				if (validityComposite != null) {
					controls.addAll(validityComposite.getUIControls());
				}
				disableUIControls();
			}
		} catch (UnsupportedOperationException e) {
			AnalyticPrivilegePlugin.getLogger().log(e.getMessage(), e);
		} catch (ResourceException e) {
			AnalyticPrivilegePlugin.getLogger().log(e.getMessage(), e);
		}

		// The exit trace is not reached if an uncaught exception leaves this method, so entry and
		// exit traces may not pair up.
		if (AnalyticPrivilegePlugin.isDebug()) {
			AnalyticPrivilegePlugin.getTracer().traceExit("/debug"); //$NON-NLS-1$
		}
	}

}
