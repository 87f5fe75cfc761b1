/*
 * Shows the state of each database trace kind on an administration editor page as a grid of titled
 * sub-sections. Each has a caption, a bold status label, a description and, for most kinds, a
 * configuration tool item in its title bar. createContent builds the fixed widgets once and stores
 * each kind's widget list in mapOfSection under the kind's name. update obtains the trace content
 * or marks it stale, and refresh updates that content in a background job and then calls
 * showResult on the UI thread. showResult fills labels, enables buttons from the privileges cached
 * in mapOfPrivileges and rebuilds the per-context rows for user and end-to-end traces. Tool item
 * listeners turn clicks into the trace command through openTraceDialog, a confirmed delete runs a
 * job and then calls update, and write renders the same widget texts as plain text.
 */
package com.sap.ndb.studio.admin.trace.page;

import com.sap.ndb.studio.admin.AdminContentManager;
import com.sap.ndb.studio.admin.editors.AdministrationEditor;
import com.sap.ndb.studio.admin.editors.AdministrationEditorInput;
import com.sap.ndb.studio.admin.editors.pages.AdministrationFormPage;
import com.sap.ndb.studio.admin.editors.sections.AdministrationFormSection;
import com.sap.ndb.studio.admin.i18n.Messages;
import com.sap.ndb.studio.admin.model.ActiveFeature;
import com.sap.ndb.studio.admin.model.system.ActiveFeatures;
import com.sap.ndb.studio.admin.model.system.Engine;
import com.sap.ndb.studio.admin.trace.page.KernelProfilerTraceObject.STATUS;
import com.sap.ndb.studio.admin.trace.wizard.TracePlanPage;
import com.sap.ndb.studio.admin.trace.wizard.TraceWizard.TRACE_TYPE;
import com.sap.ndb.studio.images.Images;
import com.sap.ndb.studio.sql.model.accesscontrol.ConnectedUser;
import com.sap.ndb.studio.sql.model.accesscontrol.SystemAction;
import com.sap.ndb.studio.ui.editors.plaintext.PlainTextWriter;
import com.sap.ndb.studio.ui.fonts.Fonts;
import com.sap.ndb.studio.ui.misc.CommandUtil;
import com.sap.ndb.studio.ui.misc.WidgetUtil;
import com.sap.ui.controls.swt.common.Colors;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.IJobChangeEvent;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.core.runtime.jobs.JobChangeAdapter;
import org.eclipse.emf.common.util.EList;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CLabel;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.ToolBar;
import org.eclipse.swt.widgets.ToolItem;
import org.eclipse.swt.widgets.Widget;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.forms.IFormColors;
import org.eclipse.ui.forms.events.HyperlinkEvent;
import org.eclipse.ui.forms.events.IHyperlinkListener;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.forms.widgets.Hyperlink;
import org.eclipse.ui.forms.widgets.Section;
import org.eclipse.ui.progress.WorkbenchJob;

/**
 * Several widget fields below only hold the widget a loop created last; the widgets that later
 * code works on are reached through the lists stored in mapOfSection, not through these fields.
 */
public class TraceEditorSection extends AdministrationFormSection {
	private ToolBar tbar;
	private ToolItem configurationButton;
	private ToolItem toolItemUserEdit;
	private ToolItem toolItemUserDelete;
	private ToolBar toolBarUser;
	private TraceEditorPageContent content;
	private Label labelDescription;
	private CLabel labelStatus;
	private Label statusText;
	private AdministrationEditor editor;
	/**
	 * Holds the trace kinds in the order createContent builds them; because the grid has two equal
	 * columns, this order decides where each section lands.
	 */
	private List<String> sectionNames = new ArrayList<String>();
	private FormToolkit toolkitSection;
	/**
	 * Scratch list that is replaced before each section or context list is filled, so every
	 * TraceSubSection keeps its own list while this field only points at the latest one.
	 */
	private List<Object> listOfObjects;
	private ConnectedUser connectedUser;
	/**
	 * Maps each trace kind name to its sub-section, plus the two extra keys below for composites
	 * that showResult rebuilds; showResult, write and showPEPTSection all look sections up here.
	 */
	private Map<String, TraceSubSection> mapOfSection;
	/**
	 * Filled once by determinePrivileges; while it is empty, privilegedFor answers false for every
	 * trace kind.
	 */
	private Map<TRACE_TYPE, Boolean> mapOfPrivileges;
	/**
	 * Copied from the content in determinePrivileges and used only to decide the kernel profiler
	 * privilege.
	 */
	boolean kernelProfilerPrivileged = false;
	/**
	 * Created by the first showResult that meets a plan trace group, so later refreshes reuse it
	 * instead of adding another link.
	 */
	private Hyperlink openPlanTraceLink;

	// Define section names
	private final static String END2ENDTRACES_SECTION = "End2EndSection";
	/**
	 * These two keys mark, in mapOfSection, the composite of end-to-end profile rows and the
	 * composite listing user-specific trace contexts; they differ from the nine trace kind names
	 * used here, so the next refresh can find and dispose the old composites.
	 */
	private final static String USERTRACES_SECTION = "SubSection";

	/**
	 * Constructs a new TraceEditorSection.
	 * 
	 * @param page
	 *            the associated administration form page
	 * @param parent
	 *            the SWT composite
	 * @param connectedUser
	 *            the user whose privileges are checked
	 */
	public TraceEditorSection(AdministrationFormPage page, Composite parent, ConnectedUser connectedUser) {
		// The outer section has no title; each trace kind gets its own titled section inside it.
		super(page, parent, Section.NO_TITLE);
		// The editor is the family reported by the jobs' belongsTo and supplies the toolkit colors
		// for the end-to-end rows.
		this.editor = page.getAdministrationEditor();
		this.connectedUser = connectedUser;
	}

