package com.sap.ndb.studio.datamodel.util;

import com.sap.ndb.studio.datamodel.IElement;
import com.sap.ndb.studio.datamodel.ISAPInstance;
import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.datamodel.controler.DataModel;
import com.sap.ndb.studio.datamodel.i18n.Messages;
import com.sap.ndb.studio.datamodel.manager.SAPInstanceObject;
import com.sap.ndb.studio.datamodel.manager.SAPSystemObject;

import java.text.MessageFormat;

/**
 * LabelUtil provides a collection of functions to create formated string
 * representations of different kind of model elements which can be used as
 * labels by the user interface.
 */
public class LabelUtil {

    private static final String PROP_CLOUD_SYSTEM_NAME = "cloudSystemName"; //$NON-NLS-1$
    private static final String PROP_CLOUD_HOST = "cloudHost"; //$NON-NLS-1$
    
    /**
     * Creates a label in the FULL format.
     * 
     * @param element
     *            - IElement
     * @return label as string
     */
    public static String getSAPSystemLabel(IElement element) {
        return getSAPSystemLabel(element, LABEL_FORMAT.FULL);
    }

    /**
     * Creates a label for given parameters.
     * 
     * @param element
     *            - IElement
     * @param format
     *            - label_format
     * @return label as string
     */
    public static String getSAPSystemLabel(IElement element, LABEL_FORMAT format) {
        // An element that is not a system is labelled by its nearest ISAPSystem ancestor in the
        // data model tree. An element without one gets an empty string.
        ISAPSystem sapSystem = null;

        if (element instanceof ISAPSystem) {
            sapSystem = (ISAPSystem) element;
        } else {
            sapSystem = (ISAPSystem) DataModel.getTree().findParent(element,
                    ISAPSystem.class);
        }

        if (sapSystem != null)
            return getSAPSystemLabel(sapSystem, format);
        else
            return ""; //$NON-NLS-1$
    }

    /**
     * Creates a label for given parameters.
     * 
     * @param sapSystem
     *            - ISAPSystem
     * @param format
     *            - label_format
     * @return label as string
     */
    public static String getSAPSystemLabel(ISAPSystem sapSystem,
            LABEL_FORMAT format) {
        String systemDatabaseLabel;

        if (sapSystem != null) {
            // sapSystem.getData() must be a SAPSystemObject or the cast throws. The same holds
            // wherever getData is cast in this class.
            systemDatabaseLabel = getSystemDatabaseLabel(
                    (SAPSystemObject) sapSystem.getData());

            switch (format) {
            case TAB:
                // The system/database label alone, e.g. "H01@ABC", or the cloud system name for
                // cloud systems.
                return systemDatabaseLabel;
            case TREE:
                return (sapSystem.getUserName() != null && sapSystem
                        .getUserName().length() > 0) ? MessageFormat.format(
                        "{0} ({1})", systemDatabaseLabel, sapSystem //$NON-NLS-1$
                                .getUserName())
                        : systemDatabaseLabel;
            case ALL:
                // ALL must stay directly above FULL. Without a user name it falls through and
                // produces exactly the FULL label.
                if (sapSystem.getUserName() != null
                        && sapSystem.getUserName().length() > 0) {
                    // we need to add connected user
                    if (isCloudSystem(sapSystem)) {
                    	return MessageFormat.format("{0} {1} ({2})",  //$NON-NLS-1$
                    			systemDatabaseLabel,
                    			((SAPSystemObject)sapSystem.getData())
                    			.getData(PROP_CLOUD_HOST),
                    			sapSystem.getUserName());
                    } else {
                    	// "{2,number,00}" pads the instance number to at least two digits, e.g. 5
                    	// gives "05" and the result is "H01@ABC host1 05 (SYSTEM)". The argument
                    	// must be a Number or format throws IllegalArgumentException.
                    	return MessageFormat.format("{0} {1} {2,number,00} ({3})", //$NON-NLS-1$
                    			systemDatabaseLabel,
                    			sapSystem.getHostName(),
                    			sapSystem.getInstanceNumber(),
                    			sapSystem.getUserName());
                    }
                }
                // else fall through and behave like FULL
            case FULL:
            	// we need to add the instance numbers - no way to add connected user
                if (isCloudSystem(sapSystem)) {
                    // Cloud systems show the cloud host in place of host and instance number,
                    // because they have no instance number to show.
                    return MessageFormat
                            .format("{0} {1}",  //$NON-NLS-1$
                                    systemDatabaseLabel,
                                    ((SAPSystemObject) sapSystem.getData())
                                    .getData(PROP_CLOUD_HOST));
                } else {
                    return MessageFormat
                            .format("{0} {1} {2,number,00}",  //$NON-NLS-1$
                                    systemDatabaseLabel,
                                    sapSystem.getHostName(),
                                    sapSystem.getInstanceNumber());
                }
            case SHORT:
                // SHORT leaves out the system/database label entirely, e.g. "host1 05".
                if (isCloudSystem(sapSystem)) {
                    return MessageFormat.format("{0}",  //$NON-NLS-1$
                                ((SAPSystemObject) sapSystem.getData())
                                .getData(PROP_CLOUD_HOST));
                } else {
                    return MessageFormat.format("{0} {1,number,00}",  //$NON-NLS-1$
                                sapSystem.getHostName(),
                                sapSystem.getInstanceNumber());
                }
            }
        }
        
        // Reached only for a null system, since every format returns inside the switch.
        return ""; //$NON-NLS-1$
    }

