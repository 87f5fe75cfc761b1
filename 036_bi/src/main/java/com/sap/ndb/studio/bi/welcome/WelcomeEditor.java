/*
 * Builds an SWT welcome page inside an Eclipse editor for the system named by the context URI. The
 * page shows the system and user, a "New" tab band, and link groups for content, setup, data and
 * documentation, built from ProjectType lists. In each group every ProjectType is both the data
 * and the hyperlink listener of its link. createPartControl builds the whole widget tree and
 * stores the widgets in fields, publishes the system as the site selection, then schedules a job
 * that checks compatibility and repository authorization. If a check fails, the job shows the
 * warning strip and disables the link groups on the UI thread. updateSystemInfo, setEnableLinks
 * and setFocus read those widget fields, so they are usable only after createPartControl has run.
 */
package com.sap.ndb.studio.bi.welcome;

import com.sap.ndb.studio.bi.ModelingActivator;
import com.sap.ndb.studio.bi.actions.ChooseConnectionAction;
import com.sap.ndb.studio.bi.i18n.Messages;
import com.sap.ndb.studio.common.CommandLineArguments;
import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.modeler.base.FrameworkIcons;
import com.sap.ndb.studio.modeler.base.common.messages.CommonMessages;
import com.sap.ndb.studio.modeler.base.modelerhelper.ModelerFactory;
import com.sap.ndb.studio.modeler.base.util.ConnectionUtil;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.compatibility.CompatibilityCheckerService;
import com.sap.ndb.studio.sdk.base.compatibility.NotInitializedException;
import com.sap.ndb.studio.sdk.base.exceptions.ConnectionException;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;

import java.net.URI;
import java.sql.Connection;
import java.util.Iterator;
import java.util.List;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.ListenerList;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.resource.FontRegistry;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.ISelectionProvider;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.MouseListener;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.FontData;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorSite;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.forms.HyperlinkGroup;
import org.eclipse.ui.forms.events.HyperlinkEvent;
import org.eclipse.ui.forms.events.IHyperlinkListener;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.forms.widgets.Hyperlink;
import org.eclipse.ui.part.EditorPart;

/**
 * Main Editor class of the Welcome Editor 
 * 
 */
public class WelcomeEditor extends EditorPart {

	/**
	 * These string constants are keys into the FontRegistry built in createPartControl; ARIAL is
	 * the family name used for every registered font.
	 */
	private static final String BODY = "Body"; //$NON-NLS-1$
	private static final String HEADER_MESSAGE = "HeaderMessage"; //$NON-NLS-1$
	private static final String SYSTEM_DETAILS = "SystemDetails"; //$NON-NLS-1$
	private static final String INCOMPATIBLE_MESSAGE = "IncompatibleMessage"; //$NON-NLS-1$
	private static final String ARIAL = "Arial"; //$NON-NLS-1$
	private static final String HEADER = "Header"; //$NON-NLS-1$
	public static final String NO_FAMILY = "No Family"; //$NON-NLS-1$
	/**
	 * Created on first use by getFormToolkit and reused after that; it makes the hyperlinks and
	 * the flat composites.
	 */
	private FormToolkit flatFormToolkit;
	/**
	 * getContextURI may return null when no system is chosen; createPartControl, the background
	 * job and changeSelection test for this before using it.
	 */
	private IContextURI currentURI;
	private Label systemname;
	private Label username;
	/**
	 * Run as-is by the manage connection button, so it must be non-null by the time the button is
	 * clicked.
	 */
	private ChooseConnectionAction chooseConnectionAction = null;
	/**
	 * These composites are kept as fields because setEnableLinks, updateSystemInfo and setFocus
	 * work on them after createPartControl returns.
	 */
	private Composite userSystemDetailsComposite;
	private Composite abvSepComposite;
	private Composite belowSeparatorcomposite;
	private Composite quickLinksComposite;
	private Composite datacomposite;
	private Composite mainComposite;
	private Label welcomeLable;
	/**
	 * Its image switches between the warning and error icons, depending on which check failed.
	 */
	Label warningIcon;
	private Label incompatibleLable;
	/**
	 * The warning strip under the header; setVisibilityOfErrorComposite shows it or collapses it
	 * by changing the heightHint of its GridData.
	 */
	private Composite secondAdditionalComposite;
	private Hyperlink readMoreHyperlink;
	
	/**
	 * Created against the default device; dispose releases all four. color1 is the header and bar
	 * background, color2 the page background, and color3 and color4 are text colours.
	 */
	private Color color1 = new Color(null,228, 237, 246);
	private Color color2 = new Color(null,246, 246, 255);
	private Color color3 = new Color(null,127, 109, 155);
	private Color color4 = new Color(null,109, 109, 155);
	
	/**
	 * Shared by the anonymous selectionProvider, which only adds and removes entries, and
	 * changeSelection, which notifies every entry.
	 */
	private ListenerList selectionChangeListeners = new ListenerList();
	
	/**
	 * This selection provider provides the SAP system of the current URI as selection.
	 */
	private ISelectionProvider selectionProvider = new ISelectionProvider() {
		// Starts as EMPTY; setSelection only stores the value and fires no event, so
		// changeSelection notifies the listeners itself after storing.
		private ISelection selection = StructuredSelection.EMPTY;

		public void addSelectionChangedListener(ISelectionChangedListener listener) {
			selectionChangeListeners.add(listener);
		}

		public ISelection getSelection() {
			return selection;
		}

		public void removeSelectionChangedListener(ISelectionChangedListener listener) {
			selectionChangeListeners.remove(listener);
		}

		public void setSelection(ISelection selection) {
			this.selection = selection;
		}
	};
	
	/**
	 * Constructor to create the editor by passing the context URI.
	 * 
	 * @param currentURI The Context URI that represents the currently selected System.
	 * @param chooseConnectionAction The action run by the manage connection button.
	 */
	
	public WelcomeEditor( IContextURI currentURI,ChooseConnectionAction chooseConnectionAction){
	// Only stores the arguments; no widgets exist until the workbench calls createPartControl.
	this.currentURI = currentURI;
	this.chooseConnectionAction=chooseConnectionAction;
	}
	
	
	/**
	 * Nothing is ever saved; isDirty always returns false and isSaveAsAllowed false, so the
	 * workbench never asks for a save.
	 */
	@Override
	public void doSave(IProgressMonitor monitor) {
		// Don't do anything
	}

	@Override
	public void doSaveAs() {
		// Don't do anything	
	}
	
	
	/**
	 * Initialize the editor part
	 */
	@Override
	public void init(IEditorSite site, IEditorInput input) throws PartInitException {
		
			// The site must be set before setInput. Any exception from setInput is wrapped in a
			// PartInitException, so the workbench reports the editor as failing to open.
			setSite(site);
			setPartName(input.getName());
			try {
				setInput(input);
			} catch (Exception ex) {
				throw new PartInitException(Messages.INIT_EXCEPTION_XMSG, ex);
			}
		
	}
	
	@Override
	public boolean isDirty() {
		return false;
	}
	
