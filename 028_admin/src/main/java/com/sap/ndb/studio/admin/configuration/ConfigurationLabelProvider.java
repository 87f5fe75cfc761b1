/*
 * Supplies the icons, cell texts, column values, tooltips and bold filter font for the
 * configuration tree, whose rows are configuration files, their sections and their values, and
 * whose columns stand for the name and for the SAP, system, database and host layers. Each of the
 * four column methods first maps the column ID to a CONFIGURATION_COLUMNS constant by prefix, and
 * most also read the database or host element attached to a per-database or per-host column. Each
 * then chooses by element type and falls back to the superclass. Icons and tooltips mark a layer
 * as unavailable when the owning file's metadata excludes it. The database and host counts must be
 * set through their setters before tooltips can pick the multi-instance messages.
 */
package com.sap.ndb.studio.admin.configuration;

import com.sap.ndb.studio.admin.databases.DatabaseElement;
import com.sap.ndb.studio.admin.hosts.HostElement;
import com.sap.ndb.studio.admin.i18n.Messages;
import com.sap.ndb.studio.images.Images;
import com.sap.ndb.studio.ui.viewers.ExtendedViewerColumn;
import com.sap.ndb.studio.ui.viewers.ExtendedViewerLabelProvider;
import com.sap.ndb.studio.ui.viewers.IExtendedViewer;

import org.eclipse.jface.viewers.IFontProvider;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Item;
import org.eclipse.ui.dialogs.FilteredTree;
import org.eclipse.ui.dialogs.PatternFilter;
import org.eclipse.ui.progress.PendingUpdateAdapter;

public class ConfigurationLabelProvider extends ExtendedViewerLabelProvider implements IFontProvider {
	
	private FilteredTree filteredTree;
	/**
	 * Pattern matcher passed to FilteredTree.getBoldFont; the constructor sets it to find the
	 * filter text anywhere in a label, not only at its start.
	 */
	private PatternFilter filterForBoldElements;
	
	/**
	 * Both counts start at 0 and only getToolTipText reads them, so the file tooltips for several
	 * databases or hosts stay off until a setter stores a count above 1.
	 */
	private int numberOfDatabases = 0;
	private int numberOfHosts = 0;
	
    public ConfigurationLabelProvider(IExtendedViewer viewer, FilteredTree filteredTree) {
        super(viewer);
        this.filteredTree = filteredTree;
        filterForBoldElements = new PatternFilter();
        filterForBoldElements.setIncludeLeadingWildcard(true);
    }

	/* (non-Javadoc)
	 * @see org.eclipse.jface.viewers.IFontProvider#getFont(java.lang.Object)
	 */
	public Font getFont(Object element) {
		// Returns a bold font when the element matches the tree's current filter text, as judged
		// by filterForBoldElements.
		return FilteredTree.getBoldFont(element, filteredTree, filterForBoldElements);
	}

