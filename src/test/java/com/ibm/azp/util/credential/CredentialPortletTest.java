package com.ibm.azp.util.credential;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;

import com.ibm.azp.util.PortalFixture;
import com.ibm.azp.util.ZpmStatusCollector;
import com.ibm.azp.util.ZpmStatusMessage;
import com.ibm.ps.wcl.core.CommandEvent;
import com.ibm.ps.wcl.core.form.WTextEntry;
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
     * These hooks are filled so that login always succeeds, every credential validates and there
     * are no extra text fields. Only the base portlet's own flow is under test.
     */
    static class HostPortlet extends CredentialPortlet {
        protected AbstractLoginHandler getLoginHandler(PortletRequest request) {
            return new AbstractLoginHandler() {
                protected boolean logIn(PortletRequest r, CredentialSet credentialSet) {
                    return true;
                }
            };
        }

        protected AbstractCredentialValidator getCredentialValidator(PortletRequest request) {
            return new AbstractCredentialValidator(this) {
                protected boolean credentialIsValid(CommandEvent ce, CredentialSet cs) {
                    return true;
                }
            };
        }

        protected WTextEntry[] getAdditionalTextFields(PortletRequest request) {
            return new WTextEntry[0];
        }
    }

    @Test
    public void loginStartsAtTheLoginView() throws Exception {
        PortalFixture portal = new PortalFixture("bob");
        HostPortlet portlet = new HostPortlet();
        portlet.init(portal.config("vault"));
        portlet.login(portal.request());
        // After login the session's state attribute is STATE_LOGIN.
        assertEquals(CredentialPortlet.STATE_LOGIN, portal.sessionAttributes.get(CredentialPortlet.SID_STATE));

        // an empty vault raises a status message whose details come from 001's message XML
        portlet.doView(portal.request(), portal.response());
        // The message is read as the last one collected for Locale.US. Messages raised earlier in
        // the same JVM sit before it.
        ZpmStatusMessage raised = (ZpmStatusMessage) ZpmStatusCollector.getZpmPortletMessages(Locale.US).lastElement();
        assertEquals("AZPUTL009I There are currently no credentials available.", raised.getMsgText());
        // The details are looked up by the portlet name "vault" together with the message's time
        // stamp.
        raised = ZpmStatusCollector.getSelectedZpmPortletMessageDetails(Locale.US, "vault", raised.getDateTime());
        assertEquals("There are currently no credentials available.", raised.getExplanation());
    }

    @Test
    public void vaultKeepsAddsEditsAndDeletes() throws Exception {
        PortalFixture portal = new PortalFixture("carol");
        PortletRequest request = portal.request();
        PortletConfig config = portal.config("vault");
        // The portlet's class name is the application key for every VaultUtility call.
        String app = HostPortlet.class.getName();

        VaultUtility.addCredential(new CredentialSet("router1", new String[] {"10.0.0.1", "admin"}, "pw1"), request, config, app);
        // Editing replaces both the fields and the password of "router1", and only one entry
        // remains.
        VaultUtility.editCredential(new CredentialSet("router1", new String[] {"10.0.0.1", "root"}, "pw2"), request, config, app);
        Vector all = VaultUtility.getAllCredentials(request, config, app);
        assertEquals(1, all.size());
        CredentialSet stored = (CredentialSet) all.get(0);
        assertEquals("root", stored.getFields()[1]);
        assertEquals("pw2", stored.getPassword());

        try {
            // Editing a name that is not in the vault throws VaultException with AZPUTL016E and
            // adds nothing.
            VaultUtility.editCredential(new CredentialSet("router9", "pw"), request, config, app);
            fail("edited a credential that does not exist");
        } catch (VaultException e) {
            assertEquals("AZPUTL016E", e.getErrorMessageCode());
        }
        VaultUtility.deleteCredential("router1", request, config, app);
        assertFalse(VaultUtility.credentialExists("router1", request, config, app));

        // an empty field keeps its place
        VaultUtility.addCredential(new CredentialSet("router2", new String[] {"", "admin"}, "pw3"), request, config, app);
        // get(0) is "router2", because "router1" was deleted. Its second field is still at index 1
        // after an empty first field.
        assertEquals("admin", ((CredentialSet) VaultUtility.getAllCredentials(request, config, app).get(0)).getFields()[1]);
    }
}
