/*
 * Provides in-place editing for one column of the host configuration tree, chosen by a column ID.
 * The server role column uses read-only combo boxes with separate role option lists for index
 * servers and name servers. The failover and worker group columns use text editors, and only for
 * index server rows. getValue shows a pending edit value when one exists and otherwise the
 * configured or actual value; setValue writes the choice back as an edit value on the row's host
 * configuration. Any accepted edit clears the first two entries of a flag array shared with the
 * caller, and the viewer row is refreshed after every setValue call on a node element.
 */
package com.sap.ndb.studio.admin.landscape.configuration.dialog;

import com.sap.ndb.studio.admin.landscape.configuration.dialog.helper.AbstractNodeElement;
import com.sap.ndb.studio.admin.landscape.configuration.dialog.helper.IndexserverElement;
import com.sap.ndb.studio.admin.landscape.configuration.dialog.helper.NameserverElement;
import com.sap.ndb.studio.admin.model.system.HostConfiguration;

import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.ColumnViewer;
import org.eclipse.jface.viewers.ComboBoxCellEditor;
import org.eclipse.jface.viewers.EditingSupport;
import org.eclipse.jface.viewers.TextCellEditor;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.swt.SWT;

/**
 * Editing support for the landscape configuration table in editor
 * 
 * Methods to support editing of the values for server role, failover
 * or worker groups.
 *  
 * Features: provide a combo box cell editor for persistent role values,
 * provide text editing for failover and worker groups up to a maximum 
 * length of {@value #MAX_UI_FAILOVER_GROUP_LENGTH} characters
 * 
 */
public final class HostConfigurationEditingSupport extends EditingSupport {

	/**
	 * Column this instance serves; it is compared with the three CFG_ID constants, so it must
	 * equal one of them for a cell editor to be created.
	 */
	private Integer roleID = 0;
	/** options list fetched for combo box in cell editor for role persistence */
	private String[] indexserverCfgRoleOptions, nameserverCfgRoleOptions;
	/** get and set provide the actual value of failover and worker groups if supported */
	private boolean supportConfigActualFailoverGroup, supportConfigWorkerGroup;
	/** column reference to avoid entry if column has been changed before */
	private Boolean[] isValuesUnchanged; 
	/**
	 * Applies to both failover and worker group text.
	 */
	private static final int MAX_UI_FAILOVER_GROUP_LENGTH = 30;
	
	/**
	 * Column IDs are compared with equals, so values outside 0 to 2 match no branch.
	 */
	final static Integer SERVER_ROLE_CFG_ID = 0;
	final static Integer FAILOVER_GROUP_CFG_ID = 1;
	final static Integer WORKER_GROUP_CFG_ID = 2;
	
