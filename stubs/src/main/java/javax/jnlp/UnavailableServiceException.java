// Stand-in for the JNLP API's UnavailableServiceException (the JNLP jar is not served by any registry).
package javax.jnlp;

public class UnavailableServiceException extends Exception {
    public UnavailableServiceException(String message) {
        super(message);
    }
}
