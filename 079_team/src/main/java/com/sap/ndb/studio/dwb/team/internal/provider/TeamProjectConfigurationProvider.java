/*
 * Resolves the repository configuration of a project and caches it as a project session property.
 * getConfiguration tries the cache, then the inherited provider. Only if both yield nothing does
 * it build a ProjectConfiguration from the project's root package and workspace location, log on
 * to the destination and cache the result. For projects that are not system projects it also
 * schedules a background job that refreshes a warning marker about missing project natures.
 */
package com.sap.ndb.studio.dwb.team.internal.provider;

import com.sap.ndb.studio.dwb.repository.core.RepositoryPackageId;
import com.sap.ndb.studio.dwb.team.DwbTeamPlugin;
import com.sap.ndb.studio.dwb.team.IRepositoryWorkspaceClientLocation;
import com.sap.ndb.studio.dwb.team.i18n.Messages;
import com.sap.ndb.studio.dwb.team.internal.SystemProjectUtil;
import com.sap.ndb.studio.dwb.team.internal.util.MarkerUtil;
import com.sap.ndb.studio.dwb.team.util.HanaTeamProviderUtil;
import com.sap.ndb.studio.dwb.tools.core.ToolsServiceFactory;
import com.sap.ndb.studio.dwb.tools.core.internal.project.HanaProjectConfigurationProvider;
import com.sap.ndb.studio.dwb.tools.core.internal.project.HanaProjectService;
import com.sap.ndb.studio.dwb.tools.core.internal.project.IHanaProjectConfiguration;
import com.sap.ndb.studio.dwb.tools.core.project.IHanaProject;
import com.sap.ndb.studio.dwb.tools.core.project.IHanaProjectService;

import java.text.MessageFormat;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.core.resources.IMarker;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.Assert;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.ISchedulingRule;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.osgi.util.NLS;

public class TeamProjectConfigurationProvider extends HanaProjectConfigurationProvider {

    /**
     * Problem marker's type for project configuration errors.
     */
    public static final String PROJECT_CONFIG_PROBLEM_MARKER_ID = "com.sap.ndb.studio.dwb.team.config.problemmarker";

    @Override
    public IHanaProjectConfiguration getConfiguration(final IHanaProject hanaProject) throws CoreException {
        Assert.isNotNull(hanaProject);

        final IProject project = hanaProject.getProject();

        // The cached configuration short-circuits everything below, including logon and the nature
        // check, so these run once per session unless the property is cleared.
        final Object object = project.getSessionProperty(PROPERTY_PROJECT_CONFIG);
        if (object instanceof IHanaProjectConfiguration) {
            return (IHanaProjectConfiguration) object;
        }

        // A configuration from the inherited provider is returned without being cached here.
        Object configuration = super.getConfiguration(hanaProject);

        if (configuration == null) {
            // get the workspace location of the project
            final IRepositoryWorkspaceClientLocation workspaceLocation = HanaTeamProviderUtil
                .getWorkspaceClientLocation(project);
            // Without a workspace location no configuration can be built, so the call fails with
            // an ERROR status naming the project.
            if (workspaceLocation == null) {
                final String message = NLS.bind(Messages.TeamProjectConfigurationProvider_configNotFound_xmsg, project
                    .getName());
                final IStatus status = new Status(IStatus.ERROR, "com.sap.ndb.studio.dwb.team", message);
                throw new CoreException(status);
            }

            // Logon below runs before the configuration is cached, so a failed logon leaves no
            // session property and the next call starts over.
            final RepositoryPackageId rootPackageId = HanaTeamProviderUtil.toPackageId(project);

            // create project configuration
            configuration = new ProjectConfiguration(rootPackageId, workspaceLocation);

            // get connection to repository
            workspaceLocation.getDestination().ensureLogon(false);

            // System projects skip the nature check and so receive no missing-natures marker from
            // this method.
            if (!SystemProjectUtil.getInstance().isSystemProject(project)) {
                checkNatures(project);
            }

            // store configuration as session property
            project.setSessionProperty(PROPERTY_PROJECT_CONFIG, configuration);
        }

        return (IHanaProjectConfiguration) configuration;
    }

    /**
     * Check HANA project natures and add marker for missing natures
     */
    private void checkNatures(final IProject project) {
        // The check runs as a hidden system job, so the marker may appear after getConfiguration
        // has returned.
        final Job job = new Job("Create error marker") {
            @Override
            protected IStatus run(final IProgressMonitor monitor) {
                try {
                    // Existing configuration markers are removed first so that a project whose
                    // natures were fixed loses the old warning; this marker type is also among
                    // those HanaTeamProvider.deconfigure deletes.
                    MarkerUtil.deleteMarkers(Collections.<IProject> singleton(project),
                        PROJECT_CONFIG_PROBLEM_MARKER_ID,
                        IResource.DEPTH_INFINITE);
                    final IHanaProjectService projectService = (IHanaProjectService) ToolsServiceFactory.getInstance()
                        .getService(IHanaProjectService.class);
                    if (!((HanaProjectService) projectService).validateAdditionalNatures(project)) {
                        final String msg = NLS.bind(Messages.HanaTeamProvider_missingnatures_xmsg, project.getName());
                        final Map<String, Object> markerAttributes = new HashMap<String, Object>();
                        markerAttributes.put(IMarker.SEVERITY, IMarker.SEVERITY_WARNING);
                        markerAttributes.put(IMarker.MESSAGE, msg);
                        MarkerUtil.createMarker(project, PROJECT_CONFIG_PROBLEM_MARKER_ID, markerAttributes);
                    }
                } catch (final CoreException e) {
                    DwbTeamPlugin.getLogger().log(
                        MessageFormat.format("Error while modifying markers, project ''{0}''", project),
                        e);
                }

                // Failures are only logged; the job always reports OK.
                return Status.OK_STATUS;
            }
        };

        job.setUser(false);
        job.setSystem(true);

        // The marker rule for the project serializes this job with other marker changes on it.
        final ISchedulingRule markerRule = ResourcesPlugin.getWorkspace().getRuleFactory().markerRule(project);
        job.setRule(markerRule);
        job.schedule();
    }
}
