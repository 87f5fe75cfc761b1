/*
 * A single preview page for the conversion wizard. It shows the current hdbtable content and the
 * generated hdbdd content side by side in read-only source viewers, with a data-loss warning
 * across both columns. Only the hdbdd viewer gets syntax coloring, from a DDL parser and resolver
 * chosen for the wizard's project. The texts are filled asynchronously from the owning wizard,
 * reached through getMyWizard, so the page only works inside a ConvertToHdbddWizard.
 */
package com.sap.ndb.studio.cds.editor.ui.internal.wizards.convert;

import com.sap.cds.ddl.parser.IDdlParser;
import com.sap.ndb.studio.cds.editor.internal.parser.versions.DdlParserFactoryRespectingBackendVersion;
import com.sap.ndb.studio.cds.editor.ui.Activator;
import com.sap.ndb.studio.cds.editor.ui.internal.i18n.Messages;
import com.sap.rnd.rndrt.IPadFileResolver;
import com.sap.rnd.rndrt.util.FileUtils;
import com.sap.rnd.ui.syntaxcoloring.synchronous.internal.SynchronousPresentationReconciler;
import com.sap.rnd.ui.syntaxcoloring.synchronous.internal.SynchronousPresentationReconcilerFactory;

import java.io.IOException;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IMenuListener;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.action.Separator;
import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.resource.JFaceResources;
import org.eclipse.jface.text.Document;
import org.eclipse.jface.text.contentassist.IContentAssistant;
import org.eclipse.jface.text.presentation.IPresentationReconciler;
import org.eclipse.jface.text.source.ISourceViewer;
import org.eclipse.jface.text.source.SourceViewer;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.ISharedImages;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.actions.ActionFactory;
import org.eclipse.ui.editors.text.TextSourceViewerConfiguration;

/**
 * This Class is the first and only page of the {@link ConvertToHdbddWizard}
 */
public class ConvertToHdbddWizardPage extends WizardPage {
	
	/**
	 * Package-visible; its text is set together with the viewer contents in the deferred runnable.
	 */
	Text warningText;
	
	protected ConvertToHdbddWizardPage() {
		// The page name is the class name, the title comes from messages, and no image is set.
		super(ConvertToHdbddWizardPage.class.getName(), Messages.ConvertToHdbddWizardPage_Confirmation_XHED, null);
		setDescription(Messages.ConvertToHdbddWizardPage_ReviewGeneratedFile_XMSG);
	}
	
	@Override
	public void createControl(final Composite parent) {
		final Composite root = new Composite(parent, SWT.NONE);
		root.setFont(parent.getFont());
		root.setLayoutData(new GridData(GridData.FILL_BOTH));
		// Two equal-width columns: the hdbtable view on the left and the hdbdd view on the right.
		root.setLayout(new GridLayout(2, true));
		setControl(root);
		final Composite hdbtableComposite = createViewComposite(root);
		final Text hdbtableFileName = createFilenameText(hdbtableComposite);
		final SourceViewer hdbtableFileViewer = createSourceViewer(hdbtableComposite);
		
		final Composite hdbddComposite = createViewComposite(root);
		final Text hdbddFileName = createFilenameText(hdbddComposite);
		final SourceViewer hdbddFileViewer = createSourceViewer(hdbddComposite);
		// Needs getMyWizard, so the page must already belong to its wizard when createControl
		// runs.
		IPresentationReconciler reconciler = createPresentationReconciler(hdbddFileViewer);
		hdbddFileViewer.configure(new SourceViewerConfiguration(reconciler, null));
		
		final Composite warning = new Composite(root, SWT.WRAP);
		warning.setLayout(new GridLayout(2, false));
		// Spans both columns so the warning sits below the two views.
		warning.setLayoutData(new GridData(GridData.FILL_HORIZONTAL, GridData.FILL_VERTICAL, true, false, 2, 1));
		final Label image = new Label(warning, SWT.NONE);
		image.setLayoutData(new GridData(SWT.BEGINNING, SWT.BEGINNING, false, false));
		image.setImage(JFaceResources.getImage(Dialog.DLG_IMG_MESSAGE_WARNING));
		warningText = new Text(warning, SWT.MULTI | SWT.READ_ONLY | SWT.WRAP);
		warningText.setLayoutData(new GridData(GridData.FILL_BOTH));
		warningText.setBackground(warning.getBackground());
		// Runs later on the UI thread, after createControl returns, and fills both file names,
		// both documents and the warning. root.layout then recomputes the sizes after the name
		// fields are packed.
		Display.getDefault().asyncExec(new Runnable() {
			
			@Override
			public void run() {
				final IFile hdbtableFile = getMyWizard().getHdbtableFile();
				hdbtableFileName.setText(hdbtableFile.getName());
				hdbtableFileName.pack();
				// If reading fails, getFileContent gives an empty string, so the left viewer shows
				// an empty document instead of an error.
				hdbtableFileViewer.setDocument(new Document(getFileContent(hdbtableFile)));
				
				hdbddFileName.setText(getMyWizard().getHdbddFileName());
				hdbddFileName.pack();
				hdbddFileViewer.setDocument(new Document(getMyWizard().getHdbddFileContent()));
				hdbddFileViewer.getControl().setFocus();
				warningText.setText(Messages.ConvertToHdbddWizardPage_DataLossWarning_XMSG);
				root.layout(true);
			}
		});
		PlatformUI.getWorkbench().getHelpSystem()
				.setHelp(getControl(), "com.sap.ndb.studio.devhelper.help.f1bd74e968cd4fa3afa16fa00d86476c");
		setControl(getControl());
	}
	