	@Override
    public Image getColumnImage(Object element, int columnIndex) {
		// These stay null when the column item's data is not an ExtendedViewerColumn.
		ConfigurationViewer.CONFIGURATION_COLUMNS configurationColumn = null;
        DatabaseElement database = null;
		String databaseName = null;
		HostElement host = null;
    	String hostname = null;;
    	
    	Item item = viewer.getColumnItem(columnIndex);
        Object data = item.getData();
        if (data instanceof ExtendedViewerColumn) {
            ExtendedViewerColumn column = (ExtendedViewerColumn) data;
            String id = column.getDescription().getID();
            // DATABASE is tested before DATABASES because 'DATABASES' also starts with 'DATABASE':
            // the ID 'DATABASES' maps to the aggregate column, while an ID such as 'DATABASE:DB1'
            // maps to the per-database column.
            if (id.startsWith(ConfigurationViewer.CONFIGURATION_COLUMNS.DATABASE.name())) {
            	if (id.startsWith(ConfigurationViewer.CONFIGURATION_COLUMNS.DATABASES.name())) {
            		configurationColumn = ConfigurationViewer.CONFIGURATION_COLUMNS.DATABASES;
            	} else {
                	configurationColumn = ConfigurationViewer.CONFIGURATION_COLUMNS.DATABASE;
                	database = (DatabaseElement) column.getData("DATABASE"); //$NON-NLS-1$
            		if (id.contains(":")) { //$NON-NLS-1$
            			// The text after the colon names the database, e.g. 'DATABASE:DB1' gives
            			// 'DB1'; an ID without a colon leaves databaseName null.
            			databaseName = id.split(":")[1]; //$NON-NLS-1$
            		}
            	}
            } else if (id.startsWith(ConfigurationViewer.CONFIGURATION_COLUMNS.HOST.name())) {
            	if (id.startsWith(ConfigurationViewer.CONFIGURATION_COLUMNS.HOSTS.name())) {
            		configurationColumn = ConfigurationViewer.CONFIGURATION_COLUMNS.HOSTS;
            	} else {
                	configurationColumn = ConfigurationViewer.CONFIGURATION_COLUMNS.HOST;
                    host = (HostElement) column.getData("HOST"); //$NON-NLS-1$
                    if (id.contains(":")) { //$NON-NLS-1$
                    	hostname = id.split(":")[1]; //$NON-NLS-1$
                    }
                }
            } else {
            	try {
                	// Remaining IDs must equal a constant name exactly, such as 'NAME', 'SAP' or
                	// 'SYSTEM'.
                	configurationColumn = ConfigurationViewer.CONFIGURATION_COLUMNS.valueOf(id);
            	} catch (IllegalArgumentException e) {
            		// not a known column, configurationColumn stays null
            	}
            }
        }
        
        // Placeholder rows shown while children load get the pending icon in the Name column and
        // no icon anywhere else.
        if (element instanceof PendingUpdateAdapter) {
        	if (configurationColumn == ConfigurationViewer.CONFIGURATION_COLUMNS.NAME) {
                return Images.IMAGES_OBJ16.PENDING.image();
        	} else {
        		return null;
        	}
        }
        if (configurationColumn == ConfigurationViewer.CONFIGURATION_COLUMNS.NAME) {
        	// column "Name"
            if (element instanceof ConfigurationFile) {
                return Images.IMAGES_OBJ16.FILE.image();
            } else if (element instanceof ConfigurationFileSection) {
                return Images.IMAGES_OBJ16.SECTION.image();
            } else {
            	return null;
            }
        }
    	// Find the file that owns the row, so each layer case can check the file's metadata; other
    	// element types leave file null and skip that check.
    	ConfigurationFile file = null;
        if (element instanceof ConfigurationFile) {
        	file = (ConfigurationFile) element;
        } else if (element instanceof ConfigurationFileSection) {
        	file = ((ConfigurationFileSection) element).getFile();
        } else if (element instanceof ConfigurationFileValue) {
        	file = ((ConfigurationFileValue) element).getFile();
        }

        // In each layer case, DISABLED is returned when the owning file's metadata excludes the
        // layer; otherwise a value set in the layer gets a green point and a file or section
        // flagged for it a grey point. A break leads to the superclass image.
        if (element instanceof ConfigurationLayered) {
        	ConfigurationLayered layered = (ConfigurationLayered) element;
        	switch (configurationColumn) {
        		case SAP: // column "SAP"
        			// The SAP column shows no marker of its own besides DISABLED; a row in the SAP
        			// layer breaks out to the superclass image.
        			if ((file != null) && !file.getMetaData().isSap()) {
        				return Images.IMAGES_OBJ16.DISABLED.image();
        			} else if (layered.isSap()) {
        				// no marker is shown for the SAP layer
        			}
					break;

        		case SYSTEM: // column "System"
	    	        if ((file != null) && !file.getMetaData().isSystem()) {
	    	        	return Images.IMAGES_OBJ16.DISABLED.image();
	    	        } else if (layered.isSystem()) {
						if (layered instanceof ConfigurationFileValue) {						
							return Images.IMAGES_OBJ16.POINT_GREEN.image();
						} else {
							return Images.IMAGES_OBJ16.POINT_GREY.image();
						}
					}
					break;

        		case DATABASES: // column "Databases"
					if ((file != null) && !file.getMetaData().isDatabase()) {
	    	        	return Images.IMAGES_OBJ16.DISABLED.image();
	    	        } else if (layered.isDatabase()) {
						return Images.IMAGES_OBJ16.POINT_GREY.image();
	    	        }
					break;

				case DATABASE: // column "Database"
					if ((file != null) && !file.getMetaData().isDatabase()) {
	    	        	return Images.IMAGES_OBJ16.DISABLED.image();
	    	        } else if (layered.isDatabase()) {
						if (layered instanceof ConfigurationFileValue) {
							ConfigurationFileValue value = (ConfigurationFileValue) layered;
							// With a database bound to the column, green appears only if the value
							// has an entry for that database's name; without one, the no-argument
							// getValueDatabase() result decides.
							if (database != null) {
								if (value.getValueDatabase(database.getName()) != null) {
									return Images.IMAGES_OBJ16.POINT_GREEN.image();
								} else {
									return null;
								}
							} else {
								if (value.getValueDatabase() != null) {
									return Images.IMAGES_OBJ16.POINT_GREEN.image();
								} else {
									return null;
								}
							}
						} else if (layered instanceof ConfigurationFileSection && databaseName != null) {
							ConfigurationFileSection sectionDB = (ConfigurationFileSection) layered;
							if (sectionDB.getDatabasesWithChangedValues().contains(databaseName)) {
								return Images.IMAGES_OBJ16.POINT_GREY.image();
							} else {
								return null;
							}
						} else if (layered instanceof ConfigurationFile && databaseName != null) {
							ConfigurationFile fileDB = (ConfigurationFile) layered;
							// A file whose set of changed databases is null counts as a match, so
							// it gets the grey point in every database column.
							if (fileDB.getDatabasesWithChangedValues() == null || fileDB.getDatabasesWithChangedValues().contains(databaseName)) {
								return Images.IMAGES_OBJ16.POINT_GREY.image();
							} else {
								return null;
							}
						} else {
							return Images.IMAGES_OBJ16.POINT_GREY.image();
						}
					}
					break;

				case HOSTS: // column "Hosts"
					if ((file != null) && !file.getMetaData().isHost()) {
	    	        	return Images.IMAGES_OBJ16.DISABLED.image();
	    	        } else if (layered.isHost()) {
							return Images.IMAGES_OBJ16.POINT_GREY.image();
	    	        }
					break;

				case HOST: // column "Host"
					if ((file != null) && !file.getMetaData().isHost()) {
	    	        	return Images.IMAGES_OBJ16.DISABLED.image();
	    	        } else if (layered.isHost()) {
	    	        	if (host != null) {
							if (layered instanceof ConfigurationFileValue) {
								ConfigurationFileValue cfv = (ConfigurationFileValue) layered;
								// The value is checked against its section's set of hosts with
								// changed values, so all host-flagged values of one section share
								// the same marker for a given host.
								if (cfv.getSection().getHostsWithChangedValues().contains(host.getName())) {
									return Images.IMAGES_OBJ16.POINT_GREEN.image();
								} else {
									return null;
								}
							} else if (layered instanceof ConfigurationFileSection && hostname != null) {
								if (((ConfigurationFileSection) layered).getHostsWithChangedValues().contains(hostname)) {
									return Images.IMAGES_OBJ16.POINT_GREY.image();
								} else {
									return null;
								}
							} else if (layered instanceof ConfigurationFile && hostname != null) {
								if (((ConfigurationFile) layered).getHostsWithChangedValues() == null || ((ConfigurationFile) layered).getHostsWithChangedValues().contains(hostname)) {
									return Images.IMAGES_OBJ16.POINT_GREY.image();
								} else {
									return null;
								}
							}
						}
						// Without a host element on the column, or when no host name was parsed
						// for a section or file, host-layer rows fall back to grey.
						return Images.IMAGES_OBJ16.POINT_GREY.image();
					}
					break;
					
				default:
			}
        }

        // Non-layered elements, the SAP column and layer cases that set no marker end here.
        return super.getColumnImage(element, columnIndex);
	}
    
