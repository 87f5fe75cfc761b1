/*
 * Lets the user search for a modeling object and pick it as a data source, either for a
 * replace-data-source wizard with one selected item or for a column-extraction wizard with
 * multiple selected items. createControl reads the search types and connection details from the
 * hosting wizard's context and builds a search composite. It then wires the composite's viewer so
 * every selection change or double click re-runs isPPageComplete. That method hands the chosen
 * SearchResult items back to the wizard, reports whether the page can advance and shows an error
 * message when no new input can be built. The page must already belong to its wizard before
 * createControl runs, because the page branches on getWizard().
 */
package com.sap.ndb.studio.view.ui.wizards.replace;

import com.sap.ndb.studio.bi.search.model.SearchResult;
import com.sap.ndb.studio.bi.search.ui.view.FindModelingObjectComposite;
import com.sap.ndb.studio.modeler.editor.ModelerEditorActivator;
import com.sap.ndb.studio.sdk.base.compatibility.FeatureCompatibilityCheckerService;
import com.sap.ndb.studio.sdk.base.exceptions.InformationModelException;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;
import com.sap.ndb.studio.sdk.resource.base.exception.LegacyToViewModelException;
import com.sap.ndb.studio.view.resource.exception.HANANatureException;
import com.sap.ndb.studio.view.resource.util.MultiDBConnectionProvider;
import com.sap.ndb.studio.view.ui.ViewUIActivator;
import com.sap.ndb.studio.view.ui.exceptions.MultiDBInvalidDataSourceException;
import com.sap.ndb.studio.view.ui.i18n.Messages;
import com.sap.ndb.studio.view.ui.wizards.extract.ExtractColumnInformationWizard;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.dialogs.DialogPage;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.viewers.DoubleClickEvent;
import org.eclipse.jface.viewers.IDoubleClickListener;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.wizard.IWizard;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.PlatformUI;

public class FindDataSourcePage extends WizardPage {

	/**
	 * Hosting wizard seen through IReplaceWizard; it is assigned only in createControl, so the
	 * single-selection branch of isPPageComplete depends on createControl having run first.
	 */
	private IReplaceWizard wizard;
	/**
	 * Stays null if construction fails in the navigator-based branch, which is why setVisible and
	 * isPPageComplete check it before use.
	 */
	private FindModelingObjectComposite findComposite;
	/**
	 * Message given to the constructor; isPPageComplete restores it to replace an earlier error,
	 * and createControl compares it to choose the help context.
	 */
	private String message;

	public FindDataSourcePage(String message) {
		super(Messages.FIND_XMSG);
		setTitle(Messages.FIND_XMSG);
		setMessage(message);
		this.message = message;
	}

	/**
	 * Puts keyboard focus into the search field when the page is shown; the focus call is queued
	 * with asyncExec so it runs after the current UI event has been handled.
	 */
	public void setVisible(boolean visible) {
		super.setVisible(visible);
		if (visible) {
			if (findComposite != null) {
				Display.getDefault().asyncExec(new Runnable() {
					public void run() {
						findComposite.setFocus();
					}
				});
			}
		}
	}

	@Override
	public void createControl(Composite parent) {

		// determine the object types to search for
		IWizard myWizard = getWizard();
		// Defaults that apply when the wizard is neither known type: no search types and style 0,
		// in contrast to the SWT.MULTI style used for extraction.
		List<String> objectTypes = new ArrayList<String>();
		int style = 0;

		// The replace wizard asks its execution pattern for the search types that fit the old view
		// node; the extraction wizard supplies its own types and allows multiple selection.
		if (myWizard instanceof ReplaceDataSourceWizard) {
			wizard = (ReplaceDataSourceWizard) myWizard;
			objectTypes = wizard.getContext().getExecutionPattern().getSearchTypes(wizard.getOldViewNode(), true);
		} else if (myWizard instanceof ExtractColumnInformationWizard) {
			wizard = (ExtractColumnInformationWizard) myWizard;
			objectTypes = ((ExtractColumnInformationWizard) myWizard).getSearchTypes();
			style = SWT.MULTI;
		}
		// Multi-database search is switched on only when the execution pattern returns object
		// types and the connection supports the SP10 modeler features; these static settings are
		// made before the composite is constructed below.
		List<String> multiDBObjTypes = wizard.getContext().getExecutionPattern().getMultiDBSearchObjTypes(wizard.getOldViewNode());
		if (multiDBObjTypes != null
				&& FeatureCompatibilityCheckerService.SP10_MODELER_FEATURES.isSupported(wizard.getContext().getConnection())) {
			FindModelingObjectComposite.setMultiDB(true);
			FindModelingObjectComposite.setObjTypesForMultiDB(multiDBObjTypes);
			try {
				// If no connection provider can be built from the system URI, the error is only
				// printed, and the multi-DB flag and object types set just above stay in effect.
				FindModelingObjectComposite.setMultiDBConn(new MultiDBConnectionProvider(wizard.getContext().getSystemURI()));
			} catch (InvalidURIException e) {
				e.printStackTrace();
			} catch (HANANatureException e) {
				e.printStackTrace();
			}
		}

		// Navigator-based contexts search by system URI; other contexts search by connection and
		// workspace name. Any failure in the URI branch is logged and leaves findComposite null.
		if (wizard.getContext().isNavigatorBased()) {

			try {
				URI objectURI = wizard.getContext().getSystemURI();

				findComposite = new FindModelingObjectComposite(parent, objectTypes, objectURI, style, wizard.getContext().getView());

			} catch (Exception e) {
				// log error and continue
				ViewUIActivator.getLogger().log(e.getMessage(), e);
			}

		} else {
			findComposite = new FindModelingObjectComposite(parent, wizard.getContext().getConnection(), wizard.getContext()
					.getWorkspaceName(), objectTypes, wizard.getContext().getView());

		}

		if (findComposite != null) {
			// Row tables stay in the search results instead of being filtered out.
			findComposite.setFilterOutRowTables(false);

			// Each selection change recomputes completeness, which also passes the current
			// selection into the wizard.
			findComposite.getViewer().addSelectionChangedListener(new ISelectionChangedListener() {

				@Override
				public void selectionChanged(SelectionChangedEvent event) {
					setPageComplete(isPPageComplete());

				}
			});
			// A double click re-validates the selection and, if the page can advance, moves
			// straight to the next page.
			findComposite.getViewer().addDoubleClickListener(new IDoubleClickListener() {

				@Override
				public void doubleClick(DoubleClickEvent event) {
					setPageComplete(isPPageComplete());
					if (canFlipToNextPage()) {
						getContainer().showPage(getNextPage());
					}
				}
			});
		}

		// add the control to the wizard and specify help id
		GridDataFactory.fillDefaults().grab(true, true).applyTo(findComposite);
		// Registers the composite as the page control and attaches the default help context; the
		// block below replaces it when the page was created with the search-and-select message.
		setControl(findComposite);
		PlatformUI.getWorkbench().getHelpSystem().setHelp(findComposite, "com.sap.ndb.studio.modeling.help.a83035bf66b84bf682a3f954580e8220");

		// use a different help id when searching and selecting objects
		if (Messages.SEARCH_AND_SELECT_OBJECTS_XMSG.equals(message)) {
			PlatformUI.getWorkbench().getHelpSystem()
					.setHelp(findComposite, "com.sap.ndb.studio.modeling.help.92c50541fa0140b691ada117d8643974");
		}

	}