	@Override
	protected void setInput(IEditorInput input) {
		// The part name follows the input's name each time the input is replaced, not only during
		// init.
		setPartName(input.getName());
		super.setInput(input);
	}
	
	@Override
	public boolean isSaveAsAllowed() {
		return false;
	}
	
	/**
	 *  This is a callback that will allow us to create the viewer and initialize it.
	 */

	public void createPartControl(Composite parent) {
		//create the flat form tool kit and fix the styles 
		flatFormToolkit = getFormToolkit(parent);
		
		// The registry is bound to the parent's display; each key below gets one Arial FontData,
		// for example HEADER_MESSAGE at 13pt bold for the welcome line and BODY at 9pt normal for
		// link text.
		FontRegistry fontRegistry = new FontRegistry(parent.getDisplay());
		
		//fontRegistry
		fontRegistry.put(HEADER, new FontData[] { new FontData(ARIAL, 11, SWT.BOLD) });
		fontRegistry.put(HEADER_MESSAGE, new FontData[] { new FontData(ARIAL, 13, SWT.BOLD) });
		fontRegistry.put(SYSTEM_DETAILS, new FontData[] { new FontData(ARIAL, 10, SWT.BOLD) });
		fontRegistry.put(BODY, new FontData[] { new FontData(ARIAL, 9, SWT.NORMAL) });
		fontRegistry.put(INCOMPATIBLE_MESSAGE, new FontData[] { new FontData(ARIAL, 10, SWT.BOLD) });
		
		
		 ///create layout for parent
		GridLayout gl1 = new GridLayout(1, false);
		// Zero vertical spacing and negative margins of -4 pull the header rows flush with the
		// editor edges and against each other.
		gl1.verticalSpacing=0;
		gl1.marginLeft=-4;
		gl1.marginRight=-4;
		gl1.marginTop=-4;
		gl1.marginBottom=-4;
		parent.setLayout(gl1);
		GridData gdPage = new GridData(GridData.FILL_BOTH);
		parent.setLayoutData(gdPage);
		
		//**********************first composite(First Page)*************************//
		final Composite firstcomposite = new Composite(parent,SWT.NONE);
		GridLayout gl= new GridLayout(5, false);
		
		firstcomposite.setLayout(gl);
		GridData first = new GridData(GridData.FILL_HORIZONTAL);
		firstcomposite.setLayoutData(first);
		firstcomposite.setBackground(color1);	
		
		 // The welcome line fills the header row in color3 on the color1 background.
		 welcomeLable = new Label(firstcomposite,SWT.LEFT);
		welcomeLable.setBackground(color1);
		GridData gdWelcomeLable= new GridData(GridData.FILL_BOTH);	
		welcomeLable.setLayoutData(gdWelcomeLable);
		welcomeLable.setText(Messages.WelcomeEditor_Welcome_to_the_NewDBStudio_YMSG);
		welcomeLable.setFont(fontRegistry.get(HEADER_MESSAGE));
		welcomeLable.setForeground(color3);
			
		
		
		//second additional composite
		secondAdditionalComposite = new Composite(parent,SWT.NONE);		
		// The strip grabs width but not height; its height is driven entirely by the heightHint
		// that setVisibilityOfErrorComposite sets.
		GridData warningCompositeGridData = new GridData(SWT.FILL, SWT.FILL, true, false);
		secondAdditionalComposite.setLayoutData(warningCompositeGridData);
		secondAdditionalComposite.setBackground(color1);
		
		// Three columns hold, in order, the warning icon, the message label and the read-more
		// hyperlink.
		final GridLayout gridLayout = new GridLayout(3, false);
		secondAdditionalComposite.setLayout(gridLayout); 

		
	
			
		 warningIcon = new Label(secondAdditionalComposite,SWT.NONE);
		 warningIcon.setImage(FrameworkIcons.Small.getWarning(true));
		 warningIcon.setLayoutData( new GridData(SWT.LEFT, SWT.CENTER, false, false));
					
		
		 
		 incompatibleLable = new Label(secondAdditionalComposite,SWT.NONE);
		incompatibleLable.setBackground(color1);
		incompatibleLable.setLayoutData( new GridData(SWT.FILL, SWT.CENTER, false, false) );
		// This default text is also written back each time setVisibilityOfErrorComposite(true)
		// runs.
		incompatibleLable.setText(Messages.WELCOMEEDITOR_INCOMPATIBLE_SYSTEM_XMSG);
		incompatibleLable.setFont(fontRegistry.get(INCOMPATIBLE_MESSAGE));	
		incompatibleLable.setForeground(new Color(null,125, 0, 0));
		
			
		String readMoreLabel=	Messages.READ_MORE_XMSG;
		readMoreHyperlink	= flatFormToolkit.createHyperlink(secondAdditionalComposite,readMoreLabel,SWT.NONE);
		readMoreHyperlink.setLayoutData( new GridData(SWT.LEFT, SWT.CENTER, false, false,1,1));		
		readMoreHyperlink.setBackground(color1);
		
		
		
		
		// Only activation does anything. A NotInitializedException from the compatibility service
		// while building the detail text is logged, and no dialog opens.
		readMoreHyperlink.addHyperlinkListener(new IHyperlinkListener() {
			@Override
			public void linkExited(HyperlinkEvent e) {
			}

			@Override
			public void linkEntered(HyperlinkEvent e) {
			}

			@Override
			public void linkActivated(HyperlinkEvent e) {
				try {
					showIncompatibleDetailMessage();
				} catch (NotInitializedException e1) {
					ModelingActivator.getLogger().log(e1.getMessage(), e1);
				}
			}
		});
		// The strip starts collapsed to zero height; only a failed check later expands it.
		setVisibilityOfErrorComposite(false);
		
	
	//**********************End of first Composite*****************************//
	
		//second composite(second Composite)
		
		final Composite secondcomposite = new Composite(parent,SWT.NONE);
		// The FillLayout makes the scrolled composite take the full area below the header.
		FillLayout fl= new FillLayout(SWT.HORIZONTAL | SWT.VERTICAL);		
		secondcomposite.setLayout(fl);
		GridData second = new GridData(GridData.FILL_BOTH);
		secondcomposite.setLayoutData(second);
		secondcomposite.setBackground(color2);
		
		
		//scrolledcomposite
		final ScrolledComposite sc1 = new ScrolledComposite(secondcomposite, SWT.H_SCROLL | SWT.V_SCROLL);
		// With both expand flags on, the content stretches to fill the viewport when it is larger
		// than the minimum size set at the end of this method, and scrollbars appear only when it
		// is smaller.
		sc1.setExpandHorizontal(true);
		sc1.setExpandVertical(true);
		
		// One listener instance is added to most containers of the page, so a click on any blank
		// area moves focus to the scrolled composite.
		MouseListener mouseListener = new MouseAdapter() {
			
			@Override
			public void mouseDown(MouseEvent e) {
				// Move the focus to the scrolled composite
				sc1.setFocus();
			}
		};
		

		
		
		//page composite inside the scrolled composite
		final Composite fivthcomposite = new Composite(sc1, SWT.NONE);
		// The content must be set before setMinSize is computed from it at the end of this method.
		sc1.setContent(fivthcomposite);
		// Children are added left to right: a left filler, mainComposite, and a right filler
		// created further down.
		GridLayout gl4= new GridLayout(6,false);
		
		fivthcomposite.setLayout(gl4);
		fivthcomposite.setBackground(color2);	
		fivthcomposite.addMouseListener(mouseListener);
		
		//firstSubcompositefirst composite
		final Composite firstsubcomposite1= new Composite(fivthcomposite,SWT.NO_BACKGROUND);
		GridLayout gl5= new GridLayout(1,false);
		firstsubcomposite1.setLayout(gl5);
		GridData gdfirst1 = new GridData(SWT.CENTER, SWT.TOP, true, false,1, 1);	
		firstsubcomposite1.setLayoutData(gdfirst1);
		firstsubcomposite1.setBackground(color2);	
		// Five blank labels give the left filler some size; because it and the right filler both
		// grab spare width, mainComposite stays centred.
		for(int i=0;i<5;i++){
			Label blankLabel1=new Label(firstsubcomposite1,SWT.NONE);	
			blankLabel1.setLayoutData(new GridData( SWT.LEFT, SWT.TOP, true, false,1, 1));
		}
		
		firstsubcomposite1.addMouseListener(mouseListener);
		
		
		
		mainComposite = new Composite(fivthcomposite,SWT.NO_BACKGROUND);
		GridLayout gl6= new GridLayout(1,true);
		
		mainComposite.setLayout(gl6);
		GridDataFactory.fillDefaults().grab(true, true).applyTo(mainComposite);
		mainComposite.setLayoutData(new GridData( SWT.CENTER, SWT.TOP, true,false,1, 1));
		mainComposite.setBackground(color2);	
		
	
		//User And System Details 	
		 userSystemDetailsComposite = new Composite(mainComposite,SWT.NONE);
		// Six columns hold the system caption, system id, separator, user caption, user name and
		// manage button; the -15 top and bottom margins tighten the bar vertically.
		GridLayoutFactory.fillDefaults().numColumns(6).extendedMargins(0, 0, -15, -15).applyTo(userSystemDetailsComposite);
		
		userSystemDetailsComposite.setForeground(color3);
		userSystemDetailsComposite.setBackground(color1);
		GridDataFactory.fillDefaults().align(SWT.FILL, SWT.BEGINNING).applyTo(userSystemDetailsComposite);
		userSystemDetailsComposite.setLayoutData(new GridData(SWT.FILL,SWT.BEGINNING,true,false,1,1));
		
		
		Label system = new Label(userSystemDetailsComposite, SWT.NONE);
		system.setText(Messages.WelcomeEditor_Selected_System_XFLD);
		system.setFont(fontRegistry.get(SYSTEM_DETAILS));		
		system.setForeground(color3);
		GridDataFactory.fillDefaults().align(SWT.BEGINNING, SWT.CENTER).applyTo(system);
		system.setBackground(color1);
		systemname = new Label(userSystemDetailsComposite, SWT.NONE);
		
		// Two trailing spaces pad the id before the separator. With a null URI the label shows
		// only the spaces, and with an invalid URI it stays empty and the error is logged.
		if (currentURI.getContextURI() != null){
			try {
			
				systemname.setText(URIToolKit.getSystemIdFromURI(currentURI.getContextURI())+"  ");
				
			} catch (InvalidURIException e2) {
				ModelingActivator.getLogger().log(e2.getMessage(), e2);
			}
		}		else{
				
				systemname.setText("  "); //$NON-NLS-1$
			}
		systemname.setFont(fontRegistry.get(SYSTEM_DETAILS));		
		systemname.setForeground(color3);
		GridDataFactory.fillDefaults().align(SWT.BEGINNING, SWT.CENTER).applyTo(systemname);
		systemname.setBackground(color1);
		Label seperatorLabel = new Label(userSystemDetailsComposite, SWT.VERTICAL
				| SWT.SEPARATOR| SWT.CENTER);
		GridDataFactory.fillDefaults().align(SWT.BEGINNING, SWT.CENTER).applyTo(seperatorLabel);
		Label user= new Label(userSystemDetailsComposite,SWT.NONE);
		user.setText(Messages.WelcomeEditor_Username_XFLD);
		user.setFont(fontRegistry.get(SYSTEM_DETAILS));		
		user.setForeground(color3);
		GridDataFactory.fillDefaults().align(SWT.BEGINNING, SWT.CENTER).applyTo(user);
		user.setBackground(color1);
		username= new Label(userSystemDetailsComposite,SWT.NONE);
		
		// With a null or invalid URI the user name label is left empty.
		if (currentURI.getContextURI() != null){
			try{
				username.setText(URIToolKit.getUserName(currentURI.getContextURI()));
			} catch (InvalidURIException e1) {
				ModelingActivator.getLogger().log(e1.getMessage(), e1);
			}
		} 	
		username.setFont(fontRegistry.get(SYSTEM_DETAILS));		
		username.setForeground(color3);
		GridDataFactory.fillDefaults().align(SWT.BEGINNING, SWT.CENTER).applyTo(username);
		username.setBackground(color1);
		
		
		//Manage Connection Button
		Button manageConnectionButton = new Button(userSystemDetailsComposite, SWT.NONE);
		manageConnectionButton.setText(Messages.WelcomeEditor_ManageConnection_XBUT);
		// END alignment combined with horizontal grab pushes the button to the right end of the
		// bar.
		GridDataFactory.fillDefaults().align(SWT.END, SWT.CENTER).grab(true, false).applyTo(manageConnectionButton);
		
		
		manageConnectionButton.addSelectionListener(new SelectionListener(){		
			@Override
			public void widgetSelected(SelectionEvent e) {
				chooseConnectionAction.run(); 
			}
			@Override
			public void widgetDefaultSelected(SelectionEvent e) {
			}
			});
		
		
		userSystemDetailsComposite.addMouseListener(mouseListener);
			
		
		//Create Separator Between two composite(Above composite)
		abvSepComposite = new Composite(mainComposite,SWT.NULL);
	
		// This row holds the "New" tab section, a spacer, a vertical separator and the content
		// link section; this composite is one of those setEnableLinks turns on or off.
		GridLayout gl3= new GridLayout(5,false);
		gl3.horizontalSpacing=0;
		gl3.marginLeft=-8;
		
		abvSepComposite.setLayout(gl3);
		GridDataFactory.fillDefaults().grab(true, true).applyTo(abvSepComposite);
		abvSepComposite.setBackground(color2);	
		abvSepComposite.addMouseListener(mouseListener);
		
		
		//*******************************************************************************//
		//First Sub Composite of abvcomposite
		Composite firstsubcomposite2= new Composite(abvSepComposite,SWT.NULL);
		GridLayout gl2 = new GridLayout(2, false);
		gl2.horizontalSpacing=0;
		gl2.marginRight=0;
		gl2.marginBottom=-7;
		
		firstsubcomposite2.setLayout(gl2);
		GridDataFactory.fillDefaults().grab(true, true).applyTo(abvSepComposite);
		firstsubcomposite2.setBackground(color2);		
		Label labelNew= new Label(firstsubcomposite2,SWT.NONE);
		labelNew.setText("   "+Messages.WelcomeEditor_New_XFLD);  //$NON-NLS-1$
		labelNew.setFont(fontRegistry.get(HEADER));
		labelNew.setForeground(color4);
		labelNew.setBackground(color2);
		labelNew.setLayoutData(new GridData( SWT.LEFT, SWT.TOP, true,false,2, 0));
		
	
		
		// The tab band draws its tabs into tabcomposite and is also handed subdisplay and
		// currentURI, which it receives at construction.
		Composite tabcomposite = new Composite(firstsubcomposite2, SWT.NONE);
		GridLayout gl14 = new GridLayout(1, false);
		gl14.horizontalSpacing=0;
		gl14.marginRight = -4;
		
		gl14.marginTop = -6;
		tabcomposite.setLayout(gl14);
		GridDataFactory.fillDefaults().grab(false, false).applyTo(tabcomposite);
		tabcomposite.setBackground(new Color(null,228, 237, 0));
		tabcomposite.addMouseListener(mouseListener);
		firstsubcomposite2.addMouseListener(mouseListener);
		
		
		Composite displaycomposite = new Composite(firstsubcomposite2, SWT.NONE);
	    GridLayout gl15 = new GridLayout(1, false);
	    gl15.horizontalSpacing = 0;
	    gl15.marginLeft = -5;
	    gl15.marginTop=-5;
	    displaycomposite.setLayout(gl15);
		GridDataFactory.fillDefaults().align(SWT.LEFT, SWT.BEGINNING).grab(true, true).applyTo(displaycomposite);
		displaycomposite.setBackground(color2);
		final Composite subdisplay = new Composite(displaycomposite, SWT.NONE);		
		subdisplay.setBackground(color2);
		displaycomposite.addMouseListener(mouseListener);
		WelcomeTabFolderBand roundedTabFolderBand1 = new WelcomeTabFolderBand(tabcomposite,subdisplay, SWT.LEFT,currentURI); 
		// A hint of 150 by 180 pixels fixes the band's preferred size, so the row does not
		// collapse around it.
		GridDataFactory.fillDefaults().hint(150, 180).align(SWT.LEFT, SWT.BEGINNING).grab(true, false).applyTo(roundedTabFolderBand1);
		roundedTabFolderBand1.setLayout(new GridLayout());
		
		// Each item gets its text from the message bundles and its icon from FrameworkIcons, and
		// is added to the band one after another.
		MainTabFolderTabItem packageview = new MainTabFolderTabItem();
		packageview.setText(Messages.PACKAGE_XTBS);
		packageview.setImage(FrameworkIcons.Small.getPackage(true));
		roundedTabFolderBand1.add(packageview);
		
		MainTabFolderTabItem attributeView = new MainTabFolderTabItem();
		attributeView.setText(CommonMessages.ATTRIBUTE_VIEW);
		attributeView.setImage(FrameworkIcons.Small.getDimension(true));
		roundedTabFolderBand1.add(attributeView);
		
		MainTabFolderTabItem analyticalview = new MainTabFolderTabItem();
		analyticalview.setText(CommonMessages.ANALYTIC_VIEW);
		analyticalview.setImage(FrameworkIcons.Small.getCube(true));
		roundedTabFolderBand1.add(analyticalview);
		
		MainTabFolderTabItem calculationview = new MainTabFolderTabItem();
		calculationview.setText(CommonMessages.CALCULATION_VIEW);
		calculationview.setImage(FrameworkIcons.Small.getCalculatedScenario(true));
		roundedTabFolderBand1.add(calculationview);
		
		MainTabFolderTabItem analyticalprivilise = new MainTabFolderTabItem();
		analyticalprivilise.setText(CommonMessages.ANALYTIC_PRIVILEGE);
		analyticalprivilise.setImage(FrameworkIcons.Small.getAnalyticPrivilege(true));
		roundedTabFolderBand1.add(analyticalprivilise);
		
		MainTabFolderTabItem functions = new MainTabFolderTabItem();
		functions.setText(CommonMessages.PROCEDURE);
		functions.setImage(FrameworkIcons.Studio.getProcedure(true));
		roundedTabFolderBand1.add(functions);
		
		MainTabFolderTabItem decisionTable  = new MainTabFolderTabItem();
		decisionTable.setText(CommonMessages.DECISIONTABLE);
		decisionTable.setImage(FrameworkIcons.Small.getDecisionTable(true));
		roundedTabFolderBand1.add(decisionTable);
		
		// The table tab is added only when the REPTAB new-feature option is set on the command
		// line.
		if (CommandLineArguments.getInstance().isOptionShowNewFeature(CommandLineArguments.CMD_LINE_ARG_SHOW_NEW_FEATURE.REPTAB)) {
			MainTabFolderTabItem tables = new MainTabFolderTabItem();
			tables.setText(CommonMessages.TABLE);
			tables.setImage(FrameworkIcons.Studio.getColumnTable(true));
			roundedTabFolderBand1.add(tables);
		}
		
		//-----------------------------------
		Composite space = new Composite(abvSepComposite, SWT.NONE);
		GridLayout gl19 = new GridLayout();
		gl19.horizontalSpacing = 0;
		gl19.marginLeft = -6;
		space.setLayout(gl19);
		space.setBackground(color2);
		//------------------------------
		
		
		//separator
		Composite fourthPagecomposite = new Composite(abvSepComposite,SWT.LEFT | SWT.NO_BACKGROUND);		
		FillLayout fl4 = new FillLayout();
		fourthPagecomposite.setLayout(fl4);
		GridData gdSep1 = new GridData(SWT.LEFT | GridData.FILL_VERTICAL);
		fourthPagecomposite.setLayoutData(gdSep1);
		space.addMouseListener(mouseListener);
		fourthPagecomposite.setBackground(color2);
		new Label(fourthPagecomposite,SWT.LEFT|SWT.VERTICAL|SWT.SEPARATOR);
	
		fourthPagecomposite.addMouseListener(mouseListener);
		
		// Second Sub Composite of abvcomposite 2.5
	
		Composite openComposite = flatFormToolkit.createComposite(abvSepComposite, SWT.FLAT | SWT.NO_BACKGROUND | SWT.BEGINNING);
		GridLayout contentLayout = new GridLayout(2, false);
	contentLayout.marginLeft = 8;
		openComposite.setLayout(contentLayout);
		openComposite.setBackground(color2);
		
		Label labelOpen= new Label(openComposite,SWT.NONE);
		labelOpen.setText(Messages.CONTENT_XFLD);
		labelOpen.setFont(fontRegistry.get(HEADER));
		
		labelOpen.setForeground(color4);
	  labelOpen.setBackground(color2);
		labelOpen.setLayoutData(new GridData( SWT.LEFT, SWT.TOP, true,false,2, 1));
		
		// QuickLinksHandler supplies the content ProjectTypes for this site and URI. Each link
		// stores its ProjectType as data and as href, and registers it as its own listener, so
		// activation is handled by that ProjectType.
		QuickLinksHandler quickHandler=new QuickLinksHandler(getEditorSite(),currentURI);
		List<ProjectType> quickLinksList = quickHandler.getQuickLinksTypes();

		Iterator<ProjectType> quickLinksIt = quickLinksList.iterator();
		while (quickLinksIt.hasNext()) {
		    ProjectType projectType = quickLinksIt.next();
		 Image image = projectType.getImage();
		 Label label = new Label(openComposite, SWT.NONE);
         label.setImage(image);
         label.setLayoutData(new GridData( SWT.LEFT, SWT.TOP, true,false,1, 1));
         Hyperlink documentHyperlink = flatFormToolkit.createHyperlink(openComposite,projectType.getName(), SWT.NONE);
         documentHyperlink.setLayoutData(new GridData( SWT.LEFT, SWT.CENTER, true,false,1, 1));
         documentHyperlink.setFont(fontRegistry.get(BODY));
         documentHyperlink.setBackground(color2);
         documentHyperlink.setData(projectType);
         documentHyperlink.setHref(projectType.getName());
         documentHyperlink.addHyperlinkListener(projectType);
		}
		
// The loop runs once, adding one blank label as a trailing filler cell in the two-column grid.
for(int i=0;i<1;i++){
			
			Label blankLabel1=new Label(openComposite,SWT.NONE);	
			blankLabel1.setLayoutData(new GridData( SWT.LEFT, SWT.TOP, true,false,1, 1));
			
		}		
		
		openComposite.addMouseListener(mouseListener);
		mainComposite.addMouseListener(mouseListener);

		
		//*******************************End Of ON Top Composite********************************//
		
		//right filler composite of the page
		Composite fivthPageComposite = new Composite(fivthcomposite, SWT.NO_BACKGROUND);
		fivthPageComposite.setLayout(new GridLayout(1, false));
		fivthPageComposite.setLayoutData(new GridData( SWT.LEFT, SWT.TOP, true, false, 1, 1));
		fivthPageComposite.setBackground(color2);
		
		//seperator
		Composite seperatecomposite2 = new Composite(mainComposite,SWT.LEFT | SWT.NO_BACKGROUND);		
		FillLayout fl6 = new FillLayout();
		seperatecomposite2.setLayout(fl6);
		GridData gdSep2 = new GridData(SWT.LEFT | GridData.FILL_HORIZONTAL);
		seperatecomposite2.setLayoutData(gdSep2);
		seperatecomposite2.setBackground(color2);
		new Label(seperatecomposite2,SWT.LEFT|SWT.HORIZONTAL|SWT.SEPARATOR);
		seperatecomposite2.addMouseListener(mouseListener);
		
		
		
		
		//belowcomposite
		belowSeparatorcomposite = new Composite(mainComposite,SWT.NONE);
		GridLayout gl7= new GridLayout(5, false);
		belowSeparatorcomposite.setLayout(gl7);
		GridDataFactory.fillDefaults().grab(true, false).applyTo(belowSeparatorcomposite);
		belowSeparatorcomposite.setBackground(color2);	
		belowSeparatorcomposite.addMouseListener(mouseListener);
		
		//First Sub Composite of belowcomposite3
		quickLinksComposite = flatFormToolkit.createComposite(belowSeparatorcomposite,SWT.FLAT|SWT.NO_BACKGROUND);
		// Two columns: the setup links and a blank filler; the -16 right margin pulls the next
		// separator closer.
		GridLayout qlgl = new GridLayout(2, false);
		qlgl.marginBottom=5;
		qlgl.marginRight=-16;
		quickLinksComposite.setLayout(qlgl);
		quickLinksComposite.setBackground(color2);	
		quickLinksComposite.setLayoutData(new GridData(SWT.LEFT,SWT.TOP,true,false));
		
		//Setup section of the quick links composite
		Composite setupComposite= new Composite(quickLinksComposite,SWT.NULL);
		GridLayout setupLayout = new GridLayout(2, false);
		setupLayout.marginLeft=-5;
		setupComposite.setLayout(setupLayout);
		setupComposite.setBackground(color2);
		setupComposite.setLayoutData(new GridData(SWT.LEFT,SWT.TOP,true,false));
		
		// Label Creation
			Label labelFunction= new Label(setupComposite,SWT.NONE);
			labelFunction.setText(Messages.SETUP_XFLD);
			labelFunction.setFont(fontRegistry.get(HEADER));
			labelFunction.setForeground(color4);
		  labelFunction.setBackground(color2);
		  labelFunction.setLayoutData(new GridData( SWT.LEFT, SWT.TOP, true,false,2, 1));
		  
		  // The setup list comes from SetupHandler for this site and URI; each icon label and each
		  // hyperlink carries the ProjectType as data, and the hyperlink also uses its name as
		  // href.
		  SetupHandler setupHandler = new SetupHandler(getEditorSite(), currentURI);
			List<ProjectType> setupList = setupHandler.getOpenTypes();
			Iterator<ProjectType> setupIt = setupList.iterator();
			while(setupIt.hasNext()) {
		    ProjectType setupType = setupIt.next();
		    Label openLabel = new Label(setupComposite,SWT.NONE);
		    openLabel.setLayoutData(new GridData( SWT.LEFT, SWT.TOP, true,false,1, 1));
		    openLabel.setFont(fontRegistry.get(BODY));
		    openLabel.setBackground(color2);
		    openLabel.setData(setupType);
		    openLabel.setImage(setupType.getImage());
		    Hyperlink newHyperlink = flatFormToolkit.createHyperlink(setupComposite, setupType.getName(), SWT.NONE);
		    newHyperlink.setLayoutData(new GridData( SWT.LEFT, SWT.TOP, true,false,1, 1));
		    newHyperlink.setFont(fontRegistry.get(BODY));
		    newHyperlink.setBackground(color2);
		    newHyperlink.setData(setupType);
		    newHyperlink.setHref(setupType.getName());
		    newHyperlink.addHyperlinkListener(setupType);
				}
										
			// filler composite of the quick links composite
			Composite fifthsubcomposite1= new Composite(quickLinksComposite,SWT.NONE);
			// Twelve blank labels in a 13-column grid fill one row and widen the setup section.
			GridLayout gl1p3 = new GridLayout(13,false);
			fifthsubcomposite1.setLayout(gl1p3);
			fifthsubcomposite1.setBackground(color2);

			for(int i=0;i<12;i++){
				Label blankLabel2=new Label(fifthsubcomposite1,SWT.NONE);	
				blankLabel2.setLayoutData(new GridData( SWT.LEFT, SWT.TOP, true,false,1, 1));
			}
			quickLinksComposite.addMouseListener(mouseListener);
			setupComposite.addMouseListener(mouseListener);
			fifthsubcomposite1.addMouseListener(mouseListener);
			
	
		
	//Separator
			Composite seperatecomposite4 = new Composite(belowSeparatorcomposite,SWT.LEFT | SWT.NO_BACKGROUND);		
			FillLayout fl8 = new FillLayout();
			seperatecomposite4.setLayout(fl8);
			GridData gdSep4 = new GridData(SWT.LEFT | GridData.FILL_VERTICAL);
			seperatecomposite4.setLayoutData(gdSep4);
			seperatecomposite4.setBackground(color2);
			new Label(seperatecomposite4,SWT.LEFT|SWT.VERTICAL|SWT.SEPARATOR);
			seperatecomposite4.addMouseListener(mouseListener);
			
			

			//third sub composite		
			datacomposite = new Composite(belowSeparatorcomposite,SWT.TOP);
			GridLayout gl8= new GridLayout(2, false);
			gl8.marginRight=-6;
			datacomposite.setLayout(gl8);
			datacomposite.setBackground(color2);
			datacomposite.setLayoutData(new GridData(SWT.LEFT,SWT.TOP,true,false));
			
	        Composite subcomposite= new Composite(datacomposite,SWT.NULL);
			GridLayout gdl= new GridLayout(2, false);
			gdl.marginLeft=-3;
			gdl.marginRight=3;
			subcomposite.setLayout(gdl);
			subcomposite.setBackground(color2);
			subcomposite.setLayoutData(new GridData(SWT.LEFT,SWT.TOP,true,false));
			
			// Label Creation
				Label labelDocumentation= new Label(subcomposite,SWT.NONE);
				labelDocumentation.setText(Messages.DATA_XFLD);
				labelDocumentation.setFont(fontRegistry.get(HEADER));
				labelDocumentation.setForeground(color4);
			  labelDocumentation.setBackground(color2); 
			  labelDocumentation.setLayoutData(new GridData( SWT.LEFT, SWT.TOP, true,false,2, 1));
			  
			  // DataHandler supplies the data ProjectTypes; unlike the setup and content links,
			  // these hyperlinks get no href, only data and listener.
			  DataHandler dataHandler = new DataHandler(getEditorSite(), currentURI);
			  List<ProjectType> dataList = dataHandler.getOpenTypes();
			  // function based composites
			  Iterator<ProjectType> dataIt = dataList.iterator();
			 while(dataIt.hasNext()) {
			      ProjectType projectType = dataIt.next();
			      Label label = new Label(subcomposite, SWT.NONE);
			      label.setImage(projectType.getImage());
			      label.setLayoutData(new GridData( SWT.LEFT, SWT.TOP, true,false,1, 1));
			      Hyperlink hyperlink = flatFormToolkit.createHyperlink(subcomposite, projectType.getName(), SWT.NONE);
			      hyperlink.setLayoutData(new GridData( SWT.LEFT, SWT.TOP, true,false,1, 1));
			      hyperlink.setFont(fontRegistry.get(BODY));
			      hyperlink.setBackground(color2);
			      hyperlink.setData(projectType);
			      hyperlink.addHyperlinkListener(projectType);
			 }
			 
			 subcomposite.addMouseListener(mouseListener);
			      
			      datacomposite.addMouseListener(mouseListener);
				
				//forth subcompo
			      Composite datasubcomposite1= new Composite(datacomposite,SWT.NONE);
				    // Thirteen blank labels fill one row of the 13-column grid, widening the data
				    // section.
				    GridLayout datagl1 = new GridLayout(13,false);
				    datasubcomposite1.setLayout(datagl1);
				    datasubcomposite1.setBackground(color2);
				
				
					for(int i=0;i<13;i++){
						Label blankLabel3=new Label(datasubcomposite1,SWT.NONE);	
						blankLabel3.setLayoutData(new GridData( SWT.LEFT, SWT.TOP, true,false,1, 1));
					}
					datasubcomposite1.addMouseListener(mouseListener);
					fivthPageComposite.addMouseListener(mouseListener);
			
			//------------ Seperatecomposite6(Between Data and Documentation) ------------------------
			Composite sepetatecomposite6 = new Composite(belowSeparatorcomposite,SWT.LEFT | SWT.NO_BACKGROUND);		
			FillLayout fl10 = new FillLayout();
			sepetatecomposite6.setLayout(fl10);
			GridData gdSep6 = new GridData(SWT.LEFT | GridData.FILL_VERTICAL);
			sepetatecomposite6.setLayoutData(gdSep6);
			
			sepetatecomposite6.setBackground(color2); 
			new Label(sepetatecomposite6,SWT.LEFT|SWT.VERTICAL|SWT.SEPARATOR);
			sepetatecomposite6.addMouseListener(mouseListener);
			
			// The documentation section is not among the composites setEnableLinks touches, so its
			// links stay usable when the others are disabled.
			Composite documentationComposite1 = flatFormToolkit.createComposite(belowSeparatorcomposite, SWT.FLAT|SWT.NO_BACKGROUND);
			GridLayout gldocuumentationComposite1 = new GridLayout(2, false);
			gldocuumentationComposite1.marginTop=2;
			documentationComposite1.setBackground(color2);
			documentationComposite1.setLayout(gldocuumentationComposite1);
		
			documentationComposite1.setLayoutData(new GridData(SWT.LEFT,SWT.TOP,true,false));
			Label labelDocumentation1= new Label(documentationComposite1,SWT.NONE);
			labelDocumentation1.setText(Messages.WelcomeEditor_Documentation_XFLD);
			labelDocumentation1.setFont(fontRegistry.get(HEADER));
			
			labelDocumentation1.setForeground(color4);
		  labelDocumentation1.setBackground(color2);
			labelDocumentation1.setLayoutData(new GridData( SWT.LEFT, SWT.TOP, true,false,2, 1));
			
			
			
			// The documentation list comes from a static handler call that takes neither the site
			// nor the URI.
			List<ProjectType> documentTypeList = DocumentaionTypeHandler.getDocumentionTypes();

			Iterator<ProjectType> documentTypes = documentTypeList.iterator();
			while (documentTypes.hasNext()) {
				ProjectType projectType = documentTypes.next();
				Image image = projectType.getImage();
				Label label = new Label(documentationComposite1, SWT.NONE);
				label.setImage(image);

				label.setLayoutData(new GridData(SWT.LEFT, SWT.TOP, true, false,
						1, 1));

				Hyperlink hyperlink = flatFormToolkit.createHyperlink(
						documentationComposite1, projectType.getName(), SWT.NONE);
				hyperlink.setLayoutData(new GridData(SWT.LEFT, SWT.TOP, true,
						false, 1, 1));
				hyperlink.setFont(fontRegistry.get(BODY));
				hyperlink.setBackground(color2);
				hyperlink.setData(projectType);
				hyperlink.addHyperlinkListener(projectType);
			}
			
			documentationComposite1.addMouseListener(mouseListener);
			fivthPageComposite.addMouseListener(mouseListener);
			
			
			// Computed only after every child exists, so the scrollbars reflect the full page;
			// widgets added after this line would not count toward the minimum size.
			sc1.setMinSize(fivthcomposite.computeSize(SWT.DEFAULT, SWT.DEFAULT));
			
	// With no system chosen, the link sections start disabled, and the background job skips both
	// checks.
	if (currentURI.getContextURI()==null){
				setEnableLinks(false);
	}

	// The provider is registered first, so the changeSelection call right after it publishes the
	// current system to anyone already listening.
	getSite().setSelectionProvider(selectionProvider);
	changeSelection();
	
	// The job runs off the UI thread. Compatibility is checked first, and authorization only when
	// the system is compatible. Every widget change goes through syncExec and checks whether the
	// strip is disposed, since the editor may close before the job ends. The job returns OK
	// whatever the outcome; failures appear only in the strip.
	Job systemCompatibilityCheckJob = new Job(Messages.SYSTEM_COMPATIBILITY_XMSG) {

		@Override
		protected IStatus run(IProgressMonitor progressMonitor) {
			
			try {
				if (currentURI.getContextURI()!= null) { // Check context URI 
					if (!isCurrentSystemCompatible()) {
						Display.getDefault().syncExec(new Runnable() {
							
							@Override
							public void run() {
								// Skips the update when the page is already gone, or was never
								// built.
								if ((secondAdditionalComposite != null) && (!secondAdditionalComposite.isDisposed())) { 
									// Incompatible case: the strip keeps the default incompatible
									// text set by setVisibilityOfErrorComposite, and the read-more
									// link stays visible to explain version ranges.
									setVisibilityOfErrorComposite(true);
									readMoreHyperlink.setVisible(true);
									setEnableLinks(false);
									warningIcon.setImage(FrameworkIcons.Small.getWarning(true));
								}
							}
						});
					} else if (!checkRepositoryAccessAuthorization()) {
						Display.getDefault().syncExec(new Runnable() {
							
							@Override
							public void run() {
								if ((secondAdditionalComposite != null) && (!secondAdditionalComposite.isDisposed())) { 
									setVisibilityOfErrorComposite(true);
									// The text is set after setVisibilityOfErrorComposite(true)
									// because that call resets it to the incompatible message;
									// reversing the two lines would show the wrong text.
									incompatibleLable.setText(Messages.INSUFFICIENT_REPOSITORY_AUTHORIZATION_XMSG);
									setEnableLinks(false);
									readMoreHyperlink.setVisible(false);
									warningIcon.setImage(FrameworkIcons.Small.getError(true));
								}
							}
						});
					}
				}
			} catch (ConnectionException e1) {
				ModelingActivator.getLogger().log(e1.getMessage(), e1);
				Display.getDefault().syncExec(new Runnable() {
					
					@Override
					public void run() {
						if ((secondAdditionalComposite != null) && (!secondAdditionalComposite.isDisposed())) { 
							setVisibilityOfErrorComposite(true);
							incompatibleLable.setText(Messages.CONNECTION_ERROR_XMSG);
							setEnableLinks(false);
							readMoreHyperlink.setVisible(false);
							warningIcon.setImage(FrameworkIcons.Small.getWarning(true));
						}
					}
				});
			}

			return Status.OK_STATUS;
		}
		
	};
	
	systemCompatibilityCheckJob.schedule();
	
	
	}
		
		
	
	
	/**
	 * Disposes the colors.
	 */
	 @Override
	   public void dispose () {

	      // Releases the four colours this editor created before the part itself is disposed.
	      if (null != color1)
	         color1.dispose();
	      if (null != color2)
		         color2.dispose();
	      if (null != color3)
		         color3.dispose();
	      if (null != color4)
		         color4.dispose();
	      super.dispose();
	   }
	@Override
	public void setFocus() {
		// Focus goes to mainComposite, so this works only after createPartControl has built it.
		mainComposite.setFocus();
	}
	

