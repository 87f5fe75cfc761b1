/*
 * A synchronize participant for the team sync view. getInstance registers it once with the
 * synchronize manager under a fixed id and secondary id, and later calls return the registered
 * instance. Configuring a page swaps in the provider type's subscriber, later stores the page
 * viewer and gives it a decorating label provider, and adds an action group that builds the
 * context menu. That menu drops delete, move and rename. When the selected workspace's sync
 * database is locked it offers only unlock; otherwise it offers checkout, resolve-with and
 * reset-to submenus, check, and activate. refreshSyncViewNodes refreshes the viewer stored during
 * configuration.
 */
package com.sap.ndb.studio.dwb.team.ui.sync;

import com.sap.ndb.studio.dwb.repository.core.RepositoryResourceId;
import com.sap.ndb.studio.dwb.team.IRepositoryWorkspaceClientLocation;
import com.sap.ndb.studio.dwb.team.internal.RepositoryResourceSet;
import com.sap.ndb.studio.dwb.team.internal.provider.HanaTeamProviderType;
import com.sap.ndb.studio.dwb.team.sync.HanaThreeWaySubscriber;
import com.sap.ndb.studio.dwb.team.syncdb.SyncDbLockedException;
import com.sap.ndb.studio.dwb.team.syncdb.SyncDbManager;
import com.sap.ndb.studio.dwb.team.ui.i18n.Messages;
import com.sap.ndb.studio.dwb.team.ui.internal.handlers.Handler;

import java.util.Properties;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.jface.action.IMenuListener;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.viewers.ContentViewer;
import org.eclipse.jface.viewers.DecoratingLabelProvider;
import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.swt.widgets.Display;
import org.eclipse.team.core.RepositoryProviderType;
import org.eclipse.team.core.subscribers.Subscriber;
import org.eclipse.team.internal.ui.synchronize.SynchronizeModelElementLabelProvider;
import org.eclipse.team.ui.TeamUI;
import org.eclipse.team.ui.synchronize.ISynchronizeManager;
import org.eclipse.team.ui.synchronize.ISynchronizePageConfiguration;
import org.eclipse.team.ui.synchronize.ISynchronizeParticipant;
import org.eclipse.team.ui.synchronize.ISynchronizeParticipantReference;
import org.eclipse.team.ui.synchronize.SubscriberParticipant;
import org.eclipse.team.ui.synchronize.SynchronizePageActionGroup;
import org.eclipse.ui.IDecoratorManager;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.actions.ActionContext;
import org.eclipse.ui.menus.CommandContributionItem;
import org.eclipse.ui.menus.CommandContributionItemParameter;

public class HanaSynchronizeParticipant extends SubscriberParticipant {
    /**
     * Set by init and also passed to the manager lookup in getInstance. Both must use this same
     * value for the registered participant to be found.
     */
    public static final String SECONDARY_ID = "HANA_TP";
    /**
     * Written later, on the UI thread, by the runnable queued in initializeConfiguration. It is
     * null until a page has been configured, which refreshSyncViewNodes checks for.
     */
    private Viewer viewer;

    /**
     * Looks the participant up by id and secondary id, and creates and registers one only if none
     * is found. The cast assumes that whatever is registered under this id is of this class.
     */
    public static HanaSynchronizeParticipant getInstance() throws CoreException {
        ISynchronizeManager manager = TeamUI.getSynchronizeManager();
        ISynchronizeParticipantReference r = manager.get("com.sap.ndb.studio.dwb.team.ui.hana_sync_participant",
                SECONDARY_ID);

        HanaSynchronizeParticipant participant;

        // First call: no reference exists, so a new participant is created and added to the
        // manager. Later calls reach the else branch and return the already registered object.
        if (r == null) {
            participant = new HanaSynchronizeParticipant();
            manager.addSynchronizeParticipants(new ISynchronizeParticipant[] { participant });
        } else {
            participant = (HanaSynchronizeParticipant) r.getParticipant();
        }
        return participant;
    }

    public HanaSynchronizeParticipant() {
        // Starts with the HanaThreeWaySubscriber instance. initializeConfiguration later replaces
        // it with the subscriber of the team provider type.
        init(HanaThreeWaySubscriber.getInstance());
    }

    /**
     * Called from the constructor and again from initializeConfiguration. Because it is final, no
     * subclass override can run while the object is still being constructed.
     */
    public final void init(Subscriber subscriber) {
        setSecondaryId(SECONDARY_ID);
        setSubscriber(subscriber);
    }

    @Override
    public String getName() {
        return Messages.SYNC_PARTICIPANT_NAME;
    }

    @Override
    public String getId() {
        // Must equal the id string that getInstance passes to the manager. Otherwise every call
        // would register another participant.
        return "com.sap.ndb.studio.dwb.team.ui.hana_sync_participant";
    }

