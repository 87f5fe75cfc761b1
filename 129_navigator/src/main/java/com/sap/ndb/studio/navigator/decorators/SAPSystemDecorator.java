/*
 * Decorates explorer nodes for SAP systems and instances with overlay icons and a text suffix,
 * holding no state of its own. decorateImage asks getOverlays for an icon set built from the
 * element's in-progress flag and attached data object: state colour, message severity and SSL.
 * decorateText asks getSuffix, which looks the system up by id in SAPSystemManager and builds a
 * bracketed usage type, a description, or both. Because nothing is cached, the listener methods
 * are empty and isLabelProperty always returns false.
 */
package com.sap.ndb.studio.navigator.decorators;

import com.sap.ndb.studio.datamodel.ISAPInstance;
import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.datamodel.ISAPSystemClosed;
import com.sap.ndb.studio.datamodel.manager.SAPInstanceObject;
import com.sap.ndb.studio.datamodel.manager.SAPSystemManager;
import com.sap.ndb.studio.datamodel.manager.SAPSystemObject;
import com.sap.ndb.studio.images.Images;
import com.sap.ndb.studio.sapcontrol.enums.STATE_COLOR;

import org.eclipse.jface.viewers.ILabelDecorator;
import org.eclipse.jface.viewers.ILabelProviderListener;
import org.eclipse.swt.graphics.Image;

/**
 * Provides decorations for the System nodes in the SAP NetWeaver Explorer.
 */
public class SAPSystemDecorator implements ILabelDecorator {
    
    public void addListener(ILabelProviderListener listener) {
    }

    public void removeListener(ILabelProviderListener listener) {
    }

    public void dispose() {
    }

    public boolean isLabelProperty(Object element, String property) {
    	return false;
    }

    public Image decorateImage(Image image, Object element) {
    	// A missing base image is passed through unchanged, since there is nothing to draw
    	// overlays on.
    	if (image == null) return image;
    	Images.IMAGES_OVR16[] ovr = getOverlays(element);
    	// A null overlay array means no overlay applies, so the original image is kept.
    	if (ovr != null) return Images.getOverlayImage(image, ovr);
    	return image;
    }