	/**
	 * Checks whether the current selection is usable and, as a side effect, hands it to the
	 * wizard. For extraction, every SearchResult among the selected items is passed through
	 * setNewSearchResults, and the page is complete if at least one exists; selecting two results
	 * plus one other item passes the two and returns true. Otherwise exactly one item must be
	 * selected and it must be a SearchResult; it becomes the new input, and the page is complete
	 * only if getNewInput is non-null afterwards.
	 */
	public boolean isPPageComplete() {
		IWizard myWizard = getWizard();
		if (myWizard instanceof ExtractColumnInformationWizard) {
			if (findComposite != null && findComposite.getSelectedItems() != null) {
				List<SearchResult> searchResultList = new ArrayList<SearchResult>();
				List<?> list = findComposite.getSelectedItems().toList();
				for (Object obj : list) {
					if (obj instanceof SearchResult) {
						searchResultList.add((SearchResult) obj);
					}
				}
				if (!searchResultList.isEmpty()) {
					((ExtractColumnInformationWizard) myWizard).setNewSearchResults(searchResultList);
					return true;
				}
				return false;
			}
		} else {
			// The size check means a selection of several items in the replace case never
			// completes the page.
			if (findComposite != null && findComposite.getSelectedItems() != null
					&& findComposite.getSelectedItems().size() == 1) {
				if (findComposite.getSelectedItems().getFirstElement() instanceof SearchResult) {
					try {
						// Restores the normal message first so that an earlier error disappears
						// when the new selection succeeds.
						setMessage(message);
						wizard.setNewInput((SearchResult) findComposite.getSelectedItems().getFirstElement());
					} catch (InformationModelException e) {
						// Detail text is taken from the cause when one exists and from the
						// exception itself otherwise.
						String detailMessage = Messages.EXCEPTION_OCCURRED_XMSG;
						if (e.getCause() != null) {
							detailMessage = e.getCause().getMessage();
						} else {
							detailMessage = e.getMessage();
						}
						Object obj = e.getCause();
						// When the cause, or the cause of the cause, is a
						// LegacyToViewModelException, only the generic cannot-add message is
						// shown, with no detail.
						if (obj instanceof LegacyToViewModelException) {
							setMessage(Messages.CAN_NOT_ADD_OBJECT_XMSG, DialogPage.ERROR);
						} else if ((e.getCause() != null && e.getCause().getCause() != null && e.getCause().getCause() instanceof LegacyToViewModelException)) {
							setMessage(Messages.CAN_NOT_ADD_OBJECT_XMSG, DialogPage.ERROR);
						} else {
							setMessage(Messages.CAN_NOT_ADD_OBJECT_XMSG + ":" + " " + detailMessage, //$NON-NLS-1$ //$NON-NLS-2$
									DialogPage.ERROR);
						}
						// Clears the new input after the failure so the wizard does not keep an
						// earlier selection; an error while clearing is only logged.
						try {
							wizard.setNewInput(null);
						} catch (Exception e1) {
							// log exception
							ModelerEditorActivator.getLogger().log(e1.getMessage(), e1);
						}
						return false;
					} catch (MultiDBInvalidDataSourceException e) {
						// Multi-DB data source errors show their own detail message, and the new
						// input is not reset here.
						setMessage(e.getDetailMessage(), DialogPage.ERROR);
						return false;
					} catch (Exception e) {
						// log the error
						ModelerEditorActivator.getLogger().log(e.getMessage(), e);
						try {
							wizard.setNewInput(null);
						} catch (Exception e1) {
							ModelerEditorActivator.getLogger().log(e1.getMessage(), e1);
						}
						return false;
					}
					// setNewInput can return without an exception yet leave no input; that case
					// also counts as incomplete.
					if (wizard.getNewInput() == null) {
						setMessage(Messages.CAN_NOT_ADD_OBJECT_XMSG, DialogPage.ERROR);
						return false;
					}
					return true;
				}
			}
		}

		// Reached when findComposite or its selection is null, or when the replace-case selection
		// is not a single SearchResult.
		return false;
	}

}