	@Override
	protected void createContent(Composite parent, FormToolkit toolkit) {
		// Attaches a context help entry to the outer section so the workbench help system can
		// offer it for this part of the page.
		PlatformUI.getWorkbench().getHelpSystem().setHelp(getSection(), "com.sap.ndb.studio.admin.c02957cbbb571014bb81affbeb69f103");
		toolkitSection = toolkit;
		// Both maps are created anew here, so a second call to createContent drops cached
		// privileges and all earlier section entries.
		mapOfPrivileges = new HashMap<TRACE_TYPE, Boolean>();
		mapOfSection = new HashMap<String, TraceSubSection>();

		// Create GUI elements
		sectionNames = new ArrayList<String>();
		// The list order fixes the grid position: with two equal columns ENGINE and SQL share row
		// one, USER and PERFORMANCE row two, END2END and STATEMENTS row three, KERNEL_PROFILER and
		// PLAN row four, and PEPT sits alone in row five.
		sectionNames.add(TraceEditorPageContent.SECTION.ENGINE.name());
		sectionNames.add(TraceEditorPageContent.SECTION.SQL.name());
		sectionNames.add(TraceEditorPageContent.SECTION.USER.name());
		sectionNames.add(TraceEditorPageContent.SECTION.PERFORMANCE.name());
		sectionNames.add(TraceEditorPageContent.SECTION.END2END.name());
		sectionNames.add(TraceEditorPageContent.SECTION.STATEMENTS.name());
		sectionNames.add(TraceEditorPageContent.SECTION.KERNEL_PROFILER.name());
		sectionNames.add(TraceEditorPageContent.SECTION.PLAN.name());
		sectionNames.add(TraceEditorPageContent.SECTION.PEPT.name());

		GridLayoutFactory.fillDefaults().numColumns(2).equalWidth(true).applyTo(parent);

		for (String name : sectionNames) {
			// A fresh list per section, so the widgets registered below belong only to this
			// section's TraceSubSection.
			listOfObjects = new ArrayList<Object>();
			Section section = toolkitSection.createSection(parent, Section.TITLE_BAR | Section.EXPANDED);
			String sectionName;
			// The localized title chosen here is matched again by EditConfigurationListener to
			// find which trace kind a clicked tool item belongs to, so every title must stay
			// distinct.
			if (name.equals(TraceEditorPageContent.SECTION.SQL.name())) {
				sectionName = Messages.TraceEditorSection_SQL_Trace_XTIT;
			} else if (name.equals(TraceEditorPageContent.SECTION.PERFORMANCE.name())) {
				sectionName = Messages.TraceEditorSection_Performance_Trace_XTIT;
			} else if (name.equals(TraceEditorPageContent.SECTION.USER.name())) {
				sectionName = Messages.TraceEditorSection_User_Specific_Trace_XTIT;
			} else if (name.equals(TraceEditorPageContent.SECTION.END2END.name())) {
				sectionName = Messages.TraceEditorSection_END2END_Trace_XTIT;
			} else if (name.equals(TraceEditorPageContent.SECTION.STATEMENTS.name())) {
				sectionName = Messages.TraceEditorSection_Expensive_Statements_XTXT;
			} else if (name.equals(TraceEditorPageContent.SECTION.ENGINE.name())) {
				sectionName = Messages.TraceEditorSection_Engine_Trace_XTIT;
			} else if (name.equals(TraceEditorPageContent.SECTION.KERNEL_PROFILER.name())) {
				sectionName = Messages.TraceEditorSection_Kernel_Profiler_XTIT;
			} else if (name.equals(TraceEditorPageContent.SECTION.PLAN.name())) {
				sectionName = Messages.TraceEditorSection_Plan_Trace_XTIT;
			} else if (name.equals(TraceEditorPageContent.SECTION.PEPT.name())) {
				sectionName = Messages.TraceEditorSection_PEPT_XTIT;
			} else {
				// Any other name gets an empty title, which matches no branch of
				// EditConfigurationListener.
				sectionName = "";
			}
			section.setText(sectionName);

			Composite composite = toolkitSection.createComposite(section, SWT.NONE);
			GridLayoutFactory.fillDefaults().numColumns(2).applyTo(composite);

			// There are no settings assigned to end-to-end traces
			if (!name.equals(TraceEditorPageContent.SECTION.END2END.name())) {
				// The tool bar becomes the section's text client, so its single item appears in
				// the title bar; the parent chain item, tool bar, section is what
				// EditConfigurationListener walks.
				tbar = new ToolBar(section, SWT.FLAT | SWT.HORIZONTAL);
				configurationButton = new ToolItem(tbar, SWT.NONE);
				// Every branch starts the item disabled, and showResult enables it once privileges
				// are known. The tooltip set here also marks the item's role, because showResult
				// and changeButtonSettings pick items by comparing tooltip text.
				if (name.equals(TraceEditorPageContent.SECTION.USER.name())) {
					configurationButton.setImage(Images.IMAGES_OBJ16.NEW_TRACE_REQUEST.image());
					configurationButton.setToolTipText(Messages.TRACEEDITORSECTION_NEW_CONFIGURATION_XTXT);
					configurationButton.setEnabled(false);
				} else if (name.equals(TraceEditorPageContent.SECTION.PEPT.name())) {
					configurationButton.setImage(Images.IMAGES_OBJ16.EDIT_ICON.image());
					configurationButton.setToolTipText(Messages.TRACEEDITORSECTION_EDIT_CONFIGURATION_XTXT);
					configurationButton.setEnabled(false);
				} else {
					configurationButton.setImage(Images.IMAGES_OBJ16.EDIT_ICON.image());
					configurationButton.setToolTipText(Messages.TRACEEDITORSECTION_EDIT_CONFIGURATION_XTXT);
					configurationButton.setEnabled(false);
				}
				section.setTextClient(tbar);
				configurationButton.addSelectionListener(new EditConfigurationListener());
				// For sections with a tool item the list holds that item at index 0 and the status
				// label at index 1, which write relies on.
				listOfObjects.add(configurationButton);
				WidgetUtil.setName(configurationButton, sectionName);
			}

			section.setClient(composite);
			section.setExpanded(true);
			GridDataFactory.fillDefaults().grab(true, false).applyTo(section);

			// There are no status values assigned to End-To-End Traces
			if (!TraceEditorPageContent.SECTION.END2END.name().equals(name)) {
				// Create label "Status" + [text]
				statusText = toolkitSection.createLabel(composite, ""); //$NON-NLS-1$
				// Caption in the first grid column; ENGINE and USER show a configuration caption
				// instead of the status caption.
				statusText.setText(Messages.TRACEEDITORSECTION_STATUS_XTXT);
				statusText.setForeground(toolkit.getColors().getColor(IFormColors.TITLE));

				if (name.equals(TraceEditorPageContent.SECTION.ENGINE.name()) || name.equals(TraceEditorPageContent.SECTION.USER.name())) {
					statusText.setText(Messages.TRACEEDITORSECTION_CONFIGURATION_XTXT);
				}

				GridDataFactory.fillDefaults().align(GridData.BEGINNING, SWT.CENTER).applyTo(statusText);

				// Create second label for status-update (e.g: "<Status>" [status of corresponding trace]
				labelStatus = new CLabel(composite, SWT.BEGINNING);
				// Status label in the second column: it starts at the default configuration text,
				// SQL, PERFORMANCE, STATEMENTS and PLAN start as inactive, and PEPT keeps the
				// default text until showResult sets it.
				labelStatus.setText(Messages.TRACEEDITORSECTION_DEFAULT_CONFIGURATION_XTXT);

				if (name.equals(TraceEditorPageContent.SECTION.SQL.name()) || name.equals(TraceEditorPageContent.SECTION.PERFORMANCE.name())
						|| name.equals(TraceEditorPageContent.SECTION.STATEMENTS.name()) || name.equals(TraceEditorPageContent.SECTION.PLAN.name())) {
					labelStatus.setText(Messages.TRACEEDITORSECTION_INACTIVE_XTXT);
				}

				// The kernel profiler status is not known before the first refresh, so the label starts empty
				if (name.equals(TraceEditorPageContent.SECTION.KERNEL_PROFILER.name())) {
					labelStatus.setText(""); //$NON-NLS-1$
				}
				labelStatus.setFont(Fonts.getDefaultBoldFont());
				listOfObjects.add(labelStatus);
				// The name is status_ followed by the section title; showResult uses exactly this
				// name to tell the kernel profiler status label apart from its hint label.
				WidgetUtil.setName(labelStatus, "status_" + sectionName); //$NON-NLS-1$
				GridDataFactory.fillDefaults().grab(true, false).indent(-1, -1).align(GridData.BEGINNING, SWT.CENTER).applyTo(labelStatus);
			}

			// Create descriptor
			String descrText;
			if (name.equals(TraceEditorPageContent.SECTION.SQL.name())) {
				descrText = Messages.TraceEditorSection_SQL_Trace_Description_XTXT;
			} else if (name.equals(TraceEditorPageContent.SECTION.PERFORMANCE.name())) {
				descrText = Messages.TraceEditorSection_Performance_Trace_Description_XTXT;
			} else if (name.equals(TraceEditorPageContent.SECTION.USER.name())) {
				descrText = Messages.TraceEditorSection_User_Specific_Trace_Description_XTXT;
			} else if (name.equals(TraceEditorPageContent.SECTION.END2END.name())) {
				descrText = Messages.TraceEditorSection_End2End_Trace_Description_XTXT;
			} else if (name.equals(TraceEditorPageContent.SECTION.STATEMENTS.name())) {
				descrText = Messages.TraceEditorSection_Expensive_Statement_Description_YDES;
			} else if (name.equals(TraceEditorPageContent.SECTION.ENGINE.name())) {
				descrText = Messages.TraceEditorSection_Engine_Trace_Description_XTXT;
			} else if (name.equals(TraceEditorPageContent.SECTION.PLAN.name())) {
				descrText = Messages.TraceEditorSection_Plan_Trace_Description_XTXT;
			} else if (name.equals(TraceEditorPageContent.SECTION.KERNEL_PROFILER.name())) {
				descrText = Messages.TraceEditorSection_Kernel_Profiler_Description_XTXT;
				// For Kernel Profiler traces a status hint is added.
				CLabel hint = new CLabel(composite, SWT.NONE);
				// The hint starts hidden and excluded from the grid so it takes no space;
				// showResult shows it only while the kernel profiler status is unknown. It is
				// added after the status label, so this section's list is tool item, status label,
				// hint.
				WidgetUtil.setName(hint, "hint");
				hint.setText(Messages.TRACEEDITORSECTION_UNKNOWN_STATUS_XMSG);
				hint.setImage(Images.IMAGES_OBJ16.INFO.image());
				GridDataFactory.fillDefaults().hint(350, SWT.DEFAULT).grab(true, false).indent(0, 4).span(2, SWT.DEFAULT).applyTo(hint);
				// The cast works because GridDataFactory.applyTo has just set a GridData as the
				// hint's layout data.
				GridData gd = (GridData) hint.getLayoutData();
				gd.exclude = true;
				hint.setVisible(false);
				listOfObjects.add(hint);
			} else if (name.equals(TraceEditorPageContent.SECTION.PEPT.name())) {
				descrText = Messages.TraceEditorSection_PEPT_Description_XTXT;
			} else {
				descrText = "";
			}

			// Wrapping description spanning both columns; the 350 pixel width hint lets the text
			// wrap instead of widening its column.
			labelDescription = new Label(composite, SWT.WRAP);
			labelDescription.setText(descrText);
			GridDataFactory.fillDefaults().hint(350, SWT.DEFAULT).grab(true, false).indent(0, 4).span(2, SWT.DEFAULT).applyTo(labelDescription);

			// Registered under the trace kind name, which is the key showResult and write use when
			// they look up a content group.
			TraceSubSection subSection = new TraceSubSection(composite, section, listOfObjects);
			mapOfSection.put(name, subSection);
		}
		// PEPT starts excluded; showResult decides later from the content whether to show it.
		showPEPTSection(false);
	}