    @Override
    public String getColumnText(Object element, int columnIndex) {
    	// Placeholder rows get the pending text only in column index 0, whatever that column is;
    	// in other columns they go through normal resolution.
    	if (element instanceof PendingUpdateAdapter && columnIndex == 0) {
    		return Messages.PENDING_xtnd;
    	}    
    	ConfigurationViewer.CONFIGURATION_COLUMNS configurationColumn = null;
        DatabaseElement database = null;
		HostElement host = null;

        Item item = viewer.getColumnItem(columnIndex);
        Object data = item.getData();
        if (data instanceof ExtendedViewerColumn) {
            ExtendedViewerColumn column = (ExtendedViewerColumn) data;
            String id = column.getDescription().getID();
        	
            if (id.startsWith(ConfigurationViewer.CONFIGURATION_COLUMNS.DATABASE.name())) {
            	if (id.startsWith(ConfigurationViewer.CONFIGURATION_COLUMNS.DATABASES.name())) {
            		configurationColumn = ConfigurationViewer.CONFIGURATION_COLUMNS.DATABASES;
            	} else {
                	configurationColumn = ConfigurationViewer.CONFIGURATION_COLUMNS.DATABASE;
            	}
            	// Unlike getColumnImage, the database element is read for the aggregate Databases
            	// column too, and no name is parsed from the ID.
            	database = (DatabaseElement) column.getData("DATABASE"); //$NON-NLS-1$
            } else if (id.startsWith(ConfigurationViewer.CONFIGURATION_COLUMNS.HOST.name())) {
            	if (id.startsWith(ConfigurationViewer.CONFIGURATION_COLUMNS.HOSTS.name())) {
            		configurationColumn = ConfigurationViewer.CONFIGURATION_COLUMNS.HOSTS;
            	} else {
                	configurationColumn = ConfigurationViewer.CONFIGURATION_COLUMNS.HOST;
                }
            	host = (HostElement) column.getData("HOST"); //$NON-NLS-1$
            } else {
            	try {
                	configurationColumn = ConfigurationViewer.CONFIGURATION_COLUMNS.valueOf(id);
            	} catch (IllegalArgumentException e) {
            		// not a known column, configurationColumn stays null
            	}
            }
        }
        
        // Unknown IDs and columns without ExtendedViewerColumn data are left to the superclass.
        if (configurationColumn == null) {
        	return super.getColumnText(element, columnIndex);
        }

        if (element instanceof ConfigurationFile) {
        	ConfigurationFile file = (ConfigurationFile) element;
        	switch (configurationColumn) {
        	case NAME:
        		return file.getFilename();
        	default:
        	}
        } else if (element instanceof ConfigurationFileSection) {
        	ConfigurationFileSection section = (ConfigurationFileSection) element;
        	switch (configurationColumn) {
        	case NAME:
        		return section.getName();
        	default:
        	}
        } else if (element instanceof ConfigurationFileValue) {
        	// Only values carry layer texts; files and sections show just their name, and every
        	// other column falls back to the superclass.
        	ConfigurationFileValue value = (ConfigurationFileValue) element;
        	switch (configurationColumn) {
        	case NAME:
        		return value.getName();
        	case SAP:
        		return value.getValueSAP();
        	case SYSTEM:
        		return value.getValueSystem();
    		case DATABASE:
    			if (database != null) {
    				return value.getValueDatabase(database.getName());
    			} else {
    				return value.getValueDatabase();
    			}
        	case HOST:
        		// Without a host element this case falls through to default, so the superclass
        		// supplies the text.
        		if (host != null) {
        			return value.getValueHost(host.getName());
        		}
        	default:
        	}
        }
        
        return super.getColumnText(element, columnIndex);
    }
    
