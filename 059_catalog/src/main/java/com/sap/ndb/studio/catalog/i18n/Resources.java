/*
 * Defines the catalog plugin's localized UI strings and a cache of SWT icon images. The static
 * initializer fills every public String field from a message bundle. createInstance must run
 * before getImage, because the constructor is what creates the shared image map, and getImage
 * dereferences that map without a null check. getImage builds each icon from the plugin's icon
 * folder on first request and keeps it for reuse. destroyInstance disposes every cached image and
 * drops the singleton.
 */
package com.sap.ndb.studio.catalog.i18n;

import java.util.Enumeration;
import java.util.Hashtable;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.graphics.Image;
import org.eclipse.ui.plugin.AbstractUIPlugin;

/**
 * NLS.initializeMessages assigns each public static String field the bundle value whose key equals
 * the field's name, so renaming a field also requires renaming its key in the properties file.
 */
public class Resources extends NLS
{
	
	public static String Trigger_Name_XTND;
	public static String Index_Name_XTND;
	public static String New_Sequence_XTND;
	public static String New_View_XTND;
	public static String New_Synonym_XTND;
	public static String New_Table_XTND;
	public static String Filter_For_Catalog_XFLD;
	public static String Filter_Upper_Case_XCKL;
	public static String Table_Types_XGRP;
	public static String Table_XCKL;
	public static String View_XCKL;
	public static String Synonym_XCKL;
	public static String Tree_Index_Size_XFLD;
	public static String Pages_YTEC;
	public static String Kilo_Byte_YTEC;
	public static String Tree_Leaves_Size_XFLD;
	public static String LOB_Size_XFLD;
	public static String Entry_Count_XFLD;
	public static String Show_Size_In_KB_XRBL;
	public static String Show_Size_In_Pages_XRBL;
	public static String Indexes_Size_XFLD;
	public static String Tables_Size_XFLD;
	public static String Table_XGRP;
	public static String Tables_XGRP;
	public static String Index_XGRP;
	public static String Indexes_XGRP;
	public static String Indexes_XTND;
	
	public static String Domains_XTND;
	public static String Functions_XTND;
	public static String Procedures_XTND;
	public static String Synonyms_XTND;
	public static String PublicSynonyms_XTND;
	public static String EPMModels_XTND;
	public static String EPMQuerySources_XTND;
	public static String Tables_XTND;
	public static String UserDefinedTables_XTND;
	public static String Views_XTND;
	public static String ColumnViews_XTND;
	public static String Triggers_XTND;
	public static String Sequences_XTND;
	public static String Catalog_XTND;
	public static String Pending_XTND;
	public static String Statistics_XTND;
	
	public static String LoadCompleteCatalogObjects_XCKL;
	public static String ShowCommentBeforeName_XCKL;
	
	public static String Catalog_Object_Properties_XTIT;
	public static String Open_XMIT;
	public static String Filter_XTIT;
	public static String Job_RemovingPendingItem_XTIT;
	public static String Job_FetchingChildren_XTIT;
	public static String Catalog_Job_Running_YLOG;
	public static String Error_Close_Result_YLOG;
	public static String Error_Fetch_Catalog_Objects_NOTR;
	public static String Error_Fetch_Schema_YMSG;
	public static String Error_Fetch_Tables_YMSG;
	public static String Error_Fetch_Users_YMSG;
	public static String No_Default_Action_YMSG;
	public static String Schema_Data_Outdated_YMSG;
	public static String Add_Tenant_XTIT; 
	public static String Error_Select_Tenants_YMSG;
	public static String Error_Connection_Message_XMSG;
	public static String Catalog_Default_XTND;
	public static String Catalog_Name_For_Filter_XTND;
	public static String Catalog_Name_Extension_For_Filter_XTND;//when filter branches are shown
	public static String Catalog_Tenant_XTND;
	public static String Tenant_Name_XCOL;
	public static String Tenant_Host_XCOL;
	public static String Tenant_Port_XCOL;
	
	
	public static String Delete_XTIT;
	public static String Delete_Question_YMSG;	
	public static String Tables_Count_XTND;
	public static String Tables_Count_With_Filter_XTND;
	public static String Delete_Preferences_Error;
	
	public static String Table_Completion_YMSG;
	public static String No_Object_Found_YMSG;
	
