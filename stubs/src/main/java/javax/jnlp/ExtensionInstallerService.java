// Stand-in for the JNLP API's ExtensionInstallerService (the JNLP jar is not served by any registry).
package javax.jnlp;

public interface ExtensionInstallerService {
    void installSucceeded(boolean needsReboot);

    void installFailed();
}