    /**
     * Any two instances of exactly this class are equal, whatever their subscriber or viewer. A
     * subclass instance is never equal, because getClass differs. The constant hashCode of 1 keeps
     * hashing consistent with this.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }

        if (this.getClass() != obj.getClass()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return 1;
    }

    /**
     * Instance method that makes sure that sync view nodes are refreshed, if active.
     */
    public void refreshSyncViewNodes() {
        // Does nothing until a page viewer has been stored, or after its control has been disposed
        // with the view.
        if (viewer != null && !viewer.getControl().isDisposed()) {
            viewer.refresh();
        }
    }

    @Override
    protected void initializeConfiguration(final ISynchronizePageConfiguration configuration) {
        RepositoryProviderType type = HanaTeamProviderType
                .getProviderType("com.sap.ndb.studio.dwb.team.HanaTeamProvider");
        // Replaces the subscriber each time a page is configured, before the base class configures
        // the page.
        init(type.getSubscriber());

        // Queued to run later on the UI thread rather than now, so the page's viewer is read after
        // this configuration call returns. Display.getCurrent() is non-null only on a UI thread,
        // so this method must be called on one.
        Display.getCurrent().asyncExec(new Runnable() {
            @Override
            public void run() {
                viewer = configuration.getPage().getViewer();
                // The label provider is replaced only for a ContentViewer. Other viewer types are
                // still stored in the field but keep their own labels.
                if (viewer instanceof ContentViewer) {
                    ILabelProvider labelProvider = new SynchronizeModelElementLabelProvider();
                    IDecoratorManager decoratorManager = PlatformUI.getWorkbench().getDecoratorManager();
                    // Wraps the sync model label provider so the workbench's registered decorators
                    // are applied to each label.
                    DecoratingLabelProvider dlb = new DecoratingLabelProvider(labelProvider, decoratorManager);
                    ((ContentViewer) viewer).setLabelProvider(dlb);
                }
            }
        });

        // Handle sync view specific context menu entries.
        final SynchronizePageActionGroup group = new SynchronizePageActionGroup() {
            // One flag per action group instance, so the menu listener below is registered only on
            // the first fill, not again on every fill.
            boolean initialMenuOpening = true;

            /**
             * Removes the delete, move and rename actions from the menu.
             */
            final void removeUnsupportedActions(IMenuManager menu) {
                // Removal by contribution id; removing an id that is not in the menu does nothing.
                menu.remove("org.eclipse.ui.DeleteResourceAction");
                menu.remove("org.eclipse.ui.MoveResourceAction");
                menu.remove("org.eclipse.ui.RenameResourceAction");
            }

            @Override
            public void fillContextMenu(final IMenuManager menu) {
                // Runs only on the first fill. It queues a one-off removal for the menu being
                // built now, and adds a listener that strips the same actions before every later
                // opening.
                if (initialMenuOpening) {
                    initialMenuOpening = false;
                    // Remove the unsupported actions once the menu has been filled
                    Display.getCurrent().asyncExec(new Runnable() {
                        @Override
                        public void run() {
                            removeUnsupportedActions(menu);
                            menu.update(true);
                        }
                    });
                    // Remove the unsupported actions each time the context menu is opened
                    menu.addMenuListener(new IMenuListener() {
                        @Override
                        public void menuAboutToShow(IMenuManager mgr) {
                            removeUnsupportedActions(mgr);
                        }
                    });
                }

                ActionContext actionContext = getContext();
                RepositoryResourceSet<RepositoryResourceId> ws = Handler.Util
                        .getRepositoryResourcesFromContext(actionContext);
                // True only when the context yields a resource set whose location is a client
                // location; any other case leads to the normal menu. At this point the flag only
                // means a lock check is needed.
                boolean syncDbLocked = ws != null&& ws.getWorkspaceLocation() instanceof IRepositoryWorkspaceClientLocation;

                if (ws != null && syncDbLocked) {
                    try {
                        // If the sync database can be obtained, it is not locked and the flag is
                        // cleared. A SyncDbLockedException leaves the flag true, and other
                        // exceptions are not caught here.
                        SyncDbManager.getSyncDb((IRepositoryWorkspaceClientLocation) ws.getWorkspaceLocation());
                        syncDbLocked = false;
                    } catch (SyncDbLockedException e) {
                    }
                }

                if (syncDbLocked) {
                    // Locked case: the only item added here is the unlock command, in the
                    // additions group.
                    CommandContributionItemParameter parm = new CommandContributionItemParameter(PlatformUI
                            .getWorkbench().getActiveWorkbenchWindow(), null,
                            "com.sap.ndb.studio.dwb.team.ui.commands.unlock",
                            CommandContributionItem.STYLE_PUSH);
                    appendToGroup(menu, "additions", new CommandContributionItem(parm));
                } else {
                    CommandContributionItemParameter parm = new CommandContributionItemParameter(PlatformUI
                            .getWorkbench().getActiveWorkbenchWindow(), null,
                            "com.sap.ndb.studio.dwb.team.ui.commands.checkout",
                            CommandContributionItem.STYLE_PUSH);
                    appendToGroup(menu, "additions", new CommandContributionItem(parm));

                    // setRemoveAllWhenShown empties this submenu each time it opens, and the
                    // listener then adds fresh items. The listener adds two entries for the same
                    // resolve command, differing only in the resolveWith parameter.
                    final IMenuManager subMenuMgr = new MenuManager(Messages.HanaSynchronizeParticipant_resolveWith_xmit);
                    subMenuMgr.setRemoveAllWhenShown(true);
                    subMenuMgr.setVisible(true);
                    subMenuMgr.addMenuListener(new IMenuListener() {
                        @Override
                        public void menuAboutToShow(IMenuManager mgr) {
                            // create the CommandContributionItemParameter
                            CommandContributionItemParameter p = new CommandContributionItemParameter(PlatformUI
                                    .getWorkbench().getActiveWorkbenchWindow(), null,
                                    "com.sap.ndb.studio.dwb.team.ui.commands.resolve",
                                    CommandContributionItem.STYLE_PUSH);
                            Properties parms = new Properties();
                            // LOCAL and, below, REMOTE are the two values passed to the resolve
                            // command as its resolveWith parameter.
                            parms.put("com.sap.ndb.studio.dwb.team.ui.parameters.resolveWith", "LOCAL");
                            p.parameters = parms;
                            p.label = Messages.HanaSynchronizeParticipant_resolveWithLocal_xmit;
                            mgr.add(new CommandContributionItem(p));

                            p = new CommandContributionItemParameter(PlatformUI
                                    .getWorkbench().getActiveWorkbenchWindow(), null,
                                    "com.sap.ndb.studio.dwb.team.ui.commands.resolve",
                                    CommandContributionItem.STYLE_PUSH);
                            parms = new Properties();
                            parms.put("com.sap.ndb.studio.dwb.team.ui.parameters.resolveWith", "REMOTE");
                            p.parameters = parms;
                            p.label = Messages.HanaSynchronizeParticipant_resolveWithRemote_xmit;

                            mgr.add(new CommandContributionItem(p));
                        }
                    });
                    // Added with menu.add, not appendToGroup, so the submenu goes to the end of
                    // the menu rather than into the additions group.
                    menu.add(subMenuMgr);

                    // Same rebuild-on-show pattern as the resolve submenu. Here the reset command
                    // gets the values ACTIVE and BASE.
                    IMenuManager subMenuMgr2 = new MenuManager(Messages.HanaSynchronizeParticipant_resetToMenu_xmit);
                    subMenuMgr2.setRemoveAllWhenShown(true);
                    subMenuMgr2.setVisible(true);
                    subMenuMgr2.addMenuListener(new IMenuListener() {
                        @Override
                        public void menuAboutToShow(IMenuManager mgr) {
                            // create the CommandContributionItemParameter
                            CommandContributionItemParameter p = new CommandContributionItemParameter(PlatformUI
                                    .getWorkbench().getActiveWorkbenchWindow(), null,
                                    "com.sap.ndb.studio.dwb.team.ui.commands.reset",
                                    CommandContributionItem.STYLE_PUSH);
                            Properties parms = new Properties();
                            parms.put("com.sap.ndb.studio.dwb.team.ui.parameters.reset", "ACTIVE");
                            p.parameters = parms;
                            p.label = Messages.HanaSynchronizeParticipant_resetToActive_xmit;
                            mgr.add(new CommandContributionItem(p));

                            p = new CommandContributionItemParameter(PlatformUI
                                    .getWorkbench().getActiveWorkbenchWindow(), null,
                                    "com.sap.ndb.studio.dwb.team.ui.commands.reset",
                                    CommandContributionItem.STYLE_PUSH);
                            parms = new Properties();
                            parms.put("com.sap.ndb.studio.dwb.team.ui.parameters.reset", "BASE");
                            p.parameters = parms;
                            p.label = Messages.HanaSynchronizeParticipant_resetToBase_xmit;
                            mgr.add(new CommandContributionItem(p));
                        }
                    });
                    menu.add(subMenuMgr2);

                    // Check and then activate are appended to the additions group after checkout.
                    CommandContributionItemParameter p = new CommandContributionItemParameter(PlatformUI
                            .getWorkbench().getActiveWorkbenchWindow(), null,
                            "com.sap.ndb.studio.dwb.team.ui.commands.check", CommandContributionItem.STYLE_PUSH);
                    appendToGroup(menu, "additions", new CommandContributionItem(p));

                    p = new CommandContributionItemParameter(PlatformUI.getWorkbench().getActiveWorkbenchWindow(), null,
                            "com.sap.ndb.studio.dwb.team.ui.commands.activate",
                            CommandContributionItem.STYLE_PUSH);
                    appendToGroup(menu, "additions", new CommandContributionItem(p));
                }

                // Base class contributions are added after the items above.
                super.fillContextMenu(menu);
            }

        };
        // The group must be registered before the base class sets up the page from this
        // configuration.
        configuration.addActionContribution(group);

        // Called last, after the subscriber has been replaced and the action group added.
        super.initializeConfiguration(configuration);
    }

}
