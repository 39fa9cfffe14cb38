/*
 * Tests the credential portlet and its vault helper against a portal fixture. A subclass stubs the
 * login, validation and extra-field hooks, which leaves the portlet's own view, state and vault
 * handling under test. Tests run the portlet through init, login and doView. They fake form saves
 * and navigation clicks by writing widgets and state into the fixture's request and session
 * attribute maps and then firing a CommandEvent at a handler. The save and press helpers cast
 * session entries that login or doView put there, so they must run on a portlet that has already
 * gone through those calls.
 */
package com.ibm.azp.util.credential;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.ibm.azp.util.PortalFixture;
import com.ibm.azp.util.ZpmStatusCollector;
import com.ibm.azp.util.ZpmStatusMessage;
import com.ibm.ps.wcl.components.table.WTable;
import com.ibm.ps.wcl.core.CommandEvent;
import com.ibm.ps.wcl.core.form.WButton;
import com.ibm.ps.wcl.core.form.WTextEntry;
import com.ibm.psw.wcl.core.TriggerContext;
import java.util.Locale;
import java.util.Vector;
import org.apache.jetspeed.portlet.PortletConfig;
import org.apache.jetspeed.portlet.PortletRequest;
import org.junit.Test;

/**
 * The credential vault portlet: a user's portlet starts at its login view, and VaultUtility
 * keeps the user's credentials in the portal's vault stand-in.
 */
public class CredentialPortletTest {

    /**
     * Concrete portlet whose login always succeeds, whose validator accepts every credential set,
     * and which adds no extra text fields.
     */
    static class HostPortlet extends CredentialPortlet {
        protected AbstractLoginHandler getLoginHandler(PortletRequest request) {
            return new AbstractLoginHandler() {
                // Returning true lets login pass for any request and credential set.
                protected boolean logIn(PortletRequest r, CredentialSet credentialSet) {
                    return true;
                }
            };
        }

        protected AbstractCredentialValidator getCredentialValidator(PortletRequest request) {
            return new AbstractCredentialValidator(this) {
                // Accepting every set means no refusal seen in these tests comes from this check.
                protected boolean credentialIsValid(CommandEvent ce, CredentialSet cs) {
                    return true;
                }
            };
        }

        protected WTextEntry[] getAdditionalTextFields(PortletRequest request) {
            // An empty array, so the portlet is given no extra text fields beyond alias and
            // password.
            return new WTextEntry[0];
        }
    }

    @Test
    public void loginStartsAtTheLoginView() throws Exception {
        // Each test builds its own fixture under its own user name.
        PortalFixture portal = new PortalFixture("bob");
        HostPortlet portlet = new HostPortlet();
        portlet.init(portal.config("vault"));
        // Login runs after init, and the session state it leaves behind is what the next assertion
        // reads.
        portlet.login(portal.request());
        assertEquals(CredentialPortlet.STATE_LOGIN, portal.sessionAttributes.get(CredentialPortlet.SID_STATE));

        // an empty vault raises a status message whose details come from 001's message XML
        portlet.doView(portal.request(), portal.response());
        // lastElement takes the newest message collected for the US locale, which is the one
        // doView just raised.
        ZpmStatusMessage raised = (ZpmStatusMessage) ZpmStatusCollector.getZpmPortletMessages(Locale.US).lastElement();
        assertEquals("AZPUTL009I There are currently no credentials available.", raised.getMsgText());
        // The details are looked up by portlet name and by the raised message's timestamp, which
        // ties them to that exact message.
        raised = ZpmStatusCollector.getSelectedZpmPortletMessageDetails(Locale.US, "vault", raised.getDateTime());
        assertEquals("There are currently no credentials available.", raised.getExplanation());
    }