    /**
     * Resolves the column from the given ID with the same prefix rules but without reading column
     * data; only the Name column is answered here, for files, sections and values.
     */
    @Override
    public Object getColumnValue(Object element, String id) {
    	ConfigurationViewer.CONFIGURATION_COLUMNS configurationColumn = null;
        if (id.startsWith(ConfigurationViewer.CONFIGURATION_COLUMNS.DATABASE.name())) {
        	if (id.startsWith(ConfigurationViewer.CONFIGURATION_COLUMNS.DATABASES.name())) {
        		configurationColumn = ConfigurationViewer.CONFIGURATION_COLUMNS.DATABASES;
        	} else {
            	configurationColumn = ConfigurationViewer.CONFIGURATION_COLUMNS.DATABASE;
        	}
        } else if (id.startsWith(ConfigurationViewer.CONFIGURATION_COLUMNS.HOST.name())) {
        	if (id.startsWith(ConfigurationViewer.CONFIGURATION_COLUMNS.HOSTS.name())) {
        		configurationColumn = ConfigurationViewer.CONFIGURATION_COLUMNS.HOSTS;
        	} else {
            	configurationColumn = ConfigurationViewer.CONFIGURATION_COLUMNS.HOST;
            }
        } else {
        	try {
            	configurationColumn = ConfigurationViewer.CONFIGURATION_COLUMNS.valueOf(id);
        	} catch (IllegalArgumentException e) {
        		// not a known column, configurationColumn stays null
        	}
        }
        
        if (element instanceof ConfigurationFile) {
        	ConfigurationFile file = (ConfigurationFile) element;
        	switch (configurationColumn) {
        	case NAME:
        		return file.getFilename();
        	default:
        	}
        } else if (element instanceof ConfigurationFileSection) {
        	ConfigurationFileSection section = (ConfigurationFileSection) element;
        	switch (configurationColumn) {
        	case NAME:
        		return section.getName();
        	default:
        	}
        } else if (element instanceof ConfigurationFileValue) {
        	ConfigurationFileValue value = (ConfigurationFileValue) element;
        	switch (configurationColumn) {
        	case NAME:
        		return value.getName();
        	default:
        	}
        }
        
        return super.getColumnValue(element, id);
    }

