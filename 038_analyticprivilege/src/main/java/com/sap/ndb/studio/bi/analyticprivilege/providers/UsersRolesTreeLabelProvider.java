/*
 * Renders users-and-roles tree nodes in a JFace tree, picking text and icon from the node name,
 * its parent's name, its resource type and its data source type. A view node whose object URI is
 * found in the secured model map gets a warning overlay in two cases: its apply privilege type
 * differs from the one the current privilege mode expects, or the view is deprecated. The same
 * icon rules run twice: update paints a styled cell, and getImage serves plain label consumers.
 * Both read the map and the SQL mode on every call, so changes to them show only when the viewer
 * relabels.
 */
package com.sap.ndb.studio.bi.analyticprivilege.providers;

import com.sap.ndb.studio.bi.analyticprivilege.editors.PrivilegeUsersRolesEditor;
import com.sap.ndb.studio.images.Images;
import com.sap.ndb.studio.model.base.PrivilegeType;
import com.sap.ndb.studio.modeler.base.FrameworkIcons;
import com.sap.ndb.studio.modeler.base.common.BIResourceType;
import com.sap.ndb.studio.sdk.base.ResourceType;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.model.view.DerivedColumnView;
import com.sap.ndb.studio.view.ui.base.resource.ResourceAgent;

import java.net.URI;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.jface.viewers.ILabelProviderListener;
import org.eclipse.jface.viewers.StyledCellLabelProvider;
import org.eclipse.jface.viewers.ViewerCell;
import org.eclipse.swt.graphics.Image;