    public Images.IMAGES_OVR16[] getOverlays(Object element)
    {
        boolean pending = false;
        STATE_COLOR stateColor = null;
        boolean sslConnected = false;
        int severity = 0;

        Object data = null;
        if (element instanceof ISAPSystem) {
            ISAPSystem sapSystem = (ISAPSystem)element;
            // Only a Boolean stored under this key counts; any other value leaves pending false.
            data = sapSystem.getData("INPROGRESS"); //$NON-NLS-1$
            if (data instanceof Boolean) {
            	pending = ((Boolean)data).booleanValue();
            }
            data = sapSystem.getData();
            
            if (data instanceof SAPSystemObject) {
                stateColor = ((SAPSystemObject)data).getStateColor();
                // Severity is read only for systems; instances keep 0, which maps to no message
                // overlay.
                severity = ((SAPSystemObject)data).getMessagesSeverity();
                sslConnected = ((SAPSystemObject)data).isSsl();
            }
        } else if (element instanceof ISAPInstance) {
            ISAPInstance sapInstance = (ISAPInstance)element;
            data = sapInstance.getData("INPROGRESS"); //$NON-NLS-1$
            if (data instanceof Boolean) {
            	pending = ((Boolean)data).booleanValue();
            }
            data = sapInstance.getData();
            if (data instanceof SAPInstanceObject) {
                // For an instance, pending is true if either the INPROGRESS flag or the instance
                // object's own in-progress state is set.
                if (((SAPInstanceObject)data).getInProgress()) {
                	pending = true;
                }
                stateColor = ((SAPInstanceObject)data).getStateColor();
            }
        } else {
        	// Elements of any other type, including closed systems, get no overlays, and
        	// decorateImage then returns the image unchanged.
        	return null;
        }
        Images.IMAGES_OVR16 overlayState = null;
        Images.IMAGES_OVR16 overlayMessage = null;
        Images.IMAGES_OVR16 overlayBusy = null;
        Images.IMAGES_OVR16 overlaySSL = null;

        if (pending) {
        	overlayBusy = Images.IMAGES_OVR16.PENDING;
        }

        if (stateColor != null) {
            switch (stateColor) {
	            case SAP_CONTROL_GRAY:
	            	overlayState = Images.IMAGES_OVR16.LED_UNKNOWN;
	                break;
	            case SAP_CONTROL_GREEN:
	            	overlayState = Images.IMAGES_OVR16.LED_GREEN;
	                break;
	            case SAP_CONTROL_YELLOW:
	            	overlayState = Images.IMAGES_OVR16.LED_YELLOW;
	                break;
	            case SAP_CONTROL_RED:
	            	overlayState = Images.IMAGES_OVR16.LED_RED;
	                break;
            }
        }
        
        // severity values: 1 = info, 2 = warning, 4 = error
        switch (severity) {
        	// Only the exact values 1, 2 and 4 match; 0 or a combined value such as 3 leaves the
        	// message overlay null.
        	case 1:
        		  overlayMessage = Images.IMAGES_OVR16.INFO;
                  break;
        	case 2:
        		overlayMessage = Images.IMAGES_OVR16.WARNING;
                break;
        	case 4:
        		overlayMessage = Images.IMAGES_OVR16.ERROR;
                break;
        }
        
        if (sslConnected) {
        	overlaySSL = Images.IMAGES_OVR16.STATE_SSL;
        }
        
        // An array is built only when at least one overlay is set.
        if (overlayBusy != null || overlayState != null || overlayMessage != null || overlaySSL != null) {
        	// Slots keep a fixed order (SSL, state, message, busy) and unused slots stay null; a
        	// pending system with nothing else set yields {null, null, null, PENDING}.
        	return new Images.IMAGES_OVR16[]{overlaySSL, overlayState, overlayMessage, overlayBusy};
        }
        return null;
    }

    public String decorateText(String text, Object element) {
    	String suffix = getSuffix(element);
    	if (suffix != null) {
            // The text must not be null here, because StringBuilder(String) throws on null.
            StringBuilder sb = new StringBuilder(text);
            sb.append(' ').append(suffix);
            return sb.toString();
    	}
        // Under the ILabelDecorator contract, null means the label is left undecorated.
        return null;
    }
    
    public String getSuffix(Object element) {
    	SAPSystemObject system = null;
        if (element instanceof ISAPSystem) {
            // The system is resolved by id through the manager, so closed systems get a suffix
            // too; an unknown id yields null and no suffix.
            system = SAPSystemManager.getInstance().getSAPSystem(((ISAPSystem)element).getId());
        } else if (element instanceof ISAPSystemClosed) {
            system = SAPSystemManager.getInstance().getSAPSystem(((ISAPSystemClosed)element).getId());
        }
        if (system != null) {
            String description = system.getDescritpion();
            String usageType   = system.getUsageType();
            
            // The usage type is kept only when it equals the PRODUCTION name; every other value is
            // cleared to null.
            if ((usageType == null) || (usageType.equals(SAPSystemObject.USAGE_TYPE.PRODUCTION.name()))) {
                if (usageType != null) {
                    // The raw usage type name is replaced by its display text from the system
                    // object.
                    usageType = system.getSystemUsageTypeText(usageType);
                } else { 
                	usageType = null;
                }
            } else {
            	usageType = null;
            }
            StringBuilder usageString = new StringBuilder();
			usageString.append("["). //$NON-NLS-1$
				append(usageType).append("]"); //$NON-NLS-1$
            // With usage text T and description D the suffix is "[T] D"; with T alone it is "[T]";
            // with only D it is D; an empty description counts as missing, and with neither the
            // method returns null.
            if (description != null && description.length() > 0 && usageType != null) {
            	usageString.append(" ").append(description); //$NON-NLS-1$
            	return usageString.toString();
            } else if (usageType != null) {
            	return usageString.toString();
            } else if (description != null && description.length() > 0) {
                return description;
            }
        }
        return null;
    }
}