    /**
     * Creates a label for given parameters.
     * 
     * @param sapSystemObject
     *            - SAPSystemObject
     * @param format
     *            - label format
     * @return label as string
     */
	public static String getSAPSystemLabel(SAPSystemObject sapSystemObject,
			LABEL_FORMAT format) {
		String systemDatabaseLabel;

		// Same rules as the ISAPSystem variant, but the values are read directly from the object
		// and no cast is needed.
		if (sapSystemObject != null) {
			systemDatabaseLabel = getSystemDatabaseLabel(sapSystemObject);

			switch (format) {
			case TAB:
				return systemDatabaseLabel;
			case TREE:
				return (sapSystemObject.getUserName() != null && sapSystemObject
						.getUserName().length() > 0) ? MessageFormat.format(
						"{0} ({1})", systemDatabaseLabel, sapSystemObject //$NON-NLS-1$
								.getUserName())
						: systemDatabaseLabel;
			case ALL:
				if (sapSystemObject.getUserName() != null
						&& sapSystemObject.getUserName().length() > 0) {
					// we need to add connected user
					if (isCloudSystem(sapSystemObject)) {
						return MessageFormat.format("{0} {1} ({2})", //$NON-NLS-1$
								systemDatabaseLabel,
								sapSystemObject.getData(PROP_CLOUD_HOST),
								sapSystemObject.getUserName());
					} else {
						return MessageFormat.format(
								"{0} {1} {2,number,00} ({3})", systemDatabaseLabel, //$NON-NLS-1$
								sapSystemObject.getHostName(),
								sapSystemObject.getInstanceNumber(),
								sapSystemObject.getUserName());
					}
				}
				// else fall through and behave like FULL
			case FULL:
				// we need to add the instance numbers - no way to add connected
				// user
				if (isCloudSystem(sapSystemObject)) {
					return MessageFormat.format("{0} {1}", systemDatabaseLabel, //$NON-NLS-1$
							sapSystemObject.getData(PROP_CLOUD_HOST));
				} else {
					return MessageFormat.format("{0} {1} {2,number,00}", //$NON-NLS-1$
							systemDatabaseLabel, sapSystemObject.getHostName(),
							sapSystemObject.getInstanceNumber());
				}
			case SHORT:
	            if (isCloudSystem(sapSystemObject)) {
	                return MessageFormat.format("{0}",  //$NON-NLS-1$
	                			sapSystemObject.getData(PROP_CLOUD_HOST));
	            } else {
	                return MessageFormat.format("{0} {1,number,00}",  //$NON-NLS-1$
	                			sapSystemObject.getHostName(),
	                			sapSystemObject.getInstanceNumber());
	            }
			}
		}
		
		// Reached only for a null object.
		return ""; //$NON-NLS-1$
	}