	public void update() {
		// The content is looked up from the editor input's content manager only on the first call;
		// later calls mark it stale so the next refresh reads it again.
		if (content == null) {
			AdministrationEditorInput input = (AdministrationEditorInput) getPage().getEditorInput();
			content = (TraceEditorPageContent) input.getAdminContentManager().getContent(AdminContentManager.ADMIN_CONTENT.TRACE);
		} else {
			content.markStale();
		}

		// Set the rule of the job, so that the content cannot be updated while the content is refreshed.
		updateState(content.getRule());
		// Marks this part stale through the form part API so its managed form knows a refresh is
		// due.
		markStale();
	}

	@Override
	public void refresh() {
		// Before the first update there is no content, so refresh does nothing.
		if (content != null) {
			if (isDirty() || isStale()) {
				// An earlier status message is removed only when the part is dirty or stale;
				// otherwise it stays visible until showResult runs.
				clearStatusMessage();
			}

			Job job = new Job(Messages.REFRESH_OVERVIEW_xmsg) {
				protected IStatus run(IProgressMonitor monitor) {
					// The content update runs off the UI thread, and its status becomes the job
					// result.
					IStatus status = content.update(monitor, null);
					return status;
				}

				public boolean belongsTo(Object family) {
					// Reporting the editor as family lets job manager calls that take a family,
					// such as cancel or join, act on all jobs of this editor.
					return editor.equals(family);
				}
			};

			job.addJobChangeListener(new JobChangeAdapter() {
				// done runs for every outcome, including errors and cancellation, so showResult
				// also runs after a failed update and reports the content's status.
				public void done(final IJobChangeEvent event) {
					// SWT widgets may only be touched on the UI thread, hence the second job.
					WorkbenchJob showResultJob = new WorkbenchJob(event.getJob().getName()) {
						public IStatus runInUIThread(IProgressMonitor monitor) {
							// The editor may have been closed while the update ran; then the
							// widgets are gone and nothing is shown.
							if (!getSection().isDisposed()) {
								showResult();
							}
							return Status.OK_STATUS;
						}
					};

					// A system job is kept out of the progress views.
					showResultJob.setSystem(true);
					showResultJob.schedule();
				}
			});
			// Using the content's rule, which the delete job also uses, keeps a refresh and a
			// deletion from running at the same time.
			job.setRule(content.getRule());
			job.schedule();
		}

	}

	/**
	 * Changes the button image and tooltip if the corresponding trace is read-only, depending on the context of the traces
	 * 
	 * @param traceObj
	 *            TraceObject to distinguish between traces without user configuration or user specific traces.
	 * @param object
	 *            Object to distinguish between LABELS and TOOLITEMS.
	 * @param isPrivileged
	 *            TRUE, if a user is privileged for the corresponding trace, otherwise FALSE.
	 */
	private void changeButtonSettings(TraceObject traceObj, Object object, boolean isPrivileged) {
		// Only tool items are changed, so labels passed in by showResult fall through. For an
		// unprivileged user, an edit or show-configuration item becomes a read-only settings item,
		// enabled only when the trace has a user configuration; for example, an unprivileged SQL
		// trace without user configuration ends up disabled. Items with other tooltips, such as
		// the user section's new-configuration item, keep their state.
		if (!isPrivileged) {

			// Changes the possibility of displaying the settings. This button is disabled if there are no traces
			if (object instanceof ToolItem) {
				// Matching the show-configuration tooltip as well means an item already switched
				// by an earlier refresh is still handled.
				if (((ToolItem) object).getToolTipText().equals(Messages.TRACEEDITORSECTION_EDIT_CONFIGURATION_XTXT)
						|| ((ToolItem) object).getToolTipText().equals(Messages.TraceEditorSection_Show_Configuration_XTOL)) {
					((ToolItem) object).setImage(Images.IMAGES_OBJ16.SETTINGS.image());
					((ToolItem) object).setToolTipText(Messages.TraceEditorSection_Show_Configuration_XTOL);
					((ToolItem) object).setEnabled(traceObj.isUserConfigured());
				}
			}
		} else {
			// For a privileged user any tool item is enabled and keeps its icon and tooltip.
			if (object instanceof ToolItem) {
				((ToolItem) object).setEnabled(true);
			}
		}
	}