public class UsersRolesTreeLabelProvider extends StyledCellLabelProvider
		implements ILabelProvider {

	/**
	 * When true, the expected apply privilege type is SQL_ANALYTIC_PRIVILEGE, otherwise
	 * ANALYTIC_PRIVILEGE. Views that apply a different type get the warning overlay.
	 */
	private boolean isSQLTypeAP;
	
	/**
	 * Keyed by a node's object URI string, so a node without an object URI never gets an overlay.
	 */
	private Map<String,ColumnView> securedModelColumnViewMap = new HashMap<String, ColumnView>();
	private ResourceAgent resourceAgent;
	private URI systemURI = null;

	public UsersRolesTreeLabelProvider(ResourceAgent resourceAgent, URI systemURI) {
		this.resourceAgent = resourceAgent;
		this.systemURI = systemURI;
	}
	
	public UsersRolesTreeLabelProvider() {
	}

	@Override
	public void update(ViewerCell cell) {
		// Each check below may replace the image set by an earlier one, so the last matching rule
		// wins. A NullPointerException, for instance from a node with a null name, is swallowed
		// and leaves the cell with whatever was set so far.
		try {
			Object element = cell.getElement();

			if (element instanceof UsersRolesNode) {
				UsersRolesNode node = (UsersRolesNode) element;
				cell.setText(((UsersRolesNode) element).getName());
				if (node.getName().equals(PrivilegeUsersRolesEditor.USERS)) {
					cell.setImage(Images.IMAGES_OBJ16.USERS.image());
				}
				if (node.getName().equals(PrivilegeUsersRolesEditor.ROLES)) {
					cell.setImage(Images.IMAGES_OBJ16.ROLES.image());
				}
				// Direct children of the Users and Roles grouping nodes get the single user or
				// role icon.
				if (node.getParent() != null
						&& node.getParent().getName().equals(
								PrivilegeUsersRolesEditor.USERS)) {
					cell.setImage(Images.IMAGES_OBJ16.USER.image());
				}
				if (node.getParent() != null
						&& node.getParent().getName().equals(
								PrivilegeUsersRolesEditor.ROLES)) {
					cell.setImage(Images.IMAGES_OBJ16.ROLE.image());
				}
				if (node.getName().equals("Content")) {
					cell.setImage(Images.IMAGES_OBJ16.FOLDER.image());
				}
				// The base icon comes from the view kind; an unrecognised resource type leaves the
				// previous image in place.
				if (node.getResourceType() != null) {
					ResourceType type = node.getResourceType();
					ColumnView columnView = null;
					URI objectURI = node.getObjectUri();
					if (type.equals(BIResourceType.ATTRIBUTE_VIEW
							.getBaseResourceType())) {
						cell.setImage(FrameworkIcons.Small
								.getDimension(true));
					}
					if (type.equals(BIResourceType.ANALYTIC_VIEW
							.getBaseResourceType())) {
						cell.setImage(FrameworkIcons.Small.getCube(true));
					}
					if (type.equals(BIResourceType.CALCULATION_VIEW
							.getBaseResourceType())) {
						cell.setImage(FrameworkIcons.Small
								.getCalculatedScenario(true));
					}
					
					if (objectURI != null) {
						if (securedModelColumnViewMap.containsKey(objectURI.toString())) {
							columnView = securedModelColumnViewMap.get(objectURI.toString());
						}
					}
					// Overlays are drawn only on an existing image, which may also come from the
					// earlier name-based rules.
					if (columnView != null && cell.getImage() != null) {
						
						boolean isWarningAlreadyOverlayed = false;
						
						if(isSQLTypeAP) {
							// A derived view is judged by its base view's apply privilege type. A
							// missing base view or a missing type produces no mismatch warning.
							if(columnView instanceof DerivedColumnView) {
								
								ColumnView baseView = ((DerivedColumnView) columnView)
										.getBaseView();
								if(baseView != null && baseView.getApplyPrivilegeType() != null) {
									if(!PrivilegeType.SQL_ANALYTIC_PRIVILEGE
											.equals(baseView
													.getApplyPrivilegeType())) {
										Image image = cell.getImage();
										Image overLayedImage = Images
												.getOverlayImage(image,null,null,Images.IMAGES_OVR16.WARNING,null);
										cell.setImage(overLayedImage);
										
										isWarningAlreadyOverlayed = true;
										
									}	
								}
								
							} else {
								if (columnView
										.getApplyPrivilegeType() != null) {
									if(!PrivilegeType.SQL_ANALYTIC_PRIVILEGE
											.equals(columnView
													.getApplyPrivilegeType())) {
										Image image = cell.getImage();
										Image overLayedImage = Images
												.getOverlayImage(image,null,null,Images.IMAGES_OVR16.WARNING,null);
										cell.setImage(overLayedImage);
										
										isWarningAlreadyOverlayed = true;
										
									}	
								}
							}
						
						} else {
							if(columnView instanceof DerivedColumnView) {
								ColumnView baseView = ((DerivedColumnView) columnView)
										.getBaseView();
								if(baseView != null && baseView.getApplyPrivilegeType() != null) {
									if(!PrivilegeType.ANALYTIC_PRIVILEGE
											.equals(baseView
													.getApplyPrivilegeType())) {
										Image image = cell.getImage();
										Image overLayedImage = Images
												.getOverlayImage(image,null,null,Images.IMAGES_OVR16.WARNING,null);
										cell.setImage(overLayedImage);
										
										isWarningAlreadyOverlayed = true;
									}	
								}
								
							} else {

								if (columnView
										.getApplyPrivilegeType() != null) {
									if(!PrivilegeType.ANALYTIC_PRIVILEGE
											.equals(columnView
													.getApplyPrivilegeType())) {
										Image image = cell.getImage();
										Image overLayedImage = Images
												.getOverlayImage(image,null,null,Images.IMAGES_OVR16.WARNING,null);
										cell.setImage(overLayedImage);
										
										isWarningAlreadyOverlayed = true;
									}	
								}
	
							}
							
						}
						
						// Deprecation adds the warning only when no mismatch warning was drawn. A
						// view that is both mismatched and deprecated therefore carries one
						// overlay, not two stacked.
						if(columnView.isDeprecated() && !isWarningAlreadyOverlayed) {
							Image image = cell.getImage();
							Image overLayedImage = Images
									.getOverlayImage(image,null,null,Images.IMAGES_OVR16.WARNING,null);
							cell.setImage(overLayedImage);
						}
					}
				}
				// Checked last, so a data source icon overrides any icon chosen above, including
				// an overlaid one.
				if (node.getDataSourceType() != null) {
					switch (node.getDataSourceType()) {
						case CDS_ARTIFACT:
							cell.setImage(FrameworkIcons.Studio
									.getCdsArtifact(true));
							break;
						case DATA_BASE_VIEW:
							cell.setImage(FrameworkIcons.Studio
									.getView(true));
							break;					
					}
				}
			} else {
				// Elements that are not tree nodes fall back to the default styled cell rendering.
				super.update(cell);
			}
		} catch (NullPointerException e) {
		}
	}

	@Override
	public String getText(Object element) {
		// Casts without a check, so every element given to this provider must be a UsersRolesNode.
		return ((UsersRolesNode) element).getName();
	}

	@Override
	public Image getImage(Object element) {
		// The rules run in the same order as in update, but here the first match returns, which
		// reverses precedence. A node named Content whose parent is named
		// PrivilegeUsersRolesEditor.USERS gets the user icon here but the folder icon in update.
		if (element instanceof UsersRolesNode) {
			UsersRolesNode node = (UsersRolesNode) element;
			if (node.getName().equals(PrivilegeUsersRolesEditor.USERS))
				return Images.IMAGES_OBJ16.USERS.image();
			if (node.getName().equals(PrivilegeUsersRolesEditor.ROLES))
				return Images.IMAGES_OBJ16.ROLES.image();
			if (node.getParent() != null
					&& node.getParent().getName().equals(
							PrivilegeUsersRolesEditor.USERS))
				return Images.IMAGES_OBJ16.USER.image();
			if (node.getParent() != null
					&& node.getParent().getName().equals(
							PrivilegeUsersRolesEditor.ROLES))
				return Images.IMAGES_OBJ16.ROLE.image();
			if (node.getName().equals("Content"))
				return Images.IMAGES_OBJ16.FOLDER.image();
			if (node.getResourceType() != null) {
				ResourceType type = node.getResourceType();
				Image baseImage = null;
				if (type.equals(BIResourceType.ATTRIBUTE_VIEW
						.getBaseResourceType())) {
					baseImage = FrameworkIcons.Small
							.getDimension(true);
				}
				if (type.equals(BIResourceType.ANALYTIC_VIEW
						.getBaseResourceType())) {
					baseImage = FrameworkIcons.Small.getCube(true);
				}
				if (type.equals(BIResourceType.CALCULATION_VIEW
						.getBaseResourceType())) {
					baseImage = FrameworkIcons.Small
							.getCalculatedScenario(true);
				}
				
				ColumnView columnView = null;
				URI objectURI = node.getObjectUri();
				if (objectURI != null) {
					if (securedModelColumnViewMap.containsKey(objectURI.toString())) {
						columnView = securedModelColumnViewMap.get(objectURI.toString());
					}
				}
				
				// Any name-based icon has already been returned above, so only a base icon derived
				// from the view kind is ever overlaid here.
				if (columnView != null && baseImage != null) {
					
					if(isSQLTypeAP) {
						if(columnView instanceof DerivedColumnView) {
							ColumnView baseView = ((DerivedColumnView) columnView)
									.getBaseView();
							if(baseView != null && baseView.getApplyPrivilegeType() != null) {
								if(!PrivilegeType.SQL_ANALYTIC_PRIVILEGE
										.equals(baseView
												.getApplyPrivilegeType())) {
									Image overLayedImage = Images
											.getOverlayImage(baseImage,null,null,Images.IMAGES_OVR16.WARNING,null);
									return overLayedImage;
								}	
							}
							
						} else {
							if(columnView.getApplyPrivilegeType() != null) {
								if(!PrivilegeType.SQL_ANALYTIC_PRIVILEGE
										.equals(columnView
												.getApplyPrivilegeType())) {
									Image overLayedImage = Images
									.getOverlayImage(baseImage,null,null,Images.IMAGES_OVR16.WARNING,null);
									return overLayedImage;
								}	
							}
						}
					
					} else {
						if(columnView instanceof DerivedColumnView) {
							ColumnView baseView = ((DerivedColumnView) columnView)
									.getBaseView();
							if(baseView != null && baseView.getApplyPrivilegeType() != null) {
								if(!PrivilegeType.ANALYTIC_PRIVILEGE
										.equals(baseView
												.getApplyPrivilegeType())) {
									Image overLayedImage = Images
											.getOverlayImage(baseImage,null,null,Images.IMAGES_OVR16.WARNING,null);
									return overLayedImage;
								}	
							}
							
						} else {

							// Here the apply type is not null-checked, so in this mode a
							// non-derived view with no apply privilege type also gets the warning.
							if(!PrivilegeType.ANALYTIC_PRIVILEGE
									.equals(columnView.getApplyPrivilegeType())) {
								Image overLayedImage = Images
								.getOverlayImage(baseImage,null,null,Images.IMAGES_OVR16.WARNING,null);
								return overLayedImage;
							}	

						}
						
					}
					
					// Reached only when no mismatch warning returned above, so deprecation adds at
					// most one warning overlay.
					if(columnView.isDeprecated()) {
						Image overLayedImage = Images
								.getOverlayImage(baseImage,null,null,Images.IMAGES_OVR16.WARNING,null);
						return overLayedImage;
					}
				}
				
				// This is null when the resource type matches none of the three view kinds. The
				// data source type is not consulted in that case, because it is checked only for
				// nodes without a resource type.
				return baseImage;
			}
			if (node.getDataSourceType() != null) {
				switch (node.getDataSourceType()) {
					case CDS_ARTIFACT:
						return FrameworkIcons.Studio.getCdsArtifact(true);
					case DATA_BASE_VIEW:
						return FrameworkIcons.Studio.getView(true);								
				}
			}			
		}
		return null;
	}

	/**
	 * Listeners are not kept, so anything registered through this interface receives no label
	 * change events.
	 */
	@Override
	public void addListener(ILabelProviderListener listener) {

	}

	@Override
	public void dispose() {

	}

	/**
	 * No element property is reported as affecting the label.
	 */
	@Override
	public boolean isLabelProperty(Object element, String property) {
		return false;
	}

	@Override
	public void removeListener(ILabelProviderListener listener) {

	}

	public boolean isSQLTypeAP() {
		return isSQLTypeAP;
	}

	public void setSQLTypeAP(boolean isSQLTypeAP) {
		this.isSQLTypeAP = isSQLTypeAP;
	}
	
	/**
	 * Returns the live map, so callers can fill it in place for the lookups in update and
	 * getImage.
	 */
	public Map<String, ColumnView> getSecuredModelColumnViewMap() {
		return securedModelColumnViewMap;
	}

	/**
	 * Replaces the map reference, so later lookups use the new map.
	 */
	public void setSecuredModelColumnViewMap(Map<String, ColumnView> securedModelColumnViewMap) {
		this.securedModelColumnViewMap = securedModelColumnViewMap;
	}

}
