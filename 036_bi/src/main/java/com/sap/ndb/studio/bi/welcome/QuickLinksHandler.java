/*
 * Builds the quick-link entries for an editor bound to one system. Each entry's linkActivated
 * first calls canContinue on the handler's context URI and, only if a system is found, runs an
 * import or export command or a modeler action against that URI. getQuickLinksTypes rebuilds the
 * list on every call, adds one entry only for certain launch parameter values, and then applies
 * modeler defaults, so validation-rule options are set up the first time links are requested. The
 * editor site supplies the handler service that the import and export links use to run workbench
 * commands.
 */
package com.sap.ndb.studio.bi.welcome;

import com.torvevia.mds.integrity.Rule;
import com.torvevia.mds.integrity.RuleRegistry;
import com.sap.ndb.studio.bi.ModelingActivator;
import com.sap.ndb.studio.bi.i18n.Messages;
import com.sap.ndb.studio.bi.integrity.ui.IntegrityOptions;
import com.sap.ndb.studio.bi.navigator.action.CopyModelsAction;
import com.sap.ndb.studio.modeler.actions.ActivateAction;
import com.sap.ndb.studio.modeler.actions.AnonymizeModelsAction;
import com.sap.ndb.studio.modeler.actions.AutoDocumentAction;
import com.sap.ndb.studio.modeler.actions.MigrateAction;
import com.sap.ndb.studio.modeler.actions.RedeployAction;
import com.sap.ndb.studio.modeler.actions.RefactorAuthoringSchemaAction;
import com.sap.ndb.studio.modeler.actions.SwitchWorkspaceAction;
import com.sap.ndb.studio.modeler.actions.ValidateAction;
import com.sap.ndb.studio.modeler.base.FrameworkIcons;
import com.sap.ndb.studio.modeler.base.ModelerBaseActivator;
import com.sap.ndb.studio.modeler.base.modelerhelper.ModelerFactory;
import com.sap.ndb.studio.modeler.editor.QuickLaunchSystemDetailsForImportExport;
import com.sap.ndb.studio.sdk.base.Configuration;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.eclipse.ui.IEditorSite;
import org.eclipse.ui.forms.events.HyperlinkEvent;
import org.eclipse.ui.handlers.IHandlerService;

public class QuickLinksHandler 
{
	/**
	 * Read by each link when it is clicked, so the URI used is the one the context reports at
	 * click time, not when the list was built.
	 */
	private IContextURI currentCtx;
	private IEditorSite site;
	/**
	 * Replaced by a new list on each getQuickLinksTypes call.
	 */
	List<ProjectType> list;

	
	public QuickLinksHandler(IEditorSite site, IContextURI currentCtx)
	{
		this.site=site;
		this.currentCtx=currentCtx;
	}

	public List<ProjectType> getQuickLinksTypes()
	{
		// This call also runs setModelerDefaults, so even a caller that ignores the returned list
		// triggers rule configuration.
		fillContent();
		return list;
	}
	