	/**
	 * Collects all data of the table for the GUI and prints it to the plain text editor
	 * 
	 * @param writer
	 *            where the data is written to
	 */
	@Override
	public void write(PlainTextWriter writer) {
		super.write(writer);

		// Section lines are written one indent level below the parent's output.
		writer.increaseIndent();

		// Print section and reduces indentation to update a user-specific section
		for (TraceObject group : content.getSectionGroup()) {
			// Each content group is found by name in mapOfSection, so every group name must be one
			// of the keys createContent registered.
			TraceSubSection section = mapOfSection.get(group.getName());
			writer.writeLine(section.getSection().getText());

			// Print main context information (e.g: Status)
			if (!group.getName().equals(TraceEditorPageContent.SECTION.END2END.name())) {
				// Index 1 is the status label, because createContent added the tool item first and
				// the label second for every section except END2END.
				writer.writeLine(" " + ((CLabel) section.getListOfToolItems().get(1)).getText());
			}

			// Print user context using a second indentation level
			if (group.getName().equals(TraceEditorPageContent.SECTION.USER.name()) && group.getTraceContext().size() != 0) {
				String userContext = "  " + Messages.TRACEEDITORSECTION_USER_TRACES_XTXT;
				writer.writeLine(userContext);

				for (String name : group.getTraceContext()) {
					writer.writeLine("  " + name);
				}
			}

			// Each default profile is listed with its configuration state; for profiles A and B
			// where only A is in the trace context, the lines are A, user configuration, B,
			// default configuration.
			if (group.getName().equals(TraceEditorPageContent.SECTION.END2END.name())) {
				List<String> e2eTraces = ((TraceObjectWithDefaults) group).getDefaultTrace();
				for (String contextName : e2eTraces) {
					writer.writeLine(" " + contextName);
					if (group.getTraceContext().contains(contextName)) {
						writer.writeLine("  " + Messages.TRACEEDITORSECTION_USER_CONFIGURATION_XTXT);
					} else {
						writer.writeLine("  " + Messages.TRACEEDITORSECTION_DEFAULT_CONFIGURATION_XTXT);
					}
				}
			}
		}

		// Restores the indent so output after this section is not shifted.
		writer.decreaseIndent();
	}

	/*
	 * (non-Javadoc)
	 * @see org.eclipse.ui.forms.AbstractFormPart#dispose()
	 */
	@Override
	public void dispose() {
		super.dispose();
	}