    /**
     * Creates a label for given parameters.
     * 
     * @param element
     *            - IElement
     * @return label as string
     */
    public static String getSAPInstanceLabel(IElement element) {
        return getSAPInstanceLabel(element, LABEL_FORMAT.FULL);
    }

    /**
     * Creates a label for given parameters.
     * 
     * @param element
     *            - IElement
     * @param format
     *            - LABEL_FORMAT
     * @return label as string
     */
    public static String getSAPInstanceLabel(IElement element,
            LABEL_FORMAT format) {
        // An element with no ISAPInstance ancestor gets an empty string. Cloud properties are not
        // considered for instances.
        ISAPInstance sapInstance = null;

        if (element instanceof ISAPInstance) {
        	sapInstance = (ISAPInstance) element;
        } else {
        	sapInstance = (ISAPInstance) DataModel.getTree().findParent(element,
                	ISAPInstance.class);
        }

        if (sapInstance != null)
            switch (format) {
            case TAB:
                return MessageFormat.format("{0}", sapInstance.getSystemName()); //$NON-NLS-1$
            // TREE and SHORT give the same result, e.g. "host1 05".
            case TREE:
            case SHORT:
                return MessageFormat.format("{0} {1,number,00}",  //$NON-NLS-1$
                        sapInstance.getHostName(), sapInstance.getInstanceNumber());
            // ALL gives the same result as FULL. No user name is added for instances.
            case ALL:
                // no break!
            case FULL:
                return MessageFormat.format("{0} {1} {2,number,00}", //$NON-NLS-1$
                        sapInstance.getSystemName(), sapInstance.getHostName(),
                        sapInstance.getInstanceNumber());
            }
        return ""; //$NON-NLS-1$
    }

    /**
     * Creates a label for given parameters.
     * 
     * @param sapInstanceObject
     *            - SAPInstanceObject
     * @param format
     *            - LABEL_FORMAT
     * @return label as string
     */
    public static String getSAPInstanceLabel(SAPInstanceObject sapInstanceObject,
            LABEL_FORMAT format) {

        // A null object gives an empty string.
        if (sapInstanceObject != null)
            switch (format) {
            case TAB:
                return MessageFormat.format("{0}", sapInstanceObject.getSystemName()); //$NON-NLS-1$
            case TREE:
            case SHORT:
                return MessageFormat.format("{0} {1,number,00}",  //$NON-NLS-1$
                        sapInstanceObject.getHostName(), sapInstanceObject.getInstanceNumber());
            case ALL:
                // no break!
            case FULL:
                return MessageFormat.format("{0} {1} {2,number,00}", //$NON-NLS-1$
                        sapInstanceObject.getSystemName(), sapInstanceObject.getHostName(),
                        sapInstanceObject.getInstanceNumber());
            }
        return ""; //$NON-NLS-1$
    }