	//Variables for delete action in browser
	public static String Cascade;
	public static String Restrict;
	public static String Delete;
	public static String Delete_Catalog_Object;
	public static String All_Rows;
	public static String Delete_All_Rows;
	
	//Variables for execute statements in browser 
	public static String Statement_Success_SQL_YMSG;
	public static String Time_Msg_YMSG;
	public static String Hour_YDES;
	public static String Minute_YDES;
	public static String Second_YDES;
	public static String Milli_Second_YDES;
	public static String Mycro_Second_YDES;
	public static String Error_Executing_YMSG;
	public static String Time_Msg_Error_YMSG;
	public static String Start_Time;
	public static String Error_Job_Execute_YMSG;
	public static String Statement_Result_YMSG;
	public static String Affected_Rows_XMSG;
	

    // variables for defaultAction preferences
    public static String DefaultActionForTable_XGRP;
    public static String DefaultAction_Content_XCKL;
    public static String DefaultAction_Definition_XCKL;
    public static String Include_Columns_XCKL;
    public static String Include_Table_Comment_XCKL;
    
    //string for onLoadClick
	public static String Data_Is_Loading;
	
	// variables for find table in navigator tree
    public static String Find_Table_YINS;
    public static String Find_Table_With_Col_YINS;
    
	public static String Catalog_Object_Limit_XTND;
	public static String CatalogWorkbenchAdapter_ReadingCatalog_xmsg;
	
	public static String Number_Catalog_Objects_To_Load;
	public static String Reg_perspective_listener_XMSG;

	public static String Error_Close_Statement_NOTR;
	
	
	/**Singleton instance; also holds the cache of created images*/
	private static Resources m_resources = null;
	/**
	 * Static, but only assigned by the constructor. Until createInstance has run it is null, and
	 * getImage would fail on it.
	 */
	private static Hashtable<String, Image> m_imageList = null;
	/**
	 * NLS treats this as a bundle base name and loads catalogres.properties plus any matching
	 * locale variant from that package.
	 */
	private static final String BUNDLE_NAME = "com.sap.ndb.studio.catalog.i18n.catalogres"; //$NON-NLS-1$

	static {
	    // Runs once when the class is loaded, so the string fields are filled before any code can
	    // read them.
	    NLS.initializeMessages(BUNDLE_NAME, Resources.class);
	}

	/**Must be called before images are requested*/
	public static synchronized void createInstance()
	{
		// The synchronized null check means only the first call builds an instance. Later calls
		// keep the existing cache and the images already created in it.
		if(m_resources == null)
		{
			m_resources = new Resources();
		};
	}	

	public static synchronized void destroyInstance()
	{
		// SWT images hold native resources that are only released by dispose, so each cached image
		// is disposed here.
		if(m_imageList != null)
		{
		   Enumeration<Image> elems = m_imageList.elements();
		   while (elems.hasMoreElements()){
			   Image img = (Image)elems.nextElement();
			   img.dispose();
			   	}
		}
		// With the singleton cleared, a later createInstance constructs again, and the constructor
		// installs a new, empty cache.
		m_resources = null;
	}

	
	/**
	 * Looks in the cache and, on a miss, creates the image from its descriptor and stores it. A
	 * null descriptor yields null, and that miss is not cached, so a missing icon is looked up
	 * again on every call.
	 */
	public static Image getImage(String imageName){
		Image img = (Image)m_imageList.get(imageName);
		if (img == null){
			ImageDescriptor desc = getImageDescriptor(imageName);
			if (desc != null){
				// The created image is owned by the cache and is disposed in destroyInstance, so
				// callers must not dispose it themselves.
				img = desc.createImage();
				m_imageList.put(imageName,img);
			}
		}
		return img;
	}
	
	
	
	public static ImageDescriptor getImageDescriptor(String imageName){
		// The name is given without extension. For example, "table" resolves to
		// icons/full/obj16/table.gif inside the com.sap.ndb.studio.catalog plugin.
		return AbstractUIPlugin.imageDescriptorFromPlugin("com.sap.ndb.studio.catalog","icons/full/obj16/" + imageName + ".gif");
	}
	
	
	/**
	 * Each construction replaces the shared cache with an empty map. createInstance guards this by
	 * constructing only once.
	 */
	public Resources()
	{
	    m_imageList = new Hashtable<String, Image>();
	}
}
