/*
 * Hosts a two-pane treemap viewer with source elements on the left and target elements on the
 * right, plus an auto-map toolbar action and a context menu. The owner must call setMcp before
 * createMappingComposite or the toolbar action runs, because setMcp installs the content provider
 * and a TreemapController. setInput must come before createContextMenus, since that method reads
 * the view node setInput stores. Mapping edits go through the viewer's mapping controller. In the
 * replace-node flow, each change asks the wizard page to recheck which targets are mapped.
 */
package com.sap.ndb.studio.view.ui.nodes.restructure;

import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.modeler.base.FrameworkIcons;
import com.sap.ndb.studio.view.model.view.Input;
import com.sap.ndb.studio.view.model.view.ViewNode;
import com.sap.ndb.studio.view.ui.editors.IViewContext;
import com.sap.ndb.studio.view.ui.i18n.Messages;
import com.sap.ndb.studio.view.ui.uv.providers.UVLeftPaneLabelProvider;
import com.sap.ndb.studio.view.ui.wizards.pages.ReplaceViewNodeWizardPage;
import com.sap.ui.treemap.api.IMappingController;
import com.sap.ui.treemap.api.impl.Feature;
import com.sap.ui.treemap.api.impl.Position;
import com.sap.ui.treemap.api.impl.TreemapViewer;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.ActionContributionItem;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Composite;

public class MappingComposite extends Composite
{
	private TreemapViewer treemapViewer;
	private ViewNode viewNode = null;
	/**
	 * Null until setMcp is called.
	 */
	private MappingContentProvider mappingContentProvider;
	private IViewContext context;
	
	public MappingComposite(Composite parent, IViewContext context, int style)
	{
		super(parent, style);
		this.context = context;
		// FillLayout lets the viewer fill the whole composite.
		this.setLayout(new FillLayout());
		// create the treemap viewer without any style bits
		treemapViewer = new TreemapViewer(this, SWT.NONE); 

		treemapViewer.setLabelProvider(Position.LEFT, new UVLeftPaneLabelProvider(context));
		treemapViewer.setLabelProvider(Position.RIGHT, new MappingCompositeRightPaneLabelProvider()); 
		//To disable expand and collapse in the right pane
		treemapViewer.setFeature(Position.RIGHT, Feature.COLLAPSE_AND_EXPAND,false);
		//Set focus on the left pane
		treemapViewer.setFocus(Position.LEFT);
		createToolBar();
	}


	public void createMappingComposite(ViewNode viewNode, IViewContext context)
	{
		// Hands the view node to the content provider, so setMcp must have been called first.
		mappingContentProvider.initializeMappings(viewNode);
	}


	private void createToolBar()
	{

		final Action autoMap = new Action(Messages.AUTO_MAP_UNDO_REDO_XFLD,
				ImageDescriptor.createFromImage(FrameworkIcons.Misc.getNewAutoMapIcon(true))){

			@Override
			public void run() 
			{
				// Source children are requested for the target object; only a first child that is
				// an Input is handled, and otherwise the action does nothing.
				Object[] targetElements = mappingContentProvider.getTargetChildren(mappingContentProvider.getTargetObject());				
				Object[] source = mappingContentProvider.getSourceChildren(mappingContentProvider.getTargetObject());
				Object[] objArr = null;

				if(source.length == 0 || source[0] instanceof Input == false )
					return;		

				Input newInput = (Input)source[0];				
				IMappingController controller = treemapViewer.getMappingController();		

				// map every source element to the target element of the same name
				for(Element element : newInput.getStructure().getElements())
				{							
					for(Object object : targetElements)
					{
						if(!(object instanceof Element))
							continue;

						Element targetElement = (Element)object;                          
						// Matching is by exact name; the mapping target is viewNode's element of
						// that name, and the controller may refuse it.
						if(element.getName().equals(targetElement.getName()))
						{									
							objArr = new Object[] { element};

							if (controller.canAddMapping(objArr, viewNode.getElementByName(element.getName()) ))
							{
								controller.addMapping(objArr, viewNode.getElementByName(element.getName()));
							}

							if(mappingContentProvider instanceof MappingContentProviderForReplaceNode)
								ReplaceViewNodeWizardPage.getInstance().checkIfTargetsMapped(viewNode.getElements());																																											

							// The viewer is refreshed after each name match, so it reflects every
							// step.
							treemapViewer.refresh();													
						}
					}
				}	    		  
			}
		};

		// The action is placed after the toolbar-start marker of the left toolbar.
		treemapViewer.getToolBarManager(Position.LEFT).insertAfter("toolbar-start", new ActionContributionItem(autoMap));
		treemapViewer.getToolBarManager(Position.LEFT).update(true);
		treemapViewer.getToolBarManager(Position.RIGHT).update(true);

	}


	/**
	 * creates all context menu actions for the mapping composite
	 */
	public void createContextMenus(Input newSelectedInput) 
	{
		// Passes the viewNode set by setInput, which is null before that call.
		ContextMenuActions contextMenuActions = new ContextMenuActions(treemapViewer, viewNode, newSelectedInput);
		contextMenuActions.createContextMenu();
	}


	public void setInput(ViewNode viewNode)
	{
		this.viewNode = viewNode;
		treemapViewer.setInput(viewNode);
		// Collapsing first and then expanding to level 2 leaves the left tree open to two levels,
		// whatever was open before.
		treemapViewer.collapseAll(Position.LEFT);
		treemapViewer.expandToLevel(Position.LEFT, 2);
	}


	public void refresh()
	{
		treemapViewer.refresh();
		treemapViewer.expandAll(Position.LEFT);
	}

	public void setMcp(MappingContentProvider mcp)
	{
		mappingContentProvider = mcp;
		treemapViewer.setContentProvider(mcp);

		// The controller is built from this provider, so each call replaces both together.
		treemapViewer.setMappingController(new TreemapController(treemapViewer, mappingContentProvider));

		/*To have the data source children provider of the context set inside the Mapping Content Provider*/
		mappingContentProvider.setDataSourceChildrenProvider(context.getInputContentProvider());
	}


	public TreemapViewer getTreemapViewer()
	{
		return treemapViewer;
	}
}
