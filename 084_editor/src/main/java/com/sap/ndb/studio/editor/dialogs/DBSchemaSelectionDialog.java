/*
 * Lets the user pick a database schema from a list that is loaded each time the dialog opens. The
 * public constructor builds a metadata search context limited to schema objects, capped at 100
 * results, and looks up JDBC connection properties for the given system. open() then runs a
 * SchemaSearchProc under a busy cursor, hands the names it found to the list dialog and shows it.
 * SchemaSearchProc asks the metadata search service first. If that throws a ServiceCommonException
 * or a RuntimeException, it queries SYS.SCHEMAS over JDBC instead. The constructor must run before
 * open(), because open() passes on the fields the constructor set.
 */
package com.sap.ndb.studio.editor.dialogs;

import com.sap.ndb.studio.common.CommonPlugin;
import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.datamodel.manager.SAPSystemManager;
import com.sap.ndb.studio.datamodel.manager.SAPSystemObject;
import com.sap.ndb.studio.datamodel.util.SystemFactory;
import com.sap.ndb.studio.editor.HanaEditorPlugin;
import com.sap.ndb.studio.editor.i18n.Messages;
import com.sap.ndb.studio.jdbc.IJDBCConnectionProps;
import com.sap.ndb.studio.jdbc.JDBCConnectionStatus;
import com.sap.ndb.studio.jdbc.JDBCPlugin;
import com.sap.ndb.studio.service.common.interfaces.ServiceCommonException;
import com.sap.ndb.studio.service.common.interfaces.metadata.search.IMetadataSearch;
import com.sap.ndb.studio.service.common.interfaces.metadata.search.IMetadataSearchFactoryService;
import com.sap.ndb.studio.service.common.interfaces.metadata.search.MetadataContext;
import com.sap.ndb.studio.service.common.interfaces.metadata.search.MetadataMode;
import com.sap.ndb.studio.service.common.interfaces.metadata.search.MetadataSearchResult;
import com.sap.ndb.studio.service.common.interfaces.metadata.search.MetadataSearchResultElement;
import com.sap.ndb.studio.service.common.interfaces.metadata.search.MetadataType;

import java.lang.reflect.InvocationTargetException;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.dialogs.ElementListSelectionDialog;
import org.eclipse.ui.plugin.AbstractUIPlugin;

/**
 * Dialog to select a DB schema.
 *
 */
public class DBSchemaSelectionDialog extends ElementListSelectionDialog
{
	public static final String ALLSCHEMAS = "";

	static class SchemaLabelProvider extends LabelProvider
	{
		/**
		 * Created once when the class loads and shared by every element; it is null if the icon
		 * cannot be found in the plugin.
		 */
		private static Image schemaImage = getImage();

		private static Image getImage()
		{
			ImageDescriptor imageDescriptor = AbstractUIPlugin.imageDescriptorFromPlugin(iconPackage, iconSchema);
			return imageDescriptor != null ? imageDescriptor.createImage() : null;
		}
		private static final String iconPackage = "com.sap.ndb.studio.editor";
		private static final String iconSchema = "icons/schema.gif";

		SchemaLabelProvider()
		{
		}

		/*
		 * (non-Javadoc)
		 * @see org.eclipse.jface.viewers.LabelProvider#getImage(java.lang.Object)
		 */
		@Override
		public Image getImage(Object element)
		{
			// Every element gets the same schema icon, whatever its value.
			return schemaImage;
		}

		/*
		 * (non-Javadoc)
		 * @see org.eclipse.jface.viewers.LabelProvider#getText(java.lang.Object)
		 */
		@Override
		public String getText(Object element)
		{
			// The elements are the schema name strings set in open(), so the text is the element
			// itself; a non-String element would throw ClassCastException.
			return (String) element;
		}
	}

