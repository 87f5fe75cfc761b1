package com.sap.ndb.studio.dwb.dt.roles.wizards;

import com.sap.ndb.studio.common.PropertyChangeAware;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.text.MessageFormat;

/**
 * The definition of the new role to create.
 * 
 */
public class RoleDefinitionFile extends PropertyChangeAware {
  // The attributes that are observed by other classes
  /**
   * The name of the property that is attached to the role name.
   */
  public static final String P_ROLE_NAME = "modelRoleName";
  /**
   * The name of the property that is attached to the container name.
   */
  public static final String P_CONTAINER_NAME = "modelContainerName";

  /**
   * The extension to use when creating the file for the new role.
   */
  public static final String HDBROLE_EXTENSION = "hdbrole";

  /** The role name. */
  private String roleName;
  /** The container name. */
  private String containerName;

  /**
   * Constructor initializing the role name with its default value.
   */
  public RoleDefinitionFile() {
    super();
    // Only the role name has a default; containerName stays null until setContainerName is called.
    this.roleName = "newrole";
  }

  /**
   * Gets the role name.
   * 
   * @return the role name.
   */
  public String getRoleName() {
    return roleName;
  }

  /**
   * Sets the role name.
   * 
   * @param roleName
   *          the role name to set.
   */
  public void setRoleName(String roleName) {
    String oldRoleName = this.roleName;
    this.roleName = roleName;
    firePropertyChange(P_ROLE_NAME, oldRoleName, this.roleName);
  }

  /**
   * Gets the container name.
   * 
   * @return the container name.
   */
  public String getContainerName() {
    return containerName;
  }

  /**
   * Sets the container name.
   * 
   * @param containerName
   *          the container name to set.
   */
  public void setContainerName(String containerName) {
    String oldContainerName = this.containerName;
    this.containerName = containerName;
    firePropertyChange(P_CONTAINER_NAME, oldContainerName, this.containerName);
  }

  /**
   * Returns the file name.
   * 
   * @return the file name.
   */
  public String getFileName() {
    // For example, role "newrole" gives "newrole.hdbrole".
    return MessageFormat.format("{0}.{1}", roleName, HDBROLE_EXTENSION);
  }

  /**
   * Returns the file content to be used for the new role definition file.
   * 
   * @return the content to be used for the new role definition file.
   */
  public InputStream getFileContent() {
    // The quoted braces are literal in MessageFormat, giving e.g. "role a.b::newrole {\n\n}".
    // getBytes uses the platform default charset.
    String contents = MessageFormat.format("role {0} '{'\n\n'}'", getDesignTimeName());
    return new ByteArrayInputStream(contents.getBytes());
  }

  /**
   * Returns the design-time name of the new role.
   * 
   * @return the design-time name of the new role.
   */
  public String getDesignTimeName() {
    return getPackageName() + "::" + getRoleName();
  }

  /**
   * Returns the package name of the new role.
   * 
   * @return the package name of the new role.
   */
  public String getPackageName() {
    // For "/.x/a/b" the first segment is dropped, giving "a.b".
    if (containerName.startsWith("/.")) {
      return containerName.substring(containerName.indexOf('/', 1) + 1).replace("/", ".");
    }
    // For "/proj/a/b" only the leading slash is removed, giving "proj.a.b".
    return containerName.replaceFirst("/", "").replace("/", ".");
  }
}