	/*
	 * Constitutes the results after clicking on refresh. Updates the section-content.
	 */
	private void showResult() {
		// Privileges are resolved before any widget changes, since every branch below reads them
		// through privilegedFor; after the first successful pass this call returns at once.
		determinePrivileges();

		if (!content.getStatus().isOK()) {
			// A failed update is reported, but the widgets are still filled from whatever the
			// content holds.
			setStatusMessage(content.getStatus());
		}

		sectionNames = new ArrayList<String>();
		sectionNames.add(TraceEditorPageContent.SECTION.SQL.name());
		sectionNames.add(TraceEditorPageContent.SECTION.ENGINE.name());
		sectionNames.add(TraceEditorPageContent.SECTION.PERFORMANCE.name());
		sectionNames.add(TraceEditorPageContent.SECTION.USER.name());
		sectionNames.add(TraceEditorPageContent.SECTION.END2END.name());
		sectionNames.add(TraceEditorPageContent.SECTION.STATEMENTS.name());
		sectionNames.add(TraceEditorPageContent.SECTION.KERNEL_PROFILER.name());
		sectionNames.add(TraceEditorPageContent.SECTION.PLAN.name());
		sectionNames.add(TraceEditorPageContent.SECTION.PEPT.name());

		// Each content group updates only the widgets of the section registered under its name;
		// groups with other names are ignored.
		for (TraceObject traceObj : content.getSectionGroup()) {

			if (traceObj.getName().equals(TraceEditorPageContent.SECTION.ENGINE.name())) {
				TraceSubSection section = mapOfSection.get(TraceEditorPageContent.SECTION.ENGINE.name());
				for (Object object : section.getListOfToolItems()) {
					if (object instanceof CLabel) {
						// A user configuration shows a warning icon with the user configuration
						// text; otherwise the icon is removed and the default text shown, so a
						// refresh never leaves an icon from an earlier state.
						if (traceObj.isUserConfigured()) {
							((CLabel) object).setImage(Images.IMAGES_OBJ16.WARNING.image());
							((CLabel) object).setText(Messages.TRACEEDITORSECTION_USER_CONFIGURATION_XTXT);
						} else {
							((CLabel) object).setImage(null);
							((CLabel) object).setText(Messages.TRACEEDITORSECTION_DEFAULT_CONFIGURATION_XTXT);

						}
					}
					// Called for every list entry; changeButtonSettings ignores labels, so only
					// the edit tool item is affected.
					changeButtonSettings(traceObj, object, privilegedFor(TRACE_TYPE.ENGINE));
				}
			}

			else if (traceObj.getName().equals(TraceEditorPageContent.SECTION.SQL.name())) {
				TraceSubSection section = mapOfSection.get(TraceEditorPageContent.SECTION.SQL.name());
				for (Object object : section.getListOfToolItems()) {
					if (object instanceof CLabel) {
						// SQL counts as active when the content reports a user configuration, and
						// inactive otherwise.
						if (traceObj.isUserConfigured()) {
							((CLabel) object).setImage(Images.IMAGES_OBJ16.WARNING.image());
							((CLabel) object).setText(Messages.TRACEEDITORSECTION_ACTIVE_XTXT);
						} else {
							((CLabel) object).setText(Messages.TRACEEDITORSECTION_INACTIVE_XTXT);
							((CLabel) object).setImage(null);
						}
					}
					changeButtonSettings(traceObj, object, privilegedFor(TRACE_TYPE.SQL));
				}

			} else if (traceObj.getName().equals(TraceEditorPageContent.SECTION.PERFORMANCE.name())) {
				TraceSubSection section = mapOfSection.get(TraceEditorPageContent.SECTION.PERFORMANCE.name());
				for (Object object : section.getListOfToolItems()) {
					if (object instanceof CLabel) {
						if (traceObj.isUserConfigured()) {
							((CLabel) object).setImage(Images.IMAGES_OBJ16.WARNING.image());
							((CLabel) object).setText(Messages.TRACEEDITORSECTION_ACTIVE_XTXT);
						} else {
							((CLabel) object).setText(Messages.TRACEEDITORSECTION_INACTIVE_XTXT);
							((CLabel) object).setImage(null);
						}
					}

					// Unlike the other sections, a privileged user here gets the edit icon and
					// tooltip set explicitly before the item is enabled.
					if (object instanceof ToolItem) {
						if (((ToolItem) object).getToolTipText().equals(Messages.TRACEEDITORSECTION_EDIT_CONFIGURATION_XTXT)
								|| ((ToolItem) object).getToolTipText().equals(Messages.TraceEditorSection_Show_Configuration_XTOL)) {
							if (!privilegedFor(TRACE_TYPE.PERFORMANCE)) {
								changeButtonSettings(traceObj, object, false);
							} else {
								((ToolItem) object).setImage(Images.IMAGES_OBJ16.EDIT_ICON.image());
								((ToolItem) object).setToolTipText(Messages.TRACEEDITORSECTION_EDIT_CONFIGURATION_XTXT);
								((ToolItem) object).setEnabled(true);
							}
						}
					}

				}

			} else if (traceObj.getName().equals(TraceEditorPageContent.SECTION.STATEMENTS.name())) {
				TraceSubSection section = mapOfSection.get(TraceEditorPageContent.SECTION.STATEMENTS.name());
				for (Object object : section.getListOfToolItems()) {
					if (object instanceof CLabel) {
						if (traceObj.isUserConfigured()) {
							((CLabel) object).setImage(Images.IMAGES_OBJ16.WARNING.image());
							((CLabel) object).setText(Messages.TRACEEDITORSECTION_ACTIVE_XTXT);
						} else {
							((CLabel) object).setText(Messages.TRACEEDITORSECTION_INACTIVE_XTXT);
							((CLabel) object).setImage(null);
						}
					}
					changeButtonSettings(traceObj, object, privilegedFor(TRACE_TYPE.STATEMENTS));
				}

			} else if (traceObj.getName().equals(TraceEditorPageContent.SECTION.PLAN.name())) {
				TraceSubSection section = mapOfSection.get(TraceEditorPageContent.SECTION.PLAN.name());
				for (Object object : section.getListOfToolItems()) {
					if (object instanceof CLabel) {
						if (traceObj.isUserConfigured()) {
							((CLabel) object).setImage(Images.IMAGES_OBJ16.WARNING.image());
							((CLabel) object).setText(Messages.TRACEEDITORSECTION_ACTIVE_XTXT);
						} else {
							((CLabel) object).setText(Messages.TRACEEDITORSECTION_INACTIVE_XTXT);
							((CLabel) object).setImage(null);
						}
					}
					changeButtonSettings(traceObj, object, privilegedFor(TRACE_TYPE.PLAN));
				}

				// The link is built once per section lifetime, and its enabled state is taken from
				// the plan privilege at that moment.
				if (openPlanTraceLink == null) {
					Composite composite = toolkitSection.createComposite(section.getComposite(), SWT.NONE);
					GridLayoutFactory.fillDefaults().equalWidth(true).applyTo(composite);
					// The link's composite spans both columns and is indented from the status row.
					GridDataFactory.fillDefaults().grab(false, false).span(2, SWT.DEFAULT).indent(8, 8).applyTo(composite);

					openPlanTraceLink = new Hyperlink(composite, SWT.NONE);
					openPlanTraceLink.setText(Messages.PlanTrace_CLICK_FOR_PAST_TRACES_XLNK);
					openPlanTraceLink.setForeground(Colors.Blue);
					openPlanTraceLink.setEnabled(privilegedFor(TRACE_TYPE.PLAN));
					openPlanTraceLink.addHyperlinkListener(new IHyperlinkListener() {

						@Override
						public void linkExited(HyperlinkEvent e) {
							openPlanTraceLink.setUnderlined(false);
						}

						@Override
						public void linkEntered(HyperlinkEvent e) {
							openPlanTraceLink.setUnderlined(true);
						}

						@Override
						public void linkActivated(HyperlinkEvent e) {
							// Opening the editor is deferred with asyncExec so it runs after the
							// hyperlink event has been handled.
							Display.getDefault().asyncExec(new Runnable() {
								@Override
								public void run() {
									// Any exception while opening the plan trace editor ends in an
									// error dialog instead of leaving the runnable; the runnable
									// runs on the UI thread, so Display.getCurrent returns that
									// display.
									try {
										TracePlanPage.openPlanTraceEditor(new NullProgressMonitor(),
												((AdministrationEditorInput) getPage().getEditorInput()).getSAPSystem());
									} catch (Exception e) {
										MessageDialog.openError(Display.getCurrent().getActiveShell(),
												Messages.ERROR_xtit,
												Messages.PlanTrace_ERROR_WHILE_OPENING_EDITOR_YDES);
									}
								}
							});

						}
					});
				}

			} else if (traceObj.getName().equals(TraceEditorPageContent.SECTION.USER.name())) {
				TraceSubSection section = mapOfSection.get(TraceEditorPageContent.SECTION.USER.name());
				for (Object object : section.getListOfToolItems()) {
					if (object instanceof CLabel) {
						if (traceObj.isUserConfigured()) {
							((CLabel) object).setImage(Images.IMAGES_OBJ16.WARNING.image());
							((CLabel) object).setText(Messages.TRACEEDITORSECTION_USER_CONFIGURATION_XTXT);
						} else {
							((CLabel) object).setText(Messages.TRACEEDITORSECTION_NOT_SPECIFIED_XTXT);
							((CLabel) object).setImage(null);
						}
					}

					// Enables the button to add a new definition ("New User Context")
					if (object instanceof ToolItem) {
						// The new-configuration item is only ever enabled here; without the user
						// privilege it stays disabled as createContent left it.
						if (((ToolItem) object).getToolTipText().equals(Messages.TRACEEDITORSECTION_NEW_CONFIGURATION_XTXT) && privilegedFor(TRACE_TYPE.USER)) {
							((ToolItem) object).setEnabled(true);
						}
					}
				}

				// If there are user specific traces the following code will create a layout below the static GUI (above are already created traces.
				Composite composite = null;
				// The context list from the previous refresh is disposed and its widget list
				// cleared before a new one is built, so repeated refreshes do not stack duplicate
				// rows.
				TraceSubSection subSection = mapOfSection.get(USERTRACES_SECTION);
				if (subSection != null) {
					subSection.getComposite().dispose();
					subSection.getListOfToolItems().clear();
				}

				// With no user contexts nothing is rebuilt, and the section shows only its fixed
				// widgets.
				if (traceObj.getTraceContext().size() != 0) { // usercontext = existing traces which are user specific
					listOfObjects = new ArrayList<Object>();
					composite = toolkitSection.createComposite(section.getComposite(), SWT.NONE);
					GridLayoutFactory.fillDefaults().equalWidth(true).applyTo(composite);
					Label labelUserTraces = new Label(composite, SWT.BEGINNING);
					labelUserTraces.setText(Messages.TRACEEDITORSECTION_USER_TRACES_XTXT);
					labelUserTraces.setFont(Fonts.getDefaultBoldFont());
					WidgetUtil.setName(labelUserTraces, Messages.TRACEEDITORSECTION_USER_TRACES_XTXT);

					GridDataFactory.fillDefaults().grab(false, false).span(2, SWT.DEFAULT).indent(8, 8).applyTo(composite);
					// Each context gets a two-column row: a tool bar with edit and delete items,
					// then the context name.
					for (final String user : traceObj.getTraceContext()) {
						Composite composite1 = toolkitSection.createComposite(composite, SWT.NONE);
						GridLayoutFactory.fillDefaults().numColumns(2).applyTo(composite1);
						toolBarUser = new ToolBar(composite1, SWT.FLAT | SWT.BEGINNING);
						toolBarUser.setBackground(composite.getBackground());
						GridDataFactory.fillDefaults().grab(false, false).span(1, SWT.DEFAULT).indent(0, 8).applyTo(toolBarUser);

						// Edit button for user specific traces. If openTraceDialog is called the mentioned specific settings will be displayed
						toolItemUserEdit = new ToolItem(toolBarUser, SWT.NONE);
						// A privileged user gets an edit item, others a settings item; both open
						// the trace command through EditUserConfigurationListener.
						if (privilegedFor(TRACE_TYPE.USER)) {
							toolItemUserEdit.setImage(Images.IMAGES_OBJ16.EDIT_ICON.image());
							toolItemUserEdit.setToolTipText(Messages.TRACEEDITORSECTION_EDIT_CONFIGURATION_XTXT);
						} else {
							toolItemUserEdit.setImage(Images.IMAGES_OBJ16.SETTINGS.image());
							toolItemUserEdit.setToolTipText(Messages.TraceEditorSection_Show_Configuration_XTOL);
						}
						toolItemUserEdit.addSelectionListener(new EditUserConfigurationListener());
						// The content keeps a map from tool item to context name, which the edit
						// and delete listeners read to learn which context was clicked; both items
						// of a row map to the same name.
						content.setMapForUserConfigs(toolItemUserEdit, user);
						listOfObjects.add(toolItemUserEdit);
						WidgetUtil.setName(toolItemUserEdit, user + "Edit"); //$NON-NLS-1$ 

						// Delete Button for user specific traces. Clicking on this will display a warning the corresponding context will be deleted
						toolItemUserDelete = new ToolItem(toolBarUser, SWT.NONE);
						toolItemUserDelete.setImage(Images.IMAGES_OBJ16.DELETE.image());
						toolItemUserDelete.setToolTipText(Messages.TRACEEDITORSECTION_DELETE_CONFIGURATION_XTXT);
						toolItemUserDelete.addSelectionListener(new DeleteUserSpecificConfiguration());
						// Only privileged users can delete a user-specific configuration.
						if (privilegedFor(TRACE_TYPE.USER)) {
							toolItemUserDelete.setEnabled(true);
						} else {
							toolItemUserDelete.setEnabled(false);
						}
						listOfObjects.add(toolItemUserDelete);
						WidgetUtil.setName(toolItemUserDelete, user + "Delete"); //$NON-NLS-1$ 
						content.setMapForUserConfigs(toolItemUserDelete, user);

						// User definitions which are for example displayed after clicking on the addition button or after expanding the section because there are some existing definitions
						Label userName = toolkitSection.createLabel(composite1, user);
						GridDataFactory.fillDefaults().grab(false, false).span(1, SWT.DEFAULT).indent(6, 8).applyTo(userName);
						WidgetUtil.setName(userName, user + "Name"); //$NON-NLS-1$ 
					}
					// The new widgets were added after the first layout, so both the new composite
					// and the section's composite are laid out again.
					composite.layout(true, true);
					section.getComposite().layout(true, true);

					// The section argument is null because this composite lives inside the user
					// section; the number of contexts is kept with it.
					subSection = new TraceSubSection(composite, null, listOfObjects);
					subSection.setCountUserContext(traceObj.getTraceContext().size());
					mapOfSection.put(USERTRACES_SECTION, subSection);
				}

			} else if (TraceEditorPageContent.SECTION.END2END.name().equals(traceObj.getName()) && traceObj instanceof TraceObjectWithDefaults) {
				TraceSubSection section = mapOfSection.get(TraceEditorPageContent.SECTION.END2END.name());
				listOfObjects = new ArrayList<Object>();

				// The profile rows of the previous refresh are disposed before new ones are built.
				TraceSubSection sectionName = mapOfSection.get(END2ENDTRACES_SECTION);
				if (sectionName != null) {
					sectionName.getComposite().dispose();
				}

				List<String> wellKnownProfiles = ((TraceObjectWithDefaults) traceObj).getDefaultTrace();

				// With no default profiles, no composite is built and no new entry is registered.
				if (!wellKnownProfiles.isEmpty()) {
					Composite composite = toolkitSection.createComposite(section.getComposite(), SWT.NONE);
					GridLayoutFactory.fillDefaults().equalWidth(true).applyTo(composite);

					GridDataFactory.fillDefaults().grab(false, false).span(2, SWT.DEFAULT).indent(8, 8).applyTo(composite);

					for (final String contextName : wellKnownProfiles) {
						Composite composite1 = toolkitSection.createComposite(composite, SWT.NONE);
						// Three columns give two rows per profile: tool bar plus a name spanning
						// two cells, then an empty cell, the configuration caption and the status
						// label.
						GridLayoutFactory.fillDefaults().numColumns(3).applyTo(composite1);
						ToolBar toolBarUser = new ToolBar(composite1, SWT.FLAT | SWT.BEGINNING);
						toolBarUser.setBackground(composite.getBackground());
						GridDataFactory.fillDefaults().grab(false, false).span(1, SWT.DEFAULT).indent(0, 8).applyTo(toolBarUser);

						// Edit button for end-to-end traces. If openTraceDialog is called the mentioned specific settings will be displayed
						toolItemUserEdit = new ToolItem(toolBarUser, SWT.NONE);
						// Privileged users can edit every profile. Others get a read-only settings
						// item that is enabled only when the profile appears in the trace context;
						// for example, with only profile A configured, A's item is enabled and B's
						// disabled.
						if (privilegedFor(TRACE_TYPE.END2END)) {
							toolItemUserEdit.setImage(Images.IMAGES_OBJ16.EDIT_ICON.image());
							toolItemUserEdit.setToolTipText(Messages.TRACEEDITORSECTION_EDIT_CONFIGURATION_XTXT);
						} else {
							toolItemUserEdit.setImage(Images.IMAGES_OBJ16.SETTINGS.image());
							toolItemUserEdit.setToolTipText(Messages.TraceEditorSection_Show_Configuration_XTOL);

							if (!traceObj.getTraceContext().contains(contextName)) {
								toolItemUserEdit.setEnabled(false);
							} else {
								toolItemUserEdit.setEnabled(true);
							}
						}
						toolItemUserEdit.addSelectionListener(new EditEnd2EndConfigurationListener());
						// As for user contexts, the item is mapped to its profile name so
						// EditEnd2EndConfigurationListener can pass that name on.
						content.setMapForUserConfigs(toolItemUserEdit, contextName);
						WidgetUtil.setName(toolItemUserEdit, contextName + "Edit"); //$NON-NLS-1$ 

						// Label with the name of the end-to-end context
						Label userName = toolkitSection.createLabel(composite1, contextName);
						GridDataFactory.fillDefaults().grab(false, false).span(2, SWT.DEFAULT).indent(6, 8).applyTo(userName);
						WidgetUtil.setName(userName, contextName + "Name"); //$NON-NLS-1$ 

						Label space = new Label(composite1, SWT.NONE);
						GridDataFactory.fillDefaults().span(SWT.DEFAULT, SWT.DEFAULT).applyTo(space);

						Label statusText = toolkitSection.createLabel(composite1, ""); //$NON-NLS-1$
						statusText.setForeground(editor.getToolkit().getColors().getColor(IFormColors.TITLE));
						statusText.setText(Messages.TRACEEDITORSECTION_CONFIGURATION_XTXT);
						GridDataFactory.fillDefaults().align(GridData.BEGINNING, SWT.CENTER).grab(false, false).indent(6, -1).applyTo(statusText);

						// A profile listed in the trace context has a user configuration and is
						// flagged with a warning icon; any other profile shows the default
						// configuration text.
						CLabel labelStatus = new CLabel(composite1, SWT.NONE);
						labelStatus.setFont(Fonts.getDefaultBoldFont());

						// Updates status of the corresponding subcontext
						if (traceObj.getTraceContext().contains(contextName)) {
							labelStatus.setImage(Images.IMAGES_OBJ16.WARNING.image());
							labelStatus.setText(Messages.TRACEEDITORSECTION_USER_CONFIGURATION_XTXT);
						} else {
							labelStatus.setText(Messages.TRACEEDITORSECTION_DEFAULT_CONFIGURATION_XTXT);
						}

						WidgetUtil.setName(labelStatus, "status_" + contextName); //$NON-NLS-1$
						listOfObjects.add(labelStatus);
						GridDataFactory.fillDefaults().align(GridData.BEGINNING, SWT.CENTER).grab(true, false).applyTo(labelStatus);
					}
					composite.layout(true, true);
					section.getComposite().layout(true, true);

					// Only the composite is kept, under END2ENDTRACES_SECTION, so the next refresh
					// can dispose it.
					TraceSubSection subSection = new TraceSubSection(composite, null, null);
					mapOfSection.put(END2ENDTRACES_SECTION, subSection);
				}

			} else if (traceObj.getName().equals(TraceEditorPageContent.SECTION.KERNEL_PROFILER.name())) {
				TraceSubSection section = mapOfSection.get(TraceEditorPageContent.SECTION.KERNEL_PROFILER.name());
				// The cast relies on the content delivering a KernelProfilerTraceObject for this
				// group.
				STATUS status = ((KernelProfilerTraceObject) traceObj).getStatus();
				for (Object object : section.getListOfToolItems()) {
					if (object instanceof CLabel) {
						// The status label is picked by the name given in createContent; a status
						// outside the three handled values leaves the label unchanged.
						if (WidgetUtil.getName((Widget) object).equals("status_" + Messages.TraceEditorSection_Kernel_Profiler_XTIT)) {
							if (status == STATUS.UNKNOWN) {
								((CLabel) object).setText(Messages.TRACEEDITORSECTION_UNKNOWN_STATUS_XTXT);
								((CLabel) object).setImage(null);
							} else if (status == STATUS.ACTIVE) {
								((CLabel) object).setImage(Images.IMAGES_OBJ16.WARNING.image());
								((CLabel) object).setText(Messages.TRACEEDITORSECTION_ACTIVE_XTXT);
							} else if (status == STATUS.INACTIVE) {
								((CLabel) object).setText(Messages.TRACEEDITORSECTION_INACTIVE_XTXT);
								((CLabel) object).setImage(null);
							}
						} else if (WidgetUtil.getName((Widget) object).equals("hint")) {
							// The hint is shown and put back into the grid only while the status
							// is unknown; otherwise it is hidden and excluded so it leaves no gap.
							if (status == STATUS.UNKNOWN) {
								((CLabel) object).setVisible(true);
								Object obj = ((CLabel) object).getLayoutData();
								if (obj instanceof GridData) {
									((GridData) obj).exclude = false;
								}
							} else {
								((CLabel) object).setVisible(false);
								Object obj = ((CLabel) object).getLayoutData();
								if (obj instanceof GridData) {
									((GridData) obj).exclude = true;
								}
							}
						}
					} else if (object instanceof ToolItem) {
						if (((ToolItem) object).getToolTipText().equals(Messages.TRACEEDITORSECTION_EDIT_CONFIGURATION_XTXT)
								|| ((ToolItem) object).getToolTipText().equals(Messages.TraceEditorSection_Show_Configuration_XTOL)) {
							// With an unknown status the item becomes a disabled settings item
							// whatever the privilege. Otherwise unprivileged users get the
							// changeButtonSettings treatment and privileged users a fully enabled
							// edit item.
							if (status == STATUS.UNKNOWN) {
								((ToolItem) object).setImage(Images.IMAGES_OBJ16.SETTINGS.image());
								((ToolItem) object).setToolTipText(Messages.TraceEditorSection_Show_Configuration_XTOL);
								((ToolItem) object).setEnabled(false);
							} else if (!privilegedFor(TRACE_TYPE.KERNEL_PROFILER)) {
								changeButtonSettings(traceObj, object, false);
							} else {
								((ToolItem) object).setImage(Images.IMAGES_OBJ16.EDIT_ICON.image());
								((ToolItem) object).setToolTipText(Messages.TRACEEDITORSECTION_EDIT_CONFIGURATION_XTXT);
								((ToolItem) object).setEnabled(true);
							}
						}
					}
				}

			} else if (traceObj.getName().equals(TraceEditorPageContent.SECTION.PEPT.name())) {
				TraceSubSection section = mapOfSection.get(TraceEditorPageContent.SECTION.PEPT.name());
				for (Object object : section.getListOfToolItems()) {
					if (object instanceof CLabel) {
						if (traceObj.isUserConfigured()) {
							((CLabel) object).setImage(Images.IMAGES_OBJ16.WARNING.image());
							((CLabel) object).setText(Messages.TRACEEDITORSECTION_ACTIVE_XTXT);
						} else {
							((CLabel) object).setText(Messages.TRACEEDITORSECTION_INACTIVE_XTXT);
							((CLabel) object).setImage(null);

						}
					}
					// For privileged users the tooltip tells whether a user configuration exists,
					// offering edit and evaluate when one does. Everyone else, and every label,
					// goes through changeButtonSettings, which only acts on tool items.
					boolean privileged = privilegedFor(TRACE_TYPE.PEPT);
					ToolItem toolItem = object instanceof ToolItem ? (ToolItem) object : null;
					if (privileged && toolItem != null) {
						if (traceObj.isUserConfigured()) {
							toolItem.setToolTipText(Messages.TraceEditorSection_EDIT_AND_EVALUATE_XTOL);
						} else {
							toolItem.setToolTipText(Messages.TRACEEDITORSECTION_EDIT_CONFIGURATION_XTXT);
						}
						toolItem.setEnabled(true);
					} else {
						changeButtonSettings(traceObj, object, privileged);
					}
				}
			}
		}

		// Shows the PEPT section depending on the content
		showPEPTSection(content.displayPEPTSection());

		// Labels and rows have changed size, so the section and then the whole form are laid out
		// again before the part reports itself refreshed.
		reflow();
		getManagedForm().getForm().reflow(true);
		refreshed();
	}