    /**
     * Creates a Tooltip text for given parameters.
     * 
     * @param sapSystem
     *            - ISAPSystem
     * @param resourcePath
     *            - String
     * @return tooltipText as string
     */
    public static String getToolTipText(ISAPSystem sapSystem, String resourcePath) {
		String toolTipText = new String("");   //$NON-NLS-1$
        
        // A null or empty path adds nothing, and then no leading line break is added either.
        if (!"".equals(resourcePath) && resourcePath != null) { //$NON-NLS-1$
            
        	toolTipText += MessageFormat.format("{0} ", resourcePath); //$NON-NLS-1$
    	}

        if (!"".equals(toolTipText))   //$NON-NLS-1$
        	toolTipText += "\n";   //$NON-NLS-1$
        
        if(sapSystem != null)
        {
        	// The system-usage line is added only when a usage type is set.
        	if(((SAPSystemObject) sapSystem.getData()).getUsageType()==null)
        	{
        		// Each line ends with a space before its line break. For example, the first line
        		// reads "System H01@ABC ".
        		toolTipText += MessageFormat.format("{0} {1} \n{2} {3} \n{4} {5,number,00} \n{6} {7}", //$NON-NLS-1$
        				Messages.System_XFLD,
        				getSystemDatabaseLabel(sapSystem.getSystemName(), sapSystem.getDatabaseType(), sapSystem.getDatabaseName()),
        				Messages.Host_XFLD,
        				sapSystem.getHostName(),
        				Messages.Instance_XFLD, 
        				sapSystem.getInstanceNumber(),
        				Messages.ConnectedUser_XFLD, 
        				sapSystem.getUserName());
        		// The cloud block is appended after the standard block, not in its place.
        		if (isCloudSystem(sapSystem)) {
        			// add the cloud host
            		toolTipText += MessageFormat.format("{0} {1} \n{2} {3} \n{4} \n{5} {6}", //$NON-NLS-1$
            				Messages.System_XFLD,
            				((SAPSystemObject) sapSystem.getData()).getData(PROP_CLOUD_SYSTEM_NAME),
            				Messages.Host_XFLD,
            				((SAPSystemObject) sapSystem.getData()).getData(PROP_CLOUD_HOST),
            				Messages.Instance_XFLD, 
            				Messages.ConnectedUser_XFLD, 
            				sapSystem.getUserName());
        		}
        	}
        	else
        	{
        		toolTipText += MessageFormat.format("{0} {1} \n{2} {3} \n{4} {5,number,00} \n{6} {7} \n{8} {9}", //$NON-NLS-1$
        				Messages.System_XFLD,
        				getSystemDatabaseLabel(sapSystem.getSystemName(), sapSystem.getDatabaseType(), sapSystem.getDatabaseName()),
        				Messages.Host_XFLD,
        				sapSystem.getHostName(),
        				Messages.Instance_XFLD, 
        				sapSystem.getInstanceNumber(),
        				Messages.ConnectedUser_XFLD, 
        				sapSystem.getUserName(),
        				Messages.System_Usage_XFLD,
        				((SAPSystemObject) sapSystem.getData()).getSystemUsageTypeText(((SAPSystemObject) sapSystem.getData()).getUsageType()));
        		if (isCloudSystem(sapSystem)) {
            		toolTipText += MessageFormat.format("{0} {1} \n{2} {3} \n{4} \n{5} {6} \n{7} {8}", //$NON-NLS-1$
            				Messages.System_XFLD,
            				((SAPSystemObject) sapSystem.getData()).getData(PROP_CLOUD_SYSTEM_NAME),
            				Messages.Host_XFLD,
            				((SAPSystemObject) sapSystem.getData()).getData(PROP_CLOUD_HOST),
            				Messages.Instance_XFLD, 
            				Messages.ConnectedUser_XFLD, 
            				sapSystem.getUserName(),
            				Messages.System_Usage_XFLD,
            				((SAPSystemObject) sapSystem.getData()).getSystemUsageTypeText(((SAPSystemObject) sapSystem.getData()).getUsageType()));
        		}
        	}
        }
               
        return toolTipText;
    }