	/**
	 * Editing support for table cells in landscape configuration dialog
	 * 
	 * @param viewer columnviewer used for the combo box
	 */
	HostConfigurationEditingSupport(ColumnViewer viewer, 
			Integer columnId, Boolean[] isColumnUnchanged,
			String[] indexserverRoles, String[] nameserverRoles,
			boolean isActualFailoverGroupSupported,
			boolean isActualWorkerGroupSupported) {
		super(viewer);
		roleID = columnId; // this ID will deliver value for setValue & getValue
		// The array is shared, not copied, so the caller sees the changed flags; setValue needs it
		// to hold at least two entries.
		isValuesUnchanged = isColumnUnchanged;
		indexserverCfgRoleOptions = indexserverRoles;
		nameserverCfgRoleOptions = nameserverRoles;
		supportConfigActualFailoverGroup = isActualFailoverGroupSupported;
		supportConfigWorkerGroup = isActualWorkerGroupSupported;
	}
	/*
	 * (non-Javadoc)
	 * @see org.eclipse.jface.viewers.EditingSupport#getCellEditor(java.lang.Object)
	 */
    protected CellEditor getCellEditor(Object element) {
        // Editors are created on the tree control, so any viewer other than a TreeViewer gets no
        // editor.
        if (getViewer() instanceof TreeViewer) {
            // Role options are fixed per server type, and READ_ONLY blocks free text, so the combo
            // value is always an index into the matching array.
            if (roleID.equals(SERVER_ROLE_CFG_ID)) { // combo box with fixed options
            	if (element instanceof IndexserverElement) {
                    return new ComboBoxCellEditor(((TreeViewer) getViewer()).getTree(), indexserverCfgRoleOptions, SWT.READ_ONLY);
            	} else {
            		if (element instanceof NameserverElement) {
                        return new ComboBoxCellEditor(((TreeViewer) getViewer()).getTree(), nameserverCfgRoleOptions, SWT.READ_ONLY);
            		}
			}
            }
            // Name server rows fall through to null here, so their group cells get no editor even
            // though canEdit returns true.
            if ((element instanceof IndexserverElement) && 
                (roleID.equals(FAILOVER_GROUP_CFG_ID))) { // text editor
            	return new TextCellEditor(((TreeViewer) getViewer()).getTree()); 
            }
            if ((element instanceof IndexserverElement) && 
                (roleID.equals(WORKER_GROUP_CFG_ID))) { // text editor
            	return new TextCellEditor(((TreeViewer) getViewer()).getTree()); 
            }
        }
        // Null tells JFace not to start editing this cell.
        return null;
    }
    
    /*
     * (non-Javadoc)
     * @see org.eclipse.jface.viewers.EditingSupport#canEdit(java.lang.Object)
     */
    @Override
    protected boolean canEdit(Object element) {
        // Accepts every node element; whether editing really starts is decided by getCellEditor.
        if (element instanceof AbstractNodeElement) {
            return true;
        }
        return false;
    }
    