	/**
	 * Opens the trace configuration dialog via the trace command.
	 * 
	 * @param kind
	 *            the type of the trace
	 * @param context
	 *            the trace context name, or null if there is none
	 */
	private void openTraceDialog(TRACE_TYPE kind, String context) {
		// Both variants run the same trace command with the trace kind name and a read-only
		// parameter carrying the text of privilegedFor, either true or false. The editor input's
		// system is passed as the selection, and a non-null context adds the context name
		// parameter.
		if (context == null) {
			CommandUtil.execute("com.sap.ndb.studio.admin.command.trace", new String[] { "com.sap.ndb.studio.admin.command.parameter.tracetype",
					"com.sap.ndb.studio.admin.command.parameter.readOnly", }, new Object[] { kind.name(), privilegedFor(kind).toString() },
					new StructuredSelection(((AdministrationEditorInput) getPage().getEditorInput()).getSAPSystem()));
		} else {
			CommandUtil.execute("com.sap.ndb.studio.admin.command.trace", new String[] { "com.sap.ndb.studio.admin.command.parameter.tracetype",
					"com.sap.ndb.studio.admin.command.parameter.tracecontextname", "com.sap.ndb.studio.admin.command.parameter.readOnly" },
					new Object[] { kind.name(), context, privilegedFor(kind).toString() }, new StructuredSelection(((AdministrationEditorInput) getPage().getEditorInput())
							.getSAPSystem()));
		}
	}