	/**
	 * Reads the whole file as a string; an IOException or CoreException is logged and the result
	 * stays empty.
	 */
	private String getFileContent(final IFile file) {
		String result = "";
		try {
			result = FileUtils.toString(file.getContents());
		} catch (IOException e) {
			Activator.log(e);
		} catch (CoreException e) {
			Activator.log(e);
		}
		return result;
	}
	
	private Text createFilenameText(final Composite parent) {
		Text filename = new Text(parent, SWT.NONE);
		filename.setBackground(parent.getBackground());
		return filename;
	}
	
	private Composite createViewComposite(final Composite parent) {
		Composite composite = new Composite(parent, SWT.NONE);
		composite.setFont(parent.getFont());
		composite.setLayout(new GridLayout(1, true));
		composite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));
		return composite;
	}
	
	/**
	 * Creates a read-only viewer without a vertical ruler, using the workbench text font. Its
	 * context menu is rebuilt each time it opens and offers Copy only while text is selected.
	 */
	public SourceViewer createSourceViewer(final Composite parent) {
		final int styles = SWT.BORDER | SWT.V_SCROLL | SWT.H_SCROLL;
		final SourceViewer viewer = new SourceViewer(parent, null, styles);
		viewer.getControl().setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));
		viewer.setEditable(false);
		viewer.getTextWidget().setAlwaysShowScrollBars(false);
		
		final Font font = JFaceResources.getFont(JFaceResources.TEXT_FONT);
		viewer.getTextWidget().setFont(font);
		
		MenuManager menuMgr = new MenuManager("#PopupMenu");
		// Clears the menu before each showing so the listener can decide again whether Copy
		// applies to the current selection.
		menuMgr.setRemoveAllWhenShown(true);
		menuMgr.addMenuListener(new IMenuListener() {
			
			@Override
			public void menuAboutToShow(final IMenuManager manager) {
				manager.add(new Separator("group.file"));
				if (!viewer.getSelection().isEmpty()) {
					manager.add(new CopyAction(viewer));
				}
			}
		});
		
		final Menu menu = menuMgr.createContextMenu(viewer.getControl());
		viewer.getTextWidget().setMenu(menu);
		return viewer;
		
	}
	
	/**
	 * Uses the parser and file resolver that DdlParserFactoryRespectingBackendVersion gives for
	 * the wizard's project, so coloring follows that project's backend version.
	 */
	protected IPresentationReconciler createPresentationReconciler(final ISourceViewer sourceViewer) {
		IProject project = getMyWizard().getProject();
		
		IDdlParser rndParser = DdlParserFactoryRespectingBackendVersion.eInstance.getOrCreateParser(project);
		
		IPadFileResolver resolver = DdlParserFactoryRespectingBackendVersion.eInstance.createResolver(project);
		
		SynchronousPresentationReconciler result = new SynchronousPresentationReconcilerFactory().createReconciler(sourceViewer, rndParser, resolver,
				false);
		return result;
	}
	
	/**
	 * Cast fails with a ClassCastException if the page is added to any other wizard.
	 */
	private ConvertToHdbddWizard getMyWizard() {
		return (ConvertToHdbddWizard) getWizard();
	}
	
	/**
	 * Returns the reconciler given at construction for every viewer it configures.
	 */
	private static final class SourceViewerConfiguration extends TextSourceViewerConfiguration {
		
		private final IPresentationReconciler reconciler;
		
		public SourceViewerConfiguration(final IPresentationReconciler reconciler, IContentAssistant contentAssistant) {
			this.reconciler = reconciler;
		}
		
		@Override
		public IPresentationReconciler getPresentationReconciler(final ISourceViewer sourceViewer) {
			return reconciler;
		}
	}
	
	/**
	 * Copies the viewer's selected text to the clipboard; its label comes from the JFace "copy"
	 * resource, and the COPY command id lets the menu show the usual key binding.
	 */
	private static final class CopyAction extends Action {
		private final SourceViewer viewer;
		
		protected CopyAction(final SourceViewer viewer) {
			super(JFaceResources.getString("copy")); //$NON-NLS-1$
			this.viewer = viewer;
			setImageDescriptor(
					PlatformUI.getWorkbench().getSharedImages().getImageDescriptor(ISharedImages.IMG_TOOL_COPY));
			setDisabledImageDescriptor(PlatformUI.getWorkbench().getSharedImages()
					.getImageDescriptor(ISharedImages.IMG_TOOL_COPY_DISABLED));
			setActionDefinitionId(ActionFactory.COPY.getCommandId());
		}
		
		@Override
		public void run() {
			viewer.getTextWidget().copy();
		}
	}
}