	 /*** Get or create the flat form toolkit.
	     * 
	     * @param parent The composite used to obtain the display.
	     * @return The Flat Form toolkit.
	     */
	    public FormToolkit getFormToolkit(Composite parent) {
	        // The toolkit is built only once; later calls return it and ignore the parent passed
	        // in. Borders are removed, and hyperlinks are underlined only while hovered.
	        if (flatFormToolkit == null) {
	            flatFormToolkit = new FormToolkit(parent.getDisplay());
	            flatFormToolkit.setBorderStyle(SWT.NONE);
	            flatFormToolkit.getHyperlinkGroup().setHyperlinkUnderlineMode(HyperlinkGroup.UNDERLINE_HOVER);
	            flatFormToolkit.getColors().initializeSectionToolBarColors();
	        }
	        return flatFormToolkit;
	    }
	    /**
	     * Repeats the job's checks synchronously on the calling thread, which must be the UI
	     * thread since widgets change. It reads the context URI without a null test. Unlike the
	     * job, it re-enables the links and collapses the strip when both checks pass.
	     */
	    public void updateSystemInfo() {
	    	
			try {
				// No padding is appended here, unlike the initial system label; layout() then
				// resizes the bar to the new texts.
				systemname.setText(URIToolKit.getSystemIdFromURI(currentURI.getContextURI()));
				username.setText(URIToolKit.getUserName(currentURI.getContextURI()));
			  	userSystemDetailsComposite.layout();
			} catch (InvalidURIException e1) {
				ModelingActivator.getLogger().log(e1.getMessage(), e1);
			}
			try {
				if (!isCurrentSystemCompatible()) {
					setVisibilityOfErrorComposite(true);
					readMoreHyperlink.setVisible(true);
					setEnableLinks(false);
					warningIcon.setImage(FrameworkIcons.Small.getWarning(true));
					}else if (!checkRepositoryAccessAuthorization()){
						setVisibilityOfErrorComposite(true);
						// Set after setVisibilityOfErrorComposite(true), which would otherwise
						// overwrite it with the incompatible message.
						incompatibleLable.setText(Messages.INSUFFICIENT_REPOSITORY_AUTHORIZATION_XMSG);
						setEnableLinks(false);
						readMoreHyperlink.setVisible(false);
						warningIcon.setImage(FrameworkIcons.Small.getError(true));
					}else {
						setEnableLinks(true); // enabled for all link
						setVisibilityOfErrorComposite(false);
					}
			} catch (ConnectionException e) {
				// A connection failure from either check shows the connection error with a warning
				// icon and hides the read-more link.
				ModelingActivator.getLogger().log(e.getMessage(), e);
				setVisibilityOfErrorComposite(true);
				incompatibleLable.setText(Messages.CONNECTION_ERROR_XMSG);
				setEnableLinks(false);
				readMoreHyperlink.setVisible(false);
				warningIcon.setImage(FrameworkIcons.Small.getWarning(true));
			}
				  }
	   /**
	    * Turns the New/Content row, the setup section and the data section on or off together;
	    * documentation is left as it is. mainComposite is laid out again afterwards.
	    */
	   public void setEnableLinks(boolean enable){
		   abvSepComposite.setEnabled(enable);
		   quickLinksComposite.setEnabled(enable);
		   datacomposite.setEnabled(enable);
		   
		   mainComposite.layout();
	   }
	   public boolean checkRepositoryAccessAuthorization() throws ConnectionException {
		   // Delegates to ModelerFactory for the current context URI; a ConnectionException
		   // propagates to the caller, which shows the connection error.
		   return ModelerFactory.checkRepositoryAccessAuthorization(currentURI.getContextURI());
	   }
	    