    @Test
    public void vaultKeepsAddsEditsAndDeletes() throws Exception {
        PortalFixture portal = new PortalFixture("carol");
        PortletRequest request = portal.request();
        PortletConfig config = portal.config("vault");
        // Every VaultUtility call in these tests passes this same value as the application
        // argument.
        String app = HostPortlet.class.getName();

        VaultUtility.addCredential(new CredentialSet("router1", new String[] {"10.0.0.1", "admin"}, "pw1"), request, config, app);
        // Editing an existing alias replaces its fields and password in place: after this call the
        // vault still holds one set, with fields[1] "root" and password "pw2".
        VaultUtility.editCredential(new CredentialSet("router1", new String[] {"10.0.0.1", "root"}, "pw2"), request, config, app);
        Vector all = VaultUtility.getAllCredentials(request, config, app);
        assertEquals(1, all.size());
        CredentialSet stored = (CredentialSet) all.get(0);
        assertEquals("root", stored.getFields()[1]);
        assertEquals("pw2", stored.getPassword());

        try {
            // The alias was never added, so the edit must throw VaultException with code
            // AZPUTL016E rather than create the set.
            VaultUtility.editCredential(new CredentialSet("router9", "pw"), request, config, app);
            fail("edited a credential that does not exist");
        } catch (VaultException e) {
            assertEquals("AZPUTL016E", e.getErrorMessageCode());
        }
        VaultUtility.deleteCredential("router1", request, config, app);
        assertFalse(VaultUtility.credentialExists("router1", request, config, app));

        // an empty field keeps its place
        VaultUtility.addCredential(new CredentialSet("router2", new String[] {"", "admin"}, "pw3"), request, config, app);
        // The fields {"", "admin"} read back with "admin" still at index 1, which would not hold
        // if the empty entry were dropped; get(0) is this set because router1 was deleted above.
        assertEquals("admin", ((CredentialSet) VaultUtility.getAllCredentials(request, config, app).get(0)).getFields()[1]);
    }

    /** A portlet of the given portal, initialised and logged in. */
    private static HostPortlet loggedIn(PortalFixture portal, PortletConfig config) throws Exception {
        HostPortlet portlet = new HostPortlet();
        portlet.init(config);
        portlet.login(portal.request());
        return portlet;
    }

    /**
     * Fills the add/edit form of a logged-in portlet in the given state and presses its save button;
     * a null old alias keeps the one the portlet stored.
     */
    private static void save(PortalFixture portal, HostPortlet portlet, String state, String oldAlias, String alias, String password) {
        PortletRequest request = portal.request();
        // The portlet and the form state are put where the fixture's request and session expose
        // them before the event fires.
        portal.attributes.put(CredentialPortlet.RID_PORTLET, portlet);
        portal.sessionAttributes.put(CredentialPortlet.SID_STATE, state);
        // With a null old alias, whatever an earlier save left under SID_ADDEDIT_OLD_ALIAS stays
        // in place.
        if (oldAlias != null) portal.sessionAttributes.put(Keys.SID_ADDEDIT_OLD_ALIAS, oldAlias);
        ((WTextEntry) portal.sessionAttributes.get(CredentialPortlet.SESSIONKEY_ADDEDIT_ALIAS_FIELD)).setText(alias);
        ((WTextEntry) portal.sessionAttributes.get(CredentialPortlet.SESSIONKEY_ADDEDIT_PASSWORD_FIELD)).setText(password);
        // The session's save button becomes the event source, and the event carries the command
        // name "save" and a trigger context built on the request.
        Object button = portal.sessionAttributes.get(CredentialPortlet.SESSIONKEY_ADDEDIT_SAVE_BUTTON);
        // getCredentialValidator returns a new validator on each call, so anything carried from
        // one save to the next has to live in the session.
        portlet.getCredentialValidator(request).commandPerformed(
                new CommandEvent(new com.ibm.psw.wcl.core.CommandEvent(button, "save", new TriggerContext(null, request, null))));
    }

    @Test
    public void renameTheVaultRefusesKeepsTheCredential() throws Exception {
        PortalFixture portal = new PortalFixture("dave");
        PortletConfig config = portal.config("vault");
        HostPortlet portlet = loggedIn(portal, config);
        String app = HostPortlet.class.getName();
        // new String[0] stores the credential with no extra fields.
        VaultUtility.addCredential(new CredentialSet("switch1", new String[0], "pw1"), portal.request(), config, app);

        // a new alias with the password emptied, which the vault does not take for a new credential
        save(portal, portlet, CredentialPortlet.STATE_EDIT, "switch1", "switch2", "");
        // The refused rename must leave the old alias in the vault.
        assertTrue(VaultUtility.credentialExists("switch1", portal.request(), config, app));
    }