	public static class SchemaSearchProc implements IRunnableWithProgress
	{
		/**
		 * Passed as the search term in run(), so the service is given no name to match.
		 */
		public static final String ALLSCHEMAS = "";
		private final IMetadataSearch service;
		private final MetadataContext metadataContext;
		private final IJDBCConnectionProps jdbcConnectionProps;
		/**
		 * Filled by run() through the service path or the JDBC fallback, and null until run() has
		 * been called, so getSchemasAsArray() needs run() to have happened first.
		 */
		private ArrayList<String> schemaList;

		public SchemaSearchProc(IMetadataSearch service, MetadataContext metadataContext, IJDBCConnectionProps jdbcConnectionProps)
		{
			this.service = service;
			this.metadataContext = metadataContext;
			this.jdbcConnectionProps = jdbcConnectionProps;
		}

		/*
		 * (non-Javadoc)
		 * @see org.eclipse.jface.operation.IRunnableWithProgress#run(org.eclipse.core.runtime.IProgressMonitor)
		 */
		@Override
		public void run(IProgressMonitor monitor) throws InvocationTargetException, InterruptedException
		{
			try
			{
				// Try the metadata search service first
				MetadataSearchResult schemaSearchRes = service.search(ALLSCHEMAS, metadataContext);

				// Created only after the search returns, so a failed search leaves it to
				// jdbcFallback to create the list.
				schemaList = new ArrayList<String>();

				for (MetadataSearchResultElement schemaEl : schemaSearchRes.getMetadata())
				{
					schemaList.add(schemaEl.getObjectName());
				}
			}
			catch (ServiceCommonException e)
			{
				HanaEditorPlugin.getLogger().debug("Failed to use DALL Service to get DB Schema list", e);

				// Fall back to a direct JDBC query
				jdbcFallback(jdbcConnectionProps);

				return;
			}
			catch (RuntimeException e)
			{
				HanaEditorPlugin.getLogger().debug("Failed to use DALL Service to get DB Schema list", e);

				// Fall back to a direct JDBC query
				jdbcFallback(jdbcConnectionProps);
			}
		}

		public String[] getSchemasAsArray()
		{
			// Copies the names in the order they were found; for example, three results give a
			// three-element array.
			return this.schemaList.toArray(new String[this.schemaList.size()]);
		}

		/**
		 * Connects with DB and get list of schemas
		 *
		 */
		private void jdbcFallback(IJDBCConnectionProps jdbcConnectionProps)
		{

			Connection connection = null;

			// Replaces any list that run() had started, so names from the two paths are never
			// mixed.
			schemaList = new ArrayList<String>();

			try
			{
				// get connection
				connection = JDBCPlugin.createConnection(jdbcConnectionProps);

				// Create a statement
				Statement stmt = null;

				// Returns only the schemas on which the connected user holds privileges.
				String query = "select SCHEMA_NAME from SYS.SCHEMAS WHERE HAS_PRIVILEGES = 'TRUE'";

				try
				{
					stmt = connection.createStatement();

					// Get the results
					ResultSet rs = stmt.executeQuery(query);

					while (rs.next())
					{
						String schemaName = rs.getString("SCHEMA_NAME");
						schemaList.add(schemaName);
					}
				}
				catch (SQLException e)
				{
					// A failed query is only logged, so the list stays empty or partly filled and
					// the dialog still opens.
					HanaEditorPlugin.getLogger().debug("Failed to read DB SCHEMA List", e);
				}
				finally
				{
					// Free resources
					if (stmt != null)
					{
						safeClose(stmt);
					}
				}

				// Reached only after the statement has been closed in the finally block above.
				connection.close();
			}
			catch (JDBCConnectionStatus e)
			{
				CommonPlugin.getLogger().log(e.getMessage());
			}
			catch (SQLException e)
			{
				CommonPlugin.getLogger().log(e.getMessage());
			}
		}
	}

