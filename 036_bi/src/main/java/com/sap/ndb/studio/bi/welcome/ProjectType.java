/*
 * Holds the title, description and image of one link entry and acts as a hyperlink listener, so
 * subclasses supply the action by overriding linkActivated. canContinue is the guard those actions
 * call first. It looks up the system behind a URI and, when none is found, tells the user in an
 * information dialog and returns false.
 */
package com.sap.ndb.studio.bi.welcome;

import com.sap.ndb.studio.bi.ModelingActivator;
import com.sap.ndb.studio.bi.i18n.Messages;
import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.modeler.base.util.ConnectionUtil;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;

import java.net.URI;

import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.graphics.Image;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.forms.events.HyperlinkAdapter;

/**
 * Extends HyperlinkAdapter, so a subclass overrides only linkActivated and the other hyperlink
 * callbacks stay empty.
 */
public class ProjectType extends HyperlinkAdapter 
{
	String name;
	String content;
	Image imageLocation;
	private IContextURI currentCtx;
	
	public ProjectType(String name,String content,Image imageLocation,IContextURI currentCtx)
	{
		this.name=name;
		this.content=content;
		this.imageLocation=imageLocation;
		this.currentCtx=currentCtx;
	}
	
	/**
	 * Leaves currentCtx null, so links built this way must get their URI from somewhere other than
	 * this object.
	 */
	public ProjectType(String name,String content,Image imageLocation)
	{
		this.name=name;
		this.content=content;
		this.imageLocation=imageLocation;
	}
	public String getName() 
	{
		return name;
	}
	public void setName(String name)
	{
		this.name = name;
	}
	public String getContent() 
	{
		return content;
	}
	
	/**
	 * Returns true only when a system is found for the URI. It returns false both after showing
	 * the dialog and after an invalid URI.
	 */
	public boolean canContinue(URI systemUri)
	{
	    try 
	    {
	    	ISAPSystem isapSystem=ConnectionUtil.getSAPSystem(systemUri);
	    	if(isapSystem!=null)
	    		return true;
	    	// The label is the system id, then the open-brace message, the user name and the
	    	// closed-brace message. The same label is used in both the dialog title and its body.
	    	String systemName=new StringBuilder(String.valueOf(URIToolKit.getSystemIdFromURI(systemUri))).append(Messages.OPEN_BRACE_XMSG).append(URIToolKit.getUserName(systemUri)).append(Messages.CLOSED_BRACE_XMSG).toString();
	    	MessageDialog.openInformation(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(), new StringBuilder(systemName).append(Messages.SYSTEM_NOT_AVALIABLE_YMSG).toString(),new StringBuilder(String.valueOf(Messages.SELECTED_SYSTEM_QUICKLAUNCH_NOT_AVAILABLE_XMSG)).append(systemName).append(Messages.CHANGE_SELECTD_SYSTEM_XMSG).toString());
	    	return false;
		} 
	    catch (InvalidURIException e1) 
		{
	    	// An invalid URI is only logged, with no dialog, so the calling link silently does
	    	// nothing.
	    	ModelingActivator.getLogger().log(e1.getMessage(), e1);
	    	return false;
		}
	   
	}
	
	public void setContent(String content)
	{
		this.content = content;
	}
	public Image getImage()
	{
		return imageLocation;
	}
	public void setImageLocation(Image imageLocation)
	{
		this.imageLocation = imageLocation;
	}  
	

}