    @Test
    public void editTheVaultRefusesKeepsTheForm() throws Exception {
        PortalFixture portal = new PortalFixture("erin");
        PortletConfig config = portal.config("vault");
        HostPortlet portlet = loggedIn(portal, config);
        String app = HostPortlet.class.getName();

        // the credential is deleted in another window while its edit form is open
        VaultUtility.addCredential(new CredentialSet("hub1", new String[0], "pw1"), portal.request(), config, app);
        VaultUtility.deleteCredential("hub1", portal.request(), config, app);
        save(portal, portlet, CredentialPortlet.STATE_EDIT, "hub1", "hub1", "pw2");
        // After the refusal the portlet stays in the edit state and keeps the submitted set, with
        // password "pw2", so the form can be shown again.
        assertEquals(CredentialPortlet.STATE_EDIT, portal.sessionAttributes.get(CredentialPortlet.SID_STATE));
        assertEquals("pw2", ((CredentialSet) portal.sessionAttributes.get(Keys.SID_ADDEDIT_BAD_CREDENTIAL_SET)).getPassword());
    }

    @Test
    public void renameOntoAnExistingAliasThenAnotherKeepsBoth() throws Exception {
        PortalFixture portal = new PortalFixture("gus");
        PortletConfig config = portal.config("vault");
        HostPortlet portlet = loggedIn(portal, config);
        String app = HostPortlet.class.getName();
        VaultUtility.addCredential(new CredentialSet("node1", new String[0], "pw1"), portal.request(), config, app);
        VaultUtility.addCredential(new CredentialSet("node2", new String[0], "pw2"), portal.request(), config, app);

        // node1 is renamed to node2, which is refused; the refilled form is then saved as node3
        save(portal, portlet, CredentialPortlet.STATE_EDIT, "node1", "node2", "pw1");
        // A render runs between the two saves, as a page load would; the second save passes a null
        // old alias and so relies on what the first one left in the session.
        portlet.doView(portal.request(), portal.response());
        save(portal, portlet, CredentialPortlet.STATE_EDIT, null, "node3", "pw1");
        // node2 still exists and node1 is gone, so the refused save did not overwrite node2 and
        // the second save moved node1 away.
        assertTrue(VaultUtility.credentialExists("node2", portal.request(), config, app));
        assertFalse(VaultUtility.credentialExists("node1", portal.request(), config, app));
    }

    /** Presses a navigation button or link of a logged-in portlet. */
    private static void press(PortalFixture portal, HostPortlet portlet, String key) {
        PortletRequest request = portal.request();
        // The event goes to the NavigationHandler stored in the session, with the session widget
        // under the given key as its source and no command name.
        portal.attributes.put(CredentialPortlet.RID_PORTLET, portlet);
        ((NavigationHandler) portal.sessionAttributes.get("NavigationHandler")).commandPerformed(
                new CommandEvent(new com.ibm.psw.wcl.core.CommandEvent(portal.sessionAttributes.get(key), null, new TriggerContext(null, request, null))));
    }

    @Test
    public void deletingTheSelectedLastRowLeavesNoRowSelected() throws Exception {
        PortalFixture portal = new PortalFixture("fay");
        PortletConfig config = portal.config("vault");
        HostPortlet portlet = loggedIn(portal, config);
        String app = HostPortlet.class.getName();
        VaultUtility.addCredential(new CredentialSet("bridge1", new String[0], "pw1"), portal.request(), config, app);
        VaultUtility.addCredential(new CredentialSet("bridge2", new String[0], "pw2"), portal.request(), config, app);

        // the user selects the last of the two rows and deletes it
        portal.sessionAttributes.put(CredentialPortlet.SID_STATE, CredentialPortlet.STATE_MANAGE);
        portlet.doView(portal.request(), portal.response());
        ((WTable) portal.sessionAttributes.get(CredentialPortlet.SESSIONKEY_MANAGE_TABLE)).getSelectionModel().setSelectionInterval(1, 1);
        press(portal, portlet, CredentialPortlet.SESSIONKEY_MANAGE_DELETE_BUTTON);
        press(portal, portlet, CredentialPortlet.SESSIONKEY_DELETE_CONFIRM_BUTTON);
        // A render after the confirmed delete; one set remains, and a disabled delete button means
        // no row is selected any more.
        portlet.doView(portal.request(), portal.response());
        assertEquals(1, VaultUtility.getAllCredentials(portal.request(), config, app).size());
        assertFalse(((WButton) portal.sessionAttributes.get(CredentialPortlet.SESSIONKEY_MANAGE_DELETE_BUTTON)).isEnabled());
    }
}