	private void fillContent()
	{		
		// Only this entry passes the context to the ProjectType constructor. Every link body below
		// reads the handler's own context field instead.
		ProjectType importObjects=new ProjectType(Messages.QuickLinksHandler_Import_Objects_XLNK,Messages.QuickLinksHandler_IO_link_descptn_YINF,FrameworkIcons.Misc.getImport(true),currentCtx)
		{
				    @Override
				    public void linkActivated(HyperlinkEvent e)
				    {
					// This guard is shared by every link. When no system is found for the context
					// URI, canContinue has already informed the user and nothing else runs.
					if(!super.canContinue(currentCtx.getContextURI()))
							return;
					IHandlerService handlerService =(IHandlerService) site.getService(IHandlerService.class);
				    try
				    {
				    	// The selected-system URI is placed in this static holder before the
				    	// import command runs and is cleared to null once the command returns
				    	// normally.
				    	QuickLaunchSystemDetailsForImportExport.setQuickLaunchSelectedSystemURI(currentCtx.getContextURI());
				    	handlerService.executeCommand("org.eclipse.ui.file.import",null);
				    	QuickLaunchSystemDetailsForImportExport.setQuickLaunchSelectedSystemURI(null);
				    }
				    catch(Exception e1)
				    {
				    	// Any exception from looking up or executing the command is logged, and
				    	// the link does nothing further.
				    	ModelingActivator.getLogger().log(e1.getMessage(), e1);
				    }				    
				}
		};
		
		ProjectType exportObjects=new ProjectType(Messages.QuickLinksHandler_Export_Objects_XLNK,Messages.QuickLinksHandler_EO_link_desptn_YINF,FrameworkIcons.Misc.getExport(true))
		{
		    @Override
		    public void linkActivated(HyperlinkEvent e) 
		    {
		    	if(!super.canContinue(currentCtx.getContextURI()))
					return;
		    	IHandlerService handlerService =(IHandlerService) site.getService(IHandlerService.class);
		    	try
		    	{
		    		// Follows the same store, run and clear sequence as the import link, but uses
		    		// the workbench export command.
		    		QuickLaunchSystemDetailsForImportExport.setQuickLaunchSelectedSystemURI(currentCtx.getContextURI());
		    		handlerService.executeCommand("org.eclipse.ui.file.export",null);
		    		QuickLaunchSystemDetailsForImportExport.setQuickLaunchSelectedSystemURI(null);
				} 
		    	catch (Exception e1) 
		    	{
		    		ModelingActivator.getLogger().log(e1.getMessage(), e1);
				}
		    }
		};

		ProjectType activate=new ProjectType(Messages.FActivate_XLNK,Messages.Active_Information_Models_XMSG,FrameworkIcons.Small.getActivate(true))
		{
		    @Override
		    public void linkActivated(HyperlinkEvent e) 
		    {
		    	if(!super.canContinue(currentCtx.getContextURI()))
					return;
		    	new ActivateAction(currentCtx.getContextURI(),true,false).run(null);
		    }
		};
		
		ProjectType reDeploy=new ProjectType(Messages.Redeoloy_XLNK,Messages.Redeploy_Information_Models_XMSG,FrameworkIcons.Small.getRedeploy(true))
		{
		    @Override
		    public void linkActivated(HyperlinkEvent e)
		    {
		    	if(!super.canContinue(currentCtx.getContextURI()))
					return;
		    	new RedeployAction(currentCtx.getContextURI(),true,true).run(null);
		    }
		};
		
		ProjectType validate=new ProjectType(Messages.VALIDATE_XLNK,Messages.VALIDATE_INFO_MODEL_YMSG,FrameworkIcons.Small.getValidate(true))
		{
		    @Override
		    public void linkActivated(HyperlinkEvent e)
		    {
		    	if(!super.canContinue(currentCtx.getContextURI()))
					return;
		    	new ValidateAction(currentCtx.getContextURI()).run(null);
		    }
		};
		
		ProjectType copyModels=new ProjectType(Messages.MASS_COPY_XLNK,Messages.COPY_INFO_MODEL_YMSG,FrameworkIcons.Small.getCopy(true))
		{
		    @Override
		    public void linkActivated(HyperlinkEvent e)
		    {   
		    	if(!super.canContinue(currentCtx.getContextURI()))
					return;
		    	// The repository is looked up again from the same context URI on every click.
		    	new CopyModelsAction(currentCtx.getContextURI(), ModelerFactory.getRepository(currentCtx.getContextURI())).run(null);
		    }
		};
		
		ProjectType switchWorkspace=new ProjectType(Messages.Switch_Workspace_XLNK,Messages.Switch_Workspace_XLNK,FrameworkIcons.Small.getVersion(true))
		{
		    @Override
		    public void linkActivated(HyperlinkEvent e)
		    {
		    if(!super.canContinue(currentCtx.getContextURI()))
				return;
		    new SwitchWorkspaceAction(currentCtx.getContextURI()).run(null);
		    }
		};
		
		ProjectType Migrate=new ProjectType(Messages.MIGRATE_XLNK,Messages.MIGRATE_INFO_MODEL_YMSG,FrameworkIcons.Small.getMigrate(true))
		{
		    @Override
		    public void linkActivated(HyperlinkEvent e) 
		    {
		    	if(!super.canContinue(currentCtx.getContextURI()))
					return;
		    	new MigrateAction(currentCtx.getContextURI()).run(null);
		    }
		};
		
		ProjectType autoDocumentType=new ProjectType(Messages.AUTO_DOCUMENT_XLNK,Messages.AUTO_DOCUMENT_INFO_YMSG,FrameworkIcons.Misc.getQuickLink(true))
 		 {
			 @Override
 		 	public void linkActivated(HyperlinkEvent e)
 		 	{
			 	if(!super.canContinue(currentCtx.getContextURI()))
			 		return; 
			 	// Unlike the other actions, this one is started through its no-argument run
			 	// method.
			 	new AutoDocumentAction(currentCtx.getContextURI()).run();  
			 }
		};

		ProjectType refactoringAuthoringSchemaType=new ProjectType(Messages.CHANGE_AUTHORING_SCHEMA_XMSG,Messages.CHANGE_AUTHORING_SCHEMA__INFO_MODEL_YMSG,FrameworkIcons.Studio.getSchema(true))
		{
			@Override
			public void linkActivated(HyperlinkEvent e) 
			{
				if(!super.canContinue(currentCtx.getContextURI()))
					return;
				(new RefactorAuthoringSchemaAction(currentCtx.getContextURI())).run(null);
			}
		};
		
		// Stays null when the launch has no -anonymizeModels parameter, and the null check before
		// adding it relies on that.
		ProjectType anonymizeModels=null;
		if (Configuration.existsCommandLineParameter("-anonymizeModels"))
		{
			anonymizeModels=new ProjectType(Messages.ANONYMIZE_MODELS_XMSG,Messages.ANONYMIZE_MODELS_YMSG,FrameworkIcons.Small.getMigrate(true))
			{
			    @Override
			    public void linkActivated(HyperlinkEvent e) 
			    {
			    	if(!super.canContinue(currentCtx.getContextURI()))
						return;
			    	new AnonymizeModelsAction(currentCtx.getContextURI()).run(null);
			    }
			};
		}
		
		list=new ArrayList<ProjectType>();
		// These adds fix the order of the ten entries that are always present.
		list.add(validate);
		list.add(activate);
		list.add(reDeploy);
		list.add(copyModels);
		list.add(importObjects);
		list.add(exportObjects);
		list.add(Migrate);
		list.add(autoDocumentType);
		list.add(switchWorkspace);
		list.add(refactoringAuthoringSchemaType);
		
		// The anonymize entry is added only when the parameter exists and its value is exactly
		// SAVE or SAVE_AND_ACTIVATE. With any other value the entry is built but left out, so the
		// list stays at ten entries instead of eleven.
		if(anonymizeModels!=null && Configuration.getValueOfCommandLineParameter("-anonymizeModels") != null && (Configuration.getValueOfCommandLineParameter("-anonymizeModels").equals("SAVE") || Configuration.getValueOfCommandLineParameter("-anonymizeModels").equals("SAVE_AND_ACTIVATE")))
		{
			list.add(anonymizeModels);
		}
		// To set Modeler Default options
		setModelerDefaults();
		
	}

	/**
	 * Enables the registered validation rules once, guarded by a configured flag, and then
	 * refreshes the applicable rules on every call.
	 */
	private void setModelerDefaults() {
		//Check if the modeler defaults are configured, if not then configure them
		if(!IntegrityOptions.isValidationRulesConfigured()){
			//Configure OOB Validation Rules
			List<Rule> uiRules = Arrays.asList(RuleRegistry.getInstance().getRules());
			// Enables every registered rule except those whose category equals the context
			// message, ignoring case. Rules in that category keep whatever setting they already
			// had.
			for(Rule rule:uiRules) {
				if(!rule.getCategory().equalsIgnoreCase(Messages.CONTEXT_XTXT))
					IntegrityOptions.setRuleEnabled(rule.getId(), true);
			}
			// The flag is set after the loop, so later calls skip the loop and do not re-enable
			// rules that have since been turned off.
			IntegrityOptions.setValidationRulesConfigured(true);
		}
		// Runs on every call, whether or not the rules were just configured.
		ModelerBaseActivator.identifyApplicableRules();
	}
	
}