	/**
	 * Determines the privileges of the associated user
	 */
	private void determinePrivileges() {
		// Privileges are computed only once. Without a connected user nothing is stored, so every
		// kind stays unprivileged and this check repeats on each refresh.
		if (!mapOfPrivileges.isEmpty() || connectedUser == null) {
			return;
		}

		this.kernelProfilerPrivileged = content.isKernelProfilerPrivileged();
		boolean supportsOnlyTraceAdmin = false;
		// Walks engine, active features and feature list with null checks; if any of them is
		// missing, the trace-admin-only feature counts as absent.
		Engine engine = ((AdministrationEditorInput) editor.getEditorInput()).getAdminConnection().getEngine();

		if (engine != null) {
			ActiveFeatures activeFeaturesElement = engine.getActiveFeatures();
			if (activeFeaturesElement != null) {
				EList<String> features = activeFeaturesElement.getActiveFeatures();
				if (features != null) {
					supportsOnlyTraceAdmin = features.contains(ActiveFeature.M_TRACE_ADMIN_ONLY.name());
				}
			}
		}

		// Check the necessary privileges for all traces
		for (TRACE_TYPE traceType : TRACE_TYPE.values()) {
			switch (traceType) {
			case ENGINE:
			case SQL:
			case USER:
			case END2END:
			case STATEMENTS:
			case PEPT:
				if (supportsOnlyTraceAdmin) {
					mapOfPrivileges.put(traceType, connectedUser.hasAdminPrivilege(SystemAction.TRACE_ADMIN) || connectedUser.hasAdminPrivilege(SystemAction.INIFILE_ADMIN));
				} else {
					mapOfPrivileges.put(traceType, connectedUser.hasAdminPrivilege(SystemAction.INIFILE_ADMIN));
				}
				break;
			case PERFORMANCE:
				mapOfPrivileges.put(traceType, connectedUser.hasAdminPrivilege(SystemAction.TRACE_ADMIN));
				break;
			case KERNEL_PROFILER:
				if (supportsOnlyTraceAdmin) {
					mapOfPrivileges.put(traceType, kernelProfilerPrivileged && (connectedUser.hasAdminPrivilege(SystemAction.TRACE_ADMIN) || connectedUser.hasAdminPrivilege(SystemAction.RESOURCE_ADMIN)));
				} else {
					mapOfPrivileges.put(traceType, connectedUser.hasAdminPrivilege(SystemAction.RESOURCE_ADMIN) && kernelProfilerPrivileged);
				}
				break;
			case PLAN:
				mapOfPrivileges.put(traceType, connectedUser.hasAdminPrivilege(SystemAction.TRACE_ADMIN));
				break;
			// Kinds not listed get no entry and so count as unprivileged in privilegedFor.
			default:
				break;
			}

		}
	}