    /*
     * (non-Javadoc)
     * @see org.eclipse.jface.viewers.EditingSupport#setValue(java.lang.Object, java.lang.Object)
     */
    @Override
    protected void setValue(Object element, Object value) {
		if (element instanceof AbstractNodeElement) {
			AbstractNodeElement nodeElement = (AbstractNodeElement) element;
                HostConfiguration hostConfiguration = nodeElement.getHostConfiguration();
            if (roleID.equals(SERVER_ROLE_CFG_ID)) {
            	// The combo editor reports the selected index as an Integer, and the option string
            	// at that index becomes the edit role.
            	if (value instanceof Integer) {
                	if (element instanceof IndexserverElement) {
                        String editValue = indexserverCfgRoleOptions[((Integer)value).intValue()];
                        hostConfiguration.setIndexserverEditRole(editValue);
                        isValuesUnchanged[0] = false; // mark changed
                        isValuesUnchanged[1] = false; // over all status
                	}
                	if (element instanceof NameserverElement) {
                        String editValue = nameserverCfgRoleOptions[((Integer)value).intValue()];
                        hostConfiguration.setNameServerEditRole(editValue);
                        isValuesUnchanged[0] = false; // mark changed
                        isValuesUnchanged[1] = false; // over all status
                	}
            	}
			}
            if (roleID.equals(FAILOVER_GROUP_CFG_ID)) {
            	if (value instanceof String) {
					// Text longer than 30 characters is dropped without a message and the stored
					// edit group stays as it was; an empty string is stored, which makes getValue
					// show the configured or actual group again.
					if (value.toString().length() <= MAX_UI_FAILOVER_GROUP_LENGTH) {
	            		String editValue = (String)value;
	                	hostConfiguration.setFailoverEditGroup(editValue);
                        isValuesUnchanged[0] = false; // mark changed
                        isValuesUnchanged[1] = false; // over all status
					}
            	}
			}
            // Uses the same 30-character limit as the failover group.
            if (roleID.equals(WORKER_GROUP_CFG_ID)) {
            	if (value instanceof String) {
					if (value.toString().length() <= MAX_UI_FAILOVER_GROUP_LENGTH) {
	            		String editValue = (String)value;
	                	hostConfiguration.setWorkerEditGroups(editValue);
                        isValuesUnchanged[0] = false; // mark changed
                        isValuesUnchanged[1] = false; // over all status
					}
            	}
			}	
            // update shown value
            getViewer().update(element, null);
		}
    }
    /*
     * (non-Javadoc)
     * @see org.eclipse.jface.viewers.EditingSupport#getValue(java.lang.Object)
     */
    @Override
    protected Object getValue(Object element) {
        if (element instanceof AbstractNodeElement) { // set default for all visible elements
            AbstractNodeElement nodeElement = (AbstractNodeElement) element;
            HostConfiguration hostConfiguration = nodeElement.getHostConfiguration();
            if (roleID.equals(SERVER_ROLE_CFG_ID)) {
            	if (element instanceof IndexserverElement) {
            		String configRole = ""; //$NON-NLS-1$
            		// An empty edit role means no edit is pending, so the role read from
            		// configuration is shown instead.
            		if ("".equals(hostConfiguration.getIndexserverEditRole())) {
            			configRole = hostConfiguration.getIndexserverConfigRole();
            		} else {
                		configRole = hostConfiguration.getIndexserverEditRole();
            		}
                    // Maps the role string to its combo index; the loop does not stop at a match,
                    // so the last equal option wins, and a role missing from the options shows
                    // index 0. For options A, B, C and role B, the result is 1.
                    Integer configRoleID = Integer.valueOf(0);
                    int i = 0;
                    for (String roleOption : indexserverCfgRoleOptions) {
                        if (roleOption.equals(configRole)) {
                            configRoleID = i;
                        }
                        i++;
                    }
                    return configRoleID;
            	} 
            	// Same lookup as for index servers, using the name server edit role, configured
            	// role and option list.
            	if (element instanceof NameserverElement) {
            		String configRole = ""; //$NON-NLS-1$
            		if ("".equals(hostConfiguration.getNameServerEditRole())) {
            			configRole = hostConfiguration.getNameserverConfigRole();
            		} else {
                		configRole = hostConfiguration.getNameServerEditRole();
            		}
                    Integer configRoleID = Integer.valueOf(0);
                    int i = 0;
                    for (String roleOption : nameserverCfgRoleOptions) {
                        if (roleOption.equals(configRole)) {
                            configRoleID = i;
                        }
                        i++;
                    }
                    return configRoleID;
            	}
            }
            // Priority is the pending edit, then the actual group when supported, else the
            // configured group; with an empty edit value and support on, the actual group is
            // returned.
            if (roleID.equals(FAILOVER_GROUP_CFG_ID)) {
        		String failoverGroup = ""; //$NON-NLS-1$
        		if ("".equals(hostConfiguration.getFailoverEditGroup())) {
        			if (supportConfigActualFailoverGroup) {
        	    		failoverGroup = hostConfiguration.getFailoverActualGroup();
        			} else {
            	    	failoverGroup = hostConfiguration.getFailoverGroup();
        			}
        		} else {
        			failoverGroup = hostConfiguration.getFailoverEditGroup();
        		}
   				return failoverGroup;
            }
            // A pending worker edit value wins; otherwise the actual groups are shown when
            // supported.
            if (roleID.equals(WORKER_GROUP_CFG_ID)) {
        		String workerGroup = ""; //$NON-NLS-1$
        		if ("".equals(hostConfiguration.getWorkerEditGroups())) {
        			if (supportConfigWorkerGroup) {
        				workerGroup = hostConfiguration.getWorkerActualGroups();
        			} else {
        				workerGroup = hostConfiguration.getWorkerEditGroups();
        			}
        		} else {
        			workerGroup = hostConfiguration.getWorkerEditGroups();
        		}
        		return workerGroup;
            }
        }
        // Returned for non-node elements, for unknown column IDs, and for the role column on node
        // types other than index or name server elements.
        return Integer.valueOf(0);
    }
}