		/**
		 * Asks the compatibility service by URI first. If the service is not initialized for it, a
		 * JDBC connection is opened and the service is asked again with that connection. Failing
		 * to open the connection is logged and rethrown as ConnectionException, and a null
		 * connection counts as incompatible.
		 */
		public boolean isCurrentSystemCompatible() throws ConnectionException {
			boolean compatible = true;
			try {
				if (!CompatibilityCheckerService.getInstance().isCompatible(
						currentURI.getContextURI())) {
					compatible = false;
				}
			} catch (NotInitializedException e) {
				Connection connection = null;
				try {
					connection = ConnectionUtil.getJDBCConnection(currentURI
							.getContextURI());
				} catch (Exception e1) {
					ModelingActivator.getLogger().log(e1.getMessage(), e1);
					throw new ConnectionException();		
				}
	
				if (connection != null) {
					if (!CompatibilityCheckerService.getInstance()
							.isCompatible(currentURI.getContextURI(),
									connection)) {
						compatible = false;
					}
				} else {
					compatible = false;
				}
			}
			return compatible;
		}

		/**
		 * Shows or collapses the composite holding the warning message.
		 * 
		 * @param visible whether the composite is shown
		 */
		private void setVisibilityOfErrorComposite(boolean visible) {
		    // Clearing heightHint lets the strip take its preferred height. The label text is
		    // always reset to the incompatible message, so callers wanting another message must
		    // set it after this call. Both the strip and its parent are laid out again so the page
		    // reflows.
		    if(visible){ 
					GridData gridData = (GridData)secondAdditionalComposite.getLayoutData();
					gridData.heightHint = SWT.DEFAULT;
					gridData.horizontalAlignment = SWT.FILL;
					gridData.verticalAlignment = SWT.CENTER;
					incompatibleLable.setText(Messages.WELCOMEEDITOR_INCOMPATIBLE_SYSTEM_XMSG);
					secondAdditionalComposite.layout();
					secondAdditionalComposite.getParent().layout();
			} else {
				// A heightHint of 0 collapses the strip without disposing it, so a later call can
				// show it again.
				GridData gridData = (GridData) secondAdditionalComposite.getLayoutData();
				gridData.heightHint = 0;
				secondAdditionalComposite.setLayoutData(gridData);
				secondAdditionalComposite.getParent().layout();
			}
		}
		
