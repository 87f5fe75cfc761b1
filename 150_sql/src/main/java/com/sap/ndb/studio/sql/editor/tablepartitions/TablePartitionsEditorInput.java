/*
 * Editor input carrying the ISAPSystem, an optional start page, a schema and the active feature
 * list for TablePartitionsEditor, on top of a ResourceEditorInput built from the connection
 * resource. Two inputs count as equal when their systems are equal, so the workbench can match an
 * open editor for the same system. dispose schedules a CloseConnectionJob for the held connection
 * and then forgets it. The input reports that it does not exist and offers no persistable element,
 * so it is not restored across sessions.
 */
package com.sap.ndb.studio.sql.editor.tablepartitions;

import com.sap.ndb.studio.catalog.IConnectionResource;
import com.sap.ndb.studio.common.CloseConnectionJob;
import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.datamodel.util.LabelUtil;
import com.sap.ndb.studio.images.Images;
import com.sap.ndb.studio.sql.editor.common.ResourceEditorInput;
import com.sap.ndb.studio.sql.i18n.Resources;

import java.sql.Connection;

import org.eclipse.emf.common.util.EList;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.osgi.util.NLS;
import org.eclipse.ui.IPersistableElement;

public class TablePartitionsEditorInput extends ResourceEditorInput {

	private ISAPSystem sapSystem;
    private TablePartitionsEditor.PAGE page;
    private String schema = null;
    private Connection connection;
    private EList<String> activeFeatures;
    
	public TablePartitionsEditorInput(IConnectionResource connectionResource, ISAPSystem sapSystem, EList<String> activeFeatures)
	{
		// The String cast selects the schema constructor, since a bare null would be ambiguous
		// against the PAGE constructor.
		this(connectionResource, sapSystem, (String)null, activeFeatures);
	}
	
    /**
     * Constructor of a new TablePartitionsEditorInput object with schema information
     * @param connectionResource IResource object
     * @param sapSystem ISAPSystem-Object
     * @param schema 
     */
	public TablePartitionsEditorInput(IConnectionResource connectionResource, ISAPSystem sapSystem, String schema, EList<String> activeFeatures)
	{
        // The PAGE constructor resets schema to null, so the schema is assigned only after this
        // call returns.
        this(connectionResource, sapSystem, (TablePartitionsEditor.PAGE)null, activeFeatures);

        this.schema = schema;
	}
	
	/**
	 * Constructor with page-information
	 * @param connectionResource IResource object
	 * @param sapSystem ISAPSystem-Object
	 * @param page {PAGE} where to open the editor
	 */
	public TablePartitionsEditorInput(IConnectionResource connectionResource, ISAPSystem sapSystem, TablePartitionsEditor.PAGE page, EList<String> activeFeatures)
	{
		super(connectionResource);
		this.sapSystem = sapSystem;
		this.page = page;
        this.schema = null;
		this.activeFeatures = activeFeatures;
	}
	
	public ISAPSystem getSAPSystem() {
		return sapSystem;
	}

    /**
     * The editor uses this to decide whether to show its top message area.
     */
    public boolean hasConnection() {
        if (connection != null) {
            return true;
        } else {
            return false;
        }
    }
    
    public Connection getConnection() {
        return connection;
    }

    public TablePartitionsEditor.PAGE getPage() {
    	return this.page;
    }
	
    public String getSchema() {
        return schema;
    }
    
    public void setSchema(String schema) {
        this.schema = schema;
    }
    public EList<String> getActiveFeatures() {
    	return activeFeatures;
    }

    public void dispose() {
		// The close job runs in the background; the field is cleared right after scheduling so
		// getConnection then returns null.
		CloseConnectionJob closeConnectionJob = 
            new CloseConnectionJob(NLS.bind(Resources.TablePartitions_CLOSING_CONNECTION_xtxt,
                getID()), connection, true);
		closeConnectionJob.schedule();
		connection = null;
    }
    
    //====================================================================================================
    // Implementation of IEditorInput interface
    //====================================================================================================

	@Override
	public boolean exists() {
		// false marks an input with no backing resource, which keeps it off the workbench's
		// recently-opened list.
		return false;
	}

	@Override
	public ImageDescriptor getImageDescriptor() {
		return Images.IMAGES_OBJ16.ANALYTIC_PRIVILEGE.imageDescriptor();
	}

	@Override
	public String getName() {
		if (getSAPSystem() != null) {
			return getSAPSystem().getSystemName();
		} else {
			return "";
		}
	}

	@Override
	public IPersistableElement getPersistable() {
		// null means the editor is not restored when the workbench restarts.
		return null;
	}

	@Override
	public String getToolTipText() {
		String toolTipText = null;
		// An empty user name selects the tooltip variant without the connected user.
		if (getSAPSystem().getUserName().isEmpty()) {
			toolTipText = LabelUtil.getToolTipTextWithoutConnectedUser(getSAPSystem(), null); 
		} else {
			toolTipText = LabelUtil.getToolTipText(getSAPSystem(), null);
		}
		return toolTipText;
	}

	/**
	 * Retrieve the adaptable object.
	 * @param adapter The adapter.
	 * @return The adapted object.
	 */
	public Object getAdapter(Class adapter) {
		return super.getAdapter(adapter);
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		} else if (obj instanceof TablePartitionsEditorInput) {
			TablePartitionsEditorInput input = (TablePartitionsEditorInput)obj;
			// Only the systems are compared; page, schema and connection are ignored, so inputs
			// for different pages of one system are equal.
			return getSAPSystem().equals(input.getSAPSystem());
		}
		return false;
	}
	
	private String getID() {
		// The id is the system id alone, or with ':' and the connection's hashCode, e.g. system id
		// S and hashCode 42 give 'S:42'.
		String id = null;
		if (connection == null) {
			id = sapSystem.getId();
		} else {
			id = sapSystem.getId() + ":" + Integer.toString(this.connection.hashCode()); //$NON-NLS-1$
		}
		return id;
	}
}