    /**
     * Creates a Tooltip text for given parameters.
     * 
     * @param sapSystem
     *            - ISAPSystem
     * @param resourcePath
     *            - String
     * @return tooltipText as string
     */
    public static String getToolTipTextWithoutConnectedUser(ISAPSystem sapSystem, String resourcePath) {
		String toolTipText = new String("");   //$NON-NLS-1$
        
        if (!"".equals(resourcePath) && resourcePath != null) { //$NON-NLS-1$
            
        	toolTipText += MessageFormat.format("{0} ", resourcePath); //$NON-NLS-1$
    	}

        if (!"".equals(toolTipText))   //$NON-NLS-1$
        	toolTipText += "\n";   //$NON-NLS-1$
        
        if(sapSystem != null)
        {
    		// Same layout as getToolTipText without the connected user and the usage type.
    		toolTipText += MessageFormat.format("{0} {1} \n{2} {3} \n{4} {5,number,00}", //$NON-NLS-1$
    				Messages.System_XFLD,
    				getSystemDatabaseLabel(sapSystem.getSystemName(), sapSystem.getDatabaseType(), sapSystem.getDatabaseName()),
    				Messages.Host_XFLD,
    				sapSystem.getHostName(),
    				Messages.Instance_XFLD, 
    				sapSystem.getInstanceNumber());
    		if (isCloudSystem(sapSystem)) {
        		toolTipText += MessageFormat.format("{0} {1} \n{2} {3} \n{4} {5,number,00}", //$NON-NLS-1$
        				Messages.System_XFLD,
        				((SAPSystemObject) sapSystem.getData()).getData(PROP_CLOUD_SYSTEM_NAME),
        				Messages.Host_XFLD,
        				sapSystem.getHostName(),
        				Messages.Instance_XFLD, 
        				sapSystem.getInstanceNumber());
    		}
        }
               
        return toolTipText;
    }
    
    /**
     * Example: database "H01" on system "ABC" gives "H01@ABC". An empty database label gives just
     * "ABC", without the "@".
     */
    private static String getSystemDatabaseLabel(String systemName,
            SAPSystemObject.DATABASE_TYPE databaseType, String databaseName) {
        String name = getDatabaseLabel(databaseType, databaseName);
        return name.length() > 0 ? name + "@" + systemName //$NON-NLS-1$
                : systemName;
    }

    private static String getSystemDatabaseLabel(SAPSystemObject sapSystemObject) {
        // For cloud systems the cloud system name replaces system and database together.
        if (isCloudSystem(sapSystemObject)) {
            return (String)sapSystemObject.getData(PROP_CLOUD_SYSTEM_NAME);
        } else {
            return getSystemDatabaseLabel(sapSystemObject.getSystemName(), sapSystemObject.getDatabaseType(),
                    sapSystemObject.getDatabaseName());
        }
    }
    
    private static String getDatabaseLabel(SAPSystemObject.DATABASE_TYPE databaseType,
            String databaseName) {
        // SYSTEM_DB shows the type's key instead of a database name. SINGLE_DB shows no database
        // part, so the label is the system name alone.
        switch (databaseType) {
        case SYSTEM_DB:
            return databaseType.key();
        case SINGLE_DB:
            return ""; //$NON-NLS-1$
        default:
            return databaseName;
        }
    }

    private static boolean isCloudSystem(ISAPSystem sapSystem) {
        // Casts getData to SAPSystemObject, so it throws for any other data type.
        return isCloudSystem((SAPSystemObject) sapSystem.getData());
    }
    
    private static boolean isCloudSystem(SAPSystemObject sapSystemObject) {
        // A system counts as cloud only when cloudSystemName is a non-empty string. A cloud host
        // alone does not decide it.
        return ((String)sapSystemObject.getData(PROP_CLOUD_SYSTEM_NAME)) != null 
                && !((String)sapSystemObject.getData(PROP_CLOUD_SYSTEM_NAME)).isEmpty();
    }    
    
    /**
     * Provides the available label format constants.
     */
    public enum LABEL_FORMAT {
        /**
         * All possible information. Implementation depends on implementing
         * label function.
         */
        FULL,
        /**
         * Small set of information, basically host and instance number.
         * Implementation depends on implementing label function.
         */
        SHORT,
        /**
         * Label representation for Tree views. <br>
         * Implementation depends on implementing label function.
         */
        TREE,
        /**
         * All information including the connected user. <br>
         * Implementation depends on implementing label function.
         */
        ALL,
        /**
         * Label representation used for Tab captions. <br>
         * Implementation depends on implementing label function.
         */
        TAB;
    }
}