		/**
		 * Show up a information message dialog to show the supported version range, which will be compared to modeler version and system version.
		 * @throws NotInitializedException 
		 */
		private void showIncompatibleDetailMessage() throws NotInitializedException {
			// The maximum supported server and modeler versions are parsed as integers. A null
			// server maximum becomes -1, which selects the message with modeler bounds only.
			// Otherwise, for example, modeler 3 against server 2 gives "downgrade", and 2 against
			// 3 gives "upgrade". Integer.valueOf throws NumberFormatException on non-numeric text,
			// and the modeler maximum is not null-tested.
			URI systemURI = currentURI.getContextURI();
			
	
			String maxSupportedServerVersion = CompatibilityCheckerService.getInstance().getMaxSupportedServerVersion(systemURI);
			String maxSupportedModelerVersion = CompatibilityCheckerService.getInstance().getMaxSupportedModelerVersion(systemURI);
			int intMaxSupportedServerVersion = -1;
			if (maxSupportedServerVersion != null) {
			    intMaxSupportedServerVersion = Integer.valueOf(maxSupportedServerVersion);
			}
			
			int intMaxSupportedModelerVersion = Integer.valueOf(maxSupportedModelerVersion);
			
			String upgradeDowngrade = (intMaxSupportedServerVersion < 0) ? null : (intMaxSupportedModelerVersion > intMaxSupportedServerVersion ? "downgrade" : "upgrade"); //$NON-NLS-1$ //$NON-NLS-2$
			String detailMessage = null;
			if (upgradeDowngrade == null) {
				detailMessage = NLS.bind(Messages.INCOMPATIBLE_SYSTEM_DETAIL_JUST_UPGRADE_XMSG, new String[] {CompatibilityCheckerService.getInstance().getMinSupportedModelerVersion(systemURI), CompatibilityCheckerService.getInstance().getMaxSupportedModelerVersion(systemURI)});
			} else if (upgradeDowngrade == "upgrade") { //$NON-NLS-1$
				detailMessage = NLS.bind(Messages.INCOMPATIBLE_SYSTEM_DETAIL_UPGRADE_XMSG, new String[] {CompatibilityCheckerService.getInstance().getMinSupportedServerVersion(systemURI), CompatibilityCheckerService.getInstance().getMaxSupportedServerVersion(systemURI), CompatibilityCheckerService.getInstance().getMinSupportedModelerVersion(systemURI), CompatibilityCheckerService.getInstance().getMaxSupportedModelerVersion(systemURI)});
			} else if (upgradeDowngrade == "downgrade") { //$NON-NLS-1$
				detailMessage = NLS.bind(Messages.INCOMPATIBLE_SYSTEM_DETAIL_DOWNGRADE_XMSG, new String[] {CompatibilityCheckerService.getInstance().getMinSupportedServerVersion(systemURI), CompatibilityCheckerService.getInstance().getMaxSupportedServerVersion(systemURI), CompatibilityCheckerService.getInstance().getMinSupportedModelerVersion(systemURI), CompatibilityCheckerService.getInstance().getMaxSupportedModelerVersion(systemURI)});
			}
	
			// detailMessage is always set at this point, because upgradeDowngrade can only be
			// null, "upgrade" or "downgrade".
			MessageDialog.openInformation(getSite().getShell(), Messages.INCOMPATIBLE_SYSTEM_XTIT, detailMessage);
		}
		

	
	/**
	 * Resolves the ISAPSystem for the context URI. The selection stays EMPTY for a null URI, an
	 * invalid URI (which is logged) or a null system. It then stores the selection and sends each
	 * ISelectionChangedListener its own new event, since setSelection itself notifies no one.
	 */
	public void changeSelection() {
		ISAPSystem sapSystem = null;
		ISelection selection = StructuredSelection.EMPTY;
		if (currentURI.getContextURI() != null) {
			try {
				sapSystem = ConnectionUtil.getSAPSystem(currentURI.getContextURI());
			} catch (InvalidURIException e) {
				ModelingActivator.getLogger().log(e.getMessage(), e);
			}
		}
		
		if (sapSystem != null) {
			selection = new StructuredSelection(sapSystem);
		}
		selectionProvider.setSelection(selection);
			
		for (Object l : selectionChangeListeners.getListeners()) {
			if (l instanceof ISelectionChangedListener) {
				((ISelectionChangedListener)l).selectionChanged(new SelectionChangedEvent(selectionProvider, selection));	
			}
		}
	}
}