	/**
	 * Builds a cell tooltip in two passes: first, for layered rows, a message explaining that the
	 * System, Database or Host layer is unavailable because the owning file's metadata excludes
	 * it; then a message chosen by element type and column. Returns null when neither applies.
	 */
	public String getToolTipText(ExtendedViewerColumn column, Object element) {
		ConfigurationViewer.CONFIGURATION_COLUMNS configurationColumn = null;
        DatabaseElement database = null;
		HostElement host = null;
        String id = column.getDescription().getID();
    	
        if (id.startsWith(ConfigurationViewer.CONFIGURATION_COLUMNS.DATABASE.name())) {
        	if (id.startsWith(ConfigurationViewer.CONFIGURATION_COLUMNS.DATABASES.name())) {
        		configurationColumn = ConfigurationViewer.CONFIGURATION_COLUMNS.DATABASES;
        	} else {
            	configurationColumn = ConfigurationViewer.CONFIGURATION_COLUMNS.DATABASE;
        	}
        	database = (DatabaseElement) column.getData("DATABASE"); //$NON-NLS-1$
        } else if (id.startsWith(ConfigurationViewer.CONFIGURATION_COLUMNS.HOST.name())) {
        	if (id.startsWith(ConfigurationViewer.CONFIGURATION_COLUMNS.HOSTS.name())) {
        		configurationColumn = ConfigurationViewer.CONFIGURATION_COLUMNS.HOSTS;
        	} else {
            	configurationColumn = ConfigurationViewer.CONFIGURATION_COLUMNS.HOST;
            }
        	host = (HostElement) column.getData("HOST"); //$NON-NLS-1$
        } else {
        	try {
            	configurationColumn = ConfigurationViewer.CONFIGURATION_COLUMNS.valueOf(id);
        	} catch (IllegalArgumentException e) {
        		// not a known column, configurationColumn stays null
        	}
        }
        
    	ConfigurationFile file = null;
        if (element instanceof ConfigurationFile) {
        	file = (ConfigurationFile) element;
        } else if (element instanceof ConfigurationFileSection) {
        	file = ((ConfigurationFileSection) element).getFile();
        } else if (element instanceof ConfigurationFileValue) {
        	file = ((ConfigurationFileValue) element).getFile();
        }

        if (element instanceof ConfigurationLayered) {
        	switch (configurationColumn) {
        		case SYSTEM: // column "System"
	    	        if ((file != null) && !file.getMetaData().isSystem()) {
						return Messages.ADMIN_CONFIG_1_xtol;
	    	        }
					break;

				case DATABASE: // column "Database"
					if ((file != null) && !file.getMetaData().isDatabase()) {
						return Messages.ADMIN_CONFIG_2_xtol;
	    	        }
					break;

				case HOST: // column "Host"
					if ((file != null) && !file.getMetaData().isHost()) {
						return Messages.ADMIN_CONFIG_3_xtol;
	    	        }
					break;
					
				default:
            }
        }

    	// The element's own file replaces the owner found above; for sections and values that
    	// owner is no longer read.
    	if (element instanceof ConfigurationFile) {
    		file = (ConfigurationFile) element;
        	switch (configurationColumn) {
        	case SAP: // column "SAP"
        		return null;
    		case SYSTEM: // column "System"
    			if (file.isSystem()) {
    				return Messages.ADMIN_CONFIG_4_xtol;
    			}
    			return null;
			case DATABASE: // column "Database"
				if (file.isDatabase()) {
	    			if (database != null) {
	    	    		// With numberOfDatabases above 1 and a null set of changed databases the
	    	    		// file gets the 14DB message, otherwise the 7DB one; both are bound to the
	    	    		// column's database name, e.g. 'DB1' with numberOfDatabases 3 and a null
	    	    		// set gives 14DB.
	    	    		if (numberOfDatabases > 1 && ((ConfigurationFile) element).getDatabasesWithChangedValues() == null) {
	    					return NLS.bind(Messages.ADMIN_CONFIG_14DB_xtol, database.getName());
	    	    		}
	    	    		return NLS.bind(Messages.ADMIN_CONFIG_7DB_xtol, database.getName());
	    			} else {
	    				return Messages.ADMIN_CONFIG_8DB_xtol;
	    			}
	    		}
				return null;
			case HOST: // column "Host"
				if (file.isHost()) {
					if (host != null) {
						// Same choice for hosts, driven by numberOfHosts and the file's set of
						// changed hosts.
						if (numberOfHosts > 1 && ((ConfigurationFile) element).getHostsWithChangedValues() == null) {
							return NLS.bind(Messages.ADMIN_CONFIG_14_xtol, host.getName());
						}
						return NLS.bind(Messages.ADMIN_CONFIG_7_xtol, host.getName());
					} else {
						return Messages.ADMIN_CONFIG_8_xtol;
					}
				}
				return null;
			default:
        	}
    	} else if (element instanceof ConfigurationFileSection) {
    		ConfigurationFileSection section = (ConfigurationFileSection) element;
    		switch (configurationColumn) {
    		case SAP: // column "SAP"
    			return null;
    		case SYSTEM: // column "System"
    			if (section.isSystem()) {
    				return Messages.ADMIN_CONFIG_4_xtol;
    			}
    			return null;
    		case DATABASE: // column "Database"
    			if (section.isDatabase()) {
    				// Sections always use the single-database message, without the count check.
    				if (database != null) {
        	    		return NLS.bind(Messages.ADMIN_CONFIG_7DB_xtol, database.getName());
    				} else {
    					return Messages.ADMIN_CONFIG_8DB_xtol;
    				}
    			}
    			return null;
    		case HOST: // column "Host"
    			if (section.isHost()) {
    				if (host != null) {
    					return NLS.bind(Messages.ADMIN_CONFIG_7_xtol, host.getName());
    				} else {
    					return Messages.ADMIN_CONFIG_8_xtol;
    				}
    			}
    			return null;
    		default:
    		}
    	} else if (element instanceof ConfigurationFileValue) {
    		ConfigurationFileValue value = (ConfigurationFileValue) element;
    		switch (configurationColumn) {
    		case SAP: // column "SAP"
    			return null;
    		case SYSTEM: // column "System"
    			if (value.isSystem()) {
    				return Messages.ADMIN_CONFIG_9_xtol;
    			}
    			return null;
    		case DATABASE: // column "Database"
    			if (value.isDatabase()) {
    				if (database != null) {
        	    		// Value tooltips append the database or host name to the message text
        	    		// instead of binding it into a placeholder.
        	    		return Messages.ADMIN_CONFIG_12DB_xtol + database.getName();
    				} else {
    					return Messages.ADMIN_CONFIG_13DB_xtol;
    				}
    			}
    			return null;
    		case HOST: // column "Host"
    			if (value.isHost()) {
    				if (host != null) {
    					return Messages.ADMIN_CONFIG_12_xtol + host.getName();
    				} else {
    					return Messages.ADMIN_CONFIG_13_xtol;
    				}
    			}
    			return null;
    		default:
    		}
        }

        // Other columns and any other element get no tooltip.
        return null;
	}

	public void setNumberOfDatabases(int number) {
		numberOfDatabases = number;
	}

	public void setNumberOfHosts(int number) {
		numberOfHosts = number;
	}

}