	/**
	 * Close failures are logged rather than thrown, so this can be called from finally blocks; a
	 * null statement is ignored.
	 */
	public static void safeClose(Statement stmt)
	{
		if (stmt != null)
		{
			try
			{
				stmt.close();
			}
			catch (SQLException e)
			{
				CommonPlugin.getLogger().log(e.getMessage());
			}
		}
	}

	private IMetadataSearch service = null;
	private MetadataContext metadataContext;
	private SchemaSearchProc schemaSearchProc;
	public static final String SCHEMASEARCHJOB = "SchemaSearchJob";
	private IJDBCConnectionProps jdbcConnectionProps;

	public DBSchemaSelectionDialog(Shell parent, ISAPSystem system)
	{
		this(parent, new SchemaLabelProvider());

		IMetadataSearchFactoryService factoryService = (IMetadataSearchFactoryService) PlatformUI.getWorkbench().getService(
				IMetadataSearchFactoryService.class);

		if (factoryService != null)
		{

			try
			{
				// The service is capped at 100 results, so on a system with 150 schemas the
				// service path lists at most 100 of them.
				service = (factoryService.searchService(SystemFactory.getInstance().getSystem(system))).configMaxResultsNumber(100);
				metadataContext = new MetadataContext();
				MetadataMode metadataMode = new MetadataMode();

				// Together with the main type "SCHEMA" below, this mode narrows the search context
				// to schema objects.
				metadataMode.setMainMode("RT");
				List<MetadataMode> metadataModeList = new ArrayList<MetadataMode>();
				metadataModeList.add(metadataMode);
				metadataContext.setMode(metadataModeList);
				MetadataType metadataType = new MetadataType();
				metadataType.setMainType("SCHEMA");
				List<MetadataType> metadataTypeList = new ArrayList<MetadataType>();
				metadataTypeList.add(metadataType);
				metadataContext.setType(metadataTypeList);

			}
			catch (ServiceCommonException e)
			{
				// If this fails, service stays null and metadataContext may be unset, so run()
				// falls back to JDBC.
				e.printStackTrace();
			}

			// Prepare connection properties
	        SAPSystemObject sapSystemObject = SAPSystemManager.getInstance().getSAPSystem(system.getId());

	        // Set only when the factory service exists; otherwise it stays null and is passed
	        // unchanged to the JDBC fallback.
	        jdbcConnectionProps = (IJDBCConnectionProps) sapSystemObject.getAdapter(IJDBCConnectionProps.class);
		}
	}

	/**
	 * @param parent
	 * @param renderer
	 */
	private DBSchemaSelectionDialog(Shell parent, ILabelProvider renderer)
	{
		super(parent, renderer);

		this.setTitle(Messages.SCHEMA_SELECTION_DIALOG_TITLE_XTIT);
		this.setMessage(Messages.SCHEMA_SELECTION_DIALOG_COMMAND_XTIT);
	}

	/*
	 * (non-Javadoc)
	 * @see org.eclipse.ui.dialogs.ElementListSelectionDialog#open()
	 */
	@Override
	public int open()
	{
		// A new search runs on every open(), so the list shows the schemas as they are at that
		// moment.
		schemaSearchProc = new SchemaSearchProc(service, metadataContext, jdbcConnectionProps);

		try
		{
			// busyCursorWhile shows a busy cursor, and may show a progress dialog, while the
			// search runs; its errors are only printed, and the dialog still opens with whatever
			// names were gathered.
			HanaEditorPlugin.getInstance().getWorkbench().getProgressService().busyCursorWhile(schemaSearchProc);
		}
		catch (InvocationTargetException e)
		{
			e.printStackTrace();
		}
		catch (InterruptedException e)
		{
			e.printStackTrace();
		}

		setElements(schemaSearchProc.getSchemasAsArray());

		// An empty filter combined with matching the empty string makes every schema visible when
		// the dialog first appears.
		setFilter("");

		setMatchEmptyString(true);

		return super.open();
	}
}