	/**
	 * @return true if the connected user is privileged for the this kind of traces.
	 */
	private Boolean privilegedFor(TRACE_TYPE traceType) {
		// A missing entry counts as false; the result is a boxed Boolean so openTraceDialog can
		// turn it into text.
		return mapOfPrivileges.get(traceType) == null ? false : mapOfPrivileges.get(traceType);
	}

	/**
	 * Action registered on the 'Edit'-tool item of the different traces on the Trace Editor page.
	 */
	private class EditConfigurationListener extends SelectionAdapter {

		@Override
		public void widgetSelected(SelectionEvent e) {
			if (e.getSource() instanceof ToolItem) {
				// The item's parent is the tool bar and the tool bar's parent is the section, as
				// createContent built them; the section title then selects the trace kind.
				String sectionText = ((Section) ((ToolItem) e.getSource()).getParent().getParent()).getText();

				if (sectionText.equals(Messages.TraceEditorSection_Engine_Trace_XTIT)) {
					openTraceDialog(TRACE_TYPE.ENGINE, null);
				} else if (sectionText.equals(Messages.TraceEditorSection_SQL_Trace_XTIT)) {
					openTraceDialog(TRACE_TYPE.SQL, null);
				} else if (sectionText.equals(Messages.TraceEditorSection_Performance_Trace_XTIT)) {
					openTraceDialog(TRACE_TYPE.PERFORMANCE, null);
				} else if (sectionText.equals(Messages.TraceEditorSection_User_Specific_Trace_XTIT)) {
					openTraceDialog(TRACE_TYPE.USER, null);
				} else if (sectionText.equals(Messages.TraceEditorSection_Expensive_Statements_XTXT)) { // STATEMENT_CONTEXT
					openTraceDialog(TRACE_TYPE.STATEMENTS, null);
				} else if (sectionText.equals(Messages.TraceEditorSection_Kernel_Profiler_XTIT)) {
					openTraceDialog(TRACE_TYPE.KERNEL_PROFILER, null);
				} else if (sectionText.equals(Messages.TraceEditorSection_Plan_Trace_XTIT)) {
					openTraceDialog(TRACE_TYPE.PLAN, null);
				} else if (sectionText.equals(Messages.TraceEditorSection_PEPT_XTIT)) {
					openTraceDialog(TRACE_TYPE.PEPT, null);
				}
			}
		}
	}

	/**
	 * Opens the configuration dialog of a user specific trace.
	 */

	private class EditUserConfigurationListener extends SelectionAdapter {
		@Override
		public void widgetSelected(SelectionEvent e) {
			if (e.getSource() instanceof ToolItem) {
				ToolItem toolItem = (ToolItem) e.getSource();

				// The context comes from the map the content filled in showResult; if the item is
				// not mapped, the context is null and openTraceDialog runs the variant without a
				// context.
				String context = (String) content.getMapForUserConfigs().get(toolItem);

				openTraceDialog(TRACE_TYPE.USER, context);
			}
		}
	}

	// E2E
	private class EditEnd2EndConfigurationListener extends SelectionAdapter {
		@Override
		public void widgetSelected(SelectionEvent e) {
			if (e.getSource() instanceof ToolItem) {
				ToolItem toolItem = (ToolItem) e.getSource();

				// Looks up the profile name mapped to this item in showResult and opens the
				// end-to-end configuration for it.
				String context = (String) content.getMapForUserConfigs().get(toolItem);
				openTraceDialog(TRACE_TYPE.END2END, context);
			}
		}
	}

	/**
	 * Asks for confirmation and deletes the user specific configuration.
	 */

	private class DeleteUserSpecificConfiguration extends SelectionAdapter {
		@Override
		public void widgetSelected(SelectionEvent e) {
			// The cast holds because this listener is registered only on the delete tool items
			// built in showResult.
			ToolItem toolItem = (ToolItem) e.getSource();
			final String context = (String) content.getMapForUserConfigs().get(toolItem);

			// The question names the affected context by binding it into the message.
			boolean answer = MessageDialog.openQuestion(Display.getDefault().getActiveShell(), Messages.TraceEditorSection_DELETE_USER_SPECIFIC_CONF_XTXT,
					NLS.bind(Messages.TraceEditorSection_QUESTION_DELETE_USER_SPECIFIC_CONF_XTXT, context));

			// The job is built before the answer is used but scheduled only when the user
			// confirms.
			Job job = new Job(Messages.REFRESH_OVERVIEW_xmsg) {
				protected IStatus run(IProgressMonitor monitor) {
					// The deletion runs under the content's rule, so it cannot overlap a refresh.
					IStatus status = content.executeUserConfigurationDeletion(context);
					return status;
				}

				public boolean belongsTo(Object family) {
					return editor.equals(family);
				}
			};

			if (answer) {
				job.addJobChangeListener(new JobChangeAdapter() {
					public void done(final IJobChangeEvent event) {
						// When the deletion ends, successfully or not, update re-reads the content
						// so the page shows the current contexts.
						update();
					}
				});
				job.setRule(content.getRule());
				job.schedule();
			}

		}
	}

	public void showPEPTSection(boolean show) {
		// Without a PEPT entry there is nothing to show or hide, and the call returns quietly.
		TraceSubSection peptSection = mapOfSection.get(TraceEditorPageContent.SECTION.PEPT.name());
		if (peptSection == null) {
			return;
		}
		// Excludes the section from the layout when show is false and includes it again when true.
		WidgetUtil.setExclude(peptSection.getSection(), !show);
	}
}
